/*
 * Declares the view handles and view model slot for the R.layout.activity_reports screen, plus
 * static factories that inflate or bind that layout. A subclass implements setViewModel and fills
 * the six view fields through the constructor. Callers get an instance from inflate or bind, then
 * set the view model.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.galsavik.fleetowner.reports.ReportsViewModel;

public abstract class ReportsActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionbarLl;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RelativeLayout noDataRl;

  @NonNull
  public final RecyclerView rvReports;

  /**
   * Stored by the subclass's setViewModel and returned as is by getViewModel; it stays null until
   * a view model is set.
   */
  @Bindable
  protected ReportsViewModel mViewModel;

  /**
   * The views arrive already cast from the mapped layout, and _localFieldCount goes to the base
   * class for its observable tracking.
   */
  public ReportsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionbarLl, ImageView emptyIv, TextView emptyTv, ImageButton ibBack,
      RelativeLayout noDataRl, RecyclerView rvReports) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.ibBack = ibBack;
    this.noDataRl = noDataRl;
    this.rvReports = rvReports;
  }

  public abstract void setViewModel(@Nullable ReportsViewModel viewModel);

  @Nullable
  public ReportsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReportsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated four-argument overload, using the default component held by
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReportsActivityBinding>inflateInternal(inflater, R.layout.activity_reports, parent, attachToParent, component);
  }

  @NonNull
  public static ReportsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself, for example as a content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportsActivityBinding>inflateInternal(inflater, R.layout.activity_reports, null, false, component);
  }

  public static ReportsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.activity_reports on an already inflated view and casts the
    // result to this type.
    return (ReportsActivityBinding)bind(component, view, R.layout.activity_reports);
  }
}
