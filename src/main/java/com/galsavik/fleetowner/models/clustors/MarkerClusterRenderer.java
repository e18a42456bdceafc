/*
 * Renders Clusters items on a Google map, drawing a lone item as a vehicle marker whose icon
 * depends on its snippet status and asset type, and drawing groups as clusters once they reach a
 * minimum size. For each item the drawable id is chosen first, then its bitmap is loaded through
 * Helper, scaled to 40 by 80 pixels and set on the marker options together with the item's title
 * and snippet. shouldRenderAsCluster compares the group size against mMinClusterSize, so changing
 * that field changes when markers merge.
 */
package com.galsavik.fleetowner.models.clustors;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.galsavik.fleetowner.utils.VehicleIconHelper;

public class MarkerClusterRenderer extends DefaultClusterRenderer<Clusters> {
    public final Context mContext;
    public ImageView markerImageView;
    /**
     * Groups of at least this many items render as one cluster; with 2, any two grouped items
     * merge while a single item stays a marker.
     */
    public int mMinClusterSize = 2;

    public MarkerClusterRenderer(Context context, GoogleMap map, ClusterManager<Clusters> clusterManager) {
        super(context, map, clusterManager);
        mContext = context;
        markerImageView = new ImageView(context);

        markerImageView.setLayoutParams(new ViewGroup.LayoutParams(48, 48));

    }


    /**
     * Called for each item before its marker is drawn, so the icon, title and snippet set here
     * decide how the marker looks.
     */
    @Override
    public void onBeforeClusterItemRendered(Clusters clusterItem, MarkerOptions markerOptions) {

        try {
            String status = clusterItem.getSnippet();
            int markerImg;

            // A null status skips the icon lookup and falls through to the not-reported icon.
            if (status != null) {
                if (!status.isEmpty()) {
                    // A non-empty status goes with the asset type to VehicleIconHelper, which
                    // returns the drawable id to draw.
                    markerImg = VehicleIconHelper.getVehicleTrackingIcon(clusterItem.getAssetType(), status);


                } else {
                    if (status.equalsIgnoreCase("Moving")) {

                        markerImg = R.drawable.fleetowner_moving_small;


                    } else if (status.equalsIgnoreCase("Idle")) {

                        markerImg = R.drawable.fleetowner_idle_small;


                    } else if (status.equalsIgnoreCase("Stopped")) {

                        markerImg = R.drawable.fleetowner_stopped_small;


                    } else if (status.equalsIgnoreCase("NotReporting")) {

                        markerImg = R.drawable.fleetowner_not_reported_small;


                    } else if (status.equalsIgnoreCase("Not Reporting")) {
                        markerImg = R.drawable.fleetowner_not_reported_small;


                    } else if (status.equalsIgnoreCase("Not Installed")) {
                        markerImg = R.drawable.fleetowner_not_reported_small;


                    } else {
                        markerImg = R.drawable.fleetowner_not_reported_small;


                    }
                }
            } else {
                markerImg = R.drawable.fleetowner_not_reported_small;

            }

            //convert bitmap to icon and marker options

            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(Helper.getBitmap(mContext, markerImg), 40, 80, false)));
            markerOptions.title(clusterItem.getTitle());
            // The snippet is the raw status string, so the marker shows the same text that chose
            // its icon.
            markerOptions.snippet(status);

        } catch (NullPointerException exe) {
            exe.getStackTrace();
        }
    }


    @Override
    public boolean shouldRenderAsCluster(@NonNull Cluster<Clusters> cluster) {
        // Example: with mMinClusterSize at 2, a group of 1 renders as a plain marker and a group
        // of 2 or more as a cluster.
        return cluster.getSize() >= mMinClusterSize;
    }


}
