package com.galsavik.fleetowner.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.AutoCompleteAdapter;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.AdditionalDrivers;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Consignee;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Consignor;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getdrivers.AvailableDriverData;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.response.Data;
import com.galsavik.fleetowner.models.customer.Customer;
import com.galsavik.fleetowner.models.edit_trip.DirectionPoints;
import com.galsavik.fleetowner.models.edit_trip.WayPoints;
import com.galsavik.fleetowner.models.goods_type.Lvdata;
import com.galsavik.fleetowner.models.my_fleet.Capacity;
import com.galsavik.fleetowner.models.my_fleet.Driver;
import com.galsavik.fleetowner.models.my_fleet.Vehicle;
import com.galsavik.fleetowner.models.my_fleet.Vehicletype;
import com.galsavik.fleetowner.utils.CallGlobalSettingApiCommon;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.GApiUtils;
import com.galsavik.fleetowner.webservices.GRetrofitService;
import com.galsavik.fleetowner.webservices.RetrofitService;

import info.hoang8f.android.segmented.SegmentedGroup;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Form for a return trip built from an existing booking held in data. Origin and destination, and
 * consignor and consignee, are swapped from the booking. Billing, vehicle, drivers, tracking and
 * stop duration are prefilled and can be edited.
 */
public class ReturnTripActivity extends AppCompatActivity {

    Activity activity;
    private TextView appDownloadRequestTv;
    private AutoCompleteTextView autContractor;
    AutoCompleteTextView autMaterial;
    private AutoCompleteTextView autPortableDeviceId;
    private AutoCompleteTextView autVehicle;
    private AutoCompleteAdapter autoCompleteAdapter;
    private LabeledSwitch autoTripEnd;
    private LabeledSwitch autoTripStart;
    AutoCompleteTextView autsecondaryDriverMno;
    AutoCompleteTextView autvRtConsignee;
    AutoCompleteTextView autvRtConsignor;
    AutoCompleteTextView autvRtCustomer;
    private AutoCompleteAdapter availableSecondaryDriverMnoListAdapter;
    private AutoCompleteAdapter availableSecondaryDriverNameListAdapter;
    ImageButton backIB;
    SegmentedGroup billingRtSegment;
    private String bookingSts;
    Button btnRtCancel;
    Button btnRtSave;
    SingleDateAndTimePickerDialog.Builder builder;
    CheckBox chAppTracking;
    CheckBox chFrRequest;
    CheckBox chPortableTracker;
    CheckBox chRtDriverConsent;
    Consignee consignee;
    Consignee consigneeDetails;
    Consignor consignor;
    Consignor consignorDetails;
    private AutoCompleteAdapter contractorAdapter;
    Customer customerDetails;
    Customer customerDetailsConsignee;
    Customer customerDetailsConsignor;
    Data data;
    GRetrofitService distanceMatrixRetrofitService;
    EditText edtRtCurrentReading;
    EditText edtRtRatePerKg;
    EditText edtRtRatePerKm;
    EditText edtRtRatePerTon;
    EditText edtRtStartKm;
    EditText edtRtTotalFraightAmount;
    EditText edtRtTotalKg;
    EditText edtRtTotalKm;
    EditText edtRtTotalTon;
    private LinearLayout frRequestLL;
    GRetrofitService gretrofitService;
    private boolean isSecondaryDriverNameSearch;
    LinearLayout lyRtFixed;
    LinearLayout lyRtMore;
    LinearLayout lyRtPerKg;
    LinearLayout lyRtPerKm;
    LinearLayout lyRtPerTon;
    private AutoCompleteAdapter materialListAdapter;
    String materialTypeID;
    Context mcontext;
    private LinearLayout ownPeimaryDrvSimSts;
    private AutoCompleteAdapter portableDeviceAdapter;
    private RelativeLayout portableTrackerRl;
    private String primDriverSimStsStr;
    private TextView primaryDriverMno;
    GifProgressDialog progressDialog;
    private int ptDeviceTypeId;
    RetrofitService retrofitService;
    RelativeLayout rlRtDestination;
    private LinearLayout rlRtDriver;
    RelativeLayout rlRtOrigin;
    RelativeLayout rlRtSheduleVehicle;
    private RelativeLayout rl_rt_customer;
    AutoCompleteTextView secondaryDriverName;
    private String secondaryDriverNameStr;
    Spinner spRtDay;
    Spinner spRtHours;
    Spinner spRtMinutes;
    Spinner spRtRadius;
    Spinner spRtTouchpointRadius;
    private LabeledSwitch switchDriver;
    private LabeledSwitch switchSecondaryDriver;
    LinearLayout transporterLL;
    private TextView tvPrdriverSimsts;
    private TextView tvPrimDriverSimName;
    TextView tvRtDestination;
    TextView tvRtDriver;
    TextView tvRtDrivingDuration;
    TextView tvRtEstimatedDuration;
    TextView tvRtMore;
    TextView tvRtOrigin;
    TextView tvRtPerKgTotal;
    TextView tvRtPerKmTotal;
    TextView tvRtPerTonTotal;
    TextView tvRtTripStartDate;
    private TextView tvSecondaryDriverSimName;
    private TextView tvSecondaryDriverSimSts;
    TextView tvTotalFixedAmount;
    com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data vehicleData;
    Vehicle vehicleDetails;
    private AutoCompleteAdapter vehicleListAdapter;
    String clientID = "";
    private int retruntripOrgNameFlag;
    String returnTripDrivingDurationStr;
    long returnTripDrivingDurationInSecondsStr;
    float returnTripAverageKm;
    float returnTripBufferTime;
    long returnTripExpectedDurationInSeconds;
    String returnTripExpectedDurationStr;
    String bookingRefId;
    long tripStartDateInMillis;
    boolean moreButton;
    String originAddressStr;
    String originLatStr;
    String originLonStr;
    String originStateStr;
    String destinationAddressStr;
    String destinationLatStr;
    String destinationLonStr;
    String destinationStateStr;
    String routeId;
    String type;
    String billTypeStr;
    List<WayPoints> wayPointsList;
    List<DirectionPoints> directionPointsList;
    String radiusStr;
    private String vehicleType;
    String currentReadingStr;
    String dayStr;

    /**
     * Binds all views, attaches listeners and, when data is present, prefills the form from the
     * booking. mcontext must be assigned first, because it is passed to the API service, the
     * adapters and the intents.
     */
    private void initViews() {

        // Everything up to the matching catch shares one try. An exception anywhere in it, such as
        // Integer.parseInt on a non-numeric truck type, skips the rest of the block, including
        // every listener registered after the failing line. The vehicle, driver and material
        // listeners after the catch are still attached.
        try {
            distanceMatrixRetrofitService = GApiUtils.getPlaceIDRetrofitService();
            retrofitService = ApiUtils.getRetrofitService(mcontext);
            builder = new SingleDateAndTimePickerDialog.Builder(this);
            gretrofitService = GApiUtils.getDirectionRetrofitService();

            spRtDay = findViewById(R.id.spinner_rt_day);
            spRtHours = findViewById(R.id.spinner_rt_hours);
            spRtMinutes = findViewById(R.id.spinner_rt_minutes);
            autvRtCustomer = findViewById(R.id.autv_rt_customer_name);
            autvRtConsignor = findViewById(R.id.aut_rt_consignor);
            rlRtOrigin = findViewById(R.id.rl_rt_origin);
            tvRtOrigin = findViewById(R.id.tv_rt_origin);
            autvRtConsignee = findViewById(R.id.autv_rt_consignee);
            rlRtDestination = findViewById(R.id.rl_rt_destination);
            tvRtDestination = findViewById(R.id.tv_rt_destination);
            tvRtTripStartDate = findViewById(R.id.tv_rt_fixed_trip_start);
            rlRtSheduleVehicle = findViewById(R.id.rl_schedule_rt_vehicle);
            rlRtDriver = findViewById(R.id.rl_rt_driver);
            tvRtDriver = findViewById(R.id.tv_rt_driver_name);
            RelativeLayout rlRtTripStartDate = findViewById(R.id.rl_rt_trip_start_date);
            tvRtEstimatedDuration = findViewById(R.id.tv_rt_estimated_duration);
            tvRtMore = findViewById(R.id.more_rt_tv);
            lyRtMore = findViewById(R.id.more_rt_ll);
            billingRtSegment = findViewById(R.id.billing_rt_segmented);
            // Fixed billing is the default until the booking's billing type is applied.
            billingRtSegment.check(R.id.rb_rt_fixed);
            lyRtFixed = findViewById(R.id.ll_rt_fixed);
            edtRtTotalFraightAmount = findViewById(R.id.et_rt_total_freight_amount);
            tvTotalFixedAmount = findViewById(R.id.tv_rt_fixed_total_amount);
            lyRtPerTon = findViewById(R.id.ll_rt_per_ton);
            edtRtRatePerTon = findViewById(R.id.et_rt_rate_per_ton);
            edtRtTotalTon = findViewById(R.id.et_rt_total_ton);
            tvRtPerTonTotal = findViewById(R.id.tv_rt_per_ton_total_amount);
            lyRtPerKm = findViewById(R.id.ll_rt_per_km);
            edtRtRatePerKm = findViewById(R.id.et_rt_rate_per_km);
            edtRtTotalKm = findViewById(R.id.et_rt_total_km);
            tvRtPerKmTotal = findViewById(R.id.tv_rt_per_km_total_amount);
            lyRtPerKg = findViewById(R.id.ll_rt_per_kg);
            edtRtRatePerKg = findViewById(R.id.et_rt_rate_per_kg);
            edtRtTotalKg = findViewById(R.id.et_rt_total_kg);
            tvRtPerKgTotal = findViewById(R.id.tv_rt_per_kg_total_amount);
            edtRtStartKm = findViewById(R.id.et_rt_start_km);
            edtRtCurrentReading = findViewById(R.id.et_rt_current_reading);
            tvRtDrivingDuration = findViewById(R.id.tv_rt_driving_duration);
            spRtRadius = findViewById(R.id.spinner_rt_radius);
            spRtTouchpointRadius = findViewById(R.id.spinner_rt_touchpoint_radius);
            chRtDriverConsent = findViewById(R.id.cb_rt_driver_consent);
            btnRtCancel = findViewById(R.id.btn_rt_cancel);
            btnRtSave = findViewById(R.id.btn_rt_save);
            backIB = findViewById(R.id.ib_back);
            rl_rt_customer = findViewById(R.id.rl_rt_customer);
            rl_rt_customer.setVisibility(View.GONE);

            autVehicle = findViewById(R.id.aut_rt_vehicle);
            tvPrimDriverSimName = findViewById(R.id.tv_prdriver_simname);
            tvPrdriverSimsts = findViewById(R.id.tv_prdriver_simsts);
            ownPeimaryDrvSimSts = findViewById(R.id.own_prm_drv_simsts_rt);
            chPortableTracker = findViewById(R.id.ch_ret_portable_tracker);
            autPortableDeviceId = findViewById(R.id.aut_ret_portable_device);
            portableTrackerRl = findViewById(R.id.portable_ret_tracker_rl);
            autContractor = findViewById(R.id.rt_aut_contractor);
            autoTripStart = findViewById(R.id.swt_rtautotrip_start);
            autoTripEnd = findViewById(R.id.swt_rtautotrip_end);
            switchDriver = findViewById(R.id.swt_driver_rt);
            primaryDriverMno = findViewById(R.id.tv_primary_driver_mno_rt);
            chFrRequest = findViewById(R.id.ch_rtt_fr_request);
            chAppTracking = findViewById(R.id.ch_rtt_app_tracking);
            appDownloadRequestTv = findViewById(R.id.tv_rtt_app_downloadreq);
            transporterLL = findViewById(R.id.transporter_ll);

            autsecondaryDriverMno = findViewById(R.id.rt_tv_secondary_driver_mno);
            secondaryDriverName = findViewById(R.id.tv_rtsecondary_driver_name);
            tvSecondaryDriverSimName = findViewById(R.id.tvr_secondary_driver_simname);
            tvSecondaryDriverSimSts = findViewById(R.id.tvr_secondary_driver_simsts);
            switchSecondaryDriver = findViewById(R.id.rt_secondary_swt_driver);
            frRequestLL = findViewById(R.id.ll_rtt_fr_request);

            autMaterial = findViewById(R.id.aut_return_material);

            // The vehicle field, secondary-driver switch and tracker inputs start disabled. The
            // tracker inputs may be enabled again by the tracker rules below.
            switchSecondaryDriver.setEnabled(false);
            autVehicle.setEnabled(false);
            chPortableTracker.setEnabled(false);
            autPortableDeviceId.setEnabled(false);
            portableTrackerRl.setVisibility(View.GONE);

            CallGlobalSettingApiCommon.callGetGlobalSettingApi(clientID, constructHeaders(), retrofitService, tripGlobalSettingsDataInterface);

            autoTripStart.setOnToggledListener(new OnToggledListener() {
                @Override
                public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                    if (isOn) {
                        autoTripStartStr = "True";
                    } else {
                        autoTripStartStr = "False";
                    }
                }
            });
            autoTripEnd.setOnToggledListener(new OnToggledListener() {
                @Override
                public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                    if (isOn) {
                        autoTripEndStr = "True";
                    } else {
                        autoTripEndStr = "False";
                    }
                }
            });
            switchDriver.setOnToggledListener(new OnToggledListener() {
                @Override
                public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                }
            });

            switchSecondaryDriver.setOnToggledListener(new OnToggledListener() {
                @Override
                public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                }
            });

            // Portable tracker and app tracking exclude each other: checking one disables the
            // other checkbox. After the tracker is unchecked, app tracking stays disabled for
            // vehicleSource 6 and 7.
            chPortableTracker.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Unassigned device ids are fetched again every time the box is checked.
                        callUnAssignDeviceIds();
                        portableTrackerRl.setVisibility(View.VISIBLE);
                        chAppTracking.setEnabled(false);
                    } else {
                        // Clearing the text runs the device-id watcher, which blanks ptDeviceId,
                        // ptDeviceVendor and ptDeviceTypeId.
                        autPortableDeviceId.getText().clear();
                        autPortableDeviceId.setHint("Select Device Id *");
                        portableTrackerRl.setVisibility(View.GONE);
                        if (vehicleSource == 6 || vehicleSource == 7) {
                            chAppTracking.setEnabled(false);
                        } else {
                            chAppTracking.setEnabled(true);
                        }
                    }
                }
            });
            chAppTracking.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        chPortableTracker.setEnabled(false);
                        appDownloadRequestTv.setVisibility(View.VISIBLE);
                    } else {
                        chPortableTracker.setEnabled(true);
                        appDownloadRequestTv.setVisibility(View.GONE);
                    }
                }
            });

            // setThreshold clamps values below 1 to 1, so an empty field shows the list only
            // through showDropDown(). The adapter is rebuilt on every touch from the current
            // portableImeiList. Returning false lets the touch still reach the field for focus and
            // cursor.
            autPortableDeviceId.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        portableDeviceAdapter = new AutoCompleteAdapter(mcontext,
                                android.R.layout.simple_dropdown_item_1line, android.R.id.text1,
                                portableImeiList);
                        autPortableDeviceId.setThreshold(0);
                        autPortableDeviceId.setAdapter(portableDeviceAdapter);
                        if (portableImeiList != null && portableImeiList.size() > 0) {
                            autPortableDeviceId.showDropDown();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            });

            autPortableDeviceId.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // This picks the device whose id equals the chosen text, ignoring case. With
                    // no match the previous ptDevice values stay.
                    if (portableDeviceAdapter != null && portableDeviceDataList != null && portableDeviceDataList.size() > 0) {
                        String myItem = portableDeviceAdapter.getItem(i);
                        for (int j = 0; j < portableDeviceDataList.size(); j++) {
                            if (((com.galsavik.fleetowner.models.unassigndeviceids.Data) portableDeviceDataList.get(j)).getDeviceId().equalsIgnoreCase(myItem)) {
                                ptDeviceId = ((com.galsavik.fleetowner.models.unassigndeviceids.Data) portableDeviceDataList.get(j)).getDeviceId();
                                ptDeviceVendor = ((com.galsavik.fleetowner.models.unassigndeviceids.Data) portableDeviceDataList.get(j)).getDevicevendor();
                                ptDeviceTypeId = ((com.galsavik.fleetowner.models.unassigndeviceids.Data) portableDeviceDataList.get(j)).getDevicetypeid();
                            }
                        }
                    }
                }
            });


            autPortableDeviceId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Emptying the field drops the chosen device, so a cleared field keeps no id,
                    // vendor or type.
                    if (s.toString().isEmpty()) {
                        ptDeviceId = "";
                        ptDeviceVendor = "";
                        ptDeviceTypeId = 0;
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            autContractor.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        contractorAdapter = new AutoCompleteAdapter(mcontext,
                                android.R.layout.simple_dropdown_item_1line, android.R.id.text1,
                                contractorNameList);
                        autContractor.setThreshold(0);
                        autContractor.setAdapter(contractorAdapter);
                        if (contractorNameList != null && contractorNameList.size() > 0) {
                            autContractor.showDropDown();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            });

            autContractor.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            autContractor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                    if (contractorAdapter != null && contractorList != null && contractorList.size() > 0) {
                        String myItem = contractorAdapter.getItem(pos);
                        for (int j = 0; j < contractorList.size(); j++) {
                            if (contractorList.get(j).getContractorname().equalsIgnoreCase(myItem)) {
                                contractor.setErpcode(contractorList.get(j).getErpcode());
                                contractor.setUniqueid(contractorList.get(j).getContractorid());
                                contractor.setMno(contractorList.get(j).getContractormno());
                                contractor.setName(contractorList.get(j).getContractorname());
                            }
                        }
                    }
                }
            });
            progressDialog = new GifProgressDialog(this);
            // Back and Cancel run the same status update.
            backIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callRetrunTripUpdateStatus();
                }
            });

            tvRtTripStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        buttonStartDateClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            btnRtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callRetrunTripUpdateStatus();
                }
            });

            btnRtSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The secondary number is read as typed before validation, so a number never
                    // picked from the list still counts.
                    secondaryDriverMnoStr = autsecondaryDriverMno.getText().toString();
                    validateReturnTrip();
                }
            });

            tvRtMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // moreButton true means the section is hidden and the next tap expands it.
                    if (moreButton) {
                        tvRtMore.setText("-Hide");
                        lyRtMore.setVisibility(View.VISIBLE);
                        moreButton = false;
                    } else {
                        tvRtMore.setText("+More");
                        lyRtMore.setVisibility(View.GONE);
                        moreButton = true;

                    }
                }
            });

            rlRtOrigin.setOnClickListener(new View.OnClickListener() {
                // Both rows open the same picker with request code 109, so the result does not
                // show which row was tapped. Only the origin row passes ROUTE_ID, and party names
                // are always sent empty.
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mcontext, OriginDestinationPlaceActivity.class);
                    intent.putExtra("ORIGIN_ADDRESS", originAddressStr);
                    intent.putExtra("ORIGIN_LAT", originLatStr);
                    intent.putExtra("ORIGIN_LON", originLonStr);
                    intent.putExtra("DESTINATION_ADDRESS", destinationAddressStr);
                    intent.putExtra("DESTINATION_LAT", destinationLatStr);
                    intent.putExtra("DESTINATION_LON", destinationLonStr);
                    intent.putExtra("CONSIGNOR_NAME", "");
                    intent.putExtra("CONSIGNEE_NAME", "");
                    intent.putExtra("ROUTE_ID", routeId);
                    startActivityForResult(intent, 109);
                }
            });

            rlRtDestination.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mcontext, OriginDestinationPlaceActivity.class);
                    intent.putExtra("ORIGIN_ADDRESS", originAddressStr);
                    intent.putExtra("ORIGIN_LAT", originLatStr);
                    intent.putExtra("ORIGIN_LON", originLonStr);
                    intent.putExtra("DESTINATION_ADDRESS", destinationAddressStr);
                    intent.putExtra("DESTINATION_LAT", destinationLatStr);
                    intent.putExtra("DESTINATION_LON", destinationLonStr);
                    intent.putExtra("CONSIGNOR_NAME", "");
                    intent.putExtra("CONSIGNEE_NAME", "");
                    startActivityForResult(intent, 109);
                }
            });

            // Request code 110 marks the vehicle pick.
            rlRtSheduleVehicle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mcontext, FleetOwnerVehicleActivity.class);
                    startActivityForResult(intent, 110);
                }
            });

            appDownloadRequestTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String primaryDriverStr = primaryDriverMno.getText().toString();
                        if (primaryDriverStr != null && !primaryDriverStr.isEmpty()) {
                            appDownloadRequest(primaryDriverStr);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            if (data != null) {
                type = data.getType();
                routeId = data.getRouteid();
                bookingSts = data.getBookingsts();
                bookingRefId = data.getBookingid();
                vehicleSource = data.getVehicleSource();
                pdidStr = data.getVehicle().getPdid();
                if (data.getTrip().getAutostarttrip() != null && !data.getTrip().getAutostarttrip().isEmpty() &&
                        data.getTrip().getAutostarttrip().equalsIgnoreCase("True")) {
                    autoTripStart.setOn(true);
                    autoTripStartStr = "True";
                } else {
                    autoTripStart.setOn(false);
                    autoTripStartStr = "False";
                }
                if (data.getTrip().getAutoendtrip() != null && !data.getTrip().getAutoendtrip().isEmpty() &&
                        data.getTrip().getAutoendtrip().equalsIgnoreCase("True")) {
                    autoTripEnd.setOn(true);
                    autoTripEndStr = "True";
                } else {
                    autoTripEnd.setOn(false);
                    autoTripEndStr = "False";
                }

                // Type "04" locks both party fields. Further down it also locks the origin and
                // destination rows.
                if (type.equals("04")) {
                    autvRtConsignor.setEnabled(false);
                    autvRtConsignee.setEnabled(false);
                }
                if (data.getBillingtype() != null) {
                    billTypeStr = data.getBillingtype();
                }
                vehicleDetails = new Vehicle();
                customerDetails = new Customer();
                customerDetailsConsignor = new Customer();
                customerDetailsConsignee = new Customer();
                consignorDetails = new Consignor();
                consigneeDetails = new Consignee();
                consignor = new Consignor();
                consignee = new Consignee();

                wayPointsList = new ArrayList<>();
                directionPointsList = new ArrayList<>();
                radiusStr = data.getRadius();
                consignorDetails.setName("");
                consigneeDetails.setName("");

                // Vehicle details are built only when the booking has a registration number. An
                // empty truck type or capacity becomes 0.
                if (data.getVehicle() != null && data.getVehicle().getRegno() != null &&
                        !data.getVehicle().getRegno().isEmpty()) {
                    rlRtDriver.setVisibility(View.VISIBLE);
                    rlRtSheduleVehicle.setVisibility(View.VISIBLE);
                    Vehicletype vehicletype1 = new Vehicletype();
                    Capacity capacity1 = new Capacity();
                    vehicleDetails.setTagname(data.getVehicle().getTagname());
                    vehicleDetails.setRegno(data.getVehicle().getRegno());
                    callGetCargoVehiclesForAssetId(data.getVehicle().getRegno());
                    vehicleDetails.setPdid(data.getVehicle().getPdid());
                    deviceId = data.getVehicle().getDid();
                    deviceType = data.getVehicle().getDtype();
                    venderId = data.getVehicle().getVid();
                    venderType = data.getVehicle().getVtype();
                    vehicletype1.setText(data.getTrucktypedesc());
                    if (data.getTrucktype() != null && !data.getTrucktype().isEmpty()) {
                        vehicletype1.setValue(Integer.parseInt(data.getTrucktype()));
                    } else {
                        vehicletype1.setValue(0);
                    }
                    capacity1.setText(data.getCapacitydesc());
                    if (data.getCapacity() != null && !data.getCapacity().isEmpty()) {
                        capacity1.setValue(Integer.parseInt(data.getCapacity()));
                    } else {
                        capacity1.setValue(0);
                    }
                    vehicleDetails.setVehicletype(vehicletype1);
                    vehicleDetails.setCapacity(capacity1);
                    autVehicle.setText(data.getVehicle().getRegno());
                    // Without a truck type description, the booking type is used as vehicleType.
                    if (data.getTrucktypedesc() != null && !data.getTrucktypedesc().isEmpty()) {
                        vehicleType = data.getTrucktypedesc();
                    } else {
                        vehicleType = data.getType();
                    }
                    returnTripTruckTypeGlobalSettingsApi();
                }

                if (data.getDriver() != null && data.getDriver().getMno() != null && !data.getDriver().getMno().isEmpty()) {
                    Driver driver = new Driver();
                    driver.setName(data.getDriver().getName());
                    driver.setContact(data.getDriver().getMno());
                    primaryDriverMnoStr = data.getDriver().getMno();
                    primaryDriverNameStr = data.getDriver().getName();
                    vehicleDetails.setDriver(driver);
                    if (data.getDriver().getRegno() != null && !data.getDriver().getRegno().isEmpty()) {
                        vehicleDetails.setImei(data.getDriver().getImei());
                        vehicleDetails.setRegno(data.getDriver().getRegno());
                    }
                    if (vehicleDetails.getDriver() != null) {
                        vehicleDetails.getDriver().setName(data.getDriver().getName());
                        vehicleDetails.getDriver().setContact(data.getDriver().getMno());
                        if (data.getDriver().getRegno() != null && !data.getDriver().getRegno().isEmpty()) {
                            vehicleDetails.setImei(data.getDriver().getImei());
                            vehicleDetails.setRegno(data.getDriver().getRegno());
                        }
                        isTempDriver = data.getDriver().isTmpdriver();

                        // primDriverSimFlag is set right before every callDriverSimConsentApi call
                        // in this method: 1 for the primary number, 2 for the secondary. It goes
                        // to 0 when a number field is cleared.
                        primDriverSimFlag = 1;
                        callDriverSimConsentApi(data.getDriver().getMno());

                        // dtype "1" is Market and "0" is Onboarded. Any other value keeps the
                        // previous label.
                        if (data.getDriver().getDtype() != null && !data.getDriver().getDtype().isEmpty() &&
                                data.getDriver().getDtype().equalsIgnoreCase("1")) {
                            primaryDriverType = "Market";
                        } else if (data.getDriver().getDtype() != null && !data.getDriver().getDtype().isEmpty()
                                && data.getDriver().getDtype().equalsIgnoreCase("0")) {
                            primaryDriverType = "Onboarded";
                        }
                        tvPrdriverSimsts.setText(primaryDriverType);

                    }
                    rlRtDriver.setVisibility(View.VISIBLE);
                    rlRtDriver.setEnabled(false);
                    tvRtDriver.setText(data.getDriver().getName());
                    primaryDriverMno.setText(data.getDriver().getMno());
                    // The primary driver switch mirrors isActive and stays disabled either way.
                    if (data.getDriver().isActive()) {
                        switchDriver.setEnabled(false);
                        switchDriver.setOn(true);
                    } else {
                        switchDriver.setOn(false);
                        switchDriver.setEnabled(false);
                    }

                } else {
                    rlRtDriver.setEnabled(false);
                }
                // Only element 0 of the additional drivers is read, however many there are.
                if (data.getAdditionaldrivers() != null && data.getAdditionaldrivers().size() > 0) {
                    for (int k = 0; k < data.getAdditionaldrivers().size(); k++) {
                        secondaryDriverMnoStr = ((AdditionalDrivers) data.getAdditionaldrivers().get(0)).getMno();
                        secondaryDriverNameStr = ((AdditionalDrivers) data.getAdditionaldrivers().get(0)).getName();
                        switchSecondaryDriver.setOn(((AdditionalDrivers) data.getAdditionaldrivers().get(0)).isActive());
                        secondaryDriverName.setText(secondaryDriverNameStr);
                        autsecondaryDriverMno.setText(secondaryDriverMnoStr);

                        if (((AdditionalDrivers) data.getAdditionaldrivers().get(0)).getDtype() != null && !((AdditionalDrivers) data.getAdditionaldrivers().get(0)).getDtype().isEmpty() &&
                                ((AdditionalDrivers) data.getAdditionaldrivers().get(0)).getDtype().equalsIgnoreCase("1")) {
                            secondaryDriverType = "Market";
                        } else if (((AdditionalDrivers) data.getAdditionaldrivers().get(0)).getDtype() != null && !((AdditionalDrivers) data.getAdditionaldrivers().get(0)).getDtype().isEmpty()
                                && ((AdditionalDrivers) data.getAdditionaldrivers().get(0)).getDtype().equalsIgnoreCase("0")) {
                            secondaryDriverType = "Onboarded";
                        }
                    }

                    tvSecondaryDriverSimSts.setText(secondaryDriverType);
                    if (secondaryDriverMnoStr != null && !secondaryDriverMnoStr.isEmpty()) {
                        primDriverSimFlag = 2;
                        callDriverSimConsentApi(secondaryDriverMnoStr);
                    }
                }

                // A contractor with a name is copied and locked; otherwise the contractor fields
                // are blanked.
                if (data.getContractor() != null && data.getContractor().getName() != null &&
                        !data.getContractor().getName().isEmpty()) {
                    contractor.setErpcode(data.getContractor().getCode());
                    contractor.setName(data.getContractor().getName());
                    contractor.setMno(data.getContractor().getMno());
                    autContractor.setText(data.getContractor().getName());
                    autContractor.setEnabled(false);
                } else {
                    contractor.setErpcode("");
                    contractor.setName("");
                    contractor.setMno("");
                }

                // The customer field is hidden in both branches; the booking's customer carries
                // over only in customerDetails.
                if (data.getCustomer() != null && data.getCustomer().getName() != null && !
                        data.getCustomer().getName().isEmpty()) {
                    customerDetails.setName(data.getCustomer().getName());
                    customerDetails.setMno(data.getCustomer().getMno());
                    customerDetails.setEmail(data.getCustomer().getEmail());
                    customerDetails.setState(data.getCustomer().getState());
                    customerDetails.setLat(data.getCustomer().getLat());
                    customerDetails.setLon(data.getCustomer().getLon());
                    customerDetails.setAddr(data.getCustomer().getAddr());
                    autvRtCustomer.setText(data.getCustomer().getName());
                    autvRtCustomer.setVisibility(View.GONE);
                } else {
                    autvRtCustomer.setVisibility(View.GONE);
                }

                // The return trip swaps the outbound parties. The booking's consignor fills the
                // consignee side, and its consignee fills the consignor side. For type "04" they
                // go into the Customer objects; otherwise they go into consigneeDetails and
                // consignorDetails. This test reads destinationAddressStr before the booking's
                // source address is copied into it further down, so it sees the field's value on
                // entry.
                if (type != null && type.equals("04") && destinationAddressStr != null) {
                    if (data.getConsignor() != null && data.getConsignor().getAddr() != null) {
                        customerDetailsConsignee.setMno(data.getConsignor().getMno());
                        customerDetailsConsignee.setName(data.getConsignor().getName());
                        customerDetailsConsignee.setAddr(data.getConsignor().getAddr());
                        customerDetailsConsignee.setEmail(data.getConsignor().getEmail());
                        customerDetailsConsignee.setLat(data.getConsignor().getLat());
                        customerDetailsConsignee.setLon(data.getConsignor().getLon());
                        customerDetailsConsignee.setState(data.getConsignor().getState());
                        customerDetailsConsignee.setOrgid(data.getConsignor().getOrgid());
                        customerDetailsConsignee.setOrgname(data.getConsignor().getOrgname());
                        customerDetailsConsignee.setLocname(data.getConsignor().getLocname());
                        customerDetailsConsignee.setCity(data.getConsignor().getCity());
                        customerDetailsConsignee.setPincode(data.getConsignor().getPincode());
                        customerDetailsConsignee.setCode(data.getConsignor().getCode());
                        customerDetailsConsignee.setDisplay_name(data.getConsignor().getDisplay_name());
                        customerDetailsConsignee.setLookupid(data.getConsignor().getLookupid());
                        customerDetailsConsignee.setLookuptype(data.getConsignor().getLookuptype());
                        customerDetailsConsignee.setDet_radius(data.getConsignor().getDet_radius());
                        customerDetailsConsignee.setSpeedlimit(data.getConsignor().getSpeedlimit());
                        autvRtConsignee.setText(data.getConsignor().getCode());
                    }
                    if (data.getConsignee() != null && data.getConsignee().getAddr() != null) {
                        customerDetailsConsignor.setMno(data.getConsignee().getMno());
                        customerDetailsConsignor.setName(data.getConsignee().getName());
                        customerDetailsConsignor.setAddr(data.getConsignee().getAddr());
                        customerDetailsConsignor.setEmail(data.getConsignee().getEmail());
                        customerDetailsConsignor.setLat(data.getConsignee().getLat());
                        customerDetailsConsignor.setLon(data.getConsignee().getLon());
                        customerDetailsConsignor.setState(data.getConsignee().getState());
                        customerDetailsConsignor.setOrgid(data.getConsignee().getOrgid());
                        customerDetailsConsignor.setOrgname(data.getConsignee().getOrgname());
                        customerDetailsConsignor.setLocname(data.getConsignee().getLocname());
                        customerDetailsConsignor.setCity(data.getConsignee().getCity());
                        customerDetailsConsignor.setPincode(data.getConsignee().getPincode());
                        customerDetailsConsignor.setCode(data.getConsignee().getCode());
                        customerDetailsConsignor.setDisplay_name(data.getConsignee().getDisplay_name());
                        customerDetailsConsignor.setLookupid(data.getConsignee().getLookupid());
                        customerDetailsConsignor.setLookuptype(data.getConsignee().getLookuptype());
                        customerDetailsConsignor.setDet_radius(data.getConsignee().getDet_radius());
                        customerDetailsConsignor.setSpeedlimit(data.getConsignee().getSpeedlimit());
                        autvRtConsignor.setText(data.getConsignee().getCode());
                    }
                } else {
                    if (data.getConsignor() != null && data.getConsignor().getAddr() != null) {
                        consigneeDetails.setMno(data.getConsignor().getMno());
                        consigneeDetails.setName(data.getConsignor().getName());
                        consigneeDetails.setAddr(data.getConsignor().getAddr());
                        consigneeDetails.setEmail(data.getConsignor().getEmail());
                        consigneeDetails.setLat(data.getConsignor().getLat());
                        consigneeDetails.setLon(data.getConsignor().getLon());
                        consigneeDetails.setState(data.getConsignor().getState());
                        consigneeDetails.setOrgid(data.getConsignor().getOrgid());
                        consigneeDetails.setOrgname(data.getConsignor().getOrgname());
                        consigneeDetails.setLocname(data.getConsignor().getLocname());
                        consigneeDetails.setCity(data.getConsignor().getCity());
                        consigneeDetails.setPincode(data.getConsignor().getPincode());
                        consigneeDetails.setCode(data.getConsignor().getCode());
                        consigneeDetails.setDisplay_name(data.getConsignor().getDisplay_name());
                        consigneeDetails.setLookupid(data.getConsignor().getLookupid());
                        consigneeDetails.setLookuptype(data.getConsignor().getLookuptype());
                        consigneeDetails.setDet_radius(data.getConsignor().getDet_radius());
                        consigneeDetails.setSpeedlimit(data.getConsignor().getSpeedlimit());
                        autvRtConsignee.setText(data.getConsignor().getCode());
                    }

                    if (data.getConsignee() != null && data.getConsignee().getAddr() != null) {
                        consignorDetails.setMno(data.getConsignee().getMno());
                        consignorDetails.setName(data.getConsignee().getName());
                        consignorDetails.setAddr(data.getConsignee().getAddr());
                        consignorDetails.setEmail(data.getConsignee().getEmail());
                        consignorDetails.setLat(data.getConsignee().getLat());
                        consignorDetails.setLon(data.getConsignee().getLon());
                        consignorDetails.setState(data.getConsignee().getState());
                        consignorDetails.setOrgid(data.getConsignee().getOrgid());
                        consignorDetails.setOrgname(data.getConsignee().getOrgname());
                        consignorDetails.setLocname(data.getConsignee().getLocname());
                        consignorDetails.setCity(data.getConsignee().getCity());
                        consignorDetails.setPincode(data.getConsignee().getPincode());
                        consignorDetails.setCode(data.getConsignee().getCode());
                        consignorDetails.setDisplay_name(data.getConsignee().getDisplay_name());
                        consignorDetails.setLookupid(data.getConsignee().getLookupid());
                        consignorDetails.setLookuptype(data.getConsignee().getLookuptype());
                        consignorDetails.setDet_radius(data.getConsignee().getDet_radius());
                        consignorDetails.setSpeedlimit(data.getConsignee().getSpeedlimit());
                        autvRtConsignor.setText(data.getConsignee().getCode());
                    }
                }


                if (data.getMaterialinfo() != null) {
                    if (data.getMaterialinfo().getName() != null && !data.getMaterialinfo().getName().isEmpty()) {
                        materialTypeStr = data.getMaterialinfo().getName();
                        materialInfo.setHsncode(data.getMaterialinfo().getHsncode());
                        materialInfo.setMcode(data.getMaterialinfo().getMcode());
                        materialInfo.setMtype(data.getMaterialinfo().getMtype());
                        materialInfo.setMtid(data.getMaterialinfo().getMtid());
                        materialInfo.setSkucode(data.getMaterialinfo().getSkucode());
                        materialInfo.setDesc(data.getMaterialinfo().getDesc());
                        materialInfo.setName(data.getMaterialinfo().getName());
                        // Raising isCallActiveGoods makes the material watcher skip one non-empty
                        // change. That watcher is attached later in this method, so the skipped
                        // change is the first one after setup, not this prefill.
                        isCallActiveGoods = true;
                        autMaterial.setText(data.getMaterialinfo().getName());
                    } else {
                        autMaterial.setHint("Material Name");
                    }
                }
                // A zero distance leaves both reading fields empty.
                if (data.getReadingkm() != null && data.getReadingkm().getDistance() != 0.0) {
                    currentReadingStr = data.getReadingkm().getDistance() + "";
                    edtRtCurrentReading.setText("" + data.getReadingkm().getDistance());
                    edtRtStartKm.setText("" + data.getReadingkm().getStart());
                }
                // Origin and destination are swapped too. The booking's source becomes this trip's
                // destination, and the booking's destination, handled below, becomes the origin.
                if (data.getSource() != null
                        && data.getSource().getAddr() != null && !data.getSource().getAddr().isEmpty()) {
                    // Booking status "54" locks the origin row. The same status is checked again
                    // after the stop duration to lock the consignor field as well.
                    if (data.getBookingsts() != null) {
                        if (data.getBookingsts().equalsIgnoreCase("54")) {
                            rlRtOrigin.setEnabled(false);
                        } else {
                            rlRtOrigin.setEnabled(true);
                        }
                    } else {
                        rlRtOrigin.setEnabled(true);
                    }

                    tvRtDestination.setText(data.getSource().getAddr());
                    destinationAddressStr = data.getSource().getAddr();
                    destinationLatStr = data.getSource().getLat();
                    destinationLonStr = data.getSource().getLon();
                    destinationStateStr = data.getSource().getState();
                }
                if (data.getDestination() != null && data.getDestination().getAddr() != null && !data.getDestination().getAddr().isEmpty()) {
                    tvRtOrigin.setText(data.getDestination().getAddr());
                    originAddressStr = data.getDestination().getAddr();
                    originLatStr = data.getDestination().getLat();
                    originLonStr = data.getDestination().getLon();
                    originStateStr = data.getDestination().getState();
                    // The driving distance is requested only when both longitudes are non-empty.
                    // Each point is sent as "lat,lon", for example "12.97,77.59".
                    if (originLonStr != null && destinationLonStr != null && !originLonStr.isEmpty() && !destinationLonStr.isEmpty()) {
                        String originStr = originLatStr.concat(",").concat(originLonStr);
                        String destinationStr = destinationLatStr.concat(",").concat(destinationLonStr);
                        returnTripDrivingDistanceAPI(originStr, destinationStr);
                    }
                }
                if (type != null && type.equals("04")) {
                    rlRtOrigin.setEnabled(false);
                    rlRtDestination.setEnabled(false);
                }

                if (data.getPickupdate() != null && !data.getPickupdate().isEmpty()) {
                    SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
                    try {
                        // The return trip starts at pickup time plus the outbound ETA plus a fixed
                        // 35 minutes, all in milliseconds. Example: pickup 1,000,000 ms and an ETA
                        // value of 7200.0 give "7200", which is 7,200,000 ms. Adding 2,100,000 ms
                        // for the 35 minutes gives 10,300,000 ms.
                        long pickUpDate = Long.parseLong(data.getPickupdate());
                        Double val = data.getExpectedeta().getValue();
                        // "0.#" keeps one decimal when it is not zero, so 7200.4 formats as
                        // "7200.4" and Long.parseLong throws. The catch then leaves
                        // tripStartDateInMillis unchanged, and the label below shows that earlier
                        // value. 7200.04 rounds to "7200" and parses.
                        DecimalFormat format = new DecimalFormat("0.#");
                        String etaStr = format.format(val);

                        // Add 35 minutes in tripStartMillis
                        tripStartDateInMillis = pickUpDate +
                                (TimeUnit.SECONDS.toMillis(Long.parseLong(etaStr))) + (35 * 60 * 1000L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tvRtTripStartDate.setText(Helper.convertMillisToDate(String.valueOf(tripStartDateInMillis)));
                }

                // billingRtSegment.check here runs before the segment listener is attached below.
                // That listener therefore does not fire for the prefill, and the layouts are
                // switched by hand. Matching ignores case; any other value leaves Fixed checked as
                // set at the start.
                if (billTypeStr.equalsIgnoreCase("fixed")) {
                    billingRtSegment.check(R.id.rb_rt_fixed);
                    lyRtFixed.setVisibility(View.VISIBLE);
                    lyRtPerTon.setVisibility(View.GONE);
                    lyRtPerKg.setVisibility(View.GONE);
                    lyRtPerKm.setVisibility(View.GONE);
                } else if (billTypeStr.equalsIgnoreCase("perTonne")) {
                    billingRtSegment.check(R.id.rb_rt_per_ton);
                    lyRtFixed.setVisibility(View.GONE);
                    lyRtPerTon.setVisibility(View.VISIBLE);
                    lyRtPerKg.setVisibility(View.GONE);
                    lyRtPerKm.setVisibility(View.GONE);
                } else if (billTypeStr.equalsIgnoreCase("perKM")) {
                    billingRtSegment.check(R.id.rb_rt_per_km);
                    lyRtFixed.setVisibility(View.GONE);
                    lyRtPerTon.setVisibility(View.GONE);
                    lyRtPerKm.setVisibility(View.VISIBLE);
                    lyRtPerKg.setVisibility(View.GONE);
                } else if (billTypeStr.equalsIgnoreCase("perKG")) {
                    billingRtSegment.check(R.id.rb_rt_per_kg);
                    lyRtFixed.setVisibility(View.GONE);
                    lyRtPerTon.setVisibility(View.GONE);
                    lyRtPerKg.setVisibility(View.VISIBLE);
                    lyRtPerKm.setVisibility(View.GONE);
                }

                // The amount, rate and unit fields are filled before their watchers are attached.
                // The server's total is shown as it comes, without the "₹ " prefix the watchers
                // add, and these prefills do not set totalPayable.
                if (data.getBillingtype() != null) {
                    if (data.getBillingtype().equalsIgnoreCase("fixed")) {
                        if (data.getTotalpayble() != null) {
                            tvTotalFixedAmount.setText(data.getTotalpayble());
                            edtRtTotalFraightAmount.setText(data.getTotalpayble());
                        }
                    } else if (data.getBillingtype().equalsIgnoreCase("perKM")) {
                        if (data.getTotalpayble() != null) {
                            tvRtPerKmTotal.setText(data.getTotalpayble());
                        }
                        if (data.getCost() != null) {
                            edtRtRatePerKm.setText("" + data.getCost().getPerunitrate());
                            edtRtTotalKm.setText("" + data.getCost().getTotalunits());
                        }
                    } else if (data.getBillingtype().equalsIgnoreCase("perKG")) {
                        if (data.getTotalpayble() != null) {
                            tvRtPerKgTotal.setText(data.getTotalpayble());
                        }
                        if (data.getCost() != null) {
                            edtRtRatePerKg.setText("" + data.getCost().getPerunitrate());
                            edtRtTotalKg.setText("" + data.getCost().getTotalunits());
                        }
                    } else if (data.getBillingtype().equalsIgnoreCase("perTonne")) {
                        if (data.getTotalpayble() != null) {
                            tvRtPerTonTotal.setText(data.getTotalpayble());
                        }
                        if (data.getCost() != null) {
                            edtRtRatePerTon.setText("" + data.getCost().getPerunitrate());
                            edtRtTotalTon.setText("" + data.getCost().getTotalunits());
                        }
                    }
                }


                returnTripDrivingDurationStr = data.getEtatime();

                if (data.getExpectedeta() != null) {
                    if (data.getExpectedeta().getText() != null) {
                        returnTripExpectedDurationStr = data.getExpectedeta().getText();
                        tvRtEstimatedDuration.setText(returnTripExpectedDurationStr);
                    }
                    // The cast drops the fraction, so 3600.9 becomes 3600 seconds. A non-positive
                    // value keeps the earlier one.
                    if (data.getExpectedeta().getValue() > 0) {
                        returnTripExpectedDurationInSeconds = (long) data.getExpectedeta().getValue();
                    }
                }

                if (data.getRadius() != null) {
                    radiusStr = data.getRadius() + "";
                    List<String> radiusList = convertArrayToList(getResources().getStringArray(R.array.radius));
                    setSpinnerSelection(spRtRadius, radiusList, radiusStr);
                }

                if (data.getStopsduration() != null) {
                    try {
                        // Each stop-duration part arrives in seconds and is converted on its own:
                        // a day value of 86400 gives 1, and an hours value of 7200 gives 2. Hours
                        // are not reduced modulo 24, so 90000 seconds gives 25.
                        int day = (int) TimeUnit.SECONDS.toDays(data.getStopsduration().getDay());
                        int hours = (int) TimeUnit.SECONDS.toHours(data.getStopsduration().getHours());
                        // Minutes keep only the part below a full hour: 5400 s is 90 min − 1 h ×
                        // 60, which is 30.
                        int minute = (int) (TimeUnit.SECONDS.toMinutes(data.getStopsduration().getMinutes()) - (TimeUnit.SECONDS.toHours(data.getStopsduration().getMinutes()) * 60));

                        dayStr = String.valueOf(day);
                        hoursStr = String.valueOf(hours);
                        minutesStr = String.valueOf(minute);

                        List<String> dayList = convertArrayToList(getResources().getStringArray(R.array.day));
                        List<String> hoursList = convertArrayToList(getResources().getStringArray(R.array.hours));
                        List<String> minutesList = convertArrayToList(getResources().getStringArray(R.array.minutes));

                        setSpinnerSelection(spRtDay, dayList, dayStr);
                        setSpinnerSelection(spRtHours, hoursList, hoursStr);
                        setSpinnerSelection(spRtMinutes, minutesList, minutesStr);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                if ("54".equalsIgnoreCase(bookingSts)) {
                    autvRtConsignor.setEnabled(false);
                    rlRtOrigin.setEnabled(false);
                }
                // Only "True" or "False", in any case, change the consent box. Other values leave
                // it as set.
                if (data.getTrip().getGetdriverconsent() != null && !data.getTrip().getGetdriverconsent().isEmpty()) {
                    driverConsentStr = data.getTrip().getGetdriverconsent();
                    if (driverConsentStr.equalsIgnoreCase("True")) {
                        chRtDriverConsent.setChecked(true);
                    } else if (driverConsentStr.equalsIgnoreCase("False")) {
                        chRtDriverConsent.setChecked(false);
                    }
                }
                if (data.getPt() != null) {
                    ptDeviceId = data.getPt().getDid();
                    ptDeviceVendor = data.getPt().getBrand();
                    ptDeviceTypeId = data.getPt().getStype();
                    if (data.getPt().isEnbd()) {
                        portableTrackerRl.setVisibility(View.VISIBLE);
                        callUnAssignDeviceIds();
                        // CompoundButton listeners fire only on a real state change. Checking here
                        // runs the tracker listener, which fetches device ids again, shows the row
                        // and disables app tracking.
                        chPortableTracker.setChecked(true);
                        chAppTracking.setEnabled(false);
                    } else {
                        chPortableTracker.setChecked(false);
                    }
                    // This setText runs the device-id watcher. Only empty text resets the ptDevice
                    // values, so a non-empty id keeps the values just copied.
                    autPortableDeviceId.setText(data.getPt().getDid());
                    // The tracker choice can become editable only when the vehicle's device id is
                    // "0", and then only while no tracker is enabled. Otherwise the disabled state
                    // from the start remains.
                    if (deviceId != null && !deviceId.isEmpty() && deviceId.equals("0")) {
                        if (!data.getPt().isEnbd()) {
                            chPortableTracker.setEnabled(true);
                            autPortableDeviceId.setEnabled(true);
                        } else {
                            chPortableTracker.setEnabled(false);
                            autPortableDeviceId.setEnabled(false);
                        }
                    }
                }

                if (data.isHasfr()) {
                    chFrRequest.setChecked(true);
                } else {
                    chFrRequest.setChecked(false);
                }

                if (data.isHasaptr()) {
                    // Checking runs the app-tracking listener, which disables the tracker checkbox
                    // and shows the download request.
                    chAppTracking.setChecked(true);
                    chPortableTracker.setEnabled(false);
                } else {
                    chAppTracking.setChecked(false);
                }
            }
            if (data.getAptr() != null) {
                appTrackrIdStr = data.getAptr().getAptrid();
            } else {
                appTrackrIdStr = "";
            }

            // This runs after the tracker handling, so its enabled state overrides what was set
            // above. App tracking is enabled only for a non-empty tracker id other than "0".
            if (appTrackrIdStr != null && !appTrackrIdStr.isEmpty()) {
                if (!appTrackrIdStr.equals("0")) {
                    chAppTracking.setEnabled(true);
                } else {
                    chAppTracking.setEnabled(false);
                }
            } else {
                chAppTracking.setEnabled(false);
            }


            try {
                spRtRadius.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        String myItem = (String) adapterView.getItemAtPosition(i);
                        getResources().getStringArray(R.array.radius);
                        // "Radius" is the placeholder entry, and picking it clears radiusStr.
                        if (myItem.equalsIgnoreCase("Radius")) {
                            radiusStr = "";
                        } else {
                            radiusStr = myItem;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                billingRtSegment.setTintColor(Color.parseColor("#E5293E"), Color.parseColor("#FFFFFF"));
                billingRtSegment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        RadioButton checkedRadio = findViewById(checkedId);
                        if (checkedRadio.getId() == R.id.rb_rt_fixed) {
                            billTypeStr = "fixed";
                            lyRtFixed.setVisibility(View.VISIBLE);
                            lyRtPerTon.setVisibility(View.GONE);
                            lyRtPerKg.setVisibility(View.GONE);
                            lyRtPerKm.setVisibility(View.GONE);
                        } else if (checkedRadio.getId() == R.id.rb_rt_per_ton) {
                            billTypeStr = "perTonne";
                            lyRtFixed.setVisibility(View.GONE);
                            lyRtPerTon.setVisibility(View.VISIBLE);
                            lyRtPerKg.setVisibility(View.GONE);
                            lyRtPerKm.setVisibility(View.GONE);
                        } else if (checkedRadio.getId() == R.id.rb_rt_per_km) {
                            billTypeStr = "perKM";
                            lyRtFixed.setVisibility(View.GONE);
                            lyRtPerTon.setVisibility(View.GONE);
                            lyRtPerKm.setVisibility(View.VISIBLE);
                            lyRtPerKg.setVisibility(View.GONE);
                        } else if (checkedRadio.getId() == R.id.rb_rt_per_kg) {
                            billTypeStr = "perKG";
                            lyRtFixed.setVisibility(View.GONE);
                            lyRtPerTon.setVisibility(View.GONE);
                            lyRtPerKg.setVisibility(View.VISIBLE);
                            lyRtPerKm.setVisibility(View.GONE);
                        }
                    }
                });


                edtRtTotalFraightAmount.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!s.toString().isEmpty()) {
                            BigDecimal val = new BigDecimal(Double.parseDouble(s.toString()));
                            // new BigDecimal(double) keeps the exact binary value, and setScale(0,
                            // DOWN) cuts the fraction toward zero, so "1999.99" shows ₹ 1999. All
                            // four billing modes share totalPayable: whichever amount field
                            // changed last sets it, whatever billTypeStr says.
                            totalPayable = val.setScale(0, RoundingMode.DOWN);
                            tvTotalFixedAmount.setText("\u20B9 " + totalPayable);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                edtRtRatePerTon.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!s.toString().isEmpty() && !edtRtTotalTon.getText().toString().isEmpty()) {
                            // The total is rate × tonnes, truncated to whole rupees: 1500 × 12.5 =
                            // 18750. The product is a double, so 2.3 × 3 gives 6.8999999999999995
                            // and shows ₹ 6. The total is recomputed only while both fields are
                            // non-empty. Emptying one leaves the last total on screen and in
                            // totalPayable.
                            BigDecimal val = new BigDecimal((Double.parseDouble(s.toString())) * (Double.parseDouble(edtRtTotalTon.getText().toString())));
                            totalPayable = val.setScale(0, RoundingMode.DOWN);
                            tvRtPerTonTotal.setText("\u20B9 " + totalPayable);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                edtRtTotalTon.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!s.toString().isEmpty() && !edtRtRatePerTon.getText().toString().isEmpty()) {
                            // This mirrors the rate watcher, so the total follows whichever field
                            // of the pair is edited.
                            BigDecimal val = new BigDecimal((Double.parseDouble(s.toString())) * (Double.parseDouble(edtRtRatePerTon.getText().toString())));
                            totalPayable = val.setScale(0, RoundingMode.DOWN);
                            tvRtPerTonTotal.setText("\u20B9 " + totalPayable);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                edtRtRatePerKm.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!s.toString().isEmpty() && !edtRtTotalKm.getText().toString().isEmpty()) {
                            // The same rule applies per kilometre: 45 × 320 = 14400.
                            BigDecimal val = new BigDecimal((Double.parseDouble(s.toString())) * (Double.parseDouble(edtRtTotalKm.getText().toString())));
                            totalPayable = val.setScale(0, RoundingMode.DOWN);
                            tvRtPerKmTotal.setText("\u20B9 " + totalPayable);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                edtRtTotalKm.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!s.toString().isEmpty() && !edtRtRatePerKm.getText().toString().isEmpty()) {
                            BigDecimal val = new BigDecimal((Double.parseDouble(s.toString())) * (Double.parseDouble(edtRtRatePerKm.getText().toString())));
                            totalPayable = val.setScale(0, RoundingMode.DOWN);
                            tvRtPerKmTotal.setText("\u20B9 " + totalPayable);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                edtRtRatePerKg.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!s.toString().isEmpty() && !edtRtTotalKg.getText().toString().isEmpty()) {
                            // The same rule applies per kilogram: 0.5 × 2000 = 1000.
                            BigDecimal val = new BigDecimal((Double.parseDouble(s.toString())) * (Double.parseDouble(edtRtTotalKg.getText().toString())));
                            totalPayable = val.setScale(0, RoundingMode.DOWN);
                            tvRtPerKgTotal.setText("\u20B9 " + totalPayable);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                edtRtTotalKg.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!s.toString().isEmpty() && !edtRtRatePerKg.getText().toString().isEmpty()) {
                            BigDecimal val = new BigDecimal((Double.parseDouble(s.toString())) * (Double.parseDouble(edtRtRatePerKg.getText().toString())));
                            totalPayable = val.setScale(0, RoundingMode.DOWN);
                            tvRtPerKgTotal.setText("\u20B9 " + totalPayable);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                spRtDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        // Position 0 is the placeholder row and counts as "0". Every selection,
                        // including the placeholder, recomputes the total estimated duration.
                        // Spinner reports selections during layout, so a preset made before this
                        // listener was attached still reaches it once the view is laid out.
                        if (position > 0) {
                            dayStr = (String) adapterView.getItemAtPosition(position);
                            calculateRetrunTripTotalEstimatedDuration(dayStr, hoursStr, minutesStr, returnTripDrivingDurationInSecondsStr);
                        } else {
                            dayStr = "0";
                            calculateRetrunTripTotalEstimatedDuration(dayStr, hoursStr, minutesStr, returnTripDrivingDurationInSecondsStr);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                spRtHours.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        if (position > 0) {
                            hoursStr = (String) adapterView.getItemAtPosition(position);
                            calculateRetrunTripTotalEstimatedDuration(dayStr, hoursStr, minutesStr, returnTripDrivingDurationInSecondsStr);
                        } else {
                            hoursStr = "0";
                            calculateRetrunTripTotalEstimatedDuration(dayStr, hoursStr, minutesStr, returnTripDrivingDurationInSecondsStr);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                spRtMinutes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        if (position > 0) {
                            minutesStr = (String) adapterView.getItemAtPosition(position);
                            calculateRetrunTripTotalEstimatedDuration(dayStr, hoursStr, minutesStr, returnTripDrivingDurationInSecondsStr);
                        } else {
                            minutesStr = "0";
                            calculateRetrunTripTotalEstimatedDuration(dayStr, hoursStr, minutesStr, returnTripDrivingDurationInSecondsStr);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                // This watcher is attached after the prefill above, so codes set from the booking
                // do not start a search. Every later change does, including text put in by
                // choosing a list item.
                autvRtConsignor.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!s.toString().isEmpty() && !s.toString().contains("\\(")) {
                            // The flag marks which field started the search: 1 for consignor, 2
                            // for consignee, 3 for customer.
                            retruntripOrgNameFlag = 1;
                            callRetrunTripSearchBooking(s.toString().trim());
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                autvRtConsignee.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!s.toString().isEmpty() && !s.toString().contains("\\(")) {
                            retruntripOrgNameFlag = 2;
                            callRetrunTripSearchBooking(s.toString().trim());
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                autvRtCustomer.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!s.toString().isEmpty() && !s.toString().contains("\\(")) {
                            retruntripOrgNameFlag = 3;
                            callRetrunTripSearchBooking(s.toString().trim());
                        } else if (!s.toString().isEmpty() && s.toString().length() == 0) {
                            customerDetails = new Customer();
                            customerDetails.setName("");
                            customerDetails.setName("");
                            customerDetails.setName("");
                            customerDetails.setName("");
                            customerDetails.setName("");
                            customerDetails.setName("");
                            customerDetails.setName("");
                            customerDetails.setName("");
                            customerDetails.setName("");
                            customerDetails.setName("");
                            customerDetails.setName("");
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

            autvRtConsignor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The consignor, consignee and customer fields all read the same
                    // autoCompleteAdapter, so a position only matches the list from the latest
                    // search. The name match ignores case, and with duplicate names the last match
                    // wins.
                    if (autoCompleteAdapter != null && consignorDataList != null && consignorDataList.size() > 0) {
                        String myItem = autoCompleteAdapter.getItem(i).toString();
                        for (int j = 0; j < consignorDataList.size(); j++) {
                            if (((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getCustname().equalsIgnoreCase(myItem)) {
                                // For type "04" the pick goes into customerDetailsConsignor and
                                // sets the origin including its state, without touching the origin
                                // label. Otherwise it goes into consignorDetails and the label,
                                // without the state. Neither path requests a new driving distance.
                                if (type != null && type.equals("04")) {
                                    customerDetailsConsignor = new Customer();
                                    customerDetailsConsignor.setName(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getCustname());
                                    customerDetailsConsignor.setMno(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getMobileno());
                                    customerDetailsConsignor.setEmail(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getEmail());
                                    customerDetailsConsignor.setOrgid(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getOrgID());
                                    customerDetailsConsignor.setOrgname(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getOrgname());
                                    customerDetailsConsignor.setLocname(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getLocationName());
                                    customerDetailsConsignor.setLat(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getLattitude());
                                    customerDetailsConsignor.setLon(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getLongitude());
                                    customerDetailsConsignor.setState(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getState());
                                    customerDetailsConsignor.setAddr(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getAddress());
                                    customerDetailsConsignor.setCustid(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getCUST_ID());
                                    customerDetailsConsignor.setCity(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getCity());
                                    customerDetailsConsignor.setPincode(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getPincode());
                                    customerDetailsConsignor.setCode(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getErpcode());
                                    customerDetailsConsignor.setDisplay_name(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getDisplayname());
                                    customerDetailsConsignor.setLookupid(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getId());
                                    customerDetailsConsignor.setLookuptype(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getSource());
                                    customerDetailsConsignor.setDet_radius(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getDet_radius());
                                    customerDetailsConsignor.setSpeedlimit(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getSpeedlimit());
                                    originAddressStr = ((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getAddress();
                                    originLatStr = ((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getLattitude();
                                    originLonStr = ((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getLongitude();
                                    originStateStr = ((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getState();
                                } else {
                                    tvRtOrigin.setText(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getAddress());
                                    consignorDetails = new Consignor();
                                    consignorDetails.setName(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getCustname());
                                    consignorDetails.setMno(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getMobileno());
                                    consignorDetails.setEmail(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getEmail());
                                    consignorDetails.setCustid(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getCUST_ID());
                                    consignorDetails.setAddr(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getAddress());
                                    consignorDetails.setLat(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getLattitude());
                                    consignorDetails.setLon(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getLongitude());
                                    consignorDetails.setState(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getState());
                                    consignorDetails.setOrgid(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getOrgID());
                                    consignorDetails.setOrgname(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getOrgname());
                                    consignorDetails.setLocname(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getLocationName());
                                    consignorDetails.setCity(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getCity());
                                    consignorDetails.setPincode(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getPincode());
                                    consignorDetails.setCode(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getErpcode());
                                    consignorDetails.setDisplay_name(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getDisplayname());
                                    consignorDetails.setLookupid(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getId());
                                    consignorDetails.setLookuptype(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getSource());
                                    consignorDetails.setDet_radius(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getDet_radius());
                                    consignorDetails.setSpeedlimit(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getSpeedlimit());
                                    originAddressStr = ((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getAddress();
                                    originLatStr = ((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getLattitude();
                                    originLonStr = ((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consignorDataList.get(j)).getLongitude();
                                }
                            }
                        }
                    }
                }
            });

            autvRtConsignee.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (autoCompleteAdapter != null && consigneeDataList != null && consigneeDataList.size() > 0) {
                        String myItem = autoCompleteAdapter.getItem(i).toString();
                        for (int j = 0; j < consigneeDataList.size(); j++) {
                            if (((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getCustname().equalsIgnoreCase(myItem)) {
                                if (type != null && type.equals("04")) {
                                    customerDetailsConsignee = new Customer();
                                    customerDetailsConsignee.setName(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getCustname());
                                    customerDetailsConsignee.setMno(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getMobileno());
                                    customerDetailsConsignee.setEmail(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getEmail());
                                    customerDetailsConsignee.setOrgid(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getOrgID());
                                    customerDetailsConsignee.setOrgname(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getOrgname());
                                    customerDetailsConsignee.setLocname(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getLocationName());
                                    customerDetailsConsignee.setAddr(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getAddress());
                                    customerDetailsConsignee.setLat(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getLattitude());
                                    customerDetailsConsignee.setLon(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getLongitude());
                                    customerDetailsConsignee.setState(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getState());
                                    customerDetailsConsignee.setCity(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getCity());
                                    customerDetailsConsignee.setPincode(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getPincode());
                                    customerDetailsConsignee.setCode(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getErpcode());
                                    customerDetailsConsignee.setDisplay_name(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getDisplayname());
                                    customerDetailsConsignee.setLookupid(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getId());
                                    customerDetailsConsignee.setLookuptype(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getSource());
                                    customerDetailsConsignee.setDet_radius(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getDet_radius());
                                    customerDetailsConsignee.setSpeedlimit(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getSpeedlimit());
                                    destinationAddressStr = ((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getAddress();
                                    destinationLatStr = ((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getLattitude();
                                    destinationLonStr = ((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getLongitude();
                                    destinationStateStr = ((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getState();
                                } else {
                                    tvRtDestination.setText(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getAddress());
                                    consigneeDetails = new Consignee();
                                    consigneeDetails.setName(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getCustname());
                                    consigneeDetails.setMno(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getMobileno());
                                    consigneeDetails.setEmail(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getEmail());
                                    consigneeDetails.setAddr(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getAddress());
                                    consigneeDetails.setLat(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getLattitude());
                                    consigneeDetails.setLon(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getLongitude());
                                    consigneeDetails.setState(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getState());
                                    consigneeDetails.setOrgid(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getOrgID());
                                    consigneeDetails.setOrgname(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getOrgname());
                                    consigneeDetails.setLocname(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getLocationName());
                                    consigneeDetails.setCity(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getCity());
                                    consigneeDetails.setPincode(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getPincode());
                                    consigneeDetails.setCode(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getErpcode());
                                    consigneeDetails.setDisplay_name(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getDisplayname());
                                    consigneeDetails.setLookupid(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getId());
                                    consigneeDetails.setLookuptype(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getSource());
                                    consigneeDetails.setDet_radius(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getDet_radius());
                                    consigneeDetails.setSpeedlimit(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getSpeedlimit());
                                    destinationAddressStr = ((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getAddress();
                                    destinationLatStr = ((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getLattitude();
                                    destinationLonStr = ((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) consigneeDataList.get(j)).getLongitude();

                                    // Only a consignee pick outside type "04" refreshes the
                                    // driving distance, from the current origin to the new
                                    // destination.
                                    if (originLonStr != null && destinationLonStr != null &&
                                            !originLonStr.isEmpty() && !destinationLonStr.isEmpty()) {
                                        String orginStr = originLatStr.concat(",").concat(originLonStr);
                                        String destinationStr = destinationLatStr.concat(",").concat(destinationLonStr);
                                        returnTripDrivingDistanceAPI(orginStr, destinationStr);
                                    }
                                }
                            }
                        }
                    }
                }
            });

            autvRtCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    if (autoCompleteAdapter != null && customerDataList != null && customerDataList.size() > 0) {
                        String myItem = autoCompleteAdapter.getItem(position).toString();
                        for (int j = 0; j < customerDataList.size(); j++) {
                            if (((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) customerDataList.get(j)).getCustname().equalsIgnoreCase(myItem)) {
                                customerDetails = new Customer();
                                customerDetails.setName(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) customerDataList.get(j)).getCustname());
                                customerDetails.setMno(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) customerDataList.get(j)).getMobileno());
                                customerDetails.setEmail(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) customerDataList.get(j)).getEmail());
                                customerDetails.setCustid(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) customerDataList.get(j)).getCUST_ID());
                                customerDetails.setAddr(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) customerDataList.get(j)).getAddress());
                                customerDetails.setLat(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) customerDataList.get(j)).getLattitude());
                                customerDetails.setLon(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) customerDataList.get(j)).getLongitude());
                                customerDetails.setState(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) customerDataList.get(j)).getState());
                                customerDetails.setOrgname(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) customerDataList.get(j)).getOrgname());
                                customerDetails.setLocname(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) customerDataList.get(j)).getLocationName());
                                customerDetails.setOrgid(((com.galsavik.fleetowner.models.create_trip.create_trip_new.Data) customerDataList.get(j)).getOrgID());
                            }
                        }
                    }
                }
            });


            // For these vehicle sources the first additional driver is loaded again as in the
            // prefill, and SIM consent is requested a second time.
            if (vehicleSource == 1 ||
                    vehicleSource == 2
                    || vehicleSource == 3 ||
                    vehicleSource == 4 ||
                    vehicleSource == 8) {
                if (data.getAdditionaldrivers() != null && data.getAdditionaldrivers().size() > 0) {
                    for (int k = 0; k < data.getAdditionaldrivers().size(); k++) {
                        secondaryDriverMnoStr = ((AdditionalDrivers) data.getAdditionaldrivers().get(0)).getMno();
                        secondaryDriverNameStr = ((AdditionalDrivers) data.getAdditionaldrivers().get(0)).getName();
                        switchSecondaryDriver.setOn(((AdditionalDrivers) data.getAdditionaldrivers().get(0)).isActive());
                        secondaryDriverName.setText(secondaryDriverNameStr);
                        autsecondaryDriverMno.setText(secondaryDriverMnoStr);

                        if (((AdditionalDrivers) data.getAdditionaldrivers().get(0)).getDtype() != null && !((AdditionalDrivers) data.getAdditionaldrivers().get(0)).getDtype().isEmpty() &&
                                ((AdditionalDrivers) data.getAdditionaldrivers().get(0)).getDtype().equalsIgnoreCase("1")) {
                            secondaryDriverType = "Market";
                        } else if (((AdditionalDrivers) data.getAdditionaldrivers().get(0)).getDtype() != null && !((AdditionalDrivers) data.getAdditionaldrivers().get(0)).getDtype().isEmpty()
                                && ((AdditionalDrivers) data.getAdditionaldrivers().get(0)).getDtype().equalsIgnoreCase("0")) {
                            secondaryDriverType = "Onboarded";
                        }
                    }

                    tvSecondaryDriverSimSts.setText(secondaryDriverType);
                    if (secondaryDriverMnoStr != null && !secondaryDriverMnoStr.isEmpty()) {
                        primDriverSimFlag = 2;
                        callDriverSimConsentApi(secondaryDriverMnoStr);
                    }
                }
            }

            autVehicle.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A vehicle search needs at least three characters, for example "MH1".
                    if (!s.toString().isEmpty() && s.toString().length() > 2 && !s.toString().contains("\\(")) {
                        callGetCargoVehicles(s.toString());
                    } else if (s.toString().isEmpty()) {
                        // Clearing the vehicle resets vehicle, device and timing data and empties
                        // the secondary driver list. The schedule is recomputed with zero average
                        // and buffer. If app tracking was checked, unchecking it runs its
                        // listener.
                        vehicleData = new com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data();
                        vehicleType = "";
                        vehicleData.setImei("");
                        vehicleData.setAssetname("");
                        vehicleData.setRegno("");
                        vehicleData.setPdId("");
                        vehicleData.setTruckid("");
                        vehicleData.setTrucktype("");
                        vehicleData.setCapacityid("");
                        vehicleData.setCapacity("");
                        vehicleData.setDrivername("");
                        vehicleData.setMobilenumber("");
                        vehicleData.setClientid(0);
                        vehicleData.setAssetid(0);
                        vehicleData.setModeltype("");
                        secondaryDriversList.clear();
                        returnTripAverageKm = 0;
                        returnTripBufferTime = 0;
                        deviceType = "";
                        deviceId = "";
                        venderId = "";
                        venderType = "";
                        switchDriver.setOn(false);
                        returnTriphandleScheduleCalculations();
                        chAppTracking.setChecked(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // The picked entry is matched by registration number, ignoring case. Without a match
            // vehicleData stays a fresh empty object, while the device and driver fields keep
            // their old values.
            autVehicle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    if (vehicleListAdapter != null && vehicleList != null && vehicleList.size() > 0) {
                        String myItem = vehicleListAdapter.getItem(i);
                        vehicleData = new com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data();
                        for (int j = 0; j < vehicleList.size(); j++) {
                            if (((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getRegno().equalsIgnoreCase(myItem)) {
                                vehicleData.setImei(((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getImei());
                                vehicleData.setAssetname(((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getAssetname());
                                vehicleData.setRegno(((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getRegno());
                                vehicleData.setPdId(((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getPdId());
                                vehicleData.setTruckid(((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getTruckid());
                                vehicleData.setTrucktype(((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getTrucktype());
                                vehicleData.setCapacityid(((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getCapacityid());
                                vehicleData.setCapacity(((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getCapacity());
                                vehicleData.setDrivername(((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getDrivername());
                                vehicleData.setMobilenumber(((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getMobilenumber());
                                vehicleData.setClientid(((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getClientid());
                                vehicleData.setAssetid(((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getAssetid());
                                vehicleData.setModeltype(((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getModeltype());
                                vehicleType = ((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getTrucktype();
                                deviceType = ((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getDeviceType();
                                deviceId = ((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getDeviceID();
                                venderId = ((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getVendorID();
                                venderType = ((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getVendorType();
                                onBoardSts = ((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getOnboardSTS();
                                appTrackrIdStr = ((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getAppTrackerId();

                                // Onboard status 1 and 2 set the app-download label styles. Any
                                // other status leaves the label as it was.
                                if (onBoardSts == 1) {
                                    appDownloadRequestTv.setText("Request For App Download");
                                    appDownloadRequestTv.setTextColor(ContextCompat.getColor(mcontext, R.color.white));
                                    appDownloadRequestTv.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.fleetowner_dark_blue));
                                } else if (onBoardSts == 2) {
                                    appDownloadRequestTv.setText(Helper.getSpanableString(mcontext));
                                    appDownloadRequestTv.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.fleetowner_bg_color));
                                }
                                // An empty pdid checks driver consent and clears pdidStr. A null
                                // or non-empty pdid unchecks it and copies the value.
                                if (((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getPdId() != null && ((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getPdId().equals("")) {
                                    chRtDriverConsent.setChecked(true);
                                    pdidStr = "";
                                } else {
                                    chRtDriverConsent.setChecked(false);
                                    pdidStr = ((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getPdId();
                                }

                                returnTripTruckTypeGlobalSettingsApi();

                                // SIM consent is requested for the vehicle's mobile number only
                                // when a driver name is present.
                                if (((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getDrivername() != null && !((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getDrivername().isEmpty()) {
                                    primDriverSimFlag = 1;
                                    callDriverSimConsentApi(((com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data) vehicleList.get(j)).getMobilenumber());
                                }
                            }
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


        // This is a second watcher on the vehicle field. TextView calls watchers in the order they
        // were added, so this one runs after the search watcher and leaves vehicleType as "Truck"
        // for typed text. On a list pick the text is replaced before onItemClick runs, so the
        // picked truck type overwrites it.
        autVehicle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty() && s.toString().length() > 2) {
                    vehicleType = "Truck";
                    // Truck-type settings are fetched only while truckTypeGlobalSettingsApi is
                    // false.
                    if (!truckTypeGlobalSettingsApi) {
                        returnTripTruckTypeGlobalSettingsApi();
                    }
                } else if (s.toString().isEmpty()) {
                    vehicleType = "";
                    returnTripAverageKm = 0;
                    returnTripBufferTime = 0;
                    returnTriphandleScheduleCalculations();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        primaryDriverMno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a number of exactly 10 characters triggers the SIM consent lookup; 9 or 11
                // characters do nothing. Clearing the field resets the flag and the cached SIM
                // name and status.
                if (!s.toString().isEmpty() && s.toString().length() == 10) {
                    primDriverSimFlag = 1;
                    String driverMno = primaryDriverMno.getText().toString();
                    if (driverMno != null && !driverMno.isEmpty() && driverMno.length() == 10) {
                        callDriverSimConsentApi(driverMno);
                    }
                } else if (s.toString().isEmpty()) {
                    primDriverSimFlag = 0;
                    primDriverSimNam = "";
                    primDriverSimStsStr = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // This field has two watchers. This one searches drivers; the one further down requests
        // SIM consent at exactly 10 characters. Both run on every change, this one first.
        autsecondaryDriverMno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty() && s.toString().length() > 0 && !s.toString().contains("(")) {
                    if (Helper.isStringChecker(s.toString())) {
                        // False marks a search started from the number field; the name field sets
                        // it true.
                        isSecondaryDriverNameSearch = false;
                        getSecondaryAvailableDrivers(s.toString());
                    }
                } else if (s.toString().isEmpty()) {
                    secondaryDriverMnoStr = "";
                    secondaryDriverNameStr = "";
                    secondaryDriverName.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Setting the number and name below runs both number watchers and the name watcher. A
        // 10-character number that passes Helper.isStringChecker therefore also requests SIM
        // consent with flag 2. This loop does not stop at the first match, unlike the name field's
        // handler.
        autsecondaryDriverMno.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (availableSecondaryDriverMnoListAdapter != null && availableSecondaryDriversList != null && availableSecondaryDriversList.size() > 0) {
                        String myItem = availableSecondaryDriverMnoListAdapter.getItem(i);
                        for (int j = 0; j < availableSecondaryDriversList.size(); j++) {
                            if (((AvailableDriverData) availableSecondaryDriversList.get(j)).getDriverListName().trim().equalsIgnoreCase(myItem.trim())) {
                                secondaryDriverMnoStr = ((AvailableDriverData) availableSecondaryDriversList.get(j)).getDriverMno();
                                secondaryDriverNameStr = ((AvailableDriverData) availableSecondaryDriversList.get(j)).getDriverName();
                                autsecondaryDriverMno.setText(secondaryDriverMnoStr);
                                secondaryDriverName.setText(secondaryDriverNameStr);
                                tvSecondaryDriverSimSts.setText("Onboarded");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // This shares primDriverSimFlag, primDriverSimNam and primDriverSimStsStr with the primary
        // number, so clearing the secondary number also blanks those.
        autsecondaryDriverMno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty() && s.toString().length() == 10) {
                    primDriverSimFlag = 2;
                    String secondaryDriverMno = autsecondaryDriverMno.getText().toString();
                    if (secondaryDriverMno != null && !secondaryDriverMno.isEmpty() && secondaryDriverMno.length() == 10 && Helper.isStringChecker(s.toString())) {
                        callDriverSimConsentApi(secondaryDriverMno);
                    }
                } else if (s.toString().isEmpty()) {
                    primDriverSimFlag = 0;
                    primDriverSimNam = "";
                    primDriverSimStsStr = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        secondaryDriverName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty() && s.toString().length() > 0 && !s.toString().contains("(")) {
                    if (!s.toString().contains("-")) {
                        // True marks a search started from the name field.
                        isSecondaryDriverNameSearch = true;
                        getSecondaryAvailableDrivers(s.toString());
                    }
                } else if (s.toString().isEmpty()) {
                    secondaryDriverMnoStr = "";
                    secondaryDriverNameStr = "";
                    tvSecondaryDriverSimSts.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        secondaryDriverName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (availableSecondaryDriverNameListAdapter != null && availableSecondaryDriversList != null && availableSecondaryDriversList.size() > 0) {
                        String myItem = availableSecondaryDriverNameListAdapter.getItem(i);
                        for (int j = 0; j < availableSecondaryDriversList.size(); j++) {
                            if (((AvailableDriverData) availableSecondaryDriversList.get(j)).getDriverListName().trim().equalsIgnoreCase(myItem.trim())) {
                                secondaryDriverMnoStr = ((AvailableDriverData) availableSecondaryDriversList.get(j)).getDriverMno();
                                secondaryDriverNameStr = ((AvailableDriverData) availableSecondaryDriversList.get(j)).getDriverName();
                                autsecondaryDriverMno.setText(secondaryDriverMnoStr);
                                secondaryDriverName.setText(secondaryDriverNameStr);
                                tvSecondaryDriverSimSts.setText("Onboarded");
                                // The flag is set and consent requested directly, and the loop
                                // returns at the first match.
                                primDriverSimFlag = 2;
                                if (secondaryDriverMnoStr != null && !secondaryDriverMnoStr.isEmpty()
                                        && secondaryDriverMnoStr.length() == 10) {
                                    callDriverSimConsentApi(secondaryDriverMnoStr);
                                }
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        autMaterial.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty()) {
                    // isCallActiveGoods makes the next non-empty change skip the goods lookup
                    // once, then clears itself. Emptying the field also clears it.
                    if (!isCallActiveGoods) {
                        callReturnTripGoodsTypeApi(s.toString().trim());
                    } else {
                        isCallActiveGoods = false;
                    }
                } else if (s.toString().isEmpty() || s.toString().length() == 0) {
                    isCallActiveGoods = false;
                    materialTypeStr = "";
                    materialTypeID = "";
                    materialDescStr = "";
                    materialInfo.setDesc("");
                    materialInfo.setSkucode("");
                    materialInfo.setMtid("");
                    materialInfo.setName("");
                    materialInfo.setMtype("");
                    materialInfo.setMcode("");
                    materialInfo.setHsncode("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        autMaterial.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // The material is matched by trimmed name, ignoring case. With several matches
                    // the last one fills materialInfo.
                    if (materialListAdapter != null && goodsTypeList != null && goodsTypeList.size() > 0) {
                        String myItem = materialListAdapter.getItem(i);
                        isCallActiveGoods = true;
                        for (int j = 0; j < goodsTypeList.size(); j++) {
                            if (((Lvdata) goodsTypeList.get(j)).getName().trim().equalsIgnoreCase(myItem.trim())) {
                                materialTypeStr = ((Lvdata) goodsTypeList.get(j)).getName();
                                materialTypeID = ((Lvdata) goodsTypeList.get(j)).getMtid();
                                materialDescStr = ((Lvdata) goodsTypeList.get(j)).getDesc();
                                materialInfo.setDesc(((Lvdata) goodsTypeList.get(j)).getDesc());
                                materialInfo.setSkucode(((Lvdata) goodsTypeList.get(j)).getSkucode());
                                materialInfo.setMtid(((Lvdata) goodsTypeList.get(j)).getMtid());
                                materialInfo.setName(((Lvdata) goodsTypeList.get(j)).getName());
                                materialInfo.setMtype(((Lvdata) goodsTypeList.get(j)).getMtype());
                                materialInfo.setMcode(((Lvdata) goodsTypeList.get(j)).getMcode());
                                materialInfo.setHsncode(((Lvdata) goodsTypeList.get(j)).getHsncode());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
