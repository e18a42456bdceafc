/*
 * Lets the user pick which vehicle types to filter by, from a list passed in through the intent,
 * and hands the choice back to the calling screen. The list is read once in onCreate and shown in
 * a RecyclerView. It is then edited in place: each row tap comes back through the adapter
 * callback, which swaps in a toggled copy of that entry. Apply returns the selected entries and
 * the full list with result code 7. Reset clears every selection after a confirmation dialog, and
 * back closes without setting a result.
 */
package com.galsavik.fleetowner.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonSyntaxException;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.NavigationVehicleTrackingFilterListAdapter;
import com.galsavik.fleetowner.interfaces.VehicleTrackingInterface;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.FilterVehicleTypelist;

import java.util.ArrayList;
import java.util.Objects;

public class FleetOwnerVehicleFilterActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView backImg;
    Button applyBtn, resetBtn;
    Context mcontext;
    /**
     * Shared list that the adapter displays and that the tap callback, apply and reset all read or
     * overwrite; it stays null when the intent carried no such extra or reading it threw.
     */
    ArrayList<FilterVehicleTypelist> newVehicleTypeList;
    NavigationVehicleTrackingFilterListAdapter vehicleTypeFilterListAdapter;
    public Parcelable recyclerViewState;
    public RecyclerView vehicleTypeRV;
    boolean applyButtonClick = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_vehicle_filter);
        mcontext = this;
        // Must run before initView, which only builds the adapter once this has filled
        // newVehicleTypeList.
        getIntentValues();
        initView();

    }

    private void getIntentValues() {
        Intent intent = getIntent();
        // Without this extra the list stays null, so the list view, apply and reset all do
        // nothing.
        if (intent.hasExtra("vehicleTypeFilterList")) {
            try {
                newVehicleTypeList = intent.getParcelableArrayListExtra("vehicleTypeFilterList");
            } catch (IllegalStateException | JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initView() {

        applyBtn = findViewById(R.id.btn_apply);
        resetBtn = findViewById(R.id.btn_reset);
        backImg = findViewById(R.id.back_ib);

        backImg.setOnClickListener(this);
        applyBtn.setOnClickListener(this);
        resetBtn.setOnClickListener(this);

        vehicleTypeRV = findViewById(R.id.vehicleTypeRecyclerView);
        vehicleTypeRV.setLayoutManager(new LinearLayoutManager(mcontext));
        vehicleTypeRV.setHasFixedSize(false);

        // A null or empty list leaves the RecyclerView without an adapter, and no row taps can
        // reach the callback below.
        if (newVehicleTypeList != null && newVehicleTypeList.size() > 0) {
            vehicleTypeFilterListAdapter = new NavigationVehicleTrackingFilterListAdapter(newVehicleTypeList, vehicleTrackingInterface);
            vehicleTypeRV.setAdapter(vehicleTypeFilterListAdapter);
            vehicleTypeFilterListAdapter.notifyDataSetChanged();
            // Restores the scroll position held in recyclerViewState; requireNonNull holds because
            // a layout manager was set above.
            Objects.requireNonNull(vehicleTypeRV.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
            for (int i = 0; i < newVehicleTypeList.size(); i++) {
                if (newVehicleTypeList.get(i).isSelected()) {
                    FilterVehicleTypelist vehicleTypelist = new FilterVehicleTypelist(newVehicleTypeList.get(i).getVehicleType(), newVehicleTypeList.get(i).isSelected());
                }
            }

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_ib) {
            finish();
        } else if (v.getId() == R.id.btn_apply) {
            // Cleared on each apply and set true below only when at least one entry is selected.
            applyButtonClick = false;
            if (newVehicleTypeList != null && newVehicleTypeList.size() > 0) {
                ArrayList<FilterVehicleTypelist> vehicleTypeFilterList = new ArrayList<>();
                for (int i = 0; i < newVehicleTypeList.size(); i++) {
                    if (newVehicleTypeList.get(i).isSelected()) {
                        // Only selected entries are copied: entries A (selected), B, C (selected)
                        // give a filter list of A and C, while vehicleTypeList below still carries
                        // all three.
                        vehicleTypeFilterList.add(new FilterVehicleTypelist(newVehicleTypeList.get(i).getVehicleType(), newVehicleTypeList.get(i).isSelected()));
                        applyButtonClick = true;
                    }
                }
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("vehicleTypeFilter", vehicleTypeFilterList);
                intent.putParcelableArrayListExtra("vehicleTypeList", newVehicleTypeList);
                // Result code 7 is sent only from this branch; with an empty or null list nothing
                // is set and the screen stays open.
                setResult(7, intent);
                finish();
            }

        } else if (v.getId() == R.id.btn_reset) {

            if (newVehicleTypeList != null && newVehicleTypeList.size() > 0) {
                // Opens the dialog at the first selected entry and stops; the toast fires only
                // when the last index is reached with nothing selected, e.g. with three unselected
                // entries it fires at i = 2.
                for (int i = 0; i < newVehicleTypeList.size(); i++) {
                    if (newVehicleTypeList.get(i).isSelected()) {
                        resetConfirmationDialog();
                        break;
                    } else {
                        if (i == newVehicleTypeList.size() - 1) {
                            CustomToast.showLongToastMessage(mcontext, "No filter item selected");
                        }
                    }
                }
            }
        }
    }

    /**
     * Only getVehicleType acts here; the other callbacks of the interface are left empty.
     */
    VehicleTrackingInterface vehicleTrackingInterface = new VehicleTrackingInterface() {
        @Override
        public void getVehicleTracking(Assetlist devices) {

        }

        @Override
        public void getVehicleType(FilterVehicleTypelist vehicleTypelist, int pos) {
            // Toggles the tapped row by putting a new object with the opposite selection at pos
            // instead of changing the existing entry, then redraws just that row.
            if (vehicleTypelist.isSelected()) {
                FilterVehicleTypelist filterVehicleTypelist = new FilterVehicleTypelist(vehicleTypelist.getVehicleType(), false);
                newVehicleTypeList.set(pos, filterVehicleTypelist);
            } else {
                FilterVehicleTypelist filterVehicleTypelist = new FilterVehicleTypelist(vehicleTypelist.getVehicleType(), true);
                newVehicleTypeList.set(pos, filterVehicleTypelist);
            }

            vehicleTypeFilterListAdapter.notifyItemChanged(pos);
        }

        @Override
        public void getsendFrRequest(String str) {

        }

        @Override
        public void getMobileNumber(String mobileNumber, String pos) {

        }

    };


    /**
     * The dialog cannot be closed by back or an outside tap because of setCancelable(false); only
     * its cancel button, close icon or confirm button close it, and only confirm resets.
     */
    public void resetConfirmationDialog() {
        try {
            final Dialog dialog = new Dialog(mcontext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.custom_reset_filter_dialog);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView title_tv = dialog.findViewById(R.id.title);
            title_tv.setText("Reset Filter");
            TextView tv_sub_title = dialog.findViewById(R.id.tv_sub_title);
            tv_sub_title.setText("Do you want to reset the filter? ");
            Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
            ImageView cancel_iv = dialog.findViewById(R.id.cancel_iv);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            cancel_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Confirm button: clears every selection, then closes the dialog.
            Button btn_call = dialog.findViewById(R.id.btn_call);
            btn_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedVehicleFilterEmpty();
                    dialog.dismiss();
                }
            });
            dialog.show();

        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedVehicleFilterEmpty() {
        if (newVehicleTypeList != null && newVehicleTypeList.size() > 0) {
            for (int i = 0; i < newVehicleTypeList.size(); i++) {
                FilterVehicleTypelist vehicleTypelist = new FilterVehicleTypelist(newVehicleTypeList.get(i).getVehicleType(), false);
                newVehicleTypeList.set(i, vehicleTypelist);
            }
            // Full refresh because every row may have changed.
            vehicleTypeFilterListAdapter.notifyDataSetChanged();
        }
    }

}
