/*
 * Pairs a Bitmap, reachable through the public field or getBitmap, with a string mapped to the
 * JSON key "Base64".
 */
package com.galsavik.fleetowner.models.document_upload;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

public class RequestCameraObj {

    @SerializedName("Base64")
    private String basephoto;

    public Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }
}
