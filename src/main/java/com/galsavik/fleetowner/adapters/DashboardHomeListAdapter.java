/*
 * Shows alert-count rows, each with a count, a name and an icon taken from a list of
 * VehicleAlertsCountVo, and passes a tapped row's item to a DashboardSeeAllStatusInterface
 * callback. getItemCount caps the row count at limit, so onBindViewHolder only ever reads the
 * first limit items and hides the divider on the last shown one. Each view holder writes the
 * adapter's shared context field when it is created.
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

public class DashboardHomeListAdapter extends RecyclerView.Adapter<DashboardHomeListAdapter.SearchViewHolder> {

    public List<VehicleAlertsCountVo> vehicleAllList;
    public DashboardSeeAllStatusInterface gefencestatusAlertsInterface;
    public Context context;
    /**
     * Maximum number of rows shown; getItemCount reads it on every call. With 5 items and limit 3,
     * only positions 0 to 2 are bound.
     */
    public int limit = 3;

    public DashboardHomeListAdapter(List<VehicleAlertsCountVo> vehicleAllList, DashboardSeeAllStatusInterface gefencestatusAlertsInterface) {
        this.vehicleAllList = vehicleAllList;
        this.gefencestatusAlertsInterface = gefencestatusAlertsInterface;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_home_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Appending "" turns the count into its text form before it is shown.
        holder.tv_count.setText(vehicleAllList.get(position).getVehicleAlertsCount() + "");
        holder.tv_title.setText(vehicleAllList.get(position).getVehicleAlertsName());
        holder.iv_vechicle.setImageResource(vehicleAllList.get(position).getIcon());
        // The listener keeps the position from bind time, which the SuppressLint annotation on the
        // parameter allows, and reads the list again when tapped.
        holder.ll_iteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback's exceptions are caught and logged, so a tap never crashes the list.
                try {
                    if (gefencestatusAlertsInterface != null) {
                        gefencestatusAlertsInterface.getGeofenceStatusAlertDetails(vehicleAllList.get(position));
                    }
                } catch (Exception e) {
                    Log.e("DashboardHomeListAdapter", "Row tap callback failed", e);
                }
            }
        });

        // The last shown row has its trailing divider hidden, whatever limit or list size is.
        if (position == getItemCount() - 1) {
            holder.viewVerticle.setVisibility(View.GONE);
        } else {
            // Reset to visible because a recycled holder may come from a row whose divider was
            // hidden.
            holder.viewVerticle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 2 items with limit 3 give 2 rows; an empty list gives none.
        if (vehicleAllList.size() > limit) {
            return limit;
        } else {
            return vehicleAllList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is reused only for
        // the same position; onCreateViewHolder ignores viewType and inflates the same layout for
        // each.
        return position;
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public ImageView iv_vechicle;
        public TextView tv_count;
        public TextView tv_title;
        public LinearLayout ll_iteam;
        public View viewVerticle;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Every holder created overwrites the adapter's context field.
            context = itemView.getContext();
            iv_vechicle = (ImageView) itemView.findViewById(R.id.iv_vechicle);
            tv_count = (TextView) itemView.findViewById(R.id.tv_count);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            ll_iteam = (LinearLayout) itemView.findViewById(R.id.ll_iteam);
            viewVerticle = itemView.findViewById(R.id.vertical_view);
        }
    }
}
