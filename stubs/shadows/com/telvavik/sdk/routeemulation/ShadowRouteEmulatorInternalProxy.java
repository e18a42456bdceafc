// Stand-in for the native navigation engine: RouteEmulatorInternal's native factory.
package com.telvavik.sdk.routeemulation;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.telvavik.sdk.routeemulation.RouteEmulatorInternal$CppProxy", isInAndroidSdk = false)
public class ShadowRouteEmulatorInternalProxy {
    @Implementation
    protected static RouteEmulatorInternal create() {
        return new StandInRouteEmulatorInternal();
    }
}
