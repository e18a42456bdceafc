/*
 * Gson model wrapping one "message" object; it has only a getter, so Gson alone fills it.
 */
package com.galsavik.jiohumsafar.models.jiolocaterworker;

import com.google.gson.annotations.SerializedName;

public class LteCellsInfo {
    @SerializedName("message")
    private Message message;

    public Message getMessage() {
        return message;
    }
}
