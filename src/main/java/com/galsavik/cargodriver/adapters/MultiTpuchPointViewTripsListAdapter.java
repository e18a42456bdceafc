/*
 * Binds a list of trip records to a RecyclerView, one card per trip showing booking id, created
 * and pickup dates, a status label, vehicle, route, driver and customer. Each bind reads the Data
 * at the row's position and sends driver-call, customer-call and whole-card taps to the
 * ViewTripsInterface given to the constructor. The Context used for the booking-id string and for
 * Glide is taken from an inflated item view, so it is set when a view holder is created, before
 * any bind uses it.
 */
package com.galsavik.cargodriver.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galsavik.cargodriver.interfaces.ViewTripsInterface;
import com.galsavik.cargodriver.model.createtrip.response.Data;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.utils.Helper;

import java.util.ArrayList;
import java.util.List;

public class MultiTpuchPointViewTripsListAdapter extends RecyclerView.Adapter<MultiTpuchPointViewTripsListAdapter.SearchViewHolder> {

    /**
     * Written by each SearchViewHolder constructor from its item view and null until the first
     * holder exists; RecyclerView always creates a holder before binding it.
     */
    public Context context;
    public ViewTripsInterface viewTripsInterface;

    /**
     * Kept as the same list object that was passed in; both the row count and every bind read it
     * directly.
     */
    public List<Data> ordersList;
    public List<Data> filteredOrderList = new ArrayList<>();

    /**
     * Neither argument is checked here. A null list fails in getItemCount, and the whole-card tap
     * does nothing when the interface is null.
     */
    public MultiTpuchPointViewTripsListAdapter(List<Data> ordersList, ViewTripsInterface viewTripsInterface) {
        this.ordersList = ordersList;
        this.viewTripsInterface = viewTripsInterface;
    }


    @NonNull
    @Override
    public MultiTpuchPointViewTripsListAdapter.SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes the parent so the layout's params resolve, but does not attach, because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fleet_owner_multi_touchpoint_view_trip_item, parent, false);
        return new MultiTpuchPointViewTripsListAdapter.SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MultiTpuchPointViewTripsListAdapter.SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // An exception here, such as from a null source, vehicle, driver or customer, clears
        // this row's texts and tap handlers.
        try {


            // Every value is read before any view is touched, so a failure while reading leaves
            // nothing half-set and the catch blanks the whole row.
            String bookingId = ordersList.get(position).getBookingid();
            String createdDate = ordersList.get(position).getCreateddate();
            String scheduledDate = ordersList.get(position).getPickupdate();
            String tripSource= ordersList.get(position).getSource().getAddr();
            String tripDestination= ordersList.get(position).getDestination().getAddr();

            String truckTypeStr = ordersList.get(position).getVehicle().getTagname();
            String reg_number = ordersList.get(position).getVehicle().getRegno();

            String driverNameStr = ordersList.get(position).getDriver().getName();
            String driverMnoStr = ordersList.get(position).getDriver().getMno();

            String customerNameStr = ordersList.get(position).getCustomer().getName();
            String customerMnoStr = ordersList.get(position).getCustomer().getMno();
            String bookingsts = ordersList.get(position).getBookingsts();



            // A pickup value of "0" clears the scheduled text.
            if (!scheduledDate.isEmpty()) {
                // Any other non-empty value is passed to Helper.convertMillisToDate for display.
                if (!scheduledDate.equalsIgnoreCase("0")) {
                    holder.scheduledDateTimeTV.setText(Helper.convertMillisToDate(scheduledDate));
                } else {
                    holder.scheduledDateTimeTV.setText("");
                }
            } else {
                holder.scheduledDateTimeTV.setText(Helper.convertMillisToDate(scheduledDate));
            }

            // The created date goes through a different helper, Helper.changeTripDateFormatTo, and
            // an empty value shows a blank field.
            if (!createdDate.isEmpty()) {
                holder.createdDateTimeTV.setText(Helper.changeTripDateFormatTo(createdDate));
            } else {
                holder.createdDateTimeTV.setText("");
            }

            // Only codes 51, 54 and 57 set a label. Any other code clears the status text.
            if (bookingsts.equals("51")) {
                holder.orderStatusTV.setText("Scheduled");
            } else if (bookingsts.equals("54")) {
                holder.orderStatusTV.setText("Ongoing");
            } else {
                holder.orderStatusTV.setText("");
            }
            // This runs after the chain above, so "57" first reaches the else that blanks the text
            // and is then set to "Completed" here.
            if (bookingsts.equals("57")) {
                holder.orderStatusTV.setText(
                        "Completed");
            }
            // Prefixes the booking id with the R.string.crn text. A null bookingId makes concat
            // throw, and the catch then blanks the row.
            holder.bookingIdTV.setText(context.getString(R.string.crn).concat(bookingId));
            holder.truckTypeTV.setText(truckTypeStr);
            holder.vehicleRegNoTV.setText(reg_number);
            holder.pickupPointTV.setText(tripSource);
            holder.dropPointTV.setText(tripDestination);



            // A null or empty name hides both the name icon and the name text. The mobile number
            // below is checked the same way but on its own, so either one can show without the
            // other.
            if ((customerNameStr != null) && !customerNameStr.isEmpty()) {
                holder.customerNameMv.setVisibility(View.VISIBLE);
                holder.customerNameTV.setVisibility(View.VISIBLE);
                holder.customerNameTV.setText(customerNameStr);
            } else {
                holder.customerNameMv.setVisibility(View.GONE);
                holder.customerNameTV.setVisibility(View.GONE);
            }
            if ((customerMnoStr != null) && !customerMnoStr.isEmpty()) {
                holder.customerCallTV.setVisibility(View.VISIBLE);
                holder.customerMnoTV.setVisibility(View.VISIBLE);
                holder.customerMnoTV.setText(customerMnoStr);
            } else {
                holder.customerCallTV.setVisibility(View.GONE);
                holder.customerMnoTV.setVisibility(View.GONE);
            }


            holder.driverNameTV.setText(driverNameStr);
            holder.driverMobileNoTV.setText(driverMnoStr);

            // Both call listeners capture the strings read in this bind, so a tap uses the values
            // shown on the card. Each bind replaces the listeners left on a recycled holder.
            holder.driverCallIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewTripsInterface.callDriver(driverMnoStr, driverNameStr);
                }
            });

            holder.customerCallTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewTripsInterface.callCustomer(customerMnoStr, customerNameStr);
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (viewTripsInterface != null) {
                        // Reads ordersList when the tap happens, using the position captured at
                        // bind time, so it passes whatever item is at that index then.
                        viewTripsInterface.getNewTripDetails(ordersList.get(position));
                    }
                }
            });

            Glide.with(context).load("").centerInside().placeholder(R.drawable.fleetowner_ic_truck_placeholder_2).into(holder.truckIconIV);
        } catch (Exception e) {
            e.getMessage();
            // Clearing the listeners as well as the texts stops taps on a recycled holder from
            // acting on the trip that was bound to it before.
            holder.itemView.setOnClickListener(null);
            holder.driverCallIV.setOnClickListener(null);
            holder.customerCallTV.setOnClickListener(null);
            holder.createdDateTimeTV.setText("");
            holder.scheduledDateTimeTV.setText("");
            holder.bookingIdTV.setText("");
            holder.truckTypeTV.setText("");
            holder.vehicleRegNoTV.setText("");
            holder.driverNameTV.setText("");
            holder.driverMobileNoTV.setText("");
            holder.customerNameTV.setText("");
            holder.customerMnoTV.setText("");
            holder.pickupPointTV.setText("");
            holder.dropPointTV.setText("");
            holder.orderStatusTV.setText("");
        }
    }

    /**
     * Looks up every view of a card once, so binds only set values. Its constructor also sets the
     * adapter's shared context.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView createdDateTimeTV, scheduledDateTimeTV, bookingIdTV, truckTypeTV,
                vehicleRegNoTV, driverMobileNoTV, driverNameTV;
        public ImageView driverCallIV;

        /**
         * Both fields are ImageViews. customerCallTV holds the customer call icon
         * (customer_call_iv), which also carries the customer-call listener.
         */
        public ImageView customerCallTV, truckIconIV;
        public TextView customerNameTV, customerMnoTV, pickupPointTV, dropPointTV, orderStatusTV;
        public ImageView customerNameMv;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            // Sets the outer adapter's field, not a holder field. Each new holder overwrites it
            // with its own view's context.
            context = itemView.getContext();

            createdDateTimeTV = itemView.findViewById(R.id.created_date_time_tv);
            scheduledDateTimeTV = itemView.findViewById(R.id.scheduled_date_time_tv);
            bookingIdTV = itemView.findViewById(R.id.booking_id_tv);
            truckTypeTV = itemView.findViewById(R.id.truck_type_tv);
            vehicleRegNoTV = itemView.findViewById(R.id.reg_no_tv);
            driverMobileNoTV = itemView.findViewById(R.id.driver_mobile_no_tv);
            driverNameTV = itemView.findViewById(R.id.driver_name_tv);
            driverCallIV = itemView.findViewById(R.id.driver_call_iv);
            customerNameTV = itemView.findViewById(R.id.customer_name_tv);
            customerMnoTV = itemView.findViewById(R.id.customer_mno_tv);
            customerCallTV = itemView.findViewById(R.id.customer_call_iv);
            truckIconIV = itemView.findViewById(R.id.truck_icon_iv);
            pickupPointTV = itemView.findViewById(R.id.pickup_point_tv);
            dropPointTV = itemView.findViewById(R.id.drop_point_tv);
            orderStatusTV = itemView.findViewById(R.id.order_status_tv);

            customerNameMv = itemView.findViewById(R.id.imv_cust_name);

        }
    }

    @Override
    public int getItemCount() {
        // Counts ordersList itself, so the list must be non-null whenever RecyclerView asks for
        // the size.
        return ordersList.size();
    }



}
