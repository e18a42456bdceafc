/*
 * Backs a RecyclerView list of vehicle alerts, giving each row a data-bound VehicleAlertData item.
 * Each row's title is built from the item's status by splitting it on underscores and passing each
 * part through Helper.getCapitalWord. An eye icon shows the item's isChecked flag, and tapping it
 * flips that flag in place. The tap then reports the new status and the adapter's stored pos to
 * the listener and redraws every row. Call setClickListener and setCurrentTripData before rows are
 * tapped, because the tap handler reads both.
 */
package com.galsavik.fleetowner.logs;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.TripAlertItemBinding;
import com.galsavik.fleetowner.models.ignition_logs_alert_data.VehicleAlertData;
import com.galsavik.fleetowner.models.trip_history.TripAnalysi;
import com.galsavik.fleetowner.utils.Helper;

public class TripAlertsAdapter extends ListAdapter<VehicleAlertData, RecyclerView.ViewHolder> {
    public static final DiffUtil.ItemCallback<VehicleAlertData> DIFF_CALLBACK = new DiffUtil.ItemCallback<VehicleAlertData>() {
        @Override
        public boolean areItemsTheSame(@NonNull VehicleAlertData oldItem, @NonNull VehicleAlertData newItem) {
            // Compares by reference, so an equal but distinct object in a newly submitted list
            // counts as a different item and is removed and inserted rather than rebound.
            return oldItem == newItem;
        }

        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(@NonNull VehicleAlertData oldItem, @NonNull VehicleAlertData newItem) {
            return oldItem.equals(newItem);
        }
    };
    /**
     * Receives each eye-icon toggle; while it is null, taps change nothing.
     */
    public LogsAlertsInterface clickListener;
    public TripAnalysi tripAnalysi;
    /**
     * Set only through setCurrentTripData and passed unchanged to updateStatus, so every row
     * reports the same value, not its own adapter position.
     */
    public int pos;
    public TripAlertsAdapter() {
        super(DIFF_CALLBACK);
    }


    @Override
    public int getItemViewType(final int position) {
        // Every row uses one layout, so the view type is always this layout id.
        return R.layout.trip_alerts_item_layout;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // viewType is ignored because there is only one kind of row.
        return createViewHolder(parent);
    }

    /**
     * The cast holds because every holder comes from createViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ((DataListHolder) holder).onBind(getItem(position));
    }

    public void setClickListener(LogsAlertsInterface clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    public DataListHolder createViewHolder(@NonNull final ViewGroup parent) {
        TripAlertItemBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.trip_alerts_item_layout,
                        parent,
                        false);
        return new DataListHolder(binding);
    }

    public class DataListHolder extends RecyclerView.ViewHolder {
        public TripAlertItemBinding binding;

        public DataListHolder(@NonNull final TripAlertItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A null item leaves the row showing whatever it was last bound to.
         */
        public void onBind(VehicleAlertData data) {
            if (data != null) {
                binding.setModel(data);
                // Applies the model to the views at once, so the manual icon and title settings
                // below are not overwritten later by a pending binding.
                binding.executePendingBindings();
                // For "harsh_braking" this gives two parts, and each is appended followed by a
                // space, so the title keeps a trailing space.
                String[] alertdata = data.getStatus().split("_");
                String modifiedText = "";
                if (alertdata != null && alertdata.length > 0) {
                    for (int i = 0; i < alertdata.length; i++) {
                        modifiedText = modifiedText + Helper.getCapitalWord(alertdata[i]) + " ";
                    }
                }
                // Only the value 1 shows the visible icon; 0 or any other value shows the
                // crossed-out one.
                if (data.getIsChecked() == 1) {
                    binding.eyeIcon.setImageResource(R.drawable.ic_visibility);
                } else {
                    binding.eyeIcon.setImageResource(R.drawable.ic_visibility_off);
                }
                // Trimming removes the trailing space that the loop adds, so a one-part status of
                // "ssud" in any letter case gets this fixed label instead.
                if(modifiedText.trim().toLowerCase().equalsIgnoreCase("ssud")){
                    modifiedText = "Unauthorized Halt";
                }
                binding.alertName.setText(modifiedText);

                // A new listener is set on every bind, so it always acts on the item bound last.
                binding.eyeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickListener != null) {
                            // status ends up equal to the new flag: 1 becomes 0 and reports 0,
                            // while 0 or any other value becomes 1 and reports 1.
                            int status = 1;
                            if (data.getIsChecked() == 1) {
                                data.setIsChecked(0);
                                status = 0;
                            } else {
                                data.setIsChecked(1);
                            }
                            clickListener.updateStatus(data, pos,status);
                            // The item was changed in place rather than through submitList, so a
                            // full redraw is what makes the icon show the new flag.
                            notifyDataSetChanged();
                        }
                    }
                });
            }

        }
    }


    /**
     * Stores the trip and the index that the click handler later sends to updateStatus.
     */
    public void setCurrentTripData(TripAnalysi tripAnalysi, int pos) {
        this.tripAnalysi = tripAnalysi;
        this.pos = pos;
    }
}
