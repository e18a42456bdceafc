/*
 * Gson model of one menu entry made of three strings under the keys mid, mname and micon.
 */
package com.galsavik.fleetowner.models.main_menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerMenu {

    @SerializedName("mid")
    @Expose
    private String mid;
    @SerializedName("mname")
    @Expose
    private String mname;
    @SerializedName("micon")
    @Expose
    private String micon;
}
