/*
 * Binds a list of TripAnalysi records to rows of the cargo_driver_ignition_trips_item layout,
 * showing trip start times, pickup and drop addresses, vehicle type and registration, and status
 * icons for SIM, GPS, phone switch, dongle and ignition. Every bind and the item count read
 * ignitionTripList directly by adapter position. The Context used for drawables and Glide is
 * written by each SearchViewHolder constructor, so binding depends on onCreateViewHolder having
 * run first. Driver name and number come from setData and are shared by every row, and row taps
 * are passed to the IgnitionTripsInterface given to the constructor when it is not null.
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

import com.bumptech.glide.Glide;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.interfaces.IgnitionTripsInterface;
import com.galsavik.cargodriver.model.trip_history.Summary;
import com.galsavik.cargodriver.model.trip_history.TripAnalysi;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

public class IgnitionCompletedTripsAdapter extends RecyclerView.Adapter<IgnitionCompletedTripsAdapter.SearchViewHolder> {

    /**
     * Assigned by reference in the constructor, so changes the caller makes to the same list are
     * seen by getItemCount and by later binds.
     */
    public List<TripAnalysi> ignitionTripList;
    public List<TripAnalysi> filteredIgnitionTripList = new ArrayList<>();

    /**
     * Stays null until the first view holder is built; it is then overwritten with the item view's
     * context by each new holder.
     */
    public Context context;
    public IgnitionTripsInterface ignitionTripsInterface;
    /**
     * Starts empty so the null-or-empty checks in onBindViewHolder take their empty branch until
     * setData is called.
     */
    public String driverMobileNo = "";
    public String driverName = "";

    /**
     * tripsInterface may be null, because both click handlers check for null before calling it.
     */
    public IgnitionCompletedTripsAdapter(List<TripAnalysi> list, IgnitionTripsInterface tripsInterface) {
        ignitionTripList = list;
        ignitionTripsInterface = tripsInterface;
    }

    /**
     * These values apply to every row, but rows that are already bound keep their old text until
     * they are bound again.
     */
    public void setData(String driverMno, String driverName) {
        this.driverMobileNo = driverMno;
        this.driverName = driverName;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false with the parent keeps the parent's layout params and leaves attaching the
        // view to the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cargo_driver_ignition_trips_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Any exception below, such as a null vehicle or simtrack, ends binding for this
        // row. The views not yet reached, click listeners included, keep whatever a recycled
        // holder last showed.
        try {
            // The summary may be null, and each value read from it below then falls back to an
            // empty string.
            final Summary summary = ignitionTripList.get(position).getSummary();
            String currentStatus = ignitionTripList.get(position).getVehicleStatus();
            String vehicleTypeDesc = ignitionTripList.get(position).getVehicle().getTypedesc();
            // A non-empty type description picks an icon from VehicleIconHelper using the type and
            // the current status; otherwise Glide is used with the blue truck drawable as the
            // placeholder.
            if (vehicleTypeDesc != null && !vehicleTypeDesc.isEmpty()) {
                holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, VehicleIconHelper.getVehicleShedularIcon(vehicleTypeDesc, currentStatus)));
            } else {
                Glide.with(context).load("").fitCenter().placeholder(R.drawable.fleet_owner_ic_truck_blue).into(holder.truckIconIV);
            }

            // The same start timestamp feeds two views: it is formatted by Helper for the
            // scheduled field and written raw for the started field, so a value of 5000 shows as
            // "5000" there.
            String eta = summary != null ? Helper.getDateTimeFromMillis(summary.getTripStartTimestamp()) : "";
            String startedOn = summary != null ? summary.getTripStartTimestamp() + "" : "";
            String pickup = summary != null ? summary.getStartAddress() : "";
            String drop = summary != null ? summary.getEndAddress() : "";
            String truckType = ignitionTripList.get(position).getVehicle().getTagname();
            String vehicleNo = ignitionTripList.get(position).getVehicle().getRegno();

            holder.scheduledDateTimeTV.setText(eta);
            holder.startedDateTV.setText(startedOn);
            holder.truckTypeTV.setText(truckType);
            // The capacity view is hidden on every row that gets this far.
            holder.truckCapacityTV.setVisibility(View.GONE);
            holder.vehicleRegNoTV.setText(vehicleNo);
            holder.pickupPointTV.setText(pickup);
            // The address view repeats the pickup text rather than showing a separate value.
            holder.addressTV.setText(pickup);

            // This read comes before the drop section, so a null simtrack leaves the drop line,
            // the icons and the click listeners of this row unset.
            String status = ignitionTripList.get(position).getSimtrack().getSimTrackStatus();

            // The red line and the destination container are shown or hidden together. For
            // example, a null summary gives drop "" and hides both.
            if (drop != null && !drop.isEmpty()) {
                holder.redlineView.setVisibility(View.VISIBLE);
                holder.destinationLL.setVisibility(View.VISIBLE);
                holder.dropPointTV.setText(drop);
            } else {
                holder.redlineView.setVisibility(View.GONE);
                holder.destinationLL.setVisibility(View.GONE);
            }

            // Code "1" and any unlisted code share the plain SIM icon, so "5" shows
            // fleet_owner_ic_sim. Only a null status gives the inactive icon.
            if (status != null) {
                if (status.equals("1")) {
                    holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim);
                } else if (status.equals("2")) {
                    holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_yellow);//yellow
                } else if (status.equals("3")) {
                    holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_deactive);
                } else if (status.equals("4")) {
                    holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_green);//green
                } else {
                    holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim);
                }
            } else {
                holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_inactive);
            }

            String pdid = ignitionTripList.get(position).getVehicle().getPdid();

            // GPS shows green whenever the vehicle has a non-empty pdid, and inactive otherwise.
            if (pdid != null && !pdid.isEmpty()) {
                holder.gpsIconIv.setImageResource(R.drawable.fleet_owner_ic_gps_green);
            } else {
                holder.gpsIconIv.setImageResource(R.drawable.fleet_owner_ic_gps_inactive);
            }

            // Both branches hide driverLL. The name is still written into driverNameTV when it is
            // present.
            if (driverName != null && !driverName.isEmpty()) {
                holder.driverLL.setVisibility(View.GONE);
                holder.driverNameTV.setText(driverName);
            } else {
                holder.driverLL.setVisibility(View.GONE);
            }

            // Both branches leave the number view showing an empty string.
            if (driverMobileNo != null && !driverMobileNo.isEmpty()) {
                String maskedNo = "";
                holder.driverMnoTV.setText(maskedNo);
            } else {
                holder.driverMnoTV.setText("");
            }

            // The listener captures the position from bind time, so a tap reports the item that
            // was at that position when the row was last bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ignitionTripsInterface != null) {
                        ignitionTripsInterface.getTripDetails(ignitionTripList.get(position));
                    }

                }
            });

            // Sends the adapter-wide driver values, not values from the trip, so the call button
            // on every row reports the same driver.
            holder.driverCallIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ignitionTripsInterface != null) {
                        ignitionTripsInterface.getDriverMno(driverMobileNo, driverName);
                    }
                }
            });

            // The phone icon is shown only for a non-empty switch status. "true" in any letter
            // case gives the on icon and any other text gives the off icon.
            String switchStatus = ignitionTripList.get(position).getSimtrack().getSwitchStatus();
            holder.mobileIconIv.setVisibility(View.VISIBLE);
            if (switchStatus != null && !switchStatus.isEmpty()) {
                if (switchStatus.equalsIgnoreCase("true")) {
                    holder.mobileIconIv.setImageResource(R.drawable.fleet_onwer_ic_phone_on);
                } else {
                    holder.mobileIconIv.setImageResource(R.drawable.fleet_owner_ic_phone_off);
                }
            } else {
                holder.mobileIconIv.setVisibility(View.GONE);
            }
            // A failure while reading the dongle or ignition fields is caught here, so it does not
            // reach the outer catch. Nothing else is bound after this block.
            try {
                String dongleStatusType = ignitionTripList.get(position).getDongleStatusType();
                boolean ignation = ignitionTripList.get(position).isIgnationStatus();
                if (dongleStatusType != null) {
                    // Upper-casing makes the match ignore case, so "connected" reaches the
                    // CONNECTED case.
                    switch (dongleStatusType.toUpperCase()) {
                        case "CONNECTED":
                            holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_green);
                            // This first ignition icon is always replaced just below. With a
                            // connected dongle, the ignition flag alone chooses green when on and
                            // yellow when off.
                            holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_green);
                            if (ignation) {
                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_green);
                            } else {
                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                            }
                            break;
                        // DISCONNECTED, SLEEP and NOTREPORTING all give the yellow dongle and
                        // yellow ignition pair, whatever the ignition flag is.
                        case "DISCONNECTED":
                            holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                            holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                            break;
                        case "SLEEP":
                            holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                            holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                            break;
                        case "NOTREPORTING":
                            holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                            holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                            break;
                        // PROVISIONED, WHITELISTED, any unlisted value and a null type all end on
                        // the inactive pair of icons.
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
                    }

                } else {
                    holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                    holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // The count is taken from the full list, so a null list passed to the constructor throws
        // here.
        return ignitionTripList.size();
    }

    /**
     * Looks up every row view once per holder so that binding does not search the layout again. It
     * is an inner class so it can write the adapter's context field.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView startedDateTV, scheduledDateTimeTV, addressTV, truckTypeTV, truckCapacityTV, vehicleRegNoTV, pickupPointTV, dropPointTV, driverNameTV, driverMnoTV;
        public ImageView truckIconIV, gpsIconIv, simIconIv, driverCallIV, dongleIconIv, ignitionIconIv, mobileIconIv;
        public LinearLayout driverLL, destinationLL;
        public View redlineView;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Writes the outer adapter's shared context field each time a holder is created.
            // onBindViewHolder reads it for drawables and for Glide.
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
