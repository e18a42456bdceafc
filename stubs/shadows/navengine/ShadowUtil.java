// Stand-in for the native navigation engine: the geometry natives of com.telvavik.sdk.util.Util.
package navengine;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.common.MapRectangle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;

@Implements(className = "com.telvavik.sdk.util.Util", isInAndroidSdk = false)
public class ShadowUtil {
    /**
     * Takes longitude before latitude, as MapCoordinates.getDistanceTo passes them.
     */
    @Implementation
    protected static double getDistanceBetween(double lonFrom, double latFrom, double lonTo, double latTo) {
        return NavigationEngine.distance(latFrom, lonFrom, latTo, lonTo);
    }

    @Implementation
    protected static MapRectangle getBoundingRectangle(MapCoordinates[] points) {
        return NavigationEngine.boundingBox(Arrays.asList(points));
    }
}
