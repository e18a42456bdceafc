/*
 * Shows vehicle alert counts as a row of at most limit tiles, each with a count, a title and an
 * icon taken from one VehicleAlertsCountVo. getItemCount caps how many positions RecyclerView asks
 * onBindViewHolder to fill, and that same count decides which tile loses its separator. A tap on a
 * tile passes that tile's item to the DashboardVehicleStatusInterface given to the constructor.
 */
package com.galsavik.fleetowner.adapters.dashboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.DashboardVehicleStatusInterface;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;

import java.util.List;

public class DashboardVehicleStatustAdapter extends RecyclerView.Adapter<DashboardVehicleStatustAdapter.SearchViewHolder> {
    public List<VehicleAlertsCountVo> vehicleAllList;
    /**
     * Upper bound on tiles shown; with five items and limit 3 only positions 0 to 2 are bound, and
     * with two items both are.
     */
    public int limit=3;
    public DashboardVehicleStatusInterface gefencestatusAlertsInterface;

    public DashboardVehicleStatustAdapter(List<VehicleAlertsCountVo> vehicleAllList, DashboardVehicleStatusInterface gefencestatusAlertsInterface) {
        this.vehicleAllList = vehicleAllList;
        this.gefencestatusAlertsInterface = gefencestatusAlertsInterface;
    }
/**
 * Written by every SearchViewHolder constructor with its item view's context; nothing in this
 * adapter reads it.
 */
public Context context;
    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_status_alerts_row, parent, false);

        return new SearchViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Prefixing "" turns the count into a String, so the CharSequence overload of setText is
        // used whatever numeric type the getter returns.
        holder.tv_count.setText("" + vehicleAllList.get(position).getVehicleAlertsCount());
        holder.tv_title.setText(vehicleAllList.get(position).getVehicleAlertsName());
        // getIcon is used directly as a drawable resource id.
        holder.iv_vechicle.setImageResource(vehicleAllList.get(position).getIcon());
        holder.ll_iteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // With no callback set, a click does nothing. Exceptions thrown by the
                    // callback are logged.
                    if (gefencestatusAlertsInterface != null) {
                        // position is the final value captured when this row was bound.
                        gefencestatusAlertsInterface.getVehicleStatusDetails(vehicleAllList.get(position));
                    }
                }catch (Exception e){
                    Log.e("DashboardVehicleStatus", "Could not open vehicle status details", e);
                }
            }
        });

        // The last shown tile has its vertical separator hidden, whatever limit or list size is.
        // Both branches set visibility so recycled rows do not keep the old state.
        if (position==getItemCount()-1){
            holder.viewVerticle.setVisibility(View.GONE);
        }else
            holder.viewVerticle.setVisibility(View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        // Returns the smaller of list size and limit: size 7 gives 3, size 2 gives 2, an empty
        // list gives 0.
        if (vehicleAllList.size()>limit){
            return limit;
        }else {
            return vehicleAllList.size();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position; onCreateViewHolder ignores the type and inflates the same layout.
        return position;
    }


    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_count, tv_title;
        public ImageView iv_vechicle;
        public LinearLayout ll_iteam;
       public View viewVerticle;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            iv_vechicle = itemView.findViewById(R.id.iv_vechicle);
            tv_count = itemView.findViewById(R.id.tv_count);
            tv_title = itemView.findViewById(R.id.tv_title);
            ll_iteam = itemView.findViewById(R.id.ll_iteam);
            viewVerticle = itemView.findViewById(R.id.vertical_view);
        }
    }
}
