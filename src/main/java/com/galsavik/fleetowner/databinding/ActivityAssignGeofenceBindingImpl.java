/*
 * Concrete binding for activity_assign_geofence whose one binding expression is a click handler on
 * ibBack that forwards the clicked view's id to the view model. The constructor finds the views,
 * creates mCallback17 and calls invalidateAll, and the first executeBindings pass then attaches
 * the listener. Dirty state lives in mDirtyFlags under synchronized(this): bit 0x1 records a new
 * view model and bit 0x2 a full invalidation. The callback reads mViewModel at click time, so
 * replacing the model takes effect on the next click without reattaching the listener.
 */
package com.galsavik.fleetowner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class ActivityAssignGeofenceBindingImpl extends ActivityAssignGeofenceBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ibBack is not listed here; it takes slot 1 next to the root in slot 0, so the id-mapped
        // views start at 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_ll, 2);
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.global_search_ll, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.empty_ll, 7);
        sViewsWithIds.put(R.id.empty_tv, 8);
        sViewsWithIds.put(R.id.ll_done, 9);
        sViewsWithIds.put(R.id.btn_assigne_geofence, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once with source id 1 and kept for the life of the binding; clicks on ibBack land in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ActivityAssignGeofenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, ibBack and the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAssignGeofenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tag on ibBack, one of the two views tagged for binding.
        this.ibBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback17 is assigned, because the pass it schedules installs that
        // listener.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.assigned_geofence.viewmodel.AssignGeofenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.assigned_geofence.viewmodel.AssignGeofenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model bit, so the next pass does not re-set the click listener;
            // none is needed, since the listener looks up the model on every click.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's viewModel property see the change.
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
            // Copying and clearing under the lock means a change made during the pass queues a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, 0x2 & 0x2 is nonzero and the listener is set.
        // After only setViewModel they are 0x1, 0x1 & 0x2 is 0, and the existing listener stays.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ibBack.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galsavik.fleetowner.assigned_geofence.viewmodel.AssignGeofenceViewModel viewModel = mViewModel;



        // The model is copied to a local first, so a concurrent setViewModel cannot change it
        // between the null check and the call; with no model the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not checked because mCallback17 is the only callback. A null view also
            // drops the click; otherwise its id goes to onresorceClick.
            if (callbackArg != null) {
                // read callbackArg.getId()
                java.lang.Integer callbackArgGetId = callbackArg.getId();
                viewModel.onresorceClick(callbackArg.getId());
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
