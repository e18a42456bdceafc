/*
 * Drives the driver app's face screens end to end under Robolectric with the test backend. Helpers
 * stand in for Android's parts. A camera app is registered so capture intents resolve, and
 * takePhoto writes a generated JPEG where the capture intent asks and returns RESULT_OK.
 * openFaceScreen grants the screen's storage permissions and starts its engine service by hand,
 * and returnTo passes the finished screen's result back to the home. next drains the
 * started-activity queue to find the intent a screen opened, and frLogs reads the statuses posted
 * to the log endpoint. The second test checks that the retry sheet survives recreation of the
 * home.
 */
package com.galsavik.facerecognition.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.galsavik.cargodriver.DriverSession;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.CargoDriverMainActivity;
import com.galsavik.cargodriver.activities.CargoDriverOptionsActivity;
import com.galsavik.cargodriver.customedialog.FRBottomSheetDialog;
import com.galsavik.facerecognition.EspritService;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.BackendRule;

/**
 * The driver's face check: the face is registered from the profile with a photo; a trip's
 * verification request (as a push leaves it) then opens the scan, which fails with another
 * person's photo and passes with the driver's own; each result is logged to the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceCheckTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * The Robolectric application of the current test; JUnit makes a new instance for each test,
     * so the field is set per test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A photo: a light oval on a dark ground, or stripes for another person. */
    private static BufferedImage photo(boolean driver) {
        // The driver's image is a skin-toned oval on dark grey. The other is black 20 px stripes
        // every 40 px on white, six in all, at x = 0, 40, 80, 120, 160 and 200.
        BufferedImage image = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(driver ? Color.DARK_GRAY : Color.WHITE);
        g.fillRect(0, 0, 240, 320);
        g.setColor(driver ? new Color(230, 190, 160) : Color.BLACK);
        if (driver) {
            g.fillOval(50, 60, 140, 190);
        } else {
            for (int x = 0; x < 240; x += 40) {
                g.fillRect(x, 0, 20, 320);
            }
        }
        g.dispose();
        return image;
    }

    /** The phone has a camera app, which answers a capture by writing the photo where it is asked. */
    private void installCamera() throws Exception {
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        // Registers a handler for ACTION_IMAGE_CAPTURE with the default category, the category
        // implicit startActivity intents carry.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
    }

    private void takePhoto(Activity screen, boolean driver) throws Exception {
        // next with a null screen looks for the capture intent rather than for a component.
        Intent capture = next(screen, null);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the JPEG into the external cache's camera folder, under the file name at the end
        // of the EXTRA_OUTPUT URI.
        ImageIO.write(photo(driver), "jpg", new File(new File(app.getExternalCacheDir(), "camera"), output.getLastPathSegment()));
        // Returns RESULT_OK with no data intent, as a camera app may do after writing to
        // EXTRA_OUTPUT.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
    }

    /** The next screen the activity opened (a component of the app), or an intent with this action. */
    private static Intent next(Activity from, Class<?> screen) {
        // A one-element array lets the lambda store the match.
        Intent[] found = new Intent[1];
        Ui.await(() -> {
            // Drains every started activity; if several match, the last wins, and those that do
            // not match are consumed.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (screen == null ? MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction())
                        : i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens the face screen as Android does: the user allows its permissions and the engine's service starts. */
    private FRMainNewActivity openFaceScreen(Intent open) {
        FRMainNewActivity face = Ui.open(FRMainNewActivity.class, open);
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Calls the screen's permission callback directly with both permissions granted, as if the
        // user allowed them.
        face.onRequestPermissionsResult(200, perms, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent[] service = new Intent[1];
        Ui.await(() -> {
            // Drains the started services and keeps the last EspritService intent; any other
            // service is skipped.
            for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
                service[0] = EspritService.class.getName().equals(i.getComponent().getClassName()) ? i : service[0];
            }
            return service[0] != null;
        });
        // Robolectric records the start but does not run the service, so it is built and started
        // here with that intent.
        Robolectric.buildService(EspritService.class, service[0]).create().startCommand(0, 1);
        return face;
    }

    /** Hands the face screen's result back to the home, as Android does when it finishes. */
    private static void returnTo(CargoDriverMainActivity main, FRMainNewActivity face, Intent opened) {
        // Waits until the screen finishes, then delivers its result code and data to the home
        // under the intent that opened it.
        Ui.await(face::isFinishing);
        shadowOf(main).receiveResult(opened, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
    }

    private List<String> frLogs() {
        List<String> logs = new ArrayList<>();
        for (Backend.Request r : backend.backend().received()) {
            // Keeps the order in which the backend received the logs, so index 0 is the first
            // scan's status.
            if (r.path.endsWith("/v1/driverFrLog")) {
                logs.add(r.body.get("frsts").getAsString());
            }
        }
        return logs;
    }

    /**
     * Fails if no dialog has been shown yet; returns null when the latest dialog has no view with
     * that id.
     */
    private static TextView dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog.findViewById(id);
    }

    @Test
    public void aRegisteredFaceIsRecognisedAndAnotherIsNot() throws Exception {
        installCamera();
        // The engine's model archive, downloaded on the phone before (Config.downloadAndUnzipModelFiles).
        new File(app.getExternalFilesDir(null), "torrimex.zip").createNewFile();
        CargoDriverMainActivity main = DriverSession.home(backend);

        Ui.tap(main.findViewById(R.id.navigation_profile));
        Ui.await(() -> main.findViewById(R.id.fr_ll) != null && main.findViewById(R.id.fr_ll).isShown());
        Ui.tap(main.findViewById(R.id.fr_ll));
        Intent register = next(main, FRMainNewActivity.class);
        FRMainNewActivity face = openFaceScreen(register);
        Ui.await(() -> face.findViewById(com.galsavik.facerecognition.R.id.btn_train_face).isEnabled());
        // Advances the main looper's clock ten seconds so any delayed work on the face screen runs
        // before the train button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Ui.tap(face.findViewById(com.galsavik.facerecognition.R.id.btn_train_face));
        takePhoto(face, true);
        returnTo(main, face, register);
        // The profile row shows the registered state only after the home has received the face
        // screen's result.
        Ui.await(() -> "Registered for FR".contentEquals(((TextView) main.findViewById(R.id.tv_fr_registartion_status)).getText()));

        // A verification request for the ongoing trip, stored as the push service stores it.
        JsonObject request = new JsonObject();
        request.addProperty("action_type", "frstart");
        request.addProperty("booking_id", "t-1");
        request.addProperty("reqid", "REQ-1");
        // Stamped with the current time; the stored key is the booking id and the action type
        // joined by an underscore.
        request.addProperty("sts", String.valueOf(System.currentTimeMillis()));
        request.addProperty("frvalidity", "15");
        JsonObject stored = new JsonObject();
        stored.add("t-1_frstart", request);
        Ui.prefs().edit().putString("FR_NOTIFICATION_DATA", stored.toString()).commit();
        // Reads the stored requests and shows the dialog whose Start Scan button opens the face
        // screen.
        CargoDriverMainActivity.setupFRNotification();
        Ui.await(() -> dialogText(R.id.txtContinue) != null && "Start Scan".contentEquals(dialogText(R.id.txtContinue).getText()));
        Ui.tap(dialogText(R.id.txtContinue));
        Intent scan = next(main, FRMainNewActivity.class);
        FRMainNewActivity firstScan = openFaceScreen(scan);
        // The other person's photo: the scan must fail, log status 2 and show the retry dialog.
        takePhoto(firstScan, false);
        returnTo(main, firstScan, scan);
        Ui.await(() -> frLogs().size() == 1);
        assertEquals("2", frLogs().get(0));
        Ui.await(() -> dialogText(R.id.tx_title) != null && "Scan Failed, Please Retry".contentEquals(dialogText(R.id.tx_title).getText()));

        // The close button of the failure dialog starts the retry scan.
        Ui.tap(dialogText(R.id.txtClose));
        Intent retry = next(main, FRMainNewActivity.class);
        FRMainNewActivity secondScan = openFaceScreen(retry);
        // The driver's photo this time: the scan logs status 1 and shows the success dialog.
        takePhoto(secondScan, true);
        returnTo(main, secondScan, retry);
        Ui.await(() -> frLogs().size() == 2);
        assertEquals("1", frLogs().get(1));
        Ui.await(() -> dialogText(R.id.tx_title) != null && "Success! You're Verified".contentEquals(dialogText(R.id.tx_title).getText()));
        // The second stored log carries the trip and request ids from the push data.
        JsonObject log = backend.store().list("frlogs").get(1).getAsJsonObject();
        assertEquals("t-1", log.get("tripid").getAsString());
        assertEquals("REQ-1", log.get("reqid").getAsString());
    }

    @Test
    public void thePhoneIsTurnedWhileTheRetrySheetIsShown() {
        // Signs in, then starts the home from the intent the options screen opened, through a
        // controller so it can be recreated.
        CargoDriverOptionsActivity options = Ui.open(CargoDriverOptionsActivity.class, Ui.signIn(backend, DriverSession.MOBILE, DriverSession.PASSCODE));
        ActivityController<CargoDriverMainActivity> main = Robolectric.buildActivity(CargoDriverMainActivity.class, Ui.nextScreen(options)).setup().visible();
        // A registered face, as the face screen stores it, and a verification request for another trip than the ongoing one.
        Ui.prefs().edit().putString("FR_HASH_MAP", "{\"" + DriverSession.MOBILE + "\":\"true\"}").commit();
        JsonObject request = new JsonObject();
        request.addProperty("action_type", "frstart");
        request.addProperty("booking_id", "t-9");
        request.addProperty("sts", String.valueOf(System.currentTimeMillis()));
        request.addProperty("frvalidity", "15");
        JsonObject stored = new JsonObject();
        stored.add("t-9_frstart", request);
        Ui.prefs().edit().putString("FR_NOTIFICATION_DATA", stored.toString()).commit();
        // Closing the request dialog and tapping the home's face button leaves the sheet shown for
        // trip t-9.
        CargoDriverMainActivity.setupFRNotification();
        Ui.await(() -> dialogText(R.id.txtClose) != null);
        Ui.tap(dialogText(R.id.txtClose));
        Ui.tap(main.get().findViewById(R.id.img_face_recg_Fb_main));

        // The home is made again with the sheet still shown; its OK still opens the scan for that trip.
        main.recreate();
        // Lets the recreated activity restore its fragments before they are searched.
        Ui.idle();
        FRBottomSheetDialog sheet = null;
        for (androidx.fragment.app.Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            // Keeps the last FRBottomSheetDialog among the restored fragments.
            sheet = f instanceof FRBottomSheetDialog ? (FRBottomSheetDialog) f : sheet;
        }
        assertNotNull(sheet);
        assertTrue(((TextView) sheet.requireDialog().findViewById(R.id.tv_sub_title)).getText().toString().endsWith("Trip id: t-9"));
        Ui.tap(sheet.requireDialog().findViewById(R.id.btn_ok));
        // The scan opened from the restored sheet carries trip status 54 as an extra.
        assertEquals("54", next(main.get(), FRMainNewActivity.class).getStringExtra("FR_TRIP_STATUS"));
    }
}
