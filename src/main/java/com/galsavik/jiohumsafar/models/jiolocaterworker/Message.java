/*
 * Gson model whose "details" object, read through getDetails, links a message to its Detailss.
 */
package com.galsavik.jiohumsafar.models.jiolocaterworker;

import com.google.gson.annotations.SerializedName;

public class Message {
    @SerializedName("details")
    private Detailss details;
    public Detailss getDetails(){
        return details;
    }
}
