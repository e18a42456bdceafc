/*
 * Binds the role-permissions screen's views to a RolePermissionsViewModel, and its only job is
 * wiring clicks: the back, cancel and save controls each get a listener that forwards the clicked
 * view's id to the view model's onViewClick. Construction maps the inflated layout into an indexed
 * view array, clears the lookup tags, creates the three listeners and calls invalidateAll, so the
 * first executeBindings pass installs them. Setting a view model marks a dirty bit and requests a
 * rebind, but executeBindings acts only on the install bit. That is enough because each click
 * reads mViewModel at the moment it happens, so a later or null view model needs no rebinding.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class ActivityRolePermissionsBindingImpl extends ActivityRolePermissionsBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that is found by id alone a fixed slot in the bindings array. Slot 0 is the
     * root and slots 1 to 3 are the views found by their binding tags, so these start at 4; the
     * highest, 12, makes the array size 13 passed below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.role_permission_layout_1, 4);
        sViewsWithIds.put(R.id.actionbar_rl, 5);
        sViewsWithIds.put(R.id.role_name_text_view, 6);
        sViewsWithIds.put(R.id.spinner_ll, 7);
        sViewsWithIds.put(R.id.homeContainer, 8);
        sViewsWithIds.put(R.id.home, 9);
        sViewsWithIds.put(R.id.spinner_home_screen, 10);
        sViewsWithIds.put(R.id.role_permission_exp_list_view, 11);
        sViewsWithIds.put(R.id.perm_action_ll, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Source id 1, installed on ibBack, so a back press lands in case 1 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source id 2, installed on cancelButton, so a cancel press lands in case 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityRolePermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at 0 plus views up to index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the parent constructor expects, by position. The 0 means no
     * observable fields are tracked, which is why onFieldChange always returns false.
     */
    private ActivityRolePermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ExpandableListView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // The tags only served to locate these views during mapBindings; clearing them leaves the
        // views with no leftover tag.
        this.cancelButton.setTag(null);
        this.ibBack.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveRolePermissionsButton.setTag(null);
        // Ties the root view to this binding, so a later lookup of the binding from that root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback5 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        // Without this first invalidation no pass would run, and none of the three buttons would
        // respond to clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the install bit 0x2 remains and the all-ones
                // start value is replaced. A pending 0x1 is dropped, which has no effect because
                // executeBindings never tests it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setViewModel call,
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is recognised, and any other id returns false. A non-null object
        // of a different type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.roles.view_model.RolePermissionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.roles.view_model.RolePermissionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings tests only 0x2, so this rebind
            // updates no view.
            mDirtyFlags |= 0x1L;
        }
        // Lets anyone observing this binding's viewModel property hear of the change.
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
            // Snapshotting and clearing under the lock means a setViewModel that arrives during a
            // pass sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only after a full invalidation. They stay in place afterwards, since
        // each one looks up the view model per click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(mCallback4);
            this.ibBack.setOnClickListener(mCallback3);
            this.saveRolePermissionsButton.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping cancel arrives with sourceId 2 and passes the cancel button's own view
        // id to onViewClick. The three cases differ only in which listener called.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.roles.view_model.RolePermissionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A null view model turns the click into a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The view id is what onViewClick receives to tell the three buttons apart; a
                    // null view skips the call.
                    if ((callbackArg_0) != null) {
                        // read viewModel
                        callbackArg_0.getId();
                        viewModel.onViewClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.roles.view_model.RolePermissionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    if ((callbackArg_0) != null) {
                        // read viewModel
                        callbackArg_0.getId();
                        viewModel.onViewClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.roles.view_model.RolePermissionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    if ((callbackArg_0) != null) {
                        // read viewModel
                        callbackArg_0.getId();
                        viewModel.onViewClick(callbackArg_0.getId());
                    }
                }
                break;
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
