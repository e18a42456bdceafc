/*
 * Concrete heat map binding that finds twenty views, gives five of them click listeners and routes
 * every click to the AlertHeatMapViewModel held in mModels. The constructor fills a 20-slot array
 * from the root, passes the slots to the abstract parent, clears tags on the clickable views and
 * the root, creates five callbacks numbered 1 to 5 and invalidates. setModels and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under a
 * lock and attaches the listeners when bit 0x2 is present. At click time _internalCallbackOnClick
 * switches on the callback number: the date row calls onDateClick, and the other four pass the
 * view id to onresorceClick.
 */
package com.galsavik.fleetowner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alert_heat_map.AlertHeatMapViewModel;
import com.galsavik.fleetowner.generated.callback.OnClickListener;

public class AlertHeatMapActivityBindingImpl extends AlertHeatMapActivityBinding implements
    OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (root) and slots 1 to 5 (back button, vehicle picker, alert picker, date row,
        // generate button) are absent here. Those six are the views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_ll, 6);
        sViewsWithIds.put(R.id.tv_header, 7);
        sViewsWithIds.put(R.id.vehicle_rl, 8);
        sViewsWithIds.put(R.id.alert_ll, 9);
        sViewsWithIds.put(R.id.alerts_rl, 10);
        sViewsWithIds.put(R.id.date_tv, 11);
        sViewsWithIds.put(R.id.calenderImg, 12);
        sViewsWithIds.put(R.id.map_ll, 13);
        sViewsWithIds.put(R.id.map_nestedscroll_view, 14);
        sViewsWithIds.put(R.id.map_cardview, 15);
        sViewsWithIds.put(R.id.mapView, 16);
        sViewsWithIds.put(R.id.no_data_rl, 17);
        sViewsWithIds.put(R.id.empty_iv, 18);
        sViewsWithIds.put(R.id.empty_tv, 19);
    }

    /**
     * Slot 0 is cast to ConstraintLayout, so the layout's root element must stay that type or
     * construction fails.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    /**
     * Starting at -1 sets all bits, and the constructor's invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AlertHeatMapActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 20 slots cover the root, the five clickable views and the fourteen views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes,
            sViewsWithIds));
    }

    private AlertHeatMapActivityBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot order differs from parameter order. For example, selectAlert comes from slot 3 and
        // selectVehicle from slot 2, and both are TextView, so each index has to stay with its
        // parameter.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[6],
            (LinearLayout) bindings[9], (RelativeLayout) bindings[10], (ImageButton) bindings[1],
            (ImageView) bindings[12], (RelativeLayout) bindings[4], (TextView) bindings[11],
            (ImageView) bindings[18], (TextView) bindings[19],
            (LinearLayout) bindings[5], (CardView) bindings[15],
            (LinearLayout) bindings[13], (ScrollView) bindings[14], (MapView) bindings[16],
            (RelativeLayout) bindings[17], (TextView) bindings[3], (TextView) bindings[2],
            (TextView) bindings[7], (RelativeLayout) bindings[8]);
        this.backIb.setTag(null);
        this.dateRl.setTag(null);
        this.generateLl.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectAlert.setTag(null);
        this.selectVehicle.setTag(null);
        setRootTag(root);

        // Source ids are 1 for back, 2 for the vehicle picker, 3 for the alert picker, 4 for the
        // date row and 5 for generate. executeBindings pairs each callback with the matching view.
        this.mCallback87 = new OnClickListener(this, 5);
        this.mCallback86 = new OnClickListener(this, 4);
        this.mCallback84 = new OnClickListener(this, 2);
        this.mCallback85 = new OnClickListener(this, 3);
        this.mCallback83 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1 that executeBindings ignores
            // anyway.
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
        // Only the models variable belongs to this layout. Any other id returns false and leaves
        // state unchanged.
        if (BR.models == variableId) {
            setModels(
                (AlertHeatMapViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModels(@Nullable AlertHeatMapViewModel Models) {

        this.mModels = Models;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the models property hear of the change. The rebind then attaches nothing
        // when only 0x1 is set, because listeners read mModels when clicked.
        notifyPropertyChanged(BR.models);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so bits set during this pass lead
        // to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // All five listeners are attached together on invalidation, which the constructor
        // guarantees at least once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backIb.setOnClickListener(mCallback83);
            this.dateRl.setOnClickListener(mCallback86);
            this.generateLl.setOnClickListener(mCallback87);
            this.selectAlert.setOnClickListener(mCallback85);
            this.selectVehicle.setOnClickListener(mCallback84);
        }
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Each case reads mModels into a local before its null check, and clicks with no model set
        // are dropped.
        AlertHeatMapViewModel models;
        switch (sourceId) {
            // Cases 1, 2, 3 and 5 behave identically: given a model and a non-null view, they pass
            // the view's id, and the model tells the back button, pickers and generate button
            // apart by that id.
            case 1: {
                models = mModels;
                final boolean modelsJavaLangObjectNull = (models) != (null);
                if (modelsJavaLangObjectNull) {

                    if (callbackArg_0 != null) {
                        callbackArg_0.getId();
                        models.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 5: {
                models = mModels;
                final boolean modelsJavaLangObjectNull = (models) != (null);
                if (modelsJavaLangObjectNull) {

                    if (callbackArg_0 != null) {
                        callbackArg_0.getId();
                        models.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 2: {
                models = mModels;
                final boolean modelsJavaLangObjectNull = (models) != (null);
                if (modelsJavaLangObjectNull) {

                    if (callbackArg_0 != null) {
                        callbackArg_0.getId();
                        models.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 3: {
                models = mModels;
                final boolean modelsJavaLangObjectNull = (models) != (null);
                if (modelsJavaLangObjectNull) {

                    if (callbackArg_0 != null) {
                        callbackArg_0.getId();
                        models.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // The date row ignores which view was clicked and calls onDateClick without arguments.
            case 4: {
                models = mModels;
                final boolean modelsJavaLangObjectNull = (models) != (null);
                if (modelsJavaLangObjectNull) {

                    models.onDateClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
