/*
 * Holds the state for the assign-geofence screen and runs its two network calls. The constructor
 * reads the signed-in user's ids and token from shared preferences once. Each call then checks
 * connectivity, builds a request with bearer-token headers, and subscribes to the repository's
 * Single on the io scheduler, with results delivered on the main thread. Status-200 responses go
 * to their own LiveData, other statuses post the server message, and loading is set false when the
 * call ends either way. Pending subscriptions sit in one CompositeDisposable that is cleared with
 * the view model.
 */
package com.galsavik.fleetowner.assigned_geofence.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.assigned_geofence.repository.FleetOwnerAssignGeofenceRepository;
import com.galsavik.fleetowner.models.vehiclewisegeofence.GeofencesAssignVehicleRequest;
import com.galsavik.fleetowner.models.vehiclewisegeofence.GeofencesAssignVehicleResponse;
import com.galsavik.fleetowner.models.vehiclewisegeofence.GeofencesList;
import com.galsavik.fleetowner.models.vehiclewisegeofence.unassigned.UnassignedGeofenceRequest;
import com.galsavik.fleetowner.models.vehiclewisegeofence.unassigned.UnassignedGeofenceResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssignGeofenceViewModel extends AndroidViewModel {
    /**
     * Carries the id of a clicked view; it is set with setValue, so onresorceClick must run on the
     * main thread.
     */
    public final MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    /**
     * Filled once by getSharedPreferences in the constructor; later changes to the stored values
     * are not seen by this instance.
     */
    public String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "", harmanAccessTokenStr = "", adminUsernameStr = "", roleId = "";
    /**
     * Sent as the search field of the unassigned request; it holds "" unless something sets it.
     */
    public MutableLiveData<String> searchText = new MutableLiveData<>("");
    public MutableLiveData<String> message = new MutableLiveData<>("");
    /**
     * No initial value, so observers are first called when a call posts true or false.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public Context context;
    public SharedPreferences sharedPreferences;
    private FleetOwnerAssignGeofenceRepository geofenceRepository;
    private CompositeDisposable disposable;

    @Override
    protected void onCleared() {
        // clear disposes every pending request so its callbacks no longer post to LiveData after
        // the screen is gone, and the container stays usable.
        disposable.clear();
        super.onCleared();
    }

    private MutableLiveData<UnassignedGeofenceResponse> unassignedGeofenceResponseList = new MutableLiveData<>();
    private MutableLiveData<GeofencesAssignVehicleResponse> assignVehicleResponseLiveData = new MutableLiveData<>();

    public AssignGeofenceViewModel(@NonNull Application application) {
        super(application);
        context = application.getApplicationContext();
        geofenceRepository = new FleetOwnerAssignGeofenceRepository(application);
        disposable = new CompositeDisposable();
        getSharedPreferences();
    }

    private void getSharedPreferences() {
        // Mode 0 is Context.MODE_PRIVATE; each missing key falls back to "".
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", 0);
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
    }


    /**
     * isLoading decides whether the progress dialog shows while the request runs; with no
     * connectivity only the message is posted and loading is left unchanged.
     */
    public void getUnassignedGeofenceCall(boolean isLoading, String fleetId) {
        if (!InternetHelper.isConnectedToInternet(context)) {
            message.postValue("Please check your internet connectivity");
            return;
        }

        UnassignedGeofenceRequest geofenceRequest = new UnassignedGeofenceRequest();
        // parseInt needs clientIDStr to hold a decimal integer; this line is outside the try, so a
        // NumberFormatException for a stored value that is not a number reaches the caller.
        geofenceRequest.setClientid(Integer.parseInt(clientIDStr));
        geofenceRequest.setUserid(userIDStr);
        geofenceRequest.setFleetid(fleetId);
        geofenceRequest.setSearch(searchText.getValue());

        //Headers
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        // Every request authenticates with the stored access token as a bearer token and repeats
        // the user id in the tokenuserid header.
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        try {

            // postValue is used here and in the callbacks; if true and then false are both posted
            // before the main thread handles them, observers see only false.
            loading.postValue(isLoading);
            geofenceRepository.handleUnassignedGeofenceRequestCall(geofenceRequest, headerMap);
            // The subscription is added to disposable so onCleared can cancel it; the request runs
            // on the io scheduler, and onSuccess and onError run on the main thread.
            disposable.add(geofenceRepository.handleUnassignedGeofenceRequestCall(geofenceRequest, headerMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<UnassignedGeofenceResponse>() {
                        @Override
                        public void onSuccess(UnassignedGeofenceResponse response) {
                            if (response != null) {
                                // Only status 200 publishes the response; any other status sends
                                // the server message to the toast observer, and a null response
                                // only ends loading.
                                if (response.getStatus() == 200) {
                                    unassignedGeofenceResponseList.postValue(response);
                                } else {
                                    message.postValue(response.getMessage());
                                }
                            }
                            loading.postValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures are only printed; no message is posted, so the user sees
                            // the dialog close with no result.
                            e.printStackTrace();
                            loading.postValue(false);

                        }
                    }));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same flow as getUnassignedGeofenceCall, but here the client id is sent as the raw string, so
     * no parse can fail, and pdid is sent empty.
     */
    public void getAssignGeofenceCall(boolean isLoading, List<GeofencesList> geofencesLists, String fleetId) {
        if (!InternetHelper.isConnectedToInternet(context)) {
            message.postValue("Please check your internet connectivity");
            return;
        }

        GeofencesAssignVehicleRequest geofenceRequest = new GeofencesAssignVehicleRequest();
        geofenceRequest.setClientid(clientIDStr);
        geofenceRequest.setUserid(userIDStr);
        geofenceRequest.setFleetid(fleetId);
        geofenceRequest.setGeofenceslist(geofencesLists);
        geofenceRequest.setPdid("");

        //Headers
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        try {

            loading.postValue(isLoading);
            geofenceRepository.handleAssignGeofenceRequestCall(geofenceRequest, headerMap);
            disposable.add(geofenceRepository.handleAssignGeofenceRequestCall(geofenceRequest, headerMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<GeofencesAssignVehicleResponse>() {
                        @Override
                        public void onSuccess(GeofencesAssignVehicleResponse response) {
                            if (response != null) {
                                if (response.getStatus() == 200) {
                                    // The activity reacts to this value by showing the message and
                                    // finishing.
                                    assignVehicleResponseLiveData.postValue(response);
                                } else {
                                    message.postValue(response.getMessage());
                                }
                            }
                            loading.postValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {

                            e.printStackTrace();
                            loading.postValue(false);

                        }
                    }));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The activity acts on this only for the back button id.
     */
    public void onresorceClick(int id) {
        resourseClick.setValue(id);
    }


    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Returned as read-only LiveData, so only this class can post results.
     */
    public LiveData<UnassignedGeofenceResponse> getUnassignedGeofenceResponse() {
        return unassignedGeofenceResponseList;
    }

    public LiveData<GeofencesAssignVehicleResponse> getAssignGeofenceResponse() {
        return assignVehicleResponseLiveData;
    }

}
