/*
 * Binds PlayingRequestVideoViewModel to the request-video screen by collecting the layout's views
 * into an Object array, passing them to the parent constructor, and pushing model data into the
 * views whenever a rebind runs. setViewModel and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under a lock, writes the model's
 * vehicleRegNO into headerTv when either bit is set, and attaches the back-button listener only
 * after a full invalidation. Clicks on ibBack come back through _internalCallbackOnClick, which
 * forwards the clicked view's id to the model's onResourceClick.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class PlayingRequestVideoActivityBindingImpl extends PlayingRequestVideoActivityBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 13 are found by id. Slots 0, 1 and 2 (the root, ibBack and headerTv) have no
        // entry here, and the constructor reads them from those slots and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_ll, 3);
        sViewsWithIds.put(R.id.rl_videoscreen, 4);
        sViewsWithIds.put(R.id.videoView1, 5);
        sViewsWithIds.put(R.id.bar_progress, 6);
        sViewsWithIds.put(R.id.zoom_map_iv, 7);
        sViewsWithIds.put(R.id.ll_short_screen, 8);
        sViewsWithIds.put(R.id.button1, 9);
        sViewsWithIds.put(R.id.button2, 10);
        sViewsWithIds.put(R.id.button3, 11);
        sViewsWithIds.put(R.id.button4, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with source id 1 and attached to ibBack in executeBindings, so
     * back-button clicks arrive at _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public PlayingRequestVideoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 14-slot array (indexes 0 to 13), which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PlayingRequestVideoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field of the model is watched, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (ImageButton) bindings[1]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[13]
            , (RelativeLayout) bindings[4]
            , (VideoView) bindings[5]
            , (ImageView) bindings[7]
            );
        this.headerTv.setTag(null);
        this.ibBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback29 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        // Forces the first rebind so the header text and the back-button listener are set before
        // any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. The header check masks with 0x3, so 0x2 & 0x3 = 0x2 is
                // non-zero and the text is still written, and the listener check masks with 0x2
                // alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.video_alerts.PlayingRequestVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.video_alerts.PlayingRequestVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 re-runs only the header write, because 0x1 & 0x2 = 0 skips reattaching the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel property changed, before the views
        // catch up on the next rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a setViewModel that runs during the binding
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVehicleRegNO = null;
        com.galsavik.fleetowner.video_alerts.PlayingRequestVideoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, viewModelVehicleRegNO stays null and the header is given null
                // text.
                if (viewModel != null) {
                    // read viewModel.vehicleRegNO
                    viewModelVehicleRegNO = viewModel.vehicleRegNO;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTv, viewModelVehicleRegNO);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This is reached only on full invalidation, which happens once in the constructor
            // unless invalidateAll is called again.
            this.ibBack.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galsavik.fleetowner.video_alerts.PlayingRequestVideoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The model is read into a local once, and the click is dropped when either it or the
        // clicked view is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




            // Passes the id of the clicked view, which is ibBack because mCallback29 is attached
            // only there.
            viewModel.onResourceClick(callbackArg_0.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
