/*
 * Shows the vehicles assigned to a route as RecyclerView rows, each with a selection checkbox,
 * driver and contractor details with call buttons, and status icons for SIM, phone, GPS, dongle
 * and ignition. The constructor keeps the given list for display and makes a full copy of it.
 * filter rebuilds the displayed list from that copy and then asks for a full rebind.
 * onBindViewHolder reads each row's RouteVehicle from the displayed list and sends selection
 * changes, row taps and call taps to the optional RouteVehicleInterface. Both lists hold the same
 * RouteVehicle objects, so a selection made on a filtered row also shows in the full copy.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.RouteVehicleInterface;
import com.galsavik.fleetowner.models.get_route_assinged_vehicles.RouteVehicle;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

public class RouteVehiclesAdapter extends RecyclerView.Adapter<RouteVehiclesAdapter.SearchViewHolder> {

    /**
     * vehicleList is what the rows show and what getItemCount counts. filteredVehicleList holds
     * every vehicle passed at construction and is the source that filter searches.
     */
    public List<RouteVehicle> vehicleList, filteredVehicleList = new ArrayList<>();
    /**
     * Set by each SearchViewHolder's constructor from its item view. Holders are created before
     * they are bound, so it is available when onBindViewHolder passes it to Glide and
     * ContextCompat.
     */
    public Context context;
    /**
     * May be null; every callback below checks it first.
     */
    public RouteVehicleInterface routeVehilceInterface;

    /**
     * The list passed in becomes the displayed list itself, so filter clears and refills the
     * caller's list. Only the copy made here keeps the full set.
     */
    public RouteVehiclesAdapter(List<RouteVehicle> vehicleList, RouteVehicleInterface routeVehilceInterface) {
        this.vehicleList = vehicleList;
        this.routeVehilceInterface = routeVehilceInterface;
        this.filteredVehicleList = new ArrayList<>(vehicleList);
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.route_vehicle_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        try {
            // Holders are recycled, so the checked state is set from the model on every bind.
            // Otherwise a reused row would show the previous vehicle's tick.
            if (vehicleList.get(position).isSelected())
                viewHolder.checkBox.setChecked(true);
            else
                viewHolder.checkBox.setChecked(false);
            // A click writes the checkbox state back to the model. It then reports the full list,
            // not just the visible rows, so the listener can count selections made under any
            // filter.
            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewHolder.checkBox.isChecked()) {
                        vehicleList.get(position).setSelected(true);

                    } else {
                        vehicleList.get(position).setSelected(false);
                    }
                    if (routeVehilceInterface != null)
                        routeVehilceInterface.showAssignedVehiclesCount(filteredVehicleList);
                }
            });

            // Tapping anywhere else on the row hands that row's RouteVehicle to the listener.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (routeVehilceInterface != null) {
                        RouteVehicle routeVehicle = vehicleList.get(position);
                        routeVehilceInterface.getRouteVehicleData(routeVehicle);
                    }
                }
            });

            // With no asset type, Glide shows the default blue truck drawable as placeholder.
            // Otherwise VehicleIconHelper picks the icon from the asset type and the live status.
            if (vehicleList.get(position).getAssetType() == null || vehicleList.get(position).getAssetType().isEmpty()) {
                Glide.with(context)
                        .load("")
                        .fitCenter()
                        .placeholder(R.drawable.fleet_owner_ic_truck_blue)
                        .into(viewHolder.truckIconIV);
            } else {

                viewHolder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, VehicleIconHelper.getVehicleShedularIcon(vehicleList.get(position).getAssetType(), vehicleList.get(position).getLiveStatus())));

            }

            String vehicleCapacity = vehicleList.get(position).getCapacity();
            String vehicleNo = vehicleList.get(position).getRegno();
            String vehicleType = vehicleList.get(position).getName();
            // Concatenation turns a null owner type into text, so the comparison at the contractor
            // check always has a string to test.
            String ownerType = vehicleList.get(position).getOwnerType()+"";
            viewHolder.vehicleRegNoTV.setText(vehicleNo);
            viewHolder.vehicleTypeTV.setText(vehicleType);

            String switchStatus = vehicleList.get(position).getSwitchStatus();
            int hasnotracker = vehicleList.get(position).getHasnotracker();
            String simStatus = vehicleList.get(position).getSimtrackstatus();

            // Maps SIM tracking status to an icon: "1" gives the plain SIM icon, "2" yellow, "3"
            // deactivated and "4" green. Any other value falls back to the plain icon, and null
            // shows the inactive one. For example, "3" shows fleet_owner_ic_sim_deactive.
            if (simStatus != null) {
                if (simStatus.equals("1")) {
                    viewHolder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim);
                } else if (simStatus.equals("2")) {
                    viewHolder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim_yellow);
                } else if (simStatus.equals("3")) {
                    viewHolder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim_deactive);
                } else if (simStatus.equals("4")) {
                    viewHolder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim_green);
                } else {
                    viewHolder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim);
                }
            } else
                viewHolder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim_inactive);


            // Visibility is reset first because a recycled holder may have been hidden by an
            // earlier bind with a null switch status.
            viewHolder.mobileIconIv.setVisibility(View.VISIBLE);
            if (switchStatus != null) {

                // "true" in any case, or an empty value, shows the phone-on icon. Any other
                // non-null text shows phone-off, and null hides the icon (the else branch below).
                if (switchStatus.equalsIgnoreCase("true") || switchStatus.isEmpty()) {
                    viewHolder.mobileIconIv.setImageResource(R.drawable.fleet_onwer_ic_phone_on);
                } else {
                    viewHolder.mobileIconIv.setImageResource(R.drawable.fleet_owner_ic_phone_off);
                }

            } else {
                viewHolder.mobileIconIv.setVisibility(View.GONE);
            }
            // Capacity "12" shows "12 tons", an empty value shows "NA", and null hides the field.
            if (vehicleCapacity != null && !vehicleCapacity.isEmpty()) {
                viewHolder.truckCapacityTV.setVisibility(View.VISIBLE);
                viewHolder.truckCapacityTV.setText(vehicleCapacity + " tons");

            } else {
              if (vehicleCapacity != null && vehicleCapacity.isEmpty()){
                viewHolder.truckCapacityTV.setVisibility(View.VISIBLE);
                viewHolder.truckCapacityTV.setText("NA");
                }
              else viewHolder.truckCapacityTV.setVisibility(View.GONE);
            }
            // An owner type of "Contractor" in any case labels the row "Transporter"; anything
            // else labels it "Own". The contractor block visibility set here is always decided
            // again by the contractor-name check that follows.
            if(ownerType != null && ownerType.equalsIgnoreCase("Contractor")){
                viewHolder.contractorLL.setVisibility(View.VISIBLE);
                viewHolder.ownershipTypeTV.setVisibility(View.VISIBLE);
                viewHolder.ownershipTypeTV.setText("Transporter");
            }else {
                viewHolder.ownershipTypeTV.setText("Own");
                viewHolder.contractorLL.setVisibility(View.GONE);
                viewHolder.ownershipTypeTV.setVisibility(View.VISIBLE);
            }

            // The contractor block is shown only when the contractor name is non-null and not
            // empty.
            if(vehicleList.get(position).getContractorName() != null){
                if(vehicleList.get(position).getContractorName() != null) {
                    if(!vehicleList.get(position).getContractorName().equals("")){
                        viewHolder.contractorLL.setVisibility(View.VISIBLE);
                        String driverName = vehicleList.get(position).getContractorName()+"";
                        viewHolder.contractorNameTV.setText(driverName);
                    }else {
                        viewHolder.contractorLL.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.contractorLL.setVisibility(View.GONE);
                }
            }else {
                viewHolder.contractorLL.setVisibility(View.GONE);
            }


            // The contact text is cleared when it is missing, so a recycled row never shows the
            // previous vehicle's number.
            if(vehicleList.get(position).getContractorContact() != null){
                if(!vehicleList.get(position).getContractorContact().isEmpty()){
                    String driverName = vehicleList.get(position).getContractorContact()+"";
                    viewHolder.contractorMnoTV.setText(driverName);
                }else  viewHolder.contractorMnoTV.setText("");
            }else  viewHolder.contractorMnoTV.setText("");

            // The driver block follows the same rule as the contractor block: it is shown only for
            // a non-null, non-empty driver name.
            if(vehicleList.get(position).getDriverName() != null){
                if(vehicleList.get(position).getDriverName() != null) {
                    if(!vehicleList.get(position).getDriverName().isEmpty()){
                        viewHolder.driverLL.setVisibility(View.VISIBLE);
                        String driverName = vehicleList.get(position).getDriverName();
                        viewHolder.driverNameTV.setText(driverName);
                    }else {
                        viewHolder.driverLL.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.driverLL.setVisibility(View.GONE);
                }
            }else {
                viewHolder.driverLL.setVisibility(View.GONE);
            }


            // Cleared when missing, for the same recycling reason as the contractor number.
            if(vehicleList.get(position).getDriverContact() != null){
                if(!vehicleList.get(position).getDriverContact().isEmpty()){
                    String driverName = vehicleList.get(position).getDriverContact();
                    viewHolder.driverMnoTV.setText(driverName);
                }else  viewHolder.driverMnoTV.setText("");
            }else  viewHolder.driverMnoTV.setText("");

            // The raw driver contact and name are passed on, including nulls, and the listener
            // handles the call.
            viewHolder.driverCallIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(routeVehilceInterface != null)
                    routeVehilceInterface.getDriverMno(vehicleList.get(position).getDriverContact(),vehicleList.get(position).getDriverName());
                }
            });

            // Unlike the driver button, both values are turned into strings by concatenation
            // before being passed.
            viewHolder.contractorCallIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(routeVehilceInterface != null)
                        routeVehilceInterface.getContractorMno(vehicleList.get(position).getContractorContact()+"",vehicleList.get(position).getContractorName()+"");
                }
            });


            // A zero hasnotracker means the vehicle reports through a tracker, so GPS, dongle and
            // ignition icons are worked out from its data. Any other value greys out all three
            // icons.
            if (hasnotracker == 0) {
                // An exception in this part is only logged. Icons not yet set keep whatever the
                // recycled holder last showed.
                try {
                    // GPS is green when the GPS status is true and yellow otherwise.
                    if (vehicleList.get(position).isGpsStatus())
                        viewHolder.gpsIV.setImageResource(R.drawable.fleet_owner_ic_gps_green);
                    else
                        viewHolder.gpsIV.setImageResource(R.drawable.fleet_owner_ic_gps_yellow);

                    String dongleStatus = vehicleList.get(position).getDongleStatusType();
                    boolean ignitionStatus = vehicleList.get(position).isIgnationStatus();

                    if (dongleStatus != null) {
                        // Uppercasing makes the match case-insensitive; for example, "connected"
                        // takes the CONNECTED branch.
                        switch (dongleStatus.toUpperCase()) {
                            case "CONNECTED":
                                viewHolder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_green);  // Green
                                // The green ignition icon set here is replaced just below whenever
                                // the ignition is off.
                                viewHolder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_green);
                                if(ignitionStatus ) {
                                    viewHolder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_green); // green==ignition true
                                }else
                                    viewHolder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow); // yellow==ignition false

                                break;
                            // A dongle that is not reporting, disconnected or asleep shows yellow
                            // for both dongle and ignition, whatever the ignition flag says.
                            case "NOTREPORTING":
                                viewHolder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow); // Yellow
                                viewHolder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);

                                break;
                            case "DISCONNECTED":
                            case "SLEEP":
                                viewHolder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow); // Yellow
                                viewHolder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);

                                break;
                            // Provisioned, whitelisted and any unrecognised status all show both
                            // icons as inactive.
                            case "PROVISIONED":
                            case "WHITELISTED":
                                viewHolder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                                viewHolder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                                break;
                            default:
                                viewHolder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                                viewHolder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                                break;
                        }
                    } else {
                        viewHolder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);

                        viewHolder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                viewHolder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                viewHolder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                viewHolder.gpsIV.setImageResource(R.drawable.fleet_owner_ic_gps_inactive);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts the displayed, possibly filtered, list rather than the full copy.
        return vehicleList.size();
    }

    /**
     * Returns the full list from construction, whatever filter is applied. Because it shares
     * objects with the displayed list, it reflects checkbox changes.
     */
    public List<RouteVehicle> getVehicleList() {
        return filteredVehicleList;
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView truckCapacityTV, vehicleRegNoTV, vehicleTypeTV, ownershipTypeTV,driverNameTV, driverMnoTV,contractorNameTV, contractorMnoTV;
        public ImageView simIconIV, truckIconIV, gpsIV, mobileIconIv,driverCallIV, contractorCallIV,dongleIconIv,ignitionIconIv;
        public CheckBox checkBox;
        public LinearLayout contractorLL, driverLL;

        /**
         * Besides looking up the row views once, this writes the adapter's shared context field
         * that binding relies on.
         */
        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            context = itemView.getContext();
            truckCapacityTV = itemView.findViewById(R.id.truck_capacity_tv);
            vehicleRegNoTV = itemView.findViewById(R.id.vehicle_reg_no_tv);
            truckIconIV = itemView.findViewById(R.id.truck_icon_iv);
            gpsIV = itemView.findViewById(R.id.gps_iv);
            driverCallIV = itemView.findViewById(R.id.iv_driver_call);
            driverNameTV = itemView.findViewById(R.id.tv_driver_name);
            driverMnoTV = itemView.findViewById(R.id.tv_driver_mno);
            contractorCallIV = itemView.findViewById(R.id.iv_contractor_call);
            contractorNameTV = itemView.findViewById(R.id.tv_contractor_name);
            contractorMnoTV = itemView.findViewById(R.id.tv_contractor_mno);
            vehicleTypeTV = itemView.findViewById(R.id.truck_type_tv);
            ownershipTypeTV = itemView.findViewById(R.id.tv_contractor_truck);
            contractorLL = itemView.findViewById(R.id.contractor_ll);
            driverLL = itemView.findViewById(R.id.driver_ll);
            checkBox = itemView.findViewById(R.id.checkbox);
            simIconIV = itemView.findViewById(R.id.sim_icon_iv);
            mobileIconIv = itemView.findViewById(R.id.mobile_icon_iv);
            dongleIconIv = itemView.findViewById(R.id.iv_dongle_status);
            ignitionIconIv = itemView.findViewById(R.id.fleet_ignition_status_tv);
        }
    }

    /**
     * Rebuilds the displayed list from the full copy. Empty text restores every vehicle and hides
     * the empty view. Other text keeps vehicles whose name or registration number contains it,
     * ignoring case; for example, "mh12" keeps a vehicle registered "MH12AB1234". If nothing
     * matches, the empty view is shown with a message.
     */
    public void filter(String charText) {
        vehicleList.clear();
        if (charText.isEmpty()) {
            vehicleList.addAll(filteredVehicleList);
            if (routeVehilceInterface != null)
                routeVehilceInterface.hideEmptyView();

        } else {
            charText = charText.toLowerCase();
            for (RouteVehicle item : filteredVehicleList) {
                if (item.getName().toLowerCase().contains(charText) ||
                        item.getRegno().toLowerCase().contains(charText)) {
                    vehicleList.add(item);
                }
            }
            if (routeVehilceInterface != null) {
                if (vehicleList.size() > 0) {
                    routeVehilceInterface.hideEmptyView();
                } else {
                    routeVehilceInterface.showEmptyView("No Search Data Available");
                }
            }
        }
        // Every row is rebound, because the displayed list may have changed in any position.
        notifyDataSetChanged();
    }

}
