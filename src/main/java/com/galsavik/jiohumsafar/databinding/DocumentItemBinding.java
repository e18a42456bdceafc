/*
 * Data-binding base for one document list item. It keeps the delete icon, item container, document
 * image and name text as public fields, and holds the bound DocumentData in mDocument. setDocument
 * is abstract: the implementation stores the value and schedules a rebind, while getDocument only
 * returns what was stored, which is null until set. The static inflate and bind methods build
 * instances through the default binding component.
 */
package com.galsavik.jiohumsafar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.models.documents.DocumentData;

/**
 * Base binding for R.layout.document_item_layout.
 */
public abstract class DocumentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delecteIv;

  @NonNull
  public final LinearLayout docItem;

  @NonNull
  public final ImageView documentImg;

  @NonNull
  public final AppCompatTextView documentNameTv;

  @Bindable
  protected DocumentData mDocument;

  public DocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView delecteIv, LinearLayout docItem, ImageView documentImg, AppCompatTextView documentNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delecteIv = delecteIv;
    this.docItem = docItem;
    this.documentImg = documentImg;
    this.documentNameTv = documentNameTv;
  }

  /**
   * Null is allowed; it leaves the name text empty after the next rebind.
   */
  public abstract void setDocument(@Nullable DocumentData document);

  @Nullable
  public DocumentData getDocument() {
    return mDocument;
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DocumentItemBinding>inflateInternal(inflater, R.layout.document_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DocumentItemBinding>inflateInternal(inflater, R.layout.document_item_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of document_item_layout for the cast to hold.
   */
  public static DocumentItemBinding bind(@NonNull View view) {
    return (DocumentItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.document_item_layout);
  }
}
