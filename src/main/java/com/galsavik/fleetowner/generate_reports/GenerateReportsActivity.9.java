package com.galsavik.fleetowner.generate_reports;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.galsavik.fleetowner.adapters.SimTrackDriverSelectionAdapter;
import com.galsavik.fleetowner.adapters.VehicleSelectionAdapter;
import com.galsavik.fleetowner.databinding.GenerateReportsActivityBinding;
import com.galsavik.fleetowner.models.get_role_vehicles.Asset;
import java.util.ArrayList;
import java.util.List;

// Popup pickers for SimTrack drivers and vehicles: building their lists, search filtering,
// select-all handling and confirming choices.
public class GenerateReportsActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    Context context;

    GenerateReportsActivityBinding binding;

    SimTrackDriverSelectionAdapter simtrackdriversSelectionAdapter;
    PopupWindow simtrackdriversPopupWindow;
    ImageButton simtrackdriversBackIB;
    RecyclerView simtrackdriversRecyclerView;
    CheckBox simtrackdriversSelectAllCB;
    Button simtrackdriversDoneBtn;
    EditText simtrackdrivers_et_search;

    PopupWindow vehiclesPopupWindow;
    ImageButton vehiclesbackIB;
    RecyclerView vehiclesrecyclerView;
    CheckBox vehiclesselectAllCB;
    Button vehiclesdoneBtn;
    EditText vehicle_et_search;

    private LinearLayout vehiclesemptyLL;
    private ImageView vehiclesemptyImv;

    private TextView vehiclesemptyTv;
    private LinearLayoutCompat vehiclesselectAllLL;

    ArrayList<Asset> simtrackAssetList = new ArrayList<>();
    ArrayList<Asset> simTrackDriversAssetList = new ArrayList<>();
    ArrayList<Asset> simTrackDriversOriginalAssetList = new ArrayList<>();

    ArrayList<Asset> vehiclesAssetList = new ArrayList<>();
    ArrayList<Asset> vehiclesOriginalAssetList = new ArrayList<>();
    ArrayList<Asset> selectedAssetList = new ArrayList<>();

    ArrayList<Asset> originalAssetList = new ArrayList<>();
    ArrayList<Asset> selectedSimtrackAssetList = new ArrayList<>();
    ArrayList<Asset> assetList = new ArrayList<>();

    /**
     * The adapter calls back through this to keep the select-all box in step with per-row changes.
     */
    SimTrackDriversInterface simTrackdriversInterface = new SimTrackDriversInterface() {
        @Override
        public void updateSelectAllStatus() {
            updateSelectAllStatusOfSimTrackDrivers();
        }
    };

    /**
     * The null checks cover calls that arrive before the adapter or the popup's checkbox exist.
     */
    public void updateSelectAllStatusOfSimTrackDrivers() {
        try {
            if (simtrackdriversSelectionAdapter != null && simtrackdriversSelectAllCB != null) {
                simtrackdriversSelectAllCB.setChecked(SimTrackDriverSelectionAdapter.isAllSelected);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void simtrckDriversSelectData() {
        try {
            simtrackdrivers_et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    simtrackdriversSelectionAdapter.filter(s.toString());
                    // After filtering, the box is resynced from the shared flag, since filter may
                    // change it.
                    if (SimTrackDriverSelectionAdapter.isAllSelected){
                        simtrackdriversSelectAllCB.setChecked(true);
                    } else {
                        simtrackdriversSelectAllCB.setChecked(false);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            simtrackdriversDoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getSelectedSimTrackDriversList();
                    simtrackdriversPopupWindow.dismiss();
                }
            });
            simtrackdriversBackIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getSelectedSimTrackDriversList();
                    simtrackdriversPopupWindow.dismiss();
                }
            });
            // isAllSelected is static, so it is shared by every adapter instance and survives
            // reopening the popup. The box starts from that shared flag.
            simtrackdriversSelectAllCB.setChecked(SimTrackDriverSelectionAdapter.isAllSelected);
            // The box toggles itself on click. Setting it from the flag afterwards keeps box and
            // flag in step.
            simtrackdriversSelectAllCB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SimTrackDriverSelectionAdapter.isAllSelected){
                        SimTrackDriverSelectionAdapter.isAllSelected = false;
                        simtrackdriversSelectionAdapter.selectAllItem(false);
                    } else {
                        SimTrackDriverSelectionAdapter.isAllSelected = true;
                        simtrackdriversSelectionAdapter.selectAllItem(true);
                    }
                    simtrackdriversSelectAllCB.setChecked(SimTrackDriverSelectionAdapter.isAllSelected);
                }
            });
            handlingSimTrackDriversSelectionRecyclerview(simtrackdriversRecyclerView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void handlingSimTrackDriversSelectionRecyclerview(RecyclerView recyclerView) {
        try {

            // The adapter is built over the visible list and then given the full list through
            // setData. The selection is captured before setData runs.
            simtrackdriversSelectionAdapter = new SimTrackDriverSelectionAdapter(
                    this,
                    simTrackDriversAssetList,
                    simTrackdriversInterface
            );
            selectedSimtrackAssetList = new ArrayList<>();
            List selectedList = simtrackdriversSelectionAdapter.getSelectedList();
            selectedSimtrackAssetList = new ArrayList<>(selectedList);
            recyclerView.setAdapter(simtrackdriversSelectionAdapter);
            simtrackdriversSelectionAdapter.setData(simTrackDriversOriginalAssetList);
            // setAllItem is skipped when everything is already selected.
            if (!SimTrackDriverSelectionAdapter.isAllSelected){
                simtrackdriversSelectionAdapter.setAllItem();
            }
            simtrackdriversSelectionAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Commits the driver picker's selection to the lists and to the driver label. It runs on both
     * Done and back, so closing never discards choices.
     */
    private void getSelectedSimTrackDriversList() {
        try {
            // Clearing the search fires onTextChanged, so the adapter is filtered with an empty
            // string before the selection is read.
            if (simtrackdrivers_et_search.getText() != null && simtrackdrivers_et_search.getText().toString().length() > 0) {
                simtrackdrivers_et_search.setText("");
            }
            // Copied so that the loops below work on a separate list object from the one the
            // adapter returned.
            selectedSimtrackAssetList = new ArrayList<>();
            List selectedList = simtrackdriversSelectionAdapter.getSelectedList();
            selectedSimtrackAssetList = new ArrayList<>(selectedList);


           if (selectedSimtrackAssetList.size()>0) {
               // With more than 50 drivers the full list is patched; otherwise the visible list
               // is. Each entry whose registration number matches a selected one, ignoring case,
               // is removed and the selected object is re-inserted at the same index, marked
               // selected. This keeps order and size, and every duplicate match is replaced.
               if (simTrackDriversOriginalAssetList.size() > 50) {
                   for (Asset selectedAsset : selectedSimtrackAssetList) {
                       for (int i = 0; i < simTrackDriversOriginalAssetList.size(); i++) {
                           if (simTrackDriversOriginalAssetList.get(i).getRegNo().equalsIgnoreCase(selectedAsset.getRegNo())) {
                               simTrackDriversOriginalAssetList.remove(i);
                               selectedAsset.setSelected(true);
                               simTrackDriversOriginalAssetList.add(i, selectedAsset);
                           }
                       }
                   }
               } else {
                   for (Asset selectedAsset : selectedSimtrackAssetList) {
                       for (int i = 0; i < simTrackDriversAssetList.size(); i++) {
                           if (simTrackDriversAssetList.get(i).getRegNo().equalsIgnoreCase(selectedAsset.getRegNo())) {
                               simTrackDriversAssetList.remove(i);
                               selectedAsset.setSelected(true);
                               simTrackDriversAssetList.add(i, selectedAsset);
                           }
                       }
                   }
               }
           }

            // Which list becomes simtrackAssetList depends on originalAssetList, not the driver
            // lists above. The assignment shares the list reference rather than copying it.
            if (originalAssetList.size() > 50) {
                simtrackAssetList = simTrackDriversOriginalAssetList;
            } else {
                simtrackAssetList = simTrackDriversAssetList;
            }

            String displayText = "";
            // The label shows the first selected driver plus a count of the rest. With 3 selected
            // it ends in " +2". A null or blank name falls back to the mobile number alone.
            if (selectedSimtrackAssetList.size() > 0) {
                if (selectedSimtrackAssetList.size() > 1) {
                    int count = 1;
                    count = selectedSimtrackAssetList.size() - count;

                    if (selectedSimtrackAssetList.get(0).getDriverName() == null || selectedSimtrackAssetList.get(0).getDriverName().trim().isEmpty()) {
                        displayText = selectedSimtrackAssetList.get(0).getDriverMobileNo() +
                                " +" +
                                count;
                    } else {
                        displayText = selectedSimtrackAssetList.get(0).getDriverName() +
                                " - " +
                                selectedSimtrackAssetList.get(0).getDriverMobileNo() +
                                " +" +
                                count;
                    }
                } else {
                    if (selectedSimtrackAssetList.get(0).getDriverName() == null || selectedSimtrackAssetList.get(0).getDriverName().trim().isEmpty()) {
                        displayText = selectedSimtrackAssetList.get(0).getDriverMobileNo();
                    } else {
                        displayText = selectedSimtrackAssetList.get(0).getDriverName() +
                                " - " +
                                selectedSimtrackAssetList.get(0).getDriverMobileNo();
                    }

                }
            } else {
                displayText = "Select Driver";
            }

            binding.selectDriver.setText(displayText);

            // This depends on the placeholder text. Changing "Select Driver" means changing both
            // places, or the vehicle reset on an empty selection stops happening.
            if (displayText.equalsIgnoreCase("Select Driver")) {
                resetSimTrackVehicleData();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * selectAllStatus only shows or hides the select-all row. The popup is reused, but its content
     * view is inflated fresh each time and the fields below are rebound to the new views.
     */
    private void showVehiclesPopupWindow(boolean selectAllStatus) {
        try {
            if (vehiclesPopupWindow == null) {
                vehiclesPopupWindow = new PopupWindow(this);
            }
            vehiclesPopupWindow.setFocusable(true);
            vehiclesPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            vehiclesPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            View view = LayoutInflater.from(context).inflate(R.layout.activity_generate_report_vehicle, null);

            // Measures the content at its natural size with no constraints from a parent.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            vehiclesPopupWindow.setContentView(view);
            vehiclesbackIB = (ImageButton) view.findViewById(R.id.ib_back);
            vehiclesrecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            // Such a large cache keeps off-screen rows' views instead of recycling and rebinding
            // them.
            vehiclesrecyclerView.setItemViewCacheSize(100000);
            vehiclesrecyclerView.setLayoutManager(new LinearLayoutManager(this));
            vehiclesselectAllCB = (CheckBox) view.findViewById(R.id.checkBox_select_all);
            vehiclesdoneBtn = (Button) view.findViewById(R.id.btn_done);
            vehicle_et_search = (EditText) view.findViewById(R.id.et_search);
            vehiclesemptyLL = (LinearLayout) view.findViewById(R.id.vehicle_empty_ll);
            vehiclesemptyImv = (ImageView) view.findViewById(R.id.vehicle_empty_iv);
            vehiclesemptyTv = (TextView) view.findViewById(R.id.vehicle_empty_tv);
            vehiclesselectAllLL = (LinearLayoutCompat) view.findViewById(R.id.vehicle_selectall_ll);
            if (selectAllStatus) {
                vehiclesselectAllLL.setVisibility(View.VISIBLE);
            } else {
                vehiclesselectAllLL.setVisibility(View.GONE);
            }

            // This shares assetList's reference, so both names point at the same list.
            vehiclesOriginalAssetList = assetList;
            vehicleInitView();

            int xOffset = 0;
            int yOffset = 0;
            int[] location = new int[2];
            binding.selectVehicle.getLocationInWindow(location);
            xOffset = location[0];
            // The offset is in pixels: 100 below the vehicle field's position in the window.
            yOffset = location[1] + (100);
            vehiclesPopupWindow.showAtLocation(binding.selectVehicle, Gravity.TOP, xOffset, yOffset);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Fills the first page of vehicles and wires the popup. A fresh RecyclerView is inflated per
     * opening, so each view gets one scroll listener.
     */
    private void vehicleInitView() {
        // Loads the next page of vehicles once the list is scrolled to the end
        vehiclesrecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(1)) {
                    vehiclesOnScrolledToBottom();
                }
            }
        });

        // The first page holds at most 50 items. With 120 vehicles, 50 show first, then 100, then
        // 120 as the list hits bottom.
        vehiclesAssetList = new ArrayList<>();
        if (vehiclesOriginalAssetList != null && vehiclesOriginalAssetList.size() > 0) {
            if (vehiclesOriginalAssetList.size() > 50) {
                for (int i = 0; i < 50; i++) {
                    vehiclesAssetList.add(vehiclesOriginalAssetList.get(i));
                }
            } else {
                vehiclesAssetList.addAll(vehiclesOriginalAssetList);
            }

            // With no vehicles, none of the listeners or the adapter are set up, so the buttons
            // and search have no handlers.
            if(vehiclesAssetList != null && vehiclesAssetList.size() > 0) {
                vehiclesSelectData();
            }
        }
    }

    /**
     * Appends the next page of up to 50 items. The size check stops it once everything is loaded.
     */
    private void vehiclesOnScrolledToBottom() {
        try {
            if (vehiclesAssetList.size() < vehiclesOriginalAssetList.size()) {
                int start_index = vehiclesAssetList.size();
                int end_index = 0;
                // Caps the page at what remains. With 120 total and 100 shown, start is 100 and
                // end is 120.
                if ((vehiclesOriginalAssetList.size() - vehiclesAssetList.size()) >= 50) {
                    end_index = start_index + 50;
                } else {
                    end_index = start_index + (vehiclesOriginalAssetList.size() - vehiclesAssetList.size());
                }

                for (int i = start_index; i < end_index; i++) {
                    vehiclesAssetList.add(vehiclesOriginalAssetList.get(i));
                }
                vehicleSelectionAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    VehicleSelectionAdapter vehicleSelectionAdapter;

    public void updateSelectAllStatusOfVehicles() {
        try {
            if (vehicleSelectionAdapter != null && vehiclesselectAllCB != null) {
                vehiclesselectAllCB.setChecked(VehicleSelectionAdapter.isAllSelected);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Wires search, Done, back and select-all for the vehicle popup, then attaches the adapter. It
     * mirrors the driver picker.
     */
    private void vehiclesSelectData() {
        try {
            vehicle_et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    vehicleSelectionAdapter.filter(s.toString());
                    if (VehicleSelectionAdapter.isAllSelected){
                        vehiclesselectAllCB.setChecked(true);
                    } else {
                        vehiclesselectAllCB.setChecked(false);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Done and back both commit the selection before dismissing.
            vehiclesdoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getSelectedVehicleList();
                    vehiclesPopupWindow.dismiss();
                }
            });
            vehiclesbackIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getSelectedVehicleList();
                    vehiclesPopupWindow.dismiss();
                }
            });
            // Starts from the static flag shared across VehicleSelectionAdapter instances.
            vehiclesselectAllCB.setChecked(VehicleSelectionAdapter.isAllSelected);
            // Toggles the shared flag, applies it to every item, then forces the box to match.
            vehiclesselectAllCB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VehicleSelectionAdapter.isAllSelected){
                        VehicleSelectionAdapter.isAllSelected = false;
                        vehicleSelectionAdapter.selectAllItem(false);
                    } else {
                        VehicleSelectionAdapter.isAllSelected = true;
                        vehicleSelectionAdapter.selectAllItem(true);
                    }
                    vehiclesselectAllCB.setChecked(VehicleSelectionAdapter.isAllSelected);
                }
            });
            handlingVehicleSelectionRecyclerview(vehiclesrecyclerView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the adapter over the paged list, then hands it the full list. The selected list is
     * copied right after construction, before setData.
     */
    private void handlingVehicleSelectionRecyclerview(RecyclerView recyclerView) {
        try {

            vehicleSelectionAdapter = new VehicleSelectionAdapter(
                    this,
                    vehiclesAssetList,
                    vehiclesInterface
            );
            selectedAssetList = new ArrayList<>();
            List selectedList = vehicleSelectionAdapter.getSelectedList();
            selectedAssetList = new ArrayList<>(selectedList);
            recyclerView.setAdapter(vehicleSelectionAdapter);
            vehicleSelectionAdapter.setData(vehiclesOriginalAssetList);
            // setAllItem runs only when not everything is already selected.
            if (!VehicleSelectionAdapter.isAllSelected){
                vehicleSelectionAdapter.setAllItem();
            }
            vehicleSelectionAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
