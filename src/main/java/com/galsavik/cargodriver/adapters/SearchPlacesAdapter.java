/*
 * Shows Places autocomplete predictions as rows of primary and secondary text. A tapped row's
 * prediction is handed to the SearchPlacesInterface. The view holder sets the adapter's context
 * field when a row is inflated.
 */
package com.galsavik.cargodriver.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.interfaces.SearchPlacesInterface;

import java.util.List;

public class SearchPlacesAdapter extends RecyclerView.Adapter<SearchPlacesAdapter.SearchViewHolder> {
    /**
     * Held by reference, not copied; getItemCount reads its size, so the caller must notify the
     * adapter after changing it.
     */
    public List<AutocompletePrediction> autocompletePredictionList;
    public Context context;
    public SearchPlacesInterface searchResultsInterface;
    public SearchPlacesAdapter(List<AutocompletePrediction> autocompletePredictionList,SearchPlacesInterface searchResultsInterface) {
        this.autocompletePredictionList = autocompletePredictionList;
        this.searchResultsInterface = searchResultsInterface;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_places_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, final int position) {
        // Passing null as the character style gives the plain text with no highlighting of the
        // matched part.
        holder.placePrimaryNameTV.setText(autocompletePredictionList.get(position).getPrimaryText(null).toString());
        holder.placeSecondaryNameTV.setText(autocompletePredictionList.get(position).getSecondaryText(null).toString());
        // The listener uses the position captured at bind time, so it relies on rows being rebound
        // when the list changes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchResultsInterface != null) {
                    searchResultsInterface.getPlacePrediction(autocompletePredictionList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return autocompletePredictionList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder{

        public TextView placePrimaryNameTV,placeSecondaryNameTV;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            placePrimaryNameTV=(TextView)itemView.findViewById(R.id.place_primary_name_tv);
            placeSecondaryNameTV=(TextView)itemView.findViewById(R.id.place_secondary_name_tv);

        }
    }
}
