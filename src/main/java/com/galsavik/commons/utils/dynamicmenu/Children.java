package com.galsavik.commons.utils.dynamicmenu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * These fields have no accessors, so only Gson reflection fills them.
 */
public class Children {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("featureid")
    @Expose
    private String featureid;
    @SerializedName("title")
    @Expose
    private String title;

}
