/*
 * Connects the views of a ConstraintLayout-rooted layout to the fields of
 * AmazonDeviceVoiceBoxFragmentBinding and holds an AmazonDeviceViewModel under the "models"
 * variable. The public constructor has mapBindings collect 14 views, which are the root plus 13
 * ids. The private constructor hands them to the superclass, clears the root's tag and sets the
 * dirty flag, so a rebind is requested. No view is ever filled from the model: setModels only
 * stores the reference, and executeBindings only clears the flag.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class AmazonDeviceVoiceBoxFragmentBindingImpl extends AmazonDeviceVoiceBoxFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each layout id maps to a fixed slot in the bindings array, starting at 1 because slot 0
        // is reserved for the root view.
        sViewsWithIds.put(R.id.lyt_route, 1);
        sViewsWithIds.put(R.id.rl_route_type, 2);
        sViewsWithIds.put(R.id.autv_route_name, 3);
        sViewsWithIds.put(R.id.ib_show_route, 4);
        sViewsWithIds.put(R.id.aut_consignor, 5);
        sViewsWithIds.put(R.id.aut_select_assign_vendor, 6);
        sViewsWithIds.put(R.id.aut_select_device_vendor, 7);
        sViewsWithIds.put(R.id.aut_select_device_type, 8);
        sViewsWithIds.put(R.id.aut_select_device_model, 9);
        sViewsWithIds.put(R.id.rt_ll_confirmtrip_main, 10);
        sViewsWithIds.put(R.id.ll_add_adv_exp, 11);
        sViewsWithIds.put(R.id.rt_ll_addnew_trip_main, 12);
        sViewsWithIds.put(R.id.rt_schedule_later_btn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AmazonDeviceVoiceBoxFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 must stay one more than the highest slot in sViewsWithIds (13), or the cast
        // of bindings[13] in the private constructor would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AmazonDeviceVoiceBoxFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The casts follow the superclass parameter order, not slot order (slots 9, 8, 7
        // come in that order), so each cast must stay paired with its parameter.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root pointing at this
        // binding for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 is ever used here; nothing sets 0x1, because setModels does not
                // mark itself dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.models is accepted; any other id returns false so the caller knows the variable
        // is not in this layout. A non-null object of another type fails the cast.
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
        // No flag is set and no observers are notified, so assigning a model triggers no rebind
        // and changes no view.
        this.mModels = Models;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the model; the flag is only cleared so hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
