package com.galsavik.commons.utils.dynamicmenu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuDetails {

    @SerializedName("moduleid")
    @Expose
    private String moduleid;
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Gson leaves this null, not an empty list, when the "children" key is absent.
     */
    @SerializedName("children")
    @Expose
    private List<Children> children;
}
