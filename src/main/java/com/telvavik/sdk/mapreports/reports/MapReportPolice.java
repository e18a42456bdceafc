/*
 * Police report: the first constructor creates the native object from the PoliceType's int code
 * and then sets its location. The getter and setter convert between PoliceType and the int stored
 * natively.
 */
package com.telvavik.sdk.mapreports.reports;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.mapreports.reporttypes.PoliceType;

public class MapReportPolice extends MapReport {
    public MapReportPolice(final MapCoordinates mapCoord, final PoliceType policeType)
    {
        super(createNative(policeType.toInt()));
        setLocation(mapCoord);
    }

    /**
     * Wraps an existing native police report without setting location or type.
     */
    public MapReportPolice(long nativePointer)
    {
        super(nativePointer);
    }

    public PoliceType getPoliceType()
    {
        return PoliceType.fromInt(getPoliceType(getNativePointer()));
    }

    public void setPoliceType(final PoliceType accidentType)
    {
        setPoliceType(getNativePointer(), accidentType.toInt());
    }

    @Override
    public native void destroy(long nativePointer);

    private static native long createNative(int policeType);

    private native int getPoliceType(long nativePointer);

    private native void setPoliceType(long nativePointer, int policeType);
}
