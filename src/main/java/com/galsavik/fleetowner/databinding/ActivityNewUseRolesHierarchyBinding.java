/*
 * Exposes typed references to the views of the activity_new_use_roles_hierarchy layout, together
 * with a bindable NewRolesViewModel. Its static factories either inflate that layout or wrap an
 * existing view, and in both cases they return the concrete subclass that supplies setViewModel.
 * The subclass passes each resolved view to the constructor, which stores it in a final field for
 * screen code to use directly.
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

public abstract class ActivityNewUseRolesHierarchyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionbarLl;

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
   * Null until setViewModel is called; getViewModel returns whatever the subclass last stored
   * here.
   */
  @Bindable
  protected NewRolesViewModel mViewModel;

  /**
   * The base class receives the binding component, the root and the observable-field count; the
   * remaining arguments are already-found views.
   */
  public ActivityNewUseRolesHierarchyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionbarLl, LinearLayout addRoleLl, TextView addRoleTv,
      ImageView addroleImv, ImageView cancelRoleImv, ImageButton ibBack, EditText roleNameEdt,
      RecyclerView rolesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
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
  public static ActivityNewUseRolesHierarchyBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewUseRolesHierarchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Marked deprecated; the component argument overrides the default component the non-deprecated
    // overloads supply.
    return ViewDataBinding.<ActivityNewUseRolesHierarchyBinding>inflateInternal(inflater, R.layout.activity_new_use_roles_hierarchy, null, false, component);
  }

  @NonNull
  public static ActivityNewUseRolesHierarchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewUseRolesHierarchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewUseRolesHierarchyBinding>inflateInternal(inflater, R.layout.activity_new_use_roles_hierarchy, root, attachToRoot, component);
  }

  public static ActivityNewUseRolesHierarchyBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from activity_new_use_roles_hierarchy instead
    // of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewUseRolesHierarchyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewUseRolesHierarchyBinding)bind(component, view, R.layout.activity_new_use_roles_hierarchy);
  }
}
