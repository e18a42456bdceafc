/*
 * Shows fleet details for the geofences whose names match one passed in the launching intent.
 * onCreate runs a fixed sequence. The intent is read into selectedgeofencesList, the view model is
 * created and asked for data on that list, the RecyclerView is set up, and then the LiveData
 * observers are attached. Each response either fills a new adapter with its details or shows the
 * empty-state views, while a loading flag shows or hides the progress dialog. Tapping a row passes
 * its details to geofenceFleetCountInterface, which opens a location alert at the first geofence's
 * entry point.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.GeofenceWiseFleetDetailsListAdapter;
import com.galsavik.fleetowner.databinding.ActivityFleetOwnerGeofencewiseDetailsBinding;
import com.galsavik.fleetowner.interfaces.GeofenceFleetCountInterface;
import com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.Details;
import com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.GetGeofenceDashboardDetailsResponse;
import com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.Selectedgeofence;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence;
import com.galsavik.fleetowner.utils.LocationAlertUtil;
import com.galsavik.fleetowner.viewmodel.FleetOwnerGeofenceWiseCountViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FleetOwnerGeofenceWiseCountDetailsActivity extends AppCompatActivity {


    private GifProgressDialog gifProgressDialog;
    Context mContext;
    private FleetOwnerGeofenceWiseCountViewModel fleetOwnerGeofenceWiseCountViewModel;
    ActivityFleetOwnerGeofencewiseDetailsBinding binding;

    /**
     * Both fields are replaced from the intent in intentData. The list becomes null if the extra
     * is absent, which the size check there handles.
     */
    private String geofenceName = "";
    private ArrayList<Geofence> geofenceFleetCountList = new ArrayList<>();
    /**
     * Filled once in intentData, before the view model request is made. Every geofence whose name
     * matches adds its own entry, so duplicate names produce several entries.
     */
    List<Selectedgeofence> selectedgeofencesList =new ArrayList<Selectedgeofence>();
    List<Details> detailsArrayList =new ArrayList<Details>();

    private GeofenceWiseFleetDetailsListAdapter geofenceWiseFleetDetailsListAdapter;
    private RecyclerView recyclerView;
    private Parcelable recyclerViewState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fleet_owner_geofencewise_details);
        gifProgressDialog = new GifProgressDialog(this);
        mContext=this;

        // intentData must run before initViewModel, which sends selectedgeofencesList to the view
        // model. initView must run before observerData so recyclerView exists when a response is
        // bound.
        intentData();
        initViewModel();
        initView();
        observerData();

    }

    // collects the geofences whose name matches the selected one
    private void intentData() {
        try {
            Intent intent = getIntent();
            geofenceName = intent.getStringExtra("GEOFENCE");
            geofenceFleetCountList = intent.getParcelableArrayListExtra("FLEET_DATA");
            if (geofenceFleetCountList!=null && geofenceFleetCountList.size() > 0) {
               for(int k=0; k<geofenceFleetCountList.size(); k++){
                   // Names are compared case-insensitively by upper-casing both sides, so "Depot
                   // a" matches "DEPOT A". A null name throws here; the catch prints it and keeps
                   // whatever entries were already added.
                   if (geofenceFleetCountList.get(k).getGeofenceName().toUpperCase().equals(geofenceName.toUpperCase()) ){
                       Selectedgeofence selectedgeofence =new Selectedgeofence();
                       selectedgeofence.setGeofencename(geofenceFleetCountList.get(k).getGeofenceName());
                       selectedgeofence.setJiogeofenceid(geofenceFleetCountList.get(k).getJioGeofenceID());
                       selectedgeofencesList.add(selectedgeofence);
                   }
               }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initViewModel() {
        //get access of the view model methods
        fleetOwnerGeofenceWiseCountViewModel = new ViewModelProvider(this).get(FleetOwnerGeofenceWiseCountViewModel.class);
        binding.setViewModel(fleetOwnerGeofenceWiseCountViewModel);
        binding.setLifecycleOwner(this);

        // The request is made with whatever was collected, including an empty list when nothing
        // matched.
        fleetOwnerGeofenceWiseCountViewModel.getGeofenceFleetData(selectedgeofencesList);
    }

    private void initView() {
        recyclerView = findViewById(R.id.geofencewise_fleet_rv);
        // A default layout manager is set so the list can be laid out before data arrives;
        // handlingRecyclerview replaces it.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

   }

    private void observerData() {
        try {
            //for fleet count list
            fleetOwnerGeofenceWiseCountViewModel.getGeofenceFleetDataResponse().observe(this, new Observer<GetGeofenceDashboardDetailsResponse>() {
                @Override
                public void onChanged(GetGeofenceDashboardDetailsResponse loginResponse) {
                    if(loginResponse!=null){
                        // Because the list is cleared first, a response with no details leaves it
                        // empty, and the else branch below shows the empty message.
                        detailsArrayList.clear();
                        if (loginResponse.getDetails()!=null && loginResponse.getDetails().size()>0){
                            hideEmpty();
                            // The list is taken by reference from the response, and a new adapter
                            // is built over it.
                            detailsArrayList=loginResponse.getDetails();
                            handlingRecyclerview();
                        }else if (detailsArrayList!=null && detailsArrayList.size()==0){
                            showEmpty("No Data Available");
                        }
                    }

                }
            });

            // Clicks arrive from the view model as view ids; only the back button's id is acted
            // on.
            fleetOwnerGeofenceWiseCountViewModel.resourseClick.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer id) {
                    if (id == R.id.location_ib_back) {
                        onBackPressed();
                    }
                }
            });

            fleetOwnerGeofenceWiseCountViewModel.getLoading().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isLoading) {
                    if (isLoading) {
                        showProgressDialog();
                    } else {
                        dismissProgressDialog();
                    }
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //handling recyclerview
    private void handlingRecyclerview() {
        try {
            // A new adapter is created for each response rather than updating the existing one.
            // Its rows call back into geofenceFleetCountInterface.
            geofenceWiseFleetDetailsListAdapter = new GeofenceWiseFleetDetailsListAdapter(detailsArrayList, geofenceFleetCountInterface);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(geofenceWiseFleetDetailsListAdapter);
            geofenceWiseFleetDetailsListAdapter.notifyDataSetChanged();
            // Re-applies the saved scroll state to the new layout manager. requireNonNull throws
            // if no manager is set, and the catch prints it.
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProgressDialog() {
        if (gifProgressDialog != null) gifProgressDialog.show();
    }

    public void dismissProgressDialog() {
        if (gifProgressDialog != null)
            gifProgressDialog.hide();
    }

    @Override
    protected void onDestroy() {
        // The dialog is hidden before the activity is torn down so it is not left on screen.
        dismissProgressDialog();
        super.onDestroy();
    }

    public void hideEmpty() {
        binding.emptyIv.setVisibility(View.GONE);
        binding.emptyTv.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

    }

    /**
     * Swaps the list for the empty image and text; hideEmpty does the reverse.
     */
    public void showEmpty(String message) {
        binding.emptyTv.setText(message);
        binding.emptyTv.setVisibility(View.VISIBLE);
        binding.emptyIv.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Row callback handed to the adapter. Only the first geofence in the row's data is used, and
     * both of its entry coordinates must be non-empty strings. These are parsed to doubles and
     * passed to LocationAlertUtil with the label "Geofence". A non-numeric coordinate or an empty
     * geofence list throws, and the catch prints it.
     */
    GeofenceFleetCountInterface geofenceFleetCountInterface = new GeofenceFleetCountInterface() {
        @Override
        public void getGeofenceFleetDetails(Details geofenceDetails) {
            try {
                if (geofenceDetails!=null){
                    if (geofenceDetails.getData().getGeofences()!=null){
                        if (geofenceDetails.getData().getGeofences()!=null
                                && !geofenceDetails.getData().getGeofences().get(0).getEntrylat().isEmpty()
                                && !geofenceDetails.getData().getGeofences().get(0).getEntrylon().isEmpty()){

                            LocationAlertUtil.locationAlert( mContext, Double.parseDouble(geofenceDetails.getData().getGeofences().get(0).getEntrylat()),
                                    Double.parseDouble(geofenceDetails.getData().getGeofences().get(0).getEntrylon()), "Geofence");
                        }

                    }
                }

            }catch (Exception ex){
                ex.printStackTrace();
            }
        }

        @Override
        public void getGeofenceSearchData(List<com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence> geofence) {

        }
    };

}
