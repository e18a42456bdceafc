/*
 * Gives typed access to the fourteen views of add_more_device_layout and holds the
 * AddMoreDeviceViewModal bound to it, while a concrete subclass implements setViewModel and the
 * refresh logic. The static inflate overloads all end in ViewDataBinding.inflateInternal with that
 * layout id, and both bind forms end in the base bind lookup with the same id. Forms without a
 * component argument use DataBindingUtil's default component.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.dialogs.add_more_device.AddMoreDeviceViewModal;

public abstract class AddMoreDevicePopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMoreDeviceBtn;

  @NonNull
  public final LinearLayout addMoreDeviceLl;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final TextView deviceImeiTv;

  @NonNull
  public final ImageButton deviceIv;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final FrameLayout pdfFl;

  @NonNull
  public final TextView pdfTv;

  @NonNull
  public final TextView qunTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout videoFl;

  @NonNull
  public final TextView videoTv;

  @Bindable
  protected AddMoreDeviceViewModal mViewModel;

  /**
   * The views arrive in the order the subclass reads them from its bindings array. For example,
   * closeIb comes from slot 1 and addMoreDeviceBtn from slot 9. _localFieldCount is 1 in the shown
   * subclass, for the imei LiveData.
   */
  public AddMoreDevicePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMoreDeviceBtn, LinearLayout addMoreDeviceLl, ImageView bgIv,
      ImageButton closeIb, TextView deviceImeiTv, ImageButton deviceIv, TextView helpTv,
      View lineView, FrameLayout pdfFl, TextView pdfTv, TextView qunTv, TextView titleTv,
      FrameLayout videoFl, TextView videoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreDeviceBtn = addMoreDeviceBtn;
    this.addMoreDeviceLl = addMoreDeviceLl;
    this.bgIv = bgIv;
    this.closeIb = closeIb;
    this.deviceImeiTv = deviceImeiTv;
    this.deviceIv = deviceIv;
    this.helpTv = helpTv;
    this.lineView = lineView;
    this.pdfFl = pdfFl;
    this.pdfTv = pdfTv;
    this.qunTv = qunTv;
    this.titleTv = titleTv;
    this.videoFl = videoFl;
    this.videoTv = videoTv;
  }

  public abstract void setViewModel(@Nullable AddMoreDeviceViewModal viewModel);

  @Nullable
  public AddMoreDeviceViewModal getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddMoreDevicePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with a null root and attachToRoot
    // false, leaving the caller to place the root view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddMoreDevicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With a non-null root, attachToRoot decides whether the layout is added to
    // it or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMoreDevicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates add_more_device_layout and returns the binding attached to the new
    // root.
    return ViewDataBinding.<AddMoreDevicePopupBinding>inflateInternal(inflater, R.layout.add_more_device_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddMoreDevicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree.
    return ViewDataBinding.<AddMoreDevicePopupBinding>inflateInternal(inflater, R.layout.add_more_device_layout, null, false, component);
  }

  public static AddMoreDevicePopupBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMoreDevicePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of add_more_device_layout, since the lookup is
    // keyed by that layout id.
    return (AddMoreDevicePopupBinding)bind(component, view, R.layout.add_more_device_layout);
  }
}
