/*
 * Single callback passing a date range type as a plain string.
 */
package com.galsavik.cargodriver.interfaces;

public interface DateRangeSelectionInterface
{
    void getDateRangeType(String dateRangeType);
}
