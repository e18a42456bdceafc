/*
 * Read-only view of a native speed camera record: id, type, speed limit and orientation data all
 * come from native calls, and the only constructor adopts an existing pointer.
 */
package com.telvavik.sdk.common;

import mivono.android.navigationsystem.internal.NativePointerHolder;

import java.util.Locale;

public class SpeedCameraInfo extends NativePointerHolder {
    public SpeedCameraInfo(long pointer) {
        super(pointer);
    }

    public native int getId();

    public SpeedCameraType getType() {
        return SpeedCameraType.fromInt(getTypeInt());
    }

    public native float getSpeedLimit();

    public native boolean isOriented();

    public native float getOrientation();

    public native boolean isBidirectional();

    @Override
    public native void destroy(long pointer);

    @Override
    public String toString() {
        // Makes six native reads per call, with Locale.US formatting the floats independently of
        // the device locale.
        return String.format(Locale.US, "[(SpeedCameraInfo) ID: %s; type: %s; speed limit: %s; oriented: %s; " +
                        "orientation: %s; bidirectional: %s]", getId(), getType(), getSpeedLimit(), isOriented(),
                getOrientation(), isBidirectional());
    }

    private native int getTypeInt();
}
