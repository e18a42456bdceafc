package com.galsavik.cargodriver.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.weddingpoi.VideoHelpActivity;
import com.galsavik.commons.utils.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

/**
 * The driver's drawer screens (marketplace, about/FAQ/privacy, help video, date range), each
 * opened as the drawer of CargoDriverMainActivity opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverMenuScreensTest {

    private static <T extends AppCompatActivity> T open(Class<T> screen, Intent intent) {
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        }
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    private static View itemWithText(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && text.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void marketplaceBatteryCardLeadsToThePartnerPage() {
        CargoDriverMarketPlaceActivity market = open(CargoDriverMarketPlaceActivity.class, null);
        View battery = itemWithText(market.findViewById(R.id.cards_rv), "Battery");
        assertNotNull("the Battery card is listed", battery);
        battery.performClick();
        Intent options = shadowOf(market).getNextStartedActivity();
        assertEquals(CargoDriverBatteryOptionsActivity.class.getName(), options.getComponent().getClassName());

        CargoDriverBatteryOptionsActivity battOptions = open(CargoDriverBatteryOptionsActivity.class, options);
        assertEquals("Battery", ((TextView) battOptions.findViewById(R.id.title_tv)).getText().toString());
        battOptions.findViewById(R.id.purchase_new_battery_button).performClick();
        Intent page = shadowOf(battOptions).getNextStartedActivity();

        CargoDriverWebViewActivity web = open(CargoDriverWebViewActivity.class, page);
        String loaded = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("https://www.batterywale.com/batterywale/manufacturers/Car-Batteries/", loaded);
    }

    @Test
    public void aboutUsOpensTheFaqAndPrivacyPages() {
        CargoDriverAboutUsActivity about = open(CargoDriverAboutUsActivity.class, null);
        about.findViewById(R.id.faq_layout).performClick();
        Intent faq = shadowOf(about).getNextStartedActivity();
        CargoDriverFaqActivity faqScreen = open(CargoDriverFaqActivity.class, faq);
        assertEquals(Config.url_faq, shadowOf((WebView) faqScreen.findViewById(R.id.webView)).getLastLoadedUrl());

        about.findViewById(R.id.privacypolicy_layout).performClick();
        Intent privacy = shadowOf(about).getNextStartedActivity();
        CargoDriverPrivacyPolicyActivity privacyScreen = open(CargoDriverPrivacyPolicyActivity.class, privacy);
        assertEquals(Config.url_tnc, shadowOf((WebView) privacyScreen.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void helpVideoPlaysTheBundledClip() {
        VideoHelpActivity help = open(VideoHelpActivity.class, null);
        ShadowVideoView video = shadowOf((VideoView) help.findViewById(R.id.videoView));
        assertTrue(video.getVideoURIString().endsWith("/" + R.raw.jhs_driver_help));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void datePickerShowsTheRangePicker() {
        CargoDriverDatePickerActivity picker = open(CargoDriverDatePickerActivity.class, null);
        picker.findViewById(R.id.pick_date_button).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(picker.getSupportFragmentManager().findFragmentByTag("RangePicker"));
    }
}
