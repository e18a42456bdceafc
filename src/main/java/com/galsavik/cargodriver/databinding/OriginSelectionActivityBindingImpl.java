/*
 * Concrete binding for the origin selection screen; its only bound view is the search EditText,
 * which is kept in two-way sync with viewModel.searchText. In the forward direction,
 * executeBindings reads the LiveData and pushes its value into the EditText. It also registers
 * that LiveData in observable slot 0, so a later value change arrives in onFieldChange, sets bit
 * 0x1 and schedules another pass. In the backward direction, a text watcher attached on the
 * full-invalidate pass calls the inverse listener, which writes the typed string into the
 * LiveData. The dirty bits are 0x1 for the LiveData, 0x2 for the view model and 0x4 for a full
 * invalidation.
 */
package com.galsavik.cargodriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.cargodriver.BR;
import com.galsavik.cargodriver.R;

public class OriginSelectionActivityBindingImpl extends OriginSelectionActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are bindings slots. Slot 0 is the root and slot 1 (not listed) becomes the search
        // EditText, so the ids fill slots 2 to 9.
        sViewsWithIds.put(R.id.cd_poi_actionbar_ll, 2);
        sViewsWithIds.put(R.id.cdt_poi_ib_back, 3);
        sViewsWithIds.put(R.id.tv_class_name, 4);
        sViewsWithIds.put(R.id.user_swipe_refresh, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.user_rv, 7);
        sViewsWithIds.put(R.id.progressLoadMore, 8);
        sViewsWithIds.put(R.id.no_data_tv, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes the edited search text back into viewModel.searchText
    public androidx.databinding.InverseBindingListener cdtPoiEtSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String. This runs on each text change once
            // executeBindings has installed the watcher.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cdtPoiEtSearch);
            // localize variables for thread safety
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModelSearchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel
            com.galsavik.cargodriver.activities.create_trip.viewmodel.OriginSelectionViewModel viewModel = mViewModel;

            // If the view model or its searchText is null, the edited text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchText = viewModel.searchText;

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {

                    // The new value comes back through onFieldChange, and the next pass then calls
                    // setText with the same string.
                    viewModelSearchText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public OriginSelectionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, the search EditText and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public OriginSelectionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewModel.searchText.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Resets the tag on this view once it has been mapped into slot 1.
        this.cdtPoiEtSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only 0x4, so the first pass both binds the text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which discards the initial all-ones value.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.cargodriver.activities.create_trip.viewmodel.OriginSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.cargodriver.activities.create_trip.viewmodel.OriginSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass re-reads searchText from the new
            // model and moves the slot-0 observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot and holds viewModel.searchText; any other
                // slot returns false.
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        // LiveData changes arrive as BR._all. Only those set bit 0x1, and returning true tells the
        // caller to schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set while binding cause another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGetValue = null;
        com.galsavik.cargodriver.activities.create_trip.viewmodel.OriginSelectionViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model, viewModelSearchText stays null, which empties slot 0 and
                // passes null to setText.
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.searchText;
                }
                // A LiveData in this slot is observed only while a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, viewModelSearchText);

                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: typing "ab" sets the LiveData to "ab", which sets 0x1 and reruns this line
            // with "ab". TextViewBindingAdapter.setText skips text equal to the current text, so
            // the echo does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cdtPoiEtSearch, viewModelSearchTextGetValue);
        }
        // Only a full invalidation (0x4) installs the watcher, so setViewModel and searchText
        // changes do not redo it. The three null callbacks leave only the inverse listener active.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cdtPoiEtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cdtPoiEtSearchandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
