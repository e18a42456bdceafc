/*
 * Lists vehicle log entries and colours each row by a movement state derived from its status and
 * speed. It can also mark rows whose alert equals a chosen alert name. The host activity supplies
 * the colour resources. setCurrentAlertName and setIsAlertsOn set the shared marking state that
 * every bind reads, and taps on marked rows go to a LogsColorsInterface listener. The setters do
 * not refresh rows themselves, so rows already on screen change only when they are bound again.
 */
package com.galsavik.fleetowner.logs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.IgnitionLogsItemBinding;
import com.galsavik.fleetowner.models.ignition_logs_alert_data.VehicleAlertData;

public class LogsAdapter extends ListAdapter<VehicleAlertData, RecyclerView.ViewHolder> {
    /**
     * Used only to look up colour resources in onBind.
     */
    public Activity activity;
    /**
     * These fields are shared across all rows. oldStatus is reset on each bind, so a row's colour
     * depends only on that row's data.
     */
    public String oldStatus = "", currentStatus = "", currentAlertName = "", speed = "";
    /**
     * Receives taps on marked rows; it may be null, since every call site checks it first.
     */
    public LogsColorsInterface clickListener;
    public int size = 0;
    /**
     * When false, onBind hides both alert lines whatever currentAlertName holds.
     */
    public boolean isAlertsOn = false;

    public LogsAdapter(Activity activity) {
        super(DIFF_CALLBACK);
        this.activity = activity;
    }

    /**
     * Every row uses the same layout, whose id serves as the single view type; onCreateViewHolder
     * ignores it.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.ignition_logs_item_layout;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always builds a DataListHolder.
        DataListHolder allHolder = (DataListHolder) holder;
        VehicleAlertData data = getItem(position);
        allHolder.onBind(data);
    }

    public class DataListHolder extends RecyclerView.ViewHolder {

        public IgnitionLogsItemBinding binding;

        public DataListHolder(IgnitionLogsItemBinding binding) {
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

                // Decides oldStatus for this row. If no branch matches, oldStatus stays empty.
                oldStatus = "";
                currentStatus = data.getStatus();
                speed = data.getSpeed();

                // Known statuses are adopted when they differ from oldStatus, which is empty here.
                if (!oldStatus.toLowerCase().equalsIgnoreCase(currentStatus.toLowerCase()) && (currentStatus.toLowerCase().equalsIgnoreCase("stopped") || currentStatus.toLowerCase().equalsIgnoreCase("idling") || currentStatus.toLowerCase().equalsIgnoreCase("moving") || currentStatus.toLowerCase().equalsIgnoreCase("nrd"))) {
                    oldStatus = currentStatus;
                } else if (currentStatus.toLowerCase().equalsIgnoreCase("Ignition On") && speed != null && (speed.equals("0") || speed.equalsIgnoreCase("N/A"))) {
                    oldStatus = "Idling";
                } else if (currentStatus.toLowerCase().equalsIgnoreCase("Ignition Off") && speed != null && (speed.equals("0") || speed.equalsIgnoreCase("N/A"))) {
                    oldStatus = "Stopped";
                } else if (!currentStatus.toLowerCase().equalsIgnoreCase("Ignition On") && !currentStatus.toLowerCase().equalsIgnoreCase("Ignition Off")) {
                    if (speed != null && (speed.equals("0") || speed.equalsIgnoreCase("N/A"))) {
                        oldStatus = "Stopped";
                    } else if (speed != null && !speed.equals("0") && !speed.equalsIgnoreCase("N/A") && Double.parseDouble(speed) > 0) {
                        oldStatus = "Moving";
                    }
                }
                // Stopped is red, Idling mustard yellow and Moving green. NRD and the no-match
                // case choose the same way: a getTs() later than System.currentTimeMillis() picks
                // fleetowner_past_trans_color, anything else grey.
                if (oldStatus.toLowerCase().equalsIgnoreCase("stopped"))
                    binding.colorView.setBackgroundColor(activity.getResources().getColor(R.color.fleetowner_red));
                else if (oldStatus.toLowerCase().equalsIgnoreCase("idling"))
                    binding.colorView.setBackgroundColor(activity.getResources().getColor(R.color.fleetowner_mustard_yellow));
                else if (oldStatus.toLowerCase().equalsIgnoreCase("moving"))
                    binding.colorView.setBackgroundColor(activity.getResources().getColor(R.color.fleetowner_green));
                else if (oldStatus.toLowerCase().equalsIgnoreCase("nrd")) {
                    if (data.getTs() > System.currentTimeMillis())
                        binding.colorView.setBackgroundColor(activity.getResources().getColor(R.color.fleetowner_past_trans_color));
                    else
                        binding.colorView.setBackgroundColor(activity.getResources().getColor(R.color.fleetowner_grey));
                } else {
                    if (data.getTs() > System.currentTimeMillis())
                        binding.colorView.setBackgroundColor(activity.getResources().getColor(R.color.fleetowner_past_trans_color));
                    else
                        binding.colorView.setBackgroundColor(activity.getResources().getColor(R.color.fleetowner_grey));
                }
                // Both line views are set on every branch, because a recycled row would otherwise
                // keep the visibility from its previous item. A row is marked only when its alert
                // is non-blank and equals currentAlertName ignoring case. TRIP_STARTED and
                // TRIP_COMPLETED use the trip line; every other alert uses the general line.
                if (isAlertsOn) {
                    if (data.getAlert() != null && !data.getAlert().trim().isEmpty() && currentAlertName.equalsIgnoreCase(data.getAlert())) {
                        if (data.getAlert().equalsIgnoreCase("TRIP_STARTED") || data.getAlert().equalsIgnoreCase("TRIP_COMPLETED")) {
                            binding.tripAlertLineView.setVisibility(View.VISIBLE);
                            binding.alertLineView.setVisibility(View.GONE);
                        } else {
                            binding.alertLineView.setVisibility(View.VISIBLE);
                            binding.tripAlertLineView.setVisibility(View.GONE);
                        }
                    } else {
                        binding.alertLineView.setVisibility(View.GONE);
                        binding.tripAlertLineView.setVisibility(View.GONE);
                    }

                } else {
                    binding.alertLineView.setVisibility(View.GONE);
                    binding.tripAlertLineView.setVisibility(View.GONE);
                }
                // onTouch runs for every motion event of a gesture, so it acts only on ACTION_UP
                // and only when no click listener handles the tap. Returning false leaves the
                // event unconsumed, so onClick below still runs.
                binding.listItem.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (!v.hasOnClickListeners() && event.getActionMasked() == MotionEvent.ACTION_UP
                                && data.getAlert() != null && !data.getAlert().trim().isEmpty() && currentAlertName.equalsIgnoreCase(data.getAlert())) {
                            if (data.getAlert().equalsIgnoreCase("TRIP_STARTED") || data.getAlert().equalsIgnoreCase("TRIP_COMPLETED")) {
                                if (clickListener != null)
                                    clickListener.showTripTime(data, getAdapterPosition(), binding.tripAlertLineView);
                            } else {
                                if (clickListener != null)
                                    clickListener.showAlertTime(data, getAdapterPosition(), binding.alertLineView);
                            }
                        }
                        return false;
                    }
                });
                // Listeners are replaced on every bind so they capture this row's current item.
                // The click acts on the same condition as the line marking above, so only marked
                // rows report, and each passes its matching line view. getAdapterPosition() is
                // read at tap time and is RecyclerView.NO_POSITION (-1) while the row is being
                // removed.
                binding.listItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (data.getAlert() != null && !data.getAlert().trim().isEmpty() && currentAlertName.equalsIgnoreCase(data.getAlert())) {
                            if (data.getAlert().equalsIgnoreCase("TRIP_STARTED") || data.getAlert().equalsIgnoreCase("TRIP_COMPLETED")) {
                                if (clickListener != null)
                                    clickListener.showTripTime(data, getAdapterPosition(), binding.tripAlertLineView);
                            } else {
                                if (clickListener != null)
                                    clickListener.showAlertTime(data, getAdapterPosition(), binding.alertLineView);
                            }
                        }

                    }
                });
            }

        }
    }

    /**
     * The listener can be set before or after rows are bound, because the field is read only when
     * a tap happens.
     */
    public void setClickListener(LogsColorsInterface clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * @param parent view group
     */
    public DataListHolder createViewHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the holder's view itself.
        IgnitionLogsItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.ignition_logs_item_layout, parent, false);
        return new DataListHolder(binding);
    }

    /**
     * Items match only by reference. Submitting a list of new objects, even with equal data, is
     * treated as removing every old row and inserting new ones. areContentsTheSame runs only for
     * matched pairs, which are the same object.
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

    /**
     * Must not be null, because onBind and the tap handlers call equalsIgnoreCase on it. Only rows
     * bound afterwards see the new name.
     */
    public void setCurrentAlertName(String currentAlertName) {
        this.currentAlertName = currentAlertName;
    }

    /**
     * Only rows bound afterwards reflect the change, so visible rows must be rebound to update.
     */
    public void setIsAlertsOn(boolean isAlertsOn) {
        this.isAlertsOn = isAlertsOn;
    }
}
