/*
 * Binds a list of ongoing trip records to rows of a RecyclerView, one inflated ongoing_trips_item
 * layout per record. onCreateViewHolder inflates the row. The holder then looks up the row's views
 * and stores their context on the adapter, and onBindViewHolder uses that context for colours,
 * drawables and strings, so binding relies on a holder having been created first. For each
 * position, onBindViewHolder reads the record's status strings and codes and maps them to texts,
 * icons, tints and visibilities, fills a nested horizontal list of touchpoints, and decides
 * whether an unlock icon appears. Taps on a row or on that icon are passed, with the record, to
 * the OngoingTripsInterface given to the constructor.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.OngoingTripsInterface;
import com.galsavik.fleetowner.models.get_trips.Data;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class OngoingTripsListAdapter extends RecyclerView.Adapter<OngoingTripsListAdapter.SearchViewHolder> {

    /**
     * Records bound to the rows, in display order. The constructor keeps the list it is given, and
     * getItemCount and every bind read that same list.
     */
    public List<Data> ongoingTripList;
    public List<Data> filteredOngoingTripList = new ArrayList<>();
    /**
     * Scratch fields shared by all rows: each bind overwrites them with the current record's
     * pickup and drop labels before writing them into the row, so afterwards they hold the labels
     * of the last row bound.
     */
    public String pickupPointAddrStr = "";
    public String dropPointAddrStr = "";
    /**
     * Not set by the constructor. The view holder constructor assigns it from the inflated row,
     * and onBindViewHolder reads it for colours, drawables and the booking prefix string.
     */
    public Context context;
    public OngoingTripsInterface ongoingTripsInterface;
    /**
     * Refers to the touchpoint adapter created for the most recently bound row that has
     * touchpoints. Each such row also keeps its own instance through its nested RecyclerView.
     */
    public TouchPointHorizontalAdapter touchPointHorizontalAdapter;

    /**
     * Twelve-hour pattern with an AM/PM marker and English locale, used only to compare the trip
     * end with the current time. It has no millisecond field, so a date formatted and parsed back
     * keeps whole seconds only.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.ENGLISH);

    public boolean buttonPayable;

    /**
     * Stores the list, the callback and the flag as given. The callback may be null, in which case
     * taps on rows and on the unlock icon do nothing.
     */
    public OngoingTripsListAdapter(List<Data> ongoingTripList, OngoingTripsInterface ongoingTripsInterface, boolean buttonPayable) {
        this.ongoingTripList = ongoingTripList;
        this.ongoingTripsInterface = ongoingTripsInterface;
        this.buttonPayable = buttonPayable;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching (false), because RecyclerView adds the row to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ongoing_trips_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Planned trips hide both sensor icons whatever sensors the record lists. Any other
        // status, including a null one, goes on to the sensor check.
        if("Planned".equalsIgnoreCase(ongoingTripList.get(position).getTripStatusText())){
            holder.fuelSensorIv.setVisibility(View.GONE);
            holder.voiceBoxIv.setVisibility(View.GONE);
        }else{
            if(ongoingTripList.get(position).getSensors()!=null && !ongoingTripList.get(position).getSensors().isEmpty()){
                // Only the sensor at index 0 is examined. A list with a voicebox entry first and a
                // fuel entry second shows only the voicebox icon. When the list is null or empty,
                // both icons are hidden.
                if(ongoingTripList.get(position).getSensors().get(0).getSensorType().equalsIgnoreCase("Fuel")){
                    holder.fuelSensorIv.setImageResource(R.drawable.fleet_owner_ic_gas_station);
                    holder.fuelSensorIv.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_pickup_color));
                    holder.fuelSensorIv.setVisibility(View.VISIBLE);
                }else{
                    holder.fuelSensorIv.setImageResource(R.drawable.fleet_owner_ic_gas_station);
                    holder.fuelSensorIv.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_inactive_grey));
                    holder.fuelSensorIv.setVisibility(View.GONE);
                }

                if(ongoingTripList.get(position).getSensors().get(0).getSensorType().equalsIgnoreCase("Voicebox")){
                    holder.voiceBoxIv.setImageResource(R.drawable.cargodriver_record_voice_over_24);
                    holder.voiceBoxIv.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_pickup_color));
                    holder.voiceBoxIv.setVisibility(View.VISIBLE);
                }else{
                    holder.voiceBoxIv.setImageResource(R.drawable.cargodriver_record_voice_over_24);
                    holder.voiceBoxIv.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_inactive_grey));
                    holder.voiceBoxIv.setVisibility(View.GONE);
                }
            }else{
                holder.fuelSensorIv.setVisibility(View.GONE);
                holder.voiceBoxIv.setVisibility(View.GONE);
            }
        }
        // The efficiency rating is not read from the record; every row shows the placeholder
        // dashes.
        holder.efficiencyRatingTV.setText("- -");

        // The truck icon is chosen in three tiers. With a non-empty vehicle status and asset type,
        // VehicleIconHelper picks it from both. With a status but no asset type, the status alone
        // picks one of four drawables, and any unknown status falls back to the not-reported one.
        // With a null or empty status, the not-reported icon is used.
        if ((ongoingTripList.get(position).getVehicleStatus() != null) && (ongoingTripList.get(position).getVehicleStatus().length() > 0)) {
            if ((ongoingTripList.get(position).getAssetType() != null) && !ongoingTripList.get(position).getAssetType().isEmpty()) {
                holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, VehicleIconHelper.getVehicleIcon(ongoingTripList.get(position).getAssetType(), ongoingTripList.get(position).getVehicleStatus())));
            } else {
                if (ongoingTripList.get(position).getVehicleStatus().equalsIgnoreCase("Moving")) {

                    holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_moving));
                } else if (ongoingTripList.get(position).getVehicleStatus().equalsIgnoreCase("Idle")) {
                    holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_idle));
                } else if (ongoingTripList.get(position).getVehicleStatus().equalsIgnoreCase("Stopped")) {
                    holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_stopped));
                } else if (ongoingTripList.get(position).getVehicleStatus().equalsIgnoreCase("Not Reporting")) {
                    holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_not_reported));
                } else {
                    holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_not_reported));
                }
            }
        }else{
            holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_not_reported));
        }


        String bookingid = ongoingTripList.get(position).getBookingid();
        ongoingTripList.get(position).getTotalpayble();
        // The scheduled pickup date is shown as received. The start time is converted by
        // Helper.getDateTime and is left blank when it is null or empty.
        String pickupdate = ongoingTripList.get(position).getPickupdate();
        String startedDate = "";
        if(ongoingTripList.get(position).getTripstarttime() != null && !ongoingTripList.get(position).getTripstarttime().isEmpty()){
            startedDate = Helper.getDateTime(ongoingTripList.get(position).getTripstarttime());
        }

        // A non-empty consignor code takes precedence over the source address. For example, a
        // consignor with code "WH1" shows WH1, while a null consignor or an empty code shows
        // getSource().getAddr(), so the source must be present in those cases.
        if(ongoingTripList.get(position).getConsignor()!=null){
            if(ongoingTripList.get(position).getConsignor().getCode()!=null && !ongoingTripList.get(position).getConsignor().getCode().isEmpty()){
                pickupPointAddrStr = ongoingTripList.get(position).getConsignor().getCode();
            }else{
                pickupPointAddrStr = ongoingTripList.get(position).getSource().getAddr();
            }
        }else{
            pickupPointAddrStr = ongoingTripList.get(position).getSource().getAddr();
        }

        // The drop label follows the same rule, using the consignee code and the destination
        // address.
        if(ongoingTripList.get(position).getConsignee()!=null){
            if(ongoingTripList.get(position).getConsignee().getCode()!=null && !ongoingTripList.get(position).getConsignee().getCode().isEmpty()){
                dropPointAddrStr = ongoingTripList.get(position).getConsignee().getCode();
            }else{
                dropPointAddrStr = ongoingTripList.get(position).getDestination().getAddr();
            }
        }else{
            dropPointAddrStr = ongoingTripList.get(position).getDestination().getAddr();
        }


        // Every record must carry vehicle, capacity and material info objects, since they are read
        // directly. Of the strings inside them, the goods type and capacity are checked for null
        // or empty further down.
        String truckTypeStr = ongoingTripList.get(position).getVehicle().getTagname();
        String truckCapacityStr = ongoingTripList.get(position).getCapacity().getValue();
        String vehicleRegNoStr = ongoingTripList.get(position).getVehicle().getRegno();
        String goodsTypeStr = ongoingTripList.get(position).getMaterialInfo().getName();

        // "Ontime" in any case is shown as "On Time" on green. Any other text is shown as received
        // on the primary colour. A null status clears the badge.
        if(ongoingTripList.get(position).getTripStatusText()!=null){
            if(ongoingTripList.get(position).getTripStatusText().equalsIgnoreCase("Ontime")){
                holder.tripStatusTextTV.setText("On Time");
                holder.tripStatusTextFL.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.fleetowner_green)));
            }else{
                holder.tripStatusTextTV.setText(ongoingTripList.get(position).getTripStatusText());
                holder.tripStatusTextFL.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.fleetownerColorPrimary)));
            }

        } else {
            holder.tripStatusTextTV.setText("");
            holder.tripStatusTextFL.setBackgroundTintList(null);
        }

        // The image is cleared before the checks, so a null trip model also ends with no image.
        holder.tripmodel.setImageDrawable(null);
        if(ongoingTripList.get(position).getTripmodel()!=null){
            // Values other than "Return" and "Forward" clear the trip model image.
            if(ongoingTripList.get(position).getTripmodel().equalsIgnoreCase("Return")){
                holder.tripmodel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleet_owner_icon_backward));
            }else if(ongoingTripList.get(position).getTripmodel().equalsIgnoreCase("Forward")){
                holder.tripmodel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleet_onwer_icon_forward));
            }
        }

        // An empty goods type uses INVISIBLE, not GONE, so the goods block keeps its space in the
        // layout.
        if (goodsTypeStr != null && !goodsTypeStr.isEmpty()) {
            holder.goodsTypeLL.setVisibility(View.VISIBLE);
            holder.goodsTypeTV.setText(goodsTypeStr);
        } else {
            holder.goodsTypeLL.setVisibility(View.INVISIBLE);
        }

        holder.scheduledDateTimeTV.setText(pickupdate);
        holder.startedDateTV.setText(startedDate);

        // The booking id is appended to the crn string resource; concat needs a non-null booking
        // id.
        holder.bookingIdTV.setText(context.getString(R.string.crn).concat(bookingid));
        holder.truckTypeTV.setText(truckTypeStr);
        // Capacity is shown with a tons suffix, so a value of "9" gives "9 tons". A null or empty
        // value removes the view from the layout.
        if (truckCapacityStr != null && !truckCapacityStr.isEmpty()) {
            holder.truckCapacityTV.setVisibility(View.VISIBLE);
            holder.truckCapacityTV.setText(truckCapacityStr + " tons");
        } else {
            holder.truckCapacityTV.setVisibility(View.GONE);
        }
        holder.vehicleRegNoTV.setText(vehicleRegNoStr);
        holder.pickupPointTV.setText(pickupPointAddrStr);
        holder.dropPointTV.setText(dropPointAddrStr);

        // Sim tracking status is matched exactly against the codes "1" to "4", each with its own
        // icon. Any other non-null code reuses the icon for "1", and null gets the inactive icon.
        String simStatus = ongoingTripList.get(position).getSimtrackingstatus();
        if (simStatus != null) {
            if (simStatus.equals("1")) {
                holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim);
            } else if (simStatus.equals("2")) {
                holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_yellow);
            } else if (simStatus.equals("3")) {
                holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_deactive);
            } else if (simStatus.equals("4")) {
                holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_green);
            } else {
                holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim);
            }
        } else {
            holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_inactive);
        }

        // Only an exact "04" type, leading zero included, gets the active route icon. "4", any
        // other value and null all get the inactive one.
        String routeType = ongoingTripList.get(position).getType();
        if (routeType != null) {
            if (routeType.equals("04")) {
                holder.routeIconIv.setImageResource(R.drawable.fleet_owner_ic_route);
            } else {
                holder.routeIconIv.setImageResource(R.drawable.fleet_owner_ic_route_inactive);
            }
        } else {
            holder.routeIconIv.setImageResource(R.drawable.fleet_owner_ic_route_inactive);
        }


        // The listener captures the position from this bind. On tap, it looks up the record at
        // that index of the list as it is at that moment. A null callback or an empty list makes
        // the tap do nothing, and any exception from the callback is caught and printed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    if (ongoingTripsInterface != null && ongoingTripList.size() > 0) {
                        ongoingTripsInterface.getTripDetails(ongoingTripList.get(position));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // The expected-ETA object must be present for every record. Its text is shown whether or
        // not there are touchpoints.
        holder.totalTimeTouchpointTV.setText(ongoingTripList.get(position).getExpectedeta().getText());
        // With touchpoints, the row shows a "+N stops" label and a count, so three touchpoints
        // give "+3 stops" and "3", and the nested horizontal list replaces the single-point
        // placeholder. Without any touchpoints, both counts read zero, the placeholder and pending
        // block are shown, and the list and label are hidden.
        if (ongoingTripList.get(position).getTouchpoints() != null && ongoingTripList.get(position).getTouchpoints().size() > 0) {
            holder.touchPointsStopsCountTv.setText("+" + String.valueOf(ongoingTripList.get(position).getTouchpoints().size()) + " stops");
            holder.touchPointCountTV.setText(String.valueOf(ongoingTripList.get(position).getTouchpoints().size()));

            // A new TouchPointHorizontalAdapter and layout manager are built on each bind from the
            // record's touchpoints, reached count and booking status. The scroll that follows
            // moves to the reached count minus one, so a reached count of 3 scrolls to index 2,
            // the third touchpoint.
            touchPointHorizontalAdapter = new TouchPointHorizontalAdapter(ongoingTripList.get(position).getTouchpoints(), context, ongoingTripList.get(position).getTchRchCnt(), ongoingTripList.get(position).getBookingsts());
            holder.recyclerView.setAdapter(touchPointHorizontalAdapter);
            holder.recyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            holder.recyclerView.setLayoutManager(linearLayoutManager);

            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.touchpoint0_LL.setVisibility(View.GONE);
            // Scroll to the last touchpoint already reached
            holder.recyclerView.scrollToPosition(ongoingTripList.get(position).getTchRchCnt()-1);
            holder.touchPointsStopsCountTv.setVisibility(View.VISIBLE);

        } else {
            holder.touchPointsStopsCountTv.setText("+" + "0" + " stops");
            holder.touchPointCountTV.setText("0");
            holder.pending_ll.setVisibility(View.VISIBLE);
            holder.touchpoint0_LL.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
            holder.touchPointsStopsCountTv.setVisibility(View.GONE);
        }


        String switchStatus = ongoingTripList.get(position).getSwitchStatus();
        // The phone icon is made visible first, so a row hidden by an earlier bind shows again.
        // "true" in any case shows phone-on, any other non-empty text shows phone-off, and null or
        // empty hides the icon.
        holder.mobileIconIv.setVisibility(View.VISIBLE);
        if(switchStatus != null && !switchStatus.isEmpty()){
            if(switchStatus.equalsIgnoreCase("true")){
                holder.mobileIconIv.setImageResource(R.drawable.fleet_onwer_ic_phone_on);
            }else{
                holder.mobileIconIv.setImageResource(R.drawable.fleet_owner_ic_phone_off);
            }
        }else{
            holder.mobileIconIv.setVisibility(View.GONE);
        }

        // Only records with hasnotracker equal to 0 get live GPS, dongle and ignition icons. Any
        // other value shows all three as inactive.
        if ((ongoingTripList.get(position).getHasnotracker() == 0)) {
            // Exceptions raised while reading or mapping these statuses are caught and printed, so
            // the rest of the row is still bound.
            try {
                boolean gpsStatus = ongoingTripList.get(position).isGpsStatus();
                String dongleStatus = ongoingTripList.get(position).getDongleStatusType();
                boolean ignitionsStatus = ongoingTripList.get(position).isIgnationStatus();
                // A driver IMEI starting with "1273" forces the inactive GPS icon before gpsStatus
                // is considered. Otherwise, GPS on is green and GPS off is yellow.
                if ((ongoingTripList.get(position).getDriver() != null) && (ongoingTripList.get(position).getDriver().getImei() != null) && ongoingTripList.get(position).getDriver().getImei().startsWith("1273")) {
                    holder.gpsIconIv.setImageResource(R.drawable.fleet_owner_ic_gps_inactive);
                } else if (gpsStatus) {
                    holder.gpsIconIv.setImageResource(R.drawable.fleet_owner_ic_gps_green);
                } else {
                    holder.gpsIconIv.setImageResource(R.drawable.fleet_owner_ic_gps_yellow);
                }

                // The dongle status is upper-cased, so matching ignores case. CONNECTED and
                // CONNECTIONLOST differ only in the dongle icon, and both take the ignition icon
                // from ignitionsStatus: green when true, yellow when false. SLEEP, NOTREPORTING
                // and DISCONNECTED give yellow dongle and ignition icons. PROVISIONED,
                // WHITELISTED, any other value and null give both inactive.
                if (dongleStatus != null) {
                    switch (dongleStatus.toUpperCase()) {
                        case "CONNECTED":
                            holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_green);
                            holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_green);
                            if (ignitionsStatus) {
                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_green);
                            } else {
                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                            }
                            break;
                        case "CONNECTIONLOST":
                            holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_con_lost);
                            if (ignitionsStatus) {
                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_green);
                            } else {
                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                            }
                            break;
                        case "SLEEP":
                            holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                            holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);

                            break;
                        case "NOTREPORTING":
                            holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                            holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);

                            break;
                        case "DISCONNECTED":
                            holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                            holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                            break;
                        case "PROVISIONED":
                            holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                            holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                            break;
                        case "WHITELISTED":
                            holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                            holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                            break;
                        default:
                            holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                            holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                            break;
                    }
                } else {
                    holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                    holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            holder.gpsIconIv.setImageResource(R.drawable.fleet_owner_ic_gps_inactive);
            holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
            holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);

        }

        // The sub-status text is cleared when missing, so a rebound holder does not keep an older
        // description.
        if(ongoingTripList.get(position).getTrip_substs_desc()!=null && !ongoingTripList.get(position).getTrip_substs_desc().isEmpty()){
            holder.subStatusTv.setText(ongoingTripList.get(position).getTrip_substs_desc());
        }else{
            holder.subStatusTv.setText("");
        }

        // A vehicle source of exactly 8 shows the app-based tracking icon as on; every other value
        // shows it as off.
        if (ongoingTripList.get(position).getVehicleSource() == 8) {
            holder.appBasedIv.setImageResource(R.drawable.ic_app_based_tracking_on);
        } else {
            holder.appBasedIv.setImageResource(R.drawable.ic_app_based_tracking_off);
        }

        // The unlock icon is shown only when all of these hold: a portable device whose brand is
        // non-empty and is neither of the two excluded brand values (compared ignoring case); a
        // vehicle source of 3, 4 or 7; and a booking status of "54", or of "57" with the trip
        // having ended less than 24 hours ago. Every other path hides it. Booking status is
        // compared with equals, so it must be non-null once the earlier checks pass.
        if(ongoingTripList.get(position).getPortable()!=null){
            if(ongoingTripList.get(position).getPortable().getBrand()!=null && !ongoingTripList.get(position).getPortable().getBrand().isEmpty()) {
                if(!ongoingTripList.get(position).getPortable().getBrand().equalsIgnoreCase("Jio") && !ongoingTripList.get(position).getPortable().getBrand().equalsIgnoreCase("5")) {
                    if (ongoingTripList.get(position).getVehicleSource() == 3 || ongoingTripList.get(position).getVehicleSource() == 4 || ongoingTripList.get(position).getVehicleSource() == 7) {
                        if (ongoingTripList.get(position).getBookingsts().equals("57")) {
                            // Unlock stays available for 24 hours after the trip ended
                            String currentTimeString = dateFormat.format(new Date());
                            // Both times are formatted and parsed with the same pattern, so they
                            // are compared at whole-second precision. toHours truncates: an end 23
                            // h 59 min ago gives 23 and shows the icon, while exactly 24 h gives
                            // 24 and hides it. An end time later than now gives a negative
                            // difference, which is also under 24. If parsing fails, the exception
                            // is printed and the icon's visibility is not changed.
                            String tripEndTimeString = dateFormat.format(ongoingTripList.get(position).getTripendtime());
                            try {
                                Date tripEndDate = dateFormat.parse(tripEndTimeString);
                                Date currentDate = dateFormat.parse(currentTimeString);
                                if (tripEndDate != null && currentDate != null) {
                                    long differenceInMillis = currentDate.getTime() - tripEndDate.getTime();
                                    long hours = TimeUnit.MILLISECONDS.toHours(differenceInMillis);
                                    if (hours < 24) {
                                        holder.unlock_iv.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.unlock_iv.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (ongoingTripList.get(position).getBookingsts().equals("54")) {
                            holder.unlock_iv.setVisibility(View.VISIBLE);

                        } else {
                            holder.unlock_iv.setVisibility(View.GONE);
                        }
                    } else {
                        holder.unlock_iv.setVisibility(View.GONE);
                    }

                }else{
                    holder.unlock_iv.setVisibility(View.GONE);
                }
            }else{
                holder.unlock_iv.setVisibility(View.GONE);
            }
        }else{
            holder.unlock_iv.setVisibility(View.GONE);
        }

        // The unlock listener is attached even when the icon is hidden. On tap, it passes the
        // record at the bound position to actionLockUnlock if a callback is set and the list is
        // not empty.
        holder.unlock_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ongoingTripsInterface != null && ongoingTripList.size() > 0) {
                    ongoingTripsInterface.actionLockUnlock(ongoingTripList.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the bound list, so after changing it the caller must notify the
        // adapter for rows to match.
        return ongoingTripList.size();
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView creates a holder
     * for each position and reuses a holder only at the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Caches the row's child views, looked up once at creation, so binding does not search the
     * layout again.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView efficiencyRatingTV, startedDateTV, scheduledDateTimeTV, bookingIdTV, truckTypeTV, truckCapacityTV, vehicleRegNoTV;
        public ImageView truckIconIV;
        public TextView goodsTypeTV;
        public LinearLayout goodsTypeLL;
        public TextView pickupPointTV, dropPointTV,totalTimeTouchpointTV;
        public TextView touchPointCountTV;
        public Button cancelTripBtn;
        public ImageView routeIconIv, gpsIconIv, simIconIv;
        public LinearLayout touchpoint0_LL;
        public RecyclerView recyclerView;
        public TextView tripStatusTextTV;
        public FrameLayout tripStatusTextFL;
        public ImageView tripmodel;
        public ImageView dongleIconIv;
        public ImageView ignitionIconIv;
        public ImageView mobileIconIv;
        public LinearLayout pending_ll;
        public TextView touchPointsStopsCountTv;
        public LinearLayout stopsCountLl;
        public ImageView fuelSensorIv;
        public ImageView voiceBoxIv;
        public TextView subStatusTv;
        public ImageView appBasedIv,unlock_iv;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Sets the adapter-wide context from the inflated row; onBindViewHolder relies on this
            // having run before any bind.
            context = itemView.getContext();
            efficiencyRatingTV = itemView.findViewById(R.id.efficiency_rating_tv);
            startedDateTV = itemView.findViewById(R.id.started_tms_tv);
            scheduledDateTimeTV = itemView.findViewById(R.id.scheduled_date_time_tv);
            bookingIdTV = itemView.findViewById(R.id.booking_id_tv);
            truckTypeTV = itemView.findViewById(R.id.truck_type_tv);
            truckCapacityTV = itemView.findViewById(R.id.truck_capacity_tv);
            vehicleRegNoTV = itemView.findViewById(R.id.vehicle_reg_no_tv);
            truckIconIV = itemView.findViewById(R.id.truck_icon_iv);
            goodsTypeTV = itemView.findViewById(R.id.goods_type_tv);
            goodsTypeLL = itemView.findViewById(R.id.goods_type_ll);
            touchpoint0_LL = itemView.findViewById(R.id.touchpoint0_ll);
            pickupPointTV = itemView.findViewById(R.id.pickup_point_tv);
            dropPointTV = itemView.findViewById(R.id.drop_point_tv);
            cancelTripBtn = itemView.findViewById(R.id.cancel_trip_btn);
            routeIconIv = itemView.findViewById(R.id.route_icon_iv);
            gpsIconIv = itemView.findViewById(R.id.gps_icon_iv);
            simIconIv = itemView.findViewById(R.id.sim_icon_iv);
            totalTimeTouchpointTV = itemView.findViewById(R.id.total_time_touchpoint_tv);
            touchPointCountTV = itemView.findViewById(R.id.touchpoint_count_tv);
            recyclerView = itemView.findViewById(R.id.touchpoints_rv);
            tripStatusTextTV = itemView.findViewById(R.id.tripStatusText);
            tripStatusTextFL = itemView.findViewById(R.id.tripStatusTextFL);
            tripmodel = itemView.findViewById(R.id.tripmodel);
            dongleIconIv = itemView.findViewById(R.id.iv_dongle_status);
            ignitionIconIv = itemView.findViewById(R.id.fleet_ignition_status_tv);
            mobileIconIv = itemView.findViewById(R.id.mobile_icon_iv);
            pending_ll = itemView.findViewById(R.id.pending_ll);
            touchPointsStopsCountTv=itemView.findViewById(R.id.touch_points_stops_count_tv);
            stopsCountLl=itemView.findViewById(R.id.stops_count_ll);
            fuelSensorIv=itemView.findViewById(R.id.fuel_sensor_iv);
            voiceBoxIv=itemView.findViewById(R.id.voice_box_iv);
            subStatusTv=itemView.findViewById(R.id.sub_status_tv);
            appBasedIv=itemView.findViewById(R.id.app_based_iv);
            unlock_iv=itemView.findViewById(R.id.unlock_iv);
        }
    }


}
