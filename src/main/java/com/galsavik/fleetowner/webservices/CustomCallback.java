/*
 * Result listener for the geofence-assignment request made by ApiCalls: one method for a parsed
 * body, one for any failure.
 */
package com.galsavik.fleetowner.webservices;

import com.galsavik.fleetowner.models.get_geofence_master_assigned.GetGeofenceMasterAssignedResponse;

import retrofit2.Call;

public interface CustomCallback {

    /**
     * May receive a null body when the reply was successful but empty.
     */
    public void onSucess(GetGeofenceMasterAssignedResponse Response);

    public void onFailure(Call<GetGeofenceMasterAssignedResponse> call, Throwable t);
}
