/*
 * Shows a driver's trips in four tabs (ongoing, upcoming, completed, cancelled) and lets the
 * driver pick a date range that the tabs share through SharedPreferences. The date-range dialog
 * reports a label through dateRangeSelectionInterface, which turns it into start and end millis.
 * convertMillsToDate stores those millis and sets the label, then updateView rebuilds the pager so
 * each tab gets a new fragment. A long press on the SOS button reads the GPS position and posts an
 * SOS request built from the stored login and vehicle values. A one-minute Handler timer collapses
 * the expanded cargo and ignition toggle, and the lifecycle methods cancel it.
 */
package com.galsavik.cargodriver.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.adapters.DateRangeSelectionAdapter;
import com.galsavik.cargodriver.adapters.view_pager.ViewPagerAdapter;
import com.galsavik.cargodriver.interfaces.DateRangeSelectionInterface;
import com.galsavik.cargodriver.model.sos.CreatedDriverSosRequest;
import com.galsavik.cargodriver.model.sos.CreatedDriverSosResponse;
import com.galsavik.cargodriver.model.sos.Driver;
import com.galsavik.cargodriver.model.sos.Geofence;
import com.galsavik.cargodriver.model.sos.Loc;
import com.galsavik.cargodriver.model.sos.Vehicle;
import com.galsavik.cargodriver.utils.GpsTracker;
import com.galsavik.cargodriver.utils.Helper;
import com.galsavik.cargodriver.webservices.CargoDriverApiUtils;
import com.galsavik.cargodriver.webservices.CargoDriverRetrofitService;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.singledateandtimepicker.dialog.DoubleDateAndTimePickerDialog;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each data field is public and set through the fragment's lifecycle; the view fields are null
 * until onCreateView runs initViews.
 */
public class TripHistoryfragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onAttach and set again to the host activity in onCreateView, so it holds the activity
     * once the view exists.
     */
    public Context mcontext;
    public DateRangeSelectionAdapter dateRangeSelectionAdapter;
    public Parcelable recyclerViewState;
    /**
     * Range bounds in epoch millis; both stay 0 until the driver picks a range. The chosen bounds
     * are also saved as strings under CARGO_DRIVER_FROM_DATE and CARGO_DRIVER_TO_DATE.
     */
    public long selectedStartDateTimeMillis = 0, selectedEndDateTimeMillis = 0;
    public RelativeLayout startDateRL,startDateNotAvailRL;
    public TextView startDateTV;
    public LinearLayout addTripLL;
    public SharedPreferences sharedPreferences;
    public CargoDriverRetrofitService cargoDriverRetrofitService;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public ImageView cargoTripsIV,ignitionTripsIV;
    public TextView cargoTripsTV,ignitionTripsTV;
    public LinearLayout ignitionTripLL,cargoTripLL;
    public RelativeLayout main_rl;
    public FrameLayout fragment_trips_container ;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ViewPagerAdapter viewPagerAdapter;
    public int[] tabIcons = {
            R.drawable.cargodriver_tab_upcoming_icon,
            R.drawable.cargodriver_tab_ongoing_icon,
            R.drawable.cargodriver_tab_past_icon,
            R.drawable.cargodriver_tab_past_icon
    };
    public AlertDialog dialog;
    /**
     * Starts as a single space and becomes "" once getSharedPrefrenceValues runs with no stored
     * status.
     */
    public String tripStatus =" ";

    public GpsTracker gpsTracker;
    public FloatingActionButton sosFb;
    /**
     * Each of these starts as one space; getSharedPrefrenceValues replaces them with the stored
     * values, or with "" when a key is missing.
     */
    public String accessTokenStr = " ", refreshTokenStr = " ", expiredStr = " ",
            mobileNumberStr = " ", enterPriceCodestr = " ", clientIdStr = " ";
    public Boolean isLoginStatus = false;
    public String adminUserIdStr = " ";
    public String adminidStr = " ";
    public String driverNameStr = " ";
    public String tagnameStr = " ";
    public String regnoStr = " ";
    public String imeiStr = " ";
    /**
     * Latitude and longitude as text, written only when GpsTracker can give a fix; otherwise they
     * keep their last value, which starts as a single space.
     */
    public String currentLatStr = " ";
    public String currentLongStr = " ";
    /**
     * True while the Completed or Cancelled tab (index 2 or 3) is selected. It makes the date
     * button offer only past ranges.
     */
    public boolean isCompletedClicked = false;

    /**
     * Handler() binds to the looper of the thread that builds the fragment. handlerViewHide posts
     * its delayed reset here, and autoRefreshDataStop and onDestroyView clear it.
     */
    public Handler handler = new Handler();
    public GifProgressDialog gifProgressDialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The third argument is false, so the layout is not attached to the container here; the
        // fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.cargodriver_trips_fragment, container, false);
        mcontext = getActivity();
        initViews(rootView);
        initListeners();
        return rootView;
    }

    /**
     * Wires the pager and tabs, the date button, the page-change rules, prefs, the Retrofit
     * service, the first location read and the SOS button. The prefs must be ready before the
     * driver can change tabs, because onPageSelected reads them.
     */
    public final void initViews(final View rootView) {
        addTripLL = rootView.findViewById(R.id.ll_add_trip);
        viewPager = rootView.findViewById(R.id.viewpager);
        viewPager.setOffscreenPageLimit(0);
        if (viewPager != null) {
            // Fills the pager with the four tab fragments before the TabLayout is bound to it, so
            // the tabs take their titles from the adapter.
            setupViewPager(viewPager);
        }

        tabLayout = rootView.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // The pager is already on item 0, so this call does not fire onPageSelected. The
        // visibility rules for page 0 are set by hand further down.
        viewPager.setCurrentItem(0);

        startDateRL = rootView.findViewById(R.id.rl_start_date);
        startDateNotAvailRL = rootView.findViewById(R.id.rl_start_date_notavail);
        startDateTV = rootView.findViewById(R.id.tv_start_date);
        cargoTripsIV = rootView.findViewById(R.id.cargo_trips_iv);
        cargoTripsTV = rootView.findViewById(R.id.cargo_trips_tv);
        ignitionTripsIV = rootView.findViewById(R.id.ignition_trips_iv);
        ignitionTripsTV = rootView.findViewById(R.id.ignition_trips_tv);
        ignitionTripLL = rootView.findViewById(R.id.ignition_trip_ll);
        cargoTripLL = rootView.findViewById(R.id.cargo_trip_ll);
        main_rl = rootView.findViewById(R.id.main_rl);
        fragment_trips_container = rootView.findViewById(R.id.fragment_trips_container);

        ignitionTripLL.setBackgroundResource(R.drawable.cargo_driver_grey);
        cargoTripLL.setBackgroundResource(R.drawable.cargo_driver_red);

        // The dialog offered depends on the tab: Completed and Cancelled get past ranges only, and
        // the other tabs also get future ranges.
        startDateRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCompletedClicked) {
                    showDateRangeSelectionCompletedDialog();
                } else {
                    showDateRangeSelectionDialog();
                }
            }
        });
        startDateTV.setText("Select Date");
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 is Ongoing (see setupViewPager). It hides the date button and shows the
                // "not available" layout; every other page shows the button.
                if(i==0){
                    startDateRL.setVisibility(View.GONE);
                    startDateNotAvailRL.setVisibility(View.VISIBLE);
                }else{
                    startDateRL.setVisibility(View.VISIBLE);
                    startDateNotAvailRL.setVisibility(View.GONE);
                }
                // On the past-only tabs, a stored end after the end of today came from a future
                // range picked on Upcoming. The label is reset and the stored range cleared. If no
                // range is stored, the empty string skips the check.
                if(i==2 || i==3){
                    String dateString = sharedPreferences.getString("CARGO_DRIVER_TO_DATE","");

                    if(dateString!=null && !dateString.isEmpty()){
                        // The stored value is the millis written by convertMillsToDate, so it
                        // parses as a long.
                        long dateLong = Long.parseLong(dateString);
                        long nowLong = Helper.getEndOfDayInMillis();

                        if(dateLong > nowLong){
                            startDateTV.setText("Select Date");
                            setTripsDate();
                        }
                    }
                }
                if(i==2 || i==3){
                    isCompletedClicked = true;
                }else{
                    isCompletedClicked = false;
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Matches the page-0 state by hand, because the listener is not called for the page that
        // is showing at start.
        startDateRL.setVisibility(View.GONE);
        startDateNotAvailRL.setVisibility(View.VISIBLE);


        try {
            // Asks for fine location with request code 101 without waiting for an answer; the
            // location read a few lines below runs straight away either way.
            if (ContextCompat.checkSelfPermission(mcontext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        101);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The same prefs file is opened again in convertMillsToDate; both the tabs and the SOS
        // request rely on its keys.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        cargoDriverRetrofitService = CargoDriverApiUtils.getRetrofitService(mcontext);
        getSharedPrefrenceValues();
        currentLocationLatLong();
        gifProgressDialog = new GifProgressDialog(getActivity());

        sosFb = rootView.findViewById(R.id.sos_Fb);

        // Reads a fresh location just before sending. Returning true uses up the long press, so no
        // plain click follows it.
        sosFb.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                currentLocationLatLong();
                callCurrentTripSos();
                return true;
            }
        });



    }

    /**
     * The two icons expand the toggle; the ignition label opens the ignition trips screen (see
     * onClick).
     */
    public final void initListeners() {
        ignitionTripsTV.setOnClickListener(this);
        cargoTripsIV.setOnClickListener(this);
        cargoTripsTV.setOnClickListener(this);
        ignitionTripsIV.setOnClickListener(this);
    }

    /**
     * Copies the login, session and vehicle values from prefs into the string fields. A missing
     * key gives "" and the login flag defaults to false.
     */
    public final void getSharedPrefrenceValues() {

        try {

            tripStatus = sharedPreferences.getString("CARGO_DRIVER_TRIP_STATUS", "");
            accessTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
            refreshTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_REFRESH_TOKEN", "");
            expiredStr = sharedPreferences.getString("CARGO_DRIVER_EXPIRED_TIME_MILLS", "");
            mobileNumberStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
            enterPriceCodestr = sharedPreferences.getString("CARGO_DRIVER_ENTERPRISE_CODE", "");
            clientIdStr = sharedPreferences.getString("CARGO_DRIVER_CLIENT_ID", "");
            adminUserIdStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
            isLoginStatus = sharedPreferences.getBoolean("CARGO_DRIVER_LOGGED_IN", false);
            adminidStr = sharedPreferences.getString("CARGO_DRIVER_TO_ADMIN_USERNAME", "");
            driverNameStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_USERNAME", "");
            regnoStr = sharedPreferences.getString("regNo", "");
            tagnameStr = sharedPreferences.getString("tagName", "");
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes a new GpsTracker on each call. With a fix it stores the coordinates as decimal
     * strings, such as "12.97" and "77.59". Without one it shows the tracker's settings alert and
     * keeps the old coordinates.
     */
    public final void currentLocationLatLong() {

        gpsTracker = new GpsTracker(getActivity());

        if (gpsTracker.canGetLocation()) {

            currentLatStr = String.valueOf(gpsTracker.getLatitude());
            currentLongStr = String.valueOf(gpsTracker.getLongitude());

        } else {
            gpsTracker.showSettingsAlert();
        }
    }

    /**
     * Builds an SOS request from the cached driver values, the vehicle values and the last
     * location, then sends it asynchronously. The progress dialog is shown here and hidden in
     * every callback branch.
     */
    public void callCurrentTripSos() {

        // Reads the vehicle registration and tag name again at send time, so the latest stored
        // values are used rather than those read when the view was built.
        regnoStr = sharedPreferences.getString("regNo", "");
        tagnameStr = sharedPreferences.getString("tagName", "");

        gifProgressDialog.show();

        Driver driver = new Driver();
        driver.setMno(mobileNumberStr);
        driver.setName(driverNameStr);

        Vehicle vehicle = new Vehicle();
        // Fields the screen has no value for go out as empty strings and false flags, so every
        // nested object is still sent.
        vehicle.setPdid("");
        vehicle.setTagname(tagnameStr);
        vehicle.setRegno(regnoStr);
        vehicle.setImei("");

        Geofence geofence = new Geofence();
        geofence.setId("");
        geofence.setName("");
        geofence.setSpeed("");
        geofence.setIsrestricted(false);
        geofence.setIsnostoppagezone(false);

        Loc loc = new Loc();
        loc.setLat(currentLatStr);
        loc.setLng(currentLongStr);
        loc.setSpeed("");
        loc.setSts("");

        CreatedDriverSosRequest request = new CreatedDriverSosRequest();
        // Parsing and printing again turns the stored id into plain integer text: "0042" becomes
        // "42". Text that is not a number throws NumberFormatException here.
        request.setCid(String.valueOf(Integer.parseInt(clientIdStr)));
        request.setUserid(adminUserIdStr);
        request.setSts("");
        request.setAdminid(adminidStr);
        request.setDriver(driver);
        request.setVehicle(vehicle);
        request.setGeofence(geofence);
        request.setLoc(loc);

        // Headers for each call: a JSON body, the stored access token as a Bearer credential, and
        // the admin user id as tokenuserid.
        Map<String, String> map = new HashMap<String, String>();
        map.put("Content-Type", "application/json");
        map.put("Authorization", "Bearer " + accessTokenStr);
        map.put("tokenuserid", adminUserIdStr);

        Call<CreatedDriverSosResponse> call = cargoDriverRetrofitService.handleCurrentTripSOSCall(request, map);

        call.enqueue(new Callback<CreatedDriverSosResponse>() {
            @Override
            public void onResponse(Call<CreatedDriverSosResponse> call, Response<CreatedDriverSosResponse> response) {


                // Retrofit gives a null body for a non-2xx HTTP status or an empty body, which
                // ends in the "Not a valid response" toast.
                CreatedDriverSosResponse createdDriverSosResponse = response.body();

                if (createdDriverSosResponse != null) {
                    // The status inside the body is separate from the HTTP code. Both the 200 and
                    // the non-200 branch show the server's message to the driver.
                    int i = createdDriverSosResponse.getStatus();
                    if (i == 200) {

                        CustomToast.showLongToastMessage(mcontext, createdDriverSosResponse.getMessage());
                        if (gifProgressDialog != null) gifProgressDialog.hide();

                    } else {
                        CustomToast.showLongToastMessage(mcontext, createdDriverSosResponse.getMessage());
                        if (gifProgressDialog != null) gifProgressDialog.hide();
                    }

                } else {
                    CustomToast.showLongToastMessage(mcontext, "Not a valid response");
                    if (gifProgressDialog != null) gifProgressDialog.hide();
                }


            }

            @Override
            public void onFailure(Call<CreatedDriverSosResponse> call, Throwable t) {
                // Called for network or conversion errors rather than HTTP error codes. The
                // message comes from the failure text and the request URL.
                if (gifProgressDialog != null) gifProgressDialog.hide();
                t.printStackTrace();
                String errMsg = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, errMsg);
            }
        });



    }

    /**
     * Offers past-only ranges plus Custom. The chosen label goes to dateRangeSelectionInterface
     * through the adapter, which also dismisses this dialog.
     */
    public final void showDateRangeSelectionCompletedDialog() {
        List<String> list = new ArrayList<>();

        list.add("Today");
        list.add("Yesterday");
        list.add("Last 7 days");
        list.add("Last 30 days");
        list.add("Custom");

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mcontext);
        View view = getLayoutInflater().inflate(R.layout.cargodriver_date_range_dialog, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        handlingRecyclerview(list, recyclerView);
        alertDialogBuilder.setView(view);
        // Kept in the dialog field so the callback and onDestroyView can dismiss it.
        dialog = alertDialogBuilder.create();
        dialog.show();

    }

    /**
     * Offers both future and past ranges. Every label here and in the completed list has a
     * matching branch in dateRangeSelectionInterface.
     */
    public final void showDateRangeSelectionDialog() {
        List<String> list = new ArrayList<>();

        list.add("Today");
        list.add("Tomorrow");
        list.add("Next 7 days");
        list.add("Next 30 days");
        list.add("Yesterday");
        list.add("Last 7 days");
        list.add("Last 30 days");
        list.add("Custom");

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mcontext);
        View view = getLayoutInflater().inflate(R.layout.cargodriver_date_range_dialog, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        handlingRecyclerview(list, recyclerView);
        alertDialogBuilder.setView(view);
        dialog = alertDialogBuilder.create();
        dialog.show();

    }

    /**
     * Gets the label the driver tapped in the range dialog and dismisses the dialog first. Labels
     * are matched case-insensitively. A preset fills both bounds from Helper, stores them and
     * refreshes the tabs; Custom opens the date picker; an unknown label only closes the dialog.
     */
    public DateRangeSelectionInterface dateRangeSelectionInterface = new DateRangeSelectionInterface() {
        @Override
        public void getDateRangeType(String dateRangeType) {
            if (dialog != null) {
                dialog.dismiss();
            }

            if (dateRangeType.equalsIgnoreCase("Custom")) {
                showDateRangePickerDialog();
            } else if (dateRangeType.equalsIgnoreCase("Today")) {
                selectedStartDateTimeMillis = Helper.getStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getEndOfDayInMillis();
                convertMillsToDate("Today", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                updateView();
            } else if (dateRangeType.equalsIgnoreCase("Yesterday")) {
                selectedStartDateTimeMillis = Helper.getYesterdayStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getYesterdayEndOfDayInMillis();
                convertMillsToDate("Yesterday", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                updateView();
            } else if (dateRangeType.equalsIgnoreCase("Tomorrow")) {
                selectedStartDateTimeMillis = Helper.getTomorrowStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getTomorrowEndOfDayInMillis();
                convertMillsToDate("Tomorrow", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                updateView();
            } else if (dateRangeType.equalsIgnoreCase("Last 7 days")) {
                selectedStartDateTimeMillis = Helper.getLastSevenDaysStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getLastSevenDayEndOfDayInMillis();
                convertMillsToDate("Last 7 days", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                updateView();
            }  else if (dateRangeType.equalsIgnoreCase("Next 7 days")) {
                selectedStartDateTimeMillis = Helper.getComingSevenDaysStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getComingSevenDayEndOfDayInMillis();
                convertMillsToDate("Next 7 days", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                updateView();
            }
            else if (dateRangeType.equalsIgnoreCase("Last 30 days")) {
                selectedStartDateTimeMillis = Helper.getLast30DaysStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getLast30DaysEndOfDayInMillis();
                convertMillsToDate("Last 30 days", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                updateView();
            }
            else if (dateRangeType.equalsIgnoreCase("Next 30 days")) {
                selectedStartDateTimeMillis = Helper.getComing30DaysStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getComing30DaysEndOfDayInMillis();
                convertMillsToDate("Next 30 days", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                updateView();
            }

        }
    };

    /**
     * Saves the range as millis strings and sets the button text. commit writes to disk before it
     * returns, so the range is saved before updateView makes the new tab fragments. Custom ranges
     * show "dd MMM yyyy - dd MMM yyyy" with the default locale's month names; presets show their
     * own label.
     */
    public final void convertMillsToDate(String type, long startMillis, long endMillis) {
        Format format = new SimpleDateFormat("dd MMM yyyy");
        String startDate = format.format(startMillis);
        String endDate = format.format(endMillis);

        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        sharedPreferencesEditor.putString("CARGO_DRIVER_FROM_DATE", startMillis + "");
        sharedPreferencesEditor.putString("CARGO_DRIVER_TO_DATE", endMillis + "");
        sharedPreferencesEditor.commit();

        if (type.equalsIgnoreCase("Custom")) {
            startDateTV.setText(startDate + " - " + endDate);
        } else {
            startDateTV.setText(type);
        }
    }

    /**
     * Adds one day minus one second: a start of 0 gives 86,399,000, which is 23:59:59 on the same
     * day. It assumes the input is already at midnight.
     */
    public static long getEndOfDay(long time) {
        return time + 24 * 60 * 60 * 1_000 - 1_000;
    }

    /**
     * Truncates to local midnight in the default time zone by clearing the hour, minute, second
     * and millisecond fields.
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
     * The picker shows only year, month and day of month on both tabs, so any time of day it
     * returns is dropped by getStartOfDay.
     */
    public final void showDateRangePickerDialog() {
        new DoubleDateAndTimePickerDialog.Builder(getContext())
                .title("Trip Dates")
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
                .titleTextColor(ContextCompat.getColor(getContext(), R.color.white))
                .listener(new DoubleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(List<Date> dates) {
                        // The start is set to midnight of the first date. The end is set to
                        // 23:59:59 of the second date's day, so a one-day range is valid.
                        selectedStartDateTimeMillis = getStartOfDay(dates.get(0).getTime());
                        long endDateTime = getStartOfDay(dates.get(1).getTime());
                        selectedEndDateTimeMillis = getEndOfDay(endDateTime);

                        // The same day S gives S < S+86,399,000, which is accepted. An end one day
                        // earlier gives S-1,000, which is below S, so it is rejected with a toast.
                        if (selectedStartDateTimeMillis < selectedEndDateTimeMillis) {
                            convertMillsToDate("Custom", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                            updateView();
                        } else {
                            CustomToast.showShortToastMessage(getContext(), mcontext.getString(R.string.pick_valid_end_date));
                        }
                    }
                })
                .display();
    }

    public final void setupViewPager(ViewPager viewPager) {
        // With this behaviour only the visible tab's fragment is resumed; the other tabs stop at
        // STARTED. Each call makes new tab fragments, which is how updateView reloads them.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The order sets the page indexes used in onPageSelected: 0 Ongoing, 1 Upcoming, 2
        // Completed, 3 Cancelled.
        viewPagerAdapter.addFragment(new OngoingTripsFragment(), "Ongoing");
        viewPagerAdapter.addFragment(new ScheduledTripsFragment(), "Upcoming");
        viewPagerAdapter.addFragment(new CompletedTripsFragment(), "Completed");
        viewPagerAdapter.addFragment(new CancelledTripsFragment(), "Cancelled");
        viewPager.setAdapter(viewPagerAdapter);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewPagerAdapter != null) {
            viewPagerAdapter.notifyDataSetChanged();
        }
        // A disabled cargo icon means the toggle is still expanded, but onPause and onStop removed
        // its pending reset. This posts the one-minute reset again.
        if (cargoTripsIV != null && !cargoTripsIV.isEnabled()) {
            handlerViewHide();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the pending toggle reset and stops GPS use while the fragment is not in the
        // foreground.
        autoRefreshDataStop();
        if (gpsTracker != null) {
            gpsTracker.stopUsingGPS();
        }

    }

    /**
     * Gives the dialog list an adapter that reports taps to dateRangeSelectionInterface and
     * restores any saved scroll state. Failures are printed, not thrown, so the dialog still
     * opens.
     */
    public final void handlingRecyclerview(List<String> groupList, RecyclerView recyclerView) {
        try {
            dateRangeSelectionAdapter = new DateRangeSelectionAdapter(groupList, dateRangeSelectionInterface);
            recyclerView.setAdapter(dateRangeSelectionAdapter);
            dateRangeSelectionAdapter.notifyDataSetChanged();
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the pager with new tab fragments after a range change and returns to the tab the
     * driver was on, because setting a new adapter would otherwise go back to the first page.
     */
    public final void updateView() {
        int currentSelectedPosition = viewPager.getCurrentItem();
        setupViewPager(viewPager);
        viewPager.setCurrentItem(currentSelectedPosition);
    }

    public void setTripsDate(){
        try {
            // Writes empty strings rather than removing the keys; onPageSelected treats an empty
            // value as no stored range.
            sharedPreferencesEditor.putString("CARGO_DRIVER_TO_DATE","");
            sharedPreferencesEditor.putString("CARGO_DRIVER_FROM_DATE","");
            // Uses the editor from initViews or from the last convertMillsToDate call.
            sharedPreferencesEditor.commit();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Both icons put the toggle in the same expanded state: each is disabled, the icons turn
        // and both labels show. handlerViewHide undoes this after one minute.
        if(view.getId()==R.id.cargo_trips_iv){

            ignitionTripLL.setBackgroundResource(R.drawable.cargo_driver_grey);
            cargoTripLL.setBackgroundResource(R.drawable.cargo_driver_red);

           cargoTripsIV.setEnabled(false);
            ignitionTripsIV.setEnabled(false);
            cargoTripsIV.setRotation(180);
            ignitionTripsIV.setRotation(360);
            cargoTripsTV.setVisibility(View.VISIBLE);
            ignitionTripsTV.setVisibility(View.VISIBLE);
            handlerViewHide();
        }else if(view.getId() == R.id.ignition_trips_iv){

            ignitionTripLL.setBackgroundResource(R.drawable.cargo_driver_grey);
            cargoTripLL.setBackgroundResource(R.drawable.cargo_driver_red);
           cargoTripsIV.setEnabled(false);
            ignitionTripsIV.setEnabled(false);
            cargoTripsIV.setRotation(180);
            ignitionTripsIV.setRotation(360);
            cargoTripsTV.setVisibility(View.VISIBLE);
            ignitionTripsTV.setVisibility(View.VISIBLE);
            handlerViewHide();
        }else if(view.getId() == R.id.ignition_trips_tv){
            openIgnitionTripsFragment();
        }
    }

    /**
     * Hides the tab screen and shows the container, then puts IgnitionTripsFragment there with an
     * empty TRIP_TYPE argument. The transaction goes on the activity's back stack, so Back pops
     * it.
     */
    public final void openIgnitionTripsFragment(){
        try {
            main_rl.setVisibility(View.GONE);
            fragment_trips_container.setVisibility(View.VISIBLE);
            Fragment fragment = new IgnitionTripsFragment();
            Bundle args = new Bundle();
            args.putString("TRIP_TYPE", "");
            fragment.setArguments(args);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_trips_container, fragment);
            transaction.addToBackStack(null);
            transaction.commit();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * After 60000 ms (one minute) collapses the toggle: it resets the rotations, hides both labels
     * and enables the icons again. Clearing the handler's messages cancels it.
     */
    public final void handlerViewHide(){


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                ignitionTripLL.setBackgroundResource(R.drawable.cargo_driver_grey);
                cargoTripLL.setBackgroundResource(R.drawable.cargo_driver_red);
                cargoTripsIV.setRotation(0);
                ignitionTripsIV.setRotation(180);
                cargoTripsTV.setVisibility(View.GONE);
                ignitionTripsTV.setVisibility(View.GONE);
                cargoTripsIV.setEnabled(true);
                ignitionTripsIV.setEnabled(true);

            }
        }, 60000);
    }

    /**
     * Clears pending callbacks again, which covers a stop that happens without onPause having
     * cleared them.
     */
    public void onStop() {
        super.onStop();
        autoRefreshDataStop();
    }

    /**
     * Passing null removes every callback and message queued on this handler, including the toggle
     * reset.
     */
    public final void autoRefreshDataStop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears callbacks so the reset cannot touch views that are gone, then dismisses dialogs
        // and detaches the pager adapter so its fragments are let go with the view.
        handler.removeCallbacksAndMessages(null);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        if (gifProgressDialog != null) {
            gifProgressDialog.hide();
            gifProgressDialog = null;
        }
        if (viewPager != null) {
            viewPager.setAdapter(null);
        }
        viewPagerAdapter = null;
    }
}
