/*
 * Gson model for one entry of HomeResponse's ads list, mapping ad_id and img_url to camel-case
 * fields.
 */
package com.galsavik.cargodriver.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ads {
    @SerializedName("ad_id")
    @Expose
    private String adId;
    @SerializedName("img_url")
    @Expose
    private String imgUrl;
}
