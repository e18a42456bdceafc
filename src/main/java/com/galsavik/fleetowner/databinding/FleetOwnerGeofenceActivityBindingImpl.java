/*
 * Connects the geofence screen layout to a GeofenceViewModel and forwards taps on its back button
 * and add-geofence image to that view model. The constructor maps the layout's views into a
 * 23-slot array and casts the slots into the parent's public view fields. It then creates two
 * click forwarders and marks the binding dirty. executeBindings later takes and clears the dirty
 * bits under the lock and attaches the listeners when bit 0x2 is set. Each click returns through
 * _internalCallbackOnClick, which reads mViewModel at that moment.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.geofence.home.GeofenceViewModel;

public class FleetOwnerGeofenceActivityBindingImpl extends FleetOwnerGeofenceActivityBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each entry gives a layout id its slot in the bindings array. Slots 0 to 2 (root, back
        // button, add image) are not listed here because they are found through their binding
        // tags, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.actionbar_ll, 3);
        sViewsWithIds.put(R.id.ll_map, 4);
        sViewsWithIds.put(R.id.ll_task, 5);
        sViewsWithIds.put(R.id.ll_search, 6);
        sViewsWithIds.put(R.id.searchcard_view, 7);
        sViewsWithIds.put(R.id.search_ll, 8);
        sViewsWithIds.put(R.id.aut_location_search, 9);
        sViewsWithIds.put(R.id.ll_geofence_type, 10);
        sViewsWithIds.put(R.id.rg_toolbox, 11);
        sViewsWithIds.put(R.id.rb_circle, 12);
        sViewsWithIds.put(R.id.rb_polygon, 13);
        sViewsWithIds.put(R.id.ll_color_picker_main, 14);
        sViewsWithIds.put(R.id.ll_color_picker, 15);
        sViewsWithIds.put(R.id.ll_geofence_items, 16);
        sViewsWithIds.put(R.id.ll_search_geofence, 17);
        sViewsWithIds.put(R.id.geofence_searchcard_view, 18);
        sViewsWithIds.put(R.id.geofence_search_ll, 19);
        sViewsWithIds.put(R.id.geofence_search_et, 20);
        sViewsWithIds.put(R.id.rv_geofence, 21);
        sViewsWithIds.put(R.id.tv_no_data, 22);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    private long mDirtyFlags = -1L;

    public FleetOwnerGeofenceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 is one more than the highest slot, 22, so the array returned by mapBindings
        // can hold every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FleetOwnerGeofenceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not the field order: addGeofenceImg comes from slot 2 and
        // ibBack from slot 1.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[3], (android.widget.ImageView) bindings[2], (android.widget.AutoCompleteTextView) bindings[9], (android.widget.EditText) bindings[20], (android.widget.LinearLayout) bindings[19], (androidx.cardview.widget.CardView) bindings[18], (android.widget.ImageButton) bindings[1], (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[16], (android.widget.LinearLayout) bindings[10], (android.widget.FrameLayout) bindings[4], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[17], (android.widget.LinearLayout) bindings[5], (android.widget.RadioButton) bindings[12], (android.widget.RadioButton) bindings[13], (android.widget.RadioGroup) bindings[11], (androidx.recyclerview.widget.RecyclerView) bindings[21], (android.widget.LinearLayout) bindings[8], (androidx.cardview.widget.CardView) bindings[7], (android.widget.TextView) bindings[22]);
        this.addGeofenceImg.setTag(null);
        this.ibBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        // The numbers passed here are the sourceId values the click callback later receives: 2 for
        // the add image and 1 for the back button.
        mCallback51 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        // This sets bit 0x2, so the first executeBindings pass attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces the starting value of -1, which has every bit set, with
            // only the full-rebind bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the 0x1 from setViewModel, even though
            // executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that this layout does not
        // declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((GeofenceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GeofenceViewModel ViewModel) {
        // The click callback reads this field directly, so a new view model receives clicks at
        // once without waiting for a rebind.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so no
        // field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags inside the lock means that bits set while binding
            // runs are kept for the next pass.
            mDirtyFlags = 0;
        }
        // Setting only 0x1 does not reattach the listeners; they need no view model at attach time
        // because they look it up on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addGeofenceImg.setOnClickListener(mCallback52);
            this.ibBack.setOnClickListener(mCallback51);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // only the back button (1) and the add-geofence image (2) are handled
        if (sourceId != 1 && sourceId != 2) {
            // Source ids other than 1 and 2 end the callback with no effect.
            return;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        GeofenceViewModel viewModel = mViewModel;


        // If no view model is set, the click is dropped silently.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            if (callbackArg_0 != null) {
                callbackArg_0.getId();

                // The view model receives the clicked view's layout id, not the source id 1 or 2,
                // so it tells the back button from the add image by that layout id.
                viewModel.onresorceClick(callbackArg_0.getId());
            }

        }
    }
}
