/*
 * Holds one auto_shop list entry. Gson fills it from the product_id, title and icon_url keys, and
 * the class declares no accessors.
 */
package com.galsavik.fleetowner.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoShop {

    @SuppressWarnings("unused")
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SuppressWarnings("unused")
    @SerializedName("title")
    @Expose
    private String title;
    @SuppressWarnings("unused")
    @SerializedName("icon_url")
    @Expose
    private String iconUrl;

}
