/*
 * Holds the nested data object of the immobilizer response, describing one device output record.
 * Gson fills all nine fields from JSON, but only trigger and status can be read back, both as
 * plain strings. The numeric and boolean fields are boxed types, so a missing key leaves them null
 * rather than 0 or false.
 */
package com.galsavik.fleetowner.models.get_immobilizer_or_deImmobilizer_data_req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImmobilizerOrDeImmobilizerData {
    @Expose
    @SerializedName("serialDeviceId")
    private String serialDeviceId;
    /**
     * Boxed Long, so it stays null when the JSON omits the key.
     */
    @Expose
    @SerializedName("diopinNumber")
    private Long diopinNumber;
    @Expose
    @SerializedName("source")
    private String source;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("trigger")
    private String trigger;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Kept as a raw number exactly as the server sends it; nothing here converts it.
     */
    @Expose
    @SerializedName("dateUpdated")
    private Long dateUpdated;
    @Expose
    @SerializedName("outputChannel")
    private String outputChannel;
    @Expose
    @SerializedName("isEnable")
    private Boolean isEnable;

    public String getTrigger() {
        return trigger;
    }

    public String getStatus() {
        return status;
    }
}
