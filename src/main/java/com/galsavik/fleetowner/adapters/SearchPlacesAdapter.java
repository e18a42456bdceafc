/*
 * Shows Places autocomplete predictions in a RecyclerView, one row per AutocompletePrediction with
 * its primary and secondary text. When a row is tapped, the prediction at that position goes to
 * the SearchPlacesInterface callback, if one was given. The list is kept by reference, so the
 * caller updates it and notifies the adapter.
 */
package com.galsavik.fleetowner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.SearchPlacesInterface;

import java.util.List;

public class SearchPlacesAdapter  extends RecyclerView.Adapter<SearchPlacesAdapter.SearchViewHolder>  {
    public Context context;
    public List<AutocompletePrediction> autocompletePredictionList;
    public SearchPlacesInterface searchResultsInterface;
    public SearchPlacesAdapter(List<AutocompletePrediction> autocompletePredictionList, SearchPlacesInterface searchResultsInterface){
        this.autocompletePredictionList = autocompletePredictionList;
        this.searchResultsInterface = searchResultsInterface;
    }

    @NonNull
    @Override
    public SearchPlacesAdapter.SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.search_places_item,parent,false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchPlacesAdapter.SearchViewHolder holder, int position) {
        // Passing null as the CharacterStyle returns the text without highlighting of the matched
        // parts, and toString drops any spans.
        holder.placePrimaryNameTV.setText(autocompletePredictionList.get(position).getPrimaryText(null).toString());
        holder.placeSecondaryNameTV.setText(autocompletePredictionList.get(position).getSecondaryText(null).toString());

        // The listener keeps the bind-time position and reads the list again when tapped, skipping
        // the call when no callback was supplied.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(searchResultsInterface!=null){
                    searchResultsInterface.getPlacePrediction(autocompletePredictionList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count comes straight from the caller's list, so it must not be null when
        // RecyclerView asks.
        return autocompletePredictionList.size();
    }


    public class  SearchViewHolder extends  RecyclerView.ViewHolder{
        public TextView placePrimaryNameTV,placeSecondaryNameTV;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            context =itemView.getContext();
            placePrimaryNameTV = itemView.findViewById(R.id.place_primary_name_tv);
            placeSecondaryNameTV=itemView.findViewById(R.id.place_secondary_name_tv);
        }
    }
}
