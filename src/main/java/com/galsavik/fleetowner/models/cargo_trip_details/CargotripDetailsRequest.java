/*
 * Gson body for a cargo trip details query, naming the caller by client, login, role and admin ids
 * and filtering by update date, assignment type, booking statuses and selection type.
 */
package com.galsavik.fleetowner.models.cargo_trip_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CargotripDetailsRequest {
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("loginid")
    @Expose
    private String loginid;
    @SerializedName("roleid")
    @Expose
    private String roleid;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("updateddate")
    @Expose
    private String updateddate;
    /**
     * Boxed Integer, so it stays null until assigned rather than defaulting to 0.
     */
    @SerializedName("tripassigntype")
    @Expose
    private Integer tripassigntype;
    /**
     * Both lists start null; the explicit initializer gives the same value as the default.
     */
    @SerializedName("bookingsts")
    @Expose
    private List<String> bookingsts = null;
    @SerializedName("tripselecttype")
    @Expose
    private String tripselecttype;
    @SerializedName("isSelected")
    @Expose
    private List<String> isSelected = null;

}
