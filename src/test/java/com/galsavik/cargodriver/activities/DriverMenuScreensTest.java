/*
 * Robolectric tests that log the driver in with DriverSession.home against the BackendRule
 * backend, open a drawer entry or a profile control, and follow the chain of started screens with
 * next, which takes the recorded intent and opens the screen from it. Each test then checks what
 * the reached screen shows or loads: the first document rows, the URL a web view last loaded, the
 * help video's URI and state, or a fragment found by its tag.
 */
package com.galsavik.cargodriver.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.DriverSession;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.weddingpoi.VideoHelpActivity;
import com.galsavik.commons.utils.Config;
import com.galsavik.jiohumsafar.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import backend.BackendRule;

/**
 * The driver's drawer screens (marketplace, about/FAQ/privacy, help video, date range), each
 * opened from the home's drawer after the driver's login, and the profile's documents.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverMenuScreensTest {

    /**
     * The rule is an instance field, so JUnit builds a new one for every test method of this
     * class.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /** The screen the activity opened last, opened as Android opens it. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Started intents are taken from a queue, and those with no component are skipped, so the
        // first explicit screen start after them is opened; calling next twice on the same
        // activity yields its successive starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        // If the queue runs out, the null intent is handed to Ui.open as it is.
        return Ui.open(screen, intent);
    }

    /**
     * Only rows that are currently laid out are searched, because getChildCount counts attached
     * views and not the adapter's items, so a card must be on screen to be found.
     */
    private static View itemWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            // Rows without a tv_name view are passed over; contentEquals compares the characters
            // of the CharSequence, so styled text matches as well.
            if (name != null && text.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void profileDocumentsListTheDriversAndHisVehiclesAndAskForTheirFiles() {
        CargoDriverMainActivity main = DriverSession.home(backend);
        Ui.tap(main.findViewById(R.id.navigation_profile));
        // The backend is settled after the tab switch so that the profile's content is in place
        // before document_ll is touched.
        Ui.settle(backend);
        Ui.tap(main.findViewById(R.id.document_ll));
        CargoDriverDocumentActivity documents = next(main, CargoDriverDocumentActivity.class);
        RecyclerView vehicleDocs = documents.findViewById(R.id.vehicle_rv);
        // Only the first row of each list is checked: the RC book heads the vehicle's documents
        // and the driving licence heads the driver's.
        assertEquals("RC book", ((TextView) vehicleDocs.getChildAt(0).findViewById(R.id.filename_tv)).getText().toString());
        RecyclerView driverDocs = documents.findViewById(R.id.driver_rv);
        assertEquals("Driving licence", ((TextView) driverDocs.getChildAt(0).findViewById(R.id.filename_tv)).getText().toString());
        // A touched document asks for its file (Glide decodes no picture here: it needs androidx.exifinterface, which no registry here serves).
        Ui.tap(driverDocs.getChildAt(0));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Ui.await retries the check because the file request is sent after the tap returns;
        // matching on the path's ending ignores the host part.
        Ui.await(() -> backend.backend().received().stream().anyMatch(r -> r.path.endsWith("files/driver/dl-d-1.png")));
    }

    @Test
    public void marketplaceBatteryCardLeadsToThePartnerPage() {
        CargoDriverMainActivity main = DriverSession.home(backend);
        DriverSession.chooseInDrawer(main, R.id.nav_market_place);
        CargoDriverMarketPlaceActivity market = next(main, CargoDriverMarketPlaceActivity.class);
        View battery = itemWithText(market.findViewById(R.id.cards_rv), "Battery");
        // itemWithText returns null for a card that is not laid out, so the message names the
        // missing card.
        assertNotNull("the Battery card is listed", battery);
        Ui.tap(battery);
        CargoDriverBatteryOptionsActivity options = next(market, CargoDriverBatteryOptionsActivity.class);
        assertEquals("Battery", ((TextView) options.findViewById(R.id.title_tv)).getText().toString());
        Ui.tap(options.findViewById(R.id.purchase_new_battery_button));
        CargoDriverWebViewActivity web = next(options, CargoDriverWebViewActivity.class);
        // The WebView's shadow records the last URL it was asked to load, so the page itself is
        // never fetched.
        String loaded = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("https://www.batterywale.com/batterywale/manufacturers/Car-Batteries/", loaded);
    }

    @Test
    public void aboutUsOpensTheFaqAndPrivacyPages() {
        CargoDriverMainActivity main = DriverSession.home(backend);
        DriverSession.chooseInDrawer(main, R.id.nav_about_us);
        CargoDriverAboutUsActivity about = next(main, CargoDriverAboutUsActivity.class);
        Ui.tap(about.findViewById(R.id.faq_layout));
        CargoDriverFaqActivity faq = next(about, CargoDriverFaqActivity.class);
        // The expected pages are the Config constants, so this check follows whatever URLs those
        // constants hold.
        assertEquals(Config.url_faq, shadowOf((WebView) faq.findViewById(R.id.webView)).getLastLoadedUrl());

        // The about screen still holds its privacy row after the FAQ screen starts, and next then
        // returns the second start recorded from it.
        Ui.tap(about.findViewById(R.id.privacypolicy_layout));
        CargoDriverPrivacyPolicyActivity privacy = next(about, CargoDriverPrivacyPolicyActivity.class);
        assertEquals(Config.url_tnc, shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void helpVideoPlaysTheBundledClip() {
        CargoDriverMainActivity main = DriverSession.home(backend);
        DriverSession.chooseInDrawer(main, R.id.nav_help);
        VideoHelpActivity help = next(main, VideoHelpActivity.class);
        ShadowVideoView video = shadowOf((VideoView) help.findViewById(R.id.videoView));
        // A bundled clip's URI ends with its raw resource id, so the suffix ties the video to
        // jhs_driver_help.
        assertTrue(video.getVideoURIString().endsWith("/" + R.raw.jhs_driver_help));
        // ShadowVideoView.START shows that start() was called on the view after its URI was set.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void datePickerShowsTheRangePicker() {
        CargoDriverMainActivity main = DriverSession.home(backend);
        // The drawer's nav_add_photo entry is the one that opens the date picker screen.
        DriverSession.chooseInDrawer(main, R.id.nav_add_photo);
        CargoDriverDatePickerActivity picker = next(main, CargoDriverDatePickerActivity.class);
        Ui.tap(picker.findViewById(R.id.pick_date_button));
        // The range dialog is found in the support fragment manager by the "RangePicker" tag it
        // was shown under.
        assertNotNull(picker.getSupportFragmentManager().findFragmentByTag("RangePicker"));
    }
}
