/*
 * Binds one asset row. The id table maps layout views to slots in the bindings array, and the
 * constructor casts those slots into the parent's view fields. The only data written to a view is
 * the asset's name, which goes into vehicleRegNoTv. setAsset and invalidateAll set bits in
 * mDirtyFlags and schedule a rebind. executeBindings later takes and clears those bits under the
 * object's lock, then pushes the name to the view. The other views are only handed to the parent,
 * with no values bound here.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class GeofenceVehicleItemBindingImpl extends GeofenceVehicleItemBinding  {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 and
        // 1 are not listed: they hold the root and vehicleRegNoTv, the two views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.truck_icon_iv, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
        sViewsWithIds.put(R.id.vehicle_status_iv, 4);
        sViewsWithIds.put(R.id.truck_type_tv, 5);
        sViewsWithIds.put(R.id.tv_contractor_truck, 6);
        sViewsWithIds.put(R.id.truck_capacity_tv, 7);
        sViewsWithIds.put(R.id.gps_iv, 8);
        sViewsWithIds.put(R.id.sim_icon_iv, 9);
        sViewsWithIds.put(R.id.iv_dongle_status, 10);
        sViewsWithIds.put(R.id.ignition_status_iv, 11);
        sViewsWithIds.put(R.id.mobile_icon_iv, 12);
        sViewsWithIds.put(R.id.driver_ll, 13);
        sViewsWithIds.put(R.id.tv_driver_name, 14);
        sViewsWithIds.put(R.id.tv_driver_mno, 15);
        sViewsWithIds.put(R.id.iv_driver_call, 16);
        sViewsWithIds.put(R.id.contractor_ll, 17);
        sViewsWithIds.put(R.id.tv_contractor_name, 18);
        sViewsWithIds.put(R.id.tv_contractor_mno, 19);
        sViewsWithIds.put(R.id.iv_contractor_call, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GeofenceVehicleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one slot for each index from 0 to 20 used below; a
        // smaller count would put the higher indices out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private GeofenceVehicleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable field is watched, then hands the cast views
        // to the parent in its parameter order. Each index must match the one put in sViewsWithIds
        // for that view, or a cast fails or the wrong view is stored.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags by which mapBindings located these two views, so they keep no binding
        // marker.
        this.mboundView0.setTag(null);
        this.vehicleRegNoTv.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Sets the full-bind bit so the first pass writes the name even if setAsset is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone already makes executeBindings redo
                // everything, because it tests the mask 0x3.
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
        // Any other id leaves the binding unchanged and returns false, so the caller can tell this
        // layout has no such variable. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.asset == variableId) {
            setAsset((com.galsavik.fleetowner.models.geofence.insert_assigned_geofences.Asset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAsset(@Nullable com.galsavik.fleetowner.models.geofence.insert_assigned_geofences.Asset Asset) {
        // The asset is stored before bit 0x1 is set, so the next executeBindings reads the new
        // value. notifyPropertyChanged tells listeners on this binding that asset changed, and
        // requestRebind schedules executeBindings instead of running it now.
        this.mAsset = Asset;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.asset);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter running during this pass leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsavik.fleetowner.models.geofence.insert_assigned_geofences.Asset asset = mAsset;
        java.lang.String assetName = null;

        // 0x3 covers a new asset (0x1) and a full invalidate (0x2). For example, invalidateAll
        // followed by setAsset gives 0x3, and one pass writes the name once. A null asset leaves
        // assetName null, and that null is still written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (asset != null) {
                    // read asset.name
                    assetName = asset.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleRegNoTv, assetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): asset
        flag 1 (0x2L): null
    flag mapping end*/
}
