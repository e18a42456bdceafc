/*
 * Fragment screen where the user picks vehicles, video-enabled alert types and a date range, then
 * requests video alerts and opens a list screen with the results. Data and clicks pass through
 * LiveData on VideoAlertsViewModel: observers fill the vehicle and alert lists from API responses,
 * route button clicks by view id, and start VideoAlertsListActivity when a new alerts response
 * arrives. Vehicle choices come back through static setters and a callback interface, and alert
 * choices come back as an activity result. Vehicles and alerts each keep three lists: the full
 * fetched list, a working list and its selected subset. Resets clear only the last two, and the
 * next selection refills the working list from the full one.
 */
package com.galsavik.fleetowner.video_alerts;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.CustomLog;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.model.DefaultAlertsData;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.AlertSelectionAdapter;
import com.galsavik.fleetowner.adapters.DateRangeSelectionAdapter;
import com.galsavik.fleetowner.alerts.interfaces.VehiclesInterface;
import com.galsavik.fleetowner.databinding.VideoAlertsFragmentBinding;
import com.galsavik.fleetowner.generate_reports.GenerateReportAlertActivity;
import com.galsavik.fleetowner.interfaces.DateRangeSelectionInterface;
import com.galsavik.fleetowner.models.alert_types.AlertTypeData;
import com.galsavik.fleetowner.models.alert_types.GetAlertTypeResponse;
import com.galsavik.fleetowner.models.alert_types.Lvdata;
import com.galsavik.fleetowner.models.video_alerts.Element;
import com.galsavik.fleetowner.models.video_alerts.VideoAlertsResponse;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.commons.utils.singledateandtimepicker.dialog.DoubleDateAndTimePickerDialog;
import com.galsavik.fleetowner.webservices.ApiUtils;

import io.paperdb.Paper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Holds the filter state for one video-alerts query. The date range itself lives in the view
 * model's selectedStartDateTimeMillis and selectedEndDateTimeMillis, and every preset or picker
 * path clamps the end to the current time.
 */
public class VideoAlertsFragment extends Fragment {

    public VideoAlertsViewModel viewModel;
    public CommonRetrofitService commonRetrofitService;
    public Context context;
    public GifProgressDialog progressDialog;
    public VideoAlertsVehicleListResponse vehicleListResponse;
    public VideoAlertsFragmentBinding binding;
    /**
     * Last alerts response already acted on. LiveData hands its current value to a newly attached
     * observer, so without this check a re-created view would launch the list screen again for the
     * same response.
     */
    private VideoAlertsResponse handledVideoAlertsResponse;

    /**
     * Subset of assetList whose entries are flagged selected. It is rebuilt from those flags on
     * every vehicle callback and on Generate.
     */
    public ArrayList<VideoAlertsVehicleDetails> selectedAssetList = new ArrayList<>();
    /**
     * Working vehicle list passed to the selection screen. It is emptied on reset and refilled
     * from originalAssetList the next time Select Vehicle is tapped.
     */
    public ArrayList<VideoAlertsVehicleDetails> assetList = new ArrayList<>();
    /**
     * Every fetched vehicle with a non-blank pdid. Resets never clear it, so it is the source for
     * refilling assetList.
     */
    public ArrayList<VideoAlertsVehicleDetails> originalAssetList = new ArrayList<>();

    public List<AlertTypeData> alertTypeData = new ArrayList<>();
    /**
     * Alerts the user marked as selected, rebuilt from the flags in the result of the alert
     * selection screen.
     */
    public ArrayList<Lvdata> selectedAlertList = new ArrayList<>();
    public ArrayList<Lvdata> alertList = new ArrayList<>();
    public ArrayList<Lvdata> originalAlertList = new ArrayList<>();
    /**
     * When true, the date menu offers "Today" and the default range is today; otherwise the
     * default range is yesterday.
     */
    public boolean isShowToday = true;
    public AlertDialog dialog;
    public List<DefaultAlertsData> defaultAlertsDataList = new ArrayList<>();

    public DateRangeSelectionAdapter dateRangeSelectionAdapter;
    public Parcelable recyclerViewState;

    /**
     * Mirrors of the view model's selected alert and vehicle string lists, passed as extras to the
     * list screen.
     */
    public ArrayList<String> selectedAlert = new ArrayList<>();
    public ArrayList<String> selectedVehicle = new ArrayList<>();
    public long selectedStartDate = 0;
    public long selectedEndDate = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_video_alerts, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Takes the view model scoped to the host activity. initView below replaces it with a
        // fragment-scoped one before any observer is attached.
        viewModel = new ViewModelProvider(getActivity()).get(VideoAlertsViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setModels(viewModel);
        binding.executePendingBindings();
        // Sets the context field as it is passed to Paper.init. Both must happen before initView,
        // which builds the retrofit service from this field, and before callApis, which reads from
        // Paper storage.
        Paper.init(context = getContext());
        initView();
        // Observers are attached before the default range is set and before the requests start, so
        // their results and loading changes reach this screen.
        observeData();
        setCalenderData();
        callApis();
        CustomGoogleAnalyticsHelper.sendEvent(
                getContext(),
                "Video Alerts View",
                "Video Alerts View",
                "Video Alerts View"
        );
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Callback handed to VideoAlertsVehicleActivity through a static setter, which returns the
     * edited vehicle list and the label to show. A null or empty list is ignored entirely, so both
     * the lists and the label stay unchanged.
     */
    public VehiclesInterface vehiclesInterface = new VehiclesInterface() {
        @Override
        public void getSelectedList(ArrayList<VideoAlertsVehicleDetails> assetList, String selectedAssetName) {
            try {
                if (assetList != null && assetList.size() > 0) {
                    // Adopts the returned list as the working list and rebuilds selectedAssetList
                    // from its selection flags.
                    VideoAlertsFragment.this.assetList = assetList;
                    if (VideoAlertsFragment.this.assetList.size() > 0) {

                        selectedAssetList = new ArrayList<>();
                        for (int i = 0; i < VideoAlertsFragment.this.assetList.size(); i++) {
                            if (VideoAlertsFragment.this.assetList.get(i).isSelected()) {
                                selectedAssetList.add(VideoAlertsFragment.this.assetList.get(i));
                            }
                        }
                    }
                    binding.selectVehicle.setText(selectedAssetName);
                    // The plain "Select Vehicle" label means nothing is chosen, so the working and
                    // selected lists are cleared. originalAssetList stays intact for the next
                    // refill.
                    if (selectedAssetName.equalsIgnoreCase("Select Vehicle")) {
                        resetVehicleData();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Appends every asset with a non-blank pdid to both the working and the full list. Entries
     * with a null or whitespace-only pdid are skipped. It appends without clearing, so each call
     * adds to what is already there.
     */
    public final void setVehicleData() {
        if (vehicleListResponse != null) {
            for (int i = 0; i < vehicleListResponse.getAssetlist().size(); i++) {
                if (vehicleListResponse.getAssetlist().get(i).getPdid() != null &&
                        !vehicleListResponse.getAssetlist().get(i).getPdid().trim().isEmpty()) {
                    assetList.add(vehicleListResponse.getAssetlist().get(i));
                    originalAssetList.add(vehicleListResponse.getAssetlist().get(i));
                }
            }
        }
    }

    public final void observeData() {
        viewModel.getVideoAlertsResponse().observe(getViewLifecycleOwner(), new Observer<VideoAlertsResponse>() {
            @Override
            public void onChanged(VideoAlertsResponse response) {
                // Compares by reference, so only a newly delivered response object opens the list
                // screen.
                if (response != null && response != handledVideoAlertsResponse) {
                    handledVideoAlertsResponse = response;
                    List<Element> elementList = response.getData().getElements();
                    Bundle bundle = new Bundle();
                    if (elementList != null && elementList.size() > 0) {
                        // Collects the selected vehicles with no repeated pdid. If two selected
                        // entries share a pdid, only the first one is kept.
                        List<String> pdids = new ArrayList<>();
                        ArrayList<VideoAlertsVehicleDetails> vehicleList = new ArrayList<>();
                        if (selectedAssetList != null && selectedAssetList.size() > 0) {
                            for (int i = 0; i < selectedAssetList.size(); i++) {
                                if (selectedAssetList.get(i).isSelected() && !pdids.contains(selectedAssetList.get(i).getPdid())) {
                                    pdids.add(selectedAssetList.get(i).getPdid());
                                    vehicleList.add(selectedAssetList.get(i));
                                }
                            }
                        }
                        // The vehicle objects travel through a static field on the list activity,
                        // while the alert elements are sent as a Gson JSON string extra.
                        VideoAlertsListActivity.vehicleList = vehicleList;
                        String json = new Gson().toJson(elementList);
                        Intent mIntent = new Intent(getActivity(), VideoAlertsListActivity.class);
                        // CLEAR_TOP: if a VideoAlertsListActivity is already in the task, the
                        // activities above it are closed.
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mIntent.putExtra("element_list", json);
                        mIntent.putStringArrayListExtra("alert_type", selectedAlert);
                        mIntent.putStringArrayListExtra("vehicles", selectedVehicle);
                        // Start and end come from the view model's millisecond values, which the
                        // date paths have already clamped so the end is no later than the current
                        // time.
                        mIntent.putExtra("start_date", viewModel.selectedStartDateTimeMillis.getValue());
                        mIntent.putExtra("end_date", viewModel.selectedEndDateTimeMillis.getValue());
                        mIntent.putExtra("total_records", response.getData().getPage().getTotal());
                        mIntent.putExtra("size", response.getData().getPage().getSize());
                        // The bundle is created empty above, so this adds no extras.
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                    } else {
                        viewModel.message.setValue("Element has No Data");
                    }
                }
            }
        });

        viewModel.getVehicleListResponse().observe(getViewLifecycleOwner(), new Observer<VideoAlertsVehicleListResponse>() {
            @Override
            public void onChanged(VideoAlertsVehicleListResponse response) {
                // Stores the response even when it is null or empty. Only a non-empty asset list
                // is copied into the vehicle lists.
                vehicleListResponse = response;
                if (response != null && response.getAssetlist() != null && response.getAssetlist().size() > 0) {
                    setVehicleData();
                }
            }
        });

        viewModel.getAlertsTypeListResponse().observe(getViewLifecycleOwner(), new Observer<GetAlertTypeResponse>() {
            @Override
            public void onChanged(GetAlertTypeResponse response) {
                try {
                    // Flattens the Lvdata entries of every alert type and keeps those whose
                    // enableVideoAlert equals 1. A null flag is skipped rather than unboxed.
                    if (response != null && response.getData() != null && response.getData().size() > 0) {
                        alertTypeData.clear();
                        alertTypeData = new ArrayList<>(response.getData());
                        List<Lvdata> alertFromAlertType = new ArrayList<>();
                        if (alertTypeData != null && alertTypeData.size() > 0) {
                            for (int i = 0; i < alertTypeData.size(); i++) {
                                for (int j = 0; j < alertTypeData.get(i).getLvdata().size(); j++) {
                                    if (alertTypeData.get(i).getLvdata().get(j).getEnableVideoAlert() != null
                                            && alertTypeData.get(i).getLvdata().get(j).getEnableVideoAlert() == 1) {
                                        alertFromAlertType.add(alertTypeData.get(i).getLvdata().get(j));
                                    }
                                }
                            }
                        }
                        // Duplicate lkpval values are removed before the list is appended to both
                        // the working and the full alert list and published to the view model.
                        alertFromAlertType = removeDuplicates(alertFromAlertType);
                        alertList.addAll(alertFromAlertType);
                        originalAlertList.addAll(alertFromAlertType);
                        viewModel.alertsList.setValue(alertFromAlertType);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        viewModel.getMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    CustomToast.showShortToastMessage(context, s);
                }
            }
        });

        viewModel.getLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                // A null value would throw when it is unboxed here, so the loading LiveData is
                // expected to hold only true or false.
                if (isLoading) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }
        });

        // Routes clicks by view id. Each branch first resets the value to 0, which matches no
        // branch, so a value that LiveData delivers again cannot reopen a screen or dialog.
        viewModel.resourceClick.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer resId) {
                try {
                    boolean isSelected = false;
                    if (resId == R.id.select_alert) {
                        viewModel.resourceClick.setValue(0);
                        // After resetAlertData has emptied the working list, it is refilled from
                        // the full list so the selection screen still shows every alert.
                        if (alertList != null && alertList.size() == 0) {
                            alertList.addAll(originalAlertList);
                        }
                        Bundle bundle = new Bundle();
                        if (alertList != null && alertList.size() > 0) {
                            bundle.putParcelableArrayList("alert", alertList);
                            bundle.putString("alert_type", "video alerts");
                            Intent intent = new Intent(getActivity(), GenerateReportAlertActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtras(bundle);
                            // Request code 9. The chosen alerts come back through
                            // onActivityResult, which checks for result code 9.
                            startActivityForResult(intent, 9);
                        } else {
                            viewModel.message.setValue("No Data Available");
                        }
                    } else if (resId == R.id.generate_ll) {
                        viewModel.resourceClick.setValue(0);
                        // Rebuilds the selected subset from the working list's flags. If the
                        // working list is empty, the previous selectedAssetList is kept as it is.
                        if (assetList != null && assetList.size() > 0) {
                            selectedAssetList = new ArrayList<>();
                            for (int i = 0; i < assetList.size(); i++) {
                                if (assetList.get(i).isSelected()) {
                                    selectedAssetList.add(assetList.get(i));
                                }
                            }
                        }
                        // isSelected becomes true if at least one selected entry still has its
                        // flag set, and validateForm receives that result. The selected vehicles
                        // are published only when the subset is non-empty.
                        if (selectedAssetList != null && selectedAssetList.size() > 0) {
                            for (int i = 0; i < selectedAssetList.size(); i++) {
                                if (selectedAssetList.get(i).isSelected()) {
                                    isSelected = true;
                                }
                            }
                            viewModel.selectedVehicles.setValue(selectedAssetList);
                        }
                        viewModel.selectedAlerts.setValue(selectedAlertList);
                        viewModel.validateForm(isSelected, 1);
                    } else if (resId == R.id.select_vehicle) {
                        viewModel.resourceClick.setValue(0);
                        // Refills the working list from the full list after a reset, in the same
                        // way as the alert branch.
                        if (assetList != null && assetList.size() == 0) {
                            assetList.addAll(originalAssetList);
                        }
                        if (assetList != null && assetList.size() > 0) {
                            // The list and the callback are handed over through static setters
                            // rather than intent extras. resetValues clears them again when the
                            // fragment is destroyed.
                            VideoAlertsVehicleActivity.setVehicleList(assetList);
                            VideoAlertsVehicleActivity.setVehicleInterface(vehiclesInterface);
                            Intent intent = new Intent(getActivity(), VideoAlertsVehicleActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else {
                            viewModel.message.setValue("No Data Available");
                        }
                    } else if (resId == R.id.date_ll) {
                        viewModel.resourceClick.setValue(0);
                        alertDialog();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        viewModel.getSelectedAlert().observe(getViewLifecycleOwner(), new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> alerts) {
                // These observers replace the contents of the lists they fill.
                selectedAlert.clear();
                if (alerts != null && alerts.size() > 0) {
                    selectedAlert.addAll(alerts);
                }
            }
        });

        viewModel.getSelectedVehicle().observe(getViewLifecycleOwner(), new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> vehicles) {
                selectedVehicle.clear();
                if (vehicles != null && vehicles.size() > 0) {
                    selectedVehicle.addAll(vehicles);
                }
            }
        });

        // Zero, negative and null values are ignored, so the fields keep their last positive time.
        viewModel.getSelectedStartDate().observe(getViewLifecycleOwner(), new Observer<Long>() {
            @Override
            public void onChanged(Long startDate) {
                if (startDate != null && startDate > 0) {
                    selectedStartDate = startDate;
                }
            }
        });

        viewModel.getSelectedEndDate().observe(getViewLifecycleOwner(), new Observer<Long>() {
            @Override
            public void onChanged(Long endDate) {
                if (endDate != null && endDate > 0) {
                    selectedEndDate = endDate;
                }
            }
        });

    }

    /**
     * Keeps an entry only if no later entry has the same lkpval, ignoring case, so the last copy
     * of each value survives and the order is preserved. For example, [A, b, a] gives [b, a].
     * Entries with a null lkpval never match another entry and are always kept. A null or empty
     * input returns an empty list.
     */
    public List<Lvdata> removeDuplicates(List<Lvdata> alertList) {
        List<Lvdata> tempList = new ArrayList<>();
        if (alertList != null && alertList.size() > 0) {
            for (int outerIndex = 0; outerIndex < alertList.size(); outerIndex++) {
                boolean hasDuplicate = false;
                for (int innerIndex = outerIndex + 1; innerIndex < alertList.size(); innerIndex++) {
                    if (alertList.get(outerIndex).getLkpval() != null
                            && alertList.get(innerIndex).getLkpval() != null) {
                        if (alertList.get(outerIndex).getLkpval().equalsIgnoreCase(alertList.get(innerIndex).getLkpval())) {
                            hasDuplicate = true;
                            break;
                        }
                    }
                }
                if (hasDuplicate == false)
                    tempList.add(alertList.get(outerIndex));
            }
        }
        return tempList;
    }

    /**
     * Builds the preset menu fresh on each call, with "Today" only when isShowToday is true. The
     * created dialog is kept in a field so the selection callback can dismiss it.
     */
    public final void alertDialog() {
        List<String> dateRangeData = new ArrayList<>();
        if (isShowToday) {
            dateRangeData.add("Today");
        }
        dateRangeData.add("Yesterday");
        dateRangeData.add("Last 7 days");
        dateRangeData.add("Last 30 days");
        dateRangeData.add("Last Month");
        dateRangeData.add("Custom");

        final AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(context);
        View view = getLayoutInflater().inflate(R.layout.fleetowner_date_range_dialog, null);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        handlingDateRangeRecyclerview(dateRangeData, recyclerView);

        alertDialog2.setView(view);
        dialog = alertDialog2.create();
        dialog.show();
    }

    public final void handlingDateRangeRecyclerview(List<String> dateRangeData, RecyclerView recyclerView) {
        try {
            dateRangeSelectionAdapter = new DateRangeSelectionAdapter(dateRangeData, dateRangeSelectionInterface);
            recyclerView.setAdapter(dateRangeSelectionAdapter);
            dateRangeSelectionAdapter.notifyDataSetChanged();
            // Restores the saved scroll state of the menu's layout manager. Any exception here is
            // only logged, so the dialog still opens.
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the date menu adapter with the tapped label. It dismisses the menu first, then
     * either opens the custom picker or writes a preset start and end through Helper and updates
     * the label. Labels are matched ignoring case, and a label that matches no branch changes
     * nothing.
     */
    public DateRangeSelectionInterface dateRangeSelectionInterface = new DateRangeSelectionInterface() {
        @Override
        public void getDateRangeType(String dateRange) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (dateRange.equalsIgnoreCase("Custom")) {
                showDateRangePickerDialog();
            } else if (dateRange.equalsIgnoreCase("Today")) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
                convertMillsToDate("Today", viewModel.selectedStartDateTimeMillis.getValue(), viewModel.selectedEndDateTimeMillis.getValue());

            } else if (dateRange.equalsIgnoreCase("Yesterday")) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getYesterdayStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getYesterdayEndOfDayInMillis());
                convertMillsToDate("Yesterday", viewModel.selectedStartDateTimeMillis.getValue(), viewModel.selectedEndDateTimeMillis.getValue());

            } else if (dateRange.equalsIgnoreCase("Last 7 days")) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLastSevenDaysStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
                convertMillsToDate("Last 7 days", viewModel.selectedStartDateTimeMillis.getValue(), viewModel.selectedEndDateTimeMillis.getValue());
            } else if (dateRange.equalsIgnoreCase("Last 30 days")) {

                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLast30DaysStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
                convertMillsToDate("Last 30 days", viewModel.selectedStartDateTimeMillis.getValue(), viewModel.selectedEndDateTimeMillis.getValue());
            } else if (dateRange.equalsIgnoreCase("Last Month")) {

                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLastMonthStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getLastMonthEndOfDayInMillis());
                convertMillsToDate("Last Month", viewModel.selectedStartDateTimeMillis.getValue(), viewModel.selectedEndDateTimeMillis.getValue());
            }
        }
    };

    /**
     * Reads the stored default alerts and then asks the view model to load its API data. Both need
     * Paper to be initialised first.
     */
    public final void callApis() {
        getDefaultAlertData();
        viewModel.getAPIValues();
    }

    public final void initView() {
        commonRetrofitService = ApiUtils.getCommonRetrofitService(this.context);
        progressDialog = new GifProgressDialog(getActivity());
        // Replaces the view model with one scoped to this fragment and rebinds the layout to it.
        // Every observer and call after this uses that instance.
        viewModel = new ViewModelProvider(this).get(VideoAlertsViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setModels(viewModel);
    }

    /**
     * Sets the default range: today from midnight to now, or all of yesterday when isShowToday is
     * false. It does nothing while the view model is null.
     */
    public final void setCalenderData() {
        if (isShowToday) {
            if (viewModel != null) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
                convertMillsToDate("Today", viewModel.selectedStartDateTimeMillis.getValue(), viewModel.selectedEndDateTimeMillis.getValue());
            }
        } else {
            if (viewModel != null) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getYesterdayStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getYesterdayEndOfDayInMillis());
                convertMillsToDate("Yesterday", viewModel.selectedStartDateTimeMillis.getValue(), viewModel.selectedEndDateTimeMillis.getValue());
            }
        }
    }

    /**
     * Clamps the end to the current time, writing the clamped value back to the view model, then
     * sets the label. "Custom" shows both dates formatted as "dd MMM yyyy" with a dash between
     * them; any other value shows the preset name itself.
     */
    public final void convertMillsToDate(String value, long startDate, long endDate) {
        if (endDate > Helper.getTodayCurrentTime()) {
            viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
            endDate = Helper.getTodayCurrentTime();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
        String StartDate = simpleDateFormat.format(startDate);
        String endsDate = simpleDateFormat.format(endDate);
        if (value.equalsIgnoreCase("Custom")) {
            binding.dateTv.setText(StartDate + " - " + endsDate);
        } else {
            binding.dateTv.setText(value);
        }

    }

    /**
     * Returns midnight, local time, of the day containing the given time, with hours, minutes,
     * seconds and milliseconds zeroed.
     */
    public static long getStartOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Adds a fixed 86,400,000 ms and subtracts 1,000 ms. From a midnight start this gives
     * 23:59:59.000 of the same day.
     */
    public static long getEndOfDay(long time) {
        // Add 24 hours to the start of the day timestamp
        long oneDayInMillis = 24 * 60 * 60 * 1000;
        // Subtract 1 second to get the end of the current day
        return time + oneDayInMillis - 1000;
    }

    /**
     * The picker shows only year, month and day of month. Both tabs start at the current time, and
     * that time is also the maximum date.
     */
    public final void showDateRangePickerDialog() {
        long endDate = System.currentTimeMillis();
        new DoubleDateAndTimePickerDialog.Builder(context)
                .title("Report Dates")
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
                .tab0Date(new Date(endDate))
                .tab1Date(new Date(endDate))
                .maxDateRange(new Date(endDate))
                .titleTextColor(ContextCompat.getColor(context, R.color.white))
                .listener(new DoubleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(List<Date> dates) {
                        Long previousStartMillis = viewModel.selectedStartDateTimeMillis.getValue();
                        Long previousEndMillis = viewModel.selectedEndDateTimeMillis.getValue();
                        // The start becomes midnight of the first picked date, and the end becomes
                        // 23:59:59 of the second. Picking the same day for both gives a valid
                        // range from 00:00:00 to 23:59:59.
                        viewModel.selectedStartDateTimeMillis.setValue(getStartOfDay(dates.get(0).getTime()));
                        long endTime = getStartOfDay(dates.get(1).getTime());
                        viewModel.selectedEndDateTimeMillis.setValue(getEndOfDay(endTime));
                        // When the end falls after the current time, for example when today is
                        // picked as the end date, it is clamped to now and labelled without
                        // comparing it to the start.
                        if (viewModel.selectedEndDateTimeMillis.getValue() > Helper.getTodayCurrentTime()) {
                            viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
                            convertMillsToDate("Custom", viewModel.selectedStartDateTimeMillis.getValue(), viewModel.selectedEndDateTimeMillis.getValue());
                        } else {
                            // When start is not before end, the previous range is put back, the
                            // label is left unchanged and only a toast is shown.
                            if (viewModel.selectedStartDateTimeMillis.getValue() < viewModel.selectedEndDateTimeMillis.getValue()) {
                                // Picking an end day before the start day, for example start on
                                // day D and end on day D-1, gives an end of D-1 23:59:59, which is
                                // earlier than D 00:00:00 and leads to the else branch.
                                convertMillsToDate("Custom", viewModel.selectedStartDateTimeMillis.getValue(), viewModel.selectedEndDateTimeMillis.getValue());
                            } else {
                                viewModel.selectedStartDateTimeMillis.setValue(previousStartMillis);
                                viewModel.selectedEndDateTimeMillis.setValue(previousEndMillis);
                                CustomToast.showShortToastMessage(context, context.getString(R.string.pick_valid_end_date));
                            }

                        }
                    }
                }).display();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 9 with a non-null intent is parsed. The request code is not checked.
        if (resultCode == 9) {
            if (data != null)
                parseAlertsData(data);
        }
    }

    /**
     * Replaces the working alert list with the one returned by the selection screen and rebuilds
     * selectedAlertList from its flags. The "selectedAlertName" extra becomes the label, and the
     * plain "Select Alert" label clears the selection. Any exception is only logged.
     */
    public final void parseAlertsData(Intent data) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            try {
                alertList = bundle.getParcelableArrayList("alert");
                if (alertList != null && alertList.size() > 0) {
                    selectedAlertList = new ArrayList<>();
                    for (int i = 0; i < alertList.size(); i++) {
                        if (alertList.get(i).isSelected()) {
                            selectedAlertList.add(alertList.get(i));
                        }
                    }
                }
                String selectedAlert = bundle.getString("selectedAlertName");
                binding.selectAlert.setText(selectedAlert);
                if (selectedAlert.equalsIgnoreCase("Select Alert")) {
                    resetAlertData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the working and selected vehicle lists and the adapter's static select-all flag, but
     * keeps originalAssetList. binding is null once onDestroyView has run, and onDestroy calls
     * this afterwards, hence the check.
     */
    public final void resetVehicleData() {
        if (binding != null)
            binding.selectVehicle.setText("Select Vehicle");

        if (assetList != null && assetList.size() > 0)
            assetList.clear();
        if (selectedAssetList != null && selectedAssetList.size() > 0)
            selectedAssetList.clear();
        VideoAlertsVehicleSelectionAdapter.isAllSelected = false;
    }

    /**
     * Clears the working and selected alert lists and the adapter's static select-all flag.
     * originalAlertList is kept so the next Select Alert can refill the working list.
     */
    public final void resetAlertData() {
        if (binding != null)
            binding.selectAlert.setText("Select Alert");
        if (alertList != null && alertList.size() > 0)
            alertList.clear();
        if (selectedAlertList != null && selectedAlertList.size() > 0)
            selectedAlertList.clear();
        AlertSelectionAdapter.isAllSelected = false;
    }

    public void showProgressDialog() {
        // Skipped when there is no host activity or it is finishing, so no dialog is shown on a
        // closing window.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null) {
                progressDialog.show();
            }
        }
    }

    public void dismissProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null) {
                progressDialog.hide();
            }
        }
    }

    @Override
    public void onDestroy() {
        // resetValues clears the static vehicle list and callback on VideoAlertsVehicleActivity.
        // The callback is an inner class that refers to this fragment.
        resetValues();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public final void resetValues() {
        resetVehicleData();
        resetAlertData();
        VideoAlertsVehicleActivity.originalAssetList = null;
        VideoAlertsVehicleActivity.setVehicleInterface(null);
    }

    /**
     * Reads the "DEFAULT_ALERTS" entry from Paper storage. A read error is only logged, leaving
     * the previous list in place.
     */
    public final void getDefaultAlertData() {
        try {
            defaultAlertsDataList = Paper.book().read("DEFAULT_ALERTS");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the screen to its starting state: clears the click, loading and message values,
     * unselects every fetched vehicle, empties the selections and restores the default date range.
     * postValue delivers the view model values later on the main thread, so this may be called
     * from another thread.
     */
    public void clearData() {

        if (viewModel != null) {
            viewModel.resourceClick.postValue(0);
            viewModel.loading.postValue(false);
            viewModel.message.postValue("");
        }
        CustomLog.pringLog("Test===" +
                " clear", "called");
        if (originalAssetList != null && originalAssetList.size() > 0) {
            for (int i = 0; i < originalAssetList.size(); i++) {
                originalAssetList.get(i).setSelected(false);
            }
        }
        resetVehicleData();
        resetAlertData();
        setCalenderData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hidden directly: dismissProgressDialog skips it while the activity is finishing.
        if (progressDialog != null) {
            progressDialog.hide();
        }
        progressDialog = null;
        // Dropped so the fragment holds no views after its view is destroyed. Later code that
        // touches binding must check it for null first.
        binding = null;
    }
}
