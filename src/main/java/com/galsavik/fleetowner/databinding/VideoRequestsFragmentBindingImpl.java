/*
 * Connects the video requests fragment layout to a VideoRequestsViewModel so that two views
 * forward clicks to it. No view shows model data and no LiveData is observed. Binding therefore
 * only has to attach listeners once, on the initial pass. Setting the model marks a flag and
 * requests a rebind but changes no view. At click time, the listeners read whatever mModels holds
 * then.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class VideoRequestsFragmentBindingImpl extends VideoRequestsFragmentBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views 3 to 9 are found by resource id. Indexes 1 and 2 are found by binding tags, and
        // index 0 is the root.
        sViewsWithIds.put(R.id.date_tv, 3);
        sViewsWithIds.put(R.id.swipe_rl, 4);
        sViewsWithIds.put(R.id.list_rv, 5);
        sViewsWithIds.put(R.id.no_data_ll, 6);
        sViewsWithIds.put(R.id.empty_iv, 7);
        sViewsWithIds.put(R.id.empty_tv, 8);
        sViewsWithIds.put(R.id.empty_description_tv, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mCallback107 reports source id 1 (dateRl) and mCallback108 reports source id 2
     * (newRequestBtn).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    // 0x1: models, 0x2: initial bind
    private long mDirtyFlags = -1L;
    public VideoRequestsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VideoRequestsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here registers LiveData or observables.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Clears the binding tags only on the views that were found by tag.
        this.dateRl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newRequestBtn.setTag(null);
        setRootTag(root);
        mCallback107 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        mCallback108 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2, so the first pass attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any pending 0x1. That is harmless here because bit 0x1
                // drives no view update.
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
        if (BR.models == variableId) {
            setModels((com.galsavik.fleetowner.video_alerts.VideoRequestsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModels(@Nullable com.galsavik.fleetowner.video_alerts.VideoRequestsViewModel Models) {
        this.mModels = Models;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings tests only 0x2. Replacing the model reaches the
            // click path through mModels, not through a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.models);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no local fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once. Later passes triggered by setModels do nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.dateRl.setOnClickListener(mCallback107);
            this.newRequestBtn.setOnClickListener(mCallback108);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // models
        com.galsavik.fleetowner.video_alerts.VideoRequestsViewModel models = mModels;
        // models != null
        boolean modelsJavaLangObjectNull = false;



        // Both ids call onresourceClick with the view's id, and the model distinguishes dateRl
        // from newRequestBtn by that id. If mModels is null when the click happens, the click is
        // ignored.
        switch(sourceId) {
            case 1: {
                modelsJavaLangObjectNull = (models) != (null);
                if (modelsJavaLangObjectNull && callbackArg_0 != null) {



                    models.onresourceClick(((android.view.View) callbackArg_0).getId());
                }
                break;
            }
            case 2: {
                modelsJavaLangObjectNull = (models) != (null);
                if (modelsJavaLangObjectNull && callbackArg_0 != null) {



                    models.onresourceClick(((android.view.View) callbackArg_0).getId());
                }
                break;
            }
        }
    }
}
