/*
 * Connects the mobile OTP success dialog's continue button to the view model. A single click
 * listener is created in the constructor, attached during the first binding pass, and on click
 * forwards the button's id to onResorceClick. A long of dirty bits under this object's lock
 * records pending work: invalidateAll and setViewModel set bits and schedule a pass, and
 * executeBindings takes and clears them.
 */
package com.galsavik.jiohumsafar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.jiohumsafar.R;

/**
 * Binds verify_mobile_otp_success_dialog: the continue button hands its id to onResorceClick.
 */
public class VerifyOtpSuccessDialogBindingImpl extends VerifyOtpSuccessDialogBinding implements com.galsavik.jiohumsafar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_iv, 2);
        // The check image and title come from ids into slots 2 and 3. The root and continue button
        // take slots 0 and 1, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.title_tv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public VerifyOtpSuccessDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VerifyOtpSuccessDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.continueBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting flags with 0x2, the bit executeBindings checks, so the
        // first pass attaches the listener.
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
        // 16 matches the id setViewModel passes to notifyPropertyChanged. Other ids return false
        // and leave the binding untouched.
        if (16 == variableId) {
            setViewModel((com.galsavik.jiohumsafar.signup.success_dialog.SignUpSuccessViewModal) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.jiohumsafar.signup.success_dialog.SignUpSuccessViewModal ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 causes no work in executeBindings. Since the listener reads mViewModel when
            // clicked, replacing the view model needs no re-attachment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a change during the pass sets new
            // bits and gets its own pass. Example: a lone setViewModel after the first pass leaves
            // 0x1; 0x1 & 0x2 is 0, so the listener is not set again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueBtn.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every callback hands the clicked view's id to the view model.
        com.galsavik.jiohumsafar.signup.success_dialog.SignUpSuccessViewModal viewModel = mViewModel;
        // sourceId is unused; a click before any view model is set, or with a null view, is
        // ignored.
        if (viewModel != null && callbackArg_0 != null) {
            viewModel.onResorceClick(callbackArg_0.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
