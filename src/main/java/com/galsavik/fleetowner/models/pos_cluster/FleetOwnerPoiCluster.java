/*
 * Wraps one stop as a map-clustering item: the clustering library reads its position to group
 * nearby stops and its title and snippet to fill the marker. All four values are fixed once built.
 */
package com.galsavik.fleetowner.models.pos_cluster;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class FleetOwnerPoiCluster implements ClusterItem {

    public final LatLng position;
    public final String stopName;
    public final String snippet;
    public final String stopTypeDescription;


    /**
     * Arguments come as name, position, snippet, description, which is not the field order, so
     * check the order at each call.
     */
    public FleetOwnerPoiCluster(String stopName, LatLng position, String snippet, String stopTypeDesc){
        this.stopName = stopName;
        this.position = position;
        this.snippet = snippet;
        this.stopTypeDescription = stopTypeDesc;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return stopName;
    }

    @Override
    public String getSnippet() {
        return snippet;
    }
}
