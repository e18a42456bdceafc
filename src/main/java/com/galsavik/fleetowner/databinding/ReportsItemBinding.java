/*
 * Declares the view handles and bound Report for one row built from R.layout.reports_item_layout.
 * A subclass fills the four view fields and implements setReport. Callers obtain an instance
 * through the inflate or bind factories, then call setReport.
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
import com.galsavik.fleetowner.models.reports.Report;

public abstract class ReportsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAccident;

  @NonNull
  public final LinearLayout llIteam;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setReport is called; getReport returns it unchanged.
   */
  @Bindable
  protected Report mReport;

  /**
   * Stores the four mapped views after passing _localFieldCount to the base class for its
   * observable tracking.
   */
  public ReportsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llAccident, LinearLayout llIteam, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llAccident = llAccident;
    this.llIteam = llIteam;
    this.tvTitle = tvTitle;
  }

  public abstract void setReport(@Nullable Report report);

  @Nullable
  public Report getReport() {
    return mReport;
  }

  @NonNull
  public static ReportsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated overload, using DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReportsItemBinding>inflateInternal(inflater, R.layout.reports_item_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ReportsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportsItemBinding>inflateInternal(inflater, R.layout.reports_item_layout, null, false, component);
  }

  public static ReportsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.reports_item_layout on an already inflated view and casts
    // it to this type.
    return (ReportsItemBinding)bind(component, view, R.layout.reports_item_layout);
  }
}
