/*
 * Shows a list of device-status alert rows, one per Assetlist entry, in a RecyclerView.
 * onCreateViewHolder inflates each row, and its holder caches the row's views and stores the row's
 * Context in the adapter for later binds. onBindViewHolder copies driver, vehicle, status and
 * polling-time text into the holder, shows the location icon only when the asset has non-zero
 * coordinates, and loads the asset-type image with Glide. Tapping the location icon hands that
 * row's Assetlist to the DeviceStatusAlertDetailsInterface callback.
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

import com.bumptech.glide.Glide;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.DeviceStatusAlertDetailsInterface;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DeviceStatusAlertDetailsListAdapter extends RecyclerView.Adapter<DeviceStatusAlertDetailsListAdapter.SearchViewHolder> {

    /**
     * Backing list kept by reference, not copied; getItemCount and every bind read it directly, so
     * changes the caller makes to its list show up after a notify call.
     */
    public List<Assetlist> alertDetailsList = new ArrayList<>();
    public List<Assetlist> filteredAlertDetailsList = new ArrayList<>();
    public Context context;
    /**
     * Overwritten on every bind with that row's coordinates, so they hold whichever row was bound
     * last; they drive only the icon-visibility check.
     */
    public double lat = 0.0, lon = 0.0;
    public DeviceStatusAlertDetailsInterface deviceStatusAlertDetailsInterface;

    public DeviceStatusAlertDetailsListAdapter(List<Assetlist> alertDetailsList, DeviceStatusAlertDetailsInterface deviceStatusAlertDetailsInterface) {
        this.alertDetailsList = alertDetailsList;
        this.deviceStatusAlertDetailsInterface = deviceStatusAlertDetailsInterface;
        filteredAlertDetailsList = new ArrayList<>(alertDetailsList);
    }

    @NonNull
    @Override
    public DeviceStatusAlertDetailsListAdapter.SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_status_details_item, parent, false);
        return new SearchViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") final int pos) {

        final String drivername = alertDetailsList.get(pos).getDrivername();
        final String drivermobileno = alertDetailsList.get(pos).getDrivermobileno();
        final String regno = alertDetailsList.get(pos).getRegno();
        final String assetname = alertDetailsList.get(pos).getAssetname();
        final String trid_desc = alertDetailsList.get(pos).getTrid_desc();
        final String statusTitle = alertDetailsList.get(pos).getStatusTitle();
        String pollingTime = "";

        // getDongleConnectionSts is read as epoch milliseconds held in a string; an empty string
        // leaves the polling time blank, while non-numeric text makes Long.parseLong throw.
        if (!alertDetailsList.get(pos).getDongleConnectionSts().isEmpty()) {
            long start = Long.parseLong("" + alertDetailsList.get(pos).getDongleConnectionSts());
            // The pattern gives day-month-year with a 12-hour clock and an AM/PM marker, in the
            // device's default locale and time zone.
            DateFormat format = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(start);
            pollingTime = format.format(calendar.getTime());
        }

        holder.driverNameTV.setText(drivername);
        holder.driverMnoTV.setText(drivermobileno);
        holder.vehicleRegNoTV.setText(regno);
        holder.vehicleNameTV.setText(assetname);
        holder.statusTV.setText(trid_desc);
        holder.polingTimeTV.setText(pollingTime);
        holder.device_status_tv.setText(statusTitle);

        lat = alertDetailsList.get(pos).getLatitude();
        lon = alertDetailsList.get(pos).getLongitude();

        // Comparing the text form means only a coordinate that prints exactly as "0.0" counts as
        // missing; if either one does, the icon is hidden. Both branches are needed because
        // recycled holders keep the visibility from their previous row.
        if (String.valueOf(lat).equalsIgnoreCase("0.0") || String.valueOf(lon).equalsIgnoreCase("0.0")) {
            holder.ivLocation.setVisibility(View.GONE);
        } else {
            holder.ivLocation.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // pos is captured when the row is bound, so the callback receives the Assetlist at that
        // index of alertDetailsList when tapped; the null check lets the adapter run without a
        // listener.
        holder.ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deviceStatusAlertDetailsInterface != null) {
                    deviceStatusAlertDetailsInterface.getAlertDetails(alertDetailsList.get(pos));
                }
            }
        });

        // context is set by the holder constructor, which always runs before the first bind, so it
        // is non-null here; the asset type value is the image source Glide loads, with the truck
        // placeholder showing until it arrives.
        Glide.with(context).load(alertDetailsList.get(pos).getAssettype())
                .fitCenter()
                .placeholder(R.drawable.fleetowner_ic_truck_placeholder_2)
                .into(holder.driverIV);
    }

    @Override
    public int getItemCount() {
        return alertDetailsList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView driverNameTV, driverMnoTV, vehicleRegNoTV, vehicleNameTV, statusTV, polingTimeTV,device_status_tv;
        public ImageView driverIV, ivLocation;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            // Every new holder overwrites the adapter's shared context field, and the binds above
            // use that context.
            context = itemView.getContext();
            driverNameTV = itemView.findViewById(R.id.tv_driver_name);
            driverMnoTV = itemView.findViewById(R.id.tv_driver_mno);
            vehicleNameTV = itemView.findViewById(R.id.vehicle_name_tv);
            vehicleRegNoTV = itemView.findViewById(R.id.vehicle_reg_no_tv);
            statusTV = itemView.findViewById(R.id.status_tv);
            polingTimeTV = itemView.findViewById(R.id.poling_time_tv);
            device_status_tv = itemView.findViewById(R.id.device_status_tv);
            driverIV = itemView.findViewById(R.id.truck_icon_iv);
            ivLocation = itemView.findViewById(R.id.iv_location);
        }
    }
}
