/*
 * An abstract binding for the video quota fragment layout. It holds the layout's card, icon, label
 * and count views as final fields, plus the bindable VideoQuotaViewModel, and leaves setModels and
 * the actual binding work to a subclass. The static inflate and bind methods create or attach an
 * instance for R.layout.fragment_video_quota. Each overload without a component passes
 * DataBindingUtil's default component to the deprecated overload that takes one.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.video_alerts.VideoQuotaViewModel;

/**
 * The views come in four cards (allocated, used, available and per device), each with an icon, a
 * label and a count text. There is also one total count text that has no card of its own.
 */
public abstract class VideoQuotaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView allocatedCardView;

  @NonNull
  public final TextView allocatedCountTv;

  @NonNull
  public final ImageView allocatedIv;

  @NonNull
  public final TextView allocatedTv;

  @NonNull
  public final CardView availableCardView;

  @NonNull
  public final TextView availableCountTv;

  @NonNull
  public final ImageView availableIv;

  @NonNull
  public final TextView availableTv;

  @NonNull
  public final TextView totalCountTv;

  @NonNull
  public final CardView usedCardView;

  @NonNull
  public final TextView usedCountTv;

  @NonNull
  public final ImageView usedIv;

  @NonNull
  public final TextView usedTv;

  @NonNull
  public final CardView vqPerDeviceCardView;

  @NonNull
  public final TextView vqPerDeviceCountTv;

  @NonNull
  public final ImageView vqPerDeviceIv;

  @NonNull
  public final TextView vqPerDeviceTv;

  /**
   * Protected so the subclass's setModels can store it while getModels reads it; it stays null
   * until a model is set.
   */
  @Bindable
  protected VideoQuotaViewModel mModels;

  /**
   * The view arguments are in alphabetical order of field name. A subclass must pass them in
   * exactly this order, and because many neighbours share a type, swapping two still compiles.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public VideoQuotaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView allocatedCardView, TextView allocatedCountTv, ImageView allocatedIv,
      TextView allocatedTv, CardView availableCardView, TextView availableCountTv,
      ImageView availableIv, TextView availableTv, TextView totalCountTv, CardView usedCardView,
      TextView usedCountTv, ImageView usedIv, TextView usedTv, CardView vqPerDeviceCardView,
      TextView vqPerDeviceCountTv, ImageView vqPerDeviceIv, TextView vqPerDeviceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allocatedCardView = allocatedCardView;
    this.allocatedCountTv = allocatedCountTv;
    this.allocatedIv = allocatedIv;
    this.allocatedTv = allocatedTv;
    this.availableCardView = availableCardView;
    this.availableCountTv = availableCountTv;
    this.availableIv = availableIv;
    this.availableTv = availableTv;
    this.totalCountTv = totalCountTv;
    this.usedCardView = usedCardView;
    this.usedCountTv = usedCountTv;
    this.usedIv = usedIv;
    this.usedTv = usedTv;
    this.vqPerDeviceCardView = vqPerDeviceCardView;
    this.vqPerDeviceCountTv = vqPerDeviceCountTv;
    this.vqPerDeviceIv = vqPerDeviceIv;
    this.vqPerDeviceTv = vqPerDeviceTv;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setModels(@Nullable VideoQuotaViewModel models);

  @Nullable
  public VideoQuotaViewModel getModels() {
    return mModels;
  }

  @NonNull
  public static VideoQuotaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the new view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoQuotaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_video_quota and returns the binding created for that
    // layout.
    return ViewDataBinding.<VideoQuotaFragmentBinding>inflateInternal(inflater, R.layout.fragment_video_quota, root, attachToRoot, component);
  }

  @NonNull
  public static VideoQuotaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoQuotaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoQuotaFragmentBinding>inflateInternal(inflater, R.layout.fragment_video_quota, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_video_quota instead of inflating a
   * new one.
   */
  public static VideoQuotaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoQuotaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, so the cast holds only for views of
    // fragment_video_quota.
    return (VideoQuotaFragmentBinding)bind(component, view, R.layout.fragment_video_quota);
  }
}
