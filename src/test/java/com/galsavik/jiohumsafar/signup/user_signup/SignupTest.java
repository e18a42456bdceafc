/*
 * Runs enterprise sign-up under Robolectric against BackendRule's store, from the login screen
 * through the form, two picked documents and the e-mail OTP to device onboarding. The first test
 * registers an IMEI (a taken one first, then a typed one, then a scanned one), finishes, and signs
 * in with the stored first passcode. It then answers the two-factor OTP and sets passcode 444444.
 * The other tests cut the network before the finish tap or before the documents go out, and check
 * the toast and the spinner. The helpers chain: filledForm feeds onboardScreen; document and
 * pickDocument answer the picker with FileProvider URIs; tap scrolls a view into place before
 * tapping it.
 */
package com.galsavik.jiohumsafar.signup.user_signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.Ui;
import com.galsavik.jiohumsafar.activities.ForgotPasswordActivity;
import com.galsavik.jiohumsafar.activities.LoginActivity;
import com.galsavik.jiohumsafar.activities.SplashActivity;
import com.galsavik.jiohumsafar.activities.TwoFactorAuthActivity;
import com.galsavik.jiohumsafar.scan_qr_code.scan.ScanQrCodeActivity;
import com.galsavik.jiohumsafar.signup.device_onboard.DeviceOnboardActivity;
import com.galsavik.jiohumsafar.signup.info.InfoActivity;
import com.galsavik.jiohumsafar.signup.verify_user.VerifyUserEmailActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

/**
 * A new enterprise signs up from the login screen: its details and two documents, the OTP sent to
 * its e-mail, its device's IMEI (typed, then scanned from the QR code), and then signs in with the
 * first passcode it was sent, setting its own.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupTest {
    /**
     * Enterprise used by the first test; the other tests use other mobiles and e-mails because the
     * store outlasts a test.
     */
    private static final String MOBILE = "9876543210", EMAIL = "ops@sagar.test";

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aNewEnterpriseSignsUpOnboardsItsDeviceAndSignsIn() throws Exception {
        DeviceOnboardActivity onboard = onboardScreen(MOBILE, EMAIL);
        // The seeded vehicle's device is taken; a new one is verified.
        Ui.type(onboard, R.id.imei_et, "356938035643801");
        TextView error = onboard.findViewById(R.id.error_note_tv);
        // The IMEI check answers asynchronously, so the error label is waited for rather than read
        // at once.
        Ui.await(() -> error.isShown());
        assertEquals("IMEI already registered", error.getText().toString());
        Ui.type(onboard, R.id.imei_et, "356938035643809");
        // A good IMEI shows the check icon and hides the error, and both conditions must hold
        // together.
        Ui.await(() -> onboard.findViewById(R.id.imei_check_iv).isShown() && !error.isShown());
        Ui.tap(onboard.findViewById(R.id.scan_barcode_img));
        // The scan icon starts ScanQrCodeActivity for a result; its intent is taken here and the
        // result is answered by hand with a QR_CODE extra.
        ShadowActivity.IntentForResult scan = shadowOf(onboard).getNextStartedActivityForResult();
        assertEquals(ScanQrCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Removes the same start from the plain started-activity list too, so a later next-screen
        // lookup does not return the scanner.
        shadowOf(onboard).getNextStartedActivity();
        shadowOf(onboard).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("QR_CODE", "356938035643817"));
        // The scanned IMEI must have been sent for validation as the imei parameter.
        Ui.await(() -> backend.backend().received().stream().anyMatch(r -> r.path.endsWith("userValidateIMEI")
                && "356938035643817".equals(r.param("imei"))));
        Ui.await(() -> onboard.findViewById(R.id.imei_check_iv).isShown());
        // The local tap, which scrolls first, because the finish button may lie below the laid-out
        // screen.
        tap(onboard.findViewById(R.id.finish_btn));
        Ui.await(() -> dialog(onboard, "SignupSuccessDialog") != null);

        // Read once; the passcode check at the end reads this same object, so it relies on the
        // store changing it in place.
        JsonObject user = backend.store().userByLogin(MOBILE);
        assertNotNull("the account is made", user);
        assertEquals("356938035643817", user.get("imei").getAsString());
        assertEquals(2, user.getAsJsonArray("documents").size());
        Ui.tap(dialog(onboard, "SignupSuccessDialog").findViewById(R.id.sign_in_btn));

        // The first passcode came by SMS (the backend's console); the first login asks for a new one.
        LoginActivity again = Ui.open(LoginActivity.class, Ui.nextScreen(onboard));
        Ui.type(again, R.id.et_mobile_number, MOBILE);
        // The first passcode is taken from the account that was just made.
        Ui.type(again, R.id.et_passcode, user.get("passcode").getAsString());
        Ui.tap(again.findViewById(R.id.btn_login));
        TwoFactorAuthActivity twoFactor = Ui.open(TwoFactorAuthActivity.class, Ui.nextScreen(again));
        // The OTP is sent once the two-factor screen has opened, so the test waits until the store
        // holds one for the mobile.
        Ui.await(() -> backend.store().otp(MOBILE) != null);
        int[] boxes = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6};
        for (int i = 0; i < 6; i++) {
            // One digit per box: substring(i, i + 1) of the six-character OTP, for i from 0 to 5.
            Ui.type(twoFactor, boxes[i], backend.store().otp(MOBILE).substring(i, i + 1));
        }
        Ui.tap(twoFactor.findViewById(R.id.btn_proceed));
        // The first login leads to setting a passcode, not to the home screen.
        ForgotPasswordActivity setPasscode = Ui.open(ForgotPasswordActivity.class, Ui.nextScreen(twoFactor));
        int[] pins = {R.id.password_et1, R.id.password_et2, R.id.password_et3, R.id.password_et4, R.id.password_et5, R.id.password_et6,
                R.id.confirm_et1, R.id.confirm_et2, R.id.confirm_et3, R.id.confirm_et4, R.id.confirm_et5, R.id.confirm_et6};
        for (int pin : pins) {
            // Six fours in the passcode boxes and six in the confirm boxes give 444444 in both
            // fields.
            Ui.type(setPasscode, pin, "4");
        }
        Ui.tap(setPasscode.findViewById(R.id.btn_submit));
        Intent home = Ui.nextScreen(setPasscode);
        assertEquals(FleetOwnerMainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("444444", user.get("passcode").getAsString());
    }

    @Test
    public void finishWithoutNetworkCanBeTappedAgainOnceTheNetworkIsBack() throws Exception {
        // The backend keeps its store between tests, so this enterprise and device are others.
        String mobile = "9876543211";
        DeviceOnboardActivity onboard = onboardScreen(mobile, "fleet@sagar.test");
        Ui.type(onboard, R.id.imei_et, "356938035643825");
        Ui.await(() -> onboard.findViewById(R.id.imei_check_iv).isShown());

        ConnectivityManager manager = (ConnectivityManager) onboard.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager connectivity = shadowOf(manager);
        // Kept before clearing, so the same network can be restored for the second tap.
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network the finish tap must stop at the network toast.
        connectivity.setActiveNetworkInfo(null);
        tap(onboard.findViewById(R.id.finish_btn));
        assertEquals("Please, check your network !", ShadowToast.getTextOfLatestToast());

        connectivity.setActiveNetworkInfo(network);
        // The same button can be tapped again after the network returns, and this time the account
        // is made.
        tap(onboard.findViewById(R.id.finish_btn));
        Ui.await(() -> dialog(onboard, "SignupSuccessDialog") != null);
        assertNotNull("the account is made", backend.store().userByLogin(mobile));
    }

    @Test
    public void theSpinnerStopsWhenTheNetworkDropsBeforeTheDocumentsAreSent() throws Exception {
        SignupActivity signup = filledForm("9876543212", "docs@sagar.test");
        // The network drops just as the details are accepted, before the documents are sent.
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) signup.getSystemService(Context.CONNECTIVITY_SERVICE));
        // The observer clears the network when the details validation answer is posted, before the
        // documents go out.
        signup.viewModel.getUserValidationResponse().observeForever(accepted -> connectivity.setActiveNetworkInfo(null));
        tap(signup.findViewById(R.id.yes_btn));
        Ui.await(() -> "Please, check your network !".equals(ShadowToast.getTextOfLatestToast()));
        // check() must return false once the network toast has shown.
        assertFalse("the spinner stops", signup.progressDialog.check());
    }

    /** From the launcher to the sign-up form, filled in with two documents. */
    private static SignupActivity filledForm(String mobile, String email) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Built from the package's launch intent, as the launcher would start it.
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        LoginActivity login = Ui.open(LoginActivity.class, Ui.nextScreen(splash));
        Ui.tap(login.findViewById(R.id.tv_sign_up));
        InfoActivity info = Ui.open(InfoActivity.class, Ui.nextScreen(login));
        // The info screen's yes button leads to the sign-up form.
        Ui.tap(info.findViewById(R.id.yes_btn));

        SignupActivity signup = Ui.open(SignupActivity.class, Ui.nextScreen(info));
        Ui.type(signup, R.id.first_name_et, "Sagar Transport");
        Ui.type(signup, R.id.last_name_et, "Sagar Patil");
        Ui.type(signup, R.id.mobile_number_et, mobile);
        Ui.type(signup, R.id.enterprise_emial_id_et, email);
        Ui.type(signup, R.id.pincode_et, "411001");
        Ui.type(signup, R.id.address_aut, "12 MG Road, Pune");
        ((Spinner) signup.findViewById(R.id.document_type_spinner)).setSelection(1);
        // Two documents of the chosen type, a PNG and a PDF; onboardScreen later checks that the
        // pending sign-up holds both.
        pickDocument(signup, document("gst.png"));
        pickDocument(signup, document("pan.pdf"));
        return signup;
    }

    /** From the launcher through the sign-up form and the e-mail OTP to the device onboarding screen. */
    private DeviceOnboardActivity onboardScreen(String mobile, String email) throws Exception {
        SignupActivity signup = filledForm(mobile, email);
        // Submitting the form leads to the e-mail OTP screen, after the details and documents are
        // accepted.
        tap(signup.findViewById(R.id.yes_btn));

        VerifyUserEmailActivity verify = Ui.open(VerifyUserEmailActivity.class, Ui.nextScreen(signup));
        assertEquals("Enter the OTP sent to " + email, ((TextView) verify.findViewById(R.id.des_tv)).getText().toString());
        // The pending sign-up is looked up by e-mail among the store's signups.
        JsonObject pending = backend.store().find("signups", "email", email);
        assertEquals(2, pending.getAsJsonArray("documents").size());
        String otp = backend.store().otp(email);
        // A code certain to differ from the real one: 000000, or 111111 when the real code is
        // 000000.
        typeOtp(verify, otp.equals("000000") ? "111111" : "000000");
        Ui.tap(verify.findViewById(R.id.yes_btn));
        // The wrong code must be refused with a toast before the right one is typed.
        Ui.await(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        typeOtp(verify, otp);
        Ui.tap(verify.findViewById(R.id.yes_btn));
        Ui.await(() -> dialog(verify, "VerifyEmailIdSuccessDialog") != null);
        Ui.tap(dialog(verify, "VerifyEmailIdSuccessDialog").findViewById(R.id.continue_btn));

        return Ui.open(DeviceOnboardActivity.class, Ui.nextScreen(verify));
    }

    /** A file the user picks in the phone's document picker, shared as content. */
    private static Uri document(String name) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Written under camera/ in the external cache directory; the parent folders are made
        // first.
        File file = new File(app.getExternalCacheDir(), "camera/" + name);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            if (name.endsWith(".png")) {
                // A real 40 by 40 PNG, so the picked file can be decoded as an image.
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                // A minimal PDF header and end marker.
                out.write("%PDF-1.4\n%%EOF\n".getBytes());
            }
        }
        // FileProvider keeps the folders of the first test that used it for the whole JVM; each
        // test has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it must be made accessible before it is read with a
        // null instance.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Fetched with its meta-data, which carries the path configuration FileProvider reads when
        // it is created.
        ProviderInfo provider = app.getPackageManager().getProviderInfo(new ComponentName(app, FileProvider.class), PackageManager.GET_META_DATA);
        Robolectric.buildContentProvider(FileProvider.class).create(provider);
        // The file must lie under one of the provider's configured roots, or getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(app, "com.galsavik.jiohumsafar.provider", file);
    }

    /** Taps the upload icon and answers the picker it opens with the document. */
    private static void pickDocument(SignupActivity signup, Uri document) {
        tap(signup.findViewById(R.id.upload_iv));
        // The upload icon starts a picker for a result; its action must be ACTION_GET_CONTENT.
        ShadowActivity.IntentForResult picker = shadowOf(signup).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // Removes this start from the plain started-activity list too, so it is not mistaken for
        // the next screen.
        shadowOf(signup).getNextStartedActivity();
        shadowOf(signup).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(document));
        // Lets the activity handle the picked file before the next pick or tap.
        Ui.idle();
    }

    private static void typeOtp(VerifyUserEmailActivity verify, String otp) {
        // The six OTP boxes, filled one digit each from the six-character code.
        int[] boxes = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6};
        for (int i = 0; i < 6; i++) {
            Ui.type(verify, boxes[i], otp.substring(i, i + 1));
        }
    }

    private static Dialog dialog(FragmentActivity activity, String tag) {
        // Looked up by tag; null until the dialog fragment has been added.
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // null while there is no fragment or no dialog yet, so callers wait until a value comes
        // back.
        return fragment == null ? null : fragment.getDialog();
    }

    /** Scrolls the form as a finger would until the view is on screen, then taps it. */
    private static void tap(View view) {
        View root = view.getRootView();
        // A root not yet laid out has zero size; 320 by 470 is used instead, so the views below it
        // get real positions.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() > 0 ? root.getWidth() : 320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight() > 0 ? root.getHeight() : 470, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        // The view's own bounds as the rectangle, with immediate set to true, let a scrolling
        // parent bring it on screen without an animation.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // Lets the scroll settle before the tap.
        Ui.idle();
        Ui.tap(view);
    }
}
