/*
 * Shows the FAQ page in a WebView. WebViewHelper loads the FAQ URL and drives the progress dialog,
 * and the back button closes the screen. Pausing hides the dialog, and destroying the screen tears
 * down the WebView.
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

public class FleetOwnerFaqActivity extends AppCompatActivity {
    GifProgressDialog progressDialog;
    ImageButton backIb;
    WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fleetowner_faq);
        initViews();
        CustomGoogleAnalyticsHelper.sendEvent(FleetOwnerFaqActivity.this, "Faq","Faq","Faq");

    }

    private void initViews() {
        progressDialog = new GifProgressDialog(this);
        backIb = findViewById(R.id.ib_back);
        webView = findViewById(R.id.webView);

        backIb.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FleetOwnerFaqActivity.this.finish();
            }
        });

        // The dialog is passed to WebViewHelper, which shows and hides it while the page loads.
        WebViewHelper.startWebView(Config.url_faq, webView, progressDialog, FleetOwnerFaqActivity.this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        try{
            // The dialog is hidden only when check() reports it showing, and any exception while
            // doing so is swallowed so onPause always completes.
            if(progressDialog!=null && progressDialog.check()){
                progressDialog.hide();
            }
        }catch (Exception e){
            e.fillInStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Destroying the WebView releases its resources, and dropping the dialog reference stops
        // it from outliving this screen.
        if (webView != null) {
            webView.destroy();
        }
        progressDialog=null;
        super.onDestroy();
    }
}
