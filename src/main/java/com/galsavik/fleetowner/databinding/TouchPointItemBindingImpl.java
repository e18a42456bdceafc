/*
 * Concrete binding for the touch-point item: at construction it collects the layout's views by id
 * into an array, hands them to the parent constructor and marks itself dirty. The touchpoint
 * variable is only stored; executeBindings just clears the dirty flags and writes nothing to any
 * view, so the Touchpoint value is never pushed into the layout from here. mDirtyFlags, guarded by
 * synchronized(this), is the state that invalidateAll, hasPendingBindings and executeBindings
 * share.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.trips_common_data.Touchpoint;

public class TouchPointItemBindingImpl extends TouchPointItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // has no entry here, so the 24 ids fill slots 1 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vehicle_line_ll, 1);
        sViewsWithIds.put(R.id.distance_tv, 2);
        sViewsWithIds.put(R.id.source_fl, 3);
        sViewsWithIds.put(R.id.source_iv, 4);
        sViewsWithIds.put(R.id.point_iv, 5);
        sViewsWithIds.put(R.id.green_line_with_vehicle, 6);
        sViewsWithIds.put(R.id.vehicle_distance_tv, 7);
        sViewsWithIds.put(R.id.vehicle_iv, 8);
        sViewsWithIds.put(R.id.grey_line_with_vehicle, 9);
        sViewsWithIds.put(R.id.dotted_gray_view, 10);
        sViewsWithIds.put(R.id.address_title_tv, 11);
        sViewsWithIds.put(R.id.reached_tv, 12);
        sViewsWithIds.put(R.id.address_tv, 13);
        sViewsWithIds.put(R.id.scheduled_start_tv, 14);
        sViewsWithIds.put(R.id.scheduled_start_time_tv, 15);
        sViewsWithIds.put(R.id.actual_start_tv, 16);
        sViewsWithIds.put(R.id.actual_start_time_tv, 17);
        sViewsWithIds.put(R.id.scheduled_arrival_tv, 18);
        sViewsWithIds.put(R.id.scheduled_arrival_time_tv, 19);
        sViewsWithIds.put(R.id.divider_view, 20);
        sViewsWithIds.put(R.id.actual_arrival_tv, 21);
        sViewsWithIds.put(R.id.actual_arrival_time_tv, 22);
        sViewsWithIds.put(R.id.actual_departure_tv, 23);
        sViewsWithIds.put(R.id.actual_departure_time_tv, 24);
    }
    /**
     * The layout's root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TouchPointItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root plus the 24 mapped ids. For example R.id.distance_tv is
        // mapped to 2, so bindings[2] becomes the distanceTv field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TouchPointItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, so they appear out of
        // numeric order, with distanceTv, the ninth parameter, taking bindings[2]; the 0 is the
        // local field count, as nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view; setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; hasPendingBindings reports any nonzero
                // value as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only BR.touchpoint is recognised; any other id returns false and changes nothing, and a
        // non-null value of another type throws ClassCastException at the cast.
        if (BR.touchpoint == variableId) {
            setTouchpoint((Touchpoint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTouchpoint(@Nullable Touchpoint Touchpoint) {
        // Stores the reference only; it neither sets a dirty bit nor requests a rebind.
        this.mTouchpoint = Touchpoint;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change reported here ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; Java runs this initializer after the parent constructor returns
     * and before the constructor body, whose invalidateAll call then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
