/*
 * Root Gson model of the home reply: an int status, a message, and lists of Ads and AutoShop
 * items; missing lists stay null, not empty.
 */
package com.galsavik.cargodriver.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("ads")
    @Expose
    private List<Ads> ads;
    @SerializedName("auto_shop")
    @Expose
    private List<AutoShop> autoShop;
}
