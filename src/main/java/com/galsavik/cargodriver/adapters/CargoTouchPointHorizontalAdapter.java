/*
 * Draws a horizontal strip of trip touchpoints, one RecyclerView row per Touchpoint, each with its
 * ETA text, a numbered circle marker and connector views. onBindViewHolder works in stages: it
 * first hides the source and destination icons, then sets the marker colour and connector
 * visibility from the touchpoint's status and from touchReachCount, and then applies overrides for
 * the trip status codes "57", "58", "51" and "54". Because the later blocks run last, their
 * visibility settings win over the earlier ones. The ViewHolder constructor writes the adapter's
 * shared context field each time a holder is created.
 */
package com.galsavik.cargodriver.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.model.get_trips.Touchpoint;
import com.galsavik.fleetowner.R;

import java.util.List;

/**
 * Adapter for the touchpoint strip; touchReachCount is compared both with item positions and with
 * the list size.
 */
public class CargoTouchPointHorizontalAdapter extends RecyclerView.Adapter<CargoTouchPointHorizontalAdapter.ViewHolder>{
    public Context context;

    public List<Touchpoint> mList;
    public int touchReachCount;
    public String tripStatus;
    /**
     * The list is kept by reference, not copied, and tripStatus is compared case-insensitively
     * against numeric code strings during binding.
     */
    public CargoTouchPointHorizontalAdapter(List<Touchpoint> list, Context context, int touchReachCount, String status) {
        this.mList = list;
        this.context = context;
        this.touchReachCount=touchReachCount;
        tripStatus=status;
    }
    @NonNull
    @Override
    public CargoTouchPointHorizontalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fleetowner_horizontal_touchpoint_item, parent, false);
        return new CargoTouchPointHorizontalAdapter.ViewHolder(itemView);    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int postion) {

        holder.totalTimeTouchpointTV.setText(mList.get(postion).getEta());
        // Holders are recycled, so both icons are reset to GONE on every bind, and only the
        // trip-status blocks below show them again.
        holder.source_IV.setVisibility(View.GONE);
        holder.destination_IV.setVisibility(View.GONE);

        // When touchReachCount equals the list size, every row gives its last connector the
        // red-line drawable, though status "57" later replaces it with the dotted drawable.
        if (touchReachCount==mList.size()) {
            holder.touchPointTv.setText(String.valueOf(postion+1));
            holder.lastDottedRedView.setBackgroundResource(R.drawable.fleet_owner_ic_red_line);
        } else {
            // Every branch here labels the marker position + 1, so the third item (position 2)
            // always shows "3" whatever touchReachCount is.
            if (touchReachCount==0){
                holder.touchPointTv.setText(String.valueOf(postion+1));
            }else if (mList.size()>3) {
                if (touchReachCount==postion)
                    holder.touchPointTv.setText(String.valueOf(postion+1));
                else
                    holder.touchPointTv.setText(String.valueOf(postion+1));
            } else {
                holder.touchPointTv.setText(String.valueOf(postion+1));

            }
        }

        // A "Reached" touchpoint (any letter case) gets a green marker and a visible ETA. If
        // touchReachCount is 2 with four items, reached positions 0 and 1 show dottedGreenView,
        // and position 2 shows dottedRedLineView.
        if(mList.get(postion).getTchPtStatus().equalsIgnoreCase("Reached")){
            holder.touchPointTv.setBackgroundResource(R.drawable.fleet_owner_marcker_circle_green);
            holder.eta_ll.setVisibility(View.VISIBLE);
            if(touchReachCount==postion){
                holder.dottedRedLineView.setVisibility(View.VISIBLE);
                holder.dottedGreenView.setVisibility(View.GONE);
                holder.dottedRedView.setVisibility(View.GONE);

            }else{
            holder.dottedRedLineView.setVisibility(View.GONE);
            holder.dottedGreenView.setVisibility(View.VISIBLE);
            holder.dottedRedView.setVisibility(View.GONE);
        }}
        else if(mList.get(postion).getKeepBtn()){
            holder.touchPointTv.setBackgroundResource(R.drawable.fleet_owner_marcker_circle_red);
            if(touchReachCount==postion){
                holder.dottedRedLineView.setVisibility(View.VISIBLE);
                holder.eta_ll.setVisibility(View.VISIBLE);
                holder.dottedGreenView.setVisibility(View.GONE);
                holder.dottedRedView.setVisibility(View.GONE);
            }else{
            holder.dottedRedLineView.setVisibility(View.GONE);
                holder.eta_ll.setVisibility(View.GONE);
            holder.dottedGreenView.setVisibility(View.GONE);
            holder.dottedRedView.setVisibility(View.VISIBLE);
        }}
        else{
            holder.touchPointTv.setBackgroundResource(R.drawable.fleet_owner_marcker_circle_red);
            if(touchReachCount==postion){
                holder.dottedRedLineView.setVisibility(View.VISIBLE);
                holder.eta_ll.setVisibility(View.VISIBLE);
                holder.dottedGreenView.setVisibility(View.GONE);
                holder.dottedRedView.setVisibility(View.GONE);
            }else{
            holder.dottedRedLineView.setVisibility(View.GONE);
                holder.eta_ll.setVisibility(View.GONE);

            holder.dottedGreenView.setVisibility(View.GONE);
            holder.dottedRedView.setVisibility(View.VISIBLE);
        }}

        // The trailing connector belongs only to the final row, and recycled holders for other
        // rows must hide it.
        if (postion == getItemCount() - 1) {
            holder.lastDottedRedView.setVisibility(View.VISIBLE);
        } else {
            holder.lastDottedRedView.setVisibility(View.GONE);
        }
        // Status "57": the trailing connector switches to the dotted drawable, and the final row
        // shows the destination icon with its ETA hidden.
        if("57".equalsIgnoreCase(tripStatus)){
            holder.lastDottedRedView.setBackgroundResource(R.drawable.fleet_owner_ic_dotted_line);
                if (postion == getItemCount() - 1) {
                    holder.destination_IV.setVisibility(View.VISIBLE);
                    holder.eta_ll.setVisibility(View.GONE);
                }

        }
        // Status "58" hides the ETA on every row, overriding the visibility set above.
        if("58".equalsIgnoreCase(tripStatus)){
            holder.eta_ll.setVisibility(View.GONE);
        }
        // Status "51": the first row shows the source icon and the last shows the destination
        // icon, and both use dottedRedView in place of dottedRedLineView. With one item, position
        // 0 is also the last, so it gets both icons.
        if("51".equalsIgnoreCase(tripStatus)){
            if (postion == getItemCount() - 1&& postion==0) {
                holder.destination_IV.setVisibility(View.VISIBLE);
                holder.source_IV.setVisibility(View.VISIBLE);
                holder.dottedRedView.setVisibility(View.VISIBLE);
                holder.dottedRedLineView.setVisibility(View.GONE);
            }
            // With two items, position 0 gets the source icon and position 1 the destination icon;
            // with one item, the single row was already handled above.
            if(mList.size()<3) {
                if (postion == getItemCount() - 1) {
                    holder.destination_IV.setVisibility(View.VISIBLE);
                    holder.dottedRedView.setVisibility(View.VISIBLE);
                    holder.dottedRedLineView.setVisibility(View.GONE);
                } else if (postion == 0) {
                    holder.source_IV.setVisibility(View.VISIBLE);
                    holder.dottedRedView.setVisibility(View.VISIBLE);
                    holder.dottedRedLineView.setVisibility(View.GONE);
                }
            }else if(mList.size()==3){
                if (postion == 0) {
                    holder.source_IV.setVisibility(View.VISIBLE);
                    holder.dottedRedView.setVisibility(View.VISIBLE);
                    holder.dottedRedLineView.setVisibility(View.GONE);
                } else if (postion == getItemCount() - 1) {
                    holder.destination_IV.setVisibility(View.VISIBLE);
                    holder.dottedRedView.setVisibility(View.VISIBLE);
                    holder.dottedRedLineView.setVisibility(View.GONE);
                } }
                else if(mList.size()>3){
                if (postion == getItemCount() - 1&& postion==0) {
                    holder.destination_IV.setVisibility(View.VISIBLE);
                    holder.source_IV.setVisibility(View.VISIBLE);
                    holder.dottedRedView.setVisibility(View.VISIBLE);
                    holder.dottedRedLineView.setVisibility(View.GONE);
                }else if (postion == 0) {
                    holder.source_IV.setVisibility(View.VISIBLE);
                    holder.dottedRedView.setVisibility(View.VISIBLE);
                    holder.dottedRedLineView.setVisibility(View.GONE);
                }else if(postion==getItemCount() - 1){
                    holder.destination_IV.setVisibility(View.VISIBLE);
                    holder.dottedRedView.setVisibility(View.VISIBLE);
                    holder.dottedRedLineView.setVisibility(View.GONE);
                }
            }
        }

        // Status "54" places the source and destination icons the same way as "51" but leaves the
        // connectors as the status-based logic set them.
        if("54".equalsIgnoreCase(tripStatus)){

            if (postion == getItemCount() - 1&& postion==0) {
                holder.destination_IV.setVisibility(View.VISIBLE);
                holder.source_IV.setVisibility(View.VISIBLE);
            }
            if(mList.size()<3) {
                if (postion == getItemCount() - 1) {
                    holder.destination_IV.setVisibility(View.VISIBLE);
                } else if (postion == 0) {
                    holder.source_IV.setVisibility(View.VISIBLE);
                }
            }else if(mList.size()==3){
                if (postion == 0) {
                    holder.source_IV.setVisibility(View.VISIBLE);
                } else if (postion == getItemCount() - 1) {
                    holder.destination_IV.setVisibility(View.VISIBLE);
                } }
            else if(mList.size()>3){
                if (postion == getItemCount() - 1&& postion==0) {
                    holder.destination_IV.setVisibility(View.VISIBLE);
                    holder.source_IV.setVisibility(View.VISIBLE);
                }else if (postion == 0) {
                    holder.source_IV.setVisibility(View.VISIBLE);
                }else if(postion==getItemCount() - 1){
                    holder.destination_IV.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    @Override
    public int getItemCount() {
        // Both paths return the full list size, so every touchpoint gets a row.
        if (mList.size() > 3) {
            return mList.size();
        }
        return mList.size();

    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView touchPointTv,totalTimeTouchpointTV;
        public View dottedGreenView,dottedRedLineView, dottedRedView, lastDottedRedView;
        public LinearLayout eta_ll;
        public ImageView destination_IV,source_IV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Overwrites the outer adapter's context field with the inflating view's context, so
            // the field holds the context of the latest holder created.
            context = itemView.getContext();
            touchPointTv = itemView.findViewById(R.id.touchpoint_tv);
            dottedGreenView = itemView.findViewById(R.id.dotted_green_view);
            dottedRedLineView = itemView.findViewById(R.id.dotted_redline_view);
            dottedRedView = itemView.findViewById(R.id.dotted_red_view);
            lastDottedRedView = itemView.findViewById(R.id.last_dotted_red_view);
            destination_IV = itemView.findViewById(R.id.destination_IV);
            source_IV = itemView.findViewById(R.id.source_IV);
            totalTimeTouchpointTV=itemView.findViewById(R.id.total_time_touchpoint_tv);
            eta_ll=itemView.findViewById(R.id.eta_ll);
        }
    }

}
