/*
 * Binds a list of strings to the platform's one-line list item, one TextView per name.
 */
package com.galsavik.fleetowner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One line per name (touch points, material types) of the trip details sheet.
 */
public class TouchPointNamesAdapter extends RecyclerView.Adapter<TouchPointNamesAdapter.ViewHolder> {
    private final List<String> names;

    public TouchPointNamesAdapter(List<String> names) {
        this.names = names;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The built-in simple_list_item_1 layout holds a single text view with id
        // android.R.id.text1, which the ViewHolder looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.nameTV.setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return names == null ? 0 : names.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTV;

        ViewHolder(View itemView) {
            super(itemView);
            nameTV = itemView.findViewById(android.R.id.text1);
        }
    }
}
