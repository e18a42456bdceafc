/*
 * Binds the video alerts list screen to a VideoAlertsListViewModel and sends taps on the back
 * button into that view model. The constructor maps the inflated views into an indexed array and
 * passes them to the superclass. It then creates the click callback and calls invalidateAll, so
 * the first executeBindings attaches the listener. setViewModel and setVariable mark the binding
 * dirty through mDirtyFlags, which executeBindings copies and clears under a lock. Clicks land in
 * _internalCallbackOnClick, which reads the view model at click time, so a model set after the
 * listener is attached still receives them.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class VideoAlertsListActivityBindingImpl extends VideoAlertsListActivityBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not keyed here;
        // the constructor reads them as the root layout and the back button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_ll, 2);
        sViewsWithIds.put(R.id.search_ll, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.no_data_rl, 6);
        sViewsWithIds.put(R.id.empty_iv, 7);
        sViewsWithIds.put(R.id.empty_tv, 8);
    }
    /**
     * Bit 0x1 marks a changed view model and 0x2 a full rebind. Starting at -1 sets every bit, so
     * the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public VideoAlertsListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, covering the indices 0 through 8 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoAlertsListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.ibBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback1 is assigned, so that the 0x2 pass in executeBindings attaches
        // a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone drives the listener step, and a pending 0x1
                // can be dropped because no view reads the model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.video_alerts.VideoAlertsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.video_alerts.VideoAlertsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new view model re-runs the pass but updates no
            // view. Clicks still reach the new model because the callback reads mViewModel itself.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Copying and clearing under the lock means a flag set during the pass schedules a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags 0x2 from invalidateAll attach the listener. Flags 0x1 from setViewModel alone give
        // 0x1 & 0x2 = 0, so the step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ibBack.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.galsavik.fleetowner.video_alerts.VideoAlertsListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the tap is dropped silently.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            int callbackArg_0_getId_int_com_galsavik_fleetowner_R_id = 0;


            // A null view also drops the tap, so onresorceClick only receives a real view id, such
            // as the back button's.
            if (callbackArg_0 != null) {
                // read callbackArg_0.getId()
                callbackArg_0_getId_int_com_galsavik_fleetowner_R_id = callbackArg_0.getId();
                viewModel.onresorceClick(callbackArg_0_getId_int_com_galsavik_fleetowner_R_id);
            }
        }
    }
}
