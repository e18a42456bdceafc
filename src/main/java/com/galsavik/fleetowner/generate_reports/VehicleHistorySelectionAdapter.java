/*
 * Shows vehicle assets by registration number as a searchable list of checkboxes in which one
 * stored registration number decides which items are marked selected. A checkbox tap writes the
 * new state into the tagged Asset and, when checked, stores its number in regNo. updateList then
 * re-marks each item in both list and filteredDetailsList by a case-insensitive comparison and
 * redraws. filter rebuilds list from the full copy in filteredDetailsList and tells
 * VehiclesInterface whether anything matched, and getSelectedList and setAllItem rebuild the
 * selection from the items' flags.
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
import com.galsavik.fleetowner.models.get_role_vehicles.Asset;

import java.util.ArrayList;
import java.util.List;

public class VehicleHistorySelectionAdapter extends RecyclerView.Adapter<VehicleHistorySelectionAdapter.ViewHolder> {

    /**
     * Rows currently shown; filter clears and refills it in place, and the constructor keeps the
     * caller's list here without copying it.
     */
    public List<Asset> list = new ArrayList<>();
    /**
     * Rebuilt from the items' flags by getSelectedList and setAllItem, and seeded from them in the
     * constructor.
     */
    public List<Asset> selectedVehiclesList = new ArrayList<>();
    public VehiclesInterface vehiclesInterface;

    public Context context;
    /**
     * Full set copied at construction or in setData; filter draws from it, and it shares Asset
     * objects with list, so flags set through one list show in the other.
     */
    public List<Asset> filteredDetailsList = new ArrayList<>();
    /**
     * Registration number of the last asset whose checkbox became checked; unchecking never resets
     * it.
     */
    public String regNo = "";

    public VehicleHistorySelectionAdapter(Context context, List<Asset> list,
                                          VehiclesInterface vehiclesInterface) {
        this.list = list;
        this.context = context;
        this.selectedVehiclesList = new ArrayList<>();
        this.filteredDetailsList = new ArrayList<>(list);
        this.vehiclesInterface = vehiclesInterface;

        if (list != null && list.size() > 0) {
            selectedVehiclesList.clear();

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected())
                    selectedVehiclesList.add(list.get(i));
            }
        }
    }

    /**
     * Set data
     *
     * @param list list of vehicles
     */

    public void setData(List<Asset> list) {
        // Fresh copies with no redraw and no rebuilt selection, so a later filter, updateList or
        // setAllItem call shows them.
        this.list = new ArrayList<>(list);
        this.filteredDetailsList = new ArrayList<>(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_selection_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final String name = list.get(position).getRegNo();

        holder.nameTV.setText(name);

        // The tag lets the click listener read back the item this recycled holder shows now.
        holder.checkBox.setTag(list.get(position));

        // Both branches copy the item's flag into the box, overwriting the state left from a
        // previous row.
        if (list.get(position).isSelected()) {
            holder.checkBox.setChecked(list.get(position).isSelected());

        } else {
            holder.checkBox.setChecked(list.get(position).isSelected());

        }

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Asset vehicleHistory = (Asset) holder.checkBox.getTag();
                vehicleHistory.setSelected(holder.checkBox.isChecked());

                // Remember the checked vehicle as the single selection.
                if (holder.checkBox.isChecked()) {
                    regNo = vehicleHistory.getRegNo();
                }

                // For example, with asset A checked, checking B sets regNo to B's number;
                // updateList clears A and keeps B. Unchecking B leaves regNo unchanged, so B is
                // marked selected again.
                updateList();
            }
        });


    }

    /**
     * Update selected items in list
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void updateList() {

        if (list != null && list.size() > 0) {

            for (int j = 0; j < list.size(); j++) {

                // An item is selected only when both numbers are non-null and equal ignoring case;
                // every other item is cleared.
                if (list.get(j).getRegNo() != null && regNo != null && list.get(j).getRegNo().equalsIgnoreCase(regNo)) {
                    list.get(j).setSelected(true);
                } else {
                    list.get(j).setSelected(false);
                }
            }

        }

        // Brings items hidden by the current filter into line with regNo too.
        if (filteredDetailsList != null && filteredDetailsList.size() > 0) {

            for (int j = 0; j < filteredDetailsList.size(); j++) {

                if (filteredDetailsList.get(j).getRegNo() != null && regNo != null && filteredDetailsList.get(j).getRegNo().equalsIgnoreCase(regNo)) {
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
        // Counts only the rows left by the current filter.
        return list.size();
    }

    /**
     * Get selected items
     *
     * @return list of selected items
     */
    public List<Asset> getSelectedList() {
        // Built from the flags of visible rows, so a selected asset hidden by a filter is not
        // returned.
        selectedVehiclesList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected())
                selectedVehiclesList.add(list.get(i));
        }

        return selectedVehiclesList;

    }


    /**
     * Rebuild the selected items list and refresh
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setAllItem() {

        // Same rebuild as getSelectedList, followed by a full redraw.
        selectedVehiclesList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).isSelected())
                selectedVehiclesList.add(list.get(i));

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
        list.clear();
        // Empty text restores every asset; otherwise an asset matches when its lowercased number
        // contains the lowercased text, so "ka01" matches "KA01AB1234".
        if (text.isEmpty()) {
            list.addAll(filteredDetailsList);
        } else {
            text = text.toLowerCase();
            for (Asset item : filteredDetailsList) {
                if (item.getRegNo() != null && item.getRegNo().toLowerCase().contains(text)) {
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
