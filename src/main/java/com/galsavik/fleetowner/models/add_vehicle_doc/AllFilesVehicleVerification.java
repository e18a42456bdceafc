/*
 * Holds one flag per document kind (insurance, national permit, pollution, RC, other), sent as
 * JSON booleans under the keys in the annotations.
 */
package com.galsavik.fleetowner.models.add_vehicle_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllFilesVehicleVerification {

    @SerializedName("Insurance")
    @Expose
    private boolean Insurance;
    @SerializedName("NationalPermit")
    @Expose
    private boolean NationalPermit;
    @SerializedName("Pollution")
    @Expose
    private boolean Pollution;
    /**
     * The key is upper-case "RC" while the field is rc; any flag never set goes out as false,
     * since these are primitive booleans.
     */
    @SerializedName("RC")
    @Expose
    private boolean rc;

    public void setPollution(boolean pollution) {
        Pollution = pollution;
    }

    public void setRc(boolean rc) {
        this.rc = rc;
    }

    public void setInsurance(boolean insurance) {
        Insurance = insurance;
    }

    public void setNationalPermit(boolean nationalPermit) {
        NationalPermit = nationalPermit;
    }

    @SerializedName("other")
    @Expose
    private boolean other;

    public void setOther(boolean other) {
        this.other = other;
    }
}
