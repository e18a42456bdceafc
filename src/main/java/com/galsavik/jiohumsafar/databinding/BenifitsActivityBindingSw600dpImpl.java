/*
 * Binds the same activity_benifits views and model as the other BenifitsActivityBinding subclass,
 * and behaves the same way. Slot 0 is the root ConstraintLayout, slot 1 is closeIb and slot 2 is
 * sliderView. Construction clears tags, creates one listener with source id 1 and calls
 * invalidateAll. Its 0x2 bit makes executeBindings attach that listener to closeIb. Clicks go to
 * onResorceClick, with closeIb's view id, on whatever model is set at click time. setViewModel
 * only records the model and raises bit 0x1.
 */
package com.galsavik.jiohumsafar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.generated.callback.OnClickListener;

public class BenifitsActivityBindingSw600dpImpl extends BenifitsActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slider_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public BenifitsActivityBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are enough because the highest index used below is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BenifitsActivityBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.smarteist.autoimageslider.SliderView) bindings[2]
            );
        this.closeIb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keeping this binding on the root view lets it be found from that view afterwards.
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit is the only one executeBindings checks, so replacing the whole value
                // here loses nothing.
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
        // Only id 16 is handled, casting the value to BenifitsViewModal. Any other id yields
        // false.
        if (16 == variableId) {
            setViewModel((com.galsavik.jiohumsafar.signup.benifits.BenifitsViewModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.jiohumsafar.signup.benifits.BenifitsViewModal ViewModel) {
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
            // The snapshot and reset happen under the same lock as the writers, so no flag set
            // concurrently can be cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeIb.setOnClickListener(mCallback29);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galsavik.jiohumsafar.signup.benifits.BenifitsViewModal viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // A null model or null view makes the click a no-op. The single source id needs no
        // dispatch.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
            callbackArg_0.getId();
            viewModel.onResorceClick(callbackArg_0.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
