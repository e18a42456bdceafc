/*
 * Feeds a pager with fragments registered through addFragment and attaches argument bundles built
 * from trip fields the adapter shares across all pages. Each addFragment call overwrites those
 * shared fields, so every page is built from the values passed in the most recent call. getItem
 * always adds the navigation type, and adds trip details for position 0 or 1 depending on the
 * trip's type code and model. For position 1 it returns a newly created CreateRouteTripFragment
 * instead of the stored fragment. getCount and getPageTitle read the two parallel lists by page
 * index.
 */
package com.galsavik.fleetowner.adapters.view_pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.galsavik.fleetowner.fragments.CreateRouteTripFragment;
import com.galsavik.fleetowner.models.get_trips.Data;

import java.util.ArrayList;
import java.util.List;

public class TripsViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Parallel lists where index i holds the fragment and the title for page i; addFragment
     * appends to both together.
     */
    public final List<Fragment> mFragmentList = new ArrayList<>();
    public final List<String> mFragmentTitleList = new ArrayList<>();

    /**
     * Every page reads these fields, and each addFragment call replaces them.
     */
    public String navigationTypeStr = "";
    public Data trpdata;
    public String type;
    public String vehicleRegNo;
    public Double lat;
    public Double lon;


    public TripsViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 return this stored fragment with no arguments set.
        Fragment fragment = mFragmentList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("NAV_TYPE", navigationTypeStr);
        try {

            switch (position) {
                case 0:
                    // The full detail set is added only for type "03" or a "Return" model. If
                    // trpdata, its type or its model is null, the choice falls back to the type
                    // string "Vehicle Trip".
                    if (trpdata != null && trpdata.getType() != null && trpdata.getTripmodel() != null) {
                        if (trpdata.getType().equalsIgnoreCase("03") || trpdata.getTripmodel().equalsIgnoreCase("Return")) {
                            bundle.putString("TRIP_DETAILS_OBJ", new Gson().toJson(trpdata));
                            bundle.putString("TYPE", type);
                            // putDouble unboxes lat and lon, so a null value throws here. The
                            // catch below then skips setArguments, and the fragment is returned
                            // without arguments.
                            bundle.putDouble("LAT_VALUE", lat);
                            bundle.putDouble("LONG_VALUE", lon);
                            bundle.putString("VEHICLE_REG", vehicleRegNo);
                        }
                    } else if (type != null && !type.isEmpty()) {
                        if (type.equalsIgnoreCase("Vehicle Trip")) {
                            bundle.putString("TRIP_DETAILS_OBJ", new Gson().toJson(trpdata));
                            bundle.putString("TYPE", type);
                            bundle.putDouble("LAT_VALUE", lat);
                            bundle.putDouble("LONG_VALUE", lon);
                            bundle.putString("VEHICLE_REG", vehicleRegNo);
                        }
                    }

                    fragment.setArguments(bundle);
                    break;
                case 1:
                    if (trpdata != null) {
                        if (trpdata.getType() != null && trpdata.getTripmodel() != null) {
                            // Details are added only for type "04" with a model other than
                            // "Return"; otherwise the bundle carries only NAV_TYPE.
                            if (trpdata.getType().equalsIgnoreCase("04") && !trpdata.getTripmodel().equalsIgnoreCase("Return")) {
                                bundle.putString("TRIP_DETAILS_OBJ", new Gson().toJson(trpdata));
                                bundle.putString("TYPE", type);
                            }
                        }
                    }
                    // A fresh instance is created on every call, so anything stored at index 1 is
                    // never shown.
                    fragment = new CreateRouteTripFragment();
                    fragment.setArguments(bundle);
                    break;

            }
        } catch (Exception e) {
            // Any exception is only logged, and the fragment is still returned, possibly without
            // its arguments.
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    public void addFragment(Fragment fragment, String title, String navType, Data data, String triptype, String vehicleReg, Double latt, Double lon) {
        try {
            navigationTypeStr = navType;
            trpdata = data;
            type = triptype;
            vehicleRegNo = vehicleReg;
            lat = latt;
            this.lon = lon;
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

}
