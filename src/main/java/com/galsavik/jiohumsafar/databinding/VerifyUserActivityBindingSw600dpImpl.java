/*
 * Keeps six EditText boxes and a VerifyUserViewModal in sync in both directions. Each box shows
 * one of the view model's six MutableLiveData<String> values, one to six, and typing in a box
 * writes its text back into the matching value. setViewModel, invalidateAll and the LiveData
 * callbacks reached through onFieldChange record what changed as bits in mDirtyFlags.
 * executeBindings later reads and clears those bits and refreshes only the boxes they cover. Four
 * click listeners send taps through _internalCallbackOnClick to the view model's onResorceClick
 * with the tapped view's id, and the constructor's invalidateAll makes the first executeBindings
 * attach those listeners and text watchers.
 */
package com.galsavik.jiohumsafar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.jiohumsafar.R;

public class VerifyUserActivityBindingSw600dpImpl extends VerifyUserActivityBinding implements com.galsavik.jiohumsafar.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that take part in no expression to slots 11 to 17 of the bindings
        // array; slots 0 to 10 hold the root and the views this class wires itself.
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
    /**
     * Each callback wraps this object with a source id (mCallback18 is 1, mCallback19 is 2,
     * mCallback20 is 3, mCallback21 is 4), which _internalCallbackOnClick switches on; they are
     * attached to views only in the 0x80 branch of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener et1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.one.getValue()
            //         is viewModel.one.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et1);
            // localize variables for thread safety
            // viewModel
            com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
            // viewModel.one != null
            boolean viewModelOneGetValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.one
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOne = null;



            // If no view model is bound yet, or it holds no one LiveData, the typed text is
            // dropped rather than stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOne = viewModel.one;

                viewModelOneGetValueJavaLangObjectNull = (viewModelOne) != (null);
                if (viewModelOneGetValueJavaLangObjectNull) {




                    // Once the binding observes this LiveData, setValue comes back through
                    // onFieldChange as bit 0x20, so the next executeBindings writes the same text
                    // back into et1.
                    viewModelOne.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for et2 and viewModel.two; the value set here returns as bit 0x1.
     */
    private androidx.databinding.InverseBindingListener et2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.two.getValue()
            //         is viewModel.two.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et2);
            // localize variables for thread safety
            // viewModel
            com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
            // viewModel.two != null
            boolean viewModelTwoGetValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.two
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTwo = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTwo = viewModel.two;

                viewModelTwoGetValueJavaLangObjectNull = (viewModelTwo) != (null);
                if (viewModelTwoGetValueJavaLangObjectNull) {




                    viewModelTwo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for et3 and viewModel.three; the value set here returns as bit 0x10.
     */
    private androidx.databinding.InverseBindingListener et3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.three.getValue()
            //         is viewModel.three.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et3);
            // localize variables for thread safety
            // viewModel
            com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
            // viewModel.three != null
            boolean viewModelThreeGetValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.three
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThree = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelThree = viewModel.three;

                viewModelThreeGetValueJavaLangObjectNull = (viewModelThree) != (null);
                if (viewModelThreeGetValueJavaLangObjectNull) {




                    viewModelThree.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for et4 and viewModel.four; the value set here returns as bit 0x4.
     */
    private androidx.databinding.InverseBindingListener et4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.four.getValue()
            //         is viewModel.four.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et4);
            // localize variables for thread safety
            // viewModel
            com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
            // viewModel.four != null
            boolean viewModelFourGetValueJavaLangObjectNull = false;
            // viewModel.four
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFour = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFour = viewModel.four;

                viewModelFourGetValueJavaLangObjectNull = (viewModelFour) != (null);
                if (viewModelFourGetValueJavaLangObjectNull) {




                    viewModelFour.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for et5 and viewModel.five; the value set here returns as bit 0x8.
     */
    private androidx.databinding.InverseBindingListener et5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.five.getValue()
            //         is viewModel.five.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et5);
            // localize variables for thread safety
            // viewModel
            com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
            // viewModel.five
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFive = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.five != null
            boolean viewModelFiveGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFive = viewModel.five;

                viewModelFiveGetValueJavaLangObjectNull = (viewModelFive) != (null);
                if (viewModelFiveGetValueJavaLangObjectNull) {




                    viewModelFive.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for et6 and viewModel.six; the value set here returns as bit 0x2.
     */
    private androidx.databinding.InverseBindingListener et6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.six.getValue()
            //         is viewModel.six.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et6);
            // localize variables for thread safety
            // viewModel.six
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSix = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
            // viewModel.six != null
            boolean viewModelSixGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSix = viewModel.six;

                viewModelSixGetValueJavaLangObjectNull = (viewModelSix) != (null);
                if (viewModelSixGetValueJavaLangObjectNull) {




                    viewModelSix.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // True if any field has been changed.
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the view tree under root and fills an 18-element array, slots 0 to 17,
     * which the private constructor then unpacks.
     */
    public VerifyUserActivityBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private VerifyUserActivityBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, ids 0 to 5, one per LiveData; the slots
        // that follow must keep the parent constructor's parameter order.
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
        // Tags are cleared on the views once they sit in their slots, and setRootTag then ties the
        // root view to this binding object.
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
        mCallback21 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the initial -1 in mDirtyFlags with 0x80 and requests a rebind, so
        // the first pass wires every listener and fills all six boxes.
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of OR-ing it, which drops any pending bits; nothing is lost, because
     * 0x80 is part of every refresh mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit remains in mDirtyFlags, that is, until executeBindings has taken
     * and cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 16, viewModel, is known here; any other id returns false and leaves the
     * binding unchanged. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag, so a pass that sees 0x40 also sees the new object.
     * 0x40 lies in all six masks, so every box re-reads and re-registers its LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Local field ids are the slots passed to updateLiveDataRegistration: 0 two, 1 six, 2 four, 3
     * five, 4 three, 5 one, which is not numeric order. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * fieldId 0 is the only change accepted: it sets bit 0x1 and returns true so that a rebind
     * follows. Any other fieldId returns false and marks nothing.
     */
    private boolean onChangeViewModelTwo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 sets bit 0x2, the viewModel.six bit.
     */
    private boolean onChangeViewModelSix(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 sets bit 0x4, the viewModel.four bit.
     */
    private boolean onChangeViewModelFour(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 sets bit 0x8, the viewModel.five bit.
     */
    private boolean onChangeViewModelFive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 sets bit 0x10, the viewModel.three bit.
     */
    private boolean onChangeViewModelThree(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 sets bit 0x20, the viewModel.one bit.
     */
    private boolean onChangeViewModelOne(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during this pass
     * sets fresh bits for the next pass instead of being cleared.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOneGetValue = null;
        com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;
        java.lang.String viewModelFourGetValue = null;
        java.lang.String viewModelSixGetValue = null;
        java.lang.String viewModelFiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSix = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFour = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFive = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThree = null;
        java.lang.String viewModelThreeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTwo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOne = null;
        java.lang.String viewModelTwoGetValue = null;

        // 0xff covers all eight bits, so this block is skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1. viewModel.two is re-read after a full invalidate, a new
            // view model, or a change to two itself. Example: after only two.setValue, dirtyFlags
            // is 0x1, so 0x1 & 0xc1 is nonzero while 0x1 & 0xc2 is 0, and only et2 is refreshed.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.two
                        viewModelTwo = viewModel.two;
                    }
                    // Called even when viewModelTwo is null, so slot 0 follows whichever LiveData
                    // the current view model holds, or none.
                    updateLiveDataRegistration(0, viewModelTwo);


                    if (viewModelTwo != null) {
                        // read viewModel.two.getValue()
                        viewModelTwoGetValue = viewModelTwo.getValue();
                    }
            }
            // 0xc2 refreshes viewModel.six for et6 on bit 0x2, 0x40 or 0x80.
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
            // 0xc4 refreshes viewModel.four for et4.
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
            // 0xc8 refreshes viewModel.five for et5.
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
            // 0xd0 refreshes viewModel.three for et3.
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
            // 0xe0 refreshes viewModel.one for et1.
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
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only after invalidateAll, so click listeners and watchers are attached once and
            // not on every value change. Each setTextWatcher passes null for the before, on and
            // after callbacks, leaving only the inverse listener that copies text back into the
            // view model.
            this.btnResendOtp.setOnClickListener(mCallback19);
            this.cancelBtn.setOnClickListener(mCallback20);
            this.editMnoTv.setOnClickListener(mCallback18);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et1, null, null, null, et1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et2, null, null, null, et2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et3, null, null, null, et3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et4, null, null, null, et4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et5, null, null, null, et5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et6, null, null, null, et6androidTextAttrChanged);
            this.verifyOtpBtn.setOnClickListener(mCallback21);
        }
        // Each box gets null text when the view model, its LiveData or the held value is null,
        // because the value locals stay null in those cases.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et2, viewModelTwoGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et6, viewModelSixGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et4, viewModelFourGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et5, viewModelFiveGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et3, viewModelThreeGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et1, viewModelOneGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal viewModel = mViewModel;



        // The source ids follow the wiring in executeBindings: 1 is editMnoTv, 2 btnResendOtp, 3
        // cancelBtn and 4 verifyOtpBtn. All four cases pass the clicked view's id to
        // onResorceClick, which tells them apart. A click is ignored if no view model is bound or
        // the view argument is null.
        switch(sourceId) {
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    if((callbackArg_0) != null) {
                        int itemId = callbackArg_0.getId();


                        viewModel.onResorceClick(itemId);
                    }
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    if((callbackArg_0) != null) {
                        int itemId = callbackArg_0.getId();


                        viewModel.onResorceClick(itemId);
                    }
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    if((callbackArg_0) != null) {
                        int itemId = callbackArg_0.getId();


                        viewModel.onResorceClick(itemId);
                    }
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    if((callbackArg_0) != null) {
                        int itemId = callbackArg_0.getId();


                        viewModel.onResorceClick(itemId);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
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
