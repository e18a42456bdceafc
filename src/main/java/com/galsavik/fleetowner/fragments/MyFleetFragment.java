/*
 * Shows the user's fleet as a list of vehicles, each with a live status, and supports text search
 * and a vehicle-type filter. onResume loads from a Paper cache, and a pull to refresh loads from
 * the network. A network load chains three calls: the vehicle list, then device status data, then
 * SIM tracking states. handleVehicleList sorts assets into per-status buckets by matching pdids,
 * the SIM pass can move assets to Moving or Stopped, and setDataToAdapter concatenates the buckets
 * for handlingRecyclerview to show. Successful responses are written back to the cache. The flags
 * checkFilterSelected and checkFilterTripDetailSelected keep a filter result from being undone by
 * the next onResume.
 */
package com.galsavik.fleetowner.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallAlertDialog;
import com.galsavik.commons.utils.CallGetTokenComman;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.CryptoUtil;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GetAccesTokenInterface;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.enable_menu.MenuDetails;
import com.galsavik.commons.utils.model.token.TokenRequest;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.AddVehicleActivity;
import com.galsavik.fleetowner.activities.FleetOwnerVehicleFilterActivity;
import com.galsavik.fleetowner.adapters.MyFleetAssetListAdapter;
import com.galsavik.fleetowner.interfaces.MyFleetAssetInterface;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.GetVehiclesDataResponse;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.FilterVehicleTypelist;
import com.galsavik.fleetowner.models.harman_vehicle_list.Undermaintenancelist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.harman_vehicle_status.GetVSSDataRequest;
import com.galsavik.fleetowner.models.harman_vehicle_status.Vehiclesystemstatus;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrackingStatusRequest;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrackingStatusResponse;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrakingStatusData;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.FleetOwnerConstants;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.vehicle_profile.FleetOwnerVehicleDetailsActivity;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenRetrofitService;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered in initViews as the swipe layout's refresh listener, so a pull gesture calls
 * onRefresh. State lives in public fields shared by the lifecycle callbacks, the Retrofit
 * callbacks and the adapter callback object. On Android, Retrofit's enqueue delivers responses on
 * the main thread, so all of them run on one thread and may touch views directly.
 */
public class MyFleetFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onAttach. initViews, getSharedPrefs, callOfflineDB and the intents built here all use
     * it, so they only work after the fragment is attached. The Retrofit helpers and
     * CallAlertDialog receive this context rather than getContext().
     */
    public Context mcontext;
    public CommonRetrofitService commonRetrofitService;
    public RetrofitService retrofitService;
    public HarmanTokenRetrofitService harmantokenretrofitservice;
    /**
     * Opened by getSharedPrefs on the private preferences file. Every value read from it falls
     * back to an empty string when its key is absent.
     */
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    /**
     * Stays null until a non-empty list reaches handlingRecyclerview, and its null-ness selects
     * the first-load branch there. The search watcher and the filter result do nothing while it is
     * null. Every adapter created here wraps activeVehicleList, never allVehiclesList.
     */
    public MyFleetAssetListAdapter myFleetListAdapter;

    /**
     * Filled from preferences in getSharedPrefs during onCreateView. callAssetVehicleListApi
     * parses clientIDStr and enterpriseCodeStr as integers. accessTokenStr and userIDStr become
     * the Authorization and tokenuserid headers of every request made here.
     */
    public String accessTokenStr = "", userIDStr = "", mobileNoStr = "",clientIDStr = "",enterpriseCodeStr = "",userNameStr = "";
    /**
     * The last vehicle list, either parsed from the cache in callOfflineDB or taken from the API
     * body. updateUnderMaintenanceList reads its under-maintenance entries, so it must be assigned
     * before that method runs.
     */
    public VehicleListResponse vehicleListResponse;
    public EditText searchET;
    public ImageView filterIV;
    /**
     * One bucket per live status. handleVehicleList replaces these with new lists on every run,
     * and handleSimTrakingVehicleList adds to movingList and stoppedList. setDataToAdapter joins
     * them in a fixed order. One Assetlist can sit in two buckets, because the SIM pass adds to
     * movingList and stoppedList without removing the asset from every other bucket.
     */
    public ArrayList<Assetlist> movingList = new ArrayList<>();
    public ArrayList<Assetlist> stoppedList = new ArrayList<>();
    public ArrayList<Assetlist> idleList = new ArrayList<>();
    /**
     * handleVehicleList does not reset this bucket. Only updateUnderMaintenanceList rebuilds it,
     * from the response's under-maintenance entries, so it keeps those rows through the
     * classification pass.
     */
    public ArrayList<Assetlist> underMaintenanceList = new ArrayList<>();
    public ArrayList<Assetlist> notInstalledList = new ArrayList<>();
    public ArrayList<Assetlist> notReportedList = new ArrayList<>();
    public ArrayList<Assetlist> connectionLostList = new ArrayList<>();
    /**
     * Rebuilt by setDataToAdapter as the concatenation of all buckets. Its size becomes the total
     * count.
     */
    public ArrayList<Assetlist> allVehiclesList = new ArrayList<>();
    /**
     * After a load this is the same List object as vehicleListResponse.getAssetlist(), so the
     * in-place updates in handleVehicleList also change the response's entries. When a response
     * carries no assets, it keeps the previous list object, already emptied by clear().
     */
    public List<Assetlist> assetList = new ArrayList<>();
    public List<Undermaintenancelist> underMainTenanceAssetList = new ArrayList<>();
    public String harmanAccessTokenStr = "", adminUsernameStr = "", currentUserType = "";
    /**
     * Bound to the looper of the thread that constructs the fragment. autoRefreshDataStop removes
     * periodicUpdate from it whenever that runnable is set.
     */
    public Handler handler = new Handler();
    public Runnable periodicUpdate;
    public GifProgressDialog progressDialog;
    public LinearLayout addNewVehicleLL;
    public ImageView emptyIV;
    public TextView emptyTV, emptyDescriptionTV,total_count;
    /**
     * Access rights read from Paper in onAttach. getFview() == 1 allows the list to load and show.
     * getFcreate() == 1 enables the add-vehicle bar and its launch. Every check treats a null
     * value the same as having no rights.
     */
    public AccessRights vehicleCURD;
    /**
     * Receives the asset type of every row passed to the first-load branch of
     * handlingRecyclerview, duplicates included. A HashSet then removes duplicates before the
     * filter entries are built.
     */
    public ArrayList<String> vehicleTypeNamelist = new ArrayList<>();
    /**
     * Static, so one list is shared by all instances of this fragment and survives view
     * recreation. It holds the types last chosen on the filter screen. The search watcher combines
     * it with the text whenever it is non-empty. onResume clears it when reloading, and so does
     * onRefresh.
     */
    public static ArrayList<FilterVehicleTypelist> newSelectFilterVehicleTypeList = new ArrayList<>();
    /**
     * Only selectedVehicleTypeList gets an initializer in this declaration; newVehicleTypeList
     * starts null and is created in onCreateView. The two lists are index-aligned: entry i in each
     * names the same vehicle type. newVehicleTypeList is what the filter screen receives, and
     * selectedVehicleTypeList holds the selection flags it returned.
     */
    public ArrayList<FilterVehicleTypelist> newVehicleTypeList,selectedVehicleTypeList = new ArrayList<>();
    /**
     * The list every adapter here is built over. handlingRecyclerview refills it in place with
     * clear and addAll, so an adapter that is kept sees the new rows after notifyDataSetChanged.
     */
    public List<Assetlist> activeVehicleList = new ArrayList<>();
    /**
     * When true, the next onResume reloads from the cache. It is set true before leaving for the
     * details or add screens. It turns false once a reload starts or any activity result arrives,
     * so returning from the filter screen keeps the filtered rows.
     */
    public boolean checkFilterSelected = true;
    /**
     * Set by getMenuData from the stored Trips menu entry and handed to every adapter constructed
     * in handlingRecyclerview.
     */
    public boolean tripMenuStatus = false;
    /**
     * When true, handlingRecyclerview gives the view a new adapter instead of only notifying the
     * current one. onActivityResult clears it, but onResume runs after the result and sets it
     * again.
     */
    public boolean checkFilterTripDetailSelected = true;
    public MenuDetails menuDetailsTrips = new MenuDetails();
    /**
     * Passcode decrypted in getTokenRequest. It keeps its earlier value when nothing is stored
     * under valOne.
     */
    public String decString = "";
    public String loginType = "";
    public String loggedInEmail = "";
    /**
     * Set when the list API answers with status 401, just before a new token is requested.
     */
    public boolean callvehicleApi = false;
    /**
     * Handed to the layout manager's onRestoreInstanceState when handlingRecyclerview creates the
     * first adapter.
     */
    public Parcelable recyclerViewState;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so all setup is
     * left to onAttach and onCreateView.
     */
    public MyFleetFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs after onAttach, so mcontext, Paper, vehicleCURD and tripMenuStatus are ready when the
     * views are built. No list data is loaded here; loading starts in onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_fleet, container, false);
        // Created once, before initViews and the first handlingRecyclerview call use it, and kept
        // across view recreation so it stays aligned with selectedVehicleTypeList.
        if (newVehicleTypeList == null) {
            newVehicleTypeList = new ArrayList<>();
        }
        // Order matters. initViews builds the Retrofit services and finds the views that
        // everything after uses. getSharedPrefs must fill loginType, the mobile number and the
        // email before getTokenRequest builds its request. initListeners needs searchET and
        // addNewVehicleLL from initViews.
        initViews(view);
        getSharedPrefs();
        // A fresh token is requested every time the view is created, using the credentials just
        // read.
        getTokenRequest();
        initListeners();
        // Logs one analytics event each time the view is created.
        CustomGoogleAnalyticsHelper.sendEvent(getContext(), "My Fleet View", "My Fleet View", "My Fleet View");
        return view;
    }

    /**
     * Wires the search box and the add-vehicle bar. It must run after initViews, which assigns
     * both views.
     */
    public final void initListeners() {
        // Filtering happens on every keystroke in onTextChanged; the before and after callbacks do
        // nothing.
        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing before the first list arrives changes nothing here. handlingRecyclerview
                // applies the search text once an adapter exists.
                if (myFleetListAdapter != null) {
                    // When a type filter is set, the text is combined with it, so typing keeps the
                    // types chosen on the filter screen. Otherwise only the text filters. Either
                    // call also receives total_count.
                    if (newSelectFilterVehicleTypeList.size() > 0) {
                        myFleetListAdapter.filterWithText(charSequence.toString(), newSelectFilterVehicleTypeList, total_count);
                    } else {
                        myFleetListAdapter.filter(charSequence.toString(), total_count);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addNewVehicleLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the type filter and sets both flags first, so when the fragment resumes
                // after this click, onResume reloads from the cache and handlingRecyclerview
                // builds a new adapter.
                clearSelectedFilter();
                checkFilterSelected = true;
                checkFilterTripDetailSelected = true;
                // The add screen opens only with the create right. A missing rights object opens
                // nothing.
                if (vehicleCURD != null) {
                    if (vehicleCURD.getFcreate() == 1) {
                        Intent intent = new Intent(getContext(), AddVehicleActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * mcontext must already be set by onAttach, because the three Retrofit services are built from
     * it. The progress dialog is tied to the host activity.
     */
    public final void initViews(View view) {
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        harmantokenretrofitservice = HarmanTokenApiUtils.getRetrofitService(mcontext);
        commonRetrofitService = ApiUtils.getCommonRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(getActivity());
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.vehicle_list_swipe_rl);
        // Routes the pull-to-refresh gesture to onRefresh in this fragment.
        swipeRefreshLayout.setOnRefreshListener(this);
        filterIV = (ImageView) view.findViewById(R.id.iv_filter);
        searchET = (EditText) view.findViewById(R.id.et_search);
        recyclerView = (RecyclerView) view.findViewById(R.id.vehicle_list_rv);
        // The layout manager is set before any adapter, which handlingRecyclerview attaches later.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        emptyIV = (ImageView) view.findViewById(R.id.empty_iv);
        emptyTV = (TextView) view.findViewById(R.id.empty_tv);
        emptyDescriptionTV = (TextView) view.findViewById(R.id.empty_description_tv);
        addNewVehicleLL = (LinearLayout) view.findViewById(R.id.ll_add_new_vehicle);
        total_count = (TextView)view.findViewById(R.id.total_count);
        // Styles the add bar from the create right read in onAttach. With getFcreate() == 1 it is
        // clickable with the primary colour; otherwise it is non-clickable with the translucent
        // colour. A null rights object takes the no-right branch.
        if (vehicleCURD != null) {
            if (vehicleCURD.getFcreate() == 1) {
                addNewVehicleLL.setClickable(true);
                addNewVehicleLL.setBackgroundColor(getResources().getColor(R.color.fleetownerColorPrimary));
            } else {
                addNewVehicleLL.setClickable(false);
                addNewVehicleLL.setBackgroundColor(getResources().getColor(R.color.fleetowner_color_primary_trans));
            }
        } else {
            addNewVehicleLL.setClickable(false);
            addNewVehicleLL.setBackgroundColor(getResources().getColor(R.color.fleetowner_color_primary_trans));
        }
        // The filter icon goes through filterClickEvent, which opens the filter screen after a
        // short delay.
        filterIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterClickEvent();
            }
        });
    }

    /**
     * Posts, with a 100 ms delay, the launch of the vehicle-type filter screen with request code
     * 7. Before launching, it copies each selected flag from selectedVehicleTypeList into a fresh
     * entry of newVehicleTypeList at the same index. The screen therefore opens with the current
     * choices ticked.
     */
    public final void filterClickEvent() {
        new Handler().postDelayed(new Runnable() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void run() {
                if (selectedVehicleTypeList.size() > 0) {
                    // Index i is used in both lists, so they must match in length and order.
                    // handlingRecyclerview and clearSelectedFilter keep that by always adding to
                    // or rebuilding both together. Example: newVehicleTypeList [Truck, Van] with
                    // selectedVehicleTypeList [Truck selected, Van not] becomes [Truck true, Van
                    // false].
                    for(int i=0;i < selectedVehicleTypeList.size();i++){
                        if (selectedVehicleTypeList.get(i).isSelected()){
                            // A new object is stored at index i, so after this pass the two lists
                            // no longer share entry instances.
                            FilterVehicleTypelist filterVehicleTypelist = new FilterVehicleTypelist(newVehicleTypeList.get(i).getVehicleType(), true);
                            newVehicleTypeList.set(i, filterVehicleTypelist);
                        }
                        else{
                            FilterVehicleTypelist filterVehicleTypelist = new FilterVehicleTypelist(newVehicleTypeList.get(i).getVehicleType(), false);
                            newVehicleTypeList.set(i, filterVehicleTypelist);
                        }
                    }
                    // onActivityResult acts only on request code 7. The whole type list goes to
                    // the filter screen under the vehicleTypeFilterList key.
                    Intent intent = new Intent(mcontext, FleetOwnerVehicleFilterActivity.class);
                    intent.putParcelableArrayListExtra("vehicleTypeFilterList", newVehicleTypeList);
                    startActivityForResult(intent, 7);
                } else {
                    // With no selection state yet, newVehicleTypeList is sent as it stands; both
                    // branches launch the same screen.
                    Intent intent = new Intent(mcontext, FleetOwnerVehicleFilterActivity.class);
                    intent.putParcelableArrayListExtra("vehicleTypeFilterList", newVehicleTypeList);
                    startActivityForResult(intent, 7);
                }
            }
        }, 100);
    }

    /**
     * Runs for every activity result, before onResume. Clearing both flags first stops the
     * following onResume from reloading the cache, which would reset the filter just chosen.
     * onResume then sets checkFilterTripDetailSelected back to true.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        checkFilterSelected = false;
        checkFilterTripDetailSelected = false;
        if (requestCode == 7) {
            // Only a result carrying vehicleTypeFilter changes filters or rows. A cancelled screen
            // or a different request code leaves them as they were, apart from the two flags
            // above.
            if (data != null && data.hasExtra("vehicleTypeFilter")) {
                CustomGoogleAnalyticsHelper.sendEvent(getContext(), "MyFleetFilter", "MyFleetFilter", "MyFleetFilter");
                newSelectFilterVehicleTypeList.clear();
                // vehicleTypeFilter holds only the chosen types and becomes the static filter the
                // search watcher uses. vehicleTypeList holds every type with its selected flag.
                newSelectFilterVehicleTypeList = data.getParcelableArrayListExtra("vehicleTypeFilter");
                ArrayList<FilterVehicleTypelist> selectedFilterList = data.getParcelableArrayListExtra("vehicleTypeFilter");
                ArrayList<FilterVehicleTypelist> selectedTypeList = data.getParcelableArrayListExtra("vehicleTypeList");
                // With at least one type chosen, selectedVehicleTypeList takes the full returned
                // list, with selected entries replaced by equal new objects. The adapter then
                // filters by those types together with the current search text.
                if (selectedFilterList.size() > 0) {
                    selectedVehicleTypeList.clear();
                    selectedVehicleTypeList.addAll(selectedTypeList);
                    ArrayList<FilterVehicleTypelist> filterVehicleTypelists = new ArrayList<>();
                    for (int i = 0; i < selectedTypeList.size(); i++) {
                        if (selectedTypeList.get(i).isSelected()) {
                            FilterVehicleTypelist filterVehicleTypelist = new FilterVehicleTypelist(selectedTypeList.get(i).getVehicleType(), true);
                            filterVehicleTypelists.add(filterVehicleTypelist);
                            selectedVehicleTypeList.set(i, filterVehicleTypelist);
                        }
                    }
                    // Empty search text still goes through filterWithText, with an empty string,
                    // so the type filter applies on its own.
                    if (myFleetListAdapter != null && searchET.getText().toString().length() > 0) {
                        myFleetListAdapter.filterWithText(searchET.getText().toString(), selectedFilterList, total_count);
                    } else if (myFleetListAdapter != null) {
                        myFleetListAdapter.filterWithText("", selectedFilterList, total_count);
                    }
                } else {
                    // With no type chosen, only the search text filters, and empty text shows
                    // every row. The returned list, all unselected, then becomes the selection
                    // state.
                    if (myFleetListAdapter != null && searchET.getText().toString().length() > 0) {
                        myFleetListAdapter.filter(searchET.getText().toString(), total_count);
                    } else if (myFleetListAdapter != null) {
                        myFleetListAdapter.filter("", total_count);
                    }
                    selectedVehicleTypeList.clear();
                    selectedVehicleTypeList.addAll(selectedTypeList);
                }
            }
        }
    }

    /**
     * Handed to CallGetTokenComman.getCommonToken by getTokenRequest as its callback. It overrides
     * nothing, so any method the token helper calls on it runs the interface's own default body.
     */
    public GetAccesTokenInterface getAccesTokenInterface = new GetAccesTokenInterface() {

    };

    /**
     * Loads identity and token values from the private preferences file; each missing key yields
     * an empty string. userNameStr and adminUsernameStr are read from the same key, so after this
     * method they hold the same value.
     */
    public final void getSharedPrefs() {
        // The other screens' values are read from the same named preferences file.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        userNameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        currentUserType = sharedPreferences.getString("FLEET_OWNER_USE_TYPE", "");
        // loginType decides in getTokenRequest whether the mobile number or loggedInEmail is sent.
        loginType = sharedPreferences.getString(FleetOwnerConstants.SharedPreferenceKeys.LOGIN_TYPE,"");
        loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_EMAIL", "");
    }

    @Override
    public void onStop() {
        // Stopping the periodic refresh here and in onPause means no posted update runs while the
        // fragment is off screen.
        autoRefreshDataStop();
        super.onStop();
    }

    /**
     * Removes any pending post of periodicUpdate from handler, and does nothing while
     * periodicUpdate is null. It is called from both onPause and onStop, and removing a runnable
     * that is not queued has no effect.
     */
    public final void autoRefreshDataStop() {
        if (handler != null && periodicUpdate != null) {
            handler.removeCallbacks(periodicUpdate);
        }
    }

    /**
     * Passed to every MyFleetAssetListAdapter built in handlingRecyclerview. Through it, the
     * adapter can open a vehicle's details, start a call to a driver or contractor, and show or
     * hide the empty-state views.
     */
    public MyFleetAssetInterface myFleetInterface = new MyFleetAssetInterface() {
        @Override
        public void getMyFleet(Assetlist assetlist, String bookingId, String status,String pdid) {
            // Leaving for the details screen resets the type filter and sets both flags. On
            // return, onResume therefore reloads from the cache and handlingRecyclerview builds a
            // new adapter.
            clearSelectedFilter();
            checkFilterSelected = true;
            checkFilterTripDetailSelected = true;
            if (status != null) {
                // Every status named in this test opens the details screen with the same extras.
                // Under Maintenance is tested further down, and a null status has its own branch.
                // A non-null status matching none of the tests opens nothing. The whole vehicle
                // travels as Gson JSON in VEHICLE_DETAILS_OBJ_STR, and frequently used fields are
                // also sent as separate extras.
                if (status.equalsIgnoreCase("Moving") || status.equalsIgnoreCase("Stopped") || status.equalsIgnoreCase("Idle") || status.equalsIgnoreCase("Not Reporting") || status.equalsIgnoreCase("Not Installed") || status.equalsIgnoreCase("ConnectionLost")) {
                    Gson gsonToVehicleProfile = new Gson();
                    String vehicleStr = gsonToVehicleProfile.toJson(assetlist);
                    Intent intent = new Intent(mcontext, FleetOwnerVehicleDetailsActivity.class);
                    intent.putExtra("VEHICLE_DETAILS_OBJ_STR", vehicleStr);
                    intent.putExtra("VEHICLE_DETAILS_BOOKING_ID",bookingId);
                    intent.putExtra("VEHICLE_DETAILS_VEHICLE_STATUS",status);
                    // FROM and TYPE both carry myfleet, so the details screen can tell it was
                    // opened from this list.
                    intent.putExtra("FROM", "myfleet");
                    intent.putExtra("VEHICLE_DETAILS_PDID",pdid);
                    intent.putExtra("REG_STR", assetlist.getRegno());
                    intent.putExtra("TAG_STR", assetlist.getAssetname());
                    intent.putExtra("SIM_TRACKING_STATUS", assetlist.getSimtrackstatus());
                    intent.putExtra("DESTINATION_DRIVER_NAME_STR", assetlist.getDrivername());
                    intent.putExtra("DESTINATION_DRIVER_PHONE_STR", assetlist.getDrivermobileno());
                    // Concatenating with an empty string turns a null contractor name or contact
                    // into the text null rather than a null extra.
                    intent.putExtra("CONTRACTOR_NAME_STR", ""+assetlist.getContractorName());
                    intent.putExtra("CONTRACTOR_PHONE_STR", ""+assetlist.getContractorContact());
                    intent.putExtra("TYPE","myfleet");
                    // The odometer reading and its date are passed as they are, with no
                    // conversion.
                    intent.putExtra("ODOMETER_READING_DATE",assetlist.getOdometerReadingDate());
                    intent.putExtra("ODOMETER_READING",assetlist.getOdometerReading());
                    startActivity(intent);
                } else if (status.equalsIgnoreCase("ConnectionLost")) {
                    Gson gsonToVehicleProfile = new Gson();
                    String vehicleStr = gsonToVehicleProfile.toJson(assetlist);
                    Intent intent = new Intent(mcontext, FleetOwnerVehicleDetailsActivity.class);
                    intent.putExtra("VEHICLE_DETAILS_OBJ_STR", vehicleStr);
                    intent.putExtra("VEHICLE_DETAILS_BOOKING_ID",bookingId);
                    intent.putExtra("VEHICLE_DETAILS_VEHICLE_STATUS",status);
                    intent.putExtra("VEHICLE_DETAILS_PDID",pdid);
                    intent.putExtra("REG_STR", assetlist.getRegno());
                    intent.putExtra("TAG_STR", assetlist.getAssetname());
                    intent.putExtra("SIM_TRACKING_STATUS", assetlist.getSimtrackstatus());
                    intent.putExtra("DESTINATION_DRIVER_NAME_STR", assetlist.getDrivername());
                    intent.putExtra("DESTINATION_DRIVER_PHONE_STR", assetlist.getDrivermobileno());
                    intent.putExtra("CONTRACTOR_NAME_STR", ""+assetlist.getContractorName());
                    intent.putExtra("CONTRACTOR_PHONE_STR", ""+assetlist.getContractorContact());
                    intent.putExtra("TYPE","myfleet");
                    intent.putExtra("ODOMETER_READING_DATE",assetlist.getOdometerReadingDate());
                    intent.putExtra("ODOMETER_READING",assetlist.getOdometerReading());
                    startActivity(intent);
                } else if (status.equalsIgnoreCase("Not Installed")) {
                    Gson gsonToVehicleProfile = new Gson();
                    String vehicleStr = gsonToVehicleProfile.toJson(assetlist);
                    Intent intent = new Intent(mcontext, FleetOwnerVehicleDetailsActivity.class);
                    intent.putExtra("VEHICLE_DETAILS_OBJ_STR", vehicleStr);
                    intent.putExtra("VEHICLE_DETAILS_BOOKING_ID",bookingId);
                    intent.putExtra("FROM","myfleet");
                    intent.putExtra("VEHICLE_DETAILS_VEHICLE_STATUS",status);
                    intent.putExtra("VEHICLE_DETAILS_PDID",pdid);
                    intent.putExtra("REG_STR", assetlist.getRegno());
                    intent.putExtra("TAG_STR", assetlist.getAssetname());
                    intent.putExtra("SIM_TRACKING_STATUS", assetlist.getSimtrackstatus());
                    intent.putExtra("DESTINATION_DRIVER_NAME_STR", assetlist.getDrivername());
                    intent.putExtra("DESTINATION_DRIVER_PHONE_STR", assetlist.getDrivermobileno());
                    intent.putExtra("CONTRACTOR_NAME_STR", ""+assetlist.getContractorName());
                    intent.putExtra("CONTRACTOR_PHONE_STR", ""+assetlist.getContractorContact());
                    intent.putExtra("TYPE","myfleet");
                    intent.putExtra("ODOMETER_READING_DATE",assetlist.getOdometerReadingDate());
                    intent.putExtra("ODOMETER_READING",assetlist.getOdometerReading());
                    startActivity(intent);
                } else if (status.equalsIgnoreCase("Under Maintenance")) {
                    Gson gsonToVehicleProfile = new Gson();
                    String vehicleStr = gsonToVehicleProfile.toJson(assetlist);
                    Intent intent = new Intent(mcontext, FleetOwnerVehicleDetailsActivity.class);
                    intent.putExtra("VEHICLE_DETAILS_OBJ_STR", vehicleStr);
                    intent.putExtra("VEHICLE_DETAILS_BOOKING_ID",bookingId);
                    intent.putExtra("FROM","myfleet");
                    intent.putExtra("VEHICLE_DETAILS_VEHICLE_STATUS",status);
                    intent.putExtra("VEHICLE_DETAILS_PDID",pdid);
                    intent.putExtra("REG_STR", assetlist.getRegno());
                    intent.putExtra("TAG_STR", assetlist.getAssetname());
                    intent.putExtra("SIM_TRACKING_STATUS", assetlist.getSimtrackstatus());
                    intent.putExtra("DESTINATION_DRIVER_NAME_STR", assetlist.getDrivername());
                    intent.putExtra("DESTINATION_DRIVER_PHONE_STR", assetlist.getDrivermobileno());
                    intent.putExtra("CONTRACTOR_NAME_STR", ""+assetlist.getContractorName());
                    intent.putExtra("CONTRACTOR_PHONE_STR", ""+assetlist.getContractorContact());
                    intent.putExtra("TYPE","myfleet");
                    intent.putExtra("ODOMETER_READING_DATE",assetlist.getOdometerReadingDate());
                    intent.putExtra("ODOMETER_READING",assetlist.getOdometerReading());
                    startActivity(intent);
                }
            } else {
                Gson gsonToVehicleProfile = new Gson();
                String vehicleStr = gsonToVehicleProfile.toJson(assetlist);
                Intent intent = new Intent(mcontext, FleetOwnerVehicleDetailsActivity.class);
                intent.putExtra("VEHICLE_DETAILS_OBJ_STR", vehicleStr);
                intent.putExtra("VEHICLE_DETAILS_BOOKING_ID",bookingId);
                intent.putExtra("VEHICLE_DETAILS_VEHICLE_STATUS",status);
                intent.putExtra("VEHICLE_DETAILS_PDID",pdid);
                intent.putExtra("FROM","myfleet");
                intent.putExtra("REG_STR", assetlist.getRegno());
                intent.putExtra("TAG_STR", assetlist.getAssetname());
                intent.putExtra("DESTINATION_DRIVER_NAME_STR", assetlist.getDrivername());
                intent.putExtra("DESTINATION_DRIVER_PHONE_STR", assetlist.getDrivermobileno());
                intent.putExtra("CONTRACTOR_NAME_STR", ""+assetlist.getContractorName());
                intent.putExtra("CONTRACTOR_PHONE_STR", ""+assetlist.getContractorContact());
                intent.putExtra("TYPE","myfleet");
                intent.putExtra("ODOMETER_READING_DATE",assetlist.getOdometerReadingDate());
                intent.putExtra("ODOMETER_READING",assetlist.getOdometerReading());
                startActivity(intent);
            }
        }

        // Called for a driver's call action. A null or empty number shows the unable-to-call toast
        // instead of a dialog.
        @Override
        public void getDriverMno(String mobileNumberStr, String nameStr) {
            if (mobileNumberStr != null) {
                if (!mobileNumberStr.isEmpty()) {
                    // Constructing CallAlertDialog with the number, the name and the context is
                    // the whole action; the instance is not kept.
                    CallAlertDialog callAlertDialog = new CallAlertDialog(mobileNumberStr, nameStr, mcontext);
                } else {
                    CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_to_proceed_call));
                }
            } else {
                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_to_proceed_call));
            }
        }

        // Same rule as getDriverMno, applied to the contractor's contact number.
        @Override
        public void getContractorMno(String contactNumberStr, String nameStr) {
            if (contactNumberStr != null) {
                if (!contactNumberStr.isEmpty()) {
                    CallAlertDialog callAlertDialog = new CallAlertDialog(contactNumberStr, nameStr, mcontext);
                } else {
                    CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_to_proceed_call));
                }
            } else {
                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_to_proceed_call));
            }
        }

        // Shows the same empty state as showEmpty but does not clear the list through
        // handlingRecyclerview, so rows already in the adapter stay where they are. The count text
        // is set to zero in either case.
        @Override
        public void showEmptyView(String message) {
            emptyIV.setVisibility(View.VISIBLE);
            emptyTV.setVisibility(View.VISIBLE);
            emptyDescriptionTV.setVisibility(View.VISIBLE);
            total_count.setText("Total Count: 0");
            // With the view right, the caller's message becomes the title. Without it, the title
            // is blanked and the description shows the hello_blank_fragment string.
            if ((vehicleCURD != null) && (vehicleCURD.getFview() == 1)) {
                emptyTV.setText(message);
            } else {
                emptyTV.setText("");
                emptyDescriptionTV.setText(getResources().getString(R.string.hello_blank_fragment));
            }
        }

        // Hides only the three empty-state views; the count text is left as it is.
        @Override
        public void hideEmptyView() {
            emptyIV.setVisibility(View.GONE);
            emptyTV.setVisibility(View.GONE);
            emptyDescriptionTV.setVisibility(View.GONE);
        }
    };

    /**
     * Shows assetlists in the RecyclerView. The first non-empty call creates the adapter over
     * activeVehicleList and builds the vehicle-type filter lists. Later calls copy the rows into
     * activeVehicleList and reapply the search text. An empty list clears the rows shown. If no
     * rows are shown, the search is blank and checkFilterSelected is set, it reloads from the
     * cache instead.
     */
    public void handlingRecyclerview(List<Assetlist> assetlists) {
        try {
            if (myFleetListAdapter != null) {
                // activeVehicleList is refilled in place rather than replaced, because a kept
                // adapter still holds this same list object.
                if (activeVehicleList != null && (activeVehicleList.size() > 0 || assetlists.size() > 0)) {
                    activeVehicleList.clear();
                    activeVehicleList.addAll(assetlists);
                    if (checkFilterTripDetailSelected) {
                        // With checkFilterTripDetailSelected set, which is the normal state after
                        // onResume, each delivered list gets a new adapter. When the flag is
                        // false, the existing adapter is only notified.
                        myFleetListAdapter = new MyFleetAssetListAdapter(activeVehicleList, myFleetInterface, tripMenuStatus);
                        recyclerView.setAdapter(myFleetListAdapter);
                    }
                    myFleetListAdapter.notifyDataSetChanged();
                    // Only the search text is reapplied here, through filter, which also receives
                    // total_count.
                    if (!searchET.getText().toString().isEmpty()) {
                        myFleetListAdapter.filter(searchET.getText().toString(), total_count);
                    }
                } else {
                    // Reached only when both the shown rows and the incoming list are empty.
                    if (!searchET.getText().toString().isEmpty()) {
                        myFleetListAdapter.filter(searchET.getText().toString(), total_count);
                    }
                    else if (checkFilterSelected) {
                        // checkFilterSelected is cleared first so neither the next onResume nor
                        // the reload itself starts another cache reload.
                        checkFilterSelected = false;
                        callOfflineDB();
                    }
                }
            } else {
                // Without an adapter the incoming rows are appended. Every earlier call that
                // brought rows created the adapter, so activeVehicleList is empty at this point.
                activeVehicleList.addAll(assetlists);
                if (activeVehicleList.size() > 0) {
                    myFleetListAdapter = new MyFleetAssetListAdapter(activeVehicleList, myFleetInterface, tripMenuStatus);
                    recyclerView.setAdapter(myFleetListAdapter);
                    myFleetListAdapter.notifyDataSetChanged();
                    if (!searchET.getText().toString().isEmpty()) {
                        if (myFleetListAdapter != null) {
                            myFleetListAdapter.filter(searchET.getText().toString(), total_count);
                        }
                    }
                    //Restore recylerview to its previous state here.
                    Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
                    // Builds the type filter from this first list. Example: types Truck, Truck and
                    // Van add three names, and the set yields two filter entries, one for Truck
                    // and one for Van. They come in the HashSet's iteration order, not the row
                    // order.
                    for (int i = 0; i < assetlists.size(); i++) {
                        vehicleTypeNamelist.add(assetlists.get(i).getAssettype());
                    }
                    HashSet<String> uniqueVehicleType = new HashSet<String>(vehicleTypeNamelist);
                    if (uniqueVehicleType.size() > 0) {
                        // This local array shadows the field of the same name; it only indexes the
                        // set's contents.
                        String[] vehicleTypeNamelist = uniqueVehicleType.toArray(new String[uniqueVehicleType.size()]);
                        for (int i = 0; i < uniqueVehicleType.size(); i++) {
                            // The same object goes into both lists, so newVehicleTypeList and
                            // selectedVehicleTypeList stay aligned index for index. They share
                            // entries until filterClickEvent or onActivityResult replaces them.
                            FilterVehicleTypelist filterVehicleTypelist = new FilterVehicleTypelist(vehicleTypeNamelist[i], false);
                            newVehicleTypeList.add(filterVehicleTypelist);
                            selectedVehicleTypeList.add(filterVehicleTypelist);
                        }
                    }
                } else {
                    if (!searchET.getText().toString().isEmpty()) {
                        if (myFleetListAdapter != null) {
                            myFleetListAdapter.filter(searchET.getText().toString(), total_count);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in this method is printed and swallowed, leaving the list as it was
            // before the call.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs before the reload check on every resume.
            Helper.calledJHSWorker();
            // Set on every resume, so the next list delivered to handlingRecyclerview gets a new
            // adapter.
            checkFilterTripDetailSelected = true;
            // Data is reloaded only while checkFilterSelected is set: on first show, and after
            // returning from the details or add screens. Returning from the filter screen skips
            // this block because onActivityResult cleared the flag.
            if (checkFilterSelected) {
                newSelectFilterVehicleTypeList.clear();
                // Connectivity is checked before reading the cache because callOfflineDB falls
                // back to the network when the cache is missing or not a status-200 response.
                // Offline, the list is emptied with a network message, and the flag stays set so
                // the next resume tries again.
                if (InternetHelper.isConnectedToInternet(getContext())) {
                    callOfflineDB();
                    // Cleared only after callOfflineDB returns. The network calls it may start
                    // finish later, asynchronously.
                    checkFilterSelected = false;
                } else {
                    showEmpty("Please, check your network !");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the list from cached JSON without a list request. callAssetVehicleListApi writes
     * three entries, and callVSSDataAPIHere writes the device status response. The asset list and
     * the under-maintenance list are stored apart from the main response and put back into it
     * after parsing. Whenever the cache cannot be used, it falls back to callAssetVehicleListApi;
     * any exception hides the progress dialog.
     */
    public final void callOfflineDB() {
        try {
            // On the normal path, the dialog shown here is hidden by callSimTrakingStatusApi's
            // callbacks. The no-rights and exception paths below hide it directly.
            showProgressDialog();
            // Paper returns null for a missing key, and the test below treats that like an empty
            // cache.
            String vehicleListStr = Paper.book().read("vehicleListResponse");
            String assetListStr = Paper.book().read("ASSET_LIST");
            String underMaintenanceListStr = Paper.book().read("UNDER_MAINTENANCE_LIST");
            if (vehicleListStr != null && !vehicleListStr.isEmpty()) {
                Gson gson = new GsonBuilder()
                        .serializeNulls()
                        .create();
                // TypeToken keeps the generic type, so Gson can build the right classes, including
                // the List element types below.
                vehicleListResponse = gson.fromJson(vehicleListStr, new TypeToken<VehicleListResponse>() {
                }.getType());
                List<Assetlist> assetListInfo = gson.fromJson(assetListStr, new TypeToken<List<Assetlist>>() {
                }.getType());
                List<Undermaintenancelist> undermaintenancelists = gson.fromJson(underMaintenanceListStr, new TypeToken<List<Undermaintenancelist>>() {
                }.getType());
                // Both lists are set back onto the parsed response before
                // updateUnderMaintenanceList runs, because that method reads the under-maintenance
                // entries from vehicleListResponse.
                if (vehicleListResponse != null) {
                    vehicleListResponse.setAssetlist(assetListInfo);
                    vehicleListResponse.setUndermaintenancelist(undermaintenancelists);
                    updateUnderMaintenanceList();
                    // A cached response is used only if its own status field is 200; any other
                    // status refetches from the network.
                    if (vehicleListResponse.getStatus() == 200) {
                        if ((vehicleCURD != null) && (vehicleCURD.getFview() == 1)) {
                            // assetList is emptied and then pointed at the cached asset list. With
                            // no cached assets it stays empty, and handleVehicleList then shows
                            // the empty view.
                            if (assetList != null && assetList.size() > 0) {
                                assetList.clear();
                            }
                            if (vehicleListResponse != null) {
                                if (vehicleListResponse.getAssetlist() != null && vehicleListResponse.getAssetlist().size() > 0) {
                                    assetList = vehicleListResponse.getAssetlist();
                                }
                            }
                            // Device status data cached by callVSSDataAPIHere. When it is missing,
                            // not status 200, or has no elements, processVehicleData classifies
                            // every asset as Not Installed. Every branch still ends with the SIM
                            // tracking call.
                            String harmanVehicleResponseStr = Paper.book().read("harmanVehicleResponse");
                            if (harmanVehicleResponseStr != null && !harmanVehicleResponseStr.isEmpty()) {
                                Gson gsonObj = new GsonBuilder()
                                        .serializeNulls()
                                        .create();
                                GetVehiclesDataResponse getVehiclesDataResponse = gsonObj.fromJson(harmanVehicleResponseStr,
                                        new TypeToken<GetVehiclesDataResponse>() {
                                        }.getType());
                                if (getVehiclesDataResponse != null && getVehiclesDataResponse.getStatus() == 200) {
                                    if (getVehiclesDataResponse.getElements() != null && getVehiclesDataResponse.getElements().size() > 0) {
                                        // Only the first element's status list is used, the same
                                        // as in callVSSDataAPIHere.
                                        List<Vehiclesystemstatus> vehiclesystemstatusList = getVehiclesDataResponse.getElements().get(0).getVehiclesystemstatuswithaggregated().getVehiclesystemstatus();
                                        handleVehicleList(assetList, vehiclesystemstatusList);
                                        callSimTrakingStatusApi();
                                    } else {
                                        processVehicleData();
                                    }
                                } else {
                                    processVehicleData();
                                }
                            } else {
                                processVehicleData();
                            }
                        } else {
                            // Without the view right, the cache is not shown and the empty view
                            // carries the hello_blank_fragment text.
                            dismissProgressDialog();
                            showEmpty("" + getResources().getString(R.string.hello_blank_fragment));
                        }
                    } else {
                        // A cached response with a non-200 status is replaced by a network fetch.
                        showProgressDialog();
                        callAssetVehicleListApi();
                    }
                } else {
                    showProgressDialog();
                    callAssetVehicleListApi();
                }
            } else {
                // No cached list at all, as on a first run, means a network fetch.
                showProgressDialog();
                callAssetVehicleListApi();
            }
        } catch (Exception e) {
            dismissProgressDialog();
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        autoRefreshDataStop();
        super.onPause();
        // Hides any progress dialog left up by a request still in flight while the fragment is not
        // in front.
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        // Hides the dialog before the view is torn down, because the dialog outlives the view.
        if (progressDialog != null) {
            progressDialog.hide();
        }
        super.onDestroyView();
    }

    /**
     * The first callback with a context. Paper.init must come before any Paper.book() call in this
     * class. The rights and menu data read here are needed by initViews in onCreateView, which
     * runs later.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mcontext = context;
        Paper.init(context);
        // A missing entry leaves vehicleCURD null, which every check treats as having no rights.
        vehicleCURD = Paper.book().read("AssetOnboardCurd");
        // Sets tripMenuStatus before any adapter is created.
        getMenuData();
    }

    @Override
    public void onRefresh() {
        // Pull to refresh clears the static type filter, so the reloaded rows are not filtered by
        // type, and then fetches from the network.
        swipeRefreshLayout.setRefreshing(true);
        if (newSelectFilterVehicleTypeList != null && newSelectFilterVehicleTypeList.size() > 0) {
            newSelectFilterVehicleTypeList.clear();
        }
        refreshList();
    }

    /**
     * Unlike onResume, this skips the cache and calls the list API directly. Offline, the list is
     * emptied with a network message. The swipe spinner is stopped at the end straight away, and
     * request progress shows through the progress dialog instead.
     */
    public void refreshList() {
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            // With the view right, the add bar is shown only when the create right is also set.
            if ((vehicleCURD != null) && (vehicleCURD.getFview() == 1)) {
                if ((vehicleCURD != null) && vehicleCURD.getFcreate() == 1) {
                    addNewVehicleLL.setVisibility(View.VISIBLE);
                } else {
                    addNewVehicleLL.setVisibility(View.GONE);
                }
                callAssetVehicleListApi();
            } else {
                showEmpty(getResources().getString(R.string.hello_blank_fragment));
            }
            // Runs whenever the device is online, whether or not the view right allowed a request;
            // offline nothing is reset.
            clearSelectedFilter();
        } else {
            showEmpty("Please, check your network !");
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Rebuilds both type lists with every entry unselected, keeping their order and length, and
     * puts the same object at each index of both lists. Example: [Truck selected, Van] becomes
     * [Truck, Van] with nothing selected. With newVehicleTypeList null or empty, nothing changes,
     * not even selectedVehicleTypeList.
     */
    public final void clearSelectedFilter() {
        if (newVehicleTypeList != null && newVehicleTypeList.size() > 0) {
            selectedVehicleTypeList.clear();
            for (int i = 0; i < newVehicleTypeList.size(); i++) {
                FilterVehicleTypelist filterVehicleTypelist = new FilterVehicleTypelist(newVehicleTypeList.get(i).getVehicleType(), false);
                newVehicleTypeList.set(i, filterVehicleTypelist);
                selectedVehicleTypeList.add(filterVehicleTypelist);
            }
        }
    }

    public void showProgressDialog() {
        if (progressDialog != null) {
            // Safe to call repeatedly: showing an already visible dialog keeps it up. A null
            // dialog is skipped.
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            // Uses hide rather than dismiss, so the same dialog object can be shown again on the
            // next load.
            progressDialog.hide();
        }
    }

    /**
     * Empties the rows through handlingRecyclerview, then shows the empty-state views with a zero
     * count. Because it goes through that method, calling it when no rows are shown can start a
     * cache reload, as described there.
     */
    public void showEmpty(String message) {
        handlingRecyclerview(new ArrayList<Assetlist>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyDescriptionTV.setVisibility(View.VISIBLE);
        total_count.setText("Total Count: 0");
        // The message shows only with the view right. Otherwise the title is blanked and the
        // description gets the hello_blank_fragment string.
        if ((vehicleCURD != null) && (vehicleCURD.getFview() == 1)) {
            emptyTV.setText(message);
        } else {
            emptyTV.setText("");
            emptyDescriptionTV.setText(getResources().getString(R.string.hello_blank_fragment));
        }
    }

    /**
     * First request of a network load: fetches the vehicle list for the client, enterprise and
     * mobile number from preferences. clientIDStr and enterpriseCodeStr must hold decimal
     * integers. For an empty or non-numeric value, Integer.parseInt throws NumberFormatException
     * before anything is sent, and the exception reaches the caller.
     */
    public final void callAssetVehicleListApi() {
        showProgressDialog();
        VehicleListRequest request = new VehicleListRequest();
        request.setClientid(Integer.parseInt(clientIDStr));
        request.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        request.setMno(mobileNoStr);
        // The same three headers (content type, bearer token and tokenuserid) go with the SIM
        // tracking and device status requests.
        Map<String, String> commonHeaderMap = new HashMap<>();
        commonHeaderMap.put("Content-Type", "application/json");
        commonHeaderMap.put("Authorization", "Bearer " + accessTokenStr);
        commonHeaderMap.put("tokenuserid", userIDStr);
        StringBuilder requestPayload = new StringBuilder();
        String responseVehicleS = new Gson().toJson(request);
        requestPayload.append("").append(responseVehicleS);
        // Asynchronous. The callbacks below run later on the main thread, after the calling method
        // has returned.
        retrofitService.handleVehicleListAPIRequestCall(request, commonHeaderMap).enqueue(new Callback<VehicleListResponse>() {
            @Override
            public void onResponse(Call<VehicleListResponse> call, Response<VehicleListResponse> response) {
                // A null body comes from an unsuccessful HTTP response or an empty payload, and it
                // takes the processVehicleData branch below.
                vehicleListResponse = response.body();
                StringBuilder messageJHSAPI = new StringBuilder();
                String responseVehicleS = new Gson().toJson(vehicleListResponse);
                messageJHSAPI.append("vehicleListResponse--").append(responseVehicleS);
                // A non-null body, whatever its status, replaces all three cache entries, so the
                // next onResume reads this response. The asset list and the under-maintenance list
                // are stored separately, and callOfflineDB joins them again.
                if (vehicleListResponse != null) {
                    // The under-maintenance bucket is rebuilt before anything else uses this
                    // response.
                    updateUnderMaintenanceList();
                    Paper.book().delete("vehicleListResponse");
                    Paper.book().delete("ASSET_LIST");
                    Paper.book().delete("UNDER_MAINTENANCE_LIST");
                    Paper.book().write("vehicleListResponse", new Gson().toJson(vehicleListResponse));
                    Paper.book().write("ASSET_LIST", new Gson().toJson(vehicleListResponse.getAssetlist()));
                    Paper.book().write("UNDER_MAINTENANCE_LIST", new Gson().toJson(vehicleListResponse.getUndermaintenancelist()));
                    // assetList is emptied and then re-pointed at the new asset list. If the
                    // response has no assets, it stays the emptied old list.
                    if (assetList != null && assetList.size() > 0) {
                        assetList.clear();
                    }
                    if (vehicleListResponse != null) {
                        if (vehicleListResponse.getAssetlist() != null && vehicleListResponse.getAssetlist().size() > 0) {
                            assetList = vehicleListResponse.getAssetlist();
                        }
                    }
                    // Status 200 with the view right continues to callVSSDataAPIHere, and the
                    // progress dialog stays up through the rest of the chain. Without the view
                    // right, the list is emptied with the hello_blank_fragment text.
                    if (vehicleListResponse.getStatus() == 200) {
                        if ((vehicleCURD != null) && (vehicleCURD.getFview() == 1)) {
                            callVSSDataAPIHere();
                        } else {
                            dismissProgressDialog();
                            showEmpty("" + getResources().getString(R.string.hello_blank_fragment));
                        }
                    } else if (vehicleListResponse.getStatus() == 401) {
                        dismissProgressDialog();
                        callvehicleApi = true;
                        getTokenRequest();
                    } else {
                        // Any other status classifies the current assetList without device data,
                        // which makes every asset Not Installed before the SIM pass.
                        processVehicleData();
                    }
                } else {
                    // An empty body works the same way, but assetList still holds whatever the
                    // previous load left in it.
                    processVehicleData();
                }
            }

            @Override
            public void onFailure(Call<VehicleListResponse> call, Throwable t) {
                // A failed request empties the list with a fixed message. The cache keeps its
                // previous content.
                showEmpty("No Vehicles Found");
                dismissProgressDialog();
                t.printStackTrace();
                // The toast text comes from ApiFailedExceptionHandling, built from the exception
                // message and the request URL.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Classifies assets by matching each asset's pdid to the device status entries, writing the
     * live status, position, speed, rpm and dongle fields into each Assetlist in place. First
     * pass: split assets into those with and without a status entry. Second pass: keep the entries
     * that belong to a matched asset. Third pass: sort each kept entry into one bucket by dongle
     * state, ignition and idle flags. It only fills buckets; callSimTrakingStatusApi leads to
     * setDataToAdapter, which shows them.
     */
    public final void handleVehicleList(List<Assetlist> assetListInfo, List<Vehiclesystemstatus> vehiclesystemstatusList) {
        try {
            notReportedList = new ArrayList<>();
            connectionLostList = new ArrayList<>();
            stoppedList = new ArrayList<>();
            // Each run starts these buckets from new empty lists, so assets from an earlier load
            // are not carried over. underMaintenanceList is handled separately by
            // updateUnderMaintenanceList.
            movingList = new ArrayList<>();
            idleList = new ArrayList<>();
            allVehiclesList = new ArrayList<>();
            notInstalledList = new ArrayList<>();

            // An empty or null asset list shows the empty view instead, at the end of this method.
            if ((assetListInfo != null) && (assetListInfo.size() > 0)) {
                 // With no status entries at all, the else branch at the end marks every asset Not
                 // Installed.
                 if((vehiclesystemstatusList != null) && (vehiclesystemstatusList.size() > 0)) {
                    ArrayList<Assetlist> connectedDongleList = new ArrayList<>();
                    ArrayList<Vehiclesystemstatus> connectedDongleStatusList = new ArrayList<>();
                    // Every asset is compared with every status entry, and both pdids must be
                    // non-null and equal. Example: an asset with pdid P1 and status entries for P1
                    // and P2 counts as matched, while an asset with pdid P3 does not.
                    for (Assetlist assetlist : assetListInfo) {
                        boolean isPDIDAvailable = false;
                        for (Vehiclesystemstatus vehiclesystemstatus : vehiclesystemstatusList) {
                            if (assetlist.getPdid() != null && (vehiclesystemstatus.getPdid() != null) &&
                                    assetlist.getPdid().equals(vehiclesystemstatus.getPdid())) {
                                isPDIDAvailable = true;
                                // A match first marks the asset Installed and blanks its position,
                                // time and dongle type, so the later branches start from empty
                                // values.
                                assetlist.setLiveStatus("Installed");
                                assetlist.setLongitude(0.0);
                                assetlist.setLatitude(0.0);
                                assetlist.setLastUpdatedTime("");
                                assetlist.setDongleStatusType("");

                                // A connection status with a null sts leaves the asset's previous
                                // dongleConnectionSts in place. Only a missing connection status
                                // resets it to empty.
                                if (vehiclesystemstatus.getDongleconnectionstatus() != null) {
                                    if (vehiclesystemstatus.getDongleconnectionstatus().getSts() != null) {
                                        assetlist.setDongleConnectionSts(vehiclesystemstatus.getDongleconnectionstatus().getSts());
                                    }
                                } else {
                                    assetlist.setDongleConnectionSts("");
                                }

                                // The battery SOC, SOH and SOP values are copied only when
                                // present; a missing value keeps whatever the asset held before.
                                if (vehiclesystemstatus.geteVBatterySOC() != null) {
                                    assetlist.seteVBatterySOC(vehiclesystemstatus.geteVBatterySOC());
                                }

                                if (vehiclesystemstatus.geteVBatterySOH() != null) {
                                    assetlist.seteVBatterySOH(vehiclesystemstatus.geteVBatterySOH());
                                }

                                if(vehiclesystemstatus.geteVBatterySOP() != null) {

                                    assetlist.seteVBatterySOP(vehiclesystemstatus.geteVBatterySOP());
                                }
                            }
                        }
                        // Assets with no status entry go to notInstalledList with GPS off and
                        // hasnotracker set to 1.
                        if (isPDIDAvailable) {
                            connectedDongleList.add(assetlist);
                        } else {
                            assetlist.setLiveStatus("Not Installed");
                            assetlist.setLongitude(0.0);
                            assetlist.setLatitude(0.0);
                            assetlist.setLastUpdatedTime("");
                            assetlist.setDongleStatusType("");
                            assetlist.setDongleConnectionSts("");
                            assetlist.setGpsStatus(false);
                            assetlist.setHasnotracker(1);
                            notInstalledList.add(assetlist);
                        }
                    }
                    // Keeps only status entries whose pdid belongs to a matched asset, in the
                    // order of the status list. An entry whose pdid matches no asset is dropped
                    // here and never listed.
                    for (Vehiclesystemstatus vehiclesystemstatus : vehiclesystemstatusList) {
                        boolean isconnectedPdidAvailable = false;
                        for (Assetlist assetlist : connectedDongleList) {
                            if (assetlist.getPdid() != null && (vehiclesystemstatus.getPdid() != null) &&
                                    assetlist.getPdid().equals(vehiclesystemstatus.getPdid())) {
                                // The inner loop does not stop at the first match, but the entry
                                // is added at most once, because the add happens after the loop.
                                isconnectedPdidAvailable = true;
                            }
                        }
                        if (isconnectedPdidAvailable) {
                            connectedDongleStatusList.add(vehiclesystemstatus);
                        }
                    }
                    //vehicles with an installed dongle
                    for (int j = 0; j < connectedDongleStatusList.size(); j++) {
                        // Each kept entry takes exactly one branch: missing connection status,
                        // missing dongle state, NotReporting, ConnectionLost, Connected,
                        // Provisioned or WhiteListed, or DisConnected and Sleep. The branch
                        // updates the entry's matching assets and adds them to its bucket. An
                        // entry matching several assets adds each of them. State names are
                        // compared ignoring case.
                        if (connectedDongleStatusList.get(j).getDongleconnectionstatus() != null) {
                            // A connection status without a dongle state goes to the Not Reporting
                            // branch further down.
                            if (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate() != null) {
                                // NotReporting marks matching assets Not Reporting with
                                // dongleStatus false and stores the engine rpm as text, or an
                                // empty string when the rpm is missing or 0.0. Speed and ignition
                                // are not touched in this branch.
                                if (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("NotReporting")) {
                                    //vehicle not connected to network
                                    for (Assetlist assetlist : connectedDongleList) {
                                        boolean isVehicleStatusAvailable = false;
                                        if (assetlist.getPdid() != null && (connectedDongleStatusList.get(j).getPdid() != null) &&
                                                assetlist.getPdid().equals(connectedDongleStatusList.get(j).getPdid())) {
                                            isVehicleStatusAvailable = true;
                                            assetlist.setDongleStatus(false);
                                            // The raw dongle state is stored as the status type,
                                            // so the details screen receives the exact text the
                                            // device reported.
                                            assetlist.setDongleStatusType(connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate());
                                            assetlist.setLiveStatus("Not Reporting");
                                            if (connectedDongleStatusList.get(j).getEnginerpm() != null) {
                                                if (connectedDongleStatusList.get(j).getEnginerpm().getValue() != 0.0) {
                                                    // Example: a reading of 1500.0 is stored as its text
                                                    // form, while 0.0 becomes an empty string.
                                                    assetlist.setRpm("" + connectedDongleStatusList.get(j).getEnginerpm().getValue());
                                                } else {
                                                    assetlist.setRpm("");
                                                }
                                            } else {
                                                assetlist.setRpm("");
                                            }
                                            // Within this branch the state is NotReporting, so
                                            // this test fails and the else clears the position
                                            // with GPS off.
                                            if ((connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")) ||
                                                    (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected")) ||
                                                    (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep"))) {
                                                if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                    if ((connectedDongleStatusList.get(j).getLocation().getLatitude() != 0.0) &&
                                                            (connectedDongleStatusList.get(j).getLocation().getLongitude() != 0.0)) {
                                                        if (connectedDongleStatusList.get(j).getLocation().getLastknownlocation() ||
                                                                connectedDongleStatusList.get(j).getLocation().getNolastknownlocation()) {
                                                            assetlist.setGpsStatus(false);
                                                        } else {
                                                            assetlist.setGpsStatus(true);
                                                        }
                                                        assetlist.setLatitude(connectedDongleStatusList.get(j).getLocation().getLatitude());
                                                        assetlist.setLongitude(connectedDongleStatusList.get(j).getLocation().getLongitude());
                                                    } else {
                                                        assetlist.setGpsStatus(false);
                                                        assetlist.setLatitude(0.0);
                                                        assetlist.setLongitude(0.0);
                                                    }
                                                } else {
                                                    assetlist.setGpsStatus(false);
                                                    assetlist.setLatitude(0.0);
                                                    assetlist.setLongitude(0.0);
                                                }
                                            } else {
                                                assetlist.setGpsStatus(false);
                                                assetlist.setLatitude(0.0);
                                                assetlist.setLongitude(0.0);
                                            }
                                            // The location timestamp becomes the last updated
                                            // time. Without a location or a timestamp, the time is
                                            // an empty string.
                                            if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                if (connectedDongleStatusList.get(j).getLocation().getSts() != null) {
                                                    assetlist.setLastUpdatedTime(connectedDongleStatusList.get(j).getLocation().getSts());
                                                } else {
                                                    assetlist.setLastUpdatedTime("");
                                                }
                                            } else {
                                                assetlist.setLastUpdatedTime("");
                                            }
                                        }
                                        if (isVehicleStatusAvailable) {
                                            // Only assets that matched this entry's pdid are
                                            // added; the flag resets for every asset in the loop.
                                            notReportedList.add(assetlist);
                                        }
                                    }
                                } else if (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("ConnectionLost")) {
                                    //ConnectionLost
                                    for (Assetlist assetlist : connectedDongleList) {
                                        boolean isVehicleStatusAvailable = false;
                                        if (assetlist.getPdid() != null && (connectedDongleStatusList.get(j).getPdid() != null) &&
                                                assetlist.getPdid().equals(connectedDongleStatusList.get(j).getPdid())) {
                                            // ConnectionLost works like NotReporting: dongleStatus
                                            // false, rpm as text, speed untouched. The assets land
                                            // in connectionLostList with live status
                                            // ConnectionLost.
                                            isVehicleStatusAvailable = true;
                                            assetlist.setDongleStatus(false);
                                            assetlist.setDongleStatusType(connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate());
                                            assetlist.setLiveStatus("ConnectionLost");
                                            if (connectedDongleStatusList.get(j).getEnginerpm() != null) {
                                                if (connectedDongleStatusList.get(j).getEnginerpm().getValue() != 0.0) {
                                                    assetlist.setRpm("" + connectedDongleStatusList.get(j).getEnginerpm().getValue());
                                                } else {
                                                    assetlist.setRpm("");
                                                }
                                            } else {
                                                assetlist.setRpm("");
                                            }
                                            // Here the state is ConnectionLost, so this test fails
                                            // and the position is cleared with GPS off.
                                            if ((connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")) ||
                                                    (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected")) ||
                                                    (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep"))) {
                                                if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                    if ((connectedDongleStatusList.get(j).getLocation().getLatitude() != 0.0) &&
                                                            (connectedDongleStatusList.get(j).getLocation().getLongitude() != 0.0)) {
                                                        if (connectedDongleStatusList.get(j).getLocation().getLastknownlocation() ||
                                                                connectedDongleStatusList.get(j).getLocation().getNolastknownlocation()) {
                                                            assetlist.setGpsStatus(false);
                                                        } else {
                                                            assetlist.setGpsStatus(true);
                                                        }
                                                        assetlist.setLatitude(connectedDongleStatusList.get(j).getLocation().getLatitude());
                                                        assetlist.setLongitude(connectedDongleStatusList.get(j).getLocation().getLongitude());
                                                    } else {
                                                        assetlist.setGpsStatus(false);
                                                        assetlist.setLatitude(0.0);
                                                        assetlist.setLongitude(0.0);
                                                    }
                                                } else {
                                                    assetlist.setGpsStatus(false);
                                                    assetlist.setLatitude(0.0);
                                                    assetlist.setLongitude(0.0);
                                                }
                                            } else {
                                                assetlist.setGpsStatus(false);
                                                assetlist.setLatitude(0.0);
                                                assetlist.setLongitude(0.0);
                                            }
                                            if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                if (connectedDongleStatusList.get(j).getLocation().getSts() != null) {
                                                    assetlist.setLastUpdatedTime(connectedDongleStatusList.get(j).getLocation().getSts());
                                                } else {
                                                    assetlist.setLastUpdatedTime("");
                                                }
                                            } else {
                                                assetlist.setLastUpdatedTime("");
                                            }
                                        }
                                        if (isVehicleStatusAvailable) {
                                            // connectionLostList is not pruned later by the SIM
                                            // pass, unlike the idle, not reporting and not
                                            // installed buckets.
                                            connectionLostList.add(assetlist);
                                        }
                                    }
                                } else if (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")) {
                                    //vehicles connected to internet
                                    if (connectedDongleStatusList.get(j).getIgnitionstatus() != null) {
                                        if (connectedDongleStatusList.get(j).getIgnitionstatus().getValue()) {
                                            // An ignition-on entry with no idle flag takes the
                                            // Moving branch further down.
                                            if (connectedDongleStatusList.get(j).getIdleStatus() != null) {
                                                if (connectedDongleStatusList.get(j).getIdleStatus().getValue()) {
                                                    for (Assetlist assetlist : connectedDongleList) {
                                                        boolean isVehicleStatusAvailable = false;
                                                        // The Connected branches also require both pdids to
                                                        // be non-empty, unlike the first pass. An asset
                                                        // matched there only through empty pdids is put in
                                                        // no bucket by these branches.
                                                        if (assetlist.getPdid() != null && (connectedDongleStatusList.get(j).getPdid() != null) &&
                                                                !assetlist.getPdid().isEmpty() && !connectedDongleStatusList.get(j).getPdid().isEmpty() && assetlist.getPdid().equals(connectedDongleStatusList.get(j).getPdid())) {
                                                            isVehicleStatusAvailable = true;
                                                            assetlist.setDongleStatus(true);
                                                            assetlist.setDongleStatusType(connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate());
                                                            // The reported ignition flag, here true, is stored
                                                            // on the asset.
                                                            assetlist.setIgnationStatus(connectedDongleStatusList.get(j).getIgnitionstatus().getValue());
                                                            if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                                if (connectedDongleStatusList.get(j).getLocation().getSpeed() != null) {
                                                                    // Speed is copied as text. A null speed, or the text
                                                                    // NAN in any case, becomes 0.0. Example: 42.5 stays
                                                                    // 42.5 and NaN becomes 0.0.
                                                                    if (!connectedDongleStatusList.get(j).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                        assetlist.setSpeed(connectedDongleStatusList.get(j).getLocation().getSpeed());
                                                                    } else {
                                                                        assetlist.setSpeed("0.0");
                                                                    }
                                                                } else {
                                                                    assetlist.setSpeed("0.0");
                                                                }
                                                            } else {
                                                                assetlist.setSpeed("0.0");
                                                            }
                                                            assetlist.setLiveStatus("Idle");

                                                            // The state is Connected in this branch, so this
                                                            // test always passes and the position follows the
                                                            // GPS rule below.
                                                            if ((connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")) ||
                                                                    (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected")) ||
                                                                    (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep"))) {
                                                                if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                                    if ((connectedDongleStatusList.get(j).getLocation().getLatitude() != 0.0) &&
                                                                            (connectedDongleStatusList.get(j).getLocation().getLongitude() != 0.0)) {
                                                                        // GPS counts as live only when both coordinates are
                                                                        // non-zero and neither the last-known nor the
                                                                        // no-last-known flag is set. A flagged position is
                                                                        // still shown, with GPS off. Example: latitude 19.07
                                                                        // and longitude 72.87 with the last-known flag set
                                                                        // keep those coordinates but turn GPS off.
                                                                        if (connectedDongleStatusList.get(j).getLocation().getLastknownlocation() ||
                                                                                connectedDongleStatusList.get(j).getLocation().getNolastknownlocation()) {
                                                                            assetlist.setGpsStatus(false);
                                                                        } else {
                                                                            assetlist.setGpsStatus(true);
                                                                        }
                                                                        assetlist.setLatitude(connectedDongleStatusList.get(j).getLocation().getLatitude());
                                                                        assetlist.setLongitude(connectedDongleStatusList.get(j).getLocation().getLongitude());
                                                                    } else {
                                                                        assetlist.setGpsStatus(false);
                                                                        assetlist.setLatitude(0.0);
                                                                        assetlist.setLongitude(0.0);
                                                                    }
                                                                } else {
                                                                    assetlist.setGpsStatus(false);
                                                                    assetlist.setLatitude(0.0);
                                                                    assetlist.setLongitude(0.0);
                                                                }
                                                            } else {
                                                                assetlist.setGpsStatus(false);
                                                                assetlist.setLatitude(0.0);
                                                                assetlist.setLongitude(0.0);
                                                            }
                                                            if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                                if (connectedDongleStatusList.get(j).getLocation().getSts() != null) {
                                                                    assetlist.setLastUpdatedTime(connectedDongleStatusList.get(j).getLocation().getSts());
                                                                } else {
                                                                    assetlist.setLastUpdatedTime("");
                                                                }
                                                            } else {
                                                                assetlist.setLastUpdatedTime("");
                                                            }
                                                            // The dongle connection time is stored as text, or
                                                            // as an empty string when it is missing.
                                                            if (connectedDongleStatusList.get(j).getDongleconnectionstatus() != null) {
                                                                if (connectedDongleStatusList.get(j).getDongleconnectionstatus().getSts() != null) {
                                                                    assetlist.setDongleConnectionSts("" + connectedDongleStatusList.get(j).getDongleconnectionstatus().getSts());
                                                                } else {
                                                                    assetlist.setDongleConnectionSts("");
                                                                }
                                                            } else {
                                                                assetlist.setDongleConnectionSts("");
                                                            }
                                                        }
                                                        if (isVehicleStatusAvailable) {
                                                            // Idle assets go to idleList, from which the SIM
                                                            // pass later removes any asset it places in
                                                            // movingList or stoppedList.
                                                            idleList.add(assetlist);
                                                        }
                                                    }
                                                } else {
                                                    // Ignition on with idle off means Moving. GPS is
                                                    // first set from non-zero coordinates alone, then
                                                    // set again by the Connected block below, which also
                                                    // checks the last-known flags. The second result is
                                                    // the one kept.
                                                    for (Assetlist assetlist : connectedDongleList) {
                                                        boolean isVehicleStatusAvailable = false;
                                                        if (assetlist.getPdid() != null && (connectedDongleStatusList.get(j).getPdid() != null) &&
                                                                !assetlist.getPdid().isEmpty() && !connectedDongleStatusList.get(j).getPdid().isEmpty() && assetlist.getPdid().equals(connectedDongleStatusList.get(j).getPdid())) {
                                                            isVehicleStatusAvailable = true;
                                                            assetlist.setDongleStatus(true);
                                                            if (connectedDongleStatusList.get(j).getDongleconnectionstatus() != null) {
                                                                assetlist.setDongleStatusType(connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate());
                                                            }
                                                            // The reported ignition flag, true in this branch,
                                                            // is stored on the asset.
                                                            assetlist.setIgnationStatus(connectedDongleStatusList.get(j).getIgnitionstatus().getValue());
                                                            if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                                if ((connectedDongleStatusList.get(j).getLocation().getLatitude() != 0.0) &&
                                                                        (connectedDongleStatusList.get(j).getLocation().getLongitude() != 0.0)) {
                                                                    assetlist.setGpsStatus(true);
                                                                    assetlist.setLatitude(connectedDongleStatusList.get(j).getLocation().getLatitude());
                                                                    assetlist.setLongitude(connectedDongleStatusList.get(j).getLocation().getLongitude());
                                                                } else {
                                                                    assetlist.setGpsStatus(false);
                                                                    assetlist.setLatitude(0.0);
                                                                    assetlist.setLongitude(0.0);
                                                                }
                                                            } else {
                                                                assetlist.setGpsStatus(false);
                                                                assetlist.setLatitude(0.0);
                                                                assetlist.setLongitude(0.0);
                                                            }
                                                            if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                                if (connectedDongleStatusList.get(j).getLocation().getSts() != null) {
                                                                    assetlist.setLastUpdatedTime(connectedDongleStatusList.get(j).getLocation().getSts());
                                                                } else {
                                                                    assetlist.setLastUpdatedTime("");
                                                                }
                                                            } else {
                                                                assetlist.setLastUpdatedTime("");
                                                            }
                                                            if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                                if (connectedDongleStatusList.get(j).getLocation().getSpeed() != null) {
                                                                    if (!connectedDongleStatusList.get(j).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                        assetlist.setSpeed(connectedDongleStatusList.get(j).getLocation().getSpeed());
                                                                    } else {
                                                                        assetlist.setSpeed("0.0");
                                                                    }
                                                                } else {
                                                                    assetlist.setSpeed("0.0");
                                                                }
                                                            } else {
                                                                assetlist.setSpeed("0.0");
                                                            }

                                                            // Set after the speed, so the asset leaves this
                                                            // branch as Moving with the reported speed.
                                                            assetlist.setLiveStatus("Moving");

                                                            if ((connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")) ||
                                                                    (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected")) ||
                                                                    (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep"))) {
                                                                if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                                    if ((connectedDongleStatusList.get(j).getLocation().getLatitude() != 0.0) &&
                                                                            (connectedDongleStatusList.get(j).getLocation().getLongitude() != 0.0)) {
                                                                        if (connectedDongleStatusList.get(j).getLocation().getLastknownlocation() ||
                                                                                connectedDongleStatusList.get(j).getLocation().getNolastknownlocation()) {
                                                                            assetlist.setGpsStatus(false);
                                                                        } else {
                                                                            assetlist.setGpsStatus(true);
                                                                        }
                                                                        assetlist.setLatitude(connectedDongleStatusList.get(j).getLocation().getLatitude());
                                                                        assetlist.setLongitude(connectedDongleStatusList.get(j).getLocation().getLongitude());
                                                                    } else {
                                                                        assetlist.setGpsStatus(false);
                                                                        assetlist.setLatitude(0.0);
                                                                        assetlist.setLongitude(0.0);
                                                                    }
                                                                } else {
                                                                    assetlist.setGpsStatus(false);
                                                                    assetlist.setLatitude(0.0);
                                                                    assetlist.setLongitude(0.0);
                                                                }
                                                            } else {
                                                                assetlist.setGpsStatus(false);
                                                                assetlist.setLatitude(0.0);
                                                                assetlist.setLongitude(0.0);
                                                            }
                                                            if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                                if (connectedDongleStatusList.get(j).getLocation().getSts() != null) {
                                                                    assetlist.setLastUpdatedTime(connectedDongleStatusList.get(j).getLocation().getSts());
                                                                } else {
                                                                    assetlist.setLastUpdatedTime("");
                                                                }
                                                            } else {
                                                                assetlist.setLastUpdatedTime("");
                                                            }
                                                            if (connectedDongleStatusList.get(j).getDongleconnectionstatus() != null) {
                                                                if (connectedDongleStatusList.get(j).getDongleconnectionstatus().getSts() != null) {
                                                                    assetlist.setDongleConnectionSts(connectedDongleStatusList.get(j).getDongleconnectionstatus().getSts());
                                                                } else {
                                                                    assetlist.setDongleConnectionSts("");
                                                                }
                                                            } else {
                                                                assetlist.setDongleConnectionSts("");
                                                            }
                                                        }
                                                        if (isVehicleStatusAvailable) {
                                                            // Moving assets from this pass stay in movingList
                                                            // even if the SIM pass later reports them stopped.
                                                            movingList.add(assetlist);
                                                        }
                                                    }
                                                }
                                            } else {
                                                //ignition on without idle status: treated as moving.
                                                for (Assetlist assetlist : connectedDongleList) {
                                                    boolean isVehicleStatusAvailable = false;
                                                    if (assetlist.getPdid() != null && (connectedDongleStatusList.get(j).getPdid() != null) &&
                                                            !assetlist.getPdid().isEmpty() && !connectedDongleStatusList.get(j).getPdid().isEmpty() && assetlist.getPdid().equals(connectedDongleStatusList.get(j).getPdid())) {
                                                        isVehicleStatusAvailable = true;
                                                        assetlist.setDongleStatus(true);
                                                        // The connection status was already checked as
                                                        // non-null by the outer branches, so its dongle
                                                        // state is read directly.
                                                        assetlist.setDongleStatusType(connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate());
                                                        assetlist.setIgnationStatus(connectedDongleStatusList.get(j).getIgnitionstatus().getValue());
                                                        if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                            if (connectedDongleStatusList.get(j).getLocation().getSpeed() != null) {
                                                                if (!connectedDongleStatusList.get(j).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                    assetlist.setSpeed(connectedDongleStatusList.get(j).getLocation().getSpeed());
                                                                } else {
                                                                    assetlist.setSpeed("0.0");
                                                                }
                                                            } else {
                                                                assetlist.setSpeed("0.0");
                                                            }
                                                        } else {
                                                            assetlist.setSpeed("0.0");
                                                        }
                                                        // Same live status as the idle-off branch, but the
                                                        // position handling below is the simpler one.
                                                        assetlist.setLiveStatus("Moving");
                                                        if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                            if ((connectedDongleStatusList.get(j).getLocation().getLatitude() != 0.0) &&
                                                                    (connectedDongleStatusList.get(j).getLocation().getLongitude() != 0.0)) {
                                                                assetlist.setGpsStatus(true);
                                                                assetlist.setLatitude(connectedDongleStatusList.get(j).getLocation().getLatitude());
                                                                assetlist.setLongitude(connectedDongleStatusList.get(j).getLocation().getLongitude());
                                                            } else {
                                                                assetlist.setGpsStatus(false);
                                                                assetlist.setLatitude(0.0);
                                                                assetlist.setLongitude(0.0);
                                                            }
                                                        } else {
                                                            assetlist.setGpsStatus(false);
                                                            assetlist.setLatitude(0.0);
                                                            assetlist.setLongitude(0.0);
                                                        }
                                                        if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                            if (connectedDongleStatusList.get(j).getLocation().getSts() != null) {
                                                                assetlist.setLastUpdatedTime(connectedDongleStatusList.get(j).getLocation().getSts());
                                                            } else {
                                                                assetlist.setLastUpdatedTime("");
                                                            }
                                                        } else {
                                                            assetlist.setLastUpdatedTime("");
                                                        }
                                                        if (connectedDongleStatusList.get(j).getDongleconnectionstatus() != null) {
                                                            if (connectedDongleStatusList.get(j).getDongleconnectionstatus().getSts() != null) {
                                                                assetlist.setDongleConnectionSts("" + connectedDongleStatusList.get(j).getDongleconnectionstatus().getSts());
                                                            } else {
                                                                assetlist.setDongleConnectionSts("");
                                                            }
                                                        } else {
                                                            assetlist.setDongleConnectionSts("");
                                                        }
                                                    }
                                                    if (isVehicleStatusAvailable) {
                                                        movingList.add(assetlist);
                                                    }
                                                }
                                            }
                                        } else {
                                            //ignition off: vehicle stopped state.
                                            for (Assetlist assetlist : connectedDongleList) {
                                                // Ignition off means Stopped. The ignition flag is
                                                // stored as false and the speed is forced to 0.0,
                                                // whatever the location reported.
                                                boolean isVehicleStatusAvailable = false;
                                                if (assetlist.getPdid() != null && (connectedDongleStatusList.get(j).getPdid() != null) &&
                                                        !assetlist.getPdid().isEmpty() && !connectedDongleStatusList.get(j).getPdid().isEmpty() && assetlist.getPdid().equals(connectedDongleStatusList.get(j).getPdid())) {
                                                    isVehicleStatusAvailable = true;
                                                    assetlist.setDongleStatus(true);
                                                    assetlist.setDongleStatusType(connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate());
                                                    assetlist.setIgnationStatus(false);
                                                    if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                        if (connectedDongleStatusList.get(j).getLocation().getSpeed() != null) {
                                                            if (!connectedDongleStatusList.get(j).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                assetlist.setSpeed("0.0");
                                                            } else {
                                                                assetlist.setSpeed("0.0");
                                                            }
                                                        } else {
                                                            assetlist.setSpeed("0.0");
                                                        }
                                                    } else {
                                                        assetlist.setSpeed("0.0");
                                                    }
                                                    // After the fixed speed, the position still follows
                                                    // the GPS rule, because the state is Connected.
                                                    assetlist.setLiveStatus("Stopped");
                                                    if ((connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")) ||
                                                            (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected")) ||
                                                            (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep"))) {
                                                        if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                            if ((connectedDongleStatusList.get(j).getLocation().getLatitude() != 0.0) &&
                                                                    (connectedDongleStatusList.get(j).getLocation().getLongitude() != 0.0)) {
                                                                if (connectedDongleStatusList.get(j).getLocation().getLastknownlocation() ||
                                                                        connectedDongleStatusList.get(j).getLocation().getNolastknownlocation()) {
                                                                    assetlist.setGpsStatus(false);
                                                                } else {
                                                                    assetlist.setGpsStatus(true);
                                                                }
                                                                assetlist.setLatitude(connectedDongleStatusList.get(j).getLocation().getLatitude());
                                                                assetlist.setLongitude(connectedDongleStatusList.get(j).getLocation().getLongitude());
                                                            } else {
                                                                assetlist.setGpsStatus(false);
                                                                assetlist.setLatitude(0.0);
                                                                assetlist.setLongitude(0.0);
                                                            }
                                                        } else {
                                                            assetlist.setGpsStatus(false);
                                                            assetlist.setLatitude(0.0);
                                                            assetlist.setLongitude(0.0);
                                                        }
                                                    } else {
                                                        assetlist.setGpsStatus(false);
                                                        assetlist.setLatitude(0.0);
                                                        assetlist.setLongitude(0.0);
                                                    }
                                                    if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                        if (connectedDongleStatusList.get(j).getLocation().getSts() != null) {
                                                            assetlist.setLastUpdatedTime(connectedDongleStatusList.get(j).getLocation().getSts());
                                                        } else {
                                                            assetlist.setLastUpdatedTime("");
                                                        }
                                                    } else {
                                                        assetlist.setLastUpdatedTime("");
                                                    }
                                                    if (connectedDongleStatusList.get(j).getDongleconnectionstatus() != null) {
                                                        if (connectedDongleStatusList.get(j).getDongleconnectionstatus().getSts() != null) {
                                                            assetlist.setDongleConnectionSts("" + connectedDongleStatusList.get(j).getDongleconnectionstatus().getSts());
                                                        } else {
                                                            assetlist.setDongleConnectionSts("");
                                                        }
                                                    } else {
                                                        assetlist.setDongleConnectionSts("");
                                                    }
                                                }
                                                if (isVehicleStatusAvailable) {
                                                    // Stopped assets from this pass stay in stoppedList
                                                    // even if the SIM pass reports them moving.
                                                    stoppedList.add(assetlist);
                                                }
                                            }
                                        }
                                    } else if (connectedDongleStatusList.get(j).getIdleStatus() != null) {
                                        if (connectedDongleStatusList.get(j).getIdleStatus().getValue()) {
                                            //no ignition status and idle status true: treated as idle.
                                            for (Assetlist assetlist : connectedDongleList) {
                                                // Without an ignition flag, an entry with idle on is
                                                // treated as Idle and stored with ignition on.
                                                boolean isVehicleStatusAvailable = false;
                                                if (assetlist.getPdid() != null && (connectedDongleStatusList.get(j).getPdid() != null) &&
                                                        !assetlist.getPdid().isEmpty() && !connectedDongleStatusList.get(j).getPdid().isEmpty() && assetlist.getPdid().equals(connectedDongleStatusList.get(j).getPdid())) {
                                                    isVehicleStatusAvailable = true;
                                                    assetlist.setDongleStatus(true);
                                                    assetlist.setDongleStatusType(connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate());
                                                    // Ignition is stored as true even though the entry
                                                    // has no ignition flag.
                                                    assetlist.setIgnationStatus(true);
                                                    if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                        if (connectedDongleStatusList.get(j).getLocation().getSpeed() != null) {
                                                            if (!connectedDongleStatusList.get(j).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                assetlist.setSpeed(connectedDongleStatusList.get(j).getLocation().getSpeed());
                                                            } else {
                                                                assetlist.setSpeed("0.0");
                                                            }
                                                        } else {
                                                            assetlist.setSpeed("0.0");
                                                        }
                                                    } else {
                                                        assetlist.setSpeed("0.0");
                                                    }
                                                    // Same Idle status as the ignition-on idle branch,
                                                    // with the speed kept from the location.
                                                    assetlist.setLiveStatus("Idle");
                                                    if ((connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")) ||
                                                            (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected")) ||
                                                            (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep"))) {
                                                        if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                            if ((connectedDongleStatusList.get(j).getLocation().getLatitude() != 0.0) &&
                                                                    (connectedDongleStatusList.get(j).getLocation().getLongitude() != 0.0)) {
                                                                if (connectedDongleStatusList.get(j).getLocation().getLastknownlocation() ||
                                                                        connectedDongleStatusList.get(j).getLocation().getNolastknownlocation()) {
                                                                    assetlist.setGpsStatus(false);
                                                                } else {
                                                                    assetlist.setGpsStatus(true);
                                                                }
                                                                assetlist.setLatitude(connectedDongleStatusList.get(j).getLocation().getLatitude());
                                                                assetlist.setLongitude(connectedDongleStatusList.get(j).getLocation().getLongitude());
                                                            } else {
                                                                assetlist.setGpsStatus(false);
                                                                assetlist.setLatitude(0.0);
                                                                assetlist.setLongitude(0.0);
                                                            }
                                                        } else {
                                                            assetlist.setGpsStatus(false);
                                                            assetlist.setLatitude(0.0);
                                                            assetlist.setLongitude(0.0);
                                                        }
                                                    } else {
                                                        assetlist.setGpsStatus(false);
                                                        assetlist.setLatitude(0.0);
                                                        assetlist.setLongitude(0.0);
                                                    }
                                                    if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                        if (connectedDongleStatusList.get(j).getLocation().getSts() != null) {
                                                            assetlist.setLastUpdatedTime(connectedDongleStatusList.get(j).getLocation().getSts());
                                                        } else {
                                                            assetlist.setLastUpdatedTime("");
                                                        }
                                                    } else {
                                                        assetlist.setLastUpdatedTime("");
                                                    }
                                                    if (connectedDongleStatusList.get(j).getDongleconnectionstatus() != null) {
                                                        if (connectedDongleStatusList.get(j).getDongleconnectionstatus().getSts() != null) {
                                                            assetlist.setDongleConnectionSts("" + connectedDongleStatusList.get(j).getDongleconnectionstatus().getSts());
                                                        } else {
                                                            assetlist.setDongleConnectionSts("");
                                                        }
                                                    } else {
                                                        assetlist.setDongleConnectionSts("");
                                                    }
                                                }
                                                if (isVehicleStatusAvailable) {
                                                    // Joins the same idleList as idle entries that do
                                                    // have an ignition flag.
                                                    idleList.add(assetlist);
                                                }
                                            }
                                        } else {
                                            //no ignition status and idle status false: treated as moving.
                                            for (Assetlist assetlist : connectedDongleList) {
                                                // Without an ignition flag, idle off means Moving
                                                // with ignition stored as true. As in the
                                                // ignition-on case, GPS is set twice, and the later
                                                // check with the last-known flags is the one kept.
                                                boolean isVehicleStatusAvailable = false;
                                                if (assetlist.getPdid() != null && (connectedDongleStatusList.get(j).getPdid() != null) &&
                                                        !assetlist.getPdid().isEmpty() && !connectedDongleStatusList.get(j).getPdid().isEmpty() && assetlist.getPdid().equals(connectedDongleStatusList.get(j).getPdid())) {
                                                    isVehicleStatusAvailable = true;
                                                    assetlist.setDongleStatus(true);
                                                    if (connectedDongleStatusList.get(j).getDongleconnectionstatus() != null) {
                                                        assetlist.setDongleStatusType(connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate());
                                                    }
                                                    // No ignition flag was reported, yet ignition is
                                                    // stored as true for a moving entry.
                                                    assetlist.setIgnationStatus(true);
                                                    if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                        if ((connectedDongleStatusList.get(j).getLocation().getLatitude() != 0.0)
                                                                && (connectedDongleStatusList.get(j).getLocation().getLongitude() != 0.0)) {
                                                            assetlist.setGpsStatus(true);
                                                            assetlist.setLatitude(connectedDongleStatusList.get(j).getLocation().getLatitude());
                                                            assetlist.setLongitude(connectedDongleStatusList.get(j).getLocation().getLongitude());
                                                        } else {
                                                            assetlist.setGpsStatus(false);
                                                            assetlist.setLatitude(0.0);
                                                            assetlist.setLongitude(0.0);
                                                        }
                                                    } else {
                                                        assetlist.setGpsStatus(false);
                                                        assetlist.setLatitude(0.0);
                                                        assetlist.setLongitude(0.0);
                                                    }
                                                    if(connectedDongleStatusList.get(j).getLocation() != null) {
                                                        if(connectedDongleStatusList.get(j).getLocation().getSts() != null) {
                                                            assetlist.setLastUpdatedTime(connectedDongleStatusList.get(j).getLocation().getSts());
                                                        }
                                                        else{
                                                            assetlist.setLastUpdatedTime("");
                                                        }
                                                    }
                                                    else {
                                                        assetlist.setLastUpdatedTime("");
                                                    }
                                                    if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                        if (connectedDongleStatusList.get(j).getLocation().getSpeed() != null) {
                                                            if (!connectedDongleStatusList.get(j).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                                assetlist.setSpeed(connectedDongleStatusList.get(j).getLocation().getSpeed());
                                                            } else {
                                                                assetlist.setSpeed("0.0");
                                                            }
                                                        } else {
                                                            assetlist.setSpeed("0.0");
                                                        }
                                                    } else {
                                                        assetlist.setSpeed("0.0");
                                                    }
                                                    // The live status is set before the second position
                                                    // pass; that pass only changes GPS and coordinates.
                                                    assetlist.setLiveStatus("Moving");
                                                    if ((connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")) ||
                                                            (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected")) ||
                                                            (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep"))) {
                                                        if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                            if ((connectedDongleStatusList.get(j).getLocation().getLatitude() != 0.0) &&
                                                                    (connectedDongleStatusList.get(j).getLocation().getLongitude() != 0.0)) {
                                                                if (connectedDongleStatusList.get(j).getLocation().getLastknownlocation() ||
                                                                        connectedDongleStatusList.get(j).getLocation().getNolastknownlocation()) {
                                                                    assetlist.setGpsStatus(false);
                                                                } else {
                                                                    assetlist.setGpsStatus(true);
                                                                }
                                                                assetlist.setLatitude(connectedDongleStatusList.get(j).getLocation().getLatitude());
                                                                assetlist.setLongitude(connectedDongleStatusList.get(j).getLocation().getLongitude());
                                                            } else {
                                                                assetlist.setGpsStatus(false);
                                                                assetlist.setLatitude(0.0);
                                                                assetlist.setLongitude(0.0);
                                                            }
                                                        } else {
                                                            assetlist.setGpsStatus(false);
                                                            assetlist.setLatitude(0.0);
                                                            assetlist.setLongitude(0.0);
                                                        }
                                                    } else {
                                                        assetlist.setGpsStatus(false);
                                                        assetlist.setLatitude(0.0);
                                                        assetlist.setLongitude(0.0);
                                                    }
                                                    if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                        if (connectedDongleStatusList.get(j).getLocation().getSts() != null) {
                                                            assetlist.setLastUpdatedTime(connectedDongleStatusList.get(j).getLocation().getSts());
                                                        } else {
                                                            assetlist.setLastUpdatedTime("");
                                                        }
                                                    } else {
                                                        assetlist.setLastUpdatedTime("");
                                                    }
                                                    if (connectedDongleStatusList.get(j).getDongleconnectionstatus() != null) {
                                                        if (connectedDongleStatusList.get(j).getDongleconnectionstatus().getSts() != null) {
                                                            assetlist.setDongleConnectionSts(connectedDongleStatusList.get(j).getDongleconnectionstatus().getSts());
                                                        } else {
                                                            assetlist.setDongleConnectionSts("");
                                                        }
                                                    } else {
                                                        assetlist.setDongleConnectionSts("");
                                                    }
                                                }
                                                if (isVehicleStatusAvailable) {
                                                    // These moving assets also go through the SIM pass,
                                                    // which may add them again only if their driver
                                                    // number is not already in movingList.
                                                    movingList.add(assetlist);
                                                }
                                            }
                                        }
                                    } else {
                                        //vehicle stopped state.
                                        for (Assetlist assetlist : connectedDongleList) {
                                            // A Connected entry with neither an ignition nor an
                                            // idle flag is Stopped, with ignition off and speed
                                            // 0.0.
                                            boolean isVehicleStatusAvailable = false;
                                            if (assetlist.getPdid() != null && (connectedDongleStatusList.get(j).getPdid() != null) &&
                                                    !assetlist.getPdid().isEmpty() && !connectedDongleStatusList.get(j).getPdid().isEmpty() && assetlist.getPdid().equals(connectedDongleStatusList.get(j).getPdid())) {
                                                isVehicleStatusAvailable = true;
                                                assetlist.setDongleStatus(true);
                                                assetlist.setDongleStatusType(connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate());
                                                assetlist.setIgnationStatus(false);
                                                if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                    if (connectedDongleStatusList.get(j).getLocation().getSpeed() != null) {
                                                        if (!connectedDongleStatusList.get(j).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                            assetlist.setSpeed("0.0");
                                                        } else {
                                                            assetlist.setSpeed("0.0");
                                                        }
                                                    } else {
                                                        assetlist.setSpeed("0.0");
                                                    }
                                                } else {
                                                    assetlist.setSpeed("0.0");
                                                }
                                                // Stopped, with the position following the GPS rule,
                                                // since the state is Connected.
                                                assetlist.setLiveStatus("Stopped");
                                                if ((connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")) ||
                                                        (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected")) ||
                                                        (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep"))) {
                                                    if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                        if ((connectedDongleStatusList.get(j).getLocation().getLatitude() != 0.0) &&
                                                                (connectedDongleStatusList.get(j).getLocation().getLongitude() != 0.0)) {
                                                            if (connectedDongleStatusList.get(j).getLocation().getLastknownlocation() ||
                                                                    connectedDongleStatusList.get(j).getLocation().getNolastknownlocation()) {
                                                                assetlist.setGpsStatus(false);
                                                            } else {
                                                                assetlist.setGpsStatus(true);
                                                            }
                                                            assetlist.setLatitude(connectedDongleStatusList.get(j).getLocation().getLatitude());
                                                            assetlist.setLongitude(connectedDongleStatusList.get(j).getLocation().getLongitude());
                                                        } else {
                                                            assetlist.setGpsStatus(false);
                                                            assetlist.setLatitude(0.0);
                                                            assetlist.setLongitude(0.0);
                                                        }
                                                    } else {
                                                        assetlist.setGpsStatus(false);
                                                        assetlist.setLatitude(0.0);
                                                        assetlist.setLongitude(0.0);
                                                    }
                                                } else {
                                                    assetlist.setGpsStatus(false);
                                                    assetlist.setLatitude(0.0);
                                                    assetlist.setLongitude(0.0);
                                                }
                                                if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                    if (connectedDongleStatusList.get(j).getLocation().getSts() != null) {
                                                        assetlist.setLastUpdatedTime(connectedDongleStatusList.get(j).getLocation().getSts());
                                                    } else {
                                                        assetlist.setLastUpdatedTime("");
                                                    }
                                                } else {
                                                    assetlist.setLastUpdatedTime("");
                                                }
                                                if (connectedDongleStatusList.get(j).getDongleconnectionstatus() != null) {
                                                    if (connectedDongleStatusList.get(j).getDongleconnectionstatus().getSts() != null) {
                                                        assetlist.setDongleConnectionSts("" + connectedDongleStatusList.get(j).getDongleconnectionstatus().getSts());
                                                    } else {
                                                        assetlist.setDongleConnectionSts("");
                                                    }
                                                } else {
                                                    assetlist.setDongleConnectionSts("");
                                                }
                                            }
                                            if (isVehicleStatusAvailable) {
                                                // Joins the same stoppedList as ignition-off
                                                // entries.
                                                stoppedList.add(assetlist);
                                            }
                                        }
                                    }
                                } else if ((!connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected")) &&
                                        (!connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) &&
                                        (!connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("ConnectionLost"))) {
                                    //vehicles which may not have the dongle device installed.
                                    if ((connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Provisioned")) ||
                                            (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("WhiteListed"))) {
                                        // For Provisioned or WhiteListed, the matching asset
                                        // itself is marked Not Installed and counted in
                                        // notInstalledList.
                                        // Any other state that reaches this branch adds nothing,
                                        // and the matching asset is not shown at all.
                                        for (Assetlist notInstalledAssest : connectedDongleList) {
                                            // Unlike the other branches, this match does not check
                                            // the status pdid for null. String.equals returns
                                            // false for a null argument, so a null pdid still
                                            // matches nothing.
                                            if (notInstalledAssest.getPdid() != null && notInstalledAssest.getPdid().equals(connectedDongleStatusList.get(j).getPdid())) {
                                                notInstalledAssest.setLiveStatus("Not Installed");
                                                notInstalledAssest.setLongitude(0.0);
                                                notInstalledAssest.setLatitude(0.0);
                                                notInstalledAssest.setLastUpdatedTime("");
                                                notInstalledAssest.setDongleStatusType("");
                                                notInstalledAssest.setDongleConnectionSts("");
                                                // Unlike assets with no status entry, these keep
                                                // their GPS flag and hasnotracker values.
                                                notInstalledList.add(notInstalledAssest);
                                            }
                                        }
                                    }
                                } else {
                                    //dongle disconnected or in sleep state: vehicle stopped state.
                                    for (Assetlist assetlist : connectedDongleList) {
                                        // Reached for DisConnected and Sleep, since ConnectionLost
                                        // was handled earlier. The asset is Stopped with speed 0.0
                                        // and ignition off, but dongleStatus stays true.
                                        boolean isVehicleStatusAvailable = false;
                                        if (assetlist.getPdid() != null && (connectedDongleStatusList.get(j).getPdid() != null) &&
                                                assetlist.getPdid().equals(connectedDongleStatusList.get(j).getPdid())) {
                                            isVehicleStatusAvailable = true;
                                            assetlist.setDongleStatus(true);
                                            assetlist.setDongleStatusType(connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate());
                                            assetlist.setIgnationStatus(false);
                                            if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                if (connectedDongleStatusList.get(j).getLocation().getSpeed() != null) {
                                                    if (!connectedDongleStatusList.get(j).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                        assetlist.setSpeed("0.0");
                                                    } else {
                                                        assetlist.setSpeed("0.0");
                                                    }
                                                } else {
                                                    assetlist.setSpeed("0.0");
                                                }
                                            } else {
                                                assetlist.setSpeed("0.0");
                                            }
                                            // The test below includes ConnectionLost, but in this
                                            // branch only DisConnected or Sleep can reach it, and
                                            // both pass, so the GPS rule applies.
                                            assetlist.setLiveStatus("Stopped");
                                            if ((connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")) ||
                                                    (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected")) ||
                                                    (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")) ||
                                                    (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("ConnectionLost"))) {
                                                if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                    if ((connectedDongleStatusList.get(j).getLocation().getLatitude() != 0.0) &&
                                                            (connectedDongleStatusList.get(j).getLocation().getLongitude() != 0.0)) {
                                                        if (connectedDongleStatusList.get(j).getLocation().getLastknownlocation() ||
                                                                connectedDongleStatusList.get(j).getLocation().getNolastknownlocation()) {
                                                            assetlist.setGpsStatus(false);
                                                        } else {
                                                            assetlist.setGpsStatus(true);
                                                        }
                                                        assetlist.setLatitude(connectedDongleStatusList.get(j).getLocation().getLatitude());
                                                        assetlist.setLongitude(connectedDongleStatusList.get(j).getLocation().getLongitude());
                                                    } else {
                                                        assetlist.setGpsStatus(false);
                                                        assetlist.setLatitude(0.0);
                                                        assetlist.setLongitude(0.0);
                                                    }
                                                } else {
                                                    assetlist.setGpsStatus(false);
                                                    assetlist.setLatitude(0.0);
                                                    assetlist.setLongitude(0.0);
                                                }
                                            } else {
                                                assetlist.setGpsStatus(false);
                                                assetlist.setLatitude(0.0);
                                                assetlist.setLongitude(0.0);
                                            }
                                            if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                if (connectedDongleStatusList.get(j).getLocation().getSts() != null) {
                                                    assetlist.setLastUpdatedTime(connectedDongleStatusList.get(j).getLocation().getSts());
                                                } else {
                                                    assetlist.setLastUpdatedTime("");
                                                }
                                            } else {
                                                assetlist.setLastUpdatedTime("");
                                            }
                                            if (connectedDongleStatusList.get(j).getDongleconnectionstatus() != null) {
                                                if (connectedDongleStatusList.get(j).getDongleconnectionstatus().getSts() != null) {
                                                    assetlist.setDongleConnectionSts("" + connectedDongleStatusList.get(j).getDongleconnectionstatus().getSts());
                                                } else {
                                                    assetlist.setDongleConnectionSts("");
                                                }
                                            } else {
                                                assetlist.setDongleConnectionSts("");
                                            }
                                        }
                                        if (isVehicleStatusAvailable) {
                                            // These assets join the same stoppedList as stopped
                                            // Connected ones.
                                            stoppedList.add(assetlist);
                                        }
                                    }
                                }
                            } else {
                                //dongle state missing: vehicle not reporting.
                                for (Assetlist assetlist : connectedDongleList) {
                                    // With a connection status but no dongle state, matching
                                    // assets are Not Reporting with dongleStatus, ignition and GPS
                                    // all off.
                                    boolean isVehicleStatusAvailable = false;
                                    if (assetlist.getPdid() != null && (connectedDongleStatusList.get(j).getPdid() != null) &&
                                            assetlist.getPdid().equals(connectedDongleStatusList.get(j).getPdid())) {
                                        isVehicleStatusAvailable = true;
                                        // Speed is taken from the location in this branch, unlike
                                        // the Stopped branches, which force 0.0.
                                        assetlist.setDongleStatus(false);
                                        assetlist.setIgnationStatus(false);
                                        assetlist.setGpsStatus(false);
                                        if (connectedDongleStatusList.get(j).getLocation() != null) {
                                            if (connectedDongleStatusList.get(j).getLocation().getSpeed() != null) {
                                                if (!connectedDongleStatusList.get(j).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                    assetlist.setSpeed(connectedDongleStatusList.get(j).getLocation().getSpeed());
                                                } else {
                                                    assetlist.setSpeed("0.0");
                                                }
                                            } else {
                                                assetlist.setSpeed("0.0");
                                            }
                                        } else {
                                            assetlist.setSpeed("0.0");
                                        }
                                        // Set before the rpm and position, which follow.
                                        assetlist.setLiveStatus("Not Reporting");

                                        if (connectedDongleStatusList.get(j).getEnginerpm() != null) {
                                            if (connectedDongleStatusList.get(j).getEnginerpm().getValue() != 0.0) {
                                                assetlist.setRpm("" + connectedDongleStatusList.get(j).getEnginerpm().getValue());
                                            } else {
                                                assetlist.setRpm("");
                                            }
                                        } else {
                                            assetlist.setRpm("");
                                        }
                                        //  vehicle Location
                                        if (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate() != null &&
                                                ((connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Connected")) ||
                                                (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("DisConnected")) ||
                                                (connectedDongleStatusList.get(j).getDongleconnectionstatus().getDonglestate().equalsIgnoreCase("Sleep")))) {
                                            if (connectedDongleStatusList.get(j).getLocation() != null) {
                                                if ((connectedDongleStatusList.get(j).getLocation().getLatitude() != 0.0) &&
                                                        (connectedDongleStatusList.get(j).getLocation().getLongitude() != 0.0)) {
                                                    if (connectedDongleStatusList.get(j).getLocation().getLastknownlocation() ||
                                                            connectedDongleStatusList.get(j).getLocation().getNolastknownlocation()) {
                                                        assetlist.setGpsStatus(false);
                                                    } else {
                                                        assetlist.setGpsStatus(true);
                                                    }
                                                    assetlist.setLatitude(connectedDongleStatusList.get(j).getLocation().getLatitude());
                                                    assetlist.setLongitude(connectedDongleStatusList.get(j).getLocation().getLongitude());
                                                } else {
                                                    assetlist.setGpsStatus(false);
                                                    assetlist.setLatitude(0.0);
                                                    assetlist.setLongitude(0.0);
                                                }
                                            } else {
                                                assetlist.setGpsStatus(false);
                                                assetlist.setLatitude(0.0);
                                                assetlist.setLongitude(0.0);
                                            }
                                        } else {
                                            // The dongle state is null in this branch, so the
                                            // state test above fails and this else always clears
                                            // the position.
                                            assetlist.setGpsStatus(false);
                                            assetlist.setLatitude(0.0);
                                            assetlist.setLongitude(0.0);
                                        }

                                        if (connectedDongleStatusList.get(j).getLocation() != null) {
                                            if (connectedDongleStatusList.get(j).getLocation().getSts() != null) {
                                                assetlist.setLastUpdatedTime(connectedDongleStatusList.get(j).getLocation().getSts());
                                            } else {
                                                assetlist.setLastUpdatedTime("");
                                            }
                                        } else {
                                            assetlist.setLastUpdatedTime("");
                                        }
                                    }
                                    if (isVehicleStatusAvailable) {
                                        // These assets share notReportedList with the NotReporting
                                        // branch, and the SIM pass may later remove them from it.
                                        notReportedList.add(assetlist);
                                    }
                                }
                            }
                        } else {
                            //dongle connection status missing: vehicle not reporting.
                            for (Assetlist assetlist : connectedDongleList) {
                                // With no connection status at all, matching assets are Not
                                // Reporting with dongleStatus, ignition and GPS off, and the speed
                                // and rpm are kept.
                                boolean isVehicleStatusAvailable = false;
                                if (assetlist.getPdid() != null && (connectedDongleStatusList.get(j).getPdid() != null) &&
                                        assetlist.getPdid().equals(connectedDongleStatusList.get(j).getPdid())) {
                                    isVehicleStatusAvailable = true;
                                    assetlist.setDongleStatus(false);
                                    assetlist.setIgnationStatus(false);
                                    assetlist.setGpsStatus(false);
                                    if (connectedDongleStatusList.get(j).getLocation() != null) {
                                        if (connectedDongleStatusList.get(j).getLocation().getSpeed() != null) {
                                            if (!connectedDongleStatusList.get(j).getLocation().getSpeed().equalsIgnoreCase("NAN")) {
                                                assetlist.setSpeed(connectedDongleStatusList.get(j).getLocation().getSpeed());
                                            } else {
                                                assetlist.setSpeed("0.0");
                                            }
                                        } else {
                                            assetlist.setSpeed("0.0");
                                        }
                                    } else {
                                        assetlist.setSpeed("0.0");
                                    }
                                    // Set before the rpm and position, which follow.
                                    assetlist.setLiveStatus("Not Reporting");

                                    if (connectedDongleStatusList.get(j).getEnginerpm() != null) {
                                        if (connectedDongleStatusList.get(j).getEnginerpm().getValue() != 0.0) {
                                            assetlist.setRpm("" + connectedDongleStatusList.get(j).getEnginerpm().getValue());
                                        } else {
                                            assetlist.setRpm("");
                                        }
                                    } else {
                                        assetlist.setRpm("");
                                    }
                                    // There is no dongle state to test here, so the coordinates
                                    // are copied whenever both are non-zero, while GPS stays off.
                                    if (connectedDongleStatusList.get(j).getLocation() != null) {
                                        if ((connectedDongleStatusList.get(j).getLocation().getLatitude() != 0.0) &&
                                                (connectedDongleStatusList.get(j).getLocation().getLongitude() != 0.0)) {
                                            assetlist.setLatitude(connectedDongleStatusList.get(j).getLocation().getLatitude());
                                            assetlist.setLongitude(connectedDongleStatusList.get(j).getLocation().getLongitude());
                                        } else {
                                            assetlist.setLatitude(0.0);
                                            assetlist.setLongitude(0.0);
                                        }
                                    } else {
                                        assetlist.setLatitude(0.0);
                                        assetlist.setLongitude(0.0);
                                    }
                                    if (connectedDongleStatusList.get(j).getLocation() != null) {
                                        if (connectedDongleStatusList.get(j).getLocation().getSts() != null) {
                                            assetlist.setLastUpdatedTime(connectedDongleStatusList.get(j).getLocation().getSts());
                                        } else {
                                            assetlist.setLastUpdatedTime("");
                                        }
                                    } else {
                                        assetlist.setLastUpdatedTime("");
                                    }
                                }
                                if (isVehicleStatusAvailable) {
                                    // The second source of Not Reporting assets; both go to the
                                    // same bucket.
                                    notReportedList.add(assetlist);
                                }
                            }
                        }
                    }
                } else {
                    try {
                        for (Assetlist assetlist : assetListInfo) {
                            // With no status entries, every asset becomes Not Installed. Its
                            // hasnotracker and dongleConnectionSts values are left as they were,
                            // and this is the path processVehicleData uses.
                            assetlist.setLiveStatus("Not Installed");
                            assetlist.setLongitude(0.0);
                            assetlist.setLatitude(0.0);
                            assetlist.setLastUpdatedTime("");
                            assetlist.setDongleStatusType("");
                            assetlist.setGpsStatus(false);
                            notInstalledList.add(assetlist);
                        }
                    }
                    catch (Exception e){
                        // An exception here stops the loop, and only the assets handled so far are
                        // in notInstalledList.
                        e.printStackTrace();
                    }
                }
            } else {
                // An empty or null asset list goes straight to the empty view. The SIM call that
                // follows may then fill only buckets that are already empty.
                showEmpty("No Vehicles Found");
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed; the buckets keep whatever was added before the
            // failure.
            e.printStackTrace();
        }
    }

    /**
     * Final step of every load. It asks for phone-based tracking states for the client and admin,
     * then either merges them through handleSimTrakingVehicleList or shows the buckets unchanged
     * through setDataToAdapter. Every outcome, success or failure, hides the progress dialog shown
     * when the load began.
     */
    public final void callSimTrakingStatusApi() {
        SimTrackingStatusRequest request = new SimTrackingStatusRequest();
        request.setClientid(clientIDStr);
        request.setAdminId(adminUsernameStr);
        Map<String, String> commonHeaderMap = new HashMap<>();
        commonHeaderMap.put("Content-Type", "application/json");
        commonHeaderMap.put("Authorization", "Bearer " + accessTokenStr);
        commonHeaderMap.put("tokenuserid", userIDStr);
        retrofitService.handleGetSimTrackingStatusCall(request, commonHeaderMap).enqueue(new Callback<SimTrackingStatusResponse>() {
            @Override
            public void onResponse(Call<SimTrackingStatusResponse> call, Response<SimTrackingStatusResponse> response) {
                // An empty body, a non-200 status and an empty data list all show the buckets
                // without SIM changes.
                SimTrackingStatusResponse simTrackingStatusResponse = response.body();
                if (simTrackingStatusResponse != null) {
                    if (simTrackingStatusResponse.getStatus() == 200) {
                        if (simTrackingStatusResponse.getData() != null && simTrackingStatusResponse.getData().size() > 0) {
                            // Only a status-200 body with at least one entry changes the buckets.
                            handleSimTrakingVehicleList(simTrackingStatusResponse.getData());
                        } else {
                            setDataToAdapter();
                        }
                    } else {
                        setDataToAdapter();
                    }
                } else {
                    setDataToAdapter();
                }
                // Hidden after the rows are set, so the dialog covers the whole chain of calls.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<SimTrackingStatusResponse> call, Throwable t) {
                // On failure the device-based buckets are still shown, then the toast explains the
                // failure.
                setDataToAdapter();
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));

            }
        });
    }

    /**
     * Matches each SIM tracking entry to the first asset whose driver mobile number equals the
     * entry's mobile. A moving or stopped entry overrides that asset's status and coordinates and
     * adds it to movingList or stoppedList, unless an asset with that driver number is already
     * there. Then the idle, not reporting, under-maintenance and not installed buckets lose
     * entries whose regno matches a moving or stopped asset. setDataToAdapter shows the result.
     */
    public final void handleSimTrakingVehicleList(List<SimTrakingStatusData> simTrakingStatusDataList) {
        try {
            if ((simTrakingStatusDataList != null) && (simTrakingStatusDataList.size() > 0)) {
                if ((assetList != null) && assetList.size() > 0) {
                    for (int j = 0; j < simTrakingStatusDataList.size(); j++) {
                        // A mobile number must be present on every entry, because equals is called
                        // on it for each asset below.
                        String mobilenumber = simTrakingStatusDataList.get(j).getMobile();
                        String status = simTrakingStatusDataList.get(j).getStatus();
                        for (int i = 0; i < assetList.size(); i++) {
                            String drivermobileno = assetList.get(i).getDrivermobileno();
                            // The comparison is exact and case-sensitive. Statuses other than
                            // lowercase moving or stopped change nothing, but the loop still stops
                            // at the first matching asset.
                            if (mobilenumber.equals(drivermobileno)) {
                                if (status.equals("moving")) {
                                    // Overrides any status set by handleVehicleList. The asset may
                                    // also remain in the bucket that pass put it in, until the
                                    // pruning below.
                                    assetList.get(i).setLiveStatus("Moving");
                                    // Coordinates arrive as text and are parsed, for example
                                    // "19.0760" becomes 19.076. Null or unparsable text gives 0.0,
                                    // meaning no location.
                                    assetList.get(i).setLatitude(Helper.parseLatLng(simTrakingStatusDataList.get(j).getLat()));
                                    assetList.get(i).setLongitude(Helper.parseLatLng(simTrakingStatusDataList.get(j).getLng()));
                                    boolean isMovingList = false;
                                    // Duplicates are found by driver number, not by object.
                                    // Example: an asset already moving from device data, with the
                                    // same driver number, is not added a second time.
                                    if (movingList.size() > 0) {
                                        for (int k = 0; k < movingList.size(); k++) {
                                            if (drivermobileno.equals(movingList.get(k).getDrivermobileno())) {
                                                isMovingList = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (isMovingList == false) {
                                        // The added object is the assetList entry itself, so it is
                                        // the same instance that other buckets may also hold.
                                        movingList.add(assetList.get(i));
                                    }
                                }
                                if (status.equals("stopped")) {
                                    // Stopped from SIM tracking uses the same coordinate parsing
                                    // as the moving case.
                                    assetList.get(i).setLiveStatus("Stopped");
                                    assetList.get(i).setLatitude(Helper.parseLatLng(simTrakingStatusDataList.get(j).getLat()));
                                    assetList.get(i).setLongitude(Helper.parseLatLng(simTrakingStatusDataList.get(j).getLng()));
                                    boolean isStoppedList = false;
                                    if (stoppedList.size() > 0) {
                                        for (int k = 0; k < stoppedList.size(); k++) {
                                            if (drivermobileno.equals(stoppedList.get(k).getDrivermobileno())) {
                                                isStoppedList = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (isStoppedList == false) {
                                        // Added only when no asset with the same driver number is
                                        // already in stoppedList.
                                        stoppedList.add(assetList.get(i));
                                    }
                                }
                                // Only the first asset with a matching driver number is updated
                                // for each SIM entry.
                                break;
                            }
                        }
                    }
                }
            }

            //DataManipulation Code
            if (notReportedList != null && notReportedList.size() > 0) {
                // For each moving asset, at most one entry with the same regno is removed from
                // notReportedList, because of the break. Removing at i and then breaking keeps the
                // index loop valid.
                if (movingList != null && movingList.size() > 0) {
                    for (int k = 0; k < movingList.size(); k++) {
                        for (int i = 0; i < notReportedList.size(); i++) {
                            if (movingList.get(k).getRegno().equals(notReportedList.get(i).getRegno())) {
                                notReportedList.remove(i);
                                break;
                            }
                        }
                    }
                }
                // The same pruning for stopped assets; together the two loops take out
                // SIM-confirmed vehicles from the not reporting bucket.
                if (stoppedList != null && stoppedList.size() > 0) {
                    for (int k = 0; k < stoppedList.size(); k++) {
                        for (int i = 0; i < notReportedList.size(); i++) {
                            if (stoppedList.get(k).getRegno().equals(notReportedList.get(i).getRegno())) {
                                notReportedList.remove(i);
                                break;
                            }
                        }
                    }
                }
            }

            // Under-maintenance rows are separate copies made by updateUnderMaintenanceList, so
            // matching is by regno rather than by object.
            if (underMaintenanceList != null && underMaintenanceList.size() > 0) {
                if (movingList != null && movingList.size() > 0) {
                    for (int k = 0; k < movingList.size(); k++) {
                        for (int i = 0; i < underMaintenanceList.size(); i++) {
                            if (movingList.get(k).getRegno().equals(underMaintenanceList.get(i).getRegno())) {
                                underMaintenanceList.remove(i);
                                break;
                            }
                        }
                    }
                }
                // A vehicle that is stopped according to SIM tracking is no longer listed as under
                // maintenance.
                if (stoppedList != null && stoppedList.size() > 0) {
                    for (int k = 0; k < stoppedList.size(); k++) {
                        for (int i = 0; i < underMaintenanceList.size(); i++) {
                            if (stoppedList.get(k).getRegno().equals(underMaintenanceList.get(i).getRegno())) {
                                underMaintenanceList.remove(i);
                                break;
                            }
                        }
                    }
                }
            }

            // Example: if regno A is in movingList through SIM tracking and in notInstalledList
            // from handleVehicleList, the Not Installed entry is removed, so A appears once, as
            // Moving.
            if (notInstalledList != null && notInstalledList.size() > 0) {
                if (movingList != null && movingList.size() > 0) {
                    for (int k = 0; k < movingList.size(); k++) {
                        for (int i = 0; i < notInstalledList.size(); i++) {
                            if (movingList.get(k).getRegno().equals(notInstalledList.get(i).getRegno())) {
                                notInstalledList.remove(i);
                                break;
                            }
                        }
                    }
                }
                // The same removal for stopped assets, so a SIM-tracked stopped vehicle is not
                // also shown as not installed.
                if (stoppedList != null && stoppedList.size() > 0) {
                    for (int k = 0; k < stoppedList.size(); k++) {
                        for (int i = 0; i < notInstalledList.size(); i++) {
                            if (stoppedList.get(k).getRegno().equals(notInstalledList.get(i).getRegno())) {
                                notInstalledList.remove(i);
                                break;
                            }
                        }
                    }
                }
            }

            // Idle entries whose regno is now moving or stopped are removed, so the SIM state wins
            // over the device idle flag.
            if (idleList != null && idleList.size() > 0) {
                if (movingList != null && movingList.size() > 0) {
                    for (int k = 0; k < movingList.size(); k++) {
                        for (int i = 0; i < idleList.size(); i++) {
                            if (movingList.get(k).getRegno().equals(idleList.get(i).getRegno())) {
                                idleList.remove(i);
                                break;
                            }
                        }
                    }
                }
                // Applies the same idle pruning to stopped assets.
                if (stoppedList != null && stoppedList.size() > 0) {
                    for (int k = 0; k < stoppedList.size(); k++) {
                        for (int i = 0; i < idleList.size(); i++) {
                            if (stoppedList.get(k).getRegno().equals(idleList.get(i).getRegno())) {
                                idleList.remove(i);
                                break;
                            }
                        }
                    }
                }
            }
            // Runs only if no exception occurred; an exception above leaves the rows unchanged.
            setDataToAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the buckets in display order: moving, stopped, idle, not reporting, connection lost,
     * under maintenance, not installed. It writes the total and passes the list to
     * handlingRecyclerview. Example: 2 moving, 1 stopped and 3 not installed give six rows in that
     * order and Total Count: 6. An asset held by two buckets appears and counts twice.
     */
    public final void setDataToAdapter() {
        // The list is normally reused and cleared; a null list is replaced.
        if (allVehiclesList == null) {
            allVehiclesList = new ArrayList<>();
        } else {
            allVehiclesList.clear();
            if (myFleetListAdapter != null) {
                myFleetListAdapter.notifyDataSetChanged();
            }
        }
        // Null or empty buckets are skipped, so a missing bucket only shortens the list.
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
        if (connectionLostList != null && connectionLostList.size() > 0) {
            allVehiclesList.addAll(connectionLostList);
        }
        // Under-maintenance rows come after the connection-lost rows and before the not installed
        // rows.
        if (underMaintenanceList != null && underMaintenanceList.size() > 0) {
            allVehiclesList.addAll(underMaintenanceList);
        }
        if (notInstalledList != null && notInstalledList.size() > 0) {
            allVehiclesList.addAll(notInstalledList);
        }

        // The total is written before handlingRecyclerview, whose search filter receives
        // total_count and may update it for the matches.
        total_count.setText("Total Count: "+allVehiclesList.size());
        //Adapter set method.
        handlingRecyclerview(allVehiclesList);
    }

    /**
     * Second request of a network load: fetches device status entries for the admin, login id and
     * user type. A status-200 body replaces the harmanVehicleResponse cache entry that
     * callOfflineDB reads, and its first element's status list drives handleVehicleList. Any other
     * status, an empty element list or a failure falls back to processVehicleData. Every path then
     * continues to callSimTrakingStatusApi.
     */
    public final void callVSSDataAPIHere() {
        try {
            GetVSSDataRequest request = new GetVSSDataRequest();
            request.setAdminid(adminUsernameStr);
            request.setLoginID(userIDStr);
            request.setUserType(currentUserType);

            Map<String, String> commonHeaderMap = new HashMap<>();
            commonHeaderMap.put("Content-Type", "application/json");
            commonHeaderMap.put("Authorization", "Bearer " + accessTokenStr);
            commonHeaderMap.put("tokenuserid", userIDStr);

            // Sends the same three headers as the list request, built from the same stored token
            // and user id.
            retrofitService.handleVSSDataAPIRequestCall(request, commonHeaderMap).enqueue(new Callback<GetVehiclesDataResponse>() {
                @Override
                public void onResponse(Call<GetVehiclesDataResponse> call, Response<GetVehiclesDataResponse> response) {
                    GetVehiclesDataResponse getVehiclesDataResponse = response.body();
                    if (getVehiclesDataResponse != null && getVehiclesDataResponse.getStatus() == 200) {
                        // The old entry is deleted and the new body written, so the cache always
                        // holds the latest successful response.
                        Paper.book().delete("harmanVehicleResponse");
                        Paper.book().write("harmanVehicleResponse", new Gson().toJson(getVehiclesDataResponse));
                        if (getVehiclesDataResponse.getElements() != null && getVehiclesDataResponse.getElements().size() > 0) {
                            // Only the first element's status list is classified; any further
                            // elements are ignored.
                            List<Vehiclesystemstatus> vehiclesystemstatusList = getVehiclesDataResponse.getElements().get(0).getVehiclesystemstatuswithaggregated().getVehiclesystemstatus();
                            handleVehicleList(assetList, vehiclesystemstatusList);
                            callSimTrakingStatusApi();
                        } else {
                            processVehicleData();
                        }
                    } else {
                        processVehicleData();
                    }
                }

                @Override
                public void onFailure(Call<GetVehiclesDataResponse> call, Throwable t) {
                    // A failure still completes the load, with every asset treated as Not
                    // Installed, before the toast shows.
                    processVehicleData();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
            // Covers only building and enqueuing the request. Exceptions inside the callbacks are
            // not caught here.
            e.printStackTrace();
        }
    }


    /**
     * Fallback used when no device status data is available. An empty status list sends
     * handleVehicleList down its all Not Installed path, or to the empty view when assetList is
     * empty. The SIM call may still move assets to Moving or Stopped.
     */
    public final void processVehicleData() {
        List<Vehiclesystemstatus> vehiclesystemstatusList = new ArrayList<>();
        handleVehicleList(assetList, vehiclesystemstatusList);
        callSimTrakingStatusApi();
    }

    public final void getMenuData() {
        try {
            // Paper returns null for a missing key, and the loop over a null list throws into the
            // catch below.
            List<MenuDetails> menuDetails = Paper.book().read("menuDetailsList");
            for (MenuDetails menuDetails1 : menuDetails) {
                // Any item whose title contains Trips triggers the read, so several such items
                // read the same entry again.
                if (menuDetails1.getTitle().contains("Trips")) {
                    menuDetailsTrips = Paper.book().read("0cc34d60-070c-11eb-922d-005056af269b");
                    // A missing entry under that key throws into the catch, and tripMenuStatus
                    // keeps false or its earlier value.
                    tripMenuStatus = menuDetailsTrips.getStatus();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a token request from the stored login and hands it to CallGetTokenComman with
     * getAccesTokenInterface as the callback. It is called from onCreateView and after a 401 from
     * the list API.
     */
    public final void getTokenRequest(){
        CryptoUtil cryptoUtil = new CryptoUtil();
        try {
            // The stored passcode is encrypted. It is decrypted with CryptoUtil.CRYPTO_KEY only
            // when a non-empty value is stored; otherwise decString keeps its earlier value.
            String valOneStr = Paper.book().read("valOne");
            if (valOneStr != null && !valOneStr.isEmpty()) {
                decString = cryptoUtil.decrypt(CryptoUtil.CRYPTO_KEY, Paper.book().read("valOne"));
            }

            TokenRequest request = new TokenRequest();
            // loginType 0 sends the mobile number as mno and 1 sends the login email. Any other
            // type leaves mno unset.
            if(loginType.equalsIgnoreCase("0"))
            {
                request.setMno(mobileNoStr);
            }
            if(loginType.equalsIgnoreCase("1"))
            {
                request.setMno(loggedInEmail);
            }
            request.setPasscode(decString);
            request.setType(loginType);
            request.setAppsource("jhsandroid");
            request.setAppversion("6.5.2");

            // The request is handed over here; handling of the token response happens inside
            // CallGetTokenComman and the callback object.
            CallGetTokenComman.getCommonToken(request,commonRetrofitService,mcontext,getAccesTokenInterface);
        }
        catch (Exception e){
            // Any exception, including one from decryption, is printed, and no token request is
            // sent.
            e.printStackTrace();
        }
    }


    /**
     * Rebuilds underMaintenanceList from vehicleListResponse's under-maintenance entries, copying
     * each one into a new Assetlist. It must run after vehicleListResponse is assigned and before
     * setDataToAdapter, because handleVehicleList never touches this bucket.
     */
    public final void updateUnderMaintenanceList() {
        // The list is cleared in place first, so it ends up empty when the response has no
        // under-maintenance entries.
        if (underMaintenanceList == null) {
            underMaintenanceList = new ArrayList<>();
        } else {
            underMaintenanceList.clear();
        }
        if (vehicleListResponse != null) {
            if (vehicleListResponse.getUndermaintenancelist() != null && vehicleListResponse.getUndermaintenancelist().size() > 0) {
                List<Undermaintenancelist> undermaintenancelistList = vehicleListResponse.getUndermaintenancelist();
                for (int i = 0; i < undermaintenancelistList.size(); i++) {
                    // Each entry becomes a new Assetlist, so these rows are separate objects from
                    // assetList entries with the same regno.
                    Assetlist assetlist = new Assetlist();
                    assetlist.setAssetmodel(undermaintenancelistList.get(i).getAssetmodel());
                    assetlist.setAssetname(undermaintenancelistList.get(i).getAssetname());
                    assetlist.setAssettype(undermaintenancelistList.get(i).getAssettype());
                    assetlist.setAssettypeid(undermaintenancelistList.get(i).getAssettypeid());
                    assetlist.setAssetyear(undermaintenancelistList.get(i).getAssetyear());
                    assetlist.setClientid(undermaintenancelistList.get(i).getClientid());
                    assetlist.setDevicetype(undermaintenancelistList.get(i).getDevicetype());
                    assetlist.setDriverid(undermaintenancelistList.get(i).getDriverid());
                    assetlist.setDrivermobileno(undermaintenancelistList.get(i).getDrivermobileno());
                    assetlist.setDrivername(undermaintenancelistList.get(i).getDrivername());
                    assetlist.setFueltype(undermaintenancelistList.get(i).getFueltype());
                    assetlist.setHasassigned(undermaintenancelistList.get(i).getHasassigned());
                    assetlist.setImei(undermaintenancelistList.get(i).getImei());
                    assetlist.setImsi(undermaintenancelistList.get(i).getImsi());
                    assetlist.setOwnermobileno(undermaintenancelistList.get(i).getOwnermobileno());
                    assetlist.setOwnername(undermaintenancelistList.get(i).getOwnername());
                    assetlist.setPdid(undermaintenancelistList.get(i).getPdid());
                    assetlist.setRegno(undermaintenancelistList.get(i).getRegno());
                    assetlist.setSendalert(undermaintenancelistList.get(i).getSendalert());
                    assetlist.setSimno(undermaintenancelistList.get(i).getSimno());
                    assetlist.setSendalert(undermaintenancelistList.get(i).getSendalert());
                    assetlist.setSimtrackdurationdays(undermaintenancelistList.get(i).getSimtrackdurationdays());
                    assetlist.setSimtrackmessage(undermaintenancelistList.get(i).getSimtrackmessage());
                    assetlist.setSimtrackstatus(undermaintenancelistList.get(i).getSimtrackstatus());
                    assetlist.setVehiclestatus(undermaintenancelistList.get(i).getVehiclestatus());
                    assetlist.setVendercode(undermaintenancelistList.get(i).getVendercode());
                    // These rows carry no position, time or rpm, because they are not classified
                    // by device data.
                    assetlist.setLastUpdatedTime("");
                    assetlist.setLatitude(0.0);
                    assetlist.setLongitude(0.0);
                    // Under Maintenance is the status that getMyFleet's dedicated branch matches
                    // when such a row is opened.
                    assetlist.setLiveStatus("Under Maintenance");
                    assetlist.setRpm("");
                    // hasnotracker is set to 1 for every under-maintenance row, as for assets with
                    // no device status entry.
                    assetlist.setHasnotracker(1);
                    assetlist.setFleetID(undermaintenancelistList.get(i).getFleetID());
                    underMaintenanceList.add(assetlist);
                }
            }
        }
    }
}
