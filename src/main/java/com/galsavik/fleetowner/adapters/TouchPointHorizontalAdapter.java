/*
 * Binds each touchpoint of a trip into a horizontal timeline row. Each row gets a 1-based number,
 * the ETA text, a green or red marker by status, one of three connector views, a trailing
 * connector on the last row, and source or destination icons. Connector choice compares
 * touchReachCount with the 0-based row position. After the status-based choice, blocks for
 * tripStatus "57", "58", "51" and "54" run in that order. Each block can override visibility set
 * earlier, so the last matching block wins. No click handling is attached.
 */
package com.galsavik.fleetowner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.trips_common_data.Touchpoint;

import java.util.List;

public class TouchPointHorizontalAdapter extends RecyclerView.Adapter<TouchPointHorizontalAdapter.ViewHolder> {
    /**
     * Indexed directly by position; each Touchpoint must return a non-null getTchPtStatus(),
     * because equalsIgnoreCase is called on it without a check.
     */
    public List<Touchpoint> mList;
    public Context context;
    /**
     * Compared with the 0-based adapter position. With touchReachCount 1, the row at index 1
     * (labelled "2") gets the solid red connector, provided it is reached or pending.
     */
    public int touchReachCount;
    /**
     * Compared case-insensitively against the literal codes "57", "58", "51" and "54"; a null
     * value simply matches none of them.
     */
    public String tripStatus;

    public TouchPointHorizontalAdapter(List<Touchpoint> mList, Context context,
                                       int touchReachCount, String tripStatus) {
        this.mList = mList;
        this.context = context;
        this.touchReachCount = touchReachCount;
        this.tripStatus = tripStatus;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fleetowner_horizontal_touchpoint_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Both source and destination icons are hidden first, so only the tripStatus blocks below
        // can show them on a recycled holder.
        holder.totalTimeTouchpointTV.setText(mList.get(position).getEta());
        holder.source_IV.setVisibility(View.GONE);
        holder.destination_IV.setVisibility(View.GONE);

        // Every branch writes the same label, position + 1. Only the first branch also gives
        // lastDottedRedView the red-line background. For example, with 3 touchpoints and
        // touchReachCount 3, each row gets that background, though only the last row shows the
        // view, through the block further down.
        if (touchReachCount == mList.size()) {
            holder.touchPointTv.setText("" + (position + 1));
            holder.lastDottedRedView.setBackgroundResource(R.drawable.fleet_owner_ic_red_line);
        } else if (touchReachCount == 0) {
            holder.touchPointTv.setText("" + (position + 1));
        } else if (mList.size() > 3) {
            holder.touchPointTv.setText("" + (position + 1));
        } else {
            holder.touchPointTv.setText("" + (position + 1));
        }

        // A reached touchpoint gets a green marker and visible ETA. Its connector is the solid red
        // line only when its index equals touchReachCount; otherwise it gets the dotted green
        // line.
        if (mList.get(position).getTchPtStatus().equalsIgnoreCase("Reached")) {
            holder.touchPointTv.setBackgroundResource(R.drawable.fleet_owner_marcker_circle_green);
            holder.eta_ll.setVisibility(View.VISIBLE);
            if (touchReachCount == position) {
                holder.dottedRedLineView.setVisibility(View.VISIBLE);
                holder.dottedGreenView.setVisibility(View.GONE);
                holder.dottedRedView.setVisibility(View.GONE);
            } else {
                holder.dottedRedLineView.setVisibility(View.GONE);
                holder.dottedGreenView.setVisibility(View.VISIBLE);
                holder.dottedRedView.setVisibility(View.GONE);
            }

        } else {

            // Both keep-button branches set the same red marker and the same connector and ETA
            // choices, so getKeepBtn() does not change what this row shows.
            if (mList.get(position).getKeepBtn()) {
                holder.touchPointTv.setBackgroundResource(R.drawable.fleet_owner_marcker_circle_red);
                if (touchReachCount == position) {
                    holder.dottedRedLineView.setVisibility(View.VISIBLE);
                    // Among pending rows, eta_ll is only shown for the row at index
                    // touchReachCount. Reached rows always show it unless a tripStatus block
                    // below hides it.
                    holder.eta_ll.setVisibility(View.VISIBLE);
                    holder.dottedGreenView.setVisibility(View.GONE);
                    holder.dottedRedView.setVisibility(View.GONE);
                } else {
                    holder.dottedRedLineView.setVisibility(View.GONE);
                    holder.eta_ll.setVisibility(View.GONE);
                    holder.dottedGreenView.setVisibility(View.GONE);
                    holder.dottedRedView.setVisibility(View.VISIBLE);
                }

            } else {
                holder.touchPointTv.setBackgroundResource(R.drawable.fleet_owner_marcker_circle_red);
                if (touchReachCount == position) {
                    holder.dottedRedLineView.setVisibility(View.VISIBLE);
                    holder.eta_ll.setVisibility(View.VISIBLE);
                    holder.dottedGreenView.setVisibility(View.GONE);
                    holder.dottedRedView.setVisibility(View.GONE);
                } else {
                    holder.dottedRedLineView.setVisibility(View.GONE);
                    holder.eta_ll.setVisibility(View.GONE);
                    holder.dottedGreenView.setVisibility(View.GONE);
                    holder.dottedRedView.setVisibility(View.VISIBLE);
                }

            }
        }

        // The trailing connector appears only on the final row, for example index 2 of 3. This
        // step sets visibility only; the background chosen earlier, or by the "57" block, stays.
        if (position == getItemCount() - 1) {
            holder.lastDottedRedView.setVisibility(View.VISIBLE);
        } else {
            holder.lastDottedRedView.setVisibility(View.GONE);
        }


        // For "57", every row's trailing connector gets the dotted background. The last row also
        // shows the destination icon and hides its ETA, overriding the status-based choice above.
        if ("57".equalsIgnoreCase(tripStatus)) {
            holder.lastDottedRedView.setBackgroundResource(R.drawable.fleet_owner_ic_dotted_line);
            if (position == getItemCount() - 1) {
                holder.destination_IV.setVisibility(View.VISIBLE);
                holder.eta_ll.setVisibility(View.GONE);
            }
        }


        // For "58", the ETA block is hidden on every row, whatever the status branch decided.
        if ("58".equalsIgnoreCase(tripStatus)) {

            holder.eta_ll.setVisibility(View.GONE);

        }

        // For "51", the first row gets the source icon and the last row gets the destination icon,
        // each with the dotted red connector instead of the solid line. Both icons are hidden at
        // the start of every bind, so a recycled holder does not keep them.
        if ("51".equalsIgnoreCase(tripStatus)) {



            // A single-touchpoint trip makes row 0 both first and last, so it gets both icons. The
            // size checks below then add nothing new for it.
            if (position == getItemCount() - 1 && position == 0) {
                holder.destination_IV.setVisibility(View.VISIBLE);
                holder.source_IV.setVisibility(View.VISIBLE);
                holder.dottedRedView.setVisibility(View.VISIBLE);
                holder.dottedRedLineView.setVisibility(View.GONE);
            }
            // Each size branch ends in the same placement: the first row gets the source icon and
            // the last row gets the destination icon, both with the dotted red connector, and
            // middle rows keep what the status branch chose. For 4 touchpoints, index 0 gets
            // source, index 3 gets destination, and indexes 1 and 2 are untouched.
            if (mList.size() < 3) {
                if (position == getItemCount() - 1) {
                    holder.destination_IV.setVisibility(View.VISIBLE);
                    holder.dottedRedView.setVisibility(View.VISIBLE);
                    holder.dottedRedLineView.setVisibility(View.GONE);
                } else if (position == 0) {
                    holder.source_IV.setVisibility(View.VISIBLE);
                    holder.dottedRedView.setVisibility(View.VISIBLE);
                    holder.dottedRedLineView.setVisibility(View.GONE);
                }
            } else if (mList.size() == 3) {
                if (position == 0) {
                    holder.source_IV.setVisibility(View.VISIBLE);
                    holder.dottedRedView.setVisibility(View.VISIBLE);
                    holder.dottedRedLineView.setVisibility(View.GONE);
                } else if (position == getItemCount() - 1) {
                    holder.destination_IV.setVisibility(View.VISIBLE);
                    holder.dottedRedView.setVisibility(View.VISIBLE);
                    holder.dottedRedLineView.setVisibility(View.GONE);
                }
            } else if (mList.size() > 3) {
                if (position == getItemCount() - 1 && position == 0) {
                    holder.destination_IV.setVisibility(View.VISIBLE);
                    holder.source_IV.setVisibility(View.VISIBLE);
                    holder.dottedRedView.setVisibility(View.VISIBLE);
                    holder.dottedRedLineView.setVisibility(View.GONE);
                } else if (position == 0) {
                    holder.source_IV.setVisibility(View.VISIBLE);
                    holder.dottedRedView.setVisibility(View.VISIBLE);
                    holder.dottedRedLineView.setVisibility(View.GONE);
                } else if (position == getItemCount() - 1) {
                    holder.destination_IV.setVisibility(View.VISIBLE);
                    holder.dottedRedView.setVisibility(View.VISIBLE);
                    holder.dottedRedLineView.setVisibility(View.GONE);
                }
            }
        }

        // For "54", source and destination icons are placed the same way as for "51". The
        // connector views are left as the status branch set them.
        if ("54".equalsIgnoreCase(tripStatus)) {

            if (position == getItemCount() - 1 && position == 0) {
                holder.destination_IV.setVisibility(View.VISIBLE);
                holder.source_IV.setVisibility(View.VISIBLE);
            }
            if (mList.size() < 3) {
                if (position == getItemCount() - 1) {
                    holder.destination_IV.setVisibility(View.VISIBLE);
                } else if (position == 0) {
                    holder.source_IV.setVisibility(View.VISIBLE);
                }
            } else if (mList.size() == 3) {
                if (position == 0) {
                    holder.source_IV.setVisibility(View.VISIBLE);
                } else if (position == getItemCount() - 1) {
                    holder.destination_IV.setVisibility(View.VISIBLE);
                }
            } else if (mList.size() > 3) {
                if (position == getItemCount() - 1 && position == 0) {
                    holder.destination_IV.setVisibility(View.VISIBLE);
                    holder.source_IV.setVisibility(View.VISIBLE);
                } else if (position == 0) {
                    holder.source_IV.setVisibility(View.VISIBLE);
                } else if (position == getItemCount() - 1) {
                    holder.destination_IV.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Both branches return mList.size(), so each touchpoint gets exactly one row.
     */
    @Override
    public int getItemCount() {
        if (mList.size() > 3) {
            return mList.size();
        } else {
            return mList.size();
        }

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView touchPointTv, totalTimeTouchpointTV;
        public View dottedRedView, dottedRedLineView, lastDottedRedView, dottedGreenView;
        public ImageView destination_IV, source_IV;
        public LinearLayout eta_ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Replaces the context given to the adapter's constructor with this item view's
            // context. That context is shared by the whole adapter.
            context = itemView.getContext();
            touchPointTv = itemView.findViewById(R.id.touchpoint_tv);
            dottedGreenView = itemView.findViewById(R.id.dotted_green_view);
            dottedRedLineView = itemView.findViewById(R.id.dotted_redline_view);
            dottedRedView = itemView.findViewById(R.id.dotted_red_view);
            lastDottedRedView = itemView.findViewById(R.id.last_dotted_red_view);
            destination_IV = itemView.findViewById(R.id.destination_IV);
            source_IV = itemView.findViewById(R.id.source_IV);
            totalTimeTouchpointTV = itemView.findViewById(R.id.total_time_touchpoint_tv);
            eta_ll = itemView.findViewById(R.id.eta_ll);

        }
    }

}
