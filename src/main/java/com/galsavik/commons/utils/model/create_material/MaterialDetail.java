/*
 * One entry of the materialDetails array in CreateMaterialReq, built only through setters and
 * serialized by Gson.
 */
package com.galsavik.commons.utils.model.create_material;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaterialDetail {

    @SerializedName("mname")
    @Expose
    private String mname;
    /**
     * A Long rather than a long, so an unset quantity stays null and default Gson omits it instead
     * of sending 0; the updts field below works the same way.
     */
    @SerializedName("quantity")
    @Expose
    private Long quantity;
    @SerializedName("units")
    @Expose
    private String units;
    @SerializedName("utype")
    @Expose
    private String utype;
    @SerializedName("updby")
    @Expose
    private String updby;
    @SerializedName("updts")
    @Expose
    private Long updts;

    public void setMname(String mname) {
        this.mname = mname;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public void setUtype(String utype) {
        this.utype = utype;
    }

    public void setUpdby(String updby) {
        this.updby = updby;
    }

    public void setUpdts(Long updts) {
        this.updts = updts;
    }
}
