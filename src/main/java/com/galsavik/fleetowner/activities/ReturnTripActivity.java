package com.galsavik.fleetowner.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.CallAlertDialog;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.AutoCompleteAdapter;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.galsavik.fleetowner.interfaces.LocationInterface;
import com.galsavik.fleetowner.interfaces.TripGlobalSettingsDataInterface;
import com.galsavik.fleetowner.interfaces.ViewTripsInterface;
import com.galsavik.fleetowner.models.RepeatOn;
import com.galsavik.fleetowner.models.create_trip.add_route.RouteDetailsResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.AdditionalDrivers;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Consignee;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Consignor;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Contractor;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.MaterialInfo;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Touchpoints;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.contractors.ContractorList;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getdrivers.AvailableDriverData;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.response.Data;
import com.galsavik.fleetowner.models.customer.Customer;
import com.galsavik.fleetowner.models.edit_trip.DirectionPoints;
import com.galsavik.fleetowner.models.edit_trip.WayPoints;
import com.galsavik.fleetowner.models.get_globalsetting_byid.GetGlobalSettingResponse;
import com.galsavik.fleetowner.models.goods_type.Lvdata;
import com.galsavik.fleetowner.models.my_fleet.Vehicle;
import com.galsavik.fleetowner.models.truck_type_settings.GetTrackTypeSettingsResponse;
import com.galsavik.fleetowner.utils.FleetOwnerConstants$SharedPreferenceKeys;
import com.galsavik.fleetowner.utils.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.galsavik.fleetowner.webservices.GRetrofitService;
import com.galsavik.fleetowner.webservices.RetrofitService;

import info.hoang8f.android.segmented.SegmentedGroup;

import io.paperdb.Paper;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ReturnTripActivity extends AppCompatActivity {

    Activity activity;
    Context mcontext;
    /**
     * The payable total starts at zero as a BigDecimal, which avoids floating-point rounding in
     * money sums.
     */
    public BigDecimal totalPayable = BigDecimal.valueOf(0L);
    ImageButton backIB;
    TextView tvRtTripStartDate, tvRtDestination, tvRtDriver, tvRtDrivingDuration,
            tvRtEstimatedDuration, tvRtOrigin, tvRtPerKgTotal,
            tvRtPerKmTotal, tvRtPerTonTotal, tvRtMore, tvTotalFixedAmount,secondaryDriverSimNameTv,secondaryDriverSimStseTv;
    private TextView primaryDriverMno;
    private TextView appDownloadRequestTv;
    Button btnRtCancel, btnRtSave;
    SegmentedGroup billingRtSegment;
    LinearLayout transporterLL, lyRtFixed, lyRtPerKm, lyRtPerTon, lyRtPerKg, lyRtMore;
    private LinearLayout rlRtDriver, ownPeimaryDrvSimSts;
    private LinearLayout frRequestLL;
    CheckBox chFrRequest, chRtDriverConsent, chPortableTracker,chAppTracking;
    private RelativeLayout portableTrackerRl;
    private RelativeLayout rl_rt_customer;
    RelativeLayout rlRtOrigin, rlRtDestination, rlRtSheduleVehicle;
    EditText edtRtTotalFraightAmount, edtRtRatePerKm, edtRtRatePerTon, edtRtRatePerKg, edtRtTotalKm,
            edtRtTotalTon, edtRtTotalKg, edtRtStartKm, edtRtCurrentReading;
    private int ptDeviceTypeId;
    String accessToken = "";
    String userIDStr = "";
    String userNameStr = "";
    String mobileNo = "";
    String clientID = "";
    String enterpriseCode = "";
    String enterpriseName = "";
    String appTrackerId = "";

    private String frSettingValues;
    private SharedPreferences sharedPreferences;
    private String gpsTripCreationRadius = "";
    private String simTripCreationRadius = "";
    private String touchpointGpsTripCreationRadius = "";
    private String touchpointSimTripCreationRadius = "";
    String typeStr = "";
    private final int RETURNTRIP_VEHICLE_DETAILS = 110, RETURNTRIP_DESTINATION = 109;
    private int retruntripOrgNameFlag = 0;
    AutoCompleteTextView autsecondaryDriverMno,autMaterial, autvRtCustomer, autvRtConsignor, autvRtConsignee;
    private AutoCompleteTextView autPortableDeviceId;
    private AutoCompleteTextView autVehicle;
    private AutoCompleteTextView autContractor;
    String returnTripDrivingDurationStr = "", returnEtaKmsStr = "", returnTripExpectedDurationStr = "";
    /**
     * These duration values are counted in seconds, as their names state, and all start at zero
     * until a route is calculated.
     */
    long returnTripDrivingDurationInSecondsStr = 0, returnTripVehicleCalculateDurationInseconds = 0, returnTripExpectedDurationInSeconds = 0, returnTripScheduleTripxpectedDurationInSeconds = 0;
    /**
     * Numeric and boolean settings are held as strings. They default to "0" and "False", and
     * billing starts as "fixed".
     */
    String returnTripDistanceInKmStr = "", pickupDateStr = "", originAddressStr = "", originLatStr = "", originLonStr = "", originStateStr = "", destinationAddressStr = "", destinationLatStr = "", destinationLonStr = "", destinationStateStr = "", routeId = "", type = "03", billTypeStr = "fixed", radiusStr = "", currentReadingStr = "0", dayStr = "0", hoursStr = "0", minutesStr = "0", driverConsentStr = "False";
    private String vehicleType = "";
    private String pdidStr = "";
    float returnTripDistanceInKm = 0, returnTripAverageKm = 0, returnTripBufferTime = 0;
    int returnTripScheduleTripxpecteDistanceInKm=0;
    String bookingRefId = "";
    long tripStartDateInMillis = 0;
    boolean moreButton = true;
    List<WayPoints> wayPointsList = new ArrayList<>();
    List<DirectionPoints> directionPointsList = new ArrayList<>();
    private List<com.galsavik.fleetowner.models.create_trip.create_trip_new.Data> consignorDataList = new ArrayList<>();
    private List<com.galsavik.fleetowner.models.create_trip.create_trip_new.Data> consigneeDataList = new ArrayList<>();
    private List<com.galsavik.fleetowner.models.create_trip.create_trip_new.Data> customerDataList = new ArrayList<>();
    /**
     * The day, hour and minute spinner values are converted into these second counts. For example,
     * 1 day, 2 hours and 30 minutes gives 86400, 7200 and 1800 seconds.
     */
    int daysToSeconds = 0, hoursToSeconds = 0, minutesToSeconds = 0;
    private List<String> consignorNameList = new ArrayList<>();
    private List<String> consigneeNameList = new ArrayList<>();
    private List<String> customerNameList = new ArrayList<>();
    Customer customerDetails, customerDetailsConsignor, customerDetailsConsignee;
    Vehicle vehicleDetails;
    GetTrackTypeSettingsResponse getTrackTypeSettingsResponse = new GetTrackTypeSettingsResponse();
    Data data;
    String costPerUnitStr = "0", totalUnitsStr = "0", materialTypeStr = "";
    String materialTypeID;
    private MaterialInfo  materialInfo = new MaterialInfo();
    String bufferDurationStr = "";
    private String touchpointRadiusStr = "";
    private List<Touchpoints> customRouteLatlngsData = new ArrayList<>();
    private RouteDetailsResponse routeDetailsResponse = null;
    String materialDescStr = "",pickupLatLngStr = "" ,dropLatLngStr = "";
    List<AdditionalDrivers> secondaryDriversList =  new ArrayList<>();
    Consignee consignee, consigneeDetails;
    Consignor consignor, consignorDetails;
    GRetrofitService distanceMatrixRetrofitService;
    RetrofitService retrofitService;
    private AutoCompleteAdapter vehicleListAdapter, materialListAdapter, contractorAdapter,portableDeviceAdapter,autoCompleteAdapter;
    private List<com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data> vehicleList = new ArrayList<>();
    private List<String> vehicleRegNoList = new ArrayList<>();
    com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data vehicleData;

    private int primDriverSimFlag = 0;
    private int onBoardSts = 0;
    private String primDriverSimNam = "";
    private int vehicleSource = 0;
    private String marketVehicleStr = "";
    private String venderId = "";
    private String venderType = "";
    private String deviceId = "";
    private String deviceType = "";
    private String ptDeviceId= "";
    private String ptDeviceVendor = "";
    private String primaryDriverMnoStr = "";
    private String primaryDriverNameStr = "";
    private String primaryDriverType = "";
    private String secondaryDriverType = "";
    private String bookingSts;

    private boolean truckTypeGlobalSettingsApi = false;
    private List<com.galsavik.fleetowner.models.unassigndeviceids.Data> portableDeviceDataList =  new ArrayList<>();
    private List<String> portableImeiList =  new ArrayList<>();

    SingleDateAndTimePickerDialog.Builder builder;
    Spinner spRtHours, spRtDay, spRtMinutes, spRtRadius, spRtTouchpointRadius;
    com.galsavik.fleetowner.models.get_globalsetting_byid.Data globalSettingData;
    GifProgressDialog progressDialog;
    AlertDialog dialog;
    GRetrofitService gretrofitService;

    List<ContractorList> contractorList = new ArrayList<>();
    Contractor contractor = new Contractor();
    AutoCompleteTextView secondaryDriverName;
    private boolean isDestinationSelected = false;
    private boolean isOriginSelected = false;
    private String autoTripStartStr = "False",autoTripEndStr = "False";
    private String appTrackrIdStr = "";
    private LabeledSwitch autoTripStart,autoTripEnd;
    private TextView tvPrimDriverSimName,tvPrdriverSimsts,tvSecondaryDriverSimName,tvSecondaryDriverSimSts;
    private LabeledSwitch switchDriver, switchSecondaryDriver;
    private String primDriverSimStsStr;

    private String secondaryDriverMnoStr ="",secondaryDriverNameStr;
    List<String> contractorNameList = new ArrayList<>();
    private AutoCompleteAdapter availableSecondaryDriverNameListAdapter, availableSecondaryDriverMnoListAdapter;
    private List<AvailableDriverData> availableSecondaryDriversList = new ArrayList<>();
    private List<String> availableSecondaryDriverMnoList = new ArrayList<>();

    private boolean isSecondaryDriverNameSearch;
    private boolean isTempDriver = false;
    private boolean isCallActiveGoods = false;
    private List<Lvdata> goodsTypeList = new ArrayList<>();
    private List<String> goodsNameList = new ArrayList<>();
    private String navigationType;
    /**
     * These three flags stay "0" until the global settings callback overwrites them. Only the
     * exact value "1" counts as on.
     */
    private String isVehicleDriverOn = "0";
    private String isVehicleOn = "0";
    private String isDriverOn = "0";

    ViewTripsInterface viewTripsInterface = new ViewTripsInterface() {
        @Override
        public void callDriver(String name, String number) {
            // The dialog instance is not kept; only its construction is used. The customer
            // callback below does the same with the customer's name and number.
            new CallAlertDialog(name, number, mcontext);
        }

        @Override
        public void callCustomer(String name, String number) {
            new CallAlertDialog(name, number, mcontext);
        }

        // New trip details are ignored on this screen.
        @Override
        public void getNewTripDetails(Data tripData) {
        }
    };

    /**
     * Every callback here is a no-op, so passing this listener leaves this screen unaffected by
     * location list events.
     */
    LocationInterface locationInterface = new LocationInterface() {
        @Override
        public void getDeleteLocation(com.galsavik.fleetowner.models.location.Data locationData) {
        }

        @Override
        public void getEditLocation(com.galsavik.fleetowner.models.location.Data locationData) {
        }

        @Override
        public void hideEmptyView() {
        }

        @Override
        public void removeRepeatOnData(String value) {
        }

        @Override
        public void repeatOnData(List<RepeatOn> repeatOnList, String value, boolean flag) {
        }

        @Override
        public void showEmptyView(String message) {
        }
    };

    TripGlobalSettingsDataInterface tripGlobalSettingsDataInterface = new TripGlobalSettingsDataInterface() {
        @Override
        public void getTripGlobalDetails(GetGlobalSettingResponse response) {
            try {
                // Settings are applied only for status 200 with a non-empty list. Otherwise the
                // flags and checkbox stay unchanged.
                if (response != null && response.getStatus() == 200 && response.getData() != null
                        && response.getData().size() > 0) {
                    // Settings arrive in fixed order: vehicle+driver, vehicle, driver
                    for (int i = 0; i < response.getData().size(); i++) {
                        // Entries are matched by position, not by any key. A response with fewer
                        // than three entries leaves the later flags at their current value, which
                        // starts as "0".
                        if (i == 0) {
                            isVehicleDriverOn = ((com.galsavik.fleetowner.models.get_globalsetting_byid.Data) response.getData().get(i)).getParamvalue();
                        }
                        if (i == 1) {
                            isVehicleOn = ((com.galsavik.fleetowner.models.get_globalsetting_byid.Data) response.getData().get(i)).getParamvalue();
                        }
                        if (i == 2) {
                            isDriverOn = ((com.galsavik.fleetowner.models.get_globalsetting_byid.Data) response.getData().get(i)).getParamvalue();
                        }
                    }
                    // This only locks the consent checkbox and leaves its checked state as the
                    // user set it. Here "1" is the only value treated as on; any other value,
                    // including null-free text like "0", leaves the box editable.
                    if (isVehicleOn.equalsIgnoreCase("1") || isVehicleDriverOn.equalsIgnoreCase("1")) {
                        chRtDriverConsent.setEnabled(false);
                    }
                    // This runs after the vehicle check, so when both apply the driver rule wins:
                    // consent is forced on and locked.
                    if (isDriverOn.equalsIgnoreCase("1")) {
                        chRtDriverConsent.setChecked(true);
                        chRtDriverConsent.setEnabled(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_return_trip);
        mcontext = this;
        activity = this;
        // Preferences and intent values are loaded before initViews and the two calls that follow,
        // so those steps see the filled fields rather than the empty-string defaults.
        getSharedPrefs();
        getIntentValues();
        initViews();
        callGetFleetContractors();
        callFRConfigRequestCall();
    }

    private void getSharedPrefs() {
        // Each missing key falls back to "", so none of these fields is null after this method.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessToken = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        userNameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        mobileNo = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientID = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCode = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        enterpriseName = sharedPreferences.getString("FLEET_OWNER_ENTER_PRISE_NAME", "");
        appTrackerId = sharedPreferences.getString(FleetOwnerConstants$SharedPreferenceKeys.FLEET_OWNER_APP_TRACKER_ID,"");

    }


    /**
     * The two try blocks are separate, so a failed stored-settings read does not stop the trip
     * details from being parsed. Inside the first block, one failure skips every later read,
     * leaving typeStr and frSettingValues at their defaults.
     */
    private void getIntentValues() {
        Intent intent = getIntent();
        try {
            globalSettingData = (com.galsavik.fleetowner.models.get_globalsetting_byid.Data) Paper.book().read("customer");
            // Paper returns null for a key that was never written, so these radius fields can
            // become null rather than keeping their "" defaults.
            gpsTripCreationRadius = (String) Paper.book().read("GPS_TRIPRADIUS");
            simTripCreationRadius = (String) Paper.book().read("SIM_TRIPRADIUS");
            touchpointGpsTripCreationRadius = (String) Paper.book().read("GPS_TOUCHPOINT_TRIPRADIUS");
            touchpointSimTripCreationRadius = (String) Paper.book().read("SIM_TOUCHPOINT_TRIPRADIUS");
            String type = intent.getStringExtra("TYPE");
            // A missing TYPE extra is stored as "" so later string comparisons need no null check.
            typeStr = (type == null) ? "" : type;
            frSettingValues = (String) Paper.book().read("FR_GSID");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If the extra is absent, Gson returns null for a null string, so data stays null.
        // Malformed JSON throws, is caught, and also leaves data unset.
        String data1 = intent.getStringExtra("TRIP_DETAILS_OBJ");
        try {
            // The TypeToken here wraps a non-generic type, so it behaves the same as passing the
            // class directly.
            data = new Gson().fromJson(data1, new TypeToken<Data>() {
            }.getType());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
