/*
 * Connects the views of the signup success dialog layout to a SignUpSuccessViewModal. Construction
 * maps five views, clears the tags of the root and the sign-in button, creates a single click
 * listener with source id 1 and marks everything dirty. The first executeBindings sets that
 * listener on signInBtn, and each click forwards the clicked view's id to the view model held at
 * that moment. Pending work is kept as bits in mDirtyFlags, which is read and cleared under a lock
 * on this so that concurrent setters are not lost.
 */
package com.galsavik.jiohumsafar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.jiohumsafar.R;

public class SignUpSuccessDialogBindingSw600dpImpl extends SignUpSuccessDialogBinding implements com.galsavik.jiohumsafar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2, 3 and 4 come from these ids; slots 0 and 1 are not listed and are taken from
        // the root layout and the button's view tags.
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
    private final android.view.View.OnClickListener mCallback22;

    public SignUpSuccessDialogBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 root, 1 button, 2 image, 3 title, 4 description; these
        // indices match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SignUpSuccessDialogBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback22 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 1);
        // Leaves the flags at 0x2, so hasPendingBindings is true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; a pending 0x1 is discarded, which is harmless
                // because 0x1 triggers no view update.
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
        // Variable id 16 maps to setViewModel; the cast fails with ClassCastException if a
        // different type is passed for that id.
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
            // ORs in 0x1 so that a pending 0x2 is kept; the change is then announced and a rebind
            // is requested.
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
        // Example: flags 0x3 (fresh binding plus a model set) give 0x3 & 0x2 = 0x2, so the
        // listener is set; flags 0x1 give 0, so nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {
            this.signInBtn.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so that a concurrent setViewModel cannot make the model null
        // between the check and the call.
        com.galsavik.jiohumsafar.signup.success_dialog.SignUpSuccessViewModal viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model or a view the click is ignored; otherwise only the view's id
        // reaches the model.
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
