/*
 * Gson model for one auto_shop entry of HomeResponse, mapping the snake_case keys product_id,
 * title and icon_url to fields.
 */
package com.galsavik.cargodriver.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoShop {
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("icon_url")
    @Expose
    private String iconUrl;
}
