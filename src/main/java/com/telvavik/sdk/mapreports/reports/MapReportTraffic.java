/*
 * Traffic report: the first constructor creates the native object from the TrafficType's int code
 * and then sets its location. The getter and setter convert between TrafficType and the int stored
 * natively.
 */
package com.telvavik.sdk.mapreports.reports;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.mapreports.reporttypes.TrafficType;

public class MapReportTraffic extends MapReport {
    public MapReportTraffic(final MapCoordinates mapCoord, final TrafficType trafficType)
    {
        // The native object must exist before setLocation reads its pointer; mapCoord must be
        // non-null.
        super(createNative(trafficType.toInt()));
        setLocation(mapCoord);
    }

    public MapReportTraffic(long nativePointer)
    {
        super(nativePointer);
    }

    @Override
    public native void destroy(long nativePointer);

    public TrafficType getTrafficType()
    {
        return TrafficType.fromInt(getTrafficType(getNativePointer()));
    }

    public void setTrafficType(final TrafficType trafficType)
    {
        setTrafficType(getNativePointer(), trafficType.toInt());
    }

    private static native long createNative(int trafficType);

    private native int getTrafficType(long nativePointer);

    private native void setTrafficType(long nativePointer, int trafficType);
}
