/*
 * Implements the global_setting_items binding without writing any data to views. The constructor
 * fills the parent's view fields from the mapped bindings array, and executeBindings only clears
 * the dirty flags. setGlobalsetting and setVariable store the Vehicle so getGlobalsetting can
 * return it, but they mark nothing dirty and request no rebind. hasPendingBindings reports true
 * from construction until the first scheduled pass clears the flags.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class GlobalSettingItemBindingImpl extends GlobalSettingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 13 come from view ids. Slot 0 is the root, the only view whose tag the
        // constructor clears.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.vehicle_iv, 2);
        sViewsWithIds.put(R.id.item_ll, 3);
        sViewsWithIds.put(R.id.associated_vehicle_ll, 4);
        sViewsWithIds.put(R.id.tv_tag_name, 5);
        sViewsWithIds.put(R.id.tv_vehicle_type, 6);
        sViewsWithIds.put(R.id.ll_default_speed_limit, 7);
        sViewsWithIds.put(R.id.tv_default_speed, 8);
        sViewsWithIds.put(R.id.ll_speed, 9);
        sViewsWithIds.put(R.id.tv_current_speed_limit, 10);
        sViewsWithIds.put(R.id.current_overspeed_threshold_time_tv, 11);
        sViewsWithIds.put(R.id.spedd_time_ll, 12);
        sViewsWithIds.put(R.id.current_speed_limit_updated_time_tv, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GlobalSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13; a smaller count would put index 13 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GlobalSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing observable is watched. Each index here must equal
        // the one put in sViewsWithIds for that view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Still schedules a pass, which only zeroes the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with the single
                // full-bind bit.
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
        // Any other id returns false. A value that is not a Vehicle throws ClassCastException at
        // the cast.
        if (BR.globalsetting == variableId) {
            setGlobalsetting((com.galsavik.fleetowner.globalSetting.model.Vehicle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGlobalsetting(@Nullable com.galsavik.fleetowner.globalSetting.model.Vehicle Globalsetting) {
        // Only stores the value. It sets no flag and calls neither notifyPropertyChanged nor
        // requestRebind, and no view reads the value.
        this.mGlobalsetting = Globalsetting;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false; no view is
        // touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): globalsetting
        flag 1 (0x2L): null
    flag mapping end*/
}
