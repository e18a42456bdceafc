/*
 * Shows vehicle types as checkbox rows for a tracking filter and reports each checkbox tap to a
 * VehicleTrackingInterface with the tapped item and its position. Each row's checked state is
 * restored from the item's isSelected flag on every bind. The adapter never writes that flag, so a
 * tap survives rebinding only if the flag is changed outside the adapter. The context field is
 * filled by view holders as they are created.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.VehicleTrackingInterface;
import com.galsavik.fleetowner.models.harman_vehicle_list.FilterVehicleTypelist;

import java.util.ArrayList;

public class NavigationVehicleTrackingFilterListAdapter extends RecyclerView.Adapter<NavigationVehicleTrackingFilterListAdapter.SearchViewHolder>{

    public ArrayList<FilterVehicleTypelist> vehicleTrackingList;
    public int vehicleSize=0;
    public VehicleTrackingInterface vehicleTrackingInterface;
    public Context context;

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView vehicleTypeNameTV;
        public CheckBox vehicleTypeCB;
        public CardView cardView;


        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            // Sets the adapter-wide context field when the holder is created; binding here does
            // not read it.
            context = itemView.getContext();

            cardView=itemView.findViewById(R.id.cv_vehicle);
            vehicleTypeNameTV=itemView.findViewById(R.id.tv_vehicle_type_name);
            vehicleTypeCB=itemView.findViewById(R.id.checkBox_select);



        }
    }
    public NavigationVehicleTrackingFilterListAdapter(ArrayList<FilterVehicleTypelist> vehicleTrackingList, VehicleTrackingInterface vehicleTrackingInterface) {
        this.vehicleTrackingList = vehicleTrackingList;
        this.vehicleTrackingInterface=vehicleTrackingInterface;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_tracking_filter_item,parent,false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        String vehicleType = vehicleTrackingList.get(position).getVehicleType();
        holder.vehicleTypeNameTV.setText(vehicleType);

        // A type with empty text hides the card. getVehicleType() must be non-null here, because
        // length() is called on it.
        if(vehicleTrackingList.get(position).getVehicleType().length()>0){
            holder.cardView.setVisibility(View.VISIBLE);

        }else {
            holder.cardView.setVisibility(View.GONE);
        }

        // Removes any checked-change listener before setChecked, so restoring a recycled row's
        // state does not trigger a listener.
        holder.vehicleTypeCB.setOnCheckedChangeListener(null);
        holder.vehicleTypeCB.setChecked(vehicleTrackingList.get(position).isSelected());

        // A click listener fires only on user taps, not on the setChecked call above, and it
        // captures this bind's position for the callback.
        holder.vehicleTypeCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vehicleTrackingInterface != null) {
                    vehicleTrackingInterface.getVehicleType(vehicleTrackingList.get(position),position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return vehicleTrackingList.size();
    }
}
