/*
 * Wraps the picture key of a reply, typed as the Picture class nested in DisplayProfileRequest,
 * and exposes it read-only.
 */
package com.galsavik.cargodriver.model.display_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("picture")
    @Expose
    private DisplayProfileRequest.Picture picture;

    public DisplayProfileRequest.Picture getPicture() {
        return picture;
    }
}
