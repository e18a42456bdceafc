/*
 * Binds a dialog layout by mapping its views into the fields of PoiDialogBinding, holding a
 * PoiViewModel, and sending clicks on the close, cancel and save buttons to that view model. The
 * constructor maps views, builds three click listeners with source ids 1 to 3, and forces a full
 * rebind. executeBindings then attaches the listeners. Each click comes back through
 * _internalCallbackOnClick, which hands the clicked view's id to onresorceClick. Pending work is
 * kept in a bit mask guarded by the object's lock.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class PoiDialogBindingImpl extends PoiDialogBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so sIncludes stays null; sViewsWithIds puts three views found
     * by id into slots 4, 5 and 6 of the array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_ll, 4);
        sViewsWithIds.put(R.id.rl_stops_type, 5);
        sViewsWithIds.put(R.id.spinner_stops_type, 6);
    }
    /**
     * Bit 0x1 records a new view model and bit 0x2 a full rebind; invalidateAll in the constructor
     * replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener ibCloseListener;
    @Nullable
    private final android.view.View.OnClickListener btnCancelListener;
    @Nullable
    private final android.view.View.OnClickListener btnSaveListener;

    public PoiDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are asked for, one for each index 0 to 6 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PoiDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Spinner) bindings[6]
            );
        // These views and the root fill slots 0 to 3, which are not looked up by id; their tags
        // are cleared, and setRootTag then ties the root view to this binding.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.ibClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        ibCloseListener = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        // Ids 1, 2 and 3 are the cases _internalCallbackOnClick switches on, so another button
        // needs a new id and a matching case.
        btnCancelListener = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        btnSaveListener = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 3);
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

    /**
     * Returns false for any id other than BR.viewModel, so the caller knows this layout has no
     * such variable; a value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.dialogs.poi.PoiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.dialogs.poi.PoiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock, so a change made while views are updating sets
     * new bits and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; a new view model alone (0x1) skips this,
        // because each click reads mViewModel at the moment it happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(btnCancelListener);
            this.btnSave.setOnClickListener(btnSaveListener);
            this.ibClose.setOnClickListener(ibCloseListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown sourceId matches no case and does nothing; all three cases pass the clicked
        // view's id, so the view model tells the buttons apart by that id.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.dialogs.poi.PoiViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read once into a local, so the null check and the call see the
                // same reference; a null view model or view drops the click.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    callbackArg_0.getId();
                    viewModel.onresorceClick(callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.dialogs.poi.PoiViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    callbackArg_0.getId();
                    viewModel.onresorceClick(callbackArg_0.getId());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.dialogs.poi.PoiViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    callbackArg_0.getId();
                    viewModel.onresorceClick(callbackArg_0.getId());
                }
                break;
            }
        }
    }
}
