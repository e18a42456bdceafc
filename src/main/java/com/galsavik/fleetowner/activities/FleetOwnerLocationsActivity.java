/*
 * Shows the fleet owner's locations as a paged, searchable list and lets the user add, edit or
 * delete them, subject to access rights loaded from Paper storage. Stored credentials feed every
 * request, and callAllLocationsApi fills the shared data list that the adapter reads. limit holds
 * the next page number and pageTotal the server's page count, and the search debounce, the
 * scroll-to-bottom handler, pull-to-refresh and onResume all drive paging through them. Edit and
 * delete taps come back from the adapter through locationInterface. A 401 from either call leads
 * to getTokenRequest.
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
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.galsavik.fleetowner.adapters.LocationsListAdapter;
import com.galsavik.fleetowner.customedialoges.VehicleCreationStatusDialog;
import com.galsavik.fleetowner.interfaces.LocationInterface;
import com.galsavik.fleetowner.models.RepeatOn;
import com.galsavik.fleetowner.models.common.CommonResponse;
import com.galsavik.fleetowner.models.entityOnboardDeleteLocation.DeleteLocationRequest;
import com.galsavik.fleetowner.models.location.Data;
import com.galsavik.fleetowner.models.location.LocationDetailsRequest;
import com.galsavik.fleetowner.models.location.LocationDetailsResponse;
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

public class FleetOwnerLocationsActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    boolean addedNewData = false;
    ImageButton backIB;
    /**
     * Filled from shared preferences in getSharedPrefs. A missing key stays an empty string, and
     * that empty value is still put into request bodies and the Bearer header.
     */
    String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "", adminUsernameStr = "";
    private Context mcontext;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    private SwipeRefreshLayout swipeRefreshLayout;
    RetrofitService retrofitService;
    private RecyclerView recyclerView;
    private ImageView emptyIV;
    private TextView emptyTV;
    private TextView emptyDesTV;
    private EditText searchET;
    /**
     * Despite the name, this is the page number the next list request asks for, not a row count.
     * It is reset to 1 for a new search or refresh and incremented after each page that returns
     * rows.
     */
    int limit = 1;
    /**
     * Total page count from the last non-empty response. The scroll handler compares it with limit
     * to decide whether another page exists.
     */
    int pageTotal = 0;
    int totalCount = 0;
    /**
     * Page size, sent as a string with every list request.
     */
    String size = "10";
    /**
     * The adapter is built on this same list object, so it must only be changed in place (clear,
     * addAll) and never reassigned, or the adapter would keep showing a stale list.
     */
    List<Data> data = new ArrayList<>();
    /**
     * searchText is the current query sent to the server. oldSeachText is the last query actually
     * searched, used to skip repeat searches.
     */
    String searchText = "";
    String oldSeachText = "";
    /**
     * Created during construction on the main thread, so the debounced search runnable runs on the
     * UI thread and can touch views directly.
     */
    Handler handler = new Handler();
    Runnable runnable;
    LinearLayout addNewLocationLL;
    GifProgressDialog progressDialog;
    LocationsListAdapter locationsListAdapter;
    private Parcelable recyclerViewState;
    private CommonRetrofitService commonRetrofitService;
    /**
     * Replaced in initViews by the value read from Paper, which may be null. Every gate in this
     * class treats null as having no permission.
     */
    AccessRights entityOnboardCurd = new AccessRights();
    /**
     * Normally true. The add-location click sets it false just before clearing the search box, so
     * that one text change skips the list call.
     */
    private boolean iscallLocationApi = true;
    NestedScrollView nestedSrollView;
    private String decString = "";
    private String loginType = "";
    private String loggedInEmail = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_locations);
        mcontext = FleetOwnerLocationsActivity.this;
        // Paper must be initialised before initViews reads the access rights from its book.
        Paper.init(this);
        getSharedPrefs();
        initViews();
    }

    private void getSharedPrefs() {
        // Missing keys read back as empty strings, which are then sent as-is in requests.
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

    }

    private void initViews() {
        // The create, view, update and delete flags in this object gate the add button, list
        // loading, editing and deletion respectively.
        entityOnboardCurd= (AccessRights) Paper.book().read("EntityOnboardCurd");
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        commonRetrofitService = ApiUtils.getCommonRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(this);

        swipeRefreshLayout = findViewById(R.id.location_swipe_rl);
        swipeRefreshLayout.setOnRefreshListener(this);
        backIB = findViewById(R.id.location_ib_back);
        recyclerView = findViewById(R.id.location_rv);
        // This manager is replaced by a new vertical LinearLayoutManager once the first page
        // arrives in handlingRecyclerview.
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        searchET = findViewById(R.id.location_et_search);
        emptyIV = findViewById(R.id.location_empty_iv);
        emptyTV = findViewById(R.id.empty_tv);
        emptyDesTV = findViewById(R.id.empty_description_tv);
        addNewLocationLL = findViewById(R.id.ll_add_new_location_config);
        nestedSrollView = findViewById(R.id.nestedSrollView);

        // The add-location entry is visible only when the create flag is exactly 1.
        if (entityOnboardCurd != null && entityOnboardCurd.getFcreate() == 1) {
            addNewLocationLL.setVisibility(View.VISIBLE);
        } else {
            addNewLocationLL.setVisibility(View.GONE);
        }

        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        addNewLocationLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lowering the flag and then clearing the box means afterTextChanged takes its
                // else branch: it restores the flag without searching. onResume reloads the list
                // when the user comes back anyway.
                iscallLocationApi = false;
                searchText="";
                searchET.setText("");
                Intent intent = new Intent(mcontext, SettingsAddLocationActivity.class);
                startActivity(intent);
            }
        });
        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (iscallLocationApi) {
                        searchText = editable.toString();
                        // Clearing the query is handled at once, with no debounce. The pending
                        // search is cancelled, the list is emptied and page 1 is fetched without
                        // the progress dialog.
                        if (searchText.isEmpty()) {
                            oldSeachText = searchText;
                            if (null != handler) {
                                handler.removeCallbacks(runnable);
                            }
                            clearData();
                            limit = 1;

                            if (entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
                                callAllLocationsApi(false);
                            } else {
                                showEmpty(getResources().getString(R.string.hello_blank_fragment));
                            }
                        } else {
                            // Debounce: search only after typing pauses
                            handler.removeCallbacks(runnable);
                            runnable = new Runnable() {
                                @Override
                                public void run() {
                                    // Each keystroke removes the runnable posted before it, so
                                    // only the latest fires. It reads the current searchText and
                                    // records it in oldSeachText, so pausing again on the same
                                    // text does not search again.
                                    if (!searchText.isEmpty() && !searchText.equals(oldSeachText)) {
                                        oldSeachText = searchText;
                                        clearData();
                                        limit = 1;

                                        if (entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
                                            callAllLocationsApi(false);
                                        } else {
                                            showEmpty(getResources().getString(R.string.hello_blank_fragment));
                                        }
                                    }
                                }
                            };
                            // A non-empty query is searched only after 2500 ms with no further
                            // typing.
                            handler.postDelayed(runnable, 2500);
                        }
                    } else {
                        iscallLocationApi = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        nestedSrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // on scroll change we are checking when users scroll as bottom.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // load the next page while pages remain
                    if (pageTotal >= limit) {
                        // Example: with pageTotal 3, after page 1 loads limit is 2, so reaching
                        // the bottom fetches page 2 and then page 3. Then limit becomes 4, and 3
                        // >= 4 stops further requests.
                        if (entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
                            callAllLocationsApi(true);
                        } else {
                            showEmpty(getResources().getString(R.string.hello_blank_fragment));
                        }
                    }
                }
            }
        });
    }

    private void clearData() {
        // The adapter is notified only when rows were actually removed. An already empty list
        // triggers no redraw.
        if (null != data && data.size() > 0) {
            data.clear();
            if (null != locationsListAdapter) {
                locationsListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // refreshList does the real work. The spinner is shown here only for consistency with the
        // swipe gesture.
        refreshList();
    }

    /**
     * Restarts from page 1 with the progress dialog, if the device is online and the view right is
     * present. Because page 1 replaces the list, the old rows stay on screen until the new ones
     * arrive.
     */
    public void refreshList() {
        addedNewData = true;
        limit = 1;
        if (InternetHelper.isConnectedToInternet(mcontext))
        {
            if (entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
                callAllLocationsApi(true);
            } else {
                showEmpty(getResources().getString(R.string.hello_blank_fragment));
            }
        } else {
            showEmpty("Please, check your network !");
        }
        // The swipe indicator is cleared as soon as the request is queued, not when it completes.
        // The progress dialog covers the wait instead.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and on every return, for example after adding or editing a location,
        // so the list is always reloaded from page 1.
        refreshList();
    }

    /**
     * Empty state that puts the message in the description text. Compare showEmptyMessge, which
     * uses the title text and hides the description.
     */
    public void showEmpty(String message) {
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyDesTV.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyDesTV.setText(message);
    }

    /**
     * status only controls whether the progress dialog is shown. The request uses whatever limit
     * and searchText hold at call time, and the response handler advances limit.
     */
    private void callAllLocationsApi(boolean status) {
        if (status) {
            showProgressDialog();
        }

        LocationDetailsRequest locationDetailsRequest = new LocationDetailsRequest();
        locationDetailsRequest.setUserid(userIDStr);
        locationDetailsRequest.setClientid(clientIDStr);
        locationDetailsRequest.setPageno(limit);
        locationDetailsRequest.setSize(size);
        locationDetailsRequest.setSearchtext(searchText);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        // Every list and delete request carries the stored access token as a Bearer header plus
        // the user id, so an expired token surfaces as status 401 in the body.
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        retrofitService.handleLocationDetailsRequestCall(locationDetailsRequest, headerMap).enqueue(new Callback<LocationDetailsResponse>() {
            @Override
            public void onResponse(@NonNull Call<LocationDetailsResponse> call, @NonNull Response<LocationDetailsResponse> response) {
                LocationDetailsResponse locationDetailsResponse = response.body();
                if (locationDetailsResponse != null) {
                    if (locationDetailsResponse.getStatus() == 200) {
                        // Only a 200 response carrying at least one row changes the list. An empty
                        // page falls through to the else branch below.
                        if (locationDetailsResponse.getDetails() != null && locationDetailsResponse.getDetails().getData() != null && locationDetailsResponse.getDetails().getData().size() > 0) {
                            hideEmpty();
                            // Page 1 always replaces the list. Later pages are appended.
                            if (limit == 1) {
                                data.clear();
                                if (locationsListAdapter != null) {
                                    locationsListAdapter.notifyDataSetChanged();
                                }
                            }
                            data.addAll(locationDetailsResponse.getDetails().getData());
                            // Counts the rows held so far, not the server's total. For example,
                            // two pages of 10 give 20.
                            totalCount = data.size();
                            pageTotal = locationDetailsResponse.getDetails().getPagination().getTotalpages();
                            // Advanced only after a non-empty page, so a failed or empty response
                            // leaves the same page to be asked for again.
                            limit++;
                            if (locationsListAdapter != null) {
                                locationsListAdapter.notifyDataSetChanged();
                            } else {
                                // The adapter is created lazily on the first page that has data.
                                // After that, notifications alone refresh it.
                                handlingRecyclerview();
                            }
                        } else {
                            // An empty page only shows the empty state when nothing is displayed
                            // yet. An empty later page keeps the rows already loaded.
                            if (data != null && data.size() == 0) {
                                showEmpty("" + getResources().getString(R.string.location_empty_description));
                                CustomToast.showLongToastMessage(mcontext, "No Data Available");
                            }
                        }
                    } else if (locationDetailsResponse.getStatus() != 401) {
                        // A 204 drops the held rows and shows the server message. Other non-401
                        // errors show the message only when no rows are displayed.
                        if (locationDetailsResponse.getStatus() == 204) {
                            data.clear();
                            showEmptyMessge(locationDetailsResponse.getMessage());
                        } else if (data != null && data.size() == 0) {
                            showEmptyMessge(locationDetailsResponse.getMessage());
                        }
                    } else {
                        // A 401 starts the token request flow instead of showing an error.
                        getTokenRequest();
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
                // Runs for every parsed or unparsed response, so a dialog shown by status true is
                // always hidden here.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(@NonNull Call<LocationDetailsResponse> call, @NonNull Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                // The toast text is built from the exception message and the request URL by the
                // shared helper.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });

    }

    /**
     * hide rather than dismiss is used in both helpers, so the single dialog instance created in
     * initViews can be shown again for later requests.
     */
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
     * Callbacks the adapter receives in handlingRecyclerview. Edit and delete are re-checked
     * against the access rights here, so rows can be tapped whatever the user's rights.
     */
    LocationInterface locationInterface = new LocationInterface() {
        @Override
        public void getEditLocation(Data locationsDetails) {

            if (entityOnboardCurd != null && entityOnboardCurd.getFupdate() == 1) {
                if (locationsDetails != null) {
                    Intent intent = new Intent(mcontext, SettingsAddLocationActivity.class);
                    // The tapped row's model is passed whole to the add screen, and the TYPE extra
                    // puts that screen in edit mode. Plain adds from the add button send neither
                    // extra.
                    intent.putExtra("EDIT_LOCATION", locationsDetails);
                    intent.putExtra("TYPE", "Edit Location");
                    startActivity(intent);

                }
            } else {
                // Without the update right, only a toast is shown and nothing opens.
                CustomToast.showLongToastMessage(mcontext, getResources().getString(R.string.hello_blank_fragment));
            }
        }

        @Override
        public void getDeleteLocation(Data data) {
            if (entityOnboardCurd != null && entityOnboardCurd.getFdelete() == 1) {
                if (data != null) {
                    // Deletion goes by the location id and always passes through a confirmation
                    // dialog first.
                    showDeleteLocationDialog(data.getId());
                }
            } else {
                CustomToast.showLongToastMessage(mcontext, getResources().getString(R.string.hello_blank_fragment));
            }
        }

        // Not used by this list screen. Both repeat-on callbacks do nothing here.
        @Override
        public void repeatOnData(List<RepeatOn> list, String type, boolean sleectStatus) {

        }

        @Override
        public void removeRepeatOnData(String type) {

        }

        @Override
        public void showEmptyView(String message) {
            emptyIV.setVisibility(View.VISIBLE);
            emptyTV.setVisibility(View.VISIBLE);
            emptyDesTV.setVisibility(View.VISIBLE);
            // The message is shown only when the user may view locations. Otherwise the title is
            // blanked.
            if (entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
                emptyTV.setText(message);
            } else {
                emptyTV.setText("");
            }
        }

        @Override
        public void hideEmptyView() {
            emptyIV.setVisibility(View.GONE);
            emptyTV.setVisibility(View.GONE);
            emptyDesTV.setVisibility(View.GONE);
        }
    };

    /**
     * Attaches the adapter to the shared data list. Any exception while doing so is only printed,
     * leaving the list without an adapter.
     */
    private void handlingRecyclerview() {
        try {
            locationsListAdapter = new LocationsListAdapter(data, locationInterface, mcontext);
            LinearLayoutManager layoutManager = new LinearLayoutManager(FleetOwnerLocationsActivity.this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(locationsListAdapter);
            locationsListAdapter.notifyDataSetChanged();
            // Reapplies the saved RecyclerView state to the newly installed layout manager.
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideEmpty() {
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
        emptyDesTV.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a confirmation dialog from a custom layout. Delete, the cancel button and the close
     * icon all dismiss it, and only Delete sends the request.
     */
    private void showDeleteLocationDialog(final String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(FleetOwnerLocationsActivity.this);
        View view = getLayoutInflater().inflate(R.layout.delete_driver_location, null);
        final Button deleteBTN = view.findViewById(R.id.btn_delete);
        final Button cancelBTN = view.findViewById(R.id.btn_cancel);
        TextView titleTV = view.findViewById(R.id.tv_title);
        TextView subTitleTV = view.findViewById(R.id.tv_sub_title);
        titleTV.setText("Delete Location");
        subTitleTV.setText("Are you sure you want to delete Location ");

        ImageView cancel_iv = view.findViewById(com.galsavik.commons.R.id.cancel_iv);

        builder.setView(view);
        final AlertDialog dialog = builder.create();
        final Window window = dialog.getWindow();
        // The window background is made transparent so that the inflated layout's own shape and
        // background are what the user sees.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        deleteBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without connectivity, only a short toast is shown. In both cases the dialog is
                // closed right after.
                if (InternetHelper.isConnectedToInternet(mcontext)) {
                    deleteStopApiCall(id);
                } else {
                    CustomToast.showShortToastMessage(mcontext, "Please, check your network !");
                }
                dialog.dismiss();
            }
        });

        cancel_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        cancelBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends the delete request for the given id with the stored user, admin and client values and
     * the same auth headers as the list call.
     */
    private void deleteStopApiCall(String id) {
        showProgressDialog();
        DeleteLocationRequest deleteLocationRequest = new DeleteLocationRequest();
        deleteLocationRequest.setId(id);
        deleteLocationRequest.setUserid(userIDStr);
        deleteLocationRequest.setAdminId(adminUsernameStr);
        deleteLocationRequest.setClientId(clientIDStr);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        retrofitService.deleteLocation(deleteLocationRequest, headerMap).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                try {
                    CommonResponse commonResponse = response.body();
                    if (commonResponse != null) {
                        if (commonResponse.getStatus() == 200) {
                            // On success: log an analytics event, show the status dialog with the
                            // server message, then reload from page 1 so the deleted row
                            // disappears.
                            CustomGoogleAnalyticsHelper.sendEvent(FleetOwnerLocationsActivity.this, "Delete Location", "Delete Location", "Delete Location");
                            callDeleteLocationStatus("DELETE_LOCATION", commonResponse.getMessage(), commonResponse.getStatus(), false);
                            limit = 1;
                            callAllLocationsApi(true);
                        } else {
                            // Other non-401 statuses show the server message in the same status
                            // dialog. A 401 starts the token request instead.
                            if (commonResponse.getStatus() != 401) {
                                callDeleteLocationStatus("DELETE_LOCATION", commonResponse.getMessage(), commonResponse.getStatus(), false);
                            } else {
                                getTokenRequest();
                            }
                        }
                    } else {
                        // An unparseable body shows a generic message with status 0 and the
                        // IS_RESPONSE flag set to true, unlike the other paths.
                        callDeleteLocationStatus("DELETE_LOCATION", "Something went wrong", 0, true);
                    }
                    // Inside the try block, so an exception thrown above skips hiding the progress
                    // dialog.
                    dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    @Override
    public void onPause() {
        // Leaving the screen hides the dialog and cancels any pending debounced search, so it
        // cannot fire while the activity is in the background.
        if (progressDialog != null) {
            progressDialog.hide();
        }
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
        // Same cleanup as onPause, repeated for the destroy path.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    /**
     * Empty state that shows the message as the title, for server-supplied messages.
     */
    public void showEmptyMessge(String msg) {
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyDesTV.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        emptyTV.setText(msg);
    }
    /**
     * Shows the outcome of a delete in a non-cancellable bottom-sheet-styled dialog fragment,
     * passing type, message, status and the response flag as arguments.
     */
    private void callDeleteLocationStatus(String type, String message, int status, boolean isToken) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("TYPE", type);
            bundle.putString("MESSEGE", message);
            bundle.putInt("STATUS", status);
            bundle.putBoolean("IS_RESPONSE", isToken);

            VehicleCreationStatusDialog vehicleCreationStatusDialog = new VehicleCreationStatusDialog();
            vehicleCreationStatusDialog.setArguments(bundle);
            vehicleCreationStatusDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
            vehicleCreationStatusDialog.setCancelable(false);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Any fragment found under this tag is removed before the new one is shown. The
            // transaction is also added to the back stack.
            Fragment prev = getSupportFragmentManager().findFragmentByTag("DeleteLocation");
            if (prev != null) {
                transaction.remove(prev);
            }
            transaction.addToBackStack(null);
            vehicleCreationStatusDialog.show(transaction, "Delete Location");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a token request from stored credentials and passes it to the shared token helper
     * together with getAccesTokenInterface.
     */
    private void getTokenRequest() {
        CryptoUtil cryptoUtil = new CryptoUtil();
        try {
           String encryptedPwd = (String) Paper.book().read("valOne");
            // The stored value is decrypted only when present and non-empty. Otherwise decString
            // keeps its previous value, which is initially empty.
            if (null != encryptedPwd && !encryptedPwd.isEmpty()) {
                decString = cryptoUtil.decrypt(CryptoUtil.CRYPTO_KEY, (String) Paper.book().read("valOne"));
            }
            TokenRequest request = new TokenRequest();
            // Login type 0 sends the mobile number as the identifier and type 1 sends the email.
            // Any other type leaves the identifier unset.
            if (loginType.equalsIgnoreCase("0")) {
                request.setMno(mobileNoStr);
            }
            if (loginType.equalsIgnoreCase("1")) {
                request.setMno(loggedInEmail);
            }
            request.setPasscode(decString);
            request.setType(loginType);
            request.setAppsource("jhsandroid");
            request.setAppversion("6.5.2");

            // Any exception while decrypting or building the request is only printed, and no token
            // call is made.
            CallGetTokenComman.getCommonToken(request, commonRetrofitService, mcontext,getAccesTokenInterface);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The anonymous class overrides nothing, which compiles only because the interface declares no
     * abstract methods. Every callback therefore uses the interface's default behaviour.
     */
    GetAccesTokenInterface getAccesTokenInterface = new GetAccesTokenInterface() {
    };

}
