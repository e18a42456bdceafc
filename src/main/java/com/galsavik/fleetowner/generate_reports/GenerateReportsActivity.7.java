package com.galsavik.fleetowner.generate_reports;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.DriverSelectionAdapter;
import com.galsavik.fleetowner.adapters.SimTrackDriverSelectionAdapter;
import com.galsavik.fleetowner.adapters.VehicleSelectionAdapter;
import com.galsavik.fleetowner.alert_heat_map.HeatMapAlertSelectionAdapter;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsData;
import com.galsavik.fleetowner.databinding.GenerateReportsActivityBinding;
import com.galsavik.fleetowner.models.get_non_jio_device.Device;
import com.galsavik.fleetowner.models.get_role_vehicles.Asset;
import com.galsavik.fleetowner.models.gps_vehicles.GpsVehicle;
import com.galsavik.fleetowner.models.report_drivers.Driver;
import java.util.ArrayList;

/**
 * Screen for picking a report type and its filters. Vehicle, driver, device, alert and geofence
 * choices are made in full-screen popups over the form.
 */
public class GenerateReportsActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    Context context;
    GenerateReportsActivityBinding binding;
    GenerateReportsViewModel viewModel;

    ArrayList<Device> deviceList = new ArrayList<>();
    ArrayList<Asset> simtrackAssetList = new ArrayList<>();
    ArrayList<Driver> driversAssetList = new ArrayList<>();
    ArrayList<GpsVehicle> gpsVehicleList = new ArrayList<>();
    ArrayList<DefaultAlertsData> alertList = new ArrayList<>();

    PopupWindow vehiclesPopupWindow;
    PopupWindow geofencePopupWindow;
    PopupWindow vehicleHistoryPopupWindow;
    PopupWindow driversPopupWindow;
    PopupWindow devicesPopupWindow;
    PopupWindow simtrackdriversPopupWindow;
    PopupWindow gpsVehiclesPopupWindow;
    PopupWindow uptimeVehiclesPopupWindow;

    ArrayList<Device> selectedDeviceList = new ArrayList<>();
    ArrayList<DefaultAlertsData> selectedAlertList = new ArrayList<>();
    ArrayList<Asset> selectedSimtrackAssetList = new ArrayList<>();

    ArrayList<Driver> selectedDriverList = new ArrayList<>();
    ArrayList<GpsVehicle> selectedGpsVehilceList = new ArrayList<>();
    ArrayList<DefaultAlertsData> originalAlertList = new ArrayList<>();
    ArrayList<Asset> simtrackOriginalAssetList = new ArrayList<>();
    ArrayList<Driver> originalDriverList = new ArrayList<>();
    ArrayList<Device> originalDeviceList = new ArrayList<>();
    ArrayList<GpsVehicle> originalGpsVehicleList = new ArrayList<>();

    String reportType = "";
    String reportName = "";

    ImageButton driversBackIB;
   private LinearLayoutCompat driversSelectAll;
    RecyclerView driversRecyclerView;
    CheckBox driversSelectAllCB;
    DriverSelectionAdapter driversSelectionAdapter;
    Button driversDoneBtn;

    AlertDialog dialog;
    ArrayList<Driver> originalsDriversAssetList = new ArrayList<>();
    EditText drivers_et_search;
    RecyclerView vehiclesrecyclerView;
    VehicleSelectionAdapter vehicleSelectionAdapter;
    private ImageView driversEmptyImv;
    private LinearLayout driversEmptyLL;
    private TextView driversEmptyTv;

    /**
     * Restores the full vehicle list from its original copy and drops any selection.
     */
    private void resetGpsVehicleData() {
        gpsVehicleList.clear();
        gpsVehicleList.addAll(originalGpsVehicleList);
        selectedGpsVehilceList.clear();
        // The select-all flag is static and outlives this list, so it is cleared together with the
        // selection.
        GpsVehicleSelectionAdapter.isAllSelected = false;

    }

    private void resetSimTrackVehicleData() {
        simtrackAssetList.clear();
        simtrackAssetList.addAll(simtrackOriginalAssetList);
        selectedSimtrackAssetList.clear();
        SimTrackDriverSelectionAdapter.isAllSelected = false;
    }

    private void resetAlertData() {
        alertList.clear();
        alertList.addAll(originalAlertList);
        selectedAlertList.clear();
        HeatMapAlertSelectionAdapter.isAllSelected = false;
    }

    private void resetDriverData() {
        // driverList is also the paging source for the driver popup, so this refill is what the
        // next opening shows.
        driverList.clear();
        driverList.addAll(originalDriverList);
        selectedDriverList.clear();
        DriverSelectionAdapter.isAllSelected = false;

    }

    private void resetDeviceData() {
        deviceList.clear();
        deviceList.addAll(originalDeviceList);
        selectedDeviceList.clear();
        DeviceSelectionAdapter.isAllSelected = false;
    }


    ArrayList<Driver> driverList = new ArrayList<>();
    private GifProgressDialog progressDialog;

    /**
     * Does nothing if the dialog was never created or has already been released.
     */
    public void showProgressDialog() {
        if (progressDialog != null)
            progressDialog.show();
    }

    /**
     * Hides rather than dismisses, so the same dialog can be shown again.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.hide();
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Each branch catches and prints its own exceptions, so a bad position leaves the earlier
        // values in the view model.
        if (adapterView.getId() == R.id.spinner_report_type) {
            try {
                if (this.viewModel.reportlist.size() > 0) {
                    // Position 0 holds the "Select Report Type" prompt, so list index is position
                    // minus one. Positions 0 and 1 both map to 0, and the text check below keeps
                    // the prompt from picking an entry. Position 3 reads reportlist index 2.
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
                    // The trip status is posted, so observers see it on a later main-thread pass.
                    // Choosing the prompt clears filterBy at once with setValue.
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

                if (this.viewModel.frequencyList.size() > 0) {
                    // Unlike the other spinners, frequencyList is read at the raw position, so the
                    // prompt entry is part of frequencyList itself. Choosing it stores "" rather
                    // than the prompt text.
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
                if (this.viewModel.templateData.size() > 0) {
                    // Same offset as the report spinner: position 0 is the "Select Template"
                    // prompt and position n reads templateData index n - 1.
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

    private void setSelectedReportData() {
        // Pushes the chosen report into the view model so its observers react to the new type.
        viewModel.reportType.setValue(reportType);
        viewModel.reportName.setValue(reportName);
    }

    @Override
    public void onDestroy() {
        // Runs after onBackPressed has already reset once, so every step in resetApdapters has to
        // tolerate running twice.
        resetApdapters();
        super.onDestroy();
    }

    /***
     * nullify all the elemants when user press back button
     **/

    @Override
    public void onBackPressed() {
        resetApdapters();
        super.onBackPressed();
    }

    /**
     * nullify the elements
     **/
    private void resetApdapters() {
        // The static select-all flags survive the activity and would pre-check the next screen's
        // selectors unless cleared here.
        if (vehiclesrecyclerView != null)
            vehiclesrecyclerView.setAdapter(null);
        VehicleSelectionAdapter.isAllSelected = false;
        HeatMapAlertSelectionAdapter.isAllSelected = false;
        SimTrackDriverSelectionAdapter.isAllSelected = false;
        DriverSelectionAdapter.isAllSelected = false;
        DeviceSelectionAdapter.isAllSelected = false;
        // Detached first so the switch cannot call back into the activity while it is torn down.
        binding.vehicleHistorySwitchBtn.setOnCheckedChangeListener(null);
        // Each popup is dismissed only if it was created and is still showing. A popup left open
        // would outlive its window.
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
        // Stops every response observer so late results cannot update views of a finished
        // activity.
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
        }
        // The dialog is hidden, then dropped; show and dismiss calls after this do nothing.
        dismissProgressDialog();
        progressDialog = null;
        // Later code that reads context must cope with null.
        context = null;
    }

    /**
     * Drivers Selection
     */

    private void showDriversPopupWindow() {
        try {
            // The popup window is reused across openings, but a fresh content view is inflated and
            // wired each time.
            if (driversPopupWindow == null) {
                driversPopupWindow = new PopupWindow(this);
            }
            driversPopupWindow.setFocusable(true);
            driversPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            driversPopupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

            // Inflation uses the context field, which resetApdapters sets to null; any failure
            // here is caught and printed, so the popup does not appear.
            View popupView = LayoutInflater.from(context).inflate(R.layout.activity_generate_report_driver, null);
            popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            driversPopupWindow.setContentView(popupView);


            driversBackIB = (ImageButton) popupView.findViewById(R.id.ib_back);
            driversRecyclerView = (RecyclerView) popupView.findViewById(R.id.recycler_view);
            // Keeps up to 100000 off-screen item views cached instead of rebinding them through
            // the recycled pool.
            driversRecyclerView.setItemViewCacheSize(100000);
            driversRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            driversSelectAllCB = (CheckBox) popupView.findViewById(R.id.checkBox_select_all);
            driversDoneBtn = (Button) popupView.findViewById(R.id.btn_done);
            drivers_et_search = (EditText) popupView.findViewById(R.id.et_search);
            driversEmptyLL = popupView.findViewById(R.id.driver_empty_ll);
            driversEmptyImv = popupView.findViewById(R.id.driver_empty_iv);
            driversEmptyTv = popupView.findViewById(R.id.driver_empty_tv);
            driversSelectAll = popupView.findViewById(R.id.selectall_ll);


            // This is the same list object as driverList, not a copy. Clearing or refilling
            // driverList also changes what paging reads.
            originalsDriversAssetList = driverList;
            driversInitView();


            int[] location = new int[2];
            binding.selectDriver.getLocationInWindow(location);

            int x = location[0];
            // Places the popup 100 pixels below the top of the driver selector, measured in window
            // coordinates.
            int y = location[1] + 100;

            driversPopupWindow.showAtLocation(binding.selectDriver, Gravity.TOP, x, y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void driversInitView() {
        try {
            // A new RecyclerView is inflated for each opening, so this listener is attached once
            // per list.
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
            // Drivers are shown 50 at a time. With 120 drivers the list grows 50, 100, then 120 as
            // the user reaches the bottom.
            driversAssetList = new ArrayList<>();

            if (originalsDriversAssetList != null && originalsDriversAssetList.size() > 0) {
                if (originalsDriversAssetList.size() > 50) {
                    for (int i = 0; i < 50; i++) {
                        driversAssetList.add(originalsDriversAssetList.get(i));
                    }
                } else {
                    driversAssetList.addAll(originalsDriversAssetList);
                }
                // With no drivers, the search, done, back and select-all listeners are never
                // attached.
                if (driversAssetList != null && driversAssetList.size() > 0)
                    driversSelectData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void driversOnScrolledToBottom() {
        try {
            // Once every driver is shown, further bottom-scroll events add nothing.
            if (driversAssetList.size() < originalsDriversAssetList.size()) {
                int nextSize = 50;
                int startIndex = driversAssetList.size();
                int endIndex;
                // endIndex is the smaller of start + 50 and the full size. With 120 drivers and
                // 100 shown, 20 remain, so endIndex is 120.
                if ((originalsDriversAssetList.size() - driversAssetList.size()) >= nextSize) {
                    endIndex = startIndex + nextSize;

                } else {
                    endIndex = startIndex + originalsDriversAssetList.size() - driversAssetList.size();
                }

                for (int i = startIndex; i < endIndex; i++) {
                    driversAssetList.add(originalsDriversAssetList.get(i));
                }
                // Rebinds the whole list after each page is appended.
                driversSelectionAdapter.notifyDataSetChanged();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateSelectAllStatusOfDrivers() {
        try {
            if (driversSelectionAdapter != null && driversSelectAllCB != null) {
                // Skipped until the popup has been built, when both the adapter and checkbox
                // exist.
                driversSelectAllCB.setChecked(DriverSelectionAdapter.isAllSelected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void driversSelectData() {
        try {
            drivers_et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The checkbox is synced after filtering, so it shows whatever select-all
                    // state the filter leaves.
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
                    // Done and back both keep the current selection before closing. Back does not
                    // discard choices.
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


            // Opens with the select-all state left over from any earlier opening, since the flag
            // is static.
            driversSelectAllCB.setChecked(DriverSelectionAdapter.isAllSelected);
            driversSelectAllCB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is static and shared by every DriverSelectionAdapter. Toggling it
                    // and the items together keeps both in step.
                    if (DriverSelectionAdapter.isAllSelected) {
                        DriverSelectionAdapter.isAllSelected = false;
                        driversSelectionAdapter.selectAllItem(false);
                    } else {
                        DriverSelectionAdapter.isAllSelected = true;
                        driversSelectionAdapter.selectAllItem(true);
                    }

                    // A click has already toggled the CheckBox itself, so its state is re-read
                    // from the flag to stay consistent.
                    driversSelectAllCB.setChecked(DriverSelectionAdapter.isAllSelected);


                }
            });
            handlingDriverSelectionRecyclerview(driversRecyclerView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
