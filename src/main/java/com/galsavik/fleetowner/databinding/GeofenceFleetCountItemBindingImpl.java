/*
 * Fills one geofence row from a Geofence: the name goes into tvName and the selected state into
 * checkBoxSelect. Setting the item or invalidating marks dirty bits and asks for a rebind.
 * executeBindings later copies and clears those bits under the lock. When either bit is set, it
 * reads the item once and pushes both values into the views.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;

public class GeofenceFleetCountItemBindingImpl extends GeofenceFleetCountItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: mapBindings fills the three slots (root 0, tvName 1,
        // checkBoxSelect 2) from the layout tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GeofenceFleetCountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GeofenceFleetCountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.checkBoxSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that the views are filled even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are tracked. Changes made inside a Geofence after
     * setItem appear only after setItem or invalidateAll runs again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGeofenceName = null;
        boolean itemSelected = false;
        com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence item = mItem;

        // The 0x3 mask covers the item bit (0x1) and a full refresh (0x2). Example: setItem(g)
        // leaves 0x1, and 0x1 & 0x3 is 1, so g's name and isSelected are read. With a null item,
        // the defaults null and false are applied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.geofenceName
                    itemGeofenceName = item.getGeofenceName();
                    // read item.isSelected()
                    itemSelected = item.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This class sets no checked-change listener, so taps on the checkbox are not written
            // back to the item here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxSelect, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemGeofenceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
