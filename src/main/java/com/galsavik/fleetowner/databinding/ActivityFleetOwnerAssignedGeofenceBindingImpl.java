/*
 * Binds the assigned-geofence screen to an AssignedGeofenceViewModel. The search EditText and
 * viewModel.searchText are kept in sync both ways, and clicks on the back button and the add icon
 * go to the view model. Setters and LiveData change notices OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the object lock and updates views
 * according to which bits were set. Each click listener is an OnClickListener tagged with id 1 or
 * 2, and both call back into _internalCallbackOnClick, where that id picks the branch.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class ActivityFleetOwnerAssignedGeofenceBindingImpl
        extends ActivityFleetOwnerAssignedGeofenceBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout view ids to slots in the array that mapBindings fills; slots 0 to 3 (root,
        // ibGeofenceBack, etSearch, ivAdd) are not listed because they are found through view
        // tags, which is why the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_ll, 4);
        sViewsWithIds.put(R.id.ll_global_items, 5);
        sViewsWithIds.put(R.id.ll_search_global, 6);
        sViewsWithIds.put(R.id.geofence_searchcard_view, 7);
        sViewsWithIds.put(R.id.global_search_ll, 8);
        sViewsWithIds.put(R.id.vehiclestatusSwipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.rv_global, 11);
        sViewsWithIds.put(R.id.empty_ll, 12);
        sViewsWithIds.put(R.id.empty_tv, 13);
        sViewsWithIds.put(R.id.progressLoadMore, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mIbGeofenceBackClickListener;
    /**
     * Both listeners are built once in the constructor and attached to their views in
     * executeBindings when the invalidateAll bit 0x4 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mIvAddClickListener;
    // two-way binding: copies the edited text back into viewModel.searchText
    private androidx.databinding.InverseBindingListener etSearchinverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs from the text watcher whenever etSearch changes; if the view model or its
            // searchText is null the edit is dropped, so text typed before setViewModel is not
            // stored.
            java.lang.String searchTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            com.galsavik.fleetowner.assigned_geofence.viewmodel.AssignedGeofenceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = viewModel.searchText;
                if (viewModelSearchText != null) {
                    // setValue fires onChangeViewModelSearchText, which marks bit 0x1 and leads to
                    // setText on the same view; the adapter leaves the view alone when the text is
                    // equal, so the round trip does not loop.
                    viewModelSearchText.setValue(searchTextValue);
                }
            }
        }
    };

    public ActivityFleetOwnerAssignedGeofenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14, the highest index used in sViewsWithIds being 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityFleetOwnerAssignedGeofenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is viewModel.searchText,
        // registered as local field 0 in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.EditText) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (android.widget.ProgressBar) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
        );
        this.etSearch.setTag(null);
        this.ibGeofenceBack.setTag(null);
        this.ivAdd.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mIbGeofenceBackClickListener = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        mIvAddClickListener = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        // Called last so that the first executeBindings finds both listeners built before it
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 falls inside the 0x7 mask, so one pass re-reads the
            // text and also reattaches the watcher and listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; false tells the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.assigned_geofence.viewmodel.AssignedGeofenceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.assigned_geofence.viewmodel.AssignedGeofenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read searchText from the new model and move the LiveData
            // observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot given to viewModel.searchText by updateLiveDataRegistration(0,
        // ...); any other id is not watched and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        // LiveData reports its changes with BR._all; returning true makes the base class schedule
        // a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        com.galsavik.fleetowner.assigned_geofence.viewmodel.AssignedGeofenceViewModel viewModel = mViewModel;

        // Mask 0x7 covers searchText (0x1), viewModel (0x2) and invalidateAll (0x4); for example
        // after setViewModel the flags are 0x2, and 0x2 & 0x7 = 2, so the text is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.searchText;
                }
                // Moves the observation on slot 0 to the current LiveData, or drops it when there
                // is no view model.
                updateLiveDataRegistration(0, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelSearchTextGet = viewModelSearchText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTextGet);
        }
        // Only the invalidateAll bit attaches the watcher and listeners; a later setViewModel does
        // not need them again because clicks read mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchinverseBindingListener);
            this.ibGeofenceBack.setOnClickListener(mIbGeofenceBackClickListener);
            this.ivAdd.setOnClickListener(mIvAddClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // sourceId is the id each OnClickListener was built with, 1 for the back button and 2 for
        // the add icon; both pass the clicked view's id to onresorceClick, and clicks with no view
        // model are dropped.
        switch(sourceId) {
            case 1: {
                // ibGeofenceBack
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.assigned_geofence.viewmodel.AssignedGeofenceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackView != null) {




                    callbackView.getId();
                    viewModel.onresorceClick(callbackView.getId());
                }
                break;
            }
            case 2: {
                // ivAdd
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.assigned_geofence.viewmodel.AssignedGeofenceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackView != null) {




                    callbackView.getId();
                    viewModel.onresorceClick(callbackView.getId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
