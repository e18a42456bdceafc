/*
 * Data-binding base for the sign-up info screen. It exposes the benefits, cancel and yes buttons
 * and the title and description texts as fields, and keeps the bound InfoViewModal in mViewModal.
 * The implementation defines setViewModal; getViewModal returns the stored model, or null before
 * one is set. Instances come from the static inflate and bind methods through the default binding
 * component.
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
import com.galsavik.jiohumsafar.signup.info.InfoViewModal;

/**
 * Base binding for R.layout.activity_info.
 */
public abstract class InfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button benifitsBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final AppCompatTextView desTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final Button yesBtn;

  /**
   * The implementation reads this field each time a button is clicked, so replacing the model
   * redirects later clicks.
   */
  @Bindable
  protected InfoViewModal mViewModal;

  public InfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button benifitsBtn, Button cancelBtn, AppCompatTextView desTv, AppCompatTextView titleTv, Button yesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benifitsBtn = benifitsBtn;
    this.cancelBtn = cancelBtn;
    this.desTv = desTv;
    this.titleTv = titleTv;
    this.yesBtn = yesBtn;
  }

  /**
   * Null is allowed; clicks then reach no model.
   */
  public abstract void setViewModal(@Nullable InfoViewModal viewModal);

  @Nullable
  public InfoViewModal getViewModal() {
    return mViewModal;
  }

  @NonNull
  public static InfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<InfoActivityBinding>inflateInternal(inflater, R.layout.activity_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<InfoActivityBinding>inflateInternal(inflater, R.layout.activity_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_info for the cast to hold.
   */
  public static InfoActivityBinding bind(@NonNull View view) {
    return (InfoActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_info);
  }
}
