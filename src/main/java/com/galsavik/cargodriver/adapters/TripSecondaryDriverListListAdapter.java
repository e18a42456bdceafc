/*
 * Shows a trip's additional drivers as rows with a name, a mobile number and a call icon. Tapping
 * the icon passes the driver's number and name to the SecondaryDriverDataInterface callback. The
 * list, context and callback come from the constructor, and each ViewHolder also overwrites the
 * shared context with its item view's context. Binding is wrapped so that an exception while
 * filling a row is printed and the row is left partly filled.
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

import com.galsavik.cargodriver.interfaces.SecondaryDriverDataInterface;
import com.galsavik.cargodriver.model.get_trips.AdditionalDrivers;
import com.galsavik.fleetowner.R;

import java.util.ArrayList;
import java.util.List;

public class TripSecondaryDriverListListAdapter extends RecyclerView.Adapter<TripSecondaryDriverListListAdapter.SearchViewHolder> {

    public Context context;
    /**
     * The empty list is replaced by the constructor argument, so passing null leaves this field
     * null.
     */
    public List<AdditionalDrivers> additionalDriversList = new ArrayList<>();
    public SecondaryDriverDataInterface secondaryDriverCallInterface;


    public TripSecondaryDriverListListAdapter(List<AdditionalDrivers> additionalDriversList, Context context, SecondaryDriverDataInterface secondaryDriverCallInterface) {
        this.additionalDriversList = additionalDriversList;
        this.context = context;
        this.secondaryDriverCallInterface = secondaryDriverCallInterface;
    }


    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.trip_secondary_drivers_item, parent, false);
        return new SearchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The listener is set before the try block, so every row gets it even when its fields fail
        // to bind. It reads the driver at the bound position only when tapped.
        holder.callDriverImv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondaryDriverCallInterface != null) {
                    secondaryDriverCallInterface.getdriverMno(additionalDriversList.get(position).getMno(), additionalDriversList.get(position).getName());
                }
            }
        });
        try {
            holder.driverNameTV.setText(additionalDriversList.get(position).getName());
            // A null or empty number hides both the call icon and the number text, so only drivers
            // with a number can be called from their row.
            if (additionalDriversList.get(position).getMno() != null && !additionalDriversList.get(position).getMno().isEmpty()) {
                holder.callDriverImv.setVisibility(View.VISIBLE);
                holder.driverMnoTV.setVisibility(View.VISIBLE);
                holder.driverMnoTV.setText(additionalDriversList.get(position).getMno());
            } else {
                holder.callDriverImv.setVisibility(View.GONE);
                holder.driverMnoTV.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return additionalDriversList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView driverNameTV, driverMnoTV;
        public ImageView callDriverImv;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            driverNameTV = itemView.findViewById(R.id.secondary_driver_name_tv);
            driverMnoTV = itemView.findViewById(R.id.secondary_driver_mobile_number_tv);
            callDriverImv = itemView.findViewById(R.id.secondary_ib_call_driver);
        }
    }
}
