/*
 * Declares view references for the activity_fleet_owner_assigned_geofence layout and a bindable
 * AssignedGeofenceViewModel. The views include the ibGeofenceBack ImageButton, the ivAdd
 * ImageView, the etSearch EditText, a CardView, a SwipeRefreshLayout, a NestedScrollView, a
 * RecyclerView, a ProgressBar and several LinearLayout and TextView views. Each is a final field
 * set only in the constructor. The inflate overloads create the tree from
 * R.layout.activity_fleet_owner_assigned_geofence, the bind overloads wrap one already inflated,
 * and the model is swapped through the abstract setViewModel and read back with getViewModel.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.assigned_geofence.viewmodel.AssignedGeofenceViewModel;

public abstract class ActivityFleetOwnerAssignedGeofenceBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a model; getViewModel returns this field unchanged.
   */
  @Bindable
  protected AssignedGeofenceViewModel mViewModel;

  @NonNull
  public final RelativeLayout actionbarLl;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final CardView geofenceSearchcardView;

  @NonNull
  public final LinearLayout globalSearchLl;

  @NonNull
  public final ImageButton ibGeofenceBack;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llGlobalItems;

  @NonNull
  public final LinearLayout llSearchGlobal;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressLoadMore;

  @NonNull
  public final RecyclerView rvGlobal;

  @NonNull
  public final SwipeRefreshLayout vehiclestatusSwipeRefreshLayout;

  /**
   * Every view arrives already found and cast by the caller. _localFieldCount goes to the base
   * class as the number of observable fields the subclass watches.
   */
  public ActivityFleetOwnerAssignedGeofenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionbarLl, LinearLayout emptyLl, TextView emptyTv,
      EditText etSearch, CardView geofenceSearchcardView, LinearLayout globalSearchLl,
      ImageButton ibGeofenceBack, ImageView ivAdd, LinearLayout llGlobalItems,
      LinearLayout llSearchGlobal, NestedScrollView nestedScrollView, ProgressBar progressLoadMore,
      RecyclerView rvGlobal, SwipeRefreshLayout vehiclestatusSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.emptyLl = emptyLl;
    this.emptyTv = emptyTv;
    this.etSearch = etSearch;
    this.geofenceSearchcardView = geofenceSearchcardView;
    this.globalSearchLl = globalSearchLl;
    this.ibGeofenceBack = ibGeofenceBack;
    this.ivAdd = ivAdd;
    this.llGlobalItems = llGlobalItems;
    this.llSearchGlobal = llSearchGlobal;
    this.nestedScrollView = nestedScrollView;
    this.progressLoadMore = progressLoadMore;
    this.rvGlobal = rvGlobal;
    this.vehiclestatusSwipeRefreshLayout = vehiclestatusSwipeRefreshLayout;
  }

  /**
   * Abstract: the subclass decides whether a new model marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AssignedGeofenceViewModel viewModel);

  @Nullable
  public AssignedGeofenceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters, following LayoutInflater.
   */
  @NonNull
  public static ActivityFleetOwnerAssignedGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; builds the binding with the given component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityFleetOwnerAssignedGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetOwnerAssignedGeofenceBinding>inflateInternal(inflater, R.layout.activity_fleet_owner_assigned_geofence, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityFleetOwnerAssignedGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFleetOwnerAssignedGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetOwnerAssignedGeofenceBinding>inflateInternal(inflater, R.layout.activity_fleet_owner_assigned_geofence, null, false, component);
  }

  /**
   * For a tree already inflated from this layout, using the default binding component.
   */
  public static ActivityFleetOwnerAssignedGeofenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_fleet_owner_assigned_geofence.
   */
  @Deprecated
  public static ActivityFleetOwnerAssignedGeofenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFleetOwnerAssignedGeofenceBinding)bind(component, view, R.layout.activity_fleet_owner_assigned_geofence);
  }
}
