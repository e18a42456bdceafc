/*
 * Connects the add-more-device dialog views to an AddMoreDeviceViewModal. Clicks on five views —
 * the close button, the device image button, the add-more row, and the video and pdf frames — each
 * pass the clicked view's id to viewModel.onResorceClick. The deviceImeiTv text is kept in step
 * both ways with the viewModel.imei LiveData. Pending work is kept as bits in mDirtyFlags under a
 * lock on this object. executeBindings takes and clears those bits, re-reads imei and re-registers
 * its observer, and attaches the listeners only on a pass where bit 0x4 is set.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class AddMoreDevicePopupBindingImpl extends AddMoreDevicePopupBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views without binding expressions to slots 7 to 14 of the bindings array.
        // Slots 0 to 6 hold the root and the six views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.line_view, 8);
        sViewsWithIds.put(R.id.add_more_device_btn, 9);
        sViewsWithIds.put(R.id.help_tv, 10);
        sViewsWithIds.put(R.id.qun_tv, 11);
        sViewsWithIds.put(R.id.bg_iv, 12);
        sViewsWithIds.put(R.id.video_tv, 13);
        sViewsWithIds.put(R.id.pdf_tv, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback174;
    @Nullable
    private final View.OnClickListener mCallback172;
    @Nullable
    private final View.OnClickListener mCallback175;
    @Nullable
    private final View.OnClickListener mCallback173;
    @Nullable
    private final View.OnClickListener mCallback171;

    public AddMoreDevicePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the size of the bindings array, one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AddMoreDevicePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, slot 0 for imei. The casts must match the parent
        // constructor's parameter order; for example, bindings[9] is addMoreDeviceBtn and
        // bindings[2] is deviceIv.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags used to find the bound views now that references are held.
        this.addMoreDeviceLl.setTag(null);
        this.closeIb.setTag(null);
        this.deviceImeiTv.setTag(null);
        this.deviceIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pdfFl.setTag(null);
        this.videoFl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback174 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 4);
        mCallback172 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        mCallback175 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 5);
        mCallback173 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 3);
        mCallback171 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        // Requests the first pass, which attaches the listeners and the watcher and sets the
        // initial IMEI text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 by itself triggers listener setup and also
                // falls within the 0x7 mask that refreshes the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false with no change.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.dialogs.add_more_device.AddMoreDeviceViewModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.dialogs.add_more_device.AddMoreDeviceViewModal ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced. The property change is announced, and then
            // a rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the imei LiveData registered at updateLiveDataRegistration(0, ...).
                return onChangeViewModelImei((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImei(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImei, int fieldId) {
        // Only a BR._all change sets bit 0x1 and reports true. Any other field id is ignored.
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
            // Copying and clearing under the lock means a change made during the pass lands in
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImeiGetValue = null;
        com.galsavik.fleetowner.dialogs.add_more_device.AddMoreDeviceViewModal viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImei = null;

        // Any of the three bits triggers a re-read of imei. For example, an imei change sets 0x1,
        // which gives 0x1 & 0x7 non-zero, so the text is refreshed, and 0x1 & 0x4 zero, so the
        // listeners are not reattached.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imei
                    viewModelImei = viewModel.imei;
                }
                // Called even when imei or the view model is null, so an observer left on a
                // previous imei LiveData is dropped.
                updateLiveDataRegistration(0, viewModelImei);


                if (viewModelImei != null) {
                    // read viewModel.imei.getValue()
                    viewModelImeiGetValue = viewModelImei.getValue();
                }
        }
        // Only the 0x4 bit from invalidateAll reaches this block, so listeners are set on the
        // first pass and again after any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addMoreDeviceLl.setOnClickListener(mCallback173);
            this.closeIb.setOnClickListener(mCallback171);
            // Only the after-change listener is installed. It copies the view's text into
            // viewModel.imei.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deviceImeiTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deviceImeiTvandroidTextAttrChanged);
            this.deviceIv.setOnClickListener(mCallback172);
            this.pdfFl.setOnClickListener(mCallback175);
            this.videoFl.setOnClickListener(mCallback174);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null is passed when there is no view model or no imei LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceImeiTv, viewModelImeiGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galsavik.fleetowner.dialogs.add_more_device.AddMoreDeviceViewModal viewModel = mViewModel;



        // All five cases do the same thing. The view model tells the sources apart by view id, so
        // an unknown source id falls through and does nothing.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A missing view model or a null view drops the click.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onResorceClick(callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onResorceClick(callbackArg_0.getId());
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {





                    viewModel.onResorceClick(callbackArg_0.getId());
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {






                    viewModel.onResorceClick(callbackArg_0.getId());
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {







                    viewModel.onResorceClick(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener deviceImeiTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.imei.getValue()
            //         is viewModel.imei.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deviceImeiTv);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.imei != null
            boolean viewModelImeiJavaLangObjectNull = false;
            // viewModel
            com.galsavik.fleetowner.dialogs.add_more_device.AddMoreDeviceViewModal viewModel = mViewModel;



            // The text is stored only when both the view model and imei exist; otherwise the
            // change stays in the view alone.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelImeiJavaLangObjectNull = (viewModel.imei) != (null);
                if (viewModelImeiJavaLangObjectNull) {




                    // Because this binding observes imei through slot 0, the new value sets bit
                    // 0x1 and schedules a pass that writes the text back to deviceImeiTv.
                    viewModel.imei.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imei
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
