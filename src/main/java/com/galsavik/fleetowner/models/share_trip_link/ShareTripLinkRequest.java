/*
 * Gson request body of five strings and two string lists, each set by its own setter before
 * serialization. The setters store the lists as passed, without copying them. Any change a caller
 * makes to a list after setting it, and before serialization, therefore appears in the JSON.
 */
package com.galsavik.fleetowner.models.share_trip_link;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareTripLinkRequest {

    @SerializedName("uid")
    @Expose
    private String uid;
    /**
     * Starts null, and Gson's default settings omit a null list, while an empty list is written as
     * [].
     */
    @SerializedName("emailid")
    @Expose
    private List<String> emailid = null;
    @SerializedName("mobileno")
    @Expose
    private List<String> mobileno = null;
    @SerializedName("bkey")
    @Expose
    private String bkey;
    @SerializedName("cts")
    @Expose
    private String cts;
    @SerializedName("tid")
    @Expose
    private String tid;
    @SerializedName("url")
    @Expose
    private String url;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setEmailid(List<String> emailid) {
        this.emailid = emailid;
    }

    public void setMobileno(List<String> mobileno) {
        this.mobileno = mobileno;
    }

    public void setBkey(String bkey) {
        this.bkey = bkey;
    }

    public void setCts(String cts) {
        this.cts = cts;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
