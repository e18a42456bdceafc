/*
 * Launch screen that checks the device and then either sends the user to login or asks a returning
 * user to re-enter a stored passcode before their session reopens. onCreate loads session values
 * from shared preferences and binds the views. If no emulator, root, Frida or debugger check
 * fires, it posts goToHome after TIME_OUT milliseconds. goToHome1 decrypts the stored passcode
 * into decString and shows the matching input panel. A correct entry in validateLogin starts a
 * chain of Retrofit calls: access rights, then, for fleet owners, admin modules and the side menu.
 * Their results are cached in Paper before the next screen opens. The methods share the loaded
 * session fields, one SharedPreferences editor and activityClass, which
 * callAdminModuleEnableAlertsApi sets before callSideMenuApiCall reads it.
 */
package com.galsavik.jiohumsafar.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.farimarwat.maxguard.MaxGuard;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.cargodriver.activities.CargoDriverOptionsActivity;
import com.galsavik.cargodriver.locService.utils.ServiceUtils;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallDefaultAlertsServiceComman;
import com.galsavik.commons.utils.CallHelper;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.CryptoUtil;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.FcmRemover;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.PermissionHelp;
import com.galsavik.commons.utils.RunTimePermissionListner;
import com.galsavik.commons.utils.RuntimePermissionsHelper;
import com.galsavik.commons.utils.enable_menu.MenuDetails;
import com.galsavik.commons.utils.enable_menu.MenuEnableRequest;
import com.galsavik.commons.utils.enable_menu.MenuEnableResponse;
import com.galsavik.commons.utils.model.DefaultAlertsRequest;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.models.alertcategorisation.AlertCategorisationRequest;
import com.galsavik.fleetowner.models.alertcategorisation.AlertCategorisationResponse;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.models.token.AccessRightsRequest;
import com.galsavik.fleetowner.models.token.AccessRightsResponse;
import com.galsavik.fleetowner.models.vehiclealerts.SiteAdminModuleDetails;
import com.galsavik.fleetowner.models.vehiclealerts.SiteAdminModulesRequest;
import com.galsavik.fleetowner.models.vehiclealerts.SiteAdminModulesResponse;
import com.galsavik.fleetowner.models.video_alerts.jmti_token.JMTITokenRequest;
import com.galsavik.fleetowner.models.video_alerts.jmti_token.JMTITokenResponse;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.models.assign_entities.AssignEntitiesRequest;
import com.galsavik.jiohumsafar.models.assign_entities.AssignEntitiesResponse;
import com.galsavik.jiohumsafar.models.revoketoken.RevokeTokenSwitchToUserRequest;
import com.galsavik.jiohumsafar.models.revoketoken.RevokeTokenSwitchToUserResponse;
import com.galsavik.jiohumsafar.utils.AppUpdateDialog;
import com.galsavik.jiohumsafar.utils.CurrentActivityTracker;
import com.galsavik.jiohumsafar.utils.SecurityUtil;
import com.galsavik.jiohumsafar.webservices.RetrofitService;
import com.scottyab.rootbeer.RootBeer;

import de.hdodenhof.circleimageview.CircleImageView;

import io.paperdb.Paper;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so onClick can handle the sign-in button and the two show/hide
 * toggles that setupViews registers with `this`.
 */
public class SplashActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Delays the first move to goToHome. onDestroy removes its pending callbacks so goToHome does
     * not run on an activity that is already gone, and goToHome clears it again when it starts.
     */
    private Handler mWaitHandler = new Handler();
    Context mcontext;
    /**
     * Target screen for the Intent that callSideMenuApiCall builds on success.
     * callAdminModuleEnableAlertsApi sets it to FleetOwnerMainActivity just before it calls
     * callSideMenuApiCall. That order must hold, or the Intent is built with whatever value this
     * field held before.
     */
    Class activityClass;
    LinearLayout ll_passcode;
    CommonRetrofitService commonRetrofitService;
    private RetrofitService retrofitService;
    /**
     * Plain passcode decrypted in goToHome1. It stays empty when decryption throws one of the
     * caught exceptions, and the empty value sends goToHome1 to goToLogin. validateLogin compares
     * the typed code against it, and getJMTITokenRequest sends it as the passcode.
     */
    String decString = "";

    /**
     * WorkManager tag that goToLogin and clearLoginData cancel by name. It must match the tag used
     * wherever that work is enqueued.
     */
    private final String TAG_JIOLOCATER = "LocationUpdate";

    /**
     * loginType comes from the LOGIN_TYPE preference. "0" selects the six-box passcode panel and
     * "1" the single password field; any other value shows neither. passCodeStr is filled from
     * whichever input is in use before validateLogin compares it.
     */
    private String activityFlage = "", activityScreen = "", passCodeStr = "", loginType = "", siteIdLogin = "";
    /**
     * Session values read in getSharedPrefs. accesToken and userId supply the Bearer and
     * tokenuserid headers of every request in this class, including the profile-image load. For a
     * cargo driver, getSharedPrefs replaces them with the cargo-driver keys.
     */
    String accesToken = "", userId = "", refreshTokenStr = "", mobileNoStr = "", registeredNameStr = "", roleStr = "", imagepath = "";
    /**
     * Show/hide state for the passcode boxes and the password field. true means the next toggle
     * masks the input. setupViews toggles each one once, so both inputs start masked and both
     * flags start false.
     */
    Boolean passCodeType = true, passwordType = true;

    FrameLayout frameLayout;

    private String adminUserName = "", clientID = "", userName = "", currentProfile = "", userLoginId = "", enterpriseIDStr = "";
    CircleImageView iv_profile;
    Button signInBtn, switchProfileBtn;
    GifProgressDialog progressDialog;
    ImageButton backIB;
    private EditText passwordLoginEt1, passwordLoginEt2, passwordLoginEt3, passwordLoginEt4, passwordLoginEt5, passwordLoginEt6;
    ImageButton passwordIB, password_email_ib;
    LinearLayout mobile_passcode_ll, email_password_ll;

    /**
     * Turns an install state of DOWNLOADED into the Install snackbar from showCompletedUpdate.
     * Every other install state is ignored.
     */
    private InstallStateUpdatedListener installStateUpdatedListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(@NonNull InstallState state) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showCompletedUpdate();
            }
        }
    };

    private EditText password_et;

    /**
     * Request code passed with each in-app update flow started here. onActivityResult only
     * forwards to super, so the result of an update flow is not inspected in this class.
     */
    private static final int RC_APP_UPDATE = 100;
    /**
     * Created in app_auto_update during onCreate. onResume and the snackbar action both
     * dereference it, so it must exist before the first onResume.
     */
    private AppUpdateManager manager;

    /**
     * Opened on the JIO_HUMSAFAR_PREFS file in getSharedPrefs, and read by every routing and
     * logout method here.
     */
    private SharedPreferences sharedPreferences;
    /**
     * One editor is created in getSharedPrefs and reused by every method. Values staged by one
     * method are written by whichever commit or apply runs next on it. As SharedPreferences.Editor
     * defines, a staged clear() is applied before the staged puts, whatever the call order.
     */
    private SharedPreferences.Editor sharedPreferencesEditor;

    /**
     * Role flags read once in getSharedPrefs. goToHome, getAccesRights and validateLogin branch on
     * the fleet-owner and cargo-driver flags, testing fleet owner first. clearLoginData also reads
     * the site-admin and fleet-manager flags.
     */
    boolean isFleetOwnerLoggedIn;
    boolean isCargoDriverLoggedIn;
    boolean isSiteAdminLoggedIn;
    boolean isFleetAdminLoggedIn;
    boolean isFleetManagerLoggedIn;

    /**
     * Created when the sixth passcode box completes a six-character code. The settings-dialog
     * calls in onRequestPermissionsResult and in that completion path use this instance.
     */
    private RuntimePermissionsHelper runtimePermissionsHelper;

    /**
     * Request codes that let onRequestPermissionsResult tell which permission array answered. Each
     * code decides which fixed positions of grantResults are read.
     */
    public final int REQUEST_PERMISSION_CODE = 100;
    public final int REQUEST_PERMISSION_CODE13 = 101;

    public final int REQUEST_PERMISSION_CODE_11_12 = 103;
    /**
     * Request code for the single background-location request made by
     * askPermissionForBackgroundUsage.
     */
    private int BACKGROUND_LOCATION_PERMISSION_CODE = 2;

    /**
     * Permission set for requestMultiplePermissions13. It uses the media-specific read permissions
     * and the notification permission instead of external storage. onRequestPermissionsResult
     * reads eleven grant results for REQUEST_PERMISSION_CODE13.
     */
    private final String[] RUNTIME_MULTIPLE_PERMISSIONS_ANDROID_13 = {
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.POST_NOTIFICATIONS
    };

    /**
     * Nine permissions including external-storage read and write. They pair with
     * REQUEST_PERMISSION_CODE, for which onRequestPermissionsResult reads nine grant results.
     */
    private final String[] RUNTIME_MULTIPLE_PERMISSIONS = {
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Same nine entries as RUNTIME_MULTIPLE_PERMISSIONS, paired with
     * REQUEST_PERMISSION_CODE_11_12.
     */
    private final String[] RUNTIME_MULTIPLE_PERMISSIONS11_12 = {
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    //Animation
    Animation mlogoIvAnim;
    /**
     * Logo view that setupViews gives the fade animation loaded from R.anim.logo_fade_animation.
     */
    ImageView mLogoIV;
    /**
     * Face-registration values copied out of preferences before a clear. dataSaveFRRegister writes
     * them back afterwards, so goToLog and clearLoginData keep them across the wipe.
     */
    private String FR_HASH_MAP = "";
    private String frRegisterImagePath = "";
    private String frRegisterMobileNo = "";
    /**
     * Splash delay in milliseconds before goToHome runs; 2000 keeps the splash up for two seconds.
     */
    int TIME_OUT = 2000;
    /**
     * Root checker built in onCreate and queried once there, in the second device check.
     */
    private RootBeer rootBeer;



    /**
     * Sets up the window, layout, update check and session state, then either ends the app on a
     * failed device check or schedules goToHome. Window features are set before setContentView
     * because requestWindowFeature throws once content has been added. getSharedPrefs must run
     * before setupViews, which reads imagepath, accesToken, userId, registeredNameStr and roleStr
     * to fill the profile header.
     */
    @SuppressLint({"SourceLockedOrientationActivity", "SuspiciousIndentation"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception during setup is printed and swallowed. If it happens before postDelayed,
        // the activity stays on screen without the delayed goToHome.
        try {

            mcontext = this;
            MaxGuard maxGuard = new MaxGuard();
            maxGuard.startMaxGuard();


            // Blocks screenshots and applies the orientation rule through Helper before any
            // content is shown.
            Helper.disableScreenshotOption(getWindow());
            Helper.changeScreenOrientation(this, SplashActivity.this);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);


            setContentView(R.layout.activity_splash);

            // Creates manager and starts the immediate-update check. This call has to stay ahead
            // of onResume, which dereferences manager.
            app_auto_update();


            CustomGoogleAnalyticsHelper.sendEvent(this, "App Open", "App Open", "App Open");

            getSharedPrefs();

            setupViews();

            disableAutoFill();

            // Reads a TripID extra before the delay. If the cargo-driver session later clears
            // access rights, getAccesRights opens that trip directly instead of the options
            // screen.
            handleIntent(getIntent());

            // Spinner for the session-restore chain, separate from progressDialog, which
            // setupViews creates for the switch-profile call.
            gifProgressDialog = new GifProgressDialog(SplashActivity.this);

            rootBeer = new RootBeer(this);

            // Each failing branch ends the app. An emulator or Frida hit shows a toast and removes
            // the task, and root shows a different toast. A connected debugger exits the process
            // without a message. goToHome is posted only when none of the checks fires.
            if (SecurityUtil.isEmulator() || SecurityUtil.isFridaDetected()) {
                CustomToast.showLongToastMessage(mcontext, "JioHumsafar can't be use on emulator.");
                finishAndRemoveTask();
            } else if (rootBeer.isRooted() || SecurityUtil.isFridaDetected()) {
                CustomToast.showLongToastMessage(mcontext, "JioHumsafar can't be use on rooted phone.");
                finishAndRemoveTask();
            } else if (SecurityUtil.isFridaDetected() || SecurityUtil.isDebuggerConnected()) {
                System.exit(0);
            } else {
                // Runs on the main thread's looper because mWaitHandler was built with the
                // no-argument Handler constructor on the UI thread, so goToHome may touch views.
                mWaitHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        goToHome();
                    }
                }, TIME_OUT);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * When an existing instance is reused, setIntent keeps getIntent() current and handleIntent
     * replaces tripId from the new TripID extra.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Routes by stored role after the splash delay. Fleet owners and cargo drivers get the
     * passcode screen through goToHome1; anyone else goes to LoginActivity.
     */
    private void goToHome() {

        // Clears any other pending posts on the handler, so a second scheduled run cannot follow
        // this one.
        if (mWaitHandler != null) {
            mWaitHandler.removeCallbacksAndMessages(null);
        }

        // Go to Home Page When User Session is there

        if (isFleetOwnerLoggedIn) {
            // The stored mobile number feeds getJMTITokenRequest and FRStatusCheck.
            // callAssignedEntities is fired alongside the passcode screen and nothing waits for
            // it.
            mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");

            goToHome1();

            callAssignedEntities();

        } else if (isCargoDriverLoggedIn) {
            mobileNoStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
            goToHome1();
        } else {
            // No role flag is set, so login opens directly. This activity is not finished here, so
            // it stays under LoginActivity in the back stack.
            startActivity(new Intent(SplashActivity.this,
                    LoginActivity.class));
        }
    }

    /**
     * Decides between the passcode screen and a forced logout by whether a stored passcode can be
     * decrypted. A non-empty decString shows the panel picked by loginType. An empty one calls
     * goToLogin, which wipes the session.
     */
    private void goToHome1() {
        // Paper must be initialised with a context before Paper.book() is used to read the
        // encrypted value.
        Paper.init(mcontext);
        CryptoUtil cu = new CryptoUtil();

        try {
            // Decrypts the Paper entry "valOne" with CryptoUtil.CRYPTO_KEY. Each caught exception
            // is only printed and leaves decString at its previous value, which is empty on a
            // fresh activity.
            decString = cu.decrypt(CryptoUtil.CRYPTO_KEY, Paper.book().read("valOne"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Example: a decrypted "482915" has length 6 > 0, so the splash frame is hidden and the
        // passcode panel is shown. An empty result falls to goToLogin.
        if (decString.length() > 0) {
            frameLayout.setVisibility(View.GONE);
            // With "0", the six boxes complete the flow on their own through the sixth box's
            // watcher, so the sign-in button is hidden. With "1", the user must press sign-in.
            if (loginType != null && loginType.equalsIgnoreCase("0")) {
                mobile_passcode_ll.setVisibility(View.VISIBLE);
                email_password_ll.setVisibility(View.GONE);
                signInBtn.setVisibility(View.GONE);
            } else if (loginType != null && loginType.equalsIgnoreCase("1")) {
                email_password_ll.setVisibility(View.VISIBLE);
                mobile_passcode_ll.setVisibility(View.GONE);
                signInBtn.setVisibility(View.VISIBLE);
            } else {
                email_password_ll.setVisibility(View.GONE);
                mobile_passcode_ll.setVisibility(View.GONE);
                signInBtn.setVisibility(View.GONE);
            }
            // ll_passcode wraps both input panels and the profile header, so it is made visible
            // for every loginType, even when neither input panel is.
            ll_passcode.setVisibility(View.VISIBLE);
        } else {
            goToLogin();
        }
    }

    /**
     * Forced logout after the stored passcode could not be recovered. It clears every preference,
     * including the face-registration values that goToLog keeps. It also removes the FCM
     * registration, drops the Paper book, clears notifications, cancels both tagged WorkManager
     * jobs and deletes the fleet-owner tables, then opens LoginActivity.
     */
    private void goToLogin() {
        try {
            CustomToast.showLongToastMessage(mcontext, "Session expired");
            // clear() applies before any puts staged on the shared editor, so the file ends up
            // holding only values staged earlier by other methods and not yet committed.
            sharedPreferencesEditor.clear();
            sharedPreferencesEditor.commit();
            sharedPreferencesEditor.apply();
            FcmRemover.fcmRemove();
            Paper.book().destroy();
            CallHelper.requestClearNotifications(mcontext);
            // Cancels both the location-update work and the "TAG_JHS" work. clearLoginData cancels
            // only the first.
            WorkManager.getInstance().cancelAllWorkByTag(TAG_JIOLOCATER);
            WorkManager.getInstance().cancelAllWorkByTag("TAG_JHS");
            DatabaseHelper.deleteTables(mcontext);

            Intent intent = new Intent(SplashActivity.this,
                    LoginActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Logout from the back button that keeps face registration. It copies the three FR keys out,
     * clears and commits the preferences, then writes the keys back through dataSaveFRRegister.
     * Unlike goToLogin, it leaves Paper, WorkManager jobs, notifications and database tables
     * untouched.
     */
    private void goToLog() {
        try {
            FR_HASH_MAP = sharedPreferences.getString("FR_HASH_MAP", "");
            frRegisterImagePath = sharedPreferences.getString("TRAIN_FACE_PATH", "");
            frRegisterMobileNo = sharedPreferences.getString("TRAIN_FACE_MOBILE_NO", "");

            sharedPreferencesEditor.clear();
            sharedPreferencesEditor.commit();
            sharedPreferencesEditor.apply();

            dataSaveFRRegister();

            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Binds every view, wires the click handlers and fills the profile header from the fields
     * getSharedPrefs loaded. The two toggle methods run only after the inputs and toggle buttons
     * they touch are bound. passCodeValues comes last because it attaches listeners to the six
     * boxes bound here.
     */
    private void setupViews() {
        ll_passcode = findViewById(R.id.ll_passcode);

        frameLayout = findViewById(R.id.frameLayout);
        passwordLoginEt1 = findViewById(R.id.password_et1);
        passwordLoginEt2 = findViewById(R.id.password_et2);
        passwordLoginEt3 = findViewById(R.id.password_et3);
        passwordLoginEt4 = findViewById(R.id.password_et4);
        passwordLoginEt5 = findViewById(R.id.password_et5);
        passwordLoginEt6 = findViewById(R.id.password_et6);
        password_et = findViewById(R.id.password_et);
        mobile_passcode_ll = findViewById(R.id.mobile_passcode_ll);
        email_password_ll = findViewById(R.id.email_password_ll);
        password_email_ib = findViewById(R.id.password_email_ib);
        password_email_ib.setOnClickListener(this);
        passwordIB = findViewById(R.id.ib_password);
        passwordIB.setOnClickListener(this);

        nameTV = findViewById(R.id.nav_name_tv);
        roleTV = findViewById(R.id.nav_role_tv);
        switchProfileBtn = findViewById(R.id.btn_switch_profile);
        // Calling each toggle once on setup flips passCodeType and passwordType from true to
        // false, so both inputs start masked with the hide icon.
        updatePasscodeVisibility();
        updatePasswordVisibility();
        signInBtn = findViewById(R.id.btn_sign_in);
        signInBtn.setOnClickListener(this);

        backIB = findViewById(R.id.ib_back);
        progressDialog = new GifProgressDialog(SplashActivity.this);
        // Two separate Retrofit services: the common one is used only by callDefaultAlets, and
        // retrofitService is used by the remaining calls here.
        commonRetrofitService = ApiUtils.getCommonRetrofitService(SplashActivity.this);
        retrofitService = com.galsavik.jiohumsafar.webservices.ApiUtils.getRetrofitService(SplashActivity.this);

        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToLog();
            }
        });

        iv_profile = findViewById(R.id.iv_profile);
        // An empty imagepath shows the bundled placeholder. Otherwise the image URL is fetched
        // with the same Bearer and tokenuserid headers the API calls send.
        if (imagepath.isEmpty()) {
            Glide.with(SplashActivity.this)
                    .load(R.drawable.person)
                    .into(iv_profile);
        } else {
            GlideUrl urlImage = new GlideUrl(imagepath, new LazyHeaders.Builder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", "Bearer " + accesToken)
                    .addHeader("tokenuserid", userId)
                    .build());

            // Disk and memory caching are both turned off, so a changed picture at the same URL is
            // fetched fresh on each launch.
            Glide.with(SplashActivity.this)
                    .asBitmap()
                    .load(urlImage)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(iv_profile);

        }

        nameTV.setText(registeredNameStr);
        roleTV.setText(roleStr);

        // Revokes the current token and logs out only when a network is available. Offline, it
        // just shows a toast and the session stays as it is.
        switchProfileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (InternetHelper.isConnectedToInternet(SplashActivity.this)) {
                    callRevokeTokenListApi();
                } else {
                    CustomToast.showShortToastMessage(SplashActivity.this, "Please, check your network !");
                }
            }
        });

        //Animation
        mLogoIV = findViewById(R.id.logo_iv);
        // Loads the fade animation with the application context and attaches it to the logo view.
        mlogoIvAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.logo_fade_animation);
        mLogoIV.setAnimation(mlogoIvAnim);


        passCodeValues();

    }

    /**
     * Clears the current-activity tracker that onResume set, and drops the pending goToHome post.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        CurrentActivityTracker.clearCurrentActivity();

        if (mWaitHandler != null) {
            mWaitHandler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * Loads the role flags, the profile fields and the session identifiers used in headers and
     * requests. It also forces IS_VOICEALERT_PLAY to true on each launch. The editor created here
     * is the one every other method in this class reuses.
     */
    @SuppressLint("CommitPrefEdits")
    private void getSharedPrefs() {

        // MODE_PRIVATE keeps the file readable only by this app's user id. The application context
        // is used so the prefs outlive this activity.
        sharedPreferences = getApplicationContext().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();

        isFleetOwnerLoggedIn = sharedPreferences.getBoolean("FLEET_OWNER_LOGGED_IN", false);
        isCargoDriverLoggedIn = sharedPreferences.getBoolean("CARGO_DRIVER_LOGGED_IN", false);
        isSiteAdminLoggedIn = sharedPreferences.getBoolean("FLEET_SITE_ADMIN_LOGGED_IN", false);
        isFleetAdminLoggedIn = sharedPreferences.getBoolean("FLEET_OWNER_LOGGED_IN", false);
        isFleetManagerLoggedIn = sharedPreferences.getBoolean("FLEET_OWNER_LOGGED_IN", false);


        // Fleet owner is tested first, so a device with both flags set shows the fleet-owner name,
        // role and picture.
        if (isFleetOwnerLoggedIn) {

            registeredNameStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_USERNAME", "");
            roleStr = sharedPreferences.getString("FLEET_OWNER_ROLE_NAME", "");
            imagepath = sharedPreferences.getString("FLEET_OWNER_IMAGE_PATH", "");

        } else if (isCargoDriverLoggedIn) {

            registeredNameStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_USERNAME", "");
            roleStr = sharedPreferences.getString("CARGO_DRIVER_ROLE_NAME", "");
            imagepath = sharedPreferences.getString("CARGO_DRIVER_PATH", "");

        }
        loginType = sharedPreferences.getString("LOGIN_TYPE", "");

        // These fleet-owner keys are read for every role. The cargo-driver block at the end
        // overwrites the token, user id and client id afterwards, so that block must stay below
        // these reads.
        accesToken = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userId = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        siteIdLogin = sharedPreferences.getString("FLEET_OWNER_ADMIN_SITE_ID", "");
        adminUserName = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        clientID = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        userName = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");

        currentProfile = sharedPreferences.getString("CURRENT_PROFILE", "");
        userLoginId = sharedPreferences.getString("FLEET_USERLOGIN_ID", "");
        enterpriseIDStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_ID", "");

        // Staged and committed immediately, so voice alerts are re-enabled on every start whatever
        // the user chose before.
        sharedPreferencesEditor.putBoolean("IS_VOICEALERT_PLAY", true); //Set by default true
        sharedPreferencesEditor.commit();

        if (isCargoDriverLoggedIn) {
            accesToken = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
            userId = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
            clientID = sharedPreferences.getString("CARGO_DRIVER_CLIENT_ID", "");
        }

    }

    /**
     * Fetches the role's feature rights and caches them in Paper, then continues by role. Fleet
     * owners fire the alert, categorisation and admin-module calls, and the admin-module call
     * leads to the main screen. A cargo driver opens the trip or the options screen, and any other
     * user goes to login. Status 401 only hides the spinner, 426 shows the update dialog, and any
     * other status or an empty body calls goToLogin.
     */
    private void getAccesRights() {
        gifProgressDialog.show();
        RetrofitService mService = com.galsavik.jiohumsafar.webservices.ApiUtils.getRetrofitService(SplashActivity.this);

        AccessRightsRequest accessRightsRequest = new AccessRightsRequest();
        accessRightsRequest.setUserid(userId);

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accesToken);
        headers.put("tokenuserid", userId);

        // Retrofit runs onResponse and onFailure on the main thread on Android, so the callbacks
        // can show toasts and start activities directly.
        mService.handleAccessRightsAPI(accessRightsRequest, headers).enqueue(new Callback<AccessRightsResponse>() {
            @Override
            public void onResponse(Call<AccessRightsResponse> call, Response<AccessRightsResponse> response) {
                // This hides progressDialog, not the gifProgressDialog shown above. That spinner
                // stays up until one of the branches below hides it.
                dismissProgressDialog();
                AccessRightsResponse accessRightsResponse = response.body();
                Gson gsonn = new Gson();
                String jsonn = gsonn.toJson(accessRightsResponse);

                if (accessRightsResponse != null) {
                    if (accessRightsResponse.getStatus() == 200) {
                        if (accessRightsResponse.getAccessrights() != null) {

                            if (!accessRightsResponse.getAccessrights().isEmpty()) {
                                List<AccessRights> accessRightsList = accessRightsResponse.getAccessrights();

                                // The whole list is cached under roleFeaturesList before the
                                // per-feature keys are written. Feature ids that match no branch
                                // below are kept only in this list.
                                Paper.book().write("roleFeaturesList", accessRightsList);

                                try {
                                    // Each entry is compared, ignoring case, against the known
                                    // feature ids, and the first matching branch writes it under
                                    // that feature's own Paper key. An exception here hides the
                                    // spinner and ends the loop, but the role branch below still
                                    // runs.
                                    for (AccessRights accessRights : accessRightsList) {
                                        if (accessRights.getFeatureid().equalsIgnoreCase("a7c12fd9-4066-11eb-8e2b-005056af269b")) {
                                            Paper.book().write("TripsCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("f2742b72-41e9-11ec-9bef-7ac944815bc9")) {
                                            Paper.book().write("MultiCargoTripsCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("9ad7efc8-dafa-11eb-8c65-005056af269b")) {
                                            Paper.book().write("IgnitionTripsCURD", accessRights);
                                        }else if (accessRights.getFeatureid().equalsIgnoreCase("219735e4-fe37-46db-b57f-66a612cec899")) {
                                            Paper.book().write("VehicleCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("d52ce1bb-557f-4e91-a086-3feb11197e2d")) {
                                            Paper.book().write("DashboardCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("504e0bf2-7830-11eb-8e2b-005056af269b")) {
                                            Paper.book().write("DVideoAlertsCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("d1063b02-c9aa-11eb-8814-005056af269b")) {
                                            Paper.book().write("DAnalyticsCURD", accessRights);

                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("42d60778-71f4-4f72-9c29-2f8944c88ae5")) {
                                            Paper.book().write("TrackingCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("0ae7c41d-fbf1-4397-aa98-6de40acc2e53")) {
                                            Paper.book().write("LiveCURD", accessRights);

                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("990c32c3-ff80-496f-8a20-5a40a8af6d3e")) {
                                            Paper.book().write("HistoryCURD", accessRights);

                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("1530df3b-3e94-11eb-8e2b-005056af269b")) {
                                            Paper.book().write("TGuestTripsCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("e4d87a26-d2ba-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RAlertCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("055a9604-d2bb-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("DistanceCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("217cb926-d2bb-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RVehicleCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("96cdb527-d2bc-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RDriverCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("f5c1249f-d2cb-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RGeofenceCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("a32a07f3-d2cc-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RTripCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("a330edd2-d2cc-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RIgnitionMasterCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("a3324218-d2cc-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("ROverspeedingCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("a334c21e-d2cc-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("REWBCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("a3396d2f-d2cc-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RUnauthorisedDistanceCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("27534d40-d2ce-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RLogsCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("27570fca-d2ce-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RSIMTrackCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("9bc66923-4885-11ec-9222-000c295d0053")) {
                                            Paper.book().write("RTestCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("2758ba5d-d2ce-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RArchiveCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("275abf69-d2ce-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RDetentionCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("27608668-d2ce-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RVoiceBoxsCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("276836c2-d2ce-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RIgnitionAnalyticsCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("2764ee60-d2ce-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RMasterCargoTripCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("27693ce8-d2ce-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RINandOUTCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("276a3e09-d2ce-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RVehicleHistoryCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("276f0385-d2ce-11ed-bfb2-000c29cbb699")) {
                                            Paper.book().write("RGeofenceSpeedViolationCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("36b36dd5-4794-4640-96cc-902e017b290c")) {
                                            Paper.book().write("ConfigureRolesCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("29120b0c-4097-4c4f-a6ba-6305694171b1")) {
                                            Paper.book().write("ConfigurUserCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("a6af6b36-0791-11eb-922d-005056af269b")) {
                                            Paper.book().write("DriverCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("b63c65e3-822a-11eb-8e2b-005056af269b")) {
                                            Paper.book().write("ConfigureDeviceCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("219735e4-fe37-46db-b57f-66a612cec899")) {
                                            Paper.book().write("VehicleCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("8da4def4-895d-479f-a5d5-922244926d55")) {
                                            Paper.book().write("ConfigureAssignVehicleCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("4d691f7a-0711-11eb-922d-005056af269b")) {
                                            Paper.book().write("ContractorCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("b0a786a7-0791-11eb-922d-005056af269b")) {
                                            Paper.book().write("CustomerCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("1904b7fb-f464-11eb-ab1c-005056af269b")) {
                                            Paper.book().write("ConfigureLocationCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("7d848a7d-00da-11ed-85fd-e0d55ebaff47")) {
                                            Paper.book().write("ConfigureAssignEntityCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("f007140b-3815-48c8-9ba1-70ccf33667b2")) {
                                            Paper.book().write("GeofenceCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("20a4bef5-a310-4388-9bda-90b9fefacd5e")) {
                                            Paper.book().write("SettingsAlertsCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("ddad252c-5ad5-11eb-8e2b-005056af269b")) {
                                            Paper.book().write("RouteCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("ef028dd3-6d28-11eb-8e2b-005056af269b")) {
                                            Paper.book().write("SettingsGlobalCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("6a9c5d17-1517-11ec-a984-005056af269b")) {
                                            Paper.book().write("AutoBazaarCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("9b2d3eb7-57ee-11ec-a3a5-7ac944815bc9")) {
                                            Paper.book().write("EWayBillDashboardCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("a1127ac1-ea30-11eb-b59f-005056af269b")) {
                                            Paper.book().write("EWayBillListCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("e6b6d518-f51e-11eb-beef-005056af269b")) {
                                            Paper.book().write("EWayBillConfigurationCURD", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("180da18a-e8cf-11ed-9589-000c292a0907")) {
                                            Paper.book().write("AssetOnboardCurd", accessRights);
                                        } else if (accessRights.getFeatureid().equalsIgnoreCase("d305a9a2-ffb7-11ed-b0c5-000c292a0907")) {
                                            Paper.book().write("EntityOnboardCurd", accessRights);
                                        }else if (accessRights.getFeatureid().equalsIgnoreCase("7aa508a9-6e42-11ee-a80b-000c29a442fb")) {
                                            Paper.book().write("RFrLogCURD", accessRights);
                                        }else if (accessRights.getFeatureid().equalsIgnoreCase("8b4c5afb-2499-11ee-88a4-000c29a442fb")) {
                                            Paper.book().write("RTimeBasedDistanceCURD", accessRights);
                                        }else if (accessRights.getFeatureid().equalsIgnoreCase("8bd73add-7335-11ee-b2d0-000c29a442fb")) {
                                            Paper.book().write("RNewDriverCURD", accessRights);
                                        }else if (accessRights.getFeatureid().equalsIgnoreCase("fb2ee612-67f1-11ee-a243-000c292a0907")) {
                                            Paper.book().write("RNRDHistoryCURD", accessRights);
                                        }else if (accessRights.getFeatureid().equalsIgnoreCase("a0ea3826-e104-11ee-aa39-000c29c7189d")) {
                                            Paper.book().write("Uptime Reports", accessRights);
                                        }else if (accessRights.getFeatureid().equalsIgnoreCase("94384438-eb5e-11ee-aa39-000c29c7189d")) {
                                            Paper.book().write("Custom Geofence In Out Reports", accessRights);
                                        }else if (accessRights.getFeatureid().equalsIgnoreCase("9ea41bc6-e4e1-11ee-aa39-000c29c7189d")) {
                                            Paper.book().write("Alert Heat Map", accessRights);
                                        }

                                    }
                                } catch (Exception e) {
                                    if (gifProgressDialog != null) {
                                        gifProgressDialog.hide();
                                    }
                                    e.printStackTrace();
                                }
                            }

                        }
                        // Runs after the rights are cached, whether or not the list was empty.
                        // Role order matches goToHome: fleet owner first, then cargo driver.
                        if (isFleetOwnerLoggedIn) {

                            // The three calls run concurrently. Only
                            // callAdminModuleEnableAlertsApi continues to navigation, through
                            // callSideMenuApiCall.
                            callDefaultAlets();
                            callAlertCategorisationApiCall();
                            callAdminModuleEnableAlertsApi(mobileNoStr);
                        } else if (isCargoDriverLoggedIn) {
                            if (gifProgressDialog != null) {
                                gifProgressDialog.hide();
                            }
                            // A TripID delivered through the launching or a later intent opens the
                            // trip directly. Without one, the cargo driver lands on the options
                            // screen with FR_SCREEN set to "2".
                            if (tripId != null && !tripId.isEmpty()) {
                                gotoMainActivity();
                            } else {
                                activityClass = CargoDriverOptionsActivity.class;
                                Intent intent = new Intent(SplashActivity.this,
                                        activityClass);
                                intent.putExtra("activity", activityFlage);
                                intent.putExtra("activityScreen", activityScreen);
                                intent.putExtra("FR_SCREEN", "2");
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            if (gifProgressDialog != null) {
                                gifProgressDialog.hide();
                            }
                            // Neither role flag is set, so the user is sent to login and this
                            // activity finishes.
                            activityClass = LoginActivity.class;

                            Intent intent = new Intent(SplashActivity.this,
                                    activityClass);
                            intent.putExtra("activity", activityFlage);
                            intent.putExtra("activityScreen", activityScreen);
                            startActivity(intent);
                            finish();
                        }


                    } else if (accessRightsResponse.getStatus() == 401) {
                        // token expired: nothing to do here but hide the spinner
                        if (gifProgressDialog != null) {
                            gifProgressDialog.hide();
                        }
                    } else if (accessRightsResponse.getStatus() == 426) {
                        // Status 426, HTTP's Upgrade Required, is answered with the app-update
                        // dialog and no navigation, so the user stays on this screen.
                        gifProgressDialog.hide();
                        AppUpdateDialog.appUpdateDialog(SplashActivity.this);

                    } else {
                        if (gifProgressDialog != null) {
                            gifProgressDialog.hide();
                        }
                        // Any status other than 200, 401 or 426 is treated as a dead session and
                        // wipes it through goToLogin.
                        goToLogin();

                    }
                } else {
                    if (gifProgressDialog != null) {
                        gifProgressDialog.hide();
                    }
                    goToLogin();
                }
            }

            @Override
            public void onFailure(Call<AccessRightsResponse> call, Throwable t) {
                if (gifProgressDialog != null) {
                    gifProgressDialog.hide();
                }
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });

    }

    /**
     * Fetches the enabled menu modules, caches them in Paper, then opens activityClass. For fleet
     * owners it also re-marks the login flag and stamps the bell sync time first. Status 401 shows
     * the server message, and other statuses only hide the spinner.
     */
    private void callSideMenuApiCall() {

        try {

            MenuEnableRequest menuEnableRequest = new MenuEnableRequest();

            menuEnableRequest.setUserid(userId);

            Map<String, String> headers = new HashMap<String, String>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accesToken);
            headers.put("tokenuserid", userId);

            retrofitService.handleMenusApiCall(menuEnableRequest, headers).enqueue(new Callback<MenuEnableResponse>() {
                @Override
                public void onResponse(Call<MenuEnableResponse> call, Response<MenuEnableResponse> response) {

                    MenuEnableResponse menuEnableResponse = response.body();
                    if (menuEnableResponse != null && menuEnableResponse.getStatus() == 200) {

                        // Re-marks the session as active and records the bell sync time, derived
                        // from the current time, as a formatted date string. The commit also
                        // writes anything else staged on the shared editor, such as the
                        // assigned-entities value.
                        if (isFleetOwnerLoggedIn) {
                            sharedPreferencesEditor.putBoolean("FLEET_OWNER_LOGGED_IN", true);
                            sharedPreferencesEditor.putString("FLEET_OWNER_BELL_SYN_STS", Helper.convertBellMillisToDate("" + System.currentTimeMillis()));
                            sharedPreferencesEditor.commit();
                            sharedPreferencesEditor.apply();
                        }

                        List<MenuDetails> menuDetailsList = new ArrayList<>();

                        menuDetailsList = menuEnableResponse.getMenudetails();


                        // The full menu list is cached first. The loop below stores selected
                        // modules again under their own ids for direct lookup.
                        Paper.book().write("menuDetailsList", menuDetailsList);

                        // These two module entries are deleted before the loop, so if the new menu
                        // no longer includes them, no entry from an earlier session remains. The
                        // other module keys are only overwritten when present.
                        Paper.book().delete("0430eb82-d2b9-11ed-bfb2-000c29cbb699");
                        Paper.book().delete("74E67AAF-CF8B-442D-B519-53ABCBA16691");

                        // Matching uses contains, so a moduleid that embeds one of these ids as a
                        // substring is stored under that id too. Ids are compared with their case
                        // as written.
                        for (MenuDetails menuDetails : menuDetailsList) {

                            if (menuDetails.getModuleid().contains("82B56249-4549-4B16-996B-D0736F513F0E")) {

                                Paper.book().write("82B56249-4549-4B16-996B-D0736F513F0E", menuDetails);


                            }
                            if (menuDetails.getModuleid().contains("CFF5A219-BD86-4FEB-AA50-94B685BE5EF3")) {

                                Paper.book().write("CFF5A219-BD86-4FEB-AA50-94B685BE5EF3", menuDetails);

                            }
                            if (menuDetails.getModuleid().contains("0cc34d60-070c-11eb-922d-005056af269b")) {

                                Paper.book().write("0cc34d60-070c-11eb-922d-005056af269b", menuDetails);

                            }
                            if (menuDetails.getModuleid().contains("0430eb82-d2b9-11ed-bfb2-000c29cbb699")) {

                                Paper.book().write("0430eb82-d2b9-11ed-bfb2-000c29cbb699", menuDetails);

                            }
                            if (menuDetails.getModuleid().contains("74E67AAF-CF8B-442D-B519-53ABCBA16691")) {

                                Paper.book().write("74E67AAF-CF8B-442D-B519-53ABCBA16691", menuDetails);

                            }
                            if (menuDetails.getModuleid().contains("68CDE695-9ABE-413F-8417-3E33C7235B09")) {

                                Paper.book().write("68CDE695-9ABE-413F-8417-3E33C7235B09", menuDetails);

                            }
                            if (menuDetails.getModuleid().contains("80db8e76-1516-11ec-a984-005056af269b")) {

                                Paper.book().write("80db8e76-1516-11ec-a984-005056af269b", menuDetails);

                            }
                            if (menuDetails.getModuleid().contains("dd76ba01-ea2f-11eb-b59f-005056af269b")) {

                                Paper.book().write("dd76ba01-ea2f-11eb-b59f-005056af269b", menuDetails);

                            }
                        }

                        if (gifProgressDialog != null) {
                            gifProgressDialog.hide();
                        }
                        // Opens the screen chosen earlier in activityClass, with the activity and
                        // activityScreen extras. This activity is not finished here.
                        Intent intent = new Intent(SplashActivity.this, activityClass);
                        intent.putExtra("activity", activityFlage);
                        intent.putExtra("activityScreen", activityScreen);
                        startActivity(intent);

                    } else if (menuEnableResponse != null && menuEnableResponse.getStatus() == 401) {
                        if (gifProgressDialog != null) {
                            gifProgressDialog.hide();
                        }

                        // Status 401 shows the server's message and leaves the user on the
                        // passcode screen.
                        CustomToast.showLongToastMessage(mcontext, menuEnableResponse.getMessage());

                    } else {
                        if (gifProgressDialog != null) {
                            gifProgressDialog.hide();
                        }
                    }
                }

                @Override
                public void onFailure(Call<MenuEnableResponse> call, Throwable t) {
                    if (gifProgressDialog != null) {
                        gifProgressDialog.hide();
                    }
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });

        } catch (NumberFormatException e) {
            // Only a NumberFormatException thrown while building or enqueueing the call is caught
            // here, and it just hides the spinner.
            if (gifProgressDialog != null) {
                gifProgressDialog.hide();
            }
        }
    }

    TextView nameTV, roleTV;

    /**
     * Handles the sign-in button and both show/hide toggles, which setupViews registers with this
     * activity as listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sign_in:
                Helper.hideKeyboard(this);
                // In password mode the field must hold at least one non-space character before
                // validateLogin runs. For example, "   " gives "Please enter password".
                if (loginType != null && loginType.equalsIgnoreCase("1")) {
                    passCodeStr = password_et.getText().toString();
                    if (passCodeStr == null || passCodeStr.trim().isEmpty()) {
                        CustomToast.showShortToastMessage(SplashActivity.this, "Please enter password");
                    } else {
                        validateLogin();
                    }
                } else {
                    // In any other mode, validateLogin compares whatever passCodeStr last held,
                    // normally the value built by the sixth passcode box.
                    validateLogin();
                }
                break;
            case R.id.ib_password:
                updatePasscodeVisibility();
                break;
            case R.id.password_email_ib:
                updatePasswordVisibility();
                break;

        }
    }

    /**
     * Flips the password field between masked and plain text and swaps the toggle icon. Clearing
     * focus after each flip keeps the keyboard from staying attached to the field.
     */
    private void updatePasswordVisibility() {
        if (passwordType) {
            password_email_ib.setBackgroundResource(R.drawable.fleet_owner_ic_password_hide);
            password_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
            password_et.clearFocus();
            passwordType = false;
        } else {
            password_email_ib.setBackgroundResource(R.drawable.fleet_onwer_ic_password_show);
            password_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            password_et.clearFocus();
            passwordType = true;
        }
    }

    /**
     * Listener handed to RuntimePermissionsHelper. It overrides no methods, so it adds no
     * behaviour of its own.
     */
    RunTimePermissionListner runTimePermissionClickListnerInterface = new RunTimePermissionListner() {
    };

    /**
     * Applies the same mask or plain-text transformation to all six passcode boxes together, and
     * swaps the icon on the shared toggle button.
     */
    private void updatePasscodeVisibility() {
        if (passCodeType) {
            passwordIB.setBackgroundResource(R.drawable.fleet_owner_ic_password_hide);
            passwordLoginEt1.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordLoginEt2.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordLoginEt3.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordLoginEt4.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordLoginEt5.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordLoginEt6.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passCodeType = false;
        } else {
            passwordIB.setBackgroundResource(R.drawable.fleet_onwer_ic_password_show);
            passwordLoginEt1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordLoginEt2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordLoginEt3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordLoginEt4.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordLoginEt5.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordLoginEt6.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passCodeType = true;
        }
    }

    /**
     * Continues the session only when the typed code equals the decrypted stored passcode.
     */
    private void validateLogin() {

        // Exact, case-sensitive String.equals. A stored "482915" accepts "482915" but rejects
        // "48291" or "482915 ". With neither role flag set, a match does nothing.
        if (decString.equals(passCodeStr)) {
            if (isFleetOwnerLoggedIn) {
                // The JMTI token request and the access-rights request run side by side.
                // Navigation depends only on the access-rights result.
                getJMTITokenRequest();
                getAccesRights();
            } else if (isCargoDriverLoggedIn) {
                getAccesRights();
            }
        } else {
            // A wrong code only shows a toast. Nothing counts attempts, and the boxes keep their
            // contents.
            CustomToast.showLongToastMessage(mcontext, "Incorrect Passcode. Try again.");
        }

    }

    /**
     * Applies the autofill importance value to the decor view, the root of this window's view
     * tree, so the setting covers the passcode and password inputs beneath it.
     */
    public void disableAutoFill() {
        getWindow().getDecorView().setImportantForAutofill(8);
    }

    /**
     * Spinner for the session-restore chain. It is shown in getAccesRights and hidden by whichever
     * callback ends the chain. progressDialog is a separate instance used for the switch-profile
     * call.
     */
    private GifProgressDialog gifProgressDialog;

    /**
     * Refreshes the site-admin module alerts in the local database and, on success, chooses
     * FleetOwnerMainActivity and calls callSideMenuApiCall to finish navigation. Status 0 or 401
     * ends the session through goToLogin, and any other non-200 status shows the server message.
     */
    private void callAdminModuleEnableAlertsApi(String mobileNoStr) {

        try {
            // Old rows are deleted before the request, so after a successful response the table
            // holds only the modules just received.
            DatabaseHelper.deleteSiteAdminTables(mcontext);
            SiteAdminModulesRequest siteAdminModulesRequest = new SiteAdminModulesRequest();

            siteAdminModulesRequest.setSiteid(siteIdLogin);
            siteAdminModulesRequest.setSitename(adminUserName);

            Map<String, String> headers = new HashMap<String, String>();
            headers.put("Authorization", "Bearer " + accesToken);
            headers.put("tokenuserid", userId);

            retrofitService.handleAdminModuleAPIRequestCall(siteAdminModulesRequest, headers).enqueue(new Callback<SiteAdminModulesResponse>() {
                @Override
                public void onResponse(Call<SiteAdminModulesResponse> call, Response<SiteAdminModulesResponse> response) {
                    try {
                        SiteAdminModulesResponse siteAdminModulesResponse = response.body();

                        if (siteAdminModulesResponse != null) {

                            if (siteAdminModulesResponse.getStatus() == 200) {
                                List<SiteAdminModuleDetails> siteAdminModuleDetailsList = siteAdminModulesResponse.getDetails();

                                // One insert per module detail, in response order.
                                for (int i = 0; i < siteAdminModuleDetailsList.size(); i++) {
                                    DatabaseHelper.insertSiteAdminModuleAlert(mcontext, siteAdminModuleDetailsList.get(i));
                                }
                                // activityClass must be set before callSideMenuApiCall, whose
                                // success branch builds its Intent from it.
                                activityClass = FleetOwnerMainActivity.class;
                                callSideMenuApiCall();

                            } else {
                                gifProgressDialog.hide();
                                if (siteAdminModulesResponse.getStatus() == 0 || siteAdminModulesResponse.getStatus() == 401) {
                                    goToLogin();

                                } else {

                                    CustomToast.showLongToastMessage(mcontext, siteAdminModulesResponse.getMessage());
                                }
                            }
                        } else {
                            gifProgressDialog.hide();
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailure(Call<SiteAdminModulesResponse> call, Throwable t) {
                    gifProgressDialog.hide();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));

                }
            });
        } catch (Exception e) {

        }

    }

    /**
     * Wires the six passcode boxes so focus moves forward as digits are typed and back on delete.
     * When the sixth box fills, the code is assembled and, once permissions are granted,
     * validated. Key listeners react to hardware-style key events, and text watchers react to any
     * text change, including soft-keyboard input that sends no key event.
     */
    private void passCodeValues() {

        passwordLoginEt1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Both KEYCODE_DEL and KEYCODE_BACKSLASH are treated as deletion in these
                // listeners. A non-delete key moves to the next box once this box holds a
                // character.
                if (keyCode != KeyEvent.KEYCODE_DEL && keyCode != KeyEvent.KEYCODE_BACKSLASH) {
                    if (passwordLoginEt1.getText().length() > 0) {
                        passwordLoginEt2.requestFocus();
                    }
                }
                // Returning false leaves the key unconsumed, so the box still inserts or deletes
                // the character itself.
                return false;
            }
        });

        passwordLoginEt2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // A delete pressed on an already empty box moves focus back to the previous box,
                // so the user can erase across boxes.
                if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACKSLASH) {
                    if (passwordLoginEt2.getText().length() == 0) {
                        passwordLoginEt1.requestFocus();
                    }
                } else {
                    if (passwordLoginEt2.getText().length() > 0) {
                        passwordLoginEt3.requestFocus();
                    }
                }
                return false;
            }
        });

        passwordLoginEt3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACKSLASH) {
                    if (passwordLoginEt3.getText().length() == 0) {
                        passwordLoginEt2.requestFocus();
                    }
                } else {
                    if (passwordLoginEt3.getText().length() > 0) {
                        passwordLoginEt4.requestFocus();
                    }
                }
                return false;
            }
        });

        passwordLoginEt4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACKSLASH) {
                    if (passwordLoginEt4.getText().length() == 0) {
                        passwordLoginEt3.requestFocus();
                    }
                } else {
                    if (passwordLoginEt4.getText().length() > 0) {
                        passwordLoginEt5.requestFocus();
                    }

                }
                return false;
            }
        });

        passwordLoginEt5.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACKSLASH) {
                    if (passwordLoginEt5.getText().length() == 0) {
                        passwordLoginEt4.requestFocus();
                    }
                } else {
                    if (passwordLoginEt5.getText().length() > 0) {
                        passwordLoginEt5.requestFocus();
                    }

                }
                return false;
            }
        });

        passwordLoginEt6.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACKSLASH) {
                    if (passwordLoginEt6.getText().length() == 0) {
                        passwordLoginEt6.requestFocus();
                    }
                } else {
                    passwordLoginEt6.getText().length();
                }


                return false;
            }
        });

        // The watchers drive soft-keyboard entry. Exactly one character moves focus to the next
        // box, and an emptied box keeps focus.
        passwordLoginEt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "4" into box one gives length 1 and focus moves to box two.
                // Deleting it gives length 0 and focus stays in box one.
                if (s.length() == 1) {
                    passwordLoginEt2.requestFocus();
                } else if (s.length() == 0) {
                    passwordLoginEt1.requestFocus();
                }
            }
        });

        passwordLoginEt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    passwordLoginEt3.requestFocus();
                } else if (s.length() == 0) {
                    passwordLoginEt2.requestFocus();
                }
            }
        });

        passwordLoginEt3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    passwordLoginEt4.requestFocus();
                } else if (s.length() == 0) {
                    passwordLoginEt3.requestFocus();
                }
            }
        });

        passwordLoginEt4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    passwordLoginEt5.requestFocus();
                } else if (s.length() == 0) {
                    passwordLoginEt4.requestFocus();
                }
            }
        });

        passwordLoginEt5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    passwordLoginEt6.requestFocus();
                } else if (s.length() == 0) {
                    passwordLoginEt5.requestFocus();
                }
            }
        });

        // The last box triggers submission. When it holds one character, all six boxes are joined
        // and checked.
        passwordLoginEt6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    try {
                        // Example: boxes "4","8","2","9","1","5" join to "482915", length 6, which
                        // passes. If box three is empty, the join has length 5 and shows "Enter a
                        // valid Passcode".
                        passCodeStr = passwordLoginEt1.getText().toString() + passwordLoginEt2.getText().toString()
                                + passwordLoginEt3.getText().toString() + passwordLoginEt4.getText().toString()
                                + passwordLoginEt5.getText().toString() + passwordLoginEt6.getText().toString();
                        if (passCodeStr.isEmpty()) {
                            CustomToast.showLongToastMessage(mcontext, "Please enter Passcode");
                        } else if (passCodeStr.length() != 6) {
                            CustomToast.showLongToastMessage(mcontext, "Enter a valid Passcode");

                        } else {
                            // The keyboard is hidden before the permission check, so the
                            // permission dialogs are not covered.
                            Helper.hideKeyboard(SplashActivity.this);

                            runtimePermissionsHelper = new RuntimePermissionsHelper(mcontext,
                                    runTimePermissionClickListnerInterface);

                            // validateLogin runs only once PermissionHelp reports every permission
                            // it checks as granted. Otherwise the settings dialog points the user
                            // to the app's permission settings.
                            PermissionHelp.allPermissionCheck(SplashActivity.this, allGranted -> {
                                if (allGranted) {
                                    validateLogin();
                                } else {
                                    runtimePermissionsHelper.showSettingsDialog(SplashActivity.this);

                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else if (s.length() == 0) {
                    // Emptying the last box sends focus back to box five.
                    passwordLoginEt5.requestFocus();
                }
            }
        });


    }

    /**
     * Offers to install a downloaded flexible update. The Install action calls completeUpdate on
     * the manager created in app_auto_update.
     */
    private void showCompletedUpdate() {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "New app is ready! ", Snackbar.LENGTH_SHORT);
        snackbar.setAction("Install", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manager.completeUpdate();
            }
        });
        snackbar.show();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Registers this activity with CurrentActivityTracker, which onDestroy clears. It also
     * re-queries the update state on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        CurrentActivityTracker.setCurrentActivity(this);
        manager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // An immediate update that was started but left unfinished is relaunched in
            // full-screen mode whenever the user returns to this screen.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    manager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, SplashActivity.this, RC_APP_UPDATE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Results of the update flow started with RC_APP_UPDATE are not acted on here. A cancelled
     * immediate update is picked up again by the check in onResume.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fetches the entities assigned to the fleet-owner login. It runs from goToHome alongside the
     * passcode screen and does not affect navigation.
     */
    private void callAssignedEntities() {

        AssignEntitiesRequest assignEntitiesRequest = new AssignEntitiesRequest();
        assignEntitiesRequest.setClientId(clientID);
        assignEntitiesRequest.setLoginId(userId);
        assignEntitiesRequest.setAdminid(userName);
        assignEntitiesRequest.setUserType(currentProfile);

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "Bearer " + accesToken);
        headers.put("tokenuserid", userId);

        retrofitService.handleAssignEntitiesRequestCall(assignEntitiesRequest, headers).enqueue(new Callback<AssignEntitiesResponse>() {
            @Override
            public void onResponse(Call<AssignEntitiesResponse> call, Response<AssignEntitiesResponse> response) {
                try {
                    // The value is taken only when the HTTP call succeeds, the HTTP code is 200
                    // and the body's own status is also 200.
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            AssignEntitiesResponse assignEntitiesResponse = response.body();
                            if (assignEntitiesResponse != null) {
                                if (assignEntitiesResponse.getStatus() == 200) {
                                    // The message is only staged on the shared editor. It reaches
                                    // storage with the next commit or apply on that editor, such
                                    // as the ones in callSideMenuApiCall or dataSaveFRRegister.
                                    sharedPreferencesEditor.putString("FLEET_OWNER_ASSIGN_ENTITIES", assignEntitiesResponse.getMessage());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AssignEntitiesResponse> call, Throwable t) {
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Creates the Play in-app update manager and starts an immediate update when Play reports one
     * available and this update type is allowed.
     */
    private void app_auto_update() {
        manager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfoTask = manager.getAppUpdateInfo();
        // Starts an immediate update when one is available and allowed.
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // Both conditions are required. An available update whose immediate type is
                // disallowed is left alone here.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    // Request the update.
                    try {
                        // Starts the full-screen flow. Allowing asset-pack deletion lets the
                        // update go ahead when storage is short. Results come back under
                        // RC_APP_UPDATE.
                        manager.startUpdateFlowForResult(appUpdateInfo,
                                SplashActivity.this, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).setAllowAssetPackDeletion(true).build(),
                                RC_APP_UPDATE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Hands the client id and session headers to CallDefaultAlertsServiceComman, which makes the
     * default-alerts call through the common Retrofit service.
     */
    private void callDefaultAlets() {
        try {
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accesToken);
            headers.put("tokenuserid", userId);

            DefaultAlertsRequest defaultAlertsRequest = new DefaultAlertsRequest();
            defaultAlertsRequest.setClientid(clientID);

            CallDefaultAlertsServiceComman.defaultAlert(defaultAlertsRequest, headers, commonRetrofitService, SplashActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches alert categories for the client and caches them in Paper. Status 401 is ignored, and
     * other statuses show the server message.
     */
    private void callAlertCategorisationApiCall() {
        try {
            AlertCategorisationRequest alertCategorisationRequest = new AlertCategorisationRequest();
            alertCategorisationRequest.setClientid(clientID);

            Map<String, String> headers = new HashMap<String, String>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accesToken);
            headers.put("tokenuserid", userId);

            retrofitService.handleAlertCategorisationRequestCall(alertCategorisationRequest, headers).enqueue(new Callback<AlertCategorisationResponse>() {
                @Override
                public void onResponse(Call<AlertCategorisationResponse> call, Response<AlertCategorisationResponse> response) {
                    try {
                        AlertCategorisationResponse alertCategorisationResponse = response.body();
                        // A null body makes this dereference throw, which the surrounding catch
                        // only prints.
                        if (alertCategorisationResponse.getStatus() == 200) {
                            Paper.init(SplashActivity.this);
                            // The old entry is deleted, then the data is written back as a JSON
                            // string produced by Gson, not as an object. Readers must parse it
                            // from JSON.
                            Paper.book().delete("ALERT_CATEGORISATION");
                            //convert response to a JSON string and store it in Paper
                            Gson gson = new Gson();
                            String jsonALerts = gson.toJson(alertCategorisationResponse.getData());
                            Paper.book().write("ALERT_CATEGORISATION", jsonALerts);
                        } else if (alertCategorisationResponse.getStatus() == 401) {
                            // token expired: nothing to do here
                        } else {
                            CustomToast.showLongToastMessage(SplashActivity.this, alertCategorisationResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<AlertCategorisationResponse> call, Throwable t) {

                    t.printStackTrace();
                    CustomToast.showLongToastMessage(SplashActivity.this, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Revokes the current token and then logs out locally. It clears tracker and login data
     * whether the revoke succeeds, fails at the server or fails in transport.
     */
    private void callRevokeTokenListApi() {

        showProgressDialog();

        RevokeTokenSwitchToUserRequest revokeTokenRequest = new RevokeTokenSwitchToUserRequest();

        revokeTokenRequest.setUserid(userId);
        revokeTokenRequest.setToken(accesToken);

        Map<String, String> headers = new HashMap<String, String>();

        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accesToken);
        headers.put("tokenuserid", userId);

        retrofitService.handleRevokeTokenRequestCall(revokeTokenRequest, headers).enqueue(new Callback<RevokeTokenSwitchToUserResponse>() {
            @Override
            public void onResponse(Call<RevokeTokenSwitchToUserResponse> call, Response<RevokeTokenSwitchToUserResponse> response) {
                try {
                    RevokeTokenSwitchToUserResponse loginResponse = response.body();
                    // The response body is not inspected, so any HTTP result leads to the same
                    // local logout.
                    dismissProgressDialog();

                    // Runs before clearLoginData, which wipes the preferences and ends on
                    // LoginActivity.
                    ServiceUtils.clearMobileTrackerData(SplashActivity.this);

                    clearLoginData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RevokeTokenSwitchToUserResponse> call, Throwable t) {
                // A transport failure also logs out locally. The error toast appears after
                // navigation to LoginActivity has been requested.
                dismissProgressDialog();

                ServiceUtils.clearMobileTrackerData(SplashActivity.this);

                clearLoginData();
                t.printStackTrace();
                CustomToast.showLongToastMessage(SplashActivity.this, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Null-guarded because progressDialog is assigned in setupViews. hide(), used by the dismiss
     * helper, keeps the dialog instance for reuse.
     */
    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    /**
     * Local logout used by the switch-profile flow. It keeps the face-registration values and
     * wipes preferences and the role's database tables. It also removes the FCM registration,
     * drops Paper and clears notifications, cancels the location work and opens LoginActivity as
     * the only activity in a new task.
     */
    private void clearLoginData() {
        try {
            CustomGoogleAnalyticsHelper.sendEvent(this, "Swich to user", "Swich to user", "Swich to user");

            FR_HASH_MAP = sharedPreferences.getString("FR_HASH_MAP", "");
            frRegisterImagePath = sharedPreferences.getString("TRAIN_FACE_PATH", "");
            frRegisterMobileNo = sharedPreferences.getString("TRAIN_FACE_MOBILE_NO", "");

            // Site admins and fleet managers share the fleet-owner cleanup. A cargo driver gets
            // the cargo-driver tables cleared instead.
            if (isFleetOwnerLoggedIn || isSiteAdminLoggedIn || isFleetManagerLoggedIn || isFleetManagerLoggedIn) {
                // Editor.clear() is applied before staged puts at commit, so this false flag
                // survives the clear. Afterwards it is the fleet-owner flag that remains, with any
                // other value staged earlier.
                sharedPreferencesEditor.putBoolean("FLEET_OWNER_LOGGED_IN", false);
                sharedPreferencesEditor.clear();
                sharedPreferencesEditor.commit();
                com.galsavik.fleetowner.database.DatabaseHelper.deleteTables(mcontext);
            } else if (isCargoDriverLoggedIn) {
                sharedPreferencesEditor.putBoolean("CARGO_DRIVER_LOGGED_IN", false);
                sharedPreferencesEditor.clear();
                sharedPreferencesEditor.commit();
                com.galsavik.cargodriver.database.DatabaseHelper.deleteTables(mcontext);
            }

            // Writes the three face-registration values read above back into the now-cleared
            // preferences.
            dataSaveFRRegister();
            FcmRemover.fcmRemove();
            Paper.book().destroy();

            CallHelper.requestClearNotifications(mcontext);

            WorkManager.getInstance().cancelAllWorkByTag(TAG_JIOLOCATER);

            Intent intent = new Intent(mcontext, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back from
            // LoginActivity cannot return to this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when all eleven permissions checked here are granted. This set uses the media and
     * notification permissions instead of external storage.
     */
    public boolean isPermissionEnabledOrDisabledAndroid13() {
        int internet = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.INTERNET);
        int access_fine_location = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int access_coarse_location = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        int camera = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int call_phone = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE);
        int READ_MEDIA_AUDIO = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_MEDIA_AUDIO);
        int READ_MEDIA_IMAGES = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_MEDIA_IMAGES);
        int READ_MEDIA_VIDEO = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_MEDIA_VIDEO);

        int read_phone_state = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE);
        int access_network_state = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_NETWORK_STATE);
        int POST_NOTIFICATIONS = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS);

        return internet == PackageManager.PERMISSION_GRANTED && access_fine_location == PackageManager.PERMISSION_GRANTED && access_coarse_location == PackageManager.PERMISSION_GRANTED && camera == PackageManager.PERMISSION_GRANTED
                && call_phone == PackageManager.PERMISSION_GRANTED && READ_MEDIA_AUDIO == PackageManager.PERMISSION_GRANTED && READ_MEDIA_IMAGES == PackageManager.PERMISSION_GRANTED && READ_MEDIA_VIDEO == PackageManager.PERMISSION_GRANTED &&
                read_phone_state == PackageManager.PERMISSION_GRANTED && access_network_state == PackageManager.PERMISSION_GRANTED && POST_NOTIFICATIONS == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only when all nine listed permissions, including both external-storage permissions, are
     * granted.
     */
    public boolean isPermissionEnabledOrDisabled() {
        int internet = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.INTERNET);
        int access_fine_location = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int access_coarse_location = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        int camera = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int write_external = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int read_external = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int call_phone = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE);

        int read_phone_state = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE);
        int access_network_state = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_NETWORK_STATE);

        return internet == PackageManager.PERMISSION_GRANTED && access_fine_location == PackageManager.PERMISSION_GRANTED
                && access_coarse_location == PackageManager.PERMISSION_GRANTED && camera == PackageManager.PERMISSION_GRANTED
                && write_external == PackageManager.PERMISSION_GRANTED && read_external == PackageManager.PERMISSION_GRANTED
                && call_phone == PackageManager.PERMISSION_GRANTED &&
                read_phone_state == PackageManager.PERMISSION_GRANTED && access_network_state == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Same nine checks as isPermissionEnabledOrDisabled.
     */
    public boolean isPermissionEnabledOrDisabled11_12() {
        int internet = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.INTERNET);
        int access_fine_location = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int access_coarse_location = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        int camera = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int write_external = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int read_external = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int call_phone = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE);

        int read_phone_state = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE);
        int access_network_state = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_NETWORK_STATE);

        return internet == PackageManager.PERMISSION_GRANTED && access_fine_location == PackageManager.PERMISSION_GRANTED
                && access_coarse_location == PackageManager.PERMISSION_GRANTED && camera == PackageManager.PERMISSION_GRANTED
                && write_external == PackageManager.PERMISSION_GRANTED && read_external == PackageManager.PERMISSION_GRANTED
                && call_phone == PackageManager.PERMISSION_GRANTED &&
                read_phone_state == PackageManager.PERMISSION_GRANTED && access_network_state == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Each request method pairs a permission array with its own request code, so
     * onRequestPermissionsResult knows which positions of grantResults to read.
     */
    private void requestMultiplePermissions13() {
        ActivityCompat.requestPermissions(SplashActivity.this, RUNTIME_MULTIPLE_PERMISSIONS_ANDROID_13, REQUEST_PERMISSION_CODE13);
    }

    private void requestMultiplePermissions() {
        ActivityCompat.requestPermissions(SplashActivity.this, RUNTIME_MULTIPLE_PERMISSIONS, REQUEST_PERMISSION_CODE);
    }

    private void requestMultiplePermissions11_12() {
        ActivityCompat.requestPermissions(SplashActivity.this, RUNTIME_MULTIPLE_PERMISSIONS11_12, REQUEST_PERMISSION_CODE_11_12);
    }

    /**
     * Handles the three bulk permission requests and the background-location request. A bulk
     * request passes only when every checked position is granted. Background location is then
     * checked: if already granted, validateLogin runs; otherwise it is requested through
     * askPermissionForBackgroundUsage. Any denial opens the settings dialog through
     * runtimePermissionsHelper.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_PERMISSION_CODE) {
            if (grantResults.length > 0) {
                boolean InternetPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean FineLocation = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean CoarseLocation = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                boolean CallPermission = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                boolean CameraPermission = grantResults[4] == PackageManager.PERMISSION_GRANTED;
                boolean PhoneStatePermission = grantResults[5] == PackageManager.PERMISSION_GRANTED;
                boolean writeExternalMemoryPermission = grantResults[6] == PackageManager.PERMISSION_GRANTED;
                boolean readExternalMemoryPermission = grantResults[7] == PackageManager.PERMISSION_GRANTED;
                boolean accessNwStatePermission = grantResults[8] == PackageManager.PERMISSION_GRANTED;

                if (InternetPermission && FineLocation && CoarseLocation && CallPermission && CameraPermission && accessNwStatePermission
                        && PhoneStatePermission && writeExternalMemoryPermission && readExternalMemoryPermission) {
                    // Background location is asked as a separate second step, after the foreground
                    // permissions, and only if it is not yet granted.
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        validateLogin();
                    } else {
                        askPermissionForBackgroundUsage();
                    }
                } else {
                    runtimePermissionsHelper.showSettingsDialog(SplashActivity.this);
                }
            }
        } else if (requestCode == REQUEST_PERMISSION_CODE_11_12) {
            if (grantResults.length > 0) {
                boolean InternetPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean FineLocation = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean CoarseLocation = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                boolean CallPermission = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                boolean CameraPermission = grantResults[4] == PackageManager.PERMISSION_GRANTED;
                boolean PhoneStatePermission = grantResults[5] == PackageManager.PERMISSION_GRANTED;
                boolean writeExternalMemoryPermission = grantResults[6] == PackageManager.PERMISSION_GRANTED;
                boolean readExternalMemoryPermission = grantResults[7] == PackageManager.PERMISSION_GRANTED;
                boolean accessNwStatePermission = grantResults[8] == PackageManager.PERMISSION_GRANTED;

                if (InternetPermission && FineLocation && CoarseLocation && CallPermission && CameraPermission && accessNwStatePermission
                        && PhoneStatePermission && writeExternalMemoryPermission && readExternalMemoryPermission) {
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        validateLogin();
                    } else {
                        askPermissionForBackgroundUsage();
                    }
                } else {
                    runtimePermissionsHelper.showSettingsDialog(SplashActivity.this);
                }
            }
        } else if (requestCode == REQUEST_PERMISSION_CODE13) {
            if (grantResults.length > 0) {
                boolean InternetPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean FineLocation = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean CoarseLocation = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                boolean CallPermission = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                boolean CameraPermission = grantResults[4] == PackageManager.PERMISSION_GRANTED;
                boolean writeExternalMemoryPermission = grantResults[5] == PackageManager.PERMISSION_GRANTED;
                boolean readExternalMemoryPermission = grantResults[6] == PackageManager.PERMISSION_GRANTED;
                boolean readVideoAccessNwStatePermission = grantResults[7] == PackageManager.PERMISSION_GRANTED;
                boolean accessNwStatePermission = grantResults[8] == PackageManager.PERMISSION_GRANTED;
                boolean PhoneStatePermission = grantResults[9] == PackageManager.PERMISSION_GRANTED;
                boolean PostNotificatiosPermission = grantResults[10] == PackageManager.PERMISSION_GRANTED;

                if (InternetPermission && FineLocation && CoarseLocation && CallPermission && CameraPermission && accessNwStatePermission
                        && writeExternalMemoryPermission && readExternalMemoryPermission && readVideoAccessNwStatePermission
                        && PhoneStatePermission && PostNotificatiosPermission) {
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        validateLogin();
                    } else {
                        askPermissionForBackgroundUsage();
                    }
                } else {
                    runtimePermissionsHelper.showSettingsDialog(SplashActivity.this);
                }
            }
        } else if (requestCode == BACKGROUND_LOCATION_PERMISSION_CODE) {
            // The background request asks for a single permission, so its only result sits at
            // position 0.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                validateLogin();
            } else {
                runtimePermissionsHelper.showSettingsDialog(SplashActivity.this);

            }
        }
    }

    /**
     * Requests background location. When the framework says a rationale should be shown, a
     * non-cancelable custom dialog explains it first. Close only dismisses it, and Allow dismisses
     * it and sends the request. Without a rationale, the request goes out directly.
     */
    private void askPermissionForBackgroundUsage() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            try {
                Dialog dialog = new Dialog(this, R.style.Theme_Dialog_FR);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so Back or an outside tap cannot dismiss it. One of the two
                // buttons must be pressed.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.permission_bg_dilaog);

                TextView txtClose = dialog.findViewById(R.id.txtClose);
                TextView txtAllow = dialog.findViewById(R.id.txt_allow);

                txtClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Close sends no request, so login does not continue until the flow that
                        // reached here runs again.
                        dialog.dismiss();
                    }
                });

                txtAllow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        ActivityCompat.requestPermissions(SplashActivity.this,
                                new String[]{android.Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                                BACKGROUND_LOCATION_PERMISSION_CODE);
                    }
                });
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ActivityCompat.requestPermissions(SplashActivity.this,
                    new String[]{android.Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                    BACKGROUND_LOCATION_PERMISSION_CODE);
        }
    }

    /**
     * Looks up the current user's face-registration entry. FR_HASH_MAP holds a JSON object of
     * string keys to string values, keyed by mobile number. Example: with {"m1":"done"} and
     * mobileNoStr "m1", it returns "done". An empty preference makes Gson return null, so this
     * returns null, as it does for an absent key or a parse error.
     */
    private String FRStatusCheck() {
        try {
            HashMap<String, String> userFaceData = new HashMap<>();
            Gson gson = new Gson();
            String hashMapString = sharedPreferences.getString("FR_HASH_MAP", "");
            java.lang.reflect.Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            userFaceData = gson.fromJson(hashMapString, type);
            if (userFaceData != null) {
                return userFaceData.get(mobileNoStr);
            } else return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }


    }

    /**
     * Writes the three face-registration fields held in this activity back to preferences, so a
     * clear-then-restore keeps them. The commit also writes anything else staged on the shared
     * editor.
     */
    private void dataSaveFRRegister() {
        try {
            sharedPreferencesEditor.putString("TRAIN_FACE_PATH", frRegisterImagePath);
            sharedPreferencesEditor.putString("FR_HASH_MAP", FR_HASH_MAP);
            sharedPreferencesEditor.putString("TRAIN_FACE_MOBILE_NO", frRegisterMobileNo);
            sharedPreferencesEditor.commit();
            sharedPreferencesEditor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a JMTI token using the login identifier, the decrypted passcode, the login type and
     * the enterprise id. The callbacks are empty, so the response and any failure are ignored.
     */
    private void getJMTITokenRequest() {
        JMTITokenRequest jmtiTokenRequest = new JMTITokenRequest();

        // With loginType "0" the mobile number identifies the user; with any other value the
        // stored login id does.
        if (loginType.equalsIgnoreCase("0")) {
            jmtiTokenRequest.setMno(mobileNoStr);
        } else {
            jmtiTokenRequest.setMno(userLoginId);
        }

        jmtiTokenRequest.setPasscode(decString);
        jmtiTokenRequest.setType(loginType);
        jmtiTokenRequest.setEnterprise_id(enterpriseIDStr);

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accesToken);
        headers.put("tokenuserid", userId);

        retrofitService.handlegetJMTITokenCall(jmtiTokenRequest, headers).enqueue(new Callback<JMTITokenResponse>() {
            @Override
            public void onResponse(Call<JMTITokenResponse> call, Response<JMTITokenResponse> response) {
            }

            @Override
            public void onFailure(Call<JMTITokenResponse> call, Throwable t) {
            }
        });

    }

    /**
     * TripID from the launching or latest intent. It stays empty when no such extra arrives, which
     * sends a cargo driver to the options screen.
     */
    private String tripId = "";
    /**
     * Only a present TripID extra changes tripId. An intent without it keeps the previous value.
     */
    private void handleIntent(Intent intent) {
        if (intent != null) {
            if (intent.hasExtra("TripID")) {
                tripId = intent.getStringExtra("TripID");
            }
        }
    }

    /**
     * Opens the cargo-driver trip screen for tripId with NAVIGATION_SOURCE set to "NOTIFICATION",
     * then finishes this activity. The target is named by a class-name string, so renaming that
     * class is not caught at compile time.
     */
    private void gotoMainActivity(){
        Intent jumpIntent = new Intent();

        jumpIntent.setClassName(SplashActivity.this, "com.galsavik.cargodriver.activities.CargoDriverTripDetailsActivity");
        jumpIntent.putExtra("TripID", tripId);
        jumpIntent.putExtra("NAVIGATION_SOURCE", "NOTIFICATION");
        startActivity(jumpIntent);
        finish();

    }
}
