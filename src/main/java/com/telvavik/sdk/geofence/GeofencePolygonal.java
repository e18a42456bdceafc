package com.telvavik.sdk.geofence;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.util.Util;

import java.util.List;
import java.util.UUID;

/**
 * A polygonal geofence whose containment test is delegated to Util.isPointWithinPolygon.
 */
public class GeofencePolygonal implements Geofence
{
    /**
     * A random UUID per instance, so the id never changes; the tag defaults to empty.
     */
    private final String id = UUID.randomUUID().toString();
    private String tag="";
    /**
     * The list is kept by reference, so later changes the caller makes to it change this geofence.
     */
    private List<MapCoordinates> polygon;

    /**
     * Constructs a Polygonal geofence with specified list point that defined polygon (recommended to use
     * * {@link GeofenceManager#addGeofence(Geofence)} for adding it to manager)).
     * @param polygon
     */
    public GeofencePolygonal(List<MapCoordinates> polygon)
    {
        this.polygon=polygon;
    }

    /**
     * This method is used to set the polygon for this polygonal geofence.
     * @param polygon
     */
    public void setPolygon(List<MapCoordinates> polygon)
    {
        this.polygon=polygon;
    }
    @Override
    public String getId() 
    {
        return this.id;
    }
    @Override
    public String getTag() 
    {
        return this.tag;
    }
    @Override
    public void setTag(String tag) 
    {
        this.tag=tag;
    }
    @Override
    public boolean isInsideGeofence(MapCoordinates coordinates) 
    {
        return Util.isPointWithinPolygon(coordinates,this.polygon);
    }

}
