/*
 * Shows a list of device records in a RecyclerView, each row filled through a data-binding layout
 * by the inner holder. Lists are handed to ListAdapter, which diffs them against the previous list
 * using DIFF_CALLBACK. Creating a holder reloads the stored user type from shared preferences. A
 * row's menu icon opens a popup whose edit and delete entries depend on that user type and on the
 * access rights passed in, and a chosen entry is forwarded with the row's record to the listener
 * interface.
 */
package com.galsavik.fleetowner.amazon.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.AmazonDeviceListItemBinding;
import com.galsavik.fleetowner.interfaces.AmazonDeviceListInterface;
import com.galsavik.fleetowner.models.amazon.AmazonDeviceListData;
import com.galsavik.fleetowner.models.token.AccessRights;

public class AmazonDeviceListAdapter extends ListAdapter<AmazonDeviceListData, RecyclerView.ViewHolder> {
    public final Context mcontext;
    public final AmazonDeviceListInterface amazonDeviceListInterfaceN;
    /**
     * Login mobile number, shown as is on every row.
     */
    public String mobileNoLoginA;
    public SharedPreferences sharedPreferences;
    /**
     * Refreshed by getSharedPreferences each time a holder is created and read when a menu icon is
     * clicked, so it stays empty until the first holder is made.
     */
    public String userType = "";
    /**
     * Update and delete flags checked on each click; when this is null and the user type is "2",
     * both menu entries are hidden.
     */
    public AccessRights vehicleCURD;

    public AmazonDeviceListAdapter(Context mcontext, AmazonDeviceListInterface amazonDeviceListInterface, String mobileNo,AccessRights accessRights) {
        super(DIFF_CALLBACK);
        this.mcontext = mcontext;
        this.amazonDeviceListInterfaceN = amazonDeviceListInterface;
        this.mobileNoLoginA =mobileNo;
        this.vehicleCURD = accessRights;
    }

    public static final DiffUtil.ItemCallback<AmazonDeviceListData> DIFF_CALLBACK = new DiffUtil.ItemCallback<AmazonDeviceListData>() {
        @Override
        public boolean areItemsTheSame(@NonNull AmazonDeviceListData oldItem, @NonNull AmazonDeviceListData newItem) {
            // Items match only when they are the same object, so a new list of equal but newly
            // created records is diffed as removals and insertions rather than in-place changes.
            return oldItem == newItem;
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull AmazonDeviceListData oldItem, @NonNull AmazonDeviceListData newItem) {
            // Reached only for pairs that passed areItemsTheSame, so this compares an instance
            // with itself through equals.
            return oldItem.equals(newItem);
        }
    };

    @Override
    public int getItemViewType(int position) {
        // Every row uses one layout, so its id serves as the single view type; onCreateViewHolder
        // does not read viewType.
        return R.layout.amozan_device_row;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reloads userType before each holder is built, so a changed preference applies once new
        // holders are created.
        getSharedPreferences();
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AmazonDeviceListData model = getItem(position);

        // The cast holds because onCreateViewHolder only returns AmazonDeviceListHolder.
        AmazonDeviceListHolder viewHolder = (AmazonDeviceListHolder) holder;
        viewHolder.onBind(model);
    }

    public AmazonDeviceListHolder createViewHolder(ViewGroup parent) {
        final Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        // attachToParent is false because RecyclerView adds the row view itself.
        AmazonDeviceListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.amozan_device_row, parent, false);
        return new AmazonDeviceListHolder(binding);
    }

    public final void getSharedPreferences() {
        try {
            sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
            userType = sharedPreferences.getString("FLEET_OWNER_USE_TYPE", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class AmazonDeviceListHolder extends RecyclerView.ViewHolder {
        public AmazonDeviceListItemBinding binding;

        public AmazonDeviceListHolder(AmazonDeviceListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(AmazonDeviceListData amazonDeviceListData) {

            // A null record leaves the recycled row showing whatever it last displayed.
            if (amazonDeviceListData != null) {
                binding.tvMsisdn.setText("MSISDN-" + amazonDeviceListData.getDeviceSimNo());
                binding.tvMno.setText(""+mobileNoLoginA);
                binding.tvImeiNo.setText("IMEI-" + amazonDeviceListData.getIMEINo());
                // The id line is hidden and cleared when the id is null or empty, otherwise shown
                // with a "#" prefix.
                if (amazonDeviceListData.getDevice_ID() != null && !amazonDeviceListData.getDevice_ID().isEmpty()) {
                    binding.tvDeeviceId.setVisibility(View.VISIBLE);
                    binding.tvDeeviceId.setText("#" + amazonDeviceListData.getDevice_ID());
                } else {
                    binding.tvDeeviceId.setVisibility(View.GONE);
                    binding.tvDeeviceId.setText("");
                }
                if (amazonDeviceListData.getDeviceModelName() != null && !amazonDeviceListData.getDeviceModelName().isEmpty()) {
                    binding.tvDeviceModelname.setVisibility(View.VISIBLE);
                    binding.tvDeviceModelname.setText("" + amazonDeviceListData.getDeviceModelName());
                } else {
                    // Unlike the id line, the hidden model-name text keeps its old content.
                    binding.tvDeviceModelname.setVisibility(View.GONE);
                }
                binding.tvDevicename.setText("" + amazonDeviceListData.getDeviceName());
                binding.tvDevicevindorName.setText(""+amazonDeviceListData.getDeviceVendorName());

                binding.tvAssigendName.setText(""+amazonDeviceListData.getAssignedVehicle());
                // A row with an assigned vehicle disables its menu icon, and a disabled view
                // delivers no clicks, so its popup cannot open; both branches set the state
                // because holders are recycled.
                if (amazonDeviceListData.getAssignedVehicle() != null && !amazonDeviceListData.getAssignedVehicle().isEmpty()) {
                    binding.ivDeviceMenu.setEnabled(false);
                }
                else {
                    binding.ivDeviceMenu.setEnabled(true);
                }

                // The listener captures this row's record, and each bind sets a new one, so a
                // recycled holder acts on its current record.
                binding.ivDeviceMenu.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        PopupMenu popup = new PopupMenu(mcontext, binding.ivDeviceMenu);
                        //inflating menu from xml resource
                        popup.getMenuInflater().inflate(R.menu.amazon_device_pop_up_menu, popup.getMenu());
                        // Only a user type equal to "2", ignoring case, takes the access-rights
                        // branch; any other value, including empty, shows the feature-hidden
                        // toast, yet the popup still opens with its entries as inflated.
                        if (userType != null && !userType.isEmpty() && userType.equalsIgnoreCase("2")) {
                            // With both flags at 0 the toast is shown and no visibility is
                            // changed, so the entries keep their inflated visibility.
                            if (vehicleCURD != null && vehicleCURD.getFupdate() == 0 && vehicleCURD.getFdelete() == 0 ) {
                                CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.feature_hide));
                            }
                            else {

                            // Each entry is visible only when its flag is exactly 1; any other
                            // value hides it.
                            if (vehicleCURD != null && vehicleCURD.getFupdate() == 1) {
                                popup.getMenu().findItem(R.id.menu_edit).setVisible(true);
                            } else {
                                popup.getMenu().findItem(R.id.menu_edit).setVisible(false);
                            }
                            if (vehicleCURD != null && vehicleCURD.getFdelete() == 1) {
                                popup.getMenu().findItem(R.id.menu_delete).setVisible(true);
                            } else {
                                popup.getMenu().findItem(R.id.menu_delete).setVisible(false);
                            }
                        }
                        } else {
                            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.feature_hide));
                        }
                        //registering popup with OnMenuItemClickListener
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                if (item.getItemId() == R.id.menu_edit) {
                                    if (null != amazonDeviceListInterfaceN) {
                                        amazonDeviceListInterfaceN.editAction(amazonDeviceListData);
                                    }
                                } else if (item.getItemId() == R.id.menu_delete) {
                                    if (null != amazonDeviceListInterfaceN) {
                                        amazonDeviceListInterfaceN.deleteAction(amazonDeviceListData);
                                    }
                                }
                                // Returns true for every item, marking the click handled even for
                                // ids other than edit and delete.
                                return true;
                            }
                        });

                        popup.show();
                    }
                });
            }
        }
    }
}
