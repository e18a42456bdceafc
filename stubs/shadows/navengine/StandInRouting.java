// Stand-in for the native navigation engine: plain Java routing objects that the engine would create (straight-line routes).
package navengine;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.common.MapRectangle;
import com.telvavik.sdk.positioning.Position;
import com.telvavik.sdk.routecalculation.ExternalRoute;
import com.telvavik.sdk.routecalculation.ExternalRoutePoint;
import com.telvavik.sdk.routecalculation.ExternalRouteProvider;
import com.telvavik.sdk.routecalculation.Route;
import com.telvavik.sdk.routecalculation.RouteCalculationError;
import com.telvavik.sdk.routecalculation.RouteCalculationFailureInfo;
import com.telvavik.sdk.routecalculation.RouteCalculationListener;
import com.telvavik.sdk.routecalculation.RouteCalculationOptions;
import com.telvavik.sdk.routecalculation.RouteCalculationResult;
import com.telvavik.sdk.routecalculation.RouteCalculationSession;
import com.telvavik.sdk.routecalculation.RoutePlanPoint;
import com.telvavik.sdk.routecalculation.RoutingManager;
import com.telvavik.sdk.routecalculation.RoutingOptimization;
import com.telvavik.sdk.routecalculation.RoutingType;
import com.telvavik.sdk.routecalculation.SnappingOptions;
import com.telvavik.sdk.routecalculation.VehicleType;
import com.telvavik.sdk.routenavigation.Direction;
import com.telvavik.sdk.routenavigation.DirectionType;
import com.telvavik.sdk.routenavigation.RoadClass;
import com.telvavik.sdk.routenavigation.RoadInfo;
import com.telvavik.sdk.routenavigation.RoadUsage;
import com.telvavik.sdk.traffic.TrafficSnapshot;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Routing as the engine would do it without road data: a route runs in straight legs between the
 * plan points, with one direction at the start, at each intermediate waypoint and at the finish.
 */
final class StandInRouting {
    private StandInRouting() {}

    static final class StandInRoutingManager extends RoutingManager {
        private int routeCount;

        /**
         * The result arrives on the main looper, unless the session is cancelled first. Fewer than
         * two plan points is an invalid request.
         */
        @Override
        public RouteCalculationSession calculateRoute(ArrayList<RoutePlanPoint> routePlanPoints,
                                                      RouteCalculationOptions calculationOptions,
                                                      RouteCalculationListener listener) {
            StandInSession session = new StandInSession();
            ArrayList<MapCoordinates> plan = new ArrayList<>();
            if (routePlanPoints != null) {
                for (RoutePlanPoint point : routePlanPoints) {
                    plan.add(point.coordinates());
                }
            }
            NavigationEngine.get().post(() -> {
                if (session.canceled) {
                    return;
                }
                session.finished = true;
                if (plan.size() < 2) {
                    session.failureInfo = new StandInFailureInfo(RouteCalculationError.INVALID_REQUEST);
                    listener.onRouteCalculationFailed(session.failureInfo);
                } else {
                    session.result = new StandInResult(new StandInRoute("Route " + (++routeCount), plan));
                    listener.onRouteCalculationSucceeded(session.result);
                }
            });
            return session;
        }

        @Override
        public RouteCalculationSession snapRoute(ExternalRoute route, SnappingOptions snappingOptions, RouteCalculationListener listener) {
            throw new UnsupportedOperationException("The engine stand-in does not snap external routes");
        }

        @Override
        public RouteCalculationSession snapRouteFromPosition(ExternalRoutePoint reported, ExternalRoute route,
                                                             SnappingOptions snappingOptions, RouteCalculationListener listener) {
            throw new UnsupportedOperationException("The engine stand-in does not snap external routes");
        }
    }

    static final class StandInRoute extends Route {
        final String name;
        final ArrayList<MapCoordinates> plan;
        /** Distance from the start to each plan point, in metres. */
        final double[] cumulative;
        /** One per plan point: directions.get(i) stands at plan.get(i). */
        final ArrayList<Direction> directions = new ArrayList<>();

        StandInRoute(String name, ArrayList<MapCoordinates> plan) {
            this.name = name;
            this.plan = plan;
            cumulative = new double[plan.size()];
            for (int i = 1; i < plan.size(); i++) {
                cumulative[i] = cumulative[i - 1] + NavigationEngine.distance(plan.get(i - 1), plan.get(i));
            }
            for (int i = 0; i < plan.size(); i++) {
                DirectionType type;
                if (i == 0) {
                    type = DirectionType.START;
                } else if (i == plan.size() - 1) {
                    type = DirectionType.FINISH;
                } else {
                    type = turn(NavigationEngine.bearing(plan.get(i - 1), plan.get(i)),
                            NavigationEngine.bearing(plan.get(i), plan.get(i + 1)));
                }
                RoadInfo from = i == 0 ? null : leg(i);
                RoadInfo to = i == plan.size() - 1 ? null : leg(i + 1);
                float fromPrevious = i == 0 ? 0f : (float) (cumulative[i] - cumulative[i - 1]);
                directions.add(new Direction(type, from, to, fromPrevious, 0f, 0, ""));
            }
        }

        private static RoadInfo leg(int number) {
            return new RoadInfo("Leg " + number, "", RoadClass.UNCLASSIFIED, RoadUsage.COMMON);
        }

        /** The direction for a change of heading at a waypoint. */
        static DirectionType turn(double inBearing, double outBearing) {
            double delta = ((outBearing - inBearing) + 540) % 360 - 180;
            double magnitude = Math.abs(delta);
            boolean right = delta > 0;
            if (magnitude < 20) {
                return DirectionType.STRAIGHT;
            } else if (magnitude < 60) {
                return right ? DirectionType.BEAR_RIGHT : DirectionType.BEAR_LEFT;
            } else if (magnitude < 150) {
                return right ? DirectionType.TURN_RIGHT : DirectionType.TURN_LEFT;
            }
            return right ? DirectionType.U_TURN_RIGHT : DirectionType.U_TURN_LEFT;
        }

        double length() {
            return cumulative[cumulative.length - 1];
        }

        /** The point at a distance along the route. */
        MapCoordinates pointAt(double distance) {
            for (int i = 1; i < plan.size(); i++) {
                if (distance <= cumulative[i] || i == plan.size() - 1) {
                    double legLength = cumulative[i] - cumulative[i - 1];
                    double fraction = legLength == 0 ? 0 : Math.max(0, Math.min(1, (distance - cumulative[i - 1]) / legLength));
                    return NavigationEngine.interpolate(plan.get(i - 1), plan.get(i), fraction);
                }
            }
            return plan.get(0);
        }

        /** Distance along the route of the route point nearest to p. */
        double project(MapCoordinates p) {
            double best = 0;
            double bestDistance = Double.MAX_VALUE;
            for (int i = 1; i < plan.size(); i++) {
                double t = NavigationEngine.projectOnSegment(p, plan.get(i - 1), plan.get(i));
                MapCoordinates onLeg = NavigationEngine.interpolate(plan.get(i - 1), plan.get(i), t);
                double d = NavigationEngine.distance(p, onLeg);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = cumulative[i - 1] + t * (cumulative[i] - cumulative[i - 1]);
                }
            }
            return best;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public int getLength() {
            return (int) Math.round(length());
        }

        @Override
        public int getEstimatedTime() {
            return (int) Math.round(length() / NavigationEngine.ASSUMED_SPEED);
        }

        @Override
        public int getEstimatedTimeIgnoringTrafficDelay() {
            return getEstimatedTime();
        }

        @Override
        public ArrayList<MapCoordinates> getGeometry() {
            return new ArrayList<>(plan);
        }

        @Override
        public ArrayList<MapCoordinates> getRoutePlan() {
            return new ArrayList<>(plan);
        }

        @Override
        public MapRectangle getBoundingBox() {
            return NavigationEngine.boundingBox(plan);
        }

        @Override
        public ArrayList<Direction> getDirections() {
            return new ArrayList<>(directions);
        }
    }

    static final class StandInResult extends RouteCalculationResult {
        private final Route route;

        StandInResult(Route route) {
            this.route = route;
        }

        @Override
        public ArrayList<Route> getSortedRoutes() {
            return new ArrayList<>(Collections.singletonList(route));
        }

        @Override
        public Route getOptimalRoute() {
            return route;
        }

        @Override
        public ArrayList<Route> getSortedAlternativeRoutes() {
            return new ArrayList<>();
        }
    }

    static final class StandInFailureInfo extends RouteCalculationFailureInfo {
        private final RouteCalculationError error;

        StandInFailureInfo(RouteCalculationError error) {
            this.error = error;
        }

        @Override
        public RouteCalculationError getErrorCode() {
            return error;
        }

        @Override
        public ArrayList<Integer> getRoutePlanPointIndicesFailedToSnap() {
            return new ArrayList<>();
        }
    }

    static final class StandInSession extends RouteCalculationSession {
        boolean finished;
        boolean canceled;
        RouteCalculationResult result;
        RouteCalculationFailureInfo failureInfo;

        @Override
        public boolean hasFinished() {
            return finished;
        }

        @Override
        public boolean wasCanceled() {
            return canceled;
        }

        @Override
        public boolean hasSucceeded() {
            return result != null;
        }

        @Override
        public RouteCalculationResult getResult() {
            return result;
        }

        @Override
        public boolean hasFailed() {
            return failureInfo != null;
        }

        @Override
        public RouteCalculationFailureInfo getFailureInfo() {
            return failureInfo;
        }

        @Override
        public ArrayList<RouteCalculationError> getErrors() {
            return new ArrayList<>();
        }

        @Override
        public void cancel() {
            if (!finished) {
                canceled = true;
                finished = true;
            }
        }
    }

    static final class StandInPlanPoint extends RoutePlanPoint {
        private final MapCoordinates coordinates;
        private final float course;

        StandInPlanPoint(MapCoordinates coordinates, float course) {
            this.coordinates = coordinates;
            this.course = course;
        }

        static StandInPlanPoint of(Position position) {
            return new StandInPlanPoint(position.coordinates(), position.course());
        }

        @Override
        public boolean snapped() {
            return false;
        }

        @Override
        public MapCoordinates coordinates() {
            return coordinates;
        }

        @Override
        public float course() {
            return course;
        }
    }

    /** Options are kept as set; the straight-line router reads none of them. */
    static final class StandInOptions extends RouteCalculationOptions {
        private boolean isWalkingMode;
        private RoutingOptimization optimization;
        private VehicleType vehicleType;
        private boolean avoidTollRoads;
        private boolean considerTraffic;
        private boolean useServerTimes;
        private short maxAlternativeRouteCount;
        private boolean computeEtaIgnoringTraffic;
        private RoutingType routingType;
        private int maxOnboardRoutingDistance;
        private int maxSnappingDistance;
        private boolean buildAllDirections;
        private TrafficSnapshot trafficSnapshot;
        private ExternalRouteProvider externalRouteProvider;

        StandInOptions(boolean isWalkingMode, TrafficSnapshot trafficSnapshot) {
            this.isWalkingMode = isWalkingMode;
            this.trafficSnapshot = trafficSnapshot;
            this.considerTraffic = trafficSnapshot != null;
        }

        @Override public boolean getIsWalkingMode() { return isWalkingMode; }
        @Override public void setIsWalkingMode(boolean value) { isWalkingMode = value; }
        @Override public RoutingOptimization getOptimization() { return optimization; }
        @Override public void setOptimization(RoutingOptimization value) { optimization = value; }
        @Override public VehicleType getVehicleType() { return vehicleType; }
        @Override public void setVehicleType(VehicleType value) { vehicleType = value; }
        @Override public boolean getAvoidTollRoads() { return avoidTollRoads; }
        @Override public void setAvoidTollRoads(boolean value) { avoidTollRoads = value; }
        @Override public boolean getConsiderTraffic() { return considerTraffic; }
        @Override public void setConsiderTraffic(boolean value) { considerTraffic = value; }
        @Override public boolean getUseServerTimesToCalculateEta() { return useServerTimes; }
        @Override public void setUseServerTimesToCalculateEta(boolean value) { useServerTimes = value; }
        @Override public short getMaxAlternativeRouteCount() { return maxAlternativeRouteCount; }
        @Override public void setMaxAlternativeRouteCount(short value) { maxAlternativeRouteCount = value; }
        @Override public boolean getComputeEstimatedTimeIgnoringTrafficDelay() { return computeEtaIgnoringTraffic; }
        @Override public void setComputeEstimatedTimeIgnoringTrafficDelay(boolean value) { computeEtaIgnoringTraffic = value; }
        @Override public RoutingType getRoutingType() { return routingType; }
        @Override public void setRoutingType(RoutingType value) { routingType = value; }
        @Override public int getMaxOnboardRoutingDistanceInMeters() { return maxOnboardRoutingDistance; }
        @Override public void setMaxOnboardRoutingDistanceInMeters(int value) { maxOnboardRoutingDistance = value; }
        @Override public int getMaxSnappingDistanceForServerRouteInMeters() { return maxSnappingDistance; }
        @Override public void setMaxSnappingDistanceForServerRouteInMeters(int value) { maxSnappingDistance = value; }
        @Override public boolean getBuildAllDirections() { return buildAllDirections; }
        @Override public void setBuildAllDirections(boolean value) { buildAllDirections = value; }
        @Override public TrafficSnapshot getTrafficSnapshot() { return trafficSnapshot; }
        @Override public void setTrafficSnapshot(TrafficSnapshot value) { trafficSnapshot = value; }
        @Override public ExternalRouteProvider getExternalRouteProvider() { return externalRouteProvider; }
        @Override public void setExternalRouteProvider(ExternalRouteProvider value) { externalRouteProvider = value; }
    }
}
