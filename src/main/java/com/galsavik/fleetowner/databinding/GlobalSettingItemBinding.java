/*
 * Declares the views of the global_setting_items layout as final fields, together with a bindable
 * Vehicle slot whose setter the subclass supplies. The inflate and bind helpers all go through
 * inflateInternal or the library bind with that layout id. They use DataBindingUtil's default
 * component when the caller gives none. A caller obtains a binding this way, sets the Vehicle, and
 * reads it back through getGlobalsetting, which returns null until a value is stored.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.globalSetting.model.Vehicle;

public abstract class GlobalSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout associatedVehicleLl;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView currentOverspeedThresholdTimeTv;

  @NonNull
  public final TextView currentSpeedLimitUpdatedTimeTv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final LinearLayout llDefaultSpeedLimit;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout speddTimeLl;

  @NonNull
  public final TextView tvCurrentSpeedLimit;

  @NonNull
  public final TextView tvDefaultSpeed;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView tvVehicleType;

  @NonNull
  public final AppCompatImageView vehicleIv;

  @Bindable
  protected Vehicle mGlobalsetting;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views are stored
   * exactly as passed, so the subclass must supply them in this parameter order.
   */
  public GlobalSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout associatedVehicleLl, CardView cardView, TextView currentOverspeedThresholdTimeTv,
      TextView currentSpeedLimitUpdatedTimeTv, LinearLayout itemLl, LinearLayout llDefaultSpeedLimit,
      LinearLayout llSpeed, LinearLayout speddTimeLl, TextView tvCurrentSpeedLimit,
      TextView tvDefaultSpeed, TextView tvTagName, TextView tvVehicleType,
      AppCompatImageView vehicleIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.associatedVehicleLl = associatedVehicleLl;
    this.cardView = cardView;
    this.currentOverspeedThresholdTimeTv = currentOverspeedThresholdTimeTv;
    this.currentSpeedLimitUpdatedTimeTv = currentSpeedLimitUpdatedTimeTv;
    this.itemLl = itemLl;
    this.llDefaultSpeedLimit = llDefaultSpeedLimit;
    this.llSpeed = llSpeed;
    this.speddTimeLl = speddTimeLl;
    this.tvCurrentSpeedLimit = tvCurrentSpeedLimit;
    this.tvDefaultSpeed = tvDefaultSpeed;
    this.tvTagName = tvTagName;
    this.tvVehicleType = tvVehicleType;
    this.vehicleIv = vehicleIv;
  }

  public abstract void setGlobalsetting(@Nullable Vehicle globalsetting);

  @Nullable
  public Vehicle getGlobalsetting() {
    return mGlobalsetting;
  }

  @NonNull
  public static GlobalSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root provides layout params, and attachToRoot decides whether the
    // new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GlobalSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to inflateInternal unchanged; the non-deprecated overloads
    // always pass the default one here.
    return ViewDataBinding.<GlobalSettingItemBinding>inflateInternal(inflater, R.layout.global_setting_items, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GlobalSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must place the returned root view.
    return ViewDataBinding.<GlobalSettingItemBinding>inflateInternal(inflater, R.layout.global_setting_items, null, false, component);
  }

  /**
   * Wraps a view already inflated from global_setting_items without inflating a new one.
   */
  public static GlobalSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from global_setting_items.
    return (GlobalSettingItemBinding)bind(component, view, R.layout.global_setting_items);
  }
}
