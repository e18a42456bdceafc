/*
 * Concrete binding for the second list layout. It collects ten views (root, back button and eight
 * id-mapped views), hands them to the parent constructor and attaches one click callback to the
 * back button. A dirty-flag word guarded by the object's monitor records pending work.
 * invalidateAll and setViewModel raise bits and request a rebind, and executeBindings clears them
 * under the lock and sets the listener when the initial bit is present. On a click, the callback
 * object, created with source id 1, calls back into this class, which passes the clicked view's id
 * to onresorceClick on the model current at that moment.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.generated.callback.OnClickListener;
import com.galsavik.fleetowner.globalSetting.viewModel.GlobalSettingVehicalTypeViewModel;

public class GlobalSettingVehicalTypeBindingImpl extends GlobalSettingVehicalTypeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its index in the bindings array. Indices 0 and 1 (root and back
        // button) come from tags, so the array needs 10 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_ll, 2);
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.search_ll, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.checkBox_vehical_type_select_all, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.ll_done, 8);
        sViewsWithIds.put(R.id.btn_vehical_type_done, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    // dirty flags: 0x1L viewModel, 0x2L initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GlobalSettingVehicalTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GlobalSettingVehicalTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clearing the tags used during mapping, then tagging the root with this binding, ties the
        // root view to this instance.
        this.ibVehicalTypeBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new OnClickListener(this, 1);
        // The constructor ends here so the listener is attached on the first binding pass rather
        // than immediately.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending viewModel bit. This is harmless because
                // executeBindings reads only the initial bit.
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
            setViewModel((GlobalSettingVehicalTypeViewModel) variable);
        }
        else {
            // An unrecognized id is reported back as false instead of raising an error.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GlobalSettingVehicalTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view depends on this bit; clicks read mViewModel directly, so swapping models
            // needs no rebinding of views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Taking the flags and zeroing them atomically lets a concurrent setter queue another
            // pass without losing its bit.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ibVehicalTypeBack.setOnClickListener(mCallback158);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galsavik.fleetowner.globalSetting.viewModel.GlobalSettingVehicalTypeViewModel viewModel = mViewModel;
        // With no model set, clicks do nothing. sourceId is not checked because there is only one
        // callback.
        if (viewModel != null && callbackArg_0 != null) {
            viewModel.onresorceClick(callbackArg_0.getId());
        }
    }
}
