/*
 * Lists consignee entities, each with a checkbox, tracks which are selected and filters them by
 * name. `list` is what the RecyclerView shows, and `filteredDetailsList` holds the full set that
 * filter rebuilds `list` from; setData replaces both. Selection lives in each entity's selected
 * flag. getSelectedList, setAllItem and filter recompute selectedList and the static isAllSelected
 * from those flags, and each checkbox click adjusts them and then asks an
 * AlertConsigneeSelectionActivity host to refresh its select-all state.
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
import com.galsavik.fleetowner.alerts.AlertConsigneeSelectionActivity;
import com.galsavik.fleetowner.alerts.model.UnAssignEntities;
import com.galsavik.fleetowner.databinding.LocationItemBinding;

import java.util.ArrayList;
import java.util.List;

public class ConsigneeSelectionAdapter extends ListAdapter<UnAssignEntities, RecyclerView.ViewHolder> {

    /**
     * Static, so one value is shared by every instance of this adapter and carries over when a new
     * adapter is created.
     */
    public static boolean isAllSelected;
    public List<UnAssignEntities> list = new ArrayList<>();
    public List<UnAssignEntities> selectedList = new ArrayList<>();
    public List<UnAssignEntities> filteredDetailsList = new ArrayList<>();
    /**
     * areItemsTheSame compares references, and areContentsTheSame defers to the entity's equals.
     * Rows are read through the overridden getItemCount and getItem, which use `list` rather than
     * a list submitted to the ListAdapter.
     */
    public static final DiffUtil.ItemCallback<UnAssignEntities> DIFF_CALLBACK = new DiffUtil.ItemCallback<UnAssignEntities>() {

        @Override
        public boolean areItemsTheSame(@NonNull UnAssignEntities oldItem, @NonNull UnAssignEntities newItem) {
            return oldItem == newItem;
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull UnAssignEntities oldItem, @NonNull UnAssignEntities newItem) {
            return oldItem.equals(newItem);
        }
    };
    public Context context;

    public ConsigneeSelectionAdapter(Context context, List<UnAssignEntities> details) {
        super(DIFF_CALLBACK);
        // `list` is the caller's own list object, while filteredDetailsList is a copy, so filter's
        // clear and refill change the caller's list until setData swaps in a copy.
        this.list = details;
        this.context = context;
        selectedList = new ArrayList<>();
        // details must be non-null here, because copying a null collection into an ArrayList
        // throws a NullPointerException.
        this.filteredDetailsList = new ArrayList<>(details);
        // Seeds selectedList from items already flagged, e.g. three items with only the second
        // flagged give a one-element list.
        if (details != null && details.size() > 0) {
            selectedList.clear();
            for (int i = 0; i < details.size(); i++) {
                if (details.get(i).isSelected()) {
                    selectedList.add(details.get(i));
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
        // A single row type; onCreateViewHolder ignores the value and always builds the same
        // holder.
        return R.layout.alert_location_item;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((VehicleListHolder) holder).onBind(getItem(position));
    }

    public VehicleListHolder createViewHolder(ViewGroup parent) {
        LocationItemBinding vehicleFilterAdapter = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.alert_location_item, parent, false);
        return new VehicleListHolder(vehicleFilterAdapter);
    }

    /**
     * Copies the input twice, so later filtering touches neither the caller's list nor the master
     * copy. It calls no notify method.
     */
    public void setData(List<UnAssignEntities> list) {
        this.list = new ArrayList<>(list);
        this.filteredDetailsList = new ArrayList<>(list);
    }

    /**
     * True only when `list` is non-null, non-empty and every item is selected, and it returns
     * false at the first unselected item. An empty list gives false, and three items with one
     * unchecked give false. It reads the visible `list`, so after a filter only the matching items
     * count.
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


    /**
     * Returns a fresh list on each call, built from the flags of visible items only, and refreshes
     * isAllSelected as a side effect. Selected items hidden by a filter are left out.
     */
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
     * Flags only the items currently in `list` and redraws; filtered-out items keep their flags,
     * and selectedList and isAllSelected are left unchanged.
     */
    public void selectAllItem(boolean checked) {
        try {
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(checked);

                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same recomputation as getSelectedList, followed by a full redraw instead of a return value.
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

    public class VehicleListHolder extends RecyclerView.ViewHolder {

        public LocationItemBinding binding;

        public VehicleListHolder(LocationItemBinding bindingView) {

            super(bindingView.getRoot());
            binding = bindingView;
        }

        public void onBind(final UnAssignEntities details) {
            if (details != null) {
                binding.setItem(details);
                binding.executePendingBindings();
                // Storing the bound entity as the tag lets the click handler act on whatever
                // entity this holder currently shows.
                binding.checkBoxSelect.setTag(details);
                binding.checkBoxSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UnAssignEntities ls_list_element = (UnAssignEntities) binding.checkBoxSelect.getTag();
                        // Copies the checkbox state onto the entity and keeps selectedList in
                        // step: a check appends without looking for an existing entry, and an
                        // uncheck removes one occurrence.
                        ls_list_element.setSelected(binding.checkBoxSelect.isChecked());
                        if (binding.checkBoxSelect.isChecked()) {
                            selectedList.add(ls_list_element);

                            if (checkIsAllSelected()) {
                                isAllSelected = true;
                            }

                        } else {
                            // Any uncheck clears the shared flag, while a check sets it only when
                            // every visible item is now selected.
                            isAllSelected = false;
                            selectedList.remove(ls_list_element);
                        }

                        // Only a host of this activity type is told to refresh its select-all
                        // control; other contexts get no callback.
                        if (context instanceof AlertConsigneeSelectionActivity) {
                            ((AlertConsigneeSelectionActivity) context).updateSelectAllStatus();
                        }
                    }
                });
                // A null or blank name shows as "NA", and the else branch overwrites text left in
                // a recycled row.
                if (details.getName() != null && !details.getName().trim().isEmpty()) {
                    binding.tvName.setText(details.getName());
                }else {
                    binding.tvName.setText("NA");
                }

            }
        }
    }

    public void filter(String query) {
        // Rebuilds from the master copy on every call, so successive queries don't narrow each
        // other; query must be non-null, and an empty query restores every item.
        list.clear();

        if (query.isEmpty()) {
            list.addAll(filteredDetailsList);
        } else {
            // Case-insensitive substring match. Items with a null name do not match a non-empty
            // query.
            query = query.toLowerCase();
            // E.g. master names "Pune Depot", "Mumbai" and null with query "PU" keep only "Pune
            // Depot".
            for (UnAssignEntities marketVO : filteredDetailsList) {

                if (marketVO.getName() != null && marketVO.getName().toLowerCase().contains(query)) {

                    list.add(marketVO);
                }
            }
        }

        // Recomputed against the filtered result, so it describes only the items still shown.
        if (checkIsAllSelected()) {
            isAllSelected = true;
        } else {
            isAllSelected = false;
        }
        notifyDataSetChanged();
    }
}
