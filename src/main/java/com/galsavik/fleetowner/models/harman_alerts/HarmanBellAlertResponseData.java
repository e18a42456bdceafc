/*
 * Carries the list of ElementBell entries under elements. The page metadata is filled too, but
 * this class has no getter for it.
 */
package com.galsavik.fleetowner.models.harman_alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HarmanBellAlertResponseData {

    @SerializedName("elements")
    @Expose
    private List<ElementBell> elements = null;
    @SerializedName("page")
    @Expose
    private Page page;

    public List<ElementBell> getElements() {
        return elements;
    }

}
