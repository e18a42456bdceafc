/*
 * Declares typed handles for the QR scan screen's scanner container, close button and title. The
 * binding is created by inflating activity_scan_qr_code or by binding an existing root of it. The
 * layout declares no variables, so there is no view-model slot or setter.
 */
package com.galsavik.jiohumsafar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galsavik.jiohumsafar.R;

/**
 * Base binding for R.layout.activity_scan_qr_code.
 */
public abstract class ScanQrCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout barcodeScanner;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * The three views arrive already cast from the mapped layout. _localFieldCount is how many
   * observed fields the subclass tracks.
   */
  public ScanQrCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout barcodeScanner, ImageButton closeIb, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeScanner = barcodeScanner;
    this.closeIb = closeIb;
    this.titleTv = titleTv;
  }

  /**
   * When attachToRoot is false and a root is given, the root supplies only layout params.
   */
  @NonNull
  public static ScanQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ScanQrCodeActivityBinding>inflateInternal(inflater, R.layout.activity_scan_qr_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScanQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ScanQrCodeActivityBinding>inflateInternal(inflater, R.layout.activity_scan_qr_code, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component and the layout id to bind a view already inflated from
   * activity_scan_qr_code.
   */
  public static ScanQrCodeActivityBinding bind(@NonNull View view) {
    return (ScanQrCodeActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_scan_qr_code);
  }
}
