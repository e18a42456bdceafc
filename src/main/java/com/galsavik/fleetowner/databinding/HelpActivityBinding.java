/*
 * Holds typed references to the ten views of a help layout and its bound view model. The views are
 * a background image, a back button, name and title texts, and two card groups (pdfCv/pdfFl/pdfTv
 * and videoCv/videoFl/videoTv). The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with the same layout resource, filling in the default component,
 * and when only an inflater is given, a null parent and no attaching. The bind overloads cast the
 * library's result to this type. A subclass supplies the views through the constructor and
 * implements setViewModel.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.help.HelpViewModel;

public abstract class HelpActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CardView pdfCv;

  @NonNull
  public final FrameLayout pdfFl;

  @NonNull
  public final TextView pdfTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final CardView videoCv;

  @NonNull
  public final FrameLayout videoFl;

  @NonNull
  public final TextView videoTv;

  /**
   * Bindable field written by the subclass's setViewModel; null until then.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  public HelpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgIv, ImageButton ibBack, TextView nameTv, CardView pdfCv, FrameLayout pdfFl,
      TextView pdfTv, TextView titleTv, CardView videoCv, FrameLayout videoFl, TextView videoTv) {
    // The parent constructor runs first, then all ten view references are stored. Each is
    // annotated non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.ibBack = ibBack;
    this.nameTv = nameTv;
    this.pdfCv = pdfCv;
    this.pdfFl = pdfFl;
    this.pdfTv = pdfTv;
    this.titleTv = titleTv;
    this.videoCv = videoCv;
    this.videoFl = videoFl;
    this.videoTv = videoTv;
  }

  /**
   * Abstract so the concrete class can store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpActivityBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller must add the returned root to a container itself.
    return ViewDataBinding.<HelpActivityBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static HelpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (HelpActivityBinding)bind(component, view, R.layout.activity_help);
  }
}
