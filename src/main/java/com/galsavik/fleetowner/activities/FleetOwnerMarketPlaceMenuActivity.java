/*
 * Opens a marketplace page in a WebView after a two-step sign-in. getTokenJioBazzarApi sends the
 * stored mobile number and admin user id to get a token. On success, callHandshakeApi sends that
 * token and user id as headers, and a good handshake returns a JWT and user detail that are placed
 * in the page URL the WebView loads. Any failed step hides the web panel and shows the error panel
 * with a message and a toast. The progress dialog stays up across both calls. The token and user
 * id are kept in fields so the handshake button can retry without asking for a new token.
 */
package com.galsavik.fleetowner.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.BaseApiUtils;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.jioautobazzar.UserHandShakeResponse;
import com.galsavik.fleetowner.models.jioautobazzar.UserTokenRequest;
import com.galsavik.fleetowner.models.jioautobazzar.UserTokenResponse;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.RetrofitJioAutoBazzarService;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FleetOwnerMarketPlaceMenuActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageButton backImgBtn;
    private TextView empty_tv;
    private Button btn_handshake;
    /**
     * Configured and loaded only in callHandshakeApi after a good handshake, and destroyed in
     * onDestroy.
     */
    private WebView weviewiframes;
    Context mcontext;

    /**
     * Both panels start hidden. When a call finishes, errorView shows the error panel, or a good
     * handshake shows the web panel.
     */
    private LinearLayout ll_error_msg, lL_webview;

    private GifProgressDialog progressDialog;
    private RetrofitJioAutoBazzarService retrofitJioAutoBazzarService;
    private RetrofitJioAutoBazzarService getRetrofitAutoBazzarHandshakeService;
    /**
     * Set from the token response and read by onClick for retries. They stay set even if a later
     * handshake fails.
     */
    private String getTokenStr;
    private String getUseridStr;
    private String getJwtAutoTokenStr;
    Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_menu_market_place);
        mcontext = this;
        // Refers to the same object as mcontext; it is used for the isFinishing checks in the
        // dialog helpers.
        activity =this;
        initViews();
        // The token request starts from onCreate, so the page loads without any user action.
        getTokenJioBazzarApi();
    }

    private void initViews() {

        retrofitJioAutoBazzarService = ApiUtils.getRetrofitAutoBazzarService(mcontext);
        progressDialog = new GifProgressDialog(this);
        weviewiframes = findViewById(R.id.weviewiframes);
        btn_handshake = findViewById(R.id.btn_handshake);
        btn_handshake.setOnClickListener(this);
        ll_error_msg = findViewById(R.id.ll_error_msg);
        lL_webview = findViewById(R.id.lL_webview);
        ll_error_msg.setVisibility(View.GONE);
        lL_webview.setVisibility(View.GONE);

        backImgBtn = findViewById(R.id.ib_back);
        empty_tv = findViewById(R.id.empty_tv);

        backImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back steps through the WebView's history first. It leaves the screen when there
                // is no history, or when the current page is the fixed home address (compared
                // ignoring case), so back from the home page does not return to earlier pages.
                if (weviewiframes.canGoBack()) {
                    if ("https://marketplace.example/home".equalsIgnoreCase(weviewiframes.getUrl())) {
                        onBackPressed();
                    } else {
                        weviewiframes.goBack();
                    }
                } else {
                    onBackPressed();
                }
            }
        });


    }

    private void getTokenJioBazzarApi() {

        showProgressDialog();

        // Missing keys yield empty strings, which are still sent in the request.
        SharedPreferences sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", MODE_PRIVATE);
        String getUserNameStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        String getAdminUserIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");

        UserTokenRequest userTokenRequest = new UserTokenRequest();
        userTokenRequest.setUsername(getUserNameStr);
        userTokenRequest.setUserid(getAdminUserIDStr);

        // request the user token from the service
        Call<UserTokenResponse> call = retrofitJioAutoBazzarService.getJioAutoBazzarGetToken( userTokenRequest);

        // Retrofit on Android delivers these callbacks on the main thread, so views are updated
        // directly.
        call.enqueue(new Callback<UserTokenResponse>() {
            @Override
            public void onResponse(Call<UserTokenResponse> call, Response<UserTokenResponse> response) {

                UserTokenResponse userTokenResponse = response.body();

                if (userTokenResponse != null) {

                    // This checks the status field inside the body, not the HTTP code. A
                    // non-successful HTTP reply gives a null body and takes the outer else branch.
                    if (userTokenResponse.getStatus() == 200) {

                        if (userTokenResponse.getUserTokenDetails() != null) {

                            getTokenStr = userTokenResponse.getUserTokenDetails().getToken();
                            getUseridStr = userTokenResponse.getUserTokenDetails().getUserid();

                            if (getTokenStr != null && !getTokenStr.isEmpty() && getUseridStr != null && !getUseridStr.isEmpty()) {
                                // On this path the dialog stays open; callHandshakeApi dismisses
                                // it when its own call ends.
                                callHandshakeApi(getTokenStr, getUseridStr);
                            } else {
                                dismissProgressDialog();
                                errorView(userTokenResponse.getMessage());
                                CustomToast.showLongToastMessage(mcontext, userTokenResponse.getMessage());
                            }
                        }else{
                            dismissProgressDialog();
                            errorView(userTokenResponse.getMessage());
                            CustomToast.showLongToastMessage(mcontext, userTokenResponse.getMessage());
                        }
                    } else {
                        dismissProgressDialog();
                        errorView(userTokenResponse.getMessage());
                        CustomToast.showLongToastMessage(mcontext, userTokenResponse.getMessage());
                    }
                } else {
                    dismissProgressDialog();
                    errorView("Something went wrong");
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<UserTokenResponse> call, Throwable t) {
                // The message is built from the exception text and the request URL. The dialog is
                // dismissed here because no handshake follows.
                errorView(ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                dismissProgressDialog();
                t.printStackTrace();

                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));

            }
        });
    }

    /**
     * Only switches the panels and sets the text; callers handle the dialog and the toast
     * themselves.
     */
    private void errorView(String message) {
        ll_error_msg.setVisibility(View.VISIBLE);
        lL_webview.setVisibility(View.GONE);
        empty_tv.setText(message);
    }

    public void showProgressDialog() {
        // Skipped once the activity is finishing, since a callback can arrive after the user has
        // left the screen.
        if (progressDialog != null && !activity.isFinishing()) progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && !activity.isFinishing()) progressDialog.hide();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_handshake) {
            // Retries the handshake with the token and user id from the last token response, or
            // requests a new token when no usable response has arrived.
            if (getTokenStr != null && !getTokenStr.isEmpty() && getUseridStr != null && !getUseridStr.isEmpty()) {
                callHandshakeApi(getTokenStr, getUseridStr);
            } else {
                getTokenJioBazzarApi();
            }
        }
    }


    private void callHandshakeApi(String token, String userId) {

        // A handshake service is obtained on every call and stored in the field, replacing the
        // previous one.
        getRetrofitAutoBazzarHandshakeService =ApiUtils.getRetrofitAutoBazzarHandshakeService(mcontext);

        // The token is sent as a Bearer Authorization value, so token "t1" becomes "Bearer t1". It
        // goes alongside the user id and a fixed app id.
        Map<String, String> headerMap =new HashMap<String, String>();
        headerMap.put("tokenuserid", userId);

        headerMap.put("Authorization", "Bearer " + token);
        headerMap.put("Content-Type", "application/json");
        headerMap.put("appid", "JHS");

        Call<UserHandShakeResponse> call = getRetrofitAutoBazzarHandshakeService.getJioAutoBazzarGetHandshake(headerMap);

        call.enqueue(new Callback<UserHandShakeResponse>() {
            @Override
            public void onResponse(Call<UserHandShakeResponse> call, Response<UserHandShakeResponse> response) {

                // 200 loads the page; every other code shows the error view and dismisses the
                // dialog.
                if (response.code() == 200) {

                    UserHandShakeResponse userHandShakeResponse = response.body();


                    if (userHandShakeResponse != null) {

                        try {
                            // The web panel is shown before the JWT and user detail are checked;
                            // the errorView calls below switch back if either is missing.
                            ll_error_msg.setVisibility(View.GONE);
                            lL_webview.setVisibility(View.VISIBLE);
                            getJwtAutoTokenStr = userHandShakeResponse.getJwtAutoToken();

                            if (getJwtAutoTokenStr != null && !getJwtAutoTokenStr.isEmpty()) {


                                if (userHandShakeResponse.getUserDetail() != null) {
                                    // Gson turns the user detail object into JSON, and URLEncoder
                                    // escapes it for the query string. The checked encoding
                                    // exception falls into the catch below.
                                    String userDetailResponse = URLEncoder.encode(new Gson().toJson(userHandShakeResponse.getUserDetail()), "UTF-8");
                                    // The URL is built by concatenation with the user detail JSON
                                    // URL-encoded. For JWT "abc" and user detail {"id":1}, the
                                    // base URL is followed by abc&UserDetail=%7B%22id%22%3A1%7D.
                                    String menu_fetchUrl = BaseApiUtils.BASE_IFRAME_SIT_JIO_BAZZAR_URL + getJwtAutoTokenStr + "&UserDetail=" + userDetailResponse;

                                    weviewiframes.setWebChromeClient(new WebChromeClient() {
                                        @Override
                                        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                                            // If fine location is not yet granted, the runtime
                                            // permission is requested with request code 123 and
                                            // the callback is not invoked, so the page gets no
                                            // answer this time. Otherwise the origin is allowed
                                            // without the choice being remembered.
                                            if (ContextCompat.checkSelfPermission(FleetOwnerMarketPlaceMenuActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                                ActivityCompat.requestPermissions(FleetOwnerMarketPlaceMenuActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 123);
                                            } else {
                                                callback.invoke(origin, true, false);
                                            }
                                        }
                                    });

                                    // Returning false from shouldOverrideUrlLoading keeps link
                                    // navigation inside this WebView. The other overrides only
                                    // call super or do nothing.
                                    weviewiframes.setWebViewClient(new WebViewClient() {

                                        @Override
                                        public boolean shouldOverrideUrlLoading(WebView view, String url) {

                                            return false; // let the WebView load the url itself
                                        }

                                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                            super.onPageStarted(view, url, favicon);

                                        }

                                        @TargetApi(android.os.Build.VERSION_CODES.M)
                                        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                                            super.onReceivedError(view, request, error);
                                        }

                                        public void onPageFinished(WebView view, String url) {

                                        }
                                    });
                                    // These settings are applied before loadUrl, so the first page
                                    // load already has JavaScript, DOM storage, geolocation and
                                    // database access.
                                    weviewiframes.getSettings().setJavaScriptEnabled(true);
                                    weviewiframes.getSettings().setDomStorageEnabled(true);
                                    weviewiframes.getSettings().setGeolocationEnabled(true);
                                    weviewiframes.getSettings().setDatabaseEnabled(true);
                                    weviewiframes.loadUrl(menu_fetchUrl);
                                }else{
                                    errorView("Something went wrong");
                                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                                }

                            } else {
                                errorView("Something went wrong");
                                CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                            }

                        } catch (Exception ex) {
                            errorView("Something went wrong");
                            CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                        }

                    } else {
                        errorView("Something went wrong");
                        CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    }

                } else if (response.code() == 300) {
                    errorView("" + response.message());
                    Toast.makeText(getApplicationContext(), "" + response.message(), Toast.LENGTH_LONG).show();
                } else if (response.code() == 404) {
                    errorView("" + response.message());
                    Toast.makeText(getApplicationContext(), "" + response.message(), Toast.LENGTH_LONG).show();
                } else {
                    errorView("Something went wrong");
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
                // Runs for every HTTP code.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<UserHandShakeResponse> call, Throwable t) {
                // Handled like a token-call failure: the message comes from the exception and the
                // request URL, and the dialog is dismissed.
                errorView(ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                dismissProgressDialog();
                t.printStackTrace();

                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));

            }
        });

    }


    @Override
    public void onBackPressed() {
        // finish is called explicitly before the default back handling runs.
        finish();
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        // The WebView is destroyed to release its resources, and the dialog is hidden, before
        // super.onDestroy.
        if (weviewiframes != null) {
            weviewiframes.destroy();
        }
        if (progressDialog != null) {
            progressDialog.hide();
        }
        super.onDestroy();
    }
}
