/*
 * Holds the string from the JSON fpath key, exposed read-only through its getter.
 */
package com.galsavik.fleetowner.models.display_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Picture {
    @SerializedName("fpath")
    @Expose
    private String fpath;

    public String getFpath() {
        return fpath;
    }
}
