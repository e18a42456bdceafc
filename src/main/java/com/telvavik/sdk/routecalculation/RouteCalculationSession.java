package com.telvavik.sdk.routecalculation;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Class used to track the progress of the asynchronous route calculation requests.
 * After a calculation has been started, this session allows to poll the status
 * of the request, to cancel it or to retrieve information about the results.
 */
public abstract class RouteCalculationSession {
    public RouteCalculationSession() {}

    /**
     * Method that returns whether the calculation associated to the session
     * has finished or not (no matter whether it was successful or not).
     *
     * @return true if the session has finished, false otherwise.
     */
    public abstract boolean hasFinished();
    /**
     * Method that returns whether the calculation associated
     * to the session has been canceled.
     *
     * @return true if the session was canceled, false otherwise.
     */
    public abstract boolean wasCanceled();
    /**
     * Method that returns whether the calculation associated
     * to the session has finished successfully or not.
     *
     * @return true if the session completed successfully, false otherwise.
     */
    public abstract boolean hasSucceeded();
    /**
     * Method to access the results of the request.
     *
     * @return The results of the session.
     */
    public abstract RouteCalculationResult getResult();
    /**
     * Method that returns whether the requested operation has failed.
     *
     * @return true if the operation failed, false otherwise.
     */
    public abstract boolean hasFailed();
    /**
     * Method that returns more detailed information about the error that caused
     * the failure of the session.
     *
     * @return The detailed information of the failure reason.
     */
    public abstract RouteCalculationFailureInfo getFailureInfo();
    /**
     * Returns the issues found along the calculation.
     *
     * @return A list of {@link RouteCalculationError} with the different
     *                                 issues found along the process.
     */
    public abstract java.util.ArrayList<RouteCalculationError> getErrors();
    /**
     * Cancels the request.
     */
    public abstract void cancel();

    /**
     * Java handle for a native session. Every query and cancel forwards the held native reference,
     * so the proxy is usable only until that reference is destroyed.
     */
    public static final class CppProxy extends RouteCalculationSession
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * The constructor is private, so other Java code cannot create instances. A zero reference
         * is rejected, so every proxy has a native object behind it.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * Releases the native session at most once. getAndSet checks and sets the flag in one
         * atomic step, so concurrent calls or a later finalize cannot free it twice. Other methods
         * do not check the flag and must not be called after this.
         */
        public void _djinni_private_destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Frees the native object when the proxy is collected, if it was not already destroyed
         * explicitly. After an explicit destroy this call does nothing.
         */
        @Override
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public boolean hasFinished()
        {
            // Each call reads the native state again and nothing is cached on the Java side, so
            // results can change between calls while the calculation runs.
            return native_hasFinished(this.nativeRef);
        }
        private native boolean native_hasFinished(long _nativeRef);

        @Override
        public boolean wasCanceled()
        {
            return native_wasCanceled(this.nativeRef);
        }
        private native boolean native_wasCanceled(long _nativeRef);

        @Override
        public boolean hasSucceeded()
        {
            return native_hasSucceeded(this.nativeRef);
        }
        private native boolean native_hasSucceeded(long _nativeRef);

        @Override
        public RouteCalculationResult getResult()
        {
            return native_getResult(this.nativeRef);
        }
        private native RouteCalculationResult native_getResult(long _nativeRef);

        @Override
        public boolean hasFailed()
        {
            return native_hasFailed(this.nativeRef);
        }
        private native boolean native_hasFailed(long _nativeRef);

        @Override
        public RouteCalculationFailureInfo getFailureInfo()
        {
            return native_getFailureInfo(this.nativeRef);
        }
        private native RouteCalculationFailureInfo native_getFailureInfo(long _nativeRef);

        @Override
        public java.util.ArrayList<RouteCalculationError> getErrors()
        {
            return native_getErrors(this.nativeRef);
        }
        private native java.util.ArrayList<RouteCalculationError> native_getErrors(long _nativeRef);

        @Override
        public void cancel()
        {
            native_cancel(this.nativeRef);
        }
        private native void native_cancel(long _nativeRef);
    }
}
