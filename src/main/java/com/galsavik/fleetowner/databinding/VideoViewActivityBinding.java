/*
 * Declares the typed views of the video player layout (a back button, a title and a VideoView) and
 * a HelpViewModel variable. It also has factories that build the binding from that layout. The
 * overloads without a component use DataBindingUtil's default component and delegate to those that
 * take one. A subclass implements setViewModel.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.help.HelpViewModel;

public abstract class VideoViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibVideoBack;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final VideoView videoView;

  /**
   * Filled only through the subclass's setViewModel. getViewModel returns it unchanged, possibly
   * null.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  public VideoViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibVideoBack, TextView titleTv, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibVideoBack = ibVideoBack;
    this.titleTv = titleTv;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable HelpViewModel ViewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is whatever concrete binding ViewDataBinding creates for this layout resource,
    // cast to this type.
    return ViewDataBinding.<VideoViewActivityBinding>inflateInternal(inflater, R.layout.amazon_video_player_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VideoViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<VideoViewActivityBinding>inflateInternal(inflater, R.layout.amazon_video_player_activity, null, false, component);
  }

  public static VideoViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from the video player layout.
    return (VideoViewActivityBinding)bind(component, view, R.layout.amazon_video_player_activity);
  }
}
