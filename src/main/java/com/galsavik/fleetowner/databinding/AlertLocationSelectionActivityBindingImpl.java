/*
 * Binds the alert location selection screen to an AlertVehicleSelectionViewModel by passing taps
 * on the back button to the model. One click listener, tagged with source id 1, is built in the
 * constructor and attached during the first executeBindings. It reads the current mViewModel only
 * at tap time, so swapping the model needs no change to the views. Dirty bits in mDirtyFlags,
 * changed under the object's monitor, record whether the model changed or the whole layout needs
 * binding again.
 */
package com.galsavik.fleetowner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class AlertLocationSelectionActivityBindingImpl extends AlertLocationSelectionActivityBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id into slots 2 to 9. Slot 0 is the root
        // and slot 1 the back button, and both are found by tag.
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

    public AlertLocationSelectionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, one more than the highest index 9. The private constructor casts each slot to
        // its view type in this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AlertLocationSelectionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Only the two tag-located views, the back button and the root, have their tags cleared.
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
                // Sets only the invalidate bit, which is the bit executeBindings checks before
                // attaching the listener.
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
        // Any id other than viewModel is refused with false, and nothing changes.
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
            // Bit 0x1 records the model change, but executeBindings only tests 0x2, so this rebind
            // writes nothing to the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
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

        // Only the invalidate bit attaches the listener. For example, after setViewModel alone the
        // flags are 0x1, and 0x1 & 0x2 = 0, so the listener already in place stays.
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



            // The model is read at click time, so a tap before setViewModel, or after it is set to
            // null, does nothing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull && view != null) {



                view.getId();
                // Passes the tapped view's id, here the back button's id, to onresorceClick.
                // sourceId is not consulted.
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
