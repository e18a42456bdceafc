/*
 * Wraps a native navigation engine for Android. Public map, marker, routing and search methods
 * unpack Java values into primitives for native calls, and the event methods pass engine events on
 * to registered listener collections. The life cycle runs constructor, then start, which defers
 * engine startup on a Handler until resources are ready, then startApplication, which starts the
 * native thread model and a message pump that keeps calling processNativeMessages. Location fixes
 * travel from an ILocationProvider through onLocationUpdated or onNmeaReceived, and
 * onPositionReceived moves GpsStatus by fix timing. The static context, instance and running flags
 * are cleared by destroy.
 */
package mivono.android.navigationsystem;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.media.AudioManager;
import android.net.TrafficStats;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Surface;
import android.view.SurfaceView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.telvavik.sdk.ApiKeyType;

import mivono.android.navigationsystem.internal.Util;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import telvavik.TelvaVikControl;
import telvavik.TelvaVikException;
import telvavik.TelvaVikPrivateApi;
import telvavik.internal.CameraMovementListener;
import telvavik.speedcameras.NearPoiItemAlerter;

public class NavigationSystem extends TelvaVikControl implements SensorEventListener, ILocationHandler, TelvaVikPrivateApi {
    /**
     * The loss time is the delay before gpsSignalLostRunnable fires. onPositionReceived reposts it
     * on each timely fix, so status falls back to NoSignal only after 5000 ms without one.
     * MIN_GPS_POSITIONS_COUNT is how many consecutive timely fixes, each under 2000 ms after the
     * previous one, move the status from NoSignal to On. The update interval is handed to the
     * location provider when it is built.
     */
    private static final int GPS_SIGNAL_LOSS_TIME_IN_MSEC = 5000;
    private static final int LOCATION_UPDATE_INTERVAL_IN_MSEC = 1000;
    private static final int MIN_GPS_POSITIONS_COUNT = 5;

    /**
     * Values for the touchState argument of OnMapTouch, which passes them unchanged to
     * OnMapTouchNative.
     */
    public static final int TOUCH_DOWN = 0;
    public static final int TOUCH_UP = 1;
    public static final int TOUCH_MOVE = 2;
    public static final int TOUCH_CANCEL = 3;

    /**
     * Static so getContext works without an instance. The constructor sets it to the application
     * context and destroy clears it, so code that runs after destroy gets null from getContext;
     * startApplication and the delayed start step check for that before using it.
     */
    private static Context context;

    private Network network;
    private SoundPlayer soundPlayer;
    /**
     * Screen size in dp and the last Configuration orientation value. onConfigurationChanged
     * compares against them so the engine hears only about real changes, and startApplication
     * seeds the dp sizes from DisplayMetrics.
     */
    private int widthDp, heightDp, orientation;
    /**
     * Display density scale set in start and passed to every image-based marker, image and
     * textured line call, so their bitmaps are scaled for the screen; setDensity can override it.
     */
    private float density;
    private ApplicationPreferences applicationPreferences;
    /**
     * Manifest meta-data read by CheckApplicationVersion during start. That method substitutes an
     * empty Bundle when none exists, so after start getBoolean lookups on a missing key return
     * false rather than failing.
     */
    private Bundle metaData;

    private SensorManager sensorManager;
    /**
     * Last constructed instance, returned by getInstance; the location callbacks and enableGps
     * check it for null so events arriving after destroy are dropped.
     */
    private static NavigationSystem instance = null;

    private ILocationProvider locationProvider;
    /**
     * Gate set by setLocationUpdatesEnabled. enableGps and startApplication start the provider
     * only when this is also true, while setLocationUpdatesEnabled starts it whenever the gate
     * turns on.
     */
    private boolean locationUpdatesEnabled;

    /**
     * Caches served by getCurrentGpsPosition, getSnappedPosition and getExtrapolatedPosition.
     * OnPositionReceived and OnPositionChanged fill them, and they stay null until the first such
     * event.
     */
    private Location gpsPosition;
    private MapCoord snappedPosition;
    private MapCoord extrapolatedPosition;
    /**
     * A boxed Boolean so that null means no explicit choice. startApplication fills it from
     * SdkConfig only while it is null, so a value given earlier through setGpsTrackingEnabled
     * takes precedence.
     */
    private Boolean isGpsTrackingEnabled;
    /**
     * Wall-clock time of the previous fix seen by onPositionReceived. It starts at 0, so the first
     * fix of a session lands in the too-late branch and only records the timestamp.
     */
    private long lastGpsUpdateTimeMillis;
    /**
     * Length of the current run of timely fixes while in NoSignal. A late fix, a status change,
     * enableGps and the signal-loss timer all reset it to 0.
     */
    private int consecutiveGoodPositionsCount;

    private boolean isPaused = false;

    private GuidanceCallback guidanceEventListener;

    /**
     * Message pump run on the handler. Each pass calls processNativeMessages. A true result
     * reposts at once; otherwise the next pass is delayed by whatever remains of a 10 ms slot. The
     * loop ends on its own once applicationIsRunning turns false. startProcessingNativeMessages
     * and stopProcessingNativeMessages remove pending copies, so only one loop is queued at a
     * time.
     */
    private final Runnable processNativeMessagesRunnable = new Runnable() {
        @Override
        public void run() {
            if (!applicationIsRunning)
                return;

            long startTime = System.currentTimeMillis();
            if (processNativeMessages())
                handler.post(this);
            else {
                long finishTime = System.currentTimeMillis();
                long minIntervalMillis = 10;
                long passedTime = finishTime - startTime;
                // Worked through: a pass that took 3 ms schedules the next one after 7 ms, and a
                // pass that took 12 ms gives a negative remainder that Math.max clamps to 0.
                long delayMillis = Math.max(0, minIntervalMillis - passedTime);
                handler.postDelayed(this, delayMillis);
            }
        }
    };

    private SurfaceView mSurfaceView;
    /**
     * Only stored for getVoicesVolumeLevel. It is volatile so that a write is visible to reads
     * made on other threads.
     */
    private volatile float voicesVolume = 1.0f;

    public SurfaceView getSurfaceView() {
        return mSurfaceView;
    }

    /**
     * Keeps the view for getSurfaceView and hands it to MapView. start builds a bare SurfaceView
     * only when MapView has none, so a view set before start is the one used.
     */
    public void setSurfaceView(SurfaceView surfaceView) {
        mSurfaceView = surfaceView;
        setRenderSurface(surfaceView);
    }

    /**
     * Throws IllegalStateException until OnControlInitialized has run. The window size is set
     * before the surface is created or destroyed, so the engine has the new dimensions when the
     * surface arrives. A null surface is handled as the surface going away.
     */
    public void setMapRenderSurface(@Nullable Surface surface, int width, int height) {
        if (!isControlInitialized) {
            throw new IllegalStateException("SDK is not initialized");
        }

        setMainWindowSize(width, height);
        if (surface != null) {
            onSurfaceCreated(surface);
        } else {
            onSurfaceDestroyed();
        }
    }

    private void setRenderSurface(SurfaceView surfaceView) {
        mapView.SetSurface(surfaceView);
    }

    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * builds this object. The message pump, the GPS loss timer and the delayed start steps all run
     * there, and destroy removes every pending one in a single call.
     */
    private final Handler handler = new Handler();
    /**
     * Defaults to the installation directory found in the constructor and stays empty if none is
     * found. setResourcePath overrides it and sets resourcesPathSetByUser, which makes start skip
     * InstallationHelper and start the engine directly.
     */
    private String resourcesPath = "";
    private boolean resourcesPathSetByUser = false;
    /**
     * Read from manifest meta-data in start and changed by setNmeaEnabled. While true, parsed
     * fixes from onLocationUpdated are dropped and raw sentences from onNmeaReceived feed the
     * engine instead.
     */
    private boolean nmeaEnabled = false;
    /**
     * Listener collections come in two kinds. The CopyOnWriteArrayList ones may be changed by a
     * listener during dispatch and keep duplicate registrations. The HashSet ones drop duplicates,
     * but changing one from inside its own dispatch loop raises ConcurrentModificationException.
     */
    private final List<ControlEventListener> controlEventListeners = new CopyOnWriteArrayList<>();
    private Set<RouteEventsListener> routeEventsListeners = new HashSet<RouteEventsListener>();
    private final List<MapControlEventListener> mapControlEventListeners = new CopyOnWriteArrayList<>();
    private Set<CameraMovementListener> cameraMovementListeners = new HashSet<CameraMovementListener>();
    private Set<ObjectsAheadDetectorEventListener> objectsAheadDetectorEventListeners = new HashSet<ObjectsAheadDetectorEventListener>();
    private Set<NotificationManagerEventListener> notificationManagerEventListeners = new HashSet<NotificationManagerEventListener>();
    private Set<UserItemsOnMapEventListener> userItemsOnMapEventListeners = new HashSet<UserItemsOnMapEventListener>();
    private Set<OnRouteEventListener> onRouteEventListeners = new HashSet<OnRouteEventListener>();
    private Set<HudEventsListener> hudEventsListeners = new HashSet<HudEventsListener>();
    private Set<TrafficJamOnRouteEventListener> trafficJamOnRouteEventListeners = new HashSet<TrafficJamOnRouteEventListener>();
    private List<RenderingCompletedListener> renderingCompletedListeners = new CopyOnWriteArrayList<>();
    private Set<AudioEventListener> audioEventListeners = new HashSet<AudioEventListener>();
    private Set<PoiEventListener> poiEventListeners = new HashSet<PoiEventListener>();
    private Set<GpsStatusListener> gpsStatusListeners = new HashSet<GpsStatusListener>();

    /**
     * Whether GPS is wanted. enableGps sets it, and disableGps and destroy clear it.
     * startApplication reads it to decide whether to start the provider once the engine is
     * running.
     */
    private boolean gpsShouldBeEnabled = false;
    private LocationProviderType currentLocationProviderType = LocationProviderType.LOCATION_MANAGER;

    /**
     * Normally changed through setGpsStatus, which notifies GpsStatusListener instances. enableGps
     * assigns NoSignal directly, so that change reaches no listener.
     */
    private GpsStatus gpsStatus = GpsStatus.NoSignal;
    /**
     * Posted with a 5000 ms delay after every timely fix and removed on the next one, so it runs
     * only when fixes stop arriving. It then reports NoSignal and restarts the good-fix count.
     */
    private Runnable gpsSignalLostRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.LogI("[GPS] gpsSignalLostRunnable");
            setGpsStatus(GpsStatus.NoSignal);
            consecutiveGoodPositionsCount = 0;
        }
    };

    /**
     * Shared 4-byte direct buffer that createDummyMarkerOnMap passes with zero width and height.
     * It is allocated once in the static block rather than on each call.
     */
    private static final ByteBuffer DUMMY_MARKER_BYTE_BUFFER;
    /**
     * Read by the ProxySelector from setUpProxySelector on every select call. start sets it from
     * preferences, and setOfflineModeEnabled changes it later.
     */
    private boolean isOfflineMode = false;

    /**
     * Passed as the last MakeRoute argument by every makeRoute and addRoutes variant, so a change
     * affects only routes requested afterwards.
     */
    private boolean ignoreAlternativesForShortRoutes = true;

    private final Map<ApiKeyType, String> apiKeys;

    /**
     * Traffic counters for this app's UID, captured in start and exposed through the getters, so
     * callers can subtract them from later TrafficStats readings to get traffic since start.
     */
    private long initialUidRxBytes = 0L;
    private long initialUidTxBytes = 0L;
    /**
     * Both flags are static and volatile. applicationIsRunning turns true only after
     * startThreadModel and is cleared in destroy, and the message pump reads it to stop.
     * isSdkStarted makes start and destroy each act once per cycle.
     */
    private static volatile boolean applicationIsRunning;
    private static volatile boolean isSdkStarted;
    private final MapView mapView;

    static {
        // Runs once when the class loads. The library must be loaded before nativeInit or any
        // other native method is called, and both flags start false.
        System.loadLibrary("NavigationSystem");
        nativeInit();
        DUMMY_MARKER_BYTE_BUFFER = ByteBuffer.allocateDirect(4);
        applicationIsRunning = false;
        isSdkStarted = false;
    }

    public enum LocationProviderType {
        GOOGLE_LOCATION_SERVICES, LOCATION_MANAGER
    }

    public NavigationSystem(Context context, Map<ApiKeyType, String> apiKeysMap) {
        // Rejects a map whose DEFAULT key is missing or empty before any state is touched. After
        // that it makes this object the static instance, keeps the application context rather than
        // the one passed in, loads preferences, and registers this object with the native side
        // last.
        if (apiKeysMap.get(ApiKeyType.DEFAULT) == null || apiKeysMap.get(ApiKeyType.DEFAULT).isEmpty()) {
            throw new TelvaVikException("API key is not set");
        }

        NavigationSystem.instance = this;
        NavigationSystem.context = context.getApplicationContext();
        this.apiKeys = apiKeysMap;

        mapView = new MapView(this);

        Logger.init(NavigationSystem.context);

        applicationPreferences = new ApplicationPreferences(NavigationSystem.context);
        applicationPreferences.load();

        // The storage choice saved in preferences selects the directory. If the helper returns
        // null, resourcesPath stays empty until installation succeeds or setResourcePath is
        // called.
        File internalInstallationDirectory = InstallationHelper.getApplicationInstallationDirectory(NavigationSystem.context, applicationPreferences.applicationInstallationStorage);
        if (internalInstallationDirectory != null) {
            resourcesPath = internalInstallationDirectory.getAbsolutePath();
        }

        setNavigationSystemObject(this);
    }

    @Override
    public void setResourcePath(String path) {
        // Throws once applicationIsRunning is true. A path given here also marks the path as
        // user-chosen, so start skips installation.
        if (applicationIsRunning)
            throw new TelvaVikException("Can't change resources path after start!");

        this.resourcesPath = path;
        this.resourcesPathSetByUser = true;
    }

    @Override
    public void setExternalResourcePath(String path) {
        if (applicationIsRunning)
            throw new TelvaVikException("Can't change external resources path after start!");

        SetExternalResourcePath(path);
    }

    @Override
    public void setVoicePacksPath(String path) {
        // Unlike the two resource path setters, this one has no running check and goes straight to
        // the native side.
        SetVoicePacksPath(path);
    }

    @Override
    public void start(boolean isMapUpdateTestModeEnabled) {
        // Guarded by the static isSdkStarted flag, so repeated calls before destroy do nothing.
        if (isSdkStarted)
            return;

        isSdkStarted = true;

        // Gives MapView a placeholder SurfaceView on the application context when setSurfaceView
        // was not called first.
        if (!mapView.HasSurface()) {
            mapView.SetSurface(new SurfaceView(getContext()));
        }

        initialUidRxBytes = TrafficStats.getUidRxBytes(android.os.Process.myUid());
        initialUidTxBytes = TrafficStats.getUidTxBytes(android.os.Process.myUid());
        // Restores the offline flag saved under isOfflineModeEnabled, defaulting to false.
        setOfflineModeEnabled(applicationPreferences.getBoolean("isOfflineModeEnabled", false));

        Logger.LogI("start");
        Logger.LogI("api level: " + android.os.Build.VERSION.SDK_INT);

        density = getContext().getResources().getDisplayMetrics().density;

        if (context == null) {
            Logger.LogI("[NavigationSystem] Calling nativeInit");
            nativeInit();
        }

        SystemNotificationHelper.setApplicationContext(getContext());
        // Order matters here. CheckApplicationVersion fills metaData, which the nmeaEnabled lookup
        // below reads, and CheckFixedOrientation stores the SensorManager that the accelerometer
        // methods use.
        CheckApplicationVersion();
        CheckFixedOrientation();

        nmeaEnabled = metaData.getBoolean("nmeaEnabled");
        Logger.LogI("Using raw NMEA data: " + (nmeaEnabled ? "yes" : "no"));

        // The provider is built after nmeaEnabled is read because the flag goes into its
        // constructor. This object is then registered as its handler.
        soundPlayer = new SoundPlayer(this);
        locationProvider = createLocationProvider(currentLocationProviderType);
        locationProvider.registerLocationHandler(this);

        // The rest of startup runs 100 ms later on the handler and returns early if destroy has
        // already cleared the context. With a user-set resources path the engine starts right
        // away. Otherwise InstallationHelper prepares resources first, and startApplication runs
        // from InstallationHelperListener.onInstallationSucceeded.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger.LogI("delayed creation");

                if (getContext() == null) {
                    return;
                }

                setBundleId(getContext().getPackageName());
                passScreenDpiToNativeCode();
                setMapUpdateTestModeEnabled(isMapUpdateTestModeEnabled);

                SdkConfig sdkConfig = SdkConfigReader.readConfig(getContext().getResources());
                Logger.LogD("NavigationSystem. start. buildConfig: " +
                        "sdk2AcmeProdOnline" + ", isOnlineSdk: " + sdkConfig.isOnlineSdk + ", resourcesPathSetByUser: " + resourcesPathSetByUser);

                if (resourcesPathSetByUser) {
                    startApplication(sdkConfig);
                } else {
                    InstallationHelper.OnStart(getContext(), sdkConfig, applicationPreferences, new InstallationHelperListener(sdkConfig));
                }
            }
        }, 100);

        // setJavaThreadName is deferred by 5000 ms; destroy removes the callback if it has not run
        // yet.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setJavaThreadName();
            }
        }, 5000);
    }

    @Override
    public void destroy() {
        // Does nothing unless start has run. Location updates stop first, so no new fix reaches
        // the engine. The thread model stops and preferences are saved only if startApplication
        // had run. Removing every handler callback cancels the message pump, the GPS loss timer
        // and any pending delayed start steps, and the static fields are cleared at the end.
        if (!isSdkStarted)
            return;

        Logger.LogI("destroy");

        gpsShouldBeEnabled = false;

        if (locationProvider != null) {
            locationProvider.stopLocationUpdates();
            locationProvider = null;
        }

        if (applicationIsRunning) {
            Logger.LogI("Stopping the thread model");
            applicationIsRunning = false;
            stopThreadModel();
            applicationPreferences.save();
        }

        disableAccelerometer();

        soundPlayer.destroy();
        soundPlayer = null;

        if (network != null) {
            network.unregisterReceiver(getContext());
        }

        handler.removeCallbacksAndMessages(null);

        metaData = null;
        context = null;
        instance = null;
        isSdkStarted = false;
        setNavigationSystemObject(null);
        isControlInitialized = false;

        Logger.LogI("destroy finished");
    }

    @Override
    public void pause() {
        // Graphics pause before the message pump stops, and resume reverses the order by
        // restarting the pump before graphics resume. Neither method touches location updates.
        pauseGraphics();
        stopProcessingNativeMessages();
        isPaused = true;
    }

    @Override
    public void resume() {
        isPaused = false;
        startProcessingNativeMessages();
        resumeGraphics();
    }

    @Override
    public boolean isPaused() {
        return isPaused;
    }

    public String getResourcesPath() {
        return resourcesPath;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reacts only to real changes. Sizes arrive in dp and are scaled by density with
        // truncation: 411 dp at density 2.625 is 1078.875, sent as 1078 pixels. Landscape maps to
        // 2, portrait to 1, and square or undefined to 0. Any other value updates the field but
        // sends nothing to the engine.
        if (heightDp != newConfig.screenHeightDp || widthDp != newConfig.screenWidthDp) {
            heightDp = newConfig.screenHeightDp;
            widthDp = newConfig.screenWidthDp;
            setDeviceScreenResolution((int) (widthDp * density), (int) (heightDp * density));
        }

        if (newConfig.orientation != orientation) {
            orientation = newConfig.orientation;
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Logger.LogI("Landscape orientation");
                setDisplayOrientation(2);
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                Logger.LogI("Portrait orientation");
                setDisplayOrientation(1);
            } else if (newConfig.orientation == Configuration.ORIENTATION_SQUARE || newConfig.orientation == Configuration.ORIENTATION_UNDEFINED) {
                Logger.LogI("Undefined orientation");
                setDisplayOrientation(0);
            }
        }
    }

    /**
     * Receives InstallationHelper results for the start flow. It carries the SdkConfig read in
     * start, so startApplication gets that same config. Failure and resource-preparation events go
     * to every ControlEventListener.
     */
    public class InstallationHelperListener implements InstallationHelper.Listener {

        private final SdkConfig sdkConfig;

        public InstallationHelperListener(SdkConfig sdkConfig) {
            this.sdkConfig = sdkConfig;
        }

        @Override
        public void onInstallationSucceeded(File installationDirectory) {
            Logger.LogI(String.format("Application was installed to '%s'", installationDirectory.getAbsolutePath()));
            // The SDK may have been destroyed while installation ran. The engine starts only if
            // start is still in effect, and it uses the installed directory as the resources path.
            if (isSdkStarted) {
                resourcesPath = installationDirectory.getAbsolutePath();
                startApplication(sdkConfig);
            }
        }

        @Override
        public void onInstallationFailed(File installationDirectory, ControlInitializationError error) {
            // A null directory is logged as an empty path, so the failure is still reported to
            // listeners.
            Logger.LogE(String.format("Failed to install application to '%s', error: %s",
                    (installationDirectory != null ? installationDirectory.getAbsolutePath() : ""), error));
            for (ControlEventListener listener : controlEventListeners) {
                listener.onControlInitializationFailed(error);
            }
        }

        @Override
        public void onResourcesPreparationStarted() {
            for (ControlEventListener listener : controlEventListeners) {
                listener.onResourcesPreparationStarted();
            }
        }

        @Override
        public void onResourcesPreparationFinished() {
            for (ControlEventListener listener : controlEventListeners) {
                listener.onResourcesPreparationFinished();
            }
        }
    }

    private void passScreenDpiToNativeCode() {
        // DPI is derived from the density scale, with the same value for both axes: density 2.0
        // gives 192 for x and for y.
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        float dpiX = metrics.density * 96.0f;
        float dpiY = metrics.density * 96.0f;
        setMainDisplayDpi(dpiX, dpiY);
    }

    public void onExceptionOccurredInProcessMessage(String message) {
        // Builds and throws an exception only to catch it at once, so Logger.OnException receives
        // a Throwable whose stack trace starts here. Nothing propagates to the caller.
        try {
            throw new ExceptionOccurredInProcessMessageException(message);
        } catch (Exception e) {
            Logger.OnException(e);
        }
    }

    public static class ExceptionOccurredInProcessMessageException extends Exception {
        public ExceptionOccurredInProcessMessageException(String detailMessage) {
            super(detailMessage);
        }
    }

    private void passCurrentCultureToNativeCode() {
        setCurrentCulture(Culture.getCurrentCulture().getName());
    }

    private void passDeviceNameToNativeCode() {
        // The null check keeps the native setter from receiving a null model name.
        if (android.os.Build.MODEL != null) {
            setDeviceName(android.os.Build.MODEL);
        }
    }

    private void passOsVersionToNativeCode() {
        setOsVersion(android.os.Build.VERSION.RELEASE);
    }

    private void CheckFixedOrientation() {
        // Scans every sensor for one of TYPE_ORIENTATION. The engine is told to use a fixed
        // display orientation when no such sensor exists or no SensorManager is available. The
        // manager is kept for the accelerometer methods, which do nothing if it is null.
        SensorManager mgr = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        sensorManager = mgr;
        boolean hasOrientationSensor = false;
        if (mgr != null) {
            List sensorList = mgr.getSensorList(Sensor.TYPE_ALL);
            boolean orientationSensorFound = false;
            for (int i = 0; i < sensorList.size(); ++i) {
                if (((Sensor) sensorList.get(i)).getType() == Sensor.TYPE_ORIENTATION) {
                    orientationSensorFound = true;
                    break;
                }
            }
            hasOrientationSensor = orientationSensorFound;
        }
        setDisplayFixedOrientationEnabled(!hasOrientationSensor);
        Logger.LogI("setDisplayFixedOrientationEnabled: " + (!hasOrientationSensor));
    }


    public void enableLandscapeOrientation() {
    }

    public void disableLandscapeOrientation() {
    }

    private void startApplication(SdkConfig sdkConfig) {
        // Brings the native engine up. It is reached from the delayed step in start or from the
        // installation listener, and it returns early without a context. If the engine is already
        // running, the thread model is stopped first, so a second startup replaces the first.
        Logger.LogI("startApplication()");

        final Context context = getContext();
        if (context == null) {
            return;
        }

        if (applicationIsRunning) {
            stopThreadModel();
        }

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int heightPixels = metrics.heightPixels;
        int widthPixels = metrics.widthPixels;
        float density = metrics.density;
        // The casts round down: 2340 px at density 2.75 is 850.9 dp, stored as 850. These values
        // seed the comparisons in onConfigurationChanged, while the engine receives raw pixels.
        heightDp = (int) (heightPixels / density);
        widthDp = (int) (widthPixels / density);

        setDeviceScreenResolution(widthPixels, heightPixels);

        passCurrentCultureToNativeCode();
        passDeviceNameToNativeCode();
        passOsVersionToNativeCode();

        if (isGpsTrackingEnabled == null) {
            isGpsTrackingEnabled = sdkConfig.lt;
        }

        // A missing DEFAULT or TILES key becomes an empty string here. The constructor has already
        // rejected an empty DEFAULT key.
        startThreadModel(
                apiKeys.getOrDefault(ApiKeyType.DEFAULT, ""),
                apiKeys.getOrDefault(ApiKeyType.TILES, ""),
                sdkConfig.isOnlineSdk,
                isGpsTrackingEnabled,
                sdkConfig.usePreinstalledPoiCategories,
                sdkConfig.isPoiCategorySynchronizationEnabled
        );

        // applicationIsRunning must be true before the pump starts, because a pass that sees the
        // flag false returns without rescheduling.
        mapView.OnApplicationStarted();
        applicationIsRunning = true;
        startProcessingNativeMessages();

        // Location updates requested before the engine was up start here, once GPS is wanted and
        // the updates gate is open.
        if (gpsShouldBeEnabled && locationUpdatesEnabled && !locationProvider.areLocationUpdatesStarted()) {
            locationProvider.startLocationUpdates();
        }

        Logger.LogI("startApplication() finished");
    }

    private void startProcessingNativeMessages() {
        // Removing first keeps two copies of the pump from being queued on the handler at once.
        handler.removeCallbacks(processNativeMessagesRunnable);
        handler.post(processNativeMessagesRunnable);
    }

    private void stopProcessingNativeMessages() {
        handler.removeCallbacks(processNativeMessagesRunnable);
    }

    public boolean getPowerConnectionState() {
        // Registering a null receiver for ACTION_BATTERY_CHANGED returns the last sticky battery
        // intent without registering anything. Charging or full counts as connected, and a missing
        // status extra reads as -1, giving false.
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent intent = getContext().registerReceiver(null, filter);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    private void CheckApplicationVersion() {
        // Sends versionName, and versionCode as a decimal string, to the engine, then reads the
        // manifest meta-data. The finally block also runs when the package lookup fails or no
        // meta-data exists, so metaData is not null after this method returns.
        try {
            try {
                String applicationVersion = getContext().getPackageManager()
                        .getPackageInfo(getContext().getPackageName(), 0).versionName;
                String telvaVikVersion = String.valueOf(getContext().getPackageManager()
                        .getPackageInfo(getContext().getPackageName(), 0).versionCode);
                setApplicationVersion(applicationVersion, telvaVikVersion);
                metaData = getContext().getPackageManager()
                        .getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA).metaData;
            } catch (PackageManager.NameNotFoundException e) {
                Logger.LogE("NameNotFoundException while getting application version. " + e.toString());
            }
        } finally {
            if (metaData == null) {
                metaData = new Bundle();
            }
        }
    }

    public static Context getContext() {
        return context;
    }

    public static NavigationSystem getInstance() {
        return instance;
    }

    public void enableGps(boolean useGoogleLocationService) {
        enableGps();
    }

    public void disableGps() {
        // Clears the GPS wish, stops the provider and reports Off. While Off, onPositionReceived
        // ignores late fixes. The provider is created in start, so this needs start to have run.
        Logger.LogI("[GPS] disableGps");

        gpsShouldBeEnabled = false;
        locationProvider.stopLocationUpdates();
        setGpsStatus(GpsStatus.Off);
    }

    private void enableGps() {
        // Returns early once destroy has cleared the instance. It resets the status to NoSignal
        // without notifying listeners, clears the good-fix count and cancels the loss timer. The
        // provider starts only if the updates gate is open; otherwise startApplication or
        // setLocationUpdatesEnabled starts it later.
        Logger.LogI("[GPS] enableGps");

        if (NavigationSystem.getInstance() == null) {
            Logger.LogW("[GPS] enableGps: instance is null");
            return;
        }

        gpsShouldBeEnabled = true;
        gpsStatus = GpsStatus.NoSignal;
        consecutiveGoodPositionsCount = 0;
        handler.removeCallbacks(gpsSignalLostRunnable);

        if (locationUpdatesEnabled && !locationProvider.areLocationUpdatesStarted()) {
            locationProvider.startLocationUpdates();
        }
    }

    private ILocationProvider createLocationProvider(LocationProviderType type) {
        // Both paths build a LocationManagerLocationProvider with the 1000 ms interval and the
        // current nmeaEnabled value.
        Logger.LogI(String.format("[GPS] createLocationProvider, type: %s, nmeaEnabled: %s", type, nmeaEnabled));

        if (nmeaEnabled) {
            return new LocationManagerLocationProvider(getContext(), LOCATION_UPDATE_INTERVAL_IN_MSEC, nmeaEnabled);
        }
        // Every provider type currently falls back to the location manager
        return new LocationManagerLocationProvider(getContext(), LOCATION_UPDATE_INTERVAL_IN_MSEC, nmeaEnabled);
    }

    public float getStreamVolume(int streamType) {
        // Returns the stream level as a fraction of its maximum: 9 of 15 gives 0.6.
        final AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        final float maxVolume = audioManager.getStreamMaxVolume(streamType);
        final float currentVolume = audioManager.getStreamVolume(streamType);
        return currentVolume / maxVolume;
    }

    public void setStreamVolume(int streamType, float volume) {
        // Scales a fraction to the stream's integer steps with rounding: 0.5 of 15 is 7.5, set as
        // 8. Flags of 0 mean no volume UI is shown.
        final AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        final int maxVolume = audioManager.getStreamMaxVolume(streamType);
        int newVolume = Math.round(volume * maxVolume);
        audioManager.setStreamVolume(streamType, newVolume, 0);
    }

    public ApplicationPreferences GetApplicationPreferences() {
        return applicationPreferences;
    }

    public float getMusicVolume() {
        return getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public void setMusicVolume(float volume) {
        setStreamVolume(AudioManager.STREAM_MUSIC, volume);
    }

    public static void sleep(int sleepTimeMillis) {
        // The interrupt is swallowed. The sleep can end early, and the thread's interrupt status,
        // which the JDK clears when it throws InterruptedException, is not restored.
        try {
            Thread.sleep(sleepTimeMillis);
        } catch (InterruptedException e) {
        }
    }

    public void playAudio(
            byte[] monoSamples16bit,
            float volumeLevel,
            int sampleRate,
            int channelsCount,
            int audioEncoding,
            boolean playInLoop,
            boolean isBlockingCall
    ) {
        // soundPlayer exists only between start and destroy, so this needs a started SDK.
        soundPlayer.playAudio(monoSamples16bit, volumeLevel, sampleRate, channelsCount, audioEncoding, playInLoop, isBlockingCall);
    }

    public void setVoicesVolumeLevel(float volumeLevel) {
        // Only stores the level for getVoicesVolumeLevel. Unlike setMusicVolumeLevel, it changes
        // no system stream.
        voicesVolume = volumeLevel;
    }

    public float getVoicesVolumeLevel() {
        return voicesVolume;
    }

    public void setMusicVolumeLevel(float volumeLevel) {
        setMusicVolume(volumeLevel);
    }

    public float getMusicVolumeLevel() {
        return getMusicVolume();
    }

    public void enableAccelerometer() {
        // Registers this object for accelerometer events at normal rate, and onSensorChanged
        // forwards each reading. disableAccelerometer unregisters this listener from all sensors,
        // and destroy calls it.
        if (sensorManager != null) {
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void disableAccelerometer() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The listener registration is shared, so events are filtered by sensor type, and only
        // readings with exactly three values are forwarded.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float[] values = event.values;
            if (values.length == 3)
                setAccelerometerData(values[0], values[1], values[2]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public boolean isGpsTrackRecordingEnabled() {
        // Both flags come from manifest meta-data and read false when the key is absent. metaData
        // is set only once start has run.
        return metaData.getBoolean("gpsTrackRecordingEnabled");
    }

    public boolean isGpsTrackRecordingAlwaysOn() {
        return metaData.getBoolean("gpsTrackRecordingAlwaysOn");
    }

    public String getRandomUUID() {
        return UUID.randomUUID().toString();
    }

    public void setOfflineModeEnabled(boolean value) {
        Logger.LogI("[NavigationSystem] setOfflineModeEnabled " + String.valueOf(value));
        isOfflineMode = value;
    }

    private void setUpProxySelector() {
        // Installs a process-wide default ProxySelector. Each select call reads isOfflineMode.
        // When it is true, every URI is given HTTP and SOCKS proxies on loopback port 0; otherwise
        // the connection goes direct. The lists are built once in the initializer, the same list
        // objects are returned each time, and connectFailed ignores failures.
        java.net.ProxySelector.setDefault(new ProxySelector() {
            private ArrayList<Proxy> noProxyList = new ArrayList<Proxy>();
            private ArrayList<Proxy> offlineModeProxyList = new ArrayList<Proxy>();

            {
                noProxyList.add(Proxy.NO_PROXY);
                offlineModeProxyList.add(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 0)));
                offlineModeProxyList.add(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", 0)));
            }

            @Override
            public List<Proxy> select(URI uri) {
                return isOfflineMode ? offlineModeProxyList : noProxyList;
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
    }

    @Override
    public void setLocation(Location location) {
        Logger.LogI("[GPS] setLocation " + location.toString());
        // Missing bearing or speed is sent as -1. Time goes from milliseconds to whole seconds by
        // integer division, so 12,345 ms becomes 12. After the engine call, the fix is counted for
        // GPS status.
        receivePosition(
                location.getLongitude(),
                location.getLatitude(),
                location.hasBearing() ? location.getBearing() : -1,
                location.hasSpeed() ? location.getSpeed() : -1,
                location.getAccuracy(),
                location.getTime() / 1000,
                location.getAltitude()
        );

        onPositionReceived();
    }

    @Override
    public void setLocationUpdatesEnabled(boolean enabled) {
        Logger.LogI("[GPS] setLocationUpdatesEnabled: " + enabled);

        // Acts only when the value changes. The new value goes to the engine, and turning it on
        // starts the provider without checking gpsShouldBeEnabled.
        if (locationUpdatesEnabled != enabled) {
            locationUpdatesEnabled = enabled;

            SetGpsEnabled(locationUpdatesEnabled);
            if (locationUpdatesEnabled && !locationProvider.areLocationUpdatesStarted()) {
                locationProvider.startLocationUpdates();
            }
        }
    }

    @Override
    public void onLocationUpdated(Location location) {
        // Ignored after destroy and while NMEA mode is on. Before the engine runs, the fix is not
        // sent but still counts toward GPS status, so the status can reach On during startup.
        if (getInstance() == null) {
            Logger.LogW("[GPS] onLocationUpdated: instance is null");
        } else {
            if (!nmeaEnabled) {
                if (applicationIsRunning) {
                    setLocation(location);
                } else {
                    onPositionReceived();
                }
            }
        }
    }

    @Override
    public void onNmeaReceived(long timestampMillis, String nmeaData) {
        // Raw sentences reach the engine only while it runs, but each sentence counts as one fix
        // in the timing checks of onPositionReceived.
        if (getInstance() == null) {
            Logger.LogW("[GPS] onNmeaReceived: instance is null");
        } else {
            Logger.LogI("[GPS] onNmeaReceived, data: " + nmeaData);
            if (applicationIsRunning) {
                receiveRawPosition(nmeaData);
            }
            onPositionReceived();
        }
    }

    private void onPositionReceived() {
        // Sets GpsStatus from fix timing and ignores everything while Off. A fix within 2000 ms of
        // the previous one reposts the 5000 ms loss timer and, in NoSignal, lengthens the good-fix
        // run. At one fix per second, the first fix only sets the timestamp, fixes two to six
        // count 1 to 5, and the sixth switches to On. A gap of 2000 ms or more resets the run, and
        // any timer posted earlier still fires.
        Logger.LogI("[GPS] onPositionReceived, gpsStatus: " + gpsStatus);

        if (gpsStatus == GpsStatus.Off)
            return;

        final long currentGpsPositionTimeMillis = System.currentTimeMillis();
        if (currentGpsPositionTimeMillis - lastGpsUpdateTimeMillis < 2000) {
            handler.removeCallbacks(gpsSignalLostRunnable);
            if (gpsStatus == GpsStatus.NoSignal && ++consecutiveGoodPositionsCount >= MIN_GPS_POSITIONS_COUNT) {
                setGpsStatus(GpsStatus.On);
            }
            handler.postDelayed(gpsSignalLostRunnable, GPS_SIGNAL_LOSS_TIME_IN_MSEC);
        } else {
            Logger.LogI("[GPS] GPS position came too late");
            consecutiveGoodPositionsCount = 0;
        }
        lastGpsUpdateTimeMillis = currentGpsPositionTimeMillis;
    }

    @Override
    public void onLocationProviderEnabled() {
        Logger.LogI("[GPS] onLocationProviderEnabled");
        // Enabling moves Off to NoSignal so fixes are counted again and leaves On or NoSignal as
        // it is; the engine is told either way.
        if (gpsStatus == GpsStatus.Off)
            setGpsStatus(GpsStatus.NoSignal);
        NavigationSystem.this.gpsEnabled();
    }

    @Override
    public void onLocationProviderDisabled() {
        Logger.LogI("[GPS] onLocationProviderDisabled");
        // Disabled and failed both report Off, so onPositionReceived ignores fixes until the
        // provider is enabled again or enableGps runs.
        setGpsStatus(GpsStatus.Off);
        NavigationSystem.this.gpsDisabled();
    }

    @Override
    public void onLocationProviderFailed() {
        Logger.LogI("[GPS] onLocationProviderFailed");
        setGpsStatus(GpsStatus.Off);
        NavigationSystem.this.gpsFailed();
    }

    private void setGpsStatus(GpsStatus value) {
        // Setting the current value does nothing. A real change restarts the good-fix count and
        // cancels the loss timer before listeners are told, and gpsStatus is already updated when
        // they read getGpsStatus.
        if (value == gpsStatus)
            return;
        gpsStatus = value;
        consecutiveGoodPositionsCount = 0;
        handler.removeCallbacks(gpsSignalLostRunnable);

        for (GpsStatusListener listener : gpsStatusListeners) {
            listener.onGpsStatusChanged(gpsStatus);
        }
    }

    public float getBatteryLevel() {
        // Level divided by scale from the sticky battery intent: 45 of 100 gives 0.45. Any
        // exception, including one from a missing intent, is logged and -1 is returned.
        try {
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            Intent intent = getContext().registerReceiver(null, filter);

            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

            return (float) level / scale;
        } catch (Exception ex) {
            Logger.OnException(ex);
            return -1;
        }
    }

    public void switchToLowPowerMode() {
        Logger.LogI("switchToLowPowerMode() called");
        switchPowerMode(true);
    }

    public void switchToHighPowerMode() {
        Logger.LogI("switchToHighPowerMode() called");
        switchPowerMode(false);
    }

    private void switchPowerMode(boolean lowPowerMode) {
        Logger.LogI("switchEnergyMode() called, lowPower: " + lowPowerMode);

        // Low power here only means GPS off, and high power turns it back on through enableGps.
        if (lowPowerMode)
            disableGps();
        else
            enableGps(false);
    }

    public static Locale buildLocale(String fullLocaleString) {
        // Splits on hyphens into language, country and variant and leaves absent parts empty:
        // en-US gives language en and country US, while de gives language de only. Parts after the
        // third are ignored.
        String[] parts = fullLocaleString.split("-");
        String language = parts.length >= 1 ? parts[0] : "";
        String country = parts.length >= 2 ? parts[1] : "";
        String variant = parts.length >= 3 ? parts[2] : "";
        return new Locale(language, country, variant);
    }

    public static String toTitleCase(String str) {
        // Title-cases the first character after each run of space characters, and the very first
        // character, leaving all others as they are: hello wORLD becomes Hello WORLD. Only
        // Character.isSpaceChar separators count, so tabs and newlines do not start a new word.
        final StringBuilder ret = new StringBuilder();
        boolean whiteSpace = true;
        for (char c : str.toCharArray()) {
            if (Character.isSpaceChar(c))
                whiteSpace = true;
            else if (whiteSpace) {
                c = Character.toTitleCase(c);
                whiteSpace = false;
            }
            ret.append(c);
        }

        return ret.toString();
    }

    public static boolean areLocalesEqual(Locale l1, Locale l2) {
        // Compares three-letter ISO language and country codes plus the variant. getISO3Language
        // and getISO3Country throw MissingResourceException when a code has no three-letter form.
        return (l1.getISO3Language().equals(l2.getISO3Language()) && l1.getISO3Country().equals(l2.getISO3Country()) && l1.getVariant().equals(l2.getVariant()));
    }

    public void registerNetwork(Network network) {
        // The Network is kept so destroy can unregister its receiver.
        this.network = network;
        network.registerReceiver(getContext());
    }

    public long getInitialUidRxBytes() {
        return initialUidRxBytes;
    }

    public long getInitialUidTxBytes() {
        return initialUidTxBytes;
    }

    @Override
    public void addControlEventListener(ControlEventListener listener) {
        controlEventListeners.add(listener);
    }

    @Override
    public void removeControlEventListener(ControlEventListener listener) {
        controlEventListeners.remove(listener);
    }

    /**
     * Set by OnControlInitialized only after every listener has returned, and cleared by destroy.
     * setMapRenderSurface and OnPositionReceived check it, so calling setMapRenderSurface from
     * inside onControlInitialized still throws IllegalStateException.
     */
    private boolean isControlInitialized;

    public void OnControlInitialized() {
        // Before listeners are notified, the engine is told the app is in the foreground, and tilt
        // gestures are turned off on MapView and the native side. A host that wants tilt must
        // enable it after this callback.
        setIsInForeground(true);
        setTiltGestureEnabled(false);

        for (ControlEventListener listener : controlEventListeners) {
            listener.onControlInitialized();
        }
        isControlInitialized = true;
    }

    @Override
    public void addRouteEventsListener(RouteEventsListener listener) {
        routeEventsListeners.add(listener);
    }

    @Override
    public void removeRouteEventsListener(RouteEventsListener listener) {
        routeEventsListeners.remove(listener);
    }

    public void OnRouteCleared() {
        for (RouteEventsListener listener : routeEventsListeners) {
            listener.onRouteCleared();
        }
    }

    public void OnWaypointPassed() {
        for (OnRouteEventListener listener : onRouteEventListeners) {
            listener.onWaypointPassed();
        }
    }

    public void OnArrivalPointReached(boolean isDestination) {
        for (OnRouteEventListener listener : onRouteEventListeners) {
            listener.onArrivalPointReached(isDestination);
        }
    }

    public void OnDemoRouteStarted() {
        for (OnRouteEventListener listener : onRouteEventListeners) {
            listener.onDemoRouteStarted();
        }
    }

    public void OnDemoRouteFinished() {
        for (OnRouteEventListener listener : onRouteEventListeners) {
            listener.onDemoRouteFinished();
        }
    }

    public void OnRouteCalculationStarted(int reason) {
        // Raw int reason and status codes are converted with FromInt before listeners see them.
        for (RouteEventsListener listener : routeEventsListeners) {
            listener.onRouteCalculationStarted(RouteCalculationReason.FromInt(reason));
        }
    }

    public void OnRouteCalculationStatusUpdated(int status, int reason, int progress, boolean hasAlternativeRoutes, int[] distancesToTransitPoints) {
        for (RouteEventsListener listener : routeEventsListeners) {
            listener.onRouteCalculationStatusUpdated(
                    RouteCalculationStatus.FromInt(status),
                    RouteCalculationReason.FromInt(reason),
                    progress,
                    hasAlternativeRoutes,
                    distancesToTransitPoints
            );
        }
    }

    public void OnReroutingByTrafficSucceeded(boolean byTraffic, int ETADiff, int selectedRouteIndex) {
        for (RouteEventsListener listener : routeEventsListeners) {
            listener.onReroutingByTrafficSucceeded(byTraffic, ETADiff, selectedRouteIndex);
        }
    }

    public void OnPositionChanged(double lon, double lat) {
        // The cache is updated before listeners are notified, so a listener calling
        // getExtrapolatedPosition gets the same value it was passed.
        extrapolatedPosition = new MapCoord(lon, lat);
        for (MapControlEventListener listener : mapControlEventListeners) {
            listener.onExtrapolatedPositionChanged(extrapolatedPosition);
        }
    }

    @Override
    public void addMapControlEventListener(MapControlEventListener listener) {
        mapControlEventListeners.add(listener);
    }

    @Override
    public void removeMapControlEventListener(MapControlEventListener listener) {
        mapControlEventListeners.remove(listener);
    }

    public void NotificationManagerOnNewSafetyCameraAlert(float distance, int cameraType) {
        for (NotificationManagerEventListener listener : notificationManagerEventListeners) {
            // The raw camera type goes through SafetyCameraType.FromInt before listeners see it.
            listener.onNewSafetyCameraAlert(distance, SafetyCameraType.FromInt(cameraType));
        }
    }

    public void NotificationManagerOnCloseSafetyCameraAlert() {
        for (NotificationManagerEventListener listener : notificationManagerEventListeners) {
            listener.onCloseSafetyCameraAlert();
        }
    }

    @Override
    public void addNotificationManagerEventListener(NotificationManagerEventListener listener) {
        notificationManagerEventListeners.add(listener);
    }

    @Override
    public void removeNotificationManagerEventListener(NotificationManagerEventListener listener) {
        notificationManagerEventListeners.remove(listener);
    }

    public void ObjectsAheadDetectorOnObstacleDetected(String obstacleType, float distance) {
        for (ObjectsAheadDetectorEventListener listener : objectsAheadDetectorEventListeners) {
            listener.onObstacleAhead(obstacleType, distance);
        }
    }

    public void ObjectsAheadDetectorOnObstaclePassed() {
        for (ObjectsAheadDetectorEventListener listener : objectsAheadDetectorEventListeners) {
            listener.onObstaclePassed();
        }
    }

    @Override
    public void addObjectsAheadDetectorEventListener(ObjectsAheadDetectorEventListener listener) {
        objectsAheadDetectorEventListeners.add(listener);
    }

    @Override
    public void removeObjectsAheadDetectorEventListener(ObjectsAheadDetectorEventListener listener) {
        objectsAheadDetectorEventListeners.remove(listener);
    }

    @Override
    public void setCurrentPosition(MapCoord mapCoord) {
        SetCurrentPosition(mapCoord.lon, mapCoord.lat);
    }

    public float getMinZoomLevel() {
        return GetMinZoomLevel();
    }

    public float getMaxZoomLevel() {
        return GetMaxZoomLevel();
    }

    /**
     * Sets map zoom level.
     *
     * @param zoom Map zoom level.
     */
    @Override
    public void setMapZoom(float zoom) {
        SetMapControlZoom(zoom);
    }

    @Override
    public void setMapZoomAroundPoint(float zoom, Point point) {
        SetMapControlZoomAroundPoint(zoom, point.x, point.y);
    }

    /**
     * Sets map rotation (clockwise).
     *
     * @param rotation Map rotation in degrees [0-360).
     */
    @Override
    public void setMapRotation(float rotation) {
        SetMapControlRotation(rotation);
    }

    public boolean getPanningGestureEnabled() {
        return GetPanningGestureEnabled();
    }

    public void setPanningGestureEnabled(boolean value) {
        SetPanningGestureEnabled(value);
    }

    public boolean getRotationGestureEnabled() {
        return GetRotationGestureEnabled();
    }

    public void setRotationGestureEnabled(boolean value) {
        SetRotationGestureEnabled(value);
    }

    public boolean getZoomGestureEnabled() {
        return GetZoomGestureEnabled();
    }

    public void setZoomGestureEnabled(boolean value) {
        SetZoomGestureEnabled(value);
    }

    public boolean getTiltGestureEnabled() {
        return GetTiltGestureEnabled();
    }

    public void setTiltGestureEnabled(boolean value) {
        // Applied to MapView and to the native side so both hold the same value; the getter reads
        // only the native value.
        mapView.SetTiltGestureEnabled(value);
        SetTiltGestureEnabled(value);
    }

    public boolean getZoomOnTwoFingerTapEnabled() {
        return GetZoomOnTwoFingerTapEnabled();
    }

    public void setZoomOnTwoFingerTapEnabled(boolean value) {
        SetZoomOnTwoFingerTapEnabled(value);
    }

    public boolean getZoomOnDoubleTapEnabled() {
        return GetZoomOnDoubleTapEnabled();
    }

    public void setZoomOnDoubleTapEnabled(boolean value) {
        SetZoomOnDoubleTapEnabled(value);
    }

    //native MapControlListener to JavaControlListener
    private void MapControlOnZoomingStarted() {
        for (MapControlEventListener listener : mapControlEventListeners) {
            listener.onZoomingStarted();
        }
    }

    private void MapControlOnZoomingStopped(float zoom) {
        for (MapControlEventListener listener : mapControlEventListeners) {
            listener.onZoomingStopped(zoom);
        }
    }

    private void MapControlOnZoomingIteration(float zoom) {
        for (MapControlEventListener listener : mapControlEventListeners) {
            listener.onZoomingIteration(zoom);
        }
    }

    private void MapControlOnRotatingStarted() {
        for (MapControlEventListener listener : mapControlEventListeners) {
            listener.onRotatingStarted();
        }
    }

    private void MapControlOnRotatingEnded(float angle) {
        for (MapControlEventListener listener : mapControlEventListeners) {
            listener.onRotatingStopped(angle);
        }
    }

    private void MapControlOnRotatingIteration(float angle) {
        for (MapControlEventListener listener : mapControlEventListeners) {
            listener.onRotatingIteration(angle);
        }
    }

    /**
     * Dragging is reported through the moving callbacks, and each coordinate pair is wrapped in a
     * new MapCoord per listener call.
     */
    private void MapControlOnDraggingStarted() {
        for (MapControlEventListener listener : mapControlEventListeners) {
            listener.onMovingStarted();
        }
    }

    private void MapControlOnDraggingFinished(double lon, double lat) {
        for (MapControlEventListener listener : mapControlEventListeners) {
            listener.onMovingStopped(new MapCoord(lon, lat));
        }
    }

    private void MapControlMapMoved(double lon, double lat) {
        for (MapControlEventListener listener : mapControlEventListeners) {
            listener.onMovingIteration(new MapCoord(lon, lat));
        }
    }

    public void addCameraMovementListener(CameraMovementListener listener) {
        // The engine flag turns on only when the set goes from empty to one entry. Adding a
        // listener that is already present changes nothing.
        boolean changed = cameraMovementListeners.add(listener);
        if (changed && cameraMovementListeners.size() == 1) {
            SetHasCameraMovementListener(true);
        }
    }

    public void removeCameraMovementListener(CameraMovementListener listener) {
        // The flag turns off only when the last listener is actually removed; removing an unknown
        // listener leaves it alone.
        boolean changed = cameraMovementListeners.remove(listener);
        if (changed && cameraMovementListeners.isEmpty()) {
            SetHasCameraMovementListener(false);
        }
    }

    private void OnMapCameraMoved(int cameraEvent) {
        for (CameraMovementListener listener : cameraMovementListeners) {
            listener.onMapCameraMoved(cameraEvent);
        }
    }

    @Override
    public void setMapRotationAroundPoint(float rotation, Point point) {
        SetMapControlRotationAroundPoint(rotation, point.x, point.y);
    }

    /**
     * Sets map center.
     *
     * @param mapCenter Coordinates of map center location.
     */

    @Override
    public void setMapCenter(MapCoord mapCenter) {
        setMapCenter(mapCenter, true);
    }

    public void setMapCenter(MapCoord mapCenter, boolean cancel) {
        // With cancel true, snapping to GPS is switched off before recentering, which the
        // one-argument overload does on every call. Passing false skips that step.
        if (cancel) {
            SetSnapToGps(false);
        }
        SetMapControlCenter(mapCenter.lon, mapCenter.lat);
    }

    /**
     * Turns on/off 3D perspective of the map view.
     *
     * @param enable True if 3D perspective should be turned on, false otherwise.
     */

    @Override
    public void setMapViewMode3D(boolean enable) {
        SetMapControlViewMode3D(enable);
    }

    /**
     * Sets map state.
     *
     * @param zoom         Map zoom level.
     * @param rotation     A map rotation (clockwise).
     * @param mapCenter    Coordinates of map center location.
     * @param pitch        Map pitch angle in degrees.
     */
    @Override
    public void setMapState(float zoom, float rotation, MapCoord mapCenter, float pitch) {
        SetMapState(zoom, rotation, mapCenter.lon, mapCenter.lat, pitch);
    }

    /**
     * Gets map zoom level.
     *
     * @return Map zoom level.
     */

    @Override
    public float getMapZoom() {
        return GetMapControlZoom();
    }

    @Override
    public int getMapDetailLevel() {
        return GetMapControlDetailLevel();
    }

    /**
     * Gets map rotation.
     *
     * @return Map rotation in degrees.
     */

    @Override
    public float getMapRotation() {
        return GetMapControlRotation();
    }

    /**
     * Gets map pitch angle.
     *
     * @return Map pitch angle.
     */
    public float getMapPitch() {
        return GetMapControlPitch();
    }

    /**
     * Sets map pitch angle.
     *
     * @param pitch Map pitch angle in degrees.
     */
    public void setMapPitch(float pitch) {
        SetMapControlPitch(pitch);
    }

    /**
     * Gets map center.
     *
     * @return Coordinates of map center location.
     */

    @Override
    public MapCoord getMapCenter() {
        return (MapCoord) GetMapControlCenter();
    }

    /**
     * Returns geographical position by specified screen coordinates.
     *
     * @param position Screen coordinates
     * @return Map position in geographical coordinates.
     */

    @Override
    public MapCoord screenPointToMapCoord(Point position) {
        return (MapCoord) GetPositionOnMap((float) position.x, (float) position.y);
    }

    /**
     * Snap the specified location to the nearest (on the map) road.
     *
     * @param position    Geographical coordinates of what will be snapped to the nearest road.
     * @param heading     Heading of the moving object in degrees (0 - 360). Value less than 0 will be interpreted as 'bearing is unknown'.
     * @param speed       Speed of the moving object. Value less than 0 will be interpreted as 'speed is unknown'.
     * @param snapType    Type of snapping
     * @return An instance of SnappingResult containing road information such as road speed limit, road type etc.
     */

    @Override
    public SnappingResult snapPositionToRoad(MapCoord position, float heading, float speed, SnappingType snapType) {
        return (SnappingResult) SnapPositionToRoad(position.lon, position.lat, heading, speed, snapType.ToInt());
    }

    /**
     * Returns screen coordinates by specified location(native coordinates).
     *
     * @param position Map position in geographical coordinates.
     * @return Screen coordinates
     */

    @Override
    public Point mapCoordToScreenPoint(MapCoord position) {
        return (Point) GetPositionOnScreen(position.lon, position.lat);
    }

    /**
     * Gets actual screen DPI.
     */
    public Point getScreenDpi() {
        return new Point(GetScreenDpiX(), GetScreenDpiY());
    }

    /**
     * Sets render screen DPI.
     */
    public void setScreenDpi(Point value) {
        SetScreenDpi(value.x, value.y);
    }

    /**
     * Gets current position independently of GPS status.
     *
     * @return Current position coordinates.
     */

    @Override
    public MapCoord getCurrentPosition() {
        return (MapCoord) GetCurrentPosition();
    }

    /**
     * Gets most recently known position of the user.
     * Updates when new position is received from GPS.
     */
    @Nullable
    public Location getLastKnownGpsPosition() {
        // Comes from the location provider rather than the engine, unlike getCurrentGpsPosition,
        // which returns the cache filled by OnPositionReceived. The provider exists only after
        // start.
        return locationProvider.getLastKnownLocation();
    }

    /**
     * Gets most recently known position of the user.
     * Updates when new position is received from GPS.
     * Returns null if there is no GPS signal.
     */
    @Nullable
    public Location getCurrentGpsPosition() {
        return gpsPosition;
    }

    /**
     * Gets most recently known extrapolated position of the user.
     * Updates on map position animation.
     */
    @Nullable
    public MapCoord getExtrapolatedPosition() {
        return extrapolatedPosition;
    }

    /**
     * Gets most recently known snapped position of the user.
     * Updates when new position is received from GPS.
     */
    @Nullable
    public MapCoord getSnappedPosition() {
        return snappedPosition;
    }

    /**
     * Get map view mode. Affects map rotation and tilt.
     *
     * @return True if map is in 3D mode, false otherwise.
     */

    @Override
    public boolean isMapViewMode3D() {
        return IsMapControlViewMode3D();
    }

    /**
     * Is map currently rotated to 3D mode.
     *
     * @return True if map is rotated as 3D, false otherwise.
     */

    @Override
    public boolean isMapCurrentlyIn3D() {
        return IsMapCurrentlyIn3D();
    }

    @Override
    public boolean isMapViewSnappedToGps() {
        return IsMapViewSnappedToGps();
    }

    /**
     * Set map bounds around the specified rectangle
     *
     * @param area         A map rectangle to fit into screen.
     * @param padding      Insets area from screen.
     * @param animate      Should map be animated from its previous state to a new one.
     * @param duration     Duration of animation.
     * @param listener     The listener that will be called when the animation finishes or when it gets canceled.
     */

    @Override
    public void fitBounds(MapRectangle area, Rect padding, boolean animate, float duration, MapAnimationFinishedListener listener) {
        // The rectangle corners are followed by the padding as left, top, right and bottom, then
        // the animation settings and listener.
        FitBounds(area.minLon, area.minLat, area.maxLon, area.maxLat, padding.left, padding.top, padding.right, padding.bottom, animate, duration, listener);
    }

    /**
     * Tells if a map of the country specified by the country code is already loaded into memory.
     *
     * @param mainMapIso3Code Main country ISO3 code
     * @param mapSubType      Map sub type; null is treated as an empty string.
     * @return True if this country's map is already loaded into memory, false otherwise.
     */

    @Override
    public boolean isCountryMapLoaded(String mainMapIso3Code, String mapSubType) {
        if (mapSubType == null) {
            mapSubType = "";
        }
        return IsCountryMapLoaded(mainMapIso3Code, mapSubType);
    }

    /**
     * Sets snap to GPS (map follow's GPS changes)
     */

    @Override
    public void setSnapToGps(boolean snapToGps) {
        SetSnapToGps(snapToGps);
    }

    /**
     * Get basic information about measurement units used in some country
     *
     * @param iso3code 3-letter ISO country code.
     * @return Information about what measurement units used in the specified country.
     */

    @Override
    public CountryInfo getCountryInfo(String iso3code) {
        return new CountryInfo(
                iso3code,
                CountrySpeedUnits.FromInt(GetCountrySpeedUnits(iso3code)),
                CountryDistanceUnits.FromInt(GetCountryDistanceUnits(iso3code)),
                IsRightHandTraffic(iso3code)
        );
    }

    /**
     * Get basic information about measurement units used in some country
     *
     * @param position A map location that should the country of interest contain.
     * @return Information about what measurement units used in the specified position.
     */

    @Override
    public CountryInfo getCountryInfo(MapCoord position) {
        Pair<String, String> countryCode = getCountryAndStateCode(position);
        // An empty country code from the lookup gives a default CountryInfo instead of a lookup by
        // code.
        return !countryCode.first.isEmpty() ? getCountryInfo(countryCode.first) : new CountryInfo();
    }

    public void OnMapTouch(float x, float y, double currentTimeSeconds, int touchState) {
        OnMapTouchNative(x, y, currentTimeSeconds, touchState);
    }

    public void StopMapInertia() {
        StopMapInertiaNative();
    }

    /**
     * Calls an asynchronous address lookup for the given address.
     *
     * @param callback Callback that will be called when lookup is finished.
     * @param address Raw search query string.
     * @param mapCenter Current map center, which search results will be sorted by.
     */

    @Override
    public void startAddressLookup(AddressLookupCallback callback, String address, MapCoord mapCenter) {
        if (callback == null) {
            throw new TelvaVikException("Address lookup callback is null!");
        }
        // The language tag comes from the default locale: language en with country US gives en-US,
        // and with no country just en. A null callback throws before any native call.
        Locale locale = Locale.getDefault();
        String langTag = locale.getLanguage();
        String country = locale.getCountry();
        if (!TextUtils.isEmpty(country)) {
            langTag += "-" + country;
        }
        StartAddressLookup(callback, address, mapCenter.lon, mapCenter.lat, langTag);
    }

    /**
     * Calls asynchronous POI lookup.
     *
     * @param callback     Callback that will be called when lookup is finished.
     * @param query        Raw search query string.
     * @param categories   A filter with POI categories which POIs interest us.
     * @param mapCenter    Current map center, which search results will be sorted by.
     * @param searchRadius Maximum distance in meters from the specified map position to search POI's.
     * @param resultsLimit A limit on the number of results that should be returned.
     */

    @Override
    public void startPoiLookup(PoiLookupCallback callback, String query, int[] categories, MapCoord mapCenter, double searchRadius, int resultsLimit) {
        if (callback == null) {
            throw new TelvaVikException("POI lookup callback is null!");
        }
        StartPoiLookup(callback, query, categories, mapCenter.lon, mapCenter.lat, searchRadius, resultsLimit);
    }

    /**
     * Calls asynchronous POI info lookup.
     *
     * @param poi         POI item.
     * @param callback    Callback that will be called when lookup is finished.
     */

    @Override
    public void getFullPoiInfo(PoiItem poi, FullPoiInfoCallback callback) {
        if (callback == null) {
            throw new TelvaVikException("Full POI info callback is null!");
        }
        GetFullPoiInfo(poi, callback);
    }

    /**
     * Reverse lookup: calls asynchronous address lookup for the given place.
     *
     * @param callback The callback that will be called when lookup is finished.
     * @param place The place which address to find.
     * @param maxResultsCount    Maximum number of additional results to return.
     */

    @Override
    public void startReverseLookup(ReverseLookupCallback callback, MapCoord place, int maxResultsCount) {
        if (callback == null) {
            throw new TelvaVikException("Reverse lookup callback is null!");
        }
        ReverseLookup(callback, place.lon, place.lat, maxResultsCount);
    }

    /**
     * Determines country and state isoCode by specified map coordinates
     *
     * @param location A map location whose country ISO3 code we want to know.
     * @return Pair of the country code and the state code.
     */

    @Override
    public Pair<String, String> getCountryAndStateCode(MapCoord location) {
        return (Pair<String, String>) GetCountryIso3Code(location.lon, location.lat);
    }

    /**
     * Determines address by specified map coordinates.
     *
     * @param location A map location whose human-readable address we want to know.
     * @return Instance of class that contains address information.
     */

    @Override
    public Address getAddressAtLocation(MapCoord location) {
        return (Address) GetAddressAtLocation(location.lon, location.lat);
    }

    /**
     * Returns POI items at specified screen position.
     *
     * @param position A position on the screen.
     * @return Array of POI items.
     */

    @Override
    public PoiItemsArray getPoiItemsAtScreenPosition(Point position) {
        return (PoiItemsArray) GetPoiItemsAtScreenPosition(position.x, position.y);
    }

    /**
     * Determines address at specified location and unsorted array of nearest POI's within radius.
     *
     * @param _location A map location whose address we want to know.
     * @param _POISearchRadius Maximum distance in meters from the specified map position to search POI's.
     * @return Array of POI items.
     */

    @Override
    public PoiItemsArray getPoiItemsAtLocation(MapCoord _location, double _POISearchRadius) {
        return (PoiItemsArray) GetPoiItemsAtLocation(_location.lon, _location.lat, _POISearchRadius);
    }

    @Override
    public NavigationInfo getNavigationInfo() {
        return GetNavigationInfo();
    }

    @Override
    public void makeRoute(MapCoord[] waypoints) {
        if (waypoints != null) {
            // The useCoordsAsIs flag is true only here; the FromGpsPosition variants pass false.
            // Null waypoints make every variant return silently, and routeType is 3 wherever the
            // caller gives none.
            MakeRoute(waypoints, true, false, false, 3, ignoreAlternativesForShortRoutes);
        }
    }

    @Override
    public void makeRouteFromGpsPosition(MapCoord[] waypoints) {
        if (waypoints != null) {
            MakeRoute(waypoints, false, false, false, 3, ignoreAlternativesForShortRoutes);
        }
    }

    @Override
    public void makeRouteFromGpsPosition(MapCoord[] waypoints, int routeType) {
        if (waypoints != null) {
            MakeRoute(waypoints, false, false, false, routeType, ignoreAlternativesForShortRoutes);
        }
    }

    @Override
    public void makeRouteFromGpsPosition(MapCoord[] waypoints, boolean considerTraffic) {
        if (waypoints != null) {
            MakeRoute(waypoints, false, considerTraffic, false, 3, ignoreAlternativesForShortRoutes);
        }
    }

    @Override
    public void makeRouteFromGpsPosition(MapCoord[] waypoints, int routeType, boolean considerTraffic) {
        if (waypoints != null) {
            MakeRoute(waypoints, false, considerTraffic, false, routeType, ignoreAlternativesForShortRoutes);
        }
    }

    @Override
    public void addRoutesFromGpsPosition(MapCoord[] waypoints, int routeType) {
        if (waypoints != null) {
            // The only variant that sets addToExisting. Traffic is not considered.
            MakeRoute(waypoints, false, false, true, routeType, ignoreAlternativesForShortRoutes);
        }
    }

    @Override
    public long createImageOnMap(String path, MapCoord[] polyline) {
        return CreateImageOnMap(path, density, polyline);
    }

    /**
     * Creates a polyline item on the map.
     *
     * @param color Polyline color, 32 bits ARGB
     * @param lineWidth Line width.
     * @param polyline Array of geographical points, which comprises the polyline.
     * @return Created polyline identifier.
     */

    @Override
    public long createPolylineOnMap(@ColorInt int color, float lineWidth, MapCoord[] polyline) {
        return CreateLineOnMap(color, lineWidth, polyline);
    }

    public long createPolygonOnMap(@ColorInt int fillColor, @ColorInt int strokeColor, float strokeWidth, MapCoord[] vertices) {
        return CreatePolygonOnMap(fillColor, strokeColor, strokeWidth, vertices);
    }

    public long createCircleOnMap(MapCoord point, long radius, @ColorInt int color, @ColorInt int strokeColor, float strokeWidth) {
        return CreateCircleOnMap(point.lon, point.lat, radius, color, strokeColor, strokeWidth);
    }


    /**
     * Creates a textured polyline item on the map.
     *
     * @param imagePathPart path to texture image in "AssetsPart1" folder of the products bundle
     * @param width Line width.
     * @param polyline Array of geographical points, which comprises the polyline.
     * @return Created polyline identifier.
     */

    @Override
    public long createTexturedPolylineOnMap(String imagePathPart, float width, MapCoord[] polyline) {
        return CreateTexturedLineOnMap(imagePathPart, density, width, polyline);
    }

    /**
     * Creates a point marker on the map. Marker size is specified by source image size.
     *
     * @param imagePathPart Path to the marker image in the assets directory
     * @param markerPlace Geographical coordinates of the marker origin
     * @param anchorX Horizontal anchor coordinate between 0 and 1, where 0 is the left edge and 1 is the right one
     * @param anchorY Vertical anchor coordinate between 0 and 1, where 0 is the top edge and 1 is the bottom one
     * @param canBeEdited Indicates whether a marker can be clickable
     * @return Created marker identifier.
     */

    @Override
    public long createMarkerOnMap(String imagePathPart, MapCoord markerPlace, float anchorX, float anchorY, boolean canBeEdited) {
        return CreateMarkerOnMap(imagePathPart, density, markerPlace.lon, markerPlace.lat, anchorX, anchorY, canBeEdited);
    }

    public static class ImageData {
        /**
         * Converted pixels with their size. After conversion the buffer position sits at its end,
         * because putInt advances it, so Java code reading it must rewind or flip it first.
         */
        public final ByteBuffer pixels;
        public final int width;
        public final int height;

        public ImageData(ByteBuffer pixels, int width, int height) {
            this.pixels = pixels;
            this.width = width;
            this.height = height;
        }
    }

    @Nullable
    public static ImageData drawableToRgbaBytes(Drawable drawable) {
        // A null flag means the conversion cannot be cancelled.
        return drawableToRgbaBytes(drawable, null);
    }

    @Nullable
    public static ImageData drawableToRgbaBytes(Drawable drawable, @Nullable AtomicBoolean shouldTerminate) {
        // Draws the drawable at its intrinsic size into an ARGB_8888 bitmap and converts that.
        // Drawables without a positive intrinsic size, such as colour drawables reporting -1, are
        // rejected with IllegalArgumentException. setBounds changes the caller's drawable as a
        // side effect.
        final int width = drawable.getIntrinsicWidth();
        final int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0)
            throw new IllegalArgumentException("The intrinsic width and height of the image must be positive");

        Logger.LogD("[NavigationSystem.drawableToRgbaBytes]", String.format("Size: %dx%d", width, height));

        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmapToRgbaBytes(bitmap, shouldTerminate);
    }

    @Nullable
    public static ImageData bitmapToRgbaBytes(Bitmap bitmap, @Nullable AtomicBoolean shouldTerminate) {
        // Repacks Android ARGB ints into RGBA byte order inside a direct buffer. The cancel flag
        // is checked before every pixel, and the method returns null as soon as it is set.
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int bytesCount = Util.getBitmapByteCount(bitmap);

        // The array holds one int per four bytes and is filled row by row with a stride equal to
        // the width, so index i * width + j is row i, column j.
        int[] argbPixels = new int[bytesCount / 4];
        bitmap.getPixels(argbPixels, 0, width, 0, 0, width, height);

        final ByteBuffer rgbaPixels = ByteBuffer.allocateDirect(bytesCount);
        for (int i = 0; i < height; ++i) {
            for (int j = 0; j < width; ++j) {
                if (shouldTerminate != null) {
                    if (shouldTerminate.get())
                        return null;
                }

                // Example: pixel 0x80FF4020 has alpha 0x80, red 0xFF, green 0x40 and blue 0x20,
                // and is rebuilt as 0xFF402080. putInt uses the buffer's default big-endian order,
                // so the bytes land as FF 40 20 80.
                final int pixel = argbPixels[i * width + j];
                final int r = (pixel >> 16) & 255;
                final int g = (pixel >> 8) & 255;
                final int b = pixel & 255;
                final int a = (pixel >> 24) & 255;
                final int rgba = (r << 24 | g << 16 | b << 8 | a);
                rgbaPixels.putInt(rgba);
            }
        }

        return new ImageData(rgbaPixels, width, height);
    }

    @Override
    public long createMarkerOnMap(Drawable markerImage, MapCoord markerPlace, float anchorX, float anchorY, boolean canBeEdited) {
        // A null conversion result returns marker id 0 without any native call.
        ImageData data = drawableToRgbaBytes(markerImage);
        if (data != null) {
            return CreateMarkerOnMapFromByteBuffer(data.pixels, data.width, data.height, density, markerPlace.lon, markerPlace.lat, anchorX, anchorY, canBeEdited);
        } else {
            return 0;
        }
    }

    @Override
    public void setMarkerPosition(long markerId, MapCoord markerPlace) {
        SetMarkerPosition(markerId, markerPlace.lon, markerPlace.lat);
    }

    /**
     * Creates a point directed marker on the map. Marker size is specified by source image size.
     *
     * @param markerImage Marker image
     * @param markerPlace Geographical coordinates of the marker origin
     * @param anchorX Horizontal anchor coordinate between 0 and 1, where 0 is the left edge and 1 is the right one
     * @param anchorY Vertical anchor coordinate between 0 and 1, where 0 is the top edge and 1 is the bottom one
     * @param direction Heading in degrees
     * @param canBeEdited Indicates whether a marker can be clickable
     * @return Created marker identifier.
     */

    @Override
    public long createDirectedMarkerOnMap(Drawable markerImage, MapCoord markerPlace, float anchorX, float anchorY, float direction, boolean canBeEdited) {
        ImageData data = drawableToRgbaBytes(markerImage);
        if (data != null) {
            return CreateDirectedMarkerOnMapFromByteBuffer(data.pixels, data.width, data.height, density, markerPlace.lon, markerPlace.lat, anchorX, anchorY, direction, canBeEdited);
        } else {
            return 0;
        }
    }

    @Override
    public long createDirectedMarkerOnMap(String markerImagePathPart, MapCoord markerPlace, float anchorX, float anchorY, float direction, boolean canBeEdited) {
        return CreateDirectedMarkerOnMap(markerImagePathPart, density, markerPlace.lon, markerPlace.lat, anchorX, anchorY, direction, canBeEdited);
    }

    public long createDummyMarkerOnMap(MapCoord markerPlace, float direction, boolean canBeEdited) {
        // Passes the shared 4-byte buffer with zero width, height and anchor, so only the
        // position, direction and edit flag come from the caller.
        return CreateDirectedMarkerOnMapFromByteBuffer(DUMMY_MARKER_BYTE_BUFFER, 0, 0, density, markerPlace.lon, markerPlace.lat,
                0, 0, direction, canBeEdited);
    }

    @Override
    public void setMarkerHeading(long itemId, float direction) {
        SetMarkerHeading(itemId, direction);
    }

    /**
     * Deletes specified map items.
     *
     * @param itemsId Identifiers of the map items.
     */

    @Override
    public void deleteItemsOnMap(long[] itemsId) {
        // A null or empty id array skips the native call.
        if (itemsId != null && itemsId.length > 0) {
            DeleteItemsOnMap(itemsId);
        }
    }

    /**
     * Returns an identifier of a marker at specified position on the screen.
     *
     * @param position        Position on the screen.
     * @param onlyCanBeEdited Indicates whether the marker can be editable. In this case all non-editable markers
     *                        will be ignored.
     * @return Identifier of a marker at the position on the screen, or 0, if there is no such marker.
     */

    @Override
    public long getMarkerIdAtScreenPosition(Point position, boolean onlyCanBeEdited) {
        return GetUserMarkerIdAtScreenPosition(position.x, position.y, onlyCanBeEdited);
    }

    /**
     * Returns an identifier of a marker at specified place.
     *
     * @param mapPlace        Place on the map.
     * @param searchAccuracy  Accuracy of search in meters
     * @param onlyCanBeEdited Indicates whether the marker can be editable. In this case all non-editable markers
     *                        will be ignored.
     * @return Identifier of a marker at the position on the map, or 0, if there is no such marker.
     */

    @Override
    public long getMarkerIdAtLocation(MapCoord mapPlace, double searchAccuracy, boolean onlyCanBeEdited) {
        return GetUserMarkerIdAtLocation(mapPlace.lon, mapPlace.lat, searchAccuracy, onlyCanBeEdited);
    }

    @Override
    public void setMarkerImage(long markerId, Drawable markerImage, float anchorX, float anchorY) {
        // The drawable is converted on the calling thread, one pass over every pixel, before the
        // native setter runs.
        ImageData data = drawableToRgbaBytes(markerImage);
        if (data != null) {
            SetUserMarkerImageFromByteBuffer(markerId, data.pixels, data.width, data.height, density, anchorX, anchorY);
        }
    }

    @Override
    public void setMarkerImage(long markerId, String imagePathPart, float anchorX, float anchorY) {
        SetUserMarkerImage(markerId, imagePathPart, density, anchorX, anchorY);
    }

    public void setMarkerImage(long markerId, ImageData markerImageData, float anchorX, float anchorY) {
        // Takes ImageData produced earlier by drawableToRgbaBytes or bitmapToRgbaBytes, so no
        // conversion happens here.
        SetUserMarkerImageFromByteBuffer(markerId, markerImageData.pixels, markerImageData.width, markerImageData.height, density, anchorX, anchorY);
    }

    @Override
    public void setMarkerClickable(long markerId, boolean isClickable) {
        SetUserMarkerClickable(markerId, isClickable);
    }

    /**
     * Sets Z-level of a map item. Item with higher Z-level is drawn over ones with lower Z-level.
     *
     * @param itemId A map item id.
     * @param zLevel A new Z-coordinate of the item.
     */

    @Override
    public void setItemOnMapZLevel(long itemId, float zLevel) {
        SetUserItemZLevel(itemId, zLevel);
    }

    /**
     * Sets a flag indicating if map item is hidden.
     * @param itemId A map item id.
     * @param isHidden A new flag of map item visibility
     */

    public void setItemOnMapHidden(long itemId, boolean isHidden) {
        SetUserItemHidden(itemId, isHidden);
    }

    /**
     * Checks if map item is clickable.
     *
     * @param itemId A map item id.
     * @return True if item is clickable.
     */

    public boolean isItemOnMapClickable(long itemId) {
        return IsUserItemClickable(itemId);
    }

    /**
     * Sets a flag indicating if map item is clickable.
     * @param itemId A map item id.
     * @param isClickable A new flag of the map item clickability
     */

    public void setItemOnMapClickable(long itemId, boolean isClickable) {
        SetUserItemClickable(itemId, isClickable);
    }

    /**
     * Checks if map item can be edited.
     *
     * @param itemId A map item id.
     * @return True if item is editable.
     */

    public boolean isItemOnMapEditable(long itemId) {
        return IsUserItemEditable(itemId);
    }

    /**
     * Sets flag indicating if map item can be edited.
     * @param itemId A map item id.
     * @param isEditable A new flag of the map item for edition.
     */

    public void setItemOnMapEditable(long itemId, boolean isEditable) {
        SetUserItemEditable(itemId, isEditable);
    }

    /**
     * Inserts points into a polyline.
     *
     * @param polylineId      Identifier of the modified polyline.
     * @param insertAfterIndex Index of the point in the polyline, after which the geographical points will be inserted.
     *                        '-1' means that the inserted points should be added to the beginning of the polyline.
     * @param polylinePart    Geographical points which will be inserted.
     */

    @Override
    public void insertPointsToPolyline(long polylineId, int insertAfterIndex, MapCoord[] polylinePart) {
        if (polylinePart != null && polylinePart.length > 0) {
            InsertPointsToPolyline(polylineId, insertAfterIndex, polylinePart);
        }
    }

    /**
     * Removes several points from the polyline.
     *
     * @param polylineId      Identifier of the modified polyline.
     * @param indexFirstPoint Index of the first point, which will be removed.
     * @param pointsCount     Indicates how many points should be removed from 'indexFirstPoint' to higher indexes.
     */

    @Override
    public void removePointsFromPolyline(long polylineId, int indexFirstPoint, int pointsCount) {
        RemovePointsFromPolyline(polylineId, indexFirstPoint, pointsCount);
    }

    /**
     * Gets number of points which comprises the polyline.
     *
     * @param polylineId Identifier of the polyline.
     * @return Number of points in a polyline.
     */

    @Override
    public int getPolylineSize(long polylineId) {
        return GetUserPolylineSize(polylineId);
    }

    /**
     * Sets new color of a map item.
     * @param itemId A map item id.
     * @param color A new color of a map item.
     */

    public void setPolylineColor(long itemId, @ColorInt int color) {
        SetUserItemColor(itemId, color);
    }

    /**
     * Sets new width of a polyline.
     * @param itemId A map item id.
     * @param width A new width of a map item.
     */

    public void setPolylineWidth(long itemId, float width) {
        SetUserPolylineWidth(itemId, width);
    }

    /**
     * Sets position of the specified point in the polyline.
     *
     * @param polylineId Identifier of the modified polyline.
     * @param index      An index of a point in the polyline to modify.
     * @param newPosition  New geographical point position.
     */

    @Override
    public void setPolylinePoint(long polylineId, int index, MapCoord newPosition) {
        // Latitude is passed before longitude here and in setPolygonPoint, unlike most other
        // native calls in this class, which take longitude first.
        SetPolylinePoint(polylineId, index, newPosition.lat, newPosition.lon);
    }

    public MapCoord getCircleCenter(long circleId) {
        return GetCircleCenter(circleId);
    }

    public long getCircleRadius(long circleId) {
        return GetCircleRadius(circleId);
    }

    public void insertPointsToPolygon(long polygonId, int insertAfterIndex, MapCoord[] polygonPart) {
        if (polygonPart == null || polygonPart.length <= 0) {
            return;
        }
        InsertPointsToPolygon(polygonId, insertAfterIndex, polygonPart);
    }

    public void removePointFromPolygon(long polygonId, int indexPoint) {
        // Removes one vertex through the range call.
        int pointsCount = 1;
        RemovePointsFromPolygon(polygonId, indexPoint, pointsCount);
    }

    public void removePointsFromPolygon(long polygonId, int indexFirstPoint, int pointsCount) {
        RemovePointsFromPolygon(polygonId, indexFirstPoint, pointsCount);
    }

    public int getPolygonVertexCount(long polygonId) {
        return GetPolygonVertexCount(polygonId);
    }

    public MapCoord[] getPolygonVertices(long polygonId) {
        return GetPolygonVertices(polygonId);
    }

    public void setPolygonPoint(long polygonId, int index, MapCoord newPosition) {
        SetPolygonPoint(polygonId, index, newPosition.lat, newPosition.lon);
    }


    public void setPolygonColor(long itemId, @ColorInt int color) {
        // Polygons and polylines share the native item colour setter; the stroke setters below are
        // specific to polygons.
        SetUserItemColor(itemId, color);
    }

    public void setPolygonStrokeColor(long polygonId, @ColorInt int strokeColor) {
        SetUserItemStrokeColor(polygonId, strokeColor);
    }

    public void setPolygonStrokeWidth(long polygonId, float strokeWidth) {
        SetUserItemStrokeWidth(polygonId, strokeWidth);
    }

    public void addHoleToPolygon(long polygonId, MapCoord[] polygon) {
        AddHoleToPolygon(polygonId, polygon);
    }

    public void removeHoleFromPolygon(long polygonId, int holeIndex) {
        RemoveHoleFromPolygon(polygonId, holeIndex);
    }

    /**
     * Adds callback to notify when user items are updated.
     *
     * @param listener Listener object implementing UserItemsOnMapEventListener.
     */
    @Override
    public void addItemsOnMapEventListener(UserItemsOnMapEventListener listener) {
        userItemsOnMapEventListeners.add(listener);
    }

    /**
     * Removes callback to notify when user items are updated.
     *
     * @param listener Listener object implementing UserItemsOnMapEventListener.
     */
    @Override
    public void removeItemsOnMapEventListener(UserItemsOnMapEventListener listener) {
        userItemsOnMapEventListeners.remove(listener);
    }

    //----------------------------
    //  MapControl event listener
    //----------------------------
    public void OnMapPress(Point position) {
        for (MapControlEventListener listener : mapControlEventListeners) {
            listener.onMapPress(position);
        }
    }

    public void OnMapRelease(Point position) {
        for (MapControlEventListener listener : mapControlEventListeners) {
            listener.onMapRelease(position);
        }
    }

    public void OnLongPressOnMap(Point position) {
        for (MapControlEventListener listener : mapControlEventListeners) {
            listener.onLongPressOnMap(position);
        }
    }

    public void OnDoubleTapOnMap(Point position) {
        for (MapControlEventListener listener : mapControlEventListeners) {
            listener.onDoubleTapOnMap(position);
        }
    }

    public void OnSingleTapOnMap(Point position) {
        for (MapControlEventListener listener : mapControlEventListeners) {
            listener.onSingleTapOnMap(position);
        }
    }

    public void onPoiSelected(PoiItem poiItem) {
        for (MapControlEventListener listener : mapControlEventListeners) {
            listener.onPoiSelected(poiItem);
        }
    }

    public void OnUserItemChanged(long itemId) {
        for (UserItemsOnMapEventListener listener : userItemsOnMapEventListeners) {
            listener.onUserItemChanged(itemId);
        }
    }

    public void OnSnapToGps(boolean enabled) {
        // Reported to map listeners as onSnappingChanged.
        for (MapControlEventListener listener : mapControlEventListeners) {
            listener.onSnappingChanged(enabled);
        }
    }

    //----------------------------
    //  OnRoute event listener
    //----------------------------

    @Override
    public void addOnRouteEventListener(OnRouteEventListener listener) {
        onRouteEventListeners.add(listener);
    }

    @Override
    public void removeOnRouteEventListener(OnRouteEventListener listener) {
        onRouteEventListeners.remove(listener);
    }

    //----------------------------
    //  Hud event listener
    //----------------------------

    @Override
    public void addHudEventsListener(HudEventsListener listener) {
        hudEventsListeners.add(listener);
    }

    @Override
    public void removeHudEventsListener(HudEventsListener listener) {
        hudEventsListeners.remove(listener);
    }

    public void OnDirectionUpdated(int direction, int nextDirectionType, int exitNumber, int laneCount, int recommendedLaneIndex, String street, float distanceToTurn, float distanceToDestination, float speed, long estimatedArrivalTimeSeconds) {
        for (OnRouteEventListener listener : onRouteEventListeners) {
            // Both direction codes go through DirectionType.FromInt, and the other values are
            // passed on unchanged.
            listener.onDirectionUpdated(DirectionType.FromInt(direction), DirectionType.FromInt(nextDirectionType), exitNumber, laneCount, recommendedLaneIndex, street, distanceToTurn, distanceToDestination, speed, estimatedArrivalTimeSeconds);
        }
    }

    public void OnNavigationInfoUpdated() {
        for (HudEventsListener listener : hudEventsListeners) {
            listener.onNavigationInfoUpdated();
        }
    }

    public void OnIsReroutingChanged(boolean isRerouting) {
        for (HudEventsListener listener : hudEventsListeners) {
            listener.onIsReroutingChanged(isRerouting);
        }
    }

    public void OnIsNightModeChanged(boolean isNightMode) {
        for (HudEventsListener listener : hudEventsListeners) {
            listener.onIsNightModeChanged(isNightMode);
        }
    }

    public void OnIsGpsEnabledChanged(boolean isGpsEnabled) {
        for (HudEventsListener listener : hudEventsListeners) {
            listener.onIsGpsEnabledChanged(isGpsEnabled);
        }
    }

    public void OnCountryIso3CodeChanged(String countryIso3Code) {
        for (HudEventsListener listener : hudEventsListeners) {
            listener.onCountryIso3CodeChanged(countryIso3Code);
        }
    }

    public void OnIsSecondaryDisplayConnectedChanged(boolean isSecondaryDisplayConnected) {
        for (HudEventsListener listener : hudEventsListeners) {
            listener.onIsSecondaryDisplayConnectedChanged(isSecondaryDisplayConnected);
        }
    }

    public void OnShouldDrawTrafficOnMapChanged(boolean shouldDrawTrafficOnMap) {
        for (HudEventsListener listener : hudEventsListeners) {
            listener.onShouldDrawTrafficOnMapChanged(shouldDrawTrafficOnMap);
        }
    }

    public void OnDirectionListAvailable() {
        // getDirectionList is called once per listener, so each listener receives its own fetch
        // from the engine.
        for (OnRouteEventListener listener : onRouteEventListeners) {
            listener.onDirectionListCreated(getDirectionList());
        }
    }

    @Override
    public void addTrafficJamOnRouteEventListener(TrafficJamOnRouteEventListener listener) {
        // The engine flag is set on every add and recomputed from the set's emptiness on every
        // remove. The rendering-completed listeners below follow the same pattern.
        trafficJamOnRouteEventListeners.add(listener);
        SetTrafficJamOnRouteEventListener(true);
    }

    @Override
    public void removeTrafficJamOnRouteEventListener(TrafficJamOnRouteEventListener listener) {
        trafficJamOnRouteEventListeners.remove(listener);
        SetTrafficJamOnRouteEventListener(!trafficJamOnRouteEventListeners.isEmpty());
    }

    @Override
    public void addRenderingCompletedListener(RenderingCompletedListener listener) {
        renderingCompletedListeners.add(listener);
        SetHasRenderingCompletedListener(true);
    }

    @Override
    public void removeRenderingCompletedListener(RenderingCompletedListener listener) {
        renderingCompletedListeners.remove(listener);
        SetHasRenderingCompletedListener(!renderingCompletedListeners.isEmpty());
    }

    private void OnRenderingCompleted() {
        for (RenderingCompletedListener listener : renderingCompletedListeners) {
            listener.onRenderingCompleted();
        }
    }

    @Override
    public void setTrafficJamOnRouteBitmapSize(int widthPixels, int heightPixels, int scalePercentage) {
        SetTrafficJamOnRouteBitmapSize(widthPixels, heightPixels, scalePercentage);
    }

    public void OnTrafficJamBitmapCreated(int[] pixels, int width, int height) {
        // One Bitmap built from the ARGB array is shared by all listeners, so a listener that
        // recycles it affects the rest.
        final Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);

        for (TrafficJamOnRouteEventListener listener : trafficJamOnRouteEventListeners) {
            listener.onBitmapUpdated(bitmap);
        }
    }

    @Override
    public DirectionList getDirectionList() {
        return (DirectionList) GetRouteDirectionList();
    }

    @Override
    public RouteNumberScheme getRouteNumberScheme(RouteNumberSchemeType schemeType) {
        return (RouteNumberScheme) GetRouteNumberScheme(schemeType.ToInt());
    }

    @Override
    public void cancelRouteCalculation() {
        CancelRouteCalculation();
    }

    @Override
    public RouteCalculationStatus getRouteCalculationStatus() {
        return RouteCalculationStatus.FromInt(GetRouteCalculationStatus());
    }

    @Override
    public RouteInfo getRouteInfo(int routeIndex) {
        return (RouteInfo) GetRouteInfo(routeIndex);
    }

    //--------------------------
    //  AudioManager methods
    //--------------------------

    @Override
    public void addAudioEventListener(AudioEventListener listener) {
        audioEventListeners.add(listener);
    }

    @Override
    public void removeAudioEventListener(AudioEventListener listener) {
        audioEventListeners.remove(listener);
    }

    private void setTTSVoice(String name) {
    }

    public GuidanceOutput getGuidanceOutput() {
        // Int codes are converted with GuidanceOutput.FromInt and ToInt in each direction.
        return GuidanceOutput.FromInt(GetGuidanceOutput());
    }

    @Override
    public void setGuidanceOutput(GuidanceOutput output) {
        SetGuidanceOutput(output.ToInt());
    }

    public void SendPrononceTextEvent(String sound) {
        // Does nothing until setTextGuidanceCallback supplies a callback. Only one callback is
        // held, and a new one replaces it.
        if (guidanceEventListener != null)
            guidanceEventListener.prononceText(sound);
    }

    @Override
    public void setTextGuidanceCallback(GuidanceCallback callback) {
        guidanceEventListener = callback;
    }

    public void OnStartAudioPlaying(boolean tts) {
        for (AudioEventListener listener : audioEventListeners) {
            listener.onStartPlaying(tts);
        }
    }

    public void OnFinishAudioPlaying(boolean tts) {
        for (AudioEventListener listener : audioEventListeners) {
            listener.onFinishPlaying(tts);
        }
    }

    //------------------------------
    //  PoiManager methods
    //------------------------------
    @Override
    public void addPoiEventListener(PoiEventListener listener) {
        poiEventListeners.add(listener);
    }

    @Override
    public void removePoiEventListener(PoiEventListener listener) {
        poiEventListeners.remove(listener);
    }

    @Override
    public void addGpsStatusListener(GpsStatusListener listener) {
        gpsStatusListeners.add(listener);
    }

    @Override
    public void removeGpsStatusListener(GpsStatusListener listener) {
        gpsStatusListeners.remove(listener);
    }

    @Override
    public GpsStatus getGpsStatus(){
        return gpsStatus;
    }

    public void OnPoiCategoriesUpdated() {
        for (PoiEventListener listener : poiEventListeners) {
            listener.onPoiCategoriesUpdated();
        }
    }

    private void OnSdkSettingsUpdated() {
        for (ControlEventListener listener : controlEventListeners)
            listener.onSettingsUpdated();
    }

    private void OnPositionReceived(double latitude, double longitude, float bearing, float speed, long timeSeconds, float accuracy, float altitude) {
        Logger.LogI(String.format("OnPositionReceived: (%s, %s), isControlInitialized: %s", latitude, longitude, isControlInitialized));
        // Ignored until the control is initialized. Each call builds a fresh Location with
        // provider gps and turns whole seconds back into milliseconds (12 s becomes 12,000 ms).
        // The snapped position is read from the engine, so both caches are updated before
        // listeners are told.
        if (isControlInitialized) {
            gpsPosition = new Location("gps");
            gpsPosition.setLatitude(latitude);
            gpsPosition.setLongitude(longitude);
            gpsPosition.setBearing(bearing);
            gpsPosition.setSpeed(speed);
            gpsPosition.setTime(timeSeconds * 1000);
            gpsPosition.setAccuracy(accuracy);
            gpsPosition.setAltitude(altitude);
            snappedPosition = getCurrentPosition();

            for (MapControlEventListener listener : mapControlEventListeners) {
                listener.onGpsPositionReceived(gpsPosition, snappedPosition);
            }
        }
    }

    public void startPoiSearch(PrivatePoiLookupCallback callback, String query, MapCoord mapCenter, PoiGroup group, int limit, double radius) {
        if (callback == null) {
            throw new TelvaVikException("POI search callback is null!");
        }

        nativeStartPoiSearch(callback, query, mapCenter.lon, mapCenter.lat, group.ToInt(), limit, radius);
    }

    public void startPoiSearchAlongTheRoute(PrivatePoiLookupCallback callback, String query, PoiGroup group, int limit, double radius) {
        if (callback == null) {
            throw new TelvaVikException("POI search callback is null!");
        }

        // Needs an existing route, checked through the native isRouteCreated; otherwise
        // TelvaVikException is thrown.
        if (!isRouteCreated()) {
            throw new TelvaVikException("Route is not exist, can't start search along the route!");
        }

        nativeStartPoiSearchAlongTheRoute(callback, query, group.ToInt(), limit, radius);
    }

    public void shareMyRide(int transportType, String driverName, boolean sendTrack, int encodedTrackMaxSize, MapCoord[] trackCoordinates, ShareMyRideListener shareMyRideListener) {
        if (shareMyRideListener == null) {
            throw new TelvaVikException("Share my ride listener is null!");
        }

        nativeShareMyRide(transportType, driverName, sendTrack, encodedTrackMaxSize, trackCoordinates, shareMyRideListener);
    }

    private native void nativeStartPoiSearch(Object callback, String query, double centerLon, double centerLat, int group, int limit, double radius);

    private native void nativeStartPoiSearchAlongTheRoute(Object callback, String query, int group, int limit, double radius);

    private native void nativeShareMyRide(int transportType, String driverName, boolean sendTrack, int encodedTrackMaxSize, MapCoord[] trackCoordinates, Object callback);

    public void setNmeaEnabled(boolean enabled) {
        Logger.LogI("[GPS] setNmeaEnabled " + String.valueOf(enabled));
        // Acts only when the value changes. While started, GPS is stopped if it was wanted and
        // then re-enabled, which resets the status to NoSignal and restarts updates if the gate is
        // open.
        if (nmeaEnabled != enabled) {
            nmeaEnabled = enabled;
            if (isSdkStarted) {
                if (gpsShouldBeEnabled)
                    disableGps();
                enableGps();
            }
        }
    }

    public boolean isNmeaEnabled() {
        return nmeaEnabled;
    }

    public String getAdvertisementKey(AdBannerType bannerType) {
        return nativeGetAdvertisementKey(bannerType.ToInt());
    }

    public void setGpsTrackingEnabled(boolean enabled) {
        // Stored so the next startApplication uses it, and also sent to the engine at once if it
        // is already running.
        isGpsTrackingEnabled = enabled;

        if (applicationIsRunning) {
            setIsGpsTrackingEnabled(enabled);
        }
    }

    private native String nativeGetAdvertisementKey(int bannerType);

    public void setIgnoreAlternativesForShortRoutes(boolean value) {
        // Read when a route is requested, so it affects only later makeRoute and addRoutes calls.
        ignoreAlternativesForShortRoutes = value;
    }

    @Override
    public String formatSpeed(double speedMeters, SpeedUnits speedUnit, String isoCountryCode, UnitFormatWidth width) {
        return FormatSpeed(speedMeters, speedUnit.ToInt(), isoCountryCode, width.ToInt());
    }

    @Override
    public String formatDistance(double distanceMeters, DistanceUnits distanceUnit, String isoCountryCode, UnitFormatWidth width) {
        return FormatDistance(distanceMeters, distanceUnit.ToInt(), isoCountryCode, width.ToInt());
    }

    @Override
    public native boolean doesCountryUseMetricSystem(String isoCode);

    @Override
    public FormattedTimePeriod formatTimePeriodForPronouncing(double timeSeconds, String isoCode, boolean formatForSignAnnouncements) {
        return FormatTimePeriodForPronouncing(timeSeconds, isoCode, formatForSignAnnouncements);
    }

    public float getDensity() {
        return density;
    }

    public void setDensity(float value) {
        density = value;
    }

    @Override
    public native void throwNativeException(String message);

    /**
     * The private native methods below are the engine entry points. The Java wrappers above unpack
     * MapCoord, Point and Rect into primitives and map enums with ToInt before calling them.
     */
    private native void SetSnapToGps(boolean snapToGps);

    private native void SetVoicePacksPath(String path);

    private native void SetExternalResourcePath(String path);

    private native void SetMapControlZoom(float zoom);

    private native void SetMapControlZoomAroundPoint(float zoom, float x, float y);

    private native void SetMapControlRotation(float rotation);

    private native void SetMapControlRotationAroundPoint(float rotation, float x, float y);

    private native void SetCurrentPosition(double lon, double lat);

    private native void SetMapControlCenter(double lon, double lat);

    private native void SetMapControlViewMode3D(boolean value);

    private native void SetMapControlPitch(float pitch);

    private native void SetMapState(float zoom, float rotation, double lon, double lat, float pitch);

    private native void SetGpsEnabled(boolean enabled);

    private native void SetHasCameraMovementListener(boolean value);

    private native void SetPanningGestureEnabled(boolean value);

    private native void SetRotationGestureEnabled(boolean value);

    private native void SetZoomGestureEnabled(boolean value);

    private native void SetTiltGestureEnabled(boolean value);

    private native void SetZoomOnTwoFingerTapEnabled(boolean value);

    private native void SetZoomOnDoubleTapEnabled(boolean value);

    private native boolean GetPanningGestureEnabled();

    private native boolean GetRotationGestureEnabled();

    private native boolean GetZoomGestureEnabled();

    private native boolean GetTiltGestureEnabled();

    private native boolean GetZoomOnTwoFingerTapEnabled();

    private native boolean GetZoomOnDoubleTapEnabled();

    private native void FitBounds(double minLon, double minLat, double maxLon, double maxLat, int left, int top, int right, int bottom, boolean animate, float duration, Object listener);

    private native void SetScreenDpi(int xDpi, int yDpi);

    private native int GetScreenDpiX();

    private native int GetScreenDpiY();

    private native float GetMinZoomLevel();

    private native float GetMaxZoomLevel();

    private native float GetMapControlZoom();

    private native Object GetMapControlGpsPosition();

    private native float GetMapControlRotation();

    private native float GetMapControlPitch();

    private native int GetMapControlDetailLevel();

    private native boolean IsMapViewSnappedToGps();

    private native Object GetCurrentPosition();

    private native Object GetMapControlCenter();

    private native boolean IsMapControlViewMode3D();

    private native boolean IsMapCurrentlyIn3D();

    private native Object GetPositionOnMap(float screenX, float screenY);

    private native Object SnapPositionToRoad(double lon, double lat, float heading, float speed, int snapType);

    private native Object GetPositionOnScreen(double lon, double lat);

    private native void OnMapTouchNative(float prevX, float prevY, double currentTimeSeconds, int touchState);

    private native void StopMapInertiaNative();

    private native void StartAddressLookup(Object callback, String address, double lon, double lat, String dataToUserLanguage);

    private native void StartPoiLookup(Object callback, String query, int[] categories, double centerLon, double centerLat, double searchRadius, int resultsLimit);

    private native void GetFullPoiInfo(Object poi, Object callback);

    private native void ReverseLookup(Object callback, double lon, double lat, int maxResultsCount);

    private native Object GetCountryIso3Code(double lon, double lat);

    private native boolean IsCountryMapLoaded(String mainMapIso3Code, String mapSubType);

    private native int GetCountrySpeedUnits(String isoCode);

    private native int GetCountryDistanceUnits(String isoCode);

    private native boolean IsRightHandTraffic(String isoCode);

    private native Object GetAddressAtLocation(double lon, double lat);

    private native Object GetPoiItemsAtScreenPosition(int screenX, int screenY);

    private native Object GetPoiItemsAtLocation(double lon, double lat, double radius);

    private native NavigationInfo GetNavigationInfo();

    private native void MakeRoute(Object[] polyline, boolean useCoordsAsIs, boolean considerTraffic, boolean addToExisting, int routeType, boolean ignoreAlternativesForShortRoutes);

    private native long CreateImageOnMap(String path, float density, Object[] polyline);

    private native long CreateLineOnMap(int color, float width, Object[] polyline);

    private native long CreatePolygonOnMap(int fillColor, int strokeColor, float strokeWidth, Object[] polyline);

    private native long CreateCircleOnMap(double lon, double lat, long radius, int color, int strokeColor, float strokeWidth);

    private native long CreateTexturedLineOnMap(String imagePathPart, float density, float width, Object[] polyline);

    private native long CreateMarkerOnMap(String imagePathPart, float density, double lon, double lat, float anchorX, float anchorY, boolean canBeEdited);

    private native long CreateMarkerOnMapFromByteBuffer(ByteBuffer pixels, int width, int height, float density, double lon, double lat, float anchorX, float anchorY, boolean canBeEdited);

    private native long SetMarkerPosition(long markerId, double lon, double lat);

    private native long CreateDirectedMarkerOnMap(String imagePathPart, float density, double lon, double lat, float anchorX, float anchorY, float direction, boolean canBeEdited);

    private native long CreateDirectedMarkerOnMapFromByteBuffer(ByteBuffer pixels, int width, int height, float density, double lon, double lat, float anchorX, float anchorY, float direction, boolean canBeEdited);

    private native void SetMarkerHeading(long markerId, float direction);

    private native void DeleteItemsOnMap(long[] dashedPolylineId);

    private native long GetUserMarkerIdAtScreenPosition(int screenX, int screenY, boolean onlyCanBeEdited);

    private native long GetUserMarkerIdAtLocation(double mapX, double mapY, double searchAccuracy, boolean onlyCanBeEdited);

    private native void SetUserMarkerImage(long itemId, String imagePathPart, float density, float anchorX, float anchorY);

    private native void SetUserMarkerImageFromByteBuffer(long itemId, ByteBuffer pixels, int width, int height, float density, float anchorX, float anchorY);

    private native void SetUserMarkerClickable(long markerId, boolean isEditable);

    private native void SetUserItemZLevel(long itemId, float zLevel);

    private native void SetUserItemHidden(long itemId, boolean isHidden);

    private native boolean IsUserItemClickable(long markerId);

    private native void SetUserItemClickable(long markerId, boolean isClickable);

    private native boolean IsUserItemEditable(long markerId);

    private native void SetUserItemEditable(long markerId, boolean isEditable);

    private native void InsertPointsToPolyline(long polylineId, int insertAfterIndex, MapCoord[] polylinePart);

    private native void RemovePointsFromPolyline(long polylineId, int indexFirstPoint, int pointsCount);

    private native int GetUserPolylineSize(long polylineId);

    private native void SetUserItemColor(long itemId, int color);

    private native MapCoord GetCircleCenter(long circleId);

    private native long GetCircleRadius(long circleId);

    private native void InsertPointsToPolygon(long polygonId, int insertAfterIndex, MapCoord[] polygonPart);

    private native void RemovePointsFromPolygon(long polygonId, int indexFirstPoint, int pointsCount);

    private native int GetPolygonVertexCount(long polygonId);

    private native MapCoord[] GetPolygonVertices(long polygonId);

    private native void SetUserItemStrokeColor(long polygonId, int hexColor);

    private native void SetUserItemStrokeWidth(long polygonId, float width);

    private native void AddHoleToPolygon(long polygonId, MapCoord[] polygon);

    private native void RemoveHoleFromPolygon(long polygonId, int holeIndex);

    private native void SetUserPolylineWidth(long polylineId, float width);

    private native void SetPolylinePoint(long polylineId, int index, double mapX, double mapY);

    private native void SetPolygonPoint(long polylineId, int index, double mapX, double mapY);

    private native void onVolumeChanged(float newVolumeLevel);

    private native void SetHasRenderingCompletedListener(boolean value);

    private native void SetTrafficJamOnRouteEventListener(boolean hasListener);

    private native void SetTrafficJamOnRouteBitmapSize(int widthPixels, int heightPixels, int scalePercentage);

    private native Object GetRouteDirectionList();

    private native Object GetRouteNumberScheme(int schemeType);

    private native void CancelRouteCalculation();

    private native int GetRouteCalculationStatus();

    private native int GetGuidanceOutput();

    private native void SetGuidanceOutput(int guidanceOutput);

    private native Object GetRouteInfo(int routeIndex);

    private native void gpsEnabled();

    private native void gpsDisabled();

    private native void gpsFailed();

    private native FormattedTimePeriod FormatTimePeriodForPronouncing(double timeSeconds, String isoCode, boolean formatForPronouncing);

    private native String FormatSpeed(double speedMeters, int units, String isoCode, int speedDigitWidth);

    private native String FormatDistance(double distanceMeters, int units, String isoCode, int distanceDigitWidth);

    private native void setCurrentCulture(String currentCulture);

    private native void setApplicationVersion(String appVersion, String sdkVersion);

    private native void setDeviceName(String deviceName);

    private native void setOsVersion(String osVersion);

    private native void setDisplayFixedOrientationEnabled(boolean enabled);

    private native void setDisplayOrientation(int displayOrientation);

    private native void setDeviceScreenResolution(int widthPixels, int heightPixels);

    private native void setBundleId(String bundleId);

    private native void setMainDisplayDpi(float xDpi, float yDpi);

    private native void setMapUpdateTestModeEnabled(boolean enabled);

    private native void setIsGpsTrackingEnabled(boolean enabled);

    private native void setAccelerometerData(float x, float y, float z);

    private native void receivePosition(double lon, double lat, float heading, float speed, float accuracy, long utcTimeSeconds, double altitude);

    private native void receiveRawPosition(String data);

    /**
     * Called only from the message pump on the handler's thread, and its result decides whether
     * the next pass is immediate.
     */
    private native boolean processNativeMessages();

    private native void stopThreadModel();

    /**
     * Called from startApplication after screen size, culture, device name and OS version have
     * been sent. stopThreadModel pairs with it in destroy and on a repeated startup.
     */
    private native void startThreadModel(
            String apiKey,
            String tilesKey,
            boolean isOnline,
            boolean isLTSupported,
            boolean usePreinstalledPoiCategories,
            boolean isPoiCategorySynchronizationEnabled
    );

    /**
     * Receives this object from the constructor and null from destroy.
     */
    private native void setNavigationSystemObject(Object instance);

    public native void onSurfaceCreated(Object surface);

    public native void onSurfaceDestroyed();

    public native void setIsInForeground(boolean isInFront);

    public native void resumeGraphics();

    public native void pauseGraphics();

    public native void onPauseHandler();

    public native void onResumeHandler();

    public native void reloadColorScheme();

    public native void initializeOpenGL();

    public native void redraw();

    /**
     * Static, so the class initializer can call it before any instance exists.
     */
    private static native void nativeInit();

    public native void setJavaThreadName();

    //Map control touch handling methods
    public native void MapControlStartZooming(float pivotPointX, float pivotPointY, float newZoomLevel, double currentTimeSeconds);

    public native void MapControlStopZooming(float pivotPointX, float pivotPointY, float currentRotateAngle, double currentTimeSeconds);

    public native void MapControlStartRotation(float pivotPointX, float pivotPointY, float initialRotationAngle, double currentTimeSeconds);

    public native void MapControlStopRotation(float pivotPointX, float pivotPointY, float currentRotateAngle, double currentTimeSeconds);

    public native void MapControlUpdateZooming(float pivotPointX, float pivotPointY, float newZoomLevel, double currentTimeSeconds);

    public native void MapControlUpdateRotation(float pivotPointX, float pivotPointY, float newRotateAngle, double currentTimeSeconds);

    public native void MapControlStartTwoTouchesPan(float pivotPointX, float pivotPointY, double currentTimeSeconds);

    public native void MapControlStopTwoTouchesPan(float pivotPointX, float pivotPointY, double currentTimeSeconds);

    public native void MapControlUpdateTwoTouchesPan(float pivotPointX, float pivotPointY, double currentTimeSeconds);

    public native Object GetNearestPoiItemAtPoint(int mouseX, int mouseY);

    @Override
    public native void clearMapCacheOnDisk();

    @Override
    public native void clearRoute();

    @Override
    public native void clearAlternativeRoutes();

    @Override
    public native NearPoiItemAlerter getSpeedCameraAlerter();

    @Override
    public native void setUserDataPath(String path);

    public native String getTextToSpeechLocale();

    @Override
    public native void setTextToSpeechLocale(String locale);

    public native void askTTSVoicesUpdate();

    @Override
    public native String getCurrentMapScheme();

    @Override
    public native void applyRoute(int routeIndex);

    @Override
    public native void skipRoute();

    @Override
    public native void enableRerouting(boolean enable);

    @Override
    public native String[] getSupportedTextToSpeechLocales();

    @Override
    public native MapRectangle getRouteBounds();

    @Override
    public native MapRectangle getAlternativeRouteBounds(int index);

    @Override
    public native String getUniqueID();

    @Override
    public native void setUrlForTrafficServer(String url);

    @Override
    public native MapCoord getRouteMarkerLocationOnTheRestOfTheRoute();

    @Override
    public native MapRectangle getBoundsOfTheRestOfTheRoute();

    @Override
    public native double getDistanceToSafetyCameraAlert();

    @Override
    public native int getRoutesCount();

    @Override
    public native boolean isRouteCreated();

    @Override
    public native boolean isReroutingEnabled();

    @Override
    public native boolean isDemoRouteActive();

    @Override
    public native void setDrawRouteEnabled(boolean value);

    public native boolean isDrawAlternativeRoutesEnabled();

    @Override
    public native void setDrawAlternativeRoutesEnabled(boolean value);

    @Override
    public native int getCurrentRouteIndex();

    @Override
    public native MapCoord[] getRoutePolyline(int routeIndex);

    @Override
    public native MapRectangle getBounds(MapCoord[] polyline);

    @Override
    public native void startDemoRoute();

    @Override
    public native void stopDemoRoute();

    @Override
    public native String[] getAvailableMapSchemes();

    @Override
    public native void loadMapScheme(String schemeFileNameWithoutExtension);

    @Override
    public native String getDownloadedProductsPath();

    @Override
    public native void setDownloadedProductsPath(String value);

    @Override
    public native boolean isMapUpdateTestModeEnabled();

    @Override
    public native void setSkipRouteByTrafficLength(float skipByTrafficThreshold);

    @Override
    public native void setSkipRouteByTrafficTime(float skipByTrafficThreshold);

    public native void makeScreenshot(ScreenshotCallback callback);

    /**
     * setMapRenderSurface calls this before it hands the surface over.
     */
    public native void setMainWindowSize(int width, int height);

    public native void saveCurrentTrack();

    @Override
    public native void selectRoute(int index);

    public native boolean isGpsFilterEnabled();

    public native void setGpsFilterEnabled(boolean gpsFilterEnabled);

    public native boolean isGpsExtrapolationEnabled();

    public native void setGpsExtrapolationEnabled(boolean gpsExtrapolationEnabled);

    public native boolean isOfflineTrackingEnabled();

    public native void setOfflineTrackingEnabled(boolean enabled);

    public native boolean isSnappingDebugEnabled();

    public native void setSnappingDebugEnabled(boolean value);

    public native void setApplicationVendorId(String value);

    public native boolean isDrivingBuddyEnabled();

    public native String getGoogleApiKey();

    /**
     * Returns no query text, and hasLocationQuery reports false to match.
     */
    public String getLocationQuery() {
        return "";
    }

    public boolean hasLocationQuery() {
        return false;
    }

    /**
     * This class implements TelvaVikPrivateApi itself, so the private API is this same object.
     */
    public TelvaVikPrivateApi getPrivateApi() {
        return this;
    }

    public void hideStatusBar() {
    }

    public void showStatusBar() {
    }

    public void minimizeApplication() {
    }

    public void pronounceText(String text, String locale, float volumeLevel, boolean isBlockingCall, boolean flush) {
    }
}
