/*
 * Binds detention alert records (Data items) to rows showing driver, vehicle, entry, exit and halt
 * times, an optional message, a priority label with a tinted icon, and a location icon.
 * onBindViewHolder walks each record's alerts object and its nested driver, vehicle, entry, exit,
 * detention, loc and cat values, writing "" or "--" for most missing values so recycled rows do
 * not keep old text. Tapping the location icon passes the whole record to a
 * DetentionDetailsInterface callback. The view holders set the shared context field that binding
 * later reads to resolve the priority color, so a holder must be created before any bind.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.Log;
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
import com.galsavik.fleetowner.interfaces.DetentionDetailsInterface;
import com.galsavik.fleetowner.models.detention_alerts.Data;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

public class DetentionAlertDetailsListAdapter extends RecyclerView.Adapter<DetentionAlertDetailsListAdapter.SearchViewHolder> {

    /**
     * Starts empty but the constructor replaces it with the caller's list, kept by reference;
     * getItemCount and every bind read this field.
     */
    public List<Data> alertDetailsList = new ArrayList<>();
    public List<Data> filteredAlertDetailsList = new ArrayList<>();
    /**
     * Written by each holder's constructor and read in onBindViewHolder to resolve the priority
     * color.
     */
    public Context context;
    /**
     * May be null; the location tap checks it before calling.
     */
    public DetentionDetailsInterface detentionDetailsInterface;

    public DetentionAlertDetailsListAdapter(List<Data> list, DetentionDetailsInterface detentionDetailsInterface) {
        this.alertDetailsList = list;
        this.detentionDetailsInterface = detentionDetailsInterface;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fleetowner_detention_alert_details_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Any exception stops the rest of this row's binding and is logged. Views set before the
        // failure keep their new values, and the rest keep what the recycled holder last showed.
        try {
            // When alerts exist, each nested part below handles its own null case separately.
            if (alertDetailsList.get(position).getAlerts() != null) {
                if (alertDetailsList.get(position).getAlerts().getDriver() != null) {
                    if (alertDetailsList.get(position).getAlerts().getDriver().getName() != null) {
                        String driverName = alertDetailsList.get(position).getAlerts().getDriver().getName();
                        holder.driverNameTV.setText(driverName);
                    } else {
                        // A null name is written as "" rather than skipped, so the recycled row's
                        // old name is cleared.
                        holder.driverNameTV.setText("");
                    }

                    if (alertDetailsList.get(position).getAlerts().getDriver().getMno() != null) {
                        String driverMno = alertDetailsList.get(position).getAlerts().getDriver().getMno();
                        holder.driverMnoTV.setText(driverMno);
                    } else {
                        holder.driverMnoTV.setText("");
                    }
                } else {
                    // A missing driver clears both driver fields so a recycled row shows no
                    // previous driver.
                    holder.driverNameTV.setText("");
                    holder.driverMnoTV.setText("");
                }

                if (alertDetailsList.get(position).getAlerts().getVehicle() != null) {
                    if (alertDetailsList.get(position).getAlerts().getVehicle().getRegno() != null) {
                        String vehicleRegNo = alertDetailsList.get(position).getAlerts().getVehicle().getRegno();
                        holder.vehicleRegNoTV.setText(vehicleRegNo);
                    } else {
                        holder.vehicleRegNoTV.setText("");
                    }

                    if (alertDetailsList.get(position).getAlerts().getVehicle().getTagname() != null) {
                        String vehicleName = alertDetailsList.get(position).getAlerts().getVehicle().getTagname();
                        holder.vehicleNameTV.setText(vehicleName);
                    } else {
                        holder.vehicleNameTV.setText("");
                    }
                } else {
                    // Same for a missing vehicle: both vehicle fields are cleared.
                    holder.vehicleRegNoTV.setText("");
                    holder.vehicleNameTV.setText("");
                }

                // If entry is null, polingTimeTV is left untouched and keeps whatever the recycled
                // holder showed.
                if (alertDetailsList.get(position).getAlerts().getEntry() != null) {
                    String polingTime = "";
                    // A 10-digit timestamp is in seconds, anything else is treated as milliseconds
                    if (alertDetailsList.get(position).getAlerts().getEntry().getSts() != null && !alertDetailsList.get(position).getAlerts().getEntry().getSts().isEmpty()) {
                        if (alertDetailsList.get(position).getAlerts().getEntry().getSts().length() == 10) {
                            // For example, an sts of 10 characters goes here as seconds, while a
                            // 13-character one goes to convertMillisToDate.
                            polingTime = Helper.convertSecondsToDate(alertDetailsList.get(position).getAlerts().getEntry().getSts());
                        } else {
                            polingTime = Helper.convertMillisToDate(alertDetailsList.get(position).getAlerts().getEntry().getSts());
                        }
                    } else {
                        // A null or empty sts still goes to convertMillisToDate; a null or empty
                        // result is shown as "--" below, and an exception from the call lands in
                        // the outer catch.
                        polingTime = Helper.convertMillisToDate(alertDetailsList.get(position).getAlerts().getEntry().getSts());
                    }

                    if (polingTime != null) {
                        if (!polingTime.isEmpty()) {
                            holder.polingTimeTV.setText(polingTime);
                        } else {
                            holder.polingTimeTV.setText("--");
                        }
                    } else {
                        holder.polingTimeTV.setText("--");
                    }

                }

                if (alertDetailsList.get(position).getAlerts().getExit() != null) {
                    // Exit time always goes through convertMillisToDate, with no length check on
                    // its sts.
                    String exitPolingTime = Helper.convertMillisToDate(alertDetailsList.get(position).getAlerts().getExit().getSts());
                    if (exitPolingTime != null) {
                        if (!exitPolingTime.isEmpty()) {
                            holder.exitPolingTimeTV.setText(exitPolingTime);
                        } else {
                            holder.exitPolingTimeTV.setText("--");
                        }
                    } else {
                        holder.exitPolingTimeTV.setText("--");
                    }
                } else {
                    holder.exitPolingTimeTV.setText("--");
                }

                // totalhalt is formatted by getMinutesDurationString; when detention is null, the
                // halt text is left as the recycled holder had it.
                if (alertDetailsList.get(position).getAlerts().getDetention() != null) {
                    String haltPolingTime = Helper.getMinutesDurationString(alertDetailsList.get(position).getAlerts().getDetention().getTotalhalt());
                    holder.haltPolingTimeTv.setText(haltPolingTime);
                }

                if (alertDetailsList.get(position).getAlerts().getMsg() != null) {
                    // An empty or null message hides the whole message row.
                    if (!alertDetailsList.get(position).getAlerts().getMsg().isEmpty()) {
                        String message = alertDetailsList.get(position).getAlerts().getMsg();
                        holder.messageTV.setText(message);
                        // Set to visible explicitly since a recycled holder may have had the
                        // message row hidden.
                        holder.messageLL.setVisibility(View.VISIBLE);
                    } else {
                        holder.messageLL.setVisibility(View.GONE);
                    }
                } else {
                    holder.messageLL.setVisibility(View.GONE);
                }
            } else {
                // With no alerts the message text is set to "--" and the other fields are reset.
                holder.messageTV.setText("--");
                holder.driverNameTV.setText("");
                holder.driverMnoTV.setText("");
                holder.vehicleRegNoTV.setText("");
                holder.vehicleNameTV.setText("");
                holder.polingTimeTV.setText("--");
                holder.exitPolingTimeTV.setText("--");
                holder.haltPolingTimeTv.setText("--");
            }


            // The location icon shows only when alerts, loc, lat and lng are all present and lat
            // and lng are both non-empty; for example lat "12.9" with lng "" hides it.
            if (alertDetailsList.get(position).getAlerts() != null) {
                if (alertDetailsList.get(position).getAlerts().getLoc() != null) {
                    if (alertDetailsList.get(position).getAlerts().getLoc().getLat() != null && alertDetailsList.get(position).getAlerts().getLoc().getLng() != null) {
                        if (!alertDetailsList.get(position).getAlerts().getLoc().getLat().isEmpty() && !alertDetailsList.get(position).getAlerts().getLoc().getLng().isEmpty()) {
                            holder.ivDetentionLocation.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivDetentionLocation.setVisibility(View.GONE);
                        }
                    } else {
                        holder.ivDetentionLocation.setVisibility(View.GONE);
                    }
                } else {
                    holder.ivDetentionLocation.setVisibility(View.GONE);
                }
            } else {
                holder.ivDetentionLocation.setVisibility(View.GONE);
            }

            // The listener is set whether or not the icon is visible, and looks up the record by
            // the position captured at bind time.
            holder.ivDetentionLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (detentionDetailsInterface != null) {
                        detentionDetailsInterface.getAlertDetails(alertDetailsList.get(position));
                    }
                }
            });

            // If getAlerts() is null the category is treated as missing.
            String cat = alertDetailsList.get(position).getAlerts() != null ? alertDetailsList.get(position).getAlerts().getCat() : null;
            // A non-empty cat is shown as is; otherwise the label reads "Medium".
            if (cat != null && !cat.isEmpty()) {
                holder.prorityTv.setText(cat);
                // getProrityColor gives a color resource resolved through context, and SRC_IN
                // paints the icon's opaque pixels in that color.
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(cat)), PorterDuff.Mode.SRC_IN);
            } else {
                holder.prorityTv.setText("Medium");
                // The color still comes from getProrityColor with the null or empty cat, so which
                // color appears is up to VehicleIconHelper.
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(cat)), PorterDuff.Mode.SRC_IN);
            }
        } catch (Exception e) {
            // The position is logged so the failing record can be found.
            Log.e("DetentionAlertAdapter", "Failed to bind row " + position, e);
        }
    }

    @Override
    public int getItemCount() {
        // One row per record, with no cap.
        return alertDetailsList.size();
    }

    /**
     * Looks up the row's views once per inflated layout so binding does not search the view tree
     * each time.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public ImageView driverIV;
        public TextView driverNameTV;
        public TextView driverMnoTV;

        public TextView vehicleNameTV;
        public TextView vehicleRegNoTV;

        public TextView messageTV;
        public ImageView imvPriority;
        public TextView prorityTv;
        public ImageButton acknowledgeIB;
        public TextView polingTimeTV;
        public TextView exitPolingTimeTV;
        public TextView haltPolingTimeTv;
        public ImageView ivDetentionLocation;

        /**
         * Wraps the message text; hidden as a whole when the message is null or empty.
         */
        public LinearLayout messageLL;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Every new holder overwrites the adapter's context, which binding reads for the
            // priority color.
            context = itemView.getContext();
            messageLL = (LinearLayout) itemView.findViewById(R.id.ll_message);
            driverNameTV = (TextView) itemView.findViewById(R.id.tv_driver_name);
            driverMnoTV = (TextView) itemView.findViewById(R.id.tv_driver_mno);

            vehicleNameTV = (TextView) itemView.findViewById(R.id.vehicle_name_tv);
            vehicleRegNoTV = (TextView) itemView.findViewById(R.id.vehicle_reg_no_tv);

            messageTV = (TextView) itemView.findViewById(R.id.message_tv);
            polingTimeTV = (TextView) itemView.findViewById(R.id.poling_time_tv);
            driverIV = (ImageView) itemView.findViewById(R.id.truck_icon_iv);
            acknowledgeIB = (ImageButton) itemView.findViewById(R.id.ib_acknowledge);
            exitPolingTimeTV = (TextView) itemView.findViewById(R.id.exit_poling_time_tv);
            haltPolingTimeTv = (TextView) itemView.findViewById(R.id.halt_poling_time_tv);
            // The location icon whose visibility and click are set per row in onBindViewHolder.
            ivDetentionLocation = (ImageView) itemView.findViewById(R.id.imv_detention_location);
            imvPriority = (ImageView) itemView.findViewById(R.id.imv_dt_priority);
            prorityTv = (TextView) itemView.findViewById(R.id.tv_dt_priority);
        }
    }
}
