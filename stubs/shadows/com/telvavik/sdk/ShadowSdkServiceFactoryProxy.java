// Stand-in for the native navigation engine: SdkServiceFactory's native factories, returning plain Java managers.
package com.telvavik.sdk;

import com.telvavik.sdk.routecalculation.RoutingManager;
import com.telvavik.sdk.routenavigation.RouteNavigator;
import com.telvavik.sdk.routevisualization.RouteVisualizer;

import navengine.NavigationEngineServices;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The other services (traffic, POI, sharing, app registration) are not stood in for and stay null.
 */
@Implements(className = "com.telvavik.sdk.SdkServiceFactory$CppProxy", isInAndroidSdk = false)
public class ShadowSdkServiceFactoryProxy {
    @Implementation
    protected static RoutingManager createRoutingManager() {
        return NavigationEngineServices.createRoutingManager();
    }

    @Implementation
    protected static RouteVisualizer createRouteVisualizer() {
        return NavigationEngineServices.createRouteVisualizer();
    }

    @Implementation
    protected static RouteNavigator createRouteNavigator() {
        return NavigationEngineServices.createRouteNavigator();
    }

    @Implementation
    protected static ApiKeyManager createApiKeyManager() {
        return new StandInApiKeyManager();
    }
}
