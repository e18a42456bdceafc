/*
 * Shows a list of geofence alert rows for one alert type, picked by the "TYPE" intent extra, and
 * can open a map of those rows. onCreate reads every list extra first, then binds the views and
 * calls handleIntentValues, which chooses the list for that type. Outside and Inside lists arrive
 * as AssetAlertList rows and are shown as they are. No-Go Zone, No Stoppage Zone and Accident
 * Prone Zone lists arrive as Data objects and are flattened into rows held in assetAlertList. The
 * adapter reports a tapped row through assetAlertDetailsInterface, and the map button drops rows
 * without coordinates before sending the rest as JSON to GeoFenceOutSideAlertsMapActivity.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.DateHelper;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.GeofenceStatusAlertDetailsListAdapter;
import com.galsavik.fleetowner.interfaces.AssetAlertDetailsInterface;
import com.galsavik.fleetowner.models.asset_alerts.AssetAlertList;
import com.galsavik.fleetowner.models.derived_alert_details.Data;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.LocationAlertUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GeofenceStatusAlertDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    GifProgressDialog progressDialog;
    /**
     * Handed to the layout manager's onRestoreInstanceState each time a new adapter is set in
     * handlingAssetAlertsListRecyclerview.
     */
    private Parcelable recyclerViewState;
    private ImageView emptyIV;
    TextView headerTV, emptyTV;
    String typeStr = "";
    private RecyclerView recyclerView;
    ImageButton backIB, goMapAllAlertVehiclesIB;
    /**
     * Raw Data lists for the zone types, read from the intent; handleIntentValues converts them
     * field by field into AssetAlertList rows before display.
     */
    ArrayList<Data> noZoneViolationList;
    ArrayList<Data> noStoppageZoneList;
    /**
     * Outside and Inside lists already arrive in row form and go straight to the adapter;
     * getIntentValues replaces this initial empty list with the intent's value, which may be null.
     */
    ArrayList<AssetAlertList> insideList = new ArrayList<>();
    ArrayList<AssetAlertList> outSideAlertList;
    /**
     * Filtered copies rebuilt on every map-button click, holding only rows whose latitude and
     * longitude are both non-zero.
     */
    ArrayList<AssetAlertList> parseOutSideAlertList, parseInsideAlertList1, noZoneViolationLis1, noStoppageZoneList1;
    /**
     * Rows built for whichever zone type is shown; the No-Go and No Stoppage map branches in
     * onClick filter this list rather than the raw Data lists.
     */
    ArrayList<AssetAlertList> assetAlertList = new ArrayList<>();
    private Context mcontext;
    GeofenceStatusAlertDetailsListAdapter geofenceStatusAlertDetailsListAdapter;
    ArrayList<Data> accidentProneZoneList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getIntentValues must run before initViews, because initViews writes typeStr into the
        // header and handleIntentValues reads the list fields.
        setContentView(R.layout.activity_geofence_status_alert_details);
        mcontext = this;
        getIntentValues();
        initViews();
    }

    private void initViews() {
        progressDialog = new GifProgressDialog(this);
        backIB = findViewById(R.id.back_ib);
        headerTV = findViewById(R.id.tv_header);
        recyclerView = (RecyclerView) findViewById(R.id.alert_details_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        emptyIV = findViewById(R.id.empty_iv);
        emptyTV = findViewById(R.id.empty_tv);
        goMapAllAlertVehiclesIB = findViewById(R.id.ib_menu_map);
        goMapAllAlertVehiclesIB.setOnClickListener(this);
        backIB.setOnClickListener(this);
        headerTV.setText(typeStr);
        handleIntentValues();
    }

    private void getIntentValues() {
        // Any exception while reading extras is printed and swallowed, so fields not yet assigned
        // keep their earlier values.
        try {
            insideList = new ArrayList<>();
            Intent intent = getIntent();
            // The type string drives both the header text and which branch of handleIntentValues
            // and the adapter are used.
            typeStr = intent.getStringExtra("TYPE");
             noZoneViolationList = intent.getParcelableArrayListExtra("NO_ZONE_ALERT_DETAILS_OBJ_STR");
             noStoppageZoneList = intent.getParcelableArrayListExtra("NO_STOPPAGE_ALERT_DETAILS_OBJ_STR");
            insideList = intent.getParcelableArrayListExtra("INSIDE_ALERT_DETAILS_OBJ_STR");
            outSideAlertList = intent.getParcelableArrayListExtra("OUTSIDE_ALERT_DETAILS_OBJ_STR");
            accidentProneZoneList = intent.getParcelableArrayListExtra("ACCIDENT_PRONE_ZONE_ALERT_DETAILS_OBJ_STR");
        } catch (Exception e) {
            e.printStackTrace();
        }
        }

        /**
         * Callback given to the adapter; when a row is tapped it forwards that row's coordinates
         * and the current type to LocationAlertUtil.locationAlert.
         */
        AssetAlertDetailsInterface assetAlertDetailsInterface = new AssetAlertDetailsInterface() {
        @Override
        public void getAssetAlertDetails(AssetAlertList assetAlertList) {
            if (assetAlertList != null) {
                try {
                    Double latitude = assetAlertList.getLatitude();
                    Double longitude = assetAlertList.getLongitude();
                    // Compares the text forms of the Doubles, so a row is skipped when either
                    // coordinate prints as "0.0"; for example 12.9 and 77.6 give "12.9" and "77.6"
                    // and pass, while 0.0 and 77.6 stop at the first test.
                    if (!String.valueOf(latitude).equalsIgnoreCase("0.0") && !String.valueOf(longitude).equalsIgnoreCase("0.0")) {
                        LocationAlertUtil.locationAlert(mcontext, latitude, longitude, typeStr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private void handleIntentValues() {
        // Type labels are matched ignoring case; a type matching none of the five labels sets no
        // adapter and leaves the empty-state views as the layout defines them.
        if (typeStr.equalsIgnoreCase("Outside")) {
            if (outSideAlertList != null) {
                if (outSideAlertList.size() > 0) {
                    // hideEmpty installs an empty adapter, so it has to run before the real list
                    // is set; calling it afterwards would replace the rows with an empty list.
                    hideEmpty();
                    handlingAssetAlertsListRecyclerview(outSideAlertList);
                } else {
                    showEmpty("No records found");
                }
            } else {
                showEmpty("No records found");
            }
        } else if (typeStr.equalsIgnoreCase("Inside")) {
            try {
                if (insideList != null) {
                    if (insideList.size() > 0) {
                        hideEmpty();
                        handlingAssetAlertsListRecyclerview(insideList);
                    } else {
                        showEmpty("No records found");
                    }
                } else {
                    showEmpty("No records found");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }  else if (typeStr.equalsIgnoreCase("No-Go Zone")) {
            try {
                assetAlertList = new ArrayList<>();
                // An exception anywhere in building, such as one from a null list or a missing
                // nested object, is caught below and printed, and the branch ends without setting
                // the row list.
                if (noZoneViolationList.size() > 0) {
                    hideEmpty();
                    for (int i = 0; i < noZoneViolationList.size(); i++) {
                        AssetAlertList assetAlertList1 = new AssetAlertList();
                        if (noZoneViolationList.get(i).getAlerts().getDriver() != null) {
                            assetAlertList1.setDriverMno(noZoneViolationList.get(i).getAlerts().getDriver().getMno());
                            assetAlertList1.setDriverName(noZoneViolationList.get(i).getAlerts().getDriver().getName());
                        }
                        // Geofence, vehicle and location objects are read without null checks
                        // here, unlike the driver, which is optional and leaves the driver fields
                        // unset when absent.
                        assetAlertList1.setGeofenceName(noZoneViolationList.get(i).getAlerts().getGeofence().getName());
                        assetAlertList1.setVehicleName(noZoneViolationList.get(i).getAlerts().getVehicle().getTagname());
                        assetAlertList1.setVehicleRegNo(noZoneViolationList.get(i).getAlerts().getVehicle().getRegno());
                        // For No-Go rows the shown date comes from the location's sts value
                        // through Helper.convertSecondsToDate.
                        assetAlertList1.setCreatedDate(Helper.convertSecondsToDate(noZoneViolationList.get(i).getAlerts().getLoc().getSts()));
                        String strLatitude = noZoneViolationList.get(i).getAlerts().getLoc().getLat();
                        String strLongitude = noZoneViolationList.get(i).getAlerts().getLoc().getLng();
                        // Coordinates are copied only when both strings are present, non-empty and
                        // not "0.0"; for example "12.97" and "77.59" become 12.97 and 77.59, while
                        // "0.0" for either leaves both setters uncalled, so the row keeps
                        // AssetAlertList's own default.
                        if (strLatitude != null && strLongitude != null && !strLatitude.isEmpty() && !strLongitude.isEmpty() && !strLatitude.equalsIgnoreCase("0.0") && !strLongitude.equalsIgnoreCase("0.0")) {
                            assetAlertList1.setLatitude(Double.parseDouble(noZoneViolationList.get(i).getAlerts().getLoc().getLat()));
                            assetAlertList1.setLongitude(Double.parseDouble(noZoneViolationList.get(i).getAlerts().getLoc().getLng()));
                        }
                        // A null or empty category is stored as "" so every row carries a non-null
                        // category.
                        if (noZoneViolationList.get(i).getAlerts().getCat() != null && !noZoneViolationList.get(i).getAlerts().getCat().isEmpty()) {
                            assetAlertList1.setCat(noZoneViolationList.get(i).getAlerts().getCat());
                        } else {
                            assetAlertList1.setCat("");
                        }
                        assetAlertList.add(assetAlertList1);
                    }
                    // The map button is hidden for this type once rows are built; if the list is
                    // empty the else branch runs instead and the button is left visible.
                    goMapAllAlertVehiclesIB.setVisibility(View.GONE);
                    handlingAssetAlertsListRecyclerview(assetAlertList);
                } else {
                    showEmpty("No records found");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (typeStr.equalsIgnoreCase("No Stoppage Zone")) {
            try {
                assetAlertList = new ArrayList<>();
                if (noStoppageZoneList.size() > 0) {
                    hideEmpty();
                    for (int i = 0; i < noStoppageZoneList.size(); i++) {
                        AssetAlertList assetAlertList1 = new AssetAlertList();
                        if (noStoppageZoneList.get(i).getAlerts().getDriver() != null) {
                            assetAlertList1.setDriverMno(noStoppageZoneList.get(i).getAlerts().getDriver().getMno());
                            assetAlertList1.setDriverName(noStoppageZoneList.get(i).getAlerts().getDriver().getName());
                        }
                        assetAlertList1.setGeofenceName(noStoppageZoneList.get(i).getAlerts().getGeofence().getName());
                        assetAlertList1.setVehicleName(noStoppageZoneList.get(i).getAlerts().getVehicle().getTagname());
                        assetAlertList1.setVehicleRegNo(noStoppageZoneList.get(i).getAlerts().getVehicle().getRegno());
                        // Unlike the No-Go and Accident Prone branches, this date is taken from
                        // the alert's createddate through DateHelper.getDate rather than from the
                        // location's sts value.
                        assetAlertList1.setCreatedDate(DateHelper.getDate(noStoppageZoneList.get(i).getAlerts().getCreateddate()));
                        String strLatitude = noStoppageZoneList.get(i).getAlerts().getLoc().getLat();
                        String strLongitude = noStoppageZoneList.get(i).getAlerts().getLoc().getLng();
                        if (strLatitude != null && strLongitude != null && !strLatitude.isEmpty() && !strLongitude.isEmpty() && !strLatitude.equalsIgnoreCase("0.0") && !strLongitude.equalsIgnoreCase("0.0")) {
                            assetAlertList1.setLatitude(Double.parseDouble(noStoppageZoneList.get(i).getAlerts().getLoc().getLat()));
                            assetAlertList1.setLongitude(Double.parseDouble(noStoppageZoneList.get(i).getAlerts().getLoc().getLng()));
                        }
                        if (noStoppageZoneList.get(i).getAlerts().getCat() != null && !noStoppageZoneList.get(i).getAlerts().getCat().isEmpty()) {
                            assetAlertList1.setCat(noStoppageZoneList.get(i).getAlerts().getCat());
                        } else {
                            assetAlertList1.setCat("");
                        }
                        assetAlertList.add(assetAlertList1);
                    }
                    // Here the list is set before the map button is hidden; the two steps do not
                    // depend on each other, so the order makes no difference.
                    handlingAssetAlertsListRecyclerview(assetAlertList);
                    goMapAllAlertVehiclesIB.setVisibility(View.GONE);
                } else {
                    showEmpty("No records found");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (typeStr.equalsIgnoreCase("Accident Prone Zone")) {
            try {
                assetAlertList = new ArrayList<>();
                if (accidentProneZoneList.size() > 0) {
                    hideEmpty();
                    for (int i = 0; i < accidentProneZoneList.size(); i++) {
                        AssetAlertList assetAlertList1 = new AssetAlertList();
                        if (accidentProneZoneList.get(i).getAlerts().getDriver() != null) {
                            assetAlertList1.setDriverMno(accidentProneZoneList.get(i).getAlerts().getDriver().getMno());
                            assetAlertList1.setDriverName(accidentProneZoneList.get(i).getAlerts().getDriver().getName());
                        }
                        assetAlertList1.setGeofenceName(accidentProneZoneList.get(i).getAlerts().getGeofence().getName());
                        assetAlertList1.setVehicleName(accidentProneZoneList.get(i).getAlerts().getVehicle().getTagname());
                        assetAlertList1.setVehicleRegNo(accidentProneZoneList.get(i).getAlerts().getVehicle().getRegno());
                        // Same conversion as the No-Go branch: date from the location's sts value,
                        // and coordinates copied only when both are present and non-zero.
                        assetAlertList1.setCreatedDate(Helper.convertSecondsToDate(accidentProneZoneList.get(i).getAlerts().getLoc().getSts()));
                        String strLatitude = accidentProneZoneList.get(i).getAlerts().getLoc().getLat();
                        String strLongitude = accidentProneZoneList.get(i).getAlerts().getLoc().getLng();
                        if (strLatitude != null && strLongitude != null && !strLatitude.isEmpty() && !strLongitude.isEmpty() && !strLatitude.equalsIgnoreCase("0.0") && !strLongitude.equalsIgnoreCase("0.0")) {
                            assetAlertList1.setLatitude(Double.parseDouble(accidentProneZoneList.get(i).getAlerts().getLoc().getLat()));
                            assetAlertList1.setLongitude(Double.parseDouble(accidentProneZoneList.get(i).getAlerts().getLoc().getLng()));
                        }
                        if (accidentProneZoneList.get(i).getAlerts().getCat() != null && !accidentProneZoneList.get(i).getAlerts().getCat().isEmpty()) {
                            assetAlertList1.setCat(accidentProneZoneList.get(i).getAlerts().getCat());
                        } else {
                            assetAlertList1.setCat("");
                        }
                        assetAlertList.add(assetAlertList1);
                    }
                    handlingAssetAlertsListRecyclerview(assetAlertList);
                    goMapAllAlertVehiclesIB.setVisibility(View.GONE);
                } else {
                    showEmpty("No records found");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } }

    /**
     * Parses the string as a long and formats it with Android's DateFormat, which reads the number
     * as milliseconds since the epoch in the device's time zone; a non-numeric string throws
     * NumberFormatException, which is not caught here.
     */
    public static String convertDate(String inputDateTimeStr, String dateFormat) {
        CharSequence inputDateTime = DateFormat.format(dateFormat, Long.parseLong(inputDateTimeStr));
        return inputDateTime.toString();
    }

    /**
     * Builds a new adapter for each call rather than updating the old one, so showEmpty, hideEmpty
     * and every branch simply replace what is on screen.
     */
    private void handlingAssetAlertsListRecyclerview(List<AssetAlertList> assetAlertList) {
        try {
            // The adapter receives the row list, the tap callback, the current type and the fixed
            // source label "GPS".
            geofenceStatusAlertDetailsListAdapter = new GeofenceStatusAlertDetailsListAdapter(assetAlertList, assetAlertDetailsInterface, typeStr, "GPS");
            recyclerView.setAdapter(geofenceStatusAlertDetailsListAdapter);
            geofenceStatusAlertDetailsListAdapter.notifyDataSetChanged();
            // requireNonNull throws if the RecyclerView has no layout manager; initViews sets one
            // before any call reaches here, and any exception is caught below.
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showEmpty(String msg) {
        // Clears the list by installing an empty adapter, then shows the empty image and message.
        handlingAssetAlertsListRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyTV.setText(msg);
    }

    public void hideEmpty() {
        // Also installs an empty adapter; callers follow it with the real list, so only the
        // empty-state views stay hidden.
        handlingAssetAlertsListRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_ib) {
            finish();
        } else if (view.getId() == R.id.ib_menu_map) {
            try {
                // The first non-null list decides the branch in the fixed order outside, inside,
                // no-go, no-stoppage, whatever typeStr holds; the accident-prone list has no
                // branch here.
                if (outSideAlertList != null) {
                    parseOutSideAlertList = new ArrayList<>();
                    for (AssetAlertList assetAlertList1 : outSideAlertList) {
                        // Keeps a row only if both coordinates are non-zero; for example, from
                        // rows (12.9, 77.6) and (0.0, 77.6) only the first is sent.
                        if (assetAlertList1.getLatitude() != 0.0 && assetAlertList1.getLongitude() != 0.0) {
                            parseOutSideAlertList.add(assetAlertList1);
                        }
                    }
                    if (parseOutSideAlertList.size() > 0) {
                        Gson gson = new Gson();
                        // Gson serializes the filtered rows to one JSON string, so the map screen
                        // gets them as a string extra keyed by list type, plus ALERT_TYPE.
                        String assetAlertArrayList = gson.toJson(parseOutSideAlertList);
                        Intent assetAlertOutSideDetails = new Intent(mcontext, GeoFenceOutSideAlertsMapActivity.class);
                        assetAlertOutSideDetails.putExtra("GEOFENCE_List", assetAlertArrayList);
                        assetAlertOutSideDetails.putExtra("ALERT_TYPE", typeStr);
                        startActivity(assetAlertOutSideDetails);
                    } else {
                        // When every row lacks coordinates, a long toast is shown instead of
                        // opening the map.
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.no_vehicle_location_data));
                    }
                } else if (insideList != null) {
                    parseInsideAlertList1 = new ArrayList<>();
                    for (AssetAlertList assetAlertList1 : insideList) {
                        if (assetAlertList1.getLatitude() != 0.0 && assetAlertList1.getLongitude() != 0.0) {
                            parseInsideAlertList1.add(assetAlertList1);
                        }
                    }
                    if (parseInsideAlertList1.size() > 0) {
                        Gson gson = new Gson();
                        String assetAlertArrayList = gson.toJson(parseInsideAlertList1);
                        Intent assetAlertOutSideDetails = new Intent(mcontext, GeoFenceOutSideAlertsMapActivity.class);
                        // The Inside branch uses its own extra key, so the map screen can tell
                        // which list it was given.
                        assetAlertOutSideDetails.putExtra("IN_GEOFENCE_List", assetAlertArrayList);
                        assetAlertOutSideDetails.putExtra("ALERT_TYPE", typeStr);
                        startActivity(assetAlertOutSideDetails);
                    } else {
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.no_vehicle_location_data));
                    }
                } else if (noZoneViolationList != null) {
                    noZoneViolationLis1 = new ArrayList<>();
                    // Filters the rows built in handleIntentValues, not noZoneViolationList
                    // itself, so only converted rows with parsed coordinates can reach the map.
                    for (AssetAlertList assetAlertList1 : assetAlertList) {
                        if (assetAlertList1.getLatitude() != 0.0 && assetAlertList1.getLongitude() != 0.0) {
                            noZoneViolationLis1.add(assetAlertList1);
                        }
                    }
                    if (noZoneViolationLis1.size() > 0) {
                        Gson gson = new Gson();
                        String assetAlertArrayList = gson.toJson(noZoneViolationLis1);
                        Intent assetAlertOutSideDetails = new Intent(mcontext, GeoFenceOutSideAlertsMapActivity.class);
                        assetAlertOutSideDetails.putExtra("NO_GO_ZONE_GEOFENCE_List", assetAlertArrayList);
                        assetAlertOutSideDetails.putExtra("ALERT_TYPE", typeStr);
                        startActivity(assetAlertOutSideDetails);
                    } else {
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.no_vehicle_location_data));
                    }
                } else if (noStoppageZoneList != null) {
                    noStoppageZoneList1 = new ArrayList<>();
                    // Same as the No-Go branch: filters the built rows and sends them under
                    // NO_STOPPAGE_GEOFENCE_List.
                    for (AssetAlertList assetAlertList1 : assetAlertList) {
                        if (assetAlertList1.getLatitude() != 0.0 && assetAlertList1.getLongitude() != 0.0) {
                            noStoppageZoneList1.add(assetAlertList1);
                        }
                    }
                    if (noStoppageZoneList1.size() > 0) {
                        Gson gson = new Gson();
                        String assetAlertArrayList = gson.toJson(noStoppageZoneList1);
                        Intent assetAlertOutSideDetails = new Intent(mcontext, GeoFenceOutSideAlertsMapActivity.class);
                        assetAlertOutSideDetails.putExtra("NO_STOPPAGE_GEOFENCE_List", assetAlertArrayList);
                        assetAlertOutSideDetails.putExtra("ALERT_TYPE", typeStr);
                        startActivity(assetAlertOutSideDetails);
                    } else {
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.no_vehicle_location_data));
                    }
                }
            } catch (Exception e) {
                // A failure while filtering, serializing or starting the map activity is printed
                // and swallowed, leaving this screen unchanged.
                e.printStackTrace();
            }
        }
    }

}
