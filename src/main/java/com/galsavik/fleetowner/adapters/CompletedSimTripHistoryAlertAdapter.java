/*
 * Shows SIM trip alert counts as rows with an icon, an alert name and the raw count. The layout
 * and the selection handling match the ignition history adapter. Tapping a row whose name is not
 * one of the four duration alerts flips its selected flag, repaints it and passes the item and
 * full list to getCompletedSimTripHistoryAlertsDetails. Unlike the ignition adapter, no count is
 * reformatted here.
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
import com.galsavik.fleetowner.models.get_sim_alerts.SimVehicleTripAlertsCountVo;

import java.util.List;

public class CompletedSimTripHistoryAlertAdapter extends RecyclerView.Adapter<CompletedSimTripHistoryAlertAdapter.SearchViewHolder> {

    /**
     * The list is held by reference, and clicks write selection flags into its items.
     */
    public List<SimVehicleTripAlertsCountVo> vehicleAllList;
    public Context context;
    public int selected_position = 0;
    public CompletedHistoryAlertsInterface gefencestatusAlertsInterface;
    public int selectedPostion;

    public CompletedSimTripHistoryAlertAdapter(List<SimVehicleTripAlertsCountVo> vehicleAllList,
                                               CompletedHistoryAlertsInterface gefencestatusAlertsInterface, int selectedPostion) {
        this.vehicleAllList = vehicleAllList;
        this.gefencestatusAlertsInterface = gefencestatusAlertsInterface;
        this.selectedPostion = selectedPostion;
        // This is set to the last index, so an empty list gives -1 and a null list fails on
        // size().
        selected_position = vehicleAllList.size() - 1;

    }


    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fleet_owner_trips_igintion_completed_history_alert_row, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SearchViewHolder inviteViewHolder, @SuppressLint("RecyclerView") final int position) {
        // The background comes from the model's flag on every bind, so selection survives a
        // rebind.
        inviteViewHolder.card_iteam.setBackgroundColor(vehicleAllList.get(position).isSelected()? Color.parseColor("#EEEDEC"): Color.WHITE);
        inviteViewHolder.tx_history_alert.setText(vehicleAllList.get(position).getVehicleAlertsName());
        inviteViewHolder.iv_icon.setImageResource(vehicleAllList.get(position).getIcon());

      // An exception while setting the count or the listener is printed. When that happens, the
      // row may keep the text and listener from its last bind.
      try {

          // Every alert, including duration-named ones, shows its count as a plain number.
          inviteViewHolder.tx_history_count.setText(String.valueOf(vehicleAllList.get(position).getVehicleAlertsCount()));

          // The listener captures this bind's position and acts only on that index.
          inviteViewHolder.ll_iteam.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  try {
                      // The duration names are still excluded, so those rows cannot be selected
                      // even though their counts are not reformatted here.
                      if(!(vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Running Time")
                              || vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Route Deviation~")
                              || vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Halt Time")
                              ||vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Idling Time"))){

                          // The flag is flipped on the model and the holder is repainted directly,
                          // without notifying the adapter.
                          vehicleAllList.get(position).setSelected(!vehicleAllList.get(position).isSelected());
                          inviteViewHolder.card_iteam.setBackgroundColor(vehicleAllList.get(position).isSelected()? Color.parseColor("#EEEDEC"): Color.WHITE);

                          if(gefencestatusAlertsInterface != null) {
                              // This calls the SIM-specific method, passing the tapped item and
                              // the whole list so the receiver sees all flags.
                              gefencestatusAlertsInterface.getCompletedSimTripHistoryAlertsDetails(vehicleAllList.get(position),vehicleAllList);
                          }
                      }





                  } catch (Exception e) {
                      e.printStackTrace();

                  }
              }
          });
      }catch (Exception e){
          e.printStackTrace();
      }




    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are only reused for the same position.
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
            // The inner holder overwrites the adapter's context each time a holder is created.
            context = itemView.getContext();
            tx_history_count = itemView.findViewById(R.id.tx_history_count);
            tx_history_alert = itemView.findViewById(R.id.tx_history_alert);
            ll_iteam = itemView.findViewById(R.id.ll_iteam);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            card_iteam = itemView.findViewById(R.id.card_iteam);
        }
    }
}
