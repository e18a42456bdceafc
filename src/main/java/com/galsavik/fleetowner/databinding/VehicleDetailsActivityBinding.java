/*
 * Holds typed references to every view in the activity_fleet_owner_vehicle_details layout, plus
 * the VehicleDetailsViewModel bound to that layout, on top of the data binding base class
 * ViewDataBinding. The static inflate methods build the view tree from that layout id. The bind
 * methods wrap a view tree that already exists. Both kinds hand the work to ViewDataBinding, and
 * because this class is abstract, the object that comes back is a subclass instance that filled
 * every field through the one constructor here. Callers then reach views directly through the
 * public final fields instead of findViewById, and set or read the model with setViewModel and
 * getViewModel.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel;

/**
 * Being abstract, this type is never created with new by callers; instances come only from inflate
 * or bind. setViewModel is left abstract, so the subclass decides how assigning a model updates
 * the bound views.
 */
public abstract class VehicleDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionbarLl;

  @NonNull
  public final CardView actualCv;

  @NonNull
  public final TextView actualDestinationTmsTv;

  @NonNull
  public final TextView actualPickupTmsTv;

  @NonNull
  public final LinearLayout actualTimeLl;

  /**
   * A RecyclerView shows no rows until both an adapter and a layout manager are set on it, and
   * nothing in this binding sets either, so the screen code must do it.
   */
  @NonNull
  public final RecyclerView addUploadedDocListRv;

  /**
   * ShimmerFrameLayout comes from the Facebook shimmer library and draws an animated shimmer over
   * its children. Start and stop it through this reference with startShimmer and stopShimmer; the
   * other ShimmerFrameLayout fields work the same way.
   */
  @NonNull
  public final ShimmerFrameLayout alertsSl;

  @NonNull
  public final ImageView arrowDownIv;

  /**
   * This is an MPAndroidChart BarChart. It stays empty until data is passed with setData and the
   * chart is redrawn, for example with invalidate.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView bookingIdTv;

  @NonNull
  public final Button btnLiveStop;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout contractorLl;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final CardView cvBatteryVoltage;

  @NonNull
  public final CardView cvDriver;

  @NonNull
  public final CardView cvEngineoilTempLevel;

  @NonNull
  public final CardView cvFuelLevel;

  @NonNull
  public final CardView cvIgnitionLogs;

  @NonNull
  public final CardView cvOdometerReading;

  /**
   * Despite the cv prefix it shares with the CardView fields, this field is typed RelativeLayout.
   * CardView methods such as setCardBackgroundColor are therefore not available on it without
   * changing the layout and this type together.
   */
  @NonNull
  public final RelativeLayout cvTotalAlerts;

  @NonNull
  public final CardView cvTrackingHistory;

  @NonNull
  public final TextView destinationAddressTv;

  @NonNull
  public final LinearLayout distanceCountLl;

  @NonNull
  public final ShimmerFrameLayout distanceCountSl;

  /**
   * Typed as plain View, so only generic View calls such as setVisibility or setBackground are
   * available on it. The same holds for the other View fields.
   */
  @NonNull
  public final View dottedGreenView;

  @NonNull
  public final View dottedRedView;

  @NonNull
  public final LinearLayout driverLl;

  @NonNull
  public final TextView driverMonthLineGraphTV;

  @NonNull
  public final ShimmerFrameLayout driverSl;

  @NonNull
  public final TextView driverWeekLineTv;

  @NonNull
  public final TextView dropPointTv;

  @NonNull
  public final CardView elapsedCarview;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView endAtDateTv;

  @NonNull
  public final TextView endAtTv;

  @NonNull
  public final CardView estimatedCv;

  @NonNull
  public final TextView estmatedTimeTv;

  @NonNull
  public final CardView evParametersCv;

  /**
   * Typed LinearLayout despite the Rl suffix; go by the declared type when calling layout-specific
   * methods on it.
   */
  @NonNull
  public final LinearLayout evParametersRl;

  @NonNull
  public final CardView fleetStatusCv;

  @NonNull
  public final ImageView fleetStatusIv;

  @NonNull
  public final RelativeLayout fleetStatusRl;

  @NonNull
  public final ShimmerFrameLayout fleetStatusSl;

  @NonNull
  public final ShimmerFrameLayout geofenceSl;

  /**
   * An ImageButton, so click listeners and image changes both apply directly without a cast.
   */
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibChangeMap;

  @NonNull
  public final ImageView ivContractorCall;

  @NonNull
  public final ImageView ivDateTime;

  @NonNull
  public final ImageView ivDongleStatus;

  @NonNull
  public final ImageView ivDriverCall;

  @NonNull
  public final ImageView ivGps;

  @NonNull
  public final ImageView ivIgnation;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivRpm;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final LinearLayout mainTripLl;

  @NonNull
  public final TextView monthBarTV;

  @NonNull
  public final ImageView pendingIv;

  @NonNull
  public final TextView pickupPointTv;

  @NonNull
  public final TextView plannedDestinationTmsTv;

  @NonNull
  public final TextView plannedPickupTmsTv;

  @NonNull
  public final ImageView recenterMapIv;

  @NonNull
  public final View redlineView;

  @NonNull
  public final TextView remainingDistanceTv;

  @NonNull
  public final RelativeLayout rlMap;

  /**
   * NestedScrollView can act as a nested scrolling parent, which lets scrollable children such as
   * the RecyclerView fields cooperate with its scrolling.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView simTrackingIv;

  @NonNull
  public final LinearLayout simtrackingLl;

  @NonNull
  public final TextView socCountTv;

  @NonNull
  public final TextView sohCountTv;

  @NonNull
  public final TextView sopCountTv;

  @NonNull
  public final TextView startAddressTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final TextView totalDistanceTv;

  @NonNull
  public final TextView totalDurationTv;

  @NonNull
  public final TextView totalElapsedTimeTv;

  @NonNull
  public final CardView totalGeofenceCv;

  @NonNull
  public final RelativeLayout totalGeofenceRl;

  @NonNull
  public final LinearLayout totalTimeTouchpointLl;

  @NonNull
  public final TextView totalTimeTouchpointTv;

  @NonNull
  public final RelativeLayout totalTripsRl;

  @NonNull
  public final TextView touchPointsStopsCountTv;

  @NonNull
  public final View touchpoint0DottedRedView;

  @NonNull
  public final LinearLayout touchpoint0Ll;

  @NonNull
  public final View touchpoint0RedlineView;

  @NonNull
  public final TextView touchpointCountTv;

  @NonNull
  public final LinearLayout touchpointOriginDesInfoLl;

  @NonNull
  public final LinearLayout touchpointShowLl;

  @NonNull
  public final LinearLayout touchpointVerticalLl;

  /**
   * This horizontal list and touchpointsRv below are separate RecyclerViews, so each needs its own
   * adapter and layout manager even when both show the same items.
   */
  @NonNull
  public final RecyclerView touchpointsHorizontalRv;

  @NonNull
  public final RecyclerView touchpointsRv;

  @NonNull
  public final ImageView trackingIv;

  @NonNull
  public final RelativeLayout trackingRl;

  @NonNull
  public final ShimmerFrameLayout tripCountSl;

  @NonNull
  public final CardView tripCv;

  @NonNull
  public final LinearLayout tripLl;

  @NonNull
  public final LinearLayout tripNotAvailLl;

  @NonNull
  public final CardView tripPlannedCv;

  @NonNull
  public final TextView tripStatusTv;

  @NonNull
  public final ShimmerFrameLayout tripsActualSl;

  @NonNull
  public final ShimmerFrameLayout tripsEstimatedSl;

  @NonNull
  public final ShimmerFrameLayout tripsPlannedSl;

  @NonNull
  public final ShimmerFrameLayout tripsSl;

  @NonNull
  public final TextView tvBatteryVoltage;

  @NonNull
  public final TextView tvContractorMno;

  @NonNull
  public final TextView tvContractorName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDongleStatus;

  @NonNull
  public final TextView tvDriverMno;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvEngineoilTempLevel;

  @NonNull
  public final TextView tvFuelLevel;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvGpsTracking;

  @NonNull
  public final TextView tvIgnition;

  @NonNull
  public final TextView tvOdometerReading;

  @NonNull
  public final TextView tvRpm;

  @NonNull
  public final TextView tvSimtracking;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtGeofence;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalAlert;

  @NonNull
  public final TextView txtTotalGeofence;

  @NonNull
  public final TextView txtTotalIginition;

  @NonNull
  public final TextView txtTotalTrips;

  @NonNull
  public final TextView txtTrip;

  @NonNull
  public final ImageView uploadDocIv;

  @NonNull
  public final LinearLayout uploadDocLl;

  @NonNull
  public final TextView vehIdTv;

  @NonNull
  public final LinearLayout vehicleLlAddTrip;

  @NonNull
  public final RelativeLayout vehicleLocationRl;

  @NonNull
  public final ShimmerFrameLayout vehicleLocationSl;

  @NonNull
  public final ImageView vehicleStatusIv;

  @NonNull
  public final TextView vehicleStatusTv;

  @NonNull
  public final View verticalView;

  @NonNull
  public final View verticalView1;

  @NonNull
  public final ImageView viewStopsIv;

  @NonNull
  public final TextView weekBarTV;

  /**
   * This is an MPAndroidChart LineChart. Like barChart, it draws nothing until data is set and the
   * chart is refreshed.
   */
  @NonNull
  public final LineChart weekLine;

  @NonNull
  public final ImageView zoomMapIv;

  @Bindable
  protected VehicleDetailsViewModel mViewModel;

  /**
   * Takes the binding component, the root view and the local field count for the base class, then
   * one view per field, in the same order as the field declarations. Many parameters share a type
   * such as TextView, so two swapped arguments still compile but wire the wrong view to a field.
   */
  public VehicleDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionbarLl, CardView actualCv,
      TextView actualDestinationTmsTv, TextView actualPickupTmsTv, LinearLayout actualTimeLl,
      RecyclerView addUploadedDocListRv, ShimmerFrameLayout alertsSl, ImageView arrowDownIv,
      BarChart barChart, TextView bookingIdTv, Button btnLiveStop, CardView cardview,
      LinearLayout contractorLl, ImageView copyIv, CardView cvBatteryVoltage, CardView cvDriver,
      CardView cvEngineoilTempLevel, CardView cvFuelLevel, CardView cvIgnitionLogs,
      CardView cvOdometerReading, RelativeLayout cvTotalAlerts, CardView cvTrackingHistory,
      TextView destinationAddressTv, LinearLayout distanceCountLl,
      ShimmerFrameLayout distanceCountSl, View dottedGreenView, View dottedRedView,
      LinearLayout driverLl, TextView driverMonthLineGraphTV, ShimmerFrameLayout driverSl,
      TextView driverWeekLineTv, TextView dropPointTv, CardView elapsedCarview, ImageView emptyIv,
      TextView emptyTv, TextView endAtDateTv, TextView endAtTv, CardView estimatedCv,
      TextView estmatedTimeTv, CardView evParametersCv, LinearLayout evParametersRl,
      CardView fleetStatusCv, ImageView fleetStatusIv, RelativeLayout fleetStatusRl,
      ShimmerFrameLayout fleetStatusSl, ShimmerFrameLayout geofenceSl, ImageButton ibBack,
      ImageButton ibChangeMap, ImageView ivContractorCall, ImageView ivDateTime,
      ImageView ivDongleStatus, ImageView ivDriverCall, ImageView ivGps, ImageView ivIgnation,
      ImageView ivMenu, ImageView ivRpm, ImageView ivSpeed, TextView locationTv, LinearLayout mainTripLl,
      TextView monthBarTV, ImageView pendingIv, TextView pickupPointTv,
      TextView plannedDestinationTmsTv, TextView plannedPickupTmsTv, ImageView recenterMapIv,
      View redlineView, TextView remainingDistanceTv, RelativeLayout rlMap, NestedScrollView scrollView,
      ImageView simTrackingIv, LinearLayout simtrackingLl, TextView socCountTv, TextView sohCountTv,
      TextView sopCountTv, TextView startAddressTv, TextView startTimeTv, TextView startTv,
      TextView totalDistanceTv, TextView totalDurationTv, TextView totalElapsedTimeTv,
      CardView totalGeofenceCv, RelativeLayout totalGeofenceRl, LinearLayout totalTimeTouchpointLl,
      TextView totalTimeTouchpointTv, RelativeLayout totalTripsRl, TextView touchPointsStopsCountTv,
      View touchpoint0DottedRedView, LinearLayout touchpoint0Ll, View touchpoint0RedlineView,
      TextView touchpointCountTv, LinearLayout touchpointOriginDesInfoLl, LinearLayout touchpointShowLl,
      LinearLayout touchpointVerticalLl, RecyclerView touchpointsHorizontalRv,
      RecyclerView touchpointsRv, ImageView trackingIv, RelativeLayout trackingRl,
      ShimmerFrameLayout tripCountSl, CardView tripCv, LinearLayout tripLl,
      LinearLayout tripNotAvailLl, CardView tripPlannedCv, TextView tripStatusTv,
      ShimmerFrameLayout tripsActualSl, ShimmerFrameLayout tripsEstimatedSl,
      ShimmerFrameLayout tripsPlannedSl, ShimmerFrameLayout tripsSl, TextView tvBatteryVoltage,
      TextView tvContractorMno, TextView tvContractorName, TextView tvDateTime,
      TextView tvDongleStatus, TextView tvDriverMno, TextView tvDriverName,
      TextView tvEngineoilTempLevel, TextView tvFuelLevel, TextView tvGps, TextView tvGpsTracking,
      TextView tvIgnition, TextView tvOdometerReading, TextView tvRpm, TextView tvSimtracking,
      TextView tvSpeed, TextView txtDistance, TextView txtGeofence, TextView txtTotal,
      TextView txtTotalAlert, TextView txtTotalGeofence, TextView txtTotalIginition,
      TextView txtTotalTrips, TextView txtTrip, ImageView uploadDocIv, LinearLayout uploadDocLl,
      TextView vehIdTv, LinearLayout vehicleLlAddTrip, RelativeLayout vehicleLocationRl,
      ShimmerFrameLayout vehicleLocationSl, ImageView vehicleStatusIv, TextView vehicleStatusTv,
      View verticalView, View verticalView1, ImageView viewStopsIv, TextView weekBarTV,
      LineChart weekLine, ImageView zoomMapIv) {
    // Java requires super to come before the field assignments. The base class uses
    // _localFieldCount to size its tracking of the observable fields the layout's expressions
    // read.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into its final field with no null check. The @NonNull
    // annotations on the fields therefore hold only as long as the caller passes real views for
    // every argument.
    this.actionbarLl = actionbarLl;
    this.actualCv = actualCv;
    this.actualDestinationTmsTv = actualDestinationTmsTv;
    this.actualPickupTmsTv = actualPickupTmsTv;
    this.actualTimeLl = actualTimeLl;
    this.addUploadedDocListRv = addUploadedDocListRv;
    this.alertsSl = alertsSl;
    this.arrowDownIv = arrowDownIv;
    this.barChart = barChart;
    this.bookingIdTv = bookingIdTv;
    this.btnLiveStop = btnLiveStop;
    this.cardview = cardview;
    this.contractorLl = contractorLl;
    this.copyIv = copyIv;
    this.cvBatteryVoltage = cvBatteryVoltage;
    this.cvDriver = cvDriver;
    this.cvEngineoilTempLevel = cvEngineoilTempLevel;
    this.cvFuelLevel = cvFuelLevel;
    this.cvIgnitionLogs = cvIgnitionLogs;
    this.cvOdometerReading = cvOdometerReading;
    this.cvTotalAlerts = cvTotalAlerts;
    this.cvTrackingHistory = cvTrackingHistory;
    this.destinationAddressTv = destinationAddressTv;
    this.distanceCountLl = distanceCountLl;
    this.distanceCountSl = distanceCountSl;
    this.dottedGreenView = dottedGreenView;
    this.dottedRedView = dottedRedView;
    this.driverLl = driverLl;
    this.driverMonthLineGraphTV = driverMonthLineGraphTV;
    this.driverSl = driverSl;
    this.driverWeekLineTv = driverWeekLineTv;
    this.dropPointTv = dropPointTv;
    this.elapsedCarview = elapsedCarview;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.endAtDateTv = endAtDateTv;
    this.endAtTv = endAtTv;
    this.estimatedCv = estimatedCv;
    this.estmatedTimeTv = estmatedTimeTv;
    this.evParametersCv = evParametersCv;
    this.evParametersRl = evParametersRl;
    this.fleetStatusCv = fleetStatusCv;
    this.fleetStatusIv = fleetStatusIv;
    this.fleetStatusRl = fleetStatusRl;
    this.fleetStatusSl = fleetStatusSl;
    this.geofenceSl = geofenceSl;
    this.ibBack = ibBack;
    this.ibChangeMap = ibChangeMap;
    this.ivContractorCall = ivContractorCall;
    this.ivDateTime = ivDateTime;
    this.ivDongleStatus = ivDongleStatus;
    this.ivDriverCall = ivDriverCall;
    this.ivGps = ivGps;
    this.ivIgnation = ivIgnation;
    this.ivMenu = ivMenu;
    this.ivRpm = ivRpm;
    this.ivSpeed = ivSpeed;
    this.locationTv = locationTv;
    this.mainTripLl = mainTripLl;
    this.monthBarTV = monthBarTV;
    this.pendingIv = pendingIv;
    this.pickupPointTv = pickupPointTv;
    this.plannedDestinationTmsTv = plannedDestinationTmsTv;
    this.plannedPickupTmsTv = plannedPickupTmsTv;
    this.recenterMapIv = recenterMapIv;
    this.redlineView = redlineView;
    this.remainingDistanceTv = remainingDistanceTv;
    this.rlMap = rlMap;
    this.scrollView = scrollView;
    this.simTrackingIv = simTrackingIv;
    this.simtrackingLl = simtrackingLl;
    this.socCountTv = socCountTv;
    this.sohCountTv = sohCountTv;
    this.sopCountTv = sopCountTv;
    this.startAddressTv = startAddressTv;
    this.startTimeTv = startTimeTv;
    this.startTv = startTv;
    this.totalDistanceTv = totalDistanceTv;
    this.totalDurationTv = totalDurationTv;
    this.totalElapsedTimeTv = totalElapsedTimeTv;
    this.totalGeofenceCv = totalGeofenceCv;
    this.totalGeofenceRl = totalGeofenceRl;
    this.totalTimeTouchpointLl = totalTimeTouchpointLl;
    this.totalTimeTouchpointTv = totalTimeTouchpointTv;
    this.totalTripsRl = totalTripsRl;
    this.touchPointsStopsCountTv = touchPointsStopsCountTv;
    this.touchpoint0DottedRedView = touchpoint0DottedRedView;
    this.touchpoint0Ll = touchpoint0Ll;
    this.touchpoint0RedlineView = touchpoint0RedlineView;
    this.touchpointCountTv = touchpointCountTv;
    this.touchpointOriginDesInfoLl = touchpointOriginDesInfoLl;
    this.touchpointShowLl = touchpointShowLl;
    this.touchpointVerticalLl = touchpointVerticalLl;
    this.touchpointsHorizontalRv = touchpointsHorizontalRv;
    this.touchpointsRv = touchpointsRv;
    this.trackingIv = trackingIv;
    this.trackingRl = trackingRl;
    this.tripCountSl = tripCountSl;
    this.tripCv = tripCv;
    this.tripLl = tripLl;
    this.tripNotAvailLl = tripNotAvailLl;
    this.tripPlannedCv = tripPlannedCv;
    this.tripStatusTv = tripStatusTv;
    this.tripsActualSl = tripsActualSl;
    this.tripsEstimatedSl = tripsEstimatedSl;
    this.tripsPlannedSl = tripsPlannedSl;
    this.tripsSl = tripsSl;
    this.tvBatteryVoltage = tvBatteryVoltage;
    this.tvContractorMno = tvContractorMno;
    this.tvContractorName = tvContractorName;
    this.tvDateTime = tvDateTime;
    this.tvDongleStatus = tvDongleStatus;
    this.tvDriverMno = tvDriverMno;
    this.tvDriverName = tvDriverName;
    this.tvEngineoilTempLevel = tvEngineoilTempLevel;
    this.tvFuelLevel = tvFuelLevel;
    this.tvGps = tvGps;
    this.tvGpsTracking = tvGpsTracking;
    this.tvIgnition = tvIgnition;
    this.tvOdometerReading = tvOdometerReading;
    this.tvRpm = tvRpm;
    this.tvSimtracking = tvSimtracking;
    this.tvSpeed = tvSpeed;
    this.txtDistance = txtDistance;
    this.txtGeofence = txtGeofence;
    this.txtTotal = txtTotal;
    this.txtTotalAlert = txtTotalAlert;
    this.txtTotalGeofence = txtTotalGeofence;
    this.txtTotalIginition = txtTotalIginition;
    this.txtTotalTrips = txtTotalTrips;
    this.txtTrip = txtTrip;
    this.uploadDocIv = uploadDocIv;
    this.uploadDocLl = uploadDocLl;
    this.vehIdTv = vehIdTv;
    this.vehicleLlAddTrip = vehicleLlAddTrip;
    this.vehicleLocationRl = vehicleLocationRl;
    this.vehicleLocationSl = vehicleLocationSl;
    this.vehicleStatusIv = vehicleStatusIv;
    this.vehicleStatusTv = vehicleStatusTv;
    this.verticalView = verticalView;
    this.verticalView1 = verticalView1;
    this.viewStopsIv = viewStopsIv;
    this.weekBarTV = weekBarTV;
    this.weekLine = weekLine;
    this.zoomMapIv = zoomMapIv;
  }

  /**
   * Takes a nullable model, so passing null is allowed and leaves the layout with no model to read
   * from.
   */
  public abstract void setViewModel(@Nullable VehicleDetailsViewModel viewModel);

  /**
   * Returns the stored field directly. The result is null before any setViewModel call, and also
   * after setViewModel was given null.
   */
  @Nullable
  public VehicleDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
   * layout is added to root. Either way the binding is returned, and its getRoot gives the top
   * view of the inflated layout.
   */
  @NonNull
  public static VehicleDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload, but the caller supplies the component. The layout id is
   * fixed to activity_fleet_owner_vehicle_details, so this method can only build this one layout.
   */
  @Deprecated
  @NonNull
  public static VehicleDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VehicleDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_fleet_owner_vehicle_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. LayoutInflater then cannot resolve the layout_ attributes of the XML
   * root against a parent, which is the usual form when the result goes to setContentView.
   */
  @NonNull
  public static VehicleDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attaching, so the returned view tree is detached until the
   * caller adds it somewhere.
   */
  @Deprecated
  @NonNull
  public static VehicleDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VehicleDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_fleet_owner_vehicle_details, null, false, component);
  }

  /**
   * Expects view to be the root of a hierarchy already inflated from
   * activity_fleet_owner_vehicle_details. It uses the default component and forwards to the
   * two-argument overload.
   */
  public static VehicleDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehicleDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type. The layout id
    // tells the base class which binding to create for the view. Unlike the inflate methods,
    // neither bind overload is annotated @NonNull.
    return (VehicleDetailsActivityBinding)bind(component, view, R.layout.activity_fleet_owner_vehicle_details);
  }
}
