/*
 * Request body for a booking search, filled through two setters and serialized by Gson under the
 * keys searchby and clientId.
 */
package com.galsavik.cargodriver.model.createtrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchBookingRequest {

    /**
     * A field left unset stays null, and Gson's default settings omit null fields.
     */
    @Expose
    @SerializedName("searchby")
    private String searchby;
    @Expose
    @SerializedName("clientId")
    private String clientId;

    public void setSearchby(String searchby) {
        this.searchby = searchby;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
