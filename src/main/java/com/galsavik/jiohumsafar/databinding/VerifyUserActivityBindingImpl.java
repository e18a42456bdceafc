/*
 * Keeps a verification screen's six EditText fields in two-way sync with six MutableLiveData
 * strings on VerifyUserViewModal, and sends clicks from four views to the view model's
 * onResorceClick along with the clicked view's id. Each LiveData change, or a new view model, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings then copies and clears those bits
 * and updates only the fields whose bits were set. Typing in a field runs that field's
 * InverseBindingListener, which writes the text back into the matching LiveData. Click listeners
 * and text watchers are attached only during the full pass flagged by 0x80, which the constructor
 * requests through invalidateAll.
 */
package com.galsavik.jiohumsafar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each of the four OnClickListener objects built in
 * the constructor calls back into _internalCallbackOnClick with its own source id from 1 to 4.
 */
public class VerifyUserActivityBindingImpl extends VerifyUserActivityBinding implements OnClickListener.Listener{

    /**
     * Stays null because mapBindings receives no included layouts for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have an id but no binding expression, mapping each to a slot from 11 to
        // 17 in the array that mapBindings fills. Slots 0 to 10 hold the views that carry
        // bindings, and the constructor passes those to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.one_tv, 11);
        sViewsWithIds.put(R.id.two_tv, 12);
        sViewsWithIds.put(R.id.user_onboard_tv, 13);
        sViewsWithIds.put(R.id.title_tv, 14);
        sViewsWithIds.put(R.id.des_tv, 15);
        sViewsWithIds.put(R.id.otp_ll, 16);
        sViewsWithIds.put(R.id.otp_time_tv, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Each callback keeps the source id given in the constructor: 1 for editMnoTv, 2 for
     * btnResendOtp, 3 for cancelBtn and 4 for verifyOtpBtn. executeBindings attaches them on a
     * full pass.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener et1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of et1 with getTextString and stores it in viewModel.one. If no
        // view model is set, or its field is null, the edit stays in the view and is not stored.
        // Storing it reaches onFieldChange through local slot 5 and sets flag 0x20, so the next
        // pass writes the same text back to et1. TextViewBindingAdapter.setText leaves a view
        // alone when its text has not changed, which stops this from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.one.getValue()
            String one = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et1);
            // viewModel.one.setValue(one)
            com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOne = viewModel.one;
                if (viewModelOne != null) {
                    viewModelOne.setValue(((java.lang.String) one));
                }
            }
        }
    };
    /**
     * Same round trip as et1, but for et2 and viewModel.two, which uses local slot 0 and flag 0x1.
     */
    private androidx.databinding.InverseBindingListener et2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.two.getValue()
            String two = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et2);
            // viewModel.two.setValue(two)
            com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTwo = viewModel.two;
                if (viewModelTwo != null) {
                    viewModelTwo.setValue(((java.lang.String) two));
                }
            }
        }
    };
    /**
     * Same round trip for et3 and viewModel.three, which uses local slot 4 and flag 0x10.
     */
    private androidx.databinding.InverseBindingListener et3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.three.getValue()
            String three = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et3);
            // viewModel.three.setValue(three)
            com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThree = viewModel.three;
                if (viewModelThree != null) {
                    viewModelThree.setValue(((java.lang.String) three));
                }
            }
        }
    };
    /**
     * Same round trip for et4 and viewModel.four, which uses local slot 2 and flag 0x4.
     */
    private androidx.databinding.InverseBindingListener et4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.four.getValue()
            String four = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et4);
            // viewModel.four.setValue(four)
            com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFour = viewModel.four;
                if (viewModelFour != null) {
                    viewModelFour.setValue(((java.lang.String) four));
                }
            }
        }
    };
    /**
     * Same round trip for et5 and viewModel.five, which uses local slot 3 and flag 0x8.
     */
    private androidx.databinding.InverseBindingListener et5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.five.getValue()
            String five = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et5);
            // viewModel.five.setValue(five)
            com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFive = viewModel.five;
                if (viewModelFive != null) {
                    viewModelFive.setValue(((java.lang.String) five));
                }
            }
        }
    };
    /**
     * Same round trip for et6 and viewModel.six, which uses local slot 1 and flag 0x2.
     */
    private androidx.databinding.InverseBindingListener et6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.six.getValue()
            String six = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et6);
            // viewModel.six.setValue(six)
            com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSix = viewModel.six;
                if (viewModelSix != null) {
                    viewModelSix.setValue(((java.lang.String) six));
                }
            }
        }
    };
    /**
     * Bits 0 to 5 each stand for one LiveData, bit 6 for the view model and bit 7 for a full bind.
     * The starting value of -1 sets every bit, so hasPendingBindings reports true until the
     * constructor's invalidateAll narrows the value to 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an array of 18 slots, indices 0 to 17,
     * using the tags and the sViewsWithIds table.
     */
    public VerifyUserActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private VerifyUserActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of locally observed objects, and it matches the LiveData
        // registration slots 0 to 5 that executeBindings uses. The array slots fill the base-class
        // view fields in order; for example, slot 8 becomes btnResendOtp and slot 10 becomes
        // verifyOtpBtn.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.Button) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views, so they no longer hold
        // binding markers.
        this.btnResendOtp.setTag(null);
        this.cancelBtn.setTag(null);
        this.editMnoTv.setTag(null);
        this.et1.setTag(null);
        this.et2.setTag(null);
        this.et3.setTag(null);
        this.et4.setTag(null);
        this.et5.setTag(null);
        this.et6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.verifyOtpBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Requests the first full pass. Without it, no click listener or text watcher would be
        // attached and no field would show the view model's values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 alone already reaches every branch.
                // Each per-field mask in executeBindings includes it; for example, 0xc1 is 0x80,
                // 0x40 and 0x1 combined, and 0x80 & 0xc1 is not zero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, whether from a LiveData, the view model or a full bind, means
        // executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only binding id 16, the view model variable, is accepted here. For any other id the
        // method returns false and nothing changes.
        boolean variableSet = true;
        // 16 is the binding id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal ViewModel) {
        // The field is assigned before the flag is set, so the next executeBindings reads the new
        // model. Because 0x40 is part of every per-field mask, replacing the model re-registers
        // all six LiveData and refreshes all six fields. notifyPropertyChanged(16) tells anyone
        // observing this binding that the variable changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 is two, 1 is
        // six, 2 is four, 3 is five, 4 is three and 5 is one. A true return means a dirty bit was
        // set, and ViewDataBinding then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTwo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSix((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFour((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelThree((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOne((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTwo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTwo, int fieldId) {
        // Field id 0 means the whole value changed, which is what LiveData updates report. Any
        // other field id is ignored and no rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSix(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFour(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThree(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOne(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets new bits for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTwoGetValue = null;
        java.lang.String viewModelSixGetValue = null;
        java.lang.String viewModelFourGetValue = null;
        java.lang.String viewModelFiveGetValue = null;
        java.lang.String viewModelThreeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTwo = null;
        java.lang.String viewModelOneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSix = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFour = null;
        com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFive = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThree = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOne = null;
        java.lang.String viewModelTwoGetValue1 = null;

        // 0xff covers all eight flag bits. When none is set, nothing below is read or written.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 combines a full bind, a new view model and a change to two. For example, if
            // only five changed, the flags are 0x8 and 0x8 & 0xc1 is 0, so et2 is neither read nor
            // rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.two
                    viewModelTwo = viewModel.two;
                }
                // The call runs even when viewModelTwo is null, so slot 0 drops any observer on a
                // previous LiveData. It also moves the observer when the view model now holds a
                // different instance.
                updateLiveDataRegistration(0, viewModelTwo);


                if (viewModelTwo != null) {
                    // read viewModel.two.getValue()
                    viewModelTwoGetValue = viewModelTwo.getValue();
                }
                // This copy is the value written to et2 further down.
                viewModelTwoGetValue1 = viewModelTwoGetValue;
            }
            // 0xc2 selects a full bind, a new view model or a change to six, which is slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.six
                        viewModelSix = viewModel.six;
                    }
                    updateLiveDataRegistration(1, viewModelSix);


                    if (viewModelSix != null) {
                        // read viewModel.six.getValue()
                        viewModelSixGetValue = viewModelSix.getValue();
                    }
            }
            // 0xc4 selects a full bind, a new view model or a change to four, which is slot 2.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.four
                        viewModelFour = viewModel.four;
                    }
                    updateLiveDataRegistration(2, viewModelFour);


                    if (viewModelFour != null) {
                        // read viewModel.four.getValue()
                        viewModelFourGetValue = viewModelFour.getValue();
                    }
            }
            // 0xc8 selects a full bind, a new view model or a change to five, which is slot 3.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.five
                        viewModelFive = viewModel.five;
                    }
                    updateLiveDataRegistration(3, viewModelFive);


                    if (viewModelFive != null) {
                        // read viewModel.five.getValue()
                        viewModelFiveGetValue = viewModelFive.getValue();
                    }
            }
            // 0xd0 selects a full bind, a new view model or a change to three, which is slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.three
                        viewModelThree = viewModel.three;
                    }
                    updateLiveDataRegistration(4, viewModelThree);


                    if (viewModelThree != null) {
                        // read viewModel.three.getValue()
                        viewModelThreeGetValue = viewModelThree.getValue();
                    }
            }
            // 0xe0 selects a full bind, a new view model or a change to one, which is slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.one
                        viewModelOne = viewModel.one;
                    }
                    updateLiveDataRegistration(5, viewModelOne);


                    if (viewModelOne != null) {
                        // read viewModel.one.getValue()
                        viewModelOneGetValue = viewModelOne.getValue();
                    }
            }
        }
        // Listeners are attached only on a full pass, not when the view model is replaced. The
        // callbacks and inverse listeners read mViewModel when an event happens, so they follow a
        // new model without being attached again.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnResendOtp.setOnClickListener(mCallback2);
            this.cancelBtn.setOnClickListener(mCallback3);
            this.editMnoTv.setOnClickListener(mCallback1);
            // Only the final argument is set, so every text change in et1 runs
            // et1androidTextAttrChanged and updates viewModel.one. The three before, on and after
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et6androidTextAttrChanged);
            this.verifyOtpBtn.setOnClickListener(mCallback4);
        }
        // Each field is written only when its own mask matched above. The pairing is et1 with one,
        // et2 with two, et3 with three, et4 with four, et5 with five and et6 with six.
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et1, viewModelOneGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et2, viewModelTwoGetValue1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et3, viewModelThreeGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et4, viewModelFourGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et5, viewModelFiveGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et6, viewModelSixGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel is read once into a local, so the null check and the call below use the same
        // instance even if setViewModel runs in between. A click made while no view model is set
        // is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // All four cases pass only the clicked view's id. The view model therefore tells the
        // buttons apart by view id, not by this source id.
        switch(sourceId) {
            case 1: {
                // Source 1 is the editMnoTv click.
                if (viewModelJavaLangObjectNull && view != null) {
                    // view.getId()
                    int viewId = view.getId();
                    viewModel.onResorceClick(view.getId());
                }
                break;
            }
            case 2: {
                // Source 2 is the btnResendOtp click.
                if (viewModelJavaLangObjectNull && view != null) {
                    // view.getId()
                    int viewId = view.getId();
                    viewModel.onResorceClick(view.getId());
                }
                break;
            }
            case 3: {
                // Source 3 is the cancelBtn click.
                if (viewModelJavaLangObjectNull && view != null) {
                    // view.getId()
                    int viewId = view.getId();
                    viewModel.onResorceClick(view.getId());
                }
                break;
            }
            case 4: {
                // Source 4 is the verifyOtpBtn click.
                if (viewModelJavaLangObjectNull && view != null) {
                    // view.getId()
                    int viewId = view.getId();
                    viewModel.onResorceClick(view.getId());
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.two
        flag 1 (0x2L): viewModel.six
        flag 2 (0x4L): viewModel.four
        flag 3 (0x8L): viewModel.five
        flag 4 (0x10L): viewModel.three
        flag 5 (0x20L): viewModel.one
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
