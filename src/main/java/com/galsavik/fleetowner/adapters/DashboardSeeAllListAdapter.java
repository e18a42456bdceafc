/*
 * Shows every item of a list of VehicleAlertsCountVo as a row with count, name and icon, and
 * passes the tapped row's item to a DashboardSeeAllStatusInterface callback. getItemCount returns
 * the full list size, so onBindViewHolder reads every index with no cap. Each view holder writes
 * the adapter's shared context field when it is created.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.DashboardSeeAllStatusInterface;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;

import java.util.List;

public class DashboardSeeAllListAdapter extends RecyclerView.Adapter<DashboardSeeAllListAdapter.SearchViewHolder> {

    /**
     * Held by the reference passed to the constructor; getItemCount and each bind read it
     * directly.
     */
    public List<VehicleAlertsCountVo> vehicleAllList;
    public DashboardSeeAllStatusInterface gefencestatusAlertsInterface;
    public Context context;

    public DashboardSeeAllListAdapter(List<VehicleAlertsCountVo> vehicleAllList, DashboardSeeAllStatusInterface gefencestatusAlertsInterface) {
        this.vehicleAllList = vehicleAllList;
        this.gefencestatusAlertsInterface = gefencestatusAlertsInterface;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.geofence_status_alerts_row, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Appending "" turns the count into its text form before it is shown.
        holder.tv_count.setText(vehicleAllList.get(position).getVehicleAlertsCount() + "");
        holder.tv_title.setText(vehicleAllList.get(position).getVehicleAlertsName());
        holder.iv_vechicle.setImageResource(vehicleAllList.get(position).getIcon());
        // The listener keeps the bind-time position, permitted by the SuppressLint annotation, and
        // reads the list again at tap time.
        holder.ll_iteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback's exceptions are caught and logged, so a tap never crashes the list.
                try {
                    // A null callback makes the tap do nothing.
                    if (gefencestatusAlertsInterface != null) {
                        gefencestatusAlertsInterface.getGeofenceStatusAlertDetails(vehicleAllList.get(position));
                    }
                } catch (Exception e) {
                    Log.e("DashboardSeeAllListAdapter", "Row tap callback failed", e);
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
        // Each position is its own view type, so holders are reused only for the same position;
        // viewType is not read when inflating.
        return position;
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public ImageView iv_vechicle;
        public TextView tv_count;
        public TextView tv_title;
        public LinearLayout ll_iteam;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each new holder overwrites the adapter's context field.
            context = itemView.getContext();
            iv_vechicle = (ImageView) itemView.findViewById(R.id.iv_vechicle);
            tv_count = (TextView) itemView.findViewById(R.id.tv_count);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            ll_iteam = (LinearLayout) itemView.findViewById(R.id.ll_iteam);
        }
    }
}
