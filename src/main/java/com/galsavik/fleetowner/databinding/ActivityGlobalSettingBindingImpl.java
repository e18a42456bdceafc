/*
 * Keeps the search field of the list screen in step with GlobalViewModel.searchText and wires its
 * two buttons, using the three dirty bits listed at the end of the class. setViewModel, LiveData
 * changes and invalidateAll set bits and request a rebind. executeBindings copies and clears them
 * and pushes searchText into the field; on a full refresh it also installs the text watcher and
 * click listeners. Typing runs the other way, through etSearchinverseBindingListener.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

/**
 * Binds the speed-limit list screen. The back button and the add icon pass their view id to the
 * view model's onresorceClick; the search field and viewModel.searchText are bound both ways.
 */
public class ActivityGlobalSettingBindingImpl extends ActivityGlobalSettingBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.vehiclestatus_swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.nested_scroll_view, 5);
        sViewsWithIds.put(R.id.rv_global, 6);
        sViewsWithIds.put(R.id.no_data_tv, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;
    /**
     * The two listeners carry ids 1 and 2, but _internalCallbackOnClick ignores the id and
     * forwards the clicked view's id. The view model tells the buttons apart by R.id.
     */
    @Nullable
    private final android.view.View.OnClickListener mAddCallback;
    // two-way binding: copies the edited text back into viewModel.searchText
    private androidx.databinding.InverseBindingListener etSearchinverseBindingListener = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings. It does nothing if the view
        // model or its searchText is null, so typing before setViewModel is not stored.
        @Override
        public void onChange() {
            java.lang.String searchTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            com.galsavik.fleetowner.globalSetting.viewModel.GlobalViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.searchText != null) {
                // When the binding observes searchText, this update returns through onFieldChange
                // as 0x4 and rebinds the field. TextViewBindingAdapter.setText leaves the EditText
                // alone when the text is unchanged, so the round trip neither loops nor resets the
                // cursor.
                viewModel.searchText.setValue(searchTextValue);
            }
        }
    };

    public ActivityGlobalSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGlobalSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single LiveData slot, searchText, registered under id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.ibGlobalBack.setTag(null);
        this.ivAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mBackCallback = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        mAddCallback = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside both masks in executeBindings. The next pass therefore sets the
                // text and installs the watcher and both listeners.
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
        // Only BR.viewModel is accepted. Other ids return false, and a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.globalSetting.viewModel.GlobalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.globalSetting.viewModel.GlobalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 reaches only the 0x7 mask. A new view model rebinds the text and moves the
            // slot-0 registration, but leaves the watcher and listeners alone, since they read
            // mViewModel when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot. Its change is recorded as 0x4 rather than 1<<0, because bit 0x1
        // already stands for the view model.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps any change that arrives
            // during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model or a null searchText yields null text in the field.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = mViewModel == null ? null : mViewModel.searchText;
        if ((dirtyFlags & 0x7L) != 0) {
            updateLiveDataRegistration(0, viewModelSearchText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchText == null ? null : viewModelSearchText.getValue());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watcher gets only the inverse listener; its before-change, on-change and
            // after-change callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchinverseBindingListener);
            this.ibGlobalBack.setOnClickListener(mBackCallback);
            this.ivAdd.setOnClickListener(mAddCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.galsavik.fleetowner.globalSetting.viewModel.GlobalViewModel viewModel = mViewModel;
        // A click with no view model, or with a null view, does nothing.
        if (viewModel != null && callbackArg_0 != null) {
            viewModel.onresorceClick(callbackArg_0.getId());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.searchText
    flag mapping end*/
}
