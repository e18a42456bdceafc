/*
 * Binds the attension_dialog views and sends clicks on its three controls to the
 * AttentionViewModel. The constructor maps six slots, clears the view tags and builds one
 * OnClickListener per control, each with a source id: 1 for closeIv, 2 for okBtn and 3 for
 * buyNewBtn. executeBindings attaches those listeners when flag 0x2 is set, which happens through
 * invalidateAll. A click returns through _internalCallbackOnClick, which reads the current
 * mViewModel at that moment and calls onresorceClick with the clicked view's id. setViewModel sets
 * flag 0x1 and requests a rebind, but no binding reads the model, so changing it never reattaches
 * anything.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class AttensionPopupBindingImpl extends AttensionPopupBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the views with no click handling get fixed slots here; slots 1 to 3 are the
        // clickable views whose tags the constructor clears.
        sViewsWithIds.put(R.id.actionbar_ll, 4);
        sViewsWithIds.put(R.id.message_tv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These three listener fields are final and built once in the constructor, so every rebind
     * reuses the same objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public AttensionPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the clickable views at 1 to 3, and slots 4 and 5 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AttensionPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in superclass parameter order: actionbar 4, buy 3, close 1, message
        // 5, ok 2.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[2]
            );
        this.buyNewBtn.setTag(null);
        this.closeIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        mCallback59 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which is harmless because no
                // binding depends on it.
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
            setViewModel((com.galsavik.fleetowner.licence_management.dialogs.attention.AttentionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.licence_management.dialogs.attention.AttentionViewModel ViewModel) {
        // The model is stored first, so the notify and rebind that follow see the new value.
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

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change made while binding sets fresh
        // flags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 is set, after construction or invalidateAll;
        // setViewModel alone (0x1) does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buyNewBtn.setOnClickListener(mCallback59);
            this.closeIv.setOnClickListener(mCallback57);
            this.okBtn.setOnClickListener(mCallback58);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local once, so the null check and the call use the
        // same reference. A click with no model set, or with a null view, does nothing. All three
        // cases pass the view id, so the model tells the buttons apart by id.
        switch(sourceId) {
            case 2: {
                com.galsavik.fleetowner.licence_management.dialogs.attention.AttentionViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onresorceClick(callbackArg_0.getId());
                }
                break;
            }
            case 3: {
                com.galsavik.fleetowner.licence_management.dialogs.attention.AttentionViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onresorceClick(callbackArg_0.getId());
                }
                break;
            }
            case 1: {
                com.galsavik.fleetowner.licence_management.dialogs.attention.AttentionViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onresorceClick(callbackArg_0.getId());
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
