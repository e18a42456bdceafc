// Stand-in for the main API's alert settings: the alert categorisation and the default alerts, from the seed's alert types.
package backend;

import com.google.gson.JsonObject;

class AlertsArea {
    private static final String CONFIGURE = Backend.API + "mobile/configure/";

    private final Store store;

    AlertsArea(Backend backend) {
        store = backend.store;
        backend.post(CONFIGURE + "primary_derivedAlerts-AlertCategorisation", this::alertTypes);
        backend.post(CONFIGURE + "v1/get-defaultAlerts", this::alertTypes);
    }

    /** Every alert type with its category, threshold and whether it is on ("ParamValue" "1"). */
    private Object alertTypes(Backend.Request request) {
        if (request.session() == null) {
            return Backend.unauthorized();
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", store.list("alert_types").deepCopy());
        return answer;
    }
}
