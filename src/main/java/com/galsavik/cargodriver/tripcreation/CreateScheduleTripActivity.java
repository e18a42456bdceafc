package com.galsavik.cargodriver.tripcreation;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.galsavik.cargodriver.R.id;
import com.galsavik.cargodriver.R.layout;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.adapters.AutoCompleteAdapter;
import com.galsavik.cargodriver.adapters.MultiTpuchPointViewTripsListAdapter;
import com.galsavik.cargodriver.adapters.MyAdapter;
import com.galsavik.cargodriver.adapters.RepeatOnListAdapter;
import com.galsavik.cargodriver.customedialog.TripStatusDialog;
import com.galsavik.cargodriver.databinding.ActivityCreateScheduletripBinding;
import com.galsavik.cargodriver.interfaces.LocationInterface;
import com.galsavik.cargodriver.interfaces.MultiTouchpointViewStatus;
import com.galsavik.cargodriver.interfaces.ViewTripsInterface;
import com.galsavik.cargodriver.model.RepeatOn;
import com.galsavik.cargodriver.model.createtrip.AdditionalDrivers;
import com.galsavik.cargodriver.model.createtrip.AppTracking;
import com.galsavik.cargodriver.model.createtrip.Consignee;
import com.galsavik.cargodriver.model.createtrip.Consignor;
import com.galsavik.cargodriver.model.createtrip.Contractor;
import com.galsavik.cargodriver.model.createtrip.Cost;
import com.galsavik.cargodriver.model.createtrip.CreateTripNewRequest;
import com.galsavik.cargodriver.model.createtrip.Customer;
import com.galsavik.cargodriver.model.createtrip.Destination;
import com.galsavik.cargodriver.model.createtrip.DirectionPoints;
import com.galsavik.cargodriver.model.createtrip.Driver;
import com.galsavik.cargodriver.model.createtrip.EWB;
import com.galsavik.cargodriver.model.createtrip.Endson;
import com.galsavik.cargodriver.model.createtrip.Expectedeta;
import com.galsavik.cargodriver.model.createtrip.Invoices;
import com.galsavik.cargodriver.model.createtrip.MaterialInfo;
import com.galsavik.cargodriver.model.createtrip.Materials;
import com.galsavik.cargodriver.model.createtrip.PortableTracker;
import com.galsavik.cargodriver.model.createtrip.Readingkm;
import com.galsavik.cargodriver.model.createtrip.RecurringData;
import com.galsavik.cargodriver.model.createtrip.SearchBookingRequest;
import com.galsavik.cargodriver.model.createtrip.SearchBookingResponse;
import com.galsavik.cargodriver.model.createtrip.Source;
import com.galsavik.cargodriver.model.createtrip.Stopsduration;
import com.galsavik.cargodriver.model.createtrip.TouchpointInvoices;
import com.galsavik.cargodriver.model.createtrip.TouchpointMaterialInfo;
import com.galsavik.cargodriver.model.createtrip.TouchpointMaterials;
import com.galsavik.cargodriver.model.createtrip.Touchpoints;
import com.galsavik.cargodriver.model.createtrip.TouchpointsBuffertime;
import com.galsavik.cargodriver.model.createtrip.TouchpointsConsignee;
import com.galsavik.cargodriver.model.createtrip.TouchpointsLoc;
import com.galsavik.cargodriver.model.createtrip.Tripinfo;
import com.galsavik.cargodriver.model.createtrip.Vehicle;
import com.galsavik.cargodriver.model.createtrip.WayPoints;
import com.galsavik.cargodriver.model.createtrip.addmarket_driver.AddMarketDriverResponse;
import com.galsavik.cargodriver.model.createtrip.createnow.CreateTripNowStartDateResponse;
import com.galsavik.cargodriver.model.createtrip.driver_sim_consent_info.DriverSimConsentInfoResponse;
import com.galsavik.cargodriver.model.createtrip.fr_config.FRConfigResponse;
import com.galsavik.cargodriver.model.createtrip.getcargo_vehicles.GetCargoVehiclesResponse;
import com.galsavik.cargodriver.model.createtrip.getdrivers.AvailableDriverData;
import com.galsavik.cargodriver.model.createtrip.getdrivers.GetAvailableDriversResponse;
import com.galsavik.cargodriver.model.createtrip.response.Data;
import com.galsavik.cargodriver.model.createtrip.response.MultiTouchpointTripResponse;
import com.galsavik.cargodriver.model.distance_matrix.DrivingDurationResponse;
import com.galsavik.cargodriver.model.geofence_master_assigned.GetGeofenceMasterAssignedResponse;
import com.galsavik.cargodriver.model.goods_type.GoodsTypeRequestNew;
import com.galsavik.cargodriver.model.goods_type.GoodsTypeResponseNew;
import com.galsavik.cargodriver.model.goods_type.Lvdata;
import com.galsavik.cargodriver.model.static_map.PolylinePointsResponse;
import com.galsavik.cargodriver.model.truck_type_settings.GetTrackTypeSettingsResponse;
import com.galsavik.cargodriver.model.unassigndeviceids.UnAssignDeviceIdsResponse;
import com.galsavik.cargodriver.tripcreation.viewmodel.CreateScheduleTripViewModel;
import com.galsavik.cargodriver.utils.GeofenceUtil;
import com.galsavik.cargodriver.webservices.CargoDriverApiUtils;
import com.galsavik.cargodriver.webservices.CargoDriverRetrofitService;
import com.galsavik.cargodriver.webservices.GApiUtils;
import com.galsavik.cargodriver.webservices.GRetrofitService;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallAlertDialog;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.LocationAddress;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.maps.android.PolyUtil;
import io.paperdb.Paper;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public class CreateScheduleTripActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {


    private Context mcontext;

    CreateScheduleTripViewModel createScheduleTripViewModel;
    /**
     * Order matters. Index 0 is the header and index 1 is the select-all toggle, which the
     * listener reads by position. The seven weekdays follow, which is why the counts compare
     * against 7.
     */
    final String[] selectRepeatOn = new String[]{
            "Repeat On", "Select All", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"
    };

    private ActivityCreateScheduletripBinding binding;

    private String accessToken = "";
    private String userIDStr = "";
    private String userNameStr  = "";
    private String mobileNo = "";
    private String clientID = "";
    private String enterpriseCode = "";
    private String enterpriseName = "";
    private String appTrackerId = "";


    private String originAddressStr = "";
    private String originLatStr = "";
    private String originLonStr = "";
    private String destinationAddressStr = "";
    private String destinationLatStr = "";
    private String destinationLonStr = "";
    private String originStateStr = "";
    private String destinationStateStr = "";

    private boolean isOriginSelected = false;
    private boolean isDestinationSelected = false;
    /**
     * Starts true. Tapping a row's place field opens the place picker only while this is true.
     */
    private boolean isSheduled = true;
    private boolean isTouchPointAdded = false;
    private boolean totalEta = false;
    private boolean isTouchpointRemoved = false;

    private boolean isVehicleSelected = false;
    private boolean isEditVehicletotalEta = false;


    private boolean isTripRecurring = false;

    private String drivingDurationStr = "";
    private String distanceInKmStr = "";
    private String etaKmsStr = "";
    private String expectedDurationStr = "";
    private String vehicleRegNoStr = "";
    private String vehicleTypeStr = "";

    //Vehicle Type
    private String selectedVehicleType = "";
    /**
     * Holds the driving duration in seconds from the last distance matrix reply.
     */
    private long drivingDurationInSecondsStr = 0;
    private float distanceInKm = 0;


    //touchpoint api calls
    private List<Touchpoints> tripCreationTouchpoints = new ArrayList<>();
    private float averageKm = 0.0f;
    private float bufferTime = 0.0f;
    private long vehicleCalculateDurationInseconds = 0;
    private long expectedDurationInSeconds = 0;
    /**
     * Base trip duration in seconds. calBufferTime adds its buffer to this without storing the
     * sum.
     */
    private long scheduleTripxpectedDurationInSeconds = 0;
    private long touchPointVehicleCalculateDurationInseconds = 0;
    private long touchPointexpectedDurationInSeconds = 0;
    private long mLastClickTime = 0;
    private long tripStartDateInMillis = 0;
    private int scheduleTripxpecteDistanceInKm = 0;
    /**
     * Leg index shared by the delayed runnables. Each request path overwrites it, and some
     * runnables read it only when they fire.
     */
    private int originTouchTypePosition = 0;
    private int assetId = 0;
    private int onBoardSts = 0;

    //Portable Device Params
    private int ptDeviceTypeId = 0;


    /**
     * Set to 2 before a secondary-driver SIM consent lookup and reset to 0 when the secondary
     * number is cleared.
     */
    private int primDriverSimFlag = 0;
    // Org name Flag:1(Consignor),2(Consignee)
    private int orgNameFlag = 0;

    private boolean isexpexteaCal = false;
    private boolean isTempDriver = false;

    /**
     * Each of these flags marks that the next text change in its field comes from a dropdown pick,
     * so that change does not start another search.
     */
    private boolean isConsignorApiCall = false;
    private boolean isConsigneeApiCall = false;
    private boolean consigneeDistCheck = false;
    private boolean iseditConsignee = false;
    private boolean isCallActiveGoods = false;
    private boolean isSecondaryDriverApiCall = false;

    private boolean isSecondaryDriverNameSearch = false;
    private boolean moreButton = true;
    private boolean secondaryDrivercheck = false;

    private List<com.galsavik.cargodriver.model.createtrip.getcargo_vehicles.Data> vehicleList = new ArrayList<>();
    private String vehicleNumberStr = "";

    private String driverNameStr = "";
    private String driverMobileStr = "";
    private String vehicleType = "";
    private String deviceId = "";
    private String deviceType = "";
    private String venderId = "";
    private String venderType = "";
    private String appTrackrIdStr = "";

    private String ptDeviceId = "";
    private String ptDeviceVendor = "";
    private String pdidStr = "";
    private String primaryDrivermnoStr = "";
    private String primaryDriverNameStr = "";
    private String secondaryDriverMnoStr = "";
    private String primaryDriverType = "";
    private String secondaryDriverType = "";
    //Sim Consent Details
    private String primDriverSimNam = "";
    private String secondDriverSimNam = "";
    private String primDriverSimStsStr = "";
    private String secondDriverSimStsStr = "";
    private List<com.galsavik.cargodriver.model.createtrip.Data> consignorDataList = new ArrayList<>();
    private List<com.galsavik.cargodriver.model.createtrip.Data> consigneeDataList = new ArrayList<>();
    private List<String> consignorNameList = new ArrayList<>();
    private List<String> consigneeNameList = new ArrayList<>();

    private List<Lvdata> goodsTypeList = new ArrayList<>();
    private List<String> goodsNameList = new ArrayList<>();
    private MaterialInfo materialInfo = new MaterialInfo();
    private String materialTypeStr = "";
    private String materialTypeID = "";
    private String materialDescStr = "";
    /**
     * The day, hour and minute fields start as "0" rather than empty, so a duration that is never
     * entered still holds a number.
     */
    private String dayStr = "0";
    private String hoursStr = "0";
    private String minutesStr = "0";
    /**
     * The "0" default makes the odometer distance in the request 0 until a reading is set.
     */
    private String currentReadingStr = "0";

    private List<AvailableDriverData> availableSecondaryDriversList = new ArrayList<>();
    private List<String> availableSecondaryDriverMnoList = new ArrayList<>();

    SingleDateAndTimePickerDialog.Builder builder;
    private Date recurringData;
    private Date recurringDateSelection;
    private int daysToSeconds = 0;
    private int hoursToSeconds = 0;
    private int minutesToSeconds = 0;

    /**
     * Shown in the repeat counter at start, so the count is 1 when the user changes nothing.
     */
    private int repeatEverydayCount = 1;
    /**
     * Number of weekdays currently selected, from 0 to 7. It is set to 7 or 0 by the toggle and
     * moved by one per single-day change. When it reaches 7 the toggle flips to "UnSelect All".
     */
    private int repeatOnCount = 0;
    private int  tripScheduleType = 0;
    private int vehicleSource = 0;
    /**
     * The "fixed" default makes the cost per-unit fields empty strings in the request.
     */
    private String billTypeStr = "fixed";
    private String radiusStr = "";
    private String touchpointRadiusStr = "";
    private String endsOnDateStr = "";
    private String recurringType = "";
    private String tripStartDateStr = "";
    /**
     * Defaults to "03". The adapter keeps its own type field, and only the adapter's copy decides
     * which name the consignee field shows.
     */
    private String type = "03";
    private String pickupDateStr = "";
    private String costPerUnitStr = "0";
    private String totalUnitsStr = "0";
    private String pickupLatLngStr = "";
    private String dropLatLngStr = "";
    private String pickupLatLngPreStr = "0";
    private String dropLatLngPreStr = "0";
    /**
     * Whole rupees, truncated toward zero, from whichever bill field was computed last.
     */
    public BigDecimal totalPayable = BigDecimal.valueOf(0);
    ArrayList<RepeatOn> repeatOnData = null;
    ArrayList<RepeatOn> repeatOnArrayList = null;
    private List<com.galsavik.cargodriver.model.unassigndeviceids.Data> portableDeviceDataList = new ArrayList<>();
    private List<String> portableDeviceList = new ArrayList<>();

    private Contractor contractor = new Contractor();
    private String bufferDurationStr = "";

    /**
     * The flags are kept as the strings "True" and "False" rather than booleans.
     */
    private String driverConsentStr = "False";
    private String simTripCreationRadius = "";
    private String gpsTripCreationRadius = "";
    private String touchpointGpsTripCreationRadius = "";
    private String touchpointSimTripCreationRadius = "";
    TouchPointAdapter touchPointAdapter;
    private String autoTripStartStr = "False";
    private String autoTripEndStr = "False";

    private List<Touchpoints> customRouteLatlngsData = new ArrayList<>();
    private boolean isCallTouchpointActiveGoods = false;
    private boolean editFalg = false;
    private String originAddressTouchpointStr = "";
    private String originLatTouchpointStr = "";
    private String originLonTouchpointStr = "";
    private String touchpointBufferTime = "";

    private String originStateTouchpointStr = "";
    private String bookingSts = "";
    private String typeStr = "";
    private String navigationType = "";
    private int consigneeTouchTypePosition = 0;
    private int touchpointGoodsTypePosition = 0;

    private List<com.galsavik.cargodriver.model.createtrip.Data> touchPointConsigneeDataList = new ArrayList<>();
    private List<com.galsavik.cargodriver.model.goods_type.Lvdata> touchPointGoodsTypeList = new ArrayList<>();
    private List<String> touchPointConsigneeNameList = new ArrayList<>();
    private List<String> touchPointGoodsNameList = new ArrayList<>();
    private String tripEtaStr;

    private AlertDialog dialog;
    private GifProgressDialog progressDialog;
    private long stoppagesDurationInSeconds = 0;
    private List<Long> distanceData = new ArrayList<>();

    private List<Touchpoints> customRouteLatlngs = new ArrayList<>();
    private List<LatLng> scheduledTripPolylines = new ArrayList<>();
    private int counter_endPoints = 0;
    private GetGeofenceMasterAssignedResponse geofenceMasterAssignedResponse;

    private AutoCompleteAdapter autoCompleteAdapter;
    private AutoCompleteAdapter portableDeviceAdapter;
    private AutoCompleteAdapter materialListAdapter;
    private AutoCompleteAdapter availableSecondaryDriverMnoListAdapter;
    private Marker destinationMarker;
    private Marker sourceMarker;

    private GoogleMap gMap;
    private GoogleMap sMap;

    /**
     * sharedPreferences using for getting shared preferences datavalues , and editor for settings the values in sharedPreferences.
     */
    private SharedPreferences sharedPreferences;
    private String secondaryDriverNameStr;
    private AutoCompleteAdapter availableSecondaryDriverNameListAdapter;
    private SharedPreferences.Editor sharedPreferencesEditor;

    private com.galsavik.cargodriver.model.createtrip.getcargo_vehicles.Data vehicleData;
    private String frSettingValues;

    /**
     * gretrofitService- using for google retrofit calls.
     */
    private GRetrofitService gretrofitService;
    /**
     * retrofit service impl.
     */
    CargoDriverRetrofitService retrofitService;
    private MyAdapter myAdapter;
    /**
     * The waypoint method declares its own local size, so that method never reads or changes this
     * field.
     */
    int size = 0;
    private static final int TRIP_DESTINATION = 108;
    private static final int TOUCH_TRIP_ORIGIN = 207;

    // Handles selecting and removing days in the "Repeat On" spinner and the chip list below it
    LocationInterface locationInterface = new LocationInterface() {
        @Override
        public void repeatOnData(List<RepeatOn> list, String title, boolean selected) {
            try {
                // The "Repeat On" header is a prompt, not a choice. Taps on it, and null or empty
                // titles, change nothing.
                if (title != null && !title.isEmpty() && !title.equalsIgnoreCase("Repeat On")) {
                    // Nothing happens until the spinner items exist. Otherwise the loop and the
                    // index-1 lookups would have no items to work on.
                    if (repeatOnArrayList != null && repeatOnArrayList.size() > 0) {
                        // One RepeatOn instance is shared for the whole loop. It is added only in
                        // the branch where an item's title equals the tapped title.
                        RepeatOn on = new RepeatOn();
                        if (title.equalsIgnoreCase("Select All")) {
                            // The chip list is emptied once before the loop refills it with every
                            // weekday. Without this, days already chosen would appear twice.
                            repeatOnData.clear();
                        }
                        for (int i = 0; i < repeatOnArrayList.size(); i++) {
                            if (title.equalsIgnoreCase("Select All")) {
                                if (selected) {
                                    if (repeatOnArrayList.get(i).getTitle().equalsIgnoreCase(title)) {
                                        // Renaming the toggle means the next tap on it arrives as
                                        // "UnSelect All" and takes the clearing branch. Because
                                        // the rename happens first, the check at the next step
                                        // also skips the toggle itself.
                                        repeatOnArrayList.get(i).setTitle("UnSelect All");
                                    }
                                    repeatOnArrayList.get(i).setSelected(true);
                                    repeatOnCount = 7;
                                }
                                // Only real weekdays become chips. The header and the toggle,
                                // under either of its titles, are never added to repeatOnData.
                                if (!repeatOnArrayList.get(i).getTitle().equalsIgnoreCase("Repeat On")
                                        && !repeatOnArrayList.get(i).getTitle().equalsIgnoreCase("Select All")
                                        && !repeatOnArrayList.get(i).getTitle().equalsIgnoreCase("UnSelect All")) {
                                    RepeatOn dayItem = new RepeatOn();
                                    dayItem.setTitle(repeatOnArrayList.get(i).getTitle());
                                    repeatOnData.add(dayItem);
                                }
                            } else if (title.equalsIgnoreCase("UnSelect All")) {
                                if (!selected) {
                                    // The clear runs on every pass, but clearing an empty list
                                    // does nothing. The effect is one clear followed by resetting
                                    // each item.
                                    repeatOnData.clear();
                                    if (repeatOnArrayList.get(i).getTitle().equalsIgnoreCase(title)) {
                                        repeatOnArrayList.get(i).setTitle("Select All");
                                    }
                                    repeatOnArrayList.get(i).setSelected(false);
                                    repeatOnCount = 0;
                                }
                            } else if (repeatOnArrayList.get(i).getTitle().equalsIgnoreCase(title)) {
                                if (selected) {
                                    repeatOnArrayList.get(i).setSelected(true);
                                    repeatOnCount++;
                                    // Picking the seventh day one at a time has the same end state
                                    // as "Select All", so the toggle is flipped to match.
                                    if (repeatOnCount == 7
                                            && repeatOnArrayList.get(1).getTitle().equalsIgnoreCase("Select All")) {
                                        repeatOnArrayList.get(1).setTitle("UnSelect All");
                                        repeatOnArrayList.get(1).setSelected(true);
                                    }
                                    if (!repeatOnArrayList.get(i).getTitle().equalsIgnoreCase("Repeat On")
                                            && !repeatOnArrayList.get(i).getTitle().equalsIgnoreCase("Select All")
                                            && !repeatOnArrayList.get(i).getTitle().equalsIgnoreCase("UnSelect All")) {
                                        on.setTitle(repeatOnArrayList.get(i).getTitle());
                                        repeatOnData.add(on);
                                    }
                                } else {
                                    repeatOnArrayList.get(i).setSelected(false);
                                    repeatOnCount--;
                                    // Deselecting any single day means not all seven are chosen,
                                    // so the toggle goes back to "Select All" and unselected.
                                    if (repeatOnArrayList.get(1).getTitle().equalsIgnoreCase("UnSelect All")) {
                                        repeatOnArrayList.get(1).setTitle("Select All");
                                        repeatOnArrayList.get(1).setSelected(false);
                                    }
                                    // This removes the chip whose title matches the deselected
                                    // day. The comparison ignores case, like every title check
                                    // here.
                                    for (int j = 0; j < repeatOnData.size(); j++) {
                                        if (repeatOnData.get(j).getTitle().equalsIgnoreCase(title)) {
                                            repeatOnData.remove(j);
                                        }
                                    }
                                }
                            }
                        }
                        // Both adapters are rebuilt on every change rather than updated in place.
                        // The chip list shows repeatOnData and the spinner shows
                        // repeatOnArrayList.
                        RecyclerView.Adapter<RepeatOnListAdapter.SearchViewHolder> adapter =
                                new RepeatOnListAdapter(repeatOnData, locationInterface, mcontext);
                        binding.cdRepearonRv.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        myAdapter = new MyAdapter(mcontext, 0, repeatOnArrayList, locationInterface);
                        binding.cdSpinnerRepeaton.setAdapter(myAdapter);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void removeRepeatOnData(String title) {
            try {
                if (title != null && !title.isEmpty()) {
                    // Each removed chip lowers repeatOnCount by one, keeping the count in step
                    // with the chips that are left.
                    for (int i = 0; i < repeatOnData.size(); i++) {
                        if (repeatOnData.get(i).getTitle().equalsIgnoreCase(title)) {
                            repeatOnCount--;
                            repeatOnData.remove(i);
                        }
                    }
                    for (int i = 0; i < repeatOnArrayList.size(); i++) {
                        if (repeatOnArrayList.get(i).getTitle().equalsIgnoreCase(title)) {
                            repeatOnArrayList.get(i).setSelected(false);
                        }
                    }
                    // Once fewer than seven days remain, the toggle must not stay as "UnSelect
                    // All". It is reset so the next tap selects everything again.
                    if (repeatOnCount < 7
                            && repeatOnArrayList.get(1).getTitle().equalsIgnoreCase("UnSelect All")) {
                        repeatOnArrayList.get(1).setTitle("Select All");
                        repeatOnArrayList.get(1).setSelected(false);
                    }
                    myAdapter = new MyAdapter(mcontext, 0, repeatOnArrayList, locationInterface);
                    binding.cdSpinnerRepeaton.setAdapter(myAdapter);
                    RecyclerView.Adapter<RepeatOnListAdapter.SearchViewHolder> adapter =
                            new RepeatOnListAdapter(repeatOnData, locationInterface, mcontext);
                    binding.cdRepearonRv.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    // Reacts to touch point list changes: ETA update, removal or consignee lookup
    MultiTouchpointViewStatus multiTouchpointViewStatus = new MultiTouchpointViewStatus() {
        @Override
        public void getMultiTouchpointViewStatus(boolean isRemoved, int position, boolean isEtaUpdate, long etaSeconds, boolean isConsigneeCall) {
            // The flags are checked in a fixed order: ETA update, then removal, then consignee
            // lookup. Only the first true flag is handled.
            if (isEtaUpdate) {
                try {
                    // This flag is set before calBufferTime runs, so that call already sees it as
                    // true.
                    totalEta = true;
                    calBufferTime(etaSeconds);
                } catch (Exception e) {}
            } else if (isRemoved) {
                // If touch points remain after a removal, the ETA is recalculated along them.
                if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() > 0) {
                    callRemoveTouchpointEtaCal();
                } else if (!originLonStr.isEmpty() && !destinationLonStr.isEmpty()) {
                    // The request takes "lat,lon" strings. For example, a latitude of "19.1" and a
                    // longitude of "72.9" give "19.1,72.9".
                    String originLatLng = originLatStr.concat(",").concat(originLonStr);
                    String destinationLatLng = destinationLatStr.concat(",").concat(destinationLonStr);
                    // The position is reset to 0 because the route now has no intermediate stops.
                    originTouchTypePosition = 0;
                    createScheduleTripViewModel.callDrivingDistanceCall(originLatLng, destinationLatLng, 0);
                }
            } else if (isConsigneeCall) {
                // A consignee lookup is tied to the touch point at the given position.
                callConsigneeTouchpointApi(position);
            }
        }
    };

    ViewTripsInterface viewTripsInterface = new ViewTripsInterface() {
        @Override
        public void getNewTripDetails(Data data) {

        }

        // Both callbacks rely on mcontext, which is only set once onCreate has run.
        @Override
        public void callDriver(String callingName, String callingServNumber) {
            new CallAlertDialog(callingName, callingServNumber, mcontext);
        }

        @Override
        public void callCustomer(String customerName, String customerMobileNo) {
            new CallAlertDialog(customerName, customerMobileNo, mcontext);
        }
    };

    String MODE = "driving";
    private Consignor consignorDetails;
    private Consignee consigneeDetails;
    private Consignor consignor;
    private Consignee consignee;


    /**
     * This is an inner, non-static class, so each adapter keeps a reference to its enclosing
     * activity.
     */
    public class TouchPointAdapter extends RecyclerView.Adapter<TouchPointAdapter.ViewHolder> {

        /**
         * Rows are bound from this list and positions index into it. The spinner, consignee and
         * material listeners index tripCreationTouchpoints with the same position, so both lists
         * must hold their entries in the same order.
         */
        public List<Touchpoints> tripCreationTouchpoints1 = new ArrayList<>();
        public List<Long> distanceData;
        public MultiTouchpointViewStatus multiTouchpointViewStatus;
        public String touchpointBufferTime;
        public float averageKm;
        public float bufferTime;

        /**
         * These fields hide the activity fields of the same names, so assignments in this class
         * change only the adapter's copies.
         */
        public boolean isVehicleSelected;
        public boolean editFalg;
        public String touchPointoriginLatStr;
        public String touchPointoriginLonStr;
        public String type;
        public String bookingSts;
    public String destLat;
    public String destLon;
        public AutoCompleteAdapter touchPointConsigneeAdapter;
        public AutoCompleteAdapter touchPointGoodsTypeAdapter;
        /**
         * Day, hour and minute start as "0" until the user enters a touchpoint time.
         */
        public String touchpointDayStr = "0";
        public String touchpointHourStr = "0";
        public String touchpointMinStr = "0";
        public boolean isConsigneeSelected;
        public String pickupLatLngStr;
        public String dropLatLngStr;
    public boolean isDestEta = false;
    public boolean isBufferTimecal = false;


        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView tv_origin_touchpoint;
            public AutoCompleteTextView tv_material_name_touchpoint;
            public TextView remove_touchpoint_tv;
            public Spinner spinner_day_touchpoint;
            public Spinner spinner_hours_touchpoint;
            public Spinner spinner_minutes_touchpoint;
            public AutoCompleteTextView autv_consignee_touchpoint;
            public EditText edtTouchpointEta;


            public ViewHolder(View itemView) {
                super(itemView);

                tv_origin_touchpoint = (TextView) itemView.findViewById(R.id.tv_origin_touchpoint);
                tv_material_name_touchpoint = (AutoCompleteTextView) itemView.findViewById(R.id.tv_material_name_touchpoint);
                remove_touchpoint_tv = (TextView) itemView.findViewById(R.id.remove_touchpoint_tv);
                spinner_day_touchpoint = (Spinner) itemView.findViewById(R.id.spinner_day_touchpoint);
                spinner_hours_touchpoint = (Spinner) itemView.findViewById(R.id.spinner_hours_touchpoint);
                spinner_minutes_touchpoint = (Spinner) itemView.findViewById(R.id.spinner_minutes_touchpoint);
                autv_consignee_touchpoint = (AutoCompleteTextView) itemView.findViewById(R.id.autv_consignee_touchpoint);
                edtTouchpointEta = (EditText) itemView.findViewById(R.id.et_eta_touchpoint);
            }
        }


        public TouchPointAdapter(List<Touchpoints> tripCreationTouchpoints, List<Long> distanceData, MultiTouchpointViewStatus multiTouchpointViewStatus, String touchpointBufferTime, float averageKm, float bufferTime, boolean isVehicleSelected, boolean editFalg, String touchPointoriginLatStr, String touchPointoriginLonStr, String type, String bookingSts, String destLat, String destLon) {
            // The list is stored by reference, not copied, so later changes the caller makes to it
            // are seen by the adapter.
            this.tripCreationTouchpoints1 = tripCreationTouchpoints;
            this.distanceData = distanceData;
            this.multiTouchpointViewStatus = multiTouchpointViewStatus;
            this.touchpointBufferTime = touchpointBufferTime;
            this.averageKm = averageKm;
            this.bufferTime = bufferTime;
            this.isVehicleSelected = isVehicleSelected;
            this.editFalg = editFalg;
            this.touchPointoriginLatStr = touchPointoriginLatStr;
            this.touchPointoriginLonStr = touchPointoriginLonStr;
            this.type = type;
            this.bookingSts = bookingSts;
            this.destLat = destLat;
            this.destLon = destLon;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            // Passing the parent still gives the row its layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.touchpoint_add_view, parent, false);
            return new ViewHolder(view);
        }

        /*
         * Binds a touchpoint row and wires its spinners, fields and search listeners.
         */
        @SuppressLint({"NotifyDataSetChanged", "ResourceType"})
        @Override
        public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {


            // If anything in this first block throws, the outer catch returns early. That row then
            // gets no spinner, remove, place, material or consignee listeners.
            try {

                if (editFalg) {

                    if( tripCreationTouchpoints1.get(position).getBuffertime()!=null) {

                        // Integer.parseInt runs on all three values before any field is assigned.
                        // A value that is null or not numeric is caught below and leaves the three
                        // strings as they were.
                        try {

                            // The stored buffer time values are in seconds
                            int daySeconds =  Integer.parseInt(tripCreationTouchpoints1.get(position).getBuffertime().getDay()) ;
                            // Integer division drops partial units. For example, 172800 seconds
                            // gives 2 days and 100000 seconds gives 1.
                            int dayfinal = daySeconds/86400;

                            int hourSeconds =  Integer.parseInt(tripCreationTouchpoints1.get(position).getBuffertime().getHour()) ;
                            // For example, 7200 seconds gives 2 hours and 5400 seconds gives 1,
                            // with the extra half hour dropped.
                            int hourfinal = hourSeconds/3600;

                            int minSeconds =  Integer.parseInt(tripCreationTouchpoints1.get(position).getBuffertime().getMin()) ;
                            // For example, 1800 seconds gives 30 minutes. The stored minute value
                            // must be in seconds, so a stored "30" becomes 0.
                            int minusfinal = minSeconds/60;

                            touchpointDayStr = String.valueOf(dayfinal);
                            touchpointHourStr = String.valueOf(hourfinal);

                            touchpointMinStr  = String.valueOf(minusfinal);


                            List<String> dayList = convertArrayToList(getResources().getStringArray(R.array.day));
                            List<String> hoursList = convertArrayToList(getResources().getStringArray(R.array.hours));
                            List<String> minuteList = convertArrayToList(getResources().getStringArray(R.array.minutes));

                            // Zero always selects index 0. Any other value needs an exact,
                            // case-insensitive match in the array. If nothing matches, the spinner
                            // keeps its current selection. The loop does not stop early, so the
                            // last matching entry wins.
                            if (touchpointDayStr.equalsIgnoreCase("0")) {
                                holder.spinner_day_touchpoint.setSelection(0);
                            } else {
                                for (int i = 0; i < dayList.size(); i++) {
                                    if(dayList.get(i).equalsIgnoreCase(touchpointDayStr)){
                                        holder.spinner_day_touchpoint.setSelection(i);
                                    }

                                }

                            }

                            if (touchpointHourStr.equalsIgnoreCase("0")) {
                                holder.spinner_hours_touchpoint.setSelection(0);
                            } else {
                                for (int i = 0; i < hoursList.size(); i++) {
                                    if(hoursList.get(i).equalsIgnoreCase(touchpointHourStr)){
                                        holder.spinner_hours_touchpoint.setSelection(i);
                                    }

                                }

                            }

                            if (touchpointMinStr.equalsIgnoreCase("0")) {
                                holder.spinner_minutes_touchpoint.setSelection(0);
                            } else {
                                for (int i = 0; i < minuteList.size(); i++) {
                                    if(minuteList.get(i).equalsIgnoreCase(touchpointMinStr)){
                                        holder.spinner_minutes_touchpoint.setSelection(i);
                                    }

                                }

                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }


                    }
                }

                // The ETA field is display-only and is filled from the touchpoint further down.
                holder.edtTouchpointEta.setEnabled(false);

                // With booking status "54" the row is locked: the remove action is hidden, and the
                // place and consignee fields are disabled. The material field and the buffer-time
                // spinners stay editable.
                if(bookingSts!=null && "54".equalsIgnoreCase(bookingSts)){

                    holder.remove_touchpoint_tv.setVisibility(View.GONE);
                    holder.tv_origin_touchpoint.setEnabled(false);
                    holder.autv_consignee_touchpoint.setEnabled(false);

                }else {
                    holder.remove_touchpoint_tv.setVisibility(View.VISIBLE);
                }

                // This flag covers the whole adapter. After a consignee is picked on any row,
                // every row shows its consignee address instead of its location address. A missing
                // consignee, or an empty consignee address, falls back to the "Touch Point" hint.
                if (isConsigneeSelected) {
                    if (tripCreationTouchpoints1.get(position).getConsignee() != null && !tripCreationTouchpoints1.get(position).getConsignee().getAddr().isEmpty())
                        holder.tv_origin_touchpoint.setText(tripCreationTouchpoints1.get(position).getConsignee().getAddr());
                    else
                        holder.tv_origin_touchpoint.setHint("Touch Point");
                } else {
                    // Any failure while reading the location address here is swallowed. The row
                    // then keeps whatever text or hint it already had.
                    try {
                        if (tripCreationTouchpoints1.get(position).getLoc().getAddr() != null && !tripCreationTouchpoints1.get(position).getLoc().getAddr().isEmpty())
                            holder.tv_origin_touchpoint.setText(tripCreationTouchpoints1.get(position).getLoc().getAddr());
                        else
                            holder.tv_origin_touchpoint.setHint("Touch Point");
                    } catch (Exception exception) {

                    }

                }
            } catch (Exception exception) {
                exception.printStackTrace();
                return;
            }
            // If the material info, its name or the consignee is null, this block stops at that
            // point. The listeners after it are then not attached for this row.
            try {
                isCallTouchpointActiveGoods = true;
                if (!tripCreationTouchpoints1.get(position).getMaterialInfo().getName().isEmpty())

                  holder.tv_material_name_touchpoint.setText(tripCreationTouchpoints1.get(position).getMaterialInfo().getName());
                else
                    holder.tv_material_name_touchpoint.setHint("Select Material");

                // Type "04" shows the location name in the consignee field. Other types show the
                // consignee name in edit mode and the consignee search text otherwise.
                if (type!=null && type.equalsIgnoreCase("04"))
                    holder.autv_consignee_touchpoint.setText(tripCreationTouchpoints1.get(position).getLoc().getName());
                else
                {
                    if (editFalg){
                        holder.autv_consignee_touchpoint.setText(tripCreationTouchpoints1.get(position).getConsignee().getName());
                    }else {
                        holder.autv_consignee_touchpoint.setText(tripCreationTouchpoints1.get(position).getConsignee().getTchptsearchtext());
                    }

                }

                holder.edtTouchpointEta.setText(tripCreationTouchpoints1.get(position).getEta());

                // A Spinner reports its current selection once after it is laid out. Attaching
                // this listener therefore also starts a calculation when the row is first shown.
                holder.spinner_day_touchpoint.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {

                        // This zero is passed as the offset and, when no place is chosen, also as
                        // the touchpoint duration and distance.
                        Long duration=0L;
                        String day=holder.spinner_day_touchpoint.getSelectedItem().toString();

                            // The "Day" placeholder item counts as zero days.
                            if(day!=null && !holder.spinner_day_touchpoint.getSelectedItem().toString().equalsIgnoreCase("Day")) {

                                touchpointDayStr=holder.spinner_day_touchpoint.getSelectedItem().toString();
                                handleTouchpointDayHourEtaCalculations(touchpointDayStr, touchpointHourStr, touchpointMinStr, position, averageKm, bufferTime, duration, tripCreationTouchpoints1.get(position).getTouchpointDuration(), tripCreationTouchpoints1.get(position).getTouchpointDistance());

                            }else {
                                try {

                                    touchpointDayStr="0";
                                    tripCreationTouchpoints.get(position).getBuffertime().setHour("0");
                                    // "Touch Points" is the placeholder address for a touchpoint
                                    // with no place chosen. In that case the calculation gets zero
                                    // duration and distance instead of the stored values.
                                    if(tripCreationTouchpoints1.get(position).getLoc().getAddr()!=null && !tripCreationTouchpoints1.get(position).getLoc().getAddr().equalsIgnoreCase("Touch Points")){

                                        handleTouchpointDayHourEtaCalculations(touchpointDayStr, touchpointHourStr, touchpointMinStr, position, averageKm, bufferTime, duration, tripCreationTouchpoints1.get(position).getTouchpointDuration(), tripCreationTouchpoints1.get(position).getTouchpointDistance());

                                    }else {
                                        handleTouchpointDayHourEtaCalculations(touchpointDayStr, touchpointHourStr, touchpointMinStr, position, averageKm, bufferTime, duration, duration, duration);

                                    }

                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }


                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

                    holder.spinner_hours_touchpoint.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
                            Long duration=0L;

                                String hours=holder.spinner_hours_touchpoint.getSelectedItem().toString();

                                // The "Hours" placeholder counts as zero, and "0" is written into
                                // the model's buffer time.
                                if(hours!=null && !holder.spinner_hours_touchpoint.getSelectedItem().toString().equalsIgnoreCase("Hours")) {

                                    tripCreationTouchpoints.get(position).getBuffertime().setHour(holder.spinner_hours_touchpoint.getSelectedItem().toString());
                                    touchpointHourStr=holder.spinner_hours_touchpoint.getSelectedItem().toString();
                                    handleTouchpointDayHourEtaCalculations(touchpointDayStr,touchpointHourStr,touchpointMinStr, position, averageKm, bufferTime, duration, tripCreationTouchpoints1.get(position).getTouchpointDuration(), tripCreationTouchpoints1.get(position).getTouchpointDistance());

                                }else {


                                    touchpointHourStr="0";
                                    tripCreationTouchpoints.get(position).getBuffertime().setHour("0");

                                    if(tripCreationTouchpoints1.get(position).getLoc().getAddr()!=null && !tripCreationTouchpoints1.get(position).getLoc().getAddr().equalsIgnoreCase("Touch Points")){

                                        handleTouchpointDayHourEtaCalculations(touchpointDayStr,touchpointHourStr,touchpointMinStr, position, averageKm, bufferTime, duration, tripCreationTouchpoints1.get(position).getTouchpointDuration(), tripCreationTouchpoints1.get(position).getTouchpointDistance());

                                    }else {
                                        handleTouchpointDayHourEtaCalculations(touchpointDayStr,touchpointHourStr,touchpointMinStr, position, averageKm, bufferTime, duration, duration, duration);

                                    }
                                }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                holder.spinner_minutes_touchpoint.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {


                        Long duration=0L;
                        String min=holder.spinner_minutes_touchpoint.getSelectedItem().toString();

                                // The "Minutes" placeholder counts as zero, and "0" is written
                                // into the model's buffer time.
                                if(min!=null && !holder.spinner_minutes_touchpoint.getSelectedItem().toString().equalsIgnoreCase("Minutes")) {

                                    tripCreationTouchpoints.get(position).getBuffertime().setMin(holder.spinner_minutes_touchpoint.getSelectedItem().toString());
                                    touchpointMinStr=holder.spinner_minutes_touchpoint.getSelectedItem().toString();
                                    handleTouchpointDayHourEtaCalculations(touchpointDayStr,touchpointHourStr,touchpointMinStr, position, averageKm, bufferTime, duration, tripCreationTouchpoints1.get(position).getTouchpointDuration(), tripCreationTouchpoints1.get(position).getTouchpointDistance());

                                }else {

                                    touchpointMinStr="0";
                                    tripCreationTouchpoints.get(position).getBuffertime().setMin("0");
                                    if(tripCreationTouchpoints1.get(position).getLoc().getAddr()!=null && !tripCreationTouchpoints1.get(position).getLoc().getAddr().equalsIgnoreCase("Touch Points")){

                                         handleTouchpointDayHourEtaCalculations(touchpointDayStr,touchpointHourStr,touchpointMinStr, position, averageKm, bufferTime, duration, tripCreationTouchpoints1.get(position).getTouchpointDuration(), tripCreationTouchpoints1.get(position).getTouchpointDistance());

                                    }else {
                                        handleTouchpointDayHourEtaCalculations(touchpointDayStr,touchpointHourStr,touchpointMinStr, position, averageKm, bufferTime, duration, duration, duration);

                                    }

                                }

                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

                holder.remove_touchpoint_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // setCancelable(false) means the dialog closes only through its cancel
                        // button, the close icon or a confirmed removal.
                        final Dialog dialog = new Dialog(mcontext);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.custom_touchpoint_remove_dialog);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        TextView no = dialog.findViewById(R.id.tv_sub_title);
                        TextView title = dialog.findViewById(R.id.title);
                        title.setText("Remove TouchPoint");
                        no.setText("Do you want to remove the touchpoint? ");
                        Button all_trips = dialog.findViewById(R.id.btn_cancel);
                        ImageView cancel_iv = dialog.findViewById(R.id.cancel_iv);
                        all_trips.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        cancel_iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        Button view_profile = dialog.findViewById(R.id.btn_call);
                        view_profile.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    // On an empty list nothing is removed.
                                    if (tripCreationTouchpoints1 != null && tripCreationTouchpoints1.size() > 0) {
                                        tripCreationTouchpoints1.remove(position);
                                    }
                                    // Removal does not rebuild the adapter, so the rows after the
                                    // removed one are rebound by the range change. Their listeners
                                    // then capture the shifted positions. Without this step they
                                    // would keep indexes one past their entries.
                                    notifyItemRemoved(position);
                                    notifyItemRangeChanged(position, tripCreationTouchpoints1.size());

                                    // Reset so that the buffer time is worked out again after the
                                    // list has changed.
                                    isBufferTimecal = false;
                                    // Tells the host that a touchpoint was removed at this
                                    // position.
                                    multiTouchpointViewStatus.getMultiTouchpointViewStatus(true, position, false, 0L, false);
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        dialog.show();
                    }
                });

                holder.tv_origin_touchpoint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The intent carries no row index. The row that the picked place belongs
                        // to is kept only in originTouchTypePosition.
                        originTouchTypePosition = position;
                        if (isSheduled) {
                            Intent intent = new Intent(mcontext, OriginMultiTouchpointPlaceActivity.class);
                            if (tripCreationTouchpoints1 != null && tripCreationTouchpoints1.size() > 0) {
                                if (tripCreationTouchpoints1.get(position).getLoc().getAddr() != null && !tripCreationTouchpoints1.get(position).getLoc().getAddr().isEmpty()) {
                                    CreateScheduleTripActivity.this.originAddressTouchpointStr = tripCreationTouchpoints1.get(position).getLoc().getAddr();
                                    // The placeholder address opens the picker with empty
                                    // coordinates. Coordinates are passed only for a real,
                                    // non-empty address.
                                    if (originAddressTouchpointStr != null && originAddressTouchpointStr.equalsIgnoreCase("Touch Points")) {
                                        originLatTouchpointStr = "";
                                        originLonTouchpointStr = "";
                                    } else if (originAddressTouchpointStr != null && !originAddressTouchpointStr.equalsIgnoreCase("Touch Points") && !originAddressTouchpointStr.isEmpty()) {
                                        CreateScheduleTripActivity.this.originLatTouchpointStr = tripCreationTouchpoints1.get(position).getLoc().getLat();
                                        CreateScheduleTripActivity.this.originLonTouchpointStr = tripCreationTouchpoints1.get(position).getLoc().getLon();
                                    }
                                } else {
                                    originAddressTouchpointStr = "";
                                    originLatTouchpointStr = "";
                                    originLonTouchpointStr = "";
                                }
                            } else {
                                originAddressTouchpointStr = "";
                                originLatTouchpointStr = "";
                                originLonTouchpointStr = "";
                            }

                            intent.putExtra("ORIGIN_ADDRESS", originAddressTouchpointStr);
                            intent.putExtra("ORIGIN_LAT", originLatTouchpointStr);
                            intent.putExtra("ORIGIN_LON", originLonTouchpointStr);
                            intent.putExtra("ROUTE_ID", "");
                            // TOUCH_TRIP_ORIGIN identifies a result from the touchpoint place
                            // picker.
                            startActivityForResult(intent, TOUCH_TRIP_ORIGIN);
                        }

                    }
                });

                // Each bind adds another watcher to the same view. Every non-empty change,
                // including text set from code, starts a goods-type search for this row.
                holder.tv_material_name_touchpoint.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (!charSequence.toString().isEmpty()) {
                            callTouchpointGoodsTypeApi(charSequence.toString().trim(),holder);
                        } else  {
                            // Clearing the material text does not clear the material info already
                            // stored on the touchpoint.
                            isCallTouchpointActiveGoods = false;
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                holder.autv_consignee_touchpoint.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Empty text, and any text containing "(", does not start a consignee
                        // search.
                        if (!charSequence.toString().isEmpty() && !charSequence.toString().contains("(")) {
                             callTouchPointSearchBooking(charSequence.toString().trim(),holder);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                // Both the adapter and the list of search results must be non-empty before
                // anything is written. Otherwise the pick is ignored.
                holder.autv_consignee_touchpoint.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        if (touchPointConsigneeAdapter != null) {
                            CreateScheduleTripActivity.this.consigneeTouchTypePosition = position;
                            if (touchPointConsigneeDataList != null && touchPointConsigneeDataList.size() > 0 && tripCreationTouchpoints != null && tripCreationTouchpoints.size() > 0) {
                                // This is set before the match loop, so rows switch to consignee
                                // addresses even if no entry matches the picked text.
                                isConsigneeSelected=true;
                                String item = touchPointConsigneeAdapter.getItem(i).toString();
                                for (int j = 0; j < touchPointConsigneeDataList.size(); j++) {
                                    // An entry matches first on customer name. Only if that fails
                                    // is its location name compared. The first matching entry
                                    // fills the touchpoint, and the break ends the loop.
                                    if (touchPointConsigneeDataList.get(j).getCustname().equalsIgnoreCase(item)){

                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setName(touchPointConsigneeDataList.get(j).getCustname());

                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setMno(touchPointConsigneeDataList.get(j).getMobileno());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setEmail(touchPointConsigneeDataList.get(j).getEmail());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setOrgname(touchPointConsigneeDataList.get(j).getOrgname());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setOrgid(touchPointConsigneeDataList.get(j).getOrgID());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setLocname(touchPointConsigneeDataList.get(j).getLocationName());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setAddr(touchPointConsigneeDataList.get(j).getAddress());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setState(touchPointConsigneeDataList.get(j).getState());
                                        // Only the "° N" and "° E" suffixes are stripped. For
                                        // example, "19.07° N" is stored as "19.07", while any
                                        // other suffix stays in the stored value.
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setLat(touchPointConsigneeDataList.get(j).getLattitude().replace("° N", ""));
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setLon(touchPointConsigneeDataList.get(j).getLongitude().replace("° E", ""));

                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setCustid(touchPointConsigneeDataList.get(j).getCUST_ID());

                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setTchptsearchtext(touchPointConsigneeAdapter.getItem(i).toString());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setCity(touchPointConsigneeDataList.get(j).getCity());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setPincode(touchPointConsigneeDataList.get(j).getPincode());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setCode(touchPointConsigneeDataList.get(j).getErpCode());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setDisplay_name(touchPointConsigneeDataList.get(j).getDisplayname());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setLookupid(touchPointConsigneeDataList.get(j).getId());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setLookuptype(touchPointConsigneeDataList.get(j).getSource());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setDet_radius(touchPointConsigneeDataList.get(j).getDet_radius());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setSpeedlimit(touchPointConsigneeDataList.get(j).getSpeedlimit());

                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().setAddr(touchPointConsigneeDataList.get(j).getAddress());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().setLat(touchPointConsigneeDataList.get(j).getLattitude().replace("° N", ""));
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().setLon(touchPointConsigneeDataList.get(j).getLongitude().replace("° E", ""));
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().setState(touchPointConsigneeDataList.get(j).getState());

                                        // With a single touchpoint, the leg runs from the trip
                                        // origin to the consignee. The drop point is built from
                                        // the consignee's latitude and longitude exactly as
                                        // received, with any suffix left in place.
                                        if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() == 1) {
                                            pickupLatLngStr = touchPointoriginLatStr.concat(",").concat(touchPointoriginLonStr);
                                            dropLatLngStr = CreateScheduleTripActivity.this.touchPointConsigneeDataList.get(j).getLattitude().concat(",").concat(touchPointConsigneeDataList.get(j).getLongitude());
                                        } else {
                                            String dropLat = "";
                                            String dropLon = "";
                                            // With several touchpoints, the leg starts at the
                                            // previous touchpoint's location. For example, a
                                            // previous lat "19.07" and lon "72.87" give the pickup
                                            // "19.07,72.87".
                                            if (consigneeTouchTypePosition > 0) {

                                                pickupLatLngStr = tripCreationTouchpoints.get(consigneeTouchTypePosition - 1).getLoc().getLat();

                                                dropLat = tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLat().replace("° N", "");

                                                pickupLatLngStr = pickupLatLngStr.concat(",").concat(tripCreationTouchpoints.get(consigneeTouchTypePosition - 1).getLoc().getLon());
                                                dropLon = tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLon().replace("° E", "");

                                            } else {
                                                // At index 0 with more than one touchpoint, the
                                                // pickup and drop both come from this same
                                                // touchpoint's location.
                                                pickupLatLngStr = tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLat();

                                                dropLat = tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLat().replace("° N", "");

                                                pickupLatLngStr = pickupLatLngStr.concat(",").concat(tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLon());
                                                dropLon = tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLon().replace("° E", "");

                                            }

                                            dropLatLngStr = dropLat;
                                            // For example, a drop lat "18.52" and lon "73.85" give
                                            // "18.52,73.85".
                                            dropLatLngStr = dropLatLngStr.concat(",").concat(dropLon);

                                        }

                                        break;
                                    }else if (touchPointConsigneeDataList.get(j).getLocationName().equalsIgnoreCase(item)){

                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setName(touchPointConsigneeDataList.get(j).getLocationName());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setMno(touchPointConsigneeDataList.get(j).getMobileno());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setEmail(touchPointConsigneeDataList.get(j).getEmail());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setOrgname(touchPointConsigneeDataList.get(j).getOrgname());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setOrgid(touchPointConsigneeDataList.get(j).getOrgID());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setLocname(touchPointConsigneeDataList.get(j).getLocationName());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setAddr(touchPointConsigneeDataList.get(j).getAddress());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setState(touchPointConsigneeDataList.get(j).getState());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setLat(touchPointConsigneeDataList.get(j).getLattitude().replace("° N", ""));
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setLon(touchPointConsigneeDataList.get(j).getLongitude().replace("° E", ""));


                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setCustid(touchPointConsigneeDataList.get(j).getCUST_ID());

                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setTchptsearchtext(touchPointConsigneeAdapter.getItem(i).toString());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setCity(touchPointConsigneeDataList.get(j).getCity());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setPincode(touchPointConsigneeDataList.get(j).getPincode());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setCode(touchPointConsigneeDataList.get(j).getErpCode());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setDisplay_name(touchPointConsigneeDataList.get(j).getDisplayname());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setLookupid(touchPointConsigneeDataList.get(j).getId());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setLookuptype(touchPointConsigneeDataList.get(j).getSource());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setDet_radius(touchPointConsigneeDataList.get(j).getDet_radius());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setSpeedlimit(touchPointConsigneeDataList.get(j).getSpeedlimit());

                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().setAddr(touchPointConsigneeDataList.get(j).getAddress());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().setLat(touchPointConsigneeDataList.get(j).getLattitude().replace("° N", ""));
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().setLon(touchPointConsigneeDataList.get(j).getLongitude().replace("° E", ""));
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().setState(touchPointConsigneeDataList.get(j).getState());


                                        if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() == 1) {
                                            pickupLatLngStr = touchPointoriginLatStr.concat(",").concat(touchPointoriginLonStr);
                                            dropLatLngStr = CreateScheduleTripActivity.this.touchPointConsigneeDataList.get(j).getLattitude().concat(",").concat(touchPointConsigneeDataList.get(j).getLongitude());
                                        } else {
                                            String dropLat = "";
                                            String dropLon = "";
                                            if (consigneeTouchTypePosition > 0) {

                                                pickupLatLngStr = tripCreationTouchpoints.get(consigneeTouchTypePosition - 1).getLoc().getLat();

                                                dropLat = tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLat().replace("° N", "");

                                                pickupLatLngStr = pickupLatLngStr.concat(",").concat(tripCreationTouchpoints.get(consigneeTouchTypePosition - 1).getLoc().getLon());
                                                dropLon = tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLon().replace("° E", "");

                                            } else {
                                                pickupLatLngStr = tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLat();

                                                dropLat = tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLat().replace("° N", "");

                                                pickupLatLngStr = pickupLatLngStr.concat(",").concat(tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLon());
                                                dropLon = tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLon().replace("° E", "");

                                            }

                                            dropLatLngStr = dropLat;
                                            dropLatLngStr = dropLatLngStr.concat(",").concat(dropLon);

                                        }

                                        break;
                                    }
                                }
                                // Tells the host that the consignee at this position changed and
                                // passes the stored stoppage duration. This happens even if no
                                // entry matched.
                                multiTouchpointViewStatus.getMultiTouchpointViewStatus(false, position, false, stoppagesDurationInSeconds, true);
                                // Every row is rebound so that the adapter-wide consignee flag
                                // takes effect on all of them.
                                notifyDataSetChanged();
                            }
                        }
                    }
                });

                holder.tv_material_name_touchpoint.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                        if (touchPointGoodsTypeAdapter != null) {
                            CreateScheduleTripActivity.this.touchpointGoodsTypePosition = position;
                            // With no goods-type results, the pick changes nothing.
                            if (touchPointGoodsTypeList != null && touchPointGoodsTypeList.size() > 0) {
                                isCallTouchpointActiveGoods = true;
                                String item = touchPointGoodsTypeAdapter.getItem(i).toString();
                                for (int j = 0; j < touchPointGoodsTypeList.size(); j++) {
                                    // There is no break here, so every entry with the same name
                                    // writes in turn and the last one wins.
                                    if (touchPointGoodsTypeList.get(j).getName().equalsIgnoreCase(item)) {
                                        tripCreationTouchpoints.get(touchpointGoodsTypePosition).getMaterialInfo().setHsncode(touchPointGoodsTypeList.get(j).getHsncode());
                                        tripCreationTouchpoints.get(touchpointGoodsTypePosition).getMaterialInfo().setSkucode(touchPointGoodsTypeList.get(j).getSkucode());
                                        tripCreationTouchpoints.get(touchpointGoodsTypePosition).getMaterialInfo().setName(touchPointGoodsTypeList.get(j).getName());
                                        tripCreationTouchpoints.get(touchpointGoodsTypePosition).getMaterialInfo().setMtid(touchPointGoodsTypeList.get(j).getMtid());
                                        tripCreationTouchpoints.get(touchpointGoodsTypePosition).getMaterialInfo().setMtype(touchPointGoodsTypeList.get(j).getMtype());
                                        tripCreationTouchpoints.get(touchpointGoodsTypePosition).getMaterialInfo().setMcode(touchPointGoodsTypeList.get(j).getMcode());
                                        tripCreationTouchpoints.get(touchpointGoodsTypePosition).getMaterialInfo().setDesc(touchPointGoodsTypeList.get(j).getDesc());
                                    }
                                }

                                // All rows are rebound. Each rebind sets the material text again,
                                // and that fires the material watchers.
                                notifyDataSetChanged();
                            }
                        }
                    }
                });
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            return tripCreationTouchpoints1.size();
        }

        /**
         * Sets the buffer time and ETA of one touchpoint, then reports the buffer seconds through
         * multiTouchpointViewStatus. Any failure, such as bad spinner text, a null boxed argument
         * or an out-of-range position, is only logged.
         */
        public final void handleTouchpointDayHourEtaCalculations(String selectedDay,
                                                             String selectedHour,
                                                             String selectedMin,
                                                             int position,
                                                             float avgSpeed,
                                                             float avgBufferPercentage,
                                                             Long totalTimeForStoppage,
                                                             Long totalSusDelay,
                                                             Long currentETAinSeconds) {
            try {
                //handle buffer time calculation.
                long totalReqBufferTime = 0;
                if (isVehicleSelected) {
                    // Each spinner value is turned into seconds before summing. For example, "2"
                    // days, "3" hours and "15" min give 172800 + 10800 + 900 = 184500. A
                    // non-numeric value throws, and the catch below leaves the touchpoint
                    // unchanged.
                    int day = Integer.parseInt(selectedDay) * (24 * 3600);
                    int hour = Integer.parseInt(selectedHour) * 3600;
                    int min = Integer.parseInt(selectedMin) * 60;
                    totalReqBufferTime = day + hour + min;

                    float  x  = (float) currentETAinSeconds / avgSpeed;
                    float requiredTime = x + ((avgBufferPercentage*x)/100);
                    float requireTotalTimeInSeconds = requiredTime * 60 * 60;//seconds

                    long totalTimeCal = (long) requireTotalTimeInSeconds;
                    String eta = stopBreakcalculateTime(totalTimeCal + totalReqBufferTime);

                    // The buffer fields hold the converted seconds, not the picked counts. A day
                    // pick of "2" is stored as "172800". The writes go to the activity's list,
                    // while getItemCount reads tripCreationTouchpoints1, so position must be valid
                    // in the activity's list.
                    tripCreationTouchpoints.get(position).getBuffertime().setDay(String.valueOf(day));
                    tripCreationTouchpoints.get(position).getBuffertime().setHour(String.valueOf(hour));
                    tripCreationTouchpoints.get(position).getBuffertime().setMin(String.valueOf(min));
                    tripCreationTouchpoints.get(position).setEta(eta);
                    isBufferTimecal = true;
                    multiTouchpointViewStatus.getMultiTouchpointViewStatus(false, position, true ,totalReqBufferTime, false);

                } else {
                    int day = Integer.parseInt(selectedDay) * (24 * 3600);
                    int hour = Integer.parseInt(selectedHour) * 3600;
                    int min = Integer.parseInt(selectedMin) * 60;
                    totalReqBufferTime = day + hour + min;

                    //Total ETA for touchpoint
                    long totalEtaTouchpointInSeconds = totalSusDelay + totalReqBufferTime;
                    String dt= stopBreakcalculateTime(totalEtaTouchpointInSeconds);
                    tripCreationTouchpoints.get(position).getBuffertime().setDay(String.valueOf(day));
                    tripCreationTouchpoints.get(position).getBuffertime().setHour(String.valueOf(hour));
                    tripCreationTouchpoints.get(position).getBuffertime().setMin(String.valueOf(min));
                    tripCreationTouchpoints.get(position).setEta(dt);
                    isBufferTimecal = true;
                    multiTouchpointViewStatus.getMultiTouchpointViewStatus(false, position, true, totalReqBufferTime, false);
                }

                // The whole list is redrawn, not only the changed row.
                notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Searches consignees by name and attaches the returned customer names to this row's
         * consignee field. The result arrives asynchronously.
         */
        public void callTouchPointSearchBooking(String consigneeNameStr, ViewHolder holder) {
            try {
                    //name search consignee
                    SearchBookingRequest searchBookingRequest = new SearchBookingRequest();
                    searchBookingRequest.setSearchby(consigneeNameStr);
                    searchBookingRequest.setClientId(clientID);
                    Map<String, String> map = new HashMap<>();
                    map.put("Content-Type", "application/json");
                    map.put("Authorization", "Bearer " + accessToken);
                    map.put("tokenuserid", userIDStr);

                    // Every request carries the JSON content type, the bearer token and the user
                    // id as headers.
                    retrofitService.handleTouchpointSearchbookingRequestCall(searchBookingRequest, map).enqueue(new Callback<SearchBookingResponse>() {
                        @Override
                        public void onResponse(Call<SearchBookingResponse> call, Response<SearchBookingResponse> response) {
                            SearchBookingResponse searchBookingResponse = response.body();
                            if (searchBookingResponse != null) {
                                try {
                                    // The status is read from the response body. Any other value
                                    // leaves the suggestions unchanged.
                                    if (searchBookingResponse.getStatus() == 200) {
                                        // Inside this inner class, editFalg is the adapter's own
                                        // field, which hides the activity field of the same name.
                                        editFalg = false;
                                        // The activity's list is replaced by whatever data came
                                        // back, including null. The suggestion adapter is rebuilt
                                        // only when data has entries.
                                        touchPointConsigneeDataList = searchBookingResponse.getData();
                                        if (touchPointConsigneeDataList != null && touchPointConsigneeDataList.size() > 0) {
                                            //binding consignee names to the autocomplete field
                                            touchPointConsigneeNameList = new ArrayList<>();
                                            for (int i = 0; i < touchPointConsigneeDataList.size(); i++) {
                                                touchPointConsigneeNameList.add(touchPointConsigneeDataList.get(i).getCustname());
                                            }

                                            touchPointConsigneeAdapter = new AutoCompleteAdapter(mcontext,
                                                    android.R.layout.simple_dropdown_item_1line
                                                    , android.R.id.text1
                                                    , touchPointConsigneeNameList);
                                            holder.autv_consignee_touchpoint.setAdapter(touchPointConsigneeAdapter);

                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SearchBookingResponse> call, Throwable e) {
                            dismissProgressDialog();
                            e.printStackTrace();
                        }
                    });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Looks up goods types matching the typed text and fills this row's material field with
         * their names, flattened across all returned groups.
         */
        public void callTouchpointGoodsTypeApi(String materialNoStr, ViewHolder holder) {
            try {
                //retrofit apis call for goods type with input string
                GoodsTypeRequestNew goodsTypeRequestNew = new GoodsTypeRequestNew();
                goodsTypeRequestNew.setAdminid(userNameStr);
                goodsTypeRequestNew.setSearchText(materialNoStr);

                Map<String, String> map = new HashMap<>();
                map.put("Content-Type", "application/json");
                map.put("Authorization", "Bearer " + accessToken);
                map.put("tokenuserid", userIDStr);
                retrofitService.handleGTouchpointoodsTypeRequestCall(goodsTypeRequestNew, map).enqueue(new Callback<GoodsTypeResponseNew>() {
                    @Override
                    public void onResponse(Call<GoodsTypeResponseNew> call, Response<GoodsTypeResponseNew> response) {
                        GoodsTypeResponseNew goodsTypeResponseNew = response.body();
                        if (goodsTypeResponseNew != null) {
                            try {
                                if (goodsTypeResponseNew.getStatus() == 200) {

                                    List<com.galsavik.cargodriver.model.goods_type.Data> data = goodsTypeResponseNew.getData();
                                    if (data != null && data.size() > 0) {
                                        // The lists are cleared only once the data is known to be
                                        // non-empty, so an empty result keeps the previous
                                        // suggestions.
                                        touchPointGoodsTypeList.clear();
                                        touchPointGoodsNameList.clear();

                                        for (int i = 0; i < data.size(); i++) {
                                            List<Lvdata> mlist = new ArrayList<>();
                                            // addAll with a null lvdata throws after the lists
                                            // were cleared. The catch then leaves them partly
                                            // filled and attaches no new adapter.
                                            touchPointGoodsTypeList.addAll(data.get(i).getLvdata());
                                            List<Lvdata> lvdata = data.get(i).getLvdata();
                                            if (lvdata != null && lvdata.size() > 0) {
                                                for (int j = 0; j < lvdata.size(); j++) {
                                                    touchPointGoodsNameList.add(lvdata.get(j).getName());
                                                }
                                            }
                                        }

                                        // AutoCompleteTextView applies a threshold of 1 for values
                                        // of 0 or less.
                                        holder.tv_material_name_touchpoint.setThreshold(0);
                                        //adding intial adapter
                                        touchPointGoodsTypeAdapter = new AutoCompleteAdapter(mcontext,
                                                android.R.layout.simple_dropdown_item_1line
                                                , android.R.id.text1
                                                , touchPointGoodsNameList);
                                        holder.tv_material_name_touchpoint.setAdapter(touchPointGoodsTypeAdapter);

                                        if (touchPointGoodsNameList != null && touchPointGoodsNameList.size() > 0) {
                                            // The drop-down opens on its own only while
                                            // isCallTouchpointActiveGoods is false.
                                            if (!isCallTouchpointActiveGoods) {
                                                holder.tv_material_name_touchpoint.showDropDown();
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
                    public void onFailure(Call<GoodsTypeResponseNew> call, Throwable e) {
                        dismissProgressDialog();
                        e.printStackTrace();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(CreateScheduleTripActivity.this, R.layout.activity_create_scheduletrip);
        progressDialog = new GifProgressDialog(this);
        mcontext = CreateScheduleTripActivity.this;
        retrofitService = CargoDriverApiUtils.getRetrofitService(this);
        gretrofitService = GApiUtils.getPlaceIDRetrofitService();
        getIntentValues();
        getSharedPrefs();

        // Paper must be initialised before any Paper.book() read below. A key that was never
        // written reads back as null, replacing the "" defaults.
        Paper.init(mcontext);
        frSettingValues = Paper.book().read("FR_GSID");
        gpsTripCreationRadius = Paper.book().read("GPS_TRIPRADIUS");
        simTripCreationRadius = Paper.book().read("SIM_TRIPRADIUS");
        touchpointGpsTripCreationRadius = Paper.book().read("GPS_TOUCHPOINT_TRIPRADIUS");
        touchpointSimTripCreationRadius = Paper.book().read("SIM_TOUCHPOINT_TRIPRADIUS");

        initViewModel();
        observeData();
        setListeners();

        binding.cdAutOwnVehicle.setEnabled(false);
        createScheduleTripViewModel.callFRConfigRequestCall(true, frSettingValues);

        // getStringExtra returns null when the caller omitted the extra, so both null and empty
        // skip the lookup.
        if(vehicleRegNoStr!= null && !vehicleRegNoStr.isEmpty()) {
            createScheduleTripViewModel.callGetCargoVehicles(vehicleRegNoStr);
        }
        if(vehicleTypeStr!=null && !vehicleTypeStr.isEmpty()) {
            createScheduleTripViewModel.callTruckTypeGlobalSettingsCall(vehicleTypeStr);
        }

    }


    private void getIntentValues() {
        Intent intent = getIntent();
        // These assignments overwrite the "" defaults, possibly with null when an extra is absent.
        vehicleRegNoStr = intent.getStringExtra("VEHICLE_REGNO");
        vehicleTypeStr = intent.getStringExtra("VEHICLE_TYPE");

    }

    private void initViewModel() {
        // ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change, so state survives rotation.
        createScheduleTripViewModel = new ViewModelProvider(this).get(CreateScheduleTripViewModel.class);
        binding.setViewModel(createScheduleTripViewModel);
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this);
    }

    private void getSharedPrefs() {
        try {
            sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", MODE_PRIVATE);
            sharedPreferencesEditor = sharedPreferences.edit();
            accessToken = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
            userIDStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
            userNameStr = sharedPreferences.getString("CARGO_DRIVER_TO_ADMIN_USERNAME", "");
            mobileNo = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
            clientID = sharedPreferences.getString("CARGO_DRIVER_CLIENT_ID", "");
            enterpriseCode = sharedPreferences.getString("CARGO_DRIVER_ENTERPRISE_CODE", "");
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Registers every LiveData observer with this activity as lifecycle owner. Each handler
     * catches its own exceptions, so a failure partway through can leave the screen partly
     * updated.
     */
    private void observeData() {
        createScheduleTripViewModel.getLoading().observe(CreateScheduleTripActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean fetchViaRefreshToken) {
                try {
                    // true shows the progress dialog and false dismisses it.
                    if (fetchViaRefreshToken) {
                        showProgressDialog();
                    } else {
                        dismissProgressDialog();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });

        createScheduleTripViewModel.getGetCargoVehiclesResponse().observe(this, new Observer<GetCargoVehiclesResponse>() {
            @Override
            public void onChanged(GetCargoVehiclesResponse getCargoVehiclesResponse) {
                try {
                    // An empty or missing vehicle list changes nothing on screen.
                    if (getCargoVehiclesResponse != null && getCargoVehiclesResponse.getData() != null && getCargoVehiclesResponse.getData().size() > 0) {

                        binding.cdRecurringRb.setEnabled(true);
                        binding.cdAutOwnVehicle.setText(vehicleRegNoStr);
                        // The previous list is cleared and then replaced by the list from the
                        // response.
                        vehicleList.clear();
                        vehicleList = getCargoVehiclesResponse.getData();
                        selectedVehicleType = getResources().getString(R.string.selected_vehicle_typeown);
                        binding.cdTvVehicleType.setText(selectedVehicleType);
                        vehicleData = new com.galsavik.cargodriver.model.createtrip.getcargo_vehicles.Data();
                        for (int i = 0; i < vehicleList.size(); i++) {
                            // Registrations are matched ignoring case. When nothing matches,
                            // vehicleData stays a blank object and the driver and device fields
                            // keep their earlier values.
                            if (vehicleList.get(i).getRegno().equalsIgnoreCase(vehicleRegNoStr)) {
                                binding.cdChAppTracking.setEnabled(true);
                                selectedVehicleType = getResources().getString(R.string.selected_vehicle_typeown);
                                binding.cdTvVehicleType.setText(selectedVehicleType);
                                binding.cdOwnVehicleDriverll.setVisibility(View.VISIBLE);
                                vehicleNumberStr = vehicleList.get(i).getRegno();
                                driverNameStr = vehicleList.get(i).getDrivername();
                                driverMobileStr = vehicleList.get(i).getMobilenumber();
                                vehicleData.setImei(vehicleList.get(i).getImei());
                                vehicleData.setAssetname(vehicleList.get(i).getAssetname());
                                vehicleData.setRegno(vehicleList.get(i).getRegno());
                                vehicleData.setPdId(vehicleList.get(i).getPdId());
                                vehicleData.setTruckid(vehicleList.get(i).getTruckid());
                                vehicleData.setTrucktype(vehicleList.get(i).getTrucktype());
                                vehicleData.setCapacityid(vehicleList.get(i).getCapacityid());
                                vehicleData.setCapacity(vehicleList.get(i).getCapacity());
                                vehicleData.setDrivername(vehicleList.get(i).getDrivername());
                                vehicleData.setMobilenumber(vehicleList.get(i).getMobilenumber());
                                vehicleData.setClientid(vehicleList.get(i).getClientid());
                                vehicleData.setAssetid(vehicleList.get(i).getAssetid());
                                vehicleData.setModeltype(vehicleList.get(i).getModeltype());
                                vehicleType = vehicleList.get(i).getTrucktype();
                                deviceId = String.valueOf(vehicleList.get(i).getDeviceID());
                                deviceType = vehicleList.get(i).getDeviceType();
                                venderId = String.valueOf(vehicleList.get(i).getVendorID());
                                venderType = vehicleList.get(i).getVendorType();
                                assetId = vehicleList.get(i).getAssetid();
                                primaryDrivermnoStr = vehicleList.get(i).getMobilenumber();
                                primaryDriverNameStr = vehicleList.get(i).getDrivername();
                                onBoardSts = vehicleList.get(i).getOnboardSTS();
                                appTrackrIdStr = vehicleList.get(i).getAppTrackerId();
                                // App tracking stays enabled only for a tracker ID that is
                                // non-null, non-empty and not "0".
                                if (appTrackrIdStr != null && !appTrackrIdStr.isEmpty() && !appTrackrIdStr.equals("0")) {
                                    binding.cdChAppTracking.setEnabled(true);
                                } else {
                                    binding.cdChAppTracking.setEnabled(false);
                                }
                                // Only onboard status 1 or 2 changes the download request view.
                                // Other values keep its previous look.
                                if (onBoardSts == 1) {
                                    binding.cdTvAppDownloadreq.setText("Request For App Download");
                                    binding.cdTvAppDownloadreq.setTextColor(ContextCompat.getColor(mcontext, R.color.white));
                                    binding.cdTvAppDownloadreq.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.fleetowner_dark_blue));
                                } else if (onBoardSts == 2) {
                                    binding.cdTvAppDownloadreq.setText(Helper.getSpanableString(mcontext));
                                    binding.cdTvAppDownloadreq.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.fleetowner_bg_color));
                                }
                                // deviceId is the vehicle's device ID as a string. "1" or "2"
                                // disables and clears the portable tracker. "3" fills the tracker
                                // from the vehicle and locks it. "0" lets the user pick one. Any
                                // other value leaves the controls as they were.
                                if (deviceId != null && !deviceId.isEmpty() && (deviceId.equals("1") || deviceId.equals("2"))) {
                                    binding.chPortableTracker.setEnabled(false);
                                    binding.cdAutPortableDeviceid.setEnabled(false);
                                    binding.cdPortableTrackerRl.setVisibility(View.GONE);
                                    binding.chPortableTracker.setChecked(false);
                                    binding.cdAutPortableDeviceid.setText("");
                                    ptDeviceId = "";
                                    ptDeviceVendor = "";
                                    ptDeviceTypeId = 0;
                                } else if (deviceId != null && !deviceId.isEmpty() && deviceId.equals("3")) {
                                    ptDeviceId = vehicleList.get(i).getDevice_ID();
                                    ptDeviceVendor = vehicleList.get(i).getVendorID();
                                    ptDeviceTypeId = vehicleList.get(i).getDeviceTypeID();
                                    binding.chPortableTracker.setChecked(true);
                                    binding.cdAutPortableDeviceid.setText(ptDeviceId);
                                    binding.chPortableTracker.setEnabled(false);
                                    binding.cdAutPortableDeviceid.setEnabled(false);
                                    binding.cdPortableTrackerRl.setVisibility(View.VISIBLE);
                                } else if (deviceId != null && !deviceId.isEmpty() && deviceId.equals("0")) {
                                    binding.chPortableTracker.setEnabled(true);
                                    binding.cdAutPortableDeviceid.setEnabled(true);
                                }

                                binding.cdCbDriverConsent.setEnabled(true);
                                // Consent is pre-checked only when pdId is the empty string. A
                                // null pdId falls to the else branch and leaves pdidStr null.
                                if (vehicleList.get(i).getPdId() != null && vehicleList.get(i).getPdId().equals("")) {
                                    binding.cdCbDriverConsent.setChecked(true);
                                    pdidStr = "";
                                } else {
                                    binding.cdCbDriverConsent.setChecked(false);
                                    pdidStr = vehicleList.get(i).getPdId();
                                }
                                binding.cdSwtDriver.setOn(true);
                                isEditVehicletotalEta = true;

                                // The return trip checkbox is disabled whether or not the trip is
                                // recurring.
                                if (!isTripRecurring) {
                                    binding.cdChReturnTrip.setEnabled(false);
                                } else {
                                    binding.cdChReturnTrip.setEnabled(false);
                                }
                                // With a registered mobile number the driver fields are locked.
                                // primDriverSimFlag is set to 1 before the consent call so that
                                // the reply is shown in the primary driver views.
                                if (vehicleList.get(i).getMobilenumber() != null && !vehicleList.get(i).getMobilenumber().isEmpty()) {
                                    binding.cdOwnVehicleDriverll.setVisibility(View.VISIBLE);
                                    binding.cdEdtDriverName.setText(vehicleList.get(i).getDrivername());
                                    binding.cdTvPrimaryDriverMno.setText(vehicleList.get(i).getMobilenumber());
                                    primDriverSimFlag = 1;

                                    createScheduleTripViewModel.callDriverSimConsentApi(vehicleList.get(i).getMobilenumber());
                                    binding.cdEdtDriverName.setEnabled(false);
                                    binding.cdTvPrimaryDriverMno.setEnabled(false);
                                    isTempDriver = false;
                                    binding.cdTvOwnPrdriverSimsts.setText("Onboarded");
                                } else {
                                    binding.cdOwnVehicleDriverll.setVisibility(View.VISIBLE);
                                    binding.cdEdtDriverName.setEnabled(true);
                                    binding.cdTvPrimaryDriverMno.setEnabled(true);
                                    isTempDriver = true;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });

        createScheduleTripViewModel.getGetDriverSimConsentResponse().observe(this, new Observer<DriverSimConsentInfoResponse>() {
            @Override
            public void onChanged(DriverSimConsentInfoResponse driverSimConsentInfoResponse) {
                if (driverSimConsentInfoResponse != null) {
                    try {
                        // Only a status 200 with at least one record updates the SIM details, and
                        // only the first record is used.
                        if (driverSimConsentInfoResponse.getStatus() == 200) {
                            if (driverSimConsentInfoResponse.getData() != null && driverSimConsentInfoResponse.getData().size() > 0) {
                                primDriverSimNam = driverSimConsentInfoResponse.getData().get(0).getCarrier();
                                primDriverSimStsStr = driverSimConsentInfoResponse.getData().get(0).getSimtrackstatus();
                                // primDriverSimFlag decides whose views show the reply: 1 for the
                                // primary driver, 2 for the secondary driver. Any other value only
                                // stores the carrier and status.
                                if (primDriverSimFlag == 1) {
                                    binding.cdOwnPrmDrvSimsts.setVisibility(View.VISIBLE);
                                    binding.cdTvOwnPrdriverSimname.setText(primDriverSimNam);
                                    // SIM name is red for status 1-3 and green for status 4
                                    if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("1")) {
                                        binding.cdTvOwnPrdriverSimname.setTextColor(Color.RED);
                                    } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("2")) {
                                        binding.cdTvOwnPrdriverSimname.setTextColor(Color.RED);
                                    } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("3")) {
                                        binding.cdTvOwnPrdriverSimname.setTextColor(Color.RED);
                                    } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("4")) {
                                        binding.cdTvOwnPrdriverSimname.setTextColor(Color.GREEN);
                                    }
                                } else if (primDriverSimFlag == 2) {
                                    binding.cdTvSecondaryDriverSimname.setText(primDriverSimNam);
                                    // Same colour rule as for the primary driver. A status outside
                                    // 1 to 4 keeps the previous colour.
                                    if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("1")) {
                                        binding.cdTvSecondaryDriverSimname.setTextColor(Color.RED);
                                    } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("2")) {
                                        binding.cdTvSecondaryDriverSimname.setTextColor(Color.RED);
                                    } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("3")) {
                                        binding.cdTvSecondaryDriverSimname.setTextColor(Color.RED);
                                    } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("4")) {
                                        binding.cdTvSecondaryDriverSimname.setTextColor(Color.GREEN);
                                    }
                                }
                            }
                        } else {
                            if (primDriverSimFlag == 1) {
                                binding.cdTvOwnPrdriverSimname.setText("-");
                            }
                            if (primDriverSimFlag == 2) {
                                binding.cdTvSecondaryDriverSimname.setText("-");
                            }
                            primDriverSimNam = "";
                            primDriverSimStsStr = "";
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
        });

        createScheduleTripViewModel.getFrConfigResponse().observe(this, new Observer<FRConfigResponse>() {
            @Override
            public void onChanged(FRConfigResponse frConfigResponse) {
                try {
                    if (frConfigResponse != null) {
                        if (frConfigResponse.getStatus().intValue() == 200) {
                            if (frConfigResponse.getDetails() != null && frConfigResponse.getDetails().size() > 0) {
                                // The FR request section follows the flag of the first details
                                // entry only. Empty details leave its visibility unchanged.
                                if (frConfigResponse.getDetails().get(0).getFrSummeryEnableKey()) {
                                    binding.cdLlFrRequest.setVisibility(View.VISIBLE);
                                } else {
                                    binding.cdLlFrRequest.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });

        createScheduleTripViewModel.getGeoFenceApiResponse().observe(this, new Observer<GetGeofenceMasterAssignedResponse>() {
            @Override
            public void onChanged(GetGeofenceMasterAssignedResponse getGeofenceMasterAssignedResponse) {
                if (getGeofenceMasterAssignedResponse != null) {
                    try {
                        // The response is stored even when its status is not 200. Geofences are
                        // drawn on sMap only for a non-empty list.
                        geofenceMasterAssignedResponse = getGeofenceMasterAssignedResponse;
                        if (getGeofenceMasterAssignedResponse.getStatus() == 200) {
                            if (getGeofenceMasterAssignedResponse.getGeofence() != null && getGeofenceMasterAssignedResponse.getGeofence().size() > 0) {
                                GeofenceUtil.handleGeofenceData(geofenceMasterAssignedResponse.getGeofence(), sMap, mcontext);
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
        });

        createScheduleTripViewModel.getGetSearchBookingResponse().observe(this, new Observer<SearchBookingResponse>() {
            @Override
            public void onChanged(SearchBookingResponse searchBookingResponse) {
                try {
                    if (searchBookingResponse != null && searchBookingResponse.getStatus() == 200) {
                        // orgNameFlag sends the results to the consignor field when 1 and the
                        // consignee field when 2. Any other value drops them.
                        if (orgNameFlag == 1) {
                            consignorDataList = searchBookingResponse.getData();
                            if (consignorDataList != null && consignorDataList.size() > 0) {
                                consignorNameList = new ArrayList<>();
                                consignorNameList.clear();
                                for (int i = 0; i < consignorDataList.size(); i++) {
                                    consignorNameList.add(consignorDataList.get(i).getCustname());
                                }
                                // autoCompleteAdapter is shared by both fields. Each response
                                // replaces it with a new adapter over the new name list.
                                autoCompleteAdapter = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, consignorNameList);
                                binding.cdAutConsignor.setThreshold(0);
                                binding.cdAutConsignor.setAdapter(autoCompleteAdapter);
                                // isConsignorApiCall suppresses the dropdown while the adapter is
                                // still refreshed.
                                if (consignorNameList != null && consignorNameList.size() > 0 && !isConsignorApiCall) {
                                    binding.cdAutConsignor.showDropDown();
                                }
                            }
                        } else if (orgNameFlag == 2) {
                            consigneeDataList = searchBookingResponse.getData();
                            if (consigneeDataList != null && consigneeDataList.size() > 0) {
                                consigneeNameList = new ArrayList<>();
                                consigneeNameList.clear();
                                for (int i = 0; i < consigneeDataList.size(); i++) {
                                    consigneeNameList.add(consigneeDataList.get(i).getCustname());
                                }
                                autoCompleteAdapter = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, consigneeNameList);
                                binding.cdAutvConsignee.setThreshold(0);
                                binding.cdAutvConsignee.setAdapter(autoCompleteAdapter);
                                // isConsigneeApiCall suppresses the dropdown in the same way for
                                // the consignee field.
                                if (consigneeNameList != null && consigneeNameList.size() > 0 && !isConsigneeApiCall) {
                                    binding.cdAutvConsignee.showDropDown();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });

        createScheduleTripViewModel.getDrivingDistanceResponse().observe(this, new Observer<DrivingDurationResponse>() {
            @Override
            public void onChanged(DrivingDurationResponse drivingDurationResponse) {
                try {
                    if (drivingDurationResponse != null && drivingDurationResponse.getStatus().equalsIgnoreCase("OK")) {
                        if (drivingDurationResponse.getRows().size() > 0) {
                            // Only the first row and first element of the distance matrix are
                            // read. Each response is applied to exactly one target, picked by the
                            // leg its request carried: leg i ends at touchpoint i, leg N (the
                            // number of touchpoints) runs from the last one to the destination,
                            // and any other (-1, or 0 with no touchpoints) is the whole trip.
                            if (drivingDurationResponse.getRows().get(0).getElements().get(0).getStatus().equalsIgnoreCase("OK") && drivingDurationResponse.getRows().get(0).getElements().size() > 0 && drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getText() != null) {
                                try {
                                    // Replies to legs requested together may arrive in any order,
                                    // so the target is read from the reply, not from the shared
                                    // flags and originTouchTypePosition.
                                    int leg = drivingDurationResponse.getTtid();
                                    if (leg >= 0 && leg < tripCreationTouchpoints.size()) {
                                        isTouchPointAdded = false;
                                        totalEta = false;
                                        drivingDurationStr = calculateTime(drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getValue());
                                        drivingDurationInSecondsStr = drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getValue();
                                        // Metres become whole kilometres, for example 12,345 m
                                        // gives 12.345 and the string "12", and 12,500 m rounds up
                                        // to "13". Because the string always holds a whole number,
                                        // the Long.parseLong calls below can read it.
                                        double doubleDistance = drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue() * 0.001;
                                        distanceInKmStr = "" + Math.round(doubleDistance);
                                        float dist = drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue() / 1000;
                                        etaKmsStr = (dist) + " KM";
                                        distanceInKm = Float.parseFloat(distanceInKmStr);

                                        // Clearing isTouchpointRemoved here means a removal
                                        // affects only this one response.
                                        if (isTouchpointRemoved) {
                                            isTouchpointRemoved = false;
                                            if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() > 0) {
                                                // The ETA written here is expectedDurationStr as it
                                                // stands, since this handler never updates it.
                                                tripCreationTouchpoints.get(leg).setDistance(distanceInKmStr);
                                                tripCreationTouchpoints.get(leg).setTouchpointDistance(Long.parseLong(distanceInKmStr));
                                                tripCreationTouchpoints.get(leg).setTouchpointDuration(drivingDurationInSecondsStr);
                                                tripCreationTouchpoints.get(leg).setEta(expectedDurationStr);
                                            }
                                        } else {
                                            if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() > 0) {
                                                tripCreationTouchpoints.get(leg).setDistance(distanceInKmStr);
                                                tripCreationTouchpoints.get(leg).setTouchpointDistance(Long.parseLong(distanceInKmStr));
                                                tripCreationTouchpoints.get(leg).setTouchpointDuration(drivingDurationInSecondsStr);
                                                tripCreationTouchpoints.get(leg).setEta(expectedDurationStr);
                                            }
                                        }
                                        // totalEta is false, so the leg values stored above feed
                                        // the per-touchpoint ETA.
                                        handleScheduleTouchPointEtaCalculations(totalEta);
                                    } else if (leg > 0 && leg == tripCreationTouchpoints.size()) {
                                        isexpexteaCal = false;
                                        totalEta = true;
                                        drivingDurationStr = calculateTime(drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getValue());
                                        drivingDurationInSecondsStr = drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getValue();
                                        double doubleDistance = drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue() * 0.001;
                                        distanceInKmStr = "" + Math.round(doubleDistance);
                                        float dist = drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue() / 1000;
                                        etaKmsStr = (dist) + " KM";
                                        distanceInKm = Float.parseFloat(distanceInKmStr);

                                        if (isTouchpointRemoved) {
                                            isTouchpointRemoved = false;
                                            if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() > 0) {
                                                isTouchpointRemoved = false;
                                                tripCreationTouchpoints.get(leg - 1).setTouchpointDestDistance(Long.parseLong(distanceInKmStr));
                                                tripCreationTouchpoints.get(leg - 1).setTouchpointDestDuration(drivingDurationInSecondsStr);
                                            }
                                        } else {
                                            if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() > 0) {
                                                tripCreationTouchpoints.get(leg - 1).setTouchpointDestDistance(Long.parseLong(distanceInKmStr));
                                                tripCreationTouchpoints.get(leg - 1).setTouchpointDestDuration(drivingDurationInSecondsStr);
                                            }
                                        }
                                        handleScheduleTouchPointEtaCalculations(totalEta);
                                    } else {
                                        drivingDurationStr = calculateTime(drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getValue());
                                        drivingDurationInSecondsStr = drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getValue();
                                        double doubleDistance = drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue() * 0.001;
                                        distanceInKmStr = "" + Math.round(doubleDistance);
                                        float dist = drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue() / 1000;
                                        etaKmsStr = (dist) + " KM";
                                        binding.cdTvDrivingDuration.setText(drivingDurationStr);
                                        distanceInKm = Float.parseFloat(distanceInKmStr);
                                        binding.cdTvEstimatedDuration.setText(drivingDurationStr);
                                        scheduleTripxpectedDurationInSeconds = drivingDurationInSecondsStr;
                                        // Math.round on the float distance gives an int, for
                                        // example 12.0 gives 12.
                                        scheduleTripxpecteDistanceInKm = Math.round(distanceInKm);
                                        handleScheduleCalculations();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.place_id_not_found));
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });

        createScheduleTripViewModel.getTruckTypeGlobalSettingsResponse().observe(this, new Observer<GetTrackTypeSettingsResponse>() {
            @Override
            public void onChanged(GetTrackTypeSettingsResponse getTrackTypeSettingsResponse) {
                try {
                    if (getTrackTypeSettingsResponse != null) {
                        if (getTrackTypeSettingsResponse.getStatus() == 200) {
                            // The progress dialog is dismissed here only on status 200.
                            dismissProgressDialog();

                            if (getTrackTypeSettingsResponse.getData() != null) {
                                averageKm = getTrackTypeSettingsResponse.getData().getAvgspeed();
                                bufferTime = getTrackTypeSettingsResponse.getData().getBuffertime();

                                // When touchpoints exist, the new speed and buffer are applied leg
                                // by leg. Otherwise the single-trip calculation runs.
                                if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() > 0) {
                                    totalEta = false;
                                    handleScheduleTouchPointEtaCalculations(totalEta);
                                } else {
                                    handleScheduleCalculations();
                                }
                            } else {
                                // Missing settings data falls back to 50 kmph and a 10 percent
                                // buffer. The defaults are also written into the response object
                                // so later readers see the same values.
                                com.galsavik.cargodriver.model.truck_type_settings.Data data = new com.galsavik.cargodriver.model.truck_type_settings.Data();
                                data.setBuffertimeunit("Percent");
                                data.setAvgspeedunit("kmph");
                                data.setBuffertime(10);
                                data.setAvgspeed(50);
                                data.setId(userIDStr);

                                getTrackTypeSettingsResponse.setData(data);
                                averageKm = 50;
                                bufferTime = 10;

                                handleScheduleCalculations();
                            }
                        } else {
                            com.galsavik.cargodriver.model.truck_type_settings.Data data = new com.galsavik.cargodriver.model.truck_type_settings.Data();
                            data.setBuffertimeunit("Percent");
                            data.setAvgspeedunit("kmph");
                            data.setBuffertime(10);
                            data.setAvgspeed(50);
                            data.setId(userIDStr);

                            getTrackTypeSettingsResponse.setData(data);
                            averageKm = 50;
                            bufferTime = 10;
                        }
                    } else {
                        // No response: fall back to the default speed and buffer time
                        averageKm = 50;
                        bufferTime = 10;
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });

        createScheduleTripViewModel.getGetGoodsTypeResponse().observe(this, new Observer<GoodsTypeResponseNew>() {
            @Override
            public void onChanged(GoodsTypeResponseNew goodsTypeResponse) {
                try {
                    if (goodsTypeResponse != null && goodsTypeResponse.getStatus() == 200) {
                        List<com.galsavik.cargodriver.model.goods_type.Data> goodsTypeResponseData = goodsTypeResponse.getData();
                        List<Lvdata> lvdata = new ArrayList<>();
                        // The lists are cleared only when groups come back. An empty reply keeps
                        // the previous goods.
                        if (goodsTypeResponseData != null && goodsTypeResponseData.size() > 0) {
                            goodsTypeList.clear();
                            goodsNameList.clear();
                            lvdata.clear();
                            for (int i = 0; i < goodsTypeResponseData.size(); i++) {
                                // Names are added in the same order as goodsTypeList, so a
                                // position in goodsNameList matches the same position in
                                // goodsTypeList.
                                goodsTypeList.addAll(goodsTypeResponseData.get(i).getLvdata());
                                lvdata = goodsTypeResponseData.get(i).getLvdata();
                                if (lvdata != null && lvdata.size() > 0) {
                                    for (int j = 0; j < lvdata.size(); j++) {
                                        goodsNameList.add(lvdata.get(j).getName());
                                    }
                                }
                            }

                            binding.cdAutMaterial.setThreshold(0);
                            materialListAdapter = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, goodsNameList);
                            binding.cdAutMaterial.setAdapter(materialListAdapter);
                            // isCallActiveGoods suppresses the popup while still refreshing the
                            // adapter.
                            if (goodsNameList != null && goodsNameList.size() > 0 && !isCallActiveGoods) {
                                binding.cdAutMaterial.showDropDown();
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        createScheduleTripViewModel.getSecondaryAvailableDriversResponse().observe(this, new Observer<GetAvailableDriversResponse>() {
            @Override
            public void onChanged(GetAvailableDriversResponse getAvailableDriversResponse) {
                if (getAvailableDriversResponse != null) {
                    try {
                        if (getAvailableDriversResponse.getStatus() == 200) {
                            availableSecondaryDriversList.clear();
                            availableSecondaryDriversList = getAvailableDriversResponse.getData();
                            if (availableSecondaryDriversList != null && availableSecondaryDriversList.size() > 0) {
                                availableSecondaryDriverMnoList = new ArrayList<>();
                                availableSecondaryDriverMnoList.clear();
                                for (int i = 0; i < availableSecondaryDriversList.size(); i++) {
                                    // The name list is built in the same order as
                                    // availableSecondaryDriversList, so positions in the two lists
                                    // match.
                                    availableSecondaryDriverMnoList.add(availableSecondaryDriversList.get(i).getDriverListName());
                                }
                                // isSecondaryDriverNameSearch decides whether the results go to
                                // the name field or the mobile number field. Both fields use the
                                // same list.
                                if (isSecondaryDriverNameSearch) {
                                    availableSecondaryDriverNameListAdapter = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, availableSecondaryDriverMnoList);
                                    binding.cdEdtSecondaryDriverName.setThreshold(0);
                                    binding.cdEdtSecondaryDriverName.setAdapter(availableSecondaryDriverNameListAdapter);
                                    if (availableSecondaryDriverMnoList != null && availableSecondaryDriverMnoList.size() > 0) {
                                        binding.cdEdtSecondaryDriverName.showDropDown();
                                    }
                                } else {
                                    availableSecondaryDriverMnoListAdapter = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, availableSecondaryDriverMnoList);
                                    binding.cdAutSecondaryDriverMno.setThreshold(0);
                                    binding.cdAutSecondaryDriverMno.setAdapter(availableSecondaryDriverMnoListAdapter);
                                    if (availableSecondaryDriverMnoList != null && availableSecondaryDriverMnoList.size() > 0) {
                                        binding.cdAutSecondaryDriverMno.showDropDown();
                                    }
                                }
                            }
                        } else {
                            // No available drivers returned: treat the secondary driver as a market driver
                            secondaryDriverMnoStr = "";
                            secondaryDriverNameStr = "";
                            binding.cdTvSecondaryDriverSimsts.setText("Market");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        createScheduleTripViewModel.getUnAssignDeviceIdsResponse().observe(this, new Observer<UnAssignDeviceIdsResponse>() {
            @Override
            public void onChanged(UnAssignDeviceIdsResponse unAssignDeviceIdsResponse) {
                try {
                    if (unAssignDeviceIdsResponse != null) {
                        if (unAssignDeviceIdsResponse.getStatus() == 200) {
                            if (unAssignDeviceIdsResponse.getData().size() > 0) {
                                portableDeviceDataList.clear();
                                portableDeviceDataList = unAssignDeviceIdsResponse.getData();
                                portableDeviceList = new ArrayList<>();
                                portableDeviceList.clear();
                                for (int i = 0; i < portableDeviceDataList.size(); i++) {
                                    // portableDeviceList follows the order of
                                    // portableDeviceDataList, so positions in the two lists match.
                                    portableDeviceList.add(portableDeviceDataList.get(i).getDeviceId());
                                }
                                portableDeviceAdapter = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, portableDeviceList);
                                binding.cdAutPortableDeviceid.setThreshold(0);
                                binding.cdAutPortableDeviceid.setAdapter(portableDeviceAdapter);
                            }
                        } else {
                            CustomToast.showShortToastMessage(mcontext, unAssignDeviceIdsResponse.getMessage());
                        }
                    } else {
                        CustomToast.showShortToastMessage(mcontext, "Something went wrong");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        createScheduleTripViewModel.getAddMarketDriverResponse().observe(this, new Observer<AddMarketDriverResponse>() {
            @Override
            public void onChanged(AddMarketDriverResponse addMarketDriverResponse) {
                if (addMarketDriverResponse != null) {
                    try {
                        // Statuses 200, 400 and 204 all count as success here, so the trip flow
                        // goes on even when the server declines to add the driver.
                        if (addMarketDriverResponse.getStatus() == 200 || addMarketDriverResponse.getStatus() == 400 || addMarketDriverResponse.getStatus() == 204) {
                            // A market secondary driver needs a second add call.
                            // secondaryDrivercheck is set before that call, so the second response
                            // skips this branch and goes on to the start date instead of calling
                            // again.
                            if (secondaryDriverMnoStr != null && !secondaryDriverMnoStr.isEmpty() && secondaryDriverType.equalsIgnoreCase("Market") &&  !secondaryDrivercheck) {
                                secondaryDrivercheck = true;
                                createScheduleTripViewModel.callAddMarketDriver(secondaryDriverMnoStr);
                            } else if (tripScheduleType == 1) {
                                createScheduleTripViewModel.callStartDate();
                            } else {
                                buttonStartDateClick();
                            }
                        } else {
                            // The check is reset on failure so that a retry adds the secondary
                            // driver again.
                            secondaryDrivercheck = false;
                            CustomToast.showLongToastMessage(mcontext, addMarketDriverResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        createScheduleTripViewModel.getStartDateResponse().observe(this, new Observer<CreateTripNowStartDateResponse>() {
            @Override
            public void onChanged(CreateTripNowStartDateResponse createTripNowStartDateResponse) {
                try {
                    if (createTripNowStartDateResponse != null && createTripNowStartDateResponse.getStatus() == 200) {
                        if (createTripNowStartDateResponse.getDetails() != null) {
                            // epochtime must be numeric. If parsing throws, the catch below
                            // swallows it and the details dialog is not shown.
                            tripStartDateInMillis = Long.parseLong(createTripNowStartDateResponse.getDetails().getEpochtime());
                            tripStartDateStr = Helper.convertMillisToDate(createTripNowStartDateResponse.getDetails().getEpochtime());
                            // The ETA is taken from the estimated duration on screen at this
                            // moment.
                            tripEtaStr = binding.cdTvEstimatedDuration.getText().toString();
                            showScheduleTripDetailsDialog();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        createScheduleTripViewModel.getPolylinePointsResponse().observe(this, new Observer<PolylinePointsResponse>() {
            @Override
            public void onChanged(PolylinePointsResponse polylinePointsResponse) {
                try {
                    if (polylinePointsResponse != null) {
                        if (polylinePointsResponse.getStatus() != null) {
                            if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {
                                // Only the first route's overview polyline is decoded into
                                // coordinates for trip creation.
                                List<LatLng> decodedPath = PolyUtil.decode(polylinePointsResponse.getRoutes().get(0).getOverviewPolyline().getPoints());
                                callTripCreationApi(decodedPath);
                            } else {
                                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_toretrive_route));
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, "something went wrong");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        createScheduleTripViewModel.getCreateMultiCargoTripResponse().observe(this, new Observer<MultiTouchpointTripResponse>() {
            @Override
            public void onChanged(MultiTouchpointTripResponse multiTouchpointTripResponse) {
                try {
                    if (multiTouchpointTripResponse != null) {
                        if (multiTouchpointTripResponse.getStatus() == 200) {
                            callTripStatus(multiTouchpointTripResponse, typeStr, navigationType, binding.cdChReturnTrip.isChecked(), false, "", false);
                        } else if (multiTouchpointTripResponse.getStatus() == 201) {
                            List<Data> data = new ArrayList<>();
                            data.add(multiTouchpointTripResponse.getData());
                            if (multiTouchpointTripResponse.getMessage() != null && multiTouchpointTripResponse.getMessage().equalsIgnoreCase("Device Id mapped to another trip")) {
                                showConfirmTripDialog("Device Id mapped to another trip", data);
                            } else {
                                showConfirmTripDialog(multiTouchpointTripResponse.getMessage(), data);
                            }
                        } else {
                            callTripStatus(multiTouchpointTripResponse, typeStr, navigationType, binding.cdChReturnTrip.isChecked(), false, "", false);
                        }
                    } else {
                        // A null response still reaches callTripStatus, with the last argument set
                        // to true.
                        callTripStatus(multiTouchpointTripResponse, typeStr, navigationType, binding.cdChReturnTrip.isChecked(), false, "", true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Wires every view listener and sets the starting state. Several watchers pair with item-click
     * listeners through the boolean flags, so a dropdown pick fills the fields without starting a
     * new search.
     */
    private void setListeners() {
        builder = new SingleDateAndTimePickerDialog.Builder(mcontext);

        binding.cdRepearonRv.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.HORIZONTAL, false));

        binding.cdRlOrigin.setOnClickListener(this);
        binding.cdRlDestination.setOnClickListener(this);

        binding.cdAddTouchpointTv.setOnClickListener(this);

        binding.backIb.setOnClickListener(this);

        binding.cdMoreTv.setOnClickListener(this);
        binding.cdTvEndsOn.setOnClickListener(this);
        binding.cdImvRepeatIncrement.setOnClickListener(this);
        binding.cdImvRepeatDecrement.setOnClickListener(this);
        binding.cdScheduleLaterBtn.setOnClickListener(this);
        binding.cdCreateNowBtn.setOnClickListener(this);

        binding.spinnerDay.setOnItemSelectedListener(this);
        binding.cdSpinnerHours.setOnItemSelectedListener(this);
        binding.cdSpinnerMinutes.setOnItemSelectedListener(this);
        binding.cdRecurrenceFrequenctSp.setOnItemSelectedListener(this);


        binding.cdShowRouteBtn.setOnClickListener(this);
        // Driver-choice switches stay locked until a 10-character secondary number is entered next
        // to a primary number.
        binding.cdSwtSecondaryDriver.setEnabled(false);
        binding.cdSwtDriver.setEnabled(false);

        // The portable tracker section stays hidden and the tracker and consent checkboxes stay
        // disabled until enabled elsewhere.
        binding.cdPortableTrackerRl.setVisibility(View.GONE);
        binding.chPortableTracker.setEnabled(false);
        binding.cdCbDriverConsent.setEnabled(false);

        //Set the Repeat Everyday Count - If user don't enter anything - Default 1
        binding.cdTvRepeatEveryday.setText(repeatEverydayCount + "");
        repeatOnArrayList = new ArrayList<>();
        repeatOnData = new ArrayList<>();
        //Default Trip Start and Trip End - Enabled
        binding.cdSwtAutotripStart.setOn(true);
        binding.cdSwtAutotripEnd.setOn(true);
        autoTripStartStr = "True";
        autoTripEndStr = "True";
        binding.cdChReturnTrip.setEnabled(false);

        repeatOnArrayList.clear();

        // Entry 0 is the "Repeat On" header and entry 1 is "Select All", followed by the seven
        // days. All start unselected.
        for (int i = 0; i < selectRepeatOn.length; i++) {
            RepeatOn details = new RepeatOn();
            details.setTitle(selectRepeatOn[i]);
            details.setSelected(false);

            repeatOnArrayList.add(details);
        }

        myAdapter = new MyAdapter(mcontext, 0, repeatOnArrayList, locationInterface);
        binding.cdSpinnerRepeaton.setAdapter(myAdapter);

        binding.cdRecyclerView.setHasFixedSize(false);
        binding.cdRecyclerView.setLayoutManager(new LinearLayoutManager(mcontext));

        //TextWatcher Consignor (From) details
        binding.cdAutConsignor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int currentIndex, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // The search runs on the text as it stands after this edit. A pick from the
                // dropdown sets isConsignorApiCall, which skips exactly one search; the else
                // branch then clears it, so the next edit searches again.
                if (!s.toString().isEmpty() && s.toString().length() > 0 && !isConsignorApiCall) {
                    orgNameFlag = 1;
                    createScheduleTripViewModel.callSearchBooking(s.toString().trim());

                } else {
                    isConsignorApiCall = false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable1) {

            }
        });

        //TextWatcher Consignee
        binding.cdAutvConsignee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int currentIndex, int count, int after) {
                // Like the consignor field, this sees the text from before the edit. Text
                // containing "(" is never searched. Once a consignee is picked, isConsigneeApiCall
                // stays true and blocks every later search until the field was empty before an
                // edit, because only the empty branch clears it.
                if (!s.toString().isEmpty() && !s.toString().contains("(") && !isConsigneeApiCall) {
                    orgNameFlag = 2;
                    // consigneeDistCheck skips one search and is cleared right after, so it only
                    // ever suppresses the next keystroke.
                    if (!consigneeDistCheck) {
                        createScheduleTripViewModel.callSearchBooking(s.toString().trim());
                    }
                    consigneeDistCheck = false;
                } else if (s.toString().isEmpty() || s.toString().length() == 0) {
                    consigneeDetails = new Consignee();
                    consigneeDetails.setName("");
                    consigneeDetails.setMno("");
                    consigneeDetails.setEmail("");
                    consigneeDetails.setAddr("");
                    consigneeDetails.setLat("");
                    consigneeDetails.setLon("");
                    consigneeDetails.setState("");
                    consigneeDetails.setOrgid("");
                    consigneeDetails.setOrgname("");
                    consigneeDetails.setLocname("");
                    consigneeDetails.setCity("");
                    consigneeDetails.setPincode("");
                    consigneeDetails.setCode("");
                    consigneeDetails.setDisplay_name("");
                    consigneeDetails.setLookupid("");
                    consigneeDetails.setLookuptype("");
                    consigneeDetails.setDet_radius("");
                    consigneeDetails.setSpeedlimit("");

                    isConsigneeApiCall = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable1) {

            }
        });

        //Onclick Listener Consignor (From) Details
        binding.cdAutConsignor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                if (autoCompleteAdapter != null && consignorDataList != null && consignorDataList.size() > 0) {

                    // autoCompleteAdapter is shared by the consignor and consignee fields, and the
                    // picked text is matched to a record by customer name, ignoring case. The
                    // first match wins, and later duplicates are never reached.
                    String origin_sel = autoCompleteAdapter.getItem(position).toString();
                    for (int i = 0; i < consignorDataList.size(); i++) {
                        if (consignorDataList.get(i).getCustname().equalsIgnoreCase(origin_sel)) {
                            isConsignorApiCall = true;
                            binding.cdTvOrigin.setText(consignorDataList.get(i).getAddress());

                            consignorDetails = new Consignor();
                            consignorDetails.setName(consignorDataList.get(i).getCustname());
                            consignorDetails.setMno(consignorDataList.get(i).getMobileno());
                            consignorDetails.setEmail(consignorDataList.get(i).getEmail());
                            consignorDetails.setCustid(consignorDataList.get(i).getCUST_ID());
                            consignorDetails.setAddr(consignorDataList.get(i).getAddress());
                            // The degree suffix is stripped so only the number is stored, e.g.
                            // "19.07° N" becomes "19.07". The same stripping is repeated for
                            // originLatStr and originLonStr below.
                            consignorDetails.setLat(consignorDataList.get(i).getLattitude().replace("° N", ""));
                            consignorDetails.setLon(consignorDataList.get(i).getLongitude().replace("° E", ""));
                            consignorDetails.setState(consignorDataList.get(i).getState());
                            consignorDetails.setOrgid(consignorDataList.get(i).getOrgID());
                            consignorDetails.setOrgname(consignorDataList.get(i).getOrgname());
                            consignorDetails.setLocname(consignorDataList.get(i).getLocationName());
                            consignorDetails.setCity(consignorDataList.get(i).getCity());
                            consignorDetails.setPincode(consignorDataList.get(i).getPincode());
                            consignorDetails.setCode(consignorDataList.get(i).getErpCode());
                            consignorDetails.setDisplay_name(consignorDataList.get(i).getDisplayname());
                            consignorDetails.setLookupid(consignorDataList.get(i).getId());
                            consignorDetails.setLookuptype(consignorDataList.get(i).getSource());
                            consignorDetails.setDet_radius(consignorDataList.get(i).getDet_radius());
                            consignorDetails.setSpeedlimit(consignorDataList.get(i).getSpeedlimit());

                            originAddressStr = consignorDataList.get(i).getAddress();
                            originLatStr = consignorDataList.get(i).getLattitude().replace("° N", "");
                            originLonStr = consignorDataList.get(i).getLongitude().replace("° E", "");

                            // The route is only recalculated once both ends have a longitude;
                            // destinationLonStr starts as "" until a consignee is picked.
                            if (originLonStr != null && destinationLonStr != null && !originLonStr.isEmpty() && !destinationLonStr.isEmpty()) {
                                callConsignorEtaCal();
                            }

                            binding.cdAutConsignor.dismissDropDown();


                            break;
                        }
                    }

                }

            }
        });

        binding.cdAutvConsignee.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (autoCompleteAdapter != null && consigneeDataList != null && consigneeDataList.size() > 0) {
                    String origin_sel = autoCompleteAdapter.getItem(position).toString();
                    for (int i = 0; i < consigneeDataList.size(); i++) {
                        if (consigneeDataList.get(i).getCustname().equalsIgnoreCase(origin_sel)) {
                            isConsigneeApiCall = true;
                            iseditConsignee = true;
                            binding.cdTvDestination.setText(consigneeDataList.get(i).getAddress());
                            consigneeDetails = new Consignee();
                            consigneeDetails.setName(consigneeDataList.get(i).getCustname());
                            consigneeDetails.setMno(consigneeDataList.get(i).getMobileno());
                            consigneeDetails.setEmail(consigneeDataList.get(i).getEmail());
                            consigneeDetails.setAddr(consigneeDataList.get(i).getAddress());
                            consigneeDetails.setLat(consigneeDataList.get(i).getLattitude().replace("° N", ""));
                            consigneeDetails.setLon(consigneeDataList.get(i).getLongitude().replace("° E", ""));
                            consigneeDetails.setState(consigneeDataList.get(i).getState());
                            consigneeDetails.setOrgid(consigneeDataList.get(i).getOrgID());
                            consigneeDetails.setOrgname(consigneeDataList.get(i).getOrgname());
                            consigneeDetails.setLocname(consigneeDataList.get(i).getLocationName());
                            consigneeDetails.setCity(consigneeDataList.get(i).getCity());
                            consigneeDetails.setPincode(consigneeDataList.get(i).getPincode());
                            consigneeDetails.setCode(consigneeDataList.get(i).getErpCode());
                            consigneeDetails.setDisplay_name(consigneeDataList.get(i).getDisplayname());
                            consigneeDetails.setLookupid(consigneeDataList.get(i).getId());
                            consigneeDetails.setLookuptype(consigneeDataList.get(i).getSource());
                            consigneeDetails.setDet_radius(consigneeDataList.get(i).getDet_radius());
                            consigneeDetails.setSpeedlimit(consigneeDataList.get(i).getSpeedlimit());

                            destinationAddressStr = consigneeDataList.get(i).getAddress();
                            destinationLatStr = consigneeDataList.get(i).getLattitude().replace("° N", "");
                            destinationLonStr = consigneeDataList.get(i).getLongitude().replace("° E", "");

                            // Unlike the consignor path, this call is made without first checking
                            // that an origin is set.
                            consignorETACal();
                            break;
                        }
                    }
                }
            }
        });


        binding.cdAutMaterial.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                // The goods search also runs on the text from before the edit. A set
                // isCallActiveGoods skips one search and is cleared.
                if (!s.toString().isEmpty()) {
                    if (!isCallActiveGoods) {
                        createScheduleTripViewModel.callGoodsTypeApi(s.toString().trim());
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
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        binding.cdAutMaterial.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                try {
                    if (materialListAdapter != null && goodsTypeList != null && goodsTypeList.size() > 0) {
                        // The flag is set before matching, so the goods-type search caused by the
                        // dropdown filling the text is skipped once, even when no name matches.
                        isCallActiveGoods = true;
                        String goodsType = materialListAdapter.getItem(position);
                        for (int i = 0; i < goodsTypeList.size(); i++) {
                            // Names are compared trimmed and ignoring case, and the first match
                            // fills both the separate material fields and materialInfo.
                            if (goodsTypeList.get(i).getName().trim().equalsIgnoreCase(goodsType.trim())) {

                                materialTypeStr = goodsTypeList.get(i).getName();
                                materialTypeID = goodsTypeList.get(i).getMtid();
                                materialDescStr = goodsTypeList.get(i).getDesc();

                                materialInfo.setDesc(goodsTypeList.get(i).getDesc());
                                materialInfo.setSkucode(goodsTypeList.get(i).getSkucode());
                                materialInfo.setMtid(goodsTypeList.get(i).getMtid());
                                materialInfo.setName(goodsTypeList.get(i).getName());
                                materialInfo.setMtype(goodsTypeList.get(i).getMtype());
                                materialInfo.setMcode(goodsTypeList.get(i).getMcode());
                                materialInfo.setHsncode(goodsTypeList.get(i).getHsncode());

                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //Toggle Enable and Disable
        binding.cdSwtDriver.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean b) {

                // The two switches mirror each other only while the secondary number has exactly
                // 10 characters: turning one on turns the other off. Otherwise the secondary
                // switch is just disabled.
                if (binding.cdAutSecondaryDriverMno.getText().toString() != null && !binding.cdAutSecondaryDriverMno.getText().toString().isEmpty() && binding.cdAutSecondaryDriverMno.getText().toString().length() == 10) {
                    if (b) {
                        binding.cdSwtSecondaryDriver.setOn(false);
                    } else {
                        binding.cdSwtSecondaryDriver.setOn(true);
                    }
                } else {
                    binding.cdSwtSecondaryDriver.setEnabled(false);
                }
            }
        });

        binding.cdSwtSecondaryDriver.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean b) {
                if (b) {
                    binding.cdSwtDriver.setOn(false);
                } else {
                    binding.cdSwtDriver.setOn(true);
                }
            }
        });

        //Driver Phone Number Details
        binding.cdAutSecondaryDriverMno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                try {

                    if (!s.toString().isEmpty()) {
                        // The search is skipped while isSecondaryDriverApiCall is set. That flag
                        // stays true after a pick until either driver field is emptied.
                        if (!s.toString().isEmpty() && s.toString().length() > 0 && !isSecondaryDriverApiCall) {
                            if (Helper.isStringChecker(s.toString())) {
                                isSecondaryDriverNameSearch = false;
                                createScheduleTripViewModel.getSecondaryAvailableDrivers(s.toString());
                            }
                        }
                        // Switches and the consent lookup wait for exactly 10 characters. The
                        // driver/secondary-driver switches are enabled only when a primary driver
                        // number is also shown.
                        if (s.toString().length() == 10) {
                            if (binding.cdTvPrimaryDriverMno.getText().toString() != null && !binding.cdTvPrimaryDriverMno.getText().toString().isEmpty()) {
                                binding.cdSwtDriver.setEnabled(true);
                                binding.cdSwtSecondaryDriver.setEnabled(true);
                            } else {
                                binding.cdSwtDriver.setEnabled(false);
                                binding.cdSwtSecondaryDriver.setEnabled(false);
                            }

                            //Start - Driver Consent Details for Secondary Driver Phone Number.
                            primDriverSimFlag = 2;
                            String prtp_driver_mno = binding.cdAutSecondaryDriverMno.getText().toString();
                            if (prtp_driver_mno != null && !prtp_driver_mno.isEmpty() && prtp_driver_mno.length() == 10) {
                                if (Helper.isStringChecker(s.toString()))
                                    createScheduleTripViewModel.callDriverSimConsentApi(prtp_driver_mno);
                            }

                        }
                    } else if (s.toString().isEmpty()) {
                        // With the number cleared, the secondary switch goes off and is locked.
                        // The primary switch is locked on when a primary number exists, and off
                        // when there is none.
                        primDriverSimFlag = 0;
                        primDriverSimNam = "";
                        primDriverSimStsStr = "";
                        binding.cdTvSecondaryDriverSimname.setText("-");
                        binding.cdTvSecondaryDriverSimsts.setText("-");

                        driverNameStr = "";
                        driverMobileStr = "";
                        binding.cdSwtSecondaryDriver.setEnabled(false);
                        binding.cdSwtSecondaryDriver.setOn(false);

                        if (binding.cdTvPrimaryDriverMno.getText().toString() != null && !binding.cdTvPrimaryDriverMno.getText().toString().isEmpty()) {
                            binding.cdSwtDriver.setEnabled(false);
                            binding.cdSwtDriver.setOn(true);
                        } else {
                            binding.cdSwtDriver.setEnabled(false);
                            binding.cdSwtDriver.setOn(false);
                        }
                        isSecondaryDriverApiCall = false;
                        secondaryDriverMnoStr = "";
                        secondaryDriverNameStr = "";
                        // Clearing the name field fires the name watcher, which clears this number
                        // field in turn. Both sides first check that the other field is non-empty,
                        // so the pair settles after one round instead of clearing each other
                        // forever.
                        if (binding.cdEdtSecondaryDriverName != null && !binding.cdEdtSecondaryDriverName.getText().toString().isEmpty()) {
                            binding.cdEdtSecondaryDriverName.setText("");
                        }


                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.cdAutSecondaryDriverMno.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // The flag is set before the setText calls below on purpose. Those calls fire
                    // the number and name watchers, and the flag keeps them from starting a new
                    // driver search for text set from code. The number watcher still makes the SIM
                    // consent call when the number set has 10 characters.
                    isSecondaryDriverApiCall = true;
                    if (availableSecondaryDriverMnoListAdapter != null && availableSecondaryDriversList != null && availableSecondaryDriversList.size() > 0) {
                        String driverName = availableSecondaryDriverMnoListAdapter.getItem(i);
                        for (int e = 0; e < availableSecondaryDriversList.size(); e++) {
                            // The dropdown shows getDriverListName, so the match is on that
                            // display text, ignoring case and surrounding spaces. The number and
                            // name stored come from the matched record, and the first match wins.
                            if (availableSecondaryDriversList.get(e).getDriverListName().trim().equalsIgnoreCase(driverName.trim())) {
                                secondaryDriverMnoStr = availableSecondaryDriversList.get(e).getDriverMno();
                                secondaryDriverNameStr = availableSecondaryDriversList.get(e).getDriverName();
                                isSecondaryDriverApiCall = true;
                                binding.cdAutSecondaryDriverMno.setText(secondaryDriverMnoStr);
                                binding.cdEdtSecondaryDriverName.setText(secondaryDriverNameStr);
                                binding.cdTvSecondaryDriverSimsts.setText("Onboarded");

                                binding.cdAutSecondaryDriverMno.dismissDropDown();
                                break;
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.cdEdtSecondaryDriverName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                try {
                    if (!s.toString().isEmpty() && s.toString().length() > 0 && !isSecondaryDriverApiCall) {
                        // Text containing "-" is not sent as a name search.
                        if (!s.toString().contains("-")) {
                            isSecondaryDriverNameSearch = true;
                            createScheduleTripViewModel.getSecondaryAvailableDrivers(s.toString());
                        }
                    } else if (s.toString().isEmpty()) {
                        secondaryDriverMnoStr = "";
                        secondaryDriverNameStr = "";
                        binding.cdTvSecondaryDriverSimsts.setText("");
                        // This is the counterpart of the empty-number branch. Clearing the number
                        // here fires the number watcher's reset, and the isEmpty check stops the
                        // two watchers from ping-ponging.
                        if (binding.cdAutSecondaryDriverMno != null && !binding.cdAutSecondaryDriverMno.getText().toString().isEmpty()) {
                            binding.cdAutSecondaryDriverMno.setText("");
                        }
                        isSecondaryDriverApiCall = false;
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.cdEdtSecondaryDriverName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (availableSecondaryDriverNameListAdapter != null && availableSecondaryDriversList != null && availableSecondaryDriversList.size() > 0) {
                        String driverName = availableSecondaryDriverNameListAdapter.getItem(i);
                        for (int e = 0; e < availableSecondaryDriversList.size(); e++) {
                            if (availableSecondaryDriversList.get(e).getDriverListName().trim().equalsIgnoreCase(driverName.trim())) {
                                secondaryDriverMnoStr = availableSecondaryDriversList.get(e).getDriverMno();
                                secondaryDriverNameStr = availableSecondaryDriversList.get(e).getDriverName();
                                // The flag is set before setText so the fields being filled do not
                                // trigger a new name or number search.
                                isSecondaryDriverApiCall = true;
                                binding.cdAutSecondaryDriverMno.setText(secondaryDriverMnoStr);
                                binding.cdEdtSecondaryDriverName.setText(secondaryDriverNameStr);
                                binding.cdTvSecondaryDriverSimsts.setText("Onboarded");

                                // The consent lookup runs only for a 10-character number, the same
                                // length rule the number watcher uses.
                                primDriverSimFlag = 2;
                                if (secondaryDriverMnoStr != null && !secondaryDriverMnoStr.isEmpty() && secondaryDriverMnoStr.length() == 10) {
                                    createScheduleTripViewModel.callDriverSimConsentApi(secondaryDriverMnoStr);
                                }
                                binding.cdEdtSecondaryDriverName.dismissDropDown();
                                break;
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Bill Type
        binding.cdSegmented2.setTintColor(Color.parseColor("#E5293E"), Color.parseColor("#FFFFFF"));
        binding.cdSegmented2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = findViewById(checkedId);
                // Each branch shows only its own bill layout and blanks the other modes' inputs
                // and totals so stale amounts are not left behind.
                if (radioButton.getId() == com.galsavik.cargodriver.R.id.cd_rb_fixed) {
                    billTypeStr = "fixed";
                    binding.cdLlFixed.setVisibility(View.VISIBLE);
                    binding.cdLlPerTon.setVisibility(View.GONE);
                    binding.cdLlPerKg.setVisibility(View.GONE);
                    binding.cdLlPerKm.setVisibility(View.GONE);

                    binding.cdEtRatePerTon.setText("");
                    binding.cdEtTotalTon.setText("");
                    binding.cdTvPerTonTotalAmount.setText("");

                    binding.cdEtRatePerKm.setText("");
                    binding.cdEtTotalKm.setText("");
                    binding.cdEtPerKmTotalAmount.setText("");

                    binding.cdEtRatePerKg.setText("");
                    binding.cdEtTotalKg.setText("");
                    binding.cdEtPerKgTotalAmount.setText("");
                } else if (radioButton.getId() == com.galsavik.cargodriver.R.id.cd_rb_per_ton) {
                    billTypeStr = "perTonne";
                    binding.cdLlFixed.setVisibility(View.GONE);
                    binding.cdLlPerTon.setVisibility(View.VISIBLE);
                    binding.cdLlPerKg.setVisibility(View.GONE);
                    binding.cdLlPerKm.setVisibility(View.GONE);

                    binding.cdEtTotalFreightAmount.setText("");
                    binding.cdEtFixedTotalAmount.setText("");

                    binding.cdEtRatePerKm.setText("");
                    binding.cdEtTotalKm.setText("");
                    binding.cdEtPerKmTotalAmount.setText("");

                    binding.cdEtRatePerKg.setText("");
                    binding.cdEtTotalKg.setText("");
                    binding.cdEtPerKgTotalAmount.setText("");
                } else if (radioButton.getId() == com.galsavik.cargodriver.R.id.cd_rb_per_km) {
                    billTypeStr = "perKM";
                    binding.cdLlFixed.setVisibility(View.GONE);
                    binding.cdLlPerTon.setVisibility(View.GONE);
                    binding.cdLlPerKm.setVisibility(View.VISIBLE);
                    binding.cdLlPerKg.setVisibility(View.GONE);

                    binding.cdEtTotalFreightAmount.setText("");
                    binding.cdEtFixedTotalAmount.setText("");

                    binding.cdEtRatePerTon.setText("");
                    binding.cdEtTotalTon.setText("");
                    binding.cdTvPerTonTotalAmount.setText("");

                    binding.cdEtRatePerKg.setText("");
                    binding.cdEtTotalKg.setText("");
                    binding.cdEtPerKgTotalAmount.setText("");
                } else if (radioButton.getId() == com.galsavik.cargodriver.R.id.cd_rb_per_kg) {
                    billTypeStr = "perKG";
                    binding.cdLlFixed.setVisibility(View.GONE);
                    binding.cdLlPerTon.setVisibility(View.GONE);
                    binding.cdLlPerKg.setVisibility(View.VISIBLE);
                    binding.cdLlPerKm.setVisibility(View.GONE);

                    binding.cdEtTotalFreightAmount.setText("");
                    binding.cdEtFixedTotalAmount.setText("");

                    binding.cdEtRatePerTon.setText("");
                    binding.cdEtTotalTon.setText("");
                    binding.cdTvPerTonTotalAmount.setText("");

                    binding.cdEtRatePerKm.setText("");
                    binding.cdEtTotalKm.setText("");
                    binding.cdEtPerKmTotalAmount.setText("");
                }
            }
        });

        //Bill Details - Per Ton
        binding.cdEtRatePerTon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (!s.toString().isEmpty() && !binding.cdEtTotalTon.getText().toString().isEmpty()) {
                    // The rate and total are multiplied as doubles, then truncated toward zero to
                    // whole rupees, e.g. 999.75 × 2 = 1999.5 → 1999. Both this field's watcher and
                    // the partner field's watcher compute, so the total follows whichever field
                    // changed last. Nothing is computed while either field is empty.
                    try {
                        BigDecimal perTonPrice = new BigDecimal(Double.parseDouble(s.toString()) * Double.parseDouble(binding.cdEtTotalTon.getText().toString()));
                        // totalPayable keeps the last computed value. Clearing a field, including the
                        // clears done when switching bill type, does not reset it.
                        totalPayable = perTonPrice.setScale(0, RoundingMode.DOWN);
                        binding.cdTvPerTonTotalAmount.setText("₹ " + totalPayable); //Total Price
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.cdEtTotalTon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (!s.toString().isEmpty() && !binding.cdEtRatePerTon.getText().toString().isEmpty()) {
                    try {
                        BigDecimal perTonPrice = new BigDecimal(Double.parseDouble(s.toString()) * Double.parseDouble(binding.cdEtRatePerTon.getText().toString()));
                        totalPayable = perTonPrice.setScale(0, RoundingMode.DOWN);
                        binding.cdTvPerTonTotalAmount.setText("₹ " + totalPayable); //Total Price
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        //Bill Details - Per Kg
        binding.cdEtRatePerKg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (!s.toString().isEmpty() && !binding.cdEtTotalKg.getText().toString().isEmpty()) {
                    try {
                        BigDecimal perKgPrice = new BigDecimal(Double.parseDouble(s.toString()) * Double.parseDouble(binding.cdEtTotalKg.getText().toString()));
                        totalPayable = perKgPrice.setScale(0, RoundingMode.DOWN);
                        binding.cdEtPerKgTotalAmount.setText("₹ " + totalPayable); //Total Price
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.cdEtTotalKg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (!s.toString().isEmpty() && !binding.cdEtRatePerKg.getText().toString().isEmpty()) {
                    try {
                        BigDecimal perKgPrice = new BigDecimal(Double.parseDouble(s.toString()) * Double.parseDouble(binding.cdEtRatePerKg.getText().toString()));
                        totalPayable = perKgPrice.setScale(0, RoundingMode.DOWN);
                        binding.cdEtPerKgTotalAmount.setText("₹ " + totalPayable); //Total Price
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //Bill Details - Per KM
        binding.cdEtRatePerKm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (!s.toString().isEmpty() && !binding.cdEtTotalKm.getText().toString().isEmpty()) {
                    try {
                        BigDecimal perKmPrice = new BigDecimal(Double.parseDouble(s.toString()) * Double.parseDouble(binding.cdEtTotalKm.getText().toString()));
                        totalPayable = perKmPrice.setScale(0, RoundingMode.DOWN);
                        binding.cdEtPerKmTotalAmount.setText("₹ " + totalPayable); //Total Price
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.cdEtTotalKm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (!s.toString().isEmpty() && !binding.cdEtRatePerKm.getText().toString().isEmpty()) {
                    try {
                        BigDecimal perKmPrice = new BigDecimal(Double.parseDouble(s.toString()) * Double.parseDouble(binding.cdEtRatePerKm.getText().toString()));
                        totalPayable = perKmPrice.setScale(0, RoundingMode.DOWN);
                        binding.cdEtPerKmTotalAmount.setText("₹ " + totalPayable); //Total Price
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.cdEtTotalFreightAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (!s.toString().isEmpty()) {
                    BigDecimal fixedPrice = new BigDecimal(Double.parseDouble(s.toString()));
                    // A fixed amount is truncated the same way, e.g. 1500.99 → 1500.
                    totalPayable = fixedPrice.setScale(0, RoundingMode.DOWN);
                    binding.cdEtFixedTotalAmount.setText("₹ " + totalPayable); //Total Price
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.cdTripFrequenctRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == com.galsavik.cargodriver.R.id.cd_onetime_rb) {
                    isTripRecurring = false;
                    binding.cdTripRecurringll.setVisibility(View.GONE);
                    binding.cdTvRecuurenceFrequency.setVisibility(View.GONE);
                    // Switching back to one-time resets the recurrence frequency spinner to its
                    // first entry.
                    binding.cdRecurrenceFrequenctSp.setSelection(0);

                } else if (i == com.galsavik.cargodriver.R.id.cd_recurring_rb) {
                    isTripRecurring = true;
                    binding.cdTripRecurringll.setVisibility(View.VISIBLE);
                    binding.cdTvRecuurenceFrequency.setVisibility(View.VISIBLE);

                    // The pattern quotes 'Z' as literal text. The time is formatted in the
                    // device's default time zone, not converted to UTC.
                    final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

                    // Recurring trips end one day from now by default
                    recurringData = new Date();
                    recurringDateSelection = new Date();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(recurringData);
                    calendar.add(Calendar.DATE, 1);

                    recurringData = calendar.getTime();
                    recurringDateSelection = calendar.getTime();

                    endsOnDateStr = simpleDateFormat.format(recurringData);

                    // The display pattern uses a 12-hour clock with an AM/PM marker and two spaces
                    // between date and time.
                    SimpleDateFormat simpledateFormat1 = new SimpleDateFormat("dd-MM-yyyy  hh:mm aa");
                    String formattedSelectedDate1 = simpledateFormat1.format(recurringData);
                    binding.cdTvEndsOn.setText(formattedSelectedDate1);
                    // Recurring trips start with the return trip unchecked and disabled.
                    binding.cdChReturnTrip.setChecked(false);
                    binding.cdChReturnTrip.setEnabled(false);
                }
            }
        });


        //Portable Tracker Details
        binding.chPortableTracker.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking the tracker fetches unassigned devices and locks app tracking off.
                // Unchecking re-enables app tracking unless the vehicle type matches the market
                // vehicle string.
                if (b) {
                    createScheduleTripViewModel.callUnAssignDeviceIds(true);
                    binding.cdPortableTrackerRl.setVisibility(View.VISIBLE);
                    binding.cdChAppTracking.setEnabled(false);
                } else {
                    binding.cdAutPortableDeviceid.getText().clear();
                    binding.cdAutPortableDeviceid.setHint("Select Device Id *");
                    binding.cdPortableTrackerRl.setVisibility(View.GONE);
                    if(selectedVehicleType.equalsIgnoreCase(getResources().getString(R.string.selected_vehicle_typemarket))) {
                        binding.cdChAppTracking.setEnabled(false);
                    } else {
                        binding.cdChAppTracking.setEnabled(true);
                    }
                }
            }
        });

        binding.cdAutPortableDeviceid.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //For auto complete text view to show all the data on click
                try {
                    // The adapter is rebuilt on every touch so the list reflects the latest
                    // portableDeviceList. showDropDown opens it without typing, since
                    // AutoCompleteTextView treats a threshold below 1 as 1.
                    portableDeviceAdapter = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, portableDeviceList);
                    binding.cdAutPortableDeviceid.setThreshold(0);
                    binding.cdAutPortableDeviceid.setAdapter(portableDeviceAdapter);
                    if (portableDeviceList != null && portableDeviceList.size() > 0) {
                        binding.cdAutPortableDeviceid.showDropDown();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false lets the view still handle the touch itself, for focus and
                // cursor placement.
                return false;
            }
        });

        // The device picked from the list is matched back to its record, ignoring case, to fill
        // the device id, vendor and type id.
        binding.cdAutPortableDeviceid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (portableDeviceAdapter != null && portableDeviceDataList != null && portableDeviceDataList.size() > 0) {
                    String deviceId = portableDeviceAdapter.getItem(position);
                    for (int e = 0; e < portableDeviceDataList.size(); e++) {
                        // There is no break here, so if several device ids match ignoring case,
                        // the last one sets the device fields.
                        if (portableDeviceDataList.get(e).getDeviceId().equalsIgnoreCase(deviceId)) {

                            ptDeviceId = portableDeviceDataList.get(e).getDeviceId();
                            ptDeviceVendor = portableDeviceDataList.get(e).getDevicevendor();
                            ptDeviceTypeId = portableDeviceDataList.get(e).getDevicetypeid();
                        }
                    }
                }
            }
        });

        binding.cdAutPortableDeviceid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the device id resets the chosen device. Unchecking the tracker clears
                // this text, so it resets through here too.
                if (s.toString().isEmpty()) {
                    ptDeviceId = "";
                    ptDeviceVendor = "";
                    ptDeviceTypeId = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The consent checkbox maps to the "True"/"False" string sent with the trip.
        binding.cdCbDriverConsent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    driverConsentStr = "True";
                } else {
                    driverConsentStr = "False";
                }
            }
        });

        // The auto start and end switches keep their strings in step with the switch state.
        binding.cdSwtAutotripStart.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean b) {
                if (b) {
                    autoTripStartStr = "True";
                } else {
                    autoTripStartStr = "False";
                }
            }
        });

        binding.cdSwtAutotripEnd.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean b) {
                if (b) {
                    autoTripEndStr = "True";
                } else {
                    autoTripEndStr = "False";
                }
            }
        });
    }


    /**
     * If progressDialog is null, this does nothing.
     */
    public void showProgressDialog() {
        if (progressDialog != null)
            progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.hide();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == id.cd_rl_origin) {
            // These flags are read in onActivityResult to decide whether consignor or consignee
            // details are rebuilt.
            isOriginSelected = true;
            Intent intent = new Intent(mcontext, OriginDestinationPlaceActivity.class);
            intent.putExtra("ORIGIN_ADDRESS", originAddressStr);
            intent.putExtra("ORIGIN_LAT", originLatStr);
            intent.putExtra("ORIGIN_LON", originLonStr);
            intent.putExtra("DESTINATION_ADDRESS", destinationAddressStr);
            intent.putExtra("DESTINATION_LAT", destinationLatStr);
            intent.putExtra("DESTINATION_LON", destinationLonStr);
            // Consignor and consignee names are always sent empty from this screen.
            intent.putExtra("CONSIGNOR_NAME", "");
            intent.putExtra("CONSIGNEE_NAME", "");
            startActivityForResult(intent, TRIP_DESTINATION);

        } else if (viewId == id.cd_rl_destination) {
            try {
                // The destination picker opens only while isSheduled is true.
                if (isSheduled) {
                    isDestinationSelected = true;
                    Intent intent = new Intent(mcontext, OriginDestinationPlaceActivity.class);
                    intent.putExtra("ORIGIN_ADDRESS", originAddressStr);
                    intent.putExtra("ORIGIN_LAT", originLatStr);
                    intent.putExtra("ORIGIN_LON", originLonStr);
                    intent.putExtra("DESTINATION_ADDRESS", destinationAddressStr);
                    intent.putExtra("DESTINATION_LAT", destinationLatStr);
                    intent.putExtra("DESTINATION_LON", destinationLonStr);
                    intent.putExtra("CONSIGNOR_NAME", "");
                    intent.putExtra("CONSIGNEE_NAME", "");

                    startActivityForResult(intent, TRIP_DESTINATION);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (viewId == id.cd_add_touchpoint_tv) {
            Dialog dialog = new Dialog(mcontext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog is not cancelable, so it closes only through the cancel button, the close
            // icon or OK.
            dialog.setCancelable(false);
            dialog.setContentView(layout.cargo_driver_custom_touchpoint_remove_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            TextView title = (TextView) dialog.findViewById(id.title);
            title.setText("Add TouchPoint");
            TextView sub_title = (TextView) dialog.findViewById(id.tv_sub_title);
            sub_title.setText("Do you want to add touchpoint? ");

            Button btnCancel = (Button) dialog.findViewById(id.btn_cancel);
            ImageView cancel_iv = (ImageView) dialog.findViewById(id.cancel_iv);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            cancel_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            // btn_call is resolved through com.galsavik.fleetowner.R, unlike the other dialog ids.
            Button btnOK = (Button) dialog.findViewById(R.id.btn_call);
            btnOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The touchpoint is added before the dialog is dismissed.
                    addTouchpointData();
                    dialog.dismiss();
                }
            });
            dialog.show();

        } else if (viewId == id.back_ib) {
            finish();
        } else if (viewId == id.cd_more_tv) {
            // When moreButton is true the extra section is hidden. Each tap flips the label and
            // the visibility together.
            if (moreButton) {
                binding.cdMoreTv.setText("-Hide");
                binding.cdMoreLl.setVisibility(View.VISIBLE);
                moreButton = false;
            } else {
                binding.cdMoreTv.setText("+More");
                binding.cdMoreLl.setVisibility(View.GONE);
                moreButton = true;
            }
        } else if (viewId == id.cd_imv_repeat_increment) {
            repeatEverydayCount += 1;
            binding.cdTvRepeatEveryday.setText("" + repeatEverydayCount);
        } else if (viewId == id.cd_imv_repeat_decrement) {
            // The repeat count never drops below 1, and the increment has no upper bound.
            if (repeatEverydayCount > 1) {
                repeatEverydayCount -= 1;
                binding.cdTvRepeatEveryday.setText("" + repeatEverydayCount);
            }
        } else if (viewId == id.cd_tv_ends_on) {
            // The builder is shared with other pickers, so whatever it is showing is dismissed
            // before it is reconfigured for the end date.
            builder.dismiss();
            showEndsOnPickDateTime();
        } else if (viewId == id.cd_schedule_later_btn) {
            // 2 marks schedule-later and 1 marks create-now. The ETA text is captured only on this
            // path, so tripEtaStr keeps its earlier value when creating now.
            tripScheduleType = 2;
            tripEtaStr = binding.cdTvEstimatedDuration.getText().toString();
            tripCreationDateValidation();

        } else if (viewId == id.cd_create_now_btn) {
            tripScheduleType = 1;
            tripCreationDateValidation();
        } else if (viewId == id.cd_showRouteBtn) {

            // The route dialog needs both addresses to be non-empty; the coordinates are not
            // checked here.
            if (originAddressStr == null || originAddressStr.isEmpty() || destinationAddressStr == null || destinationAddressStr.isEmpty()) {
                CustomToast.showLongToastMessage(mcontext, "Please select source and destination");
            } else {
                showScheduledTripMapDialog();
            }
        }
    }

    private void showEndsOnPickDateTime() {
        builder.minutesStep(1)
                .displayYears(true)
                .displayMonth(true)
                .displayDaysOfMonth(true)
                .displayDays(false)
                .displayAmPm(!is24HourFormat(mcontext))
                .displayMinutes(true)
                .displayHours(true)
                .todayText("Today")
                .minDateRange(new Date(recurringDateSelection.getTime()))
                .defaultDate(new Date(recurringDateSelection.getTime()))
                .mainColor(ContextCompat.getColor(mcontext, R.color.fleetownerColorPrimary))
                .titleTextColor(ContextCompat.getColor(mcontext, R.color.white))
                .title("Trip Start Date")
                .listener(new SingleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(Date date) {
                        // The display format uses a 12-hour clock with an AM/PM marker.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy  hh:mm aa");
                        // The chosen end must be strictly later than now. Otherwise a toast is
                        // shown and endsOnDateStr and recurringData keep their previous values.
                        if (Long.valueOf(date.getTime()) > System.currentTimeMillis()) {
                            recurringData = date;
                            // 'T' and 'Z' are quoted literals, and the fields are formatted in the
                            // default time zone.
                            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                            endsOnDateStr = simpleDateFormat1.format(date);
                            String amPmDate = simpleDateFormat.format(date);
                            binding.cdTvEndsOn.setText(amPmDate);
                        } else {
                            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.pick_valid_date));
                        }
                    }
                })
                .display();
    }

    /**
     * Returns true when the device uses a 24-hour clock.
     */
    public static boolean is24HourFormat(Context context) {
        return android.text.format.DateFormat.is24HourFormat(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any exception while handling a result is only logged, and the screen keeps its current
        // state.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // TRIP_DESTINATION serves both the origin and the destination picker. Both locations are
            // sent out and read back, and each side is replaced only when its address extra is
            // non-null.
            if (requestCode == TRIP_DESTINATION && resultCode == RESULT_OK && data != null) {
                if (data.getStringExtra("ORIGIN_ADDRESS") != null) {
                    originAddressStr = data.getStringExtra("ORIGIN_ADDRESS");
                    originLatStr = data.getStringExtra("ORIGIN_LAT");
                    originLonStr = data.getStringExtra("ORIGIN_LON");
                    originStateStr = data.getStringExtra("ORIGIN_STATE");
                    if (binding.cdAutConsignor.getText().toString() != null && !binding.cdAutConsignor.getText().toString().isEmpty()) {
                        // The consignor location is rebuilt from the origin only when a consignor
                        // name is entered and no destination pick has been made in this activity.
                        if (!isDestinationSelected) {
                            isDestinationSelected = false;
                            Consignor previousConsignor = consignorDetails != null ? consignorDetails : new Consignor();
                            consignorDetails = new Consignor();
                            consignorDetails.setName(previousConsignor.getName());
                            consignorDetails.setMno(previousConsignor.getMno());
                            consignorDetails.setEmail(previousConsignor.getEmail());
                            consignorDetails.setCustid(previousConsignor.getCustid());
                            // A null or empty origin leaves the consignor's address, lat, lon and
                            // state as empty strings rather than null.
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
                }
                if (data.getStringExtra("DESTINATION_ADDRESS") != null) {
                    destinationAddressStr = data.getStringExtra("DESTINATION_ADDRESS");
                    destinationLatStr = data.getStringExtra("DESTINATION_LAT");
                    destinationLonStr = data.getStringExtra("DESTINATION_LON");
                    destinationStateStr = data.getStringExtra("DESTINATION_STATE");
                    if (binding.cdAutvConsignee.getText().toString() != null && !binding.cdAutvConsignee.getText().toString().isEmpty()) {
                        // This mirrors the consignor branch: the consignee location is rebuilt
                        // only when a consignee name is entered and no origin pick has been made.
                        if (!isOriginSelected) {
                            isOriginSelected = false;
                            Consignee previousConsignee = consigneeDetails != null ? consigneeDetails : new Consignee();
                            consigneeDetails = new Consignee();
                            consigneeDetails.setName(previousConsignee.getName());
                            consigneeDetails.setMno(previousConsignee.getMno());
                            consigneeDetails.setEmail(previousConsignee.getEmail());
                            consigneeDetails.setCustid(previousConsignee.getCustid());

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
                }

                // Labels are overwritten only with non-empty addresses, so an empty result keeps
                // the previously shown text.
                try {
                    if (originAddressStr != null && !originAddressStr.isEmpty()) {
                        binding.cdTvOrigin.setText(originAddressStr);
                    }
                    if (destinationAddressStr != null && !destinationAddressStr.isEmpty()) {
                        binding.cdTvDestination.setText(destinationAddressStr);
                    }
                    if (originLonStr!=null && destinationLonStr!=null && !originLonStr.isEmpty() && !destinationLonStr.isEmpty()) {
                        // Coordinates are passed to the view model as "lat,lon" text, for example
                        // "12.5,77.6".
                        String origin = originLatStr.concat(",").concat(originLonStr);
                        String destination = destinationLatStr.concat(",").concat(destinationLonStr);
                        // -1: the whole trip, even when touchpoints have been added.
                        createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, -1);
                    }
                    if (destinationLatStr != null && !destinationLatStr.isEmpty() && destinationLonStr != null && !destinationLonStr.isEmpty() && originLatStr != null && !originLatStr.isEmpty() && originLonStr != null && !originLonStr.isEmpty()) {
                        String origin = originLatStr.concat(",").concat(originLonStr);
                        String destination = destinationLatStr.concat(",").concat(destinationLonStr);
                        createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, -1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == TOUCH_TRIP_ORIGIN && resultCode == RESULT_OK && data != null) {
                try {
                    if (data.getStringExtra("ORIGIN_ADDRESS") != null) {
                        originAddressTouchpointStr = data.getStringExtra("ORIGIN_ADDRESS");
                        originLatTouchpointStr = data.getStringExtra("ORIGIN_LAT");
                        originLonTouchpointStr = data.getStringExtra("ORIGIN_LON");
                        originStateTouchpointStr = data.getStringExtra("ORIGIN_STATE");

                        tripCreationTouchpoints.get(originTouchTypePosition).getLoc().setAddr(originAddressTouchpointStr);
                        tripCreationTouchpoints.get(originTouchTypePosition).getLoc().setLat(originLatTouchpointStr);
                        tripCreationTouchpoints.get(originTouchTypePosition).getLoc().setLon(originLonTouchpointStr);
                        tripCreationTouchpoints.get(originTouchTypePosition).getLoc().setState(originStateTouchpointStr);

                        // The list is refreshed before the touchpoint API call and the ETA
                        // recalculation. isEditVehicletotalEta is set before
                        // handleScheduleTouchPointEtaCalculations runs, so that call already sees
                        // it as true.
                        touchPointAdapter.notifyDataSetChanged();
                        callTouchpointApi();
                        isEditVehicletotalEta = true;
                        handleScheduleTouchPointEtaCalculations(totalEta);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Formats a duration in seconds as days, hours and minutes, dropping leftover seconds. For
     * example, 93784 s gives 1 day, 26 - 24 = 2 hours and 1563 - 26 * 60 = 3 minutes, so "1 day 2
     * hours 3 minutes". Below one day the day part is omitted, so 300 s gives "0 hours 5 minutes".
     */
    private String calculateTime(long seconds) {
        int day = (int) TimeUnit.SECONDS.toDays(seconds);
        long hours = TimeUnit.SECONDS.toHours(seconds) - (day * 24L);
        long minute = TimeUnit.SECONDS.toMinutes(seconds) - (TimeUnit.SECONDS.toHours(seconds) * 60L);
        String finalTime = "";
        if (day > 0) {
            // Only the day unit switches to plural; "hours" and "minutes" are always plural, even
            // for 1.
            if (day >= 2) {
                finalTime = day + " days " + hours + " hours " + minute + " minutes";
            } else {
                finalTime = day + " day " + hours + " hours " + minute + " minutes";
            }
        } else {
            finalTime = hours + " hours " + minute + " minutes";
        }

        return finalTime;
    }


    public void addTouchpointData() {
        // Builds a blank touchpoint with empty fields, zero buffer time and "Touch Points" as its
        // address, appends it, then rebuilds the adapter over the whole list.
        Touchpoints touchpointData = new Touchpoints();

        TouchpointsLoc touchpointsLoc = new TouchpointsLoc();
        touchpointsLoc.setLat("");
        touchpointsLoc.setLon("");
        touchpointsLoc.setAddr("Touch Points");
        touchpointsLoc.setLandmark("");
        touchpointsLoc.setState("");
        touchpointsLoc.setCity("");
        touchpointsLoc.setPincode("");

        TouchpointsConsignee touchpointsConsignee = new TouchpointsConsignee();
        touchpointsConsignee.setName("");
        touchpointsConsignee.setMno("");
        touchpointsConsignee.setEmail("");
        touchpointsConsignee.setAddr("");
        touchpointsConsignee.setLon("");
        touchpointsConsignee.setLat("");
        touchpointsConsignee.setState("");
        touchpointsConsignee.setOrgname("");
        touchpointsConsignee.setLocname("");
        touchpointsConsignee.setOrgid("");
        touchpointsConsignee.setAddr("");
        touchpointsConsignee.setCustid(0);
        touchpointsConsignee.setTchptsearchtext("");
        touchpointsConsignee.setCity("");
        touchpointsConsignee.setPincode("");
        touchpointsConsignee.setCode("");
        touchpointsConsignee.setDisplay_name("");
        touchpointsConsignee.setLookupid("");
        touchpointsConsignee.setLookuptype("");
        touchpointsConsignee.setDet_radius("");
        touchpointsConsignee.setSpeedlimit("");

        TouchpointsBuffertime touchpointsBuffertime = new TouchpointsBuffertime();
        touchpointsBuffertime.setDay("0");
        touchpointsBuffertime.setHour("0");
        touchpointsBuffertime.setMin("0");

        touchpointData.setLoc(touchpointsLoc);
        touchpointData.setConsignee(touchpointsConsignee);
        touchpointData.setBuffertime(touchpointsBuffertime);
        touchpointData.setEta("");
        touchpointData.setIndex(0);
        touchpointData.setDistance("");
        touchpointData.setTouchpointDuration(0L);
        touchpointData.setTouchpointDistance(0L);
        touchpointData.setTouchpointDestDistance(0L);
        TouchpointMaterialInfo touchpointMaterialInfo = new TouchpointMaterialInfo();
        touchpointMaterialInfo.setDesc("");
        touchpointMaterialInfo.setHsncode("");
        touchpointMaterialInfo.setMcode("");
        touchpointMaterialInfo.setMtype("");
        touchpointMaterialInfo.setMtid("");
        touchpointMaterialInfo.setName("");
        touchpointMaterialInfo.setSkucode("");
        touchpointData.setMaterialInfo(touchpointMaterialInfo);

        List<TouchpointMaterials> touchpointMaterials=new ArrayList<TouchpointMaterials>();

        List<TouchpointInvoices> touchpointInvoices=new ArrayList<TouchpointInvoices>();

        touchpointData.setMaterials((ArrayList<TouchpointMaterials>) touchpointMaterials);
        touchpointData.setInvoices((ArrayList<TouchpointInvoices>) touchpointInvoices);
        tripCreationTouchpoints.add(touchpointData);

        touchPointAdapter = new TouchPointAdapter(tripCreationTouchpoints, distanceData,multiTouchpointViewStatus,
                touchpointBufferTime, averageKm, bufferTime,isVehicleSelected,editFalg,originLatStr,
                originLonStr,type,bookingSts,"","");
        binding.cdRecyclerView.setAdapter(touchPointAdapter);
        touchPointAdapter.notifyDataSetChanged();
    }

    private void handleScheduleCalculations() {
        vehicleCalculateDurationInseconds = 0;
        expectedDurationInSeconds = 0;
        // The buffered estimate needs all three values positive, otherwise the raw driving
        // duration string is shown. Both seconds fields are reset first so an earlier estimate
        // never carries over.
        if (averageKm > 0 && bufferTime > 0 && distanceInKm > 0) {
            // Driving hours plus the buffer percentage, converted to seconds
            float s = distanceInKm / averageKm;
            float k = s / 100;
            float l = k * bufferTime;
            float j = s + l;
            float m = j * 60;
            float o = m * 60;
            // Example: 120 km at 60 km/h is 2 h, buffer 10 adds 0.2 h, and 2.2 h becomes 7920 s.
            // The cast drops any fractional second.
            vehicleCalculateDurationInseconds = (long) o;
            expectedDurationInSeconds = expectedDurationInSeconds + vehicleCalculateDurationInseconds;
            expectedDurationStr = calculateTime(expectedDurationInSeconds);
            binding.cdTvEstimatedDuration.setText(expectedDurationStr);
            scheduleTripxpectedDurationInSeconds = expectedDurationInSeconds;
            scheduleTripxpecteDistanceInKm = Math.round(distanceInKm);


        } else {
            binding.cdTvEstimatedDuration.setText(drivingDurationStr);

        }
    }

    private void handleScheduleTouchPointEtaCalculations(boolean isfromLoadHandle) {
        if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() > 0) {
            if (averageKm > 0 && bufferTime > 0) {
                try {
                    float scheduleTripxpecteDistanceInKm1 = 0;
                    for (int i = 0; i < tripCreationTouchpoints.size(); i++) {
                        // Running sum of touchpoint distances, which the second loop uses for the
                        // trip total.
                        scheduleTripxpecteDistanceInKm1=scheduleTripxpecteDistanceInKm1+tripCreationTouchpoints.get(i).getTouchpointDistance();
                        float s = tripCreationTouchpoints.get(i).getTouchpointDistance() / averageKm;
                        float k = s / 100;
                        float l = k * bufferTime;
                        float j = s + l;
                        float m = j * 60;
                        float o = m * 60;
                            touchPointVehicleCalculateDurationInseconds = (long) o;
                            touchPointexpectedDurationInSeconds = expectedDurationInSeconds + touchPointVehicleCalculateDurationInseconds;
                        expectedDurationStr = calculateTime(touchPointexpectedDurationInSeconds);
                        // The ETA is written to the touchpoint of this pass.
                        // The adapter is rebuilt on every pass with isVehicleSelected true, so
                        // rows show buffered figures.
                        tripCreationTouchpoints.get(i).setEta(expectedDurationStr);
                        isVehicleSelected = true;

                        touchPointAdapter = new TouchPointAdapter(tripCreationTouchpoints, distanceData,multiTouchpointViewStatus, touchpointBufferTime,
                                averageKm, bufferTime, isVehicleSelected,editFalg,originLatStr, originLonStr, type,bookingSts,"","");
                        binding.cdRecyclerView.setAdapter(touchPointAdapter);
                    }
                    for (int i=0;i<tripCreationTouchpoints.size();i++){
                        touchPointVehicleCalculateDurationInseconds=0;
                        // Zeroed so the total at the final touchpoint is the buffered driving time
                        // alone.
                        expectedDurationInSeconds=0;
                        touchPointexpectedDurationInSeconds=0;
                        if (i==tripCreationTouchpoints.size()-1){
                            // Only the last touchpoint computes the trip total. It adds its leg to
                            // the destination to the summed touchpoint distances and buffers the
                            // result like the direct route. Example: legs of 30 and 50 km plus 20
                            // km to the destination, at 50 km/h with buffer 10, give 2.2 h, stored
                            // as 7920 s.
                            float s = ((float)tripCreationTouchpoints.get(i).getTouchpointDestDistance()+scheduleTripxpecteDistanceInKm1) / averageKm;
                            float k = s / 100;
                            float l = k * bufferTime;
                            float j = s + l;
                            float m = j * 60;
                            float o = m * 60;
                            touchPointVehicleCalculateDurationInseconds =(long) o;
                            touchPointexpectedDurationInSeconds = expectedDurationInSeconds + touchPointVehicleCalculateDurationInseconds;
                            scheduleTripxpectedDurationInSeconds = expectedDurationInSeconds + touchPointVehicleCalculateDurationInseconds;
                            scheduleTripxpecteDistanceInKm = Math.round((float)tripCreationTouchpoints.get(i).getTouchpointDestDistance()+scheduleTripxpecteDistanceInKm1);
                            expectedDurationStr = calculateTime(touchPointexpectedDurationInSeconds);
                            binding.cdTvEstimatedDuration.setText(expectedDurationStr);

                        }
                    }
                } catch (Exception e) {
                    // A failure keeps the values set so far and only logs the trace.
                    e.printStackTrace();
                }
            } else {
                // Without average speed and buffer, ETAs come from the route durations stored on
                // each touchpoint, and the adapter is told no vehicle is selected.
                if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() > 0) {
                    for (int i = 0; i < tripCreationTouchpoints.size(); i++) {
                        expectedDurationStr = calculateTime(tripCreationTouchpoints.get(i).getTouchpointDuration());
                        tripCreationTouchpoints.get(i).setEta(expectedDurationStr);
                        isVehicleSelected = false;
                        touchPointAdapter = new TouchPointAdapter(tripCreationTouchpoints, distanceData,multiTouchpointViewStatus,touchpointBufferTime,
                                averageKm, bufferTime, isVehicleSelected,editFalg,originLatStr, originLonStr,
                                type,bookingSts,"","");
                        binding.cdRecyclerView.setAdapter(touchPointAdapter);
                        touchPointAdapter.notifyDataSetChanged();
                    }
                    if (isfromLoadHandle){
                        long Totaldist = 0;
                        try {
                            for (int i = 0; i < tripCreationTouchpoints.size(); i++) {
                                Totaldist = Totaldist + tripCreationTouchpoints.get(i).getTouchpointDuration();
                                // The total is the sum of touchpoint durations plus the
                                // destination duration of the touchpoint at
                                // originTouchTypePosition. The distance likewise comes from that
                                // one touchpoint only.
                                scheduleTripxpectedDurationInSeconds=Totaldist+tripCreationTouchpoints.get(originTouchTypePosition).getTouchpointDestDuration();
                                expectedDurationStr = calculateTime(scheduleTripxpectedDurationInSeconds);
                                binding.cdTvEstimatedDuration.setText(expectedDurationStr);
                                scheduleTripxpecteDistanceInKm = Math.round(tripCreationTouchpoints.get(originTouchTypePosition).getTouchpointDistance()+tripCreationTouchpoints.get(originTouchTypePosition).getTouchpointDestDistance());

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            // With no touchpoints the direct origin-to-destination estimate is used.
            handleScheduleCalculations();

        }

    }

    public void callConsignorEtaCal() {
        if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() > 0) {
            for (int j = 0; j < tripCreationTouchpoints.size(); j++) {
                try {
                    isTouchPointAdded = true;

                    // A single touchpoint builds its origin leg at once, without the delay.
                    if (tripCreationTouchpoints.size() == 1) {
                        isTouchpointRemoved = true;
                        String fromLatLongStr = originLatStr.concat(",").concat(originLonStr);
                        String toLatLongStr = tripCreationTouchpoints.get(j).getLoc().getLat().concat(",").concat(String.valueOf(tripCreationTouchpoints.get(j).getLoc().getLon()));
                        originTouchTypePosition = j;
                        createScheduleTripViewModel.callDrivingDistanceCall(fromLatLongStr, toLatLongStr, j);
                    } else if (j > 0) {
                        // Legs after the first run from the previous touchpoint to this one.
                        final int finalJ1 = j;
                        // Handler() binds to the calling thread's Looper, so the runnable runs on
                        // that thread two seconds later. List entries are read when it fires, not
                        // when it is posted.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                isTouchpointRemoved = true;
                                String lat1 = tripCreationTouchpoints.get(finalJ1 - 1).getLoc().getLat();
                                String lon1 = tripCreationTouchpoints.get(finalJ1 - 1).getLoc().getLon();
                                String lat2 = tripCreationTouchpoints.get(finalJ1).getLoc().getLat();
                                String lon2 = tripCreationTouchpoints.get(finalJ1).getLoc().getLon();
                                String fromLatLongStr = lat1.concat(",").concat(lon1);
                                String toLatLongStr = lat2.concat(",").concat(lon2);
                                originTouchTypePosition = finalJ1;
                                createScheduleTripViewModel.callDrivingDistanceCall(fromLatLongStr, toLatLongStr, finalJ1);
                            }
                        }, 2000);
                    } else {
                        // The first of several touchpoints is measured from the origin.
                        final int finalJ = j;
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                isTouchpointRemoved = true;
                                String fromLatLongStr = originLatStr.concat(",").concat(originLonStr);
                                String toLatLongStr = tripCreationTouchpoints.get(finalJ).getLoc().getLat().concat(",").concat(tripCreationTouchpoints.get(finalJ).getLoc().getLon());
                                originTouchTypePosition = finalJ;
                                createScheduleTripViewModel.callDrivingDistanceCall(fromLatLongStr, toLatLongStr, finalJ);
                            }
                        }, 2000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            for (int j = 0; j < tripCreationTouchpoints.size(); j++) {

                // Only the last touchpoint, and only if both its coordinates are filled, schedules
                // the leg to the destination. A blank touchpoint from addTouchpointData never
                // qualifies.
                if (tripCreationTouchpoints.get(j).getLoc().getLat() != null && !tripCreationTouchpoints.get(j).getLoc().getLat().isEmpty() &&
                        tripCreationTouchpoints.get(j).getLoc().getLon() != null && !tripCreationTouchpoints.get(j).getLoc().getLon().isEmpty()) {
                    if (j == tripCreationTouchpoints.size() - 1) {
                        final int finalI = j;
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                isexpexteaCal = true;
                                String fromLatStr = tripCreationTouchpoints.get(finalI).getLoc().getLat();
                                String fromLonStr = tripCreationTouchpoints.get(finalI).getLoc().getLon();
                                String fromLatLongStr = fromLatStr.concat(",").concat(fromLonStr);
                                String toLatLongStr = destinationLatStr.concat(",").concat(destinationLonStr);
                                originTouchTypePosition = finalI;
                                createScheduleTripViewModel.callDrivingDistanceCall(fromLatLongStr, toLatLongStr, finalI + 1);
                            }
                        }, 2000);
                    }
                }

            }
        } else {
            // Without touchpoints a single request covers origin to destination, tagged 0. Only
            // longitudes are checked for content.
            if (!originLonStr.isEmpty() && !destinationLonStr.isEmpty()) {
                String fromLatLongStr = originLatStr.concat(",").concat(originLonStr);
                String toLatLongStr = destinationLatStr.concat(",").concat(destinationLonStr);
                createScheduleTripViewModel.callDrivingDistanceCall(fromLatLongStr, toLatLongStr, 0);
            }
        }
    }

    public void consignorETACal() {
        // Only longitudes are checked, so latitudes may still be empty.
        if (originLonStr != null && destinationLonStr != null &&
                !originLonStr.isEmpty() && !destinationLonStr.isEmpty()) {
            callConsignorEtaCal();
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Position 0 of each duration spinner is a placeholder and counts as "0". Every change
        // recomputes the total.
        if (parent.getId() == com.galsavik.fleetowner.R.id.spinner_day) {
            if (position > 0) {
                dayStr = (String) parent.getItemAtPosition(position);
                calculateTotalEstimatedDuration(dayStr, hoursStr, minutesStr, drivingDurationInSecondsStr);

            } else {
                dayStr = "0";
                calculateTotalEstimatedDuration(dayStr, hoursStr, minutesStr, drivingDurationInSecondsStr);
            }
        }else if (parent.getId() == R.id.cd_spinner_hours) {
            if (position > 0) {
                hoursStr = (String) parent.getItemAtPosition(position);
                calculateTotalEstimatedDuration(dayStr, hoursStr, minutesStr, drivingDurationInSecondsStr);
            } else {
                hoursStr = "0";
                calculateTotalEstimatedDuration(dayStr, hoursStr, minutesStr, drivingDurationInSecondsStr);
            }
        } else if (parent.getId() == R.id.cd_spinner_minutes) {
            if (position > 0) {
                minutesStr = (String) parent.getItemAtPosition(position);
                calculateTotalEstimatedDuration(dayStr, hoursStr, minutesStr, drivingDurationInSecondsStr);
            } else {
                minutesStr = "0";
                calculateTotalEstimatedDuration(dayStr, hoursStr, minutesStr, drivingDurationInSecondsStr);
            }
        } else if (parent.getId() == R.id.cd_spinner_radius) {
            String sourceStr = (String) parent.getItemAtPosition(position);
            // The label entry means no radius was chosen and is stored as an empty string.
            if (sourceStr.equalsIgnoreCase("Radius")) {
                radiusStr = "";
            } else {
                radiusStr = sourceStr;
            }
        } else if (parent.getId() == R.id.cd_spinner_touchpoint_radius) {
            String tpRadiusStr = (String) parent.getItemAtPosition(position);
            if (tpRadiusStr.equalsIgnoreCase("Touchpoint Radius")) {
                touchpointRadiusStr = "";
            } else {
                touchpointRadiusStr = tpRadiusStr;
            }
        }else if (parent.getId() == R.id.cd_recurrence_frequenct_sp) {
            recurringType = (String) parent.getItemAtPosition(position);
            // DAILY hides the repeat-on row and clears the chosen days, and WEEKLY shows the row.
            // Any other value leaves the row as it is.
            if (recurringType.equalsIgnoreCase("DAILY")) {
                binding.cdRepeatonll.setVisibility(View.GONE);
                binding.cdTvDays.setText("DAY(s)");

                repeatOnData.clear();
            } else if (recurringType.equalsIgnoreCase("WEEKLY")) {
                binding.cdRepeatonll.setVisibility(View.VISIBLE);
                binding.cdTvDays.setText("WEEK(s)");
            }
        }
    }

    private void calculateTotalEstimatedDuration(String dayStr, String hoursStr, String minutesStr, long drivingDurationInSecondsStr) {
        if (dayStr!=null && !dayStr.isEmpty() && hoursStr!=null && !hoursStr.isEmpty() && minutesStr!=null && !minutesStr.isEmpty()){
            // Spinner values must parse as integers or parseInt throws. Example: 1 day, 2 hours
            // and 30 minutes give 86400 + 7200 + 1800 = 95400 s, added to the scheduled driving
            // duration.
            daysToSeconds = Integer.parseInt(dayStr) * 24 * 60 * 60;
            hoursToSeconds = Integer.parseInt(hoursStr) * 60 * 60;
            minutesToSeconds = Integer.parseInt(minutesStr) * 60;
            String totalDurationStr = stopBreakcalculateTime(daysToSeconds + hoursToSeconds + minutesToSeconds + scheduleTripxpectedDurationInSeconds);
            binding.cdTvEstimatedDuration.setText(totalDurationStr);
        }
    }

    private String stopBreakcalculateTime(long seconds) {
        // Round up to the next minute when 30 seconds or more remain
        long sec = (TimeUnit.SECONDS.toSeconds(seconds) - TimeUnit.SECONDS.toMinutes(seconds) * 60);
        if (sec >=30 && sec <60){
            seconds=  seconds + (60-sec);
        }
        long day = (int) TimeUnit.SECONDS.toDays(seconds);
        // Hours exclude whole days and minutes exclude whole hours. Example: 90000 s gives "1 day
        // 1 hours 0 minutes". The plural "days" is used only from 2 on.
        long hours = TimeUnit.SECONDS.toHours(seconds) - (day * 24);
        long minute = TimeUnit.SECONDS.toMinutes(seconds) - (TimeUnit.SECONDS.toHours(seconds) * 60);

        String time = hours + " hours " + minute + " minutes";
        if (day > 0) {
            if (day >= 2) {
                time = day + " days " + hours + " hours " + minute + " minutes";
            } else {
                time = day + " day " + hours + " hours " + minute + " minutes";
            }
        }
        return time;
    }

    private void tripCreationDateValidation() {
        // Double-tap guard: taps within 3000 ms of the last accepted pass are ignored.
        // mLastClickTime is only stamped further down, after the recurrence check passes, so a
        // rejected end date does not start the cooldown.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000){
            return;
        }
        if(isTripRecurring){
            if(recurringType.equalsIgnoreCase("DAILY")){
                try {
                    // With a repeat count of 1 a daily trip skips the end-date check. From 2 up,
                    // the end date must be at least count days from now. For example, a count of 3
                    // at 09:00 gives an earliest end three days later at 09:00.
                    if(repeatEverydayCount > 1){
                        String date = "dd-MM-yyyy  hh:mm aa";
                        SimpleDateFormat sdf = new SimpleDateFormat(date);
                        Date dateTime = new Date();
                        DateFormat format = new SimpleDateFormat(date);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(dateTime);
                        calendar.add(Calendar.DATE, repeatEverydayCount);
                        Date date1 = calendar.getTime();
                        // Formatting and re-parsing both dates through the same pattern drops
                        // seconds and milliseconds, so the comparison is made to the minute. An
                        // end date in the same minute as the start is accepted.
                        String startDate = sdf.format(date1);
                        Date start = format.parse(startDate);
                        String endDate = format.format(recurringData);
                        Date end = format.parse(endDate);
                        if(end.before(start)){
                            CustomToast.showLongToastMessage(mcontext, "End date should be greater than or equal to"+startDate);
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(recurringType.equalsIgnoreCase("WEEKLY")){
                try {
                    // Weekly has no count guard, so even a count of 1 requires the end date to be
                    // at least 7 days away. A count of 2 requires 14.
                    int days = repeatEverydayCount * 7;
                    String date = "dd-MM-yyyy  hh:mm aa";
                    SimpleDateFormat sdf = new SimpleDateFormat(date);
                    Date dateTime = new Date();
                    DateFormat format = new SimpleDateFormat(date);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(dateTime);
                    calendar.add(Calendar.DATE, days);
                    Date date1 = calendar.getTime();
                    String startDate = sdf.format(date1);
                    Date start = format.parse(startDate);
                    String endDate = format.format(recurringData);
                    Date end = format.parse(endDate);
                    if(end.before(start)){
                        CustomToast.showLongToastMessage(mcontext, "End date should be greater than or equal to"+startDate);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            tripCreateTripValidation();
        } else {
            CustomToast.showShortToastMessage(mcontext,"Please, check your network !");
        }
    }
    /**
     * Derives vehicleSource, then checks the entered fields in order. The first failing check
     * shows a toast and ends the pass.
     */
    private void tripCreateTripValidation() {
        try {
            if(selectedVehicleType!=null && !selectedVehicleType.isEmpty()){
                if(selectedVehicleType.equalsIgnoreCase("Onboarded")){
                    // deviceId "1" or "2" maps to 1, "0" to 2, and "3" to 4, unless venderId is
                    // "5", in which case it maps to 1. Any other value keeps the previous
                    // vehicleSource.
                    if(deviceId!=null && !deviceId.isEmpty() && (deviceId.equalsIgnoreCase("1") || deviceId.equalsIgnoreCase("2") )){
                        vehicleSource = 1;
                    }else if(deviceId!=null && !deviceId.isEmpty() && deviceId.equalsIgnoreCase("0")){
                        vehicleSource = 2;
                    }else if(deviceId!=null && !deviceId.isEmpty() && deviceId.equalsIgnoreCase("3") && !venderId.equalsIgnoreCase("5")){
                        vehicleSource = 4;
                    }else if(deviceId!=null && !deviceId.isEmpty() && deviceId.equalsIgnoreCase("3")){
                        vehicleSource = 1;
                    }
                    // The tracker checkboxes override the device mapping. App tracking is tested
                    // last, so it wins over the portable tracker when both are checked.
                    if(binding.chPortableTracker.isChecked()){
                        vehicleSource = 3;
                    }
                    if(binding.cdChAppTracking.isChecked()){
                        vehicleSource = 8;
                    }
                }
            }
            tripStartDateStr=binding.cdTvStartDate.getText().toString();
            vehicleNumberStr = binding.cdAutOwnVehicle.getText().toString();
            primaryDriverType =  binding.cdTvOwnPrdriverSimsts.getText().toString().trim();
            secondaryDriverType =  binding.cdTvSecondaryDriverSimsts.getText().toString();

            // Without a vehicle number the source is always reset to 0, overriding everything
            // above.
            if(vehicleNumberStr==null || vehicleNumberStr.isEmpty() ){
                vehicleSource = 0;
            }
            if (originAddressStr.isEmpty()) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_origin));
            } else if (destinationAddressStr.isEmpty()) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_destination));
            } else if (type != null && type.equals("03") && destinationAddressStr.equals(originAddressStr)) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_destination_origin_diff));
            } else if(tripScheduleType == 1 && (vehicleNumberStr==null || vehicleNumberStr.isEmpty()) ){
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.market_vehicle_number_valid));
            } else if(vehicleNumberStr!=null && !vehicleNumberStr.isEmpty() && vehicleNumberStr.trim().length() < 4 ){
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.market_vehicle_valid));
            }else if(!selectedVehicleType.isEmpty() && selectedVehicleType.equalsIgnoreCase("Onboarded") && vehicleNumberStr!=null && !vehicleNumberStr.isEmpty() && (binding.cdTvPrimaryDriverMno.getText().toString()==null || binding.cdTvPrimaryDriverMno.getText().toString().isEmpty() )){
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.driver_error));
            } else {
                // primaryDrivermnoStr and driverMobileStr are both read from the primary driver
                // field, so they always hold the same text.
                primaryDrivermnoStr = binding.cdTvPrimaryDriverMno.getText().toString();
                driverNameStr = binding.cdEdtDriverName.getText().toString();
                driverMobileStr = binding.cdTvPrimaryDriverMno.getText().toString();
                secondaryDriverMnoStr = binding.cdAutSecondaryDriverMno.getText().toString();
                // Mobile numbers are optional, but a non-empty one must be at least 10 characters
                // long.
                if(driverMobileStr!=null && !driverMobileStr.isEmpty()&& driverMobileStr.length()<10){
                    CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.primary_driver_number_valid));
                }else if(secondaryDriverMnoStr!=null && !secondaryDriverMnoStr.isEmpty() && secondaryDriverMnoStr.length()<10){
                    CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.driver_number_valid));
                }else if(primaryDrivermnoStr!=null && !primaryDrivermnoStr.isEmpty() && secondaryDriverMnoStr!=null && !secondaryDriverMnoStr.isEmpty() && primaryDrivermnoStr.equalsIgnoreCase(secondaryDriverMnoStr)){
                    CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.market_driver_number_valid));
                } else if(binding.chPortableTracker.isChecked() && binding.cdAutPortableDeviceid.getText().toString().isEmpty()){
                    CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.portable_deviceid));
                }else if(binding.chPortableTracker.isChecked() && ptDeviceId.isEmpty()){
                    CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.portable_valiad_deviceid));
                }else if (tripScheduleType == 1 && primaryDriverType!=null && !primaryDriverType.isEmpty() && primaryDriverType.equalsIgnoreCase("Market")) {
                    createScheduleTripViewModel.callAddMarketDriver(primaryDrivermnoStr);
                }else if (tripScheduleType == 1 && secondaryDriverType!=null && !secondaryDriverType.isEmpty() && secondaryDriverType.equalsIgnoreCase("Market")) {
                    createScheduleTripViewModel.callAddMarketDriver(secondaryDriverMnoStr);
                }else if (tripScheduleType == 1) {
                    createScheduleTripViewModel.callStartDate();
                } else if(primaryDriverType!=null && !primaryDriverType.isEmpty() && primaryDriverType.equalsIgnoreCase("Market")){
                    createScheduleTripViewModel.callAddMarketDriver(primaryDrivermnoStr);
                }else if(secondaryDriverType!=null && !secondaryDriverType.isEmpty() && secondaryDriverType.equalsIgnoreCase("Market")){
                    createScheduleTripViewModel.callAddMarketDriver(secondaryDriverMnoStr);
                }
                else {
                    buttonStartDateClick();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses whatever builder currently shows before it is configured and displayed again.
     */
    private void buttonStartDateClick() {
        try {
            builder.dismiss();
            showPickDateTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The picker starts at the current time and cannot go earlier. The AM/PM column appears only
     * when is24HourFormat(mcontext) returns false.
     */
    private void showPickDateTime() {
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
                .mainColor(ContextCompat.getColor(mcontext, com.galsavik.cargodriver.R.color.fleetownerColorPrimary))
                .titleTextColor(ContextCompat.getColor(mcontext, com.galsavik.cargodriver.R.color.white))
                .title("Trip Start Date")
                .listener(new SingleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(Date date) {
                        String formatDate = "dd-MM-yyyy  hh:mm aa";
                        DateFormat format = new SimpleDateFormat(formatDate);
                        Long timeInMilliSec = date.getTime();
                        tripStartDateInMillis = timeInMilliSec;
                        // The picked time must be strictly later than the current time. The
                        // minimum date still allows a time that has passed since the picker
                        // opened, and that time is rejected here.
                        if (tripStartDateInMillis > System.currentTimeMillis()) {
                            // This uses the same pattern as the recurrence check, with two spaces
                            // before the time. For example, 21:05 renders as "09:05 PM" after the
                            // date.
                            pickupDateStr = format.format(date);
                            tripStartDateStr = format.format(date);
                            showScheduleTripDetailsDialog();
                        } else {
                            CustomToast.showLongToastMessage(mcontext,
                                    mcontext.getString(R.string.pick_valid_date));
                        }
                    }
                }).display();
    }

    /**
     * Summary shown before the trip is created. Only the schedule button continues to
     * confirmTripValidation; both close buttons just dismiss.
     */
    private void showScheduleTripDetailsDialog() {
        final Dialog dg = new Dialog(mcontext);
        // Transparent while the content is laid out. After show() the window background is
        // replaced with the rounded drawable.
        dg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dg.setContentView(com.galsavik.cargodriver.R.layout.cargo_driver_createtrip_date_dialog);
        Button dialogButton = (Button) dg.findViewById(com.galsavik.cargodriver.R.id.close_button);
        TextView dialogRegnumTV = dg.findViewById(com.galsavik.cargodriver.R.id.tv_regnum);
        TextView drivernameTV = dg.findViewById(com.galsavik.cargodriver.R.id.tv_drivername);
        TextView drivermobTV = dg.findViewById(com.galsavik.cargodriver.R.id.tv_drivermob);
        TextView originTV = dg.findViewById(com.galsavik.cargodriver.R.id.tv_origin);
        TextView destinationTV = dg.findViewById(com.galsavik.cargodriver.R.id.tv_destination);
        TextView dialogEtaTV = dg.findViewById(com.galsavik.cargodriver.R.id.tv_duration);
        TextView dialogTripStartTV = dg.findViewById(com.galsavik.cargodriver.R.id.tv_trip_scheduledate);
        Button dialogCloseBtn = (Button) dg.findViewById(com.galsavik.cargodriver.R.id.close_btn);
        Button dialogScheduleProcessBtn = (Button) dg.findViewById(com.galsavik.cargodriver.R.id.schedule_procees_btn);
        LinearLayout llVehicleDetails = (LinearLayout) dg.findViewById(com.galsavik.cargodriver.R.id.ll_vehicle_details);

        dialogRegnumTV.setText(vehicleNumberStr);
        drivernameTV.setText(driverNameStr);
        drivermobTV.setText(driverMobileStr);
        originTV.setText(originAddressStr);
        destinationTV.setText(destinationAddressStr);
        dialogEtaTV.setText(tripEtaStr);
        dialogTripStartTV.setText(tripStartDateStr);

        // The vehicle and driver block is hidden when no vehicle number was entered.
        if(vehicleNumberStr!=null && !vehicleNumberStr.isEmpty()){
            llVehicleDetails.setVisibility(View.VISIBLE);
        }else{
            llVehicleDetails.setVisibility(View.GONE);
        }

        dialogCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dg.dismiss();
            }
        });
        dialogScheduleProcessBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dg.dismiss();
                confirmTripValidation();
            }
        });
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dg.dismiss();
            }
        });
        dg.show();
        Window window = dg.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawableResource(R.drawable.fleetowner_rounded_corner_1dp_white_bg);
        // Touches outside do not close the dialog, but the back key still does, because
        // setCancelable is left at its default.
        dg.setCanceledOnTouchOutside(false);
    }

    /**
     * Re-reads these fields at confirmation, so the request uses what is on screen now rather than
     * what was validated earlier.
     */
    private void confirmTripValidation() {
        try {
            vehicleNumberStr = binding.cdAutOwnVehicle.getText().toString();
            materialTypeStr = binding.cdAutMaterial.getText().toString();
            currentReadingStr = binding.cdEtCurrentReading.getText().toString();
            handleTripCreationRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Only the route is requested here. A billTypeStr other than the four handled values does
     * nothing.
     */
    private void handleTripCreationRequest() {
        if (billTypeStr.equalsIgnoreCase("fixed")) {
            // A fixed bill carries no rate or units. Fixed always requests the route, without the
            // previous-value check the other types use.
            costPerUnitStr = "";
            totalUnitsStr = "";
            if (InternetHelper.isConnectedToInternet(mcontext)) {
                pickupLatLngStr = originLatStr+","+originLonStr;
                dropLatLngStr = destinationLatStr+","+destinationLonStr;
                // Points are sent as "lat,lon" strings built from the stored text, for example
                // "12.5,77.25", with the "driving" mode.
                createScheduleTripViewModel.callPolylinePoints(pickupLatLngStr,dropLatLngStr,"driving",DecodeApiKey.getSplitedDecodedApiKey());
            } else {
                CustomToast.showShortToastMessage(mcontext,"Please, check your network !");
            }
        } else if (billTypeStr.equalsIgnoreCase("perTonne")) {
            costPerUnitStr = binding.cdEtRatePerTon.getText().toString();
            totalUnitsStr = binding.cdEtTotalTon.getText().toString();
            // Overwrites the picker-formatted start date with the text of the start date field.
            tripStartDateStr =binding.cdTvStartDate.getText().toString();
            if (InternetHelper.isConnectedToInternet(mcontext)) {
                // Compares pickupLatLngStr and dropLatLngStr as they stand from the previous pass,
                // before they are rebuilt below. On the first pass "" differs from "0", so the
                // route is always requested. The same rule holds for perKG and perKM.
                if(!pickupLatLngStr.equalsIgnoreCase(pickupLatLngPreStr)  && !dropLatLngStr.equalsIgnoreCase(dropLatLngPreStr)) {
                    pickupLatLngStr = originLatStr + "," + originLonStr;
                    dropLatLngStr = destinationLatStr + "," + destinationLonStr;
                    createScheduleTripViewModel.callPolylinePoints(pickupLatLngStr, dropLatLngStr, "driving", DecodeApiKey.getSplitedDecodedApiKey());
                }
            } else {
                CustomToast.showShortToastMessage(mcontext,"Please, check your network !");
            }
        } else if (billTypeStr.equalsIgnoreCase("perKG")) {
            costPerUnitStr = binding.cdEtRatePerKg.getText().toString();
            totalUnitsStr = binding.cdEtTotalKg.getText().toString();
            tripStartDateStr =binding.cdTvStartDate.getText().toString();
            if (InternetHelper.isConnectedToInternet(mcontext)) {
                if(!pickupLatLngStr.equalsIgnoreCase(pickupLatLngPreStr) && !dropLatLngStr.equalsIgnoreCase(dropLatLngPreStr)){
                    pickupLatLngStr = originLatStr+","+originLonStr;
                    dropLatLngStr = destinationLatStr+","+destinationLonStr;
                    createScheduleTripViewModel.callPolylinePoints(pickupLatLngStr,dropLatLngStr,"driving",DecodeApiKey.getSplitedDecodedApiKey());
                }
            } else {
                CustomToast.showShortToastMessage(mcontext,"Please, check your network !");
            }
        }
        else if (billTypeStr.equalsIgnoreCase("perKM")) {
            costPerUnitStr = binding.cdEtRatePerKm.getText().toString();
            totalUnitsStr = binding.cdEtTotalKm.getText().toString();
            tripStartDateStr =binding.cdTvStartDate.getText().toString();
            if (InternetHelper.isConnectedToInternet(mcontext)) {
                if(!pickupLatLngStr.equalsIgnoreCase(pickupLatLngPreStr) && !dropLatLngStr.equalsIgnoreCase(dropLatLngPreStr)){
                    pickupLatLngStr = originLatStr+","+originLonStr;
                    dropLatLngStr = destinationLatStr+","+destinationLonStr;
                    createScheduleTripViewModel.callPolylinePoints(pickupLatLngStr,dropLatLngStr,"driving",DecodeApiKey.getSplitedDecodedApiKey());
                }
            } else {
                CustomToast.showShortToastMessage(mcontext,"Please, check your network !");
            }
        }
    }

    /**
     * Builds one CreateTripNewRequest from the activity's fields and the form, then hands it to
     * the view model. Any exception thrown while building, such as a NumberFormatException from a
     * coordinate, reading or radius string, ends the method in the outer catch, and no request is
     * sent. directionsList may be null.
     */
    private void callTripCreationApi(List<LatLng> directionsList) {
        try {
            showProgressDialog();
            CreateTripNewRequest createTripNewRequest = new CreateTripNewRequest();

            // Both coordinate pairs must parse as doubles before anything else is built. Empty or
            // null text throws here, which reaches the outer catch, so the later fallbacks to 0.0
            // only apply when parsing has already succeeded.
            originStateStr = LocationAddress.getStateString(mcontext, Double.parseDouble(originLatStr), Double.parseDouble(originLonStr));
            destinationStateStr = LocationAddress.getStateString(mcontext,Double.parseDouble(destinationLatStr), Double.parseDouble(destinationLonStr));


            // Create customer details
            Customer customer = new Customer();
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

            // The consignor is copied only when details were picked and the field still has text.
            // Clearing the text sends a blank consignor even if older details remain in
            // consignorDetails.
            if (consignorDetails != null && !binding.cdAutConsignor.getText().toString().isEmpty()) {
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

                    // Address, latitude, longitude and state are copied together only when the
                    // address is non-empty. Otherwise all four are blanked, so a location is never
                    // sent without its address.
                    if (consignorDetails != null && consignorDetails.getAddr() != null) {
                        if (!consignorDetails.getAddr().isEmpty() ) {
                            consignor.setAddr(consignorDetails.getAddr());
                            consignor.setLat(consignorDetails.getLat());
                            consignor.setLon(consignorDetails.getLon());
                            consignor.setState(consignorDetails.getState());
                        } else {
                            consignor.setAddr("");
                            consignor.setLat("");
                            consignor.setLon("");
                            consignor.setState("");
                        }
                    } else {
                        consignor.setAddr("");
                        consignor.setLat("");
                        consignor.setLon("");
                        consignor.setState("");
                    }
                } else {
                // Every field is set to "" rather than left unset, so a blank consignor still
                // carries each key with an empty value.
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

            // The consignee follows the same rules as the consignor. It needs both picked details
            // and non-empty field text, and its location fields are copied only with a non-empty
            // address.
            if (consigneeDetails != null && !binding.cdAutvConsignee.getText().toString().isEmpty()) {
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


                if (consigneeDetails != null && consigneeDetails.getAddr() != null) {
                    if (!consigneeDetails.getAddr().isEmpty() ) {
                        consignee.setAddr(consigneeDetails.getAddr());
                        consignee.setLat(consigneeDetails.getLat());
                        consignee.setLon(consigneeDetails.getLon());
                        consignee.setState(consigneeDetails.getState());
                    } else {
                        consignee.setAddr("");
                        consignee.setLat("");
                        consignee.setLon("");
                        consignee.setState("");
                    }
                } else {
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



            // Create source details
            Source source = new Source();
            source.setAddr(originAddressStr);
            // A null or empty latitude falls back to 0.0 rather than throwing here. Longitude
            // below does the same.
            if (originLatStr != null) {
                if (!originLatStr.isEmpty()) {
                    source.setLat(Double.parseDouble(originLatStr));
                } else {
                    source.setLat(Double.parseDouble("0.0"));
                }
            } else {
                source.setLat(Double.parseDouble("0.0"));
            }
            if (originLonStr != null) {
                if (!originLonStr.isEmpty()) {
                    source.setLon(Double.parseDouble(originLonStr));
                } else {
                    source.setLon(Double.parseDouble("0.0"));
                }
            } else {
                source.setLon(Double.parseDouble("0.0"));
            }
            source.setState(originStateStr);
            source.setLandmark("");
            source.setCity("");
            source.setPincode("");
            source.setCode("");
            source.setName("");
            source.setDisplay_name("");
            source.setMno("");
            source.setEmail("");
            ArrayList<Materials> sourceMaterials = new ArrayList<>();
            ArrayList<Invoices> sourceInvoices = new ArrayList<>();
            source.setMaterials(sourceMaterials);
            source.setInvoices(sourceInvoices);

            // Create destination details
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
            ArrayList<Materials> destMaterials = new ArrayList<>();
            ArrayList<Invoices> destInvoices = new ArrayList<>();
            ArrayList<EWB> destEWB = new ArrayList<>();
            destination.setMaterials(destMaterials);
            destination.setInvoices(destInvoices);
            destination.setEWB(destEWB);

            // Create driver and vehicle details
            Driver driver = new Driver();
            Vehicle vehicle = new Vehicle();
            // The driver, vehicle, truck type and capacity are filled only for the "Onboarded"
            // type or for vehicleSource 1, 2, 3, 4 or 8. For any other source, driver and vehicle
            // are sent as freshly constructed objects, and trucktype and capacity are never set.
            if (selectedVehicleType.equalsIgnoreCase("Onboarded")
                    || vehicleSource == 1
                    || vehicleSource == 2
                    || vehicleSource == 3 || vehicleSource == 4 || vehicleSource == 8) {

                // Driver details need both vehicleData with a driver name and a non-empty vehicle
                // number. Otherwise only the blank identity fields are set, and active, consent
                // and temp-driver flags keep their defaults.
                if (vehicleData != null && vehicleData.getDrivername() != null && vehicleNumberStr != null && !vehicleNumberStr.isEmpty()) {

                    primaryDriverNameStr = binding.cdEdtDriverName.getText().toString();
                if (primaryDriverNameStr != null && !primaryDriverNameStr.isEmpty()) {
                    driver.setName(primaryDriverNameStr);
                } else {
                    driver.setName("driver_" + binding.cdTvPrimaryDriverMno.getText().toString());
                }

                // With no stored primary mobile, both the mobile and the name come from the mobile
                // text view. The name is then always "driver_<mobile>", replacing any name typed
                // above.
                if (primaryDrivermnoStr != null && !primaryDrivermnoStr.isEmpty()) {
                    driver.setMno(primaryDrivermnoStr);
                } else {
                    driver.setMno(binding.cdTvPrimaryDriverMno.getText().toString());
                    driver.setName("driver_" + binding.cdTvPrimaryDriverMno.getText().toString());
                }
                    driver.setImei(checkStringData(vehicleData.getImei()));
                    driver.setRegno(checkStringData(vehicleData.getRegno()));
                    // Driver type maps "Market" to "1" and "Onboarded" to "0", ignoring case.
                    // Anything else, including null, becomes "".
                    if (primaryDriverType != null && !primaryDriverType.isEmpty() && primaryDriverType.equalsIgnoreCase("Market")) {
                        driver.setDtype("1");
                    } else if (primaryDriverType != null && !primaryDriverType.isEmpty() && primaryDriverType.equalsIgnoreCase("Onboarded")) {
                        driver.setDtype("0");
                    }  else {
                        driver.setDtype("");
                    }
                    driver.setDlno("");

                    driver.setActive(binding.cdSwtDriver.isOn());
                      driver.setDriverconsent(true);
                    driver.setTmpdriver(isTempDriver);
                } else {
                    driver.setName("");
                    driver.setMno("");
                    driver.setImei("");
                    driver.setRegno("");
                    driver.setDlno("");
                }

                // The vehicle is copied only when vehicleData has a registration number and a
                // vehicle number was entered. Device and vendor ids come from activity fields, not
                // from vehicleData.
                if (vehicleData != null && vehicleData.getRegno() != null && vehicleNumberStr != null && !vehicleNumberStr.isEmpty()) {
                    vehicle.setTagname(checkStringData(vehicleData.getAssetname()));
                    vehicle.setRegno(checkStringData(vehicleData.getRegno()));
                    vehicle.setPdid(checkStringData(vehicleData.getPdId()));
                    vehicle.setType(vehicleType);
                    vehicle.setModel(vehicleData.getTruckid());
                    vehicle.setDid(deviceId);
                    vehicle.setDtype(deviceType);
                    vehicle.setVid(venderId);
                    vehicle.setVtype(venderType);
                } else {
                    // This unchecks the return-trip box on screen as a side effect. It must run
                    // before the checkbox is read further down, so a trip with no vehicle is
                    // always sent with returntrip false.
                    binding.cdChReturnTrip.setChecked(false);
                    vehicle.setTagname("");
                    vehicle.setRegno("");
                    vehicle.setPdid("");
                    vehicle.setType("");
                    vehicle.setModel("");
                    vehicle.setDid("");
                    vehicle.setDtype("");
                    vehicle.setVid("");
                    vehicle.setVtype("");
                }
                if (vehicleData != null && vehicleData.getTrucktype() != null && !vehicleData.getTrucktype().isEmpty() && vehicleNumberStr != null && !vehicleNumberStr.isEmpty()) {
                    createTripNewRequest.setTrucktype(vehicleData.getTrucktype());
                    createTripNewRequest.setTrucktypeid(vehicleData.getTruckid());
                } else {
                    createTripNewRequest.setTrucktypeid("");
                    createTripNewRequest.setTrucktype("");
                }
                // Capacity needs both a non-empty capacity in vehicleData and an entered vehicle
                // number. Either one missing sends empty capacity and capacity id.
                if (vehicleData != null && vehicleData.getCapacity() != null && !vehicleData.getCapacity().isEmpty()) {
                    if (vehicleNumberStr != null && !vehicleNumberStr.isEmpty()) {
                        createTripNewRequest.setCapacity(vehicleData.getCapacity());
                        createTripNewRequest.setCapacityid(vehicleData.getCapacityid());
                    } else {
                        createTripNewRequest.setCapacity("");
                        createTripNewRequest.setCapacityid("");
                    }
                } else {
                    createTripNewRequest.setCapacity("");
                    createTripNewRequest.setCapacityid("");
                }
            }
            // Create readingkm details
            Readingkm readingkm = new Readingkm();
            // An empty reading or "0" both give distance 0. Any other text must parse as an int,
            // or the outer catch ends the call.
            if (currentReadingStr != null && !currentReadingStr.isEmpty() && !currentReadingStr.equalsIgnoreCase("0")) {
                readingkm.setDistance(Integer.parseInt(currentReadingStr));
            } else {
                readingkm.setDistance(0);
            }
            readingkm.setEnd(0);
            // The start reading uses the same rule as the current reading. Empty or "0" gives 0,
            // and other text must be a valid int.
            if (binding.cdEtStartKm.getText().toString() != null && !binding.cdEtStartKm.getText().toString().equalsIgnoreCase("0") && !binding.cdEtStartKm.getText().toString().isEmpty()) {
                readingkm.setStart(Integer.parseInt(binding.cdEtStartKm.getText().toString()));
            } else {
                readingkm.setStart(0);
            }

            // Create cost details
            Cost cost = new Cost();
            // Fixed billing sends empty strings for per-unit rate and units. Any other billing
            // type sends "0" in place of an empty value.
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

            // Create stopsduration details
            Stopsduration stopsduration = new Stopsduration();
            stopsduration.setDay(daysToSeconds);
            stopsduration.setHours(hoursToSeconds);
            stopsduration.setMinutes(minutesToSeconds);

            // Create Expectedeta details
            Expectedeta expectedetaObj = new Expectedeta();
            if (type != null && type.equalsIgnoreCase("03")) {
                expectedetaObj.setValue(scheduleTripxpectedDurationInSeconds);
                expectedetaObj.setText(binding.cdTvEstimatedDuration.getText().toString() );
            } else {
                expectedetaObj.setValue(scheduleTripxpectedDurationInSeconds);
                expectedetaObj.setText(binding.cdTvEstimatedDuration.getText().toString() );
            }


            createTripNewRequest.setBookingref("");
            createTripNewRequest.setCustomer(customer);
            createTripNewRequest.setSource(source);
            createTripNewRequest.setDestination(destination);

            // materialInfo is a long-lived field, so this clears its contents, not a copy. When a
            // real material is chosen, it is sent as filled elsewhere.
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
            createTripNewRequest.setEtatime(binding.cdTvEstimatedDuration.getText().toString() );
            if (type != null && type.equalsIgnoreCase("03")) {
                 createTripNewRequest.setTotaletasec(scheduleTripxpectedDurationInSeconds);
                  createTripNewRequest.setEtakms(String.valueOf(scheduleTripxpecteDistanceInKm));
            } else {
                createTripNewRequest.setTotaletasec(scheduleTripxpectedDurationInSeconds);
                createTripNewRequest.setEtakms(String.valueOf(scheduleTripxpecteDistanceInKm));
            }

            createTripNewRequest.setDriver(driver);
            createTripNewRequest.setBuffeta(bufferDurationStr);
            createTripNewRequest.setAvailablevehsts(false);
            createTripNewRequest.setToteta(binding.cdTvEstimatedDuration.getText().toString());
            createTripNewRequest.setVehicle(vehicle);

            createTripNewRequest.setReadingkm(readingkm);
            createTripNewRequest.setBillingtype(billTypeStr);

            createTripNewRequest.setCost(cost);
            // The BigDecimal goes through its string form into Long.parseLong, so totalPayable
            // must hold a whole number. 1500 gives "1500" and 1500L. A value with a fraction, such
            // as 12.50, or one written in exponent form, throws and ends in the outer catch.
            createTripNewRequest.setTotalpayble(Long.parseLong(String.valueOf(totalPayable)));


            createTripNewRequest.setGetdriverconsent(driverConsentStr);

            createTripNewRequest.setStopsduration(stopsduration);
            // distanceInKmStr only decides whether a distance is sent. The value sent is the
            // integer scheduleTripxpecteDistanceInKm. If the string is null or empty, both
            // distance fields are 0.
            if (distanceInKmStr != null) {
                if (!distanceInKmStr.isEmpty()) {
                    if (type != null && type.equalsIgnoreCase("03")) {
                        createTripNewRequest.setEstimateddistance(scheduleTripxpecteDistanceInKm);
                        createTripNewRequest.setDestDist(scheduleTripxpecteDistanceInKm);
                    } else {
                        createTripNewRequest.setEstimateddistance(scheduleTripxpecteDistanceInKm);
                        createTripNewRequest.setDestDist(scheduleTripxpecteDistanceInKm);
                    }
                } else {
                    createTripNewRequest.setEstimateddistance(Integer.parseInt("0"));
                    createTripNewRequest.setDestDist(0);
                }
            } else {
                createTripNewRequest.setEstimateddistance(Integer.parseInt("0"));
                createTripNewRequest.setDestDist(0);
            }
            createTripNewRequest.setExpectedeta(expectedetaObj);
            createTripNewRequest.setPickupdate(tripStartDateInMillis);
            createTripNewRequest.setConsignor(consignor);
            createTripNewRequest.setConsignee(consignee);
            List<WayPoints> resultWaypoints = new ArrayList<>();
            // Waypoints are sent only for type "03". Entries with a missing location or a blank
            // latitude or longitude are skipped silently. Text that is present but not numeric
            // throws.
            if (type != null && type.equalsIgnoreCase("03") && customRouteLatlngsData != null && customRouteLatlngsData.size() > 0) {
                for (int i=0;i<customRouteLatlngsData.size();i++) {
                    if (customRouteLatlngsData.get(i).getLoc() != null && customRouteLatlngsData.get(i).getLoc().getLat() != null && customRouteLatlngsData.get(i).getLoc().getLon() != null
                            && !customRouteLatlngsData.get(i).getLoc().getLat().isEmpty() && !customRouteLatlngsData.get(i).getLoc().getLon().isEmpty()) {
                        WayPoints wayPoints = new WayPoints();
                        wayPoints.setLat(Double.parseDouble(customRouteLatlngsData.get(i).getLoc().getLat()));
                        wayPoints.setLng(Double.parseDouble(customRouteLatlngsData.get(i).getLoc().getLon()));
                        resultWaypoints.add(wayPoints);
                    }
                }


            }
            createTripNewRequest.setWaypoints(resultWaypoints);

            // A null list leaves direction points unset. An empty list sends an empty list.
            if (directionsList != null) {
                List<DirectionPoints> resultDirectionPoints = new ArrayList<>();
                for (int i=0;i<directionsList.size();i++) {
                        DirectionPoints directionPoints = new DirectionPoints();
                        directionPoints.setLat(directionsList.get(i).latitude);
                        directionPoints.setLng(directionsList.get(i).longitude);
                        resultDirectionPoints.add(directionPoints);
                }
                createTripNewRequest.setDirectionPoints(resultDirectionPoints);
            }

            // Picks the default radius by tracker kind. An empty pdidStr selects the SIM radius. A
            // non-empty or null pdidStr selects the GPS radius. A non-empty radiusStr, set just
            // below, overrides either one, so this order must stay.
            if (pdidStr != null && pdidStr.equals("")) {
                createTripNewRequest.setRadius(simTripCreationRadius);
            } else {
                createTripNewRequest.setRadius(gpsTripCreationRadius);
            }
            if (radiusStr != null && !radiusStr.isEmpty() ) {
                createTripNewRequest.setRadius(radiusStr);
            }
            // Touchpoint radius follows the same SIM/GPS choice as the radius above. If the chosen
            // default is empty, the field is left unset. A non-empty touchpointRadiusStr then
            // overrides it. Each value must parse as an int.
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
            createTripNewRequest.setSimtracktype("N");
            // The SIM tracking status follows the consent checkbox, 1 when checked and 0 when not.
            // The driver consent flag sent above comes from driverConsentStr instead.
            if (binding.cdCbDriverConsent.isChecked()) {
                createTripNewRequest.setSimtrackingstatus(1);
            } else {
                createTripNewRequest.setSimtrackingstatus(0);
            }
            createTripNewRequest.setRouteid("");
            createTripNewRequest.setContyp(1);
            createTripNewRequest.setTripmodel("Forward");
            if (binding.cdChReturnTrip.isChecked()) {
                createTripNewRequest.setReturntrip(true);
            } else {
                createTripNewRequest.setReturntrip(false);
            }
            // Drop touchpoints that have no address or still hold the placeholder title
            try {
                // Removes entries in place, so the list field itself shrinks and dropped
                // touchpoints stay gone on a later call. After a removal, i-- keeps the index on
                // the element that shifted into the freed slot. With [A, "Touch Points", B], A is
                // kept, the placeholder is removed, and B moves to index 1 and is still checked.
                for (int i = 0; i < tripCreationTouchpoints.size(); i++) {
                    String touchpointTitleStr = tripCreationTouchpoints.get(i).getLoc().getAddr();
                    if (touchpointTitleStr == null || touchpointTitleStr.equalsIgnoreCase("Touch Points") ) {
                        tripCreationTouchpoints.remove(i);
                        i--;
                        continue;
                    }
                }
            } catch (Exception e) {
                String s = e.getMessage();
            }
            createTripNewRequest.setDestETA(binding.cdTvEstimatedDuration.getText().toString());
            createTripNewRequest.setTouchpoints(tripCreationTouchpoints);

            Tripinfo tripInfo = new Tripinfo();
            tripInfo.setInvoicenos(new ArrayList<>());
            tripInfo.setShipmentnos(new ArrayList<>());
            tripInfo.setLorryrecieptnos(new ArrayList<>());
            tripInfo.setDocs(new ArrayList<>());
            createTripNewRequest.setTripinfo(tripInfo);


            // A secondary driver is added only when both a vehicle number and a secondary mobile
            // exist. If the name is left blank, it is sent as "driver_<mobile>". With no secondary
            // driver, an empty list is sent.
            if (vehicleNumberStr != null && !vehicleNumberStr.isEmpty() && secondaryDriverMnoStr!= null && !secondaryDriverMnoStr.isEmpty()) {
                secondaryDriverNameStr = binding.cdEdtSecondaryDriverName.getText().toString();
                List<AdditionalDrivers> additionalDriversList = new ArrayList<>();
                AdditionalDrivers additionalDrivers = new AdditionalDrivers();
                additionalDrivers.setDriverconsent(true);
                additionalDrivers.setMno(secondaryDriverMnoStr);
                if (secondaryDriverNameStr != null && !secondaryDriverNameStr.isEmpty()) {
                    additionalDrivers.setName(secondaryDriverNameStr);
                } else {
                    additionalDrivers.setName("driver_" + secondaryDriverMnoStr);
                }
                // The secondary driver's type uses the same mapping as the primary driver:
                // "Market" to "1", "Onboarded" to "0", anything else to "".
                if (secondaryDriverType != null && !secondaryDriverType.isEmpty() && secondaryDriverType.equalsIgnoreCase("Market")) {
                    additionalDrivers.setDtype("1");
                } else if (secondaryDriverType != null && !secondaryDriverType.isEmpty() && secondaryDriverType.equalsIgnoreCase("Onboarded")) {
                    additionalDrivers.setDtype("0");
                } else {
                    additionalDrivers.setDtype("");
                }
                additionalDrivers.setActive(binding.cdSwtSecondaryDriver.isOn());
                additionalDriversList.add(additionalDrivers);
                createTripNewRequest.setAdditionaldrivers(additionalDriversList);
            } else {
                createTripNewRequest.setAdditionaldrivers(new ArrayList<>());
            }

            createTripNewRequest.setTripassigntype("1");
            createTripNewRequest.setComments("");
            createTripNewRequest.setTripduration(binding.cdEtTripDuration.getText().toString());
            createTripNewRequest.setTripRecurring(isTripRecurring);
            RecurringData recurringData = new RecurringData();
            // For a recurring trip, repeat-on days are filled only for "WEEKLY", using each
            // RepeatOn title. Other recurring types send an empty list. The end is always a "date"
            // end holding endsOnDateStr.
            if (isTripRecurring) {

                createTripNewRequest.setTripRecurringType(recurringType);
                List<String> repeatOn = new ArrayList<>();
                if (recurringType != null && !recurringType.isEmpty() && recurringType.equalsIgnoreCase("WEEKLY")) {
                    if (repeatOnData != null && repeatOnData.size() > 0) {
                        for (int i=0;i<repeatOnData.size();i++) {
                            repeatOn.add(repeatOnData.get(i).getTitle());
                        }
                    }
                }
                recurringData.setRepeaton(repeatOn);
                recurringData.setRepeatevery(repeatEverydayCount);
                Endson endson = new Endson();
                endson.setType("date");
                endson.setValue(endsOnDateStr);
                recurringData.setEndson(endson);
            } else {
                createTripNewRequest.setTripRecurringType("");
                recurringData.setRepeaton(new ArrayList<>());
                Endson endson = new Endson();
                endson.setType("");
                endson.setValue("");
                recurringData.setEndson(endson);
            }
            createTripNewRequest.setVehicleSource(vehicleSource);
            createTripNewRequest.setRecurringData(recurringData);
            createTripNewRequest.setScheduletype(tripScheduleType);
            createTripNewRequest.setAutostarttrip(autoTripStartStr);
            createTripNewRequest.setAutoendtrip(autoTripEndStr);
            // Only vehicleSource 2 is sent as "SIM". Every other source, including 0, is sent as
            // "GPS".
            if (vehicleSource == 2) {
                createTripNewRequest.setTripselecttype("SIM");
            } else {
                createTripNewRequest.setTripselecttype("GPS");
            }

            PortableTracker ptObj = new PortableTracker();
            // When the portable tracker is unchecked, the device fields are blanked and the type
            // is set to 0, so no stale device is sent.
            if (binding.chPortableTracker.isChecked()) {
                ptObj.setEnbd(true);
                ptObj.setAvbty(true);
                ptObj.setDid(ptDeviceId);
                ptObj.setBrand(ptDeviceVendor);
                ptObj.setStype(ptDeviceTypeId);
            } else {
                ptObj.setEnbd(false);
                ptObj.setAvbty(false);
                ptObj.setDid("");
                ptObj.setBrand("");
                ptObj.setStype(0);
            }
            createTripNewRequest.setPt(ptObj);

            // The contractor is a field object, but it is blanked on every call, so it never
            // carries earlier values.
            contractor.setMno("");
            contractor.setName("");
            contractor.setUniqueid("");
            contractor.setErpcode("");
            createTripNewRequest.setContractor(contractor);

            if (binding.cdChFrRequest.isChecked()) {
                createTripNewRequest.setHasfr(true);
            } else {
                createTripNewRequest.setHasfr(false);
            }
            AppTracking appTJsonObject = new AppTracking();

            // The timestamp is taken when the request is built, in milliseconds, as a string.
            // Unchecked app tracking sends empty strings.
            if (binding.cdChAppTracking.isChecked()) {
                createTripNewRequest.setHasaptr(true);
                appTJsonObject.setDmno(driverMobileStr);
                appTJsonObject.setAptrid(appTrackrIdStr);
                appTJsonObject.setTs(String.valueOf(System.currentTimeMillis()));
            } else {
                createTripNewRequest.setHasaptr(false);
                appTJsonObject.setDmno("");
                appTJsonObject.setAptrid("");
                appTJsonObject.setTs("");
            }

            createTripNewRequest.setAptr(appTJsonObject);

            // Send the prepared request through the view model
            createScheduleTripViewModel.handleCreateMultiCargoTripRequestCall(createTripNewRequest, true);
        } catch(Exception e) {
            // Errors end the call, hide the progress dialog and show a message; the trip request
            // is not sent.
            String s = e.getMessage();
            dismissProgressDialog();
            CustomToast.showLongToastMessage(mcontext, "something went wrong");
        }
    }

    /**
     * Never returns null: null and "" both come back as "".
     */
    public String checkStringData(String data) {
        return (data == null || data.isEmpty()) ? "" : data;
    }

    /**
     * Arrays.asList gives a fixed-size view backed by the array. add and remove throw
     * UnsupportedOperationException, and set writes through to the array.
     */
    public static <T> List<T> convertArrayToList(T[] array) {
        return Arrays.asList(array);
    }

    /**
     * Shows scheduleTripxpectedDurationInSeconds plus the buffer, both in seconds. For example,
     * 3600 + 900 passes 4500 seconds to calculateTime. The base value is not changed, so repeated
     * calls don't pile up buffers.
     */
    public void calBufferTime(long calbufferTime) {
        try {
            expectedDurationStr = calculateTime(scheduleTripxpectedDurationInSeconds + calbufferTime);

            binding.cdTvEstimatedDuration.setText(expectedDurationStr);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds every leg after a touchpoint removal. Leg i runs from touchpoint i-1 (or from the
     * trip origin for i = 0) to touchpoint i, and one more leg runs from the last touchpoint to
     * the trip destination. Each request carries its leg index, the last one the number of
     * touchpoints, so that its reply reaches its own touchpoint. With one touchpoint the leg
     * request is sent at once; otherwise each is delayed by 2000 ms. An empty list sends no
     * request.
     */
    public void callRemoveTouchpointEtaCal() {
        for (int i = 0; i < tripCreationTouchpoints.size(); i++) {
            try {

                isTouchPointAdded = true;

                if (tripCreationTouchpoints.size() == 1) {

                    try {

                        if (i != tripCreationTouchpoints.size()) {

                            isTouchpointRemoved = true;

                            String originLatRemoveTouchpointStr = "", originLonRemoveTouchpointStr = "";

                            originLatRemoveTouchpointStr = originLatStr;
                            originLonRemoveTouchpointStr = originLonStr;

                            // Coordinates are sent as "lat,lon" text. Empty fields give just ",".
                            String origin = originLatRemoveTouchpointStr.
                                    concat(",").concat(originLonRemoveTouchpointStr);

                            String destLatRemoveTouchpoint = tripCreationTouchpoints.get(i).getLoc().getLat();
                            String destLonRemoveTouchpoint = String.valueOf(tripCreationTouchpoints.get(i).getLoc().getLon());

                            String destination = destLatRemoveTouchpoint.
                                    concat(",").concat(destLonRemoveTouchpoint);

                            originTouchTypePosition = i;

                            createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, i);

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {

                    if (i > 0) {

                        int finalIndex = i;
                        // All leg runnables are posted in one loop with the same 2000 ms delay, so
                        // they fire together in index order rather than 2 s apart. Each one
                        // overwrites originTouchTypePosition, so the last index is left once all
                        // have run.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                try {

                                    // The size is read again when the runnable fires, since
                                    // touchpoints may change during the 2 s wait. An index equal
                                    // to the size at that moment is skipped.
                                    if (finalIndex != tripCreationTouchpoints.size()) {

                                        isTouchpointRemoved = true;

                                        String originLatRemoveTouchpointStr = "", originLonRemoveTouchpointStr = "";
                                        originLatRemoveTouchpointStr = (tripCreationTouchpoints.get(finalIndex - 1).getLoc()).getLat();
                                        originLonRemoveTouchpointStr = (tripCreationTouchpoints.get(finalIndex - 1).getLoc()).getLon();

                                        String origin = originLatRemoveTouchpointStr.
                                                concat(",").concat(originLonRemoveTouchpointStr);


                                        String destLatRemoveTouchpoint = tripCreationTouchpoints.get(finalIndex).getLoc().getLat();
                                        String destLonRemoveTouchpoint = tripCreationTouchpoints.get(finalIndex).getLoc().getLon();


                                        String destination = destLatRemoveTouchpoint.
                                                concat(",").concat(destLonRemoveTouchpoint);

                                        originTouchTypePosition = finalIndex;

                                        createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, finalIndex);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }, 2000L);

                    } else {

                        int finalIndex = i;
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                try {

                                    if (finalIndex != tripCreationTouchpoints.size()) {

                                        isTouchpointRemoved = true;

                                        String originLatRemoveTouchpointStr = "", originLonRemoveTouchpointStr = "";

                                        originLatRemoveTouchpointStr = originLatStr;
                                        originLonRemoveTouchpointStr = originLonStr;

                                        String origin = originLatRemoveTouchpointStr.
                                                concat(",").concat(originLonRemoveTouchpointStr);

                                        String destLatRemoveTouchpoint = tripCreationTouchpoints.get(finalIndex).getLoc().getLat();
                                        String destLonRemoveTouchpoint = tripCreationTouchpoints.get(finalIndex).getLoc().getLon();

                                        String destination = destLatRemoveTouchpoint.
                                                concat(",").concat(destLonRemoveTouchpoint);

                                        originTouchTypePosition = finalIndex;

                                        createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, finalIndex);

                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }, 2000L);

                    }

                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Only the last touchpoint gets a final leg, and only when both its lat and its lon are
        // non-empty. Otherwise no request to the destination is made.
        for (int i = 0; i < tripCreationTouchpoints.size(); i++) {

            if ((tripCreationTouchpoints.get(i).getLoc().getLat()) != null &&
                    !(tripCreationTouchpoints.get(i).getLoc().getLat()).isEmpty() &&
                    (tripCreationTouchpoints.get(i).getLoc().getLon()) != null &&
                    !(tripCreationTouchpoints.get(i).getLoc().getLon()).isEmpty()) {

                if (i == tripCreationTouchpoints.size() - 1) {

                    int finalI = i;
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {

                                if (finalI != tripCreationTouchpoints.size()) {

                                    // The final leg passes one past the last touchpoint's own leg,
                                    // which tells the two replies apart.
                                    isexpexteaCal = true;

                                    String originLatTouchpointStr = "", originLonTouchpointStr = "";
                                    originLatTouchpointStr = (tripCreationTouchpoints.get(finalI).getLoc()).getLat();
                                    originLonTouchpointStr = (tripCreationTouchpoints.get(finalI).getLoc()).getLon();

                                    String origin = originLatTouchpointStr.
                                            concat(",").concat(originLonTouchpointStr);

                                    String destLatTouchpointStr = "", destLonTouchpointStr = "";

                                    destLatTouchpointStr = destinationLatStr;
                                    destLonTouchpointStr = destinationLonStr;

                                    String destination = destLatTouchpointStr.
                                            concat(",").concat(destLonTouchpointStr);

                                    originTouchTypePosition = finalI;

                                    createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, finalI + 1);

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }, 2000L);


                }

            }


        }

    }

    /**
     * Requests the leg ending at touchpointPosition, then the leg from the last touchpoint to the
     * trip destination. touchpointPosition must be a valid index into tripCreationTouchpoints. It
     * is stored in originTouchTypePosition, which the delayed runnables read when they fire.
     */
    public void callConsigneeTouchpointApi(int touchpointPosition) {
        try {

            if (tripCreationTouchpoints != null) {

                if (tripCreationTouchpoints.size() > 0) {

                    isTouchPointAdded = true;

                    originTouchTypePosition = touchpointPosition;

                    if (tripCreationTouchpoints.size() == 1) {

                        String origin = originLatStr.concat(",").concat(originLonStr);

                        String destLatRemoveTouchpoint = tripCreationTouchpoints.get(originTouchTypePosition).getLoc().getLat();
                        String destLonRemoveTouchpoint = tripCreationTouchpoints.get(originTouchTypePosition).getLoc().getLon();

                        String destination = destLatRemoveTouchpoint.
                                concat(",").concat(destLonRemoveTouchpoint);

                        createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, originTouchTypePosition);

                    } else {

                        // A touchpoint after the first starts its leg at the previous touchpoint;
                        // the first starts at the trip origin.
                        if (originTouchTypePosition > 0) {
                            // originTouchTypePosition is read when the runnable runs, not when it
                            // is posted. A change to the field within the 2 s changes which leg is
                            // requested.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    String originLatRemoveTouchpointStr = "", originLonRemoveTouchpointStr = "";
                                    originLatRemoveTouchpointStr = (tripCreationTouchpoints.get(originTouchTypePosition - 1).getLoc()).getLat();
                                    originLonRemoveTouchpointStr = (tripCreationTouchpoints.get(originTouchTypePosition - 1).getLoc()).getLon();

                                    String origin = originLatRemoveTouchpointStr.
                                            concat(",").concat(originLonRemoveTouchpointStr);


                                    String destLatRemoveTouchpoint = tripCreationTouchpoints.get(originTouchTypePosition).getLoc().getLat();
                                    String destLonRemoveTouchpoint = tripCreationTouchpoints.get(originTouchTypePosition).getLoc().getLon();

                                    String destination = destLatRemoveTouchpoint.
                                            concat(",").concat(destLonRemoveTouchpoint);

                                    createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, originTouchTypePosition);

                                }
                            }, 2000L);

                        } else {

                            new Handler().postDelayed(new Runnable() {
                                public void run() {

                                    String origin = originLatStr.concat(",").concat(originLonStr);

                                    String destLatRemoveTouchpoint = tripCreationTouchpoints.get(originTouchTypePosition).getLoc().getLat();
                                    String destLonRemoveTouchpoint = tripCreationTouchpoints.get(originTouchTypePosition).getLoc().getLon();

                                    String destination = destLatRemoveTouchpoint.
                                            concat(",").concat(destLonRemoveTouchpoint);

                                    createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, originTouchTypePosition);

                                }
                            }, 2000L);

                        }

                    }


                    for (int i = 0; i < tripCreationTouchpoints.size(); i++) {

                        if ((tripCreationTouchpoints.get(i).getLoc().getLat()) != null &&
                                !(tripCreationTouchpoints.get(i).getLoc().getLat()).isEmpty() &&
                                (tripCreationTouchpoints.get(i).getLoc().getLon()) != null &&
                                !(tripCreationTouchpoints.get(i).getLoc().getLon()).isEmpty()) {

                            if (i == tripCreationTouchpoints.size() - 1) {
                                int finalI = i;
                                // This runnable is posted after the leg runnable above, with the
                                // same 2000 ms delay, so the message queue runs it second. The leg
                                // runnable therefore reads originTouchTypePosition before this one
                                // overwrites it with the last index.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {

                                        isexpexteaCal = true;

                                        String originLatTouchpointStr = "", originLonTouchpointStr = "";
                                        originLatTouchpointStr = (tripCreationTouchpoints.get(finalI).getLoc()).getLat();
                                        originLonTouchpointStr = (tripCreationTouchpoints.get(finalI).getLoc()).getLon();

                                        String origin = originLatTouchpointStr.
                                                concat(",").concat(originLonTouchpointStr);

                                        String destLatTouchpointStr = "", destLonTouchpointStr = "";

                                        destLatTouchpointStr = destinationLatStr;
                                        destLonTouchpointStr = destinationLonStr;

                                        String destination = destLatTouchpointStr.
                                                concat(",").concat(destLonTouchpointStr);

                                        originTouchTypePosition = finalI;

                                        createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, finalI + 1);

                                    }
                                }, 2000L);


                            }

                        }


                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Follows the same leg pattern as callConsigneeTouchpointApi, but the leg index comes from
     * originTouchTypePosition. For the first touchpoint the destination comes from
     * originLatTouchpointStr and originLonTouchpointStr, not from the list, so both the index and
     * these fields must be set before calling.
     */
    public void callTouchpointApi() {
        try {

            if (tripCreationTouchpoints != null) {

                if (tripCreationTouchpoints.size() > 0) {

                    isTouchPointAdded = true;

                    if (tripCreationTouchpoints.size() == 1) {

                        String origin = originLatStr.concat(",").concat(originLonStr);

                        String destLatTouchpointStr = "", destLonTouchpointStr = "";
                        // With one touchpoint the list entry is not read; the fields set by the
                        // caller supply the destination.
                        destLatTouchpointStr = originLatTouchpointStr;
                        destLonTouchpointStr = originLonTouchpointStr;

                        String destination = destLatTouchpointStr.
                                concat(",").concat(destLonTouchpointStr);

                        createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, originTouchTypePosition);

                    } else {

                        if (originTouchTypePosition > 0) {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    String originLatRemoveTouchpointStr = "", originLonRemoveTouchpointStr = "";
                                    originLatRemoveTouchpointStr = (tripCreationTouchpoints.get(originTouchTypePosition - 1).getLoc()).getLat();
                                    originLonRemoveTouchpointStr = (tripCreationTouchpoints.get(originTouchTypePosition - 1).getLoc()).getLon();

                                    String origin = originLatRemoveTouchpointStr.
                                            concat(",").concat(originLonRemoveTouchpointStr);


                                    String destLatRemoveTouchpoint = tripCreationTouchpoints.get(originTouchTypePosition).getLoc().getLat();
                                    String destLonRemoveTouchpoint = tripCreationTouchpoints.get(originTouchTypePosition).getLoc().getLon();

                                    String destination = destLatRemoveTouchpoint.
                                            concat(",").concat(destLonRemoveTouchpoint);

                                    createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, originTouchTypePosition);

                                }
                            }, 2000L);

                        } else {

                            new Handler().postDelayed(new Runnable() {
                                public void run() {

                                    String origin = originLatStr.concat(",").concat(originLonStr);

                                    String destLatTouchpointStr = "", destLonTouchpointStr = "";
                                    destLatTouchpointStr = originLatTouchpointStr;
                                    destLonTouchpointStr = originLonTouchpointStr;

                                    String destination = destLatTouchpointStr.
                                            concat(",").concat(destLonTouchpointStr);

                                    createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, originTouchTypePosition);

                                }
                            }, 2000L);

                        }

                    }

                    for (int i = 0; i < tripCreationTouchpoints.size(); i++) {

                        if ((tripCreationTouchpoints.get(i).getLoc().getLat()) != null &&
                                !(tripCreationTouchpoints.get(i).getLoc().getLat()).isEmpty() &&
                                (tripCreationTouchpoints.get(i).getLoc().getLon()) != null &&
                                !(tripCreationTouchpoints.get(i).getLoc().getLon()).isEmpty()) {

                            if (i == tripCreationTouchpoints.size() - 1) {
                                int finalI = i;
                                // The same ordering rule holds here. This final-leg runnable must
                                // stay posted after the leg runnable, because it resets
                                // originTouchTypePosition, which that runnable reads only when it
                                // fires.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {

                                        isexpexteaCal = true;

                                        String originLatTouchpointStr = "", originLonTouchpointStr = "";
                                        originLatTouchpointStr = (tripCreationTouchpoints.get(finalI).getLoc()).getLat();
                                        originLonTouchpointStr = (tripCreationTouchpoints.get(finalI).getLoc()).getLon();

                                        String origin = originLatTouchpointStr.
                                                concat(",").concat(originLonTouchpointStr);

                                        String destLatTouchpointStr = "", destLonTouchpointStr = "";

                                        destLatTouchpointStr = destinationLatStr;
                                        destLonTouchpointStr = destinationLonStr;

                                        String destination = destLatTouchpointStr.
                                                concat(",").concat(destLonTouchpointStr);

                                        originTouchTypePosition = finalI;

                                        createScheduleTripViewModel.callDrivingDistanceCall(origin, destination, finalI + 1);

                                    }
                                }, 2000L);


                            }

                        }


                    }

                }

            }
        } catch (Exception e) {
            e.getMessage();
        }


    }

    /**
     * Writes data as fileName.txt under DCIM/ASSET. From Android Q on, the file goes through
     * MediaStore instead of a direct file path; before Q it is written straight into public
     * storage. Failures are printed and otherwise ignored.
     */
    public static void writeToFile(Context context, String data, String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName + ".txt");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "text/plain");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "ASSET");

            Uri externalUri = MediaStore.Files.getContentUri("external");
            // insert can return null. In that case nothing is written and no error is raised.
            Uri uri = context.getContentResolver().insert(externalUri, contentValues);

            OutputStream outputStream = null;

            if (uri != null) {
                try {
                    outputStream = context.getContentResolver().openOutputStream(uri);
                    if (outputStream != null) {
                        // getBytes uses the platform default charset, which is UTF-8 on Android.
                        outputStream.write(data.getBytes());
                        outputStream.flush();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (outputStream != null)
                            outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "ASSET");
            if (!folder.exists())
                folder.mkdirs();
            final File filename = new File(folder, fileName + ".txt");

            try {
                // If the file already exists, FileOutputStream truncates it, so earlier content is
                // replaced.
                filename.createNewFile();
                FileOutputStream fileOutputStream = new FileOutputStream(filename);
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);

                outputStreamWriter.append(data);
                outputStreamWriter.close();
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows TripStatusDialog with the trip response passed as a JSON string. The key strings must
     * stay in step with what the dialog reads. isExpectedDuration goes under IS_RESPONSE, and
     * RETURNTRIP_MSG is always false here.
     */
    private void callTripStatus(MultiTouchpointTripResponse tripDetailRes, String tripStatus, String navtype,
                                boolean returnTrip, boolean isTripEdit, String tripId, boolean isExpectedDuration) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("TRIP_DETAILS_OBJ", new Gson().toJson(tripDetailRes));
            bundle.putString("TYPE", tripStatus);
            bundle.putString("NAV_TYPE", navtype);
            bundle.putBoolean("RETURN_RIP", returnTrip);
            bundle.putBoolean("IS_TRIPEDIT", isTripEdit);
            bundle.putString("TRIP_ID", tripId);
            bundle.putBoolean("IS_RESPONSE", isExpectedDuration);
            bundle.putBoolean("RETURNTRIP_MSG", false);

            TripStatusDialog tripStatusDialog = new TripStatusDialog();
            tripStatusDialog.setArguments(bundle);
            tripStatusDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
            // Back press and outside taps do not dismiss the dialog.
            tripStatusDialog.setCancelable(false);

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag("AddEditGeofenceDialog");
            if (prev != null) {
                ft.remove(prev);
            }
            // show(ft, tag) commits this transaction. The back-stack entry lets dismissal pop it.
            ft.addToBackStack(null);
            tripStatusDialog.show(ft, "Trip Status");
        } catch (Exception e) {
            // An exception here, such as a commit after the activity state is saved, leaves no
            // dialog shown and only prints the trace.
            e.printStackTrace();
        }

    }

    private void showConfirmTripDialog(String datetime, List<Data> createTripList) {
        dismissProgressDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        View view = getLayoutInflater().inflate(R.layout.confirm_trip_dialog, null);
        Button btn_proceed = (Button) view.findViewById(R.id.btn_proceed);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_sub_title = (TextView) view.findViewById(R.id.tv_sub_title);
        tv_title.setText("New Trip?");
        tv_sub_title.setText(datetime);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // The dialog is not cancelable, so it closes only through the proceed or cancel buttons.
        dialog.setCancelable(false);
        dialog.show();
        btn_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog is dismissed before the trip list dialog opens, so the two
                // are never shown together.
                dialog.dismiss();
                showViewTripDialog(createTripList);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void showViewTripDialog(List<Data> createTripList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        View view = getLayoutInflater().inflate(R.layout.view_trip_dialog, null);
        RecyclerView recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(mcontext));
        Button btn_close = (Button) view.findViewById(R.id.btn_close);
        // With a null or empty list no adapter is set, but the dialog still opens with an empty
        // list.
        if (createTripList != null && createTripList.size() > 0) {
            handleRecycleView(createTripList, recycler_view);
        }
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close listener reads the dialog field when clicked, not when it is set up.
                // The field is assigned below before show(), so the click always closes this
                // dialog.
                dialog.dismiss();
            }
        });
        builder.setView(view);
        dialog = builder.create();
        // The dialog can only be closed with btn_close.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void handleRecycleView(List<Data> viewTripsDataList, RecyclerView recycler_view) {
        try {
            MultiTpuchPointViewTripsListAdapter contactListAdapter = new MultiTpuchPointViewTripsListAdapter(viewTripsDataList, this.viewTripsInterface);
            recycler_view.setAdapter(contactListAdapter);
            contactListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showScheduledTripMapDialog() {
        try {
            final Dialog dialog = new Dialog(mcontext, com.galsavik.cargodriver.R.style.AppBaseTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back and outside touches do not close the map dialog; only its buttons do.
            dialog.setCancelable(false);
            // The window is made full-screen and transparent, so the layout decides what is
            // visible around the map.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setContentView(com.galsavik.cargodriver.R.layout.cargo_driver_scheduled_trip_show_route_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            Button btn_cancel = dialog.findViewById(com.galsavik.cargodriver.R.id.btn_cancel);
            Button okBtn = dialog.findViewById(com.galsavik.cargodriver.R.id.okBtn);
            Button cancelBtn = dialog.findViewById(com.galsavik.cargodriver.R.id.cancelBtn);
            ImageView cancel_iv = dialog.findViewById(com.galsavik.cargodriver.R.id.cancel_iv);
            TextView tv_pickupLoc = dialog.findViewById(com.galsavik.cargodriver.R.id.tv_pickup_point);
            TextView tv_dropLoc = dialog.findViewById(com.galsavik.cargodriver.R.id.tv_drop_point);
            TextView touch_points_stops_count_tv = dialog.findViewById(com.galsavik.cargodriver.R.id.touch_points_stops_count_tv);
            ImageButton ib_change_map = dialog.findViewById(com.galsavik.cargodriver.R.id.ib_change_map);
            touch_points_stops_count_tv.setVisibility(View.VISIBLE);
            LinearLayout buttons_ll = dialog.findViewById(com.galsavik.cargodriver.R.id.buttons_ll);
            buttons_ll.setVisibility(View.GONE);
            tv_pickupLoc.setText(originAddressStr);
            tv_dropLoc.setText(destinationAddressStr);
            final MapView mapView = dialog.findViewById(com.galsavik.cargodriver.R.id.mapView);
            // This initialises the Maps SDK before BitmapDescriptorFactory is used to build marker
            // icons.
            MapsInitializer.initialize(mcontext);
            // A MapView only renders if the host forwards lifecycle calls. It gets onCreate and
            // onResume by hand here because it lives in a dialog.
            mapView.onCreate(dialog.onSaveInstanceState());
            mapView.onResume();
            mapView.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    // sMap stays null until this callback runs. Map-type changes made before then
                    // are ignored by updateMapType.
                    sMap = googleMap;
                    if (sMap != null) {
                        LocationAddress.LoadIndiaMap(mcontext, sMap);
                    }
                    // The geofence is drawn only when a response is already held. Otherwise this
                    // only starts the request, and nothing is drawn in this call.
                    getGeofenceData();
                    // This must run before onScheduledLoadMap, because that method draws from
                    // customRouteLatlngs.
                    getCustomRouteData();
                    onScheduledLoadMap(sMap, touch_points_stops_count_tv);
                    sMap.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
                        @Override
                        public void onMapLongClick(@NonNull LatLng latLng) {
                            Touchpoints addLatlngs = new Touchpoints();
                            TouchpointsLoc touchpointsLoc = new TouchpointsLoc();
                            // Coordinates are stored as text, e.g. 19.07 becomes "19.07", so the
                            // parseDouble calls later can read them back.
                            touchpointsLoc.setLat("" + latLng.latitude);
                            touchpointsLoc.setLon("" + latLng.longitude);
                            addLatlngs.setLoc(touchpointsLoc);
                            // A long-pressed point gets no numbered marker, but it still joins the
                            // route list and the camera bounds.
                            addLatlngs.setShowOnMap(0);
                            customRouteLatlngsData.add(addLatlngs);
                            // The order matters: clear the map, rebuild the merged list, then
                            // redraw from it. Redrawing without the rebuild would leave out the
                            // new point.
                            sMap.clear();
                            getCustomRouteData();
                            onScheduledLoadMap(sMap, touch_points_stops_count_tv);
                        }
                    });
                }
            });
            ib_change_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This passes sMap as it is at click time, which is null until the map is
                    // ready.
                    changeMapAlertDialog(view, sMap);
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            cancel_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            Button btn_call = dialog.findViewById(com.galsavik.commons.R.id.btn_call);
            btn_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getGeofenceData() {
        // The geofence is drawn from a held response only when it has at least one entry.
        if (geofenceMasterAssignedResponse != null) {
            if (geofenceMasterAssignedResponse.getGeofence() != null && geofenceMasterAssignedResponse.getGeofence().size() > 0) {
                GeofenceUtil.handleGeofenceData(geofenceMasterAssignedResponse.getGeofence(), sMap, mcontext);
            }
        } else {
            // The request is only made when a connection is present; otherwise the user gets a
            // toast.
            if (InternetHelper.isConnectedToInternet(mcontext)) {
                createScheduleTripViewModel.callGeoFenceApiCall();
            } else {
                CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
            }
        }
    }

    private void getCustomRouteData() {
        customRouteLatlngs.clear();
        // This rebuilds the list as a fresh copy: long-pressed points first, then trip
        // touchpoints. Clearing the previous list never touches customRouteLatlngsData. Points
        // added later only appear after this method runs again.
        customRouteLatlngs = new ArrayList<Touchpoints>(customRouteLatlngsData);
        if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() > 0) {
            for (int i = 0; i < tripCreationTouchpoints.size(); i++) {
                // Trip touchpoints get a numbered marker and a zero-based position. The marker
                // shows position + 1, so the third touchpoint (i = 2) is labelled "3".
                tripCreationTouchpoints.get(i).setShowOnMap(1);
                tripCreationTouchpoints.get(i).setPosition(i);
            }
            List<Touchpoints> customRouteLatlngsData2 = new ArrayList<Touchpoints>(tripCreationTouchpoints);
            customRouteLatlngs.addAll(customRouteLatlngsData2);
        }
    }

    private void onScheduledLoadMap(GoogleMap googleMap, TextView touchpointStopsCountTv) {
        try {
            // clear() already removes every marker and polyline. The remove() calls below also
            // drop the old marker references' map objects before new ones are assigned.
            googleMap.clear();
            if (sourceMarker != null) {
                sourceMarker.remove();
            }
            // The origin strings start empty. If they are empty or not numeric, parseDouble
            // throws, and the catch below skips all drawing and camera moves after this line.
            LatLng sourceCoordinate = new LatLng(Double.parseDouble(originLatStr), Double.parseDouble(originLonStr));
            MarkerOptions options = new MarkerOptions();
            options.position(sourceCoordinate);
            options.title("Source Position");
            options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            // The source marker is kept in a field so the next redraw and the bounds fit can use
            // it.
            sourceMarker = googleMap.addMarker(options.draggable(true));
            if (destinationMarker != null) {
                destinationMarker.remove();
            }
            scheduledTripPolylines.clear();
            if (customRouteLatlngs != null && customRouteLatlngs.size() > 0) {
                // size counts every merged point, including skipped or unnumbered ones.
                size = customRouteLatlngs.size();
                for (int i = 0; i < customRouteLatlngs.size(); i++) {
                    // Only points with a non-empty lat and lon are drawn. Points whose text is
                    // exactly "0.0" are skipped too; other spellings of zero are not.
                    if (customRouteLatlngs.get(i).getLoc() != null &&
                            customRouteLatlngs.get(i).getLoc().getLat() != null &&
                            customRouteLatlngs.get(i).getLoc().getLon() != null &&
                            !customRouteLatlngs.get(i).getLoc().getLat().isEmpty() &&
                            !customRouteLatlngs.get(i).getLoc().getLon().isEmpty() &&
                            !customRouteLatlngs.get(i).getLoc().getLat().equals("0.0") &&
                            !customRouteLatlngs.get(i).getLoc().getLon().equals("0.0")) {
                        LatLng touch_points_destinationCoordinate = new LatLng(
                                Double.parseDouble(customRouteLatlngs.get(i).getLoc().getLat()),
                                Double.parseDouble(customRouteLatlngs.get(i).getLoc().getLon()));
                        if (customRouteLatlngs.get(i).isShowOnMap() == 1) {
                            addTouchPointMarker(googleMap, touch_points_destinationCoordinate, "", "", String.valueOf(customRouteLatlngs.get(i).getPosition() + 1));
                        }
                    }
                }
                // add end marker
                MarkerOptions options2 = new MarkerOptions();
                // The destination strings are parsed here too. Empty or non-numeric values throw
                // and end the redraw through the catch.
                LatLng destinationCoordinate = new LatLng(Double.parseDouble(destinationLatStr), Double.parseDouble(destinationLonStr));
                options2.position(destinationCoordinate);
                options2.draggable(true);
                options2.title("Destination Position");
                options2.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
                // The destination marker is kept in a field for the bounds fit in
                // animateCameraZoomMap.
                destinationMarker = googleMap.addMarker(options2);
                String from = originLatStr + "," + originLonStr;
                String to = destinationLatStr + "," + destinationLonStr;
                // Any route point, even an unnumbered long-press one, sends the route through this
                // call. With no points, the else branch uses callScheduledRoutePolylinePoints.
                callGetOverviewPolylineWayPoints(from, to, MODE, googleMap);
            } else {
                // size is reset to zero when there are no route points.
                size = 0;
                drawNormalPolyline(googleMap);
            }
            // The stop count uses only the trip touchpoints, never long-pressed points. For
            // example, 2 touchpoints plus 1 long press shows "+ 2 Stops".
            if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() > 0) {
                touchpointStopsCountTv.setVisibility(View.VISIBLE);
                touchpointStopsCountTv.setText("+ " + tripCreationTouchpoints.size() + " Stops");

            } else {
                touchpointStopsCountTv.setVisibility(View.GONE);
            }

            LatLng currentLatLng = new LatLng(Double.parseDouble(originLatStr),
                    Double.parseDouble(originLonStr));
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng));
            googleMap.getUiSettings().setZoomControlsEnabled(true);
            // The camera first jumps to the origin, then zooms to level 12 over 2000 ms.
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(12), 2000, null);
            // The bounds fit below only acts on gMap, and does nothing while gMap is null.
            animateCameraZoomMap(currentLatLng);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void changeMapAlertDialog(View v, GoogleMap googleMap) {
        PopupMenu popupMenu = new PopupMenu(mcontext, v);
        popupMenu.getMenuInflater().inflate(R.menu.fleet_owner_map_change_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                updateMapType(item, googleMap);
                return true;
            }
        });
        popupMenu.show();
    }

    private void updateMapType(MenuItem item, GoogleMap googleMap) {
        // This covers a menu pick made before the map finished loading.
        if (googleMap == null)
            return;
        if (item.getItemId() == R.id.menu_normal_map) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        } else if (item.getItemId() == R.id.menu_hybrid_map) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        } else if (item.getItemId() == R.id.menu_satellite_map) {
            // Only this menu choice sends an analytics event.
            CustomGoogleAnalyticsHelper.sendEvent(mcontext,
                    "Satellite View", "Satellite View", "Satellite View");
            googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        } else if (item.getItemId() == R.id.menu_terrain_map) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        } else if (item.getItemId() == R.id.menu_none_map) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_NONE);
        }
    }

    /**
     * add numbered touch point marker to the map.
     *
     * @param googleMap
     * @param coordinate
     * @param title
     * @param snippet
     * @param position
     */

    private void addTouchPointMarker(GoogleMap googleMap, LatLng coordinate, String title, String snippet, String position) {
        MarkerOptions options = new MarkerOptions();
        options.position(coordinate);
        options.title(title);
        options.snippet(snippet);
        // The marker icon is a bitmap made from the touchpoint drawable with its number text.
        options.icon(BitmapDescriptorFactory.fromBitmap(Helper.getMarkerBitmapFromViewTouch(mcontext, R.drawable.ic_icon_touchpoint, position)));
        googleMap.addMarker(options.draggable(true));

    }

    private void drawNormalPolyline(GoogleMap googleMap) {
        // add end marker
        MarkerOptions options1 = new MarkerOptions();
        // The destination is parsed the same way as in onScheduledLoadMap. An exception here
        // reaches that method's catch.
        LatLng destinationCoordinate1 = new LatLng(Double.parseDouble(destinationLatStr), Double.parseDouble(destinationLonStr));
        options1.position(destinationCoordinate1);
        options1.draggable(true);
        options1.title("Destination Position");
        options1.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
        destinationMarker = googleMap.addMarker(options1);
        String from = originLatStr + "," + originLonStr;
        String to = destinationLatStr + "," + destinationLonStr;
        callScheduledRoutePolylinePoints(from, to, MODE, googleMap);
    }

    private void animateCameraZoomMap(LatLng currentLatLng) {
        if (gMap != null) {
            // The counter restarts on each call, so it only counts points from this pass.
            counter_endPoints = 0;
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            if (sourceMarker != null) {
                counter_endPoints += 1;
                builder.include(sourceMarker.getPosition());
            }
            if (destinationMarker != null) {
                counter_endPoints += 1;
                builder.include(destinationMarker.getPosition());
            }
            if (customRouteLatlngs != null && customRouteLatlngs.size() > 0) {
                for (int i = 0; i < customRouteLatlngs.size(); i++) {
                    // Unlike the marker loop, this check does not skip "0.0" coordinates, so such
                    // points still widen the bounds.
                    if (customRouteLatlngs.get(i).getLoc() != null &&
                            customRouteLatlngs.get(i).getLoc().getLat() != null &&
                            customRouteLatlngs.get(i).getLoc().getLon() != null &&
                            !customRouteLatlngs.get(i).getLoc().getLat().isEmpty() &&
                            !customRouteLatlngs.get(i).getLoc().getLon().isEmpty()) {
                        LatLng itemCoordinate = new LatLng(
                                Double.parseDouble(customRouteLatlngs.get(i).getLoc().getLat()),
                                Double.parseDouble(customRouteLatlngs.get(i).getLoc().getLon()));
                        counter_endPoints += 1;
                        builder.include(itemCoordinate);
                    }
                }
            }
            // LatLngBounds.Builder.build() throws if no point was included. The counter guards
            // against that and falls back to centring on the given point.
            if (counter_endPoints > 0) {
                LatLngBounds bounds = builder.build();
                // Padding is in pixels, so markers at the bounds edge are not drawn against the
                // map border.
                int padding = 100; // offset from edges of the map in pixels
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                gMap.animateCamera(cu);
            } else {
                gMap.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng));
                gMap.getUiSettings().setZoomControlsEnabled(true);
                gMap.animateCamera(CameraUpdateFactory.zoomTo(12), 2000, null);
            }
        }
    }
    /**
     * All list fields are set to null before the superclass is torn down. Any code that runs after
     * this must not assume they are non-null.
     */
    @Override
    public void onDestroy() {
        if (gMap != null) {
            gMap = null;
        }
        if (sMap != null) {
            sMap = null;
        }
        tripCreationTouchpoints = null;
        vehicleList = null;
        consignorDataList = null;
        consigneeDataList = null;
        consignorNameList = null;
        consigneeNameList = null;
        goodsTypeList = null;
        goodsNameList = null;
        availableSecondaryDriversList = null;
        availableSecondaryDriverMnoList = null;
        repeatOnData = null;
        repeatOnArrayList = null;
        portableDeviceDataList = null;
        portableDeviceList = null;
        customRouteLatlngsData = null;
        touchPointConsigneeDataList = null;
        touchPointGoodsTypeList = null;
        touchPointConsigneeNameList = null;
        touchPointGoodsNameList = null;
        distanceData = null;
        customRouteLatlngs = null;
        scheduledTripPolylines = null;
        super.onDestroy();
    }

    /**
     * The concat argument is passed to the service right after the waypoints. The reply is drawn
     * on the given map.
     */
    private void callGetOverviewPolylineWayPoints(final String originLatStr, String originLonStr, final String concat, final GoogleMap googleMap) {
        // This runs before customRouteLatlngs is read below. The waypoint string is built from
        // that list as it stands after this call.
        getCustomRouteData();
        // With no custom route points the loop is skipped and an empty waypoint string is sent.
        String waypoints = "";
        // This local shadows the size field declared on the activity.
        int size = customRouteLatlngs.size();
        // Waypoints are sent as "lat,lon|lat,lon|..."
        if (size > 0) {
            for (int i = 0; i < customRouteLatlngs.size(); i++) {
                // Each point ends with "|", so the string keeps a trailing separator. For example,
                // two touchpoints at (12.9, 77.6) and (13.0, 77.7) give "12.9,77.6|13.0,77.7|".
                String c = customRouteLatlngs.get(i).getLoc().getLat().concat(",").concat(customRouteLatlngs.get(i).getLoc().getLon()) + "|";
                waypoints = waypoints + c;

            }
        }

        gretrofitService.getOverviewPolylineWayPoints(originLatStr, originLonStr, waypoints, concat, DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<PolylinePointsResponse>() {
            @Override
            public void onResponse(Call<PolylinePointsResponse> call, Response<PolylinePointsResponse> responsPolylineWayPointsResp) {

                // A 2xx reply can still carry a non-OK status in the body, so the HTTP result and
                // the status field are both checked.
                if (responsPolylineWayPointsResp.isSuccessful()) {
                    PolylinePointsResponse polylinePointsResponse = responsPolylineWayPointsResp.body();
                    if (polylinePointsResponse.getStatus() != null) {
                        if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {
                            drawPolyline(responsPolylineWayPointsResp, googleMap);
                            // Only the first route is used. Its decoded points are appended to
                            // scheduledTripPolylines, so each successful call adds to the points
                            // already there.
                            String encodedString = responsPolylineWayPointsResp.body().getRoutes().get(0).getOverviewPolyline().getPoints();
                            List<LatLng> list = PolyUtil.decode(encodedString);
                            scheduledTripPolylines.addAll(list);
                        } else {
                            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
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
                // Network or parsing failures end up here and show a toast built from the
                // exception message and the request URL.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Draws the first route's overview polyline, 10 px wide, in the poly_line colour. If the body
     * has no routes or no points, the exception is caught and logged and nothing is drawn.
     */
    private void drawPolyline(@NonNull Response<PolylinePointsResponse> responsPolylineWayPointsResp, GoogleMap googleMap) {
        if (responsPolylineWayPointsResp.body() != null) {
            try {
                String encodedString = responsPolylineWayPointsResp.body().getRoutes().get(0).getOverviewPolyline().getPoints();
                List<LatLng> list = PolyUtil.decode(encodedString);
                googleMap.addPolyline(new PolylineOptions()
                        .addAll(list)
                        .width(10)
                        .color(ContextCompat.getColor(mcontext, R.color.poly_line)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks for a route between two points with no waypoints. On success it draws the line and
     * appends the decoded points to scheduledTripPolylines, the same as the waypoint variant.
     */
    private void callScheduledRoutePolylinePoints(final String originLatStr, final String originLonStr, final String destLatStr, final GoogleMap googleMap) {
        gretrofitService.getOverviewPolylinePoints(originLatStr, originLonStr, destLatStr, DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<PolylinePointsResponse>() {
            @Override
            public void onResponse(Call<PolylinePointsResponse> call, Response<PolylinePointsResponse> responsPolylineResp) {

                if (responsPolylineResp.isSuccessful()) {
                    PolylinePointsResponse polylinePointsResponse = responsPolylineResp.body();
                    if (polylinePointsResponse.getStatus() != null) {
                        if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {
                            if (polylinePointsResponse.getStatus() != null) {
                                if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {
                                    drawPolyline(responsPolylineResp, googleMap);
                                    String encodedString = responsPolylineResp.body().getRoutes().get(0).getOverviewPolyline().getPoints();
                                    List<LatLng> list = PolyUtil.decode(encodedString);
                                    scheduledTripPolylines.addAll(list);
                                } else {
                                    CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                                }
                            } else {
                                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                            }
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                }
            }

            @Override
            public void onFailure(Call<PolylinePointsResponse> call, Throwable t) {
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
