/*
 * Maps a route payload through Gson, combining a name, Distance and Duration objects, a list of
 * direction points, a buffer radius with buffer points, and waypoints, with the nested types taken
 * from the add_route package. No accessors are declared, so Gson reflection is the only way in or
 * out.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.fleetowner.models.create_trip.add_route.BufferPoint;
import com.galsavik.fleetowner.models.create_trip.add_route.Distance;
import com.galsavik.fleetowner.models.create_trip.add_route.Duration;
import com.galsavik.fleetowner.models.create_trip.add_route.Waypoint;

import java.util.List;

public class Route
{

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("distance")
    @Expose
    private Distance distance;
    @SerializedName("duration")
    @Expose
    private Duration duration;
    /**
     * Each inner list holds the numbers of one point; the explicit null matches Java's default, so
     * a missing key leaves the list null rather than empty.
     */
    @SerializedName("direction_points")
    @Expose
    private List<List<Double>> directionPoints = null;
    @SerializedName("buffer_radius")
    @Expose
    private String bufferRadius;
    @SerializedName("buffer_points")
    @Expose
    private List<BufferPoint> bufferPoints;
    @SerializedName("waypoints")
    @Expose
    private List<Waypoint> waypoints;

}
