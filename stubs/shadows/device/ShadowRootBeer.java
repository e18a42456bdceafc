// Robolectric's device stand-in: RootBeer's "which su" is answered from the phone's PATH, not run on this build machine.
package device;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

/**
 * checkSuExists() runs "which su" as a process. Under Robolectric that process is this Linux
 * machine's shell, which finds /usr/bin/su; on the phone it searches the phone's PATH. The same
 * goes for "getprop", which reads the phone's system properties.
 */
@Implements(className = "com.scottyab.rootbeer.RootBeer", isInAndroidSdk = false)
public class ShadowRootBeer {

    @Implementation
    protected boolean checkSuExists() {
        for (String dir : ShadowRootBeerConst.DEVICE_PATH) {
            if (new File(dir, "su").exists()) {
                return true;
            }
        }
        return false;
    }

    /** "getprop" on a release phone; this build machine has no such program. */
    @Implementation
    protected String[] propsReader() {
        return new String[]{"[ro.debuggable]: [0]", "[ro.secure]: [1]"};
    }
}
