/*
 * Declares one void method that receives a date-range type as a String.
 */
package com.galsavik.fleetowner.interfaces;

public interface DateRangeSelectionInterface {
void getDateRangeType(String data);
}
