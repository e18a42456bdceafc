/*
 * Concrete binding for the tab screen: it maps the layout's views into slots, hands them to the
 * parent, and installs one click listener on the back button. Clicks reach
 * _internalCallbackOnClick, which forwards the clicked view's id to the current models value. Two
 * dirty flags drive executeBindings: 0x2 for the one-time listener setup and 0x1 for a changed
 * model.
 */
package com.galsavik.fleetowner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.amazon.viewmodel.AmazonDeviceViewModel;

public class AmazonDeviceTabLayoutActivityBindingImpl extends AmazonDeviceTabLayoutActivityBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to array slots; slot 0 (the root) and slot 1 (the back button) are not listed
        // here, yet the constructor still reads the ImageButton from bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_rl, 2);
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.tab_view, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AmazonDeviceTabLayoutActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the back button and the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AmazonDeviceTabLayoutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.backIb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 so the first executeBindings attaches mCallback1 to backIb.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.models == variableId) {
            setModels((AmazonDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModels(@Nullable AmazonDeviceViewModel Models) {
        // Sets flag 0x1 and requests a rebind, but 0x1 alone attaches nothing; the click handler
        // reads mModels at click time, so a new model takes effect on the next click.
        this.mModels = Models;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.models);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the setup flag installs the listener. Example: after construction the flags are
        // 0x2, so backIb gets mCallback1; a later setModels leaves 0x1, which is cleared with no
        // view change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backIb.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mModels once into a local so the null check and the call use the same model.
        com.galsavik.fleetowner.amazon.viewmodel.AmazonDeviceViewModel models = mModels;
        // models != null
        boolean modelsJavaLangObjectNull = false;



        modelsJavaLangObjectNull = (models) != (null);
        // A click before setModels, or after setting null, does nothing; otherwise the clicked
        // view's id is passed to onresourceClick.
        if (modelsJavaLangObjectNull) {



            if (callbackArg_0 != null)
            {
                callbackArg_0.getId();
                models.onresourceClick(callbackArg_0.getId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): models
        flag 1 (0x2L): null
    flag mapping end*/
}
