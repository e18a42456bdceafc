/*
 * Renders alert rows from harman_alerts Element objects: driver, vehicle, message, event time, a
 * location icon and a priority badge. A tapped location icon is forwarded to
 * AlertDetailsInterface. Priority comes from matching the element's type, case-insensitively,
 * against the gspIotname of each alertcategorisation entry. The matched paramvalue High, Medium or
 * Low picks a tint colour, and anything else falls back to Medium. The caller's element list is
 * displayed directly, while filteredAlertDetailsList is a shallow copy taken once in the
 * constructor. Each branch in binding sets the text or visibility it controls, so a recycled row
 * is overwritten and does not keep another alert's values.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.AlertDetailsInterface;
import com.galsavik.fleetowner.models.alertcategorisation.Data;
import com.galsavik.fleetowner.models.harman_alerts.Element;
import com.galsavik.fleetowner.utils.Helper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AlertDetailsListAdapter extends RecyclerView.Adapter<AlertDetailsListAdapter.SearchViewHolder> {
    public Context context;
    public List<Element> alertDetailsList;
    public AlertDetailsInterface alertDetailsInterface;
    public List<Element> filteredAlertDetailsList = new ArrayList<>();
    /**
     * Reset to Helper.getStartOfDayInMillis() on every bind.
     */
    public long dayStartTimeMills = 0;
    public List<Data> alertCategorisationDataList;


    /**
     * The context is passed in because the priority tints need ContextCompat.getColor. Holder
     * creation later replaces it with the row view's context.
     */
    public AlertDetailsListAdapter(List<Element> alertDetailsList, AlertDetailsInterface alertDetailsInterface, List<Data> alertCategorisationDataList, Context context) {
        this.alertDetailsList = alertDetailsList;
        this.alertDetailsInterface = alertDetailsInterface;
        filteredAlertDetailsList = new ArrayList<>(alertDetailsList);
        this.alertCategorisationDataList = alertCategorisationDataList;
        this.context = context;

    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_details_item, parent, false);
        return new SearchViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        dayStartTimeMills = Helper.getStartOfDayInMillis();

        String driverName = alertDetailsList.get(position).getDriverName();
        String driverMnoTV = alertDetailsList.get(position).getDriverMno();
        String vehicleRegNoTV = alertDetailsList.get(position).getVehicleRegNumber();
        String vehicleNameTV = alertDetailsList.get(position).getVehicleName();
        String message = alertDetailsList.get(position).getName();
        long timestampLong = alertDetailsList.get(position).getEventTimestamp();
        String timestamp = timestampLong + "";
        String updatedOnDate = "";
        if (!timestamp.isEmpty()){
            long dateTime = alertDetailsList.get(position).getEventTimestamp();
            // Twelve-hour pattern with an AM/PM marker, formatted in the device's default time
            // zone and locale. For example, epoch millis 0 in a UTC zone gives "01-01-1970
            // 12:00:00 AM".
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(dateTime);

            updatedOnDate = dateFormat.format(calendar.getTime());
        }

        // Only the driver name decides whether the whole ll_driver_details block shows. A null or
        // empty name hides it, and the stale name text stays hidden inside.
        if(driverName!= null && !driverName.isEmpty() ){

            holder.driverNameTV.setText(driverName);
            holder.llDriverDetails.setVisibility(View.VISIBLE);
        }
        else{
            holder.llDriverDetails.setVisibility(View.GONE);

        }

        // Missing vehicle and mobile values are written as "" rather than skipped, so a reused
        // holder clears the previous alert's text.
        if(vehicleRegNoTV!= null && !vehicleRegNoTV.isEmpty()){
            holder.vehicleRegNoTV.setText(vehicleRegNoTV);
        } else {
            holder.vehicleRegNoTV.setText("");
        }
        if(vehicleNameTV!= null && !vehicleNameTV.isEmpty()){
            holder.vehicleNameTV.setText(vehicleNameTV);
        } else {
            holder.vehicleNameTV.setText("");
        }
        if(driverMnoTV!= null && !driverMnoTV.isEmpty()){
            holder.driverMnoTV.setText(driverMnoTV);
        } else {
            holder.driverMnoTV.setText("");
        }

        holder.messageTV.setText(message);
        holder.polingTimeTV.setText(updatedOnDate);

        holder.acknowledgeIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The icon shows only when data exists, its toString is not "{}", and latitude and
        // longitude are both non-null and non-empty. For example, latitude "12.9" with an empty
        // longitude hides it.
        if (alertDetailsList.get(position).getData() != null && !alertDetailsList.get(position).getData().toString().equalsIgnoreCase("{}")) {
            if (alertDetailsList.get(position).getData().getLatitude() != null &&
                    alertDetailsList.get(position).getData().getLongitude() != null &&
                    !alertDetailsList.get(position).getData().getLatitude().isEmpty() &&
                    !alertDetailsList.get(position).getData().getLongitude().isEmpty())
                holder.ivAlertLocation.setVisibility(View.VISIBLE);
            else holder.ivAlertLocation.setVisibility(View.GONE);
        } else holder.ivAlertLocation.setVisibility(View.GONE);
        // The listener is attached whatever the visibility, but a GONE icon cannot receive taps,
        // so only alerts with coordinates reach the interface.
        holder.ivAlertLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDetailsInterface != null) {
                    alertDetailsInterface.getAlertDetails(alertDetailsList.get(position));
                }

            }
        });

        try {
            // Walks the categories in order. Each non-matching entry sets Medium before moving on,
            // and the first match overwrites that and breaks. For example, with entries [A, B] and
            // a type matching B, A sets Medium and then B sets its own value. With no match, the
            // row ends on Medium, and an empty or null list goes straight to Medium.
            if (alertCategorisationDataList != null && alertCategorisationDataList.size() > 0) {
                for (int i = 0; i < alertCategorisationDataList.size(); i++) {
                    // A null element type simply fails the match, since equalsIgnoreCase(null) is
                    // false. A null gspIotname or paramvalue throws instead and lands in the
                    // catch.
                    if (alertCategorisationDataList.get(i).getGspIotname().equalsIgnoreCase(alertDetailsList.get(position).getType())) {
                        holder.prorityTv.setText(alertCategorisationDataList.get(i).getParamvalue());
                        // The paramvalue text is shown as-is, then mapped to a tint. An unknown
                        // value such as "Critical" is replaced by "Medium" with the Medium colour.
                        if (alertCategorisationDataList.get(i).getParamvalue().equalsIgnoreCase("High")) {
                            holder.imvPriority.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_drop_color), PorterDuff.Mode.SRC_IN);
                        } else if (alertCategorisationDataList.get(i).getParamvalue().equalsIgnoreCase("Medium")) {
                            holder.imvPriority.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_mustard_Orange), PorterDuff.Mode.SRC_IN);
                        } else if (alertCategorisationDataList.get(i).getParamvalue().equalsIgnoreCase("Low")) {
                            holder.imvPriority.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_past_color), PorterDuff.Mode.SRC_IN);
                        } else {
                            holder.prorityTv.setText("Medium");
                            holder.imvPriority.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_mustard_Orange), PorterDuff.Mode.SRC_IN);
                        }
                        break;
                    } else {
                        holder.prorityTv.setText("Medium");
                        holder.imvPriority.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_mustard_Orange), PorterDuff.Mode.SRC_IN);
                    }
                }
            } else {
                holder.prorityTv.setText("Medium");
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_mustard_Orange), PorterDuff.Mode.SRC_IN);
            }
        } catch (Exception e) {
            // On any exception the badge falls back to Medium, so it never keeps another row's
            // text and colour.
            e.getMessage();
            holder.prorityTv.setText("Medium");
            holder.imvPriority.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_mustard_Orange), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public int getItemCount() {
        return alertDetailsList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView driverNameTV, driverMnoTV, vehicleNameTV, vehicleRegNoTV, messageTV, polingTimeTV;
        public ImageView driverIV, ivAlertLocation;
        public ImageButton acknowledgeIB;
        public LinearLayout llDriverDetails;
        public ImageView imvPriority;
        public TextView prorityTv;


        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each holder overwrites the adapter's context with its row's context, which the tint
            // lookups then use.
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
            llDriverDetails = itemView.findViewById(R.id.ll_driver_details);
            imvPriority = itemView.findViewById(R.id.imv_priority);
            prorityTv = itemView.findViewById(R.id.tv_priority);

        }
    }

}
