/*
 * Binds night-drive alert records to RecyclerView rows. Each row shows driver name and number,
 * vehicle registration and tag name, duration and distance, a formatted time, and a priority label
 * with a tinted icon. Every row is first cleared, then filled from nested getters of the Data item
 * at its position, and null or empty values stay blank. A location icon appears only when the
 * alert has both coordinates, and tapping it hands that row's Data item to
 * NightDriveDetailsInterface. The shared context field is written by each view holder's
 * constructor and read during binding to resolve priority colours.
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
import com.galsavik.fleetowner.interfaces.NightDriveDetailsInterface;
import com.galsavik.fleetowner.models.derived_alert_details.nightdriverresponse.Data;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

public class NightDriveDetailsListAdapter extends RecyclerView.Adapter<NightDriveDetailsListAdapter.SearchViewHolder> {
    /**
     * Used by both binding and getItemCount. It is held by reference, so changes the caller makes
     * appear only after the adapter is notified.
     */
    public List<Data> alertDetailsList;
    /**
     * Holds a separate shallow copy made in the constructor. Adding or removing items in one list
     * does not change the other, but both share the same Data objects.
     */
    public List<Data> filteredAlertDetailsList = new ArrayList<>();
    /**
     * Set from the item view each time a view holder is created. RecyclerView creates a holder
     * before binding it, so this is ready when onBindViewHolder looks up priority colours.
     */
    public Context context;
    /**
     * May be null; the location click checks for null before calling it.
     */
    public NightDriveDetailsInterface alertDetailsInterface;

    /**
     * A null list fails here with a NullPointerException thrown while copying into the ArrayList.
     */
    public NightDriveDetailsListAdapter(List<Data> alertDetailsList,NightDriveDetailsInterface alertDetailsInterface) {
        this.alertDetailsList = alertDetailsList;
        this.alertDetailsInterface=alertDetailsInterface;
        filteredAlertDetailsList = new ArrayList<>(alertDetailsList);
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout's own width and height parameters take effect.
        View v2 = inflater.inflate(R.layout.night_drive_alert_details_item, viewGroup, false);
        return new SearchViewHolder(v2);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder invitationViewHolder, @SuppressLint("RecyclerView") int position) {
        // A NullPointerException anywhere here, such as from a null getAlerts(), is caught. It
        // stops binding the rest of this row without crashing the list; views not reached keep
        // the cleared values set here.
        invitationViewHolder.driverNameTV.setText("");
        invitationViewHolder.driverMnoTV.setText("");
        invitationViewHolder.vehicleRegNoTV.setText("");
        invitationViewHolder.vehicleNameTV.setText("");
        invitationViewHolder.deviationTimeTV.setText("");
        invitationViewHolder.polingTimeTV.setText("");
        invitationViewHolder.prorityTv.setText("");
        // The location icon starts hidden and without a listener. If binding stops early, a
        // recycled holder then does not keep the icon or click target of an earlier row.
        invitationViewHolder.ivNightDriveLocation.setVisibility(View.GONE);
        invitationViewHolder.ivNightDriveLocation.setOnClickListener(null);
        try {
            // Driver name and mobile number are written only when the driver object exists;
            // otherwise they keep the blanks set above.
            if(alertDetailsList.get(position).getAlerts().getDriver()!=null){
                if(alertDetailsList.get(position).getAlerts().getDriver().getName()!=null){
                    if(!alertDetailsList.get(position).getAlerts().getDriver().getName().isEmpty()){
                        invitationViewHolder.driverNameTV.setText(alertDetailsList.get(position).getAlerts().getDriver().getName()+"");
                    }else {
                        invitationViewHolder.driverNameTV.setText("");
                    }
                }else{
                    invitationViewHolder.driverNameTV.setText("");
                }

                if(alertDetailsList.get(position).getAlerts().getDriver().getMno()!=null){
                    if(!alertDetailsList.get(position).getAlerts().getDriver().getMno().isEmpty()){
                        invitationViewHolder.driverMnoTV.setText(alertDetailsList.get(position).getAlerts().getDriver().getMno()+"");
                    }else {
                        invitationViewHolder.driverMnoTV.setText("");
                    }
                }else{
                    invitationViewHolder.driverMnoTV.setText("");
                }
            }

            // Same pattern for the vehicle: registration and tag name are shown only when present
            // and non-empty. The tag name is tested through toString() and written through string
            // concatenation.
            if(alertDetailsList.get(position).getAlerts().getVehicle()!=null){
                if(alertDetailsList.get(position).getAlerts().getVehicle().getRegno()!=null){
                    if(!alertDetailsList.get(position).getAlerts().getVehicle().getRegno().isEmpty()){
                        invitationViewHolder.vehicleRegNoTV.setText(alertDetailsList.get(position).getAlerts().getVehicle().getRegno()+"");
                    }else {
                        invitationViewHolder.vehicleRegNoTV.setText("");
                    }
                }else{
                    invitationViewHolder.vehicleRegNoTV.setText("");
                }

                if(alertDetailsList.get(position).getAlerts().getVehicle().getTagname()!=null){
                    if(!alertDetailsList.get(position).getAlerts().getVehicle().getTagname().toString().isEmpty()){
                        invitationViewHolder.vehicleNameTV.setText(alertDetailsList.get(position).getAlerts().getVehicle().getTagname()+"");
                    }else {
                        invitationViewHolder.vehicleNameTV.setText("");
                    }
                }else{
                    invitationViewHolder.vehicleNameTV.setText("");
                }

            }

            // Puts duration and distance on one line with the units appended here. For a duration
            // of 45 and a kms value of 12, the text is "45 min | 12 km".
            if(alertDetailsList.get(position).getAlerts().getLoc()!=null && alertDetailsList.get(position).getAlerts().getLoc().getDuration()!=null){
                if(!String.valueOf(alertDetailsList.get(position).getAlerts().getLoc().getDuration()).isEmpty()){
                    invitationViewHolder.deviationTimeTV.setText(String.valueOf((alertDetailsList.get(position).getAlerts().getLoc().getDuration())+""+" min"+" | "+alertDetailsList.get(position).getAlerts().getLoc().getKms()+ " km")+"");
                }else {
                    invitationViewHolder.deviationTimeTV.setText("");
                }
            }else{
                invitationViewHolder.deviationTimeTV.setText("");
            }
            // The time text comes from Helper.convertSecondsToDate applied to the sts string; a
            // null or empty sts leaves it blank.
            if(alertDetailsList.get(position).getAlerts().getLoc()!=null){
                if(alertDetailsList.get(position).getAlerts().getLoc().getSts()!=null){
                    if(!alertDetailsList.get(position).getAlerts().getLoc().getSts().isEmpty()){
                        invitationViewHolder.polingTimeTV.setText(Helper.convertSecondsToDate(alertDetailsList.get(position).getAlerts().getLoc().getSts())+"");
                    }else {
                        invitationViewHolder.polingTimeTV.setText("");
                    }
                }else{
                    invitationViewHolder.polingTimeTV.setText("");
                }
            }

            if(alertDetailsList.get(position).getAlerts()!=null){
                if(alertDetailsList.get(position).getAlerts().getLoc()!=null){
                    // The location icon becomes visible only when lat and lng are both non-null
                    // and non-empty. Any other combination, such as lat present and lng empty,
                    // keeps it gone.
                    if((alertDetailsList.get(position).getAlerts().getLoc().getLat()!=null)&& (alertDetailsList.get(position).getAlerts().getLoc().getLng()!=null)){
                        if((!alertDetailsList.get(position).getAlerts().getLoc().getLat().isEmpty())&& (!alertDetailsList.get(position).getAlerts().getLoc().getLng().isEmpty())) {
                            invitationViewHolder.ivNightDriveLocation.setVisibility(View.VISIBLE);
                        }else {
                            invitationViewHolder.ivNightDriveLocation.setVisibility(View.GONE);
                        }
                    }
                    else {
                        invitationViewHolder.ivNightDriveLocation.setVisibility(View.GONE);
                    }
                }
                else {
                    invitationViewHolder.ivNightDriveLocation.setVisibility(View.GONE);
                }
            }
            else {
                invitationViewHolder.ivNightDriveLocation.setVisibility(View.GONE);
            }

            invitationViewHolder.acknowledgeIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            // The listener captures the position at bind time and looks up the item again on
            // click. The adapter must therefore be notified after the list changes, or a tap can
            // reach a different item.
            invitationViewHolder.ivNightDriveLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alertDetailsInterface != null) {
                        alertDetailsInterface.getAlertDetails(alertDetailsList.get(position));
                    }
                }
            });

            // A non-empty category is shown as the label; a null or empty one shows "Medium". In
            // every branch the icon is tinted with SRC_IN using the colour resource
            // VehicleIconHelper.getProrityColor returns for the raw category. For a null or empty
            // category, the tint is whatever that helper gives for that value.
            if (alertDetailsList.get(position).getAlerts().getCat() != null) {
                if (!alertDetailsList.get(position).getAlerts().getCat().isEmpty())
                {
                    invitationViewHolder.prorityTv.setText(alertDetailsList.get(position).getAlerts().getCat());
                    invitationViewHolder.imvPriority.setColorFilter(ContextCompat.getColor(context,
                            VehicleIconHelper.getProrityColor(alertDetailsList.get(position).getAlerts().getCat())), PorterDuff.Mode.SRC_IN);
                }
                else {
                    invitationViewHolder.prorityTv.setText("Medium");
                    invitationViewHolder.imvPriority.setColorFilter(ContextCompat.getColor(context,
                            VehicleIconHelper.getProrityColor(alertDetailsList.get(position).getAlerts().getCat())), PorterDuff.Mode.SRC_IN);

                }
            } else {
                invitationViewHolder.prorityTv.setText("Medium");
                invitationViewHolder.imvPriority.setColorFilter(ContextCompat.getColor(context,
                        VehicleIconHelper.getProrityColor(alertDetailsList.get(position).getAlerts().getCat())), PorterDuff.Mode.SRC_IN);
            }

        } catch (NullPointerException e) {
            //swallow
        }

    }
    @Override
    public int getItemCount() {
        // Counts alertDetailsList, the same list onBindViewHolder reads.
        return alertDetailsList.size();
    }

    /**
     * Looks up each row's views once, when the holder is created, so binding only sets text,
     * visibility and listeners.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView driverNameTV;
        public TextView driverMnoTV;
        public TextView vehicleNameTV;
        public TextView vehicleRegNoTV;
        public TextView messageTV;
        public TextView polingTimeTV;
        public ImageView driverIV;
        public ImageButton acknowledgeIB;
        public TextView deviationTimeTV;
        public TextView deviationDistanceTV;
        public ImageView ivNightDriveLocation;
        public ImageView imvPriority;
        public TextView prorityTv;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            // Writes the adapter-wide context field that onBindViewHolder uses for colour lookups.
            context = itemView.getContext();
            driverNameTV = itemView.findViewById(R.id.tv_driver_name);
            driverMnoTV = itemView.findViewById(R.id.tv_driver_mno);
            vehicleNameTV = itemView.findViewById(R.id.tv_vehicle_name);
            vehicleRegNoTV = itemView.findViewById(R.id.tv_vehicle_reg_no);
            messageTV = itemView.findViewById(R.id.tv_message);
            polingTimeTV = itemView.findViewById(R.id.tv_poling_time);
            driverIV = itemView.findViewById(R.id.truck_icon_iv);
            acknowledgeIB = itemView.findViewById(R.id.ib_acknowledge);
            deviationTimeTV = itemView.findViewById(R.id.tv_dev_time);
            deviationDistanceTV = itemView.findViewById(R.id.tv_dev_distance);
            ivNightDriveLocation = itemView.findViewById(R.id.imv_nightdrive_location);

            imvPriority = itemView.findViewById(R.id.imv_nd_priority);
            prorityTv = itemView.findViewById(R.id.tv_nd_priority);

        }
    }

}
