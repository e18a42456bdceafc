package com.galsavik.cargodriver.utils;

import android.content.Context;

import com.galsavik.cargodriver.model.geofence_master_assigned.Geofence;
import com.google.android.gms.maps.GoogleMap;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GeofenceUtil {

    /**
     * The driver's geofence list is the same server object as the fleet owner's, so it is handed
     * to the fleet owner's drawing code as that type.
     */
    static public boolean handleGeofenceData(List<Geofence> geofencearray, GoogleMap map, Context context) {
        Gson gson = new Gson();
        List<com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence> geofences = gson.fromJson(gson.toJson(geofencearray),
                new TypeToken<List<com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence>>() {
                }.getType());
        return com.galsavik.fleetowner.utils.GeofenceUtil.handleGeofenceData(geofences, map, context);
    }
}
