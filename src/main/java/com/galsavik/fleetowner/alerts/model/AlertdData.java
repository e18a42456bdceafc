/*
 * Gson model of one configured alert as listed in GetAlertsResponse. It holds the alert's name,
 * type, time window, phone numbers and emails, enable flags, and nested vehicle, location,
 * contractor, consignee, route and material entries. Every scalar field, including the flags and
 * times, arrives as a string, so callers must parse them. The login, client and alert ids, the
 * active status, the email and SMS flags and every nested object except vehicles have no getters.
 */
package com.galsavik.fleetowner.alerts.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertdData {
    @SerializedName("alertName")
    @Expose
    private String alertname;
    @SerializedName("loginID")
    @Expose
    private String loginid;
    @SerializedName("clientId")
    @Expose
    private String clientid;
    /**
     * Times are kept as raw strings, and no format is parsed here.
     */
    @SerializedName("alertFromTime")
    @Expose
    private String alertfromtime;
    @SerializedName("alertToTime")
    @Expose
    private String alerttotime;
    /**
     * Each nested entry is a single object rather than a list.
     */
    @SerializedName("vehicles")
    @Expose
    private AlertVehicles vehicles;
    @SerializedName("locations")
    @Expose
    private AlertLocations locations;
    @SerializedName("alertId")
    @Expose
    private String alertid;
    @SerializedName("alertType")
    @Expose
    private String alerttype;
    @SerializedName("mobileNos")
    @Expose
    private String mobilenos;
    @SerializedName("emailIds")
    @Expose
    private String emailids;
    @SerializedName("alertActiveStatus")
    @Expose
    private String alertactivestatus;
    @SerializedName("contractors")
    @Expose
    private AlertContractors contractors;
    @SerializedName("consignees")
    @Expose
    private AlertConsignee consignees;
    @SerializedName("routes")
    @Expose
    private AlertRoutes routes;
    @SerializedName("materials")
    @Expose
    private AlertMaterials materials;
    @SerializedName("isEmailEnabled")
    @Expose
    private String isemailenabled;
    /**
     * The JSON key here is issmsEnabled, with a casing unlike isEmailEnabled and isNotifyEnabled,
     * so any rename must keep this exact key.
     */
    @SerializedName("issmsEnabled")
    @Expose
    private String issmsenabled;
    @SerializedName("isNotifyEnabled")
    @Expose
    private String isnotifyenabled;
    @SerializedName("settingId")
    @Expose
    private String settingid;

    public AlertVehicles getVehicles() {
        return vehicles;
    }

    public String getEmailids() {
        return emailids;
    }

    public String getMobilenos() {
        return mobilenos;
    }

    public String getAlerttotime() {
        return alerttotime;
    }

    public String getAlertfromtime() {
        return alertfromtime;
    }

    public String getAlertname() {
        return alertname;
    }

    public String getAlerttype() {
        return alerttype;
    }

    public String getIsnotifyenabled() {
        return isnotifyenabled;
    }

    public String getSettingid() {
        return settingid;
    }
}
