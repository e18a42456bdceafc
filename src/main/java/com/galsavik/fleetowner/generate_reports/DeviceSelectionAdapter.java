/*
 * Binds a list of Device items to checkbox rows labelled with device ID and IMEI, and keeps each
 * row's selection on the Device's own selected flag. Click handling, getSelectedList and
 * setAllItem derive selecteddriverslist and the static isAllSelected from those flags, and report
 * changes through DeviceInterface. filter rebuilds the shown list from the filteredDevicesList
 * snapshot that the constructor and setData take, then reports an empty result. Because
 * isAllSelected is static, every instance shares one value.
 */
package com.galsavik.fleetowner.generate_reports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.get_non_jio_device.Device;

import java.util.ArrayList;
import java.util.List;

public class DeviceSelectionAdapter extends RecyclerView.Adapter<DeviceSelectionAdapter.ViewHolder>{
    /**
     * Rows currently shown. The constructor keeps the caller's list object itself, so filter
     * clears and refills that same object until setData swaps in a copy.
     */
    public List<Device> list = new ArrayList<>();
    public List<Device> selecteddriverslist = new ArrayList<>();
    /**
     * Snapshot that filter searches; despite its name it holds the unfiltered list.
     */
    public List<Device> filteredDevicesList = new ArrayList<>();
    public Context context;
    public DeviceInterface deviceInterface;
    /**
     * Static, so one value is shared across all instances of this adapter.
     */
    public static boolean isAllSelected = false;
    public DeviceSelectionAdapter(Context context, List<Device> list, DeviceInterface deviceInterface){
        this.list = list;
        this.context = context;
        selecteddriverslist = new ArrayList<>();
        this.filteredDevicesList = new ArrayList<>(list);
        this.deviceInterface = deviceInterface;

        // Seeds the selection from items that arrive already flagged as selected.
        if (list != null && list.size()>0){
            selecteddriverslist.clear();
            for (int i=0;i<list.size();i++){
                if (list.get(i).isSelected()){
                    selecteddriverslist.add(list.get(i));
                }
            }
        }

    }
    public class ViewHolder extends RecyclerView.ViewHolder{
      public TextView nameTV;
      public CheckBox checkBox;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            nameTV = itemView.findViewById(R.id.tv_name);
            checkBox = itemView.findViewById(R.id.checkBox_select);
        }
    }
    public void setData(List<Device> list) {
        this.list = new ArrayList<>(list);
        this.filteredDevicesList = new ArrayList<>(list);
    }
    @NonNull
    @Override
    public DeviceSelectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.driver_selection_item,parent,false);
        return  new DeviceSelectionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            String name = list.get(position).getDeviceID()+"/"+list.get(position).getImei();
            if (name != null && !name.isEmpty()) {
                holder.nameTV.setText(name);
            } else{
                holder.nameTV.setText("");
            }
            // The tag ties the checkbox to the Device bound here, and the click handler reads it
            // back rather than using the position.
            holder.checkBox.setTag(list.get(position));
            if (list.get(position).isSelected()) {
                holder.checkBox.setChecked(list.get(position).isSelected());
            } else {
                holder.checkBox.setChecked(list.get(position).isSelected());
            }
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Device cb = (Device) holder.checkBox.getTag();
                    // The flag is set before checkIsAllSelected runs, so the item just checked
                    // counts. For example, with three rows of which two are already selected,
                    // checking the third makes it return true.
                    cb.setSelected(holder.checkBox.isChecked());
                    if (holder.checkBox.isChecked()) {
                        selecteddriverslist.add(cb);
                        if (checkIsAllSelected()) {
                            isAllSelected = true;
                        } else {
                            isAllSelected = false;
                        }
                    } else {
                        isAllSelected = false;
                        selecteddriverslist.remove(cb);
                    }
                    // Lets the host refresh its select-all control after every click.
                    if(deviceInterface!=null)
                        deviceInterface.updateSelectAllStatus();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * True only when the shown list is non-empty and every item in it is selected. While a filter
     * is active it ignores hidden items, so two visible selected matches give true even if other
     * devices are unselected.
     */
    public final boolean checkIsAllSelected() {
        if(list != null && list.size() >0) {
            for (int i = 0; i < list.size(); i++) {
                if(!list.get(i).isSelected()) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Rebuilds the selection from the flags of the shown list only, replacing the list object
     * rather than clearing it. It refreshes isAllSelected as a side effect.
     */
    public List<Device> getSelectedList() {
        selecteddriverslist = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            if (list.get(i).isSelected()){
                selecteddriverslist.add(list.get(i));
            }
        }
        if (checkIsAllSelected()) {
            isAllSelected = true;
        } else {
            isAllSelected = false;
        }
        return selecteddriverslist;
    }

    /**
     * Sets the flag on shown items only, then redraws. It leaves isAllSelected and
     * selecteddriverslist untouched, so callers must update those themselves.
     */
    public void selectAllItem(boolean isSelected) {
        try {
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(isSelected);
                }
            }
            notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same recomputation as getSelectedList, followed by a full redraw instead of a return value.
     */
    public void setAllItem() {
        selecteddriverslist = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            if (list.get(i).isSelected()){
                selecteddriverslist.add(list.get(i));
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
     * Matches case-insensitively on device ID only: text "AB" becomes "ab" and keeps ID "xab12".
     * Empty text restores the full snapshot. It then recomputes isAllSelected over the matches and
     * tells deviceInterface whether to show the "No records found" view.
     */
    public void filter(String text) {
        list.clear();
        if(text.isEmpty()){
            list.addAll(filteredDevicesList);
        } else{
            text = text.toLowerCase();
            for(Device item: filteredDevicesList){
                if(item.getDeviceID().toLowerCase().contains(text)){
                    list.add(item);
                }
            }
        }
        if (checkIsAllSelected()) {
            isAllSelected = true;
        } else {
            isAllSelected = false;
        }
        if(list!=null && list.size()==0) {
            deviceInterface.showEmptyView("No records found");
        } else{
            deviceInterface.hideEmptyView();
        }
        notifyDataSetChanged();
    }
}
