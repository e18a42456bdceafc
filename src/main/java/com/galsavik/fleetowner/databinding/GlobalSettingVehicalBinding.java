/*
 * Holds typed references to the nine views of a list screen (header bar, search field, select-all
 * checkbox, RecyclerView and done button) plus its bound view model, and gives static ways to
 * build it. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * resource, and both bind overloads cast whatever binding the library returns for that layout. The
 * concrete subclass fills the fields through the constructor and implements setViewModel.
 * getViewModel only reads the protected field that setViewModel writes.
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
import com.galsavik.fleetowner.globalSetting.viewModel.GlobalSettingVehicalActiviyViewModel;

public abstract class GlobalSettingVehicalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionbarLl;

  @NonNull
  public final Button btnSelectVehicalDone;

  @NonNull
  public final CheckBox checkBoxVehicalSelectAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibSelectVehicalBack;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView tvHeader;

  /**
   * Marked bindable so changes can be announced under the viewModel property id. It stays null
   * until setViewModel runs, so callers of getViewModel must handle null.
   */
  @Bindable
  protected GlobalSettingVehicalActiviyViewModel mViewModel;

  public GlobalSettingVehicalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionbarLl, Button btnSelectVehicalDone, CheckBox checkBoxVehicalSelectAll,
      EditText etSearch, ImageButton ibSelectVehicalBack, LinearLayout llDone,
      RecyclerView recyclerView, LinearLayout searchLl, TextView tvHeader) {
    // The superclass receives the root and the count of observed local fields before the view
    // references are stored. Each view argument is expected non-null, matching the field
    // annotations.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.btnSelectVehicalDone = btnSelectVehicalDone;
    this.checkBoxVehicalSelectAll = checkBoxVehicalSelectAll;
    this.etSearch = etSearch;
    this.ibSelectVehicalBack = ibSelectVehicalBack;
    this.llDone = llDone;
    this.recyclerView = recyclerView;
    this.searchLl = searchLl;
    this.tvHeader = tvHeader;
  }

  /**
   * Left abstract so the subclass can record the model, flag it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable GlobalSettingVehicalActiviyViewModel viewModel);

  @Nullable
  public GlobalSettingVehicalActiviyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GlobalSettingVehicalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload, inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GlobalSettingVehicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalSettingVehicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GlobalSettingVehicalBinding>inflateInternal(inflater, R.layout.activity_global_setting_vehical, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GlobalSettingVehicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout parameters are applied; the
    // caller must add the returned root view itself.
    return ViewDataBinding.<GlobalSettingVehicalBinding>inflateInternal(inflater, R.layout.activity_global_setting_vehical, null, false, component);
  }

  public static GlobalSettingVehicalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalSettingVehicalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this same layout; a view from another layout yields
    // a different binding type.
    return (GlobalSettingVehicalBinding)bind(component, view, R.layout.activity_global_setting_vehical);
  }
}
