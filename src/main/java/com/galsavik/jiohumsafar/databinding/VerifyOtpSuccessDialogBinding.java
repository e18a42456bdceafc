/*
 * Declares typed handles for the mobile OTP success dialog's check image, continue button and
 * title, plus a view-model slot shared in type with the email variant. The binding is created by
 * inflating verify_mobile_otp_success_dialog or by binding a root already inflated from it. The
 * concrete subclass maps the views and implements setViewModel, which must run before continue
 * clicks have any effect.
 */
package com.galsavik.jiohumsafar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.signup.success_dialog.SignUpSuccessViewModal;

/**
 * Base binding for R.layout.verify_mobile_otp_success_dialog.
 */
public abstract class VerifyOtpSuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Stays null until setViewModel is called. The concrete binding reads it at click time.
   */
  @Bindable
  protected SignUpSuccessViewModal mViewModel;

  /**
   * The views come already cast from the mapped layout. _localFieldCount is how many observed
   * fields the subclass tracks.
   */
  public VerifyOtpSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkIv, Button continueBtn, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIv = checkIv;
    this.continueBtn = continueBtn;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable SignUpSuccessViewModal viewModel);

  @Nullable
  public SignUpSuccessViewModal getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VerifyOtpSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VerifyOtpSuccessDialogBinding>inflateInternal(inflater, R.layout.verify_mobile_otp_success_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root gets no layout params from a container.
   */
  @NonNull
  public static VerifyOtpSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<VerifyOtpSuccessDialogBinding>inflateInternal(inflater, R.layout.verify_mobile_otp_success_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static VerifyOtpSuccessDialogBinding bind(@NonNull View view) {
    return (VerifyOtpSuccessDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.verify_mobile_otp_success_dialog);
  }
}
