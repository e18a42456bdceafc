/*
 * Concrete binding for the ongoing live alerts layout. The public constructor has mapBindings walk
 * the root into a 15-slot array, using sViewsWithIds to place each view with an id in slots 1 to
 * 14, while slot 0 holds the root, a SwipeRefreshLayout. The private constructor then casts those
 * slots into the superclass fields. Dirty flags track pending work: invalidateAll sets them and
 * requests a rebind, executeBindings clears them, and no view is updated from the view model in
 * between.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.viewmodel.OngoingLiveAlertViewModel;

public class FleetOwnerOngoingLiveAlertsNewActivityBindingImpl extends FleetOwnerOngoingLiveAlertsNewActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indexes here must agree with the casts in the private constructor; for example
        // R.id.rv_alerts_history maps to 10, and bindings[10] is cast to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.actionbar_ll, 2);
        sViewsWithIds.put(R.id.ib_back, 3);
        sViewsWithIds.put(R.id.header_tv, 4);
        sViewsWithIds.put(R.id.rl_map, 5);
        sViewsWithIds.put(R.id.ib_change_map, 6);
        sViewsWithIds.put(R.id.zoom_map_iv, 7);
        sViewsWithIds.put(R.id.main_trip_ll, 8);
        sViewsWithIds.put(R.id.ll_recycleview, 9);
        sViewsWithIds.put(R.id.rv_alerts_history, 10);
        sViewsWithIds.put(R.id.ll_nodatafound, 11);
        sViewsWithIds.put(R.id.empty_iv, 12);
        sViewsWithIds.put(R.id.empty_tv, 13);
        sViewsWithIds.put(R.id.empty_description_tv, 14);
    }

    public FleetOwnerOngoingLiveAlertsNewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the 14 views with ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FleetOwnerOngoingLiveAlertsNewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the root's layout tag once mapping is done, then attaches this binding to the
        // root so it can be looked up from the view.
        this.alertsSwipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((OngoingLiveAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OngoingLiveAlertViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
