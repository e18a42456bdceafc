/*
 * Wraps the Retrofit service for the over-speed settings calls: tags, vehicle types, vehicles by
 * tag and type, the speed-limit update, a setting update and tenant settings. Each method forwards
 * its request object and header map unchanged and returns a cold Single. No request is sent until
 * subscription, and subscribing again sends it again. The constructor wires the same two service
 * proxies that GlobaleSettingActivityRepository builds.
 */
package com.galsavik.fleetowner.globalSetting.repository;

import android.app.Application;

import com.galsavik.commons.utils.BaseApiUtils;
import com.galsavik.fleetowner.globalSetting.model.TagListRequest;
import com.galsavik.fleetowner.globalSetting.model.TagListResponse;
import com.galsavik.fleetowner.globalSetting.model.VehicalRequest;
import com.galsavik.fleetowner.globalSetting.model.VehicalTypeDropDownResonse;
import com.galsavik.fleetowner.globalSetting.model.VehicalTypeRequest;
import com.galsavik.fleetowner.globalSetting.model.getvehicaltag.VehicalListResponse;
import com.galsavik.fleetowner.globalSetting.model.settingModel.SettingRequestObject;
import com.galsavik.fleetowner.globalSetting.model.tennatModel.TennantSettingReq;
import com.galsavik.fleetowner.globalSetting.model.tennatModel.TennantSettingResponse;
import com.galsavik.fleetowner.globalSetting.model.updateVehicalSpeedModel.UpdateSpeedLimitRequestObject;
import com.galsavik.fleetowner.globalSetting.model.updateVehicalSpeedModel.UpdateVehicalSpeedLimitResponse;
import com.galsavik.fleetowner.models.geofence.CommonApiResponse;
import com.galsavik.fleetowner.webservices.HarmanTokenRetrofitService;
import com.galsavik.fleetowner.webservices.network.HarmanRetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;
import retrofit2.Retrofit;

import java.util.Map;

public class OverspeedLimitActivityRepository {
    public RetrofitService retrofitService;
    public HarmanTokenRetrofitService harmanTokenRetrofitService;

    /**
     * Both proxies are created eagerly, so each repository instance gets its own service objects
     * from the static client factories.
     */
    public OverspeedLimitActivityRepository(Application application) {
        Retrofit retrofit = RetrofitClient.getRetrofitInstance(application.getApplicationContext());
        retrofitService = retrofit.create(RetrofitService.class);
        Retrofit harmanRetrofit = HarmanRetrofitClient.getClient(BaseApiUtils.HARMAN_BASE_URL,
                application.getApplicationContext());
        harmanTokenRetrofitService = harmanRetrofit.create(HarmanTokenRetrofitService.class);
    }

    /**
     * The caller builds the headers, so it decides the authorization and user-id entries for every
     * call made through this class.
     */
    public Single<TagListResponse> handleTagListRequestCall(TagListRequest tagListRequest, Map<String, String> headers) {
        return retrofitService.handleTagListRequestCall(tagListRequest, headers);
    }

    public Single<VehicalTypeDropDownResonse> handleVehicalTypeListRequestCall(VehicalTypeRequest vehicalTypeRequest, Map<String, String> headers) {
        return retrofitService.handleVehicalTypeListRequestCall(vehicalTypeRequest, headers);
    }

    /**
     * Vehicles matching the request come back as a VehicalListResponse, which is a different model
     * from the Vehicle list that GlobalViewModel pages through.
     */
    public Single<VehicalListResponse> handleVehicalsByTagAndTypeListRequestCall(VehicalRequest vehicalRequest, Map<String, String> headers) {
        return retrofitService.handleVehicalsByTagAndTypeListRequestCall(vehicalRequest, headers);
    }
    /**
     * The reply carries only a status and a message, so callers judge success from the status
     * code.
     */
    public Single<UpdateVehicalSpeedLimitResponse> handleUpdateVehicalSpeedLimitRequestCall(UpdateSpeedLimitRequestObject
                                                                                                    updateSpeedLimitRequestObject, Map<String, String> headers) {
        return retrofitService.handleUpdateVehicalSpeedLimitRequestCall(updateSpeedLimitRequestObject, headers);
    }
    /**
     * Despite the parameter name, the body is a SettingRequestObject and the reply is a
     * CommonApiResponse.
     */
    public Single<CommonApiResponse> handleSettingRequestCall(SettingRequestObject
                                                                                                    updateSpeedLimitRequestObject, Map<String, String> headers) {
        return retrofitService.handleSettingRequestCall(updateSpeedLimitRequestObject, headers);
    }
    /**
     * Same RetrofitService method as the tenant-settings call in GlobaleSettingActivityRepository,
     * with the same request and response types.
     */
    public Single<TennantSettingResponse> handleTennanatSettingRequestCall(TennantSettingReq vehicalSpeedLimitRequest, Map<String, String> headers) {
        return retrofitService.handleTennanatSettingRequestCall(vehicalSpeedLimitRequest, headers);
    }
}
