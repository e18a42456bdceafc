package com.galsavik.fleetowner.generate_reports;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.AutoCompleteAdapter;
import com.galsavik.fleetowner.adapters.VehicleSelectionAdapter;
import com.galsavik.fleetowner.customedialoges.VehicleCreationStatusDialog;
import com.galsavik.fleetowner.databinding.GenerateReportsActivityBinding;
import com.galsavik.fleetowner.models.get_role_vehicles.Asset;
import com.galsavik.fleetowner.models.gps_vehicles.GpsVehicle;
import com.galsavik.fleetowner.models.search_bookings.BookingData;
import com.galsavik.fleetowner.models.search_bookings.SearchBookingsResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Report screen with two vehicle pickers, plain assets and GPS vehicles. Each picker shows
 * vehicles in pages of 50, and after a selection is made the picker label shows a short summary of
 * the chosen vehicles.
 */
public class GenerateReportsActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    GenerateReportsActivityBinding binding;
    GenerateReportsViewModel viewModel;
    VehicleSelectionAdapter vehicleSelectionAdapter;

    RecyclerView gpsVehiclesrecyclerView;
    ImageButton gpsVehiclesbackIB;
    private LinearLayout gpsVehiclesemptyLL;
    Button gpsVehiclesdoneBtn;
    private ImageView gpsVehiclesemptyImv;
    private TextView gpsVehiclesemptyTv;
    EditText gpsVehicles_et_search;

    Context context;
    AlertDialog dialog;

    ArrayList<Asset> selectedAssetList = new ArrayList<>();
    ArrayList<Asset> assetList = new ArrayList<>();
    ArrayList<GpsVehicle> gpsVehicleList = new ArrayList<>();
    ArrayList<GpsVehicle> selectedGpsVehilceList = new ArrayList<>();
    /**
     * Each "Original" list holds every vehicle. Its partner holds the part shown in the picker,
     * which grows 50 at a time while the full list has more than 50 entries.
     */
    ArrayList<Asset> vehiclesAssetList = new ArrayList<>();
    ArrayList<Asset> vehiclesOriginalAssetList = new ArrayList<>();
    ArrayList<GpsVehicle> gpsVehiclesAssetList = new ArrayList<>();
    ArrayList<GpsVehicle> gpsVehiclesOriginalAssetList = new ArrayList<>();
    EditText vehicle_et_search;
    CheckBox gpsVehiclesselectAllCB;
    private LinearLayoutCompat gpsVehiclesselectAllLL;

    GpsVehicleSelectionAdapter gpsvehicleSelectionAdapter;

    PopupWindow gpsVehiclesPopupWindow;

    /**
     * Commits the asset picker's selection. Above 50 vehicles the selected marks go into the full
     * list, because the shown list is only a prefix. At 50 or fewer both lists hold every vehicle,
     * so the shown list gets them.
     */
    private void getSelectedVehicleList() {
        try {
            if(vehicle_et_search.getText()!=null && vehicle_et_search.getText().toString().length()>0){
                vehicle_et_search.setText("");
            }
            selectedAssetList = new ArrayList<>();
            List<Asset> selectedList = vehicleSelectionAdapter.getSelectedList();
            selectedAssetList = new ArrayList<>(selectedList);
            if(selectedAssetList.size() >0){
                if (vehiclesOriginalAssetList.size() > 50) {
                    for (Asset asset : selectedAssetList) {
                        for (int i = 0; i < vehiclesOriginalAssetList.size(); i++) {
                            // Vehicles are matched by registration number, ignoring case. The
                            // selected object replaces the entry at the same index, so order is
                            // kept. The loop keeps going after a match, so every duplicate
                            // registration is replaced.
                            if (vehiclesOriginalAssetList.get(i).getRegNo().equalsIgnoreCase(asset.getRegNo())) {
                                vehiclesOriginalAssetList.remove(i);
                                asset.setSelected(true);
                                vehiclesOriginalAssetList.add(i,asset);
                            }
                        }

                    }
                } else {
                    for (Asset asset : selectedAssetList) {
                        for (int i = 0; i < vehiclesAssetList.size(); i++) {
                            if (vehiclesAssetList.get(i).getRegNo().equalsIgnoreCase(asset.getRegNo())) {
                                vehiclesAssetList.remove(i);
                                asset.setSelected(true);
                                vehiclesAssetList.add(i,asset);
                            }
                        }

                    }
                }
            }

            // assetList is pointed at whichever list now holds the selected marks. It is the same
            // list object, not a copy.
            if(vehiclesOriginalAssetList.size() > 50){
                assetList = vehiclesOriginalAssetList;
            }else{
                assetList = vehiclesAssetList;
            }

            String selectedVehilces = "";
            if (selectedAssetList.size() > 0) {
                // With three selected this gives the first registration plus " +2".
                if (selectedAssetList.size() > 1) {
                    int count = selectedAssetList.size() - 1;
                    selectedVehilces = selectedAssetList.get(0).getRegNo() + " +" + count;
                } else {
                    selectedVehilces = selectedAssetList.get(0).getRegNo();
                }
            } else {
                selectedVehilces = "Select Vehicle";
            }
            binding.selectVehicle.setText(selectedVehilces);
            // The placeholder text is what triggers the reset, so it must match the text set just
            // above.
            if(selectedVehilces.equalsIgnoreCase("Select Vehicle")){
                resetVehicleData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The popup window is reused across openings, but its content is inflated fresh each time.
     * Because of that, listeners are attached to new views rather than piling up on old ones.
     */
    private void showGpsVehiclesPopupWindow() {
        try {
            if (gpsVehiclesPopupWindow == null) {
                gpsVehiclesPopupWindow = new PopupWindow(this);
            }
            gpsVehiclesPopupWindow.setFocusable(true);
            gpsVehiclesPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            gpsVehiclesPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            View popupView = LayoutInflater.from(context).inflate(R.layout.activity_generate_report_gps_vehicle, null);
            popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            gpsVehiclesPopupWindow.setContentView(popupView);
            gpsVehiclesbackIB = popupView.findViewById(R.id.ib_back);
            gpsVehiclesrecyclerView = popupView.findViewById(R.id.recycler_view);
            gpsVehiclesrecyclerView.setItemViewCacheSize(100000);
            gpsVehiclesrecyclerView.setLayoutManager(new LinearLayoutManager(this));
            gpsVehiclesselectAllCB = popupView.findViewById(R.id.checkBox_select_all);
            gpsVehiclesdoneBtn = popupView.findViewById(R.id.btn_done);
            gpsVehicles_et_search = popupView.findViewById(R.id.et_search);
            gpsVehiclesemptyLL = popupView.findViewById(R.id.gpsvehicle_empty_ll);
            gpsVehiclesemptyImv = popupView.findViewById(R.id.gpsvehicle_empty_iv);
            gpsVehiclesemptyTv = popupView.findViewById(R.id.gpsvehicle_empty_tv);
            gpsVehiclesselectAllLL = popupView.findViewById(R.id.gps_vehicle_selectall_ll);

            // Starts from gpsVehicleList, which the previous commit pointed at the list holding
            // the selected marks.
            gpsVehiclesOriginalAssetList = gpsVehicleList;

            gpsVehicleInit();

            int[] location = new int[2];
            binding.selectVehicle .getLocationInWindow(location);

            // Place the popup 100px below the vehicle selector
            int x = location[0];
            int y = location[1] + 100;
            gpsVehiclesPopupWindow.showAtLocation( binding.selectVehicle , Gravity.TOP, x, y);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The first page holds at most 50 vehicles. Later pages are added when the list is scrolled to
     * the bottom.
     */
    private void gpsVehicleInit() {
        gpsVehiclesrecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Check if the end of the list has been reached
                if (!recyclerView.canScrollVertically(1)) {
                    // Load more results when the end of the list is reached
                    gpsVehiclesOnScrolledToBottom();
                }
            }
        });
        gpsVehiclesAssetList = new ArrayList<>();
        if (gpsVehiclesOriginalAssetList != null && gpsVehiclesOriginalAssetList.size() > 0) {
            if (gpsVehiclesOriginalAssetList.size() > 50) {
                for (int i = 0; i < 50; i++) {
                    gpsVehiclesAssetList.add(gpsVehiclesOriginalAssetList.get(i));
                }
            } else {
                gpsVehiclesAssetList.addAll(gpsVehiclesOriginalAssetList);
            }
            if (gpsVehiclesAssetList != null && gpsVehiclesAssetList.size() > 0) {
                gpsVehiclesSelectData();
            }
        }
    }

    /**
     * Adds the next page, of at most 50. With 120 vehicles and 50 shown it adds indices 50 to 99.
     * With 100 shown only 20 remain, and toPos works out to 120. When everything is shown, nothing
     * is added.
     */
    private void gpsVehiclesOnScrolledToBottom() {
        try {
            if (gpsVehiclesAssetList.size() < gpsVehiclesOriginalAssetList.size()) {
                int fromPos = 0;
                int toPos = 0;
                if (gpsVehiclesOriginalAssetList.size() - gpsVehiclesAssetList.size() >= 50) {
                    fromPos = gpsVehiclesAssetList.size();
                    toPos = fromPos + 50;
                } else {
                    fromPos = gpsVehiclesAssetList.size();
                    // fromPos equals the shown size here, so this always comes out to the full
                    // list size.
                    toPos = gpsVehiclesOriginalAssetList.size() + fromPos - gpsVehiclesAssetList.size();
                }
                for (int i = fromPos; i < toPos; i++) {
                    gpsVehiclesAssetList.add(gpsVehiclesOriginalAssetList.get(i));
                }
                gpsvehicleSelectionAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void updateSelectAllStatusOfGpsVehicles() {
        try {
            if (gpsvehicleSelectionAdapter != null) {
                if (gpsVehiclesselectAllCB != null) {
                    gpsVehiclesselectAllCB.setChecked(GpsVehicleSelectionAdapter.isAllSelected);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Done and back both commit the selection before dismissing. Closing either way therefore
     * keeps the choices.
     */
    private void gpsVehiclesSelectData() {
        try {
            gpsVehicles_et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The checkbox is read after filtering, so it reflects isAllSelected as the
                    // filter leaves it.
                    gpsvehicleSelectionAdapter.filter(s.toString());
                    if (GpsVehicleSelectionAdapter.isAllSelected) {
                        gpsVehiclesselectAllCB.setChecked(true);
                    } else {
                        gpsVehiclesselectAllCB.setChecked(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            gpsVehiclesdoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSelectedGpsVehiclesList();
                    gpsVehiclesPopupWindow.dismiss();

                }
            });
            gpsVehiclesbackIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSelectedGpsVehiclesList();
                    gpsVehiclesPopupWindow.dismiss();

                }
            });

            gpsVehiclesselectAllCB.setChecked(GpsVehicleSelectionAdapter.isAllSelected);

            gpsVehiclesselectAllCB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the shared flag rather than reading the checkbox state. The checkbox
                    // is then forced to match the flag.
                    if (GpsVehicleSelectionAdapter.isAllSelected) {
                        GpsVehicleSelectionAdapter.isAllSelected = false;
                        gpsvehicleSelectionAdapter.selectAllItem(false);
                    } else {
                        GpsVehicleSelectionAdapter.isAllSelected = true;
                        gpsvehicleSelectionAdapter.selectAllItem(true);
                    }
                    gpsVehiclesselectAllCB.setChecked(GpsVehicleSelectionAdapter.isAllSelected);
                }
            });


            handlingGpsVehicleSelectionRecyclerview(gpsVehiclesrecyclerView);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isAllSelected is static. Its value carries over from earlier openings of the popup.
     */
    private void handlingGpsVehicleSelectionRecyclerview(RecyclerView recyclerView) {
        try {
            gpsvehicleSelectionAdapter = new GpsVehicleSelectionAdapter(this, gpsVehiclesAssetList, gpsvehiclesInterface);
            selectedGpsVehilceList = new ArrayList<>();

            // The selection is read before setData hands the adapter the full list.
            List<GpsVehicle> selectedList = gpsvehicleSelectionAdapter.getSelectedList();
            selectedGpsVehilceList = new ArrayList<>(selectedList);
            recyclerView.setAdapter(gpsvehicleSelectionAdapter);
            gpsvehicleSelectionAdapter.setData(gpsVehiclesOriginalAssetList);
            if (!GpsVehicleSelectionAdapter.isAllSelected) {
                gpsvehicleSelectionAdapter.setAllItem();
            }

            gpsvehicleSelectionAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the search text fires onTextChanged, which filters with an empty string before the
     * selection is read. Marks go to the full list above 50 vehicles, and otherwise to the shown
     * list, as in getSelectedVehicleList.
     */
    private void getSelectedGpsVehiclesList() {
        try {
            if(gpsVehicles_et_search.getText()!=null && gpsVehicles_et_search.getText().toString().length()>0){
                gpsVehicles_et_search.setText("");
            }
            selectedGpsVehilceList = new ArrayList<>();
            List<GpsVehicle> selectedList = gpsvehicleSelectionAdapter.getSelectedList();
            selectedGpsVehilceList = new ArrayList<>(selectedList);
            if(selectedGpsVehilceList.size() >0){
                if (gpsVehiclesOriginalAssetList.size() > 50) {
                    for (GpsVehicle asset : selectedGpsVehilceList) {
                        for (int i = 0; i < gpsVehiclesOriginalAssetList.size(); i++) {
                            if (gpsVehiclesOriginalAssetList.get(i).getRegNo().equalsIgnoreCase(asset.getRegNo())) {
                                gpsVehiclesOriginalAssetList.remove(i);
                                asset.setSelected(true);
                                gpsVehiclesOriginalAssetList.add(i,asset);
                            }
                        }

                    }
                } else {
                    for (GpsVehicle asset : selectedGpsVehilceList) {
                        for (int i = 0; i < gpsVehiclesAssetList.size(); i++) {
                            if (gpsVehiclesAssetList.get(i).getRegNo().equalsIgnoreCase(asset.getRegNo())) {
                                gpsVehiclesAssetList.remove(i);
                                asset.setSelected(true);
                                gpsVehiclesAssetList.add(i,asset);
                            }
                        }

                    }
                }
            }

            // gpsVehicleList becomes the list holding the marks. The next popup opening starts
            // from it.
            if(gpsVehiclesOriginalAssetList.size() > 50){
                gpsVehicleList = gpsVehiclesOriginalAssetList;
            }else{
                gpsVehicleList = gpsVehiclesAssetList;
            }

            String selectedVehilces = "";
            if (selectedGpsVehilceList.size() > 0) {
                if (selectedGpsVehilceList.size() > 1) {
                    int count = selectedGpsVehilceList.size() - 1;
                    selectedVehilces = selectedGpsVehilceList.get(0).getRegNo() + " +" + count;
                } else {
                    selectedVehilces = selectedGpsVehilceList.get(0).getRegNo();
                }
            } else {
                selectedVehilces = "Select Vehicle";
            }
            binding.selectVehicle.setText(selectedVehilces);
            if(selectedVehilces.equalsIgnoreCase("Select Vehicle")){
                resetGpsVehicleData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Old bookings are cleared first. A failed, non-200 or empty response therefore leaves the
     * list empty.
     */
    private void assignTripDataToViews(SearchBookingsResponse response) {
        if (viewModel.bookingsList != null && viewModel.bookingsList.size() > 0) {
            viewModel.bookingsList.clear();
        }
        if (response != null) {
            if (response.getStatus() == 200) {
                if (response.getData() != null) {
                    if (response.getData().size() > 0) {
                        List<BookingData> bookingsData = response.getData();
                        List<String> tripsIds = new ArrayList<>();
                        // Trip ids are added in the same order as bookingsList. Position i in the
                        // dropdown therefore matches booking i.
                        for (BookingData data : bookingsData) {
                            tripsIds.add(data.getBookingid());
                            viewModel.bookingsList.add(data);
                        }
                        viewModel.bookingsAutoCompleteAdapter = new AutoCompleteAdapter(this, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, tripsIds);
                        binding.etTripId.setAdapter(viewModel.bookingsAutoCompleteAdapter);

                    } else {
                        CustomToast.showLongToastMessage(GenerateReportsActivity.this, response.getMessage());
                    }
                }
            }
        }

    }


    /**
     * The bundle keys are read by VehicleCreationStatusDialog and must keep this exact spelling.
     */
    private void callReportStatus(String type, String message, int resourceId, boolean isResponse) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("TYPE", type);
            bundle.putString("MESSEGE", message);
            bundle.putInt("STATUS", resourceId);
            bundle.putBoolean("IS_RESPONSE", isResponse);

            VehicleCreationStatusDialog addVehicleDialog = new VehicleCreationStatusDialog();
            addVehicleDialog.setArguments(bundle);
            addVehicleDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
            addVehicleDialog.setCancelable(false);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Any dialog already shown under "Report" is removed in the same transaction, so only
            // one stays on screen.
            Fragment prevFragment = getSupportFragmentManager().findFragmentByTag("Report");

            if (prevFragment != null) {
                fragmentTransaction.remove(prevFragment);
            }
            fragmentTransaction.addToBackStack(null);
            addVehicleDialog.show(fragmentTransaction, "Report");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Returns a time 86,399,000 ms after the argument. It lands at 23:59:59.000 of the same day
     * only when the argument is that day's midnight. Any later time of day pushes the result into
     * the next day.
     */
    public static long getEndOfDay(long currentTimeMillis) {
        // Calculate one day in milliseconds
        final long MILLIS_IN_A_DAY = 86400000L;

        // Calculate the end of the day by adding one day in milliseconds
        long endOfDayMillis = currentTimeMillis + MILLIS_IN_A_DAY;

        // Subtract 1 second to get the end of the day
        endOfDayMillis -= 1000;

        return endOfDayMillis;
    }

}
