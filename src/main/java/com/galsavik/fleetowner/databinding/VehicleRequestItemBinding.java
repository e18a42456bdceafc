/*
 * Holds the views of the video_request_item_layout row and its VideoRequest variable, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The constructor fills the public final view fields once from its arguments. The model sits in
 * mModel and is read back through getModel. setModel is left to a subclass, which also marks the
 * views for refresh. The overloads without a component pass DataBindingUtil's default component
 * on.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.video_request.VideoRequest;

public abstract class VehicleRequestItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableTv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ConstraintLayout listItem;

  @NonNull
  public final TextView regNoTv;

  @NonNull
  public final TextView reqTimeTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ImageView syncIv;

  @NonNull
  public final ImageView vehicleIv;

  @NonNull
  public final TextView videoNameTitleTv;

  @NonNull
  public final TextView videoStartTimeTv;

  @NonNull
  public final TextView videosAvailableTv;

  @Bindable
  protected VideoRequest mModel;

  /**
   * Each view argument is stored as given; _localFieldCount tells ViewDataBinding how many
   * observable fields it tracks, and the subclass here passes 0.
   */
  public VehicleRequestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableTv, TextView durationTv, ConstraintLayout listItem, TextView regNoTv,
      TextView reqTimeTv, TextView statusTv, ImageView syncIv, ImageView vehicleIv,
      TextView videoNameTitleTv, TextView videoStartTimeTv, TextView videosAvailableTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableTv = availableTv;
    this.durationTv = durationTv;
    this.listItem = listItem;
    this.regNoTv = regNoTv;
    this.reqTimeTv = reqTimeTv;
    this.statusTv = statusTv;
    this.syncIv = syncIv;
    this.vehicleIv = vehicleIv;
    this.videoNameTitleTv = videoNameTitleTv;
    this.videoStartTimeTv = videoStartTimeTv;
    this.videosAvailableTv = videosAvailableTv;
  }

  /**
   * Accepts null; the subclass then feeds null strings and a duration and status of 0 to the view
   * adapters.
   */
  public abstract void setModel(@Nullable VideoRequest model);

  @Nullable
  public VideoRequest getModel() {
    return mModel;
  }

  @NonNull
  public static VehicleRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's result come back typed as this binding for
    // R.layout.video_request_item_layout.
    return ViewDataBinding.<VehicleRequestItemBinding>inflateInternal(inflater, R.layout.video_request_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VehicleRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached row with no parent layout parameters.
    return ViewDataBinding.<VehicleRequestItemBinding>inflateInternal(inflater, R.layout.video_request_item_layout, null, false, component);
  }

  public static VehicleRequestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehicleRequestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view; the cast holds only if the view came from
    // video_request_item_layout.
    return (VehicleRequestItemBinding)bind(component, view, R.layout.video_request_item_layout);
  }
}
