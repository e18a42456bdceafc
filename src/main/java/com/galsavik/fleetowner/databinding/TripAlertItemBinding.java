/*
 * Declares the four views of trip_alerts_item_layout and the VehicleAlertData slot they show, and
 * creates bindings for that layout. The inflate overloads build the views through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Subclasses
 * supply setModel, which fills mModel.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.ignition_logs_alert_data.VehicleAlertData;

public abstract class TripAlertItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertCountTv;

  @NonNull
  public final TextView alertName;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final View view;

  /**
   * Holds the VehicleAlertData last passed to setModel; it is null until then, and getModel
   * returns it as is.
   */
  @Bindable
  protected VehicleAlertData mModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the four views are stored as given and
   * never reassigned.
   */
  public TripAlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertCountTv, TextView alertName, ImageView eyeIcon, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertCountTv = alertCountTv;
    this.alertName = alertName;
    this.eyeIcon = eyeIcon;
    this.view = view;
  }

  public abstract void setModel(@Nullable VehicleAlertData model);

  @Nullable
  public VehicleAlertData getModel() {
    return mModel;
  }

  @NonNull
  public static TripAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot true adds the new row to root, while
    // false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripAlertItemBinding>inflateInternal(inflater, R.layout.trip_alerts_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TripAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TripAlertItemBinding>inflateInternal(inflater, R.layout.trip_alerts_item_layout, null, false, component);
  }

  public static TripAlertItemBinding bind(@NonNull View view) {
    // view must be the root of a trip_alerts_item_layout inflation; the layout id tells
    // ViewDataBinding which binding to create for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripAlertItemBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<TripAlertItemBinding>bind(component, view, R.layout.trip_alerts_item_layout);
  }
}
