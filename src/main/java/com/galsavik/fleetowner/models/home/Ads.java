/*
 * Holds one ad from a JSON reply. Gson fills it from the ad_id and img_url keys, and the class
 * declares no accessors.
 */
package com.galsavik.fleetowner.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ads {
    @SuppressWarnings("unused")
    @SerializedName("ad_id")
    @Expose
    private String adId;
    @SuppressWarnings("unused")
    @SerializedName("img_url")
    @Expose
    private String imgUrl;

}
