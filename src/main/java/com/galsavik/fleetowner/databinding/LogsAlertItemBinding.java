/*
 * Declares the three views and the bindable VehicleAlertData model of logs_alerts_item_layout as
 * an abstract binding. Static inflate and bind overloads create an instance or attach one to an
 * existing view through ViewDataBinding. The overloads without a component argument fill in
 * DataBindingUtil's default component. setModel is left to a subclass, while getModel returns the
 * stored mModel.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.ignition_logs_alert_data.VehicleAlertData;

public abstract class LogsAlertItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertName;

  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final View view;

  /**
   * Protected so that a subclass's setModel can store the model here, where getModel reads it
   * back.
   */
  @Bindable
  protected VehicleAlertData mModel;

  /**
   * Receives views that were already located in the inflated layout and keeps them as final
   * references.
   */
  public LogsAlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertName, SwitchCompat switchBtn, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertName = alertName;
    this.switchBtn = switchBtn;
    this.view = view;
  }

  public abstract void setModel(@Nullable VehicleAlertData Model);

  @Nullable
  public VehicleAlertData getModel() {
    return mModel;
  }

  @NonNull
  public static LogsAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component through to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogsAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogsAlertItemBinding>inflateInternal(inflater, R.layout.logs_alerts_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LogsAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogsAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned binding's root is not
    // attached to any view group.
    return ViewDataBinding.<LogsAlertItemBinding>inflateInternal(inflater, R.layout.logs_alerts_item_layout, null, false, component);
  }

  public static LogsAlertItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogsAlertItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout ID to this binding type.
    return (LogsAlertItemBinding)bind(component, view, R.layout.logs_alerts_item_layout);
  }
}
