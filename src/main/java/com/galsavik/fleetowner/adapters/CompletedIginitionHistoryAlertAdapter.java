/*
 * Shows a list of vehicle trip alert counts as rows, each with an icon, an alert name and a count
 * whose format depends on the alert name. The four duration-style alerts (Running Time, Route
 * Deviation~, Halt Time, Idling Time) are turned into hours and minutes or kilometres. Any other
 * alert shows its raw count. Tapping one of those other rows flips the item's selected flag,
 * repaints the row and passes the item and the whole list to the supplied
 * CompletedHistoryAlertsInterface.
 */
package com.galsavik.fleetowner.adapters;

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

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.CompletedHistoryAlertsInterface;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleTripAlertsCountVo;

import java.util.List;

public class CompletedIginitionHistoryAlertAdapter  extends RecyclerView.Adapter<CompletedIginitionHistoryAlertAdapter.SearchViewHolder> {

    /**
     * The list is held by reference. The click handler writes selection flags straight into its
     * items, so the caller's list sees every toggle.
     */
    public List<VehicleTripAlertsCountVo> vehicleAllList;
    public Context context;
    public int selected_position = 0;
    public CompletedHistoryAlertsInterface gefencestatusAlertsInterface;
    public int selectedPostion;

    public CompletedIginitionHistoryAlertAdapter(List<VehicleTripAlertsCountVo> vehicleAllList,
                                                 CompletedHistoryAlertsInterface gefencestatusAlertsInterface, int selectedPostion) {
        this.vehicleAllList = vehicleAllList;
        this.gefencestatusAlertsInterface = gefencestatusAlertsInterface;
        this.selectedPostion = selectedPostion;
        // This is set to the last index, so an empty list gives -1. A null list fails here on
        // size().
        selected_position = vehicleAllList.size() - 1;

    }


    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fleet_owner_trips_igintion_completed_history_alert_row, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SearchViewHolder inviteViewHolder, @SuppressLint("RecyclerView") final int position) {
        // The background is read from the model's flag on every bind, so a rebound row keeps the
        // selection state set earlier by a click.
        inviteViewHolder.card_iteam.setBackgroundColor(vehicleAllList.get(position).isSelected()? Color.parseColor("#EEEDEC"): Color.WHITE);
        inviteViewHolder.tx_history_alert.setText(vehicleAllList.get(position).getVehicleAlertsName());
        inviteViewHolder.iv_icon.setImageResource(vehicleAllList.get(position).getIcon());

        // Any exception below, such as one from a null alert name, is printed. The count text then
        // keeps whatever this holder last showed.
        try {

            if(vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Running Time") ){
                // Running Time is read as minutes: the hours are floor(count/60) and the minutes
                // are the rounded remainder. For 135 this shows "2 hrs 15 min". When both parts
                // are 0, "-" is shown.
                if(Math.round(Math.floor(vehicleAllList.get(position).getCountDouble()/60)) > 0 ||  Math.round((vehicleAllList.get(position).getCountDouble())%60) > 0){
                    String formateddata = Math.round(Math.floor(vehicleAllList.get(position).getCountDouble()/60))+" hrs "+Math.round((vehicleAllList.get(position).getCountDouble())%60) +" min";
                    inviteViewHolder.tx_history_count.setText(formateddata);
                }else {
                    inviteViewHolder.tx_history_count.setText("-");

                }
            }else if(vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Route Deviation~")){

                // Math.round returns a long, so dividing by 100.0 keeps two decimals. For 12345,
                // 1234.5 rounds to 1235, and 1235/100.0 gives "12.35 km". Below 5 m the rounded
                // value is 0, so "-" is shown.
                double lineardis= Math.round(vehicleAllList.get(position).getCountDouble() / 1000 * 100)/100.0;
                if(lineardis <=0){
                    inviteViewHolder.tx_history_count.setText("-");

                }else {
                    String formateddata = (Math.round(vehicleAllList.get(position).getCountDouble() / 1000 * 100)/100.0)+" km";
                    inviteViewHolder.tx_history_count.setText(formateddata);

                }


            }else if(vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Halt Time")){
                // Halt Time is read as seconds and rounded to whole minutes first. 3720 s becomes
                // 62 min, which shows "1 hrs 2 min " with a trailing space. Under 30 s it rounds
                // to 0 and shows "-".
                long linearhalt= Math.round(vehicleAllList.get(position).getCountDouble() / 60);
                if(Math.round(Math.floor(linearhalt/60))> 0 || (linearhalt%60) > 0){
                    String formateddata = Math.round(Math.floor(linearhalt/60))+" hrs " + (linearhalt%60)+" min ";
                    inviteViewHolder.tx_history_count.setText(formateddata);
                }else {
                    inviteViewHolder.tx_history_count.setText("-");

                }
            }else if(vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Idling Time")){
                // The count is read as seconds and rounded to whole minutes before splitting into
                // hours and minutes. For 7530 s this shows "2 hrs 6 min".
                long linearidle= Math.round(vehicleAllList.get(position).getCountDouble() / 60);
                if((linearidle/60)> 0 || (linearidle%60) > 0){
                    String formateddata = (linearidle/60)+" hrs "+ (linearidle%60)+" min";
                    inviteViewHolder.tx_history_count.setText(formateddata);
                }else {
                    inviteViewHolder.tx_history_count.setText("-");
                }

            }else {

                // Alerts with any other name show their integer count unchanged.
                inviteViewHolder.tx_history_count.setText(String.valueOf(vehicleAllList.get(position).getVehicleAlertsCount()));
            }

        }catch (Exception e){
            e.printStackTrace();
        }





        // The listener captures the position from this bind, so it always acts on that list index.
        inviteViewHolder.ll_iteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The four duration rows are excluded, so tapping them neither toggles
                    // selection nor triggers the callback.
                    if(!(vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Running Time")
                            || vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Route Deviation~")
                            || vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Halt Time")
                            ||vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Idling Time"))){

                        // The flag is flipped on the model and this holder is repainted directly,
                        // without any notify call on the adapter.
                        vehicleAllList.get(position).setSelected(!vehicleAllList.get(position).isSelected());
                        inviteViewHolder.card_iteam.setBackgroundColor(vehicleAllList.get(position).isSelected()? Color.parseColor("#EEEDEC"): Color.WHITE);

                        // The callback gets both the tapped item and the full list, so the
                        // receiver can read every row's selection flag after this toggle.
                        if(gefencestatusAlertsInterface != null) {
                            gefencestatusAlertsInterface.getCompletedHistoryAlertsDetails(vehicleAllList.get(position),vehicleAllList);
                        }
                    }





                } catch (Exception e) {


                }
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only ever bound to rows at the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return vehicleAllList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public CardView card_iteam;
        public LinearLayout ll_iteam;
        public ImageView iv_icon;
        public TextView tx_history_count,tx_history_alert;


        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder is an inner class, so each new holder overwrites the adapter's shared
            // context field.
            context = itemView.getContext();
            tx_history_count = itemView.findViewById(R.id.tx_history_count);
            tx_history_alert = itemView.findViewById(R.id.tx_history_alert);
            ll_iteam = itemView.findViewById(R.id.ll_iteam);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            card_iteam = itemView.findViewById(R.id.card_iteam);
        }
    }
}
