/*
 * Thin layer that builds the Retrofit service once and forwards the user list, delete and create
 * calls to it. Each method passes its request object and a map straight through and returns the
 * RxJava Single unchanged. Nothing runs until a caller subscribes, so threading and error handling
 * fall to that caller.
 */
package com.galsavik.fleetowner.user.repository;

import android.app.Application;

import com.galsavik.fleetowner.models.geofence.CommonApiResponse;
import com.galsavik.fleetowner.user.model.create.CreateRequest;
import com.galsavik.fleetowner.user.model.create.CreateResponse;
import com.galsavik.fleetowner.user.model.detail.DetailRequest;
import com.galsavik.fleetowner.user.model.detail.DetailResponse;
import com.galsavik.fleetowner.user.model.remove.RemoveRequest;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;
import retrofit2.Retrofit;

import java.util.Map;

public class UserRepository {

    public RetrofitService retrofitService;

    public UserRepository(Application context) {

        Retrofit retrofit = RetrofitClient.getRetrofitInstance(context.getApplicationContext());
        retrofitService = retrofit.create(RetrofitService.class);
    }

    /**
     * The map is passed as the second argument. It is named body here and header in the other
     * methods, and how it is sent depends on RetrofitService's annotations.
     */
    public Single<DetailResponse> handelUserListRequest(DetailRequest detailRequest, Map<String, String> body) {
        return retrofitService.handleUserListCall(detailRequest, body);
    }

    public Single<CommonApiResponse> callDeleteUserAPiCall(RemoveRequest object,Map<String,String> header)
    {
        return retrofitService.handleDeleteUserRequestCall(object,header);
    }

    public Single<CreateResponse> callCreateUserAPiCall(CreateRequest object,Map<String,String> header)
    {
        return retrofitService.handleCreateUserRequestCall(object,header);
    }

}
