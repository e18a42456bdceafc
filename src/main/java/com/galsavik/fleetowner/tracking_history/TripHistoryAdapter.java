/*
 * Binds a list of trip records into a RecyclerView. Each TripAnalysi row is drawn from its own
 * trip summary plus one Assetlist that is shared by the whole adapter. As a ListAdapter, it diffs
 * new lists with DIFF_CALLBACK and builds a single holder type from the data-binding layout.
 * ReportListHolder.onBind then fills every view. Taps on a card or on the call button go back
 * through the TripHistoryInterface listener. setAssetlist must be called before rows are bound,
 * because every bind reads the asset.
 */
package com.galsavik.fleetowner.tracking_history;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.TripHistoryItemBinding;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.trip_history.Summary;
import com.galsavik.fleetowner.models.trip_history.TripAnalysi;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class TripHistoryAdapter extends ListAdapter<TripAnalysi, RecyclerView.ViewHolder> {
    /**
     * Two entries count as the same item only when they are the same instance. Their contents are
     * then compared with TripAnalysi.equals.
     */
    public static final DiffUtil.ItemCallback<TripAnalysi> DIFF_CALLBACK = new DiffUtil.ItemCallback<TripAnalysi>() {
        @Override
        public boolean areItemsTheSame(@NonNull TripAnalysi oldItem, @NonNull TripAnalysi newItem) {
            return oldItem == newItem;
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull TripAnalysi oldItem, @NonNull TripAnalysi newItem) {
            return oldItem.equals(newItem);
        }
    };
    /**
     * Read when a tap happens, not when the row is bound, so it can be set or replaced after rows
     * are already on screen. Taps are ignored while it is null.
     */
    public TripHistoryInterface clickListener;
    /**
     * One asset is used for every row's icons, driver and status fields. If it is null, onBind
     * throws on its first access, the outer catch logs the error, and the recycled row keeps
     * whatever it showed before.
     */
    public Assetlist assetlist;

    public TripHistoryAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * There is only one view type. Its layout id is returned so that each holder comes from that
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.trip_history_item_layout;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because getItemViewType only ever returns one value.
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final TripAnalysi tripAnalysi = getItem(position);
        // The cast holds because onCreateViewHolder only creates ReportListHolder instances.
        ReportListHolder reportListHolder = (ReportListHolder) holder;
        reportListHolder.onBind(tripAnalysi);
    }

    public void setClickListener(TripHistoryInterface clickListener) {
        this.clickListener = clickListener;
    }

    public void setAssetlist(Assetlist assetlist) {
        this.assetlist = assetlist;
    }

    public ReportListHolder createViewHolder(ViewGroup viewGroup) {
        // attachToParent is false because RecyclerView attaches the item view itself. Attaching it
        // here as well would give the view a parent too early.
        TripHistoryItemBinding mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.trip_history_item_layout, viewGroup,
                false);
        return new ReportListHolder(mViewBinding);
    }

    /**
     * Inner, non-static class, so onBind reads the adapter's current assetlist and clickListener
     * directly.
     */
    public class ReportListHolder extends RecyclerView.ViewHolder {
        public TripHistoryItemBinding binding;

        public ReportListHolder(TripHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Everything runs inside one try. An exception at any step, such as a null summary, a null
         * asset or an unparsable number, stops all later steps for this row and is only printed.
         * Each view is set in both branches, or reset before a branch, because holders are reused
         * for other rows.
         */
        public void onBind(TripAnalysi tripAnalysi) {
            try {
                Summary summary = tripAnalysi.getSummary();
                // A non-empty asset type selects a drawable id from the asset type and this trip's
                // vehicle status. Otherwise the icon goes through Glide with the blue truck
                // drawable as its placeholder.
                if (assetlist.getAssettype() != null && !assetlist.getAssettype().isEmpty()) {
                    binding.truckIconIv.setImageDrawable(ContextCompat.getDrawable(binding.truckIconIv.getContext(),
                            VehicleIconHelper.getVehicleShedularIcon(assetlist.getAssettype(), tripAnalysi.getVehicleStatus())));
                } else {
                    Glide.with(binding.truckIconIv.getContext())
                            .load("")
                            .fitCenter()
                            .placeholder(R.drawable.fleet_owner_ic_truck_blue)
                            .into(binding.truckIconIv);
                }

                String scheduledDate = Helper.getDateTimeFromMillis(summary.getTripStartTimestamp());
                // Shows the raw start timestamp number, turned into a string, next to the
                // formatted date above.
                String tripStartTimestamp = summary.getTripStartTimestamp() + "";
                String pickUpPoint = summary.getStartAddress();
                String dropPoint = summary.getEndAddress();
                String truckType = assetlist.getAssetname();
                String vehicleRegNo = assetlist.getRegno();

                binding.scheduledDateTimeTv.setText(scheduledDate);
                binding.startedTmsTv.setText(tripStartTimestamp);
                binding.truckTypeTv.setText(truckType);
                binding.truckCapacityTv.setVisibility(View.GONE);
                binding.vehicleRegNoTv.setText(vehicleRegNo);
                binding.pickupPointTv.setText(pickUpPoint);
                // The pickup address is written into two views.
                binding.addressTv.setText(pickUpPoint);

                String simStatus = assetlist.getSimtrackstatus();
                // When there is no end address, both the red line and the destination block are
                // hidden, so the card shows only the start.
                if (dropPoint != null && !dropPoint.isEmpty()) {
                    binding.redlineView.setVisibility(View.VISIBLE);
                    binding.destinationLl.setVisibility(View.VISIBLE);
                    binding.dropPointTv.setText(dropPoint);
                } else {

                    binding.redlineView.setVisibility(View.GONE);
                    binding.destinationLl.setVisibility(View.GONE);
                }

                // Codes "1" to "4" each pick their own SIM drawable, and any other non-null code
                // falls back to the same icon as "1". A null code alone shows the inactive icon.
                if (simStatus != null) {
                    if (simStatus.equals("1")) {
                        binding.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim);
                    } else if (simStatus.equals("2")) {
                        binding.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_yellow);
                    } else if (simStatus.equals("3")) {
                        binding.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_deactive);
                    } else if (simStatus.equals("4")) {
                        binding.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_green);
                    } else {
                        binding.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim);
                    }
                } else {
                    binding.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_inactive);
                }


                String pdId = assetlist.getPdid();
                // The GPS icon is green whenever a pd id is present; a null or empty id shows the
                // inactive icon.
                if (pdId != null && !pdId.isEmpty()) {
                    binding.gpsIconIv.setImageResource(R.drawable.fleet_owner_ic_gps_green);
                } else {
                    binding.gpsIconIv.setImageResource(R.drawable.fleet_owner_ic_gps_inactive);
                }


                if (assetlist.getDrivername() != null) {
                    if (!assetlist.getDrivername().isEmpty()) {
                        binding.driverLl.setVisibility(View.VISIBLE);
                        String drivername = assetlist.getDrivername();
                        binding.tvDriverName.setText(drivername);
                    } else {
                        binding.driverLl.setVisibility(View.GONE);
                    }
                } else {
                    binding.driverLl.setVisibility(View.GONE);
                }

                if (assetlist.getDrivermobileno() != null && !assetlist.getDrivermobileno().isEmpty()) {
                    String driverMNo = assetlist.getDrivermobileno();
                    binding.tvDriverMno.setText(driverMNo);
                } else {
                    binding.tvDriverMno.setText("");
                }

                // The listener is replaced on each bind. It reads the driver's number and name
                // from the adapter's assetlist when tapped, so it passes whatever asset is set at
                // that moment.
                binding.ivDriverCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.getDriverMno(assetlist.getDrivermobileno(), assetlist.getDrivername());
                        }
                    }
                });


                String switchStatus = assetlist.getSwitchStatus();
                // Forced back to VISIBLE first, because a recycled holder may still have it hidden
                // from an earlier row.
                binding.mobileIconIv.setVisibility(View.VISIBLE);
                if (switchStatus != null && !switchStatus.isEmpty()) {
                    // The match ignores case, so "TRUE" or "True" shows the phone-on icon. Any
                    // other non-empty value shows phone-off.
                    if (switchStatus.equalsIgnoreCase("true")) {
                        binding.mobileIconIv.setImageResource(R.drawable.fleet_onwer_ic_phone_on);
                    } else {
                        binding.mobileIconIv.setImageResource(R.drawable.fleet_owner_ic_phone_off);
                    }
                } else {
                    binding.mobileIconIv.setVisibility(View.GONE);
                }

                // The dongle status is only read when getHasnotracker() is 0. Any other value
                // shows the inactive dongle and ignition icons.
                if (assetlist.getHasnotracker() == 0) {
                    try {
                        String dongleStatusType = assetlist.getDongleStatusType();
                        boolean isSmallTripAlert = assetlist.isIgnationStatus();
                        if (dongleStatusType != null) {
                            // Matching is done on the upper-cased value, so "connected" and
                            // "Connected" both reach the CONNECTED case. Unlisted values use the
                            // inactive icons.
                            switch (dongleStatusType.toUpperCase()) {
                                case "DISCONNECTED":
                                    binding.ivDongleStatus.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                                    binding.fleetIgnitionStatusTv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                                    break;
                                case "CONNECTED":
                                    // green color
                                    binding.ivDongleStatus.setImageResource(R.drawable.fleet_owner_ic_dongle_green);
                                    binding.fleetIgnitionStatusTv.setImageResource(R.drawable.fleet_owner_ic_ignition_green);
                                    // Replaces the green ignition icon set just above: it stays
                                    // green only when isIgnationStatus() is true, and turns yellow
                                    // otherwise.
                                    if (isSmallTripAlert) {
                                        binding.fleetIgnitionStatusTv.setImageResource(R.drawable.fleet_owner_ic_ignition_green);
                                    } else {
                                        binding.fleetIgnitionStatusTv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                                    }
                                    break;
                                case "SLEEP":
                                    // yellow color
                                    binding.ivDongleStatus.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                                    binding.fleetIgnitionStatusTv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                                    break;
                                case "NOTREPORTING":
                                    binding.ivDongleStatus.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                                    binding.fleetIgnitionStatusTv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                                    break;
                                case "PROVISIONED":
                                    binding.ivDongleStatus.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                                    binding.fleetIgnitionStatusTv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                                    break;
                                case "WHITELISTED":
                                    binding.ivDongleStatus.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                                    binding.fleetIgnitionStatusTv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                                    break;
                                default:
                                    binding.ivDongleStatus.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                                    binding.fleetIgnitionStatusTv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                                    break;
                            }
                        } else {
                            binding.ivDongleStatus.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                            binding.fleetIgnitionStatusTv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.ivDongleStatus.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                    binding.fleetIgnitionStatusTv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                }

                // Captures this bind's tripAnalysi, so the click reports the trip the card
                // currently shows.
                binding.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onTripItemClicked(tripAnalysi);
                        }
                    }
                });


                double meter = tripAnalysi.getSummary().getTotalGPSDistanceMetres();
                double kilometer = meter / 1000;
                // Uses US symbols so the formatted text always has a dot decimal point, which
                // Double.valueOf can parse. A comma separator from another locale would throw.
                DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                // The value is rounded to at most two decimals, then turned back into a double.
                // For example, 15250 m gives 15.25 and shows "15.25 Km", while 15000 m gives "15"
                // and then 15.0, which shows "15.0 Km".
                double formattedKilometer = Double.valueOf(decimalFormat.format(kilometer));
                binding.distanceTv.setText(formattedKilometer + " Km");

                double totalIdlingTimeSeconds = tripAnalysi.getSummary().getTotalIdlingTimeSeconds();
                double totalHaltTimeSeconds = tripAnalysi.getSummary().getTotalHaltTimeSeconds();
                double totalRunningTimeMins = tripAnalysi.getSummary().getTotalRunningTimeMins();

                // journey time in seconds: idling + halt + running (minutes converted to seconds)
                double drivingTimeInSeconds = totalIdlingTimeSeconds + totalHaltTimeSeconds + totalRunningTimeMins * 60.0;
                // With 120 s of idling, 300 s of halts and 45.5 running minutes, the total is 120
                // + 300 + 2730 = 3150 s, which rounds to 3150. A total above Integer.MAX_VALUE
                // makes parseInt throw, so the speed and status are skipped.
                long abc = Math.round(drivingTimeInSeconds);
                int i = Integer.parseInt(String.valueOf(abc));
                String secoundsDurationString = Helper.getSecoundsDurationStringOneDigit(i);
                binding.journeyTv.setText(secoundsDurationString);

                // Uses the same two-decimal formatter. For example, 42.678 shows "42.68(kmph)" and
                // 40 shows "40.0(kmph)". A null average speed throws here, and the status is then
                // left unset.
                Double avgSpeedKmpH = Double.valueOf(decimalFormat.format(tripAnalysi.getSummary().getAvgGPSSpeed().doubleValue()));
                binding.speedTv.setText(avgSpeedKmpH + "(kmph)");

                // A status of 40 or more is labelled "Completed". Anything lower, including
                // negative values, is labelled "In Progress".
                if (tripAnalysi.getSummary().getStatus() >= 40) {
                    binding.stausTv.setText("Completed");
                } else {
                    binding.stausTv.setText("In Progress");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
