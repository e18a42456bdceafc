// Stand-in for the licence server: it grants nothing; only a licence a test seeded (Store.seedLicence) is listed.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class LicenceArea {
    private static final String USER = Backend.API + "mobile/user/v1/";

    private final Store store;

    LicenceArea(Backend backend) {
        store = backend.store;
        backend.post(USER + "getuserLicenceKeysAndCount", this::list);
        backend.post(USER + "addLicenceKey", this::add);
    }

    private Object list(Backend.Request request, Store.Session session) {
        JsonArray mine = store.licences(LoginArea.text(request.body, "adminid"));
        if (mine.size() == 0) {
            return Backend.status(400, "No licence found");
        }
        int limit = 0;
        for (int i = 0; i < mine.size(); i++) {
            limit += mine.get(i).getAsJsonObject().get("keylimit").getAsInt();
        }
        JsonObject count = new JsonObject();
        count.addProperty("keylimit_used", 0);
        count.addProperty("keylimit_avail", limit);
        JsonObject data = new JsonObject();
        data.add("count", count);
        data.add("data", mine);
        return Backend.success("data", data);
    }

    /** No key is ever valid here. */
    private Object add(Backend.Request request, Store.Session session) {
        return Backend.status(400, "Invalid licence key");
    }
}
