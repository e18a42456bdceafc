/*
 * Holds the routes from a successful calculation: all routes in sorted order, the optimal route,
 * and the sorted routes without the optimal one. CppProxy reads each of these from a native object
 * by passing its long handle to a native method. It releases that object once, through destroy or
 * finalize.
 */
package com.telvavik.sdk.routecalculation;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Result of route calculation successful attempt.
 */
public abstract class RouteCalculationResult {
    /** Return list of routes sorted according to current routing parameters. */
    public abstract java.util.ArrayList<Route> getSortedRoutes();

    /**
     * Return optimal route of all sorted routes.
     */
    public abstract Route getOptimalRoute();

    /**
     * Return list of sorted routes without the optimal route.
     */
    public abstract java.util.ArrayList<Route> getSortedAlternativeRoutes();

    public static final class CppProxy extends RouteCalculationResult
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Refusing zero means every getter forwards a non-zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // getAndSet returns the previous flag, so only the first destroy call, explicit or
            // from finalize, reaches nativeDestroy.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public java.util.ArrayList<Route> getSortedRoutes()
        {
            return native_getSortedRoutes(this.nativeRef);
        }

        @Override
        public Route getOptimalRoute()
        {
            // Each getter asks native code anew, so the Route objects from separate calls are
            // obtained separately.
            return native_getOptimalRoute(this.nativeRef);
        }

        @Override
        public java.util.ArrayList<Route> getSortedAlternativeRoutes()
        {
            return native_getSortedAlternativeRoutes(this.nativeRef);
        }

        private native void nativeDestroy(long nativeRef);
        private native java.util.ArrayList<Route> native_getSortedRoutes(long _nativeRef);
        private native Route native_getOptimalRoute(long _nativeRef);
        private native java.util.ArrayList<Route> native_getSortedAlternativeRoutes(long _nativeRef);
    }
}
