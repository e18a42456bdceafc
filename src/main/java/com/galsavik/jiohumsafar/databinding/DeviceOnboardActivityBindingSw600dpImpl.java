/*
 * Connects the device onboarding views to a DeviceOnboardViewModal with the Android data binding
 * library. The imei and licence LiveData strings are two-way: executeBindings copies their values
 * into imeiEt and licenceEt, and the inverse listeners copy typed text back. Five clickable views
 * route through _internalCallbackOnClick, which passes the clicked view's id to onResorceClick.
 * The mDirtyFlags mask (1 imei, 2 licence, 4 view model, 8 listener setup) is guarded by the
 * instance lock, so setters and observers only mark bits and executeBindings later applies them.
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
 * Is the Listener for its own click callbacks, so each callback created with this instance and a
 * source id returns through _internalCallbackOnClick.
 */
public class DeviceOnboardActivityBindingSw600dpImpl extends DeviceOnboardActivityBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root layout taken from binding slot 0. It is held here because the parent constructor
     * receives no root view, and its tag still has to be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Source id 5, set on finishBtn.
     */
    @Nullable
    private final View.OnClickListener mCallback17;
    /**
     * Source id 3, set on verifyBtn.
     */
    @Nullable
    private final View.OnClickListener mCallback15;
    /**
     * Source id 1, set on whereIsDeviceTv.
     */
    @Nullable
    private final View.OnClickListener mCallback13;
    /**
     * Source id 4, set on cancelBtn.
     */
    @Nullable
    private final View.OnClickListener mCallback16;
    /**
     * Source id 2, set on scanBarcodeImg.
     */
    @Nullable
    private final View.OnClickListener mCallback14;
    /**
     * Copies typed IMEI text into viewModel.imei. It is attached to imeiEt during a pass with bit
     * 8 set.
     */
    private InverseBindingListener imeiEtandroidTextAttrChanged;
    private InverseBindingListener licenceEtandroidTextAttrChanged;
    /**
     * Bits awaiting executeBindings: 1 imei value, 2 licence value, 4 new view model, 8 listeners
     * to attach. Except for the constructor's first assignment, every access is inside
     * synchronized (this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Assigns view ids to slots 8 to 30 of the bindings array. Those views become fields but
        // take no bound values. Slots 0 to 7 hold the root and the seven bound views.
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

    public DeviceOnboardActivityBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 31 views, slots 0 to 30, from the inflated root and passes them to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private DeviceOnboardActivityBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 given to the parent is the count of observer slots this class uses: 0 for imei and
        // 1 for licence. A view whose type differs from its cast makes this throw
        // ClassCastException.
        super(bindingComponent, root, 2, (Button) bindings[6], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[18], (Button) bindings[7], (ImageView) bindings[17], (ConstraintLayout) bindings[15], (AppCompatEditText) bindings[2], (RelativeLayout) bindings[16], (ImageView) bindings[27], (ConstraintLayout) bindings[25], (AppCompatTextView) bindings[28], (AppCompatEditText) bindings[4], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[29], (RelativeLayout) bindings[26], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[19], (ImageView) bindings[8], (View) bindings[22], (View) bindings[23], (AppCompatTextView) bindings[21], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[13], (FrameLayout) bindings[9], (ImageView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[12], (AppCompatButton) bindings[5], (AppCompatTextView) bindings[1]);
        // Invoked on each text change in imeiEt. It takes the text as a String and stores it in
        // viewModel.imei.
        this.imeiEtandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String imeiEtandroidTextVa = TextViewBindingAdapter.getTextString(DeviceOnboardActivityBindingSw600dpImpl.this.imeiEt);
                DeviceOnboardViewModal viewModel = DeviceOnboardActivityBindingSw600dpImpl.this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // With no view model, or a null imei LiveData, the typed text is not stored, and
                // only the view shows it.
                if ((viewModel != null ? true : viewModelJavaLangObjectNull)) {
                    MutableLiveData<String> viewModelImei = viewModel.imei;
                    boolean viewModelImeiJavaLangObjectNull = false;
                    if ((viewModelImei != null ? true : viewModelImeiJavaLangObjectNull)) {
                        // setValue notifies the LiveData's observers, including this binding's
                        // slot-0 registration. That sets bit 1, so a later pass copies the value
                        // back into imeiEt.
                        viewModelImei.setValue(imeiEtandroidTextVa);
                    }
                }
            }
        };
        // Licence counterpart of the IMEI listener: it copies licenceEt's text into
        // viewModel.licence, guarded by the same null checks.
        this.licenceEtandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String licenceEtandroidTextVa = TextViewBindingAdapter.getTextString(DeviceOnboardActivityBindingSw600dpImpl.this.licenceEt);
                DeviceOnboardViewModal viewModel = DeviceOnboardActivityBindingSw600dpImpl.this.mViewModel;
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
        // All bits start set. The invalidateAll call at the end of this constructor then replaces
        // the mask with 8.
        this.mDirtyFlags = -1;
        // Clears the tags of the root and the seven bound views, slots 0 to 7, after mapping.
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
        // Each callback holds this instance and a source id, which _internalCallbackOnClick
        // switches on. These ids must match the views they are set on in executeBindings.
        this.mCallback17 = new OnClickListener(this, 5);
        this.mCallback15 = new OnClickListener(this, 3);
        this.mCallback13 = new OnClickListener(this, 1);
        this.mCallback16 = new OnClickListener(this, 4);
        this.mCallback14 = new OnClickListener(this, 2);
        // Placed last because it schedules the pass that attaches the listeners and callbacks
        // created above.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Stores only bit 8, not bit 4. Masks 13 (8|4|1) and 14 (8|4|2) both contain 8, so the
            // pass still re-reads both LiveData values and reattaches every listener. Any pending
            // bits dropped by the overwrite are covered by bit 8.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * True while any bit remains set, up to the point executeBindings clears the mask.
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
        // Only variable id 16 is accepted, and it goes to setViewModel. Other ids return false
        // with no effect. A wrongly typed object under id 16 fails the cast with
        // ClassCastException.
        if (16 != variableId) {
            return valueSet;
        }
        setViewModel((DeviceOnboardViewModal) variable);
        return true;
    }

    public void setViewModel(@Nullable DeviceOnboardViewModal ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 lies inside masks 13 and 14. The next pass therefore reads both LiveData
            // fields of the new view model and moves the observer registrations to them.
            this.mDirtyFlags |= 4;
        }
        // Signals property observers under the same id 16 before requesting the rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Routes observer callbacks by slot: 0 is imei, 1 is licence, and other slots return false.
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
        // A fieldId other than 0 returns false and marks nothing. Only 0 sets bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelLicence(MutableLiveData<String> ViewModelLicence, int fieldId) {
        // Only fieldId 0 sets bit 2 for the licence; other ids return false.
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
        // Copying and zeroing the mask under the lock means a change made during this pass sets
        // new bits for a following pass instead of vanishing.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeviceOnboardViewModal viewModel = this.mViewModel;
        // Any of the four bits enters this block. Example: a new view model was set, so dirtyFlags
        // is 4. Then 4 & 13 and 4 & 14 are both 4, so both values are re-read and pushed, but 4 &
        // 8 is 0, so no listeners are reattached.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    viewModelImei = viewModel.imei;
                } else {
                    viewModelImei = null;
                }
                // Points observer slot 0 at the current imei LiveData, or at null when no view
                // model is set. In the null case imeiEt is given null text below.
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
                // Same re-registration for slot 1 and the licence LiveData, under mask 14 (8|4|2).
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
        // Only invalidateAll sets bit 8. The watchers and the five click callbacks are therefore
        // attached on full invalidations, not on ordinary value changes.
        if ((8 & dirtyFlags) != 0) {
            this.cancelBtn.setOnClickListener(this.mCallback16);
            this.finishBtn.setOnClickListener(this.mCallback17);
            // The before, on and after callbacks are passed as null, leaving only the inverse
            // listener on the field.
            TextViewBindingAdapter.setTextWatcher(this.imeiEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.imeiEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.licenceEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.licenceEtandroidTextAttrChanged);
            this.scanBarcodeImg.setOnClickListener(this.mCallback14);
            this.verifyBtn.setOnClickListener(this.mCallback15);
            this.whereIsDeviceTv.setOnClickListener(this.mCallback13);
        }
        // A null value, from a missing view model or an unset LiveData, goes to setText unchanged.
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.imeiEt, viewModelImeiGet);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.licenceEt, viewModelLicenceGet);
        }
    }

    /**
     * Shared handler for the five click callbacks. Every source id leads to the same
     * onResorceClick call with the clicked view's id, so the view model separates controls by view
     * id. Nothing happens when no view model is set, when the view is null, or for ids outside 1
     * to 5.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // Source id 1 belongs to whereIsDeviceTv.
        if (sourceId == 1) {
            DeviceOnboardViewModal viewModel = this.mViewModel;
            if ((viewModel != null ? true : viewModelJavaLangObjectNull) && callbackArg_0 != null) {
                callbackArg_0.getId();
                viewModel.onResorceClick(callbackArg_0.getId());
            }
        } else if (sourceId == 2) {
            // Source id 2 belongs to scanBarcodeImg.
            DeviceOnboardViewModal viewModel2 = this.mViewModel;
            if ((viewModel2 != null ? true : viewModelJavaLangObjectNull) && callbackArg_0 != null) {
                callbackArg_0.getId();
                viewModel2.onResorceClick(callbackArg_0.getId());
            }
        } else if (sourceId == 3) {
            // Source id 3 belongs to verifyBtn.
            DeviceOnboardViewModal viewModel3 = this.mViewModel;
            if ((viewModel3 != null ? true : viewModelJavaLangObjectNull) && callbackArg_0 != null) {
                callbackArg_0.getId();
                viewModel3.onResorceClick(callbackArg_0.getId());
            }
        } else if (sourceId == 4) {
            // Source id 4 belongs to cancelBtn.
            DeviceOnboardViewModal viewModel4 = this.mViewModel;
            if ((viewModel4 != null ? true : viewModelJavaLangObjectNull) && callbackArg_0 != null) {
                callbackArg_0.getId();
                viewModel4.onResorceClick(callbackArg_0.getId());
            }
        } else if (sourceId == 5) {
            // Source id 5 belongs to finishBtn.
            DeviceOnboardViewModal viewModel5 = this.mViewModel;
            if ((viewModel5 != null ? true : viewModelJavaLangObjectNull) && callbackArg_0 != null) {
                callbackArg_0.getId();
                viewModel5.onResorceClick(callbackArg_0.getId());
            }
        }
    }
}
