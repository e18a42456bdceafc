/*
 * Abstract contract for the route emulator, backed by CppProxy, which wraps a native object
 * handle. Every CppProxy method passes the stored handle and its arguments straight to a matching
 * native method. create() gets its instance from native code. The handle is released through
 * _djinni_private_destroy, either when it is called directly or from finalize, and an atomic flag
 * makes sure the native destroy runs at most once.
 */
package com.telvavik.sdk.routeemulation;

import com.telvavik.sdk.routecalculation.Route;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class allows to emulate vehicle movement on a route.
 */
abstract class RouteEmulatorInternal {
    public RouteEmulatorInternal() {}

    /**
     * Starts route emulation with default speed.
     */
    public abstract void startEmulation(Route route);

    public abstract void stopEmulation();

    public abstract boolean isEmulationActive();

    public abstract void setRequiredSpeed(float speedMetersPerSecond);

    public abstract void setListener(RouteEmulatorListener listener);

    /**
     * Goes through the native factory, so callers never see the handle or the proxy constructor.
     */
    public static RouteEmulatorInternal create() {
        return CppProxy.create();
    }

    public static final class CppProxy extends RouteEmulatorInternal
    {
        /**
         * Opaque native handle. It is the first argument of every native call and is fixed for the
         * proxy's lifetime.
         */
        private final long nativeRef;
        /**
         * Becomes true on the first destroy call. Later calls, including the one from finalize,
         * skip nativeDestroy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle means the native side produced no object, so construction fails here
            // rather than on a later native call.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet returns the old value atomically. Of two racing callers only one sees
            // false, so nativeDestroy runs exactly once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            // Releases the native object when the garbage collector finalizes a proxy that was
            // never destroyed explicitly.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void startEmulation(Route route)
        {
            native_startEmulation(this.nativeRef, route);
        }
        private native void native_startEmulation(long _nativeRef, Route route);

        @Override
        public void stopEmulation()
        {
            native_stopEmulation(this.nativeRef);
        }
        private native void native_stopEmulation(long _nativeRef);

        @Override
        public boolean isEmulationActive()
        {
            return native_isEmulationActive(this.nativeRef);
        }
        private native boolean native_isEmulationActive(long _nativeRef);

        @Override
        public void setRequiredSpeed(float speedMetersPerSecond)
        {
            native_setRequiredSpeed(this.nativeRef, speedMetersPerSecond);
        }
        private native void native_setRequiredSpeed(long _nativeRef, float speedMetersPerSecond);

        @Override
        public void setListener(RouteEmulatorListener listener)
        {
            native_setListener(this.nativeRef, listener);
        }
        private native void native_setListener(long _nativeRef, RouteEmulatorListener listener);

        public static native RouteEmulatorInternal create();
    }
}
