/*
 * Gives typed access to the back button, PDF pager and title of the PDF viewer layout, along with
 * a bindable help view model. Each inflate and bind overload reaches the variant that takes a
 * binding component, using DataBindingUtil's default component when none is given, and the
 * concrete subclass stores the views and supplies setViewModel.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.help.HelpViewModel;
import com.galsavik.fleetowner.utils.pdfviewpager.library.PDFViewPager;

public abstract class PDFViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibVideoBack;

  @NonNull
  public final PDFViewPager pdfViewPager;

  @NonNull
  public final TextView titleTv;

  /**
   * Set only through the subclass's setViewModel; it is null until then, and while null,
   * back-button clicks are ignored.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  /**
   * The three views arrive in the order the subclass casts them from its bindings array, and they
   * are fixed once stored.
   */
  public PDFViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibVideoBack, PDFViewPager pdfViewPager, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibVideoBack = ibVideoBack;
    this.pdfViewPager = pdfViewPager;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PDFViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PDFViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PDFViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PDFViewActivityBinding>inflateInternal(inflater, R.layout.amazon_pdf_view_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PDFViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view itself, for
    // example with setContentView.
    return ViewDataBinding.<PDFViewActivityBinding>inflateInternal(inflater, R.layout.amazon_pdf_view_activity, null, false, component);
  }

  public static PDFViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PDFViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (PDFViewActivityBinding)bind(component, view, R.layout.amazon_pdf_view_activity);
  }
}
