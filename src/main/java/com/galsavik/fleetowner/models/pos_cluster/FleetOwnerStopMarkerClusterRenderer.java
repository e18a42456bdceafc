/*
 * Draws stop items and their clusters on a Google map for the clustering library. Single stops get
 * a scaled custom pin with their title and snippet. Groups of four or more draw as red cluster
 * bubbles; smaller groups split into single pins.
 */
package com.galsavik.fleetowner.models.pos_cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.utils.Helper;

public class FleetOwnerStopMarkerClusterRenderer extends DefaultClusterRenderer<FleetOwnerPoiCluster> {

    public final Context mContext;
    public ImageView markerImageView;

    /**
     * Public and mutable. It is read on every cluster check, so a change applies to clusters
     * rendered after it.
     */
    public int mMinClusterSize = 4;

    public FleetOwnerStopMarkerClusterRenderer(Context context, GoogleMap map, ClusterManager<FleetOwnerPoiCluster> clusterManager) {
        super(context, map, clusterManager);

        this.mContext = context;
        markerImageView = new ImageView(context);
        markerImageView.setLayoutParams(new ViewGroup.LayoutParams(48, 48));
    }

    @Override
    public void onBeforeClusterItemRendered(@NonNull FleetOwnerPoiCluster item, @NonNull MarkerOptions markerOptions) {
        try {

            String stopTypeDesc = item.getSnippet();

            int markerIcon = R.drawable.ic_fleet_owner_poi_marker;

            Bitmap bitmap = Helper.getBitmap(mContext, markerIcon);

            // The icon is scaled to 40 by 50 pixels with filtering off. A null bitmap from the
            // helper makes this call throw NullPointerException, which the catch below handles.
            Bitmap resized = Bitmap.createScaledBitmap(bitmap,  40, 50, false);

            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(resized));

            markerOptions.title(item.getTitle());
            markerOptions.snippet(stopTypeDesc);

        }catch(NullPointerException n){
            Log.e("FleetOwnerStopMarker", "Could not render stop pin icon", n);
            markerOptions.title(item.getTitle());
            markerOptions.snippet(item.getSnippet());
        }
    }


    @Override
    public boolean shouldRenderAsCluster(@NonNull Cluster<FleetOwnerPoiCluster> cluster) {
        // With the default of 4, a cluster of 3 stops shows as 3 separate pins and a cluster of 4
        // shows as one bubble.
        return cluster.getSize() >= mMinClusterSize;
    }

    @Override
    public int getColor(int clusterSize) {
        // Every cluster bubble is red, whatever its size.
        return Color.RED;
    }


}
