/*
 * Lists a trip's additional drivers, showing each name and mobile number with a call icon and a
 * frRequestImv icon. Both icons report back to SecondaryDriverCallInterface. The call icon and
 * number are hidden when the mobile number is null or empty. frRequestImv is shown only when
 * bookingStatusStr is "54" or "57" and driverFrregistered equals 1. These two adapter-wide values
 * give every row the same frRequestImv visibility.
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

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.SecondaryDriverCallInterface;
import com.galsavik.fleetowner.models.trips_common_data.AdditionalDrivers;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Trip secondary driver list list adapter.
 */
public class TripSecondaryDriverListListAdapter extends RecyclerView.Adapter<TripSecondaryDriverListListAdapter.SearchViewHolder> {

    /**
     * Stored as passed, not copied; getItemCount and each bind read it directly.
     */
    public List<AdditionalDrivers> additionalDriversList;
    public Context context;
    public SecondaryDriverCallInterface secondaryDriverCallInterface;
    /**
     * Only the value 1 enables the frRequestImv icon; any other number hides it.
     */
    public int driverFrregistered;
    /**
     * A null value throws at the comparison in onBindViewHolder. The catch then leaves
     * frRequestImv's visibility and listener as a previous bind set them.
     */
    public String bookingStatusStr;

    /**
     * Instantiates a new Trip secondary driver list list adapter.
     *
     * @param additionalDriversList     the additional drivers list
     * @param context                   the context
     * @param secondaryDriverCallInterface the secondary driver call interface
     * @param driverFRRegistered    the driver Registered
     * @param bookingStatusStr    the booking status string
     */
    public TripSecondaryDriverListListAdapter(List<AdditionalDrivers> additionalDriversList,
                                              Context context,SecondaryDriverCallInterface secondaryDriverCallInterface
    ,int driverFRRegistered,String bookingStatusStr) {
        new ArrayList<>();
        this.additionalDriversList = additionalDriversList;
        this.context = context;
        this.secondaryDriverCallInterface = secondaryDriverCallInterface;
        this.driverFrregistered = driverFRRegistered;
        this.bookingStatusStr = bookingStatusStr;
    }

    @NonNull
    @Override
    public TripSecondaryDriverListListAdapter.SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trip_secondary_drivers_item, parent, false);
        return new TripSecondaryDriverListListAdapter.SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TripSecondaryDriverListListAdapter.SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {


        // Attached before the try, so the call listener is set even if later binding throws. It
        // passes both the mobile number and the name.
        holder.callDriverImv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (secondaryDriverCallInterface != null) {
                    secondaryDriverCallInterface.getdriverMno(additionalDriversList.get(position).getMno()
                            , additionalDriversList.get(position).getName());
                }
            }
        });

        try {

            // The name is set without a null or empty check.
            holder.driverNameTV.setText(additionalDriversList.get(position).getName());

            // A null or empty number hides both the number view and the call icon, so the call
            // listener cannot fire for that row.
            if (additionalDriversList.get(position).getMno() != null && !additionalDriversList.get(position).getMno().isEmpty()) {
                holder.callDriverImv.setVisibility(View.VISIBLE);
                holder.driverMnoTV.setVisibility(View.VISIBLE);
                holder.driverMnoTV.setText(additionalDriversList.get(position).getMno());
            } else {
                holder.callDriverImv.setVisibility(View.GONE);
                holder.driverMnoTV.setVisibility(View.GONE);
            }

            // For example, status "57" with driverFrregistered 1 shows the icon; status "54" with
            // 0, or status "51" with 1, hides it.
            if ((bookingStatusStr.equalsIgnoreCase("54") || (bookingStatusStr.equalsIgnoreCase("57")))
            && (driverFrregistered)==1) {
                holder.frRequestImv.setVisibility(View.VISIBLE);
            } else {
                holder.frRequestImv.setVisibility(View.GONE);
            }

            // Only the mobile number is passed here, read from the list at click time using the
            // position captured at bind.
            holder.frRequestImv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (secondaryDriverCallInterface != null) {
                        secondaryDriverCallInterface.getFrRequestDriverMno(additionalDriversList.get(position).getMno());
                    }
                }
            });

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public int getItemCount() {
        return additionalDriversList.size();
    }


    /**
     * The type Search view holder.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView driverNameTV, driverMnoTV;
        public ImageView callDriverImv,frRequestImv;

        /**
         * Instantiates a new Search view holder.
         *
         * @param itemView the item view
         */
        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            // Overwrites the context passed to the adapter's constructor with this item view's
            // context.
            context = itemView.getContext();


            driverNameTV = itemView.findViewById(R.id.secondary_driver_name_tv);
            driverMnoTV = itemView.findViewById(R.id.secondary_driver_mobile_number_tv);
            callDriverImv = itemView.findViewById(R.id.secondary_ib_call_driver);
            frRequestImv= itemView.findViewById(R.id.secondary_driver_fr_iv);
        }
    }
}
