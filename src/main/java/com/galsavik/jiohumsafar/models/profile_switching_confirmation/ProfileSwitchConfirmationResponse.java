/*
 * Maps a reply's message and status keys; with no getters, the values can be read only by
 * reflection.
 */
package com.galsavik.jiohumsafar.models.profile_switching_confirmation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileSwitchConfirmationResponse {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("status")
    @Expose
    private int status;
}
