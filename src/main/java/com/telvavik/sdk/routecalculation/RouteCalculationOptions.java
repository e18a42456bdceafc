/*
 * Holds the settings that route calculation reads, such as walking mode, optimization goal,
 * vehicle type, traffic use, alternative count, routing type, distance limits and an external
 * route provider. All state lives in a native object. The static factories return an object made
 * by native code, and every getter and setter of CppProxy forwards the stored handle to a matching
 * native method. Nothing is cached in Java, so a getter returns what the native side holds at that
 * moment. The native object is released once, by explicit destroy or by finalize.
 */
package com.telvavik.sdk.routecalculation;

import com.telvavik.sdk.traffic.TrafficSnapshot;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Entity which contains all routing parameters and is used to initialize route calculator.
 */
public abstract class RouteCalculationOptions {
    /**
     * Each property is a getter and setter pair with no Java-side field behind it.
     */
    public abstract boolean getIsWalkingMode();
    public abstract void setIsWalkingMode(boolean isWalkingMode);

    public abstract RoutingOptimization getOptimization();
    public abstract void setOptimization(RoutingOptimization optimization);

    public abstract VehicleType getVehicleType();
    public abstract void setVehicleType(VehicleType type);

    public abstract boolean getAvoidTollRoads();
    public abstract void setAvoidTollRoads(boolean avoidTollRoads);

    public abstract boolean getConsiderTraffic();
    public abstract void setConsiderTraffic(boolean considerTraffic);

    public abstract boolean getUseServerTimesToCalculateEta();
    public abstract void setUseServerTimesToCalculateEta(boolean useServerTimesToCalculateEta);

    /**
     * Maximum number of alternative routes that routing algorithm should try to calculate.
     */
    public abstract short getMaxAlternativeRouteCount();
    /**
     * The count is a short, unlike the int in ExternalRouteParameters, so an int must be cast:
     * (short) 3 stays 3, while (short) 40000 wraps to -25536.
     */
    public abstract void setMaxAlternativeRouteCount(short maxAlternativeRouteCount);

    /**
     * Whether estimated route duration ignoring traffic should be computed.
     */
    public abstract boolean getComputeEstimatedTimeIgnoringTrafficDelay();
    public abstract void setComputeEstimatedTimeIgnoringTrafficDelay(boolean computeEstimatedTimeIgnoringTrafficDelay);

    /**
     * Routing type.
     */
    public abstract RoutingType getRoutingType();
    public abstract void setRoutingType(RoutingType type);

    /**
     * Maximum route distance in meters for calculating the route on device.
     */
    public abstract int getMaxOnboardRoutingDistanceInMeters();
    /**
     * The distance is held in meters as an int, so the largest value that fits is 2147483647.
     */
    public abstract void setMaxOnboardRoutingDistanceInMeters(int maxOnboardRoutingDistanceInMeters);

    /**
     * Maximum snapping distance in meters for routes calculated on the server.
     */
    public abstract int getMaxSnappingDistanceForServerRouteInMeters();
    public abstract void setMaxSnappingDistanceForServerRouteInMeters(int maxSnappingDistanceForServerRouteInMeters);

    /**
     * If enabled then for each calculated route full list of navigation directions is created.
     */
    public abstract boolean getBuildAllDirections();
    public abstract void setBuildAllDirections(boolean buildAllDirections);

    public abstract TrafficSnapshot getTrafficSnapshot();
    /**
     * A snapshot can also be given at creation through createWithTraffic.
     */
    public abstract void setTrafficSnapshot(TrafficSnapshot trafficSnapshot);

    /**
     * Provider used to request and parse routes from an external server.
     */
    public abstract ExternalRouteProvider getExternalRouteProvider();
    /**
     * ExternalRouteProvider is abstract, so the caller passes its own subclass, which composes the
     * HTTP request and parses the response into ExternalRoute objects.
     */
    public abstract void setExternalRouteProvider(ExternalRouteProvider externalRouteProvider);

    /**
     * Creates options with default values.
     */
    public static RouteCalculationOptions create() {
        // Delegates to a static native factory in CppProxy; the default values come from native
        // code, not from this class.
        return CppProxy.create();
    }

    /**
     * Creates options for walking mode.
     */
    public static RouteCalculationOptions createInWalkingMode() {
        // Same delegation as create, here to the walking-mode native factory.
        return CppProxy.createInWalkingMode();
    }

    /**
     * Creates options using the given traffic snapshot.
     */
    public static RouteCalculationOptions createWithTraffic(TrafficSnapshot trafficSnapshot) {
        // The snapshot goes straight to the native factory; nothing here checks it for null.
        return CppProxy.createWithTraffic(trafficSnapshot);
    }

    /**
     * Wraps one native options object. Each private native method sits next to the override that
     * calls it, and each takes the handle as its first argument.
     */
    public static final class CppProxy extends RouteCalculationOptions
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero is refused, so every forwarded call carries a non-zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * Releases the native object. It is reached only through _djinni_private_destroy, which
         * guards it.
         */
        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet returns the old flag atomically. The first call sees false and releases;
            // every later call sees true and skips, so an explicit destroy plus finalize releases
            // the object once.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws Throwable
        {
            // The garbage collector calls this once the proxy is unreachable, which releases the
            // native object if destroy was not called before.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public boolean getIsWalkingMode()
        {
            // Every getter like this one calls native code each time rather than reading a Java
            // field.
            return native_getIsWalkingMode(this.nativeRef);
        }
        private native boolean native_getIsWalkingMode(long _nativeRef);

        @Override
        public void setIsWalkingMode(boolean isWalkingMode)
        {
            native_setIsWalkingMode(this.nativeRef, isWalkingMode);
        }
        private native void native_setIsWalkingMode(long _nativeRef, boolean isWalkingMode);

        @Override
        public RoutingOptimization getOptimization()
        {
            return native_getOptimization(this.nativeRef);
        }
        private native RoutingOptimization native_getOptimization(long _nativeRef);

        @Override
        public void setOptimization(RoutingOptimization optimization)
        {
            native_setOptimization(this.nativeRef, optimization);
        }
        private native void native_setOptimization(long _nativeRef, RoutingOptimization optimization);

        @Override
        public VehicleType getVehicleType()
        {
            return native_getVehicleType(this.nativeRef);
        }
        private native VehicleType native_getVehicleType(long _nativeRef);

        @Override
        public void setVehicleType(VehicleType type)
        {
            // The parameter named type is the vehicle type; it is forwarded unchanged with the
            // handle.
            native_setVehicleType(this.nativeRef, type);
        }
        private native void native_setVehicleType(long _nativeRef, VehicleType type);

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
        public boolean getUseServerTimesToCalculateEta()
        {
            // Reads the flag set by setUseServerTimesToCalculateEta from the native object.
            return native_getUseServerTimesToCalculateEta(this.nativeRef);
        }
        private native boolean native_getUseServerTimesToCalculateEta(long _nativeRef);

        @Override
        public void setUseServerTimesToCalculateEta(boolean useServerTimesToCalculateEta)
        {
            native_setUseServerTimesToCalculateEta(this.nativeRef, useServerTimesToCalculateEta);
        }
        private native void native_setUseServerTimesToCalculateEta(long _nativeRef, boolean useServerTimesToCalculateEta);

        @Override
        public short getMaxAlternativeRouteCount()
        {
            // The native method returns a Java short, so the value read back is always within
            // -32768..32767.
            return native_getMaxAlternativeRouteCount(this.nativeRef);
        }
        private native short native_getMaxAlternativeRouteCount(long _nativeRef);

        @Override
        public void setMaxAlternativeRouteCount(short maxAlternativeRouteCount)
        {
            // The short passes unchanged to native code; any narrowing from a larger count already
            // happened at the caller's cast.
            native_setMaxAlternativeRouteCount(this.nativeRef, maxAlternativeRouteCount);
        }
        private native void native_setMaxAlternativeRouteCount(long _nativeRef, short maxAlternativeRouteCount);

        @Override
        public boolean getComputeEstimatedTimeIgnoringTrafficDelay()
        {
            return native_getComputeEstimatedTimeIgnoringTrafficDelay(this.nativeRef);
        }
        private native boolean native_getComputeEstimatedTimeIgnoringTrafficDelay(long _nativeRef);

        @Override
        public void setComputeEstimatedTimeIgnoringTrafficDelay(boolean computeEstimatedTimeIgnoringTrafficDelay)
        {
            native_setComputeEstimatedTimeIgnoringTrafficDelay(this.nativeRef, computeEstimatedTimeIgnoringTrafficDelay);
        }
        private native void native_setComputeEstimatedTimeIgnoringTrafficDelay(long _nativeRef, boolean computeEstimatedTimeIgnoringTrafficDelay);

        @Override
        public RoutingType getRoutingType()
        {
            return native_getRoutingType(this.nativeRef);
        }
        private native RoutingType native_getRoutingType(long _nativeRef);

        @Override
        public void setRoutingType(RoutingType type)
        {
            // RoutingType is passed as its Java enum object along with the handle.
            native_setRoutingType(this.nativeRef, type);
        }
        private native void native_setRoutingType(long _nativeRef, RoutingType type);

        @Override
        public int getMaxOnboardRoutingDistanceInMeters()
        {
            return native_getMaxOnboardRoutingDistanceInMeters(this.nativeRef);
        }
        private native int native_getMaxOnboardRoutingDistanceInMeters(long _nativeRef);

        @Override
        public void setMaxOnboardRoutingDistanceInMeters(int maxOnboardRoutingDistanceInMeters)
        {
            // No range check happens here; the int, negative or not, is passed as it is to native
            // code.
            native_setMaxOnboardRoutingDistanceInMeters(this.nativeRef, maxOnboardRoutingDistanceInMeters);
        }
        private native void native_setMaxOnboardRoutingDistanceInMeters(long _nativeRef, int maxOnboardRoutingDistanceInMeters);

        @Override
        public int getMaxSnappingDistanceForServerRouteInMeters()
        {
            // Read from native code on each call, in meters, as an int.
            return native_getMaxSnappingDistanceForServerRouteInMeters(this.nativeRef);
        }
        private native int native_getMaxSnappingDistanceForServerRouteInMeters(long _nativeRef);

        @Override
        public void setMaxSnappingDistanceForServerRouteInMeters(int maxSnappingDistanceForServerRouteInMeters)
        {
            native_setMaxSnappingDistanceForServerRouteInMeters(this.nativeRef, maxSnappingDistanceForServerRouteInMeters);
        }
        private native void native_setMaxSnappingDistanceForServerRouteInMeters(long _nativeRef, int maxSnappingDistanceForServerRouteInMeters);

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
            // Returns the snapshot object that native code hands back for this handle.
            return native_getTrafficSnapshot(this.nativeRef);
        }
        private native TrafficSnapshot native_getTrafficSnapshot(long _nativeRef);

        @Override
        public void setTrafficSnapshot(TrafficSnapshot trafficSnapshot)
        {
            native_setTrafficSnapshot(this.nativeRef, trafficSnapshot);
        }
        private native void native_setTrafficSnapshot(long _nativeRef, TrafficSnapshot trafficSnapshot);

        @Override
        public ExternalRouteProvider getExternalRouteProvider()
        {
            // Reads the provider from the native object rather than from a Java field.
            return native_getExternalRouteProvider(this.nativeRef);
        }
        private native ExternalRouteProvider native_getExternalRouteProvider(long _nativeRef);

        @Override
        public void setExternalRouteProvider(ExternalRouteProvider externalRouteProvider)
        {
            native_setExternalRouteProvider(this.nativeRef, externalRouteProvider);
        }
        private native void native_setExternalRouteProvider(long _nativeRef, ExternalRouteProvider externalRouteProvider);

        /**
         * Static natives take no handle because they create a new options object instead of acting
         * on an existing one.
         */
        public static native RouteCalculationOptions create();

        public static native RouteCalculationOptions createInWalkingMode();

        /**
         * Backs createWithTraffic; the snapshot is the only input, and no handle is passed.
         */
        public static native RouteCalculationOptions createWithTraffic(TrafficSnapshot trafficSnapshot);
    }
}
