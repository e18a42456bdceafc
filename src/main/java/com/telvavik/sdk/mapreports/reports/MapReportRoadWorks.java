/*
 * Road-works report: the first constructor creates the native object from the RoadWorksType's int
 * code and then sets its location. The type getter and setter go through fromInt and toInt.
 */
package com.telvavik.sdk.mapreports.reports;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.mapreports.reporttypes.RoadWorksType;

public class MapReportRoadWorks extends MapReport {
    public MapReportRoadWorks(final MapCoordinates mapCoord, final RoadWorksType roadWorksType)
    {
        // The native object is created inside the super call, so the pointer exists before
        // setLocation uses it; mapCoord must be non-null.
        super(createNative(roadWorksType.toInt()));
        setLocation(mapCoord);
    }

    public MapReportRoadWorks(long nativePointer)
    {
        super(nativePointer);
    }

    public void destroy(long nativePointer)
    {
    }

    public RoadWorksType getRoadWorksType()
    {
        return RoadWorksType.fromInt(getRoadWorksType(getNativePointer()));
    }

    public void setRoadWorksType(final RoadWorksType roadWorksType)
    {
        setRoadWorksType(getNativePointer(), roadWorksType.toInt());
    }

    private static native long createNative(int police);

    private native int getRoadWorksType(long nativePointer);

    private native void setRoadWorksType(long nativePointer, int police);
}
