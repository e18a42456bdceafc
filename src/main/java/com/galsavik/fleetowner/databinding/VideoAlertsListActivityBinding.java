/*
 * Declares the views of the activity_video_alerts_list layout and a VideoAlertsListViewModel slot,
 * along with static factories that inflate the layout or bind a view already inflated from it. The
 * factories without a component argument forward to their overloads with DataBindingUtil's default
 * component, and setViewModel is left for a subclass to implement.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.video_alerts.VideoAlertsListViewModel;

public abstract class VideoAlertsListActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionbarLl;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RelativeLayout noDataRl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchLl;

  /**
   * Backing field for getViewModel; it stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected VideoAlertsListViewModel mViewModel;

  /**
   * Keeps each view as given; the superclass receives the binding component, the root and the
   * observed field count.
   */
  public VideoAlertsListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionbarLl, ImageView emptyIv, TextView emptyTv,
      EditText etSearch, ImageButton ibBack, RelativeLayout noDataRl, RecyclerView recyclerView,
      LinearLayout searchLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.etSearch = etSearch;
    this.ibBack = ibBack;
    this.noDataRl = noDataRl;
    this.recyclerView = recyclerView;
    this.searchLl = searchLl;
  }

  public abstract void setViewModel(@Nullable VideoAlertsListViewModel viewModel);

  @Nullable
  public VideoAlertsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoAlertsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoAlertsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_video_alerts_list and adds it to root when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_alerts_list, root, attachToRoot, component);
  }

  @NonNull
  public static VideoAlertsListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoAlertsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the inflated view stays detached.
    return ViewDataBinding.<VideoAlertsListActivityBinding>inflateInternal(inflater, R.layout.activity_video_alerts_list, null, false, component);
  }

  public static VideoAlertsListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoAlertsListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from activity_video_alerts_list; the result is cast to this
    // type.
    return (VideoAlertsListActivityBinding)bind(component, view, R.layout.activity_video_alerts_list);
  }
}
