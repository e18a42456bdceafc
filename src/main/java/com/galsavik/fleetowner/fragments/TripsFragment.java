/*
 * Runs the fleet owner's trips screen: a four-page ViewPager (Ongoing, Upcoming, Completed,
 * Cancelled) under a header whose container can swap the tabs for an ignition trips list.
 * onCreateView reads the arguments, binds the views, wires the listeners, then builds the pager
 * and picks the first page from the trip type arguments. A date range picked from a dialog is
 * committed to shared preferences before the current page is asked to reload. A filter popup sorts
 * the chosen filters into three key lists that go to the current page. Access rights read from
 * Paper in onAttach decide whether adding a trip is allowed, and one Handler collapses the header
 * toggles six seconds after a tap.
 */
package com.galsavik.fleetowner.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.CreateTripMain;
import com.galsavik.fleetowner.adapters.DateRangeSelectionAdapter;
import com.galsavik.fleetowner.adapters.TripsTypesFilterAdapter;
import com.galsavik.fleetowner.adapters.view_pager.ViewPagerAdapter;
import com.galsavik.fleetowner.interfaces.DateRangeSelectionInterface;
import com.galsavik.fleetowner.interfaces.FragmentClickListener;
import com.galsavik.fleetowner.interfaces.TripTypesInterface;
import com.galsavik.fleetowner.models.TripsFiltervo;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.commons.utils.singledateandtimepicker.dialog.DoubleDateAndTimePickerDialog;

import io.paperdb.Paper;

import java.lang.ref.WeakReference;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * A single onClick serves every header view registered in initListeners; onFragmentClickListener
 * resets the header toggles and the date row at once.
 */
public class TripsFragment extends Fragment implements View.OnClickListener, FragmentClickListener {
    public ImageView cargoTripsIV, ignitionTripsIV, iv_filter, iv_filter_ongoing;
    public TextView cargoTripsTV, ignitionTripsTV, startDateTV;
    public RelativeLayout startDateRL, startDateNotAvailRL;
    public LinearLayout startDateLL, startDateNotAvailLL, addTripLL, ignitionTripLL, cargoTripLL, mainLl;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * Start and end of the chosen range in epoch millis, both 0 until a range is picked; written
     * by the date dialog callbacks and the custom picker.
     */
    public long selectedStartDateTimeMillis = 0, selectedEndDateTimeMillis = 0;
    public int[] tabIcons = {
            R.drawable.fleetowner_tab_upcoming_icon,
            R.drawable.fleetowner_tab_ongoing_icon,
            R.drawable.fleetowner_tab_past_icon,
            R.drawable.fleetowner_tab_past_icon
    };
    /**
     * The pager's pages, made in setupViewPager and cast back to their own types in sendFilterDaTA
     * and sendDateUpdate; onDestroyView drops them so a new view builds new pages.
     */
    public Fragment onGoingFragmet, upcomingFragment, completedFragment, cancelledFragment;
    /**
     * tripType and tripSelectTypeStr come from the arguments and become null when a key is
     * missing; the other three keep "" unless the argument is present.
     */
    public String tripType = "", tripSelectTypeStr = "", tripSelectVehicleMyFleet = "", selectedVehicleFromDate = "", selectedVehicleToDate = "";
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * fragment; it carries only handlerViewHide's delayed reset, which onPause, onStop and
     * onDestroyView remove.
     */
    public Handler handler = new Handler();
    public ViewPagerAdapter viewPagerAdapter;
    /**
     * True while page 2 or 3 is current; onClick uses it to pick the past-only date dialog over
     * the full one.
     */
    public boolean isCompletedClicked = false;
    public AlertDialog dialog;
    public DateRangeSelectionAdapter dateRangeSelectionAdapter;
    /**
     * Last page reported by onPageSelected, -1 until the first one; a different page clears the
     * filter state, the same page keeps it.
     */
    public int fragmentPostionMain = -1;
    /**
     * Read from Paper in onAttach; getFcreate() == 1 on multiCargoTripsCURD is what enables the
     * add trip button.
     */
    public AccessRights multiCargoTripsCURD, ignitionTripsCURD;
    /**
     * Rows of the filter popup with their selected flags; null or empty makes showPopupMenu build
     * the default rows for the current page, otherwise the rows are reused.
     */
    public List<TripsFiltervo> listFilters = null;
    public TripsTypesFilterAdapter tripsTypeFilterListAdapter = null;
    /**
     * Weak reference to the attached context, cleared in onDetach.
     */
    public WeakReference<Context> mContextRef;
    public FrameLayout fragmentContainer;
    public Context mcontext;
    /**
     * Handed to the date list's layout manager each time a date dialog is built.
     */
    public Parcelable recyclerViewState;
    /**
     * Apply fills these three: SIM and GPS keys go here, trip status keys go to tripSelectedList
     * and tracking or trip kind keys go to filterDataList; all three are handed to the current
     * page together.
     */
    public ArrayList<String> tripSelectTypeList = new ArrayList<>();
    public ArrayList<String> tripSelectedList = new ArrayList<>();
    public ArrayList<String> filterDataList = new ArrayList<>();

    public TripsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Order matters: mcontext must be set before initViews opens the preferences, the views must
     * exist before initListeners, and getBundleData must run before processData so the arguments
     * pick the first page.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_fleetowner_trips, container, false);
        // onDestroyView clears mcontext, and a view made again from the back stack gets no new onAttach.
        mcontext = getContext();
        getBundleData();
        initViews(view);
        initListeners();
        processData();

        // Sent on every view creation, including a view made again from the back stack.
        CustomGoogleAnalyticsHelper.sendEvent(getContext(),
                "Multi Point Cargo Trips View", "Multi Point Cargo Trips View", "Multi Point Cargo Trips View");

        return view;
    }

    /**
     * Tears down what onCreateView built so a view made again starts fresh: pager adapter and
     * pages, the page listener, pending handler work, the back stack listener and any open dialog.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the adapter first lets the pager release its pages before the references to
        // them are dropped.
        if (viewPager != null) {
            viewPager.setAdapter(null);
        }

        viewPagerAdapter = null;
        onGoingFragmet = null;
        upcomingFragment = null;
        completedFragment = null;
        cancelledFragment = null;

        if (viewPager != null) {
            viewPager.clearOnPageChangeListeners();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // initListeners adds this listener to the activity's manager on every view creation, so
        // removing it here keeps one registration per view.
        getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(backStackChangedListener);
        // A dialog still showing would otherwise outlive the view whose context built it.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();

        dateRangeSelectionAdapter = null;
        tripsTypeFilterListAdapter = null;

        viewPager = null;
        tabLayout = null;
        mcontext = null;
    }

    @Override
    public void onDetach() {
        // The context refs are dropped too, since a detached fragment must not keep the activity
        // reachable.
        super.onDetach();
        mcontext = null;
        if (mContextRef != null) {
            mContextRef.clear();
            mContextRef = null;
        }

    }

    /**
     * Binds every view the fragment touches, gives the header its default look with cargo
     * highlighted, and opens the shared preferences the date ranges are stored in.
     */
    public final void initViews(View view) {
        mainLl = view.findViewById(R.id.main_ll);
        fragmentContainer = view.findViewById(R.id.fragment_trips_container);
        // The container stays hidden until openIgnitionTripsFragment shows it in place of the
        // tabs.
        fragmentContainer.setVisibility(View.GONE);
        cargoTripsIV = view.findViewById(R.id.cargo_trips_iv);
        cargoTripsTV = view.findViewById(R.id.cargo_trips_tv);
        ignitionTripsIV = view.findViewById(R.id.ignition_trips_iv);
        ignitionTripsTV = view.findViewById(R.id.ignition_trips_tv);
        startDateRL = view.findViewById(R.id.rl_start_date);
        startDateLL = view.findViewById(R.id.ll_start_date);
        startDateNotAvailRL = view.findViewById(R.id.rl_start_date_notavail);
        startDateNotAvailLL = view.findViewById(R.id.ll_start_date_notavail);
        startDateTV = view.findViewById(R.id.tv_start_date);
        addTripLL = view.findViewById(R.id.ll_add_trip);
        viewPager = view.findViewById(R.id.viewpager);
        // Its saved state names the pages onDestroyView removes, so a view made again from the
        // back stack starts with new pages instead.
        viewPager.setSaveEnabled(false);
        // With four pages a limit of 3 keeps every page alive from any position, so sendFilterDaTA
        // and sendDateUpdate can reach pages that are not on screen.
        viewPager.setOffscreenPageLimit(3);
        tabLayout = view.findViewById(R.id.tabs);
        ignitionTripLL = view.findViewById(R.id.ignition_trip_ll);
        cargoTripLL = view.findViewById(R.id.cargo_trip_ll);
        // Grey on ignition and red on cargo is the expanded look; handlerViewHide swaps in the
        // curved drawables for the collapsed one.
        ignitionTripLL.setBackgroundResource(R.drawable.fleet_owner_grey);
        cargoTripLL.setBackgroundResource(R.drawable.fleet_owner_red);
        iv_filter_ongoing = view.findViewById(R.id.iv_filter_ongoing);
        iv_filter = view.findViewById(R.id.iv_filter);
        // mcontext is set in onCreateView before this runs.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        // One editor is kept and reused; convertMillsToDate writes through it and commits.
        sharedPreferencesEditor = sharedPreferences.edit();
    }


    /**
     * Sets this fragment as click handler for the header views, hooks the back stack listener, and
     * enables or disables add trip from the stored rights.
     */
    public final void initListeners() {
        ignitionTripsTV.setOnClickListener(this);
        cargoTripsIV.setOnClickListener(this);
        cargoTripsTV.setOnClickListener(this);
        ignitionTripsIV.setOnClickListener(this);
        addTripLL.setOnClickListener(this);
        iv_filter_ongoing.setOnClickListener(this);
        iv_filter.setOnClickListener(this);
        startDateRL.setOnClickListener(this);
        // Registered on the activity's manager because openIgnitionTripsFragment commits its
        // transaction there.
        getActivity().getSupportFragmentManager().addOnBackStackChangedListener(backStackChangedListener);
        //add trip permission check
        if (multiCargoTripsCURD != null && multiCargoTripsCURD.getFcreate() == 1) {
            // setOnClickListener above makes the view clickable again, so setClickable(false) must
            // come after it; a null multiCargoTripsCURD or any fcreate other than 1 leaves the
            // button tinted and dead.
            addTripLL.setBackgroundColor(getResources().getColor(R.color.fleetownerColorPrimary));
            addTripLL.setClickable(true);
        } else {
            addTripLL.setBackgroundColor(getResources().getColor(R.color.fleetowner_color_primary_trans));
            addTripLL.setClickable(false);
        }
    }

    /**
     * Back pops the ignition trips opened in the container: once it holds no page, the tabs are
     * shown again in its place.
     */
    public FragmentManager.OnBackStackChangedListener backStackChangedListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            // This fires for any back stack change in the activity, so the tabs are restored only
            // once the container holds no view.
            if (fragmentContainer.getChildCount() == 0) {
                mainLl.setVisibility(View.VISIBLE);
                fragmentContainer.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Builds the pager and chooses the first page from the arguments: known trip type codes map to
     * pages 0 to 3 when a select type is also given, a type without a select type opens the
     * ignition list, and anything else lands on page 0. For example TRIP_TYPE "57" with a
     * non-empty TRIP_SELECT_TYPE opens page 2, shows the date row and sets isCompletedClicked.
     */
    public final void processData() {
        if (viewPager != null) {
            setupViewPager(viewPager);
        }
        // Ties the tabs to the pager so a tab tap and a swipe stay in step.
        tabLayout.setupWithViewPager(viewPager);
        if (tripType != null) {
            if (!tripType.isEmpty() && !tripSelectTypeStr.isEmpty()) {
                if (tripType.equals("54")) {
                    viewPager.setCurrentItem(0);
                    setDateView(0);
                } else if (tripType.equals("51")) {
                    viewPager.setCurrentItem(1);
                    setDateView(1);
                } else if (tripType.equals("57")) {
                    viewPager.setCurrentItem(2);
                    setDateView(2);
                } else if (tripType.equals("58")) {
                    viewPager.setCurrentItem(3);
                    setDateView(3);
                } else {
                    viewPager.setCurrentItem(0);
                    setDateView(0);
                }
            } else if (!tripType.isEmpty() && tripSelectTypeStr.isEmpty()) {
                openIgnitionTripsFragment();
            } else {
                viewPager.setCurrentItem(0);
                setDateView(0);
            }
        }

        // A vehicle passed from the fleet list overrides the choice above and opens page 2.
        if (tripSelectVehicleMyFleet.length() > 0) {
            viewPager.setCurrentItem(2);
            setDateView(2);
        }
        // As onPageSelected does for a page picked later: the first page shown, when Completed or
        // Cancelled, offers only past ranges.
        isCompletedClicked = viewPager.getCurrentItem() == 2 || viewPager.getCurrentItem() == 3;

        // The label starts as a prompt on each view creation, whatever range the preferences still
        // hold.
        startDateTV.setText("Select Start Date");

        // Added after the setCurrentItem calls above, so those calls never reach it;
        // fragmentPostionMain therefore stays -1 until the user changes page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Leaving a page throws away its popup rows and key lists, so the next page starts
                // with its own unselected filters.
                if (fragmentPostionMain != position) {
                    listFilters = null;
                    if (tripSelectedList != null) {
                        tripSelectedList.clear();
                    }
                    if (tripSelectTypeList != null) {
                        tripSelectTypeList.clear();
                    }
                    if (filterDataList != null) {
                        filterDataList.clear();
                    }
                }
                fragmentPostionMain = position;
                setDateView(position);
                if (position == 2 || position == 3) {
                    // A range ending after today, such as Next 7 days picked on Upcoming, cannot
                    // fit Completed or Cancelled, so the label goes back to the prompt; the stored
                    // values are left as they are.
                    String selectedToDate = sharedPreferences.getString("FLEET_OWNER_TO_DATE", "");
                    if (selectedToDate != null && !selectedToDate.isEmpty()) {
                        // convertMillsToDate stores the millis as a decimal string, so parsing
                        // gives the same long back.
                        long time = Long.parseLong(selectedToDate);
                        if (time > Helper.getEndOfDayInMillis()) {
                            startDateTV.setText("Select Start Date");
                        }
                    }
                }
                if (position == 2 || position == 3) {
                    isCompletedClicked = true;
                } else {
                    isCompletedClicked = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Page 0 (Ongoing) hides the date picker row and shows the not-available row; every other page
     * does the reverse.
     */
    public final void setDateView(int pos) {
        if (pos == 0) {
            startDateRL.setVisibility(View.GONE);
            startDateLL.setVisibility(View.GONE);
            startDateNotAvailRL.setVisibility(View.VISIBLE);
            startDateNotAvailLL.setVisibility(View.VISIBLE);
        } else {
            startDateRL.setVisibility(View.VISIBLE);
            startDateLL.setVisibility(View.VISIBLE);
            startDateNotAvailRL.setVisibility(View.GONE);
            startDateNotAvailLL.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the launch arguments into fields before processData and setupViewPager read them;
     * TRIP_SELECT_TYPE is added to tripSelectTypeList as it comes, so that list holds exactly one
     * entry afterwards.
     */
    public final void getBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            tripType = bundle.getString("TRIP_TYPE");
            tripSelectTypeStr = bundle.getString("TRIP_SELECT_TYPE");
            // Clearing first keeps the argument as the only entry when this runs again for a view
            // made again.
            if (tripSelectTypeList != null && tripSelectTypeList.size() > 0) {
                tripSelectTypeList.clear();
            }
            tripSelectTypeList.add(tripSelectTypeStr);

            if (bundle.getString("MY_FLEET_SELECTED_VEHICLE") != null)
                tripSelectVehicleMyFleet = bundle.getString("MY_FLEET_SELECTED_VEHICLE");

            if (bundle.getString("FLEET_OWNER_VEHICLE_FROM_DATE") != null)
                selectedVehicleFromDate = bundle.getString("FLEET_OWNER_VEHICLE_FROM_DATE");

            if (bundle.getString("FLEET_OWNER_VEHICLE_TO_DATE") != null)
                selectedVehicleToDate = bundle.getString("FLEET_OWNER_VEHICLE_TO_DATE");
        }
    }

    /**
     * Past-only choices for Completed and Cancelled; each label must match a branch in
     * dateRangeSelectionInterface, compared ignoring case.
     */
    public final void showDateRangeSelectionCompletedDialog() {
        List<String> strings = new ArrayList<>();
        strings.add("Today");
        strings.add("Yesterday");
        strings.add("Last 7 days");
        strings.add("Last 30 days");
        strings.add("Custom");

        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        // Inflated with no parent because the dialog supplies its own window for the view.
        View view = getLayoutInflater().inflate(R.layout.fleetowner_date_range_dialog, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mcontext);
        recyclerView.setLayoutManager(linearLayoutManager);
        handlingRecyclerview(strings, recyclerView);

        builder.setView(view);
        // Kept in a field so the selection callback and onDestroyView can dismiss it.
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Past and future choices; the date row is hidden on page 0 and pages 2 and 3 get the
     * past-only list, so only page 1 opens this one from the row.
     */
    public final void showDateRangeSelectionDialog() {
        List<String> strings = new ArrayList<>();
        strings.add("Today");
        strings.add("Tomorrow");
        strings.add("Next 7 days");
        strings.add("Next 30 days");
        strings.add("Yesterday");
        strings.add("Last 7 days");
        strings.add("Last 30 days");
        strings.add("Custom");

        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        View view = getLayoutInflater().inflate(R.layout.fleetowner_date_range_dialog, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mcontext);
        recyclerView.setLayoutManager(linearLayoutManager);
        handlingRecyclerview(strings, recyclerView);

        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Saves the range as millis strings, a clear flag and the current page in the preferences,
     * then labels the row; Custom shows both dates in dd MMM yyyy form joined by " - ", every
     * other choice shows its own name.
     */
    public final void convertMillsToDate(String dateType, long startDateTimeMillis, long endDateTimeMillis) {
        int position = viewPager.getCurrentItem();
        // Uses the default locale and time zone; format accepts the long because DateFormat treats
        // a Number as epoch millis.
        Format formatter = new SimpleDateFormat("dd MMM yyyy");
        String startDate = formatter.format(startDateTimeMillis);
        String endDate = formatter.format(endDateTimeMillis);
        sharedPreferencesEditor.putString("FLEET_OWNER_FROM_DATE", startDateTimeMillis + "");
        sharedPreferencesEditor.putString("FLEET_OWNER_TO_DATE", endDateTimeMillis + "");
        sharedPreferencesEditor.putBoolean("FLEET_OWNER_ISFILTER_CLEAR", true);
        sharedPreferencesEditor.putInt("FLEET_OWNER_FRAGMENT_POSITION", position);
        // commit writes synchronously, so the values are stored before the caller goes on to
        // sendDateUpdate.
        sharedPreferencesEditor.commit();
        if (dateType.equalsIgnoreCase("Custom")) {
            startDateTV.setText(startDate + " - " + endDate);
        } else {
            startDateTV.setText(dateType);
        }
    }

    /**
     * Opens a two-tab picker with only day, month and year shown; the listener turns the two dates
     * into a range from the start day's midnight to the end day's 23:59:59, saves it and reloads
     * the page.
     */
    public final void showDateRangePickerDialog() {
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
                        // Both dates are first cut to local midnight so the time of day shown in
                        // the picker cannot shift the range.
                        selectedStartDateTimeMillis = getStartOfDay(dates.get(0).getTime());
                        selectedEndDateTimeMillis = getStartOfDay(dates.get(1).getTime());
                        selectedEndDateTimeMillis = getEndOfDay(selectedEndDateTimeMillis);
                        // A single day passes: start is midnight and end is midnight plus
                        // 86,399,000 ms, which is larger; only an end day before the start day is
                        // refused with a toast.
                        if (selectedStartDateTimeMillis < selectedEndDateTimeMillis) {
                            convertMillsToDate("Custom", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                            sendDateUpdate();
                        } else {
                            CustomToast.showShortToastMessage(getContext(), mcontext.getString(R.string.pick_valid_end_date));
                        }
                    }
                })
                .display();
    }

    /**
     * Keeps the calendar date in the default time zone and zeroes the time fields, so 14:30:15.250
     * becomes 00:00:00.000 of the same day.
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

    public static long getEndOfDay(long time) {
        // Adds 86,400,000 − 1,000 = 86,399,000 ms, which turns a midnight into 23:59:59.000 of
        // that day; the product fits in an int before the long addition.
        return time + 24 * 60 * 60 * 1000 - (1 * 1000);
    }

    /**
     * Makes the four pages with one shared argument Bundle carrying the launch values, adds them
     * in page order and sets the adapter on the pager.
     */
    public final void setupViewPager(ViewPager viewPager) {
        // The child fragment manager ties the pages to this fragment's lifecycle; with this
        // behavior only the page on screen is resumed, the others stay started.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Bundle bundle = new Bundle();
        bundle.putString("TRIP_SELECT_TYPE", tripSelectTypeStr);
        bundle.putString("TRIP_TYPE", tripType);
        bundle.putString("MY_FLEET_SELECTED_VEHICLE", tripSelectVehicleMyFleet);
        bundle.putString("FLEET_OWNER_VEHICLE_FROM_DATE", selectedVehicleFromDate);
        bundle.putString("FLEET_OWNER_VEHICLE_TO_DATE", selectedVehicleToDate);
        //Ongoing
        onGoingFragmet = new OngoingTripsFragment();
        onGoingFragmet.setArguments(bundle);
        //Scheduled
        upcomingFragment = new ScheduledTripsFragment();
        upcomingFragment.setArguments(bundle);
        //Completed
        completedFragment = new CompletedTripsFragment();
        completedFragment.setArguments(bundle);
        //Cancelled
        cancelledFragment = new CancelledTripsFragment();
        cancelledFragment.setArguments(bundle);
        // The order of these calls fixes positions 0 to 3, which processData, setDateView,
        // showPopupMenu, sendFilterDaTA and sendDateUpdate all rely on.
        viewPagerAdapter.addFragment(onGoingFragmet, "Ongoing");
        viewPagerAdapter.addFragment(upcomingFragment, "Upcoming");
        viewPagerAdapter.addFragment(completedFragment, "Completed");
        viewPagerAdapter.addFragment(cancelledFragment, "Cancelled");
        viewPager.setAdapter(viewPagerAdapter);
    }

    /**
     * Runs before onCreateView, so the rights are loaded by the time initListeners checks them; a
     * missing record stays null and the null checks treat it as no permission.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContextRef = new WeakReference<>(context);
        mcontext = mContextRef.get();
        // Paper must be initialised with a context before book() can be read.
        Paper.init(mcontext);
        multiCargoTripsCURD = (AccessRights) Paper.book().read("MultiCargoTripsCURD");
        ignitionTripsCURD = (AccessRights) Paper.book().read("IgnitionTripsCURD");
    }

    @Override
    public void onResume() {
        // Each return rebuilds the pager contents and forgets any filter selection, so the popup
        // starts from defaults again.
        try {
            super.onResume();
            if(viewPagerAdapter != null){
                viewPagerAdapter.notifyDataSetChanged();
            }
            if (tripSelectedList != null) {
                tripSelectedList.clear();
            }
            if (tripSelectTypeList != null) {
                tripSelectTypeList.clear();
            }
            if (filterDataList != null) {
                filterDataList.clear();
            }
            if (listFilters != null) {
                listFilters.clear();
            }
            // onPause removes the pending collapse, so a disabled cargo icon here means the header
            // was left expanded and the collapse is scheduled again.
            if (cargoTripsIV != null && !cargoTripsIV.isEnabled()) {
                handlerViewHide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        // Stops the delayed collapse before the fragment leaves the screen; onResume schedules it
        // again if needed.
        autoRefreshDataStop();
        super.onPause();
        tripSelectVehicleMyFleet = "";
        selectedVehicleFromDate = "";
        selectedVehicleToDate = "";
    }

    @Override
    public void onStop() {
        // Same stop as onPause; removing callbacks from an empty queue does nothing.
        autoRefreshDataStop();
        super.onStop();
    }

    /**
     * Gives the date list a new adapter whose taps go to dateRangeSelectionInterface and restores
     * the saved scroll state; any exception is printed so the dialog still opens.
     */
    public final void handlingRecyclerview(List<String> strings,RecyclerView recyclerView) {
        try {
        dateRangeSelectionAdapter = new DateRangeSelectionAdapter(strings, dateRangeSelectionInterface);
        recyclerView.setAdapter(dateRangeSelectionAdapter);
        dateRangeSelectionAdapter.notifyDataSetChanged();
        Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a tap in either date dialog: the dialog closes first, Custom opens the picker, and
     * each named range takes its bounds from Helper, is saved by convertMillsToDate and reloads
     * the current page through sendDateUpdate. A label with no branch only closes the dialog.
     */
    public DateRangeSelectionInterface dateRangeSelectionInterface = new DateRangeSelectionInterface() {
        @Override
        public void getDateRangeType(String dateType) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (dateType.equalsIgnoreCase("Custom")) {
                showDateRangePickerDialog();
            } else if (dateType.equalsIgnoreCase("Today")) {
                selectedStartDateTimeMillis = Helper.getStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getEndOfDayInMillis();
                convertMillsToDate("Today", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                sendDateUpdate();
            } else if (dateType.equalsIgnoreCase("Yesterday")) {
                selectedStartDateTimeMillis = Helper.getYesterdayStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getYesterdayEndOfDayInMillis();
                convertMillsToDate("Yesterday", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                sendDateUpdate();
            } else if (dateType.equalsIgnoreCase("Tomorrow")) {
                selectedStartDateTimeMillis = Helper.getTomorrowStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getTomorrowEndOfDayInMillis();
                convertMillsToDate("Tomorrow", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                sendDateUpdate();
            } else if (dateType.equalsIgnoreCase("Last 7 days")) {
                selectedStartDateTimeMillis = Helper.getLastSevenDaysStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getLastSevenDayEndOfDayInMillis();
                convertMillsToDate("Last 7 days", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                sendDateUpdate();
            } else if (dateType.equalsIgnoreCase("Next 7 days")) {
                selectedStartDateTimeMillis = Helper.getComingSevenDaysStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getComingSevenDayEndOfDayInMillis();
                convertMillsToDate("Next 7 days", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                sendDateUpdate();
            } else if (dateType.equalsIgnoreCase("Last 30 days")) {
                selectedStartDateTimeMillis = Helper.getLast30DaysStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getLast30DaysEndOfDayInMillis();
                convertMillsToDate("Last 30 days", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                sendDateUpdate();
            } else if (dateType.equalsIgnoreCase("Next 30 days")) {
                selectedStartDateTimeMillis = Helper.getComing30DaysStartOfDayInMillis();
                selectedEndDateTimeMillis = Helper.getComing30DaysEndOfDayInMillis();
                convertMillsToDate("Next 30 days", selectedStartDateTimeMillis, selectedEndDateTimeMillis);
                sendDateUpdate();
            }
        }
    };

    /**
     * Both arrow icons expand the header the same way and start the 6 s collapse; the ignition
     * label opens the ignition list, add trip checks fcreate again, and both filter icons open the
     * same popup.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cargo_trips_iv) {
            ignitionTripLL.setBackgroundResource(R.drawable.fleet_owner_grey);
            cargoTripLL.setBackgroundResource(R.drawable.fleet_owner_red);

            // Disabling both icons stops extra taps from queuing more collapses during the 6 s;
            // onResume also reads this state to tell the header is still expanded.
            cargoTripsIV.setEnabled(false);
            ignitionTripsIV.setEnabled(false);

            cargoTripsIV.setRotation(180);
            ignitionTripsIV.setRotation(360);

            cargoTripsTV.setVisibility(View.VISIBLE);
            ignitionTripsTV.setVisibility(View.VISIBLE);

            handlerViewHide();
        } else if (v.getId() == R.id.ignition_trips_iv) {
            ignitionTripLL.setBackgroundResource(R.drawable.fleet_owner_grey);
            cargoTripLL.setBackgroundResource(R.drawable.fleet_owner_red);

            cargoTripsIV.setEnabled(false);
            ignitionTripsIV.setEnabled(false);

            cargoTripsIV.setRotation(180);
            ignitionTripsIV.setRotation(360);

            cargoTripsTV.setVisibility(View.VISIBLE);
            ignitionTripsTV.setVisibility(View.VISIBLE);

            handlerViewHide();
        } else if (v.getId() == R.id.ignition_trips_tv) {
            openIgnitionTripsFragment();
        } else if (v.getId() == R.id.ll_add_trip) {
            if (multiCargoTripsCURD != null) {
                if (multiCargoTripsCURD.getFcreate() == 1) {
                    // NAVIGATION_TYPE "2" is passed to CreateTripMain as a string.
                    Intent intent = new Intent(getContext(), CreateTripMain.class);
                    intent.putExtra("NAVIGATION_TYPE", "2");
                    startActivity(intent);
                }
            }
        } else if (v.getId() == R.id.rl_start_date) {
            // isCompletedClicked is set in processData and onPageSelected, so the dialog matches the
            // current tab.
            if (isCompletedClicked) {
                showDateRangeSelectionCompletedDialog();
            } else {
                showDateRangeSelectionDialog();
            }
        }else if (v.getId() == R.id.iv_filter_ongoing) {
            showPopupMenu();
        }else if (v.getId() == R.id.iv_filter) {
            showPopupMenu();
        }
    }

    /**
     * Hides the tabs, shows the container and puts the ignition list in it; TRIP_TYPE is passed
     * only for a launch that came with a type and no select type, and tripType is then cleared so
     * a later tap on the ignition label passes "".
     */
    public final void openIgnitionTripsFragment() {
        try {
            mainLl.setVisibility(View.GONE);
            fragmentContainer.setVisibility(View.VISIBLE);
            Fragment fragment = new IgnitionTripsFragment();
            Bundle bundle = new Bundle();
            if (!tripType.isEmpty() && tripSelectTypeStr.isEmpty()) {
                bundle.putString("TRIP_TYPE", tripType);
                tripType = "";
            } else {
                bundle.putString("TRIP_TYPE", "");
            }
            fragment.setArguments(bundle);
            // The transaction goes through the activity's fragment manager, using this fragment's
            // container id, and is added to the back stack so Back returns to the tabs, which
            // backStackChangedListener shows again.
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_trips_container, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //handler for 6 sec
    public final void handlerViewHide() {
        handler.postDelayed(new Runnable() {
            public void run() {
                ignitionTripLL.setBackgroundResource(R.drawable.fleet_owner_curve_grey);
                cargoTripLL.setBackgroundResource(R.drawable.fleet_owner_curve_red);

                cargoTripsIV.setRotation(0);
                ignitionTripsIV.setRotation(180);

                cargoTripsTV.setVisibility(View.GONE);
                ignitionTripsTV.setVisibility(View.GONE);

                cargoTripsIV.setEnabled(true);
                ignitionTripsIV.setEnabled(true);
            }
        }, 6000);
    }


    /**
     * Passing a null token removes every pending callback and message on the shared handler, which
     * is how the delayed collapse is cancelled.
     */
    public final void autoRefreshDataStop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Collapses the header at once without waiting for the handler and leaves the icons' enabled
     * state alone; a fragPos above 0 also updates the date row, while 0 leaves it unchanged.
     */
    @Override
    public void onFragmentClickListener(boolean isClicked, int fragPos) {
        cargoTripsIV.setRotation(0);
        ignitionTripsIV.setRotation(180);
        cargoTripsTV.setVisibility(View.GONE);
        ignitionTripsTV.setVisibility(View.GONE);
        ignitionTripLL.setBackgroundResource(R.drawable.fleet_owner_curve_grey);
        cargoTripLL.setBackgroundResource(R.drawable.fleet_owner_curve_red);

        if (fragPos > 0) {
            setDateView(fragPos);
        }
    }

    /**
     * Shows the filter popup under iv_filter_ongoing for both filter icons; Apply sorts the
     * selected keys and hands them to the current page, Reset drops every selection.
     */
    public final void showPopupMenu() throws RuntimeException {
        try {
            int position = viewPager.getCurrentItem();
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(R.layout.popup_custome_filter_cargotrips, null);

            RecyclerView filter_trips_rv = popupView.findViewById(R.id.filter_trips_rv);
            Button btn_reset = popupView.findViewById(R.id.btn_reset);
            Button btn_apply = popupView.findViewById(R.id.btn_apply);

            // Kept rows are reused so selections survive reopening on the same page;
            // onPageSelected sets them to null and onResume empties them, which brings back the
            // defaults.
            if (listFilters == null || listFilters.size() <= 0) {
                if(position == 0){
                    listFilters = getOngoingFilterList();
                }else if(position == 1){
                    listFilters = getShedulFilterList();
                }else if(position == 2){
                    listFilters = getCompletedFilterList();
                }else if(position == 3){
                    listFilters = getCancelFilterList();
                }
            }

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1, RecyclerView.VERTICAL, false);
            // The adapter reports every change through tripsFiltersInterface, which replaces
            // listFilters with the rows it holds.
            tripsTypeFilterListAdapter = new TripsTypesFilterAdapter(listFilters, tripsFiltersInterface);
            filter_trips_rv.setAdapter(tripsTypeFilterListAdapter);
            filter_trips_rv.setLayoutManager(gridLayoutManager);
            Objects.requireNonNull(filter_trips_rv.getAdapter()).notifyDataSetChanged();

            final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            // Focusable with a background drawable set, the popup closes on a touch outside it or
            // on Back.
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(iv_filter_ongoing);


            btn_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // Clears the three key lists, then puts each selected row's key in one by its
                    // name; selecting GPS and Delayed on Ongoing gives tripSelectTypeList ["GPS"],
                    // tripSelectedList ["Delay"] and an empty filterDataList. Names in no group
                    // are skipped, and with no rows nothing is sent.
                    if (listFilters != null && listFilters.size() > 0) {
                        tripSelectedList.clear();
                        tripSelectTypeList.clear();
                        filterDataList.clear();
                        for (int i = 0; i < listFilters.size(); i++) {
                            if (listFilters.get(i) != null && listFilters.get(i).getFilterName() != null
                                    && !listFilters.get(i).getFilterName().isEmpty() && listFilters.get(i).isSelected()) {
                                if (listFilters.get(i).getFilterName().equalsIgnoreCase("SIM") ||
                                        listFilters.get(i).getFilterName().equalsIgnoreCase("GPS")) {
                                    tripSelectTypeList.add(listFilters.get(i).getFilterNameKeys());
                                } else if (listFilters.get(i).getFilterName().equalsIgnoreCase("Ontime") ||
                                        listFilters.get(i).getFilterName().equalsIgnoreCase("Delayed") ||
                                        listFilters.get(i).getFilterName().equalsIgnoreCase("Planned") ||
                                        listFilters.get(i).getFilterName().equalsIgnoreCase("Scheduled") ||
                                        listFilters.get(i).getFilterName().equalsIgnoreCase("Start Delayed")) {
                                    tripSelectedList.add(listFilters.get(i).getFilterNameKeys());
                                } else {
                                    if (listFilters.get(i).getFilterName().equalsIgnoreCase("Untracked") ||
                                            listFilters.get(i).getFilterName().equalsIgnoreCase("Portable Tracker") ||
                                            listFilters.get(i).getFilterName().equalsIgnoreCase("Intransit") ||
                                            listFilters.get(i).getFilterName().equalsIgnoreCase("at Loading Point") ||
                                            listFilters.get(i).getFilterName().equalsIgnoreCase("Route Trips")  ||
                                            listFilters.get(i).getFilterName().equalsIgnoreCase("Appbased Trip")) {
                                        filterDataList.add(listFilters.get(i).getFilterNameKeys());
                                    }
                                }
                            }
                        }
                        // Runs once after sorting, so the page gets all three lists together.
                        sendFilterDaTA();
                    }
                }
            });

            btn_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dropping the rows makes the next popup build fresh unselected ones;
                    // sendFilterDaTA is not called here.
                    popupWindow.dismiss();
                    listFilters = null;
                    tripSelectedList.clear();
                    tripSelectTypeList.clear();
                    filterDataList.clear();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // on going filter list
    public final List<TripsFiltervo> getOngoingFilterList() {
        List<TripsFiltervo> tripsFiltervoList = new ArrayList<>();
        tripsFiltervoList.add(new TripsFiltervo("Ontime", false, "Ontime"));
        tripsFiltervoList.add(new TripsFiltervo("Delayed", false, "Delay"));
        tripsFiltervoList.add(new TripsFiltervo("Untracked", false, "UNTRACKED"));
        tripsFiltervoList.add(new TripsFiltervo("Route Trips", false, "ROUTETRIP"));
        tripsFiltervoList.add(new TripsFiltervo("GPS", false, "GPS"));
        tripsFiltervoList.add(new TripsFiltervo("SIM", false, "SIM"));
        tripsFiltervoList.add(new TripsFiltervo("Portable Tracker", false, "PORTABLE"));
        tripsFiltervoList.add(new TripsFiltervo("Intransit", false, "INTRANSIT"));
        tripsFiltervoList.add(new TripsFiltervo("at Loading Point", false, "ATLOADINGPOINT"));
        tripsFiltervoList.add(new TripsFiltervo("Appbased Trip", false, "APPBASEDTRIP"));
        return tripsFiltervoList;
    }

    // scheduled filter
    public final List<TripsFiltervo> getShedulFilterList() {
        List<TripsFiltervo> tripsFiltervoList = new ArrayList<>();
        tripsFiltervoList.add(new TripsFiltervo("Scheduled", false, "Scheduled"));
        tripsFiltervoList.add(new TripsFiltervo("Start Delayed", false, "Startdelayed"));
        tripsFiltervoList.add(new TripsFiltervo("Route Trips", false, "ROUTETRIP"));
        tripsFiltervoList.add(new TripsFiltervo("GPS", false, "GPS"));
        tripsFiltervoList.add(new TripsFiltervo("SIM", false, "SIM"));
        tripsFiltervoList.add(new TripsFiltervo("Portable Tracker", false, "PORTABLE"));
        tripsFiltervoList.add(new TripsFiltervo("Appbased Trip", false, "APPBASEDTRIP"));
        return tripsFiltervoList;
    }

    // compeleted filter
    public final List<TripsFiltervo> getCompletedFilterList() {
        List<TripsFiltervo> tripsFiltervoList = new ArrayList<>();
        tripsFiltervoList.add(new TripsFiltervo("Ontime", false, "Ontime"));
        tripsFiltervoList.add(new TripsFiltervo("Delayed", false, "Delay"));
        tripsFiltervoList.add(new TripsFiltervo("Route Trips", false, "ROUTETRIP"));
        tripsFiltervoList.add(new TripsFiltervo("GPS", false, "GPS"));
        tripsFiltervoList.add(new TripsFiltervo("SIM", false, "SIM"));
        tripsFiltervoList.add(new TripsFiltervo("Portable Tracker", false, "PORTABLE"));
        tripsFiltervoList.add(new TripsFiltervo("Appbased Trip", false, "APPBASEDTRIP"));
        return tripsFiltervoList;
    }

    // cancelled filter
    public final List<TripsFiltervo> getCancelFilterList() {
        List<TripsFiltervo> tripsFiltervoList = new ArrayList<>();
        tripsFiltervoList.add(new TripsFiltervo("Route Trips", false, "ROUTETRIP"));
        tripsFiltervoList.add(new TripsFiltervo("GPS", false, "GPS"));
        tripsFiltervoList.add(new TripsFiltervo("SIM", false, "SIM"));
        tripsFiltervoList.add(new TripsFiltervo("Portable Tracker", false, "PORTABLE"));
        tripsFiltervoList.add(new TripsFiltervo("Appbased Trip", false, "APPBASEDTRIP"));
        return tripsFiltervoList;
    }

    public TripTypesInterface tripsFiltersInterface = new TripTypesInterface() {
        @Override
        public void getTripTyps(HashMap<Integer, TripsFiltervo> hashMap, int pos, List<TripsFiltervo> data) {
            // Only the full row list is kept; the map and position passed with it are not used.
            listFilters = data;
        }
    };

    /**
     * Casts the page at the current position back to its own type and hands it the three key
     * lists; any exception, such as a null page after onDestroyView, is printed and dropped.
     */
    public final void sendFilterDaTA() {
        CustomGoogleAnalyticsHelper.sendEvent(getContext(),
                "Multi Point CargoTrip  Filters", "Multi Point CargoTrip  Filters", "Multi Point CargoTrip  Filters");
        try {
            int position = viewPager.getCurrentItem();
            if (position == 0) {
                ((OngoingTripsFragment) onGoingFragmet).displayFiltersData(filterDataList, tripSelectedList, tripSelectTypeList);
            } else if (position == 1) {
                ((ScheduledTripsFragment) upcomingFragment).displayFiltersData(filterDataList, tripSelectedList, tripSelectTypeList);
            } else if (position == 2) {
                ((CompletedTripsFragment) completedFragment).displayFiltersData(filterDataList, tripSelectedList, tripSelectTypeList);
            } else if (position == 3) {
                ((CancelledTripsFragment) cancelledFragment).displayFiltersData(filterDataList, tripSelectedList, tripSelectTypeList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendDateUpdate() {
        try {
            int position = viewPager.getCurrentItem();
            // Page 0 has no date row, so only pages 1 to 3 are asked to reload with the stored
            // range.
            if (position == 1) {
                ((ScheduledTripsFragment) upcomingFragment).callTripsApiwithDate();
            } else if (position == 2) {
                ((CompletedTripsFragment) completedFragment).callTripsApiwithDate();
            } else if (position == 3) {
                ((CancelledTripsFragment) cancelledFragment).callTripsApiwithDate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
