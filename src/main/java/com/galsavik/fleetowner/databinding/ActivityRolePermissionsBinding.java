/*
 * Gives typed access to the views of the activity_role_permissions layout and a bindable
 * RolePermissionsViewModel. The static inflate and bind factories return the concrete subclass,
 * which resolves the twelve views, passes them to the constructor and implements setViewModel. The
 * constructor stores each view in a final field, and getViewModel reads back the protected field
 * the subclass fills. The overloads without a component argument fall back to DataBindingUtil's
 * default component, while the deprecated ones take the component explicitly.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.roles.view_model.RolePermissionsViewModel;

public abstract class ActivityRolePermissionsBinding extends ViewDataBinding {
  /**
   * All view fields are final and set only in the constructor, so they stay fixed for the life of
   * the binding.
   */
  @NonNull
  public final LinearLayout actionbarRl;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView home;

  @NonNull
  public final LinearLayout homeContainer;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout permActionLl;

  @NonNull
  public final TextView roleNameTextView;

  /**
   * An ExpandableListView, so rows have group and child levels; its adapter is set outside this
   * binding.
   */
  @NonNull
  public final ExpandableListView rolePermissionExpListView;

  /**
   * Typed as plain View, so callers must cast it before using any method beyond View.
   */
  @NonNull
  public final View rolePermissionLayout1;

  @NonNull
  public final Button saveRolePermissionsButton;

  /**
   * A Spinner whose entries and selection handling are not set by this binding.
   */
  @NonNull
  public final Spinner spinnerHomeScreen;

  @NonNull
  public final RelativeLayout spinnerLl;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel reflects that value.
   */
  @Bindable
  protected RolePermissionsViewModel mViewModel;

  /**
   * Argument order must match the field assignments below; each view is passed already resolved
   * from the inflated layout.
   */
  public ActivityRolePermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionbarRl, Button cancelButton, ImageView home,
      LinearLayout homeContainer, ImageButton ibBack, LinearLayout permActionLl,
      TextView roleNameTextView, ExpandableListView rolePermissionExpListView,
      View rolePermissionLayout1, Button saveRolePermissionsButton, Spinner spinnerHomeScreen,
      RelativeLayout spinnerLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarRl = actionbarRl;
    this.cancelButton = cancelButton;
    this.home = home;
    this.homeContainer = homeContainer;
    this.ibBack = ibBack;
    this.permActionLl = permActionLl;
    this.roleNameTextView = roleNameTextView;
    this.rolePermissionExpListView = rolePermissionExpListView;
    this.rolePermissionLayout1 = rolePermissionLayout1;
    this.saveRolePermissionsButton = saveRolePermissionsButton;
    this.spinnerHomeScreen = spinnerHomeScreen;
    this.spinnerLl = spinnerLl;
  }

  public abstract void setViewModel(@Nullable RolePermissionsViewModel viewModel);

  @Nullable
  public RolePermissionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRolePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, returning an unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRolePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false skips parent layout params, so the caller attaches the
    // root later.
    return ViewDataBinding.<ActivityRolePermissionsBinding>inflateInternal(inflater, R.layout.activity_role_permissions, null, false, component);
  }

  @NonNull
  public static ActivityRolePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot true adds the inflated layout to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRolePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRolePermissionsBinding>inflateInternal(inflater, R.layout.activity_role_permissions, root, attachToRoot, component);
  }

  public static ActivityRolePermissionsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_role_permissions instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRolePermissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so a view from another layout can fail here.
    return (ActivityRolePermissionsBinding)bind(component, view, R.layout.activity_role_permissions);
  }
}
