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
 * Roles are the store's "roles": the seeded ones, shared by every client, and those an admin
 * created (with its "adminid"); a role's permissions are its "accessrights" and "menus", chosen
 * from the modules and features that the seeded roles' menus name. Users are the store's "users"
 * of the admin (drivers left out); a user added here signs in like the seeded ones. The entities
 * assigned to a user are the store's "assigned_entities" {userid, tab, id, and for tabs other than
 * VEHICLE the name, code and mno the app sent}; a vehicle's id is its vehicleid.
 */
class AdminArea {
    private static final String USER = Backend.API + "mobile/user/v1/";
    private static final String CONFIGURE = Backend.API + "mobile/configure/";

    private final Store store;

    AdminArea(Backend backend) {
        store = backend.store;
        backend.post(USER + "DeviceList", this::deviceList);
        backend.post(USER + "get-lookup-device", this::deviceLookup);
        backend.post(USER + "saveAssetOnboardDevice", this::saveDevice);
        backend.post(USER + "deleteAssetOnboardDevice", this::deleteDevice);
        backend.post(CONFIGURE + "v2/getrole", this::roles);
        backend.post(CONFIGURE + "v2/rolecreate", this::saveRole);
        backend.post(CONFIGURE + "remove", this::deleteRole);
        backend.post(CONFIGURE + "v2/getRolePermissions", this::rolePermissions);
        backend.post(CONFIGURE + "v2/createRolePermissions", this::saveRolePermissions);
        backend.post(CONFIGURE + "v2/details", this::users);
        backend.post(CONFIGURE + "v2/create", this::saveUser);
        backend.post(CONFIGURE + "v2/remove", this::deleteUser);
        backend.post(CONFIGURE + "v1/GetUserDetails", this::assignableUsers);
        backend.post(CONFIGURE + "v2/getAssignedEntityList", this::assignedEntities);
        backend.post(CONFIGURE + "v2/insertAssignEntities", this::saveAssignedEntities);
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

    /** A success answer with the page (from 1; 50 items unless asked) of the items under listField and the pagination object the app reads. */
    static JsonObject page(JsonArray items, String pageIndex, String pageSize, String listField) {
        JsonObject answer = Backend.status(200, "Success");
        int size = Math.max(1, number(pageSize == null ? "" : pageSize, 50));
        int index = Math.max(1, number(pageIndex == null ? "" : pageIndex, 1));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("pageNo", index);
        pagination.addProperty("pageSize", size);
        pagination.addProperty("totalPages", (items.size() + size - 1) / size);
        pagination.addProperty("totalCount", items.size());
        answer.add(listField, Backend.page(items, index, size));
        answer.add("pagination", pagination);
        return answer;
    }

    /** {@link #page}, its pagination as the one-item list [{TotalPages, TotalRecords, PageIndex, PageSize}] under paginationField, as some screens read it. */
    static JsonObject pageWithPageList(JsonArray items, String pageIndex, String pageSize, String listField, String paginationField) {
        JsonObject answer = page(items, pageIndex, pageSize, listField);
        JsonObject pagination = answer.remove("pagination").getAsJsonObject();
        JsonObject page = new JsonObject();
        page.addProperty("TotalPages", pagination.get("totalPages").getAsInt());
        page.addProperty("TotalRecords", pagination.get("totalCount").getAsInt());
        page.addProperty("PageIndex", pagination.get("pageNo").getAsInt());
        page.addProperty("PageSize", pagination.get("pageSize").getAsInt());
        JsonArray pages = new JsonArray();
        pages.add(page);
        answer.add(paginationField, pages);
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
    private Object deviceList(Backend.Request request, Store.Session session) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : mine("devices", "adminid", session)) {
            JsonObject row = deviceRow(e.getAsJsonObject());
            if (Backend.matches(request.param("searchkey"), text(row, "IMEINo"), text(row, "AssignedVehicle"), text(row, "DeviceModelName"))) {
                rows.add(row);
            }
        }
        if (rows.size() == 0) {
            return Backend.status(400, "No devices found");
        }
        return page(rows, request.param("pageIndex"), request.param("pageSize"), "data");
    }

    /** Body {lookUpType, typeValue (the parent), vendorTypeVaue}; rows {TypeValue, Descr, LookupType}. */
    private Object deviceLookup(Backend.Request request, Store.Session session) {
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
        return Backend.success("amazonLoopUpDeviceData", rows);
    }

    /** Body {saveMode create|modify, imei, deviceVendor, deviceType, deviceModel, msisdn, adminid, loginId, clientId}. */
    private Object saveDevice(Backend.Request request, Store.Session session) {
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
    private Object deleteDevice(Backend.Request request, Store.Session session) {
        synchronized (store) {
            JsonObject device = store.find("devices", "imei", request.param("imei"));
            if (device == null || !text(device, "adminid").equals(text(session.user, "admin_username"))) {
                return Backend.status(400, "Device not found");
            }
            store.list("devices").remove(device);
        }
        return Backend.status(200, "Device deleted successfully");
    }

    /** The roles the session's client sees: the seeded ones and those its admin created. */
    private JsonArray clientRoles(Store.Session session) {
        JsonArray roles = new JsonArray();
        synchronized (store) {
            for (JsonElement e : store.list("roles")) {
                JsonObject role = e.getAsJsonObject();
                if (!role.has("adminid") || text(role, "adminid").equals(text(session.user, "adminid"))) {
                    roles.add(role);
                }
            }
        }
        return roles;
    }

    private JsonObject clientRole(Store.Session session, String roleid) {
        for (JsonElement e : clientRoles(session)) {
            if (text(e.getAsJsonObject(), "roleid").equals(roleid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Body {clientID, loginUserID}. Answers both shapes the app reads from this path: the role list
     * (data.RoleDetails, with ?isactionbuttons) and the role tree (data.roles).
     */
    private Object roles(Backend.Request request, Store.Session session) {
        JsonArray details = new JsonArray();
        JsonArray tree = new JsonArray();
        int index = 0;
        for (JsonElement e : clientRoles(session)) {
            JsonObject role = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("RoleID", text(role, "roleid"));
            row.addProperty("RoleName", text(role, "rolename"));
            row.addProperty("R_ID", ++index);
            row.addProperty("C_ID", session.user.get("clientid").getAsInt());
            row.addProperty("DefaultFeatureID", role.has("defaultPage") ? text(role.getAsJsonObject("defaultPage"), "featureid") : "");
            row.addProperty("isedit", false);
            row.addProperty("issave", false);
            row.addProperty("addclass", false);
            details.add(row);
            JsonObject node = new JsonObject();
            node.addProperty("id", text(role, "roleid"));
            node.addProperty("name", text(role, "rolename"));
            node.addProperty("roleTypeID", role.has("profile_id") ? role.get("profile_id").getAsInt() : 0);
            node.addProperty("roleType", text(role, "rolename"));
            node.addProperty("roleHierarchy", index);
            node.add("childrens", new JsonArray());
            tree.add(node);
        }
        JsonObject admin = new JsonObject();
        admin.addProperty("ActionButton", 1);
        admin.addProperty("RoleTypeID", store.roleOf(session.user).get("profile_id").getAsInt());
        admin.addProperty("RoleType", text(store.roleOf(session.user), "rolename"));
        admin.addProperty("RoleHierarchy", 0);
        JsonArray admins = new JsonArray();
        admins.add(admin);
        JsonObject data = new JsonObject();
        data.add("RoleDetails", details);
        data.add("RoleAdminDetails", admins);
        data.add("roles", tree);
        data.addProperty("roleTypeID", admin.get("RoleTypeID").getAsInt());
        data.addProperty("roleType", text(admin, "RoleType"));
        data.addProperty("roleHierarchy", 0);
        data.addProperty("actionbutton", true);
        return Backend.success("data", data);
    }

    /** Body {roleName, roleId}: an empty roleId creates the role, else renames it. */
    private Object saveRole(Backend.Request request, Store.Session session) {
        String name = request.param("roleName") == null ? "" : request.param("roleName").trim();
        String roleid = request.param("roleId") == null ? "" : request.param("roleId");
        if (name.isEmpty()) {
            return Backend.status(400, "Role name is required");
        }
        synchronized (store) {
            for (JsonElement e : clientRoles(session)) {
                JsonObject other = e.getAsJsonObject();
                if (text(other, "rolename").equalsIgnoreCase(name) && !text(other, "roleid").equals(roleid)) {
                    return Backend.status(400, "Role name already exists");
                }
            }
            JsonObject role;
            if (roleid.isEmpty()) {
                role = new JsonObject();
                role.addProperty("rolename", name);
                role.addProperty("profile_id", store.roleOf(session.user).get("profile_id").getAsInt());
                role.addProperty("adminid", text(session.user, "adminid"));
                role.add("accessrights", new JsonArray());
                role.add("menus", new JsonArray());
                store.add("roles", "roleid", role);
            } else {
                role = clientRole(session, roleid);
                if (role == null) {
                    return Backend.status(400, "Role not found");
                }
                role.addProperty("rolename", name);
            }
            JsonObject answer = Backend.status(200, roleid.isEmpty() ? "Role created successfully" : "Role updated successfully");
            answer.addProperty("roleId", text(role, "roleid"));
            return answer;
        }
    }

    /** Body {roleId, roleName}; a role that a user holds stays. */
    private Object deleteRole(Backend.Request request, Store.Session session) {
        synchronized (store) {
            JsonObject role = clientRole(session, request.param("roleId"));
            if (role == null) {
                return Backend.status(400, "Role not found");
            }
            if (store.find("users", "roleid", text(role, "roleid")) != null) {
                return Backend.status(400, "Role is assigned to users");
            }
            store.list("roles").remove(role);
        }
        return Backend.status(200, "Role deleted successfully");
    }

    /** Every module, with its features, that the seeded roles' menus name, in their order. */
    private JsonArray catalog() {
        JsonArray modules = new JsonArray();
        synchronized (store) {
            for (JsonElement r : store.list("roles")) {
                if (r.getAsJsonObject().has("adminid")) {
                    continue;
                }
                for (JsonElement m : r.getAsJsonObject().getAsJsonArray("menus")) {
                    JsonObject module = m.getAsJsonObject();
                    JsonObject known = null;
                    for (JsonElement k : modules) {
                        if (text(k.getAsJsonObject(), "moduleid").equals(text(module, "moduleid"))) {
                            known = k.getAsJsonObject();
                        }
                    }
                    if (known == null) {
                        known = new JsonObject();
                        known.addProperty("moduleid", text(module, "moduleid"));
                        known.addProperty("title", text(module, "title"));
                        known.add("children", new JsonArray());
                        modules.add(known);
                    }
                    for (JsonElement c : module.getAsJsonArray("children")) {
                        boolean seen = false;
                        for (JsonElement k : known.getAsJsonArray("children")) {
                            seen |= text(k.getAsJsonObject(), "featureid").equals(text(c.getAsJsonObject(), "featureid"));
                        }
                        if (!seen) {
                            known.getAsJsonArray("children").add(c.getAsJsonObject().deepCopy());
                        }
                    }
                }
            }
        }
        return modules;
    }

    private static JsonObject right(JsonObject role, String featureid) {
        for (JsonElement e : role.getAsJsonArray("accessrights")) {
            if (text(e.getAsJsonObject(), "featureid").equalsIgnoreCase(featureid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean inMenus(JsonObject role, String featureid) {
        for (JsonElement m : role.getAsJsonArray("menus")) {
            for (JsonElement c : m.getAsJsonObject().getAsJsonArray("children")) {
                if (text(c.getAsJsonObject(), "featureid").equalsIgnoreCase(featureid)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Body {clientID, roleID, loginUserID}; siteModules {text, value, children [feature with the role's flags]}. */
    private Object rolePermissions(Backend.Request request, Store.Session session) {
        JsonObject role = clientRole(session, request.param("roleID"));
        if (role == null) {
            return Backend.status(400, "Role not found");
        }
        JsonArray siteModules = new JsonArray();
        for (JsonElement m : catalog()) {
            JsonObject module = m.getAsJsonObject();
            JsonArray children = new JsonArray();
            for (JsonElement c : module.getAsJsonArray("children")) {
                JsonObject feature = c.getAsJsonObject();
                JsonObject right = right(role, text(feature, "featureid"));
                JsonObject child = new JsonObject();
                child.addProperty("moduleName", text(module, "title"));
                child.addProperty("featureName", text(feature, "title"));
                child.addProperty("text", text(feature, "title"));
                child.addProperty("value", text(feature, "featureid"));
                child.addProperty("featureID", text(feature, "featureid"));
                child.addProperty("moduleID", text(module, "moduleid"));
                child.addProperty("roleID", text(role, "roleid"));
                child.addProperty("cId", text(session.user, "clientid"));
                child.addProperty("selected", inMenus(role, text(feature, "featureid")));
                child.addProperty("checked", inMenus(role, text(feature, "featureid")) ? "true" : "false");
                child.addProperty("createdDate", "");
                for (String[] flag : new String[][]{{"fView", "fview"}, {"fCreate", "fcreate"}, {"fUpdate", "fupdate"}, {"fDelete", "fdelete"}}) {
                    child.addProperty(flag[0], right != null && right.get(flag[1]).getAsInt() == 1);
                }
                children.add(child);
            }
            JsonObject siteModule = new JsonObject();
            siteModule.addProperty("text", text(module, "title"));
            siteModule.addProperty("value", text(module, "moduleid"));
            siteModule.add("children", children);
            siteModules.add(siteModule);
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.addProperty("defaultPage", role.has("defaultPage") ? text(role.getAsJsonObject("defaultPage"), "featureid") : "");
        answer.add("siteModules", siteModules);
        return answer;
    }

    /**
     * Body {roleId, defaultFeatureId, userActions [{FeatureID, FeatureName, ModuleID, ModuleName,
     * FView, FCreate, FUpdate, FDelete, IsSelected}], featureIDs}: the selected features become the
     * role's menus and rights, and the default feature its first page.
     */
    private Object saveRolePermissions(Backend.Request request, Store.Session session) {
        synchronized (store) {
            JsonObject role = clientRole(session, request.param("roleId"));
            if (role == null) {
                return Backend.status(400, "Role not found");
            }
            JsonArray rights = new JsonArray();
            JsonArray menus = new JsonArray();
            JsonElement actions = request.body.get("userActions");
            for (JsonElement e : actions == null || !actions.isJsonArray() ? new JsonArray() : actions.getAsJsonArray()) {
                JsonObject action = e.getAsJsonObject();
                if (number(text(action, "IsSelected"), 0) != 1) {
                    continue;
                }
                JsonObject right = new JsonObject();
                right.addProperty("featureid", text(action, "FeatureID"));
                right.addProperty("title", text(action, "FeatureName"));
                right.addProperty("fview", number(text(action, "FView"), 0));
                right.addProperty("fcreate", number(text(action, "FCreate"), 0));
                right.addProperty("fupdate", number(text(action, "FUpdate"), 0));
                right.addProperty("fdelete", number(text(action, "FDelete"), 0));
                rights.add(right);
                JsonObject module = null;
                for (JsonElement m : menus) {
                    if (text(m.getAsJsonObject(), "moduleid").equals(text(action, "ModuleID"))) {
                        module = m.getAsJsonObject();
                    }
                }
                if (module == null) {
                    module = new JsonObject();
                    module.addProperty("moduleid", text(action, "ModuleID"));
                    module.addProperty("title", text(action, "ModuleName"));
                    module.addProperty("status", true);
                    module.add("children", new JsonArray());
                    menus.add(module);
                }
                JsonObject child = new JsonObject();
                child.addProperty("featureid", text(action, "FeatureID"));
                child.addProperty("title", text(action, "FeatureName"));
                child.addProperty("status", true);
                module.getAsJsonArray("children").add(child);
            }
            if (rights.size() == 0) {
                return Backend.status(400, "Please select at least one feature");
            }
            JsonObject defaultPage = null;
            for (JsonElement r : rights) {
                if (text(r.getAsJsonObject(), "featureid").equals(request.param("defaultFeatureId"))) {
                    defaultPage = new JsonObject();
                    defaultPage.addProperty("path", text(r.getAsJsonObject(), "title").toLowerCase(Locale.ROOT));
                    defaultPage.addProperty("featureid", text(r.getAsJsonObject(), "featureid"));
                    defaultPage.addProperty("Title", text(r.getAsJsonObject(), "title"));
                }
            }
            if (defaultPage == null) {
                return Backend.status(400, "Home screen must be one of the selected features");
            }
            role.add("accessrights", rights);
            role.add("menus", menus);
            role.add("defaultPage", defaultPage);
        }
        JsonObject answer = Backend.status(200, "Permissions saved successfully");
        answer.addProperty("Code", "200");
        return answer;
    }

    /** The admin's users other than drivers, with their role. */
    private JsonArray adminUsers(Store.Session session) {
        JsonArray users = new JsonArray();
        for (JsonElement e : store.owned("users", session)) {
            if (!"r-driver".equals(text(e.getAsJsonObject(), "roleid"))) {
                users.add(e);
            }
        }
        return users;
    }

    /** Body {clientID, loginId, userID, size, pageNo, searchText}; the search matches name, e-mail, mobile or role. */
    private Object users(Backend.Request request, Store.Session session) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : adminUsers(session)) {
            JsonObject user = e.getAsJsonObject();
            JsonObject role = store.find("roles", "roleid", text(user, "roleid"));
            JsonObject row = new JsonObject();
            row.addProperty("userID", text(user, "userid"));
            row.addProperty("name", text(user, "name"));
            row.addProperty("loginId", text(user, "email"));
            row.addProperty("userName", text(user, "email"));
            row.addProperty("mailId", text(user, "email"));
            row.addProperty("mobileNumber", text(user, "mobile"));
            row.addProperty("roleId", text(user, "roleid"));
            row.addProperty("roleName", role == null ? "" : text(role, "rolename"));
            row.addProperty("clientID", user.get("clientid").getAsInt());
            row.addProperty("locationCheck", "1");
            row.addProperty("geofenceCheck", "0");
            row.addProperty("radioMaping", "0");
            if (Backend.matches(request.param("searchText"), text(row, "name"), text(row, "mailId"), text(row, "mobileNumber"), text(row, "roleName"))) {
                rows.add(row);
            }
        }
        if (rows.size() == 0) {
            return Backend.status(400, "No users found");
        }
        JsonObject answer = page(rows, request.param("pageNo"), request.param("size"), "userData");
        answer.add("userRoles", new JsonArray());
        answer.add("userGeofence", new JsonArray());
        answer.add("userLocation", new JsonArray());
        return answer;
    }

    /**
     * Body {SaveMode Create|Modify, userID, name, mailId (also the user name), mobileNumber, roleId,
     * Password, confirmPassword, pwd (the six-digit passcode)}.
     */
    private Object saveUser(Backend.Request request, Store.Session session) {
        boolean create = "Create".equalsIgnoreCase(request.param("SaveMode"));
        String mobile = request.param("mobileNumber") == null ? "" : request.param("mobileNumber");
        String email = request.param("mailId") == null ? "" : request.param("mailId");
        if (clientRole(session, request.param("roleId")) == null) {
            return Backend.status(400, "Invalid role");
        }
        synchronized (store) {
            JsonObject user = create ? null : store.findOwned("users", "userid", request.param("userID"), session);
            if (!create && user == null) {
                return Backend.status(400, "User not found");
            }
            for (JsonElement e : store.list("users")) {
                JsonObject other = e.getAsJsonObject();
                if (other != user && (text(other, "mobile").equals(mobile) || (create && text(other, "email").equalsIgnoreCase(email)))) {
                    return Backend.status(400, "User already exists with this mobile number or e-mail");
                }
            }
            if (create) {
                if (request.param("Password") == null || !request.param("Password").equals(request.param("confirmPassword"))) {
                    return Backend.status(400, "Password and confirm password must be same");
                }
                user = new JsonObject();
                user.addProperty("userid", "u-" + java.util.UUID.randomUUID());
                user.addProperty("email", email);
                user.addProperty("password", request.param("Password"));
                user.addProperty("passcode", request.param("pwd") == null ? "" : request.param("pwd"));
                for (String field : new String[]{"adminid", "admin_username", "enterprisename", "enterpriseid", "clientid", "tenantid", "subscription"}) {
                    user.add(field, session.user.get(field).deepCopy());
                }
                user.addProperty("passcode_changed", 0);
                store.list("users").add(user);
            }
            user.addProperty("name", request.param("name") == null ? "" : request.param("name").trim());
            user.addProperty("mobile", mobile);
            user.addProperty("roleid", request.param("roleId"));
        }
        return Backend.status(200, create ? "User created successfully" : "User updated successfully");
    }

    /** Body {userID, loginID}; the signed-in user cannot remove itself. */
    private Object deleteUser(Backend.Request request, Store.Session session) {
        synchronized (store) {
            JsonObject user = store.findOwned("users", "userid", request.param("userID"), session);
            if (user == null) {
                return Backend.status(400, "User not found");
            }
            if (user == session.user) {
                return Backend.status(400, "You cannot delete yourself");
            }
            store.list("users").remove(user);
        }
        return Backend.status(200, "User deleted successfully");
    }

    /** Body {clientId, loginId}: the admin's users other than the signed-in one, to assign entities to. */
    private Object assignableUsers(Backend.Request request, Store.Session session) {
        JsonArray details = new JsonArray();
        for (JsonElement e : adminUsers(session)) {
            JsonObject user = e.getAsJsonObject();
            if (user != session.user) {
                JsonObject row = new JsonObject();
                row.addProperty("name", text(user, "name"));
                row.addProperty("roleid", text(user, "roleid"));
                row.addProperty("userid", text(user, "userid"));
                row.addProperty("selected", false);
                details.add(row);
            }
        }
        return Backend.success("details", details);
    }

    private JsonObject vehicleData(String vehicleid) {
        JsonObject vehicle = store.find("vehicles", "vehicleid", vehicleid);
        JsonObject data = new JsonObject();
        data.addProperty("regno", vehicle == null ? "" : text(vehicle, "regno"));
        data.addProperty("name", vehicle == null ? "" : text(vehicle, "name"));
        data.addProperty("pdid", vehicle == null ? "" : text(vehicle.getAsJsonObject("device"), "pdid"));
        data.addProperty("imei", vehicle == null ? "" : text(vehicle.getAsJsonObject("device"), "imei"));
        return data;
    }

    /** Body {userId, tabName, pageIndex, pageSize, searchText}: the entities of that tab assigned to the user. */
    private Object assignedEntities(Backend.Request request, Store.Session session) {
        String tab = request.param("tabName") == null ? "" : request.param("tabName").toUpperCase(Locale.ROOT);
        JsonArray rows = new JsonArray();
        synchronized (store) {
            for (JsonElement e : store.list("assigned_entities")) {
                JsonObject assigned = e.getAsJsonObject();
                if (text(assigned, "userid").equals(request.param("userId")) && text(assigned, "tab").equals(tab)) {
                    JsonObject data;
                    if (tab.equals("VEHICLE")) {
                        data = vehicleData(text(assigned, "id"));
                    } else {
                        data = new JsonObject();
                        for (String field : new String[]{"id", "name", "code", "mno"}) {
                            data.addProperty(field, text(assigned, field));
                        }
                    }
                    JsonObject row = new JsonObject();
                    row.add("data", data);
                    rows.add(row);
                }
            }
        }
        if (rows.size() == 0) {
            return Backend.status(400, "No Data Available");
        }
        return pageWithPageList(rows, request.param("pageIndex"), request.param("pageSize"), "assignedEntities", "page");
    }

    /**
     * Body {tabName, userId, roleId, assignlist, deassignlist}: vehicles come as {regno, name,
     * pdid, imei}, other entities as {id, name, code, mno}. The user must be one of the admin's.
     */
    private Object saveAssignedEntities(Backend.Request request, Store.Session session) {
        JsonObject user = store.findOwned("users", "userid", request.param("userId"), session);
        if (user == null) {
            return Backend.status(400, "Please select user");
        }
        String tab = request.param("tabName") == null ? "" : request.param("tabName").toUpperCase(Locale.ROOT);
        synchronized (store) {
            JsonArray assigned = store.list("assigned_entities");
            for (JsonElement e : listOf(request.body, "deassignlist")) {
                String id = entityId(tab, e.getAsJsonObject());
                for (int i = assigned.size() - 1; i >= 0; i--) {
                    JsonObject a = assigned.get(i).getAsJsonObject();
                    if (text(a, "userid").equals(text(user, "userid")) && text(a, "tab").equals(tab) && text(a, "id").equals(id)) {
                        assigned.remove(i);
                    }
                }
            }
            for (JsonElement e : listOf(request.body, "assignlist")) {
                JsonObject entity = e.getAsJsonObject();
                JsonObject a = new JsonObject();
                a.addProperty("userid", text(user, "userid"));
                a.addProperty("tab", tab);
                a.addProperty("id", entityId(tab, entity));
                if (!tab.equals("VEHICLE")) {
                    for (String field : new String[]{"name", "code", "mno"}) {
                        a.addProperty(field, text(entity, field));
                    }
                }
                if (!text(a, "id").isEmpty()) {
                    assigned.add(a);
                }
            }
        }
        return Backend.status(200, "Entities assigned successfully");
    }

    private static JsonArray listOf(JsonObject body, String field) {
        JsonElement list = body.get(field);
        return list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
    }

    /** A vehicle by its registration number (the vehicleid in the store), any other entity by its id. */
    private String entityId(String tab, JsonObject entity) {
        if (!tab.equals("VEHICLE")) {
            return text(entity, "id");
        }
        JsonObject vehicle = store.find("vehicles", "regno", text(entity, "regno"));
        return vehicle == null ? "" : text(vehicle, "vehicleid");
    }
}
