/*
 * Loads the signed-in user's ids and access token from shared preferences, then lets screens fetch
 * assigned and unassigned entity lists and submit assign or de-assign changes. The constructor
 * reads preferences first and then requests user details, because every request and header is
 * built from those stored fields. Each public call builds a request object plus the same three
 * headers and subscribes to a repository Single on the io scheduler. Results arrive on the main
 * thread and are posted to a LiveData that screens observe. All subscriptions go into one
 * CompositeDisposable, and the shared loading flag is set at the start of a call and cleared when
 * it finishes.
 */
package com.galsavik.fleetowner.assignentity.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.assignentity.model.AssignedEntityListRequest;
import com.galsavik.fleetowner.assignentity.model.AssignedEntityListResponse;
import com.galsavik.fleetowner.assignentity.model.InsertAssignEntityRequest;
import com.galsavik.fleetowner.assignentity.model.InsertAssignEntityResponse;
import com.galsavik.fleetowner.assignentity.model.InsertDeAssignEntity;
import com.galsavik.fleetowner.assignentity.model.UnAssignEntityResponse;
import com.galsavik.fleetowner.assignentity.model.Unassignentities;
import com.galsavik.fleetowner.assignentity.model.UserDetailsRequest;
import com.galsavik.fleetowner.assignentity.model.UserDetailsResponse;
import com.galsavik.fleetowner.assignentity.model.VehicleAssignedEntitiesData;
import com.galsavik.fleetowner.assignentity.model.VehicleAssignedEntityListResponse;
import com.galsavik.fleetowner.assignentity.model.VehicleDeAssignedEntitiesData;
import com.galsavik.fleetowner.assignentity.model.VehicleInsertAssigenEntityRequest;
import com.galsavik.fleetowner.assignentity.model.VehicleUnAssignedEntityRequest;
import com.galsavik.fleetowner.assignentity.model.VehicleUnAssignedEntityResponse;
import com.galsavik.fleetowner.assignentity.repository.AssignEntityRepository;
import com.galsavik.fleetowner.utils.FleetOwnerConstants.SharedPreferenceKeys;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every public MutableLiveData here is one output channel; the typed getters below expose the same
 * objects as read-only LiveData.
 */
public class AssignEntityViewModel extends AndroidViewModel {
    public SharedPreferences sharedPreferences;
    /**
     * These default to empty strings, so a missing preference yields "" rather than null in
     * request bodies and headers. userNameStr has no initializer, but getSharedPreferences assigns
     * it with a "" default before any request is built.
     */
    String userIDStr = "", clientIDStr = "", accessTokenStr = "", userNameStr, loginType = "", loggedInEmail = "", mobileNoStr = "", harmanAccessToken = "", decString;
    /**
     * Shared by every call, so with overlapping requests the first one to finish clears the flag
     * while others may still be running.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<UserDetailsResponse> details = new MutableLiveData<>();
    public MutableLiveData<AssignedEntityListResponse> assignedEntityListData = new MutableLiveData<>();
    public MutableLiveData<VehicleAssignedEntityListResponse> vehicleAssignedEntityList = new MutableLiveData<>();
    public MutableLiveData<VehicleUnAssignedEntityResponse> vehicleUnAssigneEntityResponseList = new MutableLiveData<>();
    public MutableLiveData<UnAssignEntityResponse> unAssignEntityResponseList = new MutableLiveData<>();
    public MutableLiveData<InsertAssignEntityResponse> insertVehicleAssignDataList = new MutableLiveData<>();
    public MutableLiveData<InsertAssignEntityResponse> insertAssignDataList = new MutableLiveData<>();
    /**
     * Receives failure text from the user-details, assigned-list and vehicle assigned-list calls.
     */
    public final MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * A separate error channel used only by the two unassigned-list calls, so screens can react to
     * those failures apart from message.
     */
    public final MutableLiveData<String> unAssignedmessage = new MutableLiveData<>();
    /**
     * Field initializers run after super(application) returns, so getApplication() already holds
     * the application here and in the context field.
     */
    private AssignEntityRepository assignEntityRepository = new AssignEntityRepository(getApplication());
    /**
     * Holds every subscription made by the request methods.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    public Context context = getApplication().getApplicationContext();
    private SharedPreferences.Editor sharedPreferencesEditor;

    /**
     * The order matters: getUserApiData reads clientIDStr, userIDStr and accessTokenStr, which
     * stay "" until getSharedPreferences has run.
     */
    public AssignEntityViewModel(@NonNull Application application) {
        super(application);
        getSharedPreferences();
        getUserApiData();
    }

    /**
     * Keeps the preferences and an editor in fields, then copies each stored value into a field; a
     * key that is absent yields "".
     */
    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userNameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        loginType = sharedPreferences.getString(SharedPreferenceKeys.LOGIN_TYPE, "");
        loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<UserDetailsResponse> getuserData() {
        return details;
    }

    public LiveData<AssignedEntityListResponse> getAssignedList() {
        return assignedEntityListData;
    }

    public LiveData<VehicleAssignedEntityListResponse> getVehicleAssignedList() {
        return vehicleAssignedEntityList;
    }

    public LiveData<VehicleUnAssignedEntityResponse> getVehicleUnAssigneList() {
        return vehicleUnAssigneEntityResponseList;
    }

    public LiveData<UnAssignEntityResponse> getUnAssigneList() {
        return unAssignEntityResponseList;
    }
    public LiveData<InsertAssignEntityResponse> getInsertVehicleAssigneList() {
        return insertVehicleAssignDataList;
    }
    public LiveData<InsertAssignEntityResponse> getInsertAssigneList() {
        return insertAssignDataList;
    }
    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<String> getUnAssignedMessage() {
        return unAssignedmessage;
    }

    /**
     * Requests the signed-in user's details once, at construction; the result goes to details and
     * a failure goes to message.
     */
    private void getUserApiData() {
        try {
            // postValue can be called from any thread; observers get the value on the main thread,
            // and when two posts arrive before dispatch, only the later value is delivered.
            loading.postValue(true);
            UserDetailsRequest request = new UserDetailsRequest();
            request.setClientid(clientIDStr);
            request.setLoginid(userIDStr);
            // The same three headers are sent by every request in this class: a JSON content type,
            // the stored user id as tokenuserid, and the stored token as a Bearer authorization.
            Map<String, String> headersMap = new HashMap<>();
            headersMap.put("Content-Type", "application/json");
            headersMap.put("tokenuserid", userIDStr);
            headersMap.put("Authorization", "Bearer " + accessTokenStr);
            assignEntityRepository.callAssgnEntityUser(request, headersMap);
            // The request runs on an io thread and the callbacks run on the main thread; adding
            // the observer to disposable keeps the subscription.
            disposable.add(assignEntityRepository.callAssgnEntityUser(request, headersMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<UserDetailsResponse>() {
                        @Override
                        public void onSuccess(@NonNull UserDetailsResponse response) {
                            if (response != null) {
                                // Only status 200 updates details.
                                if (response.getStatus() == 200) {
                                    details.postValue(response);
                                } else if (response.getStatus() != 401) {
                                    message.postValue(response.getMessage());
                                }
                            }
                            // Reached for a null response and for every status, so the spinner is
                            // always cleared on success.
                            loading.postValue(false);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            e.printStackTrace();
                            loading.postValue(false);
                            // The exception message can be null, so observers may receive a null
                            // string.
                            message.postValue(e.getMessage());
                        }
                    }));
        } catch (Exception e) {
            // Catches only exceptions thrown while building or subscribing the chain; request
            // failures arrive in onError instead.
            e.printStackTrace();
        }
    }

    /**
     * Fetches one page of entities already assigned to userId for the given tab and posts it to
     * assignedEntityListData. Example: pageIndex 2 asks for the page at index 2 with a page size
     * of 50 and no search text.
     */
    public void callgetAssignedEntityListApi(boolean showLoading, String userId, String roleId, String tabName, int pageIndex) {
        try {
            // When showLoading is false, the flag is posted false here and again on completion, so
            // no spinner appears.
            loading.postValue(showLoading);
            AssignedEntityListRequest request = new AssignedEntityListRequest();
            request.setUserid(userId);
            // The login id sent here is the stored username, while the vehicle variant sends the
            // stored user id.
            request.setLoginid(userNameStr);
            request.setClientid(clientIDStr);
            request.setSearchtext("");
            // The page size is sent as the string "50", while pageIndex goes as an int.
            request.setPagesize("50");
            request.setPageindex(pageIndex);
            request.setTabname(tabName);
            Map<String, String> headersMap = new HashMap<>();
            headersMap.put("Content-Type", "application/json");
            headersMap.put("tokenuserid", userIDStr);
            headersMap.put("Authorization", "Bearer " + accessTokenStr);
            assignEntityRepository.callAssgnedEntityDataCall(request, headersMap);
            disposable.add(assignEntityRepository.callAssgnedEntityDataCall(request, headersMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<AssignedEntityListResponse>() {
                        @Override
                        public void onSuccess(@NonNull AssignedEntityListResponse response) {
                            if (response != null) {
                                // Unlike the user-details call, every non-200 status, including
                                // 401, posts the server's message.
                                if (response.getStatus() == 200) {
                                    assignedEntityListData.postValue(response);
                                } else {
                                    message.postValue(response.getMessage());
                                }

                            }
                            loading.postValue(false);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            e.printStackTrace();
                            loading.postValue(false);
                            message.postValue(e.getMessage());
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The vehicle form of the assigned-list call: it sends a fixed lowercase tab name "vehicle"
     * and posts results to vehicleAssignedEntityList, with errors going to message.
     */
    public void callgetVehicleAssignedEntityListApi(boolean showLoading, String userId, String roleId,  int pageIndex) {
        try {
            loading.postValue(showLoading);
            AssignedEntityListRequest request = new AssignedEntityListRequest();
            request.setUserid(userId);
            // Sends the stored user id as the login id.
            request.setLoginid(userIDStr);
            request.setClientid(clientIDStr);
            request.setSearchtext("");
            request.setPagesize("50");
            request.setPageindex(pageIndex);
            request.setTabname("vehicle");
            Map<String, String> headersMap = new HashMap<>();
            headersMap.put("Content-Type", "application/json");
            headersMap.put("tokenuserid", userIDStr);
            headersMap.put("Authorization", "Bearer " + accessTokenStr);
            assignEntityRepository.callVehicleAssgnedEntityDataCall(request, headersMap);
            disposable.add(assignEntityRepository.callVehicleAssgnedEntityDataCall(request, headersMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<VehicleAssignedEntityListResponse>() {
                        @Override
                        public void onSuccess(@NonNull VehicleAssignedEntityListResponse response) {
                            if (response != null) {
                                if (response.getStatus() == 200) {
                                    vehicleAssignedEntityList.postValue(response);
                                } else {
                                    message.postValue(response.getMessage());
                                }
                            }
                            loading.postValue(false);
                        }
                        @Override
                        public void onError(@NonNull Throwable e) {
                            e.printStackTrace();
                            loading.postValue(false);
                            message.postValue(e.getMessage());
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Lists vehicles not yet assigned to userId, filtered by serchText. With no try/catch, an
     * exception while building the chain reaches the caller.
     */
    public void callVehicleUnAssgnEntityDataCall(boolean showLoading, String userId, String roleId, String serchText) {
        loading.postValue(showLoading);
        VehicleUnAssignedEntityRequest request = new VehicleUnAssignedEntityRequest();
        request.setClientid(clientIDStr);
        request.setLoginid(userIDStr);
        // serchText is passed through unchanged, so a null value goes into the request as is.
        request.setSearchtext(serchText);
        request.setUserid(userId);
        // The tab name here is uppercase "VEHICLE", unlike the "vehicle" used by the assigned-list
        // call.
        request.setTabname("VEHICLE");
        // No items are preselected in this request.
        request.setSelecteditems(new ArrayList<>());
        Map<String, String> headersMap = new HashMap<>();
        headersMap.put("Content-Type", "application/json");
        headersMap.put("tokenuserid", userIDStr);
        headersMap.put("Authorization", "Bearer " + accessTokenStr);
        assignEntityRepository.callVehicleUnAssgnEntityDataCall(request, headersMap);
        disposable.add(assignEntityRepository.callVehicleUnAssgnEntityDataCall(request, headersMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<VehicleUnAssignedEntityResponse>() {
                    @Override
                    public void onSuccess(@NonNull VehicleUnAssignedEntityResponse response) {
                        if (response != null) {
                            if (response.getStatus() == 200) {
                                vehicleUnAssigneEntityResponseList.postValue(response);
                            } else {
                                // Failures go to unAssignedmessage, not message, for both a
                                // non-200 status and onError.
                                unAssignedmessage.postValue(response.getMessage());
                            }
                        }
                        loading.postValue(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        loading.postValue(false);
                        unAssignedmessage.postValue(e.getMessage());
                    }
                }));
    }
    /**
     * The general form of the unassigned lookup: the tab name comes from the caller and the stored
     * username is sent as the login id; results go to unAssignEntityResponseList.
     */
    public void callUnAssgnEntityDataCall(boolean showLoading, String userId, String roleId, String tabName, String serchText) {
        loading.postValue(showLoading);
        VehicleUnAssignedEntityRequest request = new VehicleUnAssignedEntityRequest();
        request.setClientid(clientIDStr);
        request.setLoginid(userNameStr);
        request.setSearchtext(serchText);
        request.setUserid(userId);
        request.setTabname(tabName);
        request.setSelecteditems(new ArrayList<>());
        Map<String, String> headersMap = new HashMap<>();
        headersMap.put("Content-Type", "application/json");
        headersMap.put("tokenuserid", userIDStr);
        headersMap.put("Authorization", "Bearer " + accessTokenStr);
        assignEntityRepository.callUnAssgnEntityDataCall(request, headersMap);
        disposable.add(assignEntityRepository.callUnAssgnEntityDataCall(request, headersMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<UnAssignEntityResponse>() {
                    @Override
                    public void onSuccess(@NonNull UnAssignEntityResponse response) {
                        if (response != null) {
                            if (response.getStatus() == 200) {
                                unAssignEntityResponseList.postValue(response);
                            } else {
                                unAssignedmessage.postValue(response.getMessage());
                            }
                        }
                        loading.postValue(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        loading.postValue(false);
                        unAssignedmessage.postValue(e.getMessage());
                    }
                }));
    }

    /**
     * Submits vehicle assignment changes for userId: assignlist holds vehicles to add and
     * deassignlist holds vehicles to remove, both placed into the request as given.
     */
    public void callInsertVehicleUnAssgnEntityDataCall(boolean showLoading, String userId, String tabName, String roleId, List<VehicleAssignedEntitiesData> assignlist, List<VehicleDeAssignedEntitiesData> deassignlist) {
        loading.postValue(showLoading);
        VehicleInsertAssigenEntityRequest request = new VehicleInsertAssigenEntityRequest();
        request.setClientId(clientIDStr);
        request.setUserId(userId);
        // The caller's list objects go straight into the request, so changing them before the
        // request is serialized would change what is sent.
        request.setAssignlist(assignlist);
        request.setDeassignlist(deassignlist);
        request.setLoginId(userIDStr);
        request.setRoleId(roleId);
        // The tab name sent is always "VEHICLE", whatever the caller passes.
        request.setTabName("VEHICLE");
        Map<String, String> headersMap = new HashMap<>();
        headersMap.put("Content-Type", "application/json");
        headersMap.put("tokenuserid", userIDStr);
        headersMap.put("Authorization", "Bearer " + accessTokenStr);
        assignEntityRepository.callInsertAssignVehicleEntitiesDataCall(request, headersMap);
        disposable.add(assignEntityRepository.callInsertAssignVehicleEntitiesDataCall(request, headersMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<InsertAssignEntityResponse>() {
                    @Override
                    public void onSuccess(@NonNull InsertAssignEntityResponse response) {
                        // A null response posts nothing except loading=false. Any other status
                        // reaches observers, which show the server's message.
                        if (response != null) {
                            insertVehicleAssignDataList.postValue(response);
                        }
                        loading.postValue(false);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        loading.postValue(false);
                        // A failure shows a short toast through the application context instead of
                        // posting to a LiveData, so no observer is notified.
                        CustomToast.showShortToastMessage(context, e.getMessage());
                    }
                }));
    }

    /**
     * Submits assign and de-assign changes for any tab: unassignedlist holds entities to assign
     * and deassignlist holds entities to remove. The login id is the stored username, and the
     * result goes to insertAssignDataList.
     */
    public void callgetInsertAssignedEntityListApi(boolean showLoading, String userId, String serchText, String tabName, String roleId , List<Unassignentities> unassignedlist, List<InsertDeAssignEntity> deassignlist) {
        loading.postValue(showLoading);
        InsertAssignEntityRequest request = new InsertAssignEntityRequest();
        request.setClientId(clientIDStr);
        request.setUserId(userId);
        request.setAssignlist(unassignedlist);
        request.setDeassignlist(deassignlist);
        request.setLoginId(userNameStr);
        request.setRoleId(roleId);
        // The tab name comes from the caller here, unlike the vehicle insert.
        request.setTabName(tabName);
        Map<String, String> headersMap = new HashMap<>();
        headersMap.put("Content-Type", "application/json");
        headersMap.put("tokenuserid", userIDStr);
        headersMap.put("Authorization", "Bearer " + accessTokenStr);
        assignEntityRepository.callInsertDeAssignVehicleEntitiesDataCall(request, headersMap);
        // This uses the repository's de-assign vehicle call even for non-vehicle tabs, and the tab
        // name in the request body picks the entity type.
        disposable.add(assignEntityRepository.callInsertDeAssignVehicleEntitiesDataCall(request, headersMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<InsertAssignEntityResponse>() {
                    @Override
                    public void onSuccess(@NonNull InsertAssignEntityResponse response) {
                        // As with the vehicle insert, every status reaches observers.
                        if (response != null) {
                            insertAssignDataList.postValue(response);
                        }
                        loading.postValue(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Loading is reset and the error text is shown. It is not posted to
                        // message, whose observer clears the shown rows and pending changes.
                        e.printStackTrace();
                        loading.postValue(false);
                        CustomToast.showShortToastMessage(context, e.getMessage());
                    }
                }));
    }

}
