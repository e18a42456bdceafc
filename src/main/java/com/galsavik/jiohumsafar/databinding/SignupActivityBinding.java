/*
 * Declares the binding for the activity_signup layout and exposes twenty-two of its views as
 * non-null final fields. These are edit texts, text views, an AutoCompleteTextView, a Spinner, a
 * RecyclerView, a CheckBox, an ImageView, two Buttons and three RelativeLayouts. It holds the
 * SignupViewModal that a subclass sets and read through getViewModel. Its static inflate and bind
 * factories end in the library's inflateInternal or bind with this layout id, and the overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.galsavik.jiohumsafar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.signup.user_signup.SignupViewModal;

/**
 * Callers get instances only from the factories below, which return the subclass chosen by the
 * library for this layout.
 */
public abstract class SignupActivityBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView addressAut;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final AppCompatTextView countryCodeEt;

  @NonNull
  public final AppCompatTextView detailsTv;

  @NonNull
  public final RecyclerView docListRv;

  @NonNull
  public final RelativeLayout docRl;

  @NonNull
  public final AppCompatEditText documentIdEt;

  @NonNull
  public final Spinner documentTypeSpinner;

  @NonNull
  public final RelativeLayout documentTypeSpinnerRl;

  @NonNull
  public final AppCompatEditText enterpriseEmialIdEt;

  @NonNull
  public final AppCompatEditText firstNameEt;

  @NonNull
  public final CheckBox invoiceCheckbox;

  @NonNull
  public final AppCompatEditText invoiceNameEt;

  @NonNull
  public final AppCompatEditText lastNameEt;

  @NonNull
  public final AppCompatEditText mobileNumberEt;

  @NonNull
  public final RelativeLayout mobileNumberRl;

  @NonNull
  public final AppCompatTextView oneTv;

  @NonNull
  public final AppCompatEditText pincodeEt;

  @NonNull
  public final AppCompatTextView twoTv;

  @NonNull
  public final ImageView uploadIv;

  @NonNull
  public final AppCompatTextView userOnboardTv;

  @NonNull
  public final Button yesBtn;

  @Bindable
  protected SignupViewModal mViewModel;

  /**
   * Each view is assigned to the field of the same name, so a subclass must pass them in exactly
   * this order; several neighbours share a type, for example AppCompatEditText, so a mistake would
   * compile but bind the wrong view.
   */
  public SignupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView addressAut, Button cancelBtn, AppCompatTextView countryCodeEt,
      AppCompatTextView detailsTv, RecyclerView docListRv, RelativeLayout docRl,
      AppCompatEditText documentIdEt, Spinner documentTypeSpinner,
      RelativeLayout documentTypeSpinnerRl, AppCompatEditText enterpriseEmialIdEt,
      AppCompatEditText firstNameEt, CheckBox invoiceCheckbox, AppCompatEditText invoiceNameEt,
      AppCompatEditText lastNameEt, AppCompatEditText mobileNumberEt, RelativeLayout mobileNumberRl,
      AppCompatTextView oneTv, AppCompatEditText pincodeEt, AppCompatTextView twoTv,
      ImageView uploadIv, AppCompatTextView userOnboardTv, Button yesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressAut = addressAut;
    this.cancelBtn = cancelBtn;
    this.countryCodeEt = countryCodeEt;
    this.detailsTv = detailsTv;
    this.docListRv = docListRv;
    this.docRl = docRl;
    this.documentIdEt = documentIdEt;
    this.documentTypeSpinner = documentTypeSpinner;
    this.documentTypeSpinnerRl = documentTypeSpinnerRl;
    this.enterpriseEmialIdEt = enterpriseEmialIdEt;
    this.firstNameEt = firstNameEt;
    this.invoiceCheckbox = invoiceCheckbox;
    this.invoiceNameEt = invoiceNameEt;
    this.lastNameEt = lastNameEt;
    this.mobileNumberEt = mobileNumberEt;
    this.mobileNumberRl = mobileNumberRl;
    this.oneTv = oneTv;
    this.pincodeEt = pincodeEt;
    this.twoTv = twoTv;
    this.uploadIv = uploadIv;
    this.userOnboardTv = userOnboardTv;
    this.yesBtn = yesBtn;
  }

  /**
   * A subclass stores the model in mViewModel and schedules a rebind; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable SignupViewModal viewModel);

  @Nullable
  public SignupViewModal getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes to inflateInternal with R.layout.activity_signup, which inflates the layout and
    // builds its binding in one step.
    return ViewDataBinding.<SignupActivityBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  @NonNull
  public static SignupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not applied until the caller adds the
    // view somewhere.
    return ViewDataBinding.<SignupActivityBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  public static SignupActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignupActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_signup layout; the cast assumes the binding
    // returned for it is of this type.
    return (SignupActivityBinding)bind(component, view, R.layout.activity_signup);
  }
}
