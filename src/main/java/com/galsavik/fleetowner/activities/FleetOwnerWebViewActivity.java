/*
 * Shows a web page whose address and screen title come from the intent extras "url" and "name",
 * loading it through WebViewHelper with a progress dialog. The intent is read before the views are
 * set up because initViews uses both values. The progress dialog is hidden when the screen pauses,
 * and the WebView is destroyed when the activity is.
 */
package com.galsavik.fleetowner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.utils.WebViewHelper;

public class FleetOwnerWebViewActivity extends AppCompatActivity {

    ImageButton backImgBtn;
    GifProgressDialog progressDialog;
    WebView webView;
    Intent intent;
    TextView title_tv;
    String name = "", url = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_webview);

        getIntentData();
        initViews();

    }

    private void getIntentData() {
        intent = getIntent();
        name = intent.getStringExtra("name");
        url = intent.getStringExtra("url");
    }

    private void initViews() {
        backImgBtn = findViewById(R.id.ib_back);
        title_tv = findViewById(R.id.title_tv);
        title_tv.setText(name);
        backImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        progressDialog=new GifProgressDialog(this);
        webView = findViewById(R.id.webView);
        // The URL is trimmed of surrounding whitespace, then passed with the WebView, the progress
        // dialog and this activity to the helper.
        WebViewHelper.startWebView(url.trim(), webView, progressDialog,this);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Hides the dialog only when it exists and check() returns true; any exception from
            // this is caught so pausing goes on.
            if(progressDialog!=null&&progressDialog.check()) {
                progressDialog.hide();
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Destroys the WebView before super.onDestroy, skipping it when initViews never set it.
        if(webView!=null)
        webView.destroy();
        super.onDestroy();
    }


}
