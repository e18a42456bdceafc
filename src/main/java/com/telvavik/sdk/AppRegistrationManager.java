/*
 * Declares the two registration calls, one for user details and one for vehicle details, each
 * taking a token, the current installation info, the earlier installation history and an
 * AppRegistrationListener for the outcome. CppProxy implements both by forwarding every argument,
 * plus its native handle, to a matching native method. That handle is released at most once,
 * either through an explicit _djinni_private_destroy call or when the proxy is finalized.
 */
package com.telvavik.sdk;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manages app registration.
 */
abstract class AppRegistrationManager {
    public AppRegistrationManager() {
    }

    /**
     * Set user details.
     *
     * @param accountAuthenticationToken Account authentication token.
     * @param userDetails User details object.
     * @param installationInfo SDK installation info.
     * @param previousInstallationInfoHistory Previous SDK installation info history.
     * @param listener Class that will receive user details registration status.
     */
    public abstract void setUserDetails(
            String accountAuthenticationToken,
            UserDetails userDetails,
            SdkInstallationInfo installationInfo,
            ArrayList<SdkInstallationInfo> previousInstallationInfoHistory,
            AppRegistrationListener listener);

    /**
     * Set vehicle details.
     *
     * @param accountAuthenticationToken Account authentication token.
     * @param vehicleDetails Vehicle details object.
     * @param installationInfo SDK installation info.
     * @param previousInstallationInfoHistory Previous SDK installation info history.
     * @param listener Class that will receive vehicle details registration status.
     */
    public abstract void setVehicleDetails(
            String accountAuthenticationToken,
            VehicleDetails vehicleDetails,
            SdkInstallationInfo installationInfo,
            ArrayList<SdkInstallationInfo> previousInstallationInfoHistory,
            AppRegistrationListener listener);

    /**
     * Java side of a native object: all of its state lives behind nativeRef, and each method is a
     * thin forward to a native counterpart.
     */
    public static final class CppProxy extends AppRegistrationManager
    {
        /**
         * Handle to the native object, passed as the first argument of every native call; it is
         * never zero once the constructor returns.
         */
        private final long nativeRef;
        /**
         * Set once the native object has been released, so that any later release request does
         * nothing.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so no other Java class can create a proxy; a zero handle is rejected with a
         * RuntimeException before any field is set.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet reads and sets the flag in one atomic step, so if an explicit call and
            // finalize race, only the first one reaches nativeDestroy.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            // Releases the native object here as well, in case the owner never called
            // _djinni_private_destroy; if it already did, the flag makes this call a no-op.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setVehicleDetails(
                String accountAuthenticationToken,
                VehicleDetails vehicleDetails,
                SdkInstallationInfo installationInfo,
                ArrayList<SdkInstallationInfo> previousInstallationInfoHistory,
                AppRegistrationListener listener)
        {
            // Arguments pass through unchanged, and the listener object itself is handed to native
            // code together with the handle.
            native_setVehicleDetails(this.nativeRef, accountAuthenticationToken, vehicleDetails, installationInfo, previousInstallationInfoHistory, listener);
        }
        private native void native_setVehicleDetails(
                long _nativeRef,
                String accountAuthenticationToken,
                VehicleDetails vehicleDetails,
                SdkInstallationInfo installationInfo,
                ArrayList<SdkInstallationInfo> previousInstallationInfoHistory,
                AppRegistrationListener listener);

        @Override
        public void setUserDetails(
                String accountAuthenticationToken,
                UserDetails userDetails,
                SdkInstallationInfo installationInfo,
                ArrayList<SdkInstallationInfo> previousInstallationInfoHistory,
                AppRegistrationListener listener)
        {
            // Same forwarding as setVehicleDetails: the user details and the listener go straight
            // to the native method.
            native_setUserDetails(this.nativeRef, accountAuthenticationToken, userDetails, installationInfo, previousInstallationInfoHistory, listener);
        }
        private native void native_setUserDetails(
                long _nativeRef,
                String accountAuthenticationToken,
                UserDetails userDetails,
                SdkInstallationInfo installationInfo,
                ArrayList<SdkInstallationInfo> previousInstallationInfoHistory,
                AppRegistrationListener listener);
    }
}
