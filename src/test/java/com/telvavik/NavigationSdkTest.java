package com.telvavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telvavik.sdk.ApiKeyType;
import com.telvavik.sdk.Sdk;
import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.common.MapRectangle;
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
        sdk.deinitializeSdk();
    }

    /**
     * Runs the main looper until the SDK leaves INITIALIZING; the assets are unpacked on a worker
     * thread whose result is posted back.
     */
    private void awaitInitialization() throws InterruptedException {
        for (int i = 0; i < 200 && sdk.getState() == Sdk.State.INITIALIZING; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    @Test
    public void initializesWithTheKeyItIsGivenAndCalculatesARouteBetweenTwoPoints() throws Exception {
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
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(result[0]);
        Route route = result[0].getSortedRoutes().get(0);
        assertEquals(from.getDistanceTo(to), route.getLength(), 1.0);
        MapRectangle box = route.getBoundingBox();
        assertEquals(19.2183, box.getTopLeft().getLatitude(), 1e-9);
        assertEquals(72.8777, box.getTopLeft().getLongitude(), 1e-9);
        assertEquals(19.0760, box.getBottomRight().getLatitude(), 1e-9);
        assertEquals(72.9781, box.getBottomRight().getLongitude(), 1e-9);
        List<Direction> directions = route.getDirections();
        assertEquals(DirectionType.START, directions.get(0).getType());
        assertEquals(DirectionType.FINISH, directions.get(directions.size() - 1).getType());
    }

    @Test
    public void deinitializingDuringInitializationEndsUninitializedOnceTheEngineHasStarted() throws Exception {
        List<Sdk.State> states = new ArrayList<>();
        sdk.addStateChangeListener(states::add);
        sdk.initSdkAsync(RuntimeEnvironment.getApplication(), new Sdk.ConfigurationSettings.Builder()
                .setApiKey(ApiKeyType.DEFAULT, "key-set-by-the-test")
                .build());
        sdk.deinitializeSdk();
        awaitInitialization();

        assertEquals(Arrays.asList(Sdk.State.INITIALIZING, Sdk.State.UNINITIALIZED), states);
        assertNull(sdk.getRoutingManager());
    }

    @Test
    public void theLastRequestDuringInitializationWinsEvenWhenItRepeatsTheRunningOne() throws Exception {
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

    @Test
    public void failsWithoutAnApiKeyAndStartsNoEngine() {
        sdk.initSdkAsync(RuntimeEnvironment.getApplication(), new Sdk.ConfigurationSettings.Builder().build());

        assertEquals(Sdk.State.INITIALIZATION_FAILED, sdk.getState());
        assertEquals(Sdk.InitializationFailureReason.API_KEY_NOT_SPECIFIED, sdk.getInitializationFailureReason());
        assertNull(sdk.getRoutingManager());
    }
}
