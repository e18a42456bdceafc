/*
 * Wraps one string under the JSON key Base64; unlike its neighbours it carries only
 * @SerializedName, not @Expose.
 */
package com.galsavik.cargodriver.model.document_upload;

import com.google.gson.annotations.SerializedName;

public class RequestCameraObj {
    @SerializedName("Base64")
    private String basephoto;
}
