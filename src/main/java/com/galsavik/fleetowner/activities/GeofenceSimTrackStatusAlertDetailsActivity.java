/*
 * Shows a list of geofence alerts for one alert category, chosen by the TYPE extra and built from
 * parcelable lists passed in the launching intent. onCreate reads the extras first. initViews then
 * binds the views and calls handleIntentValues, which maps the matching source list (outside,
 * inside, no-go zone or accident-prone zone) into AssetAlertList rows and hands them to a
 * GeofenceStatusAlertDetailsListAdapter. Tapping a row comes back through
 * assetAlertDetailsInterface, which opens a location alert for that row's coordinates. A failure
 * while building rows in any of the four branches falls back to the "No records found" empty
 * state.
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

import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.GeofenceStatusAlertDetailsListAdapter;
import com.galsavik.fleetowner.interfaces.AssetAlertDetailsInterface;
import com.galsavik.fleetowner.models.accidentprozone.details.Data;
import com.galsavik.fleetowner.models.asset_alerts.AssetAlertList;
import com.galsavik.fleetowner.models.simtrack_geofence.Details;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.LocationAlertUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class GeofenceSimTrackStatusAlertDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    GifProgressDialog progressDialog;
    ImageButton backIB;
    TextView headerTV;
    private ImageView emptyIV;
    TextView emptyTV;
    ImageButton goMapAllAlertVehiclesIB;
    private RecyclerView recyclerView;
    GeofenceStatusAlertDetailsListAdapter geofenceStatusAlertDetailsListAdapter;
    /**
     * typeStr both labels the header and picks the branch in handleIntentValues, while vtype is
     * only forwarded to the adapter. Both are overwritten from the intent, so they become null
     * when those extras were not sent.
     */
    String typeStr = "",vtype="";
    boolean addedNewData = false;
    private Parcelable recyclerViewState;
    private Context mcontext;

    /**
     * insideList and outSideAlertList collect the converted rows for the Inside and Outside
     * branches. outSideAlertList has no initializer here and only gets its list in onCreate.
     */
    ArrayList<AssetAlertList> insideList = new ArrayList<>(), outSideAlertList;
    /**
     * The raw source lists below are replaced by getIntentValues with whatever the intent carries,
     * which is null for any extra that was not sent.
     */
    ArrayList<Details> geofenceSimTrackInsideList = new ArrayList<>();
    ArrayList<com.galsavik.fleetowner.models.simtrack_geofence_outside.Details> geofenceSimTrackOutsideList = new ArrayList<>();
    ArrayList<com.galsavik.fleetowner.models.simtrack_nogozone.Details> simTrackGeofenceNogozoneCountList = new ArrayList<>();
    ArrayList<AssetAlertList> assetAlertList = new ArrayList<>();
    /**
     * Holds the accident-prone zone records. It stays null until onCreate gives it a list, which
     * the intent extra then replaces.
     */
    private List<Data> simTrackGeofenceProneZoneResponseList=null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geofence_status_simtrack_alert_details);
        mcontext = this;
        // The lists are created before getIntentValues so that insideList and outSideAlertList,
        // which are never read from the intent, are ready for handleIntentValues to add to.
        insideList = new ArrayList<>();
        geofenceSimTrackInsideList = new ArrayList<>();
        geofenceSimTrackOutsideList = new ArrayList<>();
        simTrackGeofenceNogozoneCountList = new ArrayList<>();
        outSideAlertList = new ArrayList<>();
        simTrackGeofenceProneZoneResponseList = new ArrayList<>();
        // getIntentValues must fill typeStr and the source lists before initViews, because
        // initViews ends by calling handleIntentValues, which reads them.
        getIntentValues();
        initViews();
    }

    private void initViews() {
        progressDialog = new GifProgressDialog(this);
        backIB = findViewById(R.id.back_ib);
        headerTV = findViewById(R.id.tv_header);
        recyclerView = findViewById(R.id.alert_details_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        emptyIV = findViewById(R.id.empty_iv);
        emptyTV = findViewById(R.id.empty_tv);
        goMapAllAlertVehiclesIB = findViewById(R.id.ib_menu_map);
        goMapAllAlertVehiclesIB.setOnClickListener(this);
        backIB.setOnClickListener(this);
        headerTV.setText(typeStr);

        // This is called last, once the RecyclerView and empty-state views are bound, because
        // every branch ends in showEmpty, hideEmpty or a new adapter.
        handleIntentValues();
    }

    /**
     * This is the row-click callback handed to the adapter. Given one row's AssetAlertList, it
     * opens LocationAlertUtil's location alert with that row's coordinates and passes typeStr
     * along.
     */
    AssetAlertDetailsInterface assetAlertDetailsInterface = new AssetAlertDetailsInterface() {
        @Override
        public void getAssetAlertDetails(AssetAlertList data) {
            try {
                if (data != null) {
                    Double latStr = data.getLatitude(), lanStr = data.getLongitude();
                    // A coordinate whose text form is exactly "0.0" is treated as having no
                    // location. For example, a row with latitude 12.97 and longitude 0.0 opens
                    // nothing, so both values must differ from zero.
                    if (!String.valueOf(latStr).equalsIgnoreCase("0.0") && !String.valueOf(lanStr).equalsIgnoreCase("0.0")) {
                        LocationAlertUtil.locationAlert(mcontext, latStr, lanStr, typeStr);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Copies the extras into fields. getParcelableArrayListExtra yields null for an absent extra,
     * which the branches of handleIntentValues then have to deal with.
     */
    private void getIntentValues() {
        try {
            Intent mIntent = getIntent();
            typeStr = mIntent.getStringExtra("TYPE");
            vtype = mIntent.getStringExtra("V_TYPE");
            simTrackGeofenceNogozoneCountList = mIntent.getParcelableArrayListExtra("NO_ZONE_ALERT_DETAILS_OBJ_STR");//nogozone
            geofenceSimTrackInsideList = mIntent.getParcelableArrayListExtra("INSIDE_ALERT_DETAILS_OBJ_STR");
            geofenceSimTrackOutsideList = mIntent.getParcelableArrayListExtra("OUTSIDE_ALERT_DETAILS_OBJ_STR");
            simTrackGeofenceProneZoneResponseList = mIntent.getParcelableArrayListExtra("ACCIDENT_PRONE_ZONE_ALERT_DETAILS_OBJ_STR");//accidentprone

        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Picks one of four branches by a case-insensitive match on typeStr, so "outside" and
     * "OUTSIDE" both select the Outside branch. For any other value no branch runs, and nothing is
     * shown or hidden. typeStr must be non-null here because equalsIgnoreCase is called on it.
     */
    private void handleIntentValues() {
        if (typeStr.equalsIgnoreCase("Outside")) {

            try {
                if (geofenceSimTrackOutsideList != null) {

                    if (geofenceSimTrackOutsideList.size() > 0) {

                        for (int i = 0; i < geofenceSimTrackOutsideList.size(); i++) {
                            // Outside rows take their vehicle, driver and geofence from getData(),
                            // and take their time and position from its exit record.
                            AssetAlertList assetAlertList = new AssetAlertList();
                            assetAlertList.setVehicleName(geofenceSimTrackOutsideList.get(i).getData().getVehiclename());
                            assetAlertList.setVehicleRegNo(geofenceSimTrackOutsideList.get(i).getData().getVehicleregno());
                            assetAlertList.setDriverName(geofenceSimTrackOutsideList.get(i).getData().getDriver().getName());
                            assetAlertList.setDriverMno(geofenceSimTrackOutsideList.get(i).getData().getDriver().getContact());
                            assetAlertList.setGeofenceName(geofenceSimTrackOutsideList.get(i).getData().getGeofencename());

                            // getTs() is parsed as epoch milliseconds. A non-numeric value throws,
                            // and the catch below replaces the whole list with the empty state,
                            // even when earlier rows were already converted.
                            String createdAtStr = convertmillsToDateTime(geofenceSimTrackOutsideList.get(i).getData().getExit().getTs());
                            assetAlertList.setCreatedDate(createdAtStr);
                            assetAlertList.setLatitude(Double.parseDouble(geofenceSimTrackOutsideList.get(i).getData().getExit().getLatitude()));
                            assetAlertList.setLongitude(Double.parseDouble(geofenceSimTrackOutsideList.get(i).getData().getExit().getLongitude()));
                            outSideAlertList.add(assetAlertList);
                        }
                        // hideEmpty attaches an empty adapter, so it has to run before the real
                        // list is attached, never after.
                        hideEmpty();
                        handlingAssetAlertsListRecyclerview(outSideAlertList);
                    } else {
                        showEmpty("No records found");
                    }
                } else {
                    showEmpty("No records found");
                }

            } catch (Exception e) {
                String str = e.getMessage();
                showEmpty("No records found");
            }
        } else if (typeStr.equalsIgnoreCase("Inside")) {
            try {
                if (geofenceSimTrackInsideList != null) {
                    if (geofenceSimTrackInsideList.size() > 0) {
                        for (int i = 0; i < geofenceSimTrackInsideList.size(); i++) {
                            AssetAlertList assetAlertList = new AssetAlertList();
                            assetAlertList.setVehicleName(geofenceSimTrackInsideList.get(i).getId().getVehiclename());
                            assetAlertList.setVehicleRegNo(geofenceSimTrackInsideList.get(i).getId().getVehicleregno());

                            // Inside rows use only the first driver and the first geofence of each
                            // record. An empty driver or geofence list throws
                            // IndexOutOfBoundsException and sends the whole branch to the empty
                            // state.
                            assetAlertList.setDriverName(geofenceSimTrackInsideList.get(i).getDriver().get(0).getName());
                            assetAlertList.setDriverMno(geofenceSimTrackInsideList.get(i).getDriver().get(0).getContact());

                            assetAlertList.setGeofenceName(geofenceSimTrackInsideList.get(i).getGeofences().get(0).getName());

                            String createdAt = convertmillsToDateTime(geofenceSimTrackInsideList.get(i).getGeofences().get(0).getTs());
                            assetAlertList.setCreatedDate(createdAt);
                            // Coordinates come from the geofence entry point and arrive as
                            // strings, so they are parsed here.
                            assetAlertList.setLatitude(Double.parseDouble(geofenceSimTrackInsideList.get(i).getGeofences().get(0).getEntrylat()));
                            assetAlertList.setLongitude(Double.parseDouble(geofenceSimTrackInsideList.get(i).getGeofences().get(0).getEntrylon()));
                            insideList.add(assetAlertList);
                        }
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
                showEmpty("No records found");
            }
        } else if (typeStr.equalsIgnoreCase("No-Go Zone")) {
            try {
                // The field is reset so that a repeated run does not append to old rows. This
                // branch has no null check on the source list, so a null list throws at size() and
                // the catch shows the empty state.
                assetAlertList = new ArrayList<>();
                if (simTrackGeofenceNogozoneCountList.size() > 0) {
                    hideEmpty();
                    for (int i = 0; i < simTrackGeofenceNogozoneCountList.size(); i++) {
                        // This local variable shadows the field of the same name, so rows are
                        // added through this.assetAlertList. After the loop the bare name refers
                        // to the field again.
                        AssetAlertList assetAlertList = new AssetAlertList();
                        assetAlertList.setVehicleName(simTrackGeofenceNogozoneCountList.get(i).getId().getVehiclename());
                        assetAlertList.setVehicleRegNo(simTrackGeofenceNogozoneCountList.get(i).getId().getVehicleregno());
                        assetAlertList.setDriverName(simTrackGeofenceNogozoneCountList.get(i).getDriver().get(0).getName());
                        assetAlertList.setDriverMno(simTrackGeofenceNogozoneCountList.get(i).getDriver().get(0).getContact());
                        assetAlertList.setGeofenceName(simTrackGeofenceNogozoneCountList.get(i).getGeofences().get(0).getName());
                        String createdAt = convertmillsToDateTime(simTrackGeofenceNogozoneCountList.get(i).getGeofences().get(0).getTs());
                        assetAlertList.setCreatedDate(createdAt);
                        assetAlertList.setLatitude(Double.parseDouble( simTrackGeofenceNogozoneCountList.get(i).getGeofences().get(0).getEntrylat()));
                        assetAlertList.setLongitude(Double.parseDouble( simTrackGeofenceNogozoneCountList.get(i).getGeofences().get(0).getEntrylon()));
                        this.assetAlertList.add(assetAlertList);
                    }
                    // The map button is hidden for the No-Go Zone and Accident Prone Zone lists
                    // but is left as it is for Inside and Outside.
                    goMapAllAlertVehiclesIB.setVisibility(View.GONE);
                    handlingAssetAlertsListRecyclerview(assetAlertList);

                } else {
                    showEmpty("No records found");
                }
            } catch (Exception e) {
                e.printStackTrace();
                showEmpty("No records found");
            }
        }
        else if (typeStr.equalsIgnoreCase("Accident Prone Zone")) {
            try {
                assetAlertList = new ArrayList<>();
                if (simTrackGeofenceProneZoneResponseList.size() > 0) {
                    hideEmpty();
                    for (int i = 0; i < simTrackGeofenceProneZoneResponseList.size(); i++) {
                        AssetAlertList assetAlertList = new AssetAlertList();
                        assetAlertList.setDriverMno(simTrackGeofenceProneZoneResponseList.get(i).getAlerts().getDriver().getMno());
                        assetAlertList.setDriverName(simTrackGeofenceProneZoneResponseList.get(i).getAlerts().getDriver().getName());
                        assetAlertList.setGeofenceName(simTrackGeofenceProneZoneResponseList.get(i).getAlerts().getGeofence().getName());
                        assetAlertList.setVehicleName(simTrackGeofenceProneZoneResponseList.get(i).getAlerts().getVehicle().getTagname());
                        assetAlertList.setVehicleRegNo(simTrackGeofenceProneZoneResponseList.get(i).getAlerts().getVehicle().getRegno());
                        // This branch reads getSts() as seconds through
                        // Helper.convertSecondsToDate, unlike the millisecond strings of the other
                        // branches. It also takes lat and lng as numbers without parsing.
                        String createdAt = Helper.convertSecondsToDate(simTrackGeofenceProneZoneResponseList.get(i).getAlerts().getLoc().getSts());
                        assetAlertList.setCreatedDate(createdAt);
                        assetAlertList.setLatitude(simTrackGeofenceProneZoneResponseList.get(i).getAlerts().getLoc().getLat());
                        assetAlertList.setLongitude(simTrackGeofenceProneZoneResponseList.get(i).getAlerts().getLoc().getLng());
                       // A null category is stored as an empty string, so the adapter receives a
                       // non-null cat.
                       if(simTrackGeofenceProneZoneResponseList.get(i).getAlerts().getCat()!=null)
                        assetAlertList.setCat(simTrackGeofenceProneZoneResponseList.get(i).getAlerts().getCat());
                       else
                           assetAlertList.setCat("");
                        this.assetAlertList.add(assetAlertList);
                    }
                    handlingAssetAlertsListRecyclerview(assetAlertList);
                    goMapAllAlertVehiclesIB.setVisibility(View.GONE);

                } else {
                    showEmpty("No records found");
                }
            } catch (Exception e) {
                e.printStackTrace();
                showEmpty("No records found");
            }
        }
    }

    /**
     * Parses the millisecond string and formats it with Android's DateFormat pattern syntax. A
     * non-numeric string throws NumberFormatException to the caller.
     */
    public static String convertDate(String dateInMilliseconds, String dateFormat) {
        return DateFormat.format(dateFormat, Long.parseLong(dateInMilliseconds)).toString();
    }


    /**
     * Builds a fresh adapter on each call, wiring in the click callback plus typeStr and vtype. It
     * then reapplies the layout-manager state held in recyclerViewState, and any exception is only
     * printed.
     */
    private void handlingAssetAlertsListRecyclerview(List<AssetAlertList> assetAlertListData) {
        try {
            geofenceStatusAlertDetailsListAdapter = new GeofenceStatusAlertDetailsListAdapter(assetAlertListData, assetAlertDetailsInterface,typeStr,vtype);
            recyclerView.setAdapter(geofenceStatusAlertDetailsListAdapter);
            geofenceStatusAlertDetailsListAdapter.notifyDataSetChanged();
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * showEmpty and hideEmpty both clear the list by attaching an empty adapter. They differ only
     * in whether the empty image and text are visible.
     */
    public void showEmpty(String emptyText) {
        handlingAssetAlertsListRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyTV.setText(emptyText);
    }

    public void hideEmpty() {
        handlingAssetAlertsListRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View view) {
        // Only the back button is handled here, and it finishes the activity to return to the
        // previous screen.
        switch (view.getId()) {
            case R.id.back_ib:
                finish();
                break;
        }
    }

    /**
     * Parses epoch milliseconds and formats them on a 12-hour clock in the device's default time
     * zone and locale. For example, "0" in a UTC zone with an English locale gives "01-01-1970
     * 12:00 AM". A non-numeric string throws NumberFormatException, which the calling branch
     * catches.
     */
    private String convertmillsToDateTime(String milliseconds) {

        long millisecond = Long.parseLong(milliseconds);
        java.text.DateFormat simple = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millisecond);
        return simple.format(calendar.getTime());

    }
}
