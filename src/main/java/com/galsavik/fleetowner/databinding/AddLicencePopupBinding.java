/*
 * Gives typed access to the views of the add_licence_dialog_layout layout and holds the
 * AddLicenceViewModel bound to it, while a concrete subclass supplies setViewModel and the update
 * logic. Every static inflate and bind entry point ends in ViewDataBinding.inflateInternal or the
 * base bind lookup with that same layout resource. When no component is passed, DataBindingUtil's
 * default component is used.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.licence_management.dialogs.add_licence.AddLicenceViewModel;

public abstract class AddLicencePopupBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionbarLl;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView licenceCheckIv;

  @NonNull
  public final AppCompatEditText licenceEt;

  @NonNull
  public final RelativeLayout licenceRl;

  @NonNull
  public final Button saveBtn;

  @Bindable
  protected AddLicenceViewModel mViewModel;

  /**
   * Receives views that the subclass has already picked out of its bindings array.
   * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
   * passes 1, for the licence LiveData.
   */
  public AddLicencePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionbarLl, Button cancelBtn, ImageView closeIv, ImageView licenceCheckIv,
      AppCompatEditText licenceEt, RelativeLayout licenceRl, Button saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.cancelBtn = cancelBtn;
    this.closeIv = closeIv;
    this.licenceCheckIv = licenceCheckIv;
    this.licenceEt = licenceEt;
    this.licenceRl = licenceRl;
    this.saveBtn = saveBtn;
  }

  public abstract void setViewModel(@Nullable AddLicenceViewModel viewModel);

  @Nullable
  public AddLicenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddLicencePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form goes through the component overload below, which inflates with a null
    // root and attachToRoot false, so the caller must add the root view itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddLicencePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddLicencePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false but root is
    // non-null, root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<AddLicencePopupBinding>inflateInternal(inflater, R.layout.add_licence_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddLicencePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddLicencePopupBinding>inflateInternal(inflater, R.layout.add_licence_dialog_layout, null, false, component);
  }

  public static AddLicencePopupBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddLicencePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of add_licence_dialog_layout, because the lookup
    // is keyed by that layout id.
    return (AddLicencePopupBinding)bind(component, view, R.layout.add_licence_dialog_layout);
  }
}
