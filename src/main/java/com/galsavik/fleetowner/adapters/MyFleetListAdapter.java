/*
 * Binds a list of fleet assets to asset_item rows in a RecyclerView, turning each asset's live
 * status, trip status code, tracker and SIM codes, capacity, ownership, contractor and driver
 * fields into icons, labels and visibility. The adapter keeps two lists: myFleetList is the
 * caller's list that rows are drawn from, and filteredMyFleetList is a snapshot copied at
 * construction that filter() rebuilds myFleetList from. The context field is filled by each view
 * holder as it is created and read during binding. Row taps and call-icon taps go to the
 * MyFleetAssetInterface, which getItemCount also tells whether to show an empty view.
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

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.MyFleetAssetInterface;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

public class MyFleetListAdapter extends RecyclerView.Adapter<MyFleetListAdapter.SearchViewHolder> {

    /**
     * The same list object the caller passed in, so when filter() clears and refills it in place,
     * the caller's list changes too.
     */
    public List<Assetlist> myFleetList;
    public MyFleetAssetInterface myFleetInterface;
    public Context context;
    /**
     * Unfiltered copy taken in the constructor; later changes to the caller's list are not
     * reflected here, so filter() rebuilds from the contents present at construction.
     */
    public List<Assetlist> filteredMyFleetList = new ArrayList<>();


    /**
     * Holds the row's views, looked up once per inflated row so rebinding does not repeat the
     * findViewById calls.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView truckCapacityTV, vehicleRegNoTV, vehicleTypeTV, ownershipTypeTV, contractorNameTV, contractorMnoTV;
        public TextView driverNameTV, driverMnoTV, tripStatusTV;
        public LinearLayout contractorLL, driverLL;
        public ImageView gpsIV, truckIconIV, driverCallIV, contractorCallIV, simIconIV,mobileIconIv;


        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            // Sets the adapter-wide context that onBindViewHolder uses for drawables and colours;
            // RecyclerView creates a holder before binding it, so the field is set by the time it
            // is read.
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
            tripStatusTV = itemView.findViewById(R.id.trip_status_tv);
            simIconIV = itemView.findViewById(R.id.sim_icon_iv);
            mobileIconIv = itemView.findViewById(R.id.mobile_icon_iv);


        }
    }

    public MyFleetListAdapter(List<Assetlist> myFleetList, MyFleetAssetInterface myFleetInterface) {
        this.myFleetList = myFleetList;
        this.myFleetInterface = myFleetInterface;
        // myFleetList must be non-null, because building the copy from null throws
        // NullPointerException.
        filteredMyFleetList = new ArrayList<>(myFleetList);

    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.asset_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // A null or empty live status gets the not-reported icon. Otherwise an asset type, when
        // present, goes to VehicleIconHelper along with the status. Without a type, the status
        // alone picks the icon, and an unrecognised status such as "Parked" falls back to
        // not-reported.
        if (myFleetList.get(position).getLiveStatus() != null && myFleetList.get(position).getLiveStatus().length() > 0) {

            if (myFleetList.get(position).getAssettype() != null && !myFleetList.get(position).getAssettype().isEmpty()) {
                int iconResId = VehicleIconHelper.getVehicleIcon(myFleetList.get(position).getAssettype(), myFleetList.get(position).getLiveStatus());
                holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, iconResId));
            }
            else {
                // Matched ignoring case, so "moving" and "MOVING" both show the moving icon.
                if (myFleetList.get(position).getLiveStatus().equalsIgnoreCase("Moving"))
                    holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_moving));

                else if (myFleetList.get(position).getLiveStatus().equalsIgnoreCase("Idle"))
                    holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_idle));
                else if (myFleetList.get(position).getLiveStatus().equalsIgnoreCase("Stopped"))
                    holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_stopped));
                else if (myFleetList.get(position).getLiveStatus().equalsIgnoreCase("Not Reporting"))
                    holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_not_reported));
                else
                    holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_not_reported));
            }
        }
        else
            holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_not_reported));

        // Trip status arrives as a code string: 54, 55 and 56 show Ongoing, 51 to 53 show
        // Scheduled, and anything else or null clears the label so a recycled row does not keep
        // the previous asset's text.
        String tripStatus = myFleetList.get(position).getTripstatus();

        if(tripStatus != null) {

            if(tripStatus.equals("54") || tripStatus.equals("55") || tripStatus.equals("56")) {
                holder.tripStatusTV.setText("Ongoing");
                holder.tripStatusTV.setTypeface(null, Typeface.BOLD);
                holder.tripStatusTV.setTextColor(ContextCompat.getColor(context, R.color.fleetowner_ongoing_colour));
            }
            else if(tripStatus.equalsIgnoreCase("51") || tripStatus.equalsIgnoreCase("52")|| tripStatus.equalsIgnoreCase("53")) {
                holder.tripStatusTV.setText("Scheduled");
                holder.tripStatusTV.setTypeface(null, Typeface.BOLD);
                holder.tripStatusTV.setTextColor(ContextCompat.getColor(context, R.color.fleetowner_ongoing_colour));
            }
            else
                holder.tripStatusTV.setText("");
        }
        else
            holder.tripStatusTV.setText("");

        String vehicleCapacity = myFleetList.get(position).getCapacity();
        String vehicleRegNo = myFleetList.get(position).getRegno();
        String vehicleType = myFleetList.get(position).getAssetname();
        // Concatenating with an empty string turns the owner type into text; a null value becomes
        // "null", which falls to the Own branch below.
        String ownershipType = myFleetList.get(position).getOwnerType() + "";

        holder.vehicleRegNoTV.setText(vehicleRegNo);
        holder.vehicleTypeTV.setText(vehicleType);

        // When getHasnotracker() returns 0 the GPS icon follows isGpsStatus(), green for true and
        // yellow for false; any other value shows the inactive icon.
        if (myFleetList.get(position).getHasnotracker() == 0) {
            if (myFleetList.get(position).isGpsStatus()) {
                holder.gpsIV.setImageResource(R.drawable.fleet_owner_ic_gps_green);
            } else {
                holder.gpsIV.setImageResource(R.drawable.fleet_owner_ic_gps_yellow);
            }
        } else {
            holder.gpsIV.setImageResource(R.drawable.fleet_owner_ic_gps_inactive);
        }

        // SIM codes "1" to "4" each map to their own icon, an unknown code reuses the "1" icon,
        // and null shows the inactive icon.
        String simType = myFleetList.get(position).getSimtrackstatus();

        if(simType != null) {

            if(simType.equals("1"))
            {
                holder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim);
            }
            else if(simType.equals("2"))
            {
                holder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim_yellow);
            }
            else if(simType.equals("3"))
            {
                holder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim_deactive);
            }
            else if(simType.equals("4"))
            {
                holder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim_green);
            }
            else
            {
                holder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim);
            }
        }
        else {
            holder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim_inactive);
        }

        // Capacity has three outcomes: "12" shows "12 tons", an empty string shows "NA", and null
        // hides the field.
        if (vehicleCapacity != null && !vehicleCapacity.isEmpty()) {
            holder.truckCapacityTV.setVisibility(View.VISIBLE);
            String capacityvalue = vehicleCapacity + " tons";
            holder.truckCapacityTV.setText(capacityvalue);
        } else if (vehicleCapacity != null && vehicleCapacity.isEmpty()) {
            holder.truckCapacityTV.setVisibility(View.VISIBLE);
            holder.truckCapacityTV.setText("NA");
        } else {
            holder.truckCapacityTV.setVisibility(View.GONE);
        }


        // Check if vehicle is own or contract
        if (ownershipType.equalsIgnoreCase("2")) {
            // Owner type "2" is labelled Contractor and anything else Own. The contractorLL
            // visibility set in either branch is overwritten by the name check that follows, so a
            // non-empty contractor name shows the block even on an Own vehicle.
            holder.contractorLL.setVisibility(View.VISIBLE);
            holder.ownershipTypeTV.setVisibility(View.VISIBLE);
            holder.ownershipTypeTV.setText("Contractor");
        } else {
            holder.ownershipTypeTV.setText("Own");
            holder.contractorLL.setVisibility(View.GONE);
            holder.ownershipTypeTV.setVisibility(View.VISIBLE);
        }


        // check if contractor details are present or not.
        if (myFleetList.get(position).getContractorName() != null) {
            if (myFleetList.get(position).getContractorName() != null) {
                // Only a non-empty name makes the contractor block visible; null and "" both hide
                // it.
                if (!myFleetList.get(position).getContractorName().equals("")) {
                    holder.contractorLL.setVisibility(View.VISIBLE);
                    String contractorName = myFleetList.get(position).getContractorName() + "";
                    holder.contractorNameTV.setText(contractorName);
                } else {
                    holder.contractorLL.setVisibility(View.GONE);
                }
            } else {
                holder.contractorLL.setVisibility(View.GONE);
            }
        } else {
            holder.contractorLL.setVisibility(View.GONE);
        }
        // Set Contractor Contact Number
        if (myFleetList.get(position).getContractorContact() != null && !myFleetList.get(position).getContractorContact().isEmpty()) {
            String contractorMobNo = myFleetList.get(position).getContractorContact() + "";
            holder.contractorMnoTV.setText(contractorMobNo);
        } else {
            // Cleared rather than left as it was, so a recycled row never shows another asset's
            // number.
            holder.contractorMnoTV.setText("");
        }

        // Switch status is compared as text: "true" in any case shows phone-on, any other
        // non-empty value shows phone-off, and null or empty hides the icon.
        String switchStatus = myFleetList.get(position).getSwitchStatus();

        if(switchStatus != null && !switchStatus.isEmpty())
        {
            holder.mobileIconIv.setVisibility(View.VISIBLE);
            if (switchStatus.equalsIgnoreCase("true")) {
                holder.mobileIconIv.setImageResource(R.drawable.fleet_onwer_ic_phone_on);
            } else {
                holder.mobileIconIv.setImageResource(R.drawable.fleet_owner_ic_phone_off);
            }
        }
        else {
            holder.mobileIconIv.setVisibility(View.GONE);
        }

        // check if Driver details are present or not.
        if (myFleetList.get(position).getDrivername() != null) {
            if (myFleetList.get(position).getDrivername() != null) {
                if (!myFleetList.get(position).getDrivername().isEmpty()) {
                    // As with the contractor, the driver block shows only for a non-empty name.
                    // The number below is set on its own, so it can be filled while the block is
                    // hidden.
                    holder.driverLL.setVisibility(View.VISIBLE);
                    String driverName = myFleetList.get(position).getDrivername();
                    holder.driverNameTV.setText(driverName);
                } else {
                    holder.driverLL.setVisibility(View.GONE);
                }
            } else {
                holder.driverLL.setVisibility(View.GONE);
            }
        } else {
            holder.driverLL.setVisibility(View.GONE);
        }
        // Set Driver Mobile Number
        if (myFleetList.get(position).getDrivermobileno() != null && !myFleetList.get(position).getDrivermobileno().isEmpty()) {
            String driverMNo = myFleetList.get(position).getDrivermobileno();
            holder.driverMnoTV.setText(driverMNo);
        } else {
            holder.driverMnoTV.setText("");
        }


        // Listeners are replaced on every bind and capture the position passed to that bind. Each
        // listener calls myFleetInterface only when it is non-null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myFleetInterface != null) {
                    // Passes the whole asset together with its booking id, live status and pdid,
                    // read from myFleetList at click time.
                    myFleetInterface.getMyFleet(myFleetList.get(position), myFleetList.get(position).getBookingId(), myFleetList.get(position).getLiveStatus(),myFleetList.get(position).getPdid());
                }
            }
        });
        holder.driverCallIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myFleetInterface != null) {
                    myFleetInterface.getDriverMno(myFleetList.get(position).getDrivermobileno(),myFleetList.get(position).getDrivername());
                }
            }
        });
        holder.contractorCallIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myFleetInterface != null) {
                    // Appending "" turns a null contact or name into the text "null" instead of
                    // passing null.
                    myFleetInterface.getContractorMno(myFleetList.get(position).getContractorContact()+"",myFleetList.get(position).getContractorName()+"");
                }
            }
        });
    }


    @Override
    public int getItemCount() {
       // RecyclerView asks for the count often, so these callbacks fire repeatedly. An empty list
       // shows "No vehicles found" and a non-empty one hides the empty view.
       if(myFleetList.size()==0){
           myFleetInterface.showEmptyView("No vehicles found");
       }else{
          myFleetInterface.hideEmptyView();
       }
        return myFleetList.size();
    }

    /**
     * Rebuilds myFleetList from the construction-time snapshot. An empty query restores every
     * asset. Otherwise an asset stays when its registration number or asset name contains the
     * query, ignoring case; for example, "mh12" keeps "MH12AB1234". filteredText must be non-null.
     */
    public void filter(String filteredText) {
        myFleetList.clear();

        if (filteredText.isEmpty()) {
            // Restore the original item list.
            myFleetList.addAll(filteredMyFleetList);
        } else {
            // Filter the items based on the search text, ignoring case.
            String searchText = filteredText.toLowerCase();
            for (Assetlist item : filteredMyFleetList) {
                if (item.getRegno().toLowerCase().contains(searchText) ||
                        item.getAssetname().toLowerCase().contains(searchText)
                ) {
                    myFleetList.add(item);
                }
            }
        }
        // Any number of rows may have changed, so the whole list is refreshed instead of sending
        // per-item notifications.
        notifyDataSetChanged();
    }
}
