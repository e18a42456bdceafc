/*
 * Wraps a native array of speed cameras; each entry is read by index as a camera paired with its
 * distance.
 */
package com.telvavik.sdk.common;

import android.util.Pair;

import mivono.android.navigationsystem.internal.NativePointerHolder;

public class SpeedCameraInfoArray extends NativePointerHolder {

    public SpeedCameraInfoArray (long nativeObjectPointer) {
        super(nativeObjectPointer);
    }

    /**
     * Two separate native calls with the same index supply the camera and its distance.
     */
    public Pair<SpeedCameraInfo, Float> getSpeedCameraInfoWithDistance(int index) {
        return new Pair<>(getSpeedCameraInfo(index), getDistance(index));
    }

    public native int size();

    private native SpeedCameraInfo getSpeedCameraInfo(int index);
    private native float getDistance(int index);

    @Override
    public native void destroy(long nativeObjectPointer);
}
