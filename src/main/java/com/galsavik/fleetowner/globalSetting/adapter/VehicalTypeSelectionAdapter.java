/*
 * Lists vehicle types in a RecyclerView with a checkbox per row and lets any number be selected.
 * list holds the rows shown and filteredDetailsList the full set, with the same item objects, and
 * filter narrows list by a match on descr. A checkbox click copies its checked state into the
 * item, adds the item to or removes it from selectedList, updates the static isAllSelected and
 * asks a GlobalSettingVehicalTypeActivity host to refresh its select-all state. getSelectedList
 * and setAllItem rebuild selectedList from the flags of the visible rows.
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
import com.galsavik.fleetowner.activities.GlobalSettingVehicalTypeActivity;
import com.galsavik.fleetowner.databinding.VehicalTypeListItemBinding;
import com.galsavik.fleetowner.globalSetting.model.VehicalTypeDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class VehicalTypeSelectionAdapter extends ListAdapter<VehicalTypeDetailsModel, RecyclerView.ViewHolder> {

    /**
     * Items count as the same only when they are the same object, and their contents are compared
     * through the model's equals.
     */
    public static final DiffUtil.ItemCallback<VehicalTypeDetailsModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<VehicalTypeDetailsModel>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areItemsTheSame(@NonNull VehicalTypeDetailsModel oldItem, @NonNull VehicalTypeDetailsModel newItem) {
            return oldItem == newItem; //This is used to differentiate the items
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(
                @NonNull VehicalTypeDetailsModel oldItem, @NonNull VehicalTypeDetailsModel newItem) {
            return oldItem.equals(newItem);
        }
    };
    public List<VehicalTypeDetailsModel> list = new ArrayList<>();
    public List<VehicalTypeDetailsModel> selectedList = new ArrayList<>();
    /**
     * Static, so one value is shared by every adapter instance and reflects whichever one last set
     * it.
     */
    public static boolean isAllSelected;
    public Context context;
    /**
     * Full set that filter draws from; filter reads it but never changes it.
     */
    public List<VehicalTypeDetailsModel> filteredDetailsList = new ArrayList<>();

    public VehicalTypeSelectionAdapter(Context context,List<VehicalTypeDetailsModel> list) {
        super(DIFF_CALLBACK);
        // Keeps the caller's list object itself, so filter clears and refills that same list,
        // while filteredDetailsList gets its own copy of the references.
        this.list = list;
        this.context =context;
        selectedList = new ArrayList<>();
        filteredDetailsList = new ArrayList<>(list);
        if (list!=null&&list.size()>0){
            selectedList.clear();
            for (int i=0; i<list.size(); i++){
                if (list.get(i).isSelected()){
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
    public VehicalTypeDetailsModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.vehical_type_list_item;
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

    public AlertListHolder createViewHolder(ViewGroup parent) {
        VehicalTypeListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.vehical_type_list_item, parent, false);

        return new AlertListHolder(binding);
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<VehicalTypeDetailsModel> vehicalList) {
        // Replaces both lists with fresh copies but does not redraw, so the caller has to trigger
        // a refresh.
        list = new ArrayList<>(vehicalList);
        filteredDetailsList = new ArrayList<>(vehicalList);
    }

    public class AlertListHolder extends RecyclerView.ViewHolder {

        public VehicalTypeListItemBinding binding;

        public AlertListHolder(VehicalTypeListItemBinding itembinding) {
            super(itembinding.getRoot());
            binding = itembinding;

        }

        @SuppressLint("NotifyDataSetChanged")
        public void onBind(final VehicalTypeDetailsModel item) {
            if (item != null) {
                binding.setItem(item);
                binding.executePendingBindings();
                // The tag holds the item from the latest bind, so a recycled holder's click acts
                // on the row it now shows.
                binding.checkBoxSelect.setTag(item);
                binding.checkBoxSelect.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onClick(View view) {
                        VehicalTypeDetailsModel selectedItem = (VehicalTypeDetailsModel) binding.checkBoxSelect.getTag();
                        // Writes the checkbox state into the item, so later scans of list and the
                        // full set see the change.
                        selectedItem.setSelected(binding.checkBoxSelect.isChecked());

                        if (binding.checkBoxSelect.isChecked()) {
                            selectedList.add(selectedItem);
                            // Raises the flag only when this check completes the visible set, for
                            // example the third of three checked.
                            if (checkIsAllSelected()) {
                                isAllSelected = true;
                            }
                        } else {
                            // Any uncheck lowers the flag at once, without rescanning.
                            isAllSelected = false;

                            // remove matches through the model's equals and drops only the first
                            // match.
                            selectedList.remove(selectedItem);
                        }
                        // Only a GlobalSettingVehicalTypeActivity host is told; any other context
                        // skips the select-all refresh.
                        if(context instanceof GlobalSettingVehicalTypeActivity) {
                            ((GlobalSettingVehicalTypeActivity) context).updateSelectAllStatus();
                        }
                    }
                });
            }
        }
    }

    /**
     * True only when list is non-empty and every visible item is selected; an empty or null list
     * gives false.
     */
    public final boolean checkIsAllSelected() {
        if (list != null && list.size() > 0) {
            for (int i=0; i<list.size(); i++){
                if (!list.get(i).isSelected()){
                    return false;
                }
            }
            return true;
        }else {
            return false;
        }
    }

    /**
     * Rebuilds selectedList from the visible rows only, so a selected type hidden by the filter is
     * left out, and refreshes isAllSelected.
     */
    public List<VehicalTypeDetailsModel> getSelectedList() {
        selectedList = new ArrayList<>();
        for (int i=0; i<list.size(); i++){
            if (list.get(i).isSelected()){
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



    @SuppressLint("NotifyDataSetChanged")
    public void selectAllItem(boolean selection) {
        try {
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(selection);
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
            text = text.toLowerCase();
            for (VehicalTypeDetailsModel item : filteredDetailsList) {
                // Case-insensitive substring match on descr, for example "tru" matches "Truck". A
                // null descr does not match.
                if (item.getDescr() != null && item.getDescr().toLowerCase().contains(text)) {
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
