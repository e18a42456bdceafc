/*
 * Shows one row per FrData record, with the driver name, the request event, the request timestamp
 * converted to a date string by Helper.convertVideoMillisToDate, and the status. The layout and
 * view ids come from the fleetowner R class, and the holder's constructor also stores the row's
 * Context in the adapter.
 */
package com.galsavik.cargodriver.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.model.totaltrips.FrData;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.utils.Helper;

import java.util.List;

public class CargoDriverFrDataAdapter extends RecyclerView.Adapter<CargoDriverFrDataAdapter.SearchViewHolder> {

    public List<FrData> frDataList;
    public Context context;

    /**
     * Keeps the caller's list by reference, so getItemCount and each bind read it directly and
     * later changes need an adapter notify call to show.
     */
    public CargoDriverFrDataAdapter(List<FrData> frDataList) {
        this.frDataList = frDataList;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fr_data_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // An exception from any getter or the date conversion stops the remaining setText calls
        // for this row. Views already past that point stay empty.
        holder.driverNameTV.setText("");
        holder.frRequestTypeTV.setText("");
        holder.frTimeStampTV.setText("");
        holder.frCustomStatus.setText("");
        try {
            holder.driverNameTV.setText(frDataList.get(position).getDname());
            holder.frRequestTypeTV.setText(frDataList.get(position).getDrEvt());
            String dateStr = Helper.convertVideoMillisToDate(frDataList.get(position).getReqts());
            holder.frTimeStampTV.setText(dateStr);
            holder.frCustomStatus.setText(frDataList.get(position).getFrSts());
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public int getItemCount() {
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
