/*
 * Gives the share feature access to the Retrofit service. The constructor creates the service from
 * the shared client using the application context. callShareTripLinkCall returns the service's
 * Single untouched, so the caller decides the threads and the subscription.
 */
package com.galsavik.fleetowner.dialogs.share;

import android.app.Application;

import com.galsavik.fleetowner.models.share_trip_link.ShareTripLinkRequest;
import com.galsavik.fleetowner.models.share_trip_link.ShareTripLinkResponse;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;

import java.util.Map;

public class ShareRepository
{
    public RetrofitService retrofitService;

    public ShareRepository(Application application) {
        retrofitService = RetrofitClient.getRetrofitInstance(application.getApplicationContext()).create(RetrofitService.class);
    }

    public Single<ShareTripLinkResponse> callShareTripLinkCall(ShareTripLinkRequest request, Map<String, String> header)
    {
        return retrofitService.handleShareTripLink(request,header);
    }

}
