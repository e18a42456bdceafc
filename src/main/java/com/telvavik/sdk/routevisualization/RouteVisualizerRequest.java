/*
 * Composes route visualizer commands whose state lives in native code. Each request method
 * forwards to a native counterpart with the proxy's nativeRef and returns a
 * RouteVisualizerRequest. Calls can therefore be chained to display or remove the route polyline,
 * alternative route polylines and waypoint markers. createRequestRemovingAll is the static
 * starting point of a chain. A finished request fits RouteVisualizer.performRequest and
 * RouteVisualizerRequestListener.onRouteVisualizerRequestAvailable.
 */
package com.telvavik.sdk.routevisualization;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.routecalculation.Route;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * RouteVisualizerRequest instances are commands to the route visualizer
 */
@SuppressWarnings("all")
public abstract class RouteVisualizerRequest {

    /**
     * Delegates to the static native factory on CppProxy, so no existing request is needed to
     * start a chain.
     */
    public static RouteVisualizerRequest createRequestRemovingAll() {
        return RouteVisualizerRequest.CppProxy.createRequestRemovingAll();
    }

    /**
     * The returned request, produced by native code, is the one to chain further calls on; whether
     * it is this object or a new one is not decided in Java.
     */
    public abstract RouteVisualizerRequest requestDisplayingWaypointMarkersAtCoordinates(ArrayList<MapCoordinates> coordinates, boolean useRouteVisualizationParameters);

    public abstract RouteVisualizerRequest requestRemovingWaypointMarkers();

    public abstract RouteVisualizerRequest requestDisplayingPolylineOfRoute(Route route, RouteDisplayParameters displayParameters);

    public abstract RouteVisualizerRequest requestRemovingRoutePolyline();

    public abstract RouteVisualizerRequest requestDisplayingPolylinesOfAlternativeRoutes(ArrayList<Route> routes, RouteDisplayParameters displayParameters);

    public abstract RouteVisualizerRequest requestRemovingAlternativeRoutePolylines();

    public abstract RouteVisualizerRequest requestRemovingAll();

    public static final class CppProxy extends RouteVisualizerRequest
    {
        /**
         * Handle to the native request; it is non-zero for every instance because the constructor
         * rejects zero.
         */
        private final long nativeRef;

        public static native RouteVisualizerRequest createRequestRemovingAll();

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }


        /**
         * Releases the native request at most once; getAndSet turns a second call, or a later
         * finalize, into a no-op.
         */
        public void _djinni_private_destroy()
        {
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        /**
         * Releases the native request on garbage collection if destroy was never called
         * explicitly.
         */
        @Override
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public RouteVisualizerRequest requestDisplayingWaypointMarkersAtCoordinates(ArrayList<MapCoordinates> coordinates, boolean useRouteVisualizationParameters)
        {
            // Every request method follows this shape: pass nativeRef first, then the arguments
            // unchanged, and return whatever the native call returns.
            return native_requestDisplayingWaypointMarkersAtCoordinates(this.nativeRef, coordinates, useRouteVisualizationParameters);
        }
        private native RouteVisualizerRequest native_requestDisplayingWaypointMarkersAtCoordinates(long _nativeRef, ArrayList<MapCoordinates> coordinates, boolean useRouteVisualizationParameters);

        @Override
        public RouteVisualizerRequest requestRemovingWaypointMarkers()
        {
            return native_requestRemovingWaypointMarkers(this.nativeRef);
        }
        private native RouteVisualizerRequest native_requestRemovingWaypointMarkers(long _nativeRef);

        @Override
        public RouteVisualizerRequest requestDisplayingPolylineOfRoute(Route route, RouteDisplayParameters displayParameters)
        {
            // displayParameters arrives with marker images already flattened to bytes by
            // RouteDisplayParametersBuilder.build().
            return native_requestDisplayingPolylineOfRoute(this.nativeRef, route, displayParameters);
        }
        private native RouteVisualizerRequest native_requestDisplayingPolylineOfRoute(long _nativeRef, Route route, RouteDisplayParameters displayParameters);

        @Override
        public RouteVisualizerRequest requestRemovingRoutePolyline()
        {
            return native_requestRemovingRoutePolyline(this.nativeRef);
        }
        private native RouteVisualizerRequest native_requestRemovingRoutePolyline(long _nativeRef);

        @Override
        public RouteVisualizerRequest requestDisplayingPolylinesOfAlternativeRoutes(ArrayList<Route> routes, RouteDisplayParameters displayParameters)
        {
            // The routes list and parameters are passed as given; one RouteDisplayParameters
            // covers all alternative routes.
            return native_requestDisplayingPolylinesOfAlternativeRoutes(this.nativeRef, routes, displayParameters);
        }
        private native RouteVisualizerRequest native_requestDisplayingPolylinesOfAlternativeRoutes(long _nativeRef, ArrayList<Route> routes, RouteDisplayParameters displayParameters);

        @Override
        public RouteVisualizerRequest requestRemovingAlternativeRoutePolylines()
        {
            return native_requestRemovingAlternativeRoutePolylines(this.nativeRef);
        }
        private native RouteVisualizerRequest native_requestRemovingAlternativeRoutePolylines(long _nativeRef);

        @Override
        public RouteVisualizerRequest requestRemovingAll()
        {
            return native_requestRemovingAll(this.nativeRef);
        }
        private native RouteVisualizerRequest native_requestRemovingAll(long _nativeRef);

        /**
         * Called only from _djinni_private_destroy, which guards against a second release.
         */
        private native void nativeDestroy(long nativeRef);
    }
}
