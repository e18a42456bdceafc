/*
 * Maps a reply holding a Data object and a message. There is no status field, so Gson ignores any
 * status key in the JSON.
 */
package com.galsavik.fleetowner.models.display_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsertProfileResponse {
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("message")
    @Expose
    private String message;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
