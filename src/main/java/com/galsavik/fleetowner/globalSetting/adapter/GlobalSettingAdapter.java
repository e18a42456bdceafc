/*
 * Backs a RecyclerView of per-vehicle speed settings. ListAdapter diffs submitted Vehicle lists
 * with DIFF_CALLBACK, and onCreateViewHolder inflates one data-bound row. Each holder's onBind
 * then copies the vehicle's speed limit, overspeed threshold, update time, type and registration
 * into that row. The default speed is held on the adapter, shared by all rows, and shown wherever
 * a vehicle has no modified limit.
 */
package com.galsavik.fleetowner.globalSetting.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.GlobalSettingItemBinding;
import com.galsavik.fleetowner.globalSetting.model.Vehicle;
import com.galsavik.fleetowner.utils.Helper;

public class GlobalSettingAdapter extends ListAdapter<Vehicle, RecyclerView.ViewHolder> {

    /**
     * Items count as the same only when they are the same object, so a newly fetched list with
     * equal data diffs as removals and inserts. Contents are compared with Vehicle.equals.
     */
    public static final DiffUtil.ItemCallback<Vehicle> DIFF_CALLBACK = new DiffUtil.ItemCallback<Vehicle>() {
        @Override
        public boolean areItemsTheSame(@NonNull Vehicle oldItem, @NonNull Vehicle newItem) {
            return oldItem == newItem;
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Vehicle oldItem, @NonNull Vehicle newItem) {
            return oldItem.equals(newItem);
        }

    };
    /**
     * Set through setDefaultSpeed, which does not notify the list, so rows already bound keep the
     * old value until they are bound again.
     */
    public String defaultSpeed = "";

    public GlobalSettingAdapter() {

        super(DIFF_CALLBACK);
    }

    /**
     * The layout id doubles as the view type, and there is only one row kind.
     */
    @Override
    public int getItemViewType(int position) {

        return R.layout.global_setting_items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        return createViewHolder(viewGroup);
    }

    /**
     * The cast holds because createViewHolder is the only factory used and it always builds a
     * TechnicianListHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((TechnicianListHolder) viewHolder).onBind(getItem(position));
    }


    public TechnicianListHolder createViewHolder(ViewGroup viewGroup) {
        GlobalSettingItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.global_setting_items, viewGroup, false);
        return new TechnicianListHolder(binding);
    }

    public void setDefaultSpeed(String defaultSpeed) {
        this.defaultSpeed = defaultSpeed;
    }

    public class TechnicianListHolder extends RecyclerView.ViewHolder {

        public GlobalSettingItemBinding binding;

        public TechnicianListHolder(GlobalSettingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(Vehicle vehicle) {
            // A null vehicle leaves every view of the reused holder untouched.
            if (vehicle != null) {
                try {
                    // The update time counts as absent when it is null, blank or the literal text
                    // "null", and then shows "-". Otherwise it is reformatted by
                    // Helper.changeGlobalSettingDateFormatTo.
                    if (vehicle.getOverSpeedUpdatedTime() != null && !vehicle.getOverSpeedUpdatedTime().trim().isEmpty() && !vehicle.getOverSpeedUpdatedTime().equalsIgnoreCase("null")) {
                        String formattedDate = Helper.changeGlobalSettingDateFormatTo(vehicle.getOverSpeedUpdatedTime());
                        binding.currentSpeedLimitUpdatedTimeTv.setText(formattedDate);
                    } else {
                        binding.currentSpeedLimitUpdatedTimeTv.setText("-");
                    }
                    binding.tvDefaultSpeed.setText(defaultSpeed + " Kmph");
                    // A modified limit of null or 0 falls back to the default. With defaultSpeed
                    // "80", a limit of 60 shows "60 Kmph" and 0 shows "80 Kmph".
                    if (vehicle.getModifiedSpeedLimit() != null && vehicle.getModifiedSpeedLimit() != 0) {
                        binding.tvCurrentSpeedLimit.setText(vehicle.getModifiedSpeedLimit() + " Kmph");
                    } else {
                        binding.tvCurrentSpeedLimit.setText(defaultSpeed + " Kmph");
                    }
                    binding.tvDefaultSpeed.setText(defaultSpeed + " Kmph");

                    if (vehicle.getModifiedSpeedLimit() != null && vehicle.getModifiedSpeedLimit() != 0) {
                        binding.tvCurrentSpeedLimit.setText(vehicle.getModifiedSpeedLimit() + " Kmph");
                    } else {
                        binding.tvCurrentSpeedLimit.setText(defaultSpeed + " Kmph");
                    }
                    // When null, the view is cleared so a reused holder does not show the
                    // previous row's text.
                    if (vehicle.getVehicleTypeDescr() != null) {
                        binding.tvVehicleType.setText(vehicle.getVehicleTypeDescr());
                    } else {
                        binding.tvVehicleType.setText("");
                    }
                    if (vehicle.getRegNo() != null) {
                        binding.tvTagName.setText(vehicle.getRegNo());
                    } else {
                        binding.tvTagName.setText("");
                    }
                    // The threshold is shown as given plus " Seconds", so "15" becomes "15
                    // Seconds"; null or blank shows "-".
                    if (vehicle.getUpdateThresholdTime() != null && !vehicle.getUpdateThresholdTime().trim().isEmpty()) {
                        binding.currentOverspeedThresholdTimeTv.setText(vehicle.getUpdateThresholdTime() + " Seconds");
                    } else {
                        binding.currentOverspeedThresholdTimeTv.setText("-");

                    }
                } catch (Exception e) {
                    // An exception stops the remaining assignments, so views after the failing
                    // step keep the text of the holder's previous row.
                    e.printStackTrace();
                }

            }
        }

    }
}
