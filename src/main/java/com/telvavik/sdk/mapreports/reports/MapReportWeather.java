/*
 * Weather report: the first constructor creates the native object from the WeatherType's int code
 * and then sets its location. The type getter and setter convert through fromInt and toInt.
 */
package com.telvavik.sdk.mapreports.reports;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.mapreports.reporttypes.WeatherType;

public class MapReportWeather extends MapReport {
    public MapReportWeather(final MapCoordinates mapCoord, final WeatherType weatherType)
    {
        // Creating the native object inside the super call lets setLocation use its pointer;
        // mapCoord must be non-null.
        super(createNative(weatherType.toInt()));
        setLocation(mapCoord);
    }

    public MapReportWeather(long nativePointer)
    {
        super(nativePointer);
    }

    @Override
    public native void destroy(long nativePointer);

    public WeatherType getWeatherType()
    {
        return WeatherType.fromInt(getWeatherType(getNativePointer()));
    }

    public void setWeatherType(final WeatherType weatherType)
    {
        setWeatherType(getNativePointer(), weatherType.toInt());
    }

    private static native long createNative(int police);

    private native int getWeatherType(long nativePointer);

    private native void setWeatherType(long nativePointer, int police);
}
