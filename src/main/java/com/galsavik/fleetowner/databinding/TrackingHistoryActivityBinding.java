/*
 * Declares the typed handle for the activity_tracking_history layout: a final reference to each
 * view it exposes, among them a map, a seek bar, a spinner and a list, plus a bindable
 * TrackingHistoryViewModel variable. The inflate and bind factories pass the layout id to
 * ViewDataBinding, which builds or wraps the views and returns a concrete subclass. That subclass
 * fills every field through the constructor and implements setModels. Code driving the screen
 * configures views through these fields and gets the view model back through getModels.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.tracking_history.TrackingHistoryViewModel;

/**
 * Abstract so the variable setter comes from the subclass; all 34 view fields are final and
 * assigned once, in the constructor.
 */
public abstract class TrackingHistoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionbarLl;

  @NonNull
  public final ImageButton backIb;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageView calenderImg;

  @NonNull
  public final ImageButton createPdfImageButton;

  @NonNull
  public final RelativeLayout dateRl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ConstraintLayout formCl;

  @NonNull
  public final LinearLayout generateLl;

  @NonNull
  public final ImageButton ibChangeMap;

  @NonNull
  public final ImageButton ibPalyPause;

  /**
   * Held as a plain View, so code needing a more specific type for it must cast.
   */
  @NonNull
  public final View includeBottomsheet;

  @NonNull
  public final CardView mapCardview;

  @NonNull
  public final RelativeLayout mapRl;

  /**
   * Typed as the Maps SDK MapView, so map calls on it need no cast.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout noDataRl;

  @NonNull
  public final ImageView recenterMapIv;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final TextView seeakbarTv;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RelativeLayout seekBarLL;

  @NonNull
  public final TextView selectTag;

  @NonNull
  public final TextView selectVehicle;

  /**
   * Nothing in this class fills the spinner or attaches listeners; callers do that through this
   * field.
   */
  @NonNull
  public final Spinner spinnerTripStatusType;

  @NonNull
  public final RelativeLayout tagsRl;

  /**
   * Shows nothing until a caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView tripsRv;

  @NonNull
  public final RelativeLayout tripsStatusRl;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final RelativeLayout vehicleRl;

  @NonNull
  public final CardView videoAlertCv;

  @NonNull
  public final ImageView videoAlertIv;

  @NonNull
  public final ImageView zoomMapIv;

  /**
   * Backing store for the models variable; null until set, and getModels returns it as is.
   */
  @Bindable
  protected TrackingHistoryViewModel mModels;

  /**
   * Parameters are in alphabetical order, so a subclass must pass views in exactly this sequence;
   * swapping two views of the same type would still compile but would bind the wrong view to a
   * field.
   */
  public TrackingHistoryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionbarLl, ImageButton backIb,
      ConstraintLayout bottomSheet, ImageView calenderImg, ImageButton createPdfImageButton,
      RelativeLayout dateRl, TextView dateTv, ImageView emptyIv, TextView emptyTv,
      ConstraintLayout formCl, LinearLayout generateLl, ImageButton ibChangeMap,
      ImageButton ibPalyPause, View includeBottomsheet, CardView mapCardview, RelativeLayout mapRl,
      MapView mapView, RelativeLayout noDataRl, ImageView recenterMapIv, RelativeLayout rlMap,
      TextView seeakbarTv, SeekBar seekBar, RelativeLayout seekBarLL, TextView selectTag,
      TextView selectVehicle, Spinner spinnerTripStatusType, RelativeLayout tagsRl,
      RecyclerView tripsRv, RelativeLayout tripsStatusRl, TextView tvHeader,
      RelativeLayout vehicleRl, CardView videoAlertCv, ImageView videoAlertIv,
      ImageView zoomMapIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.backIb = backIb;
    this.bottomSheet = bottomSheet;
    this.calenderImg = calenderImg;
    this.createPdfImageButton = createPdfImageButton;
    this.dateRl = dateRl;
    this.dateTv = dateTv;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.formCl = formCl;
    this.generateLl = generateLl;
    this.ibChangeMap = ibChangeMap;
    this.ibPalyPause = ibPalyPause;
    this.includeBottomsheet = includeBottomsheet;
    this.mapCardview = mapCardview;
    this.mapRl = mapRl;
    this.mapView = mapView;
    this.noDataRl = noDataRl;
    this.recenterMapIv = recenterMapIv;
    this.rlMap = rlMap;
    this.seeakbarTv = seeakbarTv;
    this.seekBar = seekBar;
    this.seekBarLL = seekBarLL;
    this.selectTag = selectTag;
    this.selectVehicle = selectVehicle;
    this.spinnerTripStatusType = spinnerTripStatusType;
    this.tagsRl = tagsRl;
    this.tripsRv = tripsRv;
    this.tripsStatusRl = tripsStatusRl;
    this.tvHeader = tvHeader;
    this.vehicleRl = vehicleRl;
    this.videoAlertCv = videoAlertCv;
    this.videoAlertIv = videoAlertIv;
    this.zoomMapIv = zoomMapIv;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setModels(@Nullable TrackingHistoryViewModel models);

  @Nullable
  public TrackingHistoryViewModel getModels() {
    return mModels;
  }

  @NonNull
  public static TrackingHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackingHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TrackingHistoryActivityBinding>inflateInternal(inflater, R.layout.activity_tracking_history, root, attachToRoot, component);
  }

  @NonNull
  public static TrackingHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackingHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and the
    // caller must attach it, for example through setContentView.
    return ViewDataBinding.<TrackingHistoryActivityBinding>inflateInternal(inflater, R.layout.activity_tracking_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_tracking_history instead of inflating it again.
   */
  public static TrackingHistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackingHistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type; arguments go
    // component, view, then layout id.
    return (TrackingHistoryActivityBinding)bind(component, view, R.layout.activity_tracking_history);
  }
}
