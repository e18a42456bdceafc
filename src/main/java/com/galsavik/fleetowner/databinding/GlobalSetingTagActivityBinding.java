/*
 * Declares the views of the activity_global_setting_tag layout as final fields, plus a bindable
 * view model slot whose setter the subclass supplies. The static inflate and bind methods all end
 * in inflateInternal or the library bind for that layout id. The overloads without a component
 * pass DataBindingUtil's default component. A caller inflates or binds first and then sets the
 * view model; getViewModel returns whatever was last stored, or null before that.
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
import com.galsavik.fleetowner.globalSetting.viewModel.GlobalSettingTagActivityViewModel;

public abstract class GlobalSetingTagActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionbarLl;

  @NonNull
  public final Button btnTagSettingDone;

  @NonNull
  public final CheckBox checkBoxSelectAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibTagBack;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView tvHeader;

  @Bindable
  protected GlobalSettingTagActivityViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
   * view argument is stored as given, so the subclass must pass the views in exactly this order.
   */
  public GlobalSetingTagActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionbarLl, Button btnTagSettingDone, CheckBox checkBoxSelectAll, EditText etSearch,
      ImageButton ibTagBack, LinearLayout llDone, RecyclerView recyclerView, LinearLayout searchLl,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.btnTagSettingDone = btnTagSettingDone;
    this.checkBoxSelectAll = checkBoxSelectAll;
    this.etSearch = etSearch;
    this.ibTagBack = ibTagBack;
    this.llDone = llDone;
    this.recyclerView = recyclerView;
    this.searchLl = searchLl;
    this.tvHeader = tvHeader;
  }

  public abstract void setViewModel(@Nullable GlobalSettingTagActivityViewModel viewModel);

  @Nullable
  public GlobalSettingTagActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GlobalSetingTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater: root supplies layout params and, when
    // attachToRoot is true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GlobalSetingTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GlobalSetingTagActivityBinding>inflateInternal(inflater, R.layout.activity_global_setting_tag, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalSetingTagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GlobalSetingTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<GlobalSetingTagActivityBinding>inflateInternal(inflater, R.layout.activity_global_setting_tag, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static GlobalSetingTagActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalSetingTagActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_global_setting_tag.
    return (GlobalSetingTagActivityBinding)bind(component, view, R.layout.activity_global_setting_tag);
  }
}
