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
     * Request codes for the QR scan, add-contractor and add-driver screens. They must stay
     * distinct from each other.
     */
    private final int QR_CODE = 103;
    private final int ADD_CONTRACTOR = 104;
    private final int ADD_DRIVER = 105;

    DatabaseHelper databaseHelper;
    private Context mcontext;
    public Contractor contractor;
    Driver drivers;
    Vehicle vehicleDetails;
    com.galsavik.fleetowner.models.my_fleet.Contractor editVehicleContractor;
    com.galsavik.fleetowner.models.my_fleet.Driver editVehicleDriver;
    ImeiWhitelistResponse imeiWhitelistResponse;
    GifProgressDialog progressDialog;
    List<Details> vehicleTypeList, makeList, modelList, variantTypeList;
    List<FuelType> fuelTypeList;
    List<ManufactureYear> yearOfManufactureList;
    List<VehicleCapacity> vehicleCapacityList;
    List<Data> imeiDataList;
    Data filteredImei = new Data();
    List<com.galsavik.fleetowner.models.imei_list.Data> newImeiList = new ArrayList<>();
    ArrayAdapter<String> vehicleTypeArrayAdapter, makeArrayAdapter, modelArrayAdapter, variantArrayAdapter,
            fuelArrayAdapter, vehicleCapacityArrayAdapter, yearOfManufactureArrayAdapter;
    List<String> makeArray = new ArrayList<>(), modelArray = new ArrayList<>(),
            fuelTypeArray = new ArrayList<>(), yearOfManufactureArray = new ArrayList<>(),
            vehicleTypesArray = new ArrayList<>(), vehicleCapacityArray = new ArrayList<>(), variantTypeArray = new ArrayList<>(), imeiArray = new ArrayList<>();
    /**
     * Some defaults are a single space rather than empty, so isEmpty checks do not treat them as
     * unset.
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
    int vehicleTypeValue, vehicleMakeValue, vehicleModelValue,
            fuelTypeValue, manufactureYearValue, vehicleCapacityValue, variantTypeStrValue;

    AutoCompleteIMEIAdapter imeiadapter;
    String authId = "";
    LinearLayout contractorLL, driverLL, vehicleContractorLL,
            vehicleMainLL, imeiLL;
    String driverTagNameStr = "", driverRegNoStr = "", driverMobileNoStr = "", trackingStr = "No";
    EditText imei1ET, imei2ET, imei3ET, imei4ET, imei5ET, imei6ET;
    boolean checkImeiDropdown = true;
    TextView emptyTV;
    RelativeLayout qrRL;
    LinearLayout imei_ll;
    Spinner imeiTypeSpinner;
    private Parcelable recyclerViewState;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    private SingleDateAndTimePickerDialog.Builder builder;
    private String odometerReading;
    private String odometerReadingDate = "";
    private String selectedCapacityStr = "", loginType = "0", email = "", decString = "", loggedInEmail = "";
    private AccessRights entityOnboardCurd = new AccessRights();
    private boolean isDateSelected;
    private CommonRetrofitService commonRetrofitService;
    private boolean isOdometerUpdateResponseFailed;
    LinearLayout addMoreLL;
    private int statusHnadlerCount;
    private int editVehicleHasNotracker;
    private int enteredOdometerReading = 0;
    private TextView tvOdometerReadingDate;
    private RelativeLayout rlOdometerReading;
    boolean isLiteSimUser = false;

    // Stores the vehicle type picked in the vehicle type dialog and closes the dialog
    VehicleTypeInterface vehicleTypeInterface = new VehicleTypeInterface() {
        @Override
        public void getVehicleType(Details details) {
            // The dialog field is null if the picker was never shown, so it is checked before
            // dismissing.
            Dialog dialog = AddVehicleActivity.this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // The id goes through its text form. A value that is not a plain integer throws
            // NumberFormatException here, after the dialog is already closed.
            vehicleTypeValue = Integer.parseInt("" + details.getId());
            vehicleTypeStr = details.getDescr();
        }
    };

    GetAccesTokenInterface getAccesTokenInterface = new GetAccesTokenInterface() {
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_vehicle);

        mcontext = this;
        // Paper has to be initialised before the access rights are read from its book.
        Paper.init(AddVehicleActivity.this);

        getSharedPrefs();

        // This must run before the mode checks below, because it sets typeStr and vehicleDetails.
        getIntentValues();
        entityOnboardCurd = (AccessRights) Paper.book().read("EntityOnboardCurd");

        // Views have to exist before autofill is disabled and before either layout is shown.
        initViews();

        disableAutoFill();
        // A missing "TYPE" extra, or any value other than "EDIT" in any letter case, shows the add
        // layout.
        String typeStr = this.typeStr;
        if (typeStr != null) {
            if (typeStr.equalsIgnoreCase("EDIT")) {
                vehicleRegNoTV.setEnabled(false);

                // Zero in hasnotracker means a tracker is fitted. The odometer is fetched only
                // when a non-empty pdid is present, and the IMEI boxes are locked either way.
                if (vehicleDetails.getHasnotracker() == 0) {
                    if (vehicleDetails.getPdid() != null && !vehicleDetails.getPdid().isEmpty()) {
                        tvOdometerReadingDate.setText(odometerReadingDate);
                        getOdometerReading(vehicleDetails.getPdid());
                    }

                    hideImei();
                }
                if (vehicleDetails != null) {
                    assigningDataToViews();
                    editVehicleLL.setVisibility(View.VISIBLE);
                    addNewVehicleLL.setVisibility(View.GONE);

                    // If pdid is non-null, even empty, a tracked vehicle's IMEI field is disabled.
                    // If pdid is null, only trackingStr is set.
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
        typeStr = intent.getStringExtra("TYPE");

        String vehicleObj = intent.getStringExtra("VEHICLE_DETAILS_OBJ_STR");

        try {

            // Gson returns null for a null string, so in add mode the next line throws. The catch
            // then leaves every field below at its default, including the odometer date.
            vehicleDetails = new Gson().fromJson(vehicleObj, new TypeToken<Vehicle>() {
            }.getType());
            editVehicleHasNotracker = vehicleDetails.getHasnotracker();

            vehicleTypeStr = vehicleDetails.getVehicletype().getText();
            vehicleTypeValue = vehicleDetails.getVehicletype().getValue();

            // Ownership is kept as text. "1" selects the own-vehicle layout and "2" the
            // transporter layout in assigningDataToViews.
            ownershipType = vehicleDetails.getOwnership() + "";
            // Any exception from here on, such as a vehicle with no driver, also skips the driver,
            // contractor and odometer date assignments below.
            driverOwnerShipTypeStr = vehicleDetails.getDriver().getOwnership() + "";

            // Only a transporter-owned vehicle keeps its contractor. Any other ownership keeps
            // just the driver.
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


            // The odometer date stays empty unless the caller passed it. onCreate shows it only
            // for a tracked vehicle with a pdid.
            if (intent.getStringExtra("ODOMETER_READING_DATE") != null) {
                odometerReadingDate = intent.getStringExtra("ODOMETER_READING_DATE");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The six IMEI boxes stay visible and are only made uneditable.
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
            headerTV.setText("Edit Vehicle");
            qrIB.setVisibility(View.GONE);
            qrRL.setVisibility(View.GONE);
            lastImeiTV.setVisibility(View.GONE);
            if (vehicleDetails.getHasnotracker() == 0) {
                // An untracked vehicle keeps the IMEI field blank.
                imeiSelectedACTV.setText(vehicleDetails.getImei());
            }
            // The field stays enabled but not clickable. onCreate may disable it afterwards for
            // tracked vehicles.
            imeiSelectedACTV.setClickable(false);
            imeiSelectedACTV.setEnabled(true);
            vehicleNameTV.setText(vehicleDetails.getTagname());
            vehicleRegNoTV.setText(vehicleDetails.getRegno());
            driverStr = vehicleDetails.getDriver().getName();
            driverMobileNoStr = vehicleDetails.getDriver().getContact();
            // The driver's registration number and tag name are taken from the vehicle itself.
            driverRegNoStr = vehicleDetails.getRegno();
            driverTagNameStr = vehicleDetails.getTagname();
            if (typeStr != null) {
                if (typeStr.equalsIgnoreCase("EDIT")) {
                    // Config values are loaded only in edit mode.
                    callConfigValuesApi();
                }
            }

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

            // An ownership value other than 1 or 2 leaves the radio buttons and row visibility as
            // the layout set them.
            if (vehicleDetails.getOwnership() == 1) {
                ownRB.setChecked(true);
                contractorRB.setChecked(false);
                driverLL.setVisibility(View.VISIBLE);
                contractorLL.setVisibility(View.GONE);
                vehicleContractorLL.setVisibility(View.GONE);
            } else if (vehicleDetails.getOwnership() == 2) {
                ownRB.setChecked(false);
                contractorRB.setChecked(true);

                // A blank transporter name falls back to the "Transporter" label.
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

            // This runs only if nothing above threw. Any exception skips the remaining view setup.
            transporterSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
