package com.galsavik.fleetowner.generate_reports;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.DriverSelectionAdapter;
import com.galsavik.fleetowner.adapters.SimTrackDriverSelectionAdapter;
import com.galsavik.fleetowner.databinding.GenerateReportsActivityBinding;
import com.galsavik.fleetowner.models.get_non_jio_device.Device;
import com.galsavik.fleetowner.models.get_role_vehicles.Asset;
import com.galsavik.fleetowner.models.report_drivers.Driver;
import java.util.ArrayList;

/**
 * Screen for choosing report filters. Drivers and devices are picked in full-screen popups that
 * show 50 rows at first and load 50 more each time the list hits bottom.
 */
public class GenerateReportsActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    GenerateReportsActivityBinding binding;
    ArrayList<Asset> simtrackAssetList = new ArrayList<>();

    ArrayList<Driver> selectedDriverList = new ArrayList<>(); //to handle the requirement of selection data
    ArrayList<Driver> driverList = new ArrayList<>(); //to handle the required data for the dialog;
    ArrayList<Device> selectedDeviceList = new ArrayList<>(); //to handle selected device data
    ArrayList<Device> deviceList = new ArrayList<>(); //to handle the required data for the dialog;

    PopupWindow devicesPopupWindow;
    EditText devices_et_search;
    Button devicesDoneBtn;
    ImageButton devicesBackIB;
    private LinearLayout devicesEmptyLL;
    private TextView devicesEmptyTv;
    private ImageView devicesEmptyImv;

    RecyclerView devicesRecyclerView;
    private LinearLayoutCompat devicesSelectAll;
    CheckBox devicesSelectAllCB;
    DeviceSelectionAdapter devicesSelectionAdapter;

    EditText drivers_et_search;
    DriverSelectionAdapter driversSelectionAdapter;
    ArrayList<Driver> driversAssetList = new ArrayList<>();
    ArrayList<Driver> originalsDriversAssetList = new ArrayList<>();

    ArrayList<Device> deviceAssetList = new ArrayList<>();
    ArrayList<Device> originalDeviceAssetList = new ArrayList<>();

    Context context;
    PopupWindow simtrackdriversPopupWindow;
    ArrayList<Asset> simTrackDriversAssetList = new ArrayList<>();
    ArrayList<Asset> simTrackDriversOriginalAssetList = new ArrayList<>() ;
    RecyclerView simtrackdriversRecyclerView;
    SimTrackDriverSelectionAdapter simtrackdriversSelectionAdapter;
    CheckBox simtrackdriversSelectAllCB;
    ImageButton simtrackdriversBackIB;
    Button simtrackdriversDoneBtn;
    EditText simtrackdrivers_et_search;

    private void handlingDriverSelectionRecyclerview(RecyclerView recyclerView_driver) {

        try {
            driversSelectionAdapter = new DriverSelectionAdapter(GenerateReportsActivity.this,
                    driversAssetList, driversInterface);
            // This takes the adapter's selection before setData gives it the full list.
            selectedDriverList = new ArrayList<>();
            selectedDriverList = new ArrayList<>(driversSelectionAdapter.getSelectedList());
            recyclerView_driver.setAdapter(driversSelectionAdapter);
            // The adapter gets the paged list in its constructor and the full list through
            // setData.
            driversSelectionAdapter.setData(originalsDriversAssetList);
            if (!driversSelectionAdapter.isAllSelected) {
                        driversSelectionAdapter.setAllItem();
            }

            driversSelectionAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getSelectedDriversList() {
        showProgressDialog();
        try {
            // The search text is cleared before the adapter's selection is read.
            if (drivers_et_search.getText() != null && drivers_et_search.getText().toString().length() > 0) {
                drivers_et_search.setText("");
            }
            selectedDriverList = new ArrayList<>();
            selectedDriverList = new ArrayList<>(driversSelectionAdapter.getSelectedList());
            if (selectedDriverList.size() > 0) {
                // Same 50-row rule as for devices: selections go into the full list only when it
                // has more than 50 drivers. Drivers match on mobile number, ignoring case.
                if (originalsDriversAssetList.size() > 50) {
                    for (Driver driver : selectedDriverList) {
                        for (int i = 0; i < originalsDriversAssetList.size(); i++) {
                            if (originalsDriversAssetList.get(i).getDriverMobileNo().equalsIgnoreCase(driver.getDriverMobileNo())) {
                                originalsDriversAssetList.remove(i);
                                driver.setSelected(true);
                                originalsDriversAssetList.add(i, driver);

                            }
                        }
                    }
                } else {
                    for (Driver driver : selectedDriverList) {
                        for (int i = 0; i < driversAssetList.size(); i++) {
                            if (driversAssetList.get(i).getDriverMobileNo().equalsIgnoreCase(driver.getDriverMobileNo())) {
                                driversAssetList.remove(i);
                                driver.setSelected(true);
                                driversAssetList.add(i, driver);
                            }
                        }
                    }
                }
            }

            if (originalsDriversAssetList.size() > 50) {
                driverList = originalsDriversAssetList;
            } else {
                driverList = driversAssetList;
            }
            String selectedKeysList = "Select Driver";
            if (selectedDriverList.size() > 0) {
                if (selectedDriverList.size() > 1) {
                    int index = selectedDriverList.size() - 1;
                    // For example, three drivers are shown as the first driver's name and mobile
                    // followed by " +2".
                    selectedKeysList = selectedDriverList.get(0).getDriverName() + " - " + selectedDriverList.get(0).getDriverMobileNo() + " +" + index;

                } else {
                    selectedKeysList = selectedDriverList.get(0).getDriverName() + " - " + selectedDriverList.get(0).getDriverMobileNo();

                }
            }
            binding.selectDriver.setText(selectedKeysList);
            if (selectedKeysList.equalsIgnoreCase("Select Driver")) {
                resetDriverData();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits outside the try, so the progress dialog is dismissed even when an exception is
        // caught.
        dismissProgressDialog();
    }
    /**
     * The PopupWindow is reused, but new content and new view references are inflated on every
     * open. The listeners are attached to these new views.
     */
    private void showDevicesPopupWindow(){
        try {
            if (devicesPopupWindow == null) {
                devicesPopupWindow = new PopupWindow(GenerateReportsActivity.this);
            }
            //initialize the elements of our window
            devicesPopupWindow.setFocusable(true);
            devicesPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            devicesPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            View customView = LayoutInflater.from(context).inflate(R.layout.device_popup_layout, null);
            customView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            devicesPopupWindow.setContentView(customView);

            devicesBackIB = customView.findViewById(R.id.ib_back);
            devicesRecyclerView = customView.findViewById(R.id.recycler_view);
            // A cache this large keeps off-screen row views cached instead of recycled, so memory
            // grows with the number of rows scrolled through.
            devicesRecyclerView.setItemViewCacheSize(100000);
            devicesSelectAllCB = customView.findViewById(R.id.checkBox_select_all);
            devicesDoneBtn = customView.findViewById(R.id.btn_done);
            devices_et_search = customView.findViewById(R.id.et_search);
            devicesEmptyLL = customView.findViewById(R.id.device_empty_ll);
            devicesEmptyImv = customView.findViewById(R.id.device_empty_iv);
            devicesEmptyTv = customView.findViewById(R.id.device_empty_tv);
            devicesSelectAll = customView.findViewById(R.id.selectall_ll);
            // This is the same list object as deviceList, not a copy, so selections written back
            // into originalDeviceAssetList also change deviceList.
            originalDeviceAssetList = deviceList;

            devicesInitView();

            int location[] = new int[2];
            binding.selectDevice.getLocationInWindow(location);
            int x = location[0];
            // The popup opens 100 px below the top of the device selector, in window coordinates.
            int y = location[1] + 100;
            devicesPopupWindow.showAtLocation(
                    binding.deviceRl,
                    Gravity.TOP,
                    x,
                    y
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void devicesInitView(){

        try {
            devicesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // canScrollVertically(1) is false once the list cannot scroll further down,
                    // which triggers loading the next page.
                    if (!recyclerView.canScrollVertically(1)) {
                        devicesOnScrolledToBottom();
                    }
                }
            });
            deviceAssetList=new ArrayList<>();
            // When there are no devices, devicesSelectData is not called. The search, Done, back
            // and select-all listeners are then not attached, and no new adapter is built.
            if (originalDeviceAssetList != null && originalDeviceAssetList.size() > 0) {
                if (originalDeviceAssetList.size() > 50) {
                    // First page: at most the first 50 devices.
                    for (int i = 0; i < 50; i++) {
                        deviceAssetList.add(originalDeviceAssetList.get(i));
                    }
                } else {
                    deviceAssetList.addAll(originalDeviceAssetList);
                }
                if (deviceAssetList != null && deviceAssetList.size() > 0) {
                    devicesSelectData();
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void devicesOnScrolledToBottom() {
        try {
            // Paging step: the visible list grows by up to 50 items from the full list, in the
            // same order. For example, with 120 devices the visible size goes 50, 100, 120, and
            // then the method does nothing.
            if (deviceAssetList.size() < originalDeviceAssetList.size()) {
                int size = 0;
                if ((originalDeviceAssetList.size() - deviceAssetList.size()) >= 50) {
                    size = deviceAssetList.size() + 50;
                } else {
                    size = deviceAssetList.size() + (originalDeviceAssetList.size() - deviceAssetList.size());
                }
                for (int i = deviceAssetList.size(); i < size; i++) {
                    deviceAssetList.add(originalDeviceAssetList.get(i));
                }
                if (devicesSelectionAdapter != null) {
                    devicesSelectionAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The null checks cover calls made before the device popup has been opened.
     */
    public void updateSelectAllStatusOfDevices() {
        try {
            if (devicesSelectionAdapter != null && devicesSelectAllCB != null) {
                devicesSelectAllCB.setChecked(devicesSelectionAdapter.isAllSelected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void devicesSelectData(){
        try {

            // A new watcher is added on every open. It is added to the freshly inflated search
            // field, so watchers do not stack on one view.
            devices_et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (devicesSelectionAdapter != null) {
                        devicesSelectionAdapter.filter(charSequence.toString());
                        // Filtering may change whether every item is selected, so the select-all
                        // box is synced with the adapter flag after each filter.
                        if (devicesSelectionAdapter.isAllSelected) {
                            devicesSelectAllCB.setChecked(true);
                        } else {
                            devicesSelectAllCB.setChecked(false);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // Done and back both save the current selection before closing, so leaving by either
            // button keeps the picks.
            devicesDoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getSelectedDeviceList();
                    devicesPopupWindow.dismiss();
                }
            });
            devicesBackIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getSelectedDeviceList();
                    devicesPopupWindow.dismiss();
                }
            });
            // The box starts from the adapter's flag.
            devicesSelectAllCB.setChecked(devicesSelectionAdapter.isAllSelected);
            devicesSelectAllCB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Select-all toggles: the adapter flag is flipped, every item is set to the
                    // new state, and the box shows the flag.
                    if (devicesSelectionAdapter.isAllSelected) {
                        devicesSelectionAdapter.isAllSelected = false;
                        if (devicesSelectionAdapter != null) {
                            devicesSelectionAdapter.selectAllItem(false);
                        }
                    } else {
                        devicesSelectionAdapter.isAllSelected = true;
                        if (devicesSelectionAdapter != null) {
                            devicesSelectionAdapter.selectAllItem(true);
                        }
                    }
                    devicesSelectAllCB.setChecked(devicesSelectionAdapter.isAllSelected);
                }
            });
            handlingDeviceSelectionRecyclerview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlingDeviceSelectionRecyclerview() {
        try {
            devicesRecyclerView.setVisibility(View.VISIBLE);
            // The adapter is rebuilt on every open around the current page list, so rows added
            // later by paging reach it through notifyDataSetChanged.
            devicesSelectionAdapter = new DeviceSelectionAdapter(GenerateReportsActivity.this, deviceAssetList, deviceInterface);
            devicesSelectionAdapter.getSelectedList();
            LinearLayoutManager recyclerViewlayoutManager = new LinearLayoutManager(GenerateReportsActivity.this);
            devicesRecyclerView.setLayoutManager(recyclerViewlayoutManager);
            devicesSelectionAdapter.setData(originalDeviceAssetList);
            devicesRecyclerView.setAdapter(devicesSelectionAdapter);
            // setAllItem runs only when the adapter does not already report all items selected.
            if (!devicesSelectionAdapter.isAllSelected) {
                devicesSelectionAdapter.setAllItem();
            }
            devicesSelectionAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void getSelectedDeviceList() {
        try {
            // Clearing the search text runs the TextWatcher, which filters with an empty string
            // before the selection is read. This happens only if the watcher was added, which
            // needs a non-empty list.
            if (devices_et_search.getText() != null && devices_et_search.getText().toString().length() > 0) {
                devices_et_search.setText("");
            }
            selectedDeviceList = new ArrayList<>();
            selectedDeviceList = new ArrayList<>(devicesSelectionAdapter.getSelectedList());
            if (selectedDeviceList.size() > 0) {
                // With more than 50 devices, selections are written into the full list; otherwise
                // into the visible list, which then holds every device. The same choice decides
                // which list becomes deviceList below, so the popup reopens with these selections.
                if (originalDeviceAssetList.size() > 50) {
                    for (Device device : selectedDeviceList) {
                        for (int i = 0; i < originalDeviceAssetList.size(); i++) {
                            // Devices match on ID, ignoring case. Every match is replaced by the
                            // selected instance at the same index, so list order and size stay the
                            // same.
                            if (originalDeviceAssetList.get(i).getDeviceID().equalsIgnoreCase(device.getDeviceID())) {
                                originalDeviceAssetList.remove(i);
                                device.setSelected(true);
                                originalDeviceAssetList.add(i, device);
                            }
                        }
                    }
                } else {
                    for (Device device : selectedDeviceList) {
                        for (int i = 0; i < deviceAssetList.size(); i++) {
                            if (deviceAssetList.get(i).getDeviceID().equalsIgnoreCase(device.getDeviceID())) {
                                deviceAssetList.remove(i);
                                device.setSelected(true);
                                deviceAssetList.add(i, device);
                            }
                        }
                    }
                }
            }

            // deviceList is what the next open of the popup pages from.
            if (originalDeviceAssetList.size() > 50) {
                deviceList = originalDeviceAssetList;
            } else {
                deviceList = deviceAssetList;
            }
            String devicesOnTv = "Select Device";
            if (selectedDeviceList.size() > 0) {
                if (selectedDeviceList.size() > 1) {
                    // For example, three devices with the first "D1" are shown as "D1+2".
                    devicesOnTv = selectedDeviceList.get(0).getDeviceID() + "+" + (selectedDeviceList.size() - 1);
                } else {
                    devicesOnTv = selectedDeviceList.get(0).getDeviceID();
                }
            }
            binding.selectDevice.setText(devicesOnTv);
            // Nothing was selected only when the label is still the placeholder, so the comparison
            // text must match the placeholder above.
            if (devicesOnTv.equalsIgnoreCase("Select Device")) {
                resetDeviceData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showSimTrackDriversPopup(){
        try {

            if (simtrackdriversPopupWindow == null) {
                simtrackdriversPopupWindow = new PopupWindow(GenerateReportsActivity.this);
            }
            //initialize the elements of our window
            simtrackdriversPopupWindow.setFocusable(true);
            simtrackdriversPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            simtrackdriversPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            View customView = LayoutInflater.from(context).inflate(R.layout.activity_generate_report_sim_track_driver
                    , null);
            customView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            simtrackdriversPopupWindow.setContentView(customView);

            simtrackdriversBackIB = customView.findViewById(R.id.ib_back);
            simtrackdriversRecyclerView = customView.findViewById(R.id.recycler_view);
            simtrackdriversRecyclerView.setItemViewCacheSize(100000);
            simtrackdriversRecyclerView.setLayoutManager(new LinearLayoutManager(GenerateReportsActivity.this));
            simtrackdriversSelectAllCB = customView.findViewById(R.id.checkBox_select_all);
            simtrackdriversDoneBtn = customView.findViewById(R.id.btn_done);
            simtrackdrivers_et_search = customView.findViewById(R.id.et_search);
            // This is the same list object as simtrackAssetList, not a copy.
            simTrackDriversOriginalAssetList = simtrackAssetList;
            simtrackDriversInit();

            int location[] = new int[2];
            binding.selectDriver.getLocationInWindow(location);
            int x = location[0];
            // Like the device popup, this opens 100 px below the driver selector.
            int y = location[1] + 100;
            simtrackdriversPopupWindow.showAtLocation(
                    binding.selectDriver,
                    Gravity.TOP,
                    x,
                    y
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void simtrackDriversInit(){
        simtrackdriversRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(1)) {
                    simtrackDriversOnScrolledToBottom();
                }
            }
        });
         // This restarts paging from the first 50 drivers on every open. With an empty list,
         // simtrckDriversSelectData is not called.
         simTrackDriversAssetList = new ArrayList<>();
        if (simTrackDriversOriginalAssetList != null && simTrackDriversOriginalAssetList.size() > 0) {
            if (simTrackDriversOriginalAssetList.size() > 50) {
                for (int i = 0; i < 50; i++) {
                    simTrackDriversAssetList.add(simTrackDriversOriginalAssetList.get(i));
                }
            } else {
                simTrackDriversAssetList.addAll(simTrackDriversOriginalAssetList);
            }
            if (simTrackDriversAssetList != null && simTrackDriversAssetList.size() > 0) {
                simtrckDriversSelectData();
            }
        }
    }
    private void simtrackDriversOnScrolledToBottom() {
        try {
            // Same paging rule as for devices, in steps of 50. It is called from a try in the
            // caller chain, and exceptions here are caught locally.
            if (simTrackDriversAssetList.size() < simTrackDriversOriginalAssetList.size()) {
                int size = 0;
                if ((simTrackDriversOriginalAssetList.size() - simTrackDriversAssetList.size()) >= 50) {
                    size = simTrackDriversAssetList.size() + 50;
                } else {
                    size = simTrackDriversAssetList.size() + (simTrackDriversOriginalAssetList.size() - simTrackDriversAssetList.size());
                }
                for (int i = simTrackDriversAssetList.size(); i < size; i++) {
                    simTrackDriversAssetList.add(simTrackDriversOriginalAssetList.get(i));
                }
                simtrackdriversSelectionAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
   }
