/*
 * Wraps the network service for the device list call. The constructor builds the Retrofit service
 * from the application context. The method passes the request and header map straight through and
 * returns an unsubscribed Single.
 */
package com.galsavik.fleetowner.dialogs.add_more_device;

import android.app.Application;

import com.galsavik.fleetowner.models.amazon.AmazonDeviceListReq;
import com.galsavik.fleetowner.models.amazon.AmazonDeviceListResponse;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;

import java.util.Map;

public class AddMoreDeviceRepository {

    public RetrofitService retrofitService;

    public AddMoreDeviceRepository(Application application) {
        retrofitService = RetrofitClient.getRetrofitInstance(application.getApplicationContext()).create(RetrofitService.class);
    }

    public Single<AmazonDeviceListResponse> handleAmazonDeviceListApi(AmazonDeviceListReq req, Map<String, String> headerOptions) {
        // No work happens here; the call runs only when the caller subscribes.
        return retrofitService.handleAmazonDeviceListApi(req, headerOptions);
    }
}
