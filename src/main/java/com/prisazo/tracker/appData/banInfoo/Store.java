/*
 * Static strings shared across the app, null until something assigns them.
 */
package com.prisazo.tracker.appData.banInfoo;

public class Store {
    public static String bank_care;
    public static String bank_inquiry;
}
