/*
 * Holds typed references to the views of the amozan_device_row layout plus one bindable
 * AmazonDeviceListData variable, and offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.amozan_device_row, using DataBindingUtil's default component
 * unless one is passed in. The concrete subclass decides what the variable does to the views.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.amazon.AmazonDeviceListData;

public abstract class AmazonDeviceListItemBinding extends ViewDataBinding {
  /**
   * Each of the thirteen view fields is final and assigned once in the constructor, in the same
   * order as its parameters; callers read them directly instead of looking views up by id.
   */
  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivDeviceMenu;

  @NonNull
  public final ImageView ivDeviceconnected;

  @NonNull
  public final TextView tripStatusTv;

  @NonNull
  public final TextView tvAssigendName;

  @NonNull
  public final TextView tvDeeviceId;

  @NonNull
  public final TextView tvDeviceModelname;

  @NonNull
  public final TextView tvDevicename;

  @NonNull
  public final TextView tvDevicevindorName;

  @NonNull
  public final TextView tvImeiNo;

  @NonNull
  public final TextView tvMno;

  @NonNull
  public final TextView tvMsisdn;

  /**
   * Protected so the subclass setter can write it; it stays null until setAmazonDeviceList is
   * called, and getAmazonDeviceList returns whatever was last stored, null included.
   */
  @Bindable
  protected AmazonDeviceListData mAmazonDeviceList;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * binding may track; each view argument is stored unchanged.
   */
  public AmazonDeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLl, CardView cardView, ImageView ivDeviceMenu, ImageView ivDeviceconnected,
      TextView tripStatusTv, TextView tvAssigendName, TextView tvDeeviceId, TextView tvDeviceModelname,
      TextView tvDevicename, TextView tvDevicevindorName, TextView tvImeiNo, TextView tvMno,
      TextView tvMsisdn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLl = addressLl;
    this.cardView = cardView;
    this.ivDeviceMenu = ivDeviceMenu;
    this.ivDeviceconnected = ivDeviceconnected;
    this.tripStatusTv = tripStatusTv;
    this.tvAssigendName = tvAssigendName;
    this.tvDeeviceId = tvDeeviceId;
    this.tvDeviceModelname = tvDeviceModelname;
    this.tvDevicename = tvDevicename;
    this.tvDevicevindorName = tvDevicevindorName;
    this.tvImeiNo = tvImeiNo;
    this.tvMno = tvMno;
    this.tvMsisdn = tvMsisdn;
  }

  public abstract void setAmazonDeviceList(@Nullable AmazonDeviceListData amazonDeviceList);

  @Nullable
  public AmazonDeviceListData getAmazonDeviceList() {
    return mAmazonDeviceList;
  }

  /**
   * Delegates with the default component; with attachToRoot true and a non-null root the row is
   * added to root, with false root only supplies layout parameters.
   */
  @NonNull
  public static AmazonDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmazonDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmazonDeviceListItemBinding>inflateInternal(inflater, R.layout.amozan_device_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the row comes back unattached and without
   * layout parameters from any parent.
   */
  @NonNull
  public static AmazonDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmazonDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmazonDeviceListItemBinding>inflateInternal(inflater, R.layout.amozan_device_row, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one; the cast in the two-argument overload
   * assumes the binding returned for this layout id is of this class.
   */
  public static AmazonDeviceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmazonDeviceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmazonDeviceListItemBinding)bind(component, view, R.layout.amozan_device_row);
  }
}
