/*
 * Lists plain strings as tappable rows in a RecyclerView with the poi_item layout and reports the
 * tapped string to a DateRangeSelectionInterface. Binding sets the row text and attaches a click
 * listener that passes list.get(position) to getDateRangeType.
 */
package com.galsavik.cargodriver.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.interfaces.DateRangeSelectionInterface;

import java.util.List;

public class DateRangeSelectionAdapter extends RecyclerView.Adapter<DateRangeSelectionAdapter.POIViewHolder> {

    public Context context;
    public List<String> list;
    public DateRangeSelectionInterface listener;

    /**
     * context is not set here; each POIViewHolder sets it from its item view.
     */
    public DateRangeSelectionAdapter(List<String> list, DateRangeSelectionInterface listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public POIViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.poi_item, parent, false);
        return new POIViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull POIViewHolder holder, int position) {
        String name = list.get(position);

        holder.poiNameTV.setText(name);

        holder.mainPoiLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so a non-null
                // DateRangeSelectionInterface must be passed; position is the index captured at
                // bind time.
                listener.getDateRangeType(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class POIViewHolder extends RecyclerView.ViewHolder {
        public TextView poiNameTV;
        public LinearLayout mainPoiLL;

        public POIViewHolder(@NonNull View itemView) {
            super(itemView);

            // Overwrites the shared context with this row's context each time a holder is built.
            context = itemView.getContext();

            poiNameTV = (TextView) itemView.findViewById(R.id.tv_poi_name);
            mainPoiLL = (LinearLayout) itemView.findViewById(R.id.ll_poi_main);
        }
    }
}
