/*
 * Request body that carries a single mobile number under the JSON key "mno". It is filled through
 * its one setter before it is serialised.
 */
package com.galsavik.cargodriver.model.createtrip.addmarket_driver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddMarketDriverRequest {
    @SerializedName("mno")
    @Expose
    private String mno;

    public void setMno(String mno) {
        this.mno = mno;
    }
}
