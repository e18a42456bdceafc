// Stand-in for the native navigation engine: unpacking the assets of the app's package for the engine.
package navengine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

@Implements(className = "mivono.android.navigationsystem.InstallationHelper", isInAndroidSdk = false)
public class ShadowInstallationHelper {
    /** InstallationHelper.UnpackAssetsResult.OK and FATAL_ERROR. */
    private static final int OK = 0;
    private static final int FATAL_ERROR = 2;

    /**
     * Extracts the package entries under inPackagePath into the directory, keeping their paths
     * below it.
     */
    @Implementation
    protected int unpackAssets(String packagePath, String inPackagePath, String absoluteDirectoryPath) {
        File directory = new File(absoluteDirectoryPath);
        try (ZipFile zip = new ZipFile(packagePath)) {
            if (!directory.isDirectory() && !directory.mkdirs()) {
                return FATAL_ERROR;
            }
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (entry.isDirectory() || !entry.getName().startsWith(inPackagePath)) {
                    continue;
                }
                File target = new File(directory, entry.getName().substring(inPackagePath.length()));
                File parent = target.getParentFile();
                if (!parent.isDirectory() && !parent.mkdirs()) {
                    return FATAL_ERROR;
                }
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                }
            }
            return OK;
        } catch (IOException e) {
            return FATAL_ERROR;
        }
    }
}
