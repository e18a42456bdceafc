/*
 * Binds each sudden-stoppage alert record to one row. A row shows the driver, the vehicle, the
 * message, a formatted polling time, a priority label with a tinted icon, and a location icon;
 * tapping the location icon hands the record to SuddenStoppageDetailsInterface.getAlertDetails.
 * Each bind clears the row first, then reads alertDetailsList.get(position).getAlerts() step by
 * step inside a try that swallows NullPointerException. The adapter-wide context field is filled
 * by each SearchViewHolder constructor and read during binding for colours and Glide, so a holder
 * must be created before any bind. RecyclerView's create-then-bind order provides that.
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
import com.galsavik.fleetowner.interfaces.SuddenStoppageDetailsInterface;
import com.galsavik.fleetowner.models.derived_alert_details.sudden_stoppage.Data;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

public class SuddenStoppageDetailsListAdapter extends RecyclerView.Adapter<SuddenStoppageDetailsListAdapter.SearchViewHolder> {

    /**
     * Kept by reference, not copied. It supplies both the row count and every bound value, so
     * changes the caller makes to this list show up at the next bind.
     */
    public List<Data> alertDetailsList;
    /**
     * The empty list from this initializer is replaced in the constructor by a copy of
     * alertDetailsList.
     */
    public List<Data> filteredAlertDetailsList = new ArrayList<>();

    public SuddenStoppageDetailsInterface alertDetailsInterface;
    /**
     * Not set by the constructor. It is assigned from the item view each time a SearchViewHolder
     * is built, and it is read by onBindViewHolder for ContextCompat.getColor and Glide.with.
     */
    public Context context;

    public SuddenStoppageDetailsListAdapter(List<Data> alertDetailsList, SuddenStoppageDetailsInterface alertDetailsInterface) {
        this.alertDetailsList = alertDetailsList;
        this.alertDetailsInterface = alertDetailsInterface;
        // A copy taken at construction time, so later additions or removals in alertDetailsList do
        // not reach it. A null alertDetailsList throws here.
        filteredAlertDetailsList = new ArrayList<>(alertDetailsList);
    }


    @NonNull
    @Override
    public SuddenStoppageDetailsListAdapter.SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sudden_stoppage_alert_details_item, parent, false);

        return new SuddenStoppageDetailsListAdapter.SearchViewHolder(view);
    }

    /**
     * Hiding the location icon and dropping its listener before the try means a bind that aborts
     * early leaves no click target from the item this holder showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull SuddenStoppageDetailsListAdapter.SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Only NullPointerException is caught. A null anywhere in the chain, including getAlerts()
        // itself, stops binding at that point, and the rest of this recycled row keeps the cleared
        // values set just below.
        holder.driverNameTV.setText("");
        holder.driverMnoTV.setText("");
        holder.vehicleNameTV.setText("");
        holder.vehicleRegNoTV.setText("");
        holder.messageTV.setText("");
        holder.polingTimeTV.setText("");
        holder.prorityTv.setText("");
        holder.ivSuddenStoppage.setVisibility(View.GONE);
        holder.ivSuddenStoppage.setOnClickListener(null);
        try {

            // When getDriver() is null, neither driver text view is written here, so both keep
            // the empty text set above.
            if (alertDetailsList.get(position).getAlerts().getDriver() != null) {
                if (alertDetailsList.get(position).getAlerts().getDriver().getName() != null) {
                    // toString() is called on the name, so the name need not be a String. The "" +
                    // concatenation below turns it into text for setText.
                    if (!alertDetailsList.get(position).getAlerts().getDriver().getName().toString().isEmpty()) {
                        holder.driverNameTV.setText("" + alertDetailsList.get(position).getAlerts().getDriver().getName());
                    } else {
                        holder.driverNameTV.setText("");
                    }
                } else {
                    holder.driverNameTV.setText("");
                }

                if (alertDetailsList.get(position).getAlerts().getDriver().getMno() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getDriver().getMno().toString().isEmpty()) {
                        holder.driverMnoTV.setText("" + alertDetailsList.get(position).getAlerts().getDriver().getMno());
                    } else {
                        holder.driverMnoTV.setText("");
                    }
                } else {
                    holder.driverMnoTV.setText("");
                }


            }

            // With getVehicle() null, the registration and vehicle name views keep the empty text
            // set before the try.
            if (alertDetailsList.get(position).getAlerts().getVehicle() != null) {
                if (alertDetailsList.get(position).getAlerts().getVehicle().getRegno() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getVehicle().getRegno().toString().isEmpty()) {
                        holder.vehicleRegNoTV.setText("" + alertDetailsList.get(position).getAlerts().getVehicle().getRegno());
                    } else {
                        holder.vehicleRegNoTV.setText("");
                    }
                } else {
                    holder.vehicleRegNoTV.setText("");
                }

                if (alertDetailsList.get(position).getAlerts().getVehicle().getTagname() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getVehicle().getTagname().toString().isEmpty()) {
                        holder.vehicleNameTV.setText("" + alertDetailsList.get(position).getAlerts().getVehicle().getTagname());
                    } else {
                        holder.vehicleNameTV.setText("");
                    }
                } else {
                    holder.vehicleNameTV.setText("");
                }
            }


            if (alertDetailsList.get(position).getAlerts().getMsg() != null) {
                if (!alertDetailsList.get(position).getAlerts().getMsg().toString().isEmpty()) {
                    holder.messageTV.setText("" + alertDetailsList.get(position).getAlerts().getMsg());
                } else {
                    holder.messageTV.setText("");
                }
            } else {
                holder.messageTV.setText("");
            }


            // If getLoc() is null, the polling time keeps its cleared empty text. Otherwise
            // getSts() is checked for null and empty through toString(), then passed to
            // Helper.convertSecondsToDate, which produces the displayed text.
            if (alertDetailsList.get(position).getAlerts().getLoc() != null) {
                if (alertDetailsList.get(position).getAlerts().getLoc().getSts() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getLoc().getSts().toString().isEmpty()) {
                        holder.polingTimeTV.setText("" + Helper.convertSecondsToDate(alertDetailsList.get(position).getAlerts().getLoc().getSts()
                        ));
                    } else {
                        holder.polingTimeTV.setText("");

                    }
                } else {
                    holder.polingTimeTV.setText("");

                }
            }

            if (alertDetailsList.get(position).getAlerts() != null &&
                    alertDetailsList.get(position).getAlerts().getLoc() != null) {
                // getLat() and getLng() must be non-null, because isEmpty() is called on them
                // directly. The icon shows only when both are non-empty; for example, lat "12.9"
                // with lng "" hides it.
                if (!alertDetailsList.get(position).getAlerts().getLoc().getLat().isEmpty() &&
                        !alertDetailsList.get(position).getAlerts().getLoc().getLng().isEmpty()) {
                    holder.ivSuddenStoppage.setVisibility(View.VISIBLE);
                } else {
                    holder.ivSuddenStoppage.setVisibility(View.GONE);
                }
            } else {
                holder.ivSuddenStoppage.setVisibility(View.GONE);
            }

            holder.acknowledgeIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // The listener captures the bind-time position, so a tap reports whatever record sits
            // at that index of alertDetailsList at click time. Nothing is sent when no interface
            // was supplied.
            holder.ivSuddenStoppage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (alertDetailsInterface != null) {
                        alertDetailsInterface.getAlertDetails(alertDetailsList.get(position));
                    }
                }
            });
            // A non-empty category becomes both the label and the colour key. Otherwise the label
            // falls back to "Medium", while the colour lookup still receives the same null or
            // empty category.
            if (alertDetailsList.get(position).getAlerts().getCat() != null && !alertDetailsList.get(position).getAlerts().getCat().isEmpty()) {
                holder.prorityTv.setText(alertDetailsList.get(position).getAlerts().getCat());
                // The colour resource from VehicleIconHelper is resolved against the
                // holder-supplied context and replaces the icon's own colour through SRC_IN.
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(alertDetailsList.get(position).getAlerts().getCat())), PorterDuff.Mode.SRC_IN);
            } else {
                holder.prorityTv.setText("Medium");
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(alertDetailsList.get(position).getAlerts().getCat())), PorterDuff.Mode.SRC_IN);
            }
            // Runs last, so a null getDriver() throws here only after every other field has been
            // bound. Glide loads getDriver().getName() into driverIV and shows the truck
            // placeholder until a result arrives.
            Glide.with(context)
                    .load(alertDetailsList.get(position).getAlerts().getDriver().getName())
                    .fitCenter()
                    .placeholder(R.drawable.fleetowner_ic_truck_placeholder_2)
                    .into(holder.driverIV);

        } catch (NullPointerException e) {
            // we are handling NullPointerException
        }

    }

    @Override
    public int getItemCount() {
        // The count comes from alertDetailsList, the same list onBindViewHolder indexes.
        return alertDetailsList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView driverNameTV, driverMnoTV, vehicleNameTV, vehicleRegNoTV, messageTV, polingTimeTV,prorityTv;

        public ImageView driverIV, ivSuddenStoppage,imvPriority;
        public ImageButton acknowledgeIB;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Writes the outer adapter's shared context field, so the most recently built holder
            // decides the context used by all later binds.
            context = itemView.getContext();

            driverNameTV = itemView.findViewById(R.id.tv_driver_name);
            driverMnoTV = itemView.findViewById(R.id.tv_driver_mno);
            vehicleNameTV = itemView.findViewById(R.id.tv_vehicle_name);
            vehicleRegNoTV = itemView.findViewById(R.id.tv_vehicle_reg_no);
            messageTV = itemView.findViewById(R.id.tv_message);
            polingTimeTV = itemView.findViewById(R.id.tv_poling_time);
            driverIV = itemView.findViewById(R.id.truck_icon_iv);
            acknowledgeIB = itemView.findViewById(R.id.ib_acknowledge);
            ivSuddenStoppage = itemView.findViewById(R.id.imv_suddenstoppage_location);
            imvPriority=itemView.findViewById(R.id.imv_ss_priority);
            prorityTv= itemView.findViewById(R.id.tv_ss_priority);
        }
    }
}
