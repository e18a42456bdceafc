/*
 * Lets a fleet owner pick unassigned geofences and assign them to the fleet named by the FLEET_ID
 * extra. onCreate wires up AssignGeofenceViewModel, which fetches the unassigned list at once.
 * LiveData observers then build the list adapter, switch between the list and the empty view, show
 * a progress dialog and relay messages. Row checkbox events come back through
 * vehicleWiseGeofencecInterface and fill geofencesLists, which the assign button sends. A
 * successful assign response shows its message and closes the screen.
 */
package com.galsavik.fleetowner.assigned_geofence.ui;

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

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.assigned_geofence.adapter.AssignGeofenceAdapter;
import com.galsavik.fleetowner.assigned_geofence.viewmodel.AssignGeofenceViewModel;
import com.galsavik.fleetowner.databinding.ActivityAssignGeofenceBinding;
import com.galsavik.fleetowner.interfaces.VehicleWiseGeofencecInterface;
import com.galsavik.fleetowner.models.vehiclewisegeofence.GeofencesList;
import com.galsavik.fleetowner.models.vehiclewisegeofence.unassigned.Data;

import java.util.ArrayList;
import java.util.List;

public class FleetOwnerAssignGeofenceActivity extends AppCompatActivity {

    private ActivityAssignGeofenceBinding binding;
    private Context mcontext;
    private AssignGeofenceViewModel viewModel;
    private String fleetIdStr = "";
    private String oldSeachText = "";
    /**
     * Rows handed to the adapter; it is cleared and refilled from each response.
     */
    private List<Data> dataList = new ArrayList<>();
    private AssignGeofenceAdapter recyclerAdapter;
    /**
     * Geofences ticked so far, sent as-is by the assign button; while it is empty, pressing assign
     * only shows a toast.
     */
    private List<GeofencesList> geofencesLists = new ArrayList<>();

    List<Data> originallist = new ArrayList<>();
    List<Data> selectedList = new ArrayList<>();

    GifProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = FleetOwnerAssignGeofenceActivity.this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assign_geofence);
        progressDialog = new GifProgressDialog(this);
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, which replaces the "" default
            // and is then sent as the fleet id.
            fleetIdStr = intent.getStringExtra("FLEET_ID");
        }
        // Order matters: the view model must exist before initiazeViews calls it and before
        // observeData subscribes to its LiveData.
        initViewModel();
        initiazeViews();
        observeData();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(FleetOwnerAssignGeofenceActivity.this).get(AssignGeofenceViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    private void initiazeViews() {
        // Starts the fetch with the progress dialog on; the result reaches the UI through the
        // observer that observeData registers.
        viewModel.getUnassignedGeofenceCall(true, fleetIdStr);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter only exists after the first non-empty response, so text typed before
                // then is not applied to any list.
                if (recyclerAdapter != null)
                recyclerAdapter.filter(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        binding.btnAssigneGeofence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs at least one ticked geofence; otherwise a toast asks for a selection and
                // no request is made.
                if(geofencesLists!=null && geofencesLists.size()>0){
                    viewModel.getAssignGeofenceCall(true, geofencesLists, fleetIdStr);
                }  else {
                 CustomToast.showShortToastMessage(mcontext, "Select geofence");
                }
            }
        });
    }

    private void observeData() {
        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {

                // Unboxes the Boolean; loading only ever receives posted true or false values, and
                // it has no initial value, so this first runs when a call posts one.
                if (isLoading) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }
        });

        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
                // ib_back is the only id acted on; any other value is ignored.
                if (value == R.id.ib_back) {
                    onBackPressed();
                }

            }
        });

        viewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                CustomToast.showShortToastMessage(mcontext, data);
            }
        });

        viewModel.getUnassignedGeofenceResponse().observe(FleetOwnerAssignGeofenceActivity.this, response -> {
            if (response == null)
                return;
            try {
                // A non-empty list replaces the rows and creates a new adapter each time; an empty
                // or null list clears the rows and shows the empty layout instead.
                if (response.getData() != null && response.getData().size() > 0) {
                    dataList.clear();
                    // addAll copies the elements, so the adapter's list and originallist are
                    // separate lists holding the same Data objects.
                    originallist = response.getData();
                    dataList.addAll(originallist);
                    binding.emptyLl.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    recyclerAdapter = new AssignGeofenceAdapter(dataList, mcontext, vehicleWiseGeofencecInterface);
                    // Sets the off-screen view cache to the row count, so rows scrolled away are
                    // kept rather than sent to the recycled pool.
                    binding.recyclerView.setItemViewCacheSize(dataList.size());
                    LinearLayoutManager manager = new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false);
                    binding.recyclerView.setLayoutManager(manager);
                    binding.recyclerView.setAdapter(recyclerAdapter);
                } else {
                    dataList.clear();
                    binding.emptyLl.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.INVISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Only status-200 responses reach this observer; it shows the server message and closes
        // the activity.
        viewModel.getAssignGeofenceResponse().observe(FleetOwnerAssignGeofenceActivity.this, response -> {
            if (response == null)
                return;
            try {
                CustomToast.showShortToastMessage(mcontext, response.getMessage());
                finish();

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Callbacks from the adapter: one for each checkbox change, and one with the list the adapter
     * currently shows.
     */
    VehicleWiseGeofencecInterface vehicleWiseGeofencecInterface = new VehicleWiseGeofencecInterface() {
        @Override
        public void getGeofenceDetails(Data data, boolean isSelected, int pos) {

            // Each tick appends a new GeofencesList that carries the row's two ids; these entries
            // are what the assign button sends.
            if (isSelected) {
                GeofencesList tempData = new GeofencesList();
                tempData.setGeofenceid(data.getGeofenceid());
                tempData.setJiogeofenceid(data.getJiogeofenceid());
                geofencesLists.add(tempData);
            } else {
                if (geofencesLists != null && geofencesLists.size() > 0) {
                    for (int k = 0; k < geofencesLists.size(); k++) {
                        if (geofencesLists.get(k).getGeofenceid() == (pos)) {
                            geofencesLists.remove(k);
                        }
                    }
                }

            }

        }

        @Override
        public void getGeofenceListDetails(List<Data> list) {
            // An empty list shows the empty layout; a null or non-empty list shows the
            // RecyclerView.
            if(list!=null && list.size()==0){
                binding.emptyLl.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.INVISIBLE);
            }else{
                binding.emptyLl.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Both helpers accept a null dialog; dismissing uses hide, so the same dialog object is shown
     * again on the next load.
     */
    public  void showProgressDialog(){
        if (progressDialog!=null){
            progressDialog.show();
        }
    }
    public  void dismissProgressDialog(){
        if (progressDialog!=null){
            progressDialog.hide();
        }
    }
}
