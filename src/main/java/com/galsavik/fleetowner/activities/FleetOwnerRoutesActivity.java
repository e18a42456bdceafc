/*
 * Shows a paged, searchable list of routes loaded from a backend, with access gated by flags in an
 * AccessRights object read from Paper storage. onCreate loads those flags, the intent extra and
 * stored credentials, then builds the views. Each onResume calls refreshList, which resets to page
 * 1 and fetches. Three triggers share the fields limit, pageTotal, data and searchText: refresh, a
 * debounced search watcher, and scrolling to the bottom. Every successful non-empty response
 * appends to data, advances limit and updates pageTotal. Adapter callbacks open the edit or
 * vehicle-assignment screens, or confirm and call the delete endpoint. A 401 status from either
 * endpoint triggers a token request built from stored credentials.
 */
package com.galsavik.fleetowner.activities;

import android.app.AlertDialog;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallGetTokenComman;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.CryptoUtil;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GetAccesTokenInterface;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.model.token.TokenRequest;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.RoutesAdapter;
import com.galsavik.fleetowner.customedialoges.VehicleCreationStatusDialog;
import com.galsavik.fleetowner.interfaces.RouteDataInterface;
import com.galsavik.fleetowner.models.delete_route.DeleteRouteRequest;
import com.galsavik.fleetowner.models.delete_route.DeleteRouteResponse;
import com.galsavik.fleetowner.models.get_route_location_details.Data;
import com.galsavik.fleetowner.models.get_route_location_details.GetRouteLocationDetailsRequest;
import com.galsavik.fleetowner.models.get_route_location_details.GetRouteLocationDetailsResponse;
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
 * Acts as its own swipe-refresh listener and as the click listener for the back button and the
 * add-route row.
 */
public class FleetOwnerRoutesActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener {

    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView emptyIV;
    private TextView emptyTV,emptyDesTV,totalRoutesTV;
    private RecyclerView recyclerView;
    private Parcelable recyclerViewState;
    ImageButton backIB;
    private EditText searchET;
    /**
     * searchText is the query sent with every list request, where "" means no filter. oldSeachText
     * is the query the last search-triggered fetch used, so an unchanged query is not fetched
     * again.
     */
    String searchText = "", oldSeachText = "";
    LinearLayout addNewRouteLL;
    String adminUsernameStr = "";
    RetrofitService retrofitService;
    private CommonRetrofitService commonRetrofitService;
    GifProgressDialog progressDialog;
    String routeStr = "";
    String accessTokenStr = "";
    String userIDStr = "";
    String mobileNoStr = "";
    String clientIDStr = "";
    String enterpriseCodeStr = "";
    String size = "10";//this is the page size
    /**
     * Holds the 1-based page number of the next request, not a row count. It is reset to 1 before
     * a fresh load and incremented only after a page with rows arrives.
     */
    int limit = 1; //this is number of page
    NestedScrollView nestedSrollView;
    /**
     * Holds the total page count from the last response. Scrolling fetches more only while
     * pageTotal >= limit. For example, with pageTotal 3, after pages 1 to 3 load, limit is 4, so
     * no fourth request is made.
     */
    int pageTotal = 0;
    /**
     * Holds the number shown in the summary line. It is set to data.size() after each page and
     * decreased by one on each successful delete.
     */
    int totalCount = 0;
    /**
     * Is the backing list handed to RoutesAdapter. It is always cleared and refilled in place,
     * never replaced, so the adapter keeps seeing the same instance.
     */
    List<Data> data = new ArrayList<>();
    RoutesAdapter routesAdapter;
    Runnable runnable;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * search runnable runs on the UI thread and may touch views.
     */
    Handler handler = new Handler();
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * Is replaced in onCreate by the stored value, which may be null. Every check treats null as
     * lacking the permission. getFview gates listing, getFcreate the add row, getFupdate editing
     * and getFdelete deleting.
     */
    AccessRights entityOnboardCurd = new AccessRights();
    /**
     * Keeps its previous value when nothing is stored under the Paper key, so a token request can
     * reuse an earlier result or send "".
     */
    private String decString = "";
    private String loginType = "";
    private String loggedInEmail = "";
    private Context mcontext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_routes);
        mcontext = this;
        // Paper must be initialised before the Paper.book() read on the next line. The cast yields
        // null when nothing was saved under that key.
        Paper.init(this);
        entityOnboardCurd = (AccessRights) Paper.book().read("EntityOnboardCurd");
        // Credentials must be loaded before any request is built. initListeners must run after
        // initViews because it uses the views that initViews finds.
        getIntentValues();
        getSharedPrefs();
        initViews();
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, including coming back from the add, edit or assign
        // screens, so the list is reloaded from page 1 with the progress dialog.
        refreshList();
    }

    @Override
    public void onPause() {
        // Hides the dialog and drops any pending debounced search so it cannot fire while the
        // activity is not in the foreground. onDestroy repeats this.
        if(progressDialog != null)
            progressDialog.hide();
        if (handler != null) {
            if (runnable != null)
                handler.removeCallbacks(runnable);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if(progressDialog != null)
            progressDialog.hide();
        if (handler != null) {
            if (runnable != null)
                handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    private void initViews() {
        // The services are created with mcontext, which onCreate sets before calling this method.
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        commonRetrofitService = ApiUtils.getCommonRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(this);
        swipeRefreshLayout = findViewById(R.id.routes_swipe_rl);
        swipeRefreshLayout.setOnRefreshListener(this);
        backIB = findViewById(R.id.ib_back);
        searchET = findViewById(R.id.et_search);
        recyclerView = findViewById(R.id.routes_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        emptyIV = findViewById(R.id.empty_iv);
        emptyTV = findViewById(R.id.empty_tv);
        emptyDesTV = findViewById(R.id.empty_description_tv);
        totalRoutesTV = findViewById(R.id.total_routes_summery_tv);
        nestedSrollView = findViewById(R.id.nestedSrollView);
        addNewRouteLL = findViewById(R.id.ll_add_new_route);

        searchET.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                try {
                    searchText = s.toString();
                    // Clearing the box reloads page 1 at once, with no debounce. Resetting
                    // oldSeachText to "" means typing the same query again later still triggers a
                    // fetch.
                    if (searchText.isEmpty()) {
                        oldSeachText = searchText;
                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                        }
                        clearData();
                        limit = 1;
                        // The same permission block recurs in every load path. The add row's
                        // visibility follows getFcreate. Only getFview == 1 allows a fetch;
                        // otherwise the empty state shows the blank-fragment string as its
                        // description.
                        if (entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
                            if (entityOnboardCurd != null && entityOnboardCurd.getFcreate() == 1) {
                                addNewRouteLL.setVisibility(View.VISIBLE);
                            } else {
                                addNewRouteLL.setVisibility(View.GONE);
                            }
                            callGetRoutesApi(false);
                        } else {
                            if (entityOnboardCurd != null && entityOnboardCurd.getFcreate() == 1) {
                                addNewRouteLL.setVisibility(View.VISIBLE);
                            } else {
                                addNewRouteLL.setVisibility(View.GONE);
                            }
                            showEmpty(getResources().getString(R.string.hello_blank_fragment));
                            // Blanks the "No records found" title that showEmpty just set, leaving
                            // only the description visible.
                            emptyTV.setText("");
                        }
                    } else {
                        handler.removeCallbacks(runnable);
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                // This runs when the delay expires. A query that was emptied in
                                // the meantime is handled by the empty branch, and a query equal
                                // to the last fetched one is skipped.
                                if (!searchText.isEmpty() && !searchText.equals(oldSeachText)) {
                                    oldSeachText = searchText;
                                    clearData();
                                    // A new query starts again from page 1 after the old rows are
                                    // cleared, so results from different queries never mix.
                                    limit = 1;
                                    if (entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
                                        if (entityOnboardCurd != null && entityOnboardCurd.getFcreate() == 1) {
                                            addNewRouteLL.setVisibility(View.VISIBLE);
                                        } else {
                                            addNewRouteLL.setVisibility(View.GONE);
                                        }
                                        callGetRoutesApi(false);
                                    } else {
                                        if (entityOnboardCurd != null && entityOnboardCurd.getFcreate() == 1) {
                                            addNewRouteLL.setVisibility(View.VISIBLE);
                                        } else {
                                            addNewRouteLL.setVisibility(View.GONE);
                                        }
                                        showEmpty(getResources().getString(R.string.hello_blank_fragment));
                                        emptyTV.setText("");
                                    }
                                }
                            }
                        };
                        // Each keystroke replaces the pending runnable with its own, 2500 ms after
                        // the edit. It reads the shared searchText when it fires, and the
                        // oldSeachText check skips a fetch when the text is unchanged.
                        handler.postDelayed(runnable, 1500 + 1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        nestedSrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Detects the exact bottom: scrollY equals the content height minus the viewport
                // height. For example, with 3000 px of content in a 1200 px viewport, it fires at
                // scrollY 1800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (pageTotal >= limit) {
                        if (entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
                            if (entityOnboardCurd != null && entityOnboardCurd.getFcreate() == 1) {
                                addNewRouteLL.setVisibility(View.VISIBLE);
                            } else {
                                addNewRouteLL.setVisibility(View.GONE);
                            }
                            // Passes true, so the progress dialog is shown while the next page
                            // loads.
                            callGetRoutesApi(true);
                        } else {
                            if (entityOnboardCurd != null && entityOnboardCurd.getFcreate() == 1) {
                                addNewRouteLL.setVisibility(View.VISIBLE);
                            } else {
                                addNewRouteLL.setVisibility(View.GONE);
                            }
                            showEmpty(getResources().getString(R.string.hello_blank_fragment));
                            emptyTV.setText("");
                        }
                    }
                }
            }
        });
    }

    private void initListeners() {
        backIB.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so setClickable(false) below must come after
        // it for a user without create permission to get an inert row.
        addNewRouteLL.setOnClickListener(this);
        if (entityOnboardCurd != null && entityOnboardCurd.getFcreate() == 1) {
            addNewRouteLL.setBackgroundColor(getResources().getColor(R.color.fleetownerColorPrimary));
            addNewRouteLL.setClickable(true);
        } else {
            // Without create permission, the row is tinted with the translucent primary color to
            // look disabled.
            addNewRouteLL.setBackgroundColor(getResources().getColor(R.color.fleetowner_color_primary_trans));
            addNewRouteLL.setClickable(false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_back) {
            onBackPressed();
        } else if (v.getId() == R.id.ll_add_new_route) {
            startActivity(new Intent(mcontext, AddRouteActivity.class));
        }
    }

    private void clearData(){
        // Does nothing for an empty list. Otherwise it empties the shared list in place, so the
        // summary reads "Total Saved Routes :0" and the adapter, if created, is refreshed.
        if(data != null && data.size() > 0) {
            data.clear();
            totalRoutesTV.setText("Total Saved Routes :" + data.size());
            if(routesAdapter != null){
                routesAdapter.notifyDataSetChanged();
            }
        }
    }

    private void getIntentValues() {
        try {
            // getStringExtra returns null when the intent lacks the "ROUTE" extra.
            routeStr = getIntent().getStringExtra("ROUTE");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Every value defaults to "" when its key is missing. The token, user ID and client ID go into
     * each request. loginType decides whether the mobile number or the email goes into a token
     * request.
     */
    private void getSharedPrefs() {
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        loginType = sharedPreferences.getString(FleetOwnerConstants.SharedPreferenceKeys.LOGIN_TYPE,"");
        loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_EMAIL","");
    }

    /**
     * isScrolled only controls whether the progress dialog is shown. Refresh and scroll pass true;
     * search passes false. The request is asynchronous and all list updates happen in the
     * callback.
     */
    private void callGetRoutesApi(boolean isScrolled) {
        try {
            if (InternetHelper.isConnectedToInternet(mcontext)) {
                if(isScrolled){
                    showProgressDialog();
                }
                GetRouteLocationDetailsRequest getRouteLocationDetailsRequest = new GetRouteLocationDetailsRequest();
                getRouteLocationDetailsRequest.setUserid(userIDStr);
                getRouteLocationDetailsRequest.setClientid(clientIDStr);
                // Asks for page limit with the page size and the current searchText. With limit 2
                // and size "10", the server is asked for the second batch of ten.
                getRouteLocationDetailsRequest.setPageNo(limit);
                getRouteLocationDetailsRequest.setSize(size);
                getRouteLocationDetailsRequest.setSearchText(searchText);
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                // Every call carries the stored access token as a bearer token plus the user ID
                // header.
                headers.put("Authorization", "Bearer " + accessTokenStr);
                headers.put("tokenuserid",userIDStr);
                retrofitService.handleGetRouteLocationDetailsRequestCall(getRouteLocationDetailsRequest, headers).enqueue(new Callback<GetRouteLocationDetailsResponse>() {
                    @Override
                    public void onResponse(Call<GetRouteLocationDetailsResponse> call, Response<GetRouteLocationDetailsResponse> response) {
                        GetRouteLocationDetailsResponse getRouteLocationDetailsResponse = response.body();
                        // Re-checks the view permission when the response arrives and shows the
                        // blank-fragment empty state instead of any rows.
                        if(entityOnboardCurd == null || entityOnboardCurd.getFview() != 1){
                            showEmpty("" + getResources().getString(R.string.hello_blank_fragment));
                        }else if (getRouteLocationDetailsResponse != null) {
                            if (getRouteLocationDetailsResponse.getStatus() == 200) {
                                if (getRouteLocationDetailsResponse.getDetails() != null && getRouteLocationDetailsResponse.getDetails().getData() != null && getRouteLocationDetailsResponse.getDetails().getData().size() > 0) {
                                    hideEmpty();
                                    // Page 1 replaces the list instead of appending to it. Later
                                    // pages, with or without a search term, are appended.
                                    if (limit == 1){
                                        data.clear();
                                        if(routesAdapter != null){
                                            routesAdapter.notifyDataSetChanged();
                                        }
                                    }
                                    data.addAll(getRouteLocationDetailsResponse.getDetails().getData());
                                    totalRoutesTV.setVisibility(View.VISIBLE);
                                    // Counts the rows loaded so far, not the server's total. After
                                    // two full pages of ten, it shows 20.
                                    totalCount = data.size();
                                    totalRoutesTV.setText("Total Saved Routes :" + totalCount);
                                    pageTotal = getRouteLocationDetailsResponse.getDetails().getPagination().getTotalPages();
                                    // For example, a first page with totalPages 3 leaves limit at
                                    // 2 and pageTotal at 3, so the next bottom scroll requests
                                    // page 2.
                                    limit = limit + 1;
                                    if(routesAdapter != null){
                                        routesAdapter.notifyDataSetChanged();
                                    }else {
                                        // The adapter is created lazily on the first page with
                                        // rows. Until then, notifyDataSetChanged calls are
                                        // skipped.
                                        handlingRecyclerview();
                                    }
                                } else {
                                    // An empty page after earlier pages keeps the rows already
                                    // shown. The empty state appears only when nothing has been
                                    // loaded.
                                    if (data != null && data.size() == 0) {
                                        showEmpty("" + getResources().getString(R.string.route_empty_description));
                                    }
                                }
                            } else if (getRouteLocationDetailsResponse.getStatus() != 401) {
                                // Concatenating with "" turns a null message into the text "null",
                                // so showEmpty never receives null here.
                                showEmpty("" + getRouteLocationDetailsResponse.getMessage());
                            } else {
                                getTokenRequest();
                            }
                        }
                        // Reached on every onResponse path, so the dialog shown for scroll and
                        // refresh loads is always hidden.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<GetRouteLocationDetailsResponse> call, Throwable t) {
                        dismissProgressDialog();
                        t.printStackTrace();
                        CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                    }
                });
            } else {
                // No dialog has been shown yet on this path, so there is nothing to dismiss.
                CustomToast.showShortToastMessage(mcontext, "Please, check your network !");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void handlingRecyclerview() {
        try {
            // Passes the shared data list and the permission flags, so later in-place changes
            // followed by notifyDataSetChanged are reflected.
            routesAdapter = new RoutesAdapter(data, routeDataInterface,entityOnboardCurd);
            recyclerView.setAdapter(routesAdapter);
            routesAdapter.notifyDataSetChanged();
            // requireNonNull throws if no layout manager is set. The catch below absorbs that.
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    RouteDataInterface routeDataInterface = new RouteDataInterface() {
        @Override
        public void getRouteData(Data data) {
        }

        @Override
        public void editRoute(Data data) {
            // Edit opens AddRouteActivity in edit mode, with the route serialised to JSON by Gson
            // under "EDIT_ROUTE". It does this only when getFupdate is 1; otherwise the tap does
            // nothing.
            if(entityOnboardCurd != null && entityOnboardCurd.getFupdate() == 1) {
                String routeDataJson = new Gson().toJson(data);
                Intent editRoute = new Intent(mcontext, AddRouteActivity.class);
                editRoute.putExtra("EDIT_ROUTE", routeDataJson);
                editRoute.putExtra("TYPE", "Edit Route");
                startActivity(editRoute);
            }
        }

        @Override
        public void deleteRoute(Data data, int position) {
            if(entityOnboardCurd != null && entityOnboardCurd.getFdelete() == 1){
                // Deletion always goes through the confirmation dialog, carrying the adapter
                // position so the row can be removed locally afterwards.
                showConfirmDeleteRouteDialog(data, position);
            }
        }

        @Override
        public void assignVehicles(Data data) {
            // Sends the route as Gson JSON under the "RouteData" extra to the assignment screen.
            String routeDataJson = new Gson().toJson(data);
            Intent assignVehileToRoute = new Intent(mcontext, FleetOwnerAssignVehilceToRouteActivity.class);
            assignVehileToRoute.putExtra("RouteData", routeDataJson);
            startActivity(assignVehileToRoute);
        }
    };

    @Override
    public void onRefresh() {
        // refreshList clears this flag again as soon as the request is enqueued. The progress
        // dialog then covers the load.
        swipeRefreshLayout.setRefreshing(true);
        refreshList();
    }

    public void refreshList() {
        // When offline, rows are not cleared and the page counter is not reset. The empty state
        // simply covers the list with a network message.
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            clearData();
            limit = 1;
            if (entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
                if (entityOnboardCurd != null && entityOnboardCurd.getFcreate() == 1) {
                    addNewRouteLL.setVisibility(View.VISIBLE);
                } else {
                    addNewRouteLL.setVisibility(View.GONE);
                }
                callGetRoutesApi(true);
            } else {
                if (entityOnboardCurd != null && entityOnboardCurd.getFcreate() == 1) {
                    addNewRouteLL.setVisibility(View.VISIBLE);
                } else {
                    addNewRouteLL.setVisibility(View.GONE);
                }
                showEmpty(getResources().getString(R.string.hello_blank_fragment));
                emptyTV.setText("");
            }
        } else {
            showEmpty("Please, check your network !");
        }
        // Runs on every path, so the swipe spinner never stays on after this method.
        swipeRefreshLayout.setRefreshing(false);
    }

    public void showProgressDialog() {
        if(progressDialog != null){
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if(progressDialog != null){
            progressDialog.hide();
        }
    }

    /**
     * Hides the list and summary and shows the empty views. msg must not be null because isEmpty
     * is called on it.
     */
    public void showEmpty(String msg) {
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyDesTV.setVisibility(View.VISIBLE);
        totalRoutesTV.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        // Only "No Data Available" (any case) becomes the title. Any other text goes into the
        // description and the title becomes "No records found". For example, "Please, check your
        // network !" ends up as the description.
        if (!msg.isEmpty() && msg.equalsIgnoreCase("No Data Available")) {
            emptyTV.setText(msg);
        } else {
            emptyDesTV.setText(msg);
            emptyTV.setText("No records found");
        }
    }

    public void hideEmpty() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
        emptyDesTV.setVisibility(View.GONE);
        totalRoutesTV.setVisibility(View.VISIBLE);
    }

    private void callDeleteRouteApi(Data data, int position) {
        try {
            // Shown before the request and hidden in both callbacks.
            showProgressDialog();
            DeleteRouteRequest deleteRouteRequest = new DeleteRouteRequest();
            deleteRouteRequest.setUserid(userIDStr);
            deleteRouteRequest.setRouteid(data.getId());
            // adminId is filled from the stored admin username, not from a numeric ID.
            deleteRouteRequest.setAdminId(adminUsernameStr);
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid",userIDStr);
            retrofitService.handleDeleteRouteRequestCall(deleteRouteRequest, headers).enqueue(new Callback<DeleteRouteResponse>() {
                @Override
                public void onResponse(Call<DeleteRouteResponse> call, Response<DeleteRouteResponse> response) {
                    DeleteRouteResponse deleteRouteResponse = response.body();
                    if(deleteRouteResponse != null) {
                        if(deleteRouteResponse.getStatus() == 200) {
                            callDeleteRouteStatus("DELETE_ROUTE",deleteRouteResponse.getMessage(),deleteRouteResponse.getStatus(),false);
                            CustomGoogleAnalyticsHelper.sendEvent(FleetOwnerRoutesActivity.this,"Delete Route","Delete Route","Delete Route");
                            // Removes the row by the position captured when delete was tapped. The
                            // bounds check skips removal if the list has shrunk below that index
                            // since then.
                            if(FleetOwnerRoutesActivity.this.data != null && FleetOwnerRoutesActivity.this.data.size() > 0) {
                                if(position < FleetOwnerRoutesActivity.this.data.size()) {
                                    FleetOwnerRoutesActivity.this.data.remove(position);
                                    if(routesAdapter != null)
                                        routesAdapter.notifyDataSetChanged();
                                    // Keeps the summary count from going below zero.
                                    if(totalCount > 0){
                                        totalCount = totalCount - 1;
                                    }
                                    totalRoutesTV.setText("Total Saved Routes :"+totalCount);
                                }
                                if(FleetOwnerRoutesActivity.this.data.size() == 0) {
                                    // The list is now empty, so this title-only message replaces
                                    // it.
                                    showEmpty("No Data Available");
                                }
                            }
                        }else if(deleteRouteResponse.getStatus() != 401) {
                            callDeleteRouteStatus("DELETE_ROUTE",deleteRouteResponse.getMessage(),deleteRouteResponse.getStatus(),false);
                        }else {
                            getTokenRequest();
                        }
                    }else {
                        // A null body means a non-2xx HTTP reply. The dialog gets a generic
                        // message, status 0 and true for the "IS_RESPONSE" flag.
                        callDeleteRouteStatus("DELETE_ROUTE","Something went wrong",0,true);
                    }
                    dismissProgressDialog();
                }
                @Override
                public void onFailure(Call<DeleteRouteResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void showConfirmDeleteRouteDialog(Data routeData, int pos) {
        try {
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            // Uses a custom layout, and the window background is made transparent below so the
            // layout's own shape is all that shows.
            View alertLayout = inflater.inflate(R.layout.delete_driver_dialog, null);
            Button cancelBtn = alertLayout.findViewById(R.id.btn_cancel);
            Button deleteBtn = alertLayout.findViewById(R.id.btn_delete);
            TextView title = alertLayout.findViewById(R.id.tv_title);
            TextView subTitle = alertLayout.findViewById(R.id.tv_sub_title);
            title.setText("Delete Route");
            subTitle.setText("Are you sure you want to delete route " + routeData.getName() + "?");
            // The close icon comes from the commons module's resources, not this app's R class.
            ImageView cancelIV = alertLayout.findViewById(com.galsavik.commons.R.id.cancel_iv);
            alertDialogBuilder.setView(alertLayout);
            final android.app.AlertDialog alert = alertDialogBuilder.create();
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alert.show();

            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Connectivity is checked at tap time. The dialog closes whether or not the
                    // delete request is sent.
                    if(InternetHelper.isConnectedToInternet(mcontext)){
                        callDeleteRouteApi(routeData, pos);
                    }else {
                        CustomToast.showShortToastMessage(mcontext, "Please, check your network !");
                    }
                    alert.dismiss();
                }
            });

            cancelIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                }
            });

            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Packs the result into arguments for VehicleCreationStatusDialog under "TYPE", "MESSEGE",
     * "STATUS" and "IS_RESPONSE". The dialog is shown in a new transaction.
     */
    private void callDeleteRouteStatus(String source, String msg, int resCode, boolean isApiFailed) {
        try {
            final Bundle bundle = new Bundle();
            bundle.putString("TYPE", source);
            bundle.putString("MESSEGE", msg);
            bundle.putInt("STATUS", resCode);
            bundle.putBoolean("IS_RESPONSE", isApiFailed);
            VehicleCreationStatusDialog dialogFragment = new VehicleCreationStatusDialog();
            dialogFragment.setArguments(bundle);
            dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
            dialogFragment.setCancelable(false);//if set false then dialog will not cancel on touch outside
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            // Any fragment found under this tag is removed in the same transaction that shows the
            // new dialog.
            Fragment prev = manager.findFragmentByTag("DeleteRoute");
            if (prev != null) {
                ft.remove(prev);
            }
            // Putting the dialog on the back stack means dismissing it pops the transaction.
            // show() commits the transaction itself.
            ft.addToBackStack(null);
            dialogFragment.show(ft, "Delete Route");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void getTokenRequest() {
            CryptoUtil cryptoUtil = new CryptoUtil();
            try {
                String storedValue = (String) Paper.book().read("valOne");
                // The stored value is passed to cryptoUtil.decrypt only when it exists and is not
                // empty.
                if (storedValue != null && !storedValue.isEmpty()) {
                    decString = cryptoUtil.decrypt("CRYPTO_KEY_PLACEHOLDER", (String) Paper.book().read("valOne"));
                }
                TokenRequest tokenRequest = new TokenRequest();
                // loginType "0" sends the mobile number and "1" sends the login email as mno. Any
                // other value leaves mno unset.
                if (loginType.equalsIgnoreCase("0")){
                    tokenRequest.setMno(mobileNoStr);
                }
                if (loginType.equalsIgnoreCase("1")){
                    tokenRequest.setMno(loggedInEmail);
                }
                tokenRequest.setPasscode(decString);
                tokenRequest.setType(loginType);
                tokenRequest.setAppsource("jhsandroid");
                tokenRequest.setAppversion("6.5.2");
                // The request and result handling are handed to CallGetTokenComman, with
                // getAccesTokenInterface as the callback object.
                CallGetTokenComman.getCommonToken(tokenRequest, commonRetrofitService, mcontext, getAccesTokenInterface);
            } catch (Exception e) {
                e.printStackTrace();
            }

    }

    /**
     * Is passed to CallGetTokenComman as its callback. This instance overrides no methods.
     */
    GetAccesTokenInterface getAccesTokenInterface = new GetAccesTokenInterface() {
    };
}
