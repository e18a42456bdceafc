/*
 * Request body carrying a single value, mno, that Gson sends under the key "mno"; only a setter
 * exists.
 */
package com.galsavik.cargodriver.model.get_driver_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDriverDetailsRequest {

    @SerializedName("mno")
    @Expose
    private String mno;

    public void setMno(String mno) {
        this.mno = mno;
    }


}
