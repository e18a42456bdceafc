/*
 * Safety-camera report that, beyond the shared MapReport fields, exposes a camera type, a speed
 * limit, orientation and bidirectional flags, and a heading, each read or written straight through
 * a native call on the stored pointer. The first constructor builds the native camera from the
 * type's int code before setting the location; the long constructor wraps an existing pointer.
 * Only the camera type is converted, through SafetyCameraType; the other values cross as plain
 * ints, booleans and floats.
 */
package com.telvavik.sdk.mapreports.reports;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.mapreports.reporttypes.SafetyCameraType;

public class MapReportSafetyCamera extends MapReport {
    public MapReportSafetyCamera(final MapCoordinates mapCoord, final SafetyCameraType cameraType)
    {
        // createNative runs inside the super call so the pointer exists before setLocation uses
        // it.
        super(createNative(cameraType.toInt()));
        setLocation(mapCoord);
    }

    public MapReportSafetyCamera(long nativePointer)
    {
        super(nativePointer);
    }

    @Override
    public native void destroy(long nativePointer);

    public SafetyCameraType getCameraType()
    {
        return SafetyCameraType.fromInt(getCameraType(getNativePointer()));
    }

    public void setCameraType(final SafetyCameraType safetyCameraType)
    {
        setCameraType(getNativePointer(), safetyCameraType.toInt());
    }

    public int getSpeedLimitKmH()
    {
        // Returns the native int unchanged; no unit conversion happens on this side.
        return getSpeedLimitKmH(getNativePointer());
    }

    public void setSpeedLimitKmH(int speedLimitKmH)
    {
        setSpeedLimitKmH(getNativePointer(), speedLimitKmH);
    }

    public boolean isOriented()
    {
        return isOriented(getNativePointer());
    }

    public void setOriented(boolean value)
    {
        setOriented(getNativePointer(), value);
    }

    public boolean isBidirectional()
    {
        return isBidirectional(getNativePointer());
    }

    public void setBidirectional(boolean value)
    {
        setBidirectional(getNativePointer(), value);
    }

    public float getHeadingDegrees()
    {
        return getHeadingDegrees(getNativePointer());
    }

    public void setHeadingDegrees(float value)
    {
        // No range check or normalisation is applied here; a value such as 370 reaches native code
        // as given.
        setHeadingDegrees(getNativePointer(), value);
    }

    private static native long createNative(int cameraType);

    private native int getCameraType(long nativePointer);

    private native void setCameraType(long nativePointer, int cameraType);

    private native int getSpeedLimitKmH(long nativePointer);

    private native void setSpeedLimitKmH(long nativePointer, int speedLimitKmH);

    private native boolean isOriented(long nativePointer);

    private native void setOriented(long nativePointer, boolean value);

    private native boolean isBidirectional(long nativePointer);

    private native void setBidirectional(long nativePointer, boolean value);

    private native float getHeadingDegrees(long nativePointer);

    private native void setHeadingDegrees(long nativePointer, float value);

    private static native long createNative();
}
