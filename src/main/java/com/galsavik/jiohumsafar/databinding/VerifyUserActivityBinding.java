/*
 * Creates the binding for the activity_verify_user layout, either by inflating it from a
 * LayoutInflater or by binding an existing root view, and holds the screen's VerifyUserViewModal
 * in mViewModel for layout expressions to read. Each non-deprecated factory method supplies
 * DataBindingUtil's default component and delegates to its deprecated overload. That overload
 * hands R.layout.activity_verify_user to ViewDataBinding, which builds the concrete binding.
 * setViewModel is abstract, so a subclass decides how a new model reaches mViewModel and the
 * views.
 */
package com.galsavik.jiohumsafar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.signup.verify_user.VerifyUserViewModal;

/**
 * Base binding for R.layout.activity_verify_user. Each view field is set once in the
 * constructor and never reassigned.
 */
public abstract class VerifyUserActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResendOtp;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final AppCompatTextView desTv;

  @NonNull
  public final AppCompatTextView editMnoTv;

  /**
   * et1 to et6 are six distinct EditText views, each filled from its own constructor argument, so
   * swapping two arguments would bind the wrong view without any error.
   */
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final EditText et5;

  @NonNull
  public final EditText et6;

  @NonNull
  public final AppCompatTextView oneTv;

  @NonNull
  public final LinearLayout otpLl;

  @NonNull
  public final AppCompatTextView otpTimeTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView twoTv;

  @NonNull
  public final AppCompatTextView userOnboardTv;

  @NonNull
  public final Button verifyOtpBtn;

  @Bindable
  protected VerifyUserViewModal mViewModel;

  public VerifyUserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnResendOtp, Button cancelBtn, AppCompatTextView desTv,
      AppCompatTextView editMnoTv, EditText et1, EditText et2, EditText et3, EditText et4,
      EditText et5, EditText et6, AppCompatTextView oneTv, LinearLayout otpLl,
      AppCompatTextView otpTimeTv, AppCompatTextView titleTv, AppCompatTextView twoTv,
      AppCompatTextView userOnboardTv, Button verifyOtpBtn) {
    // _localFieldCount goes straight to ViewDataBinding. The views that follow must be passed in
    // the declared parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendOtp = btnResendOtp;
    this.cancelBtn = cancelBtn;
    this.desTv = desTv;
    this.editMnoTv = editMnoTv;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.oneTv = oneTv;
    this.otpLl = otpLl;
    this.otpTimeTv = otpTimeTv;
    this.titleTv = titleTv;
    this.twoTv = twoTv;
    this.userOnboardTv = userOnboardTv;
    this.verifyOtpBtn = verifyOtpBtn;
  }

  public abstract void setViewModel(@Nullable VerifyUserViewModal viewModel);

  @Nullable
  public VerifyUserViewModal getViewModel() {
    // Returns null until a model has been assigned, because the constructor never sets mViewModel.
    return mViewModel;
  }

  @NonNull
  public static VerifyUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerifyUserActivityBinding>inflateInternal(inflater, R.layout.activity_verify_user, root, attachToRoot, component);
  }

  @NonNull
  public static VerifyUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached, and no parent
    // layout params are applied.
    return ViewDataBinding.<VerifyUserActivityBinding>inflateInternal(inflater, R.layout.activity_verify_user, null, false, component);
  }

  public static VerifyUserActivityBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyUserActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_verify_user.
    return (VerifyUserActivityBinding)bind(component, view, R.layout.activity_verify_user);
  }
}
