/*
 * A two-tab screen of ongoing and completed ignition trips, with a date-range chooser and a button
 * pair that expands and collapses. onCreateView reads the arguments, binds views and listeners,
 * then builds the pager and sets the range to today. A range picked from a preset dialog or a
 * two-date picker is written into the two range fields and into shared preferences, and the tab
 * pages are rebuilt. The icons expand on tap, and a Handler collapses them a minute later. That
 * pending callback is removed on pause or stop and posted again in onResume.
 */
package com.galsavik.cargodriver.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.adapters.DateRangeSelectionAdapter;
import com.galsavik.cargodriver.adapters.view_pager.ViewPagerAdapter;
import com.galsavik.cargodriver.interfaces.DateRangeSelectionInterface;
import com.galsavik.cargodriver.interfaces.FragmentClickListener;
import com.galsavik.cargodriver.utils.Helper;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.singledateandtimepicker.dialog.DoubleDateAndTimePickerDialog;

import io.paperdb.Paper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Tab index 0 is the ongoing page and index 1 the completed page; setupViewPager, setDateView and
 * the tripType mapping all rely on that order.
 */
public class IgnitionTripsFragment extends Fragment implements  View.OnClickListener, FragmentClickListener {
    public ViewPager viewPager;
    public ViewPagerAdapter viewPagerAdapter;
    public TabLayout tabLayout;
    public ImageView cargoTripsIV, ignitionTripsIV;
    public TextView cargoTripsTV, ignitionTripsTV, startDateTV;
    public RelativeLayout startDateRL, startDateNotAvailRL;
    /**
     * Current range as epoch milliseconds; both are replaced together by every preset, by the
     * custom picker and by processData.
     */
    public long selectedStartDateTimeMillis = 0, selectedEndDateTimeMillis = 0;
    public LinearLayout ignitionTripLL, cargoTripLL, mainLl;
    public FrameLayout fragmentContainer;
    /**
     * Filled from the "TRIP_TYPE" argument; it can become null when the bundle lacks that key,
     * which processData checks for.
     */
    public String tripType = "";
    public Context mcontext;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * Runs only the one-minute collapse posted by handlerViewHide; autoRefreshDataStop clears
     * everything queued on it.
     */
    public Handler handler = new Handler();
    /**
     * Kept so the preset callback can dismiss the dialog that produced the click.
     */
    public AlertDialog dialog;
    public DateRangeSelectionAdapter dateRangeSelectionAdapter;
    public Parcelable recyclerViewState;

    public IgnitionTripsFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_cargo_driver_ignition_trips, container, false);
        // Arguments are read before processData so tripType is known when the first tab is picked.
        getBundleData();
        initViews(v);
        initListeners();
        // Needs every view bound by initViews and the context from onAttach, because
        // convertMillsToDate writes preferences and the label.
        processData();
        return v;
    }

    public final void processData() {
        if (viewPager != null) {
            setupViewPager(viewPager);
        }

        // Creates one tab per adapter page, titled with the names passed to addFragment.
        tabLayout.setupWithViewPager(viewPager);
        // "54" opens page 0, "57" opens page 1, and any other non-null value falls back to page 0;
        // setDateView is called by hand because the page listener is only added below.
        if (tripType != null) {
            if (tripType.equals("54")) {
                viewPager.setCurrentItem(0);
                setDateView(0);
            } else if (tripType.equals("57")) {
                viewPager.setCurrentItem(1);
                setDateView(1);
            } else {
                viewPager.setCurrentItem(0);
                setDateView(0);
            }
        }

        // Each time the view is created the range starts as today, replacing any earlier choice.
        selectedStartDateTimeMillis = Helper.getStartOfDayInMillis();
        selectedEndDateTimeMillis = Helper.getEndOfDayInMillis();

        convertMillsToDate("Today", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
        // Keeps the date row in step after a swipe or tab tap, which the explicit setDateView
        // calls above do not cover.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                setDateView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public final void setDateView(int position) {
        // On the ongoing page the range chooser is hidden and a not-available row is shown
        // instead; any other page shows the chooser.
        if (position == 0) {
            startDateRL.setVisibility(View.GONE);
            startDateNotAvailRL.setVisibility(View.VISIBLE);
        } else {
            startDateRL.setVisibility(View.VISIBLE);
            startDateNotAvailRL.setVisibility(View.GONE);
        }
    }

    public final void getBundleData() {
        Bundle mArgs = getArguments();
        if (mArgs != null) {
            // getString returns null for a missing key, so tripType may end up null rather than
            // empty.
            tripType = mArgs.getString("TRIP_TYPE");
        }
    }

    public final void initViews(View v) {
        mainLl = v.findViewById(R.id.main_ll);
        fragmentContainer = v.findViewById(R.id.fragment_ignition_container);
        // The container stays hidden until the history text is tapped and swaps it in for the main
        // layout.
        fragmentContainer.setVisibility(View.GONE);
        viewPager = v.findViewById(R.id.viewpager);
        // A limit of one keeps the neighbouring page alive, which with two pages means both stay
        // built.
        viewPager.setOffscreenPageLimit(1);
        tabLayout = v.findViewById(R.id.tabs);
        cargoTripsIV = v.findViewById(R.id.cargo_trips_iv);
        cargoTripsTV = v.findViewById(R.id.cargo_trips_tv);
        ignitionTripsIV = v.findViewById(R.id.ignition_trips_iv);
        ignitionTripsTV = v.findViewById(R.id.ignition_trips_tv);
        startDateRL = v.findViewById(R.id.rl_start_date);
        startDateNotAvailRL = v.findViewById(R.id.rl_start_date_notavail);
        startDateTV = v.findViewById(R.id.tv_start_date);
        ignitionTripLL = v.findViewById(R.id.ignition_trip_ll);
        cargoTripLL = v.findViewById(R.id.cargo_trip_ll);
        // Starting backgrounds match the expanded look that onClick sets, not the curved collapsed
        // one.
        ignitionTripLL.setBackgroundResource(R.drawable.cargo_driver_red);
        cargoTripLL.setBackgroundResource(R.drawable.cargo_driver_grey);
    }

    public final void initListeners() {
        ignitionTripsTV.setOnClickListener(this);
        cargoTripsIV.setOnClickListener(this);
        cargoTripsTV.setOnClickListener(this);
        ignitionTripsIV.setOnClickListener(this);
        // Only these five views reach onClick; the text labels are clickable but are shown only
        // while the buttons are expanded.
        startDateRL.setOnClickListener(this);
    }

    public final void showDateRangeSelectionDialog() {
        // These labels must match the strings tested in dateRangeSelectionInterface, since the
        // adapter hands the chosen label back.
        List<String> dateTypes = new ArrayList<>();
        dateTypes.add("Today");
        dateTypes.add("Yesterday");
        dateTypes.add("Last 7 days");
        dateTypes.add("Last 30 days");
        dateTypes.add("Custom");
        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        // Inflated with no parent because the AlertDialog supplies the window.
        final View view = (getLayoutInflater().inflate(R.layout.cargodriver_date_range_dialog, null));
        builder.setView(view);
        RecyclerView selectionTypeRC = view.findViewById(R.id.recycler_view);
        selectionTypeRC.setLayoutManager(new LinearLayoutManager(mcontext));
        handlingRecyclerview(dateTypes, selectionTypeRC);
        dialog = builder.create();
        dialog.show();
    }

    public final void handlingRecyclerview(List<String> dateTYpes, RecyclerView recyclerView) {
        try {
            dateRangeSelectionAdapter = new DateRangeSelectionAdapter(dateTYpes, dateRangeSelectionInterface);
            recyclerView.setAdapter(dateRangeSelectionAdapter);
            dateRangeSelectionAdapter.notifyDataSetChanged();
            // Restores the list's scroll position from recyclerViewState; requireNonNull throws if
            // no layout manager is set, and that exception is caught and printed below.
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog first, then handles the chosen label case-insensitively; a label that
     * matches no branch only closes the dialog.
     */
    public DateRangeSelectionInterface dateRangeSelectionInterface = new DateRangeSelectionInterface() {
        @Override
        public void getDateRangeType(String type) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (type.equalsIgnoreCase("Custom")) {
                // Custom does not change the range here; the picker's listener sets it later.
                showDateRangePickerDialog();
            } else if (type.equalsIgnoreCase("Today")) {
                selectedStartDateTimeMillis = Helper.getStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getEndOfDayInMillis();
                // Each preset sets both bounds from Helper, writes them to preferences and the
                // label, then rebuilds the pages so they are recreated.
                convertMillsToDate("Today", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                updateView();
            } else if (type.equalsIgnoreCase("Yesterday")) {
                selectedStartDateTimeMillis = Helper.getYesterdayStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getYesterdayEndOfDayInMillis();
                convertMillsToDate("Yesterday", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                updateView();
            } else if (type.equalsIgnoreCase("Last 7 days")) {
                selectedStartDateTimeMillis = Helper.getLastSevenDaysStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getLastSevenDayEndOfDayInMillis();
                convertMillsToDate("Last 7 days", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                updateView();
            } else if (type.equalsIgnoreCase("Next 7 days")) {
                selectedStartDateTimeMillis = Helper.getComingSevenDaysStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getComingSevenDayEndOfDayInMillis();
                convertMillsToDate("Next 7 days", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                updateView();
            } else if (type.equalsIgnoreCase("Last 30 days")) {
                selectedStartDateTimeMillis = Helper.getLast30DaysStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getLast30DaysEndOfDayInMillis();
                convertMillsToDate("Last 30 days", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                updateView();
            }
        }
    };

    public final void convertMillsToDate(String startPeriod, long mStartDateTime, long mEndDateTime) {
        String pattern = "dd MMM yyyy";
        // Uses the default locale and time zone, so "dd MMM yyyy" gives a text such as "05 Mar
        // 2024" with a local month name.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        String mStartDateStr = dateFormat.format(mStartDateTime);
        String mEndDateStr = dateFormat.format(mEndDateTime);

        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        // Bounds are stored as decimal millisecond strings; commit writes them synchronously
        // before the label changes.
        sharedPreferencesEditor.putString("CARGO_DRIVER_IGNITION_FROM_DATE", "" + mStartDateTime);
        sharedPreferencesEditor.putString("CARGO_DRIVER_IGNITION_TO_DATE", "" + mEndDateTime);
        sharedPreferencesEditor.commit();

        // Only a custom range shows its actual dates, for example "01 Mar 2024 - 05 Mar 2024";
        // presets show their label instead.
        if (startPeriod.equalsIgnoreCase("Custom")) {
            startDateTV.setText(mStartDateStr + " - " + mEndDateStr);
        } else {
            startDateTV.setText(startPeriod);
        }
    }

    public final void showDateRangePickerDialog() {
        // Only year, month and day are shown on both tabs, so the time of day of the returned
        // dates is cut off below.
        new DoubleDateAndTimePickerDialog.Builder(getContext())
                .title("Trip Range Selection")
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
                .listener(dates -> {
                    // Picking March 3 to March 5 gives a start of March 3 00:00:00.000 and an end
                    // of March 5 23:59:59.000.
                    selectedStartDateTimeMillis = getStartOfDay(dates.get(0).getTime());
                    long endTime = getStartOfDay(dates.get(1).getTime());
                    selectedEndDateTimeMillis = getEndOfDay(endTime);

                    // Picking the same day for both still passes, because midnight is earlier than
                    // 23:59:59; an end day before the start day only shows a toast and leaves the
                    // range unchanged.
                    if (selectedStartDateTimeMillis < selectedEndDateTimeMillis) {
                        convertMillsToDate("Custom", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                        updateView();
                    } else {
                        CustomToast.showShortToastMessage(getContext(), mcontext.getString(R.string.pick_valid_end_date));
                    }
                }).display();
    }

    /**
     * Clears the clock fields in the device's default time zone, so 14:35:20.500 becomes
     * 00:00:00.000 of the same local day.
     */
    public static long getStartOfDay(long date) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal.getTimeInMillis();
    }

    public static long getEndOfDay(long date) {
        // Adds 86,400,000 ms and takes off 1,000 ms, so midnight becomes 23:59:59.000; on a day
        // with a clock change the result moves by that shift.
        return date + TimeUnit.DAYS.toMillis(1) - 1000;
    }

    public final void setupViewPager(ViewPager viewPager) {
        // Uses the child fragment manager so the pages belong to this fragment; with this
        // behaviour only the visible page is resumed.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPagerAdapter.addFragment(new IgnitionOngoingTripsFragment(), "Ongoing");
        viewPagerAdapter.addFragment(new IgnitionCompletedTripsFragment(), "Completed");
        viewPager.setAdapter(viewPagerAdapter);
    }

        @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Later code uses this context for preferences, dialogs and strings, so it must be set
        // before onCreateView runs.
        mcontext = activity;
        // Paper must be initialised with a context before its book is used.
        Paper.init(mcontext);
        Paper.book().read("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the pager to refresh its pages whenever the screen comes back.
        if (viewPagerAdapter != null) {
            viewPagerAdapter.notifyDataSetChanged();
        }
        // A disabled icon means the buttons were left expanded, and the collapse queued for it was
        // removed in onPause or onStop, so it is queued again.
        if (cargoTripsIV != null && !cargoTripsIV.isEnabled()) {
            handlerViewHide();
        }
    }

    @Override
    public void onPause() {
        // Removing the pending collapse stops it from touching views while the fragment is not
        // shown.
        autoRefreshDataStop();
        super.onPause();
    }

    @Override
    public void onStop() {
        autoRefreshDataStop();
        super.onStop();
    }

    @Override
    public void onClick(View view) {
        // Both icons expand the same way: labels shown, icons turned and disabled so repeat taps
        // do nothing, then the collapse is queued.
        if (view.getId() == R.id.cargo_trips_iv) {
            ignitionTripLL.setBackgroundResource(R.drawable.cargo_driver_red);
            cargoTripLL.setBackgroundResource(R.drawable.cargo_driver_grey);
            cargoTripsIV.setEnabled(false);
            ignitionTripsIV.setEnabled(false);
            cargoTripsIV.setRotation(180f);
            ignitionTripsIV.setRotation(360f);
            cargoTripsTV.setVisibility(View.VISIBLE);
            ignitionTripsTV.setVisibility(View.VISIBLE);
            handlerViewHide();
        } else if (view.getId() == R.id.cargo_trips_tv) {
            // The main layout is hidden, the history screen is placed in the container with empty
            // type arguments, and the step goes on the back stack.
            mainLl.setVisibility(View.GONE);
            fragmentContainer.setVisibility(View.VISIBLE);
            Fragment fragment = new TripHistoryfragment();
            Bundle bundle = new Bundle();
            bundle.putString("TRIP_SELECT_TYPE", "");
            bundle.putString("TRIP_TYPE", "");
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_ignition_container, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (view.getId() == R.id.ignition_trips_iv) {
            ignitionTripLL.setBackgroundResource(R.drawable.cargo_driver_red);
            cargoTripLL.setBackgroundResource(R.drawable.cargo_driver_grey);
            cargoTripsIV.setEnabled(false);
            ignitionTripsIV.setEnabled(false);
            cargoTripsIV.setRotation(180f);
            ignitionTripsIV.setRotation(360f);
            cargoTripsTV.setVisibility(View.VISIBLE);
            ignitionTripsTV.setVisibility(View.VISIBLE);
            handlerViewHide();
        } else if (view.getId() == R.id.rl_start_date) {
            showDateRangeSelectionDialog();
        }
    }

    public final void handlerViewHide() {
        // After 60,000 ms the curved backgrounds, collapsed rotations and hidden labels come back,
        // and the icons are enabled again so they can expand once more.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ignitionTripLL.setBackgroundResource(R.drawable.cargo_driver_ignition_curve_red);
                cargoTripLL.setBackgroundResource(R.drawable.cargo_driver_ignition_curve_grey);
                cargoTripsIV.setRotation(0f);
                ignitionTripsIV.setRotation(180f);
                cargoTripsTV.setVisibility(View.GONE);
                ignitionTripsTV.setVisibility(View.GONE);
                cargoTripsIV.setEnabled(true);
                ignitionTripsIV.setEnabled(true);
            }

        }, 60000);
    }

    public final void autoRefreshDataStop() {
        if (handler != null) {
            // A null token removes every callback and message on this handler, not only the
            // collapse.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public final void updateView() {
        // Setting a new adapter moves the pager back to page 0, so the current index is saved and
        // set again afterwards.
        int curIdx = viewPager.getCurrentItem();
        setupViewPager(viewPager);
        viewPager.setCurrentItem(curIdx);
    }

    @Override
    public void onFragmentClickListener(boolean isFragment, int fragmentId) {
        // Gives the same collapsed look as the delayed runnable right away, but leaves the icons'
        // enabled state and any queued collapse as they were.
        cargoTripsIV.setRotation(0f);
        ignitionTripsIV.setRotation(180f);
        cargoTripsTV.setVisibility(View.GONE);
        ignitionTripsTV.setVisibility(View.GONE);
        ignitionTripLL.setBackgroundResource(R.drawable.cargo_driver_ignition_curve_red);
        cargoTripLL.setBackgroundResource(R.drawable.cargo_driver_ignition_curve_grey);
    }
}
