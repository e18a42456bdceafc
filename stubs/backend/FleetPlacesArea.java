// Stand-in for the main API's fleet-owner place paths: organisations and their customer locations, customers, routes with their vehicles, stops, locations, speed limits, the owner's profile, and the auto-bazaar's token and handshake.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Kept in the store's "organisations", "customers", "routes", "stops" and "locations" lists
 * (owned by the signed-in user's admin), in the shapes of the app's response models: what a
 * screen saves is what its list then shows. Speed limits live on the vehicles ("speed_limit",
 * "speed_threshold").
 */
class FleetPlacesArea {
    private static final String CUSTOMER = Backend.API + "mobile/mobilecustomer/";
    private static final String ROUTE = Backend.API + "mobile/route/";
    private static final String CONFIGURE = Backend.API + "mobile/configure/";
    /** The speed limit a vehicle has until one is set (km/h). */
    private static final int DEFAULT_SPEED_LIMIT = 80;
    /** Seconds over the limit before an overspeed alert, until set. */
    private static final int DEFAULT_OVERSPEED_SECONDS = 30;

    private final Store store;

    FleetPlacesArea(Backend backend) {
        store = backend.store;
        backend.post(CUSTOMER + "v1/getOrganizationList", this::organisations);
        backend.post(CUSTOMER + "v1/createOrgDetails", this::saveOrganisation);
        backend.post(CUSTOMER + "v1/getOrgCustList", this::organisationLocations);
        backend.post(CUSTOMER + "v2/createOrgCustLocation", this::saveOrganisationLocation);
        backend.post(CUSTOMER + "v2/deleteOrgCustLocation", this::deleteOrganisationLocation);
        backend.post(CUSTOMER + "v5/getallcustomer", this::customers);
        backend.post(CUSTOMER + "v4/addcustomer", this::saveCustomer);
        backend.post(ROUTE + "v2/get-route-Locationdetails", this::routes);
        backend.post(ROUTE + "v3/create-route", this::saveRoute);
        backend.post(ROUTE + "v2/delete-route", this::deleteRoute);
        backend.post(CUSTOMER + "v2/get-route-details", this::routeDetails);
        backend.post(ROUTE + "v1/get-route-assigned-vehicles", this::routeVehicles);
        backend.post(ROUTE + "v1/assign-vehilcles-to-route", this::assignRouteVehicles);
        backend.post(ROUTE + "v2/get-stop-list", this::stops);
        backend.post(ROUTE + "v1/create-stop", this::saveStop);
        backend.post(ROUTE + "v2/delete-stop", this::deleteStop);
        backend.post(ROUTE + "v2/get-location-details", this::locations);
        backend.post(ROUTE + "entityOnboardSaveLocation", this::saveLocation);
        backend.post(ROUTE + "update-entityonboard-location", this::saveLocation);
        backend.post(ROUTE + "DeleteEntityonboardLocation", this::deleteLocation);
        backend.post(Backend.API + "mobile/jmapis/getTenantsdata_JM", this::tenantSettings);
        backend.post(Backend.API + "mobile/jmapis/settings_JM", this::deviceSettings);
        backend.post(CONFIGURE + "getVechiclesSpeedLimit", this::speedLimits);
        backend.post(Backend.API + "mobile/tracker/getTagList", this::tags);
        backend.post(CONFIGURE + "getVechiclesbyTagandType", this::vehiclesByTagAndType);
        backend.post(CONFIGURE + "updateVechiclesSpeedLimit", this::updateSpeedLimit);
        backend.post(CONFIGURE + "get_fleetdata", this::profile);
        backend.post(Backend.BAZAAR + "jhsthirdpartyapi/api/automarket/v1/gettoken", this::bazaarToken);
        backend.get(Backend.BAZAAR + "handshake/api/user/handshake", this::bazaarHandshake);
    }

    private static String text(JsonObject o, String key) {
        return Store.text(o, key);
    }

    // ----- organisations and their customer locations -----

    /** Page "pageNo" (size "size", 10) of the rows as the organisation screens read it: details {data, pagination [{TotalRecords, ...}]}. */
    private static JsonObject organisationPage(Backend.Request request, JsonArray rows) {
        int pageNo = Math.max(1, request.number("pageNo", 1)), size = Math.max(1, request.number("size", 10));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("TotalRecords", rows.size());
        pagination.addProperty("pageIndex", pageNo);
        pagination.addProperty("pageTotal", (rows.size() + size - 1) / size);
        pagination.addProperty("pageSize", size);
        JsonArray paginations = new JsonArray();
        paginations.add(pagination);
        JsonObject details = new JsonObject();
        details.add("data", Backend.page(rows, pageNo, size));
        details.add("pagination", paginations);
        return Backend.success("details", details);
    }

    private Object organisations(Backend.Request request, Store.Session session) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.owned("organisations", session)) {
            JsonObject o = e.getAsJsonObject();
            if (Backend.matches(request.param("searchText"), text(o, "name"), text(o, "email"), text(o, "contact"))) {
                JsonObject row = new JsonObject();
                row.addProperty("OrgID", text(o, "orgid"));
                row.addProperty("Orgname", text(o, "name"));
                row.addProperty("Orgemail", text(o, "email"));
                row.addProperty("Orgcontact", text(o, "contact"));
                rows.add(row);
            }
        }
        return organisationPage(request, rows);
    }

    /** Creates (savemode "create") or modifies (savemode "modify", ORG_ID) an organisation; names are unique. */
    private Object saveOrganisation(Backend.Request request, Store.Session session) {
        String name = text(request.body, "orgname").trim();
        if (name.isEmpty()) {
            return FleetArea.refused(422, "Organisation name is required");
        }
        boolean modify = "modify".equalsIgnoreCase(text(request.body, "savemode"));
        JsonObject org = modify ? store.findOwned("organisations", "orgid", text(request.body, "ORG_ID"), session) : null;
        if (modify && org == null) {
            return FleetArea.refused(404, "Organisation not found");
        }
        JsonObject sameName = store.findOwned("organisations", "name", name, session);
        if (sameName != null && sameName != org) {
            return FleetArea.refused(409, "Organisation " + name + " already exists");
        }
        if (org == null) {
            org = new JsonObject();
            org.addProperty("orgid", FleetArea.nextId(store.list("organisations"), "orgid", "o-"));
            org.addProperty("adminid", FleetArea.adminOf(session));
            store.list("organisations").add(org);
        }
        org.addProperty("name", name);
        org.addProperty("email", text(request.body, "orgemail"));
        org.addProperty("contact", text(request.body, "orgmno"));
        return FleetArea.ok(modify ? "Organization updated successfully" : "Organization created successfully");
    }

    private Object organisationLocations(Backend.Request request, Store.Session session) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.owned("customers", session)) {
            JsonObject c = e.getAsJsonObject();
            if (text(request.body, "ORG_ID").equals(text(c, "orgid"))) {
                JsonObject row = new JsonObject();
                row.addProperty("CUST_ID", c.get("custid").getAsInt());
                row.addProperty("CustomerID", text(c, "customerid"));
                row.addProperty("Custname", text(c, "name"));
                row.addProperty("Mobileno", text(c, "mno"));
                row.addProperty("Email", text(c, "email"));
                row.addProperty("Address", text(c, "addr"));
                row.addProperty("Cust_Lattitude", text(c, "lat"));
                row.addProperty("Cust_Longitude", text(c, "lon"));
                row.addProperty("LocationName", text(c, "locname"));
                row.addProperty("IsGeofence", c.has("geofence") && c.get("geofence").getAsBoolean() ? "Yes" : "No");
                row.addProperty("ParentOrgID", text(c, "orgid"));
                rows.add(row);
            }
        }
        return organisationPage(request, rows);
    }

    private JsonObject newCustomer(Store.Session session) {
        JsonObject customer = new JsonObject();
        int max = 0;
        for (JsonElement e : store.list("customers")) {
            max = Math.max(max, e.getAsJsonObject().get("custid").getAsInt());
        }
        customer.addProperty("custid", max + 1);
        customer.addProperty("customerid", "cu-" + (max + 1));
        customer.addProperty("adminid", FleetArea.adminOf(session));
        store.list("customers").add(customer);
        return customer;
    }

    /** A customer location of an organisation: created, or modified by its CustomerID. */
    private Object saveOrganisationLocation(Backend.Request request, Store.Session session) {
        JsonObject org = store.findOwned("organisations", "orgid", text(request.body, "ORG_ID"), session);
        if (org == null) {
            return FleetArea.refused(404, "Organisation not found");
        }
        if (text(request.body, "locname").trim().isEmpty() || text(request.body, "addr").trim().isEmpty()
                || text(request.body, "Lattitude").isEmpty() || text(request.body, "Longitude").isEmpty()) {
            return FleetArea.refused(422, "Location name and address with its position are required");
        }
        boolean modify = "modify".equalsIgnoreCase(text(request.body, "savemode"));
        JsonObject customer = modify ? store.findOwned("customers", "customerid", text(request.body, "CustomerID"), session) : null;
        if (modify && customer == null) {
            return FleetArea.refused(404, "Customer location not found");
        }
        if (customer == null) {
            customer = newCustomer(session);
        }
        customer.addProperty("orgid", text(org, "orgid"));
        customer.addProperty("orgname", text(org, "name"));
        customer.addProperty("name", text(request.body, "custname"));
        customer.addProperty("mno", text(request.body, "custmno"));
        customer.addProperty("email", text(request.body, "custemail"));
        customer.addProperty("addr", text(request.body, "addr"));
        customer.addProperty("lat", text(request.body, "Lattitude"));
        customer.addProperty("lon", text(request.body, "Longitude"));
        customer.addProperty("state", text(request.body, "State"));
        customer.addProperty("locname", text(request.body, "locname"));
        customer.addProperty("geofence", "true".equalsIgnoreCase(text(request.body, "geotrip")));
        return FleetArea.ok(modify ? "Customer location updated successfully" : "Customer location created successfully");
    }

    private Object deleteOrganisationLocation(Backend.Request request, Store.Session session) {
        JsonObject customer = store.findOwned("customers", "customerid", text(request.body, "CUST_ID"), session);
        if (customer == null) {
            return FleetArea.refused(404, "Customer is not under this user");
        }
        if (!text(request.body, "ORG_ID").equals(text(customer, "orgid"))) {
            return FleetArea.refused(409, "Customer is not under this Organization");
        }
        store.list("customers").remove(customer);
        return FleetArea.ok("Customer location deleted successfully");
    }

    private static JsonObject customerRow(JsonObject c) {
        JsonObject row = new JsonObject();
        row.addProperty("custid", c.get("custid").getAsInt());
        for (String key : new String[]{"name", "mno", "email", "addr", "lat", "lon", "state", "orgid", "orgname", "locname"}) {
            row.addProperty(key, text(c, key));
        }
        row.addProperty("display_name", text(c, "name"));
        return row;
    }

    private Object customers(Backend.Request request, Store.Session session) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.owned("customers", session)) {
            rows.add(customerRow(e.getAsJsonObject()));
        }
        return Backend.success("customer", rows);
    }

    /** Adds a customer (no custid) or edits the one of custid. */
    private Object saveCustomer(Backend.Request request, Store.Session session) {
        if (text(request.body, "name").trim().isEmpty() || text(request.body, "addr").trim().isEmpty()) {
            return FleetArea.refused(422, "Customer name and address are required");
        }
        String custid = text(request.body, "custid");
        JsonObject customer = custid.isEmpty() ? null : store.findOwned("customers", "custid", custid, session);
        if (!custid.isEmpty() && customer == null) {
            return FleetArea.refused(404, "Customer not found");
        }
        boolean added = customer == null;
        if (added) {
            customer = newCustomer(session);
        }
        for (String key : new String[]{"name", "mno", "email", "addr", "lat", "lon", "state", "orgname"}) {
            customer.addProperty(key, text(request.body, key));
        }
        return FleetArea.ok(added ? "Customer added successfully" : "Customer updated successfully");
    }

    // ----- routes -----

    private JsonArray routeVehicleRows(JsonObject route) {
        JsonArray rows = new JsonArray();
        if (route.has("vehicleids")) {
            for (JsonElement id : route.getAsJsonArray("vehicleids")) {
                JsonObject vehicle = store.find("vehicles", "vehicleid", id.getAsString());
                if (vehicle != null) {
                    rows.add(routeVehicle(vehicle));
                }
            }
        }
        return rows;
    }

    /** A vehicle in the app's RouteVehicle shape; assetId is the number of its vehicle id. */
    private JsonObject routeVehicle(JsonObject v) {
        JsonObject device = v.getAsJsonObject("device");
        JsonObject driver = store.find("drivers", "driverid", text(v, "driverid"));
        JsonObject contractor = store.find("contractors", "contractorid", text(v, "contractorid"));
        JsonObject o = new JsonObject();
        o.addProperty("assetId", Integer.parseInt(text(v, "vehicleid").replaceAll("[^0-9]", "")));
        o.addProperty("regno", text(v, "regno"));
        o.addProperty("name", text(v, "name"));
        o.addProperty("pdid", text(device, "pdid"));
        o.addProperty("imei", text(device, "imei"));
        o.addProperty("driverName", text(driver, "name"));
        o.addProperty("driverContact", text(driver, "mobile"));
        o.addProperty("contractorName", text(contractor, "name"));
        o.addProperty("contractorContact", text(contractor, "contact"));
        o.addProperty("ownerType", contractor == null ? "Own" : "Contractor");
        o.addProperty("truckType", text(v, "type"));
        o.addProperty("truckId", text(v, "typeid"));
        o.addProperty("capacity", text(v, "capacity"));
        o.addProperty("capacityId", text(v, "capacity"));
        o.addProperty("simTrackStatus", "");
        o.addProperty("switchStatus", "");
        o.addProperty("hasnotracker", text(device, "pdid").isEmpty() ? 1 : 0);
        return o;
    }

    private Object routes(Backend.Request request, Store.Session session) {
        int pageNo = Math.max(1, request.number("pageNo", 1)), size = Math.max(1, request.number("size", 10));
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.owned("routes", session)) {
            JsonObject r = e.getAsJsonObject();
            if (Backend.matches(request.param("searchText"), text(r, "name"), text(r.getAsJsonObject("origin"), "loc"), text(r.getAsJsonObject("destination"), "loc"))) {
                JsonObject row = new JsonObject();
                row.addProperty("_id", text(r, "routeid"));
                row.addProperty("name", text(r, "name"));
                row.addProperty("clientid", text(r, "clientid"));
                JsonObject origin = new JsonObject();
                origin.addProperty("loc", text(r.getAsJsonObject("origin"), "loc"));
                JsonObject destination = new JsonObject();
                destination.addProperty("loc", text(r.getAsJsonObject("destination"), "loc"));
                row.add("origin", origin);
                row.add("destination", destination);
                row.add("vehiclesmap", routeVehicleRows(r));
                row.addProperty("createdby", text(r, "createdby"));
                row.addProperty("createddate", text(r, "createddate"));
                row.addProperty("updatedby", text(r, "createdby"));
                row.addProperty("updateddate", text(r, "createddate"));
                rows.add(row);
            }
        }
        return Backend.success("details", Backend.pagedList(rows, pageNo, size));
    }

    private static JsonObject place(JsonObject in) {
        JsonObject o = new JsonObject();
        o.addProperty("loc", text(in, "loc"));
        o.addProperty("lat", text(in, "lat"));
        o.addProperty("lng", text(in, "lng"));
        o.addProperty("state", text(in, "state"));
        o.addProperty("city", text(in, "city"));
        o.addProperty("pincode", text(in, "pincode"));
        JsonArray coordinates = new JsonArray();
        coordinates.add(text(in, "lng"));
        coordinates.add(text(in, "lat"));
        o.add("coordinates", coordinates);
        return o;
    }

    /** Creates a route (no _id) or replaces the one of _id, with its origin, destination and stops. */
    private Object saveRoute(Backend.Request request, Store.Session session) {
        String name = text(request.body, "name").trim();
        JsonObject origin = FleetArea.body(request, "origin"), destination = FleetArea.body(request, "destination");
        if (name.isEmpty() || text(origin, "loc").isEmpty() || text(destination, "loc").isEmpty()) {
            return FleetArea.refused(422, "Route name, origin and destination are required");
        }
        String id = text(request.body, "_id");
        JsonObject route = id.isEmpty() ? null : store.findOwned("routes", "routeid", id, session);
        if (!id.isEmpty() && route == null) {
            return FleetArea.refused(404, "Route not found");
        }
        JsonObject sameName = store.findOwned("routes", "name", name, session);
        if (sameName != null && sameName != route) {
            return FleetArea.refused(409, "Route " + name + " already exists");
        }
        boolean added = route == null;
        if (added) {
            route = new JsonObject();
            route.addProperty("routeid", "r-" + UUID.randomUUID().toString().substring(0, 8));
            route.addProperty("adminid", FleetArea.adminOf(session));
            route.addProperty("clientid", text(session.user, "clientid"));
            route.addProperty("createdby", text(session.user, "name"));
            route.addProperty("createddate", String.valueOf(System.currentTimeMillis()));
            route.add("vehicleids", new JsonArray());
            store.list("routes").add(route);
        }
        route.addProperty("name", name);
        route.add("origin", place(origin));
        route.add("destination", place(destination));
        JsonArray waypoints = new JsonArray();
        JsonElement given = request.body.get("waypoints");
        if (given != null && given.isJsonArray()) {
            for (JsonElement w : given.getAsJsonArray()) {
                waypoints.add(w.deepCopy());
            }
        }
        route.add("waypoints", waypoints);
        for (String key : new String[]{"distance", "duration", "consignor", "consignee", "direction_points"}) {
            route.add(key, request.body.has(key) ? request.body.get(key).deepCopy() : JsonNull.INSTANCE);
        }
        route.addProperty("buffer_radius", text(request.body, "buffer_radius"));
        route.addProperty("toggletype", request.number("toggletype", 0));
        route.addProperty("type", text(request.body, "type"));
        JsonObject answer = FleetArea.ok(added ? "Route created successfully" : "Route updated successfully");
        answer.addProperty("details", text(route, "routeid"));
        return answer;
    }

    private Object deleteRoute(Backend.Request request, Store.Session session) {
        JsonObject route = store.findOwned("routes", "routeid", text(request.body, "routeid"), session);
        if (route == null) {
            return FleetArea.refused(404, "Route not found");
        }
        store.list("routes").remove(route);
        return FleetArea.ok("Route deleted successfully");
    }

    private Object routeDetails(Backend.Request request, Store.Session session) {
        JsonObject route = store.findOwned("routes", "routeid", text(request.body, "routeid"), session);
        if (route == null) {
            return FleetArea.refused(404, "Route not found");
        }
        JsonObject data = new JsonObject();
        data.addProperty("_id", text(route, "routeid"));
        data.addProperty("name", text(route, "name"));
        data.addProperty("clientid", text(route, "clientid"));
        data.addProperty("code", "");
        data.add("origin", route.get("origin").deepCopy());
        data.add("destination", route.get("destination").deepCopy());
        JsonArray waypoints = new JsonArray();
        for (JsonElement w : route.getAsJsonArray("waypoints")) {
            JsonObject point = w.getAsJsonObject().deepCopy();
            // The details give a stop's position as numbers.
            for (String key : new String[]{"lat", "lng"}) {
                if (point.has(key) && !text(point, key).isEmpty()) {
                    point.addProperty(key, Double.parseDouble(text(point, key)));
                }
            }
            waypoints.add(point);
        }
        data.add("waypoints", waypoints);
        data.add("vehiclesmap", routeVehicleRows(route));
        for (String key : new String[]{"distance", "duration", "consignor", "consignee", "direction_points"}) {
            data.add(key, route.get(key).deepCopy());
        }
        data.addProperty("buffer_radius", text(route, "buffer_radius"));
        data.addProperty("toggletype", route.get("toggletype").getAsInt());
        data.addProperty("type", text(route, "type"));
        data.add("buffer_points", new JsonArray());
        return Backend.success("data", data);
    }

    /** The route's vehicles and the fleet's others. */
    private Object routeVehicles(Backend.Request request, Store.Session session) {
        JsonObject route = store.findOwned("routes", "routeid", text(request.body, "routeid"), session);
        if (route == null) {
            return FleetArea.refused(404, "Route not found");
        }
        JsonArray assigned = routeVehicleRows(route), available = new JsonArray();
        for (JsonElement e : store.owned("vehicles", session)) {
            boolean onRoute = false;
            for (JsonElement id : route.getAsJsonArray("vehicleids")) {
                onRoute |= id.getAsString().equals(text(e.getAsJsonObject(), "vehicleid"));
            }
            if (!onRoute) {
                available.add(routeVehicle(e.getAsJsonObject()));
            }
        }
        JsonObject details = new JsonObject();
        details.addProperty("routeId", text(route, "routeid"));
        details.addProperty("routeName", text(route, "name"));
        details.add("assignedVehicles", assigned);
        details.add("availableVehicles", available);
        return Backend.success("details", details);
    }

    /** The route's vehicles become those sent (by regno). */
    private Object assignRouteVehicles(Backend.Request request, Store.Session session) {
        JsonObject route = store.findOwned("routes", "routeid", text(request.body, "routeid"), session);
        if (route == null) {
            return FleetArea.refused(404, "Route not found");
        }
        JsonArray ids = new JsonArray();
        JsonElement sent = request.body.get("assignedVehicles");
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray()) {
                JsonObject vehicle = store.findOwned("vehicles", "regno", text(e.getAsJsonObject(), "regno"), session);
                if (vehicle == null) {
                    return FleetArea.refused(404, "Vehicle " + text(e.getAsJsonObject(), "regno") + " not found");
                }
                ids.add(text(vehicle, "vehicleid"));
            }
        }
        route.add("vehicleids", ids);
        return FleetArea.ok("Vehicles assigned successfully");
    }

    // ----- stops and locations -----

    private JsonObject stopRow(JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", text(s, "stopid"));
        // The driver app's stop rows (DriverDetails) read the id as "_id".
        o.addProperty("_id", text(s, "stopid"));
        o.addProperty("name", text(s, "name"));
        o.addProperty("lat", text(s, "lat"));
        o.addProperty("lng", text(s, "lng"));
        o.addProperty("erpcode", text(s, "erpcode"));
        o.addProperty("location", text(s, "location"));
        o.addProperty("stoptypedesc", text(s, "stoptypedesc"));
        o.addProperty("unauthorized", s.has("unauthorized") && s.get("unauthorized").getAsBoolean());
        o.addProperty("geofence", s.has("geofence") && s.get("geofence").getAsBoolean());
        o.addProperty("isGeofence", s.has("geofence") && s.get("geofence").getAsBoolean());
        o.addProperty("detention", false);
        o.addProperty("routePOI", false);
        o.addProperty("checked", 0);
        JsonArray coordinates = new JsonArray();
        coordinates.add(text(s, "lng"));
        coordinates.add(text(s, "lat"));
        o.add("coordinates", coordinates);
        return o;
    }

    private Object stops(Backend.Request request, Store.Session session) {
        int pageNo = Math.max(1, request.number("pageNo", 1)), size = Math.max(1, request.number("size", 100));
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.owned("stops", session)) {
            JsonObject s = e.getAsJsonObject();
            if (Backend.matches(request.param("searchText"), text(s, "name"), text(s, "erpcode"), text(s, "location"))) {
                rows.add(stopRow(s));
            }
        }
        return Backend.success("details", Backend.pagedList(rows, pageNo, size));
    }

    /** A stop at a position; the app sends its name as the ERP code, so either names it. */
    private Object saveStop(Backend.Request request, Store.Session session) {
        String name = text(request.body, "name").trim().isEmpty() ? text(request.body, "erpcode").trim() : text(request.body, "name").trim();
        if (name.isEmpty() || text(request.body, "lat").isEmpty() || text(request.body, "lng").isEmpty()) {
            return FleetArea.refused(422, "A stop needs a name and a position");
        }
        try {
            Double.parseDouble(text(request.body, "lat"));
            Double.parseDouble(text(request.body, "lng"));
        } catch (NumberFormatException e) {
            return FleetArea.refused(422, "A stop's position must be numbers");
        }
        JsonObject stop = new JsonObject();
        stop.addProperty("stopid", "s-" + UUID.randomUUID().toString().substring(0, 8));
        stop.addProperty("adminid", FleetArea.adminOf(session));
        stop.addProperty("name", name);
        stop.addProperty("erpcode", text(request.body, "erpcode"));
        stop.addProperty("lat", text(request.body, "lat"));
        stop.addProperty("lng", text(request.body, "lng"));
        stop.addProperty("description", text(request.body, "description"));
        stop.addProperty("location", text(request.body, "location"));
        stop.addProperty("stoptype", text(request.body, "stoptype"));
        stop.addProperty("stoptypedesc", text(request.body, "stoptypedesc"));
        stop.addProperty("unauthorized", "true".equalsIgnoreCase(text(request.body, "isUnauthorized")));
        stop.addProperty("geofence", "true".equalsIgnoreCase(text(request.body, "isGeofence")));
        store.list("stops").add(stop);
        JsonObject answer = FleetArea.ok("Stop created successfully");
        JsonObject details = stopRow(stop);
        details.addProperty("checked", 1);
        answer.add("details", details);
        return answer;
    }

    private Object deleteStop(Backend.Request request, Store.Session session) {
        JsonObject stop = store.findOwned("stops", "stopid", text(request.body, "id"), session);
        if (stop == null) {
            return FleetArea.refused(404, "Stop not found");
        }
        store.list("stops").remove(stop);
        return FleetArea.ok("Stop deleted successfully");
    }

    private static JsonArray list(JsonElement e) {
        JsonArray out = new JsonArray();
        if (e != null && e.isJsonArray()) {
            out.addAll(e.getAsJsonArray());
        } else if (e != null && !e.isJsonNull() && !e.getAsString().isEmpty()) {
            for (String part : e.getAsString().split(",")) {
                out.add(part.trim());
            }
        }
        return out;
    }

    private Object locations(Backend.Request request, Store.Session session) {
        int pageNo = Math.max(1, request.number("pageNo", 1)), size = Math.max(1, request.number("size", 10));
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.owned("locations", session)) {
            JsonObject l = e.getAsJsonObject();
            if (Backend.matches(request.param("searchText"), text(l, "name"), text(l, "erpcode"), text(l, "location"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", text(l, "locationid"));
                for (String key : new String[]{"name", "lat", "lng", "erpcode", "location", "area", "stoptypedesc"}) {
                    row.addProperty(key, text(l, key));
                }
                row.addProperty("phoneno", text(l, "phone"));
                row.add("email", l.get("email").deepCopy());
                row.add("users", l.get("users").deepCopy());
                row.addProperty("isunauthorized", false);
                rows.add(row);
            }
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("totalpages", (rows.size() + size - 1) / size);
        JsonObject details = new JsonObject();
        details.add("data", Backend.page(rows, pageNo, size));
        details.add("pagination", pagination);
        return Backend.success("details", details);
    }

    /** Saves a new location (no id) or updates the one of id, with its geofence and users. */
    private Object saveLocation(Backend.Request request, Store.Session session) {
        String name = text(request.body, "name").trim();
        if (name.isEmpty() || text(request.body, "lat").isEmpty() || text(request.body, "lng").isEmpty()) {
            return FleetArea.refused(422, "A location needs a name and a position");
        }
        String id = text(request.body, "id");
        JsonObject location = id.isEmpty() ? null : store.findOwned("locations", "locationid", id, session);
        if (!id.isEmpty() && location == null) {
            return FleetArea.refused(404, "Location not found");
        }
        JsonObject sameName = store.findOwned("locations", "name", name, session);
        if (sameName != null && sameName != location) {
            return FleetArea.refused(409, "Location " + name + " already exists");
        }
        boolean added = location == null;
        if (added) {
            location = new JsonObject();
            location.addProperty("locationid", "l-" + UUID.randomUUID().toString().substring(0, 8));
            location.addProperty("adminid", FleetArea.adminOf(session));
            store.list("locations").add(location);
        }
        location.addProperty("name", name);
        for (String key : new String[]{"lat", "lng", "erpcode", "location", "area", "stoptype", "stoptypedesc", "description"}) {
            location.addProperty(key, text(request.body, key));
        }
        location.addProperty("phone", text(request.body, "phoneNo"));
        location.add("email", list(request.body.get("email")));
        location.add("users", list(request.body.get("users")));
        JsonObject geofence = FleetArea.body(request, "geofence");
        location.addProperty("radius", geofence.has("radius") ? geofence.get("radius").getAsInt() : 0);
        return FleetArea.ok(added ? "Location created successfully" : "Location updated successfully");
    }

    private Object deleteLocation(Backend.Request request, Store.Session session) {
        JsonObject location = store.findOwned("locations", "locationid", text(request.body, "id"), session);
        if (location == null) {
            return FleetArea.refused(404, "Location not found");
        }
        store.list("locations").remove(location);
        return FleetArea.ok("Location deleted successfully");
    }

    // ----- speed limits -----

    /** The tenant's overspeed settings: the speed threshold and the seconds over it before an alert. */
    private Object tenantSettings(Backend.Request request, Store.Session session) {
        JsonArray elements = new JsonArray();
        elements.add(setting("OVER_SPEED_THRESHOLD", 40, String.valueOf(DEFAULT_SPEED_LIMIT)));
        elements.add(setting("OVERSPEED_ALERT_GEN_AFTER_TIME", 89, String.valueOf(DEFAULT_OVERSPEED_SECONDS)));
        JsonObject data = new JsonObject();
        data.add("elements", elements);
        return Backend.success("data", data);
    }

    private static JsonObject setting(String name, int id, String value) {
        JsonObject def = new JsonObject();
        def.addProperty("value", value);
        JsonObject modified = new JsonObject();
        modified.addProperty("value", value);
        JsonObject projection = new JsonObject();
        projection.add("default", def);
        projection.add("modified", modified);
        JsonObject element = new JsonObject();
        element.addProperty("name", name);
        element.addProperty("settingId", id);
        element.add("projection", projection);
        return element;
    }

    /** A device-level setting (the overspeed value) for the devices sent. */
    private Object deviceSettings(Backend.Request request, Store.Session session) {
        JsonArray settings = list(request.body.get("settings"));
        String value = settings.size() > 0 && settings.get(0).isJsonObject() ? text(settings.get(0).getAsJsonObject(), "value") : "";
        for (JsonElement d : list(request.body.get("devices"))) {
            for (JsonElement e : store.owned("vehicles", session)) {
                JsonObject vehicle = e.getAsJsonObject();
                if (d.isJsonObject() && text(d.getAsJsonObject(), "pdid").equals(text(vehicle.getAsJsonObject("device"), "pdid")) && !value.isEmpty()) {
                    vehicle.addProperty("speed_setting", value);
                }
            }
        }
        return FleetArea.ok("Settings updated");
    }

    private static int speedLimit(JsonObject vehicle) {
        return vehicle.has("speed_limit") ? vehicle.get("speed_limit").getAsInt() : DEFAULT_SPEED_LIMIT;
    }

    private JsonArray tagsOf(JsonObject vehicle) {
        JsonArray tags = new JsonArray();
        JsonObject tag = new JsonObject();
        tag.addProperty("tagid", text(vehicle, "vehicleid"));
        tag.addProperty("tagname", text(vehicle, "name"));
        tags.add(tag);
        return tags;
    }

    /** A page of the fleet's vehicles with their default and set speed limits. */
    private Object speedLimits(Backend.Request request, Store.Session session) {
        int pageIndex = Math.max(1, request.number("pageIndex", 1)), size = Math.max(1, request.number("pageSize", 10));
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.owned("vehicles", session)) {
            JsonObject v = e.getAsJsonObject();
            if (Backend.matches(request.param("searchText"), text(v, "regno"), text(v, "name"))) {
                JsonObject row = new JsonObject();
                row.addProperty("RegNo", text(v, "regno"));
                row.addProperty("PD_ID", text(v.getAsJsonObject("device"), "pdid"));
                row.addProperty("VehicleTypeDescr", text(v, "type"));
                row.addProperty("DefaultSpeedLimit", DEFAULT_SPEED_LIMIT);
                row.addProperty("ModifiedSpeedLimit", speedLimit(v));
                row.addProperty("OverSpeedUpdatedTime", text(v, "speed_updated"));
                row.addProperty("UpdateThresholdTime", text(v, "speed_threshold"));
                row.add("Tag", new JsonArray());
                rows.add(row);
            }
        }
        if (rows.size() == 0) {
            return Backend.status(400, "No Data Available");
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("totalPages", (rows.size() + size - 1) / size);
        pagination.addProperty("pageIndex", pageIndex);
        JsonArray paginations = new JsonArray();
        paginations.add(pagination);
        JsonObject data = new JsonObject();
        data.add("vehicleList", Backend.page(rows, pageIndex, size));
        data.add("pagination", paginations);
        return Backend.success("data", data);
    }

    /** The fleet's tags: each vehicle is tagged with its tag name. */
    private Object tags(Backend.Request request, Store.Session session) {
        JsonArray data = new JsonArray();
        for (JsonElement e : store.owned("vehicles", session)) {
            JsonObject tag = tagsOf(e.getAsJsonObject()).get(0).getAsJsonObject();
            tag.addProperty("selected", false);
            data.add(tag);
        }
        return Backend.success("data", data);
    }

    /** The vehicles carrying any of the tags and of any of the types asked (no tags or no types: any). */
    private Object vehiclesByTagAndType(Backend.Request request, Store.Session session) {
        JsonArray tags = list(request.body.get("tagId")), types = list(request.body.get("vehicleTypeId"));
        JsonArray data = new JsonArray();
        for (JsonElement e : store.owned("vehicles", session)) {
            JsonObject v = e.getAsJsonObject();
            String typeId = text(v, "typeid").isEmpty() ? typeIdOf(text(v, "type")) : text(v, "typeid");
            boolean tagged = tags.size() == 0 || tags.contains(new com.google.gson.JsonPrimitive(text(v, "vehicleid")));
            boolean typed = types.size() == 0;
            for (JsonElement t : types) {
                typed |= t.getAsString().equals(typeId);
            }
            if (tagged && typed) {
                JsonObject row = new JsonObject();
                row.addProperty("RegNo", text(v, "regno"));
                row.addProperty("AssetName", text(v, "name"));
                row.addProperty("PD_ID", text(v.getAsJsonObject("device"), "pdid"));
                row.addProperty("IMEI", text(v.getAsJsonObject("device"), "imei"));
                row.addProperty("VehicleTypeDescr", text(v, "type"));
                row.addProperty("VehicleTypeID", typeId);
                row.add("Tag", new JsonArray());
                data.add(row);
            }
        }
        return Backend.success("data", data);
    }

    private String typeIdOf(String type) {
        for (JsonElement e : store.list("vehicle_catalogue")) {
            if (type.equalsIgnoreCase(text(e.getAsJsonObject(), "Descr"))) {
                return text(e.getAsJsonObject(), "ID");
            }
        }
        return "";
    }

    /** Sets the speed limit and its threshold time of the vehicles sent (by pdid or regno). */
    private Object updateSpeedLimit(Backend.Request request, Store.Session session) {
        int limit = request.number("updatedSpeedLimit", -1);
        if (limit < 1) {
            return FleetArea.refused(422, "Speed limit must be a positive number");
        }
        JsonArray selected = list(request.body.get("selectedVehicles"));
        if (selected.size() == 0) {
            return FleetArea.refused(422, "Select at least one vehicle");
        }
        int updated = 0;
        for (JsonElement e : store.owned("vehicles", session)) {
            JsonObject v = e.getAsJsonObject();
            for (JsonElement s : selected) {
                String id = s.getAsString();
                if (id.equals(text(v.getAsJsonObject("device"), "pdid")) || id.equalsIgnoreCase(text(v, "regno"))) {
                    v.addProperty("speed_limit", limit);
                    v.addProperty("speed_threshold", text(request.body, "updateThresholdTime"));
                    v.addProperty("speed_updated", String.valueOf(System.currentTimeMillis()));
                    updated++;
                }
            }
        }
        if (updated == 0) {
            return FleetArea.refused(404, "No such vehicle");
        }
        return FleetArea.ok("Speed limit updated successfully");
    }

    // ----- profile and market place -----

    private Object profile(Backend.Request request, Store.Session session) {
        JsonObject user = session.user;
        JsonObject row = new JsonObject();
        row.addProperty("UserId", text(user, "userid"));
        row.addProperty("DisplayName", text(user, "name"));
        row.addProperty("FirstName", text(user, "name"));
        row.addProperty("MailID", text(user, "email"));
        row.addProperty("RMN", text(user, "mobile"));
        row.addProperty("C_ID", text(user, "clientid"));
        row.addProperty("RoleID", text(user, "roleid"));
        // The picture the driver part's insertProfilePic stores on the user ({fpath, ...}).
        JsonElement picture = user.get("picture");
        row.addProperty("UserImagePath", picture != null && picture.isJsonObject() ? text(picture.getAsJsonObject(), "fpath") : "");
        JsonArray data = new JsonArray();
        data.add(row);
        return Backend.success("data", data);
    }

    /** A market-place token for the user asked; the handshake checks it. */
    private Object bazaarToken(Backend.Request request) {
        JsonObject user = store.find("users", "userid", text(request.body, "userid"));
        if (user == null) {
            return new Backend.Answer(404, FleetArea.refused(404, "User not found"));
        }
        JsonObject token = new JsonObject();
        token.addProperty("token", "bz-" + UUID.randomUUID());
        token.addProperty("tokenuserid", text(user, "userid"));
        token.addProperty("expiryIn", 3600);
        store.list("bazaar_tokens").add(token);
        return Backend.success("userTokenDetails", token.deepCopy());
    }

    private Object bazaarHandshake(Backend.Request request) {
        String auth = request.headers.getFirst("Authorization");
        JsonObject token = auth == null ? null : store.find("bazaar_tokens", "token", auth.replace("Bearer ", "").trim());
        if (token == null || !text(token, "tokenuserid").equals(request.headers.getFirst("tokenuserid"))) {
            return new Backend.Answer(404, FleetArea.refused(404, "Invalid token"));
        }
        JsonObject user = store.find("users", "userid", text(token, "tokenuserid"));
        JsonObject detail = new JsonObject();
        detail.addProperty("id", 1);
        detail.addProperty("DisplayName", text(user, "name"));
        detail.add("Cities", new JsonArray());
        detail.add("FavouriteCities", new JsonArray());
        JsonObject answer = new JsonObject();
        answer.add("UserDetail", detail);
        answer.addProperty("JWT_AUTO_TOKEN", text(token, "token"));
        answer.addProperty("tokenData", text(token, "token"));
        return answer;
    }
}
