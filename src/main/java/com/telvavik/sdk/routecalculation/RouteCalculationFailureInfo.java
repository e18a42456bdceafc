/*
 * Describes a failed route calculation through an error code and the indices of route plan points
 * that could not be snapped. CppProxy reads both from a native object addressed by a long handle
 * and releases that object once, through destroy or finalize.
 */
package com.telvavik.sdk.routecalculation;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Contains full description of occured route calculation error.
 */
public abstract class RouteCalculationFailureInfo {
    /**
     * Gets error code.
     * <p>
     * @see RouteCalculationError
     */
    public abstract RouteCalculationError getErrorCode();

    /**
     * Returns indices of route plan points which can't be snapped.
     * <p>
     * Relevant for {@link RouteCalculationError#FAILED_TO_SNAP}.
     */
    public abstract java.util.ArrayList<Integer> getRoutePlanPointIndicesFailedToSnap();

    public static final class CppProxy extends RouteCalculationFailureInfo
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero is refused, so the handle passed to the native getters is never empty.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // Only the first caller sees false from getAndSet and releases the native object;
            // later calls, including the one from finalize, do nothing.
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
        public RouteCalculationError getErrorCode()
        {
            return native_getErrorCode(this.nativeRef);
        }

        @Override
        public java.util.ArrayList<Integer> getRoutePlanPointIndicesFailedToSnap()
        {
            return native_getRoutePlanPointIndicesFailedToSnap(this.nativeRef);
        }

        private native void nativeDestroy(long nativeRef);
        private native RouteCalculationError native_getErrorCode(long _nativeRef);
        private native java.util.ArrayList<Integer> native_getRoutePlanPointIndicesFailedToSnap(long _nativeRef);
    }
}
