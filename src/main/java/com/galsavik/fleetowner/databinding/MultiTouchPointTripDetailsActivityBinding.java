/*
 * Holds typed references to the views of the trip touch-point details layout and a bindable view
 * model, and offers static factories that either inflate that layout or bind a root view that is
 * already inflated. Each inflate and bind overload ends in the variant that takes a binding
 * component, passing DataBindingUtil's default component when the caller gives none. The concrete
 * subclass fills the view fields through the constructor and supplies setViewModel, while
 * getViewModel just returns the shared mViewModel field.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.multi_touch_point_trip_details.TouchPointDetailsViewModel;

public abstract class MultiTouchPointTripDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionbarRl;

  @NonNull
  public final ImageButton backIb;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView touchpointsRv;

  @NonNull
  public final TextView tripIdTv;

  @NonNull
  public final TextView tripStatusTv;

  @NonNull
  public final View verticalLineView;

  /**
   * Written by the subclass's setViewModel and annotated Bindable, so BR.viewModel names it in
   * property-change notifications; null means no view model is attached.
   */
  @Bindable
  protected TouchPointDetailsViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field, so the references can't be swapped later;
   * _localFieldCount goes to ViewDataBinding and sizes its slots for observed fields.
   */
  public MultiTouchPointTripDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionbarRl, ImageButton backIb, TextView titleTv,
      RecyclerView touchpointsRv, TextView tripIdTv, TextView tripStatusTv, View verticalLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarRl = actionbarRl;
    this.backIb = backIb;
    this.titleTv = titleTv;
    this.touchpointsRv = touchpointsRv;
    this.tripIdTv = tripIdTv;
    this.tripStatusTv = tripStatusTv;
    this.verticalLineView = verticalLineView;
  }

  public abstract void setViewModel(@Nullable TouchPointDetailsViewModel viewModel);

  @Nullable
  public TouchPointDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MultiTouchPointTripDetailsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultiTouchPointTripDetailsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiTouchPointTripDetailsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates activity_touch_point_details into root only when attachToRoot is true; with a null
    // root, LayoutInflater drops the layout parameters of the layout's top view.
    return ViewDataBinding.<MultiTouchPointTripDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_touch_point_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MultiTouchPointTripDetailsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned views are detached and the caller must add
    // them or set them as content itself.
    return ViewDataBinding.<MultiTouchPointTripDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_touch_point_details, null, false, component);
  }

  public static MultiTouchPointTripDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiTouchPointTripDetailsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MultiTouchPointTripDetailsActivityBinding)bind(component, view, R.layout.activity_touch_point_details);
  }
}
