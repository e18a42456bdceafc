/*
 * Binds one trip alert row by mapping the row's five view slots and writing the alert count into
 * alertCountTv. Whenever setModel or invalidateAll marks it dirty, executeBindings reads the count
 * from the VehicleAlertData and passes it to CustomBindingAdapter.setCount. mDirtyFlags, guarded
 * by synchronized(this), is the only state shared between the setters and executeBindings.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.utils.CustomBindingAdapter;

public class TripAlertItemBindingImpl extends TripAlertItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are found by id; slot 0 is the root and slot 1 the tagged alertCountTv,
        // giving the 5 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alert_name, 2);
        sViewsWithIds.put(R.id.eye_icon, 3);
        sViewsWithIds.put(R.id.view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public TripAlertItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TripAlertItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the tags mapBindings used to find the count view and the root, so the root tag
        // can then hold this binding.
        this.alertCountTv.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass; assigning it replaces the all-ones start value from
                // the field initializer.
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
        if (BR.model == variableId) {
            setModel((com.galsavik.fleetowner.models.ignition_logs_alert_data.VehicleAlertData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galsavik.fleetowner.models.ignition_logs_alert_data.VehicleAlertData Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model, which executeBindings treats the same as a full pass
            // because the count is the only bound value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsavik.fleetowner.models.ignition_logs_alert_data.VehicleAlertData model = mModel;

        int modelCount = 0;

        // Mask 0x3 covers both a new model (0x1) and invalidateAll (0x2). A null model leaves
        // modelCount at 0, so setCount receives 0; a model whose getCount returns 3 passes 3.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (model != null) {
                        // read model.count
                        modelCount = model.getCount();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            CustomBindingAdapter.setCount(this.alertCountTv, modelCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
