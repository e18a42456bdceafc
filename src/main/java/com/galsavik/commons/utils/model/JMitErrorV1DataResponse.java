/*
 * Wraps a JMitErrorV1Data under the JSON key data, with no accessors declared.
 */
package com.galsavik.commons.utils.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JMitErrorV1DataResponse {

    @SerializedName("data")
    @Expose
    private JMitErrorV1Data data;
}
