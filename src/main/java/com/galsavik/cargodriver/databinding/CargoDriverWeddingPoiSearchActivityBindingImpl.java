/*
 * Concrete binding for the POI search activity layout. It maps the root and six id'd views into a
 * 7-slot bindings array and hands them to the typed fields. No view takes its value from an
 * expression, so the dirty-flag cycle still runs, but executeBindings changes no view and only
 * clears the flags. setViewModel just stores the reference.
 */
package com.galsavik.cargodriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.cargodriver.BR;
import com.galsavik.cargodriver.R;

public class CargoDriverWeddingPoiSearchActivityBindingImpl extends CargoDriverWeddingPoiSearchActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a bindings slot. Slot 0 is the root ConstraintLayout, so the ids take 1 to
        // 6; for example, at_from is slot 4 and is passed on as atFrom.
        sViewsWithIds.put(R.id.actionbar_ll, 1);
        sViewsWithIds.put(R.id.ib_back, 2);
        sViewsWithIds.put(R.id.cv_selected, 3);
        sViewsWithIds.put(R.id.at_from, 4);
        sViewsWithIds.put(R.id.at_to, 5);
        sViewsWithIds.put(R.id.btn_go, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CargoDriverWeddingPoiSearchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CargoDriverWeddingPoiSearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 and schedules the first binding pass, which clears the flags and touches
        // no view.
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
            // Stays true until the scheduled pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.cargodriver.activities.weddingpoi.POISearchRouteViewModel) variable);
        }
        else {
            // Any id other than viewModel is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.cargodriver.activities.weddingpoi.POISearchRouteViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so the value is only seen by code that reads
        // mViewModel directly.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots (count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
