package com.galsavik.fleetowner.generate_reports;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsData;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsResponse;
import com.galsavik.fleetowner.databinding.GenerateReportsActivityBinding;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence;
import com.galsavik.fleetowner.models.get_role_vehicles.Asset;
import com.galsavik.fleetowner.models.gps_vehicles.GpsVehicle;
import com.galsavik.fleetowner.models.reports.Report;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for choosing report inputs. Each selection popup pairs a working list with an "original"
 * list, and the chosen items are kept in a matching "selected" list.
 */
public class GenerateReportsActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener{

    GenerateReportsActivityBinding binding;
    GenerateReportsViewModel viewModel;

    ImageButton ib_back;
    EditText et_search;

    private LinearLayout emptyLL;
    private TextView emptyTv;
    PopupWindow uptimeVehiclesPopupWindow;
    RecyclerView uptime_vehicles_recyclerView;
    Button doneBtn;
    UptimeGpsVehicleSelectionAdapter uptimeGpsVehicleSelectionAdapter;

    RecyclerView vehicle_histoty_vehicles_recyclerView;
    EditText vehicle_history_et_search;
    Button vehicleHistorydoneBtn;
    private LinearLayout vehicleHistoryemptyLL;
    private TextView vehicleHistoryemptyTv;
    PopupWindow vehicleHistoryPopupWindow;
    ImageButton vehicle_history_ib_back;

    VehicleHistorySelectionAdapter vehicleHistorySelectionAdapter;
    ArrayList<Asset> selectedAssetList = new ArrayList<>();
    ArrayList<Asset> assetList = new ArrayList<>();
    ArrayList<Asset> originalAssetList = new ArrayList<>();

    ArrayList<DefaultAlertsData> alertList = new ArrayList<>();
    ArrayList<DefaultAlertsData> originalAlertList = new ArrayList<>();

    ArrayList<GpsVehicle> gpsVehicleList = new ArrayList<>();
    ArrayList<GpsVehicle> originalGpsVehicleList = new ArrayList<>();
    ArrayList<GpsVehicle> selectedGpsVehilceList = new ArrayList<>();

    PopupWindow geofencePopupWindow;
    ImageButton geofence_ib_back;
    RecyclerView geofence_recycler_view;
    EditText geofence_search_et;
    Button geofence_btn_done;
    private LinearLayout geofence_empty_ll;
    private TextView geofence_empty_tv;
    GeofenceSelectionAdapter geofenceSelectionAdapter;
    ArrayList<Geofence> geofenceList = new ArrayList<>();
    ArrayList<Geofence> originalGeofenceList = new ArrayList<>();
    ArrayList<Geofence> selectedGeofenceList = new ArrayList<>();
    Context context;

    /**
     * A null response leaves both alert lists untouched. Any non-null response clears them first,
     * so a non-200 status or empty data leaves them empty.
     */
    private void setAlertsData(DefaultAlertsResponse defaultAlertsResponse) {
        if (defaultAlertsResponse != null) {
            if (alertList != null && alertList.size() > 0) {
                alertList.clear();
            }
            if (originalAlertList != null && originalAlertList.size() > 0) {
                originalAlertList.clear();
            }

            if (defaultAlertsResponse.getStatus()==200) {
                if (defaultAlertsResponse.getData() != null && defaultAlertsResponse.getData().size() > 0) {
                    ArrayList<DefaultAlertsData>  tankerAlertList = new ArrayList<>();
                    List<DefaultAlertsData> lists = defaultAlertsResponse.getData();
                    List<DefaultAlertsData> newlist = new ArrayList<>();
                    // Keep only alerts whose parameter value is "1"
                    for (int i = 0; i < lists.size(); i++) {
                        if(lists.get(i).getParamvalue()!=null && !lists.get(i).getParamvalue().isEmpty()) {
                            if(lists.get(i).getParamvalue().equalsIgnoreCase("1")) {
                                // Each kept alert is copied field by field into a new object, so
                                // the lists here do not hold the response's own instances.
                                DefaultAlertsData defaultAlertsData1 = new DefaultAlertsData();
                                defaultAlertsData1.setGsId(lists.get(i).getGsId());
                                defaultAlertsData1.setGsName(lists.get(i).getGsName());
                                defaultAlertsData1.setGspId(lists.get(i).getGspId());
                                defaultAlertsData1.setGspName(lists.get(i).getGspName());
                                defaultAlertsData1.setGspIotname(lists.get(i).getGspIotname());
                                defaultAlertsData1.setCansetthreshold(lists.get(i).getCansetthreshold());
                                defaultAlertsData1.setThresholdunit(lists.get(i).getThresholdunit());
                                defaultAlertsData1.setThresholdvalue(lists.get(i).getThresholdvalue());
                                defaultAlertsData1.setParamvalue(lists.get(i).getParamvalue());
                                defaultAlertsData1.setAlerttypeid(lists.get(i).getAlerttypeid());
                                defaultAlertsData1.setCategory(lists.get(i).getCategory());
                                defaultAlertsData1.setIswidgetshow(lists.get(i).getIswidgetshow());
                                newlist.add(defaultAlertsData1);
                            }
                        }
                     }
                    // Filtering runs before de-duplication, so only alerts with value "1" compete
                    // for the same IoT name.
                    List<DefaultAlertsData> newList = removeDuplicates(newlist);
                    // Both lists receive the same element references. Changing an alert's fields
                    // through one list shows in the other.
                    alertList.addAll(newList);
                    originalAlertList.addAll(newList);
                }
            }
        }
    }

    /**
     * Opens the full-screen GPS vehicle picker below the vehicle row. Any exception is printed and
     * swallowed, so the popup may simply not appear.
     */
    private void showGpsVehiclesPopup() {
        try {
            // The window object is reused across openings, but its content view, listeners and
            // adapter are rebuilt every time.
            if (uptimeVehiclesPopupWindow == null)
                uptimeVehiclesPopupWindow = new PopupWindow(context);
            uptimeVehiclesPopupWindow.setFocusable(true);
            uptimeVehiclesPopupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
            uptimeVehiclesPopupWindow.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);

            LayoutInflater inflater = LayoutInflater.from(context);
            View popupView = inflater.inflate(R.layout.uptime_vehicles_popup_layout, null);

            // Measures with no size limit in either direction. The window itself is sized
            // MATCH_PARENT by the calls above.
            popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED));

            uptimeVehiclesPopupWindow.setContentView(popupView);
            uptime_vehicles_recyclerView = popupView.findViewById(R.id.vehicles_recycler_view);
            et_search = popupView.findViewById(R.id.et_search);
            doneBtn = popupView.findViewById(R.id.btn_done);
            emptyLL = popupView.findViewById(R.id.gpsvehicle_empty_ll);
            emptyTv = popupView.findViewById(R.id.gpsvehicle_empty_tv);
            ib_back = popupView.findViewById(R.id.ib_back);
            et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (uptimeGpsVehicleSelectionAdapter != null) {
                        uptimeGpsVehicleSelectionAdapter.filter(s.toString());
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Done and back both commit the current selection before dismissing. Back does not
            // discard changes.
            doneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSelectedGpsVehicleListOfUptime();
                    uptimeVehiclesPopupWindow.dismiss();
                }
            });

            ib_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getSelectedGpsVehicleListOfUptime();
                    uptimeVehiclesPopupWindow.dismiss();
                }
            });

            handlingUptimeVehicleSelectionRecyclerview(uptime_vehicles_recyclerView);

            int[] location = new int[2];
            binding.vehicleRl.getLocationInWindow(location);
            // Displaying the popup at the specified location, + offsets.
            int positionOfPopup = location[1] + 100;
            // Coordinates are window-relative. If vehicleRl sits at x=0, y=240, the popup is
            // placed at x=0, y=340.
            uptimeVehiclesPopupWindow.showAtLocation(binding.vehicleRl, Gravity.TOP, location[0], positionOfPopup);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the adapter's selection into selectedGpsVehilceList and shows the first vehicle's
     * registration number on the shared vehicle label. Assumes the adapter was created when the
     * popup opened.
     */
    private void getSelectedGpsVehicleListOfUptime() {
        // Clearing the search text fires the watcher, which calls filter("") before the selection
        // is read.
        if (et_search.getText() != null && et_search.getText().toString().length() > 0) {
            et_search.setText("");
        }
        selectedGpsVehilceList = new ArrayList<>();
        List<GpsVehicle> getGpsVehicleSelectionList = uptimeGpsVehicleSelectionAdapter.getSelectedList();
        // Wraps the result in a new ArrayList, so later changes to the adapter's list are not
        // reflected here.
        selectedGpsVehilceList = new ArrayList<>(getGpsVehicleSelectionList);
        if (selectedGpsVehilceList.size() > 0) {
            if (selectedGpsVehilceList.get(0) != null && selectedGpsVehilceList.get(0) != null) {
                binding.selectVehicle.setText(selectedGpsVehilceList.get(0).getRegNo());
            }
        }else {
            // An empty selection puts the placeholder text back on the label.
            binding.selectVehicle.setText(getString(R.string.select_vehicle));
        }
    }

    /**
     * Builds a fresh adapter on every popup opening. It is constructed with gpsVehicleList, then
     * given originalGpsVehicleList through setData before being attached.
     */
    private void handlingUptimeVehicleSelectionRecyclerview(RecyclerView recyclerView) {
        try {
            uptimeGpsVehicleSelectionAdapter = new UptimeGpsVehicleSelectionAdapter(context, gpsVehicleList, vehiclesInterface);
            RecyclerView.LayoutManager emailLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(emailLayoutManager);
            uptimeGpsVehicleSelectionAdapter.setData(originalGpsVehicleList);
            recyclerView.setAdapter(uptimeGpsVehicleSelectionAdapter);
            // setAllItem runs after the adapter is attached and before the full refresh.
            uptimeGpsVehicleSelectionAdapter.setAllItem();
            uptimeGpsVehicleSelectionAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the GPS picker, but for assets. It writes to the same selectVehicle label and
     * anchors below the same vehicleRl row.
     */
    private void showVehicleHistoryVehiclesPopup() {
        try {
            if (vehicleHistoryPopupWindow == null)
                vehicleHistoryPopupWindow = new PopupWindow(context);
            vehicleHistoryPopupWindow.setFocusable(true);
            vehicleHistoryPopupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
            vehicleHistoryPopupWindow.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);

            LayoutInflater inflater = LayoutInflater.from(context);
            View popupView = inflater.inflate(R.layout.vehicle_histrory_dialog_layout, null);

            popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED));

            vehicleHistoryPopupWindow.setContentView(popupView);
            vehicle_histoty_vehicles_recyclerView = popupView.findViewById(R.id.vehicles_recycler_view);
            vehicle_history_et_search = popupView.findViewById(R.id.et_search);
            vehicleHistorydoneBtn = popupView.findViewById(R.id.btn_done);
            vehicleHistoryemptyLL = popupView.findViewById(R.id.vehicle_history_vehicle_empty_ll);
            vehicleHistoryemptyTv = popupView.findViewById(R.id.vehicle_history_vehicle_empty_tv);
            vehicle_history_ib_back = popupView.findViewById(R.id.ib_back);
            vehicle_history_et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (vehicleHistorySelectionAdapter != null) {
                        vehicleHistorySelectionAdapter.filter(s.toString());
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            vehicleHistorydoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSelectedVehicleHistoryList();
                    vehicleHistoryPopupWindow.dismiss();
                }
            });

            vehicle_history_ib_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getSelectedVehicleHistoryList();
                    vehicleHistoryPopupWindow.dismiss();
                }
            });

            handlingVehicleHistorySelectionRecyclerview(vehicle_histoty_vehicles_recyclerView);

            int[] location = new int[2];
            binding.vehicleRl.getLocationInWindow(location);
            // Displaying the popup at the specified location, + offsets.
            int positionOfPopup = location[1] + 100;
            vehicleHistoryPopupWindow.showAtLocation(binding.vehicleRl, Gravity.TOP, location[0], positionOfPopup);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Commits the asset selection. Only the first asset drives the label, trackingType and the
     * frequency views.
     */
    private void getSelectedVehicleHistoryList() {
        if (vehicle_history_et_search.getText() != null && vehicle_history_et_search.getText().toString().length() > 0) {
            vehicle_history_et_search.setText("");
        }
        selectedAssetList = new ArrayList<>();
        List<Asset> getVehicleSelectionList = vehicleHistorySelectionAdapter.getSelectedList();
        selectedAssetList = new ArrayList<>(getVehicleSelectionList);
        if (selectedAssetList.size() > 0) {
            if (selectedAssetList.get(0) != null && selectedAssetList.get(0) != null) {
                binding.selectVehicle.setText(selectedAssetList.get(0).getRegNo());
                // trackingType is set before assignFrequencyDataToViews is called, so the
                // frequency views see the new type.
                viewModel.trackingType.setValue(selectedAssetList.get(0).getVehicleType());
                assignFrequencyDataToViews();
            }
        }else {
            // An empty selection resets only the label. viewModel.trackingType keeps its last
            // value.
            binding.selectVehicle.setText(getString(R.string.select_vehicle));
        }
    }

    private void handlingVehicleHistorySelectionRecyclerview(RecyclerView recyclerView) {
        try {
            vehicleHistorySelectionAdapter = new VehicleHistorySelectionAdapter(context, assetList, vehiclesInterface);
            RecyclerView.LayoutManager emailLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(emailLayoutManager);
            vehicleHistorySelectionAdapter.setData(originalAssetList);
            recyclerView.setAdapter(vehicleHistorySelectionAdapter);
            vehicleHistorySelectionAdapter.setAllItem();
            vehicleHistorySelectionAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the vehicle pickers, anchored below geofenceRl and backed by the geofence
     * lists.
     */
    private void showGeofencesPopup() {
        try {
            if (geofencePopupWindow == null)
                geofencePopupWindow = new PopupWindow(context);
            geofencePopupWindow.setFocusable(true);
            geofencePopupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
            geofencePopupWindow.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);

            LayoutInflater inflater = LayoutInflater.from(context);
            View popupView = inflater.inflate(R.layout.geofence_popup_layout, null);

            popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED));

            geofencePopupWindow.setContentView(popupView);
            geofence_recycler_view = popupView.findViewById(R.id.geofence_recycler_view);
            geofence_search_et = popupView.findViewById(R.id.geofence_search_et);
            geofence_btn_done = popupView.findViewById(R.id.geofence_btn_done);
            geofence_empty_ll = popupView.findViewById(R.id.geofence_empty_ll);
            geofence_empty_tv = popupView.findViewById(R.id.geofence_empty_tv);
            geofence_ib_back = popupView.findViewById(R.id.ib_back);
            geofence_search_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (geofenceSelectionAdapter != null) {
                        geofenceSelectionAdapter.filter(s.toString());
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            geofence_btn_done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSelectedGeofenceList();
                    geofencePopupWindow.dismiss();
                }
            });

            geofence_ib_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getSelectedGeofenceList();
                    geofencePopupWindow.dismiss();
                }
            });

            handlingGeofenceSelectionRecyclerview(geofence_recycler_view);

            int[] location = new int[2];
            binding.geofenceRl.getLocationInWindow(location);
            // Displaying the popup at the specified location, + offsets.
            int positionOfPopup = location[1] + 100;
            geofencePopupWindow.showAtLocation(binding.geofenceRl, Gravity.TOP, location[0], positionOfPopup);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Commits the geofence selection into selectedGeofenceList and mirrors the first geofence's
     * name into the label and viewModel.selectedGeofenceName.
     */
    private void getSelectedGeofenceList() {
        if (geofence_search_et.getText() != null && geofence_search_et.getText().toString().length() > 0) {
            geofence_search_et.setText("");
        }
        selectedGeofenceList = new ArrayList<>();
        List<Geofence> getGeofenceSelectionList = geofenceSelectionAdapter.getSelectedList();
        selectedGeofenceList = new ArrayList<>(getGeofenceSelectionList);
        if (selectedGeofenceList.size() > 0) {
            // If the first geofence or its name is null, neither the label nor the view model is
            // changed, even though the selection list was replaced.
            if (selectedGeofenceList.get(0) != null && selectedGeofenceList.get(0).getGeofenceName() != null) {
                binding.selectGeofence.setText(selectedGeofenceList.get(0).getGeofenceName());
                viewModel.selectedGeofenceName.setValue(selectedGeofenceList.get(0).getGeofenceName());
            }
        }else{
            binding.selectGeofence.setText(getString(R.string.select_geofence));
            // With nothing selected, the view model holds an empty string, not null.
            viewModel.selectedGeofenceName.setValue("");
        }
    }

    private void handlingGeofenceSelectionRecyclerview(RecyclerView recyclerView) {
        try {
            geofenceSelectionAdapter = new GeofenceSelectionAdapter(context, geofenceList, vehiclesInterface);
            RecyclerView.LayoutManager emailLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(emailLayoutManager);
            geofenceSelectionAdapter.setData(originalGeofenceList);
            recyclerView.setAdapter(geofenceSelectionAdapter);
            geofenceSelectionAdapter.setAllItem();
            geofenceSelectionAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Keeps an alert only if no later alert has the same IoT name
    public List<DefaultAlertsData> removeDuplicates(List<DefaultAlertsData> tankerAlertList) {
        List<DefaultAlertsData> noDupeList = new ArrayList<>();
        if (tankerAlertList != null && tankerAlertList.size() > 0) {
            // Example: IoT names [a, B, A, null, null] give [B, A, null, null]. The first "a" is
            // dropped because "A" follows it, and nulls never match each other. Order of the
            // survivors is kept. Null or empty input returns a new empty list. Runtime is
            // quadratic in the list size.
            for (int i = 0; i < tankerAlertList.size(); i++) {
                boolean isAlreadyPresent = false;
                for (int j = i + 1; j < tankerAlertList.size(); j++) {
                    // The match ignores case. An alert with a null IoT name is never treated as a
                    // duplicate, and never causes another alert to be dropped.
                    if (tankerAlertList.get(i).getGspIotname() != null && tankerAlertList.get(j).getGspIotname() != null && tankerAlertList.get(i).getGspIotname().equalsIgnoreCase(tankerAlertList.get(j).getGspIotname())) {
                        isAlreadyPresent = true;
                        break;
                    }
                }
                if (!isAlreadyPresent) {
                    noDupeList.add(tankerAlertList.get(i));
                }
            }
        }
        return noDupeList;
    }

    /**
     * Fills the report type spinner. A null or empty list leaves whatever adapter the spinner
     * already had.
     */
    private void assignReportTypeDataToViews(List<Report> reportlist) {
        if (reportlist != null && reportlist.size() > 0) {
            List<String> categories = new ArrayList<String>();
            // The placeholder takes spinner position 0, so the report at list index i appears at
            // position i + 1.
            categories.add("Select Report Type");
            for (Report report : reportlist) {
                categories.add(report.getName());
            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,R.layout.spinner_item_layout, categories);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerReportType.setAdapter(dataAdapter);
        }
    }
}
