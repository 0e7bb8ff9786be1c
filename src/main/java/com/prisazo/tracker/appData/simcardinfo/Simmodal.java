package com.prisazo.tracker.appData.simcardinfo;

public class Simmodal {
    public String getName() { return null; }

    public int getImage() { return 0; }
}
