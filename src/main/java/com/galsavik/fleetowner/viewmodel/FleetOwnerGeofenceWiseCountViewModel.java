/*
 * Fetches per-geofence fleet counts for a caller-supplied list of geofences and exposes the
 * response, loading state, messages and view clicks through LiveData. Login and client ids and the
 * access token are read from shared preferences once, in the constructor. getGeofenceFleetData
 * combines them with the geofence list, sends the request on the IO scheduler and handles the
 * result on the main thread. The subscription is held in a CompositeDisposable that onCleared
 * empties.
 */
package com.galsavik.fleetowner.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.GetGeofenceDashboardDetailsRequest;
import com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.GetGeofenceDashboardDetailsResponse;
import com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.Selectedgeofence;
import com.galsavik.fleetowner.respository.FleetOwnerGeofenceWiseCountRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FleetOwnerGeofenceWiseCountViewModel extends AndroidViewModel {
    public SharedPreferences sharedPreferences;
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Cached at construction and not re-read, so a token saved after the ViewModel was created is
     * not used by later requests. userNameStr and adminUsernameStr come from the same preference
     * key, and only adminUsernameStr is sent, as the admin id.
     */
    String userIDStr = "", clientIDStr = "", accessTokenStr = "",  userNameStr = "", userType= "", adminUsernameStr= "";

    public MutableLiveData<GetGeofenceDashboardDetailsResponse> geofenceFleetData = new MutableLiveData<>();
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    /**
     * Built in a field initializer, which runs after super(application), so getApplication()
     * already returns the application.
     */
    private FleetOwnerGeofenceWiseCountRepository fleetOwnerGeofenceWiseCountRepository = new FleetOwnerGeofenceWiseCountRepository(getApplication());
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        disposable.clear();
        super.onCleared();
    }

    public FleetOwnerGeofenceWiseCountViewModel(@NonNull Application application) {
        super(application);
        getSharedPreferences();
    }


    public LiveData<Boolean> getLoading() {        return loading;    } //get progress bar visibility

    public LiveData<GetGeofenceDashboardDetailsResponse> getGeofenceFleetDataResponse() {
        return geofenceFleetData;
    }

    private void getSharedPreferences() {   //shared preference values
        // Missing keys yield empty strings, which are then sent as-is in requests and headers.
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userNameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        userType = sharedPreferences.getString("FLEET_OWNER_USE_TYPE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
    }


    /**
     * The geofence list is passed into the request as given; the role id and geofence name are
     * sent empty, and the status field is fixed to geofence-wise counts.
     */
    public void getGeofenceFleetData(List<Selectedgeofence> selectedgeofenceList) {    //get geofence-wise fleet counts
        try {
            // postValue lets this be called off the main thread; both callbacks post loading false
            // again.
            loading.postValue(true);
            GetGeofenceDashboardDetailsRequest request = new GetGeofenceDashboardDetailsRequest();
            request.setAdminid(adminUsernameStr);
            request.setLoginid(userIDStr);
            request.setClientid(clientIDStr);
            request.setRoleid("");
            request.setGeofencests("geofencewise");
            request.setSelectedgeofence(selectedgeofenceList);
            request.setGeofencename("");
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("tokenuserid", userIDStr);
            headers.put("Authorization", "Bearer " + accessTokenStr);
            fleetOwnerGeofenceWiseCountRepository.callGetGeofenceDashboardDetails(request, headers);
            disposable.add(fleetOwnerGeofenceWiseCountRepository.callGetGeofenceDashboardDetails(request, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<GetGeofenceDashboardDetailsResponse>() {
                        @Override
                        public void onSuccess(@NonNull GetGeofenceDashboardDetailsResponse getGeofenceDashboardDetailsResponse) {

                            if (getGeofenceDashboardDetailsResponse != null) {
                                // A 200 status publishes the whole response; any other status
                                // posts the server's message as-is, which may be null.
                                if (getGeofenceDashboardDetailsResponse.getStatus() == 200) {
                                    geofenceFleetData.postValue(getGeofenceDashboardDetailsResponse);
                                } else {
                                    message.postValue(getGeofenceDashboardDetailsResponse.getMessage());
                                }
                            }
                            loading.postValue(false);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            e.printStackTrace();
                            // Errors hide the indicator and post the throwable's message, which
                            // can itself be null.
                            loading.postValue(false);
                            message.postValue(e.getMessage());
                        }
                    }));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onresorceClick(int id) {
        // Forwards a clicked view's id to observers; setValue means this must be called on the
        // main thread.
        resourseClick.setValue(id);
    }

}
