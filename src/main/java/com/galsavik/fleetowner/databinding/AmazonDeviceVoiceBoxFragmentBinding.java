/*
 * Holds typed references to the views of the amazon_device_voicbox_fragment layout (six
 * AutoCompleteTextView fields, an ImageButton, five container layouts and a Button), plus one
 * bindable AmazonDeviceViewModel variable named models. The inflate overloads create that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated
 * from it. Each overload without a component argument passes DataBindingUtil's default component.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.amazon.viewmodel.AmazonDeviceViewModel;

public abstract class AmazonDeviceVoiceBoxFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final, marked NonNull, and assigned once in the constructor from the
   * parameter of the same name.
   */
  @NonNull
  public final AutoCompleteTextView autConsignor;

  @NonNull
  public final AutoCompleteTextView autSelectAssignVendor;

  @NonNull
  public final AutoCompleteTextView autSelectDeviceModel;

  @NonNull
  public final AutoCompleteTextView autSelectDeviceType;

  @NonNull
  public final AutoCompleteTextView autSelectDeviceVendor;

  @NonNull
  public final AutoCompleteTextView autvRouteName;

  @NonNull
  public final ImageButton ibShowRoute;

  @NonNull
  public final LinearLayout llAddAdvExp;

  @NonNull
  public final LinearLayout lytRoute;

  @NonNull
  public final RelativeLayout rlRouteType;

  @NonNull
  public final LinearLayout rtLlAddnewTripMain;

  @NonNull
  public final LinearLayout rtLlConfirmtripMain;

  @NonNull
  public final Button rtScheduleLaterBtn;

  /**
   * Protected so the subclass setter can store it; it is null until setModels is called, and
   * getModels returns it as is.
   */
  @Bindable
  protected AmazonDeviceViewModel mModels;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields it may
   * track; the thirteen views are stored in parameter order, so a subclass must pass them in
   * exactly this sequence.
   */
  public AmazonDeviceVoiceBoxFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView autConsignor, AutoCompleteTextView autSelectAssignVendor,
      AutoCompleteTextView autSelectDeviceModel, AutoCompleteTextView autSelectDeviceType,
      AutoCompleteTextView autSelectDeviceVendor, AutoCompleteTextView autvRouteName,
      ImageButton ibShowRoute, LinearLayout llAddAdvExp, LinearLayout lytRoute,
      RelativeLayout rlRouteType, LinearLayout rtLlAddnewTripMain, LinearLayout rtLlConfirmtripMain,
      Button rtScheduleLaterBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autConsignor = autConsignor;
    this.autSelectAssignVendor = autSelectAssignVendor;
    this.autSelectDeviceModel = autSelectDeviceModel;
    this.autSelectDeviceType = autSelectDeviceType;
    this.autSelectDeviceVendor = autSelectDeviceVendor;
    this.autvRouteName = autvRouteName;
    this.ibShowRoute = ibShowRoute;
    this.llAddAdvExp = llAddAdvExp;
    this.lytRoute = lytRoute;
    this.rlRouteType = rlRouteType;
    this.rtLlAddnewTripMain = rtLlAddnewTripMain;
    this.rtLlConfirmtripMain = rtLlConfirmtripMain;
    this.rtScheduleLaterBtn = rtScheduleLaterBtn;
  }

  /**
   * Abstract, so whether a new model marks the binding dirty or updates any view is up to the
   * subclass.
   */
  public abstract void setModels(@Nullable AmazonDeviceViewModel models);

  @Nullable
  public AmazonDeviceViewModel getModels() {
    return mModels;
  }

  /**
   * Delegates to the four-argument overload with the default component; if attachToRoot is true
   * and root is non-null, the fragment view is added to root.
   */
  @NonNull
  public static AmazonDeviceVoiceBoxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmazonDeviceVoiceBoxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmazonDeviceVoiceBoxFragmentBinding>inflateInternal(inflater, R.layout.amazon_device_voicbox_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned view has no parent and no
   * layout parameters from one.
   */
  @NonNull
  public static AmazonDeviceVoiceBoxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmazonDeviceVoiceBoxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmazonDeviceVoiceBoxFragmentBinding>inflateInternal(inflater, R.layout.amazon_device_voicbox_fragment, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout instead of inflating a new one.
   */
  public static AmazonDeviceVoiceBoxFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmazonDeviceVoiceBoxFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind returns for this layout id is of this
    // class.
    return (AmazonDeviceVoiceBoxFragmentBinding)bind(component, view, R.layout.amazon_device_voicbox_fragment);
  }
}
