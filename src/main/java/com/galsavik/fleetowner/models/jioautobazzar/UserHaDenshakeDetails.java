/*
 * User detail block that Gson reads from the Cities, FavouriteCities, id and DisplayName keys. It
 * declares no getters or setters for these fields.
 */
package com.galsavik.fleetowner.models.jioautobazzar;

import com.google.gson.annotations.SerializedName;

public class UserHaDenshakeDetails {

    @SerializedName("Cities")
    private Commodities[] cities;

    @SerializedName("FavouriteCities")
    private Commodities[] favouriteCities;

    @SerializedName("id")
    private Integer id;

    @SerializedName("DisplayName")
    private String displayName;
}
