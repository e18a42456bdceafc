/*
 * Shows cancelled trips in a RecyclerView, with each row built from one trip Data. A row shows the
 * booking id, pickup date, vehicle type, registration and capacity, material, pickup and drop
 * labels, a status badge, route and direction icons, a truck icon and a horizontal list of
 * touchpoints. The adapter's context is not passed in; each SearchViewHolder constructor sets it
 * from its item view, so it is available by the time onBindViewHolder runs. Several trip fields
 * are read without null checks. A tap on a row hands that trip to
 * CancelledTripsInterface.getTripDetails when a callback is set.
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
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.CancelledTripsInterface;
import com.galsavik.fleetowner.models.get_trips.Data;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

public class CancelledTripsListAdapter extends RecyclerView.Adapter<CancelledTripsListAdapter.SearchViewHolder> {

    /**
     * Null until the first holder is created, then reassigned by each new holder. Binding uses it
     * for colours, strings, drawables and Glide.
     */
    public Context context;
    public List<Data> cancelledTripsList;
    /**
     * Replaced on each bind that has touchpoints, so it refers only to the most recently bound
     * row's nested adapter.
     */
    public TouchPointHorizontalAdapter touchPointHorizontalAdapter;

    /**
     * Only the list, callback and flag are taken here; the context is filled in later by the
     * holders.
     */
    public CancelledTripsListAdapter(List<Data> cancelledTripsList, CancelledTripsInterface cancelledTripsInterface, boolean buttonPayable) {
        this.cancelledTripsList = cancelledTripsList;
        this.cancelledTripsInterface = cancelledTripsInterface;
        this.buttonPayable = buttonPayable;
    }

    public List<Data> filteredCancelledTripsList = new ArrayList<>();
    /**
     * Shared scratch values that every bind overwrites. After binding they hold the values of
     * whichever row was bound last, not of a row on screen.
     */
    public String pickupPointAddrStr = "";
    public String dropPointAddrStr = "";
    public CancelledTripsInterface cancelledTripsInterface;
    public boolean buttonPayable;


    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cancelled_trips_item, viewGroup, false);
        return new CancelledTripsListAdapter.SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder searchViewHolder, @SuppressLint("RecyclerView") int i) {
        // The efficiency rating always shows a dash placeholder.
        searchViewHolder.efficiencyRatingTV.setText("- -");
        String bookingid = cancelledTripsList.get(i).getBookingid();
        String pickupdate = cancelledTripsList.get(i).getPickupdate();
        // The consignor code is preferred. A null consignor, null code or empty code falls back to
        // the source address, and a null source then throws, since nothing here catches it.
        if (cancelledTripsList.get(i).getConsignor() != null &&
                cancelledTripsList.get(i).getConsignor().getCode() != null &&
                !cancelledTripsList.get(i).getConsignor().getCode().isEmpty()) {
            pickupPointAddrStr = cancelledTripsList.get(i).getConsignor().getCode();
        } else {
            pickupPointAddrStr = cancelledTripsList.get(i).getSource().getAddr();
        }
        // The drop label follows the same rule: consignee code first, otherwise the destination
        // address.
        if (cancelledTripsList.get(i).getConsignee() != null &&
                cancelledTripsList.get(i).getConsignee().getCode() != null &&
                !cancelledTripsList.get(i).getConsignee().getCode().isEmpty()) {
            dropPointAddrStr = cancelledTripsList.get(i).getConsignee().getCode();
        } else {
            dropPointAddrStr = cancelledTripsList.get(i).getDestination().getAddr();
        }
        // Vehicle, capacity and material info must each be non-null, because their getters are
        // called on them directly.
        String tagname = cancelledTripsList.get(i).getVehicle().getTagname();
        String capacity = cancelledTripsList.get(i).getCapacity().getValue();
        String vehicleNo = cancelledTripsList.get(i).getVehicle().getRegno();
        String material = cancelledTripsList.get(i).getMaterialInfo().getName();
        // A null or empty material name falls back to the trip's plain material text. If both are
        // empty, the goods row is hidden below.
        if (material == null || material.isEmpty()) {
            material = cancelledTripsList.get(i).getMaterial();
        }
        // Only "Ontime" (any case) is relabelled "On Time" with a green tint. Any other text is
        // shown as is on mustard orange. A null status clears the text and tint.
        if (cancelledTripsList.get(i).getTripStatusText() != null) {
            if (cancelledTripsList.get(i).getTripStatusText().equalsIgnoreCase("Ontime")) {
                searchViewHolder.tripStatusTextTV.setText("On Time");
                searchViewHolder.tripStatusTextFL.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.fleetowner_green)));
            } else {
                searchViewHolder.tripStatusTextTV.setText(cancelledTripsList.get(i).getTripStatusText());
                searchViewHolder.tripStatusTextFL.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.fleetowner_mustard_Orange)));
            }
        } else {
            searchViewHolder.tripStatusTextTV.setText("");
            searchViewHolder.tripStatusTextFL.setBackgroundTintList(null);
        }
        // Visibility is set in both branches because holders are recycled; otherwise a hidden
        // goods row would stay hidden for a later row that has material.
        if (material != null && !material.isEmpty()) {
            searchViewHolder.goodsTypeLL.setVisibility(View.VISIBLE);
            searchViewHolder.goodsTypeTV.setText(material);
        } else {
            searchViewHolder.goodsTypeLL.setVisibility(View.GONE);
        }

        searchViewHolder.scheduledDateTimeTV.setText(pickupdate);
        // String.concat throws on a null booking id, so bookingid must be set. The result is the
        // crn string followed by the id.
        searchViewHolder.bookingIdTV.setText(context.getString(R.string.crn).concat(bookingid));
        searchViewHolder.truckTypeTV.setText(tagname);
        // A capacity of "10" shows as "10 tons"; a null or empty value hides the view instead.
        if (capacity != null && !capacity.isEmpty()) {
            searchViewHolder.truckCapacityTV.setVisibility(View.VISIBLE);
            searchViewHolder.truckCapacityTV.setText(capacity + " tons");
        } else {
            searchViewHolder.truckCapacityTV.setVisibility(View.GONE);
        }
        searchViewHolder.vehicleRegNoTV.setText(vehicleNo);
        searchViewHolder.pickupPointTV.setText(pickupPointAddrStr);
        searchViewHolder.dropPointTV.setText(dropPointAddrStr);

        // The label is set but the view is then hidden, so rows of this list never show it.
        searchViewHolder.successFailTV.setText("Total Payable");
        searchViewHolder.successFailTV.setVisibility(View.GONE);
        String routeType = cancelledTripsList.get(i).getType();
        // Only a type exactly equal to "04" gets the active route icon; null or any other code
        // gets the inactive one.
        if (routeType != null && routeType.equals("04")) {
            searchViewHolder.routeIconIv.setImageResource(R.drawable.fleet_owner_ic_route);
        } else {
            searchViewHolder.routeIconIv.setImageResource(R.drawable.fleet_owner_ic_route_inactive);
        }
        // Only "Return" and "Forward" (any case) set a direction icon. Other values clear the image.
        searchViewHolder.tripmodel.setImageDrawable(null);
        if (cancelledTripsList.get(i).getTripmodel() != null) {
            if (cancelledTripsList.get(i).getTripmodel().equalsIgnoreCase("Return")) {
                searchViewHolder.tripmodel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleet_owner_icon_backward));
            } else if (cancelledTripsList.get(i).getTripmodel().equalsIgnoreCase("Forward")) {
                searchViewHolder.tripmodel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleet_onwer_icon_forward));
            }
        }
        // The listener captures this bind's position and reads the list when tapped. It passes the
        // list's own Data object, not a copy.
        searchViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelledTripsInterface != null) {
                    cancelledTripsInterface.getTripDetails(cancelledTripsList.get(i));
                }
            }
        });
        // getExpectedeta must be non-null for every trip.
        searchViewHolder.totalTimeTouchpointTV.setText(cancelledTripsList.get(i).getExpectedeta().getText());
        // With touchpoints, a new nested adapter and a new horizontal layout manager are built on
        // each bind, and the count appears twice: "3" in the count view and "+3 stops" in the
        // stops view. With none, both read zero and the zero-touchpoint layout replaces the list.
        if (cancelledTripsList.get(i).getTouchpoints() != null && cancelledTripsList.get(i).getTouchpoints().size() > 0) {
            searchViewHolder.touchPointCountTV.setText(String.valueOf(cancelledTripsList.get(i).getTouchpoints().size()));
            searchViewHolder.touchPointsStopsCountTv.setText("+" + String.valueOf(cancelledTripsList.get(i).getTouchpoints().size()) + " stops");
            touchPointHorizontalAdapter = new TouchPointHorizontalAdapter(cancelledTripsList.get(i).getTouchpoints(), context,
                    cancelledTripsList.get(i).getTchRchCnt(), cancelledTripsList.get(i).getBookingsts());
            searchViewHolder.recyclerView.setAdapter(touchPointHorizontalAdapter);
            searchViewHolder.recyclerView.setHasFixedSize(true);
            searchViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            searchViewHolder.recyclerView.setVisibility(View.VISIBLE);
            searchViewHolder.touchpoint0_LL.setVisibility(View.GONE);
            searchViewHolder.touchPointsStopsCountTv.setVisibility(View.VISIBLE);
            // Scrolls to the last reached touchpoint: a reached count of 3 scrolls to index 2, the
            // third stop.
            searchViewHolder.recyclerView.scrollToPosition(cancelledTripsList.get(i).getTchRchCnt() - 1);
        } else {
            searchViewHolder.touchPointsStopsCountTv.setText("+0 stops");
            searchViewHolder.touchPointCountTV.setText("0");
            searchViewHolder.touchpoint0_LL.setVisibility(View.VISIBLE);
            // Each branch sets the visibility of all three views, since a recycled holder may come
            // from a row in the other case.
            searchViewHolder.recyclerView.setVisibility(View.GONE);
            searchViewHolder.touchPointsStopsCountTv.setVisibility(View.GONE);
        }
        if (cancelledTripsList.get(i).getTruck() != null && cancelledTripsList.get(i).getTruck().getValue() != null
                && !cancelledTripsList.get(i).getTruck().getValue().isEmpty()) {
            // The icon depends on both the truck value and the vehicle status through
            // VehicleIconHelper. Without a truck value, Glide is given the blue truck drawable as
            // its placeholder.
            searchViewHolder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, VehicleIconHelper.getVehicleShedularIcon(cancelledTripsList.get(i).getTruck().getValue(), cancelledTripsList.get(i).getVehicleStatus())));
        } else {
            Glide.with(context).load("").fitCenter().placeholder(R.drawable.fleet_owner_ic_truck_blue).into(searchViewHolder.truckIconIV);
        }
        // A vehicle source of 8 picks the app-based tracking "on" icon; every other value picks
        // the "off" icon.
        if (cancelledTripsList.get(i).getVehicleSource() == 8) {
            searchViewHolder.appBasedIv.setImageResource(R.drawable.ic_app_based_tracking_on);
        } else {
            searchViewHolder.appBasedIv.setImageResource(R.drawable.ic_app_based_tracking_off);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the constructor's list, held by reference, so a null list
        // fails here.
        return cancelledTripsList.size();
    }

    /**
     * Holds the row's views, which are found once per inflated row.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView efficiencyRatingTV;
        public TextView scheduledDateTimeTV;
        public TextView bookingIdTV;
        public TextView truckTypeTV;
        public TextView truckCapacityTV;
        public TextView vehicleRegNoTV;
        public ImageView truckIconIV;

        public TextView goodsTypeTV;
        public LinearLayout goodsTypeLL;
        public TextView pickupPointTV, dropPointTV;
        public TextView successFailTV;
        public RatingBar tripRatingbar;
        public LinearLayout ratingLL;
        public TextView cancelledTmsTV;
        public ImageView routeIconIv;
        public ImageView gpsIconIv;
        public ImageView simIconIv;
        public LinearLayout touchpoint0_LL;
        public TextView touchPointCountTV;
        public TextView totalTimeTouchpointTV;
        public RecyclerView recyclerView;
        public TextView tripStatusTextTV;
        public FrameLayout tripStatusTextFL;
        public ImageView tripmodel;
        public TextView touchPointsStopsCountTv;
        public LinearLayout stopsCountLl;
        public ImageView appBasedIv;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // The adapter's context comes from here, and binding relies on it for colours, strings
            // and drawables.
            context = itemView.getContext();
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
            stopsCountLl = itemView.findViewById(R.id.stops_count_ll);
            appBasedIv = itemView.findViewById(R.id.app_based_iv);
        }
    }
}
