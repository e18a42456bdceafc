/*
 * Backs the roles screen by reading the signed-in user's client id, user id and access token from
 * shared preferences once, at construction. It uses those values for three calls through
 * RolesRepository: loading roles, creating or editing a role, and deleting one. Each call sets
 * loading to true, runs the request on an IO thread and handles the reply on the main thread.
 * Results go out through LiveData: rolesData for the role list, message for success text,
 * failureMessage for server-described errors, and isRoleDeleted after a delete.
 */
package com.galsavik.fleetowner.roles.view_model;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.fleetowner.roles.model.newrole.CreateRoleRequest;
import com.galsavik.fleetowner.roles.model.newrole.Data;
import com.galsavik.fleetowner.roles.model.newrole.GetRoleResponse;
import com.galsavik.fleetowner.roles.model.role.RolesViewRequest;
import com.galsavik.fleetowner.roles.model.role_create.RoleCreateResponse;
import com.galsavik.fleetowner.roles.model.role_delete.RoleDeleteRequest;
import com.galsavik.fleetowner.roles.model.role_delete.RoleDeleteResponse;
import com.galsavik.fleetowner.roles.repository.RolesRepository;
import com.galsavik.fleetowner.utils.FleetOwnerConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class NewRolesViewModel extends AndroidViewModel {

    public SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * Holds the index of the last resource tapped; onresorceClick writes it for the view to
     * observe.
     */
    public final MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    /**
     * Cached session values that start empty and are filled once by getSharedPreferences, so this
     * instance does not see later changes to the preferences.
     */
    String userIDStr = "", clientIDStr = "", accessTokenStr = "", loginType = "", loggedInEmail = "", mobileNoStr = "",
            harmanAccessToken = "";
    String decString;
    private RolesRepository rolesRepository;
    /**
     * Collects every request subscription started by this view model.
     */
    private CompositeDisposable disposable;
    public Context context;
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Data> rolesData = new MutableLiveData<>();
    public MutableLiveData<String> failureMessage = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Starts false and turns true only after a delete returns status 200. Nothing here resets it,
     * so after one successful delete it stays true.
     */
    public MutableLiveData<Boolean> isRoleDeleted = new MutableLiveData<>(false);

    public NewRolesViewModel(@NonNull Application application) {
        super(application);
        rolesRepository = new RolesRepository(getApplication());
        disposable = new CompositeDisposable();
        context = getApplication().getApplicationContext();
        // Must run before any API method, because the requests are built from the values it loads.
        getSharedPreferences();
    }

    /**
     * Reads the stored ids and token into fields; a missing key gives the empty-string default
     * rather than null.
     */
    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS",
                Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();

        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        loginType = sharedPreferences.getString(FleetOwnerConstants.SharedPreferenceKeys.LOGIN_TYPE, "");
        loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
    }

    /**
     * Requests the client's roles with the role-management flag set to true. On status 200 with
     * data it posts the data to rolesData; on any other status except 401 it posts the server
     * message to failureMessage. Example: status 500 posts its message text, while status 401
     * posts nothing but still clears loading.
     */
    public void getRolesApiData() {

        loading.postValue(true);

        RolesViewRequest rolesViewRequest = new RolesViewRequest();
        rolesViewRequest.setClientID(clientIDStr);
        rolesViewRequest.setLoginUserID(userIDStr);

        // The same three headers are rebuilt in each request method: JSON content type, the user
        // id as tokenuserid, and the access token as a bearer Authorization value.
        Map<String, String> authHeaders = new HashMap<>();
        authHeaders.put("Content-Type", "application/json");
        authHeaders.put("tokenuserid", userIDStr);
        authHeaders.put("Authorization", "Bearer " + accessTokenStr);
        rolesRepository.callGetRolesCall(rolesViewRequest, true, authHeaders);
        // subscribeOn moves the network call to the IO scheduler and observeOn delivers the reply
        // on the main thread. Adding the observer to disposable ties the subscription to the
        // shared CompositeDisposable.
        disposable.add(
                rolesRepository.callGetRolesCall(rolesViewRequest,true, authHeaders)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<GetRoleResponse>() {
                            @Override
                            public void onSuccess(@NonNull GetRoleResponse response) {

                                try {
                                    if (response != null) {
                                        if (response.getStatus() == 200) {
                                            // A 200 reply with null data changes nothing except
                                            // loading.
                                            if (response.getData() != null) {
                                                rolesData.postValue(response.getData());
                                            }
                                        } else {
                                            // Status 401 posts no failure text; only loading is
                                            // cleared.
                                            if (response.getStatus() != 401) {
                                                failureMessage.postValue(response.getMessage());
                                            }
                                        }
                                    }
                                    loading.postValue(false);
                                } catch (Exception e) {
                                    e.printStackTrace();

                                }
                            }

                            // Transport or parsing failures only clear loading; no message is
                            // posted for them.
                            @Override
                            public void onError(@NonNull Throwable e) {
                                e.printStackTrace();
                                loading.postValue(false);
                            }
                        }));


    }


    /**
     * Sends the role id and name through callCreateEditCall, trimming surrounding whitespace from
     * the name first, so " Driver " is sent as "Driver". A null roleName throws before any request
     * is made.
     */
    public void createRoleApi(String roleName, String roleID) {
        loading.postValue(true);

        CreateRoleRequest request = new CreateRoleRequest();
        request.setClientID(clientIDStr);
        request.setLoginUserID(userIDStr);
        request.setRoleId(roleID);
        request.setRoleName(roleName.trim());

        Map<String, String> authHeaders = new HashMap<>();
        authHeaders.put("Content-Type", "application/json");
        authHeaders.put("tokenuserid", userIDStr);
        authHeaders.put("Authorization", "Bearer " + accessTokenStr);
        rolesRepository.callCreateEditCall(request, authHeaders);
        disposable.add(rolesRepository.callCreateEditCall(request, authHeaders)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<RoleCreateResponse>() {
                    @Override
                    public void onSuccess(@NonNull RoleCreateResponse response) {
                        if (response != null) {

                            // Success and failure go to separate LiveData: status 200 posts the
                            // server message to message, and any other status except 401 posts it
                            // to failureMessage.
                            if (response.getStatus() == 200) {
                                message.postValue(response.getMessage());

                            } else {
                                if (response.getStatus() != 401) {
                                    failureMessage.postValue(response.getMessage());
                                }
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


    /**
     * Deletes a role by id and name; unlike createRoleApi, the name is sent untrimmed.
     */
    public void deleteRole(String roleName,String roleId){
        loading.postValue(true);

        RoleDeleteRequest request = new RoleDeleteRequest();
        request.setClientID(clientIDStr);
        request.setLoginUserID(userIDStr);
        request.setRoleName(roleName);
        request.setRoleId(roleId);

        Map<String, String> authHeaders = new HashMap<>();
        authHeaders.put("Content-Type", "application/json");
        authHeaders.put("tokenuserid", userIDStr);
        authHeaders.put("Authorization", "Bearer " + accessTokenStr);
        rolesRepository.callRoleDelete(request, authHeaders);
        disposable.add(rolesRepository.callRoleDelete(request, authHeaders)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<RoleDeleteResponse>() {
                    @Override
                    public void onSuccess(@NonNull RoleDeleteResponse response) {
                        if (response != null) {

                            // On status 200, isRoleDeleted is set true and the server message is
                            // posted, as two separate updates.
                            if (response.getStatus() == 200) {
                                isRoleDeleted.postValue(true);
                                message.postValue(response.getMessage());

                            } else {
                                if (response.getStatus() != 401) {
                                    failureMessage.postValue(response.getMessage());
                                }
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


    /**
     * Read-only views of the LiveData fields, for observers that should not post values.
     */
    public LiveData<Data> getrolesData() {
        return rolesData;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }


    /**
     * Uses setValue, so it must be called on the main thread, unlike the postValue calls elsewhere
     * in this class.
     */
    public void onresorceClick(int index) {
        resourseClick.setValue(index);
    }

    public LiveData<String> getFailureMessage() {
        return failureMessage;
    }

    public LiveData<String> getMessage() {
        return message;
    }

}
