package com.galsavik.cargodriver.tripcreation;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import androidx.appcompat.app.AppCompatActivity;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.databinding.ActivityCreateScheduletripBinding;
import com.galsavik.cargodriver.model.RepeatOn;
import com.galsavik.cargodriver.model.createtrip.TouchpointInvoices;
import com.galsavik.cargodriver.model.createtrip.TouchpointMaterialInfo;
import com.galsavik.cargodriver.model.createtrip.TouchpointMaterials;
import com.galsavik.cargodriver.model.createtrip.Touchpoints;
import com.galsavik.cargodriver.model.createtrip.TouchpointsBuffertime;
import com.galsavik.cargodriver.model.createtrip.TouchpointsConsignee;
import com.galsavik.cargodriver.model.createtrip.TouchpointsLoc;
import com.galsavik.cargodriver.tripcreation.viewmodel.CreateScheduleTripViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Screen for creating a scheduled trip. It estimates duration from driving distance, average speed
 * and buffer percentage, plus a stop break entered as days, hours and minutes.
 */
public class CreateScheduleTripActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private ActivityCreateScheduletripBinding binding;
    CreateScheduleTripViewModel createScheduleTripViewModel;
    TouchPointAdapter touchPointAdapter;
    private String originLatStr = "", originLonStr = "", destinationLatStr = "", destinationLonStr = "";
    private boolean isTouchPointAdded = false, isTouchpointRemoved = false, isVehicleSelected = false;
    private String drivingDurationStr = "";
    private String expectedDurationStr = "";
    private long drivingDurationInSecondsStr = 0;
    private float distanceInKm = 0;
    private List<Touchpoints> tripCreationTouchpoints = new ArrayList<>();
    private float averageKm = 0, bufferTime = 0;
    /**
     * scheduleTripxpectedDurationInSeconds holds the driving estimate that the stop break is added
     * to.
     */
    private long vehicleCalculateDurationInseconds = 0, expectedDurationInSeconds = 0, scheduleTripxpectedDurationInSeconds = 0;
    private long touchPointVehicleCalculateDurationInseconds = 0, touchPointexpectedDurationInSeconds = 0;
    private int scheduleTripxpecteDistanceInKm = 0;
    private int originTouchTypePosition = 0;
    private boolean isexpexteaCal = false;
    /**
     * These start at "0" so the total parses before any spinner is touched.
     */
    private String dayStr = "0";
    private String hoursStr = "0";
    private String minutesStr = "0";
    private int daysToSeconds = 0, hoursToSeconds = 0, minutesToSeconds = 0;
    private String radiusStr = "", touchpointRadiusStr = "";
    private String recurringType = "";
    private String type = "03";
    ArrayList<RepeatOn> repeatOnData = null;
    private boolean editFalg = false;
    private String touchpointBufferTime = "";
    private String bookingSts = "";
    private List<Long> distanceData = new ArrayList<>();
    int size=0;


    public void addTouchpointData() {
        // Builds a blank touchpoint with empty fields, zero buffer time and "Touch Points" as its
        // address, appends it, then rebuilds the adapter over the whole list.
        Touchpoints touchpointData = new Touchpoints();

        TouchpointsLoc touchpointsLoc = new TouchpointsLoc();
        touchpointsLoc.setLat("");
        touchpointsLoc.setLon("");
        touchpointsLoc.setAddr("Touch Points");
        touchpointsLoc.setLandmark("");
        touchpointsLoc.setState("");
        touchpointsLoc.setCity("");
        touchpointsLoc.setPincode("");

        TouchpointsConsignee touchpointsConsignee = new TouchpointsConsignee();
        touchpointsConsignee.setName("");
        touchpointsConsignee.setMno("");
        touchpointsConsignee.setEmail("");
        touchpointsConsignee.setAddr("");
        touchpointsConsignee.setLon("");
        touchpointsConsignee.setLat("");
        touchpointsConsignee.setState("");
        touchpointsConsignee.setOrgname("");
        touchpointsConsignee.setLocname("");
        touchpointsConsignee.setOrgid("");
        touchpointsConsignee.setAddr("");
        touchpointsConsignee.setCustid(0);
        touchpointsConsignee.setTchptsearchtext("");
        touchpointsConsignee.setCity("");
        touchpointsConsignee.setPincode("");
        touchpointsConsignee.setCode("");
        touchpointsConsignee.setDisplay_name("");
        touchpointsConsignee.setLookupid("");
        touchpointsConsignee.setLookuptype("");
        touchpointsConsignee.setDet_radius("");
        touchpointsConsignee.setSpeedlimit("");

        TouchpointsBuffertime touchpointsBuffertime = new TouchpointsBuffertime();
        touchpointsBuffertime.setDay("0");
        touchpointsBuffertime.setHour("0");
        touchpointsBuffertime.setMin("0");

        touchpointData.setLoc(touchpointsLoc);
        touchpointData.setConsignee(touchpointsConsignee);
        touchpointData.setBuffertime(touchpointsBuffertime);
        touchpointData.setEta("");
        touchpointData.setIndex(0);
        touchpointData.setDistance("");
        touchpointData.setTouchpointDuration(0L);
        touchpointData.setTouchpointDistance(0L);
        touchpointData.setTouchpointDestDistance(0L);
        TouchpointMaterialInfo touchpointMaterialInfo = new TouchpointMaterialInfo();
        touchpointMaterialInfo.setDesc("");
        touchpointMaterialInfo.setHsncode("");
        touchpointMaterialInfo.setMcode("");
        touchpointMaterialInfo.setMtype("");
        touchpointMaterialInfo.setMtid("");
        touchpointMaterialInfo.setName("");
        touchpointMaterialInfo.setSkucode("");
        touchpointData.setMaterialInfo(touchpointMaterialInfo);

        List<TouchpointMaterials> touchpointMaterials=new ArrayList<TouchpointMaterials>();

        List<TouchpointInvoices> touchpointInvoices=new ArrayList<TouchpointInvoices>();

        touchpointData.setMaterials((ArrayList<TouchpointMaterials>) touchpointMaterials);
        touchpointData.setInvoices((ArrayList<TouchpointInvoices>) touchpointInvoices);
        tripCreationTouchpoints.add(touchpointData);

        touchPointAdapter = new TouchPointAdapter(tripCreationTouchpoints, distanceData,multiTouchpointViewStatus,
                touchpointBufferTime, averageKm, bufferTime,isVehicleSelected,editFalg,originLatStr,
                originLonStr,type,bookingSts,"","");
        binding.cdRecyclerView.setAdapter(touchPointAdapter);
        touchPointAdapter.notifyDataSetChanged();
    }

    private void handleScheduleCalculations() {
        vehicleCalculateDurationInseconds = 0;
        expectedDurationInSeconds = 0;
        // The buffered estimate needs all three values positive, otherwise the raw driving
        // duration string is shown. Both seconds fields are reset first so an earlier estimate
        // never carries over.
        if (averageKm > 0 && bufferTime > 0 && distanceInKm > 0) {
            // Driving hours plus the buffer percentage, converted to seconds
            float s = distanceInKm / averageKm;
            float k = s / 100;
            float l = k * bufferTime;
            float j = s + l;
            float m = j * 60;
            float o = m * 60;
            // Example: 120 km at 60 km/h is 2 h, buffer 10 adds 0.2 h, and 2.2 h becomes 7920 s.
            // The cast drops any fractional second.
            vehicleCalculateDurationInseconds = (long) o;
            expectedDurationInSeconds = expectedDurationInSeconds + vehicleCalculateDurationInseconds;
            expectedDurationStr = calculateTime(expectedDurationInSeconds);
            binding.cdTvEstimatedDuration.setText(expectedDurationStr);
            scheduleTripxpectedDurationInSeconds = expectedDurationInSeconds;
            scheduleTripxpecteDistanceInKm = Math.round(distanceInKm);


        } else {
            binding.cdTvEstimatedDuration.setText(drivingDurationStr);

        }
    }

    private void handleScheduleTouchPointEtaCalculations(boolean isfromLoadHandle) {
        if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() > 0) {
            if (averageKm > 0 && bufferTime > 0) {
                try {
                    float scheduleTripxpecteDistanceInKm1 = 0;
                    for (int i = 0; i < tripCreationTouchpoints.size(); i++) {
                        // Running sum of touchpoint distances, which the second loop uses for the
                        // trip total.
                        scheduleTripxpecteDistanceInKm1=scheduleTripxpecteDistanceInKm1+tripCreationTouchpoints.get(i).getTouchpointDistance();
                        float s = tripCreationTouchpoints.get(i).getTouchpointDistance() / averageKm;
                        float k = s / 100;
                        float l = k * bufferTime;
                        float j = s + l;
                        float m = j * 60;
                        float o = m * 60;
                            touchPointVehicleCalculateDurationInseconds = (long) o;
                            touchPointexpectedDurationInSeconds = expectedDurationInSeconds + touchPointVehicleCalculateDurationInseconds;
                        expectedDurationStr = calculateTime(touchPointexpectedDurationInSeconds);
                        // The ETA is written only to the touchpoint at originTouchTypePosition.
                        // The adapter is rebuilt on every pass with isVehicleSelected true, so
                        // rows show buffered figures.
                        tripCreationTouchpoints.get(originTouchTypePosition).setEta(expectedDurationStr);
                        isVehicleSelected = true;

                        touchPointAdapter = new TouchPointAdapter(tripCreationTouchpoints, distanceData,multiTouchpointViewStatus, touchpointBufferTime,
                                averageKm, bufferTime, isVehicleSelected,editFalg,originLatStr, originLonStr, type,bookingSts,"","");
                        binding.cdRecyclerView.setAdapter(touchPointAdapter);
                    }
                    for (int i=0;i<tripCreationTouchpoints.size();i++){
                        touchPointVehicleCalculateDurationInseconds=0;
                        // Zeroed so the total at the final touchpoint is the buffered driving time
                        // alone.
                        expectedDurationInSeconds=0;
                        touchPointexpectedDurationInSeconds=0;
                        if (i==tripCreationTouchpoints.size()-1){
                            // Only the last touchpoint computes the trip total. It adds its leg to
                            // the destination to the summed touchpoint distances and buffers the
                            // result like the direct route. Example: legs of 30 and 50 km plus 20
                            // km to the destination, at 50 km/h with buffer 10, give 2.2 h, stored
                            // as 7920 s.
                            float s = ((float)tripCreationTouchpoints.get(i).getTouchpointDestDistance()+scheduleTripxpecteDistanceInKm1) / averageKm;
                            float k = s / 100;
                            float l = k * bufferTime;
                            float j = s + l;
                            float m = j * 60;
                            float o = m * 60;
                            touchPointVehicleCalculateDurationInseconds =(long) o;
                            touchPointexpectedDurationInSeconds = expectedDurationInSeconds + touchPointVehicleCalculateDurationInseconds;
                            scheduleTripxpectedDurationInSeconds = expectedDurationInSeconds + touchPointVehicleCalculateDurationInseconds;
                            scheduleTripxpecteDistanceInKm = Math.round((float)tripCreationTouchpoints.get(i).getTouchpointDestDistance()+scheduleTripxpecteDistanceInKm1);
                            expectedDurationStr = calculateTime(touchPointexpectedDurationInSeconds);
                            binding.cdTvEstimatedDuration.setText(expectedDurationStr);

                        }
                    }
                } catch (Exception e) {
                    // A failure keeps the values set so far and only logs the trace.
                    e.printStackTrace();
                }
            } else {
                // Without average speed and buffer, ETAs come from the route durations stored on
                // each touchpoint, and the adapter is told no vehicle is selected.
                if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() > 0) {
                    for (int i = 0; i < tripCreationTouchpoints.size(); i++) {
                        expectedDurationStr = calculateTime(tripCreationTouchpoints.get(i).getTouchpointDuration());
                        tripCreationTouchpoints.get(originTouchTypePosition).setEta(expectedDurationStr);
                        isVehicleSelected = false;
                        touchPointAdapter = new TouchPointAdapter(tripCreationTouchpoints, distanceData,multiTouchpointViewStatus,touchpointBufferTime,
                                averageKm, bufferTime, isVehicleSelected,editFalg,originLatStr, originLonStr,
                                type,bookingSts,"","");
                        binding.cdRecyclerView.setAdapter(touchPointAdapter);
                        touchPointAdapter.notifyDataSetChanged();
                    }
                    if (isfromLoadHandle){
                        long Totaldist = 0;
                        try {
                            for (int i = 0; i < tripCreationTouchpoints.size(); i++) {
                                Totaldist = Totaldist + tripCreationTouchpoints.get(i).getTouchpointDuration();
                                // The total is the sum of touchpoint durations plus the
                                // destination duration of the touchpoint at
                                // originTouchTypePosition. The distance likewise comes from that
                                // one touchpoint only.
                                scheduleTripxpectedDurationInSeconds=Totaldist+tripCreationTouchpoints.get(originTouchTypePosition).getTouchpointDestDuration();
                                expectedDurationStr = calculateTime(scheduleTripxpectedDurationInSeconds);
                                binding.cdTvEstimatedDuration.setText(expectedDurationStr);
                                scheduleTripxpecteDistanceInKm = Math.round(tripCreationTouchpoints.get(originTouchTypePosition).getTouchpointDistance()+tripCreationTouchpoints.get(originTouchTypePosition).getTouchpointDestDistance());

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            // With no touchpoints the direct origin-to-destination estimate is used.
            handleScheduleCalculations();

        }

    }

    public void callConsignorEtaCal() {
        if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() > 0) {
            for (int j = 0; j < tripCreationTouchpoints.size(); j++) {
                try {
                    isTouchPointAdded = true;

                    // A single touchpoint builds its origin leg at once, without the delay.
                    if (tripCreationTouchpoints.size() == 1) {
                        isTouchpointRemoved = true;
                        String fromLatLongStr = originLatStr.concat(",").concat(originLonStr);
                        String toLatLongStr = tripCreationTouchpoints.get(j).getLoc().getLat().concat(",").concat(String.valueOf(tripCreationTouchpoints.get(j).getLoc().getLon()));
                    } else if (j > 0) {
                        // Legs after the first run from the previous touchpoint to this one.
                        final int finalJ1 = j;
                        // Handler() binds to the calling thread's Looper, so the runnable runs on
                        // that thread two seconds later. List entries are read when it fires, not
                        // when it is posted.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                isTouchpointRemoved = true;
                                String lat1 = tripCreationTouchpoints.get(finalJ1 - 1).getLoc().getLat();
                                String lon1 = tripCreationTouchpoints.get(finalJ1 - 1).getLoc().getLon();
                                String lat2 = tripCreationTouchpoints.get(finalJ1).getLoc().getLat();
                                String lon2 = tripCreationTouchpoints.get(finalJ1).getLoc().getLon();
                                String fromLatLongStr = lat1.concat(",").concat(lon1);
                                String toLatLongStr = lat2.concat(",").concat(lon2);
                            }
                        }, 2000);
                    } else {
                        // The first of several touchpoints is measured from the origin.
                        final int finalJ = j;
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                isTouchpointRemoved = true;
                                String fromLatLongStr = originLatStr.concat(",").concat(originLonStr);
                                String toLatLongStr = tripCreationTouchpoints.get(finalJ).getLoc().getLat().concat(",").concat(tripCreationTouchpoints.get(finalJ).getLoc().getLon());
                            }
                        }, 2000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            for (int j = 0; j < tripCreationTouchpoints.size(); j++) {

                // Only the last touchpoint, and only if both its coordinates are filled, schedules
                // the leg to the destination. A blank touchpoint from addTouchpointData never
                // qualifies.
                if (tripCreationTouchpoints.get(j).getLoc().getLat() != null && !tripCreationTouchpoints.get(j).getLoc().getLat().isEmpty() &&
                        tripCreationTouchpoints.get(j).getLoc().getLon() != null && !tripCreationTouchpoints.get(j).getLoc().getLon().isEmpty()) {
                    if (j == tripCreationTouchpoints.size() - 1) {
                        final int finalI = j;
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                isexpexteaCal = true;
                                String fromLatStr = tripCreationTouchpoints.get(finalI).getLoc().getLat();
                                String fromLonStr = tripCreationTouchpoints.get(finalI).getLoc().getLon();
                                String fromLatLongStr = fromLatStr.concat(",").concat(fromLonStr);
                                String toLatLongStr = destinationLatStr.concat(",").concat(destinationLonStr);
                            }
                        }, 2000);
                    }
                }

            }
        } else {
            // Without touchpoints a single request covers origin to destination, tagged 0. Only
            // longitudes are checked for content.
            if (!originLonStr.isEmpty() && !destinationLonStr.isEmpty()) {
                String fromLatLongStr = originLatStr.concat(",").concat(originLonStr);
                String toLatLongStr = destinationLatStr.concat(",").concat(destinationLonStr);
                createScheduleTripViewModel.callDrivingDistanceCall(fromLatLongStr, toLatLongStr, 0);
            }
        }
    }

    public void consignorETACal() {
        // Only longitudes are checked, so latitudes may still be empty.
        if (originLonStr != null && destinationLonStr != null &&
                !originLonStr.isEmpty() && !destinationLonStr.isEmpty()) {
            callConsignorEtaCal();
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Position 0 of each duration spinner is a placeholder and counts as "0". Every change
        // recomputes the total.
        if (parent.getId() == com.galsavik.fleetowner.R.id.spinner_day) {
            if (position > 0) {
                dayStr = (String) parent.getItemAtPosition(position);
                calculateTotalEstimatedDuration(dayStr, hoursStr, minutesStr, drivingDurationInSecondsStr);

            } else {
                dayStr = "0";
                calculateTotalEstimatedDuration(dayStr, hoursStr, minutesStr, drivingDurationInSecondsStr);
            }
        }else if (parent.getId() == R.id.cd_spinner_hours) {
            if (position > 0) {
                hoursStr = (String) parent.getItemAtPosition(position);
                calculateTotalEstimatedDuration(dayStr, hoursStr, minutesStr, drivingDurationInSecondsStr);
            } else {
                hoursStr = "0";
                calculateTotalEstimatedDuration(dayStr, hoursStr, minutesStr, drivingDurationInSecondsStr);
            }
        } else if (parent.getId() == R.id.cd_spinner_minutes) {
            if (position > 0) {
                minutesStr = (String) parent.getItemAtPosition(position);
                calculateTotalEstimatedDuration(dayStr, hoursStr, minutesStr, drivingDurationInSecondsStr);
            } else {
                minutesStr = "0";
                calculateTotalEstimatedDuration(dayStr, hoursStr, minutesStr, drivingDurationInSecondsStr);
            }
        } else if (parent.getId() == R.id.cd_spinner_radius) {
            String sourceStr = (String) parent.getItemAtPosition(position);
            // The label entry means no radius was chosen and is stored as an empty string.
            if (sourceStr.equalsIgnoreCase("Radius")) {
                radiusStr = "";
            } else {
                radiusStr = sourceStr;
            }
        } else if (parent.getId() == R.id.cd_spinner_touchpoint_radius) {
            String tpRadiusStr = (String) parent.getItemAtPosition(position);
            if (tpRadiusStr.equalsIgnoreCase("Touchpoint Radius")) {
                touchpointRadiusStr = "";
            } else {
                touchpointRadiusStr = tpRadiusStr;
            }
        }else if (parent.getId() == R.id.cd_recurrence_frequenct_sp) {
            recurringType = (String) parent.getItemAtPosition(position);
            // DAILY hides the repeat-on row and clears the chosen days, and WEEKLY shows the row.
            // Any other value leaves the row as it is.
            if (recurringType.equalsIgnoreCase("DAILY")) {
                binding.cdRepeatonll.setVisibility(View.GONE);
                binding.cdTvDays.setText("DAY(s)");

                repeatOnData.clear();
            } else if (recurringType.equalsIgnoreCase("WEEKLY")) {
                binding.cdRepeatonll.setVisibility(View.VISIBLE);
                binding.cdTvDays.setText("WEEK(s)");
            }
        }
    }

    private void calculateTotalEstimatedDuration(String dayStr, String hoursStr, String minutesStr, long drivingDurationInSecondsStr) {
        if (dayStr!=null && !dayStr.isEmpty() && hoursStr!=null && !hoursStr.isEmpty() && minutesStr!=null && !minutesStr.isEmpty()){
            // Spinner values must parse as integers or parseInt throws. Example: 1 day, 2 hours
            // and 30 minutes give 86400 + 7200 + 1800 = 95400 s, added to the scheduled driving
            // duration.
            daysToSeconds = Integer.parseInt(dayStr) * 24 * 60 * 60;
            hoursToSeconds = Integer.parseInt(hoursStr) * 60 * 60;
            minutesToSeconds = Integer.parseInt(minutesStr) * 60;
            String totalDurationStr = stopBreakcalculateTime(daysToSeconds + hoursToSeconds + minutesToSeconds + scheduleTripxpectedDurationInSeconds);
            binding.cdTvEstimatedDuration.setText(totalDurationStr);
        }
    }

    private String stopBreakcalculateTime(long seconds) {
        // Round up to the next minute when 30 seconds or more remain
        long sec = (TimeUnit.SECONDS.toSeconds(seconds) - TimeUnit.SECONDS.toMinutes(seconds) * 60);
        if (sec >=30 && sec <60){
            seconds=  seconds + (60-sec);
        }
        long day = (int) TimeUnit.SECONDS.toDays(seconds);
        // Hours exclude whole days and minutes exclude whole hours. Example: 90000 s gives "1 day
        // 1 hours 0 minutes". The plural "days" is used only from 2 on.
        long hours = TimeUnit.SECONDS.toHours(seconds) - (day * 24);
        long minute = TimeUnit.SECONDS.toMinutes(seconds) - (TimeUnit.SECONDS.toHours(seconds) * 60);

        String time = hours + " hours " + minute + " minutes";
        if (day > 0) {
            if (day >= 2) {
                time = day + " days " + hours + " hours " + minute + " minutes";
            } else {
                time = day + " day " + hours + " hours " + minute + " minutes";
            }
        }
        return time;
    }

}
