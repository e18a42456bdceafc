package com.galsavik.cargodriver.tripcreation;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.galsavik.cargodriver.adapters.AutoCompleteAdapter;
import com.galsavik.cargodriver.adapters.MyAdapter;
import com.galsavik.cargodriver.databinding.ActivityCreateScheduletripBinding;
import com.galsavik.cargodriver.model.RepeatOn;
import com.galsavik.cargodriver.model.createtrip.Consignee;
import com.galsavik.cargodriver.model.createtrip.Consignor;
import com.galsavik.cargodriver.model.createtrip.MaterialInfo;
import com.galsavik.cargodriver.model.createtrip.getdrivers.AvailableDriverData;
import com.galsavik.cargodriver.model.goods_type.Lvdata;
import com.galsavik.cargodriver.tripcreation.viewmodel.CreateScheduleTripViewModel;
import com.galsavik.fleetowner.R;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Screen for creating a one-time or recurring scheduled trip. It collects consignor, consignee,
 * material, drivers, billing, tracking and auto start/end choices from the bound layout.
 */
public class CreateScheduleTripActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private ActivityCreateScheduletripBinding binding;
    private Context mcontext;

    SingleDateAndTimePickerDialog.Builder builder;
    private MyAdapter myAdapter;

    /**
     * Order matters: index 0 is the header and index 1 is "Select All", ahead of the days.
     */
    final String[] selectRepeatOn = {"Repeat On", "Select All", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};


    private String originAddressStr = "";
    private String originLatStr = "";
    private String originLonStr = "";
    private String destinationAddressStr = "";
    private String destinationLatStr = "";
    private String destinationLonStr = "";


    private boolean isTripRecurring = false;

    //Vehicle Type
    private String selectedVehicleType = "";

    //Portable Device Params
    private int ptDeviceTypeId = 0;


    /**
     * Set to 2 before a secondary-driver SIM consent lookup and reset to 0 when the secondary
     * number is cleared.
     */
    private int primDriverSimFlag = 0;
    // Org name Flag:1(Consignor),2(Consignee)
    private int orgNameFlag = 0;

    /**
     * Each of these flags marks that the next text change in its field comes from a dropdown pick,
     * so that change does not start another search.
     */
    private boolean isConsignorApiCall = false;
    private boolean isConsigneeApiCall = false;
    private boolean consigneeDistCheck = false;
    private boolean iseditConsignee = false;
    private boolean isCallActiveGoods = false;
    private boolean isSecondaryDriverApiCall = false;

    private boolean isSecondaryDriverNameSearch = false;

    private String driverNameStr = "";
    private String driverMobileStr = "";
    private String secondaryDriverNameStr;

    private String ptDeviceId = "";
    private String ptDeviceVendor = "";
    private String secondaryDriverMnoStr = "";
    //Sim Consent Details
    private String primDriverSimNam = "";
    private String primDriverSimStsStr = "";

    private AutoCompleteAdapter autoCompleteAdapter;
    private AutoCompleteAdapter availableSecondaryDriverMnoListAdapter;
    private AutoCompleteAdapter availableSecondaryDriverNameListAdapter;
    CreateScheduleTripViewModel createScheduleTripViewModel;
    private List<com.galsavik.cargodriver.model.createtrip.Data> consignorDataList = new ArrayList<>();
    private List<com.galsavik.cargodriver.model.createtrip.Data> consigneeDataList = new ArrayList<>();
    private Consignor consignorDetails;
    private Consignee consigneeDetails;

    private List<Lvdata> goodsTypeList = new ArrayList<>();
    private AutoCompleteAdapter materialListAdapter;
    private MaterialInfo materialInfo = new MaterialInfo();
    private String materialTypeStr = "";
    private String materialTypeID = "";
    private String materialDescStr = "";

    private List<AvailableDriverData> availableSecondaryDriversList = new ArrayList<>();

    /**
     * Shown in the repeat counter at start, so the count is 1 when the user changes nothing.
     */
    private int repeatEverydayCount = 1;
    /**
     * Set to "fixed", "perKM" or "perKG" by the bill type selector.
     */
    private String billTypeStr = "fixed";
    private String endsOnDateStr = "";
    private Date recurringData;
    private Date recurringDateSelection;
    /**
     * Whole rupees, truncated toward zero, from whichever bill field was computed last.
     */
    public BigDecimal totalPayable = BigDecimal.valueOf(0);
    ArrayList<RepeatOn> repeatOnData = null;
    ArrayList<RepeatOn> repeatOnArrayList = null;
    private List<com.galsavik.cargodriver.model.unassigndeviceids.Data> portableDeviceDataList = new ArrayList<>();
    private AutoCompleteAdapter portableDeviceAdapter;
    private List<String> portableDeviceList = new ArrayList<>();

    /**
     * The flags are kept as the strings "True" and "False" rather than booleans.
     */
    private String driverConsentStr = "False";
    private String autoTripStartStr = "False";
    private String autoTripEndStr = "False";
    int size = 0;


    /**
     * Wires every view listener and sets the starting state. Several watchers pair with item-click
     * listeners through the boolean flags, so a dropdown pick fills the fields without starting a
     * new search.
     */
    private void setListeners() {
        builder = new SingleDateAndTimePickerDialog.Builder(mcontext);

        binding.cdRepearonRv.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.HORIZONTAL, false));

        binding.cdRlOrigin.setOnClickListener(this);
        binding.cdRlDestination.setOnClickListener(this);

        binding.cdAddTouchpointTv.setOnClickListener(this);

        binding.backIb.setOnClickListener(this);

        binding.cdMoreTv.setOnClickListener(this);
        binding.cdTvEndsOn.setOnClickListener(this);
        binding.cdImvRepeatIncrement.setOnClickListener(this);
        binding.cdImvRepeatDecrement.setOnClickListener(this);
        binding.cdScheduleLaterBtn.setOnClickListener(this);
        binding.cdCreateNowBtn.setOnClickListener(this);

        binding.spinnerDay.setOnItemSelectedListener(this);
        binding.cdSpinnerHours.setOnItemSelectedListener(this);
        binding.cdSpinnerMinutes.setOnItemSelectedListener(this);
        binding.cdRecurrenceFrequenctSp.setOnItemSelectedListener(this);


        binding.cdShowRouteBtn.setOnClickListener(this);
        // Driver-choice switches stay locked until a 10-character secondary number is entered next
        // to a primary number.
        binding.cdSwtSecondaryDriver.setEnabled(false);
        binding.cdSwtDriver.setEnabled(false);

        // The portable tracker section stays hidden and the tracker and consent checkboxes stay
        // disabled until enabled elsewhere.
        binding.cdPortableTrackerRl.setVisibility(View.GONE);
        binding.chPortableTracker.setEnabled(false);
        binding.cdCbDriverConsent.setEnabled(false);

        //Set the Repeat Everyday Count - If user don't enter anything - Default 1
        binding.cdTvRepeatEveryday.setText(repeatEverydayCount + "");
        repeatOnArrayList = new ArrayList<>();
        repeatOnData = new ArrayList<>();
        //Default Trip Start and Trip End - Enabled
        binding.cdSwtAutotripStart.setOn(true);
        binding.cdSwtAutotripEnd.setOn(true);
        autoTripStartStr = "True";
        autoTripEndStr = "True";
        binding.cdChReturnTrip.setEnabled(false);

        repeatOnArrayList.clear();

        // Entry 0 is the "Repeat On" header and entry 1 is "Select All", followed by the seven
        // days. All start unselected.
        for (int i = 0; i < selectRepeatOn.length; i++) {
            RepeatOn details = new RepeatOn();
            details.setTitle(selectRepeatOn[i]);
            details.setSelected(false);

            repeatOnArrayList.add(details);
        }

        myAdapter = new MyAdapter(mcontext, 0, repeatOnArrayList, locationInterface);
        binding.cdSpinnerRepeaton.setAdapter(myAdapter);

        binding.cdRecyclerView.setHasFixedSize(false);
        binding.cdRecyclerView.setLayoutManager(new LinearLayoutManager(mcontext));

        //TextWatcher Consignor (From) details
        binding.cdAutConsignor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int currentIndex, int before, int count) {

                // The search runs on the text as it stood before this edit, since
                // beforeTextChanged receives the old text. A pick from the dropdown sets
                // isConsignorApiCall, which skips exactly one search; the else branch then clears
                // it, so the next edit searches again.
                if (!s.toString().isEmpty() && s.toString().length() > 0 && !isConsignorApiCall) {
                    orgNameFlag = 1;
                    createScheduleTripViewModel.callSearchBooking(s.toString().trim());

                } else {
                    isConsignorApiCall = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable1) {

            }
        });

        //TextWatcher Consignee
        binding.cdAutvConsignee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int currentIndex, int count, int after) {
                // Like the consignor field, this sees the text from before the edit. Text
                // containing "(" is never searched. Once a consignee is picked, isConsigneeApiCall
                // stays true and blocks every later search until the field was empty before an
                // edit, because only the empty branch clears it.
                if (!s.toString().isEmpty() && !s.toString().contains("(") && !isConsigneeApiCall) {
                    orgNameFlag = 2;
                    // consigneeDistCheck skips one search and is cleared right after, so it only
                    // ever suppresses the next keystroke.
                    if (!consigneeDistCheck) {
                        createScheduleTripViewModel.callSearchBooking(s.toString().trim());
                    }
                    consigneeDistCheck = false;
                } else if (s.toString().isEmpty() || s.toString().length() == 0) {
                    consigneeDetails = new Consignee();
                    consigneeDetails.setName("");
                    consigneeDetails.setMno("");
                    consigneeDetails.setEmail("");
                    consigneeDetails.setAddr("");
                    consigneeDetails.setLat("");
                    consigneeDetails.setLon("");
                    consigneeDetails.setState("");
                    consigneeDetails.setOrgid("");
                    consigneeDetails.setOrgname("");
                    consigneeDetails.setLocname("");
                    consigneeDetails.setCity("");
                    consigneeDetails.setPincode("");
                    consigneeDetails.setCode("");
                    consigneeDetails.setDisplay_name("");
                    consigneeDetails.setLookupid("");
                    consigneeDetails.setLookuptype("");
                    consigneeDetails.setDet_radius("");
                    consigneeDetails.setSpeedlimit("");

                    isConsigneeApiCall = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable1) {

            }
        });

        //Onclick Listener Consignor (From) Details
        binding.cdAutConsignor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                if (autoCompleteAdapter != null && consignorDataList != null && consignorDataList.size() > 0) {

                    // autoCompleteAdapter is shared by the consignor and consignee fields, and the
                    // picked text is matched to a record by customer name, ignoring case. The
                    // first match wins, and later duplicates are never reached.
                    String origin_sel = autoCompleteAdapter.getItem(position).toString();
                    for (int i = 0; i < consignorDataList.size(); i++) {
                        if (consignorDataList.get(i).getCustname().equalsIgnoreCase(origin_sel)) {
                            isConsignorApiCall = true;
                            binding.cdTvOrigin.setText(consignorDataList.get(i).getAddress());

                            consignorDetails = new Consignor();
                            consignorDetails.setName(consignorDataList.get(i).getCustname());
                            consignorDetails.setMno(consignorDataList.get(i).getMobileno());
                            consignorDetails.setEmail(consignorDataList.get(i).getEmail());
                            consignorDetails.setCustid(consignorDataList.get(i).getCUST_ID());
                            consignorDetails.setAddr(consignorDataList.get(i).getAddress());
                            // The degree suffix is stripped so only the number is stored, e.g.
                            // "19.07° N" becomes "19.07". The same stripping is repeated for
                            // originLatStr and originLonStr below.
                            consignorDetails.setLat(consignorDataList.get(i).getLattitude().replace("° N", ""));
                            consignorDetails.setLon(consignorDataList.get(i).getLongitude().replace("° E", ""));
                            consignorDetails.setState(consignorDataList.get(i).getState());
                            consignorDetails.setOrgid(consignorDataList.get(i).getOrgID());
                            consignorDetails.setOrgname(consignorDataList.get(i).getOrgname());
                            consignorDetails.setLocname(consignorDataList.get(i).getLocationName());
                            consignorDetails.setCity(consignorDataList.get(i).getCity());
                            consignorDetails.setPincode(consignorDataList.get(i).getPincode());
                            consignorDetails.setCode(consignorDataList.get(i).getErpCode());
                            consignorDetails.setDisplay_name(consignorDataList.get(i).getDisplayname());
                            consignorDetails.setLookupid(consignorDataList.get(i).getId());
                            consignorDetails.setLookuptype(consignorDataList.get(i).getSource());
                            consignorDetails.setDet_radius(consignorDataList.get(i).getDet_radius());
                            consignorDetails.setSpeedlimit(consignorDataList.get(i).getSpeedlimit());

                            originAddressStr = consignorDataList.get(i).getAddress();
                            originLatStr = consignorDataList.get(i).getLattitude().replace("° N", "");
                            originLonStr = consignorDataList.get(i).getLongitude().replace("° E", "");

                            // The route is only recalculated once both ends have a longitude;
                            // destinationLonStr starts as "" until a consignee is picked.
                            if (originLonStr != null && destinationLonStr != null && !originLonStr.isEmpty() && !destinationLonStr.isEmpty()) {
                                callConsignorEtaCal();
                            }

                            binding.cdAutConsignor.dismissDropDown();


                            break;
                        }
                    }

                }

            }
        });

        binding.cdAutvConsignee.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (autoCompleteAdapter != null && consigneeDataList != null && consigneeDataList.size() > 0) {
                    String origin_sel = autoCompleteAdapter.getItem(position).toString();
                    for (int i = 0; i < consigneeDataList.size(); i++) {
                        if (consigneeDataList.get(i).getCustname().equalsIgnoreCase(origin_sel)) {
                            isConsigneeApiCall = true;
                            iseditConsignee = true;
                            binding.cdTvDestination.setText(consigneeDataList.get(i).getAddress());
                            consigneeDetails = new Consignee();
                            consigneeDetails.setName(consigneeDataList.get(i).getCustname());
                            consigneeDetails.setMno(consigneeDataList.get(i).getMobileno());
                            consigneeDetails.setEmail(consigneeDataList.get(i).getEmail());
                            consigneeDetails.setAddr(consigneeDataList.get(i).getAddress());
                            consigneeDetails.setLat(consigneeDataList.get(i).getLattitude().replace("° N", ""));
                            consigneeDetails.setLon(consigneeDataList.get(i).getLongitude().replace("° E", ""));
                            consigneeDetails.setState(consigneeDataList.get(i).getState());
                            consigneeDetails.setOrgid(consigneeDataList.get(i).getOrgID());
                            consigneeDetails.setOrgname(consigneeDataList.get(i).getOrgname());
                            consigneeDetails.setLocname(consigneeDataList.get(i).getLocationName());
                            consigneeDetails.setCity(consigneeDataList.get(i).getCity());
                            consigneeDetails.setPincode(consigneeDataList.get(i).getPincode());
                            consigneeDetails.setCode(consigneeDataList.get(i).getErpCode());
                            consigneeDetails.setDisplay_name(consigneeDataList.get(i).getDisplayname());
                            consigneeDetails.setLookupid(consigneeDataList.get(i).getId());
                            consigneeDetails.setLookuptype(consigneeDataList.get(i).getSource());
                            consigneeDetails.setDet_radius(consigneeDataList.get(i).getDet_radius());
                            consigneeDetails.setSpeedlimit(consigneeDataList.get(i).getSpeedlimit());

                            destinationAddressStr = consigneeDataList.get(i).getAddress();
                            destinationLatStr = consigneeDataList.get(i).getLattitude().replace("° N", "");
                            destinationLonStr = consigneeDataList.get(i).getLongitude().replace("° E", "");

                            // Unlike the consignor path, this call is made without first checking
                            // that an origin is set.
                            consignorETACal();
                            break;
                        }
                    }
                }
            }
        });


        binding.cdAutMaterial.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                // The goods search also runs on the text from before the edit. A set
                // isCallActiveGoods skips one search and is cleared.
                if (!s.toString().isEmpty()) {
                    if (!isCallActiveGoods) {
                        createScheduleTripViewModel.callGoodsTypeApi(s.toString().trim());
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
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        binding.cdAutMaterial.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                try {
                    if (materialListAdapter != null && goodsTypeList != null && goodsTypeList.size() > 0) {
                        // The flag is set before matching, so the goods-type search caused by the
                        // dropdown filling the text is skipped once, even when no name matches.
                        isCallActiveGoods = true;
                        String goodsType = materialListAdapter.getItem(position);
                        for (int i = 0; i < goodsTypeList.size(); i++) {
                            // Names are compared trimmed and ignoring case, and the first match
                            // fills both the separate material fields and materialInfo.
                            if (goodsTypeList.get(i).getName().trim().equalsIgnoreCase(goodsType.trim())) {

                                materialTypeStr = goodsTypeList.get(i).getName();
                                materialTypeID = goodsTypeList.get(i).getMtid();
                                materialDescStr = goodsTypeList.get(i).getDesc();

                                materialInfo.setDesc(goodsTypeList.get(i).getDesc());
                                materialInfo.setSkucode(goodsTypeList.get(i).getSkucode());
                                materialInfo.setMtid(goodsTypeList.get(i).getMtid());
                                materialInfo.setName(goodsTypeList.get(i).getName());
                                materialInfo.setMtype(goodsTypeList.get(i).getMtype());
                                materialInfo.setMcode(goodsTypeList.get(i).getMcode());
                                materialInfo.setHsncode(goodsTypeList.get(i).getHsncode());

                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //Toggle Enable and Disable
        binding.cdSwtDriver.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean b) {

                // The two switches mirror each other only while the secondary number has exactly
                // 10 characters: turning one on turns the other off. Otherwise the secondary
                // switch is just disabled.
                if (binding.cdAutSecondaryDriverMno.getText().toString() != null && !binding.cdAutSecondaryDriverMno.getText().toString().isEmpty() && binding.cdAutSecondaryDriverMno.getText().toString().length() == 10) {
                    if (b) {
                        binding.cdSwtSecondaryDriver.setOn(false);
                    } else {
                        binding.cdSwtSecondaryDriver.setOn(true);
                    }
                } else {
                    binding.cdSwtSecondaryDriver.setEnabled(false);
                }
            }
        });

        binding.cdSwtSecondaryDriver.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean b) {
                if (b) {
                    binding.cdSwtDriver.setOn(false);
                } else {
                    binding.cdSwtDriver.setOn(true);
                }
            }
        });

        //Driver Phone Number Details
        binding.cdAutSecondaryDriverMno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                try {

                    if (!s.toString().isEmpty()) {
                        // The search is skipped while isSecondaryDriverApiCall is set. That flag
                        // stays true after a pick until either driver field is emptied.
                        if (!s.toString().isEmpty() && s.toString().length() > 0 && !isSecondaryDriverApiCall) {
                            if (Helper.isStringChecker(s.toString())) {
                                isSecondaryDriverNameSearch = false;
                                createScheduleTripViewModel.getSecondaryAvailableDrivers(s.toString());
                            }
                        }
                        // Switches and the consent lookup wait for exactly 10 characters. The
                        // driver/secondary-driver switches are enabled only when a primary driver
                        // number is also shown.
                        if (s.toString().length() == 10) {
                            if (binding.cdTvPrimaryDriverMno.getText().toString() != null && !binding.cdTvPrimaryDriverMno.getText().toString().isEmpty()) {
                                binding.cdSwtDriver.setEnabled(true);
                                binding.cdSwtSecondaryDriver.setEnabled(true);
                            } else {
                                binding.cdSwtDriver.setEnabled(false);
                                binding.cdSwtSecondaryDriver.setEnabled(false);
                            }

                            //Start - Driver Consent Details for Secondary Driver Phone Number.
                            primDriverSimFlag = 2;
                            String prtp_driver_mno = binding.cdAutSecondaryDriverMno.getText().toString();
                            if (prtp_driver_mno != null && !prtp_driver_mno.isEmpty() && prtp_driver_mno.length() == 10) {
                                if (Helper.isStringChecker(s.toString()))
                                    createScheduleTripViewModel.callDriverSimConsentApi(prtp_driver_mno);
                            }

                        }
                    } else if (s.toString().isEmpty()) {
                        // With the number cleared, the secondary switch goes off and is locked.
                        // The primary switch is locked on when a primary number exists, and off
                        // when there is none.
                        primDriverSimFlag = 0;
                        primDriverSimNam = "";
                        primDriverSimStsStr = "";
                        binding.cdTvSecondaryDriverSimname.setText("-");
                        binding.cdTvSecondaryDriverSimsts.setText("-");

                        driverNameStr = "";
                        driverMobileStr = "";
                        binding.cdSwtSecondaryDriver.setEnabled(false);
                        binding.cdSwtSecondaryDriver.setOn(false);

                        if (binding.cdTvPrimaryDriverMno.getText().toString() != null && !binding.cdTvPrimaryDriverMno.getText().toString().isEmpty()) {
                            binding.cdSwtDriver.setEnabled(false);
                            binding.cdSwtDriver.setOn(true);
                        } else {
                            binding.cdSwtDriver.setEnabled(false);
                            binding.cdSwtDriver.setOn(false);
                        }
                        isSecondaryDriverApiCall = false;
                        secondaryDriverMnoStr = "";
                        secondaryDriverNameStr = "";
                        // Clearing the name field fires the name watcher, which clears this number
                        // field in turn. Both sides first check that the other field is non-empty,
                        // so the pair settles after one round instead of clearing each other
                        // forever.
                        if (binding.cdEdtSecondaryDriverName != null && !binding.cdEdtSecondaryDriverName.getText().toString().isEmpty()) {
                            binding.cdEdtSecondaryDriverName.setText("");
                        }


                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.cdAutSecondaryDriverMno.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // The flag is set before the setText calls below on purpose. Those calls fire
                    // the number and name watchers, and the flag keeps them from starting a new
                    // driver search for text set from code. The number watcher still makes the SIM
                    // consent call when the number set has 10 characters.
                    isSecondaryDriverApiCall = true;
                    if (availableSecondaryDriverMnoListAdapter != null && availableSecondaryDriversList != null && availableSecondaryDriversList.size() > 0) {
                        String driverName = availableSecondaryDriverMnoListAdapter.getItem(i);
                        for (int e = 0; e < availableSecondaryDriversList.size(); e++) {
                            // The dropdown shows getDriverListName, so the match is on that
                            // display text, ignoring case and surrounding spaces. The number and
                            // name stored come from the matched record, and the first match wins.
                            if (availableSecondaryDriversList.get(e).getDriverListName().trim().equalsIgnoreCase(driverName.trim())) {
                                secondaryDriverMnoStr = availableSecondaryDriversList.get(e).getDriverMno();
                                secondaryDriverNameStr = availableSecondaryDriversList.get(e).getDriverName();
                                isSecondaryDriverApiCall = true;
                                binding.cdAutSecondaryDriverMno.setText(secondaryDriverMnoStr);
                                binding.cdEdtSecondaryDriverName.setText(secondaryDriverNameStr);
                                binding.cdTvSecondaryDriverSimsts.setText("Onboarded");

                                binding.cdAutSecondaryDriverMno.dismissDropDown();
                                break;
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.cdEdtSecondaryDriverName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                try {
                    if (!s.toString().isEmpty() && s.toString().length() > 0 && !isSecondaryDriverApiCall) {
                        // Text containing "-" is not sent as a name search.
                        if (!s.toString().contains("-")) {
                            isSecondaryDriverNameSearch = true;
                            createScheduleTripViewModel.getSecondaryAvailableDrivers(s.toString());
                        }
                    } else if (s.toString().isEmpty()) {
                        secondaryDriverMnoStr = "";
                        secondaryDriverNameStr = "";
                        binding.cdTvSecondaryDriverSimsts.setText("");
                        // This is the counterpart of the empty-number branch. Clearing the number
                        // here fires the number watcher's reset, and the isEmpty check stops the
                        // two watchers from ping-ponging.
                        if (binding.cdAutSecondaryDriverMno != null && !binding.cdAutSecondaryDriverMno.getText().toString().isEmpty()) {
                            binding.cdAutSecondaryDriverMno.setText("");
                        }
                        isSecondaryDriverApiCall = false;
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.cdEdtSecondaryDriverName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (availableSecondaryDriverNameListAdapter != null && availableSecondaryDriversList != null && availableSecondaryDriversList.size() > 0) {
                        String driverName = availableSecondaryDriverNameListAdapter.getItem(i);
                        for (int e = 0; e < availableSecondaryDriversList.size(); e++) {
                            if (availableSecondaryDriversList.get(e).getDriverListName().trim().equalsIgnoreCase(driverName.trim())) {
                                secondaryDriverMnoStr = availableSecondaryDriversList.get(e).getDriverMno();
                                secondaryDriverNameStr = availableSecondaryDriversList.get(e).getDriverName();
                                // The flag is set before setText so the fields being filled do not
                                // trigger a new name or number search.
                                isSecondaryDriverApiCall = true;
                                binding.cdAutSecondaryDriverMno.setText(secondaryDriverMnoStr);
                                binding.cdEdtSecondaryDriverName.setText(secondaryDriverNameStr);
                                binding.cdTvSecondaryDriverSimsts.setText("Onboarded");

                                // The consent lookup runs only for a 10-character number, the same
                                // length rule the number watcher uses.
                                primDriverSimFlag = 2;
                                if (secondaryDriverMnoStr != null && !secondaryDriverMnoStr.isEmpty() && secondaryDriverMnoStr.length() == 10) {
                                    createScheduleTripViewModel.callDriverSimConsentApi(secondaryDriverMnoStr);
                                }
                                binding.cdEdtSecondaryDriverName.dismissDropDown();
                                break;
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Bill Type
        binding.cdSegmented2.setTintColor(Color.parseColor("#E5293E"), Color.parseColor("#FFFFFF"));
        binding.cdSegmented2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = findViewById(checkedId);
                // Each branch shows only its own bill layout and blanks the other modes' inputs
                // and totals so stale amounts are not left behind.
                if (radioButton.getId() == com.galsavik.cargodriver.R.id.cd_rb_fixed) {
                    billTypeStr = "fixed";
                    binding.cdLlFixed.setVisibility(View.VISIBLE);
                    binding.cdLlPerTon.setVisibility(View.GONE);
                    binding.cdLlPerKg.setVisibility(View.GONE);
                    binding.cdLlPerKm.setVisibility(View.GONE);

                    binding.cdEtRatePerTon.setText("");
                    binding.cdEtTotalTon.setText("");
                    binding.cdTvPerTonTotalAmount.setText("");

                    binding.cdEtRatePerKm.setText("");
                    binding.cdEtTotalKm.setText("");
                    binding.cdEtPerKmTotalAmount.setText("");

                    binding.cdEtRatePerKg.setText("");
                    binding.cdEtTotalKg.setText("");
                    binding.cdEtPerKgTotalAmount.setText("");
                } else if (radioButton.getId() == com.galsavik.cargodriver.R.id.cd_rb_per_ton) {
                    binding.cdLlFixed.setVisibility(View.GONE);
                    binding.cdLlPerTon.setVisibility(View.VISIBLE);
                    binding.cdLlPerKg.setVisibility(View.GONE);
                    binding.cdLlPerKm.setVisibility(View.GONE);

                    binding.cdEtTotalFreightAmount.setText("");
                    binding.cdEtFixedTotalAmount.setText("");

                    binding.cdEtRatePerKm.setText("");
                    binding.cdEtTotalKm.setText("");
                    binding.cdEtPerKmTotalAmount.setText("");

                    binding.cdEtRatePerKg.setText("");
                    binding.cdEtTotalKg.setText("");
                    binding.cdEtPerKgTotalAmount.setText("");
                } else if (radioButton.getId() == com.galsavik.cargodriver.R.id.cd_rb_per_km) {
                    billTypeStr = "perKM";
                    binding.cdLlFixed.setVisibility(View.GONE);
                    binding.cdLlPerTon.setVisibility(View.GONE);
                    binding.cdLlPerKm.setVisibility(View.VISIBLE);
                    binding.cdLlPerKg.setVisibility(View.GONE);

                    binding.cdEtTotalFreightAmount.setText("");
                    binding.cdEtFixedTotalAmount.setText("");

                    binding.cdEtRatePerTon.setText("");
                    binding.cdEtTotalTon.setText("");
                    binding.cdTvPerTonTotalAmount.setText("");

                    binding.cdEtRatePerKg.setText("");
                    binding.cdEtTotalKg.setText("");
                    binding.cdEtPerKgTotalAmount.setText("");
                } else if (radioButton.getId() == com.galsavik.cargodriver.R.id.cd_rb_per_kg) {
                    billTypeStr = "perKG";
                    binding.cdLlFixed.setVisibility(View.GONE);
                    binding.cdLlPerTon.setVisibility(View.GONE);
                    binding.cdLlPerKg.setVisibility(View.VISIBLE);
                    binding.cdLlPerKm.setVisibility(View.GONE);

                    binding.cdEtTotalFreightAmount.setText("");
                    binding.cdEtFixedTotalAmount.setText("");

                    binding.cdEtRatePerTon.setText("");
                    binding.cdEtTotalTon.setText("");
                    binding.cdTvPerTonTotalAmount.setText("");

                    binding.cdEtRatePerKm.setText("");
                    binding.cdEtTotalKm.setText("");
                    binding.cdEtPerKmTotalAmount.setText("");
                }
            }
        });

        //Bill Details - Per Ton
        binding.cdEtRatePerTon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (!s.toString().isEmpty() && !binding.cdEtTotalTon.getText().toString().isEmpty()) {
                    // The rate and total are multiplied as doubles, then truncated toward zero to
                    // whole rupees, e.g. 999.75 × 2 = 1999.5 → 1999. Both this field's watcher and
                    // the partner field's watcher compute, so the total follows whichever field
                    // changed last. Nothing is computed while either field is empty.
                    BigDecimal perTonPrice = new BigDecimal(Double.parseDouble(s.toString()) * Double.parseDouble(binding.cdEtTotalTon.getText().toString()));
                    // totalPayable keeps the last computed value. Clearing a field, including the
                    // clears done when switching bill type, does not reset it.
                    totalPayable = perTonPrice.setScale(0, RoundingMode.DOWN);
                    binding.cdTvPerTonTotalAmount.setText("₹ " + totalPayable); //Total Price
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.cdEtTotalTon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (!s.toString().isEmpty() && !binding.cdEtRatePerTon.getText().toString().isEmpty()) {
                    BigDecimal perTonPrice = new BigDecimal(Double.parseDouble(s.toString()) * Double.parseDouble(binding.cdEtRatePerTon.getText().toString()));
                    totalPayable = perTonPrice.setScale(0, RoundingMode.DOWN);
                    binding.cdTvPerTonTotalAmount.setText("₹ " + totalPayable); //Total Price
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        //Bill Details - Per Kg
        binding.cdEtRatePerKg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (!s.toString().isEmpty() && !binding.cdEtTotalKg.getText().toString().isEmpty()) {
                    BigDecimal perKgPrice = new BigDecimal(Double.parseDouble(s.toString()) * Double.parseDouble(binding.cdEtTotalKg.getText().toString()));
                    totalPayable = perKgPrice.setScale(0, RoundingMode.DOWN);
                    binding.cdEtPerKgTotalAmount.setText("₹ " + totalPayable); //Total Price
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.cdEtTotalKg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (!s.toString().isEmpty() && !binding.cdEtRatePerKg.getText().toString().isEmpty()) {
                    BigDecimal perKgPrice = new BigDecimal(Double.parseDouble(s.toString()) * Double.parseDouble(binding.cdEtRatePerKg.getText().toString()));
                    totalPayable = perKgPrice.setScale(0, RoundingMode.DOWN);
                    binding.cdEtPerKgTotalAmount.setText("₹ " + totalPayable); //Total Price
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //Bill Details - Per KM
        binding.cdEtRatePerKm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (!s.toString().isEmpty() && !binding.cdEtTotalKm.getText().toString().isEmpty()) {
                    BigDecimal perKmPrice = new BigDecimal(Double.parseDouble(s.toString()) * Double.parseDouble(binding.cdEtTotalKm.getText().toString()));
                    totalPayable = perKmPrice.setScale(0, RoundingMode.DOWN);
                    binding.cdEtPerKmTotalAmount.setText("₹ " + totalPayable); //Total Price
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.cdEtTotalKm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (!s.toString().isEmpty() && !binding.cdEtRatePerKm.getText().toString().isEmpty()) {
                    BigDecimal perKmPrice = new BigDecimal(Double.parseDouble(s.toString()) * Double.parseDouble(binding.cdEtRatePerKm.getText().toString()));
                    totalPayable = perKmPrice.setScale(0, RoundingMode.DOWN);
                    binding.cdEtPerKmTotalAmount.setText("₹ " + totalPayable); //Total Price
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.cdEtTotalFreightAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (!s.toString().isEmpty()) {
                    BigDecimal fixedPrice = new BigDecimal(Double.parseDouble(s.toString()));
                    // A fixed amount is truncated the same way, e.g. 1500.99 → 1500.
                    totalPayable = fixedPrice.setScale(0, RoundingMode.DOWN);
                    binding.cdEtFixedTotalAmount.setText("₹ " + totalPayable); //Total Price
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.cdTripFrequenctRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == com.galsavik.cargodriver.R.id.cd_onetime_rb) {
                    isTripRecurring = false;
                    binding.cdTripRecurringll.setVisibility(View.GONE);
                    binding.cdTvRecuurenceFrequency.setVisibility(View.GONE);
                    // Switching back to one-time resets the recurrence frequency spinner to its
                    // first entry.
                    binding.cdRecurrenceFrequenctSp.setSelection(0);

                } else if (i == com.galsavik.cargodriver.R.id.cd_recurring_rb) {
                    isTripRecurring = true;
                    binding.cdTripRecurringll.setVisibility(View.VISIBLE);
                    binding.cdTvRecuurenceFrequency.setVisibility(View.VISIBLE);

                    // The pattern quotes 'Z' as literal text. The time is formatted in the
                    // device's default time zone, not converted to UTC.
                    final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

                    // Recurring trips end one day from now by default
                    recurringData = new Date();
                    recurringDateSelection = new Date();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(recurringData);
                    calendar.add(Calendar.DATE, 1);

                    recurringData = calendar.getTime();
                    recurringDateSelection = calendar.getTime();

                    endsOnDateStr = simpleDateFormat.format(recurringData);

                    // The display pattern uses a 12-hour clock with an AM/PM marker and two spaces
                    // between date and time.
                    SimpleDateFormat simpledateFormat1 = new SimpleDateFormat("dd-MM-yyyy  hh:mm aa");
                    String formattedSelectedDate1 = simpledateFormat1.format(recurringData);
                    binding.cdTvEndsOn.setText(formattedSelectedDate1);
                    // Recurring trips start with the return trip unchecked and disabled.
                    binding.cdChReturnTrip.setChecked(false);
                    binding.cdChReturnTrip.setEnabled(false);
                }
            }
        });


        //Portable Tracker Details
        binding.chPortableTracker.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking the tracker fetches unassigned devices and locks app tracking off.
                // Unchecking re-enables app tracking unless the vehicle type matches the market
                // vehicle string.
                if (b) {
                    createScheduleTripViewModel.callUnAssignDeviceIds(true);
                    binding.cdPortableTrackerRl.setVisibility(View.VISIBLE);
                    binding.cdChAppTracking.setEnabled(false);
                } else {
                    binding.cdAutPortableDeviceid.getText().clear();
                    binding.cdAutPortableDeviceid.setHint("Select Device Id *");
                    binding.cdPortableTrackerRl.setVisibility(View.GONE);
                    if(selectedVehicleType.equalsIgnoreCase(getResources().getString(R.string.selected_vehicle_typemarket))) {
                        binding.cdChAppTracking.setEnabled(false);
                    } else {
                        binding.cdChAppTracking.setEnabled(true);
                    }
                }
            }
        });

        binding.cdAutPortableDeviceid.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //For auto complete text view to show all the data on click
                try {
                    // The adapter is rebuilt on every touch so the list reflects the latest
                    // portableDeviceList. showDropDown opens it without typing, since
                    // AutoCompleteTextView treats a threshold below 1 as 1.
                    portableDeviceAdapter = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, portableDeviceList);
                    binding.cdAutPortableDeviceid.setThreshold(0);
                    binding.cdAutPortableDeviceid.setAdapter(portableDeviceAdapter);
                    if (portableDeviceList != null && portableDeviceList.size() > 0) {
                        binding.cdAutPortableDeviceid.showDropDown();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false lets the view still handle the touch itself, for focus and
                // cursor placement.
                return false;
            }
        });

        // The device picked from the list is matched back to its record, ignoring case, to fill
        // the device id, vendor and type id.
        binding.cdAutPortableDeviceid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (portableDeviceAdapter != null && portableDeviceDataList != null && portableDeviceDataList.size() > 0) {
                    String deviceId = portableDeviceAdapter.getItem(position);
                    for (int e = 0; e < portableDeviceDataList.size(); e++) {
                        // There is no break here, so if several device ids match ignoring case,
                        // the last one sets the device fields.
                        if (portableDeviceDataList.get(e).getDeviceId().equalsIgnoreCase(deviceId)) {

                            ptDeviceId = portableDeviceDataList.get(e).getDeviceId();
                            ptDeviceVendor = portableDeviceDataList.get(e).getDevicevendor();
                            ptDeviceTypeId = portableDeviceDataList.get(e).getDevicetypeid();
                        }
                    }
                }
            }
        });

        binding.cdAutPortableDeviceid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the device id resets the chosen device. Unchecking the tracker clears
                // this text, so it resets through here too.
                if (s.toString().isEmpty()) {
                    ptDeviceId = "";
                    ptDeviceVendor = "";
                    ptDeviceTypeId = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The consent checkbox maps to the "True"/"False" string sent with the trip.
        binding.cdCbDriverConsent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    driverConsentStr = "True";
                } else {
                    driverConsentStr = "False";
                }
            }
        });

        // The auto start and end switches keep their strings in step with the switch state.
        binding.cdSwtAutotripStart.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean b) {
                if (b) {
                    autoTripStartStr = "True";
                } else {
                    autoTripStartStr = "False";
                }
            }
        });

        binding.cdSwtAutotripEnd.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean b) {
                if (b) {
                    autoTripEndStr = "True";
                } else {
                    autoTripEndStr = "False";
                }
            }
        });
    }


}
