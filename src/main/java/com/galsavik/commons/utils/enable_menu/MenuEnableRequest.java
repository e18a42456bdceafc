/*
 * Request body that carries only a user id, which Gson serialises under the key userID; it has a
 * setter but no getter.
 */
package com.galsavik.commons.utils.enable_menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuEnableRequest {

    @SerializedName("userID")
    @Expose
    private String userid;

    public MenuEnableRequest() {
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
