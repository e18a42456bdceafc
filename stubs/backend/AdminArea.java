// Stand-in for the main API's administration paths: onboarded devices and their lookups, roles and their permissions, users, and the entities assigned to a user.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Devices are the store's "devices" of the signed-in user's admin (its admin_username), answered
 * in the shape of the app's AmazonDeviceListData; the vendor, type and model names come from
 * "device_lookups" (DVVDR vendors, DVTP types of a vendor, DVMDL models of a type and vendor).
 */
class AdminArea {
    private static final String USER = Backend.API + "mobile/user/v1/";

    private final Store store;

    AdminArea(Backend backend) {
        store = backend.store;
        backend.post(USER + "DeviceList", this::deviceList);
        backend.post(USER + "get-lookup-device", this::deviceLookup);
        backend.post(USER + "saveAssetOnboardDevice", this::saveDevice);
        backend.post(USER + "deleteAssetOnboardDevice", this::deleteDevice);
    }

    static String text(JsonObject o, String field) {
        return LoginArea.text(o, field);
    }

    static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** The items of the list whose field equals the admin user name of the session. */
    private JsonArray mine(String list, String field, Store.Session session) {
        JsonArray mine = new JsonArray();
        synchronized (store) {
            for (JsonElement e : store.list(list)) {
                if (text(e.getAsJsonObject(), field).equals(text(session.user, "admin_username"))) {
                    mine.add(e);
                }
            }
        }
        return mine;
    }

    /** The page (1-based) of the items, with the pagination object the app reads. */
    static JsonObject page(JsonArray items, String pageIndex, String pageSize, JsonObject answer, String listField) {
        int size = Math.max(1, number(pageSize == null ? "" : pageSize, 50));
        int index = Math.max(1, number(pageIndex == null ? "" : pageIndex, 1));
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(items.size(), index * size); i++) {
            page.add(items.get(i));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("pageNo", index);
        pagination.addProperty("pageSize", size);
        pagination.addProperty("totalPages", (items.size() + size - 1) / size);
        pagination.addProperty("totalCount", items.size());
        answer.add(listField, page);
        answer.add("pagination", pagination);
        return answer;
    }

    private JsonObject lookup(String type, int value) {
        synchronized (store) {
            for (JsonElement e : store.list("device_lookups")) {
                JsonObject o = e.getAsJsonObject();
                if (text(o, "LookupType").equals(type) && o.get("TypeValue").getAsInt() == value) {
                    return o;
                }
            }
        }
        return null;
    }

    private String lookupName(String type, JsonElement value) {
        JsonObject o = value == null || value.isJsonNull() ? null : lookup(type, value.getAsInt());
        return o == null ? "" : text(o, "Descr");
    }

    private JsonObject deviceRow(JsonObject device) {
        JsonObject row = new JsonObject();
        JsonObject vehicle = store.find("vehicles", "vehicleid", text(device, "vehicleid"));
        row.addProperty("IMEINo", text(device, "imei"));
        row.addProperty("PD_ID", text(device, "pdid"));
        row.addProperty("Device_ID", text(device, "pdid"));
        row.addProperty("Device", 1);
        row.addProperty("DeviceVendor", device.get("vendor").getAsInt());
        row.addProperty("DeviceVendorName", lookupName("DVVDR", device.get("vendor")));
        row.addProperty("DeviceType", text(device, "type"));
        row.addProperty("DeviceTypeName", lookupName("DVTP", device.get("type")));
        row.addProperty("DeviceModel", text(device, "model"));
        row.addProperty("DeviceModelName", lookupName("DVMDL", device.get("model")));
        row.addProperty("DeviceName", lookupName("DVMDL", device.get("model")));
        row.addProperty("DeviceSimNo", text(device, "msisdn").isEmpty() ? 0 : Long.parseLong(text(device, "msisdn")));
        row.addProperty("AssignedVehicle", vehicle == null ? "" : text(vehicle, "regno"));
        row.addProperty("AssetName", vehicle == null ? "" : text(vehicle, "name"));
        row.addProperty("CreatedBy", text(device, "createdby"));
        row.addProperty("UserName", text(device, "adminid"));
        row.addProperty("IsAdded", 1);
        row.addProperty("IsWhitList", 1);
        return row;
    }

    /** Body {adminId, clientId, searchkey, pageSize, pageIndex}; the search matches IMEI, vehicle or model. */
    private Object deviceList(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        String search = request.param("searchkey") == null ? "" : request.param("searchkey").toLowerCase(Locale.ROOT);
        JsonArray rows = new JsonArray();
        for (JsonElement e : mine("devices", "adminid", session)) {
            JsonObject row = deviceRow(e.getAsJsonObject());
            String seen = (text(row, "IMEINo") + " " + text(row, "AssignedVehicle") + " " + text(row, "DeviceModelName")).toLowerCase(Locale.ROOT);
            if (seen.contains(search)) {
                rows.add(row);
            }
        }
        if (rows.size() == 0) {
            return Backend.status(400, "No devices found");
        }
        return page(rows, request.param("pageIndex"), request.param("pageSize"), Backend.status(200, "Success"), "data");
    }

    /** Body {lookUpType, typeValue (the parent), vendorTypeVaue}; rows {TypeValue, Descr, LookupType}. */
    private Object deviceLookup(Backend.Request request) {
        if (request.session() == null) {
            return Backend.unauthorized();
        }
        String type = request.param("lookUpType");
        int parent = number(String.valueOf(request.param("typeValue")), 0);
        int vendor = number(String.valueOf(request.param("vendorTypeVaue")), 0);
        JsonArray rows = new JsonArray();
        synchronized (store) {
            for (JsonElement e : store.list("device_lookups")) {
                JsonObject o = e.getAsJsonObject();
                if (text(o, "LookupType").equals(type) && o.get("parent").getAsInt() == parent && o.get("vendor").getAsInt() == vendor) {
                    JsonObject row = new JsonObject();
                    row.addProperty("TypeValue", o.get("TypeValue").getAsInt());
                    row.addProperty("Descr", text(o, "Descr"));
                    row.addProperty("LookupType", type);
                    rows.add(row);
                }
            }
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.add("amazonLoopUpDeviceData", rows);
        return answer;
    }

    /** Body {saveMode create|modify, imei, deviceVendor, deviceType, deviceModel, msisdn, adminid, loginId, clientId}. */
    private Object saveDevice(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        String imei = request.param("imei") == null ? "" : request.param("imei").trim();
        if (!imei.matches("\\d{15,16}")) {
            return Backend.status(400, "Invalid IMEI");
        }
        if (lookup("DVVDR", number(String.valueOf(request.param("deviceVendor")), 0)) == null) {
            return Backend.status(400, "Invalid device vendor");
        }
        synchronized (store) {
            JsonObject device = store.find("devices", "imei", imei);
            boolean create = "create".equalsIgnoreCase(request.param("saveMode"));
            if (create && device != null) {
                return Backend.status(400, "Device already exists");
            }
            if (!create && (device == null || !text(device, "adminid").equals(text(session.user, "admin_username")))) {
                return Backend.status(400, "Device not found");
            }
            if (create) {
                device = new JsonObject();
                device.addProperty("imei", imei);
                device.addProperty("adminid", text(session.user, "admin_username"));
                device.addProperty("pdid", "");
                device.addProperty("vehicleid", "");
                device.addProperty("createdby", text(session.user, "userid"));
                store.list("devices").add(device);
            }
            device.addProperty("vendor", number(String.valueOf(request.param("deviceVendor")), 0));
            device.addProperty("type", number(String.valueOf(request.param("deviceType")), 0));
            device.addProperty("model", number(String.valueOf(request.param("deviceModel")), 0));
            device.addProperty("msisdn", request.param("msisdn") == null ? "" : request.param("msisdn"));
            return Backend.status(200, create ? "Device added successfully" : "Device updated successfully");
        }
    }

    /** Body {imei, adminId, clientId, loginUserId}. */
    private Object deleteDevice(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        synchronized (store) {
            JsonObject device = store.find("devices", "imei", request.param("imei"));
            if (device == null || !text(device, "adminid").equals(text(session.user, "admin_username"))) {
                return Backend.status(400, "Device not found");
            }
            store.list("devices").remove(device);
        }
        return Backend.status(200, "Device deleted successfully");
    }
}
