/*
 * Connects the POI dialog's three buttons to its view model. The close, cancel and save buttons
 * each get a click listener carrying a number, and every click funnels into
 * _internalCallbackOnClick, which passes the clicked view's id to
 * CargoDriverPoiViewModel.onresorceClick. Listeners are attached in executeBindings only when the
 * full-rebind bit is set. The view model is read at click time, so replacing it later needs no
 * re-wiring. Dirty bit 0x1 marks a new view model and 0x2 a full rebind; both are read and cleared
 * under the binding's lock.
 */
package com.galsavik.cargodriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.cargodriver.BR;
import com.galsavik.cargodriver.R;

public class CargoDriverPoiDialogBindingImpl extends CargoDriverPoiDialogBinding implements com.galsavik.cargodriver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only slots 4 to 6 are looked up by id here. The buttons in slots 1 to 3 are filled by
        // mapBindings without an entry in this table, and slot 0 is the root.
        sViewsWithIds.put(R.id.actionbar_ll, 4);
        sViewsWithIds.put(R.id.rl_stops_type, 5);
        sViewsWithIds.put(R.id.spinner_stops_type, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * In executeBindings, listener 1 goes to ibClose, 2 to btnCancel and 3 to btnSave, matching
     * the case numbers in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public long mDirtyFlags = -1L;

    public CargoDriverPoiDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 up to the highest used index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CargoDriverPoiDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is ibClose, 2 is btnCancel and 3 is btnSave, so the order of arguments in this
        // super call differs from slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Spinner) bindings[6]
            );
        // The three buttons' tags are cleared once the views have been captured into their fields.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.ibClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.galsavik.cargodriver.generated.callback.OnClickListener(this, 3);
        // Each listener holds this binding together with its number. The numbers must stay in step
        // with the switch cases, or a click matches no case and does nothing.
        mCallback1 = new com.galsavik.cargodriver.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galsavik.cargodriver.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone, the only bit executeBindings acts on,
                // so the next pass attaches the listeners again.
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
            setViewModel((com.galsavik.cargodriver.customedialog.poi.CargoDriverPoiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.cargodriver.customedialog.poi.CargoDriverPoiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings ignores. The new view model still takes
            // effect because the click handlers read mViewModel at the moment of the click.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that viewModel changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever reported here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that arrives while the views are
        // being updated sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set up only on a full invalidation, not when just the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback2);
            this.btnSave.setOnClickListener(mCallback3);
            this.ibClose.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {



        // All three cases behave the same. The view model tells the buttons apart only through the
        // view id passed in.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galsavik.cargodriver.customedialog.poi.CargoDriverPoiViewModel viewModel = mViewModel;


                // The null check runs on the local copy, so a setViewModel(null) from another
                // thread between the check and the call cannot cause a NullPointerException.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model attached, the click is dropped without any effect.
                if (viewModelJavaLangObjectNull) {


                    // A null view has no id to forward, so it is ignored as well.
                    if (callbackArg_0 != null) {
                        // read callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();

                        viewModel.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Close button; same null handling as the save case.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galsavik.cargodriver.customedialog.poi.CargoDriverPoiViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    if (callbackArg_0 != null) {
                        // read callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();

                        viewModel.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Cancel button; again forwards only the view id.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galsavik.cargodriver.customedialog.poi.CargoDriverPoiViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    if (callbackArg_0 != null) {
                        // read callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();

                        viewModel.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
