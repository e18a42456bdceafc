/*
 * Gson model of a trip's driver with identity strings and status flags. The getters cover regno,
 * imei, mno and name only.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver
{
    @SerializedName("regno")
    @Expose
    private String regno;

    @SerializedName("imei")
    @Expose
    private String imei;

    @SerializedName("mno")
    @Expose
    private String mno;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * driverconsent, dtype, active and tmpdriver are filled from JSON but have no getters, and the
     * booleans read false when their keys are absent.
     */
    @SerializedName("driverconsent")
    @Expose
    private boolean driverconsent;

    @SerializedName("dtype")
    @Expose
    private String dtype;

   @SerializedName("active")
    @Expose
    private boolean active;


    @SerializedName("tmpdriver")
    @Expose
    private boolean tmpdriver;

    public String getRegno()
    {
        return regno;
    }

    public String getImei()
    {
        return imei;
    }

    public String getMno()
    {
        return mno;
    }

    public String getName()
    {
        return name;
    }
}
