/*
 * Holds one global-setting record that Gson fills from JSON, with each field bound to a server key
 * through @SerializedName. Only the parameter value and the setting id can be read back, because
 * the other six fields have no getters.
 */
package com.galsavik.fleetowner.models.get_globalsetting_byid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @Expose
    @SerializedName("GS_ID")
    private String gsId;
    @Expose
    @SerializedName("GS_Name")
    private String gsName;
    @Expose
    @SerializedName("GSP_ID")
    private String gspId;
    @Expose
    @SerializedName("GSP_Name")
    private String gspName;
    @Expose
    @SerializedName("ParamValue")
    private String paramvalue;
    /**
     * A primitive int, so it reads 0 when the JSON has no CanSetThreshold key.
     */
    @Expose
    @SerializedName("CanSetThreshold")
    private int cansetthreshold;
    @Expose
    @SerializedName("ThresholdUnit")
    private String thresholdunit;
    /**
     * A primitive boolean, so it reads false when the key is absent.
     */
    @Expose
    @SerializedName("isWidgetShow")
    private boolean iswidgetshow;

    public String getParamvalue() {
        return paramvalue;
    }

    public String getGsId() {
        return gsId;
    }
}
