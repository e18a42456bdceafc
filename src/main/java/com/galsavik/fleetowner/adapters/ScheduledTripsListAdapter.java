/*
 * Binds a list of trip records into scheduled_trips_item cards for a RecyclerView: status badge,
 * fare, pickup and drop labels, vehicle details, telemetry icons and a horizontal strip of
 * touchpoints. The view holder constructor writes the adapter-wide context field, and
 * onBindViewHolder reads it for colors, strings and drawables, so binding relies on RecyclerView
 * creating a holder before binding it. Taps on a card or its cancel button pass the row's record
 * back through AllTripsInterface. The buttonCancel flag is fixed at construction and applies to
 * every row. Shared string fields carry the pickup and drop labels from the start of a bind to
 * where they are shown.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.AllTripsInterface;
import com.galsavik.fleetowner.models.get_trips.Data;
import com.galsavik.fleetowner.utils.VehicleIconHelper;
import com.galsavik.fleetowner.webservices.GApiUtils;
import com.galsavik.fleetowner.webservices.GRetrofitService;

import java.util.ArrayList;
import java.util.List;

public class ScheduledTripsListAdapter extends RecyclerView.Adapter<ScheduledTripsListAdapter.SearchViewHolder> {
    /**
     * Holds no value until the first SearchViewHolder is built. Each holder constructor overwrites
     * it with its item view's context, and every bind reads it.
     */
    public Context context;
    /**
     * The constructor keeps the list reference it is given. getItemCount and every bind read the
     * current contents, so whoever changes the list must notify the adapter.
     */
    public List<Data> scheduledTripList;
    /**
     * Replaced by a new instance on each bind of a row that has touchpoints, so it refers only to
     * the most recently built strip.
     */
    public TouchPointHorizontalAdapter touchPointHorizontalAdapter;
    public AllTripsInterface allTripsInterface;
    /**
     * Assigned again by each holder constructor from GApiUtils.getPlaceIDRetrofitService.
     */
    public GRetrofitService retrofitService;
    /**
     * One flag for the whole list. When true, every row shows its cancel button and total payable
     * row. When false, both are hidden.
     */
    public boolean buttonCancel;
    public List<Data> filteredAllTripsList = new ArrayList<>();
    /**
     * Shared by all rows. Each bind overwrites it before showing it, so outside a bind it holds
     * the pickup label of the last row bound.
     */
    public String pickupPointAddrStr = "";
    /**
     * Filled the same way as pickupPointAddrStr, with the consignee code or the destination
     * address.
     */
    public String dropPointAddrStr = "";

    /**
     * The context is not passed in here. It comes from the first view holder created, in
     * SearchViewHolder's constructor.
     */
    public ScheduledTripsListAdapter(List<Data> scheduledTripList, AllTripsInterface allTripsInterface, boolean buttonCancel) {
        this.scheduledTripList = scheduledTripList;
        this.allTripsInterface = allTripsInterface;
        this.buttonCancel = buttonCancel;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent so layout params resolve, but with attachToRoot false, because
        // RecyclerView attaches the item itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scheduled_trips_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            // A trip whose status text equals "Planned", ignoring case, hides both sensor icons
            // whatever its sensor list holds.
            if (scheduledTripList.get(position).getTripStatusText().equalsIgnoreCase("Planned")) {
                holder.fuelSensorIv.setVisibility(View.GONE);
                holder.voiceBoxIv.setVisibility(View.GONE);
            } else {
                // A null or empty sensor list hides both icons through the else branch below.
                if (scheduledTripList.get(position).getSensors() != null && !scheduledTripList.get(position).getSensors().isEmpty()) {
                    // Only the first sensor is read, so at most one of the fuel and voice box
                    // icons is visible.
                    if (scheduledTripList.get(position).getSensors().get(0).getSensorType().equalsIgnoreCase("Fuel")) {
                        holder.fuelSensorIv.setImageResource(R.drawable.fleet_owner_ic_gas_station);
                        holder.fuelSensorIv.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_pickup_color));
                        holder.fuelSensorIv.setVisibility(View.VISIBLE);
                    } else {
                        // The image and grey tint are still set on this hidden icon, so the view
                        // holds a consistent state if it is shown again later.
                        holder.fuelSensorIv.setImageResource(R.drawable.fleet_owner_ic_gas_station);
                        holder.fuelSensorIv.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_inactive_grey));
                        holder.fuelSensorIv.setVisibility(View.GONE);

                    }
                    if (scheduledTripList.get(position).getSensors().get(0).getSensorType().equalsIgnoreCase("Voicebox")) {
                        holder.voiceBoxIv.setImageResource(R.drawable.cargodriver_record_voice_over_24);
                        holder.voiceBoxIv.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_pickup_color));
                        holder.voiceBoxIv.setVisibility(View.VISIBLE);
                    } else {
                        holder.voiceBoxIv.setImageResource(R.drawable.cargodriver_record_voice_over_24);
                        holder.voiceBoxIv.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_inactive_grey));
                        holder.voiceBoxIv.setVisibility(View.GONE);
                    }
                } else {
                    // Without sensors, both icons are hidden explicitly so a recycled holder does
                    // not keep a previous row's icons.
                    holder.fuelSensorIv.setVisibility(View.GONE);
                    holder.voiceBoxIv.setVisibility(View.GONE);
                }
            }
            // The efficiency rating is not read from the record. Every row shows the same
            // placeholder.
            holder.efficiencyRatingTV.setText("- -");

            if (buttonCancel) {
                holder.cancelTripBtn.setVisibility(View.VISIBLE);
                holder.totalPayableLL.setVisibility(View.VISIBLE);
            } else {
                holder.cancelTripBtn.setVisibility(View.GONE);
                holder.totalPayableLL.setVisibility(View.GONE);
            }

            // These three values are read once here and used further down. payableStr is
            // null-checked before use; scheduleDtStr and bookingId are used without a check.
            String bookingId = scheduledTripList.get(position).getBookingid();
            String payableStr = scheduledTripList.get(position).getTotalpayble();
            String scheduleDtStr = scheduledTripList.get(position).getPickupdate();

            // The pickup label prefers the consignor code when it exists and is non-empty. For
            // example, a consignor with code "" falls back to the source address.
            if (scheduledTripList.get(position).getConsignor() != null && scheduledTripList.get(position).getConsignor().getCode() != null && !scheduledTripList.get(position).getConsignor().getCode().isEmpty()) {
                pickupPointAddrStr = scheduledTripList.get(position).getConsignor().getCode();
            } else {
                pickupPointAddrStr = scheduledTripList.get(position).getSource().getAddr();
            }

            // Same rule for the drop label, using the consignee code, then the destination
            // address.
            if (scheduledTripList.get(position).getConsignee() != null && scheduledTripList.get(position).getConsignee().getCode() != null && !scheduledTripList.get(position).getConsignee().getCode().isEmpty()) {
                dropPointAddrStr = scheduledTripList.get(position).getConsignee().getCode();
            } else {
                dropPointAddrStr = scheduledTripList.get(position).getDestination().getAddr();
            }

            // These getters dereference vehicle, capacity and material info without null checks. A
            // missing one throws into the outer catch.
            String truckTypeStr = scheduledTripList.get(position).getVehicle().getTagname();
            String truckCapacityStr = scheduledTripList.get(position).getCapacity().getValue();
            String vehicleRegNoStr = scheduledTripList.get(position).getVehicle().getRegno();
            String goodsTypeStr = scheduledTripList.get(position).getMaterialInfo().getName();

            // The badge maps status text ignoring case. "Ontime" or "ONTIME" becomes "On Time" on
            // green. "Scheduled" and "Planned" keep their received text on mustard yellow. Any
            // other text is shown as received on the primary color.
            if (scheduledTripList.get(position).getTripStatusText() != null) {
                if (scheduledTripList.get(position).getTripStatusText().equalsIgnoreCase("Ontime")) {
                    holder.tripStatusTextTV.setText("On Time");
                    holder.tripStatusTextFL.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.fleetowner_green)));
                } else if (scheduledTripList.get(position).getTripStatusText().equalsIgnoreCase("Scheduled")) {
                    holder.tripStatusTextTV.setText(scheduledTripList.get(position).getTripStatusText());
                    holder.tripStatusTextFL.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.fleetowner_mustard_yellow)));
                } else if (scheduledTripList.get(position).getTripStatusText().equalsIgnoreCase("Planned")) {
                    holder.tripStatusTextTV.setText(scheduledTripList.get(position).getTripStatusText());
                    holder.tripStatusTextFL.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.fleetowner_mustard_yellow)));
                } else {
                    holder.tripStatusTextTV.setText(scheduledTripList.get(position).getTripStatusText());
                    holder.tripStatusTextFL.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.fleetownerColorPrimary)));
                }
            }

            // A null or empty material name hides the whole goods-type row instead of showing a
            // blank value.
            if (goodsTypeStr != null && !goodsTypeStr.isEmpty()) {
                holder.goodsTypeLL.setVisibility(View.VISIBLE);
                holder.goodsTypeTV.setText(goodsTypeStr);
            } else {
                holder.goodsTypeLL.setVisibility(View.GONE);
            }

            // The fare is the rupee symbol string, a space, then the amount. For example, "1500"
            // shows as that symbol followed by " 1500". A null or empty amount shows " 0" after
            // the symbol.
            if (payableStr != null && !payableStr.equalsIgnoreCase("")) {
                holder.estFareTV.setText(context.getString(R.string.fleetowner_rupee_symbol).concat(" ").concat(payableStr));
            } else {
                holder.estFareTV.setText(context.getString(R.string.fleetowner_rupee_symbol).concat(" ").concat("0"));
            }

            // The same pickup date string fills two views, the second in upper case. A null date
            // makes toUpperCase throw into the outer catch.
            holder.scheduledDateTimeTV.setText(scheduleDtStr);
            holder.bookedTmsTV.setText(scheduleDtStr.toUpperCase());
            // The booking id is appended directly after the crn string with no separator.
            // String.concat throws on a null argument, so a missing id ends the bind here.
            holder.bookingIdTV.setText(context.getString(R.string.crn).concat(bookingId));
            holder.truckTypeTV.setText(truckTypeStr);
            // Capacity gets a " tons" suffix. For example, "10" shows as "10 tons". A null or
            // empty value hides the view.
            if (truckCapacityStr != null && !truckCapacityStr.isEmpty()) {
                holder.truckCapacityTV.setVisibility(View.VISIBLE);
                holder.truckCapacityTV.setText(truckCapacityStr + " tons");
            } else {
                holder.truckCapacityTV.setVisibility(View.GONE);
            }
            holder.vehicleRegNoTV.setText(vehicleRegNoStr);

            holder.pickupPointTV.setText(pickupPointAddrStr);
            holder.dropPointTV.setText(dropPointAddrStr);

            String simtrackingstatus = scheduledTripList.get(position).getSimtrackingstatus();

            // A booking status equal to "59", ignoring case, hides the four telemetry icons as
            // INVISIBLE. Unlike GONE, this keeps their space in the layout. Any other status,
            // including null, shows them again, which resets recycled holders.
            if (scheduledTripList.get(position).getBookingsts() != null && scheduledTripList.get(position).getBookingsts().equalsIgnoreCase("59")) {
                holder.simIconIv.setVisibility(View.INVISIBLE);
                holder.gpsIconIv.setVisibility(View.INVISIBLE);
                holder.dongleIconIv.setVisibility(View.INVISIBLE);
                holder.ignitionIconIv.setVisibility(View.INVISIBLE);
            } else {
                holder.simIconIv.setVisibility(View.VISIBLE);
                holder.gpsIconIv.setVisibility(View.VISIBLE);
                holder.dongleIconIv.setVisibility(View.VISIBLE);
                holder.ignitionIconIv.setVisibility(View.VISIBLE);
            }

            // SIM tracking status is matched exactly: "2" gives yellow, "3" deactive, "4" green,
            // and "1" or any other non-null value the default SIM icon. Null gives the inactive
            // icon.
            if (simtrackingstatus != null) {
                if (simtrackingstatus.equals("1")) {
                    holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim);
                } else if (simtrackingstatus.equals("2")) {
                    holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_yellow);
                } else if (simtrackingstatus.equals("3")) {
                    holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_deactive);
                } else if (simtrackingstatus.equals("4")) {
                    holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_green);
                } else {
                    holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim);

                }
            } else {
                holder.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_inactive);
            }

            // Only the exact string "04" shows the active route icon. Null or any other value,
            // including "4", shows the inactive one.
            String type = scheduledTripList.get(position).getType();

            if (type != null && type.equals("04")) {
                holder.routeIconIv.setImageResource(R.drawable.fleet_owner_ic_route);
            } else {
                holder.routeIconIv.setImageResource(R.drawable.fleet_owner_ic_route_inactive);
            }

            // Only "Return" and "Forward" set a drawable. Any other trip model clears the image.
            holder.tripmodel.setImageDrawable(null);
            // A null trip model leaves the image cleared by the line above.
            if (scheduledTripList.get(position).getTripmodel() != null) {
                if (scheduledTripList.get(position).getTripmodel().equalsIgnoreCase("Return")) {
                    holder.tripmodel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleet_owner_icon_backward));
                } else if (scheduledTripList.get(position).getTripmodel().equalsIgnoreCase("Forward")) {
                    holder.tripmodel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleet_onwer_icon_forward));
                }
            }

            // The listener uses the position captured when this row was bound. It is replaced on
            // every bind, so a rebind refreshes the index it reads.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The null and size checks skip the callback when no listener was supplied
                        // or the list has been emptied. Any exception from the lookup or the
                        // callback is caught here.
                        if (allTripsInterface != null && scheduledTripList.size() > 0) {
                            allTripsInterface.getTripDetails(scheduledTripList.get(position));
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });

            // The button is only visible when buttonCancel is true. The record passed is again the
            // one at the position captured during binding.
            holder.cancelTripBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (allTripsInterface != null) {
                        allTripsInterface.getCancelTripDetails(scheduledTripList.get(position));
                    }
                }
            });

            // The expected ETA object is dereferenced without a check. A null one throws into the
            // outer catch, before any touchpoint or icon state below is set.
            holder.totalTimeTouchpointTV.setText(scheduledTripList.get(position).getExpectedeta().getText());

            // With touchpoints, both counters show their number. For example, three touchpoints
            // give "+3 stops" and "3". A fresh child adapter receives the touchpoints, the reached
            // count and the booking status, and the empty-state layouts are hidden.
            if (scheduledTripList.get(position).getTouchpoints() != null && scheduledTripList.get(position).getTouchpoints().size() > 0) {
                holder.touchPointsStopsCountTv.setText("+" + scheduledTripList.get(position).getTouchpoints().size() + " stops");
                holder.touchPointCountTV.setText(String.valueOf(scheduledTripList.get(position).getTouchpoints().size()));
                touchPointHorizontalAdapter = new TouchPointHorizontalAdapter(scheduledTripList.get(position).getTouchpoints(), context, scheduledTripList.get(position).getTchRchCnt(), scheduledTripList.get(position).getBookingsts());
                holder.recyclerView.setAdapter(touchPointHorizontalAdapter);
                holder.recyclerView.setHasFixedSize(true);
                // The layout manager is set again on each bind, so a recycled holder always gets a
                // horizontal list.
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.touchPointsStopsCountTv.setVisibility(View.VISIBLE);
                holder.touchpoint0_LL.setVisibility(View.GONE);
                holder.pending_ll.setVisibility(View.GONE);
                // Scrolls so the last reached touchpoint is in view. For example, a reached count
                // of 2 scrolls to index 1.
                holder.recyclerView.scrollToPosition(scheduledTripList.get(position).getTchRchCnt() - 1);
                holder.touchPointsStopsCountTv.setVisibility(View.VISIBLE);
            } else {
                // With no touchpoints, the counters read "+0 stops" and "0". The stops text is
                // then hidden, while the pending and zero-touchpoint layouts replace the strip.
                holder.touchPointsStopsCountTv.setText("+0 stops");
                holder.touchPointCountTV.setText("0");
                holder.pending_ll.setVisibility(View.VISIBLE);
                holder.touchpoint0_LL.setVisibility(View.VISIBLE);
                holder.recyclerView.setVisibility(View.GONE);
                holder.touchPointsStopsCountTv.setVisibility(View.GONE);
            }

            // A non-empty asset type hands the icon choice to VehicleIconHelper together with the
            // status. Without one, the status alone picks the icon, ignoring case. For example,
            // "idle" gives the idle icon. Unknown, null or empty status shows the not-reported
            // icon.
            if (scheduledTripList.get(position).getVehicleStatus() != null && scheduledTripList.get(position).getVehicleStatus().length() > 0) {
                if (scheduledTripList.get(position).getAssetType() != null && !scheduledTripList.get(position).getAssetType().isEmpty()) {
                    holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, VehicleIconHelper.getVehicleIcon(scheduledTripList.get(position).getAssetType(), scheduledTripList.get(position).getVehicleStatus())));
                } else if (scheduledTripList.get(position).getVehicleStatus().equalsIgnoreCase("Moving")) {
                    holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_moving));
                } else if (scheduledTripList.get(position).getVehicleStatus().equalsIgnoreCase("Idle")) {
                    holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_idle));
                } else if (scheduledTripList.get(position).getVehicleStatus().equalsIgnoreCase("Stopped")) {
                    holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_stopped));
                } else if (scheduledTripList.get(position).getVehicleStatus().equalsIgnoreCase("Not Reporting")) {
                    holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_not_reported));
                } else {
                    holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_not_reported));
                }
            } else {
                holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_not_reported));
            }

            String switchStatus = scheduledTripList.get(position).getSwitchStatus();

            // Made visible first, because a recycled holder may have hidden it on an earlier bind.
            holder.mobileIconIv.setVisibility(View.VISIBLE);

            // Only "true", ignoring case, shows the phone-on icon. Any other non-empty text shows
            // phone-off, and null or empty hides the icon.
            if (switchStatus != null && !switchStatus.isEmpty()) {
                if (switchStatus.equalsIgnoreCase("true")) {
                    holder.mobileIconIv.setImageResource(R.drawable.fleet_onwer_ic_phone_on);
                } else {
                    holder.mobileIconIv.setImageResource(R.drawable.fleet_owner_ic_phone_off);
                }
            } else {
                holder.mobileIconIv.setVisibility(View.GONE);
            }

            // Only a value of 0 reads GPS, dongle and ignition state. Any other value sets all
            // three icons to inactive.
            if (scheduledTripList.get(position).getHasnotracker() == 0) {
                // This inner try keeps an exception in the telemetry block from skipping the
                // app-based icon below, which the outer catch alone would do.
                try {
                    boolean gpsStatus = scheduledTripList.get(position).isGpsStatus();
                    // A driver IMEI starting with "1273" forces the inactive GPS icon whatever
                    // gpsStatus says. Otherwise true gives green and false gives yellow.
                    if (scheduledTripList.get(position).getDriver() != null && scheduledTripList.get(position).getDriver().getImei() != null && scheduledTripList.get(position).getDriver().getImei().startsWith("1273")) {
                        holder.gpsIconIv.setImageResource(R.drawable.fleet_owner_ic_gps_inactive);
                    } else {
                        if (gpsStatus) {
                            holder.gpsIconIv.setImageResource(R.drawable.fleet_owner_ic_gps_green);
                        } else {
                            holder.gpsIconIv.setImageResource(R.drawable.fleet_owner_ic_gps_yellow);
                        }
                    }
                    String dongleStatus = scheduledTripList.get(position).getDongleStatusType();
                    boolean ignitionStatus = scheduledTripList.get(position).isIgnationStatus();
                    // The dongle status is upper-cased before matching, so "connected" and
                    // "Connected" both hit the first case. Ignition follows the ignition flag only
                    // for CONNECTED and CONNECTIONLOST. DISCONNECTED, SLEEP and NOTREPORTING show
                    // yellow for both icons. PROVISIONED, WHITELISTED, any unknown value and null
                    // show inactive for both.
                    if (dongleStatus != null) {
                        switch (dongleStatus.toUpperCase()) {
                            case "CONNECTED":
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_green);
                                // The green ignition icon set here is immediately overwritten by
                                // the ignition flag check that follows.
                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_green);
                                if (ignitionStatus) {
                                    holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_green);
                                } else {
                                    holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                                }
                                break;
                            case "DISCONNECTED":
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                                break;
                            case "CONNECTIONLOST":
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_con_lost);
                                if (ignitionStatus) {
                                    holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_green);
                                } else {
                                    holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                                }
                                break;
                            case "SLEEP":
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                                break;
                            case "NOTREPORTING":
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                                break;
                            case "PROVISIONED":
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                                break;
                            case "WHITELISTED":
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                                break;
                            default:
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                                break;
                        }
                    } else {
                        holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                        holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                holder.gpsIconIv.setImageResource(R.drawable.fleet_owner_ic_gps_inactive);
                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
            }


            // The app-based tracking icon is on only when the vehicle source equals 8. Any other
            // value shows it off.
            if (scheduledTripList.get(position).getVehicleSource() == 8) {
                holder.appBasedIv.setImageResource(R.drawable.ic_app_based_tracking_on);
            } else {
                holder.appBasedIv.setImageResource(R.drawable.ic_app_based_tracking_off);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list's current size on each call. A null list passed to the constructor throws
        // here.
        return scheduledTripList.size();
    }

    /**
     * Declared as an inner class so its constructor can write the adapter's context and
     * retrofitService fields. All child views are looked up once per holder, and every bind reuses
     * them.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView efficiencyRatingTV;
        public TextView estFareTV;
        public TextView scheduledDateTimeTV;
        public TextView bookedTmsTV;
        public TextView bookingIdTV;
        public TextView truckTypeTV;
        public TextView truckCapacityTV;
        public TextView vehicleRegNoTV;
        public ImageView truckIconIV;
        public TextView goodsTypeTV;
        public LinearLayout goodsTypeLL, touchpoint0_LL;
        public TextView pickupPointTV;
        public TextView dropPointTV;
        public Button cancelTripBtn;
        public LinearLayout totalPayableLL;
        public ImageView routeIconIv, gpsIconIv, simIconIv;
        public TextView totalTimeTouchpointTV;
        public TextView touchPointCountTV;
        public RecyclerView recyclerView;
        public TextView tripStatusTextTV;
        public FrameLayout tripStatusTextFL;
        public ImageView tripmodel;
        public ImageView dongleIconIv, ignitionIconIv, mobileIconIv;
        public LinearLayout pending_ll;
        public TextView touchPointsStopsCountTv;
        public LinearLayout stopsCountLl;
        public ImageView fuelSensorIv, voiceBoxIv, appBasedIv;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each new holder overwrites the adapter-wide context, so binds use the context of
            // whichever holder was created last.
            context = itemView.getContext();
            // Reassigned on every holder creation. The adapter field ends up holding the instance
            // returned by the latest call.
            retrofitService = GApiUtils.getPlaceIDRetrofitService();
            efficiencyRatingTV = itemView.findViewById(R.id.efficiency_rating_tv);
            estFareTV = itemView.findViewById(R.id.est_fare_tv);
            scheduledDateTimeTV = itemView.findViewById(R.id.scheduled_tms_tv);
            bookedTmsTV = itemView.findViewById(R.id.booked_tms_tv);
            bookingIdTV = itemView.findViewById(R.id.booking_id_tv);
            truckTypeTV = itemView.findViewById(R.id.truck_type_tv);
            truckCapacityTV = itemView.findViewById(R.id.truck_capacity_tv);
            vehicleRegNoTV = itemView.findViewById(R.id.vehicle_reg_no_tv);
            truckIconIV = itemView.findViewById(R.id.truck_icon_iv);
            goodsTypeTV = itemView.findViewById(R.id.goods_type_tv);
            goodsTypeLL = itemView.findViewById(R.id.goods_type_ll);
            touchpoint0_LL = itemView.findViewById(R.id.touchpoint0_ll);
            pickupPointTV = itemView.findViewById(R.id.pickup_point_tv);
            dropPointTV = itemView.findViewById(R.id.drop_point_tv);
            cancelTripBtn = itemView.findViewById(R.id.cancel_trip_btn);
            totalPayableLL = itemView.findViewById(R.id.total_payable_ll);
            routeIconIv = itemView.findViewById(R.id.route_icon_iv);
            gpsIconIv = itemView.findViewById(R.id.gps_icon_iv);
            simIconIv = itemView.findViewById(R.id.sim_icon_iv);
            totalTimeTouchpointTV = itemView.findViewById(R.id.total_time_touchpoint_tv);
            touchPointCountTV = itemView.findViewById(R.id.touchpoint_count_tv);
            recyclerView = itemView.findViewById(R.id.touchpoints_rv);
            tripStatusTextTV = itemView.findViewById(R.id.tripStatusText);
            tripStatusTextFL = itemView.findViewById(R.id.tripStatusTextFL);
            tripmodel = itemView.findViewById(R.id.tripmodel);
            dongleIconIv = itemView.findViewById(R.id.iv_dongle_status);
            ignitionIconIv = itemView.findViewById(R.id.fleet_ignition_status_tv);
            mobileIconIv = itemView.findViewById(R.id.mobile_icon_iv);
            pending_ll = itemView.findViewById(R.id.pending_ll);
            touchPointsStopsCountTv = itemView.findViewById(R.id.touch_points_stops_count_tv);
            // Looked up here like the other views, but onBindViewHolder never changes it, so it
            // keeps the state set by the layout.
            stopsCountLl = itemView.findViewById(R.id.stops_count_ll);
            fuelSensorIv = itemView.findViewById(R.id.fuel_sensor_iv);
            voiceBoxIv = itemView.findViewById(R.id.voice_box_iv);
            appBasedIv = itemView.findViewById(R.id.app_based_iv);
        }
    }
}
