/*
 * An abstract binding for the activity_video_requests layout. It holds the header, back button,
 * vehicle picker, date, duration, video name and generate button views as final fields, plus the
 * bindable CreateVideoRequestViewModel. setModels and the binding logic are left to a subclass.
 * The static inflate and bind methods create or attach an instance; each overload without a
 * component passes DataBindingUtil's default component to the deprecated overload that takes one.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.video_alerts.CreateVideoRequestViewModel;

/**
 * The views are public final fields, set once in the constructor, so callers use them directly,
 * for example reading videoNameTv's text or setting a click listener on generateLl.
 */
public abstract class VideoRequestActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionbarRl;

  @NonNull
  public final AutoCompleteTextView autVehicle;

  @NonNull
  public final ImageButton backIb;

  @NonNull
  public final RelativeLayout dateRl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RelativeLayout durationRl;

  @NonNull
  public final EditText durationTv;

  @NonNull
  public final AppCompatButton generateLl;

  @NonNull
  public final TextView minsTv;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final RelativeLayout vehicleRl;

  @NonNull
  public final EditText videoNameTv;

  /**
   * Stays null until a subclass's setModels stores a model.
   */
  @Bindable
  protected CreateVideoRequestViewModel mModels;

  /**
   * The twelve view arguments are in alphabetical order of field name and must be passed in
   * exactly this order. Several RelativeLayouts, TextViews and EditTexts sit next to each other,
   * so swapping two still compiles.
   */
  public VideoRequestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionbarRl, AutoCompleteTextView autVehicle, ImageButton backIb,
      RelativeLayout dateRl, TextView dateTv, RelativeLayout durationRl, EditText durationTv,
      AppCompatButton generateLl, TextView minsTv, TextView tvHeader, RelativeLayout vehicleRl,
      EditText videoNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarRl = actionbarRl;
    this.autVehicle = autVehicle;
    this.backIb = backIb;
    this.dateRl = dateRl;
    this.dateTv = dateTv;
    this.durationRl = durationRl;
    this.durationTv = durationTv;
    this.generateLl = generateLl;
    this.minsTv = minsTv;
    this.tvHeader = tvHeader;
    this.vehicleRl = vehicleRl;
    this.videoNameTv = videoNameTv;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setModels(@Nullable CreateVideoRequestViewModel models);

  @Nullable
  public CreateVideoRequestViewModel getModels() {
    return mModels;
  }

  @NonNull
  public static VideoRequestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the new view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoRequestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_video_requests and returns the binding created for that
    // layout.
    return ViewDataBinding.<VideoRequestActivityBinding>inflateInternal(inflater, R.layout.activity_video_requests, root, attachToRoot, component);
  }

  @NonNull
  public static VideoRequestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; an activity would typically pass getRoot() to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoRequestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoRequestActivityBinding>inflateInternal(inflater, R.layout.activity_video_requests, null, false, component);
  }

  public static VideoRequestActivityBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from activity_video_requests instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoRequestActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, so the cast holds only for views of
    // activity_video_requests.
    return (VideoRequestActivityBinding)bind(component, view, R.layout.activity_video_requests);
  }
}
