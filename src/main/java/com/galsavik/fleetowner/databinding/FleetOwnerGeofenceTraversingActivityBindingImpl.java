/*
 * Connects the geofence traversing screen layout to a GeofenceTraversingViewModel, and only the
 * back button sends events to it. The constructor maps 19 slots into the parent's view fields,
 * creates one click forwarder and sets bit 0x2. The next executeBindings pass takes and clears the
 * flags under the lock and attaches the listener to ibBack. Each click reads mViewModel when it
 * happens and passes the view's id to it.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.geofence.home.GeofenceTraversingViewModel;

public class FleetOwnerGeofenceTraversingActivityBindingImpl extends FleetOwnerGeofenceTraversingActivityBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 0 (root) and 1 (back button) are not listed because they are found by their
        // binding tags. The constructor clears those tags.
        sViewsWithIds.put(R.id.actionbar_ll, 2);
        sViewsWithIds.put(R.id.ll_vehicle_search, 3);
        sViewsWithIds.put(R.id.aut_vehicle_search, 4);
        sViewsWithIds.put(R.id.bottom_vehicle_ll, 5);
        sViewsWithIds.put(R.id.truck_icon_iv, 6);
        sViewsWithIds.put(R.id.vehicle_reg_no_tv, 7);
        sViewsWithIds.put(R.id.truck_name_tv, 8);
        sViewsWithIds.put(R.id.pickup_point_tv, 9);
        sViewsWithIds.put(R.id.start_date_tv, 10);
        sViewsWithIds.put(R.id.drop_pointll, 11);
        sViewsWithIds.put(R.id.drop_point_tv, 12);
        sViewsWithIds.put(R.id.end_date_tv, 13);
        sViewsWithIds.put(R.id.btn_start, 14);
        sViewsWithIds.put(R.id.btn_end, 15);
        sViewsWithIds.put(R.id.save_ll, 16);
        sViewsWithIds.put(R.id.btn_vehicle_cancel, 17);
        sViewsWithIds.put(R.id.btn_vehicle_save, 18);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    private long mDirtyFlags = -1L;

    public FleetOwnerGeofenceTraversingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is one more than the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FleetOwnerGeofenceTraversingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers differ from field order; for example, btnEnd comes from slot 15 and
        // btnStart from slot 14.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (android.widget.AutoCompleteTextView) bindings[4], (android.widget.RelativeLayout) bindings[5], (android.widget.Button) bindings[15], (android.widget.Button) bindings[14], (android.widget.Button) bindings[17], (android.widget.Button) bindings[18], (android.widget.TextView) bindings[12], (android.widget.LinearLayout) bindings[11], (android.widget.TextView) bindings[13], (android.widget.ImageButton) bindings[1], (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[9], (android.widget.LinearLayout) bindings[16], (android.widget.TextView) bindings[10], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7]);
        this.ibBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        // The constructor sets no listener itself; it attaches on the first executeBindings pass,
        // after this call sets 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops the starting -1 and keeps only the full-rebind bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The 0x1 bit from setViewModel alone is enough to report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The method returns false for any variable id this layout does not declare.
        if (BR.viewModel == variableId) {
            setViewModel((GeofenceTraversingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GeofenceTraversingViewModel ViewModel) {
        // The back-button callback reads this field on every click, so the new value takes effect
        // before any rebind.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The method returns false because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags raised after this point stay set for the next pass.
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener; changing just the view model leaves it
        // in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ibBack.setOnClickListener(mCallback96);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        GeofenceTraversingViewModel viewModel = mViewModel;


        // With no view model set, the back-button tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            if (callbackArg_0 != null) {
                callbackArg_0.getId();

                // The view model gets the view's layout id, not the source id 1. The only
                // forwarder uses id 1, and the source id is not checked.
                viewModel.onresorceClick(callbackArg_0.getId());
            }

        }
    }
}
