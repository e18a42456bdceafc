/*
 * Immutable bundle of the distance units, speed units and driving side that Country exposes
 * through getInfo; all three are set once in the constructor and never changed.
 */
package com.telvavik.sdk.common;

public final class CountryInfo {
    public CountryInfo(DistanceUnits distanceUnits, SpeedUnits speedUnits, DrivingSide drivingSide) {
        this.distanceUnits = distanceUnits;
        this.speedUnits = speedUnits;
        this.drivingSide = drivingSide;
    }

    public DistanceUnits getDistanceUnits() {
        return distanceUnits;
    }

    public SpeedUnits getSpeedUnits() {
        return speedUnits;
    }

    public DrivingSide getDrivingSide() {
        return drivingSide;
    }

    @Override
    public String toString() {
        // Enum constants print by their names, e.g. distanceUnits=KILOMETERS.
        return "CountryInfo{distanceUnits=" + distanceUnits + ",speedUnits=" + speedUnits +
               ",drivingSide=" + drivingSide + "}";
    }

    final DistanceUnits distanceUnits;
    final SpeedUnits speedUnits;
    final DrivingSide drivingSide;
}
