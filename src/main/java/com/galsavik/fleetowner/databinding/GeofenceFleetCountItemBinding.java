/*
 * Declares the view handles and the Geofence variable for one row of the
 * alert_geofence_fleetcount_item layout, plus static factories that inflate or bind that layout.
 * Every inflate overload ends in inflateInternal with this layout id, and the overloads without a
 * component fill in DataBindingUtil's default one. The concrete subclass supplies setItem and
 * performs the actual view updates.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence;

public abstract class GeofenceFleetCountItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Assigned through setItem in the subclass; getItem returns it as stored, which may be null.
   */
  @Bindable
  protected Geofence mItem;

  /**
   * Stores the two row views that the subclass passes in after locating them.
   */
  public GeofenceFleetCountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxSelect, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxSelect = checkBoxSelect;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable Geofence item);

  @Nullable
  public Geofence getItem() {
    return mItem;
  }

  @NonNull
  public static GeofenceFleetCountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the row is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeofenceFleetCountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeofenceFleetCountItemBinding>inflateInternal(inflater, R.layout.alert_geofence_fleetcount_item, root, attachToRoot, component);
  }

  @NonNull
  public static GeofenceFleetCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeofenceFleetCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent, so it gets no layout parameters from a container until
    // the caller adds it to one.
    return ViewDataBinding.<GeofenceFleetCountItemBinding>inflateInternal(inflater, R.layout.alert_geofence_fleetcount_item, null, false, component);
  }

  public static GeofenceFleetCountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeofenceFleetCountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an alert_geofence_fleetcount_item layout for the returned
    // binding to match it.
    return (GeofenceFleetCountItemBinding)bind(component, view, R.layout.alert_geofence_fleetcount_item);
  }
}
