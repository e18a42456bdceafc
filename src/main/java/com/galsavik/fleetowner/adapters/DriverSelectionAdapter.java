/*
 * Lets the user tick drivers in a searchable checklist and tracks which are selected. The
 * selection lives in each Driver's selected flag, and the adapter's lists only mirror it. list is
 * what the RecyclerView shows; filter refills it from filteredDetailsList, the full snapshot taken
 * in the constructor or setData. Checkbox clicks, getSelectedList and setAllItem recompute the
 * static isAllSelected and selectedDriversList from the flags. Checkbox clicks also call
 * DriversInterface.updateSelectAllStatus afterwards.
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
import com.galsavik.fleetowner.generate_reports.DriversInterface;
import com.galsavik.fleetowner.models.report_drivers.Driver;

import java.util.ArrayList;
import java.util.List;

public class DriverSelectionAdapter extends RecyclerView.Adapter<DriverSelectionAdapter.ViewHolder> {

    public List<Driver> list = new ArrayList<>();
    public List<Driver> selectedDriversList = new ArrayList<>();
    public List<Driver> filteredDetailsList = new ArrayList<>();
    public Context context;
    /**
     * Static, so one value is shared by every instance of this adapter; it describes only the
     * currently shown list.
     */
    public static boolean isAllSelected;
    public DriversInterface driversInterface;

    public DriverSelectionAdapter(Context context, List<Driver> list, DriversInterface driversInterface) {
        // The caller's list is kept by reference, so filter's clear and refill change that caller
        // list too, until setData swaps in a copy.
        this.list = list;
        this.context = context;
        this.selectedDriversList = new ArrayList<>();
        // Full snapshot that filter searches; it holds the same Driver objects as list, so
        // selection flags survive filtering.
        this.filteredDetailsList = new ArrayList<>(list);
        this.driversInterface = driversInterface;

        // Seeds selectedDriversList with drivers already marked selected; for example, two ticked
        // out of five gives a two-item list.
        if (list != null && list.size() > 0) {
            this.selectedDriversList.clear();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected()) {
                    selectedDriversList.add(list.get(i));
                }
            }
        }
    }

    /**
     * Both fields become separate copies of tempList; no notify call is made here, so the caller
     * must refresh the view.
     */
    public void setData(List<Driver> tempList) {
        list = new ArrayList<>(tempList);
        filteredDetailsList = new ArrayList<>(tempList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.driver_selection_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String driverName = list.get(position).getDriverName();
        final String driverMobileNo = list.get(position).getDriverMobileNo();

        holder.nameTV.setText(driverName + " - " + driverMobileNo);

        // The tag ties the checkbox to the Driver bound now, so a click on a recycled holder
        // updates the driver it currently shows.
        holder.checkBox.setTag(list.get(position));
        // Both branches set the box from the flag, which clears any tick left over on a recycled
        // holder.
        if (list.get(position).isSelected()) {
            holder.checkBox.setChecked(list.get(position).isSelected());
        } else {
            holder.checkBox.setChecked(list.get(position).isSelected());
        }
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Driver tempDriver = (Driver) holder.checkBox.getTag();
                tempDriver.setSelected(holder.checkBox.isChecked());
                // Ticking may complete the set and raise isAllSelected; unticking always clears
                // it.
                if (holder.checkBox.isChecked()) {
                    selectedDriversList.add(tempDriver);
                    if (checkIsAllSelected()) {
                        isAllSelected = true;
                    }
                } else {
                    isAllSelected = false;
                    selectedDriversList.remove(tempDriver);
                }
                if (driversInterface != null) {
                    driversInterface.updateSelectAllStatus();
                }
            }
        });
    }

    /**
     * Returns true only when the shown list is non-empty and every driver in it is selected; a
     * null or empty list gives false, and after filter only the matching drivers count.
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
     * Rebuilds the selection from the shown list's flags, so drivers hidden by the current filter
     * are left out, and refreshes isAllSelected as a side effect.
     */
    public List<Driver> getSelectedList() {
        selectedDriversList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                selectedDriversList.add(list.get(i));
            }
        }
        if (checkIsAllSelected()) {
            isAllSelected = true;
        } else {
            isAllSelected = false;
        }
        return selectedDriversList;
    }

    /**
     * Changes only the flags and redraws; selectedDriversList and isAllSelected keep their old
     * values until getSelectedList or setAllItem recomputes them.
     */
    public void selectAllItem(boolean isSelected) {
        try {
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(isSelected);
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same recompute as getSelectedList, followed by a redraw instead of a return value.
     */
    public void setAllItem() {
        selectedDriversList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                selectedDriversList.add(list.get(i));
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
     * Example: text "98" keeps the drivers whose lower-cased name or mobile number contains "98",
     * and empty text restores the full snapshot. When nothing matches, the interface is asked to
     * show the empty view.
     */
    public void filter(String text) {
        list.clear();
        if (text.isEmpty()) {
            list.addAll(filteredDetailsList);
        } else {
            text = text.toLowerCase();
            for (Driver item : filteredDetailsList) {
                if (item.getDriverName().toLowerCase().contains(text) || item.getDriverMobileNo().toLowerCase().contains(text)) {
                    list.add(item);
                }
            }
        }
        if (checkIsAllSelected()) {
            isAllSelected = true;
        } else {
            isAllSelected = false;
        }

        if (list != null && list.size() == 0) {
            driversInterface.showEmptyView("No records found");
        } else {
            driversInterface.hideEmptyView();
        }

        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameTV;
        public CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each holder overwrites the context passed to the constructor with the RecyclerView's
            // context.
            context = itemView.getContext();
            nameTV = itemView.findViewById(R.id.tv_name);
            checkBox = itemView.findViewById(R.id.checkBox_select);
        }
    }
}
