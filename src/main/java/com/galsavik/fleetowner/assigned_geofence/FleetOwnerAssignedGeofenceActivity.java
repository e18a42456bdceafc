/*
 * Shows the geofences assigned to one fleet, whose id arrives in the "FLEET_ID" intent extra, and
 * lets the user search, page and refresh them. The view model does the fetching; the activity only
 * triggers calls through it and reacts to its LiveData for clicks, loading, messages, empty
 * results and list data. Scrolling to the bottom, editing the search text and swipe-to-refresh
 * each end in getVehiclewiseGeofenceDetailsCall with the same fleet id. Each non-empty list
 * emission replaces the RecyclerView adapter.
 */
package com.galsavik.fleetowner.assigned_geofence;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.assigned_geofence.adapter.AssignedGeofenceAdapter;
import com.galsavik.fleetowner.assigned_geofence.ui.FleetOwnerAssignGeofenceActivity;
import com.galsavik.fleetowner.assigned_geofence.viewmodel.AssignedGeofenceViewModel;
import com.galsavik.fleetowner.databinding.ActivityFleetOwnerAssignedGeofenceBinding;
import com.galsavik.fleetowner.models.vehiclewisegeofence.Geofence;

import java.util.ArrayList;
import java.util.List;

public class FleetOwnerAssignedGeofenceActivity extends AppCompatActivity {

    private ActivityFleetOwnerAssignedGeofenceBinding binding;

    private AssignedGeofenceViewModel viewModel;

    public AssignedGeofenceAdapter recyclerAdapter;
    /**
     * Starts empty and backs only the first adapter; later lists come from the view model, and
     * each gets a fresh adapter.
     */
    private List<Geofence> geofenceDataList = new ArrayList<>();

    /**
     * Last search text acted on, so repeated afterTextChanged calls with the same text do not
     * fetch again.
     */
    String oldSeachText = "";
    /**
     * Becomes null if the intent lacks the extra, because getStringExtra returns null, and that
     * null is passed to every fetch.
     */
    String fleetIdStr = "";
    GifProgressDialog progressDialog;


    private Context mcontext;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fleet_owner_assigned_geofence);
        progressDialog = new GifProgressDialog(this);
        Intent intent = getIntent();
        if (intent != null) {
            fleetIdStr = intent.getStringExtra("FLEET_ID");
        }
        // The view model must exist before initiazeViews, which calls it at once, and before
        // observeData subscribes to its LiveData.
        initViewModel();
        initiazeViews();
        observeData();
    }


    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(AssignedGeofenceViewModel.class);
        binding.setViewModel(viewModel);
        // Lets layout expressions bound to the view model follow this activity's lifecycle.
        binding.setLifecycleOwner(this);
    }


    private void initiazeViews() {
        // Starts the first fetch before the list is wired up, so the first result can arrive only
        // after these views are set.
        viewModel.getVehiclewiseGeofenceDetailsCall(true, fleetIdStr);
        recyclerAdapter = new AssignedGeofenceAdapter(geofenceDataList, mcontext);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(FleetOwnerAssignedGeofenceActivity.this, RecyclerView.VERTICAL, false);
        binding.rvGlobal.setLayoutManager(mLayoutManager);
        binding.rvGlobal.setAdapter(recyclerAdapter);
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Load the next page once scrolled to the bottom
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // Requests another page only while pageTotal is at least limit; both are
                    // unboxed, so a null value in either throws.
                    if (viewModel.pageTotal.getValue().intValue() >= viewModel.limit.getValue().intValue()) {
                        viewModel.getVehiclewiseGeofenceDetailsCall(true, fleetIdStr);
                    }
                }
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s_query) {
                try {
                    // Reads the text from the view model, not from s_query, so it depends on the
                    // view model's searchText holding the current input.
                    if (viewModel.searchText.getValue().isEmpty()) {
                        // Cleared text resets the adapter data and the limit to 1, then fetches
                        // with true, the same flag as the initial load.
                        oldSeachText = viewModel.searchText.getValue();
                        viewModel.clearAdapterData();
                        viewModel.limit.setValue(1);
                        viewModel.getVehiclewiseGeofenceDetailsCall(true, fleetIdStr);

                    } else if (!viewModel.searchText.getValue().isEmpty() && !viewModel.searchText.getValue().equals(oldSeachText)) {
                        oldSeachText = viewModel.searchText.getValue();
                        viewModel.limit.setValue(1);
                        viewModel.getVehiclewiseGeofenceDetailsCall(false, fleetIdStr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.vehiclestatusSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.vehiclestatusSwipeRefreshLayout.setRefreshing(true);
                // A refresh starts again from limit 1; the spinner stops when either the list or
                // the no-data message is emitted.
                viewModel.limit.setValue(1);
                viewModel.getVehiclewiseGeofenceDetailsCall(true, fleetIdStr);

            }
        });


    }

    private void observeData() {

        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == R.id.ib_geofence_back) {
                    onBackPressed();
                }
                if (integer == R.id.iv_add) {
                    // Opens the assign screen for the same fleet and finishes this one, so going
                    // back from there does not return here.
                    Intent intent = new Intent(FleetOwnerAssignedGeofenceActivity.this, FleetOwnerAssignGeofenceActivity.class);
                    intent.putExtra("FLEET_ID", fleetIdStr);
                    startActivity(intent);
                    finish();
                }
            }
        });

        // Each true shows and each false hides the shared dialog; a null value would throw when
        // unboxed.
        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }
        });

        viewModel.getNoDataMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The message text itself is ignored; any emission just swaps the list for the
                // empty layout.
                binding.vehiclestatusSwipeRefreshLayout.setRefreshing(false);
                binding.emptyLl.setVisibility(View.VISIBLE);
                binding.rvGlobal.setVisibility(View.GONE);
            }
        });

        viewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                CustomToast.showShortToastMessage(mcontext, s);
            }
        });
        viewModel.getGeofenceList().observe(this, new Observer<List<Geofence>>() {
            @Override
            public void onChanged(List<Geofence> geofenceList) {
                binding.vehiclestatusSwipeRefreshLayout.setRefreshing(false);
                if (geofenceList != null && geofenceList.size() > 0) {
                    binding.emptyLl.setVisibility(View.GONE);
                    binding.rvGlobal.setVisibility(View.VISIBLE);
                    // Builds a new adapter and layout manager for each emission instead of
                    // updating the one made in initiazeViews.
                    recyclerAdapter = new AssignedGeofenceAdapter(geofenceList, mcontext);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mcontext, RecyclerView.VERTICAL, false);
                    binding.rvGlobal.setLayoutManager(mLayoutManager);
                    binding.rvGlobal.setAdapter(recyclerAdapter);
                } else {
                    binding.rvGlobal.setVisibility(View.GONE);
                    binding.emptyLl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            // Calls hide rather than dismiss, so the same dialog instance can be shown again on
            // the next load.
            progressDialog.hide();
        }
    }

}
