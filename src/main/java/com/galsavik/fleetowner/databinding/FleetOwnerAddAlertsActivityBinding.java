/*
 * Declares the views of the activity_fleetowner_addalerts layout and a
 * FleetOwnerAddAlertsViewModel slot. The views include three input fields, a switch, a checkbox,
 * four RecyclerViews, buttons and labels. A subclass passes every view through the constructor in
 * a fixed order and implements setViewModel. Each static inflate and bind overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which
 * calls inflateInternal or ViewDataBinding.bind with R.layout.activity_fleetowner_addalerts.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.viewmodel.FleetOwnerAddAlertsViewModel;

public abstract class FleetOwnerAddAlertsActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionbarLl;

  @NonNull
  public final LinearLayout alertEntityLl;

  /**
   * This list, dataRv, emailRv and mobileNumberRv are four separate RecyclerViews; each needs its
   * own adapter and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView alertRv;

  @NonNull
  public final Switch alertSwitchBtn;

  @NonNull
  public final RelativeLayout alertsViewRl;

  @NonNull
  public final LinearLayout calenderLl;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RecyclerView dataRv;

  /**
   * The two EditTexts, emailEt and mobileNumberEt, sit beside the emailRv and mobileNumberRv
   * lists.
   */
  @NonNull
  public final EditText emailEt;

  @NonNull
  public final RecyclerView emailRv;

  @NonNull
  public final TextView emptyMsgTv;

  @NonNull
  public final ImageButton ibAlertback;

  @NonNull
  public final ImageView imvAdd;

  @NonNull
  public final EditText mobileNumberEt;

  @NonNull
  public final RecyclerView mobileNumberRv;

  @NonNull
  public final CheckBox notificationCb;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvAlertDate;

  @NonNull
  public final TextView tvSlectAlertType;

  /**
   * Null until the subclass's setViewModel stores a model, so getViewModel may return null.
   */
  @Bindable
  protected FleetOwnerAddAlertsViewModel mViewModel;

  /**
   * Twenty views follow _localFieldCount, and a subclass must pass them in exactly this order. Two
   * views of the same type in swapped positions, such as emailEt and mobileNumberEt, would compile
   * but bind the wrong fields.
   */
  public FleetOwnerAddAlertsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionbarLl, LinearLayout alertEntityLl,
      RecyclerView alertRv, Switch alertSwitchBtn, RelativeLayout alertsViewRl,
      LinearLayout calenderLl, Button cancelBtn, RecyclerView dataRv, EditText emailEt,
      RecyclerView emailRv, TextView emptyMsgTv, ImageButton ibAlertback, ImageView imvAdd,
      EditText mobileNumberEt, RecyclerView mobileNumberRv, CheckBox notificationCb, Button saveBtn,
      TextView tvAlert, TextView tvAlertDate, TextView tvSlectAlertType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.alertEntityLl = alertEntityLl;
    this.alertRv = alertRv;
    this.alertSwitchBtn = alertSwitchBtn;
    this.alertsViewRl = alertsViewRl;
    this.calenderLl = calenderLl;
    this.cancelBtn = cancelBtn;
    this.dataRv = dataRv;
    this.emailEt = emailEt;
    this.emailRv = emailRv;
    this.emptyMsgTv = emptyMsgTv;
    this.ibAlertback = ibAlertback;
    this.imvAdd = imvAdd;
    this.mobileNumberEt = mobileNumberEt;
    this.mobileNumberRv = mobileNumberRv;
    this.notificationCb = notificationCb;
    this.saveBtn = saveBtn;
    this.tvAlert = tvAlert;
    this.tvAlertDate = tvAlertDate;
    this.tvSlectAlertType = tvSlectAlertType;
  }

  public abstract void setViewModel(@Nullable FleetOwnerAddAlertsViewModel viewModel);

  @Nullable
  public FleetOwnerAddAlertsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FleetOwnerAddAlertsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FleetOwnerAddAlertsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FleetOwnerAddAlertsActivityBinding>inflateInternal(inflater, R.layout.activity_fleetowner_addalerts, root, attachToRoot, component);
  }

  @NonNull
  public static FleetOwnerAddAlertsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FleetOwnerAddAlertsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent-derived layout parameters for the layout root, and the view is
    // not attached anywhere.
    return ViewDataBinding.<FleetOwnerAddAlertsActivityBinding>inflateInternal(inflater, R.layout.activity_fleetowner_addalerts, null, false, component);
  }

  public static FleetOwnerAddAlertsActivityBinding bind(@NonNull View view) {
    // Uses the default binding component; the two-argument overload does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FleetOwnerAddAlertsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an inflated activity_fleetowner_addalerts layout; the binding
    // found for it is cast to this type.
    return (FleetOwnerAddAlertsActivityBinding)bind(component, view, R.layout.activity_fleetowner_addalerts);
  }
}
