/*
 * Edits and submits a return trip built from an existing trip. The trip arrives as JSON in the
 * TRIP_DETAILS_OBJ extra, and initViews copies it onto the form with origin and destination
 * swapped and consignor and consignee exchanged. Listeners on the form call the back end for
 * party, vehicle, driver, material, contractor and device lookups, and keep the picked records in
 * fields that createReturnTrip reads at the end. The expected duration combines a driving-distance
 * lookup, per-truck-type average speed and buffer settings, and stop time from the day, hour and
 * minute spinners. Save runs validateReturnTrip, fetches a route polyline and then lets
 * createReturnTrip post the request; Back and Cancel post a return-trip status update and close
 * the screen only on status 200.
 */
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
import com.galsavik.fleetowner.utils.FleetOwnerConstants;
import com.galsavik.fleetowner.utils.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.galsavik.fleetowner.webservices.GRetrofitService;
import com.galsavik.fleetowner.webservices.RetrofitService;
import info.hoang8f.android.segmented.SegmentedGroup;
import io.paperdb.Paper;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.core.content.ContextCompat;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.galsavik.fleetowner.models.my_fleet.Capacity;
import com.galsavik.fleetowner.models.my_fleet.Driver;
import com.galsavik.fleetowner.models.my_fleet.Vehicletype;
import com.galsavik.fleetowner.utils.CallGlobalSettingApiCommon;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.GApiUtils;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;
import android.text.format.DateFormat;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.SearchBookingRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.SearchBookingResponse;
import com.galsavik.fleetowner.models.distance_matrix.DrivingDurationResponse;
import com.galsavik.fleetowner.models.goods_type.GoodsTypeRequestNew;
import com.galsavik.fleetowner.models.goods_type.GoodsTypeResponseNew;
import java.util.HashMap;
import java.util.Map;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import com.galsavik.fleetowner.models.static_map.PolylinePointsResponse;
import com.galsavik.fleetowner.models.truck_type_settings.GetTrackTypeSettingsRequest;
import com.galsavik.commons.utils.LocationAddress;
import com.galsavik.fleetowner.models.create_trip.add_route.Waypoint;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.AppTracking;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Cost;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.CreateTripNewRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Destination;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.EWB;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Expectedeta;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Invoices;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Materials;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.PortableTracker;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Readingkm;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Source;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Stopsduration;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Tripinfo;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.response.MultiTouchpointTripResponse;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.galsavik.fleetowner.adapters.MultiTpuchPointViewTripsListAdapter;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.GetCargoVehiclesRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.GetCargoVehiclesResponse;
import com.galsavik.fleetowner.models.returntrip.ReturnTripStatusUpdateRequest;
import com.galsavik.fleetowner.models.returntrip.ReturnTripStatusUpdateResponse;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Date;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Window;
import android.widget.ImageView;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.addmarket_driver.AddMarketDriverRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.addmarket_driver.AddMarketDriverResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.addmarket_vehicle.AddMarketVehicleRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.addmarket_vehicle.AddMarketVehicleResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.contractors.GetFleetContractorsRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.contractors.GetFleetContractorsResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.driver_sim_consent_info.DriverSimConsentInfoRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.driver_sim_consent_info.DriverSimConsentInfoResponse;
import com.galsavik.fleetowner.models.unassigndeviceids.UnAssignDeviceIdsRequest;
import com.galsavik.fleetowner.models.unassigndeviceids.UnAssignDeviceIdsResponse;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.galsavik.fleetowner.customedialoges.TripStatusDialog;
import com.galsavik.fleetowner.models.appbasedtracking.AppBasedTrackingSendingSMSRequest;
import com.galsavik.fleetowner.models.appbasedtracking.AppBasedTrackingSendingSMSResponse;
import com.galsavik.fleetowner.models.appbasedtracking.UpdateAssetDriverStatusRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.driverSearch.DriverDetails;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.driverSearch.DriverSearchRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.driverSearch.DriverSearchResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getdrivers.GetAvailableDriversRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getdrivers.GetAvailableDriversResponse;
import com.galsavik.fleetowner.models.fr_config.FRConfigRequest;
import com.galsavik.fleetowner.models.fr_config.FRConfigResponse;

/**
 * Nearly all state lives in fields. Retrofit callbacks, text watchers and the activity-result
 * handler each fill a part of the request that createReturnTrip assembles at the end, so a
 * callback that lands late simply overwrites whatever an earlier one stored. Nothing orders these
 * callbacks beyond the sequence in which the user triggers them.
 */
public class ReturnTripActivity extends AppCompatActivity {

    /**
     * Both are set to this at the very start of onCreate, before any call that could need them.
     * dismissProgressDialog and the 201 branch of the create reply check activity.isFinishing(),
     * so a callback that arrives after the screen starts closing does not touch its dialogs.
     */
    Activity activity;
    Context mcontext;
    /**
     * Amount sent as totalpayble. Each billing watcher replaces it with its own figure truncated
     * to scale 0, so it holds whatever the last watcher to fire computed, which need not be the
     * billing mode now selected. Scale 0 makes String.valueOf produce plain digits that
     * Long.parseLong in createReturnTrip accepts; before any edit it is 0.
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
    /**
     * Type id of the chosen portable tracker. It comes from the trip's pt block or from a picked
     * device row, is reset to 0 when the device field is emptied, and is sent as the tracker's
     * stype whether or not the tracker box is checked.
     */
    private int ptDeviceTypeId;
    /**
     * Session values read once in getSharedPrefs; a missing key leaves an empty string.
     * accessToken and userIDStr go into the Authorization and tokenuserid headers of every request
     * built here, and clientID and enterpriseCode are also parsed as integers by the truck-type
     * settings call, which therefore needs them numeric.
     */
    String accessToken = "";
    String userIDStr = "";
    String userNameStr = "";
    String mobileNo = "";
    String clientID = "";
    String enterpriseCode = "";
    String enterpriseName = "";
    String appTrackerId = "";

    /**
     * Setting id read from Paper under FR_GSID and sent as settingID by callFRConfigRequestCall.
     * It stays null when Paper has no entry, and the request is sent anyway.
     */
    private String frSettingValues;
    private SharedPreferences sharedPreferences;
    /**
     * Default radii read from Paper in getIntentValues. createReturnTrip uses the SIM pair when
     * pdidStr is empty and the GPS pair otherwise; a radius chosen on the screen, or a non-empty
     * touchpointRadiusStr, overrides either.
     */
    private String gpsTripCreationRadius = "";
    private String simTripCreationRadius = "";
    private String touchpointGpsTripCreationRadius = "";
    private String touchpointSimTripCreationRadius = "";
    /**
     * Value of the TYPE extra, replaced by an empty string when the extra is absent. It is passed
     * on to TripStatusDialog as TYPE after a create reply.
     */
    String typeStr = "";
    /**
     * Request codes for startActivityForResult. onActivityResult branches on them, and both the
     * origin row and the destination row use RETURNTRIP_DESTINATION, so the result alone does not
     * reveal which row was tapped.
     */
    private final int RETURNTRIP_VEHICLE_DETAILS = 110, RETURNTRIP_DESTINATION = 109;
    /**
     * Which party field sent the last search: 1 consignor, 2 consignee, 3 customer.
     * callRetrunTripSearchBooking reads it when the reply arrives, so a reply is routed to
     * whichever field typed most recently, not necessarily the one that issued that particular
     * request.
     */
    private int retruntripOrgNameFlag = 0;
    AutoCompleteTextView autsecondaryDriverMno,autMaterial, autvRtCustomer, autvRtConsignor, autvRtConsignee;
    private AutoCompleteTextView autPortableDeviceId;
    private AutoCompleteTextView autVehicle;
    private AutoCompleteTextView autContractor;
    /**
     * Display strings for the estimate. returnTripDrivingDurationStr first holds the source trip's
     * etatime and is replaced by the formatted driving time when returnTripDrivingDistanceAPI
     * succeeds; returnTripExpectedDurationStr holds the speed-based estimate text.
     */
    String returnTripDrivingDurationStr = "", returnEtaKmsStr = "", returnTripExpectedDurationStr = "";
    /**
     * Durations in seconds. returnTripScheduleTripxpectedDurationInSeconds is the base that the
     * stop-break total adds to and is sent as the expected ETA value and totaletasec; it holds the
     * raw driving time until truck-type settings let returnTriphandleScheduleCalculations replace
     * it with the speed-based figure.
     */
    long returnTripDrivingDurationInSecondsStr = 0, returnTripVehicleCalculateDurationInseconds = 0, returnTripExpectedDurationInSeconds = 0, returnTripScheduleTripxpectedDurationInSeconds = 0;
    /**
     * Form state with defaults the request relies on: type starts as 03 until the trip's type
     * replaces it, billTypeStr starts as fixed, currentReadingStr and the stop strings start as 0,
     * driverConsentStr as False, and the address strings start empty so validateReturnTrip rejects
     * a save until a location is known.
     */
    String returnTripDistanceInKmStr = "", pickupDateStr = "", originAddressStr = "", originLatStr = "", originLonStr = "", originStateStr = "", destinationAddressStr = "", destinationLatStr = "", destinationLonStr = "", destinationStateStr = "", routeId = "", type = "03", billTypeStr = "fixed", radiusStr = "", currentReadingStr = "0", dayStr = "0", hoursStr = "0", minutesStr = "0", driverConsentStr = "False";
    /**
     * Truck type sent to the settings call and in the vehicle block. It is the trip's truck type
     * description (or the trip type when that is empty), a picked vehicle's truck type, a picker
     * result's type text, or Truck once more than two characters are typed in the vehicle field.
     */
    private String vehicleType = "";
    /**
     * An empty pdidStr selects the SIM radii in createReturnTrip and any other value, null
     * included, the GPS radii. It comes from the trip's vehicle or from a picked vehicle.
     */
    private String pdidStr = "";
    /**
     * Inputs to returnTriphandleScheduleCalculations; all three must be above 0 for it to produce
     * an estimate. Distance comes from the driving-distance call, speed and buffer percentage from
     * the truck-type settings call or its fallback of 50 and 10.
     */
    float returnTripDistanceInKm = 0, returnTripAverageKm = 0, returnTripBufferTime = 0;
    /**
     * Distance rounded to whole km, sent as etakms, estimateddistance and destDist; for example
     * 254.6 km becomes 255 through Math.round.
     */
    int returnTripScheduleTripxpecteDistanceInKm=0;
    /**
     * Booking id of the source trip, sent as bookingref in the create request.
     */
    String bookingRefId = "";
    /**
     * Pickup time in epoch milliseconds, sent as pickupdate. It defaults to the source trip's
     * pickup plus its expected ETA plus 35 minutes and is replaced by any date chosen in the
     * picker.
     */
    long tripStartDateInMillis = 0;
    /**
     * True while the extra section is hidden; the More link flips it on every tap together with
     * the link text.
     */
    boolean moreButton = true;
    /**
     * Reset to new lists when trip data is applied; createReturnTrip builds its own waypoint and
     * direction lists and does not read these.
     */
    List<WayPoints> wayPointsList = new ArrayList<>();
    List<DirectionPoints> directionPointsList = new ArrayList<>();
    /**
     * Last search results for each party field. Item clicks look the picked name up in these lists
     * by case-insensitive comparison, so a name only resolves if it was part of the most recent
     * reply routed to that field.
     */
    private List<com.galsavik.fleetowner.models.create_trip.create_trip_new.Data> consignorDataList = new ArrayList<>();
    private List<com.galsavik.fleetowner.models.create_trip.create_trip_new.Data> consigneeDataList = new ArrayList<>();
    private List<com.galsavik.fleetowner.models.create_trip.create_trip_new.Data> customerDataList = new ArrayList<>();
    /**
     * Stop time in seconds computed by calculateRetrunTripTotalEstimatedDuration from the
     * spinners. They stay 0 until a spinner selection runs that method and are sent as the day,
     * hours and minutes of stopsduration.
     */
    int daysToSeconds = 0, hoursToSeconds = 0, minutesToSeconds = 0;
    /**
     * Names shown in the party dropdowns, rebuilt from each matching search reply in the same
     * order as the data lists.
     */
    private List<String> consignorNameList = new ArrayList<>();
    private List<String> consigneeNameList = new ArrayList<>();
    private List<String> customerNameList = new ArrayList<>();
    /**
     * Party records. customerDetailsConsignor and customerDetailsConsignee are the holders used
     * when type is 04; for other types consignorDetails and consigneeDetails are filled directly
     * by prefill and item clicks.
     */
    Customer customerDetails, customerDetailsConsignor, customerDetailsConsignee;
    /**
     * Vehicle and primary driver source for createReturnTrip. It is set from the trip data or from
     * the vehicle picker result, and whether it carries a driver decides which driver branch the
     * request takes.
     */
    Vehicle vehicleDetails;
    /**
     * Only the onFailure path of the truck-type call writes its fallback settings here; onResponse
     * declares a local variable with the same name that shadows this field.
     */
    GetTrackTypeSettingsResponse getTrackTypeSettingsResponse = new GetTrackTypeSettingsResponse();
    /**
     * Source trip parsed from the TRIP_DETAILS_OBJ extra. initViews copies it onto the form, and
     * createReturnTrip and the status update read it again when saving or leaving.
     */
    Data data;
    /**
     * Per-unit rate and unit count sent in cost for non-fixed billing; an empty string is sent as
     * 0 and fixed billing sends both empty.
     */
    String costPerUnitStr = "0", totalUnitsStr = "0", materialTypeStr = "";
    String materialTypeID;
    /**
     * Material sent with the trip. It is filled from the trip or from a picked goods type, cleared
     * when the material field is emptied, and blanked at submit when the stored name is empty or
     * one of the placeholder texts.
     */
    private MaterialInfo  materialInfo = new MaterialInfo();
    /**
     * Sent unchanged as buffeta in the create request.
     */
    String bufferDurationStr = "";
    /**
     * When non-empty it overrides the touchpoint radius picked from the SIM or GPS defaults; it
     * must then parse as an integer.
     */
    private String touchpointRadiusStr = "";
    /**
     * Waypoint sources for the request: the custom route points when type is 03, the route details
     * response for any other type; only points with both coordinates are sent.
     */
    private List<Touchpoints> customRouteLatlngsData = new ArrayList<>();
    private RouteDetailsResponse routeDetailsResponse = null;
    String materialDescStr = "",pickupLatLngStr = "" ,dropLatLngStr = "";
    /**
     * Cleared when the vehicle field is emptied, together with the other vehicle-derived values.
     */
    List<AdditionalDrivers> secondaryDriversList =  new ArrayList<>();
    /**
     * Request copies built in createReturnTrip from consignorDetails and consigneeDetails, blanked
     * field by field where the holder has no address.
     */
    Consignee consignee, consigneeDetails;
    Consignor consignor, consignorDetails;
    /**
     * distanceMatrixRetrofitService serves returnTripDrivingDistanceAPI, retrofitService every
     * back-end call, and gretrofitService, declared further down, the route polyline fetched at
     * save time.
     */
    GRetrofitService distanceMatrixRetrofitService;
    RetrofitService retrofitService;
    /**
     * autoCompleteAdapter is shared by the consignor, consignee and customer fields. Each search
     * reply replaces it, and item clicks in any of the three fields read whichever adapter was
     * built last.
     */
    private AutoCompleteAdapter vehicleListAdapter, materialListAdapter, contractorAdapter,portableDeviceAdapter,autoCompleteAdapter;
    /**
     * Results of the latest vehicle search and their registrations for the dropdown; vehicleData
     * receives the copy of the picked row.
     */
    private List<com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data> vehicleList = new ArrayList<>();
    private List<String> vehicleRegNoList = new ArrayList<>();
    com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data vehicleData;

    /**
     * Routes SIM consent replies: 1 updates the primary driver row, 2 the secondary row, 0
     * neither. It is read when a reply arrives rather than when the request is sent, so the most
     * recent assignment decides which row is painted.
     */
    private int primDriverSimFlag = 0;
    /**
     * Onboard status from the vehicle or driver lookups. Values 1, 2 and 3 choose the text and
     * colours of the app download label, and callUpdateAssetDriverStatusRequest sends 2 in place
     * of 1.
     */
    private int onBoardSts = 0;
    /**
     * Carrier and SIM tracking status from the latest SIM consent reply, for either driver; both
     * are cleared when a driver number field is emptied.
     */
    private String primDriverSimNam = "";
    /**
     * Vehicle source from the trip. Its value decides whether the first additional driver is
     * applied a second time (1, 2, 3, 4, 8), whether truck type and capacity come from
     * vehicleDetails (same set), SIM or GPS select type (2, 5), whether app tracking stays
     * disabled after unchecking the tracker (6, 7) and whether settings are fetched once (5, 6,
     * 7).
     */
    private int vehicleSource = 0;
    /**
     * Registration number sent by callAddMaketVehicle.
     */
    private String marketVehicleStr = "";
    /**
     * Device and vendor of the vehicle, from the trip or a picked vehicle. They are cleared when
     * the vehicle field is emptied and sent in the vehicle block only when vehicleDetails exists.
     */
    private String venderId = "";
    private String venderType = "";
    private String deviceId = "";
    private String deviceType = "";
    /**
     * Portable tracker device id and brand, from the trip or a picked device; both are cleared
     * with ptDeviceTypeId when the device field is emptied.
     */
    private String ptDeviceId= "";
    private String ptDeviceVendor = "";
    /**
     * Primary driver number and name from the trip. validateReturnTrip checks primaryDriverMnoStr,
     * not the text shown in the primary number label.
     */
    private String primaryDriverMnoStr = "";
    private String primaryDriverNameStr = "";
    /**
     * Market or Onboarded, mapped from a driver's dtype of 1 or 0. createReturnTrip maps them back
     * to 1 and 0 and sends an empty dtype for anything else, including an empty type.
     */
    private String primaryDriverType = "";
    private String secondaryDriverType = "";
    /**
     * Booking status of the source trip; 54 locks the origin row and the consignor field during
     * setup.
     */
    private String bookingSts;

    /**
     * Becomes true after a successful settings call for vehicle sources 5, 6 or 7; the second
     * vehicle watcher then stops refetching settings as the user types.
     */
    private boolean truckTypeGlobalSettingsApi = false;
    /**
     * Unassigned portable devices from the last lookup and their ids, in the same order, for the
     * device dropdown.
     */
    private List<com.galsavik.fleetowner.models.unassigndeviceids.Data> portableDeviceDataList =  new ArrayList<>();
    private List<String> portableImeiList =  new ArrayList<>();

    /**
     * One builder is reused for every opening of the picker; buttonStartDateClick dismisses it
     * before showPickDateTime configures and displays it again.
     */
    SingleDateAndTimePickerDialog.Builder builder;
    Spinner spRtHours, spRtDay, spRtMinutes, spRtRadius, spRtTouchpointRadius;
    /**
     * Read from Paper under the key customer during getIntentValues.
     */
    com.galsavik.fleetowner.models.get_globalsetting_byid.Data globalSettingData;
    /**
     * Created in initViews; showProgressDialog and dismissProgressDialog do nothing while it is
     * still null.
     */
    GifProgressDialog progressDialog;
    /**
     * Holds the view-trip dialog so its close button can dismiss it.
     */
    AlertDialog dialog;
    GRetrofitService gretrofitService;

    /**
     * Contractors from callGetFleetContractors. contractor receives the trip's contractor or the
     * picked row and is blanked at submit when the contractor field is empty.
     */
    List<ContractorList> contractorList = new ArrayList<>();
    Contractor contractor = new Contractor();
    /**
     * Secondary driver name field; typing in it searches available drivers and a pick fills both
     * name and number.
     */
    AutoCompleteTextView secondaryDriverName;
    /**
     * Guards in onActivityResult: while they are false, a newly picked location rebuilds the
     * matching party holder when its field has text.
     */
    private boolean isDestinationSelected = false;
    private boolean isOriginSelected = false;
    /**
     * String flags sent as autostarttrip and autoendtrip, kept in step with the two switches by
     * their listeners and by the trip prefill.
     */
    private String autoTripStartStr = "False",autoTripEndStr = "False";
    /**
     * App tracker id from the trip, a picked vehicle or the onboard lookups. During setup an empty
     * or 0 id disables the app tracking box, and it is sent as aptrid when app tracking is
     * checked.
     */
    private String appTrackrIdStr = "";
    private LabeledSwitch autoTripStart,autoTripEnd;
    private TextView tvPrimDriverSimName,tvPrdriverSimsts,tvSecondaryDriverSimName,tvSecondaryDriverSimSts;
    /**
     * Their on state is read at submit time as each driver's active flag; neither listener does
     * anything.
     */
    private LabeledSwitch switchDriver, switchSecondaryDriver;
    private String primDriverSimStsStr;

    /**
     * Secondary driver number and name. Save refreshes the number from its field before
     * validation; picks and the trip prefill set both.
     */
    private String secondaryDriverMnoStr ="",secondaryDriverNameStr;
    List<String> contractorNameList = new ArrayList<>();
    /**
     * One adapter per secondary driver field, both built from the same list of available-driver
     * names.
     */
    private AutoCompleteAdapter availableSecondaryDriverNameListAdapter, availableSecondaryDriverMnoListAdapter;
    private List<AvailableDriverData> availableSecondaryDriversList = new ArrayList<>();
    private List<String> availableSecondaryDriverMnoList = new ArrayList<>();

    /**
     * Set by the field that started the driver search, so the reply attaches its dropdown to the
     * name field or to the number field.
     */
    private boolean isSecondaryDriverNameSearch;
    /**
     * Temporary-driver flag from the trip's driver, sent as tmpdriver when the driver comes from
     * vehicleDetails.
     */
    private boolean isTempDriver = false;
    /**
     * When true, the next material text change skips the goods lookup and clears the flag. It is
     * set before text is written by the trip prefill or by picking an item, so that write does not
     * start a search.
     */
    private boolean isCallActiveGoods = false;
    /**
     * Goods records from all groups of the last goods lookup, and their names in the same order
     * for the dropdown.
     */
    private List<Lvdata> goodsTypeList = new ArrayList<>();
    private List<String> goodsNameList = new ArrayList<>();
    /**
     * Passed to TripStatusDialog as NAV_TYPE.
     */
    private String navigationType;
    /**
     * Global setting values, 1 meaning on. They start as 0, so until settings arrive
     * validateReturnTrip requires neither vehicle nor driver and the consent box stays editable.
     */
    private String isVehicleDriverOn = "0";
    private String isVehicleOn = "0";
    private String isDriverOn = "0";

    /**
     * Passed to the trip list adapter in the view-trip dialog. Both call actions open
     * CallAlertDialog with the given name and number; new trip details are ignored.
     */
    ViewTripsInterface viewTripsInterface = new ViewTripsInterface() {
        @Override
        public void callDriver(String name, String number) {
            new CallAlertDialog(name, number, mcontext);
        }

        @Override
        public void callCustomer(String name, String number) {
            new CallAlertDialog(name, number, mcontext);
        }

        @Override
        public void getNewTripDetails(Data tripData) {
        }
    };

    /**
     * Every callback of this listener is empty.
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

    /**
     * Handles the global settings reply requested in initViews; only a status 200 reply with at
     * least one entry changes anything, and any exception is logged.
     */
    TripGlobalSettingsDataInterface tripGlobalSettingsDataInterface = new TripGlobalSettingsDataInterface() {
        @Override
        public void getTripGlobalDetails(GetGlobalSettingResponse response) {
            try {
                if (response != null && response.getStatus() == 200 && response.getData() != null
                        && response.getData().size() > 0) {
                    // Settings arrive in fixed order: vehicle+driver, vehicle, driver
                    for (int i = 0; i < response.getData().size(); i++) {
                        // Entries beyond the third are ignored, and missing ones leave their flag
                        // at its previous value.
                        if (i == 0) {
                            isVehicleDriverOn = response.getData().get(i).getParamvalue();
                        }
                        if (i == 1) {
                            isVehicleOn = response.getData().get(i).getParamvalue();
                        }
                        if (i == 2) {
                            isDriverOn = response.getData().get(i).getParamvalue();
                        }
                    }
                    // A vehicle requirement locks the driver consent box in whatever state it has;
                    // a driver requirement then forces it checked and locks it. These flags also
                    // feed the vehicle and driver checks in validateReturnTrip.
                    if (isVehicleOn.equalsIgnoreCase("1") || isVehicleDriverOn.equalsIgnoreCase("1")) {
                        chRtDriverConsent.setEnabled(false);
                    }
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
        // Order matters: session values first, because initViews and its requests build headers
        // from them; trip data second, because initViews copies it onto the form.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_return_trip);
        mcontext = this;
        activity = this;
        getSharedPrefs();
        getIntentValues();
        initViews();
        // Both lookups run after initViews because their callbacks write to views found there;
        // contractors fill the contractor dropdown and the FR config shows or hides the FR request
        // row.
        callGetFleetContractors();
        callFRConfigRequestCall();
    }

    /**
     * Reads the session from private shared preferences; each missing key yields an empty string
     * rather than null.
     */
    private void getSharedPrefs() {
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessToken = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        userNameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        mobileNo = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientID = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCode = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        enterpriseName = sharedPreferences.getString("FLEET_OWNER_ENTER_PRISE_NAME", "");
        appTrackerId = sharedPreferences.getString(FleetOwnerConstants.SharedPreferenceKeys.FLEET_OWNER_APP_TRACKER_ID,"");

    }


    /**
     * Loads defaults from Paper and the intent. The Paper reads and the TYPE extra share one try,
     * so an exception in an earlier read skips the later ones; the trip JSON is parsed in a
     * separate try so it is read even then.
     */
    private void getIntentValues() {
        Intent intent = getIntent();
        try {
            // Each read is cast straight to its expected type; a stored value of another type
            // throws and skips the reads after it.
            globalSettingData = (com.galsavik.fleetowner.models.get_globalsetting_byid.Data) Paper.book().read("customer");
            gpsTripCreationRadius = (String) Paper.book().read("GPS_TRIPRADIUS");
            simTripCreationRadius = (String) Paper.book().read("SIM_TRIPRADIUS");
            touchpointGpsTripCreationRadius = (String) Paper.book().read("GPS_TOUCHPOINT_TRIPRADIUS");
            touchpointSimTripCreationRadius = (String) Paper.book().read("SIM_TOUCHPOINT_TRIPRADIUS");
            String type = intent.getStringExtra("TYPE");
            typeStr = (type == null) ? "" : type;
            frSettingValues = (String) Paper.book().read("FR_GSID");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no extra, Gson returns null and data stays null, which skips the whole prefill
        // block in initViews.
        String data1 = intent.getStringExtra("TRIP_DETAILS_OBJ");
        try {
            data = new Gson().fromJson(data1, new TypeToken<Data>() {
            }.getType());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the services, binds every view, wires the listeners and, when trip data exists,
     * copies it onto the form. Everything up to the vehicle item-click listener sits in one try,
     * so an exception there ends the rest of that setup and is only logged; the watchers added
     * after it are set up regardless.
     */
    private void initViews() {

        try {
            // Three clients: one for driving distance, one for the back end, and one for the
            // directions service used for the route polyline at save time.
            distanceMatrixRetrofitService = GApiUtils.getPlaceIDRetrofitService();
            retrofitService = ApiUtils.getRetrofitService(mcontext);
            // Builder for the start date picker, created once and reconfigured on each opening.
            builder = new SingleDateAndTimePickerDialog.Builder(this);
            gretrofitService = GApiUtils.getDirectionRetrofitService();

            spRtDay = findViewById(R.id.spinner_rt_day);
            spRtHours = findViewById(R.id.spinner_rt_hours);
            spRtMinutes = findViewById(R.id.spinner_rt_minutes);
            autvRtCustomer = findViewById(R.id.autv_rt_customer_name);
            autvRtConsignor = findViewById(R.id.aut_rt_consignor);
            rlRtOrigin = findViewById(R.id.rl_rt_origin);
            tvRtOrigin = findViewById(R.id.tv_rt_origin);
            autvRtConsignee = findViewById(R.id.autv_rt_consignee);
            rlRtDestination = findViewById(R.id.rl_rt_destination);
            tvRtDestination = findViewById(R.id.tv_rt_destination);
            tvRtTripStartDate = findViewById(R.id.tv_rt_fixed_trip_start);
            rlRtSheduleVehicle = findViewById(R.id.rl_schedule_rt_vehicle);
            rlRtDriver = findViewById(R.id.rl_rt_driver);
            tvRtDriver = findViewById(R.id.tv_rt_driver_name);
            RelativeLayout rlRtTripStartDate = findViewById(R.id.rl_rt_trip_start_date);
            tvRtEstimatedDuration = findViewById(R.id.tv_rt_estimated_duration);
            tvRtMore = findViewById(R.id.more_rt_tv);
            lyRtMore = findViewById(R.id.more_rt_ll);
            billingRtSegment = findViewById(R.id.billing_rt_segmented);
            // Fixed billing is the default; the trip's billing type may select another segment
            // below.
            billingRtSegment.check(R.id.rb_rt_fixed);
            lyRtFixed = findViewById(R.id.ll_rt_fixed);
            edtRtTotalFraightAmount = findViewById(R.id.et_rt_total_freight_amount);
            tvTotalFixedAmount = findViewById(R.id.tv_rt_fixed_total_amount);
            lyRtPerTon = findViewById(R.id.ll_rt_per_ton);
            edtRtRatePerTon = findViewById(R.id.et_rt_rate_per_ton);
            edtRtTotalTon = findViewById(R.id.et_rt_total_ton);
            tvRtPerTonTotal = findViewById(R.id.tv_rt_per_ton_total_amount);
            lyRtPerKm = findViewById(R.id.ll_rt_per_km);
            edtRtRatePerKm = findViewById(R.id.et_rt_rate_per_km);
            edtRtTotalKm = findViewById(R.id.et_rt_total_km);
            tvRtPerKmTotal = findViewById(R.id.tv_rt_per_km_total_amount);
            lyRtPerKg = findViewById(R.id.ll_rt_per_kg);
            edtRtRatePerKg = findViewById(R.id.et_rt_rate_per_kg);
            edtRtTotalKg = findViewById(R.id.et_rt_total_kg);
            tvRtPerKgTotal = findViewById(R.id.tv_rt_per_kg_total_amount);
            edtRtStartKm = findViewById(R.id.et_rt_start_km);
            edtRtCurrentReading = findViewById(R.id.et_rt_current_reading);
            tvRtDrivingDuration = findViewById(R.id.tv_rt_driving_duration);
            spRtRadius = findViewById(R.id.spinner_rt_radius);
            spRtTouchpointRadius = findViewById(R.id.spinner_rt_touchpoint_radius);
            chRtDriverConsent = findViewById(R.id.cb_rt_driver_consent);
            btnRtCancel = findViewById(R.id.btn_rt_cancel);
            btnRtSave = findViewById(R.id.btn_rt_save);
            backIB = findViewById(R.id.ib_back);
            rl_rt_customer = findViewById(R.id.rl_rt_customer);
            // The customer row stays hidden; customer data is kept in customerDetails and sent
            // without being shown.
            rl_rt_customer.setVisibility(View.GONE);

            autVehicle = findViewById(R.id.aut_rt_vehicle);
            tvPrimDriverSimName = findViewById(R.id.tv_prdriver_simname);
            tvPrdriverSimsts = findViewById(R.id.tv_prdriver_simsts);
            ownPeimaryDrvSimSts = findViewById(R.id.own_prm_drv_simsts_rt);
            chPortableTracker = findViewById(R.id.ch_ret_portable_tracker);
            autPortableDeviceId = findViewById(R.id.aut_ret_portable_device);
            portableTrackerRl = findViewById(R.id.portable_ret_tracker_rl);
            autContractor = findViewById(R.id.rt_aut_contractor);
            autoTripStart = findViewById(R.id.swt_rtautotrip_start);
            autoTripEnd = findViewById(R.id.swt_rtautotrip_end);
            switchDriver = findViewById(R.id.swt_driver_rt);
            primaryDriverMno = findViewById(R.id.tv_primary_driver_mno_rt);
            chFrRequest = findViewById(R.id.ch_rtt_fr_request);
            chAppTracking = findViewById(R.id.ch_rtt_app_tracking);
            appDownloadRequestTv = findViewById(R.id.tv_rtt_app_downloadreq);
            transporterLL = findViewById(R.id.transporter_ll);

            autsecondaryDriverMno = findViewById(R.id.rt_tv_secondary_driver_mno);
            secondaryDriverName = findViewById(R.id.tv_rtsecondary_driver_name);
            tvSecondaryDriverSimName = findViewById(R.id.tvr_secondary_driver_simname);
            tvSecondaryDriverSimSts = findViewById(R.id.tvr_secondary_driver_simsts);
            switchSecondaryDriver = findViewById(R.id.rt_secondary_swt_driver);
            frRequestLL = findViewById(R.id.ll_rtt_fr_request);

            autMaterial = findViewById(R.id.aut_return_material);

            // Vehicle field, secondary driver switch and portable tracker start locked; the trip's
            // tracker data can unlock the tracker controls below.
            switchSecondaryDriver.setEnabled(false);
            autVehicle.setEnabled(false);
            chPortableTracker.setEnabled(false);
            autPortableDeviceId.setEnabled(false);
            portableTrackerRl.setVisibility(View.GONE);

            // The reply arrives through tripGlobalSettingsDataInterface and may lock the driver
            // consent box and make vehicle or driver mandatory.
            CallGlobalSettingApiCommon.callGetGlobalSettingApi(clientID, constructHeaders(), retrofitService, tripGlobalSettingsDataInterface);

            // Each switch keeps its string flag in step with its state; the trip prefill sets both
            // the switch and the string directly.
            autoTripStart.setOnToggledListener(new OnToggledListener() {
                @Override
                public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                    if (isOn) {
                        autoTripStartStr = "True";
                    } else {
                        autoTripStartStr = "False";
                    }
                }
            });
            autoTripEnd.setOnToggledListener(new OnToggledListener() {
                @Override
                public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                    if (isOn) {
                        autoTripEndStr = "True";
                    } else {
                        autoTripEndStr = "False";
                    }
                }
            });
            // Driver switches need no handler; createReturnTrip reads isOn when building the
            // driver and additional driver.
            switchDriver.setOnToggledListener(new OnToggledListener() {
                @Override
                public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                }
            });

            switchSecondaryDriver.setOnToggledListener(new OnToggledListener() {
                @Override
                public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                }
            });

            // Portable tracker and app tracking exclude each other. Checking loads the unassigned
            // device list and shows the picker; unchecking clears the device field, hides the
            // picker and re-enables app tracking.
            chPortableTracker.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        callUnAssignDeviceIds();
                        portableTrackerRl.setVisibility(View.VISIBLE);
                        chAppTracking.setEnabled(false);
                    } else {
                        autPortableDeviceId.getText().clear();
                        autPortableDeviceId.setHint("Select Device Id *");
                        portableTrackerRl.setVisibility(View.GONE);
                        // Vehicle sources 6 and 7 keep app tracking disabled even after the
                        // tracker is unchecked.
                        if (vehicleSource == 6 || vehicleSource == 7) {
                            chAppTracking.setEnabled(false);
                        } else {
                            chAppTracking.setEnabled(true);
                        }
                    }
                }
            });
            // Checking app tracking locks the portable tracker box and shows the app download
            // link; unchecking undoes both.
            chAppTracking.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        chPortableTracker.setEnabled(false);
                        appDownloadRequestTv.setVisibility(View.VISIBLE);
                    } else {
                        chPortableTracker.setEnabled(true);
                        appDownloadRequestTv.setVisibility(View.GONE);
                    }
                }
            });

            // Each touch rebuilds the adapter from the latest device list and opens the dropdown
            // only when it has entries. Returning false lets the field still handle the touch for
            // focus and cursor.
            autPortableDeviceId.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        portableDeviceAdapter = new AutoCompleteAdapter(mcontext,
                                android.R.layout.simple_dropdown_item_1line, android.R.id.text1,
                                portableImeiList);
                        // Threshold 0 lets the dropdown open with no typed text.
                        autPortableDeviceId.setThreshold(0);
                        autPortableDeviceId.setAdapter(portableDeviceAdapter);
                        if (portableImeiList != null && portableImeiList.size() > 0) {
                            autPortableDeviceId.showDropDown();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            });

            // Matches the picked text against device ids ignoring case; if several match, the last
            // one's id, vendor and type id win.
            autPortableDeviceId.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (portableDeviceAdapter != null && portableDeviceDataList != null && portableDeviceDataList.size() > 0) {
                        String myItem = portableDeviceAdapter.getItem(i);
                        for (int j = 0; j < portableDeviceDataList.size(); j++) {
                            if (portableDeviceDataList.get(j).getDeviceId().equalsIgnoreCase(myItem)) {
                                ptDeviceId = portableDeviceDataList.get(j).getDeviceId();
                                ptDeviceVendor = portableDeviceDataList.get(j).getDevicevendor();
                                ptDeviceTypeId = portableDeviceDataList.get(j).getDevicetypeid();
                            }
                        }
                    }
                }
            });


            // Emptying the field forgets the picked device, so an empty id, empty vendor and type
            // 0 are sent unless a new device is picked.
            autPortableDeviceId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.toString().isEmpty()) {
                        ptDeviceId = "";
                        ptDeviceVendor = "";
                        ptDeviceTypeId = 0;
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            // Same rebuild-on-touch pattern as the device field, using the contractor names loaded
            // in onCreate.
            autContractor.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        contractorAdapter = new AutoCompleteAdapter(mcontext,
                                android.R.layout.simple_dropdown_item_1line, android.R.id.text1,
                                contractorNameList);
                        autContractor.setThreshold(0);
                        autContractor.setAdapter(contractorAdapter);
                        if (contractorNameList != null && contractorNameList.size() > 0) {
                            autContractor.showDropDown();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            });

            autContractor.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Copies the picked contractor's ERP code, id, number and name into contractor; with
            // duplicate names the last matching row wins.
            autContractor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                    if (contractorAdapter != null && contractorList != null && contractorList.size() > 0) {
                        String myItem = contractorAdapter.getItem(pos);
                        for (int j = 0; j < contractorList.size(); j++) {
                            if (contractorList.get(j).getContractorname().equalsIgnoreCase(myItem)) {
                                contractor.setErpcode(contractorList.get(j).getErpcode());
                                contractor.setUniqueid(contractorList.get(j).getContractorid());
                                contractor.setMno(contractorList.get(j).getContractormno());
                                contractor.setName(contractorList.get(j).getContractorname());
                            }
                        }
                    }
                }
            });
            // Created here, before the prefill below starts requests that show it; earlier show
            // calls would find it null and do nothing.
            progressDialog = new GifProgressDialog(this);
            // Back arrow and Cancel both send the return-trip status update; the screen closes
            // only when that reply has status 200.
            backIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callRetrunTripUpdateStatus();
                }
            });

            tvRtTripStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        buttonStartDateClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            btnRtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callRetrunTripUpdateStatus();
                }
            });

            // The number field is read here because typing alone only changes the field;
            // secondaryDriverMnoStr is otherwise set just by picks and the trip prefill, and
            // validation and the request read the field value.
            btnRtSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    secondaryDriverMnoStr = autsecondaryDriverMno.getText().toString();
                    validateReturnTrip();
                }
            });

            // Toggles the extra section and the link text between +More and -Hide.
            tvRtMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moreButton) {
                        tvRtMore.setText("-Hide");
                        lyRtMore.setVisibility(View.VISIBLE);
                        moreButton = false;
                    } else {
                        tvRtMore.setText("+More");
                        lyRtMore.setVisibility(View.GONE);
                        moreButton = true;

                    }
                }
            });

            rlRtOrigin.setOnClickListener(new View.OnClickListener() {
                // Both rows open the same picker under RETURNTRIP_DESTINATION, so the result does not
                // show which row was tapped. Only the origin row passes ROUTE_ID, and party names
                // are always sent empty.
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mcontext, OriginDestinationPlaceActivity.class);
                    intent.putExtra("ORIGIN_ADDRESS", originAddressStr);
                    intent.putExtra("ORIGIN_LAT", originLatStr);
                    intent.putExtra("ORIGIN_LON", originLonStr);
                    intent.putExtra("DESTINATION_ADDRESS", destinationAddressStr);
                    intent.putExtra("DESTINATION_LAT", destinationLatStr);
                    intent.putExtra("DESTINATION_LON", destinationLonStr);
                    intent.putExtra("CONSIGNOR_NAME", "");
                    intent.putExtra("CONSIGNEE_NAME", "");
                    intent.putExtra("ROUTE_ID", routeId);
                    startActivityForResult(intent, RETURNTRIP_DESTINATION);
                }
            });

            rlRtDestination.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mcontext, OriginDestinationPlaceActivity.class);
                    intent.putExtra("ORIGIN_ADDRESS", originAddressStr);
                    intent.putExtra("ORIGIN_LAT", originLatStr);
                    intent.putExtra("ORIGIN_LON", originLonStr);
                    intent.putExtra("DESTINATION_ADDRESS", destinationAddressStr);
                    intent.putExtra("DESTINATION_LAT", destinationLatStr);
                    intent.putExtra("DESTINATION_LON", destinationLonStr);
                    intent.putExtra("CONSIGNOR_NAME", "");
                    intent.putExtra("CONSIGNEE_NAME", "");
                    startActivityForResult(intent, RETURNTRIP_DESTINATION);
                }
            });

            // The vehicle screen returns its choice as JSON in VEHICLE_DETAILS_STR, which
            // onActivityResult reads under RETURNTRIP_VEHICLE_DETAILS.
            rlRtSheduleVehicle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mcontext, FleetOwnerVehicleActivity.class);
                    startActivityForResult(intent, RETURNTRIP_VEHICLE_DETAILS);
                }
            });

            // Opens the SMS dialog only when the primary driver number label has text; the dialog
            // then sends the request for that number.
            appDownloadRequestTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String primaryDriverStr = primaryDriverMno.getText().toString();
                        if (primaryDriverStr != null && !primaryDriverStr.isEmpty()) {
                            appDownloadRequest(primaryDriverStr);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Prefill from the source trip. Origin and destination are swapped, as are consignor
            // and consignee, so the return runs from the old destination back to the old source.
            if (data != null) {
                type = data.getType();
                routeId = data.getRouteid();
                bookingSts = data.getBookingsts();
                bookingRefId = data.getBookingid();
                vehicleSource = data.getVehicleSource();
                // pdidStr chooses the radii at submit: empty selects SIM, anything else GPS.
                pdidStr = data.getVehicle().getPdid();
                // Only a value equal to True, ignoring case, turns auto start on; null, empty or
                // any other text turns it off. Auto end follows the same rule.
                if (data.getTrip().getAutostarttrip() != null && !data.getTrip().getAutostarttrip().isEmpty() &&
                        data.getTrip().getAutostarttrip().equalsIgnoreCase("True")) {
                    autoTripStart.setOn(true);
                    autoTripStartStr = "True";
                } else {
                    autoTripStart.setOn(false);
                    autoTripStartStr = "False";
                }
                if (data.getTrip().getAutoendtrip() != null && !data.getTrip().getAutoendtrip().isEmpty() &&
                        data.getTrip().getAutoendtrip().equalsIgnoreCase("True")) {
                    autoTripEnd.setOn(true);
                    autoTripEndStr = "True";
                } else {
                    autoTripEnd.setOn(false);
                    autoTripEndStr = "False";
                }

                // Type 04 keeps both party fields read-only; the location rows are locked for it
                // further down.
                if (type.equals("04")) {
                    autvRtConsignor.setEnabled(false);
                    autvRtConsignee.setEnabled(false);
                }
                if (data.getBillingtype() != null) {
                    billTypeStr = data.getBillingtype();
                }
                // Fresh holders for every party, so later code can copy from them without null
                // checks; the two detail names start empty.
                vehicleDetails = new Vehicle();
                customerDetails = new Customer();
                customerDetailsConsignor = new Customer();
                customerDetailsConsignee = new Customer();
                consignorDetails = new Consignor();
                consigneeDetails = new Consignee();
                consignor = new Consignor();
                consignee = new Consignee();

                wayPointsList = new ArrayList<>();
                directionPointsList = new ArrayList<>();
                // Taken here and again below with the spinner selection; createReturnTrip sends it
                // when non-empty.
                radiusStr = data.getRadius();
                consignorDetails.setName("");
                consigneeDetails.setName("");

                // With a registration on the trip, vehicleDetails gets tag, number, pdid, type and
                // capacity. Truck type and capacity ids parse as integers and become 0 when empty;
                // a non-numeric id throws and the outer catch ends the remaining setup in that
                // try.
                if (data.getVehicle() != null && data.getVehicle().getRegno() != null &&
                        !data.getVehicle().getRegno().isEmpty()) {
                    rlRtDriver.setVisibility(View.VISIBLE);
                    rlRtSheduleVehicle.setVisibility(View.VISIBLE);
                    Vehicletype vehicletype1 = new Vehicletype();
                    Capacity capacity1 = new Capacity();
                    vehicleDetails.setTagname(data.getVehicle().getTagname());
                    vehicleDetails.setRegno(data.getVehicle().getRegno());
                    // Looks the vehicle up again to refresh onboard status and app tracker id for
                    // the app download label.
                    callGetCargoVehiclesForAssetId(data.getVehicle().getRegno());
                    vehicleDetails.setPdid(data.getVehicle().getPdid());
                    deviceId = data.getVehicle().getDid();
                    deviceType = data.getVehicle().getDtype();
                    venderId = data.getVehicle().getVid();
                    venderType = data.getVehicle().getVtype();
                    vehicletype1.setText(data.getTrucktypedesc());
                    if (data.getTrucktype() != null && !data.getTrucktype().isEmpty()) {
                        vehicletype1.setValue(Integer.parseInt(data.getTrucktype()));
                    } else {
                        vehicletype1.setValue(0);
                    }
                    capacity1.setText(data.getCapacitydesc());
                    if (data.getCapacity() != null && !data.getCapacity().isEmpty()) {
                        capacity1.setValue(Integer.parseInt(data.getCapacity()));
                    } else {
                        capacity1.setValue(0);
                    }
                    vehicleDetails.setVehicletype(vehicletype1);
                    vehicleDetails.setCapacity(capacity1);
                    autVehicle.setText(data.getVehicle().getRegno());
                    // This type is what the settings call sends next; the trip's own type is the
                    // fallback when the truck type description is empty.
                    if (data.getTrucktypedesc() != null && !data.getTrucktypedesc().isEmpty()) {
                        vehicleType = data.getTrucktypedesc();
                    } else {
                        vehicleType = data.getType();
                    }
                    // Fetches average speed and buffer for the type so an estimate can be computed
                    // once the distance lookup also returns.
                    returnTripTruckTypeGlobalSettingsApi();
                }

                // Primary driver prefill runs only when the trip has a driver number; the driver
                // row is made unclickable in both branches.
                if (data.getDriver() != null && data.getDriver().getMno() != null && !data.getDriver().getMno().isEmpty()) {
                    Driver driver = new Driver();
                    driver.setName(data.getDriver().getName());
                    driver.setContact(data.getDriver().getMno());
                    primaryDriverMnoStr = data.getDriver().getMno();
                    primaryDriverNameStr = data.getDriver().getName();
                    vehicleDetails.setDriver(driver);
                    // A registration on the driver replaces the vehicle's registration and IMEI in
                    // vehicleDetails; the block below repeats the same copy.
                    if (data.getDriver().getRegno() != null && !data.getDriver().getRegno().isEmpty()) {
                        vehicleDetails.setImei(data.getDriver().getImei());
                        vehicleDetails.setRegno(data.getDriver().getRegno());
                    }
                    if (vehicleDetails.getDriver() != null) {
                        vehicleDetails.getDriver().setName(data.getDriver().getName());
                        vehicleDetails.getDriver().setContact(data.getDriver().getMno());
                        if (data.getDriver().getRegno() != null && !data.getDriver().getRegno().isEmpty()) {
                            vehicleDetails.setImei(data.getDriver().getImei());
                            vehicleDetails.setRegno(data.getDriver().getRegno());
                        }
                        isTempDriver = data.getDriver().isTmpdriver();

                        // The flag is set before the request so its reply paints the primary row,
                        // unless another assignment happens before the reply arrives.
                        primDriverSimFlag = 1;
                        callDriverSimConsentApi(data.getDriver().getMno());

                        // dtype 1 means Market and 0 Onboarded, both for the label and for the
                        // value sent back; any other value leaves primaryDriverType as it was.
                        if (data.getDriver().getDtype() != null && !data.getDriver().getDtype().isEmpty() &&
                                data.getDriver().getDtype().equalsIgnoreCase("1")) {
                            primaryDriverType = "Market";
                        } else if (data.getDriver().getDtype() != null && !data.getDriver().getDtype().isEmpty()
                                && data.getDriver().getDtype().equalsIgnoreCase("0")) {
                            primaryDriverType = "Onboarded";
                        }
                        tvPrdriverSimsts.setText(primaryDriverType);

                    }
                    rlRtDriver.setVisibility(View.VISIBLE);
                    rlRtDriver.setEnabled(false);
                    tvRtDriver.setText(data.getDriver().getName());
                    primaryDriverMno.setText(data.getDriver().getMno());
                    // The switch shows the driver's active state but is locked in both cases.
                    if (data.getDriver().isActive()) {
                        switchDriver.setEnabled(false);
                        switchDriver.setOn(true);
                    } else {
                        switchDriver.setOn(false);
                        switchDriver.setEnabled(false);
                    }

                } else {
                    rlRtDriver.setEnabled(false);
                }
                // Only the first additional driver is applied: its number, name, active state and
                // type fill the secondary fields, and its SIM status is requested with the flag
                // set to 2.
                if (data.getAdditionaldrivers() != null && data.getAdditionaldrivers().size() > 0) {
                    for (int k = 0; k < data.getAdditionaldrivers().size(); k++) {
                        secondaryDriverMnoStr = data.getAdditionaldrivers().get(0).getMno();
                        secondaryDriverNameStr = data.getAdditionaldrivers().get(0).getName();
                        switchSecondaryDriver.setOn(data.getAdditionaldrivers().get(0).isActive());
                        secondaryDriverName.setText(secondaryDriverNameStr);
                        autsecondaryDriverMno.setText(secondaryDriverMnoStr);

                        if (data.getAdditionaldrivers().get(0).getDtype() != null && !data.getAdditionaldrivers().get(0).getDtype().isEmpty() &&
                                data.getAdditionaldrivers().get(0).getDtype().equalsIgnoreCase("1")) {
                            secondaryDriverType = "Market";
                        } else if (data.getAdditionaldrivers().get(0).getDtype() != null && !data.getAdditionaldrivers().get(0).getDtype().isEmpty()
                                && data.getAdditionaldrivers().get(0).getDtype().equalsIgnoreCase("0")) {
                            secondaryDriverType = "Onboarded";
                        }
                    }

                    tvSecondaryDriverSimSts.setText(secondaryDriverType);
                    if (secondaryDriverMnoStr != null && !secondaryDriverMnoStr.isEmpty()) {
                        primDriverSimFlag = 2;
                        callDriverSimConsentApi(secondaryDriverMnoStr);
                    }
                }

                // A contractor on the trip is shown and locked; otherwise the contractor starts
                // blank and can be picked from the dropdown.
                if (data.getContractor() != null && data.getContractor().getName() != null &&
                        !data.getContractor().getName().isEmpty()) {
                    contractor.setErpcode(data.getContractor().getCode());
                    contractor.setName(data.getContractor().getName());
                    contractor.setMno(data.getContractor().getMno());
                    autContractor.setText(data.getContractor().getName());
                    autContractor.setEnabled(false);
                } else {
                    contractor.setErpcode("");
                    contractor.setName("");
                    contractor.setMno("");
                }

                // Customer fields are copied into customerDetails, and the field is hidden in both
                // cases.
                if (data.getCustomer() != null && data.getCustomer().getName() != null && !
                        data.getCustomer().getName().isEmpty()) {
                    customerDetails.setName(data.getCustomer().getName());
                    customerDetails.setMno(data.getCustomer().getMno());
                    customerDetails.setEmail(data.getCustomer().getEmail());
                    customerDetails.setState(data.getCustomer().getState());
                    customerDetails.setLat(data.getCustomer().getLat());
                    customerDetails.setLon(data.getCustomer().getLon());
                    customerDetails.setAddr(data.getCustomer().getAddr());
                    autvRtCustomer.setText(data.getCustomer().getName());
                    autvRtCustomer.setVisibility(View.GONE);
                } else {
                    autvRtCustomer.setVisibility(View.GONE);
                }

                // destinationAddressStr still holds its initial empty string here, so the type
                // alone picks the branch. Both branches swap roles: the old consignor fills the
                // return consignee, the old consignee the return consignor, and each code is shown
                // in the opposite field.
                if (type != null && type.equals("04") && destinationAddressStr != null) {
                    if (data.getConsignor() != null && data.getConsignor().getAddr() != null) {
                        customerDetailsConsignee.setMno(data.getConsignor().getMno());
                        customerDetailsConsignee.setName(data.getConsignor().getName());
                        customerDetailsConsignee.setAddr(data.getConsignor().getAddr());
                        customerDetailsConsignee.setEmail(data.getConsignor().getEmail());
                        customerDetailsConsignee.setLat(data.getConsignor().getLat());
                        customerDetailsConsignee.setLon(data.getConsignor().getLon());
                        customerDetailsConsignee.setState(data.getConsignor().getState());
                        customerDetailsConsignee.setOrgid(data.getConsignor().getOrgid());
                        customerDetailsConsignee.setOrgname(data.getConsignor().getOrgname());
                        customerDetailsConsignee.setLocname(data.getConsignor().getLocname());
                        customerDetailsConsignee.setCity(data.getConsignor().getCity());
                        customerDetailsConsignee.setPincode(data.getConsignor().getPincode());
                        customerDetailsConsignee.setCode(data.getConsignor().getCode());
                        customerDetailsConsignee.setDisplay_name(data.getConsignor().getDisplay_name());
                        customerDetailsConsignee.setLookupid(data.getConsignor().getLookupid());
                        customerDetailsConsignee.setLookuptype(data.getConsignor().getLookuptype());
                        customerDetailsConsignee.setDet_radius(data.getConsignor().getDet_radius());
                        customerDetailsConsignee.setSpeedlimit(data.getConsignor().getSpeedlimit());
                        autvRtConsignee.setText(data.getConsignor().getCode());
                    }
                    if (data.getConsignee() != null && data.getConsignee().getAddr() != null) {
                        customerDetailsConsignor.setMno(data.getConsignee().getMno());
                        customerDetailsConsignor.setName(data.getConsignee().getName());
                        customerDetailsConsignor.setAddr(data.getConsignee().getAddr());
                        customerDetailsConsignor.setEmail(data.getConsignee().getEmail());
                        customerDetailsConsignor.setLat(data.getConsignee().getLat());
                        customerDetailsConsignor.setLon(data.getConsignee().getLon());
                        customerDetailsConsignor.setState(data.getConsignee().getState());
                        customerDetailsConsignor.setOrgid(data.getConsignee().getOrgid());
                        customerDetailsConsignor.setOrgname(data.getConsignee().getOrgname());
                        customerDetailsConsignor.setLocname(data.getConsignee().getLocname());
                        customerDetailsConsignor.setCity(data.getConsignee().getCity());
                        customerDetailsConsignor.setPincode(data.getConsignee().getPincode());
                        customerDetailsConsignor.setCode(data.getConsignee().getCode());
                        customerDetailsConsignor.setDisplay_name(data.getConsignee().getDisplay_name());
                        customerDetailsConsignor.setLookupid(data.getConsignee().getLookupid());
                        customerDetailsConsignor.setLookuptype(data.getConsignee().getLookuptype());
                        customerDetailsConsignor.setDet_radius(data.getConsignee().getDet_radius());
                        customerDetailsConsignor.setSpeedlimit(data.getConsignee().getSpeedlimit());
                        autvRtConsignor.setText(data.getConsignee().getCode());
                    }
                } else {
                    // Same swap for other types, written straight into the detail holders that
                    // createReturnTrip copies.
                    if (data.getConsignor() != null && data.getConsignor().getAddr() != null) {
                        consigneeDetails.setMno(data.getConsignor().getMno());
                        consigneeDetails.setName(data.getConsignor().getName());
                        consigneeDetails.setAddr(data.getConsignor().getAddr());
                        consigneeDetails.setEmail(data.getConsignor().getEmail());
                        consigneeDetails.setLat(data.getConsignor().getLat());
                        consigneeDetails.setLon(data.getConsignor().getLon());
                        consigneeDetails.setState(data.getConsignor().getState());
                        consigneeDetails.setOrgid(data.getConsignor().getOrgid());
                        consigneeDetails.setOrgname(data.getConsignor().getOrgname());
                        consigneeDetails.setLocname(data.getConsignor().getLocname());
                        consigneeDetails.setCity(data.getConsignor().getCity());
                        consigneeDetails.setPincode(data.getConsignor().getPincode());
                        consigneeDetails.setCode(data.getConsignor().getCode());
                        consigneeDetails.setDisplay_name(data.getConsignor().getDisplay_name());
                        consigneeDetails.setLookupid(data.getConsignor().getLookupid());
                        consigneeDetails.setLookuptype(data.getConsignor().getLookuptype());
                        consigneeDetails.setDet_radius(data.getConsignor().getDet_radius());
                        consigneeDetails.setSpeedlimit(data.getConsignor().getSpeedlimit());
                        autvRtConsignee.setText(data.getConsignor().getCode());
                    }

                    if (data.getConsignee() != null && data.getConsignee().getAddr() != null) {
                        consignorDetails.setMno(data.getConsignee().getMno());
                        consignorDetails.setName(data.getConsignee().getName());
                        consignorDetails.setAddr(data.getConsignee().getAddr());
                        consignorDetails.setEmail(data.getConsignee().getEmail());
                        consignorDetails.setLat(data.getConsignee().getLat());
                        consignorDetails.setLon(data.getConsignee().getLon());
                        consignorDetails.setState(data.getConsignee().getState());
                        consignorDetails.setOrgid(data.getConsignee().getOrgid());
                        consignorDetails.setOrgname(data.getConsignee().getOrgname());
                        consignorDetails.setLocname(data.getConsignee().getLocname());
                        consignorDetails.setCity(data.getConsignee().getCity());
                        consignorDetails.setPincode(data.getConsignee().getPincode());
                        consignorDetails.setCode(data.getConsignee().getCode());
                        consignorDetails.setDisplay_name(data.getConsignee().getDisplay_name());
                        consignorDetails.setLookupid(data.getConsignee().getLookupid());
                        consignorDetails.setLookuptype(data.getConsignee().getLookuptype());
                        consignorDetails.setDet_radius(data.getConsignee().getDet_radius());
                        consignorDetails.setSpeedlimit(data.getConsignee().getSpeedlimit());
                        autvRtConsignor.setText(data.getConsignee().getCode());
                    }
                }


                // A trip material fills materialInfo and the field; isCallActiveGoods makes the
                // material watcher skip its next lookup. Without a name only the hint is set.
                if (data.getMaterialinfo() != null) {
                    if (data.getMaterialinfo().getName() != null && !data.getMaterialinfo().getName().isEmpty()) {
                        materialTypeStr = data.getMaterialinfo().getName();
                        materialInfo.setHsncode(data.getMaterialinfo().getHsncode());
                        materialInfo.setMcode(data.getMaterialinfo().getMcode());
                        materialInfo.setMtype(data.getMaterialinfo().getMtype());
                        materialInfo.setMtid(data.getMaterialinfo().getMtid());
                        materialInfo.setSkucode(data.getMaterialinfo().getSkucode());
                        materialInfo.setDesc(data.getMaterialinfo().getDesc());
                        materialInfo.setName(data.getMaterialinfo().getName());
                        isCallActiveGoods = true;
                        autMaterial.setText(data.getMaterialinfo().getName());
                    } else {
                        autMaterial.setHint("Material Name");
                    }
                }
                // The odometer fields are filled only when the trip has a non-zero reading
                // distance; otherwise currentReadingStr stays 0.
                if (data.getReadingkm() != null && data.getReadingkm().getDistance() != 0.0) {
                    currentReadingStr = data.getReadingkm().getDistance() + "";
                    edtRtCurrentReading.setText("" + data.getReadingkm().getDistance());
                    edtRtStartKm.setText("" + data.getReadingkm().getStart());
                }
                // The trip's source becomes the return destination. Booking status 54 locks the
                // origin row, any other or missing status leaves it clickable.
                if (data.getSource() != null
                        && data.getSource().getAddr() != null && !data.getSource().getAddr().isEmpty()) {
                    if (data.getBookingsts() != null) {
                        if (data.getBookingsts().equalsIgnoreCase("54")) {
                            rlRtOrigin.setEnabled(false);
                        } else {
                            rlRtOrigin.setEnabled(true);
                        }
                    } else {
                        rlRtOrigin.setEnabled(true);
                    }

                    tvRtDestination.setText(data.getSource().getAddr());
                    destinationAddressStr = data.getSource().getAddr();
                    destinationLatStr = data.getSource().getLat();
                    destinationLonStr = data.getSource().getLon();
                    destinationStateStr = data.getSource().getState();
                }
                // The trip's destination becomes the return origin; when both longitudes are known
                // a driving-distance lookup starts the duration estimate.
                if (data.getDestination() != null && data.getDestination().getAddr() != null && !data.getDestination().getAddr().isEmpty()) {
                    tvRtOrigin.setText(data.getDestination().getAddr());
                    originAddressStr = data.getDestination().getAddr();
                    originLatStr = data.getDestination().getLat();
                    originLonStr = data.getDestination().getLon();
                    originStateStr = data.getDestination().getState();
                    if (originLonStr != null && destinationLonStr != null && !originLonStr.isEmpty() && !destinationLonStr.isEmpty()) {
                        String originStr = originLatStr.concat(",").concat(originLonStr);
                        String destinationStr = destinationLatStr.concat(",").concat(destinationLonStr);
                        returnTripDrivingDistanceAPI(originStr, destinationStr);
                    }
                }
                // Type 04 locks both location rows regardless of booking status.
                if (type != null && type.equals("04")) {
                    rlRtOrigin.setEnabled(false);
                    rlRtDestination.setEnabled(false);
                }

                // Start time defaults to the old pickup plus its expected ETA plus 35 minutes. The
                // ETA seconds pass through a 0.# format and Long.parseLong, so 7200.0 gives P +
                // 7,200,000 + 2,100,000 ms, 2 h 35 min after pickup P; a fractional ETA such as
                // 7200.4 fails to parse and the catch keeps the previous value.
                if (data.getPickupdate() != null && !data.getPickupdate().isEmpty()) {
                    SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
                    try {
                        long pickUpDate = Long.parseLong(data.getPickupdate());
                        Double val = data.getExpectedeta().getValue();
                        DecimalFormat format = new DecimalFormat("0.#");
                        String etaStr = format.format(val);

                        // Add 35 minutes in tripStartMillis
                        tripStartDateInMillis = pickUpDate +
                                (TimeUnit.SECONDS.toMillis(Long.parseLong(etaStr))) + (35 * 60 * 1000L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The label shows whatever tripStartDateInMillis holds after the calculation,
                    // including its earlier value when the calculation failed.
                    tvRtTripStartDate.setText(Helper.convertMillisToDate(String.valueOf(tripStartDateInMillis)));
                }

                // Selects the segment and shows the layout for the trip's billing type; an
                // unrecognised type keeps fixed from earlier.
                if (billTypeStr.equalsIgnoreCase("fixed")) {
                    billingRtSegment.check(R.id.rb_rt_fixed);
                    lyRtFixed.setVisibility(View.VISIBLE);
                    lyRtPerTon.setVisibility(View.GONE);
                    lyRtPerKg.setVisibility(View.GONE);
                    lyRtPerKm.setVisibility(View.GONE);
                } else if (billTypeStr.equalsIgnoreCase("perTonne")) {
                    billingRtSegment.check(R.id.rb_rt_per_ton);
                    lyRtFixed.setVisibility(View.GONE);
                    lyRtPerTon.setVisibility(View.VISIBLE);
                    lyRtPerKg.setVisibility(View.GONE);
                    lyRtPerKm.setVisibility(View.GONE);
                } else if (billTypeStr.equalsIgnoreCase("perKM")) {
                    billingRtSegment.check(R.id.rb_rt_per_km);
                    lyRtFixed.setVisibility(View.GONE);
                    lyRtPerTon.setVisibility(View.GONE);
                    lyRtPerKm.setVisibility(View.VISIBLE);
                    lyRtPerKg.setVisibility(View.GONE);
                } else if (billTypeStr.equalsIgnoreCase("perKG")) {
                    billingRtSegment.check(R.id.rb_rt_per_kg);
                    lyRtFixed.setVisibility(View.GONE);
                    lyRtPerTon.setVisibility(View.GONE);
                    lyRtPerKg.setVisibility(View.VISIBLE);
                    lyRtPerKm.setVisibility(View.GONE);
                }

                // The amount watchers are attached later in this method, so these prefilled texts
                // do not update totalPayable; only edits made after setup do.
                if (data.getBillingtype() != null) {
                    if (data.getBillingtype().equalsIgnoreCase("fixed")) {
                        if (data.getTotalpayble() != null) {
                            tvTotalFixedAmount.setText(data.getTotalpayble());
                            edtRtTotalFraightAmount.setText(data.getTotalpayble());
                        }
                    } else if (data.getBillingtype().equalsIgnoreCase("perKM")) {
                        if (data.getTotalpayble() != null) {
                            tvRtPerKmTotal.setText(data.getTotalpayble());
                        }
                        if (data.getCost() != null) {
                            edtRtRatePerKm.setText("" + data.getCost().getPerunitrate());
                            edtRtTotalKm.setText("" + data.getCost().getTotalunits());
                        }
                    } else if (data.getBillingtype().equalsIgnoreCase("perKG")) {
                        if (data.getTotalpayble() != null) {
                            tvRtPerKgTotal.setText(data.getTotalpayble());
                        }
                        if (data.getCost() != null) {
                            edtRtRatePerKg.setText("" + data.getCost().getPerunitrate());
                            edtRtTotalKg.setText("" + data.getCost().getTotalunits());
                        }
                    } else if (data.getBillingtype().equalsIgnoreCase("perTonne")) {
                        if (data.getTotalpayble() != null) {
                            tvRtPerTonTotal.setText(data.getTotalpayble());
                        }
                        if (data.getCost() != null) {
                            edtRtRatePerTon.setText("" + data.getCost().getPerunitrate());
                            edtRtTotalTon.setText("" + data.getCost().getTotalunits());
                        }
                    }
                }


                // The trip's ETA text serves as the driving duration string until a distance
                // lookup replaces it.
                returnTripDrivingDurationStr = data.getEtatime();

                // The trip's expected ETA text is shown until a new estimate arrives; its value is
                // kept only when positive.
                if (data.getExpectedeta() != null) {
                    if (data.getExpectedeta().getText() != null) {
                        returnTripExpectedDurationStr = data.getExpectedeta().getText();
                        tvRtEstimatedDuration.setText(returnTripExpectedDurationStr);
                    }
                    if (data.getExpectedeta().getValue() > 0) {
                        returnTripExpectedDurationInSeconds = (long) data.getExpectedeta().getValue();
                    }
                }

                // radiusStr is set and the spinner moved to the matching entry of the radius
                // array.
                if (data.getRadius() != null) {
                    radiusStr = data.getRadius() + "";
                    List<String> radiusList = convertArrayToList(getResources().getStringArray(R.array.radius));
                    setSpinnerSelection(spRtRadius, radiusList, radiusStr);
                }

                // Stop durations are stored as seconds per field. For example day 172800, hours
                // 10800 and minutes 2700 give 2 days, 3 hours and 45 minutes, and the spinners are
                // then set to those entries.
                if (data.getStopsduration() != null) {
                    try {
                        int day = (int) TimeUnit.SECONDS.toDays(data.getStopsduration().getDay());
                        int hours = (int) TimeUnit.SECONDS.toHours(data.getStopsduration().getHours());
                        // Minutes keep only the part below an hour: 5400 s gives 90 − 60 = 30.
                        int minute = (int) (TimeUnit.SECONDS.toMinutes(data.getStopsduration().getMinutes()) - (TimeUnit.SECONDS.toHours(data.getStopsduration().getMinutes()) * 60));

                        dayStr = String.valueOf(day);
                        hoursStr = String.valueOf(hours);
                        minutesStr = String.valueOf(minute);

                        List<String> dayList = convertArrayToList(getResources().getStringArray(R.array.day));
                        List<String> hoursList = convertArrayToList(getResources().getStringArray(R.array.hours));
                        List<String> minutesList = convertArrayToList(getResources().getStringArray(R.array.minutes));

                        setSpinnerSelection(spRtDay, dayList, dayStr);
                        setSpinnerSelection(spRtHours, hoursList, hoursStr);
                        setSpinnerSelection(spRtMinutes, minutesList, minutesStr);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // Booking status 54 also locks the consignor field.
                if ("54".equalsIgnoreCase(bookingSts)) {
                    autvRtConsignor.setEnabled(false);
                    rlRtOrigin.setEnabled(false);
                }
                // Only True or False, ignoring case, change the consent box; any other non-empty
                // text leaves the box as it was but is still kept in driverConsentStr.
                if (data.getTrip().getGetdriverconsent() != null && !data.getTrip().getGetdriverconsent().isEmpty()) {
                    driverConsentStr = data.getTrip().getGetdriverconsent();
                    if (driverConsentStr.equalsIgnoreCase("True")) {
                        chRtDriverConsent.setChecked(true);
                    } else if (driverConsentStr.equalsIgnoreCase("False")) {
                        chRtDriverConsent.setChecked(false);
                    }
                }
                // Tracker data is always copied so a save resends it. An enabled tracker shows the
                // picker and checks the box, and the box's listener then requests the device list
                // a second time.
                if (data.getPt() != null) {
                    ptDeviceId = data.getPt().getDid();
                    ptDeviceVendor = data.getPt().getBrand();
                    ptDeviceTypeId = data.getPt().getStype();
                    if (data.getPt().isEnbd()) {
                        portableTrackerRl.setVisibility(View.VISIBLE);
                        callUnAssignDeviceIds();
                        chPortableTracker.setChecked(true);
                        chAppTracking.setEnabled(false);
                    } else {
                        chPortableTracker.setChecked(false);
                    }
                    autPortableDeviceId.setText(data.getPt().getDid());
                    // With device id 0 the tracker controls unlock only when the trip's tracker is
                    // not enabled.
                    if (deviceId != null && !deviceId.isEmpty() && deviceId.equals("0")) {
                        if (!data.getPt().isEnbd()) {
                            chPortableTracker.setEnabled(true);
                            autPortableDeviceId.setEnabled(true);
                        } else {
                            chPortableTracker.setEnabled(false);
                            autPortableDeviceId.setEnabled(false);
                        }
                    }
                }

                // The FR box mirrors the trip's flag; its row is shown or hidden later by the FR
                // config reply.
                if (data.isHasfr()) {
                    chFrRequest.setChecked(true);
                } else {
                    chFrRequest.setChecked(false);
                }

                // App tracking on locks the portable tracker box, matching the exclusion enforced
                // by the checkbox listeners.
                if (data.isHasaptr()) {
                    chAppTracking.setChecked(true);
                    chPortableTracker.setEnabled(false);
                } else {
                    chAppTracking.setChecked(false);
                }
            }
            // Runs after the checkbox prefill and decides the app tracking box's enabled state:
            // only a tracker id that is present and not 0 enables it.
            if (data.getAptr() != null) {
                appTrackrIdStr = data.getAptr().getAptrid();
            } else {
                appTrackrIdStr = "";
            }

            if (appTrackrIdStr != null && !appTrackrIdStr.isEmpty()) {
                if (!appTrackrIdStr.equals("0")) {
                    chAppTracking.setEnabled(true);
                } else {
                    chAppTracking.setEnabled(false);
                }
            } else {
                chAppTracking.setEnabled(false);
            }


            try {
                // The placeholder entry Radius means no radius, so createReturnTrip falls back to
                // the SIM or GPS default.
                spRtRadius.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        String myItem = (String) adapterView.getItemAtPosition(i);
                        getResources().getStringArray(R.array.radius);
                        if (myItem.equalsIgnoreCase("Radius")) {
                            radiusStr = "";
                        } else {
                            radiusStr = myItem;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                // First colour tints the selected segment, second the text on it.
                billingRtSegment.setTintColor(Color.parseColor("#E5293E"), Color.parseColor("#FFFFFF"));
                // Switching mode only changes billTypeStr and the visible layout; totalPayable
                // keeps the last amount computed by any watcher until a field of the new mode is
                // edited.
                billingRtSegment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        RadioButton checkedRadio = findViewById(checkedId);
                        if (checkedRadio.getId() == R.id.rb_rt_fixed) {
                            billTypeStr = "fixed";
                            lyRtFixed.setVisibility(View.VISIBLE);
                            lyRtPerTon.setVisibility(View.GONE);
                            lyRtPerKg.setVisibility(View.GONE);
                            lyRtPerKm.setVisibility(View.GONE);
                        } else if (checkedRadio.getId() == R.id.rb_rt_per_ton) {
                            billTypeStr = "perTonne";
                            lyRtFixed.setVisibility(View.GONE);
                            lyRtPerTon.setVisibility(View.VISIBLE);
                            lyRtPerKg.setVisibility(View.GONE);
                            lyRtPerKm.setVisibility(View.GONE);
                        } else if (checkedRadio.getId() == R.id.rb_rt_per_km) {
                            billTypeStr = "perKM";
                            lyRtFixed.setVisibility(View.GONE);
                            lyRtPerTon.setVisibility(View.GONE);
                            lyRtPerKm.setVisibility(View.VISIBLE);
                            lyRtPerKg.setVisibility(View.GONE);
                        } else if (checkedRadio.getId() == R.id.rb_rt_per_kg) {
                            billTypeStr = "perKG";
                            lyRtFixed.setVisibility(View.GONE);
                            lyRtPerTon.setVisibility(View.GONE);
                            lyRtPerKg.setVisibility(View.VISIBLE);
                            lyRtPerKm.setVisibility(View.GONE);
                        }
                    }
                });


                // Truncates the typed amount: 5000.75 becomes 5000. Empty text leaves totalPayable
                // unchanged.
                edtRtTotalFraightAmount.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!s.toString().isEmpty()) {
                            // BigDecimal is built from the double, then setScale with DOWN drops
                            // the fraction.
                            BigDecimal val = new BigDecimal(Double.parseDouble(s.toString()));
                            totalPayable = val.setScale(0, RoundingMode.DOWN);
                            tvTotalFixedAmount.setText("\u20B9 " + totalPayable);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                // Rate per tonne times tonnes, truncated: 12.5 × 10.5 = 131.25 becomes 131.
                // Nothing changes until both fields have text.
                edtRtRatePerTon.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!s.toString().isEmpty() && !edtRtTotalTon.getText().toString().isEmpty()) {
                            BigDecimal val = new BigDecimal((Double.parseDouble(s.toString())) * (Double.parseDouble(edtRtTotalTon.getText().toString())));
                            totalPayable = val.setScale(0, RoundingMode.DOWN);
                            tvRtPerTonTotal.setText("\u20B9 " + totalPayable);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                // Mirror of the rate watcher, so editing either field recomputes the product.
                edtRtTotalTon.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!s.toString().isEmpty() && !edtRtRatePerTon.getText().toString().isEmpty()) {
                            BigDecimal val = new BigDecimal((Double.parseDouble(s.toString())) * (Double.parseDouble(edtRtRatePerTon.getText().toString())));
                            totalPayable = val.setScale(0, RoundingMode.DOWN);
                            tvRtPerTonTotal.setText("\u20B9 " + totalPayable);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                // Rate per km times km, truncated: 30 × 250.5 = 7515.
                edtRtRatePerKm.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!s.toString().isEmpty() && !edtRtTotalKm.getText().toString().isEmpty()) {
                            BigDecimal val = new BigDecimal((Double.parseDouble(s.toString())) * (Double.parseDouble(edtRtTotalKm.getText().toString())));
                            totalPayable = val.setScale(0, RoundingMode.DOWN);
                            tvRtPerKmTotal.setText("\u20B9 " + totalPayable);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                // Mirror of the per-km rate watcher.
                edtRtTotalKm.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!s.toString().isEmpty() && !edtRtRatePerKm.getText().toString().isEmpty()) {
                            BigDecimal val = new BigDecimal((Double.parseDouble(s.toString())) * (Double.parseDouble(edtRtRatePerKm.getText().toString())));
                            totalPayable = val.setScale(0, RoundingMode.DOWN);
                            tvRtPerKmTotal.setText("\u20B9 " + totalPayable);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                // Rate per kg times kg, truncated: 2.75 × 1001 = 2752.75 becomes 2752.
                edtRtRatePerKg.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!s.toString().isEmpty() && !edtRtTotalKg.getText().toString().isEmpty()) {
                            BigDecimal val = new BigDecimal((Double.parseDouble(s.toString())) * (Double.parseDouble(edtRtTotalKg.getText().toString())));
                            totalPayable = val.setScale(0, RoundingMode.DOWN);
                            tvRtPerKgTotal.setText("\u20B9 " + totalPayable);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                // Mirror of the per-kg rate watcher.
                edtRtTotalKg.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!s.toString().isEmpty() && !edtRtRatePerKg.getText().toString().isEmpty()) {
                            BigDecimal val = new BigDecimal((Double.parseDouble(s.toString())) * (Double.parseDouble(edtRtRatePerKg.getText().toString())));
                            totalPayable = val.setScale(0, RoundingMode.DOWN);
                            tvRtPerKgTotal.setText("\u20B9 " + totalPayable);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                // Position 0 counts as 0 days; every selection recomputes the estimate with the
                // current hour and minute strings.
                spRtDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        if (position > 0) {
                            dayStr = (String) adapterView.getItemAtPosition(position);
                            calculateRetrunTripTotalEstimatedDuration(dayStr, hoursStr, minutesStr, returnTripDrivingDurationInSecondsStr);
                        } else {
                            dayStr = "0";
                            calculateRetrunTripTotalEstimatedDuration(dayStr, hoursStr, minutesStr, returnTripDrivingDurationInSecondsStr);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                // Same handling as the day spinner, for hours.
                spRtHours.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        if (position > 0) {
                            hoursStr = (String) adapterView.getItemAtPosition(position);
                            calculateRetrunTripTotalEstimatedDuration(dayStr, hoursStr, minutesStr, returnTripDrivingDurationInSecondsStr);
                        } else {
                            hoursStr = "0";
                            calculateRetrunTripTotalEstimatedDuration(dayStr, hoursStr, minutesStr, returnTripDrivingDurationInSecondsStr);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                // Same handling as the day spinner, for minutes.
                spRtMinutes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        if (position > 0) {
                            minutesStr = (String) adapterView.getItemAtPosition(position);
                            calculateRetrunTripTotalEstimatedDuration(dayStr, hoursStr, minutesStr, returnTripDrivingDurationInSecondsStr);
                        } else {
                            minutesStr = "0";
                            calculateRetrunTripTotalEstimatedDuration(dayStr, hoursStr, minutesStr, returnTripDrivingDurationInSecondsStr);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                // Every non-empty change sends a search and marks the consignor field as the
                // target of the next reply.
                autvRtConsignor.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!s.toString().isEmpty() && !s.toString().contains("\\(")) {
                            retruntripOrgNameFlag = 1;
                            callRetrunTripSearchBooking(s.toString().trim());
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                // Same as the consignor watcher, marking the consignee field as target.
                autvRtConsignee.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!s.toString().isEmpty() && !s.toString().contains("\\(")) {
                            retruntripOrgNameFlag = 2;
                            callRetrunTripSearchBooking(s.toString().trim());
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                // Same as the consignor watcher, marking the customer field as target.
                autvRtCustomer.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!s.toString().isEmpty() && !s.toString().contains("\\(")) {
                            retruntripOrgNameFlag = 3;
                            callRetrunTripSearchBooking(s.toString().trim());
                        } else if (!s.toString().isEmpty() && s.toString().length() == 0) {
                            customerDetails = new Customer();
                            customerDetails.setName("");
                            customerDetails.setName("");
                            customerDetails.setName("");
                            customerDetails.setName("");
                            customerDetails.setName("");
                            customerDetails.setName("");
                            customerDetails.setName("");
                            customerDetails.setName("");
                            customerDetails.setName("");
                            customerDetails.setName("");
                            customerDetails.setName("");
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Finds the picked name in the consignor results; the adapter used is the shared one
            // last built by any party search.
            autvRtConsignor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (autoCompleteAdapter != null && consignorDataList != null && consignorDataList.size() > 0) {
                        String myItem = autoCompleteAdapter.getItem(i).toString();
                        for (int j = 0; j < consignorDataList.size(); j++) {
                            if (consignorDataList.get(j).getCustname().equalsIgnoreCase(myItem)) {
                                // For type 04 the 04 holder and the origin values are filled but
                                // the origin label is not; for other types consignorDetails, the
                                // label and the origin coordinates are filled while originStateStr
                                // is left as it was. No distance lookup starts from this pick.
                                if (type != null && type.equals("04")) {
                                    customerDetailsConsignor = new Customer();
                                    customerDetailsConsignor.setName(consignorDataList.get(j).getCustname());
                                    customerDetailsConsignor.setMno(consignorDataList.get(j).getMobileno());
                                    customerDetailsConsignor.setEmail(consignorDataList.get(j).getEmail());
                                    customerDetailsConsignor.setOrgid(consignorDataList.get(j).getOrgID());
                                    customerDetailsConsignor.setOrgname(consignorDataList.get(j).getOrgname());
                                    customerDetailsConsignor.setLocname(consignorDataList.get(j).getLocationName());
                                    customerDetailsConsignor.setLat(consignorDataList.get(j).getLattitude());
                                    customerDetailsConsignor.setLon(consignorDataList.get(j).getLongitude());
                                    customerDetailsConsignor.setState(consignorDataList.get(j).getState());
                                    customerDetailsConsignor.setAddr(consignorDataList.get(j).getAddress());
                                    customerDetailsConsignor.setCustid(consignorDataList.get(j).getCUST_ID());
                                    customerDetailsConsignor.setCity(consignorDataList.get(j).getCity());
                                    customerDetailsConsignor.setPincode(consignorDataList.get(j).getPincode());
                                    customerDetailsConsignor.setCode(consignorDataList.get(j).getErpcode());
                                    customerDetailsConsignor.setDisplay_name(consignorDataList.get(j).getDisplayname());
                                    customerDetailsConsignor.setLookupid(consignorDataList.get(j).getId());
                                    customerDetailsConsignor.setLookuptype(consignorDataList.get(j).getSource());
                                    customerDetailsConsignor.setDet_radius(consignorDataList.get(j).getDet_radius());
                                    customerDetailsConsignor.setSpeedlimit(consignorDataList.get(j).getSpeedlimit());
                                    originAddressStr = consignorDataList.get(j).getAddress();
                                    originLatStr = consignorDataList.get(j).getLattitude();
                                    originLonStr = consignorDataList.get(j).getLongitude();
                                    originStateStr = consignorDataList.get(j).getState();
                                } else {
                                    tvRtOrigin.setText(consignorDataList.get(j).getAddress());
                                    consignorDetails = new Consignor();
                                    consignorDetails.setName(consignorDataList.get(j).getCustname());
                                    consignorDetails.setMno(consignorDataList.get(j).getMobileno());
                                    consignorDetails.setEmail(consignorDataList.get(j).getEmail());
                                    consignorDetails.setCustid(consignorDataList.get(j).getCUST_ID());
                                    consignorDetails.setAddr(consignorDataList.get(j).getAddress());
                                    consignorDetails.setLat(consignorDataList.get(j).getLattitude());
                                    consignorDetails.setLon(consignorDataList.get(j).getLongitude());
                                    consignorDetails.setState(consignorDataList.get(j).getState());
                                    consignorDetails.setOrgid(consignorDataList.get(j).getOrgID());
                                    consignorDetails.setOrgname(consignorDataList.get(j).getOrgname());
                                    consignorDetails.setLocname(consignorDataList.get(j).getLocationName());
                                    consignorDetails.setCity(consignorDataList.get(j).getCity());
                                    consignorDetails.setPincode(consignorDataList.get(j).getPincode());
                                    consignorDetails.setCode(consignorDataList.get(j).getErpcode());
                                    consignorDetails.setDisplay_name(consignorDataList.get(j).getDisplayname());
                                    consignorDetails.setLookupid(consignorDataList.get(j).getId());
                                    consignorDetails.setLookuptype(consignorDataList.get(j).getSource());
                                    consignorDetails.setDet_radius(consignorDataList.get(j).getDet_radius());
                                    consignorDetails.setSpeedlimit(consignorDataList.get(j).getSpeedlimit());
                                    originAddressStr = consignorDataList.get(j).getAddress();
                                    originLatStr = consignorDataList.get(j).getLattitude();
                                    originLonStr = consignorDataList.get(j).getLongitude();
                                }
                            }
                        }
                    }
                }
            });

            // Consignee counterpart of the consignor pick; for types other than 04 it also shows
            // the address.
            autvRtConsignee.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (autoCompleteAdapter != null && consigneeDataList != null && consigneeDataList.size() > 0) {
                        String myItem = autoCompleteAdapter.getItem(i).toString();
                        for (int j = 0; j < consigneeDataList.size(); j++) {
                            if (consigneeDataList.get(j).getCustname().equalsIgnoreCase(myItem)) {
                                if (type != null && type.equals("04")) {
                                    customerDetailsConsignee = new Customer();
                                    customerDetailsConsignee.setName(consigneeDataList.get(j).getCustname());
                                    customerDetailsConsignee.setMno(consigneeDataList.get(j).getMobileno());
                                    customerDetailsConsignee.setEmail(consigneeDataList.get(j).getEmail());
                                    customerDetailsConsignee.setOrgid(consigneeDataList.get(j).getOrgID());
                                    customerDetailsConsignee.setOrgname(consigneeDataList.get(j).getOrgname());
                                    customerDetailsConsignee.setLocname(consigneeDataList.get(j).getLocationName());
                                    customerDetailsConsignee.setAddr(consigneeDataList.get(j).getAddress());
                                    customerDetailsConsignee.setLat(consigneeDataList.get(j).getLattitude());
                                    customerDetailsConsignee.setLon(consigneeDataList.get(j).getLongitude());
                                    customerDetailsConsignee.setState(consigneeDataList.get(j).getState());
                                    customerDetailsConsignee.setCity(consigneeDataList.get(j).getCity());
                                    customerDetailsConsignee.setPincode(consigneeDataList.get(j).getPincode());
                                    customerDetailsConsignee.setCode(consigneeDataList.get(j).getErpcode());
                                    customerDetailsConsignee.setDisplay_name(consigneeDataList.get(j).getDisplayname());
                                    customerDetailsConsignee.setLookupid(consigneeDataList.get(j).getId());
                                    customerDetailsConsignee.setLookuptype(consigneeDataList.get(j).getSource());
                                    customerDetailsConsignee.setDet_radius(consigneeDataList.get(j).getDet_radius());
                                    customerDetailsConsignee.setSpeedlimit(consigneeDataList.get(j).getSpeedlimit());
                                    destinationAddressStr = consigneeDataList.get(j).getAddress();
                                    destinationLatStr = consigneeDataList.get(j).getLattitude();
                                    destinationLonStr = consigneeDataList.get(j).getLongitude();
                                    destinationStateStr = consigneeDataList.get(j).getState();
                                } else {
                                    tvRtDestination.setText(consigneeDataList.get(j).getAddress());
                                    consigneeDetails = new Consignee();
                                    consigneeDetails.setName(consigneeDataList.get(j).getCustname());
                                    consigneeDetails.setMno(consigneeDataList.get(j).getMobileno());
                                    consigneeDetails.setEmail(consigneeDataList.get(j).getEmail());
                                    consigneeDetails.setAddr(consigneeDataList.get(j).getAddress());
                                    consigneeDetails.setLat(consigneeDataList.get(j).getLattitude());
                                    consigneeDetails.setLon(consigneeDataList.get(j).getLongitude());
                                    consigneeDetails.setState(consigneeDataList.get(j).getState());
                                    consigneeDetails.setOrgid(consigneeDataList.get(j).getOrgID());
                                    consigneeDetails.setOrgname(consigneeDataList.get(j).getOrgname());
                                    consigneeDetails.setLocname(consigneeDataList.get(j).getLocationName());
                                    consigneeDetails.setCity(consigneeDataList.get(j).getCity());
                                    consigneeDetails.setPincode(consigneeDataList.get(j).getPincode());
                                    consigneeDetails.setCode(consigneeDataList.get(j).getErpcode());
                                    consigneeDetails.setDisplay_name(consigneeDataList.get(j).getDisplayname());
                                    consigneeDetails.setLookupid(consigneeDataList.get(j).getId());
                                    consigneeDetails.setLookuptype(consigneeDataList.get(j).getSource());
                                    consigneeDetails.setDet_radius(consigneeDataList.get(j).getDet_radius());
                                    consigneeDetails.setSpeedlimit(consigneeDataList.get(j).getSpeedlimit());
                                    destinationAddressStr = consigneeDataList.get(j).getAddress();
                                    destinationLatStr = consigneeDataList.get(j).getLattitude();
                                    destinationLonStr = consigneeDataList.get(j).getLongitude();

                                    // Only this branch restarts the driving-distance lookup, and
                                    // only when both longitudes are present.
                                    if (originLonStr != null && destinationLonStr != null &&
                                            !originLonStr.isEmpty() && !destinationLonStr.isEmpty()) {
                                        String orginStr = originLatStr.concat(",").concat(originLonStr);
                                        String destinationStr = destinationLatStr.concat(",").concat(destinationLonStr);
                                        returnTripDrivingDistanceAPI(orginStr, destinationStr);
                                    }
                                }
                            }
                        }
                    }
                }
            });

            // Copies the picked customer into customerDetails, which createReturnTrip sends only
            // when it has an address.
            autvRtCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    if (autoCompleteAdapter != null && customerDataList != null && customerDataList.size() > 0) {
                        String myItem = autoCompleteAdapter.getItem(position).toString();
                        for (int j = 0; j < customerDataList.size(); j++) {
                            if (customerDataList.get(j).getCustname().equalsIgnoreCase(myItem)) {
                                customerDetails = new Customer();
                                customerDetails.setName(customerDataList.get(j).getCustname());
                                customerDetails.setMno(customerDataList.get(j).getMobileno());
                                customerDetails.setEmail(customerDataList.get(j).getEmail());
                                customerDetails.setCustid(customerDataList.get(j).getCUST_ID());
                                customerDetails.setAddr(customerDataList.get(j).getAddress());
                                customerDetails.setLat(customerDataList.get(j).getLattitude());
                                customerDetails.setLon(customerDataList.get(j).getLongitude());
                                customerDetails.setState(customerDataList.get(j).getState());
                                customerDetails.setOrgname(customerDataList.get(j).getOrgname());
                                customerDetails.setLocname(customerDataList.get(j).getLocationName());
                                customerDetails.setOrgid(customerDataList.get(j).getOrgID());
                            }
                        }
                    }
                }
            });


            // For vehicle sources 1, 2, 3, 4 and 8 the first additional driver is applied again
            // and its SIM status requested a second time.
            if (vehicleSource == 1 ||
                    vehicleSource == 2
                    || vehicleSource == 3 ||
                    vehicleSource == 4 ||
                    vehicleSource == 8) {
                if (data.getAdditionaldrivers() != null && data.getAdditionaldrivers().size() > 0) {
                    for (int k = 0; k < data.getAdditionaldrivers().size(); k++) {
                        secondaryDriverMnoStr = data.getAdditionaldrivers().get(0).getMno();
                        secondaryDriverNameStr = data.getAdditionaldrivers().get(0).getName();
                        switchSecondaryDriver.setOn(data.getAdditionaldrivers().get(0).isActive());
                        secondaryDriverName.setText(secondaryDriverNameStr);
                        autsecondaryDriverMno.setText(secondaryDriverMnoStr);

                        if (data.getAdditionaldrivers().get(0).getDtype() != null && !data.getAdditionaldrivers().get(0).getDtype().isEmpty() &&
                                data.getAdditionaldrivers().get(0).getDtype().equalsIgnoreCase("1")) {
                            secondaryDriverType = "Market";
                        } else if (data.getAdditionaldrivers().get(0).getDtype() != null && !data.getAdditionaldrivers().get(0).getDtype().isEmpty()
                                && data.getAdditionaldrivers().get(0).getDtype().equalsIgnoreCase("0")) {
                            secondaryDriverType = "Onboarded";
                        }
                    }

                    tvSecondaryDriverSimSts.setText(secondaryDriverType);
                    if (secondaryDriverMnoStr != null && !secondaryDriverMnoStr.isEmpty()) {
                        primDriverSimFlag = 2;
                        callDriverSimConsentApi(secondaryDriverMnoStr);
                    }
                }
            }

            // More than two characters start a vehicle search. Emptying the field clears the
            // picked vehicle, device and vendor values, the speed inputs and the secondary list,
            // turns the driver switch off and unchecks app tracking.
            autVehicle.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!s.toString().isEmpty() && s.toString().length() > 2 && !s.toString().contains("\\(")) {
                        callGetCargoVehicles(s.toString());
                    } else if (s.toString().isEmpty()) {
                        vehicleData = new com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data();
                        vehicleType = "";
                        vehicleData.setImei("");
                        vehicleData.setAssetname("");
                        vehicleData.setRegno("");
                        vehicleData.setPdId("");
                        vehicleData.setTruckid("");
                        vehicleData.setTrucktype("");
                        vehicleData.setCapacityid("");
                        vehicleData.setCapacity("");
                        vehicleData.setDrivername("");
                        vehicleData.setMobilenumber("");
                        vehicleData.setClientid(0);
                        vehicleData.setAssetid(0);
                        vehicleData.setModeltype("");
                        secondaryDriversList.clear();
                        returnTripAverageKm = 0;
                        returnTripBufferTime = 0;
                        deviceType = "";
                        deviceId = "";
                        venderId = "";
                        venderType = "";
                        switchDriver.setOn(false);
                        // With speed and buffer at 0 the calculation only zeroes
                        // returnTripExpectedDurationInSeconds and leaves the shown estimate.
                        returnTriphandleScheduleCalculations();
                        chAppTracking.setChecked(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // Copies the picked vehicle into vehicleData and the device, vendor, onboard and
            // tracker fields. createReturnTrip builds its vehicle block from vehicleDetails or the
            // field text rather than vehicleData.
            autVehicle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    if (vehicleListAdapter != null && vehicleList != null && vehicleList.size() > 0) {
                        String myItem = vehicleListAdapter.getItem(i);
                        vehicleData = new com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data();
                        for (int j = 0; j < vehicleList.size(); j++) {
                            if (vehicleList.get(j).getRegno().equalsIgnoreCase(myItem)) {
                                vehicleData.setImei(vehicleList.get(j).getImei());
                                vehicleData.setAssetname(vehicleList.get(j).getAssetname());
                                vehicleData.setRegno(vehicleList.get(j).getRegno());
                                vehicleData.setPdId(vehicleList.get(j).getPdId());
                                vehicleData.setTruckid(vehicleList.get(j).getTruckid());
                                vehicleData.setTrucktype(vehicleList.get(j).getTrucktype());
                                vehicleData.setCapacityid(vehicleList.get(j).getCapacityid());
                                vehicleData.setCapacity(vehicleList.get(j).getCapacity());
                                vehicleData.setDrivername(vehicleList.get(j).getDrivername());
                                vehicleData.setMobilenumber(vehicleList.get(j).getMobilenumber());
                                vehicleData.setClientid(vehicleList.get(j).getClientid());
                                vehicleData.setAssetid(vehicleList.get(j).getAssetid());
                                vehicleData.setModeltype(vehicleList.get(j).getModeltype());
                                vehicleType = vehicleList.get(j).getTrucktype();
                                deviceType = vehicleList.get(j).getDeviceType();
                                deviceId = vehicleList.get(j).getDeviceID();
                                venderId = vehicleList.get(j).getVendorID();
                                venderType = vehicleList.get(j).getVendorType();
                                onBoardSts = vehicleList.get(j).getOnboardSTS();
                                appTrackrIdStr = vehicleList.get(j).getAppTrackerId();

                                // Onboard status 1 offers the app download request; 2 shows the
                                // spannable text from Helper.
                                if (onBoardSts == 1) {
                                    appDownloadRequestTv.setText("Request For App Download");
                                    appDownloadRequestTv.setTextColor(ContextCompat.getColor(mcontext, R.color.white));
                                    appDownloadRequestTv.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.fleetowner_dark_blue));
                                } else if (onBoardSts == 2) {
                                    appDownloadRequestTv.setText(Helper.getSpanableString(mcontext));
                                    appDownloadRequestTv.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.fleetowner_bg_color));
                                }
                                // An empty pdId checks driver consent and selects SIM radii; any
                                // other value, null included, unchecks it and selects GPS radii.
                                if (vehicleList.get(j).getPdId() != null && vehicleList.get(j).getPdId().equals("")) {
                                    chRtDriverConsent.setChecked(true);
                                    pdidStr = "";
                                } else {
                                    chRtDriverConsent.setChecked(false);
                                    pdidStr = vehicleList.get(j).getPdId();
                                }

                                // Refreshes speed and buffer for the new truck type.
                                returnTripTruckTypeGlobalSettingsApi();

                                // Requests the driver's SIM status, into the primary row, only
                                // when the vehicle has a driver name.
                                if (vehicleList.get(j).getDrivername() != null && !vehicleList.get(j).getDrivername().isEmpty()) {
                                    primDriverSimFlag = 1;
                                    callDriverSimConsentApi(vehicleList.get(j).getMobilenumber());
                                }
                            }
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Second watcher on the vehicle field, run after the first: more than two characters force
        // vehicleType to Truck and fetch settings unless the one-time flag is set; emptying resets
        // the speed inputs and reruns the calculation.
        autVehicle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty() && s.toString().length() > 2) {
                    vehicleType = "Truck";
                    if (!truckTypeGlobalSettingsApi) {
                        returnTripTruckTypeGlobalSettingsApi();
                    }
                } else if (s.toString().isEmpty()) {
                    vehicleType = "";
                    returnTripAverageKm = 0;
                    returnTripBufferTime = 0;
                    returnTriphandleScheduleCalculations();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Ten characters in the primary number label request its SIM status with flag 1; clearing
        // it resets the flag and the stored SIM values. The label is set during prefill before
        // this watcher exists, so that prefill does not fire it.
        primaryDriverMno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty() && s.toString().length() == 10) {
                    primDriverSimFlag = 1;
                    String driverMno = primaryDriverMno.getText().toString();
                    if (driverMno != null && !driverMno.isEmpty() && driverMno.length() == 10) {
                        callDriverSimConsentApi(driverMno);
                    }
                } else if (s.toString().isEmpty()) {
                    primDriverSimFlag = 0;
                    primDriverSimNam = "";
                    primDriverSimStsStr = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Non-empty text without ( that passes Helper.isStringChecker searches available drivers
        // for the number dropdown; clearing the field also clears the stored secondary driver and
        // the name field.
        autsecondaryDriverMno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty() && s.toString().length() > 0 && !s.toString().contains("(")) {
                    if (Helper.isStringChecker(s.toString())) {
                        isSecondaryDriverNameSearch = false;
                        getSecondaryAvailableDrivers(s.toString());
                    }
                } else if (s.toString().isEmpty()) {
                    secondaryDriverMnoStr = "";
                    secondaryDriverNameStr = "";
                    secondaryDriverName.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Matches the dropdown entry against each driver's list name ignoring case and surrounding
        // spaces, then writes number and name back into the fields, which fires those fields'
        // watchers again.
        autsecondaryDriverMno.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (availableSecondaryDriverMnoListAdapter != null && availableSecondaryDriversList != null && availableSecondaryDriversList.size() > 0) {
                        String myItem = availableSecondaryDriverMnoListAdapter.getItem(i);
                        for (int j = 0; j < availableSecondaryDriversList.size(); j++) {
                            if (availableSecondaryDriversList.get(j).getDriverListName().trim().equalsIgnoreCase(myItem.trim())) {
                                secondaryDriverMnoStr = availableSecondaryDriversList.get(j).getDriverMno();
                                secondaryDriverNameStr = availableSecondaryDriversList.get(j).getDriverName();
                                autsecondaryDriverMno.setText(secondaryDriverMnoStr);
                                secondaryDriverName.setText(secondaryDriverNameStr);
                                tvSecondaryDriverSimSts.setText("Onboarded");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Second number watcher: exactly ten characters passing Helper.isStringChecker request SIM
        // status with flag 2; clearing resets the shared SIM state.
        autsecondaryDriverMno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty() && s.toString().length() == 10) {
                    primDriverSimFlag = 2;
                    String secondaryDriverMno = autsecondaryDriverMno.getText().toString();
                    if (secondaryDriverMno != null && !secondaryDriverMno.isEmpty() && secondaryDriverMno.length() == 10 && Helper.isStringChecker(s.toString())) {
                        callDriverSimConsentApi(secondaryDriverMno);
                    }
                } else if (s.toString().isEmpty()) {
                    primDriverSimFlag = 0;
                    primDriverSimNam = "";
                    primDriverSimStsStr = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Name search runs only for text without ( or -; clearing it clears the stored secondary
        // number, name and status label.
        secondaryDriverName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty() && s.toString().length() > 0 && !s.toString().contains("(")) {
                    if (!s.toString().contains("-")) {
                        isSecondaryDriverNameSearch = true;
                        getSecondaryAvailableDrivers(s.toString());
                    }
                } else if (s.toString().isEmpty()) {
                    secondaryDriverMnoStr = "";
                    secondaryDriverNameStr = "";
                    tvSecondaryDriverSimSts.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same match as the number pick, but it stops at the first match and requests SIM status
        // when the number has ten characters.
        secondaryDriverName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (availableSecondaryDriverNameListAdapter != null && availableSecondaryDriversList != null && availableSecondaryDriversList.size() > 0) {
                        String myItem = availableSecondaryDriverNameListAdapter.getItem(i);
                        for (int j = 0; j < availableSecondaryDriversList.size(); j++) {
                            if (availableSecondaryDriversList.get(j).getDriverListName().trim().equalsIgnoreCase(myItem.trim())) {
                                secondaryDriverMnoStr = availableSecondaryDriversList.get(j).getDriverMno();
                                secondaryDriverNameStr = availableSecondaryDriversList.get(j).getDriverName();
                                autsecondaryDriverMno.setText(secondaryDriverMnoStr);
                                secondaryDriverName.setText(secondaryDriverNameStr);
                                tvSecondaryDriverSimSts.setText("Onboarded");
                                primDriverSimFlag = 2;
                                if (secondaryDriverMnoStr != null && !secondaryDriverMnoStr.isEmpty()
                                        && secondaryDriverMnoStr.length() == 10) {
                                    callDriverSimConsentApi(secondaryDriverMnoStr);
                                }
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // A non-empty change looks up goods unless the skip flag is set; an empty field clears
        // every material value so nothing stale is sent.
        autMaterial.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty()) {
                    if (!isCallActiveGoods) {
                        callReturnTripGoodsTypeApi(s.toString().trim());
                    } else {
                        isCallActiveGoods = false;
                    }
                } else if (s.toString().isEmpty() || s.toString().length() == 0) {
                    isCallActiveGoods = false;
                    materialTypeStr = "";
                    materialTypeID = "";
                    materialDescStr = "";
                    materialInfo.setDesc("");
                    materialInfo.setSkucode("");
                    materialInfo.setMtid("");
                    materialInfo.setName("");
                    materialInfo.setMtype("");
                    materialInfo.setMcode("");
                    materialInfo.setHsncode("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Sets the skip flag before the dropdown writes the picked name, so that write does not
        // start a new lookup; the last matching goods record fills materialInfo.
        autMaterial.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (materialListAdapter != null && goodsTypeList != null && goodsTypeList.size() > 0) {
                        String myItem = materialListAdapter.getItem(i);
                        isCallActiveGoods = true;
                        for (int j = 0; j < goodsTypeList.size(); j++) {
                            if (goodsTypeList.get(j).getName().trim().equalsIgnoreCase(myItem.trim())) {
                                materialTypeStr = goodsTypeList.get(j).getName();
                                materialTypeID = goodsTypeList.get(j).getMtid();
                                materialDescStr = goodsTypeList.get(j).getDesc();
                                materialInfo.setDesc(goodsTypeList.get(j).getDesc());
                                materialInfo.setSkucode(goodsTypeList.get(j).getSkucode());
                                materialInfo.setMtid(goodsTypeList.get(j).getMtid());
                                materialInfo.setName(goodsTypeList.get(j).getName());
                                materialInfo.setMtype(goodsTypeList.get(j).getMtype());
                                materialInfo.setMcode(goodsTypeList.get(j).getMcode());
                                materialInfo.setHsncode(goodsTypeList.get(j).getHsncode());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Delegates to the platform 24-hour setting; the picker shows its AM/PM column only when this
     * returns false.
     */
    public static boolean is24HourFormat(Context context) {
        return DateFormat.is24HourFormat(context);
    }

    /**
     * Converts the spinner strings to seconds and shows their sum with
     * returnTripScheduleTripxpectedDurationInSeconds. Example: 1 day, 2 hours, 30 minutes over a
     * 14400 s base gives 86400 + 7200 + 1800 + 14400 = 109800 s, shown as 1 day 6 hours 30
     * minutes. Any null or empty string skips the update.
     */
    private void calculateRetrunTripTotalEstimatedDuration(String daysStr, String hoursStr, String minutesStr, long seconds) {

        if (daysStr != null && !daysStr.isEmpty() && hoursStr != null && !hoursStr.isEmpty() && minutesStr != null && ! minutesStr.isEmpty()) {
            daysToSeconds = Integer.parseInt(daysStr) * 24* 60 * 60;
            hoursToSeconds = Integer.parseInt(hoursStr) * 60 * 60;
            minutesToSeconds = Integer.parseInt(minutesStr) * 60;

            // The three second values are kept in fields because createReturnTrip sends them as
            // stopsduration.
            String returnTripTimeStopBreak = stopBreakcalculateTime(daysToSeconds+hoursToSeconds+minutesToSeconds+returnTripScheduleTripxpectedDurationInSeconds);

            tvRtEstimatedDuration.setText(returnTripTimeStopBreak);
        }
    }

    /**
     * Formats like calculateTime but first rounds to the nearest minute. Example: 3690 s leaves 30
     * s, is raised to 3720 s and reads 1 hours 2 minutes; 3629 s leaves 29 s and reads 1 hours 0
     * minutes.
     */
    private String stopBreakcalculateTime(long seconds) {
        long min1 = TimeUnit.SECONDS.toSeconds(seconds)
                - TimeUnit.SECONDS.toMinutes(seconds) * 60;

        // round up to the next full minute when 30 or more seconds remain
        if(min1 >= 30 && min1 <60)
        {
            // Adds just enough seconds to reach the next whole minute.
            long roundof = 60-min1;
            seconds += roundof;
        }

        // Days take the plural form only from 2; hours and minutes are always written in the
        // plural.
        int days = (int) TimeUnit.SECONDS.toDays(seconds);
        long hours = TimeUnit.SECONDS.toHours(seconds) - (days *24);
        long minute = TimeUnit.SECONDS.toMinutes(seconds) - (TimeUnit.SECONDS.toHours(seconds)* 60);

        String time;
        if(days > 0) {
            if(days >= 2)
            {
                time = days + " days " +hours+" hours "+minute+" minutes";
            }
            else
            {
                time = days + " day " +hours+" hours "+minute+" minutes";
            }

        } else
            time = hours+" hours "+minute+" minutes";
        return time;
    }

    /**
     * Searches goods types for the typed text. Every Lvdata record of every group goes into
     * goodsTypeList and its name into goodsNameList, and a new adapter replaces the old one; an
     * empty or failed reply leaves the previous lists.
     */
    public void callReturnTripGoodsTypeApi(String searchText) {

        try {
            GoodsTypeRequestNew goodsTypeRequestNew = new GoodsTypeRequestNew();
            goodsTypeRequestNew.setAdminid(userNameStr);
            goodsTypeRequestNew.setSearchText(searchText);

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessToken);
            headers.put("tokenuserid", userIDStr);

            Call<GoodsTypeResponseNew> call3 = retrofitService.handleGoodsTypeRequestCall(goodsTypeRequestNew, headers);
            call3.enqueue(new Callback<GoodsTypeResponseNew>() {
                @Override
                public void onResponse(Call<GoodsTypeResponseNew> call, Response<GoodsTypeResponseNew> response) {

                    GoodsTypeResponseNew goodsTypeResponseNew = response.body();
                    if (goodsTypeResponseNew != null) {
                        try {
                            if (goodsTypeResponseNew.getStatus() == 200) {
                                List<com.galsavik.fleetowner.models.goods_type.Data> goodsTypedata;
                                goodsTypedata = goodsTypeResponseNew.getData();
                                if (goodsTypedata != null && goodsTypedata.size() > 0) {
                                    goodsTypeList.clear();
                                    goodsNameList.clear();
                                    for (int i=0; i<goodsTypedata.size(); i++ ) {
                                        List<Lvdata> goodsTypedataList = new ArrayList<>();
                                        goodsTypeList.addAll(goodsTypedata.get(i).getLvdata());
                                        goodsTypedataList = goodsTypedata.get(i).getLvdata();
                                        if (goodsTypedataList != null && goodsTypedataList.size()>0) {
                                            for (int j = 0; j< goodsTypedataList.size(); j++)
                                                goodsNameList.add(goodsTypedataList.get(j).getName());
                                        }
                                    }

                                    autMaterial.setThreshold(0);
                                    materialListAdapter = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, goodsNameList);
                                    autMaterial.setAdapter(materialListAdapter);

                                    // The dropdown opens only when the skip flag is off, so a
                                    // reply to a pick-triggered search stays closed.
                                    if (goodsNameList != null && goodsNameList.size() > 0 && !isCallActiveGoods)
                                        autMaterial.showDropDown();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<GoodsTypeResponseNew> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Searches parties by name for the client. The reply is routed by retruntripOrgNameFlag at
     * arrival time and replaces the shared adapter; an empty result leaves that field's previous
     * list and adapter.
     */
    public void callRetrunTripSearchBooking(String organisationName) {

        try {

            SearchBookingRequest requestparams = new SearchBookingRequest();
            requestparams.setSearchby(organisationName);
            requestparams.setClientId(clientID);

            Map<String, String> headers1 = new HashMap<>();
            headers1.put("Content-Type", "application/json");
            headers1.put("Authorization", "Bearer " + accessToken);
            headers1.put("tokenuserid", userIDStr);

            Call<SearchBookingResponse> searchBookingResponseCall = retrofitService.handleSearchbookingRequestCall(requestparams, headers1);
            searchBookingResponseCall.enqueue(new Callback<SearchBookingResponse>() {
                @Override
                public void onResponse(Call<SearchBookingResponse> call, Response<SearchBookingResponse> response) {

                    SearchBookingResponse searchBookingResponse = response.body();
                    if (searchBookingResponse != null) {
                        try {
                            if (searchBookingResponse.getStatus() == 200) {
                                if (retruntripOrgNameFlag == 1) {

                                    consignorDataList = searchBookingResponse.getData();
                                    if (consignorDataList != null && consignorDataList.size() > 0) {
                                        consignorNameList = new ArrayList<>();
                                        consignorNameList.clear();
                                        for (int i=0; i< consignorDataList.size(); i++)
                                            consignorNameList.add(consignorDataList.get(i).getCustname());
                                        // The shared adapter is replaced here, so later item
                                        // clicks in any party field read this list.
                                        autoCompleteAdapter = new AutoCompleteAdapter(ReturnTripActivity.this, android.R.layout.simple_dropdown_item_1line, android.R.id.text1,consignorNameList);
                                        autvRtConsignor.setAdapter(autoCompleteAdapter);
                                    }
                                } else if (retruntripOrgNameFlag == 2) {
                                    consigneeDataList = searchBookingResponse.getData();
                                    if (consigneeDataList != null && consigneeDataList.size() > 0) {
                                        consigneeNameList = new ArrayList<>();
                                        consigneeNameList.clear();
                                        for (int i=0; i<consigneeDataList.size(); i++)
                                            consigneeNameList.add(consigneeDataList.get(i).getCustname());
                                        autoCompleteAdapter = new AutoCompleteAdapter(ReturnTripActivity.this, android.R.layout.simple_dropdown_item_1line, android.R.id.text1,consigneeNameList);
                                        autvRtConsignee.setAdapter(autoCompleteAdapter);
                                    }
                                } else if (retruntripOrgNameFlag == 3) {
                                    customerDataList = searchBookingResponse.getData();
                                    if (customerDataList != null && customerDataList.size() > 0) {
                                        customerNameList = new ArrayList<>();
                                        customerNameList.clear();
                                        for (int i=0; i< customerDataList.size(); i++)
                                            customerNameList.add(customerDataList.get(i).getCustname());
                                        autoCompleteAdapter = new AutoCompleteAdapter(ReturnTripActivity.this, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, customerNameList);
                                        autvRtCustomer.setAdapter(autoCompleteAdapter);
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<SearchBookingResponse> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits seconds into days, hours and minutes and drops leftover seconds. Example: 15840 s
     * reads 4 hours 24 minutes; 90061 s reads 1 day 1 hours 1 minutes.
     */
    private String calculateTime(long seconds) {

        int days = (int) TimeUnit.SECONDS.toDays(seconds);
        long hours = TimeUnit.SECONDS.toHours(seconds) - (days *24);
        long minute = TimeUnit.SECONDS.toMinutes(seconds) - (TimeUnit.SECONDS.toHours(seconds)* 60);

        String time;
        if(days > 0) {
            if(days >= 2) {
                time = days + " days " +hours+" hours "+minute+" minutes";
            }
            else {
                time = days + " day " +hours+" hours "+minute+" minutes";
            }

        } else
            time = hours+" hours "+minute+" minutes";
        return time;
    }

    /**
     * Asks the distance service for driving time and distance between two lat,lng strings and
     * reads only the first element of the first row.
     */
    private void returnTripDrivingDistanceAPI(String startLatLng, String endLatLng) {

        distanceMatrixRetrofitService.getDrivingDistance("imperial", startLatLng, endLatLng
                , DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<DrivingDurationResponse>() {
            @Override
            public void onResponse(Call<DrivingDurationResponse> call, Response<DrivingDurationResponse> response) {

                // A top-level status other than OK does nothing; a reply with no rows shows a
                // toast, and an unsuccessful HTTP reply shows a generic toast.
                if (response.isSuccessful()) {
                    DrivingDurationResponse drivingDurationResponse = response.body();
                    if (drivingDurationResponse.getStatus().equalsIgnoreCase("OK")) {
                        if (drivingDurationResponse.getRows().size() > 0) {
                            if (drivingDurationResponse.getRows().get(0).getElements().size() > 0) {
                                if (drivingDurationResponse.getRows().get(0).getElements().get(0).getStatus().equalsIgnoreCase("OK")) {
                                    if (drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getText() != null) {
                                        try {
                                            returnTripDrivingDurationStr = calculateTime(drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getValue());
                                            returnTripDrivingDurationInSecondsStr = drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getValue();
                                            // Distance value divided by 1000 gives km for the
                                            // display string, the float used in calculations and
                                            // the rounded figure sent later.
                                            returnTripDistanceInKmStr = String.valueOf(drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue() / 1000);

                                            float distanceinkm = drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue() / 1000;
                                            returnEtaKmsStr = distanceinkm + " KM";
                                            returnTripDistanceInKm = Float.parseFloat(returnTripDistanceInKmStr);

                                            // The raw driving time is shown first; the speed-based
                                            // estimate can overwrite it in the calculation that
                                            // follows.
                                            tvRtEstimatedDuration.setText(returnTripDrivingDurationStr);

                                            // The driving time becomes the base for stop breaks
                                            // until returnTriphandleScheduleCalculations replaces
                                            // it.
                                            returnTripScheduleTripxpectedDurationInSeconds = returnTripDrivingDurationInSecondsStr;
                                            returnTripScheduleTripxpecteDistanceInKm = Math.round(returnTripDistanceInKm);

                                            returnTriphandleScheduleCalculations();


                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.place_id_not_found));
                        }
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "something went wrong");
                }
            }

            @Override
            public void onFailure(Call<DrivingDurationResponse> call, Throwable t) {
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }
    /**
     * Estimates travel time as distance over average speed plus the buffer percentage of that
     * time. Example: 200 km at 50 km/h is 4 h, plus 10% is 4.4 h = 15840 s, shown as 4 hours 24
     * minutes. When any input is 0 the display and schedule fields keep their previous values.
     */
    private void returnTriphandleScheduleCalculations() {

        returnTripExpectedDurationInSeconds  = 0;
        if (returnTripAverageKm> 0 && returnTripBufferTime > 0 && returnTripDistanceInKm > 0) {

            // travel hours at the average speed plus the buffer percentage of those hours
            float vehicleCalculateDuration = returnTripDistanceInKm/returnTripAverageKm;
            vehicleCalculateDuration += ((vehicleCalculateDuration/100)*returnTripBufferTime);

            // Hours become seconds through 3600 and the fraction is dropped by the cast.
            returnTripVehicleCalculateDurationInseconds = (long) (vehicleCalculateDuration*60f*60f);
            returnTripExpectedDurationInSeconds += returnTripVehicleCalculateDurationInseconds;

            returnTripExpectedDurationStr = calculateTime(returnTripExpectedDurationInSeconds);
            tvRtEstimatedDuration.setText(returnTripExpectedDurationStr);

            returnTripScheduleTripxpectedDurationInSeconds = returnTripExpectedDurationInSeconds;
            returnTripScheduleTripxpecteDistanceInKm = Math.round(returnTripDistanceInKm);
        }
    }

    /**
     * Fetches average speed and buffer for vehicleType. Missing data, a non-200 status, a null
     * body and a network error all fall back to 50 and 10, and each path ends by running the
     * schedule calculation.
     */
    private void returnTripTruckTypeGlobalSettingsApi() {
        try {
            showProgressDialog();
            GetTrackTypeSettingsRequest getTrackTypeSettingsRequest = new GetTrackTypeSettingsRequest();
            getTrackTypeSettingsRequest.setMno(mobileNo);
            // clientID and enterpriseCode must be numeric; otherwise parseInt throws before the
            // request and the catch only logs it.
            getTrackTypeSettingsRequest.setClientid(Integer.parseInt(clientID));
            getTrackTypeSettingsRequest.setEnterpriseCode(Integer.parseInt(enterpriseCode));
            getTrackTypeSettingsRequest.setType(vehicleType);
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessToken);
            headers.put("tokenuserid", userIDStr);
            retrofitService.handleTruckTypeGlobalSettings(getTrackTypeSettingsRequest, headers)
                    .enqueue(new Callback<GetTrackTypeSettingsResponse>() {
                                 @Override
                                 public void onResponse(Call<GetTrackTypeSettingsResponse> call, Response<GetTrackTypeSettingsResponse> response) {
                                     GetTrackTypeSettingsResponse getTrackTypeSettingsResponse = response.body();
                                     if (getTrackTypeSettingsResponse != null) {
                                         if (getTrackTypeSettingsResponse.getStatus() == 200) {
                                             dismissProgressDialog();
                                             if (getTrackTypeSettingsResponse.getData() != null) {
                                                 // Sources 5, 6 and 7 stop the second vehicle watcher
                                                 // from repeating this call.
                                                 if (vehicleSource==5||vehicleSource==6||vehicleSource==7){
                                                     truckTypeGlobalSettingsApi=true;
                                                 }
                                                 returnTripAverageKm = getTrackTypeSettingsResponse.getData().getAvgspeed();
                                                 returnTripBufferTime = getTrackTypeSettingsResponse.getData().getBuffertime();
                                                 returnTriphandleScheduleCalculations();
                                             } else {
                                                 // No settings returned: fall back to default speed and buffer
                                                 com.galsavik.fleetowner.models.truck_type_settings.Data data = new com.galsavik.fleetowner.models.truck_type_settings.Data();
                                                 data.setBuffertimeunit("Percent");
                                                 data.setAvgspeedunit("kmph");
                                                 data.setBuffertime(10);
                                                 data.setAvgspeed(50);
                                                 data.setId(userIDStr);
                                                 getTrackTypeSettingsResponse.setData(data);
                                                 returnTripAverageKm = 50;
                                                 returnTripBufferTime = 10;
                                                 returnTriphandleScheduleCalculations();
                                             }
                                         } else {
                                             // A non-200 status uses the same fallback as missing
                                             // data.
                                             com.galsavik.fleetowner.models.truck_type_settings.Data data = new com.galsavik.fleetowner.models.truck_type_settings.Data();
                                             data.setBuffertimeunit("Percent");
                                             data.setAvgspeedunit("kmph");
                                             data.setBuffertime(10);
                                             data.setAvgspeed(50);
                                             data.setId(userIDStr);
                                             getTrackTypeSettingsResponse.setData(data);
                                             returnTripAverageKm = 50;
                                             returnTripBufferTime = 10;
                                             dismissProgressDialog();
                                             returnTriphandleScheduleCalculations();
                                         }
                                     } else {
                                         // With no body there is nothing to store the fallback in,
                                         // so only the two speed inputs are set.
                                         returnTripAverageKm = 50;
                                         returnTripBufferTime = 10;
                                         dismissProgressDialog();
                                         returnTriphandleScheduleCalculations();
                                     }
                                     dismissProgressDialog();
                                 }

                                 @Override
                                 public void onFailure(Call<GetTrackTypeSettingsResponse> call, Throwable t) {
                                     // A network failure attaches the fallback settings to the
                                     // field and uses 50 and 10.
                                     com.galsavik.fleetowner.models.truck_type_settings.Data data = new com.galsavik.fleetowner.models.truck_type_settings.Data();
                                     data.setBuffertimeunit("Percent");
                                     data.setAvgspeedunit("kmph");
                                     data.setBuffertime(10);
                                     data.setAvgspeed(50);
                                     data.setId(userIDStr);
                                     getTrackTypeSettingsResponse.setData(data);
                                     returnTripAverageKm = 50;
                                     returnTripBufferTime = 10;
                                     dismissProgressDialog();

                                     returnTriphandleScheduleCalculations();
                                     t.printStackTrace();
                                 }
                             }
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the form in order and stops at the first failure with a toast. Passing every check
     * fetches the route polyline, which leads to createReturnTrip; the market driver calls also
     * re-enter here after registering drivers.
     */
    public void validateReturnTrip() {
        if (originAddressStr.isEmpty()) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_origin));
        } else if (destinationAddressStr.isEmpty()) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_destination));
        } else if (type != null && type.equals("03") && destinationAddressStr.equals(originAddressStr)) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_destination_origin_diff));
        } else if ((isVehicleDriverOn.equalsIgnoreCase("1") || isVehicleOn.equalsIgnoreCase("1")) && (autVehicle.getText().toString() == null || autVehicle.getText().toString().isEmpty())) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.market_vehicle_number_valid));
        } else if ((isVehicleDriverOn.equalsIgnoreCase("1") || isDriverOn.equalsIgnoreCase("1"))
                && (primaryDriverMnoStr == null || primaryDriverMnoStr.isEmpty())) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.primarydriver_number_is_required));

        } else if ((primaryDriverMnoStr != null && !primaryDriverMnoStr.isEmpty() && primaryDriverMnoStr.length() > 10)) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.primary_driver_number_valid));
        } else if ((primaryDriverMnoStr != null && !primaryDriverMnoStr.isEmpty() && primaryDriverMnoStr.length() < 10)) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.primary_driver_number_valid));
        } else if ((secondaryDriverMnoStr != null && !secondaryDriverMnoStr.isEmpty() && secondaryDriverMnoStr.length() < 10)) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.driver_number_valid));

        } else if ((primaryDriverMnoStr != null && !primaryDriverMnoStr.isEmpty())
                && (secondaryDriverMnoStr != null && !secondaryDriverMnoStr.isEmpty())
                && primaryDriverMnoStr.equalsIgnoreCase(secondaryDriverMnoStr)) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.market_driver_number_valid));
            return;
        } else if (chPortableTracker.isChecked() && autPortableDeviceId.getText().toString().isEmpty()) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.portable_deviceid));
        } else {
            // Coordinates are joined as lat,lng for the directions request.
            pickupLatLngStr = originLatStr + "," + originLonStr;
            dropLatLngStr = destinationLatStr + "," + destinationLonStr;
            callPolylinePoints(pickupLatLngStr, dropLatLngStr, "driving");
        }

    }

    /**
     * Requests directions between the two points and decodes the first route's overview polyline
     * with PolyUtil into the list that becomes the request's direction points. A non-OK status,
     * missing status or unsuccessful reply shows a toast and nothing is created.
     */
    private void callPolylinePoints(String originString, String destinationString, String mode) {
        gretrofitService.getOverviewPolylinePoints(originString, destinationString, mode, DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<PolylinePointsResponse>() {
            @Override
            public void onResponse(Call<PolylinePointsResponse> call, Response<PolylinePointsResponse> response) {

                if (response.isSuccessful()) {
                    PolylinePointsResponse responseData = response.body();
                    if (responseData.getStatus() != null) {
                        if (responseData.getStatus().equalsIgnoreCase("OK")) {
                            List<LatLng> list = PolyUtil.decode(response.body().getRoutes().get(0).getOverviewPolyline().getPoints());
                            createReturnTrip(list);

                        } else {
                            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_toretrive_route));
                        }
                    } else {

                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "something went wrong");

                }
            }

            @Override
            public void onFailure(Call<PolylinePointsResponse> call, Throwable t) {
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Builds the multi-touchpoint trip creation request for the return trip from the values
     * entered on the screen, sends it to the server and handles the response.
     */
    public void createReturnTrip(List<LatLng> latLngs) {
        try {
            // Local copy of the field; both hold the same value for the rest of the method.
            String type = this.type;
            // For type 04 the holders chosen from search are copied into consigneeDetails and
            // consignorDetails with the current destination or origin, and only when the matching
            // field has text.
            if (type != null && type.equals("04") && destinationAddressStr != null) {
                if (!autvRtConsignee.getText().toString().isEmpty()) {
                    consigneeDetails = new Consignee();
                    consigneeDetails.setName(customerDetailsConsignee.getName());
                    consigneeDetails.setMno(customerDetailsConsignee.getMno());
                    consigneeDetails.setEmail(customerDetailsConsignee.getEmail());
                    consigneeDetails.setOrgid(customerDetailsConsignee.getOrgid());
                    consigneeDetails.setOrgname(customerDetailsConsignee.getOrgname());
                    consigneeDetails.setLocname(customerDetailsConsignee.getLocname());
                    consigneeDetails.setCity(customerDetailsConsignee.getCity());
                    consigneeDetails.setPincode(customerDetailsConsignee.getPincode());
                    consigneeDetails.setCode(customerDetailsConsignee.getCode());
                    consigneeDetails.setDisplay_name(customerDetailsConsignee.getDisplay_name());
                    consigneeDetails.setLookupid(customerDetailsConsignee.getLookupid());
                    consigneeDetails.setLookuptype(customerDetailsConsignee.getLookuptype());
                    consigneeDetails.setDet_radius(customerDetailsConsignee.getDet_radius());
                    consigneeDetails.setSpeedlimit(customerDetailsConsignee.getSpeedlimit());
                    if(destinationAddressStr!=null) {
                        if (!destinationAddressStr.isEmpty()) {

                            consigneeDetails.setAddr(destinationAddressStr);
                            consigneeDetails.setLat(destinationLatStr);
                            consigneeDetails.setLon(destinationLonStr);
                            consigneeDetails.setState(destinationStateStr);
                        } else {

                            consigneeDetails.setAddr("");
                            consigneeDetails.setLat("");
                            consigneeDetails.setLon("");
                            consigneeDetails.setState("");
                        }
                    }
                    else{

                        consigneeDetails.setAddr("");
                        consigneeDetails.setLat("");
                        consigneeDetails.setLon("");
                        consigneeDetails.setState("");
                    }

                }

                // Same copy for the consignor, using the current origin and its state.
                if (type != null && type.equals("04") && originAddressStr != null && !autvRtConsignor.getText().toString().isEmpty()) {

                    consignorDetails = new Consignor();
                    consignorDetails.setName(customerDetailsConsignor.getName());
                    consignorDetails.setMno(customerDetailsConsignor.getMno());
                    consignorDetails.setEmail(customerDetailsConsignor.getEmail());
                    consignorDetails.setOrgid(customerDetailsConsignor.getOrgid());
                    consignorDetails.setOrgname(customerDetailsConsignor.getOrgname());
                    consignorDetails.setLocname(customerDetailsConsignor.getLocname());
                    consignorDetails.setCity(customerDetailsConsignor.getCity());
                    consignorDetails.setPincode(customerDetailsConsignor.getPincode());
                    consignorDetails.setCode(customerDetailsConsignor.getCode());
                    consignorDetails.setDisplay_name(customerDetailsConsignor.getDisplay_name());
                    consignorDetails.setLookupid(customerDetailsConsignor.getLookupid());
                    consignorDetails.setLookuptype(customerDetailsConsignor.getLookuptype());
                    consignorDetails.setDet_radius(customerDetailsConsignor.getDet_radius());
                    consignorDetails.setSpeedlimit(customerDetailsConsignor.getSpeedlimit());
                    if(originAddressStr!=null){
                        if(!originAddressStr.isEmpty()) {
                            consignorDetails.setAddr(originAddressStr);
                            consignorDetails.setLat(originLatStr);
                            consignorDetails.setLon(originLonStr);
                            consignorDetails.setState(originStateStr);}
                        else{
                            consignorDetails.setAddr("");
                            consignorDetails.setLat("");
                            consignorDetails.setLon("");
                            consignorDetails.setState("");
                        }
                    }
                    else{
                        consignorDetails.setAddr("");
                        consignorDetails.setLat("");
                        consignorDetails.setLon("");
                        consignorDetails.setState("");
                    }


                }
            }
            // The progress dialog opens before geocoding; the create reply closes it.
            showProgressDialog();
            // State names are re-derived from the coordinates with LocationAddress, replacing
            // states from the picker or prefill. Coordinates that fail to parse throw into the
            // final catch, so no request is sent.
            originStateStr = LocationAddress.getStateString(mcontext, Double.parseDouble(originLatStr), Double.parseDouble(originLonStr));
            destinationStateStr = LocationAddress.getStateString(mcontext, Double.parseDouble(destinationLatStr), Double.parseDouble(destinationLonStr));
            com.galsavik.fleetowner.models.create_trip.create_trip_new.Customer customer = new com.galsavik.fleetowner.models.create_trip.create_trip_new.Customer();

            // The customer is sent only when it has an address; otherwise every customer field is
            // blank.
            if(customerDetails!=null) {
                customer.setName(customerDetails.getName());
                customer.setMno(customerDetails.getMno());
                customer.setEmail(customerDetails.getEmail());
                customer.setOrgname(customerDetails.getOrgname());
                customer.setOrgid(customerDetails.getOrgid());
                customer.setLocname(customerDetails.getLocname());
                if(customerDetails.getAddr()!=null){
                    if(!customerDetails.getAddr().isEmpty()) {
                        customer.setAddr(customerDetails.getAddr());
                        customer.setLat(customerDetails.getLat());
                        customer.setLon(customerDetails.getLon());
                        customer.setState(customerDetails.getState());
                    }
                    else{
                        customer.setName("");
                        customer.setMno("");
                        customer.setEmail("");
                        customer.setAddr("");
                        customer.setLat("");
                        customer.setLon("");
                        customer.setState("");
                        customer.setOrgname("");
                        customer.setOrgid("");
                        customer.setLocname("");
                    }
                }
                else{
                    customer.setName("");
                    customer.setMno("");
                    customer.setEmail("");
                    customer.setAddr("");
                    customer.setLat("");
                    customer.setLon("");
                    customer.setState("");
                    customer.setOrgname("");
                    customer.setOrgid("");
                    customer.setLocname("");
                }
            }
            else{
                customer.setName("");
                customer.setMno("");
                customer.setEmail("");
                customer.setAddr("");
                customer.setLat("");
                customer.setLon("");
                customer.setState("");
                customer.setOrgname("");
                customer.setOrgid("");
                customer.setLocname("");

            }

            // The consignor is always present in the request; a holder without an address is sent
            // with blank location fields.
            if (consignorDetails != null) {
                consignor = new Consignor();
                consignor.setName(consignorDetails.getName());
                consignor.setMno(consignorDetails.getMno());
                consignor.setEmail(consignorDetails.getEmail());
                consignor.setOrgid(consignorDetails.getOrgid());
                consignor.setOrgname(consignorDetails.getOrgname());
                consignor.setLocname(consignorDetails.getLocname());
                consignor.setCity(consignorDetails.getCity());
                consignor.setPincode(consignorDetails.getPincode());
                consignor.setCode(consignorDetails.getCode());
                consignor.setDisplay_name(consignorDetails.getDisplay_name());
                consignor.setLookupid(consignorDetails.getLookupid());
                consignor.setLookuptype(consignorDetails.getLookuptype());
                consignor.setDet_radius(consignorDetails.getDet_radius());
                consignor.setSpeedlimit(consignorDetails.getSpeedlimit());
                if(consignorDetails.getAddr()!=null){
                    if(!consignorDetails.getAddr().isEmpty()) {
                        consignor.setAddr(consignorDetails.getAddr());
                        consignor.setLat(consignorDetails.getLat());
                        consignor.setLon(consignorDetails.getLon());
                        consignor.setState(consignorDetails.getState());
                    }
                    else{
                        consignor.setAddr("");
                        consignor.setLat("");
                        consignor.setLon("");
                        consignor.setState("");
                    }
                }
                else{
                    consignor.setAddr("");
                    consignor.setLat("");
                    consignor.setLon("");
                    consignor.setState("");
                }


            } else {
                // With no holder every consignor field is sent blank.
                consignor = new Consignor();
                consignor.setName("");
                consignor.setMno("");
                consignor.setEmail("");
                consignor.setAddr("");
                consignor.setLat("");
                consignor.setLon("");
                consignor.setState("");
                consignor.setCity("");
                consignor.setPincode("");
                consignor.setCode("");
                consignor.setDisplay_name("");
                consignor.setLookupid("");
                consignor.setLookuptype("");
                consignor.setDet_radius("");
                consignor.setSpeedlimit("");
                consignor.setOrgname("");
                consignor.setLocname("");
                consignor.setOrgid("");

            }

            // Same rules for the consignee: blank location without an address, all fields blank
            // without a holder.
            if (consigneeDetails != null) {
                consignee = new Consignee();
                consignee.setName(consigneeDetails.getName());
                consignee.setMno(consigneeDetails.getMno());
                consignee.setEmail(consigneeDetails.getEmail());
                consignee.setOrgid(consigneeDetails.getOrgid());
                consignee.setOrgname(consigneeDetails.getOrgname());
                consignee.setLocname(consigneeDetails.getLocname());
                consignee.setCity(consigneeDetails.getCity());
                consignee.setPincode(consigneeDetails.getPincode());
                consignee.setCode(consigneeDetails.getCode());
                consignee.setDisplay_name(consigneeDetails.getDisplay_name());
                consignee.setLookupid(consigneeDetails.getLookupid());
                consignee.setLookuptype(consigneeDetails.getLookuptype());
                consignee.setDet_radius(consigneeDetails.getDet_radius());
                consignee.setSpeedlimit(consigneeDetails.getSpeedlimit());
                if(consigneeDetails.getAddr()!=null){
                    if(!consigneeDetails.getAddr().isEmpty()) {
                        consignee.setAddr(consigneeDetails.getAddr());
                        consignee.setLat(consigneeDetails.getLat());
                        consignee.setLon(consigneeDetails.getLon());
                        consignee.setState(consigneeDetails.getState());
                    }
                    else{
                        consignee.setAddr("");
                        consignee.setLat("");
                        consignee.setLon("");
                        consignee.setState("");
                    }
                }
                else{
                    consignee.setAddr("");
                    consignee.setLat("");
                    consignee.setLon("");
                    consignee.setState("");
                }


            } else {
                consignee = new Consignee();
                consignee.setName("");
                consignee.setMno("");
                consignee.setEmail("");
                consignee.setAddr("");
                consignee.setLat("");
                consignee.setLon("");
                consignee.setState("");
                consignee.setCity("");
                consignee.setPincode("");
                consignee.setCode("");
                consignee.setDisplay_name("");
                consignee.setLookupid("");
                consignee.setLookuptype("");
                consignee.setDet_radius("");
                consignee.setSpeedlimit("");
                consignee.setOrgname("");
                consignee.setLocname("");
                consignee.setOrgid("");
            }

            // Source is the return origin; an empty or null latitude or longitude is sent as 0.0.
            Source source = new Source();
            source.setAddr(originAddressStr);

            if(originLatStr!=null){
                if(!originLatStr.isEmpty()) {
                    source.setLat(Double.parseDouble(originLatStr));
                }
                else{
                    source.setLat(Double.parseDouble("0.0"));
                }
            }
            else {
                source.setLat(Double.parseDouble("0.0"));
            }

            if(originLonStr!=null){
                if(!originLonStr.isEmpty()) {
                    source.setLon(Double.parseDouble(originLonStr));
                }
                else{
                    source.setLon(Double.parseDouble("0.0"));
                }
            }
            else{
                source.setLon(Double.parseDouble("0.0"));
            }


            // The state is the geocoded one set above, and the descriptive source fields are sent
            // empty.
            source.setState(originStateStr);

            source.setLandmark("");
            source.setCity("");
            source.setPincode("");
            source.setCode("");
            source.setName("");
            source.setDisplay_name("");
            source.setMno("");
            source.setEmail("");

            // Source and destination go out with empty materials, invoices and EWB lists.
            ArrayList<Materials> materials = new ArrayList<>();
            ArrayList<Invoices> invoices = new ArrayList<>();
            if (materials.size() > 0) {
                source.setMaterials(materials);
            } else {
                source.setMaterials(materials);
            }

            if (invoices.size() > 0) {
                source.setInvoices(invoices);
            } else {
                source.setInvoices(invoices);
            }


            // Destination coordinates parse directly, with no 0.0 fallback.
            Destination destination = new Destination();
            destination.setAddr(destinationAddressStr);
            destination.setLat(Double.parseDouble(destinationLatStr));
            destination.setLon(Double.parseDouble(destinationLonStr));
            destination.setState(destinationStateStr);
            destination.setLandmark("");
            destination.setCity("");
            destination.setPincode("");
            destination.setCode("");
            destination.setName("");
            destination.setDisplay_name("");
            destination.setMno("");
            destination.setEmail("");
            destination.setEta_ts("");
            ArrayList<Materials> materials1 = new ArrayList<>();
            ArrayList<Invoices> invoice1 = new ArrayList<>();
            ArrayList<EWB> eWBArrayList = new ArrayList<>();
            if (materials1.size() > 0) {
                destination.setMaterials(materials1);
            } else {
                destination.setMaterials(materials1);
            }

            if (invoice1.size() > 0) {
                destination.setInvoices(invoice1);
            } else {
                destination.setInvoices(invoice1);
            }

            if (eWBArrayList != null && eWBArrayList.size() > 0) {
                destination.setEWB(eWBArrayList);
            } else {
                destination.setEWB(eWBArrayList);
            }
            com.galsavik.fleetowner.models.create_trip.create_trip_new.Driver driver1 = new com.galsavik.fleetowner.models.create_trip.create_trip_new.Driver();

            com.galsavik.fleetowner.models.create_trip.create_trip_new.Vehicle vehicleCreateTrip = new com.galsavik.fleetowner.models.create_trip.create_trip_new.Vehicle();
            CreateTripNewRequest createTripNewRequest = new CreateTripNewRequest();

            // With vehicleDetails the picked or prefilled values are sent. The prefill creates
            // vehicleDetails whenever trip data exists, so the typed-registration branch runs only
            // without trip data; with neither, all vehicle fields are blank.
            if (vehicleDetails != null) {

                vehicleCreateTrip.setTagname(checkStringData(vehicleDetails.getTagname()));
                vehicleCreateTrip.setRegno(checkStringData(vehicleDetails.getRegno()));
                vehicleCreateTrip.setPdid(checkStringData(vehicleDetails.getPdid()));
                vehicleCreateTrip.setType(vehicleType);
                vehicleCreateTrip.setModel("");
                vehicleCreateTrip.setDtype(deviceType);
                vehicleCreateTrip.setDid(deviceId);
                vehicleCreateTrip.setVtype(venderType);
                vehicleCreateTrip.setVid(venderId);
            } else if (autVehicle.getText().toString() != null && !autVehicle.getText().toString().isEmpty()) {

                vehicleCreateTrip.setTagname("");
                vehicleCreateTrip.setRegno(autVehicle.getText().toString());
                vehicleCreateTrip.setPdid("");
                vehicleCreateTrip.setType("");
                vehicleCreateTrip.setModel("");
                vehicleCreateTrip.setDtype("");
                vehicleCreateTrip.setDid("");
                vehicleCreateTrip.setVtype("");
                vehicleCreateTrip.setVid("");

                // Typed-only vehicles carry these fixed truck type and capacity values, which the
                // source check below may overwrite.
                createTripNewRequest.setTrucktype("Truck");
                createTripNewRequest.setTrucktypeid("21");
                createTripNewRequest.setCapacity("0-5");
                createTripNewRequest.setCapacityid("1");
            } else {

                vehicleCreateTrip.setTagname("");
                vehicleCreateTrip.setRegno("");
                vehicleCreateTrip.setPdid("");
                vehicleCreateTrip.setType("");
                vehicleCreateTrip.setModel("");
                vehicleCreateTrip.setDtype("");
                vehicleCreateTrip.setDid("");
                vehicleCreateTrip.setVtype("");
                vehicleCreateTrip.setVid("");
            }


            // A driver on vehicleDetails wins, with consent true and the trip's temp flag.
            // Otherwise a number in the primary label is sent with the driver row's name;
            // otherwise the driver is blank.
            if (vehicleDetails != null && vehicleDetails.getDriver() != null) {

                driver1.setName(checkStringData(vehicleDetails.getDriver().getName()));
                driver1.setMno(checkStringData(vehicleDetails.getDriver().getContact()));
                driver1.setImei(checkStringData(vehicleDetails.getImei()));
                driver1.setRegno(checkStringData(vehicleDetails.getRegno()));
                driver1.setDlno("");

                if (typeStr != null && typeStr.equalsIgnoreCase("Edit Trip")) {
                    driver1.setActive(switchDriver.isOn());
                } else {
                    driver1.setActive(switchDriver.isOn());
                }

                driver1.setDriverconsent(true);
                driver1.setTmpdriver(isTempDriver);

                // Market maps to dtype 1, Onboarded to 0, anything else to empty.
                if (primaryDriverType != null && !primaryDriverType.isEmpty() && primaryDriverType.equalsIgnoreCase("Market")) {
                    driver1.setDtype("1");
                } else if (primaryDriverType != null && !primaryDriverType.isEmpty() && primaryDriverType.equalsIgnoreCase("Onboarded")) {
                    driver1.setDtype("0");
                } else {
                    driver1.setDtype("");
                }

            } else if (primaryDriverMno.getText().toString() != null && !primaryDriverMno.getText().toString().isEmpty()) {
                // In this branch the name comes from the driver row label; with an empty label it
                // becomes driver_ followed by the stored number.
                primaryDriverNameStr = tvRtDriver.getText().toString();

                if (primaryDriverNameStr != null && !primaryDriverNameStr.isEmpty()) {
                    driver1.setName(primaryDriverNameStr);
                } else {
                    if (primaryDriverMnoStr != null && !primaryDriverMnoStr.isEmpty()) {
                        driver1.setName("driver_" + primaryDriverMnoStr);
                    } else {
                        driver1.setName("");
                    }
                }
                // A Market driver here is also marked temporary, an Onboarded one only when
                // vehicleDetails exists.
                if (primaryDriverType != null && !primaryDriverType.isEmpty() && primaryDriverType.equalsIgnoreCase("Market")) {
                    driver1.setDtype("1");
                    driver1.setTmpdriver(true);
                } else if (vehicleDetails != null && primaryDriverType != null && !primaryDriverType.isEmpty() && primaryDriverType.equalsIgnoreCase("Onboarded")) {
                    driver1.setDtype("0");
                    driver1.setTmpdriver(false);
                } else {
                    driver1.setDtype("");
                }

                driver1.setMno(primaryDriverMnoStr);
                driver1.setDlno("");

            } else {
                driver1.setName("");
                driver1.setMno("");
                driver1.setDlno("");
            }

            // IMEI and registration come from vehicleDetails when it has a registration, else from
            // the source trip's driver when it has an IMEI, else blank.
            if (vehicleDetails != null && vehicleDetails.getRegno() != null && !vehicleDetails.getRegno().isEmpty()) {
                driver1.setImei(checkStringData(vehicleDetails.getImei()));
                driver1.setRegno(checkStringData(vehicleDetails.getRegno()));
            } else if (data != null && data.getDriver() != null && data.getDriver().getImei() != null && !data.getDriver().getImei().isEmpty()) {
                driver1.setImei(checkStringData(data.getDriver().getImei()));
                driver1.setRegno(checkStringData(data.getDriver().getRegno()));
            } else {
                driver1.setImei("");
                driver1.setRegno("");
            }

            // Odometer distance comes from the trip reading, start from the field, end is 0; 0 or
            // empty values are sent as 0.
            Readingkm readingkm = new Readingkm();
            if (currentReadingStr != null && !currentReadingStr.isEmpty() && !currentReadingStr.equalsIgnoreCase("0")) {
                readingkm.setDistance(Integer.parseInt(currentReadingStr));
            } else {
                readingkm.setDistance(0);
            }
            readingkm.setEnd(0);
            if (edtRtStartKm.getText().toString() != null && !edtRtStartKm.getText().toString().equalsIgnoreCase("0") && !edtRtStartKm.getText().toString().isEmpty()) {
                readingkm.setStart(Integer.parseInt(edtRtStartKm.getText().toString()));
            } else {
                readingkm.setStart(0);
            }

            // Fixed billing sends empty rate and units; other modes send costPerUnitStr and
            // totalUnitsStr, with 0 for empty strings.
            Cost cost = new Cost();

            if (billTypeStr.equalsIgnoreCase("fixed")) {
                cost.setPerunitrate("");
                cost.setTotalunits("");
            } else {
                if (costPerUnitStr.isEmpty()) {
                    cost.setPerunitrate("0");
                } else {
                    cost.setPerunitrate(costPerUnitStr);
                }

                if (totalUnitsStr.isEmpty()) {
                    cost.setTotalunits("0");
                } else {
                    cost.setTotalunits(totalUnitsStr);
                }

            }

            // Stop times go out in seconds exactly as the spinner calculation last left them.
            Stopsduration stopsduration = new Stopsduration();
            stopsduration.setDay(daysToSeconds);
            stopsduration.setHours(hoursToSeconds);
            stopsduration.setMinutes(minutesToSeconds);

            // The expected ETA pairs the schedule seconds with the label text the user sees.
            Expectedeta expectedeta = new Expectedeta();
            expectedeta.setValue(returnTripScheduleTripxpectedDurationInSeconds);
            expectedeta.setText(tvRtEstimatedDuration.getText().toString());

            createTripNewRequest.setCustomer(customer);
            createTripNewRequest.setSource(source);
            createTripNewRequest.setDestination(destination);

            // Truck type and capacity come from vehicleDetails only for these sources; others keep
            // whatever the vehicle block set.
            if (vehicleSource == 1 || vehicleSource == 2 || vehicleSource == 3 || vehicleSource == 4 || vehicleSource == 8) {
                if (vehicleDetails != null && vehicleDetails.getVehicletype() != null) {
                    createTripNewRequest.setTrucktype(vehicleDetails.getVehicletype().getText());
                    createTripNewRequest.setTrucktypeid(vehicleDetails.getVehicletype().getValue() + "");
                } else {
                    createTripNewRequest.setTrucktypeid("");
                    createTripNewRequest.setTrucktype("");
                }

                if (vehicleDetails != null && vehicleDetails.getCapacity() != null) {
                    createTripNewRequest.setCapacity(vehicleDetails.getCapacity().getText());
                    createTripNewRequest.setCapacityid(vehicleDetails.getCapacity().getValue() + "");
                } else {
                    createTripNewRequest.setCapacity("");
                    createTripNewRequest.setCapacityid("");
                }
            }

            // Placeholder names count as no material, so an empty material is sent.
            if (materialTypeStr.equalsIgnoreCase("Select Material") || materialTypeStr.equalsIgnoreCase("Goods Type") || materialTypeStr.isEmpty()) {

                materialInfo.setDesc("");
                materialInfo.setHsncode("");
                materialInfo.setMcode("");
                materialInfo.setMtype("");
                materialInfo.setName("");
                materialInfo.setMtid("");
                materialInfo.setSkucode("");

            }

            createTripNewRequest.setMaterialInfo(materialInfo);

            createTripNewRequest.setEtafare(0);

            createTripNewRequest.setAdminid(userNameStr);

            createTripNewRequest.setUserid(userIDStr);

            // Estimated time, total ETA and destination ETA all send the label text as shown.
            createTripNewRequest.setEtatime(tvRtEstimatedDuration.getText().toString());

            // Seconds base used for stop breaks, the same value as the expected ETA.
            createTripNewRequest.setTotaletasec(returnTripScheduleTripxpectedDurationInSeconds);

            createTripNewRequest.setEtakms(String.valueOf(returnTripScheduleTripxpecteDistanceInKm));

            createTripNewRequest.setDriver(driver1);

            createTripNewRequest.setBuffeta(bufferDurationStr);
            createTripNewRequest.setAvailablevehsts(false);

            createTripNewRequest.setToteta(tvRtEstimatedDuration.getText().toString());
            createTripNewRequest.setVehicle(vehicleCreateTrip);
            createTripNewRequest.setReadingkm(readingkm);
            createTripNewRequest.setBillingtype(billTypeStr);
            createTripNewRequest.setCost(cost);
            // totalPayable has scale 0, so its string is plain digits; 131 is sent as 131.
            createTripNewRequest.setTotalpayble(Long.parseLong(String.valueOf(totalPayable)));
            createTripNewRequest.setGetdriverconsent(driverConsentStr);

            createTripNewRequest.setStopsduration(stopsduration);
            // Distances are sent only once a driving-distance lookup has stored a km string;
            // before that they are 0.
            if (returnTripDistanceInKmStr != null) {
                if (!returnTripDistanceInKmStr.isEmpty()) {
                    createTripNewRequest.setEstimateddistance(returnTripScheduleTripxpecteDistanceInKm);
                    createTripNewRequest.setDestDist(returnTripScheduleTripxpecteDistanceInKm);
                } else {
                    createTripNewRequest.setEstimateddistance(Integer.parseInt("0"));
                    createTripNewRequest.setDestDist(0);
                }
            } else {
                createTripNewRequest.setEstimateddistance(Integer.parseInt("0"));
                createTripNewRequest.setDestDist(0);
            }
            createTripNewRequest.setExpectedeta(expectedeta);
            createTripNewRequest.setPickupdate(tripStartDateInMillis);

            createTripNewRequest.setConsignor(consignor);
            createTripNewRequest.setConsignee(consignee);

            // Type 03 sends custom route points that have both coordinates; other types send route
            // detail waypoints that have both; either list may be empty.
            List<com.galsavik.fleetowner.models.create_trip.create_trip_new.WayPoints> wayPoints = new ArrayList<>();
            if (type != null && type.equalsIgnoreCase("03")) {
                if (customRouteLatlngsData != null && customRouteLatlngsData.size() > 0) {
                    for (int i = 0; i < customRouteLatlngsData.size(); i++) {
                        if (customRouteLatlngsData.get(i).getLoc() != null && customRouteLatlngsData.get(i).getLoc().getLat() != null && customRouteLatlngsData.get(i).getLoc().getLon() != null && !customRouteLatlngsData.get(i).getLoc().getLat().isEmpty() && !customRouteLatlngsData.get(i).getLoc().getLon().isEmpty()) {
                            com.galsavik.fleetowner.models.create_trip.create_trip_new.WayPoints wayPoints1 = new com.galsavik.fleetowner.models.create_trip.create_trip_new.WayPoints();
                            wayPoints1.setLat(Double.parseDouble(customRouteLatlngsData.get(i).getLoc().getLat()));
                            wayPoints1.setLng(Double.parseDouble(customRouteLatlngsData.get(i).getLoc().getLon()));
                            wayPoints.add(wayPoints1);
                        }
                    }
                }
            } else {
                if (routeDetailsResponse != null && routeDetailsResponse.getData() != null && routeDetailsResponse.getData().getWaypoints() != null && routeDetailsResponse.getData().getWaypoints().size() > 0) {
                    List<Waypoint> wayPoints2 = routeDetailsResponse.getData().getWaypoints();
                    for (int i = 0; i < wayPoints2.size(); i++) {
                        if (wayPoints2.get(i).getLat() != null && wayPoints2.get(i).getLng() != null) {
                            com.galsavik.fleetowner.models.create_trip.create_trip_new.WayPoints wayPoints1 = new com.galsavik.fleetowner.models.create_trip.create_trip_new.WayPoints();
                            wayPoints1.setLat(wayPoints2.get(i).getLat());
                            wayPoints1.setLng(wayPoints2.get(i).getLng());
                            wayPoints.add(wayPoints1);
                        }
                    }
                }
            }
            createTripNewRequest.setWaypoints(wayPoints);

            // Every decoded polyline point becomes a direction point, in order.
            if (latLngs != null) {
                List<com.galsavik.fleetowner.models.create_trip.create_trip_new.DirectionPoints> directionPoints = new ArrayList<>();
                for (int i = 0; i < latLngs.size(); i++) {
                    com.galsavik.fleetowner.models.create_trip.create_trip_new.DirectionPoints directionPoint = new com.galsavik.fleetowner.models.create_trip.create_trip_new.DirectionPoints();
                    directionPoint.setLat(latLngs.get(i).latitude);
                    directionPoint.setLng(latLngs.get(i).longitude);
                    directionPoints.add(directionPoint);
                }
                createTripNewRequest.setDirectionPoints(directionPoints);
            }

            // Radius precedence: SIM default when pdidStr is empty, GPS default otherwise, then
            // the spinner value if one is chosen. Example: empty pdidStr and no spinner choice
            // send the SIM default; a chosen 500 sends 500.
            if (pdidStr != null && pdidStr.equals("")) {
                createTripNewRequest.setRadius(simTripCreationRadius);
            } else {
                createTripNewRequest.setRadius(gpsTripCreationRadius);
            }
            if (radiusStr != null && !radiusStr.isEmpty()) {
                createTripNewRequest.setRadius(radiusStr);
            }
            // Touchpoint radius follows the same precedence with the touchpoint defaults; a
            // non-numeric value throws into the final catch.
            if (pdidStr != null && pdidStr.equals("")) {
                if (touchpointSimTripCreationRadius != null && !touchpointSimTripCreationRadius.isEmpty()) {
                    createTripNewRequest.setTouchpointradius(Integer.parseInt(touchpointSimTripCreationRadius));
                }
            } else {
                if (touchpointGpsTripCreationRadius != null && !touchpointGpsTripCreationRadius.isEmpty()) {
                    createTripNewRequest.setTouchpointradius(Integer.parseInt(touchpointGpsTripCreationRadius));
                }
            }

            if (touchpointRadiusStr != null && !touchpointRadiusStr.isEmpty()) {
                createTripNewRequest.setTouchpointradius(Integer.parseInt(touchpointRadiusStr));
            }
            createTripNewRequest.setType(type);
            createTripNewRequest.setClientId(clientID);
            createTripNewRequest.setEnterprisename(enterpriseName);

            // SIM tracking status is 1 when the consent box is checked, 0 otherwise.
            createTripNewRequest.setSimtracktype("N");
            if (chRtDriverConsent.isChecked()) {
                createTripNewRequest.setSimtrackingstatus(1);
            } else {
                createTripNewRequest.setSimtrackingstatus(0);
            }
            createTripNewRequest.setRouteid(routeId);
            createTripNewRequest.setContyp(1);
            // Marks the model as Return and copies the source trip's returntrip flag.
            createTripNewRequest.setTripmodel("Return");
            if (data.getReturntrip()) {
                createTripNewRequest.setReturntrip(true);
            } else {
                createTripNewRequest.setReturntrip(false);
            }
            // The return trip is never sent as recurring and carries no touchpoints or trip
            // documents.
            createTripNewRequest.setTripRecurring(false);
            createTripNewRequest.setTripRecurringType("");
            createTripNewRequest.setDestETA(tvRtEstimatedDuration.getText().toString());
            createTripNewRequest.setTouchpoints(new ArrayList<>());
            Tripinfo tripinfo = new Tripinfo();
            tripinfo.setInvoicenos(new ArrayList<>());
            tripinfo.setShipmentnos(new ArrayList<>());
            tripinfo.setLorryrecieptnos(new ArrayList<>());
            tripinfo.setDocs(new ArrayList<>());

            createTripNewRequest.setTripinfo(tripinfo);

            // At most one additional driver is sent, active per its switch. A missing name becomes
            // driver_ followed by the number, and its type maps Market to 1 and Onboarded to 0.
            if (secondaryDriverMnoStr != null && !secondaryDriverMnoStr.isEmpty()) {
                secondaryDriverNameStr = secondaryDriverName.getText().toString();
                List<AdditionalDrivers> additionalDrivers = new ArrayList<>();
                AdditionalDrivers additionalDriver = new AdditionalDrivers();
                additionalDriver.setDriverconsent(true);
                additionalDriver.setMno(secondaryDriverMnoStr);

                if (secondaryDriverNameStr != null && !secondaryDriverNameStr.isEmpty()) {
                    additionalDriver.setName(secondaryDriverNameStr);
                } else {
                    additionalDriver.setName("driver_" + secondaryDriverMnoStr);
                }

                additionalDriver.setActive(switchSecondaryDriver.isOn());
                if (secondaryDriverType != null && !secondaryDriverType.isEmpty() && secondaryDriverType.equalsIgnoreCase("Market")) {
                    additionalDriver.setDtype("1");
                } else if (secondaryDriverType != null && !secondaryDriverType.isEmpty() && secondaryDriverType.equalsIgnoreCase("Onboarded")) {
                    additionalDriver.setDtype("0");
                } else {
                    additionalDriver.setDtype("");
                }
                additionalDrivers.add(additionalDriver);
                createTripNewRequest.setAdditionaldrivers(additionalDrivers);
            } else {
                createTripNewRequest.setAdditionaldrivers(new ArrayList<>());
            }

            createTripNewRequest.setTripassigntype("");
            createTripNewRequest.setComments("");
            createTripNewRequest.setTripduration("");

            // Booking reference and vehicle source link the new trip to the source trip.
            createTripNewRequest.setBookingref(bookingRefId);
            createTripNewRequest.setVehicleSource(vehicleSource);
            createTripNewRequest.setScheduletype(2);
            // Sources 2 and 5 select SIM, all others GPS.
            if (vehicleSource == 2 || vehicleSource == 5) {
                createTripNewRequest.setTripselecttype("SIM");
            } else {
                createTripNewRequest.setTripselecttype("GPS");
            }
            createTripNewRequest.setVehicleSource(vehicleSource);
            createTripNewRequest.setAutostarttrip(autoTripStartStr);
            createTripNewRequest.setAutoendtrip(autoTripEndStr);
            // Enabled and availability follow the box; the device fields are sent in either case
            // and hold the last picked or prefilled device.
            PortableTracker portableTracker = new PortableTracker();
            if (chPortableTracker.isChecked()) {
                portableTracker.setEnbd(true);
                portableTracker.setAvbty(true);
            } else {
                portableTracker.setEnbd(false);
                portableTracker.setAvbty(false);
            }

            portableTracker.setDid(ptDeviceId);
            portableTracker.setBrand(ptDeviceVendor);
            portableTracker.setStype(ptDeviceTypeId);

            createTripNewRequest.setPt(portableTracker);

            // With text in the field the contractor holds the trip's or the last picked values; an
            // empty field sends a blank contractor.
            if (autContractor.getText().toString() != null && !autContractor.getText().toString().isEmpty()) {

                createTripNewRequest.setContractor(contractor);
            } else {
                contractor.setMno("");
                contractor.setName("");
                contractor.setUniqueid("");
                contractor.setErpcode("");
                createTripNewRequest.setContractor(contractor);
            }
            if (chFrRequest.isChecked()) {
                createTripNewRequest.setHasfr(true);
            } else {
                createTripNewRequest.setHasfr(false);
            }
            // With app tracking on, the request carries the primary label's number, the tracker id
            // and the current time in milliseconds as text; otherwise all three are empty.
            AppTracking appTracking = new AppTracking();
            if (chAppTracking.isChecked()) {
                createTripNewRequest.setHasaptr(true);
                appTracking.setDmno(primaryDriverMno.getText().toString());
                appTracking.setAptrid(appTrackrIdStr);
                appTracking.setTs(String.valueOf(System.currentTimeMillis()));
            } else {
                createTripNewRequest.setHasaptr(false);
                appTracking.setDmno("");
                appTracking.setAptrid("");
                appTracking.setTs("");
            }
            createTripNewRequest.setAptr(appTracking);
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/json");
            headerMap.put("Authorization", "Bearer " + accessToken);
            headerMap.put("tokenuserid", userIDStr);

            // The progress dialog closes before the reply is read. Status 200 and any status other
            // than 201 open TripStatusDialog; 201 shows the confirm dialog with the returned trip
            // unless the activity is finishing. A network failure shows a toast.
            retrofitService.handleCreateMultiCargoTripRequestCall(createTripNewRequest, headerMap).enqueue(
                    new Callback<MultiTouchpointTripResponse>() {
                        @Override
                        public void onResponse(Call<MultiTouchpointTripResponse> call, Response<MultiTouchpointTripResponse> response) {
                            MultiTouchpointTripResponse multiTripResponse = response.body();
                            dismissProgressDialog();
                            try {
                                if (multiTripResponse != null) {

                                    if (multiTripResponse.getStatus() == 200) {

                                        callTripStatus(multiTripResponse, typeStr, navigationType, false, false, "", false);

                                    } else if (multiTripResponse.getStatus() == 201) {
                                        if (!activity.isFinishing()) {
                                            List<Data> dataList = new ArrayList<>();
                                            dataList.add(multiTripResponse.getData());
                                            // Both branches pass the server message through, so
                                            // the confirm text is the reply's own message.
                                            if (multiTripResponse.getMessage() != null && multiTripResponse.getMessage().equalsIgnoreCase("Device Id mapped to another trip")) {
                                                showConfirmTripDialog("Device Id mapped to another trip", dataList);
                                            } else {
                                                showConfirmTripDialog(multiTripResponse.getMessage(), dataList);
                                            }

                                        }
                                    } else {
                                        callTripStatus(multiTripResponse, typeStr, navigationType, false, false, "", false);
                                    }
                                } else if (multiTripResponse != null && multiTripResponse.getStatus() != 401) {
                                    callTripStatus(multiTripResponse, typeStr, navigationType, false, false, "", true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<MultiTouchpointTripResponse> call, Throwable t) {
                            dismissProgressDialog();
                            t.printStackTrace();
                            CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                        }
                    }
            );

        } catch (Exception e) {
            e.getMessage();

        }
    }


    /**
     * Shows the shared progress dialog if it exists; show errors are logged.
     */
    public void showProgressDialog() {
        try {
            if (progressDialog != null) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides rather than dismisses, so the same dialog can be shown again; nothing happens once the
     * activity is finishing.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && !activity.isFinishing())
            progressDialog.hide();
    }


    /**
     * Fixed-size list backed by the array, as Arrays.asList returns.
     */
    public static <T> List<T> convertArrayToList(T[] array) {
        return Arrays.asList(array);
    }

    /**
     * Selects the entry whose text matches the value ignoring case, the last one if several do; 0
     * selects position 0, and no match leaves the selection unchanged.
     */
    public static void setSpinnerSelection(Spinner spinner, List<String> settingsList, String settingValue) {
        if (settingValue.equalsIgnoreCase("0")) {
            spinner.setSelection(0);
        } else {
            for (int i = 0; i < settingsList.size(); i++) {
                if (settingsList.get(i).equalsIgnoreCase(settingValue)) {
                    spinner.setSelection(i);
                }
            }
        }
    }


    /**
     * Receives the location picker and vehicle picker results and feeds them into the same fields
     * the prefill uses, then restarts the distance or settings lookups they depend on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request RETURNTRIP_DESTINATION carries origin and/or destination extras. Request
        // RETURNTRIP_VEHICLE_DETAILS carries the chosen vehicle as JSON.
        if (requestCode == RETURNTRIP_DESTINATION && resultCode == Activity.RESULT_OK && null != data) {
            // An origin extra replaces the origin; when the consignor field has text,
            // consignorDetails is replaced by a new holder carrying the picked location, blank
            // when the address is empty.
            if (data.getStringExtra("ORIGIN_ADDRESS") != null) {
                originAddressStr = data.getStringExtra("ORIGIN_ADDRESS");
                originLatStr = data.getStringExtra("ORIGIN_LAT");
                originLonStr = data.getStringExtra("ORIGIN_LON");
                originStateStr = data.getStringExtra("ORIGIN_STATE");
                if (autvRtConsignor.getText().toString() != null && !autvRtConsignor.getText().toString().isEmpty() && !isDestinationSelected) {
                    isDestinationSelected = false;
                    consignorDetails = new Consignor();
                    consignorDetails.setName(consignorDetails.getName());
                    consignorDetails.setMno(consignorDetails.getMno());
                    consignorDetails.setEmail(consignorDetails.getEmail());
                    consignorDetails.setCustid(consignorDetails.getCustid());
                    if (originAddressStr != null) {
                        if (!originAddressStr.isEmpty()) {
                            consignorDetails.setAddr(originAddressStr);
                            consignorDetails.setLat(originLatStr);
                            consignorDetails.setLon(originLonStr);
                            consignorDetails.setState(originStateStr);
                        } else {
                            consignorDetails.setAddr("");
                            consignorDetails.setLat("");
                            consignorDetails.setLon("");
                            consignorDetails.setState("");
                        }
                    } else {
                        consignorDetails.setAddr("");
                        consignorDetails.setLat("");
                        consignorDetails.setLon("");
                        consignorDetails.setState("");
                    }

                }
            }
            // Same handling for the destination and consigneeDetails.
            if (data.getStringExtra("DESTINATION_ADDRESS") != null) {
                destinationAddressStr = data.getStringExtra("DESTINATION_ADDRESS");
                destinationLatStr = data.getStringExtra("DESTINATION_LAT");
                destinationLonStr = data.getStringExtra("DESTINATION_LON");
                destinationStateStr = data.getStringExtra("DESTINATION_STATE");

                if (autvRtConsignee.getText().toString() != null && !autvRtConsignee.getText().toString().isEmpty() && !isOriginSelected) {
                    isOriginSelected = false;
                    consigneeDetails = new Consignee();
                    consigneeDetails.setName(consigneeDetails.getName());
                    consigneeDetails.setMno(consigneeDetails.getMno());
                    consigneeDetails.setEmail(consigneeDetails.getEmail());
                    consigneeDetails.setCustid(consigneeDetails.getCustid());
                    if (destinationAddressStr != null) {
                        if (!destinationAddressStr.isEmpty()) {
                            consigneeDetails.setAddr(destinationAddressStr);
                            consigneeDetails.setLat(destinationLatStr);
                            consigneeDetails.setLon(destinationLonStr);
                            consigneeDetails.setState(destinationStateStr);

                        } else {
                            consigneeDetails.setAddr("");
                            consigneeDetails.setLat("");
                            consigneeDetails.setLon("");
                            consigneeDetails.setState("");
                        }
                    } else {
                        consigneeDetails.setAddr("");
                        consigneeDetails.setLat("");
                        consigneeDetails.setLon("");
                        consigneeDetails.setState("");
                    }
                }
            }


            // Labels show non-empty addresses, and a new driving-distance lookup starts when both
            // longitudes exist.
            try {
                if (originAddressStr != null && !originAddressStr.isEmpty()) {
                    tvRtOrigin.setText(originAddressStr);
                }
                if (destinationAddressStr != null && !destinationAddressStr.isEmpty()) {
                    tvRtDestination.setText(destinationAddressStr);
                }
                if (originLonStr != null && destinationLonStr != null) {
                    if (!originLonStr.isEmpty() && !destinationLonStr.isEmpty()) {
                        returnTripDrivingDistanceAPI(originLatStr.concat(",").concat(originLonStr),
                                destinationLatStr.concat(",").concat(destinationLonStr));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == RETURNTRIP_VEHICLE_DETAILS && null != data) {
            String vehicleDetailsStr = data.getStringExtra("VEHICLE_DETAILS_STR");
            if (vehicleDetailsStr != null) {
                Type type = new TypeToken<Vehicle>() {
                }.getType();
                vehicleDetails = new Gson().fromJson(vehicleDetailsStr, type);
                if (vehicleDetails != null) {
                    // The chosen vehicle sets vehicleType from its type text, sets driver consent
                    // from an empty pdid and refreshes speed settings.
                    vehicleType = vehicleDetails.getVehicletype().getText();
                    if (vehicleDetails.getPdid() != null && vehicleDetails.getPdid().equals("")) {
                        chRtDriverConsent.setChecked(true);
                    } else {
                        chRtDriverConsent.setChecked(false);
                    }
                    returnTripTruckTypeGlobalSettingsApi();
                    // The vehicle row is shown when the vehicle has a named driver.
                    if (vehicleDetails.getDriver() != null && !vehicleDetails.getDriver().getName().isEmpty()) {
                        rlRtSheduleVehicle.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


    /**
     * Returns the string, or an empty string for null.
     */
    public String checkStringData(String argStr) {
        if (argStr != null) {
            if (argStr.isEmpty()) {
                return "";
            } else
                return argStr;
        } else {
            return "";
        }
    }

    /**
     * Confirm dialog for a 201 reply: shows the server message under New Trip?; Proceed opens the
     * list of returned trips, Cancel only closes. It cannot be dismissed by back or by touching
     * outside.
     */
    private void showConfirmTripDialog(String msg, List<Data> dataList) {
        dismissProgressDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Get the layout inflater
        View view = getLayoutInflater().inflate(R.layout.confirm_trip_dialog, null);
        Button btnProceed = (Button) view.findViewById(R.id.btn_proceed);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvSubTitle = (TextView) view.findViewById(R.id.tv_sub_title);
        tvTitle.setText("New Trip?");
        tvSubTitle.setText(msg);

        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();

        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                showViewTripDialog(dataList);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Lists the returned trips with MultiTpuchPointViewTripsListAdapter; the dialog is kept in the
     * dialog field for its close button.
     */
    private void showViewTripDialog(List<Data> tripDataList) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Get the layout inflater
        View view = getLayoutInflater().inflate(R.layout.view_trip_dialog, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        Button btnClose = (Button) view.findViewById(R.id.btn_close);

        if (tripDataList != null && tripDataList.size() > 0) {
            handleRecycleView(tripDataList, recyclerView);
        }

        builder.setView(view);
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }


    /**
     * Attaches a new adapter with the call handlers in viewTripsInterface.
     */
    private void handleRecycleView(List<Data> productList, RecyclerView rvProductList) {
        try {
            RecyclerView.Adapter adapter = new MultiTpuchPointViewTripsListAdapter(productList, viewTripsInterface);
            rvProductList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismissing first leaves at most one picker from this builder on screen before it is rebuilt.
     */
    private void buttonStartDateClick() {
        try {
            builder.dismiss();
            showPickDateTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showPickDateTime() {
        // The earliest selectable date and the default are both the time this chain is built. The
        // AM/PM column is shown only when is24HourFormat returns false.
        builder.minutesStep(1)
                .displayYears(true)
                .displayMonth(true)
                .displayDaysOfMonth(true)
                .displayDays(false)
                .displayAmPm(!is24HourFormat(mcontext))
                .displayMinutes(true)
                .displayHours(true)
                .todayText("Today")
                .minDateRange(new Date(System.currentTimeMillis()))
                .defaultDate(new Date(System.currentTimeMillis()))
                .mainColor(ContextCompat.getColor(mcontext, R.color.fleetownerColorPrimary))
                .titleTextColor(ContextCompat.getColor(mcontext, R.color.white))
                .title("Trip Start Date")
                .listener(new SingleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(Date date) {
                        // Only a time later than now updates the label; otherwise a toast asks for
                        // a valid date.
                        java.text.DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy  hh:mm aa");
                        tripStartDateInMillis = date.getTime();
                        if (tripStartDateInMillis > System.currentTimeMillis()) {
                            pickupDateStr = formatter.format(date);
                            tvRtTripStartDate.setText(pickupDateStr);
                        } else
                            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.pick_valid_date));
                    }
                })
                .display();
    }

    /**
     * Posts the booking id, left unset when the trip has none, and closes the screen only on
     * status 200; any other reply or a failure keeps it open.
     */
    public void callRetrunTripUpdateStatus() {
        try {
            ReturnTripStatusUpdateRequest request = new ReturnTripStatusUpdateRequest();
            if (data != null && data.getBookingid() != null && !data.getBookingid().isEmpty()) {
                request.setBookingid(data.getBookingid());
            }
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessToken);
            headers.put("tokenuserid", userIDStr);

            Call<ReturnTripStatusUpdateResponse> call = retrofitService.returnTripStatusUpdate(request, headers);
            call.enqueue(new Callback<ReturnTripStatusUpdateResponse>() {
                @Override
                public void onResponse(Call<ReturnTripStatusUpdateResponse> call, Response<ReturnTripStatusUpdateResponse> response) {
                    ReturnTripStatusUpdateResponse updateResponse = response.body();
                    if (updateResponse != null) {
                        try {
                            if (updateResponse.getStatus() == 200) {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ReturnTripStatusUpdateResponse> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Vehicle search by partial registration. A 200 reply with rows replaces the list and the
     * dropdown adapter; a non-200 reply shows the server message.
     */
    public void callGetCargoVehicles(String enteredPlateStr) {
        try {
            GetCargoVehiclesRequest request = new GetCargoVehiclesRequest();
            request.setClientid(clientID);
            request.setUserid(userIDStr);
            request.setSearchregno(enteredPlateStr);

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessToken);
            headers.put("tokenuserid", userIDStr);


            Call<GetCargoVehiclesResponse> createTripResponseCall = retrofitService.handleGetCargoVehiclesRequestCall(request, headers);
            createTripResponseCall.enqueue(new Callback<GetCargoVehiclesResponse>() {
                @Override
                public void onResponse(Call<GetCargoVehiclesResponse> call, Response<GetCargoVehiclesResponse> response) {
                    GetCargoVehiclesResponse cargoVehiclesResponse = response.body();
                    if (cargoVehiclesResponse != null) {
                        try {
                            if (cargoVehiclesResponse.getStatus() == 200) {
                                vehicleList = cargoVehiclesResponse.getData();
                                if (vehicleList != null && vehicleList.size() > 0) {
                                    vehicleRegNoList = new ArrayList<>();
                                    vehicleRegNoList.clear();
                                    for (int i = 0; i < vehicleList.size(); i++) {
                                        vehicleRegNoList.add(vehicleList.get(i).getRegno());
                                    }
                                    vehicleListAdapter = new AutoCompleteAdapter(mcontext,
                                            android.R.layout.simple_dropdown_item_1line, android.R.id.text1, vehicleRegNoList);
                                    autVehicle.setAdapter(vehicleListAdapter);
                                }
                            } else {
                                CustomToast.showLongToastMessage(mcontext, cargoVehiclesResponse.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetCargoVehiclesResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the SIM carrier and tracking status of a number and paints the first record into
     * the row chosen by primDriverSimFlag at arrival time.
     */
    public void callDriverSimConsentApi(final String mobileNumber) {
        try {
            DriverSimConsentInfoRequest driverSimConsentInfoRequest = new DriverSimConsentInfoRequest();
            driverSimConsentInfoRequest.setDrivermobile(mobileNumber);

            Map<String, String> headersDataMap = new HashMap<>();
            headersDataMap.put("Content-Type", "application/json");
            headersDataMap.put("Authorization", "Bearer " + accessToken);
            headersDataMap.put("tokenuserid", userIDStr);

            retrofitService.handleDriverSimConsentInfoRequestCall(driverSimConsentInfoRequest, headersDataMap)
                    .enqueue(new Callback<DriverSimConsentInfoResponse>() {
                        @Override
                        public void onResponse(Call<DriverSimConsentInfoResponse> call,
                                               Response<DriverSimConsentInfoResponse> response) {
                            try {
                                DriverSimConsentInfoResponse driverSimConsentInfoResponse = response.body();
                                if (driverSimConsentInfoResponse != null) {

                                    if (driverSimConsentInfoResponse.getStatus() == 200) {
                                        if (driverSimConsentInfoResponse.getData() != null && driverSimConsentInfoResponse.getData().size() > 0) {
                                            primDriverSimNam = driverSimConsentInfoResponse.getData().get(0).getCarrier();
                                            primDriverSimStsStr = driverSimConsentInfoResponse.getData().get(0).getSimtrackstatus();
                                            // For the primary row statuses 1 to 3 colour the
                                            // carrier red and 4 green; for the secondary row all
                                            // four colour it green.
                                            if (primDriverSimFlag == 1) {
                                                ownPeimaryDrvSimSts.setVisibility(View.VISIBLE);
                                                tvPrimDriverSimName.setText(primDriverSimNam);
                                                if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("1")) {
                                                    tvPrimDriverSimName.setTextColor(Color.RED);
                                                } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("2")) {
                                                    tvPrimDriverSimName.setTextColor(Color.RED);
                                                } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("3")) {
                                                    tvPrimDriverSimName.setTextColor(Color.RED);
                                                } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("4")) {
                                                    tvPrimDriverSimName.setTextColor(Color.GREEN);
                                                }
                                            } else if (primDriverSimFlag == 2) {
                                                tvSecondaryDriverSimName.setText(primDriverSimNam);
                                                if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("1")) {
                                                    tvSecondaryDriverSimName.setTextColor(Color.GREEN);
                                                } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("2")) {
                                                    tvSecondaryDriverSimName.setTextColor(Color.GREEN);
                                                } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("3")) {
                                                    tvSecondaryDriverSimName.setTextColor(Color.GREEN);
                                                } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("4")) {
                                                    tvSecondaryDriverSimName.setTextColor(Color.GREEN);
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<DriverSimConsentInfoResponse> call, Throwable t) {
                            dismissProgressDialog();
                            t.printStackTrace();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers marketVehicleStr as a market vehicle; status 200 or 204 goes on to register the
     * primary driver, anything else shows the server message.
     */
    public void callAddMaketVehicle() {
        try {
            AddMarketVehicleRequest addMarketVehicleRequest = new AddMarketVehicleRequest();
            addMarketVehicleRequest.setRegno(marketVehicleStr);

            Map<String, String> headersDataMap = new HashMap<>();
            headersDataMap.put("Content-Type", "application/json");
            headersDataMap.put("Authorization", "Bearer " + accessToken);
            headersDataMap.put("tokenuserid", userIDStr);

            retrofitService.handleAddMarketVehicleRequestCall(addMarketVehicleRequest, headersDataMap)
                    .enqueue(new Callback<AddMarketVehicleResponse>() {
                        @Override
                        public void onResponse(Call<AddMarketVehicleResponse> call,
                                               Response<AddMarketVehicleResponse> response) {
                            try {
                                AddMarketVehicleResponse addMarketVehicleResponse = response.body();
                                if (addMarketVehicleResponse != null) {
                                    if (addMarketVehicleResponse.getStatus() == 200) {
                                        callAddMarketDriver(primaryDriverMnoStr, false);
                                    } else if (addMarketVehicleResponse.getStatus() == 204) {
                                        callAddMarketDriver(primaryDriverMnoStr, false);
                                    } else {
                                        CustomToast.showLongToastMessage(mcontext, addMarketVehicleResponse.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<AddMarketVehicleResponse> call, Throwable t) {
                            dismissProgressDialog();
                            t.printStackTrace();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers a market driver. Statuses 200, 400 and 204 continue to the secondary driver when
     * the field secondaryDriverMnoStr has a number, otherwise straight to validateReturnTrip; the
     * parameter shadows the primaryDriverMnoStr field.
     */
    public void callAddMarketDriver(String primaryDriverMnoStr, final boolean secondary) {
        try {
            AddMarketDriverRequest driverRequest = new AddMarketDriverRequest();
            driverRequest.setMno(primaryDriverMnoStr);

            Map<String, String> headersDataMap = new HashMap<>();
            headersDataMap.put("Content-Type", "application/json");
            headersDataMap.put("Authorization", "Bearer " + accessToken);
            headersDataMap.put("tokenuserid", userIDStr);

            retrofitService.handleAddMarketDriverRequestCall(driverRequest, headersDataMap)
                    .enqueue(new Callback<AddMarketDriverResponse>() {
                        @Override
                        public void onResponse(Call<AddMarketDriverResponse> call,
                                               Response<AddMarketDriverResponse> response) {
                            try {
                                AddMarketDriverResponse driverResponse = response.body();
                                if (driverResponse != null) {

                                    if (driverResponse.getStatus() == 200 || driverResponse.getStatus() == 400) {
                                        if (secondaryDriverMnoStr != null && !secondaryDriverMnoStr.isEmpty()) {
                                            callAddMarketSecondaryDriver(secondaryDriverMnoStr, true);
                                        } else {
                                            validateReturnTrip();
                                        }
                                    } else if (driverResponse.getStatus() == 204) {
                                        if (secondaryDriverMnoStr != null && !secondaryDriverMnoStr.isEmpty()) {
                                            callAddMarketSecondaryDriver(secondaryDriverMnoStr, true);
                                        } else {
                                            validateReturnTrip();
                                        }
                                    } else {
                                        CustomToast.showLongToastMessage(mcontext, driverResponse.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<AddMarketDriverResponse> call, Throwable t) {
                            dismissProgressDialog();
                            t.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the secondary market driver and revalidates on 200, 400 or 204; other statuses
     * show the server message.
     */
    public void callAddMarketSecondaryDriver(String secondaryDriverMnoStr, final boolean secondary) {
        try {
            AddMarketDriverRequest driverRequest = new AddMarketDriverRequest();
            driverRequest.setMno(secondaryDriverMnoStr);

            Map<String, String> headersDataMap = new HashMap<>();
            headersDataMap.put("Content-Type", "application/json");
            headersDataMap.put("Authorization", "Bearer " + accessToken);
            headersDataMap.put("tokenuserid", userIDStr);

            retrofitService.handleAddMarketDriverRequestCall(driverRequest, headersDataMap)
                    .enqueue(new Callback<AddMarketDriverResponse>() {
                        @Override
                        public void onResponse(Call<AddMarketDriverResponse> call,
                                               Response<AddMarketDriverResponse> response) {
                            try {
                                AddMarketDriverResponse driverResponse = response.body();
                                if (driverResponse != null) {

                                    if (driverResponse.getStatus() == 200 || driverResponse.getStatus() == 400) {
                                        validateReturnTrip();
                                    } else if (driverResponse.getStatus() == 204) {
                                        validateReturnTrip();
                                    } else {
                                        CustomToast.showLongToastMessage(mcontext, driverResponse.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<AddMarketDriverResponse> call, Throwable t) {
                            dismissProgressDialog();
                            t.printStackTrace();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as callAddMarketSecondaryDriver.
     */
    public void callAddMarketSecondaryDriverTwo(String secondaryDriverMnoStr, final boolean secondary) {
        try {
            AddMarketDriverRequest driverRequest = new AddMarketDriverRequest();
            driverRequest.setMno(secondaryDriverMnoStr);

            Map<String, String> headersDataMap = new HashMap<>();
            headersDataMap.put("Content-Type", "application/json");
            headersDataMap.put("Authorization", "Bearer " + accessToken);
            headersDataMap.put("tokenuserid", userIDStr);

            retrofitService.handleAddMarketDriverRequestCall(driverRequest, headersDataMap)
                    .enqueue(new Callback<AddMarketDriverResponse>() {
                        @Override
                        public void onResponse(Call<AddMarketDriverResponse> call,
                                               Response<AddMarketDriverResponse> response) {

                            try {
                                AddMarketDriverResponse driverResponse = response.body();
                                if (driverResponse != null) {

                                    if (driverResponse.getStatus() == 200 || driverResponse.getStatus() == 400) {
                                        validateReturnTrip();
                                    } else if (driverResponse.getStatus() == 204) {
                                        validateReturnTrip();
                                    } else {
                                        CustomToast.showLongToastMessage(mcontext, driverResponse.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<AddMarketDriverResponse> call, Throwable t) {
                            dismissProgressDialog();
                            t.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads unassigned portable devices for the user; a non-empty 200 reply replaces the device
     * list and dropdown adapter, an empty one keeps the old list.
     */
    private void callUnAssignDeviceIds() {
        try {
            showProgressDialog();
            UnAssignDeviceIdsRequest unAssignDeviceIdsRequest = new UnAssignDeviceIdsRequest();
            unAssignDeviceIdsRequest.setAdminid(userNameStr);
            unAssignDeviceIdsRequest.setLoginUserId(userIDStr);
            Map<String, String> headersDataMap = new HashMap<>();
            headersDataMap.put("Content-Type", "application/json");
            headersDataMap.put("Authorization", "Bearer " + accessToken);
            headersDataMap.put("tokenuserid", userIDStr);
            retrofitService.handleGetUnAssignDeviceIdsRequestCall(unAssignDeviceIdsRequest, headersDataMap)
                    .enqueue(new Callback<UnAssignDeviceIdsResponse>() {
                        @Override
                        public void onResponse(Call<UnAssignDeviceIdsResponse> call,
                                               Response<UnAssignDeviceIdsResponse> response) {
                            try {
                                dismissProgressDialog();
                                UnAssignDeviceIdsResponse unAssignDeviceIdsResponse = response.body();
                                if (unAssignDeviceIdsResponse != null) {
                                    if (unAssignDeviceIdsResponse.getStatus() == 200) {
                                        if (unAssignDeviceIdsResponse.getData().size() > 0) {
                                            portableDeviceDataList.clear();
                                            portableDeviceDataList = unAssignDeviceIdsResponse.getData();
                                            portableImeiList = new ArrayList<>();
                                            portableImeiList.clear();
                                            for (int i = 0; i < portableDeviceDataList.size(); i++) {
                                                portableImeiList.add(portableDeviceDataList.get(i).getDeviceId());
                                            }
                                            portableDeviceAdapter = new AutoCompleteAdapter(mcontext,
                                                    android.R.layout.simple_dropdown_item_1line,
                                                    android.R.id.text1, portableImeiList);

                                            autPortableDeviceId.setThreshold(0);
                                            autPortableDeviceId.setAdapter(portableDeviceAdapter);
                                        }
                                    } else{
                                        CustomToast.showShortToastMessage(mcontext, unAssignDeviceIdsResponse.getMessage());
                                    }
                                } else {
                                    CustomToast.showShortToastMessage(mcontext, "Something went wrong");
                                }
                            } catch (Exception e) {
                                dismissProgressDialog();
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<UnAssignDeviceIdsResponse> call, Throwable t) {
                            dismissProgressDialog();
                            t.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads fleet contractors; onCreate calls it once, and names are appended without clearing
     * contractorNameList.
     */
    private void callGetFleetContractors() {
        try {
            showProgressDialog();
            GetFleetContractorsRequest getFleetContractorsRequest = new GetFleetContractorsRequest();
            getFleetContractorsRequest.setClientId(clientID);
            getFleetContractorsRequest.setEnterpriseCode(enterpriseCode);
            getFleetContractorsRequest.setLoginid(userIDStr);
            Map<String, String> headersDataMap = new HashMap<>();
            headersDataMap.put("Content-Type", "application/json");
            headersDataMap.put("Authorization", "Bearer " + accessToken);
            headersDataMap.put("tokenuserid", userIDStr);
            retrofitService.handleGetFleetContractorsRequestCall(getFleetContractorsRequest, headersDataMap)
                    .enqueue(new Callback<GetFleetContractorsResponse>() {
                        @Override
                        public void onResponse(Call<GetFleetContractorsResponse> call,
                                               Response<GetFleetContractorsResponse> response) {
                            try {
                                dismissProgressDialog();
                                GetFleetContractorsResponse getFleetContractorsResponse = response.body();
                                if (getFleetContractorsResponse != null) {
                                    if (getFleetContractorsResponse.getStatus() == 200) {
                                        if (getFleetContractorsResponse.getData().getContractorList().size() > 0) {
                                            contractorList.clear();
                                            contractorList = getFleetContractorsResponse.getData().getContractorList();
                                            for (int i = 0; i < contractorList.size(); i++) {
                                                contractorNameList.add(contractorList.get(i).getContractorname());
                                            }
                                            contractorAdapter = new AutoCompleteAdapter(mcontext,
                                                    android.R.layout.simple_dropdown_item_1line,
                                                    android.R.id.text1, contractorNameList);
                                            autContractor.setThreshold(0);
                                            autContractor.setAdapter(contractorAdapter);
                                        }
                                    }
                                } else {
                                    CustomToast.showShortToastMessage(mcontext, "Something went wrong");
                                }
                            } catch (Exception e) {
                                dismissProgressDialog();
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<GetFleetContractorsResponse> call, Throwable t) {
                            dismissProgressDialog();
                            t.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Full-screen dialog showing the driver number and the app store link; Send starts the SMS
     * request and closes, the cancel button and icon only close.
     */
    private void appDownloadRequest(final String drivermno) {
        final Dialog dialog = new Dialog(mcontext, R.style.AppBaseTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.app_download_request_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tv_title = (TextView) dialog.findViewById(R.id.title);
        tv_title.setText("Send SMS");
        TextView tv_download_drivermno = dialog.findViewById(R.id.tv_download_drivermno);
        tv_download_drivermno.setText(drivermno);
        TextView tv_test_android_url = (TextView) dialog.findViewById(R.id.tv_android_url);
        tv_test_android_url.setText(Html.fromHtml("<a href=\"https://play.google.com/store/apps/details?id=com.galsavik.jiohumsafar\">https://play.google.com/store/apps/details?id=com.galsavik.jiohumsafar</a> "));
        tv_test_android_url.setMovementMethod(LinkMovementMethod.getInstance());
        final Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        final ImageView iv_cancel = (ImageView) dialog.findViewById(R.id.cancel_iv);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        final Button btn_call = (Button) dialog.findViewById(R.id.btn_call);
        btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callAppBasedTrackingSendingSMS(drivermno);
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    /**
     * Sends the app download SMS; on 200 it records the driver status with
     * callUpdateAssetDriverStatusRequest.
     */
    public void callAppBasedTrackingSendingSMS(String mobileNumber) {
        try {
            showProgressDialog();
            AppBasedTrackingSendingSMSRequest request = new AppBasedTrackingSendingSMSRequest();
            request.setAdminid(userNameStr);
            request.setLoginid(userIDStr);
            request.setClientId(clientID);
            request.setMobileNumber(mobileNumber);

            Map<String, String> map = new HashMap<>();
            map.put("Content-Type", "application/json");
            map.put("Authorization", "Bearer " + accessToken);
            map.put("tokenuserid", userIDStr);

            Call<AppBasedTrackingSendingSMSResponse> call = retrofitService.handleAppBasedTrackingSendingSMSRequestCall(request, map);

            call.enqueue(new Callback<AppBasedTrackingSendingSMSResponse>() {
                @Override
                public void onResponse(Call<AppBasedTrackingSendingSMSResponse> call, Response<AppBasedTrackingSendingSMSResponse> response) {

                    AppBasedTrackingSendingSMSResponse responseBody = response.body();
                    dismissProgressDialog();

                    if (responseBody != null) {
                        try {
                            if (responseBody.getStatus() == 200) {

                                callUpdateAssetDriverStatusRequest(mobileNumber);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            dismissProgressDialog();
                        }
                    }
                }

                @Override
                public void onFailure(Call<AppBasedTrackingSendingSMSResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * Records the onboard status, moving 1 to 2 and passing other values through. On 200 it shows
     * a toast and reruns the asset lookup for the vehicle in the field so the label reflects the
     * new status.
     */
    public void callUpdateAssetDriverStatusRequest(String mobileNumber) {
        try {
            showProgressDialog();
            UpdateAssetDriverStatusRequest request = new UpdateAssetDriverStatusRequest();
            request.setAdminid(userNameStr);
            request.setLoginid(userIDStr);
            request.setClientId(clientID);
            request.setMobileNumber(mobileNumber);
            request.setAppTrackerId(appTrackrIdStr);
            if(onBoardSts==1){
                request.setOnboardSTS(2);
            }else{
                request.setOnboardSTS(onBoardSts);
            }

            Map<String, String> map = new HashMap<>();
            map.put("Content-Type", "application/json");
            map.put("Authorization", "Bearer " + accessToken);
            map.put("tokenuserid", userIDStr);

            Call<AppBasedTrackingSendingSMSResponse> call = retrofitService.handleUpdateAssetDriverStatusRequestCall(request, map);

            call.enqueue(new Callback<AppBasedTrackingSendingSMSResponse>() {
                @Override
                public void onResponse(Call<AppBasedTrackingSendingSMSResponse> call, Response<AppBasedTrackingSendingSMSResponse> response) {

                    AppBasedTrackingSendingSMSResponse responseBody = response.body();
                    dismissProgressDialog();

                    if (responseBody != null) {
                        try {
                            if (responseBody.getStatus() == 200) {
                                CustomToast.showLongToastMessage(mcontext, "Request sent for app download");

                                String assetRegNo = autVehicle.getText().toString();
                                if (assetRegNo != null && !assetRegNo.isEmpty())
                                    callGetCargoVehiclesForAssetId(assetRegNo);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            dismissProgressDialog();
                        }
                    }
                }

                @Override
                public void onFailure(Call<AppBasedTrackingSendingSMSResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * Looks up one vehicle by registration and reads the first row.
     */
    public void callGetCargoVehiclesForAssetId(String assetNum) {

        try {

            GetCargoVehiclesRequest request = new GetCargoVehiclesRequest();
            request.setClientid(clientID);
            request.setUserid(userIDStr);
            request.setSearchregno(assetNum);


            Map<String, String> map = new HashMap<>();

            map.put("Content-Type", "application/json");
            map.put("Authorization", "Bearer " + accessToken);
            map.put("tokenuserid", userIDStr);

            Call<GetCargoVehiclesResponse> call = retrofitService.handleGetCargoVehiclesRequestCall(request, map);

            call.enqueue(new Callback<GetCargoVehiclesResponse>() {
                @Override
                public void onResponse(Call<GetCargoVehiclesResponse> call, Response<GetCargoVehiclesResponse> response) {

                    GetCargoVehiclesResponse responseCargoVehicles = response.body();
                    if (responseCargoVehicles != null) {
                        try {
                            if (responseCargoVehicles.getStatus() == 200) {

                                List<com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data> responseData = responseCargoVehicles.getData();
                                if (responseData != null && responseData.size() > 0) {


                                    // With a driver number on the vehicle it updates onBoardSts,
                                    // the tracker id and the app download label for statuses 1 to
                                    // 3.
                                    if (responseData.get(0).getMobilenumber() != null && !responseData.get(0).getMobilenumber().isEmpty()) {

                                        onBoardSts = responseData.get(0).getOnboardSTS();
                                        appTrackrIdStr = responseData.get(0).getAppTrackerId();

                                        if (onBoardSts == 1) {
                                            appDownloadRequestTv.setText("Request For App Download");
                                            appDownloadRequestTv.setTextColor(ContextCompat.getColor(mcontext, R.color.white));
                                            appDownloadRequestTv.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.fleetowner_dark_blue));
                                        } else if (onBoardSts == 2) {
                                            appDownloadRequestTv.setText(Helper.getSpanableString(mcontext));
                                            appDownloadRequestTv.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.fleetowner_bg_color));
                                        } else if (onBoardSts == 3) {
                                            appDownloadRequestTv.setText("Tracking Enabled");
                                            appDownloadRequestTv.setTextColor(ContextCompat.getColor(mcontext, R.color.color_lightblack));
                                            appDownloadRequestTv.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.fleetowner_bg_color));
                                        }
                                    } else {
                                        // No driver number on the vehicle: fall back to the primary driver's onboard status
                                        if ((primaryDriverMno.getText().toString() != null && !primaryDriverMno.getText().toString().isEmpty())) {
                                            getDriversOnboardStatus(primaryDriverMno.getText().toString());

                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetCargoVehiclesResponse> call, Throwable t) {
                    t.printStackTrace();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Packs the create reply and navigation values into TripStatusDialog's arguments, with
     * RETURNTRIP_MSG always true. Any fragment tagged AddEditGeofenceDialog is removed first, and
     * the transaction goes on the back stack.
     */
    private void callTripStatus(MultiTouchpointTripResponse createTripData, String spi, String spi1, boolean isReturnTrip, boolean isEditTrip, String tripId, boolean isResponse) {
        try {
            Bundle bundle = new Bundle();


            bundle.putString("TRIP_DETAILS_OBJ", new Gson().toJson(createTripData));
            bundle.putString("TYPE", spi);
            bundle.putString("NAV_TYPE", spi1);
            bundle.putBoolean("RETURN_RIP", isReturnTrip);
            bundle.putBoolean("IS_TRIPEDIT", isEditTrip);
            bundle.putString("TRIP_ID", tripId);
            bundle.putBoolean("IS_RESPONSE", isResponse);
            bundle.putBoolean("RETURNTRIP_MSG", true);

            TripStatusDialog tSD = new TripStatusDialog();
            tSD.setArguments(bundle);
            tSD.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
            tSD.setCancelable(false);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag("AddEditGeofenceDialog");
            if (prev != null) ft.remove(prev);
             ft.addToBackStack(null);
            tSD.show(ft, "Trip Status");
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * super.onBackPressed() runs first, then the status update is posted as with Cancel.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        callRetrunTripUpdateStatus();
    }

    /**
     * Searches available drivers by number or name. A 200 reply replaces the list and attaches its
     * list names to the name or number field depending on isSecondaryDriverNameSearch; a non-200
     * reply clears the stored secondary driver and labels it Market.
     */
    public void getSecondaryAvailableDrivers(String searchTxt) {
        GetAvailableDriversRequest request = new GetAvailableDriversRequest();
        request.setLoginid(userIDStr);
        request.setAdminid(userNameStr);
        request.setClientId(clientID);
        request.setSearchText(searchTxt);

        Map<String, String> map = new HashMap<>();
        map.put("Content-Type", "application/json");
        map.put("Authorization", "Bearer " + accessToken);
        map.put("tokenuserid", userIDStr);

        Call<GetAvailableDriversResponse> call = retrofitService.getAvailableDriversCallApi(request, map);
        call.enqueue(new Callback<GetAvailableDriversResponse>() {
            @Override
            public void onResponse(Call<GetAvailableDriversResponse> call, Response<GetAvailableDriversResponse> response) {

                GetAvailableDriversResponse response1 = response.body();
                if (response1 != null) {
                    try {
                        if (response1.getStatus() == 200) {
                            availableSecondaryDriversList.clear();
                            availableSecondaryDriversList = response1.getData();
                            if (availableSecondaryDriversList != null && availableSecondaryDriversList.size() > 0) {

                                availableSecondaryDriverMnoList = new ArrayList<>();
                                availableSecondaryDriverMnoList.clear();

                                for (int i = 0; i < availableSecondaryDriversList.size(); i++) {
                                    availableSecondaryDriverMnoList.add(availableSecondaryDriversList.get(i).getDriverListName());
                                }
                                if (isSecondaryDriverNameSearch) {
                                    availableSecondaryDriverNameListAdapter = new AutoCompleteAdapter(mcontext,
                                            android.R.layout.simple_dropdown_item_1line, android.R.id.text1, availableSecondaryDriverMnoList);
                                    secondaryDriverName.setAdapter(availableSecondaryDriverNameListAdapter);
                                } else {
                                    availableSecondaryDriverMnoListAdapter = new AutoCompleteAdapter(mcontext,
                                            android.R.layout.simple_dropdown_item_1line, android.R.id.text1, availableSecondaryDriverMnoList);
                                    autsecondaryDriverMno.setAdapter(availableSecondaryDriverMnoListAdapter);
                                }

                            }

                        } else {
                            secondaryDriverMnoStr = "";
                            secondaryDriverNameStr = "";
                            tvSecondaryDriverSimSts.setText("Market");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetAvailableDriversResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
            }
        });
    }
    /**
     * Asks whether FR requests are enabled and shows or hides the FR row from the first detail's
     * flag.
     */
    public void callFRConfigRequestCall() {

        try {

            FRConfigRequest frConfigRequest = new FRConfigRequest();
            frConfigRequest.setCid(clientID);
            frConfigRequest.setUid(userIDStr);
            frConfigRequest.setSettingID(frSettingValues);


            Map<String, String> map = new HashMap<>();
            map.put("Content-Type", "application/json");
            map.put("Authorization", "Bearer " + accessToken);
            map.put("tokenuserid", userIDStr);

            Call<FRConfigResponse> call = retrofitService.handleGetFRConfigRequestCall(frConfigRequest, map);

            call.enqueue(new Callback<FRConfigResponse>() {
                @Override
                public void onResponse(Call<FRConfigResponse> call, Response<FRConfigResponse> response) {

                    FRConfigResponse response1 = response.body();
                    if (response1 != null) {
                        try {
                            if (response1.getStatus() == 200) {
                                if (response1.getDetails() != null && response1.getDetails().size() > 0) {
                                    if (response1.getDetails().get(0).getFrSummeryEnableKey()) {
                                        frRequestLL.setVisibility(View.VISIBLE);
                                    } else {
                                        frRequestLL.setVisibility(View.GONE);
                                    }
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<FRConfigResponse> call, Throwable t) {
                    t.printStackTrace();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same three headers every request here uses, built once for the global settings call.
     */
    private Map<String, String> constructHeaders() {
        Map<String, String> map = new HashMap<>();
        map.put("Content-Type", "application/json");
        map.put("Authorization", "Bearer " + accessToken);
        map.put("tokenuserid", userIDStr);
        return map;
    }

    /**
     * Looks up the primary driver's onboard status when the vehicle lookup has no driver number,
     * and updates onBoardSts, the tracker id and the label for statuses 1 to 3 from the first
     * match.
     */
    public void getDriversOnboardStatus(String searchTxt) {
        DriverSearchRequest request = new DriverSearchRequest();
        request.setLoginid(userIDStr);
        request.setClientId(clientID);
        request.setSearchText(searchTxt);

        Map<String, String> map = new HashMap<>();
        map.put("Content-Type", "application/json");
        map.put("Authorization", "Bearer " + accessToken);
        map.put("tokenuserid", userIDStr);

        Call<DriverSearchResponse> call = retrofitService.callDriverSearchApi(request, map);
        call.enqueue(new Callback<DriverSearchResponse>() {
            @Override
            public void onResponse(Call<DriverSearchResponse> call, Response<DriverSearchResponse> response) {

                DriverSearchResponse response1 = response.body();
                if (response1 != null) {
                    try {
                        if (response1.getStatus() == 200) {
                            List<DriverDetails> responseData = new ArrayList<>();
                            responseData = response1.getData();
                            if (responseData != null && responseData.size() > 0) {


                                if (responseData.get(0).getDriverNameNumber() != null && !responseData.get(0).getDriverNameNumber().isEmpty()) {

                                    onBoardSts = responseData.get(0).getOnboardSTS();
                                    appTrackrIdStr = String.valueOf(responseData.get(0).getAppTrackerId());
                                    if (onBoardSts == 1) {
                                        appDownloadRequestTv.setText("Request For App Download");
                                        appDownloadRequestTv.setTextColor(ContextCompat.getColor(mcontext, R.color.white));
                                        appDownloadRequestTv.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.fleetowner_dark_blue));
                                    } else if (onBoardSts == 2) {
                                        appDownloadRequestTv.setText("Request sent for App Download");
                                        // For status 2 the spannable text replaces the plain text
                                        // set just before it.
                                        appDownloadRequestTv.setText(Helper.getSpanableString(mcontext));
                                        appDownloadRequestTv.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.fleetowner_bg_color));
                                    } else if (onBoardSts == 3) {
                                        appDownloadRequestTv.setText("Tracking Enabled");
                                        appDownloadRequestTv.setTextColor(ContextCompat.getColor(mcontext, R.color.color_lightblack));
                                        appDownloadRequestTv.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.fleetowner_bg_color));
                                    }
                                }
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<DriverSearchResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
