// Stand-in for the main API's and the telematics server's paths of the fleet owner's feature screens: reports, alert settings, the alert heat map, ongoing alerts, video alerts and requests, a vehicle's day log and its trip history.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Answers from the store and the request: the signed-in user's fleet (the seeded "vehicles" of
 * the user's admin), its alerts, what a screen saved ("reports", "alert_settings",
 * "video_requests"), in the shapes of the app's response models.
 */
class FeaturesArea {
    private static final String MOBILE = Backend.API + "mobile/";

    private final Store store;

    FeaturesArea(Backend backend) {
        store = backend.store;
        backend.post(MOBILE + "configure/v2/GetRoleVehicles", this::roleVehicles);
        backend.post(MOBILE + "marketvehicle/getMarketVehicles", this::marketVehicles);
        backend.post(MOBILE + "reports/v2/InsertGenerateReportRequest", this::generateReport);
        backend.post(MOBILE + "reports/v1/insertVehicleHistoryRequest", this::generateReport);
        backend.post(MOBILE + "configure/v2/GetRoleWiseOldVehicles", this::oldVehicles);
        backend.post(MOBILE + "configure/v2/driverdropdown", this::reportDrivers);
        backend.post(MOBILE + "reports/v1/GetGPSVehicleList", this::gpsVehicles);
        backend.post(MOBILE + "reports/v1/GetPortableNonjioDevices", this::portableDevices);
        backend.post(MOBILE + "reports/getTemplateDropdown", this::templates);
        backend.post(MOBILE + "configure/list", this::lookups);
        backend.post(MOBILE + "reports/v1/searchbookings", this::searchBookings);
        backend.post(MOBILE + "configure/v2/getUnAssignEntitybyRole", this::entitiesByRole);
        backend.post(MOBILE + "configure/v2/getUnAssignEntityList", this::entityList);
        backend.post(MOBILE + "configure/v1/addAlertSetting", this::addAlertSetting);
        backend.post(MOBILE + "configure/v1/getAlertSettings", this::alertSettings);
        backend.post(MOBILE + "dashboard/v1/getalertsHeatMapData", this::heatMap);
        backend.post(MOBILE + "jmapis/tripAnalysis_JM", this::tripAnalysis);
        backend.post(Backend.HARMAN + "tripanalysis/b2b/trips/{username}", this::b2bTrips);
        backend.post(MOBILE + "mobilecustomer/ignitionLogsAlertData", this::ignitionLogs);
        backend.post(MOBILE + "mobilecustomer/onboardVehicleGeofenceDetails", this::vehicleGeofences);
        backend.post(MOBILE + "dashboard/getNetradyneVehicles", this::videoDevices);
        backend.post(MOBILE + "configure/v1/getalertType", this::videoAlertTypes);
        backend.post(MOBILE + "dashboard/lookup_videoAlert", this::cameras);
        backend.post(MOBILE + "dashboard/v2/getalerts", this::videoAlerts);
        backend.post(MOBILE + "dashboard/v1/video-request", this::alertVideoRequest);
        backend.post(MOBILE + "dashboard/v1/videos", this::videoUrls);
        backend.post(MOBILE + "dashboard/video-quota", this::videoQuota);
        backend.post(MOBILE + "dashboard/multi-video-request", this::videoRequest);
        backend.post(MOBILE + "dashboard/video-requestsList", this::videoRequests);
        backend.post(MOBILE + "dashboard/video-request-status", this::videoRequestStatus);
        backend.get(Backend.API + "videos/{file}", this::videoFile);
    }

    /** The vehicles of the session user's admin. */
    private JsonArray fleet(Store.Session session) {
        JsonArray fleet = new JsonArray();
        String adminid = session.user.get("adminid").getAsString();
        for (JsonElement e : store.list("vehicles")) {
            if (adminid.equals(e.getAsJsonObject().get("adminid").getAsString())) {
                fleet.add(e);
            }
        }
        return fleet;
    }

    private JsonObject driverOf(JsonObject vehicle) {
        return vehicle.get("driverid").isJsonNull() ? null : store.find("drivers", "driverid", vehicle.get("driverid").getAsString());
    }

    private static String pdid(JsonObject vehicle) {
        return vehicle.getAsJsonObject("device").get("pdid").getAsString();
    }

    /** The fleet as GetRoleVehicleResponse's assetList. */
    private Object roleVehicles(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        JsonArray assets = new JsonArray();
        for (JsonElement e : fleet(session)) {
            JsonObject vehicle = e.getAsJsonObject();
            JsonObject asset = new JsonObject();
            asset.addProperty("regNo", vehicle.get("regno").getAsString());
            asset.addProperty("assetName", vehicle.get("name").getAsString());
            asset.addProperty("VehicleType", vehicle.get("type").getAsString());
            asset.addProperty("pdId", pdid(vehicle));
            asset.addProperty("imei", vehicle.getAsJsonObject("device").get("imei").getAsString());
            asset.addProperty("tagname", vehicle.get("name").getAsString());
            JsonObject driver = driverOf(vehicle);
            if (driver != null) {
                asset.addProperty("driverID", driver.get("driverid").getAsString());
                asset.addProperty("driverName", driver.get("name").getAsString());
                asset.addProperty("driverMobileNo", driver.get("mobile").getAsString());
            }
            assets.add(asset);
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.add("assetList", assets);
        return answer;
    }

    /** Vehicles taken out of the fleet (the archive report's list): the seed's fleets have none. */
    private Object oldVehicles(Backend.Request request) {
        if (request.session() == null) {
            return Backend.unauthorized();
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.add("assetList", new JsonArray());
        return answer;
    }

    /** The admin's drivers, for the driver reports. */
    private Object reportDrivers(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        JsonArray drivers = new JsonArray();
        for (JsonElement e : store.list("drivers")) {
            JsonObject driver = e.getAsJsonObject();
            if (session.user.get("adminid").getAsString().equals(LoginArea.text(driver, "adminid"))) {
                JsonObject entry = new JsonObject();
                entry.addProperty("driverName", driver.get("name").getAsString());
                entry.addProperty("driverMobileNo", driver.get("mobile").getAsString());
                entry.addProperty("selected", false);
                drivers.add(entry);
            }
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.add("assetList", drivers);
        return answer;
    }

    /** The fleet's vehicles with a GPS device, for the time-based distance report. */
    private Object gpsVehicles(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : fleet(session)) {
            JsonObject vehicle = e.getAsJsonObject();
            JsonObject device = vehicle.getAsJsonObject("device");
            if ("GPS".equalsIgnoreCase(device.get("type").getAsString())) {
                JsonObject entry = new JsonObject();
                entry.addProperty("RegNo", vehicle.get("regno").getAsString());
                entry.addProperty("AssetName", vehicle.get("name").getAsString());
                entry.addProperty("PD_ID", device.get("pdid").getAsString());
                entry.addProperty("IMEI", device.get("imei").getAsString());
                data.add(entry);
            }
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", data);
        return answer;
    }

    /** Portable devices of other makers (the e-lock logs): the seed has none. */
    private Object portableDevices(Backend.Request request) {
        if (request.session() == null) {
            return Backend.unauthorized();
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", new JsonArray());
        return answer;
    }

    /** Report templates: one default template of all columns. */
    private Object templates(Backend.Request request) {
        if (request.session() == null) {
            return Backend.unauthorized();
        }
        JsonObject template = new JsonObject();
        template.addProperty("TName", "All columns");
        template.addProperty("defaultTemplate", 1);
        JsonArray data = new JsonArray();
        data.add(template);
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", data);
        return answer;
    }

    /** Lookup values by type: the vehicle history's tracking frequencies (minutes). */
    private Object lookups(Backend.Request request) {
        if (request.session() == null) {
            return Backend.unauthorized();
        }
        JsonArray data = new JsonArray();
        for (String type : texts(request.body, "lookUpType")) {
            if (type.startsWith("FRQ")) {
                for (int minutes : new int[]{3, 6, 9, 12, 15, 30, 60}) {
                    JsonObject value = new JsonObject();
                    value.addProperty("LookupType", type);
                    value.addProperty("TypeValue", minutes);
                    value.addProperty("Descr", String.valueOf(minutes));
                    data.add(value);
                }
            }
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", data);
        return answer;
    }

    /** The admin's trips whose id holds the search text. */
    private Object searchBookings(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("trips")) {
            JsonObject trip = e.getAsJsonObject();
            if (session.user.get("adminid").getAsString().equals(LoginArea.text(trip, "adminid"))
                    && matches(trip.get("tripid").getAsString(), request.param("searchText"))) {
                JsonObject booking = new JsonObject();
                booking.addProperty("_id", trip.get("tripid").getAsString());
                booking.addProperty("bookingid", trip.get("tripid").getAsString());
                data.add(booking);
            }
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", data);
        return answer;
    }

    /** Market (hired) vehicles: the seed's fleets have none. */
    private Object marketVehicles(Backend.Request request) {
        if (request.session() == null) {
            return Backend.unauthorized();
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", new JsonArray());
        return answer;
    }

    /** Queues the report request as sent (kept in "reports"); it needs a type, a range and an export type. */
    private Object generateReport(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        boolean history = request.path.endsWith("insertVehicleHistoryRequest");
        String type = history ? "VehicleHistory" : request.param("reportType");
        JsonElement from = request.body.get(history ? "fromtime" : "fromStp"), to = request.body.get(history ? "totime" : "toStp");
        if (type == null || type.isEmpty() || from == null || from.isJsonNull() || to == null || to.isJsonNull()
                || from.getAsLong() > to.getAsLong()) {
            return Backend.status(400, "Invalid report request");
        }
        if (!request.body.has("exportType") || request.body.getAsJsonArray("exportType").size() == 0) {
            return Backend.status(400, "Please select export type");
        }
        JsonObject report = request.body.deepCopy();
        report.addProperty("requestedBy", session.user.get("userid").getAsString());
        report.addProperty("requestedAt", System.currentTimeMillis());
        store.add("reports", "reportId", report);
        return Backend.status(200, "Report request submitted");
    }

    /** The store list behind an entity tab of the pickers (VEHICLE is the fleet itself). */
    private static String entityList(String tab) {
        switch (tab == null ? "" : tab.toUpperCase(java.util.Locale.ROOT)) {
            case "LOCATION":
                return "locations";
            case "ROUTE":
                return "routes";
            case "CONSIGNEE":
                return "customers";
            case "CONTRACTOR":
            case "TRANSPORTER":
                return "contractors";
            case "MATERIAL":
                return "materials";
            default:
                return null;
        }
    }

    /** An entity's id: its "_id", else its first field named like "...id". */
    private static String entityId(JsonObject entity) {
        if (entity.has("_id")) {
            return entity.get("_id").getAsString();
        }
        for (String key : entity.keySet()) {
            if (key.toLowerCase(java.util.Locale.ROOT).endsWith("id") && entity.get(key).isJsonPrimitive()) {
                return entity.get(key).getAsString();
            }
        }
        return null;
    }

    private static boolean matches(String value, String search) {
        return search == null || search.isEmpty() || (value != null && value.toLowerCase(java.util.Locale.ROOT).contains(search.toLowerCase(java.util.Locale.ROOT)));
    }

    private static JsonArray pagination(int total, int index, int size) {
        JsonObject page = new JsonObject();
        page.addProperty("PageSize", size);
        page.addProperty("TotalRecords", total);
        page.addProperty("PageIndex", index);
        page.addProperty("TotalPages", size <= 0 ? 1 : Math.max(1, (total + size - 1) / size));
        JsonArray pages = new JsonArray();
        pages.add(page);
        return pages;
    }

    /** One page of a list: index from 1, size as asked (all when none). */
    private static JsonArray page(JsonArray all, int index, int size) {
        if (size <= 0) {
            return all;
        }
        JsonArray page = new JsonArray();
        for (int i = (Math.max(index, 1) - 1) * size; i < all.size() && page.size() < size; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static int number(Backend.Request request, String name, int otherwise) {
        String value = request.param(name);
        try {
            return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The fleet's vehicles (tab VEHICLE) or entities of another tab that the pickers offer, filtered by the search text, leaving out those the chosen user (userId) already holds. */
    private Object entitiesByRole(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        String tab = request.param("tabName"), search = request.param("searchText");
        java.util.Set<String> held = held(request.param("userId"), tab);
        JsonArray found = new JsonArray();
        if ("VEHICLE".equalsIgnoreCase(tab)) {
            for (JsonElement e : fleet(session)) {
                JsonObject vehicle = e.getAsJsonObject();
                if (held.contains(vehicle.get("vehicleid").getAsString())) {
                    continue;
                }
                if (matches(vehicle.get("regno").getAsString(), search) || matches(vehicle.get("name").getAsString(), search)) {
                    JsonObject entity = new JsonObject();
                    entity.addProperty("pdid", pdid(vehicle));
                    entity.addProperty("name", vehicle.get("name").getAsString());
                    entity.addProperty("imei", vehicle.getAsJsonObject("device").get("imei").getAsString());
                    entity.addProperty("regno", vehicle.get("regno").getAsString());
                    found.add(entity);
                }
            }
        } else if (entityList(tab) != null) {
            String adminid = session.user.get("adminid").getAsString();
            for (JsonElement e : store.list(entityList(tab))) {
                JsonObject item = e.getAsJsonObject();
                boolean mine = (!item.has("adminid") || adminid.equals(item.get("adminid").getAsString())) && !held.contains(entityId(item));
                String name = item.has("name") ? item.get("name").getAsString() : null;
                if (mine && matches(name, search)) {
                    JsonObject entity = new JsonObject();
                    entity.addProperty("_id", entityId(item));
                    entity.addProperty("id", entityId(item));
                    entity.addProperty("name", name);
                    found.add(entity);
                }
            }
        } else {
            return Backend.status(400, "Unknown tab");
        }
        int index = number(request, "pageIndex", 1), size = number(request, "pageSize", 0);
        JsonObject answer = Backend.status(200, "Success");
        answer.add("unAssignEntities", page(found, index, size));
        answer.add("pagination", pagination(found.size(), index, size));
        return answer;
    }

    /** The ids of the tab's entities the user already holds ("assigned_entities"; a vehicle's is its vehicleid); none without a user. */
    private java.util.Set<String> held(String userid, String tab) {
        java.util.Set<String> held = new java.util.HashSet<>();
        synchronized (store) {
            for (JsonElement e : store.list("assigned_entities")) {
                JsonObject assigned = e.getAsJsonObject();
                if (assigned.get("userid").getAsString().equals(userid) && assigned.get("tab").getAsString().equalsIgnoreCase(tab)) {
                    held.add(assigned.get("id").getAsString());
                }
            }
        }
        return held;
    }

    /** The same entities as entitiesByRole, in UnAssignEntityResponse's shape, leaving out the ids already selected. */
    private Object entityList(Backend.Request request) {
        Object byRole = entitiesByRole(request);
        if (!(byRole instanceof JsonObject) || ((JsonObject) byRole).get("status").getAsInt() != 200) {
            return byRole;
        }
        java.util.Set<String> selected = new java.util.HashSet<>();
        if (request.body.has("selecteditems") && request.body.get("selecteditems").isJsonArray()) {
            for (JsonElement e : request.body.getAsJsonArray("selecteditems")) {
                selected.add(e.getAsString());
            }
        }
        JsonArray left = new JsonArray();
        for (JsonElement e : ((JsonObject) byRole).getAsJsonArray("unAssignEntities")) {
            JsonObject entity = e.getAsJsonObject();
            String id = entity.has("imei") ? entity.get("imei").getAsString() : entity.get("_id").getAsString();
            if (!selected.contains(id)) {
                left.add(entity);
            }
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.add("unassignentities", left);
        return answer;
    }

    private static String joined(JsonObject body, String list, String field) {
        StringBuilder out = new StringBuilder();
        if (body.has(list) && body.get(list).isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray(list)) {
                if (e.getAsJsonObject().has(field)) {
                    out.append(out.length() == 0 ? "" : ",").append(e.getAsJsonObject().get(field).getAsString());
                }
            }
        }
        return out.toString();
    }

    /** Creates an alert setting of the user's client from the request (kept in "alert_settings"), or with SaveMode modify rewrites the stored one of its settingId, with its alert and vehicle names as the list shows them. */
    private Object addAlertSetting(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        String types = request.param("alertType");
        String from = request.param("alertFromTime"), to = request.param("alertToTime");
        if (types == null || types.isEmpty()) {
            return Backend.status(400, "Please select alert type");
        }
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            return Backend.status(400, "Please select time range");
        }
        StringBuilder names = new StringBuilder();
        for (String id : types.split(",")) {
            JsonObject type = store.find("alert_types", "AlertTypeID", id.trim());
            if (type == null) {
                return Backend.status(400, "Unknown alert type " + id);
            }
            names.append(names.length() == 0 ? "" : ", ").append(type.get("GSP_Name").getAsString());
        }
        StringBuilder vehicles = new StringBuilder();
        String imeis = joined(request.body, "vehicleAssignList", "DeviceNo");
        for (String imei : imeis.isEmpty() ? new String[0] : imeis.split(",")) {
            for (JsonElement e : fleet(session)) {
                if (imei.equals(e.getAsJsonObject().getAsJsonObject("device").get("imei").getAsString())) {
                    vehicles.append(vehicles.length() == 0 ? "" : ",").append(e.getAsJsonObject().get("regno").getAsString());
                }
            }
        }
        boolean modify = "modify".equals(request.param("SaveMode"));
        JsonObject setting = modify ? store.find("alert_settings", "settingId", request.param("settingId")) : new JsonObject();
        if (setting == null || (modify && !session.user.get("clientid").getAsString().equals(setting.get("clientId").getAsString()))) {
            return Backend.status(400, "No such alert setting");
        }
        setting.addProperty("alertName", names.toString());
        setting.addProperty("alertType", types);
        setting.addProperty("alertFromTime", from);
        setting.addProperty("alertToTime", to);
        setting.addProperty("emailIds", joined(request.body, "assignedEmailIDs", "EmailID"));
        setting.addProperty("mobileNos", joined(request.body, "assignedMobileNumbers", "MobileNO"));
        setting.addProperty("alertActiveStatus", request.param("alertActiveStatus"));
        setting.addProperty("isNotifyEnabled", request.param("isNotifyEnabled"));
        setting.addProperty("isEmailEnabled", request.param("isEmailEnabled"));
        setting.addProperty("issmsEnabled", request.param("issmsEnabled"));
        setting.addProperty("clientId", session.user.get("clientid").getAsString());
        setting.addProperty("loginID", session.user.get("userid").getAsString());
        if (!modify) {
            store.add("alert_settings", "settingId", setting);
        }
        setting.addProperty("alertId", setting.get("settingId").getAsString());
        setting.remove("vehicles");
        if (vehicles.length() > 0) {
            JsonObject assets = new JsonObject();
            assets.addProperty("AssetNames", vehicles.toString());
            assets.addProperty("IMEIs", imeis);
            assets.addProperty("Settingid", setting.get("settingId").getAsString());
            setting.add("vehicles", assets);
        }
        JsonObject answer = Backend.status(200, "Alert setting saved");
        answer.addProperty("settingId", setting.get("settingId").getAsString());
        return answer;
    }

    /** The client's alert settings, one page at a time, those whose alert names hold the search text. */
    private Object alertSettings(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        String client = session.user.get("clientid").getAsString(), search = request.param("searchtext");
        String settingId = request.param("settingid");
        JsonArray found = new JsonArray();
        for (JsonElement e : store.list("alert_settings")) {
            JsonObject setting = e.getAsJsonObject();
            if (client.equals(setting.get("clientId").getAsString()) && matches(setting.get("alertName").getAsString(), search)
                    && (settingId == null || settingId.isEmpty() || settingId.equals(setting.get("settingId").getAsString()))) {
                found.add(setting);
            }
        }
        int index = number(request, "pageindex", 1), size = number(request, "pagesize", 0);
        JsonObject answer = Backend.status(200, "Success");
        answer.add("alertData", page(found, index, size));
        answer.add("pagination", pagination(found.size(), index, size));
        return answer;
    }

    /** The vehicle of a seeded or stored alert. */
    private JsonObject vehicleOf(JsonObject alert) {
        return alert.has("vehicleid") ? store.find("vehicles", "vehicleid", alert.get("vehicleid").getAsString())
                : store.find("vehicles", "regno", LoginArea.text(alert, "regno"));
    }

    private static java.util.Set<String> texts(JsonObject body, String list) {
        java.util.Set<String> out = new java.util.HashSet<>();
        if (body.has(list) && body.get(list).isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray(list)) {
                out.add(e.getAsString().toUpperCase(java.util.Locale.ROOT));
            }
        }
        return out;
    }

    /** The fleet's alerts of the asked types and vehicles between start and end (epoch seconds), each at its place. */
    private Object heatMap(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        java.util.Set<String> types = texts(request.body, "alerttype"), regnos = texts(request.body, "vehicleNumbers");
        long start = number(request, "start", 0) * 1000L, end = number(request, "end", 0) * 1000L;
        String adminid = session.user.get("adminid").getAsString();
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("alerts")) {
            JsonObject alert = e.getAsJsonObject();
            JsonObject vehicle = vehicleOf(alert);
            long at = alert.get("Timestamp").getAsLong();
            if (vehicle == null || !adminid.equals(vehicle.get("adminid").getAsString())
                    || !types.contains(alert.get("AlertType").getAsString().toUpperCase(java.util.Locale.ROOT))
                    || !regnos.contains(vehicle.get("regno").getAsString().toUpperCase(java.util.Locale.ROOT))
                    || at < start || at > end) {
                continue;
            }
            JsonObject loc = new JsonObject();
            loc.addProperty("lat", alert.get("latitude").getAsString());
            loc.addProperty("lng", alert.get("longitude").getAsString());
            JsonObject car = new JsonObject();
            car.addProperty("regno", vehicle.get("regno").getAsString());
            car.addProperty("tagname", vehicle.get("name").getAsString());
            JsonObject alerts = new JsonObject();
            alerts.add("loc", loc);
            alerts.add("vehicle", car);
            alerts.addProperty("msg", alert.get("Name").getAsString());
            JsonObject entry = new JsonObject();
            entry.addProperty("_id", alert.get("alertid").getAsString());
            entry.addProperty("alerttype", alert.get("AlertType").getAsString());
            entry.addProperty("adminid", session.user.get("admin_username").getAsString());
            entry.addProperty("sts", String.valueOf(at / 1000));
            entry.add("alerts", alerts);
            data.add(entry);
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", data);
        return answer;
    }

    /** Average speed the stand-in gives a trip's driving, km/h: its running time is its straight-line length at this speed. */
    private static final double TRIP_SPEED_KMH = 40;

    private JsonObject vehicleByPdid(Store.Session session, String pdid) {
        for (JsonElement e : fleet(session)) {
            if (pdid(e.getAsJsonObject()).equals(pdid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The vehicle's trips that had started by "to" and had not ended before "from", newest first (an upcoming trip has not run). */
    private java.util.List<JsonObject> tripsOf(JsonObject vehicle, long from, long to) {
        java.util.List<JsonObject> trips = new java.util.ArrayList<>();
        for (JsonElement e : store.list("trips")) {
            JsonObject trip = e.getAsJsonObject();
            boolean ended = trip.has("end_time") && !trip.get("end_time").isJsonNull();
            if (vehicle.get("vehicleid").getAsString().equals(LoginArea.text(trip, "vehicleid"))
                    && !"Cancelled".equalsIgnoreCase(LoginArea.text(trip, "status"))
                    && !"Upcoming".equalsIgnoreCase(LoginArea.text(trip, "status"))
                    && trip.get("start_time").getAsLong() <= Math.min(to, System.currentTimeMillis())
                    && (!ended || trip.get("end_time").getAsLong() >= from)) {
                trips.add(trip);
            }
        }
        trips.sort((a, b) -> Long.compare(b.get("start_time").getAsLong(), a.get("start_time").getAsLong()));
        return trips;
    }

    private static JsonObject location(JsonObject place) {
        JsonObject location = new JsonObject();
        location.addProperty("latitude", place.get("latitude").getAsDouble());
        location.addProperty("longitude", place.get("longitude").getAsDouble());
        return location;
    }

    /**
     * One trip as the telematics server analyses it: its straight route from origin to destination
     * in ten legs (timed from start to end, or to now while it runs), its length and driving time,
     * and its driver's behaviour counted from the vehicle's alerts in it.
     */
    private JsonObject analysis(JsonObject trip, JsonObject vehicle) {
        JsonObject origin = trip.getAsJsonObject("origin"), destination = trip.getAsJsonObject("destination");
        long start = trip.get("start_time").getAsLong();
        boolean ended = trip.has("end_time") && !trip.get("end_time").isJsonNull();
        long end = ended ? trip.get("end_time").getAsLong() : System.currentTimeMillis();
        double[] from = {origin.get("latitude").getAsDouble(), origin.get("longitude").getAsDouble()};
        double[] to = {destination.get("latitude").getAsDouble(), destination.get("longitude").getAsDouble()};
        double metres = MapsArea.metres(from, to);
        JsonArray points = new JsonArray();
        for (int i = 0; i <= 10; i++) {
            JsonObject point = new JsonObject();
            point.addProperty("latitude", from[0] + (to[0] - from[0]) * i / 10);
            point.addProperty("longitude", from[1] + (to[1] - from[1]) * i / 10);
            point.addProperty("ts", start + (end - start) * i / 10);
            points.add(point);
        }
        int overspeed = 0, harshBrake = 0, acceleration = 0, sharpTurn = 0;
        for (JsonElement e : store.list("alerts")) {
            JsonObject alert = e.getAsJsonObject();
            long at = alert.get("Timestamp").getAsLong();
            if (pdid(vehicle).equals(LoginArea.text(alert, "pdid")) && at >= start && at <= end) {
                String type = alert.get("AlertType").getAsString();
                overspeed += "OVERSPEEDING".equals(type) ? 1 : 0;
                harshBrake += "HARSH_BRAKING".equals(type) ? 1 : 0;
                acceleration += "RAPID_ACCELERATION".equals(type) ? 1 : 0;
                sharpTurn += "SHARP_TURN".equals(type) ? 1 : 0;
            }
        }
        JsonObject behaviour = new JsonObject();
        behaviour.addProperty("noOfRapidAcceleration", acceleration);
        behaviour.addProperty("noOfRapidDeceleration", 0);
        behaviour.addProperty("noOfOverSpeed", overspeed);
        behaviour.addProperty("noOfHarshBreak", harshBrake);
        behaviour.addProperty("noOfSharpTurn", sharpTurn);
        behaviour.addProperty("noOfLaneChange", 0);
        behaviour.addProperty("rating", Math.max(1, 5 - overspeed - harshBrake - acceleration - sharpTurn));
        JsonArray behaviours = new JsonArray();
        behaviours.add(behaviour);
        double runningMins = metres / 1000 / TRIP_SPEED_KMH * 60;
        JsonObject summary = new JsonObject();
        summary.addProperty("tripStartTimestamp", start);
        summary.addProperty("tripEndTimestamp", ended ? end : 0);
        summary.addProperty("totalGPSDistanceMetres", Math.round(metres));
        summary.addProperty("avgGPSSpeed", TRIP_SPEED_KMH);
        summary.addProperty("maxGPSSpeed", Math.max(TRIP_SPEED_KMH, vehicle.get("speed").getAsDouble()));
        summary.addProperty("avgInstMileage", 0);
        summary.addProperty("totalHaltTimeSeconds", 0);
        summary.addProperty("totalIdlingTimeSeconds", 0);
        summary.addProperty("totalRunningTimeMins", Math.round(runningMins));
        summary.addProperty("status", ended ? 1 : 0);
        JsonObject deviation = new JsonObject();
        deviation.addProperty("deviated", false);
        deviation.addProperty("deltaDistanceMetres", 0);
        summary.add("routeDeviation", deviation);
        summary.add("driverBehaviorSummary", behaviours);
        summary.add("startLocation", location(origin));
        summary.add("endLocation", location(destination));
        summary.addProperty("startAddress", origin.get("name").getAsString());
        summary.addProperty("endAddress", destination.get("name").getAsString());
        summary.addProperty("shortStartAddress", origin.get("name").getAsString());
        summary.addProperty("shortEndAddress", destination.get("name").getAsString());
        JsonObject analysis = new JsonObject();
        analysis.addProperty("id", trip.get("tripid").getAsString());
        analysis.addProperty("pdId", pdid(vehicle));
        analysis.addProperty("tripType", "IGNITION");
        analysis.add("summary", summary);
        analysis.add("latLongs", points);
        return analysis;
    }

    private static long longParam(Backend.Request request, String name, long otherwise) {
        JsonElement value = request.body.get(name);
        return value == null || value.isJsonNull() ? otherwise : value.getAsLong();
    }

    /** The asked devices' trips between starttime and endtime (epoch ms), page by page, analysed. */
    private Object tripAnalysis(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", analyses(request, session.user.get("adminid").getAsString()));
        return answer;
    }

    /** The telematics server's form of the same: the trips of the devices of the fleet of the admin user name in the path. */
    private Object b2bTrips(Backend.Request request) {
        JsonObject admin = store.find("users", "admin_username", request.pathParams.get("username"));
        if (admin == null) {
            return new Backend.Answer(404, Backend.status(404, "No such fleet"));
        }
        return analyses(request, admin.get("adminid").getAsString());
    }

    private JsonObject analyses(Backend.Request request, String adminid) {
        long from = longParam(request, "starttime", 0), to = longParam(request, "endtime", Long.MAX_VALUE);
        int page = (int) longParam(request, "page", 0), size = (int) longParam(request, "size", 50);
        String status = request.param("tripStatus");
        JsonArray details = new JsonArray();
        int total = 0;
        for (JsonElement e : request.body.has("pdids") ? request.body.getAsJsonArray("pdids") : new JsonArray()) {
            JsonObject vehicle = null;
            for (JsonElement v : store.list("vehicles")) {
                if (pdid(v.getAsJsonObject()).equals(e.getAsString()) && adminid.equals(v.getAsJsonObject().get("adminid").getAsString())) {
                    vehicle = v.getAsJsonObject();
                }
            }
            if (vehicle == null) {
                continue;
            }
            JsonArray analyses = new JsonArray();
            java.util.List<JsonObject> trips = tripsOf(vehicle, from, to);
            java.util.List<JsonObject> asked = new java.util.ArrayList<>();
            for (JsonObject trip : trips) {
                boolean ended = trip.has("end_time") && !trip.get("end_time").isJsonNull();
                if (status == null || "All".equalsIgnoreCase(status) || ("Completed".equalsIgnoreCase(status) == ended)) {
                    asked.add(trip);
                }
            }
            total += asked.size();
            for (int i = page * size; i < asked.size() && i < (page + 1) * size; i++) {
                analyses.add(analysis(asked.get(i), vehicle));
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("pdId", e.getAsString());
            detail.add("tripAnalysis", analyses);
            details.add(detail);
        }
        JsonObject count = new JsonObject();
        count.addProperty("totalTrips", total);
        JsonObject element = new JsonObject();
        element.add("tripAnalysisSummary", count);
        element.add("tripAnalysisDetails", details);
        JsonArray elements = new JsonArray();
        elements.add(element);
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("total", total);
        pageInfo.addProperty("size", size);
        pageInfo.addProperty("number", page);
        JsonObject data = new JsonObject();
        data.add("elements", elements);
        data.add("page", pageInfo);
        return data;
    }

    /** The form the day log sends its range in. */
    private static long logTime(String text, long otherwise) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS aa").parse(text).getTime();
        } catch (java.text.ParseException | NullPointerException e) {
            return otherwise;
        }
    }

    /** A device's alerts between fromDate and toDate, each with its place, for the day log. */
    private Object ignitionLogs(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        JsonObject vehicle = vehicleByPdid(session, request.param("pdid"));
        if (vehicle == null) {
            return Backend.status(404, "No vehicle with this device");
        }
        long from = logTime(request.param("fromDate"), 0), to = logTime(request.param("toDate"), Long.MAX_VALUE);
        JsonArray alerts = new JsonArray();
        for (JsonElement e : store.list("alerts")) {
            JsonObject alert = e.getAsJsonObject();
            long at = alert.get("Timestamp").getAsLong();
            if (pdid(vehicle).equals(LoginArea.text(alert, "pdid")) && at >= from && at <= to) {
                JsonObject entry = new JsonObject();
                entry.addProperty("status", alert.get("AlertType").getAsString());
                entry.addProperty("alert", alert.get("Name").getAsString());
                entry.addProperty("ts", at);
                entry.addProperty("lat", alert.get("latitude").getAsString());
                entry.addProperty("lng", alert.get("longitude").getAsString());
                entry.addProperty("speed", String.valueOf(vehicle.get("speed").getAsInt()));
                alerts.add(entry);
            }
        }
        JsonObject day = new JsonObject();
        day.add("Data", alerts);
        JsonArray data = new JsonArray();
        data.add(day);
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", data);
        return answer;
    }

    /** The geofences the device's vehicle is assigned to. */
    private Object vehicleGeofences(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        JsonObject vehicle = vehicleByPdid(session, request.param("pdid"));
        JsonArray geofences = new JsonArray();
        for (JsonElement e : store.list("geofences")) {
            JsonObject geofence = e.getAsJsonObject();
            boolean assigned = false;
            if (vehicle != null && geofence.has("vehicleids")) {
                for (JsonElement id : geofence.getAsJsonArray("vehicleids")) {
                    assigned |= id.getAsString().equals(vehicle.get("vehicleid").getAsString());
                }
            }
            if (assigned) {
                JsonObject entry = new JsonObject();
                entry.addProperty("geofenceID", geofence.get("geofenceid").getAsString());
                entry.addProperty("geofenceName", geofence.get("name").getAsString());
                entry.addProperty("location", geofence.get("latitude").getAsString() + "," + geofence.get("longitude").getAsString());
                entry.addProperty("radius", LoginArea.text(geofence, "radius"));
                entry.addProperty("shapeType", LoginArea.text(geofence, "type"));
                entry.add("latLongs", new JsonArray());
                geofences.add(entry);
            }
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.add("geofence", geofences);
        return answer;
    }

    /** The fleet's vehicles whose device records video (device type "Dashcam"): the seed has none. */
    private Object videoDevices(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : fleet(session)) {
            JsonObject vehicle = e.getAsJsonObject();
            if ("Dashcam".equalsIgnoreCase(vehicle.getAsJsonObject("device").get("type").getAsString())) {
                JsonObject entry = new JsonObject();
                entry.addProperty("imei", vehicle.getAsJsonObject("device").get("imei").getAsString());
                entry.addProperty("pdid", pdid(vehicle));
                entry.addProperty("rto_number", vehicle.get("regno").getAsString());
                data.add(entry);
            }
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", data);
        return answer;
    }

    /** Videos an enterprise may request in all. */
    static final int VIDEO_QUOTA = 20;
    /** The cameras of a video device, by position: 1 faces the road, 2 the driver. */
    private static final String[] CAMERAS = {"Road facing", "Driver facing"};
    /** Video status the app counts as ready to play. */
    private static final int VIDEO_READY = 2;

    /** Alert types that record a clip: the driving-behaviour ones (category 1). */
    private static boolean recordsVideo(JsonObject type) {
        return type.get("Category").getAsInt() == 1;
    }

    /** The seeded alert types as one lookup, each marked whether it records a clip. */
    private Object videoAlertTypes(Backend.Request request) {
        if (request.session() == null) {
            return Backend.unauthorized();
        }
        JsonArray values = new JsonArray();
        for (JsonElement e : store.list("alert_types")) {
            JsonObject type = e.getAsJsonObject();
            JsonObject value = new JsonObject();
            value.addProperty("_id", type.get("GSP_ID").getAsString());
            value.addProperty("lkpseqno", type.get("AlertTypeID").getAsInt());
            value.addProperty("enable_video_alert", recordsVideo(type) ? 1 : 0);
            value.addProperty("display_text1", type.get("GSP_Name").getAsString());
            value.addProperty("lkpval", type.get("GSP_IOTName").getAsString());
            value.addProperty("lkpdesc", type.get("GSP_Name").getAsString());
            values.add(value);
        }
        JsonObject lookup = new JsonObject();
        lookup.addProperty("_id", "lkp-alerts");
        lookup.addProperty("lkpid", "ALERTS");
        lookup.addProperty("lkpname", request.param("type"));
        lookup.add("lvdata", values);
        JsonArray data = new JsonArray();
        data.add(lookup);
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", data);
        return answer;
    }

    private Object cameras(Backend.Request request) {
        if (request.session() == null) {
            return Backend.unauthorized();
        }
        JsonArray details = new JsonArray();
        for (int i = 0; i < CAMERAS.length; i++) {
            JsonObject camera = new JsonObject();
            camera.addProperty("_id", "cam-" + (i + 1));
            camera.addProperty("lkpseqno", i + 1);
            camera.addProperty("lkpval", CAMERAS[i]);
            camera.addProperty("lkpdesc", CAMERAS[i]);
            details.add(camera);
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.add("details", details);
        return answer;
    }

    /** An alert's number in the video service: its place in the store's alert list, from 1. */
    private long alertNumber(JsonObject alert) {
        JsonArray alerts = store.list("alerts");
        for (int i = 0; i < alerts.size(); i++) {
            if (alerts.get(i).getAsJsonObject() == alert) {
                return i + 1;
            }
        }
        return 0;
    }

    private static JsonArray clip(long videoId) {
        JsonObject video = new JsonObject();
        video.addProperty("status", VIDEO_READY);
        video.addProperty("position", 1);
        video.addProperty("id", videoId);
        JsonArray videos = new JsonArray();
        videos.add(video);
        return videos;
    }

    /** The fleet's alerts of the asked types and vehicles between start and end (ms), each with the clip its road camera recorded. */
    private Object videoAlerts(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        java.util.Set<String> types = texts(request.body, "types"), regnos = texts(request.body, "regNos");
        long start = longParam(request, "start", 0), end = longParam(request, "end", Long.MAX_VALUE);
        String adminid = session.user.get("adminid").getAsString();
        JsonArray all = new JsonArray();
        for (JsonElement e : store.list("alerts")) {
            JsonObject alert = e.getAsJsonObject();
            JsonObject vehicle = vehicleOf(alert);
            long at = alert.get("Timestamp").getAsLong();
            if (vehicle == null || !adminid.equals(vehicle.get("adminid").getAsString()) || at < start || at > end
                    || !types.contains(alert.get("AlertType").getAsString().toUpperCase(java.util.Locale.ROOT))
                    || !regnos.contains(vehicle.get("regno").getAsString().toUpperCase(java.util.Locale.ROOT))) {
                continue;
            }
            long number = alertNumber(alert);
            JsonObject place = new JsonObject();
            place.addProperty("latitude", alert.get("latitude").getAsString());
            place.addProperty("longitude", alert.get("longitude").getAsString());
            JsonObject element = new JsonObject();
            element.addProperty("pdId", pdid(vehicle));
            element.addProperty("alertId", number);
            element.addProperty("type", alert.get("AlertType").getAsString());
            element.addProperty("eventTimestamp", at);
            element.addProperty("created", String.valueOf(at));
            element.addProperty("uploaded", String.valueOf(at));
            element.addProperty("read", false);
            element.add("video", clip(number * 10 + 1));
            element.addProperty("name", vehicle.get("regno").getAsString() + "-" + alert.get("Name").getAsString());
            element.add("data", place);
            element.addProperty("isPendingVideo", false);
            all.add(element);
        }
        int page = (int) longParam(request, "page", 1), size = (int) longParam(request, "size", 50);
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("number", page);
        pageInfo.addProperty("size", size);
        pageInfo.addProperty("total", all.size());
        JsonObject data = new JsonObject();
        data.add("elements", page(all, page, size));
        data.add("page", pageInfo);
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", data);
        return answer;
    }

    /** A request for an alert's clip: every clip here is recorded already, so the request is answered at once. */
    private Object alertVideoRequest(Backend.Request request) {
        if (request.session() == null) {
            return Backend.unauthorized();
        }
        long number = longParam(request, "alertId", 0);
        if (number < 1 || number > store.list("alerts").size()) {
            return Backend.status(404, "No such alert");
        }
        JsonObject alert = new JsonObject();
        alert.addProperty("id", number);
        alert.addProperty("alertType", request.param("alertType"));
        alert.addProperty("alerttimestamp", longParam(request, "eventTimestamp", 0));
        JsonObject data = new JsonObject();
        data.addProperty("pdId", request.param("pdId"));
        data.add("alert", alert);
        data.addProperty("_id", "vr-alert-" + number);
        data.addProperty("requestTimeStamp", System.currentTimeMillis());
        JsonObject answer = Backend.status(200, "Video requested");
        answer.add("data", data);
        return answer;
    }

    /** A playable address for each asked clip, in the order asked, valid for the asked seconds. */
    private Object videoUrls(Backend.Request request) {
        if (request.session() == null) {
            return Backend.unauthorized();
        }
        JsonArray urls = new JsonArray();
        for (JsonElement e : request.body.has("videoIds") ? request.body.getAsJsonArray("videoIds") : new JsonArray()) {
            JsonObject url = new JsonObject();
            url.addProperty("videoId", e.getAsLong());
            url.addProperty("postion", 1);
            url.addProperty("title", CAMERAS[0]);
            url.addProperty("url", "http://" + Backend.HOST + ":" + Backend.PORT + Backend.API + "videos/" + e.getAsLong() + ".mp4");
            url.addProperty("validity", request.param("validity"));
            urls.add(url);
        }
        if (urls.size() == 0) {
            return Backend.status(400, "No video asked");
        }
        JsonObject data = new JsonObject();
        data.add("urls", urls);
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", data);
        return answer;
    }

    /** The clip itself: every clip plays the app's own short placeholder film. */
    private Object videoFile(Backend.Request request) throws java.io.IOException {
        return java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/res/raw/jhs_driver_help.mp4"));
    }

    private JsonArray requestsOf(Store.Session session) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : store.list("video_requests")) {
            if (LoginArea.text(e.getAsJsonObject(), "clientid").equals(session.user.get("clientid").getAsString())) {
                mine.add(e);
            }
        }
        return mine;
    }

    /** The enterprise's quota: what its requests used and what is left, in all and per vehicle. */
    private Object videoQuota(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        int used = requestsOf(session).size(), available = Math.max(0, VIDEO_QUOTA - used);
        JsonObject count = new JsonObject();
        count.addProperty("available", available);
        count.addProperty("consumed", used);
        count.addProperty("availablePerDevice", available / Math.max(1, fleet(session).size()));
        JsonObject data = new JsonObject();
        data.add("count", count);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.add("data", data);
        return answer;
    }

    /** A clip of a fleet vehicle from startTime for duration (ms), while the quota lasts (kept in "video_requests"). */
    private Object videoRequest(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        JsonObject vehicle = store.find("vehicles", "regno", request.param("vehicleNum"));
        long start = longParam(request, "startTime", 0), duration = longParam(request, "duration", 0);
        JsonObject answer = new JsonObject();
        if (vehicle == null || !vehicle.get("adminid").getAsString().equals(session.user.get("adminid").getAsString())) {
            answer.addProperty("code", 404);
            answer.addProperty("message", "No such vehicle");
        } else if (duration <= 0 || start <= 0 || start > System.currentTimeMillis()) {
            answer.addProperty("code", 400);
            answer.addProperty("message", "Invalid start time or duration");
        } else if (requestsOf(session).size() >= VIDEO_QUOTA) {
            answer.addProperty("code", 400);
            answer.addProperty("message", "Video quota exhausted");
        } else {
            int id = store.list("video_requests").size() + 1;
            JsonObject clip = new JsonObject();
            clip.addProperty("id", id);
            clip.add("videos", clip(100000L + id * 10 + 1));
            clip.addProperty("requestStatus", "Completed");
            clip.addProperty("tenantName", session.user.get("enterprisename").getAsString());
            clip.addProperty("enterpriseId", request.param("enterpriseId"));
            clip.addProperty("regNo", vehicle.get("regno").getAsString());
            clip.addProperty("videoStartTime", start);
            clip.addProperty("videoDuration", duration);
            clip.addProperty("closureReason", "");
            clip.addProperty("status", VIDEO_READY);
            clip.addProperty("videoFileName", request.param("videoFileName"));
            clip.addProperty("requestedAt", new java.text.SimpleDateFormat("dd-MM-yyyy hh:mm a").format(new java.util.Date()));
            clip.addProperty("requestedAtMillis", System.currentTimeMillis());
            clip.addProperty("responseReceived", clip.get("requestedAt").getAsString());
            clip.addProperty("tripId", request.param("tripId"));
            clip.addProperty("clientid", session.user.get("clientid").getAsString());
            store.list("video_requests").add(clip);
            answer.addProperty("code", 200);
            answer.addProperty("message", "Video requested");
        }
        return answer;
    }

    /** The enterprise's requests for clips starting between fromDate and toDate (ms), newest first, page by page from 1. */
    private Object videoRequests(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        long from = longParam(request, "fromDate", 0), to = longParam(request, "toDate", Long.MAX_VALUE);
        JsonArray found = new JsonArray();
        JsonArray mine = requestsOf(session);
        for (int i = mine.size() - 1; i >= 0; i--) {
            long at = mine.get(i).getAsJsonObject().get("videoStartTime").getAsLong();
            if (at >= from && at <= to) {
                found.add(mine.get(i));
            }
        }
        int page = (int) longParam(request, "page", 1), size = (int) longParam(request, "size", 10);
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("totalCount", found.size());
        JsonObject data = new JsonObject();
        data.add("elements", page(found, page, size));
        data.add("page", pageInfo);
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", data);
        return answer;
    }

    private Object videoRequestStatus(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        JsonObject clip = null;
        for (JsonElement e : requestsOf(session)) {
            if (String.valueOf(longParam(request, "requestId", -1)).equals(e.getAsJsonObject().get("id").getAsString())) {
                clip = e.getAsJsonObject();
            }
        }
        JsonObject answer = new JsonObject();
        if (clip == null) {
            answer.addProperty("code", 404);
            answer.addProperty("message", "No such request");
            return answer;
        }
        JsonObject videoData = new JsonObject();
        videoData.addProperty("status", clip.get("status").getAsInt());
        videoData.add("videos", clip.get("videos"));
        JsonObject data = new JsonObject();
        data.addProperty("requestId", clip.get("id").getAsInt());
        data.add("videoData", videoData);
        data.add("requestedAt", clip.get("requestedAt"));
        data.add("responseReceivedAt", clip.get("responseReceived"));
        data.add("requestStatus", clip.get("requestStatus"));
        data.add("tenantUniqueName", clip.get("tenantName"));
        data.add("enterpriseId", clip.get("enterpriseId"));
        data.add("vehicleNum", clip.get("regNo"));
        data.add("videoStartTime", clip.get("videoStartTime"));
        data.add("videoDuration", clip.get("videoDuration"));
        data.add("closureReason", clip.get("closureReason"));
        data.addProperty("pollReached", 0);
        answer.addProperty("code", 200);
        answer.addProperty("message", "Success");
        answer.add("data", data);
        return answer;
    }
}
