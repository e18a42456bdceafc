/*
 * Shows up to limit geofence rows, each with a name and a fleet count, and hands the tapped row's
 * Insidecount to a callback. getItemCount caps the row count at limit. onCreateViewHolder inflates
 * a row whose holder finds its text views and container and records the context. onBindViewHolder
 * fills the two texts and wires the click. The list and callback are set once in the constructor
 * and read again at bind time and at click time.
 */
package com.galsavik.fleetowner.adapters.dashboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.GeofenceWiseFleetCountInterface;
import com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.Insidecount;

import java.util.List;

public class DashBoardGeofenceWiseFleetCountListAdapter extends RecyclerView.Adapter<DashBoardGeofenceWiseFleetCountListAdapter.SearchViewHolder>{

    /**
     * Overwritten by every holder constructor, so it holds the context of the holder created last.
     */
    public Context context;

    /**
     * The caller's own list. It must be non-null and hold at least getItemCount entries, because
     * rows are read from it by index.
     */
    public List<Insidecount> insidecountDataList;
    /**
     * May be null, in which case taps are ignored.
     */
    public GeofenceWiseFleetCountInterface geofenceWiseFleetCountInterface;

    public boolean buttonPayable;

    /**
     * Caps the rows: with 7 entries and limit 3, only entries 0 to 2 are shown.
     */
    public int limit= 3;


    public DashBoardGeofenceWiseFleetCountListAdapter(List<Insidecount> insidecountDataList, GeofenceWiseFleetCountInterface geofenceWiseFleetCountInterface, boolean buttonPayable) {
        this.insidecountDataList = insidecountDataList;
        this.geofenceWiseFleetCountInterface = geofenceWiseFleetCountInterface;
        this.buttonPayable =buttonPayable;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.dashboard_geofencewise_fleetcount_row, parent, false);
        return new SearchViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try{

            // getX supplies the row's title and getY its count.
            holder.tv_title.setText(insidecountDataList.get(position).getX());

            // String.valueOf gives text for whatever getY returns, so setText shows it as
            // characters rather than reading a number as a resource id.
            holder.tv_count.setText(String.valueOf(insidecountDataList.get(position).getY()));

            // The listener keeps the bind-time position and reads the list on tap, handing over
            // whatever entry is at that index then.
            holder.ll_iteam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {

                        if(geofenceWiseFleetCountInterface != null) {
                            geofenceWiseFleetCountInterface.getGeofenceWiseFleetCountInterfaceDetails(insidecountDataList.get(position));
                        }

                    }catch (Exception e){
                        Log.e("DashBoardGeofenceWise", "Could not open geofence fleet count details", e);
                    }

                }
            });


        }catch (Exception e){
            // A failure is printed, and the row keeps the texts it already had. If the failure
            // comes before the click step, the listener is not replaced either.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Returns the smaller of list size and limit: size 2 gives 2, and size 0 gives no rows.
        if(insidecountDataList.size() > limit){
            return limit;
        }else {
            return insidecountDataList.size();
        }
    }

    /**
     * Each position is its own view type, so a recycled holder is reused only at its original
     * position. onCreateViewHolder ignores the type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {



        public TextView tv_title;
        public TextView tv_count;
        public LinearLayout ll_iteam;


        /**
         * Finds the row's views once. The casts require these ids to be a TextView and a
         * LinearLayout in the row layout.
         */
        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            /**
             * Defines the context of this ViewHolder
             */
            context = itemView.getContext();

            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            ll_iteam = (LinearLayout) itemView.findViewById(R.id.ll_iteam);
            tv_count = (TextView) itemView.findViewById(R.id.tv_count);
        }



    }
}
