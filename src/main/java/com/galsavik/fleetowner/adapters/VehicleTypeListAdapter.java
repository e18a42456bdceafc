/*
 * Shows vehicle type choices from a list of Details as rows with a title and an icon, and reports
 * the tapped row to a VehicleTypeInterface. A non-expandable adapter shows only the first three
 * entries, so five types give three rows, while an expandable one shows all five. Tapping a row's
 * icon records its position and rebinds every row before the callback fires.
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
import com.galsavik.fleetowner.interfaces.VehicleTypeInterface;
import com.galsavik.fleetowner.models.add_vehicle_dropdown.Details;

import java.util.List;

public class VehicleTypeListAdapter extends RecyclerView.Adapter<VehicleTypeListAdapter.ViewHolder> {
    public Context context;
    public List<Details> vehicleTypeList;
    public LayoutInflater mInflater;
    public VehicleTypeInterface vehicleTypeInterface;
    /**
     * Position of the last tapped row, or -1 before any tap; only the icon click handler writes
     * it.
     */
    public int indexOfColoredItem = -1;
    /**
     * Fixed at construction; getItemCount reads it to decide whether rows are capped at three.
     */
    public boolean isExpandable;


    public VehicleTypeListAdapter(Context context, List<Details> vehicleTypeList, VehicleTypeInterface vehicleTypeInterface, boolean isExpandable) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.vehicleTypeList = vehicleTypeList;
        this.vehicleTypeInterface = vehicleTypeInterface;
        this.isExpandable = isExpandable;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each row comes from vehicle_type_item, and ViewHolder looks up its two views once per
        // inflated row.
        View view = mInflater.inflate(R.layout.vehicle_type_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        vehicleTypeList.get(position).getId();
        // The row title is the entry's description text.
        String name = vehicleTypeList.get(position).getDescr();
        holder.titleTV.setText(name);
        int icon;
        // Every case, including default, picks the same drawable, so a position such as 7 gets
        // that icon as well.
        switch (position) {
            default:
            case 0:
                icon = R.drawable.fleetowner_ic_buy_gps;
                break;
            case 1:
                icon = R.drawable.fleetowner_ic_buy_gps;
                break;
            case 2:
                icon = R.drawable.fleetowner_ic_buy_gps;
                break;
            case 3:
                icon = R.drawable.fleetowner_ic_buy_gps;
                break;
            case 4:
                icon = R.drawable.fleetowner_ic_buy_gps;
                break;
            case 5:
                icon = R.drawable.fleetowner_ic_buy_gps;
                break;
        }

        holder.iconIV.setImageResource(icon);

        // Only the icon is clickable, and the listener keeps the position this row was bound at.
        holder.iconIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indexOfColoredItem = position;
                // All rows are rebound after the tap is recorded, and only then is the chosen
                // Details handed to the interface.
                notifyDataSetChanged();
                vehicleTypeInterface.getVehicleType(vehicleTypeList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // When not expandable, at most 3 rows are shown, never more than the list holds, so
        // get(position) in onBindViewHolder stays in range.
        return isExpandable ? vehicleTypeList.size() : Math.min(3, vehicleTypeList.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconIV;
        public TextView titleTV;

        public ViewHolder(View v) {
            super(v);
            iconIV = (ImageView) v.findViewById(R.id.iv_vehicle_type);
            titleTV = (TextView) v.findViewById(R.id.tv_vehicle_type);
        }

    }


}
