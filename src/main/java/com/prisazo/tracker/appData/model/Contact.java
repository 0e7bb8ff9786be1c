/*
 * Immutable holder of one code-table row: the constructor sets the three strings and each getter
 * returns one unchanged, with no checks on the values.
 */
package com.prisazo.tracker.appData.model;

/**
 * One STD or ISD row: statename is the city or country, stdcode the STD code, iconVal the ISD code.
 */
public class Contact {
    private String statename;
    private String stdcode;
    private String iconVal;

    public Contact(String statename, String stdcode, String iconVal) {
        this.statename = statename;
        this.stdcode = stdcode;
        this.iconVal = iconVal;
    }

    public String getStatename() { return statename; }

    public String getStdcode() { return stdcode; }

    public String getIconVal() { return iconVal; }
}
