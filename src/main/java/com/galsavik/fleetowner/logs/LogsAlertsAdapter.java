/*
 * Lists alert types, each with a display name built from its status and a switch showing whether
 * the alert is enabled. Flipping a switch reports the item, its adapter position and the new
 * state, 1 or 0, to a LogsAlertsInterface listener. The adapter itself never changes the item.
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
import com.galsavik.fleetowner.databinding.LogsAlertItemBinding;
import com.galsavik.fleetowner.models.ignition_logs_alert_data.VehicleAlertData;
import com.galsavik.fleetowner.utils.Helper;

public class LogsAlertsAdapter extends ListAdapter<VehicleAlertData, RecyclerView.ViewHolder> {
    public LogsAlertsInterface clickListener;

    public LogsAlertsAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.logs_alerts_item_layout;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DataListHolder allHolder = (DataListHolder) holder;
        allHolder.onBind(getItem(position));
    }

    public class DataListHolder extends RecyclerView.ViewHolder {

        public LogsAlertItemBinding binding;

        public DataListHolder(LogsAlertItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * @param data single data of array list
         *             set binding variable data
         */
        public void onBind(VehicleAlertData data) {
            if (data != null) {
                binding.setModel(data);
                binding.executePendingBindings();

                // The status is split on underscores and each part is passed through
                // Helper.getCapitalWord with a space after it. A status such as "A_B" thus becomes
                // two converted parts, each followed by a space.
                String str = data.getStatus();
                String[] arrOfStr = str.split("_");
                String alertName = "";
                if (arrOfStr != null && arrOfStr.length > 0) {
                    for (int i = 0; i < arrOfStr.length; i++) {
                        alertName = alertName + Helper.getCapitalWord(arrOfStr[i]) + " ";
                    }
                }

                // Set on every bind because a recycled switch keeps its previous item's state; 1
                // means on, any other value off.
                if (data.getIsChecked() == 1) {
                    binding.switchBtn.setChecked(true);
                } else binding.switchBtn.setChecked(false);


                // The trailing space is trimmed before the comparison, and the comparison ignores
                // case.
                if (alertName.trim().toLowerCase().equalsIgnoreCase("ssud"))
                    alertName = "Unauthorized Halt";

                binding.alertName.setText(alertName);
                // This is a click listener, not a checked-change listener, so the setChecked calls
                // above never report; only a user's tap does. The switch has already toggled when
                // onClick runs, so isChecked() gives the new state.
                binding.switchBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.updateStatus(data, getAdapterPosition(), binding.switchBtn.isChecked() ? 1 : 0);
                        }
                    }
                });
            }

        }
    }

    public void setClickListener(LogsAlertsInterface clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * @param parent view group
     */
    public DataListHolder createViewHolder(ViewGroup parent) {
        LogsAlertItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.logs_alerts_item_layout, parent, false);
        return new DataListHolder(binding);
    }

    /**
     * Uses the same reference-based matching as LogsAdapter, so new objects count as different
     * items.
     */
    public static final DiffUtil.ItemCallback<VehicleAlertData> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<VehicleAlertData>() {
                @Override
                public boolean areItemsTheSame(@NonNull VehicleAlertData oldItem, @NonNull VehicleAlertData newItem) {
                    return oldItem == newItem;
                }

                @SuppressLint("DiffUtilEquals")
                @Override
                public boolean areContentsTheSame(@NonNull VehicleAlertData oldItem, @NonNull VehicleAlertData newItem) {
                    return oldItem.equals(newItem);
                }
            };
}
