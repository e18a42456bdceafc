/*
 * Stores the header text, which can be set from code or from JSON, and answers getItemType with a
 * fixed number. Code that walks a mixed TripListItem list can branch on that number.
 */
package com.galsavik.fleetowner.models.vehiclealerts;

import com.galsavik.fleetowner.interfaces.TripListItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Header row of a TripListItem list (item type 1).
 */
public class TripStatusHeader implements TripListItem {
    @SerializedName("header")
    @Expose
    private String header;

    public void setHeader(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }

    @Override
    public int getItemType() {
        // This is a constant, so every header row reports the same type whatever its text.
        return 1;
    }
}
