/*
 * Wraps a native navigation-info object behind the TelvaVikControl.NavigationInfo interface, using
 * the pointer kept by NativePointerHolder. The two road-info objects are read once during
 * construction and cached; every other getter calls its native counterpart with the current
 * pointer on each call. After destroy(), those native-backed getters throw NullPointerException
 * from getNativePointer().
 */
package mivono.android.navigationsystem.internal;

import telvavik.TelvaVikControl;

/**
 * ATTENTION !<br>
 * This is an internal API. Please, DO NOT USE it, such API could be changed without any warnings !
 */
class NavigationInfoImpl extends NativePointerHolder implements TelvaVikControl.NavigationInfo
{
    /**
     * Delegates to the one-argument base constructor, so this wrapper owns the native object and
     * destroy() will free it.
     */
    public NavigationInfoImpl(long nativePointer)
    {
        super(nativePointer);
        initialize();
    }

    /**
     * With ownsPointer false, destroy() only forgets the pointer and leaves the native object
     * alive.
     */
    public NavigationInfoImpl(long nativePointer, boolean ownsPointer)
    {
        super(nativePointer, ownsPointer);
        initialize();
    }

    /**
     * getNativePointer() throws on a zero pointer, so new NavigationInfoImpl(0) fails here with
     * NullPointerException.
     */
    private void initialize()
    {
        currentRoadInfo = getCurrentRoadInfo(getNativePointer());
        nextRoadInfo = getNextRoadInfo(getNativePointer());
    }

    /**
     * Snapshots taken once by initialize(); later changes on the native side are not reflected.
     */
    private TelvaVikControl.RoadInfo currentRoadInfo;
    private TelvaVikControl.RoadInfo nextRoadInfo;

    @Override
    public TelvaVikControl.RoadInfo getCurrentRoadInfo()
    {
        return currentRoadInfo;
    }

    @Override
    public TelvaVikControl.RoadInfo getNextRoadInfo()
    {
        return nextRoadInfo;
    }

    @Override
    public int getSpeedInKmH()
    {
        return getSpeedInKmH(getNativePointer());
    }

    @Override
    public TelvaVikControl.DirectionType getDirectionType()
    {
        // The native side returns a plain int, which DirectionType.FromInt maps to the enum
        // constant.
        return TelvaVikControl.DirectionType.FromInt(getDirectionType(getNativePointer()));
    }

    @Override
    public int getDistanceToDirectionInMeters()
    {
        return getDistanceToDirectionInMeters(getNativePointer());
    }

    @Override
    public int getDistanceToDestinationInMeters()
    {
        return getDistanceToDestinationInMeters(getNativePointer());
    }

    @Override
    public int getTimeToDestinationInSeconds()
    {
        return getTimeToDestinationInSeconds(getNativePointer());
    }

    @Override
    public int getPassedDistanceInMeters()
    {
        return getPassedDistanceInMeters(getNativePointer());
    }

    @Override
    public String getMotorwayExitNumber()
    {
        return getMotorwayExitNumber(getNativePointer());
    }

    @Override
    public int getSpeedLimitInKmH()
    {
        return getSpeedLimitInKmH(getNativePointer());
    }

    @Override
    public int getRoundAboutAngleInDegrees()
    {
        return getRoundAboutAngleInDegrees(getNativePointer());
    }

    @Override
    public int getRoundAboutExitNumber()
    {
        return getRoundAboutExitNumber(getNativePointer());
    }

    @Override
    public String getCountryCode()
    {
        return getCountryCode(getNativePointer());
    }

    @Override
    public boolean isTrafficInfoDownloadFinished()
    {
        return isTrafficInfoDownloadFinished(getNativePointer());
    }

    /**
     * Drops the cached current road reference before the base class releases the native object.
     */
    @Override
    public void destroy()
    {
        currentRoadInfo = null;
        super.destroy();
    }

    /**
     * Each native accessor receives the raw pointer explicitly rather than reading the field.
     */
    private native TelvaVikControl.RoadInfo getCurrentRoadInfo(long nativePointer);
    private native TelvaVikControl.RoadInfo getNextRoadInfo(long nativePointer);
    private native int getSpeedInKmH(long nativePointer);
    private native int getDirectionType(long nativePointer);
    private native int getDistanceToDirectionInMeters(long nativePointer);
    private native int getDistanceToDestinationInMeters(long nativePointer);
    private native int getTimeToDestinationInSeconds(long nativePointer);
    private native int getPassedDistanceInMeters(long nativePointer);
    private native String getMotorwayExitNumber(long nativePointer);
    private native int getSpeedLimitInKmH(long nativePointer);
    private native int getRoundAboutAngleInDegrees(long nativePointer);
    private native int getRoundAboutExitNumber(long nativePointer);
    private native String getCountryCode(long nativePointer);
    private native boolean isTrafficInfoDownloadFinished(long nativePointer);

    /**
     * The base destroy() reaches this at most once, and only when the holder owns the pointer,
     * because it clears ownsPointer first.
     */
    @Override
    public native void destroy(long nativePointer);
}
