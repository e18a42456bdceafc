/*
 * Hosts a two-tab pager for adding or editing a trip: "Scheduled" at index 0 and "Route" at index
 * 1, both built with the same intent-derived arguments. getBundleData must run first, because
 * initViews, setupViewPager and processData all branch on the TYPE extra and pass the parsed trip
 * onward. In "Edit Trip" and "Vehicle Trip" modes the page chosen in setupViewPager is fixed: the
 * pager's paging flag is turned off and tab taps are consumed. In edit mode, back reopens the trip
 * details screen with the trip instead of simply returning.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.view_pager.CustomViewPager;
import com.galsavik.fleetowner.adapters.view_pager.TripsViewPagerAdapter;
import com.galsavik.fleetowner.fragments.CreateRouteTripFragment;
import com.galsavik.fleetowner.fragments.CreateScheduleTripFragment;
import com.galsavik.fleetowner.models.get_trips.Data;

import java.lang.reflect.Type;

public class CreateTripMain extends AppCompatActivity {

    CustomViewPager viewPager;
    LinearLayout mainLl;
    TextView header_tv;
    private TabLayout tabLayout;
    TripsViewPagerAdapter viewPagerAdapter;
    ImageButton backIB;
    Context mcontext;
    /**
     * Starts as "", but getStringExtra replaces it with null when the extra is absent.
     */
    String navigationType = "";
    String tripData;
    Data tripDetails;
    String type, vehicleRegNo;
    /**
     * Boxed doubles; missing LAT_VALUE or LONG_VALUE extras become 0.0 through the getDoubleExtra
     * defaults.
     */
    Double lat, lon;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_createtrip_main);
        mcontext = CreateTripMain.this;
        getBundleData();
        initViews();
        processData();
    }

    /**
     * Sets up the adapter before attaching the tabs, so TabLayout can read the two page titles.
     */
    private void processData() {
        try {
            if (viewPager != null) {
                setupViewPager(viewPager);
            }

            tabLayout.setupWithViewPager(viewPager);

            if (type != null && !type.isEmpty() && type.equalsIgnoreCase("Edit Trip")) {
                viewPager.setPagingEnabled(false);
                // Treats the TabLayout's first child as the strip holding one view per tab. A
                // touch listener that returns true consumes every touch, so tapping a tab no
                // longer switches pages.
                ViewGroup tabStrip = (LinearLayout) tabLayout.getChildAt(0);
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });
                }
            } else {
                // Vehicle Trip locks the tabs the same way; any other TYPE leaves tapping and
                // swiping active.
                if (type != null && !type.isEmpty() && type.equalsIgnoreCase("Vehicle Trip")) {
                    viewPager.setPagingEnabled(false);
                    ViewGroup tabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    for (int i = 0; i < tabStrip.getChildCount(); i++) {
                        tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                return true;
                            }
                        });
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getBundleData() {
        try {
            Intent intent = getIntent();
            if (intent != null) {
                navigationType = intent.getStringExtra("NAVIGATION_TYPE");
                tripData = intent.getStringExtra("TRIP_DETAILS_OBJ");
                type = intent.getStringExtra("TYPE");
                vehicleRegNo = intent.getStringExtra("VEHICLE_REG");
                lat = intent.getDoubleExtra("LAT_VALUE", 0);
                lon = intent.getDoubleExtra("LONG_VALUE", 0);

                try {
                    Gson gson = new Gson();
                    // This local Type shadows the String field type only inside this block; the
                    // field read by the other methods is unaffected.
                    Type type = new TypeToken<Data>() {
                    }.getType();
                    // Gson returns null for a null string, so tripDetails stays null when no trip
                    // was passed; malformed JSON is caught and also leaves it null.
                    tripDetails = gson.fromJson(tripData, type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        try {
            mainLl = findViewById(R.id.main_ll);
            viewPager = findViewById(R.id.viewpager);
            // A limit of 1 with two pages keeps both tab fragments alive while switching between
            // them.
            viewPager.setOffscreenPageLimit(1);
            tabLayout = findViewById(R.id.tabs);
            header_tv = findViewById(R.id.header_tv);

            backIB = findViewById(R.id.ib_back_main);
            if (type != null && !type.isEmpty() && type.equalsIgnoreCase("Edit Trip")) {
                header_tv.setText("Edit Trip");
            } else {
                header_tv.setText("Add Trip");
            }

            backIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // In edit mode, back re-serialises the trip and sends it, with its booking
                        // id under "TripID", to the details screen before finishing. If
                        // tripDetails is null, getBookingid throws and the catch leaves this
                        // screen open.
                        if (type != null && !type.isEmpty() && type.equalsIgnoreCase("Edit Trip")) {
                            Intent intent = new Intent(mcontext, TripMultipleTouchDetailsActivity.class);
                            Gson gson = new Gson();
                            intent.putExtra("TRIP_DETAILS_OBJ", gson.toJson(tripDetails));
                            intent.putExtra("TripID", tripDetails.getBookingid());
                            startActivity(intent);
                            finish();
                        } else {
                            onBackPressed();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setupViewPager(ViewPager viewPager) {
        try {
            viewPagerAdapter = new TripsViewPagerAdapter(getSupportFragmentManager());
            // The order of these calls fixes the page indexes: 0 is Scheduled and 1 is Route.
            viewPagerAdapter.addFragment(new CreateScheduleTripFragment(), "Scheduled", navigationType, tripDetails, type, vehicleRegNo, lat, lon);
            viewPagerAdapter.addFragment(new CreateRouteTripFragment(), "Route", navigationType, tripDetails, type, vehicleRegNo, lat, lon);
            viewPager.setAdapter(viewPagerAdapter);
            // When editing, trip type "03" or trip model "Return" opens the Scheduled page, and
            // any other trip opens Route. For example, type "01" with model "Return" lands on page
            // 0.
            if (tripDetails != null && type != null && !type.isEmpty() && type.equalsIgnoreCase("Edit Trip")) {
                viewPager.setClickable(false);
                if (tripDetails.getType().equalsIgnoreCase("03") || tripDetails.getTripmodel().equalsIgnoreCase("Return")) {
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(1);
                }
            } else if (type != null && !type.isEmpty() && type.equalsIgnoreCase("Vehicle Trip")) {
                viewPager.setClickable(false);
                viewPager.setCurrentItem(0);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Asks the pager to recheck its pages when returning to this screen; this is skipped
            // if setup failed before the adapter existed.
            if (viewPagerAdapter != null) {
                viewPagerAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
