/*
 * Runs a trip history screen: the user picks vehicles, tags, a date range and a trip status, and
 * TrackingHistoryViewModel delivers paged trips that fill a horizontal list, with the next page
 * fetched when the list reaches its right end. Tapping a trip, or the first trip arriving on page
 * 0, clears the map and asks for that trip's details. The details' GPS points inside the trip
 * window become a red polyline, which a moving marker replays. The play button, seek bar and
 * Handler loop share the replay state: count, size, playLatLngs, timeLonglatLngs, isPlay, handler
 * and runnable. A bottom sheet builds a camera video request for the selected trip's vehicle.
 */
package com.galsavik.fleetowner.tracking_history;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallAlertDialog;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.DateHelper;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.LocationAddress;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.DateRangeSelectionAdapter;
import com.galsavik.fleetowner.alert_heat_map.AlertHeatMapVehicleInterface;
import com.galsavik.fleetowner.alert_heat_map.AlertHeatMapVehicleSelectionAdapter;
import com.galsavik.fleetowner.databinding.TrackingHistoryActivityBinding;
import com.galsavik.fleetowner.generate_reports.TripStatus;
import com.galsavik.fleetowner.globalSetting.model.TagListResponse;
import com.galsavik.fleetowner.globalSetting.model.overspeedlimitactivitymodels.TagListData;
import com.galsavik.fleetowner.interfaces.DateRangeSelectionInterface;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.netradyne_vehicle.NetradyneVehicleRequest;
import com.galsavik.fleetowner.models.netradyne_vehicle.NetradyneVehicleResponse;
import com.galsavik.fleetowner.models.send_video_request.MultiVideoRequest;
import com.galsavik.fleetowner.models.send_video_request.MultiVideoRequestResponse;
import com.galsavik.fleetowner.models.static_map.PolylinePointsResponse;
import com.galsavik.fleetowner.models.trip_history.LatLong;
import com.galsavik.fleetowner.models.trip_history.TripAnalysi;
import com.galsavik.fleetowner.models.trip_history.TripAnalysisDetail;
import com.galsavik.fleetowner.models.trip_history.TripHistotyResponse;
import com.galsavik.fleetowner.models.trip_history.TripHistotyResponseData;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.DoubleArrayEvaluator;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.MapsHelper;
import com.galsavik.commons.utils.singledateandtimepicker.dialog.DoubleDateAndTimePickerDialog;
import com.galsavik.fleetowner.utils.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.galsavik.fleetowner.video_alerts.VideoAlertsMenuActivity;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.RetrofitService;

import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own listener for the trip status spinner. onItemSelected turns the spinner
 * position into the view model's filterBy value.
 */
public class TrackingHistoryActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    TrackingHistoryActivityBinding binding;

    Context context;
    private GifProgressDialog progressDialog;
    TrackingHistoryViewModel viewModel;
    /**
     * Latest vehicle list from the view model. setVehicleData copies from it only the assets that
     * carry a usable pdid.
     */
    VehicleListResponse getRoleVehicleResponse;
    /**
     * Both popups are created on first use and then reused. Their content layouts are inflated
     * again each time they open, so every view field below is re-bound on each opening.
     */
    PopupWindow vehiclesPopupWindow,tagsPopupWindow;
    ImageButton vehiclesbackIB,tagsbackIB;
    RecyclerView vehiclesrecyclerView,tagsrecyclerView;
    CheckBox vehiclesselectAllCB,tagsselectAllCB;
    Button vehiclesdoneBtn,tagsdoneBtn;
    EditText vehicle_et_search,tags_et_search;
    AlertDialog dialog;
    private LinearLayout vehiclesemptyLL,tagsemptyLL;
    private ImageView vehiclesemptyImv,tagsemptyImv;
    private TextView vehiclesemptyTv,tagsemptyTv;
    private LinearLayoutCompat vehiclesselectAllLL;
    private LinearLayoutCompat tagsselectAllLL;


    private Parcelable recyclerViewState;
    DateRangeSelectionAdapter dateRangeSelectionAdapter;


    /**
     * selectedAssetList holds what a generate tap hands to the view model and starts with the
     * vehicle passed in the intent. assetList is the working list the vehicle popup opens on, and
     * originalAssetList is the full copy used to refill assetList when it is empty.
     */
    List<Assetlist> selectedAssetList = new ArrayList<>();
    List<Assetlist> assetList = new ArrayList<>();
    List<Assetlist> originalAssetList = new ArrayList<>();

    /**
     * The tag lists follow the same split as the vehicle lists: the current selection, the working
     * list the popup opens on, and the full copy from the last tag response.
     */
    ArrayList<TagListData> selectedTagList = new ArrayList<>();
    ArrayList<TagListData> tagList = new ArrayList<>();
    ArrayList<TagListData> originalTagList = new ArrayList<>();

    private TextView pickupDateStr;
    /**
     * Bounds of the selected trip in epoch millis. They are set when the video icon is tapped, and
     * the video start picker refuses times outside them.
     */
    private long startTime,endTime;
    /**
     * Start of the requested video clip. It stays null until a valid time is picked, and
     * validateForm refuses to send a request while it is null.
     */
    private Long selectedStartDateTimeMillis;

    private ConstraintLayout bottomSheetCon, bottomSheet;
    private View includedLayout;
    private EditText videoNameEdt, durationEdt;
    private ImageButton closeBtn;
    private AppCompatButton videoRequestBtn;
    private AutoCompleteTextView vehicleRegAut;
    private String durationStr, vehicleRegNoStr;

    /**
     * One playback step. execute creates it and it re-posts itself every delay ms until
     * resetPlayer drops the handler.
     */
    private Runnable runnable;
    TagsSelectionAdapter tagSelectionAdapter;
    TrackingVehicleSelectionAdapter vehicleSelectionAdapter;

    private GoogleMap mMap;
    /**
     * Start and end points of the trip from loadFirstTimeMarker, kept so the recenter button can
     * fit both on screen again.
     */
    private LatLng sourceLatLng, desLatLng;
    private Marker sourceMarker,destinationMarker,marker;
    /**
     * latLngs and timeLonglatLngs run in parallel: index i of each holds the position and the
     * timestamp of the same GPS point. playLatLngs is the copy of latLngs that the replay walks
     * through.
     */
    private List<LatLng> latLngs = new ArrayList<>();
    private List<Long> timeLonglatLngs = new ArrayList<>();
    private List<LatLng> playLatLngs = new ArrayList<>();
    /**
     * count is the index of the next point to play and is mirrored into the seek bar progress;
     * size is the number of points drawn. clearMapData sets both to 0, and drawing a track leaves
     * count at 1 because point 0 is already shown.
     */
    private int count = 0,size = 0;
    /**
     * Milliseconds between replay steps. It equals the 300 ms marker animation in moveVehicle, so
     * each slide ends just as the next one starts.
     */
    private int delay  = 300;

    /**
     * Created on the UI thread with the activity. resetPlayer and onDestroy set it to null to end
     * the replay loop, and execute makes a new one when play is pressed again.
     */
    private Handler handler = new Handler();

    private boolean isPlay = false, isPlayCompleted = false;
    private boolean shouldExecuteFirstTime = true;



    private SharedPreferences sharedPreferences;


    /**
     * Session values read by getSharedPrefs. They stay empty strings until that runs in onCreate,
     * and the header maps of the network calls are built from them.
     */
    private String harmanAccessTokenStr="",accessTokenStr = "",userIDStr = "",mobileNoStr = "",clientIDStr = "",
            loggedInEmail = "",strLoggedInType = "1",enterpriseIDStr = "";

    private RetrofitService retrofitService;

    /**
     * The order matters: initView creates the view model, which getIntentData, observeData,
     * setDateData and addTripStatusList all read. addTripStatusList also has to fill the status
     * list before assignTripStatusDataToViews builds the spinner from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(TrackingHistoryActivity.this, R.layout.activity_tracking_history);
        context = this;
        initView();
        getIntentData();
        observeData();

        setDateData();


        // The select-all flags are static, so they would carry over from an earlier instance of
        // this screen. They are cleared here so both popups start with nothing marked as all
        // selected.
        TrackingVehicleSelectionAdapter.isAllSelected = false;
        TagsSelectionAdapter.isAllSelected = false;


        addTripStatusList();
        assignTripStatusDataToViews();
        binding.spinnerTripStatusType.setOnItemSelectedListener(this);
        setListeners();
        init(savedInstanceState);
        getSharedPrefs();
        initViews();

        CustomGoogleAnalyticsHelper.sendEvent(this, "Tracking History","Tracking History","Tracking History");
    }

    private void setListeners(){
        binding.tripsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Reaching the right end of the horizontal trips list loads the next page only while
            // isapiCall is set. The flag is cleared before the call, so the repeated scroll
            // callbacks at the end ask for the page once; handleTripList sets it again if more
            // pages remain.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollHorizontally(1)) {
                    if(viewModel.isapiCall){
                        viewModel.isapiCall = false;
                        viewModel.getTripHistoryDetailsData(true);
                    }
                }
            }
        });
    }

    /**
     * The vehicle passed by the caller becomes the view model's asset and the first entry of
     * selectedAssetList. A generate tap therefore searches that vehicle even if the vehicle popup
     * is never opened.
     */
    private void getIntentData() {
        try {
            Intent intent = getIntent();
            viewModel.assetlist = intent.getParcelableExtra("assetList");
            selectedAssetList.add(viewModel.assetlist);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The MapView is given onCreate and onResume right away. mMap stays null until onMapReady, so
     * map work that can run earlier either checks for null or sits inside a try block.
     */
    private void init(Bundle savedInstanceState) {
        MapsInitializer.initialize(this);
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.onResume();
        binding.mapView.getMapAsync(new OnMapReadyCallback() {

            @Override
            public void onMapReady(GoogleMap googleMap) {
                mMap = googleMap;
                if (mMap != null) {
                    LocationAddress.LoadIndiaMap(TrackingHistoryActivity.this, mMap);
                }
            }
        });
    }

    /**
     * The old polyline, markers and replay are cleared before the details request, so two trips
     * never mix on the map. The answer comes back through the getTripHistoryDetailsResponseData
     * observer.
     */
    private void getTripData(){
        clearMapData();
        viewModel.callGetTokenApiCall(true,false);
    }








    /**
     * The adapter is built once, on the first page that holds trips, and shares
     * viewModel.tripsList. Later pages only call notifyDataSetChanged on it. The layout is
     * horizontal, which is why the scroll listener tests canScrollHorizontally.
     */
    private void handlingTripsRecyclerview(){
        try {
            viewModel.tripHistoryAdapter = new TripHistoryAdapter();
            viewModel.tripHistoryAdapter.setClickListener(tripHistoryInterface);
            viewModel.tripHistoryAdapter.setAssetlist(viewModel.assetlist);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(TrackingHistoryActivity.this, RecyclerView.HORIZONTAL, false);
            binding.tripsRv.setLayoutManager(layoutManager);
            binding.tripsRv.setNestedScrollingEnabled(false);
            binding.tripsRv.setAdapter(viewModel.tripHistoryAdapter);
            viewModel.tripHistoryAdapter.submitList(viewModel.tripsList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A tapped trip becomes viewModel.tripAnalysi before getTripData runs. A null item keeps the
     * previous trip, which is then loaded again.
     */
    TripHistoryInterface tripHistoryInterface = new TripHistoryInterface() {
        @Override
        public void onTripItemClicked(TripAnalysi tripAnalysi) {
           if(tripAnalysi !=null){
               viewModel.tripAnalysi = tripAnalysi;
           }
            getTripData();
        }

        // The call dialog opens only for a non-null, non-empty vehicle number; in both other cases
        // the user gets the same toast.
        @Override
        public void getDriverMno(String vehicleNum, String driverMobileNo) {
            if (vehicleNum != null) {
                if (!vehicleNum.isEmpty()) {
                    new CallAlertDialog(vehicleNum, driverMobileNo, TrackingHistoryActivity.this);

                } else {
                    CustomToast.showLongToastMessage(TrackingHistoryActivity.this, getString(R.string.unable_to_proceed_call));
                }
            } else {
                CustomToast.showLongToastMessage(TrackingHistoryActivity.this, getString(R.string.unable_to_proceed_call));
            }
        }
    };

    private void setDateData() {

        setCalenderData();
    }

    /**
     * Both lists are rebuilt from the latest response and share the same asset objects. Only
     * assets whose pdid is non-null and not blank after trim are kept. For example, with pdids
     * "A", "  " and null, only the first asset reaches the popup.
     */
    private void setVehicleData() {
        if (assetList != null && assetList.size() > 0) {
            assetList.clear();
        }

        if (originalAssetList != null && originalAssetList.size() > 0) {
            originalAssetList.clear();
        }

        if (getRoleVehicleResponse != null) {

            if (getRoleVehicleResponse.getAssetlist() != null && getRoleVehicleResponse.getAssetlist().size() > 0) {
                for (int i = 0; i < getRoleVehicleResponse.getAssetlist().size(); i++) {

                    if (getRoleVehicleResponse.getAssetlist().get(i).getPdid() != null && !getRoleVehicleResponse.getAssetlist().get(i).getPdid().trim().isEmpty()) {
                            assetList.add(getRoleVehicleResponse.getAssetlist().get(i));
                            originalAssetList.add(getRoleVehicleResponse.getAssetlist().get(i));
                    }

                }

            }

        }


    }

    /**
     * Binds every view model LiveData to this activity's lifecycle, so the callbacks run on the UI
     * thread only while the screen is active.
     */
    private void observeData() {
        viewModel.getRoleVehicleListResponse().observe(this, new Observer<VehicleListResponse>() {
            @Override
            public void onChanged(VehicleListResponse response) {
                getRoleVehicleResponse = response;

                if (getRoleVehicleResponse != null) {
                    setVehicleData();
                }

            }
        });

        viewModel.getTripHistoryResponseData().observe(this, new Observer<TripHistotyResponse>() {
            @Override
            public void onChanged(TripHistotyResponse response) {
                handleTripList(response);
            }
        });


        // Details drive the map in two steps. handleTripData first draws the GPS track and starts
        // the replay marker; loadFirstTimeMarker then adds the start and end markers and asks for
        // the road route.
        viewModel.getTripHistoryDetailsResponseData().observe(this, new Observer<TripHistotyResponse>() {
            @Override
            public void onChanged(TripHistotyResponse response) {
                if (response != null) {
                    handleTripData(response);
                    loadFirstTimeMarker();
                }
            }
        });


        // A route is drawn only when the status equals "OK", ignoring case. A null status or any
        // other status shows a toast, and nothing is drawn.
        viewModel.getPolylinePoinsResponseData().observe(this, new Observer<PolylinePointsResponse>() {
            @Override
            public void onChanged(PolylinePointsResponse polylinePointsResponse) {
                if (polylinePointsResponse.getStatus() != null) {
                    if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {
                        drawPolyline(polylinePointsResponse);
                        if (polylinePointsResponse.getStatus() != null) {
                            if (!polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {
                                CustomToast.showLongToastMessage(context, context.getString(R.string.cloud_not_fetch_ployline));
                            }
                        } else {
                            CustomToast.showLongToastMessage(context, context.getString(R.string.cloud_not_fetch_ployline));
                        }
                    } else {
                        CustomToast.showLongToastMessage(context, "something went wrong");
                    }
                } else {
                    CustomToast.showLongToastMessage(context, context.getString(R.string.cloud_not_fetch_ployline));
                }
            }
        });


        // A new tag response replaces both the working list and the full copy, so any tag order
        // from an earlier popup session is lost.
        viewModel.getTagsListData().observe(this, new Observer<TagListResponse>() {
            @Override
            public void onChanged(TagListResponse alertTypesResponse) {
                if (alertTypesResponse != null) {
                    if (tagList != null && tagList.size() > 0) {
                        tagList.clear();
                    }

                    if (originalTagList != null && originalTagList.size() > 0) {
                        originalTagList.clear();
                    }
                    tagList.addAll(alertTypesResponse.getData());
                    originalTagList.addAll(alertTypesResponse.getData());
                }
            }
        });




        viewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                if (message != null)
                    CustomToast.showShortToastMessage(context, message);
            }
        });


        // The value 1 is the only navigation command handled: it closes the screen.
        viewModel.getNavigate().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer navigate) {
                if (navigate != null) {

                    if (navigate == 1) {
                        onBackPressed();
                    }

                }
            }
        });

        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {

                if (isLoading) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();

                }
            }
        });


        // Click ids come from the data-bound layout. Both pickers first refill an emptied working
        // list from its full copy and show "No Data Available" if the list is still empty.
        // Generate clears the old trips and map and resets page to 0, so handleTripList can
        // auto-select the first trip again. It then hands the current selections to the view model
        // and lets its validateForm decide whether to fetch.
        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {

                if (id == R.id.back_ib) {
                    onBackPressed();
                } else if (id == R.id.select_tag) {
                    if (tagList != null && tagList.size() == 0) {
                        tagList.addAll(originalTagList);
                    }
                    if (tagList != null && tagList.size() > 0) {
                        showTagsPopupWindow();
                    } else {
                        viewModel.message.setValue("No Data Available");
                    }
                } else if (id == R.id.generate_ll) {
                    clearTripsListData();
                    clearMapData();
                    viewModel.page= 0 ;
                    viewModel.selectedVehicles.setValue(selectedAssetList);
                    viewModel.selectedTags.setValue(selectedTagList);
                    viewModel.validateForm();


                } else if (id == R.id.select_vehicle) {
                    if(assetList !=null && assetList.size() ==0){
                        assetList.addAll(originalAssetList);
                    }
                    if (assetList != null && assetList.size() > 0) {
                        if(vehiclesPopupWindow != null) {
                            vehiclesPopupWindow.dismiss();

                        }
                        showVehiclesPopupWindow();
                    } else {
                        viewModel.message.setValue("No Data Available");
                    }
                }
            }
        });


        // Any value from this LiveData opens the date range dialog; the boolean itself is not
        // read.
        viewModel.getImageBackButton().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isBack) {
                alertDialog();
            }
        });
    }

    /**
     * Empties the shared trips list in place, so the adapter, which holds the same list, shows
     * nothing until new pages arrive.
     */
    private void clearTripsListData() {
        if(viewModel.tripsList != null && viewModel.tripsList.size() > 0){
            viewModel.tripsList.clear();
        }
        if (viewModel.tripHistoryAdapter!= null){
            viewModel.tripHistoryAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Only the first element of the response is read. Its details are flattened in order into
     * tripsList, and page.total is kept in the view model. A null response or an empty element or
     * detail list adds nothing but still runs the empty-state check below.
     */
    private void handleTripList(TripHistotyResponse response){
        if(response != null && response.getData() != null){

            TripHistotyResponseData responseData = response.getData();
            if(responseData.getElements()!= null && responseData.getElements().size() > 0){
                List<TripAnalysisDetail> tripAnalysisDetailList = responseData.getElements().get(0).getTripAnalysisDetails();
                if(tripAnalysisDetailList != null && tripAnalysisDetailList.size() > 0){
                    viewModel.total = responseData.getPage().getTotal();
                    for(int i=0; i<tripAnalysisDetailList.size(); i++){
                        List<TripAnalysi> tripAnalysisDetails = tripAnalysisDetailList.get(i).getTripAnalysis();
                        if(tripAnalysisDetails != null && tripAnalysisDetails.size() > 0){
                            if((i== 0) && (tripAnalysisDetails.get(0) != null)){
                                // on the first page the first trip is selected and loaded by default
                                if(viewModel.page == 0){
                                    viewModel.tripAnalysi = tripAnalysisDetails.get(0);
                                    getTripData();
                                }
                            }

                        }
                        // tripsList accumulates across pages. It is emptied only by
                        // clearTripsListData when the user generates a new search. A detail with
                        // no trip analysis list adds nothing.
                        if (tripAnalysisDetails != null) viewModel.tripsList.addAll(tripAnalysisDetails);

                    }
                    if (viewModel.tripHistoryAdapter != null){
                        viewModel.tripHistoryAdapter.notifyDataSetChanged();
                    }else {
                        handlingTripsRecyclerview();
                    }
                    //// checking for pagination
                    // Pages are counted from 0; the pages up to this one hold (number + 1) * size trips.
                    int paginatinCount = (responseData.getPage().getNumber() + 1) * responseData.getPage().getSize();

                    // For example, page number 0 with size 20 and total 45 gives 20 < 45, so page
                    // becomes 1 and scrolling may fetch again. Page number 2 gives 60 ≥ 45, and
                    // loading stops.
                    if(paginatinCount < responseData.getPage().getTotal()){
                        viewModel.page++;
                        viewModel.isapiCall = true;
                    }else {
                        viewModel.isapiCall = false;
                    }

                }
            }
        }


        if(viewModel.tripsList != null && viewModel.tripsList.size() > 0){
            hideEmpty();
        }else {
            showEmpty();
        }

}


    /**
     * With no trips, the map and the trips strip are both hidden behind the no-data view, so
     * replay controls on the map cannot be reached.
     */
    private void showEmpty() {
        binding.noDataRl.setVisibility(View.VISIBLE);
        binding.mapRl.setVisibility(View.GONE);
        binding.tripsRv.setVisibility(View.GONE);
        binding.emptyTv.setText(getResources().getString(R.string.no_data_available_c));
    }

    private void hideEmpty() {
        binding.noDataRl.setVisibility(View.GONE);
        binding.mapRl.setVisibility(View.VISIBLE);
        binding.tripsRv.setVisibility(View.VISIBLE);
    }

    /**
     * The six labels must match, ignoring case, the strings tested in dateRangeSelectionInterface.
     * A label with no branch there would only close the dialog.
     */
    private void alertDialog() {

        List<String> dateRangelist = new ArrayList<>();

        dateRangelist.add("Today");

        dateRangelist.add("Yesterday");
        dateRangelist.add("Last 7 days");
        dateRangelist.add("Last 30 days");
        dateRangelist.add("Last Month");
        dateRangelist.add("Custom");

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        View convertView = getLayoutInflater().inflate(R.layout.fleetowner_date_range_dialog, null);
        RecyclerView recyclerView = convertView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        handlingDateRangeRecyclerview(dateRangelist,recyclerView);
        alertDialog.setView(convertView);
        dialog = alertDialog.create();
        dialog.show();
    }


    private void handlingDateRangeRecyclerview(List<String> list, RecyclerView recyclerView) {
        try {
            dateRangeSelectionAdapter = new DateRangeSelectionAdapter(list,dateRangeSelectionInterface);
            recyclerView.setAdapter(dateRangeSelectionAdapter);
            dateRangeSelectionAdapter.notifyDataSetChanged();
            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is dismissed first. "Custom" opens the range picker, which stores its own values
     * once they pass its check. Each preset writes its start and end millis to the view model and
     * shows its own name as the date label. Here "Today" ends at the end of the day, while the
     * default set in setCalenderData ends at the current time.
     */
    DateRangeSelectionInterface dateRangeSelectionInterface =new DateRangeSelectionInterface() {
        @Override
        public void getDateRangeType(String type) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if(type.equalsIgnoreCase("Custom")){
                showDateRangePickerDialog();
            }else if(type.equalsIgnoreCase("Today")){

                viewModel.selectedStartDateTimeMillis.setValue(Helper.getStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getEndOfDayInMillis());

                convertMillsToDate("Today",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());

            }else if(type.equalsIgnoreCase("Yesterday")){

                viewModel.selectedStartDateTimeMillis.setValue(Helper.getYesterdayStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getYesterdayEndOfDayInMillis());

                convertMillsToDate("Yesterday",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());

            }
            else if(type.equalsIgnoreCase("Last 7 days")){

                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLastSevenDaysStartOfDayInMillisAlertHeatMap());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getEndOfDayInMillis());

                convertMillsToDate("Last 7 days",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
            } else if(type.equalsIgnoreCase("Last 30 days")){

                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLast30DaysWithTodayIncliudesStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getEndOfDayInMillis());

                convertMillsToDate("Last 30 days",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
            }else if(type.equalsIgnoreCase("Last Month")){

                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLastMonthStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getLastMonthEndOfDayInMillis());

                convertMillsToDate("Last Month",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
            }



        }
    };


    /**
     * ViewModelProvider hands back the same view model after a configuration change, so the null
     * check keeps one MapsHelper for the life of the view model.
     */
    private void initView() {
        progressDialog = new GifProgressDialog(TrackingHistoryActivity.this);
        viewModel = new ViewModelProvider(this).get(TrackingHistoryViewModel.class);

        binding.setLifecycleOwner(this);
        binding.setModels(viewModel);

        if(viewModel.mapsHelper == null){
            viewModel.mapsHelper = new MapsHelper(this);
        }

    }

    /**
     * The screen opens on "Today", running from the start of the day up to the current moment.
     */
    private void setCalenderData() {

        viewModel.selectedStartDateTimeMillis.setValue(Helper.getStartOfDayInMillis());
        viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());

        convertMillsToDate("Today",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
    }

    /**
     * The formats use the default locale and time zone. Only "Custom" shows the formatted range
     * with hours, minutes and AM/PM; for every other type the label is just the type name.
     */
    private void convertMillsToDate(String type, long startDateMills, long endDateMills) {
        Format formatter;
        if(type.equalsIgnoreCase("Custom")){   // for custom
             formatter = new SimpleDateFormat("dd MMM yyyy hh:mm a");
        }else {
            formatter = new SimpleDateFormat("dd MMM yyyy");
        }

        String startDate = formatter.format(startDateMills);
        String endDate = formatter.format(endDateMills);
        if(type.equalsIgnoreCase("Custom")){
            binding.dateTv.setText(startDate + " - " + endDate);  // for dates
        }else {
            binding.dateTv.setText(type);
        }
    }


    /**
     * Uses the device's default time zone. A time of 14:35:20.500 on some day gives 00:00:00.000
     * of the same day.
     */
    public static long getStartOfDay(long timeInMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMillis);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    public static long getEndOfDay(long timeInMillis) {
        // One day in milliseconds
        long oneDayMillis = 24 * 60 * 60 * 1000;
        // Add one day and subtract one second
        return timeInMillis + oneDayMillis - 1000;
    }

    /**
     * Both tabs show only year, month and day of month, default to today and cannot go past today.
     * The listener rebuilds the range from whole days, so the times carried by the picked dates do
     * not matter.
     */
    private void showDateRangePickerDialog() {
        long currentTimeMillis = System.currentTimeMillis();
        new DoubleDateAndTimePickerDialog.Builder(context)
                .title("Select Dates")
                .tab0Text("Start Date")
                .tab1Text("End Date")
                .setTab0DisplayHours(false)
                .setTab0DisplayMinutes(false)
                .setTab0DisplayDays(false)
                .setTab1DisplayHours(false)
                .setTab1DisplayMinutes(false)
                .setTab1DisplayDays(false)
                .setTab0displayYears(true)
                .setTab1displayYears(true)
                .setTab0displayMonth(true)
                .setTab1displayMonth(true)
                .setTab0displayDaysOfMonth(true)
                .setTab1displayDaysOfMonth(true)
                .tab0Date(new Date(currentTimeMillis)) // Set default date for tab 0
                .tab1Date(new Date(currentTimeMillis)) // Set default date for tab 1
                .maxDateRange(new Date(currentTimeMillis))
                .titleTextColor(ContextCompat.getColor(context, R.color.white))
                .listener(new DoubleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(List<Date> dates) {
                        long startDateTime = dates.get(0).getTime();
                        long endDateTime = dates.get(1).getTime();


                        // Both picks are moved to local midnight, and the end is then stretched to
                        // 23:59:59.000 of its day. Picking the same day for both therefore gives a
                        // valid range of one full day.
                        startDateTime = getStartOfDay(dates.get(0).getTime());
                        endDateTime = getStartOfDay(dates.get(1).getTime());

                        endDateTime = getEndOfDay(endDateTime);

                        // An end day earlier than the start day fails here. For example, a start
                        // on the 10th and an end on the 9th give a start at 00:00 on the 10th and
                        // an end at 23:59:59 on the 9th, so the view model keeps its previous
                        // range.
                        if( startDateTime < endDateTime) {

                            viewModel.selectedStartDateTimeMillis.setValue(startDateTime);
                            viewModel.selectedEndDateTimeMillis.setValue(endDateTime);

                            convertMillsToDate("Custom",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());


                        }else {
                            CustomToast.showShortToastMessage(context,context.getString(R.string.pick_valid_end_date));
                        }
                    }
                })
                .display();
    }





    /**
     * Runs when the vehicle popup closes with nothing selected. It puts the full list back into
     * the working list and empties the selection, so a later generate sends no vehicles.
     */
    private void resetVehicleData(){
        assetList.clear();
        assetList.addAll(originalAssetList);
        selectedAssetList.clear();
        AlertHeatMapVehicleSelectionAdapter.isAllSelected = false;
    }

    /**
     * The tag version of resetVehicleData: it runs when the tag popup closes with no tag selected.
     */
    private void resetAlertData(){
        tagList.clear();
        tagList.addAll(originalTagList);
        selectedTagList.clear();
        TagsSelectionAdapter.isAllSelected = false;
    }


    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * The loading dialog is hidden rather than dismissed, so the same dialog object can be shown
     * again by the next loading change.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }


    /**
     * The popup fills the window and is focusable, so taps go to it until done or back dismisses
     * it. It is placed with its top 100 px below the top of the select-vehicle view.
     */
    private void showVehiclesPopupWindow() {

        try {
            if (vehiclesPopupWindow == null) {
                vehiclesPopupWindow = new PopupWindow(this);
            }
            vehiclesPopupWindow.setFocusable(true);
            vehiclesPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            vehiclesPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            View layout = LayoutInflater.from(context).inflate(R.layout.activity_generate_report_vehicle, null);
            layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            vehiclesPopupWindow.setContentView(layout);

            vehiclesbackIB = layout.findViewById(R.id.ib_back);
            vehiclesrecyclerView = layout.findViewById(R.id.recycler_view);
            // A cache of up to 100000 rows means the RecyclerView keeps off-screen rows as they
            // are and does not rebind them when they scroll back into view.
            vehiclesrecyclerView.setItemViewCacheSize(100000);
            vehiclesrecyclerView.setLayoutManager(new LinearLayoutManager(this));

            vehiclesselectAllCB = layout.findViewById(R.id.checkBox_select_all);
            vehiclesdoneBtn = layout.findViewById(R.id.btn_done);
            vehicle_et_search = layout.findViewById(R.id.et_search);
            vehiclesemptyLL = layout.findViewById(R.id.vehicle_empty_ll);
            vehiclesemptyImv = layout.findViewById(R.id.vehicle_empty_iv);
            vehiclesemptyTv = layout.findViewById(R.id.vehicle_empty_tv);
            vehiclesselectAllLL = layout.findViewById(R.id.vehicle_selectall_ll);

            // The popup's source is the same list object as assetList, not a copy, so the
            // selection flags set later in getSelectedVehicleList also show up in assetList.
            vehiclesOriginalAssetList = assetList;



            vehicleInitView();

            int[] location = new int[2];
            binding.selectVehicle.getLocationInWindow(location);

            int x = location[0];
            int y = location[1] + 100;
            vehiclesPopupWindow.showAtLocation(binding.selectVehicle, Gravity.TOP, x, y);

        } catch (Exception e) {
                e.printStackTrace();
        }
    }


    /**
     * Rows are shown 50 at a time. For example, 120 vehicles show rows 0–49 first, and each time
     * the list reaches its bottom, vehiclesOnScrolledToBottom appends up to 50 more. With an empty
     * source, no adapter is set and the done, back and select-all controls get no listeners.
     */
    private void vehicleInitView() {
        vehiclesrecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView myRecyclerView, int dx, int dy) {
                super.onScrolled(myRecyclerView, dx, dy);

                if (!myRecyclerView.canScrollVertically(1)) {
                    vehiclesOnScrolledToBottom();
                }
            }
        });

        vehiclesAssetList = new ArrayList<>();

        if (vehiclesOriginalAssetList != null && vehiclesOriginalAssetList.size() > 0) {

            if (vehiclesOriginalAssetList.size() > 50) {
                for (int i = 0; i < 50; i++) {
                    vehiclesAssetList.add(vehiclesOriginalAssetList.get(i));
                }
            } else {
                vehiclesAssetList.addAll(vehiclesOriginalAssetList);
            }
            if (vehiclesAssetList != null && vehiclesAssetList.size() > 0) {
                vehiclesSelectData();
            }
        }
    }

    /**
     * The next slice runs from the current count to the current count plus the smaller of 50 and
     * the number left. With 120 vehicles the list grows 50 → 100 → 120, and further bottom hits
     * change nothing.
     */
    private void vehiclesOnScrolledToBottom() {

        try {
            if (vehiclesAssetList.size() < vehiclesOriginalAssetList.size()) {
                int start, end;
                if (vehiclesOriginalAssetList.size() - vehiclesAssetList.size() >= 50) {
                    start = vehiclesAssetList.size();
                    end = start + 50;

                } else {
                    start = vehiclesAssetList.size();
                    end = start + (vehiclesOriginalAssetList.size() - vehiclesAssetList.size());
                }

                for (int i = start; i < end; i++) {
                    vehiclesAssetList.add(vehiclesOriginalAssetList.get(i));
                }

                vehicleSelectionAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks from the vehicle adapter. They swap the list and the select-all row for the empty
     * message and back, keep the select-all checkbox in step with the static flag, and pass the
     * market-vehicle flag on to the view model.
     */
    AlertHeatMapVehicleInterface vehiclesInterface = new AlertHeatMapVehicleInterface() {
        @Override
        public void showEmptyView(String message) {
            vehiclesemptyLL.setVisibility(View.VISIBLE);
            vehiclesemptyImv.setVisibility(View.VISIBLE);
            vehiclesemptyTv.setVisibility(View.VISIBLE);
            vehiclesemptyTv.setText(message);
            vehiclesrecyclerView.setVisibility(View.GONE);
            vehiclesselectAllLL.setVisibility(View.INVISIBLE);
        }

        @Override
        public void hideEmptyView() {

            vehiclesrecyclerView.setVisibility(View.VISIBLE);
            vehiclesselectAllLL.setVisibility(View.VISIBLE);
            vehiclesemptyLL.setVisibility(View.GONE);
            vehiclesemptyImv.setVisibility(View.GONE);
            vehiclesemptyTv.setVisibility(View.GONE);
        }

        @Override
        public void updateSelectAllStatus() {
            updateSelectAllStatusOfVehicles();
        }

        @Override
        public void updateMarketVehicleStatus(Boolean isAllSelected) {
            viewModel.isMarketVehiclesSelected.setValue(isAllSelected);
        }
    };


    /**
     * Mirrors TrackingVehicleSelectionAdapter's static isAllSelected into the checkbox. It does
     * nothing before the popup has bound its adapter and checkbox.
     */
    public void updateSelectAllStatusOfVehicles() {
        try {
            if (vehicleSelectionAdapter != null) {
                if(vehiclesselectAllCB != null) {
                    vehiclesselectAllCB.setChecked(TrackingVehicleSelectionAdapter.isAllSelected);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void vehiclesSelectData() {
        try {
            // Each keystroke filters the adapter. The checkbox is then set from the static flag,
            // so a filtered view still shows whether everything is selected.
            vehicle_et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    vehicleSelectionAdapter.filter(s.toString());
                    if (TrackingVehicleSelectionAdapter.isAllSelected) {
                        vehiclesselectAllCB.setChecked(true);
                    } else {
                        vehiclesselectAllCB.setChecked(false);
                    }


                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void afterTextChanged(Editable arg0) {
                }
            });

            // Done and back both commit the selection before closing, so leaving the popup either
            // way keeps what was ticked.
            vehiclesdoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSelectedVehicleList();
                    vehiclesPopupWindow.dismiss();
                }
            });

            vehiclesbackIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSelectedVehicleList();
                    vehiclesPopupWindow.dismiss();
                }
            });

            vehiclesselectAllCB.setChecked(TrackingVehicleSelectionAdapter.isAllSelected);
            // Flips the shared static flag and applies the new value to every item through the
            // adapter. The checkbox is then set from the flag rather than from its own click
            // state.
            vehiclesselectAllCB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TrackingVehicleSelectionAdapter.isAllSelected) {
                        TrackingVehicleSelectionAdapter.isAllSelected = false;
                        vehicleSelectionAdapter.selectAllItem(false);
                    }else {
                        TrackingVehicleSelectionAdapter.isAllSelected = true;
                        vehicleSelectionAdapter.selectAllItem(true);
                    }
                    vehiclesselectAllCB.setChecked(TrackingVehicleSelectionAdapter.isAllSelected);
                }
            });

            handlingVehicleSelectionRecyclerview(vehiclesrecyclerView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The adapter is built on the first page of rows and also given the full source through
     * setData. selectedAssetList is replaced by whatever the new adapter reports as selected, so
     * opening the popup replaces the vehicle from the intent or an earlier pick with that list.
     */
    private void handlingVehicleSelectionRecyclerview(RecyclerView recyclerView) {
        try {
            vehicleSelectionAdapter = new TrackingVehicleSelectionAdapter(this, vehiclesAssetList, vehiclesInterface);
            selectedAssetList = new ArrayList<>();
            List<Assetlist> selectedList = vehicleSelectionAdapter.getSelectedList();
            selectedAssetList = new ArrayList<>(selectedList);

            recyclerView.setAdapter(vehicleSelectionAdapter);

            vehicleSelectionAdapter.setData(vehiclesOriginalAssetList);

            if (!TrackingVehicleSelectionAdapter.isAllSelected) {
                vehicleSelectionAdapter.setAllItem();
            }
            vehicleSelectionAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Clearing the search text fires the text watcher with an empty filter before the selection is
     * read, so items hidden by a search are not lost.
     */
    private void getSelectedVehicleList() {
        try {
            if (vehicle_et_search.getText() != null && vehicle_et_search.getText().toString().length() > 0) {
                vehicle_et_search.setText("");
            }

            selectedAssetList = new ArrayList<>();
            List<Assetlist> selectedList = vehicleSelectionAdapter.getSelectedList();

            selectedAssetList = new ArrayList<>(selectedList);

            // Each selected asset is marked selected and written back at the same index, matched
            // on registration number ignoring case. Above 50 vehicles the full source is updated,
            // because the shown rows may be only part of it. At 50 or fewer, the shown rows
            // already hold every vehicle.
            if (selectedAssetList != null && selectedAssetList.size() > 0) {
                if (vehiclesOriginalAssetList.size() > 50) {
                    for (Assetlist assetlist : selectedAssetList) {
                        for (int i = 0; i < vehiclesOriginalAssetList.size(); i++) {
                            if (vehiclesOriginalAssetList.get(i).getRegno().equalsIgnoreCase(assetlist.getRegno())) {
                                vehiclesOriginalAssetList.remove(i);
                                assetlist.setSelected(true);
                                vehiclesOriginalAssetList.add(i, assetlist);
                            }
                        }
                    }
                } else {
                    for (Assetlist assetlist : selectedAssetList) {
                        for (int i = 0; i < vehiclesAssetList.size(); i++) {
                            if (vehiclesAssetList.get(i).getRegno().equalsIgnoreCase(assetlist.getRegno())) {
                                vehiclesAssetList.remove(i);
                                assetlist.setSelected(true);
                                vehiclesAssetList.add(i, assetlist);
                            }
                        }
                    }
                }
            }

            // The next time the popup opens it starts from this list, so the marks set above come
            // back.
            if(vehiclesOriginalAssetList.size() > 50){
                assetList = vehiclesOriginalAssetList;
            }else {
                assetList = vehiclesAssetList;
            }

            String text = "";

            // The label shows the first registration, plus "+N" for the rest. For example, three
            // selected vehicles show the first one's registration followed by " +2". With none
            // selected, the placeholder text also triggers resetVehicleData.
            if (selectedAssetList != null && selectedAssetList.size() > 0) {
                if (selectedAssetList.size() > 1) {
                    int num = selectedAssetList.size() - 1;
                    text = selectedAssetList.get(0).getRegno() + " +" + num;
                }else {
                    text = selectedAssetList.get(0).getRegno();
                }

            } else {
                text = "Select Vehicle";
            }
            binding.selectVehicle.setText(text);    /// Selected Vehicle
            if(text.equalsIgnoreCase("Select Vehicle")){
                resetVehicleData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }







    // Tags Start

    List<Assetlist> vehiclesAssetList = new ArrayList<>();
    /**
     * The popups' own lists: the *AssetList fields hold the rows the adapter shows so far, and the
     * *OriginalAssetList fields point at the working list that the rows are paged from.
     */
    List<Assetlist> vehiclesOriginalAssetList = new ArrayList<>();
    ArrayList<TagListData> tagsAssetList = new ArrayList<>();
    ArrayList<TagListData> tagsOriginalAssetList = new ArrayList<>();



    /**
     * Works like showVehiclesPopupWindow, but with the tag layout and the tag lists, and anchored
     * 100 px below the top of the select-tag view.
     */
    private void showTagsPopupWindow() {

        try {
            if (tagsPopupWindow == null) {
                tagsPopupWindow = new PopupWindow(this);
            }
            tagsPopupWindow.setFocusable(true);
            tagsPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            tagsPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            View layout = LayoutInflater.from(context).inflate(R.layout.tracking_history_tags_layout, null);
            layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            tagsPopupWindow.setContentView(layout);

            tagsbackIB = layout.findViewById(R.id.ib_back);
            tagsrecyclerView = layout.findViewById(R.id.recycler_view);
            tagsrecyclerView.setItemViewCacheSize(100000);
            tagsrecyclerView.setLayoutManager(new LinearLayoutManager(this));

            tagsselectAllCB = layout.findViewById(R.id.checkBox_select_all);
            tagsdoneBtn = layout.findViewById(R.id.btn_done);
            tags_et_search = layout.findViewById(R.id.et_search);
            tagsemptyLL = layout.findViewById(R.id.tags_empty_ll);
            tagsemptyImv = layout.findViewById(R.id.tags_empty_iv);
            tagsemptyTv = layout.findViewById(R.id.tags_empty_tv);
            tagsselectAllLL = layout.findViewById(R.id.tags_selectall_ll);

            // As with vehicles, this is the same list object as tagList, so the marks set in
            // getSelectedTagsList also reach tagList.
            tagsOriginalAssetList = tagList;



            tagsInitView();

            int[] location = new int[2];
            binding.selectTag.getLocationInWindow(location);

            int x = location[0];
            int y = location[1] + 100;
            tagsPopupWindow.showAtLocation(binding.selectTag, Gravity.TOP, x, y);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Tags use the same 50-row paging as vehicles. An empty tag source leaves the popup without an
     * adapter or button listeners.
     */
    private void tagsInitView() {
        tagsrecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView myRecyclerView, int dx, int dy) {
                super.onScrolled(myRecyclerView, dx, dy);

                if (!myRecyclerView.canScrollVertically(1)) {
                    tagsOnScrolledToBottom();
                }
            }
        });

        tagsAssetList = new ArrayList<>();

        if (tagsOriginalAssetList != null && tagsOriginalAssetList.size() > 0) {

            if (tagsOriginalAssetList.size() > 50) {
                for (int i = 0; i < 50; i++) {
                    tagsAssetList.add(tagsOriginalAssetList.get(i));
                }
            } else {
                tagsAssetList.addAll(tagsOriginalAssetList);
            }
            if (tagsAssetList != null && tagsAssetList.size() > 0) {
                tagsSelectData();
            }
        }
    }

    /**
     * Adds the next slice of at most 50 tags, so 75 tags show 50 and then 75.
     */
    private void tagsOnScrolledToBottom() {

        try {
            if (tagsAssetList.size() < tagsOriginalAssetList.size()) {
                int start, end;
                if (tagsOriginalAssetList.size() - tagsAssetList.size() >= 50) {
                    start = tagsAssetList.size();
                    end = start + 50;

                } else {
                    start = tagsAssetList.size();
                    end = start + (tagsOriginalAssetList.size() - tagsAssetList.size());
                }

                for (int i = start; i < end; i++) {
                    tagsAssetList.add(tagsOriginalAssetList.get(i));
                }

                tagSelectionAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The tag adapter has just one callback, which syncs the select-all checkbox with
     * TagsSelectionAdapter's static flag.
     */
    TagsInterface tagsInterface = new TagsInterface() {
        @Override
        public void updateSelectAllStatus() {
            updateSelectAllStatusOfTags();
        }
    };


    public void updateSelectAllStatusOfTags() {
        try {
            if (tagSelectionAdapter != null) {
                if(tagsselectAllCB != null) {
                    tagsselectAllCB.setChecked(TagsSelectionAdapter.isAllSelected);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same wiring as vehiclesSelectData: search filters on each change, done and back commit the
     * selection, and select-all flips the static flag and every item.
     */
    private void tagsSelectData() {
        try {
            tags_et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    tagSelectionAdapter.filter(s.toString());
                    if (TagsSelectionAdapter.isAllSelected) {
                        tagsselectAllCB.setChecked(true);
                    } else {
                        tagsselectAllCB.setChecked(false);
                    }


                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void afterTextChanged(Editable arg0) {
                }
            });

            tagsdoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSelectedTagsList();
                    tagsPopupWindow.dismiss();
                }
            });

            tagsbackIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSelectedTagsList();
                    tagsPopupWindow.dismiss();
                }
            });

            tagsselectAllCB.setChecked(TagsSelectionAdapter.isAllSelected);
            tagsselectAllCB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TagsSelectionAdapter.isAllSelected) {
                        TagsSelectionAdapter.isAllSelected = false;
                        tagSelectionAdapter.selectAllItem(false);
                    }else {
                        TagsSelectionAdapter.isAllSelected = true;
                        tagSelectionAdapter.selectAllItem(true);
                    }
                    tagsselectAllCB.setChecked(TagsSelectionAdapter.isAllSelected);
                }
            });

            handlingTagsSelectionRecyclerview(tagsrecyclerView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The new tag adapter's reported selection replaces selectedTagList when the popup opens. The
     * adapter gets the first page of rows and the full source list.
     */
    private void handlingTagsSelectionRecyclerview(RecyclerView recyclerView) {
        try {
            tagSelectionAdapter = new TagsSelectionAdapter(this, tagsAssetList, tagsInterface);
            selectedTagList = new ArrayList<>();
            List<TagListData> selectedList = tagSelectionAdapter.getSelectedList();
            selectedTagList = new ArrayList<>(selectedList);
            recyclerView.setAdapter(tagSelectionAdapter);

            tagSelectionAdapter.setData(tagsOriginalAssetList);

            if (!TagsSelectionAdapter.isAllSelected) {
                tagSelectionAdapter.setAllItem();
            }
            tagSelectionAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The search text is cleared first so the full tag list is back in the adapter before the
     * selection is read.
     */
    private void getSelectedTagsList() {
        try {
            if (tags_et_search.getText() != null && tags_et_search.getText().toString().length() > 0) {
                tags_et_search.setText("");
            }

            selectedTagList = new ArrayList<>();
            List<TagListData> selectedList = tagSelectionAdapter.getSelectedList();

            selectedTagList = new ArrayList<>(selectedList);

            // Tags are matched on tagid, ignoring case, and the selected objects are put back in
            // place with their selected flag set. The full source is updated above 50 tags;
            // otherwise the shown rows, which then hold all tags, are updated.
            if (selectedTagList != null && selectedTagList.size() > 0) {
                if (tagsOriginalAssetList.size() > 50) {
                    for (TagListData tagListData : selectedTagList) {
                        for (int i = 0; i < tagsOriginalAssetList.size(); i++) {
                            if (tagsOriginalAssetList.get(i).getTagid().equalsIgnoreCase(tagListData.getTagid())) {
                                tagsOriginalAssetList.remove(i);
                                tagListData.setSelected(true);
                                tagsOriginalAssetList.add(i, tagListData);
                            }
                        }
                    }
                } else {
                    for (TagListData tagListData : selectedTagList) {
                        for (int i = 0; i < tagsAssetList.size(); i++) {
                            if (tagsAssetList.get(i).getTagid().equalsIgnoreCase(tagListData.getTagid())) {
                                tagsAssetList.remove(i);
                                tagListData.setSelected(true);
                                tagsAssetList.add(i, tagListData);
                            }
                        }
                    }
                }
            }

            if(tagsOriginalAssetList.size() > 50){
                tagList = tagsOriginalAssetList;
            }else {
                tagList = tagsAssetList;
            }

            String text = "";

            // The label is the first tag's name plus " +N" for the others. "Select Tag" means
            // nothing was chosen and resets the tag lists.
            if (selectedTagList != null && selectedTagList.size() > 0) {
                if (selectedTagList.size() > 1) {
                    int num = selectedTagList.size() - 1;
                    text = selectedTagList.get(0).getTagname() + " +" + num;
                }else {
                    text = selectedTagList.get(0).getTagname();
                }

            } else {
                text = "Select Tag";
            }
            binding.selectTag.setText(text);    /// Selected Tag Text
            if(text.equalsIgnoreCase("Select Tag")){
                resetAlertData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order here fixes the spinner order, and onItemSelected reaches a status by spinner
     * position minus one. The type is the shown label and the status is the value sent as
     * filterBy.
     */
    private void addTripStatusList() {

        TripStatus status1 = new TripStatus();
        status1.setTripType("Ongoing Trips");
        status1.setTripStatus("Ongoing");
        viewModel.tripStatusList.add(status1);

        TripStatus status2 = new TripStatus();
        status2.setTripType("Completed Trips");
        status2.setTripStatus("Completed");
        viewModel.tripStatusList.add(status2);

        TripStatus status3 = new TripStatus();
        status3.setTripType("All Trips");
        status3.setTripStatus("All");
        viewModel.tripStatusList.add(status3);

    }

    private void assignTripStatusDataToViews() {
        if (viewModel.tripStatusList != null
                && viewModel.tripStatusList.size() > 0) {

            List<String> tripTypeList = new ArrayList<>();

            // The hint takes spinner index 0, which moves each status label one place down from
            // its index in tripStatusList.
            tripTypeList.add("Select Trip Type*");
            for (TripStatus status : viewModel.tripStatusList) {
                tripTypeList.add(status.getTripType());
            }

            ArrayAdapter spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_layout, tripTypeList);

            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            binding.spinnerTripStatusType.setAdapter(spinnerArrayAdapter);
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        if (parent.getId() == R.id.spinner_trip_status_type) {
            try {
                TextView selectedText = (TextView) view;
                selectedText.setTextColor(getColor(R.color.lightgrey));
                selectedText.setTypeface(selectedText.getTypeface(), Typeface.BOLD);

                // Both branches give position - 1. For example, position 2, "Completed Trips",
                // reads index 1 and posts "Completed". The hint at position 0 never reaches
                // get(pos), because the text check sends it to the empty-filter branch.
                if (viewModel.tripStatusList.size()  > 0) {
                    int pos ;
                    if(position == 1){
                         pos = 0;
                    }else {
                         pos = position - 1;
                    }
                    if (!binding.spinnerTripStatusType.getSelectedItem().toString().equalsIgnoreCase("Select Trip Type*")) {
                        viewModel.filterBy.postValue(viewModel.tripStatusList.get(pos).getTripStatus());
                    }else {
                        viewModel.filterBy.postValue("");
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending replay steps are removed before the handler is dropped, so no step runs against
        // a destroyed map.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }

        if (mMap != null) {
            mMap.clear();
            mMap = null;
        }

        if(retrofitService != null){
            retrofitService = null;
        }
        dismissProgressDialog();
        progressDialog = null;
        // Later network callbacks test context for null. The video request uses this to skip
        // opening the history screen once this one is gone.
        context = null ;
        AlertHeatMapVehicleSelectionAdapter.isAllSelected = false;
        TagsSelectionAdapter.isAllSelected = false;
        binding.mapView.onDestroy();
    }

    /**
     * Reads a timestamp written with a literal 'Z', so the text is read in the device's default
     * zone. The result is then formatted and parsed again with the second pattern. A string that
     * does not match returns null.
     */
    private Date changeDiffDateFormat(String givuneDateString){
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        SimpleDateFormat newsdf = new SimpleDateFormat("dd/M/yyyy hh:mm:ss");
        Date newDate = null;
        try {
            newDate = newsdf.parse(newsdf.format(spf.parse(givuneDateString)));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newDate;
    }


    private String changeDateFormat(String givuneDateString){
        SimpleDateFormat newsdf = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
        Date newDate = null;
        try {
            // The trip's timestamps come as epoch milliseconds. On a parse failure newDate stays
            // null and format throws a NullPointerException, which the caller's catch absorbs.
            newDate = new Date(Long.parseLong(givuneDateString));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The "hh:mm a" output keeps only minutes, so seconds and milliseconds of the timestamp
        // are dropped in the string round trip done by the video icon handler.
        return newsdf.format(newDate);
    }



    /**
     * Every value falls back to an empty string when its key is absent, so requests built before a
     * login carry empty ids and an empty bearer token.
     */
    private void getSharedPrefs() {
        sharedPreferences = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_ID","");
        enterpriseIDStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_ID","");

    }

    // initialize this view

    private void initViews(){
        // Binds the video-request bottom sheet, the replay controls and the map buttons. It runs
        // after getSharedPrefs in onCreate, and the sheet views are found inside the included
        // layout rather than in the data binding.
        retrofitService = ApiUtils.getRetrofitService(context);

        binding.createPdfImageButton.setVisibility(View.GONE);

        bottomSheet =  findViewById(R.id.bottomSheet);
        includedLayout = bottomSheet.findViewById(R.id.include_bottomsheet);
        bottomSheetCon = includedLayout.findViewById(R.id.chargingStationConst);
        RelativeLayout videoDateRl = includedLayout.findViewById(R.id.video_date_rl);
        pickupDateStr = includedLayout.findViewById(R.id.date_tv);
        vehicleRegAut = includedLayout.findViewById(R.id.video_aut_vehicle);
        durationEdt = includedLayout.findViewById(R.id.video_duration_ed);
        videoNameEdt = includedLayout.findViewById(R.id.video_name_ed);
        videoRequestBtn = includedLayout.findViewById(R.id.video_request_btn);
        closeBtn = includedLayout.findViewById(R.id.video_close_ib);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetCon.setVisibility(View.GONE);
            }
        });

        binding.videoAlertIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetCon.setVisibility(View.VISIBLE);

                // Bounds are set only when the selected trip has a non-empty registration.
                // Otherwise the sheet opens with the previous vehicle text and bounds.
                if(viewModel.tripAnalysi != null && viewModel.tripAnalysi.getAssetlist() != null &&
                        viewModel.tripAnalysi.getAssetlist().getRegno() != null &&
                        !viewModel.tripAnalysi.getAssetlist().getRegno().isEmpty()){
                    try {
                        vehicleRegAut.setText(viewModel.tripAnalysi.getAssetlist().getRegno());
                        String startTimeStr = changeDateFormat("" + viewModel.tripAnalysi.getSummary().getTripStartTimestamp());
                        // A zero end timestamp marks a trip still running, which runs up to now.
                        String endTimeStr = changeDateFormat("" + (viewModel.tripAnalysi.getSummary().getTripEndTimestamp() != 0
                                ? viewModel.tripAnalysi.getSummary().getTripEndTimestamp() : System.currentTimeMillis()));
                        // The bounds pass through the minute-level text format, so startTime and
                        // endTime fall on whole minutes.
                        startTime = DateHelper.getMillisFromDate(startTimeStr);
                        endTime = DateHelper.getMillisFromDate(endTimeStr);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        videoDateRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickDateTime();
            }
        });
        videoRequestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateForm();
            }
        });


        seeakBarDuration();

        binding.ibChangeMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMapAlertDialog();
            }
        });

        binding.backIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Play starts the Handler loop through execute; pause removes the pending step, so the
        // marker stops where it is and count keeps the place. With no track loaded, the button
        // only shows a toast.
        binding.ibPalyPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (playLatLngs != null && playLatLngs.size() > 0) {

                    if (isPlay) {
                        isPlay = false;
                        binding.ibPalyPause.setBackgroundResource(R.drawable.fleet_owner_ic_play_button);

                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                        }


                    } else {
                        isPlay = true;
                        binding.ibPalyPause.setBackgroundResource(R.drawable.fleet_owner_ic_pause);

                        if (isPlayCompleted) {
                            isPlayCompleted = false;
                        }
                        execute();
                    }

                } else {
                    CustomToast.showLongToastMessage(context, "No Data Available To Play History");
                }

            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This runs for every progress change, including those made by moveVehicle and
                // resetPlayer, so count always follows the bar.
                count = seekBar.getProgress();
                binding.seeakbarTv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                count = seekBar.getProgress();
                // Dragging to 0 places the marker on the first point and then steps it to the
                // second, if there is one, leaving count at 2 as playback expects. With no points
                // the drag resets the player.
                if (count == 0 && !playLatLngs.isEmpty()) {
                    binding.seeakbarTv.setVisibility(View.VISIBLE);
                    moveVehicle(playLatLngs.get(count));
                    count = count + 1;
                    binding.seeakbarTv.setVisibility(View.GONE);
                    if (playLatLngs != null && !playLatLngs.isEmpty() && (playLatLngs != null && playLatLngs.size() > count)) {
                        moveVehicle(playLatLngs.get(count));
                        count = count + 1;
                    }

                } else {
                    // Releasing anywhere but 0 jumps to the point at the released index:
                    // moveVehicleToNextPosition moves the marker there and advances count, or
                    // resets the player if the index is out of range.
                    binding.seeakbarTv.setVisibility(View.VISIBLE);
                    moveVehicleToNextPosition();
                }

            }
        });

        // isMapFullView being true means the trips strip is visible. The tap hides the strip and
        // changes the icon, and the next tap shows the strip again.
        binding.zoomMapIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(isMapFullView) {
                    binding.zoomMapIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close_zoom_map));
                    binding.tripsRv.setVisibility(View.GONE);
                    isMapFullView = false;
                }else {
                    binding.tripsRv.setVisibility(View.VISIBLE);
                    isMapFullView = true;
                }
            }
        });

        // Uses the start and end points saved by the last trip's markers and does nothing until
        // both exist.
        binding.recenterMapIv.setOnClickListener(view ->{
            if(sourceLatLng != null && desLatLng != null){
                animateCameraZoomMap(sourceLatLng, desLatLng);
            }
        });
    }
    boolean isMapFullView = true;


    /**
     * Keeps the seek timestamp label hidden until the seek bar is first moved.
     */
    private void seeakBarDuration() {
        try {
            binding.seeakbarTv.setVisibility(View.GONE);
            Point screenDimension = new Point();
            getWindowManager().getDefaultDisplay().getSize(screenDimension);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws latLngs as a red 5 px polyline, sets size and the seek bar maximum to the point count,
     * and fits the camera to every point with 100 px of padding. It then copies the points for
     * replay and places the marker on point 0. clearMapData must have run first so that the copy
     * and count start empty.
     */
    public void drawPolyLineOnMap() {

        try {
            if (latLngs.size() > 0) {

                PolylineOptions options = new PolylineOptions();
                options.color(Color.RED);
                options.width(5);
                options.addAll(latLngs);
                size = latLngs.size();
                binding.seekBar.setMax(latLngs.size());
                mMap.addPolyline(options);


                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (LatLng latLng : latLngs) {
                    builder.include(latLng);
                }

                LatLngBounds bounds = builder.build();
                int padding = 100; // offset from edges of the map in pixels
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                mMap.animateCamera(cu);

                playLatLngs.addAll(latLngs);

                moveVehicle(playLatLngs.get(0));

                // Point 0 is already shown, so replay continues from index 1.
                count = count + 1;

                binding.seekBarLL.setVisibility(View.VISIBLE);


            } else {
                // This branch centres the camera at zoom 14 on the trip's start location, and only
                // when both of its coordinates are non-zero.
                if (viewModel.tripAnalysi.getSummary().getStartLocation().getLatitude() != 0 && viewModel.tripAnalysi.getSummary().getStartLocation().getLongitude() != 0) {
                    double latitude = Double.parseDouble(viewModel.tripAnalysi.getSummary().getStartLocation().getLatitude() + "");
                    double longitude = Double.parseDouble(viewModel.tripAnalysi.getSummary().getStartLocation().getLongitude() + "");
                    final LatLng loc = new LatLng(latitude, longitude);
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, 14f));
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * First writes count into the seek bar, then places the marker. The marker is created afresh
     * on the first call or after clearMapData, as a 40×80 px icon with the camera at zoom 12.
     * Later calls rotate the marker to the bearing of the move and slide it over 300 ms while the
     * camera follows at zoom 15.
     */
    private void moveVehicle(final LatLng latlng) {
        try {

            binding.seekBar.setProgress(count);
            if (marker == null || isMapClear || latlng == null) {
                int height = 80;
                int width = 40;
                Bitmap smallMarker = Bitmap.createScaledBitmap(Helper.getBitmap(context, R.drawable.fleetowner_moving_small), width, height, false);
                MarkerOptions options = new MarkerOptions()
                        .position(latlng)
                        .icon(BitmapDescriptorFactory.fromBitmap(smallMarker))
                        .flat(true);
                marker = mMap.addMarker(options);
                mMap.animateCamera(CameraUpdateFactory
                        .newCameraPosition(new CameraPosition.Builder()
                                .target(latlng)
                                .zoom(12)
                                .build()));
                oldLatlng = latlng;
                isMapClear = false;


            } else {
                setSeekCurTimeLocation();
                if (oldLatlng != null && oldLatlng.latitude != latlng.latitude) {
                    //if same latlng is not repeated then only it will rotate
                    float rotate = viewModel.mapsHelper.getBearing(oldLatlng, latlng);
                    // The marker keeps its previous rotation when the bearing is 0 or negative.
                    if (rotate > 0) {
                        marker.setRotation(rotate);
                    }

                    final double[] startValues = new double[]{oldLatlng.latitude, oldLatlng.longitude};
                    final double[] endValues = new double[]{latlng.latitude, latlng.longitude};

                    // DoubleArrayEvaluator blends the latitude and longitude pairs, and each
                    // animation frame moves the marker to the blended point.
                    ValueAnimator latlngAnimator = ValueAnimator.ofObject(new DoubleArrayEvaluator(),
                            startValues, endValues);
                    latlngAnimator.setDuration(300);
                    latlngAnimator.setInterpolator(new DecelerateInterpolator());
                    latlngAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            double[] animatedValue = (double[]) animation.getAnimatedValue();
                            marker.setPosition(new LatLng(animatedValue[0], animatedValue[1]));

                            if (mMap != null && latlng != null) {
                                mMap.moveCamera(CameraUpdateFactory
                                        .newCameraPosition(new CameraPosition.Builder()
                                                .target(latlng)
                                                .zoom(15)
                                                .build()));

                            }
                        }
                    });
                    latlngAnimator.start();
                }
                oldLatlng = latlng;
                isMapClear = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the timestamp at index count, the index of the point the marker is moving to. An index
     * past the end of the timestamps is caught, and the label keeps its old text.
     */
    private void setSeekCurTimeLocation(){
        try {
            binding.seeakbarTv.setText(""+ Helper.convertMillisToDateTime(timeLonglatLngs.get(count)));
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    LatLng oldLatlng;
    boolean isMapClear = false;
    /**
     * The first step runs one delay after play is pressed. Each step either places point 0,
     * advances one point, or resets the player past the end. When the marker already sits at the
     * next point's latitude, that point is skipped and the one after it is played.
     */
    private void execute(){
        try {
            if (handler == null) {
                handler = new Handler();
            }
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (playLatLngs != null && playLatLngs.size() > 0) {
                                if (count == 0) {
                                    moveVehicle(playLatLngs.get(count));
                                    count = count + 1;
                                } else if (count < playLatLngs.size()) {
                                    if (marker != null) {
                                        LatLng oldLatlng = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
                                        LatLng newLatLng = playLatLngs.get(count);
                                        if (oldLatlng.latitude != newLatLng.latitude) {
                                            moveVehicleToNextPosition();
                                        } else {
                                            count = count + 1;
                                            moveVehicleToNextPosition();
                                        }
                                    }
                                } else {
                                    resetPlayer();
                                }
                            }
                            // resetPlayer sets handler to null, so after the last point this check
                            // stops the loop instead of posting again.
                            if (handler != null) {
                            handler.postDelayed(runnable, delay);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                handler.postDelayed(runnable, this.delay);

        }catch (Exception e){
            e.printStackTrace();
        }
        }

    /**
     * Valid indexes run from 1 to size - 1. For example, with size 4, counts 1, 2 and 3 move the
     * marker and count 4 resets the player; count 0 also resets it.
     */
    private void moveVehicleToNextPosition() {
        try {
            if (count > 0 && count < size) {
                if (playLatLngs.size() > 0) {
                    moveVehicle(playLatLngs.get(count));
                    count = count + 1;
                }
            } else {
                resetPlayer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends replay and returns to the start: the bar goes to 0, the button shows play, the loop
     * stops, and the marker goes back to point 0 with count at 1, ready for the next play.
     */
    private void resetPlayer() {
        count = 0;
        binding.seekBar.setProgress(count);
        isPlay = false;
        isPlayCompleted = true;
        binding.ibPalyPause.setBackgroundResource(R.drawable.fleet_owner_ic_play_button);
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
        if (playLatLngs != null && playLatLngs.size() > 0) {
            moveVehicle(playLatLngs.get(0));
            count = count + 1;
        }
    }


    /**
     * Only the first detail of the first element is used. The points of all its trips are joined
     * in list order into one track.
     */
    private void handleTripData(TripHistotyResponse response){
        if(response != null && response.getData() != null){
            TripHistotyResponseData responseData = response.getData();
            if(responseData.getElements()!=null && responseData.getElements().size()>0){
                if(responseData.getElements().get(0).getTripAnalysisDetails()!= null && responseData.getElements().get(0).getTripAnalysisDetails().size() > 0){
                    TripAnalysisDetail tripAnalysisDetails = responseData.getElements().get(0).getTripAnalysisDetails().get(0);
                    if(tripAnalysisDetails != null && tripAnalysisDetails.getTripAnalysis()!= null && tripAnalysisDetails.getTripAnalysis().size() > 0){
                        List<TripAnalysi> tripAnalysiList = tripAnalysisDetails.getTripAnalysis();


                        Double speedSum = 0.0;
                        Double stoppTimeSum = 0.0;
                        Double distanceSum = 0.0;
                        Double fuelEffSum = 0.0;
                        Double ignOnTimeSum = 0.0;
                        List<LatLong> latLongs1 = new ArrayList<>();


                        for (int i = 0; i < tripAnalysiList.size(); i++) {
                            TripAnalysi tripAnalysi = tripAnalysiList.get(i);
                            if (tripAnalysi != null) {

                                if((tripAnalysi.getSummary().getTripStartTimestamp() >= viewModel.tripStartTimeInMills) && (tripAnalysi.getSummary().getTripEndTimestamp() <= viewModel.tripEndTimeInMills)){
                                    speedSum = speedSum + tripAnalysi.getSummary().getTotalRunningTimeMins();
                                    stoppTimeSum = stoppTimeSum + tripAnalysi.getSummary().getRouteDeviation().getDeltaDistanceMetres();
                                    distanceSum = distanceSum + tripAnalysi.getSummary().getTotalHaltTimeSeconds();
                                    fuelEffSum = fuelEffSum + tripAnalysi.getSummary().getTotalIdlingTimeSeconds();
                                    ignOnTimeSum = ignOnTimeSum + tripAnalysi.getSummary().getTotalGPSDistanceMetres();
                                }

                                if(tripAnalysi.getLatLongs() != null &&tripAnalysi.getLatLongs().size() > 0){
                                    List<LatLong> latLongs = tripAnalysi.getLatLongs();
                                    if(latLongs != null && latLongs.size() > 0){
                                        latLongs1.addAll(latLongs);
                                    }
                                }
                            }
                        }

                        // Nothing is drawn when no trip in the detail carries points, which leaves
                        // the map as getTripData cleared it.
                        if(latLongs1 != null && latLongs1.size() > 0) {
                              updateMapWithApiData(latLongs1);
                        }
                    }
                }
            }
        }

    }

    /**
     * Keeps points whose latitude and longitude are both non-zero and whose timestamp lies
     * strictly inside the view model's trip window. For example, with a window of 1000 to 5000,
     * timestamps 1000 and 5000 are dropped and 3000 is kept.
     */
    private void updateMapWithApiData(List<LatLong> latLongs) {
        List<LatLong> latPointList = new ArrayList<>();


        if (latLongs != null) {

            for (int i  = 0; i < latLongs.size(); i++) {
                if (latLongs.get(i).getLatitude() != 0 && latLongs.get(i).getLongitude() != 0) {
                    long timeStamp = latLongs.get(i).getTs();

                        if (timeStamp > viewModel.tripStartTimeInMills && timeStamp < viewModel.tripEndTimeInMills){
                          latPointList.add (latLongs.get(i));
                      }


                }
            }

            if (latPointList.size() > 0) {
                for (int m = 0; m < latPointList.size(); m++) {
                    LatLng latLng = new LatLng(latPointList.get(m).getLatitude(), latPointList.get(m).getLongitude());
                    // The position and its timestamp are appended at the same index, which
                    // setSeekCurTimeLocation relies on when it looks up a timestamp by count.
                    latLngs.add(latLng);
                    timeLonglatLngs.add(latPointList.get(m).getTs());
                }
            }

            if(latLngs != null && latLngs.size() > 0){
                drawPolyLineOnMap();
            }
        }
    }

    /**
     * Removes everything from the map, empties the three point lists and stops replay. isMapClear
     * makes the next moveVehicle call create a new marker instead of animating the removed one.
     * sourceLatLng and desLatLng are kept, so recenter still works until new markers replace them.
     */
    private void clearMapData(){
        if(mMap != null){
            mMap.clear();
        }

        if(latLngs != null && latLngs.size() > 0){
            latLngs.clear();
        }

        if(timeLonglatLngs != null && timeLonglatLngs.size() > 0){
            timeLonglatLngs.clear();
        }

        if(playLatLngs != null && playLatLngs.size() > 0){
            playLatLngs.clear();
        }

        size = 0;
        count = 0;

        if(marker != null){
            marker.remove();
        }
        isMapClear = true;

        binding.seekBar.setProgress(count);
        isPlay = false;
        isPlayCompleted = false;
        binding.ibPalyPause.setBackgroundResource(R.drawable.fleet_owner_ic_play_button);
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        binding.seeakbarTv.setText("");
    }

    /**
     * Stores the points for the recenter button. The camera fits both points with 50 px of padding
     * when the map-loaded callback fires, and each call replaces any callback set earlier.
     */
    private void animateCameraZoomMap(LatLng sourceLatLng, LatLng destinationLatLng) {
        if ((sourceLatLng != null) && (destinationLatLng != null)) {
            if (shouldExecuteFirstTime) {
                shouldExecuteFirstTime = false;
            }
            this.sourceLatLng = sourceLatLng;
            this.desLatLng = destinationLatLng;

            LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();
            latLngBuilder.include(destinationLatLng);
            latLngBuilder.include(sourceLatLng);
            final LatLngBounds latLngBounds = latLngBuilder.build();

            mMap.setOnMapLoadedCallback(() -> {

                mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50));

            });


        } else {
            if (shouldExecuteFirstTime) {
                shouldExecuteFirstTime = false;
                if (sourceLatLng != null) {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sourceLatLng, 10f));
                }

            }

        }

    }

    /**
     * Shows the map-type menu anchored to the change-map button and hands each chosen item to
     * updateMapType.
     */
    private void changeMapAlertDialog() {
        PopupMenu popup = new PopupMenu(this, binding.ibChangeMap);
        popup.getMenuInflater().inflate(R.menu.fleet_owner_map_change_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                updateMapType(item);
                return true;
            }
        });

        popup.show();
    }

    /**
     * Does nothing before onMapReady has set mMap. The satellite choice also sends an analytics
     * event.
     */
    private void updateMapType(MenuItem item) {
        if (mMap == null) {
            return;
        }
        if (item.getItemId() == R.id.menu_normal_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        } else if (item.getItemId() == R.id.menu_hybrid_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        } else if (item.getItemId() == R.id.menu_satellite_map) {
            CustomGoogleAnalyticsHelper.sendEvent(this, "Satellite View","Satellite View","Satellite View");
            mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        } else if (item.getItemId() == R.id.menu_terrain_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        } else if (item.getItemId() == R.id.menu_none_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NONE);
        }
    }

    /**
     * Only the hue of the color survives, because a default marker can only be tinted. For
     * example, "#FF0000" gives hue 0. Color.parseColor throws IllegalArgumentException on text it
     * cannot read.
     */
    public BitmapDescriptor getMarkerIcon(String color) {
        float[] hsv = new float[3];
        Color.colorToHSV(Color.parseColor(color), hsv);
        return BitmapDescriptorFactory.defaultMarker(hsv[0]);
    }

    /**
     * Builds a bearer header from the access token stored under the first key read in
     * getSharedPrefs.
     */
    private Map<String, String> headerGenerate() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("Authorization", "Bearer " + harmanAccessTokenStr);
        return map;
    }

    /**
     * Posts the enterprise and login ids with the logged-in token. It shows the video alert card
     * when any returned RTO number equals the selected trip's registration, ignoring case; the
     * first match ends the scan.
     */
    private void getNetradyneVehicleData() {

        NetradyneVehicleRequest request = new NetradyneVehicleRequest();
        request.setEnterpriseId(enterpriseIDStr);
        request.setLoginId(userIDStr);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        retrofitService.handlegetNetradyneVehicleCall(request, headerMap).enqueue(new Callback<NetradyneVehicleResponse>() {
            @Override
            public void onResponse(Call<NetradyneVehicleResponse> call, Response<NetradyneVehicleResponse> response) {

                NetradyneVehicleResponse mResponse = response.body();

                if (mResponse != null && mResponse.getStatus() == 200 && mResponse.getData() != null && mResponse.getData().size() > 0) {
                    for (int i = 0; i < mResponse.getData().size(); i++) {
                        if(mResponse.getData().get(i).getRtoNumber().equalsIgnoreCase(viewModel.tripAnalysi.getAssetlist().getRegno())){
                            binding.videoAlertCv.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }

                // The loading dialog is closed on every response, whether or not a vehicle
                // matched.
                dismissProgressDialog();


            }

            @Override
            public void onFailure(Call<NetradyneVehicleResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(context, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }


    /**
     * The picker opens on the trip's start time, which is also its earliest allowed value. AM/PM
     * is shown only when the device uses a 12-hour clock. The chosen time is shown in the bottom
     * sheet in a 12-hour format.
     */
    private void showPickDateTime() {

        new SingleDateAndTimePickerDialog.Builder(context)
                .minutesStep(1)
                .displayYears(true)
                .displayMonth(true)
                .displayDaysOfMonth(true)
                .displayDays(false)
                .displayAmPm(!is24HourFormat(context))
                .displayMinutes(true)
                .displayHours(true).todayText("Today")
                .minDateRange(new Date(startTime))
                .defaultDate(new Date(startTime))
                .mainColor(ContextCompat.getColor(context, R.color.fleetownerColorPrimary))
                .titleTextColor(ContextCompat.getColor(context, R.color.white))
                .title("Trip Start Date")
                .listener(new SingleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(Date date) {
                        try {

                            SimpleDateFormat newSdf = new SimpleDateFormat("dd-MM-yyyy  hh:mm aa");


                            // Only times inside the trip, start and end included, are accepted. A
                            // rejected pick leaves the shown date and selectedStartDateTimeMillis
                            // unchanged.
                            if(date.getTime() < startTime){
                                CustomToast.showShortToastMessage(context, "Please select valid time");
                            }else if(date.getTime() > endTime) {
                                CustomToast.showShortToastMessage(context, "Please select valid time");
                            }else {
                                selectedStartDateTimeMillis = date.getTime();
                                String newStartDate = newSdf.format(date);
                                pickupDateStr.setText(newStartDate);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).display();
    }

    /**
     * Reads the device's 12- or 24-hour clock setting through the platform DateFormat helper.
     */
    public static boolean is24HourFormat(Context context) {
        return android.text.format.DateFormat.is24HourFormat(context);
    }

    /**
     * Checks run in order: vehicle text, a picked start time, a non-blank duration, then a
     * duration other than "0" or "00". Only the first failure shows a toast, and the request is
     * sent only when every check passes.
     */
    public void validateForm() {
        vehicleRegNoStr = vehicleRegAut.getText().toString();
        durationStr = durationEdt.getText().toString();


        if (vehicleRegNoStr == null || vehicleRegNoStr.isEmpty()) {
            CustomToast.showShortToastMessage(context, "Please select vehicle");

        } else if (selectedStartDateTimeMillis == null || selectedStartDateTimeMillis.toString().trim().isEmpty()) {
            CustomToast.showShortToastMessage(context, "Please select date");
        } else if (durationStr == null || durationStr.trim().isEmpty()) {
            CustomToast.showShortToastMessage(context, "Please enter duration");
        } else if (durationStr.equals("00") || durationStr.equals("0")) {
            CustomToast.showShortToastMessage(context, "Please enter valid duration");
        } else {
            callVideoRequestApiCall();
        }

    }

    /**
     * Builds the video request from the form and sends it with the logged-in token. Success opens
     * the video alert history and closes this screen, if the screen is still there.
     */
    private void callVideoRequestApiCall() {
        showProgressDialog();

        MultiVideoRequest request = new MultiVideoRequest();
        request.setStartTime(selectedStartDateTimeMillis);
        request.setVideoFileName(videoNameEdt.getText().toString());
        request.setTripId("");

        // The duration is typed in minutes and sent in milliseconds; for example, 5 becomes
        // 300000.
        if ((durationStr != null) && (!durationStr.isEmpty()))
            request.setDuration(Integer.parseInt(durationStr) * 60 * 1000);

        request.setVehicleNum(vehicleRegNoStr);
        request.setLoginId(userIDStr);
        request.setClientid(clientIDStr);
        request.setEnterpriseId(enterpriseIDStr);


        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        retrofitService.handleMultiVideoRequestCall(request, headerMap).enqueue(new Callback<MultiVideoRequestResponse>() {
            @Override
            public void onResponse(Call<MultiVideoRequestResponse> call, Response<MultiVideoRequestResponse> response) {
                MultiVideoRequestResponse mResponse = response.body();

                if (mResponse != null) {
                    // Only code 200 counts as success. Any other code shows the server's message,
                    // and a missing body shows a generic toast; the loading dialog is closed on
                    // every path.
                    if ((mResponse.getCode() != null) && (mResponse.getCode() == 200)) {

                        CustomGoogleAnalyticsHelper.sendEvent(TrackingHistoryActivity.this, "Video Request", "Video Request", "Video Request");

                        CustomToast.showLongToastMessage(context, mResponse.getMessage());
                        // A screen already left (onDestroy nulls context) opens no history.
                        if (context != null) {
                            Intent mIntent = new Intent(context, VideoAlertsMenuActivity.class);
                            mIntent.putExtra("TYPE", "VIDEO_ALERT_HISTORY");
                            startActivity(mIntent);
                            finish();
                        }
                    } else {
                        CustomToast.showLongToastMessage(TrackingHistoryActivity.this.context, mResponse.getMessage());
                    }
                } else {
                    CustomToast.showLongToastMessage(context, "Something went wrong");
                }

                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<MultiVideoRequestResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(context, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }


    /**
     * Runs only when the device is online. With both trip ends known, it places a green start
     * marker and a red end marker, asks the view model for a driving route between them and fits
     * both ends with 50 px of padding. With only the start known, it places the green marker and
     * zooms to 10.
     */
    private void loadFirstTimeMarker() {
        try {
            if (InternetHelper.isConnectedToInternet(this)) {

                if(viewModel.tripAnalysi.getSummary().getStartLocation() !=null && viewModel.tripAnalysi.getSummary().getEndLocation() != null) {
                    // The string concatenation produces "lat,lng"; for example, 12.5 and 77.25
                    // give "12.5,77.25". This text is the form the route request receives.
                    String startLatLng = viewModel.tripAnalysi.getSummary().getStartLocation().getLatitude()+",".concat(viewModel.tripAnalysi.getSummary().getStartLocation().getLongitude()+"");
                    String endLatLng = viewModel.tripAnalysi.getSummary().getEndLocation().getLatitude()+",".concat(viewModel.tripAnalysi.getSummary().getEndLocation().getLongitude()+"");

                    if(startLatLng != null && endLatLng != null){
                        if (sourceMarker != null) {
                            sourceMarker.remove();
                        }
                        sourceLatLng = new LatLng(viewModel.tripAnalysi.getSummary().getStartLocation().getLatitude(), viewModel.tripAnalysi.getSummary().getStartLocation().getLongitude());
                        MarkerOptions sourceMarkerOptions = new MarkerOptions();
                        sourceMarkerOptions.position(sourceLatLng);
                        sourceMarkerOptions.title("Source Position");

                        sourceMarkerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));

                        if (destinationMarker != null) {
                            destinationMarker.remove();
                        }

                        desLatLng = new LatLng(viewModel.tripAnalysi.getSummary().getEndLocation().getLatitude(), viewModel.tripAnalysi.getSummary().getEndLocation().getLongitude());
                        MarkerOptions destinationMarkerOptions = new MarkerOptions();
                        destinationMarkerOptions.position(desLatLng);
                        destinationMarkerOptions.title("Destination Position");
                        destinationMarkerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
                        sourceMarker = mMap.addMarker(sourceMarkerOptions);
                        destinationMarker = mMap.addMarker(destinationMarkerOptions);
                        // The route arrives later through the polyline observer, which calls
                        // drawPolyline for an "OK" status.
                        viewModel.callPolylinePoints(startLatLng, endLatLng, "driving", false);
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        builder.include(sourceMarkerOptions.getPosition());  //Taking Points for Boundary Line Plotting
                        builder.include(destinationMarkerOptions.getPosition());
                        LatLngBounds bounds = builder.build();
                        int padding = 50; // offset from edges of the map in pixels
                        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                        mMap.animateCamera(cu);
                    }
                }else if(viewModel.tripAnalysi.getSummary().getStartLocation() !=null && viewModel.tripAnalysi.getSummary().getStartLocation().getLatitude()+",".concat(viewModel.tripAnalysi.getSummary().getStartLocation().getLongitude()+"")!=null) {
                    if (sourceMarker != null) {
                        sourceMarker.remove();
                    }
                    sourceLatLng = new LatLng(viewModel.tripAnalysi.getSummary().getStartLocation().getLatitude(), viewModel.tripAnalysi.getSummary().getStartLocation().getLongitude());
                    MarkerOptions sourceMarkerOptions = new MarkerOptions();
                    sourceMarkerOptions.position(sourceLatLng);
                    sourceMarkerOptions.title("Source Position");

                    sourceMarkerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));

                    sourceMarker = mMap.addMarker(sourceMarkerOptions);
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sourceLatLng, 10f));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the first route's encoded overview polyline with PolyUtil and draws it 8 px wide in
     * the poly_line color. A response without routes throws inside the try and draws nothing.
     */
    private void drawPolyline(@NonNull PolylinePointsResponse polylinePointsResponse) {
        if (polylinePointsResponse != null) {
            try {
                String enocoded = polylinePointsResponse.getRoutes().get(0).getOverviewPolyline().getPoints();
                PolylineOptions polylineOptions = new PolylineOptions()
                        .addAll(PolyUtil.decode(enocoded))
                        .width(8f)
                        .color(ContextCompat.getColor(this, R.color.poly_line));
                mMap.addPolyline(polylineOptions);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
