/*
 * Concrete binding for the geofence-wise details screen, linking its back button to
 * FleetOwnerGeofenceWiseCountViewModel. It watches no LiveData, so the local field count is 0 and
 * onFieldChange always returns false. The back button's click goes through an OnClickListener
 * tagged 1 into _internalCallbackOnClick, which hands the clicked view's id to onresorceClick. In
 * mDirtyFlags, 0x1 marks the view model and 0x2 marks invalidateAll. executeBindings acts only on
 * 0x2.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class ActivityFleetOwnerGeofencewiseDetailsBindingImpl extends ActivityFleetOwnerGeofencewiseDetailsBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 7 are found by id; slot 0 (root) and slot 1 (locationIbBack) are found
        // through tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_rl, 2);
        sViewsWithIds.put(R.id.alert_swipe_rl, 3);
        sViewsWithIds.put(R.id.nestedSrollView, 4);
        sViewsWithIds.put(R.id.geofencewise_fleet_rv, 5);
        sViewsWithIds.put(R.id.empty_iv, 6);
        sViewsWithIds.put(R.id.empty_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mLocationIbBackClickListener;

    public ActivityFleetOwnerGeofencewiseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityFleetOwnerGeofencewiseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.ImageButton) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[4]
        );
        this.locationIbBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mLocationIbBackClickListener = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 at the end of construction, so the first pass attaches the back listener
        // after it has been built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.viewmodel.FleetOwnerGeofenceWiseCountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.viewmodel.FleetOwnerGeofenceWiseCountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 leads to a rebind pass, but executeBindings tests only 0x2, so no view
            // changes; the click handler reads mViewModel when the click happens and so still
            // reaches the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after construction or invalidateAll; the listener is attached once per such pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.locationIbBack.setOnClickListener(mLocationIbBackClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        // viewModel
        com.galsavik.fleetowner.viewmodel.FleetOwnerGeofenceWiseCountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only listener id; clicks made before a view
        // model is set, or with a null view, are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && callbackView != null) {




            callbackView.getId();
            viewModel.onresorceClick(callbackView.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
