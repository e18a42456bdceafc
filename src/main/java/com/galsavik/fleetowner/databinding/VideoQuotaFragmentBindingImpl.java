/*
 * Shows five LiveData values of a VideoQuotaViewModel as count texts in the video quota layout.
 * setModels and invalidateAll set dirty bits and request a rebind. executeBindings then reads the
 * model's LiveData fields, re-registers an observer on each in slots 0 to 4, turns every value
 * into text and sets it on its view. When an observed LiveData changes, onFieldChange maps its
 * slot to a single bit so only the matching text view is refreshed. mDirtyFlags, guarded by
 * synchronizing on this, is shared by all these paths: bits 0x1 to 0x10 stand for the five fields,
 * 0x20 for the model and 0x40 for a full refresh.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class VideoQuotaFragmentBindingImpl extends VideoQuotaFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found only by id take slots 6 to 17. Slot 0 is the root, and slots 1 to 5 hold the
        // five count texts that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.allocated_card_view, 6);
        sViewsWithIds.put(R.id.allocated_iv, 7);
        sViewsWithIds.put(R.id.allocated_tv, 8);
        sViewsWithIds.put(R.id.used_card_view, 9);
        sViewsWithIds.put(R.id.used_iv, 10);
        sViewsWithIds.put(R.id.used_tv, 11);
        sViewsWithIds.put(R.id.available_card_view, 12);
        sViewsWithIds.put(R.id.available_iv, 13);
        sViewsWithIds.put(R.id.available_tv, 14);
        sViewsWithIds.put(R.id.vq_per_device_card_view, 15);
        sViewsWithIds.put(R.id.vq_per_device_iv, 16);
        sViewsWithIds.put(R.id.vq_per_device_tv, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoQuotaFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots: the root, five bound count texts and twelve id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private VideoQuotaFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, 0 to 4, as used in onFieldChange.
        // Slot-to-view mapping for the bound texts: 1 is totalCountTv, 2 is allocatedCountTv, 3 is
        // usedCountTv, 4 is availableCountTv and 5 is vqPerDeviceCountTv. The arguments follow the
        // parent constructor's order, not slot order.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.allocatedCountTv.setTag(null);
        this.availableCountTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalCountTv.setTag(null);
        this.usedCountTv.setTag(null);
        this.vqPerDeviceCountTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone is enough, because every mask tested in executeBindings (0x61,
                // 0x62, 0x64, 0x68, 0x70) includes it, so all five fields are re-read.
                mDirtyFlags = 0x40L;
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
        if (BR.models == variableId) {
            setModels((com.galsavik.fleetowner.video_alerts.VideoQuotaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModels(@Nullable com.galsavik.fleetowner.video_alerts.VideoQuotaViewModel Models) {
        this.mModels = Models;
        synchronized(this) {
            // Bit 0x20 is also in every field mask, so a new model re-reads and re-registers all
            // five LiveData fields. With a null model, each slot is registered with null and every
            // count text is set from null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.models);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. An
        // unknown slot returns false, meaning nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeModelsAvailableCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelsVideoQuotaPerDeviceCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelsUsedCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelsTotalCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelsAllocatedCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelsAvailableCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelsAvailableCount, int fieldId) {
        // Only a whole-object change (BR._all) counts: it sets bit 0x1 and returns true so
        // availableCountTv is refreshed. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelsVideoQuotaPerDeviceCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelsVideoQuotaPerDeviceCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects the mask 0x62 below, which refreshes only
                    // vqPerDeviceCountTv.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelsUsedCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelsUsedCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects the mask 0x64, which refreshes only usedCountTv.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelsTotalCount(androidx.lifecycle.MutableLiveData<java.lang.String> ModelsTotalCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 selects the mask 0x68, which refreshes only totalCountTv.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelsAllocatedCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelsAllocatedCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 selects the mask 0x70, which refreshes only allocatedCountTv.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a missing model, a missing LiveData or a null value all
        // end up as null text.
        java.lang.String javaLangStringAvailableCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelsAvailableCount = null;
        com.galsavik.fleetowner.video_alerts.VideoQuotaViewModel models = mModels;
        java.lang.Integer modelsVideoQuotaPerDeviceCountJavaLangInteger = null;
        java.lang.Integer modelsUsedCountJavaLangInteger = null;
        java.lang.Integer modelsVideoQuotaPerDeviceCount1 = null;
        java.lang.String javaLangStringAllocatedCount = null;
        java.lang.String javaLangStringUsedCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelsUsedCount1 = null;
        java.lang.String javaLangStringVideoQuotaPerDeviceCount = null;
        java.lang.Integer modelsAllocatedCountJavaLangInteger = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelsTotalCount = null;
        java.lang.Integer modelsAvailableCountJavaLangInteger = null;
        java.lang.String modelsTotalCountJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelsVideoQuotaPerDeviceCountData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelsAllocatedCount1 = null;

        // 0x7f covers all seven bits; when none is set, no reads happen.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: only availableCount changed, so the flags are 0x1. Since 0x1 & 0x61 is
            // nonzero, this block runs. Its AND with 0x62, 0x64, 0x68 and 0x70 is zero, so only
            // availableCountTv is set below.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (models != null) {
                        modelsAvailableCount = models.availableCount;
                    }
                    // Re-registering on each read lets the observer follow a new model's LiveData.
                    // A null LiveData leaves slot 0 with nothing to observe.
                    updateLiveDataRegistration(0, modelsAvailableCount);


                    if (modelsAvailableCount != null) {
                        modelsAvailableCountJavaLangInteger = modelsAvailableCount.getValue();
                    }

                    // A value of 12 becomes "12", while a null value leaves the text null.
                    if(modelsAvailableCountJavaLangInteger!=null){
                        // read models.availableCount.getValue().toString()
                        javaLangStringAvailableCount = modelsAvailableCountJavaLangInteger.toString();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (models != null) {
                        modelsVideoQuotaPerDeviceCountData = models.videoQuotaPerDeviceCount;
                    }
                    // Slot 1 feeds bit 0x2 through onChangeModelsVideoQuotaPerDeviceCount.
                    updateLiveDataRegistration(1, modelsVideoQuotaPerDeviceCountData);


                    if (modelsVideoQuotaPerDeviceCountData != null) {
                        modelsVideoQuotaPerDeviceCountJavaLangInteger = modelsVideoQuotaPerDeviceCountData.getValue();
                    }

                    if(modelsVideoQuotaPerDeviceCountJavaLangInteger!=null){
                        // read models.videoQuotaPerDeviceCount.getValue().toString()
                        javaLangStringVideoQuotaPerDeviceCount = modelsVideoQuotaPerDeviceCountJavaLangInteger.toString();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (models != null) {
                        modelsUsedCount1 = models.usedCount;
                    }
                    // Slot 2 feeds bit 0x4 through onChangeModelsUsedCount.
                    updateLiveDataRegistration(2, modelsUsedCount1);


                    if (modelsUsedCount1 != null) {
                        modelsUsedCountJavaLangInteger = modelsUsedCount1.getValue();
                    }

                    if(modelsUsedCountJavaLangInteger!=null){
                        // read models.usedCount.getValue().toString()
                        javaLangStringUsedCount = modelsUsedCountJavaLangInteger.toString();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (models != null) {
                        modelsTotalCount = models.totalCount;
                    }
                    // Slot 3 feeds bit 0x8; this LiveData holds a String, so its value is used as
                    // it is, without toString.
                    updateLiveDataRegistration(3, modelsTotalCount);


                    if (modelsTotalCount != null) {
                        modelsTotalCountJavaLangString = modelsTotalCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (models != null) {
                        modelsAllocatedCount1 = models.allocatedCount;
                    }
                    // Slot 4 feeds bit 0x10 through onChangeModelsAllocatedCount.
                    updateLiveDataRegistration(4, modelsAllocatedCount1);


                    if (modelsAllocatedCount1 != null) {
                        modelsAllocatedCountJavaLangInteger = modelsAllocatedCount1.getValue();
                    }

                    if(modelsAllocatedCountJavaLangInteger!=null){
                        // read models.allocatedCount.getValue().toString()
                        javaLangStringAllocatedCount = modelsAllocatedCountJavaLangInteger.toString();
                    }
            }
        }
        // Text is set only after all reads, and each view uses the same mask as its read, so a
        // view is touched only when its value was just recomputed.
        if ((dirtyFlags & 0x70L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allocatedCountTv, javaLangStringAllocatedCount);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableCountTv, javaLangStringAvailableCount);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCountTv, modelsTotalCountJavaLangString);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usedCountTv, javaLangStringUsedCount);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vqPerDeviceCountTv, javaLangStringVideoQuotaPerDeviceCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): models.availableCount
        flag 1 (0x2L): models.videoQuotaPerDeviceCount
        flag 2 (0x4L): models.usedCount
        flag 3 (0x8L): models.totalCount
        flag 4 (0x10L): models.allocatedCount
        flag 5 (0x20L): models
        flag 6 (0x40L): null
    flag mapping end*/
}
