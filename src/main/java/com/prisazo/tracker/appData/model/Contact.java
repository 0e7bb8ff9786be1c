package com.prisazo.tracker.appData.model;

public class Contact {
    public String getStatename() { return null; }

    public String getStdcode() { return null; }

    public String getIconVal() { return null; }
}
