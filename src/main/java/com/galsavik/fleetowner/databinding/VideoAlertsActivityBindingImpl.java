/*
 * Wires the click handling of one screen's layout to a VideoAlertsViewModel held in mModels. The
 * static id table and mapBindings locate 33 view slots. The private constructor hands 32 of those
 * views to the superclass and builds six OnClickListener objects, and invalidateAll schedules
 * executeBindings, which attaches them. Every click then returns through _internalCallbackOnClick,
 * which reads mModels at that moment and forwards the clicked view's id to onresourceClick.
 * mDirtyFlags, guarded by synchronized(this), is the state shared by setModels, invalidateAll and
 * executeBindings.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class VideoAlertsActivityBindingImpl extends VideoAlertsActivityBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout declares no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; the ids listed here fill slots 7 through
     * 32, slots 1 to 6 hold views that have no entry here, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_ll, 7);
        sViewsWithIds.put(R.id.tv_header, 8);
        sViewsWithIds.put(R.id.main_ll, 9);
        sViewsWithIds.put(R.id.report_type_ll, 10);
        sViewsWithIds.put(R.id.spinner_report_type, 11);
        sViewsWithIds.put(R.id.generate_report_ll, 12);
        sViewsWithIds.put(R.id.vehicle_ll, 13);
        sViewsWithIds.put(R.id.vehicle_rl, 14);
        sViewsWithIds.put(R.id.alert_ll, 15);
        sViewsWithIds.put(R.id.alerts_rl, 16);
        sViewsWithIds.put(R.id.date_tv, 17);
        sViewsWithIds.put(R.id.linear_pdf, 18);
        sViewsWithIds.put(R.id.cb_pdf, 19);
        sViewsWithIds.put(R.id.image_pdf, 20);
        sViewsWithIds.put(R.id.cb_excel, 21);
        sViewsWithIds.put(R.id.distance_ll, 22);
        sViewsWithIds.put(R.id.distanceRadioGroup, 23);
        sViewsWithIds.put(R.id.rb_vehicle, 24);
        sViewsWithIds.put(R.id.rb_fleet, 25);
        sViewsWithIds.put(R.id.simtrack_ll, 26);
        sViewsWithIds.put(R.id.simtrackRadioGroup, 27);
        sViewsWithIds.put(R.id.rb_consolidated, 28);
        sViewsWithIds.put(R.id.rb_detailed, 29);
        sViewsWithIds.put(R.id.no_data_rl, 30);
        sViewsWithIds.put(R.id.empty_iv, 31);
        sViewsWithIds.put(R.id.empty_tv, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    /**
     * The number in a listener's name does not match its source id; mCallback92, for example, is
     * built with source id 5 and is attached to dateLl.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    /**
     * 33 is the length of the bindings array, one slot for each index 0 through 32 used by the
     * private constructor.
     */
    public VideoAlertsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private VideoAlertsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, so nothing ever reaches onFieldChange.
        // The views go to the superclass by position, so the order of these casts must match the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Clears the tags on the views in slots 1 to 6 and on the root once mapBindings has found
        // them; these six are the views that later receive click listeners.
        this.backIb.setTag(null);
        this.dateLl.setTag(null);
        this.generateLl.setTag(null);
        this.goLl.setTag(null);
        // Slot 0 is the layout's root RelativeLayout, kept only in this class and not passed to
        // the superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectAlert.setTag(null);
        this.selectVehicle.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback89 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        // Source ids pair with views as executeBindings attaches them: 1 backIb, 2 goLl, 3
        // selectVehicle, 4 selectAlert, 5 dateLl, 6 generateLl. Each listener calls back into this
        // object's _internalCallbackOnClick with its id.
        mCallback92 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 5);
        mCallback90 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 3);
        mCallback88 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 6);
        mCallback91 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 4);
        // Runs last so that the six listener fields are already set when the pass it schedules
        // attaches them.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it, so a pending 0x1 from setModels is dropped; nothing is
     * lost, because executeBindings acts only on 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, from construction, setModels or
     * invalidateAll until executeBindings clears the mask.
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
     * Accepts only BR.models; any other id returns false and leaves state unchanged. A value that
     * is not a VideoAlertsViewModel makes the cast throw ClassCastException, while null is
     * accepted and clears the model.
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
     * Stores the model before it marks bit 0x1 and requests a rebind. No listener needs
     * reattaching, because each click reads mModels afresh, so a model set here, or a null,
     * governs the very next click.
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
     * Always false: this binding observes no fields, which matches the zero local field count
     * given to the superclass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a bit that another thread sets during
        // the view updates below survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, which invalidateAll sets, attaches listeners, so they are attached on the
        // first pass and again after any later invalidateAll; a pass triggered only by setModels
        // leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backIb.setOnClickListener(mCallback88);
            this.dateLl.setOnClickListener(mCallback92);
            this.generateLl.setOnClickListener(mCallback93);
            this.goLl.setOnClickListener(mCallback89);
            this.selectAlert.setOnClickListener(mCallback91);
            this.selectVehicle.setOnClickListener(mCallback90);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six cases run the same steps and differ only in source id, and onresourceClick
        // receives the clicked view's own id, not the source id. For example, tapping goLl fires
        // source id 2; case 2 reads mModels and, if it is non-null, calls
        // onresourceClick(goLl.getId()).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galsavik.fleetowner.video_alerts.VideoAlertsViewModel models = mModels;
                // models != null
                boolean modelsJavaLangObjectNull = false;
                // Stays 0 unless a non-null view arrives, and the 0 is never passed on, because
                // the call sits inside that same null check.
                int AndroidxDatabindingViewDataBindingSafeUnboxCallbackArg_0 = 0;
                // models
                com.galsavik.fleetowner.video_alerts.VideoAlertsViewModel modelsOnresourceClickInt = null;



                // Testing the local copy means a setModels(null) on another thread between this
                // check and the call cannot cause a NullPointerException; a click while no model
                // is set does nothing.
                modelsJavaLangObjectNull = (models) != (null);
                if (modelsJavaLangObjectNull) {


                    // A null view is skipped instead of being dereferenced for its id.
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
            case 5: {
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
            case 6: {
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
