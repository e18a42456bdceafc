/*
 * Binds the licence list screen layout to a LicenceViewModel. It maps the layout into a
 * fifteen-slot view array once, keeps a bit set of what changed, and on each rebind pushes
 * viewModel.totalCount into the trip quota text view while observing that LiveData. Edits to that
 * text view flow back into totalCount through an inverse listener. Back, add-licence and
 * total-active-trips taps reach the view model's onresorceClick with the tapped view's id.
 * setViewModel, LiveData changes and invalidateAll only mark flags and request a rebind, and
 * executeBindings does the view work.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.licence_management.LicenceViewModel;

public class LicenceListActivityBindingImpl extends LicenceListActivityBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to slots 5 to 14 of the bindings array, while slots 0 to 4 hold the
        // root and the tagged views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_ll, 5);
        sViewsWithIds.put(R.id.count_ll, 6);
        sViewsWithIds.put(R.id.total_trip_quota_tv, 7);
        sViewsWithIds.put(R.id.line_tv, 8);
        sViewsWithIds.put(R.id.total_active_tv, 9);
        sViewsWithIds.put(R.id.active_licence_tv, 10);
        sViewsWithIds.put(R.id.rv_licence_list, 11);
        sViewsWithIds.put(R.id.no_data_rl, 12);
        sViewsWithIds.put(R.id.empty_iv, 13);
        sViewsWithIds.put(R.id.empty_tv, 14);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener totalTripQuotaCountTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.totalCount
            String text = TextViewBindingAdapter.getTextString(totalTripQuotaCountTv);
            // Reading mViewModel once into a local keeps the null check and the write on the same
            // object even if setViewModel runs meanwhile, and a null view model or null totalCount
            // drops the edit.
            LicenceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> totalCount = viewModel.totalCount;
                if (totalCount != null) {
                    totalCount.setValue(text);
                }
            }
        }
    };
    // dirty bits: 0x1 viewModel.totalCount, 0x2 viewModel, 0x4 initial bind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mAddLicenceClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mBackClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mTotalActiveTripsClickCallback;

    /**
     * mapBindings walks root and fills a 15-slot array with the root at slot 0, then the private
     * constructor casts each slot to its view type.
     */
    public LicenceListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LicenceListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 is viewModel.totalCount, matching
        // onFieldChange and updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.addLicenceDialogLl.setTag(null);
        this.ibBack.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.totalActiveTripsRl.setTag(null);
        this.totalTripQuotaCountTv.setTag(null);
        setRootTag(root);
        // listeners
        mAddLicenceClickCallback = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 3);
        mBackClickCallback = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        mTotalActiveTripsClickCallback = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        // Sets only the initial-bind bit, so the first executeBindings both attaches the listeners
        // and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other bits, which loses nothing because 0x4
                // alone makes executeBindings run both blocks under the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags start at -1, so a binding counts as pending from construction until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled, and any other id returns false without touching state.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.licence_management.LicenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.licence_management.LicenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read totalCount from the new view model and move the
            // LiveData observation to it, while the listeners are not reattached because 0x4 stays
            // clear.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalCount, int fieldId) {
        // LiveData changes arrive with BR._all, and marking 0x1 and returning true leads to a
        // rebind that re-reads the value.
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
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets new
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalCountGet = null;
        com.galsavik.fleetowner.licence_management.LicenceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalCount = null;

        // Any of the three bits leads here. For example, setViewModel alone gives 0x2, and 0x2 &
        // 0x7 is nonzero, so totalCount is re-read and re-registered while the 0x4 block is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.totalCount
                    viewModelTotalCount = viewModel.totalCount;
                }
                // Called even when the view model or totalCount is null, so slot 0 follows the
                // current view model's LiveData.
                updateLiveDataRegistration(0, viewModelTotalCount);


                if (viewModelTotalCount != null) {
                    // read viewModel.totalCount.getValue()
                    viewModelTotalCountGet = viewModelTotalCount.getValue();
                }
        }
        // Listeners and the text watcher are attached only on the initial bind or after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addLicenceDialogLl.setOnClickListener(mAddLicenceClickCallback);
            this.ibBack.setOnClickListener(mBackClickCallback);
            this.totalActiveTripsRl.setOnClickListener(mTotalActiveTripsClickCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.totalTripQuotaCountTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, totalTripQuotaCountTvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or null LiveData value leaves viewModelTotalCountGet null, and
            // that null is what is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTripQuotaCountTv, viewModelTotalCountGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Every case passes the clicked view's id to the same onresorceClick, so telling the
        // buttons apart is left to the view model, and nothing happens when the view model or view
        // is null.
        switch(sourceId) {
            case 3: {
                // add licence
                boolean viewModelNotNull = false;
                com.galsavik.fleetowner.licence_management.LicenceViewModel viewModel = mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    if (view != null) {
                        view.getId();
                        viewModel.onresorceClick(view.getId());
                    }
                }
                break;
            }
            case 1: {
                // back button
                boolean viewModelNotNull = false;
                com.galsavik.fleetowner.licence_management.LicenceViewModel viewModel = mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    if (view != null) {
                        view.getId();
                        viewModel.onresorceClick(view.getId());
                    }
                }
                break;
            }
            case 2: {
                // total active trips
                boolean viewModelNotNull = false;
                com.galsavik.fleetowner.licence_management.LicenceViewModel viewModel = mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    if (view != null) {
                        view.getId();
                        viewModel.onresorceClick(view.getId());
                    }
                }
                break;
            }
        }
    }

    
}
