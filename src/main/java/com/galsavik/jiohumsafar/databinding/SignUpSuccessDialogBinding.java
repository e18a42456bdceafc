/*
 * Declares the binding for the signup_success_dialog layout. It holds the dialog's image view, two
 * text views and sign-in button as final fields, and keeps the view model that a subclass sets.
 * Its static inflate and bind factories end in the library's inflateInternal or bind, called with
 * this layout id. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads that take one.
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

public abstract class SignUpSuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final AppCompatTextView desTv;

  @NonNull
  public final Button signInBtn;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Written only by a subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set, so callers of getViewModel must handle null.
   */
  @Bindable
  protected SignUpSuccessViewModal mViewModel;

  /**
   * Subclasses pass the four views already cast from the mapped layout, in this parameter order;
   * swapping the two AppCompatTextView arguments would compile but bind desTv and titleTv to the
   * wrong views.
   */
  public SignUpSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIv, AppCompatTextView desTv, Button signInBtn, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIv = checkIv;
    this.desTv = desTv;
    this.signInBtn = signInBtn;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable SignUpSuccessViewModal viewModel);

  @Nullable
  public SignUpSuccessViewModal getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignUpSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignUpSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignUpSuccessDialogBinding>inflateInternal(inflater, R.layout.signup_success_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SignUpSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignUpSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root's layout parameters from the XML are not
    // applied until the caller adds the view to a parent.
    return ViewDataBinding.<SignUpSuccessDialogBinding>inflateInternal(inflater, R.layout.signup_success_dialog, null, false, component);
  }

  public static SignUpSuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignUpSuccessDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a signup_success_dialog layout; the cast assumes the binding
    // found or created for it is of this type.
    return (SignUpSuccessDialogBinding)bind(component, view, R.layout.signup_success_dialog);
  }
}
