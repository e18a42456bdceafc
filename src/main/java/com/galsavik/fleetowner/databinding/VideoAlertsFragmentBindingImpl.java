/*
 * Connects four clickable views of the fragment_video_alerts layout to the model in mModels.
 * mapBindings fills 12 view slots from the id table and the view tags. The private constructor
 * passes eleven of them to VideoAlertsFragmentBinding and builds four listeners, and the first
 * executeBindings pass attaches those listeners. Each click reaches _internalCallbackOnClick,
 * which reads mModels at that moment and calls onresourceClick with the clicked view's id.
 * mDirtyFlags, locked on this object, links setModels, invalidateAll and executeBindings.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class VideoAlertsFragmentBindingImpl extends VideoAlertsFragmentBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for slots 5 to 11; slots 1 to 4 hold the four clickable views, which have
     * no entry here, and slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_ll, 5);
        sViewsWithIds.put(R.id.generate_report_ll, 6);
        sViewsWithIds.put(R.id.vehicle_ll, 7);
        sViewsWithIds.put(R.id.vehicle_rl, 8);
        sViewsWithIds.put(R.id.alert_ll, 9);
        sViewsWithIds.put(R.id.alerts_rl, 10);
        sViewsWithIds.put(R.id.date_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Names do not track source ids; mCallback13, for example, carries id 4 and is attached to
     * generateLl.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public VideoAlertsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VideoAlertsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass constructor by position, and slot 0 is not among them; the 0
        // declares that no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Clears the tags left on the views in slots 1 to 4 and on the root.
        this.dateLl.setTag(null);
        this.generateLl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectAlert.setTag(null);
        this.selectVehicle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 3);
        // These ids pair with views in executeBindings as follows: 1 selectVehicle, 2 selectAlert,
        // 3 dateLl, 4 generateLl.
        mCallback13 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        // Called only after the listeners exist, since the pass it schedules attaches them.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x2 and discards any pending 0x1; executeBindings does not depend
     * on 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction, setModels or invalidateAll until executeBindings zeroes the mask.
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
     * Returns false and ignores the value for any id other than BR.models; a value of another type
     * throws on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.models == variableId) {
            setModels((com.galsavik.fleetowner.video_alerts.VideoAlertsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the model requires no change to the listeners, because clicks read mModels when they
     * fire; bit 0x1 only makes a rebind pending.
     */
    @Override
    public void setModels(@Nullable com.galsavik.fleetowner.video_alerts.VideoAlertsViewModel Models) {
        this.mModels = Models;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.models);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so there is never a change to report.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under the lock keeps a bit raised concurrently for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 is set, which means on the first pass and after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dateLl.setOnClickListener(mCallback12);
            this.generateLl.setOnClickListener(mCallback13);
            this.selectAlert.setOnClickListener(mCallback11);
            this.selectVehicle.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The four cases are identical apart from source id. Tapping dateLl fires id 3: with a
        // non-null model and view, case 3 calls onresourceClick(dateLl.getId()), and with no model
        // the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galsavik.fleetowner.video_alerts.VideoAlertsViewModel models = mModels;

                // models != null
                boolean modelsJavaLangObjectNull = false;
                int AndroidxDatabindingViewDataBindingSafeUnboxCallbackArg_0 = 0;
                // models
                com.galsavik.fleetowner.video_alerts.VideoAlertsViewModel modelsOnresourceClickInt = null;



                // The check uses the local copy, so the model cannot become null between this test
                // and the call.
                modelsJavaLangObjectNull = (models) != (null);
                if (modelsJavaLangObjectNull) {


                    // A null view leaves the id at 0 and skips the call.
                    if (callbackArg_0 != null) {
                        AndroidxDatabindingViewDataBindingSafeUnboxCallbackArg_0 = callbackArg_0.getId();
                        modelsOnresourceClickInt = models;
                        if (modelsOnresourceClickInt != null) {
                            modelsOnresourceClickInt.onresourceClick(AndroidxDatabindingViewDataBindingSafeUnboxCallbackArg_0);
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galsavik.fleetowner.video_alerts.VideoAlertsViewModel models = mModels;

                // models != null
                boolean modelsJavaLangObjectNull = false;
                int AndroidxDatabindingViewDataBindingSafeUnboxCallbackArg_0 = 0;
                // models
                com.galsavik.fleetowner.video_alerts.VideoAlertsViewModel modelsOnresourceClickInt = null;



                modelsJavaLangObjectNull = (models) != (null);
                if (modelsJavaLangObjectNull) {


                    if (callbackArg_0 != null) {
                        AndroidxDatabindingViewDataBindingSafeUnboxCallbackArg_0 = callbackArg_0.getId();
                        modelsOnresourceClickInt = models;
                        if (modelsOnresourceClickInt != null) {
                            modelsOnresourceClickInt.onresourceClick(AndroidxDatabindingViewDataBindingSafeUnboxCallbackArg_0);
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.galsavik.fleetowner.video_alerts.VideoAlertsViewModel models = mModels;

                // models != null
                boolean modelsJavaLangObjectNull = false;
                int AndroidxDatabindingViewDataBindingSafeUnboxCallbackArg_0 = 0;
                // models
                com.galsavik.fleetowner.video_alerts.VideoAlertsViewModel modelsOnresourceClickInt = null;



                modelsJavaLangObjectNull = (models) != (null);
                if (modelsJavaLangObjectNull) {


                    if (callbackArg_0 != null) {
                        AndroidxDatabindingViewDataBindingSafeUnboxCallbackArg_0 = callbackArg_0.getId();
                        modelsOnresourceClickInt = models;
                        if (modelsOnresourceClickInt != null) {
                            modelsOnresourceClickInt.onresourceClick(AndroidxDatabindingViewDataBindingSafeUnboxCallbackArg_0);
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.galsavik.fleetowner.video_alerts.VideoAlertsViewModel models = mModels;

                // models != null
                boolean modelsJavaLangObjectNull = false;
                int AndroidxDatabindingViewDataBindingSafeUnboxCallbackArg_0 = 0;
                // models
                com.galsavik.fleetowner.video_alerts.VideoAlertsViewModel modelsOnresourceClickInt = null;



                modelsJavaLangObjectNull = (models) != (null);
                if (modelsJavaLangObjectNull) {


                    if (callbackArg_0 != null) {
                        AndroidxDatabindingViewDataBindingSafeUnboxCallbackArg_0 = callbackArg_0.getId();
                        modelsOnresourceClickInt = models;
                        if (modelsOnresourceClickInt != null) {
                            modelsOnresourceClickInt.onresourceClick(AndroidxDatabindingViewDataBindingSafeUnboxCallbackArg_0);
                        }
                    }
                }
                break;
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
