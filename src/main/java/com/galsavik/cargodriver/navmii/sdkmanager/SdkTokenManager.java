/*
 * Gets two API keys (DEFAULT and TILES) for a navigation SDK, saves them in shared preferences,
 * and starts the SDK once both are present. onStartNavmiiMaps registers a state listener and calls
 * callInitializeSDK. That method uses stored keys or requests missing ones asynchronously; each
 * fetched key is saved, raises its flag and triggers checkandInitSDK, which polls until both flags
 * are set. After initialization the state listener checks expiry and registers an expiry listener
 * that refetches keys, and initializeSDK pushes the new keys into the running SDK. The static
 * context, preferences and flags are shared by all of this, so the constructor must run first;
 * guidance texts are spoken through TextToSpeech.
 */
package com.galsavik.cargodriver.navmii.sdkmanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import androidx.annotation.NonNull;

import com.galsavik.commons.utils.CustomToast;
import com.google.common.io.Files;
import com.telvavik.sdk.ApiCredentials;
import com.telvavik.sdk.ApiKeyExpiredListener;
import com.telvavik.sdk.ApiKeyType;
import com.telvavik.sdk.ObtainApiKeyWithCredentialsListener;
import com.telvavik.sdk.Sdk;
import com.telvavik.sdk.routenavigation.GuidanceListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SdkTokenManager {

    /**
     * Filled only by the constructor; the static methods read keys from preferences into locals of
     * the same names, not into these fields.
     */
    public String defaultToken, tilesToken;
    public static String accountToken;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor JLVSharedPreferencesEditor;
    /**
     * Each flag means its key is available, either already stored or just fetched. Both must be
     * true before checkandInitSDK initializes, and neither flag is ever reset to false here.
     */
    public static boolean boolDefault, boolTiles;

    /**
     * Static although the constructor assigns it through an instance, so the most recently
     * constructed manager's context is used by every static method and callback.
     */
    public static Context context;

    /**
     * Scheme names found by buildOnlineSdkSettings, without file extensions.
     */
    public static final List<String> customSchemes = new ArrayList<>();
    public static final Sdk sdk = Sdk.getInstance();

    public final Sdk.StateChangeListener stateChangeListener = new SdkStateListener();
    public final GuidanceListener guidanceListener = new GuidanceTextListener();

    public static SdkTokenManager instance = null;

    /**
     * Preference mode 0 is Context.MODE_PRIVATE. A missing key reads as the empty string, which
     * later code treats as "no key".
     */
    public SdkTokenManager(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", 0);
        defaultToken = sharedPreferences.getString("JLV_PREFS_DEFAULT_TOKEN", "");
        tilesToken = sharedPreferences.getString("JLV_PREFS_TILES_TOKEN", "");
        accountToken = sharedPreferences.getString("JLV_PREFS_ACCOUNT_TOKEN", "");
    }

    /**
     * Requests a fresh DEFAULT key asynchronously with the static credentials. Nothing changes
     * until the listener fires, so callers must not expect the key to be stored when this returns.
     */
    public static void getDefaultToken () {
        try {
            ApiCredentials credentials = new ApiCredentials.Builder()
                    .setAccountId(accountId)
                    .setPassword(userPassword)
                    .setEmailId(userEmail)
                    .setServiceId(106)
                    .build();

            Sdk.obtainApiKey(ApiKeyType.DEFAULT, credentials, new ObtainApiKeyWithCredentialsListener() {
                @Override
                public void onApiKeyObtained(String apikey) {

                    String json = "";
                    // Only a key that begins with the content-type prefix yields JSON. Otherwise
                    // json stays empty, parsing throws, and the exception is logged and the key
                    // is ignored.
                    if (apikey.contains("application/json")) {
                        if (apikey.startsWith("application/json")) {
                            // skip the content-type prefix and the character after it
                            json = apikey.substring(17);
                        }
                    }

                    JSONObject obj;
                    try {
                        obj = new JSONObject(json.toString());
                        // getString throws if "Key" is absent, so a reply without it is handled
                        // like a parse failure: logged, nothing saved.
                        String finalToken = obj.getString("Key");
                        if (finalToken != null && !finalToken.isEmpty()) {
                            if (sharedPreferences == null) {
                                // Recreated here because a callback can run after the static field
                                // was last set, provided a context has been set.
                                sharedPreferences = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", 0);
                            }
                            JLVSharedPreferencesEditor = sharedPreferences.edit();
                            JLVSharedPreferencesEditor.putString("JLV_PREFS_DEFAULT_TOKEN", finalToken);
                            // commit writes synchronously, so initializeSDK, which rereads
                            // preferences, sees the new key.
                            JLVSharedPreferencesEditor.commit();
                            boolDefault = true;
                            // If the TILES flag is still false, this starts the 500 ms polling; if
                            // both are true, the SDK is initialized or has its keys updated at
                            // once.
                            checkandInitSDK();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // On failure boolDefault stays unset, so any pending checkandInitSDK poll keeps
                // waiting; the screen shows why no key could be had.
                @Override
                public void onObtainApiKeyFailed(int status, String error) {
                    CustomToast.showLongToastMessage(context, error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as getDefaultToken, but for the TILES key, its own service id and its own
     * preference entry and flag.
     */
    public static void getTilesToken () {
        try {
            ApiCredentials credentials = new ApiCredentials.Builder()
                    .setAccountId(accountId)
                    .setPassword(userPassword)
                    .setEmailId(userEmail)
                    .setServiceId(108)
                    .build();

            Sdk.obtainApiKey(ApiKeyType.TILES, credentials, new ObtainApiKeyWithCredentialsListener() {
                @Override
                public void onApiKeyObtained(String apikey) {
                    String json = "";
                    if (apikey.contains("application/json")) {
                        if (apikey.startsWith("application/json")) {
                            // skip the content-type prefix and the character after it
                            json = apikey.substring(17);
                        }
                    }

                    JSONObject obj = null;
                    try {
                        obj = new JSONObject(json);
                        String finalToken = obj.getString("Key");
                        if (finalToken != null && !finalToken.isEmpty()) {
                            if (sharedPreferences == null) {
                                sharedPreferences = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", 0);
                            }
                            JLVSharedPreferencesEditor = sharedPreferences.edit();
                            JLVSharedPreferencesEditor.putString("JLV_PREFS_TILES_TOKEN", finalToken);
                            JLVSharedPreferencesEditor.commit();
                            boolTiles = true;
                            checkandInitSDK();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // On failure boolTiles stays unset, so any pending checkandInitSDK poll keeps
                // waiting; the screen shows why no key could be had.
                @Override
                public void onObtainApiKeyFailed(int status, String error) {
                    CustomToast.showLongToastMessage(context, error);
                }
            });

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs once per call and, while either flag is false, re-posts itself to the main looper every
     * 500 ms with no limit on retries. A failed fetch therefore leaves it polling until a later
     * fetch succeeds.
     */
    public static void checkandInitSDK () {
        boolean initializeSDK = false;
        try {
            if (boolDefault && boolTiles) {
                initializeSDK();
                initializeSDK = true;
            }

            // retry until both tokens have been obtained
            if (!initializeSDK) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkandInitSDK();
                    }
                }, 500);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Works only from stored preferences, not the flags. An uninitialized SDK is started
     * asynchronously with both keys, while an already initialized one just receives the keys,
     * which is how refreshed keys reach it after expiry. In any other state, such as during
     * initialization, it does nothing.
     */
    public static void initializeSDK() {
        try {
            if (sharedPreferences == null) {
                // Needs the static context set by the constructor; without it this throws and the
                // exception is caught below.
                sharedPreferences = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", 0);
            }
            String defaultToken = sharedPreferences.getString("JLV_PREFS_DEFAULT_TOKEN", "");
            String tilesToken = sharedPreferences.getString("JLV_PREFS_TILES_TOKEN", "");
            if (sdk != null) {
                if (sdk.getState() == Sdk.State.UNINITIALIZED) {
                    sdk.initSdkAsync(context, buildOnlineSdkSettings(context, defaultToken, tilesToken));
                } else if (sdk.getState() == Sdk.State.INITIALIZED) {
                    sdk.setApiKey(ApiKeyType.DEFAULT, defaultToken);
                    sdk.setApiKey(ApiKeyType.TILES, tilesToken);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    public static Sdk.ConfigurationSettings buildOnlineSdkSettings(Context context, String defaultToken, String tilesToken)
    {
        String CLNameFolderPath = context.getFilesDir().getAbsolutePath() + File.separator+ "assets" + File.separator+ "schemes";
        String vpkFolderPath = context.getFilesDir().getAbsolutePath() + File.separator+ "assets" + File.separator+ "voicePack";
        try {
            File folder = new File(CLNameFolderPath);
            if (folder.exists()) {
                // listFiles returns null when the path is not a readable directory, hence the
                // check below.
                File[] listOfFiles = folder.listFiles();
                if (listOfFiles != null) {
                    for (File file : listOfFiles) {
                        // The extension is dropped, so "night.xml" is recorded as "night".
                        String filesWithOutExt = Files.getNameWithoutExtension(file.getName());
                        customSchemes.add(filesWithOutExt);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return new Sdk.ConfigurationSettings.Builder()
                .setApiKey(ApiKeyType.DEFAULT, defaultToken)
                .setCustomResourcesPath(CLNameFolderPath)
                .setVoicePacksPath(vpkFolderPath)
                .setApiKey(ApiKeyType.TILES, tilesToken)
                .build();
    }

    /**
     * Rebinds preferences from the given context but not the static context, which later callbacks
     * still use.
     */
    public static void callInitializeSDK(Context context) {
        try {
            sharedPreferences = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", 0);
            String defaultToken = sharedPreferences.getString("JLV_PREFS_DEFAULT_TOKEN", "");
            String tilesToken = sharedPreferences.getString("JLV_PREFS_TILES_TOKEN", "");
            String accountToken = sharedPreferences.getString("JLV_PREFS_ACCOUNT_TOKEN", "");
            if (defaultToken != null && !defaultToken.isEmpty() && tilesToken != null && !tilesToken.isEmpty() &&
                    accountToken != null && !accountToken.isEmpty()) {
                initializeSDK();
            }
            // Only missing keys are requested. A stored key just raises its flag, so the pending
            // checkandInitSDK polling waits only for the key being fetched.
            if (defaultToken == null || defaultToken.isEmpty()) {
                getDefaultToken();
            } else {
                boolDefault = true;
            }
            if (tilesToken == null || tilesToken.isEmpty()) {
                getTilesToken();
            } else {
                boolTiles = true;
            }
            // With both keys stored, the SDK is started directly without waiting for any fetch;
            // the account token does not matter here.
            if (defaultToken != null && !defaultToken.isEmpty() && tilesToken != null && !tilesToken.isEmpty()) {
                initializeSDK();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refetches only keys the SDK reports as expired. The success path then calls initializeSDK,
     * which finds the SDK initialized and updates its keys.
     */
    public static void checkTokenExpiry(){
        try {
            if (sdk != null) {
                if (sdk.isApiKeyExpired(ApiKeyType.DEFAULT)) {
                    getDefaultToken();
                }
                if (sdk.isApiKeyExpired(ApiKeyType.TILES)) {
                    getTilesToken();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showSdkInitializationErrorDialog()
    {
        try {
            if (sdk != null) {
                sdk.getInitializationFailureReason();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The state listener is added before initialization starts so the INITIALIZED transition of
     * the asynchronous init is not missed.
     */
    public void onStartNavmiiMaps(int guidanceMode) {
        try {
            if (sdk != null) {
                sdk.addStateChangeListener(stateChangeListener);
                try {
                    SdkTokenManager.callInitializeSDK(context);
                }catch (Exception e) {
                    e.printStackTrace();
                }
                // On a first start the asynchronous init has usually not finished, so this finds
                // the SDK not yet initialized and does nothing.
                startPositionUpdatesAndAddGuidanceListenerIfInitialize(guidanceMode);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startPositionUpdatesAndAddGuidanceListenerIfInitialize(int guidanceMode)
    {
        try {
            if (sdk != null) {
                if (sdk.getState() == Sdk.State.INITIALIZED) {
                    if (sdk.getPositionManager() != null)
                        sdk.getPositionManager().startPositionUpdates();
                    // A guidanceMode of 0 skips spoken guidance; any other value attaches the
                    // shared text listener.
                    if (guidanceMode != 0 && sdk.getRouteNavigator() != null)
                        sdk.getRouteNavigator().addGuidanceListener(guidanceListener);;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class SdkStateListener implements Sdk.StateChangeListener
    {
        private SdkStateListener() {
        }

        @Override
        public void onStateChanged(Sdk.State state)
        {
            try {
                switch (state) {
                    case INITIALIZED:
                        // Each time the SDK reaches INITIALIZED, stale keys are refreshed and
                        // another expiry listener is added.
                        SdkTokenManager.checkTokenExpiry();
                        Sdk.getInstance().addApiKeyExpiredListener(new MyApiKeyExpiredListener());
                        break;
                    case INITIALIZATION_FAILED:
                        showSdkInitializationErrorDialog();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public class MyApiKeyExpiredListener extends ApiKeyExpiredListener {
        @Override
        public void onApiKeyExpired(ApiKeyType apiKeyType) {
            try {
                if (apiKeyType == ApiKeyType.DEFAULT) {
                    getDefaultToken();
                }
                if (apiKeyType == ApiKeyType.TILES) {
                    getTilesToken();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Speaks guidance texts in arrival order. Texts that arrive while the engine is still starting
     * are queued and spoken once it is ready.
     */
    public class GuidanceTextListener implements GuidanceListener
    {
        public TextToSpeech textToSpeech;
        private boolean ttsReady;
        /**
         * Used as the lock for itself and for ttsReady, because onInit and onGuidanceTextReady can
         * run on different threads.
         */
        private final List<String> pendingTexts = new ArrayList<>();

        private GuidanceTextListener() {
        }

        @Override
        public void onGuidanceTextReady(String text)
        {
            try {
                if (textToSpeech == null)
                {
                    // The first text is captured by the callback and spoken in onInit; the engine
                    // is created only once, on the first guidance text.
                    textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener()
                    {
                        @Override
                        public void onInit(int status)
                        {
                            // onInit does not check status; it marks the engine ready and speaks
                            // the first text and then the queued ones. QUEUE_ADD keeps them in
                            // order behind anything already speaking.
                            synchronized (pendingTexts) {
                                ttsReady = true;
                                textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, new HashMap<String, String>());
                                for (String pending : pendingTexts) {
                                    textToSpeech.speak(pending, TextToSpeech.QUEUE_ADD, new HashMap<String, String>());
                                }
                                pendingTexts.clear();
                            }
                        }
                    });
                } else if (textToSpeech != null) {
                    synchronized (pendingTexts) {
                        // Until onInit has run, texts go to the pending list instead of the
                        // engine.
                        if (!ttsReady) {
                            pendingTexts.add(text);
                        } else {
                            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, new HashMap<String, String>());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface TokenCallback {
    }

    public static String accountId = "ACCOUNT_ID_PLACEHOLDER"; // Default account ID, email ID and password
    public static String userEmail = "driver@example.com";
    public static String userPassword = "PASSWORD_PLACEHOLDER";

}
