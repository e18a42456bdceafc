/*
 * Gives the ViewModel layer one place to reach the assign-entity endpoints. The constructor
 * obtains a Retrofit service proxy once from the application context. Each call method passes its
 * request body and caller-built headers to the matching service method and returns that method's
 * Single unchanged. No request state is kept between calls, so calls can be made in any order.
 * With a Single return type, no request is sent until the Single is subscribed.
 */
package com.galsavik.fleetowner.assignentity.repository;

import android.app.Application;

import com.galsavik.fleetowner.assignentity.model.AssignedEntityListRequest;
import com.galsavik.fleetowner.assignentity.model.AssignedEntityListResponse;
import com.galsavik.fleetowner.assignentity.model.InsertAssignEntityRequest;
import com.galsavik.fleetowner.assignentity.model.InsertAssignEntityResponse;
import com.galsavik.fleetowner.assignentity.model.UnAssignEntityResponse;
import com.galsavik.fleetowner.assignentity.model.UserDetailsRequest;
import com.galsavik.fleetowner.assignentity.model.UserDetailsResponse;
import com.galsavik.fleetowner.assignentity.model.VehicleAssignedEntityListResponse;
import com.galsavik.fleetowner.assignentity.model.VehicleInsertAssigenEntityRequest;
import com.galsavik.fleetowner.assignentity.model.VehicleUnAssignedEntityRequest;
import com.galsavik.fleetowner.assignentity.model.VehicleUnAssignedEntityResponse;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;

import java.util.Map;

public class AssignEntityRepository {

    /**
     * Created once in the constructor and shared by every call method. The field is public and can
     * be replaced from outside.
     */
    public RetrofitService retrofitService;


    /**
     * Uses the application context rather than an activity context, so the Retrofit instance does
     * not hold on to a screen that has been destroyed.
     */
    public AssignEntityRepository(Application application) {
        retrofitService = RetrofitClient.getRetrofitInstance(application.getApplicationContext()).create(RetrofitService.class);
    }

    /**
     * Fetches user details for the clientId and loginId in the request body. The caller supplies
     * all headers.
     */
    public Single<UserDetailsResponse> callAssgnEntityUser(UserDetailsRequest userDetailsRequest, Map<String, String> headers) {
        return retrofitService.getAssgnEntityUserDetails(userDetailsRequest, headers);
    }

    /**
     * Fetches one page of non-vehicle assigned entities. The page is chosen by tabName, pageIndex
     * and pageSize in the request.
     */
    public Single<AssignedEntityListResponse> callAssgnedEntityDataCall(AssignedEntityListRequest assignedEntityListRequest, Map<String, String> headers) {
        return retrofitService.getAssgnedEntityListDetails(assignedEntityListRequest, headers);
    }
    /**
     * Uses the same AssignedEntityListRequest as the non-vehicle list but a different endpoint
     * method. The response is parsed into vehicle-specific types.
     */
    public Single<VehicleAssignedEntityListResponse> callVehicleAssgnedEntityDataCall(AssignedEntityListRequest assignedEntityListRequest, Map<String, String> headers) {
        return retrofitService.getVehicleAssgnedEntityListDetails(assignedEntityListRequest, headers);
    }
    /**
     * Lists unassigned vehicles, excluding the request's selecteditems.
     */
    public Single<VehicleUnAssignedEntityResponse> callVehicleUnAssgnEntityDataCall(VehicleUnAssignedEntityRequest vehicleUnAssignedEntityRequest, Map<String, String> headers) {
        return retrofitService.getVehicleUnAssignEntityListDetails(vehicleUnAssignedEntityRequest, headers);
    }
    /**
     * Takes the same VehicleUnAssignedEntityRequest as the vehicle call, but its result is parsed
     * as UnAssignEntityResponse.
     */
    public Single<UnAssignEntityResponse> callUnAssgnEntityDataCall(VehicleUnAssignedEntityRequest vehicleUnAssignedEntityRequest, Map<String, String> headers) {
        return retrofitService.getUnAssignEntityListDetails(vehicleUnAssignedEntityRequest, headers);
    }
    /**
     * Sends vehicle assignments and de-assignments in one VehicleInsertAssigenEntityRequest.
     */
    public Single<InsertAssignEntityResponse> callInsertAssignVehicleEntitiesDataCall(VehicleInsertAssigenEntityRequest vehicleInsertAssigenEntityRequest, Map<String, String> headers) {
        return retrofitService.getInsertAssignVehicleEntitiesListDetails(vehicleInsertAssigenEntityRequest, headers);
    }
    /**
     * Despite the de-assign name, it takes the general InsertAssignEntityRequest. That body
     * carries both assignlist and deassignlist, and the result is parsed as
     * InsertAssignEntityResponse, the same type as the vehicle insert.
     */
    public Single<InsertAssignEntityResponse> callInsertDeAssignVehicleEntitiesDataCall(InsertAssignEntityRequest insertAssignEntityRequest, Map<String, String> headers) {
        return retrofitService.getInsertDeAssignVehicleEntitiesListDetails(insertAssignEntityRequest, headers);
    }


}
