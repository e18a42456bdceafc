/*
 * Holds typed references to every view with an id in the activity_assign_entity layout, plus a
 * bindable AssignEntityViewModel slot. A binding comes from the inflate overloads, which build the
 * view tree from R.layout.activity_assign_entity and its binding in one call, or from the bind
 * overloads, which wrap a tree already inflated. The view fields are final and set only in the
 * constructor, while the model is swapped through the abstract setViewModel and read back with
 * getViewModel.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.assignentity.viewmodel.AssignEntityViewModel;

public abstract class ActivityAssignEntityBinding extends ViewDataBinding {
  /**
   * Read by getViewModel and null until setViewModel stores a model; whether storing it also
   * triggers a rebind is left to the subclass.
   */
  @Bindable
  protected AssignEntityViewModel mViewModel;

  @NonNull
  public final RelativeLayout actionbarLl;

  @NonNull
  public final LinearLayout assignEntityLl;

  @NonNull
  public final AutoCompleteTextView autUsername;

  @NonNull
  public final AutoCompleteTextView autVehicle;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RecyclerView entityDataRv;

  @NonNull
  public final RecyclerView entityRv;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView imvAdd;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final Button saveBtn;

  /**
   * Each view arrives already found and cast by the caller. _localFieldCount tells the base class
   * how many observable fields the subclass watches, and the concrete binding passes 0.
   */
  public ActivityAssignEntityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionbarLl, LinearLayout assignEntityLl, AutoCompleteTextView autUsername,
      AutoCompleteTextView autVehicle, Button cancelBtn, RecyclerView entityDataRv,
      RecyclerView entityRv, ImageButton ibBack, ImageView imvAdd, RelativeLayout rlUser,
      Button saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.assignEntityLl = assignEntityLl;
    this.autUsername = autUsername;
    this.autVehicle = autVehicle;
    this.cancelBtn = cancelBtn;
    this.entityDataRv = entityDataRv;
    this.entityRv = entityRv;
    this.ibBack = ibBack;
    this.imvAdd = imvAdd;
    this.rlUser = rlUser;
    this.saveBtn = saveBtn;
  }

  public abstract void setViewModel(@Nullable AssignEntityViewModel viewModel);

  @Nullable
  public AssignEntityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the standard LayoutInflater rule applies: root only supplies layout
   * parameters and the returned tree stays detached.
   */
  @NonNull
  public static ActivityAssignEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssignEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssignEntityBinding>inflateInternal(inflater, R.layout.activity_assign_entity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssignEntityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, using the default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssignEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssignEntityBinding>inflateInternal(inflater, R.layout.activity_assign_entity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast in the two-argument overload assumes the view
   * came from activity_assign_entity.
   */
  public static ActivityAssignEntityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssignEntityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAssignEntityBinding)bind(component, view, R.layout.activity_assign_entity);
  }
}
