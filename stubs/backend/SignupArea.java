// Stand-in for the main API's self sign-up paths (details, e-mail OTP, documents, device IMEI, account) and the driver's trip summary (mobiletrackerapi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

/**
 * A new enterprise signs up in steps, kept in the store's "signups" list under its e-mail until the
 * account is made: userValidation keeps the details and sends an OTP to the e-mail (printed to the
 * console, as login OTPs are), userVerifyOtp marks the e-mail verified, addUserUploadDocs keeps the
 * documents' names, userValidateIMEI checks a device that no user or vehicle has yet, and
 * createUsers makes the fleet owner in "users" with a first passcode and password printed to the
 * console in place of the welcome SMS and e-mail; the first login then asks for a new passcode.
 * Answers are {"status", "message"} with the body's own status, as the app's models read them.
 */
class SignupArea {
    private static final String USER = Backend.API + "mobile/user/v1/";
    private static final String MOBILE = Backend.API + "mobile/mobilecustomer/v1/";
    private static final String SIGNUPS = "signups";

    private final Store store;
    private final SecureRandom random = new SecureRandom();

    SignupArea(Backend backend) {
        store = backend.store;
        backend.post(USER + "userValidation", this::validateUser);
        backend.post(USER + "userVerifyOtp", this::verifyOtp);
        backend.post(USER + "userResendOtp", this::resendOtp);
        backend.post(MOBILE + "addUserUploadDocs", this::uploadDocuments);
        backend.post(USER + "userValidateIMEI", this::validateImei);
        backend.post(USER + "createUsers", this::createUser);
        backend.post(MOBILE + "mobiletrackerapi", this::tripSummary);
    }

    /** Body {mno, emailid, firstName, lastName, invName, userCheck}: a number and e-mail no user has. */
    private Object validateUser(Backend.Request request) {
        String mno = request.param("mno"), email = request.param("emailid");
        if (mno == null || mno.isEmpty() || email == null || email.isEmpty()) {
            return Backend.status(400, "Please enter mobile number and email");
        }
        if (store.userByLogin(mno) != null || store.userByLogin(email) != null) {
            return Backend.status(400, "User already registered");
        }
        JsonObject signup = new JsonObject();
        signup.addProperty("mobile", mno);
        signup.addProperty("email", email);
        signup.addProperty("first_name", request.param("firstName"));
        signup.addProperty("last_name", request.param("lastName"));
        signup.addProperty("invoice_name", request.param("invName"));
        signup.addProperty("user_check", Boolean.parseBoolean(request.param("userCheck")));
        signup.addProperty("email_verified", false);
        signup.add("documents", new JsonArray());
        synchronized (store) {
            // An edited form replaces the earlier one of the same e-mail or number.
            JsonArray signups = store.list(SIGNUPS);
            for (int i = signups.size() - 1; i >= 0; i--) {
                JsonObject old = signups.get(i).getAsJsonObject();
                if (email.equalsIgnoreCase(LoginArea.text(old, "email")) || mno.equals(LoginArea.text(old, "mobile"))) {
                    signups.remove(i);
                }
            }
            signups.add(signup);
        }
        store.newOtp(email);
        return Backend.status(200, "OTP sent to " + email);
    }

    /** Body {user, otp}: the OTP last sent to that e-mail. */
    private Object verifyOtp(Backend.Request request) {
        String user = request.param("user"), otp = request.param("otp");
        JsonObject signup = store.find(SIGNUPS, "email", user);
        if (signup == null) {
            return Backend.status(400, "User not found");
        }
        if (otp == null || !otp.equals(store.otp(user)) || store.useOtp(user, otp) == null) {
            return Backend.status(400, "Invalid OTP");
        }
        synchronized (store) {
            signup.addProperty("email_verified", true);
        }
        return Backend.status(200, "Email verified successfully");
    }

    /** Body {user, type}: type "0" sends to the mobile number, "1" to the e-mail. */
    private Object resendOtp(Backend.Request request) {
        String user = request.param("user");
        JsonObject signup = store.find(SIGNUPS, "0".equals(request.param("type")) ? "mobile" : "email", user);
        if (signup == null) {
            return Backend.status(400, "User not found");
        }
        store.newOtp(user);
        return Backend.status(200, "OTP sent successfully");
    }

    /** Multipart: files "multi_images", "adminid" the sign-up's e-mail, "name" the document type. */
    private Object uploadDocuments(Backend.Request request) {
        JsonObject form = multipart(request);
        JsonObject signup = store.find(SIGNUPS, "email", LoginArea.text(form, "adminid"));
        if (signup == null) {
            return Backend.status(400, "User not found");
        }
        JsonArray files = form.getAsJsonArray("files");
        if (files.size() == 0) {
            return Backend.status(400, "Please select a document");
        }
        synchronized (store) {
            for (JsonElement file : files) {
                JsonObject document = new JsonObject();
                document.addProperty("type", LoginArea.text(form, "name"));
                document.addProperty("file", file.getAsString());
                signup.getAsJsonArray("documents").add(document);
            }
        }
        return Backend.status(200, "Documents uploaded successfully");
    }

    /** Body {type, imei}: "0" an IMEI of 15 or 16 digits on no user or vehicle yet; "1" a licence key, which the licence stand-in refuses. */
    private Object validateImei(Backend.Request request) {
        String refusal = imeiRefusal(request.param("type"), request.param("imei"));
        return refusal != null ? Backend.status(400, refusal) : Backend.status(200, "IMEI verified successfully");
    }

    private String imeiRefusal(String type, String imei) {
        if ("1".equals(type)) {
            return "Invalid licence key";
        }
        if (imei == null || !imei.trim().matches("\\d{15,16}")) {
            return "Invalid IMEI number";
        }
        synchronized (store) {
            for (JsonElement e : store.list("vehicles")) {
                JsonObject vehicle = e.getAsJsonObject();
                if (vehicle.has("device") && imei.trim().equals(LoginArea.text(vehicle.getAsJsonObject("device"), "imei"))) {
                    return "IMEI already registered";
                }
            }
        }
        return store.find("users", "imei", imei.trim()) != null ? "IMEI already registered" : null;
    }

    /**
     * Body {userName (the e-mail), mobileNo, firstName, lastName, imei, address, zipCode, userCheck,
     * invName, type}: the verified sign-up becomes a fleet owner who owns his fleet.
     */
    private Object createUser(Backend.Request request) {
        String email = request.param("userName");
        JsonObject signup = store.find(SIGNUPS, "email", email);
        if (signup == null || !signup.get("email_verified").getAsBoolean()) {
            return Backend.status(400, "Please verify your email first");
        }
        String refusal = imeiRefusal(request.param("type"), request.param("imei"));
        if (refusal != null) {
            return Backend.status(400, refusal);
        }
        String mobile = request.param("mobileNo");
        if (store.userByLogin(mobile) != null || store.userByLogin(email) != null) {
            return Backend.status(400, "User already registered");
        }
        String passcode = String.format("%06d", random.nextInt(1000000));
        String password = "Fleet@" + String.format("%04d", random.nextInt(10000));
        synchronized (store) {
            JsonObject user = new JsonObject();
            String userid = "u-" + (5001 + store.list("users").size());
            while (store.find("users", "userid", userid) != null) {
                userid = userid + "1";
            }
            String first = LoginArea.text(request.body, "firstName"), last = LoginArea.text(request.body, "lastName");
            user.addProperty("userid", userid);
            user.addProperty("name", (first + " " + last).trim());
            user.addProperty("mobile", mobile);
            user.addProperty("email", email);
            user.addProperty("passcode", passcode);
            user.addProperty("password", password);
            user.addProperty("roleid", "r-fleet-owner");
            user.addProperty("adminid", userid);
            user.addProperty("admin_username", email);
            user.addProperty("enterprisename", first);
            user.addProperty("enterpriseid", next("enterpriseid"));
            user.addProperty("clientid", next("clientid"));
            user.addProperty("tenantid", 1);
            user.addProperty("subscription", 0);
            user.addProperty("passcode_changed", 0);
            user.addProperty("imei", request.param("imei").trim());
            user.addProperty("address", request.param("address"));
            user.addProperty("zipcode", request.param("zipCode"));
            user.addProperty("invoice_name", request.param("invName"));
            user.addProperty("user_check", Boolean.parseBoolean(request.param("userCheck")));
            user.add("documents", signup.get("documents").deepCopy());
            store.list("users").add(user);
            store.list(SIGNUPS).remove(signup);
        }
        System.out.println("backend: passcode for " + mobile + " is " + passcode + ", password for " + email + " is " + password);
        return Backend.status(200, "User created successfully");
    }

    /** One more than the highest number the users have in the field. */
    private long next(String field) {
        long max = 0;
        for (JsonElement e : store.list("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.has(field)) {
                max = Math.max(max, user.get(field).getAsLong());
            }
        }
        return max + 1;
    }

    /** The driver's trip summary {bookingid, actkms, acttime, tripStatus, ...}, kept with the trip. */
    private Object tripSummary(Backend.Request request, Store.Session session) {
        JsonObject trip = store.find("trips", "tripid", request.param("bookingid"));
        if (trip == null) {
            return Backend.status(400, "Trip not found");
        }
        synchronized (store) {
            trip.add("tracker_summary", request.body.deepCopy());
        }
        return Backend.status(200, "Trip summary updated successfully");
    }

    /** The text fields of a multipart body by name, and the file names under "files". */
    private static JsonObject multipart(Backend.Request request) {
        JsonObject form = new JsonObject();
        JsonArray files = new JsonArray();
        form.add("files", files);
        String type = request.headers.getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return form;
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").trim();
        for (String part : new String(request.raw, java.nio.charset.StandardCharsets.UTF_8).split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String name = attribute(head, "name"), file = attribute(head, "filename");
            if (file != null) {
                files.add(file);
            } else if (name != null) {
                String value = part.substring(split + 4);
                form.addProperty(name, value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
            }
        }
        return form;
    }

    private static String attribute(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
