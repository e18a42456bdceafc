package com.galsavik.commons.utils.model.update_material;

import com.galsavik.commons.utils.model.create_material.MaterialDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the material update call: the booking's identifiers, the material's id and its new
 * details.
 */
public class UpdateMaterialReq {

    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("loginid")
    @Expose
    private String loginid;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("materialID")
    @Expose
    private String materialID;
    @SerializedName("materialDetails")
    @Expose
    private List<MaterialDetail> materialDetails;
}
