/*
 * Holds the full entry list and the subset that currently matches. getCount and getItem read the
 * subset, and the filter rebuilds it from the full list on each query.
 */
package com.galsavik.fleetowner.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Suggestions of an AutoCompleteTextView: the entries that contain the typed text anywhere,
 * ignoring case.
 */
public class AutoCompleteAdapter extends ArrayAdapter<String> {
    /**
     * The caller's list, kept by reference. Each filter pass reads a copy of it.
     */
    private final List<String> allItems;
    /**
     * What the dropdown shows. It starts out holding every entry.
     */
    private final List<String> shownItems = new ArrayList<>();

    public AutoCompleteAdapter(Context context, int resource, int textViewResourceId, List<String> items) {
        // The superclass gets no items. getCount and getItem are overridden to read shownItems
        // instead.
        super(context, resource, textViewResourceId);
        this.allItems = items;
        shownItems.addAll(items);
    }

    @Override
    public int getCount() {
        return shownItems.size();
    }

    @Override
    public String getItem(int position) {
        return shownItems.get(position);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<String> matches = new ArrayList<>();
                // The text is lowercased with a fixed English locale and trimmed. Null or blank
                // input matches every non-null entry, since any string contains the empty string.
                String typed = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ENGLISH).trim();
                // performFiltering runs on a worker thread, so it iterates a copy rather than the
                // caller's list itself.
                for (String item : new ArrayList<>(allItems)) {
                    if (item != null && item.toLowerCase(Locale.ENGLISH).contains(typed)) {
                        matches.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // publishResults runs on the main thread and replaces the shown entries before it
                // notifies the view.
                shownItems.clear();
                if (results != null && results.values != null) {
                    shownItems.addAll((List<String>) results.values);
                }
                notifyDataSetChanged();
            }
        };
    }
}
