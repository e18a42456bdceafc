/*
 * Binds geofence alert elements into RecyclerView rows, each showing driver, vehicle, alert name,
 * a formatted time, a location icon and a priority label with a tinted icon. The view holder
 * stores the row Context in the adapter's shared field when it is built, and onBindViewHolder uses
 * that field for priority colours, so a holder must be created before any bind. Priority comes
 * from matching the element's type against the categorisation list passed to the constructor, with
 * Medium as the fallback. Tapping the location icon hands the bound element to the supplied
 * interface.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.galsavik.fleetowner.interfaces.GeofenceAlertDetailsInterface;
import com.galsavik.fleetowner.models.alertcategorisation.Data;
import com.galsavik.fleetowner.models.harman_alerts.geofence.Elements;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GeofenceAlertDetailsListAdapter extends RecyclerView.Adapter<GeofenceAlertDetailsListAdapter.SearchViewHolder> {


    /**
     * Source list for both binding and item count; the adapter reads it by position and keeps the
     * caller's list rather than a copy.
     */
    public List<Elements> alertDetailsList;
    public GeofenceAlertDetailsInterface alertDetailsInterface;
    /**
     * Filled by the SearchViewHolder constructor, not by the adapter's constructor, so it stays
     * null until the first holder is created.
     */
    public Context context;
    public List<Elements> filteredAlertDetailsList = new ArrayList<>();
    /**
     * Entries whose GspIotname is compared case-insensitively with an element's type to pick its
     * priority; a null or empty list gives every row Medium.
     */
    public List<Data> alertCategorisationDataList;

    public GeofenceAlertDetailsListAdapter(List<Elements> alertDetailsList, GeofenceAlertDetailsInterface alertDetailsInterface, List<Data> alertCategorisationDataList) {
        this.alertDetailsList = alertDetailsList;
        this.alertDetailsInterface = alertDetailsInterface;
        this.filteredAlertDetailsList = new ArrayList<>(alertDetailsList);
        this.alertCategorisationDataList = alertCategorisationDataList;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_details_item, parent, false);
        return new SearchViewHolder(root);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        String driverName = alertDetailsList.get(position).getDriverName();
        String driverMNO = alertDetailsList.get(position).getDriverMno();
        String registrationNumber = alertDetailsList.get(position).getVehicleRegNumber();
        String vehicleName = alertDetailsList.get(position).getVehicleName();
        String message = alertDetailsList.get(position).getName();
        String pollingTime;

        //Set Polling time
        if (!("" + alertDetailsList.get(position).getEventtimestamp()).isEmpty()) {
            if (alertDetailsList.get(position).getEventtimestamp() != 0) {
                long pollingTime_ = alertDetailsList.get(position).getEventtimestamp();
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(pollingTime_);
                pollingTime = sdf.format(calendar.getTime());
            } else {
                long pollingTime_ = alertDetailsList.get(position).getCreated();
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(pollingTime_);
                pollingTime = sdf.format(calendar.getTime());
            }
        } else {
            long pollingTime_ = alertDetailsList.get(position).getCreated();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(pollingTime_);
            pollingTime = sdf.format(calendar.getTime());
        }

        holder.driverNameTV.setText(driverName);
        holder.driverMnoTV.setText(driverMNO);
        holder.vehicleRegNoTV.setText(registrationNumber);
        holder.vehicleNameTV.setText(vehicleName);
        holder.messageTV.setText(message);
        holder.polingTimeTV.setText(pollingTime);

        com.galsavik.fleetowner.models.harman_alerts.geofence.Data data = alertDetailsList.get(position).getData();
        // The icon shows only when the data object exists, its toString is not the literal "{}",
        // and both latitude and longitude are non-null and non-empty. Every other case hides it,
        // which also resets a recycled row that showed it.
        if (data != null && !alertDetailsList.get(position).getData().toString().equalsIgnoreCase("{}")) {
            if (alertDetailsList.get(position).getData().getLatitude() != null && alertDetailsList.get(position).getData().getLongitude() != null && (!alertDetailsList.get(position).getData().getLatitude().isEmpty() && !alertDetailsList.get(position).getData().getLongitude().isEmpty())) {
                holder.ivAlertLocation.setVisibility(View.VISIBLE);
            } else {
                holder.ivAlertLocation.setVisibility(View.GONE);
            }
        } else {
            holder.ivAlertLocation.setVisibility(View.GONE);
        }

        holder.acknowledgeIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // The listener keeps the position given to this bind, which is why the RecyclerView lint
        // check is suppressed. A tap sends the element at that index to the interface if one was
        // supplied.
        holder.ivAlertLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDetailsInterface != null) {
                    alertDetailsInterface.getAlertDetails(alertDetailsList.get(position));
                }
            }
        });


        // Each non-matching entry writes Medium before the loop moves on, and a match overwrites
        // that and breaks, so the last write decides. For entries [A→High, B→Low] and type B,
        // entry A sets Medium, then B sets Low and tints with the past colour. A matched value
        // other than High, Medium or Low shows Medium with the orange tint.
        try{
            if (alertCategorisationDataList != null && alertCategorisationDataList.size() > 0) {
                for (int i=0; i < alertCategorisationDataList.size(); i++) {
                    if (alertCategorisationDataList.get(i).getGspIotname().equalsIgnoreCase(alertDetailsList.get(position).getType())) {
                        holder.prorityTv.setText(alertCategorisationDataList.get(i).getParamvalue());
                        if (alertCategorisationDataList.get(i).getParamvalue().equalsIgnoreCase("High")) {
                            holder.imvPriority.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_drop_color), android.graphics.PorterDuff.Mode.SRC_IN);
                        } else if (alertCategorisationDataList.get(i).getParamvalue().equalsIgnoreCase("Medium")) {
                            holder.imvPriority.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_mustard_Orange), android.graphics.PorterDuff.Mode.SRC_IN);
                        } else if (alertCategorisationDataList.get(i).getParamvalue().equalsIgnoreCase("Low")) {
                            holder.imvPriority.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_past_color), android.graphics.PorterDuff.Mode.SRC_IN);
                        } else {
                            holder.prorityTv.setText("Medium");
                            holder.imvPriority.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_mustard_Orange), android.graphics.PorterDuff.Mode.SRC_IN);
                        }
                        break;
                    }

                    else{
                        holder.prorityTv.setText("Medium");
                        holder.imvPriority.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_mustard_Orange), android.graphics.PorterDuff.Mode.SRC_IN);
                    }
                }

            }else{
                holder.prorityTv.setText("Medium");
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_mustard_Orange), android.graphics.PorterDuff.Mode.SRC_IN);
            }

        }catch(Exception e){
            // Any exception in the lookup, such as a null GspIotname or parameter value, ends the
            // loop and falls back to Medium with the orange tint.
            String exception=e.getMessage();
            holder.prorityTv.setText("Medium");
            holder.imvPriority.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_mustard_Orange), android.graphics.PorterDuff.Mode.SRC_IN);
        }

    }

    @Override
    public int getItemCount() {
        // Row count follows the list given to the constructor.
        return alertDetailsList.size();
    }

    /**
     * Holds the row's views, looked up once per inflated layout; it is an inner class so it can
     * write the adapter's context field.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView driverNameTV, driverMnoTV, vehicleNameTV, vehicleRegNoTV, messageTV, polingTimeTV;
        public ImageView driverIV, ivAlertLocation;
        public ImageButton acknowledgeIB;


        public TextView prorityTv;
        public ImageView imvPriority;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Stores the row Context on the adapter, and every later bind's ContextCompat.getColor
            // call relies on this having run; each new holder overwrites it with its own.
            context = itemView.getContext();
            driverNameTV = itemView.findViewById(R.id.tv_driver_name);
            driverMnoTV = itemView.findViewById(R.id.tv_driver_mno);
            vehicleNameTV = itemView.findViewById(R.id.vehicle_name_tv);
            vehicleRegNoTV = itemView.findViewById(R.id.vehicle_reg_no_tv);
            messageTV = itemView.findViewById(R.id.message_tv);
            polingTimeTV = itemView.findViewById(R.id.poling_time_tv);
            driverIV = itemView.findViewById(R.id.truck_icon_iv);
            acknowledgeIB = itemView.findViewById(R.id.ib_acknowledge);
            ivAlertLocation = itemView.findViewById(R.id.imv_alert_location);
            imvPriority = itemView.findViewById(R.id.imv_priority);
            prorityTv = itemView.findViewById(R.id.tv_priority);
        }
    }
}
