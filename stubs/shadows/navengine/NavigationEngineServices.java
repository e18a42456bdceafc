// Stand-in for the native navigation engine: creates its managers for the shadows in com.telvavik.sdk, and emulates driving a route.
package navengine;

import com.telvavik.sdk.ApiKeyType;
import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.routecalculation.Route;
import com.telvavik.sdk.routecalculation.RoutingManager;
import com.telvavik.sdk.routenavigation.RouteNavigator;
import com.telvavik.sdk.routevisualization.RouteVisualizer;

public final class NavigationEngineServices {
    private NavigationEngineServices() {}

    public static RoutingManager createRoutingManager() {
        return new StandInRouting.StandInRoutingManager();
    }

    public static RouteVisualizer createRouteVisualizer() {
        return new StandInVisualizer.StandInRouteVisualizer();
    }

    public static RouteNavigator createRouteNavigator() {
        return new StandInNavigator();
    }

    /**
     * The key of a type that the running engine was started with, or null.
     */
    public static String engineKey(ApiKeyType type) {
        return NavigationEngine.get().apiKeys.get(type);
    }

    public static Emulation createEmulation(EmulationListener listener) {
        return new Emulation(listener);
    }

    public interface EmulationListener {
        void onEmulationStarted();

        void onEmulationFinished();
    }

    /**
     * Moves the engine position along a route once a second of uptime, at 50 km/h unless another
     * speed is set, through the same path as a GPS fix.
     */
    public static final class Emulation {
        private final EmulationListener listener;
        private StandInRouting.StandInRoute route;
        private float speed = (float) NavigationEngine.ASSUMED_SPEED;
        private double distance;
        private long lastTickMillis;

        private Emulation(EmulationListener listener) {
            this.listener = listener;
        }

        public void start(Route route) {
            this.route = (StandInRouting.StandInRoute) route;
            distance = 0;
            lastTickMillis = -1;
            NavigationEngine.get().emulation = this;
            listener.onEmulationStarted();
        }

        public void stop() {
            if (route != null) {
                route = null;
                if (NavigationEngine.get().emulation == this) {
                    NavigationEngine.get().emulation = null;
                }
                listener.onEmulationFinished();
            }
        }

        public boolean isActive() {
            return route != null;
        }

        public void setSpeed(float speedMetersPerSecond) {
            speed = speedMetersPerSecond;
        }

        void advance(long nowMillis) {
            if (route == null || (lastTickMillis >= 0 && nowMillis - lastTickMillis < 1000)) {
                return;
            }
            if (lastTickMillis >= 0) {
                distance = Math.min(route.length(), distance + speed * (nowMillis - lastTickMillis) / 1000.0);
            }
            lastTickMillis = nowMillis;
            MapCoordinates here = route.pointAt(distance);
            MapCoordinates ahead = route.pointAt(Math.min(route.length(), distance + 1));
            float heading = (float) NavigationEngine.bearing(here, ahead);
            NavigationEngine.get().receivePosition(here.getLongitude(), here.getLatitude(), heading, speed, 5f,
                    System.currentTimeMillis() / 1000, 0);
            if (distance >= route.length()) {
                stop();
            }
        }
    }
}
