/*
 * Binds the signup success dialog's views to a SignUpSuccessViewModal. The constructor maps the
 * layout's views into a five-slot array, passes them to the base class and creates one click
 * listener; executeBindings then attaches that listener to the sign-in button. A click goes
 * through _internalCallbackOnClick, which reads the current view model at click time and passes it
 * the clicked view's id. A long of dirty flags, guarded by synchronizing on this, records pending
 * work: 0x1 when the view model is replaced and 0x2 after invalidateAll.
 */
package com.galsavik.jiohumsafar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.jiohumsafar.R;

public class SignUpSuccessDialogBindingImpl extends SignUpSuccessDialogBinding implements com.galsavik.jiohumsafar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image and two text views are looked up by id, at slots 2 to 4; slots 0 (root
        // layout) and 1 (sign-in button) are filled from view tags, which the constructor then
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.des_tv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public SignUpSuccessDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SignUpSuccessDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signInBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2 flag so that the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending flags, including 0x1; executeBindings only acts
                // on 0x2, so nothing is lost.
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
        // 16 is the only variable id this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (16 == variableId) {
            setViewModel((com.galsavik.jiohumsafar.signup.success_dialog.SignUpSuccessViewModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galsavik.jiohumsafar.signup.success_dialog.SignUpSuccessViewModal ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, 0x2 & 0x2 != 0, so the listener is set; a
        // later setViewModel alone leaves 0x1, 0x1 & 0x2 == 0, and no view is touched because the
        // click handler reads mViewModel when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.signInBtn.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local so the null check and the call use the same model even if setViewModel
        // runs in between; sourceId is ignored because there is only one listener.
        com.galsavik.jiohumsafar.signup.success_dialog.SignUpSuccessViewModal viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set, or with a null view, is dropped without any effect.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
            viewModel.onResorceClick(callbackArg_0.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
