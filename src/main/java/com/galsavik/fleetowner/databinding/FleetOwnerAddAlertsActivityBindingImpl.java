/*
 * Binds the add-alert screen's views to a FleetOwnerAddAlertsViewModel. Clicks on eight views go
 * through one dispatcher, which passes the clicked view's id to the view model's onresorceClick.
 * Two edit texts stay in two-way sync with the view model's email and mobileNumber LiveData.
 * Setters and LiveData callbacks share state through the bitmask mDirtyFlags: they set bits under
 * a lock and request a rebind. executeBindings then takes a snapshot of the mask, clears it, and
 * refreshes only the parts whose bits were set.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class FleetOwnerAddAlertsActivityBindingImpl extends FleetOwnerAddAlertsActivityBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    /**
     * sViewsWithIds gives the slot in the bindings array for each view that mapBindings finds by
     * id, here slots 11 to 20; slots 0 to 10 are the root and the views the superclass receives by
     * other means.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_ll, 11);
        sViewsWithIds.put(R.id.alerts_view_rl, 12);
        sViewsWithIds.put(R.id.tv_alert_date, 13);
        sViewsWithIds.put(R.id.email_rv, 14);
        sViewsWithIds.put(R.id.mobile_number_rv, 15);
        sViewsWithIds.put(R.id.alert_rv, 16);
        sViewsWithIds.put(R.id.imv_add, 17);
        sViewsWithIds.put(R.id.data_rv, 18);
        sViewsWithIds.put(R.id.alert_entity_ll, 19);
        sViewsWithIds.put(R.id.empty_msg_tv, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each of the eight listeners wraps this binding with a source id from 1 to 8, which
     * _internalCallbackOnClick switches on; the number in a field's name is not its source id, for
     * example mCallback99 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in emailEt once executeBindings has attached it. It reads the
        // current text and stores it with setValue in viewModel.email, and the edit is dropped
        // when the view model or its email LiveData is null. The stored value comes back through
        // onChangeViewModelEmail and setText, and TextViewBindingAdapter.setText leaves the view
        // alone when the text already matches, so the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEt);
            // localize variables for thread safety
            // viewModel
            com.galsavik.fleetowner.alerts.viewmodel.FleetOwnerAddAlertsViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelEmailSetValueCallbackArg_0 = null;



            // The same boolean is reused: first it tests the view model, then the LiveData taken
            // from it, so both must be non-null before setValue runs.
            viewModelEmailJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEmailJavaLangObjectNull) {




                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmailSetValueCallbackArg_0 = callbackArg_0;
                    viewModelEmail.setValue(viewModelEmailSetValueCallbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mobileNumberEtandroidTextAttrChanged = new InverseBindingListener() {
        // Counterpart of the email handler, for mobileNumberEt and viewModel.mobileNumber, with
        // the same null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileNumber.getValue()
            //         is viewModel.mobileNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileNumberEt);
            // localize variables for thread safety
            // viewModel.mobileNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileNumber = null;
            // viewModel.mobileNumber != null
            boolean viewModelMobileNumberJavaLangObjectNull = false;
            // viewModel
            com.galsavik.fleetowner.alerts.viewmodel.FleetOwnerAddAlertsViewModel viewModel = mViewModel;
            // viewModel.mobileNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelMobileNumberSetValueCallbackArg_0 = null;



            viewModelMobileNumberJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMobileNumberJavaLangObjectNull) {




                viewModelMobileNumber = viewModel.mobileNumber;

                viewModelMobileNumberJavaLangObjectNull = (viewModelMobileNumber) != (null);
                if (viewModelMobileNumberJavaLangObjectNull) {




                    viewModelMobileNumberSetValueCallbackArg_0 = callbackArg_0;
                    viewModelMobileNumber.setValue(viewModelMobileNumberSetValueCallbackArg_0);
                }
            }
        }
    };

    /**
     * Bit 0x1 means the mobileNumber LiveData changed, 0x2 the email LiveData changed, 0x4 a new
     * view model was set, and 0x8 that everything must be rebound, listeners included; the
     * starting value -1L marks every bit pending.
     */
    private long mDirtyFlags = -1L;

    public FleetOwnerAddAlertsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-slot array, indices 0 to 20, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FleetOwnerAddAlertsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 holds mobileNumber and slot 1 holds
        // email, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.Switch) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the mapped views after the lookup, leaving them free for other use.
        this.alertSwitchBtn.setTag(null);
        this.calenderLl.setTag(null);
        this.cancelBtn.setTag(null);
        this.emailEt.setTag(null);
        this.ibAlertback.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileNumberEt.setTag(null);
        this.notificationCb.setTag(null);
        this.saveBtn.setTag(null);
        this.tvAlert.setTag(null);
        this.tvSlectAlertType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 8);
        mCallback104 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 6);
        mCallback102 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 4);
        mCallback100 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        mCallback99 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        mCallback105 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 7);
        mCallback103 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 5);
        mCallback101 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 3);
        // Requests the first binding pass, which attaches every listener and fills both text
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x8, and this is enough because every
                // mask tested in executeBindings (0xf, 0xd, 0xe and 0x8) includes 0x8.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel variable belongs to this layout; any other id returns false without
        // touching state.
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.alerts.viewmodel.FleetOwnerAddAlertsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.alerts.viewmodel.FleetOwnerAddAlertsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so the next pass re-reads and re-registers both
            // LiveData from the new view model. Listeners are not re-attached, and they do not
            // need to be, since the click and text handlers read mViewModel when they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for mobileNumber and 1
        // for email; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobileNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobileNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobileNumber, int fieldId) {
        // A LiveData change arrives with BR._all; any other fieldId leaves the flags untouched and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileNumberGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        com.galsavik.fleetowner.alerts.viewmodel.FleetOwnerAddAlertsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8, so the mobile number is re-read when its LiveData changed,
                // the view model was replaced, or a full rebind is due. For example, dirtyFlags
                // 0x2 gives 0x2&0xd = 0, which skips this block, but 0x2&0xe = 2, which refreshes
                // the email.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mobileNumber
                            viewModelMobileNumber = viewModel.mobileNumber;
                        }
                        // This runs even when the LiveData is null, so slot 0 drops any observer
                        // still held on a previous view model's LiveData.
                        updateLiveDataRegistration(0, viewModelMobileNumber);

                        if (viewModelMobileNumber != null) {
                            // read viewModel.mobileNumber.getValue()
                            viewModelMobileNumberGetValue = viewModelMobileNumber.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.email;
                        }
                        // Slot 1 gets the same treatment for email; it is re-registered on a new
                        // view model or a full rebind, not only on an email change.
                        updateLiveDataRegistration(1, viewModelEmail);

                        if (viewModelEmail != null) {
                            // read viewModel.email.getValue()
                            viewModelEmailGetValue = viewModelEmail.getValue();
                        }
                }
        }
        // Only a full rebind attaches listeners; a pass caused by a LiveData change or a new view
        // model leaves them as they are.
        if ((dirtyFlags & 0x8L) != 0) {

            this.alertSwitchBtn.setOnClickListener(mCallback102);
            this.calenderLl.setOnClickListener(mCallback101);
            this.cancelBtn.setOnClickListener(mCallback105);
            // The three null arguments mean no before, on or after text callbacks; only the
            // inverse listener is attached, to push typed text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEt, null, null, null, emailEtandroidTextAttrChanged);
            this.ibAlertback.setOnClickListener(mCallback99);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNumberEt, null, null, null, mobileNumberEtandroidTextAttrChanged);
            this.notificationCb.setOnClickListener(mCallback103);
            this.saveBtn.setOnClickListener(mCallback106);
            this.tvAlert.setOnClickListener(mCallback104);
            this.tvSlectAlertType.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null view model or null LiveData the value stays null and is passed on as it
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEt, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumberEt, viewModelMobileNumberGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source 1 is ibAlertback, 2 is tvSlectAlertType, 3 is calenderLl, 4 is
            // alertSwitchBtn, 5 is notificationCb, 6 is tvAlert, 7 is cancelBtn and 8 is saveBtn,
            // as wired in executeBindings.
            case 1: {
                // viewModel
                com.galsavik.fleetowner.alerts.viewmodel.FleetOwnerAddAlertsViewModel viewModel_1 = mViewModel;

                viewModelJavaLangObjectNull = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull) {


                    if(callbackArg_0!= null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Id = callbackArg_0.getId();
                        viewModel_1.onresorceClick(callbackArg_0Id);
                    }
                }
                break;
            }
            // Source 8 is the click on saveBtn.
            case 8: {
                // viewModel
                com.galsavik.fleetowner.alerts.viewmodel.FleetOwnerAddAlertsViewModel viewModel_8 = mViewModel;

                viewModelJavaLangObjectNull = (viewModel_8) != (null);
                if (viewModelJavaLangObjectNull) {


                    if(callbackArg_0!= null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Id = callbackArg_0.getId();
                        viewModel_8.onresorceClick(callbackArg_0Id);
                    }
                }
                break;
            }
            // Source 6 is the click on tvAlert.
            case 6: {
                // viewModel
                com.galsavik.fleetowner.alerts.viewmodel.FleetOwnerAddAlertsViewModel viewModel_6 = mViewModel;

                viewModelJavaLangObjectNull = (viewModel_6) != (null);
                if (viewModelJavaLangObjectNull) {


                    if(callbackArg_0!= null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Id = callbackArg_0.getId();
                        viewModel_6.onresorceClick(callbackArg_0Id);
                    }
                }
                break;
            }
            // Source 4 is the click on alertSwitchBtn.
            case 4: {
                // viewModel
                com.galsavik.fleetowner.alerts.viewmodel.FleetOwnerAddAlertsViewModel viewModel_4 = mViewModel;

                viewModelJavaLangObjectNull = (viewModel_4) != (null);
                if (viewModelJavaLangObjectNull) {


                    if(callbackArg_0!= null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Id = callbackArg_0.getId();
                        viewModel_4.onresorceClick(callbackArg_0Id);
                    }
                }
                break;
            }
            // Source 2 is the click on tvSlectAlertType.
            case 2: {
                // viewModel
                com.galsavik.fleetowner.alerts.viewmodel.FleetOwnerAddAlertsViewModel viewModel_2 = mViewModel;

                viewModelJavaLangObjectNull = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull) {


                    if(callbackArg_0!= null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Id = callbackArg_0.getId();
                        viewModel_2.onresorceClick(callbackArg_0Id);
                    }
                }
                break;
            }
            // Source 7 is the click on cancelBtn.
            case 7: {
                // viewModel
                com.galsavik.fleetowner.alerts.viewmodel.FleetOwnerAddAlertsViewModel viewModel_7 = mViewModel;

                viewModelJavaLangObjectNull = (viewModel_7) != (null);
                if (viewModelJavaLangObjectNull) {


                    if(callbackArg_0!= null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Id = callbackArg_0.getId();
                        viewModel_7.onresorceClick(callbackArg_0Id);
                    }
                }
                break;
            }
            // Source 5 is the click on notificationCb.
            case 5: {
                // viewModel
                com.galsavik.fleetowner.alerts.viewmodel.FleetOwnerAddAlertsViewModel viewModel_5 = mViewModel;

                viewModelJavaLangObjectNull = (viewModel_5) != (null);
                if (viewModelJavaLangObjectNull) {


                    if(callbackArg_0!= null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Id = callbackArg_0.getId();
                        viewModel_5.onresorceClick(callbackArg_0Id);
                    }
                }
                break;
            }
            // Source 3 is the click on calenderLl.
            case 3: {
                // viewModel
                com.galsavik.fleetowner.alerts.viewmodel.FleetOwnerAddAlertsViewModel viewModel_3 = mViewModel;

                viewModelJavaLangObjectNull = (viewModel_3) != (null);
                if (viewModelJavaLangObjectNull) {


                    if(callbackArg_0!= null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Id = callbackArg_0.getId();
                        viewModel_3.onresorceClick(callbackArg_0Id);
                    }
                }
                break;
            }
        }
    }
}
