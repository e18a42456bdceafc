/*
 * Lists one driver's trips for a chosen date range, fetched from the server with Retrofit. The
 * driver's number comes from the intent, and the caller identity and access token come from shared
 * preferences. Both must be loaded before initViews, because initViews sets the range to today and
 * convertMillsToDate at once calls updateView, which sends the first request. Each later range
 * choice takes the same path: a label or picked dates set the millisecond bounds,
 * convertMillsToDate updates the range label, updateView formats the bounds into startDateStr and
 * endDateStr, and callDriverTripHistoryApi sends them. Pull-to-refresh resends the last formatted
 * range, and tapping a trip opens DriverTripHistoryDetailsActivity with the trip as JSON.
 */
package com.galsavik.fleetowner.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.DateRangeSelectionAdapter;
import com.galsavik.fleetowner.adapters.DriverTripsHisrotyListAdapter;
import com.galsavik.fleetowner.interfaces.DateRangeSelectionInterface;
import com.galsavik.fleetowner.interfaces.DriverTripsHistoryInterface;
import com.galsavik.fleetowner.models.driver_trip_history.Data;
import com.galsavik.fleetowner.models.driver_trip_history.DriverTripHistoryRequest;
import com.galsavik.fleetowner.models.driver_trip_history.DriverTripHistoryResponse;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.commons.utils.singledateandtimepicker.dialog.DoubleDateAndTimePickerDialog;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.RetrofitService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DriverTripHistoryActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    private Context mcontext;
    RetrofitService retrofitService;
    private SharedPreferences sharedPreferences;
    TextView summeryTV;
    ImageButton backIB;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Parcelable recyclerViewState;
    private Parcelable recyclerViewState1;
    private RecyclerView recyclerView;
    DriverTripsHisrotyListAdapter driverTripsHisrotyListAdapter;
    private TextView emptyTV;
    private ImageView emptyIV;
    GifProgressDialog progressDialog;
    RelativeLayout startDateRL;
    TextView startDateTV;
    /**
     * These are the selected range bounds in epoch milliseconds. The request itself uses the
     * formatted strings in startDateStr and endDateStr, not these numbers.
     */
    long selectedStartDateTimeMillis = 0, selectedEndDateTimeMillis = 0;

    String driverMnoStr = "";
    /**
     * These hold the caller identity read from preferences, each defaulting to an empty string,
     * plus the last formatted range sent with each request. startDateStr and endDateStr are
     * written only by updateView.
     */
    String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "",
            adminIdStr = "", startDateStr = "", endDateStr = "";
    AlertDialog dialog;
    DateRangeSelectionAdapter dateRangeSelectionAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_trip_history);
        mcontext = this;
        getIntentValues();
        getSharedPrefs();
        initViews();
        CustomGoogleAnalyticsHelper.sendEvent(this, "Driver Trip History", "Driver Trip History", "Driver Trip History");
    }

    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            driverMnoStr = intent.getStringExtra("DRIVER_MNO");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The logged-in session is read once per creation, so later preference changes are not seen
     * until the activity is created again.
     */
    private void getSharedPrefs() {
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminIdStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
    }

    private void initViews() {
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(this);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.driver_trips_swipe_rl);
        swipeRefreshLayout.setOnRefreshListener(this);
        backIB = findViewById(R.id.ib_back);
        recyclerView = findViewById(R.id.driver_trips_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        summeryTV = findViewById(R.id.summery_tv);
        emptyIV = (ImageView) findViewById(R.id.empty_iv);
        emptyTV = (TextView) findViewById(R.id.empty_tv);
        startDateRL = (RelativeLayout) findViewById(R.id.rl_start_date);
        startDateTV = (TextView) findViewById(R.id.tv_start_date);

        startDateRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateRangeSelectionDialog();
            }
        });

        // The starting range is today, so opening the screen loads today's trips without any user
        // action.
        selectedStartDateTimeMillis = Helper.getStartOfDayInMillis();
        selectedEndDateTimeMillis = Helper.getEndOfDayInMillis();
        convertMillsToDate("Today", selectedStartDateTimeMillis, selectedEndDateTimeMillis);

        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The formatted dates are shown only for "Custom"; any other label, such as "Today", is shown
     * as it is. Either way the range goes on to updateView, which starts the fetch. The local
     * startDateStr and endDateStr here hide the fields of the same name, so those fields keep the
     * request format set in updateView.
     */
    private void convertMillsToDate(String customLabel, long startTimeMillis, long endTimeMillis) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        String startDateStr = dateFormat.format(startTimeMillis);
        String endDateStr = dateFormat.format(endTimeMillis);
        if (customLabel.equalsIgnoreCase("Custom")) {
            startDateTV.setText(startDateStr + " - " + endDateStr);
        } else {
            startDateTV.setText(customLabel);
        }
        updateView(startTimeMillis, endTimeMillis);
    }

    /**
     * A fresh adapter replaces the old one on each call, and the saved layout state is then handed
     * back to the layout manager to restore the scroll position.
     */
    private void handlingRecyclerview(List<Data> driverTripHistoryList) {
        try {
            driverTripsHisrotyListAdapter = new DriverTripsHisrotyListAdapter(driverTripHistoryList, driverTripsHistoryInterface);
            recyclerView.setAdapter(driverTripsHisrotyListAdapter);
            driverTripsHisrotyListAdapter.notifyDataSetChanged();
            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The trip is passed as a JSON string under "TRIP_OBJ_STR", so the details screen must parse
     * it back into a matching model.
     */
    DriverTripsHistoryInterface driverTripsHistoryInterface = new DriverTripsHistoryInterface() {
        @Override
        public void getTripDetails(Data data) {
            String driverTripDetailsStr = new Gson().toJson(data);

            Intent intent = new Intent(mcontext, DriverTripHistoryDetailsActivity.class);
            intent.putExtra("TRIP_OBJ_STR", driverTripDetailsStr);
            startActivity(intent);
        }
    };

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        refreshList();
    }

    /**
     * The list and messages are cleared first, then the request for the current range is resent or
     * the offline message is shown. The spinner stops right after the request is queued, not when
     * it returns, and the progress dialog shown by callDriverTripHistoryApi covers the wait.
     */
    public void refreshList() {
        hideEmpty();
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            callDriverTripHistoryApi();
        } else {
            showEmpty("Please, check your network !");
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The request takes the client id and enterprise code as ints, so the stored strings must hold
     * decimal digits; for example "12" becomes 12.
     */
    private void callDriverTripHistoryApi() {
        showProgressDialog();
        DriverTripHistoryRequest driverTripHistoryRequest = new DriverTripHistoryRequest();
        driverTripHistoryRequest.setMno(mobileNoStr);
        driverTripHistoryRequest.setClientid(Integer.parseInt(clientIDStr));
        driverTripHistoryRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        driverTripHistoryRequest.setAdminId(adminIdStr);
        driverTripHistoryRequest.setDriverMno(driverMnoStr);
        driverTripHistoryRequest.setFromDate(startDateStr);
        driverTripHistoryRequest.setToDate(endDateStr);

        // Each request carries the stored access token as a Bearer token, plus the user id in the
        // "tokenuserid" header.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);

        Call<DriverTripHistoryResponse> call = retrofitService.handleDriverTripHistoryRequestCall(driverTripHistoryRequest, headers);

        call.enqueue(new Callback<DriverTripHistoryResponse>() {
            @Override
            public void onResponse(Call<DriverTripHistoryResponse> call, Response<DriverTripHistoryResponse> response) {
                // body() is null when Retrofit could not produce a parsed body, and that case
                // falls through to the generic toast. A status of 200 in the body shows the count,
                // so three trips give "Total trips : 3", and binds the list. Any status other than
                // 200 or 401 puts the server's message in the empty state. The progress dialog is
                // dismissed after every branch.
                DriverTripHistoryResponse driverTripHistoryResponse = response.body();
                if (driverTripHistoryResponse != null) {
                    if (driverTripHistoryResponse.getStatus() == 200) {
                        hideEmpty();
                        summeryTV.setVisibility(View.VISIBLE);
                        summeryTV.setText("Total trips : " + driverTripHistoryResponse.getData().size());
                        handlingRecyclerview(driverTripHistoryResponse.getData());
                    } else if (driverTripHistoryResponse.getStatus() == 401) {
                        // expired token: nothing is shown
                    } else {
                        showEmpty(driverTripHistoryResponse.getMessage());
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<DriverTripHistoryResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });

    }

    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
        super.onDestroy();
    }

    /**
     * The adapter is emptied and the trip count hidden, so only the placeholder and its message
     * remain.
     */
    public void showEmpty(String statusText) {
        handlingRecyclerview(new ArrayList<Data>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyTV.setText(statusText);
        summeryTV.setVisibility(View.GONE);
    }

    /**
     * This also clears the list, so old trips disappear while a new request is in flight.
     */
    public void hideEmpty() {
        handlingRecyclerview(new ArrayList<Data>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
        summeryTV.setVisibility(View.GONE);
    }

    /**
     * Both tabs show only year, month and day of month. The first picked date is the start and the
     * second the end; both are moved to the start of their day, and the end then gets the
     * end-of-day offset. A range is accepted when start is before end, which includes picking the
     * same day twice: that gives 00:00:00 to 23:59:59 of that day. An end day before the start day
     * shows the "pick valid date" toast and keeps the previous range.
     */
    private void showDateRangePickerDialog() {
        new DoubleDateAndTimePickerDialog.Builder(mcontext)
                .title("Trips Range Selection")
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
                .mainColor(ContextCompat.getColor(mcontext, R.color.fleetownerColorPrimary))
                .titleTextColor(ContextCompat.getColor(mcontext, R.color.white))
                .listener(new DoubleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(List<Date> dates) {
                        selectedStartDateTimeMillis = getStartOfDay(dates.get(0).getTime());
                        selectedEndDateTimeMillis = getEndOfDay(getStartOfDay(dates.get(1).getTime()));
                        if (selectedStartDateTimeMillis < selectedEndDateTimeMillis) {
                            convertMillsToDate("Custom", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                        } else {
                            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.pick_valid_date));
                        }
                    }
                })
                .display();
    }

    /**
     * Adds one day minus one second, 86,400,000 − 1,000 = 86,399,000 ms. So on a 24-hour day, a
     * midnight input gives 23:59:59.000 of the same day; the input must already be at the start of
     * the day for that result.
     */
    public static long getEndOfDay(long timeMillis) {
        return (timeMillis + ((60 * 60 * 24 * 1000) - 1000));
    }

    /**
     * Works in the device's default time zone and clears the time fields; for example,
     * 14:35:10.250 becomes 00:00:00.000 of the same date.
     */
    public static long getStartOfDay(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 00);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 00);
        calendar.set(Calendar.MILLISECOND, 00);
        return calendar.getTimeInMillis();
    }

    /**
     * Formats with a 12-hour clock and an AM/PM marker in the default locale. A start at midnight
     * gives a time part of "12:00:00 AM" and an end of day gives "11:59:59 PM". After formatting,
     * it fetches the trips or shows the offline message.
     */
    private void updateView(long startDate, long endDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
        startDateStr = dateFormat.format(startDate);
        endDateStr = dateFormat.format(endDate);

        if (InternetHelper.isConnectedToInternet(mcontext)) {
            callDriverTripHistoryApi();
        } else {
            showEmpty("Please, check your network !");
        }
    }

    /**
     * These labels must match the strings tested in dateRangeSelectionInterface. The dialog is
     * kept in the dialog field so the selection callback can dismiss it.
     */
    private void showDateRangeSelectionDialog() {
        List<String> dateRangeList = new ArrayList<>();
        dateRangeList.add("Today");
        dateRangeList.add("Yesterday");
        dateRangeList.add("Last week");
        dateRangeList.add("Last 30 days");
        dateRangeList.add("Custom");

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mcontext);
        View layoutView = getLayoutInflater().inflate(R.layout.fleetowner_date_range_dialog, null);
        RecyclerView dialogRecyclerView = (RecyclerView) layoutView.findViewById(R.id.recycler_view);
        dialogRecyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        handlingDateRangeRecyclerview(dateRangeList, dialogRecyclerView);
        dialogBuilder.setView(layoutView);
        dialog = dialogBuilder.create();
        dialog.show();
    }

    private void handlingDateRangeRecyclerview(List<String> dateRangeList, RecyclerView dialogRecyclerView) {
        try {
            dateRangeSelectionAdapter = new DateRangeSelectionAdapter(dateRangeList, dateRangeSelectionInterface);
            dialogRecyclerView.setAdapter(dateRangeSelectionAdapter);
            dateRangeSelectionAdapter.notifyDataSetChanged();
            dialogRecyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The list dialog is dismissed first, so it is gone before the picker opens. Preset labels set
     * the range from Helper and go through convertMillsToDate, which starts the fetch. "Custom"
     * only opens the picker, and the fetch waits for a valid pick. Matching ignores case, and any
     * label outside these five only closes the dialog.
     */
    DateRangeSelectionInterface dateRangeSelectionInterface = new DateRangeSelectionInterface() {
        @Override
        public void getDateRangeType(String dateRangeStr) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (dateRangeStr.equalsIgnoreCase("Custom")) {
                showDateRangePickerDialog();
            } else if (dateRangeStr.equalsIgnoreCase("Today")) {
                selectedStartDateTimeMillis = Helper.getStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getEndOfDayInMillis();
                convertMillsToDate("Today", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
            } else if (dateRangeStr.equalsIgnoreCase("Yesterday")) {
                selectedStartDateTimeMillis = Helper.getYesterdayStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getYesterdayEndOfDayInMillis();
                convertMillsToDate("Yesterday", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
            } else if (dateRangeStr.equalsIgnoreCase("Last week")) {
                selectedStartDateTimeMillis = Helper.getLastSevenDaysStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getLastSevenDayEndOfDayInMillis();
                convertMillsToDate("Last week", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
            } else if (dateRangeStr.equalsIgnoreCase("Last 30 days")) {
                selectedStartDateTimeMillis = Helper.getLast30DaysStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getLast30DaysEndOfDayInMillis();
                convertMillsToDate("Last 30 days", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
            }
        }
    };

}
