/*
 * Gson model that exposes the nested "success" object of a JSON reply through a read-only getter.
 */
package com.galsavik.jiohumsafar.models.jiolocaterworker;

import com.google.gson.annotations.SerializedName;

public class Detailss {
    @SerializedName("success")
    private Success success;

    public Success getSuccess() {
        return success;
    }
}
