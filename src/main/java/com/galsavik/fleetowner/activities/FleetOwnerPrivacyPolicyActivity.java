/*
 * Shows the page at Config.url_tnc in a WebView, with a GIF progress dialog and a back button that
 * closes the screen. initViews creates the dialog first, then passes it, the WebView and this
 * activity to WebViewHelper.startWebView. onPause hides the dialog if its check returns true.
 * onDestroy frees the WebView before the superclass teardown.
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
import com.galsavik.fleetowner.utils.WebViewHelper;

public class FleetOwnerPrivacyPolicyActivity extends AppCompatActivity {

    ImageButton backIb;
    GifProgressDialog progressDialog;
    WebView webView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fleetowner_privacy_policy);

        initViews();
    }

    private void initViews()
    {
        progressDialog= new GifProgressDialog(this);
        backIb = findViewById(R.id.ib_back);
        webView = findViewById(R.id.webView);

        backIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // progressDialog must already exist here, because the helper receives it.
        WebViewHelper.startWebView(Config.url_tnc,webView,progressDialog,this);

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Any exception thrown while hiding the dialog is caught, so onPause still completes.
            if (progressDialog != null && progressDialog.check()) {
                progressDialog.hide();
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    public void onDestroy()
    {
        // Destroying the WebView before super.onDestroy releases its resources.
        if(webView!=null)
            webView.destroy();
        super.onDestroy();
    }
}
