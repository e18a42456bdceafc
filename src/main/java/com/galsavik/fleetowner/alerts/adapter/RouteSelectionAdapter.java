/*
 * Drives a RecyclerView of UnAssignEntities with one checkbox per row, storing selection on each
 * item's selected flag. A click updates that flag, selectedList and the static isAllSelected. It
 * then asks an AlertRouteSelectionActivity host to refresh through updateSelectAllStatus.
 * setAllItem and getSelectedList recompute selection from the flags. filter rewrites the visible
 * list from the filteredDetailsList snapshot by name.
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
import com.galsavik.fleetowner.alerts.AlertRouteSelectionActivity;
import com.galsavik.fleetowner.alerts.model.UnAssignEntities;
import com.galsavik.fleetowner.databinding.LocationItemBinding;

import java.util.ArrayList;
import java.util.List;

public class RouteSelectionAdapter extends ListAdapter<UnAssignEntities, RecyclerView.ViewHolder> {

    /**
     * The row source for getItemCount and getItem. Because the constructor stores the argument
     * itself, filter's in-place clear reaches the caller's list until setData swaps in a copy.
     */
    public List<UnAssignEntities> list =new ArrayList<>();
    /**
     * Static, so its value spans all instances of this adapter. It is true only when every visible
     * item is selected.
     */
    public static boolean isAllSelected;
    public Context context;
    /**
     * Items match only by identity and contents by equals. Rows are still served by the overridden
     * getItem.
     */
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
    /**
     * Clicks add and remove single items here, while getSelectedList and setAllItem replace it
     * wholesale from the flags.
     */
    public List<UnAssignEntities> selectedList = new ArrayList<>();
    public List<UnAssignEntities> filteredDetailsList = new ArrayList<>();

    public RouteSelectionAdapter(Context context,List<UnAssignEntities> list) {
        super(DIFF_CALLBACK);
        this.list =list;
        this.context = context;
        selectedList = new ArrayList<>();
        // The copy shares item objects with list, so flags set while filtered stay in place.
        filteredDetailsList = new ArrayList<>(list);

        if (list!=null && list.size()>0){
            selectedList.clear();
            for (int i=0;i<list.size();i++){
                if (list.get(i).isSelected()){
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
    public UnAssignEntities getItem(int position){
        return list.get(position);
    }

    @Override
    public int getItemViewType(int position){
       return R.layout.alert_location_item;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createViewHolder only builds VehicleListHolder.
        VehicleListHolder rowHolder = (VehicleListHolder)holder;
        rowHolder.onBind(getItem(position));

    }

    public class VehicleListHolder extends RecyclerView.ViewHolder{
        public LocationItemBinding binding;

        public VehicleListHolder(LocationItemBinding binding ) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public void onBind(UnAssignEntities item){
            if (item!=null){
                binding.setItem(item);
                binding.executePendingBindings();
                // Tagging the checkbox with the bound item keeps clicks correct after the row is
                // recycled.
                binding.checkBoxSelect.setTag(item);
                binding.checkBoxSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UnAssignEntities data = (UnAssignEntities) binding.checkBoxSelect.getTag();
                        data.setSelected(binding.checkBoxSelect.isChecked());

                        if(binding.checkBoxSelect.isChecked()){
                            selectedList.add(data);
                            if (checkIsAllSelected()){
                                isAllSelected = true;
                            }
                        }else{
                            // Any untick leaves the set incomplete, so no scan is needed.
                            isAllSelected = false;
                            selectedList.remove(data);

                        }

                        // Notifies only an AlertRouteSelectionActivity host, after the item flag
                        // and lists have changed.
                        if (context instanceof AlertRouteSelectionActivity) {
                            ((AlertRouteSelectionActivity) context).updateSelectAllStatus();
                        }

                    }
                });
                // Shows "NA" when the name is null, empty or only whitespace.
                if(item.getName() != null && !item.getName().trim().isEmpty()) {
                    binding.tvName.setText(item.getName());
                }else{
                    binding.tvName.setText("NA");
                }
            }
        }

    }

    public VehicleListHolder createViewHolder(ViewGroup parent){
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LocationItemBinding listItemBinding = DataBindingUtil
                .inflate(layoutInflater, R.layout.alert_location_item, parent, false);
        return new VehicleListHolder(listItemBinding);
    }

    /**
     * Copies the input into both fields, so later filtering leaves the caller's list alone. No
     * notify call is made here.
     */
    public void setData(List<UnAssignEntities> dataList){
        this.list=new ArrayList<>(dataList);
        this.filteredDetailsList=new ArrayList<>(dataList);
    }

    /**
     * Gives false for a null or empty list. For example, with items ticked, ticked, unticked, it
     * returns false at index 2.
     */
    public final boolean checkIsAllSelected() {
        boolean isAllSelected=false;
        if (list!=null && list.size()>0){
            for (int i=0;i<list.size();i++) {
                if(!list.get(i).isSelected()) {
                    return isAllSelected;
                }
            }
            isAllSelected=true;
        }
        return  isAllSelected;
    }

    /**
     * Builds a new list from the flags on the visible rows and refreshes the static flag as a side
     * effect.
     */
    public List<UnAssignEntities> getSelectedList(){
        selectedList = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            if (list.get(i).isSelected()){
                selectedList.add(list.get(i));
            }
        }
        if (checkIsAllSelected()){
            isAllSelected = true;
        }else{
            isAllSelected =false;
        }
        return selectedList;
    }

    /**
     * Flags change only on rows left by filter. The selection fields stay stale until setAllItem
     * or getSelectedList runs, and errors are printed and ignored.
     */
    public void selectAllItem(boolean isSelected){

        try {
            if (list!=null){
                for (int i=0;i<list.size();i++) {
                    list.get(i).setSelected(isSelected);
                }
            }

            notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    public void setAllItem(){

        selectedList = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            if (list.get(i).isSelected()){
                selectedList.add(list.get(i));
            }
        }
        if (checkIsAllSelected()){
            isAllSelected = true;
        }else{
            isAllSelected =false;
        }
        notifyDataSetChanged();
    }

    /**
     * Lower-cases both sides and keeps names containing the text, and text must be non-null. For
     * example, "NO" matches "North" and skips a null name. Empty text restores all rows.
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
