/*
 * Pairs a Modified value and a Default value for one setting element.
 */
package com.galsavik.fleetowner.globalSetting.model.tennatModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Projection {
    @SerializedName("modified")
    @Expose
    private Modified modified;
    /**
     * Named defaultValue because default is a Java keyword; the annotation still maps it to the
     * JSON key default.
     */
    @SerializedName("default")
    @Expose
    private Default defaultValue;

    public Modified getModified() {
        return modified;
    }

    public Default getDefault() {
        return defaultValue;
    }
}
