/*
 * Accident report: the first constructor creates a native accident object from the type's int code
 * and then sets its location, while the long constructor wraps an existing pointer. The type
 * getter and setter convert between AccidentType and the int stored natively.
 */
package com.telvavik.sdk.mapreports.reports;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.mapreports.reporttypes.AccidentType;

public class MapReportAccident extends MapReport {
    public MapReportAccident(final MapCoordinates mapCoord, final AccidentType accidentType)
    {
        // createNative runs inside the super call, so the pointer exists before setLocation reads
        // it; mapCoord must be non-null.
        super(createNative(accidentType.toInt()));
        setLocation(mapCoord);
    }

    public MapReportAccident(long nativePointer)
    {
        super(nativePointer);
    }

    public AccidentType getAccidentType()
    {
        return AccidentType.fromInt(getAccidentType(getNativePointer()));
    }

    public void setAccidentType(final AccidentType accidentType)
    {
        setAccidentType(getNativePointer(), accidentType.toInt());
    }

    @Override
    public native void destroy(long nativePointer);

    private static native long createNative(int accidentType);

    private native int getAccidentType(long nativePointer);

    private native void setAccidentType(long nativePointer, int accidentType);
}
