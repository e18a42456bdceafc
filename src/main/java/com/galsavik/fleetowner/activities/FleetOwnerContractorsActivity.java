/*
 * Shows a paged, searchable list of transporters (Contractor records) loaded from a backend, with
 * each action gated by AccessRights flags read from Paper storage. onCreate loads those rights,
 * the ROUTE extra and stored session values, and onResume, pull-to-refresh, the search box and
 * scrolling to the bottom all go through refreshList, which checks the network and view right
 * before calling callContractorApi. Each successful page is added to the data list shared with the
 * adapter, and limit then moves on to the next page number. Adapter callbacks either return the
 * tapped contractor to the caller as JSON, open the edit screen, or confirm and run a delete that
 * reloads page 1. A 401 status from either request starts a token request instead.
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
import com.galsavik.commons.utils.GetAccesTokenInterface;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.model.token.TokenRequest;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.ContractorsListAdapter;
import com.galsavik.fleetowner.customedialoges.VehicleCreationStatusDialog;
import com.galsavik.fleetowner.interfaces.ContractorsInterface;
import com.galsavik.fleetowner.models.contractor.Contractor;
import com.galsavik.fleetowner.models.contractor.ContractorsRequest;
import com.galsavik.fleetowner.models.contractor.ContractorsResponse;
import com.galsavik.fleetowner.models.delete_contractor.DeleteContractorRequest;
import com.galsavik.fleetowner.models.delete_contractor.DeleteContractorResponse;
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

public class FleetOwnerContractorsActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    ImageButton backIB;
    private TextView emptyDesTV;
    LinearLayout addNewContractorLL;
    private Context mcontext;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private EditText searchET;
    private TextView emptyTV;
    /**
     * Filled from the ROUTE intent extra; "Vehicle" or "Driver" makes tapping an item return that
     * contractor as this activity's result, and any other value, or null, leaves tapping without
     * effect here.
     */
    String routeStr = "";
    RetrofitService retrofitService;
    GifProgressDialog progressDialog;
    /**
     * These session values come from shared preferences in getSharedPrefs and default to "" when a
     * key is missing; clientIDStr and enterpriseCodeStr must hold decimal integer text because
     * both requests pass them to Integer.parseInt.
     */
    String accessTokenStr = "";
    String userIDStr = "";
    String mobileNoStr = "";
    String clientIDStr = "";
    String enterpriseCodeStr = "";
    String adminUsernameStr = "";
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    ContractorsListAdapter contractorsListAdapter;
    /**
     * Page number sent with the next list request, starting at 1. It goes up by one only after a
     * successful page that has rows, so after page 1 of 3 loads it is 2.
     */
    int limit = 1;
    /**
     * Total pages reported by the last non-empty page; the scroll listener compares it with limit
     * to decide whether another page exists.
     */
    int pageTotal = 0;
    int totalCount = 0;
    private ImageView emptyIV;
    private TextView totalContractorTV;
    /**
     * The adapter holds this same list object, so clearing or adding to it and then calling
     * notifyDataSetChanged is how the screen is updated.
     */
    List<Contractor> data = new ArrayList<>();
    /**
     * searchText is the current search box text and oldSeachText the last text that was searched;
     * the debounced runnable skips a search whose text equals oldSeachText.
     */
    String searchText = "";
    String oldSeachText = "";
    /**
     * Page size, kept as text and parsed on every list request.
     */
    String size = "10";
    Handler handler = new Handler();
    /**
     * The pending debounced search; it is replaced on each keystroke and removed in onPause and
     * onDestroy so it cannot fire later.
     */
    Runnable runnable;
    private Parcelable recyclerViewState;
    /**
     * Replaced in onCreate by the value stored in Paper, which may be null, so every rights check
     * tests for null before reading getFview, getFcreate, getFupdate or getFdelete; only the value
     * 1 grants a right.
     */
    AccessRights entityOnboardCurd = new AccessRights();
    private boolean isApiCall=false;
    /**
     * Set after a successful delete; the next successful list response clears the rows first and
     * resets it, so removing the last transporter ends with an empty list and the empty view.
     */
    private boolean isTransporterDeleted=false;
    NestedScrollView nestedSrollView;
    /**
     * Decrypted passcode for the token request; it keeps its previous value when nothing is stored
     * under "valOne".
     */
    private String decString = "";
    private String loginType = "";
    private String loggedInEmail = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_contractors);
        mcontext = this;
        // Paper must be initialised before the rights are read on the next line.
        Paper.init(this);
         entityOnboardCurd = ((AccessRights) Paper.book().read("EntityOnboardCurd"));
        getIntentValues();

        getSharedPrefs();

        // The rights must be loaded before initViews, because it enables and colours the add
        // button from getFcreate. The first list load happens in onResume, which runs after
        // onCreate.
        initViews();
        CustomGoogleAnalyticsHelper.sendEvent(this, "Transporters View", "Transporters View", "Transporters View");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen restarts at page 1; the page 1 response replaces whatever
        // rows are already shown.
        limit = 1;
        isApiCall = false;
        refreshList(true);
    }

    private void initViews() {
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        // commonRetrofitService is used only when a token is requested after a 401 status.
        commonRetrofitService = ApiUtils.getCommonRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(this);
        swipeRefreshLayout = findViewById(R.id.contractor_swipe_rl);
        swipeRefreshLayout.setOnRefreshListener(this);
        backIB = findViewById(R.id.ib_back);
        searchET = findViewById(R.id.et_search);
        recyclerView = findViewById(R.id.contractor_rv);
        // This layout manager is replaced when handlingRecyclerview creates the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        emptyIV = findViewById(R.id.empty_iv);
        emptyTV = findViewById(R.id.empty_tv);
        emptyDesTV = findViewById(R.id.empty_description_tv);
        totalContractorTV = findViewById(R.id.total_contractors_summery_tv);
        nestedSrollView=findViewById(R.id.nestedSrollView);
        backIB.setOnClickListener(new
                                          View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  finish();
                                              }
                                          });
        addNewContractorLL = findViewById(R.id.ll_add_new_contractor);

        // Without the create right the button is disabled and shown in the transparent colour; the
        // click handler still checks the right again.
        if(entityOnboardCurd!=null && entityOnboardCurd.getFcreate()==1){
            addNewContractorLL.setEnabled(true);
            addNewContractorLL.setBackgroundColor(getResources().getColor(R.color.fleetownerColorPrimary));
        }else {
            addNewContractorLL.setEnabled(false);
            addNewContractorLL.setBackgroundColor(getResources().getColor(R.color.fleetowner_color_primary_trans));
        }
        addNewContractorLL.setOnClickListener(new
                                                      View.OnClickListener() {
                                                          @Override
                                                          public void onClick(View v) {

                                                              if(entityOnboardCurd!=null && entityOnboardCurd.getFcreate()==1){

                                                                  // isApiCall must be set before setText("") below,
                                                                  // because clearing the box fires afterTextChanged at
                                                                  // once and the flag is what stops that from
                                                                  // reloading the list.
                                                                  isApiCall=true;
                                                                  searchText="";
                                                                  searchET.setText("");
                                                                  Intent intent = new Intent(mcontext, AddContractorActivity.class);

                                                                  startActivity(intent);

                                                              }
                                                          }
                                                      });
        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                try {


                    searchText = s.toString();
                    if (searchText.isEmpty()) {
                        // isApiCall is set before opening the add screen, so clearing the box
                        // there skips this reload; onResume reloads instead and sets it back to
                        // false, so afterwards clearing the search box reloads the list again.
                        if(!isApiCall){
                            // Resetting oldSeachText to "" lets a later search for the same text
                            // run again; for example, search "ab", clear the box, type "ab" once
                            // more, and the second search is not skipped.
                            oldSeachText = searchText;
                            // Cancels any search still waiting, so clearing the box is not
                            // followed by a late search for the old text.
                            if (handler != null)
                                handler.removeCallbacks(runnable);

                            // Clearing the box reloads page 1 of the unfiltered list without the
                            // progress dialog.
                            clearData();
                            limit = 1;
                            refreshList(false);
                        }

                    } else {
                        // Debounce: search only after typing pauses
                        if (runnable != null)
                            handler.removeCallbacks(runnable);
                        // The runnable reads searchText when it runs, not when it is posted, so
                        // after a burst of typing it searches the latest text once.
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                // Skips the search if the box was emptied in the meantime or the
                                // text is the same as the one last searched.
                                if (!searchText.isEmpty() && !searchText.equals(oldSeachText)) {
                                    oldSeachText = searchText;
                                    clearData();
                                    limit = 1;
                                    refreshList(false);
                                }
                            }
                        };
                        // 2500 ms of no typing must pass before the search runs.
                        handler.postDelayed(runnable, 2500);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        nestedSrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Load the next page once scrolled to the bottom
                if (scrollY == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {
                    // More pages remain while pageTotal >= limit. For example, with 3 pages, after
                    // page 3 loads limit is 4, so reaching the bottom again does not ask for more.
                    if (pageTotal >= limit) {
                        refreshList(true);
                    }
                }
            }
        });

    }

    /**
     * Does nothing when the list is null or already empty; otherwise it empties the shared list
     * and tells the adapter, if one exists.
     */
    private void clearData(){
        if (data != null && data.size() > 0) {
            data.clear();
            if (contractorsListAdapter != null)
                contractorsListAdapter.notifyDataSetChanged();
        }
    }



    private void getIntentValues() {
        try {
            // getStringExtra gives null when the caller passed no ROUTE extra.
            routeStr = getIntent().getStringExtra("ROUTE");
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private void getSharedPrefs() {
        // Missing keys fall back to "", which affects the parseInt calls in both requests and the
        // login type check in getTokenRequest.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);

        sharedPreferencesEditor = sharedPreferences.edit();
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        // Login type "0" sends the mobile number in the token request and "1" sends the stored
        // email.
        loginType= sharedPreferences.getString(FleetOwnerConstants.SharedPreferenceKeys.LOGIN_TYPE, "");
        loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_EMAIL", "");
    }


    /**
     * Builds a request for one page (ctype 0, page limit, size, current search text) and sends it
     * asynchronously; the callbacks below update data, limit, pageTotal and the views when the
     * reply arrives. The progress dialog is shown only when the caller asks for it.
     */
    private void callContractorApi(boolean isShowProgressDialog) {

if (isShowProgressDialog) {
    showProgressDialog();
}
        ContractorsRequest request = new ContractorsRequest();
        request.setMno(mobileNoStr);
        request.setClientid(Integer.parseInt(clientIDStr));
        request.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        request.setCtype(0);


        request.setSize(Integer.parseInt(size));
        request.setPageNo(limit);
        request.setSearchText(searchText);
        Map<String, String> headerMap = new HashMap<>();

        headerMap.put("Content-Type", "application/json");
        // The bearer token and the tokenuserid header carry the stored session.
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);
        Call<ContractorsResponse> call = retrofitService.handleContractorRequestCall(request, headerMap);
        call.enqueue(new Callback<ContractorsResponse>() {
            @Override
            public void onResponse(Call<ContractorsResponse> call, Response<ContractorsResponse> response) {


                // Retrofit gives a null body when the HTTP reply is not successful or has no
                // content, and that case falls to the generic toast below.
                ContractorsResponse contractorsResponse = response.body();


                if (contractorsResponse != null) {

                    // The status checked here is the status field inside the response body, not
                    // the HTTP code.
                    if (contractorsResponse.getStatus() == 200) {
                        // After a delete the rows are cleared even if the reply has no rows, so
                        // the empty branch below sees an empty list and shows the empty view.
                        if(isTransporterDeleted)
                        { isTransporterDeleted=false;
                            clearData();

                        }
                        if (contractorsResponse.getData() != null && contractorsResponse.getData().getContractor() != null && contractorsResponse.getData().getContractor().size() > 0) {


                            hideEmpty();
                            // Page 1 replaces the rows and later pages append to them.
                            if (limit == 1) {
                                data.clear();
                                if (contractorsListAdapter != null)
                                    contractorsListAdapter.notifyDataSetChanged();
                            }

                            data.addAll(contractorsResponse.getData().getContractor());
                            // The pagination block is read without a null check, so a successful
                            // reply with rows must include it.
                            totalCount = contractorsResponse.getData().getPagination().getTotalRecords();
                            pageTotal = contractorsResponse.getData().getPagination().getTotalPages();

                            // Advances to the next page only after a page with rows; for example,
                            // page 1 of 3 leaves limit at 2.
                            limit++;
                            if (contractorsListAdapter != null) {
                                contractorsListAdapter.notifyDataSetChanged();
                            } else {
                                // The adapter is created on the first page with rows; after that
                                // only notifyDataSetChanged is needed.
                                handlingRecyclerview();
                            }
                            // While searching, the label counts the rows in this reply, at most
                            // size, so 25 matches spread over 3 pages show 10. Otherwise it shows
                            // the server's total record count.
                            if (!searchET.getText().toString().isEmpty()) {
                                totalContractorTV.setText("Total Transporters :" + contractorsResponse.getData().getContractor().size());
                            } else {
                                totalContractorTV.setText("Total Transporters :" + totalCount);
                            }
                        } else {
                            // An empty reply shows the empty view and toast only when no rows are
                            // loaded yet; an empty later page leaves the rows on screen.
                            if (data != null && data.size() == 0) {
                                showEmpty(""+getResources().getString(R.string.contractor_empty_description));
                                CustomToast.showLongToastMessage(mcontext,"No Data Available");
                            }
                        }


                    } else if (contractorsResponse.getStatus() != 401) {

                        // For other error statuses the message replaces an empty list. With rows
                        // loaded, only status 400 shows it, and showEmpty then hides the list.
                        if (data != null && data.size() == 0) {
                            showEmpty(contractorsResponse.getMessage());

                        } else if (contractorsResponse.getStatus() == 400) {
                           showEmpty(contractorsResponse.getMessage());
                        }
                    } else {
                        // A 401 status starts a token request; this method does not resend the
                        // list request afterwards.
                        getTokenRequest();
                    }
                } else {

                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");


                }
                // Every onResponse path that returns normally reaches this dismissal, whether or
                // not the dialog was shown.
                dismissProgressDialog();
            }


            @Override
            public void onFailure(Call<ContractorsResponse> call, Throwable t) {

                dismissProgressDialog();
                t.printStackTrace();

                // ApiFailedExceptionHandling builds the toast text from the error message and the
                // request URL.
                String eMsg = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, eMsg);

            }
        });


    }


    private void handlingRecyclerview() {
        try {
            // The adapter gets the shared data list, the callbacks below and the rights, so it can
            // act on them for each row.
            contractorsListAdapter = new ContractorsListAdapter(data, contractorsInterface, entityOnboardCurd);
            LinearLayoutManager layoutManager = new LinearLayoutManager(FleetOwnerContractorsActivity.this, LinearLayoutManager.VERTICAL, false);

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(contractorsListAdapter);
            contractorsListAdapter.notifyDataSetChanged();

            // Restores the saved scroll state into the new layout manager; any exception here is
            // caught and printed.
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onRefresh() {
        // Passes true, so a pull-to-refresh shows the progress dialog as well. limit is reset,
        // so this requests page 1 again.
        swipeRefreshLayout.setRefreshing(true);
        limit = 1;
        refreshList(true);
    }

    public void refreshList(boolean isShowProgressDialog) {

        // Offline, no request is sent and the network message fills the empty view.
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            // Without the view right no request is sent, the add button and total label are
            // hidden, and the hello_blank_fragment string fills the description line.
            if(entityOnboardCurd!=null && entityOnboardCurd.getFview()==1) {
                if(entityOnboardCurd!=null && entityOnboardCurd.getFcreate()==1) {
                    addNewContractorLL.setVisibility(View.VISIBLE);
                }else {
                    addNewContractorLL.setVisibility(View.GONE);
                }
                callContractorApi(isShowProgressDialog);
            }else {
                addNewContractorLL.setVisibility(View.GONE);
                showEmpty(""+getResources().getString(R.string.hello_blank_fragment));
                totalContractorTV.setVisibility(View.GONE);
                emptyTV.setText("");
            }
        } else {

            showEmpty("Please, check your network !");


        }
        // This runs right after the request is queued, not when it returns, so the swipe spinner
        // stops at once and only the progress dialog, when shown, covers the wait.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onPause() {
        // Hides the dialog and cancels a waiting search so it does not run while the screen is in
        // the background.
        if (progressDialog != null)
            progressDialog.hide();
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onPause();

    }

    @Override
    public void onDestroy() {
        // Same clean-up as onPause: the dialog is hidden and the pending search removed before the
        // activity is destroyed.
        if (progressDialog != null)
            progressDialog.hide();
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();

    }

    public void showProgressDialog() {

        if (progressDialog != null)
            progressDialog.show();
    }

    public void dismissProgressDialog() {

        if (progressDialog != null)
            progressDialog.hide();


    }

    /**
     * Hides the list and total label and shows the empty image and texts. With the view right the
     * title shows msg; without it the title is blank and the description shows the
     * hello_blank_fragment string.
     */
    public void showEmpty(String msg) {

        emptyDesTV.setText("");
        emptyTV.setText("");
        recyclerView.setVisibility(View.GONE);
        totalContractorTV.setVisibility(View.GONE);
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyDesTV.setVisibility(View.VISIBLE);
        totalContractorTV.setVisibility(View.GONE);
        emptyTV.setText(msg);

        if(entityOnboardCurd!=null && entityOnboardCurd.getFview()==1) {
            emptyTV.setText(msg);
            emptyDesTV.setText("");
        }else {
            if(entityOnboardCurd!=null && entityOnboardCurd.getFcreate()==1) {
                emptyTV.setText("");
            }else {
                emptyTV.setText("");
            }
            emptyDesTV.setText(getResources().getString(R.string.hello_blank_fragment));

        }


    }

    /**
     * Reverses showEmpty: the empty image and texts are hidden and the list and total label come
     * back.
     */
    public void hideEmpty() {
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
        emptyDesTV.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        totalContractorTV.setVisibility(View.VISIBLE);
        totalContractorTV.setVisibility(View.VISIBLE);

    }

    /**
     * Sends a delete for one contractor id, with the admin username, using the same session
     * headers as the list request. The reply is shown in a status sheet, and on success page 1 is
     * reloaded.
     */
    private void callDeleteContractorApi(Contractor deleteContractor) {
        showProgressDialog();
        DeleteContractorRequest request = new DeleteContractorRequest();
        request.setMno(mobileNoStr);
        request.setClientid(Integer.parseInt(clientIDStr));
        request.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        request.setContractorId(deleteContractor.getId());
        request.setAdminId(adminUsernameStr);

        Map<String, String> headerMap = new HashMap<>();

        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);
        Call<DeleteContractorResponse> call = retrofitService.handleDeleteContractorRequestCall(request, headerMap);
        call.enqueue(new Callback<DeleteContractorResponse>() {
            @Override
            public void onResponse(Call<DeleteContractorResponse> call, Response<DeleteContractorResponse> response) {


                DeleteContractorResponse deleteContractorResponse = response.body();


                if (deleteContractorResponse != null) {

                    // On success the dialog is hidden, the status sheet opens and page 1 reloads
                    // with a new dialog. The return skips the final dismissal, which would
                    // otherwise hide that new dialog at once.
                    if (deleteContractorResponse.getStatus() == 200) {
                        CustomGoogleAnalyticsHelper.sendEvent(FleetOwnerContractorsActivity.this, "Delete Transporter", "Delete Transporter", "Delete Transporter");

                        dismissProgressDialog();
                        // The server's exact success text is shown as "Transporter has been
                        // deleted successfully"; any other message is shown as the server sent it.
                        if (deleteContractorResponse.getMessage() != null && deleteContractorResponse.getMessage().equalsIgnoreCase("Contractor has been deleted successfully")) {
                            callDeleteTransporterStatus("DELETE_TRANSPORTER","Transporter has been deleted successfully",deleteContractorResponse.getStatus(),false);

                        } else {

                            callDeleteTransporterStatus("DELETE_TRANSPORTER",deleteContractorResponse.getMessage(),deleteContractorResponse.getStatus(),false);

                        }
                        isTransporterDeleted=true;
                        limit=1;
                        refreshList(true);
                        return;


                    } else if (deleteContractorResponse.getStatus() != 401) {
                        // Other error statuses show the server message and status in the same
                        // sheet.
                        callDeleteTransporterStatus("DELETE_TRANSPORTER",deleteContractorResponse.getMessage(),deleteContractorResponse.getStatus(),false);
                    } else {
                        // A 401 status starts a token request, and the delete is not resent here.
                        getTokenRequest();
                    }
                } else {

                    // A missing body shows a generic message with status 0 and true for
                    // IS_RESPONSE.
                    callDeleteTransporterStatus("DELETE_TRANSPORTER","Something went wrong",0,true);

                }
                dismissProgressDialog();
            }


            @Override
            public void onFailure(Call<DeleteContractorResponse> call, Throwable t) {

                dismissProgressDialog();

                t.printStackTrace();

                String eMsg = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, eMsg);

            }
        });


    }

    /**
     * Callbacks the adapter calls for row actions; they check the rights, pick the route, and
     * update the empty view.
     */
    ContractorsInterface contractorsInterface = new ContractorsInterface() {
        @Override
        public void getContractor(Contractor selectedContractor) {
            if (routeStr != null) {
                // For the vehicle route the contractor goes back as JSON under ADD_CONTRACTOR, and
                // for the driver route under ADD_CONTRACTOR_FOR_DRIVER; the local Intent named
                // data hides the field of the same name.
                if (routeStr.equalsIgnoreCase("Vehicle")) {

                    Gson gson = new Gson();

                    String contractorJson = gson.toJson(selectedContractor);
                    Intent data = new Intent();
                    data.putExtra("ADD_CONTRACTOR", contractorJson);
                    setResult(RESULT_OK, data);


                    finish();
                } else if (routeStr.equalsIgnoreCase("Driver")) {
                    Gson gson = new Gson();

                    String contractorJson = gson.toJson(selectedContractor);
                    Intent data = new Intent();
                    data.putExtra("ADD_CONTRACTOR_FOR_DRIVER", contractorJson);
                    setResult(RESULT_OK, data);


                    finish();
                }
            }

        }

        @Override
        public void getMobileNo(String mobileNo, String name) {
            // Hands the row's mobile number and name to CallAlertDialog with this activity as
            // context.
            new CallAlertDialog(mobileNo,name,mcontext);
        }

        @Override
        public void editContractor(Contractor editContractor) {
            // With the update right, the edit screen gets the contractor as JSON and the TYPE
            // "Edit Contractor". Coming back triggers onResume, which reloads page 1.
            if (entityOnboardCurd != null && entityOnboardCurd.getFupdate() == 1) {
                Gson gson = new Gson();

                String contractorStr = gson.toJson(editContractor);
                Intent intent = new Intent(mcontext, AddContractorActivity.class);
                intent.putExtra("EDIT_CONTRACTOR", contractorStr);

                intent.putExtra("TYPE", "Edit Contractor");

                startActivity(intent);
            } else {
                CustomToast.showLongToastMessage(mcontext, getString(R.string.hello_blank_fragment));
            }
        }

        @Override
        public void deleteContractor(Contractor deleteContractor) {

            // With the delete right a confirmation dialog opens first; without it only a toast is
            // shown.
            if (entityOnboardCurd != null && entityOnboardCurd.getFdelete() == 1) {
                showConfirmDeleteContractorDialog(deleteContractor);
            } else {
                CustomToast.showLongToastMessage(mcontext, getString(R.string.hello_blank_fragment));
            }
        }

        // Sets the empty views the same way showEmpty does, but leaves the list and total label
        // visibility unchanged.
        @Override
        public void showEmptyView(String msg) {
            emptyDesTV.setText("");
            emptyTV.setText("");
            emptyIV.setVisibility(View.VISIBLE);
            emptyTV.setVisibility(View.VISIBLE);
            emptyDesTV.setVisibility(View.VISIBLE);
            if (entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
                emptyTV.setText(msg);
            } else {
                if (entityOnboardCurd != null && entityOnboardCurd.getFcreate() == 1) {
                    emptyTV.setText("");
                } else {
                    emptyTV.setText("");
                }
                emptyDesTV.setText(getResources().getString(R.string.hello_blank_fragment));
            }
        }

        // Hides only the empty views and leaves the list visibility as it is.
        @Override
        public void hideEmptyView() {
            emptyIV.setVisibility(View.GONE);
            emptyTV.setVisibility(View.GONE);
            emptyDesTV.setVisibility(View.GONE);
        }
    };

    /**
     * Builds a custom confirmation dialog from the delete_driver_dialog layout and wires its
     * delete, cancel and close controls.
     */
    private void showConfirmDeleteContractorDialog(Contractor deleteContractor) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.delete_driver_dialog, null);
        Button deleteBtn = dialogView.findViewById(R.id.btn_delete);
        Button cancelBtn = dialogView.findViewById(R.id.btn_cancel);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        tv_title.setText("Delete Transporter");
        TextView tv_sub_title = dialogView.findViewById(R.id.tv_sub_title);
        tv_sub_title.setText("Are you sure you want to delete Transporter " + deleteContractor.getName() + "?");
        // The close icon comes from the commons module's resources, not this module's R.
        ImageView cancelIV = dialogView.findViewById(com.galsavik.commons.R.id.cancel_iv);
        alertDialog.setView(dialogView);
        final AlertDialog dialog = alertDialog.create();
        // The transparent window background lets the inflated layout's own background show;
        // getWindow is read after create so the window exists.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity and the delete right are checked again when delete is tapped, and
                // the dialog is dismissed on every branch.
                if (InternetHelper.isConnectedToInternet(mcontext)) {
                    if (entityOnboardCurd != null && entityOnboardCurd.getFdelete() == 1) {
                        callDeleteContractorApi(deleteContractor);
                    } else {
                        addNewContractorLL.setVisibility(View.GONE);
                        showEmpty(""+getResources().getString(R.string.hello_blank_fragment));
                        totalContractorTV.setVisibility(View.GONE);
                        emptyTV.setText("");
                    }
                } else {
                    CustomToast.showShortToastMessage(mcontext, "Please, check your network !");

                }
                dialog.dismiss();


            }
        });
        cancelIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
    }


    /**
     * Passed to CallGetTokenComman.getCommonToken; it overrides nothing, which compiles only
     * because the interface declares no abstract methods.
     */
    GetAccesTokenInterface getAccesTokenInterface = new GetAccesTokenInterface() {
    };

    private CommonRetrofitService commonRetrofitService;

    /**
     * Shows the outcome of a delete in a VehicleCreationStatusDialog that cannot be cancelled.
     * Type, message, status and the retry flag are passed as arguments under the keys TYPE,
     * MESSEGE, STATUS and IS_RESPONSE.
     */
    private void callDeleteTransporterStatus(String type,String msg,int status,boolean isRetry) {
        try {

            Bundle bundle = new Bundle();
            bundle.putString("TYPE", type);
            bundle.putString("MESSEGE", msg);
            bundle.putInt("STATUS", status);
            bundle.putBoolean("IS_RESPONSE", isRetry);

            VehicleCreationStatusDialog vehicleCreationDetailsBottomDialog = new VehicleCreationStatusDialog();
            vehicleCreationDetailsBottomDialog.setArguments(bundle);
            vehicleCreationDetailsBottomDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
            vehicleCreationDetailsBottomDialog.setCancelable(false);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag("DeleteLocation");
            // Any fragment tagged "DeleteLocation" is removed in the same transaction before the
            // new sheet is shown.
            if (prev != null) {
                ft.remove(prev);
            }
            // Adding the transaction to the back stack lets Back pop the sheet's transaction.
            ft.addToBackStack(null);
            vehicleCreationDetailsBottomDialog.show(ft, "Delete Location");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds a token request from stored login data after a 401 status and sends it through
     * CallGetTokenComman with the common Retrofit service. Any exception is caught and printed, so
     * no error reaches the caller.
     */
    private void getTokenRequest() {

        CryptoUtil cryptoUtil = new CryptoUtil();
        try {

            String val = ((String) Paper.book().read("valOne"));
                // The stored value is decrypted only when present and not empty; otherwise
                // decString keeps what it held before.
                if (val != null && !val.isEmpty()) {
                    decString = cryptoUtil.decrypt("CRYPTO_KEY_PLACEHOLDER", ((String) Paper.book().read("valOne")));
                }


            TokenRequest tokenRequest=new TokenRequest();
            // Login type "0" sends the mobile number and "1" sends the stored email; any other
            // type leaves the mno field unset.
            if(loginType.equalsIgnoreCase("0")) {
                tokenRequest.setMno(mobileNoStr);
            }
            if(loginType.equalsIgnoreCase("1")) {
                tokenRequest.setMno(loggedInEmail);
            }

            tokenRequest.setPasscode(decString);
            tokenRequest.setType(loginType);
            tokenRequest.setAppsource("jhsandroid");
            tokenRequest.setAppversion("6.5.2");
            CallGetTokenComman.getCommonToken(tokenRequest, commonRetrofitService, mcontext, getAccesTokenInterface);




        } catch (Exception e) {
            e.printStackTrace();


        }
    }



}
