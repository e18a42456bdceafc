/*
 * Shows up to limit vehicle alert counts as dashboard rows with icon, title and count, and hands
 * the tapped row's item to a callback. getItemCount caps the list size at limit.
 * onCreateViewHolder inflates a row whose holder finds its views and records the context.
 * onBindViewHolder fills the row and wires the click inside a try, then sets the divider outside
 * it. The list and callback come from the constructor and are read again at bind time and at tap
 * time.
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
import com.galsavik.fleetowner.interfaces.VehicaleAlertsInterface;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;

import java.util.List;

public class DashBoardVehicleAlertsListAdapter extends RecyclerView.Adapter<DashBoardVehicleAlertsListAdapter.SearchViewHolder>{

    /**
     * Each holder constructor overwrites this, so it ends up holding the context of the newest
     * holder.
     */
    public Context context;

    /**
     * The caller's list itself. It must be non-null and hold at least getItemCount items, since
     * rows are fetched by index.
     */
    public List<VehicleAlertsCountVo> vehicleAllList;
    /**
     * May be null; taps are then ignored.
     */
    public VehicaleAlertsInterface vehicaleAlertsInterface;

    public boolean buttonPayable;

    /**
     * Caps the rows: 4 items with limit 3 shows three. Because it is public and read on each
     * count, a caller that changes it must notify the adapter.
     */
    public int limit= 3;


    public DashBoardVehicleAlertsListAdapter(List<VehicleAlertsCountVo> vehicleAllList, VehicaleAlertsInterface vehicaleAlertsInterface, boolean buttonPayable) {
        this.vehicleAllList = vehicleAllList;
        this.vehicaleAlertsInterface = vehicaleAlertsInterface;
        this.buttonPayable =buttonPayable;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated unattached, as RecyclerView attaches rows itself. The same layout serves every
        // viewType.
        View view = inflater.inflate(R.layout.dashboard_vehicle_alerts_row, parent, false);
        return new SearchViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A failure partway through leaves the remaining steps in this block undone. For example,
        // a failing getter means the click listener is not replaced for this row.
        try{

            // Making a String from the count keeps setText from taking an int as a string resource
            // id.
            holder.tv_count.setText(""+vehicleAllList.get(position).getVehicleAlertsCount());

            holder.tv_title.setText(vehicleAllList.get(position).getVehicleAlertsName());

            holder.iv_vechicle.setImageResource(vehicleAllList.get(position).getIcon());

            // The position is captured at bind time and the list is read only on tap, so the
            // callback gets whatever item then sits at that index.
            holder.ll_iteam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {

                        if(vehicaleAlertsInterface != null) {
                            vehicaleAlertsInterface.getVehicleAlertDetails(vehicleAllList.get(position));
                        }

                    }catch (Exception e){
                        Log.e("DashBoardAlertsAdapter", "Could not open vehicle alert details", e);
                    }

                }
            });


        }catch (Exception e){

        }

        // This sits outside the try, so the divider is still set when binding above fails. The
        // last shown row has its divider hidden, whatever limit or list size is.
        if(position==getItemCount()-1){
            holder.viewVerticle.setVisibility(View.GONE);
        }else{
            holder.viewVerticle.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public int getItemCount() {
        // Returns the smaller of list size and limit: size 2 gives 2, and size 0 gives no rows.
        if(vehicleAllList.size() > limit){
            return limit;
        }else {
            return vehicleAllList.size();
        }
    }

    /**
     * Returning the position gives each row its own view type, so holders are recycled only back
     * into the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {


        public ImageView iv_vechicle;
        public TextView tv_count;
        public TextView tv_title;
        public LinearLayout ll_iteam;

        public View viewVerticle;

        /**
         * Looks up the row's views once. The casts require the ids to match an ImageView,
         * TextViews and a LinearLayout in the row layout.
         */
        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            /**
             * Defines the context of this ViewHolder
             */
            context = itemView.getContext();

            iv_vechicle = (ImageView) itemView.findViewById(R.id.iv_vechicle);
            tv_count = (TextView) itemView.findViewById(R.id.tv_count);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            ll_iteam = (LinearLayout) itemView.findViewById(R.id.ll_iteam);
            viewVerticle = itemView.findViewById(R.id.vertical_view);

        }



    }
}
