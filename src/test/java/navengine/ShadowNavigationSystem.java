// Stand-in for the native navigation engine: the natives of NavigationSystem that the SDK's jobs reach.
package navengine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import mivono.android.navigationsystem.NavigationSystem;
import telvavik.TelvaVikControl;

/**
 * Natives not implemented here keep Robolectric's default for an instrumented class: they do
 * nothing and return 0, false or null.
 */
@Implements(className = "mivono.android.navigationsystem.NavigationSystem", isInAndroidSdk = false)
public class ShadowNavigationSystem {
    @RealObject
    private NavigationSystem realObject;

    /**
     * Starts an engine session; OnControlInitialized follows on the main looper.
     */
    @Implementation
    protected void startThreadModel(String apiKey, String tilesKey, boolean isOnline, boolean isLTSupported,
                                    boolean usePreinstalledPoiCategories, boolean isPoiCategorySynchronizationEnabled) {
        NavigationEngine.get().start(realObject, apiKey, tilesKey);
    }

    @Implementation
    protected void stopThreadModel() {
        NavigationEngine.get().stop();
    }

    @Implementation
    protected boolean processNativeMessages() {
        return NavigationEngine.get().processMessages();
    }

    /**
     * The SDK hands Location.getTime(), in milliseconds, as the time.
     */
    @Implementation
    protected void receivePosition(double lon, double lat, float heading, float speed, float accuracy, long utcTime, double altitude) {
        NavigationEngine.get().receivePosition(lon, lat, heading, speed, accuracy, utcTime, altitude);
    }

    @Implementation
    protected Object GetCurrentPosition() {
        return NavigationEngine.get().currentPosition();
    }

    @Implementation
    protected TelvaVikControl.NavigationInfo GetNavigationInfo() {
        return new StandInNavigationInfo(NavigationEngine.get());
    }

    @Implementation
    protected String getUniqueID() {
        return "navigation-engine-stand-in";
    }

    /**
     * Calls the engine callback that NavigationSystem keeps private.
     */
    static void onPositionReceived(NavigationSystem system, double lat, double lon, float bearing, float speed,
                                   long timeSeconds, float accuracy, float altitude) {
        ReflectionHelpers.callInstanceMethod(system, "OnPositionReceived",
                ClassParameter.from(double.class, lat), ClassParameter.from(double.class, lon),
                ClassParameter.from(float.class, bearing), ClassParameter.from(float.class, speed),
                ClassParameter.from(long.class, timeSeconds), ClassParameter.from(float.class, accuracy),
                ClassParameter.from(float.class, altitude));
    }

    /**
     * A snapshot of speed and route progress. There is no road data, so the speed limit is 0
     * (unknown) and there is no road info.
     */
    static final class StandInNavigationInfo implements TelvaVikControl.NavigationInfo {
        private final int speedKmH;
        private final int distanceToDirection;
        private final int distanceToDestination;
        private final int timeToDestination;
        private final int passedDistance;

        StandInNavigationInfo(NavigationEngine engine) {
            speedKmH = engine.speed > 0 ? Math.round(engine.speed * 3.6f) : 0;
            StandInNavigator navigator = engine.navigator;
            boolean navigating = navigator != null && navigator.isNavigationActive();
            distanceToDirection = navigating ? navigator.getDistanceToNextDirectionInMeters() : 0;
            distanceToDestination = navigating ? navigator.getPositionOnRoute().getDistanceToDestinationInMeters() : 0;
            timeToDestination = navigating ? navigator.getPositionOnRoute().getTimeToDestinationInSeconds() : 0;
            passedDistance = navigating ? navigator.getPositionOnRoute().getPassedDistanceInMeters() : 0;
        }

        @Override public TelvaVikControl.RoadInfo getCurrentRoadInfo() { return null; }
        @Override public TelvaVikControl.RoadInfo getNextRoadInfo() { return null; }
        @Override public int getSpeedInKmH() { return speedKmH; }
        @Override public TelvaVikControl.DirectionType getDirectionType() { return TelvaVikControl.DirectionType.None; }
        @Override public int getDistanceToDirectionInMeters() { return distanceToDirection; }
        @Override public int getDistanceToDestinationInMeters() { return distanceToDestination; }
        @Override public int getTimeToDestinationInSeconds() { return timeToDestination; }
        @Override public int getPassedDistanceInMeters() { return passedDistance; }
        @Override public String getMotorwayExitNumber() { return ""; }
        @Override public int getSpeedLimitInKmH() { return 0; }
        @Override public int getRoundAboutAngleInDegrees() { return 0; }
        @Override public int getRoundAboutExitNumber() { return 0; }
        @Override public String getCountryCode() { return ""; }
        @Override public boolean isTrafficInfoDownloadFinished() { return true; }
        @Override public void destroy() {}
    }
}
