/*
 * Lets the user pick a date range, a set of vehicles and a set of alert types, then shows where
 * those alerts happened as a heat map on a Google map. onCreate first creates the view model and
 * binding, then registers LiveData observers. It then sets today as the default range, loads the
 * vehicle list from a Paper cache or requests it, and requests market vehicles and alert types
 * before starting the map view. Vehicles are chosen in a full-screen PopupWindow that loads its
 * list 50 rows at a time, and alerts are chosen in HeatMapAlertsActivity and read back in
 * onActivityResult. The generate click pushes both selections into the view model and calls
 * validateForm, and the heat-map response observer turns alert locations into LatLng points and
 * draws them as a tile overlay. The static isAllSelected flags on both selection adapters are
 * shared across instances, so they are reset on create and destroy.
 */
package com.galsavik.fleetowner.alert_heat_map;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.google.maps.android.heatmaps.HeatmapTileProvider;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.LocationAddress;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.DateRangeSelectionAdapter;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsData;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsResponse;
import com.galsavik.fleetowner.databinding.AlertHeatMapActivityBinding;
import com.galsavik.fleetowner.interfaces.DateRangeSelectionInterface;
import com.galsavik.fleetowner.models.get_alert_heat_map_data.GetalertsHeatMapDataResponse;
import com.galsavik.fleetowner.models.get_alert_heat_map_data.HeatMapData;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.utils.AppConstants;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.commons.utils.singledateandtimepicker.dialog.DoubleDateAndTimePickerDialog;

import io.paperdb.Paper;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class AlertHeatMapActivity extends AppCompatActivity {

    /**
     * Created in initView through ViewModelProvider, so every method that reads it must run after
     * initView.
     */
    AlertHeatMapViewModel viewModel;
    AlertHeatMapActivityBinding binding;
    Context context;
    private GifProgressDialog progressDialog;

    ImageButton vehiclesbackIB;
    CheckBox vehiclesselectAllCB;
    AlertHeatMapVehicleSelectionAdapter vehicleSelectionAdapter;
    PopupWindow vehiclesPopupWindow;
    EditText vehicle_et_search;
    RecyclerView vehiclesrecyclerView;
    Button vehiclesdoneBtn;
    VehicleListResponse getRoleVehicleResponse;
    /**
     * selectedAssetList holds the vehicles committed from the popup, assetList is the working list
     * the popup opens with, and originalAssetList is the full list built by setVehicleData, used
     * to refill or reset assetList.
     */
    List<Assetlist> selectedAssetList = new ArrayList<>();
    List<Assetlist> assetList = new ArrayList<>();
    List<Assetlist> originalAssetList = new ArrayList<>();
    /**
     * Same split for alerts, except that alertList is replaced by the list HeatMapAlertsActivity
     * returns, and selectedAlertList is rebuilt from its selected entries.
     */
    ArrayList<DefaultAlertsData> selectedAlertList = new ArrayList<>();
    ArrayList<DefaultAlertsData> alertList = new ArrayList<>();
    ArrayList<DefaultAlertsData> originalAlertList = new ArrayList<>();
    DateRangeSelectionAdapter dateRangeSelectionAdapter;
    AlertDialog dialog;
    /**
     * Called by DateRangeSelectionAdapter with the tapped label; each preset writes start and end
     * millis into the view model and then relabels the date field, while a label matching no
     * branch only closes the dialog.
     */
    DateRangeSelectionInterface dateRangeSelectionInterface = new DateRangeSelectionInterface() {
        @Override
        public void getDateRangeType(String Type) {
            // The list dialog is closed before any branch runs, so the custom picker or the new
            // label is not hidden behind it.
            if (dialog != null) {
                dialog.dismiss();
            }
            // "Custom" sets no dates here; the range changes only if the picker later returns a
            // valid pair.
            if (Type.equalsIgnoreCase("Custom")) {
                // Show Custom Date Picker Dialog if "Custom" is selected
                showDateRangePickerDialog();

            } else if (Type.equalsIgnoreCase("Today")) {
                // Unlike the default set in setCalenderData, which ends at the current time,
                // picking "Today" here ends the range at the end of the day.
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getEndOfDayInMillis());
                convertMillsToDate("Today", viewModel.selectedStartDateTimeMillis.getValue(), viewModel.selectedEndDateTimeMillis.getValue());
            } else if (Type.equalsIgnoreCase("Yesterday")) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getYesterdayStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getYesterdayEndOfDayInMillis());
                convertMillsToDate("Yesterday", viewModel.selectedStartDateTimeMillis.getValue(), viewModel.selectedEndDateTimeMillis.getValue());
            } else if (Type.equalsIgnoreCase("Last 7 days")) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLastSevenDaysStartOfDayInMillisAlertHeatMap());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getEndOfDayInMillis());
                convertMillsToDate("Last 7 days", viewModel.selectedStartDateTimeMillis.getValue(), viewModel.selectedEndDateTimeMillis.getValue());
            } else if (Type.equalsIgnoreCase("Last 30 days")) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLast30DaysWithTodayIncliudesStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getEndOfDayInMillis());
                convertMillsToDate("Last 30 days", viewModel.selectedStartDateTimeMillis.getValue(), viewModel.selectedEndDateTimeMillis.getValue());
            } else if (Type.equalsIgnoreCase("Last Month")) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLastMonthStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getLastMonthEndOfDayInMillis());
                convertMillsToDate("Last Month", viewModel.selectedStartDateTimeMillis.getValue(), viewModel.selectedEndDateTimeMillis.getValue());
            }
        }
    };
    private Parcelable recyclerViewState;
    private LinearLayoutCompat vehiclesselectAllLL;
    private LinearLayout vehiclesemptyLL;
    private ImageView vehiclesemptyImv;
    private TextView vehiclesemptyTv;
    /**
     * vehiclesAssetList is the page handed to the adapter and grows in steps of 50, while
     * vehiclesOriginalAssetList is made the same list object as assetList each time the popup
     * opens.
     */
    List<Assetlist> vehiclesAssetList = new ArrayList<>();
    List<Assetlist> vehiclesOriginalAssetList = new ArrayList<>();
    /**
     * Callbacks from the vehicle adapter: they toggle between the list and the empty message,
     * mirror the static select-all flag into the checkbox, and store the market-vehicles choice in
     * the view model.
     */
    AlertHeatMapVehicleInterface vehiclesInterface = new AlertHeatMapVehicleInterface() {
        @Override
        public void showEmptyView(String Message) {
            vehiclesemptyLL.setVisibility(View.VISIBLE);
            vehiclesemptyImv.setVisibility(View.VISIBLE);
            vehiclesemptyTv.setVisibility(View.VISIBLE);
            vehiclesemptyTv.setText(Message);
            vehiclesrecyclerView.setVisibility(View.GONE);
            // INVISIBLE keeps the select-all row's space in the layout, whereas the list itself is
            // removed with GONE.
            vehiclesselectAllLL.setVisibility(View.INVISIBLE);

        }

        @Override
        public void hideEmptyView() {
            vehiclesrecyclerView.setVisibility(View.VISIBLE);
            vehiclesselectAllLL.setVisibility(View.VISIBLE);
            vehiclesemptyLL.setVisibility(View.GONE);
            vehiclesemptyImv.setVisibility(View.GONE);
            vehiclesemptyTv.setVisibility(View.GONE);
        }

        @Override
        public void updateSelectAllStatus() {
            updateSelectAllStatusOfVehicles();
        }

        @Override
        public void updateMarketVehicleStatus(Boolean isMarketVehicleSelected) {
            viewModel.isMarketVehiclesSelected.setValue(isMarketVehicleSelected);
        }
    };
    /**
     * Assigned only in the onMapReady callback, so it is null until the map is ready and every use
     * checks it first.
     */
    private GoogleMap gMap;
    /**
     * The last heat-map provider and overlay are kept so addHeatMap can remove the previous layer
     * before drawing a new one.
     */
    HeatmapTileProvider provider;
    TileOverlay overlay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: initView creates the view model and binding, which observeData,
        // setDateData and getVehicleListFromLocalDb all dereference.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alert_heat_map);
        context = AlertHeatMapActivity.this;
        Paper.init(this);
        initView();
        observeData();
        setDateData();
        getVehicleListFromLocalDb();
        // Results of these requests arrive through the observers registered in observeData.
        this.viewModel.callMarketVehiclesRequestCall(true);
        this.viewModel.callDefaultAlertTypeRequestCall(false);
        init(savedInstanceState);
        // The flags are static, so a value left by an earlier instance of this screen would
        // otherwise carry over.
        AlertHeatMapVehicleSelectionAdapter.isAllSelected = false;
        HeatMapAlertSelectionAdapter.isAllSelected = false;
    }

    /**
     * A cached response stored under "vehicleListResponse" is parsed with Gson and posted into the
     * same LiveData that the API result uses, so setVehicleData runs either way; a null or empty
     * string falls back to the API call.
     */
    private void getVehicleListFromLocalDb() {
        String vehicleListResponse = Paper.book().read("vehicleListResponse");
        if (vehicleListResponse != null && !vehicleListResponse.isEmpty()) {
            Gson gson = new GsonBuilder().serializeNulls().create();
            Type type = new TypeToken<VehicleListResponse>() {
            }.getType();
            // postValue hands the value to the main thread later, so the observer sees it after
            // onCreate returns.
            viewModel.getRoleVehicleResponseMutableLiveData.postValue(gson.fromJson(vehicleListResponse, type));
            viewModel.isVehiclesLoaded = true;

        } else {
            this.viewModel.callGetVehilceListApiCall(false);
        }
    }

    /**
     * The MapView is given onCreate and onResume here, and onDestroy in onDestroy; the callback
     * stores the map and passes it to LocationAddress.LoadIndiaMap.
     */
    private void init(Bundle savedInstanceState) {
        MapsInitializer.initialize(this);
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.onResume();
        binding.mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mMap) {
                gMap = mMap;
                if (gMap != null) {
                    LocationAddress.LoadIndiaMap(AlertHeatMapActivity.this, gMap);
                }
            }
        });
    }

    private void setDateData() {
        setCalenderData();
    }

    /**
     * Rebuilds both vehicle lists from the latest response. Both are cleared first, so a response
     * with an empty or null asset list leaves them empty and the vehicle selector then reports "No
     * Data Available".
     */
    private void setVehicleData() {
        if (assetList != null && assetList.size() > 0) {
            assetList.clear();
        }


        if (originalAssetList != null && originalAssetList.size() > 0) {
            originalAssetList.clear();
        }


        if (getRoleVehicleResponse != null && getRoleVehicleResponse.getAssetlist() != null && getRoleVehicleResponse.getAssetlist().size() > 0) {
            // A synthetic entry whose name, pdid, imei and regno are all
            // AppConstants.marketVehicles is placed first; it is matched by regno like any real
            // vehicle when selections are committed.
            Assetlist vehicleData = new Assetlist();
            vehicleData.setAssetname(AppConstants.marketVehicles);
            vehicleData.setPdid(AppConstants.marketVehicles);
            vehicleData.setImei(AppConstants.marketVehicles);
            vehicleData.setRegno(AppConstants.marketVehicles);
            vehicleData.setSelected(false);
            assetList.add(vehicleData);
            originalAssetList.add(vehicleData);

            // Only assets with a non-blank pdid are kept; for example three assets, one with pdid
            // "  ", give lists of three entries: the market entry plus two. The same objects go
            // into both lists, so a selected flag set on one shows in the other.
            for (int i = 0; i < getRoleVehicleResponse.getAssetlist().size(); i++) {
                if (getRoleVehicleResponse.getAssetlist().get(i).getPdid() != null && !getRoleVehicleResponse.getAssetlist().get(i).getPdid().trim().isEmpty()) {
                    assetList.add(getRoleVehicleResponse.getAssetlist().get(i));
                    originalAssetList.add(getRoleVehicleResponse.getAssetlist().get(i));
                }
            }

        }
    }

    private void observeData() {
        // Each emission replaces the stored response; a null value is kept but the lists are not
        // rebuilt.
        viewModel.getRoleVehicleListResponse().observe(this, new Observer<VehicleListResponse>() {
            @Override
            public void onChanged(VehicleListResponse getRoleVehicleResponse) {
                AlertHeatMapActivity.this.getRoleVehicleResponse = getRoleVehicleResponse;
                if (getRoleVehicleResponse != null) {
                    setVehicleData();
                }

            }
        });

        // A null response is ignored. A status other than 200, or a 200 with no data, shows the
        // no-data view, and only a 200 with data reaches setMapData.
        viewModel.getHeatMapDataResponse().observe(this, new Observer<GetalertsHeatMapDataResponse>() {
            @Override
            public void onChanged(@Nullable GetalertsHeatMapDataResponse getalertsHeatMapDataResponse) {
                if (getalertsHeatMapDataResponse != null) {
                    if (getalertsHeatMapDataResponse.getStatus() != null && getalertsHeatMapDataResponse.getStatus() == 200) {
                        if (getalertsHeatMapDataResponse.getData() != null && getalertsHeatMapDataResponse.getData().size() > 0) {
                            setMapData(getalertsHeatMapDataResponse.getData());
                        } else {
                            showNoDataView();
                        }
                    } else {
                        showNoDataView();
                    }
                }
            }
        });

        // Both alert lists are cleared before the status is checked, so any non-200 response
        // leaves them empty.
        viewModel.getDeafaultAlertsTypeListResponse().observe(this, new Observer<DefaultAlertsResponse>() {
            @Override
            public void onChanged(DefaultAlertsResponse getDefaultAlertsTypeListResponse) {
                if (getDefaultAlertsTypeListResponse != null) {
                    if (alertList != null && alertList.size() > 0) {
                        alertList.clear();
                    }

                    if (originalAlertList != null && originalAlertList.size() > 0) {
                        originalAlertList.clear();
                    }
                    if (getDefaultAlertsTypeListResponse.getStatus() == 200) {
                        if (getDefaultAlertsTypeListResponse.getData() != null && getDefaultAlertsTypeListResponse.getData().size() > 0) {
                            List<DefaultAlertsData> defaultAlertsTypeList = new ArrayList<>();
                            defaultAlertsTypeList = getDefaultAlertsTypeListResponse.getData();
                            List<DefaultAlertsData> alertsDataList = new ArrayList<>();

                            // Only entries whose paramvalue equals "1", ignoring case, are kept,
                            // each copied field by field into a new DefaultAlertsData so the kept
                            // objects are not the ones in the response list.
                            for (int i = 0; i < defaultAlertsTypeList.size(); i++) {
                                if (defaultAlertsTypeList.get(i).getParamvalue() != null && !defaultAlertsTypeList.get(i).getParamvalue().isEmpty()) {
                                    if (defaultAlertsTypeList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                                        DefaultAlertsData defaultAlertsData = new DefaultAlertsData();
                                        defaultAlertsData.setGsId(defaultAlertsTypeList.get(i).getGsId());
                                        defaultAlertsData.setGsName(defaultAlertsTypeList.get(i).getGsName());
                                        defaultAlertsData.setGspId(defaultAlertsTypeList.get(i).getGspId());
                                        defaultAlertsData.setGspName(defaultAlertsTypeList.get(i).getGspName());
                                        defaultAlertsData.setGspIotname(defaultAlertsTypeList.get(i).getGspIotname());
                                        defaultAlertsData.setCansetthreshold(defaultAlertsTypeList.get(i).getCansetthreshold());
                                        defaultAlertsData.setThresholdunit(defaultAlertsTypeList.get(i).getThresholdunit());
                                        defaultAlertsData.setThresholdvalue(defaultAlertsTypeList.get(i).getThresholdvalue());
                                        defaultAlertsData.setParamvalue(defaultAlertsTypeList.get(i).getParamvalue());
                                        defaultAlertsData.setAlerttypeid(defaultAlertsTypeList.get(i).getAlerttypeid());
                                        defaultAlertsData.setCategory(defaultAlertsTypeList.get(i).getCategory());
                                        defaultAlertsData.setIswidgetshow(defaultAlertsTypeList.get(i).getIswidgetshow());
                                        alertsDataList.add(defaultAlertsData);
                                    }
                                }
                            }

                            // Entries sharing a gspIotname collapse to one before the list is
                            // stored in both the working and the original list.
                            alertsDataList = removeDuplicates(alertsDataList);

                            alertList.addAll(alertsDataList);
                            originalAlertList.addAll(alertsDataList);
                        }
                    }
                }

            }
        });


        this.viewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String message) {
                if (message != null) {
                    CustomToast.showShortToastMessage(context, message);
                }
            }
        });
        this.viewModel.getNavigate().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer navigateCode) {
                if (navigateCode != null) {
                    if (navigateCode == 1) {
                        onBackPressed();
                    }
                }
            }
        });

        this.viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLoading) {
                // true shows the GIF progress dialog and false hides it.
                if (isLoading) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }
        });

        // Dispatches taps by view id: back, the alert selector, the generate button and the
        // vehicle selector.
        this.viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer clickedId) {
                if (clickedId == R.id.back_ib) {
                    onBackPressed();
                } else if (clickedId == R.id.select_alert) {
                    // If the working alert list was emptied, it is refilled from the original
                    // before being sent to the selection screen.
                    if (alertList != null && alertList.size() == 0) {
                        alertList.addAll(originalAlertList);
                    }
                    Bundle bundle = new Bundle();
                    if (alertList != null && alertList.size() > 0) {
                        bundle.putParcelableArrayList("alert", alertList);
                        Intent i1 = new Intent(AlertHeatMapActivity.this, HeatMapAlertsActivity.class);
                        i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i1.putExtras(bundle);
                        // The list travels as a parcelable array list under "alert";
                        // onActivityResult reads the answer by result code 9, so the selection
                        // screen has to finish with that code for it to be applied.
                        startActivityForResult(i1, 9);

                    } else {
                        viewModel.message.setValue("No Data Available");
                    }

                } else if (clickedId == R.id.generate_ll) {
                    // Current selections are pushed into the view model before validateForm. The
                    // map is hidden and cleared so the previous heat layer is not shown while the
                    // new response is pending.
                    viewModel.selectedVehicles.setValue(selectedAssetList);
                    viewModel.selectedAlerts.setValue(selectedAlertList);
                    viewModel.validateForm();
                    binding.mapLl.setVisibility(View.GONE);
                    if (gMap != null) {
                        gMap.clear();
                    }

                } else if (clickedId == R.id.select_vehicle) {
                    if (assetList != null && assetList.size() == 0) {
                        assetList.addAll(originalAssetList);
                    }
                    if (assetList != null && assetList.size() > 0) {

                        // The same PopupWindow object is reused, so an open one is closed before
                        // it is filled and shown again.
                        if (vehiclesPopupWindow != null) {
                            vehiclesPopupWindow.dismiss();
                        }

                        showVehiclesPopupWindow();

                    } else {
                        viewModel.message.setValue("No Data Available");
                    }

                }
            }
        });

        // Any emission, whatever its value, opens the date range list dialog.
        this.viewModel.getImageBackButton().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isBackButton) {
                alertDialog();
            }
        });
    }

    private void showNoDataView() {
        binding.emptyTv.setText("No Data Available");
        binding.noDataRl.setVisibility(View.VISIBLE);
        binding.mapLl.setVisibility(View.GONE);
    }

    private void hideNoDataView() {
        binding.noDataRl.setVisibility(View.GONE);
        binding.mapLl.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds viewModel.latLngs from the response: an entry adds a point only when alerts, loc,
     * lat and lng are all present and lat and lng are non-blank. For example lat "12.9" and lng
     * "77.6" give LatLng(12.9, 77.6), while an entry with lng "" is skipped. A non-numeric
     * coordinate makes Double.parseDouble throw NumberFormatException.
     */
    private void setMapData(List<HeatMapData> heatMapData) {
        viewModel.latLngs.clear();
        if (heatMapData != null && heatMapData.size() > 0) {
            LatLng latLng;
            for (int i = 0; i < heatMapData.size(); i++) {
                if (heatMapData.get(i).getAlerts() != null && heatMapData.get(i).getAlerts().getLoc() != null) {
                    if (heatMapData.get(i).getAlerts().getLoc().getLat() != null && !heatMapData.get(i).getAlerts().getLoc().getLat().trim().isEmpty()) {
                        if (heatMapData.get(i).getAlerts().getLoc().getLng() != null && !heatMapData.get(i).getAlerts().getLoc().getLng().trim().isEmpty()) {
                            latLng = new LatLng(Double.parseDouble(heatMapData.get(i).getAlerts().getLoc().getLat()), Double.parseDouble(heatMapData.get(i).getAlerts().getLoc().getLng()));
                            viewModel.latLngs.add(latLng);
                        }
                    }
                }
            }
        }
        // If every entry was skipped, the no-data view is shown instead of an empty heat map.
        if (viewModel.latLngs != null && viewModel.latLngs.size() > 0) {
            hideNoDataView();
            addHeatMap();

        } else {
            showNoDataView();
        }
    }

    /**
     * Keeps an element only when no later element has the same gspIotname ignoring case, so the
     * last occurrence of each name survives. For example [A "x", B "y", C "X"] gives [B, C].
     * Elements with a null gspIotname are never treated as duplicates. Each element is compared
     * with all later ones, so the cost grows with the square of the list size.
     */
    public List<DefaultAlertsData> removeDuplicates(List<DefaultAlertsData> list) {
        List<DefaultAlertsData> newList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                boolean isDuplicate = false;
                for (int j = i + 1; j < list.size(); j++) {
                    if (list.get(i).getGspIotname() != null && list.get(j).getGspIotname() != null) {
                        if (list.get(i).getGspIotname().equalsIgnoreCase(list.get(j).getGspIotname())) {
                            isDuplicate = true;
                            break;
                        }
                    }
                }
                if (!isDuplicate) {
                    newList.add(list.get(i));
                }
            }
        }
        return newList;
    }

    private void alertDialog() {
        // These labels must match the equalsIgnoreCase branches in dateRangeSelectionInterface
        // word for word, or the tap only closes the dialog.
        List<String> dateList = new ArrayList<>();
        dateList.add("Today");
        dateList.add("Yesterday");
        dateList.add("Last 7 days");
        dateList.add("Last 30 days");
        dateList.add("Last Month");
        dateList.add("Custom");

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = getLayoutInflater().inflate(R.layout.fleetowner_date_range_dialog, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        handlingDateRangeRecyclerview(dateList, recyclerView);
        builder.setView(view);
        // Kept in a field so the selection callback and onDestroy can dismiss it.
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Any exception while wiring the adapter is printed and swallowed, which leaves the dialog
     * without a list.
     */
    private void handlingDateRangeRecyclerview(List<String> dateList, RecyclerView recyclerView) {
        try {

            dateRangeSelectionAdapter = new DateRangeSelectionAdapter(dateList, dateRangeSelectionInterface);
            recyclerView.setAdapter(dateRangeSelectionAdapter);
            dateRangeSelectionAdapter.notifyDataSetChanged();
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private void initView() {
        this.progressDialog = new GifProgressDialog(this);
        viewModel = new ViewModelProvider(this).get(AlertHeatMapViewModel.class);
        // Setting the lifecycle owner lets LiveData-backed expressions in the layout update while
        // the activity is active.
        binding.setLifecycleOwner(this);
        binding.setModels(viewModel);
    }


    /**
     * The starting range runs from local midnight to the current time and is labelled "Today".
     */
    private void setCalenderData() {
        viewModel.selectedStartDateTimeMillis.setValue(Helper.getStartOfDayInMillis());
        viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
        convertMillsToDate("Today", viewModel.selectedStartDateTimeMillis.getValue(), viewModel.selectedEndDateTimeMillis.getValue());
    }

    /**
     * Custom ranges are shown as "start - end" using the pattern "dd MMM yyyy hh:mm a", while
     * presets show only their label. SimpleDateFormat here uses the device's default locale and
     * time zone.
     */
    private void convertMillsToDate(String dateRangeType, long startDateTimeMillis, long endDateTimeMillis) {
        SimpleDateFormat dateFormat;
        if (dateRangeType.equalsIgnoreCase("Custom")) {
            dateFormat = new SimpleDateFormat("dd MMM yyyy hh:mm a");
        } else {
            dateFormat = new SimpleDateFormat("dd MMM yyyy");
        }

        String startDate = dateFormat.format(startDateTimeMillis);
        String endDate = dateFormat.format(endDateTimeMillis);
        if (dateRangeType.equalsIgnoreCase("Custom")) {
            binding.dateTv.setText(startDate + " - " + endDate);
        } else {
            binding.dateTv.setText(dateRangeType);
        }
    }

    /**
     * Returns local midnight of the day containing the timestamp, in the default time zone.
     */
    public static long getStartOfDay(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getEndOfDay(long timestamp) {
        // Adds one day minus one second: 86,400,000 - 1,000 = 86,399,000 ms, so a midnight input
        // gives 23:59:59.000 of the same day.
        return timestamp + 24 * 60 * 60 * 1000 - 1000;
    }

    /**
     * Both tabs show only year, month and day of month, start at the current time and cannot go
     * past it. The chosen dates are widened to midnight of the first date and 23:59:59 of the
     * second.
     */
    private void showDateRangePickerDialog() {
        final long NOW = System.currentTimeMillis();

        new DoubleDateAndTimePickerDialog.Builder(context)
                .title("Select Dates")
                .tab0Text("Start Date")
                .tab1Text("End Date")
                .setTab0DisplayHours(false)
                .setTab0DisplayMinutes(false)
                .setTab0DisplayDays(false)
                .setTab1DisplayHours(false)
                .setTab1DisplayMinutes(false)
                .setTab1DisplayDays(false)
                .setTab0displayYears(true)
                .setTab1displayYears(true)
                .setTab0displayMonth(true)
                .setTab1displayMonth(true)
                .setTab0displayDaysOfMonth(true)
                .setTab1displayDaysOfMonth(true)
                .tab0Date(new Date(NOW))
                .tab1Date(new Date(NOW))
                .maxDateRange(new Date(NOW))
                .titleTextColor(ContextCompat.getColor(context, R.color.white))
                .listener(new DoubleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(List<Date> dates) {
                        long selectedStartMillis = dates.get(0).getTime();
                        long selectedEndMillis = dates.get(1).getTime();
                        long startDateTimesMillis = getStartOfDay(dates.get(0).getTime());
                        long endDateTimesMillis = getEndOfDay(getStartOfDay(dates.get(1).getTime()));

                        // Picking the same day for both ends passes, since its end is 86,399,000
                        // ms after its start. An end date before the start date gives a start
                        // later than the end and shows the toast without changing the range.
                        if (startDateTimesMillis < endDateTimesMillis) {
                            viewModel.selectedStartDateTimeMillis.setValue(startDateTimesMillis);
                            viewModel.selectedEndDateTimeMillis.setValue(endDateTimesMillis);
                            convertMillsToDate("Custom", viewModel.selectedStartDateTimeMillis.getValue(), viewModel.selectedEndDateTimeMillis.getValue());
                        } else {
                            CustomToast.showShortToastMessage(context, context.getString(R.string.pick_valid_end_date));
                        }

                    }
                })
                .display();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The switch is on resultCode, not requestCode, with 9 as the value the alert screen is
        // expected to return.
        switch (resultCode) {

            case 9:
                if (data != null) {
                    parseAlertsData(data);


                }
                break;
        }
    }

    /**
     * Replaces alertList with the list returned under "alert" and rebuilds selectedAlertList from
     * its entries marked selected. If that list is null or empty, the previous selection is kept.
     */
    private void parseAlertsData(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            try {


                alertList = extras.getParcelableArrayList(("alert"));
                if (alertList != null && alertList.size() > 0) {
                    selectedAlertList = new ArrayList<>();
                    for (int i = 0; i < alertList.size(); i++) {
                        if (alertList.get(i).isSelected()) {
                            selectedAlertList.add(alertList.get(i));
                        }
                    }
                }
                // The label comes from "selectedAlertName". A missing value makes the comparison
                // below throw, which the catch absorbs after the label has been set.
                String selectedAlert = extras.getString("selectedAlertName");
                binding.selectAlert.setText(selectedAlert);

                // The placeholder text means nothing is selected, so the working list is restored
                // from the original and the select-all flag cleared.
                if (selectedAlert.equalsIgnoreCase("Select Alert")) {
                    resetAlertData();
                }


            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Restores the working vehicle list from the original, empties the committed selection and
     * clears the static select-all flag.
     */
    private void resetVehicleData() {
        assetList.clear();
        assetList.addAll(originalAssetList);
        selectedAssetList.clear();
        AlertHeatMapVehicleSelectionAdapter.isAllSelected = false;
    }

    private void resetAlertData() {
        alertList.clear();
        alertList.addAll(originalAlertList);
        selectedAlertList.clear();
        HeatMapAlertSelectionAdapter.isAllSelected = false;
    }


    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            // hide keeps the dialog object so showProgressDialog can show it again.
            progressDialog.hide();
        }
    }

    /**
     * Resets the static flags, closes the popup and the date dialog, destroys the map view and
     * detaches its listeners, removes the LiveData observers and drops view references.
     */
    @Override
    public void onDestroy() {
        AlertHeatMapVehicleSelectionAdapter.isAllSelected = false;
        HeatMapAlertSelectionAdapter.isAllSelected = false;
        if (vehiclesPopupWindow != null && vehiclesPopupWindow.isShowing()) {
            vehiclesPopupWindow.dismiss();
            vehiclesPopupWindow = null;
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        if (binding != null && binding.mapView != null) {
            binding.mapView.onDestroy();
            if (gMap != null) {
                gMap.setOnMapClickListener(null);
                gMap.setOnMarkerClickListener(null);
                gMap.setOnMarkerDragListener(null);
                gMap.setOnMapLongClickListener(null);
                gMap.setOnInfoWindowLongClickListener(null);
                gMap.clear();
                gMap = null;
            }
        }
        if (viewModel != null) {
            viewModel.getMessage().removeObservers(this);
            viewModel.getLoading().removeObservers(this);
            viewModel.getHeatMapDataResponse().removeObservers(this);
            viewModel.getDeafaultAlertsTypeListResponse().removeObservers(this);
            viewModel.getRoleVehicleListResponse().removeObservers(this);

        }
        vehicleSelectionAdapter = null;
        dismissProgressDialog();
        progressDialog = null;
        binding = null;
        context = null;
        if (vehiclesrecyclerView != null) {
            vehiclesrecyclerView.setAdapter(null);
        }

        if (viewModel != null) {
            viewModel.getRoleVehicleListResponse().removeObservers(this);
            viewModel.getDeafaultAlertsTypeListResponse().removeObservers(this);
            viewModel.getHeatMapDataResponse().removeObservers(this);
            viewModel.getImageBackButton().removeObservers(this);
            viewModel.getMessage().removeObservers(this);
            viewModel.getLoading().removeObservers(this);
            viewModel.getNavigate().removeObservers(this);

        }
        super.onDestroy();
    }

    /**
     * The layout is inflated fresh on every opening, so all popup views, listeners and the adapter
     * are rebound each time. Focusable lets the search field take keyboard input, and any
     * exception is printed and the popup is not shown.
     */
    private void showVehiclesPopupWindow() {
        try {
            if (vehiclesPopupWindow == null) {
                vehiclesPopupWindow = new PopupWindow(AlertHeatMapActivity.this);
            }

            vehiclesPopupWindow.setFocusable(true);
            vehiclesPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            vehiclesPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            // Inflate the layout for the popup window
            LayoutInflater inflater = LayoutInflater.from(context);
            View popupView = inflater.inflate(R.layout.activity_generate_report_vehicle, null);
            popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            vehiclesPopupWindow.setContentView(popupView);

            vehiclesbackIB = popupView.findViewById(R.id.ib_back);
            vehiclesrecyclerView = popupView.findViewById(R.id.recycler_view);
            // Rows kept in this cache are not rebound when they scroll back into view.
            vehiclesrecyclerView.setItemViewCacheSize(100000);
            vehiclesrecyclerView.setLayoutManager(new LinearLayoutManager(AlertHeatMapActivity.this));
            vehiclesselectAllCB = popupView.findViewById(R.id.checkBox_select_all);
            vehiclesdoneBtn = popupView.findViewById(R.id.btn_done);
            vehicle_et_search = popupView.findViewById(R.id.et_search);
            vehiclesemptyLL = popupView.findViewById(R.id.vehicle_empty_ll); // Empty message
            vehiclesemptyImv = popupView.findViewById(R.id.vehicle_empty_iv);
            vehiclesemptyTv = popupView.findViewById(R.id.vehicle_empty_tv); // Empty message
            vehiclesselectAllLL = popupView.findViewById(R.id.vehicle_selectall_ll);
            // From here on, changes to either of these two lists are changes to the same list.
            vehiclesOriginalAssetList = assetList;
            vehicleInitView();

            // Show the popup window just below the vehicle selector
            int[] location = new int[2];
            binding.selectVehicle.getLocationInWindow(location);
            int x = location[0];
            // The popup is placed at the selector's horizontal position and 100 pixels below its
            // top edge in window coordinates.
            int y = location[1] + 100;
            vehiclesPopupWindow.showAtLocation(binding.selectVehicle, Gravity.TOP, x, y);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows at most the first 50 vehicles and loads more each time the list cannot scroll further
     * down. For example 120 vehicles show 50, then 100, then 120.
     */
    private void vehicleInitView() {
        vehiclesrecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(1)) {
                    vehiclesOnScrolledToBottom();
                }
            }
        });
        vehiclesAssetList = new ArrayList<>();
        if (vehiclesOriginalAssetList != null && vehiclesOriginalAssetList.size() > 0) {
            if (vehiclesOriginalAssetList.size() > 50) {
                for (int i = 0; i < 50; i++) {
                    vehiclesAssetList.add(vehiclesOriginalAssetList.get(i));
                }
            } else {
                vehiclesAssetList.addAll(vehiclesOriginalAssetList);
            }
            if (vehiclesAssetList != null && vehiclesAssetList.size() > 0) {
                vehiclesSelectData();
            }
        }
    }

    /**
     * Appends the next min(50, remaining) vehicles from the full list. With 50 shown out of 120,
     * 70 remain, so indices 50 to 99 are added; the next call adds 100 to 119, and later calls do
     * nothing.
     */
    private void vehiclesOnScrolledToBottom() {
        try {
            if (vehiclesAssetList.size() < vehiclesOriginalAssetList.size()) {
                int skip, toIndex;
                if ((vehiclesOriginalAssetList.size() - vehiclesAssetList.size()) >= 50) {
                    skip = vehiclesAssetList.size();
                    toIndex = vehiclesAssetList.size() + 50;
                } else {
                    skip = vehiclesAssetList.size();
                    toIndex = skip + (vehiclesOriginalAssetList.size() - vehiclesAssetList.size());
                }

                for (int i = skip; i < toIndex; i++) {
                    vehiclesAssetList.add(vehiclesOriginalAssetList.get(i));
                }

                vehicleSelectionAdapter.notifyDataSetChanged();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the adapter's static select-all flag into the checkbox once both the adapter and the
     * checkbox exist.
     */
    public void updateSelectAllStatusOfVehicles() {
        try {
            if (vehicleSelectionAdapter != null && vehiclesselectAllCB != null) {
                vehiclesselectAllCB.setChecked(AlertHeatMapVehicleSelectionAdapter.isAllSelected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void vehiclesSelectData() {


        try {
            vehicle_et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each keystroke filters the adapter and then resyncs the checkbox, since
                    // filtering can change the adapter's select-all flag.
                    vehicleSelectionAdapter.filter(s.toString());
                    vehiclesselectAllCB.setChecked(AlertHeatMapVehicleSelectionAdapter.isAllSelected);

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Done and back both commit the selection before closing, so leaving the popup either
            // way keeps what was ticked.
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

            vehiclesselectAllCB.setChecked(AlertHeatMapVehicleSelectionAdapter.isAllSelected);
            vehiclesselectAllCB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the shared flag, applies it to every row through the adapter, then
                    // sets the checkbox to match the flag rather than the click.
                    if (AlertHeatMapVehicleSelectionAdapter.isAllSelected) {
                        AlertHeatMapVehicleSelectionAdapter.isAllSelected = false;
                        vehicleSelectionAdapter.selectAllItem(false);
                    } else {
                        AlertHeatMapVehicleSelectionAdapter.isAllSelected = true;
                        vehicleSelectionAdapter.selectAllItem(true);
                    }
                    vehiclesselectAllCB.setChecked(AlertHeatMapVehicleSelectionAdapter.isAllSelected);
                }
            });
            handlingVehicleSelectionRecyclerview(vehiclesrecyclerView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter receives the current page but is then given the full list through setData. The
     * committed selection is snapshotted from the adapter before the list is attached.
     */
    private void handlingVehicleSelectionRecyclerview(RecyclerView recyclerView) {
        try {

            vehicleSelectionAdapter = new AlertHeatMapVehicleSelectionAdapter(AlertHeatMapActivity.this, vehiclesAssetList, vehiclesInterface);
            selectedAssetList = new ArrayList<>();
            selectedAssetList = new ArrayList<>(vehicleSelectionAdapter.getSelectedList());
            recyclerView.setAdapter(vehicleSelectionAdapter);
            vehicleSelectionAdapter.setData(vehiclesOriginalAssetList);
            if (!AlertHeatMapVehicleSelectionAdapter.isAllSelected) {
                vehicleSelectionAdapter.setAllItem();
            }
            vehicleSelectionAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Commits the popup's selection and updates the vehicle selector's label.
     */
    private void getSelectedVehicleList() {
        try {
            if (vehicle_et_search.getText() != null && vehicle_et_search.getText().toString().length() > 0) {
                // Clearing the search text fires the TextWatcher, so the adapter is filtered with
                // an empty string before the selection is read.
                vehicle_et_search.setText("");
            }
            selectedAssetList = new ArrayList<>();
            selectedAssetList = new ArrayList<>(vehicleSelectionAdapter.getSelectedList());
            if (selectedAssetList.size() > 0) {
                // Selected vehicles are matched by regno and replaced in place with their selected
                // copy. With more than 50 vehicles this is done in the full list. With 50 or
                // fewer, the first page already holds every vehicle, so the page list is updated
                // instead.
                if (vehiclesOriginalAssetList.size() > 50) {
                    for (Assetlist asset : selectedAssetList) {
                        for (int i = 0; i < vehiclesOriginalAssetList.size(); i++) {
                            if (vehiclesOriginalAssetList.get(i).getRegno().equalsIgnoreCase(asset.getRegno())) {
                                vehiclesOriginalAssetList.remove(i);
                                asset.setSelected(true);
                                vehiclesOriginalAssetList.add(i, asset);
                            }
                        }
                    }
                } else {
                    for (Assetlist asset : selectedAssetList) {
                        for (int i = 0; i < vehiclesAssetList.size(); i++) {
                            if (vehiclesAssetList.get(i).getRegno().equalsIgnoreCase(asset.getRegno())) {
                                vehiclesAssetList.remove(i);
                                asset.setSelected(true);
                                vehiclesAssetList.add(i, asset);
                            }
                        }
                    }
                }
            }

            // The updated list becomes assetList, so the next opening of the popup starts from
            // these selection flags.
            if (vehiclesOriginalAssetList.size() > 50) {
                assetList = vehiclesOriginalAssetList;
            } else {
                assetList = vehiclesAssetList;
            }
            String selectedVehicles = "";
            if (selectedAssetList.size() > 0) {
                // Two or more selections show the first regno followed by " +n" for the rest, for
                // example " +2" for three vehicles, and none shows "Select Vehicle" and resets the
                // vehicle data.
                if (selectedAssetList.size() > 1) {
                    selectedVehicles = selectedAssetList.get(0).getRegno() + " +" + (selectedAssetList.size() - 1);
                } else {
                    selectedVehicles = selectedAssetList.get(0).getRegno();
                }
            } else {
                selectedVehicles = "Select Vehicle";
            }
            binding.selectVehicle.setText(selectedVehicles);
            if (selectedVehicles.equalsIgnoreCase("Select Vehicle")) {
                resetVehicleData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the points in viewModel.latLngs as a heat layer and does nothing while the map is not
     * ready. The map is cleared and the previous overlay removed, so only one layer is shown.
     */
    private void addHeatMap() {
        if (gMap != null) {
            gMap.clear();
            if (overlay != null && provider != null) {
                overlay.remove();
                overlay.clearTileCache();
            }
            // Create a heat map tile provider, passing it the alert locations.
            provider = new HeatmapTileProvider.Builder()
                    .data(viewModel.latLngs)
                    .maxIntensity(10.0)
                    .build();
            // Add a tile overlay to the map, using the heat map tile provider.
            overlay = gMap.addTileOverlay(new TileOverlayOptions().tileProvider(provider));

        }
    }


}
