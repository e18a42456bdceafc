/*
 * Shows entity names as tappable rows and highlights one chosen row. The chosen position lives in
 * row_index. A tap stores the tapped position, redraws every row so that only this row is
 * coloured, and passes the tapped name to the AlertTypeInterface callback.
 */
package com.galsavik.fleetowner.alerts.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.interfaces.AlertTypeInterface;

import java.util.List;

public class EntityListAdapter extends RecyclerView.Adapter<EntityListAdapter.SearchViewHolder> {
    public List<String> entityLists;
    public Context context;
    public AlertTypeInterface alertsInterface;
    public String userName;
    /**
     * Position of the highlighted row; starting at 0 means the first row is highlighted before any
     * tap.
     */
    public int row_index = 0;

    public EntityListAdapter(List<String> entityLists, AlertTypeInterface alertsInterface, String userName) {
        this.entityLists = entityLists;
        this.alertsInterface = alertsInterface;
        this.userName = userName;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assign_entity_list,
                parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        try {
            // getItemCount calls entityLists.size(), so the list must be non-null for any row to
            // be bound at all.
            if (entityLists != null) {
                holder.entity_name_tv.setText(entityLists.get(position));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        row_index = position;
                        // A full redraw repaints the previously highlighted row grey as well as
                        // the new one red.
                        notifyDataSetChanged();
                        if (alertsInterface != null) {
                            alertsInterface.getEntityName(entityLists.get(position));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            try {
                // The chosen row's bar gets #E5293E and every other row's gets #a9a9a9. Both
                // branches set a colour on each bind, so a recycled row never keeps a stale
                // highlight.
                if (row_index == position) {
                    holder.assign_view.setBackgroundColor(Color.parseColor("#E5293E"));
                } else {
                    holder.assign_view.setBackgroundColor(Color.parseColor("#a9a9a9"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return entityLists.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView entity_name_tv;
        public View assign_view;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // The constructor never sets context; the holder supplies it from its item view.
            context = itemView.getContext();
            entity_name_tv = itemView.findViewById(R.id.entity_name_tv);
            assign_view = itemView.findViewById(R.id.assign_view);
        }
    }
}
