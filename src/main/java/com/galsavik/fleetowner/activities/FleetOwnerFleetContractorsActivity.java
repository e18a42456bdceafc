/*
 * Shows a paged, searchable list of contractors fetched from a server. Per-user access rights read
 * from Paper storage decide whether the list, add, edit and delete actions are offered. Each load
 * goes through refreshList, which checks the network and the view right before callContractorApi
 * posts a page request; its callback replaces or appends rows in the shared data list and advances
 * limit to the next page. Resuming, pull-to-refresh, scrolling to the bottom, search text changes
 * and successful deletes all lead back into refreshList. When opened with a ROUTE of Vehicle or
 * Driver, tapping a contractor returns it as JSON to the caller.
 */
package com.galsavik.fleetowner.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallAlertDialog;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.ContractorsListAdapter;
import com.galsavik.fleetowner.interfaces.ContractorsInterface;
import com.galsavik.fleetowner.models.contractor.Contractor;
import com.galsavik.fleetowner.models.contractor.ContractorsRequest;
import com.galsavik.fleetowner.models.contractor.ContractorsResponse;
import com.galsavik.fleetowner.models.delete_contractor.DeleteContractorRequest;
import com.galsavik.fleetowner.models.delete_contractor.DeleteContractorResponse;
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
 * Acts as the refresh listener for its own swipe layout; its fields hold the login details read
 * once in onCreate and the paging state shared by the scroll, search and response code.
 */
public class FleetOwnerFleetContractorsActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView recyclerView;
    RetrofitService retrofitService;
    NestedScrollView nestedSrollView;
    GifProgressDialog progressDialog;
    private SwipeRefreshLayout swipeRefreshLayout;
    ContractorsListAdapter contractorsListAdapter;
    private EditText searchET;
    ImageButton backIB;
    /**
     * Access rights read from Paper under EntityOnboardCurd; each flag counts as granted only when
     * it equals 1, and a null value hides the list and blocks edit and delete.
     */
    private AccessRights contractorCurd;
    LinearLayout addNewContractorLL;
    private Context mcontext;
    private SharedPreferences sharedPreferences;
    private TextView emptyTV, totalContractorTV, emptyDesTV;
    private ImageView emptyIV;
    private Parcelable recyclerViewState;
    /**
     * Set from the ROUTE extra; it is null when the extra is absent, which getContractor checks
     * before comparing.
     */
    String routeStr = "";
    /**
     * Login details read from shared preferences in getSharedPrefs; each one is empty text when
     * its key is missing.
     */
    String accessTokenStr = "";
    String userIDStr = "";
    String mobileNoStr = "";
    String clientIDStr = "";
    String enterpriseCodeStr = "";
    String adminUsernameStr = "";
    /**
     * limit is the 1-based page number to request next, not a size; the response callback
     * increments it after each non-empty page. pageTotal and totalCount hold the server's page and
     * record counts from the latest non-empty page.
     */
    int limit = 1, pageTotal = 0, totalCount = 0;
    /**
     * Rows for the list, changed only in place through clear and addAll, each change followed by
     * notifyDataSetChanged on the adapter that was given this list.
     */
    List<Contractor> data = new ArrayList<>();
    /**
     * Pending debounced search, kept so that a newer keystroke or onPause can cancel it.
     */
    Runnable runnable;
    /**
     * searchText is sent with every page request; oldSeachText is the last text a search actually
     * ran for, used to skip repeating it.
     */
    String searchText = "";
    String oldSeachText = "";
    /**
     * Page size, parsed to an int for each request.
     */
    String size = "10";
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity, normally the main thread.
     */
    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_contractors);
        mcontext = this;
        // Paper must be initialised before the book read on the next line.
        Paper.init(this);
        contractorCurd = Paper.book().read("EntityOnboardCurd");
        getIntentValues();
        getSharedPrefs();
        // No list load happens here; onResume, which follows onCreate, requests page 1.
        initViews();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen, including the first start and coming back from
        // AddContractorActivity, reloads from page 1 with the current search text; the response
        // replaces old rows because limit is 1.
        limit = 1;
        refreshList(true);
    }
    private void initViews() {
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(this);
        swipeRefreshLayout = findViewById(R.id.contractor_swipe_rl);
        swipeRefreshLayout.setOnRefreshListener(this);
        backIB = findViewById(R.id.ib_back);
        searchET = findViewById(R.id.et_search);
        recyclerView = findViewById(R.id.contractor_rv);
        // This manager is replaced in handlingRecyclerview when the adapter is first attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        emptyIV = findViewById(R.id.empty_iv);
        emptyTV = findViewById(R.id.empty_tv);
        emptyDesTV = findViewById(R.id.empty_description_tv);
        totalContractorTV = findViewById(R.id.total_contractors_summery_tv);
        nestedSrollView = findViewById(R.id.nestedSrollView);
        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        addNewContractorLL = findViewById(R.id.ll_add_new_contractor);
        // refreshList shows or hides this row according to the create right.
        addNewContractorLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mcontext, AddContractorActivity.class);
                startActivity(i);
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
                    searchText = editable.toString();
                    // Clearing the box cancels the pending search and reloads the
                    // unfiltered list at once, without the delay.
                    if (searchText.isEmpty()) {
                        // Recording the empty text lets the same query run again after the box is
                        // cleared and retyped.
                        oldSeachText = searchText;
                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                        }
                        clearData();
                        limit = 1;
                        refreshList(false);

                    } else {
                        // Debounce: search only after typing pauses
                        handler.removeCallbacks(runnable);
                        // Reads searchText when it fires, not when posted, so it uses the latest
                        // text; e.g. typing a then b within 2.5 s cancels the first runnable, and
                        // one search for ab runs 2.5 s after the b.
                        runnable = new Runnable() {
                            @Override
                            public void run() {

                                // Skips the call when the text equals the last searched text, e.g.
                                // deleting and retyping the last letter within the delay.
                                if (!searchText.isEmpty() && !(searchText.equals(oldSeachText))) {
                                    oldSeachText = searchText;

                                    clearData();
                                    // The filtered search starts again at page 1, without the
                                    // progress dialog.
                                    limit = 1;
                                    refreshList(false);

                                }
                            }
                        };
                        // Delay in milliseconds.
                        handler.postDelayed(runnable, 2500);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        nestedSrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int scrollY, int i2, int i3) {
                // Load the next page when scrolled to the bottom
                if (scrollY == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {
                    // More pages remain while the next page number does not exceed the total; e.g.
                    // with 3 pages, after page 3 arrives limit is 4 and scrolling stops loading.
                    // pageTotal starts at 0, so scrolling loads nothing before the first non-empty
                    // response.
                    if (pageTotal >= limit) {
                        refreshList(true);
                    }
                }
            }
        });

    }
    private void clearData() {
        // Notifies only when there was something to remove, so an already empty list causes no
        // redraw.
        if (data != null && data.size() > 0) {
            data.clear();
            if (contractorsListAdapter != null)
                contractorsListAdapter.notifyDataSetChanged();
        }
    }

    private void getIntentValues() {
        try {
            // getStringExtra returns null when ROUTE is missing, leaving routeStr null.
            routeStr = getIntent().getStringExtra("ROUTE");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getSharedPrefs() {
        // clientIDStr and enterpriseCodeStr read here are later parsed as integers for each
        // request.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
    }

    /**
     * showVisibility controls only the progress dialog; search and clear-box loads pass false.
     */
    private void callContractorApi(boolean showVisibility) {
        if (showVisibility) {
            showProgressDialog();
        }
        ContractorsRequest contractorsRequest = new ContractorsRequest();
        contractorsRequest.setMno(mobileNoStr);
        // Integer.parseInt throws NumberFormatException on empty or non-numeric preference values
        // before any request is sent, and nothing here catches it.
        contractorsRequest.setClientid(Integer.parseInt(clientIDStr));
        contractorsRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        contractorsRequest.setCtype(2);
        contractorsRequest.setSize(Integer.parseInt(size));
        // limit is advanced only in the response callback below.
        contractorsRequest.setPageNo(limit);
        contractorsRequest.setSearchText(searchText);

        Map<String, String> map = new HashMap<>();
        map.put("Content-Type", "application/json");
        // The same bearer token and user id headers go with the list and the delete requests.
        map.put("Authorization", "Bearer " + accessTokenStr);
        map.put("tokenuserid", userIDStr);
        retrofitService.handleContractorRequestCall(contractorsRequest, map).enqueue(new Callback<ContractorsResponse>() {
            @Override
            public void onResponse(Call<ContractorsResponse> call, Response<ContractorsResponse> response) {
                // Retrofit's body() is null when the HTTP response is not successful, which leads
                // to the Something went wrong toast.
                ContractorsResponse contractorsResponse = response.body();
                if (contractorsResponse != null) {
                    // The status checked is the field inside the body, not the HTTP code.
                    if (contractorsResponse.getStatus() == 200) {
                        // A page counts as non-empty only when data and its contractor list are
                        // both present with at least one row.
                        if (contractorsResponse.getData() != null && contractorsResponse.getData().getContractor() != null && contractorsResponse.getData().getContractor().size() > 0) {
                            hideEmpty();
                            // Page 1 replaces the list. Later pages, with or without search text,
                            // are appended.
                            if (limit == 1) {
                                // onResume and onRefresh reload without clearing, so page 1 must
                                // drop the old rows before adding.
                                data.clear();
                                if (contractorsListAdapter != null)
                                    contractorsListAdapter.notifyDataSetChanged();
                            }
                                data.addAll(contractorsResponse.getData().getContractor());
                                totalCount = contractorsResponse.getData().getPagination().getTotalRecords();
                                pageTotal = contractorsResponse.getData().getPagination().getTotalPages();
                                // E.g. after page 1 arrives, limit becomes 2, the page the next
                                // scroll to the bottom requests.
                                limit += 1;
                                // The adapter is built on the first non-empty page; later pages
                                // only notify it.
                                if (contractorsListAdapter != null)
                                    contractorsListAdapter.notifyDataSetChanged();
                                else
                                    handlingRecyclerview();
                            // With search text, the summary shows the number of matches loaded so
                            // far, not the server's total record count.
                            if (!searchET.getText().toString().isEmpty()) {
                                int countNew = data.size();
                                totalContractorTV.setText("Total Transporters :" +countNew);
                            } else {
                                totalContractorTV.setText("Total Transporters :" + totalCount);
                            }
                        } else{
                            // An empty page 1 drops any old rows. The empty view shows only when
                            // nothing is listed; an empty later page leaves the loaded rows visible.
                            if (limit == 1) clearData();
                            if (data != null && data.size() == 0)
                            {
                                showEmpty("" + getResources().getString(R.string.contractor_empty_description));
                                CustomToast.showLongToastMessage(mcontext, "No Data Available");


                            }
                        }
                    } else if (contractorsResponse.getStatus() == 401) {
                        // Nothing is shown for 401
                    } else {
                        // Any other status shows the server's message in the empty view and hides
                        // the list, while rows stay in data.
                        showEmpty(contractorsResponse.getMessage());
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
                // Reached on every onResponse path, including 401.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<ContractorsResponse> call, Throwable t) {
                // A network or parse failure leaves data, limit and the empty view as they were.
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }


    /**
     * Builds the adapter over the shared data list with the row callbacks and access rights, and
     * installs a fresh vertical layout manager.
     */
    private void handlingRecyclerview() {
        try {
            contractorsListAdapter = new ContractorsListAdapter(data, contractorsInterface, contractorCurd);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(contractorsListAdapter);
            contractorsListAdapter.notifyDataSetChanged();
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // Pull to refresh reloads page 1 with the dialog; the response replaces the rows.
        limit = 1;
        refreshList(true);
    }

    /**
     * Every list load passes through here, gated on network access and the view right.
     */
    public void refreshList(boolean showVisibility) {
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            // A view right of 1 allows loading; the create right separately decides whether the
            // add row shows.
            if (contractorCurd != null && contractorCurd.getFview() == 1) {
                if (contractorCurd != null && contractorCurd.getFcreate() == 1) {
                    addNewContractorLL.setVisibility(View.VISIBLE);
                } else {
                    addNewContractorLL.setVisibility(View.GONE);
                }
                callContractorApi(showVisibility);
            } else {
                // Without the view right no request is made and the empty view shows a blank
                // title.
                addNewContractorLL.setVisibility(View.GONE);
                showEmpty("" + getResources().getString(R.string.hello_blank_fragment));
                totalContractorTV.setVisibility(View.GONE);
                emptyTV.setText("");

            }
        } else {
            showEmpty("Please, check your network !");
        }
        // Stops the swipe spinner as soon as the request is queued, not when its reply arrives;
        // the dialog, when shown, covers the wait.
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
     * Swaps the list for the empty view and hides the total; rows in data are kept.
     */
    public void showEmpty(String s) {
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyDesTV.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        totalContractorTV.setVisibility(View.GONE);

        // With the view right the title shows s; without it the title is blank and the description
        // is replaced, whatever s holds.
        if (contractorCurd != null && contractorCurd.getFview() == 1) {
            emptyTV.setText(s);
            if (contractorCurd != null && contractorCurd.getFcreate() == 1) {
                emptyTV.setText(s);
            }
        } else {
            if (contractorCurd != null && contractorCurd.getFcreate() == 1) {
                emptyTV.setText("");
            } else {
                emptyTV.setText("");

            }
            emptyDesTV.setText(getResources().getString(R.string.hello_blank_fragment));
        }

    }

    /**
     * Reverses showEmpty, making the list and total visible again.
     */
    public void hideEmpty() {
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
        emptyDesTV.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        totalContractorTV.setVisibility(View.VISIBLE);
    }

    /**
     * Passed to the adapter in handlingRecyclerview as its callback object.
     */
    ContractorsInterface contractorsInterface = new ContractorsInterface() {
        @Override
        public void getContractor(Contractor contractor) {
            // Acts only when the screen was opened as a picker; any other or missing ROUTE makes
            // this call do nothing.
            if (routeStr != null) {
                if (routeStr.equalsIgnoreCase("Vehicle")) {
                    Gson gson = new Gson();
                    String objectString = gson.toJson(contractor);
                    Intent i = new Intent();
                    // The contractor goes back as Gson JSON under a key that depends on the route;
                    // the Driver branch below uses a different key.
                    i.putExtra("ADD_CONTRACTOR", objectString);
                    setResult(RESULT_OK, i);
                    finish();
                } else if (routeStr.equalsIgnoreCase("Driver")) {
                    Gson gson = new Gson();
                    String objectString = gson.toJson(contractor);
                    Intent i = new Intent();
                    i.putExtra("ADD_CONTRACTOR_FOR_DRIVER", objectString);
                    setResult(RESULT_OK, i);
                    finish();
                }
            }
        }

        @Override
        public void getMobileNo(String name, String number) {
            new CallAlertDialog(name, number, mcontext);
        }

        @Override
        public void editContractor(Contractor contractor) {
            // Editing needs the update right; the editor gets the row as JSON plus a TYPE marking
            // edit mode, and the list reloads on return through onResume.
            if (contractorCurd != null && contractorCurd.getFupdate() == 1) {
                Gson gson = new Gson();
                String objectString = gson.toJson(contractor);
                Intent i = new Intent(mcontext, AddContractorActivity.class);
                i.putExtra("EDIT_CONTRACTOR", objectString);
                i.putExtra("TYPE", "Edit Contractor");
                startActivity(i);
            } else {
                CustomToast.showLongToastMessage(mcontext, "" + getString(R.string.hello_blank_fragment));
            }
        }

        @Override
        public void deleteContractor(Contractor deleteContractor) {
            // The delete right is checked here and again when the dialog's delete button is
            // pressed.
            if (contractorCurd != null && contractorCurd.getFdelete() == 1) {
                showConfirmDeleteContractorDialog(deleteContractor);
            } else {
                CustomToast.showLongToastMessage(mcontext, "" + getString(R.string.hello_blank_fragment));
            }
        }

        @Override
        public void showEmptyView(String message) {
            // Unlike showEmpty, leaves the list and total visible, and blanks the title when both
            // the view and create rights are set.
            emptyIV.setVisibility(View.VISIBLE);
            emptyTV.setVisibility(View.VISIBLE);
            emptyDesTV.setVisibility(View.VISIBLE);
            if (contractorCurd != null && contractorCurd.getFview() == 1) {
                emptyTV.setText(message);
                if (contractorCurd != null && contractorCurd.getFcreate() == 1) {
                    emptyTV.setText("");
                }
            } else {
                if (contractorCurd != null && contractorCurd.getFcreate() == 1) {
                    emptyTV.setText("");
                } else {
                    emptyTV.setText("");
                }
                emptyDesTV.setText(getResources().getString(R.string.hello_blank_fragment));
            }
        }

        @Override
        public void hideEmptyView() {
            // Hides only the empty view; list visibility is left as it is.
            emptyIV.setVisibility(View.GONE);
            emptyTV.setVisibility(View.GONE);
            emptyDesTV.setVisibility(View.GONE);
        }
    };

    private void callDeleteContractorApi(Contractor deleteContractor) {
        // The dialog opened here is closed on every outcome of the call.
        showProgressDialog();
        DeleteContractorRequest request = new DeleteContractorRequest();
        request.setMno(mobileNoStr);
        request.setClientid(Integer.parseInt(clientIDStr));
        request.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        request.setContractorId(deleteContractor.getId());
        // The admin id sent is the username stored in preferences.
        request.setAdminId(adminUsernameStr);

        Map<String, String> map = new HashMap<>();
        map.put("Content-Type", "application/json");
        map.put("Authorization", "Bearer " + accessTokenStr);
        map.put("tokenuserid", userIDStr);
        retrofitService.handleDeleteContractorRequestCall(request, map).enqueue(new Callback<DeleteContractorResponse>() {
            @Override
            public void onResponse(Call<DeleteContractorResponse> call, Response<DeleteContractorResponse> response) {
                DeleteContractorResponse deleteContractorResponse = response.body();
                if (deleteContractorResponse != null) {
                    if (deleteContractorResponse.getStatus() == 200) {
                        dismissProgressDialog();
                        CustomToast.showLongToastMessage(mcontext, deleteContractorResponse.getMessage());
                        clearData();
                        // After a delete the list restarts at page 1 with the current search text.
                        limit = 1;
                        refreshList(true);
                        // Returns before the trailing dismiss, which would otherwise hide the
                        // dialog that refreshList has just opened for the reload.
                        return;
                    } else if (deleteContractorResponse.getStatus() == 401) {
                        // Nothing is shown for 401

                    } else {
                        CustomToast.showLongToastMessage(mcontext, deleteContractorResponse.getMessage());
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<DeleteContractorResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }
    private void showConfirmDeleteContractorDialog(Contractor deleteContractor) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        // Reuses the delete-driver dialog layout, with its title and subtitle replaced for a
        // contractor.
        View view = getLayoutInflater().inflate(R.layout.delete_driver_dialog, null);
        Button deleteButton = view.findViewById(R.id.btn_delete);
        Button cancelButton = view.findViewById(R.id.btn_cancel);
        TextView titleTV = (TextView) view.findViewById(R.id.tv_title);
        TextView subTitleTV = (TextView) view.findViewById(R.id.tv_sub_title);
        titleTV.setText("Delete Contractor");
        subTitleTV.setText("Are you sure you want to delete Contractor " + deleteContractor.getName() + "?");
        ImageView closeIV = view.findViewById(com.galsavik.commons.R.id.cancel_iv);

        alert.setView(view);
        AlertDialog alertDialog = alert.create();
        // A transparent window background leaves only the inflated layout's own drawing visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.show();

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Network access and the delete right are checked again at confirm time; the
                // dialog closes in every branch.
                if (InternetHelper.isConnectedToInternet(mcontext)) {
                    if (contractorCurd != null && contractorCurd.getFdelete() == 1) {
                        callDeleteContractorApi(deleteContractor);
                    } else {
                        addNewContractorLL.setVisibility(View.GONE);
                        showEmpty("" + getResources().getString(R.string.hello_blank_fragment));
                        totalContractorTV.setVisibility(View.GONE);
                        emptyTV.setText("");
                    }
                } else {
                    CustomToast.showShortToastMessage(mcontext, "Please, check your network !");
                }
                alertDialog.dismiss();
            }
        });

        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }


    @Override
    public void onPause() {
        // Hides the dialog and cancels a pending search so it cannot fire while the screen is
        // paused; onResume then reloads page 1 with whatever searchText holds.
        if (progressDialog != null) {
            progressDialog.hide();
        }

        if (handler != null && runnable != null)
            handler.removeCallbacks(runnable);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Same cleanup as onPause, for the destroy path.
        if (progressDialog != null) {
            progressDialog.hide();
        }
        if (handler != null && runnable != null)
            handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
