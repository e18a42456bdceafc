/*
 * Holds the state of the trip history screens and runs their network requests. The constructor
 * reads the login session once from private shared preferences, while getHeaders and
 * getHarmanHeaders re-read their access token on every call so a token stored later is picked up.
 * Screens set filterBy, the date range, selectedVehicles or tripAnalysi, then call validateForm,
 * callGetTokenApiCall or callPolylinePoints. Each request checks connectivity, raises loading,
 * runs on the io scheduler and publishes its result to its own LiveData on the main thread. Every
 * subscription goes into one CompositeDisposable that onCleared empties, so no callback writes to
 * LiveData after the ViewModel is gone.
 */
package com.galsavik.fleetowner.tracking_history;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsData;
import com.galsavik.fleetowner.generate_reports.TripStatus;
import com.galsavik.fleetowner.globalSetting.model.TagListResponse;
import com.galsavik.fleetowner.globalSetting.model.overspeedlimitactivitymodels.TagListData;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.playback_tripanalysis.TripanalysisResponse;
import com.galsavik.fleetowner.models.static_map.PolylinePointsResponse;
import com.galsavik.fleetowner.models.trip_history.TripAnalysi;
import com.galsavik.fleetowner.models.trip_history.TripHistoryRequest;
import com.galsavik.fleetowner.models.trip_history.TripHistotyResponse;
import com.galsavik.fleetowner.utils.FleetOwnerConstants;
import com.galsavik.fleetowner.utils.MapsHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackingHistoryViewModel extends AndroidViewModel {

    /**
     * Collects every request subscription so onCleared can cancel them together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        // clear() disposes all pending requests but leaves the container reusable, and runs before
        // the superclass teardown so no late response lands on a cleared ViewModel.
        disposable.clear();
        super.onCleared();
    }

    private TrackingHistoryRepository reportsRepository;

    public MutableLiveData<Boolean> onDateClick = new MutableLiveData<>();
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    public TripHistoryAdapter tripHistoryAdapter;
    private SharedPreferences.Editor sharedPreferencesEditor;

    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<String> filterBy = new MutableLiveData<>();

    public MutableLiveData<Long> selectedStartDateTimeMillis = new MutableLiveData<>();
    public MutableLiveData<Long> selectedEndDateTimeMillis = new MutableLiveData<>();

    public SharedPreferences sharedPreferences;
    /**
     * Set by getTripHistoryDetailsData to the time range it actually requested, and stay 0 until
     * that method has run with a non-null tripAnalysi.
     */
    public Long tripStartTimeInMills = 0L, tripEndTimeInMills = 0L;
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Integer> navigate = new MutableLiveData<>();
    public List<TripStatus> tripStatusList = new ArrayList<>();
    public MutableLiveData<Boolean> isMarketVehiclesSelected = new MutableLiveData<>(false);
    MapsHelper mapsHelper;

    /******** api variables *******/
    public TripAnalysi tripAnalysi;
    List<TripAnalysi> tripsList = new ArrayList<>();
    public List<LatLng> latLngs = new ArrayList<>();
    /**
     * page and size feed the range request in getTripHistoryHarmanApiCall; nothing in this class
     * changes them, so every range request asks for page 0 with 50 entries.
     */
    int page = 0;
    int total = 0;
    int size = 50;
    boolean isapiCall = false;

    /*-----shared pref variables-----*/
    public MutableLiveData<VehicleListResponse> getRoleVehicleResponseMutableLiveData = new MutableLiveData<>();
    String accessTokenStr = "";
    String userIDStr = "";
    String mobileNoStr = "";
    String clientIDStr = "";
    String enterpriseCodeStr = "";
    String adminUsernameStr = "";
    String roleId = "";
    String harmanAccessTokenStr = "";
    String loginType = "";
    String userLoginId = "";
    String refreshToken = "";
    boolean isSiteAdminLoggedIn = false;
    boolean isFleetOwnerLoggedIn = false;
    String userEntityList;

    public Assetlist assetlist;
    public MutableLiveData<List<Assetlist>> selectedVehicles = new MutableLiveData<>();
    public MutableLiveData<List<TagListData>> selectedTags = new MutableLiveData<>();
    public MutableLiveData<List<DefaultAlertsData>> alertsList = new MutableLiveData<>();
    public MutableLiveData<TripanalysisResponse> tripanalysisResponseMutableLiveData = new MutableLiveData<>();
    public Context context;

    /**
     * The repository and context are built from the Application, which lives as long as the
     * process, so holding them here ties the ViewModel to no activity.
     */
    public TrackingHistoryViewModel(@NonNull Application application) {
        super(application);
        reportsRepository = new TrackingHistoryRepository(application);
        context = getApplication().getApplicationContext();

        getSharedPreferences();
    }

    /**
     * Reads the session values once; a missing key yields an empty string or false. Only the two
     * access tokens are refreshed later, in the header builders.
     */
    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
        isSiteAdminLoggedIn = sharedPreferences.getBoolean("FLEET_SITE_ADMIN_LOGGED_IN", false);
        isFleetOwnerLoggedIn = sharedPreferences.getBoolean("FLEET_OWNER_LOGGED_IN", false);
        userEntityList = sharedPreferences.getString("FLEET_OWNER_ASSIGN_ENTITIES", "");
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        loginType = sharedPreferences.getString(FleetOwnerConstants.SharedPreferenceKeys.LOGIN_TYPE, "");
        userLoginId = sharedPreferences.getString("FLEET_USERLOGIN_ID", "");
        refreshToken = sharedPreferences.getString("FLEET_OWNER_HARMAN_REFRESH_TOKEN", "");
    }

    /**
     * Builds JSON headers for the trip requests; the bearer token is re-read on each call, but
     * tokenuserid uses the user id captured at construction.
     */
    public Map<String, String> getHeaders() {
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        header.put("Authorization", "Bearer " + accessTokenStr);
        header.put("tokenuserid", userIDStr);
        return header;
    }

    /**
     * Builds headers that carry only the bearer authorization, with the token re-read from
     * preferences on each call.
     */
    public Map<String, String> getHarmanHeaders() {
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + harmanAccessTokenStr);
        return header;
    }

    /**
     * Routes to the range request when isHarmanApi is true and to the single-trip request
     * otherwise. Both are called with true, so the loading indicator is raised whatever isLoad
     * holds.
     */
    public void callGetTokenApiCall(boolean isLoad, boolean isHarmanApi) {
        try {
            if (isHarmanApi) {
                getTripHistoryHarmanApiCall(true);
            } else getTripHistoryDetailsData(true);
        } catch (Exception e) {
            e.printStackTrace();
            // If the routing throws, it falls back to the single-trip request, which does nothing
            // when tripAnalysi is null.
            getTripHistoryDetailsData(true);
        }
    }

    /**
     * A trip status must be chosen first: null or empty filterBy posts a prompt instead of sending
     * a request. postValue lets this run off the main thread.
     */
    public void validateForm() {
        if (filterBy.getValue() != null && !filterBy.getValue().equalsIgnoreCase("")) {
            callGetTokenApiCall(true, true);
        } else {
            message.postValue(context.getResources().getString(R.string.please_select_trip_type));
        }
    }

    /**
     * Fetches the trip history of the selected vehicles for the selected period.
     */
    public void getTripHistoryHarmanApiCall(boolean isLoad) {
        try {
            // When offline it sets the message and returns before loading is raised, so no spinner
            // is left showing.
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            TripHistoryRequest tripHistoryRequest = new TripHistoryRequest();
            // The start and end come straight from the date-range LiveData as the screen last set
            // them.
            tripHistoryRequest.setStarttime(selectedStartDateTimeMillis.getValue());
            tripHistoryRequest.setEndtime(selectedEndDateTimeMillis.getValue());

            // Collects the pdid of each selected vehicle and skips vehicles whose pdid is null.
            // For example, three selected vehicles with one null pdid send two ids. With no
            // selection, an empty list is sent.
            List<String> vehicleList = new ArrayList<>();
            if (selectedVehicles != null && selectedVehicles.getValue() != null && selectedVehicles.getValue().size() > 0) {
                for (int i = 0; i < selectedVehicles.getValue().size(); i++) {
                    if (selectedVehicles.getValue().get(i).getPdid() != null) {
                        vehicleList.add(selectedVehicles.getValue().get(i).getPdid());
                    }
                }
                tripHistoryRequest.setPdids(vehicleList);
            } else tripHistoryRequest.setPdids(vehicleList);

            tripHistoryRequest.setPage(page);
            tripHistoryRequest.setSize(size);
            // The trip status filter is the same filterBy value that validateForm requires to be
            // non-empty.
            tripHistoryRequest.setTripStatus(filterBy.getValue());
            tripHistoryRequest.setSkiproutedata(false);
            tripHistoryRequest.setAdminid(adminUsernameStr);
            tripHistoryRequest.setLoginid(userIDStr);

            // Once loading is raised, each exit path lowers it again: success, error and any
            // exception in the catch below.
            if (isLoad) {
                loading.setValue(isLoad);
            }
            reportsRepository.harmanTripHistoryAPIRequestCall(getHeaders(), tripHistoryRequest);

            // Subscribes on the io scheduler and observes on the main thread, which is what lets
            // the callbacks use setValue.
            disposable.add(reportsRepository.harmanTripHistoryAPIRequestCall(getHeaders(), tripHistoryRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<TripHistotyResponse>() {

                        @Override
                        public void onSuccess(TripHistotyResponse response) {
                            // Only responses with status 200 are published. Any other status
                            // leaves the previous list in place and only lowers loading.
                            if (response != null && response.getStatus() == 200) {
                                tripHistotyResponseMutableLiveData.setValue(response);
                            }
                            if (isLoad) {
                                loading.setValue(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (isLoad) {
                                loading.setValue(false);
                            }
                        }
                    }));
        } catch (Exception e) {
            // Catches exceptions thrown while building or sending the request, so the screen never
            // keeps a stuck spinner.
            e.printStackTrace();
            if (isLoad) {
                loading.setValue(false);
            }
        }
    }

    /**
     * Requests route polyline points from origin to destination through the given waypoints,
     * passing the key from DecodeApiKey.
     */
    public void callPolylinePoints(String origin, String destination, String waypoints, boolean isLoad) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            if (isLoad) {
                loading.setValue(isLoad);
            }
            reportsRepository.callPolylinePoints(origin, destination, waypoints, DecodeApiKey.getSplitedDecodedApiKey());
            disposable.add(reportsRepository.callPolylinePoints(origin, destination, waypoints, DecodeApiKey.getSplitedDecodedApiKey())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<PolylinePointsResponse>() {

                        @Override
                        public void onSuccess(PolylinePointsResponse response) {
                            // Unlike the trip requests, any non-null response is published without
                            // a status check.
                            if (response != null) {
                                polylinePointsResponseMutableLiveData.setValue(response);
                            }
                            if (isLoad) {
                                loading.setValue(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (isLoad) {
                                loading.setValue(false);
                            }
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
            if (isLoad) {
                loading.setValue(false);
            }
        }
    }

    /**
     * Fetches the details of the selected trip; a trip without an end timestamp is treated as ongoing.
     */
    public void getTripHistoryDetailsData(boolean isLoad) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            TripHistoryRequest tripHistoryRequest = new TripHistoryRequest();

            // With no trip selected nothing happens: no request, no loading indicator and no
            // message.
            if (tripAnalysi != null) {
                tripHistoryRequest.setStarttime(tripAnalysi.getSummary().getTripStartTimestamp());
                tripStartTimeInMills = tripAnalysi.getSummary().getTripStartTimestamp();

                // An end timestamp of 0 marks an ongoing trip, and the request then runs up to the
                // current time. For example, start 1000 and end 0 give the range [1000, now] with
                // status "Ongoing"; a non-zero end gives [start, end] with "Completed".
                if (tripAnalysi.getSummary().getTripEndTimestamp() != 0) {
                    tripHistoryRequest.setEndtime(tripAnalysi.getSummary().getTripEndTimestamp());
                    tripEndTimeInMills = tripAnalysi.getSummary().getTripEndTimestamp();
                    tripHistoryRequest.setTripStatus("Completed");
                } else {
                    tripHistoryRequest.setEndtime(System.currentTimeMillis());
                    tripEndTimeInMills = System.currentTimeMillis();
                    tripHistoryRequest.setTripStatus("Ongoing");
                }

                List<String> vehicleList = new ArrayList<>();
                if (selectedVehicles != null && selectedVehicles.getValue() != null && selectedVehicles.getValue().size() > 0) {
                    for (int i = 0; i < selectedVehicles.getValue().size(); i++) {
                        if (selectedVehicles.getValue().get(i).getPdid() != null) {
                            vehicleList.add(selectedVehicles.getValue().get(i).getPdid());
                        }
                    }
                    tripHistoryRequest.setPdids(vehicleList);
                } else tripHistoryRequest.setPdids(vehicleList);

                // The page and size are fixed here and do not use the page and size fields.
                tripHistoryRequest.setPage(0);
                tripHistoryRequest.setSize(50);
                tripHistoryRequest.setSkiproutedata(false);

                if (isLoad) loading.setValue(isLoad);

                reportsRepository.harmanTripHistoryAPIRequestCall(getHeaders(), tripHistoryRequest);

                disposable.add(reportsRepository.harmanTripHistoryAPIRequestCall(getHeaders(), tripHistoryRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<TripHistotyResponse>() {

                            @Override
                            public void onSuccess(TripHistotyResponse response) {
                                if (response != null && response.getStatus() == 200) {
                                    // Publishes to the details LiveData, kept apart from the range
                                    // result so screens observing one never receive the other.
                                    tripHistotyDetailsResponseMutableLiveData.setValue(response);
                                }
                                if (isLoad) loading.setValue(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                if (isLoad) loading.setValue(false);
                            }
                        }));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (isLoad) loading.setValue(false);
        }
    }

    /**
     * The getters below expose each MutableLiveData as read-only LiveData for observers.
     */
    public LiveData<VehicleListResponse> getRoleVehicleListResponse() {
        return getRoleVehicleResponseMutableLiveData;
    }

    public MutableLiveData<TagListResponse> tagListResponseMutableLiveData = new MutableLiveData<>();

    public LiveData<TagListResponse> getTagsListData() {
        return tagListResponseMutableLiveData;
    }

    public MutableLiveData<TripHistotyResponse> tripHistotyResponseMutableLiveData = new MutableLiveData<>();

    public LiveData<TripHistotyResponse> getTripHistoryResponseData() {
        return tripHistotyResponseMutableLiveData;
    }

    public MutableLiveData<TripHistotyResponse> tripHistotyDetailsResponseMutableLiveData = new MutableLiveData<>();

    public LiveData<TripHistotyResponse> getTripHistoryDetailsResponseData() {
        return tripHistotyDetailsResponseMutableLiveData;
    }

    public MutableLiveData<PolylinePointsResponse> polylinePointsResponseMutableLiveData = new MutableLiveData<>();

    public LiveData<PolylinePointsResponse> getPolylinePoinsResponseData() {
        return polylinePointsResponseMutableLiveData;
    }

    public LiveData<Boolean> getImageBackButton() {
        return onDateClick;
    }

    /**
     * postValue can be called from any thread. Observers are notified on every click, even though
     * the value is always true.
     */
    public void onDateClick() {
        onDateClick.postValue(true);
    }

    /**
     * setValue here requires the main thread, which holds for click handlers.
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

    public LiveData<Integer> getNavigate() {
        return navigate;
    }
}
