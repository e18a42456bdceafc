/*
 * Holds final references to six views of the poi_dialog layout plus a PoiViewModel slot, leaving
 * setViewModel to a subclass. Callers obtain an instance through the static inflate overloads,
 * which create the view tree, or through bind, which wraps an existing one; the overloads without
 * a component fall back to DataBindingUtil's default component.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.dialogs.poi.PoiViewModel;

public abstract class PoiDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionbarLl;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RelativeLayout rlStopsType;

  @NonNull
  public final Spinner spinnerStopsType;

  @Bindable
  protected PoiViewModel mViewModel;

  /**
   * The views arrive already located and cast by the caller; each is assigned once here and the
   * fields are final.
   */
  public PoiDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionbarLl, Button btnCancel, Button btnSave, ImageButton ibClose,
      RelativeLayout rlStopsType, Spinner spinnerStopsType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.ibClose = ibClose;
    this.rlStopsType = rlStopsType;
    this.spinnerStopsType = spinnerStopsType;
  }

  public abstract void setViewModel(@Nullable PoiViewModel viewModel);

  @Nullable
  public PoiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates poi_dialog and returns the binding registered for that layout,
    // typed as PoiDialogBinding.
    return ViewDataBinding.<PoiDialogBinding>inflateInternal(inflater, R.layout.poi_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PoiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is not attached anywhere; the caller must add
    // it.
    return ViewDataBinding.<PoiDialogBinding>inflateInternal(inflater, R.layout.poi_dialog, null, false, component);
  }

  public static PoiDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the poi_dialog layout id; the view is expected
    // to be that layout's root.
    return (PoiDialogBinding)bind(component, view, R.layout.poi_dialog);
  }
}
