/*
 * Backs the report-generation screen. The user's form choices live in LiveData fields, and the
 * pick lists (vehicles, GPS vehicles, drivers, devices, alerts, geofences, templates,
 * configuration values, bookings and trip details) are loaded from GenerateReportsRepository. The
 * form is then checked and sent as either a general report or a vehicle history report. Session
 * values are read once from shared preferences in the constructor and reused to fill the requests
 * and headers. Each network method checks connectivity, subscribes on the io scheduler, delivers
 * on the main thread and reports back through the observed LiveData, and all subscriptions are
 * held in one CompositeDisposable that onCleared releases. A vehicle history report made by trip
 * reads the stored trip details response, so callTripDetailsApiCall must have completed first for
 * its vehicle and driver fields to be filled.
 */
package com.galsavik.fleetowner.generate_reports;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.enable_menu.MenuDetails;
import com.galsavik.fleetowner.adapters.AutoCompleteAdapter;
import com.galsavik.fleetowner.adapters.DateRangeSelectionAdapter;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsData;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsRequest;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsResponse;
import com.galsavik.fleetowner.models.alert_types.GetAlertTypeResponse;
import com.galsavik.fleetowner.models.bookingid_trip_details.TripDetailsByIdRequest;
import com.galsavik.fleetowner.models.bookingid_trip_details.TripDetailsByIdResponse;
import com.galsavik.fleetowner.models.configure_list.ConfigureData;
import com.galsavik.fleetowner.models.configure_list.ConfigureListReq;
import com.galsavik.fleetowner.models.configure_list.ConfigureListRes;
import com.galsavik.fleetowner.models.generate_report.GenerateReportRequest;
import com.galsavik.fleetowner.models.generate_report.GenerateReportResponse;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.GetGeofenceMasterAssignedRequest;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.GetGeofenceMasterAssignedResponse;
import com.galsavik.fleetowner.models.get_market_vehicles.MarketVehiclesReq;
import com.galsavik.fleetowner.models.get_market_vehicles.MarketVehiclesResponse;
import com.galsavik.fleetowner.models.get_non_jio_device.Device;
import com.galsavik.fleetowner.models.get_non_jio_device.GetPortableNonjioDevicesReq;
import com.galsavik.fleetowner.models.get_non_jio_device.GetPortableNonjioDevicesRes;
import com.galsavik.fleetowner.models.get_role_vehicles.Asset;
import com.galsavik.fleetowner.models.get_role_vehicles.GetRoleVehicleRequest;
import com.galsavik.fleetowner.models.get_role_vehicles.GetRoleVehicleResponse;
import com.galsavik.fleetowner.models.get_role_vehicles.GetRoleWiseOldVehicleRequest;
import com.galsavik.fleetowner.models.gps_vehicles.GpsVehicle;
import com.galsavik.fleetowner.models.gps_vehicles.GpsVehicleRequest;
import com.galsavik.fleetowner.models.gps_vehicles.GpsVehiclesResponse;
import com.galsavik.fleetowner.models.report_drivers.Driver;
import com.galsavik.fleetowner.models.report_drivers.DriversRequest;
import com.galsavik.fleetowner.models.report_drivers.DriversResponse;
import com.galsavik.fleetowner.models.reports.Report;
import com.galsavik.fleetowner.models.search_bookings.BookingData;
import com.galsavik.fleetowner.models.search_bookings.SearchBookingsReq;
import com.galsavik.fleetowner.models.search_bookings.SearchBookingsResponse;
import com.galsavik.fleetowner.models.template.GetTemplateDropdownReq;
import com.galsavik.fleetowner.models.template.GetTemplateDropdownRes;
import com.galsavik.fleetowner.models.template.TemplateData;
import com.galsavik.fleetowner.models.trips_common_data.Vehicle;
import com.galsavik.fleetowner.models.vehicle_history_report.VehicleHistoryReportReq;
import com.galsavik.fleetowner.utils.AppConstants;
import com.galsavik.fleetowner.utils.FleetOwnerConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends AndroidViewModel so it can reach the Application for preferences and connectivity
 * without holding an Activity; being a ViewModel, it and the selections below outlive
 * configuration changes of the screen.
 */
public class GenerateReportsViewModel extends AndroidViewModel {
    public MenuDetails menuDetails;
    public DateRangeSelectionAdapter dateRangeSelectionAdapter;
    public AutoCompleteAdapter bookingsAutoCompleteAdapter;

    /**
     * Event flag the view observes to open the date picker; onDateClick() posts true on each
     * click, and getImageBackButton returns this same object.
     */
    public MutableLiveData<Boolean> onDateClick = new MutableLiveData<>();
    /**
     * Holds the view id passed to onresorceClick, so one observer can react to several clickable
     * resources.
     */
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    /**
     * Single channel for user-facing text: validation failures, server messages on non-200 replies
     * and the no-network notice all land here.
     */
    public MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Trip id used by trip-based requests: callTripDetailsApiCall sends it as bookingid, and
     * validateVehicleHistoryForm compares it with enteredTripId, ignoring case. It starts as an
     * empty string so those equalsIgnoreCase calls work before anything is chosen.
     */
    public MutableLiveData<String> tripId = new MutableLiveData<>("");
    /**
     * Report key that drives the branching in validateForm and callGenerateReportApiCall. It is
     * compared with equals against fixed keys such as driver, elock-logs, timebasedDistance and
     * ignitiontripdistance, so case matters.
     */
    public MutableLiveData<String> reportType = new MutableLiveData<>("");
    /**
     * Required only for cargo-trip-master in validateForm; sent as filterBy in the general report
     * request.
     */
    public MutableLiveData<String> filterBy = new MutableLiveData<>("");
    /**
     * Must be non-empty for a vehicle history report, and callGenerateVehicleHistoryReportApiCall
     * parses it with Integer.valueOf.
     */
    public MutableLiveData<String> frequency = new MutableLiveData<>("");
    /**
     * Sent unchanged as trackingsource in the vehicle history request.
     */
    public MutableLiveData<String> trackingType = new MutableLiveData<>("");
    /**
     * Display name of the report, matched against "Sim Track", "Custom Geofence In Out", "Alert",
     * "Detention" and "In & Out" where reportType alone does not decide.
     */
    public MutableLiveData<String> reportName = new MutableLiveData<>("");

    /**
     * Export format toggles. At least one must be true for either form to pass, and each true flag
     * adds its AppConstants.ExportType name to the exportType list, Excel before PDF.
     */
    public MutableLiveData<Boolean> excel = new MutableLiveData<>();
    public MutableLiveData<Boolean> pdf = new MutableLiveData<>();
    /**
     * Report window bounds in epoch milliseconds, passed unchanged as fromStp/toStp or
     * fromtime/totime; nothing here checks that the start comes before the end.
     */
    public MutableLiveData<Long> selectedStartDateTimeMillis = new MutableLiveData<>();
    public MutableLiveData<Long> selectedEndDateTimeMillis = new MutableLiveData<>();
    public MutableLiveData<String> alertType = new MutableLiveData<>();

    /**
     * Source of the Single behind every request; it is created once with the Application.
     */
    private GenerateReportsRepository reportsRepository;

    /**
     * Collects every subscription made here so that onCleared can cancel any request still
     * running.
     */
    private CompositeDisposable disposable;

    /**
     * Progress indicator flag. The loaders raise and lower it only when their isLoad argument is
     * true; the two report submissions set it from isLoad and clear it on every outcome.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * Set to 1 when a report request returns status 200; the view observes it to move on from the
     * form.
     */
    public MutableLiveData<Integer> navigate = new MutableLiveData<>();

    /**
     * true selects vehicle-based input and false selects trip-id input. It decides which checks
     * validateVehicleHistoryForm applies and where the vehicle history request takes pdid, regno
     * and driver number from.
     */
    public MutableLiveData<Boolean> isByVehicle = new MutableLiveData<>(true);
    List<ConfigureData> configureData = new ArrayList<>();
    /**
     * Last role vehicle response with status 200; when its asset list has items, that list is also
     * copied into vehiclesList.
     */
    public MutableLiveData<GetRoleVehicleResponse> getRoleVehicleResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<GpsVehiclesResponse> gpsVehiclesResponseMutableLiveData = new MutableLiveData<>();

    /**
     * Last status-200 response of the old role-wise vehicle endpoint, kept apart from the
     * current-vehicle response above.
     */
    public MutableLiveData<GetRoleVehicleResponse> getRoleWiseOldVehicleResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<DriversResponse> driversResponseMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<ConfigureListRes> configureListResMutableLiveData = new MutableLiveData<>();
    /**
     * Published for every non-null template reply, whatever its status.
     */
    public MutableLiveData<GetTemplateDropdownRes> getTemplateDropdownResMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<GetPortableNonjioDevicesRes> getPortableNonjioDevicesResMutableLiveData = new MutableLiveData<>();

    /**
     * Set only on status 200; other statuses show a fixed message instead of this response.
     */
    public MutableLiveData<SearchBookingsResponse> searchBookingsResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Cached trip details that the vehicle history request reads when the form is by trip.
     */
    public MutableLiveData<TripDetailsByIdResponse> tripDetailsByIdResponseMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<GetAlertTypeResponse> getAlertTypeResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Published for every non-null geofence reply, including non-200 ones, so observers must check
     * the status themselves.
     */
    public MutableLiveData<GetGeofenceMasterAssignedResponse> getGeofenceMasterAssignedResponseMutableLiveData = new MutableLiveData<>();

    /**
     * Application context, used for the connectivity checks; holding it does not tie this
     * ViewModel to an Activity.
     */
    public Context context;
    public SharedPreferences sharedPreferences;
    /**
     * Session values cached by getSharedPreferences. They start empty and are not re-read later,
     * except the access token, which getHeaders reloads on each call.
     */
    String accessTokenStr = "";
    String userIDStr = "";
    String mobileNoStr = "";
    String clientIDStr = "";
    String enterpriseCodeStr = "";
    String adminUsernameStr = "";
    String roleId = "";
    private SharedPreferences.Editor sharedPreferencesEditor;
    String userEntityList = "";
    String loginType = "";
    String loggedInEmail = "";
    /**
     * Vehicles chosen in the form. The general report takes registration numbers from it (pdIds
     * for ignitiontripdistance), and the vehicle history report uses only its first element.
     */
    public MutableLiveData<List<Asset>> selectedVehicles = new MutableLiveData<>();
    /**
     * Used instead of selectedVehicles for timebasedDistance, both in validation and for the
     * vehicleNumbers list.
     */
    public MutableLiveData<List<GpsVehicle>> selectedGpsVehicles = new MutableLiveData<>();
    /**
     * Driver mobile numbers of these assets are appended to the pdId list after those of
     * selectedDrivers.
     */
    public MutableLiveData<List<Asset>> selectedSimTrackVehicles = new MutableLiveData<>();

    /**
     * Filled by both the current and the old role vehicle calls; each replaces it only with a
     * non-empty list, so an empty reply keeps the previous vehicles.
     */
    public MutableLiveData<List<Asset>> vehiclesList = new MutableLiveData<>();

    public MutableLiveData<List<GpsVehicle>> gpsvehiclesList = new MutableLiveData<>();
    /**
     * Driver selection; the non-empty mobile number of each driver goes into the pdId list of the
     * general report.
     */
    public MutableLiveData<List<Driver>> selectedDrivers = new MutableLiveData<>();
    /**
     * Device selection, read only for elock-logs, where each non-empty device id is added to the
     * pdId list.
     */
    public MutableLiveData<List<Device>> selectedDevices = new MutableLiveData<>();
    public MutableLiveData<List<Driver>> driversList = new MutableLiveData<>();
    /**
     * Alert selection; the non-empty gspIotname of each alert goes into the alertType list for any
     * report type.
     */
    public MutableLiveData<List<DefaultAlertsData>> selectedAlerts = new MutableLiveData<>();
    public MutableLiveData<List<DefaultAlertsData>> alertsList = new MutableLiveData<>();
    /**
     * Filled from the geofence call. For GeofenceSpeedViolation every entry's id is sent; no
     * sub-selection is made in this class.
     */
    public MutableLiveData<List<Geofence>> geofenceList = new MutableLiveData<>();
    public MutableLiveData<DefaultAlertsResponse> getDefaultAlertsResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Sent as the archive flag; the constructor sets it false.
     */
    public MutableLiveData<Boolean> isArchiveReport = new MutableLiveData<>();
    /**
     * Required for "Custom Geofence In Out", where a name of only spaces counts as missing; it is
     * always sent as geofenceName.
     */
    public MutableLiveData<String> selectedGeofenceName = new MutableLiveData<>("");
    /**
     * Holds the fetched market vehicle list; its data strings can be appended to vehicleNumbers in
     * callGenerateReportApiCall.
     */
    public MutableLiveData<MarketVehiclesResponse> marketVehiclesResponseMutableLiveData = new MutableLiveData<>();

    /**
     * Starts false. callGenerateReportApiCall sets it true for the In & Out report and does not
     * set it back, so the value carries into later requests on this ViewModel, where it is sent as
     * market_vehicles and, for Alert and Detention, pulls in the market list.
     */
    public MutableLiveData<Boolean> isMarketVehiclesSelected = new MutableLiveData<>(false);


    String decString;

    public List<String> frequencyList = new ArrayList<>();
    public List<Report> reportlist = new ArrayList<>();
    public List<TemplateData> templateData = new ArrayList<>();
    public List<TripStatus> tripStatusList = new ArrayList<>();
    public boolean isShowToday = false;
    /**
     * Login role flags read from preferences; callSearchBookingdApiCall chooses userType and
     * userEntity from them, checking site admin first.
     */
    boolean isSiteAdminLoggedIn = false;
    boolean isFleetOwnerLoggedIn = false;

    public List<BookingData> bookingsList = new ArrayList<>();

    /**
     * Raw text typed in the trip field. When it is non-empty and differs from tripId (ignoring
     * case), the vehicle history form reports an invalid trip id.
     */
    public MutableLiveData<String> enteredTripId = new MutableLiveData<>("");
    String harmanAccessToken = "";

    /**
     * Starts false and is set true at the end of getSharedPreferences, after every session field
     * has been read.
     */
    public MutableLiveData<Boolean> isCallApis = new MutableLiveData<>(false);

    /**
     * Sent as templatename in the general report request; empty unless the view sets it.
     */
    public String template = "";

    /**
     * The repository and context must exist before the preferences are read, and the form flags
     * get non-null defaults here because validation unboxes them without null checks.
     */
    public GenerateReportsViewModel(@NonNull Application application) {
        super(application);
        disposable = new CompositeDisposable();
        reportsRepository = new GenerateReportsRepository(application);
        context = getApplication().getApplicationContext();

        // Without these values, excel.getValue() and pdf.getValue() would return null and unboxing
        // them in validation would throw.
        excel.setValue(false);
        pdf.setValue(false);
        isArchiveReport.setValue(false);
        reportType.setValue("");
        getSharedPreferences();
    }

    /**
     * Reads the session from the app's private preferences file into the cached fields. A missing
     * key gives an empty string or false, so a request built before login carries empty ids rather
     * than failing here.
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
        userEntityList = sharedPreferences.getString("FLEET_OWNER_ASSIGN_ENTITIES", "");
        isSiteAdminLoggedIn = sharedPreferences.getBoolean("FLEET_SITE_ADMIN_LOGGED_IN", false);
        isFleetOwnerLoggedIn = sharedPreferences.getBoolean("FLEET_OWNER_LOGGED_IN", false);
        loginType = sharedPreferences.getString(FleetOwnerConstants.SharedPreferenceKeys.LOGIN_TYPE, "");
        loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_ID", "");
        // Field initializers run before the constructor body, so isCallApis already holds false
        // here and unboxing it cannot meet null; the guard stops a second true from notifying
        // observers again.
        if (!isCallApis.getValue()) {
            isCallApis.setValue(true);
        }
    }

    /**
     * Builds JSON and bearer-token headers for each call. The token is re-read from preferences
     * every time, so a token saved after construction is used, while tokenuserid comes from the
     * cached user id.
     */
    public Map<String, String> getHeaders() {
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> headersMap = new HashMap<String, String>();
        headersMap.put("Content-Type", "application/json");
        headersMap.put("Authorization", "Bearer " + accessTokenStr);
        headersMap.put("tokenuserid", userIDStr);
        return headersMap;
    }

    /**
     * Fetches the market vehicle list and then calls callGetVehilceListApiCall(true) on success,
     * on error and on an exception. That follow-up call lowers the loading flag this method may
     * raise. A market failure therefore does not stop the vehicle list from loading, and the
     * market response is stored only with status 200.
     */
    public void callMarketVehiclesRequestCall(boolean isLoad) {
        try {
            if (InternetHelper.isConnectedToInternet(context)) {
                MarketVehiclesReq marketVehiclesReq = new MarketVehiclesReq();
                Map<String, String> headers = getHeaders();
                if (isLoad) {
                    loading.setValue(isLoad);
                }
                reportsRepository.callGetMarketVehiclesRequestCall(marketVehiclesReq, headers);
                // The DisposableSingleObserver is added to disposable so that onCleared can cancel
                // the request.
                disposable.add(reportsRepository.callGetMarketVehiclesRequestCall(marketVehiclesReq, headers)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<MarketVehiclesResponse>() {
                            @Override
                            public void onSuccess(MarketVehiclesResponse marketVehiclesResponse) {
                                if (marketVehiclesResponse != null && marketVehiclesResponse.getStatus() == 200) {
                                    marketVehiclesResponseMutableLiveData.setValue(marketVehiclesResponse);
                                }
                                // Chaining here orders the two calls: the market list is stored
                                // before the vehicle list request starts.
                                callGetVehilceListApiCall(true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                callGetVehilceListApiCall(true);

                            }
                        }));
            } else {
                // Offline, only the message is set: loading is not raised and the vehicle list is
                // not requested.
                message.setValue("Please, check your network !");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception thrown while building or subscribing still falls through to the vehicle
            // list request.
            callGetVehilceListApiCall(true);

        }
    }

    /**
     * Loads the vehicles visible to the user's role, using the admin, login, client and role ids.
     * On status 200 it stores the whole response and replaces vehiclesList only when the asset
     * list has items; any other status shows the server message if there is one.
     */
    public void callGetVehilceListApiCall(boolean isLoad) {
        try {
            if (InternetHelper.isConnectedToInternet(context)) {
                GetRoleVehicleRequest getRoleVehicleRequest = new GetRoleVehicleRequest();
                getRoleVehicleRequest.setAdminemailid(adminUsernameStr);
                getRoleVehicleRequest.setLoginid(userIDStr);
                getRoleVehicleRequest.setClientid(clientIDStr);
                getRoleVehicleRequest.setRoleid(roleId);
                Map<String, String> headers = getHeaders();
                if (isLoad) {
                    loading.setValue(isLoad);
                }
                reportsRepository.callGetRoleVehiclesRequestCall(getRoleVehicleRequest, headers);
                // Network work runs on the io scheduler and results come back on the main thread,
                // which is why setValue is valid inside the callbacks.
                disposable.add(reportsRepository.callGetRoleVehiclesRequestCall(getRoleVehicleRequest, headers)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<GetRoleVehicleResponse>() {
                            @Override
                            public void onSuccess(GetRoleVehicleResponse response) {
                                if (response != null) {
                                    if (response.getStatus() != null && response.getStatus() == 200) {
                                        getRoleVehicleResponseMutableLiveData.setValue(response);
                                        if (response.getAssetList() != null && response.getAssetList().size() > 0) {
                                            vehiclesList.setValue(response.getAssetList());
                                        }
                                    } else {
                                        if (response.getMessage() != null) {
                                            message.setValue(response.getMessage());
                                        }
                                    }
                                }
                                // Reached for every success, including a null body or a non-200
                                // status, so the indicator is cleared whenever a reply arrives.
                                if (isLoad) {
                                    loading.setValue(false);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors are only logged; the user gets no message, only the
                                // indicator turning off.
                                e.printStackTrace();
                                if (isLoad) {
                                    loading.setValue(false);
                                }
                            }
                        }));
            } else {
                message.setValue("Please, check your network !");
            }
        } catch (Exception e) {
            // Exceptions thrown before subscribing, such as during request building, are logged
            // and not passed on.
            e.printStackTrace();
        }
    }

    /**
     * Loads drivers for the client and user id using the same pattern as the vehicle list. On
     * status 200 the response is stored and, when non-empty, the response's asset list becomes
     * driversList.
     */
    public void callGetDriverListApiCall(boolean isLoad) {
        try {
            if (InternetHelper.isConnectedToInternet(context)) {
                DriversRequest driverRequest = new DriversRequest();
                driverRequest.setClientid(clientIDStr);
                driverRequest.setUserid(userIDStr);
                Map<String, String> headers = getHeaders();
                if (isLoad) {
                    loading.setValue(isLoad);
                }
                new Gson().toJson(driverRequest);
                new Gson().toJson(headers);
                reportsRepository.callGetDriversRequestCall(driverRequest, headers);
                disposable.add(reportsRepository.callGetDriversRequestCall(driverRequest, headers)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<DriversResponse>() {
                            @Override
                            public void onSuccess(DriversResponse response) {
                                new Gson().toJson(response);
                                if (response != null) {
                                    if (response.getStatus() != null && response.getStatus() == 200) {
                                        driversResponseMutableLiveData.setValue(response);
                                        if (response.getAssetList() != null && response.getAssetList().size() > 0) {
                                            driversList.setValue(response.getAssetList());
                                        }
                                    } else {
                                        if (response.getMessage() != null) {
                                            message.setValue(response.getMessage());
                                        }
                                    }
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
            } else {
                message.setValue("Please, check your network !");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Role-wise vehicle list from the old-vehicle endpoint. It writes its own response field but
     * shares vehiclesList with callGetVehilceListApiCall, so the picker shows whichever non-empty
     * reply arrived last.
     */
    public void callGetOldVehilceListApiCall(boolean isLoad) {
        try {
            if (InternetHelper.isConnectedToInternet(context)) {
                GetRoleWiseOldVehicleRequest getRoleWiseOldVehicleRequest = new GetRoleWiseOldVehicleRequest();
                getRoleWiseOldVehicleRequest.setAdminemailid(adminUsernameStr);
                getRoleWiseOldVehicleRequest.setLoginid(userIDStr);
                getRoleWiseOldVehicleRequest.setClientid(clientIDStr);
                getRoleWiseOldVehicleRequest.setRoleid(roleId);
                Map<String, String> headers = getHeaders();
                if (isLoad) {
                    loading.setValue(isLoad);
                }
                reportsRepository.callGetRoleWiseOldVehiclesRequestCall(getRoleWiseOldVehicleRequest, headers);
                new Gson().toJson(getRoleWiseOldVehicleRequest);
                new Gson().toJson(headers);
                disposable.add(reportsRepository.callGetRoleWiseOldVehiclesRequestCall(getRoleWiseOldVehicleRequest, headers)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<GetRoleVehicleResponse>() {
                            @Override
                            public void onSuccess(GetRoleVehicleResponse response) {
                                new Gson().toJson(response);

                                if (response != null) {
                                    if (response.getStatus() != null && response.getStatus() == 200) {
                                        getRoleWiseOldVehicleResponseMutableLiveData.setValue(response);
                                        if (response.getAssetList() != null && response.getAssetList().size() > 0) {
                                            vehiclesList.setValue(response.getAssetList());
                                        }
                                    } else {
                                        if (response.getMessage() != null) {
                                            message.setValue(response.getMessage());
                                        }
                                    }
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
            } else {
                message.setValue("Please, check your network !");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads GPS vehicles with the admin, user, client and role ids. On status 200 it stores the
     * response and, when the data list has items, replaces gpsvehiclesList.
     */
    public void callGetGpsVehilceListApiCall(boolean isLoad) {
        try {
            if (InternetHelper.isConnectedToInternet(context)) {
                GpsVehicleRequest gpsVehicleRequest = new GpsVehicleRequest();
                gpsVehicleRequest.setAdminid(adminUsernameStr);
                gpsVehicleRequest.setUserid(userIDStr);
                gpsVehicleRequest.setClientid(clientIDStr);
                gpsVehicleRequest.setRoleId(roleId);
                Map<String, String> headers = getHeaders();
                if (isLoad) {
                    loading.setValue(isLoad);
                }
                reportsRepository.callGetGpsVehiclesRequestCall(gpsVehicleRequest, headers);
                new Gson().toJson(gpsVehicleRequest);
                new Gson().toJson(headers);
                disposable.add(reportsRepository.callGetGpsVehiclesRequestCall(gpsVehicleRequest, headers)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<GpsVehiclesResponse>() {
                            @Override
                            public void onSuccess(GpsVehiclesResponse response) {
                                new Gson().toJson(response);
                                if (response != null) {
                                    if (response.getStatus() != null && response.getStatus() == 200) {
                                        gpsVehiclesResponseMutableLiveData.setValue(response);
                                        if (response.getData() != null && response.getData().size() > 0) {
                                            gpsvehiclesList.setValue(response.getData());
                                        }
                                    } else {
                                        if (response.getMessage() != null) {
                                            message.setValue(response.getMessage());
                                        }
                                    }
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
            } else {
                message.setValue("Please, check your network !");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests configuration values for the single lookup type FRQY. Only the full response is
     * published; unlike the list loaders it fills no list field, so the observer must pull the
     * values out.
     */
    public void callGetConfigureListApiCall(boolean isLoad) {
        try {
            if (InternetHelper.isConnectedToInternet(context)) {
                ConfigureListReq configureListReq = new ConfigureListReq();
                configureListReq.setClientID(clientIDStr);
                configureListReq.setUserID(userIDStr);
                List<String> lookUpTypeList = new ArrayList<>();
                lookUpTypeList.add("FRQY");
                configureListReq.setLookUpType(lookUpTypeList);
                Map<String, String> headers = getHeaders();
                if (isLoad)
                    loading.setValue(isLoad);
                reportsRepository.callConfigureListRequestCall(configureListReq, headers);
                disposable.add(reportsRepository.callConfigureListRequestCall(configureListReq, headers)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<ConfigureListRes>() {
                            @Override
                            public void onSuccess(ConfigureListRes configureListRes) {
                                if (configureListRes != null) {
                                    if (configureListRes.getStatus() != null && configureListRes.getStatus() == 200) {
                                        configureListResMutableLiveData.setValue(configureListRes);
                                    } else {
                                        if (configureListRes.getMessage() != null) {
                                            message.setValue(configureListRes.getMessage());
                                        }
                                    }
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
            } else {
                message.setValue("Please, check your network !");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads devices for the client, user and admin. clientIDStr is parsed with Integer.valueOf, so
     * an empty or non-numeric client id throws before loading is raised; the outer catch only logs
     * it, and no request is sent.
     */
    public void callDeviceListApiCall(boolean isLoad) {
        try {
            if (InternetHelper.isConnectedToInternet(context)) {
                GetPortableNonjioDevicesReq getPortableNonjioDevicesReq = new GetPortableNonjioDevicesReq();
                getPortableNonjioDevicesReq.setClientid(Integer.valueOf(clientIDStr));
                getPortableNonjioDevicesReq.setUserid(userIDStr);
                getPortableNonjioDevicesReq.setAdminid(adminUsernameStr);
                Map<String, String> headers = getHeaders();
                if (isLoad)
                    loading.setValue(isLoad);
                reportsRepository.callGetPortableNonjioDevices(getPortableNonjioDevicesReq, headers);
                disposable.add(reportsRepository.callGetPortableNonjioDevices(getPortableNonjioDevicesReq, headers)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<GetPortableNonjioDevicesRes>() {
                            @Override
                            public void onSuccess(GetPortableNonjioDevicesRes getPortableNonjioDevicesRes) {
                                if (getPortableNonjioDevicesRes != null) {
                                    if (getPortableNonjioDevicesRes.getStatus() != null && getPortableNonjioDevicesRes.getStatus() == 200) {
                                        getPortableNonjioDevicesResMutableLiveData.setValue(getPortableNonjioDevicesRes);
                                    } else {
                                        if (getPortableNonjioDevicesRes.getMessage() != null) {
                                            message.setValue(getPortableNonjioDevicesRes.getMessage());
                                        }
                                    }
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
            } else {
                message.setValue("Please, check your network !");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Searches bookings by free text. Site admin takes priority and sends userType "2" with no
     * entities; a fleet owner sends "3" with the stored entity list; any other login sends both
     * empty. For example, a fleet owner typing part of an id sends userType 3 plus userEntityList.
     */
    public void callSearchBookingdApiCall(boolean isLoad, String searchText) {
        try {
            if (InternetHelper.isConnectedToInternet(context)) {
                SearchBookingsReq searchBookingsReq = new SearchBookingsReq();
                searchBookingsReq.setSearchText(searchText);
                searchBookingsReq.setUserid(userIDStr);
                searchBookingsReq.setAdminId(adminUsernameStr);
                if (isSiteAdminLoggedIn) {
                    searchBookingsReq.setUserType("2");
                    searchBookingsReq.setUserEntity("");
                } else if (isFleetOwnerLoggedIn) {
                    searchBookingsReq.setUserType("3");
                    searchBookingsReq.setUserEntity(userEntityList);
                } else {
                    searchBookingsReq.setUserType("");
                    searchBookingsReq.setUserEntity("");
                }
                Map<String, String> headers = getHeaders();
                if (isLoad)
                    loading.setValue(isLoad);
                reportsRepository.callSearchBookings(searchBookingsReq, headers);
                disposable.add(reportsRepository.callSearchBookings(searchBookingsReq, headers)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<SearchBookingsResponse>() {
                            @Override
                            public void onSuccess(SearchBookingsResponse searchBookingsResponse) {
                                if (searchBookingsResponse != null) {
                                    if (searchBookingsResponse.getStatus() != null && searchBookingsResponse.getStatus() == 200) {
                                        searchBookingsResponseMutableLiveData.setValue(searchBookingsResponse);
                                    } else {
                                        if (searchBookingsResponse.getMessage() != null) {
                                            // A non-200 reply that carries any message shows this
                                            // fixed text instead of the server's; a non-200 reply
                                            // without a message shows nothing.
                                            message.setValue("Trip id is not in ongoing or completed");
                                        }
                                    }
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
            } else {
                message.setValue("Please, check your network !");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches details for tripId.getValue() as the booking id. The client and enterprise codes are
     * parsed with Integer.parseInt, so an empty or non-numeric stored value throws before any
     * request or loading change and is only logged. On status 200 the response is cached for the
     * vehicle history request.
     */
    public void callTripDetailsApiCall(boolean isLoad) {
        try {
            if (InternetHelper.isConnectedToInternet(context)) {
                TripDetailsByIdRequest tripDetailsByIdRequest = new TripDetailsByIdRequest();
                tripDetailsByIdRequest.setBookingid(tripId.getValue());
                tripDetailsByIdRequest.setMno(mobileNoStr);
                tripDetailsByIdRequest.setClientid(Integer.parseInt(clientIDStr));
                tripDetailsByIdRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
                Map<String, String> headers = getHeaders();
                if (isLoad)
                    loading.setValue(isLoad);
                reportsRepository.callTripDetails(tripDetailsByIdRequest, headers);
                disposable.add(reportsRepository.callTripDetails(tripDetailsByIdRequest, headers)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<TripDetailsByIdResponse>() {
                            @Override
                            public void onSuccess(TripDetailsByIdResponse response) {
                                if (response != null) {
                                    if (response.getStatus() == 200) {
                                        tripDetailsByIdResponseMutableLiveData.setValue(response);
                                    } else {
                                        if (response.getMessage() != null) {
                                            message.setValue(response.getMessage());
                                        }
                                    }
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
            } else {
                message.setValue("Please, check your network !");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the vehicle history form in a fixed order, posts only the first failure and submits
     * only when every check passes. For example, by trip with enteredTripId "ab12" and tripId "",
     * it posts "Please enter valid trip id" before the empty-trip check runs; with tripId "AB12"
     * the case-insensitive match passes and the frequency check runs next.
     */
    public void validateVehicleHistoryForm() {
        if (isByVehicle.getValue() && (selectedVehicles.getValue() == null || selectedVehicles.getValue().size() == 0)) {
            // postValue queues the update, so observers receive the message on a later main-thread
            // pass rather than at once.
            message.postValue("Please select vehicle");
        } else if (!isByVehicle.getValue() && !enteredTripId.getValue().isEmpty() && !tripId.getValue().equalsIgnoreCase(enteredTripId.getValue())) {
            message.postValue("Please enter valid trip id");
        } else if (!isByVehicle.getValue() && tripId.getValue().equalsIgnoreCase("")) {
            message.postValue("Please enter trip id");
        } else if (frequency.getValue().equalsIgnoreCase("")) {
            message.postValue("Please select frequency");
        } else if (!excel.getValue() && !pdf.getValue()) {
            message.postValue("Please select export type");
        } else {
            // frequency is parsed with Integer.valueOf in the submission, so a non-empty but
            // non-numeric value passes here and fails there.
            callGenerateVehicleHistoryReportApiCall(true);
        }
    }

    /**
     * Validates the general report form. The first failing branch posts its message and ends the
     * chain, and only the final else submits; the rules depend on reportType and, for some
     * reports, reportName. For example, ignitiontripdistance with 150 vehicles and Excel on passes
     * the input and export checks and is stopped by the 100-vehicle cap, while 80 vehicles are
     * submitted.
     */
    public void validateForm() {
        // A vehicle selection is required for every report type except the ten listed here; later
        // branches check other inputs for some of them, and the rest need none.
        if (!reportType.getValue().equals("driver") && !reportType.getValue().equals("Logs") && !reportType.getValue().equals("elock-logs") && !reportType.getValue().equals("New_Driver_Report") && !reportType.getValue().equals("FACE_RECOGNITION") && !reportType.getValue().equals("timebasedDistance") && !reportType.getValue().equals("Uptime") && !reportType.getValue().equals("CUSTOM_GEOFENCE_IN_OUT") && !reportType.getValue().equals("cargo-trip-master") && !reportType.getValue().equals("FR_REPORT") && (this.selectedVehicles.getValue() == null || this.selectedVehicles.getValue().size() == 0)) {
            message.postValue("Please select vehicle");
        } else if (reportType.getValue().equals("timebasedDistance") && (selectedGpsVehicles.getValue() == null || selectedGpsVehicles.getValue().size() == 0)) {
            message.postValue("Please select vehicle");
        } else if ((reportType.getValue().equals("driver") || reportType.getValue().equals("FACE_RECOGNITION") || reportType.getValue().equals("New_Driver_Report")||reportType.getValue().equals("FR_REPORT")) && (selectedDrivers.getValue() == null || selectedDrivers.getValue().size() == 0)) {
            message.postValue("Please select Driver");
        } else if (reportName.getValue().equals("Sim Track") && (selectedSimTrackVehicles.getValue() == null || selectedSimTrackVehicles.getValue().size() == 0)) {
            message.postValue("Please select Driver");
        } else if ((reportType.getValue().equals("ALERTS") || reportType.getValue().equals("voice_box")) && (selectedAlerts.getValue() == null || selectedAlerts.getValue().size() == 0)) {
            message.postValue("Please select alert");
        } else if (reportType.getValue().equals("elock-logs") && (selectedDevices.getValue() == null || selectedDevices.getValue().size() == 0)) {
            message.postValue("Please select Device");
        } else if (reportType.getValue().equals("ignitiontripdistance") && (this.selectedVehicles.getValue() == null || this.selectedVehicles.getValue().size() == 0) && isByVehicle.getValue()) {
            message.postValue("Please select vehicle");
        } else if (reportType.getValue().equals("cargo-trip-master") && filterBy.getValue().equalsIgnoreCase("")) {
            message.postValue("Please select filter by");
        } else if (reportName.getValue().equals("Custom Geofence In Out") && (selectedGeofenceName.getValue() == null || selectedGeofenceName.getValue().trim().isEmpty())) {
            message.postValue("Please select Geofence Name");
        }else if (!excel.getValue() && !pdf.getValue()) {
            message.postValue("Please select export type");
        } else if (reportType.getValue().equals("ignitiontripdistance") && selectedVehicles != null && selectedVehicles.getValue().size() > 100) {
            message.postValue("Please select upto 100 vehicles");
            return;
        } else {
            callGenerateReportApiCall(true);
        }
    }

    /**
     * Turns the form into one GenerateReportRequest. Selections are flattened into id lists whose
     * meaning depends on reportType: alert names; a shared pdId list holding driver numbers,
     * device ids or vehicle pdIds; and vehicleNumbers built from GPS, selected and market
     * vehicles. Entries with null or empty ids are skipped in every list except the geofence ids,
     * and status 200 sets navigate to 1.
     */
    public void callGenerateReportApiCall(boolean isLoad) {
        try {
            if (InternetHelper.isConnectedToInternet(context)) {
                GenerateReportRequest generateReportRequest = new GenerateReportRequest();
                generateReportRequest.setUserId(userIDStr);
                generateReportRequest.setClientid(clientIDStr);
                generateReportRequest.setAdminId(adminUsernameStr);
                generateReportRequest.setReportType(reportType.getValue());
                generateReportRequest.setFromStp(selectedStartDateTimeMillis.getValue());
                generateReportRequest.setToStp(selectedEndDateTimeMillis.getValue());
                generateReportRequest.setFilterBy(filterBy.getValue());

                List<String> exportTypeList = new ArrayList<>();
                if (excel.getValue()) {
                    exportTypeList.add(AppConstants.ExportType.Excel.toString());
                }
                if (pdf.getValue()) {
                    exportTypeList.add(AppConstants.ExportType.PDF.toString());
                }
                generateReportRequest.setExportType(exportTypeList);

                // Collects the non-empty gspIotname of every selected alert for any report type;
                // with no selection the list is empty, not null.
                List<String> alertTypeList = new ArrayList<>();
                if (selectedAlerts.getValue() != null && selectedAlerts.getValue().size() > 0) {
                    for (int i = 0; i < selectedAlerts.getValue().size(); i++) {
                        if (selectedAlerts.getValue().get(i).getGspIotname() != null && !selectedAlerts.getValue().get(i).getGspIotname().isEmpty()) {
                            alertTypeList.add(selectedAlerts.getValue().get(i).getGspIotname());
                        }
                    }
                }

                // Immobilizer-logs always sends these two alert names after any selected ones; for
                // example, one selected alert gives a list of three.
                if (reportType.getValue().equals("Immobilizer-logs")) {
                    alertTypeList.add("VEHICLE_IMMOBILIZER_ENGAGED");
                    alertTypeList.add("VEHICLE_IMMOBILIZER_DISENGAGED");
                }

                generateReportRequest.setAlertType(alertTypeList);

                // One list, sent as pdId, gathers different ids by report. Driver mobiles from
                // selectedDrivers and selectedSimTrackVehicles are added for any type, device ids
                // only for elock-logs and vehicle pdIds only for ignitiontripdistance. For
                // example, two drivers plus elock-logs with three devices yields five entries,
                // driver numbers first.
                List<String> mo = new ArrayList<>();
                if (selectedDrivers.getValue() != null && selectedDrivers.getValue().size() > 0) {
                    for (int i = 0; i < selectedDrivers.getValue().size(); i++) {
                        if (selectedDrivers.getValue().get(i).getDriverMobileNo() != null && !selectedDrivers.getValue().get(i).getDriverMobileNo().isEmpty()) {
                            mo.add(selectedDrivers.getValue().get(i).getDriverMobileNo());
                        }
                    }
                }

                if (selectedSimTrackVehicles.getValue() != null && selectedSimTrackVehicles.getValue().size() > 0) {
                    for (int i = 0; i < selectedSimTrackVehicles.getValue().size(); i++) {
                        if (selectedSimTrackVehicles.getValue().get(i).getDriverMobileNo() != null && !selectedSimTrackVehicles.getValue().get(i).getDriverMobileNo().isEmpty()) {
                            mo.add(selectedSimTrackVehicles.getValue().get(i).getDriverMobileNo());
                        }
                    }
                }

                if (reportType.getValue().equals("elock-logs")) {
                    if (selectedDevices.getValue() != null && selectedDevices.getValue().size() > 0) {
                        for (int i = 0; i < selectedDevices.getValue().size(); i++) {
                            if (selectedDevices.getValue().get(i).getDeviceID() != null && !selectedDevices.getValue().get(i).getDeviceID().isEmpty()) {
                                mo.add(selectedDevices.getValue().get(i).getDeviceID());
                            }
                        }
                    }
                }

                // For ignitiontripdistance, vehicles are identified by pdId here, which is why the
                // reg number loop below skips this type.
                if (reportType.getValue().equals("ignitiontripdistance")) {
                    if (selectedVehicles.getValue() != null && selectedVehicles.getValue().size() > 0) {
                        for (int i = 0; i < selectedVehicles.getValue().size(); i++) {
                            if (selectedVehicles.getValue().get(i).getPdId() != null && !selectedVehicles.getValue().get(i).getPdId().isEmpty()) {
                                mo.add(selectedVehicles.getValue().get(i).getPdId());
                            }
                        }
                    }
                }

                generateReportRequest.setPdId(mo);

                List<String> regNo = new ArrayList<>();

                // timebasedDistance takes registration numbers only from the GPS vehicles; every
                // other type uses selectedVehicles.
                if (reportType.getValue().equals("timebasedDistance")) {
                    if (selectedGpsVehicles.getValue() != null && selectedGpsVehicles.getValue().size() > 0) {
                        for (int i = 0; i < selectedGpsVehicles.getValue().size(); i++) {
                            if (selectedGpsVehicles.getValue().get(i).getRegNo() != null && !selectedGpsVehicles.getValue().get(i).getRegNo().isEmpty()) {
                                regNo.add(selectedGpsVehicles.getValue().get(i).getRegNo());
                            }
                        }
                    }
                } else {
                    if (!reportType.getValue().equals("ignitiontripdistance")) {
                        if (selectedVehicles.getValue() != null && selectedVehicles.getValue().size() > 0) {
                            for (int i = 0; i < selectedVehicles.getValue().size(); i++) {
                                // An entry whose regNo equals AppConstants.marketVehicles
                                // (ignoring case) is not sent as a reg number; the fetched market
                                // list may be appended below.
                                if (selectedVehicles.getValue().get(i).getRegNo() != null && !selectedVehicles.getValue().get(i).getRegNo().isEmpty() && !selectedVehicles.getValue().get(i).getRegNo().equalsIgnoreCase(AppConstants.marketVehicles)) {
                                    regNo.add(selectedVehicles.getValue().get(i).getRegNo());
                                }
                            }
                        }
                    }

                    // For Alert, Detention and In & Out the fetched market reg numbers are
                    // appended: always for In & Out, which also switches isMarketVehiclesSelected
                    // on, and for the other two only when that flag is already true. For example,
                    // Detention with vehicles A and B and the flag false sends [A, B]; with the
                    // flag true and market list [M1] it sends [A, B, M1].
                    if (reportName.getValue() != null && (reportName.getValue().equals("Alert") || reportName.getValue().equals("Detention")||reportName.getValue().equals("In & Out"))) {
                        if (reportName.getValue() != null && reportName.getValue().equals("In & Out")) {
                            // Set before the request is built, so market_vehicles is sent as true
                            // for In & Out; the flag stays true after this call.
                            isMarketVehiclesSelected.setValue(true);
                            if (marketVehiclesResponseMutableLiveData.getValue() != null && marketVehiclesResponseMutableLiveData.getValue().getData() != null && marketVehiclesResponseMutableLiveData.getValue().getData().size() > 0 ) {
                                regNo.addAll(marketVehiclesResponseMutableLiveData.getValue().getData());
                            }
                        }else if (isMarketVehiclesSelected.getValue()) {
                            if (marketVehiclesResponseMutableLiveData.getValue() != null && marketVehiclesResponseMutableLiveData.getValue().getData() != null && marketVehiclesResponseMutableLiveData.getValue().getData().size() > 0 ) {
                                regNo.addAll(marketVehiclesResponseMutableLiveData.getValue().getData());
                            }
                        }
                    }
                }

                generateReportRequest.setVehicleNumbers(regNo);

                List<String> geofenceList1 = new ArrayList<>();
                // Only GeofenceSpeedViolation sends geofence ids, taken from every entry of the
                // fetched geofenceList.
                if (reportType.getValue().equals("GeofenceSpeedViolation")) {
                    if (geofenceList.getValue() != null && geofenceList.getValue().size() > 0) {
                        for (int i = 0; i < geofenceList.getValue().size(); i++) {
                            geofenceList1.add(geofenceList.getValue().get(i).getJioGeofenceID());
                        }
                    }
                }
                generateReportRequest.setGeofence(geofenceList1);
                // materialid is always sent as an empty list.
                List<String> materialid = new ArrayList<>();
                generateReportRequest.setArchive(isArchiveReport.getValue());
                generateReportRequest.setMaterialid(materialid);
                generateReportRequest.setRoleId(roleId);

                generateReportRequest.setFilterBy(filterBy.getValue());
                generateReportRequest.setTemplatename(template);

                generateReportRequest.setGeofenceName(selectedGeofenceName.getValue());

                generateReportRequest.setMarket_vehicles(isMarketVehiclesSelected.getValue());

                Map<String, String> headers = getHeaders();
                // Unlike the loaders, this sets loading to isLoad unconditionally and clears it on
                // every outcome.
                loading.setValue(isLoad);
                reportsRepository.callGenerateReportRequestCall(generateReportRequest, headers);
                disposable.add(reportsRepository.callGenerateReportRequestCall(generateReportRequest, headers)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<GenerateReportResponse>() {
                            @Override
                            public void onSuccess(GenerateReportResponse response) {
                                if (response != null) {
                                    if (response.getStatus() != null && response.getStatus() == 200) {
                                        navigate.setValue(1);
                                    } else if (response.getStatus() == null || response.getStatus() != 401) {
                                        if (response.getMessage() != null) {
                                            message.setValue(response.getMessage());
                                        }
                                    }
                                }
                                loading.setValue(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                loading.setValue(false);
                            }
                        }));
            } else {
                message.setValue("Please, check your network !");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a VehicleHistoryReportReq with an empty reportname and isVehHistory true. frequency
     * is parsed with Integer.valueOf, and a non-numeric value throws and is only logged, so
     * nothing is sent. The identity fields come from the first selected vehicle when the form is
     * by vehicle, or from the first element of the cached trip details when it is by trip.
     */
    public void callGenerateVehicleHistoryReportApiCall(boolean isLoad) {
        try {
            if (InternetHelper.isConnectedToInternet(context)) {
                VehicleHistoryReportReq vehicleHistoryReportReq = new VehicleHistoryReportReq();
                vehicleHistoryReportReq.setUserid(userIDStr);
                vehicleHistoryReportReq.setClientID(clientIDStr);
                vehicleHistoryReportReq.setAdminid(adminUsernameStr);

                vehicleHistoryReportReq.setFromtime(selectedStartDateTimeMillis.getValue());
                vehicleHistoryReportReq.setTotime(selectedEndDateTimeMillis.getValue());
                vehicleHistoryReportReq.setReportname("");
                vehicleHistoryReportReq.setFrequency(Integer.valueOf(frequency.getValue()));
                vehicleHistoryReportReq.setIsVehHistory(true);
                vehicleHistoryReportReq.setTrackingsource(trackingType.getValue());
                // By vehicle, only the first selected asset is used even if several are chosen,
                // and tripId is sent empty. With no selection, pdid, regno and drivermno are not
                // set.
                if (isByVehicle.getValue()) {
                    if (selectedVehicles.getValue() != null && selectedVehicles.getValue().size() > 0) {
                        Asset asset = selectedVehicles.getValue().get(0);
                        if (asset.getPdId() != null) {
                            vehicleHistoryReportReq.setPdid(asset.getPdId());
                        } else {
                            vehicleHistoryReportReq.setPdid("");
                        }
                        if (asset.getRegNo() != null) {
                            vehicleHistoryReportReq.setRegno(asset.getRegNo());
                        } else {
                            vehicleHistoryReportReq.setRegno("");
                        }
                        if (asset.getDriverMobileNo() != null) {
                            vehicleHistoryReportReq.setDrivermno(asset.getDriverMobileNo());
                        } else {
                            vehicleHistoryReportReq.setDrivermno("");
                        }
                    }
                    vehicleHistoryReportReq.setTripId("");
                } else {
                    // By trip, the trip id is sent as held in tripId, and pdid, regno and
                    // drivermno come from the cached trip details, with each missing value sent as
                    // an empty string. With no cached response those fields stay unset; an empty
                    // data list makes get(0) throw, which the outer catch logs, so nothing is
                    // sent.
                    vehicleHistoryReportReq.setTripId(tripId.getValue());
                    if (tripDetailsByIdResponseMutableLiveData.getValue() != null && tripDetailsByIdResponseMutableLiveData.getValue().getData() != null) {
                        if (tripDetailsByIdResponseMutableLiveData.getValue().getData().get(0) != null) {
                            if (tripDetailsByIdResponseMutableLiveData.getValue().getData().get(0).getVehicle() != null) {
                                Vehicle vehicle = tripDetailsByIdResponseMutableLiveData.getValue().getData().get(0).getVehicle();
                                if (vehicle.getPdid() != null) {
                                    vehicleHistoryReportReq.setPdid(vehicle.getPdid());
                                } else {
                                    vehicleHistoryReportReq.setPdid("");
                                }
                                if (vehicle.getRegno() != null) {
                                    vehicleHistoryReportReq.setRegno(vehicle.getRegno());
                                } else {
                                    vehicleHistoryReportReq.setRegno("");
                                }
                            } else {
                                vehicleHistoryReportReq.setPdid("");
                                vehicleHistoryReportReq.setRegno("");
                            }
                            if (tripDetailsByIdResponseMutableLiveData.getValue().getData().get(0).getDriver() != null) {
                                if (tripDetailsByIdResponseMutableLiveData.getValue().getData().get(0).getDriver().getMno() != null) {
                                    vehicleHistoryReportReq.setDrivermno(tripDetailsByIdResponseMutableLiveData.getValue().getData().get(0).getDriver().getMno());
                                } else {
                                    vehicleHistoryReportReq.setDrivermno("");
                                }
                            } else {
                                vehicleHistoryReportReq.setDrivermno("");
                            }
                        }
                    }
                }

                List<String> exportTypeList = new ArrayList<>();
                if (excel.getValue()) {
                    exportTypeList.add(AppConstants.ExportType.Excel.toString());
                }
                if (pdf.getValue()) {
                    exportTypeList.add(AppConstants.ExportType.PDF.toString());
                }
                vehicleHistoryReportReq.setExportType(exportTypeList);

                Map<String, String> headers = getHeaders();
                loading.setValue(isLoad);
                reportsRepository.callGenerateVehicleHistoryReportRequestCall(vehicleHistoryReportReq, headers);
                disposable.add(reportsRepository.callGenerateVehicleHistoryReportRequestCall(vehicleHistoryReportReq, headers)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<GenerateReportResponse>() {
                            @Override
                            public void onSuccess(GenerateReportResponse response) {
                                if (response != null) {
                                    if (response.getStatus() != null && response.getStatus() == 200) {
                                        // Any non-200 status here, 401 included, shows the server
                                        // message, unlike the general report path.
                                        navigate.setValue(1);
                                    } else {
                                        if (response.getMessage() != null) {
                                            message.setValue(response.getMessage());
                                        }
                                    }
                                }
                                loading.setValue(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                loading.setValue(false);
                            }
                        }));
            } else {
                message.setValue("Please, check your network !");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the geofences assigned to the client and login. The full response is published for any
     * status, and geofenceList is replaced only for status 200 with a non-empty list. Loading and
     * the lists use postValue, so observers see them on a later main-thread pass, while message
     * uses setValue and arrives first.
     */
    public void callGetGeofenceListApiCall(boolean isLoad) {
        try {
            if (InternetHelper.isConnectedToInternet(context)) {
                if (isLoad) {
                    loading.postValue(isLoad);
                }
                GetGeofenceMasterAssignedRequest getGeofenceMasterAssignedRequest = new GetGeofenceMasterAssignedRequest();
                getGeofenceMasterAssignedRequest.setClientID(clientIDStr);
                getGeofenceMasterAssignedRequest.setLoginID(userIDStr);
                reportsRepository.callGetGeofenceListAPiCall(getGeofenceMasterAssignedRequest, getHeaders());
                disposable.add(reportsRepository.callGetGeofenceListAPiCall(getGeofenceMasterAssignedRequest, getHeaders())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<GetGeofenceMasterAssignedResponse>() {
                            @Override
                            public void onSuccess(GetGeofenceMasterAssignedResponse response) {
                                if (response != null) {
                                    getGeofenceMasterAssignedResponseMutableLiveData.postValue(response);
                                    if (response.getStatus() == 200 && response.getGeofence() != null && response.getGeofence().size() > 0) {
                                        geofenceList.postValue(response.getGeofence());
                                    } else {
                                        if (response.getMessage() != null) {
                                            message.setValue(response.getMessage());
                                        }
                                    }
                                }
                                if (isLoad) {
                                    loading.postValue(false);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                if (isLoad) {
                                    loading.postValue(false);
                                }
                            }
                        }));
            } else {
                message.setValue("Please, check your network !");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the default alert types for the client. Status 200 publishes the response; any other
     * status shows the server message if present.
     */
    public void callDefaultAlertTypeRequestCall(boolean isLoad) {
        try {
            if (InternetHelper.isConnectedToInternet(context)) {
                DefaultAlertsRequest defaultAlertsRequest = new DefaultAlertsRequest();
                defaultAlertsRequest.setClientid(clientIDStr);
                Map<String, String> headers = getHeaders();

                if (isLoad)
                    loading.setValue(isLoad);

                reportsRepository.callDefaultAlertTypesRequestCall(defaultAlertsRequest, headers);
                disposable.add(reportsRepository.callDefaultAlertTypesRequestCall(defaultAlertsRequest, headers)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<DefaultAlertsResponse>() {
                            @Override
                            public void onSuccess(DefaultAlertsResponse response) {
                                if (response != null) {
                                    if (response.getStatus() == 200) {
                                        getDefaultAlertsResponseMutableLiveData.setValue(response);
                                    } else {
                                        if (response.getMessage() != null) {
                                            message.setValue(response.getMessage());
                                        }
                                    }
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
            } else {
                message.setValue("Please, check your network !");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests templates for the current reportType, so reportType must be set before calling. The
     * response is published whatever its status, and no message is shown on failure.
     */
    public void callGetTemplateListApiCall(boolean isLoad) {
        try {
            if (InternetHelper.isConnectedToInternet(context)) {
                GetTemplateDropdownReq getTemplateDropdownReq = new GetTemplateDropdownReq();
                getTemplateDropdownReq.setClientID(clientIDStr);
                getTemplateDropdownReq.setLoginId(userIDStr);
                getTemplateDropdownReq.setAdminid(adminUsernameStr);
                getTemplateDropdownReq.setReportType(reportType.getValue());
                Map<String, String> headers = getHeaders();
                if (isLoad)
                    loading.setValue(isLoad);
                reportsRepository.callGetTemplateRequestCall(getTemplateDropdownReq, headers);
                disposable.add(reportsRepository.callGetTemplateRequestCall(getTemplateDropdownReq, headers)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<GetTemplateDropdownRes>() {
                            @Override
                            public void onSuccess(GetTemplateDropdownRes getTemplateDropdownRes) {
                                if (getTemplateDropdownRes != null) {
                                    getTemplateDropdownResMutableLiveData.setValue(getTemplateDropdownRes);
                                    if (getTemplateDropdownRes.getStatus() != null && getTemplateDropdownRes.getStatus() == 200) {
                                    }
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
            } else {
                message.setValue("Please, check your network !");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These accessors hand result holders to the view. The ones typed as LiveData keep observers
     * from setting values, while the MutableLiveData ones further down return the writable object
     * itself.
     */
    public LiveData<GetRoleVehicleResponse> getRoleVehicleListResponse() {
        return getRoleVehicleResponseMutableLiveData;
    }

    public LiveData<GpsVehiclesResponse> getGpsVehicleListResponse() {
        return gpsVehiclesResponseMutableLiveData;
    }

    public LiveData<GetRoleVehicleResponse> getRoleWiseOldVehicleListResponse() {
        return getRoleWiseOldVehicleResponseMutableLiveData;
    }

    public LiveData<GetAlertTypeResponse> getAlertsTypeListResponse() {
        return getAlertTypeResponseMutableLiveData;
    }

    public LiveData<DriversResponse> getDriversResponse() {
        return driversResponseMutableLiveData;
    }

    public LiveData<DefaultAlertsResponse> getDeafaultAlertsTypeListResponse() {
        return getDefaultAlertsResponseMutableLiveData;
    }

    public MutableLiveData<GetGeofenceMasterAssignedResponse> getGeofenceResponse() {
        return getGeofenceMasterAssignedResponseMutableLiveData;
    }

    public MutableLiveData<ConfigureListRes> getConfigureListResponse() {
        return configureListResMutableLiveData;
    }

    public MutableLiveData<GetPortableNonjioDevicesRes> getDeviceListResponse() {
        return getPortableNonjioDevicesResMutableLiveData;
    }

    public MutableLiveData<SearchBookingsResponse> getBookingListResponse() {
        return searchBookingsResponseMutableLiveData;
    }

    public MutableLiveData<TripDetailsByIdResponse> getTripDetailsResponse() {
        return tripDetailsByIdResponseMutableLiveData;
    }

    public MutableLiveData<GetTemplateDropdownRes> getTemplateDropdown() {
        return getTemplateDropdownResMutableLiveData;
    }

    /**
     * Despite its name, this returns the date-click event LiveData.
     */
    public LiveData<Boolean> getImageBackButton() {
        return onDateClick;
    }

    /**
     * postValue makes this callable from any thread. Each click posts true again, and observers
     * get an event for each click even though the value does not change.
     */
    public void onDateClick() {
        onDateClick.postValue(true);
    }

    /**
     * setValue, so this must be called on the main thread.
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

    /**
     * Disposing the shared CompositeDisposable cancels pending requests, so no callback writes
     * LiveData after the ViewModel is cleared; the guard avoids disposing twice.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }
}
