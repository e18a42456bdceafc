package com.telvavik.sdk.routecalculation;

/**
 * Properties that should be taken into account when calculating a route.
 */
public final class ExternalRouteParameters {
    
    /** Indicates whether walking navigation mode is requested. */
    final boolean isWalkingMode;
    
    /** The goal that routing algorithm should optimise for. */
    final RoutingOptimization optimization;
    
    
    /**
     * Stored independently of isWalkingMode; nothing here keeps the two consistent.
     */
    final VehicleType vehicleType;
    
    /** Shall avoid toll roads */
    final boolean avoidTollRoads;
    
    /** Shall consider traffic during route computation */
    final boolean considerTraffic;
    
    /** Maximum number of alternative routes that routing algorithm should try to calculate. */
    final int maxAlternativeRouteCount;
    
    /** Whether estimated route duration ignoring traffic should be computed. */
    final boolean computeEstimatedTimeIgnoringTrafficDelay;

    /**
     * No validation: null enum values and any maxAlternativeRouteCount, including zero or
     * negative, are stored unchanged.
     */
    public ExternalRouteParameters(
            boolean isWalkingMode,
            RoutingOptimization optimization,
            VehicleType vehicleType,
            boolean avoidTollRoads,
            boolean considerTraffic,
            int maxAlternativeRouteCount,
            boolean computeEstimatedTimeIgnoringTrafficDelay) {
        this.isWalkingMode = isWalkingMode;
        this.optimization = optimization;
        this.vehicleType = vehicleType;
        this.avoidTollRoads = avoidTollRoads;
        this.considerTraffic = considerTraffic;
        // Held as an int, while RouteCalculationOptions exposes this count as a short, so any
        // value set there fits here.
        this.maxAlternativeRouteCount = maxAlternativeRouteCount;
        this.computeEstimatedTimeIgnoringTrafficDelay = computeEstimatedTimeIgnoringTrafficDelay;
    }

    /**
     * Indicates whether walking navigation mode is requested.
     */
    public boolean getIsWalkingMode() {
        return isWalkingMode;
    }

    /**
     * The goal that routing algorithm should optimise for.
     */
    public RoutingOptimization getOptimization() {
        return optimization;
    }

    /**
     * Returns the vehicle type exactly as passed to the constructor, which may be null.
     */
    public VehicleType getVehicleType() {
        return vehicleType;
    }

    /**
     * Shall avoid toll roads
     */
    public boolean getAvoidTollRoads() {
        return avoidTollRoads;
    }

    /**
     * Shall consider traffic during route computation
     */
    public boolean getConsiderTraffic() {
        return considerTraffic;
    }

    /**
     * Maximum number of alternative routes that routing algorithm should try to calculate.
     */
    public int getMaxAlternativeRouteCount() {
        return maxAlternativeRouteCount;
    }

    /**
     * Whether estimated route duration ignoring traffic should be computed.
     */
    public boolean getComputeEstimatedTimeIgnoringTrafficDelay() {
        return computeEstimatedTimeIgnoringTrafficDelay;
    }

    /**
     * Prints every field in constructor order, so the output lines up with the constructor
     * arguments.
     */
    @Override
    public String toString() {
        return "ExternalRouteParameters{" +
                "isWalkingMode=" + isWalkingMode +
                ",optimization=" + optimization +
                ",vehicleType=" + vehicleType +
                ",avoidTollRoads=" + avoidTollRoads +
                ",considerTraffic=" + considerTraffic +
                ",maxAlternativeRouteCount=" + maxAlternativeRouteCount +
                ",computeEstimatedTimeIgnoringTrafficDelay=" + computeEstimatedTimeIgnoringTrafficDelay +
                "}";
    }

}
