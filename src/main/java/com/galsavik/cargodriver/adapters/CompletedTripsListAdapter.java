/*
 * Shows a list of completed trips as RecyclerView rows, one row per Data item, and reports row
 * taps through CompletedTripsInterface. onCreateViewHolder inflates the row, and the
 * SearchViewHolder constructor looks up its views and also sets the adapter's shared context and
 * retrofitService fields, so a holder must be created before any bind can use context. Each bind
 * reads the item at its position again and again, falls back to other fields where one is missing,
 * and formats fare, distance and duration. It also builds a new nested horizontal adapter for the
 * trip's touchpoints. The startDate and endDate fields are scratch values that each bind
 * overwrites.
 */
package com.galsavik.cargodriver.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.interfaces.CompletedTripsInterface;
import com.galsavik.cargodriver.model.get_trips.Data;
import com.galsavik.cargodriver.utils.Helper;
import com.galsavik.cargodriver.webservices.GApiUtils;
import com.galsavik.cargodriver.webservices.GRetrofitService;
import com.galsavik.commons.utils.DateHelper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * getItemCount and every bind read the list passed to the constructor by reference, so changes
 * made to that list show after the next notify and rebind.
 */
@SuppressLint("SetTextI18n")
public class CompletedTripsListAdapter extends RecyclerView.Adapter<CompletedTripsListAdapter.SearchViewHolder> {
    /**
     * Assigned by the holder constructor from the item view, not by the adapter constructor, and
     * read by onBindViewHolder for strings, colours and drawables.
     */
    public Context context;
    public List<Data> completedTripList, filteredCompletedTripList = new ArrayList<>();
    /**
     * Replaced on each bind that has touchpoints, so it holds the nested adapter of the row bound
     * last, not that of any particular row.
     */
    public CargoTouchPointHorizontalAdapter touchPointHorizontalAdapter;
    public GRetrofitService retrofitService;
    public CompletedTripsInterface completedTripsInterface;
    public boolean buttonPayable;
    /**
     * Shared scratch values for the duration step. They are reset to null at the start of that
     * step on every bind.
     */
    public Date startDate;
    public Date endDate;

    /**
     * The list is stored as given, with no copy made here. Context is not available until the
     * first holder is created.
     */
    public CompletedTripsListAdapter(List<Data> completedTripList, CompletedTripsInterface completedTripsInterface, boolean buttonPayable) {
        this.completedTripList = completedTripList;
        this.completedTripsInterface = completedTripsInterface;
        this.buttonPayable = buttonPayable;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // passed so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cargo_driver_competed_trips_item, parent, false);
        return new SearchViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Any exception below stops the rest of this bind. Later fields keep the values from the
        // view's previous row. A null materialInfo or expectedeta throws and ends up here.
        try {

            // A positive rating is shown through String.valueOf of the double, for example 4.5
            // becomes "4.5". Zero or a negative rating shows "--".
            if (completedTripList.get(position).getRating() > 0.0) {
                holder.efficiencyRatingTV.setText(String.valueOf(completedTripList.get(position).getRating()));
            } else {
                holder.efficiencyRatingTV.setText("--");
            }

            if (buttonPayable) {
                holder.totalPayableLL.setVisibility(View.VISIBLE);
            } else {
                holder.totalPayableLL.setVisibility(View.VISIBLE);
            }

            String bookingId = completedTripList.get(position).getBookingid();
            String totalPayable = completedTripList.get(position).getTotalpayble();
            String scheduledTime = completedTripList.get(position).getPickupdate();
            String tripStartTime = "";
            String tripEndTime = "";
            // The time stays "" when the raw value is null or empty, so Helper.getDateTime is only
            // called with text.
            if (completedTripList.get(position).getTripstarttime() != null && !completedTripList.get(position).getTripstarttime().isEmpty()) {
                tripStartTime = Helper.getDateTime(completedTripList.get(position).getTripstarttime());
            }
            if (completedTripList.get(position).getTripendtime() != null && !completedTripList.get(position).getTripendtime().isEmpty()) {
                tripEndTime = Helper.getDateTime(completedTripList.get(position).getTripendtime());
            }
            // A missing vehicle gives "" for type and registration, but a missing capacity gives
            // null, which later hides truckCapacityTV.
            String truckType = completedTripList.get(position).getVehicle() != null ? completedTripList.get(position).getVehicle().getTagname() : "";
            String truckCapacity = completedTripList.get(position).getCapacity() != null ? completedTripList.get(position).getCapacity().getValue() : null;
            String vehicleRegNo = completedTripList.get(position).getVehicle() != null ? completedTripList.get(position).getVehicle().getRegno() : "";
            String goodsType = completedTripList.get(position).getMaterialInfo().getName();
            String successFail = completedTripList.get(position).getBookingtext();

            // The pickup text prefers a non-empty consignor name and falls back to the source
            // address. A null source would throw and end the bind.
            if (completedTripList.get(position).getConsignor() != null && completedTripList.get(position).getConsignor().getName() != null && !completedTripList.get(position).getConsignor().getName().isEmpty()) {
                final String pickupPoint = completedTripList.get(position).getConsignor().getName();
                holder.pickupPointTV.setText(pickupPoint);
            } else {
                final String pickupPoint = completedTripList.get(position).getSource().getAddr();
                holder.pickupPointTV.setText(pickupPoint);
            }
            // The drop text works the same way: a non-empty consignee name, else the destination
            // address.
            if (completedTripList.get(position).getConsignee() != null && completedTripList.get(position).getConsignee().getName() != null && !completedTripList.get(position).getConsignee().getName().isEmpty()) {
                final String dropPoint = completedTripList.get(position).getConsignee().getName();
                holder.dropPointTV.setText(dropPoint);
            } else {
                final String dropPoint = completedTripList.get(position).getDestination().getAddr();
                holder.dropPointTV.setText(dropPoint);
            }

            // If the materialInfo name is null or empty, the plain material string is used. If
            // that is empty too, the whole goods row is hidden.
            if (goodsType == null || goodsType.isEmpty()) {
                goodsType = completedTripList.get(position).getMaterial();
            }
            if (goodsType != null && !goodsType.isEmpty()) {
                holder.goodsTypeLL.setVisibility(View.VISIBLE);
                holder.goodsTypeTV.setText(goodsType);
            } else {
                holder.goodsTypeLL.setVisibility(View.GONE);
            }

            // A null or empty totalpayble is shown as zero.
            if (totalPayable != null && !totalPayable.equalsIgnoreCase("")) {
                // The rupee symbol, a space and the raw text are joined, for example "1500"
                // becomes symbol + " 1500". The amount is not reformatted.
                holder.estFareTV.setText(context.getString(R.string.cargo_driver_rupee_symbol).concat(" ").concat(totalPayable));
            } else {
                holder.estFareTV.setText(context.getString(R.string.cargo_driver_rupee_symbol).concat(" ").concat("0"));
            }
            holder.scheduledDateTimeTV.setText(scheduledTime);
            holder.startedTmsTV.setText(tripStartTime);
            holder.completedTmsTV.setText(tripEndTime);

            // A null bookingid shows the prefix alone.
            holder.bookingIdTV.setText(context.getString(R.string.crn).concat(bookingId != null ? bookingId : ""));
            holder.truckTypeTV.setText(truckType);
            // Shown with a unit suffix, for example "12" becomes "12 tons". A null or empty
            // capacity hides the view.
            if (truckCapacity != null && !truckCapacity.isEmpty()) {
                holder.truckCapacityTV.setVisibility(View.VISIBLE);
                holder.truckCapacityTV.setText(truckCapacity + " tons");
            } else {
                holder.truckCapacityTV.setVisibility(View.GONE);
            }

            holder.vehicleRegNoTV.setText(vehicleRegNo);
            holder.successFailTV.setText(successFail);


            String type = completedTripList.get(position).getType();
            // Only the exact string "04" (case matters) gets the active route icon. Null and every
            // other value get the inactive one.
            if (type != null && type.equals("04")) {
                holder.routeIconIv.setImageResource(R.drawable.cargo_driver_ic_route);
            } else {
                holder.routeIconIv.setImageResource(R.drawable.cargo_driver_ic_route_inactive);
            }

            // Only "Return" and "Forward" (any case) set an icon. Other values and null clear the
            // icon.
            holder.tripmodel.setImageDrawable(null);
            if (completedTripList.get(position).getTripmodel() != null) {
                if (completedTripList.get(position).getTripmodel().equalsIgnoreCase("Return")){
                    holder.tripmodel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cargo_driver_icon_backward));
                } else if (completedTripList.get(position).getTripmodel().equalsIgnoreCase("Forward")) {
                    holder.tripmodel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cargo_driver_icon_forward));
                }
            }

            if (completedTripList.get(position).getTripStatusText()!= null )
            {
                // "Ontime" in any case is shown as "On Time" on green. Any other text is shown as
                // given on the primary colour. A null status clears both.
                if ( completedTripList.get(position).getTripStatusText().equalsIgnoreCase("Ontime"))

                {
                    holder.tripStatusTextTV.setText("On Time");
                    holder.tripStatusTextFL.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.cargo_driver_green)));
                }
                else
                {
                    holder.tripStatusTextTV.setText(completedTripList.get(position).getTripStatusText());
                    holder.tripStatusTextFL.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.cargo_driver_primary_color)));
                }
            } else {
                holder.tripStatusTextTV.setText("");
                holder.tripStatusTextFL.setBackgroundTintList(null);
            }

            // A new listener replaces the old one on every bind, so a recycled view does not keep
            // an earlier row's action. It captures the bound position and reads the list at tap
            // time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (completedTripsInterface != null) {
                        completedTripsInterface.getTripDetails(completedTripList.get(position));
                    }
                }
            });

            holder.totalTimeTouchpointTV.setText(completedTripList.get(position).getExpectedeta().getText());

            // With touchpoints, the count is shown twice; for example 3 gives "3" and "+3 stops".
            // A nested adapter is built from the touchpoints, tchRchCnt and bookingsts. An empty
            // or null list shows the zero-touchpoint layout instead.
            if (completedTripList.get(position).getTouchpoints() != null && completedTripList.get(position).getTouchpoints().size() > 0) {
                holder.touchPointCountTV.setText(String.valueOf(completedTripList.get(position).getTouchpoints().size()));
                holder.touchPointsStopsCountTv.setText("+" + completedTripList.get(position).getTouchpoints().size() + " " + "stops");
                touchPointHorizontalAdapter = new CargoTouchPointHorizontalAdapter(completedTripList.get(position).getTouchpoints(), context, completedTripList.get(position).getTchRchCnt(), completedTripList.get(position).getBookingsts());
                holder.recyclerView.setAdapter(touchPointHorizontalAdapter);
                holder.recyclerView.setHasFixedSize(true);
                // A fresh horizontal LinearLayoutManager is set on every bind, replacing the one
                // the recycled view had before.
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.touchPointsStopsCountTv.setVisibility(View.VISIBLE);
                holder.touchpoint0_LL.setVisibility(View.GONE);
                // Scrolls to the last touchpoint index, size minus one; for example 3 touchpoints
                // scroll to index 2.
                holder.recyclerView.scrollToPosition(completedTripList.get(position).getTouchpoints().size() - 1);
            } else {
                holder.touchPointCountTV.setText("0");
                holder.touchpoint0_LL.setVisibility(View.VISIBLE);
                holder.recyclerView.setVisibility(View.GONE);
                holder.touchPointsStopsCountTv.setVisibility(View.GONE);
            }
            // The icon comes from VehicleIconHelper using the vehicle type and vehicle status.
            // With no vehicle or an empty type, a generic all-vehicles drawable is used.
            if (completedTripList.get(position).getVehicle() != null && completedTripList.get(position).getVehicle().getType() != null && !completedTripList.get(position).getVehicle().getType().isEmpty()) {
                holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, VehicleIconHelper.getVehicleShedularIcon(completedTripList.get(position).getVehicle().getType(), completedTripList.get(position).getVehicleStatus())));
            } else {
                holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, com.galsavik.fleetowner.R.drawable.fleetowner_ic_all_vehicles));
            }
            if (completedTripList.get(position).getActkms() != null && !completedTripList.get(position).getActkms().isEmpty()) {
                try {
                    String actKm = completedTripList.get(position).getActkms();
                    double actualKm;
                    // strip a trailing "KM" or "KMS" unit before parsing
                    if(actKm.contains("KM")) {
                        // For "12.34 KMS" the trailing S drops three characters, leaving "12.34 ",
                        // which trim parses as 12.34. For "12.34KM" two characters are dropped.
                        // The contains check is case-sensitive, so "12 km" goes to the plain
                        // parse, fails, and shows "0 KM".
                        if(actKm.endsWith("S") || actKm.endsWith("s")) {
                            actKm = actKm.substring(0, actKm.length() - 3);
                        } else {
                            actKm = actKm.substring(0, actKm.length() - 2);
                        }
                        actualKm = Double.parseDouble(actKm.trim());
                    } else {
                        // Without "KM" the whole string must be a number. Any other text throws
                        // and is caught below.
                        actualKm = Double.parseDouble(actKm);
                    }

                    // US symbols make the formatted text use '.' as the decimal separator, so
                    // Double.valueOf can read it back on any device locale. "#.#" keeps at most
                    // one decimal, for example 12.34 becomes "12.3".
                    DecimalFormat decimal = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));

                    // The text is turned back into a double, so the label uses Double's own text
                    // form. For example 12.3 shows "12.3 KM", and a whole 12 shows "12.0 KM".
                    double price = Double.valueOf(decimal.format(actualKm));

                    holder.tripDistanceTv.setText(price + " " + "KM");

                } catch (Exception ex) {
                    ex.printStackTrace();
                    holder.tripDistanceTv.setText("0" + " " + "KM");
                }

            } else {
                holder.tripDistanceTv.setText("0" + " " + "KM");
            }

            // A date parse failure here skips the rest of this block, including the app-based
            // tracking icon, but does not stop the outer bind.
            try {
                // Reset so dates from the previously bound row cannot feed this row's duration.
                startDate = null;
                endDate = null;
                if (completedTripList.get(position).getTripstarttime() != null && !completedTripList.get(position).getTripstarttime().isEmpty()) {
                    startDate = DateHelper.getDateFromString(completedTripList.get(position).getTripstarttime());
                }

                if (completedTripList.get(position).getTripendtime() != null && !completedTripList.get(position).getTripendtime().isEmpty()) {
                    endDate = DateHelper.getDateFromString(completedTripList.get(position).getTripendtime());
                }
                // Duration is set only when both dates are non-null. Otherwise tripDurationTv
                // is cleared.
                if (startDate != null && endDate != null) {
                    // End comes first and start second, matching printDifference's parameter
                    // order.
                    String timeDiff = printDifference(endDate, startDate);
                    holder.tripDurationTv.setText(timeDiff);
                } else {
                    holder.tripDurationTv.setText("");
                }

                 // Only a vehicleSource of exactly 8 shows the tracking-on icon. Every other value
                 // shows the off icon.
                 if (completedTripList.get(position).getVehicleSource() == 8) {
                        holder.appBasedIv.setImageResource(com.galsavik.fleetowner.R.drawable.ic_app_based_tracking_on);
                    } else {
                        holder.appBasedIv.setImageResource(com.galsavik.fleetowner.R.drawable.ic_app_based_tracking_off);
                    }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        catch (Exception E)
        {
            E.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        // Counts completedTripList, the list that binding reads. A null list passed to the
        // constructor would throw here.
        return (completedTripList.size());
    }

    /**
     * Besides holding row views, the constructor writes the outer adapter's context and
     * retrofitService, so each new holder overwrites those shared fields.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView efficiencyRatingTV, totalFareTV, estFareTV, scheduledDateTimeTV, bookingIdTV, truckTypeTV, truckCapacityTV, vehicleRegNoTV, goodsTypeTV, pickupPointTV, dropPointTV, successFailTV, completedTmsTV, startedTmsTV, totalTimeTouchpointTV, touchPointCountTV, tripStatusTextTV, touchPointsStopsCountTv;
        public RatingBar tripRatingbar;
        public LinearLayout ratingLL, goodsTypeLL, totalPayableLL, touchpoint0_LL;
        public FrameLayout tripStatusTextFL;
        public RecyclerView recyclerView;
        public ImageView truckIconIV, routeIconIv, gpsIconIv, simIconIv, tripmodel, appBasedIv;
        public TextView tripDistanceTv, tripDurationTv;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // onBindViewHolder depends on this assignment, because the adapter constructor never
            // sets context.
            context = itemView.getContext();
            // Fetched again for every holder created, replacing the adapter-wide field each time.
            retrofitService = GApiUtils.getPlaceIDRetrofitService();


            efficiencyRatingTV = (TextView) itemView.findViewById(R.id.efficiency_rating_tv);
            totalFareTV = (TextView) itemView.findViewById(R.id.total_fare_tv);
            estFareTV = (TextView) itemView.findViewById(R.id.est_fare_tv);
            scheduledDateTimeTV = (TextView) itemView.findViewById(R.id.scheduled_date_time_tv);
            bookingIdTV = (TextView) itemView.findViewById(R.id.booking_id_tv);
            truckTypeTV = (TextView) itemView.findViewById(R.id.truck_type_tv);
            truckCapacityTV = (TextView) itemView.findViewById(R.id.truck_capacity_tv);
            vehicleRegNoTV = (TextView) itemView.findViewById(R.id.vehicle_reg_no_tv);
            goodsTypeTV = (TextView) itemView.findViewById(R.id.goods_type_tv);
            pickupPointTV = (TextView) itemView.findViewById(R.id.pickup_point_tv);
            dropPointTV = (TextView) itemView.findViewById(R.id.drop_point_tv);
            successFailTV = (TextView) itemView.findViewById(R.id.success_fail_tv);
            completedTmsTV = (TextView) itemView.findViewById(R.id.completed_tms_tv);
            startedTmsTV = (TextView) itemView.findViewById(R.id.started_tms_tv);
            totalTimeTouchpointTV = (TextView) itemView.findViewById(R.id.total_time_touchpoint_tv);
            touchPointCountTV = (TextView) itemView.findViewById(R.id.touchpoint_count_tv);

            truckIconIV = (ImageView) itemView.findViewById(R.id.truck_icon_iv);
            routeIconIv = (ImageView) itemView.findViewById(R.id.route_icon_iv);
            gpsIconIv = (ImageView) itemView.findViewById(R.id.gps_icon_iv);
            simIconIv = (ImageView) itemView.findViewById(R.id.sim_icon_iv);
            tripmodel = (ImageView) itemView.findViewById(R.id.tripmodel);
            appBasedIv = (ImageView) itemView.findViewById(R.id.app_based_iv);

            tripRatingbar = (RatingBar) itemView.findViewById(R.id.trip_ratingbar);

            recyclerView = (RecyclerView) itemView.findViewById(R.id.touchpoints_rv);


            ratingLL = (LinearLayout) itemView.findViewById(R.id.rating_ll);
            goodsTypeLL = (LinearLayout) itemView.findViewById(R.id.goods_type_ll);
            totalPayableLL = (LinearLayout) itemView.findViewById(R.id.total_payable_ll);
            touchpoint0_LL = (LinearLayout) itemView.findViewById(R.id.touchpoint0_ll);

            tripStatusTextTV = (TextView) itemView.findViewById(R.id.tripStatusText);
            touchPointsStopsCountTv = itemView.findViewById(R.id.touch_points_stops_count_tv);
            tripDistanceTv = itemView.findViewById(R.id.cargo_drivertrip_distancetv);
            tripDurationTv = itemView.findViewById(R.id.cargo_drivertrip_durationtv);

            tripStatusTextFL = (FrameLayout) itemView.findViewById(R.id.tripStatusTextFL);


        }
    }

    /**
     * Gives whole hours plus leftover minutes between the two dates, and seconds are dropped. For
     * example 2h 5m 40s is 7,540,000 ms, which gives hours 2 and minutes 125 minus 120, so "2H 5M
     * ". Non-zero results end with a space.
     */
    public String printDifference(Date endDate, Date startDate) {
        //milliseconds
        long different = endDate.getTime() - startDate.getTime();

        TimeUnit time = TimeUnit.MILLISECONDS;
        // toHours truncates toward zero, so 119 minutes gives 1 hour.
        long hours = time.toHours(different);

        // Total minutes minus the whole hours in minutes leaves 0 to 59 for a forward gap. For a
        // negative gap, with end before start, it is 0 or below.
        long minutes = time.toMinutes(different) - TimeUnit.HOURS.toMinutes(time.toHours(different));

        String elapsedTime = "";

        if (hours > 0) {
            if (minutes > 0) {
                elapsedTime = hours + "H " + minutes + "M " ;
            } else {
                // An exact number of hours drops the minutes part; for example 3h 0m gives "3H ".
                elapsedTime = "" + hours + "H " ;
            }
        } else {
            if (minutes > 0) {
                // Under an hour, only minutes are shown; for example 45 minutes gives "45M ".
                elapsedTime = minutes + "M " ;
            } else {
                // Reached for a gap under one minute, and also for any negative gap, because then
                // neither hours nor minutes is positive. It has no unit or trailing space.
                elapsedTime = "0";
            }

        }


        return elapsedTime;

    }

}
