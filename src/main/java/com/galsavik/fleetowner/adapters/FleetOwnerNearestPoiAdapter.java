/*
 * Shows nearby points of interest, one row per NearestPoi with a title, an address and an image.
 * The Context passed to the constructor serves both the LayoutInflater and Glide, which loads each
 * image URL into the row's ImageView.
 */
package com.galsavik.fleetowner.adapters;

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
import com.galsavik.fleetowner.models.nearest_poi.NearestPoi;

import java.util.List;

public class FleetOwnerNearestPoiAdapter extends RecyclerView.Adapter<FleetOwnerNearestPoiAdapter.ViewHolder> {

    public Context context;
    public LayoutInflater mInflater;
    public List<NearestPoi> nearestPoiList;

    // data is passed into the constructor
    public FleetOwnerNearestPoiAdapter(Context context, List<NearestPoi> nearestPoiList) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.nearestPoiList = nearestPoiList;
    }

    // inflates the row layout from xml when needed
    @NonNull
    @Override
    public FleetOwnerNearestPoiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.fleet_owner_nearest_poi_item,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String bunkImage = nearestPoiList.get(position).getImageUrl();
        String title = nearestPoiList.get(position).getTitle();
        String address = nearestPoiList.get(position).getAddress();
        holder.titleTV.setText(title);
        holder.addressTV.setText(address);
        // While the image loads, Glide shows the placeholder drawable, and fitCenter scales the
        // image to fit inside the view while keeping its aspect ratio. Calling into again on a
        // recycled ImageView replaces the request made for the row it showed before.
        Glide.with(context).load(bunkImage).fitCenter().placeholder(R.drawable.fleet_owner_dummy_petrol_bunk).into(holder.imageIV);
    }

    @Override
    public int getItemCount() {
        // Read straight from the list passed in, so the caller's changes show once the adapter is
        // notified.
        return nearestPoiList.size();
    }

    // stores and recycles views as they are scrolled off screen
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTV, addressTV;
        public ImageView imageIV;

        public ViewHolder(View itemView) {
            super(itemView);
            imageIV = itemView.findViewById(R.id.iv_image);
            titleTV = itemView.findViewById(R.id.tv_title);
            addressTV = itemView.findViewById(R.id.tv_address);
        }

    }

}
