/*
 * Lists geofences with checkboxes for selection and filters them by name. The adapter holds the
 * caller's list as the shown rows and keeps a copy of it, made at construction, as the full set.
 * filter rebuilds the shown list from that copy. Checkbox clicks flag the matching item in the
 * copy and report the item, the new state and its id to the listener. Because the copy holds the
 * same Data objects as the shown list, a flag set through one list shows through the other.
 */
package com.galsavik.fleetowner.assigned_geofence.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.VehicleWiseGeofencecInterface;
import com.galsavik.fleetowner.models.vehiclewisegeofence.unassigned.Data;

import java.util.ArrayList;
import java.util.List;

public class AssignGeofenceAdapter extends RecyclerView.Adapter<AssignGeofenceAdapter.SearchViewHolder> {

    public List<Data> geofenceList;
    /**
     * Fixed at construction; filter reads from it and never changes its membership.
     */
    public List<Data> filteredDetailsList = new ArrayList<>();
    public Context context;
    public VehicleWiseGeofencecInterface vehicleWiseGeofencecInterface;


    public AssignGeofenceAdapter(List<Data> geofenceList, Context context, VehicleWiseGeofencecInterface vehicleWiseGeofencecInterface) {
        this.geofenceList = geofenceList;
        // Shallow copy, so both lists share the same Data objects but differ in membership once
        // filter runs.
        this.filteredDetailsList = new ArrayList<>(geofenceList);
        this.context = context;
        this.vehicleWiseGeofencecInterface = vehicleWiseGeofencecInterface;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assiged_geofence_listitem, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder inviteViewHolder, @SuppressLint("RecyclerView") int position) {
        try {
            if (geofenceList != null ) {
                inviteViewHolder.geofenceNameTv.setText(geofenceList.get(position).getGeofenceName());

                // Restores the checkbox from the model each time, since recycled holders keep the
                // last row's state.
                if (geofenceList.get(position).isSelected()) {
                    inviteViewHolder.chGeofence.setChecked(true);
                } else {
                    inviteViewHolder.chGeofence.setChecked(false);
                }

                // The listener captures the bind-time position; filter calls notifyDataSetChanged,
                // so rows are rebound with new positions.
                inviteViewHolder.chGeofence.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (inviteViewHolder.chGeofence.isChecked()) {
                            // Matches by geofence id and stops at the first match, so only one
                            // entry per id is flagged.
                            for (int i = 0; i < filteredDetailsList.size(); i++) {
                                if (filteredDetailsList.get(i).getGeofenceid() == geofenceList.get(position).getGeofenceid()) {
                                    if (!filteredDetailsList.get(i).isSelected()) {
                                        filteredDetailsList.get(i).setSelected(true);
                                    }
                                    break;
                                }

                            }
                            if (vehicleWiseGeofencecInterface != null) {
                                vehicleWiseGeofencecInterface.getGeofenceDetails(geofenceList.get(position), true, geofenceList.get(position).getGeofenceid());
                            }
                        } else {
                            for (int i = 0; i < filteredDetailsList.size(); i++) {
                                // Only an entry that is currently selected is cleared, again only
                                // the first match.
                                if (filteredDetailsList.get(i).isSelected() && filteredDetailsList.get(i).getGeofenceid() == geofenceList.get(position).getGeofenceid()) {
                                    filteredDetailsList.get(i).setSelected(false);
                                    break;
                                }

                            }
                            if (vehicleWiseGeofencecInterface != null) {
                                vehicleWiseGeofencecInterface.getGeofenceDetails(geofenceList.get(position), false, geofenceList.get(position).getGeofenceid());
                            }


                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return geofenceList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public CheckBox chGeofence;
        public TextView geofenceNameTv;


        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Replaces the adapter's context with the item view's context each time a holder is
            // created.
            context = itemView.getContext();
            chGeofence = itemView.findViewById(R.id.ch_geofence);
            geofenceNameTv = itemView.findViewById(R.id.tv_geofence_name);
        }
    }

    public void filter(String s_query) {
        // Clears the list passed to the constructor, so the caller's list changes too.
        geofenceList.clear();
        if (s_query.isEmpty()) {
            geofenceList.addAll(filteredDetailsList);
        } else {
            // Case-insensitive substring match: the query "Dep" becomes "dep" and matches "Main
            // Depot".
            s_query = s_query.toLowerCase();
            for (Data geofence : filteredDetailsList) {

                if (geofence.getGeofenceName().toLowerCase().contains(s_query)) {
                    geofenceList.add(geofence);
                }

            }

        }
        if (vehicleWiseGeofencecInterface != null) {
            // Sends the filtered list to the listener before the rows refresh, so the listener
            // sees the same items that will be shown.
            vehicleWiseGeofencecInterface.getGeofenceListDetails(geofenceList);
        }
        notifyDataSetChanged();
    }
}
