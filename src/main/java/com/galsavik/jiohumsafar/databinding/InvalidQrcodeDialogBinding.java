/*
 * Declares typed handles for the invalid QR code dialog's cancel button, try-again button and
 * title, plus a view-model slot. Instances come from inflating invalid_qr_code_dialog or from
 * binding a root already inflated from it. The concrete subclass maps the views and supplies
 * setViewModel. Callers inflate or bind first, then set the view model before any click can reach
 * it.
 */
package com.galsavik.jiohumsafar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.scan_qr_code.invalid_qr_code.InValidQrCodeViewModal;

/**
 * Base binding for R.layout.invalid_qr_code_dialog.
 */
public abstract class InvalidQrcodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final Button tryAgainButton;

  /**
   * Null until setViewModel runs. The concrete binding reads it at click time, not when listeners
   * are attached.
   */
  @Bindable
  protected InValidQrCodeViewModal mViewModel;

  /**
   * The three views arrive already cast from the mapped layout. _localFieldCount is how many
   * observed fields the subclass tracks.
   */
  public InvalidQrcodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelBtn, AppCompatTextView titleTv, Button tryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.titleTv = titleTv;
    this.tryAgainButton = tryAgainButton;
  }

  public abstract void setViewModel(@Nullable InValidQrCodeViewModal viewModel);

  @Nullable
  public InValidQrCodeViewModal getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InvalidQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<InvalidQrcodeDialogBinding>inflateInternal(inflater, R.layout.invalid_qr_code_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root gets no layout params from a container.
   */
  @NonNull
  public static InvalidQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<InvalidQrcodeDialogBinding>inflateInternal(inflater, R.layout.invalid_qr_code_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static InvalidQrcodeDialogBinding bind(@NonNull View view) {
    return (InvalidQrcodeDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.invalid_qr_code_dialog);
  }
}
