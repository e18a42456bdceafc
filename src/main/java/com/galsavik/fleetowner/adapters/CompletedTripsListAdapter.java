/*
 * Binds each completed trip record from a list into a card row of a RecyclerView. It fills text,
 * icons and visibility from the record's fields, and derives a rounded distance, a trip duration
 * and whether an unlock action is offered. onCreateViewHolder inflates the card, and the
 * SearchViewHolder constructor looks up its views and also sets the adapter's shared context and
 * retrofit service, which onBindViewHolder then uses for strings, colors and drawables. Most views
 * are set in both branches of their checks, so a recycled card does not keep values from the row
 * it showed before. Taps on a card or on its unlock icon go to the CompletedTripsInterface
 * callback with the bound trip, and each card gets its own horizontal adapter for the trip's touch
 * points.
 */
package com.galsavik.fleetowner.adapters;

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

import com.bumptech.glide.Glide;
import com.galsavik.commons.utils.DateHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.CompletedTripsInterface;
import com.galsavik.fleetowner.models.get_trips.Data;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;
import com.galsavik.fleetowner.webservices.GApiUtils;
import com.galsavik.fleetowner.webservices.GRetrofitService;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Rows come from completedTripList by position and getItemCount returns its size, so the list must
 * be non-null before the adapter is attached.
 */
public class CompletedTripsListAdapter extends RecyclerView.Adapter<CompletedTripsListAdapter.SearchViewHolder> {

/**
 * The caller's list, stored by reference in the constructor; every bind and the item count read it
 * directly.
 */
public List<Data> completedTripList;
public List<Data> filteredCompletedTripList = new ArrayList<>();
public CompletedTripsInterface completedTripsInterface;

    /**
     * Overwritten on every bind with the current row's pickup and drop labels, so between binds
     * they hold only the last bound row's values.
     */
    public String pickupPointAddrStr = "";
    public String dropPointAddrStr = "";
    /**
     * Set by each SearchViewHolder constructor rather than by the adapter's constructor, so it is
     * available only after a holder exists, which is always the case before a bind.
     */
    public Context context;
    public GRetrofitService retrofitService;
    /**
     * When true every row shows its total payable block; when false every row hides it.
     */
    public boolean buttonPayable;
    /**
     * Replaced on each bind that has touch points, so it refers only to the most recently created
     * nested adapter.
     */
    public TouchPointHorizontalAdapter touchPointHorizontalAdapter;
    /**
     * A twelve-hour pattern with seconds and an English AM/PM marker, used both to format the
     * current time and to parse the trip end time in the unlock check.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.ENGLISH);
    public Date startDate;

    public Date endDate;

    public CompletedTripsListAdapter(List<Data> completedTripList, CompletedTripsInterface completedTripsInterface, boolean buttonPayable) {
this.completedTripList = completedTripList;
this.completedTripsInterface = completedTripsInterface;
this.buttonPayable = buttonPayable;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.competed_trips_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // A rating of zero or below is shown as the fixed text 0.0 instead of the number.
        if (completedTripList.get(position).getRating() > 0) {
            holder.efficiencyRatingTV.setText(String.valueOf(completedTripList.get(position).getRating()));
        } else {
            holder.efficiencyRatingTV.setText("0.0");
        }
        if (buttonPayable) {

            holder.totalPayableLL.setVisibility(View.VISIBLE);
        } else {

            holder.totalPayableLL.setVisibility(View.GONE);
        }

        String bookingID = completedTripList.get(position).getBookingid();
       String mPickUpDate = completedTripList.get(position).getPickupdate();
        String mPickedUpTime = "";

        // Start and end times are formatted only when present; otherwise the labels get an empty
        // string, which also clears recycled text.
        if(completedTripList.get(position).getTripstarttime() != null && !completedTripList.get(position).getTripstarttime().isEmpty()){
            mPickedUpTime = Helper.getDateTime(completedTripList.get(position).getTripstarttime());
        }

        String delieverTime = "";

        if(completedTripList.get(position).getTripendtime()!=null && !completedTripList.get(position).getTripendtime().isEmpty()){
             delieverTime = Helper.getDateTime(completedTripList.get(position).getTripendtime());
        }


        // The consignor code is preferred as the pickup label; when the consignor, its code or the
        // code's text is missing or empty, the source address is shown instead.
        if(completedTripList.get(position).getConsignor() != null && completedTripList.get(position).getConsignor().getCode() != null && !completedTripList.get(position).getConsignor().getCode().isEmpty()  ){
              pickupPointAddrStr = completedTripList.get(position).getConsignor().getCode();
        }else {
              pickupPointAddrStr = completedTripList.get(position).getSource().getAddr();

        }


        // The drop label uses the same fallback: consignee code first, then the destination
        // address.
        if(completedTripList.get(position).getConsignee() != null && completedTripList.get(position).getConsignee().getCode() != null && !completedTripList.get(position).getConsignee().getCode().isEmpty()){
            dropPointAddrStr = completedTripList.get(position).getConsignee().getCode();
        }else {
            dropPointAddrStr = completedTripList.get(position).getDestination().getAddr();
        }




        // Vehicle and capacity objects are read without null checks, so the record must carry
        // both.
        String vehicleType = completedTripList.get(position).getVehicle().getTagname();
        String truckCapacity = completedTripList.get(position).getCapacity().getValue();
        String vehicleRegNo = completedTripList.get(position).getVehicle().getRegno();
        String goodsType = completedTripList.get(position).getMaterial();
        if (goodsType != null && !goodsType.isEmpty()) {
            holder.goodsTypeLL.setVisibility(View.VISIBLE);
            holder.goodsTypeTV.setText(goodsType);
        } else {
            holder.goodsTypeLL.setVisibility(View.GONE);
        }
        // The fare text is the rupee symbol resource, a space, then the total payable value as
        // returned.
        holder.estFareTV.setText(context.getString(R.string.fleetowner_rupee_symbol) + " " + completedTripList.get(position).getTotalpayble());
        holder.scheduledDateTimeTV.setText(mPickUpDate);
        holder.startedTmsTV.setText(mPickedUpTime);
        holder.completedTmsTV.setText(delieverTime);
        holder.bookingIdTV.setText(context.getString(R.string.crn).concat(bookingID));
        holder.truckTypeTV.setText(vehicleType);
        // Capacity gets a tons suffix, so 10 becomes 10 tons; a null or empty value hides the
        // label.
        if (truckCapacity != null && !truckCapacity.isEmpty()) {
            holder.truckCapacityTV.setVisibility(View.VISIBLE);
            holder.truckCapacityTV.setText(truckCapacity + " tons");
        } else {
            holder.truckCapacityTV.setVisibility(View.GONE);
        }
        holder.vehicleRegNoTV.setText(vehicleRegNo);
        holder.pickupPointTV.setText(pickupPointAddrStr);
        holder.dropPointTV.setText(dropPointAddrStr);
        // This label is fixed whatever the trip's status.
        holder.successFailTV.setText("Total Paid");
        if(completedTripList.get(position).getTripStatusText() != null  ){
            // Ontime in any letter case shows as On Time on a green tint, any other status text is
            // shown unchanged on the primary color tint, and a null status clears both text and
            // tint.
            if (completedTripList.get(position).getTripStatusText().equalsIgnoreCase("Ontime")) {
                holder.tripStatusTextTV.setText("On Time");
                holder.tripStatusTextFL.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.fleetowner_green)));        } else {
                holder.tripStatusTextTV.setText(completedTripList.get(position).getTripStatusText());
                holder.tripStatusTextFL.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.fleetownerColorPrimary)));

            }
        } else {
            holder.tripStatusTextTV.setText("");
            holder.tripStatusTextFL.setBackgroundTintList(null);
        }



        String gpstype = completedTripList.get(position).getType();
        // Only the exact type value 04 shows the active route icon; any other value or null shows
        // the inactive one.
        if (gpstype != null && gpstype.equals("04")) {
            holder.routeIconIv.setImageResource(R.drawable.fleet_owner_ic_route);
        } else {
            holder.routeIconIv.setImageResource(R.drawable.fleet_owner_ic_route_inactive);
        }

        // A trip model other than "Return" or "Forward" clears the icon.
        holder.tripmodel.setImageDrawable(null);
        if( completedTripList.get(position).getTripmodel() != null){
            if(completedTripList.get(position).getTripmodel().equalsIgnoreCase("Return")){
                holder.tripmodel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleet_owner_icon_backward));
            }else if(completedTripList.get(position).getTripmodel().equalsIgnoreCase("Forward")){
                holder.tripmodel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleet_onwer_icon_forward));
            }
        }

        // The listener captures this bind's position, so a tap reports the item that was at that
        // position when the card was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (completedTripsInterface != null) {
                    completedTripsInterface.getTripDetails(completedTripList.get(position));
                }
            }
        });


        // The total time label takes the expected ETA text; the ETA object is read without a null
        // check, so the record must carry it.
        holder.totalTimeTouchpointTV.setText(completedTripList.get(position).getExpectedeta().getText());

        // With touch points, the count, a plus-N stops label and a horizontal list are shown, so
        // three stops give 3 and +3 stops, and the zero-touch-point block is hidden.
        if (completedTripList.get(position).getTouchpoints() != null && completedTripList.get(position).getTouchpoints().size() > 0) {
            holder.touchPointCountTV.setText(String.valueOf(completedTripList.get(position).getTouchpoints().size()));
            holder.touchPointsStopsCountTv.setText("+"+completedTripList.get(position).getTouchpoints().size() +" stops");

            // A new nested adapter and layout manager are created on every bind, each given this
            // trip's touch points, reach count and booking status.
            touchPointHorizontalAdapter = new TouchPointHorizontalAdapter(completedTripList.get(position).getTouchpoints(), context,completedTripList.get(position).getTchRchCnt(),completedTripList.get(position).getBookingsts());
            holder.recyclerView.setAdapter(touchPointHorizontalAdapter);
            holder.recyclerView.setHasFixedSize(true);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.touchPointsStopsCountTv.setVisibility(View.VISIBLE);
            holder.touchpoint0_LL.setVisibility(View.GONE);
            // Scrolls to the last touch point so that the end of the route is in view.
            holder.recyclerView.scrollToPosition(completedTripList.get(position).getTouchpoints().size()-1);
        } else {
            holder.touchPointCountTV.setText("0");
            holder.touchpoint0_LL.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
            // INVISIBLE hides the stops label but keeps its space in the layout.
            holder.touchPointsStopsCountTv.setVisibility(View.INVISIBLE);
        }



        // A null distance shows 0 KM, and a value that fails to parse lands in the catch and
        // clears the text.
        if(completedTripList.get(position).getActkms() != null){
            String distance = completedTripList.get(position).getActkms();
            try {
                if (distance.contains("KM")) {
                    // Drops the unit before parsing: "12.34KM" and "12.34KMS" both give "12.34".
                    String input = (distance.endsWith("S") || distance.contains("s")) ? distance.substring(0, distance.length() - 3).trim() : distance.substring(0, distance.length() - 2).trim();
                    // The parsed value is rounded to one decimal with #.# and then read back as a
                    // double, so 12.34 shows as 12.3 KM and a whole 12 shows as 12.0 KM, because a
                    // concatenated double always carries a decimal.
                    double number = Double.parseDouble(input);
// Create a DecimalFormat object with the desired pattern
                    DecimalFormat decimalFormat = new DecimalFormat("#.#");

// Format the number using the DecimalFormat object
                    String formattedNumber = decimalFormat.format(number);

// Convert the formatted string back to a double
                    double roundedNumber = Double.valueOf(formattedNumber);
                    holder.tripdistanceTv.setText(roundedNumber + " KM");
                } else {
                    // Without a KM unit the whole string is parsed as a number and rounded the
                    // same way.
                    double number = Double.parseDouble(distance);
// Create a DecimalFormat object with the desired pattern
                    DecimalFormat decimalFormat = new DecimalFormat("#.#");
// Format the number using the DecimalFormat object
                    String formattedNumber = decimalFormat.format(number);
// Convert the formatted string back to a double
                    double roundedNumber = Double.valueOf(formattedNumber);
                    holder.tripdistanceTv.setText(roundedNumber + " KM");
                }


            } catch (Exception e) {
                e.printStackTrace();
                holder.tripdistanceTv.setText("");
            }

            }else{
            holder.tripdistanceTv.setText(" 0 KM");
        }

        // Both dates are reset on every bind, so a row without times cannot reuse the previous
        // row's dates.
        startDate = null;
        endDate = null;
        if(completedTripList.get(position).getTripstarttime() != null && !completedTripList.get(position).getTripstarttime().isEmpty()){
            startDate = DateHelper.getDateFromString(completedTripList.get(position).getTripstarttime());
        }

        if(completedTripList.get(position).getTripendtime() != null && !completedTripList.get(position).getTripendtime().isEmpty()){
            endDate =DateHelper.getDateFromString(completedTripList.get(position).getTripendtime());
        }

        // A duration is shown only when both dates are non-null; the arguments go end first, then
        // start.
        if(startDate != null && endDate != null){
            String duration = printDifference(endDate,startDate);
            holder.tripDurationTv.setText(""+duration);
        } else {
            holder.tripDurationTv.setText("");
        }

        // A non-empty truck value picks a drawable from VehicleIconHelper using that value and the
        // vehicle status.
        if(completedTripList.get(position).getTruck()!= null && completedTripList.get(position).getTruck().getValue() != null && !completedTripList.get(position).getTruck().getValue().isEmpty()){
            holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context,
                    VehicleIconHelper.getVehicleShedularIcon(completedTripList.get(position).getTruck().getValue(),
                            completedTripList.get(position).getVehicleStatus())));

        }else{
            // Otherwise Glide is given an empty source with the blue truck drawable as its
            // placeholder.
            Glide.with(context)
                    .load("")
                    .fitCenter()
                    .placeholder(R.drawable.fleet_owner_ic_truck_blue)
                    .into(holder.truckIconIV);
        }

        // Only vehicle source 8 shows the app-based tracking icon as on.
        if (completedTripList.get(position).getVehicleSource()== 8){
            holder.appBasedIv.setImageResource(R.drawable.ic_app_based_tracking_on);
        }else {
            holder.appBasedIv.setImageResource(R.drawable.ic_app_based_tracking_off);
        }

        // The unlock icon is considered only when the portable device's brand is non-empty and is
        // neither Jio nor 5 in any letter case, and the vehicle source is 3, 4 or 7; every other
        // combination hides it.
        if (completedTripList.get(position).getPortable()!= null && completedTripList.get(position).getPortable().getBrand() != null && !completedTripList.get(position).getPortable().getBrand().isEmpty() && !completedTripList.get(position).getPortable().getBrand().equalsIgnoreCase("Jio") && !completedTripList.get(position).getPortable().getBrand().equalsIgnoreCase("5")) {
            if (completedTripList.get(position).getVehicleSource() == 3 || completedTripList.get(position).getVehicleSource() == 4  || completedTripList.get(position).getVehicleSource() == 7) {


                // Booking status 57 offers unlock only within 24 hours of the trip end, status 54
                // always offers it, and any other status hides it.
                if(completedTripList.get(position).getBookingsts().equals("57")){
                    // Hidden first, so it stays hidden when the end time is empty or the parse
                    // below fails.
                    holder.unlock_iv.setVisibility(View.GONE);

                    // Formatting now and parsing it back drops the milliseconds, so both dates
                    // compared have the same seconds precision.
                    String currentTime = dateFormat.format(new Date());

                    if(completedTripList.get(position).getTripendtime()!=null && !completedTripList.get(position).getTripendtime().trim().isEmpty()){

                        // The helper's result must match dateFormat's pattern; if it doesn't,
                        // parse throws, the exception is logged, and the icon stays hidden.
                        String mStartTime = Helper.getDateTimeElock(completedTripList.get(position).getTripendtime());

                        try {
                            Date mStartDate = dateFormat.parse(mStartTime);
                            Date mEndDate = dateFormat.parse(currentTime);

                            if (mStartDate != null && mEndDate != null) {

                                long timeDifferenceMillis = mEndDate.getTime() - mStartDate.getTime();

                                // toHours truncates, so a trip that ended 23 h 59 m ago gives 23
                                // and shows the icon, while 24 h 0 m gives 24 and hides it.
                                long hours = TimeUnit.MILLISECONDS.toHours(timeDifferenceMillis);

                                if (hours < 24) {
                                    holder.unlock_iv.setVisibility(View.VISIBLE);
                                } else {
                                    holder.unlock_iv.setVisibility(View.GONE);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }


                }else if(completedTripList.get(position).getBookingsts().equals("54")){

                    holder.unlock_iv.setVisibility(View.VISIBLE);
                }else {
                    holder.unlock_iv.setVisibility(View.GONE);
                }


            }else{
                holder.unlock_iv.setVisibility(View.GONE);
            }
        }else {
            holder.unlock_iv.setVisibility(View.GONE);
        }

        // Reassigned on every bind so the listener uses this bind's position; the size check stops
        // a tap from reading an empty list.
        holder.unlock_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(completedTripsInterface != null && completedTripList.size()>0){
                    completedTripsInterface.actionLockUnlock(completedTripList.get(position));

                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return completedTripList.size();
    }

    /**
     * Holds the card's view references, looked up once per inflated card so that binds do not
     * search the layout again.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView estFareTV, efficiencyRatingTV, scheduledDateTimeTV, bookingIdTV, truckTypeTV,
                truckCapacityTV, vehicleRegNoTV, goodsTypeTV, pickupPointTV, dropPointTV, successFailTV, completedTmsTV,
                startedTmsTV, totalTimeTouchpointTV, touchPointCountTV, tripStatusTextTV,touchPointsStopsCountTv,tripdistanceTv;
        public FrameLayout tripStatusTextFL;
        public ImageView truckIconIV, routeIconIv, gpsIconIv, simIconIv, tripmodel, appBasedIv,unlock_iv;
        public RatingBar tripRatingbar;
        public LinearLayout ratingLL, goodsTypeLL, totalPayableLL, touchpoint0_LL, pending_ll,stopsCountLl;
        public RecyclerView recyclerView;
        public TextView tripDurationTv;



        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            // Each new holder writes the adapter-wide context and retrofit service, so these
            // fields hold whatever the latest holder set.
            context = itemView.getContext();
            retrofitService = GApiUtils.getPlaceIDRetrofitService();

            estFareTV = itemView.findViewById(R.id.est_fare_tv);
            efficiencyRatingTV = itemView.findViewById(R.id.efficiency_rating_tv);
            scheduledDateTimeTV = itemView.findViewById(R.id.scheduled_date_time_tv);
            bookingIdTV = itemView.findViewById(R.id.booking_id_tv);
            truckTypeTV = itemView.findViewById(R.id.truck_type_tv);
            truckCapacityTV = itemView.findViewById(R.id.truck_capacity_tv);
            vehicleRegNoTV = itemView.findViewById(R.id.vehicle_reg_no_tv);
            truckIconIV = itemView.findViewById(R.id.truck_icon_iv);
            goodsTypeTV = itemView.findViewById(R.id.goods_type_tv);
            goodsTypeLL = itemView.findViewById(R.id.goods_type_ll);
            pickupPointTV = itemView.findViewById(R.id.pickup_point_tv);
            dropPointTV = itemView.findViewById(R.id.drop_point_tv);
            successFailTV = itemView.findViewById(R.id.success_fail_tv);
            tripRatingbar = itemView.findViewById(R.id.trip_ratingbar);
            ratingLL = itemView.findViewById(R.id.rating_ll);
            completedTmsTV = itemView.findViewById(R.id.completed_tms_tv);
            startedTmsTV = itemView.findViewById(R.id.started_tms_tv);
            totalPayableLL = itemView.findViewById(R.id.total_payable_ll);
            routeIconIv = itemView.findViewById(R.id.route_icon_iv);
            gpsIconIv = itemView.findViewById(R.id.gps_icon_iv);
            simIconIv = itemView.findViewById(R.id.sim_icon_iv);
            touchpoint0_LL = itemView.findViewById(R.id.touchpoint0_ll);
            totalTimeTouchpointTV = itemView.findViewById(R.id.total_time_touchpoint_tv);
            touchPointCountTV = itemView.findViewById(R.id.touchpoint_count_tv);
            recyclerView = itemView.findViewById(R.id.touchpoints_rv);
            tripStatusTextTV = itemView.findViewById(R.id.tripStatusText);
            tripStatusTextFL = itemView.findViewById(R.id.tripStatusTextFL);
            tripmodel = itemView.findViewById(R.id.tripmodel);
            pending_ll = itemView.findViewById(R.id.pending_ll);
            touchPointsStopsCountTv = itemView.findViewById(R.id.touch_points_stops_count_tv);
            stopsCountLl = itemView.findViewById(R.id.stops_count_ll);
            tripdistanceTv = itemView.findViewById(R.id.trip_distancetv);
            tripDurationTv = itemView.findViewById(R.id.trip_durationtv);
            appBasedIv = itemView.findViewById(R.id.app_based_iv);
            unlock_iv = itemView.findViewById(R.id.unlock_iv);




        }

    }

    // Formats the time between the two dates as hours and minutes
    public String printDifference(Date endDate, Date startDate) {

        // The difference is in milliseconds, and minutes are what remain after whole hours: 155
        // minutes gives 2 hours and 35 minutes, returned as 2H 35M with a trailing space.
        long different = endDate.getTime() - startDate.getTime();

        long hours = TimeUnit.MILLISECONDS.toHours(different);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(different)-TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(different));

        // Exactly 2 hours gives 2H and 45 minutes gives 45M, while under one minute, or a negative
        // span where end precedes start, falls through to 0.
        if(hours > 0){
            if(minutes > 0){
                return ""+hours+"H "+minutes+"M ";
            }else {
                return ""+hours+"H ";
            }

        }else if(minutes > 0){
            return ""+minutes+"M ";
        }

return  "0";

    }
}
