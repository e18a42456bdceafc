package com.telvavik.sdk.routecalculation;

import com.telvavik.sdk.traffic.TrafficSnapshot;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Options holding additional information about the route snapping operations.
 */
public abstract class SnappingOptions {
    public SnappingOptions() {}

    /**
     * Getter for the walking flag.
     * @return true if walking mode is turned on for snapping,
     *                                         false otherwise.
     */
    public abstract boolean getIsWalkingMode();
    /**
     * Setter for the walking flag.
     * @param isWalkingModeOn true if walking mode should be turned on,
     *                                         false otherwise.
     */
    public abstract void setIsWalkingMode(boolean isWalkingModeOn);
    /**
     * Getter for the current {@link VehicleType}.
     *
     * @return The current vehicle type.
     */
    public abstract VehicleType getVehicleType();
    /**
     * Setter for the vehicle type.
     *
     * @param vehicleType Type of the vehicle used to generate the results.
     */
    public abstract void setVehicleType(VehicleType vehicleType);
    /**
     * Method that can be used to query if toll roads should be avoided or not.
     *
     * @return true if toll roads should be avoided, false otherwise.
     */
    public abstract boolean getAvoidTollRoads();
    /**
     * Setup for avoiding toll roads.
     *
     * @param avoidTollRoads true if toll roads should be avoided, false otherwise.
     */
    public abstract void setAvoidTollRoads(boolean avoidTollRoads);
    /**
     * Getter for the considerTraffic flag.
     *
     * @return true if the traffic will be considered
     *                                 in the calculations, false otherwise.
     */
    public abstract boolean getConsiderTraffic();
    /**
     * Setter for the considerTraffic flag.
     *
     * @param considerTraffic true if traffic will be considered
     *                                    when calculating
     *                                    the result, false otherwise.
     */
    public abstract void setConsiderTraffic(boolean considerTraffic);
    /**
     * Method that returns whether the provided times are used to calculate the eta.
     *
     * @return true if the provided times are used, false otherwise.
     */
    public abstract boolean getUseProvidedTimesToCalculateEta();
    /**
     * Method that sets whether the provided times are used to calculate the eta.
     *
     * @param useProvidedTimesToCalculateEta true to use the provided times, false otherwise.
     */
    public abstract void setUseProvidedTimesToCalculateEta(boolean useProvidedTimesToCalculateEta);
    /**
     * Maximum snapping distance.
     *
     * @return distance in meters.
     */
    public abstract int getMaxSnappingDistanceInMeters();
    /**
     * Sets the maximum snapping distance.
     *
     * @param meters maximum distance in meters.
     */
    public abstract void setMaxSnappingDistanceInMeters(int meters);
    /**
     * Method that returns whether the output of the snapping operation
     * is built in all directions.
     *
     * @return true if building in all directions is enabled, false otherwise.
     */
    public abstract boolean getBuildAllDirections();
    /**
     * Method that sets whether the output of the snapping operation
     * is built in all directions.
     *
     * @param buildAllDirections true to build in all directions, false otherwise.
     */
    public abstract void setBuildAllDirections(boolean buildAllDirections);
    /**
     * Getter for the traffic snapshot used by the snapping operation.
     *
     * @return The traffic snapshot.
     */
    public abstract TrafficSnapshot getTrafficSnapshot();
    /**
     * Setter for the traffic snapshot used by the snapping operation.
     *
     * @param snapshot The traffic snapshot.
     */
    public abstract void setTrafficSnapshot(TrafficSnapshot snapshot);

    /**
     * Factory method used to create {@link SnappingOptions} with default values.
     *
     * @return Instance with the default info.
     */
    public static SnappingOptions create()
    {
        // Returns a new instance every time, so changes to one result do not affect another.
        return CppProxy.create();
    }

    /**
     * Factory method used to create {@link SnappingOptions} in walking mode.
     *
     * @return Instance in walking mode.
     */
    public static SnappingOptions createInWalkingMode()
    {
        return CppProxy.createInWalkingMode();
    }

    /**
     * Factory method used to create {@link SnappingOptions} with the provided {@link TrafficSnapshot}.
     *
     * @param rivTrafficSnapshot The {@link TrafficSnapshot} with
     *                                      traffic information.
     * @return Instance with the provided traffic info.
     */
    public static SnappingOptions createWithTraffic(final TrafficSnapshot rivTrafficSnapshot)
    {
        // The snapshot is passed straight to native code. No check or copy happens on the Java
        // side.
        return CppProxy.createWithTraffic(rivTrafficSnapshot);
    }

    /**
     * Java handle for native snapping options. It follows the same lifecycle rules as the other
     * proxies, and each getter and setter is a direct native call.
     */
    public static final class CppProxy extends SnappingOptions
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero reference is rejected, so getters and setters always have a native object to
            // act on.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // The atomic flag ensures the native options are freed once, whether destroy or
            // finalize runs first. Getters and setters do not check it, so they must not be used
            // after destroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            // Frees the native options when collected if no explicit destroy has happened.
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Each factory call returns a new proxy over a new native object. Two calls never share
         * state.
         */
        public static native SnappingOptions create();

        public static native SnappingOptions createInWalkingMode();

        public static native SnappingOptions createWithTraffic(TrafficSnapshot snapshot);

        @Override
        public boolean getIsWalkingMode()
        {
            return native_getIsWalkingMode(this.nativeRef);
        }
        private native boolean native_getIsWalkingMode(long _nativeRef);

        @Override
        public void setIsWalkingMode(boolean isWalkingModeOn)
        {
            // Setters return nothing and act on the same native reference as the getters, so every
            // holder of this proxy sees a change at once.
            native_setIsWalkingMode(this.nativeRef, isWalkingModeOn);
        }
        private native void native_setIsWalkingMode(long _nativeRef, boolean isWalkingModeOn);

        @Override
        public VehicleType getVehicleType()
        {
            return native_getVehicleType(this.nativeRef);
        }
        private native VehicleType native_getVehicleType(long _nativeRef);

        @Override
        public void setVehicleType(VehicleType vehicleType)
        {
            native_setVehicleType(this.nativeRef, vehicleType);
        }
        private native void native_setVehicleType(long _nativeRef, VehicleType vehicleType);

        @Override
        public boolean getAvoidTollRoads()
        {
            return native_getAvoidTollRoads(this.nativeRef);
        }
        private native boolean native_getAvoidTollRoads(long _nativeRef);

        @Override
        public void setAvoidTollRoads(boolean avoidTollRoads)
        {
            native_setAvoidTollRoads(this.nativeRef, avoidTollRoads);
        }
        private native void native_setAvoidTollRoads(long _nativeRef, boolean avoidTollRoads);

        @Override
        public boolean getConsiderTraffic()
        {
            return native_getConsiderTraffic(this.nativeRef);
        }
        private native boolean native_getConsiderTraffic(long _nativeRef);

        @Override
        public void setConsiderTraffic(boolean considerTraffic)
        {
            native_setConsiderTraffic(this.nativeRef, considerTraffic);
        }
        private native void native_setConsiderTraffic(long _nativeRef, boolean considerTraffic);

        @Override
        public boolean getUseProvidedTimesToCalculateEta()
        {
            return native_getUseProvidedTimesToCalculateEta(this.nativeRef);
        }
        private native boolean native_getUseProvidedTimesToCalculateEta(long _nativeRef);

        @Override
        public void setUseProvidedTimesToCalculateEta(boolean useProvidedTimesToCalculateEta)
        {
            native_setUseProvidedTimesToCalculateEta(this.nativeRef, useProvidedTimesToCalculateEta);
        }
        private native void native_setUseProvidedTimesToCalculateEta(long _nativeRef, boolean useProvidedTimesToCalculateEta);

        @Override
        public int getMaxSnappingDistanceInMeters()
        {
            // The value is in meters, as the declaration states. Nothing here converts units.
            return native_getMaxSnappingDistanceInMeters(this.nativeRef);
        }
        private native int native_getMaxSnappingDistanceInMeters(long _nativeRef);

        @Override
        public void setMaxSnappingDistanceInMeters(int maxSnappingDistanceInMeters)
        {
            // No range check happens on the Java side. Zero or negative values reach native code
            // unchanged.
            native_setMaxSnappingDistanceInMeters(this.nativeRef, maxSnappingDistanceInMeters);
        }
        private native void native_setMaxSnappingDistanceInMeters(long _nativeRef, int maxSnappingDistanceInMeters);

        @Override
        public boolean getBuildAllDirections()
        {
            return native_getBuildAllDirections(this.nativeRef);
        }
        private native boolean native_getBuildAllDirections(long _nativeRef);

        @Override
        public void setBuildAllDirections(boolean buildAllDirections)
        {
            native_setBuildAllDirections(this.nativeRef, buildAllDirections);
        }
        private native void native_setBuildAllDirections(long _nativeRef, boolean buildAllDirections);

        @Override
        public TrafficSnapshot getTrafficSnapshot()
        {
            return native_getTrafficSnapshot(this.nativeRef);
        }
        private native TrafficSnapshot native_getTrafficSnapshot(long _nativeRef);

        @Override
        public void setTrafficSnapshot(TrafficSnapshot snapshot)
        {
            // Replaces the snapshot held by the native options. The value is passed through
            // without checks on the Java side.
            native_setTrafficSnapshot(this.nativeRef, snapshot);
        }
        private native void native_setTrafficSnapshot(long _nativeRef, TrafficSnapshot snapshot);
    }
}
