// Robolectric's device stand-in: RootBeer looks for su on the phone's PATH, not on this build machine's.
package device;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Const.getPaths() adds the process's PATH to RootBeer's list of su locations. Under Robolectric
 * that PATH is this Linux machine's, where /usr/bin/su exists; an ordinary phone's PATH is the
 * system one below.
 */
@Implements(className = "com.scottyab.rootbeer.Const", isInAndroidSdk = false)
public class ShadowRootBeerConst {

    static final String[] DEVICE_PATH = {
            "/product/bin/", "/apex/com.android.runtime/bin/", "/apex/com.android.art/bin/",
            "/system_ext/bin/", "/system/bin/", "/system/xbin/", "/odm/bin/", "/vendor/bin/", "/vendor/xbin/"
    };

    @Implementation
    protected static String[] getPaths() throws ClassNotFoundException {
        Class<?> constClass = Class.forName("com.scottyab.rootbeer.Const");
        List<String> paths = new ArrayList<>(Arrays.asList(
                (String[]) ReflectionHelpers.getStaticField(constClass, "suPaths")));
        for (String dir : DEVICE_PATH) {
            if (!paths.contains(dir)) {
                paths.add(dir);
            }
        }
        return paths.toArray(new String[0]);
    }
}
