/*
 * Turns a list of trip Data records into scheduled-trip cards. Each card gets its text, status
 * tint, tracking icons and a nested horizontal list of touch points. Creating a view holder writes
 * the adapter's shared context and retrofitService fields, so context is set before any bind that
 * uses it; the constructor leaves it unset. A tap on a card, or on its cancel button, passes the
 * Data at that row to the AllTripsInterface. The buttonCancel flag given at construction decides
 * whether the cancel button shows.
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

import com.galsavik.cargodriver.interfaces.AllTripsInterface;
import com.galsavik.cargodriver.model.get_trips.Data;
import com.galsavik.cargodriver.model.get_trips.Vehicle;
import com.galsavik.cargodriver.webservices.GApiUtils;
import com.galsavik.cargodriver.webservices.GRetrofitService;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

public class ScheduledTripsListAdapter extends RecyclerView.Adapter<ScheduledTripsListAdapter.SearchViewHolder> {

    /**
     * The list is held by reference, not copied. getItemCount and every bind read it directly, so
     * the caller must notify the adapter after changing it.
     */
    public List<Data> getAllTripsList;
    public List<Data> filteredAllTripsList=new ArrayList<>();;
    /**
     * Null until the first SearchViewHolder is constructed, because that constructor assigns it
     * from the inflated row.
     */
    public Context context;
    public AllTripsInterface allTripsInterface;
    public GRetrofitService retrofitService;
    public boolean buttonCancel;
    /**
     * Replaced on every bind of a row that has touch points, so it refers only to the adapter of
     * the most recently bound such row.
     */
    public CargoTouchPointHorizontalAdapter touchPointHorizontalAdapter;
    /**
     * b becomes buttonCancel, which only toggles the cancel button on each card.
     */
    public ScheduledTripsListAdapter(List<Data> allTripsList, AllTripsInterface allTripsInterface,boolean b){
        getAllTripsList=allTripsList;
        this.allTripsInterface =allTripsInterface;
        buttonCancel=b;
    }
    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; true would add it to
        // the parent twice.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cargo_driver_scheduled_trips_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The efficiency rating is never filled from the data; every card shows the "- -"
        // placeholder.
        holder.efficiencyRatingTV.setText("- -");
        // Both branches show the total-payable block; only the cancel button depends on the flag.
        if (buttonCancel)
        {
            holder.cancelTripBtn.setVisibility(View.VISIBLE);
            holder.totalPayableLL.setVisibility(View.VISIBLE);
        }else
        {
            holder.cancelTripBtn.setVisibility(View.GONE);
            holder.totalPayableLL.setVisibility(View.VISIBLE);
        }
        // These reads assume every Data has a non-null vehicle, capacity and material info; a null
        // one throws NullPointerException during bind.
        String bookingId=getAllTripsList.get(position).getBookingid();
        String estimatedTotalFare=getAllTripsList.get(position).getTotalpayble();
        String scheduledDateAndTime=getAllTripsList.get(position).getPickupdate();
        String bookedDateAndTime=getAllTripsList.get(position).getPickupdate();
        String getvehicletagname=getAllTripsList.get(position).getVehicle().getTagname();
        String truckCapacity=getAllTripsList.get(position).getCapacity().getValue();
        String vehicleRegNo=getAllTripsList.get(position).getVehicle().getRegno();
        String goodsType=getAllTripsList.get(position).getMaterialInfo().getName();
        String GoodsTypeCARGODRIVER;
        // The pickup label prefers a non-empty consignor name and otherwise falls back to the
        // source address. For example, a consignor named "" shows the source address instead.
        if (getAllTripsList.get(position).getConsignor() != null && getAllTripsList.get(position).getConsignor().getName() != null && !getAllTripsList.get(position).getConsignor().getName().isEmpty()) {
         GoodsTypeCARGODRIVER=getAllTripsList.get(position).getConsignor().getName();
            holder.pickupPointTV.setText(GoodsTypeCARGODRIVER);
        } else {
            GoodsTypeCARGODRIVER = getAllTripsList.get(position).getSource().getAddr();
            holder.pickupPointTV.setText(GoodsTypeCARGODRIVER);
        }
        // Same rule for the drop label: a non-empty consignee name, otherwise the destination
        // address.
        if (getAllTripsList.get(position).getConsignee() != null && getAllTripsList.get(position).getConsignee().getName() != null && !getAllTripsList.get(position).getConsignee().getName().isEmpty()) {
         GoodsTypeCARGODRIVER=getAllTripsList.get(position).getConsignee().getName();
            holder.dropPointTV.setText(GoodsTypeCARGODRIVER);
        } else {
            GoodsTypeCARGODRIVER = getAllTripsList.get(position).getDestination().getAddr();
            holder.dropPointTV.setText(GoodsTypeCARGODRIVER);
        }


        // When the material info has no name, the plain material field is used. If that is also
        // empty or null, the goods row is hidden below.
        if(goodsType==null || goodsType.isEmpty()){
            goodsType=getAllTripsList.get(position).getMaterial();
        }
        // Matching ignores case. "Ontime" is reworded to "On Time" with a green tint. "Scheduled"
        // and "Planned" keep their own text with a mustard tint. Any other text is shown as
        // received with the primary tint. A null status clears the text and tint.
        if (getAllTripsList.get(position).getTripStatusText()!=null)
        {
            if (getAllTripsList.get(position).getTripStatusText().equalsIgnoreCase("Ontime"))
            {
                holder.tripStatusTextTV.setText("On Time");
                holder.tripStatusTextFL.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.cargo_driver_green)));
            }else if (getAllTripsList.get(position).getTripStatusText().equalsIgnoreCase("Scheduled"))
            {
                holder.tripStatusTextTV.setText(getAllTripsList.get(position).getTripStatusText());
                holder.tripStatusTextFL.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.cargo_driver_mustard_yellow)));
            }else if (getAllTripsList.get(position).getTripStatusText().equalsIgnoreCase("Planned"))
            {
                holder.tripStatusTextTV.setText(getAllTripsList.get(position).getTripStatusText());
                holder.tripStatusTextFL.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.cargo_driver_mustard_yellow)));
            }else
            {
                holder.tripStatusTextTV.setText(getAllTripsList.get(position).getTripStatusText());
                holder.tripStatusTextFL.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.cargo_driver_primary_color)));
            }
        }else
        {
            holder.tripStatusTextTV.setText("");
            // Clearing the tint matters because holders are recycled; without it a row with no
            // status would keep the previous row's colour.
            holder.tripStatusTextFL.setBackgroundTintList(null);
        }

        if (goodsType != null && !goodsType.isEmpty()) {
            holder.goodsTypeLL.setVisibility(View.VISIBLE);
            holder.goodsTypeTV.setText(goodsType);
        }else{
            holder.goodsTypeLL.setVisibility(View.GONE);
        }
        // estimatedTotalFare must not be null here, or equalsIgnoreCase throws. "1500" shows as
        // the rupee symbol, a space and "1500"; an empty value shows "0" in its place.
        if(!estimatedTotalFare.equalsIgnoreCase("")) {
            holder.estFareTV.setText(context.getString(R.string.cargodriver_rupee_symbol).concat(" ").concat(estimatedTotalFare));
        }else{
            holder.estFareTV.setText(context.getString(R.string.cargodriver_rupee_symbol).concat(" ").concat("0"));

        }
        holder.scheduledDateTimeTV.setText(scheduledDateAndTime);
        holder.bookedTmsTV.setText(bookedDateAndTime);
        // The booking id is appended straight after the crn string with no separator. A null id
        // makes concat throw.
        holder.bookingIdTV.setText(context.getString(R.string.crn).concat(bookingId));
        holder.truckTypeTV.setText(getvehicletagname);
        // Capacity gets a " tons" suffix, so "12" shows as "12 tons"; a null or empty value hides
        // the view.
        if (truckCapacity != null && !truckCapacity.isEmpty()) {
            holder.truckCapacityTV.setVisibility(View.VISIBLE);
            holder.truckCapacityTV.setText(truckCapacity + " tons");
        }else{
            holder.truckCapacityTV.setVisibility(View.GONE);
        }
        holder.vehicleRegNoTV.setText(vehicleRegNo);

        // "2" picks the yellow SIM icon and "3" or "4" the green one. "1" and any other non-null
        // value use the default icon. Only null uses the inactive icon.
        String simTrackingStatus=getAllTripsList.get(position).getSimtrackingstatus();
        if (simTrackingStatus != null) {
            if (simTrackingStatus.equals("1")) {
                holder.simIconIv.setImageResource(R.drawable.ic_cargo_driver_sim);
            } else if (simTrackingStatus.equals("2")) {
                holder.simIconIv.setImageResource(R.drawable.ic_cargo_driver_sim_yellow);
            } else if (simTrackingStatus.equals("3")||simTrackingStatus.equals("4")) {
                holder.simIconIv.setImageResource(R.drawable.ic_cargo_driver_sim_green);
            } else {
                holder.simIconIv.setImageResource(R.drawable.ic_cargo_driver_sim);
            }

        } else {
            holder.simIconIv.setImageResource(R.drawable.ic_cargo_driver_sim_inactive);

        }

        // GPS shows as active only when the vehicle exists and has a non-empty pdid.
        Vehicle getVehicle=getAllTripsList.get(position).getVehicle();
        if (getVehicle != null && getVehicle.getPdid()!=null && !getVehicle.getPdid().isEmpty())
        {
            holder.gpsIconIv.setImageResource(R.drawable.ic_cargo_driver_gps_green);
        }else{
            holder.gpsIconIv.setImageResource(R.drawable.ic_cargo_driver_gps_inactive);
        }

        String getType=getAllTripsList.get(position).getType();
        // Only a type of exactly "04" activates the route icon; null or any other value shows it
        // inactive.
        if (getType!=null && getType.equals("04"))
        {
            holder.routeIconIv.setImageResource(R.drawable.cargo_driver_ic_route);

        }else{
            holder.routeIconIv.setImageResource(R.drawable.cargo_driver_ic_route_inactive);
        }

        // Only "Return" and "Forward", ignoring case, set an icon; any other value clears the
        // image.
        holder.tripmodel.setImageDrawable(null);
        if (getAllTripsList.get(position).getTripmodel()!=null)
        {
            if (getAllTripsList.get(position).getTripmodel().equalsIgnoreCase("Return"))
            {
                holder.tripmodel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cargo_driver_icon_backward));
            }else if (getAllTripsList.get(position).getTripmodel().equalsIgnoreCase("Forward"))
            {
                holder.tripmodel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cargo_driver_icon_forward));
            }
        }


        // The listener reads the list at the position captured when the row was bound. It relies
        // on the row being rebound whenever items shift.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allTripsInterface != null) {
                    allTripsInterface.getTripDetails(getAllTripsList.get(position));
                }
            }
        });

        // The button is only visible when buttonCancel is true, so this callback is reachable only
        // on those cards.
        holder.cancelTripBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allTripsInterface != null) {
                    allTripsInterface.getCancelTripDetails(getAllTripsList.get(position));
                }
            }
        });


        // getExpectedeta() is dereferenced without a check, so every Data needs a non-null
        // expected ETA.
        holder.totalTimeTouchpointTV.setText(getAllTripsList.get(position).getExpectedeta().getText());
        // With touch points, the count and a "+N stops" label are shown. For example, 3 points
        // show "3" and "+3 stops", and the zero-stop layout is hidden.
        if (getAllTripsList.get(position).getTouchpoints() != null && getAllTripsList.get(position).getTouchpoints().size()>0) {
            holder.touchPointCountTV.setText(String.valueOf(getAllTripsList.get(position).getTouchpoints().size()));
            holder.touchPointsStopsCountTv.setText("+"+getAllTripsList.get(position).getTouchpoints().size()+" stops");

            // A fresh nested adapter is built per bind from this trip's touch points, the
            // reached-touch-point count and the booking status.
            touchPointHorizontalAdapter = new CargoTouchPointHorizontalAdapter(getAllTripsList.get(position).getTouchpoints(),context,getAllTripsList.get(position).getTchRchCnt(),getAllTripsList.get(position).getBookingsts());
            holder.recyclerView.setAdapter(touchPointHorizontalAdapter);
            holder.recyclerView.setHasFixedSize(true);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.touchPointsStopsCountTv.setVisibility(View.VISIBLE);
            holder.touchpoint0_LL.setVisibility(View.GONE);
            // Scrolls to index tchRchCnt - 1, the last reached touch point; a reached count of 2
            // scrolls to index 1.
            holder.recyclerView.scrollToPosition(getAllTripsList.get(position).getTchRchCnt()-1);
        } else {
            // With no touch points, the count shows "0", the zero-stop layout is shown, and the
            // nested list and stop label are hidden.
            holder.touchPointCountTV.setText("0");
            holder.touchpoint0_LL.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
            holder.touchPointsStopsCountTv.setVisibility(View.GONE);
        }
        // With a non-empty vehicle type, VehicleIconHelper picks the truck icon from that type and
        // the vehicle status. Otherwise the generic all-vehicles icon is used.
        if(getAllTripsList.get(position).getVehicle().getType()!=null && !getAllTripsList.get(position).getVehicle().getType().isEmpty())
        {
            holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, VehicleIconHelper.getVehicleShedularIcon(getAllTripsList.get(position).getVehicle().getType(),getAllTripsList.get(position).getVehicleStatus())));
        }else {
            holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_all_vehicles));

        }
        // App-based tracking shows as on only when vehicleSource equals 8; every other value shows
        // it off.
        if (getAllTripsList.get(position).getVehicleSource()==8){


            holder.appBasedIv.setImageResource(R.drawable.ic_app_based_tracking_on);
        }
        else{

            holder.appBasedIv.setImageResource(R.drawable.ic_app_based_tracking_off);
        }
    }

    @Override
    public int getItemCount() {
        return getAllTripsList.size();
    }

    /**
     * Looks up every child view once per inflated row, so binds only set values.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder{

        public TextView efficiencyRatingTV,estFareTV,scheduledDateTimeTV,bookedTmsTV,bookingIdTV,truckTypeTV,truckCapacityTV,vehicleRegNoTV,goodsTypeTV,pickupPointTV,dropPointTV,touchPointCountTV,totalTimeTouchpointTV,touchPointsStopsCountTv;
        public LinearLayout goodsTypeLL,totalPayableLL,touchpoint0_LL;
        public Button cancelTripBtn;
        public ImageView truckIconIV,gpsIconIv,simIconIv,routeIconIv,tripmodel,appBasedIv;
        public RecyclerView recyclerView;
        public TextView tripStatusTextTV;
        public FrameLayout tripStatusTextFL;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Writes the outer adapter's context and retrofitService each time a holder is
            // created. Later holders overwrite the values set by earlier ones.
            context = itemView.getContext();
            retrofitService = GApiUtils.getPlaceIDRetrofitService();
            efficiencyRatingTV=(TextView)itemView.findViewById(R.id.efficiency_rating_tv);
            estFareTV=(TextView)itemView.findViewById(R.id.est_fare_tv);
            scheduledDateTimeTV=(TextView)itemView.findViewById(R.id.scheduled_tms_tv);
            bookedTmsTV=(TextView)itemView.findViewById(R.id.booked_tms_tv);
            bookingIdTV=(TextView)itemView.findViewById(R.id.booking_id_tv);
            truckTypeTV=(TextView)itemView.findViewById(R.id.truck_type_tv);
            truckCapacityTV=(TextView)itemView.findViewById(R.id.truck_capacity_tv);
            vehicleRegNoTV=(TextView)itemView.findViewById(R.id.vehicle_reg_no_tv);
            truckIconIV=(ImageView)itemView.findViewById(R.id.truck_icon_iv);
            goodsTypeTV=(TextView)itemView.findViewById(R.id.goods_type_tv);
            goodsTypeLL=(LinearLayout) itemView.findViewById(R.id.goods_type_ll);
            pickupPointTV=(TextView)itemView.findViewById(R.id.pickup_point_tv);
            dropPointTV=(TextView)itemView.findViewById(R.id.drop_point_tv);
            cancelTripBtn=(Button) itemView.findViewById(R.id.cancel_trip_btn);
            totalPayableLL=(LinearLayout) itemView.findViewById(R.id.total_payable_ll);
            routeIconIv=(ImageView)itemView.findViewById(R.id.route_icon_iv);
            touchpoint0_LL=(LinearLayout) itemView.findViewById(R.id.touchpoint0_ll);
            gpsIconIv=(ImageView)itemView.findViewById(R.id.gps_icon_iv);
            simIconIv=(ImageView)itemView.findViewById(R.id.sim_icon_iv);
            totalTimeTouchpointTV=(TextView)itemView.findViewById(R.id.total_time_touchpoint_tv);
            touchPointCountTV=(TextView)itemView.findViewById(R.id.touchpoint_count_tv);
            recyclerView=(RecyclerView)itemView.findViewById(R.id.touchpoints_rv);
            tripStatusTextTV=(TextView)itemView.findViewById(R.id.tripStatusText);
            tripStatusTextFL=(FrameLayout)itemView.findViewById(R.id.tripStatusTextFL);
            tripmodel=(ImageView)itemView.findViewById(R.id.tripmodel);
            touchPointsStopsCountTv=(TextView)itemView.findViewById(R.id.touch_points_stops_count_tv);
            appBasedIv=(ImageView)itemView.findViewById(R.id.app_based_iv);
        }
    }
}
