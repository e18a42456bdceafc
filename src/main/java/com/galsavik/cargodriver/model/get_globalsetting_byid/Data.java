/*
 * Holds one setting record that Gson decodes from JSON. Each field is bound to the JSON key in its
 * @SerializedName, and only the ParamValue and GS_ID values can be read back through getters.
 */
package com.galsavik.cargodriver.model.get_globalsetting_byid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
   @SerializedName("ParamValue")
   @Expose
   private String paramvalue;
   @SerializedName("ThresholdUnit")
   @Expose
   private String thresholdunit;
   @SerializedName("GSP_ID")
   @Expose
   private String gspId;
   /**
    * The int and boolean fields read 0 and false when their key is absent, while the String fields
    * stay null.
    */
   @SerializedName("CanSetThreshold")
   @Expose
   private int cansetthreshold;
   @SerializedName("GS_Name")
   @Expose
   private String gsName;
   @SerializedName("GSP_Name")
   @Expose
   private String gspName;
   @SerializedName("isWidgetShow")
   @Expose
   private boolean iswidgetshow;
   @SerializedName("GS_ID")
   @Expose
   private String gsId;

    public String getParamvalue() {
        return paramvalue;
    }

    public String getGsId() {
        return gsId;
    }
}
