/*
 * Shows the consignee locations of one organization, with search, pull-to-refresh, add, edit and
 * delete, each gated by stored access-right flags. The organization arrives as JSON in the
 * launching intent, and the session values come from shared preferences; both are read in onCreate
 * before the views are built. Every onResume, refresh and successful delete refetches the full
 * list through Retrofit and swaps in a new adapter. The adapter reports row actions back through
 * customerInterface, and delete results appear in a bottom-sheet status dialog.
 */
package com.galsavik.fleetowner.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.OrganizationCustomerLocationAdapter;
import com.galsavik.fleetowner.customedialoges.VehicleCreationStatusDialog;
import com.galsavik.fleetowner.interfaces.OrganizationCustomerLocInterface;
import com.galsavik.fleetowner.models.delete_org_cust_loc.DeleteOrganizationCustomerLocationRequest;
import com.galsavik.fleetowner.models.delete_org_cust_loc.DeleteOrganizationCustomerLocationResponse;
import com.galsavik.fleetowner.models.organization_customer_location.Data;
import com.galsavik.fleetowner.models.organization_customer_location.OrganizationCustomerLocationRequest;
import com.galsavik.fleetowner.models.organization_customer_location.OrganizationCustomerLocationResponse;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles its own button clicks and swipe refreshes, so one onClick switches on view id and
 * onRefresh drives refreshList.
 */
public class FleetOwnerOrganizationCustomerLocActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    SharedPreferences sharedPreferences;
    ImageView callIV;
    ImageButton backIB;
    private TextView headerTV;
    private RecyclerView recyclerView;
    /**
     * Handed to the layout manager after every adapter swap in handlingRecyclerview.
     */
    private Parcelable recyclerViewState;
    private ImageView emptyIV;
    private TextView emptyDesTV;
    private TextView emptyTV;
    private SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout addNewOrganizationCustomerLL;
    EditText searchET;
    /**
     * Set true on each swipe refresh.
     */
    boolean addedNewData = false;
    Context mcontext;
    RetrofitService retrofitService;
    OrganizationCustomerLocationResponse organizationResponse;
    GifProgressDialog progressDialog;
    OrganizationCustomerLocationAdapter customerListAdapter;
    /**
     * Session values default to empty strings when a preference key is missing, and are reused in
     * the headers and bodies of both API calls.
     */
    String accessToken = "", userIDStr = "", mobileNo = "", clientID = "", enterpriseCode = "", TypeValues = "", adminUsernameStr = "";
    String orgDetailsStr = "";
    /**
     * Stays empty when the intent carried no organization JSON, and is sent as is in the list
     * request and to the add or edit screen.
     */
    String OrgID = "";
    /**
     * Parsed from the ORG_DETAILS_STR extra; null when that extra is missing.
     */
    com.galsavik.fleetowner.models.organization.Data orgObj;
    String headerStr = "";
    /**
     * Replaced in onCreate by whatever Paper holds under EntityOnboardCurd, which may be null;
     * every permission check therefore tests for null first and treats null as no access.
     */
    AccessRights entityOnboardCurd = new AccessRights();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_organization_customer);
        // Set before getSharedPrefs, which reads preferences through mcontext.
        mcontext = FleetOwnerOrganizationCustomerLocActivity.this;
        Paper.init(this);
        // Read before initViews, because initViews uses these rights to enable or disable the add
        // button.
        entityOnboardCurd =(AccessRights) Paper.book().read("EntityOnboardCurd");
        getSharedPrefs();
        // Must run before initViews so headerStr is ready when the header text is set.
        getIntentValues();
        initViews();

    }

    /**
     * Gson returns null for a null or empty string, so a missing extra takes the else branch:
     * OrgID stays empty and the header falls back to a fixed title.
     */
    private void getIntentValues() {
        orgDetailsStr = getIntent().getStringExtra("ORG_DETAILS_STR");

        Gson gson = new Gson();
        Type type = new TypeToken<com.galsavik.fleetowner.models.organization.Data>() {}.getType();
        orgObj =  gson.fromJson(orgDetailsStr, type);
        if (orgObj != null) {
            OrgID = orgObj.getOrgID();
            headerStr = orgObj.getOrgname();
        } else {
            headerStr = "Consignee Location";
        }

    }

    private void getSharedPrefs() {

        // All keys come from one private preferences file, and each falls back to an empty string.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", MODE_PRIVATE);
        accessToken = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNo = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientID = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCode = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");

    }

    private void initViews() {
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(FleetOwnerOrganizationCustomerLocActivity.this);
        backIB = findViewById(R.id.ib_back);
        callIV = findViewById(R.id.iv_call);
        searchET = findViewById(R.id.et_search);
        emptyIV = findViewById(R.id.empty_iv);
        headerTV = findViewById(R.id.tv_header);
        emptyTV = findViewById(R.id.empty_tv);
        emptyDesTV = findViewById(R.id.empty_description_tv);
        headerTV.setText(headerStr);

        swipeRefreshLayout = findViewById(R.id.organization_swipe_rl);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView = findViewById(R.id.organization_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        addNewOrganizationCustomerLL = findViewById(R.id.ll_add_new_organization_customer);
        // The add control and the back button share this activity's onClick.
        addNewOrganizationCustomerLL.setOnClickListener((View.OnClickListener) FleetOwnerOrganizationCustomerLocActivity.this);

        backIB.setOnClickListener((View.OnClickListener) FleetOwnerOrganizationCustomerLocActivity.this);
        // Create rights only set whether the add control can be clicked and its color. Whether it
        // is shown is set separately by the view right in onResume and refreshList, so it can be
        // visible yet disabled.
        if (entityOnboardCurd != null ) {
            if (entityOnboardCurd.getFcreate() == 1) {
                addNewOrganizationCustomerLL.setEnabled(true);
                addNewOrganizationCustomerLL.setClickable(true);
                addNewOrganizationCustomerLL.setBackgroundColor(getColor(R.color.fleetownerColorPrimary));
            } else {
                addNewOrganizationCustomerLL.setEnabled(false);
                addNewOrganizationCustomerLL.setClickable(false);
                addNewOrganizationCustomerLL.setBackgroundColor(getColor(R.color.fleetowner_color_primary_trans));
            }
        } else {
            addNewOrganizationCustomerLL.setEnabled(false);
            addNewOrganizationCustomerLL.setClickable(false);
            addNewOrganizationCustomerLL.setBackgroundColor(getColor(R.color.fleetowner_color_primary_trans));
        }

        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (customerListAdapter != null) {
                    customerListAdapter.filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Refetches on every resume, so returning from the add or edit screen shows the updated list.
     * When offline it only shows a toast and leaves the current list as is.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (InternetHelper.isConnectedToInternet(mcontext)) {

            if (entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
                addNewOrganizationCustomerLL.setVisibility(View.VISIBLE);
                callOrganizationApi();
            } else {
                // Without view rights, the empty state shows a blank-fragment string as its
                // description and an empty title, and the add control is hidden.
                showEmpty(getResources().getString(R.string.hello_blank_fragment));
                emptyTV.setText("");
                addNewOrganizationCustomerLL.setVisibility(View.GONE);
            }
        } else {
            CustomToast.showShortToastMessage(mcontext, "Please, check your network !");
        }
    }

    /**
     * Hides the loading dialog so it is not left showing while the activity is in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    /**
     * Asks for page 0 with a size of 10000, so the whole list comes back in one request with no
     * paging. The shown result depends on the outcome: a null body gives an empty description; a
     * status other than 200 gives the consignee empty text; 200 with view rights and data fills
     * the list.
     */
    private void callOrganizationApi() {
        showProgressDialog();
        OrganizationCustomerLocationRequest organizationRequest = new OrganizationCustomerLocationRequest();
        organizationRequest.setOrgId(OrgID);
        organizationRequest.setCId(clientID);
        organizationRequest.setSize(10000);
        organizationRequest.setPageNo(0);


        final Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        // Each call sends the stored token as a Bearer value plus the user id in a tokenuserid
        // header. An empty token still produces the header "Bearer ".
        headers.put("Authorization", "Bearer " + accessToken);
        headers.put("tokenuserid", userIDStr);
        retrofitService.handleGetAllOrgCustRequestCall(organizationRequest, headers).enqueue(new Callback<OrganizationCustomerLocationResponse>() {
            @Override
            public void onResponse(Call<OrganizationCustomerLocationResponse> call, Response<OrganizationCustomerLocationResponse> response) {
                organizationResponse = response.body();
                if (organizationResponse != null) {
                    if (organizationResponse.getStatus() == 200) {
                        // View rights are checked again when the response arrives, apart from the
                        // check made before the call.
                        if (entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
                            if (organizationResponse.getDetails().getData() != null) {
                                // hideEmpty must come first: it also installs an empty adapter,
                                // and the real data then replaces it.
                                hideEmpty();
                                handlingRecyclerview(organizationResponse.getDetails().getData());
                                // The new adapter starts unfiltered, so text already in the search
                                // box is applied again to keep the visible rows matching it.
                                if (!searchET.getText().toString().isEmpty()) {
                                    customerListAdapter.filter(searchET.getText().toString());
                                }
                            } else {
                                // Shows the server message as the empty description when the data
                                // list is null.
                                if (organizationResponse != null) {
                                    if (organizationResponse.getStatus() != 401) {
                                        showEmpty(organizationResponse.getMessage());
                                    }
                                }
                            }
                        } else {
                            showEmpty(getResources().getString(R.string.hello_blank_fragment));
                        }
                    } else {
                        showEmpty(getResources().getString(R.string.consignee_empty_description));
                    }
                } else {
                    showEmpty("");
                }
                // Runs after every branch of the response handling, so the loading dialog closes
                // whatever the outcome.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<OrganizationCustomerLocationResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                // The toast text is built from the error message and the request URL.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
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

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_add_new_organization_customer) {
            Intent intent = new Intent(mcontext, FleetOwnerAddOrgCustomerLocActivity.class);
            // Only the organization id is passed. Unlike the edit path, no TYPE extra is set,
            // which is how the add screen can tell a new entry from an edit.
            intent.putExtra("OrgID", OrgID);

            startActivity(intent);

        } else if (v.getId() == R.id.ib_back) {
            finish();
        }
    }

    /**
     * Callbacks the adapter gets at construction. Edit and delete run only when the matching
     * update or delete right equals 1, and getDetails does nothing.
     */
    OrganizationCustomerLocInterface customerInterface = new OrganizationCustomerLocInterface() {
        @Override
        public void getDetails(Data cust_details) {

        }

        @Override
        public void getEditDetails(Data cust_details) {


            if (entityOnboardCurd != null && entityOnboardCurd.getFupdate() == 1) {
                if (cust_details != null) {
                    // Passes the whole row to the edit screen as JSON, with the EDIT_CUSTOMER type
                    // and the organization id.
                    String findAllDriverStr = new Gson().toJson(cust_details);
                    Intent intent = new Intent(mcontext, FleetOwnerAddOrgCustomerLocActivity.class);
                    intent.putExtra("EDIT_ORG_DETAILS_STR", findAllDriverStr);
                    intent.putExtra("TYPE", "EDIT_CUSTOMER");
                    intent.putExtra("OrgID", OrgID);
                    // Sets a result on this activity and then opens the edit screen as a normal
                    // start, not for a result.
                    setResult(RESULT_OK, intent);
                    startActivity(intent);
                }
            }
        }

        @Override
        public void deletecustomer(Data customerModel) {
            if (entityOnboardCurd != null && entityOnboardCurd.getFdelete() == 1) {
                showConfirmDeleteCustomerDialog(customerModel);
            }
        }

        @Override
        public void showEmptyView(String description) {

            // Unlike showEmpty, these adapter callbacks change only the image and the title text.
            // The description view is left alone and the list is kept.
            emptyIV.setVisibility(View.VISIBLE);
            emptyTV.setVisibility(View.VISIBLE);
            emptyTV.setText(description);
        }

        @Override
        public void hideEmptyView() {

            emptyIV.setVisibility(View.GONE);
            emptyTV.setVisibility(View.GONE);
        }

    };

    /**
     * Builds a confirm dialog from a custom layout. Its delete, cancel button and close icon each
     * dismiss it, and only delete goes on to call the API.
     */
    private void showConfirmDeleteCustomerDialog(Data customerDetails) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.delete_driver_dialog, null);
        final Button btnDelete = dialogView.findViewById(R.id.btn_delete);
        final Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
        final TextView titleTV=dialogView.findViewById(R.id.tv_title);
        titleTV.setText("Delete Consignee");
        final TextView subTitleTV=dialogView.findViewById(R.id.tv_sub_title);
        // The consignee name is put into the question, so the user sees which entry will be
        // removed.
        subTitleTV.setText("Are you sure you want to delete Consignee "+customerDetails.getCustname()+"?");
        final ImageView cancelIV = dialogView.findViewById(com.galsavik.commons.R.id.cancel_iv);

        builder.setView(dialogView);

        final AlertDialog dialog = builder.create();
        // Makes the window background transparent, so only the inflated layout's own shape shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked at tap time. Either way the dialog is closed, so an
                // offline tap shows a toast and drops the request.
                if (InternetHelper.isConnectedToInternet(mcontext)) {
                    callDeleteApi(customerDetails);
                } else {
                    CustomToast.showShortToastMessage(mcontext, "Please, check your network !");
                }
                dialog.dismiss();
            }
        });
        cancelIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Identifies the entry by its own parent organization id and customer id, not by this screen's
     * OrgID, and adds the user, client and admin ids from preferences.
     */
    private void callDeleteApi(Data data) {
        showProgressDialog();
        DeleteOrganizationCustomerLocationRequest deleteRequest = new DeleteOrganizationCustomerLocationRequest();
        deleteRequest.setOrgId(data.getParentOrgID());
        deleteRequest.setCustId(data.getCustomerID());
        deleteRequest.setUserId(userIDStr);
        deleteRequest.setCId(clientID);
        deleteRequest.setAdminId(adminUsernameStr);

        final Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessToken);
        headers.put("tokenuserid", userIDStr);
        retrofitService.handleDeleteOrgCustLocationRequestCall(deleteRequest, headers).enqueue(new Callback<DeleteOrganizationCustomerLocationResponse>() {
            @Override
            public void onResponse(Call<DeleteOrganizationCustomerLocationResponse> call, Response<DeleteOrganizationCustomerLocationResponse> response) {
                DeleteOrganizationCustomerLocationResponse deleteResponse = response.body();
                try {
                    if (deleteResponse != null) {
                        // On success the list is cleared at once, so the removed row disappears
                        // before the refetch fills the list again.
                        if (deleteResponse.getStatus() == 200) {
                            dismissProgressDialog();
                            callDeleteConsigneeStatus("DELETE_CONSIGNEE",deleteResponse.getMessage(),deleteResponse.getStatus(),false);
                            List<Data> data = new ArrayList<>();
                            handlingRecyclerview(data);

                            if (entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
                                addNewOrganizationCustomerLL.setVisibility(View.VISIBLE);
                                callOrganizationApi();
                            } else {
                                showEmpty(getResources().getString(R.string.hello_blank_fragment));
                                emptyTV.setText("");
                                addNewOrganizationCustomerLL.setVisibility(View.GONE);

                            }

                        } else if (deleteResponse.getMessage().equalsIgnoreCase("Customer is not under this user")) {
                            callDeleteConsigneeStatus("DELETE_CONSIGNEE","Consignee is not under this Organization",deleteResponse.getStatus(),false);
                        } else if (deleteResponse.getMessage().equalsIgnoreCase("Invalid CustomerID")) {
                            callDeleteConsigneeStatus("DELETE_CONSIGNEE","Invalid ConsigneeID",deleteResponse.getStatus(),false);
                        } else if (deleteResponse.getMessage().equalsIgnoreCase("Customer is not under this Organization")) {
                            callDeleteConsigneeStatus("DELETE_CONSIGNEE","Consignee is not under this Organization",deleteResponse.getStatus(),false);
                        } else {
                            if (deleteResponse.getStatus() != 401) {
                                callDeleteConsigneeStatus("DELETE_CONSIGNEE",deleteResponse.getMessage(),deleteResponse.getStatus(),false);
                            }
                        }
                    } else {
                        callDeleteConsigneeStatus("DELETE_CONSIGNEE","Something went wrong",0,true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<DeleteOrganizationCustomerLocationResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Builds a fresh adapter on every call, whether for real data, an empty list or a clear, and
     * passes it the access rights and callbacks. Any exception here is printed and not rethrown.
     */
    private void handlingRecyclerview(List<com.galsavik.fleetowner.models.organization_customer_location.Data> data) {
        try {
            customerListAdapter = new OrganizationCustomerLocationAdapter( data, customerInterface, entityOnboardCurd);
            recyclerView.setAdapter(customerListAdapter);
            customerListAdapter.notifyDataSetChanged();
            // Throws if the RecyclerView has no layout manager; the catch below absorbs that.
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns the refresh indicator on only for the length of refreshList.
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        refreshList();
    }

    /**
     * The refresh indicator is turned off as soon as the request is queued, because enqueue
     * returns before the response. Loading is shown by the progress dialog instead. Unlike
     * onResume, being offline here shows the network message in the empty state.
     */
    private void refreshList() {

        // Clears the list and empty views first, so old rows do not stay up while the new fetch
        // runs.
        hideEmpty();
        addedNewData = true;
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            if (entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
                addNewOrganizationCustomerLL.setVisibility(View.VISIBLE);
                callOrganizationApi();
            } else {
                showEmpty(getResources().getString(R.string.hello_blank_fragment));
                emptyTV.setText("");
                addNewOrganizationCustomerLL.setVisibility(View.GONE);

            }
        } else {
            showEmpty("Please, check your network !");
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Clears the list through a new empty adapter, then shows the image, title and description.
     * The message goes only to the description; the title keeps its current text.
     */
    public void showEmpty(String message) {
        List<com.galsavik.fleetowner.models.organization_customer_location.Data> customerList = new ArrayList<>();
        handlingRecyclerview(customerList);
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyDesTV.setVisibility(View.VISIBLE);
        emptyDesTV.setText(message);

    }

    /**
     * Also installs an empty adapter, so any caller that wants data shown must call
     * handlingRecyclerview after this.
     */
    public void hideEmpty() {
        List<com.galsavik.fleetowner.models.organization_customer_location.Data> customerList = new ArrayList<>();
        handlingRecyclerview(customerList);
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
        emptyDesTV.setVisibility(View.GONE);
    }
    /**
     * Shows the outcome of a delete in a dialog the user cannot cancel. TYPE, message, status and
     * IS_RESPONSE travel in the fragment arguments under the same names.
     */
    private void callDeleteConsigneeStatus(String TYPE, String MESSEGE, int STATUS, boolean IS_RESPONSE) {

        try {
            Bundle bundle = new Bundle();
            bundle.putString("TYPE", TYPE);
            bundle.putString("MESSEGE", MESSEGE);
            bundle.putInt("STATUS", STATUS);
            bundle.putBoolean("IS_RESPONSE", IS_RESPONSE);
            VehicleCreationStatusDialog creationStatusDialog = new VehicleCreationStatusDialog();
            creationStatusDialog.setArguments(bundle);
            creationStatusDialog.setStyle(DialogFragment.STYLE_NO_TITLE,R.style.BottomSheetDialogStyle);
            creationStatusDialog.setCancelable(false);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Any dialog already shown under the DeleteConsignee tag is removed in the same
            // transaction, so only one result dialog is open at a time.
            Fragment prev = getSupportFragmentManager().findFragmentByTag("DeleteConsignee");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);

            // show(ft, tag) adds the dialog and commits the transaction, including the back-stack
            // entry added above.
            creationStatusDialog.show(ft, "DeleteConsignee");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
