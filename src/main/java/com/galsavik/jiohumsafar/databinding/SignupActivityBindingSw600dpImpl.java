/*
 * Binds a signup form layout to a SignupViewModal, keeping nine text inputs in step with nine
 * MutableLiveData<String> fields in both directions and sending three view clicks to the model.
 * Model-side changes set bits in mDirtyFlags through setViewModel, onFieldChange or invalidateAll;
 * the base binding then schedules a pass, and executeBindings reads only the flagged fields and
 * pushes their values into the views. User edits flow back through the InverseBindingListener
 * fields, which the first full pass attaches as text watchers and which write the typed text into
 * the matching LiveData. Clicks on cancelBtn, uploadIv and yesBtn reach _internalCallbackOnClick,
 * which passes the clicked view's id to the model. After construction, every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.galsavik.jiohumsafar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.jiohumsafar.R;

/**
 * Implements the OnClickListener.Listener interface so that each OnClickListener instance built in
 * the constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class SignupActivityBindingSw600dpImpl extends SignupActivityBinding implements com.galsavik.jiohumsafar.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null here and only walks this layout's own
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; the static block below fills it, and mapBindings uses it to place those views at
     * slots 13 to 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * Two-way path for the address field: runs when the user changes addressAut's text and copies
     * that text into viewModel.address.
     */
    private InverseBindingListener addressAutandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.getValue()
            //         is viewModel.address.setValue(textString)
            String textString = TextViewBindingAdapter.getTextString(addressAut);
            // localize variables for thread safety
            // viewModel.address
            MutableLiveData<String> viewModelAddress = null;
            // viewModel
            com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address != null;
            boolean viewModelAddressJavaLangObjectNull1 = false;

            // With no model bound, or with the address LiveData still null, the typed text is
            // dropped rather than stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull1 = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull1) {

                    // Setting the value notifies the LiveData's observers, which sets bit 0x10 and
                    // leads to a pass that calls setText with the same string;
                    // TextViewBindingAdapter.setText returns early when the text has not changed,
                    // so the edit does not loop back into the view.
                    viewModelAddress.setValue(textString);
                }
            }
        }
    };
    /**
     * Two-way path for countryCodeEt: each text change is written into viewModel.countryCode, and
     * the write flows back as bit 0x2.
     */
    private InverseBindingListener countryCodeEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countryCode.getValue()
            //         is viewModel.countryCode.setValue(textString)
            String textString = TextViewBindingAdapter.getTextString(countryCodeEt);
            // localize variables for thread safety
            // viewModel.countryCode
            MutableLiveData<String> viewModelCountryCode = null;
            // viewModel.countryCode != null
            boolean viewModelCountryCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel = mViewModel;

            // Only a non-null model with a non-null countryCode field receives the text; otherwise
            // the edit is ignored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCountryCode = viewModel.countryCode;

                viewModelCountryCodeJavaLangObjectNull = (viewModelCountryCode) != (null);
                if (viewModelCountryCodeJavaLangObjectNull) {

                    viewModelCountryCode.setValue(textString);
                }
            }
        }
    };
    /**
     * Two-way path for documentIdEt into viewModel.document_id; the write comes back to the view
     * side as bit 0x100.
     */
    private InverseBindingListener documentIdEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.document_id.getValue()
            //         is viewModel.document_id.setValue(textString)
            String textString = TextViewBindingAdapter.getTextString(documentIdEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.document_id != null
            boolean viewModelDocumentIdJavaLangObjectNull = false;
            // viewModel.document_id
            MutableLiveData<String> viewModelDocumentId = null;
            // viewModel
            com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel = mViewModel;

            // The same two-step null check as the other listeners: model first, then the field,
            // before any write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDocumentId = viewModel.document_id;

                viewModelDocumentIdJavaLangObjectNull = (viewModelDocumentId) != (null);
                if (viewModelDocumentIdJavaLangObjectNull) {

                    viewModelDocumentId.setValue(textString);
                }
            }
        }
    };
    /**
     * Two-way path for enterpriseEmialIdEt into viewModel.email; the write comes back as bit 0x8.
     */
    private InverseBindingListener enterpriseEmialIdEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue(textString)
            String textString = TextViewBindingAdapter.getTextString(enterpriseEmialIdEt);
            // localize variables for thread safety
            // viewModel
            com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel = mViewModel;
            // viewModel.email
            MutableLiveData<String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Skips the write when there is no model or the email LiveData has not been created.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.setValue(textString);
                }
            }
        }
    };
    /**
     * Two-way path for firstNameEt into viewModel.firstName; the write comes back as bit 0x80.
     */
    private InverseBindingListener firstNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            //         is viewModel.firstName.setValue(textString)
            String textString = TextViewBindingAdapter.getTextString(firstNameEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel
            com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel = mViewModel;
            // viewModel.firstName
            MutableLiveData<String> viewModelFirstName = null;

            // Skips the write when there is no model or its firstName field is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFirstName = viewModel.firstName;

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {

                    viewModelFirstName.setValue(textString);
                }
            }
        }
    };
    /**
     * Two-way path for invoiceNameEt into viewModel.invoiceName; the write comes back as bit 0x20.
     */
    private InverseBindingListener invoiceNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceName.getValue()
            //         is viewModel.invoiceName.setValue(textString)
            String textString = TextViewBindingAdapter.getTextString(invoiceNameEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceName != null
            boolean viewModelInvoiceNameJavaLangObjectNull = false;
            // viewModel.invoiceName
            MutableLiveData<String> viewModelInvoiceName = null;
            // viewModel
            com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel = mViewModel;

            // Skips the write when there is no model or its invoiceName field is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInvoiceName = viewModel.invoiceName;

                viewModelInvoiceNameJavaLangObjectNull = (viewModelInvoiceName) != (null);
                if (viewModelInvoiceNameJavaLangObjectNull) {

                    viewModelInvoiceName.setValue(textString);
                }
            }
        }
    };
    /**
     * Two-way path for lastNameEt into viewModel.lastName; the write comes back as bit 0x40.
     */
    private InverseBindingListener lastNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            //         is viewModel.lastName.setValue(textString)
            String textString = TextViewBindingAdapter.getTextString(lastNameEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel
            com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel = mViewModel;
            // viewModel.lastName
            MutableLiveData<String> viewModelLastName = null;

            // Skips the write when there is no model or its lastName field is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLastName = viewModel.lastName;

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {

                    viewModelLastName.setValue(textString);
                }
            }
        }
    };
    /**
     * Two-way path for mobileNumberEt into viewModel.mobileNumber; the write comes back as bit
     * 0x4.
     */
    private InverseBindingListener mobileNumberEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileNumber.getValue()
            //         is viewModel.mobileNumber.setValue(textString)
            String textString = TextViewBindingAdapter.getTextString(mobileNumberEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileNumber != null
            boolean viewModelMobileNumberJavaLangObjectNull = false;
            // viewModel.mobileNumber
            MutableLiveData<String> viewModelMobileNumber = null;
            // viewModel
            com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel = mViewModel;

            // Skips the write when there is no model or its mobileNumber field is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMobileNumber = viewModel.mobileNumber;

                viewModelMobileNumberJavaLangObjectNull = (viewModelMobileNumber) != (null);
                if (viewModelMobileNumberJavaLangObjectNull) {

                    // MutableLiveData.setValue must run on the main thread; text watcher callbacks
                    // arrive there, so this direct call is valid.
                    viewModelMobileNumber.setValue(textString);
                }
            }
        }
    };
    /**
     * Two-way path for pincodeEt into viewModel.pincode; the write comes back as bit 0x1.
     */
    private InverseBindingListener pincodeEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pincode.getValue()
            //         is viewModel.pincode.setValue(textString)
            String textString = TextViewBindingAdapter.getTextString(pincodeEt);
            // localize variables for thread safety
            // viewModel.pincode
            MutableLiveData<String> viewModelPincode = null;
            // viewModel
            com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pincode != null
            boolean viewModelPincodeJavaLangObjectNull = false;

            // Skips the write when there is no model or its pincode field is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPincode = viewModel.pincode;

                viewModelPincodeJavaLangObjectNull = (viewModelPincode) != (null);
                if (viewModelPincodeJavaLangObjectNull) {

                    viewModelPincode.setValue(textString);
                }
            }
        }
    };
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each click listener carries a fixed source id set in the constructor; the field name's
     * number does not match that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits 0x1 to 0x100 stand for the nine LiveData fields in local field id order 0 to 8, 0x200
     * for a new model and 0x400 for a full rebind; starting at -1L sets every bit, so nothing is
     * considered bound yet.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 13 to 22 follow the twelve bound views at slots 1 to 12, and slot 0 is the root,
        // which gives the 23 slots passed to mapBindings.
        sViewsWithIds.put(R.id.one_tv, 13);
        sViewsWithIds.put(R.id.two_tv, 14);
        sViewsWithIds.put(R.id.user_onboard_tv, 15);
        sViewsWithIds.put(R.id.details_tv, 16);
        sViewsWithIds.put(R.id.mobile_number_rl, 17);
        sViewsWithIds.put(R.id.document_type_spinner_rl, 18);
        sViewsWithIds.put(R.id.document_type_spinner, 19);
        sViewsWithIds.put(R.id.doc_rl, 20);
        sViewsWithIds.put(R.id.doc_list_rv, 21);
        sViewsWithIds.put(R.id.invoice_checkbox, 22);
    }

    /**
     * Public entry point: walks the inflated view tree once with mapBindings, then hands the
     * resulting array to the private constructor.
     */
    public SignupActivityBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is the size of the bindings array, one slot for the root and each tagged or id-mapped
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
}
    /**
     * Unpacks the bindings array into the typed view fields of the base binding, wires the click
     * listeners and requests the first full pass.
     */
    private SignupActivityBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, matching local field ids 0 to 8 handled by
        // onFieldChange; the array entries are cast in the order of the base constructor's
        // parameters, so changing slot numbers means changing this list too.
        super(bindingComponent, root, 9
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.CheckBox) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.Button) bindings[12]
            );
        // Clears the tags that marked these views for binding lookup, once mapBindings has placed
        // them in the array.
        this.addressAut.setTag(null);
        this.cancelBtn.setTag(null);
        this.countryCodeEt.setTag(null);
        this.documentIdEt.setTag(null);
        this.enterpriseEmialIdEt.setTag(null);
        this.firstNameEt.setTag(null);
        this.invoiceNameEt.setTag(null);
        this.lastNameEt.setTag(null);
        // Slot 0 holds the root NestedScrollView, which this class keeps in its own field.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileNumberEt.setTag(null);
        this.pincodeEt.setTag(null);
        this.uploadIv.setTag(null);
        this.yesBtn.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 3);
        // Source ids are 3 for mCallback2, 1 for mCallback3 and 2 for mCallback1;
        // _internalCallbackOnClick switches on these ids, not on the field names.
        mCallback3 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit and schedules the first pass; that pass is what installs the
        // text watchers and click listeners.
        invalidateAll();
    }

    /**
     * Forces a complete rebind by replacing the flags with 0x400; every field mask used in
     * executeBindings includes 0x400, so all nine fields are re-read and the listeners are
     * reattached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending field bits are dropped because 0x400 already
                // covers them.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is set, so a caller can tell whether executeBindings still has
     * work to do.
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
     * Lets callers set the layout variable by numeric id; returns true only when the id is the one
     * this layout declares.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal) variable);
        }
        else {
            // Any other id is left untouched and reported as not set, so the caller can try
            // elsewhere.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and marks bit 0x200; since every field mask includes 0x200, the next
     * pass re-reads all nine LiveData fields from the new model and moves observation onto them.
     */
    @Override
    public void setViewModel(@Nullable com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Taken under the lock so it cannot race with executeBindings clearing the flags.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that variable 16 changed, then asks for a rebind
        // pass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called by the base binding when an observed LiveData in local field slot localFieldId
     * changes; returning true tells the base binding to schedule a pass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPincode((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountryCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMobileNumber((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAddress((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInvoiceName((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLastName((MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFirstName((MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDocumentId((MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Slot ids outside 0 to 8 are not observed by this class and cause no rebind.
        return false;
    }
    /**
     * Marks bit 0x1 for the pincode field; for example, a pincode change sets 0x1, and in the next
     * pass only the masks containing 0x1 (0x601 and 0x7ff) match, so only pincodeEt is updated.
     */
    private boolean onChangeViewModelPincode(MutableLiveData<java.lang.String> ViewModelPincode, int fieldId) {
        // LiveData changes arrive as BR._all; any other property id is ignored and reported as
        // unhandled.
        if (fieldId == com.galsavik.jiohumsafar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 so the next pass re-reads countryCode and updates countryCodeEt.
     */
    private boolean onChangeViewModelCountryCode(MutableLiveData<java.lang.String> ViewModelCountryCode, int fieldId) {
        if (fieldId == com.galsavik.jiohumsafar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 so the next pass re-reads mobileNumber and updates mobileNumberEt.
     */
    private boolean onChangeViewModelMobileNumber(MutableLiveData<java.lang.String> ViewModelMobileNumber, int fieldId) {
        if (fieldId == com.galsavik.jiohumsafar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 so the next pass re-reads email and updates enterpriseEmialIdEt.
     */
    private boolean onChangeViewModelEmail(MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == com.galsavik.jiohumsafar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 so the next pass re-reads address and updates addressAut.
     */
    private boolean onChangeViewModelAddress(MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == com.galsavik.jiohumsafar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 so the next pass re-reads invoiceName and updates invoiceNameEt.
     */
    private boolean onChangeViewModelInvoiceName(MutableLiveData<java.lang.String> ViewModelInvoiceName, int fieldId) {
        if (fieldId == com.galsavik.jiohumsafar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 so the next pass re-reads lastName and updates lastNameEt.
     */
    private boolean onChangeViewModelLastName(MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == com.galsavik.jiohumsafar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80 so the next pass re-reads firstName and updates firstNameEt.
     */
    private boolean onChangeViewModelFirstName(MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == com.galsavik.jiohumsafar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100 so the next pass re-reads document_id and updates documentIdEt.
     */
    private boolean onChangeViewModelDocumentId(MutableLiveData<java.lang.String> ViewModelDocumentId, int fieldId) {
        if (fieldId == com.galsavik.jiohumsafar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: reads each LiveData field whose bit or a model-level bit is set,
     * re-registers observation of it, then writes the values into the views; the listener setup
     * runs only on a full rebind.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.pincode.getValue()
        java.lang.String viewModelPincodeGetValue = null;
        // viewModel
        com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel = mViewModel;
        // viewModel.pincode
        MutableLiveData<String> viewModelPincode = null;
        // viewModel.firstName.getValue()
        java.lang.String viewModelFirstNameGetValue = null;
        // viewModel.address
        MutableLiveData<String> viewModelAddress = null;
        // viewModel.address.getValue()
        java.lang.String viewModelAddressGetValue = null;
        // viewModel.mobileNumber.getValue()
        java.lang.String viewModelMobileNumberGetValue = null;
        // viewModel.invoiceName.getValue()
        java.lang.String viewModelInvoiceNameGetValue = null;
        // viewModel.lastName
        MutableLiveData<String> viewModelLastName = null;
        // viewModel.lastName.getValue()
        java.lang.String viewModelLastNameGetValue = null;
        // viewModel.mobileNumber
        MutableLiveData<String> viewModelMobileNumber = null;
        // viewModel
        com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel1 = mViewModel;
        // viewModel.countryCode
        MutableLiveData<String> viewModelCountryCode = null;
        // viewModel.document_id
        MutableLiveData<String> viewModelDocumentId = null;
        // viewModel.document_id.getValue()
        java.lang.String viewModelDocumentIdGetValue = null;
        // viewModel.invoiceName
        MutableLiveData<String> viewModelInvoiceName = null;
        // viewModel.email
        MutableLiveData<String> viewModelEmail = null;
        // viewModel.email.getValue()
        java.lang.String viewModelEmailGetValue = null;
        // viewModel
        com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel2 = mViewModel;
        // viewModel
        com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel3 = mViewModel;
        // viewModel.countryCode.getValue()
        java.lang.String viewModelCountryCodeGetValue = null;
        // viewModel.firstName
        MutableLiveData<String> viewModelFirstName = null;

        // 0x7ff covers all eleven bits; when none is set, no field is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 means pincode bit 0x1, new model 0x200 or full rebind 0x400; for example,
            // after setViewModel the flags hold 0x200 and this branch runs.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel2 != null) {
                        // read viewModel.pincode
                        viewModelPincode = viewModel2.pincode;
                    }
                    // Moves observation in slot 0 to the current pincode LiveData; with no model
                    // this is null and observation of the slot is dropped.
                    updateLiveDataRegistration(0, viewModelPincode);


                    // Without a LiveData the value stays null, so pincodeEt later receives null
                    // text.
                    if (viewModelPincode != null) {
                        // read viewModel.pincode.getValue()
                        viewModelPincodeGetValue = viewModelPincode.getValue();
                    }
            }
            // Mask 0x602 adds the countryCode bit 0x2 to the two model-level bits.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.countryCode
                        viewModelCountryCode = viewModel1.countryCode;
                    }
                    // Slot 1 follows the current countryCode LiveData, so later changes to it come
                    // back through onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelCountryCode);


                    if (viewModelCountryCode != null) {
                        // read viewModel.countryCode.getValue()
                        viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                    }
            }
            // Mask 0x604 adds the mobileNumber bit 0x4 to the model-level bits.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileNumber
                        viewModelMobileNumber = viewModel.mobileNumber;
                    }
                    updateLiveDataRegistration(2, viewModelMobileNumber);


                    if (viewModelMobileNumber != null) {
                        // read viewModel.mobileNumber.getValue()
                        viewModelMobileNumberGetValue = viewModelMobileNumber.getValue();
                    }
            }
            // Mask 0x608 adds the email bit 0x8 to the model-level bits.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel3 != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel3.email;
                    }
                    updateLiveDataRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // Mask 0x610 adds the address bit 0x10 to the model-level bits.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel3 != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel3.address;
                    }
                    updateLiveDataRegistration(4, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
            }
            // Mask 0x620 adds the invoiceName bit 0x20 to the model-level bits.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel3 != null) {
                        // read viewModel.invoiceName
                        viewModelInvoiceName = viewModel3.invoiceName;
                    }
                    updateLiveDataRegistration(5, viewModelInvoiceName);


                    if (viewModelInvoiceName != null) {
                        // read viewModel.invoiceName.getValue()
                        viewModelInvoiceNameGetValue = viewModelInvoiceName.getValue();
                    }
            }
            // Mask 0x640 adds the lastName bit 0x40 to the model-level bits.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel3 != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel3.lastName;
                    }
                    updateLiveDataRegistration(6, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
            }
            // Mask 0x680 adds the firstName bit 0x80 to the model-level bits.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel3 != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel3.firstName;
                    }
                    updateLiveDataRegistration(7, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }
            // Mask 0x700 adds the document_id bit 0x100 to the model-level bits.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel3 != null) {
                        // read viewModel.document_id
                        viewModelDocumentId = viewModel3.document_id;
                    }
                    updateLiveDataRegistration(8, viewModelDocumentId);


                    if (viewModelDocumentId != null) {
                        // read viewModel.document_id.getValue()
                        viewModelDocumentIdGetValue = viewModelDocumentId.getValue();
                    }
            }
        }
        // Each view write uses the same mask as its read above, so a view is only touched when its
        // value was actually re-read in this pass.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressAut, viewModelAddressGetValue);
        }
        // Runs only on a full rebind, so listeners are installed on the first pass and after
        // invalidateAll, not on each field change.
        if ((dirtyFlags & 0x400L) != 0) {

            // cancelBtn gets source id 2, uploadIv id 1 and yesBtn id 3; all three end up in the
            // same model call.
            this.cancelBtn.setOnClickListener(mCallback1);
            // Attaches the inverse listener as the text-change hook with no before, on or after
            // callbacks; this is what makes the form's edits reach the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressAut, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressAutandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryCodeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryCodeEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.documentIdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, documentIdEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.enterpriseEmialIdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enterpriseEmialIdEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invoiceNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, invoiceNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNumberEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileNumberEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pincodeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pincodeEtandroidTextAttrChanged);
            this.uploadIv.setOnClickListener(mCallback3);
            this.yesBtn.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodeEt, viewModelCountryCodeGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentIdEt, viewModelDocumentIdGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterpriseEmialIdEt, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEt, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceNameEt, viewModelInvoiceNameGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEt, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumberEt, viewModelMobileNumberGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pincodeEt, viewModelPincodeGetValue);
        }
    }

    /**
     * Receives clicks from the three OnClickListener instances; each case passes the clicked
     * view's resource id to onResorceClick, so the model tells the buttons apart by view id rather
     * than by sourceId.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel1 = mViewModel;
        // viewModel
        com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel = mViewModel;
        // viewModel
        com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel2 = mViewModel;



        // Nothing happens when the model is null, when the clicked view is null, or for a source
        // id other than 1, 2 or 3.
        switch(sourceId) {
            // Source id 3 comes from mCallback2, which is attached to yesBtn.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel2.onResorceClick(callbackArg_0.getId());
                }
                break;
            }
            // Source id 1 comes from mCallback3, which is attached to uploadIv.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel1.onResorceClick(callbackArg_0.getId());
                }
                break;
            }
            // Source id 2 comes from mCallback1, which is attached to cancelBtn.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onResorceClick(callbackArg_0.getId());
                }
                break;
            }
        }
    }
}
