/*
 * Maps the trip history item layout's 46 views into the fields of LogsTripHistoryItemBinding and
 * keeps the dirty-flag bookkeeping that binding passes rely on. Every view except the CardView
 * root is found by id through sViewsWithIds. The private constructor casts each slot and passes it
 * in the parameter order the parent constructor expects. The trip variable is stored but no view
 * is filled from it: executeBindings only clears the flags, so the views keep whatever other code
 * sets on them.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class LogsTripHistoryItemBindingImpl extends LogsTripHistoryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 45 in layout order. Slot 0 is the CardView root, which gives the
        // array size of 46 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.truck_icon_iv, 1);
        sViewsWithIds.put(R.id.vehicle_reg_no_tv, 2);
        sViewsWithIds.put(R.id.truck_capacity_tv, 3);
        sViewsWithIds.put(R.id.truck_type_tv, 4);
        sViewsWithIds.put(R.id.scheduled_date_time_tv, 5);
        sViewsWithIds.put(R.id.address_tv, 6);
        sViewsWithIds.put(R.id.gps_icon_iv, 7);
        sViewsWithIds.put(R.id.sim_icon_iv, 8);
        sViewsWithIds.put(R.id.iv_dongle_status, 9);
        sViewsWithIds.put(R.id.fleet_ignition_status_tv, 10);
        sViewsWithIds.put(R.id.mobile_icon_iv, 11);
        sViewsWithIds.put(R.id.route_icon_iv, 12);
        sViewsWithIds.put(R.id.source_ll, 13);
        sViewsWithIds.put(R.id.pickup_point_tv, 14);
        sViewsWithIds.put(R.id.redline_view, 15);
        sViewsWithIds.put(R.id.distance_tv, 16);
        sViewsWithIds.put(R.id.distance_title_tv, 17);
        sViewsWithIds.put(R.id.speed_tv, 18);
        sViewsWithIds.put(R.id.avgspeed_title_tv, 19);
        sViewsWithIds.put(R.id.destination_ll, 20);
        sViewsWithIds.put(R.id.drop_point_tv, 21);
        sViewsWithIds.put(R.id.started_tms_tv, 22);
        sViewsWithIds.put(R.id.driver_ll, 23);
        sViewsWithIds.put(R.id.tv_driver_name, 24);
        sViewsWithIds.put(R.id.tv_driver_mno, 25);
        sViewsWithIds.put(R.id.iv_driver_call, 26);
        // From here the layout repeats one pattern four times: a RelativeLayout, an ImageView, a
        // title TextView and a value TextView. The groups are moving (27 to 30), stopped (31 to
        // 34), idle (35 to 38) and nrd (39 to 42).
        sViewsWithIds.put(R.id.moving_rl, 27);
        sViewsWithIds.put(R.id.green_iv, 28);
        sViewsWithIds.put(R.id.moving_title_tv, 29);
        sViewsWithIds.put(R.id.moving_tv, 30);
        sViewsWithIds.put(R.id.stopped_rl, 31);
        sViewsWithIds.put(R.id.red_iv, 32);
        sViewsWithIds.put(R.id.stopped_title_tv, 33);
        sViewsWithIds.put(R.id.stopped_tv, 34);
        sViewsWithIds.put(R.id.idle_rl, 35);
        sViewsWithIds.put(R.id.orange_iv, 36);
        sViewsWithIds.put(R.id.idle_title_tv, 37);
        sViewsWithIds.put(R.id.idle_tv, 38);
        sViewsWithIds.put(R.id.nrd_rl, 39);
        sViewsWithIds.put(R.id.grey_iv, 40);
        sViewsWithIds.put(R.id.nrd_title_tv, 41);
        sViewsWithIds.put(R.id.nrd_tv, 42);
        sViewsWithIds.put(R.id.arrow_iv, 43);
        sViewsWithIds.put(R.id.line_view, 44);
        sViewsWithIds.put(R.id.alerts_rv, 45);
    }

    public LogsTripHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is root slot 0 plus the 45 ids above. A view added to the map needs this count raised
        // so its slot fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private LogsTripHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // addressTv comes first and takes slot 6, while cardView comes fifth and takes slot 0.
        // Each cast must match the type the id map assigns to that slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[44]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root carries a binding tag to clear; the other views were found by id.
        this.cardView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because invalidateAll
            // leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.trip; any other id returns false. A value of another type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.trip == variableId) {
            setTrip((com.galsavik.fleetowner.models.trip_history.TripAnalysi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable com.galsavik.fleetowner.models.trip_history.TripAnalysi Trip) {
        // Stores the trip without setting bit 0x1 or requesting a rebind, in step with
        // executeBindings reading nothing from it.
        this.mTrip = Trip;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false and no rebind follows.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all pending flags. No view is written, so a full pass and a trip-triggered
            // pass have the same effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trip
        flag 1 (0x2L): null
    flag mapping end*/
}
