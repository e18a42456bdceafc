package com.telvavik.sdk.routenavigation;

/**
 * A road info with a name, route number, road class and road usage.
 */
public final class RoadInfo {
    
    /**
     * Name of the road (e.g. Figueroa Street).
     */
    final String name;
    
    /**
     * Route number of the road (e.g. I-110).
     */
    final String routeNumber;
    
    /**
     * Road class of the street.
     */
    final RoadClass roadClass;
    
    /**
     * Usage of the road.
     */
    final RoadUsage usage;

    /**
     * Values are stored as given, with no null check, so any of the four fields may be null. The
     * class has no setters and all fields are final.
     */
    public RoadInfo(String name, String routeNumber, RoadClass roadClass, RoadUsage usage) {
        this.name = name;
        this.routeNumber = routeNumber;
        this.roadClass = roadClass;
        this.usage = usage;
    }

    public String getName() {
        return name;
    }

    public String getRouteNumber() {
        return routeNumber;
    }

    public RoadClass getRoadClass() {
        return roadClass;
    }

    public RoadUsage getUsage() {
        return usage;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and enum fields print their constant names, e.g.
        // usage=RAMP.
        return "RoadInfo{" +
                "name=" + name +
                ",routeNumber=" + routeNumber +
                ",roadClass=" + roadClass +
                ",usage=" + usage +
                "}";
    }
}
