/*
 * Gson response model holding two lists: Mobilenos items under the key mobilenos and Emails items
 * under the key emails. Either list is null when its key is missing from the JSON.
 */
package com.galsavik.fleetowner.models.sharetripdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("mobilenos")
    @Expose
    private List<Mobilenos> mobilenos;
    @SerializedName("emails")
    @Expose
    private List<Emails> emails;

    public List<Mobilenos> getMobilenos() {
        return mobilenos;
    }
    public List<Emails> getEmails() {
        return emails;
    }
}
