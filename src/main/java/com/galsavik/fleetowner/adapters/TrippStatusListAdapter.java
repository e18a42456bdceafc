/*
 * Renders a mixed list of TripListItem entries as section headers and trip status count rows.
 * getItemViewType takes each item's own getItemType(); onCreateViewHolder maps 1 to the header
 * layout with VHHeader and 0 to the status layout with VHItem. onBindViewHolder then casts the
 * list item to match the holder's class. So items of type 1 must be TripStatusHeader and items of
 * type 0 must be TripStatusCount. Clicking a status row hands its TripStatusCount to
 * TripStatusInterface.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.TripListItem;
import com.galsavik.fleetowner.interfaces.TripStatusInterface;
import com.galsavik.fleetowner.models.vehiclealerts.TripStatusCount;
import com.galsavik.fleetowner.models.vehiclealerts.TripStatusHeader;

import java.util.List;

public class TrippStatusListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as passed, not copied; count, view types and binding all read it directly.
     */
    public List<TripListItem> listItems;
    public TripStatusInterface tripStatusInterface;

    public TrippStatusListAdapter(List<TripListItem> listItems, TripStatusInterface tripStatusInterface) {
        this.listItems = listItems;
        this.tripStatusInterface = tripStatusInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        // 1 is a header row, 0 is a status item row
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_trip_status_row, parent, false);
                return new VHHeader(view);

            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trip_status_row, parent, false);
                return new VHItem(view);
        }

        // Any item type other than 0 or 1 reaches this throw when its row is created.
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here is what the switch in onCreateViewHolder sees.
        return listItems.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof VHHeader) {
            VHHeader VHheader = (VHHeader) holder;
            // A header-type item that is not a TripStatusHeader throws ClassCastException here.
            TripStatusHeader header = (TripStatusHeader) listItems.get(position);
            VHheader.txtTitle.setText(header.getHeader());
        } else if (holder instanceof VHItem) {
            VHItem VHitem = (VHItem) holder;
            TripStatusCount vi = (TripStatusCount) listItems.get(position);
            // The count is turned into a String first because setText(int) would treat the number
            // as a string resource id.
            VHitem.tv_count.setText("" + vi.getVehicleAlertsCount());
            VHitem.tv_title.setText(vi.getVehicleAlertsName());
            // getIcon() is used as a drawable resource id.
            VHitem.iv_vechicle.setImageResource(vi.getIcon());
            VHitem.ll_iteam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no interface supplied, a click does nothing.
                    if (tripStatusInterface != null) {
                        // The item is re-read from listItems at click time using the position
                        // captured at bind.
                        TripStatusCount tripStatusCount = (TripStatusCount) listItems.get(position);
                        tripStatusInterface.getTripStatus(tripStatusCount);
                    }
                }
            });
        }
    }

    public class VHHeader extends RecyclerView.ViewHolder {
        public TextView txtTitle;

        public VHHeader(View itemView) {
            super(itemView);
            this.txtTitle = (TextView) itemView.findViewById(R.id.tv_header);
        }
    }


    public class VHItem extends RecyclerView.ViewHolder {
        public ImageView iv_vechicle;
        public TextView tv_count, tv_title;
        public LinearLayout ll_iteam;

        public VHItem(View itemView) {
            super(itemView);
            this.iv_vechicle = (ImageView) itemView.findViewById(R.id.iv_vechicle);
            this.tv_count = (TextView) itemView.findViewById(R.id.tv_count);
            this.tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            this.ll_iteam = (LinearLayout) itemView.findViewById(R.id.ll_iteam);
        }
    }
}
