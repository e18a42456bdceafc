package com.telvavik.sdk;

import com.telvavik.sdk.poi.PoiManager;
import com.telvavik.sdk.routecalculation.RoutingManager;
import com.telvavik.sdk.routenavigation.RouteNavigator;
import com.telvavik.sdk.routevisualization.RouteVisualizer;
import com.telvavik.sdk.sharing.SharingManager;
import com.telvavik.sdk.traffic.TrafficManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An abstract class to create an SDK service interface object.
 */
abstract class SdkServiceFactory {
    public SdkServiceFactory() {
    }

    /**
     * Create an object which implements the {@link com.telvavik.sdk.routecalculation.RoutingManager} interface.
     * @return RoutingManager object.
     */
    public static RoutingManager createRoutingManager() {
        // Each create method delegates to the native static of the same name on CppProxy, so no
        // factory instance is needed.
        return CppProxy.createRoutingManager();
    }

    /**
     * Create an object which implements the {@link com.telvavik.sdk.routevisualization.RouteVisualizer} interface.
     * @return RouteVisualizer object.
     */
    public static RouteVisualizer createRouteVisualizer() {
        return CppProxy.createRouteVisualizer();
    }

    /**
     * Create an object which implements the {@link com.telvavik.sdk.traffic.TrafficManager} interface.
     * @return TrafficManager object.
     */
    public static TrafficManager createTrafficManager() {
        return CppProxy.createTrafficManager();
    }

    /**
     * Create an object which implements the {@link com.telvavik.sdk.routenavigation.RouteNavigator} interface.
     * @return RouteNavigator object.
     */
    public static RouteNavigator createRouteNavigator() {
        return CppProxy.createRouteNavigator();
    }

    /**
     * Create an object which implements the {@link ApiKeyManager} interface.
     * @return ApiKeyManager object.
     */
    public static ApiKeyManager createApiKeyManager() {
        return CppProxy.createApiKeyManager();
    }

    /**
     * Create an object which implements the {@link com.telvavik.sdk.poi.PoiManager} interface.
     * @return PoiManager object.
     */
    public static PoiManager createPoiManager() {
        return CppProxy.createPoiManager();
    }

    /**
     * Create an object which implements the {@link com.telvavik.sdk.sharing.SharingManager} interface.
     * @return SharingManager object.
     */
    public static SharingManager createSharingManager() {
        return CppProxy.createSharingManager();
    }

    /**
     * Create an object which implements the {@link AppRegistrationManager} interface.
     * @return AppRegistrationManager object.
     */
    public static AppRegistrationManager createAppRegistrationManager() {
        return CppProxy.createAppRegistrationManager();
    }

    /**
     * Same native-handle pattern as the other proxies. The static create methods do not use
     * nativeRef.
     */
    public static final class CppProxy extends SdkServiceFactory
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused, so every proxy refers to a native object.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet guarantees nativeDestroy runs at most once across explicit calls, finalize
            // and concurrent threads.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            // Releases the native object when collected, unless it was already destroyed
            // explicitly.
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * These natives are bound by name and signature. Renaming one or changing its return type
         * breaks the link to native code.
         */
        public static native RoutingManager createRoutingManager();

        public static native RouteVisualizer createRouteVisualizer();

        public static native TrafficManager createTrafficManager();

        public static native RouteNavigator createRouteNavigator();

        public static native ApiKeyManager createApiKeyManager();

        public static native PoiManager createPoiManager();

        public static native SharingManager createSharingManager();

        public static native AppRegistrationManager createAppRegistrationManager();
    }
}
