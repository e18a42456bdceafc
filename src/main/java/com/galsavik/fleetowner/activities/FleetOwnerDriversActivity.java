/*
 * Shows a paged, searchable list of drivers and lets the user add, edit, delete, pick or inspect
 * one, gated by access flags read from Paper storage under "AssetOnboardCurd". onCreate loads
 * those flags, the launch extras and stored session values, then initViews wires the list,
 * debounced search, swipe refresh and endless scroll. callDriverApi is the one loader: it posts
 * page `limit` with the search text, and its callback appends drivers, advances `limit` and
 * records `pageTotal`. Row actions arrive through driverInterface; a confirmed delete calls
 * callDeleteDriverApi, which reloads from page 1 on success.
 */
package com.galsavik.fleetowner.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallAlertDialog;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.EndlessRecyclerOnScrollListener;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.DriversListAdapter;
import com.galsavik.fleetowner.interfaces.DriverInterface;
import com.galsavik.fleetowner.models.delete_driver.DeleteDriverRequest;
import com.galsavik.fleetowner.models.delete_driver.DeleteDriverResponse;
import com.galsavik.fleetowner.models.driver.Driver;
import com.galsavik.fleetowner.models.driver.DriverRequest;
import com.galsavik.fleetowner.models.driver.DriverResponse;
import com.galsavik.fleetowner.models.token.AccessRights;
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
 * Implements SwipeRefreshLayout.OnRefreshListener so that the pull gesture on driver_swipe_rl
 * calls onRefresh, registered in initViews.
 */
public class FleetOwnerDriversActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled once in getSharedPrefs; the session strings below are copied out of it and are not
     * re-read later.
     */
    public SharedPreferences sharedPreferences;

    RetrofitService retrofitService;
    GifProgressDialog progressDialog;
    EndlessRecyclerOnScrollListener scrollListener;

    private RecyclerView recyclerView;
    private EditText searchET;
    DriversListAdapter driverListAdapter;
    private ImageView emptyIV;
    private TextView emptyTV, emptyDesTV, totalDriversTv;
    ImageButton backIB;
    private Context mcontext;
    /**
     * Created while the activity is constructed on the main thread, so the posted search runnables
     * run there and may touch views; `runnable` keeps the pending one so that the next keystroke
     * can cancel it.
     */
    private Handler handler = new Handler();
    private SwipeRefreshLayout swipeRefreshLayout;
    public Parcelable recyclerViewState;
    private Runnable runnable;

    /**
     * routeStr and contractorIDStr come from the launch intent and may be null; the others come
     * from preferences with "" as the default. clientIDStr and enterpriseCodeStr must hold
     * integers before any request is built.
     */
    String routeStr = "", contractorIDStr = "", accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "";
    /**
     * Next 1-based page index to request, not a count; page size is fixed at 50 in callDriverApi,
     * and every callback sets this to the server's page index plus one.
     */
    int limit = 1;
    /**
     * Total pages reported by the last successful load; the scroll listener only loads more while
     * pageTotal >= limit.
     */
    int pageTotal = 0;
    LinearLayoutManager linearLayoutManager;
    /**
     * The same instance is handed to the adapter, so clearing or appending here followed by
     * notifyDataSetChanged is how the rows change.
     */
    ArrayList<Driver> driverList = new ArrayList<>();
    /**
     * Sent as searchName with every request, including scroll and refresh loads, so paging stays
     * within the current search.
     */
    String searchText = "";
    LinearLayout addNewDriverLL;
    /**
     * Set true by a debounced search so the response empties the list before appending, which
     * replaces the old results; scroll loads set it false so pages append.
     */
    private boolean clearData = false;

    /**
     * Access flags; each action is enabled only when its flag equals 1, and a null object leaves
     * every action off.
     */
    private AccessRights driverCURD;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_driver);
        mcontext = this;
        // Paper must be initialised before the read below, which casts the stored object to
        // AccessRights.
        Paper.init(this);
        //get curd
        driverCURD = (AccessRights) Paper.book().read("AssetOnboardCurd");
        // Both readers run before initViews so that the listeners and loads it wires find the
        // fields already filled.
        getIntentValues();
        getSharedPrefs();
        initViews();

    }

    /**
     * Builds the views and attaches every listener; later code relies on scrollListener,
     * driverListAdapter and the empty-state views being set here.
     */
    private void initViews() {
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(FleetOwnerDriversActivity.this);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.driver_swipe_rl);
        swipeRefreshLayout.setOnRefreshListener(FleetOwnerDriversActivity.this);

        backIB = findViewById(R.id.ib_back);

        recyclerView = findViewById(R.id.driver_rv);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets driverList, the driverInterface callbacks defined below and the access
        // flags.
        driverListAdapter = new DriversListAdapter(driverList, driverInterface, mcontext,driverCURD);
        recyclerView.setAdapter(driverListAdapter);

        searchET = findViewById(R.id.et_search);
        emptyIV = findViewById(R.id.empty_iv);
        emptyTV = findViewById(R.id.empty_tv);
        emptyDesTV = findViewById(R.id.empty_description_tv);
        addNewDriverLL = findViewById(R.id.ll_add_new_driver);
        totalDriversTv = findViewById(R.id.total_drivers_summery_tv);

        //handle curd
        if (driverCURD != null && driverCURD.getFcreate() == 1) {
            addNewDriverLL.setBackgroundColor(getColor(R.color.fleetownerColorPrimary));
            addNewDriverLL.setClickable(true);
            addNewDriverLL.setVisibility(View.VISIBLE);
        }  else {
            addNewDriverLL.setBackgroundColor(getColor(R.color.fleetowner_color_primary_trans));
            addNewDriverLL.setClickable(false);
            addNewDriverLL.setVisibility(View.GONE);
        }

        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        addNewDriverLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent assetMappingIntent = new Intent(mcontext, AddDriverActivity.class);
                assetMappingIntent.putExtra("CONTRACTOR_ID", contractorIDStr);
                // AddDriverActivity gets the contractor id from this screen's own launch intent
                // together with a FROM marker of "VEHICLE".
                assetMappingIntent.putExtra("FROM", "VEHICLE");
                startActivity(assetMappingIntent);
            }
        });

        // Debounces search: each edit cancels the pending runnable and schedules a new one 1000 ms
        // later, so typing "abc" quickly sends a single request with "abc".
        searchET.addTextChangedListener(new TextWatcher() {
            public boolean onTextChanged = true;

            @Override
            public void afterTextChanged(Editable editable) {
                // onTextChanged stays true, so every afterTextChanged call schedules a search.
                if (onTextChanged) {
                    searchText = editable.toString();
                    handler.removeCallbacks(runnable);
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            // A search restarts at page 1 and marks the response to replace the
                            // list; it passes false, so no progress dialog is shown.
                            limit = 1;
                            clearData = true;
                            callDriverApi(false);
                        }
                    };
                    handler.postDelayed(runnable, 1000);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });

        // Called by EndlessRecyclerOnScrollListener when the list nears its end; the page number
        // it passes is ignored in favour of `limit`.
        scrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalItemsCount, RecyclerView recyclerView) {
                // Stops paging once past the last page: with pageTotal 3, the response for page 3
                // sets limit to 4 and 3 >= 4 fails, so no fourth request is sent.
                if (pageTotal >= limit) {
                    clearData = false;
                    if (InternetHelper.isConnectedToInternet(mcontext)) {
                        if (driverCURD != null && driverCURD.getFview() == 1) {
                            if (driverCURD != null && driverCURD.getFcreate() == 1) {
                                addNewDriverLL.setVisibility(View.VISIBLE);
                            } else {
                                addNewDriverLL.setVisibility(View.GONE);
                            }
                            // Progress is shown for a scroll load, and because clearData is false
                            // the new page is appended below the rows already shown.
                            callDriverApi(true);
                        } else {
                            if (driverCURD != null && driverCURD.getFcreate() == 1) {
                                addNewDriverLL.setVisibility(View.VISIBLE);
                            } else {
                                addNewDriverLL.setVisibility(View.GONE);
                            }
                            // Without the view flag nothing is loaded; the empty state shows the
                            // hello_blank_fragment string as its description and blanks the title.
                            showEmpty(getResources().getString(R.string.hello_blank_fragment));
                            totalDriversTv.setVisibility(View.GONE);
                            emptyDesTV.setText(getResources().getString(R.string.hello_blank_fragment));
                            emptyTV.setText("");
                        }

                    } else {
                        showEmpty("Please, check your network !");
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

    }

    /**
     * Empties the shared list and resets the total label to 0, but only when the list has rows, so
     * a call on an empty list leaves the label as it was.
     */
    private void clearData() {
        if (driverList != null && driverList.size() > 0) {
            driverList.clear();
            totalDriversTv.setText("Total Drivers :" + driverList.size());
            if (driverListAdapter != null) {
                driverListAdapter.notifyDataSetChanged();
            }
        }
    }

    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            // getStringExtra returns null when an extra is absent, so routeStr and contractorIDStr
            // can be null; getDriver checks routeStr for null before using it.
            routeStr = intent.getStringExtra("ROUTE");
            contractorIDStr = intent.getStringExtra("CONTRACTOR_ID");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getSharedPrefs() {
        // Each key defaults to "", so a missing client id or enterprise code later reaches
        // Integer.parseInt as an empty string, which throws NumberFormatException.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
    }

    /**
     * Runs after onCreate and again on each return to this screen, for example from
     * AddDriverActivity, so the list always reloads from page 1 with the current search text.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideEmpty();
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            driverList.clear();
            driverListAdapter.notifyDataSetChanged();
            limit = 1;
            // Resets the scroll listener's own counters together with `limit`, so that endless
            // loading starts over with the emptied list.
            scrollListener.resetState();

            if (driverCURD != null) {
                if (driverCURD.getFview() == 1) {
                    if (driverCURD.getFcreate() == 1) {
                        addNewDriverLL.setVisibility(View.VISIBLE);
                    } else {
                        addNewDriverLL.setVisibility(View.GONE);
                    }
                    callDriverApi(true);
                } else {
                    if (driverCURD.getFcreate() == 1) {
                        addNewDriverLL.setVisibility(View.VISIBLE);
                    } else {
                        addNewDriverLL.setVisibility(View.GONE);
                    }
                }

            } else {
                // With no access flags at all the add row is hidden and the empty state shows the
                // hello_blank_fragment string.
                addNewDriverLL.setVisibility(View.GONE);
                showEmpty(getResources().getString(R.string.hello_blank_fragment));
                totalDriversTv.setVisibility(View.GONE);
                emptyDesTV.setText(getResources().getString(R.string.hello_blank_fragment));
                emptyTV.setText("");
            }

        } else {
            showEmpty("Please, check your network !");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides rather than dismisses, so the same dialog object is reused when a later load shows
        // it.
        if (progressDialog != null)
            progressDialog.hide();
    }

    /**
     * Builds one page request from the session fields, `limit` and `searchText`, and handles the
     * reply on the main thread through Retrofit's enqueue; showProgress only controls the dialog.
     */
    private void callDriverApi(boolean showProgress) {
        if (showProgress)
            showProgressDialog();

        DriverRequest driverRequest = new DriverRequest();
        driverRequest.setMno(mobileNoStr);
        // Throws NumberFormatException when the stored client id or enterprise code is empty or
        // not numeric, before any request is sent.
        driverRequest.setClientid(Integer.parseInt(clientIDStr));
        driverRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        driverRequest.setPageSize(50);
        driverRequest.setPageIndex(limit);
        driverRequest.setSearchName(searchText);

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        // Uses the bearer token and user id read in getSharedPrefs; they are not refreshed, so a
        // token saved after onCreate is not picked up.
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);

        Call<DriverResponse> call;
        call = retrofitService.handleDriverRequestCall(driverRequest, headers);

        call.enqueue(new Callback<DriverResponse>() {
            @Override
            public void onResponse(Call<DriverResponse> call, Response<DriverResponse> response) {
                DriverResponse driverResponse = response.body();
                // The list is cleared only when the reply arrives, so the old rows stay on screen
                // while a search request is in flight.
                if (clearData) {
                    clearData();
                }
                if (driverResponse != null) {
                    // Compares the status field inside the response body, not the HTTP code; a
                    // non-2xx reply with no parsed body takes the null branch below.
                    if (driverResponse.getStatus() == 200) { // SUCCESS
                        if (driverResponse.getData().getDriver().size() > 0) {
                            hideEmpty();
                            if (driverResponse.getData().getDriver().size() > 0) {
                                totalDriversTv.setVisibility(View.VISIBLE);
                                // The label shows the server's total record count, not the number
                                // of rows loaded; after one page of 50 out of 120 it reads 120.
                                totalDriversTv.setText("Total Drivers :" + driverResponse.getData().getPagination().getTotalRecords());

                            } else {
                                totalDriversTv.setVisibility(View.GONE);
                                showEmpty(driverResponse.getMessage());
                            }
                            // Example: a reply with pageIndex 2 and totalPages 5 leaves limit at 3
                            // and pageTotal at 5, so the next scroll load requests page 3.
                            pageTotal = driverResponse.getData().getPagination().getTotalPages();
                            limit = driverResponse.getData().getPagination().getPageIndex();
                            limit++;
                            driverList.addAll(driverResponse.getData().getDriver());
                            handlingRecyclerview(driverList);
                        } else { // Actually data is empty
                            showEmpty(driverResponse.getMessage());
                        }
                    } else if (driverResponse.getStatus() == 401) { //TOKEN_EXPIRED

                    } else { // FAILURE
                        showEmpty(driverResponse.getMessage());
                    }
                } else { // Something Went Wrong
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
                // Reached on every onResponse path, so the dialog opened by showProgressDialog is
                // always hidden once a reply is handled.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<DriverResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                // The toast text is built by ApiFailedExceptionHandling from the throwable's
                // message and the request URL.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Refreshes the adapter, which reads driverList, then restores the layout manager from
     * recyclerViewState; any exception is printed and not rethrown.
     */
    private void handlingRecyclerview(List<Driver> driverList) {
        try {
            driverListAdapter.notifyDataSetChanged();
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives row actions from DriversListAdapter; the methods with empty bodies do nothing when
     * a row triggers them.
     */
    DriverInterface driverInterface = new DriverInterface() {
        @Override
        public void getDriver(Driver driver) {
            // Picking a driver returns it only when this screen was opened with ROUTE "Vehicle"
            // (case ignored): the driver is sent back as Gson JSON under ADD_DRIVER with
            // RESULT_OK, and otherwise the tap does nothing.
            if (routeStr != null && routeStr.equalsIgnoreCase("Vehicle")) {
                Gson gson = new Gson();
                String myJson = gson.toJson(driver);
                Intent data = new Intent();
                data.putExtra("ADD_DRIVER", myJson);
                setResult(RESULT_OK, data);
                finish();
            }

        }

        @Override
        public void getMno(String mcontact,String tag) {
            // The contact number and tag are handed to CallAlertDialog, whose constructor is the
            // only call made here.
            new CallAlertDialog(mcontact,tag,mcontext);
        }

        @Override
        public void updateSimTrackingStatus(Driver data, int pos) {

        }

        @Override
        public void editDriver(Driver driver) {
            // Editing needs the update flag; the contractor id comes from the driver itself, not
            // from this screen's launch intent, and the screen reloads in onResume on return.
            if (driverCURD != null && driverCURD.getFupdate() == 1) {
                Gson gson = new Gson();
                String myJson = gson.toJson(driver);
                Intent editDriverIntent = new Intent(mcontext, AddDriverActivity.class);
                editDriverIntent.putExtra("EDIT_DRIVER", myJson);
                editDriverIntent.putExtra("CONTRACTOR_ID", driver.getContractor().getId());
                editDriverIntent.putExtra("TYPE", "Edit Driver");
                startActivity(editDriverIntent);
            } else {
                CustomToast.showLongToastMessage(mcontext, getResources().getString(R.string.hello_blank_fragment));
            }

        }

        @Override
        public void deleteDriver(Driver driver, int position) {
            // Deleting needs the delete flag and always goes through the confirm dialog first.
            if (driverCURD != null && driverCURD.getFdelete() == 1) {
                showConfirmTripDialog(driver);
            } else {
                CustomToast.showLongToastMessage(mcontext, getResources().getString(R.string.hello_blank_fragment));
            }
        }

        @Override
        public void sendFRRequest(String driverMno) {

        }

        @Override
        public void getDriverTripHistory(Driver driver) {
            Intent tripHistory = new Intent(mcontext, DriverTripHistoryActivity.class);
            // Concatenating with "" turns the contact into a String extra whatever type getContact
            // returns.
            tripHistory.putExtra("DRIVER_MNO",""+driver.getContact());
            startActivity(tripHistory);
        }

    };


    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // setRefreshing(true) is set here, but refreshList switches it off as soon as the request
        // is queued, not when the reply arrives.
        refreshList();
    }

    /**
     * Clears the list and requests page 1 with progress; unlike onResume it does not reset the
     * scroll listener's state.
     */
    public void refreshList() {
        hideEmpty();
        clearData();
        limit = 1;
        if (driverCURD != null && driverCURD.getFview() == 1) {
            if (driverCURD != null && driverCURD.getFcreate() == 1) {
                addNewDriverLL.setVisibility(View.VISIBLE);
            } else {
                addNewDriverLL.setVisibility(View.GONE);
            }
            callDriverApi(true);
        } else {
            if (driverCURD != null && driverCURD.getFcreate() == 1) {
                addNewDriverLL.setVisibility(View.VISIBLE);
            } else {
                addNewDriverLL.setVisibility(View.GONE);
            }
            showEmpty("" + getResources().getString(R.string.hello_blank_fragment));
            totalDriversTv.setVisibility(View.GONE);
            emptyDesTV.setText("" + getResources().getString(R.string.hello_blank_fragment));
            emptyTV.setText("");
        }

        swipeRefreshLayout.setRefreshing(false);
    }


    /**
     * show and hide reuse the one dialog made in initViews; the null checks only matter if a call
     * came before initViews.
     */
    public void showProgressDialog() {
        if (progressDialog != null)
            progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.hide();
    }

    /**
     * Picks which empty-state text gets the message from the flags. With view 1 and create not 1
     * the title shows it; when create is 1 the title is blanked and the description is left
     * unchanged; with neither flag set the title is blanked and the description shows the message.
     */
    public void showEmpty(String message) {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyDesTV.setVisibility(View.VISIBLE);
        emptyTV.setText(message);
        if (driverCURD != null && driverCURD.getFview() == 1) { // View Enabled
            emptyTV.setText(message);
            if (driverCURD != null && driverCURD.getFcreate() == 1) { // Create Enabled
                emptyTV.setText("");
            }
        } else { // No View
            if (driverCURD != null && driverCURD.getFcreate() == 1) { // Create Enabled
                emptyTV.setText("");
            } else {
                emptyTV.setText("");
                emptyDesTV.setText(message);
            }
        }
    }

    /**
     * Hides the empty-state image and both texts and refreshes the adapter; the list rows
     * themselves are left unchanged.
     */
    public void hideEmpty() {
        handlingRecyclerview(new ArrayList<Driver>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
        emptyDesTV.setVisibility(View.GONE);
    }

    /**
     * Builds a custom confirm dialog from delete_driver_dialog; the buttons are wired after show()
     * because both listeners need the created dialog.
     */
    private void showConfirmTripDialog(Driver driver) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View confirmTripsView = getLayoutInflater().inflate(R.layout.delete_driver_dialog, null);
        Button btn_confirm = (Button) confirmTripsView.findViewById(R.id.btn_delete);
        Button btn_cancel = (Button) confirmTripsView.findViewById(R.id.btn_cancel);
        TextView title = confirmTripsView.findViewById(R.id.tv_title);
        TextView subTitle = confirmTripsView.findViewById(R.id.tv_sub_title);
        title.setText("Delete Driver");
        subTitle.setText("Are you sure you want to delete Driver " + driver.getName() + "?");

        builder.setView(confirmTripsView);
        AlertDialog dialog = builder.create();
        dialog.show();
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked when the user confirms, and the dialog is dismissed in
                // either case.
                if (InternetHelper.isConnectedToInternet(mcontext)) {
                    callDeleteDriverApi(driver);
                } else {
                    CustomToast.showShortToastMessage(mcontext, "Please, check your network !");
                }
                dialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Identifies the driver to delete only by its contact number, together with the same session
     * fields and headers as the list request.
     */
    private void callDeleteDriverApi(Driver driver) {
        showProgressDialog();
        DeleteDriverRequest deleteDriverRequest = new DeleteDriverRequest();
        deleteDriverRequest.setMno(mobileNoStr);
        deleteDriverRequest.setClientid(Integer.parseInt(clientIDStr));
        deleteDriverRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        deleteDriverRequest.setDrivermno(driver.getContact());

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);

        Call<DeleteDriverResponse> call;
        call = retrofitService.handleDeleteDriverRequestCall(deleteDriverRequest, headers);
        call.enqueue(new Callback<DeleteDriverResponse>() {
            @Override
            public void onResponse(Call<DeleteDriverResponse> call, Response<DeleteDriverResponse> response) {
                DeleteDriverResponse deleteDriverResponse = response.body();
                if (deleteDriverResponse != null) {
                    if (deleteDriverResponse.getStatus() == 200) { // SUCCESS
                        // On success the list, `limit` and the scroll state are reset so that the
                        // reload starts again from page 1.
                        driverList.clear();
                        driverListAdapter.notifyDataSetChanged();
                        limit = 1;
                        scrollListener.resetState();
                        dismissProgressDialog();
                        CustomToast.showLongToastMessage(mcontext, deleteDriverResponse.getMessage());
                        if (driverCURD != null && driverCURD.getFview() == 1) {
                            if (driverCURD != null && driverCURD.getFcreate() == 1) {
                                addNewDriverLL.setVisibility(View.VISIBLE);
                            } else {
                                addNewDriverLL.setVisibility(View.GONE);
                            }
                            callDriverApi(true);
                            // Returning skips the dismiss at the end, which would otherwise hide
                            // the dialog just shown by the reload; the reload's own callback hides
                            // it.
                            return;
                        } else {
                            if (driverCURD != null && driverCURD.getFcreate() == 1) {
                                addNewDriverLL.setVisibility(View.VISIBLE);
                            } else {
                                addNewDriverLL.setVisibility(View.GONE);
                            }
                            showEmpty("" + getResources().getString(R.string.hello_blank_fragment));
                            totalDriversTv.setVisibility(View.GONE);
                            emptyDesTV.setText("" + getResources().getString(R.string.hello_blank_fragment));
                            emptyTV.setText("");
                        }
                    } else if (deleteDriverResponse.getStatus() == 401) { //TOKEN_EXPIRED
                        // Token Expired
                    } else
                        CustomToast.showLongToastMessage(mcontext, deleteDriverResponse.getMessage());

                } else // null
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");

                // Hides the dialog on the failure, 401 and null paths, and again after a
                // successful delete made without the view flag.
                dismissProgressDialog();

            }

            @Override
            public void onFailure(Call<DeleteDriverResponse> call, Throwable t) {
                // The dialog is hidden before the error toast, so a network failure never leaves
                // the progress dialog on screen.
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));

            }
        });
    }
}
