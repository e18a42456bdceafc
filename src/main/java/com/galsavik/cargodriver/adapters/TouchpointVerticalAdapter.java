/*
 * Binds a list of trip touchpoints into a vertical timeline. Each row shows its one-based order, a
 * display name and a time. Its marker, connector lines and action label are chosen from the
 * touchpoint's status, its keep-button flag, the adapter-wide trip status string and the reach
 * count. The constructor supplies the list, reach count, callback and trip status, which are held
 * in public fields and read on every bind. The context field is filled by each ViewHolder as it is
 * created, not by the constructor. Tapping a row's reached label hands that row's Touchpoint to
 * the UpdateTouchPointInterface callback, if one was given.
 */
package com.galsavik.cargodriver.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.interfaces.UpdateTouchPointInterface;
import com.galsavik.cargodriver.model.get_trips.Touchpoint;

import java.util.ArrayList;

public class TouchpointVerticalAdapter extends RecyclerView.Adapter<TouchpointVerticalAdapter.ViewHolder> {

    public Context context;
    public ArrayList<com.galsavik.cargodriver.model.get_trips.Touchpoint> mList;
    /**
     * One-based row number whose connector is drawn as the solid red line; every other row gets a
     * dotted connector. For example, with touchReachCount 3 only position 2 matches position + 1.
     */
    public int touchReachCount;
    public UpdateTouchPointInterface updateTouchPointInterface;
    /**
     * Trip status code, compared as a string against "51", "57" and "58" in onBindViewHolder.
     */
    public String tripStatus;

    public TouchpointVerticalAdapter(ArrayList<com.galsavik.cargodriver.model.get_trips.Touchpoint> clist, int touchReachCount, UpdateTouchPointInterface updateTouchPointInterface,String tripStatus) {
        this.mList = clist;
        this.touchReachCount = touchReachCount;
        this.updateTouchPointInterface = updateTouchPointInterface;
        this.tripStatus = tripStatus;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cargo_driver_vertical_touchpoints_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String addr = "";

        // The display name falls back in order: the consignee name if present and non-empty, else
        // the location address if non-empty, else the location name, which is used even when null
        // or empty.
        if (mList.get(position).getConsignee() != null && mList.get(position).getConsignee().getName() != null && !mList.get(position).getConsignee().getName().isEmpty()) {
            addr = mList.get(position).getConsignee().getName();
        } else if (mList.get(position).getLoc().getAddr() != null && !mList.get(position).getLoc().getAddr().isEmpty()) {
            addr = mList.get(position).getLoc().getAddr();
        } else
            addr = mList.get(position).getLoc().getName();

        // The time label always gets the upper-cased touchpoint time, even though the non-reached
        // branches below then hide it.
        String touchpointtime = mList.get(position).getTouchpointts1();
        holder.positionTV.setText(String.valueOf(position + 1));
        holder.reachedAddressTV.setText(addr);
        holder.startTimeTV.setText(touchpointtime.toUpperCase());

        // A status equal to "Reached" in any letter case shows the done marker and the "Reached
        // at:" time, and hides the position number and reached label. Its connector is the red
        // line on the reach-count row and dotted green otherwise.
        if (mList.get(position).getTchPtStatus().equalsIgnoreCase("Reached")) {
            holder.positionTV.setVisibility(View.GONE);
            holder.reachedTV.setVisibility(View.GONE);
            holder.startTV.setText("Reached at:");
            holder.startTV.setVisibility(View.VISIBLE);
            holder.startTimeTV.setVisibility(View.VISIBLE);
            holder.markerIV.setBackgroundResource(R.drawable.ic_done);
            if (touchReachCount == position + 1) {
                holder.redLineView.setVisibility(View.VISIBLE);
                holder.dottedGreenView.setVisibility(View.GONE);
                holder.dottedRedView.setVisibility(View.GONE);
            } else {
                holder.redLineView.setVisibility(View.GONE);
                holder.dottedGreenView.setVisibility(View.VISIBLE);
                holder.dottedRedView.setVisibility(View.GONE);
            }
        } else {
            holder.positionTV.setVisibility(View.VISIBLE);
            // Rows flagged to keep the button show a filled red marker with a white number and a
            // dotted red connector, or the red line on the reach-count row. The reached label is
            // shown unless the trip status is "51".
            if (mList.get(position).getKeepBtn()) {
                if ("51".equalsIgnoreCase(tripStatus)){
                    holder.reachedTV.setVisibility(View.GONE);
                }else {
                    holder.reachedTV.setVisibility(View.VISIBLE);
                }

                holder.startTV.setVisibility(View.GONE);
                holder.startTimeTV.setVisibility(View.GONE);
                holder.positionTV.setTextColor(Color.parseColor("#FFFFFF"));
                holder.markerIV.setBackgroundResource(R.drawable.marker_circles_red);
                if (touchReachCount == position + 1) {
                    holder.redLineView.setVisibility(View.VISIBLE);
                    holder.dottedGreenView.setVisibility(View.GONE);
                    holder.dottedRedView.setVisibility(View.GONE);
                } else {
                    holder.redLineView.setVisibility(View.GONE);
                    holder.dottedGreenView.setVisibility(View.GONE);
                    holder.dottedRedView.setVisibility(View.VISIBLE);
                }
            } else {
                // Rows without the flag show an empty red marker with a red number. The start
                // labels are INVISIBLE rather than GONE, so they still take up layout space.
                holder.positionTV.setVisibility(View.VISIBLE);
                holder.reachedTV.setVisibility(View.GONE);
                holder.startTV.setVisibility(View.INVISIBLE);
                holder.startTimeTV.setVisibility(View.INVISIBLE);
                holder.positionTV.setTextColor(Color.parseColor("#E74C3C"));
                holder.markerIV.setBackgroundResource(R.drawable.marker_circle_red_empty);
                if (touchReachCount == position + 1) {
                    holder.redLineView.setVisibility(View.VISIBLE);
                    holder.dottedGreenView.setVisibility(View.GONE);
                    holder.dottedRedView.setVisibility(View.GONE);
                } else {
                    holder.redLineView.setVisibility(View.GONE);
                    holder.dottedGreenView.setVisibility(View.GONE);
                    holder.dottedRedView.setVisibility(View.VISIBLE);
                }
            }
        }
        // These checks run after the per-row branches, so they override them. Trip status "57" or
        // "58" hides the reached label on every row, and "57" also forces a dotted green connector
        // on every row, reached or not.
        if ("57".equalsIgnoreCase(tripStatus) || "58".equalsIgnoreCase(tripStatus)) {
            holder.reachedTV.setVisibility(View.GONE);
        }

        if ("57".equalsIgnoreCase(tripStatus)) {
            holder.redLineView.setVisibility(View.GONE);
            holder.dottedGreenView.setVisibility(View.VISIBLE);
            holder.dottedRedView.setVisibility(View.GONE);
        }

        // The listener captures the position passed to this bind and looks up mList at that index
        // when the tap happens, then passes that touchpoint to getDetails.
        holder.reachedTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateTouchPointInterface != null) {
                    updateTouchPointInterface.getDetails(mList.get(position));
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView reachedAddressTV,startTimeTV,startTV,reachedTV , positionTV;
        public ImageView markerIV;
        public View dottedGreenView, dottedRedView, redLineView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each holder writes its item view's context into the adapter's shared context field,
            // so that field is set only once at least one row has been created.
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
