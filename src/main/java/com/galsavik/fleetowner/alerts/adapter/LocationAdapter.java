/*
 * Lists UnAssignEntities as clickable rows and reports the tapped entity and its position to a
 * LocationInterface callback. Each row shows one label chosen from the entity's fields. The list
 * is the caller's own reference, read on every bind and count.
 */
package com.galsavik.fleetowner.alerts.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.interfaces.LocationInterface;
import com.galsavik.fleetowner.alerts.model.UnAssignEntities;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.SearchViewHolder> {
    public List<UnAssignEntities> list;
    public Context context;
    public LocationInterface itemInterface;


    public LocationAdapter(List<UnAssignEntities> list, LocationInterface itemInterface) {
        this.list = list;
        this.itemInterface = itemInterface;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_item_layout,
                parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Label precedence: a non-blank erpcode wins, then a non-blank name, else "NA". For
        // example, an erpcode of spaces and a name of "Depot 4" show "Depot 4".
        if (list.get(position).getErpcode() != null && !list.get(position).getErpcode().trim().isEmpty()) {
            holder.nameTv.setText(list.get(position).getErpcode());
        }else if (list.get(position).getName() != null && !list.get(position).getName().trim().isEmpty()) {
            holder.nameTv.setText(list.get(position).getName());
        }else {
            holder.nameTv.setText("NA");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemInterface != null) {
                    // Sends the position captured at bind time with the item read at that position
                    // when the tap happens; a null interface makes taps do nothing.
                    itemInterface.getData(list.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // list must be non-null, since its size is read directly.
        return list.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView nameTv ;
        public ImageView closeIv;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // The constructor never sets context; each holder fills it in from its item view.
            context = itemView.getContext();
            nameTv = itemView.findViewById(R.id.name_tv);
            closeIv = itemView.findViewById(R.id.closeIv);

        }
    }
}
