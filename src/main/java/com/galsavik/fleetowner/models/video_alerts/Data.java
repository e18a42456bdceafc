/*
 * Holds one page of results from JSON: a list of Element entries under "elements" and a Page
 * object under "page".
 */
package com.galsavik.fleetowner.models.video_alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Data {
    @SerializedName("elements")
    @Expose
    private List<Element> elements;
    @SerializedName("page")
    @Expose
    private Page page;

    public List<Element> getElements() {
        return elements;
    }

    public Page getPage() {
        return page;
    }
}
