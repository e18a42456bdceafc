/*
 * Declares the thirty views of trip_history_item_layout and the TripAnalysi shown in them, and
 * creates bindings for that layout. The inflate overloads build the views through
 * ViewDataBinding.inflateInternal, bind wraps an existing view, and subclasses supply setTrip.
 * Every view field is public and final and is set once by the constructor, so callers can reach
 * any view directly after inflation.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.trip_history.TripAnalysi;

public abstract class TripHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView avgspeedTitleTv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout destinationLl;

  @NonNull
  public final TextView distanceTitleTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final LinearLayout driverLl;

  @NonNull
  public final TextView dropPointTv;

  @NonNull
  public final ImageView fleetIgnitionStatusTv;

  @NonNull
  public final ImageView gpsIconIv;

  @NonNull
  public final ImageView ivDongleStatus;

  @NonNull
  public final ImageView ivDriverCall;

  @NonNull
  public final TextView journeyTitleTv;

  @NonNull
  public final TextView journeyTv;

  @NonNull
  public final ImageView mobileIconIv;

  @NonNull
  public final TextView pickupPointTv;

  @NonNull
  public final View redlineView;

  @NonNull
  public final ImageView routeIconIv;

  @NonNull
  public final TextView scheduledDateTimeTv;

  @NonNull
  public final ImageView simIconIv;

  @NonNull
  public final LinearLayout sourceLl;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final TextView startedTmsTv;

  @NonNull
  public final TextView stausTv;

  @NonNull
  public final TextView truckCapacityTv;

  @NonNull
  public final ImageView truckIconIv;

  @NonNull
  public final TextView truckTypeTv;

  @NonNull
  public final TextView tvDriverMno;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView vehicleRegNoTv;

  @Bindable
  protected TripAnalysi mTrip;

  /**
   * After the three base arguments the views arrive in alphabetical order of their names, and a
   * subclass must pass them in exactly this order: swapping two views of the same type would still
   * compile but fill the wrong fields.
   */
  public TripHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, TextView avgspeedTitleTv, CardView cardView,
      LinearLayout destinationLl, TextView distanceTitleTv, TextView distanceTv,
      LinearLayout driverLl, TextView dropPointTv, ImageView fleetIgnitionStatusTv,
      ImageView gpsIconIv, ImageView ivDongleStatus, ImageView ivDriverCall,
      TextView journeyTitleTv, TextView journeyTv, ImageView mobileIconIv, TextView pickupPointTv,
      View redlineView, ImageView routeIconIv, TextView scheduledDateTimeTv, ImageView simIconIv,
      LinearLayout sourceLl, TextView speedTv, TextView startedTmsTv, TextView stausTv,
      TextView truckCapacityTv, ImageView truckIconIv, TextView truckTypeTv, TextView tvDriverMno,
      TextView tvDriverName, TextView vehicleRegNoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.avgspeedTitleTv = avgspeedTitleTv;
    this.cardView = cardView;
    this.destinationLl = destinationLl;
    this.distanceTitleTv = distanceTitleTv;
    this.distanceTv = distanceTv;
    this.driverLl = driverLl;
    this.dropPointTv = dropPointTv;
    this.fleetIgnitionStatusTv = fleetIgnitionStatusTv;
    this.gpsIconIv = gpsIconIv;
    this.ivDongleStatus = ivDongleStatus;
    this.ivDriverCall = ivDriverCall;
    this.journeyTitleTv = journeyTitleTv;
    this.journeyTv = journeyTv;
    this.mobileIconIv = mobileIconIv;
    this.pickupPointTv = pickupPointTv;
    this.redlineView = redlineView;
    this.routeIconIv = routeIconIv;
    this.scheduledDateTimeTv = scheduledDateTimeTv;
    this.simIconIv = simIconIv;
    this.sourceLl = sourceLl;
    this.speedTv = speedTv;
    this.startedTmsTv = startedTmsTv;
    this.stausTv = stausTv;
    this.truckCapacityTv = truckCapacityTv;
    this.truckIconIv = truckIconIv;
    this.truckTypeTv = truckTypeTv;
    this.tvDriverMno = tvDriverMno;
    this.tvDriverName = tvDriverName;
    this.vehicleRegNoTv = vehicleRegNoTv;
  }

  /**
   * Abstract, so the concrete binding decides how trip reaches the views; getTrip only returns
   * whatever is in mTrip.
   */
  public abstract void setTrip(@Nullable TripAnalysi trip);

  @Nullable
  public TripAnalysi getTrip() {
    return mTrip;
  }

  @NonNull
  public static TripHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot true adds the new row to root, while
    // false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are marked @Deprecated; the plain overloads route
    // through them with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<TripHistoryItemBinding>inflateInternal(inflater, R.layout.trip_history_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TripHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root has no layout parameters from a container
    // and the caller must add it itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TripHistoryItemBinding>inflateInternal(inflater, R.layout.trip_history_item_layout, null, false, component);
  }

  public static TripHistoryItemBinding bind(@NonNull View view) {
    // view must be the root of a trip_history_item_layout inflation; the layout id tells
    // ViewDataBinding which binding to create for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<TripHistoryItemBinding>bind(component, view, R.layout.trip_history_item_layout);
  }
}
