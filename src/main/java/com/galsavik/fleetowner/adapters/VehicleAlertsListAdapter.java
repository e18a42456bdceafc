/*
 * Shows one row per VehicleAlertsCountVo with its count, name and icon resource. When a
 * VehicaleAlertsInterface was supplied, a tap on a row reports that row's item to it. Because
 * getItemViewType returns the position, every row has its own view type, so RecyclerView never
 * reuses one position's holder for another. The context field is set from each holder's view as
 * holders are created, not in the constructor.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.VehicaleAlertsInterface;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;

import java.util.List;

public class VehicleAlertsListAdapter extends RecyclerView.Adapter<VehicleAlertsListAdapter.SearchViewHolder>  {

        public List<VehicleAlertsCountVo> vehicleAllList;
        public Context context;
        public VehicaleAlertsInterface vehicaleAlertsInterface;
       public boolean buttonPayable;

        /**
         * The list is kept by reference; a null interface is allowed and makes row taps do
         * nothing.
         */
        public VehicleAlertsListAdapter(List<VehicleAlertsCountVo> vehicleAllList, VehicaleAlertsInterface vehicaleAlertsInterface, boolean buttonPayable) {
            this.vehicleAllList = vehicleAllList;
            this.vehicaleAlertsInterface = vehicaleAlertsInterface;
            this.buttonPayable = buttonPayable;


        }

        @NonNull
        @Override
        public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // The row is inflated against its parent without attaching it, so its layout params
            // are built for the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_alerts_row, parent, false);

            return new SearchViewHolder(view);
        }
        @Override
        public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Concatenating with a string turns the count into text, so setText receives a
            // CharSequence whatever type the count has.
            holder.tv_count.setText(""+vehicleAllList.get(position).getVehicleAlertsCount());
            holder.tv_title.setText(vehicleAllList.get(position).getVehicleAlertsName());
            // getIcon must return a drawable resource id.
            holder.iv_vechicle.setImageResource(vehicleAllList.get(position).getIcon());

            holder.ll_iteam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (vehicaleAlertsInterface != null) {
                        // Passes on the item at the position captured when the row was bound.
                        vehicaleAlertsInterface.getVehicleAlertDetails(vehicleAllList.get(position));
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return vehicleAllList.size();
        }
        @Override
        public int getItemViewType(int position) {

            // Using the position as the view type gives each position a separate pool of holders,
            // while onCreateViewHolder ignores the type and inflates the same layout every time.
            return position;
        }
        public class SearchViewHolder extends RecyclerView.ViewHolder {
            public ImageView iv_vechicle;
            public TextView tv_count,tv_title;
            public LinearLayout ll_iteam;


            public SearchViewHolder(@NonNull View itemView) {
                super(itemView);
                context = itemView.getContext();

                iv_vechicle = itemView.findViewById(R.id.iv_vechicle);
                tv_count = itemView.findViewById(R.id.tv_count);
                tv_title = itemView.findViewById(R.id.tv_title);
                ll_iteam = itemView.findViewById(R.id.ll_iteam);

            }
        }


    }
