/*
 * Shows each RepeatOn title in a row with a remove icon. Tapping the icon passes that title to
 * LocationInterface.removeRepeatOnData. The adapter itself never changes repeatOnList.
 */
package com.galsavik.cargodriver.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.interfaces.LocationInterface;
import com.galsavik.cargodriver.model.RepeatOn;

import java.util.List;

public class RepeatOnListAdapter extends RecyclerView.Adapter<RepeatOnListAdapter.SearchViewHolder> {
    public List<RepeatOn> repeatOnList;
    public Context context;
    public LocationInterface locationInterface;

    /**
     * The context given here is later overwritten by each holder's constructor with its row's
     * Context.
     */
    public RepeatOnListAdapter(List<RepeatOn> repeatOnList, LocationInterface locationInterface, Context context) {
        this.repeatOnList = repeatOnList;
        this.locationInterface = locationInterface;
        this.context = context;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cargo_driver_repeaton_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Concatenating with an empty string turns a null title into the text null instead of
        // throwing.
        String group = "" + repeatOnList.get(position).getTitle();
        holder.tv_repeadon_name.setText(group);

        holder.removeImv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal is keyed by title, not position, and the position captured at bind is
                // used to look the title up; a null listener makes the tap do nothing.
                if(locationInterface!=null)
                    locationInterface.removeRepeatOnData(repeatOnList.get(position).getTitle());
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row for each RepeatOn in the list held by reference from the constructor.
        return repeatOnList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_repeadon_name;
        public ImageView removeImv;
        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            tv_repeadon_name =itemView.findViewById(R.id.tv_repeadon_name);
            removeImv= itemView.findViewById(R.id.imv_remove);
        }
    }
}
