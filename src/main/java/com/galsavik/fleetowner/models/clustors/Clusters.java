/*
 * Map cluster item for one tracked asset, an immutable holder of a LatLng position, marker title,
 * snippet and asset type that the clustering library reads through the ClusterItem getters.
 */
package com.galsavik.fleetowner.models.clustors;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class Clusters implements ClusterItem {

    public final LatLng position;
    public final String markerName, snippet,assetType;

    public Clusters(String markerName, LatLng latLng, String snippet,String assetType) {
        this.markerName = markerName;
        this.position = latLng;
        this.snippet=snippet;
        this.assetType=assetType;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return markerName;
    }

    /**
     * Asset type is not part of ClusterItem; MarkerClusterRenderer reads it to choose the vehicle
     * icon.
     */
    public String getAssetType() {
        return assetType;
    }

    @Override
    public String getSnippet() {
        return snippet;
    }
}
