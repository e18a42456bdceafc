/*
 * Holds typed references to each view of the activity_cargo_driver_self_trip_creation layout and a
 * bindable view-model slot for the trip creation screen. The static inflate overloads inflate that
 * layout, and the bind overloads wrap an already inflated view. Both kinds hand the work to
 * ViewDataBinding, which builds the concrete subclass, and that subclass's constructor fills these
 * fields. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads, so every path ends in the same layout resource. setViewModel is
 * abstract, so the subclass decides how the model is stored.
 */
package com.galsavik.cargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.create_trip.viewmodel.CargoDriverTripCreationViewModel;
import com.telvavik.sdk.map.MapView;

public abstract class ActivityCargoDriverSelfTripCreationBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout actionbarLl;

  @NonNull
  public final TextView autCdtEndLocation;

  @NonNull
  public final TextView autCdtStartLocation;

  @NonNull
  public final NestedScrollView cdScrollView;

  @NonNull
  public final TextView cdtAddTouchpointTv;

  @NonNull
  public final ImageButton cdtIbBack;

  @NonNull
  public final Button cdtSelfCreation;

  @NonNull
  public final RecyclerView cdtTouchpointRecyclerView;

  @NonNull
  public final CheckBox chCdtAppBasedTrip;

  @NonNull
  public final CheckBox chCdtReturnTrip;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout rlMap;

  @Bindable
  public CargoDriverTripCreationViewModel mViewModel;

  /**
   * The views arrive already found and cast by the subclass, so the order of these parameters must
   * match the order in which the subclass passes its array slots. _localFieldCount is forwarded to
   * ViewDataBinding as the number of observable fields it must track.
   */
  public ActivityCargoDriverSelfTripCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionbarLl, TextView autCdtEndLocation,
      TextView autCdtStartLocation, NestedScrollView cdScrollView, TextView cdtAddTouchpointTv,
      ImageButton cdtIbBack, Button cdtSelfCreation, RecyclerView cdtTouchpointRecyclerView,
      CheckBox chCdtAppBasedTrip, CheckBox chCdtReturnTrip, TextView headerTv, MapView mapView,
      LinearLayout rlMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.autCdtEndLocation = autCdtEndLocation;
    this.autCdtStartLocation = autCdtStartLocation;
    this.cdScrollView = cdScrollView;
    this.cdtAddTouchpointTv = cdtAddTouchpointTv;
    this.cdtIbBack = cdtIbBack;
    this.cdtSelfCreation = cdtSelfCreation;
    this.cdtTouchpointRecyclerView = cdtTouchpointRecyclerView;
    this.chCdtAppBasedTrip = chCdtAppBasedTrip;
    this.chCdtReturnTrip = chCdtReturnTrip;
    this.headerTv = headerTv;
    this.mapView = mapView;
    this.rlMap = rlMap;
  }

  /**
   * Null is accepted here, which clears the model reference.
   */
  public abstract void setViewModel(@Nullable CargoDriverTripCreationViewModel viewModel);

  @NonNull
  public static ActivityCargoDriverSelfTripCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component keeps a single inflation path, so callers without a custom
    // component behave like the deprecated overload called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCargoDriverSelfTripCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches the result only when attachToRoot
    // is true, then returns the binding created for that resource.
    return ViewDataBinding.<ActivityCargoDriverSelfTripCreationBinding>inflateInternal(inflater, R.layout.activity_cargo_driver_self_trip_creation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCargoDriverSelfTripCreationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCargoDriverSelfTripCreationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attachment, the view tree stands alone; the caller must place
    // getRoot() into a hierarchy, for example through setContentView.
    return ViewDataBinding.<ActivityCargoDriverSelfTripCreationBinding>inflateInternal(inflater, R.layout.activity_cargo_driver_self_trip_creation, null, false, component);
  }

  public static ActivityCargoDriverSelfTripCreationBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this same layout; any other view does not map to
    // this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCargoDriverSelfTripCreationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id;
    // a view from a different layout would not yield this type.
    return (ActivityCargoDriverSelfTripCreationBinding)ViewDataBinding.bind(component, view, R.layout.activity_cargo_driver_self_trip_creation);
  }
}
