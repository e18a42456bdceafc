/*
 * Declares the checkbox and name view handles and the item variable for the vehical_type_list_item
 * layout, plus static inflate and bind factories. Each overload without a component uses
 * DataBindingUtil's default component and then reaches inflateInternal or the base bind, which
 * construct the concrete binding. setItem is left to the subclass, which also turns the item into
 * view content. getItem returns the stored field, which is null until setItem runs.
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
import com.galsavik.fleetowner.globalSetting.model.VehicalTypeDetailsModel;

public abstract class VehicalTypeListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxSelect;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected VehicalTypeDetailsModel mItem;

  /**
   * The view arguments arrive already cast by the subclass constructor from its bindings slots.
   */
  public VehicalTypeListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBoxSelect, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxSelect = checkBoxSelect;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable VehicalTypeDetailsModel Item);

  @Nullable
  public VehicalTypeDetailsModel getItem() {
    return mItem;
  }

  @NonNull
  public static VehicalTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicalTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once. Adapters that add the row themselves pass
    // false.
    return ViewDataBinding.<VehicalTypeListItemBinding>inflateInternal(inflater, R.layout.vehical_type_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static VehicalTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicalTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VehicalTypeListItemBinding>inflateInternal(inflater, R.layout.vehical_type_list_item, null, false, component);
  }

  public static VehicalTypeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehicalTypeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated vehical_type_list_item layout.
    return (VehicalTypeListItemBinding)bind(component, view, R.layout.vehical_type_list_item);
  }
}
