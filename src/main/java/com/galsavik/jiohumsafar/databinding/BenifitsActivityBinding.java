/*
 * Holds typed references to the close button and SliderView of the activity_benifits layout, plus
 * the BenifitsViewModal bound to them, and provides the static ways to create the binding. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload reaches ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The model can only be set through the abstract
 * setViewModel of a subclass.
 */
package com.galsavik.jiohumsafar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.signup.benifits.BenifitsViewModal;
import com.smarteist.autoimageslider.SliderView;

public abstract class BenifitsActivityBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final com.smarteist.autoimageslider.SliderView sliderView;

  @Bindable
  protected BenifitsViewModal mViewModel;

  /**
   * closeIb and sliderView have distinct types, so passing them in the wrong order fails to
   * compile.
   */
  public BenifitsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeIb, SliderView sliderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIb = closeIb;
    this.sliderView = sliderView;
  }

  public abstract void setViewModel(@Nullable BenifitsViewModal viewModel);

  @Nullable
  public BenifitsViewModal getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BenifitsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenifitsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BenifitsActivityBinding>inflateInternal(inflater, R.layout.activity_benifits, root, attachToRoot, component);
  }

  /**
   * The root returned here has no parent, so the caller must attach getRoot() itself, as with
   * attachToRoot false in the three-argument form.
   */
  @NonNull
  public static BenifitsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenifitsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BenifitsActivityBinding>inflateInternal(inflater, R.layout.activity_benifits, null, false, component);
  }

  public static BenifitsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenifitsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BenifitsActivityBinding)bind(component, view, R.layout.activity_benifits);
  }
}
