/*
 * Binds a list of TripAnalysi records to RecyclerView rows, with one inflated
 * cargo_driver_ignition_trips_item layout per trip. Each view holder caches its row's views and
 * also stores the row's Context in the adapter, and onBindViewHolder uses that context to load
 * drawables. A bind reads the trip's summary, vehicle, SIM-track and dongle data, fills the text
 * fields, picks the status icons, and sends row and call-button taps to the IgnitionTripsInterface
 * callback. setData supplies one driver name and mobile number that all rows share, and it should
 * be called before rows are bound, or the empty-string defaults apply.
 */
package com.galsavik.cargodriver.adapters;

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

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.interfaces.IgnitionTripsInterface;
import com.galsavik.cargodriver.model.trip_history.Summary;
import com.galsavik.cargodriver.model.trip_history.TripAnalysi;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

public class IgnitionTripsListAdapter extends RecyclerView.Adapter<IgnitionTripsListAdapter.SearchViewHolder> {
    /**
     * Backing list that onBindViewHolder reads by position and getItemCount sizes. The adapter
     * keeps the caller's reference rather than a copy, so changes to that list appear after a
     * notify call.
     */
    public List<TripAnalysi> ignitionTripList;
    public List<TripAnalysi> filteredIgnitionTripList = new ArrayList<>();
    /**
     * Set by each SearchViewHolder constructor from its item view, not by the adapter constructor,
     * so it stays null until the first holder is created.
     */
    public Context context;
    public IgnitionTripsInterface ignitionTripsInterface;
    /**
     * Shared by all rows rather than held per trip. Empty by default and replaced only by setData.
     */
    public String driverMobileNo = "";
    public String driverName = "";


    /**
     * Only stores the two values. Rows already on screen keep their old text until they are
     * rebound, for example through notifyDataSetChanged.
     */
    public void setData(String driverMobileNo, String driverName){
        this.driverMobileNo = driverMobileNo;
        this.driverName = driverName;

    }

    /**
     * Sets neither context nor the filtered list. The callback may be null, in which case taps are
     * ignored.
     */
    public IgnitionTripsListAdapter(List<TripAnalysi> ignitionTripList,
                                    IgnitionTripsInterface ignitionTripsInterface) {

        this.ignitionTripList = ignitionTripList;

           this.ignitionTripsInterface = ignitionTripsInterface;

    }

    @NonNull
    @Override
    public IgnitionTripsListAdapter.SearchViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout's params resolve against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cargo_driver_ignition_trips_item, parent, false);
        return new IgnitionTripsListAdapter.SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            @NonNull IgnitionTripsListAdapter.SearchViewHolder holder,
            @SuppressLint("RecyclerView") int position) {
        // Any exception while binding, such as calling a method on a null getVehicle() or
        // getSimtrack() result, is printed and ends the bind early. The views not yet set then
        // keep whatever a recycled row last showed.
        try {
            Summary summary = ignitionTripList.get(position).getSummary();
            String vehicleStatus = ignitionTripList.get(position).getVehicleStatus();
            String typedesc = ignitionTripList.get(position).getVehicle().getTypedesc();
            // When both a status and a vehicle type exist, VehicleIconHelper picks the drawable
            // from both. A null or empty status always gives the not-reported icon.
            if (vehicleStatus != null && vehicleStatus.length()>0) {
                if (typedesc != null && !typedesc.isEmpty()) {
                    holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, VehicleIconHelper.getVehicleIcon(typedesc, vehicleStatus)));
                } else {
                    // no vehicle type: pick the icon from the status alone
                    if (vehicleStatus.equalsIgnoreCase("Moving")) {
                        holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_moving));
                    } else if (vehicleStatus.equalsIgnoreCase("Idle")) {
                        holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_idle));
                    } else if (vehicleStatus.equalsIgnoreCase("Stopped")) {
                        holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_stopped));
                    } else if (vehicleStatus.equalsIgnoreCase("Not Reporting")) {
                        holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_not_reported));
                    } else {
                        holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_not_reported));
                    }
                }
            } else {
                holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_not_reported));
            }

            // Both values come from the trip start timestamp. The scheduled field shows it
            // formatted by Helper, while the started field shows the raw number: 1700000000000
            // becomes the text "1700000000000". Both are blank when the trip has no summary.
            String scheduledDateTime = summary != null ? Helper.getDateTimeFromMillis(summary.getTripStartTimestamp()) : "";
            String startedDateTime = summary != null ? "" + summary.getTripStartTimestamp() : "";

            String pickupPoint = summary != null ? summary.getStartAddress() : "";
            String dropPoint = summary != null ? summary.getEndAddress() : "";
            String truckType = ignitionTripList.get(position).getVehicle().getTagname();
            String vehicleRegNo = ignitionTripList.get(position).getVehicle().getRegno();

            holder.scheduledDateTimeTV.setText(scheduledDateTime);
            holder.startedDateTV.setText(startedDateTime);
            holder.truckTypeTV.setText(truckType);
            holder.truckCapacityTV.setVisibility(View.GONE);
            holder.vehicleRegNoTV.setText(vehicleRegNo);
            holder.pickupPointTV.setText(pickupPoint);
            // The start address fills both the pickup field and the general address field.
            holder.addressTV.setText(pickupPoint);

            String simstatus = ignitionTripList.get(position).getSimtrack().getSimTrackStatus();
            // The destination block and its connecting line are shown only when an end address
            // exists. They are explicitly hidden otherwise so that a recycled row cannot keep
            // showing them.
            if (dropPoint != null && !dropPoint.isEmpty()) {
                holder.redlineView.setVisibility(View.VISIBLE);
                holder.destinationLL.setVisibility(View.VISIBLE);
                holder.dropPointTV.setText(dropPoint);
            } else {
                holder.redlineView.setVisibility(View.GONE);
                holder.destinationLL.setVisibility(View.GONE);
            }


            // Maps the SIM-track status code to an icon: "1" and any unknown code give the default
            // SIM icon, "2" yellow, "3" deactivated and "4" green. A null status gives the
            // inactive icon.
            if (simstatus != null) {
                if (simstatus.equals("1")) {
                    holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim);
                } else if (simstatus.equals("2")) {
                    holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_yellow);
                } else if (simstatus.equals("3")) {
                    holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_deactive);
                } else if (simstatus.equals("4")) {
                    holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_green);
                } else {
                    holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim);
                }
            } else {
                holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_inactive);
            }
            String imeiNo = ignitionTripList.get(position).getVehicle().getPdid();
            // A non-empty pdid on the vehicle turns the GPS icon green; otherwise the icon shows
            // as inactive.
            if (imeiNo != null && !imeiNo.isEmpty()) {
                holder.gpsIconIv.setImageResource(R.drawable.fleet_owner_ic_gps_green);
            } else {
                holder.gpsIconIv.setImageResource(R.drawable.fleet_owner_ic_gps_inactive);
            }
            // The driver block is set to GONE in both branches. The name is still written into its
            // text view when it is present.
            if (this.driverName != null && !this.driverName.isEmpty()) {
                holder.driverLL.setVisibility(View.GONE);
                holder.driverNameTV.setText(driverName);
            } else {
                holder.driverLL.setVisibility(View.GONE);
            }

            // The mobile-number text is cleared whether or not a number was set. The number
            // reaches the callback only through the call button below.
            if (this.driverMobileNo != null && !this.driverMobileNo.isEmpty()) {
                holder.driverMnoTV.setText("");
            } else {
                holder.driverMnoTV.setText("");
            }
            // The lambda captures the bind-time position but reads the list at tap time, so the
            // list must not shrink between binding and tapping without a rebind.
            holder.itemView.setOnClickListener(view -> {
                if (ignitionTripsInterface != null) {
                    ignitionTripsInterface.getTripDetails(ignitionTripList.get(position));
                }
            });

            // Passes the adapter-wide driver details rather than anything from this trip, so the
            // call button on every row reports the same driver.
            holder.driverCallIV.setOnClickListener(view -> {
                if (ignitionTripsInterface != null) {
                    ignitionTripsInterface.getDriverMno(driverMobileNo, driverName);
                }
            });
            // The mobile icon is made visible first so that a recycled row hidden earlier shows it
            // again. A switch status of "true", in any case, shows phone-on, any other non-empty
            // text shows phone-off, and null or empty hides the icon.
            String iceSwitchStatus = ignitionTripList.get(position).getSimtrack().getSwitchStatus();
            holder.mobileIconIv.setVisibility(View.VISIBLE);
            if (iceSwitchStatus != null && !iceSwitchStatus.isEmpty()) {
                if (iceSwitchStatus.equalsIgnoreCase("true")) {
                    holder.mobileIconIv.setImageResource(R.drawable.fleet_onwer_ic_phone_on);
                } else {
                    holder.mobileIconIv.setImageResource(R.drawable.fleet_owner_ic_phone_off);
                }

            } else {
                holder.mobileIconIv.setVisibility(View.GONE);
            }

            // set dongle and ignition status

            try {
                /* ======================== DONGLE STATUS======================*/
                String dongleStatusType = ignitionTripList.get(position).getDongleStatusType();

                // ======================== ign STATUS======================
                boolean ignStatus = ignitionTripList.get(position).isIgnationStatus();


                // -1 marks an unrecognised dongle status. Like ids 4 and 5, it leads to the
                // inactive icons below.
                int dongleJobStatusId = -1;

                if (dongleStatusType != null) {
                    // The status is uppercased before matching, so "Connected" and "connected"
                    // both map to 0. A label written differently, such as "NOT REPORTING" with a
                    // space, matches no case and keeps -1.
                    switch (dongleStatusType.toUpperCase()) {
                        case "CONNECTED": {
                            dongleJobStatusId = 0;
                            break;
                        }
                        case "DISCONNECTED": {
                            dongleJobStatusId = 1;
                            break;
                        }
                        case "SLEEP": {
                            dongleJobStatusId = 2;
                            break;
                        }
                        case "NOTREPORTING": {
                            dongleJobStatusId = 3;
                            break;
                        }
                        case "PROVISIONED": {
                            dongleJobStatusId = 4;
                            break;
                        }
                        case "WHITELISTED": {
                            dongleJobStatusId = 5;
                            break;
                        }
                        default:
                            break;
                    }


                    // Ids 1 to 3 (disconnected, sleep, not reporting) give yellow dongle and
                    // ignition icons, and 4, 5 and -1 give inactive ones. For example, "sleep"
                    // becomes "SLEEP", then id 2, then yellow.
                    if (dongleJobStatusId != 0) {
                        if (dongleJobStatusId == 1) {
                            holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                            holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                        } else {
                            if (dongleJobStatusId == 2) {
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                            } else {
                                if (dongleJobStatusId == 3) {
                                    holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                                    holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                                } else {
                                    if (dongleJobStatusId == 4) {
                                        holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                                        holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                                    } else if (dongleJobStatusId == 5) {
                                        holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                                        holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                                    } else {
                                        holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                                        holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                                    }
                                }
                            }
                        }
                    } else {
                        // Only a connected dongle looks at the ignition flag. The dongle icon is
                        // green, and the ignition icon ends up green when the flag is on and
                        // yellow when it is off, so a connected dongle with ignition off shows a
                        // green dongle and a yellow ignition icon.
                        holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_green);
                        holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_green);

                        if (ignStatus) {
                            holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_green);
                        } else {
                            holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                        }
                    }
                } else {
                    // A null dongle status shows both icons as inactive, whatever the ignition
                    // flag.
                    holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                    holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                }


            } catch (Exception e) {
                // A failure in the dongle section is caught here, so the text and icons set
                // earlier in the bind stay in place.
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts the same list that onBindViewHolder indexes, so every position passed to a bind
        // is within range.
        return ignitionTripList.size();
    }

    /**
     * An inner, non-static class, so that its constructor can write the adapter's context field.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView addressTV, startedDateTV, scheduledDateTimeTV, truckTypeTV,
                truckCapacityTV, vehicleRegNoTV, pickupPointTV, dropPointTV, driverNameTV, driverMnoTV;
        public ImageView truckIconIV, gpsIconIv, simIconIv, driverCallIV , dongleIconIv , ignitionIconIv , mobileIconIv;
        public LinearLayout driverLL , destinationLL;
        public View redlineView;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Drawable loading in onBindViewHolder reads this context, so binds depend on at least
            // one holder having been created.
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
            ignitionIconIv = itemView.findViewById(R.id.fleet_ignition_status_tv);
            mobileIconIv = itemView.findViewById(R.id.mobile_icon_iv);

        }
    }
}
