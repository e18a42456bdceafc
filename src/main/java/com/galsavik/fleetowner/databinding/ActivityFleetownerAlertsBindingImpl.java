/*
 * Concrete binding for the alerts screen. It finds the root at slot 0 and its ten id views at
 * slots 1 to 10, watches no fields and attaches no listeners. setViewModel only stores the
 * reference and sets no dirty bit. executeBindings takes and clears mDirtyFlags without changing
 * any view, so all views are driven from outside the binding.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class ActivityFleetownerAlertsBindingImpl extends ActivityFleetownerAlertsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every child view here is found by its id, so the root is the only view whose tag the
        // constructor has to clear.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_rl, 1);
        sViewsWithIds.put(R.id.location_ib_back, 2);
        sViewsWithIds.put(R.id.add_alert_iv, 3);
        sViewsWithIds.put(R.id.search_ll, 4);
        sViewsWithIds.put(R.id.alert_et_search, 5);
        sViewsWithIds.put(R.id.alert_swipe_rl, 6);
        sViewsWithIds.put(R.id.nestedSrollView, 7);
        sViewsWithIds.put(R.id.alerts_rv, 8);
        sViewsWithIds.put(R.id.location_empty_iv, 9);
        sViewsWithIds.put(R.id.empty_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityFleetownerAlertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover index 0 for the root plus indices 1 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityFleetownerAlertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.EditText) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageButton) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind; hasPendingBindings stays true until a pass clears
        // the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.alerts.viewmodel.FleetOwnerAlertsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.alerts.viewmodel.FleetOwnerAlertsViewModel ViewModel) {
        // The model is stored only; no dirty bit, property notice or rebind follows, so
        // getViewModel returns it but no view reacts.
        this.mViewModel = ViewModel;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to zero under the lock, which ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
