/*
 * Concrete binding for the device list layout. It keeps etSearch and the view model's searchText
 * LiveData in sync in both directions and sends back-button clicks to the view model. setViewModel
 * sets dirty flag 0x2 and requests a rebind. executeBindings then re-registers the LiveData in
 * observer slot 0, copies its value into etSearch, and on the first pass (flag 0x4) also installs
 * the click listener and text watcher. Typing runs etSearchTextChangedListener, which writes the
 * text back into searchText; a LiveData change goes through onChangeViewModelSearchText, which
 * sets flag 0x1 so the next pass refreshes the field.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class AmazonDeviceListActivityBindingImpl extends AmazonDeviceListActivityBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 have no entry here: backIb and etSearch fill them, and the constructor
        // clears their tags.
        sViewsWithIds.put(R.id.actionbar_rl, 3);
        sViewsWithIds.put(R.id.tv_heading, 4);
        sViewsWithIds.put(R.id.nav_helpl, 5);
        sViewsWithIds.put(R.id.search_ll_new, 6);
        sViewsWithIds.put(R.id.search_ll, 7);
        sViewsWithIds.put(R.id.iv_filter, 8);
        sViewsWithIds.put(R.id.allvehicleSwipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.rv_devicelist, 10);
        sViewsWithIds.put(R.id.empty_view_rv_ll, 11);
        sViewsWithIds.put(R.id.empty_iv, 12);
        sViewsWithIds.put(R.id.empty_tv, 13);
        sViewsWithIds.put(R.id.ll_add, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mBackClickCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchTextChangedListener = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of etSearch and stores it in searchText only when both the view
        // model and its LiveData are non-null; otherwise the typed text is not recorded anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText
            //         is viewModel.searchText.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // One snapshot of mViewModel is used for both null checks and the write.
            com.galsavik.fleetowner.amazon.viewmodel.AmazonDeviceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchTextJavaLangObjectNull = (viewModel.searchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    // setValue is a LiveData main-thread call; text watcher callbacks run on the
                    // UI thread.
                    viewModel.searchText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public AmazonDeviceListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root in 0, backIb and etSearch in 1 and 2, and the twelve id-mapped views
        // in 3–14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AmazonDeviceListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because one observed field exists: slot 0, which tracks
        // viewModel.searchText.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.backIb.setTag(null);
        this.etSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickCallback = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the one-time setup flag, but the 0x7 checks in executeBindings include
                // 0x4, so the first pass also reads and writes the search text.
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
            setViewModel((com.galsavik.fleetowner.amazon.viewmodel.AmazonDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.amazon.viewmodel.AmazonDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any flags still pending, such as 0x1 from a text change, so no update
            // is lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged informs property observers first; requestRebind then schedules
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        // Only BR._all is handled. Returning true after setting 0x1 marks the search text as
        // needing a refresh.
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
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGetValue = null;
        com.galsavik.fleetowner.amazon.viewmodel.AmazonDeviceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;

        // Runs when any of the three flags is set. For example, if only searchText changed,
        // dirtyFlags is 0x1: this block and the setText below run, but the 0x4 listener setup is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.searchText;
                }
                // Registering on every pass keeps slot 0 observing the current view model's
                // LiveData; passing null when there is no view model drops the earlier
                // registration.
                updateLiveDataRegistration(0, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when 0x4 is set, which only invalidateAll does, so the listeners are
            // installed once per invalidation rather than on every text change.
            this.backIb.setOnClickListener(mBackClickCallback);
            // The last argument makes etSearch report edits to etSearchTextChangedListener; the
            // three null hooks mean no other text callbacks are attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchTextChangedListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes the value read above, which stays null when the view model or its LiveData is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Clicks are dropped when no view model is set or the clicked view is null. Otherwise the
        // view model receives the clicked view's id, so its handler can tell apart views that
        // share this path.
        com.galsavik.fleetowner.amazon.viewmodel.AmazonDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            if (callbackArg_0 != null) {
                // viewModel.onresourceClick(callbackArg_0.getId())
                callbackArg_0.getId();
                viewModel.onresourceClick(callbackArg_0.getId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
