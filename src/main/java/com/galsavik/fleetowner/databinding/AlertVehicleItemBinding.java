/*
 * Exposes the checkbox and name text of one row built from R.layout.alert_vehicle_item, and holds
 * the VehicleUnAssignEntities item shown in that row. Every static inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with this layout id, which return the concrete
 * binding for it. Callers then pass an item to setItem, and the subclass copies the item's values
 * into the two views.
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
import com.galsavik.fleetowner.alerts.model.VehicleUnAssignEntities;

public abstract class AlertVehicleItemBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkBoxSelect;

  @NonNull
  public final TextView tvName;

  /**
   * The row's current item, which getItem returns. It is null until setItem runs, and null again
   * if null is passed.
   */
  @Bindable
  protected VehicleUnAssignEntities mItem;

  public AlertVehicleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxSelect, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxSelect = checkBoxSelect;
    this.tvName = tvName;
  }

  /**
   * Implementations store the item and schedule a rebind so the checkbox and name follow it. A
   * null item is accepted.
   */
  public abstract void setItem(@Nullable VehicleUnAssignEntities item);

  @Nullable
  public VehicleUnAssignEntities getItem() {
    return mItem;
  }

  @NonNull
  public static AlertVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertVehicleItemBinding>inflateInternal(inflater, R.layout.alert_vehicle_item, root, attachToRoot, component);
  }

  @NonNull
  public static AlertVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<AlertVehicleItemBinding>inflateInternal(inflater, R.layout.alert_vehicle_item, null, false, component);
  }

  public static AlertVehicleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertVehicleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an alert_vehicle_item layout, because the result is cast to
    // this type.
    return (AlertVehicleItemBinding)bind(component, view, R.layout.alert_vehicle_item);
  }
}
