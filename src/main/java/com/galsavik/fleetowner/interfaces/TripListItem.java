/*
 * Declares getItemType so each implementing list item reports an integer type code.
 */
package com.galsavik.fleetowner.interfaces;

public interface TripListItem {
    public int getItemType();
}
