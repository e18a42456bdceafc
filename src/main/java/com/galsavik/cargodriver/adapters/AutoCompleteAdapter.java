package com.galsavik.cargodriver.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Drop-down suggestions of the trip creation's name fields (consignor, consignee, material,
 * driver, device), shown in the given item layout's text view.
 */
public class AutoCompleteAdapter extends ArrayAdapter<String> {

    public AutoCompleteAdapter(Context context, int resource, int textViewResourceId, List<String> items) {
        super(context, resource, textViewResourceId, items);
    }
}
