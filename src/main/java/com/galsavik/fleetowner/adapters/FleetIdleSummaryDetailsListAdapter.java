/*
 * Lists fleet idle records, one row per Data entry, showing its tag name, its idle time and a fuel
 * figure derived from that time. RecyclerView calls onCreateViewHolder to inflate a row, then
 * onBindViewHolder to fill it from fleetIdleDetailsList at the given position. A tap on the row
 * hands the same entry to the supplied interface. Each new holder writes its view's context into
 * the adapter's shared context field.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.FleetIdleSummaryDetailsInterface;
import com.galsavik.fleetowner.models.fleet_idle_summery.Data;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FleetIdleSummaryDetailsListAdapter extends RecyclerView.Adapter<FleetIdleSummaryDetailsListAdapter.SearchViewHolder> {

    public Context context;
    /**
     * Rows are read from and counted by fleetIdleDetailsList, which is kept by reference, so the
     * caller's later changes show once the adapter is notified; the constructor also copies it
     * into filteredFleetIdleDetailsList.
     */
    public List<Data> fleetIdleDetailsList, filteredFleetIdleDetailsList = new ArrayList<>();
    public FleetIdleSummaryDetailsInterface alertDetailsInterface;

    public FleetIdleSummaryDetailsListAdapter(List<Data> fleetIdleDetailsList, FleetIdleSummaryDetailsInterface alertDetailsInterface) {
        this.fleetIdleDetailsList = fleetIdleDetailsList;
        this.alertDetailsInterface = alertDetailsInterface;
        filteredFleetIdleDetailsList = new ArrayList<>(fleetIdleDetailsList);
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fleet_idle_summery_details_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final String text = fleetIdleDetailsList.get(position).getTagname();
        holder.vehicleRegNoTV.setText(text);

        // A null value, or any value containing "NaN", takes the else branch, which shows "00:00
        // hrs" and "0.00 ltr" without any parsing.
        if (fleetIdleDetailsList.get(position).getIdleHours() != null && !fleetIdleDetailsList.get(position).getIdleHours().contains("NaN")) {
            String idleTime = fleetIdleDetailsList.get(position).getIdleHours();
            holder.idleHoursTV.setText(idleTime + " hrs");

            try {
                // The hours:minutes value is turned into decimal hours before use. For example,
                // "02:30" becomes 2.5, and 3.02 × 2.5 = 7.55, which is shown as "7.55 ltr". A value
                // like "1:2:3" does not parse.
                double fuelWastage = 3.02 * idleHoursToDecimal(fleetIdleDetailsList.get(position).getIdleHours());
                // "##.##" keeps at most two decimals and drops trailing zeros, so "02:00" gives
                // 6.04, while "00:00" gives 0 and is shown as "0 ltr", not "0.00 ltr".
                DecimalFormat df = new DecimalFormat("##.##");
                holder.fuelWastageTV.setText(df.format(fuelWastage) + " ltr");
            } catch (Exception e) {
                e.printStackTrace();
                holder.fuelWastageTV.setText("0.00 ltr");
            }

        } else {
            holder.idleHoursTV.setText("00:00" + " hrs");
            holder.fuelWastageTV.setText("0.00 ltr");
        }

        // The click uses the position captured at this bind, and a null interface makes the tap do
        // nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDetailsInterface != null) {
                    alertDetailsInterface.getDetails(fleetIdleDetailsList.get(position));
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return fleetIdleDetailsList.size();
    }

    /**
     * Accepts either plain decimal hours or "hours:minutes". For example, "01:45" splits into "01"
     * and "45" and returns 1 + 45/60 = 1.75, while "4.5" has no colon and parses straight to 4.5.
     * Any other count of parts throws NumberFormatException, which onBindViewHolder catches.
     */
    private static double idleHoursToDecimal(String idleHours) {
        String[] parts = idleHours.split(":");
        if (parts.length == 1) return Double.parseDouble(parts[0]);
        if (parts.length != 2) throw new NumberFormatException(idleHours);
        return Double.parseDouble(parts[0]) + Double.parseDouble(parts[1]) / 60.0;
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView vehicleRegNoTV, idleHoursTV, fuelWastageTV;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Writes to the outer adapter's field, so context holds the context of the most
            // recently created row.
            context = itemView.getContext();
            vehicleRegNoTV = itemView.findViewById(R.id.tv_vehicle_reg_no);
            idleHoursTV = itemView.findViewById(R.id.tv_idle_hours);
            fuelWastageTV = itemView.findViewById(R.id.tv_fuel_wastage);
        }
    }
}
