/*
 * Backs the alert heat map screen: it loads the vehicle list, the default alert types and the
 * market vehicles through the repository, then builds a heat map data request from the user's
 * selections. Session values are read from shared preferences once, in the constructor, and reused
 * by every request; getHeaders re-reads only the access token. Each call runs on the io scheduler,
 * delivers its result on the main thread and publishes it through LiveData fields the screen
 * observes. The message and loading streams are shared by all calls. Each of the three startup
 * loads sets its own loaded flag, and checkDataLoaded hides the spinner once all three are set.
 */
package com.galsavik.fleetowner.alert_heat_map;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsData;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsRequest;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsResponse;
import com.galsavik.fleetowner.models.get_alert_heat_map_data.GetalertsHeatMapDataReq;
import com.galsavik.fleetowner.models.get_alert_heat_map_data.GetalertsHeatMapDataResponse;
import com.galsavik.fleetowner.models.get_market_vehicles.MarketVehiclesReq;
import com.galsavik.fleetowner.models.get_market_vehicles.MarketVehiclesResponse;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.utils.AppConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlertHeatMapViewModel extends AndroidViewModel {

    /**
     * Builds one RxJava Single per request; this class subscribes to it and owns the resulting
     * disposables.
     */
    private AlertHeatMapRepository reportsRepository;
    public Context context;
    public MutableLiveData<Boolean> onDateClick = new MutableLiveData<Boolean>();
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<Integer>();
    public MutableLiveData<String> message = new MutableLiveData<>();

    /**
     * Epoch milliseconds chosen on screen. Both must hold a value before callGetHeatMapDataApiCall
     * runs, because it unboxes them to divide by 1000.
     */
    public MutableLiveData<Long> selectedStartDateTimeMillis = new MutableLiveData<>();
    public MutableLiveData<Long> selectedEndDateTimeMillis = new MutableLiveData<>();

    /**
     * Set true by a call when its loader argument asks for it, and set false by checkDataLoaded or
     * by the heat map result.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Integer> navigate = new MutableLiveData<>();

    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Starts false. When true, the numbers from the last market vehicles response are added to the
     * heat map request.
     */
    public MutableLiveData<Boolean> isMarketVehiclesSelected = new MutableLiveData<Boolean>(false);
    public List<LatLng> latLngs = new ArrayList<>();

    public MutableLiveData<VehicleListResponse> getRoleVehicleResponseMutableLiveData = new MutableLiveData<>();

    /**
     * Empty until getSharedPreferences fills them; empty values then flow into requests and
     * headers unchanged.
     */
    String accessTokenStr = "";
    String userIDStr = "";
    String mobileNoStr = "";
    String clientIDStr = "";
    String enterpriseCodeStr = "";
    String adminUsernameStr = "";
    String roleId = "";

    /**
     * Decide the userType and userEntity sent with the heat map request.
     */
    boolean isSiteAdminLoggedIn=false;
    boolean isFleetOwnerLoggedIn=false;

    /**
     * validateForm requires both lists to be non-null and non-empty before it sends a heat map
     * request.
     */
    public MutableLiveData<List<Assetlist>> selectedVehicles = new MutableLiveData<>();
    public MutableLiveData<List<DefaultAlertsData>> selectedAlerts = new MutableLiveData<>();


    public MutableLiveData<List<DefaultAlertsData>> alertsList = new MutableLiveData<>();

    public MutableLiveData<DefaultAlertsResponse> getDefaultAlertsResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<MarketVehiclesResponse> marketVehiclesResponseMutableLiveData = new MutableLiveData<>();


    public MutableLiveData<GetalertsHeatMapDataResponse> getalertsHeatMapDataResponseMutableLiveData = new MutableLiveData<>();


    public SharedPreferences sharedPreferences;
    String userEntityList;


    /**
     * Each flag becomes true on success, on error and on a caught exception, so a failed load
     * still lets the spinner clear.
     */
    public boolean isVehiclesLoaded=false;
    public boolean isAlertsLoaded=false;
    public boolean isMarketVehiclesLoaded=false;
    /**
     * Keeps the application context rather than an activity's, so holding it here does not tie the
     * ViewModel to a screen's lifetime.
     */
    public AlertHeatMapViewModel(@NonNull Application application) {
        super(application);
        reportsRepository = new AlertHeatMapRepository(application);
        this.context = this.getApplication().getApplicationContext();
        getSharedPreferences();
    }

    /**
     * Takes a one-time snapshot of the session. Later changes to these preferences are not seen,
     * except the access token, which getHeaders re-reads.
     */
    private void getSharedPreferences() {
        sharedPreferences = this.getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");

        isSiteAdminLoggedIn = sharedPreferences.getBoolean("FLEET_SITE_ADMIN_LOGGED_IN",false);
        isFleetOwnerLoggedIn = sharedPreferences.getBoolean("FLEET_OWNER_LOGGED_IN",false);

        userEntityList = sharedPreferences.getString("FLEET_OWNER_ASSIGN_ENTITIES","");
    }

    /**
     * Re-reads the token on every call so each request uses the current token, while tokenuserid
     * comes from the cached user id.
     */
    public Map<String, String> getHeaders() {
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        return headers;
    }


    /**
     * With no network it posts a message and returns without setting isVehiclesLoaded, so the
     * startup spinner is not cleared by this path.
     */
    public void callGetVehilceListApiCall(boolean loader) {

        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            VehicleListRequest request = new VehicleListRequest();

            // Client id and enterprise code are parsed as ints. An empty or non-numeric value
            // throws NumberFormatException, which the catch below handles by marking vehicles
            // loaded.
            request.setClientid(Integer.parseInt(clientIDStr));
            request.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
            request.setMno(mobileNoStr);
            Map<String, String> headers = getHeaders();

            if (loader) {
                loading.setValue(loader);
            }

            reportsRepository.callVehicleListAPIRequestCall(request, headers);
            // Work runs on the io scheduler and results return on the main thread, which is where
            // setValue is allowed; adding the subscription to the composite lets onCleared cancel
            // it.
            disposable.add(reportsRepository.callVehicleListAPIRequestCall(request, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<VehicleListResponse>() {
                        @Override
                        public void onSuccess(VehicleListResponse data) {
                            if (data != null) {

                                // A non-200 status still publishes an empty VehicleListResponse so
                                // observers receive an update, and the server message is shown
                                // when there is one.
                                if (data.getStatus() == 200) {
                                    getRoleVehicleResponseMutableLiveData.setValue(data);
                                } else {
                                    getRoleVehicleResponseMutableLiveData.setValue(new VehicleListResponse());
                                    if (data.getMessage() != null) {
                                        message.setValue(data.getMessage());
                                    }
                                }

                            }

                            // Marked loaded even when data is null, so the spinner can still
                            // clear.
                            isVehiclesLoaded =true;
                            checkDataLoaded();
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            isVehiclesLoaded =true;
                            checkDataLoaded();
                        }
                    })
            );


        } catch (Exception e) {
            // Reached, for example, when the id parsing above fails; the load counts as finished
            // so the spinner is not stuck.
            e.printStackTrace();
            isVehiclesLoaded =true;
            checkDataLoaded();

        }
    }

    /**
     * Hides the spinner only when all three startup loads have reported. For example, if vehicles
     * and alerts are done but market vehicles are pending, loading stays true.
     */
    private void checkDataLoaded() {
        if (isAlertsLoaded && isVehiclesLoaded &&isMarketVehiclesLoaded) {
            loading.setValue(false);
        }
    }


    /**
     * Checks vehicles first, then alerts, and posts the message for the first empty one. Only when
     * both are filled does it send the request, with the loader on.
     */
    public void validateForm(){

        if(selectedVehicles.getValue()==null || selectedVehicles.getValue().size()==0){
            message.postValue(context.getResources().getString(R.string.please_select_vehicle));
        }else if(selectedAlerts.getValue()==null || selectedAlerts.getValue().size()==0){
            message.postValue(context.getResources().getString(R.string.please_select_alert));
        }else {
            callGetHeatMapDataApiCall(true);
        }
    }


    public void callGetHeatMapDataApiCall(boolean loader) {

        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            GetalertsHeatMapDataReq request = new GetalertsHeatMapDataReq();

            // Site admin is checked first, so if both flags are set the user type is "2" with no
            // entity. A fleet owner sends "3" with the stored entity list, and anyone else sends
            // empty values.
            if(isSiteAdminLoggedIn){
                request.setUserType("2");
                request.setUserEntity("");
            }else if(isFleetOwnerLoggedIn){
                request.setUserType("3");
                request.setUserEntity(userEntityList);
            }else{
                request.setUserType("");
                request.setUserEntity("");
            }

            request.setLoginId(userIDStr);
            request.setAdminid(adminUsernameStr);

            // Integer division converts milliseconds to whole seconds, for example 1700000000123
            // becomes 1700000000.
            request.setStart(selectedStartDateTimeMillis.getValue() / 1000);
            request.setEnd(selectedEndDateTimeMillis.getValue() / 1000);

            // Collects the gspIotname of each selected alert and skips null or empty names.
            List<String> alertIotSelectedList = new ArrayList<>();
            if (selectedAlerts.getValue()!=null && selectedAlerts.getValue().size() > 0) {
                for (int i = 0; i < selectedAlerts.getValue().size(); i++) {
                    if(selectedAlerts.getValue().get(i).getGspIotname()!=null && !selectedAlerts.getValue().get(i).getGspIotname().isEmpty()){
                        alertIotSelectedList.add(selectedAlerts.getValue().get(i).getGspIotname());
                    }


                }


            }

           request.setAlerttype(alertIotSelectedList);

            List<String> vehicleSelectedList = new ArrayList<>();
            if (selectedVehicles.getValue()!=null && selectedVehicles.getValue().size() > 0) {
                for (int i = 0; i < selectedVehicles.getValue().size(); i++) {
                    // Collects registration numbers and skips null or empty ones and the
                    // AppConstants.marketVehicles entry. The real market numbers are appended
                    // separately below.
                    if(selectedVehicles.getValue().get(i).getRegno()!=null && !selectedVehicles.getValue().get(i).getRegno().isEmpty()&&!selectedVehicles.getValue().get(i).getRegno().equalsIgnoreCase(AppConstants.marketVehicles)){
                        vehicleSelectedList.add(selectedVehicles.getValue().get(i).getRegno());

                    }

                }

            }


            // Appends every number from the last successful market vehicles response, without
            // removing duplicates already in the list.
            if (isMarketVehiclesSelected.getValue() && marketVehiclesResponseMutableLiveData.getValue() != null && marketVehiclesResponseMutableLiveData.getValue().getData() != null
                    && marketVehiclesResponseMutableLiveData.getValue().getData().size() > 0) {

                vehicleSelectedList.addAll(marketVehiclesResponseMutableLiveData.getValue().getData());
            }
            request.setVehicleNumbers(vehicleSelectedList);

            Map<String, String> headers = getHeaders();

            // Set unconditionally, so passing false clears any spinner that is showing.
            loading.setValue(loader);

            reportsRepository.callGetHeatMapDataCall(request, headers);
            disposable.add(reportsRepository.callGetHeatMapDataCall(request, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<GetalertsHeatMapDataResponse>() {
                        @Override
                        public void onSuccess(GetalertsHeatMapDataResponse data) {
                            if (data != null) {

                                // The status is null-checked here before it is compared with 200.
                                if (data.getStatus()!=null && data.getStatus() == 200) {
                                    getalertsHeatMapDataResponseMutableLiveData.setValue(data);
                                } else {
                                    // On failure an empty response is published so the observer
                                    // can clear the old heat map data.
                                    getalertsHeatMapDataResponseMutableLiveData.setValue(new GetalertsHeatMapDataResponse());
                                    if (data.getMessage() != null) {
                                        message.setValue(data.getMessage());
                                    }
                                }

                            }

                            // Clears the spinner directly, because this request is not one of the
                            // three startup loads tracked by checkDataLoaded.
                            loading.setValue(false);

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            loading.setValue(false);
                        }
                    })
            );


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests the alert types for the client id, sent as a string. On a non-200 status only the
     * message is shown, and the LiveData keeps its previous value.
     */
    public void callDefaultAlertTypeRequestCall(boolean loader) {

        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            DefaultAlertsRequest request = new DefaultAlertsRequest();

            request.setClientid(clientIDStr);

            Map<String, String> headers = getHeaders();

            if (loader) {
                loading.setValue(loader);
            }

            reportsRepository.callDefaultAlertTypesRequestCall(request, headers);
            disposable.add(reportsRepository.callDefaultAlertTypesRequestCall(request, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<DefaultAlertsResponse>() {
                        @Override
                        public void onSuccess(DefaultAlertsResponse data) {
                            if (data != null) {

                                if (data.getStatus() == 200) {
                                    getDefaultAlertsResponseMutableLiveData.setValue(data);
                                } else {
                                    if (data.getMessage() != null) {
                                        message.setValue(data.getMessage());
                                    }
                                }

                            }
                            // Set after both outcomes, so the spinner check always runs once this
                            // load ends.
                            isAlertsLoaded =true;
                            checkDataLoaded();

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            isAlertsLoaded =true;
                            checkDataLoaded();
                        }
                    })
            );


        } catch (Exception e) {
            e.printStackTrace();
            isAlertsLoaded =true;
            checkDataLoaded();
        }
    }


    /**
     * The request body is empty, so the user is identified only by the auth headers.
     */
    public void callMarketVehiclesRequestCall(boolean loader) {

        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            MarketVehiclesReq request = new MarketVehiclesReq();

            Map<String, String> headers = getHeaders();

            if (loader) {
                loading.setValue(loader);
            }

            reportsRepository.callGetMarketVehiclesRequestCall(request, headers);
            disposable.add(reportsRepository.callGetMarketVehiclesRequestCall(request, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<MarketVehiclesResponse>() {
                        @Override
                        public void onSuccess(MarketVehiclesResponse data) {
                            if (data != null) {

                                // Only a 200 status stores the response; callGetHeatMapDataApiCall
                                // later reads its data list.
                                if (data.getStatus()==200) {
                                    marketVehiclesResponseMutableLiveData.setValue(data);
                                } else {
                                    if (data.getMessage() != null) {
                                        message.setValue(data.getMessage());
                                    }
                                }

                            }
                            isMarketVehiclesLoaded =true;
                            checkDataLoaded();
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            isMarketVehiclesLoaded =true;
                            checkDataLoaded();
                        }
                    })
            );


        } catch (Exception e) {
            e.printStackTrace();
            isMarketVehiclesLoaded =true;
            checkDataLoaded();
        }
    }

    /**
     * Exposes read-only views of the mutable streams to observers.
     */
    public LiveData<VehicleListResponse> getRoleVehicleListResponse() {
        return getRoleVehicleResponseMutableLiveData;
    }

    public LiveData<DefaultAlertsResponse> getDeafaultAlertsTypeListResponse() {
        return getDefaultAlertsResponseMutableLiveData;
    }

    public LiveData<GetalertsHeatMapDataResponse> getHeatMapDataResponse() {
        return getalertsHeatMapDataResponseMutableLiveData;
    }


    public LiveData<Boolean> getImageBackButton() {
        return onDateClick;
    }

    /**
     * Uses postValue, so the true value is delivered on the main thread even when the call comes
     * from another thread.
     */
    public void onDateClick() {
        onDateClick.postValue(true);
    }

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


    /**
     * Disposes every pending subscription so no callback updates LiveData after the ViewModel is
     * cleared.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
