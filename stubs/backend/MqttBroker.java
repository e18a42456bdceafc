// Stand-in for the MQTT broker the app connects to: a real in-process broker (moquette) on 127.0.0.1:1883.
package backend;

import io.moquette.broker.Server;

import java.io.IOException;
import java.net.BindException;
import java.util.Properties;

/** Accepts any user name and password, keeps nothing on disk. */
public class MqttBroker {
    public static final int PORT = Integer.getInteger("backend.mqtt.port", 1883);
    public static final String URL = "tcp://" + Backend.HOST + ":" + PORT;

    private final Server server = new Server();
    private boolean started;

    /** Where another broker already listens on the port (a mosquitto service, say), that one is used. */
    void start() throws IOException {
        Properties config = new Properties();
        config.setProperty("host", Backend.HOST);
        config.setProperty("port", String.valueOf(PORT));
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("netty.mqtt.message_size", "65536");
        try {
            server.startServer(config);
            started = true;
        } catch (RuntimeException e) {
            if (!(e.getCause() instanceof BindException)) {
                throw e;
            }
            System.out.println("backend: port " + PORT + " is taken; the broker already there is used");
        }
    }

    void stop() {
        if (started) {
            server.stopServer();
            started = false;
        }
    }
}
