/*
 * Shows one row per tracked vehicle in a RecyclerView and narrows that row set by search text or
 * by vehicle type. vehicleTrackingList is the list being shown, and filteredVehicleTrackingList is
 * a snapshot of the full set taken in the constructor. Each filter method clears the shown list,
 * refills it from the snapshot, notifies the adapter and records the new count in vehicleSize.
 * onBindViewHolder turns each Assetlist into labels, status icons and visibility states. It sends
 * row, call and request taps back through VehicleTrackingInterface.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.commons.utils.LocationAddress;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnetVehicleStatusActivity;
import com.galsavik.fleetowner.interfaces.VehicleTrackingInterface;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.FilterVehicleTypelist;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class VehicleTrackingListAdapter extends RecyclerView.Adapter<VehicleTrackingListAdapter.SearchViewHolder> {

    /**
     * The list passed to the constructor, held by reference. The filter methods clear and refill
     * this same object, so the caller's list changes with them.
     */
    public List<Assetlist> vehicleTrackingList;
    public VehicleTrackingInterface vehicleTrackingInterface;
    /**
     * A full copy of the vehicles made once at construction. Every filter reads from it, so
     * cleared entries can be restored. Nothing in this class adds to it after construction.
     */
    public List<Assetlist> filteredVehicleTrackingList = new ArrayList<>();
    /**
     * Set by each SearchViewHolder constructor rather than here. Binding reads it for colours and
     * the address lookup, which is possible because RecyclerView creates a holder before it binds
     * one.
     */
    public Context context;
    /**
     * Count of rows left after the last filter call. It stays 0 until a filter runs, whereas
     * getItemCount reads the list size directly.
     */
    public int vehicleSize = 0;
    /**
     * When false, the trip status label is hidden on every row and trip status is not shown.
     */
    public boolean tripMenuStatus;

    public VehicleTrackingListAdapter(List<Assetlist> vehicleTrackingList, VehicleTrackingInterface vehicleTrackingInterface, boolean tripMenuStatus) {
        this.vehicleTrackingList = vehicleTrackingList;
        // Copy the list before it can be filtered, so the snapshot holds every vehicle even after
        // vehicleTrackingList is cleared.
        filteredVehicleTrackingList = new ArrayList<>(vehicleTrackingList);
        this.vehicleTrackingInterface = vehicleTrackingInterface;
        this.tripMenuStatus = tripMenuStatus;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate without attaching to the parent, because RecyclerView adds the row view itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.fleetowner_vehicle_tracking_item,parent,false);
        return new SearchViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Only the first sensor in the list is checked. A vehicle whose first sensor is "Voicebox"
        // shows the voice icon but not the fuel icon, even if a fuel sensor comes later.
        if(vehicleTrackingList.get(position).getSensors() !=null && !vehicleTrackingList.get(position).getSensors().isEmpty()){
            if(vehicleTrackingList.get(position).getSensors().get(0).getSensorType().equalsIgnoreCase("Fuel")){
                holder.fuelSensorIv.setImageResource(R.drawable.fleet_owner_ic_gas_station);
                holder.fuelSensorIv.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_pickup_color));
                holder.fuelSensorIv.setVisibility(View.VISIBLE);
            }else{
                holder.fuelSensorIv.setImageResource(R.drawable.fleet_owner_ic_gas_station);
                holder.fuelSensorIv.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_inactive_grey));
                holder.fuelSensorIv.setVisibility(View.GONE);
            }

            if(vehicleTrackingList.get(position).getSensors().get(0).getSensorType().equalsIgnoreCase("Voicebox")){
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

        // Null registration numbers and asset names become empty strings, so setText never
        // receives null.
        String regno = vehicleTrackingList.get(position).getRegno() !=null? vehicleTrackingList.get(position).getRegno():"";
        String assetname = vehicleTrackingList.get(position).getAssetname() !=null? vehicleTrackingList.get(position).getAssetname():"";
        String drivername = "", driverMobileNo="";
        String lastLoginTime = "";
        String tripStatus = "";

        if (vehicleTrackingList.get(position).getDrivername()!=null && !vehicleTrackingList.get(position).getDrivername().isEmpty()){
            holder.driverLL.setVisibility(View.VISIBLE);
            drivername=vehicleTrackingList.get(position).getDrivername();
        }else{
            holder.driverLL.setVisibility(View.GONE);
        }
        // The call button depends on the driver name, not on the mobile number. A row with a
        // driver name but a null number still shows the button.
        if (vehicleTrackingList.get(position).getDrivername()!=null && !vehicleTrackingList.get(position).getDrivername().isEmpty()){
            holder.callIV.setVisibility(View.VISIBLE);
            driverMobileNo=vehicleTrackingList.get(position).getDrivermobileno();
        }else{
            holder.callIV.setVisibility(View.GONE);
        }

        if (vehicleTrackingList.get(position).getTripstatus()!=null){
            tripStatus=vehicleTrackingList.get(position).getTripstatus();
        }
        // Trip status codes "51" to "53" show "Scheduled" and "54" to "56" show "Ongoing", both
        // bold in the same colour. Any other code, including the empty default, leaves the label
        // blank.
        if(tripMenuStatus){
            holder.tripStatusTV.setVisibility(View.VISIBLE);

            if(tripStatus!=null){
                // The first group compares ignoring case and the second exactly. For these
                // digit-only strings the result is the same.
                if (tripStatus.equalsIgnoreCase("51") || tripStatus.equalsIgnoreCase("52") || tripStatus.equalsIgnoreCase("53")) {
                    holder.tripStatusTV.setText("Scheduled");
                    holder.tripStatusTV.setTypeface(null, Typeface.BOLD);
                    holder.tripStatusTV.setTextColor(ContextCompat.getColor(context, R.color.fleetowner_ongoing_colour));
                } else if (tripStatus.equals("54") || tripStatus.equals("55") || tripStatus.equals("56")) {
                    holder.tripStatusTV.setText("Ongoing");
                    holder.tripStatusTV.setTypeface(null, Typeface.BOLD);
                    holder.tripStatusTV.setTextColor(ContextCompat.getColor(context, R.color.fleetowner_ongoing_colour));
                } else {
                    holder.tripStatusTV.setText("");
                }
            }else{
                holder.tripStatusTV.setText("");
            }
        }else{
            holder.tripStatusTV.setVisibility(View.GONE);
        }

        String address = "";
        double lat = 0.0d,lng = 0.0d;

        // Coordinates are copied only when latitude is positive. Otherwise lat and lng stay 0.0
        // and the address lookup below is skipped.
        if (vehicleTrackingList.get(position).getLatitude() > 0){
            lat=vehicleTrackingList.get(position).getLatitude();
            lng=vehicleTrackingList.get(position).getLongitude();
        }

        String speed;
        // A speed of exactly "0.0" is shown as given. Other values are parsed and formatted to at
        // most one decimal place, so "42.37" becomes "42.4 kmph" and "60.0" becomes "60 kmph". A
        // null speed shows "0.0 kmph".
        if ((vehicleTrackingList.get(position).getSpeed() != null)) {
            if (!vehicleTrackingList.get(position).getSpeed().equalsIgnoreCase("0.0")) {
                double temp = Double.parseDouble(vehicleTrackingList.get(position).getSpeed());
                speed = new DecimalFormat("#.#").format(temp) + " kmph";
            } else {
                speed = vehicleTrackingList.get(position).getSpeed() + " kmph";
            }
        } else {
            speed = "0.0 kmph";
        }

        // The geocoding lookup runs on every bind of a row that has coordinates, so scrolling
        // repeats it for the same vehicle.
        if ((lat != 0.0d) && (lng != 0.0d)) {
            address = LocationAddress.getCompleteAddressString(context, lat, lng);
        }

        if(vehicleTrackingList.get(position).getLastUpdatedTime()!=null){
            // A numeric value is read as epoch milliseconds and formatted in the device's default
            // time zone, for example "05-03-2024 02:07:09 pm". Any other non-empty text is shown
            // unchanged. An empty or null value hides the time row.
            if (!vehicleTrackingList.get(position).getLastUpdatedTime().isEmpty() && Helper.isNumeric(vehicleTrackingList.get(position).getLastUpdatedTime())) {
                Long lastSeenTimeStamp = Long.parseLong(vehicleTrackingList.get(position).getLastUpdatedTime());
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
                Calendar calendar = Calendar.getInstance(); // creates calendar
                calendar.setTimeInMillis(lastSeenTimeStamp); // sets calendar time/date
                lastLoginTime = sdf.format(calendar.getTime());
            } else if(!vehicleTrackingList.get(position).getLastUpdatedTime().isEmpty()){
                lastLoginTime=vehicleTrackingList.get(position).getLastUpdatedTime();
            }
        }

        holder.vehicleRegNoTV.setText(regno);
        holder.tagNameTV.setText(assetname);
        holder.currentSpeedTV.setText(speed);
        holder.driverNumberTV.setText(driverMobileNo);
        holder.driverNameTV.setText(drivername);

        if (!lastLoginTime.isEmpty()){
            holder.timeLl.setVisibility(View.VISIBLE);
            // Uppercasing turns the am/pm marker into AM/PM. It also affects letters in raw,
            // non-numeric time text.
            holder.polingTimeTV.setText(lastLoginTime.toUpperCase());
        }else{
            holder.timeLl.setVisibility(View.GONE);
        }

        if ((address!=null && !address.isEmpty())){
            holder.addressLl.setVisibility(View.VISIBLE);
            holder.addressTV.setText(address);
        }else{
            holder.addressLl.setVisibility(View.GONE);
        }

        int hasnotracker = vehicleTrackingList.get(position).getHasnotracker();

        // The SIM icon is set for every vehicle, whether or not it has a tracker, so it does not
        // depend on hasnotracker.
        simTrackerDisplay(holder,vehicleTrackingList.get(position).getSimtrackstatus());

        // A hasnotracker value of 0 means the vehicle is tracked. Any other value sets the dongle,
        // ignition and GPS icons to inactive.
        if (hasnotracker==0){
            try {
                /**
                 * GPS STATUS
                 */
                boolean gpsStatus = vehicleTrackingList.get(position).isGpsStatus();

                // The IMEI prefix check comes first, so such devices show the inactive GPS icon
                // whatever gpsStatus says.
                if(vehicleTrackingList.get(position).getImei()!=null && !vehicleTrackingList.get(position).getImei().isEmpty() && vehicleTrackingList.get(position).getImei().startsWith("1273")){
                    holder.gpsIB.setImageResource(R.drawable.fleet_owner_ic_gps_inactive);
                }else if(gpsStatus){  //true
                    holder.gpsIB.setImageResource(R.drawable.fleet_owner_ic_gps_green);
                }else{ //false
                    holder.gpsIB.setImageResource(R.drawable.fleet_owner_ic_gps_yellow);
                }

                /**
                 * IGNITION & DONGLE STATUS
                 */
                String dongleStatusType = vehicleTrackingList.get(position).getDongleStatusType();
                boolean ignationStatus = vehicleTrackingList.get(position).isIgnationStatus();
                if (dongleStatusType!=null) {
                    // Upper-casing makes the match ignore case. For "CONNECTED" and
                    // "CONNECTIONLOST" the ignition icon follows ignationStatus, green when true
                    // and yellow when false. "NOTREPORTING", "DISCONNECTED" and "SLEEP" force both
                    // icons yellow. "PROVISIONED", "WHITELISTED", unknown values and a null status
                    // all show inactive icons.
                    switch (dongleStatusType.toUpperCase()) {
                        case "CONNECTED":
                            holder.dongleIB.setImageResource(R.drawable.fleet_owner_ic_dongle_green);
                            // This green icon is replaced straight away by the ignationStatus
                            // check below, so only that check decides what the row shows.
                            holder.ignationIB.setImageResource(R.drawable.fleet_owner_ic_ignition_green);
                            if (ignationStatus){
                                holder.ignationIB.setImageResource(R.drawable.fleet_owner_ic_ignition_green);
                            } else{
                                holder.ignationIB.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                            }
                            break;
                        case "NOTREPORTING":
                            holder.dongleIB.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                            holder.ignationIB.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                            break;
                        case "CONNECTIONLOST":
                            holder.dongleIB.setImageResource(R.drawable.fleet_owner_ic_dongle_con_lost);
                            if (ignationStatus){
                                holder.ignationIB.setImageResource(R.drawable.fleet_owner_ic_ignition_green);
                            } else{
                                holder.ignationIB.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                            }
                            break;
                        case "DISCONNECTED":
                            holder.dongleIB.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                            holder.ignationIB.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                            break;
                        case "SLEEP":
                            holder.dongleIB.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                            holder.ignationIB.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                            break;
                        case "PROVISIONED":
                            holder.dongleIB.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                            holder.ignationIB.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                            break;
                        case "WHITELISTED":
                            holder.dongleIB.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                            holder.ignationIB.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                            break;
                        default:
                            holder.dongleIB.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                            holder.ignationIB.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                            break;
                    }
                }else{
                    holder.dongleIB.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                    holder.ignationIB.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                }
            }catch (Exception e) {
                e.printStackTrace();
            }

        }else{
            //HasNOtracker=Non Trackable
            holder.dongleIB.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
            holder.ignationIB.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
            holder.gpsIB.setImageResource(R.drawable.fleet_owner_ic_gps_inactive);
        }

        // The listener captures the position at bind time and reads the list when clicked. If the
        // list is filtered again without a rebind, the tap refers to whatever vehicle now sits at
        // that index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vehicleTrackingInterface != null) {
                    vehicleTrackingInterface.getVehicleTracking(vehicleTrackingList.get(position));
                }
            }
        });

        holder.callIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (vehicleTrackingInterface != null) {
                        // The name and number are read again from the list at click time, not from
                        // the strings computed during bind.
                        vehicleTrackingInterface.getMobileNumber(vehicleTrackingList.get(position).getDrivermobileno(),
                                vehicleTrackingList.get(position).getDrivername());
                    }
            }
        });

        // A null live status always gives the not-reported icon. With a non-empty asset type,
        // VehicleIconHelper chooses from the type and status. Otherwise "Moving", "Idle" and
        // "Stopped" (case-insensitive) get their own icons, and every other status falls back to
        // not-reported.
        int trackIcon = vehicleTrackingList.get(position).getLiveStatus()!=null ? (vehicleTrackingList.get(position).getAssettype()!=null && !vehicleTrackingList.get(position).getAssettype().isEmpty()?
                VehicleIconHelper.getVehicleIcon(vehicleTrackingList.get(position).getAssettype(),vehicleTrackingList.get(position).getLiveStatus()):
                (vehicleTrackingList.get(position).getLiveStatus().equalsIgnoreCase("Moving") ? R.drawable.fleetowner_ic_moving:
                        (vehicleTrackingList.get(position).getLiveStatus().equalsIgnoreCase("Idle") ? R.drawable.fleetowner_ic_idle:
                                (vehicleTrackingList.get(position).getLiveStatus().equalsIgnoreCase("Stopped") ? R.drawable.fleetowner_ic_stopped:
                                        (vehicleTrackingList.get(position).getLiveStatus().equalsIgnoreCase("Not Reporting") ? R.drawable.fleetowner_ic_not_reported:
                                                (vehicleTrackingList.get(position).getLiveStatus().equalsIgnoreCase("Under Maintenance") ? R.drawable.fleetowner_ic_not_reported:
                                                        R.drawable.fleetowner_ic_not_reported)))))): R.drawable.fleetowner_ic_not_reported;

        // A switch status of "true" (any case) shows the phone-on icon and any other non-empty
        // value shows phone-off. A null or empty status hides the icon. Visibility is reset to
        // visible first so a recycled hidden icon can reappear.
        String PhoneSwitchStatus = vehicleTrackingList.get(position).getSwitchStatus();
        holder.phoneIV.setVisibility(View.VISIBLE);
        if(PhoneSwitchStatus!=null && !PhoneSwitchStatus.isEmpty()) {
            if (PhoneSwitchStatus.equalsIgnoreCase("true")) {
                holder.phoneIV.setImageResource(R.drawable.fleet_onwer_ic_phone_on);
            } else {
                holder.phoneIV.setImageResource(R.drawable.fleet_owner_ic_phone_off);
            }
        }else{
            holder.phoneIV.setVisibility(View.GONE);
        }

        holder.truckIconIV.setImageResource(trackIcon);

        int frFlag = vehicleTrackingList.get(position).getFrregistered();
        // The request icon appears for any non-zero frregistered value.
        if(frFlag==0){
            holder.frRequestIv.setVisibility(View.GONE);
        }else{
            holder.frRequestIv.setVisibility(View.VISIBLE);
        }

        holder.frRequestIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check does not guard the index itself. The call still reads the entry
                // at the position captured when the row was bound.
                if (vehicleTrackingInterface != null && vehicleTrackingList.size()>0) {
                    vehicleTrackingInterface.getsendFrRequest(vehicleTrackingList.get(position).getDrivermobileno());
                }
            }
        });
    }

    /**
     * Maps the SIM status code to an icon. "2", "3" and "4" each have their own icon. "1" and any
     * other unlisted code share the default SIM icon, and only null gets the inactive icon.
     */
    public final void simTrackerDisplay(SearchViewHolder holder, String simStatus) {
        if(simStatus!=null) { //data not come but assume it should inactive sim
            if (simStatus.equals("1")) {
                holder.simIB.setImageResource(R.drawable.fleet_owner_ic_sim);
            } else if (simStatus.equals("2")) {
                holder.simIB.setImageResource(R.drawable.fleet_owner_ic_sim_yellow);
            } else if (simStatus.equals("3")) {
                holder.simIB.setImageResource(R.drawable.fleet_owner_ic_sim_deactive);
            } else if (simStatus.equals("4")) {
                holder.simIB.setImageResource(R.drawable.fleet_owner_ic_sim_green);
            } else {
                holder.simIB.setImageResource(R.drawable.fleet_owner_ic_sim);
            }
        }else{
            holder.simIB.setImageResource(R.drawable.fleet_owner_ic_sim_inactive);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so the number of rows shown always matches the last filter
        // result.
        return vehicleTrackingList.size();
    }


    /**
     * An inner (non-static) class, so its constructor can write the adapter's shared context
     * field. It looks up each child view once so binding does not search the layout again.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView vehicleRegNoTV,tagNameTV,currentSpeedTV,polingTimeTV,addressTV,driverNumberTV,driverNameTV,
                tripStatusTV;
        public ImageView truckIconIV,ignationIB,dongleIB,gpsIB,simIB,phoneIV,callIV,fuelSensorIv,voiceBoxIv,frRequestIv;
        public LinearLayout timeLl,addressLl,driverLL;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Writes the adapter's context from the row view. Binding depends on this, because the
            // adapter never receives a context any other way.
            context=itemView.getContext();

            truckIconIV = itemView.findViewById(R.id.truck_icon_iv);
            vehicleRegNoTV = itemView.findViewById(R.id.vehicle_reg_no_tv);
            addressTV = itemView.findViewById(R.id.address_tv);
            tagNameTV = itemView.findViewById(R.id.tag_name_tv);
            polingTimeTV = itemView.findViewById(R.id.poling_time_tv);
            currentSpeedTV = itemView.findViewById(R.id.current_speed_tv);
            dongleIB = itemView.findViewById(R.id.ib_dongle);
            ignationIB = itemView.findViewById(R.id.ib_ignation);
            gpsIB = itemView.findViewById(R.id.ib_gps);
            simIB = itemView.findViewById(R.id.ib_sim);
            phoneIV = itemView.findViewById(R.id.iv_phone);
            driverNumberTV = itemView.findViewById(R.id.tv_driver_mno);
            driverNameTV = itemView.findViewById(R.id.tv_driver_name);
            callIV = itemView.findViewById(R.id.iv_call);
            tripStatusTV = itemView.findViewById(R.id.trip_status_tv);
            timeLl = itemView.findViewById(R.id.time_ll);
            addressLl = itemView.findViewById(R.id.address_ll);
            fuelSensorIv = itemView.findViewById(R.id.fuel_sensor_iv);
            voiceBoxIv = itemView.findViewById(R.id.voice_box_iv);
            frRequestIv = itemView.findViewById(R.id.fr_request_iv);
            driverLL = itemView.findViewById(R.id.driver_ll);

        }

    }

    // Filter method for search
    public void filter(String text) {
        // Clearing before the empty check means empty text restores the whole snapshot. For
        // example, "" gives back every vehicle and "ka" keeps those whose name, registration or
        // type contains "ka".
        vehicleTrackingList.clear();

        if (text.isEmpty()) {
            vehicleTrackingList.addAll(filteredVehicleTrackingList);
        } else {
            text = text.toLowerCase();
            for (Assetlist statedata : filteredVehicleTrackingList) {
                // Matching is a case-insensitive substring test on asset name, registration number
                // and asset type. Asset name and registration number must be non-null for every
                // vehicle in the full set; a null asset type matches no text.
                if (statedata.getAssetname().toLowerCase().contains(text) || statedata.getRegno().toLowerCase().contains(text) || (statedata.getAssettype() != null && statedata.getAssettype().toLowerCase().contains(text))) {
                    vehicleTrackingList.add(statedata);
                }
            }
        }
        // Notify before updating vehicleSize, so that field is only current after this method
        // returns.
        notifyDataSetChanged();
        vehicleSize=vehicleTrackingList.size();
    }

    // Filter method for search, limited to the selected vehicle types
    public void filterWithText(String text, ArrayList<FilterVehicleTypelist> selectFiltersVehicleTypeList) {
        vehicleTrackingList.clear();
        // With empty text this falls back to the type filter, using the activity's static
        // selection rather than the list passed in. An empty static selection therefore shows
        // every vehicle.
        if (text.isEmpty()) {
            filters(FleetOwnetVehicleStatusActivity.newSelectFiltersVehicleTypeList);
        } else {
            text = text.toLowerCase();
            for (Assetlist statedata : filteredVehicleTrackingList) {
                // Text matching here checks registration and asset name only, not asset type. Type
                // is handled by the selected type list instead.
                if (statedata.getRegno().toLowerCase().contains(text) || statedata.getAssetname().toLowerCase().contains(text)) {
                    // The vehicle is added once for each selected entry whose type matches. If the
                    // same type is selected twice, the row appears twice and vehicleSize counts
                    // both.
                    for (int j = 0; j < selectFiltersVehicleTypeList.size(); j++) {
                        if (statedata.getAssettype() != null && statedata.getAssettype().equalsIgnoreCase(selectFiltersVehicleTypeList.get(j).getVehicleType())) {
                            vehicleTrackingList.add(statedata);
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
        vehicleSize=vehicleTrackingList.size();
    }

    public void filters(ArrayList<FilterVehicleTypelist> vehicleTypeList) {
        vehicleTrackingList.clear();
        // An empty type selection means no type filter, so the whole snapshot is shown.
        if(vehicleTypeList.size()==0){
            vehicleTrackingList.addAll(filteredVehicleTrackingList);
        }else{
            // Output keeps the snapshot's order. As in filterWithText, a vehicle matching two
            // selected entries with equal types is added twice, and vehicles with a null asset
            // type never match.
            for (int q = 0; q < filteredVehicleTrackingList.size(); q++) {
                for (int i = 0; i < vehicleTypeList.size(); i++) {
                    if (filteredVehicleTrackingList.get(q).getAssettype() != null && filteredVehicleTrackingList.get(q).getAssettype().equalsIgnoreCase(vehicleTypeList.get(i).getVehicleType())) {
                        vehicleTrackingList.add(filteredVehicleTrackingList.get(q));
                    }
                }
            }
        }
        // The full rebind redraws all rows, because clearing and refilling can change every
        // position at once.
        notifyDataSetChanged();
        vehicleSize=vehicleTrackingList.size();
    }
}
