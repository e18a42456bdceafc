/*
 * Declares route-sharing control: start with credentials and a listener, stop, and query whether
 * sharing is active. Its nested CppProxy implements all three by passing a native handle to native
 * methods. The handle must be non-zero, and the native release runs at most once, guarded by an
 * atomic flag, whether triggered explicitly or by finalization.
 */
package com.telvavik.sdk.sharing;

import com.telvavik.sdk.ApiCredentials;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Controls route sharing operations.
 */
public abstract class SharingManager {

    /**
     * Starts route sharing.
     * @param credentials see ApiCredentials.
     * @param listener receives route sharing callbacks.
     */
    abstract public void startRouteSharing(ApiCredentials credentials, RouteSharingListener listener);

    /**
     * Stops route sharing.
     */
    abstract public void stopRouteSharing();

    /**
     * Checks whether route sharing is enabled.
     */
    abstract public boolean isRouteSharingStarted();

    /**
     * Holds only the native handle and a destroyed flag, and keeps no Java-side state about
     * sharing.
     */
    public static final class CppProxy extends SharingManager
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle is rejected with RuntimeException, so every live proxy carries a non-zero
         * reference.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet returns the previous value, so only the first caller sees false and
            // releases; repeated or concurrent calls see true and skip.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            // Releases the native side if that has not happened yet, then continues normal
            // finalization.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void startRouteSharing(ApiCredentials credentials, RouteSharingListener listener)
        {
            native_startRouteSharing(this.nativeRef, credentials, listener);
        }
        private native void native_startRouteSharing(long _nativeRef, ApiCredentials credentials, RouteSharingListener listener);

        @Override
        public void stopRouteSharing()
        {
            native_stopRouteSharing(this.nativeRef);
        }
        private native void native_stopRouteSharing(long _nativeRef);

        @Override
        public boolean isRouteSharingStarted()
        {
            return native_isRouteSharingStarted(this.nativeRef);
        }
        private native boolean native_isRouteSharingStarted(long _nativeRef);
    }

}
