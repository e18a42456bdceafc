/*
 * Shows alert types as a checkable list and stores each row's checked state on its
 * DefaultAlertsData object. The list field holds the rows currently shown, while
 * filteredDetailsList keeps the full set so filter can rebuild the shown rows from it. Checks
 * survive filtering because they live on the shared item objects. The static isAllSelected flag is
 * recomputed after clicks, filtering and selection reads, and each row click asks a
 * HeatMapAlertsActivity host to refresh its select-all control.
 */
package com.galsavik.fleetowner.alert_heat_map;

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
import com.galsavik.fleetowner.alerts.model.DefaultAlertsData;

import java.util.ArrayList;
import java.util.List;

public class HeatMapAlertSelectionAdapter extends RecyclerView.Adapter<HeatMapAlertSelectionAdapter.ViewHolder> {


    public Context context;

    public List<DefaultAlertsData> list = new ArrayList<>();
    public List<DefaultAlertsData> selectedAlertsList = new ArrayList<>();

    public List<DefaultAlertsData> filteredDetailsList = new ArrayList<>();

    /**
     * Must be non-null, because onBindViewHolder calls equalsIgnoreCase on it.
     */
    public String alertType = null;

    /**
     * Static, so its value is shared by every instance of this adapter.
     */
    public static boolean isAllSelected;

    /**
     * Seeds selectedAlertsList with the items that arrive already marked as selected.
     */
    public HeatMapAlertSelectionAdapter(Context context, List<DefaultAlertsData> listA, String alertTypeStr) {
        list = listA;
        this.context = context;
        this.selectedAlertsList = new ArrayList<>();
        this.filteredDetailsList = new ArrayList<>(listA);
        this.alertType = alertTypeStr;
        if (listA != null && listA.size() > 0) {
            selectedAlertsList.clear();
            for (int i = 0; i < listA.size(); i++) {
                if (listA.get(i).isSelected())
                    selectedAlertsList.add(listA.get(i));
            }
        }
    }

    /**
     * Replaces both lists with copies but neither redraws the list nor rebuilds the selection.
     */
    public void setData(List<DefaultAlertsData> listA) {
        list = new ArrayList<>(listA);
        filteredDetailsList = new ArrayList<>(listA);

    }

    @NonNull
    @Override

    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_alert_tem_layout, parent, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        String alertNameStr = "";

        // Both branches show gspName, so the alert type does not change the label.
        if (alertType.equalsIgnoreCase("video alerts")) {

            alertNameStr = list.get(position).getGspName();


        } else {
            alertNameStr = list.get(position).getGspName();
        }

        holder.nameTV.setText(alertNameStr);

        // The tag holds the item, so the click handler updates the object bound at click time even
        // after a view has been recycled and rebound.
        holder.checkBox.setTag(list.get(position));
        // Both branches apply the item's own flag, which resets any check state left over from a
        // recycled view.
        if (list.get(position).isSelected()) {
            holder.checkBox.setChecked(list.get(position).isSelected());

        } else {
            holder.checkBox.setChecked(list.get(position).isSelected());
        }

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DefaultAlertsData data = (DefaultAlertsData) holder.checkBox.getTag();
                // The item's flag is written first so checkIsAllSelected sees the new state.
                data.setSelected(holder.checkBox.isChecked());
                if (holder.checkBox.isChecked()) {
                    selectedAlertsList.add(data);

                    if (checkIsAllSelected()) {
                        isAllSelected = true;
                    } else {
                        isAllSelected = false;
                    }


                } else {
                    isAllSelected = false;
                    selectedAlertsList.remove(data);
                }

                // Only an activity host of this type is told to refresh its select-all control.
                if (context instanceof HeatMapAlertsActivity) {
                    ((HeatMapAlertsActivity) context).updateSelectAllStatus();
                }

            }
        });


    }

    /**
     * Returns true only when the shown list is non-empty and every row is selected, and stops at
     * the first unselected row. For example, with three rows and the second unchecked it returns
     * false after two iterations; with an empty list it returns false.
     */
    public final boolean checkIsAllSelected() {
        boolean isAllSelectedCheck = false;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {

                if (list.get(i).isSelected()) {
                    isAllSelectedCheck = true;
                } else {
                    isAllSelectedCheck = false;
                    return isAllSelectedCheck;
                }

            }

        }
        return isAllSelectedCheck;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Rebuilds the selection from the shown rows only, so checked items hidden by an active filter
     * are not returned.
     */
    public List<DefaultAlertsData> getSelectedList() {

        selectedAlertsList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).isSelected())
                selectedAlertsList.add(list.get(i));
        }

        if (checkIsAllSelected()) {
            isAllSelected = true;
        } else {
            isAllSelected = false;
        }

        return selectedAlertsList;
    }

    /**
     * Sets the flag on the shown rows and redraws them, but leaves selectedAlertsList and
     * isAllSelected unchanged.
     */
    public void selectAllItem(boolean isAllSelected) {

        try {

            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(isAllSelected);
                }
            }

            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds the selection and the select-all flag from the items' flags, then redraws.
     */
    public void setAllItem() {

        selectedAlertsList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).isSelected())
                selectedAlertsList.add(list.get(i));
        }

        if (checkIsAllSelected()) {
            isAllSelected = true;
        } else {
            isAllSelected = false;
        }

        notifyDataSetChanged();

    }

    /**
     * Matches a case-insensitive substring of gspName against the full set, and an empty query
     * restores all rows. For example, "Speed" becomes "speed" and matches "Overspeed".
     */
    @SuppressLint("NotifyDataSetChanged")
    public void filter(String query) {
        list.clear();

        if (query.isEmpty()) {
            list.addAll(filteredDetailsList);
        } else {
            query = query.toLowerCase();
            for (DefaultAlertsData item : filteredDetailsList) {
                if (item.getGspName().toLowerCase().contains(query)) {


                    list.add(item);

                }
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


        @SuppressLint("WrongViewCast")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Replaces the adapter's context with the item view's context, so the instanceof check
            // in the click handler sees the activity hosting the list.
            context = itemView.getContext();

            this.nameTV = itemView.findViewById(R.id.tv_name);

            this.checkBox = itemView.findViewById(R.id.checkBox_select);


        }


    }

}
