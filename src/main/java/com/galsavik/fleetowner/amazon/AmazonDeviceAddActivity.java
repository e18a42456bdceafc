/*
 * Collects a device's IMEI, vendor, type and model on one screen and submits them through the view
 * model, either as a new device or as a change to an existing one. At startup it reads stored
 * session values and the launch intent, then requests the vendor list. Each list answer fills a
 * spinner. Picking an entry in one spinner clears the spinners below it and requests the next
 * list, so the vendor drives the type and the type drives the model. Every request shows the
 * shared progress dialog and every response observer hides it. In edit mode the saved vendor, type
 * and model names are preselected as each list arrives, which replays the same chain without user
 * input.
 */
package com.galsavik.fleetowner.amazon;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.ConstantsUtils;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerScanActivity;
import com.galsavik.fleetowner.amazon.viewmodel.AmazonDeviceViewModel;
import com.galsavik.fleetowner.databinding.AmazonDeviceAddActivityBinding;
import com.galsavik.fleetowner.models.amazon.AmazonAddDeviceReq;
import com.galsavik.fleetowner.models.amazon.AmazonAddDeviceResponse;
import com.galsavik.fleetowner.models.amazon.AmazonDeviceListData;
import com.galsavik.fleetowner.models.amazon.AmazonLookUpDeviceReq;
import com.galsavik.fleetowner.models.amazon.AmazonLoopUpDeviceData;
import com.galsavik.fleetowner.models.amazon.AmazonLoopUpDeviceResponse;
import com.galsavik.fleetowner.utils.FleetOwnerConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen state is split into a parallel label list and object list per spinner, one selected
 * object per level, and the edit-mode names; the listeners and observers below read and rewrite
 * these fields in turn.
 */
public class AmazonDeviceAddActivity extends AppCompatActivity {

    /**
     * Set to the activity itself in onCreate; used to open preferences and passed to every
     * view-model call.
     */
    private Context context;
    private AmazonDeviceViewModel viewModel;
    private AmazonDeviceAddActivityBinding binding;

    /**
     * Session values copied from shared preferences in getSharedPreferences; a missing key leaves
     * the field as an empty string. Of these, the access token, user id, client id and admin
     * username feed the requests built here.
     */
    public String accessTokenStr = "";
    public String userIDStr = "";
    public String mobileNoStr = "";
    public String clientIDStr = "";
    public String enterpriseCodeStr = "";
    public String harmanAccessTokenStr = "";
    public String adminUsernameStr = "";
    public String roleId = "";
    public String address = "";
    public String latitude = "";
    public String longitude = "";
    public String loginType = "";
    public String userLoginId = "";
    public String enterpriseIDStr = "";
    /**
     * SIM number of the device being edited, taken from the passed device data; it stays 0 in add
     * mode, where it is not sent.
     */
    private long edit_msisdnStr;

    /**
     * Launch mode from the intent extra, compared below without regard to case against ADD_DEVICE
     * and EDIT_DEVICE; getStringExtra leaves it null when the extra is absent.
     */
    private String ADD_EDIT_DEVICE = "";
    private AmazonDeviceListData DEVICE_LIST_DATA_OBJ =null;
    /**
     * Request code that ties the scanner launch to its result in onActivityResult.
     */
    private static final int QR_CODE = 103;
    private String imeiQRScanStr = "";
    private GifProgressDialog progressDialog;
    private SharedPreferences sharedPreferences;

    boolean isFromPopup= false;
    /**
     * Spinner labels and lookup objects are kept as parallel lists with a placeholder at index 0
     * in both, so a label's index maps straight to the object at the same index. The lists stay
     * null until the first successful lookup at their level.
     */
    private List<String> amazonLoopUpDeviceDataListSelected = null;
    private List<String> amazonLoopUpDeviceTypeDataListSelected = null;
    private List<String> amazonLoopUpDeviceModelDataListSelected = null;

    private ArrayList<AmazonLoopUpDeviceData> amazonLoopUpDeviceDataOBJArrayList = null;
    private ArrayList<AmazonLoopUpDeviceData> amazonLoopUpDeviceTypeDataOBJArrayList = null;
    private ArrayList<AmazonLoopUpDeviceData> amazonLoopUpDeviceModelDataOBJArrayList = null;

    /**
     * The object picked in each spinner. A vendor object is required to submit, while a null type
     * or model is sent as 0.
     */
    private AmazonLoopUpDeviceData amazonLoopUpDeviceVendorDataSelectedOBJ = null;
    private AmazonLoopUpDeviceData amazonLoopUpDeviceTypeDataSelectedOBJ = null;
    private AmazonLoopUpDeviceData amazonLoopUpDeviceModelDataSelectedOBJ = null;
    /**
     * Kept so clearSpinnerData can refresh the type and model spinners after it empties their
     * backing lists in place.
     */
    private ArrayAdapter<String> adapterDeviceType = null;
    private ArrayAdapter<String> adapterDeviceModel = null;
    //FOR EDIT DEVICE
    private String edit_deviceVendorNameStr = "";
    private String edit_deviceModelNameStr = "";
    private String edit_deviceTypeNameStr = "";

    /**
     * Reads the session values from private preferences; context must already be set, which is why
     * onCreate assigns it before calling this.
     */
    private void getSharedPreferences() {
        sharedPreferences = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
        loginType = sharedPreferences.getString(FleetOwnerConstants.SharedPreferenceKeys.LOGIN_TYPE, "");
        userLoginId = sharedPreferences.getString("FLEET_USERLOGIN_ID", "");
        enterpriseIDStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_ID", "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding; binding must exist before viewModelView
        // attaches the view model and before any view is touched.
        binding = DataBindingUtil.setContentView(this, R.layout.amazon_device_gpstracker_add_activity);
        viewModelView();
        // Must be set before getSharedPreferences and the first lookup, both of which use it.
        context = this;
        progressDialog = new GifProgressDialog(this);
        getSharedPreferences();
        // Intent values are read before the vendor request so that, in edit mode, the saved
        // vendor, type and model names are already known when the lists arrive for preselection.
        getIntentValues();
        // The vendor request is sent before the observers are registered; its answer is handled by
        // the vendor observer set up in observeData.
        callAddDeviceVendorLookupApi();
        observeData();
        processData();
        clickLisiners();
    }
    private void clickLisiners()
    {
        // Opens the scanner activity for a result; the scanned text comes back in onActivityResult
        // under QR_CODE.
        binding.ibQrSacnner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent qrScannerActivity = new Intent(AmazonDeviceAddActivity.this, FleetOwnerScanActivity.class);
                startActivityForResult(qrScannerActivity, QR_CODE);
            }
        });
        binding.llAddDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, each with its own toast:
                // network, a non-empty IMEI, the IMEI length, then a real vendor choice.
                if (InternetHelper.isConnectedToInternet(AmazonDeviceAddActivity.this)) {
                    if (binding.etImei.getText() != null && !binding.etImei.getText().toString().isEmpty()) {
                        // Only the character count is checked: 15 or 16 characters pass, while 14
                        // or 17 get the length toast.
                        if (binding.etImei.getText().toString().length() == 15 || binding.etImei.getText().toString().length() == 16) {
                            // The label check rejects the placeholder, and the object check covers
                            // a label that found no matching lookup entry.
                            if (binding.spSelectDeviceVendor.getSelectedItem() != null && !binding.spSelectDeviceVendor.getSelectedItem().toString().isEmpty()
                                    && !binding.spSelectDeviceVendor.getSelectedItem().toString().equalsIgnoreCase("Select Device Vendor")
                                    && amazonLoopUpDeviceVendorDataSelectedOBJ != null) {
                                callAddDeviceApi();
                            } else
                                CustomToast.showLongToastMessage(AmazonDeviceAddActivity.this, "Please select device vendor");
                        } else
                            CustomToast.showLongToastMessage(AmazonDeviceAddActivity.this, "IMEI should be 15 or 16 digits");
                    } else
                        CustomToast.showLongToastMessage(AmazonDeviceAddActivity.this, "Please enter imei");
                } else {
                    CustomToast.showLongToastMessage(AmazonDeviceAddActivity.this, "Please, check your network !");
                }
            }
        });
        binding.spSelectDeviceVendor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any vendor change, including a change back to the placeholder, first resets the
                // type and model spinners to their placeholders so no earlier type or model stays
                // selected.
                clearSpinnerData(1);
                String selectedString = binding.spSelectDeviceVendor.getSelectedItem().toString();
                if(selectedString!= null && !selectedString.isEmpty() && !selectedString.equalsIgnoreCase("Select Device Vendor"))
                {
                    if(amazonLoopUpDeviceDataOBJArrayList!= null && amazonLoopUpDeviceDataOBJArrayList.size()>0)
                    {
                        // Starts at 1 to skip the empty placeholder object at index 0. Matching is
                        // by description without regard to case, and the first match wins.
                        for(int i=1;i<amazonLoopUpDeviceDataOBJArrayList.size();i++)
                        {
                            if(amazonLoopUpDeviceDataOBJArrayList.get(i)!= null && amazonLoopUpDeviceDataOBJArrayList.get(i).getDescr().equalsIgnoreCase(selectedString))
                            {
                                amazonLoopUpDeviceVendorDataSelectedOBJ = amazonLoopUpDeviceDataOBJArrayList.get(i);
                                break;
                            }
                        }
                        // The vendor field is not cleared before the search, so if no description
                        // matches, the vendor chosen earlier stays selected and is used for the
                        // type request.
                        if(amazonLoopUpDeviceVendorDataSelectedOBJ!= null)
                            callAddDeviceTypeLookupApi(amazonLoopUpDeviceVendorDataSelectedOBJ);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.spSelectDeviceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing the type resets only the model spinner; the vendor stays as chosen.
                clearSpinnerData(2);
                // Cleared before the search so a placeholder or an unmatched label leaves no type
                // selected, which makes the add request send type 0.
                amazonLoopUpDeviceTypeDataSelectedOBJ = null;
                String selectedString = binding.spSelectDeviceType.getSelectedItem().toString();
                if(selectedString!= null && !selectedString.isEmpty() && !selectedString.equalsIgnoreCase("Select Device Type"))
                {
                    if(amazonLoopUpDeviceTypeDataOBJArrayList!= null && amazonLoopUpDeviceTypeDataOBJArrayList.size()>0)
                    {
                        for(int i=1;i<amazonLoopUpDeviceTypeDataOBJArrayList.size();i++)
                        {
                            if(amazonLoopUpDeviceTypeDataOBJArrayList.get(i).getDescr().equalsIgnoreCase(selectedString))
                            {
                                amazonLoopUpDeviceTypeDataSelectedOBJ = amazonLoopUpDeviceTypeDataOBJArrayList.get(i);
                                break;
                            }
                        }
                        if(amazonLoopUpDeviceTypeDataSelectedOBJ!= null)
                            callAddDeviceModelLookupApi(amazonLoopUpDeviceTypeDataSelectedOBJ);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.spSelectDeviceModel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A model pick ends the chain: it only records the chosen object for the add
                // request and starts no further lookup.
                amazonLoopUpDeviceModelDataSelectedOBJ = null;
                String selectedString = binding.spSelectDeviceModel.getSelectedItem().toString();
                if(selectedString!= null && !selectedString.isEmpty() && !selectedString.equalsIgnoreCase("Select Device Model"))
                {
                    if(amazonLoopUpDeviceModelDataOBJArrayList!= null && amazonLoopUpDeviceModelDataOBJArrayList.size()>0)
                    {
                        for(int i=1;i<amazonLoopUpDeviceModelDataOBJArrayList.size();i++)
                        {
                            if(amazonLoopUpDeviceModelDataOBJArrayList.get(i).getDescr().equalsIgnoreCase(selectedString))
                            {
                                amazonLoopUpDeviceModelDataSelectedOBJ = amazonLoopUpDeviceModelDataOBJArrayList.get(i);
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void processData(){

    }
    /**
     * Resets the dependent spinners. Value 1 comes from a vendor change and empties both type and
     * model; value 2 comes from a type change and empties only model. Each list is emptied in
     * place and refilled with just its placeholder, so the adapter bound to that same list keeps
     * working and only needs notifyDataSetChanged.
     */
    private void clearSpinnerData(int position)
    {
        if(position == 1)
        {
            // The size check also guards against null, so lists not yet loaded are left alone; the
            // label list is created together with the object list in the observers.
            if(amazonLoopUpDeviceTypeDataOBJArrayList!= null && amazonLoopUpDeviceTypeDataOBJArrayList.size()>0)
            {
                amazonLoopUpDeviceTypeDataOBJArrayList.clear();
                amazonLoopUpDeviceTypeDataListSelected.clear();
                amazonLoopUpDeviceTypeDataSelectedOBJ = null;
                amazonLoopUpDeviceTypeDataOBJArrayList.add(new AmazonLoopUpDeviceData());
                amazonLoopUpDeviceTypeDataListSelected.add("Select Device Type");
            }
            if(amazonLoopUpDeviceModelDataOBJArrayList!= null && amazonLoopUpDeviceModelDataOBJArrayList.size()>0)
            {
                amazonLoopUpDeviceModelDataOBJArrayList.clear();
                amazonLoopUpDeviceModelDataListSelected.clear();
                amazonLoopUpDeviceModelDataSelectedOBJ = null;
                amazonLoopUpDeviceModelDataOBJArrayList.add(new AmazonLoopUpDeviceData());
                amazonLoopUpDeviceModelDataListSelected.add("Select Device Model");
            }
            if(adapterDeviceType!= null)
                adapterDeviceType.notifyDataSetChanged();
            if(adapterDeviceModel!= null)
                adapterDeviceModel.notifyDataSetChanged();

            // Moves both spinners back to position 0, the placeholder, so any listener that fires
            // sees the placeholder label and sends no request.
            binding.spSelectDeviceModel.setSelection(0);
            binding.spSelectDeviceType.setSelection(0);

        }else if(position == 2)
        {
            if(amazonLoopUpDeviceModelDataOBJArrayList!= null && amazonLoopUpDeviceModelDataOBJArrayList.size()>0)
            {
                amazonLoopUpDeviceModelDataOBJArrayList.clear();
                amazonLoopUpDeviceModelDataListSelected.clear();
                amazonLoopUpDeviceModelDataSelectedOBJ = null;
                amazonLoopUpDeviceModelDataOBJArrayList.add(new AmazonLoopUpDeviceData());
                amazonLoopUpDeviceModelDataListSelected.add("Select Device Model");
            }
            if(adapterDeviceModel!= null)
                adapterDeviceModel.notifyDataSetChanged();
            // Only the model spinner returns to its placeholder; the type selection that caused
            // this reset is kept.
            binding.spSelectDeviceModel.setSelection(0);

        }

    }

    private void viewModelView() {
        // The view model is scoped to this activity through ViewModelProvider. The binding gets
        // this activity as lifecycle owner so its observable expressions update while the screen
        // is active.
        viewModel = new ViewModelProvider(this).get(AmazonDeviceViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModels(viewModel);
        binding.executePendingBindings();
    }

    /**
     * Reads the launch mode. Any non-empty mode other than ADD_DEVICE gives the edit layout: the
     * heading and button text change, QR scanning is hidden and the IMEI field is locked. The
     * request and the preselection steps, however, check for EDIT_DEVICE exactly.
     */
    private void getIntentValues() {
        Intent receivedIntent = getIntent();
        if (receivedIntent != null) {
            ADD_EDIT_DEVICE = receivedIntent.getStringExtra("ADD_EDIT_DEVICE");

            if(ADD_EDIT_DEVICE!= null && !ADD_EDIT_DEVICE.isEmpty())
            {
                if (ADD_EDIT_DEVICE.equalsIgnoreCase("ADD_DEVICE")) {
                    binding.tvHeading.setText("Add Device");
                    // hasExtra supplies both the check and the value, so the flag becomes true
                    // whenever the extra is present, whatever it holds.
                    if (receivedIntent.hasExtra("IS_FROM_POPUP")) {
                        isFromPopup =receivedIntent.hasExtra("IS_FROM_POPUP");
                    }
                } else {
                    binding.tvHeading.setText("Edit Device");
                    binding.tvUpdate.setText("Update");
                    binding.llQrScanner.setVisibility(View.GONE);
                    binding.etImei.setEnabled(false);

                    // The device arrives as JSON text, and Gson turns it back into the device data
                    // object. A parse failure is caught and leaves the edit names empty.
                    String deviceListDataString = receivedIntent.getStringExtra("DEVICE_LIST_DATA");
                    if (deviceListDataString != null) {
                        try {
                            Gson gson = new Gson();
                            DEVICE_LIST_DATA_OBJ = gson.fromJson(deviceListDataString, new TypeToken<AmazonDeviceListData>() {
                            }.getType());
                            if (DEVICE_LIST_DATA_OBJ != null) {
                                // These names are matched later against the lookup labels with
                                // indexOf, which compares exactly, unlike the spinner listeners,
                                // which ignore case.
                                this.edit_deviceVendorNameStr = DEVICE_LIST_DATA_OBJ.getDeviceVendorName();
                                this.edit_deviceModelNameStr =  DEVICE_LIST_DATA_OBJ.getDeviceModelName();
                                this.edit_deviceTypeNameStr =  DEVICE_LIST_DATA_OBJ.getDeviceTypeName();
                                this.edit_msisdnStr =  DEVICE_LIST_DATA_OBJ.getDeviceSimNo();
                                binding.etImei.setText(DEVICE_LIST_DATA_OBJ.getIMEINo());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
    /**
     * Connects the view model's outputs to the screen: a click channel for the back button, the
     * submit result, and one response stream for each lookup level.
     */
    private void observeData()
    {
        viewModel.resourceClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                try {
                    // Only the back button id is acted on; other click ids are ignored.
                    if(integer == R.id.back_ib) {
                        onBackPressed();
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        viewModel.getAmazonAddDeviceResponse().observe(this, new Observer<AmazonAddDeviceResponse>() {
            @Override
            public void onChanged(AmazonAddDeviceResponse response) {

                // Hidden first so the dialog goes away on success, a server error or a null
                // response alike.
                dismissProgressDialog();
                try {
                    if(response!= null)
                    {
                        // Status 200 counts as success. Any other status shows the server's
                        // message and keeps the form open, so the user can correct it and submit
                        // again.
                        if(response.getStatus() == 200)
                        {
                            CustomToast.showLongToastMessage(AmazonDeviceAddActivity.this, response.getMessage());
                            // When the screen was opened from a popup, the device list starts as a
                            // new screen; otherwise onBackPressed closes this one.
                            if(isFromPopup)
                            {
                                Intent deviceListIntent = new Intent(AmazonDeviceAddActivity.this, AmazonDeviceListActivity.class);
                                startActivity(deviceListIntent);
                            }else
                            {
                                AmazonDeviceAddActivity.this.onBackPressed();
                            }
                        }else
                            CustomToast.showLongToastMessage(AmazonDeviceAddActivity.this, response.getMessage());
                    }else
                        CustomToast.showLongToastMessage(AmazonDeviceAddActivity.this, "something went wrong");
                } catch (Exception ex) {
                    ex.getStackTrace();
                }
            }
        });
        viewModel.getAmazonLoopUpDeviceResponse().observe(this, new Observer<AmazonLoopUpDeviceResponse>() {
            @Override
            public void onChanged(AmazonLoopUpDeviceResponse response) {

                dismissProgressDialog();
                try {
                    if(response!= null)
                    {
                        if(response.getStatus() == 200)
                        {
                             // A successful response with a null or empty list changes nothing, so
                             // the spinner keeps whatever it showed before.
                             if(response.getAmazonLoopUpDeviceData()!= null && response.getAmazonLoopUpDeviceData().size()>0)
                             {
                                 List<AmazonLoopUpDeviceData> tempArrayList = response.getAmazonLoopUpDeviceData();
                                 amazonLoopUpDeviceDataListSelected = new ArrayList<>();
                                  amazonLoopUpDeviceDataOBJArrayList  = new ArrayList<>();
                                  // The placeholder goes in first in both lists so labels and
                                  // objects share indices. For example, vendors A and B give
                                  // labels [Select Device Vendor, A, B] and objects [empty, A, B],
                                  // so index 2 is object B.
                                  amazonLoopUpDeviceDataOBJArrayList.add(new AmazonLoopUpDeviceData());
                                  amazonLoopUpDeviceDataListSelected.add("Select Device Vendor");
                                 for(AmazonLoopUpDeviceData model : tempArrayList)
                                 {
                                     amazonLoopUpDeviceDataListSelected.add(model.getDescr());
                                     amazonLoopUpDeviceDataOBJArrayList.add(model);
                                 }

                                 if(amazonLoopUpDeviceDataOBJArrayList!= null && amazonLoopUpDeviceDataOBJArrayList.size()>0)
                                 {
                                     ArrayAdapter<String> gTracker_amazonLoopUpDeviceDataListSelected_adapter = new ArrayAdapter<String>(AmazonDeviceAddActivity.this,
                                             android.R.layout.simple_spinner_item, amazonLoopUpDeviceDataListSelected);
                                     gTracker_amazonLoopUpDeviceDataListSelected_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                     binding.spSelectDeviceVendor.setAdapter(gTracker_amazonLoopUpDeviceDataListSelected_adapter);
                                 }
                                 //FOR EDIT DEVICE
                                 if(ADD_EDIT_DEVICE!= null && ADD_EDIT_DEVICE.equalsIgnoreCase("EDIT_DEVICE"))
                                 {
                                     // In edit mode the saved vendor name is selected, which fires
                                     // the vendor listener and starts the type lookup; indexOf
                                     // gives -1 when the name is not among the labels.
                                     binding.spSelectDeviceVendor.setSelection(amazonLoopUpDeviceDataListSelected.indexOf(edit_deviceVendorNameStr));
                                 }else{
                                     // Outside edit mode, a fixed default vendor label is
                                     // preselected, which starts the type lookup for it.
                                     binding.spSelectDeviceVendor.setSelection(amazonLoopUpDeviceDataListSelected.indexOf("Jio"));
                                 }
                             }
                        }else
                            CustomToast.showLongToastMessage(AmazonDeviceAddActivity.this, response.getMessage());
                    }else
                        CustomToast.showLongToastMessage(AmazonDeviceAddActivity.this, "something went wrong");
                } catch (Exception ex) {
                    ex.getStackTrace();
                }
            }
        });
        viewModel.getAmazonLoopUpDeviceTypeResponse().observe(this, new Observer<AmazonLoopUpDeviceResponse>() {
            @Override
            public void onChanged(AmazonLoopUpDeviceResponse response) {

                dismissProgressDialog();
                try {
                    if(response!= null)
                    {
                        if(response.getStatus() == 200)
                        {
                            if(response.getAmazonLoopUpDeviceData()!= null && response.getAmazonLoopUpDeviceData().size()>0)
                            {
                                List<AmazonLoopUpDeviceData> tempArrayList = response.getAmazonLoopUpDeviceData();
                                // Fresh lists and a new adapter replace the old ones on every type
                                // response, so adapterDeviceType always wraps the list that
                                // clearSpinnerData later empties.
                                amazonLoopUpDeviceTypeDataListSelected = new ArrayList<>();
                                amazonLoopUpDeviceTypeDataOBJArrayList  = new ArrayList<>();
                                amazonLoopUpDeviceTypeDataOBJArrayList.add(new AmazonLoopUpDeviceData());
                                amazonLoopUpDeviceTypeDataListSelected.add("Select Device Type");
                                for(AmazonLoopUpDeviceData model : tempArrayList)
                                {
                                    amazonLoopUpDeviceTypeDataListSelected.add(model.getDescr());
                                    amazonLoopUpDeviceTypeDataOBJArrayList.add(model);
                                }

                                if(amazonLoopUpDeviceTypeDataOBJArrayList!= null && amazonLoopUpDeviceTypeDataOBJArrayList.size()>0)
                                {
                                     adapterDeviceType = new ArrayAdapter<String>(AmazonDeviceAddActivity.this,
                                            android.R.layout.simple_spinner_item, amazonLoopUpDeviceTypeDataListSelected);
                                    adapterDeviceType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    binding.spSelectDeviceType.setAdapter(adapterDeviceType);
                                }

                                if(ADD_EDIT_DEVICE!= null && ADD_EDIT_DEVICE.equalsIgnoreCase("EDIT_DEVICE"))
                                {
                                    // In edit mode the saved type is selected, which fires the
                                    // type listener and so the model lookup: the second step in
                                    // restoring the saved choice.
                                    binding.spSelectDeviceType.setSelection(amazonLoopUpDeviceTypeDataListSelected.indexOf(edit_deviceTypeNameStr));
                                }
                            }
                        }else
                            CustomToast.showLongToastMessage(AmazonDeviceAddActivity.this, response.getMessage());
                    }else
                        CustomToast.showLongToastMessage(AmazonDeviceAddActivity.this, "something went wrong");
                } catch (Exception ex) {
                    ex.getStackTrace();
                }
            }
        });
        viewModel.getAmazonLoopUpDeviceModelResponse().observe(this, new Observer<AmazonLoopUpDeviceResponse>() {
            @Override
            public void onChanged(AmazonLoopUpDeviceResponse response) {

                dismissProgressDialog();
                try {
                    if(response!= null)
                    {
                        if(response.getStatus() == 200)
                        {
                            if(response.getAmazonLoopUpDeviceData()!= null && response.getAmazonLoopUpDeviceData().size()>0)
                            {
                                List<AmazonLoopUpDeviceData> tempArrayList = response.getAmazonLoopUpDeviceData();
                                amazonLoopUpDeviceModelDataListSelected = new ArrayList<>();
                                amazonLoopUpDeviceModelDataOBJArrayList  = new ArrayList<>();
                                amazonLoopUpDeviceModelDataOBJArrayList.add(new AmazonLoopUpDeviceData());
                                amazonLoopUpDeviceModelDataListSelected.add("Select Device Model");
                                for(AmazonLoopUpDeviceData model : tempArrayList)
                                {
                                    amazonLoopUpDeviceModelDataListSelected.add(model.getDescr());
                                    amazonLoopUpDeviceModelDataOBJArrayList.add(model);
                                }

                                if(amazonLoopUpDeviceModelDataOBJArrayList!= null && amazonLoopUpDeviceModelDataOBJArrayList.size()>0)
                                {

                                    adapterDeviceModel = new ArrayAdapter<String>(AmazonDeviceAddActivity.this,
                                            android.R.layout.simple_spinner_item, amazonLoopUpDeviceModelDataListSelected);
                                    adapterDeviceModel.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    binding.spSelectDeviceModel.setAdapter(adapterDeviceModel);
                                }

                                if(ADD_EDIT_DEVICE!= null && ADD_EDIT_DEVICE.equalsIgnoreCase("EDIT_DEVICE"))
                                {
                                    // Last step of the edit replay: the saved model name is
                                    // selected, which only records the model object.
                                    binding.spSelectDeviceModel.setSelection(amazonLoopUpDeviceModelDataListSelected.indexOf(edit_deviceModelNameStr));
                                }
                            }
                        }else
                            CustomToast.showLongToastMessage(AmazonDeviceAddActivity.this, response.getMessage());
                    }else
                        CustomToast.showLongToastMessage(AmazonDeviceAddActivity.this, "something went wrong");
                } catch (Exception ex) {
                    ex.getStackTrace();
                }
            }
        });

    }

    /**
     * Builds the submit request from the current selections. The click checks ensure a vendor
     * object is selected, and its value is read here without a null check.
     */
    private void callAddDeviceApi()
    {
        showProgressDialog();

        AmazonAddDeviceReq amazonAddDeviceReq = new AmazonAddDeviceReq();

         amazonAddDeviceReq.setDevice(1);
         amazonAddDeviceReq.setDeviceVendor(this.amazonLoopUpDeviceVendorDataSelectedOBJ.getTypeValue());
         // Type and model are optional: with nothing selected, each is sent as 0.
         if(amazonLoopUpDeviceTypeDataSelectedOBJ!= null)
             amazonAddDeviceReq.setDeviceType(this.amazonLoopUpDeviceTypeDataSelectedOBJ.getTypeValue());
         else
             amazonAddDeviceReq.setDeviceType(0);
         if(amazonLoopUpDeviceModelDataSelectedOBJ!= null)
            amazonAddDeviceReq.setDeviceModel(this.amazonLoopUpDeviceModelDataSelectedOBJ.getTypeValue());
         else
             amazonAddDeviceReq.setDeviceModel(0);
         amazonAddDeviceReq.setImei(this.binding.etImei.getText().toString());
         // The stored client id must be a decimal integer, because Integer.parseInt throws
         // NumberFormatException on anything else.
         amazonAddDeviceReq.setClientId(Integer.parseInt(clientIDStr));
         amazonAddDeviceReq.setLoginId(userIDStr);
         amazonAddDeviceReq.setAdminid(adminUsernameStr);
         // Edit mode sends the device's SIM number as text (a stored 123 is sent as "123") with
         // save mode "modify"; add mode sends an empty SIM number and "create".
         if(this.ADD_EDIT_DEVICE!= null && this.ADD_EDIT_DEVICE.equalsIgnoreCase("EDIT_DEVICE"))
         {
             amazonAddDeviceReq.setMsisdn(edit_msisdnStr+"");
             amazonAddDeviceReq.setSaveMode("modify");
         }else {
             amazonAddDeviceReq.setMsisdn("");
             amazonAddDeviceReq.setSaveMode("create");
         }
        // Headers are built from the access token and user id; the result arrives through the
        // add-device response observer.
        viewModel.handleAmazonAddDeviceApi(amazonAddDeviceReq, ConstantsUtils.getAssetHeaders(accessTokenStr, userIDStr),
                context);
    }
    /**
     * First level of the cascade: asks for vendors with both numeric values set to 0, because no
     * parent is chosen yet.
     */
    private void callAddDeviceVendorLookupApi() {
        showProgressDialog();
        AmazonLookUpDeviceReq amazonLookUpDeviceReq = new AmazonLookUpDeviceReq();
        amazonLookUpDeviceReq.setTypeValue(0);
        amazonLookUpDeviceReq.setLookUpType("DVVDR");
        amazonLookUpDeviceReq.setVendorTypeVaue(0);
        viewModel.handleAmazonDeviceLookupApi(amazonLookUpDeviceReq, ConstantsUtils.getAssetHeaders(accessTokenStr, userIDStr),
                context);
    }
    /**
     * Second level: passes the chosen vendor's type value as the parent; the answer fills the type
     * spinner.
     */
    private void callAddDeviceTypeLookupApi(AmazonLoopUpDeviceData vendorData) {
        showProgressDialog();
        AmazonLookUpDeviceReq amazonLookUpDeviceReq = new AmazonLookUpDeviceReq();
        amazonLookUpDeviceReq.setTypeValue(vendorData.getTypeValue());
        amazonLookUpDeviceReq.setLookUpType("DVTP");
        amazonLookUpDeviceReq.setVendorTypeVaue(0);
        viewModel.handleAmazonDeviceLookupApi(amazonLookUpDeviceReq, ConstantsUtils.getAssetHeaders(accessTokenStr, userIDStr),
                context);
    }
    /**
     * Third level: sends the chosen type's value together with the selected vendor's value, so the
     * model list depends on both choices.
     */
    private void callAddDeviceModelLookupApi(AmazonLoopUpDeviceData typeData) {
        showProgressDialog();
        AmazonLookUpDeviceReq amazonLookUpDeviceReq = new AmazonLookUpDeviceReq();
        amazonLookUpDeviceReq.setTypeValue(typeData.getTypeValue());
        amazonLookUpDeviceReq.setLookUpType("DVMDL");
        amazonLookUpDeviceReq.setVendorTypeVaue(this.amazonLoopUpDeviceVendorDataSelectedOBJ.getTypeValue());
        viewModel.handleAmazonDeviceLookupApi(amazonLookUpDeviceReq, ConstantsUtils.getAssetHeaders(accessTokenStr, userIDStr),
                context);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result for the scanner request code with RESULT_OK and data is handled; a
        // cancelled scan leaves the IMEI field as it was.
        if (requestCode == QR_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    try {
                        String result_qr_scan = data.getStringExtra("QR_CODE");
                        // A null extra leaves the field untouched, while an empty scan result
                        // clears it.
                        if (result_qr_scan != null) {
                            if (!result_qr_scan.isEmpty()) {
                                imeiQRScanStr = result_qr_scan;
                            } else {
                                imeiQRScanStr = "";
                            }
                            binding.etImei.setText(imeiQRScanStr);
                        }

                    } catch (Exception e) {
                        try {
                            e.printStackTrace();

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }


    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Closes this screen; it runs for the back key, the back button click and the non-popup
     * success path.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Shared by all four requests; the null check covers calls made before onCreate creates the
     * dialog.
     */
    public void showProgressDialog() {
        if (progressDialog != null)
            progressDialog.show();
    }
    /**
     * Called first in every response observer; it hides the dialog so the next request can show
     * the same instance again.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.hide();
    }

}
