/*
 * Wraps the Picture object found under the JSON picture key; it is null when that key is missing.
 */
package com.galsavik.fleetowner.models.display_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("picture")
    @Expose
    private Picture picture;

    public Picture getPicture() {
        return picture;
    }
}
