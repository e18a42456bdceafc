/*
 * Backs a checkbox list of vehicles shown by registration number, where each selection flag lives
 * on its Assetlist item, so rebinding a recycled row reads it back. A checkbox click updates the
 * item, recomputes the static isAllSelected flag and tells the AlertHeatMapVehicleInterface to
 * refresh its select-all state, with a separate callback when the market vehicles row changes.
 * filter rebuilds list from filteredDetailsList, the unfiltered copy. selectAllItem,
 * getSelectedList, setAllItem and checkIsAllSelected all work on the current list, which a filter
 * may have narrowed.
 */
package com.galsavik.fleetowner.tracking_history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alert_heat_map.AlertHeatMapVehicleInterface;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class TrackingVehicleSelectionAdapter extends RecyclerView.Adapter<TrackingVehicleSelectionAdapter.ViewHolder> {
    /**
     * Holds the unfiltered vehicles; filter reads from it and never changes it.
     */
    public List<Assetlist> filteredDetailsList = new ArrayList<>();

    /**
     * Holds the rows shown. After the constructor it is the caller's own list object, so filter's
     * clear and add change the caller's list too. After setData it is a private copy.
     */
    public List<Assetlist> list = new ArrayList<>();
    public List<Assetlist> selectedVehiclesList = new ArrayList<>();
    public Context context;
    /**
     * Static, so every instance of this adapter shares one flag and the last writer wins.
     */
    public static boolean isAllSelected = false;

    public AlertHeatMapVehicleInterface vehiclesInterface;

    public TrackingVehicleSelectionAdapter(Context context, List<Assetlist> roadSafetyVideosList, AlertHeatMapVehicleInterface vehiclesInterface) {
        this.list = roadSafetyVideosList;
        this.context = context;
        selectedVehiclesList = new ArrayList<>();
        filteredDetailsList = new ArrayList<>(roadSafetyVideosList);
        this.vehiclesInterface = vehiclesInterface;

        // Seeds the selection from the items that arrive already flagged as selected.
        if (list != null && list.size()>0){
            selectedVehiclesList.clear();
            for (int i=0; i<list.size(); i++){
                if (list.get(i).isSelected()){
                    selectedVehiclesList.add(list.get(i));
                }
            }
        }
    }

    /**
     * Replaces both lists with copies but neither notifies the adapter nor rebuilds the selection,
     * so the caller must trigger the redraw.
     */
    public void setData(List<Assetlist> roadSafetyVideosList) {
        this.list = new ArrayList<>(roadSafetyVideosList);
        this.filteredDetailsList = new ArrayList<>(roadSafetyVideosList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vehicle_selection_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String nameStr = list.get(position).getRegno();
        holder.nameTV.setText(nameStr);

        // The tag carries the bound item, so a click updates the item this row shows at that
        // moment even after recycling.
        holder.checkBox.setTag(list.get(position));

        // Both branches set the checkbox from the item's flag. Setting it on every bind clears the
        // checked state a recycled row carries over.
        if (list.get(position).isSelected()) {
            holder.checkBox.setChecked(list.get(position).isSelected());
        } else {
            holder.checkBox.setChecked(list.get(position).isSelected());
        }

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Assetlist) holder.checkBox.getTag()).setSelected(holder.checkBox.isChecked());

                // Checking a box re-scans the whole list before setting the flag, while unchecking
                // always clears it, since one row is now unselected.
                boolean myValue = holder.checkBox.isChecked();
                if (myValue){
                    if (checkIsAllSelected()) {
                        isAllSelected = true;
                    } else {
                        isAllSelected = false;
                    }
                }
                else {
                    isAllSelected = false;
                }

                if (TrackingVehicleSelectionAdapter.this.vehiclesInterface!=null){
                    TrackingVehicleSelectionAdapter.this.vehiclesInterface.updateSelectAllStatus();
                }

                // The market vehicles row is matched by registration text, ignoring case.
                if (nameStr.equalsIgnoreCase(AppConstants.marketVehicles)){
                    TrackingVehicleSelectionAdapter.this.vehiclesInterface.updateMarketVehicleStatus(myValue);
                }
            }
        });
    }

    /**
     * Returns true only when the list is non-empty and every item is selected. For example, three
     * items with the second unselected return false at the second item. An empty list returns
     * false.
     */
    public final boolean checkIsAllSelected() {
        boolean myBool = false;

        if (list != null && list.size()>0) {
            for (int i=0; i<list.size(); i++){
                if (!list.get(i).isSelected()){
                    return myBool;
                }
            }
            myBool = true;
        }
        return myBool;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTV;
        public CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Replaces the adapter's context with the context of the row view.
            context = itemView.getContext();
            nameTV = itemView.findViewById(R.id.tv_name);
            checkBox = itemView.findViewById(R.id.checkBox_select);
        }
    }

    /**
     * Rebuilds the selection from the current list only, so vehicles hidden by a filter are left
     * out. For example, a filter that leaves 2 of 5 vehicles, both checked, returns those 2 and
     * sets isAllSelected to true.
     */
    public List<Assetlist> getSelectedList() {
        selectedVehiclesList = new ArrayList<>();
        for (int i=0; i<list.size(); i++){
            if(list.get(i).isSelected()){
                selectedVehiclesList.add(list.get(i));
            }
        }

        if (checkIsAllSelected()){
            isAllSelected = true;
        }
        else {
            isAllSelected = false;
        }
        return selectedVehiclesList;
    }

    /**
     * Sets the flag on the visible rows only, so rows hidden by a filter keep their state. It
     * fires the market vehicle callback for the matching row, and any exception, such as a null
     * registration, is printed and swallowed.
     */
    public void selectAllItem(boolean status) {
        try {
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(status);

                    if (list.get(i).getRegno().equalsIgnoreCase(AppConstants.marketVehicles)){
                        vehiclesInterface.updateMarketVehicleStatus(status);
                    }
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same recompute as getSelectedList, then redraws the list.
     */
    public void setAllItem() {
        selectedVehiclesList = new ArrayList<>();
        for (int i=0; i<list.size(); i++){
            if(list.get(i).isSelected()){
                selectedVehiclesList.add(list.get(i));
            }
        }

        if (checkIsAllSelected()){
            isAllSelected = true;
        }
        else {
            isAllSelected = false;
        }
        notifyDataSetChanged();
    }

    /**
     * query must be non-null. The match is a case-insensitive substring test on the registration,
     * so "mh12" matches "MH12AB1234", and an empty query restores every vehicle.
     */
    public void filter(String query) {
        list.clear();
        if (query.isEmpty()){
            list.addAll(filteredDetailsList);
        }
        else {
            query = query.toLowerCase();
            for (Assetlist details: filteredDetailsList) {
                if (details.getRegno().toLowerCase().contains(query)) {
                    list.add(details);
                }
            }
        }

        if (checkIsAllSelected()){
            isAllSelected = true;
        }
        else {
            isAllSelected = false;
        }

        // An empty result shows the empty view; any other result hides it.
        if (list != null && list.size()==0){
            vehiclesInterface.showEmptyView("No records found");
        }
        else {
            vehiclesInterface.hideEmptyView();
        }
        notifyDataSetChanged();
    }
}
