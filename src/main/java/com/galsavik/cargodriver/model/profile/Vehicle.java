/*
 * Vehicle object nested inside a profile record, read by Gson from PascalCase keys; only type,
 * registration and name have getters.
 */
package com.galsavik.cargodriver.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {

    @SerializedName("AssetMake")
    @Expose
    private String assetMake;
    @SerializedName("AssetModel")
    @Expose
    private String assetModel;
    @SerializedName("AssetName")
    @Expose
    private String assetName;
    @SerializedName("AssetType")
    @Expose
    private String assetType;
    /**
     * Held as a string, so a year sent as a JSON number such as 2019 still reads back as the text
     * "2019".
     */
    @SerializedName("AssetYear")
    @Expose
    private String assetYear;
    @SerializedName("RegNo")
    @Expose
    private String regNo;

    public String getAssetType() {
        return assetType;
    }

    public String getRegNo() {
        return regNo;
    }


    public String getAssetName() {
        return assetName;
    }
}
