/*
 * Runs face registration and face verification through the EspritManager engine and reports the
 * outcome either to the launching screen or in a status dialog. onCreate loads the session from
 * preferences and the intent, shows an initializing spinner, registers MainActivityCallback with
 * the app-wide engine callback and requests storage permissions. The permission result writes the
 * engine config, then either fetches model files or starts the engine service, whose init callback
 * opens the camera or enables the train button. onActivityResult hands each photo to the engine
 * for training or for face lookup. The engine callbacks then record a registration with the
 * backend or compare the recognized name with the logged-in mobile number. State such as
 * FR_SCREEN, TRAIN_FACE_STATUS, mobileNumberStr, the photo files and isTrainingSuccess is shared
 * between the activity and its callback.
 */
package com.galsavik.facerecognition.activitys;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.cargodriver.activities.CargoDriverOptionsActivity;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.FRUtilitys;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.model.apptracker.UpdateAssetDriverStatusReq;
import com.galsavik.commons.utils.model.apptracker.UpdateAssetDriverStatusResp;
import com.galsavik.commons.utils.webservice.CommanApiUtils;
import com.galsavik.commons.utils.webservice.CommanRetrofitService;
import com.galsavik.facerecognition.EspritManagerCallbacks;
import com.galsavik.facerecognition.EspritService;
import com.galsavik.facerecognition.R;
import com.galsavik.facerecognition.application.EspritAppCallback;
import com.galsavik.facerecognition.dialog.SpinnerDialog;
import com.galsavik.facerecognition.utils.Config;
import com.galsavik.facerecognition.utils.Constants;
import com.galsavik.facerecognition.utils.EspritUtil;
import com.galsavik.facerecognition.utils.FileUtils;
import com.galsavik.jiohumsafar.activities.LoginActivity;
import com.torrimex.esprit.lib.EspritManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FRMainNewActivity extends AppCompatActivity {

    /**
     * Request code for a training capture. onActivityResult sends the resulting photo to
     * TrainFaceByName under the logged-in mobile number.
     */
    private static final int CAMERA_REQUEST = 105;
    /**
     * Request code for a verification capture. onActivityResult sends the resulting photo to
     * GetAllFacesFromImage.
     */
    private static final int CAMERA_REQUEST_GETALLFACES = 106;
    /**
     * Passed to Config.createConfigFile in callInitiazingEspirt, together with maxThreads (100),
     * when the engine config is written.
     */
    private final float accuracyThreshold = 0.4f;
    /**
     * Requested in onCreate with request code 200. onRequestPermissionsResult continues to engine
     * setup whatever the user grants.
     */
    private final String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private int maxThreads = 100;
    /**
     * Starts true and is set to false only by onError codes 2 and 204. Nothing sets it back, so
     * once cleared, every later training completion in this activity instance takes the failure
     * path.
     */
    private boolean isTrainingSuccess = true;
    /**
     * Logged-in mobile number. It is the name a face is trained under and the value a recognized
     * face name must match, compared case-insensitively.
     */
    private String mobileNumberStr = "";
    private SharedPreferences cargoDriverSharedPreferences;
    private Context mContext;
    private static final String sConfig = "CONFIG_PATH";
    private Button  btn_train_face;
    /**
     * Stored percentage, defaulting to 0 when absent. onInitFailed refetches the model files only
     * while it is below 99.
     */
    private int TRAIN_FACE_PERSENTGAE;
    private ProgressDialog progressDialog;
    private File mPhotoFile;
    private SharedPreferences.Editor cargoDriverSharedPreferencesEditor;
    private String APP_TRACKER_ID = "";
    private String CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN = "";
    private String CARGO_DRIVER_ADMIN_USER_ID = "";
    private String CARGO_DRIVER_CLIENT_ID = "";
    private String CARGO_DRIVER_TO_ADMIN_USERNAME = "";
    private CommanRetrofitService commanRetrofitService;
    private GifProgressDialog gifProgressDialog;
    /**
     * "true" when FRUtilitys reports the current mobile number as registered. It decides whether
     * the camera opens for verification or the train button is offered.
     */
    private String TRAIN_FACE_STATUS = "";
    private String FR_HASH_MAP = "";
    /**
     * The single status dialog. It is dismissed before a new one is built and at the start of
     * every activity result.
     */
    private Dialog dialogFR;
    /**
     * Mode from the launching intent. "3", "5" and "6" make the activity return its outcome
     * through setResult; any other value, or none, shows a status dialog instead.
     */
    private String FR_SCREEN = "";
    private String FR_TRIP_ID = "";
    private String FR_TRIP_STATUS = "";
    private String FR_NOTIFICATION_OBJ_SELECTED = "";
    /**
     * Static, so it outlives this instance. It is set from the "data" extra in onCreate and passed
     * to EspritUtil when the engine service is started.
     */
    public static boolean isFromNotification = false;
    /**
     * One-shot guard so that only the first permission result starts the service or opens the
     * camera, even if callInitiazingEspirt runs again.
     */
    private boolean serviceStatus = true;
    /**
     * One-shot guard for the verification camera. It is cleared when the camera is launched and
     * restored only if no photo file could be made.
     */
    private boolean cemraStatus = true;
    /**
     * Absolute path of the last verification photo. deleteFolderImage removes it once the engine
     * reports a result or an error.
     */
    private String path = "";
    private File mPhotoFileFR;
    /**
     * Time of the last accepted train-button tap, on the elapsedRealtime clock, used for the
     * 10-second debounce.
     */
    private long mLastClickTime = 0;
    /**
     * Kept so onDestroy can unregister the same instance that onCreate registered.
     */
    private MainActivityCallback mainActivityCallback;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onCreate(Bundle savedInstanceState) {
        // Relaxes the main thread's StrictMode policy for disk reads, since preferences and
        // model-file checks run on this thread. The returned previous policy is not restored, so
        // the relaxation stays in force.
        StrictMode.allowThreadDiskReads();
        super.onCreate(savedInstanceState);
        try {
            // Turns the screen on when the activity shows and keeps it on while it is visible, so
            // the device does not sleep during capture or engine work.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            setContentView(R.layout.fr_new_activity_main);
            mContext = this;
            // The global flag is true while this screen exists; onDestroy clears it again.
            Constants.isFromNotification=true;
            commanRetrofitService = CommanApiUtils.getRetrofitService(FRMainNewActivity.this);
            gifProgressDialog = new GifProgressDialog(this);
            // Only the exact value "openIndexingFragment" sets the static flag to true, and any
            // other value sets it to false. If the extra is missing, the static keeps whatever
            // value an earlier instance left.
            if (getIntent() != null && getIntent().hasExtra("data")) {
                String data = getIntent().getStringExtra("data");
                assert data != null;
                if (!data.isEmpty()&&data.equals("openIndexingFragment")) {
                    isFromNotification = true;
                }else {
                    isFromNotification=false;
                }
            }
            btn_train_face = findViewById(R.id.btn_train_face);
            btn_train_face.setOnClickListener(new TrainFaceByCemaraListener());
            // The button starts disabled with the "_tf" background. getIntentData,
            // callInitiazingEspirt or onInitComplete enables it when training is needed.
            btn_train_face.setEnabled(false);
            btn_train_face.setBackground(getDrawable(R.drawable.fr_rounded_corner_5dp_primary_bg_tf));
            // Preferences are loaded first because getIntentData decides button visibility from
            // the TRAIN_FACE_STATUS read here.
            getSharedPrefrenceMethod();
            getIntentData();
            progressView();
            // The engine reports to the app-wide EspritAppCallback, and registering this
            // activity's callback with it routes init, training, lookup and error events to
            // MainActivityCallback.
            EspritManager.getInstance().SetCallBack(EspritAppCallback.getInstance());
            mainActivityCallback = new MainActivityCallback(this);
            EspritAppCallback.getInstance().registerCallback(mainActivityCallback);
            // Both branches make the same request with code 200, and its result is what triggers
            // engine initialization.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                requestPermissions(perms, 200);
            } else {
                requestPermissions(perms, 200);
            }
            ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            mActivityManager.getMemoryInfo(memoryInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an analytics event, then posts the non-cancellable "FR Initializing..." spinner to the
     * main looper. It stays up until onInitComplete or onInitFailed cancels it. If the spinner
     * throws, a plain ProgressDialog with the same message is shown in its place.
     */
    private void progressView() {
        try {
            CustomGoogleAnalyticsHelper.sendEvent(FRMainNewActivity.this, "FR Regstration", "FR Regstration", "FR Regstration");
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    SpinnerDialog.GetInstance(mContext).setMessage("FR Initializing...");
                    SpinnerDialog.GetInstance(mContext).setCanceledOnTouchOutside(false);
                    SpinnerDialog.GetInstance(mContext).setCancelable(false);
                    // Showing a dialog on a finishing activity can throw, so the spinner is
                    // skipped in that case.
                    if (!((Activity) mContext).isFinishing()) {
                        try {
                            SpinnerDialog.GetInstance(mContext).show();
                        } catch (Exception e) {
                            setProgressBarDialog(true, "FR Initializing...");
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            setProgressBarDialog(false, "");
            e.printStackTrace();
        }
    }

    /**
     * Reads mode, trip status and the selected notification object from the intent, then sets the
     * train button. Mode "6" always shows it enabled. Every other mode, or none, shows it enabled
     * only when TRAIN_FACE_STATUS is not "true" and hides it otherwise. For example, mode "5" with
     * status "true" gives GONE, and no mode with status "false" gives a visible, enabled button.
     */
    private void getIntentData() {
        try {
            Intent intent = getIntent();
            if (intent != null) {
                FR_SCREEN = intent.getStringExtra(Constants.FR_SCREEN);
                FR_TRIP_STATUS = intent.getStringExtra(Constants.FR_TRIP_STATUS);
                FR_NOTIFICATION_OBJ_SELECTED = intent.getStringExtra(Constants.FR_NOTIFICATION_OBJ_SELECTED);
                if (FR_SCREEN != null && !FR_SCREEN.isEmpty() && (FR_SCREEN.equalsIgnoreCase("3") || FR_SCREEN.equalsIgnoreCase("5") || FR_SCREEN.equalsIgnoreCase("6"))) {
                    if (FR_SCREEN.equalsIgnoreCase("6")) {
                        btn_train_face.setVisibility(View.VISIBLE);
                        btn_train_face.setBackground(getDrawable(R.drawable.fr_rounded_corner_5dp_primary_bg));
                        btn_train_face.setEnabled(true);
                    } else {
                        if (TRAIN_FACE_STATUS != null && !TRAIN_FACE_STATUS.isEmpty() && TRAIN_FACE_STATUS.equalsIgnoreCase("true")) {
                            btn_train_face.setVisibility(View.GONE);
                        } else {
                            btn_train_face.setVisibility(View.VISIBLE);
                            btn_train_face.setBackground(getDrawable(R.drawable.fr_rounded_corner_5dp_primary_bg));
                            btn_train_face.setEnabled(true);
                        }
                    }
                } else {
                    if (TRAIN_FACE_STATUS != null && !TRAIN_FACE_STATUS.isEmpty() && TRAIN_FACE_STATUS.equalsIgnoreCase("true")) {
                        btn_train_face.setVisibility(View.GONE);
                    } else {
                        btn_train_face.setVisibility(View.VISIBLE);
                        btn_train_face.setBackground(getDrawable(R.drawable.fr_rounded_corner_5dp_primary_bg));
                        btn_train_face.setEnabled(true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Request code 200 proceeds to engine setup whether or not the permissions were granted. Other
     * codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 200:
                try {
                    callInitiazingEspirt();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Writes the engine config, using a base path under the app's external files directory, the
     * 0.4 threshold and 100 threads. If the model files are missing, it only starts their download
     * and unzip. Otherwise, and only once, it starts the engine service when it is not running, so
     * onInitComplete continues the flow. When the service is already running, it acts directly: a
     * registered user gets the training camera in mode "6" or the verification camera otherwise,
     * and an unregistered user gets the enabled train button.
     */
    private void callInitiazingEspirt() {
        try {
            String espritBasePath = mContext.getExternalFilesDir(null) + "/torrimex/esprit";
            Config.GetInstance(mContext).createConfigFile(accuracyThreshold, espritBasePath, maxThreads);
            if (!FileUtils.GetInstance().isTorrimexModelFilesAvailable(mContext)) {
                try {
                    Config.GetInstance(mContext).downloadAndUnzipModelFiles();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                if (serviceStatus) {
                    serviceStatus = false;
                    if (!EspritUtil.isMyServiceRunning(EspritService.class,FRMainNewActivity.this)) {
                        EspritUtil.GetInstance(mContext,isFromNotification).startEspritService();
                    } else {
                        if (TRAIN_FACE_STATUS != null && !TRAIN_FACE_STATUS.isEmpty() && TRAIN_FACE_STATUS.equalsIgnoreCase("true")) {
                            if (FR_SCREEN != null && !FR_SCREEN.isEmpty() && FR_SCREEN.equalsIgnoreCase("6")) {
                                TrainFaceByCemaraMethod();
                            } else {
                                GetAllFaceByCemara();
                            }
                        } else {
                            btn_train_face.setEnabled(true);
                            btn_train_face.setBackground(getDrawable(R.drawable.fr_rounded_corner_5dp_primary_bg));
                            btn_train_face.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * true builds a new ProgressDialog and replaces the stored reference. false dismisses only the
     * most recently built one and ignores the message.
     */
    private void setProgressBarDialog(boolean status, String message) {
        try {
            if (status) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(message);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.show();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Handles train-button taps. It writes the capture to a fresh cache file that is shared
     * through the app's FileProvider authority, and it pins the intent to the system camera found
     * by chooseDefaultCam. The photo comes back through onActivityResult with CAMERA_REQUEST.
     */
    public class TrainFaceByCemaraListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            try {
                // Ignore repeated taps within 10 seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 10000) {
                    CustomToast.showShortToastMessage(mContext, "Disabled for few seconds");
                    return;
                }
                // The timestamp is taken before launching, so even a failed launch starts a new
                // 10-second window.
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The file name is the current epoch time in milliseconds plus ".jpg", for example
                // "12345.jpg", so successive captures do not overwrite each other.
                mPhotoFile = getPhotoFileUri(System.currentTimeMillis() + ".jpg");
                Uri providerFile = FileProvider.getUriForFile(FRMainNewActivity.this, "com.galsavik.jiohumsafar.provider", mPhotoFile);
                // When chooseDefaultCam finds nothing it returns null, and setPackage(null)
                // removes the restriction, so any camera app may handle the capture.
                intent.setPackage(chooseDefaultCam());
                intent.putExtra(MediaStore.EXTRA_OUTPUT, providerFile);
                // These extras ask for the front camera. They are not part of the standard capture
                // action, so a camera app may ignore them.
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                // If no app can handle the intent, nothing is launched and the user gets no
                // feedback.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(intent, CAMERA_REQUEST);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Deletes the single file at path, which is the last verification photo, after the engine has
     * reported on it. Training photos in mPhotoFile are not removed here.
     */
    private void deleteFolderImage() {
        try {
            File fileFR=new File(path);
            fileFR.delete();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Caller modes "3", "5" and "6" return a failure result through FRFailureCase. Any other mode
     * shows dialog type "4", whose button leads to the login screen.
     */
    private void FRFailureFirstCase() {
        if (FR_SCREEN != null && !FR_SCREEN.isEmpty() && (FR_SCREEN.equalsIgnoreCase("3") || FR_SCREEN.equalsIgnoreCase("5") || FR_SCREEN.equalsIgnoreCase("6"))) {
            FRFailureCase();
        } else {
            showFRStatusDialog("4", "");
        }
    }


    /**
     * In caller modes it returns RESULT_OK carrying Constants.FR_FAILD as the face status and
     * "Face Scan Failed" in the mobile-number extra, then finishes. The caller must read the
     * status extra, because the result code is OK even on failure. Other modes show the status
     * dialog for FR_FAILD.
     */
    private void FRFailureCase() {
        try {
            if (FR_SCREEN != null && !FR_SCREEN.isEmpty() && (FR_SCREEN.equalsIgnoreCase("3") || FR_SCREEN.equalsIgnoreCase("5") || FR_SCREEN.equalsIgnoreCase("6"))) {
                Intent intent = new Intent();
                intent.putExtra(Constants.TRAIN_FACE_MOBILE_NO, "Face Scan Failed");
                intent.putExtra(Constants.FR_SCREEN, FR_SCREEN);
                intent.putExtra(Constants.FR_TRIP_STATUS, FR_TRIP_STATUS);
                intent.putExtra(Constants.FR_FACE_STATUS, Constants.FR_FAILD);
                intent.putExtra(Constants.FR_NOTIFICATION_OBJ_SELECTED, FR_NOTIFICATION_OBJ_SELECTED);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                showFRStatusDialog(Constants.FR_FAILD, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the capture app for a verification photo, at most once while cemraStatus stays false.
     * Unlike the training capture, it does not pin the camera package. The result returns through
     * onActivityResult with CAMERA_REQUEST_GETALLFACES.
     */
    private void GetAllFaceByCemara() {
        try {
            if (cemraStatus) {
                cemraStatus = false;
                mPhotoFileFR = getPhotoFileUri(System.currentTimeMillis() + ".jpg");
                if (mPhotoFileFR != null) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(FRMainNewActivity.this, "com.galsavik.jiohumsafar.provider", mPhotoFileFR));
                    cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                    cameraIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                    if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(cameraIntent, CAMERA_REQUEST_GETALLFACES);
                    }
                } else {
                    cemraStatus = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-enables the train button with its active background after a failed registration, so the
     * user can try again.
     */
    private void failureCaseHide() {
        btn_train_face.setEnabled(true);
        btn_train_face.setBackground(getDrawable(R.drawable.fr_rounded_corner_5dp_primary_bg));
    }

    /**
     * Disables the button with the "_tf" background after a successful registration, so it cannot
     * be tapped again.
     */
    private void sucessCaseHide() {
        btn_train_face.setEnabled(false);
        btn_train_face.setBackground(getDrawable(R.drawable.fr_rounded_corner_5dp_primary_bg_tf));
    }

    /**
     * Reloads the session from the app's private preferences file: mobile number, stored
     * registration map, progress percentage, tracker and admin ids, client id and access token.
     * TRAIN_FACE_STATUS is then derived by FRUtilitys for the mobile number. It runs in onCreate
     * and again in onInitComplete, so registrations saved in between are picked up.
     */
    private void getSharedPrefrenceMethod() {
        try {
            cargoDriverSharedPreferences = getSharedPreferences("JIO_HUMSAFAR_PREFS", MODE_PRIVATE);
            mobileNumberStr = cargoDriverSharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
            FR_HASH_MAP = cargoDriverSharedPreferences.getString("FR_HASH_MAP", "");
            TRAIN_FACE_PERSENTGAE = cargoDriverSharedPreferences.getInt(Constants.TRAIN_FACE_PERSENTGAE, 0);
            APP_TRACKER_ID = cargoDriverSharedPreferences.getString("APP_TRACKER_ID", "");
            CARGO_DRIVER_ADMIN_USER_ID = cargoDriverSharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
            CARGO_DRIVER_TO_ADMIN_USERNAME = cargoDriverSharedPreferences.getString("CARGO_DRIVER_TO_ADMIN_USERNAME", "");
            CARGO_DRIVER_CLIENT_ID = cargoDriverSharedPreferences.getString("CARGO_DRIVER_CLIENT_ID", "");
            CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN = cargoDriverSharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
            TRAIN_FACE_STATUS = FRUtilitys.FRStatusCheck(FRMainNewActivity.this, mobileNumberStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setVersions() {
        try {
            getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Unregisters the callback first, so engine events stop reaching this finished activity. It
     * then stops the engine service and clears the global notification flag. Any exception is
     * swallowed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            EspritAppCallback.getInstance().unregisterCallback(mainActivityCallback);
            EspritUtil.GetInstance(this,false).stopEspritService();
            Constants.isFromNotification=false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Receives engine events, which may arrive off the main thread. Every handler that touches
     * views or dialogs posts its work with runOnUiThread.
     */
    public class MainActivityCallback extends EspritManagerCallbacks {
        public Context mainActivityContext;

        /**
         * Only the enclosing activity creates this callback, in onCreate, so the context it holds
         * is that activity.
         */
        private MainActivityCallback(Context context) {
            mainActivityContext = context;
        }

        /**
         * Rereads preferences, because registration may have changed, and then chooses the next
         * step. Mode "6" always opens the training camera, whatever the status. Any other mode
         * opens the verification camera when registered and shows the enabled train button when
         * not. For example, no mode and status "true" opens the verification camera at once.
         * Afterwards the spinner and the fallback dialog are dismissed.
         */
        @Override
        public void onInitComplete() {
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getSharedPrefrenceMethod();
                        if (FR_SCREEN != null && !FR_SCREEN.isEmpty() && (FR_SCREEN.equalsIgnoreCase("3") || FR_SCREEN.equalsIgnoreCase("5") || FR_SCREEN.equalsIgnoreCase("6"))) {
                            if (FR_SCREEN.equalsIgnoreCase("6")) {
                                TrainFaceByCemaraMethod();
                            } else {
                                if (TRAIN_FACE_STATUS != null && !TRAIN_FACE_STATUS.isEmpty() && TRAIN_FACE_STATUS.equalsIgnoreCase("true")) {
                                    GetAllFaceByCemara();
                                } else {
                                    btn_train_face.setEnabled(true);
                                    btn_train_face.setBackground(getDrawable(R.drawable.fr_rounded_corner_5dp_primary_bg));
                                    btn_train_face.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            if (TRAIN_FACE_STATUS != null && !TRAIN_FACE_STATUS.isEmpty() && TRAIN_FACE_STATUS.equalsIgnoreCase("true")) {
                                GetAllFaceByCemara();
                            } else {
                                btn_train_face.setEnabled(true);
                                btn_train_face.setBackground(getDrawable(R.drawable.fr_rounded_corner_5dp_primary_bg));
                                btn_train_face.setVisibility(View.VISIBLE);
                            }
                        }
                        SpinnerDialog.GetInstance(mainActivityContext).cancel();
                        setProgressBarDialog(false, "");
                        setVersions();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Reports the failure with a toast and the spinner message. If the stored percentage is
         * below 99, it deletes the downloaded zip and restarts the download and unzip. A second
         * posted runnable then cancels the spinner. Because both are queued on the main thread in
         * this order, the retry has been started before the spinner goes.
         */
        @Override
        public void onInitFailed() {
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            CustomToast.showShortToastMessage(mainActivityContext, "FR failed to initialise");
                            SpinnerDialog.GetInstance(mainActivityContext).setMessage("FR failed to initialise");
                            setProgressBarDialog(false, "FR failed to initialise");
                            if (TRAIN_FACE_PERSENTGAE < 99) {
                                // The zip sits at the root of the app's external files directory
                                // and is deleted before Config restarts the download.
                                File file = new File(mContext.getExternalFilesDir(null) + "/torrimex.zip");
                                file.delete();
                                Config.GetInstance(mContext).downloadAndUnzipModelFiles();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SpinnerDialog.GetInstance(mainActivityContext).cancel();
                        setProgressBarDialog(false, "");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * On success with a non-empty photo path, it records the registration with the backend
         * through UpdateAssetDriverStatusAppTrackerApi. A null or empty path, or an earlier
         * training error, routes through FRFailureFirstCase with a toast and a re-enabled button.
         * In every branch the spinner and fallback dialog are dismissed. The path parameter hides
         * the activity's path field inside this method.
         */
        @Override
        public void onTrainingByImageComplete(String path) {
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The false value comes from onError codes 2 and 204. It applies only if
                        // onError's posted runnable ran before this one.
                        if (isTrainingSuccess) {
                            if (path != null && !path.isEmpty()) {
                                UpdateAssetDriverStatusAppTrackerApi(path);
                            } else {
                                FRFailureFirstCase();
                                CustomToast.showShortToastMessage(mainActivityContext, "Face Registration failed");
                                failureCaseHide();
                            }
                        } else {
                            FRFailureFirstCase();
                            failureCaseHide();
                            CustomToast.showShortToastMessage(mainActivityContext, "Face Registration failed");
                        }
                        SpinnerDialog.GetInstance(FRMainNewActivity.this).cancel();
                        setProgressBarDialog(false, "");
                    }
                });
            } catch (Exception e) {
                FRFailureFirstCase();
                e.printStackTrace();
            }
        }

        /**
         * Deletes the verification photo and dismisses the spinners first. A null result, or the
         * literal text "null", counts as failure. Otherwise it reads the "name" of each object in
         * the JSON array and stops the engine service. In caller modes it returns success or
         * failure according to whether the name equals the mobile number; in other modes it shows
         * the matching dialog.
         */
        @Override
        public void onGetAllFaceFromImage(final String key, String data) {
            try {
                deleteFolderImage();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SpinnerDialog.GetInstance(FRMainNewActivity.this).cancel();
                        setProgressBarDialog(false, "");
                    }
                });
                final HashMap<String, String> dataMapp = new HashMap<>();
                dataMapp.clear();
                // The engine can report "no result" either as a Java null or as the text "null",
                // and both take the failure path.
                if (data == null || (data != null && data.equals("null"))) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                FRFailureCase();
                                SpinnerDialog.GetInstance(FRMainNewActivity.this).cancel();
                                setProgressBarDialog(false, "");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    return;
                }
                String faceName = null;
                try {
                    // Every put uses the same key, so the map never holds more than one entry and
                    // the last name wins. For [{"name":"A"},{"name":"B"}] the result is "B". For
                    // "[]" faceName stays null, and the check below then routes to FRFailureCase.
                    final JSONArray jsonArray = new JSONArray(data);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        faceName = jsonArray.getJSONObject(i).optString("name");
                        dataMapp.put(key, faceName);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This put runs even when parsing threw. faceName is then null, or the last name read
                // before the exception.
                dataMapp.put(key, faceName);
                final String finalName = faceName;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (dataMapp.size() > 0) {
                                // The engine service is stopped before the result is reported, so
                                // a new scan needs the service started again.
                                EspritUtil.GetInstance(FRMainNewActivity.this,false).stopEspritService();
                                if (finalName != null && !finalName.isEmpty()) {
                                    // The mode is reread from the launching intent at this point,
                                    // replacing any value held in the field.
                                    Intent intent = getIntent();
                                    if (intent != null) {
                                        FR_SCREEN = intent.getStringExtra(Constants.FR_SCREEN);
                                    }
                                    // Caller modes return the outcome to the caller. All other
                                    // modes, or none, show it in a dialog.
                                    if (!(FR_SCREEN != null && !FR_SCREEN.isEmpty() && (FR_SCREEN.equalsIgnoreCase("3") || FR_SCREEN.equalsIgnoreCase("5") || FR_SCREEN.equalsIgnoreCase("6")))) {
                                        // Faces are trained under mobileNumberStr in
                                        // onActivityResult. A match therefore means the recognized
                                        // face was registered by this logged-in user.
                                        if (finalName.equalsIgnoreCase(mobileNumberStr)) {
                                            showFRStatusDialog(Constants.FR_SUCCESS, finalName);
                                        } else {
                                            showFRStatusDialog(Constants.FR_FAILD, finalName);
                                        }
                                    } else {
                                        // The result carries the recognized name in the
                                        // mobile-number extra and FR_SUCCESS or FR_FAILD as the
                                        // face status, with RESULT_OK in both cases.
                                        Intent intent1 = new Intent();
                                        String FR_STATUS = "";
                                        if (finalName.equalsIgnoreCase(mobileNumberStr)) {
                                            FR_STATUS = Constants.FR_SUCCESS;
                                        } else {
                                            FR_STATUS = Constants.FR_FAILD;
                                        }
                                        intent1.putExtra(Constants.TRAIN_FACE_MOBILE_NO, finalName);
                                        intent1.putExtra(Constants.FR_SCREEN, FR_SCREEN);
                                        intent1.putExtra(Constants.FR_TRIP_STATUS, FR_TRIP_STATUS);
                                        intent1.putExtra(Constants.FR_FACE_STATUS, FR_STATUS);
                                        intent1.putExtra(Constants.FR_NOTIFICATION_OBJ_SELECTED, FR_NOTIFICATION_OBJ_SELECTED);
                                        setResult(RESULT_OK, intent1);
                                        finish();
                                    }
                                } else {
                                    FRFailureCase();
                                }
                            } else {
                                FRFailureCase();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            FRFailureCase();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Deletes the verification photo for every error. Codes 2 and 204 show the message and
         * mark training as failed, but they leave the spinner up for the training completion to
         * dismiss. Any other code shows the message and dismisses the spinner and fallback dialog.
         */
        @Override
        public void onError(final String source, final int code, final String message) {
            try {
                deleteFolderImage();
                if (code == 2) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(FRMainNewActivity.this, "Error : " + message, Toast.LENGTH_SHORT).show();
                            isTrainingSuccess = false;
                        }
                    });
                } else if (code == 204) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(FRMainNewActivity.this, "Error : " + message, Toast.LENGTH_SHORT).show();
                            isTrainingSuccess = false;
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(FRMainNewActivity.this, "Error : " + message, Toast.LENGTH_SHORT).show();
                            SpinnerDialog.GetInstance(FRMainNewActivity.this).cancel();
                            setProgressBarDialog(false, "");
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same capture as the train-button listener, but without the 10-second debounce. It is called
     * automatically in mode "6" once the engine is ready.
     */
    public void TrainFaceByCemaraMethod() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            mPhotoFile = getPhotoFileUri(System.currentTimeMillis() + ".jpg");
            Uri providerFile = FileProvider.getUriForFile(FRMainNewActivity.this, "com.galsavik.jiohumsafar.provider", mPhotoFile);
            intent.setPackage(chooseDefaultCam());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, providerFile);
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, CAMERA_REQUEST);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a File, not a Uri, inside a "camera" folder in the external cache, creating the
     * folder if needed. The file itself is written later by the camera app through the
     * FileProvider URI.
     */
    public File getPhotoFileUri(String fileName) {
        File mediaStorageDir = new File(getExternalCacheDir(), "camera");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        return new File(mediaStorageDir.getPath() + File.separator + fileName);
    }

    // Returns the package of the preinstalled system app labelled "Camera", or null
    private String chooseDefaultCam() {
        List<ApplicationInfo> packages;
        PackageManager pm;
        pm = getPackageManager();
        String camPkg = null;
        // MATCH_UNINSTALLED_PACKAGES also lists packages that were removed but kept their data, so
        // such a package can be chosen even though it cannot handle the intent.
        packages = pm.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                ApplicationInfo packageInfo = packages.get(i);
                // Only system apps are considered. The first one whose label is "Camera" wins.
                // Labels follow the device locale, so on other languages nothing may match.
                if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                    String tmpLabel = packageInfo.loadLabel(getPackageManager()).toString();
                    if (tmpLabel.equalsIgnoreCase("Camera")) {
                        camPkg = packageInfo.packageName;
                        return camPkg;
                    }
                }
            }
        }
        return camPkg;
    }

    /**
     * Any open status dialog is dismissed first. A verification photo with RESULT_OK starts
     * GetAllFacesFromImage, while a cancel or a missing file fails through FRFailureCase. A
     * training photo with RESULT_OK starts TrainFaceByName under the mobile number, while anything
     * else goes through FRValidateCase. Other request codes do nothing beyond the dismissal.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (dialogFR != null) {
                dialogFR.dismiss();
            }
            if (requestCode == CAMERA_REQUEST_GETALLFACES) {
                if (requestCode == CAMERA_REQUEST_GETALLFACES && resultCode == RESULT_OK) {
                    if (mPhotoFileFR != null) {
                        path = mPhotoFileFR.getAbsolutePath();
                        if (path != null && !path.isEmpty()) {
                            SpinnerDialog.GetInstance(FRMainNewActivity.this).setMessage(getString(R.string.get_face_progress));
                            SpinnerDialog.GetInstance(FRMainNewActivity.this).setCanceledOnTouchOutside(false);
                            SpinnerDialog.GetInstance(FRMainNewActivity.this).setCancelable(false);
                            // When the activity is finishing, the engine call is skipped as well,
                            // so no result callback follows for this photo.
                            if (!isFinishing()) {
                                try {
                                    SpinnerDialog.GetInstance(FRMainNewActivity.this).show();
                                } catch (Exception e) {
                                    setProgressBarDialog(true, getString(R.string.get_face_progress));
                                    e.printStackTrace();
                                }
                                // The engine call sits after the try/catch, so it still runs when
                                // showing the spinner failed and the fallback dialog was used.
                                EspritManager.getInstance().GetAllFacesFromImage(path);
                            }
                        } else {
                            FRFailureCase();
                        }
                    } else {
                        FRFailureCase();
                    }
                } else {
                    FRFailureCase();
                }
            } else if (requestCode == CAMERA_REQUEST) {
                if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
                    try {
                        if (mPhotoFile != null) {
                            final String imagePath = mPhotoFile.getAbsolutePath();
                            if (imagePath != null && !imagePath.isEmpty()) {
                                SpinnerDialog.GetInstance(FRMainNewActivity.this).setMessage(getString(R.string.face_train_progress));
                                SpinnerDialog.GetInstance(FRMainNewActivity.this).setCanceledOnTouchOutside(false);
                                SpinnerDialog.GetInstance(FRMainNewActivity.this).setCancelable(false);
                                if (!isFinishing()) {
                                    try {
                                        SpinnerDialog.GetInstance(FRMainNewActivity.this).show();
                                    } catch (WindowManager.BadTokenException e) {
                                        setProgressBarDialog(true, getString(R.string.face_train_progress));
                                        e.printStackTrace();
                                    } catch (IllegalStateException e) {
                                        setProgressBarDialog(true, getString(R.string.face_train_progress));
                                        e.printStackTrace();
                                    }
                                    EspritManager.getInstance().TrainFaceByName(imagePath, mobileNumberStr);
                                }
                            } else {
                                FRValidateCase();
                            }
                        } else {
                            FRValidateCase();
                        }
                    } catch (Exception e) {
                        FRValidateCase();
                    }
                } else {
                    FRValidateCase();
                }
            }
        } catch (Exception e) {
            FRFailureCase();
            e.printStackTrace();
        }
    }


    /**
     * Caller modes return a failure result through FRFailureCase. Any other mode goes through
     * FRFailureFirstCase, which, because the mode is not a caller mode, shows dialog type "4".
     */
    private void FRValidateCase() {
        if (FR_SCREEN != null && !FR_SCREEN.isEmpty() && (FR_SCREEN.equalsIgnoreCase("3") || FR_SCREEN.equalsIgnoreCase("5") || FR_SCREEN.equalsIgnoreCase("6"))) {
            FRFailureCase();
        } else {
            FRFailureFirstCase();
        }
    }

    /**
     * Parses the FR_HASH_MAP preference as a JSON string-to-string map and returns the entry for
     * mobileNumberStr. It returns null when the entry is missing or the JSON cannot be parsed.
     */
    private String FRStatusCheck() {
        String statusFR = null;
        try {
            String json = cargoDriverSharedPreferences.getString("FR_HASH_MAP", "");
            Gson gson = new Gson();
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            HashMap<String, String> map = gson.fromJson(json, type);
            if (map != null) {
                statusFR = map.get(mobileNumberStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusFR;
    }


    /**
     * Shows one non-cancellable dialog at a time. Types "1", "2" and "4" set the title, message,
     * icon and button text, and any other value keeps the layout defaults. The close button opens
     * the options screen for "1", relaunches this activity for a new scan for "2" and opens login
     * for "4"; "1" and "4" also finish, while "2" leaves this activity running underneath. For
     * other values it only dismisses. What the FR_SUCCESS and FR_FAILD constants show depends on
     * their values.
     */
    public void showFRStatusDialog(final String FR_SUCESS_MSG, final String finalName) {
        try {
            if (dialogFR != null) {
                dialogFR.dismiss();
            }
            dialogFR = new Dialog(this, R.style.Theme_Dialog_FR);
            dialogFR.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogFR.setCancelable(false);
            dialogFR.setContentView(R.layout.fr_status_dilaog);
            TextView tx_title = dialogFR.findViewById(R.id.tx_title);
            TextView tx_message = dialogFR.findViewById(R.id.tx_message);
            TextView txt_close = dialogFR.findViewById(R.id.txtClose);
            TextView txt_skip = dialogFR.findViewById(R.id.txt_skip);
            ImageView iv_fr_status = dialogFR.findViewById(R.id.iv_fr_status);
            // The skip view is hidden by default. Type "2" sets it to INVISIBLE, which still hides
            // it but keeps its space.
            txt_skip.setVisibility(View.GONE);
            if (FR_SUCESS_MSG != null && !FR_SUCESS_MSG.isEmpty()) {
                if (FR_SUCESS_MSG.equalsIgnoreCase("1")) {
                    tx_title.setText("Success! You're Verified");
                    tx_message.setText("Facial recognition successful. You are now authenticated.");
                    iv_fr_status.setImageResource(R.drawable.baseline_check_circle_outline_24);
                    txt_close.setText("Proceed");
                } else if (FR_SUCESS_MSG.equalsIgnoreCase("2")) {
                    tx_title.setText("Scan Failed, Please Retry");
                    tx_message.setText("Unable to verify. Please retry the facial scan.");
                    txt_close.setText("Retry Scan");
                    txt_skip.setText("Skip");
                    txt_skip.setVisibility(View.INVISIBLE);
                    iv_fr_status.setImageResource(R.drawable.cancel_fr);
                } else if (FR_SUCESS_MSG.equalsIgnoreCase("4")) {
                    tx_title.setText("Scan Failed, Please Retry");
                    tx_message.setText("Unable to verify. Please retry the facial scan.");
                    txt_close.setText("Login");
                    iv_fr_status.setImageResource(R.drawable.cancel_fr);
                }
            }
            txt_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogFR.dismiss();
                    if (FR_SUCESS_MSG.equalsIgnoreCase("1")) {
                        Intent intent = new Intent(FRMainNewActivity.this, CargoDriverOptionsActivity.class);
                        intent.putExtra("activityScreen", "LOGIN_FR_SETUP");
                        intent.putExtra(Constants.TRAIN_FACE_MOBILE_NO, finalName);
                        intent.putExtra(Constants.FR_SCREEN, FR_SCREEN);
                        intent.putExtra(Constants.FR_TRIP_STATUS, FR_TRIP_STATUS);
                        intent.putExtra(Constants.FR_FACE_STATUS, FR_SUCESS_MSG);
                        intent.putExtra(Constants.FR_NOTIFICATION_OBJ_SELECTED, FR_NOTIFICATION_OBJ_SELECTED);
                        startActivity(intent);
                        finish();
                    } else if (FR_SUCESS_MSG.equalsIgnoreCase("2")) {
                        // The relaunch carries mode, trip status and the notification object, so
                        // the new instance repeats the same flow.
                        Intent intent = new Intent(FRMainNewActivity.this, FRMainNewActivity.class);
                        intent.putExtra("FR_SCREEN", FR_SCREEN);
                        intent.putExtra("FR_TRIP_STATUS", FR_TRIP_STATUS);
                        intent.putExtra(Constants.FR_NOTIFICATION_OBJ_SELECTED, FR_NOTIFICATION_OBJ_SELECTED);
                        startActivity(intent);
                    } else if (FR_SUCESS_MSG.equalsIgnoreCase("4")) {
                        Intent intent = new Intent(FRMainNewActivity.this, LoginActivity.class);
                        intent.putExtra(Constants.FR_SCREEN, FR_SCREEN);
                        startActivity(intent);
                        finish();
                    }
                }
            });
            // The skip action does something only for type "2", where it opens the options screen
            // as on success and passes the type as the face status.
            txt_skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogFR.dismiss();
                    if (FR_SUCESS_MSG.equalsIgnoreCase("2")) {
                        Intent intent = new Intent(FRMainNewActivity.this, CargoDriverOptionsActivity.class);
                        intent.putExtra("activityScreen", "LOGIN_FR_SETUP");
                        intent.putExtra(Constants.TRAIN_FACE_MOBILE_NO, finalName);
                        intent.putExtra(Constants.FR_SCREEN, FR_SCREEN);
                        intent.putExtra(Constants.FR_TRIP_STATUS, FR_TRIP_STATUS);
                        intent.putExtra(Constants.FR_FACE_STATUS, FR_SUCESS_MSG);
                        intent.putExtra(Constants.FR_NOTIFICATION_OBJ_SELECTED, FR_NOTIFICATION_OBJ_SELECTED);
                        startActivity(intent);
                        finish();
                    }
                }
            });
            if (dialogFR != null) {
                dialogFR.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the GIF progress dialog and sends the backend request asynchronously. The request
     * carries the tracker, login, admin and client ids, the mobile number, onboard status 0 and FR
     * status 1, with bearer-token and user-id headers. Only a body status of 200 saves the local
     * registration. navigateNext runs after every response, failure or exception, so the activity
     * always ends.
     */
    private void UpdateAssetDriverStatusAppTrackerApi(final String path) {
        try {
            showProgressDialog();
            UpdateAssetDriverStatusReq request = new UpdateAssetDriverStatusReq();
            request.setAppTrackerId(APP_TRACKER_ID);
            request.setLoginid(CARGO_DRIVER_ADMIN_USER_ID);
            assert mobileNumberStr != null;
            request.setMobileNumber(mobileNumberStr);
            request.setOnboardSTS(0);
            request.setAdminid(CARGO_DRIVER_TO_ADMIN_USERNAME);
            request.setClientId(CARGO_DRIVER_CLIENT_ID);
            request.setFrsts(1);
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/json");
            headerMap.put("Authorization", "Bearer " + CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN);
            headerMap.put("tokenuserid", CARGO_DRIVER_ADMIN_USER_ID);
            commanRetrofitService.handleUpdateDriverStatusAppTrackerApi(request, headerMap).enqueue(new Callback<UpdateAssetDriverStatusResp>() {
                @Override
                public void onResponse(Call<UpdateAssetDriverStatusResp> call, Response<UpdateAssetDriverStatusResp> response) {
                    try {
                        dismissProgressDialog();
                        UpdateAssetDriverStatusResp updateAssetDriverStatusResp = response.body();
                        // response.body() is null for non-2xx HTTP responses, so those skip the
                        // save but still navigate.
                        if (updateAssetDriverStatusResp != null && updateAssetDriverStatusResp.getStatus() == 200) {
                            String jsonStrings = "";
                            try {
                                FR_HASH_MAP = cargoDriverSharedPreferences.getString("FR_HASH_MAP", "");
                                Gson gson = new Gson();
                                Type type = new TypeToken<HashMap<String, String>>() {
                                }.getType();
                                HashMap<String, String> map = gson.fromJson(FR_HASH_MAP, type);
                                Map<String, String> dataHashMap = new HashMap<>();
                                if (map != null) {
                                    Set<String> keys = map.keySet();
                                    // Every stored mobile number is reset to "false" and the
                                    // current one is set to "true". For example,
                                    // {"111":"true","222":"false"} with current user "222" becomes
                                    // {"111":"false","222":"true"}.
                                    for (String key : keys) {
                                        String value = map.get(key);
                                        dataHashMap.put(key, "false");
                                    }
                                }
                                dataHashMap.put(mobileNumberStr, "true");
                                jsonStrings = gson.toJson(dataHashMap);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            cargoDriverSharedPreferencesEditor = cargoDriverSharedPreferences.edit();
                            cargoDriverSharedPreferencesEditor.putString(Constants.TRAIN_FACE_PATH, path);
                            cargoDriverSharedPreferencesEditor.putString("FR_HASH_MAP", jsonStrings);
                            cargoDriverSharedPreferencesEditor.putString(Constants.TRAIN_FACE_MOBILE_NO, mobileNumberStr);
                            // commit writes synchronously. apply then queues the same, already
                            // saved values again in the background.
                            cargoDriverSharedPreferencesEditor.commit();
                            cargoDriverSharedPreferencesEditor.apply();
                            if (FR_SCREEN != null && !FR_SCREEN.isEmpty() && FR_SCREEN.equalsIgnoreCase("6")) {
                                CustomToast.showShortToastMessage(FRMainNewActivity.this, "Face Update Success");
                            } else {
                                CustomToast.showShortToastMessage(FRMainNewActivity.this, "Face Registration Success");
                            }
                            sucessCaseHide();
                        }
                        navigateNext();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<UpdateAssetDriverStatusResp> call, Throwable t) {
                    dismissProgressDialog();
                    navigateNext();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(FRMainNewActivity.this, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
            navigateNext();
            e.printStackTrace();
        }
    }

    /**
     * Rereads the registration status so that the save made in onResponse is reflected. Caller
     * modes return FR_SUCCESS when the status is now "true" and FR_FAILD otherwise. All other
     * modes return FR_FAILD regardless. Every path sets RESULT_OK with an empty mobile-number
     * extra and finishes.
     */
    private void navigateNext() {
        try {
            TRAIN_FACE_STATUS = FRUtilitys.FRStatusCheck(FRMainNewActivity.this, mobileNumberStr);
            if (FR_SCREEN != null && !FR_SCREEN.isEmpty() && (FR_SCREEN.equalsIgnoreCase("3") || FR_SCREEN.equalsIgnoreCase("5") || FR_SCREEN.equalsIgnoreCase("6"))) {
                if (TRAIN_FACE_STATUS != null && !TRAIN_FACE_STATUS.isEmpty() && TRAIN_FACE_STATUS.equalsIgnoreCase("true")) {
                    Intent intent = new Intent();
                    intent.putExtra(Constants.TRAIN_FACE_MOBILE_NO, "");
                    intent.putExtra(Constants.FR_SCREEN, FR_SCREEN);
                    intent.putExtra(Constants.FR_TRIP_ID, FR_TRIP_ID);
                    intent.putExtra(Constants.FR_TRIP_STATUS, FR_TRIP_STATUS);
                    intent.putExtra(Constants.FR_FACE_STATUS, Constants.FR_SUCCESS);
                    intent.putExtra(Constants.FR_NOTIFICATION_OBJ_SELECTED, FR_NOTIFICATION_OBJ_SELECTED);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(Constants.TRAIN_FACE_MOBILE_NO, "");
                    intent.putExtra(Constants.FR_SCREEN, FR_SCREEN);
                    intent.putExtra(Constants.FR_TRIP_ID, FR_TRIP_ID);
                    intent.putExtra(Constants.FR_TRIP_STATUS, FR_TRIP_STATUS);
                    intent.putExtra(Constants.FR_FACE_STATUS, Constants.FR_FAILD);
                    intent.putExtra(Constants.FR_NOTIFICATION_OBJ_SELECTED, FR_NOTIFICATION_OBJ_SELECTED);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra(Constants.TRAIN_FACE_MOBILE_NO, "");
                intent.putExtra(Constants.FR_SCREEN, FR_SCREEN);
                intent.putExtra(Constants.FR_TRIP_ID, FR_TRIP_ID);
                intent.putExtra(Constants.FR_TRIP_STATUS, FR_TRIP_STATUS);
                intent.putExtra(Constants.FR_FACE_STATUS, Constants.FR_FAILD);
                intent.putExtra(Constants.FR_NOTIFICATION_OBJ_SELECTED, FR_NOTIFICATION_OBJ_SELECTED);
                setResult(RESULT_OK, intent);
                finish();
            }
        } catch (Exception e) {
            // Unlike the other handlers, this one rethrows. When called from onResponse, that
            // method's catch absorbs the exception, but from onFailure or the outer catch it
            // propagates.
            throw new RuntimeException(e);
        }
    }

    /**
     * The GIF dialog is created once in onCreate and reused. These two methods only show and hide
     * it.
     */
    public void showProgressDialog() {
        if (gifProgressDialog != null) {
            gifProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (gifProgressDialog != null) {
            // hide() keeps the dialog instance so showProgressDialog can show it again later.
            gifProgressDialog.hide();
        }
    }


    /**
     * super.onBackPressed is not called. It dismisses the fallback dialog, opens the options
     * screen with an empty face status and finishes. No setResult is made here, so a caller
     * waiting for a result receives RESULT_CANCELED unless a result was set earlier.
     */
    @Override
    public void onBackPressed() {
        setProgressBarDialog(false, "");
        Intent intent = new Intent(FRMainNewActivity.this, CargoDriverOptionsActivity.class);
        intent.putExtra("activityScreen", "LOGIN_FR_SETUP");
        intent.putExtra(Constants.TRAIN_FACE_MOBILE_NO, "");
        intent.putExtra(Constants.FR_SCREEN, FR_SCREEN);
        intent.putExtra(Constants.FR_TRIP_STATUS, FR_TRIP_STATUS);
        intent.putExtra(Constants.FR_FACE_STATUS, "");
        intent.putExtra(Constants.FR_NOTIFICATION_OBJ_SELECTED, FR_NOTIFICATION_OBJ_SELECTED);
        startActivity(intent);
        finish();
    }
}
