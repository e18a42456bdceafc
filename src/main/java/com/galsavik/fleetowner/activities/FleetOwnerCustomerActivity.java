/*
 * Lists the fleet owner's customers in a searchable list and lets the user call, pick, edit or add
 * one. The menu flag and access rights are read from Paper storage and the session values from
 * shared preferences in onCreate, before any view is set up. Each onResume and each swipe refresh
 * runs the same rights check and then either posts the customer request or shows the empty view.
 * The adapter reports taps back through customerInterface. When the launch extra names a details
 * type, a picked customer is returned to the caller as JSON.
 */
package com.galsavik.fleetowner.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.enable_menu.MenuDetails;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.CustomerListAdapter;
import com.galsavik.fleetowner.interfaces.CustomerInterface;
import com.galsavik.fleetowner.models.customer.Customer;
import com.galsavik.fleetowner.models.customer.CustomerResponse;
import com.galsavik.fleetowner.models.get_customer.GetCustomerRequest;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.Helper;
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

public class FleetOwnerCustomerActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /* widgets */
    ImageButton backIB;
    GifProgressDialog progressDialog;
    ImageView callIV;
    private EditText searchET;
    private RecyclerView recyclerView;
    private Parcelable recyclerViewState;
    CustomerListAdapter customerListAdapter;
    LinearLayout addNewCustomerLL;
    private ImageView emptyIV;
    private TextView emptyTV, emptyDesTv;
    private SwipeRefreshLayout swipeRefreshLayout;

    Context mcontext;

    /* webServices */
    RetrofitService retrofitService;
    /**
     * Holds the body of the most recent customer response, replaced on every reply.
     */
    CustomerResponse customerResponse;
    /**
     * Session values copied from shared preferences; each defaults to an empty string when no
     * value is stored.
     */
    String accessToken = "", userIDStr = "", mobileNo = "", clientID = "", enterpriseCode = "";
    private SharedPreferences sharedPreferences;
    /**
     * Launch extra that decides whether tapping a customer returns it to the caller; it is null
     * when the extra is absent.
     */
    String TypeValues = "";

    /**
     * True when the customer menu item is enabled in the stored menu details; every load and
     * empty-view decision branches on it first.
     */
    private boolean menuCustomerStatus;
    MenuDetails menuDetailsConfigure = new MenuDetails();
    /**
     * Customer access rights; a flag value of 1 grants the right (getFview to list, getFcreate to
     * add), and null is treated as no rights.
     */
    private AccessRights customerCurd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_customer);

        mcontext = this;
        // Paper has to be initialised before the two book reads below.
        Paper.init(mcontext);
        menuDetailsConfigure = Paper.book().read("74E67AAF-CF8B-442D-B519-53ABCBA16691");
        menuCustomerStatus = Helper.menuItmesChaildEnable(menuDetailsConfigure, "b0a786a7-0791-11eb-922d-005056af269b");
        customerCurd = Paper.book().read("CustomerCURD");

        // Session values and rights must be loaded before initViews, which styles the add button
        // from customerCurd, and before onResume, which sends clientID.
        getSharedPrefs();
        getIntentValues();
        initViews();
        CustomGoogleAnalyticsHelper.sendEvent(FleetOwnerCustomerActivity.this, "Consignees View", "Consignees View", "Consignees View");
    }

    private void getIntentValues() {
        TypeValues = getIntent().getStringExtra("CUSTOMER");
    }

    private void getSharedPrefs() {
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessToken = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNo = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientID = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCode = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
    }

    private void initViews() {
        /* RetrofitService */
        retrofitService = ApiUtils.getRetrofitService(mcontext);

        /* Widgets */
        progressDialog = new GifProgressDialog(this);
        backIB = findViewById(R.id.ib_back);
        callIV = findViewById(R.id.iv_call);
        searchET = findViewById(R.id.et_search);

        emptyIV = findViewById(R.id.empty_iv);
        emptyTV = findViewById(R.id.empty_tv);
        emptyDesTv = findViewById(R.id.empty_description_tv);

        swipeRefreshLayout = findViewById(R.id.customer_swipe_rl);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView = findViewById(R.id.customer_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));

        addNewCustomerLL = findViewById(R.id.ll_add_new_customer);
        addNewCustomerLL.setOnClickListener(this);
        backIB.setOnClickListener(this);

        // Without the create right the add row is tinted with the translucent colour and cannot be
        // tapped or clicked.
        if (customerCurd != null && customerCurd.getFcreate() == 1) {
            addNewCustomerLL.setBackgroundColor(getColor(R.color.fleetownerColorPrimary));
            addNewCustomerLL.setClickable(true);
            addNewCustomerLL.setEnabled(true);
        } else {
            addNewCustomerLL.setBackgroundColor(getColor(R.color.fleetowner_color_primary_trans));
            addNewCustomerLL.setClickable(false);
            addNewCustomerLL.setEnabled(false);
        }

        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter exists only after the first handlingRecyclerview call, so typing
                // before any list has loaded is ignored.
                if (customerListAdapter != null) {
                    customerListAdapter.filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, so returning from AddCustomerActivity shows the
        // updated customers; offline, only a toast appears and the old list stays.
        if (InternetHelper.isConnectedToInternet(mcontext)) {

            // The request is sent only when both the menu item and the view right are on;
            // otherwise the empty view is shown instead.
            if (menuCustomerStatus) {
                if(customerCurd != null && customerCurd.getFview()==1) {
                    callCustomerApi();
                } else {
                    if(customerCurd != null && customerCurd.getFcreate() == 1)
                        addNewCustomerLL.setVisibility(View.VISIBLE);
                    else
                        addNewCustomerLL.setVisibility(View.VISIBLE);

                    showEmpty(getResources().getString(R.string.hello_blank_fragment));
                    emptyDesTv.setText("");
                }
            } else {
                addNewCustomerLL.setVisibility(View.GONE);
                emptyDesTv.setText("");
                showEmpty(getResources().getString(R.string.hello_blank_fragment));
            }
        } else {
            CustomToast.showShortToastMessage(mcontext, "Please, check your network !");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (progressDialog != null)
            progressDialog.hide();
    }

    /*
     *
     * Customer requests
     *
     * */
    private void callCustomerApi() {
        // The dialog is hidden again in both onResponse and onFailure.
        showProgressDialog();
        GetCustomerRequest getCustomerRequest = new GetCustomerRequest();
        // The request body carries only the client id parsed from the stored string.
        getCustomerRequest.setClientid(Integer.parseInt(clientID));

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        // The stored access token is sent as a bearer token, with the user id in a separate
        // tokenuserid header.
        headers.put("Authorization", "Bearer " + accessToken);
        headers.put("tokenuserid", userIDStr);

        retrofitService.handleGetAllCustomerRequestCall(getCustomerRequest, headers).enqueue(new Callback<CustomerResponse>() {
            @Override
            public void onResponse(Call<CustomerResponse> call, Response<CustomerResponse> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses and for empty bodies,
                // and this falls into the "Something went wrong" branch.
                customerResponse = response.body();
                if (customerResponse != null) {
                    if (customerResponse.getStatus() == 200) {
                        // The view right is checked again when the reply arrives, and a missing
                        // customer list shows the server's message instead.
                        if(customerCurd != null && customerCurd.getFview()==1) {
                            if (customerResponse.getCustomer() != null) {
                                // hideEmpty first installs an empty adapter, which the next call
                                // then replaces with the real list.
                                hideEmpty();
                                handlingRecyclerview(customerResponse.getCustomer());
                                // Each load creates an unfiltered adapter, so any text already in
                                // the search box is applied again.
                                if (!searchET.getText().toString().isEmpty()) {
                                    if (customerListAdapter != null) {
                                        customerListAdapter.filter(searchET.getText().toString());
                                    }
                                }
                            } else {
                                showEmpty(customerResponse.getMessage());
                            }
                        } else {
                            showEmpty(customerResponse.getMessage());
                        }
                    } else if (customerResponse != null && customerResponse.getStatus() != 401) {
                        showEmpty(customerResponse.getMessage());
                        CustomToast.showLongToastMessage(mcontext, customerResponse.getMessage());
                    }
                } else {
                    showEmpty("Something went wrong");
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
                // Runs after every branch, including the 401 case, so the dialog never stays up
                // after a reply.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<CustomerResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                // The toast text comes from ApiFailedExceptionHandling, built from the exception
                // message and the request URL.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }


    /**
     * Progress Dialog Controller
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

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_add_new_customer) {
            Intent addCustomerIntent = new Intent(mcontext, AddCustomerActivity.class);
            startActivity(addCustomerIntent);
        } else if (view.getId() == R.id.ib_back) {
            finish();
        }
    }

    private void handlingRecyclerview(List<Customer> customerArrayList) {
        try {
            // A new adapter is built on every call, which drops any filter the previous adapter
            // held.
            customerListAdapter = new CustomerListAdapter(customerArrayList, customerInterface);
            recyclerView.setAdapter(customerListAdapter);
            customerListAdapter.notifyDataSetChanged();
            // Restores the layout manager from recyclerViewState; any exception in this block is
            // printed and the list is left as it was.
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks the adapter uses to report taps on a row and to ask for the empty view.
     */
    CustomerInterface customerInterface = new CustomerInterface() {
        @Override
        public void getMno(String mobileNo, String title) {
            // Opens the call dialog for the tapped row's number and title.
            new CallAlertDialog(mobileNo, title, mcontext);
        }

        @Override
        public void getDetails(Customer customerArrayList) {
            if (customerArrayList != null) {
                try {
                    String customerDetailListItemStr = new Gson().toJson(customerArrayList);
                    Intent customerIntent = new Intent();
                    // All three details types return the customer as JSON under
                    // CUSTOMER_DETAILS_STR with RESULT_OK and close this screen. For any other
                    // value nothing happens, and a null TypeValues throws inside the try and is
                    // caught.
                    if (TypeValues.equalsIgnoreCase("CUSTOMER_DETAILS")) {
                        customerIntent.putExtra("CUSTOMER_DETAILS_STR", customerDetailListItemStr);
                        FleetOwnerCustomerActivity.this.setResult(Activity.RESULT_OK, customerIntent);
                        finish();
                    } else if (TypeValues.equalsIgnoreCase("CONSIGNOR_DETAILS")) {
                        customerIntent.putExtra("CUSTOMER_DETAILS_STR", customerDetailListItemStr);
                        FleetOwnerCustomerActivity.this.setResult(Activity.RESULT_OK, customerIntent);
                        finish();
                    } else if (TypeValues.equalsIgnoreCase("CONSIGNEE_DETAILS")) {
                        customerIntent.putExtra("CUSTOMER_DETAILS_STR", customerDetailListItemStr);
                        FleetOwnerCustomerActivity.this.setResult(Activity.RESULT_OK, customerIntent);
                        finish();
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
        }

        @Override
        public void getEditDetails(Customer customerArrayList) {
            if (customerArrayList != null) {
                String customerDetailListItemStr = new Gson().toJson(customerArrayList);
                // Opens AddCustomerActivity in edit mode with the customer as JSON. This screen
                // stays open underneath and reloads in onResume.
                Intent customerIntent = new Intent(mcontext, AddCustomerActivity.class);
                customerIntent.putExtra("EDIT_CUSTOMER_DETAILS_STR", customerDetailListItemStr);
                customerIntent.putExtra("TYPE", "EDIT_CUSTOMER");
                // Backing out after an edit returns no pick to the caller.
                FleetOwnerCustomerActivity.this.setResult(Activity.RESULT_CANCELED);
                startActivity(customerIntent);
            }
        }

        @Override
        public void showEmptyView(String message) {
            // Follows the same text rules as showEmpty, except that here emptyDesTv is set only
            // when the view right or the menu is off.
            emptyIV.setVisibility(View.VISIBLE);
            emptyTV.setVisibility(View.VISIBLE);
            emptyTV.setText(message);

            if (menuCustomerStatus) {
                if(customerCurd != null && customerCurd.getFview()==1) {
                    emptyTV.setText(message);
                    if(customerCurd != null && customerCurd.getFcreate() == 1)
                        emptyTV.setText("");

                } else {
                    if(customerCurd != null && customerCurd.getFcreate() == 1)
                        emptyTV.setText("");
                    else
                        emptyTV.setText("");

                    emptyDesTv.setText(getResources().getString(R.string.hello_blank_fragment));
                }
            } else {
                emptyTV.setText("");

                emptyDesTv.setText(getResources().getString(R.string.hello_blank_fragment));
            }
        }

        @Override
        public void hideEmptyView() {
            emptyIV.setVisibility(View.GONE);
            emptyTV.setVisibility(View.GONE);
        }
    };

    @Override
    public void onRefresh() {
        // Runs when the user pulls down to refresh.
        swipeRefreshLayout.setRefreshing(true);
        refreshList();
    }

    private void refreshList() {
        // Clears the list and hides the empty view before the rights check, so stale rows are not
        // left behind.
        hideEmpty();
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            if (menuCustomerStatus) {
                if(customerCurd != null && customerCurd.getFview()==1) {
                    // Unlike onResume, the add row here is shown only with the create right and
                    // hidden otherwise.
                    if(customerCurd != null && customerCurd.getFcreate() == 1)
                        addNewCustomerLL.setVisibility(View.VISIBLE);
                    else
                        addNewCustomerLL.setVisibility(View.GONE);

                    callCustomerApi();
                } else {
                    if(customerCurd != null && customerCurd.getFcreate() == 1)
                        addNewCustomerLL.setVisibility(View.VISIBLE);
                    else
                        addNewCustomerLL.setVisibility(View.GONE);

                    showEmpty(getResources().getString(R.string.hello_blank_fragment));
                    emptyDesTv.setText("");
                }
            } else {
                addNewCustomerLL.setVisibility(View.GONE);

                emptyDesTv.setText("");
                showEmpty(getResources().getString(R.string.hello_blank_fragment));
            }
        } else {
            // Offline, the message goes through showEmpty. Because the menu flag decides which
            // text view it lands in, it may be blanked.
            showEmpty("Please, check your network !");
        }
        // The spinner stops as soon as the request is queued, while the progress dialog covers the
        // network wait.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Shows the empty state over an empty list. With the menu on and both rights, the message is
     * blanked; with the menu on and only the view right, it is shown. Without the view right,
     * emptyTV is blank and emptyDesTv gets the fixed string. With the menu off, the message goes
     * to emptyDesTv instead.
     */
    public void showEmpty(String message) {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);

        if (menuCustomerStatus) {
            if(customerCurd != null && customerCurd.getFview()==1) {
                emptyTV.setText(message);
                if(customerCurd != null && customerCurd.getFcreate() == 1)
                    emptyTV.setText("");
            } else {
                if(customerCurd != null && customerCurd.getFcreate() == 1)
                    emptyTV.setText("");
                else
                    emptyTV.setText("");

                emptyDesTv.setText(getResources().getString(R.string.hello_blank_fragment));
            }
        } else {
            // With the menu off, emptyTV stays blank and the message moves to the description
            // line.
            emptyTV.setText("");
            emptyDesTv.setText(message);
        }
    }

    public void hideEmpty() {
        // Also replaces the adapter with an empty list, so callers that need rows must load them
        // afterwards.
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
    }
}
