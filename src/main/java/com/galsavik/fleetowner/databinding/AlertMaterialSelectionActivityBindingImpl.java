/*
 * Binds the alert material selection screen to an AlertVehicleSelectionViewModel, and its only
 * binding is the back button's click. The constructor builds a listener with source id 1, and the
 * first executeBindings attaches it. The listener fetches mViewModel at the moment of the tap, so
 * a later setViewModel takes effect without touching the views. mDirtyFlags holds two bits, for a
 * model change and for a full rebind, and is always read or written under the object's lock.
 */
package com.galsavik.fleetowner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class AlertMaterialSelectionActivityBindingImpl extends AlertMaterialSelectionActivityBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only need handles are located by id into slots 2 to 9. Slots 0 and 1, the
        // root and the back button, are located by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_ll, 2);
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.search_ll, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.checkBox_select_all, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.ll_done, 8);
        sViewsWithIds.put(R.id.btn_done, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mBackClickCallback;

    public AlertMaterialSelectionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs ten entries, indices 0 to 9. The private constructor reads them back in
        // the same order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AlertMaterialSelectionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the views found by tag, the back button and the root.
        this.ibBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickCallback = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just the full-rebind bit, 0x2, which is what attaches the listener.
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
        // Unknown variable ids return false and leave the binding as it was.
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.alerts.viewmodel.AlertVehicleSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galsavik.fleetowner.alerts.viewmodel.AlertVehicleSelectionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Records the model change in bit 0x1. Since executeBindings tests only 0x2, the
            // resulting pass updates no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always reports that nothing changed.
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

        // For example, flags 0x3 after construction plus a setViewModel give 0x3 & 0x2 = 2, so the
        // listener is attached. Flags 0x1 alone give 0, and nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ibBack.setOnClickListener(mBackClickCallback);
        }
    }
        // callback impls
        @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
            // viewModel
            com.galsavik.fleetowner.alerts.viewmodel.AlertVehicleSelectionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Reads the model at tap time, so a tap made while no model is set is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull && view != null) {



                view.getId();
                // The id of the tapped view, the back button, is what the model receives. sourceId
                // is ignored.
                viewModel.onresorceClick(view.getId());
            }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
