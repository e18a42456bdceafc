/*
 * Exposes the views of the activity_assign_geofence layout as final fields: a header TextView, an
 * etSearch EditText, a RecyclerView, several LinearLayout containers, an emptyTv TextView, a
 * button and the ibBack ImageButton. A bindable AssignGeofenceViewModel sits beside them and is
 * the only part that changes after construction. The inflate overloads build the tree from
 * R.layout.activity_assign_geofence, and the bind overloads wrap one already inflated. The
 * concrete binding stores the model in setViewModel and its click callback reads it when ibBack is
 * pressed.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.assigned_geofence.viewmodel.AssignGeofenceViewModel;

public abstract class ActivityAssignGeofenceBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; the concrete binding reads this field on each ibBack click
   * rather than caching it.
   */
  @Bindable
  protected AssignGeofenceViewModel mViewModel;

  @NonNull
  public final LinearLayout actionbarLl;

  @NonNull
  public final Button btnAssigneGeofence;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout globalSearchLl;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHeader;

  /**
   * Views are passed in already found and cast, and the concrete binding passes 0 for
   * _localFieldCount because it watches no observable fields.
   */
  public ActivityAssignGeofenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionbarLl, Button btnAssigneGeofence,
      LinearLayout emptyLl, TextView emptyTv, EditText etSearch, LinearLayout globalSearchLl,
      ImageButton ibBack, LinearLayout llDone, RecyclerView recyclerView, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.btnAssigneGeofence = btnAssigneGeofence;
    this.emptyLl = emptyLl;
    this.emptyTv = emptyTv;
    this.etSearch = etSearch;
    this.globalSearchLl = globalSearchLl;
    this.ibBack = ibBack;
    this.llDone = llDone;
    this.recyclerView = recyclerView;
    this.tvHeader = tvHeader;
  }

  /**
   * Implemented by the concrete binding, which also marks the binding dirty and notifies observers
   * of the viewModel property.
   */
  public abstract void setViewModel(@Nullable AssignGeofenceViewModel viewModel);

  @Nullable
  public AssignGeofenceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters, as LayoutInflater does.
   */
  @NonNull
  public static ActivityAssignGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssignGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssignGeofenceBinding>inflateInternal(inflater, R.layout.activity_assign_geofence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssignGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssignGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssignGeofenceBinding>inflateInternal(inflater, R.layout.activity_assign_geofence, null, false, component);
  }

  /**
   * For a tree already inflated from activity_assign_geofence; the cast in the two-argument
   * overload assumes that layout.
   */
  public static ActivityAssignGeofenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssignGeofenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAssignGeofenceBinding)bind(component, view, R.layout.activity_assign_geofence);
  }
}
