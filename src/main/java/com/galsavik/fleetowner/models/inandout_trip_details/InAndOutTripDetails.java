/*
 * One trip record that Gson reads from the t_id, In, Out, Lattitude, Longitude, Address, Type and
 * _id keys, all kept as strings. Getters expose only type, trip id, In and Out.
 */
package com.galsavik.fleetowner.models.inandout_trip_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InAndOutTripDetails {

    /**
     * Fed from t_id and returned by gettId. It is separate from the _id value held in id.
     */
    @SerializedName("t_id")
    @Expose
    private String tId;

    @SerializedName("In")
    @Expose
    private String in;

    @SerializedName("Out")
    @Expose
    private String out;
    @SerializedName("Lattitude")
    @Expose
    private String lattitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;

    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("Type")
    @Expose
    private String type;
    /**
     * The _id key lands in this field, not in tId.
     */
    @SerializedName("_id")
    @Expose
    private String id;

    public String getType() {
        return type;
    }

    public String gettId() {
        return tId;
    }

    public String getIn() {
        return in;
    }

    public String getOut() {
        return out;
    }

}
