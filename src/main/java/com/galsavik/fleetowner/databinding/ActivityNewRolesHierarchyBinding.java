/*
 * Holds direct references to the views of the activity_new_roles_hierarchy layout and a bindable
 * NewRolesViewModel, so screen code can reach widgets without looking them up by id. The static
 * inflate and bind factories create the concrete binding or attach it to an existing view, and
 * that subclass fills the final view fields through the constructor. Callers hand over the view
 * model through setViewModel, which the subclass implements. getViewModel only reads the protected
 * field that the setter writes.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.roles.view_model.NewRolesViewModel;

public abstract class ActivityNewRolesHierarchyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionbarLl;

  @NonNull
  public final ImageView addImv;

  @NonNull
  public final LinearLayout addRoleLl;

  @NonNull
  public final TextView addRoleTv;

  @NonNull
  public final ImageView addroleImv;

  @NonNull
  public final ImageView cancelRoleImv;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final EditText roleNameEdt;

  @NonNull
  public final RecyclerView rolesRv;

  /**
   * Stays null until setViewModel runs, so getViewModel can return null; the subclass writes it
   * directly.
   */
  @Bindable
  protected NewRolesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the view
   * arguments arrive already resolved from the inflated tree.
   */
  public ActivityNewRolesHierarchyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionbarLl, ImageView addImv, LinearLayout addRoleLl,
      TextView addRoleTv, ImageView addroleImv, ImageView cancelRoleImv, ImageButton ibBack,
      EditText roleNameEdt, RecyclerView rolesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.addImv = addImv;
    this.addRoleLl = addRoleLl;
    this.addRoleTv = addRoleTv;
    this.addroleImv = addroleImv;
    this.cancelRoleImv = cancelRoleImv;
    this.ibBack = ibBack;
    this.roleNameEdt = roleNameEdt;
    this.rolesRv = rolesRv;
  }

  public abstract void setViewModel(@Nullable NewRolesViewModel viewModel);

  @Nullable
  public NewRolesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewRolesHierarchyBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component; the two-argument overload inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewRolesHierarchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached and without parent layout
    // params, so the caller must place it itself.
    return ViewDataBinding.<ActivityNewRolesHierarchyBinding>inflateInternal(inflater, R.layout.activity_new_roles_hierarchy, null, false, component);
  }

  @NonNull
  public static ActivityNewRolesHierarchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewRolesHierarchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot true adds the root to that parent during inflation.
    return ViewDataBinding.<ActivityNewRolesHierarchyBinding>inflateInternal(inflater, R.layout.activity_new_roles_hierarchy, root, attachToRoot, component);
  }

  public static ActivityNewRolesHierarchyBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one; the view is meant to
    // come from activity_new_roles_hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewRolesHierarchyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewRolesHierarchyBinding)bind(component, view, R.layout.activity_new_roles_hierarchy);
  }
}
