/*
 * Lists plain strings one per row using the touch point item layout, showing NA for an empty
 * entry.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;

import java.util.List;

public class ConsigneeNameAdapter extends RecyclerView.Adapter<ConsigneeNameAdapter.ViewHolder> {

    /**
     * Held by reference; the row count and each bound text come straight from it.
     */
    public final List<String> touchPointList;

    public ConsigneeNameAdapter(List<String> touchPointList) {
        this.touchPointList = touchPointList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.touch_point_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Only an exactly empty string becomes NA; a string of spaces is shown as it is.
        if(touchPointList.get(position).equals("")){
            holder.touchPointNameTextView.setText("NA");
        }else {
            holder.touchPointNameTextView.setText(touchPointList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return touchPointList.size();
    }

    /**
     * Holds the row's single text view, found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView touchPointNameTextView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            touchPointNameTextView = itemView.findViewById(R.id.touch_points_text_view);
        }
    }
}
