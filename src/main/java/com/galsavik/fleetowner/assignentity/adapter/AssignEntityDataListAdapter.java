/*
 * Shows a list of strings, each row with its text and a delete button. Tapping delete hands that
 * row's string to the AssignEntity callback through getDataTodelete. The adapter keeps the
 * caller's list reference and never removes the row itself, so the caller must change that list
 * and notify the adapter. The shared context field is set by each view holder from its item view.
 */
package com.galsavik.fleetowner.assignentity.adapter;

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
import com.galsavik.fleetowner.interfaces.AssignEntity;

import java.util.List;

public class AssignEntityDataListAdapter extends RecyclerView.Adapter<AssignEntityDataListAdapter.SearchViewHolder> {

    public List<String> assignEntityLists;
    public AssignEntity assignEntity;
    public Context context;

    public AssignEntityDataListAdapter(List<String> assignEntityLists, AssignEntity assignEntity) {
        this.assignEntityLists = assignEntityLists;
        this.assignEntity = assignEntity;
    }


    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.assign_entity_datalist, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position1) {
        try {
            // With a null list the row is left blank.
            if (assignEntityLists != null) {
                holder.assign_entity_name.setText(assignEntityLists.get(position1));
                // A new listener is set on every bind, so a recycled view reports only the row it
                // was last bound to.
                holder.delete_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (assignEntity != null) {
                            // The listener captures the bound position, so it reads the string at
                            // that index when tapped.
                            assignEntity.getDataTodelete(assignEntityLists.get(position1));
                        }
                    }
                });
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        return assignEntityLists.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView assign_entity_name;
        public ImageView delete_btn;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each holder overwrites the adapter's shared context with its own item's context.
            context = itemView.getContext();
            assign_entity_name = itemView.findViewById(R.id.assign_entity_name);
            delete_btn = itemView.findViewById(R.id.delete_btn);
        }
    }
}
