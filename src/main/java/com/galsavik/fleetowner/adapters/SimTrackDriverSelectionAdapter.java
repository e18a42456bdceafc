/*
 * Shows drivers from a list of Asset entries as check-box rows and tracks which are chosen. Each
 * Asset's selected flag records the choice. getSelectedList and setAllItem rebuild
 * selectedVehiclesList from those flags, and the static isAllSelected, shared by every instance,
 * says whether every entry in the current list is flagged. filter narrows list from the backup in
 * filteredDetailsList, and each check-box tap updates the flag, the selected list and
 * isAllSelected before asking SimTrackDriversInterface to refresh its select-all state.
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
import com.galsavik.fleetowner.generate_reports.SimTrackDriversInterface;
import com.galsavik.fleetowner.models.get_role_vehicles.Asset;

import java.util.ArrayList;
import java.util.List;

public class SimTrackDriverSelectionAdapter extends RecyclerView.Adapter<SimTrackDriverSelectionAdapter.ViewHolder> {


    public List<Asset> list=new ArrayList<>();

    public List<Asset> selectedVehiclesList = new ArrayList<>();
    public List<Asset> filteredDetailsList = new ArrayList<>();
    public Context context;
    public SimTrackDriversInterface driversInterface;
    public static boolean isAllSelected;


    /**
     * list is kept by reference while filteredDetailsList copies its entries at this point; the
     * selected list starts with the entries already flagged.
     */
    public SimTrackDriverSelectionAdapter(Context context , List<Asset> list, SimTrackDriversInterface driversInterface) {
        this.list = list;
        this.context = context;
        selectedVehiclesList=new ArrayList<>();
        filteredDetailsList = new ArrayList<>(list);
        this.driversInterface = driversInterface;
        if (list != null && list.size() > 0) {
            selectedVehiclesList.clear();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected()) {
                    selectedVehiclesList.add(list.get(i));
                }
            }
        }
    }

    public void setData(List<Asset> details) {
        // Both fields become copies, so later filtering no longer touches the caller's list;
        // nothing is redrawn here.
        this.list = new ArrayList<>(details);
        filteredDetailsList = new ArrayList<>(details);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.driver_selection_item,parent,false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        final String mobileNumber = list.get(position).getDriverMobileNo();
        final String driverName = list.get(position).getDriverName();
        // Rows without a driver mobile number are collapsed
        if (mobileNumber != null && !mobileNumber.trim().isEmpty() ) {
            if (driverName != null && !driverName.trim().isEmpty()) {
                holder.nameTV.setText(driverName + " - " + mobileNumber);
            } else {
                holder.nameTV.setText(mobileNumber);
            }
            // Visibility and size are reset on shown rows because a recycled holder may have been
            // collapsed to 0 by 0 for an earlier entry.
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        }else {
            holder.nameTV.setText("-");
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }

        // The tag carries the bound Asset, so the click handler changes the entry shown when the
        // box is tapped.
        holder.checkBox.setTag(list.get(position));

        if (list.get(position).isSelected()) {
            holder.checkBox.setChecked(list.get(position).isSelected());
        } else {
            holder.checkBox.setChecked(list.get(position).isSelected());

        }

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When onClick runs the box has already toggled, so isChecked is the new state
                // copied onto the Asset.
                Asset asset = (Asset) holder.checkBox.getTag();
                asset.setSelected(holder.checkBox.isChecked());
                if (holder.checkBox.isChecked()) {
                    selectedVehiclesList.add(asset);
                    // Checking sets isAllSelected only once every entry in the current list is
                    // flagged; unchecking always clears it.
                    if (checkIsAllSelected()) {
                        isAllSelected = true;
                    }
                } else {
                    isAllSelected = false;
                    selectedVehiclesList.remove(asset);
                }
                if (driversInterface != null) {
                    driversInterface.updateSelectAllStatus();
                }
            }
        });

    }
    /**
     * Gives false for a null or empty list and stops at the first unflagged entry; collapsed rows
     * without a mobile number count too.
     */
    public final boolean checkIsAllSelected() {
        boolean status = false;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isSelected()) {
                    return status;
                }
            }
            status = true;
        }
        return status;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Rebuilds the selection from the current, possibly filtered list, leaving out flagged entries
     * whose mobile number is null or blank, and refreshes isAllSelected.
     */
    public List<Asset> getSelectedList() {
        selectedVehiclesList=new ArrayList<>();
        for (int i=0;i<list.size();i++){
            if (list.get(i).isSelected())
            {
                if (list.get(i).getDriverMobileNo() != null && !list.get(i).getDriverMobileNo().trim().isEmpty() ) {
                    selectedVehiclesList.add(list.get(i));
                }
            }
        }

        if (checkIsAllSelected()) {
            isAllSelected = true;
        } else {
            isAllSelected = false;
        }
        return selectedVehiclesList;
    }
    /**
     * Only entries in the current list change, so entries hidden by a filter keep their flags;
     * selectedVehiclesList and isAllSelected are left as they were.
     */
    public void selectAllItem(boolean isSelectionOn) {
        try {
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(isSelectionOn);
                }
            }
            notifyDataSetChanged();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Same rebuild as getSelectedList but without the mobile-number check, followed by a full
     * redraw.
     */
    public void setAllItem() {
        selectedVehiclesList=new ArrayList<>();
        for (int i=0;i<list.size();i++){
            if (list.get(i).isSelected())
            {
                selectedVehiclesList.add(list.get(i));
            }
        }

        if (checkIsAllSelected()) {
            isAllSelected = true;
        } else {
            isAllSelected = false;
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView nameTV;
        public CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            SimTrackDriverSelectionAdapter.this.context = itemView.getContext();
            nameTV=itemView.findViewById(R.id.tv_name);
            checkBox=itemView.findViewById(R.id.checkBox_select);

        }
    }
    /**
     * Rebuilds list in place: an empty query restores every backed-up entry, otherwise an entry
     * stays when its name or mobile number contains the query ignoring case, so "ra" keeps "Ravi"
     * and "Kiran". Until setData runs, list is the caller's own list.
     */
    public void filter(String query) {
        list.clear();
        if (query.isEmpty()) {
            list.addAll(filteredDetailsList);
        } else {
            query = query.toLowerCase();
            for (Asset details : filteredDetailsList) {
                if ((details.getDriverName() != null && details.getDriverName().toLowerCase().contains(query)) || (details.getDriverMobileNo()!=null && details.getDriverMobileNo().toLowerCase().contains(query)) ){
                    list.add(details);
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
