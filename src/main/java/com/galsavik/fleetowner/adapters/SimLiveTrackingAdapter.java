/*
 * Lists tracked location points, one row per SimtrackLiveLocationDataDetail showing latitude,
 * longitude and tracking time, numbered from the list size down to 1. The row at position 0 gets a
 * distinct circle background behind its number and every other row a plain one. Tapping a row
 * passes the detail, the number shown on it and its adapter position to
 * SimLocDataInterface.getSimlocation. The context used to load the backgrounds comes from the item
 * views, so it is already set when binding starts.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.SimLocDataInterface;
import com.galsavik.fleetowner.models.sim_track_live_location_data.SimtrackLiveLocationDataDetail;

import java.util.List;

public class SimLiveTrackingAdapter extends RecyclerView.Adapter<SimLiveTrackingAdapter.SearchViewHolder> {
    public Context context;
    public List<SimtrackLiveLocationDataDetail> simtrackingDataList;
    public SimLocDataInterface simLocDataInterface;

    public SimLiveTrackingAdapter(List<SimtrackLiveLocationDataDetail> simtrackingDataList, SimLocDataInterface simLocDataInterface) {
        this.simtrackingDataList = simtrackingDataList;
        this.simLocDataInterface = simLocDataInterface;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;

        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fleetowner_sim_live_tracking, parent, false);

        return new SearchViewHolder(v);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(@NonNull final SearchViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {

        // These values are final so the click listener can still read them after bind returns.
        final String latitude = simtrackingDataList.get(position).getLat();
        final String longitude = simtrackingDataList.get(position).getLng();
        final String sim_track_time = simtrackingDataList.get(position).getSimtrackdatetime();

        viewHolder.latitude.setText(latitude);
        viewHolder.longitude.setText(longitude);
        viewHolder.sim_track.setText(sim_track_time);

        // Items are numbered in reverse order; the first row gets the "last" marker
        viewHolder.position.setText(String.valueOf(simtrackingDataList.size() - position));
        // The strings match only when position is 0: with 5 items, position 0 compares "5" with
        // "5", while position 4 compares "5" with "1".
        if (String.valueOf(simtrackingDataList.size()).equals(String.valueOf(simtrackingDataList.size() - position))) {
            viewHolder.position.setBackground(context.getDrawable(R.drawable.fleet_owner_circle_map_laste));
        } else {
            viewHolder.position.setBackground(context.getDrawable(R.drawable.fleet_owner_circle_map));
        }


        // The listener is set again on each bind, so a recycled row uses the values of its current
        // entry.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is forwarded when at least one of the three values is non-empty; a row
                // with all three empty does nothing.
                if (!latitude.isEmpty() || !longitude.isEmpty() || !sim_track_time.isEmpty()) {
                    if (simLocDataInterface != null) {
                        // The label passed is the number shown on the row, so the row at position
                        // 4 of 5 sends "1" together with position 4.
                        simLocDataInterface.getSimlocation(simtrackingDataList.get(position), viewHolder.position.getText().toString(), position);
                    }
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // Row count comes straight from the list given to the constructor.
        return simtrackingDataList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView latitude, longitude, sim_track, position;
        public LinearLayout sim_live_tracking_layout;


        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each new holder stores its context in the adapter, which onBindViewHolder then uses
            // for drawables.
            SimLiveTrackingAdapter.this.context = itemView.getContext();

            latitude = itemView.findViewById(R.id.latitude);
            longitude = itemView.findViewById(R.id.longitude);
            sim_track = itemView.findViewById(R.id.sim_track);
            position = itemView.findViewById(R.id.position);
            sim_live_tracking_layout = itemView.findViewById(R.id.sim_live_tracking_layout);
        }

    }
}
