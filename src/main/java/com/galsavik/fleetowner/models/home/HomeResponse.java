/*
 * Top-level JSON reply that Gson maps into a message, a status number and two nested lists built
 * from Ads and AutoShop entries.
 */
package com.galsavik.fleetowner.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeResponse {

    @SuppressWarnings("unused")
    @SerializedName("message")
    @Expose
    private String message;
    @SuppressWarnings("unused")
    @SerializedName("ads")
    @Expose
    private List<Ads> ads;
    @SuppressWarnings("unused")
    @SerializedName("auto_shop")
    @Expose
    private List<AutoShop> autoShop;
    /**
     * A primitive int, so a reply with no status key leaves it at 0 rather than null.
     */
    @SuppressWarnings("unused")
    @SerializedName("status")
    @Expose
    private int status;


}
