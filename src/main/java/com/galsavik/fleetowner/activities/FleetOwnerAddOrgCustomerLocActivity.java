/*
 * Lets the user create or modify a consignee location. In edit mode the form is filled from a JSON
 * record passed in the launching intent; otherwise it starts empty. The address, coordinates and
 * state come back from PickAddressActivity, and a reverse-geocode call may then replace the state.
 * Pressing the add or edit button runs validateCustomerDetails, which checks the fields in a fixed
 * order and, when they all pass and a network is available, sends one save request whose save mode
 * depends on TYPE. latStr, lonStr, stateStr, addressStr and gefenceStatus are shared by these
 * steps and hold whatever was set last; most outcomes appear in a status dialog, network failures
 * in a toast.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.customedialoges.VehicleCreationStatusDialog;
import com.galsavik.fleetowner.models.add_organization_customer_loc.AddOrganizationCustomerLocationRequest;
import com.galsavik.fleetowner.models.add_organization_customer_loc.AddOrganizationCustomerLocationResponse;
import com.galsavik.fleetowner.models.geocode.AddressComponent;
import com.galsavik.fleetowner.models.geocode.GeocodeResponse;
import com.galsavik.fleetowner.models.geocode.Result;
import com.galsavik.fleetowner.models.organization_customer_location.Data;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.MapGeoCodeAPIClient;
import com.galsavik.fleetowner.webservices.RetrofitService;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FleetOwnerAddOrgCustomerLocActivity extends AppCompatActivity {

    TextView headerTV,addressTv;

    GifProgressDialog progressDialog;
    RetrofitService retrofitService;
    RetrofitService retrofitServiceGeoCoder;

    CheckBox geofenceCB;
    ImageButton backIB;

    LinearLayout addNewCustomerLL,EditCustomerLL,addAddressLL;

    /**
     * Request code passed to startActivityForResult for the address picker and matched again in
     * onActivityResult.
     */
    int PICK_ADDRESS =100;
    /**
     * A null value means add mode; "EDIT_CUSTOMER", compared case-insensitively, means edit mode.
     */
    String typeStr="";
    /**
     * Coordinates are kept as the strings received, from the edited record or the picker, and sent
     * unchanged. They stay empty until one of those sets them.
     */
    String latStr="";
    String lonStr="";
    String addressStr="";
    String stateStr="";
    String adminUsernameStr = "";
    /**
     * Mirrors the geofence checkbox and is sent as the request's geotrip flag.
     */
    boolean gefenceStatus=false;
    private SharedPreferences sharedPreferences;

    /**
     * Numeric id from the edited record. It is sent together with customerIdStr, and only in edit
     * mode.
     */
    int customerId;

    /**
     * Stays null when no record extra was passed, because Gson returns null for a null JSON
     * string.
     */
    Data customerObj;

    String customerDetailsStr="";

    private Context mcontext;

    EditText customerNameET,locationNameET, contactET, emailET;

    /**
     * Read once in onCreate from shared preferences; a missing key leaves an empty string.
     */
    String accessTokenStr="", userIDStr="",mobileNoStr="",clientIDStr="", enterpriseCodeStr="";
    String customerNameStr="";
    String locationNameStr="";
    String contactStr="";
    String emailStr="";

    /**
     * Organisation id from the intent; it may be null and is sent as given.
     */
    String OrgID = "";
    String customerIdStr="";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Helper.disableScreenshotOption(getWindow());
        setContentView(R.layout.activity_add_org_customer_loc);
        // mcontext must be set before getSharedPrefs uses it. getIntentValues must run before
        // initViews, which reads typeStr and customerObj to choose the mode and fill the form.
        mcontext = this;

        getSharedPrefs();
        getIntentValues();
        initViews();
        disableAutoFill();
    }

    private void getIntentValues() {

        Intent in = getIntent();
        customerDetailsStr = in.getStringExtra("EDIT_ORG_DETAILS_STR");
        typeStr = in.getStringExtra("TYPE");
        OrgID = in.getStringExtra("OrgID");

        Gson gson = new Gson();

        Type dataType = new TypeToken<Data>(){}.getType();
        customerObj = gson.fromJson(customerDetailsStr, dataType);

        if (customerObj!=null){
            customerIdStr = customerObj.getCustomerID();
            customerId = customerObj.getCustId();
        }
    }

    public void disableAutoFill(){
        // Excludes the whole view hierarchy, not just the window's root, from autofill.
        getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    private void initViews() {

        retrofitService = ApiUtils.getRetrofitService(mcontext);
        // Geocoding uses its own client, separate from the app's own API service.
        retrofitServiceGeoCoder = MapGeoCodeAPIClient.getClient().create(RetrofitService.class);
        progressDialog = new GifProgressDialog(this);

        geofenceCB  = findViewById(R.id.checkBox_geofence);
        backIB  = findViewById(R.id.ib_back);

        locationNameET  = findViewById(R.id.et_location_name);
        customerNameET  = findViewById(R.id.et_customer_name);
        contactET  = findViewById(R.id.et_contact);
        emailET  = findViewById(R.id.et_email);
        addressTv  = findViewById(R.id.addressTv);

        addNewCustomerLL  = findViewById(R.id.ll_add_new_customer);
        EditCustomerLL  = findViewById(R.id.ll_edit_customer);
        addAddressLL  = findViewById(R.id.AddressLL);

        headerTV  = findViewById(R.id.tv_header);

        // Keeps gefenceStatus in step with the checkbox, including when the edit-mode code calls
        // setChecked.
        geofenceCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if(isChecked) {
                    gefenceStatus=true;

                } else
                {
                    gefenceStatus=false;
                }

            }
        });

        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        // Both buttons run the same validation. Only one is visible, depending on the mode; the
        // request itself picks create or modify from typeStr.
        addNewCustomerLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                validateCustomerDetails();
            }
        });

        EditCustomerLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                validateCustomerDetails();
            }
        });

        // The address row and its text view both open the picker under the same request code.
        addAddressLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(mcontext, PickAddressActivity.class);
                startActivityForResult(in, PICK_ADDRESS);
            }
        });
        addressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(mcontext, PickAddressActivity.class);
                startActivityForResult(in, PICK_ADDRESS);
            }
        });

        // A non-null TYPE other than EDIT_CUSTOMER changes neither the header nor the button
        // visibility.
        if (typeStr!=null){

            if (typeStr.equalsIgnoreCase("EDIT_CUSTOMER")){
                headerTV.setText("Edit Consignee Location");

                addNewCustomerLL.setVisibility(View.GONE);
                EditCustomerLL.setVisibility(View.VISIBLE);

                if (customerObj!=null){

                    locationNameET.setText(customerObj.getLocationName());
                    customerNameET.setText(customerObj.getCustname());
                    contactET.setText(customerObj.getMobileno());
                    emailET.setText(customerObj.getEmail());

                    // The address and coordinates are overwritten only when the record has them,
                    // so absent values keep their empty defaults.
                    if (customerObj.getAddress() !=null){
                        addressTv.setText(customerObj.getAddress());
                    }

                    if (customerObj.getCustLattitude()!=null){
                        latStr = customerObj.getCustLattitude();
                    }

                    if (customerObj.getCustLongitude()!=null){
                        lonStr = customerObj.getCustLongitude();
                    }

                    // Any isGeofence value other than "true", in any letter case, leaves the box
                    // unchecked.
                    if (customerObj.getIsGeofence().equalsIgnoreCase("true")){
                        geofenceCB.setChecked(true);
                        gefenceStatus=true;
                    } else
                    {
                        geofenceCB.setChecked(false);
                        gefenceStatus=false;
                    }
                }

            }

        } else
        {
            headerTV.setText("Add Consignee Location");

            addNewCustomerLL.setVisibility(View.VISIBLE);
            EditCustomerLL.setVisibility(View.GONE);
        }
    }

    private void validateCustomerDetails() {

        // Copies the current field text into the fields that callAddCustomerApi later sends, so
        // every press uses what is on screen now.
        locationNameStr = locationNameET.getText().toString();
        customerNameStr = customerNameET.getText().toString();
        contactStr = contactET.getText().toString();
        emailStr = emailET.getText().toString();
        addressStr = addressTv.getText().toString();

        // Only the customer name is trimmed; the other values are checked and sent exactly as
        // typed.
        if(customerNameStr!=null && !customerNameStr.isEmpty()) {
            customerNameStr = customerNameET.getText().toString().trim();
        } else {
            customerNameStr = "";
        }

        // The first check that fails shows a toast and stops. For example, a location name of "9
        // Depot" passes the empty check but fails isValidateName, so no later field is looked at.
        if(locationNameStr.isEmpty()) {

            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_enter_location_name));

        }else if(isValidateName(locationNameStr)) {

            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.please_enter_valid_location_name));
        }
        else if(customerNameStr.isEmpty()) {

            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_enter_consignee_name));

        }else if(isValidateName(customerNameStr)) {

            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.please_enter_valid_consignee_name));
        } else if(contactStr!=null && !contactStr.isEmpty() && !contactStr.startsWith("5")&&!contactStr.startsWith("6")&&!contactStr.startsWith("7")&&!contactStr.startsWith("8")&&!contactStr.startsWith("9")) {
            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.enter_valid_contact_number));

        }else if(contactStr!=null && !contactStr.isEmpty() && contactStr.length()!=10) {

            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.enter_valid_contact_number));

        }else if (emailStr!=null && !emailStr.isEmpty() && (isLeadingDigit(emailStr) || !isEmailValid(emailStr))){

            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.email_should_be_valid));
        }
        else if(addressStr.isEmpty()) {

            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_enter_address));
        }
        else {

            // Without a connection only a toast appears and no request is made.
            if (InternetHelper.isConnectedToInternet(mcontext)) {

                callAddCustomerApi();

            } else {

                CustomToast.showShortToastMessage(mcontext, "Please, check your network !");
            }
        }
    }

    //set Api fetch data from sharedPreferences

    private void getSharedPrefs() {
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN","");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID","");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE","");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID","");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME","");
    }

    private void callAddCustomerApi() {
        // The progress dialog shown here is hidden in both the response and the failure callback.
        showProgressDialog();
        AddOrganizationCustomerLocationRequest addOrganizationCustomerLocationRequest = new AddOrganizationCustomerLocationRequest();

        addOrganizationCustomerLocationRequest.setOrgId(OrgID);
        addOrganizationCustomerLocationRequest.setUserId(userIDStr);

        addOrganizationCustomerLocationRequest.setCustname(customerNameStr);
        addOrganizationCustomerLocationRequest.setLattitude(latStr);
        addOrganizationCustomerLocationRequest.setLongitude(lonStr);
        addOrganizationCustomerLocationRequest.setAddr(addressStr);
        addOrganizationCustomerLocationRequest.setState(stateStr);
        addOrganizationCustomerLocationRequest.setLocname(locationNameStr);
        addOrganizationCustomerLocationRequest.setGeotrip(gefenceStatus);
        addOrganizationCustomerLocationRequest.setCId(clientIDStr);
        addOrganizationCustomerLocationRequest.setCustmno(contactStr);
        addOrganizationCustomerLocationRequest.setCustemail(emailStr);
        addOrganizationCustomerLocationRequest.setAdminId(adminUsernameStr);

        //Code for add and edit

        if (typeStr!=null){

            if (typeStr.equalsIgnoreCase("EDIT_CUSTOMER")){
                addOrganizationCustomerLocationRequest.setCustId(customerId);
                addOrganizationCustomerLocationRequest.setSavemode("modify");
                addOrganizationCustomerLocationRequest.setCustomerID(customerIdStr);
            }

        } else {
            addOrganizationCustomerLocationRequest.setCustId(null);
            addOrganizationCustomerLocationRequest.setSavemode("create");
            addOrganizationCustomerLocationRequest.setCustomerID("");

        }

        // The request carries the stored access token as a bearer token and the user id as a
        // separate header.
        Map<String,String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        Call<AddOrganizationCustomerLocationResponse> addOrganizationCustomerLocationResponseCall = retrofitService.handleAddcreateOrgCustLocationRequestCall(addOrganizationCustomerLocationRequest, headerMap);
        addOrganizationCustomerLocationResponseCall.enqueue(new Callback<AddOrganizationCustomerLocationResponse>() {
            @Override
            public void onResponse(Call<AddOrganizationCustomerLocationResponse> call, Response<AddOrganizationCustomerLocationResponse> response) {

                // Retrofit leaves the body null for unsuccessful HTTP responses. That case shows
                // the generic dialog with status 0 and isResponse true.
                AddOrganizationCustomerLocationResponse addOrganizationCustomerLocationResponse = response.body();

                if(addOrganizationCustomerLocationResponse!=null) {

                    // The status tested here is the one inside the response body, not the HTTP
                    // code. A body status of 401 shows no dialog; the progress dialog is still
                    // hidden below.
                    if (addOrganizationCustomerLocationResponse.getStatus() == 200) {
                        callConsigneeStatus("CONSIGNEE", addOrganizationCustomerLocationResponse.getMessage(), addOrganizationCustomerLocationResponse.getStatus(), false);

                    } else if (addOrganizationCustomerLocationResponse.getStatus() == 401) {

                    } else {
                        callConsigneeStatus("CONSIGNEE", addOrganizationCustomerLocationResponse.getMessage(), addOrganizationCustomerLocationResponse.getStatus(), false);

                    }
                }
                else {
                    callConsigneeStatus("CONSIGNEE", "Something went wrong" , 0, true);

                }

                dismissProgressDialog();
            }

            //if failer
            @Override
            public void onFailure(Call<AddOrganizationCustomerLocationResponse> call, Throwable t) {

                dismissProgressDialog();
                // On a transport failure the toast text comes from the helper, given the error
                // message and the request URL.
                t.printStackTrace();

                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * The save and geocode calls share this one dialog, so whichever finishes first hides it for
     * both.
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
    protected void onDestroy() {
        // Hides the dialog so it is not left showing as the activity goes away.
        if (progressDialog != null) {
            progressDialog.hide();
        }
        super.onDestroy();
    }

    /**
     * Returns true when the name starts with a digit, which callers treat as invalid; for example,
     * "7 Star" gives true. The input must be non-empty or charAt throws, so callers test isEmpty
     * first.
     */
    private boolean isValidateName(String nameStr) {
        char ch = nameStr.charAt(0);
        if (Character.isDigit(ch)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result with a non-null intent from the address picker is used; anything else
        // leaves the current values as they were.
        if (requestCode==PICK_ADDRESS){
            if (resultCode== RESULT_OK){
                if (data!=null) {
                    addressStr = data.getStringExtra("ORIGIN_ADDRESS");
                    latStr = data.getStringExtra("ORIGIN_LAT");
                    lonStr = data.getStringExtra("ORIGIN_LON");
                    stateStr = data.getStringExtra("ORIGIN_STATE");

                    // Starts the reverse-geocode request with "lat,lon", such as "19.07,72.87". It
                    // runs in the background while the text is updated below, and its result
                    // changes only stateStr.
                    AdddressApiHere(latStr+","+lonStr);

                    try
                    {
                        // The visible address is replaced only by a non-empty value, although
                        // addressStr has already been overwritten. Validation reads the text view
                        // again anyway.
                        if (addressStr!=null&&!addressStr.isEmpty()) {

                            addressTv.setText(addressStr);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void AdddressApiHere(String lalLon) {

        showProgressDialog();

        // The key comes from DecodeApiKey and is passed unchanged as a query argument.
        Call<GeocodeResponse> geocodeResponseCall = retrofitServiceGeoCoder.getGeoCallApi(lalLon, DecodeApiKey.getSplitedDecodedApiKey());
        geocodeResponseCall.enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {

                GeocodeResponse geocodeResponse = response.body();

                if (geocodeResponse!=null) {
                    try {
                        // Only the first result is examined.
                        if (geocodeResponse.getResults() != null && geocodeResponse.getResults().size() > 0) {

                            Result geocodeResponses = geocodeResponse.getResults().get(0);

                            if (geocodeResponses.getAddressComponents() != null && geocodeResponses.getAddressComponents().size() > 0) {

                                // The loop does not stop at the first match, so if several
                                // components carry the state type, the last one wins.
                                for (AddressComponent addressComponent : geocodeResponses.getAddressComponents()) {
                                    String longNameStr = addressComponent.getLongName();

                                    if (longNameStr != null && addressComponent.getTypes().contains("administrative_area_level_1")) {
                                        // Replaces the state from the picker with the long name of the
                                        // first result's administrative_area_level_1 component; when
                                        // there is no result or no such component, the picker's state stays.
                                        stateStr = longNameStr;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Parsing errors are printed and swallowed, and the progress dialog is
                        // still dismissed.
                        e.printStackTrace();
                    }
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<GeocodeResponse> call, Throwable t) {

                t.printStackTrace();

                // On failure the picker's state is kept and the user only sees a toast.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                dismissProgressDialog();
            }
        });

    }

    public static boolean isEmailValid(String email) {
        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        CharSequence inputStr = email;
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        return matcher.matches();
    }

    public boolean isLeadingDigit(String value) {
        // Like isValidateName, this expects a non-empty string, which its caller ensures.
        return (value.charAt(0) >= '0' && value.charAt(0) <= '9');
    }

    /**
     * Packs the type, message, status and whether a response body was missing into the dialog's
     * arguments.
     */
    private void callConsigneeStatus(String type, String messegeStr, int status, boolean isResponse) {

        try {
            Bundle intent = new Bundle();
            intent.putString("TYPE", type);
            intent.putString("MESSEGE", messegeStr);
            intent.putInt("STATUS", status);
            intent.putBoolean("IS_RESPONSE", isResponse);

            VehicleCreationStatusDialog vehicleCreationStatusDialog = new VehicleCreationStatusDialog();
            vehicleCreationStatusDialog.setArguments(intent);
            vehicleCreationStatusDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
            // The dialog cannot be dismissed by tapping outside or by back-cancel, so the user
            // must act inside it.
            vehicleCreationStatusDialog.setCancelable(false);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Any earlier dialog with the same tag is removed in the same transaction, so repeated
            // saves do not stack dialogs. addToBackStack lets the back button pop the new one.
            Fragment prev = getSupportFragmentManager().findFragmentByTag("Add Consignee");

            if (prev != null) {
                ft.remove(prev);
            }

            ft.addToBackStack(null);
            vehicleCreationStatusDialog.show(ft, "Add Consignee");

        } catch (Exception e) {
            // An exception while showing the dialog is printed, and the user then sees no result
            // at all.
            e.printStackTrace();
        }
    }
}
