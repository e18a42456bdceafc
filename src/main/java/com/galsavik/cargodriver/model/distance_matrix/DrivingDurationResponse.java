package com.galsavik.cargodriver.model.distance_matrix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DrivingDurationResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("rows")
    @Expose
    private List<Row> rows;

    /**
     * The leg the request asked for, as the caller of callDrivingDistanceCall numbered it; set on
     * arrival and not part of the reply, so Gson leaves it alone.
     */
    private transient int ttid;

    public String getStatus() {
        return status;
    }

    public List<Row> getRows() {
        return rows;
    }

    public int getTtid() {
        return ttid;
    }

    public void setTtid(int ttid) {
        this.ttid = ttid;
    }
}
