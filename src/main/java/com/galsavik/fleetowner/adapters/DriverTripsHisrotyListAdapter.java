/*
 * Shows a driver's trip history as RecyclerView rows built from Data items. onCreateViewHolder
 * inflates a row whose holder caches its views and sets the adapter's context and retrofitService
 * fields. onBindViewHolder formats the dates through Helper.getDateTime, fills in fare, booking,
 * vehicle, capacity and route text, and picks the status label, its colour and the rating row's
 * visibility from the booking text. Tapping a row passes its Data to
 * DriverTripsHistoryInterface.getTripDetails.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.DriverTripsHistoryInterface;
import com.galsavik.fleetowner.models.driver_trip_history.Data;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.webservices.GApiUtils;
import com.galsavik.fleetowner.webservices.GRetrofitService;

import java.util.ArrayList;
import java.util.List;

public class DriverTripsHisrotyListAdapter extends RecyclerView.Adapter<DriverTripsHisrotyListAdapter.SearchViewHolder> {

    public Context context;
    public GRetrofitService retrofitService;

    public List<Data> tripHistoryList = new ArrayList<>();
    public List<Data> filteredTripHistoryList = new ArrayList<>();
    public DriverTripsHistoryInterface driverTripsHistoryInterface;

    public DriverTripsHisrotyListAdapter(List<Data> tripHistoryList, DriverTripsHistoryInterface driverTripsHistoryInterface) {
        // Kept by reference, not copied; getItemCount and every bind read it directly.
        this.tripHistoryList = tripHistoryList;
        this.driverTripsHistoryInterface = driverTripsHistoryInterface;
    }

    @NonNull
    @Override
    public DriverTripsHisrotyListAdapter.SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fleet_owner_driver_trips_history_item, parent, false);
        return new SearchViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final String bookingid = tripHistoryList.get(position).getBookingid();
        String totalpayble = tripHistoryList.get(position).getTotalpayble();
        // Each timestamp is formatted only when present; a null or empty value shows as an empty
        // string and never reaches Helper.getDateTime.
        String scheduledDateTime = tripHistoryList.get(position).getCreateddate() != null && !tripHistoryList.get(position).getCreateddate().isEmpty()
                ? Helper.getDateTime(tripHistoryList.get(position).getCreateddate()) : "";

        String startedTms = tripHistoryList.get(position).getTripstarttime() != null && !tripHistoryList.get(position).getTripstarttime().isEmpty()
                ? Helper.getDateTime(tripHistoryList.get(position).getTripstarttime()) : "";
        String completedTms = tripHistoryList.get(position).getTripendtime() != null && !tripHistoryList.get(position).getTripendtime().isEmpty()
                ? Helper.getDateTime(tripHistoryList.get(position).getTripendtime()) : "";

        // Source, destination, vehicle and capacity are dereferenced without checks, so each Data
        // item must carry them; material and totalpayble must also be non-null, since isEmpty and
        // equalsIgnoreCase are called on them.
        String pickupName = tripHistoryList.get(position).getSource().getAddr();
        String dropName = tripHistoryList.get(position).getDestination().getAddr();
        String tagname = tripHistoryList.get(position).getVehicle().getTagname();
        String cValue = tripHistoryList.get(position).getCapacity().getValue();
        String vehicleRegNo = tripHistoryList.get(position).getVehicle().getRegno();
        String goodsType = tripHistoryList.get(position).getMaterial();
        String tripStatus = tripHistoryList.get(position).getBookingtext();

        // Empty material hides the whole goods row; both branches set visibility because recycled
        // holders keep their previous row's state.
        if (goodsType.isEmpty()) {
            holder.goodsTypeLL.setVisibility(View.GONE);
        } else {
            holder.goodsTypeLL.setVisibility(View.VISIBLE);
            holder.goodsTypeTV.setText(goodsType);
        }

        // The fare text is the rupee-symbol string, a space, then the amount, so "1500" gives the
        // symbol followed by " 1500"; an empty amount shows "0".
        if (!totalpayble.equalsIgnoreCase("")) {
            holder.totalFareTV.setText(context.getString(R.string.fleetowner_rupee_symbol).concat(" ").concat(totalpayble));
        } else {
            holder.totalFareTV.setText(context.getString(R.string.fleetowner_rupee_symbol).concat(" ").concat("0"));
        }

        holder.scheduledDateTimeTV.setText(scheduledDateTime);
        holder.startedTmsTV.setText(startedTms);
        holder.completedTmsTV.setText(completedTms);
        // The crn string is joined directly to the booking id, with no separator added here.
        holder.bookingIdTV.setText(context.getString(R.string.crn).concat(bookingid));
        holder.truckTypeTV.setText(tagname);
        // A capacity of "10" renders as "10tons" with no space; an empty value hides the view.
        if (!cValue.isEmpty()) {
            holder.truckCapacityTV.setVisibility(View.VISIBLE);
            holder.truckCapacityTV.setText(cValue + "tons");
        } else {
            holder.truckCapacityTV.setVisibility(View.GONE);
        }
        holder.vehicleRegNoTV.setText(vehicleRegNo);
        holder.pickupPointTV.setText(pickupName);
        holder.dropPointTV.setText(dropName);

        // When the status is null, both successFailTV and ratingLL are hidden.
        if (tripStatus != null) {
            // Matching ignores case. Only Completed shows the rating row and uses green; Cancelled
            // and Ongoing each get their own colour, and any other status uses the ongoing colour.
            if (tripStatus.equalsIgnoreCase("Completed")) {
                holder.successFailTV.setText(tripStatus);
                holder.successFailTV.setTextColor(context.getColor(R.color.fleetowner_green));
                holder.successFailTV.setVisibility(View.VISIBLE);
                holder.ratingLL.setVisibility(View.VISIBLE);
            } else if (tripStatus.equalsIgnoreCase("Cancelled")) {
                holder.successFailTV.setVisibility(View.VISIBLE);
                holder.ratingLL.setVisibility(View.GONE);
                holder.successFailTV.setText(tripStatus);
                holder.successFailTV.setTextColor(context.getColor(R.color.fleetowner_cancelled_colour));
            } else if (tripStatus.equalsIgnoreCase("Ongoing")) {
                holder.successFailTV.setVisibility(View.VISIBLE);
                holder.ratingLL.setVisibility(View.GONE);
                holder.successFailTV.setText(tripStatus);
                holder.successFailTV.setTextColor(context.getColor(R.color.fleetowner_ongoing_colour));
            } else {
                // Confirmed bookings are labelled "Scheduled"; other unmatched statuses show their
                // own text unchanged.
                if (tripStatus.equalsIgnoreCase("Confirmed")) {
                    holder.successFailTV.setText("Scheduled");
                } else {
                    holder.successFailTV.setText(tripStatus);
                }
                holder.successFailTV.setVisibility(View.VISIBLE);
                holder.ratingLL.setVisibility(View.GONE);
                holder.successFailTV.setTextColor(context.getColor(R.color.fleetowner_ongoing_colour));
            }
        } else {
            holder.successFailTV.setVisibility(View.GONE);
            holder.ratingLL.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (driverTripsHistoryInterface != null) {
                    // position is captured at bind time, so the callback receives the item at that
                    // index of tripHistoryList when tapped.
                    driverTripsHistoryInterface.getTripDetails(tripHistoryList.get(position));
                }
            }
        });

        // context, here and in the getString and getColor calls above, is the one set by the
        // holder constructor, which always runs before a bind.
        Glide.with(context).load("")
                .fitCenter()
                .placeholder(R.drawable.fleetowner_ic_all_vehicles)
                .into(holder.truckIconIV);
    }

    @Override
    public int getItemCount() {
        // The row count follows tripHistoryList, so it stays in step with the list the binds read.
        return tripHistoryList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView totalFareTV, scheduledDateTimeTV, bookingIdTV, truckTypeTV, truckCapacityTV, vehicleRegNoTV, goodsTypeTV, pickupPointTV, dropPointTV, successFailTV, completedTmsTV, startedTmsTV, estFareTV;
        public LinearLayout goodsTypeLL, ratingLL;
        public ImageView truckIconIV;
        public RatingBar tripRatingbar;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Every new holder overwrites the adapter-wide context and reassigns retrofitService
            // from GApiUtils.getPlaceIDRetrofitService; both are adapter fields, not per-row
            // state.
            context = itemView.getContext();
            retrofitService = GApiUtils.getPlaceIDRetrofitService();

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
            completedTmsTV = itemView.findViewById(R.id.completed_tms_tv);
            startedTmsTV = itemView.findViewById(R.id.started_tms_tv);
            estFareTV = itemView.findViewById(R.id.tv_est_fare);
        }
    }
}
