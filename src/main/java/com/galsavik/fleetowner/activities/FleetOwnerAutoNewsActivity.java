/*
 * Shows a fixed auto-news page from Config in a WebView, with the page load and progress dialog
 * handled by WebViewHelper. The activity logs an analytics event when it is created, hides the
 * progress dialog on pause, and destroys the WebView when it is destroyed.
 */
package com.galsavik.fleetowner.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavik.commons.utils.Config;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.WebViewHelper;

public class FleetOwnerAutoNewsActivity extends AppCompatActivity {

    ImageButton backIb;
    WebView webView;
    GifProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_auto_news);
        initViews();
        CustomGoogleAnalyticsHelper.sendEvent(this, "Auto News", "Auto News", "Auto News");
    }

    private void initViews() {
        progressDialog = new GifProgressDialog(this);
        backIb = (ImageButton) findViewById(R.id.ib_back);
        webView = (WebView) findViewById(R.id.webView);


        backIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        WebViewHelper.startWebView(Config.url_auto_news, webView, progressDialog, this);

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Hides the dialog only while check() reports true; any exception from the dialog is
            // swallowed so pausing always completes.
            if (progressDialog != null && progressDialog.check()) {
                progressDialog.hide();
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy to release its resources. The dialog
        // reference is cleared so later code sees null.
        if (webView != null)
            webView.destroy();
        progressDialog = null;
        super.onDestroy();
    }
}
