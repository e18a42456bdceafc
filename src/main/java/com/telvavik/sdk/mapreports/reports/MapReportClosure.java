/*
 * Closure report with no subtype: the first constructor creates the native object and sets its
 * location, and the long constructor wraps an existing native pointer.
 */
package com.telvavik.sdk.mapreports.reports;

import com.telvavik.sdk.common.MapCoordinates;

public class MapReportClosure extends MapReport {
    public MapReportClosure(final MapCoordinates mapCoord)
    {
        super(createNative());
        setLocation(mapCoord);
    }

    public MapReportClosure(long nativePointer)
    {
        super(nativePointer);
    }

    @Override
    public native void destroy(long nativePointer);

    private static native long createNative();
}
