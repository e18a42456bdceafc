// Stand-in for the main API's alert settings: the alert categorisation and the default alerts, from the seed's alert types.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class AlertsArea {
    private static final String CONFIGURE = Backend.API + "mobile/configure/";

    private static final String[] PRIORITIES = {"High", "Medium", "Low"};

    private final Store store;

    AlertsArea(Backend backend) {
        store = backend.store;
        backend.post(CONFIGURE + "primary_derivedAlerts-AlertCategorisation", this::categories);
        backend.post(CONFIGURE + "v1/get-defaultAlerts", this::alertTypes);
    }

    /** Every alert type with its category, threshold and whether it is on ("ParamValue" "1"): the default alerts. */
    private Object alertTypes(Backend.Request request, Store.Session session) {
        return Backend.success("data", store.list("alert_types").deepCopy());
    }

    /** Every alert type with its priority as "ParamValue": category 1 High, 2 Medium, 3 Low. */
    private Object categories(Backend.Request request, Store.Session session) {
        JsonArray types = store.list("alert_types").deepCopy();
        for (JsonElement e : types) {
            JsonObject type = e.getAsJsonObject();
            type.addProperty("ParamValue", PRIORITIES[type.get("Category").getAsInt() - 1]);
        }
        return Backend.success("data", types);
    }
}
