/*
 * Backs a checkbox list of vehicles labelled by registration number, where each Assetlist item's
 * own selected flag holds its selection state. list is what is displayed, and filter rebuilds it
 * from filteredDetailsList, the full set captured by the constructor or setData. After a click, a
 * filter, or a bulk select, the adapter recomputes the static isAllSelected flag. It also calls
 * the AlertHeatMapVehicleInterface host so the host can update a select-all control, the market
 * vehicle setting and an empty view.
 */
package com.galsavik.fleetowner.alert_heat_map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class AlertHeatMapVehicleSelectionAdapter extends RecyclerView.Adapter<AlertHeatMapVehicleSelectionAdapter.ViewHolder> {

    public List<Assetlist> list = new ArrayList<>();
    public Context context;
    /**
     * Static, so this flag is shared by every instance, and after a filter it reflects only the
     * currently shown items.
     */
    public static boolean isAllSelected = false;
    public List<Assetlist> selectedVehiclesList = new ArrayList<>();
    /**
     * Despite its name, this holds the unfiltered source that filter searches.
     */
    public List<Assetlist> filteredDetailsList = new ArrayList<>();
    public AlertHeatMapVehicleInterface vehiclesInterface;


    public AlertHeatMapVehicleSelectionAdapter(Context adaptercontext, List<Assetlist> vehicles_list, AlertHeatMapVehicleInterface vehiclesInterface) {
        // list refers to the caller's own list, so filter's clear and add change that list.
        // filteredDetailsList is a separate copy.
        list = vehicles_list;
        context = adaptercontext;
        selectedVehiclesList = new ArrayList<>();
        filteredDetailsList = new ArrayList<>(vehicles_list);
        this.vehiclesInterface = vehiclesInterface;
        if (vehicles_list != null && vehicles_list.size() > 0) {
            selectedVehiclesList.clear();
            for (int i = 0; i < vehicles_list.size(); i++) {
                if (list.get(i).isSelected()) {
                    selectedVehiclesList.add(list.get(i));
                }
            }
        }
    }

    public void setData(List<Assetlist> vehicles_list) {
        // Unlike the constructor, setData copies the list and does not rebuild
        // selectedVehiclesList or redraw the view.
        list = new ArrayList<>(vehicles_list);
        filteredDetailsList = new ArrayList<>(vehicles_list);
    }

    @NonNull
    @Override
    public AlertHeatMapVehicleSelectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View listItem = layoutInflater.inflate(R.layout.vehicle_selection_item, viewGroup, false);
        return new AlertHeatMapVehicleSelectionAdapter.ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull AlertHeatMapVehicleSelectionAdapter.ViewHolder holder, int position) {
        final String nameStr = list.get(position).getRegno();
        holder.nameTV.setText(nameStr);
        // The tag carries the item bound to this row, so the click updates that item even after
        // the holder is reused.
        holder.checkBox.setTag(list.get(position));
        if (list.get(position).isSelected()) {
            holder.checkBox.setChecked(list.get(position).isSelected());
        } else {
            holder.checkBox.setChecked(list.get(position).isSelected());
        }
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox cb = (CheckBox) view;
                Assetlist contact = (Assetlist) cb.getTag();
                // By the time onClick runs, the CheckBox has already toggled, so isChecked returns
                // the new state, which is written to the item.
                contact.setSelected(holder.checkBox.isChecked());
                boolean status = holder.checkBox.isChecked();

                // The flag becomes true only when this click checked the box and every shown item
                // is now selected.
                if (status) {
                    if (checkIsAllSelected()) {
                        isAllSelected = true;
                    } else {
                        isAllSelected = false;
                    }
                } else {
                    isAllSelected = false;
                }
                if (vehiclesInterface != null) {
                    vehiclesInterface.updateSelectAllStatus();
                }
                // The market vehicle row, matched ignoring case, additionally reports its new
                // state to the host.
                if (nameStr.equalsIgnoreCase(AppConstants.marketVehicles)) {
                    vehiclesInterface.updateMarketVehicleStatus(status);
                }
            }
        });
    }

    /* checks status is all selected  from list*/
    public final boolean checkIsAllSelected() {
        // A null or empty list counts as not all selected. For example, with three items where one
        // is unselected, the method returns false.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isSelected()) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /* This is for get item selected from list*/
    public List<Assetlist> getSelectedList() {
        // The selection is rebuilt from the flags of the shown list only, so selected items hidden
        // by a filter are left out.
        selectedVehiclesList = new ArrayList<>();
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
        return selectedVehiclesList;
    }

    /* This is for select all item from list*/
    public void selectAllItem(final boolean status) {
        try {
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    // Only the currently shown items change. If the market vehicle row is among
                    // them, the host receives the same status.
                    list.get(i).setSelected(status);
                    if (list.get(i).getRegno().equalsIgnoreCase(AppConstants.marketVehicles)) {
                        vehiclesInterface.updateMarketVehicleStatus(status);
                    }
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //setAllItem() -> If the all vehicle selected set the select all check box selection as true
    public void setAllItem() {
        // Same recount as getSelectedList, followed by a full redraw so the checkboxes match the
        // flags.
        selectedVehiclesList = new ArrayList<>();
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


    // Filters the list by registration number
    public void filter(String charText) {
        // The list is cleared and refilled from the full set, and empty text restores every item.
        // For example, "ka01" matches "KA01AB1234" because both sides are lowercased.
        list.clear();
        if (charText.isEmpty()) {
            list.addAll(filteredDetailsList);
        } else {
            charText = charText.toLowerCase();
            for (Assetlist model : filteredDetailsList) {
                if (model.getRegno().toLowerCase().contains(charText)) {
                    list.add(model);
                }
            }
        }

        if (checkIsAllSelected()) {
            isAllSelected = true;
        } else {
            isAllSelected = false;
        }

        // An empty result shows "No records found"; any match hides the empty view.
        if (list != null && list.size() == 0) {
            vehiclesInterface.showEmptyView("No records found");
        } else {
            vehiclesInterface.hideEmptyView();
        }

        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public TextView nameTV;

        public ViewHolder(@NonNull View view) {
            super(view);
            // Each new holder overwrites the adapter's context field with its view's context.
            context = view.getContext();
            nameTV = view.findViewById(R.id.tv_name);
            checkBox = view.findViewById(R.id.checkBox_select);
        }
    }
}
