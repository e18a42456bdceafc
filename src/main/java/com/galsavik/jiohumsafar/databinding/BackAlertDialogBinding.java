/*
 * Holds typed references to the views of the back_alert_dialog_layout layout and to the
 * BackAlertViewModal bound to them, and offers the static ways to create such a binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads hand an existing view to ViewDataBinding.bind. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The view fields are final and set once by
 * the constructor, while the model is stored only through the abstract setViewModel that a
 * concrete subclass supplies.
 */
package com.galsavik.jiohumsafar.databinding;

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

import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.signup.back_alert_popup.BackAlertViewModal;

public abstract class BackAlertDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout successLl;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView txTitle;

  @Bindable
  protected BackAlertViewModal mViewModel;

  /**
   * Views arrive in alphabetical order of their field names. Five of them are TextView, so
   * swapping two TextView arguments still compiles but wires the wrong view to each field.
   */
  public BackAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout successLl, TextView tvClose, TextView tvErrorMsg,
      TextView tvMessage, TextView tvOk, TextView txTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.successLl = successLl;
    this.tvClose = tvClose;
    this.tvErrorMsg = tvErrorMsg;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
    this.txTitle = txTitle;
  }

  public abstract void setViewModel(@Nullable BackAlertViewModal viewModel);

  @Nullable
  public BackAlertViewModal getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BackAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BackAlertDialogBinding>inflateInternal(inflater, R.layout.back_alert_dialog_layout, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is detached and the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static BackAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BackAlertDialogBinding>inflateInternal(inflater, R.layout.back_alert_dialog_layout, null, false, component);
  }

  public static BackAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (BackAlertDialogBinding)bind(component, view, R.layout.back_alert_dialog_layout);
  }
}
