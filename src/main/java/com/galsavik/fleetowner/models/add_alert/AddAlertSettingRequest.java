/*
 * Collects one alert setting to send as a JSON request body: the caller fills fields through
 * setters, and Gson writes each field under its SerializedName key. Each entity kind (vehicle,
 * location, consignee, route, contractor and material) comes as a pair of lists, one to assign and
 * one to deassign, and both lists in a pair share the same element type. Email IDs and mobile
 * numbers follow the same pattern with assigned and unassigned lists. There are no getters, so the
 * object is only filled and serialized.
 */
package com.galsavik.fleetowner.models.add_alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddAlertSettingRequest {
    @SerializedName("alertId")
    @Expose
    private String alertId;
    @SerializedName("alertType")
    @Expose
    private String alertType;
    /**
     * This flag is typed as String, unlike alertActiveStatus, isEmailEnabled and issmsEnabled,
     * which are Integer, so each flag is passed in a different form.
     */
    @SerializedName("isNotifyEnabled")
    @Expose
    private String isNotifyEnabled;
    /**
     * Both times are plain strings; the class neither parses nor checks them, so their format and
     * order are up to the caller.
     */
    @SerializedName("alertFromTime")
    @Expose
    private String alertFromTime;
    @SerializedName("alertToTime")
    @Expose
    private String alertToTime;
    /**
     * This JSON key starts with a capital S, unlike the other keys; the Java field name does not
     * affect the output.
     */
    @SerializedName("SaveMode")
    @Expose
    private String saveMode;
    @SerializedName("settingId")
    @Expose
    private String settingId;
    /**
     * This is Integer rather than int, so an unset value stays null and, with Gson's default
     * settings, is left out of the JSON instead of being sent as 0.
     */
    @SerializedName("alertActiveStatus")
    @Expose
    private Integer alertActiveStatus;
    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * Assign and deassign lists share one element type, so the same VehicleAssign class describes
     * vehicles being added and vehicles being removed.
     */
    @SerializedName("vehicleAssignList")
    @Expose
    private List<VehicleAssign> vehicleAssignList;
    /**
     * With Gson's defaults, a list that is never set stays null and is omitted, whereas an empty
     * list is sent as an empty JSON array.
     */
    @SerializedName("vehicleDeassignList")
    @Expose
    private List<VehicleAssign> vehicleDeassignList;
    @SerializedName("locationAssignList")
    @Expose
    private List<LocationAssign> locationAssignList;
    @SerializedName("locationDeassignList")
    @Expose
    private List<LocationAssign> locationDeassignList;
    /**
     * Consignee and contractor lists use separate element classes, even though both carry the
     * EntityID, CName and MobileNO keys.
     */
    @SerializedName("consigneeAssignList")
    @Expose
    private List<ConsigneeAssign> consigneeAssignList;
    @SerializedName("consigneeDeassignList")
    @Expose
    private List<ConsigneeAssign> consigneeDeassignList;
    @SerializedName("routeAssignList")
    @Expose
    private List<RouteAssign> routeAssignList;
    @SerializedName("routeDeassignList")
    @Expose
    private List<RouteAssign> routeDeassignList;
    @SerializedName("contractorAssignList")
    @Expose
    private List<ContractorAssign> contractorAssignList;
    @SerializedName("contractorDeassignList")
    @Expose
    private List<ContractorAssign> contractorDeassignList;
    @SerializedName("materialAssignList")
    @Expose
    private List<MaterialAssign> materialAssignList;
    @SerializedName("materialDeassignList")
    @Expose
    private List<MaterialAssign> materialDeassignList;
    /**
     * The email and mobile lists are named assigned and unassigned, unlike the entity lists, and
     * each element wraps a single string under EmailID or MobileNO.
     */
    @SerializedName("assignedEmailIDs")
    @Expose
    private List<AssignedEmailID> assignedEmailIDs;
    @SerializedName("unassignedEmailIDs")
    @Expose
    private List<AssignedEmailID> unassignedEmailIDs;
    @SerializedName("assignedMobileNumbers")
    @Expose
    private List<AssignedMobileNumber> assignedMobileNumbers;
    @SerializedName("unassignedMobileNumbers")
    @Expose
    private List<AssignedMobileNumber> unassignedMobileNumbers;
    @SerializedName("isEmailEnabled")
    @Expose
    private Integer isEmailEnabled;
    /**
     * The key is issmsEnabled, all lower case after "is", and must match that spelling exactly.
     */
    @SerializedName("issmsEnabled")
    @Expose
    private Integer issmsEnabled;
    /**
     * clientId and loginId here are camel-case keys, while DerivedAlertCountsRequest uses clientid
     * and loginid; each request class keeps its own spelling.
     */
    @SerializedName("clientId")
    @Expose
    private String clientId;
    @SerializedName("loginId")
    @Expose
    private String loginId;

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public void setAlertFromTime(String alertFromTime) {
        this.alertFromTime = alertFromTime;
    }

    public void setAlertToTime(String alertToTime) {
        this.alertToTime = alertToTime;
    }

    public void setIsNotifyEnabled(String isNotifyEnabled) {
        this.isNotifyEnabled = isNotifyEnabled;
    }

    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    public void setSaveMode(String saveMode) {
        this.saveMode = saveMode;
    }

    public void setSettingId(String settingId) {
        this.settingId = settingId;
    }

    public void setAlertActiveStatus(Integer alertActiveStatus) {
        this.alertActiveStatus = alertActiveStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The caller's list reference is stored as is, so changes to that list before serialization
     * will appear in the JSON.
     */
    public void setVehicleAssignList(List<VehicleAssign> vehicleAssignList) {
        this.vehicleAssignList = vehicleAssignList;
    }

    public void setVehicleDeassignList(List<VehicleAssign> vehicleDeassignList) {
        this.vehicleDeassignList = vehicleDeassignList;
    }

    public void setLocationAssignList(List<LocationAssign> locationAssignList) {
        this.locationAssignList = locationAssignList;
    }

    public void setLocationDeassignList(List<LocationAssign> locationDeassignList) {
        this.locationDeassignList = locationDeassignList;
    }

    public void setConsigneeAssignList(List<ConsigneeAssign> consigneeAssignList) {
        this.consigneeAssignList = consigneeAssignList;
    }

    public void setConsigneeDeassignList(List<ConsigneeAssign> consigneeDeassignList) {
        this.consigneeDeassignList = consigneeDeassignList;
    }

    public void setRouteAssignList(List<RouteAssign> routeAssignList) {
        this.routeAssignList = routeAssignList;
    }

    public void setRouteDeassignList(List<RouteAssign> routeDeassignList) {
        this.routeDeassignList = routeDeassignList;
    }

    public void setContractorAssignList(List<ContractorAssign> contractorAssignList) {
        this.contractorAssignList = contractorAssignList;
    }

    public void setContractorDeassignList(List<ContractorAssign> contractorDeassignList) {
        this.contractorDeassignList = contractorDeassignList;
    }

    public void setMaterialAssignList(List<MaterialAssign> materialAssignList) {
        this.materialAssignList = materialAssignList;
    }

    public void setMaterialDeassignList(List<MaterialAssign> materialDeassignList) {
        this.materialDeassignList = materialDeassignList;
    }

    public void setAssignedEmailIDs(List<AssignedEmailID> assignedEmailIDs) {
        this.assignedEmailIDs = assignedEmailIDs;
    }

    public void setUnassignedEmailIDs(List<AssignedEmailID> unassignedEmailIDs) {
        this.unassignedEmailIDs = unassignedEmailIDs;
    }

    public void setAssignedMobileNumbers(List<AssignedMobileNumber> assignedMobileNumbers) {
        this.assignedMobileNumbers = assignedMobileNumbers;
    }

    public void setUnassignedMobileNumbers(List<AssignedMobileNumber> unassignedMobileNumbers) {
        this.unassignedMobileNumbers = unassignedMobileNumbers;
    }

    public void setIsEmailEnabled(Integer isEmailEnabled) {
        this.isEmailEnabled = isEmailEnabled;
    }

    public void setIssmsEnabled(Integer issmsEnabled) {
        this.issmsEnabled = issmsEnabled;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }
}
