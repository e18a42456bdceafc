/*
 * Lets a user pick a report, filter it by vehicles, drivers, devices, geofences, alerts, templates
 * or a trip, choose a date range, and ask the view model to generate the report. onCreate reads
 * per-report access rights from Paper storage and the report type and name from the intent. It
 * then binds the view model, registers LiveData observers and listeners, and shows the form only
 * if the user may create that report. Server lists arrive through observers into paired working
 * and original lists. Popups page those lists 50 rows at a time and copy the user's picks into
 * selected lists, which the generate button pushes into the view model before validation. Static
 * isAllSelected flags on the selection adapters carry select-all state from one popup opening to
 * the next and are cleared on back and destroy.
 */
package com.galsavik.fleetowner.generate_reports;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.adapters.DriverSelectionAdapter;
import com.galsavik.fleetowner.adapters.SimTrackDriverSelectionAdapter;
import com.galsavik.fleetowner.adapters.VehicleSelectionAdapter;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsData;
import com.galsavik.fleetowner.databinding.GenerateReportsActivityBinding;
import com.galsavik.fleetowner.interfaces.DateRangeSelectionInterface;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence;
import com.galsavik.fleetowner.models.get_non_jio_device.Device;
import com.galsavik.fleetowner.models.get_role_vehicles.Asset;
import com.galsavik.fleetowner.models.get_role_vehicles.GetRoleVehicleResponse;
import com.galsavik.fleetowner.models.gps_vehicles.GpsVehicle;
import com.galsavik.fleetowner.models.report_drivers.Driver;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.utils.Helper;
import java.util.ArrayList;
import android.content.Intent;
import android.os.Bundle;
import androidx.databinding.DataBindingUtil;
import com.galsavik.fleetowner.R;
import io.paperdb.Paper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import com.galsavik.fleetowner.utils.AppConstants;
import androidx.lifecycle.Observer;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.alert_heat_map.HeatMapAlertsActivity;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsResponse;
import com.galsavik.fleetowner.models.bookingid_trip_details.TripDetailsByIdResponse;
import com.galsavik.fleetowner.models.configure_list.ConfigureListRes;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.GetGeofenceMasterAssignedResponse;
import com.galsavik.fleetowner.models.get_non_jio_device.GetPortableNonjioDevicesRes;
import com.galsavik.fleetowner.models.gps_vehicles.GpsVehiclesResponse;
import com.galsavik.fleetowner.models.report_drivers.DriversResponse;
import com.galsavik.fleetowner.models.search_bookings.SearchBookingsResponse;
import com.galsavik.fleetowner.models.template.GetTemplateDropdownRes;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.galsavik.fleetowner.models.reports.Report;
import java.util.List;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import com.galsavik.commons.utils.enable_menu.Children;
import com.galsavik.fleetowner.adapters.DateRangeSelectionAdapter;
import com.galsavik.fleetowner.models.template.TemplateData;
import com.galsavik.commons.utils.singledateandtimepicker.dialog.DoubleDateAndTimePickerDialog;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import android.app.Dialog;
import android.graphics.Typeface;
import androidx.annotation.NonNull;
import com.galsavik.fleetowner.alert_heat_map.HeatMapAlertSelectionAdapter;
import android.view.WindowManager;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.galsavik.fleetowner.adapters.AutoCompleteAdapter;
import com.galsavik.fleetowner.customedialoges.VehicleCreationStatusDialog;
import com.galsavik.fleetowner.models.search_bookings.BookingData;


/**
 * A single screen serves every report kind. Its branches are chosen by comparing the reportType
 * and reportName strings. This class is also the item-selected listener for all four spinners and
 * tells them apart by view id inside onItemSelected.
 */
public class GenerateReportsActivity extends AppCompatActivity
       implements AdapterView.OnItemSelectedListener {

    GenerateReportsActivityBinding binding;
    GenerateReportsViewModel viewModel;
    /**
     * Assigned in onCreate and set to null in resetApdapters. Popups, dialogs and toasts all use
     * it, so none of them can be opened once back or destroy has run.
     */
    Context context;

    /**
     * Views of the generic vehicle popup. They are looked up again each time
     * showVehiclesPopupWindow inflates its layout, so they refer to the most recently shown popup
     * and stay null until it first opens.
     */
    RecyclerView vehiclesrecyclerView;
    PopupWindow vehiclesPopupWindow;
    CheckBox vehiclesselectAllCB;
    private LinearLayoutCompat vehiclesselectAllLL;
    ImageButton vehiclesbackIB;
    Button vehiclesdoneBtn;
    private LinearLayout vehiclesemptyLL;
    private ImageView vehiclesemptyImv;
    private TextView vehiclesemptyTv;

    /**
     * Views of the Vehicle History popup. They are filled by showVehicleHistoryVehiclesPopup and
     * toggled by vehiclesInterface when the report name is Vehicle History.
     */
    RecyclerView vehicle_histoty_vehicles_recyclerView;
    PopupWindow vehicleHistoryPopupWindow;
    ImageButton vehicle_history_ib_back;
    Button vehicleHistorydoneBtn;
    /**
     * One search box per popup. Each popup's text watcher filters its own adapter, and its done
     * and back handlers clear the box before reading the selection.
     */
    EditText et_search, vehicle_history_et_search, geofence_search_et, drivers_et_search,
            gpsVehicles_et_search, simtrackdrivers_et_search, vehicle_et_search, devices_et_search;
    /**
     * Created in initView, shown and hidden by the loading LiveData and around driver selection,
     * and set to null in resetApdapters.
     */
    private GifProgressDialog progressDialog;
    private LinearLayout vehicleHistoryemptyLL;
    private TextView vehicleHistoryemptyTv;
    private LinearLayout emptyLL;
    private TextView emptyTv;

    /**
     * The latest current and archive vehicle responses. setVehicleData and setOldVehicleData
     * rebuild assetList from them, and the go button reuses the archive one for ignition reports.
     */
    GetRoleVehicleResponse getRoleVehicleResponse, getOldRoleVehicleResponse;
    /**
     * Each kind of item keeps up to three lists. The working list is what popups read, and
     * selection code may repoint it. The original list holds the full server result and refills
     * the working list when it is empty. The selected list holds the user's confirmed picks and is
     * handed to the view model on generate.
     */
    ArrayList<Asset> selectedAssetList = new ArrayList<>();
    ArrayList<Asset> assetList=new ArrayList<>();
    ArrayList<Asset> originalAssetList = new ArrayList<>();

    /**
     * Sim Track lists hold only vehicles that carry both a driver name and a driver mobile number;
     * the Sim Track driver popup lists these assets.
     */
    ArrayList<Asset> selectedSimtrackAssetList = new ArrayList<>();
    ArrayList<Asset> simtrackAssetList = new ArrayList<>();
    ArrayList<Asset> simtrackOriginalAssetList = new ArrayList<>();

    /**
     * Alert lists are filled by setAlertsData and make a round trip through HeatMapAlertsActivity;
     * selectedAlertList is rebuilt from the selected flags that activity returns.
     */
    ArrayList<DefaultAlertsData> selectedAlertList = new ArrayList<>();
    ArrayList<DefaultAlertsData> alertList = new ArrayList<>();
    ArrayList<DefaultAlertsData> originalAlertList = new ArrayList<>();

    /**
     * Driver lists come straight from the drivers response; getSelectedDriversList may later
     * repoint driverList at the popup's page list or full list.
     */
    ArrayList<Driver> selectedDriverList = new ArrayList<>();
    ArrayList<Driver> driverList = new ArrayList<>();
    ArrayList<Driver> originalDriverList = new ArrayList<>();

    /**
     * Device lists for Elock Logs, filled from the portable device response and picked in the
     * device popup.
     */
    ArrayList<Device> selectedDeviceList = new ArrayList<>();
    ArrayList<Device> deviceList = new ArrayList<>();
    ArrayList<Device> originalDeviceList = new ArrayList<>();

    /**
     * GPS vehicle lists for Time Based Distance and for the uptime picker, filled from the GPS
     * vehicle response.
     */
    ArrayList<GpsVehicle> gpsVehicleList=new ArrayList<>();
    ArrayList<GpsVehicle> originalGpsVehicleList =new ArrayList<>();
    ArrayList<GpsVehicle> selectedGpsVehilceList=new ArrayList<>();

    /**
     * Geofence lists for Custom Geofence In Out; only the first selected geofence's name reaches
     * the view model.
     */
    ArrayList<Geofence> geofenceList=new ArrayList<>();
    ArrayList<Geofence> originalGeofenceList=new ArrayList<>();
    ArrayList<Geofence> selectedGeofenceList=new ArrayList<>();

    /**
     * These start from the launching intent and are replaced when a report is picked in the report
     * type spinner. checkAccessRights and the date code read these fields, while most other
     * branches read the view model copies set in handleReportData.
     */
    String reportType = "";
    String reportName = "";
    /**
     * Spinner position of the template flagged as default, counting the placeholder at position 0,
     * or -1 when there is none. It is set back to -1 when the remove-template icon is tapped.
     */
    int defalutTemplateIndex = -1;
    /**
     * Name of the default template found by assignTemplateDataToViews; it is copied into
     * viewModel.template when the default is applied.
     */
    String templateName = "";

    /**
     * Set only by checkAccessRights, and it gates both the visible form and callApis. After its
     * initial false it is only ever assigned true.
     */
    boolean isEnabled = false;
    /**
     * Set true by the go button on the archive chooser and passed to the view model as
     * isArchiveReport when generate is pressed.
     */
    boolean isArchive = false;

    ImageButton ib_back;

    /**
     * One rights record per report, read from Paper storage in getAccessRights. A report is
     * allowed when its record exists and its getFcreate() value is 1.
     */
    AccessRights accessRightsDriver,
            accessRightsTrip,
            accessRightsUnauthorisedDistance,
            accessRightsUptime,
            accessRightsOverSpeeding,
            accessRightsDistance,
            accessRightsTimeBasedDistance,
            accessRightsGeofence,
            accessRightsLogs,
            accessRightsAlert,
            accessRightsArchive,
            accessRightsNewDriver,
            accessRightsDetention,
            accessRightsIgnitionAnalytics,
            accessRightsElockLogs,
            accessRightsFrLog,
            accessRightsIgnitionMaster,
            accessRightsIgnitionTripDistance,
            accessRightsNRDHistory,
            accessRightsVehicleHistory,
            accessRightsGeofenceSpeedViolation,
            accessRightsMasterCargoTrip,
            accessRightsVehicle,
            accessRightsSimTrack,
            accessRightsCustomGeofenceInAndOut,
            accessRightsImmobilizerLogs,
            accessRightsInAndOut,
            accessRightsEwb;

    /**
     * Paged view of vehiclesOriginalAssetList that the vehicle adapter shows; it grows by up to 50
     * rows each time the list is scrolled to the bottom.
     */
    ArrayList<Asset> vehiclesAssetList = new ArrayList<>();
    /**
     * When the vehicle popup opens this is pointed at assetList itself, so replacing objects here
     * during selection changes assetList too.
     */
    ArrayList<Asset> vehiclesOriginalAssetList = new ArrayList<>();
    /**
     * Recreated each time the vehicle popup opens, and set to null in resetApdapters.
     */
    VehicleSelectionAdapter vehicleSelectionAdapter;
    /**
     * Shared callback for the vehicle, vehicle history, geofence and uptime adapters. Because it
     * is shared, the empty-view methods choose which popup's views to toggle from the current
     * report name, not from the caller.
     */
    VehiclesInterface vehiclesInterface = new VehiclesInterface() {
        @Override
        public void showEmptyView(String emptyText) {
            // The geofence empty-state views exist only after showGeofencesPopup has inflated its
            // layout.
            if (viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equalsIgnoreCase("Custom Geofence In Out")) {
                geofence_empty_ll.setVisibility(View.VISIBLE);
                geofence_empty_tv.setText(emptyText);
                geofence_recycler_view.setVisibility(View.GONE);
            } else if (viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equalsIgnoreCase("Vehicle History")) {
                vehicleHistoryemptyLL.setVisibility(View.VISIBLE);
                vehicleHistoryemptyTv.setText(emptyText);
                vehicle_histoty_vehicles_recyclerView.setVisibility(View.GONE);
            } else {
                vehiclesemptyLL.setVisibility(View.VISIBLE);
                vehiclesemptyImv.setVisibility(View.VISIBLE);
                vehiclesemptyTv.setVisibility(View.VISIBLE);
                vehiclesemptyTv.setText(emptyText);
                vehiclesrecyclerView.setVisibility(View.GONE);
                // INVISIBLE keeps the select-all row's space in the layout, unlike the GONE used
                // for the list itself.
                vehiclesselectAllLL.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void hideEmptyView() {
            if (viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equalsIgnoreCase("Custom Geofence In Out")) {
                geofence_empty_ll.setVisibility(View.GONE);
                geofence_recycler_view.setVisibility(View.VISIBLE);
            } else if (viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equalsIgnoreCase("Vehicle History")) {
                vehicleHistoryemptyLL.setVisibility(View.GONE);
                vehicle_histoty_vehicles_recyclerView.setVisibility(View.VISIBLE);
            } else {
                vehiclesrecyclerView.setVisibility(View.VISIBLE);
                vehiclesselectAllLL.setVisibility(View.VISIBLE);
                vehiclesemptyLL.setVisibility(View.GONE);
                vehiclesemptyImv.setVisibility(View.GONE);
                vehiclesemptyTv.setVisibility(View.GONE);
            }
        }

        @Override
        public void updateSelectAllStatus() {
            updateSelectAllStatusOfVehicles();
        }

        @Override
        public void updateMarketVehicleStatus(Boolean isSelected) {
            // Forwards the adapter's market vehicles flag to the view model; only this vehicle
            // interface stores it, the GPS one ignores it.
            viewModel.isMarketVehiclesSelected.setValue(isSelected);
        }
    };

    /**
     * The date range chooser built in alertDialog. It is kept so a chosen range can close it and
     * resetApdapters can dismiss it.
     */
    AlertDialog dialog;
    /**
     * Receives the label tapped in the date range list, closes the chooser, stores start and end
     * millis in the view model, and updates the date label. Labels are compared ignoring case and
     * must match the strings alertDialog adds; an unmatched label leaves the range unchanged.
     */
    DateRangeSelectionInterface dateRangeSelectionInterface = new DateRangeSelectionInterface() {
        @Override
        public void getDateRangeType(String selectedDateType) {
            if (dialog != null) dialog.dismiss();
            if (selectedDateType.equalsIgnoreCase("Custom")) {
                // Custom opens the two-tab picker, and the range is stored only once that picker's
                // listener accepts it.
                showDateRangePickerDialog();
            } else if (selectedDateType.equalsIgnoreCase("Today")) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getStartOfDayInMillis());
                // Today ends at the value of Helper.getTodayCurrentTime, the same source
                // convertMillsToDate clamps against.
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
                convertMillsToDate("Today", viewModel.selectedStartDateTimeMillis.getValue(),
                        viewModel.selectedEndDateTimeMillis.getValue());
            } else if (selectedDateType.equalsIgnoreCase("Yesterday")) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getYesterdayStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getYesterdayEndOfDayInMillis());
                convertMillsToDate("Yesterday", viewModel.selectedStartDateTimeMillis.getValue(),
                        viewModel.selectedEndDateTimeMillis.getValue());
            } else if (selectedDateType.equalsIgnoreCase("Last 7 days")) {
                // Last 7 days ends at the same instant as the Yesterday preset, whichever report
                // is shown.
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLastSevenDaysStartOfDayInMillis());
                if (reportName != null && !reportName.isEmpty() && reportName.equalsIgnoreCase("Driver")) {
                    viewModel.selectedEndDateTimeMillis.setValue(Helper.getYesterdayEndOfDayInMillis());
                } else {
                    viewModel.selectedEndDateTimeMillis.setValue(Helper.getYesterdayEndOfDayInMillis());
                }

                convertMillsToDate("Last 7 days", viewModel.selectedStartDateTimeMillis.getValue(),
                        viewModel.selectedEndDateTimeMillis.getValue());
            } else if (selectedDateType.equalsIgnoreCase("Last 30 days")) {
                // Last 30 days also ends where Yesterday ends, so only the start differs from the
                // seven-day preset.
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLast30DaysStartOfDayInMillis());
                if (reportName != null && !reportName.isEmpty() && reportName.equalsIgnoreCase("Driver")) {
                    viewModel.selectedEndDateTimeMillis.setValue(Helper.getYesterdayEndOfDayInMillis());
                } else {
                    viewModel.selectedEndDateTimeMillis.setValue(Helper.getYesterdayEndOfDayInMillis());
                }

                convertMillsToDate("Last 30 days", viewModel.selectedStartDateTimeMillis.getValue(),
                        viewModel.selectedEndDateTimeMillis.getValue());
            } else if (selectedDateType.equalsIgnoreCase("Last Month")) {
                // Last Month takes both ends from Helper and does not depend on the report name.
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLastMonthStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getLastMonthEndOfDayInMillis());
                convertMillsToDate("Last Month", viewModel.selectedStartDateTimeMillis.getValue(),
                        viewModel.selectedEndDateTimeMillis.getValue());
            }
        }
    };

    /**
     * Paged copy of the driver list shown in the driver popup. originalsDriversAssetList is
     * driverList itself, assigned when the popup opens.
     */
    ArrayList<Driver> driversAssetList = new ArrayList<>();
    ArrayList<Driver> originalsDriversAssetList = new ArrayList<>();
    DriverSelectionAdapter driversSelectionAdapter;
    /**
     * Toggles the driver popup's list and empty-state views for the driver adapter, and syncs its
     * select-all checkbox with the shared flag.
     */
    DriversInterface driversInterface = new DriversInterface() {
        @Override
        public void showEmptyView(String emptyText) {
            driversEmptyLL.setVisibility(View.VISIBLE);
            driversEmptyImv.setVisibility(View.VISIBLE);
            driversEmptyTv.setVisibility(View.VISIBLE);
            driversEmptyTv.setText(emptyText);
            driversRecyclerView.setVisibility(View.GONE);
            driversSelectAll.setVisibility(View.INVISIBLE);
        }

        @Override
        public void hideEmptyView() {
            driversRecyclerView.setVisibility(View.VISIBLE);
            driversSelectAll.setVisibility(View.VISIBLE);
            driversEmptyLL.setVisibility(View.GONE);
            driversEmptyImv.setVisibility(View.GONE);
            driversEmptyTv.setVisibility(View.GONE);
        }

        @Override
        public void updateSelectAllStatus() {
            updateSelectAllStatusOfDrivers();
        }
    };

    /**
     * Paged and full device lists for the device popup. originalDeviceAssetList is deviceList
     * itself, assigned when the popup opens.
     */
    ArrayList<Device> deviceAssetList = new ArrayList<>();
    ArrayList<Device> originalDeviceAssetList = new ArrayList<>();
    DeviceSelectionAdapter devicesSelectionAdapter;
    /**
     * Toggles the device popup's list and empty-state views and keeps its select-all checkbox in
     * step with the adapter's flag.
     */
    DeviceInterface deviceInterface = new DeviceInterface() {
        @Override
        public void showEmptyView(String emptyText) {
            devicesEmptyLL.setVisibility(View.VISIBLE);
            devicesEmptyImv.setVisibility(View.VISIBLE);
            devicesEmptyTv.setVisibility(View.VISIBLE);
            devicesEmptyTv.setText(emptyText);
            devicesRecyclerView.setVisibility(View.GONE);
            devicesSelectAll.setVisibility(View.GONE);
        }

        @Override
        public void hideEmptyView() {
            devicesRecyclerView.setVisibility(View.VISIBLE);
            devicesSelectAll.setVisibility(View.VISIBLE);
            devicesEmptyLL.setVisibility(View.GONE);
            devicesEmptyImv.setVisibility(View.GONE);
            devicesEmptyTv.setVisibility(View.GONE);
        }

        @Override
        public void updateSelectAllStatus() {
            updateSelectAllStatusOfDevices();
        }
    };

    RecyclerView driversRecyclerView, devicesRecyclerView;
    ArrayList<Asset> simTrackDriversAssetList = new ArrayList<>();
    ArrayList<Asset> simTrackDriversOriginalAssetList = new ArrayList<>();

    /**
     * Each popup window is created once and reused; later openings only give it a new content
     * view.
     */
    PopupWindow driversPopupWindow, simtrackdriversPopupWindow, gpsVehiclesPopupWindow,
            geofencePopupWindow, devicesPopupWindow, uptimeVehiclesPopupWindow;
    CheckBox driversSelectAllCB, simtrackdriversSelectAllCB, gpsVehiclesselectAllCB,
            devicesSelectAllCB;
    Button driversDoneBtn, simtrackdriversDoneBtn, gpsVehiclesdoneBtn, doneBtn, geofence_btn_done, devicesDoneBtn;
    private LinearLayoutCompat driversSelectAll, devicesSelectAll, gpsVehiclesselectAllLL;
    RecyclerView simtrackdriversRecyclerView, gpsVehiclesrecyclerView, geofence_recycler_view, uptime_vehicles_recyclerView;
    /**
     * These adapters are recreated on each popup opening and hold the popups' working page lists.
     */
    GpsVehicleSelectionAdapter gpsvehicleSelectionAdapter;
    GeofenceSelectionAdapter geofenceSelectionAdapter;
    SimTrackDriverSelectionAdapter simtrackdriversSelectionAdapter;

    private LinearLayout driversEmptyLL, devicesEmptyLL, gpsVehiclesemptyLL;
    private ImageView driversEmptyImv, devicesEmptyImv, gpsVehiclesemptyImv;
    private TextView driversEmptyTv, devicesEmptyTv, gpsVehiclesemptyTv;
    private LinearLayout geofence_empty_ll;
    private TextView geofence_empty_tv;

    ImageButton driversBackIB, simtrackdriversBackIB, gpsVehiclesbackIB, devicesBackIB, geofence_ib_back;

    /**
     * Built in handlingVehicleHistorySelectionRecyclerview over assetList, with originalAssetList
     * passed through setData.
     */
    VehicleHistorySelectionAdapter vehicleHistorySelectionAdapter;

    UptimeGpsVehicleSelectionAdapter uptimeGpsVehicleSelectionAdapter;

        /**
         * The order of calls matters. Access rights and intent data must be read before
         * checkAccessRights, and initView must create the view model before observeData,
         * setListeners and handleReportData use it. No API call is made here; loading happens in
         * callApis once the view model's isCallApis LiveData turns true.
         */
        @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_generate_reports);
        context = this;

        //reading stored access rights from Paper storage
        getAccessRights();

        getIntentData();

        initView();

        observeData();

        setListeners();

        checkAccessRights();

        handleReportData();
    }

        /**
         * Runs only when isEnabled is true, and always requests alert types first. It then loads
         * at most one main list, chosen in this order: drivers for driver-style types, old
         * vehicles for archive, GPS vehicles for time-based distance, otherwise market vehicles
         * unless the report is Custom Geofence In Out or Elock Logs. Extra loads and spinner setup
         * follow by report name.
         */
        private void callApis() {
            if (isEnabled) {

                viewModel.callDefaultAlertTypeRequestCall(false);

                if(viewModel.reportType.getValue() != null && (viewModel.reportType.getValue().equals("driver") || viewModel.reportType.getValue().equals("FACE_RECOGNITION") ||
                        viewModel.reportType.getValue().equals("New_Driver_Report")  || viewModel.reportType.getValue().equals("FR_REPORT"))){
                    viewModel.callGetDriverListApiCall(true);
                }else if(viewModel.reportType.getValue() != null && viewModel.reportType.getValue().equals("archive")){
                    viewModel.callGetOldVehilceListApiCall(true);
                } else if (viewModel.reportType.getValue() != null && viewModel.reportType.getValue().equalsIgnoreCase("timebasedDistance")) {
                    viewModel.callGetGpsVehilceListApiCall(true);
                }else if(viewModel.reportName.getValue() != null && (!viewModel.reportName.getValue().equals("Custom Geofence In Out") && !viewModel.reportName.getValue().equals("Elock Logs"))){
                    viewModel.callMarketVehiclesRequestCall(true);
                }

                // Geofence Speed Violation loads geofences in addition to its vehicle list.
                if(viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equals("Geofence Speed Violation")){
                    viewModel.callGetGeofenceListApiCall(false);
                }

                if(viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equals("Custom Geofence In Out")){
                    viewModel.callGetGeofenceListApiCall(true);
                }

                // Builds the report type spinner from the enabled menu children stored in
                // menuDetails.
                setReportsList();

                if(viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equals("Master Cargo Trips")){
                    // Trip status choices are local constants, filled into the trip status spinner
                    // without any request.
                    addTripStatusList();
                    assignTripStatusDataToViews();
                }

                if(viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equals("Vehicle History")){
                    // Frequency choices depend on both configure data and tracking type. The
                    // spinner is filled now with whatever is held, possibly just the placeholder,
                    // and refilled when the configure list or a trip's details arrive.
                    viewModel.callGetConfigureListApiCall(false);
                    assignFrequencyDataToViews();
                }

                if(viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equals("Elock Logs")){
                    viewModel.callDeviceListApiCall(true);
                }

                if(viewModel.reportName.getValue() != null && (viewModel.reportName.getValue().equals("Master Cargo Trips") || viewModel.reportName.getValue().equals("Ignition Master"))){
                    // The template spinner is first filled from templates already held, then
                    // refreshed when the template list response arrives.
                    assignTemplateDataToViews(viewModel.templateData);
                    viewModel.callGetTemplateListApiCall(false);
                }


            }
        }

    /**
     * Both extras are read only when reportType is present. Otherwise the fields keep their
     * empty-string defaults, which match no report in checkAccessRights, so the no-data view is
     * shown.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("reportType")) {
                try {
                    reportType = intent.getStringExtra("reportType");
                    reportName = intent.getStringExtra("reportName");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Maps the report name, ignoring case, to its rights record and enables the form when that
     * record's create flag is 1. A missing record or any other flag value leaves isEnabled as it
     * was. Since nothing here sets it back to false, a repeated call from the go button can only
     * keep or grant access.
     */
    private void checkAccessRights() {
        if (reportName != null) {
            if (reportName.equalsIgnoreCase("Alert")) {
                if (accessRightsAlert != null && accessRightsAlert.getFcreate() == 1) {
                    isEnabled = true;
                }
            } else if (reportName.equalsIgnoreCase("Vehicle")) {
                if (accessRightsVehicle != null && accessRightsVehicle.getFcreate() == 1) {
                    isEnabled = true;
                }
            } else if (reportName.equalsIgnoreCase("NRDHistory")) {
                if (accessRightsNRDHistory != null && accessRightsNRDHistory.getFcreate() == 1) {
                    isEnabled = true;
                }
            } else if (reportName.equalsIgnoreCase("Distance")) {
                if (accessRightsDistance != null && accessRightsDistance.getFcreate() == 1) {
                    isEnabled = true;
                }
            } else if (reportName.equalsIgnoreCase("Driver")) {
                if (accessRightsDriver != null && accessRightsDriver.getFcreate() == 1) {
                    isEnabled = true;
                }
            } else if (reportName.equalsIgnoreCase("Geofence")) {
                if (accessRightsGeofence != null && accessRightsGeofence.getFcreate() == 1) {
                    isEnabled = true;
                }
            } else if (reportName.equalsIgnoreCase("Trip")) {
                if (accessRightsTrip != null && accessRightsTrip.getFcreate() == 1) {
                    isEnabled = true;
                }
            } else if (reportName.equalsIgnoreCase("Ignition Master")) {
                if (accessRightsIgnitionMaster != null && accessRightsIgnitionMaster.getFcreate() == 1) {
                    isEnabled = true;
                }
            } else if (reportName.equalsIgnoreCase("Over Speeding")) {
                if (accessRightsOverSpeeding != null && accessRightsOverSpeeding.getFcreate() == 1) {
                    isEnabled = true;
                }
            } else if (reportName.equalsIgnoreCase("EWB")) {
                if (accessRightsEwb != null && accessRightsEwb.getFcreate() == 1) {
                    isEnabled = true;
                }
            } else if (reportName.equalsIgnoreCase("Unauthorised Distance")) {
                if (accessRightsUnauthorisedDistance != null && accessRightsUnauthorisedDistance.getFcreate() == 1) {
                    isEnabled = true;
                }
            } else if (reportName.equalsIgnoreCase("Sim Track")) {
                if (accessRightsSimTrack != null && accessRightsSimTrack.getFcreate() == 1) {
                    isEnabled = true;
                }
            } else if (reportName.equalsIgnoreCase("Archive")) {
                if (accessRightsArchive != null && accessRightsArchive.getFcreate() == 1) {
                    isEnabled = true;
                }
            } else if (reportName.equalsIgnoreCase("Detention")) {
                if (accessRightsDetention != null && accessRightsDetention.getFcreate() == 1) {
                    isEnabled = true;
                }
            } else if (reportName.equalsIgnoreCase("Master Cargo Trips")) {
                if (accessRightsMasterCargoTrip != null && accessRightsMasterCargoTrip.getFcreate() == 1) {
                    isEnabled = true;
                }
            } else if (reportName.equalsIgnoreCase("Ignition Analytics")) {
                if (accessRightsIgnitionAnalytics != null && accessRightsIgnitionAnalytics.getFcreate() == 1) {
                    isEnabled = true;
                }
            } else if (reportName.equalsIgnoreCase("In & Out")) {
                if (accessRightsInAndOut != null && accessRightsInAndOut.getFcreate() == 1) {
                    isEnabled = true;
                }
            } else if (reportName.equalsIgnoreCase("Geofence Speed Violation")) {
                if (accessRightsGeofenceSpeedViolation != null && accessRightsGeofenceSpeedViolation.getFcreate() == 1) {
                    isEnabled = true;
                }
            } else if (reportName.equalsIgnoreCase("FR Log")) {
                if (accessRightsFrLog != null && accessRightsFrLog.getFcreate() == 1) {
                    isEnabled = true;
                }
            } else if (reportName.equalsIgnoreCase("New Driver")) {
                if (accessRightsNewDriver != null && accessRightsNewDriver.getFcreate() == 1) {
                    isEnabled = true;
                }
            } else if (reportName.equalsIgnoreCase("Time Based Distance")) {
                if (accessRightsTimeBasedDistance != null && accessRightsTimeBasedDistance.getFcreate() == 1) {
                    isEnabled = true;
                }
            } else if (reportName.equalsIgnoreCase("Uptime")) {
                if (accessRightsUptime != null && accessRightsUptime.getFcreate() == 1) {
                    isEnabled = true;
                }
            }else if (reportName.equalsIgnoreCase("Custom Geofence In Out")) {
                if (accessRightsCustomGeofenceInAndOut != null && accessRightsCustomGeofenceInAndOut.getFcreate() == 1) {
                    isEnabled = true;
                }
            }else if (reportName.equalsIgnoreCase("Logs")) {
                if (accessRightsLogs != null && accessRightsLogs.getFcreate() == 1) {
                    isEnabled = true;
                }
            }else if (reportName.equalsIgnoreCase("Elock Logs")) {
                if (accessRightsElockLogs != null && accessRightsElockLogs.getFcreate() == 1) {
                    isEnabled = true;
                }
            }else if (reportName.equalsIgnoreCase("Vehicle History")) {
                if (accessRightsVehicleHistory != null && accessRightsVehicleHistory.getFcreate() == 1) {
                    isEnabled = true;
                }
            }else if (reportName.equalsIgnoreCase("Ignition Trip Distance")) {
                if (accessRightsIgnitionTripDistance != null && accessRightsIgnitionTripDistance.getFcreate() == 1) {
                    isEnabled = true;
                }
            }else  if (reportName.equalsIgnoreCase("Immobilizer Logs")) {
                if (accessRightsImmobilizerLogs != null && accessRightsImmobilizerLogs.getFcreate() == 1) {
                    isEnabled = true;
                }
            }
            // This check sits outside the chain, so FR is enabled without consulting any stored
            // rights record.
            if (reportName.equalsIgnoreCase("FR")) {
                isEnabled = true;
            }

        }
        // The noDataRl view takes the form's place when access has not been granted.
        if (isEnabled) {
            showMainView();
        } else {
            hideMainView();
        }
    }

    private void showMainView() {
        binding.mainLl.setVisibility(View.VISIBLE);
        binding.noDataRl.setVisibility(View.GONE);
    }

    private void hideMainView() {
        binding.mainLl.setVisibility(View.GONE);
        binding.noDataRl.setVisibility(View.VISIBLE);
    }

    /**
     * Paper.init needs context, which onCreate assigns before calling this. Each key is a fixed
     * Paper storage key; a key that was never written reads as null, and checkAccessRights treats
     * that as no access.
     */
    private void getAccessRights() {
        Paper.init(context);
        accessRightsAlert = Paper.book().read("RAlertCURD");
        accessRightsDistance = Paper.book().read("DistanceCURD");
        accessRightsVehicle = Paper.book().read("RVehicleCURD");
        accessRightsDriver = Paper.book().read("RDriverCURD");
        accessRightsGeofence = Paper.book().read("RGeofenceCURD");
        accessRightsTrip = Paper.book().read("RTripCURD");
        accessRightsIgnitionMaster = Paper.book().read("RIgnitionMasterCURD");
        accessRightsOverSpeeding = Paper.book().read("ROverspeedingCURD");
        accessRightsEwb = Paper.book().read("REWBCURD");
        accessRightsUnauthorisedDistance = Paper.book().read("RUnauthorisedDistanceCURD");
        accessRightsSimTrack = Paper.book().read("RSIMTrackCURD");
        accessRightsArchive = Paper.book().read("RArchiveCURD");
        accessRightsDetention = Paper.book().read("RDetentionCURD");
        accessRightsMasterCargoTrip = Paper.book().read("RMasterCargoTripCURD");
        accessRightsIgnitionAnalytics = Paper.book().read("RIgnitionAnalyticsCURD");
        accessRightsInAndOut = Paper.book().read("RINandOUTCURD");
        accessRightsGeofenceSpeedViolation = Paper.book().read("RGeofenceSpeedViolationCURD");
        accessRightsFrLog = Paper.book().read("RFrLogCURD");
        accessRightsTimeBasedDistance = Paper.book().read("RTimeBasedDistanceCURD");
        accessRightsNewDriver = Paper.book().read("RNewDriverCURD");
        accessRightsNRDHistory = Paper.book().read("RNRDHistoryCURD");
        accessRightsUptime = Paper.book().read("Uptime Reports");
        accessRightsCustomGeofenceInAndOut = Paper.book().read("Custom Geofence In Out Reports");
        accessRightsLogs = Paper.book().read("RLogsCURD");
        accessRightsElockLogs = Paper.book().read("Elock Logs");
        accessRightsIgnitionTripDistance = Paper.book().read("Ignition Trip Distance");
        accessRightsVehicleHistory = Paper.book().read("RVehicleHistoryCURD");
        accessRightsImmobilizerLogs = Paper.book().read("Immobilizer Logs");
    }

    /**
     * Picks the starting date range before copying reportType and reportName into the view model,
     * then sets the header from the copy. The archive type shows the report type chooser instead
     * of the form.
     */
    private void handleReportData() {

        setTodayData();

        setCalenderData();

        viewModel.reportType.setValue(reportType);
        viewModel.reportName.setValue(reportName);

        binding.tvHeader.setText(viewModel.reportName.getValue());

        // When the go button runs this again, reportType holds the key picked in the report
        // spinner, so the form for that report is shown instead of the chooser.
        if (viewModel.reportType.getValue() != null && viewModel.reportType.getValue().equals("archive")) {
            hideGenerateReportView();
        } else {
            showGenerateReportView();
        }
    }

    /**
     * Only syncs the Sim Track popup's select-all checkbox; that popup has no empty-state views of
     * its own.
     */
    SimTrackDriversInterface simTrackdriversInterface = new SimTrackDriversInterface() {
        @Override
        public void updateSelectAllStatus() {
            updateSelectAllStatusOfSimTrackDrivers();
        }
    };

    /**
     * Paged and full GPS vehicle lists for the time-based distance popup. The full one is
     * gpsVehicleList itself, assigned when that popup opens.
     */
    ArrayList<GpsVehicle> gpsVehiclesAssetList = new ArrayList<>();
    ArrayList<GpsVehicle> gpsVehiclesOriginalAssetList = new ArrayList<>();

    /**
     * Used only by the GPS vehicle popup, so its empty-view methods toggle that popup's views with
     * no report-name check.
     */
    VehiclesInterface gpsvehiclesInterface = new VehiclesInterface() {
        @Override
        public void showEmptyView(String emptyTv) {
            gpsVehiclesemptyLL.setVisibility(View.VISIBLE);
            gpsVehiclesemptyImv.setVisibility(View.VISIBLE);
            gpsVehiclesemptyTv.setVisibility(View.VISIBLE);
            gpsVehiclesemptyTv.setText(emptyTv);
            gpsVehiclesrecyclerView.setVisibility(View.GONE);
            gpsVehiclesselectAllLL.setVisibility(View.GONE);

        }

        @Override
        public void hideEmptyView() {
            gpsVehiclesrecyclerView.setVisibility(View.VISIBLE);
            gpsVehiclesselectAllLL.setVisibility(View.VISIBLE);
            gpsVehiclesemptyLL.setVisibility(View.GONE);
            gpsVehiclesemptyImv.setVisibility(View.GONE);
            gpsVehiclesemptyTv.setVisibility(View.GONE);
        }

        @Override
        public void updateSelectAllStatus() {
            updateSelectAllStatusOfGpsVehicles();
        }

        // The market vehicle status is ignored for GPS vehicles.
        @Override
        public void updateMarketVehicleStatus(Boolean status) {
        }

    };

    private void showAlertView() {
        binding.alertsRl.setVisibility(View.VISIBLE);
    }

    private void hideAletView() {
        binding.alertsRl.setVisibility(View.GONE);
    }

    /**
     * Sets which filter rows the form shows for the current report. Rows handled only by an if
     * without an else, such as the vehicle, driver and device rows, keep whatever visibility the
     * layout or an earlier call gave them.
     */
    private void showGenerateReportView() {
        binding.generateReportLl.setVisibility(View.VISIBLE);
        binding.reportTypeLl.setVisibility(View.GONE);
        // ALERTS and voice_box are the only types that show the alert picker row.
        if ((viewModel.reportType.getValue() != null && (viewModel.reportType.getValue().equals("ALERTS")
                || viewModel.reportType.getValue().equals("voice_box")))) {
            showAlertView();
        } else {
            hideAletView();
        }
        // These report types have no vehicle picker, either because they pick by driver, device or
        // geofence, or because generate sends every vehicle.
        if ((viewModel.reportType.getValue() != null && (viewModel.reportType.getValue().equalsIgnoreCase("cargo-trip-master")
                || viewModel.reportType.getValue().equalsIgnoreCase("Inandout")
                || viewModel.reportType.getValue().equalsIgnoreCase("CUSTOM_GEOFENCE_IN_OUT")
                || viewModel.reportType.getValue().equalsIgnoreCase("Logs")
                || viewModel.reportType.getValue().equalsIgnoreCase("elock-logs")
                || viewModel.reportType.getValue().equalsIgnoreCase("Uptime")))
                ||(viewModel.reportType.getValue()!=null&&viewModel.reportType.getValue().equalsIgnoreCase("FR_REPORT"))) {
            hideVehicleView();
        }
        // Driver-style types swap the vehicle row for the driver row.
        if (viewModel.reportType.getValue() != null && (viewModel.reportType.getValue().equalsIgnoreCase("driver")
        || viewModel.reportType.getValue().equalsIgnoreCase("FACE_RECOGNITION")||
                viewModel.reportType.getValue().equalsIgnoreCase("New_Driver_Report")||
        viewModel.reportType.getValue().equalsIgnoreCase("FR_REPORT"))) {
            showDriverView();
        }
        // Elock logs swap the vehicle row for the device row.
        if (viewModel.reportType.getValue() != null && (viewModel.reportType.getValue().equalsIgnoreCase("elock-logs"))) {
            showDeviceView();
        }
        // Sim Track keeps the vehicle row and adds the driver row, whose popup lists Sim Track
        // assets.
        if(viewModel.reportName.getValue()!=null&&viewModel.reportName.getValue().equalsIgnoreCase("Sim Track")){
            showSimTrackView();
        }
        // masterreport is the key setReportsList gives Ignition Master, so both it and
        // cargo-trip-master offer templates.
        if (viewModel.reportType.getValue() != null && (viewModel.reportType.getValue().equals("cargo-trip-master")||viewModel.reportType.getValue().equals("masterreport"))) {
            binding.templateRl.setVisibility(View.VISIBLE);
        } else {
            binding.templateRl.setVisibility(View.GONE);
        }
        // Only cargo-trip-master shows the trip status filter, whose spinner callApis fills for
        // Master Cargo Trips.
        if (viewModel.reportType.getValue() != null && viewModel.reportType.getValue().equals("cargo-trip-master")) {
            binding.tripsStatusRl.setVisibility(View.VISIBLE);
        } else {
            binding.tripsStatusRl.setVisibility(View.GONE);
        }
        // Vehicle History starts in by-vehicle mode with the trip id field hidden; the switch
        // listener reveals the field.
        if (viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equals("Vehicle History")) {
            showVehicleHistoryView();
        } else {
            hidevehicleHistoryView();
        }
        // The geofence picker row is shown only for CUSTOM_GEOFENCE_IN_OUT.
        if(viewModel.reportType.getValue()!=null && viewModel.reportType.getValue().equals("CUSTOM_GEOFENCE_IN_OUT")){
            binding.geofenceRl.setVisibility(View.VISIBLE);
        }else{
            binding.geofenceRl.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the frequency spinner and the vehicle/trip switch. The trip id field stays hidden
     * until the switch is checked.
     */
    private void showVehicleHistoryView() {
        binding.frequencyRl.setVisibility(View.VISIBLE);
        binding.switchBtnLl.setVisibility(View.VISIBLE);
        binding.etTripId.setVisibility(View.GONE);
    }

    private void hidevehicleHistoryView() {
        binding.frequencyRl.setVisibility(View.GONE);
        binding.switchBtnLl.setVisibility(View.GONE);
        binding.etTripId.setVisibility(View.GONE);
    }

    /**
     * Used for the archive type: the report type chooser with its go button replaces the generate
     * form.
     */
    private void hideGenerateReportView() {
        binding.generateReportLl.setVisibility(View.GONE);
        binding.reportTypeLl.setVisibility(View.VISIBLE);
    }

    private void showDriverView() {
        binding.vehicleRl.setVisibility(View.GONE);
        binding.driverRl.setVisibility(View.VISIBLE);
    }
    private void showDeviceView() {
        binding.vehicleRl.setVisibility(View.GONE);
        binding.deviceRl.setVisibility(View.VISIBLE);
    }
    /**
     * Unlike showDriverView, the vehicle row stays visible next to the driver row.
     */
    private void showSimTrackView() {
        binding.vehicleRl.setVisibility(View.VISIBLE);
        binding.driverRl.setVisibility(View.VISIBLE);
    }

    private void hideVehicleView() {
        binding.vehicleRl.setVisibility(View.GONE);
    }

    /**
     * Wires the four spinners to this activity's onItemSelected, mirrors the Excel and PDF
     * checkboxes into the view model, and lets the radio buttons write fixed keys straight into
     * viewModel.reportType.
     */
    private void setListeners() {
        binding.spinnerReportType.setOnItemSelectedListener(this);
        binding.spinnerTemplate.setOnItemSelectedListener(this);
        binding.spinnerFrequency.setOnItemSelectedListener(this);
        binding.spinnerTripStatusType.setOnItemSelectedListener(this);
        binding.cbExcel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.excel.setValue(isChecked);
            }
        });
        binding.cbPdf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.pdf.setValue(isChecked);
            }
        });
        // Each radio button replaces viewModel.reportType with a fixed key. The reportType field
        // and the header stay as they were, so later checks in this class that read the field see
        // the older value.
        binding.rbVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.reportType.setValue("vehicle");
            }
        });
        binding.rbFleet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.reportType.setValue("fleet");
            }
        });
        binding.rbConsolidated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.reportType.setValue("consolidated");
            }
        });
        binding.rbDetailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.reportType.setValue("detailed");
            }
        });
        // Checked means the report is requested by trip id instead of by vehicle
        binding.vehicleHistorySwitchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // isByVehicle is false while the switch is checked. The vehicle row is hidden
                    // so only the trip id input is offered.
                    viewModel.isByVehicle.setValue(false);
                    binding.byVehicleTv.setTextColor(getResources().getColor(R.color.fleetowner_grey));
                    binding.byTripIdTv.setTextColor(getResources().getColor(R.color.fleetowner_dark_grey));
                    binding.etTripId.setVisibility(View.VISIBLE);
                    binding.vehicleRl.setVisibility(View.GONE);

                } else {
                    viewModel.isByVehicle.setValue(true);
                    binding.byVehicleTv.setTextColor(getResources().getColor(R.color.fleetowner_dark_grey));
                    binding.byTripIdTv.setTextColor(getResources().getColor(R.color.fleetowner_grey));
                    binding.etTripId.setVisibility(View.GONE);
                    binding.vehicleRl.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.etTripId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the text after the edit, so the search runs on the current value. It
                // needs at least two characters, spaces counted, and some non-space text.
                if (!s.toString().trim().isEmpty() && s.toString().length() >= 2) {
                    viewModel.callSearchBookingdApiCall(false, s.toString().trim());
                }
                if (s.toString().trim().isEmpty()) {
                    // An empty or all-space field also clears the stored trip id.
                    viewModel.tripId.setValue("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Picking a suggestion stores its booking id as the trip id and fetches that trip's
        // details, whose tracking type then drives the frequency choices.
        binding.etTripId.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The adapter is read only when bookingsList has entries. Any exception from
                    // the lookup is printed and swallowed, leaving the trip id unchanged.
                    if (viewModel.bookingsList.size() > 0) {
                        viewModel.tripId.setValue(viewModel.bookingsAutoCompleteAdapter.getItem(position).toString());
                        viewModel.callTripDetailsApiCall(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Rebuilds assetList and originalAssetList from the latest role vehicle response. Both lists
     * receive the same Asset objects in the same order. Example: with three assets, one having a
     * blank pdId, Ignition Master gets two entries and Alert gets four, the market entry plus all
     * three.
     */
    private void setVehicleData() {
        if (getRoleVehicleResponse != null) {
            if (assetList != null && assetList.size() > 0) {
                assetList.clear();
            }
            if (originalAssetList != null && originalAssetList.size() > 0) {
                originalAssetList.clear();
            }
            // These reports also offer a "market vehicles" entry at the top of the list
            if(viewModel.reportName.getValue()!=null&&(viewModel.reportName.getValue().equals("Alert")||viewModel.reportName.getValue().equals("Detention")
            ||viewModel.reportName.getValue().equals("In & Out"))){
                Asset asset=new Asset();
                asset.setAssetName(AppConstants.marketVehicles);
                asset.setPdId(AppConstants.marketVehicles);
                asset.setImei(AppConstants.marketVehicles);
                asset.setRegNo(AppConstants.marketVehicles);
                asset.setSelected(false);
                assetList.add(asset);
                originalAssetList.add(asset);
            }
            // Ignition-based reports only list vehicles that have a pdId
            if (viewModel.reportName.getValue()!=null&&(viewModel.reportName.getValue().equals("Ignition Analytics")||viewModel.reportName.getValue().equals("Ignition Master")
            ||viewModel.reportName.getValue().equals("Immobilizer Logs")||viewModel.reportName.getValue().equals("Ignition Trip Distance") )) {
                for (int i = 0; i < getRoleVehicleResponse.getAssetList().size(); i++) {
                    if (getRoleVehicleResponse.getAssetList().get(i).getPdId() != null && !getRoleVehicleResponse.getAssetList().get(i).getPdId().trim().isEmpty()) {
                        assetList.add(getRoleVehicleResponse.getAssetList().get(i));
                        originalAssetList.add(getRoleVehicleResponse.getAssetList().get(i));
                    }
                }
            } else {
                assetList.addAll(getRoleVehicleResponse.getAssetList());
                originalAssetList.addAll(getRoleVehicleResponse.getAssetList());
            }
        }
    }

    /**
     * Archive counterpart of setVehicleData. It adds no market vehicles entry, and only Ignition
     * Analytics and Ignition Master filter on a non-blank pdId.
     */
    private void setOldVehicleData() {
        if (getOldRoleVehicleResponse != null) {
            if (assetList != null && assetList.size() > 0) {
                assetList.clear();
            }
            if (originalAssetList != null && originalAssetList.size() > 0) {
                originalAssetList.clear();
            }
            // Immobilizer Logs and Ignition Trip Distance are not filtered here, unlike in
            // setVehicleData.
            if (viewModel.reportName.getValue()!=null&&(viewModel.reportName.getValue().equals("Ignition Analytics")||viewModel.reportName.getValue().equals("Ignition Master"))) {
                for (int i = 0; i < getOldRoleVehicleResponse.getAssetList().size(); i++) {
                    if (getOldRoleVehicleResponse.getAssetList().get(i).getPdId() != null && !getOldRoleVehicleResponse.getAssetList().get(i).getPdId().trim().isEmpty()) {
                        assetList.add(getOldRoleVehicleResponse.getAssetList().get(i));
                        originalAssetList.add(getOldRoleVehicleResponse.getAssetList().get(i));
                    }
                }
            } else {
                assetList.addAll(getOldRoleVehicleResponse.getAssetList());
                originalAssetList.addAll(getOldRoleVehicleResponse.getAssetList());
            }
        }
    }

    /**
     * Registers one observer per view model LiveData, each tied to this activity's lifecycle.
     * Response observers only refill local lists. Popups read those lists when opened, so a popup
     * opened before a response arrives shows what was held at that moment.
     */
    private void observeData() {
        viewModel.getRoleVehicleListResponse().observe(this, new Observer<GetRoleVehicleResponse>() {
            @Override
            public void onChanged(GetRoleVehicleResponse getRoleVehicleVehicleResponse) {
                // The field takes the new value before the null check, so a null response also
                // replaces the one held.
                getRoleVehicleResponse = getRoleVehicleVehicleResponse;
                if (getRoleVehicleVehicleResponse != null) {

                    if (getRoleVehicleVehicleResponse.getAssetList() != null && getRoleVehicleVehicleResponse.getAssetList().size() > 0) {
                        setVehicleData();

                        // Sim Track copies are rebuilt on each non-empty response. Each qualifying
                        // asset is copied into a new Asset with selected false, so ticking it in
                        // the Sim Track popup does not mark the entry in assetList.
                        if (simtrackAssetList.size() > 0)
                            simtrackAssetList.clear();
                        if (simtrackOriginalAssetList.size() > 0)
                            simtrackOriginalAssetList.clear();

                        for (int i = 0; i < getRoleVehicleVehicleResponse.getAssetList().size(); i++) {
                            if (getRoleVehicleVehicleResponse.getAssetList().get(i).getDriverMobileNo() != null && getRoleVehicleVehicleResponse.getAssetList().get(i).getDriverName() != null) {
                                Asset asset = new Asset();
                                asset.setAssetName(getRoleVehicleVehicleResponse.getAssetList().get(i).getAssetName());
                                asset.setAssetTypeID(getRoleVehicleVehicleResponse.getAssetList().get(i).getAssetTypeID());
                                asset.setPdId(getRoleVehicleVehicleResponse.getAssetList().get(i).getPdId());
                                asset.setImei(getRoleVehicleVehicleResponse.getAssetList().get(i).getImei());
                                asset.setDriverID(getRoleVehicleVehicleResponse.getAssetList().get(i).getDriverID());
                                asset.setDriverName(getRoleVehicleVehicleResponse.getAssetList().get(i).getDriverName());
                                asset.setDriverMobileNo(getRoleVehicleVehicleResponse.getAssetList().get(i).getDriverMobileNo());
                                asset.setRegNo(getRoleVehicleVehicleResponse.getAssetList().get(i).getRegNo());
                                asset.setVehicleType(getRoleVehicleVehicleResponse.getAssetList().get(i).getVehicleType());
                                asset.setSelected(false);
                                simtrackAssetList.add(asset);
                                simtrackOriginalAssetList.add(asset);
                            }
                        }

                    }

                }
            }
        });

        //Getting drivers list response here
        viewModel.getDriversResponse().observe(this, new Observer<DriversResponse>() {
            @Override
            public void onChanged(DriversResponse driversResponse) {
                // A non-null response always clears both driver lists first, so an empty result
                // leaves the driver popup with nothing to show.
                if (driversResponse != null) {
                    if (driverList != null && driverList.size() > 0) {
                        driverList.clear();
                    }
                    if (originalDriverList != null && originalDriverList.size() > 0) {
                        originalDriverList.clear();
                    }
                    if (driversResponse.getAssetList() != null && driversResponse.getAssetList().size() > 0) {
                        driverList.addAll(driversResponse.getAssetList());
                        originalDriverList.addAll(driversResponse.getAssetList());
                    }
                }
            }
        });

        viewModel.getDeviceListResponse().observe(this, new Observer<GetPortableNonjioDevicesRes>() {
            @Override
            public void onChanged(GetPortableNonjioDevicesRes getPortableNonjioDevicesRes) {
                // Same clear-then-fill pattern as the drivers observer, applied to the device
                // lists.
                if (getPortableNonjioDevicesRes != null) {
                    if (deviceList != null && deviceList.size() > 0) {
                        deviceList.clear();
                    }
                    if (originalDeviceList != null && originalDeviceList.size() > 0) {
                        originalDeviceList.clear();
                    }
                    if (getPortableNonjioDevicesRes.getData() != null && getPortableNonjioDevicesRes.getData().size() > 0) {
                        deviceList.addAll(getPortableNonjioDevicesRes.getData());
                        originalDeviceList.addAll(getPortableNonjioDevicesRes.getData());
                    }
                }
            }
        });

        //Getting booking list response here
        viewModel.getBookingListResponse().observe(this, new Observer<SearchBookingsResponse>() {
            @Override
            public void onChanged(SearchBookingsResponse searchBookingsResponse) {
                if (searchBookingsResponse != null) {
                    assignTripDataToViews(searchBookingsResponse);
                }
            }
        });
//Getting Trip Details
        viewModel.getTripDetailsResponse().observe(this, new Observer<TripDetailsByIdResponse>() {
            @Override
            public void onChanged(TripDetailsByIdResponse tripDetailsByIdResponse) {
                if (tripDetailsByIdResponse != null) {
                    // Only the first trip's select type is used. A missing value becomes an empty
                    // string, which matches neither GPS nor SIM, so the frequency spinner shows
                    // only its placeholder.
                    if (tripDetailsByIdResponse.getData() != null && tripDetailsByIdResponse.getData().get(0) != null) {
                        if (tripDetailsByIdResponse.getData().get(0).getTripselecttype() != null) {
                            viewModel.trackingType.setValue(tripDetailsByIdResponse.getData().get(0).getTripselecttype());
                        } else {
                            viewModel.trackingType.setValue("");
                        }
                        assignFrequencyDataToViews();
                    }
                }
            }
        });

        viewModel.getGpsVehicleListResponse().observe(this, new Observer<GpsVehiclesResponse>() {
            @Override
            public void onChanged(GpsVehiclesResponse getRoleVehicleVehicleResponse) {

                if (getRoleVehicleVehicleResponse != null) {

                    // Both GPS lists are emptied for any non-null response and refilled only when
                    // data is present.
                    if (gpsVehicleList != null && gpsVehicleList.size() > 0) {
                        gpsVehicleList.clear();
                    }
                    if (originalGpsVehicleList != null && originalGpsVehicleList.size() > 0) {
                        originalGpsVehicleList.clear();
                    }

                    if (getRoleVehicleVehicleResponse.getData() != null && getRoleVehicleVehicleResponse.getData().size() > 0) {
                        gpsVehicleList.addAll(getRoleVehicleVehicleResponse.getData());
                        originalGpsVehicleList.addAll(getRoleVehicleVehicleResponse.getData());
                    }
                }
            }
        });

        // Getting geofence response here
        viewModel.getGeofenceResponse().observe(this, new Observer<GetGeofenceMasterAssignedResponse>() {
            @Override
            public void onChanged(GetGeofenceMasterAssignedResponse getGeofenceMasterAssignedResponse) {
                // Geofence lists are filled only when the response holds geofences; other
                // responses leave them as they were.
                if (getGeofenceMasterAssignedResponse != null)
                    if (getGeofenceMasterAssignedResponse.getGeofence() != null && getGeofenceMasterAssignedResponse.getGeofence().size() > 0) {
                        geofenceList.addAll(getGeofenceMasterAssignedResponse.getGeofence());
                        originalGeofenceList.addAll(getGeofenceMasterAssignedResponse.getGeofence());
                    }
            }
        });

        viewModel.getRoleWiseOldVehicleListResponse().observe(this, new Observer<GetRoleVehicleResponse>() {
            @Override
            public void onChanged(GetRoleVehicleResponse getOldRoleVehicleResponse) {
                if (getOldRoleVehicleResponse != null) {
                    // The parameter shares the field's name, so the field is reached through the
                    // outer class reference.
                    GenerateReportsActivity.this.getOldRoleVehicleResponse = getOldRoleVehicleResponse;
                    if (getOldRoleVehicleResponse.getAssetList() != null && getOldRoleVehicleResponse.getAssetList().size() > 0) {
                        setOldVehicleData();
                        if (simtrackAssetList.size() > 0)
                            simtrackAssetList.clear();
                        if (simtrackOriginalAssetList.size() > 0)
                            simtrackOriginalAssetList.clear();

                        // Unlike the role vehicle observer, the archive response's own Asset
                        // objects are added here rather than copies, so they are shared with
                        // assetList.
                        for (int i = 0; i < getOldRoleVehicleResponse.getAssetList().size(); i++) {
                            if (getOldRoleVehicleResponse.getAssetList().get(i).getDriverMobileNo() != null && getOldRoleVehicleResponse.getAssetList().get(i).getDriverName() != null) {
                                simtrackAssetList.add(getOldRoleVehicleResponse.getAssetList().get(i));
                                simtrackOriginalAssetList.add(getOldRoleVehicleResponse.getAssetList().get(i));
                            }
                        }

                    }

                }
            }
        });

        viewModel.getDeafaultAlertsTypeListResponse().observe(this, new Observer<DefaultAlertsResponse>() {
            @Override
            public void onChanged(DefaultAlertsResponse defaultAlertsTypeListResponse) {
                // setAlertsData does its own null check, so a null response leaves both alert
                // lists unchanged.
                setAlertsData(defaultAlertsTypeListResponse);
            }
        });

        viewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                if (message != null) {
                    CustomToast.showShortToastMessage(context, message);
                }
            }
        });

        viewModel.getNavigate().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer naviagte) {
                // On 1, an analytics event named after the report is logged and the status dialog
                // is shown with status 200 and the email message.
                if (naviagte != null && naviagte == 1) {

                    CustomGoogleAnalyticsHelper.sendEvent(GenerateReportsActivity.this, reportName + " Reports"
                            , reportName + " Reports"
                            , reportName + " Reports");
                    callReportStatus("Report", "Report generated and sent to your registered email. Please check your inbox.", 200, false);
                }
            }
        });

        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                // The progress dialog is shown while true and hidden while false.
                if (loading)
                    showProgressDialog();
                else
                    dismissProgressDialog();
            }
        });


        viewModel.getConfigureListResponse().observe(this, new Observer<ConfigureListRes>() {
            @Override
            public void onChanged(ConfigureListRes configureListRes) {
                // configureData is cleared and refilled in place, then the frequency spinner is
                // rebuilt with the current tracking type.
                if (configureListRes != null && configureListRes.getData() != null && configureListRes.getData().size() > 0) {
                    if (viewModel.configureData != null && viewModel.configureData.size() > 0)
                        viewModel.configureData.clear();
                    viewModel.configureData.addAll(configureListRes.getData());
                    assignFrequencyDataToViews();
                }
            }
        });
        viewModel.getTemplateDropdown().observe(this, new Observer<GetTemplateDropdownRes>() {
            @Override
            public void onChanged(GetTemplateDropdownRes getTemplateDropdownRes) {
                // The spinner is rebuilt whenever a response arrives. If the response has no
                // templates, templateData keeps its earlier entries and those are shown again.
                if (getTemplateDropdownRes != null) {
                    if (getTemplateDropdownRes.getData() != null && getTemplateDropdownRes.getData().size() > 0) {
                        if (viewModel.templateData != null && viewModel.templateData.size() > 0) {
                            viewModel.templateData.clear();
                        }
                        viewModel.templateData.addAll(getTemplateDropdownRes.getData());
                    }
                    assignTemplateDataToViews(viewModel.templateData);
                }
            }
        });


        // Click dispatch from the layout: the view model posts the id of the tapped view, and this
        // chain acts on it.
        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer resourceId) {
                // The back image button goes through onBackPressed, so resetApdapters runs before
                // the activity closes.
                if (resourceId == R.id.back_ib)
                    onBackPressed();
                else if (resourceId == R.id.select_alert) {
                    // An empty alert list is refilled from the original before being sent. The
                    // chosen alerts come back through onActivityResult.
                    if (alertList != null && alertList.size() == 0)
                        alertList.addAll(originalAlertList);
                    Bundle bundle = new Bundle();
                    if (alertList != null && alertList.size() > 0) {
                        bundle.putParcelableArrayList("alert", alertList);
                        Intent mIntent = new Intent(GenerateReportsActivity.this, HeatMapAlertsActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mIntent.putExtras(bundle);
                        // Request code 9 marks the alert picker; the parcelled list travels in the
                        // bundle under the key alert.
                        startActivityForResult(mIntent, 9);
                    } else {
                        viewModel.message.setValue("No Data Available");
                    }

                } else if (resourceId == R.id.generate_ll) {
                    // For these two report types every vehicle in the working list is added to the
                    // selection, not just the ticked ones. selectedAssetList is replaced, so
                    // pressing generate again does not add the vehicles twice.
                    if (viewModel.reportType.getValue() != null && (viewModel.reportType.getValue().equals("cargo-trip-master") || viewModel.reportType.getValue().equals("Inandout"))) {
                        if (assetList != null && assetList.size() > 0) {
                            selectedAssetList = new ArrayList<>(assetList);
                        }
                    }
                    // Driver, vehicle, GPS vehicle, alert, device and Sim Track selections are
                    // pushed even when empty. The geofence choice travels only as the name set
                    // when its popup closed.
                    viewModel.selectedDrivers.setValue(selectedDriverList);
                    viewModel.selectedVehicles.setValue(selectedAssetList);
                    viewModel.selectedGpsVehicles.setValue(selectedGpsVehilceList);
                    viewModel.selectedAlerts.setValue(selectedAlertList);
                    viewModel.selectedDevices.setValue(selectedDeviceList);
                    viewModel.selectedSimTrackVehicles.setValue(selectedSimtrackAssetList);
                    // isArchive is true only after the go button has been used during this visit.
                    viewModel.isArchiveReport.setValue(isArchive);
                    // The VehicleHistory type also sends the typed trip id and uses its own
                    // validation; every other type goes through validateForm.
                    if (viewModel.reportType.getValue() != null && viewModel.reportType.getValue().equals("VehicleHistory")) {
                        viewModel.enteredTripId.setValue(binding.etTripId.getText().toString());
                        viewModel.validateVehicleHistoryForm();
                    } else
                        viewModel.validateForm();

                } else if (resourceId == R.id.go_ll) {
                    // Go on the archive chooser. It marks the report as archive, re-checks rights
                    // for the picked report, and shows its form. It then reloads templates or
                    // drivers as needed and rebuilds the vehicle lists from the archive response
                    // for the two ignition reports.
                    isArchive = true;
                    checkAccessRights();
                    handleReportData();
                    if (viewModel.reportName.getValue() != null && (viewModel.reportName.getValue().equals("Master Cargo Trips") || viewModel.reportName.getValue().equals("Ignition Master"))) {

                        assignTemplateDataToViews(viewModel.templateData);
                        viewModel.callGetTemplateListApiCall(false);
                    }

                    // FR_REPORT is not in this list, unlike in callApis, so picking it here does
                    // not reload drivers.
                    if (viewModel.reportType.getValue() != null && (viewModel.reportType.getValue().equals("driver") || viewModel.reportType.getValue().equals("FACE_RECOGNITION") || viewModel.reportType.getValue().equals("New_Driver_Report")))
                        viewModel.callGetDriverListApiCall(true);

                    if (viewModel.reportName.getValue() != null && (viewModel.reportName.getValue().equals("Ignition Analytics") || viewModel.reportName.getValue().equals("Ignition Master"))) {
                        setOldVehicleData();
                    }


                } else if (resourceId == R.id.select_geofence) {
                    // The geofence row only reacts for Custom Geofence In Out; other report names
                    // ignore the tap.
                    if (viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equalsIgnoreCase("Custom Geofence In Out")) {
                        if (geofenceList != null && geofenceList.size() > 0) {
                            showGeofencesPopup();
                        } else {
                            viewModel.message.setValue("No Data Available");
                        }
                    }
                } else if (resourceId == R.id.select_vehicle) {

                    // Time Based Distance, Vehicle History and the remaining reports each open a
                    // different popup. Each path refills its working list from the original when
                    // empty and dismisses an open instance before showing a new one.
                    if (viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equalsIgnoreCase("Time Based Distance")) {

                        if (gpsVehicleList != null && gpsVehicleList.size() == 0) {
                            gpsVehicleList.addAll(originalGpsVehicleList);
                        }
                        if (gpsVehicleList != null && gpsVehicleList.size() > 0) {
                            if (gpsVehiclesPopupWindow != null)
                                gpsVehiclesPopupWindow.dismiss();
                            showGpsVehiclesPopupWindow();
                        } else {
                            viewModel.message.setValue("No Data Available");
                        }
                    } else if (viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equalsIgnoreCase("Vehicle History")) {
                        // Vehicle History reads the same assetList as the generic vehicle popup
                        // but shows it in a single-purpose list.
                        if (assetList != null && assetList.size() == 0)
                            assetList.addAll(originalAssetList);
                        if (assetList != null && assetList.size() > 0) {
                            if (vehicleHistoryPopupWindow != null)
                                vehicleHistoryPopupWindow.dismiss();
                            showVehicleHistoryVehiclesPopup();
                        } else {
                            viewModel.message.setValue("No Data Available");
                        }

                    } else {
                        if (assetList != null && assetList.size() == 0)
                            assetList.addAll(originalAssetList);
                        if (assetList != null && assetList.size() > 0) {
                            if (vehiclesPopupWindow != null)
                                vehiclesPopupWindow.dismiss();
                            // Passing false hides the select-all row, so Ignition Trip Distance
                            // vehicles are ticked one by one.
                            if (viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equalsIgnoreCase("Ignition Trip Distance")) {
                                showVehiclesPopupWindow(false);
                            } else {
                                showVehiclesPopupWindow(true);
                            }
                        } else {
                            viewModel.message.setValue("No Data Available");
                        }
                    }
                } else if (resourceId == R.id.select_driver) {
                    // Driver-style report types use the driver list; Sim Track instead lists Sim
                    // Track assets.
                    if (viewModel.reportType.getValue() != null && (viewModel.reportType.getValue().equalsIgnoreCase("driver")
                            || viewModel.reportType.getValue().equalsIgnoreCase("New_Driver_Report") ||
                            viewModel.reportType.getValue().equalsIgnoreCase("FACE_RECOGNITION")
                            ||viewModel.reportType.getValue().equalsIgnoreCase("FR_REPORT")
                    )) {
                        if (driverList != null && driverList.size() > 0) {
                            if (driversPopupWindow != null)
                                driversPopupWindow.dismiss();
                            showDriversPopupWindow();
                        } else {
                            viewModel.message.setValue("No Data Available");
                        }
                    } else if (viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equalsIgnoreCase("Sim Track")) {
                        if (simtrackAssetList != null && simtrackAssetList.size() > 0) {
                            if (simtrackdriversPopupWindow != null)
                                simtrackdriversPopupWindow.dismiss();
                            showSimTrackDriversPopup();
                        } else {
                            viewModel.message.setValue("No Data Available");
                        }
                    }
                    // This runs after the popup decision, so an empty driver list is refilled for
                    // the next tap, not for this one.
                    if (driverList != null && driverList.size() == 0) {
                        driverList.addAll(originalDriverList);
                    }

                } else if (resourceId == R.id.select_device) {
                    // Devices are not refilled from the original here; an emptied device list
                    // shows the no-data message.
                    if (deviceList != null && deviceList.size() > 0) {
                        if (devicesPopupWindow != null)
                            devicesPopupWindow.dismiss();
                        showDevicesPopupWindow();
                    } else {
                        viewModel.message.setValue("No Data Available");
                    }
                } else if (resourceId == R.id.remove_template_iv) {
                    // Resets the template to the placeholder and clears viewModel.template.
                    // Setting the spinner to position 0 also reaches onItemSelected, which clears
                    // the template there too.
                    defalutTemplateIndex = -1;
                    binding.spinnerTemplate.setSelection(0);
                    viewModel.template = "";
                    binding.removeTemplateIv.setVisibility(View.GONE);
                }
            }
        });

        //Back toolbar button click event here
        viewModel.getImageBackButton().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isIMGClciked) {
                // The button observed here opens the date range chooser.
                alertDialog();
            }
        });

        // The view model switches this on to start loading; callApis then checks isEnabled itself.
        viewModel.isCallApis.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isCalls) {
                if (isCalls != null && isCalls) {
                    callApis();
                }
            }
        });

    }

    /**
     * Clears both alert lists whenever a response arrives, then refills them only on status 200
     * with data. Entries are copied field by field into new objects. Example: entries with
     * parameter values 1, 0, 1 and IoT names a, b, a keep only the third one.
     */
    private void setAlertsData(DefaultAlertsResponse defaultAlertsResponse) {
        if (defaultAlertsResponse != null) {
            if (alertList != null && alertList.size() > 0) {
                alertList.clear();
            }
            if (originalAlertList != null && originalAlertList.size() > 0) {
                originalAlertList.clear();
            }

            // Any status other than 200 leaves both alert lists empty, because they were cleared
            // above.
            if (defaultAlertsResponse.getStatus()==200) {
                if (defaultAlertsResponse.getData() != null && defaultAlertsResponse.getData().size() > 0) {
                    ArrayList<DefaultAlertsData>  tankerAlertList = new ArrayList<>();
                    List<DefaultAlertsData> lists = defaultAlertsResponse.getData();
                    List<DefaultAlertsData> newlist = new ArrayList<>();
                    // Keep only alerts whose parameter value is "1"
                    for (int i = 0; i < lists.size(); i++) {
                        if(lists.get(i).getParamvalue()!=null && !lists.get(i).getParamvalue().isEmpty()) {
                            if(lists.get(i).getParamvalue().equalsIgnoreCase("1")) {
                                DefaultAlertsData defaultAlertsData1 = new DefaultAlertsData();
                                defaultAlertsData1.setGsId(lists.get(i).getGsId());
                                defaultAlertsData1.setGsName(lists.get(i).getGsName());
                                defaultAlertsData1.setGspId(lists.get(i).getGspId());
                                defaultAlertsData1.setGspName(lists.get(i).getGspName());
                                defaultAlertsData1.setGspIotname(lists.get(i).getGspIotname());
                                defaultAlertsData1.setCansetthreshold(lists.get(i).getCansetthreshold());
                                defaultAlertsData1.setThresholdunit(lists.get(i).getThresholdunit());
                                defaultAlertsData1.setThresholdvalue(lists.get(i).getThresholdvalue());
                                defaultAlertsData1.setParamvalue(lists.get(i).getParamvalue());
                                defaultAlertsData1.setAlerttypeid(lists.get(i).getAlerttypeid());
                                defaultAlertsData1.setCategory(lists.get(i).getCategory());
                                defaultAlertsData1.setIswidgetshow(lists.get(i).getIswidgetshow());
                                newlist.add(defaultAlertsData1);
                            }
                        }
                     }
                    // Duplicates are dropped after filtering, so only entries with parameter value
                    // 1 compete for the same IoT name.
                    List<DefaultAlertsData> newList = removeDuplicates(newlist);
                    alertList.addAll(newList);
                    originalAlertList.addAll(newList);
                }
            }
        }
    }

    /**
     * Uptime variant of the GPS vehicle picker. One popup window is reused while a new layout is
     * inflated each time, and both done and back save the selection before closing.
     */
    private void showGpsVehiclesPopup() {
        try {
            if (uptimeVehiclesPopupWindow == null)
                uptimeVehiclesPopupWindow = new PopupWindow(context);
            uptimeVehiclesPopupWindow.setFocusable(true);
            uptimeVehiclesPopupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
            uptimeVehiclesPopupWindow.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);

            LayoutInflater inflater = LayoutInflater.from(context);
            View popupView = inflater.inflate(R.layout.uptime_vehicles_popup_layout, null);

            // Measuring with unspecified specs computes the content's natural size; the window
            // itself is still set to match the parent in both directions.
            popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED));

            uptimeVehiclesPopupWindow.setContentView(popupView);
            uptime_vehicles_recyclerView = popupView.findViewById(R.id.vehicles_recycler_view);
            et_search = popupView.findViewById(R.id.et_search);
            doneBtn = popupView.findViewById(R.id.btn_done);
            emptyLL = popupView.findViewById(R.id.gpsvehicle_empty_ll);
            emptyTv = popupView.findViewById(R.id.gpsvehicle_empty_tv);
            ib_back = popupView.findViewById(R.id.ib_back);
            et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (uptimeGpsVehicleSelectionAdapter != null) {
                        uptimeGpsVehicleSelectionAdapter.filter(s.toString());
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            doneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSelectedGpsVehicleListOfUptime();
                    uptimeVehiclesPopupWindow.dismiss();
                }
            });

            ib_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getSelectedGpsVehicleListOfUptime();
                    uptimeVehiclesPopupWindow.dismiss();
                }
            });

            handlingUptimeVehicleSelectionRecyclerview(uptime_vehicles_recyclerView);

            int[] location = new int[2];
            binding.vehicleRl.getLocationInWindow(location);
            // Displaying the popup at the specified location, + offsets.
            int positionOfPopup = location[1] + 100;
            // The popup is placed at the vehicle row's window x and 100 pixels below its window y.
            uptimeVehiclesPopupWindow.showAtLocation(binding.vehicleRl, Gravity.TOP, location[0], positionOfPopup);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the search fires the watcher, which refilters the adapter with an empty query
     * before its selection is read.
     */
    private void getSelectedGpsVehicleListOfUptime() {
        if (et_search.getText() != null && et_search.getText().toString().length() > 0) {
            et_search.setText("");
        }
        selectedGpsVehilceList = new ArrayList<>();
        List<GpsVehicle> getGpsVehicleSelectionList = uptimeGpsVehicleSelectionAdapter.getSelectedList();
        selectedGpsVehilceList = new ArrayList<>(getGpsVehicleSelectionList);
        // The label shows only the first selected registration, with no count of the others.
        if (selectedGpsVehilceList.size() > 0) {
            if (selectedGpsVehilceList.get(0) != null && selectedGpsVehilceList.get(0) != null) {
                binding.selectVehicle.setText(selectedGpsVehilceList.get(0).getRegNo());
            }
        }else {
            binding.selectVehicle.setText(getString(R.string.select_vehicle));
        }
    }

    /**
     * The adapter is built over the working GPS list and given the full list through setData.
     * setAllItem is called before the first notify.
     */
    private void handlingUptimeVehicleSelectionRecyclerview(RecyclerView recyclerView) {
        try {
            uptimeGpsVehicleSelectionAdapter = new UptimeGpsVehicleSelectionAdapter(context, gpsVehicleList, vehiclesInterface);
            RecyclerView.LayoutManager emailLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(emailLayoutManager);
            uptimeGpsVehicleSelectionAdapter.setData(originalGpsVehicleList);
            recyclerView.setAdapter(uptimeGpsVehicleSelectionAdapter);
            uptimeGpsVehicleSelectionAdapter.setAllItem();
            uptimeGpsVehicleSelectionAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same reuse and placement pattern as the uptime popup, over assetList for Vehicle History.
     */
    private void showVehicleHistoryVehiclesPopup() {
        try {
            if (vehicleHistoryPopupWindow == null)
                vehicleHistoryPopupWindow = new PopupWindow(context);
            vehicleHistoryPopupWindow.setFocusable(true);
            vehicleHistoryPopupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
            vehicleHistoryPopupWindow.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);

            LayoutInflater inflater = LayoutInflater.from(context);
            View popupView = inflater.inflate(R.layout.vehicle_histrory_dialog_layout, null);

            popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED));

            vehicleHistoryPopupWindow.setContentView(popupView);
            vehicle_histoty_vehicles_recyclerView = popupView.findViewById(R.id.vehicles_recycler_view);
            vehicle_history_et_search = popupView.findViewById(R.id.et_search);
            vehicleHistorydoneBtn = popupView.findViewById(R.id.btn_done);
            vehicleHistoryemptyLL = popupView.findViewById(R.id.vehicle_history_vehicle_empty_ll);
            vehicleHistoryemptyTv = popupView.findViewById(R.id.vehicle_history_vehicle_empty_tv);
            vehicle_history_ib_back = popupView.findViewById(R.id.ib_back);
            vehicle_history_et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (vehicleHistorySelectionAdapter != null) {
                        vehicleHistorySelectionAdapter.filter(s.toString());
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            vehicleHistorydoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSelectedVehicleHistoryList();
                    vehicleHistoryPopupWindow.dismiss();
                }
            });

            vehicle_history_ib_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getSelectedVehicleHistoryList();
                    vehicleHistoryPopupWindow.dismiss();
                }
            });

            handlingVehicleHistorySelectionRecyclerview(vehicle_histoty_vehicles_recyclerView);

            int[] location = new int[2];
            binding.vehicleRl.getLocationInWindow(location);
            // Displaying the popup at the specified location, + offsets.
            int positionOfPopup = location[1] + 100;
            vehicleHistoryPopupWindow.showAtLocation(binding.vehicleRl, Gravity.TOP, location[0], positionOfPopup);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the search, takes the adapter's picks as the new selectedAssetList, and labels the
     * row with the first pick's registration.
     */
    private void getSelectedVehicleHistoryList() {
        if (vehicle_history_et_search.getText() != null && vehicle_history_et_search.getText().toString().length() > 0) {
            vehicle_history_et_search.setText("");
        }
        selectedAssetList = new ArrayList<>();
        List<Asset> getVehicleSelectionList = vehicleHistorySelectionAdapter.getSelectedList();
        selectedAssetList = new ArrayList<>(getVehicleSelectionList);
        if (selectedAssetList.size() > 0) {
            if (selectedAssetList.get(0) != null && selectedAssetList.get(0) != null) {
                binding.selectVehicle.setText(selectedAssetList.get(0).getRegNo());
                // The first selected vehicle's type becomes the tracking type, and the frequency
                // spinner is rebuilt from it. GPS vehicles can get 3, 6, 9, 12, 15, 30 and 60, and
                // SIM vehicles 15, 30 and 60, each only when present in configureData.
                viewModel.trackingType.setValue(selectedAssetList.get(0).getVehicleType());
                assignFrequencyDataToViews();
            }
        }else {
            binding.selectVehicle.setText(getString(R.string.select_vehicle));
        }
    }

    /**
     * Built over assetList, with originalAssetList as the adapter's data source.
     */
    private void handlingVehicleHistorySelectionRecyclerview(RecyclerView recyclerView) {
        try {
            vehicleHistorySelectionAdapter = new VehicleHistorySelectionAdapter(context, assetList, vehiclesInterface);
            RecyclerView.LayoutManager emailLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(emailLayoutManager);
            vehicleHistorySelectionAdapter.setData(originalAssetList);
            recyclerView.setAdapter(vehicleHistorySelectionAdapter);
            vehicleHistorySelectionAdapter.setAllItem();
            vehicleHistorySelectionAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Anchored to the geofence row rather than the vehicle row; otherwise the same reuse pattern
     * as the other pickers.
     */
    private void showGeofencesPopup() {
        try {
            if (geofencePopupWindow == null)
                geofencePopupWindow = new PopupWindow(context);
            geofencePopupWindow.setFocusable(true);
            geofencePopupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
            geofencePopupWindow.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);

            LayoutInflater inflater = LayoutInflater.from(context);
            View popupView = inflater.inflate(R.layout.geofence_popup_layout, null);

            popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED));

            geofencePopupWindow.setContentView(popupView);
            geofence_recycler_view = popupView.findViewById(R.id.geofence_recycler_view);
            geofence_search_et = popupView.findViewById(R.id.geofence_search_et);
            geofence_btn_done = popupView.findViewById(R.id.geofence_btn_done);
            geofence_empty_ll = popupView.findViewById(R.id.geofence_empty_ll);
            geofence_empty_tv = popupView.findViewById(R.id.geofence_empty_tv);
            geofence_ib_back = popupView.findViewById(R.id.ib_back);
            geofence_search_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (geofenceSelectionAdapter != null) {
                        geofenceSelectionAdapter.filter(s.toString());
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            geofence_btn_done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSelectedGeofenceList();
                    geofencePopupWindow.dismiss();
                }
            });

            geofence_ib_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getSelectedGeofenceList();
                    geofencePopupWindow.dismiss();
                }
            });

            handlingGeofenceSelectionRecyclerview(geofence_recycler_view);

            int[] location = new int[2];
            binding.geofenceRl.getLocationInWindow(location);
            // Displaying the popup at the specified location, + offsets.
            int positionOfPopup = location[1] + 100;
            geofencePopupWindow.showAtLocation(binding.geofenceRl, Gravity.TOP, location[0], positionOfPopup);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first selected geofence's name becomes both the row label and
     * viewModel.selectedGeofenceName. An empty selection resets the label to its placeholder and
     * the name to an empty string.
     */
    private void getSelectedGeofenceList() {
        if (geofence_search_et.getText() != null && geofence_search_et.getText().toString().length() > 0) {
            geofence_search_et.setText("");
        }
        selectedGeofenceList = new ArrayList<>();
        List<Geofence> getGeofenceSelectionList = geofenceSelectionAdapter.getSelectedList();
        selectedGeofenceList = new ArrayList<>(getGeofenceSelectionList);
        if (selectedGeofenceList.size() > 0) {
            if (selectedGeofenceList.get(0) != null && selectedGeofenceList.get(0).getGeofenceName() != null) {
                binding.selectGeofence.setText(selectedGeofenceList.get(0).getGeofenceName());
                viewModel.selectedGeofenceName.setValue(selectedGeofenceList.get(0).getGeofenceName());
            }
        }else{
            binding.selectGeofence.setText(getString(R.string.select_geofence));
            viewModel.selectedGeofenceName.setValue("");
        }
    }

    /**
     * The geofence adapter reports empty results through vehiclesInterface, which toggles the
     * geofence views when the report is Custom Geofence In Out.
     */
    private void handlingGeofenceSelectionRecyclerview(RecyclerView recyclerView) {
        try {
            geofenceSelectionAdapter = new GeofenceSelectionAdapter(context, geofenceList, vehiclesInterface);
            RecyclerView.LayoutManager emailLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(emailLayoutManager);
            geofenceSelectionAdapter.setData(originalGeofenceList);
            recyclerView.setAdapter(geofenceSelectionAdapter);
            geofenceSelectionAdapter.setAllItem();
            geofenceSelectionAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Keeps an alert only if no later alert has the same IoT name
    public List<DefaultAlertsData> removeDuplicates(List<DefaultAlertsData> tankerAlertList) {
        // Each entry is compared with every later one, ignoring case. An entry with a null IoT
        // name never matches, so it is always kept. Example: names A, b, a, null give b, a, null.
        List<DefaultAlertsData> noDupeList = new ArrayList<>();
        if (tankerAlertList != null && tankerAlertList.size() > 0) {
            for (int i = 0; i < tankerAlertList.size(); i++) {
                boolean isAlreadyPresent = false;
                for (int j = i + 1; j < tankerAlertList.size(); j++) {
                    if (tankerAlertList.get(i).getGspIotname() != null && tankerAlertList.get(j).getGspIotname() != null && tankerAlertList.get(i).getGspIotname().equalsIgnoreCase(tankerAlertList.get(j).getGspIotname())) {
                        isAlreadyPresent = true;
                        break;
                    }
                }
                if (!isAlreadyPresent) {
                    noDupeList.add(tankerAlertList.get(i));
                }
            }
        }
        return noDupeList;
    }

    /**
     * Position 0 is the placeholder, so spinner position p maps to reportlist index p - 1. An
     * empty or null list leaves the spinner's earlier adapter in place.
     */
    private void assignReportTypeDataToViews(List<Report> reportlist) {
        if (reportlist != null && reportlist.size() > 0) {
            List<String> categories = new ArrayList<String>();
            categories.add("Select Report Type");
            for (Report report : reportlist) {
                categories.add(report.getName());
            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,R.layout.spinner_item_layout, categories);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerReportType.setAdapter(dataAdapter);
        }
    }

    /**
     * Builds the placeholder plus template names and applies the default. If several templates are
     * flagged default, the last one wins. indexOf finds the first matching name. Example:
     * templates X, then Y flagged default, give positions 1 and 2, so the default index is 2.
     */
    private void assignTemplateDataToViews(List<TemplateData> templateData) {
        //for spinner
        List<String> range = new ArrayList<>();
        range.add("Select Template");
        if (templateData != null && templateData.size() > 0) {
            for (TemplateData data : templateData) {
                range.add(data.getTName());
                // A default flag of 1 is the only value treated as default.
                if(data.getDefaultTemplate() == 1){
                    defalutTemplateIndex = range.indexOf(data.getTName());
                   templateName = data.getTName();
                }
            }
        }
        ArrayAdapter<String> rangeAdapter = new ArrayAdapter<>(
                this,
                R.layout.spinner_item_layout,
                range);
        rangeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerTemplate.setAdapter(rangeAdapter);
        // The default is applied only when templates exist, even if an index is still held from an
        // earlier call.
        if(defalutTemplateIndex != -1){
            if(templateData != null && templateData.size() > 0) {
                binding.spinnerTemplate.setSelection(defalutTemplateIndex);
                viewModel.template = templateName;
            }
        }

    }

    /**
     * The placeholder takes position 0, so trip status entry k sits at spinner position k + 1,
     * matching the index arithmetic in onItemSelected.
     */
    private void assignTripStatusDataToViews() {
       
        if(viewModel.tripStatusList != null && viewModel.tripStatusList.size() > 0){
            List<String> range = new ArrayList<>();
            range.add("Select Filter By*");

            for(TripStatus data : viewModel.tripStatusList){
                range.add(data.getTripType());

            }

            ArrayAdapter<String> rangeAdapter = new ArrayAdapter<>(
                    this,
                    R.layout.spinner_item_layout,
                    range);
            rangeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerTripStatusType.setAdapter(rangeAdapter);
        }


    }

    /**
     * Clears and refills the view model's frequency list in place, and the adapter below is built
     * on that same list. trackingType must hold a value whenever configureData has entries,
     * because its value is compared directly.
     */
    private void assignFrequencyDataToViews() {
       if(viewModel.frequencyList != null && viewModel.frequencyList.size() > 0){
          viewModel.frequencyList.clear();
       }
        viewModel.frequencyList.add("Select Min Frequency");
       if(viewModel.configureData != null && viewModel.configureData.size() > 0){
           for(int i = 0; i < viewModel.configureData.size(); i++){
                // GPS tracking accepts the values 3, 6, 9, 12, 15, 30 and 60, matched as exact
                // strings and kept in configureData order.
                if(viewModel.trackingType.getValue().equalsIgnoreCase("GPS")){
                    if(viewModel.configureData.get(i).getDescr().equals("3") || viewModel.configureData.get(i).getDescr().equals("6") ||
                            viewModel.configureData.get(i).getDescr().equals("9") || viewModel.configureData.get(i).getDescr().equals("12") ||
                            viewModel.configureData.get(i).getDescr().equals("15") || viewModel.configureData.get(i).getDescr().equals("30") ||
                            viewModel.configureData.get(i).getDescr().equals("60") ){
                        viewModel.frequencyList.add(viewModel.configureData.get(i).getDescr());
                    }
                }else if(viewModel.trackingType.getValue().equalsIgnoreCase("SIM")){
                    if(viewModel.configureData.get(i).getDescr().equals("15") || viewModel.configureData.get(i).getDescr().equals("30") ||
                            viewModel.configureData.get(i).getDescr().equals("60") ){
                        viewModel.frequencyList.add(viewModel.configureData.get(i).getDescr());
                    }
                }
           }
       }

        // The frequency list includes its own placeholder, so onItemSelected indexes it by spinner
        // position directly.
        ArrayAdapter<String> frequencyaAdapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_spinner_item,
                viewModel.frequencyList);
        frequencyaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerFrequency.setAdapter(frequencyaAdapter);
    }

    /**
     * Decides whether Today is offered and used as the starting range. Reports left out, such as
     * Driver, Distance and Ignition Analytics, start at the Yesterday preset. A null or empty
     * report name leaves isShowToday at its current value.
     */
    private void setTodayData() {
        if(reportName != null && !reportName.isEmpty()){
            if(reportName.equalsIgnoreCase("Alert") ||
                    reportName.equalsIgnoreCase("Geofence") || reportName.equalsIgnoreCase("EWB") || reportName.equalsIgnoreCase("Unauthorised Distance")
                    || reportName.equalsIgnoreCase("Logs")
                    || reportName.equalsIgnoreCase("Sim Track")|| reportName.equalsIgnoreCase("Trip")|| reportName.equalsIgnoreCase("Detention")
                    || reportName.equalsIgnoreCase("Master Cargo Trips")|| reportName.equalsIgnoreCase("In & Out")||reportName.equalsIgnoreCase("Geofence Speed Violation")
                    || reportName.equalsIgnoreCase("NRDHistory") || reportName.equalsIgnoreCase("Voice Box")||reportName.equalsIgnoreCase("FR Log")|| reportName.equalsIgnoreCase("Uptime")
                    || reportName.equalsIgnoreCase("Custom Geofence In Out") || reportName.equalsIgnoreCase("Immobilizer Logs") || reportName.equalsIgnoreCase("Elock Logs")
                    || reportName.equalsIgnoreCase("Ignition Trip Distance") || reportName.equalsIgnoreCase("Logs")  || reportName.equalsIgnoreCase("Vehicle History") || reportName.equalsIgnoreCase("FR")){
                viewModel.isShowToday = true;
            }else {
                viewModel.isShowToday = false;
            }
        }


    }

    /**
     * Builds the date range choices for this report and shows them in a list dialog. The labels
     * must match those handled by dateRangeSelectionInterface. Ignition Analytics gets only
     * Yesterday and Custom, and Today comes first when isShowToday is set.
     */
    private void alertDialog() {
        List<String> items = new ArrayList<>();
        if(viewModel.isShowToday){
            items.add("Today");
        }
        if(reportName != null && reportName.equalsIgnoreCase("Ignition Analytics")){
            items.add("Yesterday");
            items.add("Custom");
        }else{
            items.add("Yesterday");
            items.add("Last 7 days");
            items.add("Last 30 days");
            items.add("Last Month");
            items.add("Custom");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.fleetowner_date_range_dialog, null);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        handlingDateRangeRecyclerview(items,recyclerView);
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * The adapter is kept in the view model and set to null in resetApdapters. Taps come back
     * through dateRangeSelectionInterface.
     */
    private void handlingDateRangeRecyclerview(List<String> items, RecyclerView recyclerView) {
        try {
            viewModel.dateRangeSelectionAdapter = new DateRangeSelectionAdapter(items, dateRangeSelectionInterface);
            recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(viewModel.dateRangeSelectionAdapter);
            viewModel.dateRangeSelectionAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Creates the view model scoped to this activity and binds it to the layout with this activity
     * as lifecycle owner, so bound LiveData updates the views. It then loads the stored menu
     * details that setReportsList reads.
     */
    private void initView() {
        progressDialog = new GifProgressDialog(this);
        viewModel =  new ViewModelProvider(this).get(GenerateReportsViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setModels(viewModel);
        Paper.init(context);
        viewModel.menuDetails =  Paper.book().read("0430eb82-d2b9-11ed-bfb2-000c29cbb699");

    }

    /**
     * Applies the same starting range that alertDialog lists first: Today when allowed, otherwise
     * Yesterday.
     */
    private void setCalenderData() {

        if(viewModel.isShowToday){
            viewModel.selectedStartDateTimeMillis.setValue(Helper.getStartOfDayInMillis());
            viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
            convertMillsToDate("Today",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
        }else{
            viewModel.selectedStartDateTimeMillis.setValue(Helper.getYesterdayStartOfDayInMillis());
            viewModel.selectedEndDateTimeMillis.setValue(Helper.getYesterdayEndOfDayInMillis());
            convertMillsToDate("Yesterday",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
        }

    }

    /**
     * Adds a report entry for each enabled menu child whose title is recognised, in menu order.
     * Titles match ignoring case and map to a display name, icon and report key, for example
     * Overspeeding to Over Speeding with key overspeed. Unrecognised titles are skipped.
     */
    private void setReportsList() {
        if(viewModel.menuDetails != null && viewModel.menuDetails.getChildren() != null  && viewModel.menuDetails.getChildren().size() >0) {
            List<Children> childrens = viewModel.menuDetails.getChildren();
            for(int i = 0; i < childrens.size(); i++) {
                if(childrens.get(i).getStatus()) {
                    String title = childrens.get(i).getTitle();
                    if(title != null) {
                        if(title.equalsIgnoreCase("Alert")) {
                            addReport("Alert", R.drawable.fleet_owner_alert, "ALERTS");
                        } else if (title.equalsIgnoreCase("Distance")) {
                            addReport("Distance", R.drawable.fleet_owner_distance, "vehicle");

                        } else if (title.equalsIgnoreCase("Vehicle")) {
                            addReport("Vehicle", R.drawable.fleet_owner_vehicle, "vehiclestatus");

                        } else if (title.equalsIgnoreCase("NRDHistory")) {
                            addReport("NRDHistory", R.drawable.fleet_owner_nrd_history, "NRDHistory");
                        }
                        else if (title.equalsIgnoreCase("Geofence")) {
                            addReport("Geofence", R.drawable.fleet_owner_geofence, "geofenceaggregate");

                        } else if (title.equalsIgnoreCase("Trip")) {
                            addReport("Trip", R.drawable.fleet_owner_trip, "trip-analysis");
                        } else if (title.equalsIgnoreCase("Ignition Master")) {
                            addReport("Ignition Master", R.drawable.fleet_owner_master, "masterreport");
                        }
                        else if (title.equalsIgnoreCase("Overspeeding")) {
                            addReport("Over Speeding", R.drawable.fleet_owner_ic_over_speeding, "overspeed");
                        }
                        else if (title.equalsIgnoreCase("EWB")) {
                            addReport("EWB", R.drawable.fleet_owner_ewb, "ewaybill");
                        }
                        else if (title.equalsIgnoreCase("Unauthorised Distance")) {
                            addReport("Unauthorised Distance", R.drawable.fleet_owner_unauthorised_distance, "unauthorisedDistance");
                        }else if (title.equalsIgnoreCase("SIM Track")) {
                            addReport("Sim Track", R.drawable.fleet_owner_sim_track, "consolidated");
                        }
                        else if (title.equalsIgnoreCase("FR Log")) {
                            addReport("FR Log", R.drawable.fleet_owner_nrd_history, "FACE_RECOGNITION");
                        }
                        else if (title.equalsIgnoreCase("New Driver")) {
                            addReport("New Driver", R.drawable.fleet_owner_voice_box, "New_Driver_Report");
                        }

                    }

                }
            }
            // The spinner is built even when no child was recognised, but
            // assignReportTypeDataToViews does nothing for an empty list.
            assignReportTypeDataToViews(viewModel.reportlist);
        }
    }

    /**
     * The report key stored here becomes reportType when the entry is picked in the report
     * spinner.
     */
    private void addReport(String title, int icon, String reportKey){
        Report report = new Report();
        report.setName(title);
        report.setIcon(icon);
        report.setReportType(reportKey);
        viewModel.reportlist.add(report);
    }

    /**
     * Two fixed filter choices. Their status values, 1 and 2, become filterBy when picked in the
     * trip status spinner.
     */
    private void addTripStatusList() {
        TripStatus tripStatus = new TripStatus();
        tripStatus.setTripType("Trip Start Date");
        tripStatus.setTripStatus("1");
        viewModel.tripStatusList.add(tripStatus);

        TripStatus tripStatus2 = new TripStatus();
        tripStatus2.setTripType("Trip End Date");
        tripStatus2.setTripStatus("2");
        viewModel.tripStatusList.add(tripStatus2);
    }

    /**
     * First clamps the end to the current time, updating the view model as well. Custom ranges
     * show start and end as day, short month, year and 12-hour time joined by a dash; presets show
     * only their label.
     */
    private void convertMillsToDate(String type, long selectedStartDateTimeMillis, long selectedEndDateTimeMillis) {
       if(selectedEndDateTimeMillis > Helper.getTodayCurrentTime()){
           viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
           selectedEndDateTimeMillis = Helper.getTodayCurrentTime();

       }
        Format formatter;
        // The date pattern depends only on whether the type is Custom.
        if(type.equalsIgnoreCase("Custom")){
            formatter = new SimpleDateFormat("dd MMM yyyy hh:mm a");
        }else{
            formatter = new SimpleDateFormat("dd MMM yyyy");
        }
        String startDate = formatter.format(selectedStartDateTimeMillis);
        String endDate = formatter.format(selectedEndDateTimeMillis);
        if (type.equalsIgnoreCase("Custom"))
            binding.dateTv.setText(startDate + " - " + endDate);
        else
            binding.dateTv.setText(type);
    }

    /**
     * Zeroes hour, minute, second and millisecond in the device's default time zone. Two instants
     * on the same local day therefore give the same value, which the Ignition Analytics single-day
     * check relies on.
     */
    public static long getStartOfDay(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Both tabs open at the latest selectable instant, and maxDateRange caps the choice there.
     * Driver and Ignition Analytics use the same instant the Yesterday preset ends at; other
     * reports use the current time.
     */
    private void showDateRangePickerDialog() {
        long maxSelectableDate;
        if(reportName != null && !reportName.isEmpty()){
            if(reportName.equalsIgnoreCase("Driver") || reportName.equalsIgnoreCase("Ignition Analytics")){
                maxSelectableDate = Helper.getYesterdayEndOfDayInMillis();
            }else{
                maxSelectableDate = System.currentTimeMillis();
            }
        }else{
            maxSelectableDate = System.currentTimeMillis();
        }


        new DoubleDateAndTimePickerDialog.Builder(context)
                .title("Report Dates")
                .tab0Text("Start Date")
                .tab1Text("End Date")
                .setTab0DisplayHours(true)
                .setTab0DisplayMinutes(true)
                .setTab0DisplayDays(false)
                .setTab1DisplayHours(true)
                .setTab1DisplayMinutes(true)
                .setTab1DisplayDays(false)
                .setTab0displayYears(true)
                .setTab1displayYears(true)
                .setTab0displayMonth(true)
                .setTab1displayMonth(true)
                .setTab0displayDaysOfMonth(true)
                .setTab1displayDaysOfMonth(true)
                .tab0Date(new Date(maxSelectableDate))
                .tab1Date(new Date(maxSelectableDate))
                .maxDateRange(new Date(maxSelectableDate))
                .titleTextColor(ContextCompat.getColor(context,R.color.white))
                .listener(
                        (dates) -> {
                            long startDateTime = dates.get(0).getTime();
                            long endDateTime = dates.get(1).getTime();
                            // Day starts are compared rather than raw instants, so different times
                            // on one day still count as the same day.
                            long startDate = getStartOfDay(dates.get(0).getTime());
                            long endDate = getStartOfDay(dates.get(1).getTime());

                            // Ignition Analytics needs start and end on the same local day; any
                            // other pair is rejected with a toast and nothing is stored.
                            if(reportName != null && reportName.equalsIgnoreCase("Ignition Analytics") && startDate != endDate){
                                CustomToast.showShortToastMessage(context,context.getString(R.string.choose_a_single_past_date_to_generate_the_report));
                            } else if(endDateTime > Helper.getTodayCurrentTime()){
                                viewModel.selectedStartDateTimeMillis.setValue(startDateTime);
                                viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
                                convertMillsToDate("Custom",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
                            }else if(startDateTime < endDateTime){
                                viewModel.selectedStartDateTimeMillis.setValue(startDateTime);
                                viewModel.selectedEndDateTimeMillis.setValue(endDateTime);
                                convertMillsToDate("Custom",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
                               }else{
                                CustomToast.showShortToastMessage(context,context.getString(R.string.report_date_validation_messsage));
                            }
                        }
                ).display();


    }

    /**
     * Alert picks are read only when the returned result code is 9 and data is present; other
     * results leave the alert selection unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 9 && data != null) {
            parseAlertsData(data);
        }
    }

    /**
     * Replaces alertList with the list returned by the alert activity, then collects the entries
     * flagged selected. The returned label is shown as is.
     */
    private void parseAlertsData(Intent data) {
        Bundle bundle = data.getExtras();
        if(bundle != null){
            try{
                // alertList now refers to the returned list, so the next alert tap sends back
                // these flags.
                alertList = bundle.getParcelableArrayList("alert");
                if(alertList != null && alertList.size() >0){
                    selectedAlertList = new ArrayList<>();
                    for(int i = 0; i< alertList.size(); i ++){
                        if(alertList.get(i).isSelected()){
                            selectedAlertList.add(alertList.get(i));
                        }
                    }

                }

                String selectedAlerts = bundle.getString("selectedAlertName");
                binding.selectAlert.setText(selectedAlerts);
                // The placeholder label Select Alert means nothing was chosen, so the selection is
                // cleared and the list is restored from the original.
                if(selectedAlerts.equalsIgnoreCase("Select Alert")){
                    resetAlertData();
                }


            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    /**
     * Refills the working list from the full copy, empties the selection, and clears the shared
     * select-all flag that the next vehicle popup reads for its checkbox.
     */
    private void resetVehicleData() {
        assetList.clear();
        assetList.addAll(originalAssetList);
        selectedAssetList.clear();
        VehicleSelectionAdapter.isAllSelected = false;
    }

    /**
     * GPS counterpart of resetVehicleData, run when the GPS vehicle popup closes with nothing
     * selected.
     */
    private void resetGpsVehicleData() {
        gpsVehicleList.clear();
        gpsVehicleList.addAll(originalGpsVehicleList);
        selectedGpsVehilceList.clear();
        GpsVehicleSelectionAdapter.isAllSelected = false;

    }

    /**
     * Sim Track counterpart of resetVehicleData, run when the Sim Track driver popup closes with
     * nothing selected.
     */
    private void resetSimTrackVehicleData() {
        simtrackAssetList.clear();
        simtrackAssetList.addAll(simtrackOriginalAssetList);
        selectedSimtrackAssetList.clear();
        SimTrackDriverSelectionAdapter.isAllSelected = false;
    }

    /**
     * Alert counterpart, run when the alert activity returns its placeholder label.
     */
    private void resetAlertData() {
        alertList.clear();
        alertList.addAll(originalAlertList);
        selectedAlertList.clear();
        HeatMapAlertSelectionAdapter.isAllSelected = false;
    }

    /**
     * Driver counterpart, run when the driver popup closes with nothing selected.
     */
    private void resetDriverData() {
        driverList.clear();
        driverList.addAll(originalDriverList);
        selectedDriverList.clear();
        DriverSelectionAdapter.isAllSelected = false;

    }

    /**
     * Device counterpart, run when the device popup closes with nothing selected.
     */
    private void resetDeviceData() {
        deviceList.clear();
        deviceList.addAll(originalDeviceList);
        selectedDeviceList.clear();
        DeviceSelectionAdapter.isAllSelected = false;
    }

    public void showProgressDialog() {
        if (progressDialog != null)
            progressDialog.show();
    }

    /**
     * hide() keeps the dialog instance, so show() can display it again.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.hide();
    }


    /**
     * Handles all four spinners. The report, trip status and template spinners put a placeholder
     * at position 0 that their source lists lack, so position p maps to index p - 1. The frequency
     * spinner's placeholder is inside frequencyList, so it is indexed by position directly.
     * Example: report position 3 reads reportlist entry 2.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        if (adapterView.getId() == R.id.spinner_report_type) {
            try {
                if (this.viewModel.reportlist.size() > 0) {
                    // Position 0 would give -1, but the placeholder check below keeps that index
                    // from being used.
                    int index = i == 1 ? 0 : i - 1;
                    if (!binding.spinnerReportType.getSelectedItem().toString().equalsIgnoreCase("Select Report Type")) {
                        reportName = this.viewModel.reportlist.get(index).getName();
                        reportType = this.viewModel.reportlist.get(index).getReportType();
                        setSelectedReportData();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (adapterView.getId() == R.id.spinner_trip_status_type) {
            try {
                ((TextView) view).setTextColor(getColor(R.color.lightgrey));
                ((TextView) view).setTypeface(((TextView) view).getTypeface(), Typeface.BOLD);
                if (this.viewModel.tripStatusList.size() > 0) {
                    int index = i == 1 ? 0 : i - 1;
                    // A placeholder choice clears filterBy; otherwise the chosen entry's status
                    // value of 1 or 2 is posted.
                    if (!binding.spinnerTripStatusType.getSelectedItem().toString().equalsIgnoreCase("Select Filter By*"))
                        this.viewModel.filterBy.postValue(this.viewModel.tripStatusList.get(index).getTripStatus());
                    else
                        this.viewModel.filterBy.setValue("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (adapterView.getId() == R.id.spinner_frequency) {
            try {
                ((TextView) view).setTextColor(getColor(R.color.lightgrey));
                ((TextView) view).setTypeface(((TextView) view).getTypeface(), Typeface.BOLD);

                // The placeholder sets an empty frequency; any other entry sets its text as the
                // frequency.
                if (this.viewModel.frequencyList.size() > 0) {
                    if (!this.viewModel.frequencyList.get(i).equalsIgnoreCase("Select Min Frequency"))
                        this.viewModel.frequency.setValue(this.viewModel.frequencyList.get(i));
                    else if (this.viewModel.frequencyList.get(i).equalsIgnoreCase("Select Min Frequency"))
                        this.viewModel.frequency.setValue("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (adapterView.getId() == R.id.spinner_template) {
            try {
                // A real template shows the remove icon, and the placeholder hides it again.
                if (this.viewModel.templateData.size() > 0) {
                    int index = i == 1 ? 0 : i - 1;
                    if (!binding.spinnerTemplate.getSelectedItem().toString().equalsIgnoreCase("Select Template")) {
                        this.viewModel.template = this.viewModel.templateData.get(index).getTName();
                        binding.removeTemplateIv.setVisibility(View.VISIBLE);
                    } else {
                        this.viewModel.template = "";
                        binding.removeTemplateIv.setVisibility(View.GONE);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the spinner's pick into the view model but does not re-run checkAccessRights; the go
     * button does that.
     */
    private void setSelectedReportData() {
        viewModel.reportType.setValue(reportType);
        viewModel.reportName.setValue(reportName);
    }

    @Override
    public void onDestroy() {
        // Runs the same cleanup as back, so observers and popups are released even when the
        // activity is finished another way.
        resetApdapters();
        super.onDestroy();
    }

    /***
     * nullify all the elemants when user press back button
     **/

    @Override
    public void onBackPressed() {
        // Cleanup runs before the default back handling closes the activity. onDestroy runs it
        // again later, and each step there is either guarded by a null check or can repeat.
        resetApdapters();
        super.onBackPressed();
    }

    /**
     * nullify the elements
     **/
    private void resetApdapters() {
        // Leaves the static select-all flags false for the next visit, closes any open popup or
        // dialog, and detaches observers and adapters from the view model, which can outlive this
        // activity.
        if (vehiclesrecyclerView != null)
            vehiclesrecyclerView.setAdapter(null);
        VehicleSelectionAdapter.isAllSelected = false;
        HeatMapAlertSelectionAdapter.isAllSelected = false;
        SimTrackDriverSelectionAdapter.isAllSelected = false;
        DriverSelectionAdapter.isAllSelected = false;
        DeviceSelectionAdapter.isAllSelected = false;
        // With the listener removed, switch changes after this point no longer reach the view
        // model.
        binding.vehicleHistorySwitchBtn.setOnCheckedChangeListener(null);
        if (vehiclesPopupWindow != null && vehiclesPopupWindow.isShowing())
            vehiclesPopupWindow.dismiss();
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        if (viewModel != null)
            viewModel.resourseClick.removeObservers(this);

        if (geofencePopupWindow != null && geofencePopupWindow.isShowing())
            geofencePopupWindow.dismiss();

        if (vehicleHistoryPopupWindow != null && vehicleHistoryPopupWindow.isShowing())
            vehicleHistoryPopupWindow.dismiss();

        if (driversPopupWindow != null && driversPopupWindow.isShowing())
            driversPopupWindow.dismiss();
        if (devicesPopupWindow != null && devicesPopupWindow.isShowing())
            devicesPopupWindow.dismiss();
        if (simtrackdriversPopupWindow != null && simtrackdriversPopupWindow.isShowing())
            simtrackdriversPopupWindow.dismiss();
        if (gpsVehiclesPopupWindow != null && gpsVehiclesPopupWindow.isShowing())
            gpsVehiclesPopupWindow.dismiss();
        if (uptimeVehiclesPopupWindow != null && uptimeVehiclesPopupWindow.isShowing())
            uptimeVehiclesPopupWindow.dismiss();

        vehiclesInterface = null;
        if (vehicleSelectionAdapter != null)
            vehicleSelectionAdapter = null;
        // Observers are removed explicitly, on top of the lifecycle removal that observe(this)
        // already gives.
        if (viewModel != null) {
            viewModel.getRoleVehicleListResponse().removeObservers(this);
            viewModel.getGpsVehicleListResponse().removeObservers(this);
            viewModel.getRoleWiseOldVehicleListResponse().removeObservers(this);
            viewModel.getDriversResponse().removeObservers(this);
            viewModel.getDeafaultAlertsTypeListResponse().removeObservers(this);
            viewModel.getGeofenceResponse().removeObservers(this);
            viewModel.getConfigureListResponse().removeObservers(this);
            viewModel.getDeviceListResponse().removeObservers(this);
            viewModel.getBookingListResponse().removeObservers(this);
            viewModel.getTripDetailsResponse().removeObservers(this);
            viewModel.getTemplateDropdown().removeObservers(this);
            viewModel.getImageBackButton().removeObservers(this);
            viewModel.getMessage().removeObservers(this);
            viewModel.getLoading().removeObservers(this);
            viewModel.getNavigate().removeObservers(this);
            viewModel.bookingsAutoCompleteAdapter = null;
            viewModel.dateRangeSelectionAdapter = null;
        }
        // The dialog is hidden and then dropped, so later show and dismiss calls do nothing
        // through their null checks.
        dismissProgressDialog();
        progressDialog = null;
        context = null;
    }

    /**
     * Drivers Selection
     */

    private void showDriversPopupWindow() {
        // Reuses one popup window but inflates a fresh layout and looks up every view again. The
        // driver list is passed by reference, so swaps made while selecting change driverList
        // itself.
        try {
            if (driversPopupWindow == null) {
                driversPopupWindow = new PopupWindow(this);
            }
            driversPopupWindow.setFocusable(true);
            driversPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            driversPopupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

            View popupView = LayoutInflater.from(context).inflate(R.layout.activity_generate_report_driver, null);
            popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            driversPopupWindow.setContentView(popupView);


            driversBackIB = (ImageButton) popupView.findViewById(R.id.ib_back);
            driversRecyclerView = (RecyclerView) popupView.findViewById(R.id.recycler_view);
            // Keeps up to 100000 off-screen rows cached instead of rebinding recycled views.
            driversRecyclerView.setItemViewCacheSize(100000);
            driversRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            driversSelectAllCB = (CheckBox) popupView.findViewById(R.id.checkBox_select_all);
            driversDoneBtn = (Button) popupView.findViewById(R.id.btn_done);
            drivers_et_search = (EditText) popupView.findViewById(R.id.et_search);
            driversEmptyLL = popupView.findViewById(R.id.driver_empty_ll);
            driversEmptyImv = popupView.findViewById(R.id.driver_empty_iv);
            driversEmptyTv = popupView.findViewById(R.id.driver_empty_tv);
            driversSelectAll = popupView.findViewById(R.id.selectall_ll);


            // The full driver list for this popup is driverList itself, not a copy.
            originalsDriversAssetList = driverList;
            driversInitView();


            int[] location = new int[2];
            binding.selectDriver.getLocationInWindow(location);

            // The popup sits at the driver field's window x, 100 pixels below its window y.
            int x = location[0];
            int y = location[1] + 100;

            driversPopupWindow.showAtLocation(binding.selectDriver, Gravity.TOP, x, y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a scroll listener that loads more rows at the bottom, then shows the first 50 drivers,
     * or all of them when there are 50 or fewer. The popup's controls are wired only when at least
     * one driver exists.
     */
    private void driversInitView() {
        try {
            driversRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Check if the user has scrolled to the end of the RecyclerView
                    if (!recyclerView.canScrollVertically(1)) {
                        // Load the next set of items
                        driversOnScrolledToBottom();
                    }

                }
            });
            // A fresh page list is made on each opening, so paging restarts from the first 50
            // rows.
            driversAssetList = new ArrayList<>();

            if (originalsDriversAssetList != null && originalsDriversAssetList.size() > 0) {
                if (originalsDriversAssetList.size() > 50) {
                    for (int i = 0; i < 50; i++) {
                        driversAssetList.add(originalsDriversAssetList.get(i));
                    }
                } else {
                    driversAssetList.addAll(originalsDriversAssetList);
                }
                if (driversAssetList != null && driversAssetList.size() > 0)
                    driversSelectData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Appends the next page of up to 50 drivers. Example: with 120 drivers the pages end at 50,
     * 100 and 120; once all are shown, further calls do nothing.
     */
    private void driversOnScrolledToBottom() {
        try {
            if (driversAssetList.size() < originalsDriversAssetList.size()) {
                int nextSize = 50;
                int startIndex = driversAssetList.size();
                int endIndex;
                if ((originalsDriversAssetList.size() - driversAssetList.size()) >= nextSize) {
                    endIndex = startIndex + nextSize;

                } else {
                    // This sum equals the full list size, so the last page stops at the end of the
                    // list.
                    endIndex = startIndex + originalsDriversAssetList.size() - driversAssetList.size();
                }

                for (int i = startIndex; i < endIndex; i++) {
                    driversAssetList.add(originalsDriversAssetList.get(i));
                }
                driversSelectionAdapter.notifyDataSetChanged();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateSelectAllStatusOfDrivers() {
        try {
            if (driversSelectionAdapter != null && driversSelectAllCB != null) {
                driversSelectAllCB.setChecked(DriverSelectionAdapter.isAllSelected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The select-all checkbox flips the shared static flag and applies it to the items through the
     * adapter. Typing filters the list and then copies the flag onto the checkbox.
     */
    private void driversSelectData() {
        try {
            drivers_et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The adapter's filter runs against its own data, and the flag is read only
                    // after filtering.
                    driversSelectionAdapter.filter(s.toString());
                    if (DriverSelectionAdapter.isAllSelected) {
                        driversSelectAllCB.setChecked(true);
                    } else {
                        driversSelectAllCB.setChecked(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            driversDoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getSelectedDriversList();
                    driversPopupWindow.dismiss();
                }
            });


            driversBackIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getSelectedDriversList();
                    driversPopupWindow.dismiss();
                }
            });


            // The checkbox starts from the shared flag, so a select-all made in an earlier opening
            // shows as ticked.
            driversSelectAllCB.setChecked(DriverSelectionAdapter.isAllSelected);
            driversSelectAllCB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (DriverSelectionAdapter.isAllSelected) {
                        DriverSelectionAdapter.isAllSelected = false;
                        driversSelectionAdapter.selectAllItem(false);
                    } else {
                        DriverSelectionAdapter.isAllSelected = true;
                        driversSelectionAdapter.selectAllItem(true);
                    }

                    driversSelectAllCB.setChecked(DriverSelectionAdapter.isAllSelected);


                }
            });
            handlingDriverSelectionRecyclerview(driversRecyclerView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter holds the page list and is given the full list through setData.
     * selectedDriverList is refreshed from the new adapter before it is attached, and setAllItem
     * is called only while the shared select-all flag is off.
     */
    private void handlingDriverSelectionRecyclerview(RecyclerView recyclerView_driver) {

        try {
            driversSelectionAdapter = new DriverSelectionAdapter(GenerateReportsActivity.this,
                    driversAssetList, driversInterface);
            selectedDriverList = new ArrayList<>();
            selectedDriverList = new ArrayList<>(driversSelectionAdapter.getSelectedList());
            recyclerView_driver.setAdapter(driversSelectionAdapter);
            driversSelectionAdapter.setData(originalsDriversAssetList);
            if (!driversSelectionAdapter.isAllSelected) {
                        driversSelectionAdapter.setAllItem();
            }

            driversSelectionAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the adapter's picks, then marks the matching drivers selected in the list the next
     * popup will use. That is the full list when there are more than 50 drivers, or else the page
     * list, which then holds them all. Matching is by mobile number ignoring case, and the picked
     * object replaces the listed one at the same index.
     */
    private void getSelectedDriversList() {
        // The progress dialog covers the matching loops below, which compare every pick with every
        // listed driver.
        showProgressDialog();
        try {
            if (drivers_et_search.getText() != null && drivers_et_search.getText().toString().length() > 0) {
                drivers_et_search.setText("");
            }
            selectedDriverList = new ArrayList<>();
            selectedDriverList = new ArrayList<>(driversSelectionAdapter.getSelectedList());
            if (selectedDriverList.size() > 0) {
                if (originalsDriversAssetList.size() > 50) {
                    for (Driver driver : selectedDriverList) {
                        for (int i = 0; i < originalsDriversAssetList.size(); i++) {
                            if (originalsDriversAssetList.get(i).getDriverMobileNo().equalsIgnoreCase(driver.getDriverMobileNo())) {
                                originalsDriversAssetList.remove(i);
                                driver.setSelected(true);
                                originalsDriversAssetList.add(i, driver);

                            }
                        }
                    }
                } else {
                    for (Driver driver : selectedDriverList) {
                        for (int i = 0; i < driversAssetList.size(); i++) {
                            if (driversAssetList.get(i).getDriverMobileNo().equalsIgnoreCase(driver.getDriverMobileNo())) {
                                driversAssetList.remove(i);
                                driver.setSelected(true);
                                driversAssetList.add(i, driver);
                            }
                        }
                    }
                }
            }

            // driverList now refers to the list that holds the selected flags, which the next
            // popup opening pages from.
            if (originalsDriversAssetList.size() > 50) {
                driverList = originalsDriversAssetList;
            } else {
                driverList = driversAssetList;
            }
            // The label shows the first pick and a count of the rest; three picks give name -
            // mobile +2. No picks leave the placeholder and trigger resetDriverData.
            String selectedKeysList = "Select Driver";
            if (selectedDriverList.size() > 0) {
                if (selectedDriverList.size() > 1) {
                    int index = selectedDriverList.size() - 1;
                    selectedKeysList = selectedDriverList.get(0).getDriverName() + " - " + selectedDriverList.get(0).getDriverMobileNo() + " +" + index;

                } else {
                    selectedKeysList = selectedDriverList.get(0).getDriverName() + " - " + selectedDriverList.get(0).getDriverMobileNo();

                }
            }
            binding.selectDriver.setText(selectedKeysList);
            if (selectedKeysList.equalsIgnoreCase("Select Driver")) {
                resetDriverData();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissProgressDialog();
    }
    /**
     * Same layout and paging pattern as the driver popup, over the device list. It is anchored to
     * the device row and placed relative to the device field.
     */
    private void showDevicesPopupWindow(){
        try {
            if (devicesPopupWindow == null) {
                devicesPopupWindow = new PopupWindow(GenerateReportsActivity.this);
            }
            //initialize the elements of our window
            devicesPopupWindow.setFocusable(true);
            devicesPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            devicesPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            View customView = LayoutInflater.from(context).inflate(R.layout.device_popup_layout, null);
            customView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            devicesPopupWindow.setContentView(customView);

            devicesBackIB = customView.findViewById(R.id.ib_back);
            devicesRecyclerView = customView.findViewById(R.id.recycler_view);
            // As in the driver popup, up to 100000 off-screen rows are kept cached.
            devicesRecyclerView.setItemViewCacheSize(100000);
            devicesSelectAllCB = customView.findViewById(R.id.checkBox_select_all);
            devicesDoneBtn = customView.findViewById(R.id.btn_done);
            devices_et_search = customView.findViewById(R.id.et_search);
            devicesEmptyLL = customView.findViewById(R.id.device_empty_ll);
            devicesEmptyImv = customView.findViewById(R.id.device_empty_iv);
            devicesEmptyTv = customView.findViewById(R.id.device_empty_tv);
            devicesSelectAll = customView.findViewById(R.id.selectall_ll);
            // The full device list for this popup is deviceList itself, not a copy.
            originalDeviceAssetList = deviceList;

            devicesInitView();

            int location[] = new int[2];
            binding.selectDevice.getLocationInWindow(location);
            int x = location[0];
            int y = location[1] + 100;
            devicesPopupWindow.showAtLocation(
                    binding.deviceRl,
                    Gravity.TOP,
                    x,
                    y
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same first-page logic as the driver popup: 50 devices, or all of them when there are 50 or
     * fewer.
     */
    private void devicesInitView(){

        try {
            devicesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (!recyclerView.canScrollVertically(1)) {
                        devicesOnScrolledToBottom();
                    }
                }
            });
            deviceAssetList=new ArrayList<>();
            if (originalDeviceAssetList != null && originalDeviceAssetList.size() > 0) {
                if (originalDeviceAssetList.size() > 50) {
                    for (int i = 0; i < 50; i++) {
                        deviceAssetList.add(originalDeviceAssetList.get(i));
                    }
                } else {
                    deviceAssetList.addAll(originalDeviceAssetList);
                }
                if (deviceAssetList != null && deviceAssetList.size() > 0) {
                    devicesSelectData();
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same 50-row paging as the driver list; size here is the end index. Example: 70 devices with
     * 50 shown give a size of 70, adding rows 50 to 69.
     */
    private void devicesOnScrolledToBottom() {
        try {
            if (deviceAssetList.size() < originalDeviceAssetList.size()) {
                int size = 0;
                if ((originalDeviceAssetList.size() - deviceAssetList.size()) >= 50) {
                    size = deviceAssetList.size() + 50;
                } else {
                    size = deviceAssetList.size() + (originalDeviceAssetList.size() - deviceAssetList.size());
                }
                for (int i = deviceAssetList.size(); i < size; i++) {
                    deviceAssetList.add(originalDeviceAssetList.get(i));
                }
                if (devicesSelectionAdapter != null) {
                    devicesSelectionAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * isAllSelected is reached through the instance here, but it is the same static flag that
     * resetDeviceData clears.
     */
    public void updateSelectAllStatusOfDevices() {
        try {
            if (devicesSelectionAdapter != null && devicesSelectAllCB != null) {
                devicesSelectAllCB.setChecked(devicesSelectionAdapter.isAllSelected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Wires search, done, back and select-all for the device popup, then builds its adapter.
     */
    private void devicesSelectData(){
        try {

            devices_et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (devicesSelectionAdapter != null) {
                        devicesSelectionAdapter.filter(charSequence.toString());
                        if (devicesSelectionAdapter.isAllSelected) {
                            devicesSelectAllCB.setChecked(true);
                        } else {
                            devicesSelectAllCB.setChecked(false);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            devicesDoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getSelectedDeviceList();
                    devicesPopupWindow.dismiss();
                }
            });
            devicesBackIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getSelectedDeviceList();
                    devicesPopupWindow.dismiss();
                }
            });
            devicesSelectAllCB.setChecked(devicesSelectionAdapter.isAllSelected);
            devicesSelectAllCB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (devicesSelectionAdapter.isAllSelected) {
                        devicesSelectionAdapter.isAllSelected = false;
                        if (devicesSelectionAdapter != null) {
                            devicesSelectionAdapter.selectAllItem(false);
                        }
                    } else {
                        devicesSelectionAdapter.isAllSelected = true;
                        if (devicesSelectionAdapter != null) {
                            devicesSelectionAdapter.selectAllItem(true);
                        }
                    }
                    devicesSelectAllCB.setChecked(devicesSelectionAdapter.isAllSelected);
                }
            });
            handlingDeviceSelectionRecyclerview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Built over the device page list and given the full list through setData; setAllItem runs
     * only while the static select-all flag is off.
     */
    private void handlingDeviceSelectionRecyclerview() {
        try {
            devicesRecyclerView.setVisibility(View.VISIBLE);
            devicesSelectionAdapter = new DeviceSelectionAdapter(GenerateReportsActivity.this, deviceAssetList, deviceInterface);
            devicesSelectionAdapter.getSelectedList();
            LinearLayoutManager recyclerViewlayoutManager = new LinearLayoutManager(GenerateReportsActivity.this);
            devicesRecyclerView.setLayoutManager(recyclerViewlayoutManager);
            devicesSelectionAdapter.setData(originalDeviceAssetList);
            devicesRecyclerView.setAdapter(devicesSelectionAdapter);
            if (!devicesSelectionAdapter.isAllSelected) {
                devicesSelectionAdapter.setAllItem();
            }
            devicesSelectionAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Matches picks by device id, ignoring case. The label is the first id followed directly by +
     * and the count of the rest with no space; three picks give firstId+2.
     */
    private void getSelectedDeviceList() {
        try {
            if (devices_et_search.getText() != null && devices_et_search.getText().toString().length() > 0) {
                devices_et_search.setText("");
            }
            selectedDeviceList = new ArrayList<>();
            selectedDeviceList = new ArrayList<>(devicesSelectionAdapter.getSelectedList());
            if (selectedDeviceList.size() > 0) {
                // Same full-list or page-list choice as the driver popup, with the 50-row
                // threshold.
                if (originalDeviceAssetList.size() > 50) {
                    for (Device device : selectedDeviceList) {
                        for (int i = 0; i < originalDeviceAssetList.size(); i++) {
                            if (originalDeviceAssetList.get(i).getDeviceID().equalsIgnoreCase(device.getDeviceID())) {
                                originalDeviceAssetList.remove(i);
                                device.setSelected(true);
                                originalDeviceAssetList.add(i, device);
                            }
                        }
                    }
                } else {
                    for (Device device : selectedDeviceList) {
                        for (int i = 0; i < deviceAssetList.size(); i++) {
                            if (deviceAssetList.get(i).getDeviceID().equalsIgnoreCase(device.getDeviceID())) {
                                deviceAssetList.remove(i);
                                device.setSelected(true);
                                deviceAssetList.add(i, device);
                            }
                        }
                    }
                }
            }

            // deviceList now refers to the list carrying the selected flags.
            if (originalDeviceAssetList.size() > 50) {
                deviceList = originalDeviceAssetList;
            } else {
                deviceList = deviceAssetList;
            }
            String devicesOnTv = "Select Device";
            if (selectedDeviceList.size() > 0) {
                if (selectedDeviceList.size() > 1) {
                    devicesOnTv = selectedDeviceList.get(0).getDeviceID() + "+" + (selectedDeviceList.size() - 1);
                } else {
                    devicesOnTv = selectedDeviceList.get(0).getDeviceID();
                }
            }
            binding.selectDevice.setText(devicesOnTv);
            if (devicesOnTv.equalsIgnoreCase("Select Device")) {
                resetDeviceData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the Sim Track assets as a driver list. Paging follows the other popups, with
     * registration numbers used as the matching key.
     */
    private void showSimTrackDriversPopup(){
        try {

            if (simtrackdriversPopupWindow == null) {
                simtrackdriversPopupWindow = new PopupWindow(GenerateReportsActivity.this);
            }
            //initialize the elements of our window
            simtrackdriversPopupWindow.setFocusable(true);
            simtrackdriversPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            simtrackdriversPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            View customView = LayoutInflater.from(context).inflate(R.layout.activity_generate_report_sim_track_driver
                    , null);
            customView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            simtrackdriversPopupWindow.setContentView(customView);

            simtrackdriversBackIB = customView.findViewById(R.id.ib_back);
            simtrackdriversRecyclerView = customView.findViewById(R.id.recycler_view);
            simtrackdriversRecyclerView.setItemViewCacheSize(100000);
            simtrackdriversRecyclerView.setLayoutManager(new LinearLayoutManager(GenerateReportsActivity.this));
            simtrackdriversSelectAllCB = customView.findViewById(R.id.checkBox_select_all);
            simtrackdriversDoneBtn = customView.findViewById(R.id.btn_done);
            simtrackdrivers_et_search = customView.findViewById(R.id.et_search);
            // The full list for this popup is simtrackAssetList itself, not a copy.
            simTrackDriversOriginalAssetList = simtrackAssetList;
            simtrackDriversInit();

            int location[] = new int[2];
            binding.selectDriver.getLocationInWindow(location);
            int x = location[0];
            int y = location[1] + 100;
            simtrackdriversPopupWindow.showAtLocation(
                    binding.selectDriver,
                    Gravity.TOP,
                    x,
                    y
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void simtrackDriversInit(){
        simtrackdriversRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(1)) {
                    simtrackDriversOnScrolledToBottom();
                }
            }
        });
         // A fresh page list is made on each opening: 50 assets, or all of them when there are 50
         // or fewer.
         simTrackDriversAssetList = new ArrayList<>();
        if (simTrackDriversOriginalAssetList != null && simTrackDriversOriginalAssetList.size() > 0) {
            if (simTrackDriversOriginalAssetList.size() > 50) {
                for (int i = 0; i < 50; i++) {
                    simTrackDriversAssetList.add(simTrackDriversOriginalAssetList.get(i));
                }
            } else {
                simTrackDriversAssetList.addAll(simTrackDriversOriginalAssetList);
            }
            if (simTrackDriversAssetList != null && simTrackDriversAssetList.size() > 0) {
                simtrckDriversSelectData();
            }
        }
    }
    /**
     * Same 50-row paging as the other popups, over Sim Track assets.
     */
    private void simtrackDriversOnScrolledToBottom() {
        try {
            if (simTrackDriversAssetList.size() < simTrackDriversOriginalAssetList.size()) {
                int size = 0;
                if ((simTrackDriversOriginalAssetList.size() - simTrackDriversAssetList.size()) >= 50) {
                    size = simTrackDriversAssetList.size() + 50;
                } else {
                    size = simTrackDriversAssetList.size() + (simTrackDriversOriginalAssetList.size() - simTrackDriversAssetList.size());
                }
                for (int i = simTrackDriversAssetList.size(); i < size; i++) {
                    simTrackDriversAssetList.add(simTrackDriversOriginalAssetList.get(i));
                }
                simtrackdriversSelectionAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateSelectAllStatusOfSimTrackDrivers() {
        try {
            if (simtrackdriversSelectionAdapter != null && simtrackdriversSelectAllCB != null) {
                simtrackdriversSelectAllCB.setChecked(SimTrackDriverSelectionAdapter.isAllSelected);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Wires search, done, back and select-all for the Sim Track popup using
     * SimTrackDriverSelectionAdapter's static flag.
     */
    private void simtrckDriversSelectData() {
        try {
            simtrackdrivers_et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    simtrackdriversSelectionAdapter.filter(s.toString());
                    if (SimTrackDriverSelectionAdapter.isAllSelected){
                        simtrackdriversSelectAllCB.setChecked(true);
                    } else {
                        simtrackdriversSelectAllCB.setChecked(false);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            simtrackdriversDoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getSelectedSimTrackDriversList();
                    simtrackdriversPopupWindow.dismiss();
                }
            });
            simtrackdriversBackIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getSelectedSimTrackDriversList();
                    simtrackdriversPopupWindow.dismiss();
                }
            });
            simtrackdriversSelectAllCB.setChecked(SimTrackDriverSelectionAdapter.isAllSelected);
            simtrackdriversSelectAllCB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SimTrackDriverSelectionAdapter.isAllSelected){
                        SimTrackDriverSelectionAdapter.isAllSelected = false;
                        simtrackdriversSelectionAdapter.selectAllItem(false);
                    } else {
                        SimTrackDriverSelectionAdapter.isAllSelected = true;
                        simtrackdriversSelectionAdapter.selectAllItem(true);
                    }
                    simtrackdriversSelectAllCB.setChecked(SimTrackDriverSelectionAdapter.isAllSelected);
                }
            });
            handlingSimTrackDriversSelectionRecyclerview(simtrackdriversRecyclerView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * selectedSimtrackAssetList is refreshed from the new adapter before it is attached, and
     * setAllItem runs only while the static select-all flag is off.
     */
    private void handlingSimTrackDriversSelectionRecyclerview(RecyclerView recyclerView) {
        try {

            simtrackdriversSelectionAdapter = new SimTrackDriverSelectionAdapter(
                    this,
                    simTrackDriversAssetList,
                    simTrackdriversInterface
            );
            selectedSimtrackAssetList = new ArrayList<>();
            List selectedList = simtrackdriversSelectionAdapter.getSelectedList();
            selectedSimtrackAssetList = new ArrayList<>(selectedList);
            recyclerView.setAdapter(simtrackdriversSelectionAdapter);
            simtrackdriversSelectionAdapter.setData(simTrackDriversOriginalAssetList);
            if (!SimTrackDriverSelectionAdapter.isAllSelected){
                simtrackdriversSelectionAdapter.setAllItem();
            }
            simtrackdriversSelectionAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the adapter's picks, marks matching assets selected by registration number ignoring
     * case, repoints simtrackAssetList, and builds the driver row label.
     */
    private void getSelectedSimTrackDriversList() {
        try {
            if (simtrackdrivers_et_search.getText() != null && simtrackdrivers_et_search.getText().toString().length() > 0) {
                simtrackdrivers_et_search.setText("");
            }
            selectedSimtrackAssetList = new ArrayList<>();
            List selectedList = simtrackdriversSelectionAdapter.getSelectedList();
            selectedSimtrackAssetList = new ArrayList<>(selectedList);


           // The picked object replaces the listed one at the same index, so the next opening
           // shows it as selected.
           if (selectedSimtrackAssetList.size()>0) {
               if (simTrackDriversOriginalAssetList.size() > 50) {
                   for (Asset selectedAsset : selectedSimtrackAssetList) {
                       for (int i = 0; i < simTrackDriversOriginalAssetList.size(); i++) {
                           if (simTrackDriversOriginalAssetList.get(i).getRegNo().equalsIgnoreCase(selectedAsset.getRegNo())) {
                               simTrackDriversOriginalAssetList.remove(i);
                               selectedAsset.setSelected(true);
                               simTrackDriversOriginalAssetList.add(i, selectedAsset);
                           }
                       }
                   }
               } else {
                   for (Asset selectedAsset : selectedSimtrackAssetList) {
                       for (int i = 0; i < simTrackDriversAssetList.size(); i++) {
                           if (simTrackDriversAssetList.get(i).getRegNo().equalsIgnoreCase(selectedAsset.getRegNo())) {
                               simTrackDriversAssetList.remove(i);
                               selectedAsset.setSelected(true);
                               simTrackDriversAssetList.add(i, selectedAsset);
                           }
                       }
                   }
               }
           }

            if (originalAssetList.size() > 50) {
                simtrackAssetList = simTrackDriversOriginalAssetList;
            } else {
                simtrackAssetList = simTrackDriversAssetList;
            }

            // The label uses driver name and mobile, or the mobile alone when the name is blank,
            // plus +N for extra picks; three picks give name - mobile +2.
            String displayText = "";
            if (selectedSimtrackAssetList.size() > 0) {
                if (selectedSimtrackAssetList.size() > 1) {
                    int count = 1;
                    count = selectedSimtrackAssetList.size() - count;

                    if (selectedSimtrackAssetList.get(0).getDriverName() == null || selectedSimtrackAssetList.get(0).getDriverName().trim().isEmpty()) {
                        displayText = selectedSimtrackAssetList.get(0).getDriverMobileNo() +
                                " +" +
                                count;
                    } else {
                        displayText = selectedSimtrackAssetList.get(0).getDriverName() +
                                " - " +
                                selectedSimtrackAssetList.get(0).getDriverMobileNo() +
                                " +" +
                                count;
                    }
                } else {
                    if (selectedSimtrackAssetList.get(0).getDriverName() == null || selectedSimtrackAssetList.get(0).getDriverName().trim().isEmpty()) {
                        displayText = selectedSimtrackAssetList.get(0).getDriverMobileNo();
                    } else {
                        displayText = selectedSimtrackAssetList.get(0).getDriverName() +
                                " - " +
                                selectedSimtrackAssetList.get(0).getDriverMobileNo();
                    }

                }
            } else {
                displayText = "Select Driver";
            }

            binding.selectDriver.setText(displayText);

            if (displayText.equalsIgnoreCase("Select Driver")) {
                resetSimTrackVehicleData();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * selectAllStatus shows or hides the select-all row. vehiclesOriginalAssetList is set to
     * assetList itself before paging starts, and the popup is anchored 100 pixels below the
     * vehicle field.
     */
    private void showVehiclesPopupWindow(boolean selectAllStatus) {
        try {
            if (vehiclesPopupWindow == null) {
                vehiclesPopupWindow = new PopupWindow(this);
            }
            vehiclesPopupWindow.setFocusable(true);
            vehiclesPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            vehiclesPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            View view = LayoutInflater.from(context).inflate(R.layout.activity_generate_report_vehicle, null);

            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            vehiclesPopupWindow.setContentView(view);
            vehiclesbackIB = (ImageButton) view.findViewById(R.id.ib_back);
            vehiclesrecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            vehiclesrecyclerView.setItemViewCacheSize(100000);
            vehiclesrecyclerView.setLayoutManager(new LinearLayoutManager(this));
            vehiclesselectAllCB = (CheckBox) view.findViewById(R.id.checkBox_select_all);
            vehiclesdoneBtn = (Button) view.findViewById(R.id.btn_done);
            vehicle_et_search = (EditText) view.findViewById(R.id.et_search);
            vehiclesemptyLL = (LinearLayout) view.findViewById(R.id.vehicle_empty_ll);
            vehiclesemptyImv = (ImageView) view.findViewById(R.id.vehicle_empty_iv);
            vehiclesemptyTv = (TextView) view.findViewById(R.id.vehicle_empty_tv);
            vehiclesselectAllLL = (LinearLayoutCompat) view.findViewById(R.id.vehicle_selectall_ll);
            // Only Ignition Trip Distance passes false here.
            if (selectAllStatus) {
                vehiclesselectAllLL.setVisibility(View.VISIBLE);
            } else {
                vehiclesselectAllLL.setVisibility(View.GONE);
            }

            vehiclesOriginalAssetList = assetList;
            vehicleInitView();

            int xOffset = 0;
            int yOffset = 0;
            int[] location = new int[2];
            binding.selectVehicle.getLocationInWindow(location);
            xOffset = location[0];
            yOffset = location[1] + (100);
            vehiclesPopupWindow.showAtLocation(binding.selectVehicle, Gravity.TOP, xOffset, yOffset);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void vehicleInitView() {
        // Loads the next page of vehicles once the list is scrolled to the end
        vehiclesrecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(1)) {
                    vehiclesOnScrolledToBottom();
                }
            }
        });

        // The page list starts with the first 50 vehicles, or all of them when there are 50 or
        // fewer. The controls are wired only when at least one vehicle exists.
        vehiclesAssetList = new ArrayList<>();
        if (vehiclesOriginalAssetList != null && vehiclesOriginalAssetList.size() > 0) {
            if (vehiclesOriginalAssetList.size() > 50) {
                for (int i = 0; i < 50; i++) {
                    vehiclesAssetList.add(vehiclesOriginalAssetList.get(i));
                }
            } else {
                vehiclesAssetList.addAll(vehiclesOriginalAssetList);
            }

            if(vehiclesAssetList != null && vehiclesAssetList.size() > 0) {
                vehiclesSelectData();
            }
        }
    }

    /**
     * Example: 130 vehicles with 100 shown leave 30, fewer than 50, so rows 100 to 129 are added.
     */
    private void vehiclesOnScrolledToBottom() {
        try {
            if (vehiclesAssetList.size() < vehiclesOriginalAssetList.size()) {
                int start_index = vehiclesAssetList.size();
                int end_index = 0;
                if ((vehiclesOriginalAssetList.size() - vehiclesAssetList.size()) >= 50) {
                    end_index = start_index + 50;
                } else {
                    end_index = start_index + (vehiclesOriginalAssetList.size() - vehiclesAssetList.size());
                }

                for (int i = start_index; i < end_index; i++) {
                    vehiclesAssetList.add(vehiclesOriginalAssetList.get(i));
                }
                vehicleSelectionAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void updateSelectAllStatusOfVehicles() {
        try {
            if (vehicleSelectionAdapter != null && vehiclesselectAllCB != null) {
                vehiclesselectAllCB.setChecked(VehicleSelectionAdapter.isAllSelected);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The select-all checkbox flips VehicleSelectionAdapter's static flag and applies it through
     * the adapter. Typing filters and then copies the flag onto the checkbox.
     */
    private void vehiclesSelectData() {
        try {
            vehicle_et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    vehicleSelectionAdapter.filter(s.toString());
                    if (VehicleSelectionAdapter.isAllSelected){
                        vehiclesselectAllCB.setChecked(true);
                    } else {
                        vehiclesselectAllCB.setChecked(false);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            vehiclesdoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getSelectedVehicleList();
                    vehiclesPopupWindow.dismiss();
                }
            });
            vehiclesbackIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getSelectedVehicleList();
                    vehiclesPopupWindow.dismiss();
                }
            });
            // The checkbox starts from the shared flag, which resetVehicleData and resetApdapters
            // clear.
            vehiclesselectAllCB.setChecked(VehicleSelectionAdapter.isAllSelected);
            vehiclesselectAllCB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VehicleSelectionAdapter.isAllSelected){
                        VehicleSelectionAdapter.isAllSelected = false;
                        vehicleSelectionAdapter.selectAllItem(false);
                    } else {
                        VehicleSelectionAdapter.isAllSelected = true;
                        vehicleSelectionAdapter.selectAllItem(true);
                    }
                    vehiclesselectAllCB.setChecked(VehicleSelectionAdapter.isAllSelected);
                }
            });
            handlingVehicleSelectionRecyclerview(vehiclesrecyclerView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The adapter holds the page list and is given the full list through setData. Empty results
     * reach the generic vehicle views through vehiclesInterface.
     */
    private void handlingVehicleSelectionRecyclerview(RecyclerView recyclerView) {
        try {

            vehicleSelectionAdapter = new VehicleSelectionAdapter(
                    this,
                    vehiclesAssetList,
                    vehiclesInterface
            );
            // The selection is taken from the new adapter before it is attached, replacing any
            // earlier selectedAssetList.
            selectedAssetList = new ArrayList<>();
            List selectedList = vehicleSelectionAdapter.getSelectedList();
            selectedAssetList = new ArrayList<>(selectedList);
            recyclerView.setAdapter(vehicleSelectionAdapter);
            vehicleSelectionAdapter.setData(vehiclesOriginalAssetList);
            if (!VehicleSelectionAdapter.isAllSelected){
                vehicleSelectionAdapter.setAllItem();
            }
            vehicleSelectionAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Marks picks selected by registration number, then points assetList at the full list or the
     * page list. The next popup and the generate button then read the updated objects. Three picks
     * label the row as the first registration followed by +2.
     */
    private void getSelectedVehicleList() {
        try {
            if(vehicle_et_search.getText()!=null && vehicle_et_search.getText().toString().length()>0){
                vehicle_et_search.setText("");
            }
            selectedAssetList = new ArrayList<>();
            List<Asset> selectedList = vehicleSelectionAdapter.getSelectedList();
            selectedAssetList = new ArrayList<>(selectedList);
            if(selectedAssetList.size() >0){
                if (vehiclesOriginalAssetList.size() > 50) {
                    for (Asset asset : selectedAssetList) {
                        for (int i = 0; i < vehiclesOriginalAssetList.size(); i++) {
                            if (vehiclesOriginalAssetList.get(i).getRegNo().equalsIgnoreCase(asset.getRegNo())) {
                                vehiclesOriginalAssetList.remove(i);
                                asset.setSelected(true);
                                vehiclesOriginalAssetList.add(i,asset);
                            }
                        }

                    }
                } else {
                    for (Asset asset : selectedAssetList) {
                        for (int i = 0; i < vehiclesAssetList.size(); i++) {
                            if (vehiclesAssetList.get(i).getRegNo().equalsIgnoreCase(asset.getRegNo())) {
                                vehiclesAssetList.remove(i);
                                asset.setSelected(true);
                                vehiclesAssetList.add(i,asset);
                            }
                        }

                    }
                }
            }

            // With more than 50 vehicles, assetList already is vehiclesOriginalAssetList, so this
            // assignment keeps the same list.
            if(vehiclesOriginalAssetList.size() > 50){
                assetList = vehiclesOriginalAssetList;
            }else{
                assetList = vehiclesAssetList;
            }

            String selectedVehilces = "";
            if (selectedAssetList.size() > 0) {
                if (selectedAssetList.size() > 1) {
                    int count = selectedAssetList.size() - 1;
                    selectedVehilces = selectedAssetList.get(0).getRegNo() + " +" + count;
                } else {
                    selectedVehilces = selectedAssetList.get(0).getRegNo();
                }
            } else {
                selectedVehilces = "Select Vehicle";
            }
            binding.selectVehicle.setText(selectedVehilces);
            // No picks restore assetList from originalAssetList and clear the static select-all
            // flag.
            if(selectedVehilces.equalsIgnoreCase("Select Vehicle")){
                resetVehicleData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * GPS vehicle picker for Time Based Distance. It follows the same reuse, paging and placement
     * pattern, with gpsVehicleList as its full list by reference.
     */
    private void showGpsVehiclesPopupWindow() {
        try {
            if (gpsVehiclesPopupWindow == null) {
                gpsVehiclesPopupWindow = new PopupWindow(this);
            }
            gpsVehiclesPopupWindow.setFocusable(true);
            gpsVehiclesPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            gpsVehiclesPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            View popupView = LayoutInflater.from(context).inflate(R.layout.activity_generate_report_gps_vehicle, null);
            popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            gpsVehiclesPopupWindow.setContentView(popupView);
            gpsVehiclesbackIB = popupView.findViewById(R.id.ib_back);
            gpsVehiclesrecyclerView = popupView.findViewById(R.id.recycler_view);
            gpsVehiclesrecyclerView.setItemViewCacheSize(100000);
            gpsVehiclesrecyclerView.setLayoutManager(new LinearLayoutManager(this));
            gpsVehiclesselectAllCB = popupView.findViewById(R.id.checkBox_select_all);
            gpsVehiclesdoneBtn = popupView.findViewById(R.id.btn_done);
            gpsVehicles_et_search = popupView.findViewById(R.id.et_search);
            gpsVehiclesemptyLL = popupView.findViewById(R.id.gpsvehicle_empty_ll);
            gpsVehiclesemptyImv = popupView.findViewById(R.id.gpsvehicle_empty_iv);
            gpsVehiclesemptyTv = popupView.findViewById(R.id.gpsvehicle_empty_tv);
            gpsVehiclesselectAllLL = popupView.findViewById(R.id.gps_vehicle_selectall_ll);

            gpsVehiclesOriginalAssetList = gpsVehicleList;

            gpsVehicleInit();

            int[] location = new int[2];
            binding.selectVehicle .getLocationInWindow(location);

            // Place the popup 100px below the vehicle selector
            int x = location[0];
            int y = location[1] + 100;
            gpsVehiclesPopupWindow.showAtLocation( binding.selectVehicle , Gravity.TOP, x, y);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void gpsVehicleInit() {
        gpsVehiclesrecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Check if the end of the list has been reached
                if (!recyclerView.canScrollVertically(1)) {
                    // Load more results when the end of the list is reached
                    gpsVehiclesOnScrolledToBottom();
                }
            }
        });
        // The page list starts with 50 GPS vehicles, or all of them when there are 50 or fewer,
        // and controls are wired only when at least one exists.
        gpsVehiclesAssetList = new ArrayList<>();
        if (gpsVehiclesOriginalAssetList != null && gpsVehiclesOriginalAssetList.size() > 0) {
            if (gpsVehiclesOriginalAssetList.size() > 50) {
                for (int i = 0; i < 50; i++) {
                    gpsVehiclesAssetList.add(gpsVehiclesOriginalAssetList.get(i));
                }
            } else {
                gpsVehiclesAssetList.addAll(gpsVehiclesOriginalAssetList);
            }
            if (gpsVehiclesAssetList != null && gpsVehiclesAssetList.size() > 0) {
                gpsVehiclesSelectData();
            }
        }
    }

    /**
     * Appends up to 50 more GPS vehicles, starting at the current page size.
     */
    private void gpsVehiclesOnScrolledToBottom() {
        try {
            if (gpsVehiclesAssetList.size() < gpsVehiclesOriginalAssetList.size()) {
                int fromPos = 0;
                int toPos = 0;
                if (gpsVehiclesOriginalAssetList.size() - gpsVehiclesAssetList.size() >= 50) {
                    fromPos = gpsVehiclesAssetList.size();
                    toPos = fromPos + 50;
                } else {
                    fromPos = gpsVehiclesAssetList.size();
                    // This reduces to the full list size; 80 items with 50 shown give 80.
                    toPos = gpsVehiclesOriginalAssetList.size() + fromPos - gpsVehiclesAssetList.size();
                }
                for (int i = fromPos; i < toPos; i++) {
                    gpsVehiclesAssetList.add(gpsVehiclesOriginalAssetList.get(i));
                }
                gpsvehicleSelectionAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void updateSelectAllStatusOfGpsVehicles() {
        try {
            if (gpsvehicleSelectionAdapter != null) {
                if (gpsVehiclesselectAllCB != null) {
                    gpsVehiclesselectAllCB.setChecked(GpsVehicleSelectionAdapter.isAllSelected);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires search, done, back and select-all for the GPS vehicle popup using
     * GpsVehicleSelectionAdapter's static flag.
     */
    private void gpsVehiclesSelectData() {
        try {
            gpsVehicles_et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    gpsvehicleSelectionAdapter.filter(s.toString());
                    if (GpsVehicleSelectionAdapter.isAllSelected) {
                        gpsVehiclesselectAllCB.setChecked(true);
                    } else {
                        gpsVehiclesselectAllCB.setChecked(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            gpsVehiclesdoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSelectedGpsVehiclesList();
                    gpsVehiclesPopupWindow.dismiss();

                }
            });
            gpsVehiclesbackIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSelectedGpsVehiclesList();
                    gpsVehiclesPopupWindow.dismiss();

                }
            });

            gpsVehiclesselectAllCB.setChecked(GpsVehicleSelectionAdapter.isAllSelected);

            gpsVehiclesselectAllCB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (GpsVehicleSelectionAdapter.isAllSelected) {
                        GpsVehicleSelectionAdapter.isAllSelected = false;
                        gpsvehicleSelectionAdapter.selectAllItem(false);
                    } else {
                        GpsVehicleSelectionAdapter.isAllSelected = true;
                        gpsvehicleSelectionAdapter.selectAllItem(true);
                    }
                    gpsVehiclesselectAllCB.setChecked(GpsVehicleSelectionAdapter.isAllSelected);
                }
            });


            handlingGpsVehicleSelectionRecyclerview(gpsVehiclesrecyclerView);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty results reach the GPS views through gpsvehiclesInterface; setAllItem runs only while
     * the static select-all flag is off.
     */
    private void handlingGpsVehicleSelectionRecyclerview(RecyclerView recyclerView) {
        try {
            gpsvehicleSelectionAdapter = new GpsVehicleSelectionAdapter(this, gpsVehiclesAssetList, gpsvehiclesInterface);
            selectedGpsVehilceList = new ArrayList<>();

            List<GpsVehicle> selectedList = gpsvehicleSelectionAdapter.getSelectedList();
            selectedGpsVehilceList = new ArrayList<>(selectedList);
            recyclerView.setAdapter(gpsvehicleSelectionAdapter);
            gpsvehicleSelectionAdapter.setData(gpsVehiclesOriginalAssetList);
            if (!GpsVehicleSelectionAdapter.isAllSelected) {
                gpsvehicleSelectionAdapter.setAllItem();
            }

            gpsvehicleSelectionAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks picks selected by registration number, ignoring case, then points gpsVehicleList at
     * the full list or the page list. Three picks label the row as the first registration followed
     * by +2.
     */
    private void getSelectedGpsVehiclesList() {
        try {
            if(gpsVehicles_et_search.getText()!=null && gpsVehicles_et_search.getText().toString().length()>0){
                gpsVehicles_et_search.setText("");
            }
            selectedGpsVehilceList = new ArrayList<>();
            List<GpsVehicle> selectedList = gpsvehicleSelectionAdapter.getSelectedList();
            selectedGpsVehilceList = new ArrayList<>(selectedList);
            if(selectedGpsVehilceList.size() >0){
                if (gpsVehiclesOriginalAssetList.size() > 50) {
                    for (GpsVehicle asset : selectedGpsVehilceList) {
                        for (int i = 0; i < gpsVehiclesOriginalAssetList.size(); i++) {
                            if (gpsVehiclesOriginalAssetList.get(i).getRegNo().equalsIgnoreCase(asset.getRegNo())) {
                                gpsVehiclesOriginalAssetList.remove(i);
                                asset.setSelected(true);
                                gpsVehiclesOriginalAssetList.add(i,asset);
                            }
                        }

                    }
                } else {
                    for (GpsVehicle asset : selectedGpsVehilceList) {
                        for (int i = 0; i < gpsVehiclesAssetList.size(); i++) {
                            if (gpsVehiclesAssetList.get(i).getRegNo().equalsIgnoreCase(asset.getRegNo())) {
                                gpsVehiclesAssetList.remove(i);
                                asset.setSelected(true);
                                gpsVehiclesAssetList.add(i,asset);
                            }
                        }

                    }
                }
            }

            // The 50-row threshold picks which list carries the selected flags into the next
            // opening.
            if(gpsVehiclesOriginalAssetList.size() > 50){
                gpsVehicleList = gpsVehiclesOriginalAssetList;
            }else{
                gpsVehicleList = gpsVehiclesAssetList;
            }

            String selectedVehilces = "";
            if (selectedGpsVehilceList.size() > 0) {
                if (selectedGpsVehilceList.size() > 1) {
                    int count = selectedGpsVehilceList.size() - 1;
                    selectedVehilces = selectedGpsVehilceList.get(0).getRegNo() + " +" + count;
                } else {
                    selectedVehilces = selectedGpsVehilceList.get(0).getRegNo();
                }
            } else {
                selectedVehilces = "Select Vehicle";
            }
            binding.selectVehicle.setText(selectedVehilces);
            if(selectedVehilces.equalsIgnoreCase("Select Vehicle")){
                resetGpsVehicleData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears the stored bookings, then on status 200 with bookings rebuilds both the list and the
     * trip field's suggestions, which are booking ids. A 200 with no bookings shows the server
     * message and leaves the earlier suggestions adapter on the field.
     */
    private void assignTripDataToViews(SearchBookingsResponse response) {
        if (viewModel.bookingsList != null && viewModel.bookingsList.size() > 0) {
            viewModel.bookingsList.clear();
        }
        if (response != null) {
            if (response.getStatus() == 200) {
                if (response.getData() != null) {
                    if (response.getData().size() > 0) {
                        List<BookingData> bookingsData = response.getData();
                        List<String> tripsIds = new ArrayList<>();
                        for (BookingData data : bookingsData) {
                            tripsIds.add(data.getBookingid());
                            viewModel.bookingsList.add(data);
                        }
                        // The suggestion positions match bookingsList order, so the click handler
                        // can read the booking id by position.
                        viewModel.bookingsAutoCompleteAdapter = new AutoCompleteAdapter(this, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, tripsIds);
                        binding.etTripId.setAdapter(viewModel.bookingsAutoCompleteAdapter);

                    } else {
                        CustomToast.showLongToastMessage(GenerateReportsActivity.this, response.getMessage());
                    }
                }
            }
        }

    }


    /**
     * Shows the status dialog as a fragment tagged Report. The arguments carry type, message,
     * status and response flag. It cannot be cancelled by back or an outside tap, and showing it
     * is added to the back stack.
     */
    private void callReportStatus(String type, String message, int resourceId, boolean isResponse) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("TYPE", type);
            bundle.putString("MESSEGE", message);
            bundle.putInt("STATUS", resourceId);
            bundle.putBoolean("IS_RESPONSE", isResponse);

            VehicleCreationStatusDialog addVehicleDialog = new VehicleCreationStatusDialog();
            addVehicleDialog.setArguments(bundle);
            addVehicleDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
            addVehicleDialog.setCancelable(false);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // An earlier dialog with the same tag is removed in the same transaction, so only one
            // status dialog remains.
            Fragment prevFragment = getSupportFragmentManager().findFragmentByTag("Report");

            if (prevFragment != null) {
                fragmentTransaction.remove(prevFragment);
            }
            fragmentTransaction.addToBackStack(null);
            addVehicleDialog.show(fragmentTransaction, "Report");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clearing a spinner's selection leaves the last stored value in the view model.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Returns the instant one day minus one second after the input, 86,399,000 ms later. It equals
     * the last second of that day only when the input is the start of a day. Example: input 0
     * gives 86,399,000.
     */
    public static long getEndOfDay(long currentTimeMillis) {
        // Calculate one day in milliseconds
        final long MILLIS_IN_A_DAY = 86400000L;

        // Calculate the end of the day by adding one day in milliseconds
        long endOfDayMillis = currentTimeMillis + MILLIS_IN_A_DAY;

        // Subtract 1 second to get the end of the day
        endOfDayMillis -= 1000;

        return endOfDayMillis;
    }
}
