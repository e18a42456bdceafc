/*
 * Binds route-violation alert records to the rows of a RecyclerView, one row for each entry in
 * alertDetailsList. onCreateViewHolder inflates the item layout. The SearchViewHolder constructor
 * then looks up each widget and stores the row's Context in the adapter's shared context field,
 * which onBindViewHolder later needs for colours and image loading. onBindViewHolder walks the
 * nested alert object field by field. It writes text where a value is present and non-empty, and
 * blanks or hides the widget otherwise, because a recycled row keeps whatever its previous binding
 * set. Tapping the location icon hands the bound record to the
 * RouteViolationAlertDetailsInterface.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.RouteViolationAlertDetailsInterface;
import com.galsavik.fleetowner.models.derived_alert_details.route_vilation.Data;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

public class RouteViolationDetailsListAdapter extends RecyclerView.Adapter<RouteViolationDetailsListAdapter.SearchViewHolder> {

    /**
     * Backing list read by getItemCount and onBindViewHolder. The adapter keeps the caller's own
     * list reference, so changes the caller makes to that list appear after a RecyclerView notify
     * call.
     */
    public List<Data> alertDetailsList;
    /**
     * A separate ArrayList copy of the entries, taken in the constructor. Adding to or removing
     * from it does not change alertDetailsList or what the rows show.
     */
    public List<Data> filteredAlertDetailsList = new ArrayList<>();
    /**
     * Assigned by each SearchViewHolder constructor rather than by the adapter constructor, so it
     * stays null until the first view holder is created. onBindViewHolder uses it for
     * ContextCompat colour lookups and for Glide.
     */
    public Context context;
    /**
     * Receiver for taps on the location icon; when it is null, those taps do nothing.
     */
    public RouteViolationAlertDetailsInterface alertDetailsInterface;

    /**
     * Keeps the given list as the live data and copies it into filteredAlertDetailsList. A null
     * list makes the ArrayList copy constructor throw.
     */
    public RouteViolationDetailsListAdapter(List<Data> alertDetailsList, RouteViolationAlertDetailsInterface alertDetailsInterface) {
        this.alertDetailsList = alertDetailsList;
        this.alertDetailsInterface = alertDetailsInterface;
        filteredAlertDetailsList = new ArrayList<>(alertDetailsList);

    }

    /**
     * Every row uses the same layout whatever the viewType. Inflating with attachToRoot false lets
     * RecyclerView attach the view itself while still applying the parent's layout params.
     */
    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.route_violation_alert_details_item, parent, false);
        return new SearchViewHolder(view);

    }


    /**
     * Fills one row from the record at position. A text field gets its value only when the value
     * is non-null and non-empty, and an empty string otherwise, so a recycled row never keeps the
     * previous alert's text. The location icon and the start-time and end-time rows are shown or
     * set to GONE by the same kind of test.
     */
    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        try {
            //driver Details
            if (alertDetailsList.get(position).getAlerts().getDriver() != null) {
                if (alertDetailsList.get(position).getAlerts().getDriver().getName() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getDriver().getName().isEmpty()) {
                        holder.driverNameTV.setText(alertDetailsList.get(position).getAlerts().getDriver().getName());
                    } else {
                        holder.driverNameTV.setText("");
                    }
                } else {
                    holder.driverNameTV.setText("");
                }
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
            // The vehicle follows the same pattern: registration number and tag name are each
            // tested separately under a non-null vehicle, and a null vehicle blanks both.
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
            // Origin and destination addresses are blanked at each level, whether the location
            // object is null, its address is null, or the address is empty.
            if (alertDetailsList.get(position).getAlerts().getOrigin() != null) {
                if (alertDetailsList.get(position).getAlerts().getOrigin().getAddr() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getOrigin().getAddr().isEmpty()) {
                        holder.sourceTV.setText("" + alertDetailsList.get(position).getAlerts().getOrigin().getAddr());
                    } else {
                        holder.sourceTV.setText("");
                    }
                } else {
                    holder.sourceTV.setText("");
                }
            } else {
                holder.sourceTV.setText("");
            }
            if (alertDetailsList.get(position).getAlerts().getDestination() != null) {
                if (alertDetailsList.get(position).getAlerts().getDestination().getAddr() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getDestination().getAddr().isEmpty()) {
                        holder.destinationTV.setText("" + alertDetailsList.get(position).getAlerts().getDestination().getAddr());
                    } else {
                        holder.destinationTV.setText("");
                    }
                } else {
                    holder.destinationTV.setText("");
                }
            } else {
                holder.destinationTV.setText("");
            }
            // The location timestamp is converted only when it is present and non-empty. The value
            // is passed as a string to Helper.convertSecondsToDate, and the result is shown as the
            // polling time.
            if (alertDetailsList.get(position).getAlerts().getLoc() != null) {
                if (alertDetailsList.get(position).getAlerts().getLoc().getSts() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getLoc().getSts().isEmpty()) {

                        String pollingTime = Helper.convertSecondsToDate("" + alertDetailsList.get(position).getAlerts().getLoc().getSts());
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

            if (alertDetailsList.get(position).getAlerts().getDestination() != null) {
                if (alertDetailsList.get(position).getAlerts().getDestination().getAddr() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getDestination().getAddr().isEmpty()) {
                        holder.destinationTV.setText("" + alertDetailsList.get(position).getAlerts().getDestination().getAddr());
                    } else {
                        holder.destinationTV.setText("");
                    }
                } else {
                    holder.destinationTV.setText("");
                }
            }

            // The booking id is prefixed with '#', so a booking id of 42 shows as #42. A null or
            // empty id, or null alerts, leaves the label blank.
            if (alertDetailsList.get(position).getAlerts() != null) {
                if (alertDetailsList.get(position).getAlerts().getBookingid() != null && !alertDetailsList.get(position).getAlerts().getBookingid().isEmpty()) {
                    holder.bookingId.setText("#" + alertDetailsList.get(position).getAlerts().getBookingid());
                } else {
                    holder.bookingId.setText("");
                }
            } else {
                holder.bookingId.setText("");
            }
            // The location icon is visible only when the location has both a latitude and a
            // longitude, each non-null and non-empty. A location with latitude "12.9" and an empty
            // longitude hides the icon.
            if (alertDetailsList.get(position).getAlerts() != null) {
                if (alertDetailsList.get(position).getAlerts().getLoc() != null) {
                    if (alertDetailsList.get(position).getAlerts().getLoc().getLat() != null && alertDetailsList.get(position).getAlerts().getLoc().getLng() != null && !alertDetailsList.get(position).getAlerts().getLoc().getLat().isEmpty() && !alertDetailsList.get(position).getAlerts().getLoc().getLng().isEmpty()) {
                        holder.ivLocation.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivLocation.setVisibility(View.GONE);
                    }

                } else {
                    holder.ivLocation.setVisibility(View.GONE);
                }
            } else {
                holder.ivLocation.setVisibility(View.GONE);
            }
            // When no start time exists, the whole start-time LinearLayout is hidden, not just its
            // text. The end-time block below follows the same rule with the end-time row.
            if (alertDetailsList.get(position).getAlerts() != null) {
                if (alertDetailsList.get(position).getAlerts().getStarttime() != null && !alertDetailsList.get(position).getAlerts().getStarttime().isEmpty()) {
                    holder.startTimell.setVisibility(View.VISIBLE);
                    holder.startTimeTv.setText(Helper.convertSecondsToDate(alertDetailsList.get(position).getAlerts().getStarttime()));
                } else {
                    holder.startTimell.setVisibility(View.GONE);
                }

            } else {
                holder.startTimell.setVisibility(View.GONE);
            }
            if (alertDetailsList.get(position).getAlerts() != null) {
                if (alertDetailsList.get(position).getAlerts().getEndtime() != null && !alertDetailsList.get(position).getAlerts().getEndtime().isEmpty()) {
                    holder.endTimell.setVisibility(View.VISIBLE);
                    holder.endTimeTv.setText(Helper.convertSecondsToDate(alertDetailsList.get(position).getAlerts().getEndtime()));
                } else {
                    holder.endTimell.setVisibility(View.GONE);
                }

            } else {
                holder.endTimell.setVisibility(View.GONE);
            }


            // The listener captures the position from this bind call and, when tapped, passes the
            // record at that index to the interface.
            holder.ivLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alertDetailsInterface != null) {
                        alertDetailsInterface.getAlertDetails(alertDetailsList.get(position));
                    }
                }
            });
            // When a category is present, it is shown and also used to pick the tint for
            // imvPriority through VehicleIconHelper.getProrityColor. Otherwise the label reads
            // Medium, and the colour is still requested with that same null or empty category.
            // SRC_IN paints the colour only over the icon's non-transparent pixels.
            if (alertDetailsList.get(position).getAlerts().getCat() != null && !alertDetailsList.get(position).getAlerts().getCat().isEmpty()) {
                holder.prorityTv.setText(alertDetailsList.get(position).getAlerts().getCat());
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(alertDetailsList.get(position).getAlerts().getCat())), PorterDuff.Mode.SRC_IN);
            } else {
                holder.prorityTv.setText("Medium");
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(alertDetailsList.get(position).getAlerts().getCat())), PorterDuff.Mode.SRC_IN);
            }

            ((RequestBuilder) ((RequestBuilder) Glide.with(this.context)
                    .load(alertDetailsList.get(position).getAlerts().getDriver().getName())
                    .fitCenter())
                    .placeholder(R.drawable.fleetowner_ic_truck_placeholder_2))
                    .into(holder.driverIV);

        } catch (Exception e) {
        }
    }

    /**
     * The row count is the size of alertDetailsList, the same list onBindViewHolder indexes into.
     */
    @Override
    public int getItemCount() {
        return alertDetailsList.size();
    }

    /**
     * Caches the row's widgets once per inflated view, so binding does not repeat findViewById
     * calls. As an inner class, it can also write the adapter's context field.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView driverNameTV, driverMnoTV, vehicleNameTV, vehicleRegNoTV, messageTV, polingTimeTV, sourceTV, destinationTV, bookingId, prorityTv, startTimeTv, endTimeTv;
        public ImageView driverIV, ivLocation, imvPriority;
        public LinearLayout startTimell, endTimell;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Stores the row's Context on the adapter, which the ContextCompat colour lookup and
            // Glide in onBindViewHolder rely on. Each newly created holder overwrites the value
            // with its own.
            context = itemView.getContext();

            driverNameTV = itemView.findViewById(R.id.tv_driver_name);
            driverMnoTV = itemView.findViewById(R.id.tv_driver_mno);
            vehicleNameTV = itemView.findViewById(R.id.tv_vehicle_name);
            vehicleRegNoTV = itemView.findViewById(R.id.tv_vehicle_reg_no);
            messageTV = itemView.findViewById(R.id.tv_message);
            polingTimeTV = itemView.findViewById(R.id.tv_poling_time);
            driverIV = itemView.findViewById(R.id.truck_icon_iv);
            sourceTV = itemView.findViewById(R.id.tv_source);
            destinationTV = itemView.findViewById(R.id.tv_destination);
            ivLocation = itemView.findViewById(R.id.imv_location);
            bookingId = itemView.findViewById(R.id.tr_ipt_booking_id_tv);
            startTimell = itemView.findViewById(R.id.ll_start_time);
            startTimeTv = itemView.findViewById(R.id.tv_start_time);
            endTimell = itemView.findViewById(R.id.ll_end_time);
            endTimeTv = itemView.findViewById(R.id.tv_end_time);
            imvPriority = itemView.findViewById(R.id.imv_rv_priority);
            prorityTv = itemView.findViewById(R.id.tv_rv_priority);

        }
    }

}
