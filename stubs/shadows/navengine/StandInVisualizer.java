// Stand-in for the native navigation engine: the route visualiser and its requests, which the engine would create.
package navengine;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.routecalculation.Route;
import com.telvavik.sdk.routevisualization.RouteDisplayParameters;
import com.telvavik.sdk.routevisualization.RouteVisualizer;
import com.telvavik.sdk.routevisualization.RouteVisualizerRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A request is a list of changes to what the engine shows; performing it applies them in order.
 */
final class StandInVisualizer {
    private StandInVisualizer() {}

    static final class StandInRouteVisualizer extends RouteVisualizer {
        @Override
        public void performRequest(RouteVisualizerRequest request) {
            NavigationEngine engine = NavigationEngine.get();
            for (Consumer<NavigationEngine> change : ((StandInRequest) request).changes) {
                change.accept(engine);
            }
        }
    }

    static final class StandInRequest extends RouteVisualizerRequest {
        final List<Consumer<NavigationEngine>> changes = new ArrayList<>();

        @Override
        public RouteVisualizerRequest requestDisplayingWaypointMarkersAtCoordinates(ArrayList<MapCoordinates> coordinates, boolean useRouteVisualizationParameters) {
            changes.add(engine -> {
                engine.displayedWaypointMarkers.clear();
                engine.displayedWaypointMarkers.addAll(coordinates);
            });
            return this;
        }

        @Override
        public RouteVisualizerRequest requestRemovingWaypointMarkers() {
            changes.add(engine -> engine.displayedWaypointMarkers.clear());
            return this;
        }

        @Override
        public RouteVisualizerRequest requestDisplayingPolylineOfRoute(Route route, RouteDisplayParameters displayParameters) {
            changes.add(engine -> engine.displayedRoute = (StandInRouting.StandInRoute) route);
            return this;
        }

        @Override
        public RouteVisualizerRequest requestRemovingRoutePolyline() {
            changes.add(engine -> engine.displayedRoute = null);
            return this;
        }

        @Override
        public RouteVisualizerRequest requestDisplayingPolylinesOfAlternativeRoutes(ArrayList<Route> routes, RouteDisplayParameters displayParameters) {
            changes.add(engine -> {
                engine.displayedAlternativeRoutes.clear();
                for (Route route : routes) {
                    engine.displayedAlternativeRoutes.add((StandInRouting.StandInRoute) route);
                }
            });
            return this;
        }

        @Override
        public RouteVisualizerRequest requestRemovingAlternativeRoutePolylines() {
            changes.add(engine -> engine.displayedAlternativeRoutes.clear());
            return this;
        }

        @Override
        public RouteVisualizerRequest requestRemovingAll() {
            changes.add(engine -> {
                engine.displayedRoute = null;
                engine.displayedAlternativeRoutes.clear();
                engine.displayedWaypointMarkers.clear();
            });
            return this;
        }
    }
}
