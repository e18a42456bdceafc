/*
 * Shows one row per VehicleAlertsCountVo with an icon, a title and a count, and passes the tapped
 * item to a DrivingBhehaviourAlertsInterface. Only the view holder fills the adapter's context
 * field, taking it from the row's view.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.DrivingBhehaviourAlertsInterface;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;

import java.util.List;

public class DrivingBhehaviourAlertsListAdapter extends RecyclerView.Adapter<DrivingBhehaviourAlertsListAdapter.SearchViewHolder> {

    public List<VehicleAlertsCountVo> vehicleAllList;
    public Context context;
    public DrivingBhehaviourAlertsInterface drivingBhehaviourAlertsInterface;
    public boolean buttonPayable;

    public DrivingBhehaviourAlertsListAdapter(List<VehicleAlertsCountVo> vehicleAllList, DrivingBhehaviourAlertsInterface drivingBhehaviourAlertsInterface,
                                              boolean buttonPayable) {
        this.vehicleAllList = vehicleAllList;
        this.drivingBhehaviourAlertsInterface = drivingBhehaviourAlertsInterface;
        this.buttonPayable = buttonPayable;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.driving_behaviour_alerts_row, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The title is matched case-insensitively: for "Unauthorised Distance (kms)" the count
        // comes from getUnthoriedCount, and for every other alert from getVehicleAlertsCount.
        // Prepending "" makes setText receive text, since an int on its own would be read as a
        // string resource id.
        if (vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Unauthorised Distance (kms)")) {
            holder.tv_count.setText("" + vehicleAllList.get(position).getUnthoriedCount());
        } else {
            holder.tv_count.setText("" + vehicleAllList.get(position).getVehicleAlertsCount());
        }
        holder.tv_title.setText(vehicleAllList.get(position).getVehicleAlertsName());
        // getIcon supplies a drawable resource id, so each item chooses its own image.
        holder.iv_vechicle.setImageResource(vehicleAllList.get(position).getIcon());
        holder.ll_iteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drivingBhehaviourAlertsInterface != null) {
                    // The item is read from the list at tap time, using the position captured at
                    // bind.
                    drivingBhehaviourAlertsInterface.getDrivingBhehaviourAlertDetails(vehicleAllList.get(position));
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
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder at the position it was made for and creates a separate holder for each position.
        return position;
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public ImageView iv_vechicle;
        public TextView tv_count, tv_title;
        public LinearLayout ll_iteam;


        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            context = itemView.getContext();
            iv_vechicle = itemView.findViewById(R.id.iv_vechicle);
            tv_count = itemView.findViewById(R.id.tv_count);
            tv_title = itemView.findViewById(R.id.tv_title);
            ll_iteam = itemView.findViewById(R.id.ll_iteam);

        }
    }


}
