/*
 * Binds a list of trip entries into RecyclerView rows, each showing trip start time and addresses,
 * vehicle name and registration, driver details, and status icons for SIM, GPS, phone, dongle and
 * ignition. onCreateViewHolder inflates the row layout. Its holder looks up each child view once
 * and also stores its item view's context in the adapter's shared context field, which
 * onBindViewHolder needs for drawable lookups, so a holder must exist before any bind.
 * onBindViewHolder reads the entry's Summary and Assetlist, replaces missing strings with empty
 * ones, then sets each view. Taps on a row or on the driver call icon go to the
 * IgnitionTripsInterface callback.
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

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.IgnitionTripsInterface;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.trip_history.Summary;
import com.galsavik.fleetowner.models.trip_history.TripAnalysi;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

public class IgnitionTripsListAdapter extends RecyclerView.Adapter<IgnitionTripsListAdapter.SearchViewHolder> {

    public Context context;
    /**
     * Rows, the item count and the click callbacks all read this list by position; it is the
     * caller's own list object, so the caller's changes show once the adapter is notified.
     */
    public List<TripAnalysi> ignitionTripList;
    public IgnitionTripsInterface ignitionTripsInterface;
    public List<TripAnalysi> filteredIgnitionTripList = new ArrayList<>();

    public IgnitionTripsListAdapter(List<TripAnalysi> ignitionTripList, IgnitionTripsInterface ignitionTripsInterface) {
        this.ignitionTripList = ignitionTripList;
        this.ignitionTripsInterface = ignitionTripsInterface;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ignition_trips_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Any exception while binding is caught and printed, and the row keeps whatever was set
        // before the failure.
        try {
            // A null entry binds nothing and its row is hidden, so it shows no previous content.
            if (ignitionTripList.get(position) != null) {
                holder.itemView.setVisibility(View.VISIBLE);

                Summary summary = ignitionTripList.get(position).getSummary();
                Assetlist assetlist = ignitionTripList.get(position).getAssetlist();

                //Vehicle Icon
                if (ignitionTripList.get(position).getVehicleStatus() != null && ignitionTripList.get(position).getVehicleStatus().length() > 0) {
                    if (ignitionTripList.get(position).getAssetlist() != null && ignitionTripList.get(position).getAssetlist().getAssettype() != null && !ignitionTripList.get(position).getAssetlist().getAssettype().isEmpty()) {

                        holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, VehicleIconHelper.getVehicleIcon(ignitionTripList.get(position).getAssetlist().getAssettype(), ignitionTripList.get(position).getVehicleStatus())));

                    } else {
                        if (ignitionTripList.get(position).getVehicleStatus().equalsIgnoreCase("Moving")) {
                            holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_moving));
                        } else if (ignitionTripList.get(position).getVehicleStatus().equalsIgnoreCase("Idle")) {
                            holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_idle));
                        } else if (ignitionTripList.get(position).getVehicleStatus().equalsIgnoreCase("Stopped")) {
                            holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_stopped));
                        } else if (ignitionTripList.get(position).getVehicleStatus().equalsIgnoreCase("Not Reporting")) {
                            holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_not_reported));
                        } else {
                            holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_not_reported));
                        }
                    }
                } else {
                    holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_not_reported));
                }

                // A null summary leaves the date and address texts empty, and the rest of this row
                // is still bound.
                String scheduledDateTime = summary != null ? Helper.getDateTimeFromMillis(summary.getTripStartTimestamp()) : "";
                // Unlike the formatted scheduled text, the started text is the raw timestamp
                // value, turned into a string by concatenation with an empty string.
                String startedDate = summary != null ? summary.getTripStartTimestamp() + "" : "";
                String startAddress = summary != null ? summary.getStartAddress() : "";
                String endAddress = summary != null ? summary.getEndAddress() : "";

                // These defaults apply when the trip has no asset entry; the hasNoTracker default
                // of -1 sends the dongle and ignition icons to the inactive branch below.
                String vehicleType = "";
                String vehicalRegNo = "";
                String simStatus = "";
                String gpsPdid = "";
                String dongleStatus = "";
                String driverNo = "";
                String driverName = "";
                int hasNoTracker = -1;
                boolean ignition = false;
                String phoneStatus = "";

                if (assetlist != null) {
                    vehicleType = assetlist.getAssetname() != null ? assetlist.getAssetname() : "";
                    vehicalRegNo = assetlist.getRegno() != null ? assetlist.getRegno() : "";
                    simStatus = assetlist.getSimtrackstatus() != null ? assetlist.getSimtrackstatus() :"";
                    // Only gpsPdid keeps a possible null here; the GPS check below treats null the
                    // same as an empty id.
                    gpsPdid = assetlist.getPdid();
                     phoneStatus = assetlist.getSwitchStatus() != null ? assetlist.getSwitchStatus() :"";
                    dongleStatus = assetlist.getDongleStatusType() != null ? assetlist.getDongleStatusType(): "";
                    driverName = assetlist.getDrivername() != null ? assetlist.getDrivername() : "";
                    driverNo = assetlist.getDrivermobileno() != null ? assetlist.getDrivermobileno() : "";
                    hasNoTracker = assetlist.getHasnotracker();
                    ignition = assetlist.isIgnationStatus();
                }


                holder.scheduledDateTimeTV.setText(scheduledDateTime);
                holder.startedDateTV.setText(startedDate);
                holder.truckTypeTV.setText(vehicleType);
                holder.truckCapacityTV.setVisibility(View.GONE);
                holder.vehicleRegNoTV.setText(vehicalRegNo);
                holder.pickupPointTV.setText(startAddress);
                // The same start address fills both the pickup text and the address text.
                holder.addressTV.setText(startAddress);


                //End Address with View
                if (endAddress != null && !endAddress.isEmpty()) {
                    holder.redlineView.setVisibility(View.VISIBLE);
                    holder.destinationLL.setVisibility(View.VISIBLE);
                    holder.dropPointTV.setText(endAddress);
                } else {
                    holder.redlineView.setVisibility(View.GONE);
                    holder.destinationLL.setVisibility(View.GONE);
                }
                //SIM status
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

                //GPS status
                if (gpsPdid != null && !gpsPdid.isEmpty()) {
                    holder.gpsIconIv.setImageResource(R.drawable.fleet_owner_ic_gps_green);
                } else {
                    holder.gpsIconIv.setImageResource(R.drawable.fleet_owner_ic_gps_inactive);
                }


                //driver name
                if (driverName != null && !driverName.trim().isEmpty()) {
                    holder.driverLL.setVisibility(View.VISIBLE);
                    holder.driverNameTV.setText(driverName);
                } else {
                    holder.driverLL.setVisibility(View.GONE);
                }
                //driver no
                if (driverNo != null && !driverNo.isEmpty()) {
                    holder.driverMnoTV.setText(driverNo);
                } else {
                    holder.driverMnoTV.setText("");
                }
                // Listeners are set again on every bind, so a recycled row calls back with its
                // current entry; a row tap passes the whole TripAnalysi.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ignitionTripsInterface != null) {
                            ignitionTripsInterface.getTripDetails(ignitionTripList.get(position));
                        }
                    }
                });
                holder.driverCallIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The call passes the asset's raw mobile number and name, not the
                        // empty-string defaults above, so either value may be null.
                        if (ignitionTripsInterface != null && assetlist != null) {
                            ignitionTripsInterface.getDriverMno(assetlist.getDrivermobileno(),assetlist.getDrivername());
                        }
                    }
                });

                //Phone Switch Status
                holder.mobileIconIv.setVisibility(View.VISIBLE);
                // The icon is made visible first because a recycled row may have hidden it. Only
                // the text "true", in any letter case, shows the phone-on icon; any other
                // non-empty value shows phone-off, and an empty status hides the icon.
                if (phoneStatus != null && !phoneStatus.isEmpty()){
                    if (phoneStatus.equalsIgnoreCase("true")){
                        holder.mobileIconIv.setImageResource(R.drawable.fleet_onwer_ic_phone_on);

                    }else {
                        holder.mobileIconIv.setImageResource(R.drawable.fleet_owner_ic_phone_off);
                    }
                }else {
                    holder.mobileIconIv.setVisibility(View.GONE);
                }


                //Dongle and Ignition status
                if (hasNoTracker == 0) {
                    try {
                        if (dongleStatus != null) {
                            // The status is upper-cased before matching, so "Connected" and
                            // "CONNECTED" both reach the first case.
                            switch (dongleStatus.toUpperCase()) {
                                case "CONNECTED":
                                    holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_green);
                                    holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_green);
                                    // When connected, the ignition flag sets the final ignition
                                    // icon: green when on, yellow when off.
                                    if (ignition) {
                                        holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_green);
                                    } else {
                                        holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                                    }
                                    break;
                                // SLEEP, DISCONNECTED and NOTREPORTING all give yellow dongle and
                                // ignition icons.
                                case "SLEEP":
                                case "DISCONNECTED":
                                    holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                                    holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                                    break;
                                case "NOTREPORTING":
                                    holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                                    holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                                    break;
                                // PROVISIONED, WHITELISTED and any unlisted status all give the
                                // inactive pair.
                                case "PROVISIONED":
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
                    holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                    holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                }
            } else {
                // INVISIBLE keeps the row's space in the list, unlike GONE.
                holder.itemView.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Null entries are counted too; they bind as invisible rows.
        return ignitionTripList.size();
    }

    /**
     * Holds a row's views, looked up once per inflated layout and reused each time the row is
     * recycled.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView scheduledDateTimeTV, startedDateTV, truckTypeTV, truckCapacityTV, vehicleRegNoTV, pickupPointTV, dropPointTV, addressTV, driverNameTV, driverMnoTV;
        public LinearLayout driverLL, destinationLL;
        public ImageView truckIconIV, gpsIconIv, simIconIv, driverCallIV,dongleIconIv,ignitionIconIv,mobileIconIv;
        public View  redlineView;


        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each new holder overwrites the adapter's field with its own item view's context.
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
