/*
 * Shows up to limit driving-behaviour alert counts as dashboard rows and hands the tapped row's
 * item to a callback. RecyclerView asks getItemCount, which caps the list size at limit.
 * onCreateViewHolder inflates a row whose holder finds its views and records the context.
 * onBindViewHolder then fills icon, title and count, wires the click and sets the divider. The
 * list and callback are stored by the constructor and read again at bind time and at click time.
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
import com.galsavik.fleetowner.interfaces.DrivingBhehaviourAlertsInterface;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;

import java.util.List;

public class DashBoardDrivingBhehaviourAlertsListAdapter extends RecyclerView.Adapter<DashBoardDrivingBhehaviourAlertsListAdapter.SearchViewHolder>{

    /**
     * Each holder constructor overwrites this from its item view, so it holds the context of the
     * most recently created holder.
     */
    public Context context;

    /**
     * The adapter keeps the caller's list itself, not a copy. Rows are read from it by index at
     * bind and at tap, so it must be non-null and hold at least getItemCount items.
     */
    public List<VehicleAlertsCountVo> vehicleAllList;

    /**
     * May be null, in which case taps do nothing.
     */
    public DrivingBhehaviourAlertsInterface vehicaleAlertsInterface;

    public boolean buttonPayable;

    /**
     * Caps the shown rows: with 5 items and limit 3, only the first three appear. It is public and
     * read on each count, so a caller that changes it must notify the adapter before the rows
     * follow.
     */
    public int limit= 3;


    public DashBoardDrivingBhehaviourAlertsListAdapter(List<VehicleAlertsCountVo> vehicleAllList, DrivingBhehaviourAlertsInterface vehicaleAlertsInterface, boolean buttonPayable) {
        this.vehicleAllList = vehicleAllList;
        this.vehicaleAlertsInterface = vehicaleAlertsInterface;
        this.buttonPayable =buttonPayable;
    }

    /**
     * Inflates without attaching, because RecyclerView attaches the row itself. viewType is not
     * read, so every position gets this same layout.
     */
    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.dashboard_driving_behaviour_alerts_row, parent, false);
        return new SearchViewHolder(view);

    }

    /**
     * Fills one row from the item at position. An exception in any step is caught below, and the
     * row keeps whatever its views already held.
     */
    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {

        try{

            // A case-insensitive match on this name shows the unauthorised count in place of the
            // alert count. A null name throws here, before anything in the row is set.
            if(vehicleAllList.get(position).getVehicleAlertsName().equalsIgnoreCase("Unauthorised Distance (kms)")){
                // Building a String from the count makes setText show it as characters; a bare int
                // argument would be read as a string resource id.
                holder.tv_count.setText(""+vehicleAllList.get(position).getUnthoriedCount());
            }else{
                holder.tv_count.setText(""+vehicleAllList.get(position).getVehicleAlertsCount());
            }

            holder.tv_title.setText(vehicleAllList.get(position).getVehicleAlertsName());

            holder.iv_vechicle.setImageResource(vehicleAllList.get(position).getIcon());

            // The listener keeps the bind-time position and reads the list only when tapped, so it
            // passes whatever item sits at that index at that moment.
            holder.ll_iteam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {

                        if(vehicaleAlertsInterface != null) {
                            vehicaleAlertsInterface.getDrivingBhehaviourAlertDetails(vehicleAllList.get(position));
                        }

                    }catch (Exception e){
                        Log.e("DashBoardDrivingAdapter", "Could not open driving behaviour alert details", e);
                    }

                }
            });


            // The last shown row has its vertical divider hidden, whatever limit or list size is.
            // Because this sits inside the try, a failure above skips it.
            if(position==getItemCount()-1){
                holder.viewVerticle.setVisibility(View.GONE);
            }else{
                holder.viewVerticle.setVisibility(View.VISIBLE);

            }


        }catch (Exception e){

            // The exception is read and discarded without logging, so a failed bind leaves no
            // trace.
            e.getMessage();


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
     * Returning the position makes each row its own view type, so a recycled holder is reused only
     * at the position it was built for.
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
         * Looks up the row's views once, so binding does not search the hierarchy again. The casts
         * require these ids to be of the matching widget types in the row layout.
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
