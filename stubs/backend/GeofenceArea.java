// Stand-in for the main API's and the tracking API's geofence paths.
package backend;

class GeofenceArea {
    private final Store store;

    GeofenceArea(Backend backend) {
        store = backend.store;
    }
}
