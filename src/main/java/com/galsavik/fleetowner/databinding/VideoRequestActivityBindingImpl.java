/*
 * Binds the video request screen's views to a CreateVideoRequestViewModel held in mModels. It
 * connects text fields to LiveData in both directions and routes clicks to the model. Setters and
 * LiveData notifications set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits and updates only the parts the bits select. Two-way text works as a loop:
 * a text change writes the model's LiveData, that LiveData reports back through onFieldChange, and
 * the next pass pushes the value into the view again. Clicks go through numbered callbacks into
 * one switch.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class VideoRequestActivityBindingImpl extends VideoRequestActivityBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only views 7 to 12 are found by resource id. Views 0 to 6 carry no entry here and are found
     * through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_rl, 7);
        sViewsWithIds.put(R.id.tv_header, 8);
        sViewsWithIds.put(R.id.vehicle_rl, 9);
        sViewsWithIds.put(R.id.date_tv, 10);
        sViewsWithIds.put(R.id.duration_rl, 11);
        sViewsWithIds.put(R.id.mins_tv, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener reports back to _internalCallbackOnClick with a fixed source id: mCallback25
     * uses 1, mCallback26 uses 2, mCallback27 uses 3 and mCallback28 uses 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // Writes the edited text back into models.duration
    private androidx.databinding.InverseBindingListener durationTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Attached to durationTv on the initial bind and runs on each text change. If models
            // or models.duration is null, the typed text is not stored anywhere.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(durationTv);
            // models.duration
            androidx.lifecycle.MutableLiveData<java.lang.String> modelsDuration = null;
            // models
            com.galsavik.fleetowner.video_alerts.CreateVideoRequestViewModel models = mModels;
            // models != null
            boolean modelsJavaLangObjectNull = false;
            // models.duration != null
            boolean modelsDurationJavaLangObjectNull = false;



            modelsJavaLangObjectNull = (models) != (null);
            if (modelsJavaLangObjectNull) {


                modelsDuration = models.duration;

                modelsDurationJavaLangObjectNull = (modelsDuration) != (null);
                if (modelsDurationJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread. The change then comes back
                    // through local field 0, which sets bit 0x1 and schedules another pass that
                    // writes the text into durationTv again.
                    modelsDuration.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Writes the edited text back into models.videoName
    private androidx.databinding.InverseBindingListener videoNameTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Mirrors the duration listener for videoNameTv. A null models or a null
            // models.videoName drops the text.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(videoNameTv);
            // models.videoName
            androidx.lifecycle.MutableLiveData<java.lang.String> modelsVideoName = null;
            // models
            com.galsavik.fleetowner.video_alerts.CreateVideoRequestViewModel models = mModels;
            // models != null
            boolean modelsJavaLangObjectNull = false;
            // models.videoName != null
            boolean modelsVideoNameJavaLangObjectNull = false;



            modelsJavaLangObjectNull = (models) != (null);
            if (modelsJavaLangObjectNull) {


                modelsVideoName = models.videoName;

                modelsVideoNameJavaLangObjectNull = (modelsVideoName) != (null);
                if (modelsVideoNameJavaLangObjectNull) {




                    modelsVideoName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // 0x1: models.duration, 0x2: models.videoName, 0x4: models, 0x8: initial bind
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills an array of 13 slots. Slots 1 to 6 come from tagged views, slots 7 to 12
     * from sViewsWithIds, and slot 0 is the root.
     */
    public VideoRequestActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VideoRequestActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves local field slots 0 (duration) and 1 (videoName). Those slot
        // numbers must match updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.EditText) bindings[5]
            );
        // Clears the binding tags of the views that were found by tag, once mapping is done with
        // them.
        this.autVehicle.setTag(null);
        this.backIb.setTag(null);
        this.dateRl.setTag(null);
        this.durationTv.setTag(null);
        this.generateLl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoNameTv.setTag(null);
        setRootTag(root);
        mCallback27 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, so listeners and text are in place before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 falls inside both masks 0xd and 0xe, so on its
                // own it rereads both texts and also reattaches every listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (BR.models == variableId) {
            setModels((com.galsavik.fleetowner.video_alerts.CreateVideoRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModels(@Nullable com.galsavik.fleetowner.video_alerts.CreateVideoRequestViewModel Models) {
        this.mModels = Models;
        synchronized(this) {
            // 0x4 matches both 0xd and 0xe. Swapping the model therefore reregisters and rereads
            // both LiveData fields, but does not reattach the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.models);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelsDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelsVideoName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelsDuration(androidx.lifecycle.MutableLiveData<java.lang.String> ModelsDuration, int fieldId) {
        // Only BR._all marks the field dirty. Any other field id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelsVideoName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelsVideoName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A change that arrives during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelsDurationGetValue = null;
        java.lang.String modelsVideoNameGetValue = null;
        com.galsavik.fleetowner.video_alerts.CreateVideoRequestViewModel models = mModels;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelsDuration = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelsVideoName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. For example, a change to duration alone (0x1) enters this block
            // but not the 0xe block, so videoName is neither reread nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                if (models != null) {
                    // read models.duration
                    modelsDuration = models.duration;
                }
                // Runs even when modelsDuration is null. This keeps slot 0 tied to the current
                // model's LiveData after models is replaced or cleared.
                updateLiveDataRegistration(0, modelsDuration);


                if (modelsDuration != null) {
                    // read models.duration.getValue()
                    modelsDurationGetValue = modelsDuration.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (models != null) {
                    // read models.videoName
                    modelsVideoName = models.videoName;
                }
                updateLiveDataRegistration(1, modelsVideoName);


                if (modelsVideoName != null) {
                    // read models.videoName.getValue()
                    modelsVideoNameGetValue = modelsVideoName.getValue();
                }
            }
        }
        // Only the initial-bind bit attaches clicks and text watchers. Later passes leave them in
        // place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.autVehicle.setOnClickListener(mCallback26);
            this.backIb.setOnClickListener(mCallback25);
            this.dateRl.setOnClickListener(mCallback27);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.durationTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, durationTvandroidTextAttrChanged);
            this.generateLl.setOnClickListener(mCallback28);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.videoNameTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, videoNameTvandroidTextAttrChanged);
        }
        // With a null model or null LiveData, modelsDurationGetValue stays null and is passed to
        // setText as null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTv, modelsDurationGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoNameTv, modelsVideoNameGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // models
        com.galsavik.fleetowner.video_alerts.CreateVideoRequestViewModel models = mModels;
        // models != null
        boolean modelsJavaLangObjectNull = false;



        // All four ids call the same onresourceClick with the clicked view's id, so the model
        // tells back, vehicle, date and generate apart by view id. A null model or a null view
        // drops the click.
        switch(sourceId) {
            case 3: {
                modelsJavaLangObjectNull = (models) != (null);
                if (modelsJavaLangObjectNull && callbackArg_0 != null) {



                    models.onresourceClick(((android.view.View) callbackArg_0).getId());
                }
                break;
            }
            case 1: {
                modelsJavaLangObjectNull = (models) != (null);
                if (modelsJavaLangObjectNull && callbackArg_0 != null) {



                    models.onresourceClick(((android.view.View) callbackArg_0).getId());
                }
                break;
            }
            case 4: {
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
