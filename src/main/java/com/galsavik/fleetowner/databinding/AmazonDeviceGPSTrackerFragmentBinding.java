/*
 * Holds typed references to the views of the amazon_device_gpstracker_fragment layout, plus a
 * bindable AmazonDeviceViewModel stored under the name models. Callers get an instance in one of
 * two ways: an inflate overload builds the view tree from that layout, and bind attaches to a view
 * tree that already exists. Each overload without a component argument forwards to its component
 * overload with DataBindingUtil's default component. The concrete subclass supplies the view
 * fields through this constructor and decides what setModels does, while getModels just returns
 * the stored field.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.amazon.viewmodel.AmazonDeviceViewModel;

public abstract class AmazonDeviceGPSTrackerFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding keeps pointing at
   * the same widgets for its whole life.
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
  public final LinearLayout lytRoute;

  @NonNull
  public final RadioButton rbAis;

  @NonNull
  public final RadioButton rbRegular;

  @NonNull
  public final RelativeLayout rlRouteType;

  @NonNull
  public final LinearLayout rtLlAddnewTripMain;

  /**
   * Protected so the subclass's setModels can write it directly; nothing in this class assigns it,
   * and getModels reads it.
   */
  @Bindable
  protected AmazonDeviceViewModel mModels;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks and is handed to
   * ViewDataBinding unchanged. The view arguments are stored in the order given, so a subclass
   * must pass its widgets in exactly this parameter order.
   */
  public AmazonDeviceGPSTrackerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView autConsignor,
      AutoCompleteTextView autSelectAssignVendor, AutoCompleteTextView autSelectDeviceModel,
      AutoCompleteTextView autSelectDeviceType, AutoCompleteTextView autSelectDeviceVendor,
      AutoCompleteTextView autvRouteName, ImageButton ibShowRoute, LinearLayout lytRoute,
      RadioButton rbAis, RadioButton rbRegular, RelativeLayout rlRouteType,
      LinearLayout rtLlAddnewTripMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autConsignor = autConsignor;
    this.autSelectAssignVendor = autSelectAssignVendor;
    this.autSelectDeviceModel = autSelectDeviceModel;
    this.autSelectDeviceType = autSelectDeviceType;
    this.autSelectDeviceVendor = autSelectDeviceVendor;
    this.autvRouteName = autvRouteName;
    this.ibShowRoute = ibShowRoute;
    this.lytRoute = lytRoute;
    this.rbAis = rbAis;
    this.rbRegular = rbRegular;
    this.rlRouteType = rlRouteType;
    this.rtLlAddnewTripMain = rtLlAddnewTripMain;
  }

  /**
   * Left abstract so the subclass chooses whether storing a new model also schedules a rebind.
   */
  public abstract void setModels(@Nullable AmazonDeviceViewModel models);

  @Nullable
  public AmazonDeviceViewModel getModels() {
    return mModels;
  }

  @NonNull
  public static AmazonDeviceGPSTrackerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmazonDeviceGPSTrackerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is tied to one layout id, so the returned binding always matches the view fields
    // declared above.
    return ViewDataBinding.<AmazonDeviceGPSTrackerFragmentBinding>inflateInternal(inflater, R.layout.amazon_device_gpstracker_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AmazonDeviceGPSTrackerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmazonDeviceGPSTrackerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<AmazonDeviceGPSTrackerFragmentBinding>inflateInternal(inflater, R.layout.amazon_device_gpstracker_fragment, null, false, component);
  }

  public static AmazonDeviceGPSTrackerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmazonDeviceGPSTrackerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from this layout; the result is cast
    // to this type.
    return (AmazonDeviceGPSTrackerFragmentBinding)bind(component, view, R.layout.amazon_device_gpstracker_fragment);
  }
}
