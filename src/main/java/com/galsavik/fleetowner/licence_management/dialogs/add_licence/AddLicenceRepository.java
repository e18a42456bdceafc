/*
 * Wraps the network call that submits a new licence key. The constructor builds a RetrofitService
 * from the app-wide Retrofit client, and callAddLicenceCall returns that service's Single for the
 * caller to schedule and subscribe.
 */
package com.galsavik.fleetowner.licence_management.dialogs.add_licence;

import android.app.Application;

import com.galsavik.fleetowner.models.add_licence.AddLicenceReq;
import com.galsavik.fleetowner.models.geofence.CommonApiResponse;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;

import java.util.Map;

public class AddLicenceRepository {

    public RetrofitService retrofitService;

    public AddLicenceRepository(Application applicationInstance){
        this.retrofitService = RetrofitClient.getRetrofitInstance(applicationInstance.getApplicationContext())
                .create(RetrofitService.class);
    }


    /**
     * Headers are passed on each call, so the caller can supply a freshly read token every time.
     */
    public Single<CommonApiResponse> callAddLicenceCall(AddLicenceReq addLicenceReq,Map<String,String> headers){
        return retrofitService.handleAddLicenceKeyRequestCall(addLicenceReq,headers);
    }

}
