package com.telvavik.sdk.geofence;

import com.telvavik.sdk.common.MapCoordinates;

/**
 * Base interface fo geofence
 */

public interface Geofence 
{
    /**
     * Function/method that returns the geofence id.
     * @return A string that contains geofence id.
     * @see #setTag 
     * 
     */
    public String getId();
    /**
     * Function/method that returns the geofence tag.
     * @return A string that contains geofence tag.
     * @see #getId
     */
    public String getTag();
    /**
     * Function/method that sets the specified tag to the current geofence.
     * @param tag Specifies the new tag.
     * @return None
     */
    public void setTag(String tag);
    /**
     * This method checks the specified point to see whether it is inside or outside the current instance geofence.
     * @param coordinates is a {@link com.telvavik.sdk.common.MapCoordinates} that contain the longitude and latitude of a position.
     * @return a boolean that contains true when the point is inside geofence, Otherwise false is returned.
     * @see GeofenceManager#addGeofence(Geofence) 
     */
    public boolean isInsideGeofence(MapCoordinates coordinates);
}
