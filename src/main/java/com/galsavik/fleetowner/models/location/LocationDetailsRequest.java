/*
 * Gson request body with user and client ids, a size, a page number and search text, filled only
 * through its setters before serialization.
 */
package com.galsavik.fleetowner.models.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationDetailsRequest {

    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("size")
    @Expose
    private String size;
    /**
     * Primitive int, so a page number that is never set is still sent, as 0, rather than left out.
     */
    @SerializedName("pageNo")
    @Expose
    private int pageno;
    @SerializedName("searchText")
    @Expose
    private String searchtext;



    /**
     * Setters return nothing, so calls cannot be chained.
     */
    public void setSearchtext(String searchtext) {
        this.searchtext = searchtext;
    }

    public void setPageno(int pageno) {
        this.pageno = pageno;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
