/*
 * Profile lookup request body with the keys mno and userid, each set by its own setter before Gson
 * writes it; an unset one is left out under Gson's default null handling.
 */
package com.galsavik.cargodriver.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRequest {

    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("userid")
    @Expose
    private String userid;


    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

}
