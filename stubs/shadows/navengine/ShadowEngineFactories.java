// Stand-in for the native navigation engine: the native factories of routing objects, returning plain Java ones.
package navengine;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.positioning.Position;
import com.telvavik.sdk.routecalculation.RouteCalculationOptions;
import com.telvavik.sdk.routecalculation.RoutePlanPoint;
import com.telvavik.sdk.routevisualization.RouteVisualizerRequest;
import com.telvavik.sdk.traffic.TrafficSnapshot;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * One shadow per CppProxy whose static natives create objects.
 */
public final class ShadowEngineFactories {
    private ShadowEngineFactories() {}

    @Implements(className = "com.telvavik.sdk.routecalculation.RoutePlanPoint$CppProxy", isInAndroidSdk = false)
    public static class ShadowRoutePlanPointProxy {
        @Implementation
        protected static RoutePlanPoint createWithCoordinates(MapCoordinates coordinates) {
            return new StandInRouting.StandInPlanPoint(coordinates, -1);
        }

        @Implementation
        protected static RoutePlanPoint createWithCoordinatesAndCourse(MapCoordinates coordinates, float course) {
            return new StandInRouting.StandInPlanPoint(coordinates, course);
        }

        @Implementation
        protected static RoutePlanPoint createWithPosition(Position position) {
            return StandInRouting.StandInPlanPoint.of(position);
        }
    }

    @Implements(className = "com.telvavik.sdk.routecalculation.RouteCalculationOptions$CppProxy", isInAndroidSdk = false)
    public static class ShadowRouteCalculationOptionsProxy {
        @Implementation
        protected static RouteCalculationOptions create() {
            return new StandInRouting.StandInOptions(false, null);
        }

        @Implementation
        protected static RouteCalculationOptions createInWalkingMode() {
            return new StandInRouting.StandInOptions(true, null);
        }

        @Implementation
        protected static RouteCalculationOptions createWithTraffic(TrafficSnapshot trafficSnapshot) {
            return new StandInRouting.StandInOptions(false, trafficSnapshot);
        }
    }

    @Implements(className = "com.telvavik.sdk.routevisualization.RouteVisualizerRequest$CppProxy", isInAndroidSdk = false)
    public static class ShadowRouteVisualizerRequestProxy {
        @Implementation
        protected static RouteVisualizerRequest createRequestRemovingAll() {
            return new StandInVisualizer.StandInRequest().requestRemovingAll();
        }
    }
}
