/*
 * Describes a calculated route through read-only accessors. CppProxy backs each accessor with a
 * native object addressed by a long handle: each getter passes the handle to a matching native
 * method and returns its result, so no route data is kept on the Java side. The handle is released
 * once, either by an explicit _djinni_private_destroy call or by finalize when the proxy is
 * collected.
 */
package com.telvavik.sdk.routecalculation;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.common.MapRectangle;
import com.telvavik.sdk.routenavigation.Direction;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Route built by the routing algorithm: route line, map-matched route plan and navigation directions.
 */
public abstract class Route {
    /** Gets route human-readable name. */
    public abstract String getName();

    /**
     * Gets route path length in meters.
     */
    public abstract int getLength();

    /**
     * Gets estimated time of arrival along the route in seconds.
     */
    public abstract int getEstimatedTime();

    /**
     * Gets estimated time of arrival along the route ignoring traffic jams in seconds.
     */
    public abstract int getEstimatedTimeIgnoringTrafficDelay();

    /** Returns list of geopoints that represent the route line. */
    public abstract java.util.ArrayList<MapCoordinates> getGeometry();

    /** Returns map-matched geopoints along the route. */
    public abstract java.util.ArrayList<MapCoordinates> getRoutePlan();

    /**
     * Gets route bounding box.
     */
    public abstract MapRectangle getBoundingBox();

    /**
     * Returns turn-by-turn navigation directions.
     */
    public abstract java.util.ArrayList<Direction> getDirections();

    public static final class CppProxy extends Route
    {
        private final long nativeRef;
        /**
         * Guards the release so nativeDestroy runs at most once, even when an explicit destroy and
         * finalize both run, or when two threads call destroy together.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected, so every constructed proxy holds a non-zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // getAndSet swaps in true and returns the old value in one atomic step. The first call
            // sees false and releases the handle; a later call, for example from finalize after an
            // explicit destroy, sees true and does nothing.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws Throwable
        {
            // Runs when the garbage collector finds the proxy unreachable, so a native object that
            // was never destroyed explicitly is still released.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public String getName()
        {
            return native_getName(this.nativeRef);
        }

        @Override
        public int getLength()
        {
            return native_getLength(this.nativeRef);
        }

        @Override
        public int getEstimatedTime()
        {
            return native_getEstimatedTime(this.nativeRef);
        }

        @Override
        public int getEstimatedTimeIgnoringTrafficDelay()
        {
            return native_getEstimatedTimeIgnoringTrafficDelay(this.nativeRef);
        }

        @Override
        public java.util.ArrayList<MapCoordinates> getGeometry()
        {
            return native_getGeometry(this.nativeRef);
        }

        @Override
        public MapRectangle getBoundingBox()
        {
            return native_getBoundingBox(this.nativeRef);
        }

        @Override
        public java.util.ArrayList<MapCoordinates> getRoutePlan()
        {
            return native_getRoutePlan(this.nativeRef);
        }

        @Override
        public java.util.ArrayList<Direction> getDirections()
        {
            return native_getDirections(this.nativeRef);
        }

        /**
         * Each native method takes the stored handle as its first argument. Calling one before its
         * native library is loaded throws UnsatisfiedLinkError.
         */
        private native void nativeDestroy(long nativeRef);
        private native String native_getName(long _nativeRef);
        private native int native_getLength(long _nativeRef);
        private native int native_getEstimatedTime(long _nativeRef);
        private native int native_getEstimatedTimeIgnoringTrafficDelay(long _nativeRef);
        private native java.util.ArrayList<MapCoordinates> native_getGeometry(long _nativeRef);
        private native MapRectangle native_getBoundingBox(long _nativeRef);
        private native java.util.ArrayList<MapCoordinates> native_getRoutePlan(long _nativeRef);
        private native java.util.ArrayList<Direction> native_getDirections(long _nativeRef);
    }
}
