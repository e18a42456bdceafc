/*
 * Binds the alert selection screen's fourteen views to an AlertVehicleSelectionViewModel. The
 * constructor looks up the views into a fifteen-slot array and passes them to
 * AlertSelectionActivityBinding in its alphabetical parameter order. It then creates the
 * back-button callback and calls invalidateAll. Two dirty bits are kept: 0x1 is set by
 * setViewModel and 0x2 by invalidateAll, but executeBindings reacts only to 0x2, by setting the
 * back-button listener. At click time the listener reads the current model and calls
 * onresorceClick with the clicked view's id.
 */
package com.galsavik.fleetowner.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class AlertSelectionActivityBindingImpl extends AlertSelectionActivityBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 14 come from the view ids listed here. Slots 0 (the root) and 1 (ibBack) are
        // not listed, and their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_ll, 2);
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.search_ll, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.alert_selecctall, 6);
        sViewsWithIds.put(R.id.checkBox_select_all, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.gpsvehicle_empty_ll, 9);
        sViewsWithIds.put(R.id.gpsvehicle_empty_iv, 10);
        sViewsWithIds.put(R.id.gpsvehicle_empty_tv, 11);
        sViewsWithIds.put(R.id.vehicle_empty_description_tv, 12);
        sViewsWithIds.put(R.id.ll_done, 13);
        sViewsWithIds.put(R.id.btn_done, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback95;

    public AlertSelectionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 15 sizes the slot array and must exceed the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AlertSelectionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The argument order differs from slot order; for example, alertSelecctall is slot 6 but
        // the second argument. Among the three TextViews, slots 11, 3 and 12 go to
        // gpsvehicleEmptyTv, tvHeader and vehicleEmptyDescriptionTv, and swapping them would
        // compile unnoticed. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.Button) bindings[14]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.ibBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        // Leaves the flags at 0x2 so the first pass attaches the back-button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, which clears the initial all-ones
                // value. Only 0x2 matters to executeBindings, so this is harmless.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.viewModel returns false. A value that is not an
        // AlertVehicleSelectionViewModel throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.alerts.viewmodel.AlertVehicleSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.alerts.viewmodel.AlertVehicleSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 only keeps hasPendingBindings true until the next pass; no view depends on
            // the model, so the pass changes nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset together so that a bit set while views update survives
            // for the next pass. Example: flags of 0x3 give 0x3 & 0x2 = 0x2, so the listener is
            // set and both bits are cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ibBack.setOnClickListener(mCallback95);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galsavik.fleetowner.alerts.viewmodel.AlertVehicleSelectionViewModel viewModel = mViewModel;
        // whether viewModel.onresorceClick(id) can be called
        boolean viewModelOnresorceClickJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click with a null model or a null view is dropped. sourceId is ignored since this
        // binding creates one callback, with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
            viewModelOnresorceClickJavaLangObjectNull = true;
        }
        if (viewModelOnresorceClickJavaLangObjectNull) {
            viewModel.onresorceClick(callbackArg_0.getId());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
