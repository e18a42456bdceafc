// Stand-in for the servers' data: an in-memory store seeded from seed.json beside this file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Lists of JSON objects by name ("users", "roles", "vehicles", "drivers", "trips", "alerts",
 * "geofences", and whatever an area adds), plus the sessions, OTPs and licences the areas keep.
 */
public class Store {
    /** Seconds an access token lives. */
    public static final long TOKEN_SECONDS = 3600;
    /** Wrong logins in a row before a number is locked. */
    public static final int MAX_LOGIN_ATTEMPTS = 5;
    public static final long LOCK_MILLIS = 5 * 60 * 1000;

    private final JsonObject data;
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, int[]> failedLogins = new HashMap<>();
    private final Map<String, Long> lockedUntil = new HashMap<>();
    private final JsonArray licences = new JsonArray();
    private final SecureRandom random = new SecureRandom();

    /** A signed-in user: the token pair the app holds. */
    public static class Session {
        public final JsonObject user;
        public final String accessToken;
        public final String refreshToken;
        long expiresAt;

        Session(JsonObject user, String accessToken, String refreshToken, long expiresAt) {
            this.user = user;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
        }
    }

    public Store(JsonObject seed) {
        this.data = seed.deepCopy();
    }

    /** Reads seed.json from the class path (copied there by the build) or from stubs/backend. */
    public static Store fromSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            if (in != null) {
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return new Store(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
            String text = new String(Files.readAllBytes(new File("stubs/backend/seed.json").toPath()), StandardCharsets.UTF_8);
            return new Store(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("backend seed not readable", e);
        }
    }

    public synchronized JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first object of the list whose field equals value (as text), or null. */
    public synchronized JsonObject find(String list, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && value.equalsIgnoreCase(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** The list's items that belong to the session user's admin (their "adminid" is the user's). */
    public synchronized JsonArray owned(String list, Session session) {
        JsonArray owned = new JsonArray();
        for (JsonElement e : list(list)) {
            if (text(session.user, "adminid").equals(text(e.getAsJsonObject(), "adminid"))) {
                owned.add(e);
            }
        }
        return owned;
    }

    /** The first of the admin's items (see {@link #owned}) whose field equals value, in any case; an empty value finds none. */
    public synchronized JsonObject findOwned(String list, String field, String value, Session session) {
        for (JsonElement e : owned(list, session)) {
            if (value != null && !value.isEmpty() && value.equalsIgnoreCase(text(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A field as text: "" when the object or the field is missing or null; an object or array as its JSON. */
    static String text(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Adds the object, giving it an id field if it has none, and returns it. */
    public synchronized JsonObject add(String list, String idField, JsonObject item) {
        if (!item.has(idField) || item.get(idField).isJsonNull()) {
            item.addProperty(idField, UUID.randomUUID().toString());
        }
        list(list).add(item);
        return item;
    }

    /** A user by mobile number or e-mail, as the login's "mno" carries either. */
    public synchronized JsonObject userByLogin(String mno) {
        JsonObject user = find("users", "mobile", mno);
        return user != null ? user : find("users", "email", mno);
    }

    public synchronized JsonObject roleOf(JsonObject user) {
        return find("roles", "roleid", user.get("roleid").getAsString());
    }

    public synchronized boolean isLocked(String mno) {
        Long until = lockedUntil.get(mno);
        return until != null && until > System.currentTimeMillis();
    }

    /** Counts a wrong login; returns true when this one locks the number. */
    public synchronized boolean loginFailed(String mno) {
        int[] count = failedLogins.computeIfAbsent(mno, k -> new int[1]);
        if (++count[0] >= MAX_LOGIN_ATTEMPTS) {
            count[0] = 0;
            lockedUntil.put(mno, System.currentTimeMillis() + LOCK_MILLIS);
            return true;
        }
        return false;
    }

    public synchronized void loginSucceeded(String mno) {
        failedLogins.remove(mno);
        lockedUntil.remove(mno);
    }

    public synchronized Session openSession(JsonObject user) {
        Session s = new Session(user, UUID.randomUUID().toString(), UUID.randomUUID().toString(),
                System.currentTimeMillis() + TOKEN_SECONDS * 1000);
        accessTokens.put(s.accessToken, s);
        refreshTokens.put(s.refreshToken, s);
        return s;
    }

    /** The live session of a bearer token, or null when unknown, revoked or expired. */
    public synchronized Session session(String accessToken) {
        Session s = accessToken == null ? null : accessTokens.get(accessToken);
        return s != null && s.expiresAt > System.currentTimeMillis() ? s : null;
    }

    /**
     * A new access token for a known refresh token of that user, or null. The refresh token stays
     * valid, as the app keeps the one it got at login; the old access token lives out its own
     * time, as a server's signed tokens do, so calls already sent with it are still answered.
     */
    public synchronized Session refresh(String refreshToken, String userid) {
        Session old = refreshToken == null ? null : refreshTokens.get(refreshToken);
        if (old == null || (userid != null && !userid.isEmpty() && !userid.equals(old.user.get("userid").getAsString()))) {
            return null;
        }
        Session s = new Session(old.user, UUID.randomUUID().toString(), refreshToken, System.currentTimeMillis() + TOKEN_SECONDS * 1000);
        accessTokens.put(s.accessToken, s);
        refreshTokens.put(refreshToken, s);
        return s;
    }

    public synchronized void revoke(String accessToken) {
        Session s = accessTokens.remove(accessToken);
        if (s != null) {
            refreshTokens.remove(s.refreshToken);
        }
    }

    /** Ends every access token's life now, as the server does when they time out. */
    public synchronized void expireAccessTokens() {
        for (Session s : accessTokens.values()) {
            s.expiresAt = 0;
        }
    }

    /** Makes a six-digit OTP for the number; it goes to the console in place of an SMS. */
    public synchronized String newOtp(String mno) {
        String otp = String.format("%06d", random.nextInt(1000000));
        otps.put(mno, otp);
        System.out.println("backend: OTP for " + mno + " is " + otp);
        return otp;
    }

    public synchronized String otp(String mno) {
        return otps.get(mno);
    }

    /**
     * The number or e-mail an OTP was sent to, once: a used OTP is gone. The app sends no number
     * with the OTP of an e-mail login, so an unknown number is matched by the OTP alone.
     */
    public synchronized String useOtp(String mno, String otp) {
        String login = otps.containsKey(mno) ? mno : null;
        if (login == null) {
            for (Map.Entry<String, String> sent : otps.entrySet()) {
                if (sent.getValue().equals(otp)) {
                    login = sent.getKey();
                }
            }
        }
        if (login != null && otp != null && otp.equals(otps.get(login))) {
            otps.remove(login);
            return login;
        }
        return null;
    }

    /** Licences exist only where a test put one: the licence server stand-in grants none. */
    public synchronized JsonArray licences(String adminid) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : licences) {
            if (e.getAsJsonObject().get("adminid").getAsString().equals(adminid)) {
                mine.add(e);
            }
        }
        return mine;
    }

    /** For a test's own call only: gives the admin of the running backend one licence key, active from now for a year with a week's grace. */
    public static void seedLicence(String adminid, String lickey, int keylimit) {
        JsonObject licence = new JsonObject();
        licence.addProperty("adminid", adminid);
        licence.addProperty("lickey", lickey);
        licence.addProperty("keylimit", keylimit);
        long now = System.currentTimeMillis(), day = 24L * 60 * 60 * 1000;
        licence.addProperty("expdays", 365);
        licence.addProperty("gpdays", 7);
        licence.addProperty("actts", String.valueOf(now));
        licence.addProperty("expts", String.valueOf(now + 365 * day));
        licence.addProperty("gpts", String.valueOf(now + 372 * day));
        Store store = Backend.start().store;
        synchronized (store) {
            store.licences.add(licence);
        }
    }
}
