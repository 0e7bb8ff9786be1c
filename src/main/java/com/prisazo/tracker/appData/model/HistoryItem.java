/*
 * Immutable record of one saved number search: the constructor takes the id, number, operator,
 * location and time, and each getter returns its value unchanged. The time is kept as plain text,
 * so nothing here parses it or sorts by it.
 */
package com.prisazo.tracker.appData.model;

/**
 * One saved number search.
 */
public class HistoryItem {
    private int id;
    private String number;
    private String operator;
    private String location;
    private String time;

    public HistoryItem(int id, String number, String operator, String location, String time) {
        this.id = id;
        this.number = number;
        this.operator = operator;
        this.location = location;
        this.time = time;
    }

    public int getId() { return id; }

    public String getNumber() { return number; }

    public String getOperator() { return operator; }

    public String getLocation() { return location; }

    public String getTime() { return time; }
}
