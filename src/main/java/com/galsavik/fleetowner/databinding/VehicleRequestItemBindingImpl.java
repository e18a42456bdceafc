/*
 * Fills the row's text views from a VideoRequest. setModel stores the model, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. Later, executeBindings takes and clears
 * the flags under the object lock, reads each model field once, and pushes the values through
 * TextViewBindingAdapter and CustomBindingAdapter. mDirtyFlags is the state shared between the
 * setters and the binding pass, so each read or write of it after construction is synchronized.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class VehicleRequestItemBindingImpl extends VehicleRequestItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_item, 8);
        sViewsWithIds.put(R.id.vehicle_iv, 9);
        sViewsWithIds.put(R.id.sync_iv, 10);
        sViewsWithIds.put(R.id.duration_tv, 11);
        sViewsWithIds.put(R.id.video_start_time_tv, 12);
        sViewsWithIds.put(R.id.req_time_tv, 13);
        sViewsWithIds.put(R.id.videos_available_tv, 14);
        sViewsWithIds.put(R.id.available_tv, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView tenantTv;
    @NonNull
    private final android.widget.TextView durationValueTv;
    @NonNull
    private final android.widget.TextView startTimeValueTv;
    @NonNull
    private final android.widget.TextView dateValueTv;

    public VehicleRequestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 covers every index from 0 to 15 that the casts below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VehicleRequestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange always returning false. The slot
        // order must follow the superclass parameters; for example, slot 15 (available_tv) comes
        // first as availableTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag mapBindings used to find this view once the view is captured; the same
        // step follows for each expression view.
        this.cardView.setTag(null);
        this.tenantTv = (android.widget.TextView) bindings[4];
        this.tenantTv.setTag(null);
        this.durationValueTv = (android.widget.TextView) bindings[5];
        this.durationValueTv.setTag(null);
        this.startTimeValueTv = (android.widget.TextView) bindings[6];
        this.startTimeValueTv.setTag(null);
        this.dateValueTv = (android.widget.TextView) bindings[7];
        this.dateValueTv.setTag(null);
        this.regNoTv.setTag(null);
        this.statusTv.setTag(null);
        this.videoNameTitleTv.setTag(null);
        // Stores this binding on the root so that a later lookup on the same view returns it.
        setRootTag(root);
        // Schedules a first pass, so the views are set even if setModel is never called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, replacing the initial all-ones value. Bit 0x2 alone passes the 0x3
     * test in executeBindings, so every view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while a set or invalidate has not yet been consumed by executeBindings, which zeroes
     * the flags.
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
     * Only BR.model is recognised; any other id returns false. A non-VideoRequest value for
     * BR.model throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.galsavik.fleetowner.models.video_request.VideoRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks it dirty under the lock, notifies BR.model observers, then requests
     * a rebind.
     */
    @Override
    public void setModel(@Nullable com.galsavik.fleetowner.models.video_request.VideoRequest Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever forces a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing in one locked step means a setModel arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelVideoDuration = null;
        java.lang.String modelTenantName = null;
        java.lang.String modelRegNo = null;
        java.lang.String modelVideoFileName = null;
        java.lang.Long modelVideoStartTime = null;
        com.galsavik.fleetowner.models.video_request.VideoRequest model = mModel;
        java.lang.Integer modelStatus = null;
        java.lang.String modelRequestedAt = null;
        int int_modelVideoDuration = 0;
        int int_modelStatus = 0;

        // Either bit (0x1 model set, 0x2 full refresh) triggers reading the values.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null, every value stays null, and safeUnbox turns the null
                // Integers into 0 so the duration and status adapters get 0 instead of an unboxing
                // NullPointerException.
                if (model != null) {
                    // read model.videoFileName
                    modelVideoFileName = model.getVideoFileName();
                    // read model.requestedAt
                    modelRequestedAt = model.getRequestedAt();
                    // read model.regNo
                    modelRegNo = model.getRegNo();
                    // read model.tenantName
                    modelTenantName = model.getTenantName();
                    // read model.videoDuration
                    modelVideoDuration = model.getVideoDuration();
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.videoStartTime
                    modelVideoStartTime = model.getVideoStartTime();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.videoDuration)
                int_modelVideoDuration = androidx.databinding.ViewDataBinding.safeUnbox(modelVideoDuration);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.status)
                int_modelStatus = androidx.databinding.ViewDataBinding.safeUnbox(modelStatus);
        }
        // Uses the same mask, so views are written exactly when values were read. For example,
        // flags 0x2 with no model give null texts and 0 for duration and status.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenantTv, modelTenantName);
            com.galsavik.fleetowner.utils.CustomBindingAdapter.setDuration(this.durationValueTv, int_modelVideoDuration);
            com.galsavik.fleetowner.utils.CustomBindingAdapter.setMilliSecondsToDate(this.startTimeValueTv, modelVideoStartTime);
            com.galsavik.fleetowner.utils.CustomBindingAdapter.setChangeDefaultFormatToCustomDate(this.dateValueTv, modelRequestedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regNoTv, modelRegNo);
            com.galsavik.fleetowner.utils.CustomBindingAdapter.setVideoStatus(this.statusTv, int_modelStatus);
            com.galsavik.fleetowner.utils.CustomBindingAdapter.setVideoFileName(this.videoNameTitleTv, modelVideoFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
