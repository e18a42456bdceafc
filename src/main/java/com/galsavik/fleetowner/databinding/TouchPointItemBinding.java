/*
 * Declares the typed handle for the touch-point item layout: one final reference per view in
 * fleetowner_vertical_touch_point_item_new, plus a bindable Touchpoint variable. The static
 * inflate and bind factories pass that layout id to ViewDataBinding, which builds or wraps the
 * views and returns a concrete subclass. That subclass fills these fields through the constructor
 * and supplies setTouchpoint. Callers reach views through the fields and read the variable back
 * through getTouchpoint, which returns whatever the subclass last stored.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.trips_common_data.Touchpoint;

/**
 * Abstract so callers use the fields and setTouchpoint without naming the implementation; every
 * view field is final and assigned exactly once, in the constructor.
 */
public abstract class TouchPointItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView vehicleDistanceTv;

  @NonNull
  public final View greyLineWithVehicle;

  @NonNull
  public final View greenLineWithVehicle;

  @NonNull
  public final ImageView vehicleIv;

  @NonNull
  public final ImageView sourceIv;

  @NonNull
  public final ImageView pointIv;

  @NonNull
  public final TextView addressTitleTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView scheduledStartTv;

  @NonNull
  public final TextView scheduledStartTimeTv;

  @NonNull
  public final TextView actualStartTv;

  @NonNull
  public final TextView actualStartTimeTv;

  @NonNull
  public final TextView scheduledArrivalTv;

  @NonNull
  public final TextView scheduledArrivalTimeTv;

  @NonNull
  public final TextView actualArrivalTv;

  @NonNull
  public final TextView actualArrivalTimeTv;

  @NonNull
  public final TextView actualDepartureTv;

  @NonNull
  public final TextView actualDepartureTimeTv;

  @NonNull
  public final FrameLayout sourceFl;

  @NonNull
  public final View dottedGrayView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout vehicleLineLl;

  @NonNull
  public final TextView reachedTv;

  /**
   * Backing store for the touchpoint variable; protected so the subclass setter can write it, and
   * null until something is set.
   */
  @Bindable
  protected Touchpoint mTouchpoint;

  /**
   * Views arrive in alphabetical parameter order, not layout order, so a subclass must pass them
   * in exactly this sequence; swapping two TextViews would still compile but would bind the wrong
   * view to a field.
   */
  public TouchPointItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualArrivalTimeTv, TextView actualArrivalTv, TextView actualDepartureTimeTv,
      TextView actualDepartureTv, TextView actualStartTimeTv, TextView actualStartTv,
      TextView addressTitleTv, TextView addressTv, TextView distanceTv, View dividerView,
      View dottedGrayView, View greenLineWithVehicle, View greyLineWithVehicle, ImageView pointIv,
      TextView reachedTv, TextView scheduledArrivalTimeTv, TextView scheduledArrivalTv,
      TextView scheduledStartTimeTv, TextView scheduledStartTv, FrameLayout sourceFl,
      ImageView sourceIv, TextView vehicleDistanceTv, ImageView vehicleIv,
      ConstraintLayout vehicleLineLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualArrivalTimeTv = actualArrivalTimeTv;
    this.actualArrivalTv = actualArrivalTv;
    this.actualDepartureTimeTv = actualDepartureTimeTv;
    this.actualDepartureTv = actualDepartureTv;
    this.actualStartTimeTv = actualStartTimeTv;
    this.actualStartTv = actualStartTv;
    this.addressTitleTv = addressTitleTv;
    this.addressTv = addressTv;
    this.distanceTv = distanceTv;
    this.dividerView = dividerView;
    this.dottedGrayView = dottedGrayView;
    this.greenLineWithVehicle = greenLineWithVehicle;
    this.greyLineWithVehicle = greyLineWithVehicle;
    this.pointIv = pointIv;
    this.reachedTv = reachedTv;
    this.scheduledArrivalTimeTv = scheduledArrivalTimeTv;
    this.scheduledArrivalTv = scheduledArrivalTv;
    this.scheduledStartTimeTv = scheduledStartTimeTv;
    this.scheduledStartTv = scheduledStartTv;
    this.sourceFl = sourceFl;
    this.sourceIv = sourceIv;
    this.vehicleDistanceTv = vehicleDistanceTv;
    this.vehicleIv = vehicleIv;
    this.vehicleLineLl = vehicleLineLl;
  }

  /**
   * Implemented by the subclass; null is accepted, matching the nullable backing field.
   */
  public abstract void setTouchpoint(@Nullable Touchpoint touchpoint);

  @Nullable
  public Touchpoint getTouchpoint() {
    return mTouchpoint;
  }

  @NonNull
  public static TouchPointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TouchPointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TouchPointItemBinding>inflateInternal(inflater, R.layout.fleetowner_vertical_touch_point_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static TouchPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TouchPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<TouchPointItemBinding>inflateInternal(inflater, R.layout.fleetowner_vertical_touch_point_item_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from fleetowner_vertical_touch_point_item_new instead of
   * inflating a new one.
   */
  public static TouchPointItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TouchPointItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type; arguments go
    // component, view, then layout id.
    return (TouchPointItemBinding)bind(component, view, R.layout.fleetowner_vertical_touch_point_item_new);
  }
}
