/*
 * Shows a trip's touchpoints as a vertical list, one row per Touchpoint, with its 1-based number,
 * address and time text. onBindViewHolder picks each row's marker, labels and connector line from
 * three things: the touchpoint's status, its keepBtn flag, and whether the row's number equals
 * touchReachCount. A tripStatus of "57" is checked after all of those and overrides the connector
 * choice. The constructor stores the list, count and status. The holder constructor writes the
 * adapter's context field.
 */
package com.galsavik.fleetowner.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.trips_common_data.Touchpoint;

import java.util.ArrayList;

public class TouchpointVerticalWithoutReachUIAdapter extends RecyclerView.Adapter<TouchpointVerticalWithoutReachUIAdapter.ViewHolder> {
    /**
     * Stored as passed, not copied, so getItemCount and binding read the caller's list directly.
     */
    public ArrayList<Touchpoint> mList;
    public Context context;
    /**
     * Compared with the 1-based row number, and only the matching row gets the solid red line. For
     * example, a touchReachCount of 3 selects the row at position 2.
     */
    public int touchReachCount;
    /**
     * Compared case-insensitively against string codes; only "51" and "57" are tested here.
     */
    public String tripStatus;

    /**
     * Instantiates a new touchpoint vertical without reach UI adapter.
     *
     * @param list    the list
     * @param touchReachCount    the touch reach count
     * @param tripStatus    the trip status
     */
    public TouchpointVerticalWithoutReachUIAdapter(ArrayList<Touchpoint> list, int touchReachCount, String tripStatus) {
        this.mList = list;
        this.touchReachCount = touchReachCount;
        this.tripStatus = tripStatus;
    }

    @NonNull
    @Override
    public TouchpointVerticalWithoutReachUIAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fleetowner_vertical_touchpoints_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getLoc() and getTouchpointts1() are dereferenced without checks, so a null location or
        // time makes binding throw.
        String addr = mList.get(position).getLoc().getAddr();
        String touchpointts1 = mList.get(position).getTouchpointts1();
        // Rows are numbered from 1, so position 0 shows "1" and is the row matched against
        // touchReachCount.
        int localposition = position + 1;
        holder.positionTV.setText(String.valueOf(localposition));
        holder.reachedAddressTV.setText(addr);
        holder.startTimeTV.setText(touchpointts1.toUpperCase());

        // Reached rows hide the number, show the done icon and show the "Reached at:" label with
        // the time. Among non-reached rows, the connector is dotted red except at the
        // touchReachCount row.
        if (mList.get(position).getTchPtStatus().equalsIgnoreCase("Reached")){
            holder.positionTV.setVisibility(View.GONE);
            holder.startTV.setText("Reached at:");
            holder.startTV.setVisibility(View.VISIBLE);
            holder.startTimeTV.setVisibility(View.VISIBLE);
            holder.markerIV.setBackgroundResource(R.drawable.ic_done);
            // For a reached row, the touchReachCount row gets the solid red line and every other
            // reached row gets the dotted green line.
            if (touchReachCount == localposition){
                holder.redLineView.setVisibility(View.VISIBLE);
                holder.dottedGreenView.setVisibility(View.GONE);
                holder.dottedRedView.setVisibility(View.GONE);
            }else{
                holder.redLineView.setVisibility(View.GONE);
                holder.dottedGreenView.setVisibility(View.VISIBLE);
                holder.dottedRedView.setVisibility(View.GONE);
            }
        }else{
            holder.positionTV.setVisibility(View.VISIBLE);
            // keepBtn rows get a filled red marker with white number text and hide both time views
            // with GONE.
            if (mList.get(position).getKeepBtn()) {
                if ("51".equalsIgnoreCase(tripStatus)) {
                    holder.reachedTV.setVisibility(View.GONE);

                } else {
                    holder.reachedTV.setVisibility(View.GONE);
                }
                holder.startTV.setVisibility(View.GONE);
                holder.startTimeTV.setVisibility(View.GONE);
                holder.positionTV.setTextColor(Color.parseColor("#FFFFFF"));
                holder.markerIV.setBackgroundResource(R.drawable.marker_circles_red);
                if (touchReachCount == localposition){
                    holder.redLineView.setVisibility(View.VISIBLE);
                    holder.dottedGreenView.setVisibility(View.GONE);
                    holder.dottedRedView.setVisibility(View.GONE);
                }else{
                    holder.redLineView.setVisibility(View.GONE);
                    holder.dottedGreenView.setVisibility(View.GONE);
                    holder.dottedRedView.setVisibility(View.VISIBLE);
                }
            }else{
                holder.positionTV.setVisibility(View.VISIBLE);
                holder.reachedTV.setVisibility(View.GONE);
                // INVISIBLE keeps the time views' layout space in rows without keepBtn, unlike
                // GONE in the keepBtn branch, so these rows keep their height.
                holder.startTV.setVisibility(View.INVISIBLE);
                holder.startTimeTV.setVisibility(View.INVISIBLE);
                // Red number text on an empty red circle, in contrast to white text on the filled
                // marker above.
                holder.positionTV.setTextColor(Color.parseColor("#E74C3C"));
                holder.markerIV.setBackgroundResource(R.drawable.marker_circle_red_empty);
                if (touchReachCount == localposition){
                    holder.redLineView.setVisibility(View.VISIBLE);
                    holder.dottedGreenView.setVisibility(View.GONE);
                    holder.dottedRedView.setVisibility(View.GONE);
                }else{
                    holder.redLineView.setVisibility(View.GONE);
                    holder.dottedGreenView.setVisibility(View.GONE);
                    holder.dottedRedView.setVisibility(View.VISIBLE);
                }
            }
        }
        // Applied last so that for status "57" every row shows the dotted green connector,
        // whatever the branches above chose.
        if (("57").equalsIgnoreCase(tripStatus)){
            holder.redLineView.setVisibility(View.GONE);
            holder.dottedGreenView.setVisibility(View.VISIBLE);
            holder.dottedRedView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The type View holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView reachedAddressTV, startTimeTV, startTV,reachedTV;
        public View dottedGreenView,redLineView,dottedRedView;
        public ImageView markerIV;
        public TextView positionTV;

        /**
         * Instantiates a new View holder.
         *
         * @param itemView    the item view
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each new holder overwrites the adapter's context with its item view's context.
            context = itemView.getContext();
            reachedAddressTV = itemView.findViewById(R.id.reached_address_tv);
            startTimeTV = itemView.findViewById(R.id.start_time_tv);
            startTV = itemView.findViewById(R.id.start_tv);
            reachedTV = itemView.findViewById(R.id.reached_tv);
            dottedGreenView = itemView.findViewById(R.id.dotted_green_view);
            redLineView = itemView.findViewById(R.id.redline_view);
            dottedRedView = itemView.findViewById(R.id.dotted_red_view);
            markerIV = itemView.findViewById(R.id.marker_iv);
            positionTV = itemView.findViewById(R.id.position_tv);
        }
    }
}
