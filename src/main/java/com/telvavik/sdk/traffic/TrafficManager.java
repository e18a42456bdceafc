/*
 * Declares access to traffic near the current position: a one-shot snapshot query plus
 * registration and removal of update listeners. CppProxy implements every method by forwarding the
 * stored native handle and the arguments to a native counterpart, so no listener list or snapshot
 * is kept in Java. The handle must be non-zero at construction, and the native release is guarded
 * by an atomic flag so it runs at most once.
 */
package com.telvavik.sdk.traffic;

import java.util.concurrent.atomic.AtomicBoolean;

public interface TrafficManager {

    /**
     * Get traffic snapshot for current position
     * @return the traffic snapshot
     */
    public TrafficSnapshot trafficNearCurrentPosition();

    /**
     * Add a new listener on traffic update
     * @param obj listener instance
     */
    public void addTrafficNearPositionListener(TrafficNearPositionListener obj);

    /**
     * Remove a listener on traffic update
     * @param obj listener instance
     */
    public void removeTrafficNearPositionListener(TrafficNearPositionListener obj);

    /**
     * Each public method is a one-line forward to a private native method that takes this proxy's
     * handle as its first argument.
     */
    public final static class CppProxy implements TrafficManager
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle is refused with RuntimeException.
         */
        private CppProxy(final long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(final long nativeRef);
        public void _djinni_private_destroy()
        {
            // The first call flips the flag and frees the native object; any later call, including
            // the one from finalize, finds it already set and does nothing.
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
        public TrafficSnapshot trafficNearCurrentPosition()
        {
            // Each call queries native code again; the snapshot is not cached here.
            return native_trafficNearCurrentPosition(this.nativeRef);
        }
        private native TrafficSnapshot native_trafficNearCurrentPosition(final long _nativeRef);

        @Override
        public void addTrafficNearPositionListener(final TrafficNearPositionListener obj)
        {
            // The listener object itself is handed to native code, which decides how to store it.
            native_addTrafficNearPositionListener(this.nativeRef, obj);
        }
        private native void native_addTrafficNearPositionListener(final long _nativeRef, final TrafficNearPositionListener obj);

        @Override
        public void removeTrafficNearPositionListener(final TrafficNearPositionListener obj)
        {
            // Removal is delegated entirely to native code; nothing in Java checks whether the
            // listener was added.
            native_removeTrafficNearPositionListener(this.nativeRef, obj);
        }
        private native void native_removeTrafficNearPositionListener(final long _nativeRef, final TrafficNearPositionListener obj);
    }
}
