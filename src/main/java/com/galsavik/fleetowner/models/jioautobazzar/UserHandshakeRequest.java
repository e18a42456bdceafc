/*
 * Request body with userid and username keys. It declares no constructor or setters for assigning
 * them.
 */
package com.galsavik.fleetowner.models.jioautobazzar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserHandshakeRequest {

    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("username")
    @Expose
    private String username;

}
