/*
 * Shows vehicle trip alert counts, one row per item, each with an alert name, an icon and a value
 * whose format depends on the name. "Running Time", "Halt Time" and "Idling Time" appear as hours
 * and minutes, "Route Deviation~" as kilometres, and any other name as an integer count. Rows for
 * those four names are display-only. Tapping any other row flips its selected flag, repaints its
 * background and passes the item and the whole list to CompletedHistoryAlertsInterface. Selection
 * is stored in each VehicleTripAlertsCountVo, so it survives rebinding.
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

public class OngoingLiveHistoryAlertAdapter extends RecyclerView.Adapter<OngoingLiveHistoryAlertAdapter.SearchViewHolder> {
    public List<VehicleTripAlertsCountVo> vehicleAllList;
    public Context context;
    public CompletedHistoryAlertsInterface gefencestatusAlertsInterface;
    public int selected_position = 0;
    public int selectedPostion;

    public OngoingLiveHistoryAlertAdapter(List<VehicleTripAlertsCountVo> vehicleAllList, CompletedHistoryAlertsInterface gefencestatusAlertsInterface,int selectedPostion) {
        this.vehicleAllList = vehicleAllList;
        this.gefencestatusAlertsInterface = gefencestatusAlertsInterface;
        this.selectedPostion = selectedPostion;
        // An empty list leaves this at -1.
        selected_position = vehicleAllList.size()-1;
    }

    @NonNull

    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v2 = inflater.inflate(R.layout.fleet_owner_trips_ongoing_live_alert_row, parent, false);
        return new SearchViewHolder(v2);
    }


    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder inviteViewHolder, @SuppressLint("RecyclerView") int position) {
        // The background is set from the item's selected flag on every bind, since a holder could
        // otherwise carry an earlier item's colour.
        inviteViewHolder.card_iteam.setBackgroundColor(vehicleAllList.get(position).isSelected()?Color.parseColor("#EEEDEC"):Color.WHITE);
        inviteViewHolder.tx_history_alert.setText(vehicleAllList.get(position).getVehicleAlertsName());
        inviteViewHolder.iv_icon.setImageResource(vehicleAllList.get(position).getIcon());
        try {
            // Names are matched ignoring case, and "Route Deviation~" matches only with its
            // trailing tilde.
            if(vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Running Time")){
                    // Here the count is taken as minutes. For 135.4, floor(2.26) gives 2 hours and
                    // round(15.4) gives 15 minutes, so the text is "2 hrs 15 min".
                    String callTimeMin = Math.round(Math.floor(vehicleAllList.get(position).getCountDouble() / 60))+ " hrs "
                            + Math.round(vehicleAllList.get(position).getCountDouble() % 60) + " min";
                    inviteViewHolder.tx_history_count.setText(callTimeMin);
            }else if(vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Route Deviation~")){
                    // metres to kilometres, rounded to two decimals
                    double deviation =vehicleAllList.get(position).getCountDouble() / 1000;
                    // Worked example: 12345 m becomes 12.345; times 100 is 1234.5, which rounds to
                    // 1235; divided by 100 it shows as "12.35 km".
                    deviation = Math.round(deviation * 100);
                    deviation = deviation / 100;
                    inviteViewHolder.tx_history_count.setText(deviation+ " km");
            }
            else if(vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Halt Time")){
                    // Seconds are rounded to whole minutes, then split by integer division. For
                    // 7290 s: 121.5 min rounds to 122, giving "2 hrs 2 min " with a trailing
                    // space.
                    long haltMinutes = Math.round(vehicleAllList.get(position).getCountDouble() / 60);
                    String haltDuration = Math.round(Math.floor(haltMinutes / 60))  + " hrs " + Math.round(haltMinutes % 60) + " min ";
                    inviteViewHolder.tx_history_count.setText(haltDuration);
            }else if(vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Idling Time")){
                // The count is taken as seconds and rounded to whole minutes first. For example,
                // 3690 s is 61.5 min, which rounds to 62, so "1 hrs 2 min".
                long idlingMinutes = Math.round(vehicleAllList.get(position).getCountDouble() / 60);
                String idlingDuration = (idlingMinutes / 60) + " hrs "
                        + (idlingMinutes % 60) + " min";
                inviteViewHolder.tx_history_count.setText(idlingDuration);
            }else{
                // Names not matched above show the integer count rather than the double.
                inviteViewHolder.tx_history_count.setText(String.valueOf(vehicleAllList.get(position).getVehicleAlertsCount()));
            }
        }catch (Exception e){
            // A failure such as a null alert name is logged and leaves the count text unchanged.
            // For a recycled holder, that is the earlier row's value.
            e.printStackTrace();
        }
        inviteViewHolder.ll_iteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                        // Only rows whose name matches none of the four formatted kinds are
                        // selectable; tapping one of those four does nothing.
                        if(!vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Running Time") ){
                            if(!vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Route Deviation~")) {
                                if(!vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Halt Time") ) {
                                    if(!vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Idling Time")){
                                        vehicleAllList.get(position).setSelected(!vehicleAllList.get(position).isSelected());
                                        // The row is repainted directly rather than through a
                                        // notify call. The callback receives the full list so it
                                        // can read every item's selected state.
                                        inviteViewHolder.card_iteam.setBackgroundColor(vehicleAllList.get(position).isSelected()?Color.parseColor("#EEEDEC"):Color.WHITE);
                                        if (gefencestatusAlertsInterface != null )
                                            gefencestatusAlertsInterface.getCompletedHistoryAlertsDetails(vehicleAllList.get(position),vehicleAllList);
                                    }

                                }
                            }
                        }
                } catch (Exception e)
                {
                //Swallow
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
        // Returning the position gives each row its own view type. RecyclerView reuses a holder
        // only for a matching type, so holders are not shared between positions.
        return position;
    }
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView tx_history_count;
        public TextView tx_history_alert;
        public LinearLayout ll_iteam;
        public ImageView iv_icon;
        public CardView card_iteam;
        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            tx_history_count = itemView.findViewById(R.id.tx_history_count);
            tx_history_alert = itemView.findViewById(R.id.tx_history_alert);
            ll_iteam = itemView.findViewById(R.id.ll_iteam);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            card_iteam = itemView.findViewById(R.id.card_iteam);
        }
    }
}
