/*
 * Binds the use-roles hierarchy layout by finding its views once and then sending the back
 * button's clicks to NewRolesViewModel.onresorceClick. One OnClickListener with source id 1
 * forwards each click to _internalCallbackOnClick, which reads mViewModel when the click happens
 * rather than when the view model is set. The flag word mDirtyFlags, guarded by synchronized
 * blocks, tells executeBindings which work is pending.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class ActivityNewUseRolesHierarchyBindingImpl extends ActivityNewUseRolesHierarchyBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for views found by id; the root (slot 0) and the back button (slot 1) are
        // absent, so the 9-slot array uses ids 2 through 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_ll, 2);
        sViewsWithIds.put(R.id.add_role_tv, 3);
        sViewsWithIds.put(R.id.add_role_ll, 4);
        sViewsWithIds.put(R.id.role_name_edt, 5);
        sViewsWithIds.put(R.id.addrole_imv, 6);
        sViewsWithIds.put(R.id.cancel_role_imv, 7);
        sViewsWithIds.put(R.id.roles_rv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public ActivityNewUseRolesHierarchyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 9-slot array from the inflated tree, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewUseRolesHierarchyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange always reports false. Casts follow
        // slot order: addRoleLl is slot 4 and addRoleTv slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears the tags on the back button and root, the two views not listed in sViewsWithIds.
        this.ibBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback50 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        // Requests the first binding pass; until it runs, the back button has no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only the constant-binding bit, which is the only bit
                // executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set flag, even the viewModel bit that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel; a value that is not a NewRolesViewModel
        // fails in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.roles.view_model.NewRolesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.roles.view_model.NewRolesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 triggers a rebind that touches no view, since the click callback reads the
            // field at click time.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property are notified before the rebind is requested.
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
            // Copying then zeroing under the lock keeps flags set by other threads during binding.
            // Example: a fresh binding holds 0x2, so the first pass sets the listener; a later
            // setViewModel sets only 0x1 and nothing is rebound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ibBack.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galsavik.fleetowner.roles.view_model.NewRolesViewModel viewModel = mViewModel;



        // The click is dropped when no view model is set or the view is null; otherwise
        // onresorceClick receives the clicked view's id.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
            {
                viewModel.onresorceClick((callbackArg_0.getId()));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
