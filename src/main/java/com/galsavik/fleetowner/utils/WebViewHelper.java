/*
 * Configures a WebView for zoomable, page-fitted viewing with JavaScript, then loads a URL into
 * it. An optional progress dialog is shown before loading and hidden when the page finishes or
 * fails.
 */
package com.galsavik.fleetowner.utils;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galsavik.commons.utils.GifProgressDialog;

public class WebViewHelper {

    public static void startWebView(String url, WebView mWebview, final GifProgressDialog progressDialog, Context ctx) {

        // These settings must be applied before loadUrl at the end, so that the first page already
        // uses them.
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        mWebview.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        mWebview.getSettings().setDisplayZoomControls(false);
        mWebview.getSettings().setUseWideViewPort(true);
        mWebview.getSettings().setLoadWithOverviewMode(true);
        // A null progressDialog is allowed; every later use of it is guarded in the same way.
        if (progressDialog != null) {
            progressDialog.show();
        }
        mWebview.setWebViewClient(new WebViewClient() {

            // Loading the URL into the same view and returning true keeps link navigation inside
            // this WebView.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                try {
                    if (progressDialog != null) {
                        // The dialog is hidden only when its check() returns true. Any exception
                        // during this is caught and ignored, so a failure here never reaches the
                        // WebView callback.
                        if (progressDialog.check()) {
                            progressDialog.hide();
                        }

                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }

            // A load error hides the dialog the same way onPageFinished does, so the dialog does
            // not stay on screen after a failure.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                try {
                    if (progressDialog != null) {
                        if (progressDialog.check()) {
                            progressDialog.hide();
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }

            }

        });


        mWebview.loadUrl(url);

    }
}
