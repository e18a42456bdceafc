/*
 * Wraps one Base64 string that Gson reads and writes under the key "Base64".
 */
package com.galsavik.cargodriver.model;

import com.google.gson.annotations.SerializedName;

public class RequestCameraObj {

    @SerializedName("Base64")
    private String basephoto;
}
