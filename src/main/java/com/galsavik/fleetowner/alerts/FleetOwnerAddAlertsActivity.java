/*
 * Drives the add or edit alert screen from view-model LiveData. onCreate reads the stored access
 * rights, wires the data-bound view and the observers, and starts six fetches only when create
 * rights are granted; their results fill the per-entity lists. Clicks arrive as view ids on
 * resourseClick. The pickers receive their working list through static setters and are started for
 * a result, and onActivityResult takes the returned selection and redraws the shared data list.
 * Save validates, builds the request from the selection lists and calls addAlertApi, and a
 * navigate value of 1 then closes the screen.
 */
package com.galsavik.fleetowner.alerts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.EmailMobileNumberAdapter;
import com.galsavik.fleetowner.alerts.adapter.AlertSelectionAdapter;
import com.galsavik.fleetowner.alerts.adapter.AlertVehicleSelectionAdapter;
import com.galsavik.fleetowner.alerts.adapter.ConsigneeSelectionAdapter;
import com.galsavik.fleetowner.alerts.adapter.EntityListAdapter;
import com.galsavik.fleetowner.alerts.adapter.LocationAdapter;
import com.galsavik.fleetowner.alerts.adapter.LocationSelectionAdapter;
import com.galsavik.fleetowner.alerts.adapter.MaterialSelectionAdapter;
import com.galsavik.fleetowner.alerts.adapter.RouteSelectionAdapter;
import com.galsavik.fleetowner.alerts.adapter.TransportSelectionAdapter;
import com.galsavik.fleetowner.alerts.adapter.VehicleAdapter;
import com.galsavik.fleetowner.alerts.interfaces.AlertTypeInterface;
import com.galsavik.fleetowner.alerts.interfaces.LocationInterface;
import com.galsavik.fleetowner.alerts.interfaces.VehicleInterface;
import com.galsavik.fleetowner.alerts.model.AlertdData;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsData;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsResponse;
import com.galsavik.fleetowner.alerts.model.UnAssignEntities;
import com.galsavik.fleetowner.alerts.model.UnAssignEntitybyRoleResponse;
import com.galsavik.fleetowner.alerts.model.UnAssignEntitybyRoleVehicleResponse;
import com.galsavik.fleetowner.alerts.model.VehicleUnAssignEntities;
import com.galsavik.fleetowner.alerts.viewmodel.FleetOwnerAddAlertsViewModel;
import com.galsavik.fleetowner.databinding.FleetOwnerAddAlertsActivityBinding;
import com.galsavik.fleetowner.interfaces.EmailMobileNumberInterface;
import com.galsavik.fleetowner.models.add_alert.AddAlertSettingRequest;
import com.galsavik.fleetowner.models.add_alert.AssignedEmailID;
import com.galsavik.fleetowner.models.add_alert.AssignedMobileNumber;
import com.galsavik.fleetowner.models.add_alert.ConsigneeAssign;
import com.galsavik.fleetowner.models.add_alert.ContractorAssign;
import com.galsavik.fleetowner.models.add_alert.LocationAssign;
import com.galsavik.fleetowner.models.add_alert.MaterialAssign;
import com.galsavik.fleetowner.models.add_alert.RouteAssign;
import com.galsavik.fleetowner.models.add_alert.VehicleAssign;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.utils.AppConstants;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.commons.utils.singledateandtimepicker.dialog.DoubleDateAndTimePickerDialog;
import com.google.gson.Gson;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Screen for creating one alert setting, or editing the one the list hands over as "AlertdData":
 * the user picks alert types, a time window, recipients and the entities to watch, and a create
 * (or modify) request is built from those choices. Each entity type keeps
 * three lists: the working list handed to its picker, an untouched copy used to restore it, and
 * the current selection that goes into the request.
 */
public class FleetOwnerAddAlertsActivity extends AppCompatActivity {

    FleetOwnerAddAlertsActivityBinding binding ;
    /**
     * Shown and hidden by the loading observer. It is created in onCreate before any fetch can
     * start, so that observer always finds it set.
     */
    private GifProgressDialog gifProgressDialog;
    Context mContext;
    FleetOwnerAddAlertsViewModel viewModel;
    List<DefaultAlertsData> defaultAlertsDataList=null;
    /**
     * Name of the entity tab last reported by alertsInterface. It picks which picker tv_alert
     * opens. It starts at Vehicle, so a tap before any tab is chosen opens the vehicle picker.
     */
    private String selectedEntityNameStr ="Vehicle";
    List<String> nameList = new ArrayList<>();
    /**
     * fromTime and toTime hold the chosen start and end. time joins them as from-to for the label
     * and is what isValidate checks for being blank. For example, fromTime "09:00" and toTime
     * "17:00" give time "09:00-17:00".
     */
    String time = "", fromTime = "", toTime = "";
    /**
     * isNotify follows the notification checkbox. isActive is only read when the request is built,
     * where both must be true for the notify flag to be sent as "1".
     */
    boolean isNotify = true ,isActive = true;

    /**
     * The three vehicle lists can hold the same objects. The observer adds each fetched vehicle to
     * both the working and the original list, and in edit mode also to the selection. A
     * setSelected call on one vehicle is therefore seen through every list that holds it.
     */
    ArrayList<VehicleUnAssignEntities> vehicleList = new ArrayList<>();
    ArrayList<VehicleUnAssignEntities> originalVehicleList = new ArrayList<>();
    ArrayList<VehicleUnAssignEntities> selectedVehicleList = new ArrayList<>();
    VehicleAdapter vehicleAdapter;
    /**
     * Location, route, consignee, transporter and material lists share the UnAssignEntities type
     * and the LocationAdapter class. Each entity gets its own adapter instance whenever its tab or
     * picker result is shown.
     */
    ArrayList<UnAssignEntities> locationList = new ArrayList<>();
    ArrayList<UnAssignEntities> originalLocationList = new ArrayList<>();
    ArrayList<UnAssignEntities> selectedLocationList = new ArrayList<>();
    LocationAdapter locationAdapter;


    ArrayList<UnAssignEntities> routeList = new ArrayList<>();
    ArrayList<UnAssignEntities> originalRouteList = new ArrayList<>();
    ArrayList<UnAssignEntities> selectedRouteList = new ArrayList<>();
    LocationAdapter routeAdapter;

    ArrayList<UnAssignEntities> consigneeList = new ArrayList<>();
    ArrayList<UnAssignEntities> originalConsigneeList = new ArrayList<>();
    ArrayList<UnAssignEntities> selectedConsigneeList = new ArrayList<>();
    LocationAdapter consigneeAdapter;


    ArrayList<UnAssignEntities> transporterList = new ArrayList<>();
    ArrayList<UnAssignEntities> originalTransporterList = new ArrayList<>();
    ArrayList<UnAssignEntities> selectedTransporterList = new ArrayList<>();
    LocationAdapter transportAdapter;

    ArrayList<UnAssignEntities> materialList = new ArrayList<>();
    ArrayList<UnAssignEntities> originalMaterialList = new ArrayList<>();
    /**
     * Filled only from the material picker's result and emptied by resetMaterialData. Its entries
     * become the material assign list of the request.
     */
    ArrayList<UnAssignEntities> selectedMaterialrList = new ArrayList<>();
    LocationAdapter materialAdapter;

    /**
     * Alert-type lists are filled from the default alerts response and keep only the entries whose
     * paramvalue is "1". isValidate requires selectedAlertList to be non-empty, and it becomes the
     * comma-joined alert type of the request.
     */
    ArrayList<DefaultAlertsData> alertList = new ArrayList<>();
    ArrayList<DefaultAlertsData> originalAlertList = new ArrayList<>();
    ArrayList<DefaultAlertsData> selectedAlertList = new ArrayList<>();

    /**
     * Recipients are plain strings. Each list is bound to its own EmailMobileNumberAdapter, and
     * removals come back by position through emailInterface or mobileNumberInterface.
     */
    EmailMobileNumberAdapter emailAdapter;
    List<String> selectedEmailList = new ArrayList<>();
    EmailMobileNumberAdapter mobileNumberAdapter;
    List<String> selectedMobileNumberList = new ArrayList<>();
    /**
     * Replaced in initView by the value stored under SettingsAlertsCURD, which may be null. Every
     * use checks for null and then for getFcreate() == 1, which gates both the fetches and the
     * visible form.
     */
    AccessRights settingAlertsCurd = new AccessRights();
    /**
     * The setting being edited, or null when creating.
     */
    AlertdData editAlert;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fleetowner_addalerts);
        gifProgressDialog = new GifProgressDialog(this);
        mContext = this;
        // Paper must be initialised before initView reads the stored access rights from it.
        Paper.init(this);
        // The view model is set up first because initView can already post messages through it,
        // for example when an edited setting lists the same email twice.
        initViewModel();
        initView();
        initListeners();
        // Observers are registered before callApis so that the fetch results land in the entity
        // lists.
        observerData();
        // Without create rights nothing is fetched, and initView has already swapped the form for
        // an empty-state message.
        if(settingAlertsCurd != null && settingAlertsCurd.getFcreate() == 1)
        {
            callApis();
        }
    }


    private void initListeners() {

        // Pressing Done in the email field adds the typed address as a recipient if
        // Helper.isValidUserEmail accepts it, then clears the field for the next entry. An empty
        // field does nothing, and an invalid one only shows a message and keeps its text.
        // Returning false leaves the event unconsumed, so the keyboard's own Done handling still
        // runs.
        binding.emailEt.setOnEditorActionListener((textView, actionId, keyEvent) -> {

            if (actionId == EditorInfo.IME_ACTION_DONE)
            {
                if (viewModel.email.getValue() != null && !viewModel.email.getValue().isEmpty()) {
                    if (Helper.isValidUserEmail(viewModel.email.getValue())) {
                        setEmail(viewModel.email.getValue());
                        viewModel.email.setValue("");
                        binding.emailEt.requestFocus();
                    } else {
                        viewModel.message.setValue(getResources().getString(R.string.email_should_be_valid));
                    }
                }
            }
            return false;
        });
        // Same flow for mobile numbers, checked with Helper.isValidMobileNumber and added through
        // setMobileNumber.
        binding.mobileNumberEt.setOnEditorActionListener((textView, actionId, keyEvent) -> {

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (viewModel.mobileNumber.getValue() != null && !viewModel.mobileNumber.getValue().isEmpty()) {
                    if (Helper.isValidMobileNumber(viewModel.mobileNumber.getValue())) {
                        setMobileNumber(viewModel.mobileNumber.getValue());
                        viewModel.mobileNumber.setValue("");
                        binding.mobileNumberEt.requestFocus();
                    } else {
                        viewModel.message.setValue(getResources().getString(R.string.enter_valid_contact_number));
                    }
                }
            }
            return false;
        });
    }

    private void setEmail(String email)
    {
        boolean isAlreadyExists = false;
        if (selectedEmailList != null && selectedEmailList.size() > 0)
        {
            for (int i = 0; i < selectedEmailList.size(); i++)
            {
                if (selectedEmailList.get(i).equals(email))
                {
                    isAlreadyExists = true;
                    viewModel.message.setValue(getResources().getString(R.string.email_already_exists));
                    break;
                }
            }
        }
        if (isAlreadyExists == false) {
            selectedEmailList.add(email);
            if (emailAdapter != null)
            {
                emailAdapter.notifyDataSetChanged();
            }
        }

    }
    /**
     * Mirror of setEmail for mobile numbers. Entering "12345" twice keeps one entry and shows the
     * duplicate message on the second try, while "012345" counts as a different number.
     */
    private void setMobileNumber(String mobilenumber)
    {
        boolean isAlreadyExists = false;
        if (selectedMobileNumberList != null && selectedMobileNumberList.size() > 0)
        {
            for (int i = 0; i < selectedMobileNumberList.size(); i++)
            {
                if (selectedMobileNumberList.get(i).equals(mobilenumber))
                {
                    isAlreadyExists = true;
                    viewModel.message.setValue(getResources().getString(R.string.mobile_number_already_exists));
                    break;
                }
            }
        }
        if (isAlreadyExists == false) {
            selectedMobileNumberList.add(mobilenumber);
            if (mobileNumberAdapter != null)
            {
                mobileNumberAdapter.notifyDataSetChanged();
            }
        }

    }

    private void initViewModel() {
        // The layout gets the view model and this activity as its lifecycle owner, so the LiveData
        // it binds to is observed only while the screen is active.
        viewModel = new ViewModelProvider(this).get(FleetOwnerAddAlertsViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    private void initView() {

        // Read first because the visibility choice at the end of this method depends on it.
        settingAlertsCurd = (AccessRights) Paper.book().read("SettingsAlertsCURD");


        // The entity strip shows these five names in this order, and the tapped name comes back
        // through alertsInterface. This local list shadows the field of the same name.
        List<String> nameList = new ArrayList<>();
        nameList.add("Vehicle");
        nameList.add("Location");
        nameList.add("Route");
        nameList.add("Transporter");
        nameList.add("Material");


        // Horizontal, so the entity names sit in one scrolling row.
        binding.alertRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        EntityListAdapter entityListAdapter = new EntityListAdapter(nameList, alertsInterface, "");
        binding.alertRv.setAdapter(entityListAdapter);
        // The recipient adapters are created before the edit block below so that setEmail and
        // setMobileNumber can notify them while an edited setting is loaded.
        handlingEmailRecyclerview();
        handlingMobileNumberRecyclerview();

        // An edited setting fills the fields here; its alert types and vehicles are ticked as
        // their lists arrive (observerData).
        if (getIntent().hasExtra("AlertdData")) {
            // The extra is a JSON string that Gson decodes into AlertdData.
            editAlert = new Gson().fromJson(getIntent().getStringExtra("AlertdData"), AlertdData.class);
            binding.tvSlectAlertType.setText(editAlert.getAlertname());
            fromTime = editAlert.getAlertfromtime();
            toTime = editAlert.getAlerttotime();
            // Rebuilds the from-to label in the same form that showDateRangePickerDialog builds.
            // The times are kept as stored, and getAddAlertRequestObject lowercases them when
            // sending.
            time = fromTime + "-" + toTime;
            binding.tvAlertDate.setText(time);
            for (String email : editAlert.getEmailids().split(",")) {
                if (!email.isEmpty()) setEmail(email);
            }
            for (String mobileNumber : editAlert.getMobilenos().split(",")) {
                if (!mobileNumber.isEmpty()) setMobileNumber(mobileNumber);
            }
            // Only the exact string "1" turns notification on; any other value, including null,
            // leaves it off.
            isNotify = "1".equals(editAlert.getIsnotifyenabled());
            binding.notificationCb.setChecked(isNotify);
        }

        // The form is shown only with create rights; otherwise an empty-state message takes its
        // place, matching the gate on the fetches in onCreate.
        if(settingAlertsCurd != null && settingAlertsCurd.getFcreate() == 1)
        {
            binding.alertsViewRl.setVisibility(View.VISIBLE);
            binding.emptyMsgTv.setVisibility(View.GONE);
            binding.emptyMsgTv.setText("");
        }
        else
        {
            binding.alertsViewRl.setVisibility(View.GONE);
            binding.emptyMsgTv.setVisibility(View.VISIBLE);
            binding.emptyMsgTv.setText(getResources().getString(R.string.hello_blank_fragment));
        }
    }

    private void observerData() {
        try {
            // Every message posted to the view model is shown as a short toast, whether it comes
            // from validation, duplicate recipients or anything else that posts one.
            viewModel.getMessage().observe(FleetOwnerAddAlertsActivity.this, new Observer<String>() {
                @Override
                public void onChanged(@Nullable String result) {
                    try {
                        CustomToast.showShortToastMessage(mContext,result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Only a value of 1 counts as a finished save: it logs an analytics event and leaves
            // the screen. Other values and null are ignored.
            viewModel.getNavigate().observe(FleetOwnerAddAlertsActivity.this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer integer) {
                    try {
                        if (integer != null)
                            if (integer == 1) {
                                CustomGoogleAnalyticsHelper.sendEvent(FleetOwnerAddAlertsActivity.this,"Add Alert",
                                        "Add Alert","Add Alert");
                                onBackPressed();
                            }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            viewModel.getDefaultAlertsResponse().observe(FleetOwnerAddAlertsActivity.this, new Observer<DefaultAlertsResponse>() {
                @Override
                public void onChanged(DefaultAlertsResponse defaultAlertsResponse) {
                    // Only a status of 200 is used. Each such response rebuilds
                    // defaultAlertsDataList from scratch but appends to alertList and
                    // originalAlertList.
                    if (defaultAlertsResponse != null && defaultAlertsResponse.getStatus() == 200)
                    {
                        defaultAlertsDataList = new ArrayList<>();
                        if (defaultAlertsResponse.getData() != null && defaultAlertsResponse.getData().size() > 0)
                        {
                            for (int i = 0; i < defaultAlertsResponse.getData().size(); i++)
                            {
                                // Only entries whose paramvalue is "1" become selectable alert
                                // types; null, empty or other values are dropped.
                                if(defaultAlertsResponse.getData().get(i).getParamvalue() != null && !defaultAlertsResponse.getData().get(i).getParamvalue().isEmpty() && defaultAlertsResponse.getData().get(i).getParamvalue().equalsIgnoreCase("1") )
                                {
                                    defaultAlertsDataList.add(defaultAlertsResponse.getData().get(i));
                                    // In edit mode an entry is ticked when its alerttypeid appears
                                    // in the stored comma list, compared as text. For example,
                                    // alerttype "3,7" ticks id 7 but not 37. The stored list must
                                    // have no spaces, because " 7" does not match "7".
                                    if (editAlert != null && Arrays.asList(editAlert.getAlerttype().split(",")).contains(String.valueOf(defaultAlertsResponse.getData().get(i).getAlerttypeid())))
                                    {
                                        // The flag is set on the same object that went into
                                        // defaultAlertsDataList and from there into alertList, so
                                        // the alert picker sees it as already selected.
                                        defaultAlertsResponse.getData().get(i).setSelected(true);
                                        selectedAlertList.add(defaultAlertsResponse.getData().get(i));
                                    }
                                }

                            }
                        }
                        if (defaultAlertsDataList != null && defaultAlertsDataList.size() > 0)
                        {
                            alertList.addAll(defaultAlertsDataList);
                            originalAlertList.addAll(defaultAlertsDataList);
                        }
                    }
                }
            });
            viewModel.getVehicleUnAssigneList().observe(FleetOwnerAddAlertsActivity.this, new Observer<UnAssignEntitybyRoleVehicleResponse>() {
                @Override
                public void onChanged(UnAssignEntitybyRoleVehicleResponse unAssignEntitybyRoleResponse) {
                    try {
                        // A null or empty response leaves the vehicle lists as they were.
                        if (unAssignEntitybyRoleResponse != null && unAssignEntitybyRoleResponse.getUnAssignEntities() != null && unAssignEntitybyRoleResponse.getUnAssignEntities().size() > 0) {
                            vehicleList.addAll(unAssignEntitybyRoleResponse.getUnAssignEntities());
                            originalVehicleList.addAll(unAssignEntitybyRoleResponse.getUnAssignEntities());
                            if (editAlert != null && editAlert.getVehicles() != null) {
                                for (VehicleUnAssignEntities vehicle : unAssignEntitybyRoleResponse.getUnAssignEntities()) {
                                    // Matches by IMEI against the stored comma list, exactly and
                                    // without trimming. Matching vehicles are ticked and become
                                    // the initial selection.
                                    if (Arrays.asList(editAlert.getVehicles().getIMEIs().split(",")).contains(vehicle.getImei())) {
                                        vehicle.setSelected(true);
                                        selectedVehicleList.add(vehicle);
                                    }
                                }
                                // In edit mode the shared data list is switched to the vehicle
                                // selection so the restored vehicles appear without a tap.
                                handlingVehicleRecyclerview();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The five observers from here on only fill their working and original lists. Nothing
            // from an edited setting is restored for these entity types.
            viewModel.getUnAssigneLocationList().observe(FleetOwnerAddAlertsActivity.this, new Observer<UnAssignEntitybyRoleResponse>() {
                @Override
                public void onChanged(UnAssignEntitybyRoleResponse unAssignEntitybyRoleResponse) {
                    try {
                        if (unAssignEntitybyRoleResponse != null && unAssignEntitybyRoleResponse.getUnAssignEntities() != null && unAssignEntitybyRoleResponse.getUnAssignEntities().size() > 0) {
                            locationList.addAll(unAssignEntitybyRoleResponse.getUnAssignEntities());
                            originalLocationList.addAll(unAssignEntitybyRoleResponse.getUnAssignEntities());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            viewModel.getUnAssigneRouteList().observe(FleetOwnerAddAlertsActivity.this, new Observer<UnAssignEntitybyRoleResponse>() {
                @Override
                public void onChanged(UnAssignEntitybyRoleResponse unAssignEntitybyRoleResponse) {
                    try {
                        if (unAssignEntitybyRoleResponse != null && unAssignEntitybyRoleResponse.getUnAssignEntities() != null && unAssignEntitybyRoleResponse.getUnAssignEntities().size() > 0) {
                            routeList.addAll(unAssignEntitybyRoleResponse.getUnAssignEntities());
                            originalRouteList.addAll(unAssignEntitybyRoleResponse.getUnAssignEntities());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            viewModel.getUnAssigneConsigneeList().observe(FleetOwnerAddAlertsActivity.this, new Observer<UnAssignEntitybyRoleResponse>() {
                @Override
                public void onChanged(UnAssignEntitybyRoleResponse unAssignEntitybyRoleResponse) {
                    try {
                        if (unAssignEntitybyRoleResponse != null && unAssignEntitybyRoleResponse.getUnAssignEntities() != null && unAssignEntitybyRoleResponse.getUnAssignEntities().size() > 0) {
                            consigneeList.addAll(unAssignEntitybyRoleResponse.getUnAssignEntities());
                            originalConsigneeList.addAll(unAssignEntitybyRoleResponse.getUnAssignEntities());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            viewModel.getUnAssigneTransporterList().observe(FleetOwnerAddAlertsActivity.this, new Observer<UnAssignEntitybyRoleResponse>() {
                @Override
                public void onChanged(UnAssignEntitybyRoleResponse unAssignEntitybyRoleResponse) {
                    try {
                        if (unAssignEntitybyRoleResponse != null && unAssignEntitybyRoleResponse.getUnAssignEntities() != null && unAssignEntitybyRoleResponse.getUnAssignEntities().size() > 0) {
                            transporterList.addAll(unAssignEntitybyRoleResponse.getUnAssignEntities());
                            originalTransporterList.addAll(unAssignEntitybyRoleResponse.getUnAssignEntities());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            viewModel.getUnAssigneMaterialList().observe(FleetOwnerAddAlertsActivity.this, new Observer<UnAssignEntitybyRoleResponse>() {
                @Override
                public void onChanged(UnAssignEntitybyRoleResponse unAssignEntitybyRoleResponse) {
                    try {
                        if (unAssignEntitybyRoleResponse != null && unAssignEntitybyRoleResponse.getUnAssignEntities() != null && unAssignEntitybyRoleResponse.getUnAssignEntities().size() > 0) {
                            materialList.addAll(unAssignEntitybyRoleResponse.getUnAssignEntities());
                            originalMaterialList.addAll(unAssignEntitybyRoleResponse.getUnAssignEntities());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Shows the progress dialog while the view model reports loading and hides it
            // otherwise.
            viewModel.getLoading().observe(FleetOwnerAddAlertsActivity.this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isLoading) {
                    if (isLoading)
                        showProgressDialog();
                    else
                        dismissProgressDialog();
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Click ids arrive here. This observer sits outside the try above, so it is registered
        // even if one of the earlier registrations throws.
        viewModel.resourseClick.observe(FleetOwnerAddAlertsActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == R.id.ib_alertback) {
                    onBackPressed();
                }
                else if (integer == R.id.cancelBtn) {
                    onBackPressed();
                }
                else if (integer == R.id.notificationCb) {
                    // isNotify is read from the checkbox state after the click instead of being
                    // toggled, so it matches what is shown.
                    if (binding.notificationCb.isChecked())
                    {
                        isNotify = true;
                    }
                    else
                    {
                        isNotify = false;
                    }
                }
                else if (integer == R.id.saveBtn) {
                    // The request is built only after validation passes, because isValidate may
                    // still add a pending email or mobile number to the recipient lists that the
                    // request reads.
                    if (isValidate())
                    {
                        viewModel.addAlertApi(getAddAlertRequestObject());
                    }
                }
                else if (integer == R.id.tv_slect_alert_type) {
                    // An empty working list is refilled from the untouched copy, so the picker is
                    // not opened empty while the copy holds data.
                    if (alertList != null && alertList.size() == 0)
                    {
                        alertList.addAll(originalAlertList);
                    }
                    if (alertList != null && alertList.size() > 0)
                    {
                        // The picker receives the list through a static setter rather than the
                        // intent. It is started with request code 9, and onActivityResult expects
                        // 9 back as the result code.
                        AlertSelectionActivity.setAlertList(alertList);
                        Intent intent = new Intent(FleetOwnerAddAlertsActivity.this, AlertSelectionActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivityForResult(intent, 9);
                    }
                    else {
                        viewModel.message.setValue("No Data Available");
                    }
                }
                else if (integer == R.id.calender_ll)
                {
                    // The trigger is disabled for two seconds so a quick second tap cannot open a
                    // second time picker.
                    binding.calenderLl.setEnabled(false);
                    showDateRangePickerDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.calenderLl.setEnabled(true);
                        }
                    }, 2000);
                }
                else if (integer == R.id.tv_alert) {
                    // Opens the picker for whichever entity tab is current. Each branch refills
                    // its working list from the original when empty, hands the list over
                    // statically and uses its own code: vehicle 12, location 13, route 14,
                    // consignee 15, transporter 16, material 17. With no data at all, only a
                    // message is shown.
                    if (selectedEntityNameStr.equalsIgnoreCase("Vehicle")) {
                        if (vehicleList != null && vehicleList.size()==0)
                        {
                            vehicleList.addAll(originalVehicleList);
                        }
                        if (vehicleList != null && vehicleList.size() > 0) {
                            Intent intent = new Intent(FleetOwnerAddAlertsActivity.this,AlertVehicleSelectionActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            AlertVehicleSelectionActivity.setVehicleList(vehicleList);
                            startActivityForResult(intent, 12);                        }
                        else {
                            viewModel.message.setValue("No Data Available");
                        }
                    } else if (selectedEntityNameStr.equalsIgnoreCase("Location"))
                    {
                        if (locationList != null && locationList.size()==0)
                        {
                            locationList.addAll(originalLocationList);
                        }
                        if (locationList != null && locationList.size() > 0) {
                            AlertLocationSelectionActivity.setLocationList(locationList);
                            Intent intent = new Intent(FleetOwnerAddAlertsActivity.this,AlertLocationSelectionActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivityForResult(intent, 13);                        }
                        else {
                            viewModel.message.setValue("No Data Available");
                        }
                    }
                    else if (selectedEntityNameStr.equalsIgnoreCase("Route"))
                    {
                        if (routeList != null && routeList.size()==0)
                        {
                            routeList.addAll(originalRouteList);
                        }
                        if (routeList != null && routeList.size() > 0) {
                            AlertRouteSelectionActivity.setRouteList(routeList);
                            Intent intent = new Intent(FleetOwnerAddAlertsActivity.this,AlertRouteSelectionActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivityForResult(intent, 14);                        }
                        else {
                            viewModel.message.setValue("No Data Available");
                        }
                    }
                    else if (selectedEntityNameStr.equalsIgnoreCase("Consignee"))
                    {
                        if (consigneeList != null && consigneeList.size()==0)
                        {
                            consigneeList.addAll(originalConsigneeList);
                        }
                        if (consigneeList != null && consigneeList.size() > 0) {
                            AlertConsigneeSelectionActivity.setConsineeList(consigneeList);
                            Intent intent = new Intent(FleetOwnerAddAlertsActivity.this,AlertConsigneeSelectionActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivityForResult(intent, 15);                        }
                        else {
                            viewModel.message.setValue("No Data Available");
                        }
                    }
                    else if (selectedEntityNameStr.equalsIgnoreCase("Transporter"))
                    {
                        if (transporterList != null && transporterList.size()==0)
                        {
                            transporterList.addAll(originalTransporterList);
                        }
                        if (transporterList != null && transporterList.size() > 0) {
                            AlertTransportSelectionActivity.setTransportList(transporterList);
                            Intent intent = new Intent(FleetOwnerAddAlertsActivity.this,AlertTransportSelectionActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivityForResult(intent, 16);                        }
                        else {
                            viewModel.message.setValue("No Data Available");
                        }
                    }
                    else if (selectedEntityNameStr.equalsIgnoreCase("Material"))
                    {
                        if (materialList != null && materialList.size()==0)
                        {
                            materialList.addAll(originalMaterialList);
                        }
                        if (materialList != null && materialList.size() > 0) {
                            AlertMaterialSelectionActivity.setMaterialList(materialList);
                            Intent intent = new Intent(FleetOwnerAddAlertsActivity.this,AlertMaterialSelectionActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivityForResult(intent, 17);                        }
                        else {
                            viewModel.message.setValue("No Data Available");
                        }
                    }
                }
            }
        });
    }

    /**
     * Called by the entity strip with the tapped name. Null or empty names are ignored. A known
     * name becomes the current entity, sets the picker field's hint and rebinds the shared data
     * list to that entity's selection. An unknown name is still stored but changes nothing on
     * screen, and tv_alert then opens no picker.
     */
    AlertTypeInterface alertsInterface = new AlertTypeInterface() {
        @Override
        public void getEntityName(String entityID) {
            if (entityID != null && !entityID.isEmpty()) {
                selectedEntityNameStr = entityID;
                if(selectedEntityNameStr.equalsIgnoreCase("Vehicle"))
                {
                    binding.tvAlert.setHint("Select Vehicle");
                    handlingVehicleRecyclerview();
                }
                else if (selectedEntityNameStr.equalsIgnoreCase("Location"))
                {
                    binding.tvAlert.setHint("Select Location");
                    handlingLocationRecyclerview();
                }
                else if (selectedEntityNameStr.equalsIgnoreCase("Route"))
                {
                    binding.tvAlert.setHint("Select Route");
                    handlingRouteRecyclerview();
                }
                else if (selectedEntityNameStr.equalsIgnoreCase("Consignee"))
                {
                    binding.tvAlert.setHint("Select Consignee");
                    handlingConsigneeRecyclerview();
                }
                else if (selectedEntityNameStr.equalsIgnoreCase("Transporter"))
                {
                    binding.tvAlert.setHint("Select Transporter");
                    handlingTransportRecyclerview();
                }
                else if (selectedEntityNameStr.equalsIgnoreCase("Material"))
                {
                    binding.tvAlert.setHint("Select Material");
                    handlingMaterialRecyclerview();
                }
            }
        }
    };

    /**
     * Removes the email at the reported position when that position is below the list size; the id
     * argument is not used. For example, with three emails, pos 1 drops the middle one and pos 3
     * is ignored.
     */
    EmailMobileNumberInterface emailInterface = new EmailMobileNumberInterface() {
        @Override
        public void getData(String entityID, int pos) {
            if (selectedEmailList != null && pos < selectedEmailList.size())
            {
                selectedEmailList.remove(pos);
                emailAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Same removal rule for mobile numbers.
     */
    EmailMobileNumberInterface mobileNumberInterface = new EmailMobileNumberInterface() {
        @Override
        public void getData(String entityID, int pos) {
            if (selectedMobileNumberList != null && pos < selectedMobileNumberList.size())
            {
                selectedMobileNumberList.remove(pos);
                mobileNumberAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Row callbacks from the entity lists do nothing here. Those lists change only through picker
     * results, fetch results and the reset methods.
     */
    VehicleInterface vehicleInterface = new VehicleInterface() {
        @Override
        public void getVehicle(VehicleUnAssignEntities unAssignEntities, int pos) {

        }
    };

    LocationInterface locationInterface = new LocationInterface() {
        @Override
        public void getData(UnAssignEntities unAssignEntities, int pos) {

        }
    };
    LocationInterface routeInterface = new LocationInterface() {
        @Override
        public void getData(UnAssignEntities unAssignEntities, int pos) {

        }
    };

    LocationInterface consigneeInterface = new LocationInterface() {
        @Override
        public void getData(UnAssignEntities unAssignEntities, int pos) {

        }
    };


    LocationInterface transportInterface = new LocationInterface() {
        @Override
        public void getData(UnAssignEntities unAssignEntities, int pos) {

        }
    };

    LocationInterface materialInterface = new LocationInterface() {
        @Override
        public void getData(UnAssignEntities unAssignEntities, int pos) {

        }
    };

    /**
     * Checks in this order: at least one alert type, a non-blank time range, then recipients. Text
     * still sitting in the email or mobile field is validated and added here, so the user need not
     * press Done first. If either field holds invalid text, validation fails with a message.
     */
    private boolean isValidate() {
try {
    if (selectedAlertList != null && selectedAlertList.size() == 0) {
        viewModel.message.setValue(getResources().getString(R.string.please_select_alert_type));
        return false;
    } else if (time.trim().isEmpty()) {
        viewModel.message.setValue(getResources().getString(R.string.please_select_time_range));
        return false;
    } else {

        // When the email field has text, the mobile field is checked inside this branch too, so
        // both pending entries are added in one save.
        if (viewModel.email.getValue() != null && !viewModel.email.getValue().isEmpty()) {
            if (Helper.isValidUserEmail(viewModel.email.getValue())) {
                setEmail(viewModel.email.getValue());
                binding.emailEt.setText("");
            } else {
                // a failure while showing this message still fails validation
                try {
                    viewModel.message.setValue(getResources().getString(R.string.email_should_be_valid));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
            if (viewModel.mobileNumber.getValue() != null && !viewModel.mobileNumber.getValue().isEmpty())
            {
                if (Helper.isValidMobileNumber(viewModel.mobileNumber.getValue()))
                {
                    setMobileNumber(viewModel.mobileNumber.getValue());
                    binding.mobileNumberEt.setText("");
                }
                else
                {
                    try {
                        viewModel.message.setValue(getResources().getString(R.string.enter_valid_contact_number));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            }
        }
        else if (viewModel.mobileNumber.getValue() != null && !viewModel.mobileNumber.getValue().isEmpty())
        {
            if (Helper.isValidMobileNumber(viewModel.mobileNumber.getValue()))
            {
                setMobileNumber(viewModel.mobileNumber.getValue());
                binding.mobileNumberEt.setText("");
            }
            else
            {
                try {
                    viewModel.message.setValue(getResources().getString(R.string.enter_valid_contact_number));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        }
        else
        {
            // Both fields are empty here, so recipients must already be listed; the branches above
            // always leave at least one listed. For example, no entries and empty fields fail,
            // while a single email entry passes.
            if (selectedEmailList.size() == 0 && selectedMobileNumberList.size() == 0)
            {
                viewModel.message.setValue(getResources().getString(R.string.please_emter_email_or_mobile_number));
                return false;
            }

        }
    }
}
catch (Exception e)
{
    e.printStackTrace();
}
        return true;
    }

    /**
     * Builds a create-mode request, or a modify-mode one with the edited setting's id. The alert
     * id is left empty. Every "unassigned" and "deassign" list is sent empty: the assign lists
     * carry the whole selection.
     */
    private AddAlertSettingRequest getAddAlertRequestObject() {
        AddAlertSettingRequest addAlertSettingRequest = new AddAlertSettingRequest();
        String alertList = "";
        // Joins the selected alert type ids with commas in selection order. For example, ids 3, 7
        // and 9 give "3,7,9", and no selection gives an empty string.
        if (selectedAlertList != null && selectedAlertList.size() > 0)
        {
            for (int i = 0; i < selectedAlertList.size(); i++)
            {
                if (i == 0) {
                    alertList = String.valueOf(selectedAlertList.get(0).getAlerttypeid());
                }
                else {
                    alertList = alertList + "," + selectedAlertList.get(i).getAlerttypeid();
                }
            }
        }
        addAlertSettingRequest.setAlertType(alertList);
        // Lowercased again here because times restored from an edited setting are not lowercased
        // when loaded.
        addAlertSettingRequest.setAlertFromTime(fromTime.toLowerCase());
        addAlertSettingRequest.setAlertToTime(toTime.toLowerCase());
        if (isNotify) {
            addAlertSettingRequest.setIsNotifyEnabled("1");
        } else {
            addAlertSettingRequest.setIsNotifyEnabled("0");
        }
        addAlertSettingRequest.setAlertId("");
        // The mode follows whether an edited setting was passed in: create with an empty setting
        // id, or modify with that setting's id.
        addAlertSettingRequest.setSaveMode((editAlert == null ? AppConstants.AlertSaveMode.create : AppConstants.AlertSaveMode.modify).toString());
        addAlertSettingRequest.setSettingId(editAlert == null ? "" : editAlert.getSettingid());
        // This overwrites the flag set just above, so the value sent is "1" only when both
        // isActive and isNotify are true.
        if (isActive && isNotify) {
            addAlertSettingRequest.setIsNotifyEnabled("1");
        } else {
            addAlertSettingRequest.setIsNotifyEnabled("0");
        }

        // Active status and the email and SMS channels are always sent as enabled; the screen has
        // no control for them.
        addAlertSettingRequest.setAlertActiveStatus(1);
        addAlertSettingRequest.setIsEmailEnabled(1);
        addAlertSettingRequest.setIssmsEnabled(1);

        // Each recipient string becomes one entry, in the order it was added.
        List<AssignedEmailID> assignedEmailIDS = new ArrayList<>();
        ArrayList<AssignedEmailID> unassignedEmailIDS = new ArrayList<>();
        if (selectedEmailList != null && selectedEmailList.size() > 0)
        {
            for (int i = 0; i < selectedEmailList.size(); i++)
            {
                AssignedEmailID assignedEmailID = new AssignedEmailID();
                assignedEmailID.setEmailID(selectedEmailList.get(i));
                assignedEmailIDS.add(assignedEmailID);
            }
        }
        addAlertSettingRequest.setAssignedEmailIDs(assignedEmailIDS);
        addAlertSettingRequest.setUnassignedEmailIDs(unassignedEmailIDS);


        List<AssignedMobileNumber> assignedMobileNumbers = new ArrayList<>();
        ArrayList<AssignedMobileNumber> unassignedMobileNumber = new ArrayList<>();
        if (selectedMobileNumberList != null && selectedMobileNumberList.size() > 0)
        {
            for (int i = 0; i < selectedMobileNumberList.size(); i++)
            {
                AssignedMobileNumber assignedMobileNumber = new AssignedMobileNumber();
                assignedMobileNumber.setMobileNO(selectedMobileNumberList.get(i));
                assignedMobileNumbers.add(assignedMobileNumber);
            }
        }
        addAlertSettingRequest.setAssignedMobileNumbers(assignedMobileNumbers);
        addAlertSettingRequest.setUnassignedMobileNumbers(unassignedMobileNumber);


        List<VehicleAssign> vehicleAssignList = new ArrayList<>();
        ArrayList<VehicleAssign> vehicleDeAssignList = new ArrayList<>();
        if (selectedVehicleList != null && selectedVehicleList.size() > 0)
        {
            for (int i = 0; i < selectedVehicleList.size(); i++)
            {
                VehicleAssign vehicleAssign = new VehicleAssign();
                // Vehicles are identified to the server by IMEI, sent as the device number.
                vehicleAssign.setDeviceNo(selectedVehicleList.get(i).getImei());
                vehicleAssignList.add(vehicleAssign);
            }
        }
        addAlertSettingRequest.setVehicleAssignList(vehicleAssignList);
        addAlertSettingRequest.setVehicleDeassignList(vehicleDeAssignList);



        List<LocationAssign> locationAssignList = new ArrayList<>();
        ArrayList<LocationAssign> locationDeAssignList = new ArrayList<>();
        if (selectedLocationList != null && selectedLocationList.size() > 0)
        {
            for (int i = 0; i < selectedLocationList.size(); i++)
            {
                LocationAssign locationAssign = new LocationAssign();
                // Location and route entries take their id from get_id(), while consignee,
                // transporter and material entries below use getId(). Each entry also carries the
                // display name.
                locationAssign.setEntityID(selectedLocationList.get(i).get_id());
                locationAssign.setLName(selectedLocationList.get(i).getName());
                locationAssignList.add(locationAssign);
            }
        }
        addAlertSettingRequest.setLocationAssignList(locationAssignList);
        addAlertSettingRequest.setLocationDeassignList(locationDeAssignList);

        List<RouteAssign> routeAssignList = new ArrayList<>();
        ArrayList<RouteAssign> routeDeAssignList = new ArrayList<>();
        if (selectedRouteList != null && selectedRouteList.size() > 0)
        {
            for (int i = 0; i < selectedRouteList.size(); i++)
            {
                RouteAssign routeAssign = new RouteAssign();
                routeAssign.setEntityID(selectedRouteList.get(i).get_id());
                routeAssign.setRName(selectedRouteList.get(i).getName());
                routeAssignList.add(routeAssign);
            }
        }
        addAlertSettingRequest.setRouteAssignList(routeAssignList);
        addAlertSettingRequest.setRouteDeassignList(routeDeAssignList);


        List<ConsigneeAssign> consigneeAssignList = new ArrayList<>();
        ArrayList<ConsigneeAssign> consigneeDeAssignList = new ArrayList<>();
        if (selectedConsigneeList != null && selectedConsigneeList.size() > 0)
        {
            for (int i = 0; i < selectedConsigneeList.size(); i++)
            {
                ConsigneeAssign consigneeAssign = new ConsigneeAssign();
                consigneeAssign.setEntityID(selectedConsigneeList.get(i).getId());
                consigneeAssign.setCName(selectedConsigneeList.get(i).getName());
                consigneeAssignList.add(consigneeAssign);
            }
        }
        addAlertSettingRequest.setConsigneeAssignList(consigneeAssignList);
        addAlertSettingRequest.setConsigneeDeassignList(consigneeDeAssignList);


        List<ContractorAssign> contractorAssignList = new ArrayList<>();
        ArrayList<ContractorAssign> contractorDeAssignList = new ArrayList<>();
        // Transporters go into the contractor lists, matching the CONTRACTOR type they were
        // fetched with in callApis.
        if (selectedTransporterList != null && selectedTransporterList.size() > 0)
        {
            for (int i = 0; i < selectedTransporterList.size(); i++)
            {
                ContractorAssign contractorAssign = new ContractorAssign();
                contractorAssign.setEntityID(selectedTransporterList.get(i).getId());
                contractorAssign.setCName(selectedTransporterList.get(i).getName());
                contractorAssignList.add(contractorAssign);
            }
        }
        addAlertSettingRequest.setContractorAssignList(contractorAssignList);
        addAlertSettingRequest.setContractorDeassignList(contractorDeAssignList);


        List<MaterialAssign> materialAssignList = new ArrayList<>();
        ArrayList<MaterialAssign> materialDeAssignList = new ArrayList<>();
        if (selectedMaterialrList != null && selectedMaterialrList.size() > 0)
        {
            for (int i = 0; i < selectedMaterialrList.size(); i++)
            {
                MaterialAssign materialAssign = new MaterialAssign();
                materialAssign.setEntityID(selectedMaterialrList.get(i).getId());
                materialAssign.setmName(selectedMaterialrList.get(i).getName());
                materialAssignList.add(materialAssign);
            }
        }
        addAlertSettingRequest.setMaterialAssignList(materialAssignList);
        addAlertSettingRequest.setMaterialDeassignList(materialDeAssignList);

        return addAlertSettingRequest;
    }

    private void callApis() {
        // Starts one fetch per entity type, and the results come back through the observers
        // registered in observerData. Only the vehicle call passes true as its first argument.
        viewModel.callUnAssgnEntityVehicleDataCall(true, "Vehicle", "");
        viewModel.callUnAssgnEntityLocationDataCall(false, "LOCATION", "");
        viewModel.callUnAssgnEntityRouteDataCall(false, "ROUTE", "");
        viewModel.callUnAssgnEntityConsineeDataCall(false, "CONSIGNEE", "");
        viewModel.callUnAssgnEntityTransporterDataCall(false, "CONTRACTOR", "");
        viewModel.callUnAssgnEntityMaterialDataCall(false, "MATERIAL", "");
    }

    private void showDateRangePickerDialog() {
        // Opens a two-tab picker that shows only hours and minutes, with both tabs starting at the
        // current time.
        long selectedTime = System.currentTimeMillis();
        new DoubleDateAndTimePickerDialog.Builder(mContext)
                .title("Alert Time")
                .tab0Text("Start Time")
                .tab1Text("End Time")
                .setTab0DisplayHours(true)
                .setTab0DisplayMinutes(true)
                .setTab0DisplayDays(false)
                .setTab1DisplayHours(true)
                .setTab1DisplayMinutes(true)
                .setTab1DisplayDays(false)
                .setTab0displayYears(false)
                .setTab1displayYears(false)
                .setTab0displayMonth(false)
                .setTab1displayMonth(false)
                .setTab0displayDaysOfMonth(false)
                .setTab1displayDaysOfMonth(false)
                .tab0Date(new Date(selectedTime))
                .tab1Date(new Date(selectedTime))
                .titleTextColor(ContextCompat.getColor(mContext, R.color.white))
                .listener(new DoubleDateAndTimePickerDialog.Listener() {
                    @Override public void onDateSelected(List<Date> dates) {
                        long startTime = dates.get(0).getTime();
                        long endTime = dates.get(1).getTime();
                        // The end must be strictly after the start; otherwise a message is shown
                        // and the previous range is kept. If both values fall on the same day, a
                        // window crossing midnight such as 22:00 to 06:00 is rejected this way, as
                        // is an equal start and end.
                        if(endTime <= startTime)
                        {
                            viewModel.message.setValue(getResources().getString(R.string.please_select_valid_time_range));
                        }
                        else
                        {
                            // Stored lowercased as Helper.convertMillsToTime formats them, then
                            // joined as from-to for the label and for the blank check in
                            // isValidate.
                            fromTime = Helper.convertMillsToTime(startTime).toLowerCase();
                            toTime = Helper.convertMillsToTime(endTime).toLowerCase();
                            time = fromTime + "-" + toTime;
                            binding.tvAlertDate.setText(time.toLowerCase());
                        }
                    }

                }).display();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by resultCode, not requestCode. Each value is the same number used
        // to start the matching picker: 9 for alert types and 12 to 17 for entities. A null intent
        // is ignored.
        if (resultCode == 12 && data != null) {
            parseVehicleData(data);
        }
        else if (resultCode == 13 && data != null) {
            parseLocationData(data);
        }
        else if (resultCode == 14 && data != null) {
            parseRouteData(data);
        }
        else if (resultCode == 15 && data != null) {
            parseConsigneeData(data);
        }
        else if (resultCode == 16 && data != null) {
            parseTransportData(data);
        }
        else if (resultCode == 17 && data != null) {
            parseMaterialData(data);
        }
        else if (resultCode == 9 && data != null) {
            parseAlertData(data);
        }
    }

    /**
     * Replaces the vehicle selection with the list returned under "data" and redraws the shared
     * data list with it. When the returned label equals the hint text "Select Vehicle", the
     * working list, selection and select-all flag are reset.
     */
    private void parseVehicleData(Intent data) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            try {
                selectedVehicleList = bundle.getParcelableArrayList("data");
                handlingVehicleRecyclerview();

                if(bundle.getString("selectedName").equalsIgnoreCase("Select Vehicle"))
                {
                    resetVehicleData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Restores the working list from the untouched copy and empties the selection. The picker
     * adapter's select-all flag is static and outlives any single picker screen, so it is cleared
     * here too.
     */
    private void resetVehicleData() {
        vehicleList.clear();
        vehicleList.addAll(originalVehicleList);
        selectedVehicleList.clear();
        AlertVehicleSelectionAdapter.isAllSelected = false;
    }


    /**
     * Same flow as parseVehicleData for locations, with a reset when the label is "Select
     * Location".
     */
    private void parseLocationData(Intent data) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            try {
                selectedLocationList = bundle.getParcelableArrayList("data");
                handlingLocationRecyclerview();

                if(bundle.getString("selectedName").equalsIgnoreCase("Select Location"))
                {
                    resetLocationData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same reset for locations, clearing LocationSelectionAdapter's select-all flag.
     */
    private void resetLocationData() {
        locationList.clear();
        locationList.addAll(originalLocationList);
        selectedLocationList.clear();
        LocationSelectionAdapter.isAllSelected = false;
    }

    /**
     * Same flow for routes, with a reset when the label is "Select Route".
     */
    private void parseRouteData(Intent data) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            try {
                selectedRouteList = bundle.getParcelableArrayList("data");
                handlingRouteRecyclerview();

                if(bundle.getString("selectedName").equalsIgnoreCase("Select Route"))
                {
                    resetRouteData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    private void resetRouteData() {
        routeList.clear();
        routeList.addAll(originalRouteList);
        selectedRouteList.clear();
        RouteSelectionAdapter.isAllSelected = false;
    }

    /**
     * Same flow for consignees, with a reset when the label is "Select Consignee".
     */
    private void parseConsigneeData(Intent data) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            try {
                selectedConsigneeList = bundle.getParcelableArrayList("data");
                handlingConsigneeRecyclerview();

                if(bundle.getString("selectedName").equalsIgnoreCase("Select Consignee"))
                {
                    resetConsigneeData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    private void resetConsigneeData() {
        consigneeList.clear();
        consigneeList.addAll(originalConsigneeList);
        selectedConsigneeList.clear();
        ConsigneeSelectionAdapter.isAllSelected = false;
    }


    /**
     * Same flow for transporters, with a reset when the label is "Select Transporter".
     */
    private void parseTransportData(Intent data) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            try {
                selectedTransporterList = bundle.getParcelableArrayList("data");
                handlingTransportRecyclerview();

                if(bundle.getString("selectedName").equalsIgnoreCase("Select Transporter"))
                {
                    resettransportData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void resettransportData() {
        transporterList.clear();
        transporterList.addAll(originalTransporterList);
        selectedTransporterList.clear();
        TransportSelectionAdapter.isAllSelected = false;
    }

    /**
     * Same flow for materials, with a reset when the label is "Select Material".
     */
    private void parseMaterialData(Intent data) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            try {
                selectedMaterialrList = bundle.getParcelableArrayList("data");
                handlingMaterialRecyclerview();

                if(bundle.getString("selectedName").equalsIgnoreCase("Select Material"))
                {
                    resetMaterialData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    private void resetMaterialData() {
        materialList.clear();
        materialList.addAll(originalMaterialList);
        selectedMaterialrList.clear();
        MaterialSelectionAdapter.isAllSelected = false;
    }

    /**
     * Takes the returned alert types as the selection and shows the returned label on the alert
     * type field. The label "Select Alert" means nothing is chosen: the lists and flag are reset
     * and the field is emptied.
     */
    private void parseAlertData(Intent data) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            try {
                selectedAlertList = bundle.getParcelableArrayList("data");
                String selectedName = bundle.getString("selectedName");
                binding.tvSlectAlertType.setText(selectedName);
                if(selectedName.equalsIgnoreCase("Select Alert"))
                {
                    resetAlertData();
                    binding.tvSlectAlertType.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same reset for alert types, clearing AlertSelectionAdapter's select-all flag.
     */
    private void resetAlertData()
    {
        alertList.clear();
        alertList.addAll(originalAlertList);
        selectedAlertList.clear();
        AlertSelectionAdapter.isAllSelected = false;
    }


    /**
     * Binds the shared data list to a new adapter over the current vehicle selection, not the full
     * list. Every entity type rebinds this same view, so only one entity's selection is on screen
     * at a time.
     */
    private void handlingVehicleRecyclerview() {
        try {
            vehicleAdapter = new VehicleAdapter(selectedVehicleList, vehicleInterface);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.dataRv.setLayoutManager(layoutManager);
            binding.dataRv.setAdapter(vehicleAdapter);
            vehicleAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same binding for the location selection, using its own LocationAdapter instance.
     */
    private void handlingLocationRecyclerview() {
        try {
            locationAdapter = new LocationAdapter(selectedLocationList, locationInterface);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.dataRv.setLayoutManager(layoutManager);
            binding.dataRv.setAdapter(locationAdapter);
            locationAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same binding for the route selection.
     */
    private void handlingRouteRecyclerview() {
        try {
            routeAdapter = new LocationAdapter(selectedRouteList, routeInterface);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.dataRv.setLayoutManager(layoutManager);
            binding.dataRv.setAdapter(routeAdapter);
            routeAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same binding for the consignee selection.
     */
    private void handlingConsigneeRecyclerview() {
        try {
            consigneeAdapter = new LocationAdapter(selectedConsigneeList, consigneeInterface);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.dataRv.setLayoutManager(layoutManager);
            binding.dataRv.setAdapter(consigneeAdapter);
            consigneeAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same binding for the transporter selection.
     */
    private void handlingTransportRecyclerview() {
        try {
            transportAdapter = new LocationAdapter(selectedTransporterList, transportInterface);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.dataRv.setLayoutManager(layoutManager);
            binding.dataRv.setAdapter(transportAdapter);
            transportAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same binding for the material selection.
     */
    private void handlingMaterialRecyclerview() {
        try {
            materialAdapter = new LocationAdapter(selectedMaterialrList, materialInterface);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.dataRv.setLayoutManager(layoutManager);
            binding.dataRv.setAdapter(materialAdapter);
            materialAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created once in initView. setEmail and emailInterface notify it after they change
     * selectedEmailList.
     */
    private void handlingEmailRecyclerview() {
        try {
            emailAdapter = new EmailMobileNumberAdapter(selectedEmailList, emailInterface);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.emailRv.setLayoutManager(layoutManager);
            binding.emailRv.setAdapter(emailAdapter);
            emailAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created once in initView. setMobileNumber and mobileNumberInterface notify it after they
     * change selectedMobileNumberList.
     */
    private void handlingMobileNumberRecyclerview() {
        try {
            mobileNumberAdapter = new EmailMobileNumberAdapter(selectedMobileNumberList, mobileNumberInterface);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.mobileNumberRv.setLayoutManager(layoutManager);
            binding.mobileNumberRv.setAdapter(mobileNumberAdapter);
            mobileNumberAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProgressDialog() {
        if (gifProgressDialog != null)
            gifProgressDialog.show();
    }

    public void dismissProgressDialog() {
        if (gifProgressDialog != null)
            gifProgressDialog.hide();
    }

    @Override
    public void onDestroy() {
        // Clears the static select-all flags of all seven picker adapters and the static
        // originallist of all seven picker screens. Static fields outlive this activity, so they
        // start again from false and null the next time this screen opens.
        AlertVehicleSelectionAdapter.isAllSelected = false;
        LocationSelectionAdapter.isAllSelected = false;
        RouteSelectionAdapter.isAllSelected = false;
        ConsigneeSelectionAdapter.isAllSelected = false;
        TransportSelectionAdapter.isAllSelected = false;
        MaterialSelectionAdapter.isAllSelected = false;
        AlertSelectionAdapter.isAllSelected = false;

        AlertConsigneeSelectionActivity.originallist = null;
        AlertLocationSelectionActivity.originallist = null;
        AlertMaterialSelectionActivity.originallist = null;
        AlertRouteSelectionActivity.originallist = null;
        AlertSelectionActivity.originallist = null;
        AlertTransportSelectionActivity.originallist = null;
        AlertVehicleSelectionActivity.originallist = null;
        super.onDestroy();
    }
}
