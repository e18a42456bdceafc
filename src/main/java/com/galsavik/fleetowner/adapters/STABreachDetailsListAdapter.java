/*
 * Lists STA breach alerts in a RecyclerView, binding driver, vehicle, booking id, origin and
 * destination addresses, poll time, a location icon and a priority badge from each Data item's
 * alerts object. onCreateViewHolder inflates the row, and the SearchViewHolder constructor finds
 * the views and writes the row's Context into the adapter's shared context field. onBindViewHolder
 * uses that field for the booking label string and the priority colour, so a holder must be
 * created before any bind. A tap on the location icon passes the bound item to the
 * TrackingInterruptedAlertDetailsInterface callback through getSTABreachAlertDetails, and the item
 * count and binding both use the constructor's list.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.TrackingInterruptedAlertDetailsInterface;
import com.galsavik.fleetowner.models.sta_breach.Data;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

public class STABreachDetailsListAdapter extends RecyclerView.Adapter<STABreachDetailsListAdapter.SearchViewHolder>  {

    /**
     * Written by each SearchViewHolder constructor; it is null until the first holder is built,
     * and both the booking label and the priority tint read it.
     */
    public Context context;
    public List<Data> filteredAlertDetailsList = new ArrayList<>();
    public List<Data> alertDetailsList;
    public TrackingInterruptedAlertDetailsInterface alertDetailsInterface;
    /**
     * Stores the caller's list itself, so the adapter reflects the caller's later edits after a
     * notify; passing null makes the copy below throw NullPointerException.
     */
    public STABreachDetailsListAdapter(List<Data> alertDetailsList,TrackingInterruptedAlertDetailsInterface alertDetailsInterface){
        this.alertDetailsList = alertDetailsList;
        this.alertDetailsInterface = alertDetailsInterface;
        // Copy taken once here; later changes to alertDetailsList are not mirrored into it.
        this.filteredAlertDetailsList = new ArrayList<>(alertDetailsList);
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row view is inflated against parent for layout params but not attached, because
        // RecyclerView adds it when it places the row.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.sta_breach_alert_details_item,parent,false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull STABreachDetailsListAdapter.SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // An exception anywhere in binding, for example a null alerts object, is caught and
        // dropped, so fields after the failing step keep the content the recycled view had before.
        try{
            // Driver fields are cleared when no driver object is present. Inside it, a null or
            // empty name or number clears the field.
            if(alertDetailsList.get(position).getAlerts().getDriver()!=null){

                if(alertDetailsList.get(position).getAlerts().getDriver().getName()!=null){

                    if(!alertDetailsList.get(position).getAlerts().getDriver().getName().isEmpty()){

                        holder.driverNameTV.setText(alertDetailsList.get(position).getAlerts().getDriver().getName());

                    }else{

                        holder.driverNameTV.setText("");
                    }
                }else{
                    holder.driverNameTV.setText("");
                }

                if(alertDetailsList.get(position).getAlerts().getDriver().getMno()!=null){

                    if(!alertDetailsList.get(position).getAlerts().getDriver().getMno().isEmpty()){

                        holder.driverMnoTV.setText(alertDetailsList.get(position).getAlerts().getDriver().getMno());

                    }else{

                        holder.driverMnoTV.setText("");
                    }
                }else{
                    holder.driverMnoTV.setText("");
                }

            }else{
                holder.driverNameTV.setText("");
                holder.driverMnoTV.setText("");
            }

            // For a vehicle with regno "MH01" and an empty tagname, the registration shows "MH01"
            // and the name field is cleared.
            if(alertDetailsList.get(position).getAlerts().getVehicle()!=null){

                if(alertDetailsList.get(position).getAlerts().getVehicle().getRegno()!=null){

                    if(!alertDetailsList.get(position).getAlerts().getVehicle().getRegno().isEmpty()){

                        holder.vehicleRegNoTV.setText(alertDetailsList.get(position).getAlerts().getVehicle().getRegno());

                    }else{

                        holder.vehicleRegNoTV.setText("");
                    }
                }else{
                    holder.vehicleRegNoTV.setText("");
                }

                if(alertDetailsList.get(position).getAlerts().getVehicle().getTagname()!=null){

                    if(!alertDetailsList.get(position).getAlerts().getVehicle().getTagname().isEmpty()){

                        holder.vehicleNameTV.setText(alertDetailsList.get(position).getAlerts().getVehicle().getTagname() + "");

                    }else{

                        holder.vehicleNameTV.setText("");
                    }
                }else{
                    holder.vehicleNameTV.setText("");
                }

            }else{
                holder.vehicleRegNoTV.setText("");
                holder.vehicleNameTV.setText("");
            }

            // The booking text is the crn string resource followed directly by the id with no
            // separator added, so id "123" shows as that resource's text plus "123"; a null or
            // empty id clears the field.
            if(alertDetailsList.get(position).getAlerts().getBookingid()!=null && !alertDetailsList.get(position).getAlerts().getBookingid().isEmpty()){
                holder.bookingId.setText( context.getString(R.string.crn).concat(alertDetailsList.get(position).getAlerts().getBookingid()));
            }else{
                holder.bookingId.setText("");
            }

            // Origin and its address are checked together in one condition, so a missing origin or
            // a null address both take the outer else, while an empty address takes the inner one;
            // either way the source field is cleared.
            if(alertDetailsList.get(position).getAlerts().getOrigin()!=null && alertDetailsList.get(position).getAlerts().getOrigin().getAddr()!=null){

                if(!alertDetailsList.get(position).getAlerts().getOrigin().getAddr().isEmpty()){
                    holder.sourceTV.setText(alertDetailsList.get(position).getAlerts().getOrigin().getAddr() + "");

                }else{

                    holder.sourceTV.setText("");
                }
            }else{
                holder.sourceTV.setText("");
            }

            if(alertDetailsList.get(position).getAlerts().getLoc()!=null){

                if(alertDetailsList.get(position).getAlerts().getLoc().getSts()!=null){

                    if(!alertDetailsList.get(position).getAlerts().getLoc().getSts().isEmpty()){
                        // The poll timestamp is formatted by Helper.convertSecondsToDate, and the
                        // appended empty string leaves its result as it is.
                        String pollingTime=Helper.convertSecondsToDate(alertDetailsList.get(position).getAlerts().getLoc().getSts());
                        holder.polingTimeTV.setText(pollingTime + "");

                    }else{

                        holder.polingTimeTV.setText("");
                    }
                }else{
                    holder.polingTimeTV.setText("");
                }

            }else{
                holder.polingTimeTV.setText("");
            }


            // A null or empty destination address clears the field, as does an absent
            // destination object.
            if(alertDetailsList.get(position).getAlerts().getDestination()!=null){

                if(alertDetailsList.get(position).getAlerts().getDestination().getAddr()!=null){

                    if(!alertDetailsList.get(position).getAlerts().getDestination().getAddr().isEmpty()){
                        holder.destinationTV.setText(alertDetailsList.get(position).getAlerts().getDestination().getAddr() + "");

                    }else{

                        holder.destinationTV.setText("");
                    }
                }else{
                    holder.destinationTV.setText("");
                }

            }else{
                holder.destinationTV.setText("");
            }
            // The icon is visible only when loc exists and both coordinates are non-null and
            // non-empty; a null lat hides it. Each branch sets visibility, so a reused row cannot
            // keep the last row's visible icon.
            if(alertDetailsList.get(position).getAlerts()!=null && alertDetailsList.get(position).getAlerts().getLoc()!=null ){
                if(alertDetailsList.get(position).getAlerts().getLoc().getLat()!=null && alertDetailsList.get(position).getAlerts().getLoc().getLng()!=null){
                    if((!alertDetailsList.get(position).getAlerts().getLoc().getLat().isEmpty()) && (!alertDetailsList.get(position).getAlerts().getLoc().getLng().isEmpty())){
                        holder.ivTrackingIntLocation.setVisibility(View.VISIBLE);
                    }else{
                        holder.ivTrackingIntLocation.setVisibility(View.GONE);
                    }
                }else{
                    holder.ivTrackingIntLocation.setVisibility(View.GONE);
                }
            }else{
                holder.ivTrackingIntLocation.setVisibility(View.GONE);
            }

            holder.acknowledgeIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            // The click handler looks up alertDetailsList at the position held from bind time and
            // sends that item to getSTABreachAlertDetails, doing nothing when no callback was
            // supplied.
            holder.ivTrackingIntLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(alertDetailsInterface!=null){
                        alertDetailsInterface.getSTABreachAlertDetails(alertDetailsList.get(position));
                    }
                }
            });

            // A non-empty category is shown as the label and mapped through
            // VehicleIconHelper.getProrityColor, then ContextCompat.getColor with the shared
            // context, to tint the priority icon.
            if(alertDetailsList.get(position).getAlerts().getCat()!=null && !alertDetailsList.get(position).getAlerts().getCat().isEmpty()){
                holder.prorityTv.setText(alertDetailsList.get(position).getAlerts().getCat());
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(alertDetailsList.get(position).getAlerts().getCat())), PorterDuff.Mode.SRC_IN);
            }else{
                // The text falls back to "Medium", yet the tint is computed from the same null or
                // empty category, so the colour shown depends on VehicleIconHelper's handling of
                // that value.
                holder.prorityTv.setText("Medium");
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(alertDetailsList.get(position).getAlerts().getCat())), PorterDuff.Mode.SRC_IN);
            }

        }catch (Exception e){

        }
    }

    @Override
    public int getItemCount() {
        // Returns the size of the same list that onBindViewHolder indexes.
        return alertDetailsList.size();
    }


    public class  SearchViewHolder extends  RecyclerView.ViewHolder{
        public TextView driverNameTV,driverMnoTV,vehicleNameTV,vehicleRegNoTV,messageTV,polingTimeTV,destinationTV,bookingId,prorityTv,sourceTV;
        public ImageView driverIV,imvPriority,ivTrackingIntLocation;
        public ImageButton acknowledgeIB;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Every holder replaces the adapter-wide context; because all rows belong to one
            // RecyclerView, the value is the same parent context each time.
            context =itemView.getContext();
            driverNameTV = itemView.findViewById(R.id.tv_driver_name);
            driverMnoTV=itemView.findViewById(R.id.tv_driver_mno);
            vehicleNameTV=itemView.findViewById(R.id.tv_vehicle_name);
            vehicleRegNoTV=itemView.findViewById(R.id.tv_vehicle_reg_no);
            messageTV=itemView.findViewById(R.id.tv_message);
            polingTimeTV=itemView.findViewById(R.id.tv_poling_time);
            driverIV=itemView.findViewById(R.id.truck_icon_iv);
            acknowledgeIB=itemView.findViewById(R.id.ib_acknowledge);
            sourceTV=itemView.findViewById(R.id.tv_source);
            destinationTV=itemView.findViewById(R.id.tv_destination);
            bookingId=itemView.findViewById(R.id.tr_ipt_booking_id_tv);
            ivTrackingIntLocation=itemView.findViewById(R.id.imv_tracking_location);
            imvPriority=itemView.findViewById(R.id.imv_sb_priority);
            prorityTv=itemView.findViewById(R.id.tv_sb_priority);

        }
    }
}
