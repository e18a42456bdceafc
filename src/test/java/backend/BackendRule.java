package backend;

import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

/**
 * Starts the backend stand-in (HTTP server and MQTT broker on 127.0.0.1) before each test. It is
 * started once and kept running; use it as {@code @Rule public BackendRule backend = new BackendRule();}.
 * The app's process starts as on Android: the manifest's androidx.startup provider starts WorkManager
 * (Robolectric creates providers only on request; once a JVM, as WorkManager is a singleton).
 */
public class BackendRule extends ExternalResource {
    private Backend backend;

    @Override
    protected void before() {
        backend = Backend.start();
        if (!WorkManager.isInitialized()) {
            Robolectric.setupContentProvider(InitializationProvider.class, "com.galsavik.jiohumsafar.androidx-startup");
        }
    }

    public Backend backend() {
        return backend;
    }

    public Store store() {
        return backend.store;
    }
}
