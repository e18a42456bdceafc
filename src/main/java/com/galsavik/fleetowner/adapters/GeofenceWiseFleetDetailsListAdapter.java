/*
 * Lists vehicles with their geofence details, held as Details entries. Each row shows
 * registration, vehicle name, current geofence name, driver and the first geofence's entry time,
 * plus a location icon. Binding reads detailsList by position and puts placeholders in where data
 * is absent. Tapping the location icon passes the row's Details to GeofenceFleetCountInterface.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.GeofenceFleetCountInterface;
import com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.Details;
import com.galsavik.fleetowner.utils.Helper;

import java.util.ArrayList;
import java.util.List;

public class GeofenceWiseFleetDetailsListAdapter extends RecyclerView.Adapter<GeofenceWiseFleetDetailsListAdapter.SearchViewHolder> {
    /**
     * The constructor sets this to the caller's list itself. It must be non-null, since
     * getItemCount sizes it without a check.
     */
    public List<Details> detailsList = new ArrayList<>();
    /**
     * Written by each SearchViewHolder constructor from its item view.
     */
    public Context context;
    public GeofenceFleetCountInterface geofenceFleetCountInterface;

    public GeofenceWiseFleetDetailsListAdapter(List<Details> detailsList, GeofenceFleetCountInterface geofenceFleetCountInterface) {
        this.detailsList = detailsList;
        this.geofenceFleetCountInterface = geofenceFleetCountInterface;

    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, since the RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fleetowner_geofencewise_fleet_details_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Any exception during binding is printed and swallowed, so the row keeps whatever its
        // views held at that point.
        try {
            // When an item has no data, its texts are cleared and the location icon is hidden so a
            // recycled holder does not keep the previous row's values.
            if (detailsList != null && detailsList.get(position).getData() != null) {
                holder.vehicleRegNoTV.setText(detailsList.get(position).getData().getVehicleregno());
                holder.vehicleNameTV.setText(detailsList.get(position).getData().getVehiclename());
                holder.geofenceName.setText(detailsList.get(position).getData().getCurrgname());
                // Driver name and contact are cleared when no driver is present.
                if (detailsList.get(position).getData().getDriver() != null) {
                    holder.driverNameTV.setText(detailsList.get(position).getData().getDriver().getName());
                    holder.driverMnoTV.setText(detailsList.get(position).getData().getDriver().getContact());
                } else {
                    holder.driverNameTV.setText("");
                    holder.driverMnoTV.setText("");
                }
                if (detailsList.get(position).getData().getGeofences() != null && detailsList.get(position).getData().getGeofences().size() > 0) {
                    // The entry time comes from the first geofence only. A null result from
                    // convertMillisToDate shows "--". When there are no geofences, the time text
                    // also shows "--".
                    String timeStr = Helper.convertMillisToDate(detailsList.get(position).getData().getGeofences().get(0).getEntryts());
                    if (timeStr != null) {
                        holder.polingTimeTV.setText(timeStr);
                    } else {
                        holder.polingTimeTV.setText("--");
                    }

                    // The icon shows only when the first geofence has non-empty entry latitude and
                    // longitude strings. For example, entrylat "12.9" with entrylon "" hides it.
                    if (detailsList.get(position).getData().getGeofences().get(0).getEntrylat() != null && detailsList.get(position).getData().getGeofences().get(0).getEntrylon() != null && !detailsList.get(position).getData().getGeofences().get(0).getEntrylat().isEmpty() && !detailsList.get(position).getData().getGeofences().get(0).getEntrylon().isEmpty()) {
                        holder.geofenceImv.setVisibility(View.VISIBLE);
                    } else {
                        holder.geofenceImv.setVisibility(View.GONE);
                    }
                } else {
                    holder.polingTimeTV.setText("--");
                    holder.geofenceImv.setVisibility(View.GONE);
                }

            } else {
                holder.vehicleRegNoTV.setText("");
                holder.vehicleNameTV.setText("");
                holder.geofenceName.setText("");
                holder.driverNameTV.setText("");
                holder.driverMnoTV.setText("");
                holder.polingTimeTV.setText("--");
                holder.geofenceImv.setVisibility(View.GONE);
            }
            // Set on every bind, whether or not the icon is visible. It sends the Details at the
            // position captured at bind time; with no interface, a tap does nothing.
            holder.geofenceImv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (geofenceFleetCountInterface != null) {
                        geofenceFleetCountInterface.getGeofenceFleetDetails(detailsList.get(position));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts detailsList, the same list that binding reads by position.
        return detailsList.size();
    }

    /**
     * Inner class so that its constructor can set the adapter's context field.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView driverNameTV, driverMnoTV, vehicleNameTV, geofenceName, vehicleRegNoTV, polingTimeTV;
        public ImageView driverIV, geofenceImv;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            driverNameTV = itemView.findViewById(R.id.tv_driver_name);
            driverMnoTV = itemView.findViewById(R.id.tv_driver_mno);
            vehicleNameTV = itemView.findViewById(R.id.vehicle_name_tv);
            vehicleRegNoTV = itemView.findViewById(R.id.vehicle_reg_no_tv);
            polingTimeTV = itemView.findViewById(R.id.poling_time_tv);
            driverIV = itemView.findViewById(R.id.truck_icon_iv);
            geofenceName = itemView.findViewById(R.id.geofence_tv);
            geofenceImv = itemView.findViewById(R.id.imv_geofence_location);
        }
    }

}
