/*
 * Holds typed references to the views of the activity_device_onboard layout and to the
 * DeviceOnboardViewModal bound to them, and exposes the static factories that build the binding.
 * The imei and licence prefixes each cover a ConstraintLayout, a RelativeLayout, an
 * AppCompatEditText and a check ImageView, and the licence prefix adds title, note and error text
 * views. Buttons and plain labels fill the rest. Every inflate and bind overload resolves through
 * ViewDataBinding with the activity_device_onboard layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The model is stored only
 * through the abstract setViewModel.
 */
package com.galsavik.jiohumsafar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.signup.device_onboard.DeviceOnboardViewModal;

public abstract class DeviceOnboardActivityBinding extends ViewDataBinding {

  /**
   * cancelBtn and finishBtn are plain Button, while verifyBtn is an AppCompatButton.
   */
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final AppCompatTextView desTv;

  @NonNull
  public final AppCompatTextView errorNoteTv;

  @NonNull
  public final Button finishBtn;

  @NonNull
  public final ImageView imeiCheckIv;

  @NonNull
  public final ConstraintLayout imeiCl;

  /**
   * imeiEt and licenceEt are the only editable views here. Any input lives in those views, since
   * this class keeps no text of its own.
   */
  @NonNull
  public final AppCompatEditText imeiEt;

  @NonNull
  public final RelativeLayout imeiRl;

  @NonNull
  public final ImageView licenceCheckIv;

  @NonNull
  public final ConstraintLayout licenceCl;

  @NonNull
  public final AppCompatTextView licenceErrorNoteTv;

  @NonNull
  public final AppCompatEditText licenceEt;

  @NonNull
  public final AppCompatTextView licenceNoteDesTv;

  @NonNull
  public final AppCompatTextView licenceNoteTv;

  @NonNull
  public final RelativeLayout licenceRl;

  @NonNull
  public final AppCompatTextView licenceTitleTv;

  @NonNull
  public final AppCompatTextView noteDesTv;

  @NonNull
  public final AppCompatTextView noteTv;

  /**
   * Typed ImageView despite the Tv suffix, so TextView methods cannot be called on it without a
   * cast.
   */
  @NonNull
  public final ImageView oneTv;

  /**
   * orLeftView and orRightView are typed as plain View, so only View methods are available on
   * them.
   */
  @NonNull
  public final View orLeftView;

  @NonNull
  public final View orRightView;

  @NonNull
  public final AppCompatTextView orTv;

  /**
   * An AppCompatImageView, unlike the check icons, which are typed as plain ImageView.
   */
  @NonNull
  public final AppCompatImageView scanBarcodeImg;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * twoFl is a FrameLayout, while twoIv and twoTv are an ImageView and a text view. The binding
   * records no parent-child link between them.
   */
  @NonNull
  public final FrameLayout twoFl;

  @NonNull
  public final ImageView twoIv;

  @NonNull
  public final AppCompatTextView twoTv;

  @NonNull
  public final AppCompatTextView userOnboardTv;

  @NonNull
  public final AppCompatButton verifyBtn;

  @NonNull
  public final AppCompatTextView whereIsDeviceTv;

  /**
   * Protected so the subclass's setViewModel can write it, and null until that happens.
   */
  @Bindable
  protected DeviceOnboardViewModal mViewModel;

  /**
   * Parameters follow alphabetical field order. Many share the type AppCompatTextView, so swapping
   * two of them compiles yet binds the wrong view, and callers must keep this exact order.
   */
  public DeviceOnboardActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelBtn, AppCompatTextView desTv,
      AppCompatTextView errorNoteTv, Button finishBtn, ImageView imeiCheckIv,
      ConstraintLayout imeiCl, AppCompatEditText imeiEt, RelativeLayout imeiRl,
      ImageView licenceCheckIv, ConstraintLayout licenceCl, AppCompatTextView licenceErrorNoteTv,
      AppCompatEditText licenceEt, AppCompatTextView licenceNoteDesTv,
      AppCompatTextView licenceNoteTv, RelativeLayout licenceRl, AppCompatTextView licenceTitleTv,
      AppCompatTextView noteDesTv, AppCompatTextView noteTv, ImageView oneTv, View orLeftView,
      View orRightView, AppCompatTextView orTv, AppCompatImageView scanBarcodeImg,
      AppCompatTextView titleTv, FrameLayout twoFl, ImageView twoIv, AppCompatTextView twoTv,
      AppCompatTextView userOnboardTv, AppCompatButton verifyBtn, AppCompatTextView whereIsDeviceTv) {
    // _localFieldCount is handed straight to ViewDataBinding. The view fields are then set once
    // and cannot be replaced afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.desTv = desTv;
    this.errorNoteTv = errorNoteTv;
    this.finishBtn = finishBtn;
    this.imeiCheckIv = imeiCheckIv;
    this.imeiCl = imeiCl;
    this.imeiEt = imeiEt;
    this.imeiRl = imeiRl;
    this.licenceCheckIv = licenceCheckIv;
    this.licenceCl = licenceCl;
    this.licenceErrorNoteTv = licenceErrorNoteTv;
    this.licenceEt = licenceEt;
    this.licenceNoteDesTv = licenceNoteDesTv;
    this.licenceNoteTv = licenceNoteTv;
    this.licenceRl = licenceRl;
    this.licenceTitleTv = licenceTitleTv;
    this.noteDesTv = noteDesTv;
    this.noteTv = noteTv;
    this.oneTv = oneTv;
    this.orLeftView = orLeftView;
    this.orRightView = orRightView;
    this.orTv = orTv;
    this.scanBarcodeImg = scanBarcodeImg;
    this.titleTv = titleTv;
    this.twoFl = twoFl;
    this.twoIv = twoIv;
    this.twoTv = twoTv;
    this.userOnboardTv = userOnboardTv;
    this.verifyBtn = verifyBtn;
    this.whereIsDeviceTv = whereIsDeviceTv;
  }

  public abstract void setViewModel(@Nullable DeviceOnboardViewModal viewModel);

  @Nullable
  public DeviceOnboardViewModal getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeviceOnboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. With false, root can still
    // be passed but the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceOnboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceOnboardActivityBinding>inflateInternal(inflater, R.layout.activity_device_onboard, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the caller places getRoot(), for example as an
   * activity's content view.
   */
  @NonNull
  public static DeviceOnboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceOnboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceOnboardActivityBinding>inflateInternal(inflater, R.layout.activity_device_onboard, null, false, component);
  }

  /**
   * Binds an already inflated activity_device_onboard view instead of inflating a new one.
   */
  public static DeviceOnboardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceOnboardActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceOnboardActivityBinding)bind(component, view, R.layout.activity_device_onboard);
  }
}
