// Stand-in for the main API's login and token paths: login, OTP, passcode reset, access rights, menus, token refresh and revoke.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Login is checked against the seeded users ("mno" is a mobile number or e-mail; type "0" checks
 * the passcode, "1" the password). Answers are HTTP 200 with the body's own status, as the app
 * reads them: 200 on success, 400 with a message otherwise, and after {@link Store#MAX_LOGIN_ATTEMPTS}
 * wrong tries the "Maximum login attempts" message the app checks for.
 */
class LoginArea {
    static final String MAX_ATTEMPTS = "Maximum login attempts reached, Please try again after 5 minutes";
    private static final String MOBILE = Backend.API + "mobile/mobilecustomer/";

    private final Store store;

    LoginArea(Backend backend) {
        store = backend.store;
        backend.post(MOBILE + "v6/login", this::login);
        backend.post(MOBILE + "v2/getotp", this::getOtp);
        backend.post(MOBILE + "v2/verifyotp", this::verifyOtp);
        backend.post(MOBILE + "v4/forgetpasscode", this::forgotPasscode);
        backend.post(MOBILE + "v4/updatepasscode", this::updatePasscode);
        backend.post(MOBILE + "v1/getAccessRights", this::accessRights);
        backend.post(Backend.API + "mobile/configure/getmenus", this::menus);
        backend.post(MOBILE + "v1/token", this::token);
        backend.post(MOBILE + "v2/token", this::driverTokens);
        backend.post(MOBILE + "JMTIToken", this::videoToken);
        backend.post(Backend.API + "mobile/token/refreshtoken", this::refreshToken);
        backend.post(Backend.API + "mobile/token/jmrefreshtoken", this::refreshToken);
        backend.post(MOBILE + "revoke-token", this::revokeToken);
        backend.post(MOBILE + "usersubscribe_fcm", this::subscribePush);
        backend.post(MOBILE + "driversubscribe_fcm", this::subscribePush);
        backend.post(MOBILE + "assignedEntities", this::assignedEntities);
        backend.post(MOBILE + "v1/UpdateAssetDriverStatus", this::driverStatus);
        backend.post(Backend.API + "mobile/dashboard/getSiteAdminModules", this::siteAdminModules);
    }

    private Object login(Backend.Request request) {
        JsonObject user = checkLogin(request);
        if (!user.has("userid")) {
            return user;
        }
        JsonObject role = store.roleOf(user);
        JsonObject answer = tokens(store.openSession(user), "Login successful");
        answer.addProperty("enterprise_code", user.get("enterpriseid").getAsInt());
        answer.addProperty("clientid", user.get("clientid").getAsInt());
        answer.addProperty("videoGuideUrl", "http://" + Backend.HOST + ":" + Backend.PORT + WebArea.VIDEO_GUIDE + "?lang=en");
        JsonObject image = new JsonObject();
        image.addProperty("fname", "");
        image.addProperty("fpath", "");
        answer.add("profile_img", image);
        answer.addProperty("current_profile", role.get("profile_id").getAsInt());
        JsonArray profiles = new JsonArray();
        profiles.add(profile(user, role));
        answer.add("onboarding_profile", profiles);
        answer.addProperty("imei", text(user, "imei"));
        answer.addProperty("pdid", text(user, "pdid"));
        answer.addProperty("rolename", role.get("rolename").getAsString());
        answer.addProperty("roleid", role.get("roleid").getAsString());
        return answer;
    }

    /** Tokens for a mobile number and passcode, checked as login checks them. */
    private Object token(Backend.Request request) {
        JsonObject user = checkLogin(request);
        return user.has("userid") ? tokens(store.openSession(user), "Token generated successfully") : user;
    }

    /** The user whose "mno" and "passcode" ("type" 1: password) match, or the error answer. */
    private JsonObject checkLogin(Backend.Request request) {
        String mno = request.param("mno");
        JsonObject user = store.userByLogin(mno);
        if (user == null) {
            return Backend.status(400, "User not registered");
        }
        if (store.isLocked(mno)) {
            return Backend.status(400, MAX_ATTEMPTS);
        }
        String secret = "1".equals(request.param("type")) ? "password" : "passcode";
        if (!user.get(secret).getAsString().equals(request.param("passcode"))) {
            return Backend.status(400, store.loginFailed(mno) ? MAX_ATTEMPTS : "Invalid credentials");
        }
        store.loginSucceeded(mno);
        return user;
    }

    private Object getOtp(Backend.Request request) {
        String mno = request.param("mno");
        if (store.userByLogin(mno) == null) {
            return Backend.status(400, "User not registered");
        }
        store.newOtp(mno);
        return Backend.status(200, "OTP sent successfully");
    }

    private Object verifyOtp(Backend.Request request) {
        String login = store.useOtp(request.param("mno"), request.param("otp"));
        JsonObject user = login == null ? null : store.userByLogin(login);
        if (user == null) {
            return Backend.status(400, "Invalid OTP");
        }
        JsonObject answer = tokens(store.openSession(user), "OTP verified successfully");
        answer.addProperty("jmti_api_key", DriverDeviceArea.trackerKey(user));
        return answer;
    }

    /** Sends an OTP and hands out a session, so the reset that follows is authorised. */
    private Object forgotPasscode(Backend.Request request) {
        String mno = request.param("mno");
        JsonObject user = store.userByLogin(mno);
        if (user == null) {
            return Backend.status(400, "User not registered");
        }
        store.newOtp(mno);
        Store.Session session = store.openSession(user);
        JsonObject answer = Backend.status(200, "OTP sent successfully");
        answer.addProperty("access_token", session.accessToken);
        answer.addProperty("refresh_token", session.refreshToken);
        answer.addProperty("expiry", Store.TOKEN_SECONDS);
        answer.addProperty("TokenUserId", user.get("userid").getAsString());
        answer.addProperty("Mobileno", user.get("mobile").getAsString());
        return answer;
    }

    private Object updatePasscode(Backend.Request request, Store.Session session) {
        JsonObject user = store.userByLogin(request.param("mno"));
        if (user == null || user != session.user) {
            return Backend.status(400, "User not registered");
        }
        synchronized (store) {
            user.addProperty("1".equals(request.param("type")) ? "password" : "passcode", request.param("passcode"));
            user.addProperty("passcode_changed", 1);
        }
        return Backend.status(200, "Passcode updated successfully");
    }

    private Object accessRights(Backend.Request request, Store.Session session) {
        JsonObject user = store.find("users", "userid", request.param("userid"));
        if (user == null) {
            return Backend.status(400, "User not found");
        }
        return Backend.success("accessrights", store.roleOf(user).get("accessrights").deepCopy());
    }

    private Object menus(Backend.Request request, Store.Session session) {
        JsonObject user = store.find("users", "userid", request.param("userID"));
        if (user == null) {
            return Backend.status(400, "User not found");
        }
        JsonObject role = store.roleOf(user);
        JsonObject answer = Backend.status(200, "Success");
        answer.add("menuDetails", role.get("menus").deepCopy());
        answer.add("defaultPage", role.get("defaultPage").deepCopy());
        return answer;
    }

    /** The driver's app and telematics tokens: "adata" {token, refreshToken, expires_in} and "hdata". */
    private Object driverTokens(Backend.Request request) {
        JsonObject user = checkLogin(request);
        if (!user.has("userid")) {
            return user;
        }
        JsonObject answer = tokens(store.openSession(user), "Token generated successfully");
        answer.add("adata", appToken(store.openSession(user)));
        return answer;
    }

    /** The video alerts' token: "data" {"accesstoken": {token, refreshToken, expires_in}}. */
    private Object videoToken(Backend.Request request, Store.Session session) {
        JsonObject user = checkLogin(request);
        if (!user.has("userid")) {
            return user;
        }
        JsonObject data = new JsonObject();
        data.add("accesstoken", appToken(store.openSession(user)));
        return Backend.success("data", data);
    }

    private static JsonObject appToken(Store.Session session) {
        JsonObject token = new JsonObject();
        token.addProperty("token", session.accessToken);
        token.addProperty("refreshToken", session.refreshToken);
        token.addProperty("expires_in", Store.TOKEN_SECONDS);
        return token;
    }

    /** Body {"refreshtoken", "userid"}; answers a new access token, or 401 for an unknown one. */
    private Object refreshToken(Backend.Request request) {
        Store.Session session = store.refresh(request.param("refreshtoken"), request.param("userid"));
        if (session == null) {
            return Backend.status(401, "Invalid refresh token");
        }
        return tokens(session, "Token generated successfully");
    }

    private Object revokeToken(Backend.Request request) {
        String token = request.param("token");
        store.revoke(token != null ? token : "");
        Store.Session session = request.session();
        if (session != null) {
            store.revoke(session.accessToken);
        }
        return Backend.status(200, "Token revoked successfully");
    }

    /** Keeps the phone's push id with the user; "sts" "001" is success. */
    private Object subscribePush(Backend.Request request, Store.Session session) {
        synchronized (store) {
            session.user.add("push_device", request.body.get("device"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("sts", "001");
        answer.addProperty("msg", "Subscribed successfully");
        return answer;
    }

    /** The ids of the vehicles the user sees, comma-separated, in "message". */
    private Object assignedEntities(Backend.Request request, Store.Session session) {
        StringBuilder ids = new StringBuilder();
        for (JsonElement e : store.owned("vehicles", session)) {
            ids.append(ids.length() > 0 ? "," : "").append(text(e.getAsJsonObject(), "vehicleid"));
        }
        return Backend.status(200, ids.toString());
    }

    /** The driver app's tracker status: face check ("frsts") and onboarding ("OnboardSTS"). */
    private Object driverStatus(Backend.Request request, Store.Session session) {
        synchronized (store) {
            session.user.add("frsts", request.body.get("frsts"));
            session.user.add("onboard_status", request.body.get("OnboardSTS"));
        }
        return Backend.status(200, "Status updated successfully");
    }

    /** The site admin's modules: one row per feature of the user's menus. */
    private Object siteAdminModules(Backend.Request request, Store.Session session) {
        JsonArray details = new JsonArray();
        for (JsonElement m : store.roleOf(session.user).getAsJsonArray("menus")) {
            JsonObject module = m.getAsJsonObject();
            for (JsonElement c : module.getAsJsonArray("children")) {
                JsonObject feature = c.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("C_ID", details.size() + 1);
                row.addProperty("SiteID", request.param("SiteID"));
                row.addProperty("SiteName", request.param("SiteName"));
                row.addProperty("IsAccess", 1);
                row.addProperty("Ischild", 1);
                row.addProperty("ParentID", text(module, "moduleid"));
                row.addProperty("SubFeatureID", text(feature, "featureid"));
                row.addProperty("SubFeatureName", text(feature, "title"));
                details.add(row);
            }
        }
        return Backend.success("details", details);
    }

    /** The token part shared by login and OTP answers; hdata holds the telematics tokens. */
    private JsonObject tokens(Store.Session session, String message) {
        JsonObject answer = Backend.status(200, message);
        answer.addProperty("access_token", session.accessToken);
        answer.addProperty("refresh_token", session.refreshToken);
        answer.addProperty("expiry", Store.TOKEN_SECONDS);
        JsonObject hdata = new JsonObject();
        hdata.addProperty("access_token", session.accessToken);
        hdata.addProperty("refresh_token", session.refreshToken);
        answer.add("hdata", hdata);
        JsonArray admins = new JsonArray();
        admins.add(adminDetails(session.user));
        answer.add("admindetails", admins);
        return answer;
    }

    /** UserId is the signed-in user (the app's tokenuserid); UserName the admin account that owns the fleet. */
    private JsonObject adminDetails(JsonObject user) {
        JsonObject admin = new JsonObject();
        admin.addProperty("RMN", user.get("mobile").getAsString());
        admin.addProperty("UserName", user.get("admin_username").getAsString());
        admin.addProperty("UserId", user.get("userid").getAsString());
        admin.addProperty("TokenUserId", user.get("userid").getAsString());
        admin.addProperty("EnterpriseID", user.get("enterpriseid").getAsLong());
        admin.addProperty("tenantid", user.get("tenantid").getAsInt());
        admin.addProperty("SiteUserId", user.get("userid").getAsString());
        admin.addProperty("Subscription", user.get("subscription").getAsInt());
        return admin;
    }

    private static JsonObject profile(JsonObject user, JsonObject role) {
        JsonObject profile = new JsonObject();
        profile.addProperty("name", user.get("name").getAsString());
        profile.addProperty("profile_id", role.get("profile_id").getAsInt());
        profile.addProperty("enterprisename", user.get("enterprisename").getAsString());
        profile.addProperty("IsDefaultPasscodeChanged", user.get("passcode_changed").getAsInt());
        profile.addProperty("MobileNumber", user.get("mobile").getAsString());
        profile.addProperty("UserLoginId", user.get("email").getAsString());
        profile.addProperty("AppTrackerId", text(user, "apptrackerid"));
        profile.addProperty("status", 1);
        profile.addProperty("rating", 0.0);
        profile.addProperty("latitude", "");
        profile.addProperty("longitude", "");
        return profile;
    }

    static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
