/*
 * Declares the check box and name text view for one tag row built from R.layout.tag_list_item,
 * along with the bound TagListData item. A subclass implements setItem and fills the two view
 * fields. Callers obtain instances through the inflate and bind factories, then set the item.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.globalSetting.model.overspeedlimitactivitymodels.TagListData;

public abstract class TagListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected TagListData mItem;

  /**
   * Stores the two mapped views after passing _localFieldCount to the base class.
   */
  public TagListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxSelect, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxSelect = checkBoxSelect;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable TagListData item);

  @Nullable
  public TagListData getItem() {
    return mItem;
  }

  @NonNull
  public static TagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated four-argument overload, using DataBindingUtil's default
    // component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TagListItemBinding>inflateInternal(inflater, R.layout.tag_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static TagListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of the root view to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TagListItemBinding>inflateInternal(inflater, R.layout.tag_list_item, null, false, component);
  }

  public static TagListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.tag_list_item on an already inflated view and casts it to
    // this type.
    return (TagListItemBinding)bind(component, view, R.layout.tag_list_item);
  }
}
