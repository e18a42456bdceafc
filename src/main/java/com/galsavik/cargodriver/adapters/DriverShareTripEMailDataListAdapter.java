/*
 * Abstract RecyclerView adapter over generic view holders that adds no members of its own.
 */
package com.galsavik.cargodriver.adapters;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DriverShareTripEMailDataListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
