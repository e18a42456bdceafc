/*
 * Renders a trip's touchpoints as a numbered vertical list in a RecyclerView, one row per
 * Touchpoint in mList. Each bind picks a label from the consignee name, address or location name.
 * It then styles the marker, number and connector from the touchpoint's status, its keep-button
 * flag, touchReachCount and tripStatus. The connector uses three views (solid red, dotted green,
 * dotted red), and every branch sets all three with exactly one visible, so a recycled row keeps
 * no old state. Tapping the reached label hands the row's Touchpoint to the given
 * CurrentTripUpdateTouchPointInterface.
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
import com.galsavik.cargodriver.interfaces.CurrentTripUpdateTouchPointInterface;
import com.galsavik.cargodriver.model.currenttrip.Touchpoint;

import java.util.List;

public class CurrentTripTouchpointVerticalAdapter extends RecyclerView.Adapter<CurrentTripTouchpointVerticalAdapter.ViewHolder> {

    public Context context;
    public List<Touchpoint> mList;
    /**
     * One-based row number whose connector is drawn as the solid red line; it is matched against
     * position + 1.
     */
    public int touchReachCount;
    public CurrentTripUpdateTouchPointInterface updateTouchPointInterface;
    /**
     * Status code compared case-insensitively with "51" and "57" to change the reached label and
     * the last row's connector.
     */
    public String tripStatus;

    /**
     * Leaves context unset; ViewHolder fills it in when a row view is created.
     */
    public CurrentTripTouchpointVerticalAdapter(CurrentTripUpdateTouchPointInterface updateTouchPointInterface, List<Touchpoint> mList, int touchReachCount, String tripStatus) {
        this.mList = mList;
        this.touchReachCount = touchReachCount;
        this.updateTouchPointInterface = updateTouchPointInterface;
        this.tripStatus = tripStatus;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with the parent but attachToRoot false keeps the parent's layout params while
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.current_cargo_driver_vertical_touchpoints_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String locName = "";
        String time = "";

        // Prefer the consignee name, then the address, then the location name
        if (mList.get(position).getConsignee() != null && mList.get(position).getConsignee().getName() != null &&
                !mList.get(position).getConsignee().getName().isEmpty()) {
            locName = mList.get(position).getConsignee().getName();
        } else {
            if (mList.get(position).getLoc().getAddr() != null && !mList.get(position).getLoc().getAddr().isEmpty()) {
                locName = mList.get(position).getLoc().getAddr();
            } else {
                locName = mList.get(position).getLoc().getName();
            }
        }


        // startTimeTV upper-cases this value below, so getTouchpointts1 must return a non-null
        // string for every touchpoint.
        time = mList.get(position).getTouchpointts1();

        // Rows are numbered from 1, so position 0 shows "1", and pos is the value compared with
        // touchReachCount.
        int pos = position + 1;
        holder.positionTV.setText(String.valueOf(pos));
        holder.reachedAddressTV.setText(locName);
        holder.startTimeTV.setText(time.toUpperCase());

        // Reached rows hide the number and the reached label and show a done marker with the time;
        // all other rows keep the number visible.
        if (mList.get(position).getTchPtStatus().equalsIgnoreCase("Reached")) {
            holder.positionTV.setVisibility(View.GONE);
            holder.reachedTV.setVisibility(View.GONE);
            holder.startTV.setText("Reached at:");
            holder.startTV.setVisibility(View.VISIBLE);
            holder.startTimeTV.setVisibility(View.VISIBLE);
            holder.markerIV.setBackgroundResource(R.drawable.ic_done);

            // Among reached rows only the one numbered touchReachCount gets the solid red line;
            // for example, touchReachCount 3 gives position 2 the red line and positions 0 and 1
            // dotted green.
            if (touchReachCount == pos) {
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

            // Unreached rows with the keep-button flag get a filled red marker with a white
            // number; rows without it get an empty red marker, a red number and no reached label.
            if (mList.get(position).getKeepBtn()) {

                // reachedTV is hidden here when tripStatus is "51" and shown otherwise, so a
                // recycled view does not carry over its previous state.
                if ("51".equalsIgnoreCase(tripStatus)) {
                    holder.reachedTV.setVisibility(View.GONE);
                } else {
                    holder.reachedTV.setVisibility(View.VISIBLE);
                }
                holder.startTV.setVisibility(View.GONE);
                holder.startTimeTV.setVisibility(View.GONE);
                holder.positionTV.setTextColor(Color.parseColor("#FFFFFF"));

                holder.markerIV.setBackgroundResource(R.drawable.marker_circles_red);


                if (touchReachCount == pos) {
                    holder.redLineView.setVisibility(View.VISIBLE);
                    holder.dottedGreenView.setVisibility(View.GONE);
                    holder.dottedRedView.setVisibility(View.GONE);
                } else {
                    holder.redLineView.setVisibility(View.GONE);
                    holder.dottedGreenView.setVisibility(View.GONE);
                    holder.dottedRedView.setVisibility(View.VISIBLE);
                }
            } else {
                holder.positionTV.setVisibility(View.VISIBLE);

                holder.reachedTV.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the space of the label and time in the layout.
                holder.startTV.setVisibility(View.INVISIBLE);
                holder.startTimeTV.setVisibility(View.INVISIBLE);
                holder.positionTV.setTextColor(Color.parseColor("#E74C3C"));
                holder.markerIV.setBackgroundResource(R.drawable.marker_circle_red_empty);

                // For unreached rows the line also depends on touchReachCount: solid red for that
                // row, dotted red for the others.
                if (touchReachCount == pos) {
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

        // Runs after the status branches so it overrides their line choice; with four items and
        // tripStatus "57", position 3 always ends with dotted green.
        if (position == getItemCount() - 1 && "57".equalsIgnoreCase(tripStatus)) {
            holder.redLineView.setVisibility(View.GONE);
            holder.dottedGreenView.setVisibility(View.VISIBLE);
            holder.dottedRedView.setVisibility(View.GONE);
        }

        // Each bind replaces the listener, which captures this bind's position; a click reports
        // mList at that index and does nothing when no interface was given.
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
        public TextView reachedAddressTV, startTimeTV, startTV, reachedTV, positionTV;
        public ImageView markerIV;
        public View dottedGreenView, dottedRedView, redLineView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Writes the adapter's shared context field each time a holder is created.
            context = itemView.getContext();

            reachedAddressTV = (TextView) itemView.findViewById(R.id.reached_address_tv);
            startTimeTV = (TextView) itemView.findViewById(R.id.start_time_tv);
            startTV = (TextView) itemView.findViewById(R.id.start_tv);
            reachedTV = (TextView) itemView.findViewById(R.id.reached_tv);
            dottedGreenView = itemView.findViewById(R.id.dotted_green_view);
            redLineView = itemView.findViewById(R.id.redline_view);
            dottedRedView = itemView.findViewById(R.id.dotted_red_view);
            markerIV = (ImageView) itemView.findViewById(R.id.marker_iv);
            positionTV = (TextView) itemView.findViewById(R.id.position_tv);
        }

    }
}
