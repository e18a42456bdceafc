/*
 * Fills a licence row's key and key-limit texts from a LicenceData whenever a licence is set or a
 * full rebind is requested. No observable fields are watched, so a change inside the same
 * LicenceData object shows only after setLicence or invalidateAll is called again.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

/**
 * Shows a licence row's key and key limit. dateTv has no expression: the adapter sets it by hand.
 */
public class LicenceItemBindingImpl extends LicenceItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only date_tv is found by id, at slot 3; slots 1 and 2 are the key and key-limit views.
        sViewsWithIds.put(R.id.date_tv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty bits: 0x1 licence, 0x2 initial bind
    private long mDirtyFlags = -1L;

    public LicenceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 slots: root at 0, key text at 1, key limit at 2, date at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LicenceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields, so nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.keyLimitTv.setTag(null);
        this.licenceKeyTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the single 0x3 check in executeBindings, so the row is
                // redrawn.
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
        if (BR.licence == variableId) {
            setLicence((com.galsavik.fleetowner.models.licence_list.LicenceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLicence(@Nullable com.galsavik.fleetowner.models.licence_list.LicenceData Licence) {
        // Setting the same object again still marks it dirty and rebinds the row.
        this.mLicence = Licence;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.licence);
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
        com.galsavik.fleetowner.models.licence_list.LicenceData licence = mLicence;
        java.lang.String licenceLickey = null;
        java.lang.String licenceKeylimit = null;

        // 0x3 covers both a new licence and a full rebind. With a null licence both texts are set
        // to null and the row shows a blank key and limit. A limit of 25 is shown as "25".
        if ((dirtyFlags & 0x3L) != 0) {
                if (licence != null) {
                    // read licence.lickey
                    licenceLickey = licence.getLickey();
                    // read String.valueOf(licence.keylimit)
                    licenceKeylimit = java.lang.String.valueOf(licence.getKeylimit());
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenceKeyTv, licenceLickey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyLimitTv, licenceKeylimit);
        }
    }
}
