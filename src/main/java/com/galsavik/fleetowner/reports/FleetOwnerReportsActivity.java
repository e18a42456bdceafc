/*
 * Builds a three-column grid of report tiles from menu details cached in Paper storage and opens
 * the report generator for a tapped tile. initViews loads the menu and sets the first visibility
 * state. setReportsList then turns each enabled menu child with a known title into a Report
 * holding a display name, an icon and a report type. Unless the stored subscription type is 1 or
 * 5, it appends an FR tile. It finishes by attaching a new adapter to the list. A tap sends the
 * tile's report type and name as extras to GenerateReportsActivity.
 */
package com.galsavik.fleetowner.reports;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galsavik.commons.utils.enable_menu.Children;
import com.galsavik.commons.utils.enable_menu.MenuDetails;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.reports.ReportsAdapter;
import com.galsavik.fleetowner.adapters.reports.ReportsListInterface;
import com.galsavik.fleetowner.databinding.ReportsActivityBinding;
import com.galsavik.fleetowner.generate_reports.GenerateReportsActivity;
import com.galsavik.fleetowner.models.reports.Report;

import io.paperdb.Paper;

import java.util.List;

public class FleetOwnerReportsActivity extends AppCompatActivity implements ReportsListInterface {
    public ReportsViewModel viewModel;
    private ReportsActivityBinding binding;
    public ReportsAdapter reportsAdapter;
    private Context mcontext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reports);
        viewModel = new ViewModelProvider(this).get(ReportsViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // initViews must run before setReportsList, because it loads the menuDetails that
        // setReportsList reads.
        initViews();
        observeData();
        setReportsList();
    }

    /**
     * Method used to initialize views
     */
    private void initViews() {
        mcontext = this;
        // Paper.init must come before the read; the read yields null when nothing is stored under
        // the key, which leads to the else branch.
        Paper.init(this);
        viewModel.menuDetails = Paper.book().read("0430eb82-d2b9-11ed-bfb2-000c29cbb699");
        // A missing menu and a disabled menu both show the empty view with the
        // hello_blank_fragment text; the FR tile added later can still make the grid visible.
        if (viewModel.menuDetails != null && viewModel.menuDetails.getStatus()) {
            binding.rvReports.setVisibility(View.VISIBLE);
            binding.noDataRl.setVisibility(View.GONE);
        } else {
            binding.rvReports.setVisibility(View.GONE);
            binding.noDataRl.setVisibility(View.VISIBLE);
            binding.emptyTv.setText(R.string.hello_blank_fragment);
        }
    }


    /**
     * Method used to observe datas
     */
    private void observeData() {
        viewModel.resourseClick.observe(this, integer -> {
            // Only ib_back is handled; any other id published through onresorceClick is ignored.
            if (integer == R.id.ib_back) {
                onBackPressed();
            }
        });
    }

    private void setReportsList() {
        if (viewModel.list != null) {
            // The view model and its list survive rotation while onCreate runs again, so without
            // clearing, every tile would be added a second time.
            viewModel.list.clear();
        }
        // With no menu or no children, the visibility set by initViews is left unchanged, unless
        // the FR tile below is added.
        if (viewModel.menuDetails != null && viewModel.menuDetails.getChildren() != null && viewModel.menuDetails.getChildren().size() > 0) {
            List<Children> childrenList = viewModel.menuDetails.getChildren();
            for (int i = 0; i < childrenList.size(); i++) {
                // Children whose status is false or whose title is null are skipped, and so are
                // titles that match nothing below; a title listed twice gives two tiles. For
                // example, children Alert (enabled), Trip (disabled) and Uptime (enabled) produce
                // the tiles Alert and Uptime, in that order.
                if (childrenList.get(i).getStatus()) {
                    String title = childrenList.get(i).getTitle();
                    if (title != null) {
                        // Matching ignores case, and the shown name can differ from the title, so
                        // "Overspeeding" becomes "Over Speeding" and "NRD History" becomes
                        // "NRDHistory". The third argument is the report type passed to
                        // GenerateReportsActivity.
                        if (title.equalsIgnoreCase("Alert")) {
                            addReport("Alert", R.drawable.fleet_owner_alert, "ALERTS");
                        } else if (title.equalsIgnoreCase("Distance")) {
                            addReport("Distance", R.drawable.fleet_owner_ic_road_variant, "vehicle");
                        } else if (title.equalsIgnoreCase("Vehicle")) {
                            addReport("Vehicle", R.drawable.fleet_owner_vehicle, "vehiclestatus");
                        } else if (title.equalsIgnoreCase("Driver")) {
                            addReport("Driver", R.drawable.fleet_owner_driver, "driver");
                        } else if (title.equalsIgnoreCase("Geofence")) {
                            addReport("Geofence", R.drawable.fleet_owner_geofence, "geofenceaggregate");
                        } else if (title.equalsIgnoreCase("Trip")) {
                            addReport("Trip", R.drawable.fleet_owner_trip, "trip-analysis");
                        } else if (title.equalsIgnoreCase("Ignition Master")) {
                            addReport("Ignition Master", R.drawable.fleet_owner_master, "masterreport");
                        } else if (title.equalsIgnoreCase("Overspeeding")) {
                            addReport("Over Speeding", R.drawable.fleet_owner_ic_over_speeding, "overspeed");
                        } else if (title.equalsIgnoreCase("EWB")) {
                            addReport("EWB", R.drawable.fleet_owner_ewb, "ewaybill");
                        } else if (title.equalsIgnoreCase("Unauthorised Distance")) {
                            addReport("Unauthorised Distance"
                                    , R.drawable.fleet_owner_unauthorised_distance, "unauthorisedDistance");
                        } else if (title.equalsIgnoreCase("SIM Track")) {
                            addReport("Sim Track"
                                    , R.drawable.fleet_owner_sim_track_report, "consolidated");
                        } else if (title.equalsIgnoreCase("Archive")) {
                            addReport("Archive", R.drawable.fleet_owner_archive, "archive");
                        } else if (title.equalsIgnoreCase("Detention")) {
                            addReport("Detention", R.drawable.fleet_owner_detention, "DETENTION");
                        } else if (title.equalsIgnoreCase("Master Cargo Trip")) {
                            addReport("Master Cargo Trips",
                                    R.drawable.fleet_owner_master_carggo_trips, "cargo-trip-master");
                        } else if (title.equalsIgnoreCase("Ignition Analytics")) {
                            addReport("Ignition Analytics", R.drawable.fleet_owner_ignition, "ignitionanalytics");
                        } else if (title.equalsIgnoreCase("IN and OUT")) {
                            addReport("In & Out", R.drawable.fleet_owner_in_out, "Inandout");
                        } else if (title.equalsIgnoreCase("Geofence Speed Violation")) {
                            addReport("Geofence Speed Violation",
                                    R.drawable.fleet_owner_geofence_speed_violation, "GeofenceSpeedViolation");
                        } else if (title.equalsIgnoreCase("Voice Box")) {
                            // Voice Box report is not listed
                        } else if (title.equalsIgnoreCase("FR Log")) {
                            addReport("FR Log", R.drawable.fleet_owner_fr_log, "FACE_RECOGNITION");
                        } else if (title.equalsIgnoreCase("New Driver")) {
                            addReport("New Driver", R.drawable.fleet_owner_new_driver, "New_Driver_Report");
                        } else if (title.equalsIgnoreCase("Time Based Distance")) {
                            addReport("Time Based Distance", R.drawable.fleet_owner_ic_road_variant, "timebasedDistance");
                        } else if (title.equalsIgnoreCase("NRD History")) {
                            addReport("NRDHistory", R.drawable.fleet_owner_nrd_history, "NRDHistory");
                        } else if (title.equalsIgnoreCase("Uptime")) {
                            addReport("Uptime", R.drawable.fleet_owner_ic_uptime, "Uptime");
                        } else if (title.equalsIgnoreCase("Custom Geofence In Out")) {
                            addReport("Custom Geofence In Out", R.drawable.fleet_owner_ic_custom_geofence_in_out, "CUSTOM_GEOFENCE_IN_OUT");
                        } else if (title.equalsIgnoreCase("Logs")) {
                            // Logs report is not listed
                        } else if (title.equalsIgnoreCase("Immobilizer Logs")) {
                            addReport("Immobilizer Logs", R.drawable.immobilizer_logs, "Immobilizer-logs");
                        } else if (title.equalsIgnoreCase("Vehicle History")) {
                            addReport("Vehicle History", R.drawable.vehicle_history, "VehicleHistory");
                        } else if (title.equalsIgnoreCase("Ignition Trip Distance")) {
                            addReport("Ignition Trip Distance", R.drawable.ignition_trip_distance, "ignitiontripdistance");
                        } else if (title.equalsIgnoreCase("Elock Logs")) {
                            addReport("Elock Logs", R.drawable.elock_logs, "elock-logs");
                        }
                    }
                }
            }
            // This check runs only when the menu has children; an empty result shows the no-data
            // text, but the FR tile below may override it.
            if (viewModel.list != null && viewModel.list.size() == 0) {
                binding.rvReports.setVisibility(View.GONE);
                binding.noDataRl.setVisibility(View.VISIBLE);
                binding.emptyTv.setText(getResources().getString(R.string.no_data_available_c));
            } else {
                binding.rvReports.setVisibility(View.VISIBLE);
                binding.noDataRl.setVisibility(View.GONE);
            }
        }
        // add Face recognition in last item
        if (viewModel.subscriptionType != 1 && viewModel.subscriptionType != 5) {
            // subscriptionType defaults to 0 when it is not stored, so the tile is added and the
            // grid is forced visible, even when initViews showed the empty view.
            addReport("FR", R.drawable.ic_fr_report, "FR_REPORT");
            binding.rvReports.setVisibility(View.VISIBLE);
            binding.noDataRl.setVisibility(View.GONE);
        }
        handlingRecyclerview();
    }

    /**
     * imgUrl is a drawable resource id. Tiles appear in the order of these calls, and the list
     * must be non-null here.
     */
    private void addReport(String reportName, int imgUrl, String reportUType) {
        Report report = new Report();
        report.setName(reportName);
        report.setIcon(imgUrl);
        report.setReportType(reportUType);
        viewModel.list.add(report);
    }

    private void handlingRecyclerview() {
        try {
            reportsAdapter = new ReportsAdapter();
            reportsAdapter.setClickListener(this);
            // A new adapter is made on every call. With three columns, 7 tiles fill rows of 3, 3
            // and 1.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            binding.rvReports.setLayoutManager(layoutManager);
            binding.rvReports.setNestedScrollingEnabled(false);
            binding.rvReports.setAdapter(reportsAdapter);
            reportsAdapter.submitList(viewModel.list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onReportItemClicked(Report model) {
        // Tiles without a name are ignored; the extras keys reportType and reportName must match
        // what GenerateReportsActivity reads.
        if (model != null && model.getName() != null && !model.getName().isEmpty()) {
            Intent a_generate_repots_intent = new Intent(FleetOwnerReportsActivity.this, GenerateReportsActivity.class);
            a_generate_repots_intent.putExtra("reportType", model.getReportType());
            a_generate_repots_intent.putExtra("reportName", model.getName());
            startActivity(a_generate_repots_intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the observer, detaching the adapter and clearing its click listener drop the
        // references back to this activity.
        if (viewModel != null) {
            viewModel.resourseClick.removeObservers(this);
        }

        if (binding != null)
            binding.rvReports.setAdapter(null);

        if (reportsAdapter != null) {
            reportsAdapter.setClickListener(null);
        }

        mcontext = null;
    }
}
