/*
 * Lets the user pick vehicles, video alert types and a date range, then opens a list of matching
 * video alerts. onCreate reads the saved login values, creates the VideoAlertsViewModel, registers
 * observers on its LiveData and sets the default date range. The vehicle and alert type responses
 * fill working lists along with original copies used for resets. The vehicle picker gets its list
 * through static setters and answers through vehiclesInterface, while the alert picker answers
 * through onActivityResult. A generate click pushes the selections into the view model, and a
 * later video alerts response with elements starts VideoAlertsListActivity with those filters as
 * extras.
 */
package com.galsavik.fleetowner.video_alerts;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galsavik.commons.utils.CallDefaultAlertsServiceComman;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.model.DefaultAlertsData;
import com.galsavik.commons.utils.model.DefaultAlertsRequest;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.AlertSelectionAdapter;
import com.galsavik.fleetowner.adapters.DateRangeSelectionAdapter;
import com.galsavik.fleetowner.alerts.interfaces.VehiclesInterface;
import com.galsavik.fleetowner.databinding.VideoAlertsActivityBinding;
import com.galsavik.fleetowner.generate_reports.GenerateReportAlertActivity;
import com.galsavik.fleetowner.interfaces.DateRangeSelectionInterface;
import com.galsavik.fleetowner.models.alert_types.AlertTypeData;
import com.galsavik.fleetowner.models.alert_types.GetAlertTypeResponse;
import com.galsavik.fleetowner.models.alert_types.Lvdata;
import com.galsavik.fleetowner.models.video_alerts.Element;
import com.galsavik.fleetowner.models.video_alerts.VideoAlertsResponse;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.commons.utils.singledateandtimepicker.dialog.DoubleDateAndTimePickerDialog;
import com.galsavik.fleetowner.webservices.ApiUtils;

import io.paperdb.Paper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Screen state is split between this class and the view model: the start/end millis LiveData live
 * in the view model, while the working and original vehicle/alert lists live here and are restored
 * by resetValues on back and destroy.
 */
public class VideoAlertsActivity extends AppCompatActivity {
    VideoAlertsActivityBinding binding;
    Context context;
    /**
     * Latest vehicle list from the view model; setVehicleData copies its usable entries into
     * assetList and originalAssetList.
     */
    private VideoAlertsVehicleListResponse vehicleListResponse;
    VideoAlertsViewModel viewModel;
    DateRangeSelectionAdapter dateRangeSelectionAdapter;
    private GifProgressDialog progressDialog;
    private Parcelable recyclerViewState;
    private SharedPreferences sharedPreferences;
    long selectedEndDateTimeMillis = 0;
    private int cleckFirstTime = 0;
    /**
     * Vehicles marked isSelected; rebuilt from assetList by the picker callback and refilled on
     * generate.
     */
    ArrayList<VideoAlertsVehicleDetails> selectedAssetList = new ArrayList<>();
    /**
     * Working vehicle list sent to the picker; the picker callback replaces this reference with
     * the list it returns.
     */
    ArrayList<VideoAlertsVehicleDetails> assetList = new ArrayList<>();
    /**
     * Every vehicle with a non-blank pdid, kept so the working list can be restored when it is
     * emptied or reset.
     */
    ArrayList<VideoAlertsVehicleDetails> originalAssetList = new ArrayList<>();
    List<AlertTypeData> alertTypeData = new ArrayList<>();
    /**
     * Alert types marked isSelected, rebuilt in parseAlertsData and pushed to
     * viewModel.selectedAlerts on generate.
     */
    ArrayList<Lvdata> selectedAlertList = new ArrayList<>();
    ArrayList<Lvdata> alertList = new ArrayList<>();
    /**
     * All video-enabled alert types after de-duplication, used to refill alertList.
     */
    ArrayList<Lvdata> originalAlertList = new ArrayList<>();
    AlertDialog dialog;
    /**
     * Controls whether "Today" is offered in the date dialog and which range setCalenderData
     * applies at start; it starts as true.
     */
    boolean isShowToday = true;
    String strJMTIToken = "";
    List<DefaultAlertsData> defaultAlertsDataList = new ArrayList<>();
    private String accessTokenStr = "";
    private String userIDStr = "";
    private String clientIDStr = "";
    /**
     * Alert names mirrored from viewModel.getSelectedAlert(), sent to the list screen as the
     * "alert_type" extra.
     */
    ArrayList<String> selectedAlert = new ArrayList<>();
    ArrayList<String> selectedVehicle = new ArrayList<>();
    /**
     * Mirrors of the view model's selected dates; only positive values are copied in, so null or
     * zero keeps the previous value.
     */
    long selectedStartDate = 0;
    long selectedEndDate = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView must run before observeData and setCalenderData, because both dereference
        // viewModel, which initView creates.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_alerts);
        context = this;
        // Paper must be initialised before initView, which reads the cached default alerts through
        // Paper.book().
        Paper.init(this);
        getSharedPrefs();
        initView();
        observeData();
        setCalenderData();

    }

    private void getSharedPrefs() {
        // Missing keys come back as empty strings, so the three fields are never null after this
        // call.
        sharedPreferences = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
    }

    /**
     * Appends only; entries whose pdid is null or blank after trimming are skipped. Both lists
     * receive the same object references, so an isSelected flag set through one list is visible
     * through the other.
     */
    private void setVehicleData() {
        if (vehicleListResponse != null) {
            for (int i = 0; i < vehicleListResponse.getAssetlist().size(); i++) {
                if (vehicleListResponse.getAssetlist().get(i).getPdid() != null && !vehicleListResponse.getAssetlist().get(i).getPdid().trim().isEmpty()) {
                    assetList.add(vehicleListResponse.getAssetlist().get(i));
                    originalAssetList.add(vehicleListResponse.getAssetlist().get(i));

                }
            }
        }
    }


    private void observeData() {

        // Runs when the view model posts a video alerts response. It needs a non-empty element
        // list to move on; otherwise it posts a message that the message observer shows as a
        // toast.
        viewModel.getVideoAlertsResponse().observe(this, new Observer<VideoAlertsResponse>() {
            @Override
            public void onChanged(VideoAlertsResponse videoAlertsResponse) {
                if (videoAlertsResponse != null) {

                    // getData() is dereferenced without a null check, so the response must always
                    // carry a data object.
                    List<Element> elementList = videoAlertsResponse.getData().getElements();
                    Bundle bundle = new Bundle();


                    if (elementList != null && elementList.size() > 0) {

                        List<String> pdid = new ArrayList<>();
                        ArrayList<VideoAlertsVehicleDetails> listData = new ArrayList<>();
                        // Keeps only selected vehicles and drops repeated pdids. For example,
                        // entries A(selected), A(selected) and B(not selected) give listData [A].
                        if (selectedAssetList != null && selectedAssetList.size() > 0)
                            for (int i = 0; i < selectedAssetList.size(); i++) {
                                if (selectedAssetList.get(i).isSelected() && !pdid.contains(selectedAssetList.get(i).getPdid())) {
                                    pdid.add(selectedAssetList.get(i).getPdid());
                                    listData.add(selectedAssetList.get(i));

                                }
                            }

                        bundle.putParcelableArrayList("vehicle_list", listData);
                        Gson gson = new Gson();
                        // The elements travel to the list screen as one Gson JSON string under
                        // "element_list", not as Parcelables.
                        String strElementData = gson.toJson(elementList);
                        Intent intent = new Intent(VideoAlertsActivity.this, VideoAlertsListActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("element_list", strElementData);
                        intent.putStringArrayListExtra("alert_type", selectedAlert);
                        intent.putStringArrayListExtra("vehicles", selectedVehicle);

                        // The start and end come from the view model LiveData, which
                        // setCalenderData, the date dialog or the custom picker filled earlier.
                        intent.putExtra("start_date", viewModel.selectedStartDateTimeMillis.getValue());
                        intent.putExtra("end_date", viewModel.selectedEndDateTimeMillis.getValue());


                        // Page total and page size from the response are passed along so the list
                        // screen receives the paging values of this first result.
                        intent.putExtra("total_records", videoAlertsResponse.getData().getPage().getTotal());
                        intent.putExtra("size", videoAlertsResponse.getData().getPage().getSize());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else
                        viewModel.message.setValue("Element has No Data");
                }
            }
        });

        viewModel.getVehicleListResponse().observe(this, new Observer<VideoAlertsVehicleListResponse>() {
            @Override
            public void onChanged(VideoAlertsVehicleListResponse videoAlertsVehicleListResponse) {
                // The response is stored even when it is null or empty, but the lists are only
                // filled when the asset list has at least one entry.
                vehicleListResponse = videoAlertsVehicleListResponse;
                if (vehicleListResponse != null && vehicleListResponse.getAssetlist() != null && vehicleListResponse.getAssetlist().size() > 0)
                    setVehicleData();
            }
        });

        // Flattens the lvdata of every alert type group, keeps entries whose enableVideoAlert
        // equals 1, removes duplicates by lkpval and appends the result to both alert lists before
        // publishing it to viewModel.alertsList. Any exception, such as a group with a null lvdata
        // list, is caught and printed, and that leaves the lists as they were.
        viewModel.getAlertsTypeListResponse().observe(this, new Observer<GetAlertTypeResponse>() {
            @Override
            public void onChanged(GetAlertTypeResponse getAlertTypeResponse) {
                try {
                    if (getAlertTypeResponse != null && getAlertTypeResponse.getData() != null && getAlertTypeResponse.getData().size() > 0) {
                        alertTypeData.clear();
                        alertTypeData = getAlertTypeResponse.getData();
                        List<Lvdata> tempAlertList = new ArrayList<>();
                        if (alertTypeData != null && alertTypeData.size() > 0) {
                            for (int j = 0; j < alertTypeData.size(); j++) {
                                for (int k = 0; k < alertTypeData.get(j).getLvdata().size(); k++) {
                                    // The null check comes first because getEnableVideoAlert()
                                    // returns a boxed value that is unboxed for the comparison
                                    // with 1.
                                    if (alertTypeData.get(j).getLvdata().get(k).getEnableVideoAlert() != null && alertTypeData.get(j).getLvdata().get(k).getEnableVideoAlert() == 1) {
                                        tempAlertList.add(alertTypeData.get(j).getLvdata().get(k));
                                    }
                                }
                            }
                        }

                        List<Lvdata> tempAlertListWithoutDuplicate = removeDuplicates(tempAlertList);
                        alertList.addAll(tempAlertListWithoutDuplicate);
                        originalAlertList.addAll(tempAlertListWithoutDuplicate);
                        viewModel.alertsList.setValue(tempAlertListWithoutDuplicate);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        viewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null)
                    CustomToast.showShortToastMessage(context, s);
            }
        });

        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The loading flag shows or hides the GIF progress dialog.
                if (aBoolean)
                    showProgressDialog();
                else
                    dismissProgressDialog();
            }
        });

        // The view model forwards view ids from the layout here; each branch handles one clickable
        // view.
        viewModel.resourceClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                try {
                    if (integer == R.id.back_ib) {
                        onBackPressed();

                    } else if (integer == R.id.select_alert) {
                        // After a reset or an empty picker result, the working alert list is
                        // refilled from the originals so the picker always opens with the full
                        // set.
                        if (alertList != null && alertList.size() == 0) {
                            alertList.addAll(originalAlertList);
                        }
                        Bundle bundle = new Bundle();
                        if (alertList != null && alertList.size() > 0) {
                            bundle.putParcelableArrayList("alert", alertList);
                            bundle.putString("alert_type", "video alerts");
                            Intent intent = new Intent(VideoAlertsActivity.this, GenerateReportAlertActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtras(bundle);
                            // The alert picker result arrives in onActivityResult, which parses it
                            // when the result code is 9.
                            startActivityForResult(intent, 9);
                        } else
                            viewModel.message.setValue("No Data Available");


                    } else if (integer == R.id.generate_ll) {

                        // selectedAssetList is refilled from assetList before the scan. A vehicle
                        // counts as chosen only if some entry has isSelected set.
                        boolean isSelectedVehicle = false;
                        if (assetList != null && assetList.size() > 0) {
                            selectedAssetList.clear();
                            selectedAssetList.addAll(assetList);
                        }
                        if (selectedAssetList != null && selectedAssetList.size() > 0) {
                            for (int i = 0; i < selectedAssetList.size(); i++) {
                                if (selectedAssetList.get(i).isSelected()) {
                                    isSelectedVehicle = true;
                                }
                            }
                            // Selected vehicles are published only when the list is non-empty,
                            // while selected alerts are always published, even when that list is
                            // empty.
                            viewModel.selectedVehicles.setValue(selectedAssetList);
                        }
                        viewModel.selectedAlerts.setValue(selectedAlertList);

                        // The flag is true when at least one vehicle in the refilled list has
                        // isSelected set.
                        viewModel.validateForm(isSelectedVehicle, 1);
                    } else if (integer == R.id.select_vehicle) {
                        // Same refill rule as for alerts: an emptied working list is restored from
                        // originalAssetList before the picker opens.
                        if (assetList != null && assetList.size() == 0) {
                            assetList.addAll(originalAssetList);
                        }

                        if (assetList != null && assetList.size() > 0) {
                            // The vehicle picker gets its list and callback through static setters
                            // instead of intent extras; resetValues clears the callback again on
                            // back and destroy.
                            VideoAlertsVehicleActivity.setVehicleList(assetList);
                            VideoAlertsVehicleActivity.setVehicleInterface(vehiclesInterface);
                            Intent intent = new Intent(VideoAlertsActivity.this, VideoAlertsVehicleActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else
                            viewModel.message.setValue("No Data Available");

                    } else if (integer == R.id.date_ll) {
                        // Opens the date range dialog; its choice comes back through
                        // dateRangeSelectionInterface.
                        alertDialog();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The previous alert names are dropped before the new ones are added. Vehicles, in the
        // next observer, are cleared and replaced the same way.
        viewModel.getSelectedAlert().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> selectedAlertList) {
                selectedAlert.clear();
                if (selectedAlertList != null && selectedAlertList.size() > 0) {
                    selectedAlert.addAll(selectedAlertList);

                }
            }
        });

        viewModel.getSelectedVehicle().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> selectedVehicleList) {
                if (selectedVehicle != null && selectedVehicle.size() > 0)
                    selectedVehicle.clear();
                if (selectedVehicleList != null && selectedVehicleList.size() > 0) {
                    selectedVehicle.addAll(selectedVehicleList);

                }
            }
        });

        viewModel.getSelectedStartDate().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // A null or non-positive start keeps the previous value.
                if (aLong != null && aLong > 0) {
                    selectedStartDate = aLong;
                }
            }
        });

        viewModel.getSelectedEndDate().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                if (aLong != null && aLong > 0) {
                    selectedEndDate = aLong;
                }
            }
        });

    }

    /**
     * An entry is kept only if no later entry has the same lkpval, ignoring case, so the last
     * occurrence survives. For example, [A "x", B "y", C "X"] gives [B, C]. Entries with a null
     * lkpval never match and are always kept. The nested scan is quadratic in the list size.
     */
    public List<Lvdata> removeDuplicates(List<Lvdata> list) {

        List<Lvdata> newList = new ArrayList<>();
        if (list != null && list.size() > 0)
            for (int i = 0; i < list.size(); i++) {

                boolean isAlreadyPresent = false;
                for (int j = i + 1; j < list.size(); j++) {
                    if (list.get(i).getLkpval() != null && list.get(j).getLkpval() != null && list.get(i).getLkpval().equalsIgnoreCase(list.get(j).getLkpval())) {
                        isAlreadyPresent = true;
                        break;
                    }
                }
                if (!isAlreadyPresent) {
                    newList.add(list.get(i));
                }
            }
        return newList;
    }


    private void alertDialog() {

        // These labels must match the strings tested in dateRangeSelectionInterface, or a tap only
        // closes the dialog.
        List<String> dateRangeList = new ArrayList<>();
        if (isShowToday)
            dateRangeList.add("Today");
        dateRangeList.add("Yesterday");
        dateRangeList.add("Last 7 days");
        dateRangeList.add("Last 30 days");
        dateRangeList.add("Last Month");
        dateRangeList.add("Custom");

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = getLayoutInflater();

        // Inflated without a parent because AlertDialog.Builder.setView attaches the layout
        // itself.
        View dialogLayout = inflater.inflate(R.layout.fleetowner_date_range_dialog, null);
        RecyclerView recyclerView = dialogLayout.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The layout manager must already be set, because the next method restores state on it and
        // requireNonNull would throw otherwise.
        handlingDateRangeRecyclerview(dateRangeList, recyclerView);
        builder.setView(dialogLayout);
        dialog = builder.create();
        dialog.show();

    }


    private void handlingDateRangeRecyclerview(List<String> dateRangeList, RecyclerView rv) {

        try {
            dateRangeSelectionAdapter = new DateRangeSelectionAdapter(dateRangeList, dateRangeSelectionInterface);
            rv.setAdapter(dateRangeSelectionAdapter);
            dateRangeSelectionAdapter.notifyDataSetChanged();
            // Any exception here, including a null layout manager, is caught and printed, so the
            // dialog still opens.
            Objects.requireNonNull(rv.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the date dialog and then maps the chosen label to a start/end pair from Helper.
     * "Custom" opens the picker instead, and each other range writes both LiveData values before
     * the label is shown. A label that matches no branch only closes the dialog.
     */
    DateRangeSelectionInterface dateRangeSelectionInterface = new DateRangeSelectionInterface() {
        @Override
        public void getDateRangeType(String dateRangeType) {
            if (dialog != null){
                dialog.dismiss();
            }
            if (dateRangeType.equalsIgnoreCase("Custom")) {
                showDateRangePickerDialog();
            } else if (dateRangeType.equalsIgnoreCase("Today")) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
                convertMillsToDate("Today", viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
            } else if (dateRangeType.equalsIgnoreCase("Yesterday")) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getYesterdayStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getYesterdayEndOfDayInMillis());
                convertMillsToDate("Yesterday", viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
            } else if (dateRangeType.equalsIgnoreCase("Last 7 days")) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLastSevenDaysStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
                convertMillsToDate("Last 7 days", viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
            } else if (dateRangeType.equalsIgnoreCase("Last 30 days")) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLast30DaysStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
                convertMillsToDate("Last 30 days", viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
            } else if (dateRangeType.equalsIgnoreCase("Last Month")) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLastMonthStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getLastMonthEndOfDayInMillis());
                convertMillsToDate("Last Month", viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
            }
        }
    };

    private void initView() {
        // The Retrofit service is created here because it is built from this context.
        commonRetrofitService = ApiUtils.getCommonRetrofitService(context);
        progressDialog = new GifProgressDialog(this);
        viewModel = new ViewModelProvider(this).get(VideoAlertsViewModel.class);
        // The lifecycle owner lets the LiveData bound in the layout update the views while this
        // activity is active.
        binding.setLifecycleOwner(this);
        binding.setModels(viewModel);
        getDefaultAlertData();
        // Results from this call reach this screen through the observers that observeData
        // registers right after.
        viewModel.getAPIValues();
    }

    private void setCalenderData() {

        // With isShowToday set, the default range runs from local midnight to now; otherwise it
        // covers the whole of yesterday.
        if (isShowToday) {
            viewModel.selectedStartDateTimeMillis.setValue(Helper.getStartOfDayInMillis());
            viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
            convertMillsToDate("Today", viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
        } else {
            viewModel.selectedStartDateTimeMillis.setValue(Helper.getYesterdayStartOfDayInMillis());
            viewModel.selectedEndDateTimeMillis.setValue(Helper.getYesterdayEndOfDayInMillis());
            convertMillsToDate("Yesterday", viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
        }

    }

    /**
     * Clamps an end time that lies in the future to the current time, writes the clamped value
     * back to the view model, and then updates the date label. Only "Custom" shows the two dates,
     * formatted as day, short month and year and joined by " - "; every preset shows its own
     * label.
     */
    private void convertMillsToDate(String dateRangeType, long millis1,long millis2) {

        if(millis2 > Helper.getTodayCurrentTime()){
            viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
            millis2 = Helper.getTodayCurrentTime();
        }

        // SimpleDateFormat uses the default locale and time zone, so the shown dates follow the
        // device settings.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
        String mDate1 = simpleDateFormat.format(millis1);
        String mDate2 = simpleDateFormat.format(millis2);

        if (dateRangeType.equalsIgnoreCase("Custom")) {
            binding.dateTv.setText(mDate1 + " - " + mDate2);
        } else {
            binding.dateTv.setText(dateRangeType);
        }
    }

    /**
     * Moves a time to 00:00:00.000 of the same day in the device's default time zone.
     */
    public static long getStartOfDay(long timeInMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMillis);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal.getTimeInMillis();
    }

    public static long getEndOfDay(long timeInMillis) {
        // Adds 86,400,000 ms minus 1000, so a start of 0 gives 86,399,000, which is 23:59:59.000
        // of that day.
        return timeInMillis + 86400000L - 1000; // end of the day in millis
    }

    private void showDateRangePickerDialog() {

        long todayDate = System.currentTimeMillis();

        // Year, month and day only; both tabs open on today and today is the latest date allowed.
        DoubleDateAndTimePickerDialog.Builder dateAndTimePickerDialog = new DoubleDateAndTimePickerDialog.Builder(context)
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
                .tab0Date(new Date(todayDate))
                .tab1Date(new Date(todayDate))
                .maxDateRange(new Date(todayDate))
                .titleTextColor(ContextCompat.getColor(context, R.color.white))
                .listener(new DoubleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(List<Date> dates) {

                        // The previous range is saved so it can be put back if the new pair is
                        // rejected.
                        Long previousStartMillis = viewModel.selectedStartDateTimeMillis.getValue();
                        Long previousEndMillis = viewModel.selectedEndDateTimeMillis.getValue();
                        // The start is moved to midnight of the first date and the end to 23:59:59
                        // of the second date.
                        viewModel.selectedStartDateTimeMillis.setValue(getStartOfDay(dates.get(0).getTime()));
                        long endOfDayMillis = getStartOfDay(dates.get(1).getTime());
                        viewModel.selectedEndDateTimeMillis.setValue(getEndOfDay(endOfDayMillis));

                        // Picking today as the end puts the end after now, so it is clamped to the
                        // current time. Otherwise the range is accepted when start < end. If the
                        // start day comes after the end day, for example a start at midnight of
                        // the next day, the old values are restored and a toast asks for a valid
                        // end date.
                        if (viewModel.selectedEndDateTimeMillis.getValue() > Helper.getTodayCurrentTime()) {
                            viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
                            convertMillsToDate("Custom", viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
                        } else if (viewModel.selectedStartDateTimeMillis.getValue() < viewModel.selectedEndDateTimeMillis.getValue()) {
                            convertMillsToDate("Custom", viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
                        } else {
                            viewModel.selectedStartDateTimeMillis.setValue(previousStartMillis);
                            viewModel.selectedEndDateTimeMillis.setValue(previousEndMillis);
                            CustomToast.showShortToastMessage(context, context.getString(R.string.pick_valid_end_date));
                        }


                    }
                });
        dateAndTimePickerDialog.display();
    }

    /**
     * Receives the vehicle picker result. A null or empty list is ignored entirely. Otherwise the
     * returned list becomes assetList, selectedAssetList is rebuilt from its isSelected entries,
     * and the button shows the returned label.
     */
    VehiclesInterface vehiclesInterface = new VehiclesInterface() {
        @Override
        public void getSelectedList(ArrayList<VideoAlertsVehicleDetails> selectedList, String SelectedItem) {


            try {
                if (selectedList != null && selectedList.size() > 0) {
                    assetList = selectedList;
                    if (assetList.size() > 0) {
                        selectedAssetList = new ArrayList<>();
                        for (int i = 0; i < assetList.size(); i++) {
                            if (assetList.get(i).isSelected()) {
                                selectedAssetList.add(assetList.get(i));
                            }
                        }
                    }

                    binding.selectVehicle.setText(SelectedItem);
                    // The "Select Vehicle" label means nothing is chosen, so the working list goes
                    // back to the originals and the selection is cleared.
                    if (SelectedItem.equalsIgnoreCase("Select Vehicle")) {
                        resetVehicleData();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are parsed only when the result code is 9 and an intent is present.
        if (resultCode == 9 && data != null) {
            parseAlertsData(data);
        }
    }

    /**
     * Replaces alertList with the returned list, rebuilds selectedAlertList from its isSelected
     * entries and shows the returned label. If the label is "Select Alert", both alert lists are
     * reset. Exceptions are caught and printed.
     */
    private void parseAlertsData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null)
            try {

                // alertList can become null here when the extra is absent; the select_alert branch
                // tests for null before using it.
                alertList = bundle.getParcelableArrayList("alert");
                if (alertList != null && alertList.size() > 0) {
                    selectedAlertList = new ArrayList<>();
                    for (int i = 0; i < alertList.size(); i++) {
                        if (alertList.get(i).isSelected()) {
                            selectedAlertList.add(alertList.get(i));
                        }
                    }
                }
                String SelectedItem = bundle.getString("selectedAlertName");
                binding.selectAlert.setText(SelectedItem);
                if (SelectedItem.equalsIgnoreCase("Select Alert")) {
                    resetAlertData();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
    }


    /**
     * Restores the full vehicle list, clears the selection and clears the picker adapter's static
     * select-all flag, so the next picker session does not start in select-all state.
     */
    private void resetVehicleData() {
        assetList.clear();
        assetList.addAll(originalAssetList);

        selectedAssetList.clear();
        VideoAlertsVehicleSelectionAdapter.isAllSelected = false;

    }

    /**
     * The alert version of resetVehicleData, which also clears AlertSelectionAdapter's static
     * select-all flag.
     */
    private void resetAlertData() {
        alertList.clear();
        alertList.addAll(originalAlertList);

        selectedAlertList.clear();
        AlertSelectionAdapter.isAllSelected = false;
    }


    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }

    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            // The dialog is hidden, not dismissed, so the same instance can be shown again.
            progressDialog.hide();
        }
    }

    @Override
    public void onDestroy() {
        // Static state is reset before super.onDestroy, and the progress dialog is hidden so it
        // does not stay on screen with the closing activity.
        resetValues();
        if (progressDialog != null) {
            progressDialog.hide();
        }
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        // Selections are reset before leaving so static adapter flags and picker state do not
        // carry over to the next visit.
        resetValues();
        super.onBackPressed();
        finish();

    }

    /**
     * Clears the vehicle picker's static list and callback, so that class no longer holds a
     * reference to this activity's callback.
     */
    private void resetValues() {
        resetVehicleData();
        resetAlertData();
        VideoAlertsVehicleActivity.originalAssetList = null;
        VideoAlertsVehicleActivity.setVehicleInterface(null);
    }


    CommonRetrofitService commonRetrofitService;

    private void callDefaultAlets() {
        try {
            Map<String, String> userRole = new HashMap<String, String>();
            userRole.put("Content-Type", "application/json");
            userRole.put("Authorization", "Bearer " + accessTokenStr);
            userRole.put("tokenuserid", userIDStr);
            DefaultAlertsRequest defaultAlertsRequest = new DefaultAlertsRequest();
            defaultAlertsRequest.setClientid(clientIDStr);
            CallDefaultAlertsServiceComman.defaultAlert(defaultAlertsRequest, userRole, commonRetrofitService, context);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getDefaultAlertData() {
        try {
            // Reads the cached default alerts stored under "DEFAULT_ALERTS"; if the read throws,
            // the exception is printed and the field keeps its previous value.
            defaultAlertsDataList = Paper.book().read("DEFAULT_ALERTS");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
