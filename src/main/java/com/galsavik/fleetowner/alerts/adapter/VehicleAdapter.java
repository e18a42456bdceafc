/*
 * Shows each VehicleUnAssignEntities by name in a one-line platform row and reports a tap to the
 * VehicleInterface with that item and its position at tap time. The adapter keeps the caller's
 * list as given, without copying it, so the caller must notify the adapter after changing that
 * list.
 */
package com.galsavik.fleetowner.alerts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.alerts.interfaces.VehicleInterface;
import com.galsavik.fleetowner.alerts.model.VehicleUnAssignEntities;

import java.util.ArrayList;

/**
 * The vehicles chosen for an alert; tapping one hands it and its position to the screen.
 */
public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.ViewHolder> {
    private final ArrayList<VehicleUnAssignEntities> vehicles;
    private final VehicleInterface vehicleInterface;

    public VehicleAdapter(ArrayList<VehicleUnAssignEntities> vehicles, VehicleInterface vehicleInterface) {
        this.vehicles = vehicles;
        this.vehicleInterface = vehicleInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The platform simple_list_item_1 row holds a single TextView with id android.R.id.text1,
        // which ViewHolder looks up once per row view.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VehicleUnAssignEntities vehicle = vehicles.get(position);
        holder.nameTV.setText(vehicle.getName());
        // The listener is replaced on every bind and captures this vehicle. The position is read
        // when the tap happens, and is RecyclerView.NO_POSITION (-1) if the row is no longer bound
        // to an item.
        holder.itemView.setOnClickListener(v -> {
            if (vehicleInterface != null) {
                vehicleInterface.getVehicle(vehicle, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return vehicles == null ? 0 : vehicles.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTV;

        ViewHolder(View itemView) {
            super(itemView);
            nameTV = itemView.findViewById(android.R.id.text1);
        }
    }
}
