package com.telvavik.sdk.routecalculation;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.positioning.Position;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Class used to specify a point that has to be traversed during the route
 * calculation along with additional attributes.
 */
public abstract class RoutePlanPoint {
    public RoutePlanPoint() {}
    /**
     * Creates a point taking only its location.
     *
     * @param coordinates The location of the point
     */
    public static RoutePlanPoint createWithCoordinates(final MapCoordinates coordinates)
    {
        return CppProxy.createWithCoordinates(coordinates);
    }

    /**
     * Creates a point taking its location and a course.
     *
     * @param coordinates The location of the point
     * @param course      The course at this point.
     */
    public static RoutePlanPoint createWithCoordinatesAndCourse(
            final MapCoordinates coordinates,
            final float course)
    {
        return CppProxy.createWithCoordinatesAndCourse(coordinates, course);
    }

    /**
     * Creates a point from a {@link Position}.
     *
     * @param position Position the point is created from.
     */
    public static RoutePlanPoint createWithPosition(final Position position)
    {
        return CppProxy.createWithPosition(position);
    }

    /**
     * Method that returns whether the point snaps to the road.
     *
     * @return true if the point snaps to the road, false otherwise.
     */
    public abstract boolean snapped();
    /**
     * Method that returns the coordinates of the route plan point.
     *
     * @return The point coordinates.
     */
    public abstract MapCoordinates coordinates();
    /**
     * Method that returns the course of the route plan point.
     *
     * @return The point course
     */
    public abstract float course();

    /**
     * Java handle for a native route plan point. It follows the same lifecycle rules as the other
     * proxies: nonzero reference, single destroy, and finalize as a fallback.
     */
    public static final class CppProxy extends RoutePlanPoint
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects zero so that no point can exist without a native object behind it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // The atomic flag makes an explicit destroy and finalize together release the native
            // point only once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * The public static factories delegate here. Each call returns a new proxy bound to a new
         * native point built from the given arguments.
         */
        public static native RoutePlanPoint createWithCoordinates(MapCoordinates coordinates);

        public static native RoutePlanPoint createWithCoordinatesAndCourse(MapCoordinates coordinates,
                                                                          float course);

        public static native RoutePlanPoint createWithPosition(Position position);

        @Override
        public boolean snapped()
        {
            return native_snapped(this.nativeRef);
        }
        private native boolean native_snapped(long _nativeRef);

        @Override
        public MapCoordinates coordinates()
        {
            // The accessors read from the native point on each call and keep no copy on the Java
            // side.
            return native_coordinates(this.nativeRef);
        }
        private native MapCoordinates native_coordinates(long _nativeRef);

        @Override
        public float course()
        {
            return native_course(this.nativeRef);
        }
        private native float native_course(long _nativeRef);
    }
}
