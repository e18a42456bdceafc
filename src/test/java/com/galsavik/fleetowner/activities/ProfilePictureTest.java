/*
 * A single test that opens the owner's profile from the drawer header, chooses the gallery option,
 * answers the pick with a small JPEG and checks the upload on the backend. The photo file is
 * generated at run time in the profile's cache directory. The owner record read from the store is
 * polled until it gains a picture, and the stored file is then checked to match the picture's
 * path.
 */
package com.galsavik.fleetowner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import com.galsavik.fleetowner.R;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendRule;

/** The owner's profile, opened from the drawer's header: a photo chosen from the gallery becomes his picture. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePictureTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aPhotoChosenFromTheGalleryBecomesTheOwnersPicture() throws Exception {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        FleetOwnerProfileActivity profile = Ui.open(FleetOwnerProfileActivity.class, FleetOwnerUi.drawer(home, R.id.ll_header_main));
        // The email is awaited because the profile is loaded after the screen opens; the upload
        // icon is used only after the profile is loaded.
        Ui.await(() -> FleetOwnerUi.text(profile, R.id.tv_email).equals("owner@fleet.test"));

        FleetOwnerUi.touch(profile.findViewById(R.id.iv_upload));
        ListView options = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        // The option at index 1 of the dialog's list is the gallery option, which the ACTION_PICK
        // check below confirms.
        Ui.tap(options.getChildAt(1));
        // The chooser has to close before the pick intent is read, so the test waits for it to be
        // dismissed.
        Ui.await(() -> !ShadowAlertDialog.getLatestDialog().isShowing());
        Intent pick = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // The gallery answers with the chosen photo's file.
        File photo = new File(profile.getCacheDir(), "holiday.jpg");
        // A 120 by 120 image filled with a single colour gives ImageIO a real JPEG to write, which
        // the app then reads back as the chosen photo.
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.ORANGE);
        g.fillRect(0, 0, 120, 120);
        g.dispose();
        ImageIO.write(image, "jpg", photo);
        // The gallery's answer is simulated with RESULT_OK and a file Uri pointing to the written
        // photo.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        JsonObject owner = backend.store().find("users", "mobile", Ui.OWNER_MOBILE);
        // The owner object is polled for a picture property, which it gains once the upload has
        // been handled.
        Ui.await(() -> owner.has("picture"));
        String path = owner.getAsJsonObject("picture").get("fpath").getAsString();
        assertTrue(FleetOwnerUi.received(backend, "upload-multiple-images"));
        // The file stored under the picture's fpath must exist in the store's files, so the
        // picture refers to an uploaded file.
        assertEquals(path, backend.store().find("files", "filename", path).get("filename").getAsString());
    }
}
