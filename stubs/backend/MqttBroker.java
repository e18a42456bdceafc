// Stand-in for the MQTT broker the app connects to: a real in-process broker (moquette) on 127.0.0.1:1883.
package backend;

import io.moquette.broker.Server;

import java.io.IOException;
import java.util.Properties;

/** Accepts any user name and password, keeps nothing on disk. */
public class MqttBroker {
    public static final int PORT = Integer.getInteger("backend.mqtt.port", 1883);
    public static final String URL = "tcp://" + Backend.HOST + ":" + PORT;

    private final Server server = new Server();

    void start() throws IOException {
        Properties config = new Properties();
        config.setProperty("host", Backend.HOST);
        config.setProperty("port", String.valueOf(PORT));
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("netty.mqtt.message_size", "65536");
        server.startServer(config);
    }

    void stop() {
        server.stopServer();
    }
}
