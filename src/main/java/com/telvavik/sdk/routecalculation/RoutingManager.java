package com.telvavik.sdk.routecalculation;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Class used to manage the route calculation operations.
 * Each operation returns a {@link RouteCalculationSession} and reports its
 * progress to the supplied {@link RouteCalculationListener}.
 */

public abstract class RoutingManager {
    public RoutingManager(){}

    /**
     * Snaps a route to the road network.
     *
     * @param route           The route to snap.
     * @param snappingOptions Additional snapping options.
     * @param listener        Listener for the snapping operation.
     * @return Snapping session.
     */
    public abstract RouteCalculationSession snapRoute(ExternalRoute route,
                                                                SnappingOptions snappingOptions,
                                                                RouteCalculationListener listener);

    /**
     * Snaps a route starting from a reported position.
     *
     * @param reported        The initial reported location.
     * @param route           The route to snap.
     * @param snappingOptions Additional snapping options.
     * @param listener        Listener for the progress.
     * @return Snapping session.
     */
    public abstract RouteCalculationSession snapRouteFromPosition(
            ExternalRoutePoint reported,
            ExternalRoute route,
            SnappingOptions snappingOptions,
            RouteCalculationListener listener);

    /**
     * Calculates a route through the given route plan points.
     *
     * @param routeCoordinates      Set with the different points that must be traversed.
     * @param calculationOptions    Options for the route calculation.
     * @param routeCalculationListener   Listener to monitor the progress of the route calculation.
     *
     * @return The session of the route calculation.
     */
    public abstract  RouteCalculationSession calculateRoute(
            ArrayList<RoutePlanPoint> routeCoordinates,
            RouteCalculationOptions   calculationOptions,
            RouteCalculationListener  routeCalculationListener);

    /**
     * Java handle for a native routing manager. Each operation starts right away and returns a
     * session, and progress is reported to the listener, so callers either poll the session or
     * wait for callbacks.
     */
    public static final class CppProxy extends RoutingManager
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero reference is refused, so every manager proxy has a native object to forward
            // calls to.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet lets only the first caller release the native manager, even when destroy
            // and finalize run on different threads.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            // Fallback release for managers that were never destroyed explicitly.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public RouteCalculationSession snapRoute(ExternalRoute route, SnappingOptions snappingOptions, RouteCalculationListener listener)
        {
            return native_snapRoute(this.nativeRef, route, snappingOptions, listener);
        }
        private native RouteCalculationSession native_snapRoute(long _nativeRef, ExternalRoute route, SnappingOptions snappingOptions, RouteCalculationListener listener);

        @Override
        public RouteCalculationSession snapRouteFromPosition(ExternalRoutePoint reported, ExternalRoute route, SnappingOptions snappingOptions, RouteCalculationListener listener)
        {
            return native_snapRouteFromPosition(this.nativeRef, reported, route, snappingOptions, listener);
        }
        private native RouteCalculationSession native_snapRouteFromPosition(long _nativeRef, ExternalRoutePoint reported, ExternalRoute route, SnappingOptions snappingOptions, RouteCalculationListener listener);

        @Override
        public RouteCalculationSession calculateRoute(java.util.ArrayList<RoutePlanPoint> routePlanPoints, RouteCalculationOptions calculationOptions, RouteCalculationListener calculationListener)
        {
            // The arguments reach the native call in the same order. The parameter names differ
            // from the abstract declaration, but the meaning comes from position.
            return native_calculateRoute(this.nativeRef, routePlanPoints, calculationOptions, calculationListener);
        }
        private native RouteCalculationSession native_calculateRoute(long _nativeRef, java.util.ArrayList<RoutePlanPoint> routePlanPoints, RouteCalculationOptions calculationOptions, RouteCalculationListener calculationListener);
    }
}
