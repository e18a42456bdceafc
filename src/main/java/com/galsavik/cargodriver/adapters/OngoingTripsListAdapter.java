/*
 * Fills each row of a list of ongoing trips from the records in ongoingTripList, showing booking
 * id, schedule and start times, vehicle, goods, pickup and drop names, a status tint, tracking
 * icons and a horizontal strip of touchpoints. RecyclerView calls onCreateViewHolder to inflate a
 * row. The holder's constructor also stores that row's Context in the adapter's shared context
 * field, which onBindViewHolder then reads for colours, strings and drawables. Each bound row with
 * touchpoints gets its own CargoTouchPointHorizontalAdapter. Tapping a row hands its trip record
 * to OngoingTripsInterface.getTripDetails when a listener was supplied.
 */
package com.galsavik.cargodriver.adapters;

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

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.interfaces.OngoingTripsInterface;
import com.galsavik.cargodriver.model.get_trips.Data;
import com.galsavik.cargodriver.model.get_trips.Vehicle;
import com.galsavik.cargodriver.utils.Helper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding and the row count both read the list handed to the constructor, so changes the caller
 * makes to that list show up once RecyclerView is notified.
 */
public class OngoingTripsListAdapter extends RecyclerView.Adapter<OngoingTripsListAdapter.SearchViewHolder> {
    public boolean buttonPayable;
    public List<Data> ongoingTripList;
    public List<Data> filteredOngoingTripList = new ArrayList<>();
    /**
     * Null until the first SearchViewHolder is built, because only the holder constructor assigns
     * it; binding depends on RecyclerView creating a holder before binding it.
     */
    public Context context;
    public OngoingTripsInterface ongoingTripsInterface;
    /**
     * Replaced on every bind of a row that has touchpoints, so it refers only to the strip adapter
     * created most recently.
     */
    public CargoTouchPointHorizontalAdapter touchPointHorizontalAdapter;

    /**
     * The list is stored as given, not copied. The listener may be null, in which case row taps do
     * nothing.
     */
    public OngoingTripsListAdapter(List<Data> ongoingTripList, OngoingTripsInterface ongoingTripsInterface, boolean buttonPayable) {
        this.ongoingTripList = ongoingTripList;
        this.ongoingTripsInterface = ongoingTripsInterface;
        this.buttonPayable = buttonPayable;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; parent is
        // still passed so the item layout's params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cargo_driver_ongoing_trips_item, parent, false);
        return new SearchViewHolder(view);
    }

    /**
     * Rows are reused, so each branch below sets every view it touches, even to blank text, a null
     * tint or a null drawable, so no value from the previously shown trip stays behind.
     */
    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The efficiency field always shows a placeholder; no trip value is read for it.
        holder.efficiencyRatingTV.setText("- -");
        String bookingId = ongoingTripList.get(position).getBookingid();
        String scheduleDateTime = ongoingTripList.get(position).getPickupdate();
        holder.totalTimeTouchpointTV.setText(ongoingTripList.get(position).getExpectedeta().getText());

        // A status of Ontime in any case, e.g. ONTIME, shows as On Time on a green tint. Any other
        // non-null status shows unchanged on the primary colour, and a null status clears both
        // text and tint.
        if(ongoingTripList.get(position).getTripStatusText() != null) {
            if (ongoingTripList.get(position).getTripStatusText().equalsIgnoreCase("Ontime")) {
                holder.tripStatusTextTV.setText("On Time");
                holder.tripStatusTextFL.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.cargo_driver_green)));
            } else {
                holder.tripStatusTextTV.setText(ongoingTripList.get(position).getTripStatusText());
                holder.tripStatusTextFL.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.cargo_driver_primary_color)));
            }
            } else {
            holder.tripStatusTextTV.setText("");
            holder.tripStatusTextFL.setBackgroundTintList(null);
        }

        // Stays blank unless the trip has a non-empty start time, which Helper.getDateTime then
        // formats.
        String startTripTms="";
        if(ongoingTripList.get(position).getTripstarttime() != null && !ongoingTripList.get(position).getTripstarttime().isEmpty()){
            startTripTms = Helper.getDateTime(ongoingTripList.get(position).getTripstarttime());
        }

        String tagName = ongoingTripList.get(position).getVehicle().getTagname();
        String truckCapacityStr = ongoingTripList.get(position).getCapacity().getValue();
        String regNo = ongoingTripList.get(position).getVehicle().getRegno();
        // Goods type falls back from the material info name to the plain material string; when
        // both are null or empty, the whole goods row is hidden rather than shown blank.
        String goodsType = ongoingTripList.get(position).getMaterialInfo().getName();
        if(goodsType ==null || goodsType.isEmpty())
            goodsType = ongoingTripList.get(position).getMaterial();
        if(goodsType == null || goodsType.isEmpty()){
            holder.goodsTypeLL.setVisibility(View.GONE);
        }else {
            holder.goodsTypeLL.setVisibility(View.VISIBLE);
            holder.goodsTypeTV.setText(goodsType);
        }

        // Pickup shows the consignor's name when it is non-empty, otherwise the source address;
        // the drop point below follows the same rule with consignee and destination.
        if(ongoingTripList.get(position).getConsignor() != null && ongoingTripList.get(position).getConsignor().getName()!= null && !ongoingTripList.get(position).getConsignor().getName().isEmpty()) {
            String name =ongoingTripList.get(position).getConsignor().getName();
            holder.pickupPointTV.setText(name);
        }else {
            String pickup = ongoingTripList.get(position).getSource().getAddr();
            holder.pickupPointTV.setText(pickup);
        }
        if (ongoingTripList.get(position).getConsignee() != null && ongoingTripList.get(position).getConsignee().getName()!= null && !ongoingTripList.get(position).getConsignee().getName().isEmpty()){
            String name =ongoingTripList.get(position).getConsignee().getName();
            holder.dropPointTV.setText(name);
        } else {
            String drop = ongoingTripList.get(position).getDestination().getAddr();
            holder.dropPointTV.setText(drop);
        }

        holder.scheduledDateTimeTV.setText(scheduleDateTime);
        holder.startedDateTV.setText(startTripTms);
        // The booking id is appended to the crn string resource, so the prefix text comes from
        // resources.
        holder.bookingIdTV.setText(context.getString(R.string.crn).concat(bookingId));
        holder.truckTypeTV.setText(tagName);

        // Capacity gets a tons suffix, e.g. 12 becomes 12 tons, and the view is hidden when the
        // value is null or empty.
        if(truckCapacityStr != null && !truckCapacityStr.isEmpty()){
            holder.truckCapacityTV.setVisibility(View.VISIBLE);
            holder.truckCapacityTV.setText(truckCapacityStr+" tons");
        }else {
            holder.truckCapacityTV.setVisibility(View.GONE);
        }
        holder.vehicleRegNoTV.setText(regNo);
        // Code 2 gives the yellow SIM icon, 3 or 4 the green one, and 1 or any other value the
        // default icon; only a null status gives the inactive icon.
        String simTrackingStatus = ongoingTripList.get(position).getSimtrackingstatus();
        if( simTrackingStatus!= null){
            if(simTrackingStatus.equals("1")){
                holder.simIconIv.setImageResource(R.drawable.ic_cargo_driver_sim);
            }else if(simTrackingStatus.equals("2")){
                holder.simIconIv.setImageResource(R.drawable.ic_cargo_driver_sim_yellow);
            }else if(simTrackingStatus.equals("3") || simTrackingStatus.equals("4")){
                holder.simIconIv.setImageResource(R.drawable.ic_cargo_driver_sim_green);
            }else {
                holder.simIconIv.setImageResource(R.drawable.ic_cargo_driver_sim);
            }
        }else {
            holder.simIconIv.setImageResource(R.drawable.ic_cargo_driver_sim_inactive);
        }

        Vehicle vehicleObj = ongoingTripList.get(position).getVehicle();
        // The GPS icon is green only when the vehicle exists and has a non-empty pdid; anything
        // else shows it inactive.
        if( vehicleObj != null && vehicleObj.getPdid()!= null && !vehicleObj.getPdid().isEmpty()){
            holder.gpsIconIv.setImageResource(R.drawable.ic_cargo_driver_gps_green);
        }else {
            holder.gpsIconIv.setImageResource(R.drawable.ic_cargo_driver_gps_inactive);
        }

        String routeType = ongoingTripList.get(position).getType();
        // Only the exact string 04 lights the route icon, so 4 or null leave it inactive.
        if(routeType!= null && routeType.equals("04")){ // 04 -> Route Type
            holder.routeIconIv.setImageResource(R.drawable.cargo_driver_ic_route);
        }else {
            holder.routeIconIv.setImageResource(R.drawable.cargo_driver_ic_route_inactive);
        }

        // A trip model of Return or Forward, in any case, picks a backward or forward arrow; any
        // other value or null clears the image.
        if(ongoingTripList.get(position).getTripmodel()!= null){
            if (ongoingTripList.get(position).getTripmodel().equalsIgnoreCase("Return")){
                holder.tripmodel.setImageDrawable((ContextCompat.getDrawable(context, R.drawable.cargo_driver_icon_backward)));
            }else if(ongoingTripList.get(position).getTripmodel().equalsIgnoreCase("Forward")){
                holder.tripmodel.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.cargo_driver_icon_forward));
            }else {
                holder.tripmodel.setImageDrawable(null);
            }
        }else {
            holder.tripmodel.setImageDrawable(null);
        }

        // With touchpoints, e.g. 3 of them, the row shows +3 stops and a count of 3, and swaps the
        // empty placeholder for a horizontal list built from the touchpoints, the reached count
        // and the booking status.
        if(ongoingTripList.get(position).getTouchpoints()!= null && ongoingTripList.get(position).getTouchpoints().size()>0){
            holder.touchPointsStopsCountTv.setText("+"+ongoingTripList.get(position).getTouchpoints().size()+" stops");
            holder.touchPointsStopsCountTv.setVisibility(View.VISIBLE);
            holder.touchPointCountTV.setText(String.valueOf(ongoingTripList.get(position).getTouchpoints().size()));
            // A new strip adapter and layout manager are set on every bind because the inner
            // RecyclerView belongs to a reused row and must show this trip's touchpoints.
            touchPointHorizontalAdapter = new CargoTouchPointHorizontalAdapter(ongoingTripList.get(position).getTouchpoints(),context,ongoingTripList.get(position).getTchRchCnt(),ongoingTripList.get(position).getBookingsts());
            holder.recyclerView.setAdapter(touchPointHorizontalAdapter);
            holder.recyclerView.setHasFixedSize(true);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.touchpoint0_LL.setVisibility(View.GONE);
            // Lists longer than four are scrolled to the item at tchRchCnt minus one, e.g. a count
            // of 6 scrolls to position 5.
            if ((ongoingTripList.get(position).getTouchpoints().size()>4)) {
                holder.recyclerView.scrollToPosition(ongoingTripList.get(position).getTchRchCnt() - 1);
            }
        }else {
            // Without touchpoints the count reads 0, the stops label is hidden and the placeholder
            // layout replaces the inner list.
            holder.touchPointsStopsCountTv.setText("+0"+" stops");
            holder.touchPointsStopsCountTv.setVisibility(View.GONE);
            holder.touchPointCountTV.setText("0");
            holder.touchpoint0_LL.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
            holder.touchPointsStopsCountTv.setVisibility(View.GONE);
        }

        // The listener keeps the position from this bind and looks up the trip at that index of
        // ongoingTripList when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ongoingTripsInterface!= null)
                    ongoingTripsInterface.getTripDetails(ongoingTripList.get(position));
            }
        });

        // The truck icon comes from VehicleIconHelper using the vehicle type and the vehicle
        // status; with no type, the generic all-vehicles icon from the fleet owner resources is
        // used.
        if (ongoingTripList.get(position).getVehicle().getType() != null && !ongoingTripList.get(position).getVehicle().getType().isEmpty())
            holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, VehicleIconHelper.getVehicleShedularIcon(ongoingTripList.get(position).getVehicle().getType(),ongoingTripList.get(position).getVehicleStatus())));
        else
            holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, com.galsavik.fleetowner.R.drawable.fleetowner_ic_all_vehicles));

        // An absent or empty sub-status description leaves the text blank.
        if(ongoingTripList.get(position).getTrip_substs_desc()!= null && !ongoingTripList.get(position).getTrip_substs_desc().isEmpty()){
            holder.subStatusTv.setText(ongoingTripList.get(position).getTrip_substs_desc());
        } else {
            holder.subStatusTv.setText("");
        }

        // Only a vehicle source of exactly 8 switches the app-based tracking icon on; every other
        // value shows it off.
        if(ongoingTripList.get(position).getVehicleSource() == 8){
            holder.appBasedIv.setImageResource(com.galsavik.fleetowner.R.drawable.ic_app_based_tracking_on);
        }
        else {
            holder.appBasedIv.setImageResource(com.galsavik.fleetowner.R.drawable.ic_app_based_tracking_off);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows ongoingTripList, the same list each bind indexes into.
        return ongoingTripList.size();
    }

    /**
     * Looks up every row view once, when the row is inflated, so binds reuse these references
     * instead of searching the layout again.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder{
        public TextView efficiencyRatingTV, startedDateTV, scheduledDateTimeTV, bookingIdTV,
                totalTimeTouchpointTV, truckTypeTV, truckCapacityTV, vehicleRegNoTV, goodsTypeTV, pickupPointTV, dropPointTV, touchPointCountTV,
                tripStatusTextTV,touchPointsStopsCountTv, subStatusTv;
        public Button cancelTripBtn;
        public ImageView truckIconIV, routeIconIv, gpsIconIv, simIconIv, tripmodel;
        public LinearLayout goodsTypeLL, touchpoint0_LL;
        public RecyclerView recyclerView;
        public FrameLayout tripStatusTextFL;
        public ImageView appBasedIv;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each new holder overwrites the adapter-wide context with its own row's Context.
            context = itemView.getContext();
            efficiencyRatingTV = itemView.findViewById(R.id.efficiency_rating_tv);
            startedDateTV = itemView.findViewById(R.id.started_tms_tv);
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
            cancelTripBtn = itemView.findViewById(R.id.cancel_trip_btn);
            routeIconIv = itemView.findViewById(R.id.route_icon_iv);
            gpsIconIv = itemView.findViewById(R.id.gps_icon_iv);
            simIconIv = itemView.findViewById(R.id.sim_icon_iv);
            recyclerView = itemView.findViewById(R.id.touchpoints_rv);
            touchPointCountTV = itemView.findViewById(R.id.touchpoint_count_tv);
            totalTimeTouchpointTV = itemView.findViewById(R.id.total_time_touchpoint_tv);
            tripStatusTextTV = itemView.findViewById(R.id.tripStatusText);
            tripStatusTextFL = itemView.findViewById(R.id.tripStatusTextFL);
            touchpoint0_LL = itemView.findViewById(R.id.touchpoint0_ll);
            tripmodel = itemView.findViewById(R.id.tripmodel);
            touchPointsStopsCountTv = itemView.findViewById(R.id.touch_points_stops_count_tv);
            subStatusTv = itemView.findViewById(R.id.sub_status_tv);
            appBasedIv= itemView.findViewById(R.id.app_based_iv);
        }
    }
}
