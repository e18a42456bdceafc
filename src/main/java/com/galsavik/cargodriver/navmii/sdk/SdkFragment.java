/*
 * A retained fragment that obtains DEFAULT and TILES API keys, caches them in private shared
 * preferences, starts the SDK singleton with them, and ties position updates and spoken guidance
 * to the SDK state while it is started. onStart registers the state listener and calls
 * getSharedPreferences, which either initializes at once from cached keys or requests the missing
 * ones. Each key callback stores its key, sets its flag and calls checkandInitSDK, which retries
 * every TIMEOUT milliseconds until both flags are set and then calls initializeSDK. When the SDK
 * reports INITIALIZED, the state listener checks key expiry, registers an expiry listener, starts
 * updates and guidance, and loads a matching map scheme. onStop reverses the listener and guidance
 * work, and onDestroy stops speech and may deinitialize the SDK.
 */
package com.galsavik.cargodriver.navmii.sdk;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;

import androidx.annotation.NonNull;

import com.google.common.io.Files;
import com.galsavik.cargodriver.R;
import com.galsavik.commons.utils.CustomToast;
import com.telvavik.sdk.ApiCredentials;
import com.telvavik.sdk.ApiKeyExpiredListener;
import com.telvavik.sdk.ApiKeyType;
import com.telvavik.sdk.ObtainApiKeyWithAccountAuthenticationTokenListener;
import com.telvavik.sdk.ObtainApiKeyWithCredentialsListener;
import com.telvavik.sdk.Sdk;
import com.telvavik.sdk.UserDetails;
import com.telvavik.sdk.VehicleDetails;
import com.telvavik.sdk.map.MapView;
import com.telvavik.sdk.routenavigation.GuidanceListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SdkFragment extends Fragment {

    public static final String SDK_FRAGMENT_TAG = "com.telvavik.sdksampleapp.sdk.SdkFragment";
    /**
     * The process-wide instance, fetched once when the fragment is constructed; the null checks
     * below test this stored value.
     */
    private final Sdk sdk = Sdk.getInstance();
    /**
     * Kept as fields so that onStop removes the same listener objects that onStart and the
     * INITIALIZED handler added; onDestroy casts guidanceListener back to reach its speech engine.
     */
    private final Sdk.StateChangeListener stateChangeListener = new SdkStateListener();
    private final GuidanceListener guidanceListener = new SdkFragment.GuidanceTextListener();
    private static final boolean isSDKLicense = false;
    private static final boolean isVINEnabled = false;
    /**
     * An empty string means the key has not been obtained yet; these values feed
     * buildOnlineSdkSettings and the setApiKey calls in initializeSDK.
     */
    private String defaultToken = "";
    private String tilesToken = "";
    private String accountToken = "";
    /**
     * Each holds a response body after its text prefix has been stripped, ready for JSONObject
     * parsing.
     */
    private String defaultJson = "";
    private String tilesJson = "";
    private String accountJson = "";
    /**
     * Set once the matching token is non-empty, whether it came from the cache or from a callback;
     * checkandInitSDK reads boolDefault and boolTiles.
     */
    boolean boolDefault = false;
    boolean boolAccount = false;
    boolean boolTiles = false;
    /**
     * Milliseconds between checkandInitSDK retries, since Handler.postDelayed takes its delay in
     * milliseconds.
     */
    private static final int TIMEOUT = 500;

    /**
     * Argument key; shouldDeinitializeSdkWhenDestroyed treats a missing key as true.
     */
    private static final String ARG_DEINITIALIZE_SDK_WHEN_DESTROYED =
            "deinitialize_sdk_when_destroyed";

    /**
     * Used to build the ApiCredentials for every credential-based key request, and the details
     * passed to setUserDetails.
     */
    private String accountId = "ACCOUNT_ID_PLACEHOLDER";
    private String userPassword = "PASSWORD_PLACEHOLDER";
    private String userName = "Jane Doe";
    private String userMobileNo = "5550100000";
    private String userEmail = "jane.doe@mail.example";

    /**
     * File names without extensions from the schemes folder, appended on each settings build and
     * read by applyMapSchemes.
     */
    private final List<String> customSchemes = new ArrayList<>();

    public static SdkFragment create() {
        return create(true);
    }

    /**
     * The flag goes into the arguments Bundle so it is still there if the framework re-creates the
     * fragment.
     */
    public static SdkFragment create(boolean deinitializeSdkWhenDestroyed) {
        SdkFragment sdkFragment = new SdkFragment();

        Bundle args = new Bundle();
        args.putBoolean(ARG_DEINITIALIZE_SDK_WHEN_DESTROYED, deinitializeSdkWhenDestroyed);
        sdkFragment.setArguments(args);

        return sdkFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A retained fragment keeps this instance across activity configuration changes, so the
        // tokens, flags and listener objects survive rotation, and onDestroy runs only when the
        // fragment is really removed.
        setRetainInstance(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // The engine lives in the listener; it is set to null after shutdown so a later
            // guidance text would create a fresh engine.
            TextToSpeech tts = ((GuidanceTextListener) guidanceListener).textToSpeech;
            if (tts != null) {
                tts.shutdown();
                ((GuidanceTextListener) guidanceListener).textToSpeech = null;
            }
            // A fragment made with create(false) leaves a running SDK alone; an SDK that is
            // uninitialized or failed is never deinitialized here.
            if (sdk != null && (sdk.getState() == Sdk.State.INITIALIZING || sdk.getState() == Sdk.State.INITIALIZED) && shouldDeinitializeSdkWhenDestroyed()) {
                sdk.deinitializeSdk();
            }
        } catch (Exception ex) {
            // super.onDestroy has already run, so any failure here is only printed.
            ex.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Private preference file holding the three tokens, each under one of the keys below.
     */
    public SharedPreferences sharedPreferences;
    public static final String JLV_PREFS = "JLV_PREFS";
    public static final String JLV_PREFS_ACCOUNT_TOKEN = "JLV_PREFS_ACCOUNT_TOKEN";
    public static final String JLV_PREFS_DEFAULT_TOKEN = "JLV_PREFS_DEFAULT_TOKEN";
    public static final String JLV_PREFS_TILES_TOKEN = "JLV_PREFS_TILES_TOKEN";
    private SharedPreferences.Editor JLVSharedPreferencesEditor;

    /**
     * Must run while attached, since it calls getActivity. For example, if the default and tiles
     * tokens are cached but the account token is empty, the outer test is true, neither request
     * starts, and the inner test calls initializeSDK directly. If only the tiles token is missing,
     * getTilesToken is requested and initialization waits for its callback.
     */
    private void getSharedPreferences() {
        try {
            sharedPreferences = getActivity().getSharedPreferences(JLV_PREFS, Context.MODE_PRIVATE);
            defaultToken = sharedPreferences.getString(JLV_PREFS_DEFAULT_TOKEN, "");
            tilesToken = sharedPreferences.getString(JLV_PREFS_TILES_TOKEN, "");
            accountToken = sharedPreferences.getString(JLV_PREFS_ACCOUNT_TOKEN, "");
            // Flags are set from cached values so checkandInitSDK treats a cached key as ready
            // while only the other key is fetched.
            if (defaultToken != null && !defaultToken.isEmpty())
                boolDefault = true;
            if (tilesToken != null && !tilesToken.isEmpty())
                boolTiles = true;
            if (defaultToken == null || defaultToken.isEmpty() || tilesToken == null || tilesToken.isEmpty() || accountToken == null || accountToken.isEmpty()) {
                if (defaultToken == null || defaultToken.isEmpty())
                    getDefaultToken();
                if (tilesToken == null || tilesToken.isEmpty())
                    getTilesToken();
                // Initializes now only if both keys were cached; otherwise the request callbacks
                // finish the job through checkandInitSDK.
                if (defaultToken != null && !defaultToken.isEmpty() && tilesToken != null && !tilesToken.isEmpty())
                    initializeSDK();

            } else
                initializeSDK();


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requests a new key of the expired type. Both flags are already true by then, so the
     * callback's checkandInitSDK reaches initializeSDK at once, and in the INITIALIZED state that
     * pushes the new key with setApiKey.
     */
    public class MyApiKeyExpiredListener extends ApiKeyExpiredListener {

        @Override
        public void onApiKeyExpired(@NonNull ApiKeyType apiKeyType) {
            try {
                if (apiKeyType == ApiKeyType.DEFAULT) {
                    getDefaultToken();
                }
                if (apiKeyType == ApiKeyType.TILES) {
                    getTilesToken();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * On success the account key becomes the default token, a tiles key is requested if none is
     * held, and the account key is then exchanged by getSDKAccessToken.
     */
    private void getAccountToken() {
        try {
            // Requests a DEFAULT-type key with the account credentials. A non-empty "Key" is
            // cached under JLV_PREFS_ACCOUNT_TOKEN before being exchanged. A failure is shown on
            // screen, and nothing further happens.
            ApiCredentials apiCredentials = new ApiCredentials.Builder().setAccountId(accountId).setPassword(userPassword).setEmailId(userEmail).setServiceId(10000).build();

            Sdk.obtainApiKey(ApiKeyType.DEFAULT, apiCredentials, new ObtainApiKeyWithCredentialsListener() {
                @Override
                public void onApiKeyObtained(@NonNull String json) {
                    // Only a body starting with "application/json" is stripped: substring(17)
                    // drops the 16 prefix characters and the one character after them. Otherwise
                    // accountJson keeps its previous value, and on first use the empty string
                    // makes the JSONObject constructor throw into the catch below.
                    if (json.contains("application/json")) {
                        if (json.startsWith("application/json")) {
                            int startIndex = json.indexOf("application/json");
                            accountJson = json.substring(17);
                        }

                    }
                    try {
                        JSONObject jObject = new JSONObject(accountJson.toString());
                        // getString throws if "Key" is missing, which also lands in the catch and
                        // skips every step below.
                        accountToken = jObject.getString("Key");
                        if (accountToken != null && !accountToken.isEmpty()) {
                            if (sharedPreferences == null)
                                sharedPreferences = getActivity().getSharedPreferences(JLV_PREFS, Context.MODE_PRIVATE);
                            JLVSharedPreferencesEditor = sharedPreferences.edit();
                            JLVSharedPreferencesEditor.putString(JLV_PREFS_ACCOUNT_TOKEN, accountToken);
                            // commit writes synchronously, so the token is stored before the
                            // exchange request starts.
                            JLVSharedPreferencesEditor.commit();
                            boolAccount = true;
                            // The account key stands in as the default token until
                            // getSDKAccessToken replaces it with the exchanged key.
                            defaultToken = accountToken;
                            if (tilesToken == null || tilesToken.isEmpty())
                                getTilesToken();
                            getSDKAccessToken();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                }

                @Override
                public void onObtainApiKeyFailed(int reasonCode, @NonNull String errorDescription) {
                    CustomToast.showLongToastMessage(getActivity(), errorDescription);
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Registers fixed vehicle identifiers under accountId; failures are printed and ignored.
     */
    private void setVehicleDetails() {
        try {
            VehicleDetails vehicleDetails = new VehicleDetails("vin12345", "sn12345", "rto12345", "part12345", "otherInfo123456");
            Sdk.getInstance().setVehicleDetails(accountId, vehicleDetails);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setAppDetails() {
        try {
            Sdk.getInstance().setAppDetails("jlvSampleApp", "v1.2.3", "customer app additionalinformation");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unlike the two setters above, this one has no catch, so any exception reaches the caller.
     */
    private void setUserDetails() {
        UserDetails userDetails = new UserDetails(userName, userMobileNo, userEmail, "");
        Sdk.getInstance().setUserDetails(accountId, userDetails);
    }


    /**
     * Exchanges accountToken for a default key. On success the key is cached, boolDefault is set
     * and checkandInitSDK waits for the tiles key. A parse failure in this callback is rethrown as
     * a RuntimeException rather than printed.
     */
    private void getSDKAccessToken() {
        try {
            Sdk.obtainApiKey(accountToken, new ObtainApiKeyWithAccountAuthenticationTokenListener() {
                        @Override
                        public void onApiKeyObtained(@NonNull String json, String errorDescription) {
                            // Same prefix stripping as in getAccountToken, writing into
                            // defaultJson.
                            if (json.contains("application/json")) {
                                if (json.startsWith("application/json")) {
                                    int startIndex = json.indexOf("application/json");
                                    defaultJson = json.substring(17);
                                }

                            }
                            try {
                                JSONObject jObject = new JSONObject(defaultJson.toString());
                                defaultToken = jObject.getString("Key");
                                if (defaultToken != null && !defaultToken.isEmpty()) {
                                    if (sharedPreferences == null)
                                        sharedPreferences = getActivity().getSharedPreferences(JLV_PREFS, Context.MODE_PRIVATE);
                                    JLVSharedPreferencesEditor = sharedPreferences.edit();
                                    JLVSharedPreferencesEditor.putString(JLV_PREFS_DEFAULT_TOKEN, defaultToken);
                                    JLVSharedPreferencesEditor.commit();
                                    boolDefault = true;
                                    checkandInitSDK();
                                }
                            } catch (Exception ex) {
                                throw new RuntimeException(ex);
                            }
                        }

                        @Override
                        public void onObtainApiKeyFailed(int reasonCode, @NonNull String errorDescription) {
                            CustomToast.showLongToastMessage(getActivity(), errorDescription);
                        }
                    }

            );
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Credential request for the DEFAULT key, made when no key is cached, when the key has
     * expired, or from the expiry listener.
     */
    private void getDefaultToken() {
        try {
            ApiCredentials apiCredentials = new ApiCredentials.Builder().setAccountId(accountId).setPassword(userPassword).setEmailId(userEmail).setServiceId(106).build();

            Sdk.obtainApiKey(ApiKeyType.DEFAULT, apiCredentials, new ObtainApiKeyWithCredentialsListener() {
                @Override
                public void onApiKeyObtained(@NonNull String json) {
                    if (json.contains("application/json")) {
                        if (json.startsWith("application/json")) {
                            int startIndex = json.indexOf("application/json");
                            defaultJson = json.substring(17);
                        }

                    }
                    // A body without the prefix is ignored, so defaultToken, the cache and
                    // boolDefault stay unchanged and no initialization starts from this callback.
                    if (!json.startsWith("application/json"))
                        return;
                    try {
                        JSONObject jObject = new JSONObject(defaultJson.toString());
                        defaultToken = jObject.getString("Key");
                        if (defaultToken != null && !defaultToken.isEmpty()) {
                            if (sharedPreferences == null)
                                sharedPreferences = getActivity().getSharedPreferences(JLV_PREFS, Context.MODE_PRIVATE);
                            JLVSharedPreferencesEditor = sharedPreferences.edit();
                            JLVSharedPreferencesEditor.putString(JLV_PREFS_DEFAULT_TOKEN, defaultToken);
                            // commit makes the new key durable before checkandInitSDK may pass it
                            // to the SDK.
                            JLVSharedPreferencesEditor.commit();
                            boolDefault = true;
                            checkandInitSDK();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }

                @Override
                public void onObtainApiKeyFailed(int reasonCode, @NonNull String errorDescription) {
                    CustomToast.showLongToastMessage(getActivity(), errorDescription);
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same flow as getDefaultToken, but for the TILES key, writing tilesToken,
     * JLV_PREFS_TILES_TOKEN and boolTiles.
     */
    private void getTilesToken() {
        try {
            ApiCredentials apiCredentials = new ApiCredentials.Builder().setAccountId(accountId).setPassword(userPassword).setEmailId(userEmail).setServiceId(108).build();

            Sdk.obtainApiKey(ApiKeyType.TILES, apiCredentials, new ObtainApiKeyWithCredentialsListener() {
                @Override
                public void onApiKeyObtained(@NonNull String json) {
                    if (json.contains("application/json")) {
                        if (json.startsWith("application/json")) {
                            int startIndex = json.indexOf("application/json");
                            tilesJson = json.substring(17);
                        }

                    }
                    // A body without the prefix is ignored, leaving tilesToken and boolTiles
                    // unchanged.
                    if (!json.startsWith("application/json"))
                        return;
                    try {
                        JSONObject jObject = new JSONObject(tilesJson.toString());
                        tilesToken = jObject.getString("Key");
                        if (tilesToken != null && !tilesToken.isEmpty()) {
                            if (sharedPreferences == null)
                                sharedPreferences = getActivity().getSharedPreferences(JLV_PREFS, Context.MODE_PRIVATE);
                            JLVSharedPreferencesEditor = sharedPreferences.edit();
                            JLVSharedPreferencesEditor.putString(JLV_PREFS_TILES_TOKEN, tilesToken);
                            JLVSharedPreferencesEditor.commit();
                            boolTiles = true;
                            checkandInitSDK();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }

                @Override
                public void onObtainApiKeyFailed(int reasonCode, @NonNull String errorDescription) {
                    CustomToast.showLongToastMessage(getActivity(), errorDescription);
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A readiness loop. For example, if the default callback runs first while boolTiles is false,
     * it posts a retry 500 ms later, and this repeats until the tiles callback sets boolTiles; the
     * next pass then calls initializeSDK. Each callback starts its own chain, and each chain ends
     * after its own initializeSDK call.
     */
    private void checkandInitSDK() {
        try {
            boolean bool = false;
            if (boolDefault && boolTiles) {
                bool = true;
                initializeSDK();
            }

            if (!bool) {
                // new Handler() binds to the Looper of the calling thread, so every retry runs on
                // the thread that first called this method.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        checkandInitSDK();
                    }

                }, TIMEOUT);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * In UNINITIALIZED it starts asynchronous initialization with the current tokens; in
     * INITIALIZED it replaces both keys, which is how refreshed keys reach a running SDK. While
     * INITIALIZING or after INITIALIZATION_FAILED it does nothing, so repeated calls from several
     * retry chains start initialization only once.
     */
    private void initializeSDK() {
        try {
            if (sdk != null) {

                if (sdk.getState() == Sdk.State.UNINITIALIZED) {
                    sdk.initSdkAsync(getActivity(), buildOnlineSdkSettings());
                } else if (sdk.getState() == Sdk.State.INITIALIZED) {
                    sdk.setApiKey(ApiKeyType.DEFAULT, defaultToken);
                    sdk.setApiKey(ApiKeyType.TILES, tilesToken);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            if (sdk != null) {
                // Undoes onStart: the listener is removed and, if initialized, position updates
                // and guidance stop; the helper has no try of its own and relies on this catch.
                sdk.removeStateChangeListener(stateChangeListener);
                stopPositionUpdatesAndRemoveGuidanceListenerIfInitialize();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            if (sdk != null) {
                // Reports a failure left by an earlier attempt before anything is started again.
                if (sdk.getState() == Sdk.State.INITIALIZATION_FAILED) {
                    showSdkInitializationErrorDialog();
                }
                // The listener is registered before getSharedPreferences so the state changes
                // caused by initSdkAsync are seen.
                sdk.addStateChangeListener(stateChangeListener);
                getSharedPreferences();
                // Covers an SDK that is already INITIALIZED, for example when the retained
                // fragment restarts.
                startPositionUpdatesAndAddGuidanceListenerIfInitialize();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public class SdkStateListener implements Sdk.StateChangeListener {

        private SdkStateListener() {
        }

        @Override
        public void onStateChanged(@NonNull Sdk.State state) {
            try {
                switch (state) {
                    case INITIALIZED:
                        // Runs first so expired cached keys are re-requested before position and
                        // guidance work starts.
                        checkTokenExpiry();
                        // A new expiry listener is added each time INITIALIZED is reported.
                        Sdk.getInstance().addApiKeyExpiredListener(new MyApiKeyExpiredListener());
                        startPositionUpdatesAndAddGuidanceListenerIfInitialize();
                        applyMapSchemes();
                        break;
                    case INITIALIZING:
                        break;
                    case INITIALIZATION_FAILED:
                        showSdkInitializationErrorDialog();
                        break;
                    case UNINITIALIZED:
                        break;
                    default:
                        break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void showSdkInitializationErrorDialog() {
        try {
            if (sdk != null) {
                sdk.getInitializationFailureReason();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Acts only when the state is INITIALIZED; it is called from both onStart and the INITIALIZED
     * state change, so whichever happens later does the work.
     */
    private void startPositionUpdatesAndAddGuidanceListenerIfInitialize() {
        try {
            if (sdk != null) {

                if (sdk.getState() == Sdk.State.INITIALIZED) {
                    if (sdk.getPositionManager() != null) {
                        sdk.getPositionManager().startPositionUpdates();
                    }

                    if (sdk.getRouteNavigator() != null)
                        sdk.getRouteNavigator().addGuidanceListener(guidanceListener);
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Dereferences sdk without a null check and has no catch; onStop checks sdk first and catches
     * any failure.
     */
    private void stopPositionUpdatesAndRemoveGuidanceListenerIfInitialize() {

        if (sdk.getState() == Sdk.State.INITIALIZED) {
            if (sdk.getPositionManager() != null) {
                sdk.getPositionManager().stopPositionUpdates();
            }

            if (sdk.getRouteNavigator() != null)
                sdk.getRouteNavigator().removeGuidanceListener(guidanceListener);
        }
    }

    private boolean shouldDeinitializeSdkWhenDestroyed() {
        Bundle arguments = getArguments();
        // True when there are no arguments or the key is absent, matching the default of create().
        return arguments == null || arguments.getBoolean(ARG_DEINITIALIZE_SDK_WHEN_DESTROYED, true);
    }


    @NonNull
    private Sdk.ConfigurationSettings buildOnlineSdkSettings() {
        String assetsFolderPath = getActivity().getFilesDir().getAbsolutePath() +
                File.separator +
                "assets";

        String customResourcesPath = assetsFolderPath + File.separator + "schemes";
        String voicePacksPath = assetsFolderPath + File.separator + "voicePack";

        try {
            File schemesFile = new File(customResourcesPath);
            if (schemesFile.exists()) {
                File[] fileList = schemesFile.listFiles();
                if (fileList != null) {
                    for (File file : fileList) {
                        String fileName = Files.getNameWithoutExtension(file.getName());
                        customSchemes.add(fileName);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Tokens are read at call time; initializeSDK calls this only after both are known through
        // the cache or checkandInitSDK.
        return new Sdk.ConfigurationSettings.Builder()
                .setApiKey(ApiKeyType.DEFAULT, defaultToken)
                .setCustomResourcesPath(customResourcesPath)
                .setVoicePacksPath(voicePacksPath)
                .setApiKey(ApiKeyType.TILES, tilesToken)
                .build();

    }

    @NonNull
    private Sdk.ConfigurationSettings buildOfflineSdkSettings(@NonNull Context applicationContext) {
        String mapsPath = applicationContext.getFilesDir().getAbsolutePath() +
                File.separator +
                "assets" +
                File.separator +
                "maps";
        String customResourcesPath = getActivity().getFilesDir().getAbsolutePath() +
                File.separator +
                "assets" +
                File.separator +
                "schemes";
        try {
            File schemesFile = new File(customResourcesPath);
            if (schemesFile.exists()) {
                File[] fileList = schemesFile.listFiles();
                if (fileList != null) {
                    for (File file : fileList) {
                        String fileName = Files.getNameWithoutExtension(file.getName());
                        customSchemes.add(fileName);
                    }
                }
            }
        } catch (Exception ex) {
        }
        return new Sdk.ConfigurationSettings.Builder().setApiKey(ApiKeyType.DEFAULT, defaultToken).setApiKey(ApiKeyType.TILES, tilesToken).setOfflineMapsPath(mapsPath).build();
    }

    /**
     * Loads only a scheme whose name equals Day-Car-Satellite@2x, ignoring case. It needs the
     * activity layout to contain R.id.map_view; any exception, including a missing view, is
     * swallowed.
     */
    private void applyMapSchemes() {
        try {
            if (!customSchemes.isEmpty()) {
                MapView mapView = getActivity().findViewById(R.id.map_view);

                for (String scheme : customSchemes) {
                    if (scheme.equalsIgnoreCase("Day-Car-Satellite@2x")) {
                        mapView.loadMapScheme(scheme);
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Speaks each guidance text. The listener has three phases: no engine yet, an engine waiting
     * for onInit while pendingTexts is non-null, and a ready engine once pendingTexts is null
     * again.
     */
    public class GuidanceTextListener implements GuidanceListener {

        public TextToSpeech textToSpeech;
        /**
         * A non-null list marks the window between engine creation and onInit; onInit drains it
         * and sets it back to null.
         */
        private List<String> pendingTexts = null;

        private GuidanceTextListener() {
        }

        @Override
        public void onGuidanceTextReady(@NonNull final String guidanceText) {

            try {
                // On the first text, the engine is created; that text and any that arrive before
                // the engine is ready are spoken in onInit. The init status is not checked. Later
                // texts use QUEUE_ADD so they queue behind speech in progress instead of cutting
                // it off.
                if (textToSpeech == null) {
                    pendingTexts = new ArrayList<>();
                    pendingTexts.add(guidanceText);
                    textToSpeech = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int i) {
                            for (String pending : pendingTexts)
                                textToSpeech.speak(pending, TextToSpeech.QUEUE_ADD, new HashMap<String, String>());
                            pendingTexts = null;
                        }
                    });
                } else if (pendingTexts != null)
                    pendingTexts.add(guidanceText);
                else
                if (textToSpeech != null)
                    textToSpeech.speak(guidanceText, TextToSpeech.QUEUE_ADD, new HashMap<String, String>());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Called when the SDK reports INITIALIZED; each expired key is re-requested separately, and
     * its callback passes the new key on through checkandInitSDK.
     */
    private void checkTokenExpiry() {
        try {
            if (sdk != null) {
                if (sdk.isApiKeyExpired(ApiKeyType.DEFAULT))
                    getDefaultToken();
                if (sdk.isApiKeyExpired(ApiKeyType.TILES))
                    getTilesToken();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
