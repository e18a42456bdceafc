/*
 * Holds typed references to the nine views of a second list layout (header bar, search field,
 * select-all checkbox, RecyclerView, done button and back button) and its bound view model. The
 * inflate overloads all pass this layout's resource to ViewDataBinding.inflateInternal: the short
 * forms supply the default component, and the single-inflater form also supplies a null parent and
 * no attaching. Both bind overloads cast the library's result to this type. The subclass fills the
 * fields and implements setViewModel, and getViewModel returns the field that setter writes.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.globalSetting.viewModel.GlobalSettingVehicalTypeViewModel;

public abstract class GlobalSettingVehicalTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionbarLl;

  @NonNull
  public final Button btnVehicalTypeDone;

  @NonNull
  public final CheckBox checkBoxVehicalTypeSelectAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibVehicalTypeBack;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView tvHeader;

  /**
   * Bindable so updates can be announced under the viewModel property id. It is null until a model
   * is set.
   */
  @Bindable
  protected GlobalSettingVehicalTypeViewModel mViewModel;

  public GlobalSettingVehicalTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionbarLl, Button btnVehicalTypeDone,
      CheckBox checkBoxVehicalTypeSelectAll, EditText etSearch, ImageButton ibVehicalTypeBack,
      LinearLayout llDone, RecyclerView recyclerView, LinearLayout searchLl, TextView tvHeader) {
    // The parent constructor must run first with the root and observed-field count. The nine views
    // follow in the order the subclass unpacks them from its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.btnVehicalTypeDone = btnVehicalTypeDone;
    this.checkBoxVehicalTypeSelectAll = checkBoxVehicalTypeSelectAll;
    this.etSearch = etSearch;
    this.ibVehicalTypeBack = ibVehicalTypeBack;
    this.llDone = llDone;
    this.recyclerView = recyclerView;
    this.searchLl = searchLl;
    this.tvHeader = tvHeader;
  }

  /**
   * Subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable GlobalSettingVehicalTypeViewModel viewModel);

  @Nullable
  public GlobalSettingVehicalTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GlobalSettingVehicalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GlobalSettingVehicalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the parent and attachToRoot choice stay with the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalSettingVehicalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GlobalSettingVehicalTypeBinding>inflateInternal(inflater, R.layout.activity_global_setting_vehical_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GlobalSettingVehicalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters and must be added by the
    // caller.
    return ViewDataBinding.<GlobalSettingVehicalTypeBinding>inflateInternal(inflater, R.layout.activity_global_setting_vehical_type, null, false, component);
  }

  public static GlobalSettingVehicalTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalSettingVehicalTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is this layout's root.
    return (GlobalSettingVehicalTypeBinding)bind(component, view, R.layout.activity_global_setting_vehical_type);
  }
}
