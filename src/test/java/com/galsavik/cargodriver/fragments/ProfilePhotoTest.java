/*
 * Drives the profile photo flow under Robolectric against the test backend. takePhoto taps the
 * profile image, picks the dialog's first option, finds the camera intent the app started, writes
 * a solid-colour JPEG where that intent's output URI points and hands back a successful result.
 * picture() reads the user's stored picture path from the backend store, so the test waits on what
 * the server recorded rather than on the screen. A camera activity is registered first so the
 * capture intent resolves; three photos follow, the last with its upload answer held back until
 * the activity has been recreated.
 */
package com.galsavik.cargodriver.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;

import com.galsavik.cargodriver.DriverSession;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.CargoDriverMainActivity;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.CountDownLatch;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.BackendRule;

/**
 * The driver's profile photo: a photo taken from the profile is uploaded and becomes his picture;
 * a second one replaces it, and the first file is removed from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePhotoTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    private void takePhoto(CargoDriverMainActivity main, Color colour) throws Exception {
        Ui.tap(main.findViewById(R.id.iv_profile));
        ListView options = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        Ui.tap(options.getChildAt(0));
        // The list takes a touch as a click once its pressed state has shown.
        Ui.await(() -> !ShadowAlertDialog.getLatestDialog().isShowing());
        // Drains every started activity and keeps the last one whose action is image capture, so
        // other intents started along the way are skipped; if none matches, capture stays null and
        // the next line throws.
        Intent capture = null;
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            capture = MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction()) ? i : capture;
        }
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        BufferedImage photo = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = photo.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, 200, 200);
        g.dispose();
        // The file is named after the output URI's last path segment and placed in the external
        // cache's camera folder, where the test expects that URI to point.
        ImageIO.write(photo, "jpg", new File(new File(app.getExternalCacheDir(), "camera"), output.getLastPathSegment()));
        // The result carries no data intent, so the app has to read the photo from the output
        // location it asked for.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null);
    }

    /**
     * Yields an empty string when the user has no picture object, so callers can wait on isEmpty()
     * instead of on null.
     */
    private String picture() {
        JsonObject user = backend.store().find("users", "mobile", DriverSession.MOBILE);
        return user.has("picture") ? user.getAsJsonObject("picture").get("fpath").getAsString() : "";
    }

    @Test
    public void aPhotoTakenFromTheProfileBecomesThePictureAndReplacesTheLastOne() throws Exception {
        // A camera activity with an IMAGE_CAPTURE filter in the default category is added to the
        // shadow package manager so the app's capture intent has something to resolve to.
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        // Files already in the seeded store; the later count is taken relative to this.
        int seeded = backend.store().list("files").size();
        CargoDriverMainActivity main = DriverSession.home(backend);
        Ui.tap(main.findViewById(R.id.navigation_profile));
        Ui.await(() -> main.findViewById(R.id.iv_profile) != null && main.findViewById(R.id.iv_profile).isShown());

        takePhoto(main, Color.BLUE);
        Ui.await(() -> !picture().isEmpty());
        String first = picture();
        // The picture path must match a stored file's filename, which shows the upload was
        // recorded as a file.
        assertEquals(first, backend.store().find("files", "filename", first).get("filename").getAsString());

        takePhoto(main, Color.RED);
        Ui.await(() -> !picture().isEmpty() && !picture().equals(first));
        // Two uploads, with the first file removed again, leave exactly one more file than were
        // seeded.
        assertEquals(seeded + 1, backend.store().list("files").size());
        assertNull(backend.store().find("files", "filename", first));

        // A third photo whose picture is set only after the phone is turned (the screen is made
        // again): the answer still shows.
        CountDownLatch turned = new CountDownLatch(1);
        // Replaces the upload answer: the handler blocks on the latch, so no reply can arrive
        // before the recreate, then answers status 200 with the request body echoed as data.
        backend.backend().post(Backend.API + "mobile/mobilecustomer/v1/insertProfilePic", request -> {
            turned.await();
            JsonObject answer = Backend.status(200, "Profile picture updated");
            answer.add("data", request.body);
            return answer;
        });
        // Requests counted so far, so the wait below only matches an upload made by the third
        // photo.
        int asked = backend.backend().received().size();
        takePhoto(main, Color.GREEN);
        Ui.await(() -> backend.backend().received().stream().skip(asked).anyMatch(r -> r.path.endsWith("v1/insertProfilePic")));
        main.recreate();
        // Toasts are cleared after the recreate, so only one shown after the latch is released can
        // satisfy the final wait.
        ShadowToast.reset();
        turned.countDown();
        Ui.await(() -> "Profile picture updated".equals(ShadowToast.getTextOfLatestToast()));
    }
}
