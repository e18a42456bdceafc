/*
 * Builds a video recording request for one vehicle. onCreate binds the layout to
 * CreateVideoRequestViewModel, reads login values from shared preferences, attaches observers and
 * then asks the view model for the vehicle list. Each vehicle list response is filtered to assets
 * with a non-blank pdid and turned into labels for the autocomplete field. Picking a label posts
 * the regno and label into the view model, and the generate button compares the field text with
 * that label before calling validateForm. Date pickers write start and end millis into view model
 * LiveData and show text in dateTv, while back and destroy clear the vehicle lists and a static
 * selection flag.
 */
package com.galsavik.fleetowner.video_alerts;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.model.DefaultAlertsData;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.AutoCompleteAdapter;
import com.galsavik.fleetowner.adapters.DateRangeSelectionAdapter;
import com.galsavik.fleetowner.databinding.VideoRequestActivityBinding;
import com.galsavik.fleetowner.interfaces.DateRangeSelectionInterface;
import com.galsavik.fleetowner.models.alert_types.AlertTypeData;
import com.galsavik.fleetowner.models.alert_types.Lvdata;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.commons.utils.singledateandtimepicker.dialog.DoubleDateAndTimePickerDialog;
import com.galsavik.fleetowner.utils.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.galsavik.fleetowner.webservices.ApiUtils;

import io.paperdb.Paper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/*
    purpose: create video recording request for vehicle's device , for selected duration
*/
public class VideoRequestsActivity extends AppCompatActivity {

    /**
     * Generated binding for activity_video_requests, set once in onCreate; autVehicle and dateTv
     * are read and written through it by most methods below.
     */
    VideoRequestActivityBinding binding;
    /**
     * Holds the form state as LiveData (vehicleNumber, selectedVehicleText, start and end millis)
     * and exposes API results; the activity reads these values directly when validating and
     * formatting.
     */
    CreateVideoRequestViewModel viewModel;
    Context context;
    long selectedEndDateTimeMillis=0;
    private int cleckFirstTime=0;
    /**
     * Filled only by parseVehicleData with the returned assets whose isSelected() is true, and
     * emptied by resetVehicleData.
     */
    ArrayList<VideoAlertsVehicleDetails> selectedAssetList = new ArrayList<>();
    /**
     * Holds the pdid-filtered assets from the latest vehicle list response, but parseVehicleData
     * can replace this reference with the list carried by a result intent.
     */
    ArrayList<VideoAlertsVehicleDetails> assetList = new ArrayList<>();
    List<AlertTypeData>  alertTypeData = new ArrayList<>();
    ArrayList<Lvdata> selectedAlertList= new ArrayList<>();
    ArrayList<Lvdata> alertList=new ArrayList<>();
    ArrayList<Lvdata> originalAlertList=new ArrayList<>();
    /**
     * Decides whether "Today" is offered in the range dialog and whether setCalenderData defaults
     * to today or to yesterday.
     */
    boolean isShowToday = true;
    List<DefaultAlertsData> defaultAlertsDataList = new ArrayList<>();
    /**
     * Each value falls back to an empty string when its preference key is absent.
     */
    private String accessTokenStr = "", userIDStr = "", clientIDStr = "";
    private SharedPreferences sharedPreferences;
    ArrayList<String> selectedAlert =  new ArrayList<>();
    ArrayList<String> selectedVehicle =  new ArrayList<>();
    /**
     * Mirrors the view model's start and end dates; only positive values are copied, so a null or
     * zero emission keeps the previous value.
     */
    long selectedStartDate=0, selectedEndDate=0;
    CommonRetrofitService commonRetrofitService;

    /**
     * Created once in initView and reused by every date_rl click, which dismisses it before
     * showing it again.
     */
    SingleDateAndTimePickerDialog.Builder builder;
    /**
     * Dropdown labels built from vehiclesList. A vehicle with no label is skipped, so positions
     * here need not match vehiclesList, which is why item clicks match by text rather than by
     * position.
     */
    private List<String> vehcileRegNos =  new ArrayList<>();
    private VideoAlertsVehicleListResponse vehicleListResponse;
    private GifProgressDialog progressDialog;
    private Parcelable recyclerViewState;
    /**
     * Rebuilt by each assignVehiclesDataToViews call and searched by the dropdown click handler.
     */
    private List<VideoAlertsVehicleDetails> vehiclesList =  new ArrayList<>();
    private AutoCompleteAdapter vehiclesAutoCompleteAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_video_requests);
        context=this;
        // The view model must exist before setModels hands it to the layout.
        viewModel = new ViewModelProvider(this).get(CreateVideoRequestViewModel.class);
        // With a lifecycle owner set, layout expressions bound to LiveData update on their own.
        binding.setLifecycleOwner(this);
        binding.setModels(viewModel);
        // Initialises the Paper storage library with this context before any use of it.
        Paper.init(context);
        getSharedPrefs();
        initView();
        // Observers are attached before the vehicle list request below, so the response handler is
        // in place.
        observeData();
        processData();
        viewModel.callVehicleListApi(true);

    }

    private void getSharedPrefs() {
        // Private preferences file; the three keys below hold the logged-in session values.
        sharedPreferences = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");

    }

    /**
     * Sets the start time to now in the view model and shows it through Helper's formatting.
     */
    private void showCurrentTime() {
        Long currentTimemillis = System.currentTimeMillis();
        viewModel.selectedStartDateTimeMillis.setValue(currentTimemillis);

        String datetime = Helper.getDateTimeFromMillis(currentTimemillis);
        binding.dateTv.setText(datetime);

    }

    private void processData() {

        binding.autVehicle.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                if (s.toString().trim().isEmpty()) {

                } else {
                    if (s.toString().length() >= 2) {

                    }
                }
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            public void afterTextChanged(Editable s) {
            }

        });
        //list of vehicles item click > here we will get specific vehicle details
        binding.autVehicle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The field text is compared with each vehicle's dropdown label, and the first
                // vehicle whose label equals it wins.
                if (vehiclesAutoCompleteAdapter != null && vehiclesList != null && vehiclesList.size() > 0) {
                    // Stays -1 when no vehicle label equals the field text, and then nothing is
                    // posted.
                    int index = -1;
                    for (int i = 0; i < vehiclesList.size(); i++) {
                        if (binding.autVehicle.getText().toString().equals(getVehicleLabel(vehiclesList.get(i)))) {
                            index = i;
                            break;
                        }
                    }
                    if (index != -1) {
                        try {
                            // The regno goes to vehicleNumber while the full label goes to
                            // selectedVehicleText; the generate check later compares the field
                            // text against that label.
                            String selectedDevice = vehiclesList.get(index).getRegno();

                            final String selectedDeviceName = getVehicleLabel(vehiclesList.get(index));
                        // postValue queues the update for the main thread, so observers see it on
                        // a later pass rather than right away.
                        viewModel.vehicleNumber.postValue(selectedDevice);

                            viewModel.selectedVehicleText.postValue(selectedDeviceName);

                        } catch (Exception e) {
                            // Any failure is only logged, and the previously posted vehicle stays
                            // in place.
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        }

    /**
     * Label rules: both values give "regno - asset name", so "MH01AB1234" and "Truck 7" give
     * "MH01AB1234 - Truck 7". Otherwise whichever one is non-blank is used, and with neither the
     * label is null.
     */
    private String getVehicleLabel(VideoAlertsVehicleDetails vehicle) {
        String regno = vehicle.getRegno();
        String assetName = vehicle.getAssetName();
        // Blank means null, empty or whitespace only, so a regno of "  " counts as absent.
        boolean hasRegno = regno != null && !regno.trim().isEmpty();
        boolean hasAssetName = assetName != null && !assetName.trim().isEmpty();
        if (hasRegno && hasAssetName) {
            return regno + " - " + assetName;
        } else if (hasRegno) {
            return regno;
        } else if (hasAssetName) {
            return assetName;
        }
        return null;
    }

    /**
     * Walks the response's asset list and keeps only assets whose pdid is non-blank; for pdids
     * "P1", "  " and null, only the first asset is kept. assetList is appended to, and the
     * observer clears it first. The dropdown is rebuilt after each element, and the last pass
     * leaves it holding every kept asset.
     */
    private void setVehicleData() {
        if (vehicleListResponse != null) {
            for (int i = 0; i< vehicleListResponse.getAssetlist().size(); i++) {
                if ((vehicleListResponse.getAssetlist().get(i).getPdid() != null && !vehicleListResponse.getAssetlist().get(i).getPdid().trim().isEmpty())) {
                assetList.add(vehicleListResponse.getAssetlist().get(i));
                }

                assignVehiclesDataToViews(assetList);

            }

        }
    }



    /**
     * Both lists are cleared first, so repeated calls rebuild rather than duplicate. With a null
     * or empty assetList the lists end empty and no new adapter is set.
     */
    private void assignVehiclesDataToViews(List<VideoAlertsVehicleDetails> assetList) {
        if (vehiclesList != null && vehiclesList.size() > 0) {
            vehiclesList.clear();
        }
        if (vehcileRegNos != null && vehcileRegNos.size() > 0) {
            vehcileRegNos.clear();
        }
        if (assetList != null && assetList.size() > 0) {
            List<String> vehiclesNames = new ArrayList<>();
            for (VideoAlertsVehicleDetails pair : assetList) {
                vehiclesNames.add(pair.getRegno());
                vehiclesList.add(pair);


            }

            if (vehiclesList != null && vehiclesList.size() > 0) {
                for (int i = 0; i< vehiclesList.size(); i++) {
                      // A vehicle with neither a regno nor an asset name gets no label.
                      String vehicleLabel = getVehicleLabel(vehiclesList.get(i));
                      if (vehicleLabel != null) {
                          vehcileRegNos.add(vehicleLabel);
                      }

                }
            }
            // A new adapter wraps vehcileRegNos with the platform single-line dropdown layout and
            // replaces the field's adapter.
            vehiclesAutoCompleteAdapter = new AutoCompleteAdapter(this, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, vehcileRegNos);
            binding.autVehicle.setAdapter(vehiclesAutoCompleteAdapter);
        }

    }
    private void observeData() {

        viewModel.getVehicleListResponse().observe(this, new Observer<VideoAlertsVehicleListResponse>() {
            @Override
            public void onChanged(VideoAlertsVehicleListResponse response) {
                // Stored before the checks because setVehicleData reads this field and does its
                // own null check.
                vehicleListResponse = response;
                if (response != null && response.getAssetlist() != null && response.getAssetlist().size() > 0) {
                    // Clearing here stops assets from piling up across repeated responses, since
                    // setVehicleData only appends.
                    if (assetList != null && assetList.size() > 0) {
                        assetList.clear();
                    }
                    setVehicleData();
                }
            }
        });
        viewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msgStr) {
                // Null messages are ignored, so no empty toast is shown.
                if (msgStr != null) {

                    CustomToast.showShortToastMessage(context, msgStr);
                }
            }
        });

        viewModel.getLoading().observe(this, loading -> {
            // True shows the GIF progress dialog and false hides it.
            if (loading) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }
        });

        viewModel.isNavigate.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNavigate) {
                // A true value sends one analytics event and then goes back, which also runs
                // resetValues through onBackPressed.
                if (isNavigate) {

                    CustomGoogleAnalyticsHelper.sendEvent(VideoRequestsActivity.this, "Video Request", "Video Request", "Video Request");
                    onBackPressed();
                }
            }
        });


        // on resource click listener
        viewModel.resourceClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer view) {
                try {
                    // The emitted value is the id of the clicked view, and each branch handles one
                    // of the three ids.
                    if (view == R.id.back_ib) {
                        onBackPressed();

                    } else if (view == R.id.generate_ll) {
                        // The vehicle counts as valid only when a label was stored and the trimmed
                        // field text equals it. If the user picks "MH01AB1234 - Truck 7" and then
                        // edits the text to "MH01AB1234", the flag is false.
                        boolean valiedvehicle = false;
                        if(viewModel.selectedVehicleText.getValue() != null && !viewModel.selectedVehicleText.getValue().isEmpty()){
                            if (binding.autVehicle.getText().toString().trim().equals(viewModel.selectedVehicleText.getValue().trim())) {
                                valiedvehicle = true;
                            }
                        }
                        viewModel.validateForm(valiedvehicle);
                    } else if (view == R.id.date_rl) {
                        try {
                            // Dismissing first means only one picker from the shared builder is on
                            // screen; any failure is logged and no picker opens.
                            builder.dismiss();
                            showPickDateTime();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        viewModel.getSelectedVehicle().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> startDate) {
                if (startDate != null && startDate.size() > 0) {
                    // Emissions are appended rather than replacing the list, so repeated emissions
                    // accumulate entries.
                    selectedVehicle.addAll(startDate);
                }
            }
        });
        viewModel.getSelectedStartDate().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long startDate) {
                if (startDate != null && startDate > 0) {
                    selectedStartDate = startDate;
                }
            }
        });
        viewModel.getSelectedEndDate().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long endDate) {
                if (endDate != null && endDate > 0) {
                    selectedEndDate = endDate;

                }
            }
        });
    }
    /**
     * The earliest allowed date comes from Helper as the start of day three months back, and the
     * wheel opens on the current time.
     */
    private void showPickDateTime() {
        long max;
        max = Helper.getEndOfDayInMillis();

        long min = Helper.getLast3MonthStartOfDayInMillis();

        builder.minutesStep(1)
                .displayYears(true)
                .displayMonth(true)
                .displayDaysOfMonth(true)
                .displayDays(false)
                .displayAmPm(!is24HourFormat(context))
                .displayMinutes(true)
                .displayHours(true)
                .todayText("Today")
                .minDateRange(new Date((min)))
                .defaultDate(new Date(System.currentTimeMillis()))
                .mainColor(ContextCompat.getColor(context,R.color.fleetownerColorPrimary))
                .titleTextColor(ContextCompat.getColor(context,R.color.white))
                .title("Start Time")
                .listener(new SingleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(Date date) {
                        Long startDate = date.getTime();
                        // A time later than now is rejected with a toast, leaving the stored start
                        // millis and the shown text as they were.
                        if (startDate <= System.currentTimeMillis()) {
                            // Two spaces separate date and time, and aa gives the AM/PM marker.
                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy  hh:mm aa");
                            viewModel.selectedStartDateTimeMillis.setValue(startDate);
                            String strDate = sdf.format(date);
                            binding.dateTv.setText(strDate);
                        } else {
                            CustomToast.showShortToastMessage(context,context.getString(R.string.pick_valid_date));
                        }


                    }
                }).display();
    }
    /**
     * Delegates to the platform's DateFormat check of the device clock setting.
     */
    public static boolean is24HourFormat(Context context) {
        return android.text.format.DateFormat.is24HourFormat(context);
    }
    //showing date range here
    private void alertDialog() {
        // Each label must match, ignoring case, a string compared in getDateRangeType, or picking
        // it does nothing.
        List<String> dateRangeNameList = new ArrayList<>();
        // showing today radio button
        if(isShowToday) {
            dateRangeNameList.add("Today");
        }

        dateRangeNameList.add("Yesterday");
        dateRangeNameList.add("Last 7 days");
        dateRangeNameList.add("Last 30 days");
        dateRangeNameList.add("Last Month");
        dateRangeNameList.add("Custom");


        AlertDialog.Builder mbBuilder = new AlertDialog.Builder(context);

        // Inflated with no parent because the dialog supplies the container.
        View mView = getLayoutInflater().inflate(R.layout.fleetowner_date_range_dialog, null);

        RecyclerView recyclerView = (RecyclerView) mView.findViewById(R.id.recycler_view);
        RecyclerView.LayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        handlingDateRangeRecyclerview(dateRangeNameList, recyclerView);
        mbBuilder.setView(mView);
        // Kept in a field so the range callback can dismiss it after a choice.
        dialog = mbBuilder.create();
        dialog.show();

    }


    //handling date range recyclerview
    private void handlingDateRangeRecyclerview(List<String> list, RecyclerView recyclerView) {
        try {
            dateRangeSelectionAdapter = new DateRangeSelectionAdapter(list, dateRangeSelectionInterface);
            recyclerView.setAdapter(dateRangeSelectionAdapter);
            dateRangeSelectionAdapter.notifyDataSetChanged();
            // Restores a saved scroll position into the layout manager; a missing layout manager
            // throws inside the try and is only logged.
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    AlertDialog dialog;
    DateRangeSelectionAdapter dateRangeSelectionAdapter;
    /**
     * Called by the range adapter with the chosen label. It dismisses the dialog first, then maps
     * the label to start and end millis from Helper and shows it. "Custom" opens the two-date
     * picker instead, and an unmatched label changes nothing.
     */
    DateRangeSelectionInterface dateRangeSelectionInterface= new DateRangeSelectionInterface() {
        @Override
        public void getDateRangeType(String type) {
            if(dialog!=null)
                dialog.dismiss();
            if (type.equalsIgnoreCase("Custom")){
                showDateRangePickerDialog();
            }else if (type.equalsIgnoreCase("Today")){
                // Today runs from its start of day to the current time.
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
                convertMillsToDate("Today",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());

            }else if (type.equalsIgnoreCase("Yesterday")){
                // Yesterday covers the whole previous day, from its start to its end of day.
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getYesterdayStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getYesterdayEndOfDayInMillis());
                convertMillsToDate("Yesterday",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
            }else if (type.equalsIgnoreCase("Last 7 days")){
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLastSevenDaysStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
                convertMillsToDate("Last 7 days",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
            }else if (type.equalsIgnoreCase("Last 30 days")){
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLast30DaysStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
                convertMillsToDate("Last 30 days",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());

            }else if (type.equalsIgnoreCase("Last Month")){
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLastMonthStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getLastMonthEndOfDayInMillis());
                convertMillsToDate("Last Month",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());

            }

        }
    };


    private void initView() {
        // Must run before any date_rl click, because that handler calls builder.dismiss.
        builder = new SingleDateAndTimePickerDialog.Builder(this);

        commonRetrofitService = ApiUtils.getCommonRetrofitService(context);
        progressDialog=new GifProgressDialog(this);
        // Asks the view model to load its API values as part of view setup.
        viewModel.getAPIValues();

    }


    private void setCalenderData() {
        // Same defaults as the Today and Yesterday choices in the range dialog.
        if(isShowToday) {
            viewModel.selectedStartDateTimeMillis.setValue(Helper.getStartOfDayInMillis());
            viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
            convertMillsToDate("Today",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
        }else{

            viewModel.selectedStartDateTimeMillis.setValue(Helper.getYesterdayStartOfDayInMillis());
            viewModel.selectedEndDateTimeMillis.setValue(Helper.getYesterdayEndOfDayInMillis());
            convertMillsToDate("Yesterday",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
        }

    }

    private void convertMillsToDate( String type, long startMillis,long endMillis) {
        // An end later than now is pulled back to now, both in the view model and locally, so the
        // text never shows a future end.
        if (endMillis > Helper.getTodayCurrentTime()){
            viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
            endMillis =Helper.getTodayCurrentTime();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
        String startTime = simpleDateFormat.format(startMillis);
        String endmillistime=simpleDateFormat.format(endMillis);

     // Only a custom range shows its dates in "dd MMM yyyy - dd MMM yyyy" form; the other choices
     // show their preset name.
     if (type.equalsIgnoreCase("Custom")){
         binding.dateTv.setText(startTime +  " - " + endmillistime);
     }else {
         binding.dateTv.setText(type);
     }
    }
    public static long getStartOfDay(long dayTimeInMillis) {
        // Uses the default Calendar, so the zeroed fields give midnight in the device's time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dayTimeInMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    public static long getEndOfDay(long dayTimeInMillis) {
        // Add a day's time to the beginning of the day.
        // Subtract 1 second to get the end of current day
        // i.e. start of next day - 1 second.

        return dayTimeInMillis + (1000 * 60 * 60 * 24) - 1000;
    }



    /**
     * Opens two date-only tabs, hours and minutes hidden, both starting on today and capped at
     * today.
     */
    private void showDateRangePickerDialog() {
        long today = System.currentTimeMillis();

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
                .tab0Date(new Date(today))
                .tab1Date(new Date(today))
                .maxDateRange(new Date(today))
                .titleTextColor(ContextCompat.getColor(context,R.color.white))
                .listener(new DoubleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(List<Date> dates) {
                        // Start is snapped to midnight of its day, and end to 23:59:59 of its own
                        // day.
                        viewModel.selectedStartDateTimeMillis.setValue(getStartOfDay(dates.get(0).getTime()));
                        long endTimeMillis=getStartOfDay(dates.get(1).getTime());
                        viewModel.selectedEndDateTimeMillis.setValue(getEndOfDay(endTimeMillis));
                        // An end past now is pulled back to now and shown. Otherwise start must be
                        // before end, which holds whenever the start date is not after the end
                        // date; choosing the same past day twice gives 00:00:00 to 23:59:59. A
                        // later start date shows a toast, and the values set above stay in the
                        // view model.
                        if (viewModel.selectedEndDateTimeMillis.getValue() > Helper.getTodayCurrentTime()){
                            viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
                            convertMillsToDate("Custom",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());

                        }else if (viewModel.selectedStartDateTimeMillis.getValue() < viewModel.selectedEndDateTimeMillis.getValue()) {

                            convertMillsToDate("Custom",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
                        } else {
                            CustomToast.showShortToastMessage(context,context.getString(R.string.pick_valid_end_date));
                        }

                    }
                }).display();
    }



//Result of vehicle selection
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 8 with non-null data is parsed; any other result is ignored.
        if (resultCode == 8) {
           if (data != null) {
               parseVehicleData(data);
           }
        }
        }

    private void parseVehicleData(Intent data) {
        Bundle args = data.getExtras();
        try {
            if (args != null) {
               // Replaces assetList with the list passed back under "asset", then rebuilds
               // selectedAssetList from the entries marked selected.
               assetList =args.getParcelableArrayList("asset");
               if (assetList != null && assetList.size() > 0) {
                   selectedAssetList = new ArrayList<>();
                   for (int i = 0; i < assetList.size(); i++) {
                       if (assetList.get(i).isSelected()) {
                           selectedAssetList.add(assetList.get(i));
                       }
                   }

               }
               String selectedVehicleText = args.getString("selectedVehicleName");
               // A name of "Select Vehicle", ignoring case, clears all selections. A missing name
               // throws, which is caught and logged after the lists have already been replaced.
               if (selectedVehicleText.equalsIgnoreCase("Select Vehicle")) {
                   resetVehicleData();
               }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Clears both lists and the static selection flag on VideoAlertsVehicleSelectionAdapter, which
     * is shared by every instance of that adapter.
     */
    private void resetVehicleData() {

        assetList.clear();
        selectedAssetList.clear();
        VideoAlertsVehicleSelectionAdapter.isAllSelected = false;
    }


    /**
     * The dialog instance is kept, so it can be shown and hidden again on each loading change.
     */
    public void showProgressDialog() {
        if (progressDialog != null)
            progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.hide();
    }
    @Override
    public void onDestroy() {
        // Clears vehicle selections so the static flag does not carry over to the next screen.
        resetValues();
        if (progressDialog != null)
            progressDialog.hide();
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        // Resets selections before leaving, then finishes the activity after the default back
        // handling.
        resetValues();
        super.onBackPressed();
        finish();
    }

    /**
     * Single reset point used by both onBackPressed and onDestroy.
     */
    private void resetValues() {

        resetVehicleData();
    }

}
