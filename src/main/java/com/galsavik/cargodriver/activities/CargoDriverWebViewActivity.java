/*
 * Shows a title and loads one web page, both supplied by the launching activity through the "name"
 * and "url" extras. getIntentData must run before initViews, which sets the title and starts
 * loading from those values. The page is loaded by WebViewHelper.startWebView with a
 * GifProgressDialog, and the WebView is destroyed in onDestroy.
 */
package com.galsavik.cargodriver.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavik.cargodriver.R;
import com.galsavik.fleetowner.utils.WebViewHelper;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.TablateCheck;

public class CargoDriverWebViewActivity extends AppCompatActivity {

    ImageButton backImgBtn;
    WebView webView;
    Context mcontext;
    TextView title_tv;
    GifProgressDialog progressDialog;
    String name = "", url = "";
    Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TablateCheck.isCheckTab(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_cargo_driver_webview);

        mcontext = this;
        getIntentData();
        initViews();

    }

    private void getIntentData() {
        intent = getIntent();
        // Both extras are read as given and are null when absent; every caller shown here passes
        // both, which matters because initViews calls url.trim().
        name = intent.getStringExtra("name");
        url = intent.getStringExtra("url");
    }

    private void initViews() {

        backImgBtn = (ImageButton) findViewById(R.id.ib_back);
        title_tv = (TextView) findViewById(R.id.title_tv);
        title_tv.setText(name);

        backImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        progressDialog = new GifProgressDialog(this);
        webView = (WebView) findViewById(R.id.webView);
        // Leading and trailing whitespace is stripped from the address before the helper loads it.
        WebViewHelper.startWebView(url.trim(), webView, progressDialog, this);

    }

    @Override
    public void onDestroy() {
        // Releases the WebView's resources before super.onDestroy; the null check covers the case
        // where initViews never assigned it.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
