/*
 * Shows ignition trips as two swipeable pages, ongoing and completed, under a date range label,
 * and can open cargo trips in its own container. onAttach and onCreateView set the context;
 * onCreateView then reads the arguments, finds the views, wires the listeners and builds the pager
 * with a default range of today. Picking a range writes its start and end millis to shared
 * preferences, relabels the date row and rebuilds the pages as new fragment instances. A shared
 * Handler runs a delayed collapse of the two expanded trip labels. That pending work is cancelled
 * in onPause, onStop and onDestroyView, and onResume posts it again.
 */
package com.galsavik.fleetowner.fragments;

import android.annotation.SuppressLint;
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.singledateandtimepicker.dialog.DoubleDateAndTimePickerDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.DateRangeSelectionAdapter;
import com.galsavik.fleetowner.adapters.view_pager.ViewPagerAdapter;
import com.galsavik.fleetowner.interfaces.DateRangeSelectionInterface;
import com.galsavik.fleetowner.interfaces.FragmentClickListener;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.Helper;

import io.paperdb.Paper;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

@SuppressLint("SetTextI18n")
public class IgnitionTripsFragment extends Fragment implements View.OnClickListener, FragmentClickListener {

    /**
     * Set in onAttach and again in onCreateView, and null after onDestroyView; convertMillsToDate
     * and the range dialog dereference it, so they only work while a view exists.
     */
    public Context mcontext;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ViewPagerAdapter viewPagerAdapter;
    public Parcelable recyclerViewState;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public TextView cargoTripsTV, ignitionTripsTV, startDateTV;
    public ImageView cargoTripsIV, ignitionTripsIV;
    /**
     * Both page fragments are replaced with new instances on every setupViewPager call, so these
     * fields always point at the current pages.
     */
    public IgnitionOngoingTripsFragment ignitionOngoingTripsFragment;
    public IgnitionCompletedTripsFragment ignitionCompletedTripsFragment;
    public LinearLayout mainLl, ignitionTripLL, cargoTripLL;
    public FrameLayout fragmentContainer;
    public RelativeLayout startDateRL, startDateNotAvailRL;
    /**
     * Kept so the range callback can dismiss the list dialog once an option is tapped.
     */
    public AlertDialog dialog;
    /**
     * Range bounds in epoch millis; they stay 0 until processData sets today's range.
     */
    public long selectedStartDateTimeMillis = 0, selectedEndDateTimeMillis = 0;
    /**
     * Filled from the "TRIP_TYPE" argument; it becomes null when the bundle lacks that key, and
     * processData then skips choosing an initial page.
     */
    public String tripType = "";
    public DateRangeSelectionAdapter dateRangeSelectionAdapter;

    /**
     * Posts the 6 second label collapse; onDestroyView nulls it and onCreateView creates it again.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fleetowner_ignition_trips, container, false);
        // onDestroyView clears mcontext and handler, and a view made again from the back stack
        // gets no new onAttach.
        mcontext = getContext();
        if (handler == null) {
            handler = new Handler();
        }
        // The order matters: tripType must be read before processData picks a page, and every view
        // must be found before listeners or the pager touch them.
        getBundleData();
        initViews(view);
        initListeners();
        processData();
        // Sent on every view creation, including a view made again from the back stack.
        CustomGoogleAnalyticsHelper.sendEvent(getContext(),"Ignition Trips View","Ignition Trips View","Ignition Trips View");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending collapse so it cannot run against views of a destroyed layout.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        // The listener is one field instance that onCreateView registers again, so without this
        // removal it would be registered twice.
        getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(backStackChangedListener);
        if (viewPager != null) {
            // Detaching the adapter lets the pager release its page fragments before the fields
            // are cleared.
            viewPager.setAdapter(null);
        }
        viewPagerAdapter = null;
        viewPager = null;
        mcontext = null;
    }

    /**
     * Picks the first page from tripType: "54" or any unknown value gives page 0, "57" gives page
     * 1, and a null value keeps the pager's default page. Today's range is then stored and shown,
     * and page changes are tied to the date row.
     */
    public final void processData() {
        if (viewPager != null) {
            setupViewPager(viewPager);
        }
        // TabLayout builds one tab per adapter page, using the page titles, so the adapter must be
        // set before this call.
        tabLayout.setupWithViewPager(viewPager);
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
        // Runs on every view creation, so any range chosen before the view was destroyed is
        // replaced with today.
        selectedStartDateTimeMillis = Helper.getStartOfDayInMillis();
        selectedEndDateTimeMillis = Helper.getEndOfDayInMillis();
        convertMillsToDate("Today", selectedStartDateTimeMillis, selectedEndDateTimeMillis);

        // A new ViewPager is inflated with each view, so this listener is never stacked on the
        // same pager.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setDateView(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Index 0 (ongoing) hides the tappable date row and shows the not-available row; any other
     * index shows the picker row. For example, tripType "57" selects page 1, so the date row is
     * tappable.
     */
    public final void setDateView(int index) {
        if (index == 0) {
            startDateRL.setVisibility(View.GONE);
            startDateNotAvailRL.setVisibility(View.VISIBLE);
        } else {
            startDateRL.setVisibility(View.VISIBLE);
            startDateNotAvailRL.setVisibility(View.GONE);
        }
    }

    public final void getBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, which overwrites the "" default.
            tripType = bundle.getString("TRIP_TYPE");
        }
    }

    public final void initViews(View view) {
        mainLl = view.findViewById(R.id.main_ll);
        fragmentContainer = view.findViewById(R.id.fragment_ignition_container);
        // Stays hidden until the cargo trips label opens TripsFragment inside it.
        fragmentContainer.setVisibility(View.GONE);

        viewPager = view.findViewById(R.id.viewpager);
        // Its saved state names the pages onDestroyView removes, so a view made again from the
        // back stack starts with new pages instead.
        viewPager.setSaveEnabled(false);
        // With only two pages, a limit of 1 keeps both pages alive while the user swipes.
        viewPager.setOffscreenPageLimit(1);
        tabLayout = view.findViewById(R.id.tabs);
        cargoTripsIV = view.findViewById(R.id.cargo_trips_iv);
        cargoTripsTV = view.findViewById(R.id.cargo_trips_tv);
        ignitionTripsIV = view.findViewById(R.id.ignition_trips_iv);
        ignitionTripsTV = view.findViewById(R.id.ignition_trips_tv);
        startDateRL = view.findViewById(R.id.rl_start_date);
        startDateNotAvailRL = view.findViewById(R.id.rl_start_date_notavail);
        startDateTV = view.findViewById(R.id.tv_start_date);
        ignitionTripLL = view.findViewById(R.id.ignition_trip_ll);
        cargoTripLL = view.findViewById(R.id.cargo_trip_ll);
        // Flat backgrounds for the expanded state; handlerViewHide later swaps in the curved ones.
        ignitionTripLL.setBackgroundResource(R.drawable.fleet_owner_red);
        cargoTripLL.setBackgroundResource(R.drawable.fleet_owner_grey);

    }

    public final void initListeners() {
        ignitionTripsTV.setOnClickListener(this);
        cargoTripsIV.setOnClickListener(this);
        cargoTripsTV.setOnClickListener(this);
        ignitionTripsIV.setOnClickListener(this);
        startDateRL.setOnClickListener(this);
        // Registered on the activity's manager because the cargo transaction in onClick is
        // committed there.
        getActivity().getSupportFragmentManager().addOnBackStackChangedListener(backStackChangedListener);

    }

    /**
     * Back pops the cargo trips opened from the label: once the container holds no page, this
     * screen's own content is shown again in its place.
     */
    public FragmentManager.OnBackStackChangedListener backStackChangedListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            // Tests the container's children rather than the back stack count, so a pop that
            // leaves it empty brings back this screen's content, and any other back stack change
            // leaves the layout as it is.
            if (fragmentContainer.getChildCount() == 0) {
                mainLl.setVisibility(View.VISIBLE);
                fragmentContainer.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Matches the tapped label without regard to case; text that matches no branch only dismisses
     * the dialog.
     */
    public DateRangeSelectionInterface dateRangeSelectionInterface = new DateRangeSelectionInterface() {
        @Override
        public void getDateRangeType(String date) {
            // Dismissing first means the Custom picker opens with the list already closed.
            if (dialog != null) dialog.dismiss();
            if (date.equalsIgnoreCase("Custom")) {
                // The range does not change until the picker reports a valid pair.
                showDateRangePickerDialog();
            } else if (date.equalsIgnoreCase("Today")) {
                // Each preset follows the same steps: set both bounds, store them and relabel
                // through convertMillsToDate, then rebuild the pages with updateView so they are
                // created after the new values are saved.
                selectedStartDateTimeMillis = Helper.getStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getEndOfDayInMillis();
                convertMillsToDate("Today", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                updateView();
            } else if (date.equalsIgnoreCase("Yesterday")) {
                selectedStartDateTimeMillis = Helper.getYesterdayStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getYesterdayEndOfDayInMillis();
                convertMillsToDate("Yesterday", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                updateView();
            } else if (date.equalsIgnoreCase("Last 7 days")) {
                selectedStartDateTimeMillis = Helper.getLastSevenDaysStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getLastSevenDayEndOfDayInMillis();
                convertMillsToDate("Last 7 days", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                updateView();
            } else if (date.equalsIgnoreCase("Next 7 days")) {
                selectedStartDateTimeMillis = Helper.getComingSevenDaysStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getComingSevenDayEndOfDayInMillis();
                convertMillsToDate("Next 7 days", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                updateView();
            } else if (date.equalsIgnoreCase("Last 30 days")) {
                selectedStartDateTimeMillis = Helper.getLast30DaysStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getLast30DaysEndOfDayInMillis();
                convertMillsToDate("Last 30 days", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                updateView();
            }
        }
    };

    /**
     * Lists five preset labels in a RecyclerView inside an AlertDialog; a tap reaches
     * dateRangeSelectionInterface through the adapter.
     */
    public final void showDateRangeSelectionDialog() {
        List<String> dateRangeHeading = new ArrayList<>();
        dateRangeHeading.add("Today");
        dateRangeHeading.add("Yesterday");
        dateRangeHeading.add("Last 7 days");
        dateRangeHeading.add("Last 30 days");
        dateRangeHeading.add("Custom");

        // Needs mcontext, so the dialog can only open while the view exists.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mcontext);
        @SuppressLint("InflateParams")
        View dialogView = getLayoutInflater().inflate(R.layout.fleetowner_date_range_dialog, null);
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));

        handlingRecyclerview(dateRangeHeading, recyclerView);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.show();
    }

    public final void convertMillsToDate(String type, long milliSeconds, long milliSecondsTo) {
        // Create a DateFormatter object for displaying date in specified format.
        Format sdf = new SimpleDateFormat("dd MMM yyyy");
        // Both ends use the day, short month, four-digit year pattern in the default locale and
        // time zone.
        String fromDate = sdf.format(milliSeconds);
        String toDate = sdf.format(milliSecondsTo);
        // Needs mcontext, which is set in onAttach and onCreateView and cleared in onDestroyView.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        // The bounds are stored as decimal strings of their millis under two fixed keys,
        // overwriting the previous range.
        sharedPreferencesEditor = sharedPreferences.edit();
        sharedPreferencesEditor.putString("FLEET_OWNER_IGNITION_FROM_DATE", "" + milliSeconds);
        sharedPreferencesEditor.putString("FLEET_OWNER_IGNITION_TO_DATE", "" + milliSecondsTo);
        // commit writes synchronously, so the values are saved before the caller rebuilds the
        // pages.
        sharedPreferencesEditor.commit();
        // Custom shows both formatted dates joined by " - "; a preset shows only its own label,
        // such as "Yesterday".
        if (type.equalsIgnoreCase("Custom")) {
            startDateTV.setText(fromDate + " - " + toDate);
        } else {
            startDateTV.setText(type);
        }
    }

    public final void showDateRangePickerDialog() {
        // Both tabs show only year, month and day of month, so the chosen times are thrown away by
        // the start-of-day snapping below.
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
                .listener(new DoubleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(List<Date> dates) {
                        // Start snaps to midnight; end snaps to midnight and is then moved to
                        // 23:59:59 of its day. Picking the same day twice gives midnight to
                        // 23:59:59, which passes the check. An end one day before the start gives
                        // that day's 23:59:59, which is earlier than the start's midnight, so it
                        // is rejected.
                        selectedStartDateTimeMillis = IgnitionTripsFragment.getStartOfDay(dates.get(0).getTime());
                        long eDate = getStartOfDay(dates.get(1).getTime()); // end date is moved to 23:59:59 of the selected day
                        selectedEndDateTimeMillis = getEndOfDay(eDate);
                        if (selectedStartDateTimeMillis < selectedEndDateTimeMillis) {
                            convertMillsToDate("Custom", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                            updateView();
                        } else {
                            // On rejection only the fields have changed; nothing is stored and the
                            // pages keep their old range.
                            CustomToast.showShortToastMessage(getContext(), mcontext.getString(R.string.pick_valid_end_date));
                        }
                    }
                })
                .display();
    }

    /**
     * @param timeInMillis in milli seconds.
     * @return long value in milli.
     */
    public static long getStartOfDay(long timeInMillis) {
        // Uses the default time zone, so 14:30:15.250 local time becomes 00:00:00.000 of the same
        // local day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * @param timeInMillis in milli seconds.
     * @return long value in milli.
     */
    public static long getEndOfDay(long timeInMillis) {
        // 86,400,000 fits in an int; adding it minus 1000 to a midnight value gives 23:59:59.000
        // of that day. It is a fixed 24-hour span, not a calendar-field change.
        long dayInMillis = 1000 * 60 * 60 * 24;
        return timeInMillis + dayInMillis - 1000;
    }

    /**
     * @param viewPager this method will setup viewPager and add fragments.
     */
    public final void setupViewPager(ViewPager viewPager) {
        // Each call makes a new adapter on the child fragment manager and new page fragments;
        // updateView relies on this to make the pages start over with the new range.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), 1);
        ignitionOngoingTripsFragment = new IgnitionOngoingTripsFragment();
        ignitionCompletedTripsFragment = new IgnitionCompletedTripsFragment();
        viewPagerAdapter.addFragment(ignitionOngoingTripsFragment, "Ongoing");
        viewPagerAdapter.addFragment(ignitionCompletedTripsFragment, "Completed");
        viewPager.setAdapter(viewPagerAdapter);
    }

    /**
     * @param context set context of activity.
     */
    @Override
    public void onAttach(Context context) {
        // Keeps the context for convertMillsToDate and the dialogs, and sets up the Paper storage
        // library with it.
        super.onAttach(context);
        mcontext = context;
        Paper.init(mcontext);
        Paper.book().read("");
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        super.onResume();
        // Null before the first view and after onDestroyView, so the adapter is only refreshed
        // while the pager exists.
        if (viewPagerAdapter != null) {
            viewPagerAdapter.notifyDataSetChanged();
        }
        // A disabled icon means the labels are expanded but the collapse posted for them was
        // removed in onPause or onStop, so it is posted again.
        if (cargoTripsIV != null && !cargoTripsIV.isEnabled()) {
            handlerViewHide();
        }
    }

    @Override
    public void onPause() {
        // Removes the pending collapse; onResume posts it again if the labels are still expanded.
        autoRefreshDataStop();
        super.onPause();
    }

    @Override
    public void onStop() {
        autoRefreshDataStop();
        super.onStop();
    }

    public final void handlingRecyclerview(List<String> values, RecyclerView recyclerView) {
        try {
            // Any exception here, including requireNonNull when the list has no layout manager, is
            // printed and the dialog still opens.
            dateRangeSelectionAdapter = new DateRangeSelectionAdapter(values, dateRangeSelectionInterface);
            recyclerView.setAdapter(dateRangeSelectionAdapter);
            dateRangeSelectionAdapter.notifyDataSetChanged();
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateView() {
        // Rebuilding replaces the adapter, so the current page is saved and selected again; on
        // Completed (1), the user stays on page 1 after a new range.
        int currentIndex = viewPager.getCurrentItem();
        setupViewPager(viewPager);
        viewPager.setCurrentItem(currentIndex);

    }

    @Override
    public void onClick(View view) {
        // Both arrow icons expand the labels the same way: flat backgrounds, rotated icons, both
        // texts shown. The icons are disabled so repeated taps cannot stack collapses until the
        // delayed runnable enables them again.
        if (view.getId() == R.id.cargo_trips_iv) {
            ignitionTripLL.setBackgroundResource(R.drawable.fleet_owner_red);
            cargoTripLL.setBackgroundResource(R.drawable.fleet_owner_grey);
            cargoTripsIV.setEnabled(false);
            ignitionTripsIV.setEnabled(false);
            cargoTripsIV.setRotation(180);
            ignitionTripsIV.setRotation(360);
            cargoTripsTV.setVisibility(View.VISIBLE);
            ignitionTripsTV.setVisibility(View.VISIBLE);
            handlerViewHide();
        } else if (view.getId() == R.id.cargo_trips_tv) {
            // Hides this screen's content and shows TripsFragment in the container through the
            // activity's fragment manager. Added to the back stack so Back pops it, and
            // backStackChangedListener then shows this screen's content again.
            mainLl.setVisibility(View.GONE);
            // Made visible before the commit so TripsFragment has a visible container to show in.
            fragmentContainer.setVisibility(View.VISIBLE);
            Fragment fragment = new TripsFragment();
            Bundle bundle = new Bundle();
            // Empty trip type and selection type are passed to TripsFragment.
            bundle.putString("TRIP_SELECT_TYPE", "");
            bundle.putString("TRIP_TYPE", "");
            fragment.setArguments(bundle);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_ignition_container, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        } else if (view.getId() == R.id.ignition_trips_iv) {
            ignitionTripLL.setBackgroundResource(R.drawable.fleet_owner_red);
            cargoTripLL.setBackgroundResource(R.drawable.fleet_owner_grey);
            cargoTripsIV.setEnabled(false);
            ignitionTripsIV.setEnabled(false);
            cargoTripsIV.setRotation(180);
            ignitionTripsIV.setRotation(360);
            cargoTripsTV.setVisibility(View.VISIBLE);
            ignitionTripsTV.setVisibility(View.VISIBLE);
            handlerViewHide();
        } else if (view.getId() == R.id.rl_start_date) {
            // Only the date row opens the range list; the row is hidden on page 0 by setDateView.
            showDateRangeSelectionDialog();
        }
    }

    public final void handlerViewHide() {
        // After 6000 ms this restores the collapsed look (curved backgrounds, icons at 0 and 180
        // degrees, texts gone) and enables the icons again. handler is only non-null while a view
        // exists.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ignitionTripLL.setBackgroundResource(R.drawable.fleet_owner_ignition_curve_red);
                cargoTripLL.setBackgroundResource(R.drawable.fleet_owner_ignition_curve_grey);
                cargoTripsIV.setRotation(0);
                ignitionTripsIV.setRotation(180);
                cargoTripsTV.setVisibility(View.GONE);
                ignitionTripsTV.setVisibility(View.GONE);
                cargoTripsIV.setEnabled(true);
                ignitionTripsIV.setEnabled(true);

            }
        }, 6000);
    }

    public final void autoRefreshDataStop() {
        // The null check covers calls after onDestroyView, where the handler was already cleared.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentClickListener(boolean isMapFullView, int viewMapflag) {
        // Collapses the labels at once and ignores both parameters; it neither enables the icons
        // nor cancels a pending collapse, so disabled icons wait for that runnable.
        cargoTripsIV.setRotation(0);
        ignitionTripsIV.setRotation(180);
        cargoTripsTV.setVisibility(View.GONE);
        ignitionTripsTV.setVisibility(View.GONE);
        ignitionTripLL.setBackgroundResource(R.drawable.fleet_owner_ignition_curve_red);
        cargoTripLL.setBackgroundResource(R.drawable.fleet_owner_ignition_curve_grey);
    }
}
