/*
 * Tests the navigation SDK singleton under Robolectric, with setUp creating LibraryInitProvider by
 * hand and tearDown deinitializing after every test. Initialization runs asynchronously, so tests
 * that need a ready SDK call awaitInitialization, which pumps the main looper until the state
 * leaves INITIALIZING; the missing-key test instead asserts immediately. GPS fixes go into the
 * shadow LocationManager and reach PositionManager and GeofenceManager listeners once the main
 * looper is idled. Other tests cover a two-point route, init requests that are cancelled or
 * repeated, and a search started more than once.
 */
package com.telvavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.telvavik.sdk.ApiKeyType;
import com.telvavik.sdk.Sdk;
import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.common.MapRectangle;
import com.telvavik.sdk.common.SearchResult;
import com.telvavik.sdk.geofence.GeofenceCircular;
import com.telvavik.sdk.geofence.GeofenceManager;
import com.telvavik.sdk.positioning.GpsStatus;
import com.telvavik.sdk.positioning.Position;
import com.telvavik.sdk.positioning.PositionManager;
import com.telvavik.sdk.routecalculation.Route;
import com.telvavik.sdk.routecalculation.RouteCalculationError;
import com.telvavik.sdk.routecalculation.RouteCalculationFailureInfo;
import com.telvavik.sdk.routecalculation.RouteCalculationListener;
import com.telvavik.sdk.routecalculation.RouteCalculationOptions;
import com.telvavik.sdk.routecalculation.RouteCalculationResult;
import com.telvavik.sdk.routecalculation.RoutePlanPoint;
import com.telvavik.sdk.routecalculation.RoutingType;
import com.telvavik.sdk.routenavigation.Direction;
import com.telvavik.sdk.routenavigation.DirectionType;
import com.telvavik.sdk.search.Request;
import com.telvavik.sdk.search.RequestError;
import com.telvavik.sdk.search.RequestFailureReason;
import com.telvavik.sdk.search.RequestStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import navengine.NavigationEngineServices;
import telvavik.LibraryInitProvider;

@RunWith(RobolectricTestRunner.class)
public class NavigationSdkTest {
    /**
     * Reassigned from Sdk.getInstance() in every setUp.
     */
    private Sdk sdk;

    /**
     * Android creates the manifest's LibraryInitProvider at process start; Robolectric creates
     * providers only on request.
     */
    @Before
    public void setUp() {
        Robolectric.setupContentProvider(LibraryInitProvider.class);
        sdk = Sdk.getInstance();
    }

    @After
    public void tearDown() {
        // Deinitializing after each test stops one test's initialized state from reaching the next
        // when getInstance hands back the same instance.
        sdk.deinitializeSdk();
    }

    /**
     * Runs the main looper until the SDK leaves INITIALIZING; the assets are unpacked on a worker
     * thread whose result is posted back.
     */
    private void awaitInitialization() throws InterruptedException {
        // This waits at most 200 rounds: each advances the looper clock by 100 ms and sleeps 10 ms
        // of real time, about 2 s real and 20 s virtual. The real sleep gives the worker thread
        // time to post its result, because idleFor only moves the fake clock. If the state is
        // still INITIALIZING at the end, the method returns quietly and the caller's assertions
        // fail instead.
        for (int i = 0; i < 200 && sdk.getState() == Sdk.State.INITIALIZING; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    @Test
    public void initializesWithTheKeyItIsGivenAndCalculatesARouteBetweenTwoPoints() throws Exception {
        // The listener records every state change in order, so the equality below also proves no
        // other state fired in between.
        List<Sdk.State> states = new ArrayList<>();
        sdk.addStateChangeListener(states::add);
        sdk.initSdkAsync(RuntimeEnvironment.getApplication(), new Sdk.ConfigurationSettings.Builder()
                .setApiKey(ApiKeyType.DEFAULT, "key-set-by-the-test")
                .build());
        awaitInitialization();

        assertEquals(Arrays.asList(Sdk.State.INITIALIZING, Sdk.State.INITIALIZED), states);
        assertTrue(sdk.getPoiCategories().length > 0);

        MapCoordinates from = new MapCoordinates(19.0760, 72.8777);
        MapCoordinates to = new MapCoordinates(19.2183, 72.9781);
        RouteCalculationOptions options = RouteCalculationOptions.create();
        options.setRoutingType(RoutingType.ALWAYS_ONLINE);
        options.setBuildAllDirections(true);
        // A one-element array lets the anonymous listener hand the result out, since captured
        // locals must be effectively final.
        RouteCalculationResult[] result = new RouteCalculationResult[1];
        sdk.getRoutingManager().calculateRoute(
                new ArrayList<>(Arrays.asList(RoutePlanPoint.createWithCoordinates(from), RoutePlanPoint.createWithCoordinates(to))),
                options, new RouteCalculationListener() {
                    @Override
                    public void onRouteCalculationSucceeded(RouteCalculationResult calculationResult) {
                        result[0] = calculationResult;
                    }

                    @Override
                    public void onRouteCalculationFailed(RouteCalculationFailureInfo failureInfo) {}

                    @Override
                    public void onNonFatalRouteCalculationErrorOccurred(RouteCalculationError error) {}
                });
        // The result must be available after this single idle. Both failure callbacks are empty,
        // so a failed calculation shows up only as a null result below.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(result[0]);
        Route route = result[0].getSortedRoutes().get(0);
        // The length must equal the straight-line distance between the two points within 1.0,
        // which means the route is expected to be the direct segment.
        assertEquals(from.getDistanceTo(to), route.getLength(), 1.0);
        MapRectangle box = route.getBoundingBox();
        // The corners mix the two points: top-left takes the larger latitude (19.2183, from to)
        // and the smaller longitude (72.8777, from from); bottom-right takes 19.0760 and 72.9781.
        assertEquals(19.2183, box.getTopLeft().getLatitude(), 1e-9);
        assertEquals(72.8777, box.getTopLeft().getLongitude(), 1e-9);
        assertEquals(19.0760, box.getBottomRight().getLatitude(), 1e-9);
        assertEquals(72.9781, box.getBottomRight().getLongitude(), 1e-9);
        List<Direction> directions = route.getDirections();
        // With setBuildAllDirections(true), the direction list must open with START and close with
        // FINISH.
        assertEquals(DirectionType.START, directions.get(0).getType());
        assertEquals(DirectionType.FINISH, directions.get(directions.size() - 1).getType());
    }

    @Test
    public void aFixReachesTheEngineAndComesBackWithItsOwnTime() throws Exception {
        initializeForFixes();
        List<Location> received = new ArrayList<>();
        PositionManager positionManager = sdk.getPositionManager();
        positionManager.addPositionListener(new PositionManager.PositionListener() {
            @Override
            public void onGpsStatusChanged(GpsStatus gpsStatus) {}

            @Override
            public void onGpsPositionChanged(Location location, Position position) {
                received.add(location);
            }

            @Override
            public void onExtrapolatedPositionChanged(MapCoordinates coordinates) {}
        });
        // Updates start before the fix is injected, and exactly one callback is expected for one
        // fix.
        positionManager.startPositionUpdates();

        fix(19.0760, 72.8777, 1_700_000_000_123L);

        // The engine takes the time in whole seconds and hands it back in milliseconds.
        assertEquals(1, received.size());
        // 1_700_000_000_123 ms becomes 1_700_000_000 whole seconds and then 1_700_000_000_000 ms.
        // The 123 ms are lost, so getting the input time back would show the location never went
        // through the engine.
        assertEquals(1_700_000_000_000L, received.get(0).getTime());
    }

    @Test
    public void deinitializingDuringInitializationEndsUninitializedOnceTheEngineHasStarted() throws Exception {
        List<Sdk.State> states = new ArrayList<>();
        sdk.addStateChangeListener(states::add);
        sdk.initSdkAsync(RuntimeEnvironment.getApplication(), new Sdk.ConfigurationSettings.Builder()
                .setApiKey(ApiKeyType.DEFAULT, "key-set-by-the-test")
                .build());
        // The SDK is still INITIALIZING here; awaitInitialization then lets the background work
        // finish. After that the state must be UNINITIALIZED, never INITIALIZED, and no routing
        // manager may exist.
        sdk.deinitializeSdk();
        awaitInitialization();

        assertEquals(Arrays.asList(Sdk.State.INITIALIZING, Sdk.State.UNINITIALIZED), states);
        assertNull(sdk.getRoutingManager());
    }

    @Test
    public void theLastRequestDuringInitializationWinsEvenWhenItRepeatsTheRunningOne() throws Exception {
        // The same settings object is sent first and third, with "second-key" in between. The
        // expected engine key is "first-key", so the last request must take effect even though it
        // equals the run already in progress.
        Sdk.ConfigurationSettings first = new Sdk.ConfigurationSettings.Builder()
                .setApiKey(ApiKeyType.DEFAULT, "first-key").build();
        sdk.initSdkAsync(RuntimeEnvironment.getApplication(), first);
        sdk.initSdkAsync(RuntimeEnvironment.getApplication(), new Sdk.ConfigurationSettings.Builder()
                .setApiKey(ApiKeyType.DEFAULT, "second-key").build());
        sdk.initSdkAsync(RuntimeEnvironment.getApplication(), first);
        awaitInitialization();

        assertEquals(Sdk.State.INITIALIZED, sdk.getState());
        assertEquals("first-key", NavigationEngineServices.engineKey(ApiKeyType.DEFAULT));
    }

    /**
     * A listener that removes the geofence it entered, and adds it back, hears the next entry too.
     */
    @Test
    public void aGeofenceRemovedByItsListenerAndAddedAgainIsEnteredAgain() throws Exception {
        initializeForFixes();
        sdk.getPositionManager().startPositionUpdates();
        GeofenceManager geofences = sdk.getGeofenceManager();
        // The two fixes below lie about 15 m and 30 m from this centre, well inside radius 500 in
        // any unit of metres or more.
        GeofenceCircular depot = new GeofenceCircular(new MapCoordinates(19.0760, 72.8777), 500);
        List<String> entered = new ArrayList<>();
        geofences.addGeofenceListener(new GeofenceManager.GeofenceListener() {
            @Override
            public void onGeofenceEnter(String geofenceId, String tag) {
                entered.add(geofenceId);
                // Removing the geofence from inside its own enter callback must not break
                // dispatch. Re-adding it at the next addGeofence must let the second fix report a
                // fresh entry, so the same id is recorded twice.
                geofences.removeLastGeofence();
            }

            @Override
            public void onGeofenceExit(String geofenceId, String tag) {}
        });

        geofences.addGeofence(depot);
        fix(19.0761, 72.8778, System.currentTimeMillis());
        geofences.addGeofence(depot);
        fix(19.0762, 72.8779, System.currentTimeMillis());

        assertEquals(Arrays.asList(depot.getId(), depot.getId()), entered);
    }

    /** Initializes the SDK with the location permission granted, so that it takes fixes. */
    private void initializeForFixes() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        sdk.initSdkAsync(RuntimeEnvironment.getApplication(), new Sdk.ConfigurationSettings.Builder()
                .setApiKey(ApiKeyType.DEFAULT, "key-set-by-the-test")
                .build());
        awaitInitialization();
    }

    /** A GPS fix at the given time, through the phone's LocationManager. */
    private void fix(double lat, double lon, long time) {
        // Accuracy 5 and an elapsed-realtime stamp taken from the current clock make the fix look
        // fresh to a reader that checks either.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(5);
        location.setTime(time);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // simulateLocation hands the fix to the registered listeners. Idling 1000 ms of looper
        // time then runs the posted callbacks and spaces successive fixes a second apart on the
        // fake clock.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    @Test
    public void aSearchStartedAgainWhileItRunsIsRefusedEachTimeAndKeepsRunning() throws Exception {
        sdk.initSdkAsync(RuntimeEnvironment.getApplication(), new Sdk.ConfigurationSettings.Builder()
                .setApiKey(ApiKeyType.DEFAULT, "key-set-by-the-test")
                .build());
        awaitInitialization();
        Request search = sdk.getSearchManager().createPoiRequest("fuel", new MapCoordinates(19.0760, 72.8777)).build();
        List<RequestFailureReason> refused = new ArrayList<>();
        Request.CompletionListener listener = new Request.CompletionListener() {
            @Override
            public void onRequestCompleted(Request request, List<SearchResult> results) {}

            @Override
            public void onRequestFailed(Request request, RequestError error) {
                refused.add(error.getFailureReason());
            }
        };
        // The looper is never idled, so the first start is still running during the other two
        // calls. Each of those fails at once with ALREADY_IN_PROGRESS and leaves the request
        // PROCEEDING.
        search.start(listener);
        search.start(listener);
        search.start(listener);

        assertEquals(RequestStatus.PROCEEDING, search.getStatus());
        assertEquals(Arrays.asList(RequestFailureReason.ALREADY_IN_PROGRESS, RequestFailureReason.ALREADY_IN_PROGRESS), refused);
    }

    @Test
    public void failsWithoutAnApiKeyAndStartsNoEngine() {
        // There is no await here: the missing key must be found synchronously inside initSdkAsync,
        // before any asynchronous work or engine start.
        sdk.initSdkAsync(RuntimeEnvironment.getApplication(), new Sdk.ConfigurationSettings.Builder().build());

        assertEquals(Sdk.State.INITIALIZATION_FAILED, sdk.getState());
        assertEquals(Sdk.InitializationFailureReason.API_KEY_NOT_SPECIFIED, sdk.getInitializationFailureReason());
        assertNull(sdk.getRoutingManager());
    }
}
