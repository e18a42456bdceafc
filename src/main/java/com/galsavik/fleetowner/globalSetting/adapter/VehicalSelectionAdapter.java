/*
 * Shows vehicles in a RecyclerView with a checkbox per row, and a checkbox click leaves one
 * vehicle selected, chosen by its registration in regNo. The rows shown come from list, while
 * filteredDetailsList holds the full set; both hold the same item objects, so a selected flag set
 * through one is seen through the other. A click stores the tapped item's regno, calls updateList
 * to reset every flag and redraw, then asks a GlobalSettingVehicalActivity host to refresh its
 * select-all state. getSelectedList, setAllItem and filter recompute the static isAllSelected,
 * which every instance of the adapter shares.
 */
package com.galsavik.fleetowner.globalSetting.adapter;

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
import com.galsavik.fleetowner.activities.GlobalSettingVehicalActivity;
import com.galsavik.fleetowner.databinding.VehicalSelectListItemBinding;
import com.galsavik.fleetowner.globalSetting.model.getvehicaltag.VehicalDataModel;

import java.util.ArrayList;
import java.util.List;

public class VehicalSelectionAdapter extends ListAdapter<VehicalDataModel, RecyclerView.ViewHolder> {

    /**
     * Items count as the same only when they are the same object, and their contents are compared
     * through the model's equals.
     */
    public static final DiffUtil.ItemCallback<VehicalDataModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<VehicalDataModel>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areItemsTheSame(@NonNull VehicalDataModel oldItem, @NonNull VehicalDataModel newItem) {
            return oldItem == newItem; //This is used to differentiate the items
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(
                @NonNull VehicalDataModel oldItem, @NonNull VehicalDataModel newItem) {
            return oldItem.equals(newItem);
        }
    };
    /**
     * Static, so one value is shared by every adapter instance and reflects whichever one last
     * recomputed it; the click path does not update it.
     */
    public static boolean isAllSelected;
    /**
     * Rows currently shown; every index-based method here reads this list.
     */
    public List<VehicalDataModel> list = new ArrayList<>();
    public List<VehicalDataModel> selectedList = new ArrayList<>();
    /**
     * Full set that filter draws from; filter reads it but never changes it.
     */
    public List<VehicalDataModel> filteredDetailsList = new ArrayList<>();
    /**
     * Registration of the chosen vehicle, compared ignoring case; a null value deselects every
     * item.
     */
    public String regNo = "";
    public Context context;

    public VehicalSelectionAdapter(Context context, List<VehicalDataModel> list) {
        super(DIFF_CALLBACK);
        // Keeps the caller's list object itself, so a later filter call clears and refills that
        // same list, while filteredDetailsList gets its own copy of the references.
        this.list = list;
        this.context = context;
        selectedList = new ArrayList<>();
        filteredDetailsList = new ArrayList<>(list);
        // Collects the items already flagged, so two flagged out of five gives a selectedList of
        // size two.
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
        // Counts list rather than the list ListAdapter keeps, so rows reach the view only through
        // list.
        return list.size();
    }

    @Override
    public VehicalDataModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.vehical_select_item;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AlertListHolder) holder).onBind(getItem(position));
    }

    /**
     * Marks only the items whose regno equals regNo ignoring case, so regNo "mh12ab" selects
     * "MH12AB" and clears all others; a null regno is always cleared.
     */
    public final void updateList() {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getRegno() != null && regNo != null && list.get(i).getRegno().equalsIgnoreCase(regNo)) {
                    list.get(i).setSelected(true);
                } else {
                    list.get(i).setSelected(false);
                }
            }

        }
        // Also walks the full set, so vehicles hidden by the current filter lose their selection
        // too; visible ones are the same objects and are set twice.
        if (filteredDetailsList != null && filteredDetailsList.size() > 0) {
            for (int i = 0; i < filteredDetailsList.size(); i++) {
                if (filteredDetailsList.get(i).getRegno() != null && regNo != null && filteredDetailsList.get(i).getRegno().equalsIgnoreCase(regNo)) {
                    filteredDetailsList.get(i).setSelected(true);
                } else {
                    filteredDetailsList.get(i).setSelected(false);
                }
            }

        }
        // Redraws every row so each checkbox picks up its new flag.
        notifyDataSetChanged();
    }

    public AlertListHolder createViewHolder(ViewGroup parent) {
        VehicalSelectListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.vehical_select_item, parent, false);

        return new AlertListHolder(binding);
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<VehicalDataModel> vehicalList) {
        // Replaces both lists with fresh copies but does not redraw, so the caller has to trigger
        // a refresh, for example through filter or setAllItem.
        list = new ArrayList<>(vehicalList);
        filteredDetailsList = new ArrayList<>(vehicalList);
    }

    public class AlertListHolder extends RecyclerView.ViewHolder {

        public VehicalSelectListItemBinding binding;

        public AlertListHolder(VehicalSelectListItemBinding itembinding) {
            super(itembinding.getRoot());
            binding = itembinding;

        }

        @SuppressLint("NotifyDataSetChanged")
        public void onBind(final VehicalDataModel item) {
            if (item != null) {
                binding.setItem(item);
                binding.executePendingBindings();
                // The tag holds the item from the latest bind, so a recycled holder's click acts
                // on the row it now shows.
                binding.checkBoxSelect.setTag(item);
                // Sets the checkbox from the item's selected flag, read through the adapter
                // position.
                if (list.get(getAdapterPosition()).isSelected()) {
                    binding.checkBoxSelect.setChecked(list.get(getAdapterPosition()).isSelected());
                } else {
                    binding.checkBoxSelect.setChecked(list.get(getAdapterPosition()).isSelected());
                }
                binding.checkBoxSelect.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onClick(View view) {
                        VehicalDataModel selectedItem = (VehicalDataModel) binding.checkBoxSelect.getTag();
                        // Single selection: only the checked vehicle stays selected
                        if (binding.checkBoxSelect.isChecked()) {
                            // An uncheck leaves regNo unchanged, so updateList marks the same
                            // vehicle selected again and the redraw shows it checked.
                            regNo = selectedItem.getRegno();
                        }
                        updateList();
                        // Only a GlobalSettingVehicalActivity host is told; any other context
                        // skips the select-all refresh.
                        if(context instanceof GlobalSettingVehicalActivity) {
                            ((GlobalSettingVehicalActivity) context).updateSelectAllStatus();
                        }
                    }
                });
            }
        }
    }

    /**
     * True only when list is non-empty and every visible item is selected; an empty or null list
     * gives false, so a filter with no matches never counts as all selected.
     */
    public final boolean checkIsAllSelected() {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isSelected()) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Rebuilds selectedList from the visible rows only, so a selected vehicle hidden by the filter
     * is left out, and refreshes isAllSelected.
     */
    public List<VehicalDataModel> getSelectedList() {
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
     * Sets the flag on each visible item, leaving hidden items and regNo as they are, then
     * redraws; any exception is printed and swallowed.
     */
    public void selectAllItem(boolean isSelect) {
        try {
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(isSelect);
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same recomputation as getSelectedList, but redraws instead of returning the list.
     */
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

    public void filter(String text) {
        // Empties list first so it can be refilled from the full set; an empty text restores every
        // item.
        list.clear();
        if (text.isEmpty()) {
            list.addAll(filteredDetailsList);
        } else {
            // Case-insensitive substring match, for example "ab" matches "MHAB12". An item with a
            // null regno does not match.
            text = text.toLowerCase();
            for (VehicalDataModel item : filteredDetailsList) {
                if (item.getRegno() != null && item.getRegno().toLowerCase().contains(text)) {
                    list.add(item);
                }
            }
        }
        // Recomputed after filtering, so all-selected refers to the visible rows only.
        if (checkIsAllSelected()) {
            isAllSelected = true;
        } else {
            isAllSelected = false;
        }
        notifyDataSetChanged();
    }

}
