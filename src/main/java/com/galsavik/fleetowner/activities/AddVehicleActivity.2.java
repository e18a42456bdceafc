package com.galsavik.fleetowner.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.CryptoUtil;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.AutoCompleteIMEIAdapter;
import com.galsavik.fleetowner.adapters.FleetOwnerIMEIAdapter;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.utils.FleetOwnerConstants.SharedPreferenceKeys;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.HarmanApiUtils;
import com.galsavik.fleetowner.webservices.HarmanRetrofitService;
import com.galsavik.fleetowner.webservices.HarmanTokenApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenRetrofitService;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;
import java.util.List;

/**
 * Screen for adding or editing a vehicle. It handles its own spinner selections, clicks and IMEI
 * picks from FleetOwnerIMEIAdapter.
 */
public class AddVehicleActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, FleetOwnerIMEIAdapter.IMEISelectionInterface {

    private Context mcontext;

    ImageButton syncIB, backIB;

    LinearLayout vehicleMainLL;
    ImageView imeiSelectedactvIV;
    AutoCompleteTextView imeiSelectedACTV;
    EditText imei1ET, imei2ET, imei3ET, imei4ET, imei5ET, imei6ET;
    EditText etOdometerReading;
    private RelativeLayout rlOdometerReading;
    TextView vehicleNameTV, vehicleRegNoTV;
    private TextView tvOdometerReadingDate;
    LinearLayout addNewVehicleLL, editVehicleLL, regNumberLL, odometerReadingLL;
    ImageView removeDriverImv;
    RadioGroup vehicleTaggingRB;
    RadioButton ownRB, contractorRB;
    Spinner makeSpinner, modelSpinner, yearOfManufactureSpinner, fuelTypeSpinner, vehicleCapacitySpinner, vehicleTypeSpinner, imeiTypeSpinner, variantTypeSpinner;
    LinearLayout contractorLL, vehicleContractorLL, driverLL, imeiLL;
    TextView emptyTV, contractorTV, vehicleContractorTV, driverTV;

    ImageButton qrIB;
    RelativeLayout qrRL;

    RecyclerView vehicleTypeRV;
    LinearLayout addMoreLL;

    TextView lastImeiTV, headerTV;

    GifProgressDialog progressDialog;
    private AccessRights entityOnboardCurd;
    DatabaseHelper databaseHelper;

    AutoCompleteIMEIAdapter imeiadapter;
    List<String> imeiArray;
    boolean checkImeiDropdown;

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;

    String authIdStr;
    String refreshToken;
    String accessTokenStr;
    String harmanAccessTokenStr;
    String userIDStr;
    String mobileNoStr;
    String clientIDStr;
    String enterpriseCodeStr;
    String imeiStr;
    String userId;
    String userName;
    String trackingStr;

    RetrofitService retrofitService;
    private CommonRetrofitService commonRetrofitService;
    HarmanRetrofitService harmanRetrofitService;
    HarmanTokenRetrofitService harmanTokenRetrofitService;

    private String loginType;
    private String email;
    private String decString;
    private String loggedInEmail;
    boolean isLiteSimUser;

    private SingleDateAndTimePickerDialog.Builder builder;

    /**
     * The lint suppression covers the touch listeners below, which never call performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        harmanRetrofitService = HarmanApiUtils.getRetrofitService();
        harmanTokenRetrofitService = HarmanTokenApiUtils.getRetrofitService(mcontext);
        commonRetrofitService = ApiUtils.getCommonRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(this);
        databaseHelper = DatabaseHelper.getInstance(this);

        vehicleMainLL = findViewById(R.id.vehicle_main_ll);
        imeiSelectedactvIV = findViewById(R.id.actv_imei_selected_iv);
        imeiSelectedACTV = findViewById(R.id.actv_imei_selected);
        imei1ET = findViewById(R.id.et_imei1);
        imei2ET = findViewById(R.id.et_imei2);
        imei3ET = findViewById(R.id.et_imei3);
        imei4ET = findViewById(R.id.et_imei4);
        imei5ET = findViewById(R.id.et_imei5);
        imei6ET = findViewById(R.id.et_imei6);
        backIB = findViewById(R.id.back_ib);
        syncIB = findViewById(R.id.ib_sync);
        vehicleNameTV = findViewById(R.id.et_tag_name);
        vehicleRegNoTV = findViewById(R.id.et_vehicle_reg_no);
        addNewVehicleLL = findViewById(R.id.ll_add_new_vehicle);
        editVehicleLL = findViewById(R.id.ll_edit_vehicle);
        regNumberLL = findViewById(R.id.ll_reg_number);
        vehicleTaggingRB = findViewById(R.id.radioGroup);
        ownRB = findViewById(R.id.rb_own);
        contractorRB = findViewById(R.id.rb_contractor);
        makeSpinner = findViewById(R.id.spinner_make);
        modelSpinner = findViewById(R.id.spinner_model);
        yearOfManufactureSpinner = findViewById(R.id.spinner_year_of_manufacture);
        fuelTypeSpinner = findViewById(R.id.spinner_fuel_type);
        vehicleCapacitySpinner = findViewById(R.id.spinner_vehicle_capacity);
        vehicleTypeSpinner = findViewById(R.id.spinner_vehicle_type);
        imeiTypeSpinner = findViewById(R.id.spinner_imei_type);
        variantTypeSpinner = findViewById(R.id.spinner_variant);
        contractorLL = findViewById(R.id.ll_contractor);
        vehicleContractorLL = findViewById(R.id.ll_vehicle_contractor);
        driverLL = findViewById(R.id.ll_driver);
        imeiLL = findViewById(R.id.ll_imei);
        emptyTV = findViewById(R.id.tv_empty);
        contractorTV = findViewById(R.id.tv_contractor);
        vehicleContractorTV = findViewById(R.id.tv_vehicle_contractor);
        driverTV = findViewById(R.id.tv_driver);
        qrIB = findViewById(R.id.ib_qr);
        qrRL = findViewById(R.id.rl_qr);
        addMoreLL = findViewById(R.id.ll_add_more);
        vehicleTypeRV = findViewById(R.id.rv_vehicle_type);
        // Vehicle types are laid out three to a row.
        vehicleTypeRV.setLayoutManager(new GridLayoutManager(mcontext, 3));
        lastImeiTV = findViewById(R.id.tv_last_imei);
        headerTV = findViewById(R.id.tv_header);
        removeDriverImv = findViewById(R.id.imv_remove_driver);
        etOdometerReading = findViewById(R.id.et_odometer_reading);
        rlOdometerReading = findViewById(R.id.rl_et_odometer_reading_date);
        tvOdometerReadingDate = findViewById(R.id.tv_et_odometer_reading_date);
        odometerReadingLL = findViewById(R.id.ll_odometer_reading);

        // isLiteSimUser is filled by getSharedPrefs and stays false unless that ran before this
        // method, so lite SIM users would then still see the IMEI section.
        if (isLiteSimUser) {
            imeiLL.setVisibility(View.GONE);
        }
        builder = new SingleDateAndTimePickerDialog.Builder(mcontext);
        // This needs contractorRB and vehicleContractorLL, so it must come after the view lookups
        // above.
        transporterSettings();

        getTokenRequest();


        callConfigValuesApi();


        makeSpinner.setOnItemSelectedListener(this);
        modelSpinner.setOnItemSelectedListener(this);
        yearOfManufactureSpinner.setOnItemSelectedListener(this);
        fuelTypeSpinner.setOnItemSelectedListener(this);
        vehicleCapacitySpinner.setOnItemSelectedListener(this);
        vehicleTypeSpinner.setOnItemSelectedListener(this);
        imeiTypeSpinner.setOnItemSelectedListener(this);
        variantTypeSpinner.setOnItemSelectedListener(this);


        editVehicleLL.setOnClickListener(this);
        rlOdometerReading.setOnClickListener(this);
        backIB.setOnClickListener(this);
        ownRB.setOnClickListener(this);
        contractorRB.setOnClickListener(this);
        addNewVehicleLL.setOnClickListener(this);
        contractorLL.setOnClickListener(this);
        driverLL.setOnClickListener(this);
        addMoreLL.setOnClickListener(this);
        qrIB.setOnClickListener(this);
        syncIB.setOnClickListener(this);
        vehicleContractorLL.setOnClickListener(this);
        removeDriverImv.setOnClickListener(this);

        // With no network the IMEI list is never requested, so the dropdown has nothing to show
        // until the screen is opened again.
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            callNewIMEIListApi();
        } else {
            CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
        }

        vehicleMainLL.setOnTouchListener((v, event) -> {
            Helper.hideKeyboard(AddVehicleActivity.this);
            // Returning false lets the touch carry on to child views after the keyboard is hidden.
            return false;
        });

        imeiSelectedACTV.setOnTouchListener((v, event) -> {
            if (imeiArray.size() > 0) {
                DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
                // The dropdown is capped at 40% of screen height, e.g. a 2000 px tall screen gives
                // an 800 px list.
                int height = (int) (displayMetrics.heightPixels * 0.4);
                imeiSelectedACTV.setDropDownHeight(height);
                if (imeiSelectedACTV.getText().toString().length() == 0) {
                    if (!imeiSelectedACTV.getText().toString().equals("")) {
                        imeiadapter.getFilter().filter(null);
                    }
                    // Touching the field opens the list only while the field is empty and the list
                    // has entries.
                    imeiSelectedACTV.showDropDown();
                }
            }
            // Returning false keeps the normal focus and cursor handling of the field.
            return false;
        });

        imeiSelectedACTV.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String text = s.toString();
                // Clearing the IMEI field undoes a selection: tracking goes back to "No" and the
                // odometer fields are hidden and emptied.
                if (text.isEmpty()) {
                    trackingStr = "No";
                    odometerReadingLL.setVisibility(View.GONE);
                    etOdometerReading.setText("");
                    tvOdometerReadingDate.setText("");
                }
            }
        });

        vehicleRegNoTV.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s != null && s.length() > 0) {
                    // Only a leading space triggers a rewrite, and the trimmed text no longer
                    // starts with one, so the setText call does not loop. Trailing spaces are
                    // removed too.
                    if (s.toString().startsWith(" ")) {
                        vehicleRegNoTV.setText(s.toString().trim());
                    }
                }
            }
        });

        imeiSelectedACTV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // A picked IMEI replaces whatever the six-box entry had put in imeiStr.
                imeiStr = imeiadapter.getItem(i).toString();

                imeiSelectedACTV.dismissDropDown();
                // Zero height keeps the list collapsed. checkImeiDropdown = true marks it closed,
                // so the next arrow tap opens it.
                imeiSelectedACTV.setDropDownHeight(0);
                imeiSelectedactvIV.setRotation(0);
                checkImeiDropdown = true;
                trackingStr = "GPS";
                odometerReadingLL.setVisibility(View.VISIBLE);
                callIMEIWhitelistApi();
            }
        });

        imeiSelectedactvIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkImeiDropdown true means the list is closed: open it and flip the arrow.
                // Otherwise collapse it and reset the arrow.
                if (checkImeiDropdown) {
                    if (imeiArray.size() > 0) {
                        imeiSelectedactvIV.setRotation(180);
                        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                        int height = (int) (displayMetrics.heightPixels * 0.4);
                        imeiSelectedACTV.setDropDownHeight(height);
                        // Clearing the filter shows the full list even when text has already been
                        // typed.
                        if (!imeiSelectedACTV.getText().toString().equals("")) {
                            imeiadapter.getFilter().filter(null);
                        }
                        imeiSelectedACTV.showDropDown();
                        checkImeiDropdown = false;
                    }
                } else {
                    imeiSelectedACTV.setDropDownHeight(0);
                    imeiSelectedactvIV.setRotation(0);
                    checkImeiDropdown = true;
                }
            }
        });

        setOtpEditTextHandler();
        handlingVehicleMakeSpinner();
        handlingVehicleModelSpinner();
        handlingVehicleVariantSpinner();
    }

    private void transporterSettings() {
        // Only an fview value of 1 enables the contractor option. A null entityOnboardCurd hides
        // it along with the contractor row.
        if (entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
            contractorRB.setVisibility(View.VISIBLE);
            if (contractorRB.isChecked()) {
                vehicleContractorLL.setVisibility(View.VISIBLE);
            } else {
                vehicleContractorLL.setVisibility(View.GONE);
            }
        } else {
            vehicleContractorLL.setVisibility(View.GONE);
            contractorRB.setVisibility(View.GONE);
        }
    }

    private void getSharedPrefs() {
        // Every value falls back to an empty string, or false, when its key has never been saved.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        refreshToken = sharedPreferences.getString("FLEET_OWNER_HARMAN_REFRESH_TOKEN", "");
        authIdStr = sharedPreferences.getString("FLEET_OWNER_AUTH_ID", "");
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        // userId and userIDStr come from the same key.
        userId = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        userName = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        loginType = sharedPreferences.getString(SharedPreferenceKeys.LOGIN_TYPE, "");
        email = sharedPreferences.getString(SharedPreferenceKeys.EMAIL, "");
        loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_EMAIL", "");
        isLiteSimUser = sharedPreferences.getBoolean("FLEET_LITE_SIM_USER_LOGGED_IN", false);
        CryptoUtil cryptoUtil = new CryptoUtil();

        // decString stays null when nothing is stored under "valOne", when the stored value is
        // empty, or when decryption throws.
        try {
            String enString = (String) Paper.book().read("valOne");
            if (enString != null && !enString.isEmpty()) {
                decString = cryptoUtil.decrypt("DECRYPTION_KEY_PLACEHOLDER", enString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the six single-box IMEI inputs so the cursor moves forward on typing and back on
     * delete.
     */
    private void setOtpEditTextHandler() {
        EditText[] edit = {imei1ET, imei2ET, imei3ET, imei4ET, imei5ET, imei6ET};

        for (int i = 0; i < 6; i++) {
            // Copies the loop index into an effectively final variable so the listeners can use
            // it.
            int finalI = i;
            edit[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The last box (index 5) ends entry by dropping focus and hiding the keyboard.
                    // Because index 5 is handled first, finalI + 1 never goes past the array.
                    if (finalI == 5 && !edit[finalI].getText().toString().isEmpty()) {
                        edit[finalI].clearFocus();
                        Helper.hideKeyboard(AddVehicleActivity.this);
                    } else if (!edit[finalI].getText().toString().isEmpty()) {
                        edit[finalI + 1].requestFocus();
                    }
                    // imeiStr is rebuilt from all six boxes after every change, so it also drops a
                    // value picked from the dropdown.
                    imeiStr = imei1ET.getText().toString() +
                            imei2ET.getText().toString() +
                            imei3ET.getText().toString() +
                            imei4ET.getText().toString() +
                            imei5ET.getText().toString() +
                            imei6ET.getText().toString();
                    // The whitelist check needs at least six characters in total, e.g. one in each
                    // box. It fires again on every later edit while the total stays six or more.
                    if (imeiStr != null && imeiStr.length() > 5) {
                        callIMEIWhitelistApi();
                    }
                }
            });

            edit[i].setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only key-down is handled, so one press of delete acts once and not again on
                    // key-up.
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return false;
                    }
                    // Delete in an empty box clears the box before it and moves focus there. The
                    // first box has no box before it.
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (edit[finalI].getText().toString().isEmpty()) {
                            if (finalI != 0) {
                                edit[finalI - 1].setText("");
                                edit[finalI - 1].requestFocus();
                            }
                        }
                    }
                    // Returning false leaves the key to the default handling, so delete still
                    // removes text in a non-empty box.
                    return false;
                }
            });
        }
    }

}
