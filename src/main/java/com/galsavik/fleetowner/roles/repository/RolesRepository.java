/*
 * Wraps the Retrofit service for role management: loading the role hierarchy and role lists,
 * creating, editing and deleting roles. Every method forwards its request object and the
 * caller-built header map to the matching service method. It returns that Single as is, leaving
 * threading and subscription to the caller.
 */
package com.galsavik.fleetowner.roles.repository;

import android.app.Application;

import com.galsavik.fleetowner.roles.model.newrole.CreateRoleRequest;
import com.galsavik.fleetowner.roles.model.newrole.GetRoleResponse;
import com.galsavik.fleetowner.roles.model.role.RolesViewRequest;
import com.galsavik.fleetowner.roles.model.role.RolesViewResponse;
import com.galsavik.fleetowner.roles.model.role_create.RoleCreateRequest;
import com.galsavik.fleetowner.roles.model.role_create.RoleCreateResponse;
import com.galsavik.fleetowner.roles.model.role_delete.RoleDeleteRequest;
import com.galsavik.fleetowner.roles.model.role_delete.RoleDeleteResponse;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;

import java.util.Map;

public class RolesRepository {
    public RetrofitService retrofitService;

    public RolesRepository(Application mApplication) {
        // Retrofit generates the RetrofitService implementation here, and the repository keeps it
        // for the life of the object.
        retrofitService = RetrofitClient.getRetrofitInstance(mApplication.getApplicationContext()).create(RetrofitService.class);
    }

    public Single<RolesViewResponse> callRolesHierarchyCall(RolesViewRequest rolesViewRequest, Map<String, String> authHeaders) {
        return retrofitService.getRolesHierarchy(rolesViewRequest,authHeaders);
    }
    public Single<RoleCreateResponse> callRoleCreate(RoleCreateRequest roleCreateRequest, Map<String, String> authHeaders) {
        return retrofitService.createRole(roleCreateRequest,authHeaders);
    }

    public Single<RoleDeleteResponse> callRoleDelete(RoleDeleteRequest roleDeleteRequest, Map<String, String> authHeaders) {
        return retrofitService.deleteRole(roleDeleteRequest,authHeaders);
    }

    /**
     * isRoleManagement is passed straight through to getRolesData; the roles view model in this
     * document sends true on every call.
     */
    public Single<GetRoleResponse> callGetRolesCall(RolesViewRequest viewRequest,
                                                    boolean isRoleManagement,
                                                    Map<String, String> authHeaders) {
        return retrofitService.getRolesData(viewRequest,isRoleManagement,authHeaders);
    }

    /**
     * Returns the same response type as callRoleCreate but takes a CreateRoleRequest, which
     * carries both a role id and a name; NewRolesViewModel.createRoleApi is its caller here.
     */
    public Single<RoleCreateResponse> callCreateEditCall(CreateRoleRequest createRoleRequest,
                                                         Map<String, String> authHeaders) {
        return retrofitService.getCreateEditData(createRoleRequest,authHeaders);
    }

}
