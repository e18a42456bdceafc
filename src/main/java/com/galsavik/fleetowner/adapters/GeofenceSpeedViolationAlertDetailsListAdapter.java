/*
 * Binds geofence speed-violation records into RecyclerView rows showing driver, vehicle, a time
 * taken from the location's sts value, an optional message row, a location icon and a priority
 * label with a tinted icon. Each record's nested alerts object supplies every field, and missing
 * parts leave their views cleared. The holder writes the row Context to the adapter's shared
 * field, which bind later uses for colours, so a holder must exist before binding. Tapping the
 * location icon passes the bound record to the supplied interface.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.galsavik.fleetowner.interfaces.GeofenceSpeedViolationAlertDetailsInterface;
import com.galsavik.fleetowner.models.derived_alert_details.geofencespeedesponse.Data;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

public class GeofenceSpeedViolationAlertDetailsListAdapter  extends RecyclerView.Adapter<GeofenceSpeedViolationAlertDetailsListAdapter.SearchViewHolder> {


    /**
     * Records read by position for binding and counting; the adapter keeps the caller's list
     * rather than a copy.
     */
    public List<Data> alertDetailsList;
    public GeofenceSpeedViolationAlertDetailsInterface alertDetailsInterface;
    /**
     * Set by each SearchViewHolder constructor, so it is null until the first holder is built.
     */
    public Context context;
    public List<Data> filteredAlertDetailsList = new ArrayList<>();

    /**
     * The list must be non-null, since the constructor copies it immediately.
     */
    public GeofenceSpeedViolationAlertDetailsListAdapter(List<Data> alertDetailsList, GeofenceSpeedViolationAlertDetailsInterface alertDetailsInterface) {
        this.alertDetailsList = alertDetailsList;
        this.alertDetailsInterface = alertDetailsInterface;
        this.filteredAlertDetailsList = new ArrayList<>(alertDetailsList);
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView attaches the row itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.geofence_speedviolation_details_item, parent, false);
        return new SearchViewHolder(root);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        // The whole bind is wrapped so that a NullPointerException ends it at the failing step.
        // This can come from a null alerts. Views not reached keep the cleared values set here.
        holder.driverNameTV.setText("");
        holder.driverMnoTV.setText("");
        holder.vehicleRegNoTV.setText("");
        holder.vehicleNameTV.setText("");
        holder.polingTimeTV.setText("");
        // Hiding the message row up front keeps a recycled row's earlier message out of sight when
        // the new record has none, since messageTV itself is not cleared here.
        holder.messageLL.setVisibility(View.GONE);
        holder.ivGeofenceSpeedViolationLocation.setVisibility(View.GONE);
        holder.prorityTv.setText("");
        try {

            // These locals only carry values to the views, and empty strings are their starting
            // values.
            String driverName = "";
            String driverMNO = "";
            String registrationNumber = "";
            String vehicleName = "";
            String message = "";
            // A null driver clears both driver text views. A driver with a null name or
            // number clears only that view.
            if (alertDetailsList.get(position).getAlerts().getDriver() != null) {
                if (alertDetailsList.get(position).getAlerts().getDriver().getName() != null) {
                    driverName = alertDetailsList.get(position).getAlerts().getDriver().getName();
                    holder.driverNameTV.setText(driverName);
                } else {
                    holder.driverNameTV.setText("");
                }
                if (alertDetailsList.get(position).getAlerts().getDriver().getMno() != null) {
                    driverMNO = alertDetailsList.get(position).getAlerts().getDriver().getMno();
                    holder.driverMnoTV.setText(driverMNO);
                } else {
                    holder.driverMnoTV.setText("");
                }
            }

            // A null vehicle clears both vehicle text views. A vehicle with a null
            // registration or tag name clears only that view.
            if (alertDetailsList.get(position).getAlerts().getVehicle() != null) {
                if (alertDetailsList.get(position).getAlerts().getVehicle().getRegno() != null) {
                    registrationNumber = alertDetailsList.get(position).getAlerts().getVehicle().getRegno();
                    holder.vehicleRegNoTV.setText(registrationNumber);
                } else {
                    holder.vehicleRegNoTV.setText("");
                }
                if (alertDetailsList.get(position).getAlerts().getVehicle().getTagname() != null) {
                    vehicleName = alertDetailsList.get(position).getAlerts().getVehicle().getTagname();
                    holder.vehicleNameTV.setText(vehicleName);
                } else {
                    holder.vehicleNameTV.setText("");

                }
            }

            // A null loc gives no time. Otherwise its sts value goes through
            // Helper.convertSecondsToDate, and a null or empty result leaves the time view blank.
            String pollTime = alertDetailsList.get(position).getAlerts().getLoc() != null ? Helper.convertSecondsToDate(alertDetailsList.get(position).getAlerts().getLoc().getSts()) : null;

            if (pollTime != null) {
                if (!pollTime.isEmpty())
                    holder.polingTimeTV.setText(pollTime);
                else
                    holder.polingTimeTV.setText("");
            } else {
                holder.polingTimeTV.setText("");
            }


            // An empty or null message hides the whole message row, not just the text.
            if (alertDetailsList.get(position).getAlerts().getMsg() != null && !alertDetailsList.get(position).getAlerts().getMsg().isEmpty()) {
                message = alertDetailsList.get(position).getAlerts().getMsg();
                holder.messageTV.setText(message);
                holder.messageLL.setVisibility(View.VISIBLE);
            } else {
                holder.messageLL.setVisibility(View.GONE);
            }


            // The icon shows only when loc has non-null, non-empty latitude and longitude strings.
            // Any other case hides it, which also resets a recycled row that showed it.
            if (alertDetailsList.get(position).getAlerts() != null && alertDetailsList.get(position).getAlerts().getLoc() != null) {
                if (alertDetailsList.get(position).getAlerts().getLoc().getLat() != null && alertDetailsList.get(position).getAlerts().getLoc().getLng() != null && !alertDetailsList.get(position).getAlerts().getLoc().getLat().isEmpty() && !alertDetailsList.get(position).getAlerts().getLoc().getLng().isEmpty()) {
                    holder.ivGeofenceSpeedViolationLocation.setVisibility(View.VISIBLE);
                } else {
                    holder.ivGeofenceSpeedViolationLocation.setVisibility(View.GONE);
                }
            } else {
                holder.ivGeofenceSpeedViolationLocation.setVisibility(View.GONE);
            }


            holder.acknowledgeIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            // The listener keeps the bind-time position, hence the lint suppression. A tap sends
            // the record at that index to the interface when one was given.
            holder.ivGeofenceSpeedViolationLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alertDetailsInterface != null) {
                        alertDetailsInterface.getAlertDetails(alertDetailsList.get(position));
                    }
                }
            });

            // A non-empty category is shown as-is, and its colour comes from
            // VehicleIconHelper.getProrityColor. Without one the label reads Medium, but the tint
            // still comes from the helper given that null or empty category, so the helper's
            // handling of that input decides the colour.
            if (alertDetailsList.get(position).getAlerts().getCat() != null && !alertDetailsList.get(position).getAlerts().getCat().isEmpty()) {
                holder.prorityTv.setText(alertDetailsList.get(position).getAlerts().getCat());
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(alertDetailsList.get(position).getAlerts().getCat())), android.graphics.PorterDuff.Mode.SRC_IN);
            } else {
                holder.prorityTv.setText("Medium");
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(alertDetailsList.get(position).getAlerts().getCat())), android.graphics.PorterDuff.Mode.SRC_IN);
            }
        } catch (NullPointerException nf) {

        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the list passed to the constructor.
        return alertDetailsList.size();
    }

    /**
     * Row view references found once per inflated layout; the inner class lets it set the
     * adapter's context.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView driverNameTV, driverMnoTV, vehicleNameTV, vehicleRegNoTV, messageTV, polingTimeTV;
        public ImageView driverIV, ivGeofenceSpeedViolationLocation;
        public ImageButton acknowledgeIB;

        public TextView prorityTv;
        public ImageView imvPriority;
        public LinearLayout messageLL;


        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Stores the row Context on the adapter; the ContextCompat.getColor calls in bind
            // depend on it, and each later holder overwrites it with its own.
            context = itemView.getContext();
            // messageLL wraps the message text so bind can hide the whole row at once.
            messageLL = itemView.findViewById(R.id.ll_message);
            driverNameTV = itemView.findViewById(R.id.tv_driver_name);
            driverMnoTV = itemView.findViewById(R.id.tv_driver_mno);
            vehicleNameTV = itemView.findViewById(R.id.vehicle_name_tv);
            vehicleRegNoTV = itemView.findViewById(R.id.vehicle_reg_no_tv);
            messageTV = itemView.findViewById(R.id.message_tv);
            polingTimeTV = itemView.findViewById(R.id.poling_time_tv);
            driverIV = itemView.findViewById(R.id.truck_icon_iv);
            acknowledgeIB = itemView.findViewById(R.id.ib_acknowledge);
            ivGeofenceSpeedViolationLocation = itemView.findViewById(R.id.imv_geofence_speed_violation_location);
            imvPriority = itemView.findViewById(R.id.imv_gsv_priority);
            prorityTv = itemView.findViewById(R.id.tv_gsv_priority);
        }
    }

}
