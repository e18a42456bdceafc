/*
 * Finds the back alert dialog's views, puts one click listener each on ivBack, tvClose and tvOk,
 * and forwards every click to the current view model. The constructor maps the layout into an
 * eight-slot array, clears the view tags, builds the three listeners and calls invalidateAll. That
 * call sets the 0x2 dirty bit and requests the executeBindings pass that installs the listeners.
 * setViewModel only stores the model and sets bit 0x1, which executeBindings never tests, because
 * the listeners read mViewModel at click time. mDirtyFlags is the shared state and is read and
 * written under the instance lock.
 */
package com.galsavik.jiohumsafar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.generated.callback.OnClickListener;

public class BackAlertDialogBindingImpl extends BackAlertDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array: successLl lands at index 4, txTitle at 5,
        // tvMessage at 6 and tvErrorMsg at 7. Slot 0 is the root, and slots 1 to 3 hold the
        // clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.success_ll, 4);
        sViewsWithIds.put(R.id.tx_title, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
        sViewsWithIds.put(R.id.tv_error_msg, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public BackAlertDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BackAlertDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared once mapping is done, and setRootTag stores this binding on the root so
        // it can be looked up from that view later.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClose.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 2);
        mCallback35 = new OnClickListener(this, 3);
        mCallback33 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so a pending 0x1 bit is dropped.
                // Nothing is lost, because executeBindings acts only on 0x2.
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
        // 16 is the only variable id this binding accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (16 == variableId) {
            setViewModel((com.galsavik.jiohumsafar.signup.back_alert_popup.BackAlertViewModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.jiohumsafar.signup.back_alert_popup.BackAlertViewModal ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // The flags are copied and reset inside the lock, so a setViewModel or invalidateAll
            // that arrives during the pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback33);
            this.tvClose.setOnClickListener(mCallback34);
            this.tvOk.setOnClickListener(mCallback35);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galsavik.jiohumsafar.signup.back_alert_popup.BackAlertViewModal viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // Every case passes the clicked view's id to onResorceClick, so the view model tells the
        // three views apart by id. For example, a tap on tvOk arrives as source 3 and calls
        // onResorceClick with tvOk's id. With no model set, or a null view, the click does
        // nothing.
        switch(sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    callbackArg_0.getId();
                    viewModel.onResorceClick(callbackArg_0.getId());
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    callbackArg_0.getId();
                    viewModel.onResorceClick(callbackArg_0.getId());
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    callbackArg_0.getId();
                    viewModel.onResorceClick(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
