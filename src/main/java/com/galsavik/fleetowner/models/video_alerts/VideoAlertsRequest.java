/*
 * Gathers a paged video alerts query through setters for serialisation to JSON: page and size, a
 * start and an end, lists of types and regNos, a user id, cid and adminemailid.
 */
package com.galsavik.fleetowner.models.video_alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class VideoAlertsRequest {
    @SerializedName("page")
    @Expose
    private int page;
    @SerializedName("size")
    @Expose
    private int size;
    /**
     * start and end are boxed Long, so bounds that are never set stay null and a default Gson
     * leaves them out of the JSON. page, size and cid are primitives and are always sent, as 0
     * when unset.
     */
    @SerializedName("start")
    @Expose
    private Long start;
    @SerializedName("end")
    @Expose
    private Long end;
    @SerializedName("types")
    @Expose
    private List<String> types;
    @SerializedName("regNos")
    @Expose
    private List<String> regNos;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("cid")
    @Expose
    private int cid;
    @SerializedName("adminemailid")
    @Expose
    private String adminemailid;

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStart(Long start) {
        this.start = start;
    }

    public void setEnd(Long end) {
        this.end = end;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    public void setRegNos(List<String> regNos) {
        this.regNos = regNos;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setAdminemailid(String adminemailid) {
        this.adminemailid = adminemailid;
    }
}
