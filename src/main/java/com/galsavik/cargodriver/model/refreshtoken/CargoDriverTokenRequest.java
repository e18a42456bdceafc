/*
 * Token request body built with setMno and setPasscode. Here passcode is a string, so Gson writes
 * it quoted and leading zeros survive: "0123" stays "0123", where an int would become 123.
 */
package com.galsavik.cargodriver.model.refreshtoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CargoDriverTokenRequest {

    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("passcode")
    @Expose
    private String passcode;


    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }
}
