/*
 * Request body that pairs a driverId with a list of MultipleFiles entries, filled through its two
 * setters before Gson serializes it.
 */
package com.galsavik.fleetowner.models.update_images;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateImagesRequest {
    /**
     * The field name differs in case from the wire key multipleFiles, which SerializedName keeps.
     */
    @Expose
    @SerializedName("multipleFiles")
    private List<MultipleFiles> multiplefiles;

    @Expose
    @SerializedName("driverId")
    private String driverId;

    public void setMultiplefiles(List<MultipleFiles> multiplefiles) {
        this.multiplefiles = multiplefiles;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }
}
