/*
 * Shows the FAQ page in a WebView, loading the address in Config.url_faq through
 * WebViewHelper.startWebView together with a GifProgressDialog. The back button just finishes the
 * activity, and onPause hides the dialog when it still reports as shown.
 */
package com.galsavik.cargodriver.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavik.cargodriver.R;
import com.galsavik.commons.utils.Config;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.TablateCheck;
import com.galsavik.fleetowner.utils.WebViewHelper;

public class CargoDriverFaqActivity extends AppCompatActivity {

    private ImageButton backIb;
    private GifProgressDialog progressDialog;
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (TablateCheck.isCheckTab(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.cargo_driver_faq);

        initViews();
    }

    private void initViews() {

        progressDialog = new GifProgressDialog(this);
        backIb = (ImageButton) findViewById(R.id.ib_back);
        webView = (WebView) findViewById(R.id.webView);

        backIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The helper receives the dialog and this activity along with the view, so progress
        // display during loading is handled inside it.
        WebViewHelper.startWebView(Config.url_faq, webView, progressDialog, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // The dialog is hidden only when it exists and check() returns true; any exception is
            // caught and not reported, so pausing never fails here.
            if (progressDialog != null && progressDialog.check()) {
                progressDialog.hide();
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }
}
