/*
 * Shows a paged, searchable list of devices for the logged-in account and lets the user add, edit
 * or delete them. onCreate wires up the view model, reads account values from shared preferences,
 * and then sets up the adapter and listeners. Every list load goes through callDeviceListApi,
 * which sends the page index held in viewModel.limit; the list observer merges the returned page
 * into the shared data list and then advances limit. Refresh, resume, search and a successful
 * delete each clear data and reset limit to 1 before asking again, while scrolling to the end asks
 * for the next page as long as pageTotal is not below limit.
 */
package com.galsavik.fleetowner.amazon;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.galsavik.commons.utils.ConstantsUtils;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.EndlessRecyclerOnScrollListener;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.amazon.adapter.AmazonDeviceListAdapter;
import com.galsavik.fleetowner.amazon.viewmodel.AmazonDeviceViewModel;
import com.galsavik.fleetowner.databinding.AmazonDeviceListActivityBinding;
import com.galsavik.fleetowner.help.HelpActivity;
import com.galsavik.fleetowner.interfaces.AmazonDeviceListInterface;
import com.galsavik.fleetowner.models.amazon.AmazonDeleteDeviceReq;
import com.galsavik.fleetowner.models.amazon.AmazonDeleteDeviceResponse;
import com.galsavik.fleetowner.models.amazon.AmazonDeviceListData;
import com.galsavik.fleetowner.models.amazon.AmazonDeviceListReq;
import com.galsavik.fleetowner.models.amazon.AmazonDeviceListResponse;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.utils.FleetOwnerConstants;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class AmazonDeviceListActivity extends AppCompatActivity {

    /**
     * Debounces search requests on the main thread; runnable holds the most recently posted search
     * so it can be removed by a later keystroke or by onDestroy.
     */
    private Handler handler = new Handler();
    private ArrayList<AmazonDeviceListResponse> amazonDeviceArrayList = null;
    public String accessTokenStr = "";
    public String userIDStr = "";
    public String mobileNoStr = "";
    public String clientIDStr = "";
    public String enterpriseCodeStr = "";
    public String harmanAccessTokenStr = "";
    public String adminUsernameStr = "";
    public String roleId = "";
    public String address = "";
    public String latitude = "";
    public String longitude = "";
    private SharedPreferences sharedPreferences;
    public String loginType = "";
    public String userLoginId = "";
    public String enterpriseIDStr = "";
    public String userType = "";
    /**
     * The list object handed to the adapter; pages are appended to it, and resets empty it in
     * place through clearAdapterData.
     */
    private List<AmazonDeviceListData> data = new ArrayList<>();
    private GifProgressDialog progressDialog;
    public Parcelable recyclerViewState;
    private EndlessRecyclerOnScrollListener scrollListener;
    private Context context;
    private AmazonDeviceListActivityBinding binding;
    private AmazonDeviceViewModel viewModel;
    private AmazonDeviceListAdapter amazonDeviceListAdapter;
    private Runnable runnable;
    /**
     * Filled by settingsEnable and passed to the adapter in initListeners, so settingsEnable must
     * run first, as it does in onCreate.
     */
    private AccessRights vehicleCURD = null;

    /**
     * get value from shared preference data
     */
    private void getSharedPreferences() {
        try {
            // Each missing key yields an empty string; if an exception is thrown, the fields that
            // were not yet read keep their initial empty values.
            sharedPreferences = this.getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
            harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
            accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
            userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
            mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
            clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
            enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
            adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
            roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
            loginType = sharedPreferences.getString(FleetOwnerConstants.SharedPreferenceKeys.LOGIN_TYPE, "");
            userLoginId = sharedPreferences.getString("FLEET_USERLOGIN_ID", "");
            enterpriseIDStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_ID", "");
            userType = sharedPreferences.getString("FLEET_OWNER_USE_TYPE", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Row callbacks given to the adapter: edit opens the add screen in edit mode carrying the row,
     * and delete sends a request only when a network is available.
     */
    AmazonDeviceListInterface amazonDeviceListInterface = new AmazonDeviceListInterface() {
        @Override
        public void editAction(AmazonDeviceListData data) {

            Intent intent = new Intent(AmazonDeviceListActivity.this, AmazonDeviceAddActivity.class);
            intent.putExtra("ADD_EDIT_DEVICE", "EDIT_DEVICE");
            // The receiving screen gets the whole row serialized by Gson as a JSON string under
            // DEVICE_LIST_DATA.
            intent.putExtra("DEVICE_LIST_DATA", "" + new Gson().toJson(data));
            startActivity(intent);

        }

        @Override
        public void deleteAction(AmazonDeviceListData data) {

            // When offline only a toast is shown; no request is made and the list stays as it is.
            if (InternetHelper.isConnectedToInternet(AmazonDeviceListActivity.this)) {

                callDeleteDeviceApi(data);

            } else {
                CustomToast.showLongToastMessage(AmazonDeviceListActivity.this, "Please, check your network !");
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the binding and observers need the view model, and the adapter built in
        // initListeners uses mobileNoStr from preferences and vehicleCURD from settingsEnable. The
        // first list request comes from onResume, which runs after onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.amozan_device_list_activity);
        viewModelView();
        getSharedPreferences();
        initView();
        settingsEnable();
        initListeners();
        observeData();
    }

    /**
     * Shows the add button only for user type "2" with create rights,
     * hides it otherwise
     */
    private void settingsEnable() {
        try {
            Paper.init(this);
            // Reads the stored AccessRights under the key AssetOnboardCurd; a null result leads to
            // the add button being hidden.
            vehicleCURD = (AccessRights) Paper.book().read("AssetOnboardCurd");
            // For example, userType "2" with fcreate 1 shows the add button, while userType "2"
            // with fcreate 0, or userType "1", hides it.
            if (userType != null && !userType.isEmpty() && userType.equalsIgnoreCase("2")) {
                if (vehicleCURD != null && vehicleCURD.getFcreate() == 1) {
                    binding.llAdd.setVisibility(View.VISIBLE);
                } else {
                    binding.llAdd.setVisibility(View.GONE);
                }
            } else {
                binding.llAdd.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * view model intialization
     */
    private void viewModelView() {
        // ViewModelProvider scopes the instance to this activity, so limit, pageTotal and
        // searchText outlive a configuration change.
        viewModel = new ViewModelProvider(this).get(AmazonDeviceViewModel.class);
        binding.setViewModel(viewModel);
        // Lets layout expressions observe the view model's LiveData for as long as this activity
        // is active.
        binding.setLifecycleOwner(this);
        context = this;
    }

    /**
     * progress dialog intialization
     */
    private void initView() {
        progressDialog = new GifProgressDialog(this);
    }

    /**
     * view model data observer
     */
    private void observeData() {
        viewModel.resourceClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                // Clicks on the layout's back button reach the activity through resourceClick.
                if (id == R.id.back_ib) {
                    onBackPressed();
                    finish();
                }
            }
        });
        viewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                CustomToast.showShortToastMessage(context, message);
            }
        });

        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) showProgressDialog();
                else dismissProgressDialog();
            }
        });

        viewModel.getAmazonDeviceListResponse().observe(this, new Observer<AmazonDeviceListResponse>() {
            @Override
            public void onChanged(AmazonDeviceListResponse amazonDeviceListResponse) {
                // Every response, whether it succeeded or failed, stops the swipe spinner and
                // hides the progress dialog.
                binding.allvehicleSwipeRefreshLayout.setRefreshing(false);
                dismissProgressDialog();
                try {
                    if (amazonDeviceListResponse != null) {
                        if (amazonDeviceListResponse.getStatus() == 200) {
                            // limit still holds the page index just requested. Page 1 replaces the
                            // list; a later page appends to it.
                            if (viewModel.limit.getValue() == 1) {
                                if (data != null && data.size() > 0) {
                                    data.clear();
                                }
                            }

                            // Trace: limit 1, 50 rows, totalPages 3 gives data 50 rows, pageTotal
                            // 3 and limit 2. Page 2 appends and sets limit to 3, and page 3 sets
                            // it to 4, after which onLoadMore stops because 3 < 4.
                            if (amazonDeviceListResponse.getAmazonDeviceListData() != null) {

                                if (amazonDeviceListResponse.getAmazonDeviceListData() != null && amazonDeviceListResponse.getAmazonDeviceListData().size() > 0) {
                                    data.addAll(amazonDeviceListResponse.getAmazonDeviceListData());
                                }
                                if (amazonDeviceListResponse.getPagination() != null) {
                                    viewModel.pageTotal.setValue(amazonDeviceListResponse.getPagination().getTotalPages());
                                }
                                // limit advances only on status 200 with a non-null row list, even
                                // when that list is empty. A failed page therefore keeps its index
                                // and is asked for again on the next scroll.
                                int endLimit = viewModel.limit.getValue();
                                viewModel.limit.setValue(endLimit + 1);
                            }
                        } else if (amazonDeviceListResponse.getMessage() != null) {
                            // The server's message is shown only for a page after the first with
                            // no search text; a failing first page or a failing search shows "No
                            // Data Available" instead.
                            if ((viewModel.limit.getValue() != 1) && (viewModel.searchText.getValue() == null || viewModel.searchText.getValue().isEmpty())) {
                                showError(amazonDeviceListResponse.getMessage());
                                viewModel.noDataMessage.postValue(amazonDeviceListResponse.getMessage());
                            } else {
                                showError("No Data Available");
                                viewModel.noDataMessage.postValue("No Data Available");
                            }
                        }
                        // The same data object is passed on every response, and
                        // notifyDataSetChanged then redraws every row.
                        if (amazonDeviceListAdapter != null) {
                            if (data != null && data.size() > 0) {
                                binding.emptyViewRvLl.setVisibility(View.GONE);
                                binding.rvDevicelist.setVisibility(View.VISIBLE);
                                amazonDeviceListAdapter.submitList(data);
                                amazonDeviceListAdapter.notifyDataSetChanged();
                            } else {
                                // When nothing has been merged, the empty view with its message
                                // replaces the list.
                                showError("No Data Available");
                            }
                        }
                    } else {
                        // A null response shows the error both in the empty view and as a toast.
                        showError("something went wrong");
                        CustomToast.showLongToastMessage(AmazonDeviceListActivity.this, "something went wrong");
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
        });

        viewModel.getAmazonDeleteDeviceResponse().observe(this, new Observer<AmazonDeleteDeviceResponse>() {
            @Override
            public void onChanged(AmazonDeleteDeviceResponse amazonDeleteDeviceResponse) {
                // The delete response also hides the progress dialog shown by callDeleteDeviceApi,
                // before the list reload shows it again.
                dismissProgressDialog();
                try {
                    if (amazonDeleteDeviceResponse != null) {
                        if (amazonDeleteDeviceResponse.getStatus() == 200) {

                            CustomToast.showLongToastMessage(AmazonDeviceListActivity.this, amazonDeleteDeviceResponse.getMessage());
                            // After a delete the list is rebuilt from page 1 with the search box's
                            // text, as the later pages are.
                            clearAdapterData();
                            viewModel.limit.setValue(1);
                            callDeviceListApi(viewModel.searchText.getValue());
                        } else {
                            CustomToast.showLongToastMessage(AmazonDeviceListActivity.this, amazonDeleteDeviceResponse.getMessage());
                        }
                    } else {
                        CustomToast.showLongToastMessage(AmazonDeviceListActivity.this, "something went wrong");
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
        });
    }

    /**
     * init listeners for activity
     */
    private void initListeners() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(AmazonDeviceListActivity.this);
        binding.rvDevicelist.setLayoutManager(layoutManager);
        // The adapter takes mobileNoStr and vehicleCURD as they are at this point in onCreate;
        // later changes to those fields are not passed on.
        amazonDeviceListAdapter = new AmazonDeviceListAdapter(AmazonDeviceListActivity.this, amazonDeviceListInterface, mobileNoStr, vehicleCURD);
        binding.rvDevicelist.setAdapter(amazonDeviceListAdapter);

        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(AmazonDeviceListActivity.this, AmazonDeviceAddActivity.class);
                // The same add screen is opened in both cases; ADD_DEVICE here versus EDIT_DEVICE
                // from the row callback selects its mode.
                intent.putExtra("ADD_EDIT_DEVICE", "ADD_DEVICE");
                startActivity(intent);

            }
        });

        binding.navHelpl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent help = new Intent(AmazonDeviceListActivity.this, HelpActivity.class);
                startActivity(help);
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
            public void afterTextChanged(Editable s) {
                try {
                    // Reads the view model's searchText rather than s. Empty text cancels any
                    // pending debounced search and reloads page 1 at once, with no delay.
                    if (viewModel.searchText.getValue().isEmpty()) {
                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                        }
                        clearAdapterData();
                        viewModel.limit.setValue(1);
                        callDeviceListApi(viewModel.searchText.getValue());


                    } else {

                        // The list is cleared on every keystroke, but the request waits 1000 ms.
                        // Earlier runnables are removed, so only the last one runs. It reads the
                        // text when it runs, so a text searched before is sent again to refill
                        // the list.
                        clearAdapterData();
                        handler.removeCallbacks(runnable);
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                if (!viewModel.searchText.getValue().isEmpty()) {
                                    viewModel.limit.setValue(1);
                                    callDeviceListApi(viewModel.searchText.getValue());
                                }
                            }
                        };

                        // Trace: typing "a" then "b" within a second posts a runnable for "a",
                        // removes it on "b", and posts a new one. One request with "ab" is sent
                        // 1000 ms after the last keystroke.
                        handler.postDelayed(runnable, 1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        scrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page, int total_count, RecyclerView view) {
                // Only requests while limit is at most pageTotal. limit is only advanced by the
                // response observer, so a scroll before the response arrives repeats the same page
                // index.
                if (viewModel.pageTotal.getValue() >= viewModel.limit.getValue()) {
                    callDeviceListApi(viewModel.searchText.getValue());
                }
            }
        };
        binding.rvDevicelist.addOnScrollListener(scrollListener);

        binding.allvehicleSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onRefresh() {
                // Refresh resets to page 1 with the search box's text, as the later pages are.
                binding.allvehicleSwipeRefreshLayout.setRefreshing(true);
                // Refresh clears data before the request, so the list is empty until page 1
                // arrives.
                clearAdapterData();
                viewModel.limit.setValue(1);
                callDeviceListApi(viewModel.searchText.getValue());
            }
        });

    }

    /**
     * clear data from the list adapter
     */
    private void clearAdapterData() {
        // Clearing in place keeps the object the adapter was given; a new list is created only
        // when data is empty or null.
        if (data != null && data.size() > 0) {
            data.clear();
        } else
            data = new ArrayList<>();
    }

    /**
     * when api data empty then show the layout
     *
     * @param text
     */
    public void showEmpty(String text) {
        // Shows the empty view with the given text but, unlike showError, leaves the list's
        // visibility unchanged.
        binding.emptyViewRvLl.setVisibility(View.VISIBLE);
        binding.emptyTv.setText(text);
    }


    /**
     * hide the empty view
     */
    public void hideEmpty() {
        binding.emptyViewRvLl.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 with the search box's text each time the screen resumes, including on
        // return from the add or edit screen.
        clearAdapterData();
        viewModel.limit.setValue(1);
        callDeviceListApi(viewModel.searchText.getValue());
    }

    /**
     * fetch the current page of the device list
     *
     * @param searchString
     */
    private void callDeviceListApi(String searchString) {
        // limit is only read here; the response observer is what advances it. When offline only a
        // toast is shown, and limit and data keep their values.
        if (InternetHelper.isConnectedToInternet(this)) {
            showProgressDialog();

            AmazonDeviceListReq amazonDeviceListReq = new AmazonDeviceListReq();
            amazonDeviceListReq.setAdminId(adminUsernameStr);
            amazonDeviceListReq.setClientId(clientIDStr);
            amazonDeviceListReq.setSearchkey(searchString);
            // Pages are fixed at 50 rows, and the page index is limit converted to text, for
            // example "2".
            amazonDeviceListReq.setPageSize("50");
            amazonDeviceListReq.setPageIndex("" + viewModel.limit.getValue());

            // The headers are built from the stored access token and user id; the response arrives
            // through getAmazonDeviceListResponse.
            viewModel.handleAmazonDeviceListApi(amazonDeviceListReq,
                    ConstantsUtils.getAssetHeaders(accessTokenStr, userIDStr), context);

        } else {
            CustomToast.showLongToastMessage(AmazonDeviceListActivity.this, "Please, check your network !");
        }
    }

    /**
     * delete the given device
     *
     * @param data
     */
    private void callDeleteDeviceApi(AmazonDeviceListData data) {
        // There is no connectivity check here; deleteAction checks before calling. The device is
        // identified by the row's IMEI together with the admin, client and user ids.
        showProgressDialog();
        AmazonDeleteDeviceReq amazonDeleteDeviceReq = new AmazonDeleteDeviceReq();
        amazonDeleteDeviceReq.setImei(data.getIMEINo());
        amazonDeleteDeviceReq.setAdminId(adminUsernameStr);
        amazonDeleteDeviceReq.setClientId(clientIDStr);
        amazonDeleteDeviceReq.setLoginUserId(userIDStr);
        viewModel.handleAmazonDeleteDeviceApi(amazonDeleteDeviceReq,
                ConstantsUtils.getAssetHeaders(accessTokenStr, userIDStr), context);
    }

    /**
     * show the empty view with the given message and hide the list
     *
     * @param message
     */
    private void showError(String message) {
        // Replaces the list with the empty view and message; a later non-empty response makes the
        // list visible again.
        binding.emptyViewRvLl.setVisibility(View.VISIBLE);
        binding.rvDevicelist.setVisibility(View.GONE);
        binding.emptyTv.setText(message);
    }

    /**
     * show progress dialog gif
     */
    public void showProgressDialog() {
        // A null check guards against calls made before initView has created the dialog.
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * dismiss progress dialog gif
     */
    public void dismissProgressDialog() {

        if (progressDialog != null)
            progressDialog.hide();
    }

    @Override
    protected void onDestroy() {
        // Removes a pending debounced search so it cannot send a request after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
        dismissProgressDialog();
        super.onDestroy();
    }
}
