/*
 * Gives typed access to the views of the over-speed limit settings layout, namely the header,
 * vehicle and tag text views, two spinners and an update button, plus a bindable view model. Each
 * static inflate and bind overload reaches the variant that takes a binding component, filling in
 * DataBindingUtil's default component when the caller gives none. The concrete subclass stores the
 * views through the constructor and supplies setViewModel.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.globalSetting.viewModel.OverSpeedLimitActivityViewModel;

public abstract class OverSpeedLimitActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionbarLl;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageButton ibOverSpeedBack;

  @NonNull
  public final RelativeLayout llVehical;

  @NonNull
  public final Spinner spinnerSpeed;

  @NonNull
  public final Spinner timeSpinner;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvVehical;

  @NonNull
  public final TextView tvVehicalType;

  /**
   * Assigned only by the subclass's setViewModel; it stays null until one is set, and while it is
   * null the click handlers do nothing.
   */
  @Bindable
  protected OverSpeedLimitActivityViewModel mViewModel;

  /**
   * Argument order must match the subclass's call, which passes the ten views in the order
   * declared above; since four of them are TextViews, swapping two would compile and silently bind
   * the wrong views.
   */
  public OverSpeedLimitActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionbarLl, Button btnUpdate, ImageButton ibOverSpeedBack,
      RelativeLayout llVehical, Spinner spinnerSpeed, Spinner timeSpinner, TextView tvHeader,
      TextView tvTag, TextView tvVehical, TextView tvVehicalType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.btnUpdate = btnUpdate;
    this.ibOverSpeedBack = ibOverSpeedBack;
    this.llVehical = llVehical;
    this.spinnerSpeed = spinnerSpeed;
    this.timeSpinner = timeSpinner;
    this.tvHeader = tvHeader;
    this.tvTag = tvTag;
    this.tvVehical = tvVehical;
    this.tvVehicalType = tvVehicalType;
  }

  public abstract void setViewModel(@Nullable OverSpeedLimitActivityViewModel viewModel);

  @Nullable
  public OverSpeedLimitActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OverSpeedLimitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component variant below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverSpeedLimitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverSpeedLimitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<OverSpeedLimitActivityBinding>inflateInternal(inflater, R.layout.activity_over_speed_limit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OverSpeedLimitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OverSpeedLimitActivityBinding>inflateInternal(inflater, R.layout.activity_over_speed_limit, null, false, component);
  }

  public static OverSpeedLimitActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverSpeedLimitActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds activity_over_speed_limit, such as one set as content
    // elsewhere, instead of inflating a new one.
    return (OverSpeedLimitActivityBinding)bind(component, view, R.layout.activity_over_speed_limit);
  }
}
