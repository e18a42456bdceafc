/*
 * Displays a checkable list of Asset vehicles by registration number and keeps each Asset's
 * selected flag in step with its checkbox, with support for searching and select-all. Two lists
 * are involved: list holds the rows being shown, while filteredDetailsList keeps the full set that
 * filter() searches and getSelectedList() reads. The static isAllSelected flag is shared by every
 * instance and is recomputed from the shown rows after taps, filtering and bulk updates.
 * VehiclesInterface is notified so it can update its select-all, empty-view and market-vehicle
 * states.
 */
package com.galsavik.fleetowner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.generate_reports.VehiclesInterface;
import com.galsavik.fleetowner.models.get_role_vehicles.Asset;
import com.galsavik.fleetowner.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class VehicleSelectionAdapter extends RecyclerView.Adapter<VehicleSelectionAdapter.ViewHolder> {
    public List<Asset> list = new ArrayList<>();
    public Context context;
    /**
     * Being static, the flag is shared by all instances, and it reflects only the rows that were
     * in list at the last check.
     */
    public static boolean isAllSelected;
    public VehiclesInterface vehiclesInterface;

    /**
     * Checkbox taps update this list one item at a time; getSelectedList and setAllItem rebuild it
     * from scratch.
     */
    public List<Asset> selectedVehiclesList = new ArrayList<>();
    public List<Asset> filteredDetailsList = new ArrayList<>();

    /**
     * list keeps the caller's own object, while filteredDetailsList gets a copy, so filter()
     * clearing list also empties the caller's list. The argument must be non-null, because the
     * copy is made before the null check.
     */
    public VehicleSelectionAdapter(Context context, List<Asset> list, VehiclesInterface vehiclesInterface) {
        this.list = list;
        this.context = context;
        this.selectedVehiclesList = new ArrayList<>();
        this.filteredDetailsList = new ArrayList<>(list);
        this.vehiclesInterface = vehiclesInterface;
        // Seeds selectedVehiclesList with the assets that are already flagged as selected.
        if (list != null && list.size() > 0) {
            selectedVehiclesList.clear();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected()) {
                    selectedVehiclesList.add(list.get(i));

                }
            }

        }
    }

    /**
     * Replaces both lists with separate copies of the argument, which clears any active filter;
     * the view is not notified here.
     */
    public void setData(List<Asset> list) {
        this.list = new ArrayList<>(list);
        this.filteredDetailsList = new ArrayList<>(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_selection_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String nameStr = (list.get(position).getRegNo());
        holder.nameTV.setText(nameStr);


        // The tag carries the Asset, so the click handler acts on the item this holder was last
        // bound to.
        holder.checkBox.setTag(list.get(position));
        // Both branches set the checkbox to the stored flag, so a recycled row shows its own
        // Asset's state rather than the previous one.
        if (list.get(position).isSelected()) {
            holder.checkBox.setChecked(list.get(position).isSelected());
        } else {
            holder.checkBox.setChecked(list.get(position).isSelected());
        }
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Asset contact = (Asset) holder.checkBox.getTag();
                // The Asset's flag is updated first, so that checkIsAllSelected below already
                // counts this tap.
                contact.setSelected(holder.checkBox.isChecked());
                boolean checkStatus = holder.checkBox.isChecked();
                if (checkStatus) {
                    selectedVehiclesList.add(contact);
                    if (checkIsAllSelected()) {
                        isAllSelected = true;

                    }
                } else {
                    isAllSelected = false;
                    selectedVehiclesList.remove(contact);
                }
                if (vehiclesInterface != null) {
                    vehiclesInterface.updateSelectAllStatus();
                }
                // nameStr is captured at bind time; the entry that matches
                // AppConstants.marketVehicles (ignoring case) also reports its new checked state.
                if (nameStr.equalsIgnoreCase(AppConstants.marketVehicles)) {
                    vehiclesInterface.updateMarketVehicleStatus(checkStatus);
                }
            }
        });
    }

    /**
     * Looks only at the shown rows, and a null or empty list counts as not all selected. For
     * example, if a filter leaves two rows and both are checked, this returns true even when
     * hidden rows are unchecked.
     */
    public final boolean checkIsAllSelected() {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isSelected()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Rebuilt from the complete list, so selected vehicles hidden by the current filter are
     * included.
     */
    public List<Asset> getSelectedList() {
        this.selectedVehiclesList = new ArrayList<>();
        for (int i = 0; i < filteredDetailsList.size(); i++) {
            if (filteredDetailsList.get(i).isSelected()) {
                selectedVehiclesList.add(filteredDetailsList.get(i));

            }
        }
        if (checkIsAllSelected()) {
            isAllSelected = true;

        } else {
            isAllSelected = false;
        }
        return selectedVehiclesList;
    }

    /**
     * Sets the flag on every shown row and redraws; rows hidden by the filter keep their flags,
     * and neither selectedVehiclesList nor isAllSelected is recomputed here.
     */
    public void selectAllItem(final boolean isCheck) {
        try {
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(isCheck);
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike getSelectedList, this rebuilds the selection from the shown rows only, then redraws.
     */
    public void setAllItem() {
        this.selectedVehiclesList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                selectedVehiclesList.add(list.get(i));

            }
        }
        if (checkIsAllSelected()) {
            isAllSelected = true;

        } else {
            isAllSelected = false;
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTV;
        public CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            nameTV = itemView.findViewById(R.id.tv_name);
            checkBox = itemView.findViewById(R.id.checkBox_select);
        }
    }


    /**
     * function to filter according to query when user types anything in search box
     *
     * @param query: string entered by user in search box
     */
    public void filter(String query) {
        // Rebuilds the shown rows from the full copy, and query must be non-null. For example, the
        // query "AB" keeps every asset whose registration number contains "ab" in any letter case;
        // for a non-blank query, assets with a null number are dropped.
        list.clear();
        if (query.isEmpty()) {
            list.addAll(filteredDetailsList);
        } else {
            String lowercaseQuery = query.toLowerCase();
            for (Asset detail : filteredDetailsList) {
                if (detail.getRegNo() != null && detail.getRegNo().toLowerCase().contains(lowercaseQuery)) {
                    list.add(detail);
                }
            }
        }
        if (checkIsAllSelected()) {
            isAllSelected = true;

        } else {
            isAllSelected = false;
        }
        // An empty result asks the interface to show "No records found", and any other result
        // hides the empty view; vehiclesInterface is used without a null check here.
        if (this.list != null && this.list.size() == 0) {
            vehiclesInterface.showEmptyView("No records found");
        } else {
            vehiclesInterface.hideEmptyView();
        }
        notifyDataSetChanged();


    }


}
