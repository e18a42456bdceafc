/*
 * Lists Asset vehicles for assigning to a geofence, binding each row with data binding and diffing
 * updates with DIFF_CALLBACK. Each bind sets a checkbox from the asset's selected flag and fills
 * vehicle, SIM, phone, capacity, owner, contractor, driver and tracker status views from the same
 * Asset. A checkbox tap writes the new state back into that Asset object, so selection lives in
 * the list items, and then asks the GeofenceVehicleListInterface to refresh the assigned count.
 * Call icons pass contact numbers and names to the same listener, which may stay unset.
 */
package com.galsavik.fleetowner.adapters.geofence;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.GeofenceVehicleItemBinding;
import com.galsavik.fleetowner.models.geofence.insert_assigned_geofences.Asset;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

public class GeofenceVehicleAdapter extends ListAdapter<Asset, RecyclerView.ViewHolder> {

    /**
     * Optional; every use in onBind checks for null first, so an unset listener just makes taps do
     * nothing beyond toggling selection.
     */
    public GeofenceVehicleListInterface clickListener;


    public GeofenceVehicleAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public int getItemViewType(int position) {
        // A single layout id is returned as the view type, so all rows share one holder pool.
        return R.layout.geofence_vehicles_item;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Calls this class's one-argument createViewHolder, which inflates the row binding, not
        // the base class's final two-argument method.
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder cast on the next line holds because onCreateViewHolder only builds
        // GeofenceListHolder.
        final Asset item = getItem(position);
        ((GeofenceListHolder) holder).onBind(item);
    }

    public void setClickListener(GeofenceVehicleListInterface clickListener) {
        this.clickListener = clickListener;
    }

    public GeofenceListHolder createViewHolder(ViewGroup parent) {
        GeofenceVehicleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.geofence_vehicles_item,
                parent,
                false);
        return (new GeofenceListHolder(binding));
    }

    public static final DiffUtil.ItemCallback<Asset> DIFF_CALLBACK = new DiffUtil.ItemCallback<Asset>() {
        @Override
        public boolean areItemsTheSame(@NonNull Asset oldItem, @NonNull Asset newItem) {
            // Reference equality only: a freshly built list of equal Assets is diffed as all
            // removed and all re-inserted.
            return oldItem == newItem;
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Asset oldItem, @NonNull Asset newItem) {
            return oldItem.equals(newItem);
        }
    };

    public class GeofenceListHolder extends RecyclerView.ViewHolder {

        public GeofenceVehicleItemBinding binding;

        public GeofenceListHolder(GeofenceVehicleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(Asset item) {
            if (item != null) {
                binding.setAsset(item);
                // Forces the bound variables onto the views now, before the manual view updates
                // below run in the same pass.
                binding.executePendingBindings();
                try {
                    // The checkbox is set from the model on every bind, so a recycled row never
                    // shows the previous asset's check.
                    if (item.isSelected()) {
                        binding.checkbox.setChecked(true);
                    } else {
                        binding.checkbox.setChecked(false);
                    }


                    // The checkbox has already toggled when onClick runs, so isChecked gives the
                    // new state that is copied into the item.
                    binding.checkbox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (binding.checkbox.isChecked()) {
                                item.setSelected(true);
                            } else {
                                item.setSelected(false);
                            }
                            if (clickListener != null) {
                                clickListener.showAssignedVehiclesCount();
                            }
                        }
                    });
                    // A non-empty asset type picks a drawable from VehicleIconHelper using the
                    // type and live status; otherwise Glide is given an empty model, so the blue
                    // truck placeholder is what the image view shows.
                    if (item.getAssetType() != null && !item.getAssetType().isEmpty()) {
                        binding.truckIconIv.setImageDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(),
                                VehicleIconHelper.getVehicleShedularIcon(item.getAssetType(), item.getLiveStatus())
                        ));
                    } else {
                        Glide.with(binding.getRoot().getContext()).load("").fitCenter().placeholder(R.drawable.fleet_owner_ic_truck_blue).into(binding.truckIconIv);
                    }
                    String capacity = item.getCapacity();
                    String reg_no = item.getRegno();
                    String truck_type = item.getName();
                    // Concatenating with "" turns a null owner type into the text "null", so
                    // owner_type is never null here.
                    String owner_type = item.getOwnerType() + "";
                    // Registration and name go to setText as they are; a null value shows as empty
                    // text.
                    binding.vehicleRegNoTv.setText(reg_no);
                    binding.truckTypeTv.setText(truck_type);

                    String switchstatus = item.getSwitchStatus();
                    // hasnotracker decides further down whether the tracker icons use live state.
                    int hasnotracker = item.getHasnotracker();
                    String simStatus = item.getSimtrackstatus();
                    // Codes "2", "3" and "4" pick yellow, deactivated and green SIM icons; "1" and
                    // any other non-null code share the default icon, and null shows the inactive
                    // one.
                    if (simStatus != null) {
                        if (simStatus.equals("1")) {
                            binding.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim);
                        } else if (simStatus.equals("2")) { //Yellow SIM
                            binding.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_yellow);
                        } else if (simStatus.equals("3")) {
                            binding.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_deactive);
                        } else if (simStatus.equals("4")) {
                            binding.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_green);
                        } else {
                            binding.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim);
                        }
                    } else {
                        binding.simIconIv.setImageResource(R.drawable.fleet_owner_ic_sim_inactive);
                    }

                    // Reset to visible first, so a row hidden earlier for a null switch status
                    // shows its icon again when rebound.
                    binding.mobileIconIv.setVisibility(View.VISIBLE);
                    if (switchstatus != null) {
                        // Example: "TRUE" or an empty string shows the phone-on icon, "false" or
                        // "off" shows phone-off, and null hides the icon.
                        if (switchstatus.equalsIgnoreCase("true") || switchstatus.isEmpty()) {
                            binding.mobileIconIv.setImageResource(R.drawable.fleet_onwer_ic_phone_on);
                        } else {
                            binding.mobileIconIv.setImageResource(R.drawable.fleet_owner_ic_phone_off);
                        }
                    } else {
                        binding.mobileIconIv.setVisibility(View.GONE);
                    }
                    // Null capacity hides the text. An empty capacity shows "NA". Any other value
                    // gets a unit suffix, so "10" shows as "10 tons".
                    if (capacity != null && !capacity.isEmpty()) {
                        binding.truckCapacityTv.setVisibility(View.VISIBLE);
                        binding.truckCapacityTv.setText(capacity + " tons");
                    } else if (capacity != null && capacity.isEmpty()) {
                        binding.truckCapacityTv.setVisibility(View.VISIBLE);
                        binding.truckCapacityTv.setText("NA");
                    } else {
                        binding.truckCapacityTv.setVisibility(View.GONE);
                    }
                    // A case-insensitive "Contractor" labels the row Transporter, anything else
                    // Own; the contractorLl visibility set here is overwritten by the
                    // contractor-name check that follows.
                    if (owner_type != null && owner_type.equalsIgnoreCase("Contractor")) {
                        binding.contractorLl.setVisibility(View.VISIBLE);
                        binding.tvContractorTruck.setVisibility(View.VISIBLE);
                        binding.tvContractorTruck.setText("Transporter");
                    } else {
                        binding.tvContractorTruck.setText("Own");
                        binding.contractorLl.setVisibility(View.GONE);
                        binding.tvContractorTruck.setVisibility(View.VISIBLE);
                    }
                    // The final contractor section visibility depends only on the name: non-empty
                    // shows it with the name, null or empty hides it, whatever the owner type.
                    if (item.getContractorName() != null) {
                        if (item.getContractorName() != null) {
                            if (!item.getContractorName().equals("")) {
                                binding.contractorLl.setVisibility(View.VISIBLE);
                                String contractorName = "" + item.getContractorName();
                                binding.tvContractorName.setText(contractorName);
                            } else {
                                binding.contractorLl.setVisibility(View.GONE);
                            }
                        } else {
                            binding.contractorLl.setVisibility(View.GONE);
                        }
                    } else {
                        binding.contractorLl.setVisibility(View.GONE);
                    }
                    // The text is cleared when the contact is null or empty so a recycled row does
                    // not show an earlier number.
                    if (item.getContractorContact() != null && !item.getContractorContact().isEmpty()) {
                        String contractorContact = "" + item.getContractorContact();
                        binding.tvContractorMno.setText(contractorContact);
                    } else {
                        binding.tvContractorMno.setText("");
                    }
                    // The driver section shows only for a non-null, non-empty name.
                    if (item.getDriverName() != null) {
                        if (item.getDriverName() != null) {
                            if (!item.getDriverName().isEmpty()) {
                                binding.driverLl.setVisibility(View.VISIBLE);
                                String driverName = item.getDriverName();
                                binding.tvDriverName.setText(driverName);
                            } else {
                                binding.driverLl.setVisibility(View.GONE);
                            }
                        } else {
                            binding.driverLl.setVisibility(View.GONE);
                        }
                    } else {
                        binding.driverLl.setVisibility(View.GONE);
                    }
                    // Cleared when missing, as for the contractor contact.
                    if (item.getDriverContact() != null && !item.getDriverContact().isEmpty()) {
                        String driverContact = item.getDriverContact();
                        binding.tvDriverMno.setText(driverContact);
                    } else {
                        binding.tvDriverMno.setText("");
                    }
                    binding.ivDriverCall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null) {
                                // Driver contact and name are passed as stored, including null.
                                clickListener.getDriverMno(item.getDriverContact(),item.getDriverName());
                            }
                        }
                    });
                    binding.ivContractorCall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null) {
                                // Prefixing "" turns a null contact or name into the text "null"
                                // before it reaches the listener.
                                clickListener.getContractorMno(item.getContractorContact()+"",item.getContractorName()+"");
                            }
                        }
                    });

                    // Only a hasnotracker value of 0 reads GPS, dongle and ignition state; any
                    // other value shows all three icons as inactive.
                    if (hasnotracker == 0) {

                        try {
                            // GPS shows green when the flag is true and yellow otherwise.
                            if (item.isGpsStatus()) {
                                binding.gpsIv.setImageResource(R.drawable.fleet_owner_ic_gps_green);
                            } else {
                                binding.gpsIv.setImageResource(R.drawable.fleet_owner_ic_gps_yellow);
                            }

                            String dongleStatusType = item.getDongleStatusType();
                            boolean ignationStatus = item.isIgnationStatus();
                            if (dongleStatusType != null) {
                                // Upper-casing makes the match case-insensitive, so "Sleep" is
                                // handled as SLEEP.
                                switch (dongleStatusType.toUpperCase()) {
                                    case "CONNECTED":
                                        binding.ivDongleStatus.setImageResource(R.drawable.fleet_owner_ic_dongle_green);
                                        // Ignition is first set green and then replaced by the
                                        // branch below, so with the ignition flag false a
                                        // connected dongle shows a yellow ignition icon.
                                        binding.ignitionStatusIv.setImageResource(R.drawable.fleet_owner_ic_ignition_green);

                                        if (ignationStatus) {
                                            binding.ignitionStatusIv.setImageResource(R.drawable.fleet_owner_ic_ignition_green);
                                        } else {
                                            binding.ignitionStatusIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                                        }
                                        break;

                                    // DISCONNECTED, SLEEP and NOTREPORTING all show yellow dongle
                                    // and ignition; PROVISIONED, WHITELISTED and unknown statuses
                                    // show both inactive.
                                    case "DISCONNECTED":
                                        binding.ivDongleStatus.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                                        binding.ignitionStatusIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                                        break;

                                    case "SLEEP":
                                        binding.ivDongleStatus.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                                        binding.ignitionStatusIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                                        break;
                                    case "NOTREPORTING":
                                        binding.ivDongleStatus.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                                        binding.ignitionStatusIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                                        break;
                                    case "PROVISIONED":
                                        binding.ivDongleStatus.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                                        binding.ignitionStatusIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                                        break;
                                    case "WHITELISTED":
                                        binding.ivDongleStatus.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                                        binding.ignitionStatusIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                                        break;
                                    default:
                                        binding.ivDongleStatus.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                                        binding.ignitionStatusIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                                        break;
                                }
                            } else {
                                // A null dongle status shows both icons inactive, like an unknown
                                // one.
                                binding.ivDongleStatus.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                                binding.ignitionStatusIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                            }
                        } catch (Exception e) {
                            // An exception here is only printed; the dongle and ignition icons not
                            // yet set keep the images from the row's previous bind.
                            e.printStackTrace();
                        }

                    } else {
                        binding.ivDongleStatus.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                        binding.ignitionStatusIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                        binding.gpsIv.setImageResource(R.drawable.fleet_owner_ic_gps_inactive);
                    }
                } catch (Exception e) {
                    // Any exception earlier in the bind is printed and the remaining views are
                    // skipped, keeping whatever the recycled row showed before.
                    e.printStackTrace();
                }


            }


        }
    }
}
