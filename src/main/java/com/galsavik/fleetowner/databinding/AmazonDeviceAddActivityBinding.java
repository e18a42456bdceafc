/*
 * Gives typed access to the fifteen views of the device add screen in
 * R.layout.amazon_device_gpstracker_add_activity and holds one AmazonDeviceViewModel under the
 * property name viewModels. The views include an IMEI field, a QR scanner button, five spinners
 * (autMsisdn plus those for vehicle, vendor, type and model), a back button, two text views and
 * the container layouts. Every inflate and bind overload resolves that layout id through
 * ViewDataBinding. The concrete subclass decides which views respond to the model. Callers inflate
 * or bind first and then call setViewModels.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.galsavik.fleetowner.amazon.viewmodel.AmazonDeviceViewModel;

public abstract class AmazonDeviceAddActivityBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout actionbarRl;

  @NonNull
  public final Spinner autMsisdn;

  @NonNull
  public final ImageButton backIb;

  @NonNull
  public final EditText etImei;

  @NonNull
  public final ImageButton ibQrSacnner;

  @NonNull
  public final LinearLayout llAddDevice;

  @NonNull
  public final LinearLayout llQrScanner;

  @NonNull
  public final LinearLayout lytRoute;

  @NonNull
  public final RelativeLayout rlRouteType;

  @NonNull
  public final Spinner spSelectAssignVehicle;

  @NonNull
  public final Spinner spSelectDeviceModel;

  @NonNull
  public final Spinner spSelectDeviceType;

  @NonNull
  public final Spinner spSelectDeviceVendor;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvUpdate;

  /**
   * The current device view model, as returned by getViewModels. It is null until setViewModels
   * runs.
   */
  @Bindable
  protected AmazonDeviceViewModel mViewModels;

  public AmazonDeviceAddActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionbarRl, Spinner autMsisdn, ImageButton backIb,
      EditText etImei, ImageButton ibQrSacnner, LinearLayout llAddDevice, LinearLayout llQrScanner,
      LinearLayout lytRoute, RelativeLayout rlRouteType, Spinner spSelectAssignVehicle,
      Spinner spSelectDeviceModel, Spinner spSelectDeviceType, Spinner spSelectDeviceVendor,
      TextView tvHeading, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarRl = actionbarRl;
    this.autMsisdn = autMsisdn;
    this.backIb = backIb;
    this.etImei = etImei;
    this.ibQrSacnner = ibQrSacnner;
    this.llAddDevice = llAddDevice;
    this.llQrScanner = llQrScanner;
    this.lytRoute = lytRoute;
    this.rlRouteType = rlRouteType;
    this.spSelectAssignVehicle = spSelectAssignVehicle;
    this.spSelectDeviceModel = spSelectDeviceModel;
    this.spSelectDeviceType = spSelectDeviceType;
    this.spSelectDeviceVendor = spSelectDeviceVendor;
    this.tvHeading = tvHeading;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Implementations store the model and mark it dirty. Passing null is allowed and leaves the back
   * button with nothing to notify.
   */
  public abstract void setViewModels(@Nullable AmazonDeviceViewModel viewModels);

  @Nullable
  public AmazonDeviceViewModel getViewModels() {
    return mViewModels;
  }

  @NonNull
  public static AmazonDeviceAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and passes root and attachToRoot through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmazonDeviceAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is shared by every overload, so a view built from another layout
    // cannot come out of this class.
    return ViewDataBinding.<AmazonDeviceAddActivityBinding>inflateInternal(inflater, R.layout.amazon_device_gpstracker_add_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AmazonDeviceAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmazonDeviceAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller decides where the root view goes, for
    // example through an activity's setContentView.
    return ViewDataBinding.<AmazonDeviceAddActivityBinding>inflateInternal(inflater, R.layout.amazon_device_gpstracker_add_activity, null, false, component);
  }

  public static AmazonDeviceAddActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmazonDeviceAddActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the device add layout, because the result is cast to this type.
    return (AmazonDeviceAddActivityBinding)bind(component, view, R.layout.amazon_device_gpstracker_add_activity);
  }
}
