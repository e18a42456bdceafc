/*
 * Declares the view fields and the AttentionViewModel slot for the attension_dialog layout, and
 * the static ways to inflate or bind it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload with the same shape. That
 * overload calls inflateInternal or ViewDataBinding.bind with R.layout.attension_dialog. A
 * concrete subclass fills the five view fields through the constructor and implements
 * setViewModel.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.licence_management.dialogs.attention.AttentionViewModel;

public abstract class AttensionPopupBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionbarLl;

  @NonNull
  public final Button buyNewBtn;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final Button okBtn;

  /**
   * Null until a subclass's setViewModel stores a model, so getViewModel can return null.
   */
  @Bindable
  protected AttentionViewModel mViewModel;

  /**
   * Views are assigned in parameter order, so callers must pass them in exactly this order.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public AttensionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionbarLl, Button buyNewBtn, ImageView closeIv, TextView messageTv,
      Button okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.buyNewBtn = buyNewBtn;
    this.closeIv = closeIv;
    this.messageTv = messageTv;
    this.okBtn = okBtn;
  }

  public abstract void setViewModel(@Nullable AttentionViewModel viewModel);

  @Nullable
  public AttentionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttensionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttensionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<AttensionPopupBinding>inflateInternal(inflater, R.layout.attension_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AttensionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttensionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root gets no parent-derived layout parameters, and the view
    // is not attached.
    return ViewDataBinding.<AttensionPopupBinding>inflateInternal(inflater, R.layout.attension_dialog, null, false, component);
  }

  public static AttensionPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttensionPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated attension_dialog layout; the binding
    // found for it is cast to this type.
    return (AttensionPopupBinding)bind(component, view, R.layout.attension_dialog);
  }
}
