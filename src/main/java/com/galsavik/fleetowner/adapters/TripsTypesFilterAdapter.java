/*
 * Shows a checkbox list of trip filter options, each row holding a name and a check state taken
 * from the item's selected flag. Selected items are mirrored into a map keyed by row position,
 * filled while rows bind and updated when a checkbox is toggled. Each toggle also sets the item's
 * own flag and then hands the whole map, the toggled position and the full list to the callback,
 * if one was given.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.TripTypesInterface;
import com.galsavik.fleetowner.models.TripsFiltervo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TripsTypesFilterAdapter extends RecyclerView.Adapter<TripsTypesFilterAdapter.SearchViewHolder>{

    public List<TripsFiltervo> tripTypesList;
    public Context context;
    public TripTypesInterface TripsTypesInterface;
    public List<TripsFiltervo> filteredIgnitionTripList = new ArrayList<>();

    /**
     * Holds the selected items keyed by the adapter position they had when bound. A key is added
     * when a selected row binds or its box is checked, and removed only when the box is unchecked.
     */
    public HashMap<Integer,TripsFiltervo> haspMapSelectList = new HashMap<>();

    public TripsTypesFilterAdapter(List<TripsFiltervo> alertDetailsList, TripTypesInterface ignitionTypesInterface) {
        this.tripTypesList = alertDetailsList;
        this.TripsTypesInterface =ignitionTypesInterface;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_custome_filter_cargotrips_row, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {

        try {
            holder.tv_trips_type_name.setText(tripTypesList.get(position).getFilterName());
            // The old listener must be removed before setChecked. A recycled checkbox still
            // carries the previous row's listener, and setting its state would otherwise flip that
            // row's flag and map entry.
            holder.cb_trip_types.setOnCheckedChangeListener(null);
            holder.cb_trip_types.setChecked(tripTypesList.get(position).isSelected());
            // Items that start out selected enter the map as soon as their row binds, before any
            // click. Only rows that have actually been bound get there this way.
            if (tripTypesList.get(position).isSelected()){
                haspMapSelectList.put(position,tripTypesList.get(position));
            }
            // The listener keeps the position from this bind. For example, checking row 2 marks
            // item 2 selected, puts key 2 in the map, and passes the map, 2 and the list to the
            // callback.
            holder.cb_trip_types.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        tripTypesList.get(position).setSelected(true);
                        haspMapSelectList.put(position,tripTypesList.get(position));

                    }else {
                        tripTypesList.get(position).setSelected(false);
                        haspMapSelectList.remove(position);

                    }
                    if (TripsTypesInterface!= null) {
                        TripsTypesInterface.getTripTyps(haspMapSelectList, position, tripTypesList);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the list given to the constructor, so a null list
        // fails here.
        return tripTypesList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_trips_type_name;
        public CheckBox cb_trip_types;
        public CardView cv_checkbox_selected;


        public SearchViewHolder(@NonNull View view) {
            super(view);
            // Each new holder writes its view's context into the adapter's shared field.
            context = view.getContext();
            cb_trip_types = (CheckBox) view.findViewById(R.id.cb_trip_types);
            tv_trips_type_name = (TextView) view.findViewById(R.id.tv_trips_type_name);
            cv_checkbox_selected = (CardView) view.findViewById(R.id.cv_checkbox_selected);
        }
    }
}
