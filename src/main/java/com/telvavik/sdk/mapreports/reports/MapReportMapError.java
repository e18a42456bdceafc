/*
 * Map-error report: the first constructor builds the native object from the MapErrorType's int
 * code and then sets its location. The type is exchanged with native code as an int through
 * fromInt and toInt.
 */
package com.telvavik.sdk.mapreports.reports;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.mapreports.reporttypes.MapErrorType;

public class MapReportMapError extends MapReport {
    public MapReportMapError(final MapCoordinates mapCoord, final MapErrorType mapErrorType)
    {
        super(createNative(mapErrorType.toInt()));
        setLocation(mapCoord);
    }

    public MapReportMapError(long nativePointer)
    {
        super(nativePointer);
    }

    public MapErrorType getMapErrorType()
    {
        return MapErrorType.fromInt(getMapErrorType(getNativePointer()));
    }

    public void setMapErrorType(final MapErrorType mapErrorType)
    {
        setMapErrorType(getNativePointer(), mapErrorType.toInt());
    }

    @Override
    public native void destroy(long nativePointer);

    /**
     * Unlike the other report classes, createNative here is public, so code outside the class can
     * obtain a native map-error pointer from an int code.
     */
    public static native long createNative(int mapErrorType);

    private native int getMapErrorType(long nativePointer);

    private native void setMapErrorType(long nativePointer, int straightLineQueryErrorType);
}
