/*
 * Supplies strings to an autocomplete view and filters them by a case-insensitive substring match.
 * Two lists are kept: mOriginalValues, a copy of every entry taken at construction, and fullList,
 * the entries now offered, which getCount and getItem read. ArrayFilter matches the typed text
 * against mOriginalValues in performFiltering, and publishResults swaps the matching list into
 * fullList. Each search therefore starts from all entries rather than from the last result.
 */
package com.galsavik.fleetowner.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteIMEIAdapter extends ArrayAdapter<String> implements Filterable {

    private ArrayList<String> fullList;
    private ArrayList<String> mOriginalValues;
    private AutoCompleteIMEIAdapter.ArrayFilter mFilter;

    public AutoCompleteIMEIAdapter(Context context, int resource,
                                   int textViewResourceId, List<String> objects) {
        super(context, resource, textViewResourceId, objects);
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        fullList = (ArrayList<String>) objects;
        mOriginalValues = new ArrayList<String>(fullList);
    }

    @Override
    public int getCount() {
        return fullList.size();
    }

    @Override
    public String getItem(int position) {
        // A null or empty fullList yields null instead of throwing. On a non-empty list, an
        // out-of-range position still throws.
        if(fullList !=null){
            if(fullList.size()>0){
                return fullList.get(position);
            }else{
                return null;
            }
        }else{
            return null;
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(position, convertView, parent);
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new AutoCompleteIMEIAdapter.ArrayFilter();
        }
        return mFilter;
    }

    public class ArrayFilter extends Filter {

        public Object lock;

        private ArrayFilter() {
        }

        @Override
        public FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            try {
                if (mOriginalValues == null) {
                    synchronized (lock) {
                        mOriginalValues = new ArrayList<String>(fullList);
                    }
                }

                // An empty query restores every entry as a new list, so fullList never becomes the
                // same object as mOriginalValues.
                if (prefix == null || prefix.length() == 0) {
                    ArrayList<String> list = new ArrayList<>(mOriginalValues);
                    results.values = list;
                    results.count = list.size();
                } else {
                    // Both sides are lowercased and matched anywhere in the item: typing "45"
                    // keeps "123456", since it contains "45".
                    String prefixString = prefix.toString().toLowerCase();
                    ArrayList<String> values = mOriginalValues;
                    int count = values.size();

                    ArrayList<String> newValues = new ArrayList<String>(count);
                    for (int i = 0; i < count; i++) {
                        String item = values.get(i);

                        if (item.toLowerCase().contains(prefixString)) {
                            newValues.add(item);
                        }
                    }

                    results.values = newValues;
                    results.count = newValues.size();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            return results;
        }

        @Override
        public void publishResults(CharSequence prefix, FilterResults results) {
            // An exception in performFiltering leaves values null and count zero, which arrives
            // here as an empty list and an invalidated data set.
            if (results.values != null) {
                fullList = (ArrayList<String>) results.values;
            } else {
                fullList = new ArrayList<String>();
            }
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

    }
}
