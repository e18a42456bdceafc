/*
 * Declares the back button and three text views of the contact_us_activity layout, a HelpViewModel
 * slot, and static ways to inflate or bind the layout. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart calls
 * inflateInternal or ViewDataBinding.bind with R.layout.contact_us_activity. A subclass supplies
 * the views through the constructor and implements setViewModel.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.help.HelpViewModel;

public abstract class ContactUsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvName;

  /**
   * Null until a subclass's setViewModel stores a model, so getViewModel may return null.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  /**
   * The text views are taken in the order email, mobile number, name, so callers must keep to this
   * order.
   */
  public ContactUsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, TextView tvEmail, TextView tvMobileNo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.tvEmail = tvEmail;
    this.tvMobileNo = tvMobileNo;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ContactUsActivityBinding>inflateInternal(inflater, R.layout.contact_us_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment, so the layout root gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<ContactUsActivityBinding>inflateInternal(inflater, R.layout.contact_us_activity, null, false, component);
  }

  public static ContactUsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated contact_us_activity layout; the result is cast to
    // this type.
    return (ContactUsActivityBinding)bind(component, view, R.layout.contact_us_activity);
  }
}
