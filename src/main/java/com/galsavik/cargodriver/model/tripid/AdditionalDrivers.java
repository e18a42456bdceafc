/*
 * Gson model of one extra driver on a trip, with consent and active flags plus mno, name and
 * dtype. The getters cover everything except dtype.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdditionalDrivers
{
    @SerializedName("driverconsent")
    @Expose
    private boolean driverconsent;

    @SerializedName("mno")
    @Expose
    private String mno;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * When the key is absent this primitive flag stays false, so isActive() reports the driver as
     * inactive.
     */
    @SerializedName("active")
    @Expose
    private boolean active;


    @SerializedName("dtype")
    @Expose
    private String dtype;

    public boolean isDriverconsent()
    {
        return driverconsent;
    }

    public String getMno()
    {
        return mno;
    }

    public String getName()
    {
        return name;
    }

    public boolean isActive()
    {
        return active;
    }
}
