/*
 * Drives one screen that onboards a new vehicle or, when the intent's TYPE extra is EDIT, edits a
 * vehicle passed in as JSON. On start it loads session values from shared preferences and requests
 * a token. It then loads the IMEI list and the config values, and chains dropdown requests so that
 * picking a vehicle type, make and model loads the next list. Submitting runs validateAddVehicle,
 * which usually calls callDriverStatus. Its response picks the route: device registration followed
 * by the add or edit call for tracked vehicles, or the no-tracker add or edit call otherwise.
 * Fields such as trackingStr, ownershipType, the picked ids and imeiWhitelistResponse carry state
 * between these asynchronous callbacks, and results are reported through
 * VehicleCreationStatusDialog or toasts.
 */
package com.galsavik.fleetowner.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.GetAccesTokenInterface;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.AutoCompleteIMEIAdapter;
import com.galsavik.fleetowner.adapters.FleetOwnerIMEIAdapter;
import com.galsavik.fleetowner.adapters.VehicleTypeListAdapter;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.interfaces.VehicleTypeInterface;
import com.galsavik.fleetowner.models.add_vehicle_dropdown.Details;
import com.galsavik.fleetowner.models.config_values.FuelType;
import com.galsavik.fleetowner.models.config_values.ManufactureYear;
import com.galsavik.fleetowner.models.config_values.VehicleCapacity;
import com.galsavik.fleetowner.models.contractor.Contractor;
import com.galsavik.fleetowner.models.driver.Driver;
import com.galsavik.fleetowner.models.imei_whitelist.Data;
import com.galsavik.fleetowner.models.imei_whitelist.ImeiWhitelistResponse;
import com.galsavik.fleetowner.models.my_fleet.Vehicle;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.utils.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.galsavik.fleetowner.webservices.HarmanRetrofitService;
import com.galsavik.fleetowner.webservices.HarmanTokenRetrofitService;
import com.galsavik.fleetowner.webservices.RetrofitService;
import io.paperdb.Paper;
import java.util.ArrayList;
import java.util.List;
import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import com.galsavik.commons.utils.CryptoUtil;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.utils.FleetOwnerConstants.SharedPreferenceKeys;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.HarmanApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenApiUtils;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.fleetowner.models.config_values.ConfigValuesRequest;
import com.galsavik.fleetowner.models.config_values.ConfigValuesResponse;
import com.galsavik.fleetowner.models.imei_list.ImeiListRequest;
import com.galsavik.fleetowner.models.imei_list.ImeiListResponse;
import com.galsavik.fleetowner.models.imei_whitelist.ImeiWhitelistRequest;
import java.util.HashMap;
import java.util.Map;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.annotation.NonNull;
import com.galsavik.fleetowner.models.add_vehicle_dropdown.AddVehicleDropdownRequest;
import com.galsavik.fleetowner.models.add_vehicle_dropdown.AddVehicleDropdownResponse;
import java.util.Objects;
import com.galsavik.fleetowner.models.harman_api.HarmanApiResponse;
import com.galsavik.fleetowner.models.harman_api_new.Configdata;
import com.galsavik.fleetowner.models.harman_api_new.Device;
import com.galsavik.fleetowner.models.harman_api_new.HarmanApiRequest;
import android.os.Handler;
import com.galsavik.fleetowner.models.addvehicle_get_updateddate.GetAddVehicelDateUpdateResponse;
import com.galsavik.fleetowner.models.addvehicle_get_updateddate.GetAddVehicelDateUpdateResponseData;
import com.galsavik.fleetowner.models.driver_status.GetDriverStatusRequest;
import com.galsavik.fleetowner.models.driver_status.GetDriverStatusResponse;
import com.galsavik.fleetowner.models.mqtt_credentials.GetMQTTCredentialsRequest;
import android.os.Looper;
import com.galsavik.fleetowner.models.add_vehicle.AddVehicleRequest;
import com.galsavik.fleetowner.models.add_vehicle.AddVehicleResponse;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.models.delete_vehicle.VehicleDeleteRequest;
import com.galsavik.fleetowner.models.delete_vehicle.VehicleDeleteResponse;
import com.galsavik.fleetowner.models.edit_vehicle.EditVehicleRequest;
import com.galsavik.fleetowner.models.no_trackers.AddNoTrackerVehicleRequest;
import com.galsavik.fleetowner.models.no_trackers.AddNoTrackerVehicleResponse;
import java.text.SimpleDateFormat;
import java.util.Date;
import com.galsavik.fleetowner.models.edit_no_tracker.EditNoTrackerVehicleRequest;
import com.galsavik.fleetowner.models.edit_no_tracker.EditNoTrackerVehicleResponse;
import com.galsavik.fleetowner.models.edit_vehicle.EditVehicleResponse;
import android.annotation.TargetApi;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.galsavik.commons.utils.CallGetTokenComman;
import com.galsavik.commons.utils.model.token.TokenRequest;
import com.galsavik.fleetowner.customedialoges.VehicleCreationStatusDialog;
import com.galsavik.fleetowner.models.edit_vehicle.UpdateOdometerReadingRequest;
import com.galsavik.fleetowner.models.edit_vehicle.UpdateOdometerReadingResponse;
import com.galsavik.fleetowner.models.edit_vehicle.vssdata.GetVSSdatabyDeviceIDRequest;
import com.galsavik.fleetowner.models.edit_vehicle.vssdata.GetVSSdatabyDeviceIDResponse;

/**
 * The activity is its own spinner listener, click listener and IMEI pick listener. onItemSelected
 * and onClick tell their sources apart by view id, and getTheSelectedIMEI receives the row tapped
 * in the multi-match IMEI dialog.
 */
public class AddVehicleActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, FleetOwnerIMEIAdapter.IMEISelectionInterface {


    ImageButton backIB, qrIB, syncIB;
    TextView headerTV, vehicleNameTV, vehicleRegNoTV,
            contractorTV, driverTV, vehicleContractorTV, lastImeiTV;
    LinearLayout addNewVehicleLL, editVehicleLL, odometerReadingLL, regNumberLL;
    RadioGroup vehicleTaggingRB;
    RadioButton ownRB, contractorRB;
    EditText etOdometerReading;
    AutoCompleteTextView imeiSelectedACTV;
    ImageView removeDriverImv, imeiSelectedactvIV;
    Spinner vehicleTypeSpinner, fuelTypeSpinner, makeSpinner, modelSpinner, variantTypeSpinner, vehicleCapacitySpinner, yearOfManufactureSpinner;
    /**
     * Request codes for startActivityForResult; onActivityResult matches them to tell the QR scan,
     * transporter pick and driver pick results apart.
     */
    private final int QR_CODE = 103;
    private final int ADD_CONTRACTOR = 104;
    private final int ADD_DRIVER = 105;

    DatabaseHelper databaseHelper;
    private Context mcontext;
    /**
     * Transporter returned by the transporter screen. handlingRequest and handlingNoTrackerRequest
     * read it whenever ownershipType is "2", and the edit builders fall back to it when
     * editVehicleContractor has no name.
     */
    public Contractor contractor;
    /**
     * Driver returned by the driver screen under ADD_DRIVER. It stays null until a driver is
     * picked, and the add builders read its id, contact, ownership and transporter whenever the
     * driver label holds a name.
     */
    Driver drivers;
    /**
     * Vehicle being edited, parsed from the intent JSON. Edit requests fall back to its stored
     * fuel, year, type, capacity, IMEI and pdid when the matching pick is empty.
     */
    Vehicle vehicleDetails;
    /**
     * Transporter and driver of the vehicle as loaded for editing. A transporter picked later
     * replaces editVehicleContractor, while a picked driver goes to drivers, which the edit
     * builders prefer over editVehicleDriver.
     */
    com.galsavik.fleetowner.models.my_fleet.Contractor editVehicleContractor;
    com.galsavik.fleetowner.models.my_fleet.Driver editVehicleDriver;
    /**
     * Last IMEI check result. Whether it is present later decides whether a device registration is
     * attempted.
     */
    ImeiWhitelistResponse imeiWhitelistResponse;
    GifProgressDialog progressDialog;
    /**
     * Entries from the dropdown API, in the same order as the matching text arrays minus their
     * leading hint entry.
     */
    List<Details> vehicleTypeList, makeList, modelList, variantTypeList;
    List<FuelType> fuelTypeList;
    List<ManufactureYear> yearOfManufactureList;
    List<VehicleCapacity> vehicleCapacityList;
    List<Data> imeiDataList;
    /**
     * IMEI row chosen in the multi-match dialog. It starts as an empty Data and is replaced
     * through getTheSelectedIMEI.
     */
    Data filteredImei = new Data();
    List<com.galsavik.fleetowner.models.imei_list.Data> newImeiList = new ArrayList<>();
    /**
     * Adapters are replaced, not updated, each time their list is rebuilt.
     */
    ArrayAdapter<String> vehicleTypeArrayAdapter, makeArrayAdapter, modelArrayAdapter, variantArrayAdapter,
            fuelArrayAdapter, vehicleCapacityArrayAdapter, yearOfManufactureArrayAdapter;
    /**
     * Texts shown in the spinners. Where filled from a response, index 0 is a hint such as Select
     * Vehicle Make, so spinner position p maps to list index p - 1. imeiArray holds the loaded
     * IMEIs, and validateAddVehicle also checks typed input against it.
     */
    List<String> makeArray = new ArrayList<>(), modelArray = new ArrayList<>(),
            fuelTypeArray = new ArrayList<>(), yearOfManufactureArray = new ArrayList<>(),
            vehicleTypesArray = new ArrayList<>(), vehicleCapacityArray = new ArrayList<>(), variantTypeArray = new ArrayList<>(), imeiArray = new ArrayList<>();
    /**
     * String state shared across callbacks. ownershipType is "1" for own and "2" for transporter,
     * and trackingStr is "GPS" once an IMEI is chosen and "No" otherwise. Each selection string
     * holds either a picked entry's text or the hint text when the hint is chosen.
     */
    String accessTokenStr = "", refreshToken = "", userIDStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "",
            imeiStr = "", ownershipType = "1", contractorIDStr = "", whitelistedImeiStr = "",
            tagNameStr = "", registrationNoStr = "", driverStr = "", vehicleTypeStr = " ", fuelTypeStr = "", vehicleMakeStr = "",
            vehicleModelStr = "", manufactureYearStr = "", authIdStr = "", harmanAccessTokenStr = "",
            userId = " ", userName = " ", vehicleCapacityStr = " ", vehicleContractorStr = " ",
            driverOwnerShipTypeStr = "", variantTypeStr = "", typeStr = "";
    /*
     Declaration of RetrofitService interface
     */
    RetrofitService retrofitService;

    /*
    Declaration of HarmanRetrofitService interface
    */
    HarmanRetrofitService harmanRetrofitService;

    /*
    Declaration of HarmanTokenRetrofitService interface
    */
    HarmanTokenRetrofitService harmanTokenRetrofitService;

    VehicleTypeListAdapter vehicleTypeListAdapter;
    RecyclerView vehicleTypeRV;
    AlertDialog dialog;
    /**
     * Ids of the picked dropdown entries. 0 means nothing is picked, which validateAddVehicle
     * rejects for type, make and model.
     */
    int vehicleTypeValue, vehicleMakeValue, vehicleModelValue,
            fuelTypeValue, manufactureYearValue, vehicleCapacityValue, variantTypeStrValue;

    /**
     * Built once the IMEI list arrives; the touch and arrow handlers use it only when imeiArray is
     * non-empty.
     */
    AutoCompleteIMEIAdapter imeiadapter;
    String authId = "";
    LinearLayout contractorLL, driverLL, vehicleContractorLL,
            vehicleMainLL, imeiLL;
    String driverTagNameStr = "", driverRegNoStr = "", driverMobileNoStr = "", trackingStr = "No";
    EditText imei1ET, imei2ET, imei3ET, imei4ET, imei5ET, imei6ET;
    /**
     * True while the IMEI dropdown arrow shows closed; the arrow's click handler flips it.
     */
    boolean checkImeiDropdown = true;
    TextView emptyTV;
    RelativeLayout qrRL;
    LinearLayout imei_ll;
    Spinner imeiTypeSpinner;
    private Parcelable recyclerViewState;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * One picker builder is reused; showPickDateTime dismisses it and configures it again on each
     * open.
     */
    private SingleDateAndTimePickerDialog.Builder builder;
    /**
     * Odometer reading fetched for a tracked vehicle in edit mode, as a whole-number string. It is
     * the baseline that decides whether a typed reading counts as changed.
     */
    private String odometerReading;
    /**
     * Date of the stored reading, from the ODOMETER_READING_DATE extra, shown beside the reading
     * in edit mode.
     */
    private String odometerReadingDate = "";
    /**
     * selectedCapacityStr holds the capacity spinner's shown text, which the edit builders compare
     * with the hint. loginType, loggedInEmail and decString feed getTokenRequest.
     */
    private String selectedCapacityStr = "", loginType = "0", email = "", decString = "", loggedInEmail = "";
    /**
     * Access rights read from the Paper store. transporterSettings offers the transporter option
     * only when getFview() returns 1.
     */
    private AccessRights entityOnboardCurd = new AccessRights();
    /**
     * Set once the date picker reports a date; handleEditRequestObj then sends the picked date
     * instead of today's date.
     */
    private boolean isDateSelected;
    private CommonRetrofitService commonRetrofitService;
    /**
     * Set by updateOdometerReading. When true, the edit requests send the fetched baseline instead
     * of the typed reading.
     */
    private boolean isOdometerUpdateResponseFailed;
    LinearLayout addMoreLL;
    /**
     * Counts resends of the add or edit call. It is reset to 0 before each first attempt, so the
     * retry handlers allow exactly one resend.
     */
    private int statusHnadlerCount;
    private int editVehicleHasNotracker;
    /**
     * Typed odometer value, parsed only on the GPS path of validateAddVehicle and checked there
     * against the 900000 limit.
     */
    private int enteredOdometerReading = 0;
    private TextView tvOdometerReadingDate;
    private RelativeLayout rlOdometerReading;
    /**
     * Read from shared preferences before initViews runs; true hides the whole IMEI section.
     */
    boolean isLiteSimUser = false;

    // Stores the vehicle type picked in the vehicle type dialog and closes the dialog
    VehicleTypeInterface vehicleTypeInterface = new VehicleTypeInterface() {
        @Override
        public void getVehicleType(Details details) {
            // Uses the activity's dialog field, which holds whichever AlertDialog was built last:
            // the vehicle type grid or the already-assigned IMEI dialog.
            Dialog dialog = AddVehicleActivity.this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // Only the type id and text change here; the type spinner and the make list stay as
            // they were.
            vehicleTypeValue = Integer.parseInt("" + details.getId());
            vehicleTypeStr = details.getDescr();
        }
    };

    /**
     * Overrides nothing and is handed to CallGetTokenComman.getCommonToken in getTokenRequest.
     */
    GetAccesTokenInterface getAccesTokenInterface = new GetAccesTokenInterface() {
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_vehicle);

        // mcontext is set first because every service, toast and request builder below reads it.
        mcontext = this;
        Paper.init(AddVehicleActivity.this);

        // Preferences must be loaded before initViews, which reads isLiteSimUser and starts
        // requests built from the client id, enterprise code and tokens.
        getSharedPrefs();

        getIntentValues();
        // Read before initViews so that transporterSettings there sees it. A missing entry gives
        // null, which transporterSettings treats as no transporter access.
        entityOnboardCurd = (AccessRights) Paper.book().read("EntityOnboardCurd");

        initViews();

        disableAutoFill();
        // Local copy of the field read once. It is null when the intent had no TYPE extra, and
        // that counts as add mode.
        String typeStr = this.typeStr;
        if (typeStr != null) {
            if (typeStr.equalsIgnoreCase("EDIT")) {
                vehicleRegNoTV.setEnabled(false);

                // A tracked vehicle (hasnotracker 0) with a pdid gets its current reading fetched.
                // Its six IMEI boxes are locked in either case.
                if (vehicleDetails.getHasnotracker() == 0) {
                    if (vehicleDetails.getPdid() != null && !vehicleDetails.getPdid().isEmpty()) {
                        // The stored date appears at once; the reading itself arrives later in
                        // getOdometerReading's callback.
                        tvOdometerReadingDate.setText(odometerReadingDate);
                        getOdometerReading(vehicleDetails.getPdid());
                    }

                    hideImei();
                }
                if (vehicleDetails != null) {
                    // Runs before the IMEI lock below, because assigningDataToViews re-enables the
                    // IMEI field; disabling it afterwards keeps it locked.
                    assigningDataToViews();
                    editVehicleLL.setVisibility(View.VISIBLE);
                    addNewVehicleLL.setVisibility(View.GONE);

                    // Net effect of these branches: trackingStr is "GPS" whenever hasnotracker is
                    // 0 and "No" otherwise, and the IMEI field is locked only for a tracked
                    // vehicle whose pdid is non-null. For example, pdid "" with hasnotracker 0
                    // gives GPS and a locked field, while a null pdid gives GPS with the field
                    // left editable.
                    if (vehicleDetails.getPdid() != null) {
                        if (!vehicleDetails.getPdid().isEmpty()) {

                            if (vehicleDetails.getHasnotracker() == 0) {

                                trackingStr = "GPS";
                                imeiSelectedACTV.setEnabled(false);
                            } else {

                                trackingStr = "No";
                            }
                        } else {

                            if (vehicleDetails.getHasnotracker() == 0) {
                                trackingStr = "GPS";
                                imeiSelectedACTV.setEnabled(false);
                            } else {
                                trackingStr = "No";
                            }
                        }
                    } else {

                        if (vehicleDetails.getHasnotracker() == 0) {
                            trackingStr = "GPS";
                        } else {
                            trackingStr = "No";
                        }
                    }

                }
            } else {
                // Add mode shows the add button and hides the edit button; the config callbacks
                // show the add button again in this mode.
                editVehicleLL.setVisibility(View.GONE);
                addNewVehicleLL.setVisibility(View.VISIBLE);
            }
        } else {
            editVehicleLL.setVisibility(View.GONE);
            addNewVehicleLL.setVisibility(View.VISIBLE);
        }


    }

    /*
      read the values passed in the intent
     */
    private void getIntentValues() {
        Intent intent = getIntent();
        // Null when the caller passed no TYPE; every EDIT check below guards against that.
        typeStr = intent.getStringExtra("TYPE");

        String vehicleObj = intent.getStringExtra("VEHICLE_DETAILS_OBJ_STR");

        try {

            // If the vehicle extra is absent, Gson yields null, the next line throws, and the
            // catch leaves vehicleDetails null and every edit field at its default.
            vehicleDetails = new Gson().fromJson(vehicleObj, new TypeToken<Vehicle>() {
            }.getType());
            editVehicleHasNotracker = vehicleDetails.getHasnotracker();

            vehicleTypeStr = vehicleDetails.getVehicletype().getText();
            vehicleTypeValue = vehicleDetails.getVehicletype().getValue();

            // Stored as the text "1" or "2" to match the values that the radio clicks in onClick
            // assign.
            ownershipType = vehicleDetails.getOwnership() + "";
            // Any exception from here on also skips the driver, contractor and odometer date
            // assignments below.
            if (vehicleDetails.getDriver() != null) {
                // Records the driver's own ownership; the edit builders use it to decide whether
                // the driver carries a transporter.
                driverOwnerShipTypeStr = vehicleDetails.getDriver().getOwnership() + "";
            }

            // A transporter is kept only for transporter-owned vehicles (ownership 2); the driver
            // is kept in either case.
            if (ownershipType.equalsIgnoreCase("2")) {
                if (vehicleDetails.getDriver() != null) {
                    editVehicleDriver = vehicleDetails.getDriver();
                }
                if (vehicleDetails.getContractor() != null) {
                    editVehicleContractor = vehicleDetails.getContractor();
                }
            } else {
                if (vehicleDetails.getDriver() != null) {
                    editVehicleDriver = vehicleDetails.getDriver();

                }

            }


            if (intent.getStringExtra("ODOMETER_READING_DATE") != null) {
                odometerReadingDate = intent.getStringExtra("ODOMETER_READING_DATE");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Locks the six IMEI digit boxes so a tracked vehicle's IMEI cannot be retyped, which would
     * otherwise start a new IMEI check from the box watchers.
     */
    private void hideImei() {
        imei1ET.setEnabled(false);
        imei2ET.setEnabled(false);
        imei3ET.setEnabled(false);
        imei4ET.setEnabled(false);
        imei5ET.setEnabled(false);
        imei6ET.setEnabled(false);
    }

    /*
     TO assign data to all the views
   */
    private void assigningDataToViews() {
        try {
            // Edit mode hides the QR scanner and the last-IMEI hint, since the IMEI is not scanned
            // again here.
            headerTV.setText("Edit Vehicle");
            qrIB.setVisibility(View.GONE);
            qrRL.setVisibility(View.GONE);
            lastImeiTV.setVisibility(View.GONE);
            // Only tracked vehicles (hasnotracker 0) show their stored IMEI in the field.
            if (vehicleDetails.getHasnotracker() == 0) {
                imeiSelectedACTV.setText(vehicleDetails.getImei());
            }
            // Left enabled but not clickable here; onCreate disables it afterwards for tracked
            // vehicles whose pdid is non-null.
            imeiSelectedACTV.setClickable(false);
            imeiSelectedACTV.setEnabled(true);
            vehicleNameTV.setText(vehicleDetails.getTagname());
            vehicleRegNoTV.setText(vehicleDetails.getRegno());
            // Driver name and contact seed driverStr and driverMobileNoStr. A non-empty contact
            // later sends the edit through callDriverStatus.
            if (vehicleDetails.getDriver() != null) {
                driverStr = vehicleDetails.getDriver().getName();
                driverMobileNoStr = vehicleDetails.getDriver().getContact();
            }
            // Registration number and tag name go into callDriverStatus; validateAddVehicle
            // refreshes both from the fields on submit.
            driverRegNoStr = vehicleDetails.getRegno();
            driverTagNameStr = vehicleDetails.getTagname();
            // In edit mode this makes a second config request after the one started in initViews;
            // each response rebuilds the spinners and preselects the stored values.
            if (typeStr != null) {
                if (typeStr.equalsIgnoreCase("EDIT")) {
                    callConfigValuesApi();
                }
            }

            // A non-empty driver name shows the remove icon; otherwise the row shows the Driver
            // hint and no remove icon.
            if (driverStr != null) {
                if (!driverStr.isEmpty()) {
                    driverTV.setText(driverStr);
                    removeDriverImv.setVisibility(View.VISIBLE);
                } else {
                    driverTV.setHint("Driver");
                    removeDriverImv.setVisibility(View.GONE);
                }
            } else {

                driverTV.setHint("Driver");
                removeDriverImv.setVisibility(View.GONE);
            }

            // Ownership 1 checks Own and hides the transporter row. Ownership 2 checks Transporter
            // and shows the stored transporter name, or the Transporter label when the name is
            // empty.
            if (vehicleDetails.getOwnership() == 1) {
                ownRB.setChecked(true);
                contractorRB.setChecked(false);
                driverLL.setVisibility(View.VISIBLE);
                contractorLL.setVisibility(View.GONE);
                vehicleContractorLL.setVisibility(View.GONE);
            } else if (vehicleDetails.getOwnership() == 2) {
                ownRB.setChecked(false);
                contractorRB.setChecked(true);

                vehicleContractorStr = vehicleDetails.getContractor().getName().toString();
                if (vehicleContractorStr != null) {
                    if (!vehicleContractorStr.isEmpty()) {
                        vehicleContractorTV.setText(vehicleContractorStr);
                    } else {
                        vehicleContractorTV.setText("Transporter");
                    }
                } else {
                    vehicleContractorTV.setText("Transporter");
                }
                driverLL.setVisibility(View.VISIBLE);
                contractorLL.setVisibility(View.GONE);
                vehicleContractorLL.setVisibility(View.VISIBLE);
            }

            // Applied again after the radio state is set, because transporterSettings shows the
            // transporter row only when the Transporter radio is checked and the access rights
            // allow it.
            transporterSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        // Service instances are created here, before any request method can run.
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        harmanRetrofitService = HarmanApiUtils.getRetrofitService();
        harmanTokenRetrofitService = HarmanTokenApiUtils.getRetrofitService(mcontext);
        commonRetrofitService = ApiUtils.getCommonRetrofitService(mcontext);
        // One progress dialog is reused: showProgressDialog and dismissProgressDialog only show
        // and hide it.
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
        // Three columns per row for the vehicle type grid.
        vehicleTypeRV.setLayoutManager(new GridLayoutManager(mcontext, 3));
        lastImeiTV = findViewById(R.id.tv_last_imei);
        headerTV = findViewById(R.id.tv_header);
        removeDriverImv = findViewById(R.id.imv_remove_driver);
        etOdometerReading = findViewById(R.id.et_odometer_reading);
        rlOdometerReading = findViewById(R.id.rl_et_odometer_reading_date);
        tvOdometerReadingDate = findViewById(R.id.tv_et_odometer_reading_date);
        odometerReadingLL = findViewById(R.id.ll_odometer_reading);

        // isLiteSimUser was read in getSharedPrefs, which runs before this method.
        if (isLiteSimUser) {
            imeiLL.setVisibility(View.GONE);
        }
        builder = new SingleDateAndTimePickerDialog.Builder(mcontext);
        // Runs before any radio is checked, so a user with transporter access starts with the
        // transporter row hidden.
        transporterSettings();

        // Requests a token with the stored credentials; the config request follows right after.
        getTokenRequest();


        // Starts the chain that fills fuel, capacity and year, then vehicle types, and then makes,
        // models and variants as each parent is picked.
        callConfigValuesApi();


        // All spinners share this activity as their listener; onItemSelected tells them apart by
        // view id.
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

        // The IMEI list loads only when online. Offline, imeiArray stays empty, so the touch and
        // arrow handlers below do nothing.
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            callNewIMEIListApi();
        } else {
            CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
        }

        // Returning false lets the touch continue to the touched view after the keyboard is
        // hidden.
        vehicleMainLL.setOnTouchListener((v, event) -> {
            Helper.hideKeyboard(AddVehicleActivity.this);
            return false;
        });

        // Opens the full dropdown when the empty field is touched and IMEIs are loaded. The height
        // is 40 percent of the screen, for example 800 px on a display 2000 px tall.
        imeiSelectedACTV.setOnTouchListener((v, event) -> {
            if (imeiArray.size() > 0) {
                DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
                int height = (int) (displayMetrics.heightPixels * 0.4);
                imeiSelectedACTV.setDropDownHeight(height);
                if (imeiSelectedACTV.getText().toString().length() == 0) {
                    if (!imeiSelectedACTV.getText().toString().equals("")) {
                        imeiadapter.getFilter().filter(null);
                    }
                    imeiSelectedACTV.showDropDown();
                }
            }
            return false;
        });

        // Clearing the IMEI switches the vehicle back to no tracker: trackingStr becomes "No", and
        // the odometer row is hidden and emptied. Every setText("") on this field takes this path,
        // including the one in validateAddVehicle and the one after a QR scan.
        imeiSelectedACTV.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String text = s.toString();
                if (text.isEmpty()) {
                    trackingStr = "No";
                    odometerReadingLL.setVisibility(View.GONE);
                    etOdometerReading.setText("");
                    tvOdometerReadingDate.setText("");
                }
            }
        });

        // A leading space is stripped by setting the trimmed text, which re-enters this watcher
        // once with text that no longer starts with a space. trim also drops trailing spaces, so "
        // AB12 " becomes "AB12".
        vehicleRegNoTV.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s != null && s.length() > 0) {
                    if (s.toString().startsWith(" ")) {
                        vehicleRegNoTV.setText(s.toString().trim());
                    }
                }
            }
        });

        // Picking from the dropdown marks the vehicle as tracked, shows the odometer row and
        // checks the IMEI with the whitelist call.
        imeiSelectedACTV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                imeiStr = imeiadapter.getItem(i).toString();

                imeiSelectedACTV.dismissDropDown();
                // A dropdown height of 0 keeps the list collapsed until the arrow or an
                // empty-field touch sets a real height again.
                imeiSelectedACTV.setDropDownHeight(0);
                imeiSelectedactvIV.setRotation(0);
                checkImeiDropdown = true;
                trackingStr = "GPS";
                odometerReadingLL.setVisibility(View.VISIBLE);
                callIMEIWhitelistApi();
            }
        });

        // Toggles the dropdown. When closed and IMEIs are loaded, it opens at 40 percent of screen
        // height with the arrow turned 180 degrees; when open, it collapses and resets the arrow.
        imeiSelectedactvIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkImeiDropdown) {
                    if (imeiArray.size() > 0) {
                        imeiSelectedactvIV.setRotation(180);
                        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                        int height = (int) (displayMetrics.heightPixels * 0.4);
                        imeiSelectedACTV.setDropDownHeight(height);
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

        // The three dependent spinners get hint-only adapters at once, since their lists fill only
        // after a parent is picked.
        setOtpEditTextHandler();
        handlingVehicleMakeSpinner();
        handlingVehicleModelSpinner();
        handlingVehicleVariantSpinner();
    }

    /**
     * The transporter option appears only when the stored access rights have getFview() equal to
     * 1; without them, both the radio button and the transporter row are hidden.
     */
    private void transporterSettings() {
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

    /**
     * Every value defaults to empty text. clientIDStr and enterpriseCodeStr are later passed to
     * Integer.parseInt, so they must hold digits or the request builders throw
     * NumberFormatException.
     */
    private void getSharedPrefs() {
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
        userId = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        userName = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        // loginType selects what getTokenRequest sends in the mobile field: the mobile number for
        // "0" and the login email for "1". Any other value sends neither.
        loginType = sharedPreferences.getString(SharedPreferenceKeys.LOGIN_TYPE, "");
        email = sharedPreferences.getString(SharedPreferenceKeys.EMAIL, "");
        loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_EMAIL", "");
        isLiteSimUser = sharedPreferences.getBoolean("FLEET_LITE_SIM_USER_LOGGED_IN", false);
        CryptoUtil cryptoUtil = new CryptoUtil();

        // Decrypts the value stored in Paper under valOne into decString, the passcode used by
        // getTokenRequest. If the value is missing or decryption throws, decString stays empty.
        try {
            String enString = (String) Paper.book().read("valOne");
            if (enString != null && !enString.isEmpty()) {
                decString = cryptoUtil.decrypt(CryptoUtil.CRYPTO_KEY, enString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the six IMEI boxes into one entry field. Typing moves focus forward, backspace on an
     * empty box moves back, and the joined text is checked once it is long enough.
     */
    private void setOtpEditTextHandler() {
        EditText[] edit = {imei1ET, imei2ET, imei3ET, imei4ET, imei5ET, imei6ET};

        for (int i = 0; i < 6; i++) {
            int finalI = i;
            // finalI is a per-iteration copy of i, so each listener keeps its own box index.
            edit[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The last box hides the keyboard instead of moving on. The first check
                    // already catches a filled box 5, so the else branch never reaches index 6.
                    if (finalI == 5 && !edit[finalI].getText().toString().isEmpty()) {
                        edit[finalI].clearFocus();
                        Helper.hideKeyboard(AddVehicleActivity.this);
                    } else if (!edit[finalI].getText().toString().isEmpty()) {
                        edit[finalI + 1].requestFocus();
                    }
                    // Rebuilt from all six boxes on every change, so clearing a box also shortens
                    // imeiStr. When each box holds one character, filling all six gives length 6
                    // and starts the whitelist check.
                    imeiStr = imei1ET.getText().toString() +
                            imei2ET.getText().toString() +
                            imei3ET.getText().toString() +
                            imei4ET.getText().toString() +
                            imei5ET.getText().toString() +
                            imei6ET.getText().toString();
                    if (imeiStr != null && imeiStr.length() > 5) {
                        callIMEIWhitelistApi();
                    }
                }
            });

            // Only key-down events count, so one backspace press acts once. On an empty box it
            // clears and focuses the previous box, and returning false keeps the default key
            // handling.
            edit[i].setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return false;
                    }
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (edit[finalI].getText().toString().isEmpty()) {
                            if (finalI != 0) {
                                edit[finalI - 1].setText("");
                                edit[finalI - 1].requestFocus();
                            }
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Loads the client's IMEIs into imeiArray and a new autocomplete adapter; the progress dialog
     * is hidden on every response path.
     */
    private void callNewIMEIListApi(){
        showProgressDialog();
        ImeiListRequest imeiListRequest = new ImeiListRequest();
        imeiListRequest.setClientId(clientIDStr);
        Map<String, String> headerMaps=new HashMap<>();
        headerMaps.put("Content-Type","application/json");
        headerMaps.put("Authorization","Bearer "+accessTokenStr);
        headerMaps.put("tokenuserid",userIDStr);
        retrofitService.handleImeiListRequestCall(imeiListRequest,headerMaps).enqueue(new Callback<ImeiListResponse>() {
            @Override
            public void onResponse(Call<ImeiListResponse> call, Response<ImeiListResponse> response) {
                ImeiListResponse imeiListResponse = response.body();
                if(imeiListResponse !=  null){
                    if(imeiListResponse.getStatus() ==200){
                        try{
                            newImeiList = imeiListResponse.getData();
                            // An empty response list leaves imeiArray as it was, and the adapter
                            // is rebuilt from the previous entries.
                            if(newImeiList.size()>0){
                                imeiArray = new ArrayList<>();
                                for (com.galsavik.fleetowner.models.imei_list.Data item : newImeiList) {
                                    // Stored as text so validateAddVehicle can compare the field's
                                    // text against it.
                                    imeiArray.add(item.getImei()+"");

                                }

                            }
                            imeiadapter = new AutoCompleteIMEIAdapter(mcontext,
                                    android.R.layout.simple_dropdown_item_1line,android.R.id.text1,imeiArray);
                            imeiSelectedACTV.setAdapter(imeiadapter);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else{
                        dismissProgressDialog();
                        CustomToast.showLongToastMessage(mcontext,imeiListResponse.getMessage());
                    }
                }else{
                    dismissProgressDialog();
                    CustomToast.showLongToastMessage(mcontext,"Something went wrong");
                }
                // Also covers the success path, which has no earlier hide.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<ImeiListResponse> call, Throwable e) {
                dismissProgressDialog();
                e.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(e.getMessage(),call.request().url()));
            }
        });

    }

    /**
     * Checks imeiStr against the whitelist and keeps the response in imeiWhitelistResponse.
     * callDriverStatus and validateAddVehicle later test that field to choose between tracked and
     * untracked saving.
     */
    private void callIMEIWhitelistApi() {
        showProgressDialog();
        ImeiWhitelistRequest imeiWhitelistRequest=new ImeiWhitelistRequest();
        imeiWhitelistRequest.setMno(mobileNoStr);
        imeiWhitelistRequest.setClientid(Integer.parseInt(clientIDStr));
        imeiWhitelistRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        // An empty imeiStr leaves the IMEI off the request.
        if(!imeiStr.isEmpty()) {
            imeiWhitelistRequest.setImei(imeiStr);
        }
        imeiWhitelistRequest.setModuleType(3);
        Map<String, String> headerMaps=new HashMap<>();
        headerMaps.put("Content-Type","application/json");
        headerMaps.put("Authorization","Bearer "+accessTokenStr);
        headerMaps.put("tokenuserid",userIDStr);
        retrofitService.handleImeiWhitelistRequestCall(imeiWhitelistRequest,headerMaps).enqueue(new Callback<ImeiWhitelistResponse>() {

            @Override
            public void onResponse(Call<ImeiWhitelistResponse> call, Response<ImeiWhitelistResponse> response) {
                imeiWhitelistResponse = response.body();
                if (imeiWhitelistResponse != null){
                    if ( imeiWhitelistResponse.getStatus()==200){
                        // With more than one match the user picks from a dialog. Otherwise the
                        // first entry, if any, is used directly.
                        if (imeiWhitelistResponse.getData().size() > 1) {
                            imeiDataList = imeiWhitelistResponse.getData();
                            showIMEIDialog();
                        } else if (imeiWhitelistResponse.getData().isEmpty()) {
                            CustomToast.showLongToastMessage(mcontext,"Something went wrong");
                        } else {
                            // A single match marks the vehicle as tracked and fills the IMEI
                            // field. An onboarded and live IMEI opens the already-assigned dialog;
                            // onboarded but not live reloads the config values; not onboarded
                            // needs nothing more.
                            trackingStr = "GPS";
                            imeiSelectedACTV.setText(imeiWhitelistResponse.getData().get(0).getImei());
                            if (imeiWhitelistResponse.getData().get(0).getOnboard()){
                                if(imeiWhitelistResponse.getData().get(0).getLive()) {
                                    showalreadyAssinedImeiDialog("IMEI Onboarded","IMEI - "+imeiWhitelistResponse.getData().get(0).getImei()+" has already assigned to a vehicle");
                                }else{
                                    dismissProgressDialog();
                                    callConfigValuesApi();
                                }
                            }else{
                                dismissProgressDialog();

                            }
                        }
                    }else{
                        // 401 is left without a message
                        if (imeiWhitelistResponse != null && imeiWhitelistResponse.getStatus()!=401){
                            dismissProgressDialog();
                            CustomToast.showLongToastMessage(mcontext,imeiWhitelistResponse.getMessage());
                        }
                    }
                }else{
                    dismissProgressDialog();
                    CustomToast.showLongToastMessage(mcontext,"Something went wrong");
                }
                // Hides the progress dialog on every response path, including the multi-match path
                // that opens showIMEIDialog.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<ImeiWhitelistResponse> call, Throwable e) {
                dismissProgressDialog();
                e.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(e.getMessage(),call.request().url()));
            }
        });
    }
    /**
     * Stores the new dialog in the shared dialog field. It cannot be cancelled, so only OK closes
     * it.
     */
    private void showalreadyAssinedImeiDialog(String title,String subTitle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AddVehicleActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.imei_info_window_dialog, null);
        TextView tv_sub_title=dialogView.findViewById(R.id.tv_sub_title);
        TextView tv_title=dialogView.findViewById(R.id.tv_title);
        Button btn_ok=dialogView.findViewById(R.id.btn_ok);
        tv_title.setText(title);
        tv_sub_title.setText(subTitle);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the six boxes fires their watchers, which rebuild imeiStr as empty
                // text, so no further IMEI check starts.
                imei1ET.setText("");
                imei2ET.setText("");
                imei3ET.setText("");
                imei4ET.setText("");
                imei5ET.setText("");
                imei6ET.setText("");
                dialog.dismiss();
            }
        });

        builder.setView(dialogView);
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Lists every matching IMEI; the adapter reports each tap through getTheSelectedIMEI into
     * filteredImei.
     */
    private void showIMEIDialog(){
        try{
            final Dialog dialog = new Dialog(this);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.fleetowner_imei_dialog);

            dialog.getWindow().getAttributes().windowAnimations = R.style.FleetOwnerCustomAlertDialogStyle;

            // Sets the activity window, not the dialog, so the soft keyboard stays hidden behind
            // the list.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.
                    SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            Button done = (Button) dialog.findViewById(R.id.done);
            RecyclerView rv_imei = dialog.findViewById(R.id.recycler_view);

            rv_imei.setLayoutManager(new LinearLayoutManager(this));

            final FleetOwnerIMEIAdapter imeiAdapter = new FleetOwnerIMEIAdapter(imeiDataList, this);
            rv_imei.setAdapter(imeiAdapter);

            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears every row's checked flag before acting on the pick.
                    for (int i = 0; i < imeiDataList.size(); i++) {
                        imeiDataList.get(i).setChecked(false);
                        imeiAdapter.notifyDataSetChanged();
                    }
                    // Without a pick that has an IMEI, the dialog stays open; with one, the pick
                    // is applied and the dialog closes.
                    if (filteredImei.getImei() != null && !filteredImei.getImei().isEmpty()) {
                        sendSelectedIMEIToLive();
                        dialog.dismiss();
                    }

                }

            });
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Applies the picked IMEI with the same three outcomes as a single whitelist match. Onboarded
     * and live opens the already-assigned dialog, onboarded but not live reloads the config
     * values, and otherwise the IMEI is only shown.
     */
    private void sendSelectedIMEIToLive() {
        if(filteredImei.getOnboard()){
            if(filteredImei.getLive()) {
                imeiSelectedACTV.setText(filteredImei.getImei());
                showalreadyAssinedImeiDialog("IMEI Onboarded","IMEI - "+filteredImei.getImei()+" has already assigned to a vehicle");
            }else{

                imeiSelectedACTV.setText(filteredImei.getImei());
                callConfigValuesApi();

            }
        }else{
            imeiSelectedACTV.setText(filteredImei.getImei());
        }
    }

    /**
     * Fetches fuel types, capacities and manufacture years, and rebuilds their spinners with a
     * hint first. It preselects the stored values in edit mode and then starts the vehicle type
     * request.
     */
    private void callConfigValuesApi(){
        ConfigValuesRequest configValuesRequest = new ConfigValuesRequest();
        configValuesRequest.setMno(mobileNoStr);
        configValuesRequest.setClientid(Integer.parseInt(clientIDStr));
        configValuesRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        Map<String, String> headerMaps=new HashMap<>();
        headerMaps.put("Content-Type","application/json");
        headerMaps.put("Authorization","Bearer "+accessTokenStr);
        headerMaps.put("tokenuserid",userIDStr);
        retrofitService.handleConfigValuesRequestCall(configValuesRequest,headerMaps).enqueue(new Callback<ConfigValuesResponse>() {
            @Override
            public void onResponse(Call<ConfigValuesResponse> call, Response<ConfigValuesResponse> response) {
            ConfigValuesResponse configValuesResponse = response.body();
                try{
                    if(configValuesResponse !=  null){
                        if(configValuesResponse.getStatus()==200){
                            // The add button is hidden in edit mode and shown otherwise, as in
                            // onCreate.
                            if(typeStr !=null){
                                if(typeStr.equalsIgnoreCase("EDIT")){
                                    addNewVehicleLL.setVisibility(View.GONE);
                                }else{
                                    addNewVehicleLL.setVisibility(View.VISIBLE);
                                }
                            }else{
                                addNewVehicleLL.setVisibility(View.VISIBLE);
                            }
                            fuelTypeList = configValuesResponse.getFuelType();
                            yearOfManufactureList = configValuesResponse.getManufactureYear();
                            vehicleCapacityList = new ArrayList<>();
                            vehicleCapacityList = configValuesResponse.getVehicleCapacity();
                            // Each list becomes a hint followed by the entry texts. For example,
                            // fuel texts A and B become Select Fuel, A, B, so spinner position 2
                            // means fuel list index 1.
                            if (fuelTypeList.size()>0){
                                fuelTypeArray = new ArrayList<>();
                                fuelTypeArray.add("Select Fuel");
                                for (FuelType item : fuelTypeList) {
                                    fuelTypeArray.add(""+item.getText());

                                }
                                handlingYearOfFuelTypeSpinner();
                                if (typeStr!=null) {
                                    // Edit mode selects the stored fuel type by text through
                                    // Helper.setSpinnerSelectionType.
                                    if (typeStr.equalsIgnoreCase("EDIT") && vehicleDetails.getFuel() != null) {
                                        Helper.setSpinnerSelectionType(fuelTypeSpinner, fuelTypeArray,vehicleDetails.getFuel().getType());
                                    }
                                }
                            }
                            if(vehicleCapacityList.size()>0){
                                vehicleCapacityArray = new ArrayList<>();
                                vehicleCapacityArray.add("Select Capacity");
                                for (VehicleCapacity item : vehicleCapacityList) {
                                    vehicleCapacityArray.add(""+item.getText());

                                }
                                handlingVehicleCapacitySpinner();
                                if (typeStr!=null) {
                                    if (typeStr.equalsIgnoreCase("EDIT") && vehicleDetails.getCapacity() != null) {
                                        Helper.setSpinnerSelectionType(vehicleCapacitySpinner, vehicleCapacityArray,vehicleDetails.getCapacity().getText());
                                    }
                                }
                            }
                            if (yearOfManufactureList.size()>0){
                                yearOfManufactureArray = new ArrayList<>();
                                yearOfManufactureArray.add("Select Manufacture Year");
                                for (ManufactureYear item : yearOfManufactureList) {
                                    yearOfManufactureArray.add(""+item.getText());

                                }
                                handlingYearOfManufactureSpinner();

                                if (typeStr!=null) {
                                    if (typeStr.equalsIgnoreCase("EDIT")) {
                                        // Edit mode preselects the stored manufacture year by its
                                        // text.
                                        Helper.setSpinnerSelectionType(yearOfManufactureSpinner, yearOfManufactureArray,vehicleDetails.getVehicle().getYear());
                                    }
                                }

                            }     callConfigDropDownValuesApi(0,0,0,"");
                        }else if(configValuesResponse.getStatus()!=401){
                            // A 401 shows no message; other statuses show the server text.
                            CustomToast.showLongToastMessage(mcontext, configValuesResponse.getMessage());
                        }
                    }else{
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }
                }catch (Exception e){
                    e.getStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ConfigValuesResponse> call, Throwable e) {
                e.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(e.getMessage(),call.request().url()));
            }
        });
    }


    /**
     * vehicleApiType names the level to fetch. "" gives vehicle types, "vehicle_type" gives makes
     * for vehicleTypeId, "spinner_make" gives models for the type and make, and "variant" gives
     * variants for the type, make and model. For example, picking type id 4 sends vtype 4,
     * manufacturer 0 and model 0.
     */
    private void callConfigDropDownValuesApi(int vehicleTypeId, int makeId, int modelId, String vehicleApiType) {
        //Api Request
        AddVehicleDropdownRequest addVehicleDropdownRequest = new AddVehicleDropdownRequest();
        if (vehicleApiType.equalsIgnoreCase("")) {  // Vehicle Type
            addVehicleDropdownRequest.setVtype(0);
            addVehicleDropdownRequest.setVmanufacturer(0);
            addVehicleDropdownRequest.setVmodel(0);
        } else if (vehicleApiType.equalsIgnoreCase("vehicle_type")) {   //Make
            addVehicleDropdownRequest.setVtype(vehicleTypeId);
            addVehicleDropdownRequest.setVmanufacturer(0);
            addVehicleDropdownRequest.setVmodel(0);
        } else if (vehicleApiType.equalsIgnoreCase("spinner_make")) {  //Model
            addVehicleDropdownRequest.setVtype(vehicleTypeId);
            if (makeId > 0) {
                addVehicleDropdownRequest.setVmanufacturer(makeId);
            } else {
                addVehicleDropdownRequest.setVmanufacturer(0);
            }
            addVehicleDropdownRequest.setVmodel(0);
        } else if (vehicleApiType.equalsIgnoreCase("variant")) {   //Variant
            // For the variant level with a modelId of 0 or less, no fields are set on the request.
            if (modelId > 0) {
                addVehicleDropdownRequest.setVtype(vehicleTypeId);
                if (makeId > 0) {
                    addVehicleDropdownRequest.setVmanufacturer(makeId);
                } else {
                    addVehicleDropdownRequest.setVmanufacturer(0);
                }
                if (modelId > 0) {
                    addVehicleDropdownRequest.setVmodel(modelId);
                } else {
                    addVehicleDropdownRequest.setVmodel(0);
                }
            }
        }

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        // The response is handled by the same level key, so one method serves all four dropdown
        // levels.
        retrofitService.handleVehicleDropdownRequestCall(addVehicleDropdownRequest, headerMap).enqueue(new Callback<AddVehicleDropdownResponse>() {
            @Override
            public void onResponse(@NonNull Call<AddVehicleDropdownResponse> call, @NonNull Response<AddVehicleDropdownResponse> response) {
                if (response.isSuccessful()) {
                    AddVehicleDropdownResponse addVehicleDropdownResponse = response.body();
                    if (addVehicleDropdownResponse != null) {
                        if (addVehicleDropdownResponse.getStatus() == 200) {
                            if (typeStr != null) {
                                if (typeStr.equalsIgnoreCase("EDIT")) {
                                    addNewVehicleLL.setVisibility(View.GONE);
                                } else {
                                    addNewVehicleLL.setVisibility(View.VISIBLE);
                                }
                            } else {
                                addNewVehicleLL.setVisibility(View.VISIBLE);
                            }
                            // Each level clears its text list, adds its hint, appends one entry
                            // per detail and then rebuilds its spinner.
                            if (vehicleApiType.equalsIgnoreCase("")) {  // Vehicle Type
                                vehicleTypesArray.clear();
                                vehicleTypeList = addVehicleDropdownResponse.getDetails();
                                if (vehicleTypeList == null) {
                                    vehicleTypeList = new ArrayList<>();
                                }
                                if (vehicleTypeList.size() > 0) {
                                    vehicleTypesArray.add("Select Vehicle Type");
                                    for (Details detail : vehicleTypeList) {
                                        vehicleTypesArray.add(detail.getDescr());
                                    }
                                    // If Helper.setSpinnerSelection changes the spinner's
                                    // selection, onItemSelected fires and requests the next level.
                                    // In edit mode the stored type, make and model are then
                                    // selected one response after another.
                                    handlingVehicleTypeSpinner();
                                    if (typeStr != null && typeStr.equalsIgnoreCase("EDIT")) {
                                        Helper.setSpinnerSelection(vehicleTypeSpinner, vehicleTypesArray, vehicleDetails.getVehicletype().getText());
                                    }
                                } else {
                                    handlingVehicleTypeSpinner();
                                }
                            } else if (vehicleApiType.equalsIgnoreCase("vehicle_type")) { //Make
                                try {
                                    makeList = addVehicleDropdownResponse.getDetails();
                                    makeArray.clear();
                                    if (makeList == null) {
                                        makeList = new ArrayList<>();
                                    }
                                    if (makeList.size() > 0) {
                                        makeArray.add("Select Vehicle Make");
                                        for (Details detail : makeList) {
                                            makeArray.add(detail.getDescr());
                                        }
                                        handlingVehicleMakeSpinner();
                                        if (typeStr != null && typeStr.equalsIgnoreCase("EDIT")) {
                                            Helper.setSpinnerSelection(makeSpinner, makeArray, vehicleDetails.getVehicle().getMakename());
                                        }
                                    } else {
                                        // An empty list still gets a spinner, because
                                        // handlingVehicleMakeSpinner puts in the hint alone.
                                        handlingVehicleMakeSpinner();
                                    }
                                } catch (Exception e) {
                                    // ignored
                                }
                            } else if (vehicleApiType.equalsIgnoreCase("spinner_make")) { //Model
                                try {
                                    modelArray.clear();
                                    modelList = addVehicleDropdownResponse.getDetails();
                                    if (modelList == null) {
                                        modelList = new ArrayList<>();
                                    }
                                    if (modelList.size() > 0) {
                                        modelArray.add("Select Vehicle Model");
                                        for (Details detail : modelList) {
                                            modelArray.add(detail.getDescr());
                                        }
                                        handlingVehicleModelSpinner();
                                        if (typeStr != null && typeStr.equalsIgnoreCase("EDIT")) {
                                            Helper.setSpinnerSelection(modelSpinner, modelArray, vehicleDetails.getVehicle().getModelname());
                                        }
                                    } else {
                                        handlingVehicleModelSpinner();
                                    }
                                } catch (Exception e) {
                                    // ignored
                                }
                            } else if (vehicleApiType.equalsIgnoreCase("variant")) { //Variant
                                try {
                                    variantTypeArray.clear();
                                    variantTypeList = addVehicleDropdownResponse.getDetails();
                                    if (variantTypeList == null) {
                                        variantTypeList = new ArrayList<>();
                                    }
                                    if (variantTypeList.size() > 0) {
                                        variantTypeArray.add("Select Vehicle Variant");
                                        for (Details detail : variantTypeList) {
                                            variantTypeArray.add(detail.getDescr());
                                        }
                                        handlingVehicleVariantSpinner();
                                        if (typeStr != null && typeStr.equalsIgnoreCase("EDIT") && vehicleDetails.getVehicle().getVariantname()!=null && !vehicleDetails.getVehicle().getVariantname().isEmpty()) {
                                            Helper.setSpinnerSelection(variantTypeSpinner, variantTypeArray, vehicleDetails.getVehicle().getVariantname());
                                        }
                                    } else {
                                        handlingVehicleVariantSpinner();
                                    }
                                } catch (Exception e) {
                                    e.fillInStackTrace();
                                }
                            }
                        } else {
                            // A non-200 status empties the requested level and the levels below it
                            // and resets the matching picks, leaving hint-only spinners. For
                            // example, a failed make request clears the make, model and variant
                            // lists and resets the make and variant picks.
                            if (vehicleApiType.equalsIgnoreCase("")) {  // Vehicle Type
                                vehicleMakeStr = "";
                                vehicleMakeValue = 0;
                                vehicleModelStr = "";
                                vehicleModelValue = 0;
                                variantTypeStrValue = 0;
                                variantTypeStr = "";
                                handlingVehicleTypeSpinner();
                                handlingVehicleMakeSpinner();
                                handlingVehicleModelSpinner();
                                handlingVehicleVariantSpinner();
                            } else if (vehicleApiType.equalsIgnoreCase("vehicle_type")) { //Make
                                vehicleMakeStr = "";
                                vehicleMakeValue = 0;
                                variantTypeStrValue = 0;
                                variantTypeStr = "";
                                makeArray.clear();
                                modelArray.clear();
                                variantTypeArray.clear();
                                handlingVehicleMakeSpinner();
                                handlingVehicleModelSpinner();
                                handlingVehicleVariantSpinner();
                            } else if (vehicleApiType.equalsIgnoreCase("spinner_make")) { //Model
                                vehicleModelStr = "";
                                vehicleModelValue = 0;
                                variantTypeStrValue = 0;
                                variantTypeStr = "";
                                modelArray.clear();
                                variantTypeArray.clear();
                                handlingVehicleModelSpinner();
                                handlingVehicleVariantSpinner();
                            } else if (vehicleApiType.equalsIgnoreCase("variant")) { //Variant
                                variantTypeStrValue = 0;
                                variantTypeStr = "";
                                variantTypeArray.clear();
                                handlingVehicleVariantSpinner();
                            }
                        }
                    } else {
                        // A null body shows a toast; an unsuccessful HTTP response falls through
                        // with no message.
                        CustomToast.showLongToastMessage(mcontext,"Something went wrong");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<AddVehicleDropdownResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * Fills the given RecyclerView with vehicle type tiles whose taps go to vehicleTypeInterface,
     * then restores recyclerViewState. A missing layout manager makes requireNonNull throw, and
     * the catch absorbs it.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void handlingRecyclerview(List<Details> vehicleTypes, boolean isVehicleTypeSelected, RecyclerView vehicleTypeRv) {
        try {
            vehicleTypeListAdapter = new VehicleTypeListAdapter(mcontext, vehicleTypes, vehicleTypeInterface, isVehicleTypeSelected);
            vehicleTypeRv.setAdapter(vehicleTypeListAdapter);
            vehicleTypeListAdapter.notifyDataSetChanged();
            Objects.requireNonNull(vehicleTypeRv.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each handling*Spinner method wraps the current text list in a new ArrayAdapter. ArrayAdapter
     * keeps a reference to that list, so later changes to the same list alter the spinner's data
     * until a new adapter is set.
     */
    private void handlingVehicleCapacitySpinner() {
        try {
            vehicleCapacityArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, vehicleCapacityArray);
            vehicleCapacityArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            vehicleCapacitySpinner.setAdapter(vehicleCapacityArrayAdapter);
            vehicleCapacityArrayAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlingYearOfFuelTypeSpinner() {
        try {
            fuelArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, fuelTypeArray);
            fuelArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fuelTypeSpinner.setAdapter(fuelArrayAdapter);
            fuelArrayAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlingVehicleTypeSpinner() {
        try {
            vehicleTypeArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, vehicleTypesArray);
            vehicleTypeArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            vehicleTypeSpinner.setAdapter(vehicleTypeArrayAdapter);
            vehicleTypeArrayAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlingYearOfManufactureSpinner() {
        try {
            yearOfManufactureArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, yearOfManufactureArray);
            yearOfManufactureArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            yearOfManufactureSpinner.setAdapter(yearOfManufactureArrayAdapter);
            yearOfManufactureArrayAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty make list is replaced by a one-entry list holding the hint, so position 0 is always
     * the hint. The variant and model methods below do the same.
     */
    private void handlingVehicleMakeSpinner() {
        try {
            if (makeArray.size() > 0) {
                makeArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, makeArray);
                makeArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                makeSpinner.setAdapter(makeArrayAdapter);
                makeArrayAdapter.notifyDataSetChanged();
            } else {
                makeArray = new ArrayList<>();
                makeArray.add("Select Vehicle Make");
                makeArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, makeArray);
                makeArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                makeSpinner.setAdapter(makeArrayAdapter);
                makeArrayAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlingVehicleVariantSpinner() {
        try {
            if (variantTypeArray.size() > 0) {
                variantArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, variantTypeArray);
                variantArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                variantTypeSpinner.setAdapter(variantArrayAdapter);
                variantArrayAdapter.notifyDataSetChanged();
            } else {
                variantTypeArray = new ArrayList<>();
                variantTypeArray.add("Select Vehicle Variant");
                variantArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, variantTypeArray);
                variantArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                variantTypeSpinner.setAdapter(variantArrayAdapter);
                variantArrayAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlingVehicleModelSpinner() {
        try {
            if (modelArray.size() > 0) {
                modelArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, modelArray);
                modelArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                modelSpinner.setAdapter(modelArrayAdapter);
                modelArrayAdapter.notifyDataSetChanged();
            } else {
                modelArray = new ArrayList<>();
                modelArray.add("Select Vehicle Model");
                modelArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, modelArray);
                modelArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                modelSpinner.setAdapter(modelArrayAdapter);
                modelArrayAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on the spinner id. Position 0 is the hint, so entry p maps to list index p - 1,
     * and the separate position == 1 case gives the same index 0. For example, with Select Vehicle
     * Make, A, B, choosing B (position 2) reads makeList.get(1).
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.spinner_make) {
            try {
                if (makeSpinner.getSelectedItem().toString() != null && !makeSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Vehicle Make")) {
                    if (makeList != null && makeList.size() > 0) {
                        // spinner position 0 holds the hint entry, so shift back into the list
                        if (position == 1) {
                            position = 0;
                        } else if (position > 0) {
                            position = position - 1;
                        }
                        vehicleMakeValue = makeList.get(position).getId();
                        vehicleMakeStr = makeList.get(position).getDescr();
                    }
                    // Models are requested only for a real make id; the current vehicleTypeValue
                    // goes with it.
                    if (vehicleMakeValue > 0) {
                        callConfigDropDownValuesApi(vehicleTypeValue, vehicleMakeValue, 0, "spinner_make");
                    }
                } else {
                    // Choosing the hint clears the make id and stores the hint text, which
                    // validateAddVehicle rejects through the zero id. It also resets the model
                    // spinner to its hint.
                    vehicleMakeValue = 0;
                    vehicleMakeStr = makeSpinner.getSelectedItem().toString();
                    modelArray = new ArrayList<>();
                    modelArray.add("Select Vehicle Model");
                    modelArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, modelArray);
                    modelArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    modelSpinner.setAdapter(modelArrayAdapter);
                    modelArrayAdapter.notifyDataSetChanged();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (parent.getId() == R.id.spinner_model) {
            try {
                if (modelSpinner.getSelectedItem().toString() != null && !modelSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Vehicle Model")) {
                    if (modelList != null && modelList.size() > 0) {
                        if (position == 1) {
                            position = 0;
                        } else if (position > 0) {
                            position = position - 1;
                        }
                        vehicleModelValue = modelList.get(position).getId();
                        vehicleModelStr = modelList.get(position).getDescr();
                    }
                    // Variants are requested with the current type, make and model ids.
                    callConfigDropDownValuesApi(vehicleTypeValue, vehicleMakeValue, vehicleModelValue, "variant");
                } else {
                    // Choosing the model hint resets the model id and puts the variant spinner
                    // back to its hint.
                    vehicleModelValue = 0;
                    vehicleModelStr = modelSpinner.getSelectedItem().toString();
                    variantTypeArray = new ArrayList<>();
                    variantTypeArray.add("Select Vehicle Variant");
                    variantArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, variantTypeArray);
                    variantArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    variantTypeSpinner.setAdapter(variantArrayAdapter);
                    variantArrayAdapter.notifyDataSetChanged();
                }
            } catch (Exception ex) {

            }
        } else if (parent.getId() == R.id.spinner_year_of_manufacture) {
            try {
                if (yearOfManufactureSpinner.getSelectedItem().toString() != null && !yearOfManufactureSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Manufacture Year")) {
                    if (yearOfManufactureList != null && yearOfManufactureList.size() > 0) {
                        if (position == 1) {
                            position = 0;
                        } else if (position > 0) {
                            position = position - 1;
                        }
                        // The year's value and text come from the config list; the text is what
                        // the add and edit requests send.
                        manufactureYearValue = yearOfManufactureList.get(position).getValue();
                        manufactureYearStr = yearOfManufactureList.get(position).getText();
                    }
                } else {
                    manufactureYearValue = 0;
                    manufactureYearStr = yearOfManufactureSpinner.getSelectedItem().toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (parent.getId() == R.id.spinner_vehicle_capacity) {
            try {
                // Capacity is read by its shown text. The hint gives value 0 and an empty string;
                // any other position p reads vehicleCapacityList.get(p - 1).
                selectedCapacityStr = vehicleCapacitySpinner.getSelectedItem().toString();
                if (selectedCapacityStr.equals("Select Capacity")) {
                    vehicleCapacityValue = 0;
                    vehicleCapacityStr = "";
                } else {
                    vehicleCapacityStr = vehicleCapacityList.get(position - 1).getText();
                    vehicleCapacityValue = vehicleCapacityList.get(position - 1).getValue();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (parent.getId() == R.id.spinner_fuel_type) {
            try {
                if (fuelTypeSpinner.getSelectedItem().toString() != null && !fuelTypeSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Fuel")) {
                    if (fuelTypeList != null && fuelTypeList.size() > 0) {
                        if (position == 1) {
                            position = 0;
                        } else if (position > 0) {
                            position = position - 1;
                        }
                        fuelTypeValue = fuelTypeList.get(position).getValue();
                        fuelTypeStr = fuelTypeList.get(position).getText();
                    }
                } else {
                    fuelTypeValue = 0;
                    fuelTypeStr = fuelTypeSpinner.getSelectedItem().toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (parent.getId() == R.id.spinner_vehicle_type) {
            try {
                if (vehicleTypeSpinner.getSelectedItem().toString() != null && !vehicleTypeSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Vehicle Type")) {
                    if (vehicleTypeList != null && vehicleTypeList.size() > 0) {
                        if (position == 1) {
                            position = 0;
                        } else if (position > 0) {
                            position = position - 1;
                        }
                        // A real type id loads its makes. Picking the hint instead stores the hint
                        // text, zeroes the id and resets the make spinner.
                        vehicleTypeStr = vehicleTypeList.get(position).getDescr();
                        vehicleTypeValue = vehicleTypeList.get(position).getId();
                        if (vehicleTypeValue > 0) {
                            callConfigDropDownValuesApi(vehicleTypeValue, 0, 0, "vehicle_type");
                        }
                    }
                } else {
                    vehicleTypeStr = vehicleTypeSpinner.getSelectedItem().toString();
                    vehicleTypeValue = 0;
                    makeArray = new ArrayList<>();
                    makeArray.add("Select Vehicle Make");
                    makeArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_item, makeArray);
                    makeArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    makeSpinner.setAdapter(makeArrayAdapter);
                    makeArrayAdapter.notifyDataSetChanged();
                }
            } catch (Exception ex) {
                ex.getStackTrace();
            }
        } else if (parent.getId() == R.id.spinner_variant) {
            try {
                if (variantTypeSpinner.getSelectedItem().toString() != null && !variantTypeSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Vehicle Variant")) {
                    if (variantTypeList != null && variantTypeList.size() > 0) {
                        if (position == 1) {
                            position = 0;
                        } else if (position > 0) {
                            position = position - 1;
                        }
                        variantTypeStr = variantTypeList.get(position).getDescr();
                        variantTypeStrValue = variantTypeList.get(position).getId();
                    } else {
                        // With no variant list loaded, a non-hint text gives a blank variant and
                        // id 0.
                        variantTypeStr = " ";
                        variantTypeStrValue = 0;
                    }
                } else {
                    variantTypeStr = variantTypeSpinner.getSelectedItem().toString();
                    variantTypeStrValue = 0;
                }
            } catch (Exception ex) {
                ex.getStackTrace();
            }
        }
    }

    /**
     * Updates the device record of an edited tracked vehicle. The IMEI comes from the field, and
     * each attribute uses the current pick or, when that is null or empty, the stored value from
     * vehicleDetails. A 200 response with a non-empty dateupdated continues to handlingEditRequest
     * with that date and the same pdId.
     */
    private void callHarmanEditApi(String dateUpdated, String pdId) {
        Device device = new Device();
        device.setAuthid(authIdStr);
        device.setImei(imeiSelectedACTV.getText().toString());
        device.setPdid(pdId);

        Configdata configdata = new Configdata();
        configdata.setDailyreportenabled(false);

        HarmanApiRequest harmanApiRequest = new HarmanApiRequest();
        harmanApiRequest.setDevice(device);
        harmanApiRequest.setConfigdata(configdata);

        // A non-empty dateUpdated is parsed as a long, and null falls back to the stored
        // updateddate. An empty string leaves the date unset.
        if (dateUpdated != null) {
            if (!dateUpdated.isEmpty()) {
                harmanApiRequest.setDateupdated(Long.parseLong(dateUpdated));
            }
        } else {
            harmanApiRequest.setDateupdated(Long.parseLong(vehicleDetails.getUpdateddate()));
        }

        // The registration number is sent as the device host tag, and the tag name as its name.
        harmanApiRequest.setDevicehosttag(registrationNoStr);
        if (fuelTypeStr != null) {
            if (!fuelTypeStr.isEmpty()) {
                harmanApiRequest.setFueltype(fuelTypeStr);
            } else {
                harmanApiRequest.setFueltype(vehicleDetails.getFuel().getType());
            }
        } else {
            harmanApiRequest.setFueltype(vehicleDetails.getFuel().getType());
        }
        if (vehicleMakeStr != null) {
            if (!vehicleMakeStr.isEmpty()) {
                harmanApiRequest.setMake(vehicleMakeStr);
            } else {
                harmanApiRequest.setMake(vehicleDetails.getVehicle().getMakename());
            }
        } else {
            harmanApiRequest.setMake(vehicleDetails.getVehicle().getMakename());
        }
        if (vehicleModelStr != null) {
            if (!vehicleModelStr.isEmpty()) {
                harmanApiRequest.setModel(vehicleModelStr);
            } else {
                harmanApiRequest.setModel(vehicleDetails.getVehicle().getModelname());
            }
        } else {
            harmanApiRequest.setModel(vehicleDetails.getVehicle().getModelname());
        }
        harmanApiRequest.setName(tagNameStr);
        harmanApiRequest.setUserid(userName);
        if (manufactureYearStr != null) {
            if (!manufactureYearStr.isEmpty()) {
                harmanApiRequest.setYear((manufactureYearStr));
            } else {
                harmanApiRequest.setYear((vehicleDetails.getVehicle().getYear()));
            }
        } else {
            harmanApiRequest.setYear((vehicleDetails.getVehicle().getYear()));
        }
        // The typed reading is sent unless updateOdometerReading reported a failure, in which case
        // the fetched baseline goes instead; an empty field sends 0. For example, a baseline of
        // 12000, a typed 12500 and a failed update send 12000.
        if (etOdometerReading.getText().toString() != null && !etOdometerReading.getText().toString().isEmpty()) {
            if (!isOdometerUpdateResponseFailed) {
                harmanApiRequest.setOdoValue(Integer.parseInt(etOdometerReading.getText().toString()));
            } else {
                harmanApiRequest.setOdoValue(Integer.parseInt(odometerReading));
            }
        }else{
            harmanApiRequest.setOdoValue(0);
        }

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        retrofitService.handleEditHarmanAPIRequestCall(harmanApiRequest, headerMap).enqueue(new Callback<HarmanApiResponse>() {
            @Override
            public void onResponse(Call<HarmanApiResponse> call, Response<HarmanApiResponse> response) {
                if (response.isSuccessful()) {
                    HarmanApiResponse data = response.body();
                    if (data != null) {
                        if (data.getStatus() == 200 && data.getData() != null && data.getData().getDateupdated() != null) {
                            if (!data.getData().getDateupdated().isEmpty()) {
                                handlingEditRequest(data.getData().getDateupdated(), pdId);
                            } else {
                                CustomToast.showLongToastMessage(mcontext, data.getMessage());
                                dismissProgressDialog();
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, data.getMessage());
                            dismissProgressDialog();
                        }
                    } else {
                        dismissProgressDialog();
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }
                } else {
                    dismissProgressDialog();
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<HarmanApiResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Registers a device for the whitelisted IMEI, using the authid and userid from the whitelist
     * response. A new vehicle then goes to callAddVehicleApi. An edited vehicle that had no
     * tracker goes to handlingEditRequest, and other edits go to callHarmanWhiteListAPIHere with
     * the returned pdid.
     */
    private void callHarmanAPi(ImeiWhitelistResponse whitelistResponse) {
        showProgressDialog();
        com.galsavik.fleetowner.models.harman_api_new.Device device = new com.galsavik.fleetowner.models.harman_api_new.Device();
        device.setAuthid(whitelistResponse.getAuthid());
        // whitelistedImeiStr was copied from the IMEI field by validateAddVehicle on the GPS path.
        device.setImei(whitelistedImeiStr);

        com.galsavik.fleetowner.models.harman_api_new.Configdata configdata = new com.galsavik.fleetowner.models.harman_api_new.Configdata();
        configdata.setDailyreportenabled(false);

        com.galsavik.fleetowner.models.harman_api.HarmanApiRequest harmanApiRequest = new com.galsavik.fleetowner.models.harman_api.HarmanApiRequest();
        harmanApiRequest.setDevice(device);
        harmanApiRequest.setConfigdata(configdata);
        harmanApiRequest.setDevicehosttag(registrationNoStr);
        harmanApiRequest.setFueltype(fuelTypeStr);
        harmanApiRequest.setMake(vehicleMakeStr);
        harmanApiRequest.setModel(vehicleModelStr);
        harmanApiRequest.setName(tagNameStr);
        harmanApiRequest.setUserid(whitelistResponse.getUserid());
        // The year must be numeric text here; validateAddVehicle has already rejected an empty
        // value and the hint.
        harmanApiRequest.setYear((Integer.parseInt(manufactureYearStr)));

        if (etOdometerReading.getText().toString() != null && !etOdometerReading.getText().toString().isEmpty()) {
            harmanApiRequest.setOdoValue(Integer.parseInt(etOdometerReading.getText().toString()));
        } else {
            harmanApiRequest.setOdoValue(0);
        }

        Map<String, String> headerMap = getHeaders();

        retrofitService.handleHarmanAPIRequestCall(harmanApiRequest, headerMap).enqueue(new Callback<HarmanApiResponse>() {
            @Override
            public void onResponse(Call<HarmanApiResponse> call, Response<HarmanApiResponse> response) {
                if (response.isSuccessful()) {
                    HarmanApiResponse data = response.body();
                    if (data != null) {
                        if (data.getStatus() == 200 && data.getData() != null && data.getData().getDateupdated() != null) {
                            String dateUpdated = data.getData().getDateupdated();
                            String pdId = data.getData().getPdid();

                            if (typeStr != null && !typeStr.isEmpty() && typeStr.equalsIgnoreCase("EDIT")) {
                                if (vehicleDetails != null && vehicleDetails.getHasnotracker() == 1) {
                                    handlingEditRequest(data.getData().getDateupdated(), pdId);
                                } else {
                                    callHarmanWhiteListAPIHere(pdId);
                                }
                            } else {
                                // Parsing and printing again normalises the date text, so "0017"
                                // becomes "17"; non-numeric text throws.
                                String dateUpdate = Long.toString(Long.parseLong(dateUpdated));
                                callAddVehicleApi(dateUpdate, pdId);
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, data.getMessage());
                            dismissProgressDialog();
                        }
                    } else {
                        dismissProgressDialog();
                    }
                } else {
                    dismissProgressDialog();
                    // HTTP 400 is shown as the IMEI being already assigned, and 404 asks the user
                    // to contact the admin. Other codes only hide the progress dialog.
                    if (response.code() == 400) {
                        showalreadyAssinedImeiDialog("IMEI Onboarded", "IMEI - " + whitelistedImeiStr + " has already assigned to a vehicle");
                    } else if (response.code() == 404) {
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.please_contact_admin));
                    }
                }
            }

            @Override
            public void onFailure(Call<HarmanApiResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Checks the driver assignment and, on success, routes the save. isavemode is 2 in edit mode
     * and 1 otherwise, and the request carries the driver contact, registration number and tag
     * name.
     */
    private void callDriverStatus() {

        GetDriverStatusRequest request = new GetDriverStatusRequest();
        request.setClientid(Integer.parseInt(clientIDStr));

        if (typeStr != null) {
            if (!typeStr.isEmpty() && typeStr.equalsIgnoreCase("EDIT")) {
                request.setIsavemode(2);
                request.setDrivermno(driverMobileNoStr);
                request.setRegno(driverRegNoStr);
                request.setTagname(driverTagNameStr);
            } else {
                request.setIsavemode(1);
                request.setDrivermno(driverMobileNoStr);
                request.setRegno(driverRegNoStr);
                request.setTagname(driverTagNameStr);
            }
        } else {
            request.setIsavemode(1);
            request.setDrivermno(driverMobileNoStr);
            request.setRegno(driverRegNoStr);
            request.setTagname(driverTagNameStr);
        }

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);

        retrofitService.getDriverStatus(request, headers).enqueue(new Callback<GetDriverStatusResponse>() {
            @Override
            public void onResponse(Call<GetDriverStatusResponse> call, Response<GetDriverStatusResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        GetDriverStatusResponse getDriverStatusResponse = response.body();
                        // Routing on 200. In edit mode, a tracked save with a whitelist result for
                        // a vehicle that had no tracker registers a device. Otherwise a stored
                        // non-empty pdid with hasnotracker 0 goes to callHarmanWhiteListAPIHere,
                        // and anything else goes to the no-tracker edit. In add mode, a tracked
                        // save with a whitelist result registers a device, and everything else
                        // goes to the no-tracker add.
                        if (getDriverStatusResponse.getStatus() == 200) {

                            if (typeStr != null) {
                                if (!typeStr.isEmpty() && typeStr.equalsIgnoreCase("EDIT")) {
                                    if (trackingStr.equalsIgnoreCase("GPS")) {
                                        if (imeiWhitelistResponse != null && vehicleDetails.getHasnotracker() == 1) {
                                            callHarmanAPi(imeiWhitelistResponse);
                                        } else {

                                            if (vehicleDetails.getPdid() != null) {

                                                if (!vehicleDetails.getPdid().isEmpty()) {

                                                    if (vehicleDetails.getHasnotracker() == 0) {
                                                        callHarmanWhiteListAPIHere(vehicleDetails.getPdid());
                                                    } else {
                                                        // The no-tracker paths send the current time in
                                                        // milliseconds as their date text, together with an
                                                        // empty pdid.
                                                        String currentTime = String.valueOf(System.currentTimeMillis());
                                                        handlingNoTrackerEditRequest(currentTime, "");
                                                    }


                                                } else {
                                                    String currentTime = String.valueOf(System.currentTimeMillis());
                                                    handlingNoTrackerEditRequest(currentTime, "");
                                                }

                                            } else {
                                                String currentTime = String.valueOf(System.currentTimeMillis());
                                                handlingNoTrackerEditRequest(currentTime, "");
                                            }

                                        }
                                    } else {


                                        if (vehicleDetails.getPdid() != null) {

                                            if (!vehicleDetails.getPdid().isEmpty()) {

                                                if (vehicleDetails.getHasnotracker() == 0) {
                                                    callHarmanWhiteListAPIHere(vehicleDetails.getPdid());
                                                } else {
                                                    String currentTime = String.valueOf(System.currentTimeMillis());
                                                    handlingNoTrackerEditRequest(currentTime, "");
                                                }


                                            } else {
                                                String currentTime = String.valueOf(System.currentTimeMillis());
                                                handlingNoTrackerEditRequest(currentTime, "");
                                            }

                                        } else {
                                            String currentTime = String.valueOf(System.currentTimeMillis());
                                            handlingNoTrackerEditRequest(currentTime, "");
                                        }

                                    }
                                } else {
                                    if (trackingStr.equalsIgnoreCase("GPS")) {
                                        if (imeiWhitelistResponse != null) {
                                            callHarmanAPi(imeiWhitelistResponse);
                                        } else {
                                            String currentTime = String.valueOf(System.currentTimeMillis());
                                            callNoTrackerAddVehicleApi(currentTime, "");
                                        }
                                    } else {
                                        String currentTime = String.valueOf(System.currentTimeMillis());
                                        callNoTrackerAddVehicleApi(currentTime, "");
                                    }
                                }
                            } else {
                                if (trackingStr.equalsIgnoreCase("GPS")) {
                                    if (imeiWhitelistResponse != null) {
                                        callHarmanAPi(imeiWhitelistResponse);
                                    } else {
                                        String currentTime = String.valueOf(System.currentTimeMillis());
                                        callNoTrackerAddVehicleApi(currentTime, "");
                                    }
                                } else {
                                    String currentTime = String.valueOf(System.currentTimeMillis());
                                    callNoTrackerAddVehicleApi(currentTime, "");
                                }
                            }

                        } else {
                            // The message Driver contact is required is routed much like a 200,
                            // with two differences. In add mode a tracked save without a whitelist
                            // result sends nothing, and with no TYPE extra it goes to
                            // callAddVehicleApi instead of the no-tracker add.
                            if(getDriverStatusResponse.getMessage()!=null && getDriverStatusResponse.getMessage().equalsIgnoreCase("Driver contact is required")){
                                if (typeStr != null) {
                                    if (!typeStr.isEmpty() && typeStr.equalsIgnoreCase("EDIT")) {
                                        if (trackingStr.equalsIgnoreCase("GPS")) {
                                            if (imeiWhitelistResponse != null && vehicleDetails.getHasnotracker() == 1) {
                                                callHarmanAPi(imeiWhitelistResponse);
                                            } else {

                                                if (vehicleDetails.getPdid() != null) {

                                                    if (!vehicleDetails.getPdid().isEmpty()) {

                                                        if (vehicleDetails.getHasnotracker() == 0) {
                                                            callHarmanWhiteListAPIHere(vehicleDetails.getPdid());
                                                        } else {
                                                            String currentTime = String.valueOf(System.currentTimeMillis());
                                                            handlingNoTrackerEditRequest(currentTime, "");
                                                        }


                                                    } else {
                                                        String currentTime = String.valueOf(System.currentTimeMillis());
                                                        handlingNoTrackerEditRequest(currentTime, "");
                                                    }

                                                } else {
                                                    String currentTime = String.valueOf(System.currentTimeMillis());
                                                    handlingNoTrackerEditRequest(currentTime, "");
                                                }

                                            }
                                        } else {


                                            if (vehicleDetails.getPdid() != null) {

                                                if (!vehicleDetails.getPdid().isEmpty()) {

                                                    if (vehicleDetails.getHasnotracker() == 0) {
                                                        callHarmanWhiteListAPIHere(vehicleDetails.getPdid());
                                                    } else {
                                                        String currentTime = String.valueOf(System.currentTimeMillis());
                                                        handlingNoTrackerEditRequest(currentTime, "");
                                                    }


                                                } else {
                                                    String currentTime = String.valueOf(System.currentTimeMillis());
                                                    handlingNoTrackerEditRequest(currentTime, "");
                                                }

                                            } else {
                                                String currentTime = String.valueOf(System.currentTimeMillis());
                                                handlingNoTrackerEditRequest(currentTime, "");
                                            }

                                        }
                                    } else {
                                        if (trackingStr.equalsIgnoreCase("GPS")) {
                                            if (imeiWhitelistResponse != null) {
                                                callHarmanAPi(imeiWhitelistResponse);
                                            }
                                        } else {
                                            String currentTime = String.valueOf(System.currentTimeMillis());
                                            callNoTrackerAddVehicleApi(currentTime, "");
                                        }
                                    }
                                } else {
                                    if (trackingStr.equalsIgnoreCase("GPS")) {
                                        if (imeiWhitelistResponse != null) {
                                            callHarmanAPi(imeiWhitelistResponse);
                                        } else {
                                            String currentTime = String.valueOf(System.currentTimeMillis());
                                            callAddVehicleApi(currentTime, "");
                                        }
                                    } else {
                                        String currentTime = String.valueOf(System.currentTimeMillis());
                                        callNoTrackerAddVehicleApi(currentTime, "");
                                    }
                                }
                            }else if(getDriverStatusResponse.getStatus()!=401){
                                // Other non-200 statuses except 401 show the server message.
                                CustomToast.showLongToastMessage(mcontext, "" + getDriverStatusResponse.getMessage());
                            }
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }

            // A network failure shows a toast only.
            @Override
            public void onFailure(Call<GetDriverStatusResponse> call, Throwable t) {
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    // Fetches the device's last update date for the PDID, then updates the odometer or edits the vehicle.
    private void callHarmanWhiteListAPIHere(String pdid) {
        try {
            showProgressDialog();
            Map<String, String> myHeaders = new HashMap<String, String>();
            myHeaders.put("Content-Type", "application/json");
            myHeaders.put("Authorization", "Bearer " + accessTokenStr);
            myHeaders.put("tokenuserid", userIDStr);

            GetMQTTCredentialsRequest getAddVehicelDateUpdateRequest = new GetMQTTCredentialsRequest();
            getAddVehicelDateUpdateRequest.setPdid(pdid);

            retrofitService.handleHarmanGetDateUpdateAPIRequestCall(getAddVehicelDateUpdateRequest, myHeaders).enqueue(new Callback<GetAddVehicelDateUpdateResponse>() {
                @Override
                public void onResponse(Call<GetAddVehicelDateUpdateResponse> call, Response<GetAddVehicelDateUpdateResponse> response) {
                    GetAddVehicelDateUpdateResponse getAddVehicelDateUpdateResponse = response.body();
                    if (getAddVehicelDateUpdateResponse != null && getAddVehicelDateUpdateResponse.getStatus()==200) {

                        if (getAddVehicelDateUpdateResponse.getData() != null) {
                            GetAddVehicelDateUpdateResponseData getAddVehicelDateUpdateResponseData = getAddVehicelDateUpdateResponse.getData();


                            // Uses the first vehicle entry and its first device; the dateupdated
                            // and pdid found there feed the next call.
                            if (getAddVehicelDateUpdateResponseData.getData().getDevices() != null) {
                                if (getAddVehicelDateUpdateResponseData.getData().getDevices().getVehicle() != null) {
                                    List<com.galsavik.fleetowner.models.addvehicle_get_updateddate.Vehicle> vehicle = getAddVehicelDateUpdateResponseData.getData().getDevices().getVehicle();
                                    if (vehicle.get(0).getDevice() != null) {

                                        String dateupdated = vehicle.get(0).getDateupdated();
                                        String pdid = vehicle.get(0).getDevice().get(0).getPdid();

                                        // A typed reading that differs from the fetched baseline
                                        // is sent through updateOdometerReading first; otherwise
                                        // the edit goes straight to callHarmanEditApi. For
                                        // example, a baseline of 12000 with 12500 typed calls
                                        // updateOdometerReading, while 12000 typed does not.
                                        if (etOdometerReading.getText().toString() != null && !etOdometerReading.getText().toString().isEmpty() && !odometerReading.equals(etOdometerReading.getText().toString())) {
                                            updateOdometerReading(dateupdated, pdid);
                                        } else {
                                            callHarmanEditApi(dateupdated, pdid);
                                        }

                                    } else {
                                        CustomToast.showLongToastMessage(mcontext, getAddVehicelDateUpdateResponse.getMessage());
                                        dismissProgressDialog();
                                    }
                                } else {
                                    CustomToast.showLongToastMessage(mcontext, getAddVehicelDateUpdateResponse.getMessage());
                                    dismissProgressDialog();
                                }
                            } else {
                                CustomToast.showLongToastMessage(mcontext, getAddVehicelDateUpdateResponse.getMessage());
                                dismissProgressDialog();
                            }

                        } else {
                            CustomToast.showLongToastMessage(mcontext, getAddVehicelDateUpdateResponse.getMessage());
                            dismissProgressDialog();
                        }
                    } else {
                        // Status 400 shows the server message, HTTP 403 shows an access-denied
                        // message, and anything else shows a generic error.
                        if (getAddVehicelDateUpdateResponse != null && getAddVehicelDateUpdateResponse.getStatus() == 400) {
                            dismissProgressDialog();
                            CustomToast.showLongToastMessage(mcontext, getAddVehicelDateUpdateResponse.getMessage());
                        } else if (response.code() == 403) {
                            dismissProgressDialog();
                            CustomToast.showLongToastMessage(mcontext, "Access denied" + "Please enter valid PDID for AccessDeniedException");
                        } else {
                            dismissProgressDialog();
                            CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                        }
                    }

                }

                @Override
                public void onFailure(Call<GetAddVehicelDateUpdateResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });

        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Own ownership: in edit mode the driver label keeps driverStr, while otherwise
        // handleValues(1) resets its hint. The transporter row is hidden.
        if (id == R.id.rb_own) {
            ownershipType = "1";
            if (typeStr != null) {
                if (typeStr.equalsIgnoreCase("EDIT")) {
                    driverTV.setText(driverStr);
                } else {
                    handleValues(1);
                }
            } else {
                handleValues(1);
            }
            driverLL.setVisibility(View.VISIBLE);
            contractorLL.setVisibility(View.GONE);
            vehicleContractorLL.setVisibility(View.GONE);
        } else if (id == R.id.rb_contractor) {
            // Transporter ownership: in edit mode the transporter label goes back to Transporter,
            // which validateAddVehicle treats as not chosen, so a transporter must be picked again
            // before saving.
            ownershipType = "2";
            if (typeStr != null) {
                if (typeStr.equalsIgnoreCase("EDIT")) {
                    vehicleContractorTV.setText("Transporter");
                    driverTV.setText(driverStr);
                } else {
                    handleValues(2);
                }
            } else {
                handleValues(2);
            }
            driverLL.setVisibility(View.VISIBLE);
            contractorLL.setVisibility(View.GONE);
            vehicleContractorLL.setVisibility(View.VISIBLE);
        } else if (id == R.id.ll_add_new_vehicle) {

            // The button is disabled for 5 seconds, so repeated taps within that time start only
            // one submit. Handler() binds to the current thread's looper, which in a click handler
            // is the main one.
            addNewVehicleLL.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // re-enable the button
                    addNewVehicleLL.setEnabled(true);
                }
            }, 5000L);

            validateAddVehicle();
        } else if (id == R.id.ll_edit_vehicle) {

            editVehicleLL.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // re-enable the button
                    editVehicleLL.setEnabled(true);
                }
            }, 5000L);

            validateAddVehicle();
        } else if (id == R.id.back_ib) {
            finish();
        } else if (id == R.id.ll_vehicle_contractor) {
            // The transporter screen returns its pick under ADD_CONTRACTOR.
            Intent intent = new Intent(mcontext, FleetOwnerFleetContractorsActivity.class);
            intent.putExtra("ROUTE", "Vehicle");
            startActivityForResult(intent, ADD_CONTRACTOR);
        } else if (id == R.id.ll_driver) {
            Intent intent = new Intent(mcontext, FleetOwnerDriversActivity.class);
            intent.putExtra("ROUTE", "Vehicle");
            // Passes the current transporter id to the driver screen; it is empty until a
            // transporter is picked.
            intent.putExtra("CONTRACTOR_ID", contractorIDStr);
            startActivityForResult(intent, ADD_DRIVER);
        } else if (id == R.id.ll_add_more) {
            showAddMoreVehicleTypesDialog();
        } else if (id == R.id.ib_qr) {
            Intent intent = new Intent(mcontext, FleetOwnerScanActivity.class);
            startActivityForResult(intent, QR_CODE);
        } else if (id == R.id.ib_sync) {

            // Sync swaps in new empty lists and then reloads the config values. This happens
            // always in edit mode, but in add mode only after an IMEI check that returned several
            // matches or a first match that is not onboarded.
            newImeiList = new ArrayList<>();
            fuelTypeList = new ArrayList<>();
            vehicleCapacityList = new ArrayList<>();
            yearOfManufactureList = new ArrayList<>();
            makeList = new ArrayList<>();
            modelList = new ArrayList<>();
            vehicleTypeList = new ArrayList<>();

            fuelTypeArray = new ArrayList<>();
            makeArray = new ArrayList<>();
            modelArray = new ArrayList<>();
            vehicleCapacityArray = new ArrayList<>();
            vehicleTypesArray = new ArrayList<>();
            yearOfManufactureArray = new ArrayList<>();

            if (typeStr != null) {
                if (typeStr.equalsIgnoreCase("EDIT")) {
                    callConfigValuesApi();
                } else {
                    if (imeiWhitelistResponse != null) {
                        if (imeiWhitelistResponse.getData().size() > 1) {
                            callConfigValuesApi();
                        } else {
                            if (!imeiWhitelistResponse.getData().get(0).getOnboard()) {
                                callConfigValuesApi();
                            }
                        }
                    }
                }
            } else {
                if (imeiWhitelistResponse != null) {
                    if (imeiWhitelistResponse.getData().size() > 1) {
                        callConfigValuesApi();
                    } else {
                        if (!imeiWhitelistResponse.getData().get(0).getOnboard()) {
                            callConfigValuesApi();
                        }
                    }
                }
            }
        } else if (id == R.id.imv_remove_driver) {
            // The confirmation opens only while a driver name is shown.
            if (driverTV.getText().toString() != null && !driverTV.getText().toString().isEmpty()) {
                showConfirmDeAssignDriverDialog();
            }
        } else if (id == R.id.rl_et_odometer_reading_date) {
            showPickDateTime();
        }
    }

    /**
     * Reads the form into the request fields and checks the rules in order, showing the first
     * failing rule as a toast. When all rules pass, it starts the save through callDriverStatus
     * or, for some edits, a device call.
     */
    private void validateAddVehicle() {

        if (typeStr != null) {
            if (!typeStr.equalsIgnoreCase("EDIT")) {
                // In add mode, a typed IMEI that is not in the loaded list is cleared, and the
                // IMEI watcher then sets trackingStr to "No". For example, typing an IMEI that was
                // never loaded saves the vehicle without a tracker.
                if (!imeiArray.contains(imeiSelectedACTV.getText().toString())) {
                    imeiSelectedACTV.setText("");
                }
            }
        } else {
            if (!imeiArray.contains(imeiSelectedACTV.getText().toString())) {
                imeiSelectedACTV.setText("");
            }
        }
        try {

            tagNameStr = vehicleNameTV.getText().toString();

            // The tag name is trimmed for the checks and requests; driverTagNameStr below keeps
            // the untrimmed text.
            if (tagNameStr != null && !tagNameStr.isEmpty()) {

                tagNameStr = vehicleNameTV.getText().toString().trim();

            } else {
                tagNameStr = "";
            }

            registrationNoStr = vehicleRegNoTV.getText().toString();
            driverStr = driverTV.getText().toString();
            vehicleContractorStr = vehicleContractorTV.getText().toString();
            driverTagNameStr = vehicleNameTV.getText().toString();

            driverRegNoStr = vehicleRegNoTV.getText().toString();


            // On the GPS path the IMEI text becomes whitelistedImeiStr and the odometer is parsed;
            // a non-numeric reading leaves enteredOdometerReading at its previous value. Otherwise
            // the IMEI sent is empty.
            if (trackingStr == "GPS") {

                whitelistedImeiStr = imeiSelectedACTV.getText().toString();
                String odoMeterReading = etOdometerReading.getText().toString().trim();
                if (odoMeterReading != null && !odoMeterReading.isEmpty()) {

                    try {
                        enteredOdometerReading = Integer.parseInt(odoMeterReading);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            } else {
                whitelistedImeiStr = "";
            }


            // Rules in order: a tag name of 1 to 24 characters and a registration of 4 to 12
            // characters. Then a real vehicle type with a non-zero id, and non-zero make and model
            // ids with text. Then a year and fuel that are neither empty nor the hint, and a
            // reading of at most 900000. For example, registration AB1 with 3 characters stops at
            // the registration rule.
            if (tagNameStr.isEmpty()) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.enter_tag_name));
            } else if (tagNameStr.length() < 1) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.vehicle_tag_name_validation));
            } else if (tagNameStr.length() > 24) {
                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.vehicle_tag_name_length_validation));
            } else if (registrationNoStr.length() < 4) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.enter_reg_number));
            } else if (registrationNoStr.length() > 12) {
                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.vehicle_reg_no_length_validation));
            }

            else if (vehicleTypeStr.isEmpty() || vehicleTypeStr.equalsIgnoreCase("Select Vehicle Type")) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.select_vehicle_type));
            }

            else if (vehicleTypeValue==0) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.select_vehicle_type));
            }
            else if (vehicleMakeValue==0) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.select_required_fields));
            }
            else if (vehicleMakeStr.isEmpty()) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.select_required_fields));
            }
            else if (vehicleModelValue == 0) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.select_required_fields));
            }  else if (vehicleModelStr.isEmpty()) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.select_required_fields));
            }
            else if (
                    (manufactureYearStr != null && manufactureYearStr.isEmpty()) ||
                            manufactureYearStr.equalsIgnoreCase("Select Manufacture Year")) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.select_manufacture_year));
            }




            else if ((fuelTypeStr != null && fuelTypeStr.isEmpty()) || (fuelTypeStr.equalsIgnoreCase("Select Fuel"))) {
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.select_fuel));
            }

            else if ((enteredOdometerReading > 900000)) {
                // Compared with the last parsed reading: 900001 is rejected and 900000 passes.
                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.odometer_validation));
            }


            else {

                // Past validation, transporter ownership ("2") also needs a transporter label that
                // is neither empty nor Transporter before the save starts.
                if (typeStr != null) {

                    if (trackingStr.equalsIgnoreCase("GPS")) {

                        if (typeStr.equalsIgnoreCase("EDIT")) {

                            if (ownershipType.equalsIgnoreCase("2")) {
                                if (vehicleContractorStr.isEmpty() || vehicleContractorStr.equalsIgnoreCase("Transporter")) {
                                    CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_contractor));
                                } else {

                                    // An edit with a driver contact always checks the driver
                                    // first. Without a contact, a tracked vehicle (hasnotracker 0)
                                    // goes straight to callHarmanWhiteListAPIHere with its stored
                                    // pdid, and otherwise a whitelist result registers a device.
                                    // With neither, nothing is sent.
                                    if (driverMobileNoStr != null && !driverMobileNoStr.isEmpty()) {
                                        callDriverStatus();
                                    } else if (vehicleDetails.getHasnotracker() == 0) {
                                        callHarmanWhiteListAPIHere(vehicleDetails.getPdid());
                                    } else if (imeiWhitelistResponse != null) {
                                        callHarmanAPi(imeiWhitelistResponse);
                                    }
                                }

                            } else {

                                // Own ownership follows the same order: a driver check when a
                                // contact exists, then the stored pdid, then device registration.
                                if (driverMobileNoStr != null && !driverMobileNoStr.isEmpty()) {
                                    callDriverStatus();
                                } else if (vehicleDetails.getHasnotracker() == 0) {
                                    callHarmanWhiteListAPIHere(vehicleDetails.getPdid());
                                } else {
                                    if (typeStr.equalsIgnoreCase("EDIT") && trackingStr.equalsIgnoreCase("GPS")) {
                                        if (imeiWhitelistResponse != null) {
                                            callHarmanAPi(imeiWhitelistResponse);
                                        }

                                    }
                                }
                            }

                        } else {
                            // New tracked vehicles go through callDriverStatus whether or not an
                            // IMEI check result exists; the driver status response decides the
                            // rest.
                            if (imeiWhitelistResponse != null) {

                                if (ownershipType.equalsIgnoreCase("2")) {
                                    if (vehicleContractorStr.isEmpty() || vehicleContractorStr.equalsIgnoreCase("Transporter")) {
                                        CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_contractor));
                                    } else {
                                        callDriverStatus();
                                    }
                                } else {
                                    callDriverStatus();
                                }


                            } else {


                                if (ownershipType.equalsIgnoreCase("2")) {
                                    if (vehicleContractorStr.isEmpty() || vehicleContractorStr.equalsIgnoreCase("Transporter")) {
                                        CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_contractor));
                                    } else {
                                        callDriverStatus();
                                    }
                                } else {
                                    callDriverStatus();
                                }


                            }
                        }


                    } else {
                        // Saves without tracking go through callDriverStatus in both modes, after
                        // the transporter rule.
                        if (typeStr.equalsIgnoreCase("EDIT")) {

                            if (ownershipType.equalsIgnoreCase("2")) {
                                if (vehicleContractorStr.isEmpty() || vehicleContractorStr.equalsIgnoreCase("Transporter")) {
                                    CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_contractor));
                                } else {
                                    callDriverStatus();
                                }
                            } else {
                                callDriverStatus();
                            }

                        } else {


                            if (ownershipType.equalsIgnoreCase("2")) {
                                if (vehicleContractorStr.isEmpty() || vehicleContractorStr.equalsIgnoreCase("Transporter")) {
                                    CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_contractor));
                                } else {
                                    callDriverStatus();
                                }
                            } else {
                                callDriverStatus();
                            }

                        }
                    }

                } else {

                    // With no TYPE extra, every valid form goes through callDriverStatus after the
                    // transporter rule.
                    if (trackingStr.equalsIgnoreCase("GPS")) {

                        if (imeiWhitelistResponse != null) {
                            if (ownershipType.equalsIgnoreCase("2")) {
                                if (vehicleContractorStr.isEmpty() || vehicleContractorStr.equalsIgnoreCase("Transporter")) {
                                    CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_contractor));
                                } else {
                                    callDriverStatus();
                                }
                            } else {
                                callDriverStatus();
                            }
                        } else {
                            if (ownershipType.equalsIgnoreCase("2")) {
                                if (vehicleContractorStr.isEmpty() || vehicleContractorStr.equalsIgnoreCase("Transporter")) {
                                    CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_contractor));
                                } else {
                                    callDriverStatus();
                                }
                            } else {
                                callDriverStatus();
                            }
                        }
                    } else {
                        if (ownershipType.equalsIgnoreCase("2")) {
                            if (vehicleContractorStr.isEmpty() || vehicleContractorStr.equalsIgnoreCase("Transporter")) {
                                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_contractor));
                            } else {
                                callDriverStatus();
                            }
                        } else {
                            callDriverStatus();
                        }

                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the add-request driver and hands it to handlingRequest. A missing driver (an empty
     * label or the Driver hint) sends empty fields with ownership 0; otherwise the fields come
     * from drivers, the object returned by the driver screen.
     */
    private void callAddVehicleApi(String from,String pdid) {



        if (driverStr.isEmpty() || driverStr.equalsIgnoreCase("Driver")) {

            // No driver selected: send an empty driver
            com.galsavik.fleetowner.models.add_vehicle.Contractor emptyContractor = new com.galsavik.fleetowner.models.add_vehicle.Contractor();
            emptyContractor.setContact("");
            emptyContractor.setId("");
            emptyContractor.setName("");

            com.galsavik.fleetowner.models.add_vehicle.Driver emptyDriver = new com.galsavik.fleetowner.models.add_vehicle.Driver();
            emptyDriver.setContact("");
            emptyDriver.setId("");
            emptyDriver.setName("");
            emptyDriver.setOwnership(0);
            emptyDriver.setContractor(emptyContractor);

            handlingRequest(emptyDriver,from,pdid);

        } else {

            com.galsavik.fleetowner.models.add_vehicle.Contractor contractorr = new com.galsavik.fleetowner.models.add_vehicle.Contractor();

            // The block after this one overwrites these values. The driver's transporter is sent
            // when its name is non-null, and empty fields are sent otherwise.
            if (ownershipType.equalsIgnoreCase("1")) {
                contractorr.setContact("");
                contractorr.setId("");
                contractorr.setName("");
            } else if (ownershipType.equalsIgnoreCase("2") && drivers.getContractor() != null) {
                contractorr.setContact(drivers.getContractor().getContact());
                contractorr.setId(drivers.getContractor().getId());
                contractorr.setName(drivers.getContractor().getName());
            }

            if (drivers.getContractor() != null) {

                if (drivers.getContractor().getName() != null) {
                    contractorr.setContact(drivers.getContractor().getContact());
                    contractorr.setId(drivers.getContractor().getId());
                    contractorr.setName(drivers.getContractor().getName());
                } else {
                    contractorr.setContact("");
                    contractorr.setId("");
                    contractorr.setName("");
                }
            } else {
                contractorr.setContact("");
                contractorr.setId("");
                contractorr.setName("");
            }

            com.galsavik.fleetowner.models.add_vehicle.Driver driver = new com.galsavik.fleetowner.models.add_vehicle.Driver();
            driver.setContact(drivers.getContact());
            driver.setId(drivers.getId());
            driver.setName(drivers.getName());
            driver.setOwnership(drivers.getOwnership());
            driver.setContractor(contractorr);

            handlingRequest(driver,from,pdid);

        }
    }

    /**
     * Assembles the add request. It takes the transporter from contractor when ownershipType is
     * "2", sends ids as text and sends capacity and variant only when positive. It also sends the
     * odometer reading and date from the fields, with savemode 1.
     */
    private void handlingRequest(com.galsavik.fleetowner.models.add_vehicle.Driver driver,String from,String pdid) {
        try {
            com.galsavik.fleetowner.models.add_vehicle.Contractor contractor = new com.galsavik.fleetowner.models.add_vehicle.Contractor();
            if (ownershipType.equalsIgnoreCase("2")) {
                contractor.setName(this.contractor.getName());
                contractor.setId(this.contractor.getId());
                contractor.setContact(this.contractor.getContact());
            } else {
                contractor.setName("");
                contractor.setId("");
                contractor.setContact("");
            }

            com.galsavik.fleetowner.models.add_vehicle.Vehicle vehicle = new com.galsavik.fleetowner.models.add_vehicle.Vehicle();
            if(vehicleCapacityValue > 0){
                vehicle.setCapacity(String.valueOf(vehicleCapacityValue));
            }else {
                vehicle.setCapacity("");
            }

            vehicle.setFueltype(fuelTypeStr);
            // whitelistedImeiStr is empty when the save is untracked.
            vehicle.setImei(whitelistedImeiStr);
            vehicle.setMake(String.valueOf(vehicleMakeValue));
            vehicle.setModel(String.valueOf(vehicleModelValue));
            vehicle.setOwnership(Integer.parseInt(ownershipType));
            vehicle.setRegno(registrationNoStr);
            vehicle.setTagname(tagNameStr);
            vehicle.setVehicletype(String.valueOf(vehicleTypeValue));
            vehicle.setYear(manufactureYearStr);
            // pdid is the device id returned by registration, or empty when the caller passes
            // none.
            vehicle.setPdid(pdid);
            // from is the date text: the registration's dateupdated, or the current time in
            // milliseconds when no device was registered.
            vehicle.setDateUpdated(from);
            vehicle.setContractor(contractor);
            if(variantTypeStrValue > 0){
                vehicle.setVariant(String.valueOf(variantTypeStrValue));
            }else {
                vehicle.setVariant("");
            }

            if (etOdometerReading.getText().toString() != null && !etOdometerReading.getText().toString().isEmpty()){
                vehicle.setOdometerReading(etOdometerReading.getText().toString());
            }
            else {
                vehicle.setOdometerReading("");
            }

            if (tvOdometerReadingDate.getText().toString() != null && !tvOdometerReadingDate.getText().toString().isEmpty()){
                vehicle.setOdometerReadingDate(tvOdometerReadingDate.getText().toString());
            }
            else {
                vehicle.setOdometerReadingDate("");
            }

            AddVehicleRequest addVehicleRequest = new AddVehicleRequest();
            addVehicleRequest.setClientid(Integer.parseInt(clientIDStr));
            addVehicleRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
            addVehicleRequest.setMno(mobileNoStr);
            addVehicleRequest.setModuletype(3);
            addVehicleRequest.setSavemode(1);
            addVehicleRequest.setDriver(driver);
            addVehicleRequest.setVehicle(vehicle);


            // An existing vehicle keeps its stored status; without vehicleDetails the status sent
            // is 1.
            if (vehicleDetails != null) {
                addVehicleRequest.setVehiclestatus(vehicleDetails.getVehicle().getVehiclestatusname());
            }
            else {
                addVehicleRequest.setVehiclestatus(1);
            }

            // A vehicle without a pdid has no tracker
            if (pdid != null) {
                if (pdid.length() > 0) {
                    addVehicleRequest.setHasnotracker(0);
                } else {
                    addVehicleRequest.setHasnotracker(1);
                }
            }
            else {
                addVehicleRequest.setHasnotracker(1);
            }

            // adminid carries the stored username.
            addVehicleRequest.setAdminid(userName);

            // Create a HashMap of all the Header arguments
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/json");
            headerMap.put("Authorization", "Bearer " + accessTokenStr);
            headerMap.put("tokenuserid", userIDStr);

            // Reset before the first attempt so the retry handler allows exactly one resend.
            statusHnadlerCount = 0;
            callAddVehicleApiResponseMethod(headerMap,addVehicleRequest,pdid);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the add request and reports the result. A 200 logs an analytics event, drops the
     * cached vehicle lists and shows success, and a 400 hands over to
     * vehicleNotCreatedRetryCallApi. A 401 does nothing, leaving the progress dialog as it is, and
     * other statuses show their message.
     */
    private void callAddVehicleApiResponseMethod(Map<String, String> headerMap, AddVehicleRequest addVehicleRequest,String pdid) {
        try {
            /**
             * Calling API to Add Vehicle
             */
            final Call<AddVehicleResponse> addVehicleResponseCall = retrofitService.handleAddVehicleRequestCall(addVehicleRequest, headerMap);
            addVehicleResponseCall.enqueue(new Callback<AddVehicleResponse>() {
                @Override
                public void onResponse(@NonNull Call<AddVehicleResponse> call, @NonNull Response<AddVehicleResponse> response) {
                    AddVehicleResponse addVehicleResponse = response.body();
                    if (addVehicleResponse != null) {

                        if (addVehicleResponse.getStatus() == 200) {

                            CustomGoogleAnalyticsHelper.sendEvent(AddVehicleActivity.this, "Vehicle Onboard", "Vehicle Onboard", "Vehicle Onboard");

                            clearVehicleData();
                            dismissProgressDialog();
                            //success
                            callVehicleStatus("VEHICLE", addVehicleResponse.getMessage(), addVehicleResponse.getStatus(), false);
                        } else if (addVehicleResponse.getStatus() == 400) {
                            //bad request
                            vehicleNotCreatedRetryCallApi(headerMap, addVehicleRequest, addVehicleResponse, pdid);
                        }else if (addVehicleResponse.getStatus() == 401) {
                            //invalid token
                        } else {

                            dismissProgressDialog();
                            if (addVehicleResponse.getMessage() != null && !addVehicleResponse.getMessage().isEmpty()) {
                                callVehicleStatus("VEHICLE", addVehicleResponse.getMessage(), addVehicleResponse.getStatus(), false);
                            } else {
                                callVehicleStatus("VEHICLE", "Something went wrong", 0, true);
                            }
                        }
                    } else {
                        dismissProgressDialog();
                        //api fail response
                        callVehicleStatus("VEHICLE", "Something went wrong", 0, true);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<AddVehicleResponse> call, @NonNull Throwable e) {
                    // A network failure shows a toast and is not retried.
                    dismissProgressDialog();
                    //api failed
                    e.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(e.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Retries the add-vehicle call once after 20 seconds; if that also fails, deletes the
     * vehicle when a pdid is present, otherwise shows the error status.
     */
    private void vehicleNotCreatedRetryCallApi(Map<String, String> headerMap, AddVehicleRequest addVehicleRequest, AddVehicleResponse addVehicleResponse, String pdid) {
        try {
            final Handler statusHandler = new Handler(Looper.getMainLooper());
            statusHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // First run: count 0 becomes 1 and the request is sent again. If that resend
                    // also gets 400, this handler is scheduled again and finds count 1: with a
                    // pdid the vehicle is deleted, otherwise the error is shown. Two 400 responses
                    // therefore wait about 40 seconds in all before that cleanup.
                    if (statusHnadlerCount < 1) {
                        statusHnadlerCount++;
                        showProgressDialog();

                        callAddVehicleApiResponseMethod(headerMap, addVehicleRequest, pdid);

                    } else if (statusHnadlerCount == 1) {
                        if (pdid != null && !pdid.isEmpty()) {
                            deleteVehicle(pdid);
                        } else {
                            dismissProgressDialog();

                            if (addVehicleResponse.getMessage() != null && !addVehicleResponse.getMessage().isEmpty()) {
                                callVehicleStatus("VEHICLE", addVehicleResponse.getMessage(), addVehicleResponse.getStatus(), false);
                            } else {
                                callVehicleStatus("VEHICLE", "Something went wrong", 0, true);
                            }

                        }

                    }
                }
            }, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the device record for pdId. Any response, whatever its body, ends with the
     * not-onboarded status.
     */
    private void deleteVehicle(String pdId) {
        try {
            Map<String, String> headers = getHeaders();
            VehicleDeleteRequest vehicleDeleteRequest = new VehicleDeleteRequest();
            vehicleDeleteRequest.setPdId(pdId);
            showProgressDialog();
            retrofitService.handleHarmanDeleteVehicleAPIRequestCall(vehicleDeleteRequest, headers).
                    enqueue(new Callback<VehicleDeleteResponse>() {
                @Override
                public void onResponse(Call<VehicleDeleteResponse> call, Response<VehicleDeleteResponse> response) {
                    dismissProgressDialog();
                    callVehicleStatus("VEHICLE", "Vehicle not onboarded, try again", 0, true);
                }

                @Override
                public void onFailure(Call<VehicleDeleteResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext,
                            ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors callAddVehicleApi for vehicles without a device, building no_trackers models and
     * passing them to handlingNoTrackerRequest.
     */
    private void callNoTrackerAddVehicleApi(String oDate, String pdId) {
        showProgressDialog();
        if (driverStr.isEmpty() || driverStr.equalsIgnoreCase("Driver")) {

            com.galsavik.fleetowner.models.no_trackers.Contractor Contractor = new com.galsavik.fleetowner.models.no_trackers.Contractor();
            Contractor.setContact("");
            Contractor.setId("");
            Contractor.setName("");

            com.galsavik.fleetowner.models.no_trackers.Driver driver = new com.galsavik.fleetowner.models.no_trackers.Driver();
            driver.setContact("");
            driver.setId("");
            driver.setName("");
            driver.setOwnership(0);
            driver.setContractor(Contractor);

            handlingNoTrackerRequest(driver, oDate, pdId);

        } else {
            com.galsavik.fleetowner.models.no_trackers.Contractor Contractor = new com.galsavik.fleetowner.models.no_trackers.Contractor();
            if (ownershipType.equalsIgnoreCase("1")) {
                Contractor.setContact("");
                Contractor.setId("");
                Contractor.setName("");
            } else if (ownershipType.equalsIgnoreCase("2")) {
                Contractor.setContact(drivers.getContractor().getContact());
                Contractor.setId(drivers.getContractor().getId());
                Contractor.setName(drivers.getContractor().getName());
            }

            // As in callAddVehicleApi, this block decides the driver's transporter: the driver's
            // own transporter when its name is non-null, and empty fields otherwise.
            if (drivers.getContractor() != null) {
                if (drivers.getContractor().getName() != null) {
                    Contractor.setContact(drivers.getContractor().getContact());
                    Contractor.setId(drivers.getContractor().getId());
                    Contractor.setName(drivers.getContractor().getName());
                } else {

                    Contractor.setContact("");
                    Contractor.setId("");
                    Contractor.setName("");
                }
            } else {
                Contractor.setContact("");
                Contractor.setId("");
                Contractor.setName("");
            }

            com.galsavik.fleetowner.models.no_trackers.Driver driver = new com.galsavik.fleetowner.models.no_trackers.Driver();
            driver.setContact(drivers.getContact());
            driver.setId(drivers.getId());
            driver.setName(drivers.getName());
            driver.setOwnership(drivers.getOwnership());

            driver.setContractor(Contractor);
            handlingNoTrackerRequest(driver, oDate, pdId);
        }
    }

    /**
     * Assembles the no-tracker add request. The vehicle pdid is always empty, while hasnotracker
     * follows the pdId argument; the callers here pass it empty, which gives 1. No odometer fields
     * are set.
     */
    private void handlingNoTrackerRequest(com.galsavik.fleetowner.models.no_trackers.Driver driver, String oDate, String pdId) {
        try {
            com.galsavik.fleetowner.models.no_trackers.Contractor contractorRequest = new com.galsavik.fleetowner.models.no_trackers.Contractor();
            if (ownershipType.equalsIgnoreCase("2")) {
                contractorRequest.setName(contractor.getName());
                contractorRequest.setId(contractor.getId());
                contractorRequest.setContact(contractor.getContact());
            } else {
                contractorRequest.setName("");
                contractorRequest.setId("");
                contractorRequest.setContact("");
            }


            com.galsavik.fleetowner.models.no_trackers.Vehicle vehicle = new com.galsavik.fleetowner.models.no_trackers.Vehicle();
            if (vehicleCapacityValue > 0) {
                vehicle.setCapacity(String.valueOf(vehicleCapacityValue));
            } else {
                vehicle.setCapacity("");
            }

            vehicle.setFueltype(fuelTypeStr);
            // whitelistedImeiStr is empty unless validateAddVehicle took the GPS path, so a
            // tracked save that arrives here without a whitelist result still carries the typed
            // IMEI.
            if (whitelistedImeiStr != null) {
                if (!whitelistedImeiStr.isEmpty()) {
                    vehicle.setImei(whitelistedImeiStr);
                } else {
                    vehicle.setImei("");
                }
            } else {
                vehicle.setImei("");
            }
            vehicle.setMake(String.valueOf(vehicleMakeValue));
            vehicle.setModel(String.valueOf(vehicleModelValue));
            vehicle.setOwnership(Integer.parseInt(ownershipType));
            vehicle.setRegno(registrationNoStr);
            vehicle.setTagname(tagNameStr);
            vehicle.setVehicletype(String.valueOf(vehicleTypeValue));
            vehicle.setYear(manufactureYearStr);
            vehicle.setPdid("");
            vehicle.setDateUpdated(oDate);
            vehicle.setContractor(contractorRequest);

            if (variantTypeStrValue > 0) {
                vehicle.setVariant(String.valueOf(variantTypeStrValue));
            } else {
                vehicle.setVariant("");
            }

            AddNoTrackerVehicleRequest request = new AddNoTrackerVehicleRequest();
            request.setClientid(Integer.parseInt(clientIDStr));
            request.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
            request.setMno(mobileNoStr);
            request.setModuletype(3);
            request.setSavemode(1);
            request.setDriver(driver);
            if (vehicleDetails != null) {
                request.setVehiclestatus(vehicleDetails.getVehicle().getVehiclestatusname());
            } else {
                request.setVehiclestatus(1);
            }
            request.setVehicle(vehicle);
            if (pdId != null) {
                if (pdId.length() > 0) {
                    request.setHasnotracker(0);
                } else {
                    request.setHasnotracker(1);
                }
            } else {
                request.setHasnotracker(1);
            }
            request.setAdminid(userName);

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);

            retrofitService.handleNoTrackerAddVehicleRequestCall(request, headers).enqueue(new Callback<AddNoTrackerVehicleResponse>() {
                @Override
                public void onResponse(Call<AddNoTrackerVehicleResponse> call, Response<AddNoTrackerVehicleResponse> response) {
                    AddNoTrackerVehicleResponse addNoTrackerVehicleResponse = response.body();
                    if (addNoTrackerVehicleResponse != null) {
                        if (addNoTrackerVehicleResponse.getStatus() == 200) {
                            clearVehicleData();
                            dismissProgressDialog();
                            callVehicleStatus("VEHICLE", addNoTrackerVehicleResponse.getMessage(), addNoTrackerVehicleResponse.getStatus(), false);
                        } else if (addNoTrackerVehicleResponse.getStatus() != 401) {
                            // Any status other than 200 and 401 hides the progress dialog and
                            // shows the message or a generic error; 401 falls through with no
                            // action.
                            dismissProgressDialog();
                            if (addNoTrackerVehicleResponse.getMessage() != null && !addNoTrackerVehicleResponse.getMessage().isEmpty()) {
                                callVehicleStatus("VEHICLE", addNoTrackerVehicleResponse.getMessage(), addNoTrackerVehicleResponse.getStatus(), false);
                            } else {
                                callVehicleStatus("VEHICLE", "Something went wrong", 0, true);
                            }
                        }
                    } else {
                        dismissProgressDialog();
                        callVehicleStatus("VEHICLE", "Something went wrong", 0, true);
                    }
                }

                @Override
                public void onFailure(Call<AddNoTrackerVehicleResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext,
                            ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the edit-request driver. With a driver named, a newly picked driver (drivers) wins
     * over the one loaded with the vehicle. The driver's transporter is filled only when the
     * loaded driver's ownership was "2".
     */
    private void handlingEditRequest(String odometerDateUpd, String pdId) {
        if (driverStr.isEmpty() || driverStr.equalsIgnoreCase("Driver")) {
            com.galsavik.fleetowner.models.edit_vehicle.Contractor Contractor = new com.galsavik.fleetowner.models.edit_vehicle.Contractor();
            Contractor.setContact("");
            Contractor.setId("");
            Contractor.setName("");

            com.galsavik.fleetowner.models.edit_vehicle.Driver driver = new com.galsavik.fleetowner.models.edit_vehicle.Driver();
            driver.setContact("");
            driver.setId("");
            driver.setName("");
            driver.setOwnership(0);
            driver.setContractor(Contractor);

            handleEditRequestObj(driver, odometerDateUpd, pdId);

        } else {
            com.galsavik.fleetowner.models.edit_vehicle.Contractor Contractor = new com.galsavik.fleetowner.models.edit_vehicle.Contractor();
            if (driverOwnerShipTypeStr.equalsIgnoreCase("1")) {
                Contractor.setContact("");
                Contractor.setId("");
                Contractor.setName("");
            } else if (driverOwnerShipTypeStr.equalsIgnoreCase("2")) {

                if (drivers != null) {
                    if (drivers.getContractor() != null) {
                        Contractor.setContact(drivers.getContractor().getContact());
                        Contractor.setId(drivers.getContractor().getId());
                        Contractor.setName(drivers.getContractor().getName());
                    }
                } else {
                    if (editVehicleDriver != null && editVehicleDriver.getContractor() != null) {
                        Contractor.setContact("" + editVehicleDriver.getContractor().getContact());
                        Contractor.setId("" + editVehicleDriver.getContractor().getId());
                        Contractor.setName("" + editVehicleDriver.getContractor().getName());
                    }
                }
            }

            com.galsavik.fleetowner.models.edit_vehicle.Driver driver = new com.galsavik.fleetowner.models.edit_vehicle.Driver();
            if (drivers != null) {
                driver.setContact(drivers.getContact());
                driver.setId(drivers.getId());
                driver.setName(drivers.getName());
                driver.setOwnership(drivers.getOwnership());
            } else {
                if (editVehicleDriver != null) {
                    driver.setContact(editVehicleDriver.getContact());
                    driver.setId(editVehicleDriver.getId());
                    driver.setName(editVehicleDriver.getName());
                    driver.setOwnership(editVehicleDriver.getOwnership());
                }
            }
            driver.setContractor(Contractor);
            handleEditRequestObj(driver, odometerDateUpd, pdId);
        }
    }

    /**
     * Assembles the edit request for a tracked vehicle. Each attribute uses the current pick and
     * falls back to vehicleDetails when the pick is empty, and the pdId argument decides both the
     * vehicle pdid and hasnotracker.
     */
    private void handleEditRequestObj(com.galsavik.fleetowner.models.edit_vehicle.Driver driver, String odometerDateUpd, String pdId) {
        /* Contractor */
        com.galsavik.fleetowner.models.edit_vehicle.Contractor contractorRequest = new com.galsavik.fleetowner.models.edit_vehicle.Contractor();
        // For transporter ownership, the vehicle transporter comes from editVehicleContractor when
        // its name is non-empty, and otherwise from contractor. After a new pick,
        // editVehicleContractor holds that pick.
        if (ownershipType.equalsIgnoreCase("2")) {
            if (editVehicleContractor != null) {
                if (!("" + editVehicleContractor.getName()).isEmpty()) {
                    contractorRequest.setContact("" + editVehicleContractor.getContact());
                    contractorRequest.setId("" + editVehicleContractor.getId());
                    contractorRequest.setName("" + editVehicleContractor.getName());
                } else {
                    if (contractor != null) {
                        contractorRequest.setName(contractor.getName());
                        contractorRequest.setId(contractor.getId());
                        contractorRequest.setContact(contractor.getContact());
                    }
                }
            } else {
                if (contractor != null) {
                    contractorRequest.setName(contractor.getName());
                    contractorRequest.setId(contractor.getId());
                    contractorRequest.setContact(contractor.getContact());
                }
            }
        } else if (ownershipType.equalsIgnoreCase("1")) {
            contractorRequest.setName("");
            contractorRequest.setId("");
            contractorRequest.setContact("");
        }
       /* Vehicle */
        com.galsavik.fleetowner.models.edit_vehicle.Vehicle vehicle = new com.galsavik.fleetowner.models.edit_vehicle.Vehicle();

        // A positive capacity id is sent; when no capacity or the hint is picked, the capacity is
        // empty.
        if (vehicleCapacityValue > 0) {
            vehicle.setCapacity(String.valueOf(vehicleCapacityValue));
        } else {
            if (selectedCapacityStr.equals("Select Capacity") || vehicleCapacityValue == 0) {
                vehicle.setCapacity("");
            } else {
                vehicle.setCapacity(String.valueOf(vehicleDetails.getCapacity().getValue()));
            }
        }

        if (fuelTypeStr != null) {
            if (!fuelTypeStr.isEmpty()) {
                vehicle.setFueltype(fuelTypeStr);
            } else {
                vehicle.setFueltype(vehicleDetails.getFuel().getType());
            }
        } else {
            vehicle.setFueltype(vehicleDetails.getFuel().getType());
        }

        // Every branch sends the current make id, and the model below works the same way. These
        // ids come from the spinner picks, including picks made by the edit-mode preselection.
        if (vehicleMakeStr != null) {
            if (!vehicleMakeStr.isEmpty()) {
                vehicle.setMake(String.valueOf(vehicleMakeValue));
            } else {
                vehicle.setMake(String.valueOf(vehicleMakeValue));
            }
        } else {
            vehicle.setMake(String.valueOf(vehicleMakeValue));
        }

        if (vehicleModelStr != null) {
            if (!vehicleModelStr.isEmpty()) {
                vehicle.setModel(String.valueOf(vehicleModelValue));
            } else {
                vehicle.setModel(String.valueOf(vehicleModelValue));
            }
        } else {
            vehicle.setModel(String.valueOf(vehicleModelValue));
        }

        // An empty or null year falls back to the stored year.
        if (manufactureYearStr != null) {
            if (!manufactureYearStr.isEmpty()) {
                vehicle.setYear(manufactureYearStr);
            } else {
                vehicle.setYear(vehicleDetails.getVehicle().getYear());
            }
        } else {
            vehicle.setYear(vehicleDetails.getVehicle().getYear());
        }

        try {
            // Only an empty or null vehicleTypeStr falls back to the stored type id.
            if (vehicleTypeStr != null) {
                if (!vehicleTypeStr.isEmpty()) {
                    vehicle.setVehicletype(String.valueOf(vehicleTypeValue));
                } else {
                    vehicle.setVehicletype(String.valueOf(vehicleDetails.getVehicletype().getValue()));
                }
            } else {
                vehicle.setVehicletype(String.valueOf(vehicleDetails.getVehicletype().getValue()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The IMEI sent is the field's current text.
        vehicle.setImei(imeiSelectedACTV.getText().toString());
        vehicle.setOwnership(Integer.parseInt(ownershipType));
        vehicle.setRegno(registrationNoStr);
        vehicle.setTagname(tagNameStr);

        if (pdId != null) {
            if (!pdId.isEmpty() && pdId.length() > 0) {
                vehicle.setPdid(pdId);
            } else {
                vehicle.setPdid("");
            }
        } else {
            vehicle.setPdid("");
        }

        vehicle.setDateUpdated(odometerDateUpd);
        vehicle.setContractor(contractorRequest);

        if (variantTypeStrValue > 0) {
            vehicle.setVariant(String.valueOf(variantTypeStrValue));
        } else {
            vehicle.setVariant("");
        }

        // Same rule as callHarmanEditApi: the typed reading unless the odometer update failed, and
        // then the baseline.
        if (etOdometerReading.getText().toString() != null && !etOdometerReading.getText().toString().isEmpty()) {
            if (!isOdometerUpdateResponseFailed) {
                vehicle.setOdometerReading(etOdometerReading.getText().toString());
            } else {
                vehicle.setOdometerReading(odometerReading);
            }
        } else {
            vehicle.setOdometerReading("");
        }

        // Keep the stored reading date only while the reading is unchanged; otherwise use the picked
        // date, or today's date when none was picked
        if (odometerReading != null && !odometerReading.isEmpty() || isDateSelected) {
            // The stored date is kept only when the stored and typed readings match exactly. For
            // example, stored "12000" and typed "12000" keep the shown date, while typed "12500"
            // gets the date picked for it, or today's date.
            if (odometerReading != null && !odometerReading.isEmpty()
                    && tvOdometerReadingDate.getText().toString() != null && !tvOdometerReadingDate.getText().toString().isEmpty()
                    && odometerReading.equals(etOdometerReading.getText().toString())) {
                vehicle.setOdometerReadingDate(tvOdometerReadingDate.getText().toString());
            } else {
                try {
                    if (etOdometerReading.getText().toString() != null && !etOdometerReading.getText().toString().isEmpty()) {
                        // SimpleDateFormat uses the device's default time zone, so today's date
                        // here is the local date.
                        long dateMillis = System.currentTimeMillis();
                        String dateString = new SimpleDateFormat("yyyy-MM-dd").format(new Date(dateMillis));
                        vehicle.setOdometerReadingDate(isDateSelected ? tvOdometerReadingDate.getText().toString() : dateString);
                    } else {
                        vehicle.setOdometerReadingDate("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            vehicle.setOdometerReadingDate("");
        }


        EditVehicleRequest editVehicleRequest = new EditVehicleRequest();
        editVehicleRequest.setClientid(Integer.parseInt(clientIDStr));
        editVehicleRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        editVehicleRequest.setMno(mobileNoStr);
        editVehicleRequest.setModuletype(3);
        editVehicleRequest.setSavemode(2);
        // fleetid identifies the vehicle being edited, and savemode 2 marks an edit.
        editVehicleRequest.setFleetid(vehicleDetails.getFleetid());
        editVehicleRequest.setDriver(driver);
        if (vehicleDetails != null && vehicleDetails.getVehicle() != null) {
            editVehicleRequest.setVehiclestatus(vehicleDetails.getVehicle().getVehiclestatusname());
        } else {
            editVehicleRequest.setVehiclestatus(1);
        }
        editVehicleRequest.setVehicle(vehicle);
        if (pdId != null) {
            if (!pdId.isEmpty() && pdId.length() > 0) {
                editVehicleRequest.setHasnotracker(0);
            } else {
                editVehicleRequest.setHasnotracker(1);
            }
        } else {
            editVehicleRequest.setHasnotracker(1);
        }
        editVehicleRequest.setAdminid(userName);

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        // Reset so that editVehicleNotCreatedRetryCallApi allows one resend.
        statusHnadlerCount = 0;
        callEditVehicleApiResponseMethod(headers, editVehicleRequest, pdId);
    }

    /**
     * Sends the edit and reports the result. On 400, the cargo-trip message restores the stored
     * driver on screen, and Sorry something went wrong schedules one resend. Any other 400 message
     * is shown.
     */
    private void callEditVehicleApiResponseMethod(Map<String, String> token, EditVehicleRequest editVehicleRequest, String pdidStrEntered) {
        Call<EditVehicleResponse> editVehicleResponseCall = retrofitService.handleEditVehicleRequestCall(editVehicleRequest, token);
        editVehicleResponseCall.enqueue(new Callback<EditVehicleResponse>() {
            @Override
            public void onResponse(Call<EditVehicleResponse> call, Response<EditVehicleResponse> response) {
                if (response.isSuccessful()) {
                    EditVehicleResponse editVehicleResponse = response.body();
                    if (editVehicleResponse != null) {
                        if (editVehicleResponse.getStatus() == 200) {
                            CustomGoogleAnalyticsHelper.sendEvent(AddVehicleActivity.this, "Edit Vehicle",
                                    "Edit Vehicle", "Edit Vehicle");
                            clearVehicleData();
                            dismissProgressDialog();
                            callVehicleStatus("VEHICLE", editVehicleResponse.getMessage(), editVehicleResponse.getStatus(), false);
                        } else if (editVehicleResponse.getStatus() == 400) {
                            if (editVehicleResponse.getMessage() != null && !editVehicleResponse.getMessage().isEmpty() && editVehicleResponse.getMessage().equalsIgnoreCase("Vehicle assigned to cargo trip")) {
                                dismissProgressDialog();
                                // The driver change was not saved, so the label and contact go
                                // back to the stored driver.
                                driverStr = vehicleDetails.getDriver().getName();
                                driverMobileNoStr = vehicleDetails.getDriver().getContact();
                                driverTV.setText(driverStr);
                                callVehicleStatus("VEHICLE", editVehicleResponse.getMessage(), editVehicleResponse.getStatus(), false);
                            } else if (editVehicleResponse.getMessage() != null && !editVehicleResponse.getMessage().isEmpty() && editVehicleResponse.getMessage().equalsIgnoreCase("Sorry something went wrong")) {
                                editVehicleNotCreatedRetryCallApi(token, editVehicleRequest, editVehicleResponse, pdidStrEntered);
                            } else {
                                dismissProgressDialog();
                                callVehicleStatus("VEHICLE", editVehicleResponse.getMessage(), editVehicleResponse.getStatus(), false);
                            }

                        } else if (editVehicleResponse.getStatus() == 401) {

                        } else {
                            dismissProgressDialog();
                            if (editVehicleResponse.getMessage() != null && !editVehicleResponse.getMessage().isEmpty()) {
                                callVehicleStatus("VEHICLE", editVehicleResponse.getMessage(), editVehicleResponse.getStatus(), false);
                            } else {
                                callVehicleStatus("VEHICLE", "Something went wrong", 0, true);

                            }
                        }
                    } else {
                        dismissProgressDialog();
                        callVehicleStatus("VEHICLE", "Something went wrong", 0, true);

                    }
                } else {
                    // An unsuccessful HTTP response gives a toast rather than the status dialog.
                    dismissProgressDialog();
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<EditVehicleResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }


    /**
     * Builds the driver for a no-tracker edit. A named driver comes from drivers when one was
     * picked, and from the loaded driver otherwise; no driver sends empty fields with ownership 0.
     */
    private void handlingNoTrackerEditRequest(String createdDateStr, String pinCodeStr) {
        if (!driverStr.isEmpty() && !driverStr.equalsIgnoreCase("Driver")) {
            com.galsavik.fleetowner.models.edit_no_tracker.Contractor contractor = new com.galsavik.fleetowner.models.edit_no_tracker.Contractor();
            if (driverOwnerShipTypeStr.equalsIgnoreCase("1")) {
                contractor.setContact("");
                contractor.setId("");
                contractor.setName("");
            } else if (driverOwnerShipTypeStr.equalsIgnoreCase("2")) {
                // A driver picked through request ADD_DRIVER wins over the driver loaded with
                // the vehicle (editVehicleDriver).
                if (drivers != null) {
                    if (drivers.getContractor() != null) {
                        contractor.setContact(drivers.getContractor().getContact());
                        contractor.setId(drivers.getContractor().getId());
                        contractor.setName(drivers.getContractor().getName());
                    }
                } else if (editVehicleDriver != null) {
                    if (editVehicleDriver.getContractor() != null) {
                        contractor.setContact(editVehicleDriver.getContractor().getContact() + "");
                        contractor.setId(editVehicleDriver.getContractor().getId() + "");
                        contractor.setName(editVehicleDriver.getContractor().getName() + "");
                    }
                }


            }

            com.galsavik.fleetowner.models.edit_no_tracker.Driver driver = new com.galsavik.fleetowner.models.edit_no_tracker.Driver();
            if (drivers != null) {
                driver.setContact(drivers.getContact());
                driver.setId(drivers.getId());
                driver.setName(drivers.getName());
                driver.setOwnership(drivers.getOwnership());
            } else if (editVehicleDriver != null) {
                driver.setContact(editVehicleDriver.getContact());
                driver.setId(editVehicleDriver.getId());
                driver.setName(editVehicleDriver.getName());
                driver.setOwnership(editVehicleDriver.getOwnership());
            }
            driver.setContractor(contractor);
            handleNoTrackerEditRequestObj(driver, createdDateStr);
        } else {
            com.galsavik.fleetowner.models.edit_no_tracker.Contractor contractor = new com.galsavik.fleetowner.models.edit_no_tracker.Contractor();
            contractor.setContact("");
            contractor.setId("");
            contractor.setName("");
            com.galsavik.fleetowner.models.edit_no_tracker.Driver driver = new com.galsavik.fleetowner.models.edit_no_tracker.Driver();
            driver.setContact("");
            driver.setId("");
            driver.setName("");
            driver.setOwnership(0);
            driver.setContractor(contractor);
            handleNoTrackerEditRequestObj(driver, createdDateStr);
        }

    }

    /**
     * Assembles the edit request for a vehicle without a device. Unlike the tracked edit, the IMEI
     * and pdid always come from vehicleDetails, and hasnotracker is 0 only when the stored pdid is
     * non-empty and the stored hasnotracker is 0.
     */
    private void handleNoTrackerEditRequestObj(com.galsavik.fleetowner.models.edit_no_tracker.Driver driver, String createdDateStr) {

        com.galsavik.fleetowner.models.edit_no_tracker.Contractor contractor = new com.galsavik.fleetowner.models.edit_no_tracker.Contractor();
        if (ownershipType.equalsIgnoreCase("2")) {
            if (editVehicleContractor != null) {
                if (!(editVehicleContractor.getName() + "").isEmpty()) {
                    contractor.setContact(editVehicleContractor.getContact() + "");
                    contractor.setId(editVehicleContractor.getId() + "");
                    contractor.setName(editVehicleContractor.getName() + "");
                } else {
                    if (this.contractor != null) {
                        contractor.setName(this.contractor.getName());
                        contractor.setId(this.contractor.getId());
                        contractor.setContact(this.contractor.getContact());
                    }
                }
            } else {
                if (this.contractor != null) {
                    contractor.setName(this.contractor.getName());
                    contractor.setId(this.contractor.getId());
                    contractor.setContact(this.contractor.getContact());
                }

            }

        } else if (ownershipType.equalsIgnoreCase("1")) {
            contractor.setName("");
            contractor.setId("");
            contractor.setContact("");
        }
        com.galsavik.fleetowner.models.edit_no_tracker.Vehicle vehicle = new com.galsavik.fleetowner.models.edit_no_tracker.Vehicle();
        /*Capacity selected*/
        if (vehicleCapacityValue > 0) {
            vehicle.setCapacity(String.valueOf(vehicleCapacityValue));
        } else {/*When Capacity not selected getting capacity value from vehicle details and if it is select capacity then pass empty value to capacity filed*/
            if (selectedCapacityStr.equals("Select Capacity") || vehicleCapacityValue == 0)
                vehicle.setCapacity("");
            else
                vehicle.setCapacity(String.valueOf(vehicleDetails.getCapacity().getValue()));
        }

        if (fuelTypeStr != null) {
            if (!fuelTypeStr.isEmpty()) {
                vehicle.setFueltype(fuelTypeStr);
            } else {
                vehicle.setFueltype(vehicleDetails.getFuel().getType());
            }
        } else {
            vehicle.setFueltype(vehicleDetails.getFuel().getType());
        }

        if (vehicleMakeStr != null) {
            if (!vehicleMakeStr.isEmpty()) {
                vehicle.setMake(String.valueOf(vehicleMakeValue));
            } else {
                vehicle.setMake(String.valueOf(vehicleMakeValue));
            }
        } else {
            vehicle.setMake(String.valueOf(vehicleMakeValue));
        }

        if (vehicleModelStr != null) {
            if (!vehicleModelStr.isEmpty()) {
                vehicle.setModel(String.valueOf(vehicleModelValue));
            } else {
                vehicle.setModel(String.valueOf(vehicleModelValue));
            }
        } else {
            vehicle.setModel(String.valueOf(vehicleModelValue));
        }

        if (manufactureYearStr != null) {
            if (!manufactureYearStr.isEmpty()) {
                vehicle.setYear(manufactureYearStr);
            } else {
                vehicle.setYear(vehicleDetails.getVehicle().getYear());
            }
        } else {
            vehicle.setYear(vehicleDetails.getVehicle().getYear());
        }
        try {
            if (vehicleTypeStr != null) {
                if (!vehicleTypeStr.isEmpty()) {
                    vehicle.setVehicletype(String.valueOf(vehicleTypeValue));
                } else {
                    vehicle.setVehicletype(String.valueOf(vehicleDetails.getVehicletype().getValue()));
                }
            } else {
                vehicle.setVehicletype(String.valueOf(vehicleDetails.getVehicletype().getValue()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        vehicle.setImei(vehicleDetails.getImei());
        vehicle.setOwnership(Integer.parseInt(ownershipType));
        vehicle.setRegno(registrationNoStr);
        vehicle.setTagname(tagNameStr);
        if (vehicleDetails.getPdid() != null) {
            if (!vehicleDetails.getPdid().isEmpty() && vehicleDetails.getPdid().length() > 0) {
                vehicle.setPdid(vehicleDetails.getPdid());
            } else {
                vehicle.setPdid("");
            }

        } else {
            vehicle.setPdid("");
        }
        // createdDateStr is the current time in milliseconds passed in by callDriverStatus.
        vehicle.setDateUpdated(createdDateStr);
        vehicle.setContractor(contractor);
        if (variantTypeStrValue > 0) {
            vehicle.setVariant(String.valueOf(variantTypeStrValue));
        } else {
            vehicle.setVariant("");
        }
        EditNoTrackerVehicleRequest editNoTrackerVehicleRequest = new EditNoTrackerVehicleRequest();
        editNoTrackerVehicleRequest.setClientid(Integer.parseInt(clientIDStr));
        editNoTrackerVehicleRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        editNoTrackerVehicleRequest.setMno(mobileNoStr);
        editNoTrackerVehicleRequest.setModuletype(3);
        editNoTrackerVehicleRequest.setSavemode(2);
        editNoTrackerVehicleRequest.setFleetid(vehicleDetails.getFleetid());
        editNoTrackerVehicleRequest.setDriver(driver);
        if (vehicleDetails != null) {
            editNoTrackerVehicleRequest.setVehiclestatus(vehicleDetails.getVehicle().getVehiclestatusname());
        } else {
            editNoTrackerVehicleRequest.setVehiclestatus(1);

        }
        editNoTrackerVehicleRequest.setVehicle(vehicle);
        if (vehicleDetails.getPdid() != null) {
            if (!vehicleDetails.getPdid().isEmpty() && vehicleDetails.getPdid().length() > 0) {
                if (vehicleDetails.getHasnotracker() == 0) {
                    editNoTrackerVehicleRequest.setHasnotracker(0);

                } else {
                    editNoTrackerVehicleRequest.setHasnotracker(1);

                }

            } else {
                editNoTrackerVehicleRequest.setHasnotracker(1);
            }
        } else {
            editNoTrackerVehicleRequest.setHasnotracker(1);
        }
        editNoTrackerVehicleRequest.setAdminid(userName);
        Map<String, String> token = new HashMap<String, String>();
        token.put("Content-Type", "application/json");
        token.put("Authorization", "Bearer " + accessTokenStr);
        token.put("tokenuserid", userIDStr);
        Call<EditNoTrackerVehicleResponse> editNoTrackerVehicleResponseCall = retrofitService.handleNoTrackerEditVehicleRequestCall(editNoTrackerVehicleRequest, token);
        editNoTrackerVehicleResponseCall.enqueue(new Callback<EditNoTrackerVehicleResponse>() {
            @Override
            public void onResponse(Call<EditNoTrackerVehicleResponse> call, Response<EditNoTrackerVehicleResponse> response) {
                if (response.isSuccessful()) {
                    EditNoTrackerVehicleResponse editNoTrackerVehicleResponse = response.body();
                    if (editNoTrackerVehicleResponse != null) {
                        if (editNoTrackerVehicleResponse.getStatus() == 200) {
                            clearVehicleData();
                            dismissProgressDialog();
                            clearVehicleData();
                            callVehicleStatus("VEHICLE", editNoTrackerVehicleResponse.getMessage(), editNoTrackerVehicleResponse.getStatus(), false);
                        } else if (editNoTrackerVehicleResponse.getStatus() == 400) {
                            // On 400 the message is shown first, and a cargo-trip message also
                            // restores the stored driver on screen.
                            dismissProgressDialog();
                            callVehicleStatus("VEHICLE", editNoTrackerVehicleResponse.getMessage(), editNoTrackerVehicleResponse.getStatus(), false);
                            if (editNoTrackerVehicleResponse.getMessage() != null && !editNoTrackerVehicleResponse.getMessage().isEmpty() && editNoTrackerVehicleResponse.getMessage().equalsIgnoreCase("Vehicle assigned to cargo trip")) {
                                driverStr = vehicleDetails.getDriver().getName();
                                driverMobileNoStr = vehicleDetails.getDriver().getContact();
                                driverTV.setText(driverStr);

                            }


                        } else if (editNoTrackerVehicleResponse.getStatus() == 401) {
                        } else {
                            dismissProgressDialog();
                            if (editNoTrackerVehicleResponse.getMessage() != null && !editNoTrackerVehicleResponse.getMessage().isEmpty()) {
                                callVehicleStatus("VEHICLE", editNoTrackerVehicleResponse.getMessage(), editNoTrackerVehicleResponse.getStatus(), false);
                            } else {
                                callVehicleStatus("VEHICLE", "Something went wrong", 0, true);

                            }
                        }
                    } else {
                        dismissProgressDialog();
                        callVehicleStatus("VEHICLE", "Something went wrong", 0, true);

                    }
                } else {
                    dismissProgressDialog();
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<EditNoTrackerVehicleResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }


    /**
     * Resets labels when the ownership changes in add mode. 2 puts the Transporter label back, and
     * both values set the Driver hint; setHint leaves any shown driver name in place.
     */
    private void handleValues(int loadTypeInt) {
        if (loadTypeInt == 2) {
            vehicleContractorTV.setText("Transporter");
            driverTV.setHint("Driver");

        } else {
            driverTV.setHint("Driver");

        }
    }


    /*Handles results from the QR scanner, contractor and driver screens*/

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Results are used only when RESULT_OK comes with data.
            if (requestCode == QR_CODE && resultCode == RESULT_OK && data != null) {
                try {
                    // Clearing the field and boxes first fires their watchers, which set tracking
                    // back to No and empty imeiStr. imeiStr is then set to the scanned text, so
                    // the check below uses the scan.
                    String result = data.getStringExtra("QR_CODE");
                    imeiSelectedACTV.setText("");
                    imei1ET.setText("");
                    imei2ET.setText("");
                    imei3ET.setText("");
                    imei4ET.setText("");
                    imei5ET.setText("");
                    imei6ET.setText("");
                    if (result != null) {
                        if (!result.isEmpty()) {
                            imeiStr = result;
                        } else {
                            imeiStr = "";
                        }
                        callIMEIWhitelistApi();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == ADD_CONTRACTOR && resultCode == RESULT_OK && data != null) {
                String resultContractor = data.getStringExtra("ADD_CONTRACTOR");
                try {
                    // The pick is copied into editVehicleContractor so the edit builders, which
                    // prefer it, send the new transporter.
                    contractor = new Gson().fromJson(resultContractor, new TypeToken<Contractor>() {
                    }.getType());
                    editVehicleContractor=new com.galsavik.fleetowner.models.my_fleet.Contractor();
                    if (contractor != null) {
                        editVehicleContractor.setContact(contractor.getContact());
                        editVehicleContractor.setId(contractor.getId());
                        editVehicleContractor.setName(contractor.getName());

                    }else {
                        editVehicleContractor.setContact("");
                        editVehicleContractor.setId("");
                        editVehicleContractor.setName("");
                    }
                    if (contractor != null) {
                        vehicleContractorTV.setText(contractor.getName());
                        // contractorIDStr is passed to the driver screen on the next driver pick.
                        contractorIDStr = contractor.getId();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (requestCode == ADD_DRIVER && resultCode == RESULT_OK && data != null) {
                String resultDriver = data.getStringExtra("ADD_DRIVER");
                try {
                    // drivers is the object the add and edit builders read for the driver's id,
                    // contact, ownership and transporter.
                    drivers = new Gson().fromJson(resultDriver, new TypeToken<Driver>() {
                    }.getType());
                    if (drivers != null) {
                        driverStr = drivers.getName();
                        driverTV.setText(drivers.getName());
                        driverMobileNoStr = drivers.getContact();
                        if (drivers.getContractor() != null)
                            contractorTV.setText(drivers.getContractor().getName());

                        removeDriverImv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows every vehicle type in a three-column grid inside an AlertDialog held in the dialog
     * field. A tap goes to vehicleTypeInterface, which records the type and closes this dialog.
     */
    private void showAddMoreVehicleTypesDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(AddVehicleActivity.this);
        View view = getLayoutInflater().inflate(R.layout.vehicle_type_dialog, null);

        RecyclerView rvVehicleTypes = view.findViewById(R.id.rv_vehicle_types);
        rvVehicleTypes.setLayoutManager(new GridLayoutManager(mcontext, 3));
        handlingRecyclerview(vehicleTypeList, true, rvVehicleTypes);

        builder.setView(view);

        dialog = builder.create();
        dialog.show();

    }

    private void assignValuesToViews() {
        headerTV.setText(" " + typeStr);
        vehicleNameTV.setText(vehicleDetails.getTagname());
        vehicleRegNoTV.setText(vehicleDetails.getRegno());
        imeiSelectedACTV.setText(vehicleDetails.getImei());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * hide() keeps the dialog object, so the same instance can be shown again.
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
     * Hides the progress dialog before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
        super.onDestroy();
    }

    /**
     * Called by FleetOwnerIMEIAdapter for each tap. Only the last tapped row is kept, and the
     * position is not used.
     */
    @Override
    public void getTheSelectedIMEI(Data imeiItem, int selectedPostion) {
        this.filteredImei = imeiItem;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public void disableAutoFill() {
        // Excludes the whole window and its children from autofill; TargetApi marks the call for
        // Android O.
        getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    /**
     * Confirming clears the driver label, name and contact, so the next save sends an empty driver
     * with ownership 0 and an edit skips the driver check.
     */
    private void showConfirmDeAssignDriverDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(AddVehicleActivity.this);
        View view = getLayoutInflater().inflate(R.layout.deassign_driver_dialog, null);
        final Button btnDelete = view.findViewById(R.id.btn_delete);
        final Button btnCancel = view.findViewById(R.id.btn_cancel);
        final TextView tvTitle = view.findViewById(R.id.tv_title);
        final TextView tvSubTitle = view.findViewById(R.id.tv_sub_title);
        tvTitle.setText("Deassign Driver");
        tvSubTitle.setText("Are you sure you want to  deassign Driver ?");
        final ImageView cancelIv = view.findViewById(com.galsavik.commons.R.id.cancel_iv);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                driverTV.setText("");
                driverTV.setHint("Driver");
                driverMobileNoStr = "";
                driverStr = "";
                removeDriverImv.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    // Retries the edit call once after a delay; on the next pass reports the last response.
    private void editVehicleNotCreatedRetryCallApi(final Map<String, String> headers, final EditVehicleRequest editVehicelRequest, final EditVehicleResponse editVehicleResponse, final String pdid) {
        try {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Same once-only scheme as vehicleNotCreatedRetryCallApi. The first run
                    // resends after 20 seconds, and a second matching 400 shows the last response
                    // instead.
                    if (statusHnadlerCount < 1) {
                        statusHnadlerCount++;
                        showProgressDialog();
                        callEditVehicleApiResponseMethod(headers, editVehicelRequest, pdid);
                    } else if (statusHnadlerCount == 1) {
                        dismissProgressDialog();
                        if (editVehicleResponse.getMessage() != null && !editVehicleResponse.getMessage().isEmpty())
                            callVehicleStatus("VEHICLE", editVehicleResponse.getMessage(), editVehicleResponse.getStatus(), false);
                        else
                            callVehicleStatus("VEHICLE", "Something went wrong", 0, true);

                    }
                }
            }, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the token request. The mobile field carries the mobile number for loginType "0" or
     * the login email for "1", the passcode is decString, and fixed app source and version strings
     * go with it.
     */
    private void getTokenRequest() {
        try {
            TokenRequest tokenRequest = new TokenRequest();
            if (loginType.equalsIgnoreCase("0")) {
                tokenRequest.setMno(mobileNoStr);
            }
            if (loginType.equalsIgnoreCase("1")) {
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

    private void showPickDateTime() {
        try {
            // Closes any picker left open, then configures and shows a date-only picker that
            // cannot go past today.
            builder.dismiss();
            builder.minutesStep(1)
                    .displayYears(true)
                    .displayMonth(true)
                    .displayDaysOfMonth(true)
                    .displayDays(false)
                    .displayMinutes(false)
                    .displayHours(false)
                    .todayText("Today")
                    .defaultDate(new Date(System.currentTimeMillis()))
                    .maxDateRange(new Date(System.currentTimeMillis()))
                    .mainColor(ContextCompat.getColor(mcontext, R.color.fleetownerColorPrimary))
                    .titleTextColor(ContextCompat.getColor(mcontext, R.color.white))
                    .title("Select Date")
                    .listener(new SingleDateAndTimePickerDialog.Listener() {
                        @Override
                        public void onDateSelected(Date date) {
                            // isDateSelected is set before the date is checked. Only a date not
                            // after now is written to the field, in yyyy-MM-dd form.
                            isDateSelected = true;
                            Long selectdate = date.getTime();
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                            String stringdate = formatter.format(date);
                            if (selectdate <= System.currentTimeMillis()) {
                                tvOdometerReadingDate.setText(stringdate);
                            } else {
                                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.pick_valid_date));
                            }
                        }
                    }).display();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends the typed reading for pdid. Every outcome, success or not, continues to
     * callHarmanEditApi, and isOdometerUpdateResponseFailed tells it which reading to send.
     */
    private void updateOdometerReading(final String dateupdated, final String pdid) {
        try {
            UpdateOdometerReadingRequest updateOdometerReadingRequest = new UpdateOdometerReadingRequest();
            updateOdometerReadingRequest.setAdminId(userName);
            updateOdometerReadingRequest.setLoginId(userIDStr);
            updateOdometerReadingRequest.setPdId(pdid);
            // A non-numeric reading throws here; the catch hides the progress dialog and nothing
            // more is sent.
            updateOdometerReadingRequest.setOdoValue(Integer.parseInt(etOdometerReading.getText().toString()));
            updateOdometerReadingRequest.setClientId(clientIDStr);
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);
            retrofitService.handleUpdateOdometerReadingRequestCall(updateOdometerReadingRequest, headers).enqueue(new Callback<UpdateOdometerReadingResponse>() {
                @Override
                public void onResponse(Call<UpdateOdometerReadingResponse> call, Response<UpdateOdometerReadingResponse> response) {
                    if (response != null) {
                        UpdateOdometerReadingResponse updateOdometerReadingResponse = response.body();
                        if (updateOdometerReadingResponse != null) {
                            if (updateOdometerReadingResponse.getStatus() == 200) {
                                isOdometerUpdateResponseFailed = false;
                                callHarmanEditApi(dateupdated, pdid);
                            } else {
                                isOdometerUpdateResponseFailed = true;
                                callHarmanEditApi(dateupdated, pdid);
                            }
                        } else {
                            isOdometerUpdateResponseFailed = true;
                            callHarmanEditApi(dateupdated, pdid);
                        }
                    } else {
                        isOdometerUpdateResponseFailed = true;
                        callHarmanEditApi(dateupdated, pdid);
                    }
                }

                @Override
                public void onFailure(Call<UpdateOdometerReadingResponse> call, Throwable t) {
                    isOdometerUpdateResponseFailed = true;
                    callHarmanEditApi(dateupdated, pdid);
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Fetches the current odometer of a tracked vehicle in edit mode. On success it shows the
     * odometer row and fills both the baseline and the field; a failure leaves odometerReading
     * unset and shows a toast.
     */
    private void getOdometerReading(String pdId) {
        try {
            GetVSSdatabyDeviceIDRequest getOdometerReadingRequest = new GetVSSdatabyDeviceIDRequest();
            getOdometerReadingRequest.setAdminid(userName);
            getOdometerReadingRequest.setLoginID(userIDStr);
            getOdometerReadingRequest.setPdid(pdId);
            getOdometerReadingRequest.setClientid(clientIDStr);
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);
            retrofitService.handleVssdatabyDeviceIDRequestCall(getOdometerReadingRequest, headers).enqueue(new Callback<GetVSSdatabyDeviceIDResponse>() {
                @Override
                public void onResponse(Call<GetVSSdatabyDeviceIDResponse> call, Response<GetVSSdatabyDeviceIDResponse> response) {
                    if (response != null) {
                        GetVSSdatabyDeviceIDResponse getVSSdatabyDeviceIDResponse = response.body();
                        if (getVSSdatabyDeviceIDResponse != null && getVSSdatabyDeviceIDResponse.getStatus() == 200 && getVSSdatabyDeviceIDResponse.getData() != null
                                && getVSSdatabyDeviceIDResponse.getData().getVehicleSystemStatus() != null) {
                            odometerReadingLL.setVisibility(View.VISIBLE);
                            // Kilometres are rounded to the nearest whole number, so 12345.6
                            // becomes 12346.
                            int odometerReadingValue = (int) Math.round(getVSSdatabyDeviceIDResponse.getData().getVehicleSystemStatus().getGpsOdometerKm());
                            odometerReading = String.valueOf(odometerReadingValue);
                            etOdometerReading.setText(odometerReading);
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetVSSdatabyDeviceIDResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext,
                            ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the result in a VehicleCreationStatusDialog that cannot be cancelled and is added to
     * the back stack. The bundle carries type, message and status, with isError under IS_RESPONSE.
     */
    private void callVehicleStatus(final String type, final String message, final int status, final boolean isError) {
        try {
            final Bundle bundle = new Bundle();
            bundle.putString("TYPE", type);
            bundle.putString("MESSEGE", message);
            bundle.putInt("STATUS", status);
            bundle.putBoolean("IS_RESPONSE", isError);
            VehicleCreationStatusDialog vehicleStatusDialogMain = new VehicleCreationStatusDialog();
            vehicleStatusDialogMain.setArguments(bundle);
            vehicleStatusDialogMain.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
            vehicleStatusDialogMain.setCancelable(false);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // Removes any fragment tagged AddVehicleDialog before showing the new dialog under the
            // tag Vehicle Status.
            Fragment prevVehicleDialog = fragmentManager.findFragmentByTag("AddVehicleDialog");
            if (prevVehicleDialog != null) {
                ft.remove(prevVehicleDialog);
            }
            ft.addToBackStack(null);
            vehicleStatusDialogMain.show(ft, "Vehicle Status");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the two cached vehicle responses from the Paper store after a successful save.
     */
    private void clearVehicleData() {
        Paper.book().delete("vehicleListResponse");
        Paper.book().delete("harmanVehicleResponse");
    }

    /**
     * Same three headers that the other requests build inline.
     */
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        return headers;
    }
}
