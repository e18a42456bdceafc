/*
 * Declares the view fields and a VideoAlertsViewModel slot for the fragment_video_alerts layout,
 * along with static factories that inflate that layout or bind an existing view to it. Each
 * factory without a component argument forwards to its overload, passing DataBindingUtil's default
 * component, and setModels is left for a subclass to implement.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.video_alerts.VideoAlertsViewModel;

public abstract class VideoAlertsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alertLl;

  @NonNull
  public final RelativeLayout alertsRl;

  @NonNull
  public final RelativeLayout dateLl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final AppCompatButton generateLl;

  @NonNull
  public final LinearLayout generateReportLl;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView selectAlert;

  @NonNull
  public final TextView selectVehicle;

  @NonNull
  public final LinearLayout vehicleLl;

  @NonNull
  public final RelativeLayout vehicleRl;

  /**
   * Holds the model that a subclass's setModels stores; getModels returns it, and it is null until
   * a model is set.
   */
  @Bindable
  protected VideoAlertsViewModel mModels;

  /**
   * Stores each view exactly as given; _localFieldCount goes to the superclass as the number of
   * observed fields.
   */
  public VideoAlertsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alertLl, RelativeLayout alertsRl, RelativeLayout dateLl, TextView dateTv,
      AppCompatButton generateLl, LinearLayout generateReportLl, LinearLayout mainLl,
      TextView selectAlert, TextView selectVehicle, LinearLayout vehicleLl,
      RelativeLayout vehicleRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertLl = alertLl;
    this.alertsRl = alertsRl;
    this.dateLl = dateLl;
    this.dateTv = dateTv;
    this.generateLl = generateLl;
    this.generateReportLl = generateReportLl;
    this.mainLl = mainLl;
    this.selectAlert = selectAlert;
    this.selectVehicle = selectVehicle;
    this.vehicleLl = vehicleLl;
    this.vehicleRl = vehicleRl;
  }

  public abstract void setModels(@Nullable VideoAlertsViewModel Models);

  @Nullable
  public VideoAlertsViewModel getModels() {
    return mModels;
  }

  @NonNull
  public static VideoAlertsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoAlertsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static VideoAlertsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoAlertsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new view is not attached and receives no layout parameters
    // from a parent.
    return ViewDataBinding.<VideoAlertsFragmentBinding>inflateInternal(inflater, R.layout.fragment_video_alerts, null, false, component);
  }

  public static VideoAlertsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoAlertsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from fragment_video_alerts; the result is cast to this type.
    return (VideoAlertsFragmentBinding)bind(component, view, R.layout.fragment_video_alerts);
  }
}
