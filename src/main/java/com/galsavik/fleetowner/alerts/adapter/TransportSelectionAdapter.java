/*
 * Shows a checkbox list of UnAssignEntities and keeps each row's selection on the item's own
 * selected flag. The constructor or setData loads the items, and onBind wires each row's checkbox.
 * A tap flips the item's flag, updates selectedList and the shared isAllSelected flag, then asks
 * an AlertTransportSelectionActivity host to refresh its select-all state. filter narrows list
 * from the full copy in filteredDetailsList, and getSelectedList, selectAllItem and setAllItem act
 * only on the items currently in list.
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
import com.galsavik.fleetowner.alerts.AlertTransportSelectionActivity;
import com.galsavik.fleetowner.alerts.model.UnAssignEntities;
import com.galsavik.fleetowner.databinding.LocationItemBinding;

import java.util.ArrayList;
import java.util.List;

public class TransportSelectionAdapter extends ListAdapter<UnAssignEntities, RecyclerView.ViewHolder> {
    /**
     * Items match only when they are the same object. Contents compare with equals, which
     * UnAssignEntities does not override in its shown code, so that is identity as well.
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
    /**
     * Static, so one value is shared by every adapter instance. Checkbox taps, getSelectedList,
     * setAllItem and filter recompute it.
     */
    public static boolean isAllSelected;
    /**
     * Rows currently shown. getItemCount and getItem read this rather than any list given to
     * submitList, and filter rewrites it in place.
     */
    public List<UnAssignEntities> list = new ArrayList<>();
    /**
     * Items the user ticked. Taps in onBind add and remove single items, while getSelectedList and
     * setAllItem replace it with a fresh list built from list.
     */
    public List<UnAssignEntities> selectedList = new ArrayList<>();
    public Context context;
    /**
     * Full copy of the items, which filter searches and restores from when the query is empty.
     */
    public List<UnAssignEntities> filteredDetailsList = new ArrayList<>();


    public TransportSelectionAdapter(Context context, List<UnAssignEntities> list) {
        super(DIFF_CALLBACK);
        // Keeps the caller's list object itself, so the clear and addAll in filter change that
        // list too.
        this.list = list;
        this.context = context;
        selectedList = new ArrayList<>();
        // list must not be null, because this copy runs before the null check below.
        filteredDetailsList = new ArrayList<>(list);
        // Seeds selectedList with items that arrive already flagged as selected.
        if (list != null && list.size() > 0) {
            selectedList.clear();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected())
                    selectedList.add(list.get(i));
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
        // The layout id serves as the view type, and onCreateViewHolder ignores it because every
        // row uses this one layout.
        return R.layout.alert_location_item;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((VehicleListHolder) holder).onBind(getItem(position));
    }

    public VehicleListHolder createViewHolder(ViewGroup parent) {
        LocationItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.alert_location_item, parent, false);
        return new VehicleListHolder(binding);
    }

    /**
     * Replaces both lists with new copies but does not notify, so the caller must trigger a
     * redraw. After this, filter no longer touches the caller's list.
     */
    public void setData(List<UnAssignEntities> data) {
        this.list = new ArrayList<>(data);
        this.filteredDetailsList = new ArrayList<>(data);

    }

    public class VehicleListHolder extends RecyclerView.ViewHolder {
        public LocationItemBinding binding;

        public VehicleListHolder(LocationItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public void onBind(UnAssignEntities item) {

            if (item != null) {
                binding.setItem(item);
                binding.executePendingBindings();
                // The tag holds the item, so the click handler reads the item bound to this row
                // when the click happens.
                binding.checkBoxSelect.setTag(item);
                binding.checkBoxSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UnAssignEntities item = (UnAssignEntities) binding.checkBoxSelect.getTag();
                        // The checkbox has already toggled by the time onClick runs, so isChecked
                        // gives the new state.
                        item.setSelected(binding.checkBoxSelect.isChecked());
                        if (binding.checkBoxSelect.isChecked()) {
                            selectedList.add(item);
                            // checkIsAllSelected looks only at list, so after a filter this means
                            // every shown item is ticked.
                            if (checkIsAllSelected()) {
                                isAllSelected = true;
                            }
                        } else {
                            isAllSelected = false;
                            selectedList.remove(item);
                        }
                        // The host is reached only when the adapter was built with that activity
                        // as its context.
                        if (context instanceof AlertTransportSelectionActivity)
                            ((AlertTransportSelectionActivity) context).updateSelectAllStatus();
                    }
                });
                // Null, empty or whitespace-only names show as NA.
                if (item.getName() != null && !item.getName().trim().isEmpty()) {
                    binding.tvName.setText(item.getName());
                } else {
                    binding.tvName.setText("NA");
                }
            }
        }
    }

    /**
     * True only when list is non-empty and every item in it is selected. With three items and the
     * second unticked, the loop stops at index 1 and returns false. An empty list also returns
     * false.
     */
    public final boolean checkIsAllSelected() {
        boolean flag = true;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isSelected()) {
                    flag = false;
                    break;
                }
            }
            return flag;

        } else {
            return false;
        }
    }


    /**
     * Rebuilds selectedList from the flags in list, so ticked items hidden by filter are left out.
     * It refreshes isAllSelected before returning the new list.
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
     * Sets the flag on every shown item and redraws. It does not update selectedList or
     * isAllSelected.
     */
    public void selectAllItem(boolean isSelect) {
        try {
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(isSelect);
                }
            }
            this.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rebuild as getSelectedList, followed by a full redraw so every checkbox matches its
     * flag.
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
        this.notifyDataSetChanged();
    }

    /**
     * text must not be null. Matching is a case-insensitive substring test on name, so "ab" keeps
     * "Cab", and items with a null name drop out. An empty query restores every item, and
     * isAllSelected is then recomputed for the new visible set.
     */
    public void filter(String text) {
        list.clear();
        if (text.isEmpty()) {
            list.addAll(filteredDetailsList);
        } else {
            text = text.toLowerCase();
            for (UnAssignEntities item : filteredDetailsList) {
                if (item.getName() != null && item.getName().toLowerCase().contains(text)) {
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
