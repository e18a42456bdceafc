package com.galsavik.fleetowner.generate_reports;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.GenerateReportsActivityBinding;
import com.galsavik.fleetowner.models.gps_vehicles.GpsVehicle;
import com.galsavik.fleetowner.models.token.AccessRights;

import io.paperdb.Paper;
import java.util.ArrayList;

/**
 * Screen for picking options and generating one report. The report comes from the "reportType" and
 * "reportName" intent extras, and the form is shown only when the stored access rights allow
 * creating that report.
 */
public class GenerateReportsActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    GenerateReportsViewModel viewModel;
    GenerateReportsActivityBinding binding;
    Context context;
    /**
     * Both stay empty when the intent has no "reportType" extra. An empty name matches no report,
     * so the form stays hidden.
     */
    String reportType = "";
    String reportName = "";
    /**
     * Set to true only in checkAccessRights. Nothing shown here sets it back to false.
     */
    boolean isEnabled = false;
    AccessRights accessRightsAlert, accessRightsVehicle, accessRightsDriver, accessRightsGeofence, accessRightsTrip,
            accessRightsIgnitionMaster, accessRightsOverSpeeding, accessRightsEwb, accessRightsDistance,
            accessRightsUnauthorisedDistance, accessRightsSimTrack, accessRightsArchive, accessRightsDetention,
            accessRightsMasterCargoTrip, accessRightsIgnitionAnalytics, accessRightsInAndOut, accessRightsGeofenceSpeedViolation,
            accessRightsFrLog, accessRightsNewDriver, accessRightsTimeBasedDistance, accessRightsNRDHistory, accessRightsUptime,
            accessRightsCustomGeofenceInAndOut,accessRightsLogs,accessRightsVehicleHistory,accessRightsIgnitionTripDistance,
            accessRightsElockLogs, accessRightsImmobilizerLogs;

        @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_generate_reports);
        // Must be assigned before getAccessRights, because Paper.init is given this context.
        context = this;

        //reading stored access rights from Paper storage
        getAccessRights();

        // Must run before checkAccessRights, which decides everything from reportName.
        getIntentData();

        initView();

        observeData();

        setListeners();

        // Needs both the stored rights and the intent data loaded by the two calls above.
        checkAccessRights();

        // Copies reportType and reportName into the view model. callApis reads them from there, so
        // it only works after this step.
        handleReportData();
    }

        private void callApis() {
            // Without create rights no list or template request is made at all.
            if (isEnabled) {

                viewModel.callDefaultAlertTypeRequestCall(false);

                // Report types here are compared case-sensitively, except "timebasedDistance",
                // which ignores case. A null type skips all four vehicle and driver branches.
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

                if(viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equals("Geofence Speed Violation")){
                    // Same call as for Custom Geofence In Out, but with the flag set to false.
                    viewModel.callGetGeofenceListApiCall(false);
                }

                if(viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equals("Custom Geofence In Out")){
                    viewModel.callGetGeofenceListApiCall(true);
                }

                setReportsList();

                if(viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equals("Master Cargo Trips")){
                    addTripStatusList();
                    assignTripStatusDataToViews();
                }

                if(viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equals("Vehicle History")){
                    viewModel.callGetConfigureListApiCall(false);
                    assignFrequencyDataToViews();
                }

                if(viewModel.reportName.getValue() != null && viewModel.reportName.getValue().equals("Elock Logs")){
                    viewModel.callDeviceListApiCall(true);
                }

                // The cached template data is shown first, and the fresh list is requested after
                // it.
                if(viewModel.reportName.getValue() != null && (viewModel.reportName.getValue().equals("Master Cargo Trips") || viewModel.reportName.getValue().equals("Ignition Master"))){
                    assignTemplateDataToViews(viewModel.templateData);
                    viewModel.callGetTemplateListApiCall(false);
                }


            }
        }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // reportName is read only when "reportType" is present. If "reportName" is absent,
            // getStringExtra gives null, and checkAccessRights then leaves the form disabled.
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
     * Matches reportName against the known report titles, ignoring case. A report is enabled only
     * when its stored rights exist and getFcreate() is exactly 1. A missing entry or any other
     * value leaves it disabled. A null reportName goes straight to the hidden view.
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
            // This is a separate if, not part of the chain above. "FR" is therefore enabled
            // whatever rights are stored, and it has no rights entry of its own.
            if (reportName.equalsIgnoreCase("FR")) {
                isEnabled = true;
            }

        }
        // Exactly one of the form and the no-data layout is visible after this.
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
     * Each key must match the key the rights were stored under. They mix styles: most are
     * "R...CURD", but "DistanceCURD" and several plain titles such as "Uptime Reports" and "Elock
     * Logs" differ from that pattern. Those titles also differ from the reportName strings checked
     * above. Changing a key here makes that report read as having no rights.
     */
    private void getAccessRights() {
        // Paper must be initialised with a context before any book() read.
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

    private void handleReportData() {

        setTodayData();

        setCalenderData();

        // reportType is set before reportName, and both are set after the date setup above.
        viewModel.reportType.setValue(reportType);
        viewModel.reportName.setValue(reportName);

        // The header shows the raw reportName, so a null or empty name gives a blank header.
        binding.tvHeader.setText(viewModel.reportName.getValue());

        // Archive reports get no generate view. The comparison is case-sensitive, like the one in
        // callApis.
        if (viewModel.reportType.getValue() != null && viewModel.reportType.getValue().equals("archive")) {
            hideGenerateReportView();
        } else {
            showGenerateReportView();
        }
    }

    /**
     * Forwards select-all changes from the SIM track driver list to this activity.
     */
    SimTrackDriversInterface simTrackdriversInterface = new SimTrackDriversInterface() {
        @Override
        public void updateSelectAllStatus() {
            updateSelectAllStatusOfSimTrackDrivers();
        }
    };

    /**
     * Two lists are kept: gpsVehiclesAssetList and gpsVehiclesOriginalAssetList.
     */
    ArrayList<GpsVehicle> gpsVehiclesAssetList = new ArrayList<>();
    ArrayList<GpsVehicle> gpsVehiclesOriginalAssetList = new ArrayList<>();
    private LinearLayoutCompat gpsVehiclesselectAllLL;
    RecyclerView gpsVehiclesrecyclerView;
    private TextView gpsVehiclesemptyTv;
    private LinearLayout gpsVehiclesemptyLL;
    private ImageView gpsVehiclesemptyImv;

    /**
     * Callbacks for the GPS vehicle list. The gpsVehicles* view fields must be assigned before
     * either empty-view method runs, since both use them without null checks.
     */
    VehiclesInterface gpsvehiclesInterface = new VehiclesInterface() {
        @Override
        public void showEmptyView(String emptyTv) {
            // The empty state hides both the list and the select-all row, so nothing can be
            // selected while it shows.
            gpsVehiclesemptyLL.setVisibility(View.VISIBLE);
            gpsVehiclesemptyImv.setVisibility(View.VISIBLE);
            gpsVehiclesemptyTv.setVisibility(View.VISIBLE);
            gpsVehiclesemptyTv.setText(emptyTv);
            gpsVehiclesrecyclerView.setVisibility(View.GONE);
            gpsVehiclesselectAllLL.setVisibility(View.GONE);

        }

        @Override
        public void hideEmptyView() {
            // This reverses showEmptyView view for view. Keep the two methods in step when adding
            // views.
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

        @Override
        public void updateMarketVehicleStatus(Boolean status) {
        }

    };
}
