/*
 * Wraps the Retrofit service for role-feature calls: one loads the features of a role, the other
 * creates role features. Each method returns the service's Single untouched, so nothing is sent
 * until a caller subscribes. The caller supplies the auth headers.
 */
package com.galsavik.fleetowner.roles.repository;

import android.app.Application;

import com.galsavik.fleetowner.roles.model.role_create_feature.request.CreateRoleFeatureRequest;
import com.galsavik.fleetowner.roles.model.role_create_feature.response.CreateRoleFeatureResponse;
import com.galsavik.fleetowner.roles.model.role_feature_request.RoleFeaturesRequest;
import com.galsavik.fleetowner.roles.model.role_feature_response.RoleFeatureResponse;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;

import java.util.Map;

public class RolePermissionsRepository {
    /**
     * Created in the constructor from the Retrofit instance for the application context. It is
     * public, so callers can also reach the service directly.
     */
    public RetrofitService retrofitService;

    public RolePermissionsRepository(Application mApplication) {
        retrofitService = RetrofitClient.getRetrofitInstance(mApplication.getApplicationContext()).create(RetrofitService.class);
    }

    public Single<RoleFeatureResponse> callRoleFeatures(RoleFeaturesRequest roleFeaturesRequest, Map<String, String> authHeaders) {
        return retrofitService.getRoleFeatures(roleFeaturesRequest,authHeaders);
    }

    public Single<CreateRoleFeatureResponse> callCreateRollFeature(CreateRoleFeatureRequest createRoleFeatureRequest,Map<String, String> authHeaders) {
        return retrofitService.createRoleFeature(createRoleFeatureRequest,authHeaders);
    }
}
