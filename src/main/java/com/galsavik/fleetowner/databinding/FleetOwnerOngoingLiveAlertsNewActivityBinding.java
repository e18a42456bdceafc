/*
 * Holds typed references to the views of the activity_fleetowner_ongoing_live_new_alerts layout
 * together with a bindable OngoingLiveAlertViewModel. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view tree already inflated
 * from it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass supplies the view instances through the constructor and implements
 * setViewModel, which writes the protected mViewModel that getViewModel returns.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.viewmodel.OngoingLiveAlertViewModel;

public abstract class FleetOwnerOngoingLiveAlertsNewActivityBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns whatever was last
     * stored, possibly null.
     */
    @Bindable
    protected OngoingLiveAlertViewModel mViewModel;
    @NonNull
    public final LinearLayout actionbarLl;
    @NonNull
    public final SwipeRefreshLayout alertsSwipeRefreshLayout;
    @NonNull
    public final TextView emptyDescriptionTv;
    @NonNull
    public final ImageView emptyIv;
    @NonNull
    public final TextView emptyTv;
    @NonNull
    public final TextView headerTv;
    @NonNull
    public final ImageButton ibBack;
    @NonNull
    public final ImageButton ibChangeMap;
    @NonNull
    public final LinearLayout llNodatafound;
    @NonNull
    public final LinearLayout llRecycleview;
    @NonNull
    public final LinearLayout mainTripLl;
    @NonNull
    public final RelativeLayout rlMap;

    @NonNull
    public final RecyclerView rvAlertsHistory;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView zoomMapIv;

    /**
     * Parameters follow the alphabetical order of the field declarations, and each view is stored
     * once into its final field. Several parameters share a type (four LinearLayouts, three
     * TextViews, two ImageButtons, two ImageViews), so a caller that swaps two of them still
     * compiles but wires the wrong view to a field.
     */
    public FleetOwnerOngoingLiveAlertsNewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionbarLl, SwipeRefreshLayout alertsSwipeRefreshLayout, TextView emptyDescriptionTv, ImageView emptyIv, TextView emptyTv, TextView headerTv, ImageButton ibBack, ImageButton ibChangeMap, LinearLayout llNodatafound, LinearLayout llRecycleview, LinearLayout mainTripLl, RelativeLayout rlMap, RecyclerView rvAlertsHistory, NestedScrollView scrollView, ImageView zoomMapIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarLl = actionbarLl;
        this.alertsSwipeRefreshLayout = alertsSwipeRefreshLayout;
        this.emptyDescriptionTv = emptyDescriptionTv;
        this.emptyIv = emptyIv;
        this.emptyTv = emptyTv;
        this.headerTv = headerTv;
        this.ibBack = ibBack;
        this.ibChangeMap = ibChangeMap;
        this.llNodatafound = llNodatafound;
        this.llRecycleview = llRecycleview;
        this.mainTripLl = mainTripLl;
        this.rlMap = rlMap;

        this.rvAlertsHistory = rvAlertsHistory;
        this.scrollView = scrollView;
        this.zoomMapIv = zoomMapIv;
    }

    public abstract void setViewModel(@Nullable OngoingLiveAlertViewModel ViewModels);

    @Nullable
    public OngoingLiveAlertViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FleetOwnerOngoingLiveAlertsNewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FleetOwnerOngoingLiveAlertsNewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fleetowner_ongoing_live_new_alerts, root, attachToRoot, component);
    }

    @NonNull
    public static FleetOwnerOngoingLiveAlertsNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FleetOwnerOngoingLiveAlertsNewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself, for example with setContentView(binding.getRoot()).
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fleetowner_ongoing_live_new_alerts, null, false, component);
    }

    public static FleetOwnerOngoingLiveAlertsNewActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FleetOwnerOngoingLiveAlertsNewActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding registered for this layout id being of this type, so view
        // is expected to be the root of a tree inflated from that layout.
        return (FleetOwnerOngoingLiveAlertsNewActivityBinding) bind(component, view, R.layout.activity_fleetowner_ongoing_live_new_alerts);
    }
}
