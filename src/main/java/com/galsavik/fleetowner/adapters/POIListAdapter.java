/*
 * Lists POIs by name in a RecyclerView and passes the tapped Poi to a POIDetailsInterface. The
 * list passed in is displayed directly, and its entries are also copied into filteredPoiList at
 * construction.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.POIDetailsInterface;
import com.galsavik.fleetowner.models.poi.Poi;

import java.util.ArrayList;
import java.util.List;

public class POIListAdapter extends RecyclerView.Adapter<POIListAdapter.POIViewHolder> {

    public List<Poi> poiList;
    public Context context;
    public POIDetailsInterface listener;

    public List<Poi> filteredPoiList = new ArrayList<>();

    public POIListAdapter(List<Poi> poiList, POIDetailsInterface listener) {
        this.poiList = poiList;
        // Copies the entries present at this moment; later changes to poiList do not show up in
        // this copy.
        this.filteredPoiList.addAll(poiList);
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


        String poiName = poiList.get(position).getName();
        holder.poiNameTV.setText(poiName);

        // listener is called without a null check, so tapping a row needs a non-null listener; the
        // Poi is looked up at the position captured by this bind.
        holder.mainPoiLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.getPOIDetails(poiList.get(position));
            }
        });

    }


    @Override
    public int getItemCount() {
        return poiList.size();
    }

    public class POIViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout mainPoiLL;
        public TextView poiNameTV;

        @SuppressLint("WrongViewCast")
        public POIViewHolder(@NonNull View itemView) {
            super(itemView);
            // Sets the adapter-wide context from each holder's item view as holders are created.
            context = itemView.getContext();
            poiNameTV = itemView.findViewById(R.id.tv_poi_name);
            mainPoiLL = itemView.findViewById(R.id.ll_poi_main);

        }
    }
}
