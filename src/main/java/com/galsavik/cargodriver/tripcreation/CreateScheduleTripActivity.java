package com.galsavik.cargodriver.tripcreation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.galsavik.cargodriver.adapters.AutoCompleteAdapter;
import com.galsavik.cargodriver.adapters.MyAdapter;
import com.galsavik.cargodriver.adapters.RepeatOnListAdapter;
import com.galsavik.cargodriver.databinding.ActivityCreateScheduletripBinding;
import com.galsavik.cargodriver.interfaces.LocationInterface;
import com.galsavik.cargodriver.interfaces.MultiTouchpointViewStatus;
import com.galsavik.cargodriver.model.RepeatOn;
import com.galsavik.cargodriver.model.createtrip.Consignee;
import com.galsavik.cargodriver.model.createtrip.Consignor;
import com.galsavik.cargodriver.model.createtrip.Contractor;
import com.galsavik.cargodriver.model.createtrip.MaterialInfo;
import com.galsavik.cargodriver.model.createtrip.Touchpoints;
import com.galsavik.cargodriver.model.createtrip.getdrivers.AvailableDriverData;
import com.galsavik.cargodriver.model.geofence_master_assigned.GetGeofenceMasterAssignedResponse;
import com.galsavik.cargodriver.model.goods_type.Lvdata;
import com.galsavik.cargodriver.tripcreation.viewmodel.CreateScheduleTripViewModel;
import com.galsavik.cargodriver.webservices.CargoDriverRetrofitService;
import com.galsavik.cargodriver.webservices.GRetrofitService;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.utils.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
    private String userNameStr = "";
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
    private String selectedVehicleType = "";
    private long drivingDurationInSecondsStr = 0;
    private float distanceInKm = 0;
    private List<Touchpoints> tripCreationTouchpoints = new ArrayList<>();
    private float averageKm = 0.0f;
    private float bufferTime = 0.0f;
    private long vehicleCalculateDurationInseconds = 0;
    private long expectedDurationInSeconds = 0;
    private long scheduleTripxpectedDurationInSeconds = 0;
    private long touchPointVehicleCalculateDurationInseconds = 0;
    private long touchPointexpectedDurationInSeconds = 0;
    private long mLastClickTime = 0;
    private long tripStartDateInMillis = 0;
    private int scheduleTripxpecteDistanceInKm = 0;
    private int originTouchTypePosition = 0;
    private int assetId = 0;
    private int onBoardSts = 0;
    private int ptDeviceTypeId = 0;
    private int primDriverSimFlag = 0;
    private int orgNameFlag = 0;

    private boolean isexpexteaCal = false;
    private boolean isTempDriver = false;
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
     * The repeat interval starts at 1, not 0.
     */
    private int repeatEverydayCount = 1;
    /**
     * Number of weekdays currently selected, from 0 to 7. It is set to 7 or 0 by the toggle and
     * moved by one per single-day change. When it reaches 7 the toggle flips to "UnSelect All".
     */
    private int repeatOnCount = 0;
    private int tripScheduleType = 0;
    private int vehicleSource = 0;
    private String billTypeStr = "fixed";
    private String radiusStr = "";
    private String touchpointRadiusStr = "";
    private String endsOnDateStr = "";
    private String recurringType = "";
    private String tripStartDateStr = "";
    private String type = "03";
    private String pickupDateStr = "";
    private String costPerUnitStr = "0";
    private String totalUnitsStr = "0";
    private String pickupLatLngStr = "";
    private String dropLatLngStr = "";
    private String pickupLatLngPreStr = "0";
    private String dropLatLngPreStr = "0";
    public BigDecimal totalPayable = BigDecimal.valueOf(0);
    ArrayList<RepeatOn> repeatOnData = null;
    ArrayList<RepeatOn> repeatOnArrayList = null;
    private List<com.galsavik.cargodriver.model.unassigndeviceids.Data> portableDeviceDataList = new ArrayList<>();
    private List<String> portableDeviceList = new ArrayList<>();
    private Contractor contractor = new Contractor();
    private String bufferDurationStr = "";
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
    private Marker destinationMarker, sourceMarker;
    private GoogleMap gMap, sMap;
    private SharedPreferences sharedPreferences;
    private String secondaryDriverNameStr;
    private AutoCompleteAdapter availableSecondaryDriverNameListAdapter;
    private SharedPreferences.Editor sharedPreferencesEditor;
    private com.galsavik.cargodriver.model.createtrip.getcargo_vehicles.Data vehicleData;
    private String frSettingValues;
    private GRetrofitService gretrofitService;
    CargoDriverRetrofitService retrofitService;
    private MyAdapter myAdapter;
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

}
