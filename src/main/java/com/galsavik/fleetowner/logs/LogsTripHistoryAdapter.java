/*
 * Renders a vehicle's trip history as a RecyclerView list of cards, each combining one
 * TripAnalysi's summary (times, addresses, distance, durations, speed) with vehicle, driver, SIM,
 * GPS and dongle details taken from the single Assetlist shared by the whole adapter. Each card
 * holds a nested alerts list fed from the trip's VehicleAlertData, and its header arrow expands or
 * collapses that list by flipping the trip's isShow flag and refreshing every row. Card, call and
 * alert taps are all forwarded to one IgnitionTripsInterface. setAssetlist must be called before
 * rows bind, because onBind dereferences assetlist at its first step and a failure there abandons
 * the whole row.
 */
package com.galsavik.fleetowner.logs;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.LogsTripHistoryItemBinding;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.ignition_logs_alert_data.VehicleAlertData;
import com.galsavik.fleetowner.models.trip_history.Summary;
import com.galsavik.fleetowner.models.trip_history.TripAnalysi;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Every row uses one layout, and DIFF_CALLBACK matches rows by object identity and compares them
 * with equals.
 */
public class LogsTripHistoryAdapter extends ListAdapter<TripAnalysi, RecyclerView.ViewHolder> {

    /**
     * Receives card taps, driver call taps and alert taps relayed through logsAlertsInterface;
     * while it is null, every tap is ignored.
     */
    public IgnitionTripsInterface clickListener;

    /**
     * Vehicle shown on every row, so icon, registration, driver and device statuses are the same
     * on all cards; only the trip fields differ.
     */
    public Assetlist assetlist;


    /**
     * Passing DIFF_CALLBACK lets submitList work out inserted, removed and changed rows instead of
     * redrawing the whole list.
     */
    public LogsTripHistoryAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public int getItemViewType(int position) {
        // Always returns the same layout id, so there is a single view type and onCreateViewHolder
        // can ignore viewType.
        return R.layout.logs_trip_history_item_layout;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Delegates inflation to createViewHolder, so every holder is a ReportListHolder, which
        // the cast in onBindViewHolder relies on.
        return createViewHolder(parent);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ReportListHolder) holder).onBind(getItem(position));
    }

    public void setClickListener(IgnitionTripsInterface clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Only stores the reference; rows already on screen keep the old vehicle details until they
     * are bound again.
     */
    public void setAssetlist(Assetlist assetlist) {
        this.assetlist = assetlist;
    }

    public class ReportListHolder extends RecyclerView.ViewHolder {

        public LogsTripHistoryItemBinding binding;

        public ReportListHolder(LogsTripHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The whole body sits in one try, so an exception at any step stops binding there and
         * later views keep whatever a recycled holder showed before; every branch sets both
         * visible and gone states for the same reason.
         */
        public void onBind(final TripAnalysi tripAnalysi) {

            try {

                Summary summary = tripAnalysi.getSummary();

                // Set truck icon

                //Now check vehicle type is avaible or not, If is set related icon else set default
                if (assetlist.getAssettype() == null || assetlist.getAssettype().isEmpty()) {
                    // Glide gets an empty source, so the blue truck placeholder is the image that
                    // stays displayed when the asset type is missing.
                    Glide.with(binding.truckIconIv.getContext()).load("").fitCenter().placeholder(R.drawable.fleet_owner_ic_truck_blue).into(binding.truckIconIv);
                } else {

                    // Set truck icon
                    Drawable drawable = ContextCompat.getDrawable(binding.truckIconIv.getContext(), VehicleIconHelper.getVehicleShedularIcon(assetlist.getAssettype(), tripAnalysi.getVehicleStatus()));
                    // The icon depends on both the vehicle's asset type and this trip's vehicle
                    // status, so the same vehicle can show different icons per card.
                    binding.truckIconIv.setImageDrawable(drawable);
                }

                // The trip start timestamp in milliseconds feeds the date text, and the same
                // number as raw digits goes into startedTmsTv.
                String scheduledDate = Helper.getDateTimeFromMillis(summary.getTripStartTimestamp());
                String tripId = summary.getTripStartTimestamp() + "";
                String assetname = assetlist.getAssetname();
                String vehicleRegNo = assetlist.getRegno();
                String startAddress = summary.getStartAddress();
                String endAddress = summary.getEndAddress();


                binding.scheduledDateTimeTv.setText(scheduledDate);
                binding.startedTmsTv.setText(tripId);
                binding.truckTypeTv.setText(assetname);
                binding.truckCapacityTv.setVisibility(View.GONE);
                binding.vehicleRegNoTv.setText(vehicleRegNo);
                binding.pickupPointTv.setText(startAddress);
                // The start address fills both the pickup view and the address view.
                binding.addressTv.setText(startAddress);
                String simStatus = assetlist.getSimtrackstatus();

                // A null or empty end address hides the destination block and the line leading to
                // it, so only the pickup point remains.
                if (endAddress == null || endAddress.isEmpty()) {
                    binding.redlineView.setVisibility(View.GONE);
                    binding.destinationLl.setVisibility(View.GONE);
                } else {
                    binding.redlineView.setVisibility(View.VISIBLE);
                    binding.destinationLl.setVisibility(View.VISIBLE);
                    binding.dropPointTv.setText(endAddress);
                }

                // SIM code "1" and any unlisted string give the default SIM icon, "2" yellow, "3"
                // deactive, "4" green; a null status gives the inactive icon.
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
                /*jio_gps_ids*/
                String pdid = assetlist.getPdid();
                // The GPS icon is green whenever a non-empty pdid is present and inactive
                // otherwise.
                if (pdid != null && !pdid.isEmpty()) {
                    binding.gpsIconIv.setImageResource(R.drawable.fleet_owner_ic_gps_green);
                } else {
                    binding.gpsIconIv.setImageResource(R.drawable.fleet_owner_ic_gps_inactive);
                }



                /* Set driver data */

                if(assetlist.getDrivername()!=null){
                    // The driver block appears only for a non-null, non-empty name.
                    if (!assetlist.getDrivername().isEmpty()) {
                        binding.driverLl.setVisibility(View.VISIBLE);
                        String driverName = assetlist.getDrivername();
                        binding.tvDriverName.setText(driverName);
                    } else {
                        binding.driverLl.setVisibility(View.GONE);
                    }
                }else {
                    binding.driverLl.setVisibility(View.GONE);
                }



                if (assetlist.getDrivermobileno() != null && !assetlist.getDrivermobileno().isEmpty()) {
                    String driverMNo = assetlist.getDrivermobileno();
                    binding.tvDriverMno.setText(driverMNo);
                } else {
                    // Clearing the text stops a recycled row from still showing another card's
                    // number.
                    binding.tvDriverMno.setText("");
                }
                // Set call

                binding.ivDriverCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the mobile number and name when tapped, so the listener can
                        // receive null or empty values.
                        if (clickListener != null)
                            clickListener.getDriverMno(assetlist.getDrivermobileno(), assetlist.getDrivername());
                    }
                });

                /* Switch status */

                String switchOnOff=assetlist.getSwitchStatus();
                // Made visible first so a row hidden by an earlier bind reappears; a null or empty
                // status then hides it, "true" in any case shows the on icon, and any other text
                // the off icon.
                binding.mobileIconIv.setVisibility(View.VISIBLE);
                if (switchOnOff == null || switchOnOff.isEmpty()) {
                    binding.mobileIconIv.setVisibility(View.GONE);
                } else {
                    if (switchOnOff.equalsIgnoreCase("true")) {
                        binding.mobileIconIv.setImageResource(R.drawable.fleet_onwer_ic_phone_on);
                    } else {
                        binding.mobileIconIv.setImageResource(R.drawable.fleet_owner_ic_phone_off);
                    }
                }

                int hasTracker = assetlist.getHasnotracker();
                int ivdongleStatusImg = 0;
                int igStatusImg = 0;

                // Dongle and ignition icons are worked out only when getHasnotracker() returns 0;
                // any other value shows both as inactive.
                if (hasTracker == 0) {
                    try {
                        // Dongle status
                        String dongleStatus = assetlist.getDongleStatusType();
                        // Ignition on/off status
                        boolean ignationStatus = assetlist.isIgnationStatus();


                        if (dongleStatus != null) {
                            // Upper-casing makes the match case-insensitive, e.g. "sleep" becomes
                            // SLEEP and selects the yellow dongle and ignition icons; unknown
                            // strings fall to default and show inactive.
                            switch (dongleStatus.toUpperCase()) {
                                case "CONNECTED": {
                                    ivdongleStatusImg = R.drawable.fleet_owner_ic_dongle_green;
                                    igStatusImg = R.drawable.fleet_owner_ic_ignition_green;
                                    break;
                                }
                                case "DISCONNECTED": {
                                    ivdongleStatusImg = R.drawable.fleet_owner_ic_dongle_yellow;
                                    igStatusImg = R.drawable.fleet_owner_ic_ignition_yellow;
                                    break;
                                }
                                case "SLEEP": {
                                    ivdongleStatusImg = R.drawable.fleet_owner_ic_dongle_yellow;
                                    igStatusImg = R.drawable.fleet_owner_ic_ignition_yellow;
                                    break;
                                }
                                case "NOTREPORTING": {
                                    ivdongleStatusImg = R.drawable.fleet_owner_ic_dongle_yellow;
                                    igStatusImg = R.drawable.fleet_owner_ic_ignition_yellow;
                                    break;
                                }
                                case "PROVISIONED": {
                                    ivdongleStatusImg = R.drawable.fleet_owner_ic_dongle_inactive;
                                    igStatusImg = R.drawable.fleet_owner_ic_ignition_inactive;
                                    break;
                                }
                                case "WHITELISTED": {
                                    ivdongleStatusImg= R.drawable.fleet_owner_ic_dongle_inactive;
                                    igStatusImg = R.drawable.fleet_owner_ic_ignition_inactive;
                                    break;
                                }
                                default: {
                                    ivdongleStatusImg = R.drawable.fleet_owner_ic_dongle_inactive;
                                    igStatusImg = R.drawable.fleet_owner_ic_ignition_inactive;
                                }
                            }

                            binding.ivDongleStatus.setImageResource(ivdongleStatusImg);
                            // For a connected dongle the ignition icon from the switch is replaced
                            // at once by the vehicle's ignition flag: true gives green, false
                            // yellow.
                            if ((dongleStatus.toUpperCase()).equals("CONNECTED")) {
                                binding.fleetIgnitionStatusTv.setImageResource(igStatusImg);
                                if (ignationStatus) {
                                    binding.fleetIgnitionStatusTv.setImageResource(R.drawable.fleet_owner_ic_ignition_green);
                                } else {
                                    binding.fleetIgnitionStatusTv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                                }
                            } else {
                                binding.fleetIgnitionStatusTv.setImageResource(igStatusImg);
                            }
                        } else {
                            binding.ivDongleStatus.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                            binding.fleetIgnitionStatusTv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                        }
                    } catch (Exception e) {
                        // Swallowing here confines a failure to the dongle and ignition icons, so
                        // the card's listener, alerts and figures are still bound.
                        e.printStackTrace();
                    }
                } else {
                    binding.ivDongleStatus.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                    binding.fleetIgnitionStatusTv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                }


                // A card tap hands the whole trip object to the listener.
                binding.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickListener != null)
                            clickListener.onTripItemClicked(tripAnalysi);
                    }
                });


                List<VehicleAlertData> vehicleAlertDataList = tripAnalysi.getVehicleAlertData();


                // A fresh alerts adapter and layout manager are built on every bind, and the
                // adapter position is captured now, so alert taps report the row position as it
                // was at bind time.
                TripAlertsAdapter tripAlertsAdapter = new TripAlertsAdapter();
                tripAlertsAdapter.setCurrentTripData(tripAnalysi, getAdapterPosition());

                // Child alert taps go through logsAlertsInterface, which adds nothing but the
                // forward to clickListener.
                tripAlertsAdapter.setClickListener(logsAlertsInterface);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false);
                binding.alertsRv.setLayoutManager(linearLayoutManager);
                binding.alertsRv.setAdapter(tripAlertsAdapter);


                tripAlertsAdapter.submitList(vehicleAlertDataList);



                // An isShow of 0 collapses the alerts; any other value shows them.
                if (tripAnalysi.getIsShow() == 0) {
                    binding.lineView.setVisibility(View.GONE);
                    binding.alertsRv.setVisibility(View.GONE);
                } else {
                    binding.lineView.setVisibility(View.VISIBLE);
                    binding.alertsRv.setVisibility(View.VISIBLE);
                }


                // The flag is flipped on the item object itself, so no new list is submitted;
                // notifyDataSetChanged rebinds every row, which is how this card reads the new
                // flag.
                binding.arrowIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (tripAnalysi.getIsShow() == 0) {
                            tripAnalysi.setIsShow(1);
                        } else {
                            tripAnalysi.setIsShow(0);
                        }

                        notifyDataSetChanged();
                    }
                });

                // Metres become kilometres, and the US symbols keep the decimal separator a dot so
                // Double.valueOf can parse the formatted text under any device locale. For
                // example, 5000 m gives 5.0, formats as "5", parses back to 5.0 and shows "5.0
                // Km"; 12340 m shows "12.34 Km".
                double distance = tripAnalysi.getSummary().getTotalGPSDistanceMetres() / 1000.0;
                NumberFormat formatter = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));


                double twoDigitValue = Double.valueOf(formatter.format(distance));
                binding.distanceTv.setText(twoDigitValue + " Km");


                // The rounded running minutes go through a string into an int; a value outside int
                // range makes parseInt throw, and the outer catch then leaves the remaining
                // figures unset.
                String movingTime = Helper.getMinutesDurationString(Integer.parseInt(String.valueOf(Math.round(tripAnalysi.getSummary().getTotalRunningTimeMins()))));
                binding.movingTv.setText(movingTime);

                // Idle and halt seconds use the same rounding and int conversion as moving time.
                String idleTime = Helper.getSecoundsDurationStringOneDigit(Integer.parseInt(String.valueOf((Math.round(tripAnalysi.getSummary().getTotalIdlingTimeSeconds())))));
                binding.idleTv.setText(idleTime);

                String stoppedTime = Helper.getSecoundsDurationStringOneDigit(Integer.parseInt(String.valueOf((Math.round(tripAnalysi.getSummary().getTotalHaltTimeSeconds())))));
                binding.stoppedTv.setText(stoppedTime);

                // Average speed reuses the two-decimal formatter, e.g. 42.567 shows "42.57(kmph)".
                double twoDigitSpeedInKmph = Double.valueOf(formatter.format(tripAnalysi.getSummary().getAvgGPSSpeed()));
                binding.speedTv.setText(twoDigitSpeedInKmph + "(kmph)");

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public ReportListHolder createViewHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        LogsTripHistoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.logs_trip_history_item_layout, parent, false);
        return new ReportListHolder(binding);
    }

    /**
     * Checks clickListener when each alert is tapped, so a listener set after binding still
     * receives alert taps.
     */
    public LogsAlertsInterface logsAlertsInterface = new LogsAlertsInterface() {
        @Override
        public void updateStatus(VehicleAlertData vehicleAlertData, int parentPosition, int childPosition) {
            if (clickListener != null) {
                clickListener.onTripVehicleAlertsClicked(vehicleAlertData, parentPosition, childPosition);
            }
        }
    };

    /**
     * Because areItemsTheSame compares references, a submitted list of freshly built trip objects
     * is treated as every row removed and re-inserted, even when equals would match.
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

}
