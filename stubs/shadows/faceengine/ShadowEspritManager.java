// Stand-in for the native face engine (library "esprit-lib") behind com.torrimex.esprit.lib.EspritManager: its natives, answering through the manager's callbacks.
package faceengine;

import com.torrimex.esprit.lib.EspritManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import javax.imageio.ImageIO;

/**
 * A face is the picture shrunk to 16 x 16 grey levels. Training keeps it under its name in a file
 * of the configuration's model folder (the engine's database); a scan compares the picture with
 * every trained face and names those whose mean grey-level difference is within the
 * configuration's same_face_threshold. A picture that cannot be read holds no face.
 */
@Implements(className = "com.torrimex.esprit.lib.EspritManager", isInAndroidSdk = false)
public class ShadowEspritManager {
    private static final int SIDE = 16;
    private static final String DATABASE = "esprit_faces.properties";

    @RealObject
    private EspritManager realObject;

    private File database;
    private double sameFaceThreshold;

    /** Reads the key=value configuration file the app writes (Config.createConfigFile). */
    @Implementation
    protected int init_manager(String configPath) {
        Properties config = new Properties();
        try (InputStream in = new FileInputStream(configPath)) {
            config.load(in);
            database = new File(config.getProperty("model_files_path"), DATABASE);
            database.getParentFile().mkdirs();
            sameFaceThreshold = Double.parseDouble(config.getProperty("same_face_threshold"));
        } catch (IOException | RuntimeException e) {
            realObject.onInitFailed();
            return -1;
        }
        realObject.onInitComplete();
        return 0;
    }

    @Implementation
    protected void destroy_manager() {
    }

    /** The name first and the picture second, as the native declaration has them. */
    @Implementation
    protected int train_face_by_name(String name, String image) {
        String face = face(image);
        if (database == null || face == null) {
            realObject.onError("train_face_by_name", 204, "No face found in the image");
            realObject.onTrainingByImageComplete("");
            return -1;
        }
        Properties faces = faces();
        faces.setProperty(name, face);
        try (OutputStream out = new FileOutputStream(database)) {
            faces.store(out, null);
        } catch (IOException e) {
            realObject.onError("train_face_by_name", 2, e.getMessage());
            realObject.onTrainingByImageComplete("");
            return -1;
        }
        realObject.onTrainingByImageComplete("{\"name\":\"" + name + "\",\"image\":\"" + image + "\"}");
        return 0;
    }

    /** Names every trained face the picture matches, as [{"name": ...}]; [] when none does. */
    @Implementation
    protected int get_all_faces_from_image(String image) {
        String face = face(image);
        if (database == null || face == null) {
            realObject.onError("get_all_faces_from_image", 204, "No face found in the image");
            realObject.onGetAllFacesFromImageComplete(image, null);
            return -1;
        }
        Properties faces = faces();
        StringBuilder json = new StringBuilder("[");
        for (String name : faces.stringPropertyNames()) {
            if (difference(face, faces.getProperty(name)) <= sameFaceThreshold) {
                json.append(json.length() > 1 ? "," : "").append("{\"name\":\"").append(name).append("\"}");
            }
        }
        realObject.onGetAllFacesFromImageComplete(image, json.append("]").toString());
        return 0;
    }

    @Implementation
    protected int clear_esprit_db() {
        if (database != null) {
            database.delete();
        }
        realObject.onClearEspritDB();
        return 0;
    }

    private Properties faces() {
        Properties faces = new Properties();
        if (database.exists()) {
            try (InputStream in = new FileInputStream(database)) {
                faces.load(in);
            } catch (IOException e) {
                return new Properties();
            }
        }
        return faces;
    }

    /** The picture's 16 x 16 grey levels as hex, or null when it is no picture. */
    private static String face(String path) {
        BufferedImage picture;
        try {
            picture = path == null ? null : ImageIO.read(new File(path));
        } catch (IOException e) {
            picture = null;
        }
        if (picture == null) {
            return null;
        }
        StringBuilder face = new StringBuilder();
        int width = picture.getWidth(), height = picture.getHeight();
        for (int y = 0; y < SIDE; y++) {
            for (int x = 0; x < SIDE; x++) {
                long sum = 0, count = 0;
                for (int py = y * height / SIDE; py < Math.max((y + 1) * height / SIDE, y * height / SIDE + 1); py++) {
                    for (int px = x * width / SIDE; px < Math.max((x + 1) * width / SIDE, x * width / SIDE + 1); px++) {
                        int rgb = picture.getRGB(Math.min(px, width - 1), Math.min(py, height - 1));
                        sum += (((rgb >> 16) & 0xff) + ((rgb >> 8) & 0xff) + (rgb & 0xff)) / 3;
                        count++;
                    }
                }
                face.append(String.format("%02x", sum / count));
            }
        }
        return face.toString();
    }

    /** Mean difference of two faces' grey levels, 0 (same) to 1. */
    private static double difference(String a, String b) {
        if (a.length() != b.length()) {
            return 1;
        }
        double total = 0;
        for (int i = 0; i < a.length(); i += 2) {
            total += Math.abs(Integer.parseInt(a.substring(i, i + 2), 16) - Integer.parseInt(b.substring(i, i + 2), 16));
        }
        return total / (a.length() / 2) / 255.0;
    }
}
