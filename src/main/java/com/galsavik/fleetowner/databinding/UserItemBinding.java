/*
 * Declares the view handles and the userList variable for the user_item layout, plus static
 * factories that inflate or bind that layout. Each overload without a component falls back to
 * DataBindingUtil's default component and then reaches inflateInternal or the base bind, which
 * build the concrete binding. The six views are final fields set once in the constructor.
 * setUserList is left to the subclass, while getUserList just returns the protected field.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.user.model.detail.UserList;

public abstract class UserItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView mailTv;

  @NonNull
  public final TextView mobilenoTv;

  @NonNull
  public final TextView rolenameTv;

  @NonNull
  public final TextView usernameTv;

  @Bindable
  protected UserList mUserList;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; UserItemBindingImpl
   * passes 0.
   */
  public UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivMore, TextView mailTv,
      TextView mobilenoTv, TextView rolenameTv, TextView usernameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivMore = ivMore;
    this.mailTv = mailTv;
    this.mobilenoTv = mobilenoTv;
    this.rolenameTv = rolenameTv;
    this.usernameTv = usernameTv;
  }

  public abstract void setUserList(@Nullable UserList UserList);

  @Nullable
  public UserList getUserList() {
    return mUserList;
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<UserItemBinding>inflateInternal(inflater, R.layout.user_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params are not resolved against any container.
    return ViewDataBinding.<UserItemBinding>inflateInternal(inflater, R.layout.user_item, null, false, component);
  }

  public static UserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of an inflated user_item layout.
    return (UserItemBinding)bind(component, view, R.layout.user_item);
  }
}
