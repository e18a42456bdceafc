package com.telvavik.sdk.util;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.common.MapRectangle;

import java.util.List;

/**
 * A class that provides various geometry helper methods for MapCoordinates and MapRectangle classes.
 */
public final class Util {

    /**
     *  Approximate radius of Earth (in meters).
     */
    static private final double EARTH_RADIUS = 6371009.0;

    // Returns positive remainder of x/m.
    static private double mod(double x, double m) {
        // Java % keeps the sign of x; adding m and taking % again gives a result in [0, m), e.g.
        // mod(-1, 360) = 359.
        return ((x % m) + m) % m;
    }

    /**
     * Tangent of the latitude at longitude lng on the great circle through (lat1, 0) and (lat2,
     * lng1). At lng = 0 it gives tan(lat1), and at lng = lng1 it gives tan(lat2). lng1 must be
     * non-zero.
     */
    static private double tanLatGC(double lat1, double lat2, double lng1, double lng) {
        return (Math.tan(lat1)*Math.sin(lng1 - lng) + Math.tan(lat2)*Math.sin(lng)) / Math.sin(lng1);
    }

    /**
     * Mercator y is 0 at the equator and tends to ±infinity at the poles, so callers keep
     * latitudes off ±π/2.
     */
    static private double mercator(double lat) {
        return Math.log(Math.tan(lat/2 + Math.PI/4));
    }

    /**
     * Inverse of mercator: inverseMercator(mercator(lat)) == lat.
     */
    static private double inverseMercator(double y) {
        return (double)2 * Math.atan(Math.exp(y)) - Math.PI/2;
    }

    /**
     * Rhumb-line latitude in Mercator y, found by linear interpolation in y between the segment
     * ends.
     */
    static private double mercatorLatRhumb(double lat1, double lat2, double lng1, double lng) {
        return (mercator(lat1)*(lng1 - lng) + mercator(lat2)*lng) / lng1;
    }

    /**
     * The segment runs from (lat1, 0) to (lat2, lng1), with longitudes relative to its start.
     * Returns true when the point lies on or north of it, so a ray from the point toward the south
     * pole crosses it. The longitude span is half-open, so a vertex shared by two edges is counted
     * once.
     */
    static private boolean intersects(double lat1, double lat2, double lng1, double lat, double lng, boolean geodesic) {
        // The point's longitude lies outside the longitude span of the segment.
        if (lng >= 0 && lng >= lng1 || lng < 0 && lng < lng1) {
            return false;
        }
        // A point at the south pole has nothing south of it to cross.
        if (lat <= -Math.PI/2) {
            return false;
        }
        // Segments touching a pole are never counted; this also keeps tan and mercator finite.
        if (lat1 <= -Math.PI/2 || lat2 <= -Math.PI/2 || lat1 >= Math.PI/2 || lat2 >= Math.PI/2) {
            return false;
        }
        // wrap yields values in [-π, π), and -π is the only value that reaches this boundary.
        if (lng1 <= -Math.PI) {
            return false;
        }
        // In the north, great-circle and rhumb segments lie on or above straight lat/lng
        // interpolation, so a point below it cannot be north of the segment. The southern check
        // mirrors this.
        double linearLat = ((lng1 - lng)*lat1 + lat2*lng) / lng1;
        if (lat1 >= 0 && lat2 >= 0 && lat < linearLat) {
            return false;
        }
        if (lat1 <= 0 && lat2 <= 0 && lat >= linearLat) {
            return true;
        }
        // A point at the north pole is north of every segment.
        if (lat >= Math.PI/2) {
            return true;
        }
        // Compare against the segment's latitude at this longitude.
        double expr;
        if (geodesic) {
            expr = tanLatGC(lat1, lat2, lng1, lng);
        } else {
            expr = mercatorLatRhumb(lat1, lat2, lng1, lng);
        }
        // tan and Mercator y both rise with latitude on (-π/2, π/2), so comparing them orders
        // latitudes.
        return geodesic ? Math.tan(lat) >= expr : mercator(lat) >= expr;
    }

    /**
     * Maps n into [min, max), e.g. wrap(3π/2, -π, π) = -π/2.
     */
    static private double wrap(double n, double min, double max)  { return (n >= min && n < max) ? n : (mod(n - min, max - min) + min); }

    static private double clamp(double n, double min, double max) { return n < min ? min : (n > max ? max : n); }

    /**
     * Returns the distance between two points.
     */
    static public native double getDistanceBetween(double latFrom, double lngFrom, double latTo, double lngTo);

    /**
     * Returns a rectangle that includes all of the given points.
     * @param points a non-null array of points whose bounding rectangle to return
     * @return a MapRectangle that includes all of the given points.
     */
    static public native MapRectangle getBoundingRectangle(MapCoordinates[] points);

    /**
     * Returns whether a given location is within the bounds of a specified area defined as
     * a list of vertices. A point is within it if the count of the polygon edges crossed
     * by a ray from the point is odd (even-odd rule). Edges are treated as great-circle segments.
     * The polygon is always closed by assuming that a line connects the last vertex
     * with the first one.
     * @param location coordinates of a point which we need to test
     * @param vertices of a polygon
     * @return true if point lays inside or on a vertex.
     */
    public static boolean isPointWithinPolygon(MapCoordinates location, List<MapCoordinates> vertices) {

        int nodeCount = vertices.size();
        // One vertex matches only an exactly equal point.
        if (nodeCount == 0) { return false; }

        double lat0 = Math.toRadians(location.getLatitude());
        double lng0 = Math.toRadians(location.getLongitude());

        // Starting from the last vertex closes the polygon without repeating the first vertex.
        MapCoordinates lastPt = vertices.get(nodeCount - 1);
        double lastLat = Math.toRadians(lastPt.getLatitude());
        double lastLng = Math.toRadians(lastPt.getLongitude());
        int cc = 0;
        for (MapCoordinates node : vertices) {
            // Longitudes are taken relative to the previous vertex and wrapped, so an edge across
            // the antimeridian takes the short way.
            double lng1 = wrap(lng0 - lastLng, -Math.PI, Math.PI);
            // On a vertex?
            if (lat0 == lastLat && lng1 == 0) {
                return true;
            }
            double lat1 = Math.toRadians(node.getLatitude());
            double lng = Math.toRadians(node.getLongitude());
            double lng2 = wrap(lng - lastLng, -Math.PI, Math.PI);
            // Here lng1 is the point's relative longitude and lng2 the edge's, the reverse of the
            // parameter names in intersects.
            if (intersects(lastLat, lat1, lng2, lat0, lng1, true)) { cc++; }
            lastLat = lat1;
            lastLng = lng;
        }
        // If odd number of crossings - then inside
        return (cc & 1) != 0;
    }

    /**
     * Returns whether a given location is on the specified route. The tolerance radius is specified in
     * meters. The route is defined as a list of points. The route is also assumed open.
     * @param location coordinates of a point which we need to test.
     * @param vertices of a path
     * @param tolerance A double which specifies criteria to establish if the point is on the edge of shape. In meters.
     * @return true if point lays withing the tolerance limits from a route, false otherwise.
     */
    public static boolean isPointOnRoute(MapCoordinates location, List<MapCoordinates> vertices, double tolerance) {
      // Always tested as an open, geodesic path; only whether a segment matched is used.
      return Util.locationIndexOnEdgeOrPath(location, vertices, false, true, tolerance) >= 0;
    }

    /**
     * Returns the index of the path segment that lies within the tolerance of the given location.
     * The tolerance radius is specified in meters.
     * @param paths list of path points
     * @param location coordinates of a point of interest
     * @param closed bool value to represent if the polygon is closed. It is assumed that
     *               the last point is connected with the first one if it is closed.
     * @param is_geodesic bool value to represent if distances and computations should be geodesic.
     * @param tolerance A double which specifies criteria to establish if the point is on the edge of shape. In meters.
     * @return the segment index, or -1 if the location is not on the path
     */
    private static int locationIndexOnEdgeOrPath(MapCoordinates location,
                                         List<MapCoordinates> paths,
                                         boolean closed,
                                         boolean is_geodesic,
                                         double tolerance) {
        int nodeCount = paths.size();
        if (nodeCount == 0) { return -1; }

        // The tolerance becomes a central angle, e.g. 100 m gives about 1.57e-5 rad. The threshold
        // is its haversine, so comparisons can be made in haversine units.
        double toleranceRad = tolerance / EARTH_RADIUS;
        double threshold = haversine(toleranceRad);

        double lat0 = Math.toRadians(location.getLatitude());
        double lng0 = Math.toRadians(location.getLongitude());
        // For an open path the first segment is node 0 to itself, which matches only points near
        // node 0. For a closed path it is the last node to node 0.
        int start = (closed) ? (nodeCount - 1) : 0;

        MapCoordinates lastPt = paths.get(start);
        double lastLat = Math.toRadians(lastPt.getLatitude());
        double lastLng = Math.toRadians(lastPt.getLongitude());

        if (is_geodesic) {
            int idx = 0;
            for (MapCoordinates node : paths) {
                double lat = Math.toRadians(node.getLatitude());
                double lng = Math.toRadians(node.getLongitude());
                if (isOnSegmentGC(lastLat, lastLng, lat, lng, lat0, lng0, threshold)) {
                    // A match at node idx means segment (idx-1, idx), so a match at node 3 returns
                    // 2. The first iteration reports 0, including the closing edge of a closed
                    // path.
                    return Math.max(0, idx - 1);
                }
                lastLat = lat;
                lastLng = lng;
                ++idx;
            }
        } else {
            double min_lat0 = lat0 - toleranceRad;
            double max_lat0 = lat0 + toleranceRad;
            double lastY = mercator(lastLat);
            double y0 = mercator(lat0);
            // Account for longitude wrapping.
            double[] lngs = new double[3];
            int idx = 0;
            for (MapCoordinates node : paths) {
                double lat = Math.toRadians(node.getLatitude());
                double y = mercator(lat);
                double lng = Math.toRadians(node.getLongitude());
                // Skip edges lying entirely outside the tolerance latitude band.
                if (Math.max(lastLat, lat) < min_lat0 || Math.min(lastLat, lat) > max_lat0) {
                    lastLat = lat;
                    lastY = y;
                    lastLng = lng;
                    ++idx;
                    continue;
                }
                double lng1 = wrap(lng - lastLng, -Math.PI, Math.PI);
                double lng3 = wrap(lng0 - lastLng, -Math.PI, Math.PI);
                lngs[0] = lng3;
                // The point is tried at its longitude and at ±2π, so a segment near the
                // antimeridian can still be matched.
                lngs[1] = lng3 + 2*Math.PI;
                lngs[2] = lng3 - 2*Math.PI;
                for (double lng2 : lngs) {
                    double dy = y - lastY;
                    double len2 = lng1*lng1 + dy*dy;
                    // Projection of the point onto the segment in mercator space.
                    double t = len2 <= 0 ? 0.0 : clamp((lng2*lng1 + (y0 - lastY)*dy) / len2, 0, 1);
                    double yClosest = lastY + t*dy;
                    if (haversineDistance(lat0, inverseMercator(yClosest), lng2 - t*lng1) < threshold) {
                        return Math.max(0, idx - 1);
                    }
                }
                ++idx;
                lastLat = lat;
                lastY = y;
                lastLng = lng;
            }
        }
        return -1;
    }


    /**
     * hav(θ) = sin²(θ/2), e.g. hav(0) = 0 and hav(π) = 1; it rises over [0, π].
     */
    private static double haversine(double theta) {
        double v = Math.sin(theta*0.5);
        return v * v;
    }


    /**
     * The third argument is a longitude difference, not a longitude. Returns the haversine of the
     * central angle between the two points.
     */
    private static double haversineDistance(double lat1, double lat2, double lng1) {
        return haversine(lat1 - lat2) + haversine(lng1) * Math.cos(lat1) * Math.cos(lat2);
    }


    /**
     * Tests point 3 against segment 1→2; tolerance is in haversine units. Points within tolerance
     * of either endpoint are accepted first.
     */
    private static boolean isOnSegmentGC(double lat1, double lng1,
                                         double lat2, double lng2,
                                         double lat3, double lng3, double tolerance) {
        double h13 = haversineDistance(lat1, lat3, lng1 - lng3);
        if (h13 <= tolerance) {
            return true;
        }
        double h23 = haversineDistance(lat2, lat3, lng2 - lng3);
        if (h23 <= tolerance) {
            return true;
        }
        double delta_bearing = sinDeltaBearing(lat1, lng1, lat2, lng2, lat3, lng3);
        // The sine of the cross-track angle is sin(d13) times the sine of the bearing difference.
        double sxt = sinFromHav(h13) * delta_bearing;
        // Cross-track distance; bail out if it exceeds the tolerance.
        double xte = havFromSin(sxt);
        if (xte > tolerance) {
            return false;
        }
        // Haversine of the segment length.
        double hav12 = haversineDistance(lat1, lat2, lng1 - lng2);
        // Since cos d13 = cos xte · cos along, a point whose foot lies on the segment has hav13 ≤
        // hav12 + xte·(1 − 2·hav12). Exceeding this bound from either end puts the foot past that
        // end.
        double mxd = hav12 + xte * (1 - 2 * hav12);
        if (h13 > mxd || h23 > mxd) {
            return false;
        }

        // For short segments it's OK.
        if (hav12 < 0.74) {
            return true;
        }
        // Longer segments need the along-track check.
        double wxt = sinSumFromHav((h13 - xte) / (1 - 2 * xte), (h23 - xte) / (1 - 2 * xte));
        return wxt > 0;
    }

    // Returns the sine of the difference between the bearing 1->3 and the bearing 1->2.
    private static double sinDeltaBearing(double lat1, double lng1, double lat2,
                                          double lng2, double lat3, double lng3) {
        double sinLat1 = Math.sin(lat1);
        double cosLat2 = Math.cos(lat2);
        double cosLat3 = Math.cos(lat3);
        double lng31 = lng3 - lng1;
        double lng21 = lng2 - lng1;
        double a = Math.sin(lng31) * cosLat3;
        double c = Math.sin(lng21) * cosLat2;
        double b = Math.sin(lat3 - lat1) + 2 * sinLat1 * cosLat3 * haversine(lng31);
        double d = Math.sin(lat2 - lat1) + 2 * sinLat1 * cosLat2 * haversine(lng21);
        double denom = (a * a + b * b) * (c * c + d * d);
        // With a bearing undefined it returns 1, so the cross-track distance equals the distance
        // to point 1, which already failed the tolerance.
        return denom <= 0 ? 1 : (a * d - b * c) / Math.sqrt(denom);
    }


    private static double sinFromHav(double x) {
        // sin θ = 2√(h(1 − h)) for θ in [0, π], e.g. h = 0.5 gives 1.
        return 2 * Math.sqrt(x * (1 - x));
    }

    // Returns hav(asin(x)).
    private static double havFromSin(double x) {
        double x2 = x * x;
        // Equals (1 − √(1 − x²))/2, written this way to avoid cancellation for small x; x = 1
        // gives 0.5.
        return x2 / (1 + Math.sqrt(1 - x2)) * .5;
    }

    private static double sinSumFromHav(double x, double y) {
        double a = Math.sqrt(x * (1 - x));
        double b = Math.sqrt(y * (1 - y));
        // sin(a + b) = sin a·cos b + cos a·sin b, using sin = 2√(h(1 − h)) and cos = 1 − 2h.
        return 2 * (a + b - 2 * (a * y + b * x));
    }
}
