/*
 * Lists Geofence items through ListAdapter, inflating each row with data binding and diffing list
 * updates with DIFF_CALLBACK. The AccessRights given to the constructor decide per row whether the
 * edit and delete controls appear. Taps on the card, edit, delete and assigned-vehicle areas go to
 * the GeofenceListInterface with the row position and geofence. setClickListener has to be called
 * before rows can be tapped, as the tap handlers call clickListener directly.
 */
package com.galsavik.fleetowner.adapters.geofence;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.GeofenceItemBinding;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence;
import com.galsavik.fleetowner.models.token.AccessRights;

public class GeofenceAdapter extends ListAdapter<Geofence, RecyclerView.ViewHolder> {

    public GeofenceListInterface clickListener;
    /**
     * The constructor replaces this default with its argument, which may be null; onBind treats
     * null as no rights, hiding both edit and delete.
     */
    public AccessRights geofenceCURD=new AccessRights();

    public GeofenceAdapter(AccessRights val) {
        super(DIFF_CALLBACK);
        this.geofenceCURD = val;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.geofence_item;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Calls this class's one-argument createViewHolder, not RecyclerView.Adapter's
        // two-argument final method.
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast on the next line holds because onCreateViewHolder only ever builds
        // GeofenceListHolder.
        final Geofence item = getItem(position);
        ((GeofenceListHolder) holder).onBind(item);
    }

    public void setClickListener(GeofenceListInterface clickListener) {
        this.clickListener = clickListener;
    }

    public GeofenceListHolder createViewHolder(ViewGroup parent) {
        GeofenceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.geofence_item,
                parent,
                false);
        return (new GeofenceListHolder(binding));
    }

    public static final DiffUtil.ItemCallback<Geofence> DIFF_CALLBACK = new DiffUtil.ItemCallback<Geofence>() {
        @Override
        public boolean areItemsTheSame(@NonNull Geofence oldItem, @NonNull Geofence newItem) {
            // Matches by reference only, so a new list holding equal but distinct Geofence objects
            // is diffed as removals plus insertions.
            return oldItem == newItem;
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Geofence oldItem, @NonNull Geofence newItem) {
            return oldItem.equals( newItem);
        }
    };

    public class GeofenceListHolder extends RecyclerView.ViewHolder {

        public GeofenceItemBinding binding;

        public GeofenceListHolder(GeofenceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(Geofence item) {
            if (item != null) {
                binding.setGeofence(item);
                binding.executePendingBindings();

               // Each flag must equal exactly 1 to show its control; both branches set visibility
               // so a recycled row never keeps another row's state.
               if(geofenceCURD!=null && geofenceCURD.getFdelete() == 1){
                    binding.llDeleteGeofence.setVisibility(View.VISIBLE);
                }else{
                    binding.llDeleteGeofence.setVisibility(View.GONE);
                }
                if(geofenceCURD!=null && geofenceCURD.getFupdate() == 1){
                    binding.llEditGeofence.setVisibility(View.VISIBLE);
                }else{
                    binding.llEditGeofence.setVisibility(View.GONE);
                }


                // getAdapterPosition is read at tap time, so it gives the row's current position
                // rather than the one at bind time.
                binding.cardGeofenceItem.setOnClickListener(v -> clickListener.onGeofenceItemClicked(getAdapterPosition(),item));

                binding.llEditGeofence.setOnClickListener(v -> clickListener.onEditClicked(getAdapterPosition(),item));

                binding.llDeleteGeofence.setOnClickListener(v -> clickListener.onDeleteClicked(getAdapterPosition(),item));

                binding.associatedVehicleLl.setOnClickListener(v -> clickListener.onAssignVehiclesClicked(getAdapterPosition(),item));

            }
        }
    }
}
