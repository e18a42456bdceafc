/*
 * Request body for an alert query that sends types as one string instead of a list, unlike
 * HarmanAlertRequest, and adds adminid and loginid. It is filled only through the implicit no-arg
 * constructor and the setters.
 */
package com.galsavik.fleetowner.models.harman_alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HarmanAlertRequestNew {
    @SerializedName("pdIds")
    @Expose
    private List<String> pdIds;

    @SerializedName("start")
    @Expose
    private long start;

    @SerializedName("end")
    @Expose
    private long end;

    @SerializedName("page")
    @Expose
    private int page;

    @SerializedName("size")
    @Expose
    private int size;


    /**
     * A single string under the key types. The caller must build whatever text the server expects
     * when several types are wanted.
     */
    @SerializedName("types")
    @Expose
    private String types;


    @SerializedName("adminid")
    @Expose
    private String adminid;

    @SerializedName("loginid")
    @Expose
    private String loginid;


    /**
     * The parameter name differs in case from the field, but the JSON key stays adminid.
     */
    public void setAdminid(String adminId) {
        this.adminid = adminId;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setPdIds(List<String> pdIds) {
        this.pdIds = pdIds;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTypes(String types) {
        this.types = types;
    }
}
