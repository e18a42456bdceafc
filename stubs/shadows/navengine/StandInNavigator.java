// Stand-in for the native navigation engine: the route navigator and guidance settings it would create.
package navengine;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.common.VoicePack;
import com.telvavik.sdk.routecalculation.Route;
import com.telvavik.sdk.routecalculation.RoutePlanPoint;
import com.telvavik.sdk.routenavigation.DestinationReachedListener;
import com.telvavik.sdk.routenavigation.Direction;
import com.telvavik.sdk.routenavigation.DirectionType;
import com.telvavik.sdk.routenavigation.DistanceToNextDirectionChangedListener;
import com.telvavik.sdk.routenavigation.GuidanceDistanceUnits;
import com.telvavik.sdk.routenavigation.GuidanceListener;
import com.telvavik.sdk.routenavigation.GuidanceOutput;
import com.telvavik.sdk.routenavigation.GuidanceSettings;
import com.telvavik.sdk.routenavigation.NavigationInfoChangedListener;
import com.telvavik.sdk.routenavigation.NextDirectionChangedListener;
import com.telvavik.sdk.routenavigation.OnRouteState;
import com.telvavik.sdk.routenavigation.OnRouteStateChangedListener;
import com.telvavik.sdk.routenavigation.PositionOnRoute;
import com.telvavik.sdk.routenavigation.PositionOnRouteChangedListener;
import com.telvavik.sdk.routenavigation.ReroutingByTrafficListener;
import com.telvavik.sdk.routenavigation.ReroutingListener;
import com.telvavik.sdk.routenavigation.ReroutingSettings;
import com.telvavik.sdk.routenavigation.RouteNavigator;
import com.telvavik.sdk.routenavigation.RouteVisualizationSettings;
import com.telvavik.sdk.routenavigation.WaypointsPassedListener;
import com.telvavik.sdk.routevisualization.RouteVisualizerRequest;
import com.telvavik.sdk.routevisualization.RouteVisualizerRequestListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the engine position along a straight-line route: distance passed and to go, the next
 * direction, guidance text (English, metric) once at the start, once within 300 m of each
 * direction and on arrival, and waypoint and destination events. A fix more than 50 m from the
 * route is off route; the stand-in does not reroute.
 */
final class StandInNavigator implements RouteNavigator {
    private static final double ANNOUNCE_DISTANCE = 300;
    private static final double ARRIVAL_DISTANCE = 20;
    private static final double OFF_ROUTE_DISTANCE = 50;

    private final StandInGuidanceSettings guidanceSettings = new StandInGuidanceSettings();
    private final List<GuidanceListener> guidanceListeners = new CopyOnWriteArrayList<>();
    private final List<RouteVisualizerRequestListener> visualizerListeners = new CopyOnWriteArrayList<>();
    private final List<DestinationReachedListener> destinationListeners = new CopyOnWriteArrayList<>();
    private final List<WaypointsPassedListener> waypointsListeners = new CopyOnWriteArrayList<>();
    private final List<NextDirectionChangedListener> nextDirectionListeners = new CopyOnWriteArrayList<>();
    private final List<DistanceToNextDirectionChangedListener> distanceListeners = new CopyOnWriteArrayList<>();
    private final List<PositionOnRouteChangedListener> positionListeners = new CopyOnWriteArrayList<>();
    private final List<NavigationInfoChangedListener> navigationInfoListeners = new CopyOnWriteArrayList<>();
    private final List<OnRouteStateChangedListener> onRouteStateListeners = new CopyOnWriteArrayList<>();
    private final List<ReroutingListener> reroutingListeners = new CopyOnWriteArrayList<>();
    private final List<ReroutingByTrafficListener> reroutingByTrafficListeners = new CopyOnWriteArrayList<>();

    private StandInRouting.StandInRoute route;
    private boolean paused;
    private boolean destinationReached;
    private double passed;
    /** Index of the next direction (and of the plan point it stands at). */
    private int next;
    private int announced = -1;
    private OnRouteState onRouteState = OnRouteState.UNDEFINED;
    private RouteVisualizerRequest visualizerRequest;
    private RouteVisualizationSettings visualizationSettings = new RouteVisualizationSettings(false, false);
    private ReroutingSettings reroutingSettings = new ReroutingSettings(0, 0, 0);
    private boolean reroutingEnabled = true;
    private boolean reroutingByTrafficEnabled;
    private int maxServerRoutesSnappingDistance;

    StandInNavigator() {
        NavigationEngine.get().navigator = this;
    }

    @Override
    public void startNavigatingTheRoute(Route route, boolean ignoreValidityCheck) {
        this.route = (StandInRouting.StandInRoute) route;
        paused = false;
        destinationReached = false;
        passed = 0;
        next = 1;
        announced = -1;
        onRouteState = OnRouteState.UNDEFINED;
        visualizerRequest = new StandInVisualizer.StandInRequest().requestDisplayingPolylineOfRoute(route, null);
        for (RouteVisualizerRequestListener listener : visualizerListeners) {
            listener.onRouteVisualizerRequestAvailable(visualizerRequest);
        }
        MapCoordinates start = this.route.plan.get(0);
        speak(String.format(Locale.US, "Head %s for %s.",
                compass(NavigationEngine.bearing(start, this.route.plan.get(1))), distanceText(this.route.cumulative[1])));
    }

    @Override
    public void stopNavigation() {
        route = null;
        visualizerRequest = null;
    }

    /**
     * A new engine position while navigating.
     */
    void onPosition(MapCoordinates fix) {
        if (route == null || paused || destinationReached) {
            return;
        }
        double along = route.project(fix);
        OnRouteState state = NavigationEngine.distance(fix, route.pointAt(along)) > OFF_ROUTE_DISTANCE
                ? OnRouteState.OFF_ROUTE : OnRouteState.ON_ROUTE;
        if (state != onRouteState) {
            onRouteState = state;
            for (OnRouteStateChangedListener listener : onRouteStateListeners) {
                listener.onOnRouteStateChanged(state);
            }
        }
        // Progress only moves forward along the route.
        passed = Math.max(passed, along);
        int lastPoint = route.plan.size() - 1;
        int previousNext = next;
        while (next < lastPoint && passed >= route.cumulative[next]) {
            next++;
        }
        if (next != previousNext) {
            for (WaypointsPassedListener listener : waypointsListeners) {
                listener.onWaypointsPassed(next - 1, getRemainingWaypoints());
            }
            for (NextDirectionChangedListener listener : nextDirectionListeners) {
                listener.onNextDirectionChanged(getNextDirection(), getDistanceToNextDirectionInMeters());
            }
        }
        if (route.length() - passed <= ARRIVAL_DISTANCE) {
            destinationReached = true;
            speak("You have reached your destination.");
            for (DestinationReachedListener listener : destinationListeners) {
                listener.onDestinationReached(route.plan.get(lastPoint));
            }
        } else if (announced != next && route.cumulative[next] - passed <= ANNOUNCE_DISTANCE) {
            announced = next;
            speak(String.format(Locale.US, "In %s, %s.", distanceText(route.cumulative[next] - passed), action(route.directions.get(next).getType())));
        }
        int distanceToNext = getDistanceToNextDirectionInMeters();
        PositionOnRoute positionOnRoute = getPositionOnRoute();
        for (DistanceToNextDirectionChangedListener listener : distanceListeners) {
            listener.onDistanceToNextDirectionChanged(distanceToNext);
        }
        for (PositionOnRouteChangedListener listener : positionListeners) {
            listener.onPositionOnRouteChanged(positionOnRoute);
        }
        for (NavigationInfoChangedListener listener : navigationInfoListeners) {
            listener.onNavigationInfoChanged(getNextDirection(), distanceToNext, positionOnRoute);
        }
    }

    MapCoordinates positionOnRouteCoordinates() {
        return route != null ? route.pointAt(passed) : null;
    }

    private void speak(String text) {
        if (guidanceSettings.output == GuidanceOutput.TEXT) {
            for (GuidanceListener listener : guidanceListeners) {
                listener.onGuidanceTextReady(text);
            }
        }
    }

    private static String distanceText(double meters) {
        if (meters >= 1000) {
            return String.format(Locale.US, "%.1f kilometres", meters / 1000);
        }
        return String.format(Locale.US, "%d metres", Math.round(meters / 10) * 10);
    }

    private static String compass(double bearing) {
        String[] names = {"north", "north-east", "east", "south-east", "south", "south-west", "west", "north-west"};
        return names[(int) Math.round(bearing / 45) % 8];
    }

    private static String action(DirectionType type) {
        switch (type) {
            case FINISH: return "you will reach your destination";
            case BEAR_LEFT: return "bear left";
            case BEAR_RIGHT: return "bear right";
            case TURN_LEFT: return "turn left";
            case TURN_RIGHT: return "turn right";
            case U_TURN_LEFT:
            case U_TURN_RIGHT: return "make a U-turn";
            default: return "continue straight on";
        }
    }

    @Override public boolean isNavigationActive() { return route != null; }
    @Override public Route getRoute() { return route; }
    @Override public boolean isNavigationPaused() { return paused; }
    @Override public OnRouteState getOnRouteState() { return onRouteState; }
    @Override public boolean hasReachedDestination() { return destinationReached; }

    @Override
    public ArrayList<RoutePlanPoint> getRemainingWaypoints() {
        ArrayList<RoutePlanPoint> remaining = new ArrayList<>();
        if (route != null) {
            for (int i = next; i < route.plan.size(); i++) {
                remaining.add(new StandInRouting.StandInPlanPoint(route.plan.get(i), -1));
            }
        }
        return remaining;
    }

    @Override
    public Direction getNextDirection() {
        return route != null ? route.directions.get(next) : null;
    }

    @Override
    public int getDistanceToNextDirectionInMeters() {
        return route != null ? (int) Math.round(Math.max(0, route.cumulative[next] - passed)) : 0;
    }

    @Override
    public PositionOnRoute getPositionOnRoute() {
        if (route == null) {
            return null;
        }
        double toGo = Math.max(0, route.length() - passed);
        return new PositionOnRoute((int) Math.round(toGo), (int) Math.round(toGo / NavigationEngine.ASSUMED_SPEED), (int) Math.round(passed));
    }

    @Override public RouteVisualizationSettings getRouteVisualizationSettings() { return visualizationSettings; }
    @Override public void setRouteVisualizationSettings(RouteVisualizationSettings settings) { visualizationSettings = settings; }
    @Override public RouteVisualizerRequest getRouteVisualizerRequest() { return visualizerRequest; }
    @Override public GuidanceSettings getGuidanceSettings() { return guidanceSettings; }
    @Override public int getMaxServerRoutesSnappingDistanceInMeters() { return maxServerRoutesSnappingDistance; }
    @Override public void setMaxServerRoutesSnappingDistanceInMeters(int distanceInMeters) { maxServerRoutesSnappingDistance = distanceInMeters; }
    @Override public ReroutingSettings getReroutingSettings() { return reroutingSettings; }
    @Override public void setReroutingSettings(ReroutingSettings settings) { reroutingSettings = settings; }
    @Override public boolean getReroutingEnabled() { return reroutingEnabled; }
    @Override public void setReroutingEnabled(boolean enabled) { reroutingEnabled = enabled; }
    @Override public boolean getReroutingByTrafficEnabled() { return reroutingByTrafficEnabled; }
    @Override public void setReroutingByTrafficEnabled(boolean enabled) { reroutingByTrafficEnabled = enabled; }
    @Override public void pauseNavigation() { paused = true; }
    @Override public void resumeNavigation() { paused = false; }
    @Override public void addOnRouteStateChangedListener(OnRouteStateChangedListener listener) { onRouteStateListeners.add(listener); }
    @Override public void removeOnRouteStateChangedListener(OnRouteStateChangedListener listener) { onRouteStateListeners.remove(listener); }
    @Override public void addDestinationReachedListener(DestinationReachedListener listener) { destinationListeners.add(listener); }
    @Override public void removeDestinationReachedListener(DestinationReachedListener listener) { destinationListeners.remove(listener); }
    @Override public void addWaypointsPassedListener(WaypointsPassedListener listener) { waypointsListeners.add(listener); }
    @Override public void removeWaypointsPassedListener(WaypointsPassedListener listener) { waypointsListeners.remove(listener); }
    @Override public void addNextDirectionChangedListener(NextDirectionChangedListener listener) { nextDirectionListeners.add(listener); }
    @Override public void removeNextDirectionChangedListener(NextDirectionChangedListener listener) { nextDirectionListeners.remove(listener); }
    @Override public void addDistanceToNextDirectionChangedListener(DistanceToNextDirectionChangedListener listener) { distanceListeners.add(listener); }
    @Override public void removeDistanceToNextDirectionChangedListener(DistanceToNextDirectionChangedListener listener) { distanceListeners.remove(listener); }
    @Override public void addPositionOnRouteChangedListener(PositionOnRouteChangedListener listener) { positionListeners.add(listener); }
    @Override public void removePositionOnRouteChangedListener(PositionOnRouteChangedListener listener) { positionListeners.remove(listener); }
    @Override public void addNavigationInfoChangedListener(NavigationInfoChangedListener listener) { navigationInfoListeners.add(listener); }
    @Override public void removeNavigationInfoChangedListener(NavigationInfoChangedListener listener) { navigationInfoListeners.remove(listener); }
    @Override public void addRouteVisualizerRequestListener(RouteVisualizerRequestListener listener) { visualizerListeners.add(listener); }
    @Override public void removeRouteVisualizerRequestListener(RouteVisualizerRequestListener listener) { visualizerListeners.remove(listener); }
    @Override public void addGuidanceListener(GuidanceListener listener) { guidanceListeners.add(listener); }
    @Override public void removeGuidanceListener(GuidanceListener listener) { guidanceListeners.remove(listener); }
    @Override public void addReroutingListener(ReroutingListener listener) { reroutingListeners.add(listener); }
    @Override public void removeReroutingListener(ReroutingListener listener) { reroutingListeners.remove(listener); }
    @Override public void addReroutingByTrafficListener(ReroutingByTrafficListener listener) { reroutingByTrafficListeners.add(listener); }
    @Override public void removeReroutingByTrafficListener(ReroutingByTrafficListener listener) { reroutingByTrafficListeners.remove(listener); }

    /**
     * Guidance comes as text only: the stand-in has no voice packs.
     */
    static final class StandInGuidanceSettings implements GuidanceSettings {
        GuidanceOutput output = GuidanceOutput.TEXT;
        private String locale = "en-GB";
        private GuidanceDistanceUnits distanceUnits = GuidanceDistanceUnits.KILOMETERS_METERS;

        @Override public GuidanceOutput getGuidanceOutput() { return output; }
        @Override public void setGuidanceOutput(GuidanceOutput guidanceOutput) { output = guidanceOutput; }
        @Override public String getLocale() { return locale; }
        @Override public void setLocale(String locale) { this.locale = locale; }
        @Override public ArrayList<String> getSupportedLocales() { return new ArrayList<>(Arrays.asList("en-GB", "en-US")); }
        @Override public GuidanceDistanceUnits getDistanceUnits() { return distanceUnits; }
        @Override public void setDistanceUnits(GuidanceDistanceUnits units) { distanceUnits = units; }
        @Override public ArrayList<VoicePack> getAvailableVoicePacks() { return new ArrayList<>(); }
        @Override public VoicePack getVoicePack() { return null; }
        @Override public void setVoicePack(String packId) {}
    }
}
