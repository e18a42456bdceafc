/*
 * Receives the outcome of a route calculation through three callbacks: success with a result,
 * failure with failure info, and non-fatal errors reported during calculation. CppProxy lets Java
 * code call a listener that lives on the native side, because each callback passes the stored
 * handle and its argument to a native method. The handle is released at most once, by explicit
 * destroy or by finalize.
 */
package com.telvavik.sdk.routecalculation;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Class for receiving route calculation result.
 */
public abstract class RouteCalculationListener {
    /**
     * Called when route calculation successfully finishes.
     */
    public abstract void onRouteCalculationSucceeded(RouteCalculationResult result);

    /**
     * Called when route calculation fails.
     */
    public abstract void onRouteCalculationFailed(RouteCalculationFailureInfo failureInfo);

    /**
     * Occurs during route calculation when a non-fatal error happens.
     */
    public abstract void onNonFatalRouteCalculationErrorOccurred(RouteCalculationError error);

    public static final class CppProxy extends RouteCalculationListener
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused, so no callback ever forwards a zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // getAndSet makes the release one-shot: an explicit destroy followed by finalize calls
            // nativeDestroy once.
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
        public void onRouteCalculationSucceeded(RouteCalculationResult result)
        {
            // The result object is handed to native code together with the handle; this proxy does
            // not inspect it.
            native_onRouteCalculationSucceeded(this.nativeRef, result);
        }

        @Override
        public void onRouteCalculationFailed(RouteCalculationFailureInfo failureInfo)
        {
            native_onRouteCalculationFailed(this.nativeRef, failureInfo);
        }

        @Override
        public void onNonFatalRouteCalculationErrorOccurred(RouteCalculationError e)
        {
            native_onNonFatalRouteCalculationErrorOccurred(this.nativeRef, e);
        }

        private native void nativeDestroy(long nativeRef);
        private native void native_onRouteCalculationSucceeded(long _nativeRef, RouteCalculationResult result);
        private native void native_onRouteCalculationFailed(long _nativeRef, RouteCalculationFailureInfo failureInfo);
        private native void native_onNonFatalRouteCalculationErrorOccurred(long _nativeRef, RouteCalculationError error);
    }
}
