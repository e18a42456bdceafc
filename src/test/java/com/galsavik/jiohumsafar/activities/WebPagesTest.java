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

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The web pages the app's screens load: the privacy policy from the login screen, and the FAQ,
 * auto news and shared-trip pages, each fetched as its WebView fetches it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theLoginScreensPrivacyPolicyAndTheOtherPagesAreServed() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        LoginActivity login = Ui.open(LoginActivity.class, Ui.nextScreen(splash));
        Ui.tap(login.findViewById(R.id.tv_privacy_policy));
        PrivacyPolicyActivity policy = Ui.open(PrivacyPolicyActivity.class, Ui.nextScreen(login));
        String loaded = shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(Config.url_tnc, loaded);
        assertTrue(page(loaded, 200).contains("<title>Terms and privacy policy</title>"));

        assertTrue(page(Config.url_faq, 200).contains("<title>Frequently asked questions</title>"));
        assertTrue(page(Config.url_auto_news, 200).contains("<title>Auto news</title>"));
        String trip = page(Config.share_api_url + "t-1", 200);
        assertTrue(trip, trip.contains("MH01AB1234") && trip.contains("Mumbai") && trip.contains("Pune"));
        page(Config.share_api_url + "no-such-trip", 404);
    }

    /** The page at the address, which must come as HTML with this status. */
    private static String page(String address, int status) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        assertEquals(status, connection.getResponseCode());
        assertEquals("text/html; charset=utf-8", connection.getContentType());
        try (InputStream in = status == 200 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
