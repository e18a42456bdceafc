/*
 * Request body that attaches a list of MultipleFilePath entries, a type shared with the
 * add_vehicle_doc models, to the vehicle given by fleetid.
 */
package com.galsavik.fleetowner.models.update_vehicle_image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.fleetowner.models.add_vehicle_doc.MultipleFilePath;

import java.util.List;

public class UpdateVehicleImageRequest {
    /**
     * Sent under multipleFiles; a null list is left out under Gson's default settings.
     */
    @Expose
    @SerializedName("multipleFiles")
    private List<MultipleFilePath> multiplefiles;

    @Expose
    @SerializedName("fleetid")
    private String fleetid;

    public void setMultiplefiles(List<MultipleFilePath> multiplefiles) {
        this.multiplefiles = multiplefiles;
    }

    public void setFleetid(String fleetid) {
        this.fleetid = fleetid;
    }
}
