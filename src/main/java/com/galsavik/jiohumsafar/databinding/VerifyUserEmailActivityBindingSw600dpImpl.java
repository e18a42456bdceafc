/*
 * Connects an email-verification layout to a VerifyUserViewModal in both directions. The six
 * EditTexts et1–et6 show the view model's LiveData fields one–six, and each edit is written back
 * to the matching field through its InverseBindingListener. Four clickable views share click
 * wrappers that all end in viewModel.onResorceClick with the clicked view's id. The shared state
 * is mDirtyFlags, a bit mask that invalidateAll, setViewModel and the onChangeViewModel handlers
 * set under the object's lock. executeBindings copies and clears that mask, re-registers the
 * LiveData observers and pushes the values into the views. The constructor must run invalidateAll
 * so that the first pass attaches the listeners and text watchers.
 */
package com.galsavik.jiohumsafar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.jiohumsafar.R;

/**
 * Implements the click Listener so each click wrapper built in the constructor calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class VerifyUserEmailActivityBindingSw600dpImpl extends VerifyUserEmailActivityBinding implements com.galsavik.jiohumsafar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to resolve beyond this layout's own
        // views.
        sIncludes = null;
        // Views listed here are found by id and placed in bindings slots 11–17; slots 0–10 hold
        // the root and the ten views whose tags the constructor clears.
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
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener et1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.one.getValue()
            String one = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et1);
            // viewModel
            com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
            // viewModel != null
            boolean viewModelOneGetValueJavaLangObjectNull = false;
            // viewModel.one != null
            boolean viewModelOneJavaLangObjectNull = false;

            // The TextWatcher attached in executeBindings calls this after each edit of et1 and
            // copies the text into viewModel.one; if the view model or its one field is null, the
            // edit is simply not stored.
            viewModelOneGetValueJavaLangObjectNull = (viewModel) != (null);
            if (viewModelOneGetValueJavaLangObjectNull) {

                viewModelOneJavaLangObjectNull = (viewModel.one) != (null);
                if (viewModelOneJavaLangObjectNull) {

                    // setValue must run on the main thread, which is where TextWatcher callbacks
                    // run. It wakes the observer in slot 5, which sets bit 0x20 and schedules a
                    // rebind that calls setText on et1 with the same string. The adapter's setText
                    // leaves a view alone when its text already matches, so the round trip stops
                    // there.
                    viewModel.one.setValue(((java.lang.String) (one)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener et2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.two.getValue()
            String two = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et2);
            // viewModel
            com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
            // viewModel != null
            boolean viewModelTwoGetValueJavaLangObjectNull = false;
            // viewModel.two != null
            boolean viewModelTwoJavaLangObjectNull = false;

            // Same write-back as et1, here from et2 into viewModel.two (observer slot 0, bit 0x1).
            viewModelTwoGetValueJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTwoGetValueJavaLangObjectNull) {

                viewModelTwoJavaLangObjectNull = (viewModel.two) != (null);
                if (viewModelTwoJavaLangObjectNull) {

                    viewModel.two.setValue(((java.lang.String) (two)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener et3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.three.getValue()
            String three = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et3);
            // viewModel
            com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
            // viewModel != null
            boolean viewModelThreeGetValueJavaLangObjectNull = false;
            // viewModel.three != null
            boolean viewModelThreeJavaLangObjectNull = false;

            // Same write-back, from et3 into viewModel.three (slot 4, bit 0x10).
            viewModelThreeGetValueJavaLangObjectNull = (viewModel) != (null);
            if (viewModelThreeGetValueJavaLangObjectNull) {

                viewModelThreeJavaLangObjectNull = (viewModel.three) != (null);
                if (viewModelThreeJavaLangObjectNull) {

                    viewModel.three.setValue(((java.lang.String) (three)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener et4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.four.getValue()
            String four = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et4);
            // viewModel
            com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
            // viewModel != null
            boolean viewModelFourGetValueJavaLangObjectNull = false;
            // viewModel.four != null
            boolean viewModelFourJavaLangObjectNull = false;

            // Same write-back, from et4 into viewModel.four (slot 2, bit 0x4).
            viewModelFourGetValueJavaLangObjectNull = (viewModel) != (null);
            if (viewModelFourGetValueJavaLangObjectNull) {

                viewModelFourJavaLangObjectNull = (viewModel.four) != (null);
                if (viewModelFourJavaLangObjectNull) {

                    viewModel.four.setValue(((java.lang.String) (four)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener et5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.five.getValue()
            String five = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et5);
            // viewModel
            com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
            // viewModel != null
            boolean viewModelFiveGetValueJavaLangObjectNull = false;
            // viewModel.five != null
            boolean viewModelFiveJavaLangObjectNull = false;

            // Same write-back, from et5 into viewModel.five (slot 3, bit 0x8).
            viewModelFiveGetValueJavaLangObjectNull = (viewModel) != (null);
            if (viewModelFiveGetValueJavaLangObjectNull) {

                viewModelFiveJavaLangObjectNull = (viewModel.five) != (null);
                if (viewModelFiveJavaLangObjectNull) {

                    viewModel.five.setValue(((java.lang.String) (five)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener et6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.six.getValue()
            String six = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et6);
            // viewModel
            com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
            // viewModel != null
            boolean viewModelSixGetValueJavaLangObjectNull = false;
            // viewModel.six != null
            boolean viewModelSixJavaLangObjectNull = false;

            // Same write-back, from et6 into viewModel.six (slot 1, bit 0x2).
            viewModelSixGetValueJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSixGetValueJavaLangObjectNull) {

                viewModelSixJavaLangObjectNull = (viewModel.six) != (null);
                if (viewModelSixJavaLangObjectNull) {

                    viewModel.six.setValue(((java.lang.String) (six)));
                }
            }
        }
    };
    // Property holders
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns an 18-element array, slots 0–17, which
     * covers the highest slot used below, 17.
     */
    public VerifyUserEmailActivityBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private VerifyUserEmailActivityBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of locally observed fields, one for each LiveData slot 0–5 used by
        // updateLiveDataRegistration. The remaining arguments hand the base class the views by
        // slot, and each cast throws ClassCastException if the layout put a different view type
        // there.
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
        // Clears the tags that mapBindings read to locate each bound view.
        this.btnResendOtp.setTag(null);
        this.cancelBtn.setTag(null);
        this.editEmailTv.setTag(null);
        this.et1.setTag(null);
        this.et2.setTag(null);
        this.et3.setTag(null);
        this.et4.setTag(null);
        this.et5.setTag(null);
        this.et6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.yesBtn.setTag(null);
        // Links this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback45 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 3);
        // Source ids that _internalCallbackOnClick switches on: mCallback45 (just above) is 3,
        // mCallback43 is 1, mCallback46 is 4 and mCallback44 is 2, so the field suffixes do not
        // follow the ids.
        mCallback43 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 4);
        mCallback44 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 2);
        // Field initializers run before this body, so the -1L start value of mDirtyFlags is
        // replaced by 0x80 here. That is the only bit that attaches listeners and text watchers in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x80 alone is enough because every read mask (0xc1, 0xc2,
                // 0xc4, 0xc8, 0xd0, 0xe0) contains it. For example, 0x80 & 0xd0 = 0x80, so all six
                // fields are re-read and re-displayed as well.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings for later rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is still set, that is, between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id accepted and is routed to setViewModel; any other id returns
        // false and changes nothing. A value of the wrong type throws ClassCastException in the
        // cast.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every read mask, so a new view model, or null, re-reads all six
            // LiveData fields and moves all six observers to it.
            mDirtyFlags |= 0x40L;
        }
        // Reports property 16 to listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 two, 1 six, 2 four, 3
        // five, 4 three, 5 one. Returning true makes the library schedule a rebind; unknown slots
        // return false.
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
        // Only fieldId 0 counts as a value change; it sets bit 0x1, the bit that et2's read block
        // and setText test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSix(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSix, int fieldId) {
        // Bit 0x2 for six, tested by the et6 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFour(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFour, int fieldId) {
        // Bit 0x4 for four, tested by the et4 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFive, int fieldId) {
        // Bit 0x8 for five, tested by the et5 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThree(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThree, int fieldId) {
        // Bit 0x10 for three, tested by the et3 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOne(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOne, int fieldId) {
        // Bit 0x20 for one, tested by the et1 blocks.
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
        long dirtyFlags = 0;
        // Copy, then clear, under the lock: a change that arrives while views are being updated
        // sets new bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start null, so with no view model, or a null field, the matching EditText is
        // given null text.
        java.lang.String viewModelTwoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSix = null;
        java.lang.String viewModelSixGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFour = null;
        java.lang.String viewModelFourGetValue = null;
        java.lang.String viewModelFiveGetValue = null;
        // mViewModel is read once, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
        java.lang.String viewModelThreeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFive = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThree = null;
        java.lang.String viewModelOneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOne = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTwo = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0 (two changed), bit 6 (view model) and bit 7 (full refresh). For
            // example, typing in et2 sets only 0x1, so this block and et2's setText run while the
            // other five fields are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.two
                        viewModelTwo = viewModel.two;
                    }
                    // Moves observer slot 0 onto the current two LiveData and drops any earlier
                    // one; null only unregisters. Slot numbers must agree with the onFieldChange
                    // switch.
                    updateLiveDataRegistration(0, viewModelTwo);


                    if (viewModelTwo != null) {
                        // read viewModel.two.getValue()
                        viewModelTwoGetValue = viewModelTwo.getValue();
                    }
            }
            // Same steps for six: mask 0xc2, slot 1.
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
            // Same steps for four: mask 0xc4, slot 2.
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
            // Same steps for five: mask 0xc8, slot 3.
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
            // Same steps for three: mask 0xd0, slot 4.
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
            // Same steps for one: mask 0xe0, slot 5.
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
        // Runs only after invalidateAll, so click listeners and text watchers are attached on a
        // full refresh, not on every value change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnResendOtp.setOnClickListener(mCallback44);
            this.cancelBtn.setOnClickListener(mCallback45);
            this.editEmailTv.setOnClickListener(mCallback43);
            // The three null hooks mean no extra before, on or after callbacks; the last argument
            // makes every edit of et1 call et1androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, et6androidTextAttrChanged);
            this.yesBtn.setOnClickListener(mCallback46);
        }
        // Each setText uses the same mask as the block that read its value, so a view is written
        // only with a value read in this pass: et1 with 0xe0, et2 with 0xc1, et3 with 0xd0, et4
        // with 0xc4, et5 with 0xc8 and et6 with 0xc2.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et1, viewModelOneGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et2, viewModelTwoGetValue);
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
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids trace back to the wiring in executeBindings: 1 is editEmailTv, 2
        // btnResendOtp, 3 cancelBtn and 4 yesBtn. All four cases make the same call, so the view
        // model tells the clicks apart only by the view id it receives.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;

                // mViewModel is read at click time, so a click after setViewModel reaches the new
                // model; with no view model or no view, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {

                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {

                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {

                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {

                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.two.getValue()
        flag 1 (0x2L): viewModel.six.getValue()
        flag 2 (0x4L): viewModel.four.getValue()
        flag 3 (0x8L): viewModel.five.getValue()
        flag 4 (0x10L): viewModel.three.getValue()
        flag 5 (0x20L): viewModel.one.getValue()
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
