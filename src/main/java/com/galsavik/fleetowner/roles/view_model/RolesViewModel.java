/*
 * Backs the role-management screen by turning role list, create/edit and delete actions into
 * repository calls and publishing the outcomes as LiveData. The user ID, client ID and access
 * token are read from shared preferences once, in the constructor, and every request reuses them
 * for its body fields and headers. Each action sets loading to true, runs the repository Single on
 * the IO scheduler, and handles the result on the main thread, where it posts data, flags or
 * messages. Every subscription is kept in one CompositeDisposable.
 */
package com.galsavik.fleetowner.roles.view_model;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.fleetowner.roles.model.role.Data;
import com.galsavik.fleetowner.roles.model.role.RolesViewRequest;
import com.galsavik.fleetowner.roles.model.role.RolesViewResponse;
import com.galsavik.fleetowner.roles.model.role_create.RoleCreateRequest;
import com.galsavik.fleetowner.roles.model.role_create.RoleCreateResponse;
import com.galsavik.fleetowner.roles.model.role_delete.RoleDeleteRequest;
import com.galsavik.fleetowner.roles.model.role_delete.RoleDeleteResponse;
import com.galsavik.fleetowner.roles.repository.RolesRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class RolesViewModel extends AndroidViewModel {
    public SharedPreferences sharedPreferences;
    /**
     * These start empty and are filled only by getSharedPreferences. A missing preference key
     * leaves the value as "", and that empty value is sent in requests; an empty token yields the
     * header "Bearer ".
     */
    String userIDStr = "", clientIDStr = "", accessTokenStr = "";

    private RolesRepository rolesRepository;
    /**
     * Holds the subscription from each getRolesApiData, createRole and deleteRole call.
     */
    private CompositeDisposable disposable;
    /**
     * Set to true when a request starts and back to false after either success or error, so it
     * tracks an outstanding call.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * These three flags start false and are only ever set to true in this class. An observer sees
     * true after the first success, and the value stays true until something else resets it.
     */
    public MutableLiveData<Boolean> isRoleCreated = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isRoleEdited = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isRoleDeleted = new MutableLiveData<>(false);
    /**
     * Carries the server message after a successful create, edit or delete. A non-200 status goes
     * to failureMessage instead. A transport error posts to neither.
     */
    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<String> failureMessage = new MutableLiveData<>();
    public MutableLiveData<Data> rolesData = new MutableLiveData<>();
    /**
     * Written with setValue rather than postValue, so onresorceClick must run on the main thread.
     */
    public final MutableLiveData<Integer> resourseClick = new MutableLiveData<>();

    /**
     * The repository and disposable are created before the preferences are read, so every request
     * built later sees the stored credentials.
     */
    public RolesViewModel(@NonNull Application application) {
        super(application);
        rolesRepository = new RolesRepository(getApplication());
        disposable = new CompositeDisposable();
        getSharedPreferences();
    }

    private void getSharedPreferences() {
        // Mode 0 is Context.MODE_PRIVATE.
        sharedPreferences = getApplication().getSharedPreferences(
                "JIO_HUMSAFAR_PREFS",
                0);
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Data> getrolesData() {
        return rolesData;
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<String> getFailureMessage() {
        return failureMessage;
    }

    // rolesData
    public void getRolesApiData() {
        // postValue is used so these methods can be called from any thread; the value reaches
        // observers asynchronously.
        loading.postValue(true);
        RolesViewRequest rolesViewRequest = new RolesViewRequest();
        rolesViewRequest.setClientID(clientIDStr);
        rolesViewRequest.setLoginUserID(userIDStr);

        // The other two actions build the same three headers. Only the request body differs
        // between them.
        Map<String, String> mapHeaders = new HashMap<>();
        mapHeaders.put("Content-Type", "application/json");
        mapHeaders.put("tokenuserid", userIDStr);
        // For example, a stored token of abc gives the header value "Bearer abc".
        mapHeaders.put("Authorization", "Bearer " + accessTokenStr);

        rolesRepository.callRolesHierarchyCall(rolesViewRequest, mapHeaders);
        // The network work runs on Schedulers.io(), and the callbacks run on the Android main
        // thread.
        disposable.add(
                rolesRepository.callRolesHierarchyCall(rolesViewRequest, mapHeaders)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<RolesViewResponse>() {
                            @Override
                            public void onSuccess(@NonNull RolesViewResponse responseData) {
                                if (responseData != null) {
                                    // The status checked here is the one in the response body. Any
                                    // value other than 200 sends the body's message to
                                    // failureMessage and leaves rolesData unchanged.
                                    if (responseData.getStatus() == 200) {
                                        rolesData.postValue(responseData.getData());
                                    } else {
                                        failureMessage.postValue(responseData.getMessage());
                                    }
                                }
                                // Loading is cleared after both branches, including the case of a
                                // null body.
                                loading.postValue(false);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // Errors are only logged, so observers see loading go false with
                                // no message.
                                e.printStackTrace();
                                loading.postValue(false);
                            }
                        }));

    }

    // Create a new role, or edit the role when a role ID is given
    public void createRole(String roleName, String roleID, int roleTypeID, String pRoleID,
                           int roleHierarchy) {
        // An empty or null roleID means a new role; otherwise the same request edits that role.
        // pRoleID and roleHierarchy are passed to the request unchanged.
        loading.postValue(true);
        RoleCreateRequest roleCreateRequest = new RoleCreateRequest();
        roleCreateRequest.setClientID(clientIDStr);
        roleCreateRequest.setLoginUserID(userIDStr);
        roleCreateRequest.setRoleName(roleName);
        roleCreateRequest.setRoleId(roleID);
        roleCreateRequest.setRoleTypeID(roleTypeID);
        roleCreateRequest.setP_roleId(pRoleID);
        roleCreateRequest.setRoleHierarchy(roleHierarchy);

        Map<String, String> mapHeaders = new HashMap<>();
        mapHeaders.put("Content-Type", "application/json");
        mapHeaders.put("tokenuserid", userIDStr);
        mapHeaders.put("Authorization", "Bearer " + accessTokenStr);

        rolesRepository.callRoleCreate(roleCreateRequest, mapHeaders);
        disposable.add(
                rolesRepository.callRoleCreate(roleCreateRequest, mapHeaders)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<RoleCreateResponse>() {
                            @Override
                            public void onSuccess(@NonNull RoleCreateResponse responseData) {
                                if (responseData != null) {
                                    if (responseData.getStatus() == 200) {
                                        // Only a roleID with visible characters counts as an edit.
                                        // For example, " 12 " trims to "12", so isRoleEdited is
                                        // set. null, "" and "   " all set isRoleCreated instead.
                                        if (roleID != null && !roleID.trim().isEmpty() &&
                                                !roleID.trim().equalsIgnoreCase(""))
                                            isRoleEdited.postValue(true);
                                        else
                                            isRoleCreated.postValue(true);
                                        // The message is posted for both create and edit, after
                                        // the matching flag.
                                        message.postValue(responseData.getMessage());
                                    } else {
                                        failureMessage.postValue(responseData.getMessage());
                                    }
                                }
                                loading.postValue(false);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                e.printStackTrace();
                                loading.postValue(false);
                            }
                        }));

    }

    // delete role
    public void deleteRole(String roleName, String roleID) {
        loading.postValue(true);
        RoleDeleteRequest roleDeleteRequest = new RoleDeleteRequest();
        roleDeleteRequest.setClientID(clientIDStr);
        roleDeleteRequest.setLoginUserID(userIDStr);
        roleDeleteRequest.setRoleName(roleName);
        roleDeleteRequest.setRoleId(roleID);

        Map<String, String> mapHeaders = new HashMap<>();
        mapHeaders.put("Content-Type", "application/json");
        mapHeaders.put("tokenuserid", userIDStr);
        mapHeaders.put("Authorization", "Bearer " + accessTokenStr);

        rolesRepository.callRoleDelete(roleDeleteRequest, mapHeaders);
        disposable.add(
                rolesRepository.callRoleDelete(roleDeleteRequest, mapHeaders)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<RoleDeleteResponse>() {
                            @Override
                            public void onSuccess(@NonNull RoleDeleteResponse responseData) {
                                if (responseData != null) {
                                    if (responseData.getStatus() == 200) {
                                        // The flag is posted before the message, so an observer of
                                        // both sees the deletion flag first.
                                        isRoleDeleted.postValue(true);
                                        message.postValue(responseData.getMessage());
                                    } else {
                                        failureMessage.postValue(responseData.getMessage());
                                    }
                                }
                                loading.postValue(false);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                e.printStackTrace();
                                loading.postValue(false);
                            }
                        }));

    }

    // set resource click
    public void onresorceClick(int resourceName) {
        // Stores whatever int the caller passes, unchanged. Observers of resourseClick get it
        // synchronously.
        resourseClick.setValue(resourceName);
    }

}
