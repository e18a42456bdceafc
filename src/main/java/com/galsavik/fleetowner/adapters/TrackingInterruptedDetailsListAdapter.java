/*
 * Binds tracking-interrupted alert records to rows showing driver name and number, vehicle
 * registration and tag name, trip booking id, source and destination, last poll time and a
 * priority label with tinted icon. Each text view falls back to empty text when its value or any
 * parent object is null or empty, so a recycled row does not keep another alert's values. Clicking
 * the location icon hands the row's Data to TrackingInterruptedAlertDetailsInterface. Rows are
 * counted and bound from alertDetailsList. The context used for string and color lookups is
 * written by each holder's constructor.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.TrackingInterruptedAlertDetailsInterface;
import com.galsavik.fleetowner.models.derived_alert_details.tracking_interrupted.Data;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Tracking interrupted details list adapter.
 */
public class TrackingInterruptedDetailsListAdapter extends RecyclerView.Adapter<TrackingInterruptedDetailsListAdapter.SearchViewHolder> {

    /**
     * Stored as passed, not copied; its size and elements drive getItemCount and every bind.
     */
    public List<Data> alertDetailsList;
    /**
     * Replaced in the constructor by a copy of the incoming list, so later edits to either list do
     * not affect the other.
     */
    public List<Data> filteredAlertDetailsList = new ArrayList<>();
    public TrackingInterruptedAlertDetailsInterface alertDetailsInterface;
    /**
     * Written by every SearchViewHolder constructor. RecyclerView creates a holder before binding
     * it, so the field is set by the time onBindViewHolder calls getString and getColor.
     */
    public Context context;

    /**
     * Instantiates a new Tracking interrupted details list adapter.
     *
     * @param alertDetailsList      the alert details list
     * @param alertDetailsInterface the alert details interface
     */
    public TrackingInterruptedDetailsListAdapter(List<Data> alertDetailsList, TrackingInterruptedAlertDetailsInterface alertDetailsInterface) {
        this.alertDetailsList = alertDetailsList;
        this.alertDetailsInterface = alertDetailsInterface;
        // Copies the elements present at construction. Later additions to alertDetailsList are not
        // reflected here.
        this.filteredAlertDetailsList = new ArrayList<>(alertDetailsList);
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tracking_interrupted_alert_details_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // An exception anywhere in this block ends binding for the row. Views not yet reached keep
        // whatever a recycled holder last showed, but the location icon stays hidden.
        holder.ivTrackingIntLocation.setVisibility(View.GONE);
        try {
            // getAlerts() is dereferenced without a null check; a null alerts object lands in the
            // catch below. When getDriver() is null, the name and number views are cleared.
            if (alertDetailsList.get(position).getAlerts().getDriver() != null) {
                // A null name and an empty name both clear the view.
                if (alertDetailsList.get(position).getAlerts().getDriver().getName() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getDriver().getName().isEmpty()) {
                        holder.driverNameTV.setText(alertDetailsList.get(position).getAlerts().getDriver().getName());
                    } else {
                        holder.driverNameTV.setText("");
                    }
                } else {
                    holder.driverNameTV.setText("");
                }

                // The mobile number follows the same null and empty rule as the name.
                if (alertDetailsList.get(position).getAlerts().getDriver().getMno() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getDriver().getMno().isEmpty()) {
                        holder.driverMnoTV.setText(alertDetailsList.get(position).getAlerts().getDriver().getMno());
                    } else {
                        holder.driverMnoTV.setText("");
                    }
                } else {
                    holder.driverMnoTV.setText("");
                }
            } else {
                holder.driverNameTV.setText("");
                holder.driverMnoTV.setText("");
            }

            // A null vehicle clears both the registration view and the tag view; otherwise each
            // field is checked on its own.
            if (alertDetailsList.get(position).getAlerts().getVehicle() != null) {
                if (alertDetailsList.get(position).getAlerts().getVehicle().getRegno() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getVehicle().getRegno().isEmpty()) {
                        holder.vehicleRegNoTV.setText(alertDetailsList.get(position).getAlerts().getVehicle().getRegno());
                    } else {
                        holder.vehicleRegNoTV.setText("");
                    }
                } else {
                    holder.vehicleRegNoTV.setText("");
                }

                if (alertDetailsList.get(position).getAlerts().getVehicle().getTagname() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getVehicle().getTagname().isEmpty()) {
                        // The "" prefix turns the value into a fresh String before it is shown.
                        holder.vehicleNameTV.setText("" + alertDetailsList.get(position).getAlerts().getVehicle().getTagname());
                    } else {
                        holder.vehicleNameTV.setText("");
                    }
                } else {
                    holder.vehicleNameTV.setText("");
                }
            } else {
                holder.vehicleRegNoTV.setText("");
                holder.vehicleNameTV.setText("");
            }

            if (alertDetailsList.get(position).getAlerts().getTrip() != null) {
                // The booking id is shown only when it is non-empty, prefixed with the crn string
                // resource. Otherwise the view is cleared.
                if (alertDetailsList.get(position).getAlerts().getTrip().getBookingid() != null && !alertDetailsList.get(position).getAlerts().getTrip().getBookingid().isEmpty()) {

                    // The booking id is appended directly to the crn resource text with no added
                    // separator.
                    holder.bookingId.setText(context.getString(R.string.crn).concat(alertDetailsList.get(position).getAlerts().getTrip().getBookingid()));
                } else {
                    holder.bookingId.setText("");
                }

                // A null source, like a null address, clears the source view.
                if (alertDetailsList.get(position).getAlerts().getTrip().getSource() != null && alertDetailsList.get(position).getAlerts().getTrip().getSource().getAddr() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getTrip().getSource().getAddr().isEmpty()) {
                        holder.sourceTV.setText("" + alertDetailsList.get(position).getAlerts().getTrip().getSource().getAddr());
                    } else {
                        holder.sourceTV.setText("");
                    }
                } else {
                    holder.sourceTV.setText("");
                }
            } else {
                holder.bookingId.setText("");
                holder.sourceTV.setText("");
            }

            if (alertDetailsList.get(position).getAlerts().getLoc() != null) {
                if (alertDetailsList.get(position).getAlerts().getLoc().getSts() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getLoc().getSts().isEmpty()) {
                        // sts is a string handed to Helper.convertSecondsToDate, and the returned
                        // text is shown as is. A conversion failure goes to the catch below.
                        String pollingTime = Helper.convertSecondsToDate(alertDetailsList.get(position).getAlerts().getLoc().getSts());
                        holder.polingTimeTV.setText("" + pollingTime);
                    } else {
                        holder.polingTimeTV.setText("");
                    }
                } else {
                    holder.polingTimeTV.setText("");
                }
            } else {
                holder.polingTimeTV.setText("");
            }

            // Trip and destination are checked again here because this block is separate from the
            // source block above.
            if (alertDetailsList.get(position).getAlerts().getTrip() != null
                    && alertDetailsList.get(position).getAlerts().getTrip().getDestination() != null) {
                if (alertDetailsList.get(position).getAlerts().getTrip().getDestination().getAddr() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getTrip().getDestination().getAddr().isEmpty()) {
                        holder.destinationTV.setText("" + alertDetailsList.get(position).getAlerts().getTrip().getDestination().getAddr());
                    } else {
                        holder.destinationTV.setText("");
                    }
                } else {
                    holder.destinationTV.setText("");
                }
            } else {
                holder.destinationTV.setText("");
            }

            // The location icon, hidden above, is shown only when both lat and lng are non-null and
            // non-empty.
            // A GONE view takes no clicks, so getAlertDetails can only fire for rows with a usable
            // location.
            if (alertDetailsList.get(position).getAlerts() != null && alertDetailsList.get(position).getAlerts().getLoc() != null) {
                if (alertDetailsList.get(position).getAlerts().getLoc().getLat() != null && alertDetailsList.get(position).getAlerts().getLoc().getLng() != null
                        && !alertDetailsList.get(position).getAlerts().getLoc().getLat().isEmpty() && !alertDetailsList.get(position).getAlerts().getLoc().getLng().isEmpty()) {
                    holder.ivTrackingIntLocation.setVisibility(View.VISIBLE);
                }
            }

            // The listener is replaced on every bind, so a recycled holder never keeps an earlier
            // row's handler.
            holder.acknowledgeIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });


            // position is captured when the row is bound; the lint warning about this is
            // suppressed. A click reads whatever element sits at that index in alertDetailsList at
            // click time.
            holder.ivTrackingIntLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // With no interface supplied, the click does nothing.
                    if (alertDetailsInterface != null) {
                        alertDetailsInterface.getAlertDetails(alertDetailsList.get(position));
                    }
                }
            });
            //priority
            if (alertDetailsList.get(position).getAlerts().getCat() != null && !alertDetailsList.get(position).getAlerts().getCat().isEmpty()) {
                holder.prorityTv.setText(alertDetailsList.get(position).getAlerts().getCat());
                // SRC_IN draws the chosen color only where the icon has pixels, so the icon's
                // shape is kept.
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(alertDetailsList.get(position).getAlerts().getCat())), android.graphics.PorterDuff.Mode.SRC_IN);
            } else {
                // With cat null or empty, the label reads "Medium", but the tint is still computed
                // from that same null or empty value.
                holder.prorityTv.setText("Medium");
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(alertDetailsList.get(position).getAlerts().getCat())), android.graphics.PorterDuff.Mode.SRC_IN);
            }
        } catch (Exception e) {
            // The log entry carries the failing position and the stack trace.
            Log.e("TrackingInterruptedAdapter", "Binding failed at position " + position, e);
        }

    }

    @Override
    public int getItemCount() {
        // Counts alertDetailsList, not the filtered copy.
        return alertDetailsList.size();
    }

    /**
     * The type Search view holder.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView driverNameTV, driverMnoTV, vehicleNameTV, vehicleRegNoTV, messageTV, polingTimeTV, sourceTV, destinationTV, bookingId;
        public ImageView driverIV;
        public ImageButton acknowledgeIB;
        public ImageView ivTrackingIntLocation;
        public ImageView imvPriority;
        public TextView prorityTv;

        /**
         * Instantiates a new Search view holder.
         *
         * @param itemView the item view
         */
        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            context = itemView.getContext();

            driverNameTV = itemView.findViewById(R.id.tv_driver_name);
            driverMnoTV = itemView.findViewById(R.id.tv_driver_mno);
            vehicleNameTV = itemView.findViewById(R.id.tv_vehicle_name);
            vehicleRegNoTV = itemView.findViewById(R.id.tv_vehicle_reg_no);
            messageTV = itemView.findViewById(R.id.tv_message);
            polingTimeTV = itemView.findViewById(R.id.tv_poling_time);
            driverIV = itemView.findViewById(R.id.truck_icon_iv);
            acknowledgeIB = itemView.findViewById(R.id.ib_acknowledge);
            sourceTV = itemView.findViewById(R.id.tv_source);
            destinationTV = itemView.findViewById(R.id.tv_destination);
            bookingId = itemView.findViewById(R.id.tr_ipt_booking_id_tv);
            ivTrackingIntLocation = itemView.findViewById(R.id.imv_tracking_location);
            imvPriority = itemView.findViewById(R.id.imv_ti_priority);
            prorityTv = itemView.findViewById(R.id.tv_ti_priority);
        }
    }
}
