/*
 * Lists stops from the add_stops Details model, filling four text fields per row (erpcode, stop
 * type description, latitude, longitude). When a row's delete icon is tapped, the row's item and
 * position are passed to AddStopInterface. The adapter shows the caller's list directly, so item
 * count follows that list's size. The adapter also keeps an adaptorSize value that the caller
 * supplies. Removing the stop and refreshing the list are up to the listener.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.AddStopInterface;
import com.galsavik.fleetowner.models.add_stops.Details;

import java.util.ArrayList;
import java.util.List;

public class AddStopAdapter extends RecyclerView.Adapter<AddStopAdapter.SearchViewHolder> {
    public Context context;
    /**
     * The empty list from the initializer is replaced by the constructor's argument, so a null
     * argument leaves the field null.
     */
    public List<Details> detailsList = new ArrayList<>();
    public AddStopInterface addStopInterface;
    public int adaptorSize;

    public AddStopAdapter(List<Details> detailsList, AddStopInterface addStopInterface, int adaptorSize) {
        this.detailsList = detailsList;
        this.addStopInterface = addStopInterface;
        this.adaptorSize = adaptorSize;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_stop_item, parent, false);
        return new SearchViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Each getter's value goes straight into its view with no null or empty fallback, unlike
        // the route-location rows that show "NA".
        holder.stopNameTV.setText(detailsList.get(position).getErpcode());
        holder.stopTypeTV.setText(detailsList.get(position).getStoptypedesc());
        holder.latitueTV.setText(detailsList.get(position).getLat());
        holder.longitudeTV.setText(detailsList.get(position).getLng());

        // Only the delete icon takes the click, not the whole row. The adapter removes nothing
        // itself; the interface gets the item and its index so it can do so.
        holder.deleteIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes the delete icon do nothing.
                if (addStopInterface != null) {
                    addStopInterface.getDetails(detailsList.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return detailsList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView stopNameTV, stopTypeTV, latitueTV, longitudeTV;
        public ImageView deleteIV;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // This writes the new row's context into the adapter's context field, replacing any
            // value stored earlier.
            context = itemView.getContext();

            stopNameTV = itemView.findViewById(R.id.stop_name_tv);
            stopTypeTV = itemView.findViewById(R.id.stop_type_tv);
            latitueTV = itemView.findViewById(R.id.latitue_tv);
            longitudeTV = itemView.findViewById(R.id.longitude_tv);
            deleteIV = itemView.findViewById(R.id.delete_iv);
        }
    }

}
