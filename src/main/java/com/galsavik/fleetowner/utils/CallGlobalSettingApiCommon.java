/*
 * Fetches one global setting for a client and hands the result to a
 * TripGlobalSettingsDataInterface callback. The request carries a fixed setting id and isnewtype
 * "false" and is sent asynchronously with Retrofit's enqueue, so the method returns before any
 * result arrives. The callback receives the whole response only when the reply has status 200 and
 * a non-empty data list; every other outcome hands it null.
 */
package com.galsavik.fleetowner.utils;

import com.galsavik.fleetowner.interfaces.TripGlobalSettingsDataInterface;
import com.galsavik.fleetowner.models.get_globalsetting_byid.GetGlobalSettingRequest;
import com.galsavik.fleetowner.models.get_globalsetting_byid.GetGlobalSettingResponse;
import com.galsavik.fleetowner.webservices.RetrofitService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallGlobalSettingApiCommon {
    public static void callGetGlobalSettingApi(String clientIdRequest, Map<String, String> headerParams, RetrofitService apiInterface, TripGlobalSettingsDataInterface tripGlobalSettingsDataInterface) {
        try {

            GetGlobalSettingRequest getGlobalsettingRequest = new GetGlobalSettingRequest();
            getGlobalsettingRequest.setClientid(clientIdRequest);
            getGlobalsettingRequest.setSettingid("b58754cb-d96f-11ef-b836-000c29cbb699");
            getGlobalsettingRequest.setIsnewtype("false");

            // Uses the caller's Retrofit service and headers; a failure here or in enqueue is
            // caught below and reported as null.
            Call<GetGlobalSettingResponse> getGlobalSettingCall = apiInterface.handleGetGlobalSettingRequestCall(getGlobalsettingRequest, headerParams);

            getGlobalSettingCall.enqueue(new Callback<GetGlobalSettingResponse>() {
                @Override
                public void onResponse(Call<GetGlobalSettingResponse> call, Response<GetGlobalSettingResponse> response) {

                    // Retrofit gives a null body for non-2xx HTTP replies, which takes the null
                    // path.
                    GetGlobalSettingResponse globalSettingResponse = response.body();

                    try {
                        if (globalSettingResponse != null) {

                            if (globalSettingResponse.getStatus() == 200) {

                                // A 200 reply with missing or empty data also yields null, so the
                                // callback cannot tell it apart from a failure.
                                if (globalSettingResponse.getData() != null && globalSettingResponse.getData().size() > 0) {
                                    tripGlobalSettingsDataInterface.getTripGlobalDetails(globalSettingResponse);

                                } else {
                                    tripGlobalSettingsDataInterface.getTripGlobalDetails(null);
                                }
                            } else {
                                tripGlobalSettingsDataInterface.getTripGlobalDetails(null);
                            }
                        } else {
                            tripGlobalSettingsDataInterface.getTripGlobalDetails(null);
                        }
                    } catch (Exception e) {
                        tripGlobalSettingsDataInterface.getTripGlobalDetails(null);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<GetGlobalSettingResponse> call, Throwable t) {
                    tripGlobalSettingsDataInterface.getTripGlobalDetails(null);
                    t.printStackTrace();
                }
            });

        }catch (Exception e){
            tripGlobalSettingsDataInterface.getTripGlobalDetails(null);
            e.printStackTrace();
        }
    }
}
