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

/**
 * One screen serves every report type. Each selectable kind (vehicles, SIM-track assets, alerts,
 * drivers, devices, GPS vehicles, geofences) has its own popup, adapter and lists, and the shared
 * callbacks below choose their views by report name.
 */
public class GenerateReportsActivity extends AppCompatActivity
       implements AdapterView.OnItemSelectedListener {

    GenerateReportsActivityBinding binding;
    GenerateReportsViewModel viewModel;
    Context context;

    RecyclerView vehiclesrecyclerView;
    PopupWindow vehiclesPopupWindow;
    CheckBox vehiclesselectAllCB;
    private LinearLayoutCompat vehiclesselectAllLL;
    ImageButton vehiclesbackIB;
    Button vehiclesdoneBtn;
    private LinearLayout vehiclesemptyLL;
    private ImageView vehiclesemptyImv;
    private TextView vehiclesemptyTv;

    RecyclerView vehicle_histoty_vehicles_recyclerView;
    PopupWindow vehicleHistoryPopupWindow;
    ImageButton vehicle_history_ib_back;
    Button vehicleHistorydoneBtn;
    EditText et_search, vehicle_history_et_search, geofence_search_et, drivers_et_search,
            gpsVehicles_et_search, simtrackdrivers_et_search, vehicle_et_search, devices_et_search;
    private GifProgressDialog progressDialog;
    private LinearLayout vehicleHistoryemptyLL;
    private TextView vehicleHistoryemptyTv;
    private LinearLayout emptyLL;
    private TextView emptyTv;

    GetRoleVehicleResponse getRoleVehicleResponse, getOldRoleVehicleResponse;
    /**
     * Each kind keeps three lists: the items picked so far, the working list handed to the
     * adapter, and the original full list. Keep the three apart, so that changing the working list
     * does not change the other two.
     */
    ArrayList<Asset> selectedAssetList = new ArrayList<>();
    ArrayList<Asset> assetList=new ArrayList<>();
    ArrayList<Asset> originalAssetList = new ArrayList<>();

    ArrayList<Asset> selectedSimtrackAssetList = new ArrayList<>();
    ArrayList<Asset> simtrackAssetList = new ArrayList<>();
    ArrayList<Asset> simtrackOriginalAssetList = new ArrayList<>();

    ArrayList<DefaultAlertsData> selectedAlertList = new ArrayList<>();
    ArrayList<DefaultAlertsData> alertList = new ArrayList<>();
    ArrayList<DefaultAlertsData> originalAlertList = new ArrayList<>();

    ArrayList<Driver> selectedDriverList = new ArrayList<>();
    ArrayList<Driver> driverList = new ArrayList<>();
    ArrayList<Driver> originalDriverList = new ArrayList<>();

    ArrayList<Device> selectedDeviceList = new ArrayList<>();
    ArrayList<Device> deviceList = new ArrayList<>();
    ArrayList<Device> originalDeviceList = new ArrayList<>();

    ArrayList<GpsVehicle> gpsVehicleList=new ArrayList<>();
    ArrayList<GpsVehicle> originalGpsVehicleList =new ArrayList<>();
    ArrayList<GpsVehicle> selectedGpsVehilceList=new ArrayList<>();

    ArrayList<Geofence> geofenceList=new ArrayList<>();
    ArrayList<Geofence> originalGeofenceList=new ArrayList<>();
    ArrayList<Geofence> selectedGeofenceList=new ArrayList<>();

    /**
     * These start as empty strings, not null, so string calls on them are safe before a report is
     * chosen. The date callback still checks reportName for null, because it can be reassigned.
     */
    String reportType = "";
    String reportName = "";
    /**
     * Starts at -1, which lies outside every list index, until a default template is set.
     */
    int defalutTemplateIndex = -1;
    String templateName = "";

    boolean isEnabled = false;
    boolean isArchive = false;

    ImageButton ib_back;

    /**
     * One access-rights field per report type. They are kept separate so each report's entry can
     * be read without searching.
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

    ArrayList<Asset> vehiclesAssetList = new ArrayList<>();
    ArrayList<Asset> vehiclesOriginalAssetList = new ArrayList<>();
    VehicleSelectionAdapter vehicleSelectionAdapter;
    /**
     * One callback shared by three popups. Which views it toggles depends on viewModel.reportName,
     * so that value must be set before any adapter calls back.
     */
    VehiclesInterface vehiclesInterface = new VehiclesInterface() {
        @Override
        public void showEmptyView(String emptyText) {
            // The checks compare case-insensitively against these exact literals. A null or
            // unmatched report name falls through to the generic vehicles popup, so renaming a
            // report here without renaming it elsewhere silently switches popups.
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
                // INVISIBLE, not GONE: the select-all row keeps its space, so the empty message
                // does not shift the header layout.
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
            // setValue on LiveData must run on the main thread and notifies observers at once.
            // Adapters must call this from UI callbacks only.
            viewModel.isMarketVehiclesSelected.setValue(isSelected);
        }
    };

    AlertDialog dialog;
    DateRangeSelectionInterface dateRangeSelectionInterface = new DateRangeSelectionInterface() {
        @Override
        public void getDateRangeType(String selectedDateType) {
            // The chooser dialog is closed first, so a custom range picker is not stacked on top
            // of it. It can be null if this callback fires without it having been shown.
            if (dialog != null) dialog.dismiss();
            // A null selectedDateType throws here. An unrecognised type matches no branch and
            // leaves the previously selected range unchanged.
            if (selectedDateType.equalsIgnoreCase("Custom")) {
                showDateRangePickerDialog();
            } else if (selectedDateType.equalsIgnoreCase("Today")) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
                // Reading getValue() right after setValue() on the main thread returns the new
                // value, so the label and the stored range always match.
                convertMillsToDate("Today", viewModel.selectedStartDateTimeMillis.getValue(),
                        viewModel.selectedEndDateTimeMillis.getValue());
            } else if (selectedDateType.equalsIgnoreCase("Yesterday")) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getYesterdayStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getYesterdayEndOfDayInMillis());
                convertMillsToDate("Yesterday", viewModel.selectedStartDateTimeMillis.getValue(),
                        viewModel.selectedEndDateTimeMillis.getValue());
            } else if (selectedDateType.equalsIgnoreCase("Last 7 days")) {
                // "Last 7 days" and "Last 30 days" end at Helper.getYesterdayEndOfDayInMillis(),
                // not at the current time as "Today" does. For example, on the 10th, "Last 7 days"
                // ends at the close of the 9th.
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLastSevenDaysStartOfDayInMillis());
                // This reads the activity field reportName, while the vehicle callbacks read
                // viewModel.reportName. The two are separate values.
                if (reportName != null && !reportName.isEmpty() && reportName.equalsIgnoreCase("Driver")) {
                    viewModel.selectedEndDateTimeMillis.setValue(Helper.getYesterdayEndOfDayInMillis());
                } else {
                    viewModel.selectedEndDateTimeMillis.setValue(Helper.getYesterdayEndOfDayInMillis());
                }

                convertMillsToDate("Last 7 days", viewModel.selectedStartDateTimeMillis.getValue(),
                        viewModel.selectedEndDateTimeMillis.getValue());
            } else if (selectedDateType.equalsIgnoreCase("Last 30 days")) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLast30DaysStartOfDayInMillis());
                if (reportName != null && !reportName.isEmpty() && reportName.equalsIgnoreCase("Driver")) {
                    viewModel.selectedEndDateTimeMillis.setValue(Helper.getYesterdayEndOfDayInMillis());
                } else {
                    viewModel.selectedEndDateTimeMillis.setValue(Helper.getYesterdayEndOfDayInMillis());
                }

                convertMillsToDate("Last 30 days", viewModel.selectedStartDateTimeMillis.getValue(),
                        viewModel.selectedEndDateTimeMillis.getValue());
            } else if (selectedDateType.equalsIgnoreCase("Last Month")) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLastMonthStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getLastMonthEndOfDayInMillis());
                convertMillsToDate("Last Month", viewModel.selectedStartDateTimeMillis.getValue(),
                        viewModel.selectedEndDateTimeMillis.getValue());
            }
        }
    };

    ArrayList<Driver> driversAssetList = new ArrayList<>();
    ArrayList<Driver> originalsDriversAssetList = new ArrayList<>();
    DriverSelectionAdapter driversSelectionAdapter;
    /**
     * Drivers popup callbacks. Unlike the vehicle callback, this always targets the drivers views,
     * whatever the report.
     */
    DriversInterface driversInterface = new DriversInterface() {
        @Override
        public void showEmptyView(String emptyText) {
            driversEmptyLL.setVisibility(View.VISIBLE);
            driversEmptyImv.setVisibility(View.VISIBLE);
            driversEmptyTv.setVisibility(View.VISIBLE);
            driversEmptyTv.setText(emptyText);
            driversRecyclerView.setVisibility(View.GONE);
            // INVISIBLE keeps the select-all row's space while the list is empty.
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

    ArrayList<Device> deviceAssetList = new ArrayList<>();
    ArrayList<Device> originalDeviceAssetList = new ArrayList<>();
    DeviceSelectionAdapter devicesSelectionAdapter;
    /**
     * Devices popup callbacks. Here the select-all row is made GONE on empty, so the layout
     * collapses around the empty message.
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
    /**
     * SIM-track drivers are held as Asset, not Driver, matching what
     * SimTrackDriverSelectionAdapter works with.
     */
    ArrayList<Asset> simTrackDriversAssetList = new ArrayList<>();
    ArrayList<Asset> simTrackDriversOriginalAssetList = new ArrayList<>();

    PopupWindow driversPopupWindow, simtrackdriversPopupWindow, gpsVehiclesPopupWindow,
            geofencePopupWindow, devicesPopupWindow, uptimeVehiclesPopupWindow;
    CheckBox driversSelectAllCB, simtrackdriversSelectAllCB, gpsVehiclesselectAllCB,
            devicesSelectAllCB;
    Button driversDoneBtn, simtrackdriversDoneBtn, gpsVehiclesdoneBtn, doneBtn, geofence_btn_done, devicesDoneBtn;
    private LinearLayoutCompat driversSelectAll, devicesSelectAll, gpsVehiclesselectAllLL;
    RecyclerView simtrackdriversRecyclerView, gpsVehiclesrecyclerView, geofence_recycler_view, uptime_vehicles_recyclerView;
    GpsVehicleSelectionAdapter gpsvehicleSelectionAdapter;
    GeofenceSelectionAdapter geofenceSelectionAdapter;
    SimTrackDriverSelectionAdapter simtrackdriversSelectionAdapter;

    private LinearLayout driversEmptyLL, devicesEmptyLL, gpsVehiclesemptyLL;
    private ImageView driversEmptyImv, devicesEmptyImv, gpsVehiclesemptyImv;
    private TextView driversEmptyTv, devicesEmptyTv, gpsVehiclesemptyTv;
    private LinearLayout geofence_empty_ll;
    private TextView geofence_empty_tv;

    ImageButton driversBackIB, simtrackdriversBackIB, gpsVehiclesbackIB, devicesBackIB, geofence_ib_back;

    VehicleHistorySelectionAdapter vehicleHistorySelectionAdapter;

    UptimeGpsVehicleSelectionAdapter uptimeGpsVehicleSelectionAdapter;

}
