/*
 * Wraps the licence-keys endpoint of RetrofitService, built from RetrofitClient with the
 * application context. callGetuserLicenceKeysAndCount returns the Single as it is, so the caller
 * picks the threads and starts the request by subscribing.
 */
package com.galsavik.fleetowner.licence_management;

import android.app.Application;

import com.galsavik.fleetowner.models.licence_list.LicenceListReq;
import com.galsavik.fleetowner.models.licence_list.LicenceListRes;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;

import java.util.Map;

public class LicenceListRepository {
    public RetrofitService retrofitService;
    /**
     * Uses the application context, so the repository holds no reference to an activity.
     */
    public LicenceListRepository(Application application) {
        retrofitService = RetrofitClient.
                getRetrofitInstance(application.getApplicationContext())
                .create(RetrofitService.class);
    }

    public Single<LicenceListRes> callGetuserLicenceKeysAndCount(LicenceListReq licenceListReq,
                                                                  Map<String, String> header) {
        return retrofitService.handleGetuserLicenceKeysAndCountRequestCall(licenceListReq,header);
    }
}
