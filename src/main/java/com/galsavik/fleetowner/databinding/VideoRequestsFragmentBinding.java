/*
 * Declares the typed view fields and the models variable for the video requests fragment layout,
 * plus factories that build a binding from that layout. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and delegate to the overloads that take
 * one. Those overloads create the concrete binding through ViewDataBinding. Subclasses supply
 * setModels and decide how changes to mModels reach the views.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.video_alerts.VideoRequestsViewModel;

public abstract class VideoRequestsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dateRl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView emptyDescriptionTv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final AppCompatButton newRequestBtn;

  @NonNull
  public final LinearLayout noDataLl;

  @NonNull
  public final SwipeRefreshLayout swipeRl;

  /**
   * Written only by a subclass's setModels. getModels returns it as is, which may be null.
   */
  @Bindable
  protected VideoRequestsViewModel mModels;

  /**
   * The view order here must match the order in which the subclass passes entries from its
   * bindings array.
   */
  public VideoRequestsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dateRl, TextView dateTv, TextView emptyDescriptionTv, ImageView emptyIv,
      TextView emptyTv, RecyclerView listRv, AppCompatButton newRequestBtn, LinearLayout noDataLl,
      SwipeRefreshLayout swipeRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateRl = dateRl;
    this.dateTv = dateTv;
    this.emptyDescriptionTv = emptyDescriptionTv;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.listRv = listRv;
    this.newRequestBtn = newRequestBtn;
    this.noDataLl = noDataLl;
    this.swipeRl = swipeRl;
  }

  public abstract void setModels(@Nullable VideoRequestsViewModel Models);

  @Nullable
  public VideoRequestsViewModel getModels() {
    return mModels;
  }

  @NonNull
  public static VideoRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource decides which concrete binding ViewDataBinding creates. The result is
    // cast to this type.
    return ViewDataBinding.<VideoRequestsFragmentBinding>inflateInternal(inflater, R.layout.fragment_video_requests, root, attachToRoot, component);
  }

  @NonNull
  public static VideoRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, layout params from the root element are not resolved
    // against a parent.
    return ViewDataBinding.<VideoRequestsFragmentBinding>inflateInternal(inflater, R.layout.fragment_video_requests, null, false, component);
  }

  public static VideoRequestsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoRequestsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view came from fragment_video_requests.
    return (VideoRequestsFragmentBinding)bind(component, view, R.layout.fragment_video_requests);
  }
}
