package com.telvavik.sdk.geofence;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.util.Util;

import java.util.UUID;

/**
 * Class that represents circular geofence.
 */
public class GeofenceCircular implements Geofence 
{
    /**
     * A random UUID per instance, so the id is unique to this object and never changes.
     */
    private final String id = UUID.randomUUID().toString();
    private String tag = "";
    private MapCoordinates center;
    private double radius;

    /** Constructs a circular geofence  (Recommended to use * {@link GeofenceManager#addGeofence(Geofence)} for adding it to manager). Must set center coordinate by using {@link GeofenceCircular#setCenter(MapCoordinates)} and set radius using {@link GeofenceCircular#setRadius(double)}.
     * @return None.
     * @see #GeofenceCircular(MapCoordinates, float)
     */
    public GeofenceCircular() 
    {
        // Until setCenter is called, isInsideGeofence throws NullPointerException; with radius 0
        // the strict test below puts every point outside.
        this.center = null;
        this.radius=0;
    }

    /** 
     * Constructs a circular geofence with specified center and radius (recommended to use * {@link GeofenceManager#addGeofence(Geofence)} for adding it to manager)).
     * @param center defines the center of geofence
     * @param radius radius of this geofence
     * @see MapCoordinates
     *
     */
    public GeofenceCircular(MapCoordinates center, float radius) 
    {
        this.center = center;
        // The float radius widens to double.
        this.radius=radius;
    }

    /**
     * This method is used to set the center location for this circular geofence.
     * @param center a specified locatiom as a {@link MapCoordinates}.
     * @see MapCoordinates
     * @see #setRadius(double)
     */
    public void setCenter(MapCoordinates center) 
    {
        this.center=center;
    }

    /**
     * This method sets the radius for this geofence in meters.
     * @param radius - setting the radius of this instance to the specified value in meters
     * @see  #setCenter(MapCoordinates)
     * @see  #getId()
     */
    public void setRadius(double radius) 
    {
        // No range check is done on the radius.
        this.radius=radius;
    }

    /**
     * 
     *  @return returns geofence id
     *  @see #GeofenceCircular()
     */
    @Override
    public String getId() 
    {
        return this.id;
    }

    /**
     * 
     *  @return returns geofence tag.
     */
    @Override
    public String getTag() 
    {
        return this.tag;
    }

       /**
     * Function/method that sets the specified tag to the current geofence.
     * @param tag Specifies the new tag.
     * @return None.
     * @see  #setTag
     */
    @Override
    public void setTag(String tag) 
    {
        this.tag=tag;
    }

     /**
     * This method checks the specified point to see whether it is inside or outside the current instance geofence.
     * @param coordinates is a {@link com.telvavik.sdk.common.MapCoordinates} that contain the longitude and latitude of a position.
     * @return a boolean that contains true when the point is inside geofence, Otherwise false is returned.
     * @see #isInsideGeofence
     */
    @Override
    public boolean isInsideGeofence(MapCoordinates coordinates) 
    {
        // Strict less-than, so a point exactly radius meters away counts as outside. Util takes
        // longitude before latitude. A null coordinates argument throws NullPointerException.
        return Util.getDistanceBetween(this.center.getLongitude(), this.center.getLatitude(),
                            coordinates.getLongitude(), coordinates.getLatitude())< this.radius;
    }

}
