/*
 * Binds the trip history row layout to its view fields. The static id table tells mapBindings
 * which of the 30 slots each id-bearing view fills. The private constructor casts those slots into
 * the views passed to the TripHistoryItemBinding parent, then invalidateAll schedules a first
 * rebind. The trip is only stored by setTrip or setVariable. executeBindings clears the dirty
 * flags without writing to any view, so the views keep whatever the layout or other code gives
 * them.
 */
package com.galsavik.fleetowner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.trip_history.TripAnalysi;

public class TripHistoryItemBindingImpl extends TripHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slot 0 has no entry
     * because it holds the root card, so this table fills slots 1 to 29.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.truck_icon_iv, 1);
        sViewsWithIds.put(R.id.vehicle_reg_no_tv, 2);
        sViewsWithIds.put(R.id.truck_capacity_tv, 3);
        sViewsWithIds.put(R.id.truck_type_tv, 4);
        sViewsWithIds.put(R.id.scheduled_date_time_tv, 5);
        sViewsWithIds.put(R.id.staus_tv, 6);
        sViewsWithIds.put(R.id.address_tv, 7);
        sViewsWithIds.put(R.id.gps_icon_iv, 8);
        sViewsWithIds.put(R.id.sim_icon_iv, 9);
        sViewsWithIds.put(R.id.iv_dongle_status, 10);
        sViewsWithIds.put(R.id.fleet_ignition_status_tv, 11);
        sViewsWithIds.put(R.id.mobile_icon_iv, 12);
        sViewsWithIds.put(R.id.route_icon_iv, 13);
        sViewsWithIds.put(R.id.source_ll, 14);
        sViewsWithIds.put(R.id.pickup_point_tv, 15);
        sViewsWithIds.put(R.id.redline_view, 16);
        sViewsWithIds.put(R.id.distance_tv, 17);
        sViewsWithIds.put(R.id.distance_title_tv, 18);
        sViewsWithIds.put(R.id.journey_tv, 19);
        sViewsWithIds.put(R.id.journey_title_tv, 20);
        sViewsWithIds.put(R.id.speed_tv, 21);
        sViewsWithIds.put(R.id.avgspeed_title_tv, 22);
        sViewsWithIds.put(R.id.destination_ll, 23);
        sViewsWithIds.put(R.id.drop_point_tv, 24);
        sViewsWithIds.put(R.id.started_tms_tv, 25);
        sViewsWithIds.put(R.id.driver_ll, 26);
        sViewsWithIds.put(R.id.tv_driver_name, 27);
        sViewsWithIds.put(R.id.tv_driver_mno, 28);
        sViewsWithIds.put(R.id.iv_driver_call, 29);
    }

    public TripHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count: the root at slot 0 plus the 29 ids in sViewsWithIds. It must stay
        // above the highest index in the table, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private TripHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, so each
        // cast must match the view type registered for its slot. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (TextView) bindings[22]
                , (CardView) bindings[0]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[26]
                , (TextView) bindings[24]
                , (ImageView) bindings[11]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[29]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (ImageView) bindings[12]
                , (TextView) bindings[15]
                , (View) bindings[16]
                , (ImageView) bindings[13]
                , (TextView) bindings[5]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[21]
                , (TextView) bindings[25]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[28]
                , (TextView) bindings[27]
                , (TextView) bindings[2]
        );
        // The root card's tag is cleared before setRootTag stores this binding on the root view.
        this.cardView.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit and requests a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It replaces the all-ones start value rather than
                // being OR-ed into it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones value held before the constructor
        // calls invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the trip variable id is accepted. Any other id returns false and changes nothing. A
        // value of another type fails at the cast with ClassCastException.
        if (BR.trip == variableId) {
            setTrip((TripAnalysi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable TripAnalysi Trip) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mTrip = Trip;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever handled
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole effect; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
