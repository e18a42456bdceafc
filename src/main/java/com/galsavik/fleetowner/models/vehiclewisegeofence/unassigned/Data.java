/*
 * Holds one geofence entry parsed by Gson from JSON. The three annotated values are exposed
 * read-only, and a separate selection flag can be written.
 */
package com.galsavik.fleetowner.models.vehiclewisegeofence.unassigned;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {


    @SerializedName("JioGeofenceID")
    @Expose
    private String jiogeofenceid;
    @SerializedName("GeofenceName")
    @Expose
    private String GeofenceName;
    @SerializedName("GeofenceID")
    @Expose
    private int geofenceid;

    /**
     * Has no JSON annotation and starts false on each new instance. Only setSelected changes it,
     * so it holds selection state kept on the app side.
     */
    public boolean isSelected=false;


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    public String getJiogeofenceid() {
        return jiogeofenceid;
    }

    public String getGeofenceName() {
        return GeofenceName;
    }


    public int getGeofenceid() {
        return geofenceid;
    }


}
