/*
 * Concrete binding for the trip creation layout. A static table gives 13 view ids the slots 1 to
 * 13 of an object array, and slot 0 holds the root RelativeLayout. mapBindings fills that array
 * from the view tree, and the second constructor casts each slot into the parent's fields.
 * mDirtyFlags records pending work: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view.
 */
package com.galsavik.cargodriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.cargodriver.BR;
import com.galsavik.cargodriver.R;

public class ActivityCargoDriverSelfTripCreationBindingImpl extends ActivityCargoDriverSelfTripCreationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must equal the index cast in the constructor, for example
        // R.id.map_view goes to 5, and bindings[5] is cast to MapView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_ll, 1);
        sViewsWithIds.put(R.id.cdt_ib_back, 2);
        sViewsWithIds.put(R.id.header_tv, 3);
        sViewsWithIds.put(R.id.rl_map, 4);
        sViewsWithIds.put(R.id.map_view, 5);
        sViewsWithIds.put(R.id.cd_scrollView, 6);
        sViewsWithIds.put(R.id.aut_cdt_start_location, 7);
        sViewsWithIds.put(R.id.cdt_touchpoint_recyclerView, 8);
        sViewsWithIds.put(R.id.cdt_add_touchpoint_tv, 9);
        sViewsWithIds.put(R.id.aut_cdt_end_location, 10);
        sViewsWithIds.put(R.id.ch_cdt_app_based_trip, 11);
        sViewsWithIds.put(R.id.ch_cdt_return_trip, 12);
        sViewsWithIds.put(R.id.cdt_self_creation, 13);
    }
    /**
     * The layout's root, taken from slot 0, which no id entry maps.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityCargoDriverSelfTripCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root plus the 13 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityCargoDriverSelfTripCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, matching onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.telvavik.sdk.map.MapView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after view mapping. setRootTag then stores this binding on the
        // root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first bind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; no child bindings exist, because
            // sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and other ids return false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.cargodriver.activities.create_trip.viewmodel.CargoDriverTripCreationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.cargodriver.activities.create_trip.viewmodel.CargoDriverTripCreationViewModel ViewModel) {
        // Only the field is stored; no dirty flag is set and no rebind is requested, so views do
        // not change because of this call.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no view takes a value from the
            // model.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the super constructor, so it starts with every bit set. The
     * constructor's invalidateAll then replaces that with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
