/*
 * Profile reply envelope whose "data" array becomes a list of ProfileDetails; the getters expose
 * message and status as getMsg and getSts.
 */
package com.galsavik.cargodriver.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileResponse {

    /**
     * Null rather than empty when "data" is absent; a present but empty array yields an empty
     * list.
     */
    @SerializedName("data")
    @Expose
    private List<ProfileDetails> profileDetails = null;
    @SerializedName("message")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private int sts;

    public List<ProfileDetails> getProfileDetails() {
        return profileDetails;
    }

    public String getMsg() {
        return msg;
    }

    public int getSts() {
        return sts;
    }
}
