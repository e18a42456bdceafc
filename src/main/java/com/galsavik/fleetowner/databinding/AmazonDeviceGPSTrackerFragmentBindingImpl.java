/*
 * Concrete binding for the GPS tracker fragment layout. A static table maps twelve view ids to
 * slots 1–12 of the array that mapBindings fills from the root, and slot 0 holds the root
 * ConstraintLayout. The private constructor casts each slot to its widget type and passes the
 * widgets up to the parent. No expressions are bound here: setModels only stores the value,
 * onFieldChange never reports a change, and executeBindings just clears the dirty flags, so a
 * rebind touches no views.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class AmazonDeviceGPSTrackerFragmentBindingImpl extends AmazonDeviceGPSTrackerFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor; for example,
        // R.id.aut_consignor goes to slot 7, and bindings[7] is passed as the first view argument,
        // which becomes autConsignor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rb_regular, 1);
        sViewsWithIds.put(R.id.rb_ais, 2);
        sViewsWithIds.put(R.id.lyt_route, 3);
        sViewsWithIds.put(R.id.rl_route_type, 4);
        sViewsWithIds.put(R.id.autv_route_name, 5);
        sViewsWithIds.put(R.id.ib_show_route, 6);
        sViewsWithIds.put(R.id.aut_consignor, 7);
        sViewsWithIds.put(R.id.aut_select_assign_vendor, 8);
        sViewsWithIds.put(R.id.aut_select_device_vendor, 9);
        sViewsWithIds.put(R.id.aut_select_device_type, 10);
        sViewsWithIds.put(R.id.aut_select_device_model, 11);
        sViewsWithIds.put(R.id.rt_ll_addnew_trip_main, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AmazonDeviceGPSTrackerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AmazonDeviceGPSTrackerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched. The casts follow the
        // parent's parameter order rather than slot order, so autSelectDeviceModel comes from
        // bindings[11] and autSelectDeviceType from bindings[10].
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root view, so bind on that same view can find it
        // again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with the single flag this class uses.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has run once, because the field starts with all
            // bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller that this layout has no such
        // variable.
        if (BR.models == variableId) {
            setModels((com.galsavik.fleetowner.amazon.viewmodel.AmazonDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModels(@Nullable com.galsavik.fleetowner.amazon.viewmodel.AmazonDeviceViewModel Models) {
        // Stores only, with no dirty flag, notification or rebind, so getModels reflects the new
        // value but no view is updated.
        this.mModels = Models;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never a change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass just marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
