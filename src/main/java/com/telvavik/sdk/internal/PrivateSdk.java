/*
 * Declares an internal control surface over the SDK. It covers GPS position publishing, tracker
 * settings, screen DPI, the map render surface, camera and follow modes, map schemes and creation
 * of a map view bound to the SDK's map manager. Listener reports changes in publishing, tracker
 * uid and movement.
 */
package com.telvavik.sdk.internal;

import android.content.Context;
import android.view.Surface;

import com.telvavik.sdk.map.CameraPosition;
import com.telvavik.sdk.map.MapView;

public interface PrivateSdk {
    void addListener(final Listener listener);

    void removeListener(final Listener listener);

    boolean isPublishingGpsPositions();

    boolean isMoving();

    void publishGpsPositions();

    String getTrackerUid();

    String getTrackerInitializationUrl();

    void setTrackerInitializationUrl(final String value);

    void setScreenDpi(float dpiX, float dpiY);

    /**
     * Callbacks for the outcome of publishGpsPositions, a new tracker uid, and the start and stop
     * of movement.
     */
    interface Listener {
        void onPublishGpsPositionsFinished(boolean success);

        void onTrackerUidUpdated(String trackerUid);

        void onMovingStarted();

        void onMovingStopped();
    }

    void setMapRenderSurface(Surface surface, int width, int height);

    void setCameraPosition(CameraPosition cameraPosition);

    void setFollowGpsPosition(boolean value);

    void setFollowGpsDirection(boolean value);

    void loadMapScheme(String schemeId);

    MapView createDummyMapView(Context context);
}
