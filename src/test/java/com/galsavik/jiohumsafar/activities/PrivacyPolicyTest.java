/*
 * Opens the privacy policy from the login screen and checks both ends of it. The WebView must have
 * been told to load Config.url_tnc. Fetching that same address over HTTP must give status 200, the
 * exact HTML content type with UTF-8, and a page with the expected title. page fetches outside the
 * WebView with HttpURLConnection, so any other status or content type fails the test.
 */
package com.galsavik.jiohumsafar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.galsavik.commons.utils.Config;
import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.Ui;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The privacy policy from the login screen: the page its WebView loads is served as HTML. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theLoginScreensPrivacyPolicyIsServed() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        LoginActivity login = Ui.open(LoginActivity.class, Ui.nextScreen(splash));
        Ui.tap(login.findViewById(R.id.tv_privacy_policy));
        PrivacyPolicyActivity policy = Ui.open(PrivacyPolicyActivity.class, Ui.nextScreen(login));
        // The shadow records the last URL handed to the WebView; no page is rendered, which is why
        // the page is fetched separately below.
        String loaded = shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(Config.url_tnc, loaded);
        assertTrue(page(loaded).contains("<title>Terms and privacy policy</title>"));
    }

    /** The page at the address, fetched as the WebView fetches it (what a URL can't hold escaped); it must come as HTML. */
    public static String page(String address) throws Exception {
        URL url = new URL(address);
        // The five-argument URI constructor quotes characters illegal in a URI, such as spaces, in
        // the path and query; the fragment is dropped because it is passed as null.
        HttpURLConnection connection = (HttpURLConnection) new URI(url.getProtocol(), url.getAuthority(), url.getPath(), url.getQuery(), null).toURL().openConnection();
        assertEquals(200, connection.getResponseCode());
        // The header is compared as an exact string, so a different case or spacing in the charset
        // part fails.
        assertEquals("text/html; charset=utf-8", connection.getContentType());
        try (InputStream in = connection.getInputStream()) {
            // Decoded as UTF-8, the charset the header was required to declare.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
