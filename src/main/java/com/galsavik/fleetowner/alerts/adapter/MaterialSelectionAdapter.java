/*
 * Lists UnAssignEntities as checkbox rows and keeps selection on each item's selected flag. Clicks
 * write the flag, adjust selectedList and the static isAllSelected, then call
 * updateSelectAllStatus on an AlertMaterialSelectionActivity host. getSelectedList and setAllItem
 * rebuild the selection from the flags. filter searches names in the filteredDetailsList snapshot
 * and rewrites the shown list in place.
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
import com.galsavik.fleetowner.alerts.AlertMaterialSelectionActivity;
import com.galsavik.fleetowner.alerts.model.UnAssignEntities;
import com.galsavik.fleetowner.databinding.LocationItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MaterialSelectionAdapter  extends ListAdapter<UnAssignEntities, RecyclerView.ViewHolder> {

    /**
     * getItemCount and getItem read this field, so it decides what is drawn. After the constructor
     * it is the caller's own list object, so filter clearing it also empties that list until
     * refilled.
     */
    public List<UnAssignEntities> list =new ArrayList<>();
    /**
     * One value is shared across all instances of this class. It reflects whichever adapter last
     * recomputed it.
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
     * This snapshot is the source for filter. It is replaced only by the constructor and setData.
     */
    public List<UnAssignEntities> filteredDetailsList = new ArrayList<>();

    /**
     * A null list would fail at the copy below, before the null check is reached.
     */
    public MaterialSelectionAdapter(Context context,List<UnAssignEntities> list) {
        super(DIFF_CALLBACK);
        this.list =list;
        this.context = context;
        selectedList = new ArrayList<>();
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
       // A single fixed type means every row reuses the same layout and holder.
       return R.layout.alert_location_item;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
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
                // Reading the item back from the tag keeps a recycled row's click tied to its
                // latest binding.
                binding.checkBoxSelect.setTag(item);
                binding.checkBoxSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UnAssignEntities data = (UnAssignEntities) binding.checkBoxSelect.getTag();
                        // The checkbox has already flipped, so isChecked gives the state to store.
                        data.setSelected(binding.checkBoxSelect.isChecked());

                        if(binding.checkBoxSelect.isChecked()){
                            selectedList.add(data);
                            // Only a tick can complete the set. For example, with four shown items
                            // and three already ticked, ticking the fourth makes this true.
                            if (checkIsAllSelected()){
                                isAllSelected = true;
                            }
                        }else{
                            isAllSelected = false;
                            selectedList.remove(data);

                        }

                        // Only an AlertMaterialSelectionActivity context hears about the change.
                        // Any other context skips the callback.
                        if (context instanceof AlertMaterialSelectionActivity) {
                            ((AlertMaterialSelectionActivity) context).updateSelectAllStatus();
                        }

                    }
                });
                // A blank or null name shows "NA". Whitespace-only names count as blank.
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

    public void setData(List<UnAssignEntities> dataList){
        this.list=new ArrayList<>(dataList);
        this.filteredDetailsList=new ArrayList<>(dataList);
    }

    /**
     * Null or empty lists give false, and the loop exits at the first unselected item. The scan
     * covers only the rows left by filter.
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
     * Only the visible rows change. Hidden items keep their flags, and the selection fields wait
     * for getSelectedList or setAllItem. Failures are logged and swallowed.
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

    /**
     * Rebuilds the selection and static flag from item flags, then redraws so the checkboxes
     * match.
     */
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
     * Keeps items whose lower-cased name contains the lower-cased text, and text must be non-null.
     * For example, "pi" keeps "Pipe" and drops an item with a null name. An empty string brings
     * back the whole snapshot.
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
