package com.galsavik.fleetowner.models.my_fleet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicletype {

    private String text;

    public void setText(String text) {
        this.text = text;
    }

    private int value;

    public void setValue(int value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public int getValue() {
        return value;
    }
}
