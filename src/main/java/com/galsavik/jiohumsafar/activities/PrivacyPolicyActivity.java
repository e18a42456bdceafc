/*
 * Shows the page at Config.url_tnc in a WebView, with a back button that finishes the activity.
 * onCreate sets orientation and layout. initViews then creates the progress dialog and passes it
 * with the WebView to WebViewHelper.startWebView, after which an analytics event is sent. onPause
 * hides the dialog when check() returns true, and onDestroy destroys the WebView and drops the
 * dialog reference.
 */
package com.galsavik.jiohumsafar.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavik.commons.utils.Config;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.TablateCheck;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.WebViewHelper;
import com.galsavik.jiohumsafar.R;

public class PrivacyPolicyActivity extends AppCompatActivity {

    GifProgressDialog progressDialog;
    ImageButton backIb;
    WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TablateCheck.isCheckTab(this)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_privacy_policy);

        initViews();

        CustomGoogleAnalyticsHelper.sendEvent(this, "PrivacyPolicy", "PrivacyPolicy", "PrivacyPolicy");
    }

    private void initViews() {

        progressDialog = new GifProgressDialog(this);
        backIb = findViewById(R.id.ib_back);
        webView = findViewById(R.id.webView);

        backIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        WebViewHelper.startWebView(Config.url_tnc, webView, progressDialog, this);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Any exception from check or hide is caught so pausing cannot crash. fillInStackTrace
        // only records the trace and logs nothing.
        try {
            if (progressDialog != null && progressDialog.check()) {
                progressDialog.hide();
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy so its resources are released while the
        // activity is still being torn down.
        if (this.webView != null) {
            this.webView.destroy();
        }
        // Clearing the field makes the null guard in onPause skip the dialog if it is ever reached
        // again.
        this.progressDialog = null;
        super.onDestroy();
    }
}
