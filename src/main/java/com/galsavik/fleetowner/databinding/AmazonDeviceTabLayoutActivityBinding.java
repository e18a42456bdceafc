/*
 * Holds typed references to the header, back button, tab strip and pager of the
 * amazon_device_tablayout_activity layout, plus one bindable AmazonDeviceViewModel variable named
 * models. The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, using DataBindingUtil's default component unless one
 * is supplied.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.amazon.viewmodel.AmazonDeviceViewModel;

public abstract class AmazonDeviceTabLayoutActivityBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the matching parameter.
   */
  @NonNull
  public final RelativeLayout actionbarRl;

  @NonNull
  public final ImageButton backIb;

  @NonNull
  public final AppBarLayout tabView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setModels runs; getModels returns the last value stored, and the subclass reads the
   * same field when the back button is clicked.
   */
  @Bindable
  protected AmazonDeviceViewModel mModels;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields to track;
   * the six view arguments are stored unchanged.
   */
  public AmazonDeviceTabLayoutActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionbarRl, ImageButton backIb, AppBarLayout tabView,
      TabLayout tabs, TextView tvHeader, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarRl = actionbarRl;
    this.backIb = backIb;
    this.tabView = tabView;
    this.tabs = tabs;
    this.tvHeader = tvHeader;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and notifies property
   * observers.
   */
  public abstract void setModels(@Nullable AmazonDeviceViewModel models);

  @Nullable
  public AmazonDeviceViewModel getModels() {
    return mModels;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static AmazonDeviceTabLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmazonDeviceTabLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmazonDeviceTabLayoutActivityBinding>inflateInternal(inflater, R.layout.amazon_device_tablayout_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static AmazonDeviceTabLayoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmazonDeviceTabLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmazonDeviceTabLayoutActivityBinding>inflateInternal(inflater, R.layout.amazon_device_tablayout_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast assumes the binding returned for the
   * layout id is of this class.
   */
  public static AmazonDeviceTabLayoutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmazonDeviceTabLayoutActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AmazonDeviceTabLayoutActivityBinding)bind(component, view, R.layout.amazon_device_tablayout_activity);
  }
}
