/*
 * Shows long-idle alert rows in a RecyclerView, one row per Data entry of the list given to the
 * constructor. onCreateViewHolder inflates a row, and its SearchViewHolder looks up the views once
 * and stores the row's Context in the adapter's context field. onBindViewHolder then fills those
 * views from the entry's alerts object and reads that context for the priority colour, so holder
 * creation must come before binding. Tapping the location icon hands the row's Data to the
 * LongIdleDetailsInterface callback supplied at construction.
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
import com.galsavik.fleetowner.interfaces.LongIdleDetailsInterface;
import com.galsavik.fleetowner.models.derived_alert_details.long_idle.Data;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

public class LongIdleDetailsListAdapter extends RecyclerView.Adapter<LongIdleDetailsListAdapter.SearchViewHolder> {
    /**
     * Backing list that getItemCount and onBindViewHolder both index; the constructor keeps the
     * caller's reference, not a copy, so the caller's later changes are what the adapter reads.
     */
    public List<Data> alertDetailsList;
    /**
     * The constructor fills this with a separate ArrayList of the same entries, so later changes
     * to alertDetailsList do not reach it.
     */
    public List<Data> filteredAlertDetailsList=new ArrayList<>();
    public LongIdleDetailsInterface alertDetailsInterface;
    /**
     * Written by each SearchViewHolder constructor and read in onBindViewHolder to resolve colour
     * resources; it stays null until the first holder is created.
     */
    public Context context;
    /**
     * alertDetailsList must be non-null, because both the copy below and getItemCount dereference
     * it.
     */
    public LongIdleDetailsListAdapter(List<Data> alertDetailsList, LongIdleDetailsInterface alertDetailsInterface) {
        this.alertDetailsList = alertDetailsList;
        this.alertDetailsInterface = alertDetailsInterface;
        filteredAlertDetailsList=new ArrayList<>(alertDetailsList);
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
       // applies the layout root's layout parameters.
       View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.long_idle_alert_details_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder,@SuppressLint("RecyclerView") int position) {
        // Any exception thrown while binding is caught below and its stack trace printed; binding
        // stops at the failing step and the method returns normally.
        try {
            // Holders are reused, so a row with no alerts object resets every view, including the
            // click listener and the tint, so that it does not show the previous row's data.
            if (alertDetailsList.get(position).getAlerts() == null) {
                holder.driverNameTV.setText("");
                holder.driverMnoTV.setText("");
                holder.vehicleRegNoTV.setText("");
                holder.vehicleNameTV.setText("");
                holder.messageTV.setText("");
                holder.polingTimeTV.setText("");
                holder.ivLongIdle.setVisibility(View.GONE);
                holder.ivLongIdle.setOnClickListener(null);
                holder.prorityTv.setText("");
                holder.imvPriority.clearColorFilter();
                return;
            }
            // Every text field follows the same rule: a null or empty value becomes an empty
            // string, otherwise the value is shown. The else branches matter because a reused
            // holder still carries old text.
            if (alertDetailsList.get(position).getAlerts().getDriver() != null) {
                if (alertDetailsList.get(position).getAlerts().getDriver().getName() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getDriver().getName().isEmpty()) {
                        holder.driverNameTV.setText("" + alertDetailsList.get(position).getAlerts().getDriver().getName());
                    } else {
                        holder.driverNameTV.setText("");
                    }
                } else {
                    holder.driverNameTV.setText("");
                }


                if (alertDetailsList.get(position).getAlerts().getDriver().getMno() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getDriver().getMno().isEmpty()) {
                        holder.driverMnoTV.setText("" + alertDetailsList.get(position).getAlerts().getDriver().getMno());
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
                        holder.vehicleRegNoTV.setText("" + alertDetailsList.get(position).getAlerts().getVehicle().getRegno());
                    } else {
                        holder.vehicleRegNoTV.setText("");
                    }
                } else {
                    holder.vehicleRegNoTV.setText("");
                }

                if (alertDetailsList.get(position).getAlerts().getVehicle().getTagname() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getVehicle().getTagname().isEmpty()) {
                        holder.vehicleNameTV.setText("" + alertDetailsList.get(position).getAlerts().getVehicle().getTagname());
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


            if (alertDetailsList.get(position).getAlerts().getMsg() != null) {
                if (!alertDetailsList.get(position).getAlerts().getMsg().isEmpty()) {
                    holder.messageTV.setText("" + alertDetailsList.get(position).getAlerts().getMsg());
                } else {
                    holder.messageTV.setText("");
                }
            } else {
                holder.messageTV.setText("");
            }

            // The timestamp becomes a String by concatenation before Helper.convertSecondsToDate
            // sees it. The emptiness test uses toString, so a value whose text is empty leaves the
            // field blank.
            if (alertDetailsList.get(position).getAlerts().getSts() != null) {
                if (!alertDetailsList.get(position).getAlerts().getSts().toString().isEmpty()) {
                    String pollingTime = Helper.convertSecondsToDate("" + alertDetailsList.get(position).getAlerts().getSts());
                    holder.polingTimeTV.setText("" + pollingTime);
                } else {
                    holder.polingTimeTV.setText("");
                }
            } else {
                holder.polingTimeTV.setText("");
            }

            // The location icon is shown only when loc exists and both lat and lng are non-null
            // and non-empty; for example, lat "12.9" with an empty lng hides it.
            if (alertDetailsList.get(position).getAlerts() != null) {
                if (alertDetailsList.get(position).getAlerts().getLoc() != null) {
                    if (alertDetailsList.get(position).getAlerts().getLoc().getLat() != null && alertDetailsList.get(position).getAlerts().getLoc().getLng() != null
                            && (!alertDetailsList.get(position).getAlerts().getLoc().getLat().isEmpty()) && (!alertDetailsList.get(position).getAlerts().getLoc().getLng().isEmpty())) {
                        holder.ivLongIdle.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivLongIdle.setVisibility(View.GONE);
                    }
                } else {
                    holder.ivLongIdle.setVisibility(View.GONE);
                }
            } else {
                holder.ivLongIdle.setVisibility(View.GONE);
            }

            // The listener is attached even when the icon is hidden. It fetches the entry by the
            // position captured at bind time and does nothing when no callback was supplied.
            holder.ivLongIdle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (alertDetailsInterface != null) {
                        alertDetailsInterface.getAlertDetails(alertDetailsList.get(position));
                    }
                }
            });

            // A missing or empty category shows the label Medium, but the tint still comes from
            // VehicleIconHelper.getProrityColor called with that null or empty category, so the
            // colour depends on how that helper handles such input.
            if (alertDetailsList.get(position).getAlerts().getCat() != null && !alertDetailsList.get(position).getAlerts().getCat().isEmpty()) {
                holder.prorityTv.setText("" + alertDetailsList.get(position).getAlerts().getCat());
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(alertDetailsList.get(position).getAlerts().getCat())), PorterDuff.Mode.SRC_IN);
            } else {
                holder.prorityTv.setText("Medium");
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(alertDetailsList.get(position).getAlerts().getCat())), PorterDuff.Mode.SRC_IN);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }



    @Override
    public int getItemCount() {
        // Counts alertDetailsList, the same list onBindViewHolder indexes, so every position
        // passed to binding is valid for it.
        return alertDetailsList.size();
    }

    /**
     * A non-static inner class, so its constructor can write the adapter's context field.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder{
        public TextView driverNameTV,driverMnoTV,vehicleNameTV,vehicleRegNoTV,messageTV,polingTimeTV;
        public ImageView driverIV,ivLongIdle;
        public ImageButton acknowledgeIB;
        public ImageView imvPriority;
        public TextView prorityTv;
        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            // Each new holder overwrites the adapter-wide context with its own row's context,
            // which onBindViewHolder later uses for colours.
            context = itemView.getContext();
            driverNameTV=itemView.findViewById(R.id.tv_driver_name);
            driverMnoTV=itemView.findViewById(R.id.tv_driver_mno);
            vehicleNameTV=itemView.findViewById(R.id.tv_vehicle_name);
            vehicleRegNoTV=itemView.findViewById(R.id.tv_vehicle_reg_no);
            messageTV=itemView.findViewById(R.id.tv_message);
            polingTimeTV=itemView.findViewById(R.id.tv_poling_time);
            driverIV=itemView.findViewById(R.id.truck_icon_iv);
            acknowledgeIB=itemView.findViewById(R.id.ib_acknowledge);
            ivLongIdle=itemView.findViewById(R.id.imv_idle_location);
            imvPriority = (ImageView)itemView. findViewById(R.id.imv_li_priority);
            prorityTv = (TextView)itemView.findViewById(R.id.tv_li_priority);
        }
    }
}
