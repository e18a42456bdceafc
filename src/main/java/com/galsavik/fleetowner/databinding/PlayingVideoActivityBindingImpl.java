/*
 * Binds the playing-video screen's layout to a PlayingVideoViewModel: the constructor locates
 * every view once, creates thirteen click listeners and marks the bindings dirty, and
 * executeBindings later copies six string fields of the view model into text views and attaches
 * the listeners. Shared state is mDirtyFlags, a bit set guarded by synchronized(this):
 * setViewModel raises 0x1, invalidateAll sets 0x2, and executeBindings snapshots and clears it
 * before acting on the bits it saw. Each click lands in _internalCallbackOnClick, which reads the
 * current view model at that moment and forwards the clicked view's id to onResourceClick, so a
 * click before any view model is set does nothing.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

/**
 * Implements the callback Listener interface so the listener objects built in the constructor can
 * route clicks back into this binding; the public view fields live in PlayingVideoActivityBinding
 * and are filled through the super constructor.
 */
public class PlayingVideoActivityBindingImpl extends PlayingVideoActivityBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no include tags to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array;
     * these take slots 21 to 34, after the root at 0 and the tagged views at 1 to 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number here must match the index the private constructor reads and casts, e.g. slot
        // 23 is read as the VideoView for videoView1, so a changed view type in the layout shows
        // up as a ClassCastException there.
        sViewsWithIds.put(R.id.actionbar_ll, 21);
        sViewsWithIds.put(R.id.rl_videoscreen, 22);
        sViewsWithIds.put(R.id.videoView1, 23);
        sViewsWithIds.put(R.id.bar_progress, 24);
        sViewsWithIds.put(R.id.zoom_map_iv, 25);
        sViewsWithIds.put(R.id.ll_short_screen, 26);
        sViewsWithIds.put(R.id.button1, 27);
        sViewsWithIds.put(R.id.button2, 28);
        sViewsWithIds.put(R.id.button3, 29);
        sViewsWithIds.put(R.id.button4, 30);
        // recyclerView and the three tv_ views get slots so the base class can expose them, but
        // nothing in this class binds text or listeners to them.
        sViewsWithIds.put(R.id.recyclerView, 31);
        sViewsWithIds.put(R.id.tv_vehicle, 32);
        sViewsWithIds.put(R.id.tv_driver, 33);
        sViewsWithIds.put(R.id.tv_alert, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener field is created once in the constructor with a fixed source id and attached
     * in executeBindings; the number in the field name is not the source id, e.g. mCallback35
     * carries id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the inflated tree from root into a 35-slot array (indices 0 to 34),
     * filling slots by binding tag or through sViewsWithIds, and hands it to the private
     * constructor.
     */
    public PlayingVideoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private PlayingVideoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are registered; onFieldChange
        // returns false to match.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.VideoView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            );
        // Clears the binding tags on each tagged view now that mapBindings has used them to find
        // it.
        this.headerTv.setTag(null);
        this.ibBack.setTag(null);
        this.ivVideo1.setTag(null);
        this.ivVideo2.setTag(null);
        this.ivVideo3.setTag(null);
        this.ivVideo4.setTag(null);
        this.llVideo1.setTag(null);
        this.llVideo2.setTag(null);
        this.llVideo3.setTag(null);
        this.llVideo4.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is held only in this class, not in the base
        // class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlertName.setTag(null);
        this.tvAlertTime.setTag(null);
        this.tvDriverMobileNo.setTag(null);
        this.tvDriverName.setTag(null);
        this.tvVehicleName.setTag(null);
        this.tvVehicleRegNo.setTag(null);
        this.tvVideo1.setTag(null);
        this.tvVideo2.setTag(null);
        this.tvVideo3.setTag(null);
        this.tvVideo4.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 10);
        mCallback35 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 6);
        // Source id 1 goes to the back button; ids 2 to 13 go in groups of three (container,
        // image, label) to the four video entries, matching the assignments in executeBindings.
        mCallback30 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 13);
        mCallback36 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 7);
        mCallback32 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 8);
        mCallback33 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 11);
        mCallback38 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 9);
        mCallback34 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 5);
        mCallback41 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 12);
        // Sets flag 0x2, so the first pass attaches every listener and, since the 0x3 test also
        // matches 0x2, sets the texts, to null if no view model has been set yet.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, dropping a pending 0x1; nothing is lost because the 0x3
     * test in executeBindings still fires on 0x2 alone and rereads mViewModel.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a binding pass rather than running executeBindings inline.
        requestRebind();
    }

    /**
     * True while any bit is set, that is between a setViewModel or invalidateAll and the next
     * executeBindings, which zeroes the flags.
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
     * Only BR.viewModel is accepted and returns true; any other id returns false and changes
     * nothing. A non-null object of another type throws ClassCastException at the cast, while null
     * is accepted and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Stored before the flag is raised, so the pass requested below reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in so an already pending 0x2 survives alongside the view-model bit.
            mDirtyFlags |= 0x1L;
        }
        // ViewDataBinding extends BaseObservable, so observers of this binding's viewModel
        // property are told it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is no field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * One binding pass: reads and zeroes the dirty flags under the lock, then works only from that
     * snapshot, so a setViewModel arriving mid-pass sets fresh bits and gets a pass of its own.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel swaps
        // it meanwhile.
        com.galsavik.fleetowner.video_alerts.PlayingVideoViewModel viewModel = mViewModel;
        java.lang.String viewModelDriverMobileNO = null;
        java.lang.String viewModelAlertTime = null;
        java.lang.String viewModelAlertName = null;
        java.lang.String viewModelDriverName = null;
        java.lang.String viewModelVehicleRegNO = null;
        java.lang.String viewModelVehicleName = null;

        // Either bit triggers the text update. Example: after only setViewModel the snapshot is
        // 0x1, and 0x1 & 0x3 = 0x1, so the six strings are read; after only invalidateAll it is
        // 0x2, which also matches.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model all six locals stay null, so the text views below are set to
                // null rather than left as they were.
                if (viewModel != null) {
                    // read viewModel.driverMobileNO
                    viewModelDriverMobileNO = viewModel.driverMobileNO;
                    // read viewModel.alertTime
                    viewModelAlertTime = viewModel.alertTime;
                    // read viewModel.alertName
                    viewModelAlertName = viewModel.alertName;
                    // read viewModel.driverName
                    viewModelDriverName = viewModel.driverName;
                    // read viewModel.vehicleRegNO
                    viewModelVehicleRegNO = viewModel.vehicleRegNO;
                    // read viewModel.vehicleName
                    viewModelVehicleName = viewModel.vehicleName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text already matches. The
            // alert name is shown twice, in headerTv and in tvAlertName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTv, viewModelAlertName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlertName, viewModelAlertName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlertTime, viewModelAlertTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverMobileNo, viewModelDriverMobileNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverName, viewModelDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleName, viewModelVehicleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleRegNo, viewModelVehicleRegNO);
        }
        // Listeners depend on nothing in the view model, so only the invalidate bit attaches them.
        // Example: a snapshot of 0x1 gives 0x1 & 0x2 = 0 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ibBack.setOnClickListener(mCallback30);
            this.ivVideo1.setOnClickListener(mCallback32);
            this.ivVideo2.setOnClickListener(mCallback35);
            this.ivVideo3.setOnClickListener(mCallback38);
            this.ivVideo4.setOnClickListener(mCallback41);
            // Container, image and label of each video entry get separate listeners, but every
            // listener ends in the same onResourceClick call.
            this.llVideo1.setOnClickListener(mCallback31);
            this.llVideo2.setOnClickListener(mCallback34);
            this.llVideo3.setOnClickListener(mCallback37);
            this.llVideo4.setOnClickListener(mCallback40);
            this.tvVideo1.setOnClickListener(mCallback33);
            this.tvVideo2.setOnClickListener(mCallback36);
            this.tvVideo3.setOnClickListener(mCallback39);
            this.tvVideo4.setOnClickListener(mCallback42);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // All thirteen cases do the same thing: with a view model and view present,
        // onResourceClick receives the clicked view's layout id, so the view model tells buttons
        // apart by view id, not by sourceId. A sourceId outside 1 to 13 matches no case and does
        // nothing.
        switch(sourceId) {
            // Source id 1, attached to ibBack, so the back button reaches the view model through
            // onResourceClick like the other buttons.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.video_alerts.PlayingVideoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // If no view model is set, the click is dropped without error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if ((view) != (null)) {
                        view.getId();
                        viewModel.onResourceClick(view.getId());
                    }
                }
                break;
            }
            // Source id 2, attached to llVideo1.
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
            // Source id 3, attached to ivVideo1.
            case 3: {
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
            // Source id 4, attached to tvVideo1.
            case 4: {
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
            // Source id 5, attached to llVideo2.
            case 5: {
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
            // Source id 6, attached to ivVideo2.
            case 6: {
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
            // Source id 7, attached to tvVideo2.
            case 7: {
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
            // Source id 8, attached to llVideo3.
            case 8: {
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
            // Source id 9, attached to ivVideo3.
            case 9: {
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
            // Source id 10, attached to tvVideo3.
            case 10: {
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
            // Source id 11, attached to llVideo4.
            case 11: {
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
            // Source id 12, attached to ivVideo4.
            case 12: {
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
            // Source id 13, attached to tvVideo4.
            case 13: {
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
