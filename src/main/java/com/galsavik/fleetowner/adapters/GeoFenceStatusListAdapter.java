/*
 * Shows geofence status alert categories, each row with a count, a title and an icon taken from a
 * VehicleAlertsCountVo. A tap on a row passes that entry to the GeofenceStatussInterface given to
 * the constructor, if it is not null. Each holder stores its view's context in the adapter's
 * context field.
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
import com.galsavik.fleetowner.interfaces.GeofenceStatussInterface;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;

import java.util.List;

public class GeoFenceStatusListAdapter extends RecyclerView.Adapter<GeoFenceStatusListAdapter.SearchViewHolder> {

    public Context context;
    public List<VehicleAlertsCountVo> vehicleAllList;
    public GeofenceStatussInterface gefencestatusAlertsInterface;
    public boolean buttonPayable;

    public GeoFenceStatusListAdapter(List<VehicleAlertsCountVo> vehicleAllList, GeofenceStatussInterface gefencestatusAlertsInterface, boolean buttonPayable) {
        this.vehicleAllList = vehicleAllList;
        this.gefencestatusAlertsInterface = gefencestatusAlertsInterface;
        this.buttonPayable = buttonPayable;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.geofence_status_alerts_row, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Concatenating with "" turns the count into a String. If the count is an int, passing it
        // straight to setText would pick the overload that looks the value up as a string resource
        // id.
        holder.tv_count.setText("" + vehicleAllList.get(position).getVehicleAlertsCount());
        holder.tv_title.setText(vehicleAllList.get(position).getVehicleAlertsName());
        // getIcon must return a drawable resource id, since it goes straight to setImageResource.
        holder.iv_vechicle.setImageResource(vehicleAllList.get(position).getIcon());
        // The listener sits on the ll_iteam layout rather than on itemView, and uses the position
        // captured at this bind.
        holder.ll_iteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gefencestatusAlertsInterface != null) {
                    gefencestatusAlertsInterface.getGeofenceStatusAlertDetails(vehicleAllList.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return vehicleAllList.size();
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the same position. onCreateViewHolder ignores viewType, so all rows still share
     * one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_count, tv_title;
        public LinearLayout ll_iteam;
        public ImageView iv_vechicle;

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
