/*
 * Collects a customer's name, contact number, email and picked address, then sends them to the
 * backend to add a new customer or, when started with TYPE "EDIT_CUSTOMER" and a customer in JSON,
 * to update that customer. onCreate reads the saved session, parses the intent and then binds the
 * views, and this order matters because initViews prefills the form from the parsed customer. The
 * address comes back from PickAddressActivity through onActivityResult, which also starts a
 * reverse-geocoding call that may replace the state. validateCustomerDetails gates
 * callAddCustomerApi, and both network calls share one progress dialog.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.add_customer.AddCustomerRequest;
import com.galsavik.fleetowner.models.add_customer.AddCustomerResponse;
import com.galsavik.fleetowner.models.customer.Customer;
import com.galsavik.fleetowner.models.geocode.AddressComponent;
import com.galsavik.fleetowner.models.geocode.GeocodeResponse;
import com.galsavik.fleetowner.models.geocode.Result;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.MapGeoCodeAPIClient;
import com.galsavik.fleetowner.webservices.RetrofitService;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCustomerActivity extends AppCompatActivity {
    ImageButton backIB;
    EditText customerNameET, contactET, emailET;
    TextView addressTv;

    private Context mcontext;
    private SharedPreferences sharedPreferences;
    LinearLayout addNewCustomerLL,EditCustomerLL,addAddressLL;
    GifProgressDialog progressDialog;
    RetrofitService retrofitService;
    RetrofitService retrofitServiceGeoCoder;

    /**
     * Session values filled by getSharedPrefs; each falls back to "" when its key is absent, so
     * later code sees empty strings rather than null.
     */
    String accessTokenStr = "", userIDStr = "", mobileNoStr = "",clientIDStr="",enterpriseCodeStr="";
    String customerNameStr = "", contactStr = "", emailStr = "", customerDetailsStr="",typeStr="";
    /**
     * Location fields are sent as strings and come either from the edited customer or from the
     * picker result; they stay "" if neither sets them.
     */
    String latStr = "", lonStr = "",addressStr = "",stateStr="";
    Customer customerObj;
    /**
     * Set only when a customer was passed in, otherwise it stays 0.
     */
    int customerId;
    /**
     * Request code that onActivityResult matches to recognise the address picker's reply.
     */
    int PICK_ADDRESS = 100;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_customer);
        mcontext = this;
        getSharedPrefs();
        getIntentValues();
        initViews();
        disableAutoFill();
    }

    /**
     * Gson returns null for a null JSON string, so when the extra is absent customerObj stays null
     * and customerId keeps 0.
     */
    private void getIntentValues() {
        Intent intent = getIntent();
        customerDetailsStr = intent.getStringExtra("EDIT_CUSTOMER_DETAILS_STR");
        typeStr = intent.getStringExtra("TYPE");


        Gson gson = new Gson();
        Type mapType = new TypeToken<Customer>() {
        }.getType();
        customerObj = gson.fromJson(customerDetailsStr, mapType);

        if (customerObj != null) {
            customerId = customerObj.getCustid();
        }

    }

    public void disableAutoFill() {
        // Excluding the decor view and all its descendants stops the platform autofill service
        // from offering values for any field on this screen.
        View view = getWindow().getDecorView();
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    private void initViews() {

        // Two clients are built: the app backend for the save call and a separate geocoding client
        // used only for the state lookup.
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        retrofitServiceGeoCoder=MapGeoCodeAPIClient.getClient().create(RetrofitService.class);


        progressDialog = new GifProgressDialog(this);

        backIB = (ImageButton) findViewById(R.id.ib_back);
        customerNameET = (EditText) findViewById(R.id.et_customer_name);
        contactET = (EditText) findViewById(R.id.et_contact);
        emailET = (EditText) findViewById(R.id.et_email);
        addressTv = (TextView) findViewById(R.id.addressTv);

        addNewCustomerLL = (LinearLayout) findViewById(R.id.ll_add_new_customer);
        EditCustomerLL = (LinearLayout) findViewById(R.id.ll_edit_customer);
        addAddressLL = (LinearLayout) findViewById(R.id.AddressLL);

        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        addNewCustomerLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateCustomerDetails();
            }
        });

        EditCustomerLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateCustomerDetails();
            }
        });

        addAddressLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mcontext, PickAddressActivity.class);
                startActivityForResult(intent, PICK_ADDRESS);
            }
        });


        //Add / edit customer buttons logic
        if (typeStr != null) {
            if(typeStr.equalsIgnoreCase("EDIT_CUSTOMER")){
                addNewCustomerLL.setVisibility(View.GONE);
                EditCustomerLL.setVisibility(View.VISIBLE);
                if (customerObj != null) {
                    customerNameET.setText(customerObj.getName());
                    contactET.setText(customerObj.getMno());
                    // The mobile number is locked in edit mode, so an edit always submits the
                    // stored number; the fully transparent ARGB colour removes the field's
                    // background so it reads as plain text.
                    contactET.setCursorVisible(false);
                    contactET.setEnabled(false);
                    contactET.setBackgroundColor(Color.parseColor("#00000000"));
                    emailET.setText(customerObj.getEmail());

                    // The null checks keep the "" defaults, so a stored customer without location
                    // data is submitted with empty lat, lon and state unless a new address is
                    // picked.
                    if(customerObj.getAddr() != null){
                        addressTv.setText(customerObj.getAddr());
                    }

                    if(customerObj.getLat() != null){
                        latStr = customerObj.getLat();
                    }

                    if(customerObj.getLon() != null){
                        lonStr = customerObj.getLon();
                    }

                    if(customerObj.getState() != null){
                        stateStr = customerObj.getState();
                    }


                }
            }
        }else {
            addNewCustomerLL.setVisibility(View.VISIBLE);
            EditCustomerLL.setVisibility(View.GONE);
        }

    }

    /**
     * Checks run in a fixed order and only the first failure is shown; for example name "North
     * Depot" with contact "987654321" (9 characters) stops at the length check before the email is
     * looked at.
     */
    private void validateCustomerDetails() {
        customerNameStr = customerNameET.getText().toString();
        contactStr = contactET.getText().toString();
        emailStr = emailET.getText().toString();
        addressStr = addressTv.getText().toString();

        if (customerNameStr.isEmpty()) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_enter_customer_name));
        }
        else if (isValidateName(customerNameStr)) {
            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.please_enter_valid_customer_name));
        }
        else if (contactStr.isEmpty()) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_enter_contact));
        }
        else if (contactStr.length() != 10) {
            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.enter_valid_contact_number));
        }
        else if (!(contactStr.startsWith("5") || contactStr.startsWith("6") || contactStr.startsWith("7") || contactStr.startsWith("8") || contactStr.startsWith("9"))) {
            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.enter_valid_contact_number));
        }
        else if (emailStr.isEmpty()) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_enter_email));
        }
        else if (!Helper.isValidUserEmail(emailStr)) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.email_should_be_valid));
        }
        else if(addressStr.isEmpty()){
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_enter_address));
        }

        else {
            // Connectivity is checked only after every field passes, so an offline user still sees
            // field errors first.
            if (InternetHelper.isConnectedToInternet(mcontext))
                callAddCustomerApi();
            else
                CustomToast.showShortToastMessage(mcontext, "Please, check your network !");
        }


    }

    private boolean isValidMail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    private void getSharedPrefs() {
        // Reads the logged-in session from private preferences; any missing key yields an empty
        // string.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");


    }

    /**
     * Must run after validateCustomerDetails, because the name, contact, email and address it
     * sends are the fields that method just copied from the form.
     */
    private void callAddCustomerApi() {
        showProgressDialog();
        AddCustomerRequest request = new AddCustomerRequest();
        request.setMno(contactStr);
        request.setName(customerNameStr);
        request.setEmail(emailStr);
        request.setAddr(addressStr);
        request.setLat(latStr);
        request.setLon(lonStr);
        request.setState(stateStr);
        request.setUserid(userIDStr);
        // clientIDStr must hold a decimal integer; an empty or non-numeric stored value makes
        // parseInt throw NumberFormatException before any request is sent.
        request.setClientid(Integer.parseInt(clientIDStr));
        request.setOrgemail(null);
        request.setOrgname(null);
        request.setOrgmno(null);

        // In edit mode custid identifies the record, and the org fields and passcode are sent as
        // empty strings; with no TYPE, custid and passcode are null; a non-null TYPE other than
        // EDIT_CUSTOMER leaves custid and passcode unset and the org fields null.
        if(typeStr != null){
            if(typeStr.equalsIgnoreCase("EDIT_CUSTOMER")){
                request.setCustid(String.valueOf(customerId));
                request.setOrgemail("");
                request.setOrgname("");
                request.setOrgmno("");
                request.setPasscode("");

            }
        }else {
            request.setCustid(null);
            request.setPasscode(null);
        }


        // Both auth headers come from the saved session, so an empty stored token is sent as
        // "Bearer " with nothing after it.
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        retrofitService.handleAddCustomerRequestCall(request, headerMap).enqueue(new Callback<AddCustomerResponse>() {
            @Override
            public void onResponse(Call<AddCustomerResponse> call, Response<AddCustomerResponse> response) {
                AddCustomerResponse addCustomerResponse = response.body();
                // Retrofit leaves body() null for non-2xx HTTP codes and keeps that content in
                // errorBody, so those replies show the generic message here.
                if (addCustomerResponse != null) {
                    // This is the API's own status field: only 200 counts as success, which sends
                    // an analytics event and closes the screen, while 401 and every other status
                    // show the server message and keep the form open for another try.
                    if (addCustomerResponse.getStatus() == 200) {

                        if("EDIT_CUSTOMER".equalsIgnoreCase(typeStr)){
                            CustomGoogleAnalyticsHelper.sendEvent(AddCustomerActivity.this , "Edit Consignee", "Edit Consignee", "Edit Consignee");
                        }else {
                            CustomGoogleAnalyticsHelper.sendEvent(AddCustomerActivity.this , "Add Consignee", "Add Consignee", "Add Consignee");
                        }
                        CustomToast.showLongToastMessage(mcontext, addCustomerResponse.getMessage());
                        finish();

                    } else if (addCustomerResponse.getStatus() == 401) {
                        CustomToast.showLongToastMessage(mcontext, addCustomerResponse.getMessage());
                    } else {
                        CustomToast.showLongToastMessage(mcontext, addCustomerResponse.getMessage());
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
                // The dialog is hidden after finish() as well, since finish only schedules the
                // activity's teardown.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<AddCustomerResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                // Reached on network or conversion failures; the toast text is built from the
                // exception message and the request URL.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    public void showProgressDialog() {
        if (progressDialog != null) progressDialog.show();
    }

    public void dismissProgressDialog() {
        // hide() keeps the same dialog object, so showProgressDialog can show it again for the
        // next call.
        if (progressDialog != null) progressDialog.hide();
    }

    private boolean isValidateName(String trim) {
        return Character.isDigit(trim.charAt(0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request code or a null intent leaves address and location
        // unchanged.
        if ((requestCode == PICK_ADDRESS) && (resultCode == RESULT_OK) && (data != null)) {
            addressStr = data.getStringExtra("ORIGIN_ADDRESS");
            latStr = data.getStringExtra("ORIGIN_LAT");
            lonStr = data.getStringExtra("ORIGIN_LON");
            stateStr = data.getStringExtra("ORIGIN_STATE");

            // The picker's state is set first, and the geocode reply later overwrites it when it
            // names a state. A submit made before the reply arrives sends the picker's state. The argument reads like
            // "19.07,72.87".
            AdddressApiHere(latStr+","+lonStr);
            // The address text is replaced only when the picker returned a non-empty address,
            // while lat, lon and state were already overwritten above with whatever the picker
            // returned.
            try {
                if (addressStr != null&&!addressStr.isEmpty()) {
                    addressTv.setText(addressStr);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reverse-geocodes the "lat,lon" string and only ever changes stateStr; the address shown and
     * submitted stays the picker's text.
     */
    private void AdddressApiHere(String latlon) {
        showProgressDialog();
        Call<GeocodeResponse> call = retrofitServiceGeoCoder.getGeoCallApi(latlon, DecodeApiKey.getSplitedDecodedApiKey());
        call.enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                GeocodeResponse addressHereResponse = response.body();
                if (addressHereResponse != null) {
                    try {
                        if (addressHereResponse.getResults() != null && addressHereResponse.getResults().size() > 0) {
                            // Only the first result is used; the state is the long name of its
                            // administrative_area_level_1 component. Empty or null lists, or no
                            // such component, leave stateStr unchanged.
                            Result result = addressHereResponse.getResults().get(0);
                            if (result.getAddressComponents() != null && result.getAddressComponents().size() > 0)
                            {
                                // The loop does not stop at the first match, so if several
                                // components carry that type, the last one wins.
                                for (AddressComponent addressComponentModel : result.getAddressComponents()) {
                                    String stateNameStr = addressComponentModel.getLongName();
                                    // Any exception while reading the components is caught below,
                                    // so the reply is then ignored and the dialog is still hidden.
                                    if (stateNameStr != null && addressComponentModel.getTypes().contains("administrative_area_level_1"))
                                        stateStr = stateNameStr;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<GeocodeResponse> call, Throwable t) {
                // On failure stateStr keeps the picker's value, so a later submit still sends a
                // state if the picker gave one.
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
                dismissProgressDialog();
            }
        });
    }




}
