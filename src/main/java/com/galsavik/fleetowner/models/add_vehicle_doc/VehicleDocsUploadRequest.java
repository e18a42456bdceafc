/*
 * Body for uploading a vehicle's documents: fleet id, registration number, client and enterprise
 * codes, and a list of MultipleFilePath entries, written by Gson under the annotated keys.
 */
package com.galsavik.fleetowner.models.add_vehicle_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleDocsUploadRequest {

    @SerializedName("fleetid")
    @Expose
    private String fleetid;
    @SerializedName("regno")
    @Expose
    private String regno;
    /**
     * Boxed Integer, unlike the int ids in AddVehicleRequest, so an unset clientid or enterprise
     * code stays null and with Gson's default settings is left out rather than sent as 0.
     */
    @SerializedName("clientid")
    @Expose
    private Integer clientid;
    @SerializedName("enterprise_code")
    @Expose
    private Integer enterpriseCode;
    @SerializedName("multipleFilePath")
    @Expose
    private List<MultipleFilePath> multipleFilePath = null;

    public void setFleetid(String fleetid) {
        this.fleetid = fleetid;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public void setClientid(Integer clientid) {
        this.clientid = clientid;
    }

    public void setEnterpriseCode(Integer enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setMultipleFilePath(List<MultipleFilePath> multipleFilePath) {
        this.multipleFilePath = multipleFilePath;
    }
}
