/*
 * Binds a signup form's nine text inputs and three click targets to a view model in both
 * directions. A change to any of the nine MutableLiveData<String> fields, or a new view model,
 * sets a bit in mDirtyFlags. requestRebind then leads to executeBindings, which snapshots and
 * clears those bits, re-reads only the affected LiveData values and writes them into the matching
 * views. In the other direction, one InverseBindingListener per input copies typed text back into
 * its LiveData, and the three click listeners all pass the clicked view's id to the view model's
 * onResorceClick. Bits 0x1 to 0x100 track the nine LiveData slots, 0x200 the view model variable,
 * and 0x400 a full invalidation that also attaches the text watchers and click listeners.
 */
package com.galsavik.jiohumsafar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.galsavik.jiohumsafar.R;

/**
 * Holds the bound views and the current SignupViewModal, and implements the click Listener
 * interface so that its three click listener objects call back into _internalCallbackOnClick with
 * their source id.
 */
public class SignupActivityBindingImpl extends SignupActivityBinding implements com.galsavik.jiohumsafar.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are bound, so this stays null and is passed as null to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 13 to 22 of the bindings array. These views carry no binding
     * expression but still get a field; slots 0 to 12 belong to the thirteen views whose tags the
     * constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten entries, slots 13 through 22; with slots 0 to 12 they account for all 23 slots
        // requested by the public constructor.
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
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback30;
    /**
     * Click listeners created once in the constructor and attached only in the full-invalidation
     * pass of executeBindings; mCallback30 carries source id 1, mCallback31 id 2 and mCallback32
     * id 3.
     */
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;

    /**
     * mapBindings walks the root view and fills a 23-slot array before the private constructor
     * casts each slot to its view type; slot 0 becomes mboundView0, the NestedScrollView.
     */
    public SignupActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the slots into the superclass fields, clears the view tags, creates the click
     * listeners and only then marks everything dirty. invalidateAll comes last so that every field
     * and listener exists before the first rebind is requested.
     */
    private SignupActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, matching LiveData slots 0 to 8 used by
        // updateLiveDataRegistration and onFieldChange. The order of the casts must match the
        // superclass constructor's parameter order.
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
        // Thirteen views, slots 0 to 12 including mboundView0, have their tags cleared here once
        // mapBindings has located them.
        this.addressAut.setTag(null);
        this.cancelBtn.setTag(null);
        this.countryCodeEt.setTag(null);
        this.documentIdEt.setTag(null);
        this.enterpriseEmialIdEt.setTag(null);
        this.firstNameEt.setTag(null);
        this.invoiceNameEt.setTag(null);
        this.lastNameEt.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileNumberEt.setTag(null);
        this.pincodeEt.setTag(null);
        this.uploadIv.setTag(null);
        this.yesBtn.setTag(null);
        // Associates this binding object with the root view so that it can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback30 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id handed back to _internalCallbackOnClick.
        mCallback32 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.galsavik.jiohumsafar.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with exactly 0x400, so the first
        // pass reads every field and attaches every listener.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than ORing it, so any bits already pending are dropped. That loses
     * nothing, because every read and write mask in executeBindings includes 0x400; a full pass
     * therefore refreshes all nine fields and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The bits are set before requestRebind so that the pass it leads to sees them.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set: from construction until the first executeBindings,
     * and again after each change until the next pass. There are no included bindings to check.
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
     * Only variable id 16 is handled, and it goes through setViewModel so the dirty bit and the
     * notification happen exactly as in a direct call. Any other id leaves state untouched and
     * returns false. For id 16, an object that is not a SignupViewModal fails the cast with
     * ClassCastException, while null passes and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model but leaves the LiveData observers alone; executeBindings re-registers
     * them on the next pass. Bit 0x200 is part of every per-field mask (0x601 to 0x700), so a new
     * view model, or null, makes all nine fields be re-read. With null, every observer slot is
     * cleared and each input is given null text.
     */
    @Override
    public void setViewModel(@Nullable com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal ViewModel) {
        this.mViewModel = ViewModel;
        // Set under the same monitor executeBindings uses to snapshot and clear the flags.
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // 16 is the same id that setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called when one of the nine observed LiveData objects changes. localFieldId is the slot
     * number given to updateLiveDataRegistration, so case 0 is pincode and case 8 is document_id.
     * A true result signals that a rebind is needed; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPincode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMobileNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInvoiceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDocumentId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the nine handlers sets only its own bit, without 0x200 or 0x400, so the next
     * executeBindings refreshes just that field. Example: slot 0 sets 0x1, and 0x1 & 0x601 is
     * non-zero while every other per-field mask ANDs to zero. Only fieldId 0 is acted on; any
     * other value returns false.
     */
    private boolean onChangeViewModelPincode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPincode, int fieldId) {
        if (fieldId == 0) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it under
            // the same monitor.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which mask 0x602 selects in executeBindings.
     */
    private boolean onChangeViewModelCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which mask 0x604 selects.
     */
    private boolean onChangeViewModelMobileNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which mask 0x608 selects.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which mask 0x610 selects.
     */
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which mask 0x620 selects.
     */
    private boolean onChangeViewModelInvoiceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which mask 0x640 selects.
     */
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which mask 0x680 selects.
     */
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which mask 0x700 selects.
     */
    private boolean onChangeViewModelDocumentId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDocumentId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies values from the view model into the views, limited to what the dirty bits say has
     * changed. Each of the nine read blocks resolves its LiveData from the current view model,
     * points its observer slot at it, then reads its value. The write half uses the identical mask
     * for each field, so a view is only written when its value was read in the same pass, and the
     * null defaults of skipped blocks never reach a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a LiveData change that arrives while
        // views are being updated sets a fresh bit for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPincodeGetValue = null;
        java.lang.String viewModelAddressGetValue = null;
        java.lang.String viewModelCountryCodeGetValue = null;
        java.lang.String viewModelDocumentIdGetValue = null;
        java.lang.String viewModelInvoiceNameGetValue = null;
        java.lang.String viewModelFirstNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPincode = null;
        // Read once into a local so the whole pass uses a single view model, even if setViewModel
        // runs meanwhile.
        com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelLastNameGetValue = null;
        java.lang.String viewModelMobileNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDocumentId = null;
        java.lang.String viewModelEmailGetValue = null;

        // 0x7ff covers all eleven bits in use, 0x1 through 0x400; with none set, nothing is read.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x601 is 0x400 | 0x200 | 0x1: a full invalidation, a new view model, or a pincode
            // change.
            if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pincode
                    viewModelPincode = viewModel.pincode;
                }
                // Runs even when viewModelPincode is null, so after a view model swap or a null
                // view model the observer is taken off the old LiveData rather than left attached.
                // The same pattern repeats for slots 1 to 8.
                updateLiveDataRegistration(0, viewModelPincode);

                // getValue can itself return null before the LiveData has been given a value; the
                // view then receives null text.
                if (viewModelPincode != null) {
                    // read viewModel.pincode.getValue()
                    viewModelPincodeGetValue = viewModelPincode.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countryCode
                    viewModelCountryCode = viewModel.countryCode;
                }
                updateLiveDataRegistration(1, viewModelCountryCode);

                if (viewModelCountryCode != null) {
                    // read viewModel.countryCode.getValue()
                    viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobileNumber
                    viewModelMobileNumber = viewModel.mobileNumber;
                }
                // Slot 2 here is the same slot that case 2 of onFieldChange reports back.
                updateLiveDataRegistration(2, viewModelMobileNumber);

                if (viewModelMobileNumber != null) {
                    // read viewModel.mobileNumber.getValue()
                    viewModelMobileNumberGetValue = viewModelMobileNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                updateLiveDataRegistration(3, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                // Observer slot 4 is the address LiveData, so changes to it arrive as case 4 and
                // bit 0x10.
                updateLiveDataRegistration(4, viewModelAddress);

                if (viewModelAddress != null) {
                    // read viewModel.address.getValue()
                    viewModelAddressGetValue = viewModelAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.invoiceName
                    viewModelInvoiceName = viewModel.invoiceName;
                }
                updateLiveDataRegistration(5, viewModelInvoiceName);

                if (viewModelInvoiceName != null) {
                    // read viewModel.invoiceName.getValue()
                    viewModelInvoiceNameGetValue = viewModelInvoiceName.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.lastName;
                }
                updateLiveDataRegistration(6, viewModelLastName);

                if (viewModelLastName != null) {
                    // read viewModel.lastName.getValue()
                    viewModelLastNameGetValue = viewModelLastName.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.firstName;
                }
                updateLiveDataRegistration(7, viewModelFirstName);

                if (viewModelFirstName != null) {
                    // read viewModel.firstName.getValue()
                    viewModelFirstNameGetValue = viewModelFirstName.getValue();
                }
            }
            // 0x700 is 0x400 | 0x200 | 0x100. It reads as 0x7xx rather than 0x6xx only because bit
            // 0x100 lands in the third hex digit.
            if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.document_id
                    viewModelDocumentId = viewModel.document_id;
                }
                // Slot 8 is the last of the nine observer slots declared by the 9 passed to the
                // superclass constructor.
                updateLiveDataRegistration(8, viewModelDocumentId);

                if (viewModelDocumentId != null) {
                    // read viewModel.document_id.getValue()
                    viewModelDocumentIdGetValue = viewModelDocumentId.getValue();
                }
            }
        }

        // TextViewBindingAdapter.setText leaves the view alone when the new text matches what is
        // already shown. That keeps the cursor in place and ends the round trip that starts when
        // an inverse listener writes the same text back into the LiveData.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressAut, viewModelAddressGetValue);
        }
        // Runs only on a full invalidation, because the watchers and click listeners do not depend
        // on the view model: they read mViewModel when an event fires. Each setTextWatcher call
        // fills only the after-change slot, with an InverseBindingListener that copies the text
        // back.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressAut, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressAutandroidTextAttrChanged);
            // Source id 2, through mCallback31.
            this.cancelBtn.setOnClickListener(mCallback31);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryCodeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryCodeEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.documentIdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, documentIdEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.enterpriseEmialIdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enterpriseEmialIdEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invoiceNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, invoiceNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNumberEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileNumberEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pincodeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pincodeEtandroidTextAttrChanged);
            // Source id 1, through mCallback30.
            this.uploadIv.setOnClickListener(mCallback30);
            // Source id 3, through mCallback32; all three listeners end in the same view model
            // call.
            this.yesBtn.setOnClickListener(mCallback32);
        }
        // Same mask as the countryCode read block, so countryCodeEt is written only when its value
        // was read in this pass.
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
        // Each of these writes touches only its own view, so they do not depend on one another.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pincodeEt, viewModelPincodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // 1: upload image, 2: cancel button, 3: yes button
        switch (sourceId) {
            // Every source id takes the same path. The view model tells the targets apart by
            // view.getId(), not by sourceId.
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no view model set, or with a null view, is dropped without any
                // call.
                if (viewModelJavaLangObjectNull && view != null) {

                    // Receives the Android view id of the clicked view.
                    viewModel.onResorceClick(view.getId());
                }
                break;
            }
        }
    }
    /**
     * Copies text from addressAut back into viewModel.address. It is fired by the watcher attached
     * in the 0x400 pass after each text change. The store is skipped when there is no view model
     * or its address field is null; text typed before setViewModel is then replaced by the
     * LiveData value in the 0x200 pass that follows.
     */
    private InverseBindingListener addressAutandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.getValue()
            //         is viewModel.address.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressAut);
            // localize variables for thread safety
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel.address
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
            // viewModel
            com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is fetched from the current view model on every change rather than
                // cached, so after setViewModel the text goes to the new instance.
                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    // If this binding is observing address, setValue comes back through
                    // onFieldChange as bit 0x10. The setText that follows sees unchanged text and
                    // does nothing.
                    viewModelAddress.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Has the same shape as the address listener, for countryCodeEt and viewModel.countryCode. An
     * emptied field stores an empty string rather than null, because the text is read from the
     * view as a string.
     */
    private InverseBindingListener countryCodeEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countryCode.getValue()
            //         is viewModel.countryCode.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryCodeEt);
            // localize variables for thread safety
            // viewModel.countryCode != null
            boolean viewModelCountryCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.countryCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryCode = null;
            // viewModel
            com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCountryCode = viewModel.countryCode;

                viewModelCountryCodeJavaLangObjectNull = (viewModelCountryCode) != (null);
                if (viewModelCountryCodeJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread; text watchers
                    // fire there.
                    viewModelCountryCode.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Copies documentIdEt into viewModel.document_id, the field that bit 0x100 and observer slot 8
     * cover in the other direction.
     */
    private InverseBindingListener documentIdEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.document_id.getValue()
            //         is viewModel.document_id.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(documentIdEt);
            // localize variables for thread safety
            // viewModel.document_id
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDocumentId = null;
            // viewModel
            com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel = mViewModel;
            // viewModel.document_id != null
            boolean viewModelDocumentIdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Looked up again on each change, so replacing the view model redirects later
                // typing to the new document_id.
                viewModelDocumentId = viewModel.document_id;

                viewModelDocumentIdJavaLangObjectNull = (viewModelDocumentId) != (null);
                if (viewModelDocumentIdJavaLangObjectNull) {




                    viewModelDocumentId.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Copies enterpriseEmialIdEt into viewModel.email, which is slot 3 and bit 0x8; because the
     * view and field names differ, a search for one will not find the other.
     */
    private InverseBindingListener enterpriseEmialIdEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(enterpriseEmialIdEt);
            // localize variables for thread safety
            // viewModel
            com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.email;

                // When email is null on the current view model, the typed text stays only in the
                // view.
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Copies firstNameEt into viewModel.firstName, which is slot 7 and bit 0x80 in the other
     * direction.
     */
    private InverseBindingListener firstNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            //         is viewModel.firstName.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEt);
            // localize variables for thread safety
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel = mViewModel;
            // viewModel.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.firstName;

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Copies invoiceNameEt into viewModel.invoiceName, which is slot 5 and bit 0x20 in the other
     * direction.
     */
    private InverseBindingListener invoiceNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceName.getValue()
            //         is viewModel.invoiceName.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(invoiceNameEt);
            // localize variables for thread safety
            // viewModel.invoiceName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceName = null;
            // viewModel.invoiceName != null
            boolean viewModelInvoiceNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceName = viewModel.invoiceName;

                viewModelInvoiceNameJavaLangObjectNull = (viewModelInvoiceName) != (null);
                if (viewModelInvoiceNameJavaLangObjectNull) {




                    viewModelInvoiceName.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Copies lastNameEt into viewModel.lastName, which is slot 6 and bit 0x40 in the other
     * direction.
     */
    private InverseBindingListener lastNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            //         is viewModel.lastName.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel
            com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel = mViewModel;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.lastName;

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Copies mobileNumberEt into viewModel.mobileNumber, which is slot 2 and bit 0x4. The text is
     * stored exactly as typed, with no trimming or checking here.
     */
    private InverseBindingListener mobileNumberEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileNumber.getValue()
            //         is viewModel.mobileNumber.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileNumberEt);
            // localize variables for thread safety
            // viewModel.mobileNumber != null
            boolean viewModelMobileNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel = mViewModel;
            // viewModel.mobileNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileNumber = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileNumber = viewModel.mobileNumber;

                viewModelMobileNumberJavaLangObjectNull = (viewModelMobileNumber) != (null);
                if (viewModelMobileNumberJavaLangObjectNull) {




                    viewModelMobileNumber.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Copies pincodeEt into viewModel.pincode, which is slot 0 and bit 0x1. The value stays a
     * String; nothing here parses it as a number.
     */
    private InverseBindingListener pincodeEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pincode.getValue()
            //         is viewModel.pincode.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pincodeEt);
            // localize variables for thread safety
            // viewModel.pincode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPincode = null;
            // viewModel
            com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal viewModel = mViewModel;
            // viewModel.pincode != null
            boolean viewModelPincodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPincode = viewModel.pincode;

                viewModelPincodeJavaLangObjectNull = (viewModelPincode) != (null);
                if (viewModelPincodeJavaLangObjectNull) {




                    // Ends the round trip for pincode: the forward pass under mask 0x601 writes
                    // the same text back, and setText skips it as unchanged.
                    viewModelPincode.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
