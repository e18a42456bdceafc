/*
 * Gson target for the options object of a top-level Role. It holds display and drag flags plus
 * href and position, and it has no accessors, so parsed values cannot be read through this class.
 */
package com.galsavik.fleetowner.roles.model.role;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Options {

    /**
     * Each key must match the JSON name in the annotation exactly, spelling included. Renaming the
     * Java field alone leaves the mapping unchanged, but editing the annotation string breaks it.
     */
    @SerializedName("destenationBottom")
    @Expose
    private Boolean destenationBottom;
    @SerializedName("destenationTop")
    @Expose
    private Boolean destenationTop;
    @SerializedName("currentlyDragging")
    @Expose
    private Boolean currentlyDragging;
    @SerializedName("href")
    @Expose
    private String href;
    @SerializedName("disabled")
    @Expose
    private Boolean disabled;
    @SerializedName("edit")
    @Expose
    private Boolean edit;
    @SerializedName("hidden")
    @Expose
    private Boolean hidden;
    @SerializedName("position")
    @Expose
    private Integer position;
    @SerializedName("draggable")
    @Expose
    private Boolean draggable;
    @SerializedName("hideChildrens")
    @Expose
    private Boolean hideChildrens;
    @SerializedName("showExpandButton")
    @Expose
    private Boolean showExpandButton;
    @SerializedName("showActionButtons")
    @Expose
    private Boolean showActionButtons;
    @SerializedName("showDeleteButton")
    @Expose
    private Boolean showDeleteButton;

}
