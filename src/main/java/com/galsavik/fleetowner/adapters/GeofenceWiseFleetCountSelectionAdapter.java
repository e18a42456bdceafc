/*
 * Shows a checkable, searchable list of geofences and tracks which ones the user has selected.
 * Rows come from the adapter's own list field, which filter rebuilds from the master copy in
 * filteredDetailsList, rather than from the data ListAdapter holds; changes reach the screen
 * through notifyDataSetChanged. Each geofence's selected flag records its selection: checkbox
 * clicks set it, and getSelectedList, setAllItem and filter recompute selectedList or the static
 * isAllSelected from the flags. After each checkbox click, a hosting
 * GeofenceFleetCountSelectionActivity is told to refresh its select-all state.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.GeofenceFleetCountSelectionActivity;
import com.galsavik.fleetowner.databinding.GeofenceFleetCountItemBinding;
import com.galsavik.fleetowner.interfaces.GeofenceFleetCountInterface;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence;

import java.util.ArrayList;
import java.util.List;

public class GeofenceWiseFleetCountSelectionAdapter extends ListAdapter<Geofence, RecyclerView.ViewHolder> {
    /**
     * Currently shown rows. After construction this is the caller's own list, so filter's clear
     * and refill change the caller's list too, until setData swaps in a copy.
     */
    public List<Geofence> list = new ArrayList<>();
    public List<Geofence> selectedList = new ArrayList<>();
    /**
     * Unfiltered master copy that filter searches and restores from.
     */
    public List<Geofence> filteredDetailsList = new ArrayList<>();
    public Context context;
    /**
     * Static, so one value is shared by every instance of this adapter. It starts true and is
     * recomputed as whether all currently shown rows are selected.
     */
    public static boolean isAllSelected = true;
    public GeofenceFleetCountInterface geofenceFleetCountInterface;

    public GeofenceWiseFleetCountSelectionAdapter(Context context, List<Geofence> list, GeofenceFleetCountInterface geofenceFleetCountInterface) {
        super(DIFF_CALLBACK);
        this.list = list;
        this.context = context;
        this.selectedList = new ArrayList<>();
        this.filteredDetailsList = new ArrayList<>(list);
        this.geofenceFleetCountInterface = geofenceFleetCountInterface;
        // Seeds selectedList with items that arrive already selected.
        if (list != null && list.size() > 0) {
            selectedList.clear();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected()) {
                    selectedList.add(list.get(i));
                }
            }
        }
    }

    /**
     * Count and items come from list, so what submitList hands to ListAdapter is not what binding
     * reads.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public Geofence getItem(int position) {
        return list.get(position);
    }

    /**
     * Every row shares one view type, and onCreateViewHolder ignores it.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.alert_geofence_fleetcount_item;
    }

    /**
     * Items match only when they are the same object; their contents are compared with
     * Geofence.equals.
     */
    public static final DiffUtil.ItemCallback<Geofence> DIFF_CALLBACK = new DiffUtil.ItemCallback<Geofence>() {
        @Override
        public boolean areItemsTheSame(@NonNull Geofence oldItem, @NonNull Geofence newItem) {
            return oldItem == newItem;
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Geofence oldItem, @NonNull Geofence newItem) {
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * The cast holds because onCreateViewHolder only builds VehicleListHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((VehicleListHolder) holder).onBind(getItem(position));
    }

    public VehicleListHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated through data binding so that onBind can set the item on the generated binding.
        GeofenceFleetCountItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.alert_geofence_fleetcount_item, parent, false);
        return new VehicleListHolder(binding);
    }

    public class VehicleListHolder extends RecyclerView.ViewHolder {
        public GeofenceFleetCountItemBinding binding;

        public VehicleListHolder(GeofenceFleetCountItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public void onBind(Geofence model) {
            if (model != null) {
                binding.setItem(model);
                // Applies the binding at once rather than on the next frame, so a recycled row
                // doesn't briefly show the previous geofence.
                binding.executePendingBindings();

                // The tag holds the geofence bound now, so the click handler updates the row's
                // current item.
                binding.checkBoxSelect.setTag(model);
                binding.checkBoxSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Geofence contact = (Geofence) binding.checkBoxSelect.getTag();
                        contact.setSelected(binding.checkBoxSelect.isChecked());
                        // Checking adds the item to selectedList and sets isAllSelected only when
                        // every shown row is now selected; unchecking always clears it.
                        if (binding.checkBoxSelect.isChecked()) {
                            selectedList.add(contact);
                            if (checkIsAllSelected()) {
                                isAllSelected = true;
                            }
                        } else {
                            isAllSelected = false;
                            selectedList.remove(contact);
                        }
                        // Only when the adapter was built with that activity as its context does
                        // the activity refresh its select-all state.
                        if (context instanceof GeofenceFleetCountSelectionActivity) {
                            ((GeofenceFleetCountSelectionActivity) context).updateSelectAllStatus();
                        }
                    }
                });
            }
        }
    }

    /**
     * Replaces both the shown list and the master copy with copies but does not redraw; a later
     * notify, for example through setAllItem, is needed for the rows to change.
     */
    public void setData(List<Geofence> list) {
        this.list = new ArrayList<>(list);
        this.filteredDetailsList = new ArrayList<>(list);
    }

    /**
     * True only when the list is non-empty and every item is selected; the loop stops at the first
     * unselected item. For example, three items with the second unselected stop at count 1 and
     * return false; a null or empty list also returns false.
     */
    public final boolean checkIsAllSelected() {
        int count = 0;
        boolean isAll = false;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected()) {
                    count++;
                } else {
                    isAll = false;
                    break;
                }
            }
            if (count == list.size()) {
                isAll = true;
            }
        }
        return isAll;
    }

    /**
     * Rebuilds selectedList from the flags of the shown rows only, so items hidden by a filter are
     * left out, and refreshes isAllSelected.
     */
    public List<Geofence> getSelectedList() {
        selectedList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                selectedList.add(list.get(i));
            }
        }
        if (checkIsAllSelected()) {
            isAllSelected = true;
        } else {
            isAllSelected = false;
        }
        return selectedList;
    }

    /**
     * Sets every shown row's flag and redraws. selectedList and isAllSelected stay as they were
     * until getSelectedList or setAllItem recompute them.
     */
    public void selectAllItem(boolean isAll) {
        try {
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(isAll);
                }
            }
            notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setAllItem() {
        selectedList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                selectedList.add(list.get(i));
            }
        }
        if (checkIsAllSelected()) {
            isAllSelected = true;
        } else {
            isAllSelected = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds list from the master copy, keeping geofences whose name contains the query,
     * ignoring case. For example, "dep" and "DEP" both keep "Main Depot", and an empty query
     * restores all rows. It then recomputes isAllSelected for the filtered rows, passes them to
     * the interface (which must be non-null) and redraws.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase();
        list.clear();
        if (charText.isEmpty()) {
            list.addAll(filteredDetailsList);
        } else {
            for (Geofence contact : filteredDetailsList) {
                if (contact.getGeofenceName().toLowerCase().contains(charText)) {
                    list.add(contact);
                }
            }
        }
        if (checkIsAllSelected()) {
            isAllSelected = true;
        } else {
            isAllSelected = false;
        }
        geofenceFleetCountInterface.getGeofenceSearchData(list);
        notifyDataSetChanged();
    }
}
