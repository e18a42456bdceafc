/*
 * Payload of TennantSettingResponse: the list of Element entries under the elements key, or null
 * if the key is absent.
 */
package com.galsavik.fleetowner.globalSetting.model.tennatModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Data {
    @SerializedName("elements")
    @Expose
    private List<Element> elements;

    public List<Element> getElements() {
        return elements;
    }
}
