/*
 * Shows a list of selectable strings in which the row at row_index is marked with a red bar and
 * every other row with a grey one. A tap on a row does something only when userName is non-empty.
 * It then moves the selection, rebinds all rows through notifyDataSetChanged, and passes the row's
 * string to AssignEntity.getAssignEntityList. When userName is null or empty, taps are ignored and
 * the first row stays marked.
 */
package com.galsavik.fleetowner.assignentity.adapter;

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
import com.galsavik.fleetowner.interfaces.AssignEntity;

import java.util.List;

public class AssignEntityListAdapter extends RecyclerView.Adapter<AssignEntityListAdapter.SearchViewHolder> {

    public List<String> assignEntityLists;
    public AssignEntity assignEntity;
    public Context context;
    /**
     * Position of the marked row. It starts at 0, so the first row is marked before any tap.
     */
    public int row_index = 0;
    public String userName;

    public AssignEntityListAdapter(List<String> assignEntityLists, AssignEntity assignEntity, String userName) {
        this.assignEntityLists = assignEntityLists;
        this.assignEntity = assignEntity;
        this.userName = userName;
    }


    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.assign_entity_list, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            if (assignEntityLists != null) {
                holder.entity_name_tv.setText(assignEntityLists.get(position));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (userName != null && !userName.isEmpty()) {
                            // row_index is set before notifyDataSetChanged, so the rebind sees the
                            // new choice. For example, tapping row 2 turns row 2 red and row 0
                            // grey.
                            row_index = position;
                            notifyDataSetChanged();
                            if (assignEntity != null) {
                                assignEntity.getAssignEntityList(assignEntityLists.get(position));
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            try {
                // The colour is set on every bind, so a recycled view does not keep its old mark.
                if (row_index == position) {
                    holder.assign_view.setBackgroundColor(Color.parseColor("#E5293E"));
                } else {
                    holder.assign_view.setBackgroundColor(Color.parseColor("#a9a9a9"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        return assignEntityLists.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView entity_name_tv;
        public View assign_view;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each holder overwrites the adapter's shared context with its own item's context.
            context = itemView.getContext();
            entity_name_tv = itemView.findViewById(R.id.entity_name_tv);
            assign_view = itemView.findViewById(R.id.assign_view);
        }
    }
}
