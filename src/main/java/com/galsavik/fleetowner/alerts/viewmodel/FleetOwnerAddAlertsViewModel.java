/*
 * Backs an add-alert screen. On construction it reads the logged-in user's ids and access token
 * from private shared preferences, then fetches the client's default alerts. Each network method
 * takes the same path: check connectivity, build a request from the cached ids, attach headers
 * from getHeaders, run the repository's Single on the IO scheduler and handle its result on the
 * main thread. The fetch methods post status-200 payloads to their own LiveData. Most other
 * statuses and errors become text in message or unAssignedmessage, while loading and navigate
 * drive the progress indicator and leaving the screen; every subscription is kept in one
 * CompositeDisposable.
 */
package com.galsavik.fleetowner.alerts.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsRequest;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsResponse;
import com.galsavik.fleetowner.alerts.model.UnAssignEntitybyRoleRequest;
import com.galsavik.fleetowner.alerts.model.UnAssignEntitybyRoleResponse;
import com.galsavik.fleetowner.alerts.model.UnAssignEntitybyRoleVehicleResponse;
import com.galsavik.fleetowner.alerts.repository.FleetOwnerAlertsRepository;
import com.galsavik.fleetowner.models.add_alert.AddAlertSettingRequest;
import com.galsavik.fleetowner.models.add_alert.AddAlertSettingResponse;
import com.galsavik.fleetowner.utils.FleetOwnerConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends AndroidViewModel so it can reach the Application for preferences and connectivity
 * checks. Because the default-alerts request starts in the constructor, a view that attaches
 * observers later still receives the result, since LiveData replays its latest value to new
 * observers.
 */
public class FleetOwnerAddAlertsViewModel extends AndroidViewModel {

    /**
     * Preference store that all ids come from; getHeaders reads it again on every request to pick
     * up the current access token.
     */
    public SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * These cached identity strings are filled once by getSharedPreferences and default to an
     * empty string when a key is absent; later changes in preferences are not seen here, except
     * for the token that getHeaders rereads.
     */
    String userIDStr = "";
    String clientIDStr = "";
    String accessTokenStr = "";
    String userNameStr = "";
    String userType = "";
    String loginType = "";
    String loggedInEmail = "";
    String mobileNoStr = "";
    String harmanAccessToken = "";
    /**
     * Progress flag for the view. Only addAlertApi and the vehicle call change it; the other four
     * unassigned-entity calls leave it untouched.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * Holds the last resource id passed to onresorceClick, letting the view route clicks through
     * the ViewModel.
     */
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    /**
     * Set to 1 only after an add-alert request returns status 200, signalling the view to move on.
     */
    public MutableLiveData<Integer> navigate = new MutableLiveData<>();
    /**
     * Receives the default-alerts response only when its status is 200.
     */
    public MutableLiveData<DefaultAlertsResponse> defaultAlertsResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Shared text channel for offline notices, default-alerts failures and add-alert results, so a
     * later write replaces an earlier one that has not been shown yet.
     */
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<String> email = new MutableLiveData<>();
    public final MutableLiveData<String> mobileNumber = new MutableLiveData<>();

    /**
     * The vehicle list uses its own response type, unlike the other entity lists, which share
     * UnAssignEntitybyRoleResponse.
     */
    public MutableLiveData<UnAssignEntitybyRoleVehicleResponse> unAssignedVehicleResponseData = new MutableLiveData<>();
    public MutableLiveData<UnAssignEntitybyRoleResponse> unAssignedLocationResponseData = new MutableLiveData<>();
    public MutableLiveData<UnAssignEntitybyRoleResponse> unAssignedRouteResponseData = new MutableLiveData<>();

    /**
     * Each entity kind has a separate LiveData, so loading one tab's list never replaces another
     * tab's data.
     */
    public MutableLiveData<UnAssignEntitybyRoleResponse> unAssignedConsineeResponseData = new MutableLiveData<>();
    public MutableLiveData<UnAssignEntitybyRoleResponse> unAssignedTransporterResponseData = new MutableLiveData<>();
    public MutableLiveData<UnAssignEntitybyRoleResponse> unAssignedMaterialResponseData = new MutableLiveData<>();

    /**
     * Shared by all five unassigned-entity calls for non-200 statuses and errors; when several
     * fail, whichever reports last wins.
     */
    public final MutableLiveData<String> unAssignedmessage = new MutableLiveData<>();


    /**
     * Page size sent as a string in every unassigned-entity request. Combined with page index 1,
     * one request asks for the first 10000 entries, and no later pages are ever requested.
     */
    String size = "10000";
    private FleetOwnerAlertsRepository fleetOwnerAlertsRepository;

    public Context context;
    String decString;
    /**
     * Collects every subscription this ViewModel creates so they can all be disposed of together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Order matters here: the repository and context must exist before any request, and the
     * preferences must be loaded before getDefaultAlertsData runs.
     */
    public FleetOwnerAddAlertsViewModel(@NonNull Application application) {
        super(application);
        fleetOwnerAlertsRepository = new FleetOwnerAlertsRepository(application);
        context = application.getApplicationContext();
        // Must come before the default-alerts fetch. Otherwise clientIDStr would still be empty
        // and sharedPreferences null, so getHeaders would throw and the outer catch would swallow
        // it.
        getSharedPreferences();
        getDefaultAlertsData();
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. Each value falls back to an empty string when its key has
     * never been written, so a missing login yields empty ids instead of null.
     */
    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", 0);
        sharedPreferencesEditor = sharedPreferences.edit();
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userNameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        userType = sharedPreferences.getString("FLEET_OWNER_USE_TYPE", "");
        loginType = sharedPreferences.getString(FleetOwnerConstants.SharedPreferenceKeys.LOGIN_TYPE, "");
        loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
    }


    /**
     * Requests the default alerts for the current client. The request carries only the client id,
     * while authentication travels in the headers.
     */
    private void getDefaultAlertsData() {
        try {
            // When offline, no request is made and only the network notice is written to message.
            if (InternetHelper.isConnectedToInternet(context)) {
                DefaultAlertsRequest defaultAlertsRequest = new DefaultAlertsRequest();
                defaultAlertsRequest.setClientid(clientIDStr);
                Map<String, String> headers = getHeaders();
                fleetOwnerAlertsRepository.callDefaultAlerts(defaultAlertsRequest, headers);
                // subscribeOn moves the network work to the IO pool, and observeOn brings the
                // callbacks back to the main thread, which makes the setValue calls inside them
                // legal.
                disposable.add(
                        fleetOwnerAlertsRepository.callDefaultAlerts(defaultAlertsRequest, headers)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new DisposableSingleObserver<DefaultAlertsResponse>() {

                                    @Override
                                    public void onSuccess(@NonNull DefaultAlertsResponse defaultAlertsResponse) {
                                        if (defaultAlertsResponse != null) {
                                            // Only status 200 publishes the payload, so observers
                                            // of getDefaultAlertsResponse never see a failed
                                            // response.
                                            if (defaultAlertsResponse.getStatus() == 200) {
                                                defaultAlertsResponseMutableLiveData.postValue(defaultAlertsResponse);
                                            } else if (defaultAlertsResponse.getStatus() == 401) {
                                                AddAlertSettingRequest getCodeRequest = new AddAlertSettingRequest();
                                            } else {
                                                // Any status other than 200 or 401 shows the
                                                // server's own message text.
                                                message.setValue(defaultAlertsResponse.getMessage());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        e.printStackTrace();
                                        // getMessage may be null for some throwables, in which
                                        // case observers of message receive null.
                                        message.setValue(e.getMessage());
                                    }
                                })
                );
            } else {
                // setValue runs on the calling thread; when reached from the constructor, that is
                // the thread creating the ViewModel, which LiveData requires to be the main
                // thread.
                message.setValue("Please, check your network !");
            }
        } catch (Exception e) {
            // Catches only synchronous failures while building or subscribing the request, such as
            // a missing preference store. It prints the trace and posts no message, so the view
            // gets no feedback in that case.
            e.printStackTrace();

        }
    }

    /**
     * Submits a new alert setting. The caller fills in the alert details, and this method adds
     * identity fields and reports the outcome through message, navigate and loading.
     */
    public void addAlertApi(AddAlertSettingRequest addAlertSettingRequest) {
        try {
            if (InternetHelper.isConnectedToInternet(context)) {
                // postValue is used so the flag can be raised from any thread; it reaches
                // observers on a later main-thread pass.
                loading.postValue(true);
                // Overwrites any ids the caller placed in the request with the cached session
                // values.
                addAlertSettingRequest.setClientId(clientIDStr);
                addAlertSettingRequest.setUserId(userIDStr);
                // The login id is filled from the same user id as setUserId.
                addAlertSettingRequest.setLoginId(userIDStr);
                Map<String, String> headers = getHeaders();
                fleetOwnerAlertsRepository.callAddAlert(addAlertSettingRequest, headers);
                disposable.add(
                        fleetOwnerAlertsRepository.callAddAlert(addAlertSettingRequest, headers)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new DisposableSingleObserver<AddAlertSettingResponse>() {

                                    @Override
                                    public void onSuccess(@NonNull AddAlertSettingResponse addAlertSettingResponse) {
                                        if (addAlertSettingResponse != null) {
                                            // On status 200 the server's confirmation text is
                                            // shown first, then navigate gets 1, both
                                            // synchronously on the main thread.
                                            if (addAlertSettingResponse.getStatus() == 200) {
                                                message.setValue(addAlertSettingResponse.getMessage());
                                                navigate.setValue(1);
                                            } else if (addAlertSettingResponse.getStatus() != 401) {
                                                message.setValue(addAlertSettingResponse.getMessage());
                                            }
                                        }
                                        // Reached for every success callback, including a null
                                        // response. Because postValue is deferred, observers see
                                        // message and navigate before loading turns false.
                                        loading.postValue(false);
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        e.printStackTrace();
                                        // The error path also clears loading before exposing the
                                        // error text, so the indicator does not stay on.
                                        loading.postValue(false);
                                        message.setValue(e.getMessage());
                                    }
                                })
                );
            } else {
                // The offline branch never raised loading, so there is nothing to clear here.
                message.setValue("Please, check your network !");
            }
        } catch (Exception e) {
            // Catches only synchronous failures before subscription. Loading may already have been
            // posted as true at that point and is not reset here.
            e.printStackTrace();
        }
    }


    /**
     * Loads the vehicles available to this user's role, filtered by searchString, and it is the
     * only unassigned-entity call that drives the loading flag.
     */
    public void callUnAssgnEntityVehicleDataCall(boolean showloader, String tabName, String searchString) {
        if (InternetHelper.isConnectedToInternet(context)) {

            // The caller decides whether a spinner shows. Passing false still posts false, which
            // clears a spinner left on by an earlier call.
            loading.postValue(showloader);
            UnAssignEntitybyRoleRequest unAssignEntitybyRoleRequest = new UnAssignEntitybyRoleRequest();
            unAssignEntitybyRoleRequest.setClientid(clientIDStr);
            unAssignEntitybyRoleRequest.setLoginid(userIDStr);
            unAssignEntitybyRoleRequest.setSearchtext(searchString);
            // The tab is fixed to VEHICLE here, whereas the other entity calls pass the caller's
            // tabName through.
            unAssignEntitybyRoleRequest.setTabname("VEHICLE");
            unAssignEntitybyRoleRequest.setUsertype(userType);
            // The admin id field is filled from the stored admin username, not from the user id.
            unAssignEntitybyRoleRequest.setAdminid(userNameStr);
            // Always the first page. Together with size, a search returns at most the first 10000
            // matches and never pages further.
            unAssignEntitybyRoleRequest.setPageindex(1);
            unAssignEntitybyRoleRequest.setPagesize(size);
            Map<String, String> headers = getHeaders();
            fleetOwnerAlertsRepository.callVehicleUnAssgnEntityDataCall(unAssignEntitybyRoleRequest, headers);
            disposable.add(
                    fleetOwnerAlertsRepository.callVehicleUnAssgnEntityDataCall(unAssignEntitybyRoleRequest, headers)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<UnAssignEntitybyRoleVehicleResponse>() {

                                @Override
                                public void onSuccess(@NonNull UnAssignEntitybyRoleVehicleResponse unAssignEntitybyRoleVehicleResponse) {
                                    if (unAssignEntitybyRoleVehicleResponse != null) {
                                        if (unAssignEntitybyRoleVehicleResponse.getStatus() == 200) {
                                            // Only a 200 response replaces the vehicle list; other
                                            // statuses leave the previous list in place and show
                                            // the server text in unAssignedmessage instead.
                                            unAssignedVehicleResponseData.postValue(unAssignEntitybyRoleVehicleResponse);
                                        } else {
                                            unAssignedmessage.setValue(unAssignEntitybyRoleVehicleResponse.getMessage());
                                        }
                                    }
                                    // Cleared after any success callback, whatever the status.
                                    loading.postValue(false);
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    e.printStackTrace();
                                    loading.postValue(false);
                                    // Errors go to unAssignedmessage, not message, so the
                                    // entity-list view reports them separately from alert-save
                                    // errors.
                                    unAssignedmessage.setValue(e.getMessage());
                                }
                            })
            );
        } else {
            // Offline notices for the entity lists still go to the shared message channel, not to
            // unAssignedmessage.
            message.setValue("Please, check your network !");
        }
    }

    /**
     * Loads unassigned materials for the given tab and search text. It has no try/catch, so a
     * synchronous exception while building or subscribing reaches the caller, and it never changes
     * loading.
     */
    public void callUnAssgnEntityMaterialDataCall(boolean showloader, String tabName, String searchString) {
        if (InternetHelper.isConnectedToInternet(context)) {
            UnAssignEntitybyRoleRequest unAssignEntitybyRoleRequest = new UnAssignEntitybyRoleRequest();
            unAssignEntitybyRoleRequest.setClientid(clientIDStr);
            unAssignEntitybyRoleRequest.setLoginid(userIDStr);
            unAssignEntitybyRoleRequest.setSearchtext(searchString);
            // The caller's tabName selects which entity kind the shared endpoint returns; the
            // result is routed by which method was called, not by the tab value.
            unAssignEntitybyRoleRequest.setTabname(tabName);
            unAssignEntitybyRoleRequest.setUsertype(userType);
            unAssignEntitybyRoleRequest.setAdminid(userNameStr);
            unAssignEntitybyRoleRequest.setPageindex(1);
            unAssignEntitybyRoleRequest.setPagesize(size);
            Map<String, String> headers = getHeaders();
            fleetOwnerAlertsRepository.callUnAssgnEntityDataCall(unAssignEntitybyRoleRequest, headers);

            disposable.add(
                    fleetOwnerAlertsRepository.callUnAssgnEntityDataCall(unAssignEntitybyRoleRequest, headers)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<UnAssignEntitybyRoleResponse>() {

                                @Override
                                public void onSuccess(@NonNull UnAssignEntitybyRoleResponse unAssignEntitybyRoleResponse) {
                                    if (unAssignEntitybyRoleResponse != null) {
                                        if (unAssignEntitybyRoleResponse.getStatus() == 200) {
                                            // A 200 response replaces the material list; other
                                            // statuses keep the old list and surface the server
                                            // text.
                                            unAssignedMaterialResponseData.postValue(unAssignEntitybyRoleResponse);
                                        } else {
                                            unAssignedmessage.setValue(unAssignEntitybyRoleResponse.getMessage());
                                        }
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    e.printStackTrace();
                                    // Transport errors reach the view only as text in
                                    // unAssignedmessage, and the material list keeps its last
                                    // value.
                                    unAssignedmessage.setValue(e.getMessage());
                                }
                            })
            );
        } else {
            message.setValue("Please, check your network !");
        }
    }

    /**
     * Same request and handling as the material call, except that a 200 result goes to
     * unAssignedLocationResponseData. The tabName passed by the caller must match locations for
     * that LiveData to hold location rows.
     */
    public void callUnAssgnEntityLocationDataCall(boolean showloader, String tabName, String searchString) {
        if (InternetHelper.isConnectedToInternet(context)) {
            UnAssignEntitybyRoleRequest unAssignEntitybyRoleRequest = new UnAssignEntitybyRoleRequest();
            unAssignEntitybyRoleRequest.setClientid(clientIDStr);
            unAssignEntitybyRoleRequest.setLoginid(userIDStr);
            unAssignEntitybyRoleRequest.setSearchtext(searchString);
            unAssignEntitybyRoleRequest.setTabname(tabName);
            unAssignEntitybyRoleRequest.setUsertype(userType);
            unAssignEntitybyRoleRequest.setAdminid(userNameStr);
            unAssignEntitybyRoleRequest.setPageindex(1);
            unAssignEntitybyRoleRequest.setPagesize(size);
            Map<String, String> headers = getHeaders();
            fleetOwnerAlertsRepository.callUnAssgnEntityDataCall(unAssignEntitybyRoleRequest, headers);

            disposable.add(
                    fleetOwnerAlertsRepository.callUnAssgnEntityDataCall(unAssignEntitybyRoleRequest, headers)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<UnAssignEntitybyRoleResponse>() {

                                @Override
                                public void onSuccess(@NonNull UnAssignEntitybyRoleResponse unAssignEntitybyRoleResponse) {
                                    if (unAssignEntitybyRoleResponse != null) {
                                        if (unAssignEntitybyRoleResponse.getStatus() == 200) {
                                            // Only status 200 replaces the location list.
                                            unAssignedLocationResponseData.postValue(unAssignEntitybyRoleResponse);
                                        } else {
                                            unAssignedmessage.setValue(unAssignEntitybyRoleResponse.getMessage());
                                        }
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    e.printStackTrace();
                                    unAssignedmessage.setValue(e.getMessage());
                                }
                            })
            );
        } else {
            message.setValue("Please, check your network !");
        }
    }
    /**
     * Same flow as the location call, publishing a 200 result to unAssignedRouteResponseData;
     * loading is not touched.
     */
    public void callUnAssgnEntityRouteDataCall(boolean showloader, String tabName, String searchString) {
        if (InternetHelper.isConnectedToInternet(context)) {
            UnAssignEntitybyRoleRequest unAssignEntitybyRoleRequest = new UnAssignEntitybyRoleRequest();
            unAssignEntitybyRoleRequest.setClientid(clientIDStr);
            unAssignEntitybyRoleRequest.setLoginid(userIDStr);
            unAssignEntitybyRoleRequest.setSearchtext(searchString);
            unAssignEntitybyRoleRequest.setTabname(tabName);
            unAssignEntitybyRoleRequest.setUsertype(userType);
            unAssignEntitybyRoleRequest.setAdminid(userNameStr);
            unAssignEntitybyRoleRequest.setPageindex(1);
            unAssignEntitybyRoleRequest.setPagesize(size);
            Map<String, String> headers = getHeaders();
            fleetOwnerAlertsRepository.callUnAssgnEntityDataCall(unAssignEntitybyRoleRequest, headers);

            disposable.add(
                    fleetOwnerAlertsRepository.callUnAssgnEntityDataCall(unAssignEntitybyRoleRequest, headers)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<UnAssignEntitybyRoleResponse>() {

                                @Override
                                public void onSuccess(@NonNull UnAssignEntitybyRoleResponse unAssignEntitybyRoleResponse) {
                                    if (unAssignEntitybyRoleResponse != null) {
                                        if (unAssignEntitybyRoleResponse.getStatus() == 200) {
                                            // Only status 200 replaces the route list.
                                            unAssignedRouteResponseData.postValue(unAssignEntitybyRoleResponse);
                                        } else {
                                            unAssignedmessage.setValue(unAssignEntitybyRoleResponse.getMessage());
                                        }
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    e.printStackTrace();
                                    unAssignedmessage.setValue(e.getMessage());
                                }
                            })
            );
        } else {
            message.setValue("Please, check your network !");
        }
    }
    /**
     * Same flow again, publishing a 200 result to unAssignedConsineeResponseData; errors share
     * unAssignedmessage with the other tabs.
     */
    public void callUnAssgnEntityConsineeDataCall(boolean showloader, String tabName, String searchString) {
        if (InternetHelper.isConnectedToInternet(context)) {
            UnAssignEntitybyRoleRequest unAssignEntitybyRoleRequest = new UnAssignEntitybyRoleRequest();
            unAssignEntitybyRoleRequest.setClientid(clientIDStr);
            unAssignEntitybyRoleRequest.setLoginid(userIDStr);
            unAssignEntitybyRoleRequest.setSearchtext(searchString);
            unAssignEntitybyRoleRequest.setTabname(tabName);
            unAssignEntitybyRoleRequest.setUsertype(userType);
            unAssignEntitybyRoleRequest.setAdminid(userNameStr);
            unAssignEntitybyRoleRequest.setPageindex(1);
            unAssignEntitybyRoleRequest.setPagesize(size);
            Map<String, String> headers = getHeaders();
            fleetOwnerAlertsRepository.callUnAssgnEntityDataCall(unAssignEntitybyRoleRequest, headers);
            disposable.add(
                    fleetOwnerAlertsRepository.callUnAssgnEntityDataCall(unAssignEntitybyRoleRequest, headers)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<UnAssignEntitybyRoleResponse>() {

                                @Override
                                public void onSuccess(@NonNull UnAssignEntitybyRoleResponse unAssignEntitybyRoleResponse) {
                                    if (unAssignEntitybyRoleResponse != null) {
                                        if (unAssignEntitybyRoleResponse.getStatus() == 200) {
                                            // Only status 200 replaces the consignee list.
                                            unAssignedConsineeResponseData.postValue(unAssignEntitybyRoleResponse);
                                        } else {
                                            unAssignedmessage.setValue(unAssignEntitybyRoleResponse.getMessage());
                                        }
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    e.printStackTrace();
                                    unAssignedmessage.setValue(e.getMessage());
                                }
                            })
            );
        } else {
            message.setValue("Please, check your network !");
        }
    }
    /**
     * Same flow once more, publishing a 200 result to unAssignedTransporterResponseData.
     */
    public void callUnAssgnEntityTransporterDataCall(boolean showloader, String tabName, String searchString) {
        if (InternetHelper.isConnectedToInternet(context)) {
            UnAssignEntitybyRoleRequest unAssignEntitybyRoleRequest = new UnAssignEntitybyRoleRequest();
            unAssignEntitybyRoleRequest.setClientid(clientIDStr);
            unAssignEntitybyRoleRequest.setLoginid(userIDStr);
            unAssignEntitybyRoleRequest.setSearchtext(searchString);
            unAssignEntitybyRoleRequest.setTabname(tabName);
            unAssignEntitybyRoleRequest.setUsertype(userType);
            unAssignEntitybyRoleRequest.setAdminid(userNameStr);
            unAssignEntitybyRoleRequest.setPageindex(1);
            unAssignEntitybyRoleRequest.setPagesize(size);
            Map<String, String> headers = getHeaders();
            fleetOwnerAlertsRepository.callUnAssgnEntityDataCall(unAssignEntitybyRoleRequest, headers);
            disposable.add(
                    fleetOwnerAlertsRepository.callUnAssgnEntityDataCall(unAssignEntitybyRoleRequest, headers)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<UnAssignEntitybyRoleResponse>() {

                                @Override
                                public void onSuccess(@NonNull UnAssignEntitybyRoleResponse unAssignEntitybyRoleResponse) {
                                    if (unAssignEntitybyRoleResponse != null) {
                                        if (unAssignEntitybyRoleResponse.getStatus() == 200) {
                                            // Only status 200 replaces the transporter list.
                                            unAssignedTransporterResponseData.postValue(unAssignEntitybyRoleResponse);
                                        } else {
                                            unAssignedmessage.setValue(unAssignEntitybyRoleResponse.getMessage());
                                        }
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    e.printStackTrace();
                                    unAssignedmessage.setValue(e.getMessage());
                                }
                            })
            );
        } else {
            message.setValue("Please, check your network !");
        }
    }

    /**
     * Builds a fresh header map for each request, so callers may change it without affecting later
     * calls.
     */
    public Map<String, String> getHeaders() {
        // Rereads the token on every call, so a token saved to preferences after construction is
        // used by the next request.
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        // Standard bearer scheme: a stored token abc yields the value Bearer abc. A missing token
        // yields Bearer followed by a space only.
        headers.put("Authorization", "Bearer " + accessTokenStr);
        // The user id comes from the cached field loaded at construction, not from a fresh
        // preference read.
        headers.put("tokenuserid", userIDStr);
        return headers;
    }

    /**
     * These getters hand out the LiveData fields as read-only LiveData; the fields themselves are
     * also public and mutable.
     */
    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Integer> getNavigate() {
        return navigate;
    }

    public LiveData<String> getUnAssignedMessage() {
        return unAssignedmessage;
    }


    /**
     * Emits only responses whose status was 200.
     */
    public LiveData<DefaultAlertsResponse> getDefaultAlertsResponse ( ) {
        return defaultAlertsResponseMutableLiveData;
    }


    /**
     * Emits the vehicle list from callUnAssgnEntityVehicleDataCall; failures arrive through
     * getUnAssignedMessage instead.
     */
    public LiveData<UnAssignEntitybyRoleVehicleResponse> getVehicleUnAssigneList() {
        return unAssignedVehicleResponseData;
    }

    public LiveData<UnAssignEntitybyRoleResponse> getUnAssigneLocationList() {
        return unAssignedLocationResponseData;
    }
    public LiveData<UnAssignEntitybyRoleResponse> getUnAssigneRouteList() {
        return unAssignedRouteResponseData;
    }
    public LiveData<UnAssignEntitybyRoleResponse> getUnAssigneConsigneeList() {
        return unAssignedConsineeResponseData;
    }
    public LiveData<UnAssignEntitybyRoleResponse> getUnAssigneTransporterList() {
        return unAssignedTransporterResponseData;
    }
    public LiveData<UnAssignEntitybyRoleResponse> getUnAssigneMaterialList() {
        return unAssignedMaterialResponseData;
    }
    //to resource click listner
    public void onresorceClick(int resourceid) {
        // setValue must run on the main thread. LiveData does not filter repeats, so clicking the
        // same resource twice notifies observers twice.
        resourseClick.setValue(resourceid);
    }

}
