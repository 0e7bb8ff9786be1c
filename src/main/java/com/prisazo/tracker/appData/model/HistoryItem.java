package com.prisazo.tracker.appData.model;

public class HistoryItem {
    public int getId() { return 0; }

    public String getNumber() { return null; }

    public String getOperator() { return null; }

    public String getLocation() { return null; }

    public String getTime() { return null; }
}
