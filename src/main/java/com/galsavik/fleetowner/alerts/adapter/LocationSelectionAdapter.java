/*
 * Shows UnAssignEntities as checkbox rows in a RecyclerView and tracks which ones the user ticks.
 * Each item's selected flag is the record of truth. Row clicks and selectAllItem write that flag.
 * getSelectedList and setAllItem rebuild selectedList from the flags and recompute the static
 * isAllSelected. filter narrows the shown rows by erpcode, drawing from the filteredDetailsList
 * snapshot. Every row click reports to an AlertLocationSelectionActivity host through
 * updateSelectAllStatus.
 */
package com.galsavik.fleetowner.alerts.adapter;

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
import com.galsavik.fleetowner.alerts.AlertLocationSelectionActivity;
import com.galsavik.fleetowner.alerts.model.UnAssignEntities;
import com.galsavik.fleetowner.databinding.LocationItemBinding;

import java.util.ArrayList;
import java.util.List;

public class LocationSelectionAdapter extends ListAdapter<UnAssignEntities, RecyclerView.ViewHolder> {

    /**
     * These are the rows on screen, because getItemCount and getItem read this field rather than
     * ListAdapter's own list. Until setData runs it is the constructor's argument itself, so
     * filter's clear and refill change the caller's list too.
     */
    public List<UnAssignEntities> list = new ArrayList<>();
    /**
     * Static, so every instance of this adapter shares one value. It is true only when every item
     * in the current list is selected.
     */
    public static boolean isAllSelected;
    public Context context;
    public static final DiffUtil.ItemCallback<UnAssignEntities> DIFF_CALLBACK = new DiffUtil.ItemCallback<UnAssignEntities>() {
        @Override
        public boolean areItemsTheSame(@NonNull UnAssignEntities oldItem, @NonNull UnAssignEntities newItem) {
            return (oldItem == newItem);
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull UnAssignEntities oldItem, @NonNull UnAssignEntities newItem) {
            return oldItem.equals(newItem);
        }
    };
    public List<UnAssignEntities> selectedList = new ArrayList<>();
    /**
     * This unfiltered copy is what filter searches and restores from. It holds the same item
     * objects, so selection flags survive filtering.
     */
    public List<UnAssignEntities> filteredDetailsList = new ArrayList<>();

    /**
     * list must be non-null, because it is copied before the size check.
     */
    public LocationSelectionAdapter(Context context, List<UnAssignEntities> list) {
        super(DIFF_CALLBACK);
        this.list = list;
        this.context = context;
        selectedList = new ArrayList<>();
        filteredDetailsList = new ArrayList<>(list);

        if (list != null && list.size() > 0) {
            selectedList.clear();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected()) {
                    selectedList.add(list.get(i));
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public UnAssignEntities getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id serves as the only view type, so onCreateViewHolder can ignore viewType.
        return R.layout.alert_location_item;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VehicleListHolder rowHolder = (VehicleListHolder) holder;
        rowHolder.onBind(getItem(position));

    }

    public class VehicleListHolder extends RecyclerView.ViewHolder {
        public LocationItemBinding binding;

        public VehicleListHolder(LocationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(UnAssignEntities item) {
            if (item != null) {
                binding.setItem(item);
                binding.executePendingBindings();
                // The tag lets the click act on whatever item this recycled row currently shows.
                binding.checkBoxSelect.setTag(item);
                binding.checkBoxSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UnAssignEntities data = (UnAssignEntities) binding.checkBoxSelect.getTag();
                        // onClick runs after the checkbox has toggled, so isChecked is already the
                        // new state.
                        data.setSelected(binding.checkBoxSelect.isChecked());

                        if (binding.checkBoxSelect.isChecked()) {
                            selectedList.add(data);
                            if (checkIsAllSelected()) {
                                isAllSelected = true;
                            }
                        } else {
                            isAllSelected = false;
                            selectedList.remove(data);

                        }

                        // The host is told after the flags change, so it can redraw its select-all
                        // control. Other contexts get no callback.
                        if (context instanceof AlertLocationSelectionActivity) {
                            ((AlertLocationSelectionActivity) context).updateSelectAllStatus();
                        }

                    }
                });

                // The label falls back from a non-blank erpcode to a non-blank name, then to "NA".
                // An erpcode of only spaces counts as blank.
                if(item.getErpcode()!=null && !item.getErpcode().trim().isEmpty()){
                    binding.tvName.setText(item.getErpcode());
                }else if(item.getName() != null && !item.getName().trim().isEmpty()) {
                    binding.tvName.setText(item.getName());
                }else{
                    binding.tvName.setText("NA");
                }


            }
        }

    }

    public VehicleListHolder createViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LocationItemBinding listItemBinding = DataBindingUtil
                .inflate(layoutInflater, R.layout.alert_location_item, parent, false);
        return new VehicleListHolder(listItemBinding);
    }

    public void setData(List<UnAssignEntities> dataList) {
        this.list = new ArrayList<>(dataList);
        this.filteredDetailsList = new ArrayList<>(dataList);
    }

    /**
     * Returns false for a null or empty list, and at the first unselected item. For example, with
     * items selected, unselected, selected, it stops at index 1. It scans only the current,
     * possibly filtered, rows.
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

    public List<UnAssignEntities> getSelectedList() {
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
     * Sets flags only on the rows currently shown. selectedList and isAllSelected stay unchanged
     * until getSelectedList or setAllItem runs. Any exception is printed and dropped.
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
     * Matches a case-insensitive substring of erpcode only, and text must be non-null. For
     * example, "AB" becomes "ab" and keeps an item with erpcode "xAb7". It drops an item with a
     * null erpcode whatever its name. Empty text restores every item.
     */
    public void filter(String text) {
        list.clear();
        if (text.isEmpty()) {
            list.addAll(filteredDetailsList);
        } else {
            text = text.toLowerCase();
            for (UnAssignEntities item : filteredDetailsList) {
                if (item.getErpcode() != null && item.getErpcode().toLowerCase().contains(text)) {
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

}
