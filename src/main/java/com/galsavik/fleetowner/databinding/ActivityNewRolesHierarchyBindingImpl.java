/*
 * Binds the roles hierarchy layout by locating each view once and then wiring the back button's
 * click to the view model. Clicks go through a single OnClickListener created with source id 1,
 * which calls back into _internalCallbackOnClick. That method reads mViewModel at click time, so a
 * new view model takes effect without rebinding any view. A dirty-flag word records what changed,
 * and executeBindings consumes it under the object's lock.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class ActivityNewRolesHierarchyBindingImpl extends ActivityNewRolesHierarchyBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_ll, 2);
        sViewsWithIds.put(R.id.add_imv, 3);
        sViewsWithIds.put(R.id.add_role_tv, 4);
        sViewsWithIds.put(R.id.add_role_ll, 5);
        sViewsWithIds.put(R.id.role_name_edt, 6);
        sViewsWithIds.put(R.id.addrole_imv, 7);
        sViewsWithIds.put(R.id.cancel_role_imv, 8);
        sViewsWithIds.put(R.id.roles_rv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public ActivityNewRolesHierarchyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 10 slots in one pass over the view tree before the private constructor
        // assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNewRolesHierarchyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        // Slots follow sViewsWithIds and not field order: addRoleLl comes from slot 5 and
        // addRoleTv from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Resets the tags of the two views outside the id map, leaving those tag slots free for
        // app code.
        this.ibBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback60 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings pass, which installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces the all-ones initial value and drops a
                // pending 0x1; executeBindings never acts on 0x1, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the viewModel bit that updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false; a value of the wrong type for viewModel throws
        // ClassCastException in the cast.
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
            // Sets flag 0 and requests a rebind, but executeBindings updates no view for it;
            // clicks pick up the new model by reading mViewModel themselves.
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
            // Snapshots and clears the flags under the lock, so changes made during this pass stay
            // for the next one. Example: invalidateAll followed by setViewModel leaves 0x3, and
            // 0x3 & 0x2 is nonzero, so the listener is set; a later setViewModel alone leaves 0x1
            // and this pass changes nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ibBack.setOnClickListener(mCallback60);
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



        // A null view model or a null clicked view turns the click into a no-op; otherwise the
        // view model receives the clicked view's id.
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
