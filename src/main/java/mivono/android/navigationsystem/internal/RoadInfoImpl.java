/*
 * Exposes a native road record through the TelvaVikControl.RoadInfo interface. Each getter passes
 * the held pointer to a native accessor on every call, with nothing cached. Enum-valued properties
 * arrive as ints and are converted through the matching FromInt method.
 */
package mivono.android.navigationsystem.internal;

import telvavik.TelvaVikControl;

/**
 * ATTENTION !<br>
 * This is an internal API. Please, DO NOT USE it, such API could be changed without any warnings !
 */
public class RoadInfoImpl extends NativePointerHolder implements TelvaVikControl.RoadInfo
{
    /**
     * Owns the native object by default, so destroy() frees it.
     */
    public RoadInfoImpl(long nativePointer)
    {
        super(nativePointer);
    }

    public RoadInfoImpl(long nativePointer, boolean ownsPointer)
    {
        super(nativePointer, ownsPointer);
    }

    @Override
    public String getName()
    {
        return getName(getNativePointer());
    }

    @Override
    public String getNumber()
    {
        return getNumber(getNativePointer());
    }

    @Override
    public TelvaVikControl.RouteNumberSchemeType getRouteNumberSchemeType()
    {
        // Any getter called after destroy() throws NullPointerException from getNativePointer()
        // before reaching native code.
        return TelvaVikControl.RouteNumberSchemeType.FromInt(getRouteNumberSchemeType(getNativePointer()));
    }

    @Override
    public TelvaVikControl.RoadClass getRoadClass()
    {
        return TelvaVikControl.RoadClass.FromInt(getRoadClass(getNativePointer()));
    }

    @Override
    public TelvaVikControl.RoadUsage getUsage()
    {
        return TelvaVikControl.RoadUsage.FromInt(getUsage(getNativePointer()));
    }

    private native String getName(long nativePointer);
    private native String getNumber(long nativePointer);
    private native int getRouteNumberSchemeType(long nativePointer);
    private native int getRoadClass(long nativePointer);
    private native int getUsage(long nativePointer);

    @Override
    public native void destroy(long nativePointer);
}
