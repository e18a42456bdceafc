/*
 * Declares the typed view holder for the roles-hierarchy layout: fields for the action bar, the
 * back button and the RecyclerView, plus a bindable RolesViewModel that a subclass assigns through
 * setViewModel. The static inflate and bind methods produce instances from
 * R.layout.activity_roles_hierarchy. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.roles.view_model.RolesViewModel;

public abstract class ActivityRolesHierarchyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionbarLl;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView rv;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected RolesViewModel mViewModel;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass tracks; the views
   * are stored exactly as passed.
   */
  public ActivityRolesHierarchyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionbarLl, ImageButton ibBack, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.ibBack = ibBack;
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable RolesViewModel viewModel);

  @Nullable
  public RolesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRolesHierarchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRolesHierarchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; otherwise root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<ActivityRolesHierarchyBinding>inflateInternal(inflater, R.layout.activity_roles_hierarchy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRolesHierarchyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRolesHierarchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the views start detached and get no parent layout parameters.
    return ViewDataBinding.<ActivityRolesHierarchyBinding>inflateInternal(inflater, R.layout.activity_roles_hierarchy, null, false, component);
  }

  public static ActivityRolesHierarchyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRolesHierarchyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class to build. The cast assumes the view was inflated
    // from activity_roles_hierarchy.
    return (ActivityRolesHierarchyBinding)bind(component, view, R.layout.activity_roles_hierarchy);
  }
}
