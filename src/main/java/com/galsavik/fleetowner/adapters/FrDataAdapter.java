/*
 * Lists FrData records, each row showing a driver name, a request type, a request time and a
 * status. onBindViewHolder first blanks all four text views, then fills them in order from the
 * entry at the given position, converting the request timestamp with
 * Helper.convertVideoMillisToDate. Creating a holder stores its view's context in the adapter's
 * context field.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.trips_common_data.FrData;
import com.galsavik.fleetowner.utils.Helper;

import java.util.List;

public class FrDataAdapter extends RecyclerView.Adapter<FrDataAdapter.SearchViewHolder> {

    public Context context;
    public List<FrData> frDataList;

    public FrDataAdapter(List<FrData> frDataList) {
        this.frDataList = frDataList;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fr_data_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Exceptions are swallowed. Fields set before the failure keep their new text. Later
        // fields stay empty.
        holder.driverNameTV.setText("");
        // Blanking every field first matters because holders are recycled. Without it, a bind that
        // fails part way would leave text from whichever row the holder showed before.
        holder.frRequestTypeTV.setText("");
        holder.frTimeStampTV.setText("");
        holder.frCustomStatus.setText("");
        try {
            holder.driverNameTV.setText(frDataList.get(position).getDname());
            holder.frRequestTypeTV.setText(frDataList.get(position).getDrEvt());

            // The request timestamp from getReqts is converted by the helper, and the returned
            // text is shown unchanged.
            String date = Helper.convertVideoMillisToDate(frDataList.get(position).getReqts());


            holder.frTimeStampTV.setText(date);
            holder.frCustomStatus.setText(frDataList.get(position).getFrSts());
        } catch (Exception e) {
            // The message is read and discarded, so a failure shows only as empty fields on the
            // row.
            e.getMessage();
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, which is kept by reference rather than
        // copied.
        return frDataList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView driverNameTV, frRequestTypeTV, frTimeStampTV, frCustomStatus;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            driverNameTV = itemView.findViewById(R.id.fr_driver_name_tv);
            frRequestTypeTV = itemView.findViewById(R.id.fr_request_type);
            frTimeStampTV = itemView.findViewById(R.id.fr_time_stamp);
            frCustomStatus = itemView.findViewById(R.id.fr_custom_status);
        }
    }
}
