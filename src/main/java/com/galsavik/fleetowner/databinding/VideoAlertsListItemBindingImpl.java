/*
 * Fills one list row from an Element by writing its vehicle name and registration number into two
 * TextViews. The constructor maps the row's 16 views into slots, hands them to the superclass and
 * invalidates. setElement and setVariable store a new element, set a dirty bit and request a
 * rebind. executeBindings then takes mDirtyFlags under a lock and copies both strings into the
 * views. No observable is watched, so edits to an Element that is already bound appear only after
 * setElement or invalidateAll runs again.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class VideoAlertsListItemBindingImpl extends VideoAlertsListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0, 1 and 2 are not keyed here; the constructor reads them as the row root, the
        // vehicle name text and the registration text, the three views whose tags are cleared
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_map, 3);
        sViewsWithIds.put(R.id.iv_video_alerts_req, 4);
        sViewsWithIds.put(R.id.iv_video_alerts_req_pending, 5);
        sViewsWithIds.put(R.id.iv_video_alerts, 6);
        sViewsWithIds.put(R.id.truck_type_tv, 7);
        sViewsWithIds.put(R.id.tv_alert_type, 8);
        sViewsWithIds.put(R.id.tv_date_time, 9);
        sViewsWithIds.put(R.id.driver_view, 10);
        sViewsWithIds.put(R.id.driver_main_ll, 11);
        sViewsWithIds.put(R.id.driver_ll, 12);
        sViewsWithIds.put(R.id.tv_driver_name, 13);
        sViewsWithIds.put(R.id.tv_driver_mno, 14);
        sViewsWithIds.put(R.id.iv_driver_call, 15);
    }
    /**
     * Bit 0x1 records a new element and 0x2 a full rebind. -1 starts with every bit set, so the
     * row counts as pending from creation.
     */
    private long mDirtyFlags = -1L;

    public VideoAlertsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, covering the indices 0 through 15 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VideoAlertsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass constructor's parameters. For example,
        // bindings[12] becomes driverLl, bindings[0] itemView and bindings[1] tvVehicleName.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemView.setTag(null);
        this.tvVehicleName.setTag(null);
        this.tvVehicleRegNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still refreshes the texts, because executeBindings tests the
                // mask 0x3, which matches either bit.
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
        // Only BR.element is accepted; any other id returns false without touching state, and a
        // value that is not an Element throws ClassCastException.
        if (BR.element == variableId) {
            setElement((com.galsavik.fleetowner.models.video_alerts.Element) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setElement(@Nullable com.galsavik.fleetowner.models.video_alerts.Element Element) {
        this.mElement = Element;
        synchronized(this) {
            // ORs, so a pending 0x2 from invalidateAll survives alongside the new 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.element);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setElement during the pass sets a fresh bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String elementVehicleRegNO = null;
        // The element is read once into a local, so both texts come from the same object even if
        // setElement runs mid-pass.
        com.galsavik.fleetowner.models.video_alerts.Element element = mElement;
        java.lang.String elementVehicleName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null element leaves both strings null, and setText then clears the views, so a
                // row bound to null does not keep the previous element's values.
                if (element != null) {
                    // read element.vehicleRegNO
                    elementVehicleRegNO = element.getVehicleRegNO();
                    // read element.vehicleName
                    elementVehicleName = element.getVehicleName();
                }
        }
        // After setElement the flags are 0x1, and 0x1 & 0x3 = 0x1, so both texts update. With
        // flags 0 the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleName, elementVehicleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleRegNo, elementVehicleRegNO);
        }
    }
}
