/*
 * Holds typed references to the views of the amozan_device_list_activity layout, plus a bindable
 * AmazonDeviceViewModel named viewModel. An instance comes either from an inflate overload, which
 * builds the tree from that layout, or from bind, which attaches to an existing tree. The shorter
 * overloads pass DataBindingUtil's default component to the longer ones. The concrete subclass
 * supplies the widgets through the constructor and implements setViewModel, while getViewModel
 * only returns the stored field.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.amazon.viewmodel.AmazonDeviceViewModel;

public abstract class AmazonDeviceListActivityBinding extends ViewDataBinding {
  /**
   * All view fields are final, set once by the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout actionbarRl;

  @NonNull
  public final SwipeRefreshLayout allvehicleSwipeRefreshLayout;

  @NonNull
  public final ImageButton backIb;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout emptyViewRvLl;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout navHelpl;

  @NonNull
  public final RecyclerView rvDevicelist;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final LinearLayout searchLlNew;

  @NonNull
  public final TextView tvHeading;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; the subclass also reads it
   * when binding the search text and handling clicks.
   */
  @Bindable
  protected AmazonDeviceViewModel mViewModel;

  /**
   * The widgets are stored in parameter order, so a subclass must pass them in exactly this
   * sequence. _localFieldCount tells ViewDataBinding how many observed fields the subclass will
   * register.
   */
  public AmazonDeviceListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionbarRl,
      SwipeRefreshLayout allvehicleSwipeRefreshLayout, ImageButton backIb, ImageView emptyIv,
      TextView emptyTv, LinearLayout emptyViewRvLl, EditText etSearch, ImageView ivFilter,
      LinearLayout llAdd, LinearLayout navHelpl, RecyclerView rvDevicelist, LinearLayout searchLl,
      LinearLayout searchLlNew, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarRl = actionbarRl;
    this.allvehicleSwipeRefreshLayout = allvehicleSwipeRefreshLayout;
    this.backIb = backIb;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.emptyViewRvLl = emptyViewRvLl;
    this.etSearch = etSearch;
    this.ivFilter = ivFilter;
    this.llAdd = llAdd;
    this.navHelpl = navHelpl;
    this.rvDevicelist = rvDevicelist;
    this.searchLl = searchLl;
    this.searchLlNew = searchLlNew;
    this.tvHeading = tvHeading;
  }

  /**
   * Abstract so the subclass can mark itself dirty and rebind when a new view model arrives.
   */
  public abstract void setViewModel(@Nullable AmazonDeviceViewModel viewModel);

  @Nullable
  public AmazonDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AmazonDeviceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmazonDeviceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is fixed to the amozan_device_list_activity layout id, so the result always
    // matches the fields above.
    return ViewDataBinding.<AmazonDeviceListActivityBinding>inflateInternal(inflater, R.layout.amozan_device_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AmazonDeviceListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmazonDeviceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to place the root view.
    return ViewDataBinding.<AmazonDeviceListActivityBinding>inflateInternal(inflater, R.layout.amozan_device_list_activity, null, false, component);
  }

  public static AmazonDeviceListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmazonDeviceListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a tree built from this layout; the library's result is cast
    // to this type.
    return (AmazonDeviceListActivityBinding)bind(component, view, R.layout.amozan_device_list_activity);
  }
}
