/*
 * Error payload with a status string and an error_details string, both mapped by Gson but
 * reachable through no accessors.
 */
package com.galsavik.commons.utils.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JMitErrorV1Data {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_details")
    @Expose
    private String error_details;

}
