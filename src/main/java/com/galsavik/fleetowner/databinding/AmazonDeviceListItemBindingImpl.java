/*
 * Concrete binding for the device row: it finds the fourteen views through an id-to-slot table,
 * hands them to the parent constructor in a fixed order, and tracks pending work in a dirty-flag
 * word. No code here reads the AmazonDeviceListData variable, so executeBindings only clears the
 * flags and never changes a view.
 */
package com.galsavik.fleetowner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class AmazonDeviceListItemBindingImpl extends AmazonDeviceListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0, the root layout, has no
        // entry. For example R.id.tv_imei_no maps to 3, so bindings[3] becomes the tvImeiNo
        // argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.iv_deviceconnected, 2);
        sViewsWithIds.put(R.id.tv_imei_no, 3);
        sViewsWithIds.put(R.id.trip_status_tv, 4);
        sViewsWithIds.put(R.id.tv_deevice_id, 5);
        sViewsWithIds.put(R.id.tv_device_modelname, 6);
        sViewsWithIds.put(R.id.iv_device_menu, 7);
        sViewsWithIds.put(R.id.address_ll, 8);
        sViewsWithIds.put(R.id.tv_msisdn, 9);
        sViewsWithIds.put(R.id.tv_devicename, 10);
        sViewsWithIds.put(R.id.tv_devicevindor_name, 11);
        sViewsWithIds.put(R.id.tv_assigend_name, 12);
        sViewsWithIds.put(R.id.tv_mno, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AmazonDeviceListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root at 0 plus the 13 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AmazonDeviceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; each cast must match the view type in the
        // layout or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets; any non-zero value makes
                // hasPendingBindings true until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the AmazonDeviceList id is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.AmazonDeviceList == variableId) {
            setAmazonDeviceList((com.galsavik.fleetowner.models.amazon.AmazonDeviceListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmazonDeviceList(@Nullable com.galsavik.fleetowner.models.amazon.AmazonDeviceListData AmazonDeviceList) {
        // Stores the value without marking flags or requesting a rebind, since executeBindings
        // reads nothing from it.
        this.mAmazonDeviceList = AmazonDeviceList;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
