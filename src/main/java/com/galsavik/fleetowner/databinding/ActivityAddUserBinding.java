/*
 * Exposes each id-bearing view of the add-user screen as a final field, along with the
 * UserViewModel variable, on top of the androidx data binding base class. The static inflate and
 * bind methods load or attach the activity_add_user layout and return the concrete binding.
 * setViewModel is left to the subclass that wires up click handling.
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

import com.goodiebag.pinview.Pinview;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.user.view_model.UserViewModel;

public abstract class ActivityAddUserBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionbarLl;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final EditText et5;

  @NonNull
  public final EditText et6;

  @NonNull
  public final ImageView fleetOwnerPasscodeIV;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibPassword;

  @NonNull
  public final LinearLayout llAddNewUser;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final LinearLayout passwordLl;

  /**
   * Pinview is the com.goodiebag.pinview widget rather than a platform view, so the layout must
   * use that exact class for the cast in the subclass to succeed.
   */
  @NonNull
  public final Pinview pinViewPasscode;

  @NonNull
  public final LinearLayout pinviewLl;

  @NonNull
  public final EditText rePasswordEt;

  @NonNull
  public final LinearLayout repasswordLl;

  @NonNull
  public final TextView selectRoleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Readable through getViewModel; only the subclass's setViewModel writes it, and it stays null
   * until that is called.
   */
  @Bindable
  protected UserViewModel mViewModel;

  /**
   * Receives the views already looked up from the layout, in this fixed argument order.
   * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 0.
   */
  public ActivityAddUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionbarLl, ImageView addIv, TextView addTv, ImageView editIv,
      EditText emailEt, EditText et1, EditText et2, EditText et3, EditText et4, EditText et5,
      EditText et6, ImageView fleetOwnerPasscodeIV, ImageButton ibBack, ImageButton ibPassword,
      LinearLayout llAddNewUser, EditText mobileEt, EditText nameEt, EditText passwordEt,
      LinearLayout passwordLl, Pinview pinViewPasscode, LinearLayout pinviewLl, EditText rePasswordEt,
      LinearLayout repasswordLl, TextView selectRoleTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.addIv = addIv;
    this.addTv = addTv;
    this.editIv = editIv;
    this.emailEt = emailEt;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.fleetOwnerPasscodeIV = fleetOwnerPasscodeIV;
    this.ibBack = ibBack;
    this.ibPassword = ibPassword;
    this.llAddNewUser = llAddNewUser;
    this.mobileEt = mobileEt;
    this.nameEt = nameEt;
    this.passwordEt = passwordEt;
    this.passwordLl = passwordLl;
    this.pinViewPasscode = pinViewPasscode;
    this.pinviewLl = pinviewLl;
    this.rePasswordEt = rePasswordEt;
    this.repasswordLl = repasswordLl;
    this.selectRoleTv = selectRoleTv;
    this.titleTv = titleTv;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted, which leaves click
   * handlers with no model to call.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot acts as in LayoutInflater.inflate and adds
   * the inflated tree to root when true.
   */
  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_add_user through ViewDataBinding, which returns the concrete binding class
   * for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddUserBinding>inflateInternal(inflater, R.layout.activity_add_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddUserBinding>inflateInternal(inflater, R.layout.activity_add_user, null, false, component);
  }

  /**
   * Binds to an existing view tree of activity_add_user, using the default binding component.
   */
  public static ActivityAddUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddUserBinding)bind(component, view, R.layout.activity_add_user);
  }
}
