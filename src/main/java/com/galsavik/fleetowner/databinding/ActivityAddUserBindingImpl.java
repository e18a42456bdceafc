/*
 * Concrete binding for activity_add_user that routes clicks on five views to
 * UserViewModel.onresorceClick. The constructor collects the layout's views into a 26-slot array,
 * hands them to the parent by index, and creates one numbered OnClickListener per clickable view.
 * invalidateAll marks a full rebind, and executeBindings then attaches those listeners. Each click
 * arrives in _internalCallbackOnClick with its number and reads the current view model at that
 * moment, so swapping the model needs no new listeners.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.generated.callback.OnClickListener;

public class ActivityAddUserBindingImpl extends ActivityAddUserBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout view ids to their slots in the bindings array. Slots 0 to 5 are missing here
        // because mapBindings finds those views through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_ll, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.name_et, 8);
        sViewsWithIds.put(R.id.email_et, 9);
        sViewsWithIds.put(R.id.mobile_et, 10);
        sViewsWithIds.put(R.id.password_ll, 11);
        sViewsWithIds.put(R.id.password_et, 12);
        sViewsWithIds.put(R.id.repassword_ll, 13);
        sViewsWithIds.put(R.id.re_password_et, 14);
        sViewsWithIds.put(R.id.pinview_ll, 15);
        sViewsWithIds.put(R.id.pin_view_passcode, 16);
        sViewsWithIds.put(R.id.et1, 17);
        sViewsWithIds.put(R.id.et2, 18);
        sViewsWithIds.put(R.id.et3, 19);
        sViewsWithIds.put(R.id.et4, 20);
        sViewsWithIds.put(R.id.et5, 21);
        sViewsWithIds.put(R.id.et6, 22);
        sViewsWithIds.put(R.id.add_iv, 23);
        sViewsWithIds.put(R.id.edit_iv, 24);
        sViewsWithIds.put(R.id.add_tv, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener per clickable view, numbered 1 ibBack, 2 selectRoleTv, 3 ibPassword, 4
     * fleetOwnerPasscodeIV and 5 llAddNewUser, as executeBindings pairs them; each number is the
     * sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public ActivityAddUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, one slot for each index from 0 to 25 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAddUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange has nothing to handle.
        // Indexes 1 to 5 are the tagged clickable views, 0 is the root, and 6 and above come from
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.goodiebag.pinview.Pinview) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags by which mapBindings located these views and the root.
        this.fleetOwnerPasscodeIV.setTag(null);
        this.ibBack.setTag(null);
        this.ibPassword.setTag(null);
        this.llAddNewUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectRoleTv.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 2);
        mCallback82 = new OnClickListener(this, 5);
        mCallback80 = new OnClickListener(this, 3);
        mCallback78 = new OnClickListener(this, 1);
        mCallback81 = new OnClickListener(this, 4);
        // Requests the first rebind, so executeBindings runs and attaches the listeners.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, the one executeBindings checks before attaching listeners, then asks for
     * a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, including the all-ones starting value that
     * stands until the constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel; any other variable id is ignored and reported as not
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.user.view_model.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies observers of the viewModel property. executeBindings does nothing
     * for 0x1 alone, because the listeners read mViewModel at click time and so already reach the
     * new model.
     */
    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.user.view_model.UserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are tracked, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change made while this pass runs sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidation: flags of 0x1 from setViewModel
        // alone skip this block, while 0x3 runs it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fleetOwnerPasscodeIV.setOnClickListener(mCallback81);
            this.ibBack.setOnClickListener(mCallback78);
            this.ibPassword.setOnClickListener(mCallback80);
            this.llAddNewUser.setOnClickListener(mCallback82);
            this.selectRoleTv.setOnClickListener(mCallback79);
        }
    }
    /**
     * Every case passes the clicked view's id to onresorceClick, so the model tells the five views
     * apart by view id, not by sourceId. Clicks are ignored while the model is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galsavik.fleetowner.user.view_model.UserViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                    
                        // callback: viewModel::onresorceClick


                                viewModel.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                    
                        // callback: viewModel::onresorceClick


                                viewModel.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                    
                        // callback: viewModel::onresorceClick


                                viewModel.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                    
                        // callback: viewModel::onresorceClick


                                viewModel.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                    
                        // callback: viewModel::onresorceClick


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
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
