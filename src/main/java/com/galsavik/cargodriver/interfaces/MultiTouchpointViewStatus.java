/*
 * Single callback passing two lock flags, a trip status, a long value and an operation flag.
 */
package com.galsavik.cargodriver.interfaces;

public interface MultiTouchpointViewStatus
{
    void getMultiTouchpointViewStatus(boolean isManualLock, int tripStatus,boolean isAutoLockApplicable, long realTimeLattitude, boolean operation);
}
