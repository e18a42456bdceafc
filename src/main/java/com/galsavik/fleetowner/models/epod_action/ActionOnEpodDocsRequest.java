/*
 * Carries an action taken on one ePOD document as a Gson-mapped request body, built field by field
 * through setters because it has no getters or constructor arguments. Each @SerializedName gives
 * the JSON key, and @Expose keeps the field when Gson is built to exclude unexposed fields.
 */
package com.galsavik.fleetowner.models.epod_action;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionOnEpodDocsRequest {
    @SerializedName("docID")
    @Expose
    private String docID;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("destination")
    @Expose
    private String destination;
    @SerializedName("vehicle")
    @Expose
    private String vehicle;
    @SerializedName("driverMno")
    @Expose
    private String driverMno;
    /**
     * The Java name tchId is written out under the JSON key tch_id.
     */
    @SerializedName("tch_id")
    @Expose
    private String tchId;
    /**
     * With default Gson settings a null aprv or rjct is left out of the JSON, so a caller can set
     * just one of the two.
     */
    @SerializedName("aprv")
    @Expose
    private AprvEpodAction aprv;
    /**
     * As a primitive int, fsts is always written and is 0 when setFsts is never called.
     */
    @SerializedName("fsts")
    @Expose
    private int fsts;
    @SerializedName("rjct")
    @Expose
    private RjctEpodAction rjct;
    @SerializedName("comm")
    @Expose
    private String comm;

    public void setDriverMno(String driverMno) {
        this.driverMno = driverMno;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    public void setDocID(String docID) {
        this.docID = docID;
    }

    public void setFsts(int fsts) {
        this.fsts = fsts;
    }

    public void setAprv(AprvEpodAction aprv) {
        this.aprv = aprv;
    }

    public void setRjct(RjctEpodAction rjct) {
        this.rjct = rjct;
    }

    public void setTchId(String tchId) {
        this.tchId = tchId;
    }

    public void setComm(String comm) {
        this.comm = comm;
    }
}
