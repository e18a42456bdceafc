/*
 * Declares the binding type for the where_is_qr_code_dialog layout, holding the close button, the
 * device image, the title view and a nullable WhereIsQrCodeViewModal that subclasses set through
 * setViewModel. Every inflate and bind helper ends in a ViewDataBinding call with that layout id
 * and uses DataBindingUtil's default component when none is passed.
 */
package com.galsavik.jiohumsafar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.scan_qr_code.where_is_qrcode.WhereIsQrCodeViewModal;

public abstract class WhereIsQrcodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeIv;

  @NonNull
  public final ImageView deviceIv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, possibly null.
   */
  @Bindable
  protected WhereIsQrCodeViewModal mViewModel;

  public WhereIsQrcodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeIv, ImageView deviceIv, AppCompatTextView titleTv) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.deviceIv = deviceIv;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable WhereIsQrCodeViewModal viewModel);

  @Nullable
  public WhereIsQrCodeViewModal getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WhereIsQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhereIsQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WhereIsQrcodeDialogBinding>inflateInternal(inflater, R.layout.where_is_qr_code_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WhereIsQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhereIsQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<WhereIsQrcodeDialogBinding>inflateInternal(inflater, R.layout.where_is_qr_code_dialog, null, false, component);
  }

  public static WhereIsQrcodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhereIsQrcodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout and casts the result to this
    // type.
    return (WhereIsQrcodeDialogBinding)bind(component, view, R.layout.where_is_qr_code_dialog);
  }
}
