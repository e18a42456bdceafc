package backend;

import org.junit.rules.ExternalResource;

/**
 * Starts the backend stand-in (HTTP server and MQTT broker on 127.0.0.1) before each test. It is
 * started once and kept running; use it as {@code @Rule public BackendRule backend = new BackendRule();}.
 */
public class BackendRule extends ExternalResource {
    private Backend backend;

    @Override
    protected void before() {
        backend = Backend.start();
    }

    public Backend backend() {
        return backend;
    }

    public Store store() {
        return backend.store;
    }
}
