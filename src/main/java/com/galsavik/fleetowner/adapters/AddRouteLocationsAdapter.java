/*
 * Lists route locations from the create_trip Data model, showing each row's erpcode and sending
 * the tapped row's item and position to AddRouteLocationInterface. The constructor keeps the
 * caller's list as the list to display, so binding and item count both read stopsList. It also
 * stores a shallow copy in filteredStopsList that later changes to stopsList do not reach. Each
 * view holder writes its item view's context into the adapter's context field.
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
import com.galsavik.fleetowner.interfaces.AddRouteLocationInterface;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Data;

import java.util.ArrayList;
import java.util.List;

public class AddRouteLocationsAdapter extends RecyclerView.Adapter<AddRouteLocationsAdapter.SearchViewHolder> {
    public Context context;
    public List<Data> stopsList;
    public AddRouteLocationInterface stopsInterface;
    public List<Data> filteredStopsList = new ArrayList<>();

    /**
     * The list is held by reference, so the caller's later changes show up once the caller
     * notifies the adapter.
     */
    public AddRouteLocationsAdapter(List<Data> detailsList, AddRouteLocationInterface addStopInterface) {
        this.stopsList = detailsList;
        this.stopsInterface = addStopInterface;

        filteredStopsList = new ArrayList<>(detailsList);
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_route_location_item, parent, false);
        return new SearchViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // A null, empty or whitespace-only erpcode is shown as "NA". For example, "  " trims to ""
        // and the row reads "NA".
        String name = stopsList.get(position).getErpcode();
        if (name != null && !name.trim().isEmpty()) {
            holder.stopNameTv.setText(name);
        } else {
            holder.stopNameTv.setText("NA");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // With no listener set, a tap does nothing.
                if (stopsInterface != null) {
                    stopsInterface.getLocationData(stopsList.get(position), position);
                }
            }

        });

    }

    @Override
    public int getItemCount() {
        return stopsList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView stopNameTv;
        public ImageView closeIv;


        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each new holder overwrites the adapter-wide context, so the field holds the context
            // of the most recently created row.
            context = itemView.getContext();
            stopNameTv = itemView.findViewById(R.id.stop_name_tv);
            closeIv = itemView.findViewById(R.id.closeIv);

        }
    }

}
