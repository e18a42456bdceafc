/*
 * Binds geofence alert entries (AssetAlertList) into RecyclerView rows, each showing driver,
 * vehicle, geofence name, creation time and, for some GPS zone alerts, a priority label with a
 * tinted icon. Rows are read from assetAlertList. Creating a ViewHolder writes the shared context
 * field, which binding later needs for Glide and colour lookups. Tapping a row's location icon
 * hands the bound alert to AssetAlertDetailsInterface. alertTypeStr and typeStr are fixed at
 * construction and decide, for every row alike, whether the category section appears.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.AssetAlertDetailsInterface;
import com.galsavik.fleetowner.models.asset_alerts.AssetAlertList;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

public class GeofenceStatusAlertDetailsListAdapter extends RecyclerView.Adapter<GeofenceStatusAlertDetailsListAdapter.SearchViewHolder> {
    /**
     * Source of every bound row and of the item count. The constructor stores the caller's list
     * itself, so changes the caller makes to it show up after a notify call.
     */
    public List<AssetAlertList> assetAlertList;
    public AssetAlertDetailsInterface assetAlertDetailsInterface;
    /**
     * Null until the first SearchViewHolder is built, which sets it from its item view.
     * onCreateViewHolder runs before any holder is bound, so binding sees it set.
     */
    public Context context;
    /**
     * Separate copy of the entries taken at construction; binding and the item count read
     * assetAlertList, not this copy.
     */
    public List<AssetAlertList> filteredAssetAlertList = new ArrayList<>();
    public String alertTypeStr = "";
    public String typeStr = "";

    /**
     * assetAlertList must be non-null, because it is copied into filteredAssetAlertList here and
     * sized in getItemCount.
     */
    public GeofenceStatusAlertDetailsListAdapter(List<AssetAlertList> assetAlertList, AssetAlertDetailsInterface assetAlertDetailsInterface, String alertTypeStr, String typeStr) {
        this.assetAlertList = assetAlertList;
        this.assetAlertDetailsInterface = assetAlertDetailsInterface;
        this.filteredAssetAlertList = new ArrayList<>(assetAlertList);
        this.alertTypeStr = alertTypeStr;
        this.typeStr = typeStr;

    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, since the RecyclerView attaches the row
        // itself; building the holder also refreshes the adapter's context.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.geofence_status_alert_details_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GeofenceStatusAlertDetailsListAdapter.SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Any exception while binding is printed and swallowed, so the rest of this row's views
        // keep whatever the recycled holder last showed.
        try {
            // Every text field is set to its value, or to an empty string when null or empty, so a
            // recycled row never keeps another alert's text.
            if (assetAlertList.get(position).getDriverName() != null) {
                if (!assetAlertList.get(position).getDriverName().isEmpty()) {
                    String driverNameStr = assetAlertList.get(position).getDriverName();
                    holder.driverNameTV.setText(driverNameStr);
                } else {
                    holder.driverNameTV.setText("");
                }
            } else {
                holder.driverNameTV.setText("");
            }
            if (assetAlertList.get(position).getDriverMno() != null) {
                if (!assetAlertList.get(position).getDriverMno().isEmpty()) {
                    String driverMobileStr = assetAlertList.get(position).getDriverMno();
                    holder.driverMnoTV.setText(driverMobileStr);
                } else {
                    holder.driverMnoTV.setText("");
                }
            } else {
                holder.driverMnoTV.setText("");
            }
            if (assetAlertList.get(position).getVehicleRegNo() != null) {
                if (!assetAlertList.get(position).getVehicleRegNo().isEmpty()) {
                    String vehicleRegNoStr = assetAlertList.get(position).getVehicleRegNo();
                    holder.vehicleRegNoTV.setText(vehicleRegNoStr);
                } else {
                    holder.vehicleRegNoTV.setText("");
                }
            } else {
                holder.vehicleRegNoTV.setText("");
            }
            if (assetAlertList.get(position).getVehicleName() != null) {
                if (!assetAlertList.get(position).getVehicleName().isEmpty()) {
                    String vehicleNameStr = assetAlertList.get(position).getVehicleName();
                    holder.vehicleNameTV.setText(vehicleNameStr);
                } else {
                    holder.vehicleNameTV.setText("");
                }
            } else {
                holder.vehicleNameTV.setText("");
            }
            // The geofence name row is shown only for a non-empty name; otherwise its text is
            // cleared and the whole row is hidden.
            if (assetAlertList.get(position).getGeofenceName() != null) {
                if (!assetAlertList.get(position).getGeofenceName().isEmpty()) {
                    String geofenceNameStr = assetAlertList.get(position).getGeofenceName();
                    if (!geofenceNameStr.isEmpty()) {
                        holder.geofenceNameLL.setVisibility(View.VISIBLE);
                        holder.geofenceNameTV.setText(geofenceNameStr);

                    } else {
                        holder.geofenceNameLL.setVisibility(View.GONE);

                    }
                } else {
                    holder.geofenceNameTV.setText("");
                    holder.geofenceNameLL.setVisibility(View.GONE);

                }
            } else {
                holder.geofenceNameTV.setText("");
                holder.geofenceNameLL.setVisibility(View.GONE);

            }
            // The creation date string is shown as it arrives, without any reformatting.
            if (assetAlertList.get(position).getCreatedDate() != null) {
                if (!assetAlertList.get(position).getCreatedDate().isEmpty()) {
                    String pingTimeStr = assetAlertList.get(position).getCreatedDate();
                    holder.polingTimeTV.setText(pingTimeStr);
                } else {
                    holder.polingTimeTV.setText("");
                }
            } else {
                holder.polingTimeTV.setText("");
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            // The location icon appears only when both coordinates are non-zero. For example,
            // latitude 0.0 with longitude 77.5 hides it.
            if (assetAlertList.get(position).getLatitude() != 0.00 && assetAlertList.get(position).getLongitude() != 0.00) {
                holder.imvGeofenceLocation.setVisibility(View.VISIBLE);
            } else {
                holder.imvGeofenceLocation.setVisibility(View.GONE);
            }
            // The listener uses the position captured at bind time and sends the alert at that
            // index of assetAlertList when tapped; with no interface given, a tap does nothing.
            holder.imvGeofenceLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (assetAlertDetailsInterface != null) {
                        assetAlertDetailsInterface.getAssetAlertDetails(assetAlertList.get(position));
                    }
                }
            });
            // The category section shows only when typeStr is "GPS" and alertTypeStr is "No
            // Stoppage Zone" or "Accident Prone Zone", all compared ignoring case. For example,
            // "gps" with "accident prone zone" shows it, while "GPS" with any other alert type
            // hides it.
            if (typeStr != null && !typeStr.isEmpty() && typeStr.equalsIgnoreCase("GPS")) {
                if (alertTypeStr != null && !alertTypeStr.isEmpty() && (alertTypeStr.equalsIgnoreCase("No Stoppage Zone") || alertTypeStr.equalsIgnoreCase("Accident Prone Zone"))) {
                    holder.geofenceCategoryLL.setVisibility(View.VISIBLE);
                    if (assetAlertList.get(position).getCat() != null && !assetAlertList.get(position).getCat().isEmpty()) {
                        holder.prorityTv.setText(assetAlertList.get(position).getCat());
                        // SRC_IN tints the icon with the colour resource that VehicleIconHelper
                        // picks for the category, replacing its own colours but keeping its shape.
                        holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(assetAlertList.get(position).getCat())), PorterDuff.Mode.SRC_IN);
                    } else {
                        // A missing category is labelled "Medium", but the icon colour is still
                        // looked up from the null or empty category value itself.
                        holder.prorityTv.setText("Medium");
                        holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(assetAlertList.get(position).getCat())), PorterDuff.Mode.SRC_IN);

                    }
                } else {
                    holder.geofenceCategoryLL.setVisibility(View.GONE);

                }
            } else {
                holder.geofenceCategoryLL.setVisibility(View.GONE);

            }

            // Relies on the context set by the holder; the placeholder drawable shows in driverIV
            // until the Glide request completes.
            Glide.with(context)
                    .load(assetAlertList.get(position).getDriverName())
                    .fitCenter()
                    .placeholder(R.drawable.fleetowner_ic_truck_placeholder_2)
                    .into(holder.driverIV);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts assetAlertList, the same list that binding reads, so positions and count always
        // agree.
        return assetAlertList.size();
    }

    /**
     * Inner (non-static) class so that its constructor can write the adapter's context field.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView driverNameTV, driverMnoTV, vehicleNameTV, vehicleRegNoTV, polingTimeTV, geofenceNameTV, prorityTv;
        public ImageView driverIV, imvGeofenceLocation, imvPriority;
        public LinearLayout geofenceNameLL, geofenceCategoryLL;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            driverNameTV = itemView.findViewById(R.id.tv_driver_name);
            driverMnoTV = itemView.findViewById(R.id.tv_driver_mno);
            vehicleNameTV = itemView.findViewById(R.id.vehicle_name_tv);
            vehicleRegNoTV = itemView.findViewById(R.id.vehicle_reg_no_tv);
            geofenceNameTV = itemView.findViewById(R.id.geofence_name_tv);
            polingTimeTV = itemView.findViewById(R.id.poling_time_tv);
            driverIV = itemView.findViewById(R.id.truck_icon_iv);
            geofenceNameLL = itemView.findViewById(R.id.ll_geofence_name);
            imvGeofenceLocation = itemView.findViewById(R.id.imv_geofencee_location);
            imvPriority = itemView.findViewById(R.id.imv_geofence_priority);
            prorityTv = itemView.findViewById(R.id.tv_geofence_priority);
            geofenceCategoryLL = itemView.findViewById(R.id.ll_geofence_category);
        }
    }


}
