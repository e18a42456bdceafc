/*
 * Builds two Retrofit service proxies from the application context and forwards the
 * global-settings calls to the first proxy. Each method returns the service's Single untouched, so
 * no request is sent until a caller subscribes. Threading, disposal and error handling are left to
 * the subscriber, as in GlobalViewModel.
 */
package com.galsavik.fleetowner.globalSetting.repository;

import android.app.Application;

import com.galsavik.commons.utils.BaseApiUtils;
import com.galsavik.fleetowner.globalSetting.model.VehicalSpeedLimitRequest;
import com.galsavik.fleetowner.globalSetting.model.globalsettingactivitymodel.GlobalSettingResponseModel;
import com.galsavik.fleetowner.globalSetting.model.tennatModel.TennantSettingReq;
import com.galsavik.fleetowner.globalSetting.model.tennatModel.TennantSettingResponse;
import com.galsavik.fleetowner.webservices.HarmanTokenRetrofitService;
import com.galsavik.fleetowner.webservices.network.HarmanRetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;
import retrofit2.Retrofit;

import java.util.Map;

public class GlobaleSettingActivityRepository {
    public RetrofitService retrofitService;
    public HarmanTokenRetrofitService harmanTokenRetrofitService;
    public GlobaleSettingActivityRepository(Application application) {
        // Both clients are built from the application context; the second one uses a base URL
        // constant from BaseApiUtils.
        Retrofit retrofit = RetrofitClient.getRetrofitInstance(application.getApplicationContext());
        retrofitService = retrofit.create(RetrofitService.class);
        Retrofit harmanRetrofit = HarmanRetrofitClient.getClient(BaseApiUtils.HARMAN_BASE_URL,
                application.getApplicationContext());
        harmanTokenRetrofitService = harmanRetrofit.create(HarmanTokenRetrofitService.class);
    }

    /**
     * Returns the vehicle speed-limit list call; the caller supplies the whole header map,
     * including the Authorization and tokenuserid entries.
     */
    public Single<GlobalSettingResponseModel> handleVehicalSpeedLimitRequestCall(VehicalSpeedLimitRequest vehicalSpeedLimitRequest, Map<String, String> headers) {
        return retrofitService.handleVehicalSpeedLimitRequestCall(vehicalSpeedLimitRequest, headers);
    }
    /**
     * Despite the parameter name, this takes a tenant settings request. It goes through the same
     * RetrofitService method that OverspeedLimitActivityRepository uses.
     */
    public Single<TennantSettingResponse> handleTennanatSettingRequestCall(TennantSettingReq vehicalSpeedLimitRequest, Map<String, String> headers) {
        return retrofitService.handleTennanatSettingRequestCall(vehicalSpeedLimitRequest, headers);
    }
}
