/*
 * Binds the user screen to a UserViewModel in two directions: the search EditText shows
 * viewModel.searchText and edits flow back into it, while three controls send their view id to
 * onresorceClick. Three dirty bits drive executeBindings: 0x1 when the observed searchText
 * LiveData changes, 0x2 when a new view model is set, and 0x4 for full invalidation. Any of the
 * three refreshes the search text, but only 0x4 installs the text watcher and the click listeners.
 * Typing makes a round trip: the watcher fires the inverse listener, which writes searchText,
 * whose observer sets 0x1 and schedules a pass that writes the same text back.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class ActivityUserBindingImpl extends ActivityUserBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root and slots 1 to 4 are the tagged views (ibBack, etSearch, ivAdd,
        // llAddNewUser). The views found by id alone therefore run from 5 to 14, giving 15 slots.
        sViewsWithIds.put(R.id.actionbar_ll, 5);
        sViewsWithIds.put(R.id.ll_user, 6);
        sViewsWithIds.put(R.id.ll_search_global, 7);
        sViewsWithIds.put(R.id.geofence_searchcard_view, 8);
        sViewsWithIds.put(R.id.global_search_ll, 9);
        sViewsWithIds.put(R.id.user_swipe_refresh, 10);
        sViewsWithIds.put(R.id.nestedScrollView, 11);
        sViewsWithIds.put(R.id.user_rv, 12);
        sViewsWithIds.put(R.id.progressLoadMore, 13);
        sViewsWithIds.put(R.id.no_data_tv, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 3, installed on llAddNewUser.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source id 1, installed on ibBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called through the text watcher that executeBindings attaches to etSearch. The write is
        // skipped when the view model or its searchText is null, so edits made before a view model
        // is set are not stored.
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.searchText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galsavik.fleetowner.user.view_model.UserViewModel viewModel = mViewModel;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;



            // Each reference is checked before use, since either the view model or its LiveData
            // may still be null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.searchText;

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    // setValue must run on the main thread, and it notifies the observers of
                    // searchText, this binding included. That notification leads to the echo pass
                    // described in executeBindings.
                    viewModelSearchText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus indices 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the searchText LiveData. The slots map by position, for
        // example 2 is etSearch, 10 is userSwipeRefresh and 14 is noDataTv.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            );
        // The four tagged views had their tags only so mapBindings could find them.
        this.etSearch.setTag(null);
        this.ibBack.setTag(null);
        this.ivAdd.setTag(null);
        this.llAddNewUser.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        // The first pass needs 0x4 to attach the watcher and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x4. Because executeBindings tests 0x7 for the text, this single
                // bit also refreshes the text and the LiveData subscription.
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
        // Only the viewModel id is accepted. A non-null value of another type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.user.view_model.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.user.view_model.UserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: setViewModel(vm) leaves flags at 0x2. Then 0x2 & 0x7 is non-zero, so the
            // subscription moves to vm.searchText and the text is reloaded; 0x2 & 0x4 is zero, so
            // the watcher and listeners are not re-added.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the searchText LiveData, is the only observed field; anything else
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        // A LiveData value change arrives as BR._all. Returning true makes the binding schedule a
        // rebind, which will see bit 0x1.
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.searchText.value
        java.lang.String viewModelSearchTextValue = null;
        // viewModel.searchText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        // viewModel
        com.galsavik.fleetowner.user.view_model.UserViewModel viewModel = mViewModel;

        // With a null view model, viewModelSearchText stays null, the registration is dropped and
        // the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.searchText
                viewModelSearchText = (viewModel != null) ? viewModel.searchText : null;
                // Moves the field-0 observer to the current searchText, or drops it when that is
                // null. The observer only takes effect while a lifecycle owner is set on this
                // binding.
                updateLiveDataRegistration(0, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.value
                    viewModelSearchTextValue = viewModelSearchText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The TextViewBindingAdapter.setText adapter leaves the EditText unchanged when its
            // text already matches. This stops the echo of the user's own typing from resetting
            // the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTextValue);
        }
        // The watcher and the click listeners are attached only after a full invalidation and stay
        // in place after that.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change hook is supplied, as the inverse listener. The three null
            // callbacks mean no other code is told about text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ibBack.setOnClickListener(mCallback1);
            this.ivAdd.setOnClickListener(mCallback2);
            this.llAddNewUser.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping ivAdd arrives with sourceId 2 and passes ivAdd's own view id to
        // onresorceClick. The three cases are identical apart from which listener called.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.user.view_model.UserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A null view model or a null view makes the click a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    if ((callbackArg_0) != null) {
                        // read viewModel
                        callbackArg_0.getId();
                        viewModel.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.user.view_model.UserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    if ((callbackArg_0) != null) {
                        // read viewModel
                        callbackArg_0.getId();
                        viewModel.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.user.view_model.UserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    if ((callbackArg_0) != null) {
                        // read viewModel
                        callbackArg_0.getId();
                        viewModel.onresorceClick(callbackArg_0.getId());
                    }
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
        flag 2 (0x4L): null
    flag mapping end*/
}
