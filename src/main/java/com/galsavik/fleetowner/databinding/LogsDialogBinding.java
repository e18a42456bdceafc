/*
 * Declares the typed view references and the inflate and bind entry points for the logs dialog
 * layout, leaving the variable wiring to LogsDialogBindingImpl. Callers get a binding through the
 * static methods, which resolve R.layout.logs_dialog_layout to its concrete binding. They then
 * hand in a LogsViewModel through setViewModel.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.logs.LogsViewModel;

public abstract class LogsDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listLl;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final TextView showAlertsTitleTv;

  @Bindable
  protected LogsViewModel mViewModel;

  public LogsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listLl, RecyclerView listRv, TextView showAlertsTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLl = listLl;
    this.listRv = listRv;
    this.showAlertsTitleTv = showAlertsTitleTv;
  }

  public abstract void setViewModel(@Nullable LogsViewModel viewModel);

  @Nullable
  public LogsViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static LogsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil. The deprecated overload lets
    // a caller pass its own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root still supplies the layout params for the inflated
    // RelativeLayout.
    return ViewDataBinding.<LogsDialogBinding>inflateInternal(inflater, R.layout.logs_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LogsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to one.
    return ViewDataBinding.<LogsDialogBinding>inflateInternal(inflater, R.layout.logs_dialog_layout, null, false, component);
  }

  public static LogsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from logs_dialog_layout. The cast ties the result to this
    // binding type.
    return (LogsDialogBinding)bind(component, view, R.layout.logs_dialog_layout);
  }
}
