package com.telvavik.sdk.routecalculation;

/**
 * Type of the target vehicle for the route calculation.
 */
public enum VehicleType {
    /**
     * Car type.
     */
    CAR,
    /**
     * Motorcycle type.
     */
    MOTORCYCLE,
    /**
     * Bicycle type.
     */
    CYCLE,
    /**
     * Lorry type.
     */
    LORRY,

    /**
     * Truck type.
     */
    TRUCK,

    /**
     * Delivery truck type.
     */
    DELIVERY_TRUCK;

    /**
     * The constants carry no data. The constructor only restates the implicit private one.
     */
    private VehicleType() {}
}
