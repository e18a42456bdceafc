/*
 * Outgoing item whose id, name, code and mno are set through setters and written by Gson under
 * those keys. It has no getters, and fields left null are omitted under Gson's default settings.
 */
package com.galsavik.fleetowner.assignentity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsertDeAssignEntity {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("mno")
    @Expose
    private String mno;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }
}
