// Stand-in for the maps web API (place search, directions, distance matrix, geocode, place details), served over HTTPS (Backend.TLS_PORT) and answered from the request's own coordinates.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Routes are straight lines through the given points, distances great-circle, durations at
 * {@link #SPEED_KMH}. Places are named by their coordinates: a place id is "ll:lat,lng" and an
 * address is "lat, lng". Text that holds no coordinates finds nothing (ZERO_RESULTS / NOT_FOUND),
 * except in place search, which also matches the seeded trips' origin and destination names.
 */
class MapsArea {
    static final double SPEED_KMH = 40;
    private static final double EARTH_METRES = 6371008.8;

    private final Store store;

    MapsArea(Backend backend) {
        store = backend.store;
        backend.get(Backend.MAPS + "place/autocomplete/json", this::autocomplete);
        backend.get(Backend.MAPS + "directions/json", this::directions);
        backend.get(Backend.MAPS + "distancematrix/json", this::distanceMatrix);
        backend.get(Backend.MAPS + "geocode/json", this::geocode);
        backend.get(Backend.MAPS + "place/details/json", this::placeDetails);
    }

    private Object directions(Backend.Request request) {
        List<double[]> points = new ArrayList<>();
        points.add(point(request.param("origin")));
        String waypoints = request.param("waypoints");
        if (waypoints != null) {
            for (String waypoint : waypoints.split("\\|")) {
                if (!waypoint.startsWith("optimize:")) {
                    points.add(point(waypoint.replace("via:", "")));
                }
            }
        }
        points.add(point(request.param("destination")));
        JsonObject answer = new JsonObject();
        JsonArray routes = new JsonArray();
        if (points.contains(null)) {
            answer.addProperty("status", "NOT_FOUND");
            answer.add("routes", routes);
            return answer;
        }
        JsonArray legs = new JsonArray();
        for (int i = 0; i + 1 < points.size(); i++) {
            double[] from = points.get(i);
            double[] to = points.get(i + 1);
            long metres = Math.round(metres(from, to));
            JsonObject leg = new JsonObject();
            leg.add("distance", distance(metres));
            leg.add("duration", duration(metres));
            leg.addProperty("start_address", address(from));
            leg.addProperty("end_address", address(to));
            leg.add("start_location", location(from));
            leg.add("end_location", location(to));
            JsonObject step = new JsonObject();
            step.add("distance", distance(metres));
            step.add("duration", duration(metres));
            step.add("start_location", location(from));
            step.add("end_location", location(to));
            step.addProperty("html_instructions", "Head to " + address(to));
            step.addProperty("travel_mode", "DRIVING");
            JsonObject stepLine = new JsonObject();
            stepLine.addProperty("points", encode(List.of(from, to)));
            step.add("polyline", stepLine);
            JsonArray steps = new JsonArray();
            steps.add(step);
            leg.add("steps", steps);
            legs.add(leg);
        }
        JsonObject route = new JsonObject();
        JsonObject line = new JsonObject();
        line.addProperty("points", encode(points));
        route.add("overview_polyline", line);
        route.add("legs", legs);
        route.addProperty("summary", "Straight line");
        route.add("bounds", bounds(points));
        routes.add(route);
        answer.addProperty("status", "OK");
        answer.add("routes", routes);
        return answer;
    }

    private Object distanceMatrix(Backend.Request request) {
        String[] origins = text(request.param("origins")).split("\\|");
        String[] destinations = text(request.param("destinations")).split("\\|");
        JsonArray originAddresses = new JsonArray();
        JsonArray destinationAddresses = new JsonArray();
        JsonArray rows = new JsonArray();
        for (String d : destinations) {
            double[] to = point(d);
            destinationAddresses.add(to == null ? "" : address(to));
        }
        for (String o : origins) {
            double[] from = point(o);
            originAddresses.add(from == null ? "" : address(from));
            JsonArray elements = new JsonArray();
            for (String d : destinations) {
                double[] to = point(d);
                JsonObject element = new JsonObject();
                if (from == null || to == null) {
                    element.addProperty("status", "NOT_FOUND");
                } else {
                    long metres = Math.round(metres(from, to));
                    element.addProperty("status", "OK");
                    element.add("distance", distance(metres));
                    element.add("duration", duration(metres));
                }
                elements.add(element);
            }
            JsonObject row = new JsonObject();
            row.add("elements", elements);
            rows.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "OK");
        answer.add("origin_addresses", originAddresses);
        answer.add("destination_addresses", destinationAddresses);
        answer.add("rows", rows);
        return answer;
    }

    /** Reverse geocode by "latlng", or forward by an "address" that is itself "lat,lng". */
    private Object geocode(Backend.Request request) {
        String latlng = request.param("latlng");
        double[] at = point(latlng != null ? latlng : request.param("address"));
        JsonObject answer = new JsonObject();
        JsonArray results = new JsonArray();
        if (at != null) {
            results.add(place(at));
        }
        answer.addProperty("status", at != null ? "OK" : "ZERO_RESULTS");
        answer.add("results", results);
        return answer;
    }

    /**
     * Predictions for the typed text: the point itself for "lat,lng" text, else the seeded trips'
     * origins and destinations whose names hold the text. Each place id is "ll:lat,lng".
     */
    private Object autocomplete(Backend.Request request) {
        String input = text(request.param("input")).trim();
        JsonArray predictions = new JsonArray();
        double[] at = point(input);
        if (at != null) {
            predictions.add(prediction(address(at), at));
        } else if (!input.isEmpty()) {
            Set<String> names = new HashSet<>();
            for (JsonElement e : store.list("trips")) {
                for (String end : new String[]{"origin", "destination"}) {
                    JsonObject place = e.getAsJsonObject().getAsJsonObject(end);
                    String name = place.get("name").getAsString();
                    if (name.toLowerCase(Locale.ROOT).contains(input.toLowerCase(Locale.ROOT)) && names.add(name)) {
                        predictions.add(prediction(name, new double[]{place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble()}));
                    }
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", predictions.size() > 0 ? "OK" : "ZERO_RESULTS");
        answer.add("predictions", predictions);
        return answer;
    }

    private static JsonObject prediction(String name, double[] at) {
        JsonObject prediction = new JsonObject();
        prediction.addProperty("place_id", "ll:" + coordinates(at));
        prediction.addProperty("description", name);
        JsonObject formatting = new JsonObject();
        formatting.addProperty("main_text", name);
        formatting.addProperty("secondary_text", address(at));
        prediction.add("structured_formatting", formatting);
        return prediction;
    }

    private Object placeDetails(Backend.Request request) {
        String id = text(request.param("placeid") != null ? request.param("placeid") : request.param("place_id"));
        double[] at = id.startsWith("ll:") ? point(id.substring(3)) : null;
        JsonObject answer = new JsonObject();
        answer.addProperty("status", at != null ? "OK" : "NOT_FOUND");
        if (at != null) {
            answer.add("result", place(at));
        }
        return answer;
    }

    private static JsonObject place(double[] at) {
        JsonObject place = new JsonObject();
        place.addProperty("place_id", "ll:" + coordinates(at));
        place.addProperty("formatted_address", address(at));
        place.addProperty("name", address(at));
        JsonObject geometry = new JsonObject();
        geometry.add("location", location(at));
        geometry.addProperty("location_type", "ROOFTOP");
        place.add("geometry", geometry);
        JsonArray types = new JsonArray();
        types.add("street_address");
        place.add("types", types);
        place.add("address_components", new JsonArray());
        return place;
    }

    /** "lat,lng" (spaces allowed) to {lat, lng}; null when the text is not two numbers in range. */
    static double[] point(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split(",");
        try {
            if (parts.length == 2) {
                double lat = Double.parseDouble(parts[0].trim());
                double lng = Double.parseDouble(parts[1].trim());
                if (Math.abs(lat) <= 90 && Math.abs(lng) <= 180) {
                    return new double[]{lat, lng};
                }
            }
        } catch (NumberFormatException ignored) {
            // not coordinates
        }
        return null;
    }

    /** Great-circle distance (haversine). */
    static double metres(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_METRES * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static JsonObject distance(long metres) {
        JsonObject o = new JsonObject();
        o.addProperty("value", metres);
        o.addProperty("text", metres < 1000 ? metres + " m" : String.format(Locale.US, "%.1f km", metres / 1000.0));
        return o;
    }

    private static JsonObject duration(long metres) {
        long seconds = Math.round(metres / (SPEED_KMH / 3.6));
        long minutes = Math.max(1, Math.round(seconds / 60.0));
        JsonObject o = new JsonObject();
        o.addProperty("value", seconds);
        o.addProperty("text", minutes < 60 ? minutes + " mins" : (minutes / 60) + " hours " + (minutes % 60) + " mins");
        return o;
    }

    private static JsonObject location(double[] at) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", at[0]);
        o.addProperty("lng", at[1]);
        return o;
    }

    private static JsonObject bounds(List<double[]> points) {
        double[] ne = {-90, -180};
        double[] sw = {90, 180};
        for (double[] p : points) {
            ne = new double[]{Math.max(ne[0], p[0]), Math.max(ne[1], p[1])};
            sw = new double[]{Math.min(sw[0], p[0]), Math.min(sw[1], p[1])};
        }
        JsonObject o = new JsonObject();
        o.add("northeast", location(ne));
        o.add("southwest", location(sw));
        return o;
    }

    private static String coordinates(double[] at) {
        return String.format(Locale.US, "%.6f,%.6f", at[0], at[1]);
    }

    private static String address(double[] at) {
        return String.format(Locale.US, "%.6f, %.6f", at[0], at[1]);
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /** The encoded polyline format the maps API uses (1e5 precision, zig-zag, 5-bit chunks). */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }
}
