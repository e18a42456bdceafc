/*
 * Shows a searchable, paged list of drivers loaded from a remote API and lets the user act on each
 * row. onCreate loads access rights from Paper storage, the intent extras and session values from
 * shared preferences before any view is built, because initViews and every request read them.
 * onResume and pull-to-refresh reset the paging state and fetch page 1. The search box (after a
 * pause in typing) and the scroll listener fetch further pages into driverList, which the adapter
 * shows. Row callbacks from driverInterface lead to edit, delete, trip history, FR request or a
 * SIM tracking dialog; the SIM tracking calls rewrite simTrackingStatus and copy it back into the
 * row stored at pos.
 */
package com.galsavik.fleetowner.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallAlertDialog;
import com.galsavik.commons.utils.CallGetTokenComman;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.CryptoUtil;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.EndlessRecyclerOnScrollListener;
import com.galsavik.commons.utils.GetAccesTokenInterface;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.model.token.TokenRequest;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.DriversListAdapter;
import com.galsavik.fleetowner.customedialoges.VehicleCreationStatusDialog;
import com.galsavik.fleetowner.interfaces.DriverInterface;
import com.galsavik.fleetowner.models.delete_driver.DeleteDriverRequest;
import com.galsavik.fleetowner.models.delete_driver.DeleteDriverResponse;
import com.galsavik.fleetowner.models.driver.Driver;
import com.galsavik.fleetowner.models.driver.DriverRequest;
import com.galsavik.fleetowner.models.driver.DriverResponse;
import com.galsavik.fleetowner.models.fr_config.SendFrRequest;
import com.galsavik.fleetowner.models.fr_config.SendFrRequestResponse;
import com.galsavik.fleetowner.models.sim_tracking.DeviceRegisterRequest;
import com.galsavik.fleetowner.models.sim_tracking.DeviceRegisterResponse;
import com.galsavik.fleetowner.models.sim_tracking.device_unregister.DeviceUnRegisterRequest;
import com.galsavik.fleetowner.models.sim_tracking.device_unregister.DeviceUnRegisterResponse;
import com.galsavik.fleetowner.models.sim_tracking.deviceactivate.DeviceActivateRequest;
import com.galsavik.fleetowner.models.sim_tracking.deviceactivate.DeviceActivateResponse;
import com.galsavik.fleetowner.models.sim_tracking.devicedeactivate.DeviceDeActivateRequest;
import com.galsavik.fleetowner.models.sim_tracking.devicedeactivate.DeviceDeActivateResponse;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.FleetOwnerConstants;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnRefreshListener so that the pull gesture on driver_swipe_rl calls onRefresh, which
 * runs the same reset-and-reload path as onResume.
 */
public class FleetOwnerAllDriversActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    LinearLayout addNewDriverLL;
    ImageButton backIB;
    GifProgressDialog progressDialog;
    private ImageView emptyIV;
    private TextView emptyTV, emptyDesTV, totalDriversTv;
    /**
     * routeStr and contractorIDStr come from the ROUTE and CONTRACTOR_ID extras; either one is
     * null when the starting intent leaves it out.
     */
    String routeStr = "", contractorIDStr = "";
    /**
     * Session values read once in getSharedPrefs; a key that is missing leaves the field as "".
     * Every request sends accessTokenStr and userIDStr as headers.
     */
    String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "", adminUsernameStr = "";
    /**
     * Replaced in initViews by an adapter built over driverList with the row callbacks; this
     * no-argument instance is never attached to the RecyclerView.
     */
    DriversListAdapter driverListAdapter = new DriversListAdapter();
    /**
     * Main-thread handler that holds the delayed search runnable, so a new keystroke can cancel a
     * search that has not run yet.
     */
    private Handler handler = new Handler();
    /**
     * limit is the 1-based page index the next list request will ask for, and pageTotal is the
     * page count from the last successful response. Together they decide whether onLoadMore
     * fetches another page.
     */
    int limit = 1, pageTotal = 0;
    /**
     * Rows of every page loaded so far, in arrival order. Searching, refreshing and deleting empty
     * it, and page 1 replaces it.
     */
    ArrayList<Driver> driverList = new ArrayList<>();
    RetrofitService retrofitService;
    LinearLayoutManager linearLayoutManager;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Runnable runnable;
    String searchText = "";
    private RecyclerView recyclerView;
    EndlessRecyclerOnScrollListener scrollListener;
    private EditText searchET;
    private Context mcontext;
    private CommonRetrofitService commonRetrofitService;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    private Button close_button;
    ImageView simlocation_green_iv, simlocation_grey_iv;
    /**
     * Rights object read from Paper under "AssetOnboardCurd". Its getFview, getFcreate, getFupdate
     * and getFdelete values are compared with 1 to allow viewing, adding, editing and deleting.
     */
    private AccessRights driverCURD;
    private String decString = "", loginType = "", loggedInEmail = "";
    private Parcelable recyclerViewState;
    /**
     * Views of whichever SIM tracking dialog was opened last. Each time showSimTrackingDialog runs
     * it binds them again, so the API callbacks redraw the current dialog.
     */
    private ImageView sim_iv, send_content_iv, pending_iv, accept_iv, close_iv, deactivate_iv, activate_iv;
    private TextView status_tv, driver_name_tv, driver_contact_tv;
    /**
     * Driver chosen for the SIM tracking dialog; null or blank values are stored as "".
     * vehicleName and vehicleNo are never assigned in this class.
     */
    String driverMno = "", driverName = "", vehicleName = "", vehicleNo = "", simTrackingStatus = "", enterPriseName = "";
    /**
     * Index of the row whose SIM tracking dialog is open; -1 until a row is chosen.
     * updateDriverSimTrackingStatus checks it before writing to driverList.
     */
    int pos = -1;

    /**
     * Setup order matters: Paper has to be initialised before the rights read, and rights, intent
     * values and preferences have to be loaded before initViews, which reads all three.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_all_drivers);
        mcontext = FleetOwnerAllDriversActivity.this;
        Paper.init(this);
        // initViews calls getFview() on this object without a null check, so a rights object must
        // already be stored under this key or the screen fails to start.
        driverCURD = ((AccessRights) Paper.book().read("AssetOnboardCurd"));
        getIntentValues();
        getSharedPrefs();
        // Builds the views but fetches nothing; the first page is requested from onResume, which
        // runs after onCreate.
        initViews();
        CustomGoogleAnalyticsHelper.sendEvent(FleetOwnerAllDriversActivity.this, "Drivers View", "Drivers View", "Drivers View");
    }

    /**
     * Creates the Retrofit services and the progress dialog, attaches the adapter, and sets up the
     * add button, search box and endless scroll. No network call is made here.
     */
    private void initViews() {
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        commonRetrofitService = ApiUtils.getCommonRetrofitService(FleetOwnerAllDriversActivity.this);
        progressDialog = new GifProgressDialog(this);
        swipeRefreshLayout = findViewById(R.id.driver_swipe_rl);
        swipeRefreshLayout.setOnRefreshListener(this);
        backIB = findViewById(R.id.ib_back);
        recyclerView = findViewById(R.id.driver_rv);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter reports row taps through driverInterface and receives driverCURD, so each
        // row action comes back to this activity.
        driverListAdapter = new DriversListAdapter(driverList, driverInterface, mcontext, driverCURD);
        recyclerView.setAdapter(driverListAdapter);
        searchET = findViewById(R.id.et_search);
        emptyIV = findViewById(R.id.empty_iv);
        emptyTV = findViewById(R.id.empty_tv);
        emptyDesTV = findViewById(R.id.empty_description_tv);
        totalDriversTv = findViewById(R.id.total_drivers_summery_tv);
        addNewDriverLL = findViewById(R.id.ll_add_new_driver);
        // View right off hides the add button. View right on shows it, coloured and clickable only
        // when create is also allowed, and greyed out otherwise.
        if (driverCURD.getFview() == 1) {
            addNewDriverLL.setVisibility(View.VISIBLE);
            if (driverCURD != null && (driverCURD.getFcreate() == 1)) {
                addNewDriverLL.setBackgroundColor(getColor(R.color.fleetownerColorPrimary));
                addNewDriverLL.setClickable(true);
            } else {
                addNewDriverLL.setBackgroundColor(getColor(R.color.fleetowner_color_primary_trans));
                addNewDriverLL.setClickable(false);
            }
        } else {
            addNewDriverLL.setVisibility(View.GONE);
        }
        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Applies the same create-based colour and clickable state a second time. Whatever
        // visibility the view-right branch chose stays as it was.
        if (driverCURD != null && (driverCURD.getFcreate() == 1)) {
            addNewDriverLL.setBackgroundColor(getResources().getColor(R.color.fleetownerColorPrimary));
            addNewDriverLL.setClickable(true);
        } else {
            addNewDriverLL.setBackgroundColor(getResources().getColor(R.color.fleetowner_color_primary_trans));
            addNewDriverLL.setClickable(false);
        }
        // setOnClickListener makes the view clickable again, so the create check inside onClick is
        // what blocks users without create rights.
        addNewDriverLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (driverCURD != null && (driverCURD.getFcreate() == 1)) {
                    Intent addDriverIntent = new Intent(mcontext, AddDriverActivity.class);
                    // Passes on the contractor id this screen was started with; it is null when no
                    // CONTRACTOR_ID extra was given.
                    addDriverIntent.putExtra("CONTRACTOR_ID", contractorIDStr);
                    startActivity(addDriverIntent);
                }
            }
        });
        // Each change to the text restarts the delayed search, so only the text standing after a
        // pause in typing is sent as SearchName.
        searchET.addTextChangedListener(new TextWatcher() {
            public boolean onTextChanged = false;

            public void afterTextChanged(Editable s) {
                // Saved on every change so that later page loads from onLoadMore keep the same
                // filter.
                searchText = s.toString();
                // Search is run after a one second delay
                handler.removeCallbacks(runnable);
                // Cancelling before posting leaves at most one search pending. For example, typing
                // "ab" quickly cancels the search for "a", and only "ab" is sent one second after
                // the last key.
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        clearData();
                        // A new search starts again at page 1; the response for page 1 then clears
                        // any rows that are left.
                        limit = 1;
                        // Runs without the progress dialog, so typing is not interrupted; the
                        // callback still stops the refresh spinner.
                        callAllDriversApi(false);
                    }
                };
                handler.postDelayed(runnable, 1000);
                onTextChanged = !onTextChanged;
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });
        // Loads the next page when the scroll listener asks for more rows. It applies the same
        // rights checks as refreshList before calling the API.
        scrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalItemCount, RecyclerView view) {
                // limit already points past the last page loaded. With 3 total pages: after page
                // 1, limit is 2 and 3 >= 2 loads page 2; after page 3, limit is 4 and 3 >= 4
                // stops.
                if (pageTotal >= limit) {
                    if (InternetHelper.isConnectedToInternet(mcontext)) {
                        // Without the view right, the list is replaced by the empty state showing
                        // the hello_blank_fragment string instead of a request.
                        if (driverCURD.getFview() == 1) {
                            if (driverCURD != null && (driverCURD.getFview() == 1)) {
                                if (driverCURD != null && (driverCURD.getFcreate() == 1)) {
                                    addNewDriverLL.setVisibility(View.VISIBLE);
                                } else {
                                    addNewDriverLL.setVisibility(View.GONE);
                                }
                                callAllDriversApi(true);
                            } else {
                                if (driverCURD != null && (driverCURD.getFcreate() == 1)) {
                                    addNewDriverLL.setVisibility(View.VISIBLE);
                                } else {
                                    addNewDriverLL.setVisibility(View.GONE);
                                }
                                showEmpty(getResources().getString(R.string.hello_blank_fragment));
                                totalDriversTv.setVisibility(View.GONE);
                                emptyDesTV.setText(getResources().getString(R.string.hello_blank_fragment));
                                emptyTV.setText("");
                            }
                        } else {
                            addNewDriverLL.setVisibility(View.GONE);
                            showEmpty(getResources().getString(R.string.hello_blank_fragment));
                            totalDriversTv.setVisibility(View.GONE);
                            emptyDesTV.setText(getResources().getString(R.string.hello_blank_fragment));
                            emptyTV.setText("");
                        }
                    } else {
                        // When offline the empty state replaces the list, even if rows were
                        // already loaded.
                        showEmpty("Please, check your network !");
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Empties the shared list and tells the adapter. It does not reset limit or pageTotal; callers
     * do that. Exceptions are printed and not rethrown.
     */
    private void clearData() {
        try {
            // An empty or null list is left alone, so the total label keeps whatever it last
            // showed.
            if (driverList != null && driverList.size() > 0) {
                driverList.clear();
                // The list was just cleared, so this always writes "Total Drivers :0".
                totalDriversTv.setText("Total Drivers :" + driverList.size());
                if (driverListAdapter != null) {
                    driverListAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads from page 1 every time the screen comes back, so drivers added or edited in
     * AddDriverActivity show up when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }

    /**
     * Hides the GIF progress dialog so it does not stay up once this activity leaves the
     * foreground; a request that is still running can show it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    /**
     * Reads the extras that choose pick mode (ROUTE) and the contractor for new drivers. Any
     * exception is printed and the fields keep their "" defaults.
     */
    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            routeStr = intent.getStringExtra("ROUTE");
            contractorIDStr = intent.getStringExtra("CONTRACTOR_ID");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the logged-in session from private preferences. Every key falls back to "" when it is
     * absent, and the editor is created but not used in this class.
     */
    private void getSharedPrefs() {
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        loginType = sharedPreferences.getString(FleetOwnerConstants.SharedPreferenceKeys.LOGIN_TYPE, "");
        loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_EMAIL", "");
        enterPriseName = sharedPreferences.getString("FLEET_OWNER_ENTER_PRISE_NAME", "");
    }

    /**
     * Requests page limit of the driver list (50 per page, filtered by searchText) and merges the
     * result into driverList. showProgress controls only whether the GIF dialog appears.
     */
    private void callAllDriversApi(boolean showProgress) {
        if (showProgress) {
            showProgressDialog();
        }
        DriverRequest driverRequest = new DriverRequest();
        driverRequest.setMno(mobileNoStr);
        // clientIDStr and enterpriseCodeStr must hold decimal integers; otherwise parseInt throws
        // NumberFormatException before any request is made.
        driverRequest.setClientid(Integer.parseInt(clientIDStr));
        driverRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        driverRequest.setPageSize(50);
        driverRequest.setPageIndex(limit);
        driverRequest.setSearchName(searchText);
        // Same JSON content type, bearer token and tokenuserid headers as every other request in
        // this activity.
        Map<String, String> mapObj = new HashMap<>();
        mapObj.put("Content-Type", "application/json");
        mapObj.put("Authorization", "Bearer " + accessTokenStr);
        mapObj.put("tokenuserid", userIDStr);
        Call<DriverResponse> driverResponseCall = retrofitService.handleAllDriverRequestCall(driverRequest, mapObj);
        driverResponseCall.enqueue(new Callback<DriverResponse>() {
            @Override
            public void onResponse(Call<DriverResponse> call, Response<DriverResponse> response) {
                // Retrofit returns a null body for non-2xx HTTP replies and for an empty body;
                // both end in the "Something went wrong" toast below.
                DriverResponse driverResponse = response.body();
                if (driverResponse != null) {
                    // The status inside the body is checked separately from the HTTP code: 200
                    // means data, 401 starts a token request, and any other value is treated as an
                    // error.
                    if (driverResponse.getStatus() == 200) {
                        // hideEmpty runs only when this page has rows, so a later empty page
                        // leaves the current list on screen.
                        if (driverResponse.getData().getDriver().size() > 0) {
                            hideEmpty();
                            if (driverResponse.getData().getDriver().size() > 0) {
                                totalDriversTv.setVisibility(View.VISIBLE);
                                totalDriversTv.setText("Total Drivers :" + driverResponse.getData().getPagination().getTotalRecords());
                            } else {
                                totalDriversTv.setVisibility(View.GONE);
                            }
                            // The server's pageIndex overrides the local counter, so the next page
                            // follows the one actually returned, not the one that was asked for.
                            pageTotal = driverResponse.getData().getPagination().getTotalPages();
                            limit = driverResponse.getData().getPagination().getPageIndex();
                            // Page 1 replaces the list. This clears rows from an older search
                            // whose response arrived after the list was cleared.
                            if (limit == 1) {
                                driverList.clear();
                            }
                            // Moves to the next page. For example, a reply with pageIndex 2 sets
                            // limit to 3 for the next onLoadMore.
                            limit = limit + 1;
                            driverList.addAll(driverResponse.getData().getDriver());
                            handlingRecyclerview(driverList);
                        } else {
                            // An empty page is only reported when nothing is listed yet; otherwise
                            // it is ignored, and the rows already shown stay.
                            if ((driverList != null) && (driverList.size() == 0)) {
                                showEmpty(driverResponse.getMessage());
                            }
                        }
                    } else {
                        // An expired token starts a token request only; this list request is not
                        // repeated here.
                        if (driverResponse.getStatus() == 401) {
                            getTokenRequest();
                        } else {
                            // A failed first page clears the list so that the empty state below
                            // can show the server message.
                            if (limit == 1) {
                                clearData();
                            }
                            if ((driverList != null) && (driverList.size() == 0)) {
                                showEmpty(driverResponse.getMessage());
                            }
                        }
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
                // Runs for every body outcome, so the progress dialog and the pull spinner never
                // stay up after a reply.
                dismissProgressDialog();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<DriverResponse> call, Throwable t) {
                dismissProgressDialog();
                swipeRefreshLayout.setRefreshing(false);
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Tells the adapter to redraw every row, then hands the saved layout-manager state back to the
     * layout manager. Exceptions, including the one requireNonNull throws for a missing layout
     * manager, are printed and not rethrown.
     */
    private void handlingRecyclerview(List<Driver> driverDataList) {
        try {
            driverListAdapter.notifyDataSetChanged();
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the SwipeRefreshLayout when the user pulls down; it shows the spinner and reloads
     * from page 1.
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        refreshList();
    }

    /**
     * Resets paging and loads page 1 when online and the view right allows it; otherwise it shows
     * the empty state. Called from onResume and onRefresh.
     */
    public void refreshList() {
        if (InternetHelper.isConnectedToInternet(FleetOwnerAllDriversActivity.this)) {
            clearData();
            limit = 1;
            // Resets the scroll listener together with limit, so that the first scroll after a
            // reload asks for page 2.
            scrollListener.resetState();
            // Same gate as onLoadMore: without view rights, the empty state shows the
            // hello_blank_fragment string in the description line and the title line is blank.
            if (driverCURD.getFview() == 1) {
                if (driverCURD != null && (driverCURD.getFview() == 1)) {
                    if (driverCURD != null && (driverCURD.getFcreate() == 1)) {
                        addNewDriverLL.setVisibility(View.VISIBLE);
                    } else {
                        addNewDriverLL.setVisibility(View.GONE);
                    }
                    callAllDriversApi(true);
                } else {
                    if (driverCURD != null && (driverCURD.getFcreate() == 1)) {
                        addNewDriverLL.setVisibility(View.VISIBLE);
                    } else {
                        addNewDriverLL.setVisibility(View.GONE);
                    }
                    showEmpty("" + getResources().getString(R.string.hello_blank_fragment));
                    totalDriversTv.setVisibility(View.GONE);
                    emptyDesTV.setText("" + getResources().getString(R.string.hello_blank_fragment));
                    emptyTV.setText("");
                }
            } else {
                addNewDriverLL.setVisibility(View.GONE);
                showEmpty("" + getResources().getString(R.string.hello_blank_fragment));
                totalDriversTv.setVisibility(View.GONE);
                emptyDesTV.setText("" + getResources().getString(R.string.hello_blank_fragment));
                emptyTV.setText("");
            }
        } else {
            showEmpty("Please, check your network !");
        }
        // Stops the pull spinner once the request is queued or the empty state is shown; the
        // request callbacks also stop it.
        swipeRefreshLayout.setRefreshing(false);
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
     * Hides the list and total and shows the empty image and texts. With the view right, msg goes
     * in the title line; without it, msg goes in the description line.
     */
    public void showEmpty(String msg) {
        emptyTV.setText("");
        emptyDesTV.setText("");
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyDesTV.setVisibility(View.VISIBLE);
        totalDriversTv.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        emptyTV.setText(msg);

        // Callers often overwrite these texts right after this call, as refreshList does when it
        // sets emptyDesTV and blanks emptyTV.
        if (driverCURD.getFview() == 1) {
            if (driverCURD != null && (driverCURD.getFview() == 1)) {
                emptyTV.setText(msg);
                emptyDesTV.setText("");

            } else {
                if (driverCURD != null && (driverCURD.getFcreate() == 1)) {
                    emptyTV.setText("");
                } else {
                    emptyTV.setText("");
                }
                emptyDesTV.setText(msg);
            }
        } else {
            emptyTV.setText("");
            emptyDesTV.setText(msg);
        }
    }

    /**
     * Reverses showEmpty: the list and the total label become visible again, and the three empty
     * views are hidden.
     */
    public void hideEmpty() {
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
        emptyDesTV.setVisibility(View.GONE);
        totalDriversTv.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Asks the user to confirm deleting the named driver. Only the delete button sends a request,
     * and each of the three buttons closes the dialog.
     */
    private void showConfirmTripDialog(Driver driver, int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View mview = inflater.inflate(R.layout.delete_driver_dialog, null);
        Button deleteBT = mview.findViewById(R.id.btn_delete);
        Button cancelBT = mview.findViewById(R.id.btn_cancel);
        TextView title_tv = mview.findViewById(R.id.tv_title);
        title_tv.setText("Delete Driver");
        TextView sub_title_tv = mview.findViewById(R.id.tv_sub_title);
        sub_title_tv.setText("Are you sure you want to delete Driver " + driver.getName() + "?");
        ImageView cancelIV = (ImageView) mview.findViewById(com.galsavik.commons.R.id.cancel_iv);
        builder.setView(mview);
        AlertDialog deleteDialog = builder.create();
        // A transparent window background lets the rounded shape of the custom layout show instead
        // of the default dialog frame.
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.show();
        // Listeners are attached after show(); the views already exist in the inflated layout, so
        // taps before this point cannot be missed.
        deleteBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (InternetHelper.isConnectedToInternet(FleetOwnerAllDriversActivity.this)) {
                    callDeleteDriverApi(driver, position);
                } else {
                    CustomToast.showShortToastMessage(FleetOwnerAllDriversActivity.this, "Please, check your network !");
                }
                // The dialog closes whether or not a request was sent, so being offline gives only
                // the toast.
                deleteDialog.dismiss();
            }
        });
        cancelIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
            }
        });
        cancelBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
            }
        });

    }

    /**
     * Deletes the driver identified by contact number, then reports the result in a status dialog.
     * On success it reloads the list from page 1.
     */
    private void callDeleteDriverApi(Driver driver, int position) {
        showProgressDialog();
        DeleteDriverRequest deleteDriverRequest = new DeleteDriverRequest();
        deleteDriverRequest.setMno(mobileNoStr);
        deleteDriverRequest.setClientid(Integer.parseInt(clientIDStr));
        deleteDriverRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        // The server finds the driver by this contact number; the position argument is not sent.
        deleteDriverRequest.setDrivermno(driver.getContact());
        Map<String, String> mapObj = new HashMap<>();
        mapObj.put("Content-Type", "application/json");
        mapObj.put("Authorization", "Bearer " + accessTokenStr);
        mapObj.put("tokenuserid", userIDStr);
        Call<DeleteDriverResponse> driverResponseCall = retrofitService.handleDeleteDriverRequestCall(deleteDriverRequest, mapObj);
        driverResponseCall.enqueue(new Callback<DeleteDriverResponse>() {
            @Override
            public void onResponse(Call<DeleteDriverResponse> call, Response<DeleteDriverResponse> response) {
                DeleteDriverResponse deleteDriverResponse = response.body();
                if (deleteDriverResponse != null) {
                    // On success the list is emptied and the paging reset before reloading, so the
                    // deleted row disappears even if reload is not allowed.
                    if (deleteDriverResponse.getStatus() == 200) {

                        CustomGoogleAnalyticsHelper.sendEvent(FleetOwnerAllDriversActivity.this, "Delete Driver", "Delete Driver", "Delete Driver");
                        dismissProgressDialog();
                        // Passes the server message and status with IS_RESPONSE false, the same as
                        // the error branch below; only a missing body sets it to true.
                        callDeleteVehicleStatus("DELETE_DRIVER", deleteDriverResponse.getMessage(), deleteDriverResponse.getStatus(), false);
                        driverList.clear();
                        limit = 1;
                        scrollListener.resetState();
                        List<Driver> driverData = new ArrayList<>();
                        handlingRecyclerview(driverData);
                        // The reload uses the same view/create gate as refreshList. Without view
                        // rights the screen is left in its empty state.
                        if (driverCURD.getFview() == 1) {
                            if (driverCURD != null && (driverCURD.getFview() == 1)) {
                                if (driverCURD != null && (driverCURD.getFcreate() == 1)) {
                                    addNewDriverLL.setVisibility(View.VISIBLE);
                                } else {
                                    addNewDriverLL.setVisibility(View.GONE);
                                }
                                callAllDriversApi(true);
                            } else {
                                if (driverCURD != null && (driverCURD.getFcreate() == 1)) {
                                    addNewDriverLL.setVisibility(View.VISIBLE);
                                } else {
                                    addNewDriverLL.setVisibility(View.GONE);
                                }
                                showEmpty("" + getResources().getString(R.string.hello_blank_fragment));
                                totalDriversTv.setVisibility(View.GONE);
                                emptyDesTV.setText("" + getResources().getString(R.string.hello_blank_fragment));
                                emptyTV.setText("");
                            }
                        } else {
                            addNewDriverLL.setVisibility(View.GONE);
                            showEmpty("" + getResources().getString(R.string.hello_blank_fragment));
                            totalDriversTv.setVisibility(View.GONE);
                            emptyDesTV.setText("" + getResources().getString(R.string.hello_blank_fragment));
                            emptyTV.setText("");
                        }
                    } else {
                        // A 401 reply shows no status dialog; the progress dialog is still hidden
                        // below.
                        if (deleteDriverResponse.getStatus() == 401) {
                        } else {
                            callDeleteVehicleStatus("DELETE_DRIVER", deleteDriverResponse.getMessage(), deleteDriverResponse.getStatus(), false);
                        }
                    }
                } else {
                    // Status 0 with IS_RESPONSE true tells VehicleCreationStatusDialog that no
                    // usable reply was received.
                    callDeleteVehicleStatus("DELETE_DRIVER", "Something went wrong", 0, true);
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<DeleteDriverResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Shows VehicleCreationStatusDialog as a non-cancelable bottom sheet, with the type, message,
     * status and response flag passed as fragment arguments.
     */
    private void callDeleteVehicleStatus(String type, String messege, int isSuccess, boolean isDeletevehical) {
        try {
            Bundle bundle = new Bundle();
            // The keys, including the spelling "MESSEGE", must match the ones
            // VehicleCreationStatusDialog reads from its arguments.
            bundle.putString("TYPE", type);
            bundle.putString("MESSEGE", messege);
            bundle.putInt("STATUS", isSuccess);
            bundle.putBoolean("IS_RESPONSE", isDeletevehical);
            VehicleCreationStatusDialog mStageBottomDialog = new VehicleCreationStatusDialog();
            mStageBottomDialog.setArguments(bundle);
            mStageBottomDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
            // Not cancelable, so the dialog itself has to close the sheet; back presses and
            // outside taps do not.
            mStageBottomDialog.setCancelable(false);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag("DeleteDriver");
            if (prev != null) {
                fragmentTransaction.remove(prev);
            }
            fragmentTransaction.addToBackStack(null);
            // Showing through the transaction adds it to the back stack. Any exception here is
            // printed and not rethrown, and the screen stays as it was.
            mStageBottomDialog.show(fragmentTransaction, "Delete Driver");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirms an FR request for the given driver number. The parameter hides the driverMno field,
     * so the SIM tracking selection is not changed.
     */
    private void sendFrRequest(String driverMno) {
        final Dialog dialog = new Dialog(mcontext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable: only the cancel button, the cancel icon or the send button close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.driver_fr_request_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView frTV = dialog.findViewById(R.id.title);
        frTV.setText("FR Request");
        TextView frSubTV = dialog.findViewById(R.id.tv_sub_title);
        frSubTV.setText("Send Driver to FR request ?");
        Button cancelBtn = dialog.findViewById(R.id.fr_btn_cancel);
        ImageView cancelIcon = dialog.findViewById(R.id.fr_cancel_iv);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button sendReqBtn = dialog.findViewById(R.id.fr_btn_sed_req);
        sendReqBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A null or empty number closes the dialog without sending anything.
                if (driverMno != null && !driverMno.isEmpty()) {
                    sendFrRequestCall(driverMno);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends an FR request of type "driver" for the number given. The parameter hides the logged-in
     * mobileNoStr field, so dmno carries the driver's number.
     */
    private void sendFrRequestCall(String mobileNoStr) {
        showProgressDialog();
        SendFrRequest sendFrRequest = new SendFrRequest();
        sendFrRequest.setAdmid(adminUsernameStr);
        sendFrRequest.setUid(userIDStr);
        sendFrRequest.setCid(clientIDStr);
        // The admin username, user id and client id come from preferences; tid is sent empty.
        sendFrRequest.setDmno(mobileNoStr);
        sendFrRequest.setFrtype("driver");
        sendFrRequest.setTid("");
        Map<String, String> mapObj = new HashMap<>();
        mapObj.put("Content-Type", "application/json");
        mapObj.put("Authorization", "Bearer " + accessTokenStr);
        mapObj.put("tokenuserid", userIDStr);
        Call<SendFrRequestResponse> sendFrRequestResponseCall = retrofitService.handleSendFrRequestCall(sendFrRequest, mapObj);
        sendFrRequestResponseCall.enqueue(new Callback<SendFrRequestResponse>() {
            @Override
            public void onResponse(Call<SendFrRequestResponse> call, Response<SendFrRequestResponse> response) {
                // The progress dialog is hidden first, so it closes even when the body is null; in
                // that case no toast is shown.
                dismissProgressDialog();
                SendFrRequestResponse sendFrRequestResponse = response.body();
                // The server message is shown whatever the status is.
                if (sendFrRequestResponse != null) {
                    if (sendFrRequestResponse.getStatus() == 200) {
                        CustomToast.showLongToastMessage(mcontext, sendFrRequestResponse.getMessage());
                    } else {
                        CustomToast.showLongToastMessage(mcontext, sendFrRequestResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<SendFrRequestResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Callbacks the adapter calls for row actions. Rights are checked here again for edit and
     * delete, so rows cannot get past driverCURD.
     */
    DriverInterface driverInterface = new DriverInterface() {
        @Override
        public void getDriver(Driver driverData) {
            // Only in pick mode (ROUTE equal to "Vehicle", ignoring case) does a row tap return
            // the driver to the caller as JSON under ADD_DRIVER with RESULT_OK; otherwise the tap
            // does nothing.
            if (routeStr != null && routeStr.equalsIgnoreCase("Vehicle")) {
                Gson gson = new Gson();
                String driverJsonString = gson.toJson(driverData);
                Intent data = new Intent();
                data.putExtra("ADD_DRIVER", driverJsonString);
                setResult(RESULT_OK, data);
                finish();
            }
        }

        @Override
        public void getMno(String driver_mobile, String driver_name) {
            // All the work is left to the CallAlertDialog constructor; the instance is not kept.
            CallAlertDialog callAlertDialog = new CallAlertDialog(driver_mobile, driver_name, mcontext);
        }

        @Override
        public void editDriver(Driver driverData) {
            // Without the update right, a toast shows the hello_blank_fragment string and nothing
            // opens.
            if (driverCURD != null && (driverCURD.getFupdate() == 1)) {
                Gson gson = new Gson();
                String driverDataString = gson.toJson(driverData);
                Intent driverDetailsActivity = new Intent(mcontext, AddDriverActivity.class);
                driverDetailsActivity.putExtra("EDIT_DRIVER", driverDataString);
                driverDetailsActivity.putExtra("TYPE", "Edit Driver");
                // Uses the driver's own contractor id instead of the screen's, so getContractor()
                // must not return null.
                driverDetailsActivity.putExtra("CONTRACTOR_ID", driverData.getContractor().getId());
                startActivity(driverDetailsActivity);
            } else {
                CustomToast.showLongToastMessage(mcontext, getResources().getString(R.string.hello_blank_fragment));
            }
        }

        @Override
        public void deleteDriver(Driver driverData, int position) {
            // Only users with the delete right reach the confirmation dialog; others get the same
            // toast as for edit.
            if (driverCURD != null && (driverCURD.getFdelete() == 1)) {
                showConfirmTripDialog(driverData, position);
            } else {
                CustomToast.showLongToastMessage(mcontext, getResources().getString(R.string.hello_blank_fragment));
            }
        }

        @Override
        public void getDriverTripHistory(Driver driverData) {
            Intent tripHistoryActivity = new Intent(mcontext, DriverTripHistoryActivity.class);
            // The number is joined onto "" so the extra is always a String.
            tripHistoryActivity.putExtra("DRIVER_MNO", "" + driverData.getContact());
            startActivity(tripHistoryActivity);
        }

        @Override
        public void sendFRRequest(String driverNo) {
            if (driverNo != null && !driverNo.isEmpty()) {
                sendFrRequest(driverNo);
            }
        }

        @Override
        public void updateSimTrackingStatus(Driver driverData, int position) {
            // Remembers the row so that a later SIM tracking change can be written back to it in
            // driverList.
            pos = position;
            if (driverData != null) {
                // Null and whitespace-only values become "", which the dialog's click handlers
                // then treat as "no driver data".
                if (driverData.getContact() != null && !(driverData.getContact().trim().isEmpty())) {
                    driverMno = driverData.getContact();
                } else {
                    driverMno = "";
                }
                if (driverData.getName() != null && !(driverData.getName().trim().isEmpty())) {
                    driverName = driverData.getName();
                } else {
                    driverName = "";
                }
                if (driverData.getSimtrackstatus() != null && !(driverData.getSimtrackstatus().trim().isEmpty())) {
                    simTrackingStatus = driverData.getSimtrackstatus();
                } else {
                    simTrackingStatus = "";
                }
                // Opened only for a non-null driver; a null driver still sets pos but opens
                // nothing.
                showSimTrackingDialog();
            }
        }
    };

    /**
     * Builds the SIM tracking dialog for the selected driver, binds its views to activity fields
     * and draws the current status. Each action icon sends its API call when online.
     */
    private void showSimTrackingDialog() {
        final Dialog dialog = new Dialog(mcontext);
        // The transparent background is set before the content, and the rounded white drawable is
        // set after show(), which replaces it.
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sim_tacking_dialog);
        // These views are stored in activity fields rather than locals so that the API callbacks
        // can redraw them through updateSimTrackingStatus.
        close_button = (Button) dialog.findViewById(R.id.close_button);
        status_tv = (TextView) dialog.findViewById(R.id.status_tv);
        driver_name_tv = (TextView) dialog.findViewById(R.id.driver_name_tv);
        driver_contact_tv = (TextView) dialog.findViewById(R.id.driver_contact_tv);
        send_content_iv = (ImageView) dialog.findViewById(R.id.send_content_iv);
        pending_iv = (ImageView) dialog.findViewById(R.id.pending_iv);
        accept_iv = (ImageView) dialog.findViewById(R.id.accept_iv);
        close_iv = (ImageView) dialog.findViewById(R.id.close_iv);
        sim_iv = (ImageView) dialog.findViewById(R.id.sim_iv);
        deactivate_iv = (ImageView) dialog.findViewById(R.id.deactivate_iv);
        activate_iv = (ImageView) dialog.findViewById(R.id.activate_iv);
        simlocation_grey_iv = (ImageView) dialog.findViewById(R.id.simlocation_grey_iv);
        simlocation_green_iv = (ImageView) dialog.findViewById(R.id.simlocation_green_iv);
        if (driverName != null && !(driverName.trim().isEmpty())) {
            driver_name_tv.setText(driverName);
        }
        if (driverMno != null && !(driverMno.trim().isEmpty())) {
            driver_contact_tv.setText(driverMno);
        }
        // Picks which icons show from simTrackingStatus. For example, "2" shows the pending and
        // close icons, so only cancelling is offered.
        updateSimTrackingStatus();
        send_content_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // vehicleName and vehicleNo are never null in this class, so in practice the check
                // needs a non-blank driver number.
                if (driverName != null && driverMno != null && (!driverMno.trim().isEmpty()) && vehicleName != null && vehicleNo != null) {
                    if (InternetHelper.isConnectedToInternet(mcontext)) {
                        callDeviceRegisterApi();
                    } else {
                        CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "No driver data available");
                }
            }
        });

        activate_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (driverMno != null && (!driverMno.trim().isEmpty())) {
                    if (InternetHelper.isConnectedToInternet(mcontext)) {
                        callDeviceActivateApi();
                    } else {
                        CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "No driver data available");
                }
            }
        });
        deactivate_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (driverMno != null && (!driverMno.trim().isEmpty())) {
                    if (InternetHelper.isConnectedToInternet(mcontext)) {
                        callDeviceDeActivateApi();
                    } else {
                        CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "No driver data available");
                }
            }
        });

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling tracking asks for confirmation first; the unregister call happens in
                // showCancelAlertDialog.
                if (driverMno != null && (!driverMno.trim().isEmpty())) {
                    showCancelAlertDialog();
                } else {
                    CustomToast.showLongToastMessage(mcontext, "No driver data available");
                }
            }
        });
        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Tapping outside does nothing once this is set; close_button dismisses the dialog.
        dialog.show();
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawableResource(R.drawable.fleetowner_rounded_corner_1dp_white_bg);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Asks whether to cancel SIM tracking; yes sends the unregister call when online. Every button
     * closes the dialog.
     */
    private void showCancelAlertDialog() {
        final Dialog dialog = new Dialog(mcontext);
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sim_based_tracking_cancel_dialog);
        Button yesBt = (Button) dialog.findViewById(R.id.yesBt);
        Button nobt = (Button) dialog.findViewById(R.id.noBt);
        Button close_button = (Button) dialog.findViewById(R.id.close_button);
        yesBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline, the "No driver data available" toast is shown and nothing is sent.
                if (InternetHelper.isConnectedToInternet(mcontext)) {
                    callDeviceUnRegisterApi();
                } else {
                    CustomToast.showLongToastMessage(mcontext, "No driver data available");
                }
                dialog.dismiss();
            }
        });
        nobt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawableResource(R.drawable.fleetowner_rounded_corner_1dp_white_bg);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Sends a consent request that registers the selected driver's SIM for tracking. On success
     * the dialog and the stored row switch to status "2".
     */
    private void callDeviceRegisterApi() {
        showProgressDialog();
        DeviceRegisterRequest deviceRegisterRequest = new DeviceRegisterRequest();
        deviceRegisterRequest.setAdminid(adminUsernameStr);
        deviceRegisterRequest.setClientid(clientIDStr);
        deviceRegisterRequest.setDrivermobile(driverMno);
        deviceRegisterRequest.setDrivername(driverName);
        deviceRegisterRequest.setEnterprisename(enterPriseName);
        // Sends status 2, which updateSimTrackingStatus shows as "Pending Consent" and which the
        // success branch stores as "2".
        deviceRegisterRequest.setSimtrackstatus(2);
        // A driver row carries no vehicle, so these stay "" and the request names none.
        deviceRegisterRequest.setVehicletagname(vehicleName);
        deviceRegisterRequest.setVehiclenumber(vehicleNo);
        Map<String, String> mapObj = new HashMap<>();
        mapObj.put("Content-Type", "application/json");
        mapObj.put("Authorization", "Bearer " + accessTokenStr);
        mapObj.put("tokenuserid", userIDStr);
        Call<DeviceRegisterResponse> deviceRegisterResponseCall = retrofitService.handleDeviceRegisterCall(deviceRegisterRequest, mapObj);
        deviceRegisterResponseCall.enqueue(new Callback<DeviceRegisterResponse>() {
            @Override
            public void onResponse(Call<DeviceRegisterResponse> call, Response<DeviceRegisterResponse> response) {
                DeviceRegisterResponse deviceRegisterResponse = response.body();
                if (deviceRegisterResponse != null) {
                    if (deviceRegisterResponse.getStatus() == 200) {
                        CustomToast.showLongToastMessage(mcontext, getResources().getString(R.string.device_register_message));
                        // The status is updated locally rather than reloaded, so the open dialog
                        // and the matching row change at once.
                        simTrackingStatus = "2";
                        updateSimTrackingStatus();
                        updateDriverSimTrackingStatus();
                    } else {
                        // A 401 reply gives no toast; other failure codes show the server message.
                        if (deviceRegisterResponse.getStatus() == 401) {
                        } else {
                            CustomToast.showLongToastMessage(mcontext, deviceRegisterResponse.getMessage());
                        }
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<DeviceRegisterResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Unregisters the selected driver's SIM tracking. On success the status goes back to "1",
     * which offers sending consent again.
     */
    private void callDeviceUnRegisterApi() {
        showProgressDialog();
        DeviceUnRegisterRequest deviceUnRegisterRequest = new DeviceUnRegisterRequest();
        deviceUnRegisterRequest.setDrivermobile(driverMno);
        Map<String, String> mapObj = new HashMap<>();
        mapObj.put("Content-Type", "application/json");
        mapObj.put("Authorization", "Bearer " + accessTokenStr);
        mapObj.put("tokenuserid", userIDStr);
        Call<DeviceUnRegisterResponse> deviceUnRegisterResponseCall = retrofitService.handleDeviceUnRegisterCall(deviceUnRegisterRequest, mapObj);
        deviceUnRegisterResponseCall.enqueue(new Callback<DeviceUnRegisterResponse>() {
            @Override
            public void onResponse(Call<DeviceUnRegisterResponse> call, Response<DeviceUnRegisterResponse> response) {
                DeviceUnRegisterResponse deviceUnRegisterResponse = response.body();
                if (deviceUnRegisterResponse != null) {
                    if (deviceUnRegisterResponse.getStatus() == 200) {
                        CustomToast.showLongToastMessage(mcontext, deviceUnRegisterResponse.getMessage());
                        // "1" shows the same layout as an unknown status: only the send-consent
                        // icon.
                        simTrackingStatus = "1";
                        updateSimTrackingStatus();
                        updateDriverSimTrackingStatus();
                    } else {
                        if (deviceUnRegisterResponse.getStatus() == 401) {

                        } else {
                            CustomToast.showLongToastMessage(mcontext, deviceUnRegisterResponse.getMessage());
                        }
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<DeviceUnRegisterResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Turns tracking on for the selected driver. On success the status is "4", the active layout
     * with the deactivate icon.
     */
    private void callDeviceActivateApi() {
        showProgressDialog();
        DeviceActivateRequest deviceActivateRequest = new DeviceActivateRequest();
        deviceActivateRequest.setDrivermobile(driverMno);
        Map<String, String> mapObj = new HashMap<>();
        mapObj.put("Content-Type", "application/json");
        mapObj.put("Authorization", "Bearer " + accessTokenStr);
        mapObj.put("tokenuserid", userIDStr);
        Call<DeviceActivateResponse> deviceActivateResponseCall = retrofitService.handleDeviceActivateCall(deviceActivateRequest, mapObj);
        deviceActivateResponseCall.enqueue(new Callback<DeviceActivateResponse>() {
            @Override
            public void onResponse(Call<DeviceActivateResponse> call, Response<DeviceActivateResponse> response) {
                DeviceActivateResponse deviceActivateResponse = response.body();
                if (deviceActivateResponse != null) {
                    if (deviceActivateResponse.getStatus() == 200) {
                        CustomToast.showLongToastMessage(mcontext, deviceActivateResponse.getMessage());
                        // "4" shows the accept, SIM, deactivate, close and green location icons.
                        simTrackingStatus = "4";
                        updateSimTrackingStatus();
                        updateDriverSimTrackingStatus();
                    } else {
                        // Unlike register and unregister, any non-200 status, 401 included, shows
                        // the server message here.
                        CustomToast.showLongToastMessage(mcontext, deviceActivateResponse.getMessage());
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<DeviceActivateResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Turns tracking off for the selected driver. On success the status is "3", which offers
     * activate or cancel.
     */
    private void callDeviceDeActivateApi() {
        showProgressDialog();
        DeviceDeActivateRequest deviceDeActivateRequest = new DeviceDeActivateRequest();
        deviceDeActivateRequest.setDrivermobile(driverMno);
        Map<String, String> mapObj = new HashMap<>();
        mapObj.put("Content-Type", "application/json");
        mapObj.put("Authorization", "Bearer " + accessTokenStr);
        mapObj.put("tokenuserid", userIDStr);
        Call<DeviceDeActivateResponse> deviceDeActivateResponseCall = retrofitService.handleDeviceDeActivateCall(deviceDeActivateRequest, mapObj);
        deviceDeActivateResponseCall.enqueue(new Callback<DeviceDeActivateResponse>() {
            @Override
            public void onResponse(Call<DeviceDeActivateResponse> call, Response<DeviceDeActivateResponse> response) {
                DeviceDeActivateResponse deviceDeActivateResponse = response.body();
                if (deviceDeActivateResponse != null) {
                    if (deviceDeActivateResponse.getStatus() == 200) {
                        CustomToast.showLongToastMessage(mcontext, deviceDeActivateResponse.getMessage());
                        // "3" shows the close, activate and grey location icons.
                        simTrackingStatus = "3";
                        updateSimTrackingStatus();
                        updateDriverSimTrackingStatus();
                    } else {
                        CustomToast.showLongToastMessage(mcontext, deviceDeActivateResponse.getMessage());
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<DeviceDeActivateResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Maps simTrackingStatus to the dialog's label and icon set. It must run only after
     * showSimTrackingDialog has bound the views, or the view fields are still null.
     */
    private void updateSimTrackingStatus() {
        // A null status leaves the dialog unchanged; "" and unknown codes fall to the final
        // branch, which matches "1".
        if (simTrackingStatus != null) {
            if (simTrackingStatus.equals("1")) {
                status_tv.setText("Send Consent");
                send_content_iv.setVisibility(View.VISIBLE);
                pending_iv.setVisibility(View.GONE);
                close_iv.setVisibility(View.GONE);
                accept_iv.setVisibility(View.GONE);
                sim_iv.setVisibility(View.GONE);
                deactivate_iv.setVisibility(View.GONE);
                activate_iv.setVisibility(View.GONE);
                simlocation_green_iv.setVisibility(View.GONE);
                simlocation_grey_iv.setVisibility(View.GONE);
            } else if (simTrackingStatus.equals("2")) {
                status_tv.setText("Pending Consent");
                send_content_iv.setVisibility(View.GONE);
                pending_iv.setVisibility(View.VISIBLE);
                close_iv.setVisibility(View.VISIBLE);
                accept_iv.setVisibility(View.GONE);
                sim_iv.setVisibility(View.GONE);
                deactivate_iv.setVisibility(View.GONE);
                activate_iv.setVisibility(View.GONE);
                simlocation_green_iv.setVisibility(View.GONE);
                simlocation_grey_iv.setVisibility(View.GONE);
            } else if (simTrackingStatus.equals("3")) {
                status_tv.setText("SIM Tracking DeActive");
                send_content_iv.setVisibility(View.GONE);
                pending_iv.setVisibility(View.GONE);
                close_iv.setVisibility(View.VISIBLE);
                accept_iv.setVisibility(View.GONE);
                sim_iv.setVisibility(View.GONE);
                deactivate_iv.setVisibility(View.GONE);
                activate_iv.setVisibility(View.VISIBLE);
                simlocation_green_iv.setVisibility(View.GONE);
                simlocation_grey_iv.setVisibility(View.VISIBLE);
            } else if (simTrackingStatus.equals("4")) {
                status_tv.setText("SIM Tracking Active");
                send_content_iv.setVisibility(View.GONE);
                pending_iv.setVisibility(View.GONE);
                close_iv.setVisibility(View.VISIBLE);
                accept_iv.setVisibility(View.VISIBLE);
                sim_iv.setVisibility(View.VISIBLE);
                deactivate_iv.setVisibility(View.VISIBLE);
                activate_iv.setVisibility(View.GONE);
                simlocation_green_iv.setVisibility(View.VISIBLE);
                simlocation_grey_iv.setVisibility(View.GONE);
            } else {
                status_tv.setText("Send Consent");
                send_content_iv.setVisibility(View.VISIBLE);
                pending_iv.setVisibility(View.GONE);
                close_iv.setVisibility(View.GONE);
                accept_iv.setVisibility(View.GONE);
                sim_iv.setVisibility(View.GONE);
                deactivate_iv.setVisibility(View.GONE);
                activate_iv.setVisibility(View.GONE);
                simlocation_green_iv.setVisibility(View.GONE);
                simlocation_grey_iv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Copies the new simTrackingStatus into the row at pos and redraws the list, so the row shows
     * the change without a reload.
     */
    private void updateDriverSimTrackingStatus() {
        if (pos != -1) {
            if (driverList != null && driverList.size() > 0) {
                if (pos < driverList.size()) {
                    if (driverList.get(pos).getContact() != null && !(driverList.get(pos).getContact().trim().isEmpty())) {
                        // The contact must still match (ignoring case), because the list may have
                        // been reloaded while the dialog was open. If row 5 now holds another
                        // driver, nothing is written.
                        if (driverList.get(pos).getContact().equalsIgnoreCase(driverMno)) {
                            driverList.get(pos).setSimtrackstatus(simTrackingStatus);
                            if (driverListAdapter != null) {
                                driverListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a token request from the stored login and starts it through CallGetTokenComman. Any
     * exception, for example from decryption, is printed and not rethrown.
     */
    private void getTokenRequest() {
        CryptoUtil cryptoUtil = new CryptoUtil();
        try {
            // The passcode is stored encrypted in Paper under "valOne"; if it is missing or empty,
            // decString keeps its earlier value.
            if (((String) Paper.book().read("valOne")) != null && !(((String) Paper.book().read("valOne")).isEmpty())) {
                decString = cryptoUtil.decrypt(CryptoUtil.CRYPTO_KEY, (String) Paper.book().read("valOne"));
            }
            TokenRequest tokenRequest = new TokenRequest();
            // Login type "0" sends the mobile number and "1" sends the login email in the mno
            // field; any other type leaves mno unset.
            if (loginType.equalsIgnoreCase("0")) {
                tokenRequest.setMno(mobileNoStr);
            }
            if (loginType.equalsIgnoreCase("1")) {
                tokenRequest.setMno(loggedInEmail);
            }
            tokenRequest.setPasscode(decString);
            tokenRequest.setType(loginType);
            tokenRequest.setAppsource("jhsandroid");
            tokenRequest.setAppversion("6.5.2");
            // The reply is passed to getAccesTokenInterface, and the app source and version are
            // fixed strings.
            CallGetTokenComman.getCommonToken(tokenRequest, commonRetrofitService, mcontext, getAccesTokenInterface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The empty body compiles only because GetAccesTokenInterface leaves no abstract method to
     * implement, so this class adds no handling of the token reply.
     */
    GetAccesTokenInterface getAccesTokenInterface = new GetAccesTokenInterface() {
    };
}
