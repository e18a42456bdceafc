/*
 * Shows GPS vehicles by registration number as a searchable multi-select list and keeps a static
 * isAllSelected flag that is true when every visible item is selected. A checkbox tap writes the
 * state into the tagged GpsVehicle, adds or removes it in selectedVehiclesList, updates
 * isAllSelected, and asks VehiclesInterface to refresh its select-all status. selectAllItem sets
 * every visible item's flag at once. filter narrows list from the full copy in filteredDetailsList
 * and recomputes isAllSelected over what remains, and getSelectedList and setAllItem rebuild the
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
import com.galsavik.fleetowner.models.gps_vehicles.GpsVehicle;

import java.util.ArrayList;
import java.util.List;

public class GpsVehicleSelectionAdapter extends RecyclerView.Adapter<GpsVehicleSelectionAdapter.ViewHolder> {

    /**
     * Rows currently shown; filter clears and refills it in place, and the constructor keeps the
     * caller's list here without copying it.
     */
    public List<GpsVehicle> list = new ArrayList<>();
    /**
     * Changed one item at a time by clicks, and rebuilt from flags by getSelectedList and
     * setAllItem.
     */
    public List<GpsVehicle> selectedVehiclesList = new ArrayList<>();
    public VehiclesInterface vehiclesInterface;

    public Context context;
    /**
     * Full set of items copied at construction or in setData; it holds the same GpsVehicle objects
     * as list, so the selected flags are shared.
     */
    public List<GpsVehicle> filteredDetailsList = new ArrayList<>();
    /**
     * Static, so every instance of this adapter reads and writes the same value. It is true only
     * after a check finds every item in list selected.
     */
    public static boolean isAllSelected = false;

    public GpsVehicleSelectionAdapter(Context context, List<GpsVehicle> list,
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

    public void setData(List<GpsVehicle> list) {
        // Both lists become fresh copies, with no redraw and no recomputation of selection or
        // isAllSelected here.
        this.list = new ArrayList<>(list);
        this.filteredDetailsList = new ArrayList<>(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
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

        // Both branches set the box from the item's flag, which overwrites the state left from a
        // previous row.
        if (list.get(position).isSelected()) {
            holder.checkBox.setChecked(list.get(position).isSelected());

        } else {
            holder.checkBox.setChecked(list.get(position).isSelected());

        }

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GpsVehicle gpsVehicle = (GpsVehicle) holder.checkBox.getTag();
                // The CheckBox has toggled before onClick runs, so isChecked is the new state.
                gpsVehicle.setSelected(holder.checkBox.isChecked());

                // Add/Remove the vehicle in the selected list when item checkbox is clicked.
                if (holder.checkBox.isChecked()) {
                    selectedVehiclesList.add(gpsVehicle);
                    // A full scan decides: with three vehicles and two already checked, checking
                    // the third makes checkIsAllSelected return true.
                    if (checkIsAllSelected()) {
                        isAllSelected = true;
                    }
                } else {
                    // Any uncheck clears the flag without a scan, because at least one item is now
                    // unselected.
                    isAllSelected = false;
                    selectedVehiclesList.remove(gpsVehicle);

                }

                // The host refreshes its select-all control after the flag changes.
                if (vehiclesInterface != null) {
                    vehiclesInterface.updateSelectAllStatus();
                }
            }
        });


    }

    /**
     * Check is all selected
     *
     * @return true when all item selected
     */
    public final boolean checkIsAllSelected() {

        // This local shadows the static field, which this method never writes.
        boolean isAllSelected = false;

        if (list != null && list.size() > 0) {

            // Stops at the first unselected item: flags true, false, true end at index 1 and
            // return false. A null or empty list also returns false.
            for (int i = 0; i < list.size(); i++) {
                isAllSelected = list.get(i).isSelected();

                if (!isAllSelected) {
                    break;
                }
            }

        }

        return isAllSelected;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Get selected items
     *
     * @return list of selected items
     */
    public List<GpsVehicle> getSelectedList() {
        // Rebuilt from the flags of visible rows only, so selected items hidden by a filter are
        // left out.
        selectedVehiclesList = new ArrayList<GpsVehicle>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected())
                selectedVehiclesList.add(list.get(i));
        }

        // Brings the static flag in line with the visible rows before returning.
        if(checkIsAllSelected()) {
            isAllSelected = true;
        } else {
            isAllSelected = false;
        }

        return selectedVehiclesList;

    }


    /**
     * Set all items selected or unselected
     */
    @SuppressLint("NotifyDataSetChanged")
    public void selectAllItem(boolean selectAll) {
        try {
            if (list != null) {
                // Only items in list, the rows a filter currently shows, get the new flag. Neither
                // selectedVehiclesList nor isAllSelected is updated here.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(selectAll);
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Rebuild the selected items list and refresh
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setAllItem() {

        // Same rebuild as getSelectedList, plus the select-all check and a redraw.
        selectedVehiclesList = new ArrayList<GpsVehicle>();
        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).isSelected())
                selectedVehiclesList.add(list.get(i));

        }

        // update select-all status
        if (checkIsAllSelected()) {
            isAllSelected = true;
        } else {
            isAllSelected = false;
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
        // Empty text restores every item; otherwise an item matches when its lowercased
        // registration number contains the lowercased text, and items without one are skipped.
        if (text.isEmpty()) {
            list.addAll(filteredDetailsList);
        } else {
            text = text.toLowerCase();
            for (GpsVehicle item : filteredDetailsList) {
                if (item.getRegNo() != null && item.getRegNo().toLowerCase().contains(text)) {
                    list.add(item);
                }
            }
        }

        // update status after search done
        if (checkIsAllSelected()) {
            // Covers visible rows only: a filter that leaves two checked vehicles out of ten sets
            // the flag true.
            isAllSelected = true;
        } else {
            isAllSelected = false;
        }

        if (list != null && list.size() == 0) {
            // Reports the empty result through the host.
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
