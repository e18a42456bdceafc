/*
 * Binds a layout with email, mobile number and OTP fields to an ImmobilizerViewModel in both
 * directions. The three text fields show the values of the view model's email, mobileNumber and
 * otp LiveData fields, and typed text flows back into them through inverse listeners. The close,
 * generate-OTP and submit buttons route their clicks into the view model. A long of dirty bits
 * records what changed: 0x1 email, 0x2 mobile number, 0x4 OTP, 0x8 view model, 0x10 full rebind.
 * Setters and LiveData callbacks set these bits and request a rebind, and executeBindings later
 * consumes the bits and refreshes only the views they affect.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class ImmobilizerDataBindingImpl extends ImmobilizerDataBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by id and only handed to the base class, in slots 7 to 16; slots
     * 0 to 6 hold the root and the six views that carry texts or listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_ll, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.rl_mobile_number, 9);
        sViewsWithIds.put(R.id.mobilenumber_ll, 10);
        sViewsWithIds.put(R.id.or_rl, 11);
        sViewsWithIds.put(R.id.or_tv, 12);
        sViewsWithIds.put(R.id.email_ll, 13);
        sViewsWithIds.put(R.id.rl_otp_rl, 14);
        sViewsWithIds.put(R.id.otp_ll, 15);
        sViewsWithIds.put(R.id.rl_stops_name, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etMobileNumberTextChangedListener = new androidx.databinding.InverseBindingListener() {
        // This is the two-way path for the mobile number: it reads the EditText's current text and
        // stores it in viewModel.mobileNumber. When the view model or its LiveData is null, the
        // typed text is stored nowhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobileNumber);
            com.galsavik.fleetowner.dialogs.immobilizer.ImmobilizerViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.mobileNumber != null) {
                viewModel.mobileNumber.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * The same path for the email field, writing into viewModel.email.
     * TextViewBindingAdapter.setText skips text equal to what is shown, so the rebind this
     * triggers does not reset the field.
     */
    private androidx.databinding.InverseBindingListener etEmailTextChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            com.galsavik.fleetowner.dialogs.immobilizer.ImmobilizerViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.email != null) {
                viewModel.email.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener otpEtTextChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otp
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpEt);
            com.galsavik.fleetowner.dialogs.immobilizer.ImmobilizerViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.otp != null) {
                viewModel.otp.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Collects 17 views under root into slots 0 to 16. The typed views go to the base class in its
     * parameter order, so each slot number must match sViewsWithIds and the layout.
     */
    public ImmobilizerDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ImmobilizerDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observation slots, matching ids 0, 1 and 2 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the marker tags used to find these views, leaving the views' tags empty.
        this.closeIb.setTag(null);
        this.etEmail.setTag(null);
        this.etMobileNumber.setTag(null);
        this.generateOtpBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otpEt.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        // Each source id (1 to 3) is passed back to _internalCallbackOnClick, which ignores it and
        // uses the view's own id.
        mCallback2 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 3);
        // Starts with a full rebind, so listeners, text watchers and all three texts are set on
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask checked in executeBindings includes it
                // and all blocks run.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel variable is known; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.dialogs.immobilizer.ImmobilizerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.dialogs.immobilizer.ImmobilizerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes all three text blocks re-read their LiveData from the new view model
            // and move their observers onto it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the registration slots (0 email, 1 mobile number, 2 OTP), and each
        // one maps to its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(0x1L, fieldId);
            case 1 :
                return onChangeViewModel(0x2L, fieldId);
            case 2 :
                return onChangeViewModel(0x4L, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(long flag, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other field id is
        // reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change arriving while views are being
        // updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsavik.fleetowner.dialogs.immobilizer.ImmobilizerViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelMobileNumberGetValue = null;
        java.lang.String viewModelOtpGetValue = null;

        // 0x19 means full rebind, new view model or email changed. For example, a new OTP value
        // sets only 0x4, so this block and the mobile block are skipped and only otpEt is
        // refreshed.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                // With no view model this registers null, which drops the observer on any earlier
                // email LiveData; the field then gets null text and shows empty.
                updateLiveDataRegistration(0, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mobileNumber
                    viewModelMobileNumber = viewModel.mobileNumber;
                }
                updateLiveDataRegistration(1, viewModelMobileNumber);
                if (viewModelMobileNumber != null) {
                    viewModelMobileNumberGetValue = viewModelMobileNumber.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.otp
                    viewModelOtp = viewModel.otp;
                }
                updateLiveDataRegistration(2, viewModelOtp);
                if (viewModelOtp != null) {
                    viewModelOtpGetValue = viewModelOtp.getValue();
                }
        }
        // Listeners and text watchers are attached only on a full rebind. A new view model does
        // not need them again, because they read mViewModel at click or edit time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.closeIb.setOnClickListener(mCallback1);
            this.generateOtpBtn.setOnClickListener(mCallback2);
            this.submitBtn.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailTextChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileNumberTextChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpEtTextChangedListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNumber, viewModelMobileNumberGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpEt, viewModelOtpGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every click hands the clicked view's id to viewModel.onResorceClick.
        com.galsavik.fleetowner.dialogs.immobilizer.ImmobilizerViewModel viewModel = mViewModel;
        // A click with no view model set does nothing.
        if (viewModel != null && callbackArg_0 != null) {
            viewModel.onResorceClick(callbackArg_0.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
