/*
 * Concrete binding for the info screen that routes the three button clicks to the bound view
 * model. mapBindings fills six slots: the root in 0, the yes, cancel and benefits buttons in 1 to
 * 3 through their binding tags, and the title and description texts in 4 and 5 by id. Three
 * generated click listeners, numbered 1 to 3, call back into _internalCallbackOnClick. The
 * listeners are attached only on a pass with bit 0x2, the full invalidation. Setting the model
 * raises only bit 0x1, which executeBindings does not test, so a new model never causes the
 * listeners to be reattached.
 */
package com.galsavik.jiohumsafar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.jiohumsafar.R;

/**
 * Binds activity_info to InfoViewModal: the yes, cancel and benefits buttons hand their ids to onResorceClick.
 */
public class InfoActivityBindingImpl extends InfoActivityBinding implements com.galsavik.jiohumsafar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two texts are looked up by id; the buttons carry click expressions and are
        // found through their binding tags instead.
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.des_tv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public InfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.Button) bindings[1]
            );
        // The binding tags on the three buttons and the root are cleared once they are mapped.
        this.benifitsBtn.setTag(null);
        this.cancelBtn.setTag(null);
        this.yesBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 3);
        // invalidateAll comes after the listeners are created, so the first pass has them to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests; besides here, it is set only by the
                // initial all-ones value.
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
        // 15 is the id this binding pairs with the view model, the same id setViewModal notifies.
        // Any other id is refused with false.
        if (15 == variableId) {
            setViewModal((com.galsavik.jiohumsafar.signup.info.InfoViewModal) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModal(@Nullable com.galsavik.jiohumsafar.signup.info.InfoViewModal ViewModal) {
        // The attached listeners read mViewModal when clicked, so storing the new model is enough
        // for clicks to reach it.
        this.mViewModal = ViewModal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: construction leaves 0x2, so the listeners are attached. A later setViewModal
        // alone gives 0x1, and 0x1 & 0x2 = 0, so they stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.yesBtn.setOnClickListener(mCallback1);
            this.cancelBtn.setOnClickListener(mCallback2);
            this.benifitsBtn.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every callback hands the clicked view's id to the view model.
        com.galsavik.jiohumsafar.signup.info.InfoViewModal viewModel = mViewModal;
        // sourceId is not used; the model tells the buttons apart by view id. A click with no
        // model set, or with no view, does nothing.
        if (viewModel != null && callbackArg_0 != null) {
            viewModel.onResorceClick(callbackArg_0.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
