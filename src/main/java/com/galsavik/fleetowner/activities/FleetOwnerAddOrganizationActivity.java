/*
 * Collects an organization's name, contact number and email, checks them, and sends a create or
 * modify request to the fleet-owner backend. onCreate first loads stored access rights, session
 * values from shared preferences and the launching intent; initViews then uses these to enable the
 * add or edit button and to choose which one is shown. Either button runs validateCustomerDetails,
 * which fills the form fields read by callAddOrgApi. The request's asynchronous callback reports
 * the result through a non-cancelable status dialog built by callConsigneeStatus.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.customedialoges.VehicleCreationStatusDialog;
import com.galsavik.fleetowner.models.add_organization.AddOrgainizationResponse;
import com.galsavik.fleetowner.models.add_organization.AddOrganizationRequest;
import com.galsavik.fleetowner.models.organization.Data;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.MapGeoCodeAPIClient;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FleetOwnerAddOrganizationActivity extends AppCompatActivity {

    /**
     * Access rights read from Paper under "EntityOnboardCurd", or null when none are stored; only
     * its create and update flags are used, to gate the two action buttons.
     */
    private AccessRights orgnigationCurd;
    LinearLayout addNewOrganizationLL, EditOrganizationLL;
    RetrofitService retrofitService, retrofitServiceGeoCoder;
    TextView headerTV;
    ImageButton backIB;
    EditText organizationNameET, contactET, emailET;
    private Context mcontext;
    GifProgressDialog progressDialog;
    private SharedPreferences sharedPreferences;
    /**
     * Session values come from getSharedPrefs, form values from validateCustomerDetails, and
     * typeStr from the intent; a null typeStr means create mode.
     */
    String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "",
            organizationNameStr = "", contactStr = "", emailStr = "", typeStr = "", OrgID = "", orgDetailsStr = "";
    Data orgObj;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_organization);
        mcontext = this;
        // Paper must be initialised before Paper.book() is read. getIntentValues must run before
        // initViews, which reads typeStr and orgObj to set up the screen.
        Paper.init(this);
        orgnigationCurd = Paper.book().read("EntityOnboardCurd");
        getSharedPrefs();
        getIntentValues();
        initViews();
        disableAutoFill();
    }

    /**
     * Reads the mode and the organization as a JSON string from the intent, then parses that
     * string into a Data object.
     */
    private void getIntentValues() {
        Intent intent = getIntent();
        orgDetailsStr = intent.getStringExtra("EDIT_ORG_DETAILS_STR");
        typeStr = intent.getStringExtra("TYPE");

        Gson gson = new Gson();
        Type type1 = new TypeToken<Data>() {
        }.getType();
        // Gson returns null for a null string, so a create launch leaves orgObj null and OrgID as
        // "".
        orgObj = gson.fromJson(orgDetailsStr, type1);

        if (orgObj != null) {
            OrgID = orgObj.getOrgID();
        }

    }

    public void disableAutoFill() {
        getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }


    private void initViews() {
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        retrofitServiceGeoCoder = MapGeoCodeAPIClient.getClient().create(RetrofitService.class);
        progressDialog = new GifProgressDialog(this);
        headerTV = (TextView) findViewById(R.id.tv_header);
        backIB = findViewById(R.id.ib_back);
        organizationNameET = (EditText) findViewById(R.id.et_organization_name);
        contactET = (EditText) findViewById(R.id.et_contact);
        emailET = (EditText) findViewById(R.id.et_email);

        addNewOrganizationLL = (LinearLayout) findViewById(R.id.ll_add_new_organization);
        EditOrganizationLL = (LinearLayout) findViewById(R.id.ll_edit_organization);

        // A flag value of exactly 1 enables the button; any other value, or missing rights, leaves
        // it translucent and unclickable. The edit button below follows the same rule.
        if (orgnigationCurd != null && orgnigationCurd.getFcreate() == 1) {
            addNewOrganizationLL.setBackgroundColor(getColor(R.color.fleetownerColorPrimary));
            addNewOrganizationLL.setClickable(true);
            addNewOrganizationLL.setEnabled(true);
        } else {
            addNewOrganizationLL.setBackgroundColor(getColor(R.color.fleetowner_color_primary_trans));
            addNewOrganizationLL.setClickable(false);
            addNewOrganizationLL.setEnabled(false);
        }

        if (orgnigationCurd != null && orgnigationCurd.getFupdate() == 1) {
            EditOrganizationLL.setBackgroundColor(getColor(R.color.fleetownerColorPrimary));
            EditOrganizationLL.setClickable(true);
            EditOrganizationLL.setEnabled(true);
        } else {
            EditOrganizationLL.setBackgroundColor(getColor(R.color.fleetowner_color_primary_trans));
            EditOrganizationLL.setClickable(false);
            EditOrganizationLL.setEnabled(false);
        }

        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        addNewOrganizationLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateCustomerDetails();
            }
        });
        EditOrganizationLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateCustomerDetails();
            }
        });


        // A null TYPE shows only the add button. EDIT_ORG shows only the edit button and prefills
        // the form from orgObj; any other TYPE changes neither button's visibility.
        if (typeStr != null) {
            if (typeStr.equalsIgnoreCase("EDIT_ORG")) {
                headerTV.setText("Edit Organization");
                addNewOrganizationLL.setVisibility(View.GONE);
                EditOrganizationLL.setVisibility(View.VISIBLE);
                if (orgObj != null) {
                    organizationNameET.setText(orgObj.getOrgname());
                    contactET.setText(orgObj.getOrgcontact());
                    emailET.setText(orgObj.getOrgemail());
                }
            }

        } else {
            addNewOrganizationLL.setVisibility(View.VISIBLE);
            EditOrganizationLL.setVisibility(View.GONE);
        }


    }

    private void validateCustomerDetails() {

        // Leading and trailing spaces are trimmed from the name; its inner spaces stay, so "Acme
        // Road Lines" is validated and sent as typed.
        organizationNameStr = organizationNameET.getText().toString().trim();
        // All spaces are stripped from contact and email, so "98765 43210" becomes "9876543210"
        // before it is checked and sent.
        contactStr = contactET.getText().toString().replace(" ", "");
        emailStr = emailET.getText().toString().replace(" ", "");

        if (organizationNameStr.isEmpty()) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_enter_org_name));

        } else if (isValidateName(organizationNameStr)) {
            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.please_enter_valid_org_name));

        } else if (contactStr != null && !contactStr.isEmpty() && (!contactStr.startsWith("5")
                && !contactStr.startsWith("6") && !contactStr.startsWith("7")
                && !contactStr.startsWith("8") && !contactStr.startsWith("9"))) {
            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.enter_valid_contact_number));

        } else if (contactStr != null && !contactStr.isEmpty() && contactStr.length() != 10) {
            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.enter_valid_contact_number));

        } else if (emailStr != null && !emailStr.isEmpty() && (isLeadingDigit(emailStr) || !isEmailValid(emailStr))) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.email_should_be_valid));

        } else {
            // The request is sent only when a connection is reported; otherwise the form stays as
            // typed.
            if (InternetHelper.isConnectedToInternet(mcontext)) {
                callAddOrgApi();
            } else {
                CustomToast.showShortToastMessage(mcontext, "Please, check your network !");
            }
        }
    }

    /**
     * Any missing key yields "", which is then sent as-is in the request and headers.
     */
    private void getSharedPrefs() {
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
    }


    /**
     * Builds the request from the validated fields and session IDs, sends it asynchronously, and
     * keeps the progress dialog up until a callback arrives.
     */
    private void callAddOrgApi() {
        showProgressDialog();

        AddOrganizationRequest addOrganizationRequest = new AddOrganizationRequest();
        addOrganizationRequest.setOrgname(organizationNameStr);
        addOrganizationRequest.setOrgemail(emailStr);
        addOrganizationRequest.setOrgmno(contactStr);
        addOrganizationRequest.setCId(clientIDStr);
        addOrganizationRequest.setUserID(userIDStr);
        if (typeStr != null) {
            if (typeStr.equalsIgnoreCase("EDIT_ORG")) {
                addOrganizationRequest.setOrgId(OrgID);
                addOrganizationRequest.setSavemode("modify");
            }
        } else {
            addOrganizationRequest.setSavemode("create");
            addOrganizationRequest.setOrgId("");
        }

        // The bearer token and user id come from shared preferences.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);

        Call<AddOrgainizationResponse> longCall = retrofitService.handleAddOrganizationRequestCall(addOrganizationRequest, headers);
        longCall.enqueue(new Callback<AddOrgainizationResponse>() {
            @Override
            public void onResponse(Call<AddOrgainizationResponse> call, Response<AddOrgainizationResponse> response) {
                // When the body is null, for example on a non-2xx HTTP code, only the progress
                // dialog is hidden and the user sees nothing more.
                AddOrgainizationResponse addOrgainizationResponse = response.body();
                if (addOrgainizationResponse == null) {
                    dismissProgressDialog();
                    return;
                }
                // Status 200 logs an analytics event named for the mode, then shows the server
                // message. A body status of 401 shows nothing. Any other status shows the server
                // message with that status in the dialog.
                if (addOrgainizationResponse.getStatus() == 200) {
                    if (typeStr != null && typeStr.equalsIgnoreCase("EDIT_ORG")) {
                        CustomGoogleAnalyticsHelper.sendEvent(FleetOwnerAddOrganizationActivity.this, "Edit Organization", "Edit Organization", "Edit Organization");
                    } else {
                        CustomGoogleAnalyticsHelper.sendEvent(FleetOwnerAddOrganizationActivity.this, "Add Organization", "Add Organization", "Add Organization");
                    }
                    callConsigneeStatus("CONSIGNEE", addOrgainizationResponse.getMessage(), addOrgainizationResponse.getStatus(), false);
                } else if (addOrgainizationResponse.getStatus() != 401) {
                    callConsigneeStatus("CONSIGNEE", addOrgainizationResponse.getMessage(), addOrgainizationResponse.getStatus(), false);
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<AddOrgainizationResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }


    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * Uses hide rather than dismiss, so the same dialog instance can be shown again on the next
     * submit.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    private boolean isValidateName(String contactPersonNameStr) {
        return Character.isDigit(contactPersonNameStr.charAt(0));
    }

    public static boolean isEmailValid(String email) {
        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Only ASCII 0–9 count as digits here. The caller has already ensured the string is non-empty.
     */
    public boolean isLeadingDigit(String string) {
        char firstChar = string.charAt(0);
        return firstChar >= '0' && firstChar <= '9';
    }


    /**
     * Passes the type, message, status and response flag to the dialog as arguments, shows it
     * non-cancelable in the bottom-sheet style, and adds the transaction to the back stack.
     */
    private void callConsigneeStatus(String type, String messege, int status, boolean isResponse) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("TYPE", type);
            bundle.putString("MESSEGE", messege);
            bundle.putInt("STATUS", status);
            bundle.putBoolean("IS_RESPONSE", isResponse);
            VehicleCreationStatusDialog vehicleCreationStatusDialog = new VehicleCreationStatusDialog();
            vehicleCreationStatusDialog.setArguments(bundle);
            vehicleCreationStatusDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
            vehicleCreationStatusDialog.setCancelable(false);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment prev = (getSupportFragmentManager().findFragmentByTag("AddConsignee"));
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);


            vehicleCreationStatusDialog.show(ft, "Add Consignee");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
