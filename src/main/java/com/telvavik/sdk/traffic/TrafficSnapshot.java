/*
 * Read-only view of one traffic snapshot: its identifier, the center of the requested area and
 * that area's radius in meters. CppProxy answers each getter by calling a native method with its
 * stored handle, so values are read from native code on every call. The handle must be non-zero,
 * and its native release runs at most once.
 */
package com.telvavik.sdk.traffic;

import com.telvavik.sdk.common.MapCoordinates;

import java.util.concurrent.atomic.AtomicBoolean;

public interface TrafficSnapshot {

    /**
     * Get unique identifier for the current snapshot
     * @return snapshot unique identifier
     */
    public int uid();

    /**
     * Get center of the traffic area requested
     * @return area center coordinates
     */
    public MapCoordinates areaCenter();

    /**
     * Get radius of the traffic area requested
     * @return area radius
     */
    public int areaRadiusInMeters();

    /**
     * Stores only the native handle and the destroyed flag; all snapshot data stays on the native
     * side.
     */
    public final static class CppProxy implements TrafficSnapshot
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(final long nativeRef)
        {
            // A zero handle throws RuntimeException, so getters are never called with a zero
            // reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(final long nativeRef);
        public void _djinni_private_destroy()
        {
            // An atomic getAndSet ensures that only the first caller reaches nativeDestroy.
            final boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public int uid()
        {
            // The identifier comes straight from native code on each call.
            return native_uid(this.nativeRef);
        }
        private native int native_uid(final long _nativeRef);

        @Override
        public MapCoordinates areaCenter()
        {
            return native_areaCenter(this.nativeRef);
        }
        private native MapCoordinates native_areaCenter(final long _nativeRef);

        @Override
        public int areaRadiusInMeters()
        {
            return native_areaRadiusInMeters(this.nativeRef);
        }
        private native int native_areaRadiusInMeters(final long _nativeRef);
    }
}
