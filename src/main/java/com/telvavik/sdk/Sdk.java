/*
 * Serves as the process-wide entry point of the SDK. A single lazily created instance drives a
 * native navigation system through an initialization state machine, hands out feature managers
 * once it is ready, and relays native events to registered listeners. initSdkAsync and
 * deinitializeSdk move the state between UNINITIALIZED, INITIALIZING, INITIALIZED and
 * INITIALIZATION_FAILED, and the native control reports back through ControlEventListener.
 * Requests that arrive while a start is in flight are parked in pending fields and replayed when
 * that start reports back. After a successful start the app is registered with a backend if
 * preferences show it is not registered yet, and failures are retried with growing delays.
 */
package com.telvavik.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import com.telvavik.sdk.common.PoiCategory;
import com.telvavik.sdk.geofence.GeofenceManager;
import com.telvavik.sdk.inappstore.InAppStoreManager;
import com.telvavik.sdk.map.HeatmapManager;
import com.telvavik.sdk.map.MapManager;
import com.telvavik.sdk.map.MapView;
import com.telvavik.sdk.mapreports.MapReportsManager;
import com.telvavik.sdk.navigation.NavigationManager;
import com.telvavik.sdk.poi.PoiManager;
import com.telvavik.sdk.positioning.PositionManager;
import com.telvavik.sdk.routecalculation.RoutingManager;
import com.telvavik.sdk.routeemulation.RouteEmulator;
import com.telvavik.sdk.routegeofence.RouteGeofenceManager;
import com.telvavik.sdk.routenavigation.RouteNavigator;
import com.telvavik.sdk.routevisualization.RouteVisualizer;
import com.telvavik.sdk.search.SearchManager;
import com.telvavik.sdk.sharing.SharingManager;
import com.telvavik.sdk.traffic.TrafficManager;

import mivono.android.navigationsystem.Logger;
import mivono.android.navigationsystem.NavigationSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import telvavik.TelvaVikControl;

public final class Sdk {
    /**
     * Lifecycle of the shared instance, which starts in UNINITIALIZED; only INITIALIZED lets the
     * manager getters, the pause and resume calls and getDeviceId reach the navigation system.
     */
    public enum State {
        UNINITIALIZED,
        INITIALIZING,
        INITIALIZED,
        INITIALIZATION_FAILED
    }

    /**
     * Reason for the last failed start. API_KEY_NOT_SPECIFIED is set only by
     * startSdkInitialization, and the others are mapped from the native control's error.
     */
    public enum InitializationFailureReason {
        UNKNOWN_ERROR,
        NOT_ENOUGH_SPACE,
        RESOURCES_CORRUPTED,
        API_KEY_NOT_SPECIFIED;

        /**
         * The default label shares the UnknownError branch, so any control error not listed here
         * also becomes UNKNOWN_ERROR.
         */
        private static InitializationFailureReason fromControlInitializedError(TelvaVikControl.ControlInitializationError error) {
            switch (error) {
                default:
                case UnknownError:
                    return UNKNOWN_ERROR;
                case NotEnoughSpace:
                    return NOT_ENOUGH_SPACE;
                case ResourcesCorrupted:
                    return RESOURCES_CORRUPTED;
            }
        }
    }

    /**
     * Start options read by initializeNavigationSystem; a null or empty path or traffic URL is
     * skipped there, so the navigation system is not told about it.
     */
    public static final class ConfigurationSettings {
        private final String innerFilesPath;
        private final String customResourcesPath;
        private final String voicePacksPath;
        private final boolean clearMapCacheOnDisk;
        private final String urlForTrafficServer;
        private final boolean useOnlineBetaMaps;
        private final String offlineMapsPath;

        /**
         * This is the builder's own map rather than a copy, and initSdkAsync writes the manifest
         * key into it when no DEFAULT key was set.
         */
        private final Map<ApiKeyType, String> apiKeys;

        public static final class Builder {
            private String innerFilesPath;
            private String offlineMapsPath;
            private String customResourcesPath;
            private String voicePacksPath;
            private boolean clearMapCacheOnDisk;
            private String urlForTrafficServer;
            private boolean useOnlineBetaMaps;
            private final Map<ApiKeyType, String> apiKeys = new HashMap<>();

            public Builder setInnerFilesPath(String innerFilesPath) {
                this.innerFilesPath = innerFilesPath;
                return this;
            }

            public Builder setOfflineMapsPath(String offlineMapsPath) {
                this.offlineMapsPath = offlineMapsPath;
                return this;
            }

            public Builder setCustomResourcesPath(String customResourcesPath) {
                this.customResourcesPath = customResourcesPath;
                return this;
            }

            public Builder setVoicePacksPath(String voicePacksPath) {
                this.voicePacksPath = voicePacksPath;
                return this;
            }

            /**
             * One-way switch, since the builder has no call that turns cache clearing off again.
             */
            public Builder clearMapCacheOnDisk() {
                clearMapCacheOnDisk = true;
                return this;
            }

            public Builder setUrlForTrafficServer(String urlForTrafficServer) {
                this.urlForTrafficServer = urlForTrafficServer;
                return this;
            }

            public Builder setUseOnlineBetaMaps(boolean useOnlineBetaMaps) {
                this.useOnlineBetaMaps = useOnlineBetaMaps;
                return this;
            }

            /**
             * A repeated type replaces the earlier key, and a null or empty DEFAULT key counts as
             * missing in startSdkInitialization.
             */
            public Builder setApiKey(ApiKeyType type, String apiKey) {
                apiKeys.put(type, apiKey);
                return this;
            }

            /**
             * Every settings object built from one builder shares its key map, so keys set after
             * build also reach settings built earlier.
             */
            public ConfigurationSettings build() {
                return new ConfigurationSettings(this);
            }
        }

        private ConfigurationSettings(Builder builder) {
            innerFilesPath = builder.innerFilesPath;
            customResourcesPath = builder.customResourcesPath;
            voicePacksPath = builder.voicePacksPath;
            clearMapCacheOnDisk = builder.clearMapCacheOnDisk;
            urlForTrafficServer = builder.urlForTrafficServer;
            useOnlineBetaMaps = builder.useOnlineBetaMaps;
            offlineMapsPath = builder.offlineMapsPath;
            apiKeys = builder.apiKeys;
        }

        public String getInnerFilesPath() {
            return innerFilesPath;
        }

        public String getOfflineMapsPath() {
            return offlineMapsPath;
        }

        public String getCustomResourcesPath() {
            return customResourcesPath;
        }

        public String getVoicePacksPath() {
            return voicePacksPath;
        }
    }

    /**
     * Snapshot of one initSdkAsync call, used to tell whether a request made during INITIALIZING
     * differs from the one already running.
     */
    public static final class InitializationParameters {
        private final ConfigurationSettings configurationSettings;
        private final Context applicationContext;
        private final Map<ApiKeyType, String> apiKeys;

        private InitializationParameters(ConfigurationSettings configurationSettings, Context applicationContext, Map<ApiKeyType, String> apiKeys) {
            this.configurationSettings = configurationSettings;
            this.applicationContext = applicationContext;
            this.apiKeys = apiKeys;
        }

        /**
         * The context is ignored. ConfigurationSettings has no equals of its own, so two parameter
         * sets match only when they hold the same settings object and equal key maps; settings
         * rebuilt with identical values count as different.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj == null || getClass() != obj.getClass()) {
                return false;
            } else {
                InitializationParameters other = (InitializationParameters)obj;
                return Objects.equals(configurationSettings, other.configurationSettings) &&
                        Objects.equals(apiKeys, other.apiKeys);
            }
        }
    }

    public interface StateChangeListener {
        void onStateChanged(State newState);
    }

    public interface DayNightChangeListener {
        void onDayNightChanged(boolean isNight);
    }

    public interface PoiCategoriesListener {
        void onPoiCategoriesUpdated();
    }

    /**
     * Called through registerApp's wrapper and only for the newest registration request; a failure
     * is reported on each attempt while retries continue.
     */
    public interface AppRegistrationListener {
        void onRegistrationSucceeded(String softwareRegistrationId);
        void onRegistrationFailed(int errorCode, String errorMessage);
    }

    /**
     * Bridge from native control callbacks to the state machine; only the success and failure
     * callbacks act, and the resource and settings callbacks do nothing.
     */
    public final class ControlEventListener implements TelvaVikControl.ControlEventListener {
        private ControlEventListener() {}

        @Override
        public void onControlInitializationFailed(TelvaVikControl.ControlInitializationError error) {
            onNavigationSystemInitializationFailed(error);
        }

        @Override
        public void onControlInitialized() {
            onNavigationSystemInitialized();
        }

        @Override
        public void onResourcesPreparationStarted() {

        }

        @Override
        public void onResourcesPreparationFinished() {

        }

        @Override
        public void onSettingsUpdated() {

        }
    }

    /**
     * Attached only after a successful start; of the HUD events, only the night-mode change is
     * forwarded, to every DayNightChangeListener.
     */
    public final class HudEventsListener implements TelvaVikControl.HudEventsListener {
        private HudEventsListener() {}

        @Override
        public void onIsNightModeChanged(boolean isNight) {
            for (DayNightChangeListener listener : dayNightChangeListeners) {
                listener.onDayNightChanged(isNight);
            }
        }

        @Override
        public void onCountryIso3CodeChanged(String s) {

        }

        @Override
        public void onIsSecondaryDisplayConnectedChanged(boolean b) {

        }

        @Override
        public void onIsGpsEnabledChanged(boolean b) {

        }

        @Override
        public void onIsReroutingChanged(boolean b) {

        }

        @Override
        public void onShouldDrawTrafficOnMapChanged(boolean b) {

        }

        @Override
        public void onNavigationInfoUpdated() {

        }
    }

    public final class PoiEventListener implements TelvaVikControl.PoiEventListener {
        private PoiEventListener() {}

        /**
         * The cache is refreshed before listeners run, so getPoiCategories and getPoiCategory
         * called inside a callback already return the new categories.
         */
        @Override
        public void onPoiCategoriesUpdated() {
            updateCachedPoiCategories();
            for (PoiCategoriesListener listener : poiCategoriesListeners) {
                listener.onPoiCategoriesUpdated();
            }
        }
    }

    /**
     * Initialization-on-demand holder: the instance is built on the first getInstance call, and
     * class-loading rules make that creation happen once.
     */
    public static final class Holder {
        private static final Sdk INSTANCE = new Sdk();

        private Holder() {}
    }

    static {
        // Runs when Sdk is first loaded, before any instance exists, so the native methods at the
        // end of the class are bound and sdkUserConfig holds defaults until loadUserConfig
        // replaces them.
        System.loadLibrary("NavigationSystem");
        sdkUserConfig = new SdkUserConfig.Builder().build();
    }

    /**
     * Manifest meta-data name read by getApiKey when the configuration has no DEFAULT key.
     */
    private static final String API_KEY_META_DATA_NAME = "com.telvavik.sdk.API_KEY";


    /**
     * Copy-on-write lists let a listener add or remove listeners from inside its own callback,
     * because each loop walks a snapshot taken when it started.
     */
    private final List<StateChangeListener> stateChangeListeners = new CopyOnWriteArrayList<>();
    private final List<DayNightChangeListener> dayNightChangeListeners = new CopyOnWriteArrayList<>();
    private final List<PoiCategoriesListener> poiCategoriesListeners = new CopyOnWriteArrayList<>();
    private final List<ApiKeyExpiredListener> apiKeyExpiredListeners = new CopyOnWriteArrayList<>();
    private final TelvaVikControl.ControlEventListener controlEventListener = new ControlEventListener();
    private final TelvaVikControl.HudEventsListener hudEventsListener = new HudEventsListener();
    private final TelvaVikControl.PoiEventListener poiEventListener = new PoiEventListener();
    /**
     * Set at the start of initializeNavigationSystem and cleared by deinitialization or by a
     * failed start.
     */
    private NavigationSystem navigationSystem = null;
    /**
     * Filled on first use and after each change, with idPoiCategoryMap holding the same entries
     * keyed by id.
     */
    private PoiCategory[] cachedPoiCategories;
    private State state = State.UNINITIALIZED;
    private InitializationFailureReason initializationFailureReason = null;
    /**
     * The start in progress; cleared when it reports back, or by deinitializeSdk during
     * INITIALIZING.
     */
    private InitializationParameters currentInitializationParameters = null;
    /**
     * A newer request received during INITIALIZING, started once the running attempt reports back.
     */
    private InitializationParameters pendingInitializationParameters = null;
    /**
     * Set by deinitializeSdk during INITIALIZING, so the completion handlers tear down instead of
     * going on to INITIALIZED or INITIALIZATION_FAILED.
     */
    private boolean isDeinitializationPending = false;
    private ApiKeyManager apiKeyManager;
    private SparseArray<PoiCategory> idPoiCategoryMap = new SparseArray<>();
    private NavigationManager navigationManager;
    private RoutingManager routingManager;
    private RouteVisualizer routeVisualizer;
    private TrafficManager trafficManager;
    private RouteNavigator routeNavigator;
    private RouteEmulator routeEmulator;
    private PositionManager positionManager;
    private GeofenceManager geofenceManager;
    private RouteGeofenceManager routeGeofenceManager;
    private PoiManager poiManager;
    private SearchManager searchManager;
    private MapManager mapManager;
    private MapReportsManager mapReportsManager;
    private SharingManager sharingManager;
    private InAppStoreManager inAppStoreManager;
    private HeatmapManager heatmapManager;
    private static SdkUserConfig sdkUserConfig;
    private static Context applicationContext;
    private final List<AppRegistrationListener> appRegistrationListeners = new CopyOnWriteArrayList<>();
    /**
     * Backoff bounds for registration retries: the wait starts at 1 second, doubles after each
     * failure and is capped at 120.
     */
    private static final int INITIAL_APP_REGISTRATION_RETRY_DELAY_SECONDS = 1;
    private static final int MAX_APP_REGISTRATION_RETRY_DELAY_SECONDS = 120;
    /**
     * Incremented by each registerApp call; callbacks and retries carrying an older id are
     * discarded.
     */
    private int appRegistrationRequestId = 0;
    private AppRegistrationManager appRegistrationManager;


    /**
     * Reads the static applicationContext, so setApplicationContext must run before the first
     * getInstance call, which is what triggers this constructor.
     */
    private Sdk() {
        SdkPreferences.getInstance().init(applicationContext, "XplorMapsSDK", getVersion());
    }

    /**
     * The manager's single expired-key callback fans out to apiKeyExpiredListeners, so listeners
     * added later are notified without touching the manager again.
     */
    private ApiKeyManager createApiKeyManager() {
        Logger.LogD("getApiKeyManager, creating new ApiKeyManager");
        ApiKeyManager apiKeyManager = SdkServiceFactory.createApiKeyManager();
        apiKeyManager.setApiKeyExpiredListener(new ApiKeyExpiredListener() {
            @Override
            public void onApiKeyExpired(ApiKeyType apiKeyType) {
                Logger.LogD("onApiKeysExpired, listener count: " + apiKeyExpiredListeners.size());
                for (ApiKeyExpiredListener listener : apiKeyExpiredListeners) {
                    listener.onApiKeyExpired(apiKeyType);
                }
            }
        });
        return apiKeyManager;
    }

    /**
     * Creates the manager on first use, even before initialization; deinitialization drops it, so
     * the next call builds a fresh one.
     */
    private ApiKeyManager getApiKeyManager() {
        if (apiKeyManager == null) {
            apiKeyManager = createApiKeyManager();
        }

        return apiKeyManager;
    }

    private AppRegistrationManager getAppRegistrationManager() {
        if (appRegistrationManager == null) {
            appRegistrationManager = SdkServiceFactory.createAppRegistrationManager();
        }

        return appRegistrationManager;
    }

    public static Sdk getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Only UNINITIALIZED and INITIALIZATION_FAILED start at once and INITIALIZED ignores the call,
     * so applying new settings takes deinitializeSdk first.
     */
    public void initSdkAsync(Context applicationContext, ConfigurationSettings configurationSettings) {
        // Fall back to the API key declared in the manifest meta-data
        final String apiKeyFromManifest;
        // The assignment inside the condition runs only when no DEFAULT key was configured, so the
        // manifest is read only then; an empty or missing manifest key leaves the map unchanged.
        if (TextUtils.isEmpty(configurationSettings.apiKeys.get(ApiKeyType.DEFAULT))
                && !TextUtils.isEmpty(apiKeyFromManifest = getApiKey(applicationContext))) {
            configurationSettings.apiKeys.put(ApiKeyType.DEFAULT, apiKeyFromManifest);
        }

        // Keeps the application context obtained from the passed one, so an Activity passed in is
        // not held by these parameters.
        InitializationParameters initParams = new InitializationParameters(
                configurationSettings, applicationContext.getApplicationContext(), configurationSettings.apiKeys);

        switch (state) {
            case UNINITIALIZED:
            case INITIALIZATION_FAILED:
                startSdkInitialization(initParams);
                break;
            // A start is running: a pending deinitialization is cancelled in favour of this
            // request, a differing request is queued to replace the running one, and a request
            // equal to the running one drops any queued request.
            case INITIALIZING:
                if (isDeinitializationPending) {
                    isDeinitializationPending = false;
                    pendingInitializationParameters = initParams;
                } else if (!initParams.equals(currentInitializationParameters)) {
                    pendingInitializationParameters = initParams;
                } else {
                    pendingInitializationParameters = null;
                }
                break;
            case INITIALIZED:
                break;
        }
    }

    /**
     * During INITIALIZING nothing exists to tear down yet, so the flag defers it to the native
     * completion callback; UNINITIALIZED and INITIALIZATION_FAILED hold no navigation system to
     * release.
     */
    public void deinitializeSdk() {
        switch (state) {
            case UNINITIALIZED:
                break;
            case INITIALIZING:
                pendingInitializationParameters = null;
                currentInitializationParameters = null;
                isDeinitializationPending = true;
                break;
            case INITIALIZED:
                deinitializeNavigationSystemAndManagers();
                onSdkDeinitialized();
                break;
            case INITIALIZATION_FAILED:
                break;
        }
    }

    /**
     * Used for new starts and for replaying a queued request. A missing DEFAULT key fails before
     * any native object is created; when replaying, this moves the state from INITIALIZING
     * straight to INITIALIZATION_FAILED.
     */
    private void startSdkInitialization(InitializationParameters initParams) {
        if (TextUtils.isEmpty(initParams.apiKeys.get(ApiKeyType.DEFAULT))) {
            onSdkInitializationFailed(InitializationFailureReason.API_KEY_NOT_SPECIFIED);
            return;
        }

        currentInitializationParameters = initParams;
        // When a queued request is replayed the state is already INITIALIZING, so listeners are
        // not told about a second start.
        if (state != State.INITIALIZING) {
            onSdkInitializationStarted();
        }
        initializeNavigationSystem(initParams.applicationContext,
                initParams.configurationSettings, initParams.apiKeys);
    }

    /**
     * Each optional setting is applied only when set, and all of them before start is called.
     */
    private void initializeNavigationSystem(
            Context applicationContext, ConfigurationSettings configurationSettings,
            Map<ApiKeyType, String> apiKeys) {
        navigationSystem = new NavigationSystem(applicationContext, apiKeys);

        if (!TextUtils.isEmpty(configurationSettings.innerFilesPath)) {
            navigationSystem.setResourcePath(configurationSettings.innerFilesPath);
        }

        if (!TextUtils.isEmpty(configurationSettings.offlineMapsPath)) {
            navigationSystem.setDownloadedProductsPath(configurationSettings.offlineMapsPath);
        }

        if (!TextUtils.isEmpty(configurationSettings.customResourcesPath)) {
            navigationSystem.setExternalResourcePath(configurationSettings.customResourcesPath);
        }

        if (!TextUtils.isEmpty(configurationSettings.voicePacksPath)) {
            navigationSystem.setVoicePacksPath(configurationSettings.voicePacksPath);
        }

        if (configurationSettings.clearMapCacheOnDisk) {
            navigationSystem.clearMapCacheOnDisk();
        }

        if (!TextUtils.isEmpty(configurationSettings.urlForTrafficServer)) {
            navigationSystem.setUrlForTrafficServer(configurationSettings.urlForTrafficServer);
        }

        // The control listener is registered before start so that the start's outcome reaches
        // onNavigationSystemInitialized or onNavigationSystemInitializationFailed.
        navigationSystem.addControlEventListener(controlEventListener);
        navigationSystem.start(configurationSettings.useOnlineBetaMaps);
    }

    /**
     * Needs a non-null navigationSystem, and both callers run it only after a successful native
     * start. Managers go first, with search, map, map reports and in-app store destroyed and the
     * rest only dropped; then all three native listeners are removed before the navigation system
     * is destroyed.
     */
    private void deinitializeNavigationSystemAndManagers() {
        navigationManager = null;
        routingManager = null;
        routeVisualizer = null;
        trafficManager = null;
        routeNavigator = null;
        routeEmulator = null;
        positionManager = null;
        geofenceManager = null;
        routeGeofenceManager = null;
        poiManager = null;
        // Expired-key listeners added by the app are discarded here, so they must be added again
        // after the next start.
        apiKeyExpiredListeners.clear();

        if (apiKeyManager != null) {
            apiKeyManager.setApiKeyExpiredListener(null);
            apiKeyManager = null;
        }

        if (appRegistrationManager != null) {
            appRegistrationManager = null;
        }

        if (searchManager != null) {
            searchManager.destroy();
            searchManager = null;
        }

        if (mapManager != null) {
            mapManager.destroy();
            mapManager = null;
        }

        if (mapReportsManager != null) {
            mapReportsManager.destroy();
            mapReportsManager = null;
        }

        sharingManager = null;

        if (inAppStoreManager != null) {
            inAppStoreManager.destroy();
            inAppStoreManager = null;
        }

        heatmapManager = null;

        navigationSystem.removeHudEventsListener(hudEventsListener);
        navigationSystem.removePoiEventListener(poiEventListener);
        navigationSystem.removeControlEventListener(controlEventListener);
        navigationSystem.destroy();
        navigationSystem = null;
    }

    /**
     * Completion of a native start. A pending deinitialization wins over a queued request, and
     * either one discards the system that just came up; only when neither exists does setup finish
     * and the state become INITIALIZED.
     */
    private void onNavigationSystemInitialized() {
        // The parameters are cleared when deinitialization was requested during initialization
        final Context applicationContext = currentInitializationParameters != null
                ? currentInitializationParameters.applicationContext
                : null;
        currentInitializationParameters = null;

        if (isDeinitializationPending) {
            isDeinitializationPending = false;
            deinitializeNavigationSystemAndManagers();
            onSdkDeinitialized();
        } else if (pendingInitializationParameters != null) {
            // The system that just started is destroyed before the queued start assigns a new one
            // to the same field.
            deinitializeNavigationSystemAndManagers();
            InitializationParameters initParams = pendingInitializationParameters;
            pendingInitializationParameters = null;
            startSdkInitialization(initParams);
        } else {
            // HUD and POI listeners are attached only once the start is confirmed, and
            // registration is kicked off before state listeners hear about INITIALIZED.
            navigationSystem.setTiltGestureEnabled(true);
            navigationSystem.addHudEventsListener(hudEventsListener);
            navigationSystem.addPoiEventListener(poiEventListener);
            registerAppIfRequired();
            onSdkInitializationSucceeded();
        }
    }

    /**
     * Failure of a native start: the control listener is detached and the reference dropped. A
     * pending deinitialization returns to UNINITIALIZED, a queued request is started, and
     * otherwise the mapped error puts the state in INITIALIZATION_FAILED.
     */
    private void onNavigationSystemInitializationFailed(TelvaVikControl.ControlInitializationError error) {
        currentInitializationParameters = null;
        if (navigationSystem != null) {
            navigationSystem.removeControlEventListener(controlEventListener);
            navigationSystem = null;
        }

        if (isDeinitializationPending) {
            isDeinitializationPending = false;
            onSdkDeinitialized();
        } else if (pendingInitializationParameters != null) {
            InitializationParameters initParams = pendingInitializationParameters;
            pendingInitializationParameters = null;
            startSdkInitialization(initParams);
        } else {
            onSdkInitializationFailed(InitializationFailureReason.fromControlInitializedError(error));
        }
    }

    /**
     * Lifecycle forwards are no-ops outside INITIALIZED, so the host can call them in any state.
     */
    public void resume() {
        if (state == State.INITIALIZED) {
            navigationSystem.resume();
        }
    }

    public void pause() {
        if (state == State.INITIALIZED) {
            navigationSystem.pause();
        }
    }

    /**
     * False whenever the SDK is not initialized, without touching the navigation system.
     */
    public boolean isPaused() {
        return state == State.INITIALIZED && navigationSystem.isPaused();
    }

    public void resumeGraphics() {
        if (state == State.INITIALIZED) {
            navigationSystem.resumeGraphics();
        }
    }

    public void pauseGraphics() {
        if (state == State.INITIALIZED) {
            navigationSystem.pauseGraphics();
        }
    }

    public InitializationFailureReason getInitializationFailureReason() {
        return initializationFailureReason;
    }

    public State getState() {
        return state;
    }

    public void addStateChangeListener(StateChangeListener listener) {
        stateChangeListeners.add(listener);
    }

    public void removeStateChangeListener(StateChangeListener listener) {
        stateChangeListeners.remove(listener);
    }

    /**
     * Reads the night flag from the control's global settings, and gives false before
     * initialization.
     */
    public boolean isNight() {
        return state == State.INITIALIZED && TelvaVikControl.getSettings().isNight();
    }

    public void addDayNightChangeListener(DayNightChangeListener listener) {
        dayNightChangeListeners.add(listener);
    }

    public void removeDayNightChangeListener(DayNightChangeListener listener) {
        dayNightChangeListeners.remove(listener);
    }

    /**
     * Fills the cache on first use through the native call, even when the SDK is not initialized;
     * later calls return the same array until a refresh replaces it.
     */
    public PoiCategory[] getPoiCategories() {
        if (cachedPoiCategories == null) {
            updateCachedPoiCategories();
        }

        return cachedPoiCategories;
    }

    /**
     * Looks up the id map built by updateCachedPoiCategories, giving null for an unknown id or
     * before the cache has been filled.
     */
    public PoiCategory getPoiCategory(int categoryId) {
        return idPoiCategoryMap.get(categoryId);
    }

    /**
     * The cache is refreshed only when the native call returns true, so after a failure
     * getPoiCategories keeps the old values.
     */
    public void setPoiCategoriesZoomLevels(int[] categoryIds, int[] zoomLevels) {
        boolean result = SetPoiCategoriesZoomLevels(categoryIds, zoomLevels);
        if (result) {
            updateCachedPoiCategories();
        }
    }

    /**
     * Follows the same refresh-on-success rule as setPoiCategoriesZoomLevels.
     */
    public void setPoiCategoriesDisplayedOnMap(int[] categoryIds, boolean[] isDisplayedOnMap) {
        boolean result = SetPoiCategoriesDisplayedOnMap(categoryIds, isDisplayedOnMap);
        if (result) {
            updateCachedPoiCategories();
        }
    }

    /**
     * Follows the same refresh-on-success rule as setPoiCategoriesZoomLevels.
     */
    public void setPoiCategoriesScales(int[] categoryIds, float[] scales) {
        boolean result = SetPoiCategoriesScales(categoryIds, scales);
        if (result) {
            updateCachedPoiCategories();
        }
    }

    public void addPoiCategoriesListener(PoiCategoriesListener listener) {
        poiCategoriesListeners.add(listener);
    }

    public void removePoiCategoriesListener(PoiCategoriesListener listener) {
        poiCategoriesListeners.remove(listener);
    }

    /**
     * Goes to the key manager, creating it if needed, in any SDK state.
     */
    public void setApiKey(ApiKeyType apiKeyType, String apiKey) {
        getApiKeyManager().setApiKey(apiKeyType, apiKey);
    }

    public boolean isApiKeyExpired(ApiKeyType apiKeyType) {
        return getApiKeyManager().isApiKeyExpired(apiKeyType);
    }

    /**
     * Makes sure the manager exists so its callback feeds this list; the listeners stay until the
     * next deinitialization clears them.
     */
    public void addApiKeyExpiredListener(ApiKeyExpiredListener listener) {
        if (apiKeyManager == null) {
            apiKeyManager = createApiKeyManager();
        }
        apiKeyExpiredListeners.add(listener);
    }

    public void removeApiKeyExpiredListener(ApiKeyExpiredListener listener) {
        apiKeyExpiredListeners.remove(listener);
    }

    /**
     * On failure the previous config stays, which is the builder default from the static
     * initializer unless an earlier load succeeded.
     */
    public static void loadUserConfig(Context context) {
        try {
            sdkUserConfig = SdkUserConfig.load(context);
            Logger.LogD("Loaded user config for the SDK");
        } catch (Exception e) {
            Logger.LogE("Failed to load user config for the SDK: " + e.getMessage());
        }
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context;
    }

    /**
     * The blocking request runs on a new thread, and the listener is called on the main thread
     * with either the key or the error code and message.
     */
    public static void obtainApiKey(
            ApiKeyType apiKeyType, ApiCredentials apiCredentials,
            ObtainApiKeyWithCredentialsListener listener) {
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ObtainApiKeyResult result =
                    ApiKeyManager.obtainApiKeyWithCredentials(apiKeyType, apiCredentials);

            mainThreadHandler.post(() -> {
                if (result.isSuccess()) {
                    listener.onApiKeyObtained(result.apiKey);
                } else {
                    listener.onObtainApiKeyFailed(result.errorCode, result.errorMessage);
                }
            });
        }).start();
    }

    /**
     * Works like the credentials variant, but sends the service id from sdkUserConfig and the
     * installation's unique id from SdkPreferences, both read on the worker thread; a success also
     * hands back a new account authentication token.
     */
    public static void obtainApiKey(
            String accountAuthenticationToken,
            ObtainApiKeyWithAccountAuthenticationTokenListener listener) {
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            SdkPreferences preferences = SdkPreferences.getInstance();
            int serviceId = sdkUserConfig.getServiceId();
            String uniqueId = preferences.getSdkInstallationInfo().getUniqueId();
            ObtainApiKeyResult result =
                    ApiKeyManager.obtainApiKeyWithAccountAuthenticationToken(
                            accountAuthenticationToken, serviceId, uniqueId);

            mainThreadHandler.post(() -> {
                if (result.isSuccess()) {
                    listener.onApiKeyObtained(result.apiKey, result.newAccountAuthenticationToken);
                } else {
                    listener.onObtainApiKeyFailed(result.errorCode, result.errorMessage);
                }
            });
        }).start();
    }

    /**
     * Only stores the details; unlike the vehicle and user setters it does not start registration.
     */
    public void setAppDetails(String accountId, String appName, String appVersion) {
        SdkPreferences.getInstance().setAppDetails(accountId, appName, appVersion);
    }

    /**
     * Stores the details and starts registration if preferences show the app is not registered
     * yet, in any SDK state. registerApp prefers user details, so vehicle details are sent only
     * when no user details are stored.
     */
    public void setVehicleDetails(String accountId, VehicleDetails vehicleDetails) {
        SdkPreferences.getInstance().setVehicleDetails(accountId, vehicleDetails);
        registerAppIfRequired();
    }

    /**
     * Starting a new registration bumps the request id, which cancels any retry or callback of an
     * earlier attempt.
     */
    public void setUserDetails(String accountId, UserDetails userDetails) {
        SdkPreferences.getInstance().setUserDetails(accountId, userDetails);
        registerAppIfRequired();
    }

    public void addAppRegistrationListener(AppRegistrationListener listener) {
        appRegistrationListeners.add(listener);
    }

    public void removeAppRegistrationListener(AppRegistrationListener listener) {
        appRegistrationListeners.remove(listener);
    }

    /**
     * Joins fixed parts in the order string, dot, integer, hyphen, string; Locale.US keeps the
     * integer in ASCII digits whatever the device locale. The constructor passes this value to
     * SdkPreferences.init.
     */
    public static String getVersion() {
        return String.format(
                Locale.US, "%s.%s-%s",
                "2.11.1", Integer.valueOf(579), "3ecb9b9ea15e684ee2613e97b5fd9c459bd1afaf");
    }

    /**
     * Null outside INITIALIZED, since no navigation system exists to ask.
     */
    public String getDeviceId() {
        return state == State.INITIALIZED ? navigationSystem.getUniqueID() : null;
    }

    /**
     * Calling getMapManager creates the map manager if this is its first use.
     */
    public void setActiveMapView(MapView mapView) {
        if (state == State.INITIALIZED && getMapManager() != null) {
            getMapManager().setActiveMapView(mapView);
        }
    }

    /**
     * Every manager getter follows this pattern: null outside INITIALIZED, otherwise created on
     * the first call and reused until deinitialization drops it. This manager and the map,
     * position, geofence and route geofence managers are built around the current navigationSystem
     * instance.
     */
    public NavigationManager getNavigationManager() {
        if (state != State.INITIALIZED) {
            return null;
        }

        if (navigationManager == null) {
            navigationManager = new NavigationManager(navigationSystem);
        }
        return navigationManager;
    }

    public RoutingManager getRoutingManager() {
        if (state != State.INITIALIZED) {
            return null;
        }

        if (routingManager == null) {
            routingManager = SdkServiceFactory.createRoutingManager();
        }
        return routingManager;
    }

    public RouteVisualizer getRouteVisualizer() {
        if (state != State.INITIALIZED) {
            return null;
        }

        if (routeVisualizer == null) {
            routeVisualizer = SdkServiceFactory.createRouteVisualizer();
        }
        return routeVisualizer;
    }

    public TrafficManager getTrafficManager() {
        if (state != State.INITIALIZED) {
            return null;
        }

        if (trafficManager == null) {
            trafficManager = SdkServiceFactory.createTrafficManager();
        }
        return trafficManager;
    }

    public RouteNavigator getRouteNavigator() {
        if (state != State.INITIALIZED) {
            return null;
        }

        if (routeNavigator == null) {
            routeNavigator = SdkServiceFactory.createRouteNavigator();
        }
        return routeNavigator;
    }

    public RouteEmulator getRouteEmulator() {
        if (state != State.INITIALIZED) {
            return null;
        }

        if (routeEmulator == null) {
            routeEmulator = new RouteEmulator();
        }
        return routeEmulator;
    }

    public SearchManager getSearchManager() {
        if (state != State.INITIALIZED) {
            return null;
        }

        if (searchManager == null) {
            searchManager = new SearchManager();
        }
        return searchManager;
    }

    public MapManager getMapManager() {
        if (state != State.INITIALIZED) {
            return null;
        }

        if (mapManager == null) {
            mapManager = new MapManager(navigationSystem);
        }
        return mapManager;
    }

    public PositionManager getPositionManager() {
        if (state != State.INITIALIZED) {
            return null;
        }

        if (positionManager == null) {
            positionManager = new PositionManager(navigationSystem);
        }
        return positionManager;
    }

    public GeofenceManager getGeofenceManager() {
        if (state != State.INITIALIZED) {
            return null;
        }

        if (geofenceManager == null) {
            geofenceManager = new GeofenceManager(navigationSystem);
        }
        return geofenceManager;
    }

    public RouteGeofenceManager getRouteGeofenceManager() {
        if (state != State.INITIALIZED) {
            return null;
        }

        if (routeGeofenceManager == null) {
            routeGeofenceManager = new RouteGeofenceManager(navigationSystem);
        }
        return routeGeofenceManager;
    }

    public PoiManager getPoiManager() {
        if (state != State.INITIALIZED) {
            return null;
        }

        if (poiManager == null) {
            poiManager = SdkServiceFactory.createPoiManager();
        }
        return poiManager;
    }

    public MapReportsManager getMapReportsManager() {
        if (state != State.INITIALIZED) {
            return null;
        }

        if (mapReportsManager == null) {
            mapReportsManager = new MapReportsManager();
        }
        return mapReportsManager;
    }

    public SharingManager getSharingManager() {
        if (state != State.INITIALIZED) {
            return null;
        }

        if (sharingManager == null) {
            sharingManager = SdkServiceFactory.createSharingManager();
        }
        return sharingManager;
    }

    /**
     * An existing manager is not rebuilt; the new activity goes to InAppStoreManager through its
     * static setter instead of the constructor used on the first call.
     */
    public InAppStoreManager getInAppStoreManager(Activity activity) {
        if (state != State.INITIALIZED) {
            return null;
        }

        if (inAppStoreManager == null) {
            inAppStoreManager = new InAppStoreManager(activity);
        } else {
            InAppStoreManager.setActivity(activity);
        }
        return inAppStoreManager;
    }

    public HeatmapManager getHeatmapManager() {
        if (state != State.INITIALIZED) {
            return null;
        }

        if (heatmapManager == null) {
            heatmapManager = new HeatmapManager();
        }

        return heatmapManager;
    }

    /**
     * State setters update the state and failure reason before notifying, so listeners that call
     * getState or getInitializationFailureReason see the new values.
     */
    private void onSdkInitializationStarted() {
        state = State.INITIALIZING;
        initializationFailureReason = null;
        notifySdkStateChanged();
    }

    private void onSdkInitializationSucceeded() {
        state = State.INITIALIZED;
        initializationFailureReason = null;
        notifySdkStateChanged();
        // The POI cache is refreshed after listeners have been told about INITIALIZED.
        updateCachedPoiCategories();
    }

    private void onSdkInitializationFailed(InitializationFailureReason initializationFailureReason) {
        state = State.INITIALIZATION_FAILED;
        this.initializationFailureReason = initializationFailureReason;
        notifySdkStateChanged();
    }

    private void onSdkDeinitialized() {
        state = State.UNINITIALIZED;
        initializationFailureReason = null;
        notifySdkStateChanged();
    }

    /**
     * Reads the field on each iteration, so if a listener changes the state mid-loop, later
     * listeners receive the newer state.
     */
    private void notifySdkStateChanged() {
        for (StateChangeListener listener : stateChangeListeners) {
            listener.onStateChanged(state);
        }
    }

    /**
     * The map is cleared first so that ids missing from the new native list disappear; the loop
     * needs the native call to return a non-null array.
     */
    private void updateCachedPoiCategories() {
        idPoiCategoryMap.clear();
        cachedPoiCategories = GetPoiCategories();
        for (PoiCategory poiCategory : cachedPoiCategories) {
            idPoiCategoryMap.put(poiCategory.getId(), poiCategory);
        }
    }

    /**
     * Returns null when the application has no meta-data, when the name is absent, or when the
     * package lookup fails.
     */
    private static String getApiKey(Context context) {
        String apiKey = null;
        try {
            BaseBundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                apiKey = metaData.getString(API_KEY_META_DATA_NAME);
            }
        } catch (PackageManager.NameNotFoundException ignored) {}
        return apiKey;
    }


    /**
     * Native hooks bound through the library loaded in the static initializer; the setters'
     * boolean result decides whether the POI cache is refreshed.
     */
    private native PoiCategory[] GetPoiCategories();

    private native boolean SetPoiCategoriesZoomLevels(int[] categoryIds, int[] zoomLevels);

    private native boolean SetPoiCategoriesDisplayedOnMap(int[] categoryIds, boolean[] isDisplayedOnMap);

    private native boolean SetPoiCategoriesScales(int[] categoryIds, float[] scales);

    /**
     * Holds at most the previous installation, and only when its registration id is non-empty and
     * differs from the current one. A previous id A with a current id B gives a one-element list,
     * while A with A, or an empty previous id, gives an empty list.
     */
    private ArrayList<SdkInstallationInfo> getOtherInstallations() {
        SdkInstallationInfoBase previousSdkInstallationInfo = SdkPreferences.getInstance().getPreviousSdkInstallationInfo();
        String previousSoftwareRegistrationId = previousSdkInstallationInfo != null
                ? previousSdkInstallationInfo.getSoftwareRegistrationId()
                : null;
        String currentSoftwareRegistrationId = SdkPreferences.getInstance()
                .getSdkInstallationInfo().softwareRegistrationId;
        ArrayList result = new ArrayList<>();
        if (!TextUtils.isEmpty(previousSoftwareRegistrationId)
                && !TextUtils.equals(previousSoftwareRegistrationId, currentSoftwareRegistrationId)) {
            result.add(previousSdkInstallationInfo);
        }
        return result;
    }

    /**
     * Runs after a successful start and whenever user or vehicle details change; nothing is sent
     * when preferences say the SDK is already registered.
     */
    private void registerAppIfRequired() {
        if (!SdkPreferences.getInstance().isSdkRegistered()) {
            Logger.LogD("App registration is required");
            registerApp(INITIAL_APP_REGISTRATION_RETRY_DELAY_SECONDS);
        } else {
            Logger.LogD("App registration is NOT required");
        }
    }

    /**
     * Worked delays: an attempt started with 1 waits 1 second and retries with 2, then 4, 8, 16,
     * 32 and 64, then min(128, 120) = 120, which stays for each further failure.
     */
    private void retryAppRegistrationWithDelay(int requestId, int delaySeconds) {
        Logger.LogD("Retrying app registration in " + delaySeconds + " seconds");
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            // A newer registration request supersedes this retry
            if (requestId != appRegistrationRequestId) {
                Logger.LogD("retryAppRegistrationWithDelay: request ID mismatch");
                return;
            }

            // The retry keeps its place as newest because registerApp increments the id again for
            // the next attempt.
            int nextDelay = Math.min(delaySeconds * 2, MAX_APP_REGISTRATION_RETRY_DELAY_SECONDS);
            registerApp(nextDelay);
        }, delaySeconds * 1000L);
    }

    /**
     * Each call starts a new request whose callbacks are honoured only while its id is still the
     * newest. User details win over vehicle details; with neither stored no request is sent, yet
     * the id still advances and so cancels pending retries of earlier requests.
     */
    private void registerApp(int retryDelaySeconds) {
        final SdkPreferences sdkPreferences = SdkPreferences.getInstance();
        final UserDetails userDetails = sdkPreferences.getUserDetails();
        final VehicleDetails vehicleDetails = sdkPreferences.getVehicleDetails();
        final int requestId = ++appRegistrationRequestId;
        final com.telvavik.sdk.AppRegistrationListener aggregatingRegistrationListener = new com.telvavik.sdk.AppRegistrationListener() {
            @Override
            public void onRegistrationSucceeded(String softwareRegistrationId) {
                if (requestId == appRegistrationRequestId) {
                    Logger.LogD("Registered the application, softwareRegistrationId: " + softwareRegistrationId);
                    // The new registration id is stored before the app's listeners are told.
                    sdkPreferences.setSoftwareRegistrationId(softwareRegistrationId);
                    for (AppRegistrationListener listener : appRegistrationListeners) {
                        listener.onRegistrationSucceeded(softwareRegistrationId);
                    }
                }
            }

            @Override
            public void onRegistrationFailed(int errorCode, String errorMessage) {
                if (requestId == appRegistrationRequestId) {
                    Logger.LogD("Failed to register the application, errorCode: " + errorCode
                            + ", errorMessage: " + errorMessage);
                    // The retry waits this attempt's delay, and the retry itself doubles that
                    // delay for the attempt after it.
                    retryAppRegistrationWithDelay(requestId, retryDelaySeconds);
                    for (AppRegistrationListener listener : appRegistrationListeners) {
                        listener.onRegistrationFailed(errorCode, errorMessage);
                    }
                }
            }
        };

        if (userDetails != null) {
            Logger.LogD("Registering the application with user details");
            getAppRegistrationManager().setUserDetails(
                    sdkPreferences.getAccountId(), userDetails, sdkPreferences.getSdkInstallationInfo(),
                    getOtherInstallations(), aggregatingRegistrationListener);
        } else if (vehicleDetails != null) {
            Logger.LogD("Registering the application with vehicle details");
            getAppRegistrationManager().setVehicleDetails(
                    sdkPreferences.getAccountId(), vehicleDetails, sdkPreferences.getSdkInstallationInfo(),
                    getOtherInstallations(), aggregatingRegistrationListener);
        }
    }
}
