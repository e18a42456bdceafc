/*
 * Binds completed ignition trip records to rows that show the start time, addresses, vehicle and
 * driver details, and status icons for SIM, GPS, phone, dongle and ignition. RecyclerView creates
 * rows through onCreateViewHolder. Each holder stores its context in the shared adapter field,
 * which onBindViewHolder later needs for the vehicle drawable and for Glide. Each bind reads the
 * trip's summary and asset list, copies asset fields into local values that default to empty, and
 * then sets each view from those locals. Taps on the row and on the call icon go to the
 * IgnitionTripsInterface callback when one was supplied.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.IgnitionTripsInterface;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.trip_history.Summary;
import com.galsavik.fleetowner.models.trip_history.TripAnalysi;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

public class IgnitionCompletedTripsAdapter extends RecyclerView.Adapter<IgnitionCompletedTripsAdapter.SearchViewHolder> {

    /**
     * Held by reference; it may contain null entries, which are bound as invisible rows rather
     * than skipped.
     */
    public List<TripAnalysi> ignitionTripList;
    public Context context;
    public List<TripAnalysi> filteredIgnitionTripList = new ArrayList<>();
    public IgnitionTripsInterface ignitionTripsInterface;

    /**
     * The callback may be null; both tap handlers check for it before calling.
     */
    public IgnitionCompletedTripsAdapter(List<TripAnalysi> ignitionTripList, IgnitionTripsInterface ignitionTripsInterface) {
        this.ignitionTripList = ignitionTripList;
        this.ignitionTripsInterface = ignitionTripsInterface;
    }


    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View view = mInflater.inflate(R.layout.ignition_trips_item, parent, false);
        return new SearchViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Any exception during binding is caught and printed, so a bad record leaves its row only
        // partly bound instead of crashing the list.
        try {


            // A null entry binds nothing and its row is hidden, so it shows no previous content.
            if (ignitionTripList.get(position) != null) {
                holder.itemView.setVisibility(View.VISIBLE);
                Summary summary = ignitionTripList.get(position).getSummary();
                Assetlist assetlist = ignitionTripList.get(position).getAssetlist();

                // A specific vehicle icon is chosen only when the asset type is non-empty, using
                // both the asset type and the trip's vehicle status. Otherwise the generic truck
                // drawable is used.
                if (ignitionTripList.get(position).getAssetlist() != null && ignitionTripList.get(position).getAssetlist().getAssettype() != null && !ignitionTripList.get(position).getAssetlist().getAssettype().isEmpty()) {

                    holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, VehicleIconHelper.getVehicleShedularIcon(ignitionTripList.get(position).getAssetlist().getAssettype(),
                            ignitionTripList.get(position).getVehicleStatus())));
                } else {
                    // Glide is given an empty source, with the blue truck drawable as its
                    // placeholder for this row.
                    Glide.with(context)
                            .load("")
                            .fitCenter()
                            .placeholder(R.drawable.fleet_owner_ic_truck_blue)
                            .into(holder.truckIconIV);
                }

                // A null summary leaves the date and address texts empty, and the rest of this row
                // is still bound.
                String booking_date_time = summary != null ? Helper.getDateTimeFromMillis(summary.getTripStartTimestamp()) : "";
                // Unlike the formatted date above, this shows the raw timestamp value as text. For
                // example, a value of 12345 is displayed as "12345".
                String started_tms_tv = summary != null ? summary.getTripStartTimestamp() + "" : "";
                String pickupAddress = summary != null ? summary.getStartAddress() : "";
                String dropPointTV = summary != null ? summary.getEndAddress() : "";

                // Defaults cover a missing asset list: text fields stay blank, and has_no_tracker
                // stays at -1. Because -1 is not 0, the tracker branch below is skipped and both
                // dongle and ignition icons show as inactive.
                String assetTypeName = "", vehicleRegNo = "", deviceStatus = "", mDeviceId = "", switchStatusCheck = "",
                        dongleStatus = "", driver_name = "", driver_mno = "";
                int has_no_tracker = -1;
                boolean ignationStatus = false;


                if (assetlist != null) {
                    assetTypeName = assetlist.getAssetname() != null ? assetlist.getAssetname() : "";
                    vehicleRegNo = assetlist.getRegno() != null ? assetlist.getRegno() : "";
                    deviceStatus = assetlist.getSimtrackstatus() != null ? assetlist.getSimtrackstatus() : "";
                    // The device id is the only field here without an empty-string fallback, so it
                    // can be null. The GPS check below handles that case.
                    mDeviceId = assetlist.getPdid();
                    switchStatusCheck = assetlist.getSwitchStatus() != null ? assetlist.getSwitchStatus() : "";
                    dongleStatus = assetlist.getDongleStatusType() != null ? assetlist.getDongleStatusType() : "";
                    driver_name = assetlist.getDrivername() != null ? assetlist.getDrivername() : "";
                    driver_mno = assetlist.getDrivermobileno() != null ? assetlist.getDrivermobileno() : "";
                    // Read as an int, so a present asset list always replaces the -1 default.
                    has_no_tracker = assetlist.getHasnotracker();
                    ignationStatus = assetlist.isIgnationStatus();
                }

                holder.scheduledDateTimeTV.setText(booking_date_time);
                holder.startedDateTV.setText(started_tms_tv);
                holder.truckTypeTV.setText(assetTypeName);
                // Capacity is never shown in these rows, whatever the record holds.
                holder.truckCapacityTV.setVisibility(View.GONE);
                holder.vehicleRegNoTV.setText(vehicleRegNo);
                holder.pickupPointTV.setText(pickupAddress);
                // The start address fills both the address line and the pickup line.
                holder.addressTV.setText(pickupAddress);


                // The destination block and the red connector line appear together, and only when
                // an end address exists. Hiding both in the else branch stops a recycled row from
                // showing another trip's destination.
                if (dropPointTV != null && !dropPointTV.isEmpty()) {
                    holder.redlineView.setVisibility(View.VISIBLE);
                    holder.destinationLL.setVisibility(View.VISIBLE);
                    holder.dropPointTV.setText(dropPointTV);
                } else {
                    holder.redlineView.setVisibility(View.GONE);
                    holder.destinationLL.setVisibility(View.GONE);
                }

                // SIM status codes map to icons: "2" gives yellow, "3" gives deactivated, "4"
                // gives green, and "1" or any unrecognised value gives the default SIM icon. The
                // inactive icon is used only when the status is null.
                if (deviceStatus != null) {
                    if (deviceStatus.equals("1")) {
                        holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim);

                    } else if (deviceStatus.equals("2")) {
                        holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_yellow);

                    } else if (deviceStatus.equals("3")) {
                        holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_deactive);

                    } else if (deviceStatus.equals("4")) {
                        holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_green);

                    } else {
                        holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim);

                    }
                } else {
                    holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_inactive);

                }

                // The GPS icon is green whenever a device id is present, and inactive when the id
                // is null or empty.
                if (mDeviceId != null && !mDeviceId.isEmpty()) {
                    holder.gpsIconIv.setImageResource(R.drawable.fleet_owner_ic_gps_green);

                } else {
                    holder.gpsIconIv.setImageResource(R.drawable.fleet_owner_ic_gps_inactive);

                }

                // The name is trimmed before the check, so a name of only spaces hides the driver
                // block.
                if (driver_name != null && !driver_name.trim().isEmpty()) {
                    holder.driverLL.setVisibility(View.VISIBLE);
                    holder.driverNameTV.setText(driver_name);
                } else {
                    holder.driverLL.setVisibility(View.GONE);

                }
                // Clearing to an empty string matters because rows are recycled; otherwise an
                // earlier trip's number could stay visible.
                if (driver_mno != null && !driver_mno.isEmpty()) {
                    holder.driverMnoTV.setText(driver_mno);
                } else {
                    holder.driverMnoTV.setText("");

                }


                // A new listener is attached on every bind, replacing the one left by the row's
                // previous item.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ignitionTripsInterface != null) {
                            ignitionTripsInterface.getTripDetails(ignitionTripList.get(position));
                        }
                    }
                });


                // The number and name are read from the asset list at tap time. When the trip has
                // no asset list, the tap does nothing.
                holder.driverCallIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ignitionTripsInterface != null && assetlist != null) {
                            ignitionTripsInterface.getDriverMno(assetlist.getDrivermobileno(), assetlist.getDrivername());
                        }
                    }
                });


                //mobile status icon show
                holder.mobileIconIv.setVisibility(View.VISIBLE);
                // A value of "true", in any letter case, shows the phone-on icon, and any other
                // non-empty value shows phone-off. An empty value hides the icon entirely, undoing
                // the VISIBLE set just above.
                if (switchStatusCheck != null && !switchStatusCheck.isEmpty()) {

                    if (switchStatusCheck.equalsIgnoreCase("true")) {
                        holder.mobileIconIv.setImageResource(R.drawable.fleet_onwer_ic_phone_on);
                    } else {
                        holder.mobileIconIv.setImageResource(R.drawable.fleet_owner_ic_phone_off);
                    }
                } else {
                    holder.mobileIconIv.setVisibility(View.GONE);
                }


                // Every other value, including the -1 default for a missing asset list, falls to
                // the else branch and shows inactive icons.
                if (has_no_tracker == 0) { //0 means has tracker
                    try {
                        if (dongleStatus != null) {
                            int tempValue;
                            // Upper-casing makes the match case-insensitive, so "Sleep" becomes
                            // "SLEEP" and maps to 2. Any unlisted text maps to -1.
                            switch (dongleStatus.toUpperCase()) {
                                case "CONNECTED":
                                    tempValue = 0;

                                    break;
                                case "DISCONNECTED":
                                    tempValue = 1;
                                    break;
                                case "SLEEP":
                                    tempValue = 2;
                                    break;
                                case "NOTREPORTING":
                                    tempValue = 3;
                                    break;
                                case "PROVISIONED":
                                    tempValue = 4;
                                    break;
                                case "WHITELISTED":
                                    tempValue = 5;
                                    break;
                                default:
                                    tempValue = -1;
                            }

                            // Only the connected state can turn the dongle green. Ignition is then
                            // green if the asset's ignition flag is set, and yellow if it is not.
                            if (tempValue == 0) {
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_green);

                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_green);
                                if (ignationStatus) {
                                    holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_green);
                                } else {
                                    holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                                }
                            } else if (tempValue == 1) {
                                // States 1 to 3 (disconnected, sleep, not reporting) all show
                                // yellow dongle and ignition icons, whatever the ignition flag
                                // says.
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);

                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                            } else if (tempValue == 2) {
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);

                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                            } else if (tempValue == 3) {
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);

                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                            } else if (tempValue == 4) {
                                // States 4 and 5 share the inactive icons with the unrecognised
                                // case that follows.
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);

                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                            } else if (tempValue == 5) {
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);

                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                            } else {
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);

                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                            }
                        } else {
                            // A null dongle status is treated like an unknown one.
                            holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);

                            holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                        }
                    } catch (Exception e) {
                        // A failure while choosing these icons is printed here, so the outer
                        // handler does not see it and the rest of the row stays bound.
                        e.printStackTrace();
                    }


                } else { // no tracker

                    // Without a tracker, no dongle or ignition state is shown, only inactive
                    // icons.
                    holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);

                    holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                }
            } else {
                // INVISIBLE keeps the row's space in the layout but hides whatever a recycled row
                // showed before.
                holder.itemView.setVisibility(View.INVISIBLE);
            }

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Null entries are counted too, each one producing an invisible row.
        return ignitionTripList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder in the constructor, so binding never searches the view tree.
         */
        public TextView addressTV, startedDateTV, scheduledDateTimeTV, truckTypeTV,
                truckCapacityTV, vehicleRegNoTV, pickupPointTV, dropPointTV, driverNameTV, driverMnoTV;
        public ImageView truckIconIV, gpsIconIv, simIconIv, driverCallIV, dongleIconIv, ignitionIconIv, mobileIconIv;
        public View redlineView;
        public LinearLayout destinationLL, driverLL;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Every holder creation overwrites the adapter's shared context. onBindViewHolder
            // depends on this, since RecyclerView creates a holder before it binds one.
            context = itemView.getContext();

            addressTV = itemView.findViewById(R.id.address_tv);
            startedDateTV = itemView.findViewById(R.id.started_tms_tv);
            scheduledDateTimeTV = itemView.findViewById(R.id.scheduled_date_time_tv);
            truckTypeTV = itemView.findViewById(R.id.truck_type_tv);
            truckCapacityTV = itemView.findViewById(R.id.truck_capacity_tv);

            vehicleRegNoTV = itemView.findViewById(R.id.vehicle_reg_no_tv);
            truckIconIV = itemView.findViewById(R.id.truck_icon_iv);

            pickupPointTV = itemView.findViewById(R.id.pickup_point_tv);
            dropPointTV = itemView.findViewById(R.id.drop_point_tv);

            gpsIconIv = itemView.findViewById(R.id.gps_icon_iv);
            simIconIv = itemView.findViewById(R.id.sim_icon_iv);
            driverCallIV = itemView.findViewById(R.id.iv_driver_call);
            driverNameTV = itemView.findViewById(R.id.tv_driver_name);
            driverMnoTV = itemView.findViewById(R.id.tv_driver_mno);
            driverLL = itemView.findViewById(R.id.driver_ll);
            destinationLL = itemView.findViewById(R.id.destination_ll);
            redlineView = itemView.findViewById(R.id.redline_view);
            dongleIconIv = itemView.findViewById(R.id.iv_dongle_status);
            // The ignition icon is an ImageView even though its id ends in _tv.
            ignitionIconIv = itemView.findViewById(R.id.fleet_ignition_status_tv);
            mobileIconIv = itemView.findViewById(R.id.mobile_icon_iv);

        }
    }

}
