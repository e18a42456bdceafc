package com.telvavik.sdk.routenavigation;

import com.telvavik.sdk.routecalculation.Route;
import com.telvavik.sdk.routecalculation.RoutePlanPoint;
import com.telvavik.sdk.routevisualization.RouteVisualizerRequest;
import com.telvavik.sdk.routevisualization.RouteVisualizerRequestListener;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The interface for the navigator, which provides all interface elements to control navigation and
 * react to navigation events.
 */
public interface RouteNavigator {
    
    /**
     * Returns whether the navigation is currently active.
     */
    boolean isNavigationActive();

    /**
     * The current route we are navigating.
     */
    Route getRoute();
    
    /**
     * Returns whether the navigation is paused.
     */
    boolean isNavigationPaused();

    /**
     * The current on route state.
     */
    OnRouteState getOnRouteState();

    /**
     * Returns whether we have reached the destination of our {@link Route}.
     */
    boolean hasReachedDestination();

    /**
     * A list of waypoints we have not yet passed along the route.
     */
    ArrayList<RoutePlanPoint> getRemainingWaypoints();

    /**
     * The next direction if one is available.
     */
    Direction getNextDirection();

    /**
     * The distance in meters until {@link #getNextDirection()} should be triggered.
     */
    int getDistanceToNextDirectionInMeters();

    /**
     * Provides information where we are located on the route.
     * @see OnRouteState
     */
    PositionOnRoute getPositionOnRoute();

    /**
     * Settings for the route visualizer request.
     */
    RouteVisualizationSettings getRouteVisualizationSettings();

    /**
     * @see #getRouteVisualizationSettings
     */
    void setRouteVisualizationSettings(RouteVisualizationSettings settings);

    /**
     * The {@link RouteVisualizerRequest} of the navigator.
     */
    RouteVisualizerRequest getRouteVisualizerRequest();

    /**
     * Guidance settings.
     */
    GuidanceSettings getGuidanceSettings();

    /**
     * The maximum distance in meters between the current user position and a route on server side.
     */
    int getMaxServerRoutesSnappingDistanceInMeters();

    /**
     * @see #getMaxServerRoutesSnappingDistanceInMeters
     */
    void setMaxServerRoutesSnappingDistanceInMeters(int distanceInMeters);

    /**
     * Settings to control when rerouting should happen.
     */
    ReroutingSettings getReroutingSettings();

    /**
     * @see #getReroutingSettings
     */
    void setReroutingSettings(ReroutingSettings settings);

    /**
     * A quick setting to turn rerouting for non valid user positions on route on or off.
     */
    boolean getReroutingEnabled();

    /**
     * @see #getReroutingEnabled
     */
    void setReroutingEnabled(boolean enabled);

    /**
     * A quick setting to turn rerouting on/off after traffic updates.
     */
    boolean getReroutingByTrafficEnabled();

    /**
     * @see #getReroutingByTrafficEnabled
     */
    void setReroutingByTrafficEnabled(boolean enabled);

    /**
     * You can start to navigate a route by a call to this function.
     * @param route                     The route to start navigation with.
     * @param ignoreValidityCheck       Pass true if the route validity check should be skipped.
     */
    void startNavigatingTheRoute(Route route, boolean ignoreValidityCheck);

    /**
     * This method will terminate active navigation.
     */
    void stopNavigation();

    /**
     * Call this method to pause the navigation.
     * You can continue navigation by calling {@link #resumeNavigation()}.
     */
    void pauseNavigation();

    /**
     * Call this method to resume the paused navigation.
     */
    void resumeNavigation();

    /**
     * Adds a listener for OnRouteState changes.
     */
    void addOnRouteStateChangedListener(OnRouteStateChangedListener listener);
    
    /**
     * @see #addOnRouteStateChangedListener
     */
    void removeOnRouteStateChangedListener(OnRouteStateChangedListener listener);

    /**
     * Adds a listener that gets called when we have reached the destination.
     */
    void addDestinationReachedListener(DestinationReachedListener listener);

    /**
     * @see #addDestinationReachedListener
     */
    void removeDestinationReachedListener(DestinationReachedListener listener);

    /**
     * Adds a listener that gets notified in case we have gone past one or multiple waypoints.
     */
    void addWaypointsPassedListener(WaypointsPassedListener listener);

    /**
     * @see #addWaypointsPassedListener
     */
    void removeWaypointsPassedListener(WaypointsPassedListener listener);

    /**
     * Adds a listener that gets notified whenever the next direction changes.
     */
    void addNextDirectionChangedListener(NextDirectionChangedListener listener);

    /**
     * @see #addNextDirectionChangedListener
     */
    void removeNextDirectionChangedListener(NextDirectionChangedListener listener);

    /**
     * Adds a listener that gets notified whenever there was a change in the distance to the next direction.
     */
    void addDistanceToNextDirectionChangedListener(DistanceToNextDirectionChangedListener listener);

    /**
     * @see #addDistanceToNextDirectionChangedListener
     */
    void removeDistanceToNextDirectionChangedListener(DistanceToNextDirectionChangedListener listener);

    /**
     * Adds a listener for {@link PositionOnRoute} updates.
     */
    void addPositionOnRouteChangedListener(PositionOnRouteChangedListener listener);

    /**
     * @see #addPositionOnRouteChangedListener
     */
    void removePositionOnRouteChangedListener(PositionOnRouteChangedListener listener);

    /**
     * Adds a listener for aggregated navigation info data.
     */
    void addNavigationInfoChangedListener(NavigationInfoChangedListener listener);

    /**
     * @see #addNavigationInfoChangedListener(NavigationInfoChangedListener  listener)
     */
    void removeNavigationInfoChangedListener(NavigationInfoChangedListener listener);

    /**
     * Adds a listener that gets notified whenever the navigator wants to visualize a route.
     *
     * @see RouteVisualizerRequestListener
     * @see RouteVisualizerRequest
     * @see RouteVisualizationSettings
     */
    void addRouteVisualizerRequestListener(RouteVisualizerRequestListener listener);

    /**
     * @see #addRouteVisualizerRequestListener
     */
    void removeRouteVisualizerRequestListener(RouteVisualizerRequestListener listener);

    /**
     * Adds a listener for getting informed whenever the navigator wants to generate guidance.
     */
    void addGuidanceListener(GuidanceListener listener);

    /**
     * @see #addGuidanceListener
     */
    void removeGuidanceListener(GuidanceListener listener);
    
    /**
     * Adds a listener for rerouting events.
     */
    void addReroutingListener(ReroutingListener listener);

    /**
     * @see #addReroutingListener
     */
    void removeReroutingListener(ReroutingListener listener);
    
    /**
     * Adds a listener for rerouting by traffic events.
     */
    void addReroutingByTrafficListener(ReroutingByTrafficListener listener);

    /**
     * @see #addReroutingByTrafficListener
     */
    void removeReroutingByTrafficListener(ReroutingByTrafficListener listener);

    /**
     * Helper class for the internal implementation of this interface. Do not use this class directly.
     */
    final class CppProxy implements RouteNavigator {
        /**
         * Handle to the native navigator object. It is set once in the constructor and never
         * changes, so every call on this proxy reaches the same native instance.
         */
        final private long nativeRef;
        /**
         * Makes sure nativeDestroy runs at most once. getAndSet is atomic, so an explicit
         * _djinni_private_destroy call racing with finalize still releases the native object only
         * once.
         */
        final private AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * Private, so Java callers outside this class cannot create proxies. Native code can still
         * create them through JNI, which is not bound by Java access rules.
         */
        private CppProxy(long nativeRef) {
            // A zero handle is rejected with a RuntimeException, so no proxy is ever built that
            // would pass 0 to the native methods.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }
        /**
         * Releases the native object. A second call, or a later finalize, does nothing more
         * because the flag is already true. Call this when done with the navigator rather than
         * waiting for the garbage collector, which gives no promise about when finalize runs.
         */
        public void _djinni_private_destroy() {
            // getAndSet returns the old value, which is false only for the first caller. For
            // example, the first call sees false and destroys, and the second call sees true and
            // skips.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
    
        /**
         * Fallback release for proxies that were never destroyed explicitly. The garbage collector
         * may run this late or not at all.
         */
        @Override
        public void finalize() throws java.lang.Throwable {
            // The release comes before super.finalize. If nativeDestroy throws, super.finalize is
            // not reached.
            _djinni_private_destroy();
            super.finalize();
        }
    
        @Override
        public boolean isNavigationActive() {
            // Each method below forwards to its native counterpart with nativeRef and returns the
            // result unchanged. The proxy caches nothing, so every getter call crosses into native
            // code again.
            return native_isNavigationActive(nativeRef);
        }
    
        @Override
        public Route getRoute() {
            return native_getRoute(nativeRef);
        }
    
        @Override
        public boolean isNavigationPaused() {
            return native_isNavigationPaused(nativeRef);
        }
    
        @Override
        public OnRouteState getOnRouteState() {
            // No value is held in Java. Two calls in a row may return different states if the
            // native navigator changed in between.
            return native_getOnRouteState(nativeRef);
        }
    
        @Override
        public boolean hasReachedDestination() {
            return native_hasReachedDestination(nativeRef);
        }
    
        @Override
        public ArrayList<RoutePlanPoint> getRemainingWaypoints() {
            // The proxy keeps no reference to the returned list, so changing the list does not
            // touch any state held in this class.
            return native_getRemainingWaypoints(nativeRef);
        }
    
        @Override
        public Direction getNextDirection() {
            return native_getNextDirection(nativeRef);
        }
    
        @Override
        public int getDistanceToNextDirectionInMeters() {
            // This is a plain int in meters, returned as the native side gives it. Java applies no
            // conversion or range check.
            return native_getDistanceToNextDirectionInMeters(nativeRef);
        }
    
        @Override
        public PositionOnRoute getPositionOnRoute() {
            return native_getPositionOnRoute(nativeRef);
        }
    
        @Override
        public RouteVisualizationSettings getRouteVisualizationSettings() {
            return native_getRouteVisualizationSettings(nativeRef);
        }
    
        @Override
        public void setRouteVisualizationSettings(RouteVisualizationSettings settings) {
            // settings is passed on as is. Java does no null check or copy here, so native code
            // decides how null is handled.
            native_setRouteVisualizationSettings(nativeRef, settings);
        }
    
        @Override
        public RouteVisualizerRequest getRouteVisualizerRequest() {
            // The request object comes from native code on each call. This proxy does not keep it
            // between calls.
            return native_getRouteVisualizerRequest(nativeRef);
        }
    
        @Override
        public GuidanceSettings getGuidanceSettings() {
            return native_getGuidanceSettings(nativeRef);
        }
    
        @Override
        public int getMaxServerRoutesSnappingDistanceInMeters() {
            return native_getMaxServerRoutesSnappingDistanceInMeters(nativeRef);
        }
    
        @Override
        public void setMaxServerRoutesSnappingDistanceInMeters(int distanceInMeters) {
            // The value is not validated in Java, so zero or negative values reach native code
            // unchanged.
            native_setMaxServerRoutesSnappingDistanceInMeters(nativeRef, distanceInMeters);
        }
    
        @Override
        public ReroutingSettings getReroutingSettings() {
            return native_getReroutingSettings(nativeRef);
        }
    
        @Override
        public void setReroutingSettings(ReroutingSettings settings) {
            // settings is forwarded without a null check or copy on the Java side.
            native_setReroutingSettings(nativeRef, settings);
        }
    
        @Override
        public boolean getReroutingEnabled() {
            return native_getReroutingEnabled(nativeRef);
        }
    
        @Override
        public void setReroutingEnabled(boolean enabled) {
            // This quick switch and setReroutingSettings are separate native calls. How the two
            // interact is decided natively, not here.
            native_setReroutingEnabled(nativeRef, enabled);
        }
    
        @Override
        public boolean getReroutingByTrafficEnabled() {
            return native_getReroutingByTrafficEnabled(nativeRef);
        }
    
        @Override
        public void setReroutingByTrafficEnabled(boolean enabled) {
            native_setReroutingByTrafficEnabled(nativeRef, enabled);
        }
    
        @Override
        public void startNavigatingTheRoute(Route route, boolean ignoreValidityCheck) {
            // ignoreValidityCheck is forwarded without being read. The route is not checked or
            // copied on the Java side.
            native_startNavigatingTheRoute(nativeRef, route, ignoreValidityCheck);
        }
    
        @Override
        public void stopNavigation() {
            // Stop, pause and resume keep no Java-side state. Whether calling pause before start,
            // or resume without a pause, has any effect is decided natively.
            native_stopNavigation(nativeRef);
        }
    
        @Override
        public void pauseNavigation() {
            native_pauseNavigation(nativeRef);
        }
    
        @Override
        public void resumeNavigation() {
            native_resumeNavigation(nativeRef);
        }
    
        @Override
        public void addOnRouteStateChangedListener(OnRouteStateChangedListener listener) {
            // The add and remove methods keep no Java-side listener list. The listener object goes
            // straight to native code, so how a remove matches an earlier add, and how duplicates
            // or null are handled, depends on the native side.
            native_addOnRouteStateChangedListener(nativeRef, listener);
        }
    
        @Override
        public void removeOnRouteStateChangedListener(OnRouteStateChangedListener listener) {
            native_removeOnRouteStateChangedListener(nativeRef, listener);
        }
    
        @Override
        public void addDestinationReachedListener(DestinationReachedListener listener) {
            native_addDestinationReachedListener(nativeRef, listener);
        }
    
        @Override
        public void removeDestinationReachedListener(DestinationReachedListener listener) {
            native_removeDestinationReachedListener(nativeRef, listener);
        }
    
        @Override
        public void addWaypointsPassedListener(WaypointsPassedListener listener) {
            native_addWaypointsPassedListener(nativeRef, listener);
        }
    
        @Override
        public void removeWaypointsPassedListener(WaypointsPassedListener listener) {
            native_removeWaypointsPassedListener(nativeRef, listener);
        }
    
        @Override
        public void addNextDirectionChangedListener(NextDirectionChangedListener listener) {
            native_addNextDirectionChangedListener(nativeRef, listener);
        }
    
        @Override
        public void removeNextDirectionChangedListener(NextDirectionChangedListener listener) {
            native_removeNextDirectionChangedListener(nativeRef, listener);
        }
    
        @Override
        public void addDistanceToNextDirectionChangedListener(DistanceToNextDirectionChangedListener listener) {
            native_addDistanceToNextDirectionChangedListener(nativeRef, listener);
        }
    
        @Override
        public void removeDistanceToNextDirectionChangedListener(DistanceToNextDirectionChangedListener listener) {
            native_removeDistanceToNextDirectionChangedListener(nativeRef, listener);
        }
    
        @Override
        public void addPositionOnRouteChangedListener(PositionOnRouteChangedListener listener) {
            native_addPositionOnRouteChangedListener(nativeRef, listener);
        }
    
        @Override
        public void removePositionOnRouteChangedListener(PositionOnRouteChangedListener listener) {
            native_removePositionOnRouteChangedListener(nativeRef, listener);
        }
    
        @Override
        public void addNavigationInfoChangedListener(NavigationInfoChangedListener listener) {
            native_addNavigationInfoChangedListener(nativeRef, listener);
        }
    
        @Override
        public void removeNavigationInfoChangedListener(NavigationInfoChangedListener listener) {
            native_removeNavigationInfoChangedListener(nativeRef, listener);
        }
    
        @Override
        public void addRouteVisualizerRequestListener(RouteVisualizerRequestListener listener) {
            native_addRouteVisualizerRequestListener(nativeRef, listener);
        }
    
        @Override
        public void removeRouteVisualizerRequestListener(RouteVisualizerRequestListener listener) {
            native_removeRouteVisualizerRequestListener(nativeRef, listener);
        }
    
        @Override
        public void addGuidanceListener(GuidanceListener listener) {
            native_addGuidanceListener(nativeRef, listener);
        }
    
        @Override
        public void removeGuidanceListener(GuidanceListener listener) {
            native_removeGuidanceListener(nativeRef, listener);
        }
    
        @Override
        public void addReroutingListener(ReroutingListener listener) {
            native_addReroutingListener(nativeRef, listener);
        }
    
        @Override
        public void removeReroutingListener(ReroutingListener listener) {
            native_removeReroutingListener(nativeRef, listener);
        }
    
        @Override
        public void addReroutingByTrafficListener(ReroutingByTrafficListener listener) {
            native_addReroutingByTrafficListener(nativeRef, listener);
        }
    
        @Override
        public void removeReroutingByTrafficListener(ReroutingByTrafficListener listener) {
            native_removeReroutingByTrafficListener(nativeRef, listener);
        }
    
        /**
         * Each native method must be bound to a native function, either by JNI naming or by
         * registration. Calling one that is not bound throws UnsatisfiedLinkError.
         */
        private native void nativeDestroy(long nativeRef);

        /**
         * Every native method takes the handle as its first argument. The remaining parameters
         * mirror the public method's parameters one to one.
         */
        private native boolean native_isNavigationActive(long _nativeRef);

        private native Route native_getRoute(long _nativeRef);

        private native boolean native_isNavigationPaused(long _nativeRef);

        private native OnRouteState native_getOnRouteState(long _nativeRef);

        private native boolean native_hasReachedDestination(long _nativeRef);

        private native ArrayList<RoutePlanPoint> native_getRemainingWaypoints(long _nativeRef);

        private native Direction native_getNextDirection(long _nativeRef);

        private native int native_getDistanceToNextDirectionInMeters(long _nativeRef);

        private native PositionOnRoute native_getPositionOnRoute(long _nativeRef);

        private native RouteVisualizationSettings native_getRouteVisualizationSettings(long _nativeRef);

        private native void native_setRouteVisualizationSettings(long _nativeRef, RouteVisualizationSettings settings);

        private native RouteVisualizerRequest native_getRouteVisualizerRequest(long _nativeRef);

        private native GuidanceSettings native_getGuidanceSettings(long _nativeRef);

        private native int native_getMaxServerRoutesSnappingDistanceInMeters(long _nativeRef);

        private native void native_setMaxServerRoutesSnappingDistanceInMeters(long _nativeRef, int distanceInMeters);

        private native ReroutingSettings native_getReroutingSettings(long _nativeRef);

        private native void native_setReroutingSettings(long _nativeRef, ReroutingSettings settings);

        private native boolean native_getReroutingEnabled(long _nativeRef);

        private native void native_setReroutingEnabled(long _nativeRef, boolean enabled);

        private native boolean native_getReroutingByTrafficEnabled(long _nativeRef);

        private native void native_setReroutingByTrafficEnabled(long _nativeRef, boolean enabled);

        private native void native_startNavigatingTheRoute(long _nativeRef, Route route, boolean ignoreValidityCheck);

        private native void native_stopNavigation(long _nativeRef);

        private native void native_pauseNavigation(long _nativeRef);

        private native void native_resumeNavigation(long _nativeRef);

        private native void native_addOnRouteStateChangedListener(long _nativeRef, OnRouteStateChangedListener listener);

        private native void native_removeOnRouteStateChangedListener(long _nativeRef, OnRouteStateChangedListener listener);

        private native void native_addDestinationReachedListener(long _nativeRef, DestinationReachedListener listener);

        private native void native_removeDestinationReachedListener(long _nativeRef, DestinationReachedListener listener);

        private native void native_addWaypointsPassedListener(long _nativeRef, WaypointsPassedListener listener);

        private native void native_removeWaypointsPassedListener(long _nativeRef, WaypointsPassedListener listener);

        private native void native_addNextDirectionChangedListener(long _nativeRef, NextDirectionChangedListener listener);

        private native void native_removeNextDirectionChangedListener(long _nativeRef, NextDirectionChangedListener listener);

        private native void native_addDistanceToNextDirectionChangedListener(long _nativeRef, DistanceToNextDirectionChangedListener listener);

        private native void native_removeDistanceToNextDirectionChangedListener(long _nativeRef, DistanceToNextDirectionChangedListener listener);

        private native void native_addPositionOnRouteChangedListener(long _nativeRef, PositionOnRouteChangedListener listener);

        private native void native_removePositionOnRouteChangedListener(long _nativeRef, PositionOnRouteChangedListener listener);

        private native void native_addNavigationInfoChangedListener(long _nativeRef, NavigationInfoChangedListener listener);

        private native void native_removeNavigationInfoChangedListener(long _nativeRef, NavigationInfoChangedListener listener);

        private native void native_addRouteVisualizerRequestListener(long _nativeRef, RouteVisualizerRequestListener listener);

        private native void native_removeRouteVisualizerRequestListener(long _nativeRef, RouteVisualizerRequestListener listener);

        private native void native_addGuidanceListener(long _nativeRef, GuidanceListener listener);

        private native void native_removeGuidanceListener(long _nativeRef, GuidanceListener listener);

        private native void native_addReroutingListener(long _nativeRef, ReroutingListener listener);

        private native void native_removeReroutingListener(long _nativeRef, ReroutingListener listener);

        private native void native_addReroutingByTrafficListener(long _nativeRef, ReroutingByTrafficListener listener);

        private native void native_removeReroutingByTrafficListener(long _nativeRef, ReroutingByTrafficListener listener);
    }
}
