/*
 * Declares the view references and view-model slot for the play_video_buttons_iteam layout and
 * leaves setViewModel to a subclass. The static inflate overloads build an instance from a new
 * view tree and bind wraps an existing one, with the overloads that take no component falling back
 * to DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.video_alerts.PlayingVideoViewModel;

public abstract class PlayingVideoButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideo2;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView tvVideo;

  @Bindable
  protected PlayingVideoViewModel mViewModel;

  public PlayingVideoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideo2, LinearLayout llVideo, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideo2 = ivVideo2;
    this.llVideo = llVideo;
    this.tvVideo = tvVideo;
  }

  public abstract void setViewModel(@Nullable PlayingVideoViewModel viewModel);

  @Nullable
  public PlayingVideoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing attachToRoot true adds the inflated view to root; false only uses root for layout
   * parameters.
   */
  @NonNull
  public static PlayingVideoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayingVideoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates play_video_buttons_iteam and returns the binding registered for
    // that layout, typed here as PlayingVideoButtonBinding.
    return ViewDataBinding.<PlayingVideoButtonBinding>inflateInternal(inflater, R.layout.play_video_buttons_iteam, root, attachToRoot, component);
  }

  @NonNull
  public static PlayingVideoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayingVideoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is not attached anywhere; the caller must add
    // it.
    return ViewDataBinding.<PlayingVideoButtonBinding>inflateInternal(inflater, R.layout.play_video_buttons_iteam, null, false, component);
  }

  /**
   * The view is expected to be the root of play_video_buttons_iteam, the layout id passed in the
   * overload below.
   */
  public static PlayingVideoButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayingVideoButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayingVideoButtonBinding)bind(component, view, R.layout.play_video_buttons_iteam);
  }
}
