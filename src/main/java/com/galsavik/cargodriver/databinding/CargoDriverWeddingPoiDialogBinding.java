/*
 * Exposes the cargo_driver_wedding_poi_dialog layout as typed view fields plus a bindable
 * CargoDriverWeddingPoiViewModel slot, and offers static factories that build it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind, so the concrete subclass comes back from the binding library and
 * is only cast here. The subclass attaches the close button's click to the view model.
 */
package com.galsavik.cargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.customedialog.wedding.poi.CargoDriverWeddingPoiViewModel;

public abstract class CargoDriverWeddingPoiDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionbarLl;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageButton ibClose;

  /**
   * The subclass reads this at click time. This type declares no setViewModel, so code that holds
   * only this type sets the model through setVariable(BR.viewModel, ...).
   */
  @Bindable
  public CargoDriverWeddingPoiViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the subclass passes 0
   * because nothing in this layout is observed.
   */
  public CargoDriverWeddingPoiDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionbarLl, Button btnCancel, Button btnSave,
      ImageButton ibClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.ibClose = ibClose;
  }

  @NonNull
  public static CargoDriverWeddingPoiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and when attachToRoot is true it also receives the inflated
    // view; the binding component is DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoDriverWeddingPoiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CargoDriverWeddingPoiDialogBinding>inflateInternal(inflater, R.layout.cargo_driver_wedding_poi_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CargoDriverWeddingPoiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoDriverWeddingPoiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CargoDriverWeddingPoiDialogBinding>inflateInternal(inflater, R.layout.cargo_driver_wedding_poi_dialog, null, false, component);
  }

  public static CargoDriverWeddingPoiDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CargoDriverWeddingPoiDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the result is cast to this type.
    return (CargoDriverWeddingPoiDialogBinding)bind(component, view, R.layout.cargo_driver_wedding_poi_dialog);
  }
}
