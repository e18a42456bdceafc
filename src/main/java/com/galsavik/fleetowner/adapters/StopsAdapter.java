/*
 * Lists stops, one row per Details entry showing its erpcode, or "NA" when that is null or empty.
 * A tapped row's entry and position go to StopsInterface.getStop. The constructor keeps the
 * caller's list for display and also stores a separate copy of its entries in filteredStopsList.
 */
package com.galsavik.fleetowner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.StopsInterface;
import com.galsavik.fleetowner.models.add_stops.Details;

import java.util.ArrayList;
import java.util.List;

public class StopsAdapter extends RecyclerView.Adapter<StopsAdapter.SearchViewHolder> {
    public Context context;
    public List<Details> stopsList;
    public StopsInterface stopsInterface;
    public List<Details> filteredStopsList = new ArrayList<>();

    public StopsAdapter(List<Details> stopsList, StopsInterface stopsInterface) {
        this.stopsList = stopsList;
        this.stopsInterface = stopsInterface;
        // A copy taken at construction, so later edits to stopsList do not reach it.
        filteredStopsList = new ArrayList<>(stopsList);

    }


    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;

        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.stops_item, parent, false);

        return new SearchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final SearchViewHolder holder, final int position) {

        final String stopName = stopsList.get(position).getErpcode();

        if (stopName != null && !stopName.isEmpty()) {
            holder.stopNameTv.setText(stopName);
        } else {
            holder.stopNameTv.setText("NA");
        }


        // The listener holds the position from this bind and looks up the entry in stopsList when
        // tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stopsInterface != null) {
                    stopsInterface.getStop(stopsList.get(position), position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // Row count is the size of the caller's list as it stands now.
        return stopsList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView stopNameTv;
        public ImageView closeIv;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each holder writes its context into the adapter's shared field.
            StopsAdapter.this.context = itemView.getContext();

            stopNameTv = itemView.findViewById(R.id.stop_name_tv);
            closeIv = itemView.findViewById(R.id.closeIv);


        }

    }
}
