/*
 * Binds the device onboarding screen's views to a DeviceOnboardViewModal through the Android data
 * binding library. Two LiveData strings, imei and licence, flow both ways: executeBindings pushes
 * their values into the two edit texts, and the inverse listeners write typed text back into them.
 * Five clickable views share one click path, which hands the clicked view's id to the view model's
 * onResorceClick. One bit mask, mDirtyFlags, records what changed (1 imei, 2 licence, 4 view
 * model, 8 listener setup) under the instance lock, so setters and observers only mark bits and
 * executeBindings does the view work later.
 */
package com.galsavik.jiohumsafar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.generated.callback.OnClickListener;
import com.galsavik.jiohumsafar.signup.device_onboard.DeviceOnboardViewModal;

/**
 * Serves as the OnClickListener.Listener for its own click callbacks, so each callback built with
 * this instance and a source id returns through _internalCallbackOnClick.
 */
public class DeviceOnboardActivityBindingImpl extends DeviceOnboardActivityBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from binding slot 0. It is kept here because the parent constructor
     * receives no root view, and its tag must still be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Source id 5, attached to finishBtn.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    /**
     * Source id 2, attached to scanBarcodeImg.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * Source id 4, attached to cancelBtn.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * Source id 3, attached to verifyBtn.
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    /**
     * Source id 1, attached to whereIsDeviceTv.
     */
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Writes edited IMEI text back into viewModel.imei. It is installed on imeiEt only when bit 8
     * is set in executeBindings.
     */
    private InverseBindingListener imeiEtandroidTextAttrChanged;
    private InverseBindingListener licenceEtandroidTextAttrChanged;
    /**
     * Pending-change bits that executeBindings reads and clears: 1 imei value, 2 licence value, 4
     * view model replaced, 8 listeners to attach. Apart from the constructor's first store, every
     * access is inside synchronized (this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps layout view ids to slots 8 to 30 of the bindings array. Views in those slots are
        // only exposed as fields and are never bound. Slots 0 to 7 hold the root and the seven
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.one_tv, 8);
        sViewsWithIds.put(R.id.two_fl, 9);
        sViewsWithIds.put(R.id.two_tv, 10);
        sViewsWithIds.put(R.id.two_iv, 11);
        sViewsWithIds.put(R.id.user_onboard_tv, 12);
        sViewsWithIds.put(R.id.title_tv, 13);
        sViewsWithIds.put(R.id.des_tv, 14);
        sViewsWithIds.put(R.id.imei_cl, 15);
        sViewsWithIds.put(R.id.imei_rl, 16);
        sViewsWithIds.put(R.id.imei_check_iv, 17);
        sViewsWithIds.put(R.id.error_note_tv, 18);
        sViewsWithIds.put(R.id.note_tv, 19);
        sViewsWithIds.put(R.id.note_des_tv, 20);
        sViewsWithIds.put(R.id.or_tv, 21);
        sViewsWithIds.put(R.id.or_left_view, 22);
        sViewsWithIds.put(R.id.or_right_view, 23);
        sViewsWithIds.put(R.id.licence_title_tv, 24);
        sViewsWithIds.put(R.id.licence_cl, 25);
        sViewsWithIds.put(R.id.licence_rl, 26);
        sViewsWithIds.put(R.id.licence_check_iv, 27);
        sViewsWithIds.put(R.id.licence_error_note_tv, 28);
        sViewsWithIds.put(R.id.licence_note_tv, 29);
        sViewsWithIds.put(R.id.licence_note_des_tv, 30);
    }

    public DeviceOnboardActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 31-entry view array, slots 0 to 30, from the inflated root and passes it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private DeviceOnboardActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to the parent matches the two observer slots used below: 0 for imei and 1
        // for licence. Each cast must match the view type found at its slot, or this throws
        // ClassCastException.
        super(bindingComponent, root, 2, (Button) bindings[6], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[18], (Button) bindings[7], (ImageView) bindings[17], (ConstraintLayout) bindings[15], (AppCompatEditText) bindings[2], (RelativeLayout) bindings[16], (ImageView) bindings[27], (ConstraintLayout) bindings[25], (AppCompatTextView) bindings[28], (AppCompatEditText) bindings[4], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[29], (RelativeLayout) bindings[26], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[19], (ImageView) bindings[8], (View) bindings[22], (View) bindings[23], (AppCompatTextView) bindings[21], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[13], (FrameLayout) bindings[9], (ImageView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[12], (AppCompatButton) bindings[5], (AppCompatTextView) bindings[1]);
        // Runs when imeiEt's text changes. It reads the text as a String and stores it in
        // viewModel.imei.
        this.imeiEtandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String imeiEtandroidTextVa = TextViewBindingAdapter.getTextString(DeviceOnboardActivityBindingImpl.this.imeiEt);
                DeviceOnboardViewModal viewModel = DeviceOnboardActivityBindingImpl.this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // If no view model is set, or its imei LiveData is null, the edit is dropped. Text
                // typed before setViewModel therefore changes only the view.
                if ((viewModel != null ? true : viewModelJavaLangObjectNull)) {
                    MutableLiveData<String> viewModelImei = viewModel.imei;
                    boolean viewModelImeiJavaLangObjectNull = false;
                    if ((viewModelImei != null ? true : viewModelImeiJavaLangObjectNull)) {
                        // setValue notifies the LiveData's observers, including this binding's
                        // slot-0 registration. That marks bit 1 and schedules a pass that writes
                        // the value back into imeiEt.
                        viewModelImei.setValue(imeiEtandroidTextVa);
                    }
                }
            }
        };
        // Licence counterpart of the IMEI listener: it copies licenceEt's text into
        // viewModel.licence under the same two null checks.
        this.licenceEtandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String licenceEtandroidTextVa = TextViewBindingAdapter.getTextString(DeviceOnboardActivityBindingImpl.this.licenceEt);
                DeviceOnboardViewModal viewModel = DeviceOnboardActivityBindingImpl.this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                if ((viewModel != null ? true : viewModelJavaLangObjectNull)) {
                    MutableLiveData<String> viewModelLicence = viewModel.licence;
                    boolean viewModelLicenceJavaLangObjectNull = false;
                    if ((viewModelLicence != null ? true : viewModelLicenceJavaLangObjectNull)) {
                        viewModelLicence.setValue(licenceEtandroidTextVa);
                    }
                }
            }
        };
        // Starts with every bit set. invalidateAll, at the end of this constructor, then
        // overwrites the mask with 8.
        this.mDirtyFlags = -1;
        // Clears the tags of the root and the seven bound views, slots 0 to 7, now that mapping is
        // done.
        this.cancelBtn.setTag((Object) null);
        this.finishBtn.setTag((Object) null);
        this.imeiEt.setTag((Object) null);
        this.licenceEt.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.scanBarcodeImg.setTag((Object) null);
        this.verifyBtn.setTag((Object) null);
        this.whereIsDeviceTv.setTag((Object) null);
        setRootTag(root);
        // Each callback pairs this instance with a source id, and _internalCallbackOnClick
        // switches on that id. The ids here and the setOnClickListener calls in executeBindings
        // must stay in step.
        this.mCallback11 = new OnClickListener(this, 5);
        this.mCallback8 = new OnClickListener(this, 2);
        this.mCallback10 = new OnClickListener(this, 4);
        this.mCallback9 = new OnClickListener(this, 3);
        this.mCallback7 = new OnClickListener(this, 1);
        // Must come last: it schedules the pass that attaches the listeners and callbacks built
        // above.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, not bit 4. Masks 13 (8|4|1) and 14 (8|4|2) both include 8, so a
            // full pass still reads both LiveData values and reattaches every listener.
            // Overwriting the mask drops other pending bits, but bit 8 already covers their work.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * True from the moment any change is marked until executeBindings clears the mask.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean valueSet = false;
        // Only variable id 16 is routed to setViewModel. Any other id returns false and changes
        // nothing. An object of the wrong type under id 16 throws ClassCastException at the cast.
        if (16 != variableId) {
            return valueSet;
        }
        setViewModel((DeviceOnboardViewModal) variable);
        return true;
    }

    public void setViewModel(@Nullable DeviceOnboardViewModal ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 falls inside masks 13 and 14. The next pass therefore re-reads both LiveData
            // fields from the new view model and moves the observer registrations to them.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Dispatches observer callbacks by registration slot: 0 is imei, 1 is licence, and any other
     * slot returns false.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelImei((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelLicence((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelImei(MutableLiveData<String> ViewModelImei, int fieldId) {
        // Only fieldId 0 marks bit 1. Any other id returns false, so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelLicence(MutableLiveData<String> ViewModelLicence, int fieldId) {
        // Only fieldId 0 marks bit 2 for the licence; other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public void executeBindings() {
        long dirtyFlags;
        String viewModelImeiGet;
        LiveData<String> viewModelImei;
        String viewModelLicenceGet;
        LiveData<String> viewModelLicence;
        // The mask is copied and zeroed under the lock. A change that arrives while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeviceOnboardViewModal viewModel = this.mViewModel;
        // Mask 15 means any of the four bits. Example: only the licence changed, so dirtyFlags is
        // 2. Then 2 & 13 is 0, so imeiEt is left untouched, while 2 & 14 is 2, so the licence is
        // read and pushed.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    viewModelImei = viewModel.imei;
                } else {
                    viewModelImei = null;
                }
                // Points observer slot 0 at the current imei LiveData, or at null when no view
                // model is set. In the null case imeiEt receives null text below.
                updateLiveDataRegistration(0, viewModelImei);
                if (viewModelImei != null) {
                    viewModelImeiGet = viewModelImei.getValue();
                } else {
                    viewModelImeiGet = null;
                }
            } else {
                viewModelImeiGet = null;
            }
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    viewModelLicence = viewModel.licence;
                } else {
                    viewModelLicence = null;
                }
                // Same re-registration for slot 1 and the licence LiveData. It runs under mask 14
                // (8|4|2).
                updateLiveDataRegistration(1, viewModelLicence);
                if (viewModelLicence != null) {
                    viewModelLicenceGet = viewModelLicence.getValue();
                } else {
                    viewModelLicenceGet = null;
                }
            } else {
                viewModelLicenceGet = null;
            }
        } else {
            viewModelImeiGet = null;
            viewModelLicenceGet = null;
        }
        // Bit 8 is set only by invalidateAll. The text watchers and the five click callbacks are
        // therefore attached on full invalidations, not on each value change.
        if ((8 & dirtyFlags) != 0) {
            this.cancelBtn.setOnClickListener(this.mCallback10);
            this.finishBtn.setOnClickListener(this.mCallback11);
            // The before, on and after text callbacks are null, so only the inverse listener is
            // attached.
            TextViewBindingAdapter.setTextWatcher(this.imeiEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.imeiEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.licenceEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.licenceEtandroidTextAttrChanged);
            this.scanBarcodeImg.setOnClickListener(this.mCallback8);
            this.verifyBtn.setOnClickListener(this.mCallback9);
            this.whereIsDeviceTv.setOnClickListener(this.mCallback7);
        }
        // Any null value, from a missing view model or an unset LiveData, is passed to setText as
        // is.
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.imeiEt, viewModelImeiGet);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.licenceEt, viewModelLicenceGet);
        }
    }

    /**
     * Single entry point for all five click callbacks. Every branch forwards the clicked view's
     * own id to onResorceClick, so the view model tells the controls apart by view id, not source
     * id. Clicks are dropped while no view model is set or when the view is null. Ids outside 1 to
     * 5 do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // Source id 1 comes from whereIsDeviceTv.
        if (sourceId == 1) {
            DeviceOnboardViewModal viewModel = this.mViewModel;
            if ((viewModel != null ? true : viewModelJavaLangObjectNull) && callbackArg_0 != null) {
                callbackArg_0.getId();
                viewModel.onResorceClick(callbackArg_0.getId());
            }
        } else if (sourceId == 2) {
            // Source id 2 comes from scanBarcodeImg.
            DeviceOnboardViewModal viewModel2 = this.mViewModel;
            if ((viewModel2 != null ? true : viewModelJavaLangObjectNull) && callbackArg_0 != null) {
                callbackArg_0.getId();
                viewModel2.onResorceClick(callbackArg_0.getId());
            }
        } else if (sourceId == 3) {
            // Source id 3 comes from verifyBtn.
            DeviceOnboardViewModal viewModel3 = this.mViewModel;
            if ((viewModel3 != null ? true : viewModelJavaLangObjectNull) && callbackArg_0 != null) {
                callbackArg_0.getId();
                viewModel3.onResorceClick(callbackArg_0.getId());
            }
        } else if (sourceId == 4) {
            // Source id 4 comes from cancelBtn.
            DeviceOnboardViewModal viewModel4 = this.mViewModel;
            if ((viewModel4 != null ? true : viewModelJavaLangObjectNull) && callbackArg_0 != null) {
                callbackArg_0.getId();
                viewModel4.onResorceClick(callbackArg_0.getId());
            }
        } else if (sourceId == 5) {
            // Source id 5 comes from finishBtn.
            DeviceOnboardViewModal viewModel5 = this.mViewModel;
            if ((viewModel5 != null ? true : viewModelJavaLangObjectNull) && callbackArg_0 != null) {
                callbackArg_0.getId();
                viewModel5.onResorceClick(callbackArg_0.getId());
            }
        }
    }
}
