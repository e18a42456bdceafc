/*
 * Connects the report-generation screen's layout to a GenerateReportsViewModel and turns taps on
 * ten views into calls on that model. The constructor finds all 51 views through mapBindings and
 * hands them to the superclass. It then creates ten click callbacks that each carry a source id,
 * and calls invalidateAll so that the first executeBindings pass attaches those callbacks. A tap
 * goes through its callback back into _internalCallbackOnClick, which reads the current model and
 * dispatches on the source id. mDirtyFlags, guarded by the binding's own monitor, records pending
 * work: bit 0x2 drives listener wiring, while bit 0x1, set when the model changes, asks for a
 * rebind that touches no view here.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

/**
 * Implements the callback Listener so each OnClickListener built in the constructor can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class GenerateReportsActivityBindingImpl extends GenerateReportsActivityBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 11 to 50 of the bindings
        // array. Slots 0 to 10 hold the root and the ten views that later receive click listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_ll, 11);
        sViewsWithIds.put(R.id.tv_header, 12);
        sViewsWithIds.put(R.id.main_ll, 13);
        sViewsWithIds.put(R.id.report_type_ll, 14);
        sViewsWithIds.put(R.id.spinner_report_type, 15);
        sViewsWithIds.put(R.id.generate_report_ll, 16);
        sViewsWithIds.put(R.id.switch_btn_ll, 17);
        sViewsWithIds.put(R.id.by_vehicle_tv, 18);
        sViewsWithIds.put(R.id.vehicle_history_switch_btn, 19);
        sViewsWithIds.put(R.id.by_trip_id_tv, 20);
        sViewsWithIds.put(R.id.et_trip_id, 21);
        sViewsWithIds.put(R.id.vehicle_rl, 22);
        sViewsWithIds.put(R.id.driver_rl, 23);
        sViewsWithIds.put(R.id.device_rl, 24);
        sViewsWithIds.put(R.id.alerts_rl, 25);
        sViewsWithIds.put(R.id.geofence_rl, 26);
        sViewsWithIds.put(R.id.trips_status_rl, 27);
        sViewsWithIds.put(R.id.spinner_trip_status_type, 28);
        sViewsWithIds.put(R.id.template_rl, 29);
        sViewsWithIds.put(R.id.spinner_template, 30);
        sViewsWithIds.put(R.id.down_arrow_iv, 31);
        sViewsWithIds.put(R.id.frequency_rl, 32);
        sViewsWithIds.put(R.id.spinner_frequency, 33);
        sViewsWithIds.put(R.id.date_tv, 34);
        sViewsWithIds.put(R.id.calenderImg, 35);
        sViewsWithIds.put(R.id.linear_pdf, 36);
        sViewsWithIds.put(R.id.cb_pdf, 37);
        sViewsWithIds.put(R.id.image_pdf, 38);
        sViewsWithIds.put(R.id.cb_excel, 39);
        sViewsWithIds.put(R.id.distance_ll, 40);
        sViewsWithIds.put(R.id.distanceRadioGroup, 41);
        sViewsWithIds.put(R.id.rb_vehicle, 42);
        sViewsWithIds.put(R.id.rb_fleet, 43);
        sViewsWithIds.put(R.id.simtrack_ll, 44);
        sViewsWithIds.put(R.id.simtrackRadioGroup, 45);
        sViewsWithIds.put(R.id.rb_consolidated, 46);
        sViewsWithIds.put(R.id.rb_detailed, 47);
        sViewsWithIds.put(R.id.no_data_rl, 48);
        sViewsWithIds.put(R.id.empty_iv, 49);
        sViewsWithIds.put(R.id.empty_tv, 50);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 9 view, which has no public field; a tap on it calls onDateClick instead of
     * onresorceClick.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback116;
    @Nullable
    private final View.OnClickListener mCallback112;
    @Nullable
    private final View.OnClickListener mCallback117;
    @Nullable
    private final View.OnClickListener mCallback113;
    @Nullable
    private final View.OnClickListener mCallback109;
    @Nullable
    private final View.OnClickListener mCallback118;
    @Nullable
    private final View.OnClickListener mCallback114;
    @Nullable
    private final View.OnClickListener mCallback110;
    @Nullable
    private final View.OnClickListener mCallback115;
    @Nullable
    private final View.OnClickListener mCallback111;

    /**
     * mapBindings walks the root and fills a 51-slot array, slots 0 to 50, before the private
     * constructor unpacks it.
     */
    public GenerateReportsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private GenerateReportsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are tracked, which is why
        // onFieldChange returns false. Each cast must match the widget type in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RadioGroup) bindings[41]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.AutoCompleteTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RadioGroup) bindings[45]
            , (android.widget.Spinner) bindings[33]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[30]
            , (android.widget.Spinner) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            );
        // Clears the tags that mapBindings used to find these views, leaving the View tags free
        // for other use.
        this.backIb.setTag(null);
        this.generateLl.setTag(null);
        this.goLl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.removeTemplateIv.setTag(null);
        this.selectAlert.setTag(null);
        this.selectDevice.setTag(null);
        this.selectDriver.setTag(null);
        this.selectGeofence.setTag(null);
        this.selectVehicle.setTag(null);
        // Stores this binding on the root view so that it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback116 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 8);
        mCallback112 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 4);
        mCallback117 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 9);
        mCallback113 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 5);
        mCallback109 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        mCallback118 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 10);
        mCallback114 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 6);
        mCallback110 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        mCallback115 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 7);
        mCallback111 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 3);
        // Sets flag 0x2 in place of the all-ones start value, so the first executeBindings wires
        // the listeners; until that pass runs, taps do nothing.
        invalidateAll();
    }

    /**
     * Resets the flags to exactly 0x2 instead of OR-ing, which drops a pending 0x1;
     * executeBindings ignores 0x1, so nothing is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set. For example, after setModels the 0x1 bit stays set
     * until the next executeBindings clears it.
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
     * Only BR.models is accepted; any other id returns false and leaves the binding unchanged. A
     * value of the wrong type fails the cast inside setModels.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.models == variableId) {
            setModels((com.galsavik.fleetowner.generate_reports.GenerateReportsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the flag is set, so a click handled after this call already sees
     * the new model. The listeners need no rewiring because they read mModels at click time.
     */
    @Override
    public void setModels(@Nullable com.galsavik.fleetowner.generate_reports.GenerateReportsViewModel Models) {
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

    /**
     * Copies and clears the flags under the lock, so a setModels or invalidateAll that arrives
     * during the pass sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor, 0x2 & 0x2 is nonzero, so all ten listeners are set.
        // After only setModels, 0x1 & 0x2 is zero, so nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backIb.setOnClickListener(mCallback109);
            this.generateLl.setOnClickListener(mCallback118);
            this.goLl.setOnClickListener(mCallback110);
            this.mboundView9.setOnClickListener(mCallback117);
            this.removeTemplateIv.setOnClickListener(mCallback116);
            this.selectAlert.setOnClickListener(mCallback114);
            this.selectDevice.setOnClickListener(mCallback113);
            this.selectDriver.setOnClickListener(mCallback112);
            this.selectGeofence.setOnClickListener(mCallback115);
            this.selectVehicle.setOnClickListener(mCallback111);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // models
        com.galsavik.fleetowner.generate_reports.GenerateReportsViewModel models = mModels;



        // mModels is read once into models, so one click works on one consistent model even if
        // setModels runs at the same time; a null model turns every case into a no-op. Ids 1 to 8
        // and 10 pass the tapped view's id to onresorceClick, so the model tells the views apart
        // by id. Id 9 calls onDateClick instead.
        switch(sourceId) {
            // Id 8 comes from removeTemplateIv.
            case 8: {
                // localize variables for thread safety
                // modelsBoolean
                boolean modelsBoolean = false;
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;



                modelsBoolean = (models != null);
                if (modelsBoolean) {




                    // A null view is skipped, because its id is needed for the call.
                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {



                        models.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Id 4 comes from selectDriver.
            case 4: {
                // localize variables for thread safety
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;
                // modelsBoolean
                boolean modelsBoolean = false;



                modelsBoolean = (models != null);
                if (modelsBoolean) {




                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {



                        models.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Id 9 comes from the slot-9 view. There is no view check, because onDateClick takes
            // no argument.
            case 9: {
                // localize variables for thread safety
                // modelsBoolean
                boolean modelsBoolean = false;



                modelsBoolean = (models != null);
                if (modelsBoolean) {




                    models.onDateClick();
                }
                break;
            }
            // Id 5 comes from selectDevice.
            case 5: {
                // localize variables for thread safety
                // modelsBoolean
                boolean modelsBoolean = false;
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;



                modelsBoolean = (models != null);
                if (modelsBoolean) {




                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {



                        models.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Id 1 comes from backIb, so back navigation is also handed to onresorceClick.
            case 1: {
                // localize variables for thread safety
                // modelsBoolean
                boolean modelsBoolean = false;
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;



                modelsBoolean = (models != null);
                if (modelsBoolean) {




                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {



                        models.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Id 10 comes from generateLl.
            case 10: {
                // localize variables for thread safety
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;
                // modelsBoolean
                boolean modelsBoolean = false;



                modelsBoolean = (models != null);
                if (modelsBoolean) {




                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {



                        models.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Id 6 comes from selectAlert.
            case 6: {
                // localize variables for thread safety
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;
                // modelsBoolean
                boolean modelsBoolean = false;



                modelsBoolean = (models != null);
                if (modelsBoolean) {




                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {



                        models.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Id 2 comes from goLl.
            case 2: {
                // localize variables for thread safety
                // modelsBoolean
                boolean modelsBoolean = false;
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;



                modelsBoolean = (models != null);
                if (modelsBoolean) {




                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {



                        models.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Id 7 comes from selectGeofence.
            case 7: {
                // localize variables for thread safety
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;
                // modelsBoolean
                boolean modelsBoolean = false;



                modelsBoolean = (models != null);
                if (modelsBoolean) {




                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {



                        models.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Id 3 comes from selectVehicle.
            case 3: {
                // localize variables for thread safety
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;
                // modelsBoolean
                boolean modelsBoolean = false;



                modelsBoolean = (models != null);
                if (modelsBoolean) {




                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {



                        models.onresorceClick(callbackArg_0.getId());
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
