/*
 * Shows geofences as a searchable list of checkboxes in which one chosen geofence ID decides which
 * items are marked selected. A checkbox tap writes the new state into the tagged Geofence and,
 * when checked, stores its ID in geofenceId. updateList then re-marks every item in both list and
 * filteredDetailsList by comparing IDs without regard to case, and redraws. filter rebuilds list
 * from filteredDetailsList and reports an empty result through VehiclesInterface. getSelectedList
 * and setAllItem read the selection back from the items' own flags.
 */
package com.galsavik.fleetowner.generate_reports;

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
import com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence;

import java.util.ArrayList;
import java.util.List;

public class GeofenceSelectionAdapter extends RecyclerView.Adapter<GeofenceSelectionAdapter.ViewHolder> {

    /**
     * Rows currently shown; binding and getItemCount read it, and filter clears and refills it in
     * place. The constructor keeps the caller's list here without copying it, so filter changes
     * that list too.
     */
    public List<Geofence> list = new ArrayList<>();
    /**
     * Rebuilt from the items' selected flags by getSelectedList and setAllItem, and seeded from
     * those flags in the constructor.
     */
    public List<Geofence> selectedGeofencesList = new ArrayList<>();
    public VehiclesInterface vehiclesInterface;

    public Context context;
    /**
     * Full set of items, copied at construction or in setData, from which filter takes its
     * matches. It holds the same Geofence objects as list, so a flag set through one list shows in
     * the other.
     */
    public List<Geofence> filteredDetailsList = new ArrayList<>();
    /**
     * ID of the last geofence whose checkbox became checked; updateList selects items by it, and
     * unchecking never resets it.
     */
    public String geofenceId = "";


    /**
     * Only list is taken by reference; filteredDetailsList gets its own copy, and
     * selectedGeofencesList starts from items already flagged selected.
     */
    public GeofenceSelectionAdapter(Context context, List<Geofence> list,
                                    VehiclesInterface vehiclesInterface) {
        this.list = list;
        this.context = context;
        this.selectedGeofencesList = new ArrayList<>();
        this.filteredDetailsList = new ArrayList<>(list);
        this.vehiclesInterface = vehiclesInterface;

        if (list != null && list.size() > 0) {
            selectedGeofencesList.clear();

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected())
                    selectedGeofencesList.add(list.get(i));
            }
        }
    }

    /**
     * Set data
     *
     * @param list list of geofences
     */

    public void setData(List<Geofence> list) {
        // Both lists become fresh copies, but nothing is redrawn and the selection list is not
        // rebuilt here, so a later filter, updateList or setAllItem call is what shows the new
        // items.
        this.list = new ArrayList<>(list);
        this.filteredDetailsList = new ArrayList<>(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_selection_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final String name = list.get(position).getGeofenceName();

        holder.nameTV.setText(name);

        // The tag carries the item bound right now, and the click listener reads it back, so a
        // recycled holder acts on its current row.
        holder.checkBox.setTag(list.get(position));

        // The checkbox is set from the item's flag in both branches, which clears any check left
        // over from the row this holder showed before.
        if (list.get(position).isSelected()) {
            holder.checkBox.setChecked(list.get(position).isSelected());

        } else {
            holder.checkBox.setChecked(list.get(position).isSelected());

        }

        // The CheckBox has already toggled when onClick runs, so isChecked gives the new state.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Geofence openingModel = (Geofence) holder.checkBox.getTag();
                openingModel.setSelected(holder.checkBox.isChecked());

                // Remember the checked geofence as the single selection.
                if (holder.checkBox.isChecked()) {
                    geofenceId = openingModel.getGeofenceID();
                }

                // For example, with A checked, checking B sets geofenceId to B's ID; updateList
                // clears A's flag, sets B's, and the redraw unchecks A's box. Unchecking B leaves
                // geofenceId at B's ID, so updateList marks B selected again.
                updateList();
            }
        });


    }

    /**
     * Update selected items in list
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void updateList() {

        // Items are selected only when both IDs are non-null and equal ignoring case; every other
        // item is cleared, so this single pass both sets and unsets.
        if (list != null && list.size() > 0) {

            for (int j = 0; j < list.size(); j++) {

                if (geofenceId != null && list.get(j).getGeofenceID() != null && geofenceId.equalsIgnoreCase(list.get(j).getGeofenceID())) {
                    list.get(j).setSelected(true);
                } else {
                    list.get(j).setSelected(false);
                }
            }

        }

        // Covers items that the current filter hides from list, so their flags also follow
        // geofenceId.
        if (filteredDetailsList != null && filteredDetailsList.size() > 0) {

            for (int j = 0; j < filteredDetailsList.size(); j++) {

                if (geofenceId != null && filteredDetailsList.get(j).getGeofenceID() != null && geofenceId.equalsIgnoreCase(filteredDetailsList.get(j).getGeofenceID())) {
                    filteredDetailsList.get(j).setSelected(true);
                } else {
                    filteredDetailsList.get(j).setSelected(false);
                }
            }
        }

        // Redraws every row because any number of flags may have changed.
        notifyDataSetChanged();

    }


    @Override
    public int getItemCount() {
        // Counts the filtered rows, not the full set.
        return list.size();
    }

    /**
     * Get selected items
     *
     * @return list of selected items
     */
    public List<Geofence> getSelectedList() {
        // Builds a new list from the flags of visible rows only, so a selected item hidden by an
        // active filter is left out.
        selectedGeofencesList = new ArrayList<Geofence>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected())
                selectedGeofencesList.add(list.get(i));
        }

        return selectedGeofencesList;

    }


    /**
     * Rebuild the selected items list and refresh
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setAllItem() {

        // Same rebuild as getSelectedList, followed by a full redraw.
        selectedGeofencesList = new ArrayList<Geofence>();
        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).isSelected())
                selectedGeofencesList.add(list.get(i));

        }

        notifyDataSetChanged();
    }


    /**
     * Filter list
     *
     * @param text search string
     */
    @SuppressLint("NotifyDataSetChanged")
    public void filter(String text) {
        // Empty text restores every item; otherwise matching lowercases both sides and checks for
        // a substring, so "gate" matches "Main Gate".
        list.clear();
        if (text.isEmpty()) {
            list.addAll(filteredDetailsList);
        } else {
            text = text.toLowerCase();
            for (Geofence item : filteredDetailsList) {
                if (item.getGeofenceName().toLowerCase().contains(text)) {
                    list.add(item);
                }
            }
        }

        // list cannot be null here, so only the empty case chooses showEmptyView.
        if (list != null && list.size() == 0) {
            vehiclesInterface.showEmptyView("No records found");
        } else {
            vehiclesInterface.hideEmptyView();
        }

        // Redraws after the list has been rebuilt.
        notifyDataSetChanged();


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTV;
        public CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each new row overwrites the adapter's context field with that row's context.
            context = itemView.getContext();
            nameTV = itemView.findViewById(R.id.tv_name);
            checkBox = itemView.findViewById(R.id.checkBox_select);

        }
    }
}
