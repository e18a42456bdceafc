/*
 * Lists a completed trip's alert types with an icon, a name and a formatted count in each row.
 * Four summary rows, matched by name ("Running Time", "Route Deviation~", "Halt Time", "Idling
 * Time"), format a numeric value as hours and minutes or kilometres and ignore clicks. Every other
 * row shows its raw count, and tapping it toggles the item's selected flag, tints the card and
 * reports the item and the whole list to a CompletedHistoryAlertsInterface. The selection lives on
 * each VehicleTripAlertsCountVo, so a rebind redraws it from the model.
 */
package com.galsavik.cargodriver.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.interfaces.CompletedHistoryAlertsInterface;
import com.galsavik.cargodriver.model.vehiclealerts.VehicleTripAlertsCountVo;

import java.util.List;

public class CompletedIginitionHistoryAlertAdapter extends RecyclerView.Adapter<CompletedIginitionHistoryAlertAdapter.SearchViewHolder> {

    /**
     * The constructor resets this to the last index of the list, which is -1 for an empty list.
     */
    public int selected_position = 0;
    public Context context;
    public List<VehicleTripAlertsCountVo> vehicleAllList;
    public CompletedHistoryAlertsInterface gefencestatusAlertsInterface;
    public int selectedPostion;


    public CompletedIginitionHistoryAlertAdapter(List<VehicleTripAlertsCountVo> vehicleAllList, CompletedHistoryAlertsInterface gefencestatusAlertsInterface,int selectedPostion) {
        this.vehicleAllList = vehicleAllList;
        this.gefencestatusAlertsInterface = gefencestatusAlertsInterface;
        this.selectedPostion=selectedPostion;
        // For a list of 5 alerts this is 4; the list is kept by reference.
        selected_position = (vehicleAllList.size() - 1);

    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.cargo_driver_trips_igintion_completed_history_alert_row, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder inviteViewHolder, final @SuppressLint("RecyclerView") int position) {

        // The tint is redrawn from the model on every bind: #EEEDEC for a selected item and white
        // otherwise.
        inviteViewHolder.card_iteam.setBackgroundColor(vehicleAllList.get(position).isSelected() ? Color.parseColor("#EEEDEC") : Color.WHITE);

        inviteViewHolder.tx_history_alert.setText(vehicleAllList.get(position).getVehicleAlertsName());
        inviteViewHolder.iv_icon.setImageResource(vehicleAllList.get(position).getIcon());

        try {

            // Running Time treats the value as minutes: 135.0 gives floor(135/60) = 2 and 135 % 60
            // = 15, so "2 hrs 15 min". Values under 0.5 round both parts to 0 and show "-".
            if (vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Running Time")) {

                if (Math.round(Math.floor(vehicleAllList.get(position).getCountDouble() / 60)) <= 0 && Math.round((vehicleAllList.get(position).getCountDouble() % 60)) <= 0) {
                    inviteViewHolder.tx_history_count.setText("-");
                } else {
                    inviteViewHolder.tx_history_count.setText(Math.round(Math.floor(vehicleAllList.get(position).getCountDouble() / 60)) + " hrs " + Math.round((vehicleAllList.get(position).getCountDouble() % 60)) + " min");
                }
            } else if (vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Route Deviation~")) {
                // Math.round returns a long, so dividing by 100.0 keeps two decimals:
                // 2560 m gives 256 / 100.0, shown as "2.56 km". Below 5 m the rounded value is
                // 0, so "-" is shown. The name is matched with its trailing "~".
                if (Math.round(((vehicleAllList.get(position).getCountDouble() / 1000) * 100)) / 100.0 <= 0) {
                    inviteViewHolder.tx_history_count.setText("-");
                } else {
                    inviteViewHolder.tx_history_count.setText(Math.round(((vehicleAllList.get(position).getCountDouble() / 1000) * 100)) / 100.0 + " km");
                }
            } else if (vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Halt Time")) {
                // Halt Time converts seconds to rounded minutes first. timebayong is a long, so
                // timebayong / 60 is integer division: 3720 s gives 62 min, shown as "1 hrs 2 min
                // " with a trailing space. Under 30 s it shows "-".
                long timebayong = Math.round((vehicleAllList.get(position).getCountDouble() / 60));
                if (Math.round(Math.floor(timebayong / 60)) <= 0 && Math.round((timebayong % 60)) <= 0) {
                    inviteViewHolder.tx_history_count.setText("-");
                } else {
                    inviteViewHolder.tx_history_count.setText(Math.round(Math.floor(timebayong / 60)) + " hrs " + Math.round((timebayong % 60)) + " min ");
                }
            } else if (vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Idling Time")) {
                // Also seconds, rounded to whole minutes before splitting: 7500 s gives 125 min,
                // shown as "2 hrs 5 min". Anything under 30 s shows "-".
                long idleMinutes = Math.round(vehicleAllList.get(position).getCountDouble() / 60);
                if ((idleMinutes / 60) <= 0 && (idleMinutes % 60) <= 0) {
                    inviteViewHolder.tx_history_count.setText("-");
                } else {
                    inviteViewHolder.tx_history_count.setText((idleMinutes / 60) + " hrs " + (idleMinutes % 60) + " min");
                }
            } else {

                // Any other alert shows its count as plain text, converted by string
                // concatenation.
                inviteViewHolder.tx_history_count.setText(vehicleAllList.get(position).getVehicleAlertsCount() + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The position is captured at bind time. A new listener is attached on each bind and
        // replaces the previous one.
        inviteViewHolder.ll_iteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Time and distance summaries are not selectable
                    if (!vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Running Time") && !vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Route Deviation~") && !vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Halt Time") && !vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Idling Time")) {
                        // The flag is stored on the model item itself, which is why the bind at
                        // the top of this method can restore the tint after recycling.
                        vehicleAllList.get(position).setSelected(!vehicleAllList.get(position).isSelected());
                        inviteViewHolder.card_iteam.setBackgroundColor(vehicleAllList.get(position).isSelected() ? Color.parseColor("#EEEDEC") : Color.WHITE);
                        // The listener is optional; it receives the clicked item and the full
                        // list, so it can read every selected flag.
                        if (gefencestatusAlertsInterface != null) {
                            gefencestatusAlertsInterface.getCompletedHistoryAlertsDetails(vehicleAllList.get(position), vehicleAllList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return vehicleAllList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // pooled holder only for the position it was created for.
        return position;
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder{
        public TextView tx_history_alert, tx_history_count;
        public ImageView iv_icon;
        public LinearLayout ll_iteam;
        public CardView card_iteam;
        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each new holder overwrites the adapter's context field with its own view's context.
            context = itemView.getContext();
            tx_history_count = itemView.findViewById(R.id.tx_history_count);
            tx_history_alert = itemView.findViewById(R.id.tx_history_alert);
            ll_iteam=itemView.findViewById(R.id.ll_iteam);
            iv_icon=itemView.findViewById(R.id.iv_icon);
            card_iteam=itemView.findViewById(R.id.card_iteam);
        }
    }
}
