/*
 * Holds the list of Element entries under the elements key; getElements returns null if that key
 * is absent.
 */
package com.galsavik.cargodriver.model.distance_matrix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Row {

    @SerializedName("elements")
    @Expose
    private List<Element> elements;

    public List<Element> getElements() {
        return elements;
    }
}
