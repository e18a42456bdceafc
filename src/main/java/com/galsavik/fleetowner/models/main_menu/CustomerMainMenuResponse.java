/*
 * Gson response wrapping a list of CustomerMenu entries with the sts and msg strings; a missing
 * customerMenu key leaves the list null.
 */
package com.galsavik.fleetowner.models.main_menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerMainMenuResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("customerMenu")
    @Expose
    private List<CustomerMenu> customerMenu;
    @SerializedName("sts")
    @Expose
    private String sts;
}
