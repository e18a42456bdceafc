/*
 * Declares the binding for the alert_location_item layout, exposing the checkbox and name views
 * plus a bindable UnAssignEntities item and leaving setItem to a subclass. Every inflate overload
 * funnels into inflateInternal with that one layout, and bind wraps a view that is already
 * inflated.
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
import com.galsavik.fleetowner.alerts.model.UnAssignEntities;

public abstract class LocationItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Returned by getItem and written by the subclass's setItem, which also requests a rebind.
   */
  @Bindable
  protected UnAssignEntities mItem;

  public LocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxSelect, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxSelect = checkBoxSelect;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable UnAssignEntities item);

  @Nullable
  public UnAssignEntities getItem() {
    return mItem;
  }

  /**
   * Inflates with no parent and attachToRoot false, by way of the two-argument overload.
   */
  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach choice through unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocationItemBinding>inflateInternal(inflater, R.layout.alert_location_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationItemBinding>inflateInternal(inflater, R.layout.alert_location_item, root, attachToRoot, component);
  }

  /**
   * Uses the default component, and the result of binding against alert_location_item is cast to
   * LocationItemBinding.
   */
  public static LocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocationItemBinding)bind(component, view, R.layout.alert_location_item);
  }
}
