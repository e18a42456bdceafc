/*
 * Request body for starting or completing a trip. Gson serializes it to the JSON keys named in
 * @SerializedName. The class has only setters, so callers fill it and hand it to the serializer
 * without reading it back.
 */
package com.galsavik.cargodriver.model.tripstart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CargoDriverTripStartRequest {

    /**
     * The three int fields default to 0 and are sent as 0 if their setters are never called. Unset
     * String fields stay null, and Gson's default settings leave them out of the JSON.
     */
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("driverIMEI")
    @Expose
    private String driverIMEI;
    @SerializedName("tripstatus")
    @Expose
    private String tripstatus;
    @SerializedName("tripcompletecomment")
    @Expose
    private String tripcompletecomment;
    @SerializedName("tripid")
    @Expose
    private String tripid;
    @SerializedName("vehicleSource")
    @Expose
    private int vehicleSource;
    @SerializedName("tripcompletereason")
    @Expose
    private int tripcompletereason;

    public void setTripcompletecomment(String tripcompletecomment) {
        this.tripcompletecomment = tripcompletecomment;
    }

    public void setVehicleSource(int vehicleSource) {
        this.vehicleSource = vehicleSource;
    }

    public void setTripid(String tripid) {
        this.tripid = tripid;
    }

    public void setTripstatus(String tripstatus) {
        this.tripstatus = tripstatus;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

    public void setEnterpriseCode(int enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setDriverIMEI(String driverIMEI) {
        this.driverIMEI = driverIMEI;
    }

}
