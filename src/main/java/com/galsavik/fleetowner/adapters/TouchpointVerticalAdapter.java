/*
 * Binds each touchpoint of a trip into a vertical list row. A row shows a display name, a 1-based
 * number, the formatted touchpoint time, a marker, a connector, and a "reached" action whose tap
 * passes the touchpoint to UpdateTouchPointInterface.getDetails. The row's status and keep-button
 * flag pick the marker, text colour and action visibility. touchReachCount, compared with the
 * 1-based row number, picks the solid red connector. tripStatus codes "57", "58" and "59" then
 * hide the action on every row, and "57" also forces the green connector.
 */
package com.galsavik.fleetowner.adapters;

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

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.UpdateTouchPointInterface;
import com.galsavik.fleetowner.models.trips_common_data.Touchpoint;

import java.util.ArrayList;

public class TouchpointVerticalAdapter extends RecyclerView.Adapter<TouchpointVerticalAdapter.ViewHolder> {

    public ArrayList<Touchpoint> mList;
    public Context context;
    /**
     * Compared with the 1-based row number noOfSlide. In the horizontal adapter the same count is
     * compared with the 0-based position.
     */
    public int touchReachCount;
    public UpdateTouchPointInterface updateTouchPointInterface;
    public String tripStatus;
    /**
     * Read only for pending rows with the keep-button flag and a tripStatus other than "51". In
     * that case equalsIgnoreCase is called on it, so it must be non-null.
     */
    public String isDialogCheck;

    public TouchpointVerticalAdapter(ArrayList<Touchpoint> mList,
                                     int touchReachCount, UpdateTouchPointInterface updateTouchPointInterface,
                                     String tripStatus, String isDialogCheck) {

        this.mList = mList;
        this.touchReachCount = touchReachCount;
        this.updateTouchPointInterface = updateTouchPointInterface;
        this.tripStatus = tripStatus;
        this.isDialogCheck = isDialogCheck;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fleetowner_vertical_touchpoints_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The displayed name falls back in three steps: the consignee name if non-empty, otherwise
        // getLoc().getAddr() if non-empty, otherwise getLoc().getName() as is. getLoc() must
        // therefore be non-null whenever there is no usable consignee name.
        String address = "";
        if (mList.get(position).getConsignee() != null &&
                mList.get(position).getConsignee().getName() != null &&
                !mList.get(position).getConsignee().getName().isEmpty()) {

            address = mList.get(position).getConsignee().getName();

        } else if (mList.get(position).getLoc().getAddr() != null &&
                !mList.get(position).getLoc().getAddr().isEmpty()) {

            address = mList.get(position).getLoc().getAddr();

        } else {

            address = mList.get(position).getLoc().getName();
        }
        // Must be non-null, because toUpperCase() is called on it for the start time text.
        String touchpointts1 = mList.get(position).getTouchpointts1();


        // noOfSlide is the 1-based label. With touchReachCount 2, the row at index 1, shown as
        // "2", gets the solid red connector.
        int noOfSlide = position + 1;
        holder.positionTV.setText("" + noOfSlide);

        holder.reachedAddressTV.setText(address);
        holder.startTimeTV.setText("" + touchpointts1.toUpperCase());
        // Reached rows hide the number and the update button, and show the reach time.
        if (mList.get(position).getTchPtStatus().equalsIgnoreCase("Reached")) {
            holder.positionTV.setVisibility(View.GONE);
            holder.reachedTV.setVisibility(View.GONE);
            holder.startTV.setText("Reached at:");
            holder.startTV.setVisibility(View.VISIBLE);
            holder.startTimeTV.setVisibility(View.VISIBLE);
            holder.markerIV.setBackgroundResource(R.drawable.ic_done);
            if (touchReachCount == noOfSlide) {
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
            // A pending row with the keep-button flag shows a filled red marker with white number
            // text and offers the reached action. The action is hidden for tripStatus "51" or when
            // isDialogCheck equals "Dialog", ignoring case.
            if (mList.get(position).getKeepBtn()) {
                if ("51".equalsIgnoreCase(tripStatus)) {
                    holder.reachedTV.setVisibility(View.GONE);
                } else if (isDialogCheck.equalsIgnoreCase("Dialog")) {
                    holder.reachedTV.setVisibility(View.GONE);
                } else {
                    holder.reachedTV.setVisibility(View.VISIBLE);
                }

                holder.startTV.setVisibility(View.GONE);
                holder.startTimeTV.setVisibility(View.GONE);
                holder.positionTV.setTextColor(Color.parseColor("#FFFFFF"));
                holder.markerIV.setBackgroundResource(R.drawable.marker_circles_red);
                if (touchReachCount == noOfSlide) {
                    holder.redLineView.setVisibility(View.VISIBLE);
                    holder.dottedGreenView.setVisibility(View.GONE);
                    holder.dottedRedView.setVisibility(View.GONE);
                } else {
                    holder.redLineView.setVisibility(View.GONE);
                    holder.dottedGreenView.setVisibility(View.GONE);
                    holder.dottedRedView.setVisibility(View.VISIBLE);
                }
            } else {
                // A pending row without the keep-button flag shows an empty red marker with red
                // number text. The start views become INVISIBLE rather than GONE, so they keep
                // their space and the row height lines up with its neighbours.
                holder.positionTV.setVisibility(View.VISIBLE);
                holder.reachedTV.setVisibility(View.GONE);
                holder.startTV.setVisibility(View.INVISIBLE);
                holder.startTimeTV.setVisibility(View.INVISIBLE);
                holder.positionTV.setTextColor(Color.parseColor("#E74C3C"));
                holder.markerIV.setBackgroundResource(R.drawable.marker_circle_red_empty);
                if (touchReachCount == noOfSlide) {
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

        // Runs after the status branches, so for these three codes the reached action is hidden
        // even on rows that would otherwise offer it.
        if ("57".equalsIgnoreCase(tripStatus) || "58".equalsIgnoreCase(tripStatus) ||
                "59".equalsIgnoreCase(tripStatus)) {
            holder.reachedTV.setVisibility(View.GONE);
        }


        // For "57", every row gets the dotted green connector, replacing the red or solid choice
        // made above.
        if ("57".equalsIgnoreCase(tripStatus)) {
            holder.redLineView.setVisibility(View.GONE);
            holder.dottedGreenView.setVisibility(View.VISIBLE);
            holder.dottedRedView.setVisibility(View.GONE);
        }

        // The listener captures the bind-time position and reports the touchpoint found at that
        // index of mList when tapped. The tap does nothing if no interface was supplied.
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

        public TextView positionTV, reachedAddressTV, startTV, startTimeTV, reachedTV;
        public View redLineView, dottedRedView, dottedGreenView;
        public ImageView markerIV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The constructor does not receive a context, so this field stays null until the first
            // holder is built from an inflated item view.
            context = itemView.getContext();
            positionTV = itemView.findViewById(R.id.position_tv);
            reachedAddressTV = itemView.findViewById(R.id.reached_address_tv);
            startTV = itemView.findViewById(R.id.start_tv);
            startTimeTV = itemView.findViewById(R.id.start_time_tv);
            reachedTV = itemView.findViewById(R.id.reached_tv);
            redLineView = itemView.findViewById(R.id.redline_view);
            dottedRedView = itemView.findViewById(R.id.dotted_red_view);
            dottedGreenView = itemView.findViewById(R.id.dotted_green_view);
            markerIV = itemView.findViewById(R.id.marker_iv);

        }
    }
}
