/*
 * Declares two void methods that report touchpoint changes to the implementer through boolean
 * flags, an int length or position, and a long value, returning nothing.
 */
package com.galsavik.fleetowner.interfaces;

public interface MultiTouchpointViewStatus {
    void getOngoingTripAddTouchpoint(boolean isAdd,int touchPointLength);
    void getMultiTouchpointViewStatus(boolean isRemoving,int touchPointPosition,boolean eventSource,long editTouchPoint,boolean checkMultiTouchPoint);
}
