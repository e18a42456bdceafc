/*
 * Carries a name and an mno that callers set and Gson writes out under the same keys; there are no
 * getters.
 */
package com.galsavik.cargodriver.model.sos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("mno")
    @Expose
    private String mno;

    public void setName(String name) {
        this.name = name;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }
}
