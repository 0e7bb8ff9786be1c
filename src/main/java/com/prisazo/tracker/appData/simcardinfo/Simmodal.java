/*
 * Immutable row value for the SIM list: the constructor stores the label and the drawable resource
 * id, and the getters return them unchanged.
 */
package com.prisazo.tracker.appData.simcardinfo;

/**
 * One SIM row: its name and a drawable id for the row's logo.
 */
public class Simmodal {
    private String name;
    private int image;

    public Simmodal(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
