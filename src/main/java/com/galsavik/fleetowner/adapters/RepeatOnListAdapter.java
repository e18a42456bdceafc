/*
 * Shows the selected repeat-on entries as titled rows, each with a remove icon that hands the
 * entry's title to a LocationInterface. The list is displayed as given and this adapter never
 * modifies it, so a removal appears only once the caller changes the list and notifies the
 * adapter.
 */
package com.galsavik.fleetowner.adapters;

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
import com.galsavik.fleetowner.interfaces.LocationInterface;
import com.galsavik.fleetowner.models.RepeatOn;

import java.util.List;

public class RepeatOnListAdapter extends RecyclerView.Adapter<RepeatOnListAdapter.SearchViewHolder> {

    public List<RepeatOn> repeatOnList;


    public LocationInterface locationInterface;
    public Context context;

    public RepeatOnListAdapter(List<RepeatOn> repeatOnList, LocationInterface locationInterface,Context context) {
        this.repeatOnList = repeatOnList;
        this.locationInterface = locationInterface;
        this.context = context;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fleetowner_repeaton_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Appending "" turns a null title into the text "null" and any other value into its string
        // form.
        String repeatOn = repeatOnList.get(position).getTitle()+"";


        holder.tv_repeadon_name.setText(repeatOn);

        holder.removeImv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the title is passed, not the position or the object, so the receiver can't
                // tell apart two entries that share a title.
                if (locationInterface !=null){
                    locationInterface.removeRepeatOnData(repeatOnList.get(position).getTitle());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return repeatOnList.size();
    }


    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_repeadon_name;
        public ImageView removeImv;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Replaces the context given to the constructor with the item view's context.
            context = itemView.getContext();
            tv_repeadon_name = itemView.findViewById(R.id.tv_repeadon_name);
            removeImv = itemView.findViewById(R.id.imv_remove);
        }
    }


}
