/*
 * Holds one country for the picker: its name and its code as text.
 */
package com.prisazo.tracker.appData.countrypicker;

/**
 * A country the picker lists: its name and its ISD code (digits only).
 */
public class CCPCountry {
    private String name;
    private String phoneCode;

    public CCPCountry(String name, String phoneCode) {
        this.name = name;
        this.phoneCode = phoneCode;
    }

    public String getName() { return name; }

    public String getPhoneCode() { return phoneCode; }
}
