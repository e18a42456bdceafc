/*
 * Connects the add-licence dialog views to an AddLicenceViewModel. Clicks on the close icon,
 * cancel and save each pass the clicked view's id to viewModel.onresorceClick, and the licence
 * edit text is kept in step both ways with the viewModel.licence LiveData. Changes are recorded as
 * bits in mDirtyFlags under a lock on this object. executeBindings takes and clears those bits,
 * re-reads licence, re-registers its observer and pushes the text. Listeners are attached only
 * when bit 0x4 is set, and only invalidateAll sets it, which the constructor calls once.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class AddLicencePopupBindingImpl extends AddLicencePopupBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expressions to their slots in the bindings array:
        // actionbar_ll to 5, licence_rl to 6, licence_check_iv to 7. Slots 0 to 4 hold the root
        // and the four views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_ll, 5);
        sViewsWithIds.put(R.id.licence_rl, 6);
        sViewsWithIds.put(R.id.licence_check_iv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback151;
    @Nullable
    private final View.OnClickListener mCallback152;
    @Nullable
    private final View.OnClickListener mCallback150;

    public AddLicencePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, one more than the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddLicencePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0, the licence LiveData, is registered
        // in executeBindings and dispatched in onFieldChange. The casts must follow the parent
        // constructor's parameter order; for example, bindings[3] is cancelBtn.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Button) bindings[4]
            );
        // Clears the tags used to find bound views once the references are held.
        this.cancelBtn.setTag(null);
        this.closeIv.setTag(null);
        this.licenceEt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback151 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        mCallback152 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 3);
        mCallback150 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which installs the listeners and the text watcher and sets the
        // initial text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is a full pass: it falls inside the
                // 0x7 refresh mask and also triggers listener setup.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel belongs to this layout. Any other id returns false and leaves the
        // binding untouched.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.licence_management.dialogs.add_licence.AddLicenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.licence_management.dialogs.add_licence.AddLicenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced. The property change is announced
            // before a rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the licence LiveData passed to updateLiveDataRegistration(0, ...).
                return onChangeViewModelLicence((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLicence(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLicence, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and returns true. Any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLicenceGetValue = null;
        com.galsavik.fleetowner.licence_management.dialogs.add_licence.AddLicenceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLicence = null;

        // The 0x7 mask covers all three flags, so any change re-reads licence. For example, after
        // setViewModel the flags are 0x2, and 0x2 & 0x7 is non-zero, so the new model's text is
        // shown, while 0x2 & 0x4 is zero, so the listeners are left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.licence
                    viewModelLicence = viewModel.licence;
                }
                // Runs even when viewModelLicence is null, so moving to a null model or null
                // licence drops the observer on the old LiveData.
                updateLiveDataRegistration(0, viewModelLicence);


                if (viewModelLicence != null) {
                    // read viewModel.licence.getValue()
                    viewModelLicenceGetValue = viewModelLicence.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelBtn.setOnClickListener(mCallback151);
            this.closeIv.setOnClickListener(mCallback150);
            // Installs only the after-change listener, which copies the typed text back into
            // viewModel.licence.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.licenceEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, licenceEtandroidTextAttrChanged);
            this.saveBtn.setOnClickListener(mCallback152);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the model or its licence is missing, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenceEt, viewModelLicenceGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galsavik.fleetowner.licence_management.dialogs.add_licence.AddLicenceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // All three sources share one path, so the view model tells buttons apart by the clicked
        // view's id, not by the source id.
        switch(sourceId) {
            case 1:
            case 2:
            case 3: {
                // With no view model, or a null view, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onresorceClick(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener licenceEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.licence.getValue()
            //         is viewModel.licence.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(licenceEt);
            // localize variables for thread safety
            // viewModel.licence != null
            boolean viewModelLicenceJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galsavik.fleetowner.licence_management.dialogs.add_licence.AddLicenceViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLicenceJavaLangObjectNull = (viewModel.licence) != (null);
                if (viewModelLicenceJavaLangObjectNull) {




                    // Because this binding observes licence through slot 0, the new value sets bit
                    // 0x1 and leads to another pass that writes the text back to the field.
                    viewModel.licence.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.licence
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
