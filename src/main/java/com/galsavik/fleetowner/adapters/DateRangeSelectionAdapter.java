/*
 * Lists date-range names as plain text rows in the poi_item layout and, when a row is tapped,
 * hands that row's string to the DateRangeSelectionInterface listener.
 */
package com.galsavik.fleetowner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.DateRangeSelectionInterface;

import java.util.List;

public class DateRangeSelectionAdapter extends RecyclerView.Adapter<DateRangeSelectionAdapter.POIViewHolder> {

    public Context context;
    public List<String> list;
    /**
     * Must be non-null by the time a row is tapped, since onClick calls it without a check.
     */
    public DateRangeSelectionInterface listener;

    public DateRangeSelectionAdapter(List<String> list, DateRangeSelectionInterface listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public POIViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.poi_item, parent, false);
        return new POIViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull POIViewHolder holder, int position) {
        String dateRangeName = list.get(position);
        holder.poiNameTV.setText(dateRangeName);

        holder.mainPoiLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string is looked up again at tap time, using the position captured when the
                // row was bound.
                listener.getDateRangeType(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list would throw here.
        return list.size();
    }

    public class POIViewHolder extends RecyclerView.ViewHolder {

        public TextView poiNameTV;
        public LinearLayout mainPoiLL;

        public POIViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each new holder overwrites the adapter's context field.
            context = itemView.getContext();
            poiNameTV = (TextView) itemView.findViewById(R.id.tv_poi_name);
            mainPoiLL = (LinearLayout) itemView.findViewById(R.id.ll_poi_main);
        }
    }
}
