/*
 * Shows vehicles as rows with a name and a checkbox, and tracks which are chosen. Selection lives
 * on each VideoAlertsVehicleDetails item through isSelected/setSelected; selectedVehiclesList and
 * the static isAllSelected flag are copies rebuilt from those item flags by the constructor,
 * getSelectedList, setAllItem and filter, and updated piecemeal by checkbox clicks. filter narrows
 * list using the filteredDetailsList snapshot, and every query (checkIsAllSelected,
 * getSelectedList) looks only at what list holds at that moment. A checkbox click updates the
 * item, the copies and the flag, then asks VideoAlertsVehicleActivity to refresh its select-all
 * control.
 */
package com.galsavik.fleetowner.video_alerts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;

import java.util.ArrayList;
import java.util.List;

public class VideoAlertsVehicleSelectionAdapter extends RecyclerView.Adapter<VideoAlertsVehicleSelectionAdapter.ViewHolder> {
    /**
     * Rows currently displayed; filter clears and refills this same list object, so after the
     * constructor it is the caller's list that changes.
     */
    public List<VideoAlertsVehicleDetails> list = new ArrayList<>();
    public List<VideoAlertsVehicleDetails> selectedVehiclesList = new ArrayList<>();
    public Context context;
    /**
     * Static, so one value is shared by every instance of this adapter and keeps its value when an
     * adapter is discarded.
     */
    public static boolean isAllSelected = false;
    /**
     * Unfiltered snapshot that filter searches and restores from; it is a copy, so emptying list
     * never empties it.
     */
    public List<VideoAlertsVehicleDetails> filteredDetailsList = new ArrayList<>();

    public void setData(List<VideoAlertsVehicleDetails> list) {
        this.list = new ArrayList<>(list);
        filteredDetailsList = new ArrayList<>(list);
    }

    /**
     * Keeps the caller's list by reference but copies it into filteredDetailsList, then seeds
     * selectedVehiclesList with the items already flagged as selected.
     */
    public VideoAlertsVehicleSelectionAdapter(Context context, List<VideoAlertsVehicleDetails> list) {
        this.list = list;
        this.context = context;
        selectedVehiclesList = new ArrayList<>();
        filteredDetailsList = new ArrayList<>(list);
        if (list != null && list.size() > 0) {
            selectedVehiclesList.clear();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected()) {
                    selectedVehiclesList.add(list.get(i));
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_selection_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String name = list.get(position).getAssetName();
        holder.nameTV.setText(name);

        // Storing the item on the checkbox lets the click handler read whichever item this
        // recycled holder is bound to now, instead of a position captured at bind time.
        holder.checkBox.setTag(list.get(position));

        // Holders are reused for other rows, so the checked state must be reset from the item on
        // every bind or a previous row's tick would remain.
        if (list.get(position).isSelected()) {
            holder.checkBox.setChecked(list.get(position).isSelected());
        } else {
            holder.checkBox.setChecked(list.get(position).isSelected());
        }

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoAlertsVehicleDetails value = (VideoAlertsVehicleDetails) holder.checkBox.getTag();
                // The item flag is set before checkIsAllSelected runs, because that check reads
                // item flags; ticking the last unticked row therefore makes it return true.
                value.setSelected(holder.checkBox.isChecked());
                if (holder.checkBox.isChecked()) {
                    selectedVehiclesList.add(value);
                    if (checkIsAllSelected()) {
                        isAllSelected = true;
                    }
                } else {
                    isAllSelected = false;
                    selectedVehiclesList.remove(value);
                }
                // The context comes from the ViewHolder constructor, so the callback reaches the
                // activity only when the adapter is hosted directly in VideoAlertsVehicleActivity.
                if (context instanceof VideoAlertsVehicleActivity) {
                    ((VideoAlertsVehicleActivity) context).updateSelectAllStatus();
                }
            }
        });
    }

    /**
     * Returns true only when list is non-empty and every row in it is selected; after filtering to
     * two ticked rows it is true even though hidden rows may be unticked, and an empty list gives
     * false.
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

    public List<VideoAlertsVehicleDetails> getSelectedList() {
        // Rebuilt from item flags rather than trusted, since selectAllItem changes flags without
        // touching this list.
        selectedVehiclesList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                selectedVehiclesList.add(list.get(i));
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
     * Changes only the item flags and the rows on screen; selectedVehiclesList and isAllSelected
     * stay stale until getSelectedList or setAllItem recomputes them.
     */
    public void selectAllItem(boolean isAllSelected) {
        try {
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(isAllSelected);
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAllItem() {
        selectedVehiclesList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTV;
        public CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Overwrites the adapter's context with the row view's context, which is what the
            // instanceof check in the click handler tests.
            context = itemView.getContext();
            nameTV = itemView.findViewById(R.id.tv_name);
            checkBox = itemView.findViewById(R.id.checkBox_select);
        }
    }

    /**
     * An empty query restores every row; otherwise matching is a lowercase substring test on the
     * asset name, so "ab" keeps a vehicle named "Truck AB12". The all-selected flag is then
     * recomputed for the rows left visible.
     */
    public void filter(String text) {
        list.clear();
        if(text.isEmpty()){
            list.addAll(filteredDetailsList);
        } else{
            text = text.toLowerCase();
            for(VideoAlertsVehicleDetails item: filteredDetailsList){
                if(item.getAssetName().toLowerCase().contains(text)){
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
