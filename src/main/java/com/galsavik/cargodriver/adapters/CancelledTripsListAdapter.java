/*
 * Binds each cancelled-trip Data record into a card showing pickup and drop labels, fare, booking
 * number, truck details, a status badge, tracking icons and a horizontal strip of touch points.
 * RecyclerView first calls onCreateViewHolder to inflate a card. The holder's constructor finds
 * every child view and also stores the card's Context in the adapter. onBindViewHolder then reads
 * that Context for strings, colours and drawables. Tapping a card hands its Data record to the
 * CancelledTripsInterface callback, and each bind builds a fresh CargoTouchPointHorizontalAdapter
 * for that row's touch points.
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
import com.galsavik.cargodriver.interfaces.CancelledTripsInterface;
import com.galsavik.cargodriver.model.get_trips.Data;
import com.galsavik.cargodriver.model.get_trips.Vehicle;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

public class CancelledTripsListAdapter extends RecyclerView.Adapter<CancelledTripsListAdapter.SearchViewHolder> {
    /**
     * The list on screen, held by reference exactly as given to the constructor; every bind and
     * the item count read it by position.
     */
    public List<Data> getCancelledTripsList;
    /**
     * Set by SearchViewHolder's constructor, not by the adapter's constructor, so it is only
     * filled once a holder exists, which RecyclerView guarantees by creating holders before
     * binding them.
     */
    public Context context;
    public List<Data> filteredCancelledTripsList = new ArrayList<>();
    public CancelledTripsInterface cancelledTripsInterface;
    /**
     * Reassigned on every bind that has touch points, so it refers only to the adapter built for
     * the most recently bound row.
     */
    public CargoTouchPointHorizontalAdapter touchPointHorizontalAdapter;
    public boolean buttonPayable;

    /**
     * The callback may be null; taps on a card then do nothing.
     */
    public CancelledTripsListAdapter(List<Data> getCancelledTripsList, CancelledTripsInterface cancelledTripsInterface, boolean buttonPayable) {
        this.getCancelledTripsList = getCancelledTripsList;
        this.cancelledTripsInterface = cancelledTripsInterface;
        this.buttonPayable = buttonPayable;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing the
        // parent still lets the layout's own size parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cargo_driver_cancelled_trips_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The efficiency rating always shows the placeholder "- -"; no value from the Data record
        // is bound to it.
        holder.efficiencyRatingTV.setText("- -");

        if (buttonPayable) {
            holder.totalFareTV.setVisibility(View.VISIBLE);
        } else {
            holder.totalFareTV.setVisibility(View.VISIBLE);
        }
        String QuoteId = getCancelledTripsList.get(position).getBookingid();
        String BidsValue = getCancelledTripsList.get(position).getTotalpayble();
        String pickupDate = getCancelledTripsList.get(position).getPickupdate();
        String truckType = getCancelledTripsList.get(position).getVehicle().getTagname();
        String capacity = getCancelledTripsList.get(position).getCapacity().getValue();
        String regNo = getCancelledTripsList.get(position).getVehicle().getRegno();
        String materialInfo = getCancelledTripsList.get(position).getMaterialInfo().getName();
        String bookingSts = getCancelledTripsList.get(position).getBookingtext();

        // The pickup label prefers the consignor's name and falls back to the source address when
        // the consignor, or its name, is null or empty.
        if ((getCancelledTripsList.get(position).getConsignor() != null && getCancelledTripsList.get(position).getConsignor().getName() != null) && (!getCancelledTripsList.get(position).getConsignor().getName().isEmpty())) {
            String pickupText = getCancelledTripsList.get(position).getConsignor().getName();
            holder.pickupPointTV.setText(pickupText);
        } else {
            String pickupText = getCancelledTripsList.get(position).getSource().getAddr();
            holder.pickupPointTV.setText(pickupText);
        }


        // The drop label follows the same rule, using the consignee's name and falling back to the
        // destination address.
        if ((getCancelledTripsList.get(position).getConsignee() != null && getCancelledTripsList.get(position).getConsignee().getName() != null) && (!getCancelledTripsList.get(position).getConsignee().getName().isEmpty())) {
            String dropText = getCancelledTripsList.get(position).getConsignee().getName();
            holder.dropPointTV.setText(dropText);
        } else {
            String dropText = getCancelledTripsList.get(position).getDestination().getAddr();
            holder.dropPointTV.setText(dropText);
        }


        // Material text comes from the material-info name first and then from the plain material
        // field; the goods row is hidden only when both are null or empty.
        if ((materialInfo == null) || (materialInfo.isEmpty())) {
            materialInfo = getCancelledTripsList.get(position).getMaterial();
        }
        if ((materialInfo != null) && (!materialInfo.isEmpty())) {
            holder.goodsTypeLL.setVisibility(View.VISIBLE);
            holder.goodsTypeTV.setText(materialInfo);
        } else {
            holder.goodsTypeLL.setVisibility(View.GONE);
        }


        // An empty fare string shows as the rupee symbol, a space and 0; otherwise the value is
        // appended as received, so "1500" shows as the symbol followed by " 1500".
        if (!BidsValue.equalsIgnoreCase("")) {
            holder.totalFareTV.setText(context.getString(R.string.cargo_driver_rupee_symbol).concat(" ").concat(BidsValue));
        } else {
            holder.totalFareTV.setText(context.getString(R.string.cargo_driver_rupee_symbol).concat(" ").concat("0"));
        }
        holder.scheduledDateTimeTV.setText(pickupDate);
        // The booking id is appended directly after the crn string, with no separator added here.
        holder.bookingIdTV.setText(context.getString(R.string.crn).concat(QuoteId));
        holder.truckTypeTV.setText(truckType);
        // A capacity of "12" shows as "12 tons"; a null or empty capacity hides the view, so a
        // recycled row cannot keep the previous trip's value.
        if ((capacity != null) && (!capacity.isEmpty())) {
            holder.truckCapacityTV.setVisibility(View.VISIBLE);
            holder.truckCapacityTV.setText(capacity + " tons");
        } else {
            holder.truckCapacityTV.setVisibility(View.GONE);
        }
        holder.vehicleRegNoTV.setText(regNo);

        holder.successFailTV.setText(bookingSts);

        String simTrackingStatus = getCancelledTripsList.get(position).getSimtrackingstatus();

        // With null status text, the text and tint are cleared, so a recycled holder does not keep
        // the previous row's status.
        if (getCancelledTripsList.get(position).getTripStatusText() != null) {


            // Status text matching "Ontime" in any letter case shows as "On Time" on a green tint;
            // any other non-null text is shown as received on a mustard-orange tint.
            if (getCancelledTripsList.get(position).getTripStatusText().equalsIgnoreCase("Ontime")) {
                holder.tripStatusTextTV.setText("On Time");
                holder.tripStatusTextFL.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.cargo_driver_green)));
            } else {
                holder.tripStatusTextTV.setText(getCancelledTripsList.get(position).getTripStatusText());
                holder.tripStatusTextFL.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.fleetowner_mustard_Orange)));

            }
        } else {
            holder.tripStatusTextTV.setText("");
            holder.tripStatusTextFL.setBackgroundTintList(null);
        }
        // The SIM icon is chosen from the status string: "1" and any unrecognised value give the
        // plain icon, "2" the yellow one, "3" or "4" the green one, and a null status the inactive
        // icon.
        if (simTrackingStatus != null) {
            if (simTrackingStatus.equals("1")) {
                holder.simIconIv.setImageResource(R.drawable.ic_cargo_driver_sim);
            } else if (simTrackingStatus.equals("2")) {
                holder.simIconIv.setImageResource(R.drawable.ic_cargo_driver_sim_yellow);
            } else if (simTrackingStatus.equals("3") || simTrackingStatus.equals("4")) {
                holder.simIconIv.setImageResource(R.drawable.ic_cargo_driver_sim_green);
            } else {
                holder.simIconIv.setImageResource(R.drawable.ic_cargo_driver_sim);
            }
        } else {
            holder.simIconIv.setImageResource(R.drawable.ic_cargo_driver_sim_inactive);
        }

        Vehicle vehicle;
        vehicle = getCancelledTripsList.get(position).getVehicle();
        // The GPS icon is active only when the vehicle exists and has a non-null, non-empty pdid.
        if (vehicle != null && vehicle.getPdid() != null && !vehicle.getPdid().isEmpty()) {
            holder.gpsIconIv.setImageResource(R.drawable.ic_cargo_driver_gps_active);
        } else {
            holder.gpsIconIv.setImageResource(R.drawable.ic_cargo_driver_gps_inactive);
        }

        String type = getCancelledTripsList.get(position).getType();
        // Only the type string "04" lights the route icon; null or any other value shows it as
        // inactive.
        if (type != null && type.equals("04")) {
            holder.routeIconIv.setImageResource(R.drawable.cargo_driver_ic_route);
        } else {
            holder.routeIconIv.setImageResource(R.drawable.cargo_driver_ic_route_inactive);
        }
        // The trip model is compared ignoring case: "Return" selects the backward icon and
        // "Forward" selects the forward one.
        if (getCancelledTripsList.get(position).getTripmodel() != null) {
            if (getCancelledTripsList.get(position).getTripmodel().equalsIgnoreCase("Return")) {
                holder.tripmodel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cargo_driver_icon_backward));
            } else if (getCancelledTripsList.get(position).getTripmodel().equalsIgnoreCase("Forward")) {
                holder.tripmodel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cargo_driver_icon_forward));
            }
        }
        // The listener captures the position given to this bind and looks the record up again when
        // tapped, passing it to the callback's getTripDetails.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelledTripsInterface != null) {
                    cancelledTripsInterface.getTripDetails(getCancelledTripsList.get(position));
                }

            }
        });

        // Shows the expected ETA's text as the total time beside the touch points.
        holder.totalTimeTouchpointTV.setText(getCancelledTripsList.get(position).getExpectedeta().getText());

        // Set the touch points count and horizontal scrollable RV
        if (getCancelledTripsList.get(position).getTouchpoints() != null && getCancelledTripsList.get(position).getTouchpoints().size() > 0) {
            holder.touchPointCountTV.setText(String.valueOf(getCancelledTripsList.get(position).getTouchpoints().size()));
            holder.touchPointsStopsCountTv.setText("+" + getCancelledTripsList.get(position).getTouchpoints().size() + " stops");
            // Each bind passes the row's touch points, reached count and booking status to a new
            // horizontal adapter, so a recycled holder never shows the previous trip's stops.
            touchPointHorizontalAdapter = new CargoTouchPointHorizontalAdapter(getCancelledTripsList.get(position).getTouchpoints(), context, getCancelledTripsList.get(position).getTchRchCnt(),getCancelledTripsList.get(position).getBookingsts());
            holder.recyclerView.setAdapter(touchPointHorizontalAdapter);
            holder.recyclerView.setHasFixedSize(true);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.touchPointsStopsCountTv.setVisibility(View.VISIBLE);
            // The zero-touch-point layout is hidden whenever the strip is shown, and the else
            // branch reverses this; with a reached count of 3, the scroll below targets index 2,
            // which is the third stop.
            holder.touchpoint0_LL.setVisibility(View.GONE);
            // Scroll to the last reached touch point
            holder.recyclerView.scrollToPosition(getCancelledTripsList.get(position).getTchRchCnt() - 1);
        } else {
            // With a null or empty touch-point list, the count reads 0 and the placeholder layout
            // replaces both the strip and the stops label.
            holder.touchPointCountTV.setText("0");
            holder.touchpoint0_LL.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
            holder.touchPointsStopsCountTv.setVisibility(View.GONE);
        }

        // Set the truck icon
        if (getCancelledTripsList.get(position).getVehicle().getType() != null && !getCancelledTripsList.get(position).getVehicle().getType().isEmpty()) {
            // VehicleIconHelper maps the vehicle type and the trip's vehicle status to a drawable
            // resource id; a null or empty type falls back to the fleet owner's all-vehicles icon.
            holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, VehicleIconHelper.getVehicleShedularIcon(getCancelledTripsList.get(position).getVehicle().getType(), getCancelledTripsList.get(position).getVehicleStatus())));
        } else {
            holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, com.galsavik.fleetowner.R.drawable.fleetowner_ic_all_vehicles));
        }
        // A vehicle source of 8 turns the app-based tracking icon on; every other value turns it
        // off.
        if(getCancelledTripsList.get(position).getVehicleSource()==8){
            holder.appBasedIv.setImageResource(R.drawable.ic_app_based_tracking_on);
        }
        else {
            holder.appBasedIv.setImageResource(R.drawable.ic_app_based_tracking_off);
        }

    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor; because that list is kept by reference, a
        // caller that changes it must also notify the adapter before rows update.
        return getCancelledTripsList.size();
    }

    /**
     * A non-static inner class, so its constructor can write the adapter's context field; each
     * child view is looked up once per inflated card rather than on every bind.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView efficiencyRatingTV, totalFareTV, scheduledDateTimeTV, bookingIdTV, truckTypeTV, truckCapacityTV, vehicleRegNoTV,
                goodsTypeTV, pickupPointTV, dropPointTV, successFailTV, cancelledTmsTV, touchPointCountTV,
        tripStatusTextTV,totalTimeTouchpointTV,touchPointsStopsCountTv;
        public ImageView routeIconIv, gpsIconIv, simIconIv, truckIconIV,tripmodel,appBasedIv;
        public RatingBar tripRatingbar;
        public LinearLayout ratingLL, goodsTypeLL, touchpoint0_LL;
        public FrameLayout tripStatusTextFL;

        public RecyclerView recyclerView;


        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Sets the adapter-wide context that onBindViewHolder reads; every holder writes the
            // same field, and the last holder created sets its final value.
            context = itemView.getContext();
            efficiencyRatingTV = itemView.findViewById(R.id.efficiency_rating_tv);
            totalFareTV = itemView.findViewById(R.id.total_fare_tv);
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
            cancelledTmsTV = itemView.findViewById(R.id.cancelled_tms_tv);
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
            touchPointsStopsCountTv = itemView.findViewById(R.id.touch_points_stops_count_tv);
            appBasedIv = itemView.findViewById(R.id.app_based_iv);
        }
    }
}
