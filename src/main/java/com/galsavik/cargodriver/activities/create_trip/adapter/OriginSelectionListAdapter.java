/*
 * Shows a scrollable list of stop records, each row labelled with the record's getErpcode value,
 * and reports the tapped record back through a SearchPlacesInterface callback. The list and the
 * callback are kept by reference as given. The list is read on every bind and count, so changes to
 * it appear only after the owner notifies the adapter.
 */
package com.galsavik.cargodriver.activities.create_trip.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.interfaces.SearchPlacesInterface;
import com.galsavik.cargodriver.model.get_stops.DriverDetails;

import java.util.List;

public class OriginSelectionListAdapter extends RecyclerView.Adapter<OriginSelectionListAdapter.SearchViewHolder> {
    public List<DriverDetails> locationPoiList;
    public SearchPlacesInterface searchPlacesInterface;

    public OriginSelectionListAdapter(List<DriverDetails> locationPoiList, SearchPlacesInterface searchPlacesInterface) {
        this.locationPoiList = locationPoiList;
        this.searchPlacesInterface = searchPlacesInterface;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cargo_driver_origin_selection_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The row text comes only from getErpcode; no other field of the record is shown.
        String poiName = locationPoiList.get(position).getErpcode();
        holder.locationPoiName.setText(poiName);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null callback the listener is still attached, but taps do nothing.
                if (searchPlacesInterface!=null){
                    searchPlacesInterface.getSelectedPoiData(locationPoiList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return locationPoiList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView locationPoiName;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated item layout must contain a TextView with id tv_poi_name, or
            // locationPoiName stays null and setText fails on bind.
            locationPoiName = itemView.findViewById(R.id.tv_poi_name);
        }
    }
}
