/*
 * Binds a single video-button item to a PlayingVideoViewModel: the constructor maps a four-slot
 * array (root, image, label and the id-only container), the first binding pass attaches two click
 * listeners, and either click forwards the clicked view's id to the view model's onResourceClick.
 * mDirtyFlags, guarded by synchronized(this), records 0x1 for a new view model and 0x2 for
 * invalidation. Only 0x2 causes work in executeBindings, because no text is bound and clicks read
 * mViewModel at the moment they happen.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class PlayingVideoButtonBindingImpl extends PlayingVideoButtonBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ll_video has no binding expression, so it is found by id into slot 3 and gets no
        // listener.
        sViewsWithIds.put(R.id.ll_video, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * mCallback48 carries source id 1 and goes on ivVideo2; mCallback49 carries id 2 and goes on
     * tvVideo.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public PlayingVideoButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 image, 2 label, 3 container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlayingVideoButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivVideo2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVideo.setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback49 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1; nothing is lost, since a pass
                // with only 0x1 changes no view here.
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
        // Only BR.viewModel is accepted and returns true; other ids return false, and a non-null
        // object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.video_alerts.PlayingVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.video_alerts.PlayingVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Requests a pass that finds no work, since executeBindings tests only 0x2; the new
            // model still takes effect at the next click, which reads mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and zeroed under the lock so bits set during the pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a snapshot of 0x1 gives 0x1 & 0x2 = 0, so the listeners are not reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivVideo2.setOnClickListener(mCallback48);
            this.tvVideo.setOnClickListener(mCallback49);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Both cases forward the clicked view's id when a view model and view are present; the
        // view model tells the image and label apart by that id, and an unknown sourceId does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.video_alerts.PlayingVideoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click before any view model is set is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if ((view) != (null)) {
                        view.getId();
                        viewModel.onResourceClick(view.getId());
                    }
                }
                break;
            }
            // Source id 2, from tvVideo.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.video_alerts.PlayingVideoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if ((view) != (null)) {
                        view.getId();
                        viewModel.onResourceClick(view.getId());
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
