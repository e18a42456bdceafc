/*
 * Typed binding for the activity_fleetowner_alerts layout. It exposes ten views as final fields,
 * including the search EditText, the list, its empty-state views and the back and add controls,
 * and holds a FleetOwnerAlertsViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the result is cast to this
 * type. setViewModel is left abstract for the concrete subclass.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.galsavik.fleetowner.alerts.viewmodel.FleetOwnerAlertsViewModel;

public abstract class ActivityFleetownerAlertsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionbarRl;

  @NonNull
  public final ImageView addAlertIv;

  @NonNull
  public final EditText alertEtSearch;

  @NonNull
  public final SwipeRefreshLayout alertSwipeRl;

  @NonNull
  public final RecyclerView alertsRv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ImageView locationEmptyIv;

  @NonNull
  public final ImageButton locationIbBack;

  @NonNull
  public final NestedScrollView nestedSrollView;

  @NonNull
  public final LinearLayout searchLl;

  @Bindable
  protected FleetOwnerAlertsViewModel mViewModel;

  /**
   * The subclass passes in views it has already found in the bindings array; _localFieldCount is
   * how many observable fields it watches.
   */
  public ActivityFleetownerAlertsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionbarRl, ImageView addAlertIv, EditText alertEtSearch,
      SwipeRefreshLayout alertSwipeRl, RecyclerView alertsRv, TextView emptyTv,
      ImageView locationEmptyIv, ImageButton locationIbBack, NestedScrollView nestedSrollView,
      LinearLayout searchLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarRl = actionbarRl;
    this.addAlertIv = addAlertIv;
    this.alertEtSearch = alertEtSearch;
    this.alertSwipeRl = alertSwipeRl;
    this.alertsRv = alertsRv;
    this.emptyTv = emptyTv;
    this.locationEmptyIv = locationEmptyIv;
    this.locationIbBack = locationIbBack;
    this.nestedSrollView = nestedSrollView;
    this.searchLl = searchLl;
  }

  @Nullable
  public FleetOwnerAlertsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FleetOwnerAlertsViewModel viewModel);

  @NonNull
  public static ActivityFleetownerAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetownerAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetownerAlertsBinding>inflateInternal(inflater, R.layout.activity_fleetowner_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFleetownerAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so inflation runs with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetownerAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetownerAlertsBinding>inflateInternal(inflater, R.layout.activity_fleetowner_alerts, null, false, component);
  }

  public static ActivityFleetownerAlertsBinding bind(@NonNull View view) {
    // Binds an existing view tree that was inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFleetownerAlertsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, cast here; the view must come from this layout for
    // the cast to hold.
    return (ActivityFleetownerAlertsBinding)bind(component, view, R.layout.activity_fleetowner_alerts);
  }
}
