/*
 * Shows the vehicles that can be placed in one geofence, ticks the ones already assigned, lets the
 * user search and tick rows, and hands the ticked set to the view model for assignment. On each
 * resume it asks the view model for the asset vehicle list; that list and a later status response
 * feed handleVehicleList, which sorts the vehicles into live-status groups and then requests the
 * assigned and unassigned assets. setVehicleData merges those assets with the live groups through
 * updateVehicleStatus, and handlingRecyclerview rebuilds the adapter and the full-row snapshot
 * that search and submit read from. Leaving the screen returns the assigned count and the geofence
 * ID to the caller.
 */
package com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.geofence.GeofenceVehicleAdapter;
import com.galsavik.fleetowner.adapters.geofence.GeofenceVehicleListInterface;
import com.galsavik.fleetowner.databinding.FleetOwnerAssignVehilceToGeofenceActivityBinding;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.GetVehiclesDataResponse;
import com.galsavik.fleetowner.models.geofence.assigned_unassigned_assets.AssignedUnassignedAssetsResponse;
import com.galsavik.fleetowner.models.geofence.insert_assigned_geofences.Asset;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.Undermaintenancelist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.harman_vehicle_status.Elements;
import com.galsavik.fleetowner.models.harman_vehicle_status.Vehiclesystemstatus;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own pull-to-refresh listener and as the adapter's GeofenceVehicleListInterface
 * callback, so tick changes reported by the adapter come back into this activity as
 * showAssignedVehiclesCount calls.
 */
public class FleetOwnerAssignVehilceToGeofenceActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, GeofenceVehicleListInterface {


    /**
     * Generated binding for the layout, set in onCreate; every view access in this class goes
     * through it, so nothing here may run before onCreate has assigned it.
     */
    private FleetOwnerAssignVehilceToGeofenceActivityBinding binding;
    /**
     * Replaced by a new instance on every handlingRecyclerview call. filter and setVehicleData
     * check it for null because search text can change before the first rebuild has happened.
     */
    private GeofenceVehicleAdapter geofenceVehicleAdapter;
    /**
     * Static, so each onCreate overwrites the one reference seen by every instance of this class;
     * the observers registered in observeData read it through this field.
     */
    public static AssignVehiclesToGeofenceViewModel viewModel;
    /**
     * Parcelable geofence read from the GeofenceData extra. sendResultToBack reads its ID, so it
     * stays null only if the extra was missing, and then the result step throws inside its own
     * catch.
     */
    private Geofence geofence;
    /**
     * Set to this activity in onCreate and used for toasts and network checks.
     */
    private Context mcontext;
    /**
     * Created in initViews, before any observer can fire; the loading observer shows and hides it,
     * and onPause and onDestroy hide it.
     */
    private GifProgressDialog progressDialog;
    /**
     * Live-status groups filled by handleVehicleList. Each pass assigns new list objects to these
     * fields rather than clearing the old ones, so a group from a previous response never leaks
     * into the next.
     */
    private ArrayList<Assetlist> movingList;
    private ArrayList<Assetlist> stoppedList;
    private ArrayList<Assetlist> idleList;
    /**
     * Rebuilt only by updateUnderMaintenanceList when a vehicle list response arrives.
     * handleVehicleList reads it when building allVehiclesList but never replaces it, so it must
     * be ready before the status response.
     */
    private ArrayList<Assetlist> underMaintenanceList;
    private ArrayList<Assetlist> notInstalledList;
    private ArrayList<Assetlist> notReportedList;
    /**
     * Concatenation of the group lists made by handleVehicleList; updateVehicleStatus looks up
     * each row's live data here, by pdid when the row has one and by IMEI otherwise.
     */
    private ArrayList<Assetlist> allVehiclesList;
    /**
     * Last vehicle list response. The status observer reads its asset list, so a vehicle list must
     * have arrived before any status response is handled.
     */
    private VehicleListResponse vehicleListResponse;
    /**
     * Non-empty pdids of the not-reporting, moving, idle and stopped vehicles, written by
     * handleVehicleList to the Paper key pdids.
     */
    private ArrayList<String> allPdidsList;
    /**
     * Pdids of every entry in allVehiclesList, nulls included, rebuilt on each handleVehicleList
     * pass.
     */
    private ArrayList<String> pdidsList;


    /**
     * Rows the adapter shows. It is the list handed to submitList in handlingRecyclerview; filter
     * then empties and refills this same object in place and calls notifyDataSetChanged, so it
     * never gets replaced by a new list.
     */
    private List<Asset> list = new ArrayList<>();
    /**
     * Full copy of list taken by handlingRecyclerview, not a search result. filter rebuilds list
     * from it, and validateForm and the count callback read ticks from it. It holds the same Asset
     * objects as list, so a tick made on a searched row is also seen here.
     */
    private List<Asset> filteredVehicleList = new ArrayList<>();
    /**
     * Ticked assets gathered by validateForm and passed to the view model. After the view model
     * reports navigate 1, its size becomes the count returned to the caller.
     */
    private List<Asset> selectedList = new ArrayList<>();
    /**
     * Size of the server's assigned list from the last setVehicleData, then the ticked count after
     * a finished submit. When above zero, validateForm sends even an empty selection; it is also
     * the count extra in the result.
     */
    private int assignedVehiclesCount = 0;


    /**
     * Starts every group and pdid list empty, so code that runs before the first status pass, such
     * as updateVehicleStatus reading allVehiclesList or handleVehicleList reading
     * underMaintenanceList, sees empty lists instead of null.
     */
    public FleetOwnerAssignVehilceToGeofenceActivity() {

        this.movingList = new ArrayList<>();
        this.stoppedList = new ArrayList<>();
        this.idleList = new ArrayList<>();
        this.underMaintenanceList = new ArrayList<>();
        this.notInstalledList = new ArrayList<>();
        this.notReportedList = new ArrayList<>();
        this.allPdidsList = new ArrayList<>();
        this.pdidsList = new ArrayList<>();
        this.allVehiclesList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_assign_vehicle_to_geofence);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fleet_owner_assign_vehicle_to_geofence);
        // ViewModelProvider returns the view model kept for this activity across recreation. It
        // must exist before getIntentValues, which writes the geofence fields into its LiveData.
        viewModel = new ViewModelProvider(this).get(AssignVehiclesToGeofenceViewModel.class);
        binding.setViewModel(viewModel);
        // Lets binding expressions follow LiveData values under this activity's lifecycle.
        binding.setLifecycleOwner(this);
        mcontext = this;

        // Order matters: geofence values go into the view model first, then views are set up,
        // which creates the progress dialog, and only then the observers that may show that dialog
        // are registered.
        getIntentValues();
        initViews();
        observeData();
    }

    @Override
    public void onBackPressed() {
        // Sets the count and geofenceId result before the default back handling, so every way out,
        // the back key, the back button id or a navigate value of 1, reports to the caller.
        sendResultToBack();
        super.onBackPressed();
    }


    private void observeData() {

        // Any message the view model posts is shown as a short toast, whatever screen state it
        // comes from.
        viewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {

                CustomToast.showShortToastMessage(mcontext, message);
            }
        });

        // A navigate value of 1 means an assignment call finished. The ticked count replaces
        // assignedVehiclesCount so the caller gets the new total; e.g. 5 assigned, 2 unticked,
        // submit done: the result count is 3. Other values are ignored.
        viewModel.getNavigate().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer navigate) {
                if (navigate == 1) {
                    if (selectedList != null) {
                        assignedVehiclesCount = selectedList.size();
                    }

                    onBackPressed();

                }
            }
        });

        // Maps the view model's loading flag onto the progress dialog: true shows it, false hides
        // it.
        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {

                if (loading == true) {
                    showProgressDialog();

                } else {

                    dismissProgressDialog();
                }

            }
        });

        // Layout clicks are routed through the view model as view ids: the back button leaves with
        // a result and the assign row starts validateForm. Other ids are ignored.
        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {


                if (id == R.id.ib_back) {
                    onBackPressed();

                } else if (id == R.id.ll_assign_vehicles) {
                    validateForm();

                }

            }
        });

        // Stores the vehicle list for the later status response and rebuilds the under-maintenance
        // group at once, so that group is ready before handleVehicleList concatenates the groups.
        viewModel.getVehicleListResponse().observe(this, new Observer<VehicleListResponse>() {
            @Override
            public void onChanged(VehicleListResponse response) {

                vehicleListResponse = response;
                updateUnderMaintenanceList();
            }
        });

        viewModel.getVehicleStatusResponse().observe(this, new Observer<GetVehiclesDataResponse>() {
            @Override
            public void onChanged(GetVehiclesDataResponse response) {

                // Status 200 with at least one element uses the first element's system status
                // list. Any other response, or an empty element list, falls back to an empty
                // status list, which makes handleVehicleList mark every asset Not Installed. All
                // three paths then request the assigned and unassigned assets, so that request
                // always follows the grouping.
                if (response != null && response.getStatus() == 200) {


                    if (response.getElements() != null && response.getElements().size() > 0) {


                        // Only element 0 is read; statuses in further elements are not used.
                        List<Vehiclesystemstatus> vehicleSystemStatusList = response.getElements().get(0).getVehiclesystemstatuswithaggregated().getVehiclesystemstatus();
                        // Uses the asset list stored by the vehicle list observer, so this path
                        // depends on that response having been delivered first.
                        handleVehicleList(vehicleListResponse.getAssetlist(), vehicleSystemStatusList);
                        viewModel.callGetAssignedUnAssignedVehilceListApiCall(true);

                    } else {

                        List<Vehiclesystemstatus> vehicleSystemStatusList = new ArrayList<>();
                        handleVehicleList(vehicleListResponse.getAssetlist(), vehicleSystemStatusList);
                        viewModel.callGetAssignedUnAssignedVehilceListApiCall(true);

                    }

                } else {

                    List<Vehiclesystemstatus> vehicleSystemStatusList = new ArrayList<>();
                    handleVehicleList(vehicleListResponse.getAssetlist(), vehicleSystemStatusList);
                    viewModel.callGetAssignedUnAssignedVehilceListApiCall(true);
                }
            }
        });
        // Each assigned and unassigned response goes through setVehicleData, which merges it with
        // the live groups built just before it was requested.
        viewModel.getAssignedUnAssignedVehicleList().observe(this, new Observer<AssignedUnassignedAssetsResponse>() {
            @Override
            public void onChanged(AssignedUnassignedAssetsResponse response) {

                setVehicleData(response);

            }
        });


    }


    /**
     * Builds list with assigned assets first, each ticked, followed by the unassigned ones,
     * refreshes the count label, merges live status and re-applies any search text. A response
     * without details but with a message shows that message as the empty state and a toast; a null
     * response changes nothing.
     */
    private void setVehicleData(AssignedUnassignedAssetsResponse response) {

        if (response != null) {

            if (response.getDetails() != null) {

                if (response.getDetails().getAssgined() != null && response.getDetails().getAssgined().size() > 0) {

                    // Drops rows from an earlier response and tells the adapter, so the new
                    // assigned assets are not appended after stale ones.
                    if (list != null && list.size() > 0) {

                        list.clear();

                        if (geofenceVehicleAdapter != null) {

                            geofenceVehicleAdapter.submitList(list);
                        }
                    }

                    // The count is the server's assigned list size, taken before
                    // updateVehicleStatus prunes rows; e.g. 4 assigned assets give Total Assigned
                    // Vehicles :4 even if one of them is later removed for lacking a registration
                    // number.
                    assignedVehiclesCount = response.getDetails().getAssgined().size();
                    binding.totalAssignedVehicleCountTv.setText("Total Assigned Vehicles :" + assignedVehiclesCount);
                    List<Asset> assignedList = response.getDetails().getAssgined();

                    if (assignedList != null && assignedList.size() > 0) {

                        for (int i = 0; i < assignedList.size(); i++) {

                            // Assigned assets arrive ticked, so submitting without changes sends
                            // them all again.
                            assignedList.get(i).setSelected(true);
                        }
                    }

                    list.addAll(assignedList);
                } else {

                    // No assigned assets gives a zero count, and validateForm then requires at
                    // least one tick before sending.
                    assignedVehiclesCount = 0;
                    binding.totalAssignedVehicleCountTv.setText("Total Assigned Vehicles :" + assignedVehiclesCount);
                }

                // Unassigned assets are appended unticked after the assigned ones, so assigned
                // rows head the list.
                if (response.getDetails().getUnassgined() != null && response.getDetails().getUnassgined().size() > 0) {


                    List<Asset> unassignedList = response.getDetails().getUnassgined();
                    list.addAll(unassignedList);
                }

                // Rows exist or are about to, so the empty state is replaced by the list and the
                // count label.
                hideEmpty();
                binding.totalAssignedVehicleCountTv.setVisibility(View.VISIBLE);

                // Runs before the search is re-applied: updateVehicleStatus ends in
                // handlingRecyclerview, which snapshots list, and that snapshot must hold every
                // row rather than only search hits.
                updateVehicleStatus();

                // If the search box holds text, list is narrowed again so the rebuilt rows match
                // what the user typed; e.g. typing KA01 before the response arrives still filters
                // once rows exist.
                if (binding.etSearch.getText() != null && !binding.etSearch.getText().toString().isEmpty()) {

                    if (geofenceVehicleAdapter != null) {

                        filter(binding.etSearch.getText().toString());
                    }


                }

            } else if (response.getMessage() != null) {

                // Without details, the server's message becomes both the empty-state headline and
                // a long toast.
                showEmpty(response.getMessage());
                CustomToast.showLongToastMessage(mcontext, response.getMessage());
            }
        }

    }


    @Override
    public void onResume() {
        super.onResume();

        // Every resume reloads from scratch: list is emptied, a fresh adapter and an empty
        // snapshot are made, and the vehicle list request starts the chain that ends in
        // setVehicleData. Returning from another screen therefore always shows newly fetched data.
        if (InternetHelper.isConnectedToInternet(mcontext)) {

            list.clear();
            handlingRecyclerview();
            viewModel.callAssetVehicleListApi(true);

        } else {

            CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
            // Without network the list and count label are hidden behind the empty state carrying
            // the same text as the toast.
            showEmpty("Please, check your network !");
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        // Hidden whenever the screen pauses, whatever the loading flag last was; a later true
        // value from the loading observer shows it again.
        if (progressDialog != null) {

            progressDialog.hide();
        }
    }

    @Override
    protected void onDestroy() {
        // Hidden before the superclass tears the activity down.
        if (progressDialog != null) {
            progressDialog.hide();
        }
        super.onDestroy();
    }

    /**
     * Creates the progress dialog before any observer can ask for it, then wires pull-to-refresh
     * and live search.
     */
    private void initViews() {

        progressDialog = new GifProgressDialog(this);


        binding.routesSwipeRl.setOnRefreshListener(this);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Each text change re-filters at once. Before the first adapter exists the text is
                // ignored here; setVehicleData applies it later once rows arrive.
                if (geofenceVehicleAdapter != null && s != null) {

                    filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Collects every ticked asset from the full snapshot, not only the rows the search shows, and
     * picks one of two view-model calls. With no earlier assignments at least one tick is
     * required; with earlier assignments an empty selection is still sent. Without network only a
     * toast appears, and with no rows at all nothing happens.
     */
    private void validateForm() {


        // This local list shadows the field: it is filteredVehicleList, so ticked rows hidden by
        // the current search still count.
        List<Asset> list = getVehicleList();

        // Emptied first so a second submit does not send the same assets twice.
        if (selectedList != null && selectedList.size() > 0) {

            selectedList.clear();
        }


        // With no rows at all the method ends silently, without even the select-vehicle toast.
        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {

                if (list.get(i).isSelected()) {

                    selectedList.add(list.get(i));
                }
            }

            // e.g. the geofence had 3 assigned assets and the user unticked all: the count is 3,
            // so an empty selectedList is still sent. The geofence had none and nothing is ticked:
            // the else-if fails and the user sees Please select vehicle.
            if (assignedVehiclesCount > 0) {

                if (InternetHelper.isConnectedToInternet(mcontext)) {

                    // One ticked asset with a non-blank pdid sends the whole selection through the
                    // pdid-based view-model call; only a selection whose pdids are all null or
                    // blank uses callInsertAssignedGeofenceApiCall. An empty selection has no
                    // pdids, so it takes the insert call.
                    boolean havePdids = false;

                    for (int i = 0; i < selectedList.size(); i++) {

                        // Blank means empty after trimming, so a pdid of spaces counts as missing.
                        if (selectedList.get(i).getPdid() != null && !selectedList.get(i).getPdid().trim().isEmpty()) {

                            havePdids = true;
                            break;
                        }
                    }

                    if (havePdids) {


                        viewModel.callHarmanAssignVehiclesToGeofene(selectedList, true);

                    } else {

                        viewModel.callInsertAssignedGeofenceApiCall(selectedList, true);
                    }


                } else {

                    CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
                }

            } else if (selectedList != null && selectedList.size() > 0) {

                if (InternetHelper.isConnectedToInternet(mcontext)) {

                    // Same test as above: any ticked asset with a non-blank pdid routes the entire
                    // selection through the pdid-based call.
                    boolean havePdids = false;

                    for (int i = 0; i < selectedList.size(); i++) {

                        if (selectedList.get(i).getPdid() != null && !selectedList.get(i).getPdid().trim().isEmpty()) {

                            havePdids = true;
                            break;

                        }
                    }

                    if (havePdids) {

                        viewModel.callHarmanAssignVehiclesToGeofene(selectedList, true);

                    } else {

                        viewModel.callInsertAssignedGeofenceApiCall(selectedList, true);
                    }

                } else {

                    CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
                }

            } else {

                CustomToast.showLongToastMessage(mcontext, "Please select vehicle");
            }


        }

    }

    /**
     * Returns the full snapshot rather than the displayed rows, so callers read tick state for
     * rows hidden by search too.
     */
    public List<Asset> getVehicleList() {

        return filteredVehicleList;
    }

    /**
     * Copies the GeofenceData extra into the view model field by field, skipping null or empty
     * strings so those LiveData keep their previous values. Without the extra, geofence stays
     * null.
     */
    private void getIntentValues() {

        Intent intent = getIntent();
        if (intent.hasExtra("GeofenceData")) {

            geofence = intent.getParcelableExtra("GeofenceData");

            if (geofence != null) {


                // The whole geofence goes to the view model first; each non-empty field is then
                // also set on its own LiveData.
                viewModel.geofenceMutableLiveData.setValue(geofence);


                if (geofence.getGeofenceID() != null && !geofence.getGeofenceID().isEmpty()) {

                    viewModel.geofenceId.setValue(geofence.getGeofenceID());
                }

                if (geofence.getJioGeofenceID() != null && !geofence.getJioGeofenceID().isEmpty()) {

                    viewModel.jioGeofenceId.setValue(geofence.getJioGeofenceID());
                }

                if (geofence.getGeofenceName() != null && !geofence.getGeofenceName().isEmpty()) {

                    viewModel.geofenceName.setValue(geofence.getGeofenceName());
                }

                if (geofence.getShapeType() != null && !geofence.getShapeType().isEmpty()) {

                    viewModel.geofenceShapeType.setValue(geofence.getShapeType());

                }
                if (geofence.getRadius() != null && !geofence.getRadius().isEmpty()) {

                    viewModel.radius.setValue(geofence.getRadius());

                }
            }
        }
    }

    /**
     * Replaces the adapter with a new one bound to list and takes a fresh copy of list as the full
     * snapshot. The copy is a new ArrayList of the same Asset objects, so later filtering of list
     * leaves it intact while ticks stay shared. onResume and refreshList call it with an empty
     * list; updateVehicleStatus calls it once rows are merged.
     */
    private void handlingRecyclerview() {
        try {

            geofenceVehicleAdapter = new GeofenceVehicleAdapter();
            // Registers this activity for row, count, contractor and driver callbacks on the new
            // adapter.
            geofenceVehicleAdapter.setClickListener(this);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                    false);
            binding.geofenceVehiclesRv.setLayoutManager(layoutManager);
            binding.geofenceVehiclesRv.setNestedScrollingEnabled(false);
            binding.geofenceVehiclesRv.setAdapter(geofenceVehicleAdapter);
            geofenceVehicleAdapter.submitList(list);

            // Taken after list is filled, so the snapshot matches the rows just submitted; calling
            // this while a search is active would snapshot only the hits.
            filteredVehicleList = new ArrayList<>(list);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Rebuilds list in place from the full snapshot: empty text restores every row, other text
     * keeps rows whose name or registration number contains it, ignoring case. E.g. MH12 becomes
     * mh12 and keeps a row with regno MH12AB1234 but drops one named Truck 7 with regno KA01. No
     * match shows No Search Data Available. Null text is ignored.
     */
    public void filter(String text) {
        if (text == null) {

            return;
        }
        try {
            if (list != null && list.size() > 0) {
                // Cleared first because list is the adapter's list; matches are written back into
                // the same object.
                list.clear();
                geofenceVehicleAdapter.notifyDataSetChanged();

            }
            // Empty text with an empty snapshot leaves list empty and the empty view as it was.
            if (text.isEmpty()) {

                if (filteredVehicleList != null && filteredVehicleList.size() > 0) {

                    list.addAll(filteredVehicleList);
                    hideEmptyView();
                }

            } else {

                // Lowercased with the default locale; each candidate's name and regno are
                // lowercased the same way before the contains test.
                text = text.toLowerCase();

                if (filteredVehicleList != null && filteredVehicleList.size() > 0) {


                    for (Asset vehicle : filteredVehicleList) {

                        if (vehicle != null) {

                            // A null name or regno just skips that field; a row matches if either
                            // field contains the text.
                            if ((vehicle.getName() != null && (vehicle.getName().toLowerCase().contains(text))) || (vehicle.getRegno() != null && (vehicle.getRegno().toLowerCase().contains(text)))) {

                                list.add(vehicle);
                            }
                        }

                    }
                }

                if (list != null && list.size() > 0) {

                    hideEmptyView();
                } else {

                    showEmptyView("No Search Data Available");
                }

            }

            // A single notify after the rebuild covers both the restore and the search paths.
            geofenceVehicleAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {

        // The spinner is set here and cleared at the end of refreshList in the same call, so it
        // closes before the request returns.
        binding.routesSwipeRl.setRefreshing(true);

        refreshList();
    }

    /**
     * Unlike onResume, only the assigned and unassigned request is made; the live groups from the
     * last status pass are reused when setVehicleData merges the result. Without network the
     * current rows stay as they are.
     */
    public void refreshList() {


        if (InternetHelper.isConnectedToInternet(mcontext)) {

            // Emptied before the new adapter is built so the snapshot starts empty until the
            // response refills it.
            list.clear();
            handlingRecyclerview();

            viewModel.callGetAssignedUnAssignedVehilceListApiCall(true);

        } else {

            CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
        }


        binding.routesSwipeRl.setRefreshing(false);
    }

    public void showProgressDialog() {

        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {

        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    /**
     * Swaps the vehicle list and count label for the empty image and texts, with message as the
     * headline.
     */
    public void showEmpty(String message) {
        binding.emptyIv.setVisibility(View.VISIBLE);
        binding.emptyTv.setVisibility(View.VISIBLE);
        binding.emptyDescriptionTv.setVisibility(View.VISIBLE);
        binding.geofenceVehiclesRv.setVisibility(View.GONE);
        binding.totalAssignedVehicleCountTv.setVisibility(View.GONE);
        binding.emptyTv.setText(message);
    }

    /**
     * Reverses showEmpty, bringing back the list and the count label.
     */
    public void hideEmpty() {

        binding.emptyIv.setVisibility(View.GONE);
        binding.emptyTv.setVisibility(View.GONE);
        binding.emptyDescriptionTv.setVisibility(View.GONE);
        binding.geofenceVehiclesRv.setVisibility(View.VISIBLE);
        binding.totalAssignedVehicleCountTv.setVisibility(View.VISIBLE);
    }

    /**
     * Recounts ticked rows and writes the label; e.g. ticking 2 of 5 snapshot rows shows Total
     * Assigned Vehicles :2. It reflects the current ticks and leaves assignedVehiclesCount
     * unchanged. A null or empty list shows 0.
     */
    private void getAssignedVehiclesCount(List<Asset> list) {

        int count = 0;

        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {

                if (list.get(i).isSelected()) {

                    count++;
                }
            }

        }

        binding.totalAssignedVehicleCountTv.setText("Total Assigned Vehicles :" + count);


    }


    /**
     * Sorts the assets into live-status groups by matching each asset's pdid against the system
     * status entries, then concatenates the groups into allVehiclesList and stores the reporting
     * pdids. Status, speed, GPS, position, dongle and time fields are written onto the Assetlist
     * objects of the vehicle list response itself. An empty asset list gives empty groups; an
     * empty status list marks every asset Not Installed.
     */
    private void handleVehicleList(List<Assetlist> assetlist, List<Vehiclesystemstatus> vehiclesystemstatuses) {

        try {

            // New lists each pass, so groups from an earlier response are dropped;
            // underMaintenanceList is left as updateUnderMaintenanceList built it.
            notReportedList = new ArrayList<>();
            stoppedList = new ArrayList<>();

            movingList = new ArrayList<>();
            idleList = new ArrayList<>();
            allVehiclesList = new ArrayList<>();


            notInstalledList = new ArrayList<>();
            if (assetlist.size() > 0) {
                if (vehiclesystemstatuses.size() > 0) {


                    // selectedVehicles holds assets whose pdid has a status entry;
                    // filteredVehicles will hold the status entries whose pdid matches one of
                    // those assets.
                    ArrayList<Assetlist> selectedVehicles = new ArrayList<>();
                    ArrayList<Vehiclesystemstatus> filteredVehicles = new ArrayList<>();

                    for (Assetlist assetlist1 : assetlist) {

                        boolean isPresent = false;


                        // The inner loop does not stop at the first match, so if two status
                        // entries share a pdid the later one's connection timestamp wins.
                        for (Vehiclesystemstatus vehiclesystemstatus1 : vehiclesystemstatuses) {


                            // A null pdid on either side never matches, so an asset without a pdid
                            // always ends as Not Installed.
                            if (assetlist1.getPdid() != null && vehiclesystemstatus1.getPdid() != null) {
                                if (assetlist1.getPdid().equals(vehiclesystemstatus1.getPdid())) {


                                    isPresent = true;


                                    // Installed is provisional: the third pass overwrites it for
                                    // most dongle states, but for Provisioned, WhiteListed or any
                                    // state not listed there the asset keeps Installed and joins
                                    // no group, so it never reaches allVehiclesList.
                                    assetlist1.setLiveStatus("Installed");
                                    assetlist1.setLongitude(0.0);
                                    assetlist1.setLatitude(0.0);
                                    assetlist1.setLastUpdatedTime("");
                                    assetlist1.setDongleStatusType("");


                                    // A status with no connection object clears the timestamp; one
                                    // with a connection object but a null timestamp leaves the
                                    // asset's earlier value.
                                    if (vehiclesystemstatus1.getDongleconnectionstatus() != null) {

                                        if (vehiclesystemstatus1.getDongleconnectionstatus().getSts() != null) {

                                            assetlist1.setDongleConnectionSts(vehiclesystemstatus1.getDongleconnectionstatus().getSts());
                                        }

                                    } else {

                                        assetlist1.setDongleConnectionSts("");
                                    }


                                }

                            }

                        }

                        if (isPresent) {

                            selectedVehicles.add(assetlist1);

                        } else {

                            // Assets without any status entry are flagged as having no tracker,
                            // get zeroed position and blank time, and go straight to
                            // notInstalledList; they never reach the third pass.
                            assetlist1.setLiveStatus("Not Installed");
                            assetlist1.setLongitude(0.0);
                            assetlist1.setLatitude(0.0);
                            assetlist1.setLastUpdatedTime("");
                            assetlist1.setDongleStatusType("");
                            assetlist1.setDongleConnectionSts("");
                            assetlist1.setGpsStatus(false);
                            assetlist1.setHasnotracker(1);

                            notInstalledList.add(assetlist1);

                        }

                    }

                    // Second pass keeps only status entries that belong to a matched asset, so
                    // statuses for pdids outside the asset list are ignored. Duplicate entries for
                    // one pdid are all kept; each is applied in turn below, the last deciding the
                    // asset's fields and each adding the asset to a group again.
                    for (Vehiclesystemstatus vehiclesystemstatus : vehiclesystemstatuses) {

                        boolean isPresent = false;

                        for (Assetlist assetlist1 : selectedVehicles) {

                            if (assetlist1.getPdid() != null && vehiclesystemstatus.getPdid() != null) {

                                if (assetlist1.getPdid().equals(vehiclesystemstatus.getPdid())) {


                                    isPresent = true;
                                }

                            }

                        }

                        if (isPresent) {

                            filteredVehicles.add(vehiclesystemstatus);
                        }


                    }


                    // Third pass: the dongle state picks the group. NotReporting or ConnectionLost
                    // gives Not Reporting; DisConnected or Sleep gives Stopped; Connected splits
                    // on ignition and idle readings into Moving, Idle or Stopped; Provisioned or
                    // WhiteListed adds a blank Not Installed entry. A null state or a null
                    // connection object also gives Not Reporting. States are compared ignoring
                    // case.
                    for (int i = 0; i < filteredVehicles.size(); i++) {

                        if (filteredVehicles.get(i).getDongleconnectionstatus() != null) {


                            if (filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate() != null) {


                                // e.g. a state of connectionlost matches ConnectionLost here.
                                if (filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("NotReporting") || filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("ConnectionLost")) {

                                    // Each branch finds the matching asset by pdid in
                                    // selectedVehicles and edits that same object before adding it
                                    // to a group, so group lists and the response's asset list
                                    // share objects.
                                    for (Assetlist assetlist1 : selectedVehicles) {


                                        if (assetlist1.getPdid() != null && filteredVehicles.get(i).getPdid() != null) {
                                            if (assetlist1.getPdid().equals(filteredVehicles.get(i).getPdid())) {


                                                assetlist1.setDongleStatus(false);
                                                assetlist1.setDongleStatusType(filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate());
                                                // Not Reporting keeps the dongle state text so the
                                                // row can show why; the dongle flag is off.
                                                assetlist1.setLiveStatus("Not Reporting");


                                                // RPM is kept as text only when non-zero: a reading
                                                // of 1450.0 becomes the string 1450.0, while 0.0 or
                                                // a missing reading gives an empty string.
                                                if (filteredVehicles.get(i).getEnginerpm() != null) {


                                                    if (filteredVehicles.get(i).getEnginerpm().getValue() != 0.0) {


                                                        assetlist1.setRpm(filteredVehicles.get(i).getEnginerpm().getValue() + "");


                                                    } else {


                                                        assetlist1.setRpm("");
                                                    }
                                                } else {


                                                    assetlist1.setRpm("");
                                                }
                                                // Only NotReporting or ConnectionLost reach here,
                                                // neither of which is Connected, DisConnected or
                                                // Sleep, so this test holds and the GPS flag and
                                                // coordinates are always cleared.
                                                if (!filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") && !filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") && !filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                    assetlist1.setGpsStatus(false);
                                                    assetlist1.setLatitude(0.0);
                                                    assetlist1.setLongitude(0.0);

                                                } else {
                                                    if (filteredVehicles.get(i).getLocation() != null) {

                                                        if (filteredVehicles.get(i).getLocation().getLatitude() != 0.0 && filteredVehicles.get(i).getLocation().getLongitude() != 0.0) {
                                                            if (!filteredVehicles.get(i).getLocation().getLastknownlocation() && !filteredVehicles.get(i).getLocation().getNolastknownlocation()) {
                                                                assetlist1.setGpsStatus(true);
                                                            } else {
                                                                assetlist1.setGpsStatus(false);
                                                            }
                                                            assetlist1.setLatitude(filteredVehicles.get(i).getLocation().getLatitude());
                                                            assetlist1.setLongitude(filteredVehicles.get(i).getLocation().getLongitude());

                                                        } else {
                                                            assetlist1.setGpsStatus(false);
                                                            assetlist1.setLatitude(0.0);
                                                            assetlist1.setLongitude(0.0);
                                                        }

                                                    } else {
                                                        assetlist1.setGpsStatus(false);
                                                        assetlist1.setLatitude(0.0);
                                                        assetlist1.setLongitude(0.0);
                                                    }

                                                }

                                                // The location timestamp, when present, becomes the
                                                // last-updated time; otherwise it is blank.
                                                if (filteredVehicles.get(i).getLocation() != null) {

                                                    if (filteredVehicles.get(i).getLocation().getSts() != null) {

                                                        assetlist1.setLastUpdatedTime(filteredVehicles.get(i).getLocation().getSts());
                                                    } else {

                                                        assetlist1.setLastUpdatedTime("");
                                                    }
                                                } else {
                                                    assetlist1.setLastUpdatedTime("");
                                                }

                                                notReportedList.add(assetlist1);

                                            }

                                        }


                                    }


                                } else if (filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") || filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {


                                    // DisConnected or Sleep: the dongle counts as present,
                                    // ignition is off, and the vehicle is Stopped.
                                    for (Assetlist assetlist1 : selectedVehicles) {


                                        if (assetlist1.getPdid() != null && filteredVehicles.get(i).getPdid() != null) {
                                            if (assetlist1.getPdid().equals(filteredVehicles.get(i).getPdid())) {


                                                assetlist1.setDongleStatus(true);
                                                assetlist1.setDongleStatusType(filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate());
                                                assetlist1.setIgnationStatus(false);

                                                if (filteredVehicles.get(i).getLocation() != null) {


                                                    if (filteredVehicles.get(i).getLocation().getSpeed() != null) {


                                                        // A Stopped vehicle gets speed 0.0 on every path,
                                                        // whatever the location reports.
                                                        if (!filteredVehicles.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {


                                                            assetlist1.setSpeed("0.0");


                                                        } else {


                                                            assetlist1.setSpeed("0.0");
                                                        }

                                                    } else {


                                                        assetlist1.setSpeed("0.0");
                                                    }
                                                } else {


                                                    assetlist1.setSpeed("0.0");
                                                }

                                                assetlist1.setLiveStatus("Stopped");

                                                // Here the state is DisConnected or Sleep, so the
                                                // test fails and the else branch sets the position
                                                // from the location.
                                                if (!filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") && !filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") && !filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                    assetlist1.setGpsStatus(false);
                                                    assetlist1.setLatitude(0.0);
                                                    assetlist1.setLongitude(0.0);
                                                } else {
                                                    if (filteredVehicles.get(i).getLocation() != null) {

                                                        // Zero in either coordinate counts as no fix: e.g.
                                                        // latitude 12.9 with longitude 0.0 turns GPS off and
                                                        // zeroes both.
                                                        if (filteredVehicles.get(i).getLocation().getLatitude() != 0.0 && filteredVehicles.get(i).getLocation().getLongitude() != 0.0) {

                                                            // Coordinates are copied even for a last-known fix;
                                                            // only the GPS flag drops when either last-known
                                                            // flag is set.
                                                            if (!filteredVehicles.get(i).getLocation().getLastknownlocation() && !filteredVehicles.get(i).getLocation().getNolastknownlocation()) {
                                                                assetlist1.setGpsStatus(true);
                                                            } else {
                                                                assetlist1.setGpsStatus(false);
                                                            }

                                                            assetlist1.setLatitude(filteredVehicles.get(i).getLocation().getLatitude());
                                                            assetlist1.setLongitude(filteredVehicles.get(i).getLocation().getLongitude());

                                                        } else {
                                                            assetlist1.setGpsStatus(false);
                                                            assetlist1.setLatitude(0.0);
                                                            assetlist1.setLongitude(0.0);
                                                        }

                                                    } else {
                                                        assetlist1.setGpsStatus(false);
                                                        assetlist1.setLatitude(0.0);
                                                        assetlist1.setLongitude(0.0);
                                                    }

                                                }

                                                if (filteredVehicles.get(i).getLocation() != null) {

                                                    if (filteredVehicles.get(i).getLocation().getSts() != null) {

                                                        assetlist1.setLastUpdatedTime(filteredVehicles.get(i).getLocation().getSts());
                                                    } else {

                                                        assetlist1.setLastUpdatedTime("");
                                                    }
                                                } else {
                                                    assetlist1.setLastUpdatedTime("");
                                                }

                                                // The connection timestamp is stored as text; a
                                                // missing connection object or timestamp leaves it
                                                // blank.
                                                if (filteredVehicles.get(i).getDongleconnectionstatus() != null) {

                                                    if (filteredVehicles.get(i).getDongleconnectionstatus().getSts() != null) {

                                                        assetlist1.setDongleConnectionSts(filteredVehicles.get(i).getDongleconnectionstatus().getSts() + "");
                                                    } else {

                                                        assetlist1.setDongleConnectionSts("");
                                                    }
                                                } else {

                                                    assetlist1.setDongleConnectionSts("");
                                                }

                                                stoppedList.add(assetlist1);

                                            }

                                        }


                                    }

                                } else if (filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")) {


                                    // Connected with an ignition reading: on with idle true is
                                    // Idle; on with idle false or no idle reading is Moving; off
                                    // with idle true is Idle; off otherwise is Stopped.
                                    if (filteredVehicles.get(i).getIgnitionstatus() != null) {


                                        if (filteredVehicles.get(i).getIgnitionstatus().getValue()) {


                                            if (filteredVehicles.get(i).getIdleStatus() != null) {


                                                if (filteredVehicles.get(i).getIdleStatus().getValue()) {


                                                    for (Assetlist assetlist1 : selectedVehicles) {


                                                        if (assetlist1.getPdid() != null && filteredVehicles.get(i).getPdid() != null) {
                                                            if (assetlist1.getPdid().equals(filteredVehicles.get(i).getPdid())) {


                                                                assetlist1.setDongleStatus(true);
                                                                assetlist1.setDongleStatusType(filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate());
                                                                assetlist1.setIgnationStatus(true);

                                                                if (filteredVehicles.get(i).getLocation() != null) {


                                                                    if (filteredVehicles.get(i).getLocation().getSpeed() != null) {


                                                                        // Moving and Idle rows keep the reported speed
                                                                        // string unless it reads NAN in any case, which
                                                                        // becomes 0.0; e.g. 42.5 stays 42.5, NaN becomes
                                                                        // 0.0.
                                                                        if (!filteredVehicles.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {


                                                                            assetlist1.setSpeed(filteredVehicles.get(i).getLocation().getSpeed());


                                                                        } else {


                                                                            assetlist1.setSpeed("0.0");
                                                                        }

                                                                    } else {


                                                                        assetlist1.setSpeed("0.0");
                                                                    }
                                                                } else {


                                                                    assetlist1.setSpeed("0.0");
                                                                }
                                                                assetlist1.setLiveStatus("Idle");
                                                                // Connected never matches this exclusion test, so on
                                                                // this path position always comes from the location
                                                                // block below.
                                                                if (!filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") && !filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") && !filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                    assetlist1.setGpsStatus(false);
                                                                    assetlist1.setLatitude(0.0);
                                                                    assetlist1.setLongitude(0.0);
                                                                } else {
                                                                    if (filteredVehicles.get(i).getLocation() != null) {

                                                                        if (filteredVehicles.get(i).getLocation().getLatitude() != 0.0 && filteredVehicles.get(i).getLocation().getLongitude() != 0.0) {

                                                                            if (!filteredVehicles.get(i).getLocation().getLastknownlocation() && !filteredVehicles.get(i).getLocation().getNolastknownlocation()) {
                                                                                assetlist1.setGpsStatus(true);
                                                                            } else {
                                                                                assetlist1.setGpsStatus(false);
                                                                            }

                                                                            assetlist1.setLatitude(filteredVehicles.get(i).getLocation().getLatitude());
                                                                            assetlist1.setLongitude(filteredVehicles.get(i).getLocation().getLongitude());

                                                                        } else {
                                                                            assetlist1.setGpsStatus(false);
                                                                            assetlist1.setLatitude(0.0);
                                                                            assetlist1.setLongitude(0.0);
                                                                        }

                                                                    } else {
                                                                        assetlist1.setGpsStatus(false);
                                                                        assetlist1.setLatitude(0.0);
                                                                        assetlist1.setLongitude(0.0);
                                                                    }

                                                                }

                                                                if (filteredVehicles.get(i).getLocation() != null) {

                                                                    if (filteredVehicles.get(i).getLocation().getSts() != null) {

                                                                        assetlist1.setLastUpdatedTime(filteredVehicles.get(i).getLocation().getSts());
                                                                    } else {

                                                                        assetlist1.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    assetlist1.setLastUpdatedTime("");
                                                                }
                                                                if (filteredVehicles.get(i).getDongleconnectionstatus() != null) {

                                                                    if (filteredVehicles.get(i).getDongleconnectionstatus().getSts() != null) {

                                                                        assetlist1.setDongleConnectionSts(filteredVehicles.get(i).getDongleconnectionstatus().getSts() + "");
                                                                    } else {

                                                                        assetlist1.setDongleConnectionSts("");
                                                                    }
                                                                } else {

                                                                    assetlist1.setDongleConnectionSts("");
                                                                }
                                                                idleList.add(assetlist1);

                                                            }

                                                        }


                                                    }
                                                } else {

                                                    // Ignition on with idle false gives Moving, and the
                                                    // ignition flag copies the reading, which is true on
                                                    // this path.
                                                    for (Assetlist assetlist1 : selectedVehicles) {


                                                        if (assetlist1.getPdid() != null && filteredVehicles.get(i).getPdid() != null) {
                                                            if (assetlist1.getPdid().equals(filteredVehicles.get(i).getPdid())) {


                                                                assetlist1.setDongleStatus(true);
                                                                assetlist1.setDongleStatusType(filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate());
                                                                assetlist1.setIgnationStatus(filteredVehicles.get(i).getIgnitionstatus().getValue());


                                                                if (filteredVehicles.get(i).getLocation() != null) {


                                                                    if (filteredVehicles.get(i).getLocation().getSpeed() != null) {


                                                                        if (!filteredVehicles.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {


                                                                            assetlist1.setSpeed(filteredVehicles.get(i).getLocation().getSpeed());


                                                                        } else {


                                                                            assetlist1.setSpeed("0.0");
                                                                        }

                                                                    } else {


                                                                        assetlist1.setSpeed("0.0");
                                                                    }
                                                                } else {


                                                                    assetlist1.setSpeed("0.0");
                                                                }
                                                                assetlist1.setLiveStatus("Moving");

                                                                if (!filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") && !filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") && !filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                    assetlist1.setGpsStatus(false);
                                                                    assetlist1.setLatitude(0.0);
                                                                    assetlist1.setLongitude(0.0);
                                                                } else {
                                                                    if (filteredVehicles.get(i).getLocation() != null) {

                                                                        if (filteredVehicles.get(i).getLocation().getLatitude() != 0.0 && filteredVehicles.get(i).getLocation().getLongitude() != 0.0) {

                                                                            if (!filteredVehicles.get(i).getLocation().getLastknownlocation() && !filteredVehicles.get(i).getLocation().getNolastknownlocation()) {
                                                                                assetlist1.setGpsStatus(true);
                                                                            } else {
                                                                                assetlist1.setGpsStatus(false);
                                                                            }

                                                                            assetlist1.setLatitude(filteredVehicles.get(i).getLocation().getLatitude());
                                                                            assetlist1.setLongitude(filteredVehicles.get(i).getLocation().getLongitude());

                                                                        } else {
                                                                            assetlist1.setGpsStatus(false);
                                                                            assetlist1.setLatitude(0.0);
                                                                            assetlist1.setLongitude(0.0);
                                                                        }

                                                                    } else {
                                                                        assetlist1.setGpsStatus(false);
                                                                        assetlist1.setLatitude(0.0);
                                                                        assetlist1.setLongitude(0.0);
                                                                    }

                                                                }

                                                                if (filteredVehicles.get(i).getLocation() != null) {

                                                                    if (filteredVehicles.get(i).getLocation().getSts() != null) {

                                                                        assetlist1.setLastUpdatedTime(filteredVehicles.get(i).getLocation().getSts());
                                                                    } else {

                                                                        assetlist1.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    assetlist1.setLastUpdatedTime("");
                                                                }
                                                                if (filteredVehicles.get(i).getDongleconnectionstatus() != null) {

                                                                    if (filteredVehicles.get(i).getDongleconnectionstatus().getSts() != null) {

                                                                        assetlist1.setDongleConnectionSts(filteredVehicles.get(i).getDongleconnectionstatus().getSts() + "");
                                                                    } else {

                                                                        assetlist1.setDongleConnectionSts("");
                                                                    }
                                                                } else {

                                                                    assetlist1.setDongleConnectionSts("");
                                                                }
                                                                movingList.add(assetlist1);

                                                            }

                                                        }


                                                    }
                                                }
                                            } else {

                                                // Ignition on with no idle reading also gives
                                                // Moving. Here the GPS flag turns on for any
                                                // non-zero coordinates, without checking the
                                                // last-known flags as the other branches do.
                                                for (Assetlist assetlist1 : selectedVehicles) {


                                                    if (assetlist1.getPdid() != null && filteredVehicles.get(i).getPdid() != null) {
                                                        if (assetlist1.getPdid().equals(filteredVehicles.get(i).getPdid())) {


                                                            assetlist1.setDongleStatus(true);
                                                            assetlist1.setDongleStatusType(filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate());
                                                            assetlist1.setIgnationStatus(filteredVehicles.get(i).getIgnitionstatus().getValue());


                                                            if (filteredVehicles.get(i).getLocation() != null) {


                                                                if (filteredVehicles.get(i).getLocation().getSpeed() != null) {


                                                                    if (!filteredVehicles.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {


                                                                        assetlist1.setSpeed(filteredVehicles.get(i).getLocation().getSpeed());


                                                                    } else {


                                                                        assetlist1.setSpeed("0.0");
                                                                    }

                                                                } else {


                                                                    assetlist1.setSpeed("0.0");
                                                                }
                                                            } else {


                                                                assetlist1.setSpeed("0.0");
                                                            }
                                                            assetlist1.setLiveStatus("Moving");

                                                            if (filteredVehicles.get(i).getLocation() != null) {

                                                                if (filteredVehicles.get(i).getLocation().getLatitude() != 0.0 && filteredVehicles.get(i).getLocation().getLongitude() != 0.0) {

                                                                    assetlist1.setGpsStatus(true);
                                                                    assetlist1.setLatitude(filteredVehicles.get(i).getLocation().getLatitude());
                                                                    assetlist1.setLongitude(filteredVehicles.get(i).getLocation().getLongitude());

                                                                } else {
                                                                    assetlist1.setGpsStatus(false);
                                                                    assetlist1.setLatitude(0.0);
                                                                    assetlist1.setLongitude(0.0);
                                                                }

                                                            } else {
                                                                assetlist1.setGpsStatus(false);
                                                                assetlist1.setLatitude(0.0);
                                                                assetlist1.setLongitude(0.0);
                                                            }

                                                            if (filteredVehicles.get(i).getLocation() != null) {

                                                                if (filteredVehicles.get(i).getLocation().getSts() != null) {

                                                                    assetlist1.setLastUpdatedTime(filteredVehicles.get(i).getLocation().getSts());
                                                                } else {

                                                                    assetlist1.setLastUpdatedTime("");
                                                                }
                                                            } else {
                                                                assetlist1.setLastUpdatedTime("");
                                                            }
                                                            if (filteredVehicles.get(i).getDongleconnectionstatus() != null) {

                                                                if (filteredVehicles.get(i).getDongleconnectionstatus().getSts() != null) {

                                                                    assetlist1.setDongleConnectionSts(filteredVehicles.get(i).getDongleconnectionstatus().getSts() + "");
                                                                } else {

                                                                    assetlist1.setDongleConnectionSts("");
                                                                }
                                                            } else {

                                                                assetlist1.setDongleConnectionSts("");
                                                            }
                                                            movingList.add(assetlist1);

                                                        }

                                                    }


                                                }
                                            }

                                        } else {


                                            // Ignition off: idle true still gives Idle with the
                                            // reported speed; idle false or missing gives Stopped
                                            // with speed 0.0.
                                            if (filteredVehicles.get(i).getIdleStatus() != null) {


                                                if (filteredVehicles.get(i).getIdleStatus().getValue()) {


                                                    for (Assetlist assetlist1 : selectedVehicles) {


                                                        if (assetlist1.getPdid() != null && filteredVehicles.get(i).getPdid() != null) {
                                                            if (assetlist1.getPdid().equals(filteredVehicles.get(i).getPdid())) {


                                                                assetlist1.setDongleStatus(true);
                                                                assetlist1.setDongleStatusType(filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate());
                                                                // Ignition is recorded as off even though the
                                                                // vehicle is grouped as Idle.
                                                                assetlist1.setIgnationStatus(false);


                                                                if (filteredVehicles.get(i).getLocation() != null) {


                                                                    if (filteredVehicles.get(i).getLocation().getSpeed() != null) {


                                                                        if (!filteredVehicles.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {


                                                                            assetlist1.setSpeed(filteredVehicles.get(i).getLocation().getSpeed());


                                                                        } else {


                                                                            assetlist1.setSpeed("0.0");
                                                                        }

                                                                    } else {


                                                                        assetlist1.setSpeed("0.0");
                                                                    }
                                                                } else {


                                                                    assetlist1.setSpeed("0.0");
                                                                }
                                                                assetlist1.setLiveStatus("Idle");
                                                                if (!filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") && !filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") && !filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                    assetlist1.setGpsStatus(false);
                                                                    assetlist1.setLatitude(0.0);
                                                                    assetlist1.setLongitude(0.0);
                                                                } else {
                                                                    if (filteredVehicles.get(i).getLocation() != null) {

                                                                        if (filteredVehicles.get(i).getLocation().getLatitude() != 0.0 && filteredVehicles.get(i).getLocation().getLongitude() != 0.0) {

                                                                            if (!filteredVehicles.get(i).getLocation().getLastknownlocation() && !filteredVehicles.get(i).getLocation().getNolastknownlocation()) {
                                                                                assetlist1.setGpsStatus(true);
                                                                            } else {
                                                                                assetlist1.setGpsStatus(false);
                                                                            }

                                                                            assetlist1.setLatitude(filteredVehicles.get(i).getLocation().getLatitude());
                                                                            assetlist1.setLongitude(filteredVehicles.get(i).getLocation().getLongitude());

                                                                        } else {
                                                                            assetlist1.setGpsStatus(false);
                                                                            assetlist1.setLatitude(0.0);
                                                                            assetlist1.setLongitude(0.0);
                                                                        }

                                                                    } else {
                                                                        assetlist1.setGpsStatus(false);
                                                                        assetlist1.setLatitude(0.0);
                                                                        assetlist1.setLongitude(0.0);
                                                                    }

                                                                }

                                                                if (filteredVehicles.get(i).getLocation() != null) {

                                                                    if (filteredVehicles.get(i).getLocation().getSts() != null) {

                                                                        assetlist1.setLastUpdatedTime(filteredVehicles.get(i).getLocation().getSts());
                                                                    } else {

                                                                        assetlist1.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    assetlist1.setLastUpdatedTime("");
                                                                }
                                                                if (filteredVehicles.get(i).getDongleconnectionstatus() != null) {

                                                                    if (filteredVehicles.get(i).getDongleconnectionstatus().getSts() != null) {

                                                                        assetlist1.setDongleConnectionSts(filteredVehicles.get(i).getDongleconnectionstatus().getSts() + "");
                                                                    } else {

                                                                        assetlist1.setDongleConnectionSts("");
                                                                    }
                                                                } else {

                                                                    assetlist1.setDongleConnectionSts("");
                                                                }
                                                                idleList.add(assetlist1);

                                                            }

                                                        }


                                                    }

                                                } else {

                                                    for (Assetlist assetlist1 : selectedVehicles) {


                                                        if (assetlist1.getPdid() != null && filteredVehicles.get(i).getPdid() != null) {
                                                            if (assetlist1.getPdid().equals(filteredVehicles.get(i).getPdid())) {


                                                                assetlist1.setDongleStatus(true);
                                                                assetlist1.setDongleStatusType(filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate());
                                                                assetlist1.setIgnationStatus(false);

                                                                if (filteredVehicles.get(i).getLocation() != null) {


                                                                    if (filteredVehicles.get(i).getLocation().getSpeed() != null) {


                                                                        if (!filteredVehicles.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {


                                                                            assetlist1.setSpeed("0.0");


                                                                        } else {


                                                                            assetlist1.setSpeed("0.0");
                                                                        }

                                                                    } else {


                                                                        assetlist1.setSpeed("0.0");
                                                                    }
                                                                } else {


                                                                    assetlist1.setSpeed("0.0");
                                                                }
                                                                assetlist1.setLiveStatus("Stopped");

                                                                if (!filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") && !filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") && !filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                    assetlist1.setGpsStatus(false);
                                                                    assetlist1.setLatitude(0.0);
                                                                    assetlist1.setLongitude(0.0);
                                                                } else {
                                                                    if (filteredVehicles.get(i).getLocation() != null) {

                                                                        if (filteredVehicles.get(i).getLocation().getLatitude() != 0.0 && filteredVehicles.get(i).getLocation().getLongitude() != 0.0) {

                                                                            if (!filteredVehicles.get(i).getLocation().getLastknownlocation() && !filteredVehicles.get(i).getLocation().getNolastknownlocation()) {
                                                                                assetlist1.setGpsStatus(true);
                                                                            } else {
                                                                                assetlist1.setGpsStatus(false);
                                                                            }

                                                                            assetlist1.setLatitude(filteredVehicles.get(i).getLocation().getLatitude());
                                                                            assetlist1.setLongitude(filteredVehicles.get(i).getLocation().getLongitude());

                                                                        } else {
                                                                            assetlist1.setGpsStatus(false);
                                                                            assetlist1.setLatitude(0.0);
                                                                            assetlist1.setLongitude(0.0);
                                                                        }

                                                                    } else {
                                                                        assetlist1.setGpsStatus(false);
                                                                        assetlist1.setLatitude(0.0);
                                                                        assetlist1.setLongitude(0.0);
                                                                    }

                                                                }

                                                                if (filteredVehicles.get(i).getLocation() != null) {

                                                                    if (filteredVehicles.get(i).getLocation().getSts() != null) {

                                                                        assetlist1.setLastUpdatedTime(filteredVehicles.get(i).getLocation().getSts());
                                                                    } else {

                                                                        assetlist1.setLastUpdatedTime("");
                                                                    }
                                                                } else {
                                                                    assetlist1.setLastUpdatedTime("");
                                                                }
                                                                if (filteredVehicles.get(i).getDongleconnectionstatus() != null) {

                                                                    if (filteredVehicles.get(i).getDongleconnectionstatus().getSts() != null) {

                                                                        assetlist1.setDongleConnectionSts(filteredVehicles.get(i).getDongleconnectionstatus().getSts() + "");
                                                                    } else {

                                                                        assetlist1.setDongleConnectionSts("");
                                                                    }
                                                                } else {

                                                                    assetlist1.setDongleConnectionSts("");
                                                                }
                                                                stoppedList.add(assetlist1);

                                                            }

                                                        }


                                                    }
                                                }
                                            } else {

                                                for (Assetlist assetlist1 : selectedVehicles) {


                                                    if (assetlist1.getPdid() != null && filteredVehicles.get(i).getPdid() != null) {
                                                        if (assetlist1.getPdid().equals(filteredVehicles.get(i).getPdid())) {


                                                            assetlist1.setDongleStatus(true);
                                                            assetlist1.setDongleStatusType(filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate());
                                                            assetlist1.setIgnationStatus(false);

                                                            if (filteredVehicles.get(i).getLocation() != null) {


                                                                if (filteredVehicles.get(i).getLocation().getSpeed() != null) {


                                                                    if (!filteredVehicles.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {


                                                                        assetlist1.setSpeed("0.0");


                                                                    } else {


                                                                        assetlist1.setSpeed("0.0");
                                                                    }

                                                                } else {


                                                                    assetlist1.setSpeed("0.0");
                                                                }
                                                            } else {


                                                                assetlist1.setSpeed("0.0");
                                                            }
                                                            assetlist1.setLiveStatus("Stopped");

                                                            if (!filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") && !filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") && !filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                assetlist1.setGpsStatus(false);
                                                                assetlist1.setLatitude(0.0);
                                                                assetlist1.setLongitude(0.0);
                                                            } else {
                                                                if (filteredVehicles.get(i).getLocation() != null) {

                                                                    if (filteredVehicles.get(i).getLocation().getLatitude() != 0.0 && filteredVehicles.get(i).getLocation().getLongitude() != 0.0) {

                                                                        if (!filteredVehicles.get(i).getLocation().getLastknownlocation() && !filteredVehicles.get(i).getLocation().getNolastknownlocation()) {
                                                                            assetlist1.setGpsStatus(true);
                                                                        } else {
                                                                            assetlist1.setGpsStatus(false);
                                                                        }
                                                                        assetlist1.setLatitude(filteredVehicles.get(i).getLocation().getLatitude());
                                                                        assetlist1.setLongitude(filteredVehicles.get(i).getLocation().getLongitude());

                                                                    } else {
                                                                        assetlist1.setGpsStatus(false);
                                                                        assetlist1.setLatitude(0.0);
                                                                        assetlist1.setLongitude(0.0);
                                                                    }

                                                                } else {
                                                                    assetlist1.setGpsStatus(false);
                                                                    assetlist1.setLatitude(0.0);
                                                                    assetlist1.setLongitude(0.0);
                                                                }

                                                            }

                                                            if (filteredVehicles.get(i).getLocation() != null) {

                                                                if (filteredVehicles.get(i).getLocation().getSts() != null) {

                                                                    assetlist1.setLastUpdatedTime(filteredVehicles.get(i).getLocation().getSts());
                                                                } else {

                                                                    assetlist1.setLastUpdatedTime("");
                                                                }
                                                            } else {
                                                                assetlist1.setLastUpdatedTime("");
                                                            }

                                                            if (filteredVehicles.get(i).getDongleconnectionstatus() != null) {

                                                                if (filteredVehicles.get(i).getDongleconnectionstatus().getSts() != null) {

                                                                    assetlist1.setDongleConnectionSts(filteredVehicles.get(i).getDongleconnectionstatus().getSts() + "");
                                                                } else {

                                                                    assetlist1.setDongleConnectionSts("");
                                                                }
                                                            } else {

                                                                assetlist1.setDongleConnectionSts("");
                                                            }
                                                            stoppedList.add(assetlist1);

                                                        }

                                                    }


                                                }
                                            }


                                        }
                                    } else {

                                        // Connected without an ignition reading: idle true gives
                                        // Idle, idle false or missing gives Stopped.
                                        if (filteredVehicles.get(i).getIdleStatus() != null) {


                                            if (filteredVehicles.get(i).getIdleStatus().getValue()) {


                                                for (Assetlist assetlist1 : selectedVehicles) {


                                                    if (assetlist1.getPdid() != null && filteredVehicles.get(i).getPdid() != null) {
                                                        if (assetlist1.getPdid().equals(filteredVehicles.get(i).getPdid())) {


                                                            assetlist1.setDongleStatus(true);
                                                            assetlist1.setDongleStatusType(filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate());
                                                            assetlist1.setIgnationStatus(false);

                                                            if (filteredVehicles.get(i).getLocation() != null) {


                                                                if (filteredVehicles.get(i).getLocation().getSpeed() != null) {


                                                                    if (!filteredVehicles.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {


                                                                        assetlist1.setSpeed(filteredVehicles.get(i).getLocation().getSpeed());


                                                                    } else {


                                                                        assetlist1.setSpeed("0.0");
                                                                    }

                                                                } else {


                                                                    assetlist1.setSpeed("0.0");
                                                                }
                                                            } else {


                                                                assetlist1.setSpeed("0.0");
                                                            }
                                                            assetlist1.setLiveStatus("Idle");
                                                            if (!filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") && !filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") && !filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                assetlist1.setGpsStatus(false);
                                                                assetlist1.setLatitude(0.0);
                                                                assetlist1.setLongitude(0.0);
                                                            } else {
                                                                if (filteredVehicles.get(i).getLocation() != null) {

                                                                    if (filteredVehicles.get(i).getLocation().getLatitude() != 0.0 && filteredVehicles.get(i).getLocation().getLongitude() != 0.0) {

                                                                        if (!filteredVehicles.get(i).getLocation().getLastknownlocation() && !filteredVehicles.get(i).getLocation().getNolastknownlocation()) {
                                                                            assetlist1.setGpsStatus(true);
                                                                        } else {
                                                                            assetlist1.setGpsStatus(false);
                                                                        }

                                                                        assetlist1.setLatitude(filteredVehicles.get(i).getLocation().getLatitude());
                                                                        assetlist1.setLongitude(filteredVehicles.get(i).getLocation().getLongitude());
                                                                    } else {
                                                                        assetlist1.setGpsStatus(false);
                                                                        assetlist1.setLatitude(0.0);
                                                                        assetlist1.setLongitude(0.0);
                                                                    }

                                                                } else {
                                                                    assetlist1.setGpsStatus(false);
                                                                    assetlist1.setLatitude(0.0);
                                                                    assetlist1.setLongitude(0.0);
                                                                }

                                                            }

                                                            if (filteredVehicles.get(i).getLocation() != null) {

                                                                if (filteredVehicles.get(i).getLocation().getSts() != null) {

                                                                    assetlist1.setLastUpdatedTime(filteredVehicles.get(i).getLocation().getSts());
                                                                } else {

                                                                    assetlist1.setLastUpdatedTime("");
                                                                }
                                                            } else {
                                                                assetlist1.setLastUpdatedTime("");
                                                            }
                                                            if (filteredVehicles.get(i).getDongleconnectionstatus() != null) {

                                                                if (filteredVehicles.get(i).getDongleconnectionstatus().getSts() != null) {

                                                                    assetlist1.setDongleConnectionSts(filteredVehicles.get(i).getDongleconnectionstatus().getSts() + "");
                                                                } else {

                                                                    assetlist1.setDongleConnectionSts("");
                                                                }
                                                            } else {

                                                                assetlist1.setDongleConnectionSts("");
                                                            }
                                                            idleList.add(assetlist1);

                                                        }

                                                    }


                                                }

                                            } else {

                                                for (Assetlist assetlist1 : selectedVehicles) {


                                                    if (assetlist1.getPdid() != null && filteredVehicles.get(i).getPdid() != null) {
                                                        if (assetlist1.getPdid().equals(filteredVehicles.get(i).getPdid())) {


                                                            assetlist1.setDongleStatus(true);
                                                            assetlist1.setDongleStatusType(filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate());

                                                            if (filteredVehicles.get(i).getLocation() != null) {


                                                                if (filteredVehicles.get(i).getLocation().getSpeed() != null) {


                                                                    if (!filteredVehicles.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {


                                                                        assetlist1.setSpeed("0.0");


                                                                    } else {


                                                                        assetlist1.setSpeed("0.0");
                                                                    }

                                                                } else {


                                                                    assetlist1.setSpeed("0.0");
                                                                }
                                                            } else {


                                                                assetlist1.setSpeed("0.0");
                                                            }
                                                            assetlist1.setLiveStatus("Stopped");

                                                            if (!filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") && !filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") && !filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                                assetlist1.setGpsStatus(false);
                                                                assetlist1.setLatitude(0.0);
                                                                assetlist1.setLongitude(0.0);
                                                            } else {
                                                                if (filteredVehicles.get(i).getLocation() != null) {

                                                                    if (filteredVehicles.get(i).getLocation().getLatitude() != 0.0 && filteredVehicles.get(i).getLocation().getLongitude() != 0.0) {

                                                                        if (!filteredVehicles.get(i).getLocation().getLastknownlocation() && !filteredVehicles.get(i).getLocation().getNolastknownlocation()) {
                                                                            assetlist1.setGpsStatus(true);
                                                                        } else {
                                                                            assetlist1.setGpsStatus(false);
                                                                        }
                                                                        assetlist1.setLatitude(filteredVehicles.get(i).getLocation().getLatitude());
                                                                        assetlist1.setLongitude(filteredVehicles.get(i).getLocation().getLongitude());

                                                                    } else {
                                                                        assetlist1.setGpsStatus(false);
                                                                        assetlist1.setLatitude(0.0);
                                                                        assetlist1.setLongitude(0.0);
                                                                    }
                                                                } else {
                                                                    assetlist1.setGpsStatus(false);
                                                                    assetlist1.setLatitude(0.0);
                                                                    assetlist1.setLongitude(0.0);
                                                                }

                                                            }

                                                            if (filteredVehicles.get(i).getLocation() != null) {

                                                                if (filteredVehicles.get(i).getLocation().getSts() != null) {

                                                                    assetlist1.setLastUpdatedTime(filteredVehicles.get(i).getLocation().getSts());
                                                                } else {

                                                                    assetlist1.setLastUpdatedTime("");
                                                                }
                                                            } else {
                                                                assetlist1.setLastUpdatedTime("");
                                                            }
                                                            if (filteredVehicles.get(i).getDongleconnectionstatus() != null) {

                                                                if (filteredVehicles.get(i).getDongleconnectionstatus().getSts() != null) {

                                                                    assetlist1.setDongleConnectionSts(filteredVehicles.get(i).getDongleconnectionstatus().getSts() + "");
                                                                } else {

                                                                    assetlist1.setDongleConnectionSts("");
                                                                }
                                                            } else {

                                                                assetlist1.setDongleConnectionSts("");
                                                            }
                                                            stoppedList.add(assetlist1);

                                                        }

                                                    }


                                                }
                                            }
                                        } else {

                                            for (Assetlist assetlist1 : selectedVehicles) {


                                                if (assetlist1.getPdid() != null && filteredVehicles.get(i).getPdid() != null) {
                                                    if (assetlist1.getPdid().equals(filteredVehicles.get(i).getPdid())) {


                                                        assetlist1.setDongleStatus(true);
                                                        assetlist1.setDongleStatusType(filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate());
                                                        assetlist1.setIgnationStatus(false);

                                                        if (filteredVehicles.get(i).getLocation() != null) {


                                                            if (filteredVehicles.get(i).getLocation().getSpeed() != null) {


                                                                if (!filteredVehicles.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {


                                                                    assetlist1.setSpeed("0.0");


                                                                } else {


                                                                    assetlist1.setSpeed("0.0");
                                                                }

                                                            } else {


                                                                assetlist1.setSpeed("0.0");
                                                            }
                                                        } else {


                                                            assetlist1.setSpeed("0.0");
                                                        }
                                                        assetlist1.setLiveStatus("Stopped");

                                                        if (!filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected") && !filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected") && !filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) {
                                                            assetlist1.setGpsStatus(false);
                                                            assetlist1.setLatitude(0.0);
                                                            assetlist1.setLongitude(0.0);
                                                        } else {
                                                            if (filteredVehicles.get(i).getLocation() != null) {

                                                                if (filteredVehicles.get(i).getLocation().getLatitude() != 0.0 && filteredVehicles.get(i).getLocation().getLongitude() != 0.0) {

                                                                    if (!filteredVehicles.get(i).getLocation().getLastknownlocation() && !filteredVehicles.get(i).getLocation().getNolastknownlocation()) {
                                                                        assetlist1.setGpsStatus(true);
                                                                    } else {
                                                                        assetlist1.setGpsStatus(false);
                                                                    }
                                                                    assetlist1.setLatitude(filteredVehicles.get(i).getLocation().getLatitude());
                                                                    assetlist1.setLongitude(filteredVehicles.get(i).getLocation().getLongitude());

                                                                } else {
                                                                    assetlist1.setGpsStatus(false);
                                                                    assetlist1.setLatitude(0.0);
                                                                    assetlist1.setLongitude(0.0);
                                                                }
                                                            } else {
                                                                assetlist1.setGpsStatus(false);
                                                                assetlist1.setLatitude(0.0);
                                                                assetlist1.setLongitude(0.0);
                                                            }

                                                        }

                                                        if (filteredVehicles.get(i).getLocation() != null) {

                                                            if (filteredVehicles.get(i).getLocation().getSts() != null) {

                                                                assetlist1.setLastUpdatedTime(filteredVehicles.get(i).getLocation().getSts());
                                                            } else {

                                                                assetlist1.setLastUpdatedTime("");
                                                            }
                                                        } else {
                                                            assetlist1.setLastUpdatedTime("");
                                                        }
                                                        if (filteredVehicles.get(i).getDongleconnectionstatus() != null) {

                                                            if (filteredVehicles.get(i).getDongleconnectionstatus().getSts() != null) {

                                                                assetlist1.setDongleConnectionSts(filteredVehicles.get(i).getDongleconnectionstatus().getSts() + "");
                                                            } else {

                                                                assetlist1.setDongleConnectionSts("");
                                                            }
                                                        } else {

                                                            assetlist1.setDongleConnectionSts("");
                                                        }
                                                        stoppedList.add(assetlist1);

                                                    }

                                                }


                                            }
                                        }


                                    }


                                } else if (filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Provisioned") || filteredVehicles.get(i).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("WhiteListed")) {

                                    // Provisioned or WhiteListed adds a new Assetlist with no pdid
                                    // or name to notInstalledList; the matched asset itself keeps
                                    // Installed and joins no group. Having no pdid, the new entry
                                    // never matches a row in updateVehicleStatus.
                                    Assetlist assetlist1 = new Assetlist();
                                    assetlist1.setLiveStatus("Not Installed");
                                    assetlist1.setLongitude(0.0);
                                    assetlist1.setLatitude(0.0);
                                    assetlist1.setLastUpdatedTime("");
                                    assetlist1.setDongleStatusType("");
                                    assetlist1.setDongleConnectionSts("");

                                    notInstalledList.add(assetlist1);

                                }

                            } else {

                                // A connection object without a state gives Not Reporting with the
                                // reported speed and RPM and every flag off.
                                for (Assetlist assetlist1 : selectedVehicles) {


                                    if (assetlist1.getPdid() != null && filteredVehicles.get(i).getPdid() != null) {
                                        if (assetlist1.getPdid().equals(filteredVehicles.get(i).getPdid())) {


                                            assetlist1.setDongleStatus(false);
                                            assetlist1.setIgnationStatus(false);
                                            assetlist1.setGpsStatus(false);

                                            if (filteredVehicles.get(i).getLocation() != null) {


                                                if (filteredVehicles.get(i).getLocation().getSpeed() != null) {


                                                    if (!filteredVehicles.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {


                                                        assetlist1.setSpeed(filteredVehicles.get(i).getLocation().getSpeed());


                                                    } else {


                                                        assetlist1.setSpeed("0.0");
                                                    }

                                                } else {


                                                    assetlist1.setSpeed("0.0");
                                                }
                                            } else {


                                                assetlist1.setSpeed("0.0");
                                            }

                                            assetlist1.setLiveStatus("Not Reporting");


                                            if (filteredVehicles.get(i).getEnginerpm() != null) {


                                                if (filteredVehicles.get(i).getEnginerpm().getValue() != 0.0) {


                                                    assetlist1.setRpm(filteredVehicles.get(i).getEnginerpm().getValue() + "");


                                                } else {


                                                    assetlist1.setRpm("");
                                                }
                                            } else {


                                                assetlist1.setRpm("");
                                            }

                                            // Without a dongle state the position is not trusted
                                            assetlist1.setGpsStatus(false);
                                            assetlist1.setLatitude(0.0);
                                            assetlist1.setLongitude(0.0);

                                            if (filteredVehicles.get(i).getLocation() != null) {

                                                if (filteredVehicles.get(i).getLocation().getSts() != null) {

                                                    assetlist1.setLastUpdatedTime(filteredVehicles.get(i).getLocation().getSts());
                                                } else {

                                                    assetlist1.setLastUpdatedTime("");
                                                }
                                            } else {
                                                assetlist1.setLastUpdatedTime("");
                                            }

                                            notReportedList.add(assetlist1);

                                        }

                                    }


                                }
                            }



                        } else {

                            // No connection object at all gives Not Reporting too, but unlike the
                            // null-state case the coordinates are kept when both are non-zero; the
                            // GPS flag stays off.
                            for (Assetlist assetlist1 : selectedVehicles) {


                                if (assetlist1.getPdid() != null && filteredVehicles.get(i).getPdid() != null) {
                                    if (assetlist1.getPdid().equals(filteredVehicles.get(i).getPdid())) {


                                        assetlist1.setDongleStatus(false);
                                        assetlist1.setIgnationStatus(false);
                                        assetlist1.setGpsStatus(false);

                                        if (filteredVehicles.get(i).getLocation() != null) {


                                            if (filteredVehicles.get(i).getLocation().getSpeed() != null) {


                                                if (!filteredVehicles.get(i).getLocation().getSpeed().equalsIgnoreCase("NAN")) {


                                                    assetlist1.setSpeed(filteredVehicles.get(i).getLocation().getSpeed());


                                                } else {


                                                    assetlist1.setSpeed("0.0");
                                                }

                                            } else {


                                                assetlist1.setSpeed("0.0");
                                            }
                                        } else {


                                            assetlist1.setSpeed("0.0");
                                        }

                                        assetlist1.setLiveStatus("Not Reporting");


                                        if (filteredVehicles.get(i).getEnginerpm() != null) {


                                            if (filteredVehicles.get(i).getEnginerpm().getValue() != 0.0) {


                                                assetlist1.setRpm(filteredVehicles.get(i).getEnginerpm().getValue() + "");


                                            } else {


                                                assetlist1.setRpm("");
                                            }
                                        } else {


                                            assetlist1.setRpm("");
                                        }

                                        if (filteredVehicles.get(i).getLocation() != null) {

                                            if (filteredVehicles.get(i).getLocation().getLatitude() != 0.0 && filteredVehicles.get(i).getLocation().getLongitude() != 0.0) {

                                                assetlist1.setLatitude(filteredVehicles.get(i).getLocation().getLatitude());
                                                assetlist1.setLongitude(filteredVehicles.get(i).getLocation().getLongitude());

                                            } else {
                                                assetlist1.setLatitude(0.0);
                                                assetlist1.setLongitude(0.0);
                                            }
                                        } else {
                                            assetlist1.setLatitude(0.0);
                                            assetlist1.setLongitude(0.0);
                                        }

                                        if (filteredVehicles.get(i).getLocation() != null) {

                                            if (filteredVehicles.get(i).getLocation().getSts() != null) {

                                                assetlist1.setLastUpdatedTime(filteredVehicles.get(i).getLocation().getSts());
                                            } else {

                                                assetlist1.setLastUpdatedTime("");
                                            }
                                        } else {
                                            assetlist1.setLastUpdatedTime("");
                                        }

                                        notReportedList.add(assetlist1);

                                    }

                                }


                            }
                        }



                    }


                } else {

                    // No status entries at all: every asset is Not Installed with GPS off, and the
                    // progress dialog is hidden here.
                    try {
                        for (Assetlist assetlist1 : assetlist) {

                            assetlist1.setLiveStatus("Not Installed");
                            assetlist1.setLongitude(0.0);
                            assetlist1.setLatitude(0.0);
                            assetlist1.setLastUpdatedTime("");
                            assetlist1.setDongleStatusType("");
                            assetlist1.setGpsStatus(false);
                            notInstalledList.add(assetlist1);
                        }

                        dismissProgressDialog();
                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                }
            }

            // Groups are concatenated as moving, stopped, idle, not reporting, under maintenance,
            // not installed. updateVehicleStatus takes the first entry with a matching pdid, so
            // this order decides which group wins when one pdid sits in two groups.
            if (movingList != null && movingList.size() > 0) {

                allVehiclesList.addAll(movingList);
            }
            if (stoppedList != null && stoppedList.size() > 0) {

                allVehiclesList.addAll(stoppedList);
            }
            if (idleList != null && idleList.size() > 0) {

                allVehiclesList.addAll(idleList);
            }

            if (notReportedList != null && notReportedList.size() > 0) {

                allVehiclesList.addAll(notReportedList);
            }
            if (underMaintenanceList != null && underMaintenanceList.size() > 0) {

                allVehiclesList.addAll(underMaintenanceList);
            }
            if (notInstalledList != null && notInstalledList.size() > 0) {

                allVehiclesList.addAll(notInstalledList);
            }
            if (movingList != null && movingList.size() > 0) {

                allVehiclesList.addAll(movingList);
            }
            if (stoppedList != null && stoppedList.size() > 0) {

                allVehiclesList.addAll(stoppedList);
            }
            if (idleList != null && idleList.size() > 0) {

                allVehiclesList.addAll(idleList);
            }
            if (notReportedList != null && notReportedList.size() > 0) {

                allVehiclesList.addAll(notReportedList);
            }
            if (underMaintenanceList != null && underMaintenanceList.size() > 0) {

                allVehiclesList.addAll(underMaintenanceList);
            }

            if (notInstalledList != null && notInstalledList.size() > 0) {

                allVehiclesList.addAll(notInstalledList);
            }


            // Pdids of every entry in allVehiclesList, nulls included.
            pdidsList = new ArrayList<>();

            for (int i = 0; i < allVehiclesList.size(); i++) {


                pdidsList.add(allVehiclesList.get(i).getPdid());

            }

            allPdidsList = new ArrayList<>();

            // Only not-reporting, moving, idle and stopped vehicles give stored pdids;
            // under-maintenance and not-installed ones are left out.
            List<Assetlist> filteredList = new ArrayList<>();
            filteredList.addAll(notReportedList);
            filteredList.addAll(movingList);
            filteredList.addAll(idleList);
            filteredList.addAll(stoppedList);


            for (int i = 0; i < filteredList.size(); i++) {


                // Null or empty pdids are skipped, so the blank entries added for Provisioned or
                // WhiteListed dongles never reach storage.
                if (filteredList.get(i).getPdid() != null && !filteredList.get(i).getPdid().isEmpty()) {

                    allPdidsList.add(filteredList.get(i).getPdid());
                }


            }

            // Overwrites the value under the Paper key pdids on every pass, even with an empty
            // list.
            Paper.book().write("pdids", allPdidsList);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    /**
     * Copies live status and vehicle details from allVehiclesList onto each row of list, matching
     * by pdid when the row has one and by IMEI otherwise, then drops rows left without a
     * registration number or status, and rebuilds the adapter. An empty list does nothing, not
     * even the rebuild; an empty allVehiclesList skips merging and pruning but still rebuilds.
     */
    private void updateVehicleStatus() {

        if (list != null && list.size() > 0) {

            if (allVehiclesList != null && allVehiclesList.size() > 0) {

                for (int i = 0; i < list.size(); i++) {
                    boolean ispresent = false;

                    for (int j = 0; j < allVehiclesList.size(); j++) {
                        String boxId = list.get(i).getPdid();
                        String imei = list.get(i).getImei();


                        // A non-empty pdid is matched exactly, case included, and copies the full
                        // live state, GPS, dongle type and ignition among it.
                        if (boxId != null && !boxId.isEmpty()) {

                            if (allVehiclesList.get(j).getPdid() != null && allVehiclesList.get(j).getPdid().equals(boxId)) {
                                ispresent = true;


                                list.get(i).setLiveStatus(allVehiclesList.get(j).getLiveStatus());
                                list.get(i).setSwitchStatus(allVehiclesList.get(j).getSwitchStatus());
                                list.get(i).setGpsStatus(allVehiclesList.get(j).isGpsStatus());
                                list.get(i).setDongleStatusType(allVehiclesList.get(j).getDongleStatusType());
                                list.get(i).setIgnationStatus(allVehiclesList.get(j).isIgnationStatus());
                                list.get(i).setHasnotracker(allVehiclesList.get(j).getHasnotracker());
                                list.get(i).setSimtrackstatus(allVehiclesList.get(j).getSimtrackstatus());
                                // The registration number is overwritten from the live entry, so a
                                // live entry without one gets this row pruned below.
                                list.get(i).setRegno(allVehiclesList.get(j).getRegno());
                                list.get(i).setCapacity(allVehiclesList.get(j).getCapacity());
                                list.get(i).setOwnerType(allVehiclesList.get(j).getOwnerType());
                                list.get(i).setContractorContact(allVehiclesList.get(j).getContractorContact());
                                list.get(i).setContractorName(allVehiclesList.get(j).getContractorName());
                                list.get(i).setDriverContact(allVehiclesList.get(j).getDrivermobileno());
                                list.get(i).setDriverName(allVehiclesList.get(j).getDrivername());
                                list.get(i).setAssetType(allVehiclesList.get(j).getAssettype());
                                break;
                            }

                        } else {

                            // Rows without a pdid fall back to a case-insensitive IMEI match,
                            // which copies status and details but not the GPS, dongle or ignition
                            // flags; an IMEI that is null or empty on either side never matches.
                            if (imei != null && !imei.isEmpty() && allVehiclesList.get(j).getImei() != null && !allVehiclesList.get(j).getImei().isEmpty()) {
                                if (imei.equalsIgnoreCase(allVehiclesList.get(j).getImei())) {
                                    ispresent = true;


                                    list.get(i).setHasnotracker(allVehiclesList.get(j).getHasnotracker());
                                    list.get(i).setSimtrackstatus(allVehiclesList.get(j).getSimtrackstatus());
                                    list.get(i).setLiveStatus(allVehiclesList.get(j).getLiveStatus());
                                    list.get(i).setRegno(allVehiclesList.get(j).getRegno());
                                    list.get(i).setCapacity(allVehiclesList.get(j).getCapacity());
                                    list.get(i).setOwnerType(allVehiclesList.get(j).getOwnerType());
                                    list.get(i).setContractorContact(allVehiclesList.get(j).getContractorContact());
                                    list.get(i).setContractorName(allVehiclesList.get(j).getContractorName());
                                    list.get(i).setDriverContact(allVehiclesList.get(j).getDrivermobileno());
                                    list.get(i).setDriverName(allVehiclesList.get(j).getDrivername());
                                    list.get(i).setAssetType(allVehiclesList.get(j).getAssettype());
                                    break;
                                }

                            }
                        }


                    }

                    // Rows with no live match are labelled Not Installed, e.g. an unassigned asset
                    // whose pdid appears in no group.
                    if (!ispresent) {

                        list.get(i).setLiveStatus("Not Installed");
                    }


                }

                // Pruning pass: rows [A regno KA01, B regno empty, C regno KA02] become [A, C]. A
                // row needs both a regno and a status to stay; unmatched rows always have a
                // status, so only their regno decides.
                for (int i = 0; i < list.size(); i++) {
                    String regno = list.get(i).getRegno();
                    String liveStatus = list.get(i).getLiveStatus();

                    if (regno == null || regno.isEmpty() || liveStatus == null || liveStatus.isEmpty()) {

                        list.remove(i);
                        // Stay on this index, the next element has moved into it
                        i--;

                    }


                }
            }

            // Rebuilding here makes the snapshot hold the merged, pruned rows before
            // setVehicleData re-applies any search.
            handlingRecyclerview();
        }
    }

    public void showEmptyView(String message) {
        showEmpty(message);
    }

    public void hideEmptyView() {
        hideEmpty();
    }

    /**
     * Row clicks are received but change nothing here.
     */
    public void onGeofenceVehicleItemClicked(int position, Asset asset) {

    }

    @Override
    public void showAssignedVehiclesCount() {


        // Adapter callback for tick changes; the label counts ticks across the full snapshot,
        // including rows hidden by the search.
        getAssignedVehiclesCount(filteredVehicleList);
    }

    @Override
    public void getContractorMno(String contractorMno, String contractorName) {

    }

    @Override
    public void getDriverMno(String driverMno, String driverName) {

    }

    /**
     * Puts count and geofenceId into the result and finishes. If geofence is null the ID lookup
     * throws, the catch prints it, and neither setResult nor finish runs here, so the default back
     * handling closes the screen without a result.
     */
    private void sendResultToBack() {

        try {
            Intent intent = new Intent();
            intent.putExtra("count", assignedVehiclesCount);
            intent.putExtra("geofenceId", geofence.getGeofenceID());
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    /**
     * Turns each under-maintenance entry of the vehicle list response into an Assetlist labelled
     * Under Maintenance, with no tracker, zero position and blank time and RPM. A missing or empty
     * list leaves the group empty, since it is replaced before the check.
     */
    private void updateUnderMaintenanceList() {

        underMaintenanceList = new ArrayList<>();

        if (vehicleListResponse != null && vehicleListResponse.getUndermaintenancelist() != null && vehicleListResponse.getUndermaintenancelist().size() > 0) {

            List<Undermaintenancelist> underMaintenanceAssets = vehicleListResponse.getUndermaintenancelist();
            for (int i = 0; i < underMaintenanceAssets.size(); i++) {
                Assetlist assetlist1 = new Assetlist();

                assetlist1.setAssetmodel(underMaintenanceAssets.get(i).getAssetmodel());
                assetlist1.setAssetname(underMaintenanceAssets.get(i).getAssetname());
                assetlist1.setAssettype(underMaintenanceAssets.get(i).getAssettype());
                assetlist1.setAssettypeid(underMaintenanceAssets.get(i).getAssettypeid());
                assetlist1.setAssetyear(underMaintenanceAssets.get(i).getAssetyear());
                assetlist1.setClientid(underMaintenanceAssets.get(i).getClientid());
                assetlist1.setDevicetype(underMaintenanceAssets.get(i).getDevicetype());
                assetlist1.setDriverid(underMaintenanceAssets.get(i).getDriverid());
                assetlist1.setDrivermobileno(underMaintenanceAssets.get(i).getDrivermobileno());
                assetlist1.setDrivername(underMaintenanceAssets.get(i).getDrivername());
                assetlist1.setFueltype(underMaintenanceAssets.get(i).getFueltype());
                assetlist1.setHasassigned(underMaintenanceAssets.get(i).getHasassigned());
                assetlist1.setImei(underMaintenanceAssets.get(i).getImei());
                assetlist1.setImsi(underMaintenanceAssets.get(i).getImsi());
                assetlist1.setOwnermobileno(underMaintenanceAssets.get(i).getOwnermobileno());
                assetlist1.setOwnername(underMaintenanceAssets.get(i).getOwnername());
                // The pdid is kept, so updateVehicleStatus can match these entries by pdid like
                // any other group.
                assetlist1.setPdid(underMaintenanceAssets.get(i).getPdid());
                // The registration number is copied too; without it a matched row would be pruned
                // by updateVehicleStatus.
                assetlist1.setRegno(underMaintenanceAssets.get(i).getRegno());
                assetlist1.setSendalert(underMaintenanceAssets.get(i).getSendalert());
                assetlist1.setSimno(underMaintenanceAssets.get(i).getSimno());
                assetlist1.setSendalert(underMaintenanceAssets.get(i).getSendalert());
                assetlist1.setSimtrackdurationdays(underMaintenanceAssets.get(i).getSimtrackdurationdays());
                assetlist1.setSimtrackmessage(underMaintenanceAssets.get(i).getSimtrackmessage());
                assetlist1.setSimtrackstatus(underMaintenanceAssets.get(i).getSimtrackstatus());
                assetlist1.setVehiclestatus(underMaintenanceAssets.get(i).getVehiclestatus());
                assetlist1.setVendercode(underMaintenanceAssets.get(i).getVendercode());
                assetlist1.setLastUpdatedTime("");
                assetlist1.setLatitude(0.0);
                assetlist1.setLongitude(0.0);
                assetlist1.setLiveStatus("Under Maintenance");
                assetlist1.setRpm("");
                // Flagged as having no tracker, the same flag the Not Installed path sets.
                assetlist1.setHasnotracker(1);
                assetlist1.setFleetID(underMaintenanceAssets.get(i).getFleetID());

                underMaintenanceList.add(assetlist1);
            }
        }
    }
}
