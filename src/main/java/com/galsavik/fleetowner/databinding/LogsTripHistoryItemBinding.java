/*
 * Holds typed, non-null references to all 46 views of the trip history item layout, plus a
 * @Bindable TripAnalysi for the row's trip. It exposes the inflate and bind entry points that
 * resolve R.layout.logs_trip_history_item_layout to its concrete binding.
 * LogsTripHistoryItemBindingImpl maps the inflated views into an array and passes them to the
 * constructor in the same alphabetical order as the fields. A field added or removed here must be
 * matched in that argument list and in the constructor's assignments.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.trip_history.TripAnalysi;

public abstract class LogsTripHistoryItemBinding extends ViewDataBinding {
  /**
   * Fields are ordered by name, not by position in the layout. The impl's slot indices give the
   * layout order; addressTv, for example, is slot 6.
   */
  @NonNull
  public final TextView addressTv;

  /**
   * A RecyclerView nested inside the item. Its slot, 45, is the last in the impl's id map.
   */
  @NonNull
  public final RecyclerView alertsRv;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView avgspeedTitleTv;

  /**
   * The layout root. The impl takes it from slot 0 of the mapped array, not by id, and clears its
   * tag.
   */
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

  /**
   * An ImageView, matching the ImageView cast the impl applies to slot 10.
   */
  @NonNull
  public final ImageView fleetIgnitionStatusTv;

  @NonNull
  public final ImageView gpsIconIv;

  /**
   * greenIv, redIv, orangeIv and greyIv each sit in one of the moving, stopped, idle and nrd
   * groups, going by the impl's slot order.
   */
  @NonNull
  public final ImageView greenIv;

  @NonNull
  public final ImageView greyIv;

  /**
   * Each of idleRl, movingRl, nrdRl and stoppedRl is a RelativeLayout that comes just before its
   * icon, title and value views in the layout.
   */
  @NonNull
  public final RelativeLayout idleRl;

  @NonNull
  public final TextView idleTitleTv;

  @NonNull
  public final TextView idleTv;

  @NonNull
  public final ImageView ivDongleStatus;

  @NonNull
  public final ImageView ivDriverCall;

  /**
   * Plain View references, like redlineView, so only the base View API is available on them.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView mobileIconIv;

  @NonNull
  public final RelativeLayout movingRl;

  @NonNull
  public final TextView movingTitleTv;

  @NonNull
  public final TextView movingTv;

  @NonNull
  public final RelativeLayout nrdRl;

  @NonNull
  public final TextView nrdTitleTv;

  @NonNull
  public final TextView nrdTv;

  @NonNull
  public final ImageView orangeIv;

  @NonNull
  public final TextView pickupPointTv;

  @NonNull
  public final ImageView redIv;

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
  public final RelativeLayout stoppedRl;

  @NonNull
  public final TextView stoppedTitleTv;

  @NonNull
  public final TextView stoppedTv;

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

  /**
   * Written by setTrip in the impl and read back through getTrip. It stays null until a trip is
   * set.
   */
  @Bindable
  protected TripAnalysi mTrip;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the impl passes
   * 0. Each view argument must come from the matching slot of the mapped array, because two
   * mismatched views of the same type would still pass the casts.
   */
  public LogsTripHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, RecyclerView alertsRv, ImageView arrowIv, TextView avgspeedTitleTv,
      CardView cardView, LinearLayout destinationLl, TextView distanceTitleTv, TextView distanceTv,
      LinearLayout driverLl, TextView dropPointTv, ImageView fleetIgnitionStatusTv,
      ImageView gpsIconIv, ImageView greenIv, ImageView greyIv, RelativeLayout idleRl,
      TextView idleTitleTv, TextView idleTv, ImageView ivDongleStatus, ImageView ivDriverCall,
      View lineView, ImageView mobileIconIv, RelativeLayout movingRl, TextView movingTitleTv,
      TextView movingTv, RelativeLayout nrdRl, TextView nrdTitleTv, TextView nrdTv,
      ImageView orangeIv, TextView pickupPointTv, ImageView redIv, View redlineView,
      ImageView routeIconIv, TextView scheduledDateTimeTv, ImageView simIconIv,
      LinearLayout sourceLl, TextView speedTv, TextView startedTmsTv, RelativeLayout stoppedRl,
      TextView stoppedTitleTv, TextView stoppedTv, TextView truckCapacityTv, ImageView truckIconIv,
      TextView truckTypeTv, TextView tvDriverMno, TextView tvDriverName, TextView vehicleRegNoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.alertsRv = alertsRv;
    this.arrowIv = arrowIv;
    this.avgspeedTitleTv = avgspeedTitleTv;
    this.cardView = cardView;
    this.destinationLl = destinationLl;
    this.distanceTitleTv = distanceTitleTv;
    this.distanceTv = distanceTv;
    this.driverLl = driverLl;
    this.dropPointTv = dropPointTv;
    this.fleetIgnitionStatusTv = fleetIgnitionStatusTv;
    this.gpsIconIv = gpsIconIv;
    this.greenIv = greenIv;
    this.greyIv = greyIv;
    this.idleRl = idleRl;
    this.idleTitleTv = idleTitleTv;
    this.idleTv = idleTv;
    this.ivDongleStatus = ivDongleStatus;
    this.ivDriverCall = ivDriverCall;
    this.lineView = lineView;
    this.mobileIconIv = mobileIconIv;
    this.movingRl = movingRl;
    this.movingTitleTv = movingTitleTv;
    this.movingTv = movingTv;
    this.nrdRl = nrdRl;
    this.nrdTitleTv = nrdTitleTv;
    this.nrdTv = nrdTv;
    this.orangeIv = orangeIv;
    this.pickupPointTv = pickupPointTv;
    this.redIv = redIv;
    this.redlineView = redlineView;
    this.routeIconIv = routeIconIv;
    this.scheduledDateTimeTv = scheduledDateTimeTv;
    this.simIconIv = simIconIv;
    this.sourceLl = sourceLl;
    this.speedTv = speedTv;
    this.startedTmsTv = startedTmsTv;
    this.stoppedRl = stoppedRl;
    this.stoppedTitleTv = stoppedTitleTv;
    this.stoppedTv = stoppedTv;
    this.truckCapacityTv = truckCapacityTv;
    this.truckIconIv = truckIconIv;
    this.truckTypeTv = truckTypeTv;
    this.tvDriverMno = tvDriverMno;
    this.tvDriverName = tvDriverName;
    this.vehicleRegNoTv = vehicleRegNoTv;
  }

  /**
   * The impl only stores the value; it neither marks the binding dirty nor rebinds.
   */
  public abstract void setTrip(@Nullable TripAnalysi trip);

  @Nullable
  public TripAnalysi getTrip() {
    // Null if no trip has been set.
    return mTrip;
  }

  @NonNull
  public static LogsTripHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil. The deprecated overload lets
    // a caller pass its own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogsTripHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies the layout params for the CardView. This
    // applies when it is inflated as a row of a parent list.
    return ViewDataBinding.<LogsTripHistoryItemBinding>inflateInternal(inflater, R.layout.logs_trip_history_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LogsTripHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogsTripHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the card's layout params are not resolved against any container, and the
    // card is not attached.
    return ViewDataBinding.<LogsTripHistoryItemBinding>inflateInternal(inflater, R.layout.logs_trip_history_item_layout, null, false, component);
  }

  public static LogsTripHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogsTripHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the CardView root inflated from logs_trip_history_item_layout. The cast
    // ties the result to this binding type.
    return (LogsTripHistoryItemBinding)bind(component, view, R.layout.logs_trip_history_item_layout);
  }
}
