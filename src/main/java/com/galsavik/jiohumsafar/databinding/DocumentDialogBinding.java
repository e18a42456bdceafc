/*
 * Data-binding base for the document viewer layout. It exposes the close and document image views
 * as fields and offers three ways to get an instance: inflating with a parent, inflating without
 * one, or binding a view already inflated. All three go through the default binding component, and
 * the layout declares no variables.
 */
package com.galsavik.jiohumsafar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galsavik.jiohumsafar.R;

/**
 * Base binding for R.layout.documnet_view_layout.
 */
public abstract class DocumentDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView documentIv;

  public DocumentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIv, ImageView documentIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.documentIv = documentIv;
  }

  @NonNull
  public static DocumentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal creates the concrete binding registered for documnet_view_layout.
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<DocumentDialogBinding>inflateInternal(inflater, R.layout.documnet_view_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DocumentDialogBinding>inflateInternal(inflater, R.layout.documnet_view_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root inflated from documnet_view_layout, because the cast assumes that
   * layout's binding.
   */
  public static DocumentDialogBinding bind(@NonNull View view) {
    return (DocumentDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.documnet_view_layout);
  }
}
