/*
 * Binds route-deviation alerts to rows showing driver, vehicle, deviation distance and duration,
 * GPS timestamp and a colour-coded priority, and loads a driver image with Glide. Each field is
 * read from the item's alerts object, and missing or empty text falls back to blanks or zero
 * values. Most reads sit inside two separate try blocks, so a failure in one part of a row is
 * printed and leaves the rest of that block's views as they were. Tapping the acknowledge button
 * hands the whole alert item to a RouteDeviationAlertDetailsInterface. The context comes from the
 * view holder and is needed for colours and Glide.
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

import com.bumptech.glide.Glide;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.RouteDeviationAlertDetailsInterface;
import com.galsavik.fleetowner.models.derived_alert_details.route_deviation.Data;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

public class RouteDeviationDetailsListAdapter extends RecyclerView.Adapter<RouteDeviationDetailsListAdapter.SearchViewHolder> {

    public List<Data> alertDetailsList;
    public Context context;

    public List<Data> filteredAlertDetailsList = new ArrayList<>();

    public RouteDeviationAlertDetailsInterface alertDetailsInterface;
    public RouteDeviationDetailsListAdapter(List<Data> alertDetailsList, RouteDeviationAlertDetailsInterface alertDetailsInterface) {
        this.alertDetailsList = alertDetailsList;
        this.alertDetailsInterface = alertDetailsInterface;
        this.filteredAlertDetailsList = new ArrayList<>(alertDetailsList);
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.route_deviation_alert_details_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {


        // Only these two views are reset before the try, so they come out blank instead of keeping
        // a recycled row's text if the try fails before reaching them; the other views keep their
        // earlier text in that case.
        holder.deviationTimeTV.setText("");
        holder.polingTimeTV.setText("");
        // Any exception here, for example a null alerts object, a null loc, or an unparsable
        // devtime, skips the rest of this block; views already set keep their new values.
        try {

            // When driver is null, the name and number views are cleared.
            // The same applies to vehicle below.
            if (alertDetailsList.get(position).getAlerts().getDriver() != null) {
                if (alertDetailsList.get(position).getAlerts().getDriver().getName() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getDriver().getName().isEmpty()) {
                        String driverName = alertDetailsList.get(position).getAlerts().getDriver().getName();
                        holder.driverNameTV.setText(driverName);
                    } else {
                        holder.driverNameTV.setText("");
                    }

                } else {
                    holder.driverNameTV.setText("");
                }
                if (alertDetailsList.get(position).getAlerts().getDriver().getMno() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getDriver().getMno().isEmpty()) {
                        String driverMno = alertDetailsList.get(position).getAlerts().getDriver().getMno();
                        holder.driverMnoTV.setText(driverMno);
                    } else {
                        holder.driverMnoTV.setText("");
                    }

                } else {
                    holder.driverMnoTV.setText("");
                }
            } else {
                holder.driverNameTV.setText("");
                holder.driverMnoTV.setText("");
            }

            if (alertDetailsList.get(position).getAlerts().getVehicle() != null) {
                if (alertDetailsList.get(position).getAlerts().getVehicle().getRegno() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getVehicle().getRegno().isEmpty()) {
                        String VehicleRegNo = alertDetailsList.get(position).getAlerts().getVehicle().getRegno();
                        holder.vehicleRegNoTV.setText(VehicleRegNo);
                    } else {
                        holder.vehicleRegNoTV.setText("");
                    }

                } else {
                    holder.vehicleRegNoTV.setText("");
                }
                if (alertDetailsList.get(position).getAlerts().getVehicle().getTagname() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getVehicle().getTagname().isEmpty()) {
                        String vehicleName = alertDetailsList.get(position).getAlerts().getVehicle().getTagname();
                        holder.vehicleNameTV.setText(vehicleName);
                    } else {
                        holder.vehicleNameTV.setText("");
                    }

                } else {
                    holder.vehicleNameTV.setText("");
                }
            } else {
                holder.vehicleRegNoTV.setText("");
                holder.vehicleNameTV.setText("");
            }
            // devkms is text shown with " KM" appended, so "12.5" reads "12.5 KM"; null or empty
            // shows "0 KM".
            if (alertDetailsList.get(position).getAlerts().getDevkms() != null) {
                if (!alertDetailsList.get(position).getAlerts().getDevkms().isEmpty()) {
                    String devationdistance = alertDetailsList.get(position).getAlerts().getDevkms();
                    holder.deviationDistanceTV.setText( devationdistance + " KM");
                } else {
                    holder.deviationDistanceTV.setText("0 KM");
                }

            } else {
                holder.deviationDistanceTV.setText("0 KM");
            }
            // If getDevtime returns text, Integer.valueOf throws NumberFormatException on null or
            // non-integer values, and the catch leaves deviation time and polling time blank. A
            // positive count such as 3725 is formatted by Helper.getDurationString with "
            // hh:mm:ss" appended; zero or negative shows a fixed all-zero duration.
            int devtime = Integer.valueOf(alertDetailsList.get(position).getAlerts().getDevtime());
            if (devtime > 0) {

                String timeDuration = Helper.getDurationString(Integer.valueOf(alertDetailsList.get(position).getAlerts().getDevtime()));
                holder.deviationTimeTV.setText(timeDuration +" hh:mm:ss");
            } else {
                holder.deviationTimeTV.setText("00:00:00 hh:mm:ss");
            }


            // getSts must be non-empty; its string form is handed to Helper.convertSecondsToDate.
            // A null loc or sts throws and is caught, keeping the blank set before the try.
            if(alertDetailsList.get(position).getAlerts().getLoc().getSts().length()>0) {
                String gpsTimeStamp = Helper.convertSecondsToDate(String.valueOf(alertDetailsList.get(position).getAlerts().getLoc().getSts()));
                holder.polingTimeTV.setText(gpsTimeStamp);
            } else {
                holder.polingTimeTV.setText("");
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

        // A separate try, so the priority still renders when the block above failed. An empty or
        // null category shows the text Medium, but the colour is still looked up with that same
        // null or empty value; any exception, including a null alerts object, is printed and
        // leaves both priority views unchanged.
        try{
            if(alertDetailsList.get(position).getAlerts().getCat() != null && !alertDetailsList.get(position).getAlerts().getCat().isEmpty()) {
                holder.prorityTv.setText(alertDetailsList.get(position).getAlerts().getCat());
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(alertDetailsList.get(position).getAlerts().getCat())), PorterDuff.Mode.SRC_IN);
            }else{
                holder.prorityTv.setText("Medium");
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(alertDetailsList.get(position).getAlerts().getCat())), PorterDuff.Mode.SRC_IN);
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        // Captures the bind position; the item at that index is looked up only when the button is
        // pressed.
        holder.acknowledgeIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDetailsInterface != null) {
                    alertDetailsInterface.getAlertDetails(alertDetailsList.get(position));
                }

            }
        });
        // This call sits outside both try blocks, so null alerts throw out of onBindViewHolder;
        // a null driver loads a null model. The driver name is the Glide load model, and the
        // placeholder covers the view until a load completes.
        Glide.with(context)
                        .load(alertDetailsList.get(position).getAlerts().getDriver() != null ? alertDetailsList.get(position).getAlerts().getDriver().getName() : null)
                        .fitCenter()
                        .placeholder(R.drawable.fleetowner_ic_truck_placeholder_2)
                        .into(holder.driverIV);
    }


    @Override
    public int getItemCount() {
        return alertDetailsList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView driverNameTV,driverMnoTV,vehicleNameTV,vehicleRegNoTV,messageTV,polingTimeTV,deviationTimeTV,deviationDistanceTV,prorityTv;
        public ImageView driverIV,imvPriority;
        public ImageButton acknowledgeIB;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Sets the adapter-wide context that ContextCompat.getColor and Glide.with use in
            // onBindViewHolder.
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
            imvPriority = itemView.findViewById(R.id.imv_rd_priority);
            prorityTv = itemView.findViewById(R.id.tv_rd_priority);
        }
    }
}
