/*
 * Lets the fleet owner create a transporter record, or edit one passed in as JSON, then posts the
 * form to the server and shows the outcome in a bottom-sheet status dialog. onCreate reads stored
 * login values and the intent extras, binds the views and starts the lookup request that fills the
 * tax-kind spinner. If that request fails or returns no body, a bundled asset JSON is parsed the
 * same way instead. Tapping either submit layout runs validateContractorDetails, which checks the
 * fields in a fixed order and then calls the add or edit request depending on the "TYPE" extra.
 * The form strings, taxKindValue and ownershiptypestr are shared state: listeners and validation
 * write them, and the request builders read them. A 401 status from any call starts
 * getTokenRequest to fetch a fresh token.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallGetTokenComman;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.CryptoUtil;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GetAccesTokenInterface;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.ReadDataFromJson;
import com.galsavik.commons.utils.model.token.TokenRequest;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.customedialoges.VehicleCreationStatusDialog;
import com.galsavik.fleetowner.models.add_contractor.AddContractorRequest;
import com.galsavik.fleetowner.models.add_contractor.AddContractorResponse;
import com.galsavik.fleetowner.models.contractor.Contractor;
import com.galsavik.fleetowner.models.edit_contractor.EditContractorRequest;
import com.galsavik.fleetowner.models.edit_contractor.EditContractorResponse;
import com.galsavik.fleetowner.models.look_up_data.LookUpDataResponse;
import com.galsavik.fleetowner.models.look_up_data.TaxDetails;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.FleetOwnerConstants;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own click listener; initViews registers it on both radio buttons, both
 * submit layouts and the back button, and onClick dispatches by view id.
 */
public class AddContractorActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to the activity itself at the start of onCreate, before getSharedPrefs and initViews use
     * it, so both calls depend on that order.
     */
    private Context mcontext;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    private CommonRetrofitService commonRetrofitService;
    RetrofitService retrofitService;
    GifProgressDialog progressDialog;
    ImageButton backIB;
    TextView headerTV;
    LinearLayout addNewContractorLL,editContractorLL;
    RadioButton shipperRB,fleetOwnerRB;
    EditText contractorNameET, contactET,addressET,gstINNumberET,tradingNameET;
    Spinner taxKindSpinner;

    /**
     * Parsed from the "EDIT_CONTRACTOR" extra. It stays null when the extra is absent or not valid
     * JSON, in which case edit mode shows the add layout and validation refuses to submit.
     */
    Contractor contractor;
    /**
     * Filled from the lookup response. taxKindArray is built from this list in the same order, so
     * a spinner position is also an index into this list.
     */
    List<TaxDetails> taxDetailsList;
    ArrayAdapter<String> taxKindArrayAdapter;

    /**
     * ownershiptypestr starts as "2", the code that onClick uses for the fleet owner radio button;
     * "1" means shipper. taxKindValue holds a numeric id as text and is turned back into an int
     * when a request is built.
     */
    String accessTokenStr = "", userIDStr = "",mobileNoStr="",clientIDStr = "",enterpriseCodeStr = "",contractorNameStr = "",gstINNumberStr = "",tradingNameStr = "",taxKindValue = "",contactStr= "",addressStr="",ownershiptypestr = "2",typeStr = "",adminUsernameStr="";

    /**
     * Descriptions shown by the spinner. The adapter wraps this same list, and each successful
     * lookup load clears and refills it.
     */
    List<String> taxKindArray = new ArrayList<>();

    /**
     * Decrypted passcode for the token request. It stays "" until getTokenRequest finds a stored
     * value, and is sent as it is either way.
     */
    private String decString = "";
    private String loginType = "";
    private String loggedInEmail = "";
    /**
     * Handed to CallGetTokenComman.getCommonToken. Because the anonymous class overrides nothing,
     * every method of the interface must have a default body.
     */
    GetAccesTokenInterface getAccesTokenInterface = new GetAccesTokenInterface() {
    };


    /**
     * The order of calls matters. getSharedPrefs runs before initViews because initViews starts
     * the lookup request, which needs the token and user id in its headers. getIntentValues runs
     * before it too, so the lookup callback can preselect the edited contractor's tax kind.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Helper.disableScreenshotOption(getWindow());
        setContentView(R.layout.activity_add_contractor);
        mcontext = this;
        getSharedPrefs();
        getIntentValues();
        initViews();
        // The match ignores case, so "edit contractor" also selects edit mode. In any other mode
        // neither layout's visibility is changed here, so the layout file's defaults apply.
        if (typeStr != null && typeStr.equalsIgnoreCase("Edit Contractor")) {
            if (contractor != null) {
                addNewContractorLL.setVisibility(View.GONE);
                editContractorLL.setVisibility(View.VISIBLE);
                assignValuesToViews();
            } else {
                addNewContractorLL.setVisibility(View.VISIBLE);
                editContractorLL.setVisibility(View.GONE);
            }
        }
        disableAutoFill();
    }

    public void disableAutoFill() {
        getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    private void getIntentValues() {
        Intent intent = getIntent();
        // Null when the extra is missing. Every later check tests typeStr != null first, and
        // validation treats null like add mode.
        typeStr = intent.getStringExtra("TYPE");
        String contractorStr  = intent.getStringExtra("EDIT_CONTRACTOR");
        try {
            // Gson returns null for a null string; malformed JSON throws and is caught here,
            // leaving contractor null.
            contractor = new Gson().fromJson(contractorStr, new TypeToken<Contractor>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only called from onCreate in edit mode with a non-null contractor. Copies its fields into
     * the form and forces the fleet owner choice ("2"). The tax kind id is kept as text, e.g.
     * getTaxKindID() 3 gives "3", so a submit without touching the spinner still has an id, unless
     * a later spinner selection replaces it.
     */
    private void assignValuesToViews() {
        if (typeStr != null && typeStr.equalsIgnoreCase("Edit Contractor")) {
            headerTV.setText("Edit Transporter");
        }else {
            headerTV.setText(" "+typeStr);
        }
        contactET.setText(contractor.getContact());
        contractorNameET.setText(contractor.getName());
        addressET.setText(contractor.getAddress());
        gstINNumberET.setText(contractor.getGSTINNumber());
        tradingNameET.setText(contractor.getTradingName());
        taxKindValue = ""+contractor.getTaxKindID();
        shipperRB.setChecked(false);
        fleetOwnerRB.setChecked(true);
        ownershiptypestr = "2";
    }

    /**
     * Both services and the progress dialog are created before callLookUpDataAPI, which uses
     * retrofitService and shows the dialog straight away.
     */
    private void initViews() {
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        commonRetrofitService = ApiUtils.getCommonRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(this);

        backIB = findViewById(R.id.ib_back);
        headerTV = findViewById(R.id.tv_header);
        contractorNameET = findViewById(R.id.et_contractor_name);
        contactET = findViewById(R.id.et_contact);
        addressET = findViewById(R.id.et_address);
        addNewContractorLL = findViewById(R.id.ll_add_new_contractor);
        editContractorLL = findViewById(R.id.ll_edit_contractor);

        shipperRB = findViewById(R.id.rb_shipper);
        fleetOwnerRB = findViewById(R.id.rb_fleet_owner);
        gstINNumberET = findViewById(R.id.et_gst_number);
        tradingNameET = findViewById(R.id.et_trading_name);
        taxKindSpinner = findViewById(R.id.spinner_tax_kind);

        // The request is asynchronous. Retrofit delivers Android callbacks on the main thread, so
        // the spinner listener registered below is in place before any response fills the spinner.
        callLookUpDataAPI();

        taxKindSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps a position back to an ltv id. Example: the list holds A (ltvId 4) and B
                // (ltvId 7); choosing position 1 sets taxKindValue to "7".
                taxKindValue = "" + taxDetailsList.get(position).getLtvId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        shipperRB.setOnClickListener(this);
        fleetOwnerRB.setOnClickListener(this);
        addNewContractorLL.setOnClickListener(this);
        editContractorLL.setOnClickListener(this);
        backIB.setOnClickListener(this);
    }

    //CALL LookUpDataAPI......
    private void callLookUpDataAPI() {
        showProgressDialog();
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);
        retrofitService.handleGetLookUpDataRequestCall(headerMap).enqueue(new Callback<LookUpDataResponse>() {
            @Override
            public void onResponse(Call<LookUpDataResponse> call, Response<LookUpDataResponse> response) {
                // Retrofit gives a null body for non-2xx HTTP replies, so those replies also take
                // the asset fallback below rather than the status branches.
                LookUpDataResponse lookUpDataResponse = response.body();
                if (lookUpDataResponse != null) {
                    if (lookUpDataResponse.getStatus() == 200) {
                        taxDetailsList = lookUpDataResponse.getTaxdetails();
                        taxKindArray.clear();
                        // An empty list leaves the spinner without an adapter and taxKindValue
                        // unchanged. In add mode that value is still "", so callAddContractorApi
                        // stops with "Please select tax kind".
                        if (taxDetailsList.size() > 0) {
                            for (TaxDetails taxDetails : taxDetailsList) {
                                taxKindArray.add("" + taxDetails.getDescr());
                            }
                            handlingTaxKindSpinner();
                            // In edit mode, selects the entry whose description matches the
                            // contractor's tax kind, which moves the listener to that item's id.
                            if (typeStr != null && typeStr.equalsIgnoreCase("Edit Contractor") && contractor != null && !contractor.getTaxKind().isEmpty()) {
                                Helper.setSpinnerSelectionType(taxKindSpinner,taxKindArray,contractor.getTaxKind());
                            }
                        }
                    }else {
                        if (lookUpDataResponse.getStatus() != 401) {
                            CustomToast.showLongToastMessage(mcontext, lookUpDataResponse.getMessage());
                        } else {
                            // A 401 status fetches a new token through getTokenRequest instead of
                            // showing the server message.
                            getTokenRequest();
                        }
                    }
                }else {
                    //CallDummyAPI......
                    callDummyLookupDataApi();
                }
                dismissProgressDialog();
            }
            @Override
            public void onFailure(Call<LookUpDataResponse> call, Throwable t) {
                //CallDummyAPI......
                callDummyLookupDataApi();
                dismissProgressDialog();
                t.printStackTrace();
                String errorMessage = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, errorMessage);
            }
        });
    }

    //DUMMY DATA......
    private void callDummyLookupDataApi() {
        try {
            // Load the bundled lookup data from assets
            String jsonObjectText = ReadDataFromJson.loadJSONFromAsset(mcontext, "taxkindsdataapi.json");
            LookUpDataResponse lookUpDataResponse = new Gson().fromJson(jsonObjectText, new TypeToken<LookUpDataResponse>() {
            }.getType());

            // Gson yields null for empty text, so a missing or empty asset ends in the generic
            // toast.
            if (lookUpDataResponse != null) {
                if (lookUpDataResponse.getStatus() == 200) {
                    taxDetailsList = lookUpDataResponse.getTaxdetails();
                    taxKindArray.clear();
                    if (taxDetailsList.size() > 0) {
                        for (TaxDetails taxDetails : taxDetailsList) {
                            taxKindArray.add("" + taxDetails.getDescr());
                        }
                        handlingTaxKindSpinner();
                        if (typeStr != null && typeStr.equalsIgnoreCase("Edit Contractor") && contractor != null && !contractor.getTaxKind().isEmpty()) {
                            Helper.setSpinnerSelectionType(taxKindSpinner,taxKindArray,contractor.getTaxKind());
                        }
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "" + lookUpDataResponse.getMessage());
                }
            } else {
                CustomToast.showLongToastMessage(mcontext, "Something went wrong");
            }
        } catch (Exception e) {
            e.printStackTrace();
            CustomToast.showLongToastMessage(mcontext, e.getLocalizedMessage());
        }

    }

    /**
     * Any missing key becomes "". The client id and enterprise code are
     * later parsed as integers when a request is built.
     */
    private void getSharedPrefs() {
        // The token, user id and login type read here feed the request headers and
        // getTokenRequest. The login type decides whether the mobile number or the email becomes
        // the token identity.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = this.sharedPreferences.edit();
        accessTokenStr = this.sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = this.sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = this.sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = this.sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = this.sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = this.sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        loginType = sharedPreferences.getString(FleetOwnerConstants.SharedPreferenceKeys.LOGIN_TYPE, "");
        loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_EMAIL", "");
    }

    /**
     * Checks run in a fixed order. The first failing check shows its toast and nothing is sent, so
     * a network request goes out only when every field passes.
     */
    private void validateContractorDetails() {
        // The name is trimmed only when non-empty. A name of only spaces, "   ", trims to "" and
        // then fails the empty check below.
        if (contractorNameET.getText().toString() != null && !contractorNameET.getText().toString().isEmpty()) {
            contractorNameStr = contractorNameET.getText().toString().trim();
        } else {
            contractorNameStr = contractorNameET.getText().toString();
        }
        contactStr = contactET.getText().toString();
        addressStr = addressET.getText().toString();
        gstINNumberStr = gstINNumberET.getText().toString();
        tradingNameStr = tradingNameET.getText().toString();
        if (contractorNameStr.isEmpty()) {
            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.please_enter_contractor_name));
        }  else if (contractorNameStr.trim().length() < 3 || contractorNameStr.trim().length() > 30) {
            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.name_validation));
        }else if (isValidateName(contractorNameStr)) {
            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.please_enter_valid_contractor_name));
        }           else if (contactStr.isEmpty()) {
            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.please_enter_contact));
        } else if (contactStr.length() != 10) {
            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.enter_valid_contact_number));
        } else if (!contactStr.startsWith("5") && !contactStr.startsWith("6")
                && !contactStr.startsWith("7") && !contactStr.startsWith("8")
                && !contactStr.startsWith("9")) {
            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.enter_valid_contact_number));
        } else if (ownershiptypestr.isEmpty()) {
            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.please_select_contractor_type));
        }else if (typeStr != null) {
            if (typeStr.equalsIgnoreCase("Edit Contractor")) {
                if (InternetHelper.isConnectedToInternet(mcontext)) {
                    if (contractor != null) {
                        // GSTIN is optional: an empty value skips the check, and a non-empty one
                        // must pass isGSTINValid. The edit and add paths use different error
                        // strings.
                        if (gstINNumberStr.isEmpty()) {
                            callEditContractorApi(contractor);
                        }else {
                            if (!isGSTINValid(gstINNumberStr)) {
                                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.valid_gstin_number_length));
                            }else {
                                callEditContractorApi(contractor);
                            }
                        }
                    }else {
                        CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.unable_to_edit_contractor));
                    }
                }else {
                    CustomToast.showShortToastMessage(mcontext, "Please, check your network !");
                }
            }else {
                if (InternetHelper.isConnectedToInternet(mcontext)) {
                    if (gstINNumberStr.isEmpty()) {
                        callAddContractorApi();
                    }else {
                        if (!isGSTINValid(gstINNumberStr)) {
                            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.valid_gstin_number));
                        }else {
                            callAddContractorApi();
                        }
                    }
                }else {
                    CustomToast.showShortToastMessage(mcontext, "Please, check your network !");
                }
            }
        }else {
            if (InternetHelper.isConnectedToInternet(mcontext)) {
                if (gstINNumberStr.isEmpty()) {
                    callAddContractorApi();
                }else {
                    if (!isGSTINValid(gstINNumberStr)) {
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.valid_gstin_number));
                    }else {
                        callAddContractorApi();
                    }
                }
            }else {
                CustomToast.showShortToastMessage(mcontext, "Please, check your network !");
            }
        }
    }

    /**
     * Builds the update from the strings set by validateContractorDetails plus the original
     * contractor's id, which identifies the record to update. clientIDStr, enterpriseCodeStr,
     * ownershiptypestr and taxKindValue must hold integer text, or Integer.parseInt throws
     * NumberFormatException.
     */
    private void callEditContractorApi(Contractor contractor) {
        showProgressDialog();
        com.galsavik.fleetowner.models.edit_contractor.Contractor contractorObj = new com.galsavik.fleetowner.models.edit_contractor.Contractor();
        // A null or empty address is sent as "".
        if(addressStr != null && !addressStr.isEmpty()) {
            contractorObj.setAddress(addressStr);
        }else {
            contractorObj.setAddress("");
        }
        contractorObj.setContact(contactStr);
        contractorObj.setName(contractorNameStr);
        contractorObj.setId(contractor.getId());

        EditContractorRequest editContractorRequest = new EditContractorRequest();
        editContractorRequest.setMno(mobileNoStr);
        editContractorRequest.setClientid(Integer.parseInt(clientIDStr));
        editContractorRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        editContractorRequest.setContractor(contractorObj);
        editContractorRequest.setGstInNumber(gstINNumberStr);
        editContractorRequest.setTagTypeId(Integer.parseInt(ownershiptypestr));
        editContractorRequest.setTradingName(tradingNameStr);
        editContractorRequest.setTaxKindId(Integer.parseInt(taxKindValue));
        editContractorRequest.setAdminId(adminUsernameStr);

        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);
        retrofitService.handleEditContractorRequestCall(editContractorRequest, headerMap).enqueue(new Callback<EditContractorResponse>() {
            @Override
            public void onResponse(Call<EditContractorResponse> call, Response<EditContractorResponse> response) {
                // On status 200, an analytics event is sent and the server text "Contractor
                // updated" (any case) is shown as "Transporter updated"; other texts pass through.
                // Other statuses except 401 show the server message and status. A 401 only
                // refreshes the token. A null body shows a generic message with status 0 and the
                // null-response flag set.
                EditContractorResponse editContractorResponse = response.body();
                if (editContractorResponse != null) {
                    if (editContractorResponse.getStatus() == 200) {
                        CustomGoogleAnalyticsHelper.sendEvent(AddContractorActivity.this,"Edit Transporter","Edit Transporter","Edit Transporter");
                        if (editContractorResponse.getMessage() != null && editContractorResponse.getMessage().equalsIgnoreCase("Contractor updated")) {
                            callTransporterStatus("TRANSPORTER","Transporter updated",editContractorResponse.getStatus(),false);
                        } else {
                            callTransporterStatus("TRANSPORTER", editContractorResponse.getMessage(),editContractorResponse.getStatus(),false);
                        }
                    } else {
                        if (editContractorResponse.getStatus() != 401) {
                            callTransporterStatus("TRANSPORTER", editContractorResponse.getMessage(),editContractorResponse.getStatus(),false);
                        } else {
                            getTokenRequest();
                        }
                    }
                } else {
                    callTransporterStatus("TRANSPORTER", "Something went wrong",0,true);
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<EditContractorResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                String errorMessage = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, errorMessage);
            }
        });
    }

    /**
     * The tax kind is checked before the progress dialog is shown, so this early return leaves no
     * dialog open. An empty value here means no spinner item has been selected since the activity
     * started.
     */
    private void callAddContractorApi() {
        if (taxKindValue == null || taxKindValue.isEmpty()) {
            CustomToast.showLongToastMessage(mcontext, "Please select tax kind");
            return;
        }
        showProgressDialog();
        // Same request shape as the edit call, minus the record id. The same integer-text
        // preconditions apply to the values parsed below.
        com.galsavik.fleetowner.models.add_contractor.Contractor contractorObj = new com.galsavik.fleetowner.models.add_contractor.Contractor();
        if(addressStr != null && !addressStr.isEmpty()) {
            contractorObj.setAddress(addressStr);
        }else {
            contractorObj.setAddress("");
        }
        contractorObj.setContact(contactStr);
        contractorObj.setName(contractorNameStr);

        AddContractorRequest addContractorRequest = new AddContractorRequest();
        addContractorRequest.setMno(mobileNoStr);
        addContractorRequest.setClientid(Integer.parseInt(clientIDStr));
        addContractorRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        addContractorRequest.setContractor(contractorObj);
        addContractorRequest.setGstInNumber(gstINNumberStr);
        addContractorRequest.setTagTypeId(Integer.parseInt(ownershiptypestr));
        addContractorRequest.setTradingName(tradingNameStr);
        addContractorRequest.setTaxKindId(Integer.parseInt(taxKindValue));
        addContractorRequest.setAdminId(adminUsernameStr);

        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);
        retrofitService.handleAddContractorRequestCall(addContractorRequest, headerMap).enqueue(new Callback<AddContractorResponse>() {
            @Override
            public void onResponse(Call<AddContractorResponse> call, Response<AddContractorResponse> response) {
                AddContractorResponse addContractorResponse = response.body();
                // Same branching as the edit response: the server text "Contractor created" (any
                // case) is shown as "Transporter created", and a 401 status only refreshes the
                // token.
                if (addContractorResponse != null) {
                    if (addContractorResponse.getStatus() == 200) {
                        CustomGoogleAnalyticsHelper.sendEvent(AddContractorActivity.this,"Transporter Onboard","Transporter Onboard","Transporter Onboard");
                        if (addContractorResponse.getMessage() != null && addContractorResponse.getMessage().equalsIgnoreCase("Contractor created")) {
                            callTransporterStatus("TRANSPORTER", "Transporter created",addContractorResponse.getStatus(),false);
                        } else {
                            callTransporterStatus("TRANSPORTER", addContractorResponse.getMessage(),addContractorResponse.getStatus(),false);
                        }
                    } else {
                        if (addContractorResponse.getStatus() != 401) {
                            callTransporterStatus("TRANSPORTER", addContractorResponse.getMessage(),addContractorResponse.getStatus(),false);
                        } else {
                            getTokenRequest();
                        }
                    }
                } else {
                    callTransporterStatus("TRANSPORTER","Something went wrong",0,true);
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<AddContractorResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                String errorMessage = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, errorMessage);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rb_shipper) {
            ownershiptypestr = "1";
        } else if (id == R.id.rb_fleet_owner) {
            ownershiptypestr = "2";
        } else if (id== R.id.ll_add_new_contractor) {
            validateContractorDetails();
        } else if (id == R.id.ll_edit_contractor) {
            validateContractorDetails();
        } else if (id == R.id.ib_back) {
            finish();
        }
    }

    /**
     * Reuses the single dialog built in initViews. Each API call pairs one show here with a hide
     * in its callbacks.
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
     * Precondition: word is non-empty, because charAt(0) throws on "". Returns true, meaning
     * rejected by the caller, when the first character is a digit.
     */
    private boolean isValidateName(String word)
    {
        char check = word.charAt(0);
        return Character.isDigit(check);
    }

    /**
     * Only reached with a non-empty GSTIN; the caller treats an empty value as not provided.
     * Example: "ABCDEFGHIJKLMNO" (15 characters) returns true.
     */
    public boolean isGSTINValid(String gstinNumber) {
        // Only the length of a GSTIN (15 characters) is checked
        if (gstinNumber.length() == 15){
            return true;
        }else{
            return false;
        }
    }

    /**
     * A new adapter over taxKindArray is built on each load. Once set, the spinner selects
     * position 0, which reaches the listener and sets taxKindValue to the first item's id unless a
     * later preselection changes it. Exceptions are logged and leave the previous adapter in
     * place.
     */
    private void handlingTaxKindSpinner() {
        try {
            taxKindArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_text_item, taxKindArray);
            taxKindArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            taxKindSpinner.setAdapter(taxKindArrayAdapter);
            taxKindArrayAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the title, message, status and null-response flag to the dialog under the keys
     * "TYPE", "MESSEGE", "STATUS" and "IS_RESPONSE". The dialog cannot be cancelled. An earlier
     * dialog tagged "AddTransporter" is removed in the same transaction, so only one shows at a
     * time. show() commits the transaction, and any failure there is caught and logged.
     */
    private void callTransporterStatus(String messageTitleStr, String messageStr, int statusCode, boolean nullResponse) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("TYPE", messageTitleStr);
            bundle.putString("MESSEGE", messageStr);
            bundle.putInt("STATUS", statusCode);
            bundle.putBoolean("IS_RESPONSE",nullResponse);
            VehicleCreationStatusDialog vehicleCreationStatusDialog = new VehicleCreationStatusDialog();
            vehicleCreationStatusDialog.setArguments(bundle);
            vehicleCreationStatusDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
            vehicleCreationStatusDialog.setCancelable(false);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag("AddTransporter");
            if (prev != null) {
                fragmentTransaction.remove(prev);
            }
            fragmentTransaction.addToBackStack(null);
            vehicleCreationStatusDialog.show(fragmentTransaction, "AddTransporter");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the login request from stored values and asks CallGetTokenComman for a new token.
     * Any exception, such as a decrypt failure, is logged and no request is sent.
     */
    private void getTokenRequest() {

        CryptoUtil cryptoUtil = new CryptoUtil();

        try {
            String getToken = Paper.book().read("valOne");
            // If nothing is stored under "valOne", decString keeps its earlier value, which is ""
            // on the first call.
            if (getToken != null && !getToken.isEmpty()) {
                decString = cryptoUtil.decrypt("CRYPTO_KEY_PLACEHOLDER", Paper.book().read("valOne"));
            }

            TokenRequest tokenRequest = new TokenRequest();
           // loginType "0" identifies the user by mobile number and "1" by email; any other value
           // leaves the identity unset.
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
