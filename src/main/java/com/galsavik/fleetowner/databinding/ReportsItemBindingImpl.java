/*
 * Fills one reports row so that its title text view shows the bound Report's name. setReport
 * stores the report, sets a dirty bit and requests a rebind; executeBindings then reads the name
 * and writes it to tvTitle. The row root (held as llIteam) and the title come from indexed slots 0
 * and 1, while ll_accident and iv_icon are found by id.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class ReportsItemBindingImpl extends ReportsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_accident, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    /**
     * 0x1 marks a new report and 0x2 a full rebind; the constructor's invalidateAll sets 0x2 so
     * the first pass fills the title.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReportsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3; slot 0 is the row root, stored as llIteam.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReportsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llIteam.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.report returns false.
        if (BR.report == variableId) {
            setReport((com.galsavik.fleetowner.models.reports.Report) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable com.galsavik.fleetowner.models.reports.Report Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is taken and cleared under the lock, so a report set during this pass sets a
        // new bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportName = null;
        com.galsavik.fleetowner.models.reports.Report report = mReport;

        // Mask 0x3 lets either a new report or a full rebind refresh the title; with a null
        // report, reportName stays null and null is passed as the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (report != null) {
                    // read report.name
                    reportName = report.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, reportName);
        }
    }
}
