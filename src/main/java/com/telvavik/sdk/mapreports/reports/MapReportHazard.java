/*
 * Hazard report: the first constructor creates a native hazard from the HazardType's int code and
 * then sets its location. The getter and setter move the type across the native boundary as an
 * int, converted with fromInt and toInt.
 */
package com.telvavik.sdk.mapreports.reports;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.mapreports.reporttypes.HazardType;

public class MapReportHazard extends MapReport {
    public MapReportHazard(final MapCoordinates mapCoord, final HazardType hazardType)
    {
        super(createNative(hazardType.toInt()));
        setLocation(mapCoord);
    }

    /**
     * Wraps an existing native hazard without changing its location or type.
     */
    public MapReportHazard(long nativePointer)
    {
        super(nativePointer);
    }

    public HazardType getHazardType()
    {
        return HazardType.fromInt(getHazardType(getNativePointer()));
    }

    public void setHazardType(final HazardType hazardType)
    {
        setHazardType(getNativePointer(), hazardType.toInt());
    }

    @Override
    public native void destroy(long nativePointer);

    private static native long createNative(int hazardType);

    private native int getHazardType(long nativePointer);

    private native void setHazardType(long nativePointer, int hazardType);
}
