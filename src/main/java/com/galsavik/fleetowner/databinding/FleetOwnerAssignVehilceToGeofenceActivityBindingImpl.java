/*
 * Connects the assign-vehicles-to-geofence layout to AssignVehiclesToGeofenceViewModel. Two
 * clickable views, ibBack and llAssignVehicles, pass the clicked view's id to the view model's
 * onresorceClick. No LiveData is observed, so mDirtyFlags carries only 0x1 for a new view model
 * and 0x2 for a full rebind. The only work executeBindings does is attaching the two click
 * listeners when 0x2 is set.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class FleetOwnerAssignVehilceToGeofenceActivityBindingImpl extends FleetOwnerAssignVehilceToGeofenceActivityBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 11 are found by id; slot 0 is the root and slots 1 and 2 are ibBack and
        // llAssignVehicles.
        sViewsWithIds.put(R.id.actionbar_ll, 3);
        sViewsWithIds.put(R.id.search_ll, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.total_assigned_vehicle_count_tv, 6);
        sViewsWithIds.put(R.id.routes_swipe_rl, 7);
        sViewsWithIds.put(R.id.geofence_vehicles_rv, 8);
        sViewsWithIds.put(R.id.empty_iv, 9);
        sViewsWithIds.put(R.id.empty_tv, 10);
        sViewsWithIds.put(R.id.empty_description_tv, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FleetOwnerAssignVehilceToGeofenceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FleetOwnerAssignVehilceToGeofenceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.ibBack.setTag(null);
        this.llAssignVehicles.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        mCallback167 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so this is the only path that
                // attaches the listeners.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence.AssignVehiclesToGeofenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence.AssignVehiclesToGeofenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is recorded but executeBindings does nothing for it. A new view model still
            // takes effect at once, because _internalCallbackOnClick reads mViewModel at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so a setViewModel call during this pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // ibBack fires source id 1 and llAssignVehicles fires source id 2.
            this.ibBack.setOnClickListener(mCallback166);
            this.llAssignVehicles.setOnClickListener(mCallback167);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both cases do the same thing: they pass the clicked view's id to onresorceClick, and do
        // nothing when the view model or the view is null.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence.AssignVehiclesToGeofenceViewModel viewModel_1 = mViewModel;

                viewModelJavaLangObjectNull = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull) {


                    if(callbackArg_0!= null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Id = callbackArg_0.getId();
                        viewModel_1.onresorceClick(callbackArg_0Id);
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence.AssignVehiclesToGeofenceViewModel viewModel_2 = mViewModel;

                viewModelJavaLangObjectNull = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull) {


                    if(callbackArg_0!= null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Id = callbackArg_0.getId();
                        viewModel_2.onresorceClick(callbackArg_0Id);
                    }
                }
                break;
            }
        }
    }
}
