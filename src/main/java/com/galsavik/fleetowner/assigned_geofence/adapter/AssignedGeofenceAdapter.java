/*
 * Renders each assigned geofence as a read-only card. For each row it sets the shape icon and its
 * colour, the name, the vehicle count, the radius, the speed limit, the restriction state, the
 * stoppage rule and the accident flag. Shape type "P" shows a polygon icon with no radius row, and
 * "G" shows a circle icon with the radius row. Restricted zone "0" shows grey and "Unrestricted",
 * while "1" shows red and "Restricted". Any exception while binding is caught and printed, and the
 * rest of that row is left as it was.
 */
package com.galsavik.fleetowner.assigned_geofence.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.vehiclewisegeofence.Geofence;

import java.util.List;

public class AssignedGeofenceAdapter extends RecyclerView.Adapter<AssignedGeofenceAdapter.SearchViewHolder> {

    public List<Geofence> geofenceList;
    public Context context;

    public AssignedGeofenceAdapter(List<Geofence> geofenceList, Context context) {
        this.geofenceList = geofenceList;
        this.context = context;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assiged_geofence_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder inviteViewHolder, @SuppressLint("RecyclerView") int position) {
        try {
            // Only the shape, name, counts and restriction icon are inside this check; the text
            // and flags after it read the list regardless.
            if (geofenceList != null) {

                if (geofenceList.get(position).getShapetype().equalsIgnoreCase("P")) {
                    inviteViewHolder.geofenceTypeImv.setImageDrawable(ContextCompat.getDrawable(inviteViewHolder.geofenceTypeImv.getContext(), R.drawable.ic_polygon));
                    // Color.parseColor takes strings such as "#FF0000" or "#80FF0000"; any other
                    // format throws, which skips everything after this line for the row.
                    inviteViewHolder.geofenceTypeImv.setColorFilter(Color.parseColor(geofenceList.get(position).getSelectedcolor()));

                } else if (geofenceList.get(position).getShapetype().equalsIgnoreCase("G")) {
                    inviteViewHolder.geofenceTypeImv.setImageDrawable(ContextCompat.getDrawable(inviteViewHolder.geofenceTypeImv.getContext(), R.drawable.ic_circle));
                    inviteViewHolder.geofenceTypeImv.setColorFilter(Color.parseColor(geofenceList.get(position).getSelectedcolor()));

                }
                inviteViewHolder.geofenceNameTv.setText(geofenceList.get(position).getGeofencename());
                // Shows the count in brackets, for example 3 becomes "[3] Associated Vehicle".
                inviteViewHolder.assignedVehiclesTv.setText("[" + geofenceList.get(position).getAssignedtrackers() + "] Associated Vehicle");

                // Same shape test as above, applied to the radius row; other shape types leave its
                // visibility unchanged.
                if (geofenceList.get(position).getShapetype().equalsIgnoreCase("P")) {
                    inviteViewHolder.radiusLL.setVisibility(View.GONE);
                } else if (geofenceList.get(position).getShapetype().equalsIgnoreCase("G")) {
                    inviteViewHolder.radiusLL.setVisibility(View.VISIBLE);
                }
                // The radius is shown as text even while its row is hidden for polygons.
                inviteViewHolder.assignedRadiusTv.setText(geofenceList.get(position).getRadius());
                inviteViewHolder.assignedSpeedLimitTv.setText("[" + geofenceList.get(position).getSpeedlimit() + "] Speed Limit");

                // Restricted zone is compared as the strings "0" and "1"; any other value leaves
                // the tint from the previous binding.
                if (geofenceList.get(position).getRestrictedzone().equalsIgnoreCase("0")) {
                    inviteViewHolder.assignedRestrictedImv.setColorFilter(ContextCompat.getColor(inviteViewHolder.assignedRestrictedImv.getContext(), R.color.fleetowner_grey));

                } else if (geofenceList.get(position).getRestrictedzone().equalsIgnoreCase("1")) {
                    inviteViewHolder.assignedRestrictedImv.setColorFilter(ContextCompat.getColor(inviteViewHolder.assignedRestrictedImv.getContext(), R.color.fleetowner_red));

                }
            }
            // A second pair of checks on the same field sets the label that matches the tint
            // above.
            if (geofenceList.get(position).getRestrictedzone().equalsIgnoreCase("0")) {
                inviteViewHolder.assignedUnRestrictedTv.setText("Unrestricted");
            } else if (geofenceList.get(position).getRestrictedzone().equalsIgnoreCase("1")) {
                inviteViewHolder.assignedUnRestrictedTv.setText("Restricted");
            }


            // The stoppage and accident flags are read as booleans, and each branch sets both the
            // icon and its text or tint, so recycled rows are fully reset.
            if (geofenceList.get(position).getNostoppedzone()) {
                inviteViewHolder.nostoppageImv.setImageDrawable(ContextCompat.getDrawable(inviteViewHolder.nostoppageImv.getContext(), R.drawable.ic_stop_sign));
                inviteViewHolder.tv_assigned_stop.setText("No Stoppage");
            } else {
                inviteViewHolder.nostoppageImv.setImageDrawable(ContextCompat.getDrawable(inviteViewHolder.nostoppageImv.getContext(), R.drawable.ic_stop_circle));
                inviteViewHolder.tv_assigned_stop.setText("Stoppage allowed");

            }

            if (geofenceList.get(position).getAccidentzone()) {
                // The tint is set before the drawable; both come from the same flag, so the icon
                // and its colour agree.
                inviteViewHolder.accidentImv.setColorFilter(ContextCompat.getColor(inviteViewHolder.accidentImv.getContext(), R.color.fleetowner_red));
                inviteViewHolder.accidentImv.setImageDrawable(ContextCompat.getDrawable(inviteViewHolder.accidentImv.getContext(), R.drawable.ic_accident_prone));
            } else {
                inviteViewHolder.accidentImv.setColorFilter(ContextCompat.getColor(inviteViewHolder.accidentImv.getContext(), R.color.fleetowner_grey));
                inviteViewHolder.accidentImv.setImageDrawable(ContextCompat.getDrawable(inviteViewHolder.accidentImv.getContext(), R.drawable.ic_car_crash));

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return geofenceList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView geofenceTypeImv;
        public TextView geofenceNameTv;
        public TextView assignedVehiclesTv;
        public LinearLayout radiusLL;
        public TextView assignedRadiusTv;
        public TextView assignedSpeedLimitTv;
        public TextView assignedUnRestrictedTv;
        public AppCompatImageView assignedRestrictedImv;
        public AppCompatImageView accidentImv;
        public TextView accidentPronezoneTv;
        public AppCompatImageView nostoppageImv;
        public TextView tv_assigned_stop;


        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Overwrites the adapter's context with the item view's context for each holder
            // created.
            context = itemView.getContext();
            geofenceTypeImv = itemView.findViewById(R.id.iv_assigned_geofence_type);
            geofenceNameTv = itemView.findViewById(R.id.tv_assigned_geofence_name);
            assignedVehiclesTv = itemView.findViewById(R.id.tv_assigned_vehicle);
            radiusLL = itemView.findViewById(R.id.ll_assigned_radius);
            assignedRadiusTv = itemView.findViewById(R.id.tv_assigned_radius);
            assignedSpeedLimitTv = itemView.findViewById(R.id.tv_assigned_speed_limit);
            assignedRestrictedImv = itemView.findViewById(R.id.img_assigned_restricted);
            assignedUnRestrictedTv = itemView.findViewById(R.id.tv_assigned_unrestricted);
            nostoppageImv = itemView.findViewById(R.id.no_stoppage);
            tv_assigned_stop=itemView.findViewById(R.id.tv_assigned_stop);
            accidentImv = itemView.findViewById(R.id.img_assigned_accident);
            accidentPronezoneTv = itemView.findViewById(R.id.tv_assigned_car_crash);
        }
    }

}
