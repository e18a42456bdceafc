/*
 * Drives a checkbox list of alert types (Lvdata) for report generation, tracking the selected
 * items and whether all visible items are selected. Selection is stored on each Lvdata through
 * setSelected, and selectedAlertsList is rebuilt from those flags by getSelectedList and
 * setAllItem. The static isAllSelected flag is shared by every instance of the adapter. Row clicks
 * update the item, the list and the flag, then call updateSelectAllStatus when the context is a
 * GenerateReportAlertActivity. filter clears and refills list in place, and list is the caller's
 * own list until setData replaces it with a copy.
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
import com.galsavik.fleetowner.generate_reports.GenerateReportAlertActivity;
import com.galsavik.fleetowner.models.alert_types.Lvdata;

import java.util.ArrayList;
import java.util.List;

public class AlertSelectionAdapter extends RecyclerView.Adapter<AlertSelectionAdapter.ViewHolder> {
    /**
     * Static, so every adapter instance reads and writes the same flag. It reflects whichever
     * adapter updated it last.
     */
    public static boolean isAllSelected = false;
    public List<Lvdata> list = new ArrayList<>();
    public Context context;
    public List<Lvdata> selectedAlertsList = new ArrayList<>();
    public List<Lvdata> filteredDetailsList = new ArrayList<>();
    /**
     * Decides which text each row shows and searches. Binding calls equalsIgnoreCase on it, so it
     * must be non-null.
     */
    public String alertType = null;


    public AlertSelectionAdapter(Context context, List<Lvdata> list, String alertType) {
        this.list = list;

        this.context = context;
        this.selectedAlertsList = new ArrayList<>();
        filteredDetailsList = new ArrayList<>(list);
        this.alertType = alertType;

        // Seeds the selection from items that arrive already flagged as selected.
        if (list != null && list.size() > 0) {
            selectedAlertsList.clear();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected()) {
                    selectedAlertsList.add(list.get(i));
                }
            }
        }
    }

    /**
     * Both fields get fresh copies, so filter's clear no longer touches the caller's list. Nothing
     * is notified and selectedAlertsList is not rebuilt; the caller must refresh the view.
     */
    public void setData(List<Lvdata> newList) {
        this.list = new ArrayList<>(newList);
        this.filteredDetailsList = new ArrayList<>(newList);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_tem_layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String displayText = "";
        if (alertType.equalsIgnoreCase("video alerts")) {
            displayText = list.get(position).getDisplayText1();
        } else {
            displayText = list.get(position).getLkpdesc();
        }

        holder.nameTV.setText(displayText);


        // The tag carries the bound item, so the click handler acts on the item currently bound to
        // this holder rather than on a captured position.
        holder.checkBox.setTag(list.get(position));


        // Both branches set the checkbox from the item's flag, so a recycled checkbox never keeps
        // the previous row's tick.
        if (list.get(position).isSelected()) {
            holder.checkBox.setChecked(list.get(position).isSelected());
        } else {
            holder.checkBox.setChecked(list.get(position).isSelected());
        }


        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Lvdata currentLvdata = (Lvdata) holder.checkBox.getTag();
                currentLvdata.setSelected(holder.checkBox.isChecked());
                // Checking can set the shared flag only when every item in list is now selected.
                // Unchecking always clears the flag and drops the item from selectedAlertsList.
                if (holder.checkBox.isChecked()) {
                    selectedAlertsList.add(currentLvdata);
                    boolean status = checkIsAllSelected();
                    if (status) {
                        isAllSelected = true;
                    }
                } else {
                    isAllSelected = false;
                    selectedAlertsList.remove(currentLvdata);
                }

                if (context instanceof GenerateReportAlertActivity) {
                    ((GenerateReportAlertActivity) context).updateSelectAllStatus();

                }


            }
        });


    }

    /**
     * Returns false for a null or empty list, and true only when every item currently in list is
     * selected. For example, three items with two selected gives false. The local variable shadows
     * the static field, which is left untouched.
     */
    public final boolean checkIsAllSelected() {
        boolean isAllSelected = false;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isSelected()) {
                    return isAllSelected;
                }
            }
            isAllSelected = true;
        }

        return isAllSelected;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Rebuilds the selection from item flags over list. After a filter, only the visible items
     * count, and the shared flag is synced to the result.
     */
    public List<Lvdata> getSelectedList() {
        selectedAlertsList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                selectedAlertsList.add(list.get(i));
            }
        }
        boolean status = checkIsAllSelected();
        if (status) {
            isAllSelected = true;
        } else {
            isAllSelected = false;
        }
        return selectedAlertsList;
    }

    /**
     * Sets flags on the items in list only, leaving selectedAlertsList and the shared flag as they
     * were. setAllItem or getSelectedList brings those back in line.
     */
    public void selectAllItem(boolean isSelectAll) {
        try {
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(isSelectAll);
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setAllItem() {
        selectedAlertsList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                selectedAlertsList.add(list.get(i));
            }
        }
        boolean status = checkIsAllSelected();
        if (status) {
            isAllSelected = true;
        } else {
            isAllSelected = false;
        }
        notifyDataSetChanged();
    }

    /**
     * list is emptied first, then refilled from filteredDetailsList, which holds every item. An
     * empty query restores them all, and a null query throws. The shared flag is then recomputed
     * over just the items that remain, and the view is refreshed.
     */
    public void filter(String query) {
        list.clear();
        if (query.isEmpty()) {
            list.addAll(filteredDetailsList);
        } else {
            query = query.toLowerCase();
            for (Lvdata item : filteredDetailsList) {
                // Case-insensitive substring match on the shown text (displayText1 for "video
                // alerts", otherwise lkpdesc). For example, "spe" matches "Overspeed".
                String text = alertType.equalsIgnoreCase("video alerts") ? item.getDisplayText1() : item.getLkpdesc();
                if (text != null && text.toLowerCase().contains(query)) {
                    list.add(item);
                }
            }
        }
        boolean status = checkIsAllSelected();
        if (status) {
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
            // This replaces the adapter's context with the row view's context. That context is
            // what the click handler checks against GenerateReportAlertActivity.
            context = itemView.getContext();
            nameTV = itemView.findViewById(R.id.tv_name);
            checkBox = itemView.findViewById(R.id.checkBox_select);
        }
    }
}
