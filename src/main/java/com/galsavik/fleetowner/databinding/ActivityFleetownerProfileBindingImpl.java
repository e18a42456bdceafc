/*
 * Binds the profile screen to FleetOwerProflieViewModel. Four LiveData strings (email, fullname,
 * mobileNumber, username) fill four text views, and the back and upload buttons call
 * onButtonBackClick and onButtonImageUploadClick. A long of dirty bits records what has changed:
 * setViewModel, invalidateAll and LiveData updates set bits and request a rebind, then
 * executeBindings copies and clears the bits. It refreshes only the views whose mask matches. Bits
 * 0x1 to 0x8 are the four LiveData slots in order, 0x10 is the view model, and 0x20 is a full
 * refresh that also attaches the click listeners.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.BR;

public class ActivityFleetownerProfileBindingImpl extends ActivityFleetownerProfileBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only iv_profile is located by its id, into slot 8 of the nine slots that mapBindings fills.
     * The other mapped views are the ones whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsavik.fleetowner.R.id.iv_profile, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both click listeners are created once, with source ids 1 and 2, which
     * _internalCallbackOnClick switches on. They read mViewModel at click time, so they need no
     * reattaching when the view model changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityFleetownerProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, which the private constructor casts into typed fields.
        // Slot 0 is the root LinearLayout, 1 the back button, 2 the upload icon, 3 fullname, 4
        // username, 5 mobile number, 6 email and 8 the profile image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFleetownerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots this binding observes, one per text view. These match
        // ids 0 to 3 in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.ibBack.setTag(null);
        this.ivUpload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvFullname.setTag(null);
        this.tvMobileNumber.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass, which sets all text fields and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask in executeBindings (0x31, 0x32, 0x34, 0x38 and
                // 0x20). One pass therefore rewrites all four texts and reattaches both listeners,
                // so plain assignment is enough here.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings, because the constructor
        // leaves 0x20 set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes the generic variable id to setViewModel. Any other id returns false without
        // storing anything, and a value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.viewmodel.FleetOwerProflieViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.viewmodel.FleetOwerProflieViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four text masks but not in the listener mask. A new view model
            // therefore rebinds every text and moves each LiveData registration, while the click
            // listeners stay as they are.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its @Bindable viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a change in LiveData slot n (0 to 3) to bit 1<<n. For example, a new email value
        // arrives on slot 0 and sets 0x1. On the next pass only the 0x31 mask matches, so only
        // tvEmail is rewritten. Any other slot or field id returns false and changes nothing.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being set is then kept for the next pass instead of lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsavik.fleetowner.viewmodel.FleetOwerProflieViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailGetValue = null;
        if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                // Re-registering slot 0 here keeps the observer on whichever LiveData the current
                // view model holds. With no view model, or no value, the text becomes null.
                updateLiveDataRegistration(0, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelEmailGetValue);
        }
        java.lang.String viewModelFullnameGetValue = null;
        // fullname, mobileNumber and username repeat the email step in slots 1, 2 and 3. Each uses
        // its own bit plus 0x10 and 0x20.
        if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullname = null;
                if (viewModel != null) {
                    // read viewModel.fullname
                    viewModelFullname = viewModel.fullname;
                }
                updateLiveDataRegistration(1, viewModelFullname);
                if (viewModelFullname != null) {
                    viewModelFullnameGetValue = viewModelFullname.getValue();
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullname, viewModelFullnameGetValue);
        }
        java.lang.String viewModelMobileNumberGetValue = null;
        if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileNumber = null;
                if (viewModel != null) {
                    // read viewModel.mobileNumber
                    viewModelMobileNumber = viewModel.mobileNumber;
                }
                updateLiveDataRegistration(2, viewModelMobileNumber);
                if (viewModelMobileNumber != null) {
                    viewModelMobileNumberGetValue = viewModelMobileNumber.getValue();
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileNumber, viewModelMobileNumberGetValue);
        }
        java.lang.String viewModelUsernameGetValue = null;
        if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.username;
                }
                updateLiveDataRegistration(3, viewModelUsername);
                if (viewModelUsername != null) {
                    viewModelUsernameGetValue = viewModelUsername.getValue();
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelUsernameGetValue);
        }
        // The listeners are attached only on a full refresh, because they do not depend on which
        // view model is set.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ibBack.setOnClickListener(mCallback1);
            this.ivUpload.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.galsavik.fleetowner.viewmodel.FleetOwerProflieViewModel viewModel = mViewModel;
        // With no view model, the click is dropped. Source id 1 is the back button and 2 is the
        // upload icon, as assigned when the listeners were built.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.onButtonBackClick();
                break;
            }
            case 2: {
                viewModel.onButtonImageUploadClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
