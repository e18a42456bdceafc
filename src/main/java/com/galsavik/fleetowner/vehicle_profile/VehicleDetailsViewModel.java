/*
 * Backs a vehicle profile screen: it reads session values from shared preferences at construction,
 * lets outside code set vehicle identifiers and a date window on public fields, and turns each
 * call method into one network request built from those fields. Each request method asks
 * VehicleProfileRepository for an RxJava Single, subscribes on the io scheduler, observes on the
 * main thread, and adds the subscription to one CompositeDisposable. Most results land in a
 * LiveData reserved for that endpoint, while the loading and message LiveData are shared by every
 * call. Identifiers such as pdidStr, regStr, vehicleNo, tripId and assetlist, and the window
 * bounds, are read when a method runs, so they must be set before the calls that need them.
 * callJmApis fans out one live status request and twenty-two single-type alert requests, each
 * filling its own numbered slot.
 */
package com.galsavik.fleetowner.vehicle_profile;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.fleetowner.models.bookingid_trip_details.TripDetailsByIdRequest;
import com.galsavik.fleetowner.models.bookingid_trip_details.TripDetailsByIdResponse;
import com.galsavik.fleetowner.models.delete_vehicle.check_trips_exist.CheckCargoTripsRequest;
import com.galsavik.fleetowner.models.delete_vehicle.check_trips_exist.CheckCargoTripsResponse;
import com.galsavik.fleetowner.models.geofence.CommonApiResponse;
import com.galsavik.fleetowner.models.get_sim_alerts.GetSimAlertsRequest;
import com.galsavik.fleetowner.models.get_sim_alerts.GetSimAlertsResponse;
import com.galsavik.fleetowner.models.get_vehicle_by_fleetid.GetVehicleByFleetIdRequest;
import com.galsavik.fleetowner.models.getreportsalerts.GetReportDerivedAlertsRequest;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertRequest;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertResponse;
import com.galsavik.fleetowner.models.harman_live_vehicle_status.LiveVehicleStatusRequest;
import com.galsavik.fleetowner.models.harman_live_vehicle_status.LiveVehicleStatusResponse;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.lookup_document_types.LookUpDocumentTypesRequest;
import com.galsavik.fleetowner.models.lookup_document_types.LookUpDocumentTypesResponse;
import com.galsavik.fleetowner.models.my_fleet.MyFleetResponse;
import com.galsavik.fleetowner.models.my_fleet.Vehicle;
import com.galsavik.fleetowner.models.sim_tracking.DeviceRegisterRequest;
import com.galsavik.fleetowner.models.sim_tracking.DeviceRegisterResponse;
import com.galsavik.fleetowner.models.sim_tracking.device_unregister.DeviceUnRegisterRequest;
import com.galsavik.fleetowner.models.sim_tracking.device_unregister.DeviceUnRegisterResponse;
import com.galsavik.fleetowner.models.sim_tracking.deviceactivate.DeviceActivateRequest;
import com.galsavik.fleetowner.models.sim_tracking.deviceactivate.DeviceActivateResponse;
import com.galsavik.fleetowner.models.sim_tracking.devicedeactivate.DeviceDeActivateRequest;
import com.galsavik.fleetowner.models.sim_tracking.devicedeactivate.DeviceDeActivateResponse;
import com.galsavik.fleetowner.models.sim_tracking_livedata.SimTrackingLiveDataRequest;
import com.galsavik.fleetowner.models.sim_tracking_livedata.SimTrackingLiveDataResponse;
import com.galsavik.fleetowner.models.static_map.PolylinePointsResponse;
import com.galsavik.fleetowner.models.trip_count.TripCountRequest;
import com.galsavik.fleetowner.models.trip_count.TripCountResponse;
import com.galsavik.fleetowner.models.update_vehicle_status.UpdateVehicleStatusReq;
import com.galsavik.fleetowner.models.vehicle_derivedalertscounts.GetVehicleDerivedAlertsCountsResponse;
import com.galsavik.fleetowner.models.vehicle_distance_report.DistanceReportRequest;
import com.galsavik.fleetowner.models.vehicle_distance_report.DistanceReportResponse;
import com.galsavik.fleetowner.models.vehiclewisegeofence.VehiclewiseGeofenceCountRequest;
import com.galsavik.fleetowner.models.vehiclewisegeofence.VehiclewiseGeofenceCountResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends AndroidViewModel so the Application is reachable without holding an activity; the stored
 * context is the application context, which lives as long as the process rather than one screen.
 * Most fields are public, and nothing in this class assigns the vehicle identifiers, driver
 * details or window bounds beyond their initial values, so they must be set from outside before
 * the request methods that read them.
 */
public class VehicleDetailsViewModel extends AndroidViewModel {

    /**
     * Relays a clicked view's resource id from onResorceClick to its observers; LiveData keeps the
     * last value, so an observer that attaches later receives the most recent id again.
     */
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    /**
     * User-facing text shared by every call: the no-network notice is written synchronously with
     * setValue, while server messages from the action calls and the cargo check arrive through
     * postValue, which delivers them on a later main-loop pass.
     */
    public MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Shared busy flag. A call raises it only when its isLoad argument is true and clears it in
     * onSuccess or onError; because one flag serves all calls, when two loaded calls overlap,
     * whichever finishes first sets it to false while the other is still running.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Integer> navigate = new MutableLiveData<>();
    public Vehicle vehicleDetails= new Vehicle();
    /**
     * Selected vehicle record. callGetVehicleByFleetIdApi, callVehiclewiseGeofenceCount,
     * callGetSimtrackLivedataApi, checkCargoTripApicall and updateVehicleStatus dereference it;
     * while it is null the NullPointerException is caught by that method's catch and only logged,
     * and no result LiveData is written.
     */
    public Assetlist assetlist;
    /**
     * Source of every request: each call method asks it for an RxJava Single for one endpoint and
     * subscribes to that Single here.
     */
    private VehicleProfileRepository vehicleProfileRepository;
    /**
     * Holds every subscription made by the call methods so they can be disposed as a group; once a
     * CompositeDisposable is disposed, anything added to it afterwards is disposed immediately.
     */
    private CompositeDisposable disposable;
    /**
     * Application context, used only for the connectivity check that opens most call methods.
     */
    Context context;
    /**
     * Opened once in getSharedPreferences; both header builders reread their token from it on
     * every call, so it must be set before any request is built.
     */
    public SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * Session values captured once by getSharedPreferences in the constructor. Apart from the two
     * access tokens, which the header builders reread, a value changed in preferences later is not
     * seen by this instance. Missing keys leave empty strings, which make Integer.parseInt throw
     * wherever a request needs a numeric id.
     */
    String accessTokenStr = "";
    String userIDStr = "";
    String mobileNoStr = "";
    String clientIDStr = "";
    String enterpriseCodeStr = "";
    String harmanAccessTokenStr = "";
    String adminUsernameStr = "";
    String roleId = "";
    String currentUserType = "", userName = "", enterPriseName = "", refreshToken = "";
    /**
     * Booking id sent by callTripDetailsApiCall; it stays empty until set from outside.
     */
    public String tripId="";
    /**
     * Three vehicle identifiers with different consumers: regStr goes to callTripCount and
     * callDrievedNewApi, vehicleNo to the distance report, the SIM alert query and device
     * registration, and pdidStr to the live status request and every numbered alert request.
     */
    public String regStr="", vehicleNo="", pdidStr="";
    /**
     * Driver details for SIM tracking: callDeviceRegisterApi sends driverName, driverMno and
     * vehicleName, while the unregister, activate and deactivate calls send only driverMno.
     */
    public String driverName="";
    public String driverMno="", vehicleName = "";
    /**
     * Reset to zero at the start of callJmApis.
     */
    public int countIteams = 0;

    /**
     * Reporting window bounds in epoch milliseconds, both zero until set. The same two values are
     * sent as milliseconds by the trip count, derived alert and numbered alert requests, divided
     * down to seconds by callSimvehicleAlertsApi, and formatted as local date strings by
     * callVehicleDistanceReport.
     */
    public long lastSevenDaysStartOfDayInMillis = 0,lastSevenDaysEndOfDayInMillis = 0;
    int isRepeat = 0;
    public String pickupLatLngPreStr = "0",dropLatLngPreStr = "0";
    public String pickupLatLngStr ="",dropLatLngStr = "";
    /**
     * Derived alert types, filled once by initData and sent whole by callDrievedNewApi; the list
     * object itself is handed to the request, so a later change to this field also changes
     * requests built afterwards.
     */
    List<String> assetDerivedalertType = new ArrayList<>();
    /**
     * SIM alert types, filled once by initData and sent whole by callSimvehicleAlertsApi; it
     * shares entries such as NO_GO_ZONE and DETENTION with the derived list but is a separate list
     * object.
     */
    List<String> assetSimalertType = new ArrayList<>();
    /**
     * One LiveData per endpoint. Observers see only the latest value, so two quick calls to the
     * same method leave whichever response arrives last. The read-style calls publish an empty
     * response object, not null, on error or a non-200 status, so observers must inspect its
     * contents rather than test for null.
     */
    public MutableLiveData<TripDetailsByIdResponse> tripDetailsByIdResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Action-style results: the register, unregister, activate and deactivate calls, and the
     * document type lookup, write here only on status 200; other outcomes go to message or just
     * the log, so these keep their previous value after a failed call.
     */
    public MutableLiveData<DeviceRegisterResponse> deviceRegisterResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<DeviceUnRegisterResponse> deviceUnRegisterResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<LookUpDocumentTypesResponse> lookUpDocumentTypesResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<DeviceActivateResponse> deviceActivateResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<DeviceDeActivateResponse> deviceDeActivateResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Route points from callPolylinePoints; written only for a non-null response and left as it
     * was on error.
     */
    public MutableLiveData<PolylinePointsResponse> polylinePointsResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<MyFleetResponse> myFleetResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<TripCountResponse> tripCountResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<DistanceReportResponse> distanceReportResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<VehiclewiseGeofenceCountResponse> vehiclewiseGeofenceCountResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<GetVehicleDerivedAlertsCountsResponse> getVehicleDerivedAlertsCountsResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<GetSimAlertsResponse> getSimAlertsResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<LiveVehicleStatusResponse> liveVehicleStatusResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<SimTrackingLiveDataResponse> simTrackingLiveDataResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Twenty-two alert slots. Each slot is written only by the numbered alert method with the same
     * number, and callJmApis decides which alert type fills which slot, so slot 6 holds
     * overspeeding results only because of the argument passed to method 6. Unlike the other
     * result LiveData, these slots are set to null on failure.
     */
    public MutableLiveData<HarmanAlertResponse> harmanAlertResponseMutableLiveData1 = new MutableLiveData<>();
    public MutableLiveData<HarmanAlertResponse> harmanAlertResponseMutableLiveData2 = new MutableLiveData<>();
    public MutableLiveData<HarmanAlertResponse> harmanAlertResponseMutableLiveData3 = new MutableLiveData<>();
    public MutableLiveData<HarmanAlertResponse> harmanAlertResponseMutableLiveData4 = new MutableLiveData<>();
    public MutableLiveData<HarmanAlertResponse> harmanAlertResponseMutableLiveData5 = new MutableLiveData<>();
    public MutableLiveData<HarmanAlertResponse> harmanAlertResponseMutableLiveData6 = new MutableLiveData<>();
    public MutableLiveData<HarmanAlertResponse> harmanAlertResponseMutableLiveData7 = new MutableLiveData<>();
    public MutableLiveData<HarmanAlertResponse> harmanAlertResponseMutableLiveData8 = new MutableLiveData<>();
    public MutableLiveData<HarmanAlertResponse> harmanAlertResponseMutableLiveData9 = new MutableLiveData<>();
    public MutableLiveData<HarmanAlertResponse> harmanAlertResponseMutableLiveData10 = new MutableLiveData<>();
    public MutableLiveData<HarmanAlertResponse> harmanAlertResponseMutableLiveData11 = new MutableLiveData<>();
    public MutableLiveData<HarmanAlertResponse> harmanAlertResponseMutableLiveData12 = new MutableLiveData<>();
    public MutableLiveData<HarmanAlertResponse> harmanAlertResponseMutableLiveData13 = new MutableLiveData<>();
    public MutableLiveData<HarmanAlertResponse> harmanAlertResponseMutableLiveData14 = new MutableLiveData<>();
    public MutableLiveData<HarmanAlertResponse> harmanAlertResponseMutableLiveData15 = new MutableLiveData<>();
    public MutableLiveData<HarmanAlertResponse> harmanAlertResponseMutableLiveData16 = new MutableLiveData<>();
    public MutableLiveData<HarmanAlertResponse> harmanAlertResponseMutableLiveData17 = new MutableLiveData<>();
    public MutableLiveData<HarmanAlertResponse> harmanAlertResponseMutableLiveData18 = new MutableLiveData<>();
    public MutableLiveData<HarmanAlertResponse> harmanAlertResponseMutableLiveData19 = new MutableLiveData<>();
    public MutableLiveData<HarmanAlertResponse> harmanAlertResponseMutableLiveData20 = new MutableLiveData<>();
    public MutableLiveData<HarmanAlertResponse> harmanAlertResponseMutableLiveData21 = new MutableLiveData<>();
    public MutableLiveData<HarmanAlertResponse> harmanAlertResponseMutableLiveData22 = new MutableLiveData<>();
    /**
     * Result of updateVehicleStatus, delivered with postValue; it receives whatever non-null body
     * the server returned, whatever its status.
     */
    public MutableLiveData<CommonApiResponse> updateStatusApiResponseMutableLiveData = new MutableLiveData<>();

    /**
     * Builds the repository and the disposable container, takes the application context, loads the
     * session values and fills the alert type lists, in that order; the preference load must come
     * before any getHeaders call, because getHeaders dereferences sharedPreferences.
     */
    public VehicleDetailsViewModel(@NonNull Application application) {
        super(application);
        vehicleProfileRepository = new VehicleProfileRepository(application);
        disposable = new CompositeDisposable();
        context = getApplication().getApplicationContext();
        getSharedPreferences();
        // initData appends rather than replaces, so running it a second time would double every
        // alert type in both lists.
        initData();
    }

    /**
     * LiveData.setValue throws IllegalStateException off the main thread, so this must be called
     * from the main thread.
     */
    public void onResorceClick(int resourceId) {
        resourseClick.setValue(resourceId);
    }

    /**
     * Reads every session value from one private preferences file, each defaulting to an empty
     * string when absent, and keeps an editor for writes.
     */
    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        // Token for the header builder that sends no tokenuserid header; that builder also rereads
        // it on each call.
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        // adminUsernameStr and userName come from the same key, so they hold the same value after
        // this method; the requests in this class send userName wherever they need an admin id.
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
        currentUserType = sharedPreferences.getString("FLEET_OWNER_USE_TYPE", "");
        enterPriseName = sharedPreferences.getString("FLEET_OWNER_ENTER_PRISE_NAME", "");
        userName = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        refreshToken = sharedPreferences.getString("FLEET_OWNER_HARMAN_REFRESH_TOKEN", "");
    }

    /**
     * Fills the two alert type lists with fixed names, keeping each exact spelling and case, since
     * mixed-case entries such as GeoFenceBreach and TowAlert are sent as written.
     */
    private void initData(){
        // Twenty entries, sent together by callDrievedNewApi as one derived alert query.
        assetDerivedalertType.add("CONTINUOUS_DRIVING");
        assetDerivedalertType.add("LONG_IDLING");
        assetDerivedalertType.add("GEOFENCE_SPEED_VIOLATION");
        assetDerivedalertType.add("LONG_STOPPAGE");
        assetDerivedalertType.add("SUDDEN_STOPPAGE");
        assetDerivedalertType.add("NO_GO_ZONE");
        assetDerivedalertType.add("NO_STOPPAGE_ZONE");
        assetDerivedalertType.add("NIGHT_DRIVING");
        assetDerivedalertType.add("ROUTE_DEVIATION");
        assetDerivedalertType.add("ROUTE_VIOLATION");
        assetDerivedalertType.add("STA_BREACH");
        assetDerivedalertType.add("GeoFenceBreach");
        assetDerivedalertType.add("SSUD");
        assetDerivedalertType.add("DETENTION");
        assetDerivedalertType.add("UNTRACKED");
        assetDerivedalertType.add("ORIGIN_REACHED");
        assetDerivedalertType.add("DESTINATION_REACHED");
        assetDerivedalertType.add("TRIP_COMPLETED");
        assetDerivedalertType.add("TRACKING_INTERRUPTED");
        assetDerivedalertType.add("GEOFENCE_DETENTION");

        // Thirty-three entries, sent together by callSimvehicleAlertsApi. Several events are
        // spelled differently here than in callJmApis, for example DEVICE_TAMPER here and Device
        // Tamper there, and each request carries exactly the strings it was given.
        assetSimalertType.add("SHARP_TURN");
        assetSimalertType.add("ACCIDENT_DETECTION");
        assetSimalertType.add("HARSH_BRAKING");
        assetSimalertType.add("DONGLE_REMOVAL");
        assetSimalertType.add("LOW_BATTERY");
        assetSimalertType.add("RAPID_ACCELERATION");
        assetSimalertType.add("OVERSPEEDING");
        assetSimalertType.add("TRAFFIC_LIGHT_VIOLATION");
        assetSimalertType.add("SEAT_BELT_COMPLIANCE");
        assetSimalertType.add("COLLISION_WARNING");
        assetSimalertType.add("DRIVER_FATIGUE");
        assetSimalertType.add("DRIVER_DISTRACTION");
        assetSimalertType.add("IGNITION_ALERT");
        assetSimalertType.add("PANIC_BUTTON_PRESS");
        assetSimalertType.add("TowAlert");
        assetSimalertType.add("DTC");
        assetSimalertType.add("DEVICE_LOW_BATTERY_REMOVAL");
        assetSimalertType.add("TAMPER");
        assetSimalertType.add("TAMPER_CORRECTION");
        assetSimalertType.add("DEVICE_TAMPER");
        assetSimalertType.add("DEVICE_TAMPER_CORRECTION");
        assetSimalertType.add("NO_GO_ZONE");
        assetSimalertType.add("ACCIDENT_PRONE_ZONE");
        assetSimalertType.add("GeoFenceBreach");
        assetSimalertType.add("ROUTE_VIOLATION");
        assetSimalertType.add("LONG_STOPPAGE");
        assetSimalertType.add("ORIGIN_REACHED");
        assetSimalertType.add("DESTINATION_REACHED");
        assetSimalertType.add("TRIP_STARTED");
        assetSimalertType.add("TRIP_COMPLETED");
        assetSimalertType.add("TRACKING_INTERRUPTED");
        assetSimalertType.add("STA_BREACH");
        assetSimalertType.add("DETENTION");
    }

    /**
     * Starts the full alert refresh: one live status request and twenty-two alert requests, none
     * of them using the loading flag, each landing in its own LiveData. Responses may complete in
     * any order, so observers must treat each slot on its own. When offline, each of the
     * twenty-three methods sets the same no-network notice in turn.
     */
    public void callJmApis() {
        // Reset before any request of the batch starts, while the callbacks of the new requests
        // can still not have run, since they are delivered on the main thread after this method
        // returns.
        countIteams = 0;

        //gps vehicle status API
        callHarmanLiveVehicleStatusAPIHere(false);

        // Slot numbers follow the calls here: slot 1 receives ACCIDENT_DETECTION, slot 14
        // GEOFENCE_OVERSPEEDING, and so on. Changing an argument changes what the matching
        // numbered getter delivers, with no other edit needed. GEOFENCE_OVERSPEEDING appears in
        // neither list filled by initData.
        callHarmanAlertsApi1("ACCIDENT_DETECTION");
        callHarmanAlertsApi2("HARSH_BRAKING");
        callHarmanAlertsApi3("DONGLE_REMOVAL");
        callHarmanAlertsApi4("LOW_BATTERY");
        callHarmanAlertsApi5("RAPID_ACCELERATION");
        callHarmanAlertsApi6("OVERSPEEDING");
        callHarmanAlertsApi7("TRAFFIC_LIGHT_VIOLATION");
        callHarmanAlertsApi8("SEAT_BELT_COMPLIANCE");
        callHarmanAlertsApi9("COLLISION_WARNING");
        callHarmanAlertsApi10("DRIVER_FATIGUE");
        callHarmanAlertsApi11("DRIVER_DISTRACTION");
        callHarmanAlertsApi12("IGNITION_ALERT");
        callHarmanAlertsApi13("PANIC_BUTTON_PRESS");
        callHarmanAlertsApi14("GEOFENCE_OVERSPEEDING");
        callHarmanAlertsApi15("TowAlert");//Tow_Alert
        callHarmanAlertsApi16("DTC");//DTC
        // From here through slot 21 the names are in title case, some with spaces, unlike the
        // upper-case underscore form of the earlier slots; each is placed into its request
        // unchanged.
        callHarmanAlertsApi17("Device Low Battery Removal");
        callHarmanAlertsApi18("Tamper");//Tamper
        callHarmanAlertsApi19("Tamper Correction");
        callHarmanAlertsApi20("Device Tamper");
        callHarmanAlertsApi21("Device Tamper Correction");
        // SHARP_TURN fills the last slot, 22, although it heads the SIM alert list in initData;
        // the order of that list and the slot order are unrelated.
        callHarmanAlertsApi22("SHARP_TURN");
    }


    //get TripDetailsApiCall
    @SuppressLint("CheckResult")
    public void callTripDetailsApiCall(boolean isLoad) {
        // The try catches failures while building the request, such as NumberFormatException when
        // the stored client id or enterprise code is empty or not numeric; in that case nothing is
        // published, and the loading flag has not yet been raised.
        try {
            // Without a connection the method sets the notice and returns before the loading flag
            // is raised, so no spinner is left showing.
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            TripDetailsByIdRequest tripDetailsByIdRequest = new TripDetailsByIdRequest();
            // The booking id comes from tripId, and the mobile number from the session, so tripId
            // must be set before this call.
            tripDetailsByIdRequest.setBookingid(tripId);
            tripDetailsByIdRequest.setMno(mobileNoStr);
            // Both ids are parsed to integers here: a stored client id of 42 becomes the int 42,
            // while an empty string throws before any request is sent.
            tripDetailsByIdRequest.setClientid(Integer.parseInt(clientIDStr));
            tripDetailsByIdRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
            Map<String, String> headers = getHeaders();

            if (isLoad) loading.setValue(isLoad);
            vehicleProfileRepository.callTripDetails(tripDetailsByIdRequest, headers);
            // The Single runs on the io scheduler and delivers on the main thread, which is why
            // the callbacks can use setValue; the observer returned by subscribeWith is kept in
            // the composite.
            disposable.add(vehicleProfileRepository.callTripDetails(tripDetailsByIdRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<TripDetailsByIdResponse>() {
                        @Override
                        public void onSuccess(TripDetailsByIdResponse tripDetailsByIdResponse) {
                            // A null body publishes nothing, but the loading flag is still cleared
                            // below when isLoad was true.
                            if (tripDetailsByIdResponse != null) {
                                // Only status 200 passes the response through; any other status
                                // replaces it with a new empty TripDetailsByIdResponse, so
                                // observers get a value either way and must tell the cases apart
                                // by content.
                                if (tripDetailsByIdResponse.getStatus() == 200) {
                                    tripDetailsByIdResponseMutableLiveData.setValue(tripDetailsByIdResponse);
                                } else{
                                    tripDetailsByIdResponseMutableLiveData.setValue(new TripDetailsByIdResponse());
                                }
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A transport or parsing error also publishes an empty response, so
                            // the observer handles failure the same way as a non-200 status.
                            tripDetailsByIdResponseMutableLiveData.setValue(new TripDetailsByIdResponse());
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //get callGetVehicleByFleetIdApi
    @SuppressLint("CheckResult")
    public void callGetVehicleByFleetIdApi(boolean isLoad) {
        // Needs assetlist: its fleet id is read before the loading flag is raised, so a missing
        // vehicle record ends in the catch with neither a spinner nor a result.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            GetVehicleByFleetIdRequest getVehiclesRequest = new GetVehicleByFleetIdRequest();
            // The fleet id is taken from the selected record as it is at call time.
            getVehiclesRequest.setFleetid(assetlist.getFleetID());
            Map<String, String> headers = getHeaders();

            if (isLoad) loading.setValue(isLoad);
            vehicleProfileRepository.callGetVehicleByFleetIdApi(getVehiclesRequest, headers);

            disposable.add(vehicleProfileRepository.callGetVehicleByFleetIdApi(getVehiclesRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<MyFleetResponse>() {
                        @Override
                        public void onSuccess(MyFleetResponse myFleetResponse) {
                            if (myFleetResponse != null) {
                                // Status 200 publishes the response; other statuses publish an
                                // empty MyFleetResponse instead.
                                if (myFleetResponse.getStatus() == 200) {
                                    myFleetResponseMutableLiveData.setValue(myFleetResponse);
                                } else{
                                    myFleetResponseMutableLiveData.setValue(new MyFleetResponse());
                                }
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors also publish an empty MyFleetResponse, matching the non-200
                            // case.
                            myFleetResponseMutableLiveData.setValue(new MyFleetResponse());
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //get Trip Count
    @SuppressLint("CheckResult")
    public void callTripCount(boolean isLoad) {
        // Counts trips for regStr inside the reporting window. The ids go as strings here, so
        // unlike the trip details call nothing is parsed, and an empty stored client id is sent as
        // it is.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            TripCountRequest tripCountRequest = new TripCountRequest();
            tripCountRequest.setAdminid(userName);
            tripCountRequest.setClientid(clientIDStr);
            tripCountRequest.setMno(mobileNoStr);
            tripCountRequest.setUserid(userIDStr);
            // The trip assignment type is sent as the fixed value 1.
            tripCountRequest.setTripassigntype(1);
            tripCountRequest.setRegno(regStr);
            // The window bounds go as raw epoch milliseconds; if the fields were never set, both
            // are sent as 0.
            tripCountRequest.setFrom_date(lastSevenDaysStartOfDayInMillis);
            tripCountRequest.setTo_date(lastSevenDaysEndOfDayInMillis);

            Map<String, String> headers = getHeaders();

            if (isLoad) loading.setValue(isLoad);
            vehicleProfileRepository.callTripCount(tripCountRequest, headers);
            disposable.add(vehicleProfileRepository.callTripCount(tripCountRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<TripCountResponse>() {
                        @Override
                        public void onSuccess(TripCountResponse tripCountResponse) {
                            if (tripCountResponse != null) {
                                // Both branches publish the server's response unchanged, so a
                                // non-200 body reaches observers as received rather than being
                                // replaced by an empty object as in the sibling calls.
                                if (tripCountResponse.getStatus() == 200) {
                                    tripCountResponseMutableLiveData.setValue(tripCountResponse);
                                }else{
                                    tripCountResponseMutableLiveData.setValue(tripCountResponse);
                                }
                            }
                            if (isLoad)
                                loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only an error substitutes an empty TripCountResponse.
                            tripCountResponseMutableLiveData.setValue(new TripCountResponse());
                            e.printStackTrace();
                            if (isLoad)
                                loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //get vehicle report
    @SuppressLint("CheckResult")
    public void callVehicleDistanceReport(boolean isLoad) {
        // Requests a distance report for vehicleNo over the window, turning the millisecond bounds
        // into formatted strings first.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            // Pattern is month-day-year with a 12-hour clock and an AM/PM marker, in the device's
            // default time zone and locale: a bound at local midnight formats with 12:00:00 AM,
            // and an end bound one millisecond before the next midnight formats with 11:59:59 PM,
            // because milliseconds are not in the pattern.
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy hh:mm:ss a");
            // DateFormat.format accepts the long, boxed as a Number, as epoch milliseconds, so no
            // Date object is needed.
            String startDateStr = sdf.format(lastSevenDaysStartOfDayInMillis);
            String endDateStr  = sdf.format(lastSevenDaysEndOfDayInMillis);
            DistanceReportRequest distanceReportRequest = new DistanceReportRequest();
            distanceReportRequest.setAdminId(userName);
            distanceReportRequest.setVehicleNumbers(vehicleNo);
            distanceReportRequest.setFromdate(startDateStr);
            distanceReportRequest.setTodate(endDateStr);
            // The distance type is the fixed string vehicle, the page size is sent as the string
            // 50 and the page number as 1, so this call requests a single page.
            distanceReportRequest.setDistancetype("vehicle");
            distanceReportRequest.setSize(String.valueOf(50));
            distanceReportRequest.setPageNo(1);

            Map<String, String> headers = getHeaders();

            if (isLoad) loading.setValue(isLoad);
            vehicleProfileRepository.callVehicleDistanceReport(distanceReportRequest, headers);
            disposable.add(vehicleProfileRepository.callVehicleDistanceReport(distanceReportRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<DistanceReportResponse>() {
                        @Override
                        public void onSuccess(DistanceReportResponse distanceReportResponse) {
                            if (distanceReportResponse != null) {
                                // Status 200 publishes the report; other statuses publish an empty
                                // DistanceReportResponse.
                                if (distanceReportResponse.getStatus() == 200) {
                                    distanceReportResponseMutableLiveData.setValue(distanceReportResponse);
                                }else{
                                    distanceReportResponseMutableLiveData.setValue(new DistanceReportResponse());
                                }
                            }
                            if (isLoad)
                                loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors publish an empty report as well.
                            distanceReportResponseMutableLiveData.setValue(new DistanceReportResponse());
                            e.printStackTrace();
                            if (isLoad)
                                loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }





    //get vehiclewiseGeofenceCountApiCall
    @SuppressLint("CheckResult")
    public void callVehiclewiseGeofenceCount(boolean isLoad) {
        // Needs both a numeric client id and assetlist: a parse failure or a null record ends in
        // the catch before the loading flag is raised.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            VehiclewiseGeofenceCountRequest vehiclewiseGeofenceCountRequest = new VehiclewiseGeofenceCountRequest();
            vehiclewiseGeofenceCountRequest.setClientid(Integer.parseInt(clientIDStr));
            vehiclewiseGeofenceCountRequest.setUserid(userIDStr);
            // The fleet id comes from the selected record, as in callGetVehicleByFleetIdApi.
            vehiclewiseGeofenceCountRequest.setFleetid(assetlist.getFleetID());

            Map<String, String> headers = getHeaders();

            if (isLoad) loading.setValue(isLoad);
            vehicleProfileRepository.callVehiclewiseGeofenceCount(vehiclewiseGeofenceCountRequest, headers);

            disposable.add(vehicleProfileRepository.callVehiclewiseGeofenceCount(vehiclewiseGeofenceCountRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<VehiclewiseGeofenceCountResponse>() {
                        @Override
                        public void onSuccess(VehiclewiseGeofenceCountResponse vehiclewiseGeofenceCountResponse) {
                            if (vehiclewiseGeofenceCountResponse != null) {
                                // Status 200 publishes the counts; other statuses publish an empty
                                // VehiclewiseGeofenceCountResponse.
                                if (vehiclewiseGeofenceCountResponse.getStatus() == 200) {
                                    vehiclewiseGeofenceCountResponseMutableLiveData.setValue(vehiclewiseGeofenceCountResponse);
                                } else{
                                    vehiclewiseGeofenceCountResponseMutableLiveData.setValue(new VehiclewiseGeofenceCountResponse());
                                }
                            }
                            if (isLoad)
                                loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors publish an empty response too.
                            vehiclewiseGeofenceCountResponseMutableLiveData.setValue(new VehiclewiseGeofenceCountResponse());
                            e.printStackTrace();
                            if (isLoad)
                                loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }





    //getVehicleDerivedAlertsCountApiCall
    @SuppressLint("CheckResult")
    public void callDrievedNewApi(boolean isLoad) {
        // Queries derived alert counts for regStr over the window, with the whole
        // assetDerivedalertType list in one request, rather than one request per type as the
        // numbered alert methods do.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            List<String> vehicleIDStr = new ArrayList<>();
            vehicleIDStr.add(pdidStr);

            GetReportDerivedAlertsRequest getReportDerivedAlertsRequest = new GetReportDerivedAlertsRequest();
            // Bounds are sent as epoch milliseconds, as in the trip count.
            getReportDerivedAlertsRequest.setFromDate(lastSevenDaysStartOfDayInMillis);
            getReportDerivedAlertsRequest.setToDate(lastSevenDaysEndOfDayInMillis);
            getReportDerivedAlertsRequest.setAdminid(userName);
            getReportDerivedAlertsRequest.setLoginid(userIDStr);
            getReportDerivedAlertsRequest.setVehicleregno(regStr);
            // The shared twenty-entry list from initData goes into the request as the list of
            // types to count.
            getReportDerivedAlertsRequest.setDerivedalertType(assetDerivedalertType);


            Map<String, String> headers = getHeaders();

            if (isLoad) loading.setValue(isLoad);
            vehicleProfileRepository.callDrievedNewApi(getReportDerivedAlertsRequest, headers);

            disposable.add(vehicleProfileRepository.callDrievedNewApi(getReportDerivedAlertsRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<GetVehicleDerivedAlertsCountsResponse>() {
                        @Override
                        public void onSuccess(GetVehicleDerivedAlertsCountsResponse getVehicleDerivedAlertsCountsResponse) {
                            if (getVehicleDerivedAlertsCountsResponse != null) {
                                // Status 200 publishes the counts; other statuses publish an empty
                                // GetVehicleDerivedAlertsCountsResponse.
                                if (getVehicleDerivedAlertsCountsResponse.getStatus() == 200) {

                                    getVehicleDerivedAlertsCountsResponseMutableLiveData.setValue(getVehicleDerivedAlertsCountsResponse);

                                } else{
                                    getVehicleDerivedAlertsCountsResponseMutableLiveData.setValue(new GetVehicleDerivedAlertsCountsResponse());
                                }
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors publish an empty counts object.
                            getVehicleDerivedAlertsCountsResponseMutableLiveData.setValue(new GetVehicleDerivedAlertsCountsResponse());
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    //getSimvehicleAlertsApiCall
    @SuppressLint("CheckResult")
    public void callSimvehicleAlertsApi(boolean isLoad) {
        // Queries SIM alerts for vehicleNo over the window, using the thirty-three types from
        // assetSimalertType.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            //Date to time stamp
            long stDate = lastSevenDaysStartOfDayInMillis/1000;
            // Integer division truncates: a 90,500 ms bound becomes 90 s, dropping the fraction.
            // This is the only request here that sends the window in seconds.
            long edDate = lastSevenDaysEndOfDayInMillis/1000;

            GetSimAlertsRequest getSimAlertsRequest = new GetSimAlertsRequest();
            getSimAlertsRequest.setRegno(vehicleNo);
            getSimAlertsRequest.setStart(stDate);
            getSimAlertsRequest.setEnd(edDate);
            getSimAlertsRequest.setAdminid(userName);
            // The whole SIM type list is sent at once, so one response covers all thirty-three
            // types.
            getSimAlertsRequest.setAlerttype(assetSimalertType);

            Map<String, String> headers = getHeaders();

            if (isLoad) loading.setValue(isLoad);
            vehicleProfileRepository.callSimvehicleAlertsApi(getSimAlertsRequest, headers);

            disposable.add(vehicleProfileRepository.callSimvehicleAlertsApi(getSimAlertsRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<GetSimAlertsResponse>() {
                        @Override
                        public void onSuccess(GetSimAlertsResponse getSimAlertsResponse) {
                            if (getSimAlertsResponse != null) {
                                // Status 200 publishes the alerts; other statuses publish an empty
                                // GetSimAlertsResponse.
                                if (getSimAlertsResponse.getStatus() == 200) {

                                    getSimAlertsResponseMutableLiveData.setValue(getSimAlertsResponse);

                                } else{
                                    getSimAlertsResponseMutableLiveData.setValue(new GetSimAlertsResponse());
                                }
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors publish an empty response.
                            getSimAlertsResponseMutableLiveData.setValue(new GetSimAlertsResponse());
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //callDeviceRegisterApi
    @SuppressLint("CheckResult")
    public void callDeviceRegisterApi(boolean isLoad){
        // Registers the driver's phone for SIM tracking from the driver and vehicle fields, which
        // must be set beforehand. Nothing is parsed here, so the catch sees only failures from
        // building headers or from the repository.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            DeviceRegisterRequest requestReq = new DeviceRegisterRequest();
            requestReq.setAdminid(userName);
            requestReq.setClientid(clientIDStr);
            requestReq.setDrivermobile(driverMno);
            requestReq.setDrivername(driverName);
            requestReq.setEnterprisename(enterPriseName);
            // The SIM track status is sent as the fixed value 2.
            requestReq.setSimtrackstatus(2);
            requestReq.setVehicletagname(vehicleName);
            requestReq.setVehiclenumber(vehicleNo);

            Map<String, String> headers = getHeaders();
            if (isLoad) loading.setValue(isLoad);
            vehicleProfileRepository.handleDeviceRegisterCall(requestReq,headers);

            disposable.add(vehicleProfileRepository.handleDeviceRegisterCall(requestReq,headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<DeviceRegisterResponse>() {
                        @Override
                        public void onSuccess(DeviceRegisterResponse deviceRegisterResponse) {
                            if (deviceRegisterResponse != null) {
                                // Only status 200 reaches deviceRegisterResponseMutableLiveData;
                                // for other statuses the server message, if any, goes to message
                                // through postValue, and the result keeps its earlier value.
                                if(deviceRegisterResponse.getStatus() == 200){
                                    deviceRegisterResponseMutableLiveData.setValue(deviceRegisterResponse);
                                } else{
                                    if(deviceRegisterResponse.getMessage() != null)
                                        message.postValue(deviceRegisterResponse.getMessage());
                                }
                            }
                            if (isLoad) loading.setValue(false);
                        }
                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged: neither the result nor message changes, so
                            // the screen sees the failure only as the loading flag going false,
                            // and only when isLoad was true.
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    //callDeviceUnRegisterApi
    @SuppressLint("CheckResult")
    public void callDeviceUnRegisterApi(boolean isLoad){
        // Unregisters SIM tracking for the driver's phone; only driverMno is sent.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            // With driverMno still empty, the request carries an empty mobile number.
            DeviceUnRegisterRequest request = new DeviceUnRegisterRequest();
            request.setDrivermobile(driverMno);

            Map<String, String> headers = getHeaders();
            if (isLoad) loading.setValue(isLoad);
            vehicleProfileRepository.handleDeviceUnRegisterCall(request,headers);

            disposable.add(vehicleProfileRepository.handleDeviceUnRegisterCall(request,headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<DeviceUnRegisterResponse>() {
                        @Override
                        public void onSuccess(DeviceUnRegisterResponse deviceUnRegisterResponse) {
                            if (deviceUnRegisterResponse != null) {
                                // Status 200 publishes; otherwise the server message, when
                                // present, is posted to message.
                                if(deviceUnRegisterResponse.getStatus() == 200){
                                    deviceUnRegisterResponseMutableLiveData.setValue(deviceUnRegisterResponse);
                                } else {
                                    if(deviceUnRegisterResponse.getMessage() != null)
                                        message.postValue(deviceUnRegisterResponse.getMessage());
                                }
                            }
                            if (isLoad) loading.setValue(false);
                        }
                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged, leaving the result and message unchanged.
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //call look up api
    @SuppressLint("CheckResult")
    public void callLookUpApi(boolean isLoad){
        // Fetches the document type lookup list using the fixed lookup type VDOC; the result rules
        // match the device calls, with status 200 publishing and other statuses posting the server
        // message.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            LookUpDocumentTypesRequest requestReq = new LookUpDocumentTypesRequest();
            // The lookup type is the only field set on this request.
            requestReq.setLookuptype("VDOC");

            Map<String, String> headers = getHeaders();
            if (isLoad) loading.setValue(isLoad);
            vehicleProfileRepository.handleLookupApiCall(requestReq, headers);

            disposable.add(vehicleProfileRepository.handleLookupApiCall(requestReq, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<LookUpDocumentTypesResponse>() {
                        @Override
                        public void onSuccess(LookUpDocumentTypesResponse lookUpDocumentTypesResponse) {
                            if (lookUpDocumentTypesResponse != null) {
                                if (lookUpDocumentTypesResponse.getStatus() == 200) {
                                    //handle success here
                                    lookUpDocumentTypesResponseMutableLiveData.setValue(lookUpDocumentTypesResponse);
                                } else {
                                    //handle error here
                                    if (lookUpDocumentTypesResponse.getMessage() != null)
                                        message.postValue(lookUpDocumentTypesResponse.getMessage());
                                }
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged; the lookup result keeps its earlier value.
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //callDeviceActivateApi
    @SuppressLint("CheckResult")
    public void callDeviceActivateApi(boolean isLoad){
        // Activates SIM tracking for driverMno; the request carries only that number.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            DeviceActivateRequest requestDA = new DeviceActivateRequest();
            requestDA.setDrivermobile(driverMno);

            Map<String, String> headers = getHeaders();
            if (isLoad) loading.setValue(isLoad);
            vehicleProfileRepository.handleDeviceActivateCall(requestDA,headers);

            disposable.add(vehicleProfileRepository.handleDeviceActivateCall(requestDA,headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<DeviceActivateResponse>() {
                        @Override
                        public void onSuccess(DeviceActivateResponse deviceActivateResponseOne) {
                            if (deviceActivateResponseOne != null) {
                                // Status 200 publishes the activation result; otherwise the server
                                // message, when present, is posted.
                                if(deviceActivateResponseOne.getStatus() == 200){
                                    deviceActivateResponseMutableLiveData.setValue(deviceActivateResponseOne);
                                } else{
                                    if(deviceActivateResponseOne.getMessage() != null)
                                        message.postValue(deviceActivateResponseOne.getMessage());
                                }
                            }
                            if (isLoad) loading.setValue(false);
                        }
                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged.
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    //callDeviceDeActivateApi
    @SuppressLint("CheckResult")
    public void callDeviceDeActivateApi(boolean isLoad){
        // Deactivates SIM tracking for driverMno, mirroring callDeviceActivateApi with its own
        // request and result types.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            DeviceDeActivateRequest requestDA = new DeviceDeActivateRequest();
            requestDA.setDrivermobile(driverMno);
            Map<String, String> headers = getHeaders();
            if (isLoad) loading.setValue(isLoad);
            vehicleProfileRepository.handleDeviceDeActivateCall(requestDA,headers);
            disposable.add(vehicleProfileRepository.handleDeviceDeActivateCall(requestDA,headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<DeviceDeActivateResponse>() {
                        @Override
                        public void onSuccess(DeviceDeActivateResponse deviceDeActivateResponse) {
                            if (deviceDeActivateResponse != null) {
                                // Status 200 publishes the deactivation result; otherwise the
                                // server message, when present, is posted.
                                if(deviceDeActivateResponse.getStatus() == 200){
                                    deviceDeActivateResponseMutableLiveData.setValue(deviceDeActivateResponse);
                                } else{
                                    if(deviceDeActivateResponse.getMessage() != null)
                                        message.postValue(deviceDeActivateResponse.getMessage());
                                }
                            }
                            if (isLoad) loading.setValue(false);
                        }
                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged.
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    //call Harman Live Vehicle Status Api
    @SuppressLint("CheckResult")
    public void callHarmanLiveVehicleStatusAPIHere(boolean isLoad) {
        // Fetches the current status for pdidStr. callJmApis calls it with false, so that path
        // leaves the loading flag alone.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            Map<String, String> headers = getHeaders();

            if (isLoad) loading.setValue(isLoad);

            LiveVehicleStatusRequest liveVehicleStatusRequest = new LiveVehicleStatusRequest();
            // pdidStr is read at call time, so it must be set before callJmApis runs.
            liveVehicleStatusRequest.setPdid(pdidStr);
            vehicleProfileRepository.callHarmanLiveVehicleStatusAPI(liveVehicleStatusRequest, headers);

            disposable.add(vehicleProfileRepository.callHarmanLiveVehicleStatusAPI(liveVehicleStatusRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<LiveVehicleStatusResponse>() {
                        @Override
                        public void onSuccess(LiveVehicleStatusResponse liveVehicleStatusRes) {
                            // This read call also publishes an empty LiveVehicleStatusResponse for
                            // a null body, so each completed request writes the LiveData exactly
                            // once, whether it succeeds, fails or returns nothing.
                            if (liveVehicleStatusRes != null) {
                                if (liveVehicleStatusRes.getStatus() == 200) {
                                    liveVehicleStatusResponseMutableLiveData.setValue(liveVehicleStatusRes);
                                } else {
                                    liveVehicleStatusResponseMutableLiveData.setValue(new LiveVehicleStatusResponse());
                                }
                            } else {
                                liveVehicleStatusResponseMutableLiveData.setValue(new LiveVehicleStatusResponse());
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors publish an empty status object as well.
                            liveVehicleStatusResponseMutableLiveData.setValue(new LiveVehicleStatusResponse());
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //callGetSimtrackLivedataApi
    @SuppressLint("CheckResult")
    public void callGetSimtrackLivedataApi(boolean isLoad) {
        // Fetches live SIM tracking data. The driver's mobile number from assetlist is passed to
        // the repository separately from the body, which carries only the client and login user
        // ids.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            SimTrackingLiveDataRequest simTrackingLiveDataRequest = new SimTrackingLiveDataRequest();
            simTrackingLiveDataRequest.setClientID(clientIDStr);
            simTrackingLiveDataRequest.setLoginUserID(userIDStr);

            Map<String, String> headers = getHeaders();

            if (isLoad) loading.setValue(isLoad);
            // The mobile number is taken from the selected record, not from driverMno.
            vehicleProfileRepository.callGetSimtrackLivedataApi(assetlist.getDrivermobileno(), simTrackingLiveDataRequest, headers);

            disposable.add(vehicleProfileRepository.callGetSimtrackLivedataApi(assetlist.getDrivermobileno(), simTrackingLiveDataRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<SimTrackingLiveDataResponse>() {
                        @Override
                        public void onSuccess(SimTrackingLiveDataResponse simTrackingLiveDataResponse) {

                            if (simTrackingLiveDataResponse != null) {
                                // Status 200 publishes the live data; other statuses publish an
                                // empty SimTrackingLiveDataResponse.
                                if (simTrackingLiveDataResponse.getStatus() == 200) {

                                    simTrackingLiveDataResponseMutableLiveData.setValue(simTrackingLiveDataResponse);
                                } else {
                                    simTrackingLiveDataResponseMutableLiveData.setValue(new SimTrackingLiveDataResponse());
                                }
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors publish an empty live data object.
                            simTrackingLiveDataResponseMutableLiveData.setValue(new SimTrackingLiveDataResponse());
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //callHarmanAlertsApi1
    @SuppressLint("CheckResult")
    public void callHarmanAlertsApi1(String alertName) {
        // Requests alerts of one type for pdidStr over the reporting window and writes the outcome
        // into slot 1, which callJmApis fills with ACCIDENT_DETECTION. All twenty-two numbered
        // alert methods build the same request shape, so a change to that shape has to be repeated
        // in each of them.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            // Both lists hold a single element: the type argument and the current pdidStr, read
            // when this method runs.
            List<String> alertTypeStrings = new ArrayList<>();
            alertTypeStrings.add(alertName);
            List<String> vehicleId = new ArrayList<>();
            vehicleId.add(pdidStr);

            // Page numbering starts at 0 here, unlike the distance report's page 1; the size is
            // 5000, and the window goes as epoch milliseconds.
            HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
            harmanAlertRequest.setPdIds(vehicleId);
            harmanAlertRequest.setPage(0);
            harmanAlertRequest.setSize(5000);
            harmanAlertRequest.setStart(lastSevenDaysStartOfDayInMillis);
            harmanAlertRequest.setEnd(lastSevenDaysEndOfDayInMillis);
            harmanAlertRequest.setTypes(alertTypeStrings);

            Map<String, String> headers = getHeaders();

            // isLoad is fixed to false, so the loading checks in the callbacks never fire and this
            // method never changes the loading flag.
            boolean isLoad = false;
            vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers);

            disposable.add(vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse harmanAlertResponse) {

                            if (harmanAlertResponse != null) {
                                // Status 200 publishes the response; any other status, a null body
                                // or an error sets the slot to null, so observers of slot 1 must
                                // check for null.
                                if (harmanAlertResponse.getStatus() == 200) {
                                    harmanAlertResponseMutableLiveData1.setValue(harmanAlertResponse);
                                } else {
                                    harmanAlertResponseMutableLiveData1.setValue(null);
                                }
                            } else {
                                harmanAlertResponseMutableLiveData1.setValue(null);
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            harmanAlertResponseMutableLiveData1.setValue(null);
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //callHarmanAlertsApi2
    @SuppressLint("CheckResult")
    public void callHarmanAlertsApi2(String alertName) {
        // Same request as slot 1, written to slot 2, which callJmApis fills with HARSH_BRAKING and
        // the second numbered getter exposes.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            List<String> alertTypeStrings = new ArrayList<>();
            alertTypeStrings.add(alertName);
            List<String> vehicleId = new ArrayList<>();
            // pdidStr is copied into a fresh one-element list on every call, so later changes to
            // the field do not alter a request already built.
            vehicleId.add(pdidStr);

            HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
            harmanAlertRequest.setPdIds(vehicleId);
            harmanAlertRequest.setPage(0);
            harmanAlertRequest.setSize(5000);
            harmanAlertRequest.setStart(lastSevenDaysStartOfDayInMillis);
            harmanAlertRequest.setEnd(lastSevenDaysEndOfDayInMillis);
            harmanAlertRequest.setTypes(alertTypeStrings);

            Map<String, String> headers = getHeaders();

            // With isLoad fixed to false the spinner is not involved; a caller that needs one must
            // manage loading itself.
            boolean isLoad = false;
            vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers);

            disposable.add(vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse harmanAlertResponse) {

                            if (harmanAlertResponse != null) {
                                // A non-200 status sets slot 2 to null rather than to an empty
                                // object.
                                if (harmanAlertResponse.getStatus() == 200) {
                                    harmanAlertResponseMutableLiveData2.setValue(harmanAlertResponse);
                                } else {
                                    harmanAlertResponseMutableLiveData2.setValue(null);
                                }
                            } else {
                                harmanAlertResponseMutableLiveData2.setValue(null);
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            harmanAlertResponseMutableLiveData2.setValue(null);
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //callHarmanAlertsApi3
    @SuppressLint("CheckResult")
    public void callHarmanAlertsApi3(String alertName) {
        // Slot 3, which callJmApis fills with DONGLE_REMOVAL.
        try {
            // Offline, this sets the same notice as every other method in the batch, so observers
            // of message receive it once per request.
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            List<String> alertTypeStrings = new ArrayList<>();
            alertTypeStrings.add(alertName);
            List<String> vehicleId = new ArrayList<>();
            vehicleId.add(pdidStr);

            HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
            harmanAlertRequest.setPdIds(vehicleId);
            harmanAlertRequest.setPage(0);
            harmanAlertRequest.setSize(5000);
            harmanAlertRequest.setStart(lastSevenDaysStartOfDayInMillis);
            harmanAlertRequest.setEnd(lastSevenDaysEndOfDayInMillis);
            harmanAlertRequest.setTypes(alertTypeStrings);

            // Headers are rebuilt per call, so each of the twenty-three batch requests rereads the
            // access token from preferences.
            Map<String, String> headers = getHeaders();

            boolean isLoad = false;
            vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers);

            disposable.add(vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse harmanAlertResponse) {

                            if (harmanAlertResponse != null) {
                                // Status 200 publishes to slot 3; anything else leaves the slot
                                // null.
                                if (harmanAlertResponse.getStatus() == 200) {
                                    harmanAlertResponseMutableLiveData3.setValue(harmanAlertResponse);
                                } else {
                                    harmanAlertResponseMutableLiveData3.setValue(null);
                                }
                            } else {
                                harmanAlertResponseMutableLiveData3.setValue(null);
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            harmanAlertResponseMutableLiveData3.setValue(null);
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //callHarmanAlertsApi4
    @SuppressLint("CheckResult")
    public void callHarmanAlertsApi4(String alertName) {
        // Slot 4, which callJmApis fills with LOW_BATTERY.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            List<String> alertTypeStrings = new ArrayList<>();
            alertTypeStrings.add(alertName);
            List<String> vehicleId = new ArrayList<>();
            vehicleId.add(pdidStr);

            HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
            harmanAlertRequest.setPdIds(vehicleId);
            harmanAlertRequest.setPage(0);
            // Size 5000 on page 0, as in every numbered alert request.
            harmanAlertRequest.setSize(5000);
            harmanAlertRequest.setStart(lastSevenDaysStartOfDayInMillis);
            harmanAlertRequest.setEnd(lastSevenDaysEndOfDayInMillis);
            harmanAlertRequest.setTypes(alertTypeStrings);

            Map<String, String> headers = getHeaders();

            boolean isLoad = false;
            vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers);

            disposable.add(vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse harmanAlertResponse) {

                            if (harmanAlertResponse != null) {
                                // Status 200 publishes to slot 4; a non-200 status, a null body or
                                // an error sets it to null.
                                if (harmanAlertResponse.getStatus() == 200) {
                                    harmanAlertResponseMutableLiveData4.setValue(harmanAlertResponse);
                                } else {
                                    harmanAlertResponseMutableLiveData4.setValue(null);
                                }
                            } else {
                                harmanAlertResponseMutableLiveData4.setValue(null);
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            harmanAlertResponseMutableLiveData4.setValue(null);
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //callHarmanAlertsApi5
    @SuppressLint("CheckResult")
    public void callHarmanAlertsApi5(String alertName) {
        // Slot 5, which callJmApis fills with RAPID_ACCELERATION.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            List<String> alertTypeStrings = new ArrayList<>();
            alertTypeStrings.add(alertName);
            List<String> vehicleId = new ArrayList<>();
            vehicleId.add(pdidStr);

            HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
            harmanAlertRequest.setPdIds(vehicleId);
            harmanAlertRequest.setPage(0);
            harmanAlertRequest.setSize(5000);
            // The window fields are read at call time, so changing them before callJmApis changes
            // all twenty-two alert requests together.
            harmanAlertRequest.setStart(lastSevenDaysStartOfDayInMillis);
            harmanAlertRequest.setEnd(lastSevenDaysEndOfDayInMillis);
            harmanAlertRequest.setTypes(alertTypeStrings);

            Map<String, String> headers = getHeaders();

            boolean isLoad = false;
            vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers);

            disposable.add(vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse harmanAlertResponse) {

                            if (harmanAlertResponse != null) {
                                // Status 200 publishes to slot 5; otherwise the slot becomes null.
                                if (harmanAlertResponse.getStatus() == 200) {
                                    harmanAlertResponseMutableLiveData5.setValue(harmanAlertResponse);
                                } else {
                                    harmanAlertResponseMutableLiveData5.setValue(null);
                                }
                            } else {
                                harmanAlertResponseMutableLiveData5.setValue(null);
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            harmanAlertResponseMutableLiveData5.setValue(null);
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //callHarmanAlertsApi6
    @SuppressLint("CheckResult")
    public void callHarmanAlertsApi6(String alertName) {
        // Slot 6, which callJmApis fills with OVERSPEEDING.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            List<String> alertTypeStrings = new ArrayList<>();
            alertTypeStrings.add(alertName);
            List<String> vehicleId = new ArrayList<>();
            vehicleId.add(pdidStr);

            HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
            harmanAlertRequest.setPdIds(vehicleId);
            harmanAlertRequest.setPage(0);
            harmanAlertRequest.setSize(5000);
            harmanAlertRequest.setStart(lastSevenDaysStartOfDayInMillis);
            harmanAlertRequest.setEnd(lastSevenDaysEndOfDayInMillis);
            // The type list holds only the argument, so this request returns alerts of that one
            // type.
            harmanAlertRequest.setTypes(alertTypeStrings);

            Map<String, String> headers = getHeaders();

            boolean isLoad = false;
            vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers);

            disposable.add(vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse harmanAlertResponse) {

                            if (harmanAlertResponse != null) {
                                // Status 200 publishes to slot 6; otherwise the slot becomes null.
                                if (harmanAlertResponse.getStatus() == 200) {
                                    harmanAlertResponseMutableLiveData6.setValue(harmanAlertResponse);
                                } else {
                                    harmanAlertResponseMutableLiveData6.setValue(null);
                                }
                            } else {
                                harmanAlertResponseMutableLiveData6.setValue(null);
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            harmanAlertResponseMutableLiveData6.setValue(null);
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //callHarmanAlertsApi7
    @SuppressLint("CheckResult")
    public void callHarmanAlertsApi7(String alertName) {
        // Slot 7, which callJmApis fills with TRAFFIC_LIGHT_VIOLATION.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            List<String> alertTypeStrings = new ArrayList<>();
            alertTypeStrings.add(alertName);
            List<String> vehicleId = new ArrayList<>();
            vehicleId.add(pdidStr);

            HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
            harmanAlertRequest.setPdIds(vehicleId);
            harmanAlertRequest.setPage(0);
            harmanAlertRequest.setSize(5000);
            harmanAlertRequest.setStart(lastSevenDaysStartOfDayInMillis);
            harmanAlertRequest.setEnd(lastSevenDaysEndOfDayInMillis);
            // The name passed by callJmApis is sent as given, so its exact case and spelling are
            // what the request carries.
            harmanAlertRequest.setTypes(alertTypeStrings);

            Map<String, String> headers = getHeaders();

            boolean isLoad = false;
            vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers);

            disposable.add(vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse harmanAlertResponse) {

                            if (harmanAlertResponse != null) {
                                // Status 200 publishes to slot 7; otherwise the slot becomes null.
                                if (harmanAlertResponse.getStatus() == 200) {
                                    harmanAlertResponseMutableLiveData7.setValue(harmanAlertResponse);
                                } else {
                                    harmanAlertResponseMutableLiveData7.setValue(null);
                                }
                            } else {
                                harmanAlertResponseMutableLiveData7.setValue(null);
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            harmanAlertResponseMutableLiveData7.setValue(null);
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //callHarmanAlertsApi8
    @SuppressLint("CheckResult")
    public void callHarmanAlertsApi8(String alertName) {
        // Slot 8, which callJmApis fills with SEAT_BELT_COMPLIANCE.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            List<String> alertTypeStrings = new ArrayList<>();
            alertTypeStrings.add(alertName);
            List<String> vehicleId = new ArrayList<>();
            vehicleId.add(pdidStr);

            HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
            harmanAlertRequest.setPdIds(vehicleId);
            harmanAlertRequest.setPage(0);
            harmanAlertRequest.setSize(5000);
            harmanAlertRequest.setStart(lastSevenDaysStartOfDayInMillis);
            harmanAlertRequest.setEnd(lastSevenDaysEndOfDayInMillis);
            harmanAlertRequest.setTypes(alertTypeStrings);

            // Uses the session headers from getHeaders, not the other bearer token.
            Map<String, String> headers = getHeaders();

            boolean isLoad = false;
            vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers);

            disposable.add(vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse harmanAlertResponse) {

                            if (harmanAlertResponse != null) {
                                // Status 200 publishes to slot 8; otherwise the slot becomes null.
                                if (harmanAlertResponse.getStatus() == 200) {
                                    harmanAlertResponseMutableLiveData8.setValue(harmanAlertResponse);
                                } else {
                                    harmanAlertResponseMutableLiveData8.setValue(null);
                                }
                            } else {
                                harmanAlertResponseMutableLiveData8.setValue(null);
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            harmanAlertResponseMutableLiveData8.setValue(null);
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //callHarmanAlertsApi9
    @SuppressLint("CheckResult")
    public void callHarmanAlertsApi9(String alertName) {
        // Slot 9, which callJmApis fills with COLLISION_WARNING.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            List<String> alertTypeStrings = new ArrayList<>();
            alertTypeStrings.add(alertName);
            List<String> vehicleId = new ArrayList<>();
            vehicleId.add(pdidStr);

            HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
            harmanAlertRequest.setPdIds(vehicleId);
            harmanAlertRequest.setPage(0);
            harmanAlertRequest.setSize(5000);
            harmanAlertRequest.setStart(lastSevenDaysStartOfDayInMillis);
            harmanAlertRequest.setEnd(lastSevenDaysEndOfDayInMillis);
            harmanAlertRequest.setTypes(alertTypeStrings);

            Map<String, String> headers = getHeaders();

            // As in the other alert methods, the loading flag is left untouched.
            boolean isLoad = false;
            vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers);

            disposable.add(vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse harmanAlertResponse) {

                            // Slot 9 publishes any non-null response without looking at its
                            // status, so a non-200 body reaches observers as an object; only a
                            // null body or an error sets the slot to null.
                            if (harmanAlertResponse != null) {
                                harmanAlertResponseMutableLiveData9.setValue(harmanAlertResponse);
                            } else {
                                harmanAlertResponseMutableLiveData9.setValue(null);
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            harmanAlertResponseMutableLiveData9.setValue(null);
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //callHarmanAlertsApi10
    @SuppressLint("CheckResult")
    public void callHarmanAlertsApi10(String alertName) {
        // Slot 10, which callJmApis fills with DRIVER_FATIGUE.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            List<String> alertTypeStrings = new ArrayList<>();
            alertTypeStrings.add(alertName);
            List<String> vehicleId = new ArrayList<>();
            vehicleId.add(pdidStr);

            HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
            harmanAlertRequest.setPdIds(vehicleId);
            harmanAlertRequest.setPage(0);
            harmanAlertRequest.setSize(5000);
            harmanAlertRequest.setStart(lastSevenDaysStartOfDayInMillis);
            harmanAlertRequest.setEnd(lastSevenDaysEndOfDayInMillis);
            harmanAlertRequest.setTypes(alertTypeStrings);

            Map<String, String> headers = getHeaders();

            boolean isLoad = false;
            vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers);

            disposable.add(vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse harmanAlertResponse) {

                            if (harmanAlertResponse != null) {
                                // Status 200 publishes to slot 10; otherwise the slot becomes
                                // null.
                                if (harmanAlertResponse.getStatus() == 200) {
                                    harmanAlertResponseMutableLiveData10.setValue(harmanAlertResponse);
                                } else {
                                    harmanAlertResponseMutableLiveData10.setValue(null);
                                }
                            } else {
                                harmanAlertResponseMutableLiveData10.setValue(null);
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error sets slot 10 to null and logs the stack trace.
                            harmanAlertResponseMutableLiveData10.setValue(null);
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //callHarmanAlertsApi11
    @SuppressLint("CheckResult")
    public void callHarmanAlertsApi11(String alertName) {
        // Slot 11, which callJmApis fills with DRIVER_DISTRACTION.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            List<String> alertTypeStrings = new ArrayList<>();
            alertTypeStrings.add(alertName);
            List<String> vehicleId = new ArrayList<>();
            vehicleId.add(pdidStr);

            HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
            harmanAlertRequest.setPdIds(vehicleId);
            harmanAlertRequest.setPage(0);
            harmanAlertRequest.setSize(5000);
            harmanAlertRequest.setStart(lastSevenDaysStartOfDayInMillis);
            harmanAlertRequest.setEnd(lastSevenDaysEndOfDayInMillis);
            harmanAlertRequest.setTypes(alertTypeStrings);

            Map<String, String> headers = getHeaders();

            boolean isLoad = false;
            vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers);

            disposable.add(vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse harmanAlertResponse) {

                            if (harmanAlertResponse != null) {
                                // Status 200 publishes to slot 11; otherwise the slot becomes
                                // null.
                                if (harmanAlertResponse.getStatus() == 200) {
                                    harmanAlertResponseMutableLiveData11.setValue(harmanAlertResponse);
                                } else {
                                    harmanAlertResponseMutableLiveData11.setValue(null);
                                }
                            } else {
                                harmanAlertResponseMutableLiveData11.setValue(null);
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors also leave slot 11 null.
                            harmanAlertResponseMutableLiveData11.setValue(null);
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //callHarmanAlertsApi12
    @SuppressLint("CheckResult")
    public void callHarmanAlertsApi12(String alertName) {
        // Slot 12, which callJmApis fills with IGNITION_ALERT.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            List<String> alertTypeStrings = new ArrayList<>();
            alertTypeStrings.add(alertName);
            List<String> vehicleId = new ArrayList<>();
            vehicleId.add(pdidStr);

            HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
            harmanAlertRequest.setPdIds(vehicleId);
            harmanAlertRequest.setPage(0);
            harmanAlertRequest.setSize(5000);
            harmanAlertRequest.setStart(lastSevenDaysStartOfDayInMillis);
            harmanAlertRequest.setEnd(lastSevenDaysEndOfDayInMillis);
            harmanAlertRequest.setTypes(alertTypeStrings);

            Map<String, String> headers = getHeaders();

            boolean isLoad = false;
            vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers);

            disposable.add(vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse harmanAlertResponse) {

                            if (harmanAlertResponse != null) {
                                // Status 200 publishes to slot 12; otherwise the slot becomes
                                // null.
                                if (harmanAlertResponse.getStatus() == 200) {
                                    harmanAlertResponseMutableLiveData12.setValue(harmanAlertResponse);
                                } else {
                                    harmanAlertResponseMutableLiveData12.setValue(null);
                                }
                            } else {
                                harmanAlertResponseMutableLiveData12.setValue(null);
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors also leave slot 12 null.
                            harmanAlertResponseMutableLiveData12.setValue(null);
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //callHarmanAlertsApi13
    @SuppressLint("CheckResult")
    public void callHarmanAlertsApi13(String alertName) {
        // Slot 13, which callJmApis fills with PANIC_BUTTON_PRESS.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            List<String> alertTypeStrings = new ArrayList<>();
            alertTypeStrings.add(alertName);
            List<String> vehicleId = new ArrayList<>();
            vehicleId.add(pdidStr);

            HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
            harmanAlertRequest.setPdIds(vehicleId);
            harmanAlertRequest.setPage(0);
            harmanAlertRequest.setSize(5000);
            harmanAlertRequest.setStart(lastSevenDaysStartOfDayInMillis);
            harmanAlertRequest.setEnd(lastSevenDaysEndOfDayInMillis);
            harmanAlertRequest.setTypes(alertTypeStrings);

            Map<String, String> headers = getHeaders();

            boolean isLoad = false;
            vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers);

            disposable.add(vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse harmanAlertResponse) {

                            if (harmanAlertResponse != null) {
                                // Status 200 publishes to slot 13; otherwise the slot becomes
                                // null.
                                if (harmanAlertResponse.getStatus() == 200) {
                                    harmanAlertResponseMutableLiveData13.setValue(harmanAlertResponse);
                                } else {
                                    harmanAlertResponseMutableLiveData13.setValue(null);
                                }
                            } else {
                                harmanAlertResponseMutableLiveData13.setValue(null);
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors also leave slot 13 null.
                            harmanAlertResponseMutableLiveData13.setValue(null);
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //callHarmanAlertsApi14
    @SuppressLint("CheckResult")
    public void callHarmanAlertsApi14(String alertName) {
        // Slot 14, which callJmApis fills with GEOFENCE_OVERSPEEDING, a name in neither list
        // filled by initData.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            List<String> alertTypeStrings = new ArrayList<>();
            alertTypeStrings.add(alertName);
            List<String> vehicleId = new ArrayList<>();
            vehicleId.add(pdidStr);

            HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
            harmanAlertRequest.setPdIds(vehicleId);
            harmanAlertRequest.setPage(0);
            harmanAlertRequest.setSize(5000);
            harmanAlertRequest.setStart(lastSevenDaysStartOfDayInMillis);
            harmanAlertRequest.setEnd(lastSevenDaysEndOfDayInMillis);
            harmanAlertRequest.setTypes(alertTypeStrings);

            Map<String, String> headers = getHeaders();

            boolean isLoad = false;
            vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers);

            disposable.add(vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse harmanAlertResponse) {

                            if (harmanAlertResponse != null) {
                                // Status 200 publishes to slot 14; otherwise the slot becomes
                                // null.
                                if (harmanAlertResponse.getStatus() == 200) {
                                    harmanAlertResponseMutableLiveData14.setValue(harmanAlertResponse);
                                } else {
                                    harmanAlertResponseMutableLiveData14.setValue(null);
                                }
                            } else {
                                harmanAlertResponseMutableLiveData14.setValue(null);
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors also leave slot 14 null.
                            harmanAlertResponseMutableLiveData14.setValue(null);
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //callHarmanAlertsApi15
    @SuppressLint("CheckResult")
    public void callHarmanAlertsApi15(String alertName) {
        // Slot 15, which callJmApis fills with TowAlert, in mixed case as written there.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            List<String> alertTypeStrings = new ArrayList<>();
            alertTypeStrings.add(alertName);
            List<String> vehicleId = new ArrayList<>();
            vehicleId.add(pdidStr);

            HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
            harmanAlertRequest.setPdIds(vehicleId);
            harmanAlertRequest.setPage(0);
            harmanAlertRequest.setSize(5000);
            harmanAlertRequest.setStart(lastSevenDaysStartOfDayInMillis);
            harmanAlertRequest.setEnd(lastSevenDaysEndOfDayInMillis);
            harmanAlertRequest.setTypes(alertTypeStrings);

            Map<String, String> headers = getHeaders();

            boolean isLoad = false;
            vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers);

            disposable.add(vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse harmanAlertResponse) {

                            // Like slot 9, slot 15 publishes any non-null body whatever its
                            // status; only a null body or an error sets it to null.
                            if (harmanAlertResponse != null) {
                                harmanAlertResponseMutableLiveData15.setValue(harmanAlertResponse);
                            } else {
                                harmanAlertResponseMutableLiveData15.setValue(null);
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors leave slot 15 null.
                            harmanAlertResponseMutableLiveData15.setValue(null);
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //callHarmanAlertsApi16
    @SuppressLint("CheckResult")
    public void callHarmanAlertsApi16(String alertName) {
        // Slot 16, which callJmApis fills with DTC.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            List<String> alertTypeStrings = new ArrayList<>();
            alertTypeStrings.add(alertName);
            List<String> vehicleId = new ArrayList<>();
            vehicleId.add(pdidStr);

            HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
            harmanAlertRequest.setPdIds(vehicleId);
            harmanAlertRequest.setPage(0);
            harmanAlertRequest.setSize(5000);
            harmanAlertRequest.setStart(lastSevenDaysStartOfDayInMillis);
            harmanAlertRequest.setEnd(lastSevenDaysEndOfDayInMillis);
            harmanAlertRequest.setTypes(alertTypeStrings);

            Map<String, String> headers = getHeaders();

            boolean isLoad = false;
            vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers);

            disposable.add(vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse harmanAlertResponse) {

                            // Slot 16 also publishes any non-null body without a status check, so
                            // observers may receive a non-200 response object.
                            if (harmanAlertResponse != null) {
                                harmanAlertResponseMutableLiveData16.setValue(harmanAlertResponse);
                            } else {
                                harmanAlertResponseMutableLiveData16.setValue(null);
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors leave slot 16 null.
                            harmanAlertResponseMutableLiveData16.setValue(null);
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //callHarmanAlertsApi17
    @SuppressLint("CheckResult")
    public void callHarmanAlertsApi17(String alertName) {
        // Slot 17, which callJmApis fills with Device Low Battery Removal, spaces included.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            List<String> alertTypeStrings = new ArrayList<>();
            alertTypeStrings.add(alertName);
            List<String> vehicleId = new ArrayList<>();
            vehicleId.add(pdidStr);

            HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
            harmanAlertRequest.setPdIds(vehicleId);
            harmanAlertRequest.setPage(0);
            harmanAlertRequest.setSize(5000);
            harmanAlertRequest.setStart(lastSevenDaysStartOfDayInMillis);
            harmanAlertRequest.setEnd(lastSevenDaysEndOfDayInMillis);
            harmanAlertRequest.setTypes(alertTypeStrings);

            Map<String, String> headers = getHeaders();

            boolean isLoad = false;
            vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers);

            disposable.add(vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse harmanAlertResponse) {

                            if (harmanAlertResponse != null) {
                                // Status 200 publishes to slot 17; otherwise the slot becomes
                                // null.
                                if (harmanAlertResponse.getStatus() == 200) {
                                    harmanAlertResponseMutableLiveData17.setValue(harmanAlertResponse);
                                } else {
                                    harmanAlertResponseMutableLiveData17.setValue(null);
                                }
                            } else {
                                harmanAlertResponseMutableLiveData17.setValue(null);
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors also leave slot 17 null.
                            harmanAlertResponseMutableLiveData17.setValue(null);
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //callHarmanAlertsApi18
    @SuppressLint("CheckResult")
    public void callHarmanAlertsApi18(String alertName) {
        // Slot 18, which callJmApis fills with Tamper in title case.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            List<String> alertTypeStrings = new ArrayList<>();
            alertTypeStrings.add(alertName);
            List<String> vehicleId = new ArrayList<>();
            vehicleId.add(pdidStr);

            HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
            harmanAlertRequest.setPdIds(vehicleId);
            harmanAlertRequest.setPage(0);
            harmanAlertRequest.setSize(5000);
            harmanAlertRequest.setStart(lastSevenDaysStartOfDayInMillis);
            harmanAlertRequest.setEnd(lastSevenDaysEndOfDayInMillis);
            harmanAlertRequest.setTypes(alertTypeStrings);

            Map<String, String> headers = getHeaders();

            boolean isLoad = false;
            vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers);

            disposable.add(vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse harmanAlertResponse) {

                            if (harmanAlertResponse != null) {
                                // Status 200 publishes to slot 18; otherwise the slot becomes
                                // null.
                                if (harmanAlertResponse.getStatus() == 200) {
                                    harmanAlertResponseMutableLiveData18.setValue(harmanAlertResponse);
                                } else {
                                    harmanAlertResponseMutableLiveData18.setValue(null);
                                }
                            } else {
                                harmanAlertResponseMutableLiveData18.setValue(null);
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors also leave slot 18 null.
                            harmanAlertResponseMutableLiveData18.setValue(null);
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //callHarmanAlertsApi19
    @SuppressLint("CheckResult")
    public void callHarmanAlertsApi19(String alertName) {
        // Slot 19, which callJmApis fills with Tamper Correction.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            List<String> alertTypeStrings = new ArrayList<>();
            alertTypeStrings.add(alertName);
            List<String> vehicleId = new ArrayList<>();
            vehicleId.add(pdidStr);

            HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
            harmanAlertRequest.setPdIds(vehicleId);
            harmanAlertRequest.setPage(0);
            harmanAlertRequest.setSize(5000);
            harmanAlertRequest.setStart(lastSevenDaysStartOfDayInMillis);
            harmanAlertRequest.setEnd(lastSevenDaysEndOfDayInMillis);
            harmanAlertRequest.setTypes(alertTypeStrings);

            Map<String, String> headers = getHeaders();

            boolean isLoad = false;
            vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers);

            disposable.add(vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse harmanAlertResponse) {

                            // Slot 19 publishes any non-null body without a status check, as slots
                            // 9, 15 and 16 do.
                            if (harmanAlertResponse != null) {
                                harmanAlertResponseMutableLiveData19.setValue(harmanAlertResponse);
                            }else {
                                harmanAlertResponseMutableLiveData19.setValue(null);
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors leave slot 19 null.
                            harmanAlertResponseMutableLiveData19.setValue(null);
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //callHarmanAlertsApi20
    @SuppressLint("CheckResult")
    public void callHarmanAlertsApi20(String alertName) {
        // Slot 20, which callJmApis fills with Device Tamper.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            List<String> alertTypeStrings = new ArrayList<>();
            alertTypeStrings.add(alertName);
            List<String> vehicleId = new ArrayList<>();
            vehicleId.add(pdidStr);

            HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
            harmanAlertRequest.setPdIds(vehicleId);
            harmanAlertRequest.setPage(0);
            harmanAlertRequest.setSize(5000);
            harmanAlertRequest.setStart(lastSevenDaysStartOfDayInMillis);
            harmanAlertRequest.setEnd(lastSevenDaysEndOfDayInMillis);
            harmanAlertRequest.setTypes(alertTypeStrings);

            Map<String, String> headers = getHeaders();

            boolean isLoad = false;
            vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers);

            disposable.add(vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse harmanAlertResponse) {

                            if (harmanAlertResponse != null) {
                                // Status 200 publishes to slot 20; otherwise the slot becomes
                                // null.
                                if (harmanAlertResponse.getStatus() == 200) {
                                    harmanAlertResponseMutableLiveData20.setValue(harmanAlertResponse);
                                } else {
                                    harmanAlertResponseMutableLiveData20.setValue(null);
                                }
                            } else {
                                harmanAlertResponseMutableLiveData20.setValue(null);
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors also leave slot 20 null.
                            harmanAlertResponseMutableLiveData20.setValue(null);
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //callHarmanAlertsApi21
    @SuppressLint("CheckResult")
    public void callHarmanAlertsApi21(String alertName) {
        // Slot 21, which callJmApis fills with Device Tamper Correction.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            List<String> alertTypeStrings = new ArrayList<>();
            alertTypeStrings.add(alertName);
            List<String> vehicleId = new ArrayList<>();
            vehicleId.add(pdidStr);

            HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
            harmanAlertRequest.setPdIds(vehicleId);
            harmanAlertRequest.setPage(0);
            harmanAlertRequest.setSize(5000);
            harmanAlertRequest.setStart(lastSevenDaysStartOfDayInMillis);
            harmanAlertRequest.setEnd(lastSevenDaysEndOfDayInMillis);
            harmanAlertRequest.setTypes(alertTypeStrings);

            Map<String, String> headers = getHeaders();

            boolean isLoad = false;
            vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers);

            disposable.add(vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse harmanAlertResponse) {

                            if (harmanAlertResponse != null) {
                                // Status 200 publishes to slot 21; otherwise the slot becomes
                                // null.
                                if (harmanAlertResponse.getStatus() == 200) {
                                    harmanAlertResponseMutableLiveData21.setValue(harmanAlertResponse);
                                } else {
                                    harmanAlertResponseMutableLiveData21.setValue(null);
                                }
                            } else {
                                harmanAlertResponseMutableLiveData21.setValue(null);
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors also leave slot 21 null.
                            harmanAlertResponseMutableLiveData21.setValue(null);
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //callHarmanAlertsApi22
    @SuppressLint("CheckResult")
    public void callHarmanAlertsApi22(String alertName) {
        // Slot 22, the last one callJmApis starts, filled with SHARP_TURN.
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            List<String> alertTypeStrings = new ArrayList<>();
            alertTypeStrings.add(alertName);
            List<String> vehicleId = new ArrayList<>();
            vehicleId.add(pdidStr);

            HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
            harmanAlertRequest.setPdIds(vehicleId);
            harmanAlertRequest.setPage(0);
            harmanAlertRequest.setSize(5000);
            harmanAlertRequest.setStart(lastSevenDaysStartOfDayInMillis);
            harmanAlertRequest.setEnd(lastSevenDaysEndOfDayInMillis);
            harmanAlertRequest.setTypes(alertTypeStrings);

            Map<String, String> headers = getHeaders();

            boolean isLoad = false;
            vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers);

            disposable.add(vehicleProfileRepository.callHarmanAlertsApi(harmanAlertRequest, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse harmanAlertResponse) {

                            if (harmanAlertResponse != null) {
                                // Status 200 publishes to slot 22; otherwise the slot becomes
                                // null.
                                if (harmanAlertResponse.getStatus() == 200) {
                                    harmanAlertResponseMutableLiveData22.setValue(harmanAlertResponse);
                                } else {
                                    harmanAlertResponseMutableLiveData22.setValue(null);
                                }
                            } else {
                                harmanAlertResponseMutableLiveData22.setValue(null);
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors also leave slot 22 null.
                            harmanAlertResponseMutableLiveData22.setValue(null);
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks the repository for route points between source and destination through wayPointStr,
     * passing the key returned by DecodeApiKey.getSplitedDecodedApiKey(); no session headers are
     * built for this request.
     */
    @SuppressLint("CheckResult")
    public void callPolylinePoints(String source, String destination, String wayPointStr, boolean isLoad) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            if (isLoad) loading.setValue(isLoad);
            vehicleProfileRepository.callPolylinePoints(source, destination, wayPointStr, DecodeApiKey.getSplitedDecodedApiKey());
            disposable.add(vehicleProfileRepository.callPolylinePoints(source, destination, wayPointStr, DecodeApiKey.getSplitedDecodedApiKey())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<PolylinePointsResponse>() {
                        @Override
                        public void onSuccess(PolylinePointsResponse polylinePointsResponse) {

                            // A null body or an error leaves the previous points in place, so
                            // observers keep the last route they received.
                            if (polylinePointsResponse != null) {
                                polylinePointsResponseMutableLiveData.setValue(polylinePointsResponse);
                            }
                            if (isLoad) loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (isLoad) loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
            // The catch here also clears the loading flag, so a failure thrown after the flag was
            // raised does not leave it on.
            if (isLoad) loading.setValue(false);
        }
    }

    /**
     * Checks for ongoing cargo trips on the vehicle's IMEI and, only when the server answers 200,
     * goes on to updateVehicleStatus with the same loading choice and status value; any other
     * status clears the flag, shows the server message and stops. There is no connectivity check
     * before this request.
     */
    @SuppressLint("CheckResult")
    public void checkCargoTripApicall(boolean isLoading, int vehicleStatus) {
        try {
            CheckCargoTripsRequest checkCargoTripsRequest = new CheckCargoTripsRequest();
            // The IMEI comes from assetlist, so a missing record ends in the catch, which also
            // clears the loading flag.
            checkCargoTripsRequest.setImei(assetlist.getImei());

            // The flag stays raised across the chained status update, which raises it again and
            // clears it when that call completes.
            if (isLoading) loading.setValue(true);
            vehicleProfileRepository.handlecheckingOnGoingCargoTripsCall(checkCargoTripsRequest, getHeaders());
            disposable.add(vehicleProfileRepository.handlecheckingOnGoingCargoTripsCall(checkCargoTripsRequest, getHeaders())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<CheckCargoTripsResponse>() {
                        @Override
                        public void onSuccess(CheckCargoTripsResponse tripDetailList) {
                            if (tripDetailList != null) {
                                if (tripDetailList.getStatus() == 200) {
                                    // Status 200 is taken as permission to change the status, so
                                    // the update runs only after this check passes.
                                    updateVehicleStatus(isLoading,vehicleStatus);
                                } else {
                                    if(isLoading) loading.setValue(false);
                                    if (tripDetailList.getMessage() != null) {
                                        message.postValue(tripDetailList.getMessage());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors clear the flag and only log, so no message reaches the
                            // screen.
                            if(isLoading) loading.setValue(false);
                            e.printStackTrace();
                        }
                    }));

        } catch (Exception e) {
            e.printStackTrace();
            if(isLoading) loading.setValue(false);
        }
    }

    /**
     * Sends the new vehicle status for the registration number in assetlist under the stored
     * client id; it runs either directly or after a passing cargo check, and has no connectivity
     * check of its own.
     */
    @SuppressLint("CheckResult")
    public void updateVehicleStatus(boolean isLoading,int vehicleStatus) {
        try {
            UpdateVehicleStatusReq updateVehicleStatusReq = new UpdateVehicleStatusReq();
            updateVehicleStatusReq.setClientId(clientIDStr);
            updateVehicleStatusReq.setVehRegNo( assetlist.getRegno());
            // vehicleStatus is passed through unchanged from the caller.
            updateVehicleStatusReq.setVehicleStatus(vehicleStatus);

            if (isLoading) loading.setValue(true);
            vehicleProfileRepository.updateVehicleStatus(updateVehicleStatusReq, getHeaders());
            disposable.add(vehicleProfileRepository.updateVehicleStatus(updateVehicleStatusReq, getHeaders())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<CommonApiResponse>() {
                        @Override
                        public void onSuccess(CommonApiResponse updateVehicleStatusRes) {
                            if (updateVehicleStatusRes != null) {
                                // postValue is used although the callback already runs on the main
                                // thread, so observers receive the result on a later main-loop
                                // pass, after the loading flag below has been cleared.
                                updateStatusApiResponseMutableLiveData.postValue(updateVehicleStatusRes);
                                if(isLoading) loading.setValue(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors clear the flag and only log; the result LiveData keeps its
                            // earlier value.
                            if(isLoading) loading.setValue(false);
                            e.printStackTrace();
                        }
                    }));

        } catch (Exception e) {
            e.printStackTrace();
            if(isLoading) loading.setValue(false);
        }
    }

    /**
     * Builds the JSON and bearer headers that every repository request here except the polyline
     * one sends. The access token is reread from preferences on each call, so a token stored later
     * is used by the next request, while tokenuserid uses the user id captured at construction.
     */
    public Map<String, String> getHeaders() {
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        // The user id header repeats userIDStr; with no stored id it is sent as an empty string.
        headers.put("tokenuserid", userIDStr);
        return headers;
    }

    /**
     * Builds bearer headers from the other stored token, rereading it each time; unlike
     * getHeaders, it sends no tokenuserid header.
     */
    public Map<String, String> getHarmanHeaders() {
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + harmanAccessTokenStr);
        headers.put("Content-Type", "application/json");
        return headers;
    }

    /**
     * The getters return the same objects as the public fields, typed as MutableLiveData, so
     * callers can also write to them; only getPolylinePoinsResponseData narrows its type to
     * LiveData.
     */
    public MutableLiveData<TripDetailsByIdResponse> getTripDetailsResponse() {
        return tripDetailsByIdResponseMutableLiveData;
    }

    public MutableLiveData<MyFleetResponse> getMyFleetResponse() {
        return myFleetResponseMutableLiveData;
    }

    public MutableLiveData<TripCountResponse> getTripCountResponse() {
        return tripCountResponseMutableLiveData;
    }

    public MutableLiveData<DistanceReportResponse> getVehicleDistanceReport() {
        return distanceReportResponseMutableLiveData;
    }

    public MutableLiveData<VehiclewiseGeofenceCountResponse> getVehicleGeofenceCount() {
        return vehiclewiseGeofenceCountResponseMutableLiveData;
    }

    public MutableLiveData<GetVehicleDerivedAlertsCountsResponse> getVehicleDerivedAlertsCount() {
        return getVehicleDerivedAlertsCountsResponseMutableLiveData;
    }

    public MutableLiveData<GetSimAlertsResponse> getSimAlertsCount() {
        return getSimAlertsResponseMutableLiveData;
    }

    /**
     * Returns the LiveData filled by the live status request for pdidStr, which callJmApis also
     * starts.
     */
    public MutableLiveData<LiveVehicleStatusResponse> getGpsVehicleLiveData() {
        return liveVehicleStatusResponseMutableLiveData;
    }

    /**
     * Returns the SIM tracking live data, filled for the driver's mobile number taken from
     * assetlist.
     */
    public MutableLiveData<SimTrackingLiveDataResponse> getSimVehicleLiveData() {
        return simTrackingLiveDataResponseMutableLiveData;
    }

    public MutableLiveData<DeviceRegisterResponse> getDeviceRegisterData() {
        return deviceRegisterResponseMutableLiveData;
    }

    public MutableLiveData<DeviceUnRegisterResponse> getDeviceUnRegisterData() {
        return deviceUnRegisterResponseMutableLiveData;
    }

    public MutableLiveData<LookUpDocumentTypesResponse> getLookupTypeData() {
        return lookUpDocumentTypesResponseMutableLiveData;
    }

    public MutableLiveData<DeviceActivateResponse> getDeviceActivateResData() {
        return deviceActivateResponseMutableLiveData;
    }

    public MutableLiveData<DeviceDeActivateResponse> getDeviceDeActivateResData() {
        return deviceDeActivateResponseMutableLiveData;
    }

    /**
     * Exposes the route points as read-only LiveData.
     */
    public LiveData<PolylinePointsResponse> getPolylinePoinsResponseData() {
        return polylinePointsResponseMutableLiveData;
    }

    /**
     * Getter N returns the slot that numbered alert method N writes, so its alert type is decided
     * by the argument callJmApis passes; slot 1 carries ACCIDENT_DETECTION and may be null.
     */
    public MutableLiveData<HarmanAlertResponse> getHarmanAlertRes1() {
        return harmanAlertResponseMutableLiveData1;
    }

    public MutableLiveData<HarmanAlertResponse> getHarmanAlertRes2() {
        return harmanAlertResponseMutableLiveData2;
    }

    public MutableLiveData<HarmanAlertResponse> getHarmanAlertRes3() {
        return harmanAlertResponseMutableLiveData3;
    }

    public MutableLiveData<HarmanAlertResponse> getHarmanAlertRes4() {
        return harmanAlertResponseMutableLiveData4;
    }

    public MutableLiveData<HarmanAlertResponse> getHarmanAlertRes5() {
        return harmanAlertResponseMutableLiveData5;
    }

    public MutableLiveData<HarmanAlertResponse> getHarmanAlertRes6() {
        return harmanAlertResponseMutableLiveData6;
    }

    public MutableLiveData<HarmanAlertResponse> getHarmanAlertRes7() {
        return harmanAlertResponseMutableLiveData7;
    }

    public MutableLiveData<HarmanAlertResponse> getHarmanAlertRes8() {
        return harmanAlertResponseMutableLiveData8;
    }

    /**
     * Slot 9 may hold a non-200 response object as well as null.
     */
    public MutableLiveData<HarmanAlertResponse> getHarmanAlertRes9() {
        return harmanAlertResponseMutableLiveData9;
    }

    public MutableLiveData<HarmanAlertResponse> getHarmanAlertRes10() {
        return harmanAlertResponseMutableLiveData10;
    }

    public MutableLiveData<HarmanAlertResponse> getHarmanAlertRes11() {
        return harmanAlertResponseMutableLiveData11;
    }

    public MutableLiveData<HarmanAlertResponse> getHarmanAlertRes12() {
        return harmanAlertResponseMutableLiveData12;
    }

    public MutableLiveData<HarmanAlertResponse> getHarmanAlertRes13() {
        return harmanAlertResponseMutableLiveData13;
    }

    /**
     * Slot 14 carries GEOFENCE_OVERSPEEDING results.
     */
    public MutableLiveData<HarmanAlertResponse> getHarmanAlertRes14() {
        return harmanAlertResponseMutableLiveData14;
    }

    /**
     * Slots 15 and 16 may hold non-200 response objects as well as null.
     */
    public MutableLiveData<HarmanAlertResponse> getHarmanAlertRes15() {
        return harmanAlertResponseMutableLiveData15;
    }

    public MutableLiveData<HarmanAlertResponse> getHarmanAlertRes16() {
        return harmanAlertResponseMutableLiveData16;
    }

    public MutableLiveData<HarmanAlertResponse> getHarmanAlertRes17() {
        return harmanAlertResponseMutableLiveData17;
    }

    public MutableLiveData<HarmanAlertResponse> getHarmanAlertRes18() {
        return harmanAlertResponseMutableLiveData18;
    }

    /**
     * Slot 19 may hold a non-200 response object as well as null.
     */
    public MutableLiveData<HarmanAlertResponse> getHarmanAlertRes19() {
        return harmanAlertResponseMutableLiveData19;
    }

    public MutableLiveData<HarmanAlertResponse> getHarmanAlertRes20() {
        return harmanAlertResponseMutableLiveData20;
    }

    public MutableLiveData<HarmanAlertResponse> getHarmanAlertRes21() {
        return harmanAlertResponseMutableLiveData21;
    }

    /**
     * Slot 22 carries SHARP_TURN results.
     */
    public MutableLiveData<HarmanAlertResponse> getHarmanAlertRes22() {
        return harmanAlertResponseMutableLiveData22;
    }

    /**
     * Returns the status update result, which arrives through postValue.
     */
    public MutableLiveData<CommonApiResponse> getUpdateVehicleStatusRes() {
        return updateStatusApiResponseMutableLiveData;
    }
}
