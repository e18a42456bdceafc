/*
 * Binds each trip record to a row that shows the booking id, the created and scheduled times, a
 * status label, the vehicle, the pickup and drop addresses, the driver and the customer. Records
 * are read straight from ordersList by position, and row taps and call taps are passed to the
 * ViewTripsInterface given to the constructor. The shared context field is filled when a
 * SearchViewHolder is built in onCreateViewHolder. onBindViewHolder relies on it for the
 * booking-id prefix and for image loading, so a holder must be created before any bind.
 */
package com.galsavik.fleetowner.adapters;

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
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.ViewTripsInterface;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.response.Data;
import com.galsavik.fleetowner.utils.Helper;

import java.util.ArrayList;
import java.util.List;

public class MultiTpuchPointViewTripsListAdapter extends RecyclerView.Adapter<MultiTpuchPointViewTripsListAdapter.SearchViewHolder> {

    /**
     * Backing list, read by position on every bind and by getItemCount. Its size sets the row
     * count, so it must be non-null before the RecyclerView asks for items.
     */
    public List<Data> ordersList;
    /**
     * The constructor never sets this; each SearchViewHolder constructor assigns it from its item
     * view.
     */
    public Context context;
    public List<Data> filteredOrderList = new ArrayList<>();

    /**
     * Receives call requests and row taps. Only the row-tap listener checks it for null, so the
     * two call listeners need a non-null value.
     */
    public ViewTripsInterface viewTripsInterface;

    public MultiTpuchPointViewTripsListAdapter(List<Data> ordersList, ViewTripsInterface viewTripsInterface) {
        this.ordersList = ordersList;
        this.viewTripsInterface = viewTripsInterface;
    }

    @NonNull
    @Override
    public MultiTpuchPointViewTripsListAdapter.SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fleet_owner_multi_touchpoint_view_trip_item, parent, false);
        return new MultiTpuchPointViewTripsListAdapter.SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MultiTpuchPointViewTripsListAdapter.SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Each record must carry non-null source, destination, vehicle, driver and customer
        // objects, because all of them are dereferenced without a check.
        String bookingid = ordersList.get(position).getBookingid();
        String createddate = ordersList.get(position).getCreateddate();
        String pickupdate = ordersList.get(position).getPickupdate();
        String sourceAddress = ordersList.get(position).getSource().getAddr();
        String destinationAddress = ordersList.get(position).getDestination().getAddr();

        String vehicleType = ordersList.get(position).getVehicle().getTagname();
        String vehicleRegNo = ordersList.get(position).getVehicle().getRegno();

        final String driverNameStr = ordersList.get(position).getDriver().getName();
        final String driverMnoStr = ordersList.get(position).getDriver().getMno();
        final String customerNameStr = ordersList.get(position).getCustomer().getName();
        final String customerMnoStr = ordersList.get(position).getCustomer().getMno();
        String orderStatus = ordersList.get(position).getBookingsts();

        // A pickup value of "0" is not converted, so the field is cleared. An empty value is still
        // passed to the converter.
        if (!pickupdate.isEmpty()) {
            if (!pickupdate.equalsIgnoreCase("0"))
                holder.scheduledDateTimeTV.setText(Helper.convertMillisToDate(pickupdate));
            else
                holder.scheduledDateTimeTV.setText("");
        } else
            holder.scheduledDateTimeTV.setText(Helper.convertMillisToDate(pickupdate));
        // An empty created date clears the field instead of being reformatted by the helper.
        if (!createddate.isEmpty())
            holder.createdDateTimeTV.setText(Helper.changeTripDateFormatTo(createddate));
        else
            holder.createdDateTimeTV.setText("");

        // Only status codes "51", "54" and "57" set a label. Any other code clears orderStatusTV.
        if (orderStatus.equals("51")) {
            holder.orderStatusTV.setText("Scheduled");
        } else if (orderStatus.equals("54")) {
            holder.orderStatusTV.setText("Ongoing");
        } else {
            holder.orderStatusTV.setText("");
        }
        // This check runs after the chain above. For "57" the else branch first clears the label,
        // and this line then sets it to Completed.
        if (orderStatus.equals("57")) {
            holder.orderStatusTV.setText("Completed");
        }
        // Prepends the crn string resource to the booking id, which reads the context that holder
        // creation stored.
        holder.bookingIdTV.setText(context.getString(R.string.crn).concat(bookingid));
        holder.truckTypeTV.setText(vehicleType);
        holder.vehicleRegNoTV.setText(vehicleRegNo);
        holder.pickupPointTV.setText(sourceAddress);
        holder.dropPointTV.setText(destinationAddress);
        // A null or empty customer name hides both the name icon and its text. Both branches set
        // visibility because a recycled holder may still carry the state from its previous row.
        if (customerNameStr == null || customerNameStr.isEmpty()) {
            holder.customerNameMv.setVisibility(View.GONE);
            holder.customerNameTV.setVisibility(View.GONE);
        } else {
            holder.customerNameMv.setVisibility(View.VISIBLE);
            holder.customerNameTV.setVisibility(View.VISIBLE);
            holder.customerNameTV.setText(customerNameStr);
        }
        // A null or empty customer mobile hides the call icon along with the number, so there is
        // nothing to tap for that customer.
        if (customerMnoStr == null || customerMnoStr.isEmpty()) {
            holder.customerCallTV.setVisibility(View.GONE);
            holder.customerMnoTV.setVisibility(View.GONE);
        } else {
            holder.customerCallTV.setVisibility(View.VISIBLE);
            holder.customerMnoTV.setVisibility(View.VISIBLE);
            holder.customerMnoTV.setText(customerMnoStr);
        }
        // Driver values are shown and later passed to the call action without a null or empty
        // check, unlike the customer values.
        holder.driverNameTV.setText(driverNameStr);
        holder.driverMobileNoTV.setText(driverMnoStr);

        // Listeners are replaced on every bind, so a recycled holder calls with the values
        // captured for the row it now shows.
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

        // Hands the whole record at the bound position to the interface so that trip's details can
        // be opened.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewTripsInterface != null) {
                    viewTripsInterface.getNewTripDetails(ordersList.get(position));
                }
            }
        });

        // Fills truckIconIV with the truck placeholder drawable, scaled with centerInside.
        Glide.with(context)
                .load("")
                .centerInside()
                .placeholder(R.drawable.fleetowner_ic_truck_placeholder_2)
                .into(holder.truckIconIV);
    }

    @Override
    public int getItemCount() {
        return ordersList.size();
    }


    /**
     * Finds every row view once per inflated layout, so later binds only set values and never
     * search the view tree again.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView createdDateTimeTV, scheduledDateTimeTV, bookingIdTV, truckTypeTV, vehicleRegNoTV, driverMobileNoTV, driverNameTV, customerNameTV, customerMnoTV;
        public ImageView driverCallIV, customerCallTV, truckIconIV, customerNameMv;
        public TextView pickupPointTV, dropPointTV, orderStatusTV;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Stores this row's context in the adapter's shared field, which is the context
            // onBindViewHolder uses afterward.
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
}
