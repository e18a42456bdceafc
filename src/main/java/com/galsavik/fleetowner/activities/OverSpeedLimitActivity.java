/*
 * Lets a fleet owner choose vehicles, optionally narrowed by tag and vehicle type, plus a speed
 * limit and an overspeed time threshold, and sends them through the view model as device settings.
 * Clicks arrive as view ids on the view model's resourseClick; the tag, type and vehicle pickers
 * are separate activities started for a result with the current list parcelled under "data". Each
 * returned list is scanned again for items flagged selected. A tag or type result empties the
 * vehicle list and asks the view model for vehicles filtered by the chosen ids. The selection
 * adapters' static isAllSelected flags are shared state that this activity resets.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.customedialoges.VehicleCreationStatusDialog;
import com.galsavik.fleetowner.databinding.OverSpeedLimitActivityBinding;
import com.galsavik.fleetowner.globalSetting.adapter.TagSelectionAdapter;
import com.galsavik.fleetowner.globalSetting.adapter.VehicalSelectionAdapter;
import com.galsavik.fleetowner.globalSetting.adapter.VehicalTypeSelectionAdapter;
import com.galsavik.fleetowner.globalSetting.model.VehicalTypeDetailsModel;
import com.galsavik.fleetowner.globalSetting.model.getvehicaltag.VehicalDataModel;
import com.galsavik.fleetowner.globalSetting.model.overspeedlimitactivitymodels.TagListData;
import com.galsavik.fleetowner.globalSetting.model.settingModel.Devices;
import com.galsavik.fleetowner.globalSetting.model.settingModel.Settings;
import com.galsavik.fleetowner.globalSetting.viewModel.OverSpeedLimitActivityViewModel;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;

import java.util.ArrayList;
import java.util.List;

public class OverSpeedLimitActivity extends AppCompatActivity {

    private Context mcontext;
    private OverSpeedLimitActivityBinding binding;
    private OverSpeedLimitActivityViewModel viewModel;
    /**
     * Each entity keeps three lists: the working list handed to the picker, the subset flagged
     * selected, and an original copy from the last non-empty load, used to refill or reset the
     * working list.
     */
    ArrayList<TagListData> tagList = new ArrayList<>();
    ArrayList<TagListData> selectedTagList = new ArrayList<>();
    ArrayList<TagListData> originalTagtList = new ArrayList<>();

    ArrayList<VehicalTypeDetailsModel> vehicalTypeList = new ArrayList<>();
    ArrayList<VehicalTypeDetailsModel> selectedVehicalTypeList = new ArrayList<>();
    ArrayList<VehicalTypeDetailsModel> originalVehicalTypetList = new ArrayList<>();

    ArrayList<VehicalDataModel> vehicalList = new ArrayList<>();
    ArrayList<VehicalDataModel> selectedVehicalList = new ArrayList<>();
    ArrayList<VehicalDataModel> originalVehicalList = new ArrayList<>();
    GifProgressDialog progressDialog;
    /**
     * Only assigned in getJMApiRequestObject, just before it is read there.
     */
    public SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = OverSpeedLimitActivity.this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_over_speed_limit);
        progressDialog = new GifProgressDialog(this);
        // The view model must exist before observeData subscribes to it and before the spinner
        // listeners write their picks into its fields.
        initViewModel();
        observeData();
        initializeSpeedSpinnerData();
        initializeTimeSpinnerData();
    }

    private void initViewModel(){
        viewModel = new ViewModelProvider(this).get(OverSpeedLimitActivityViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    private void observeData(){

        // Routes every click id the layout reports through the view model; ids not matched here
        // are ignored.
        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if(integer == R.id.ib_over_speed_back){
                    onBackPressed();
                }else if(integer == R.id.tv_vehical){
                    // The vehicle list is emptied after a tag or type result. If the filtered
                    // reload then returns nothing, the list observer skips that empty emission, so
                    // the full original list is restored here and the picker still has data.
                    if(vehicalList != null && vehicalList.size() == 0){
                        vehicalList.addAll(originalVehicalList);
                    }
                    Bundle b = new Bundle();
                    // Shows the toast only when both the working list and the original copy are
                    // empty, for example before the first load has finished.
                    if(vehicalList !=null && vehicalList.size()>0) {
                        b.putParcelableArrayList("data", vehicalList);
                        Intent i = new Intent(OverSpeedLimitActivity.this, GlobalSettingVehicalActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtras(b);
                        // Opens the vehicle picker; onActivityResult handles its outcome in the
                        // branch for 20.
                        startActivityForResult(i, 20);
                    }else {
                        viewModel.message.setValue("No Data Available");
                    }
                }else if(integer == R.id.tv_vehical_type){
                    // Same refill-then-launch pattern as the vehicle branch, using the type lists
                    // and the number 19.
                    if(vehicalTypeList != null && vehicalTypeList.size() == 0){
                        vehicalTypeList.addAll(originalVehicalTypetList);
                    }
                    Bundle b = new Bundle();
                    if(vehicalTypeList !=null && vehicalTypeList.size()>0) {
                        b.putParcelableArrayList("data", vehicalTypeList);
                        Intent i = new Intent(OverSpeedLimitActivity.this, GlobalSettingVehicalTypeActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtras(b);
                        startActivityForResult(i, 19);
                    }else {
                        viewModel.message.setValue("No Data Available");
                    }
                }else if(integer == R.id.tv_tag){
                    // Same pattern for tags, using the number 18.
                    if(tagList != null && tagList.size() == 0){
                        tagList.addAll(originalTagtList);
                    }
                    Bundle b = new Bundle();
                    if(tagList !=null && tagList.size()>0) {
                        b.putParcelableArrayList("data", tagList);
                        Intent i = new Intent(OverSpeedLimitActivity.this, GlobalSettingTagActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtras(b);
                        startActivityForResult(i, 18);
                    }else {
                        viewModel.message.setValue("No Data Available");
                    }
                }else if(integer == R.id.btn_update){
                    // Checks run in a fixed order (vehicle, then speed, then time), so only the
                    // first missing input is reported. The speed and time fields are set only when
                    // a spinner row other than the placeholder is picked.
                    if(selectedVehicalList.size() == 0){
                        viewModel.message.postValue("Please Select Vehicle");
                    }else if(viewModel.updatedSpeedLimit.isEmpty() || viewModel.updatedSpeedLimit == null){
                        viewModel.message.postValue("Please Select Speed Limit");
                    }else if(viewModel.overspeedThresholdTime.isEmpty() || viewModel.overspeedThresholdTime == null){
                        viewModel.message.postValue("Please Select Overspeed Threshold Time");
                    }else{
                        getJMApiRequestObject();
                    }
                }
            }
        });

        viewModel.getTagList().observe(this, new Observer<List<TagListData>>() {
            @Override
            public void onChanged(List<TagListData> tagListData) {
                // A null or empty emission leaves both the working and original tag lists as they
                // were. A non-empty one replaces both with the same items.
                if(null!=tagListData && tagListData.size()>0) {
                    tagList.clear();
                    originalTagtList.clear();
                    tagList.addAll(tagListData);
                    originalTagtList.addAll(tagListData);
                }
            }
        });

        viewModel.getVehicalTypeList().observe(this, new Observer<List<VehicalTypeDetailsModel>>() {
            @Override
            public void onChanged(List<VehicalTypeDetailsModel> vehicalTypeDetailsModelList) {
                // Same rule for vehicle types: only a non-empty emission replaces the working and
                // original lists.
                if(null!=vehicalTypeDetailsModelList && vehicalTypeDetailsModelList.size()>0) {
                    vehicalTypeList.clear();
                    originalVehicalTypetList.clear();
                    vehicalTypeList.addAll(vehicalTypeDetailsModelList);
                    originalVehicalTypetList.addAll(vehicalTypeDetailsModelList);
                }
            }
        });

        viewModel.getVehicalList().observe(this, new Observer<List<VehicalDataModel>>() {
            @Override
            public void onChanged(List<VehicalDataModel> vehicalDataModelList) {
                // Same rule for vehicles. This is how a filtered reload that finds nothing leaves
                // the earlier vehicles in place.
                if(null!=vehicalDataModelList && vehicalDataModelList.size()>0) {
                    vehicalList.clear();
                    originalVehicalList.clear();
                    vehicalList.addAll(vehicalDataModelList);
                    originalVehicalList.addAll(vehicalDataModelList);
                }
            }
        });


        viewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Every message, whether from validation here or from the view model, is shown as
                // a short toast.
                CustomToast.showShortToastMessage(mcontext,s);
            }
        });

        viewModel.getSuccessORnot().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value reacts; false does nothing. The success text is read from
                // apiSuccessMessage at this moment, so it must already be set when this flag
                // changes.
                if(aBoolean) {
                    CustomGoogleAnalyticsHelper.sendEvent(OverSpeedLimitActivity.this, "Global Settings", "Global Settings", "Global Settings");
                    callOverSpeedLimitStatus("OverSpeedLimit", viewModel.apiSuccessMessage.getValue(), 200, false);
                }
            }
        });

        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The same dialog instance is shown and hidden for each loading change.
                if (aBoolean) showProgressDialog();
                else dismissProgressDialog();
            }
        });
    }

    public void showProgressDialog(){
        if(progressDialog!=null)progressDialog.show();
    }

    public void dismissProgressDialog(){
        // hide keeps the dialog instance alive so showProgressDialog can show it again.
        if (progressDialog != null)progressDialog.hide();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A new tag choice makes earlier vehicle choices stale, so the vehicle list, the
        // all-selected flag and the vehicle label are reset before reloading vehicles with the new
        // filter.
        if(resultCode == 18 && intent!=null){
            vehicalList.clear();
            VehicalSelectionAdapter.isAllSelected = false;
            binding.tvVehical.setText("Select Vehicle (Max Limit 1)*");
            parseAlertData(intent);
            getRequestObject();
        }else if(resultCode == 19 && intent!=null){
            vehicalList.clear();
            VehicalSelectionAdapter.isAllSelected = false;
            binding.tvVehical.setText("Select Vehicle (Max Limit 1)*");
            parseVehicalTypeData(intent);
            getRequestObject();
        }else if(resultCode == 20 && intent!=null){
            // A vehicle result only records the selection; no reload follows.
            parseVehicalData(intent);
        }
    }

    /**
     * Replaces the working tag list with the picker's copy and rebuilds selectedTagList from each
     * item's isSelected flag. If the returned list is null or empty, selectedTagList keeps its
     * previous contents.
     */
    private void parseAlertData(Intent intent) {
        Bundle b = intent.getExtras();
        if (b != null) {

            try {
                tagList = b.getParcelableArrayList("data");
                if (tagList != null) {
                    if (tagList.size() > 0) {
                        selectedTagList = new ArrayList<>();
                        for (int i = 0; i < tagList.size(); i++) {
                            if (tagList.get(i).isSelected()) {
                                selectedTagList.add(tagList.get(i));
                            }
                        }
                    }
                }
                // The picker supplies the label text. The value "Select Alert" (case ignored)
                // means nothing was chosen, so the lists are restored and the hint text is shown
                // instead.
                String selectedName = b.getString("selectedName");
                binding.tvTag.setText(selectedName);
                if (selectedName.equalsIgnoreCase("Select Alert")) {
                    resetAlertData();
                    binding.tvTag.setText("Search By Tag");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Refills the working list from the original copy, drops the selection, and clears the
     * adapter's static all-selected flag so the next picker does not open fully selected.
     */
    private void resetAlertData(){
        tagList.clear();
        tagList.addAll(originalTagtList);
        selectedTagList.clear();
        TagSelectionAdapter.isAllSelected =false;

    }

    /**
     * Mirrors parseAlertData for vehicle types: the returned list replaces vehicalTypeList and
     * selectedVehicalTypeList is rebuilt from the selected flags.
     */
    private void parseVehicalTypeData(Intent intent) {
        Bundle b = intent.getExtras();
        if (b != null) {
            try {
                vehicalTypeList = b.getParcelableArrayList("data");
                if (vehicalTypeList != null) {
                    if (vehicalTypeList.size() > 0) {
                        selectedVehicalTypeList = new ArrayList<>();
                        for (int i = 0; i < vehicalTypeList.size(); i++) {
                            if (vehicalTypeList.get(i).isSelected()) {
                                selectedVehicalTypeList.add(vehicalTypeList.get(i));
                            }
                        }
                    }
                }
                String selectedName = b.getString("selectedName");
                binding.tvVehicalType.setText(selectedName);
                if (selectedName.equalsIgnoreCase("Select Alert")) {
                    resetVehicalTypeData();
                    binding.tvVehicalType.setText("Search By Vehicle Type");
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Mirrors the other parsers for vehicles. selectedVehicalList built here is what the update
     * button validates and what getJMApiRequestObject sends.
     */
    private void parseVehicalData(Intent intent) {
        Bundle b = intent.getExtras();
        if (b != null) {
            try {
                vehicalList = b.getParcelableArrayList("data");
                if (vehicalList != null) {
                    if (vehicalList.size() > 0) {
                        selectedVehicalList = new ArrayList<>();
                        for (int i = 0; i < vehicalList.size(); i++) {
                            if (vehicalList.get(i).isSelected()) {
                                selectedVehicalList.add(vehicalList.get(i));
                            }
                        }
                    }
                }
                String selectedName = b.getString("selectedName");
                binding.tvVehical.setText(selectedName);
                if (selectedName.equalsIgnoreCase("Select Alert")) {
                    resetVehicalData();
                    binding.tvVehical.setText("Select Vehicle (Max Limit 1)*");
                }

            }catch (Exception e){
                e.printStackTrace();
            }

        }

    }

    /**
     * Restores the vehicle-type working list from its original copy and clears the selection and
     * the static flag.
     */
    private void resetVehicalTypeData(){
        vehicalTypeList.clear();
        vehicalTypeList.addAll(originalVehicalTypetList);
        selectedVehicalTypeList.clear();
        VehicalTypeSelectionAdapter.isAllSelected =false;
    }

    /**
     * Restores the vehicle working list from its original copy and clears the selection and the
     * static flag.
     */
    private void resetVehicalData(){
        vehicalList.clear();
        vehicalList.addAll(originalVehicalList);
        selectedVehicalList.clear();
        VehicalSelectionAdapter.isAllSelected =false;
    }

    /**
     * Builds a placeholder row plus 15 limits from 10 to 150 in steps of 10, 16 rows in all.
     * Position 0 is the placeholder, so picking position 3, for example, sets the limit to "30".
     */
    private void initializeSpeedSpinnerData(){
        List<String> speedList = new ArrayList<String>();
        speedList.add("Select Speed Limit*");
        speedList.add("10");
        speedList.add("20");
        speedList.add("30");
        speedList.add("40");
        speedList.add("50");
        speedList.add("60");
        speedList.add("70");
        speedList.add("80");
        speedList.add("90");
        speedList.add("100");
        speedList.add("110");
        speedList.add("120");
        speedList.add("130");
        speedList.add("140");
        speedList.add("150");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spiner_item, speedList);
        dataAdapter.setDropDownViewResource(R.layout.spiner_item);
        binding.spinnerSpeed.setAdapter(dataAdapter);
        binding.spinnerSpeed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String name = adapterView.getItemAtPosition(i).toString();
                // Selecting the placeholder again does not clear an earlier pick; the previous
                // value stays in the view model.
                if(!name.equalsIgnoreCase("Select Speed Limit*")){
                    viewModel.updatedSpeedLimit = name;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Row 0 is the placeholder and rows 1 to 600 hold their own position as seconds, so row 45
     * means "45". That is 601 rows in all.
     */
    private void initializeTimeSpinnerData(){
        List<String> timeList = new ArrayList<String>();
        timeList.add("Select OverSpeed Time Threshold(Seconds)*");
       for(int i=1; i<601; i++){
           timeList.add(String.valueOf(i));
       }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spiner_item, timeList);
        dataAdapter.setDropDownViewResource(R.layout.spiner_item);
        binding.timeSpinner.setAdapter(dataAdapter);
        binding.timeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String name = adapterView.getItemAtPosition(i).toString();
                // As with the speed spinner, the placeholder never overwrites an earlier
                // threshold.
                if(!name.equalsIgnoreCase("Select OverSpeed Time Threshold(Seconds)*")){
                    viewModel.overspeedThresholdTime = name;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // The flags are static and outlive this activity, so they are cleared here to stop the
        // next screen from opening with everything selected.
        TagSelectionAdapter.isAllSelected=false;
        VehicalTypeSelectionAdapter.isAllSelected=false;
        VehicalSelectionAdapter.isAllSelected=false;
        super.onDestroy();
    }

    /**
     * Collects the tag ids and type ids of the current selections and asks the view model for
     * matching vehicles. With nothing selected both lists are empty; tags with ids "a" and "b"
     * give ["a", "b"].
     */
    public void getRequestObject() {
        ArrayList<String> tags = new ArrayList<>();
        for (int i = 0; i < selectedTagList.size(); i++) {
            String id = selectedTagList.get(i).getTagid();
            tags.add(id);
        }

        ArrayList<Integer> typeList = new ArrayList<>();
        for (int i = 0; i < selectedVehicalTypeList.size(); i++) {
            typeList.add(selectedVehicalTypeList.get(i).getId());
        }
        viewModel.getVehicalListObjectRequest(true, tags, typeList);
    }

    /**
     * For each selected vehicle, adds one Devices entry and two Settings entries, speed first and
     * then time. Two vehicles give 2 devices and 4 settings ordered speed, time, speed, time.
     */
    public void getJMApiRequestObject(){
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", MODE_PRIVATE);
        ArrayList<Devices> deviceList = new ArrayList<>();
        ArrayList<Settings> settingsList = new ArrayList<>();
        for (int i=0; i<selectedVehicalList.size(); i++){
            Devices devices = new Devices();
            // The enterprise id comes from the preferences opened above, with an empty string when
            // the key is absent.
            devices.setUserid(sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_ID", ""));
            devices.setPdid(selectedVehicalList.get(i).getPdId());
            deviceList.add(devices);

            Settings settings = new Settings();
            settings.setValue(viewModel.updatedSpeedLimit);
            // Each value is paired with the id the view model holds for that setting: setttingId
            // for speed, timeSetttingId for the threshold.
            settings.setSettingid(viewModel.setttingId.getValue());
            settingsList.add(settings);

            Settings settings1 = new Settings();
            settings1.setValue(viewModel.overspeedThresholdTime);
            settings1.setSettingid(viewModel.timeSetttingId.getValue());
            settingsList.add(settings1);
        }

        ArrayList<String> regno = new ArrayList<>();
        // Registration numbers are read in the same order as deviceList, so index i in both lists
        // refers to the same vehicle.
        for (int i=0; i<selectedVehicalList.size(); i++){
            regno.add(selectedVehicalList.get(i).getRegno());
        }

        viewModel.getUpdateSettingJMApiRequest(true, settingsList, deviceList, regno);
    }



    /**
     * Shows the result dialog with its type, message, status and response flag packed into
     * arguments; this activity calls it with status 200 and false after a successful update.
     */
    private void callOverSpeedLimitStatus(String overTag, String messege, int status, boolean isResponse) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("TYPE", overTag);
            bundle.putString("MESSEGE", messege);
            bundle.putInt("STATUS", status);
            bundle.putBoolean("IS_RESPONSE", isResponse);
            VehicleCreationStatusDialog vehicleCreationStatusDialog = new VehicleCreationStatusDialog();
            vehicleCreationStatusDialog.setArguments(bundle);
            vehicleCreationStatusDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
            // The dialog cannot be dismissed by tapping outside it or by back, so it must close
            // itself.
            vehicleCreationStatusDialog.setCancelable(false);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Removes any dialog already shown under the "OverSpeedLimit" tag, so at most one is
            // on screen.
            Fragment prev = getSupportFragmentManager().findFragmentByTag("OverSpeedLimit");
            if (prev != null) {
                ft.remove(prev);
            }
            // Adding the transaction to the back stack lets the fragment manager pop it when the
            // dialog is dismissed.
            ft.addToBackStack(null);
            // Create and show the dialog.
            vehicleCreationStatusDialog.show(ft, "OverSpeedLimit");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
