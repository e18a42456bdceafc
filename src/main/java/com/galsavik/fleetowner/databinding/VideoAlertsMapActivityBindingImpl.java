/*
 * Binds the video alerts map screen to a VideoAlertsMapViewModel and forwards back button taps to
 * it. The constructor maps five views into slots, passes them to the superclass, creates the click
 * callback and invalidates, so the first executeBindings attaches the listener. setModels and
 * setVariable record changes in mDirtyFlags, which executeBindings reads and clears under a lock.
 * Taps reach _internalCallbackOnClick, which reads mModels at click time and calls onresorceClick
 * with the tapped view's id.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class VideoAlertsMapActivityBindingImpl extends VideoAlertsMapActivityBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are not keyed here; the constructor reads them as the root layout and the
        // back button, whose tags it clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_ll, 2);
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.main_ll, 4);
    }
    /**
     * Bit 0x1 marks a new model and 0x2 a full rebind. -1 sets every bit, so the binding is
     * pending from creation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public VideoAlertsMapActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length, covering indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoAlertsMapActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ibBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright. That is the only bit executeBindings tests, so nothing it
                // uses is lost.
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
        // Only BR.models is accepted; other ids return false, and a value of the wrong type fails
        // at the cast.
        if (BR.models == variableId) {
            setModels((com.galsavik.fleetowner.video_alerts.VideoAlertsMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModels(@Nullable com.galsavik.fleetowner.video_alerts.VideoAlertsMapViewModel Models) {
        this.mModels = Models;
        synchronized(this) {
            // 0x1 is never tested in executeBindings, so a new model causes a pass that changes no
            // view. Taps still reach it because the callback reads mModels directly.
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
        // The listener is attached only when 0x2 is set, on the first pass or after invalidateAll,
        // and is left in place afterwards.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ibBack.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.galsavik.fleetowner.video_alerts.VideoAlertsMapViewModel models = mModels;
        // models != null
        boolean modelsJavaLangObjectNull = false;



        // A tap before any model is set is ignored rather than failing.
        modelsJavaLangObjectNull = (models) != (null);
        if (modelsJavaLangObjectNull) {




            int callbackArg_0_getId_int_com_galsavik_fleetowner_R_id = 0;


            // A null view also drops the tap, so the model only ever sees a real view id.
            if (callbackArg_0 != null) {
                // read callbackArg_0.getId()
                callbackArg_0_getId_int_com_galsavik_fleetowner_R_id = callbackArg_0.getId();
                models.onresorceClick(callbackArg_0_getId_int_com_galsavik_fleetowner_R_id);
            }
        }
    }
}
