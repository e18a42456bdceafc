/*
 * Typed binding for the activity_fleet_owner_geofencewise_details layout. It exposes the layout's
 * views as final fields and holds the FleetOwnerGeofenceWiseCountViewModel variable. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id,
 * and the result is cast to this type. setViewModel is left abstract so the concrete subclass can
 * flag and rebind.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.galsavik.fleetowner.viewmodel.FleetOwnerGeofenceWiseCountViewModel;

public abstract class ActivityFleetOwnerGeofencewiseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionbarRl;

  @NonNull
  public final SwipeRefreshLayout alertSwipeRl;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView geofencewiseFleetRv;

  @NonNull
  public final ImageButton locationIbBack;

  @NonNull
  public final NestedScrollView nestedSrollView;

  @Bindable
  protected FleetOwnerGeofenceWiseCountViewModel mViewModel;

  /**
   * Views arrive already found by the subclass; _localFieldCount is how many observable fields the
   * subclass watches, zero for this layout's subclass.
   */
  public ActivityFleetOwnerGeofencewiseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionbarRl, SwipeRefreshLayout alertSwipeRl,
      ImageView emptyIv, TextView emptyTv, RecyclerView geofencewiseFleetRv,
      ImageButton locationIbBack, NestedScrollView nestedSrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarRl = actionbarRl;
    this.alertSwipeRl = alertSwipeRl;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.geofencewiseFleetRv = geofencewiseFleetRv;
    this.locationIbBack = locationIbBack;
    this.nestedSrollView = nestedSrollView;
  }

  @Nullable
  public FleetOwnerGeofenceWiseCountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FleetOwnerGeofenceWiseCountViewModel viewModel);

  @NonNull
  public static ActivityFleetOwnerGeofencewiseDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetOwnerGeofencewiseDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetOwnerGeofencewiseDetailsBinding>inflateInternal(inflater, R.layout.activity_fleet_owner_geofencewise_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFleetOwnerGeofencewiseDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetOwnerGeofencewiseDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetOwnerGeofencewiseDetailsBinding>inflateInternal(inflater, R.layout.activity_fleet_owner_geofencewise_details, null, false, component);
  }

  public static ActivityFleetOwnerGeofencewiseDetailsBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFleetOwnerGeofencewiseDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast here; it must come from this layout
    // for the cast to hold.
    return (ActivityFleetOwnerGeofencewiseDetailsBinding)bind(component, view, R.layout.activity_fleet_owner_geofencewise_details);
  }
}
